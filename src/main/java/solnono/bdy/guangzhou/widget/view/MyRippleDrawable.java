/*
 * Paints a rounded rectangle in a resting or pressed colour and, while pressed with ripples on, a
 * circle of the ripple colour around the touch point that grows to its full radius over ten steps.
 * The host feeds each touch event to setTouchEvent, which sets mPressed, the centre and the step,
 * and starts or stops the mSpread runnable. Each run of mSpread adds one step and redraws, and
 * draw reads these fields to size the circle. The size comes from setWidthAndHeight, not from the
 * drawable's bounds, so nothing is filled until that is called.
 */
package solnono.bdy.guangzhou.widget.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * 水波纹背景: the background in its default colour, the pressed colour while touched, and a circle
 * of the ripple colour that spreads from the touch point to the ripple radius.
 */
public class MyRippleDrawable extends Drawable {

    /**
     * Number of growth steps; with runs about 16 ms apart, the circle is full size after roughly
     * 150 ms.
     */
    private static final int STEPS = 10;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private boolean mOpenRipple;
    private int mWidth;
    private int mHeight;
    private int mBgPressColor;
    private int mBgDefaultColor;
    private int mRippleColor;
    private int mDrawRippleRadius;
    /**
     * Eight values, an x and a y radius per corner, in the order Path.addRoundRect expects:
     * top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] mRadii = new float[8];
    private boolean mPressed;
    private float mX;
    private float mY;
    private int mStep;

    private final Runnable mSpread = new Runnable() {
        @Override
        public void run() {
            // The chain stops on its own once the touch is released or the step reaches STEPS.
            if (mPressed && mStep < STEPS) {
                mStep++;
                invalidateSelf();
                scheduleSelf(this, android.os.SystemClock.uptimeMillis() + 16);
            }
        }
    };

    public void setOpenRipple(boolean openRipple) {
        mOpenRipple = openRipple;
    }

    public void setWidthAndHeight(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public void setBgPressColor(int color) {
        mBgPressColor = color;
    }

    public void setBgDefaultColor(int color) {
        mBgDefaultColor = color;
    }

    public void setFourCornerRadius(float radius) {
        setEveryCornerRadius(radius, radius, radius, radius);
    }

    public void setEveryCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        float[] corners = {leftTop, rightTop, rightBottom, leftBottom};
        for (int i = 0; i < 4; i++) {
            // Each corner gets the same radius on both axes; for example, rightTop 8 fills
            // mRadii[2] and mRadii[3] with 8.
            mRadii[2 * i] = corners[i];
            mRadii[2 * i + 1] = corners[i];
        }
        invalidateSelf();
    }

    public void setRippleColor(int color) {
        mRippleColor = color;
    }

    public void setDrawRippleRadius(int radius) {
        mDrawRippleRadius = radius;
    }

    public void setTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressed = true;
                mX = event.getX();
                mY = event.getY();
                mStep = 0;
                // Cancels any chain still running from an earlier press, so that two runnables
                // never add steps together.
                unscheduleSelf(mSpread);
                scheduleSelf(mSpread, android.os.SystemClock.uptimeMillis());
                break;
            case MotionEvent.ACTION_MOVE:
                mX = event.getX();
                mY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel drops the pressed colour and the circle at once; the next draw
                // shows the default background.
                mPressed = false;
                unscheduleSelf(mSpread);
                break;
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(0, 0, mWidth, mHeight);
        mClip.reset();
        mClip.addRoundRect(bounds, mRadii, Path.Direction.CW);
        mPaint.setColor(mPressed ? mBgPressColor : mBgDefaultColor);
        canvas.drawPath(mClip, mPaint);
        // The circle is clipped to the rounded path so it never paints past the corners; save and
        // restore keep that clip from reaching later drawing.
        if (mOpenRipple && mPressed && mDrawRippleRadius > 0) {
            canvas.save();
            canvas.clipPath(mClip);
            mPaint.setColor(mRippleColor);
            // The radius scales with the step: for a ripple radius of 100 at step 3, the circle's
            // radius is 100 * 3 / 10 = 30.
            canvas.drawCircle(mX, mY, mDrawRippleRadius * mStep / (float) STEPS, mPaint);
            canvas.restore();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
