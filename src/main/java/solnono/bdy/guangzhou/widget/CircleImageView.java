/*
 * Draws the image clipped to the largest circle centred in the view. Centre-crop scaling makes the
 * picture fill that circle.
 */
package solnono.bdy.guangzhou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形头像：图片按中心裁剪后只画在内切圆里
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super has read the layout, so it overrides any scaleType given there.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPath.reset();
        // The radius is half the shorter side: a 200×120 view gets a 60 px circle centred at (100,
        // 60).
        mPath.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        // Restoring to the saved count removes the clip after the image is drawn, so later drawing
        // on this canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
