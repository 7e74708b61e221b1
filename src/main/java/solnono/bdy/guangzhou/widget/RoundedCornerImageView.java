/*
 * Clips the whole rendered image view to a rounded rectangle whose corner radius is stored in
 * pixels but set and read in dp. Each draw renders the view into an offscreen bitmap and paints an
 * anti-aliased rounded-rectangle mask into a second one. It then composites the content onto the
 * mask with SRC_IN and copies the result to the real canvas.
 */
package solnono.bdy.guangzhou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 *
 * 圆角imageview
 */

public class RoundedCornerImageView extends ImageView {

    private float roundness;
    /**
     * Field initializers run after the super constructor returns but before init, so setRoundness
     * already has the density.
     */
    private final float density = this.getContext().getResources().getDisplayMetrics().density;

    public RoundedCornerImageView(Context context) {
        super(context);
        this.init();
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    public void draw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Both bitmaps are the full view size and are allocated again on every draw.
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);
        Canvas contentCanvas = new Canvas(contentBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(-16777216);
        // super.draw targets the offscreen canvas, so nothing of the view reaches the real canvas
        // except through the mask.
        super.draw(contentCanvas);
        resultCanvas.drawARGB(0, 0, 0, 0);
        RectF rect = new RectF(0.0F, 0.0F, width, height);
        float radius = this.roundness;
        resultCanvas.drawRoundRect(rect, radius, radius, paint);
        // 只保留圆角矩形内的内容
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        resultCanvas.drawBitmap(contentBitmap, 0.0F, 0.0F, paint);
        canvas.drawBitmap(resultBitmap, 0.0F, 0.0F, new Paint());
    }

    public float getRoundness() {
        return this.roundness / this.density;
    }

    public void setRoundness(float roundness) {
        // Stored in pixels: with density 3 the default 100 becomes 300, and getRoundness divides
        // it back to 100.
        this.roundness = (roundness * this.density);
    }

    private void init() {
        setRoundness(100.0F);
    }
}
