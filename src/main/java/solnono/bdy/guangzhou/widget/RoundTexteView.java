/*
 * A text view that paints a circle of radius 20 pixels at its center, then text with a second
 * paint, and then the normal AppCompatTextView drawing. A styleable boolean chooses a stroked or a
 * filled circle, and a styleable color is applied to the second paint.
 */
package solnono.bdy.guangzhou.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import solnono.bdy.guangzhou.R;

public class RoundTexteView extends AppCompatTextView {
    private Paint mStokenPaint;
    private Paint mPaint;
    private int mStokencolor;
    private boolean isStoken=false;

    public RoundTexteView(Context context) {
        super(context);
        init(context,null);
    }

    public RoundTexteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundTexteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The attributes are read only when attrs is non-null; the paints are always created.
     */
    private void init(Context context, AttributeSet attrs) {

        if(attrs!=null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTexteView);
            // Index 1 of the styleable array is read as the color and index 0 as the boolean.
            // Without attrs, mStokencolor stays 0 and isStoken stays false.
            mStokencolor=typedArray.getColor(1,Color.parseColor("#cd3437"));
            isStoken = typedArray.getBoolean(0, false);
        }
        mStokenPaint=new Paint();
        //抗锯齿
        mStokenPaint.setAntiAlias(true);
        //防抖动
        mStokenPaint.setDither(true);

        mPaint=new Paint();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The styles are set on every draw. mPaint gets mStokencolor in both branches; only the
        // circle's style and color differ.
        if(isStoken){
            mStokenPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mStokencolor);
            mStokenPaint.setColor(Color.parseColor("#cd3437"));
        }else{
            mStokenPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mStokencolor);
            mStokenPaint.setColor(Color.parseColor("#ffffff"));
        }

        //绘制圆
        canvas.drawCircle(getWidth()/2, getHeight()/2, 20, mStokenPaint);
        canvas.drawText(getText().toString(),0,getText().toString().length(),mPaint);
        // Called last, so the view's own text is drawn over the circle.
        super.onDraw(canvas);
    }
}
