/*
 * Builds a row in code during construction: a left label, a single-line right label and an
 * optional arrow image, all centred vertically, over a ripple press background. XML attributes set
 * the texts, colours, arrow visibility and ripple options, and setTextRight, isShowImg and
 * setBgPressColor change them later. The ripple drawable is sized in onSizeChanged, fed touches
 * while clickable and painted in onDraw beneath the children.
 */
package solnono.bdy.guangzhou.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.utils.util.SizeUtils;
import solnono.bdy.guangzhou.widget.view.MyRippleDrawable;

/**
 * RelativeLayout 自定义
 */
public class MRelativeLayout extends RelativeLayout {
    //水波纹Drawable
    private MyRippleDrawable mRippleDrawable;
    //背景按下颜色
    private int mBgPressColor;
    //水波纹扩散半径
    private int mDrawRippleRadius;
    private TextView textLeft;
    private TextView textRight;
    /**
     * Starts empty but is replaced by whatever the attribute lookup returns, which is null when
     * the XML omits it.
     */
    private String mText = "";
    private int mTextColor;
    private int mRightColor;
    private boolean isShowImg = false;
    private String mTextR;

    /**
     * Replaces the right label's text in place; the label itself is created by init.
     */
    public void setTextRight(String textRight) {
        if (this.textRight != null) {
            this.textRight.setText(textRight);
        }
    }

    private ImageView img;
    public MRelativeLayout(Context context) {
        super(context);
        init(context,null);
    }

    public MRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void init(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MRelativeLayout);
        // Styleable indices are 0 press colour, 1 ripple radius (default 30), 2 arrow flag, 3
        // right text colour, 4 left text, 5 left text colour and 6 right text. Without attrs every
        // colour and the radius stay 0, so both labels get colour 0.
        if (attrs!=null){
            mDrawRippleRadius = a.getInt(1,30);
            mBgPressColor = a.getColor(0,Color.parseColor("#DEDEDE"));
            mTextColor = a.getColor(5, Color.parseColor("#333333"));
            mRightColor = a.getColor(3,Color.parseColor("#999999"));
            mText = a.getString(4);
            mTextR= a.getString(6);
            isShowImg =a.getBoolean(2,false);
        }

        // Labels are inflated with this as parent but not attached, then added with explicit
        // parameters, so the parameters built here are the ones that apply.
        LayoutInflater inflate = LayoutInflater.from(context);
        //左边
        textLeft =(TextView) inflate.inflate(R.layout.layout_textview, this, false);
        textLeft.setTextColor(mTextColor);
        textLeft.setText(mText);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLeft.setMaxLines(8);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The left margin is 15dp converted to pixels, and the left label may wrap to at most 8
        // lines.
        layoutParams.leftMargin = SizeUtils.dp2px(15f);
        this.addView(textLeft, layoutParams);
        //右边
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // These margins are raw pixels: the arrow is 50 px wide with a 30 px margin, so it ends 80
        // px from the right edge, and the right label's 120 px margin leaves a 40 px gap before
        // it, whether or not the arrow is shown.
        layoutParams1.rightMargin = 120;
        textRight = (TextView) inflate.inflate(R.layout.layout_textview, this,false);
        textRight.setTextColor(mRightColor);
        textRight.setText(mTextR);
        textRight.setSingleLine();
        this.addView(textRight, layoutParams1);
        //箭头
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        img = new ImageView(context);
        img.setBackgroundResource(R.mipmap.backtrack);
        // The arrow is added in every case and only toggled between GONE and VISIBLE, so isShowImg
        // can show it later.
        img.setVisibility(GONE);
        layoutParams2.rightMargin = 30;
        layoutParams2.width=50;
        layoutParams2.height=50;
        this.addView(img, layoutParams2);
        if (isShowImg){
            img.setVisibility(VISIBLE);
        }
        //初始化Ripple
        mRippleDrawable = new MyRippleDrawable();
        mRippleDrawable.setCallback(this);
        mRippleDrawable.setOpenRipple(true);
        // A view group skips onDraw unless told otherwise, and the ripple is drawn there.
        setWillNotDraw(false);
    }

    /**
     * Configures the ripple for the new size before calling super; fields changed afterwards
     * through setBgPressColor reach the drawable only on the next size change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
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
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * super first measures the three children; the row then takes the spec size for AT_MOST and
     * EXACTLY and falls back to 90 by 45 pixels when a dimension is UNSPECIFIED.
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
     * The ripple is drawn first, then super, then the labels and arrow via dispatchDraw, so the
     * press colour appears behind them.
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events reach the drawable only when the row is clickable, for example after
        // setOnClickListener has been called.
        if (isClickable()) {
            mRippleDrawable.setTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Accepting the ripple here lets its invalidateSelf calls, routed through the callback set
        // in init, repaint the row.
        return who == mRippleDrawable || super.verifyDrawable(who);
    }

    public void setBgPressColor(int mBgPressColor) {
        this.mBgPressColor = mBgPressColor;
    }


    /**
     * Hides with GONE rather than INVISIBLE, yet the right label keeps its fixed 120 px margin
     * either way.
     */
    public void isShowImg(boolean isShow) {
        if (isShow){
            img.setVisibility(VISIBLE);
        }else{
            img.setVisibility(GONE);
        }
    }
}
