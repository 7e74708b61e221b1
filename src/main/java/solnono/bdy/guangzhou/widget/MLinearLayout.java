/*
 * A LinearLayout that paints a ripple press effect behind its children. The drawable is created in
 * init, sized and styled in onSizeChanged from fields read out of XML, fed touch events while the
 * view is clickable, and painted in onDraw. Its callback is this view and verifyDrawable accepts
 * it, so the drawable's own invalidations redraw the layout.
 */
package solnono.bdy.guangzhou.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.MyRippleDrawable;

/**
 *
 * LinearLayout 自定义
 */

public class MLinearLayout extends LinearLayout {
    //水波纹Drawable
    private MyRippleDrawable mRippleDrawable;
    //背景按下颜色
    private int mBgPressColor;
    //水波纹扩散半径
    private int mDrawRippleRadius;

    public MLinearLayout(Context context) {
        super(context);
        init(context,null);
    }

    public MLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void init(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MLinearLayout);
        // Index 0 is the press colour and index 1 the spread radius, defaulting to 30; without
        // attrs both fields keep their int default of 0, so the press colour is transparent and
        // the radius is 0.
        if (attrs!=null){
            mDrawRippleRadius = a.getInt(1,30);
            mBgPressColor = a.getColor(0,Color.parseColor("#DEDEDE"));
        }
        //初始化Ripple
        mRippleDrawable = new MyRippleDrawable();
        mRippleDrawable.setCallback(this);
        mRippleDrawable.setOpenRipple(true);
        // A view group skips onDraw unless told otherwise, and the ripple is drawn there.
        setWillNotDraw(false);
    }


    /**
     * Runs on every size change, the first layout included, so the drawable's bounds track the
     * current size; colour or radius values set between changes reach the drawable only here.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //第一个参数 left 第二个参数 top 第三个参数 right 第四个参数 bottom
        mRippleDrawable.setBounds(0,0,getWidth(),getHeight());
        //设置空间的宽度和高度
        mRippleDrawable.setWidthAndHeight(getWidth(), getHeight());

        //设置背景压入效果
        mRippleDrawable.setBgPressColor(mBgPressColor);

        //背景默认效果
        mRippleDrawable.setBgDefaultColor(Color.parseColor("#FFFFFF"));

        //设置圆角边框
        mRippleDrawable.setFourCornerRadius(0f);

        //分别设置每个角圆角半径
        mRippleDrawable.setEveryCornerRadius(0,0,0,0);

        //水波纹的颜色
        mRippleDrawable.setRippleColor(Color.parseColor("#DEDEDE"));

        //水波纹的扩散半径
        mRippleDrawable.setDrawRippleRadius(mDrawRippleRadius);
    }

    /**
     * super measures the children first; the own size then becomes the spec size for AT_MOST and
     * EXACTLY, and a fixed 90 by 45 pixels when a dimension is UNSPECIFIED, for instance width 90
     * inside a horizontal scroll view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        if(widthModel == MeasureSpec.AT_MOST || widthModel == MeasureSpec.EXACTLY){
            width = widthSize;
        }else{
            width = 90;
        }
        if(heightModel == MeasureSpec.AT_MOST || heightModel == MeasureSpec.EXACTLY){
            height = heightSize;
        }else{
            height = 45;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * The ripple is painted before super.onDraw, and children are drawn afterwards by
     * dispatchDraw, so the effect sits beneath the content.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //绘制Ripple
        if(mRippleDrawable != null){
            mRippleDrawable.draw(canvas);
        }
        if(canvas == null){
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * Forwards touches to the drawable only while clickable, then lets super handle the click, so
     * a non-clickable layout shows no ripple.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isClickable()) {
            mRippleDrawable.setTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Without this, invalidations raised by the ripple's animation would not redraw this view.
     */
    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mRippleDrawable || super.verifyDrawable(who);
    }

    /**
     * Only stores the colour; the drawable receives it in the next onSizeChanged.
     */
    public void setBgPressColor(int mBgPressColor) {
        this.mBgPressColor = mBgPressColor;
    }
}
