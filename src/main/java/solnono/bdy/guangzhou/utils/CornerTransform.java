/*
 * Glide bitmap transformation that center-crops an image, then redraws it with a chosen set of
 * corners rounded. transform passes the cropped bitmap to roundCrop, which takes a same-size
 * ARGB_8888 bitmap from the pool (or creates one) and paints the source through a BitmapShader
 * inside a rounded-rectangle path. drawRoundRect picks the per-corner radii from mCornerType, and
 * drawPath draws them. equals, hashCode and updateDiskCacheKey tell Glide's caches when two
 * instances give the same output.
 */
package solnono.bdy.guangzhou.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

import solnono.bdy.guangzhou.utils.util.SizeUtils;

public class CornerTransform extends CenterCrop {
    private static final int VERSION = 1;
    /**
     * A fixed ID prefix; the radius and corner type are added to it in Glide's cache key.
     */
    private static final String ID =  "com.bumptech.glideCornerTransform." + VERSION;
    /**
     * CHARSET is the UTF-8 constant supplied by Glide's Key interface.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    // 圆角的大小
    private float mRadius;
    // 圆角的位置
    private CornerType mCornerType;
    public enum CornerType{
        // 全部
        ALL,
        // 左上
        TOP_LEFT,
        // 右上
        TOP_RIGHT,
        // 左下
        BOTTOM_LEFT,
        // 右下
        BOTTOM_RIGHT,
        // 上边
        TOP,
        // 下边
        BOTTOM,
        // 左侧
        LEFT,
        // 右侧
        RIGHT,
        // 左上 + 右下
        TOP_LEFT_BOTTOM_RIGHT,
        // 右上 + 左下
        TOP_RIGHT_BOTTOM_LEFT,
        // 除左下
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        // 除左上
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT,
    }

    /**
     * The radius goes through SizeUtils.dp2px once here, and every later draw and cache key uses
     * the stored result.
     */
    public CornerTransform(float radius, CornerType cornerType) {
        this.mRadius = SizeUtils.dp2px(radius);
        this.mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the rounded rect is drawn on the final outWidth by outHeight image,
        // so the corners sit on the output's edges.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 keeps an alpha channel, so pixels outside the rounded path can stay
        // transparent.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader maps source pixels one to one onto the same-size target; CLAMP would only
        // matter outside the source, which the full-bitmap rect never reaches.
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        Path path = new Path();
        //按类型绘制圆角
        drawRoundRect(canvas, paint, path, width, height);
        return bitmap;
    }
    /**
     * 绘制圆角路径
     */
    private void drawRoundRect(Canvas canvas, Paint paint, Path path, int width, int height){
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, the order
        // Path.addRoundRect uses; e.g. with mRadius 24, BOTTOM_LEFT sets only the last pair,
        // giving {0,0,0,0,0,0,24,24}. A null mCornerType throws NullPointerException at the switch
        // instead of reaching default.
        switch (mCornerType){
            case ALL:
                drawPath(new float[]{mRadius,mRadius,mRadius,mRadius,mRadius,mRadius,mRadius,mRadius}, canvas,paint,path,width,height);
                break;
            case TOP_LEFT:
                drawPath(new float[]{mRadius,mRadius,0,0,0,0,0,0}, canvas,paint,path,width,height);
                break;
            case TOP_RIGHT:
                drawPath(new float[]{0,0,mRadius,mRadius,0,0,0,0}, canvas,paint,path,width,height);
                break;
            case BOTTOM_LEFT:
                drawPath(new float[]{0,0,0,0,0,0,mRadius,mRadius}, canvas,paint,path,width,height);
                break;
            case BOTTOM_RIGHT:
                drawPath(new float[]{0,0,0,0,mRadius,mRadius,0,0}, canvas,paint,path,width,height);
                break;
            case LEFT:
                drawPath(new float[]{mRadius,mRadius,0,0,0,0,mRadius,mRadius}, canvas,paint,path,width,height);
                break;
            case TOP:
                drawPath(new float[]{mRadius,mRadius,mRadius,mRadius,0,0,0,0}, canvas,paint,path,width,height);
                break;
            case RIGHT:
                drawPath(new float[]{0,0,mRadius,mRadius,mRadius,mRadius,0,0}, canvas,paint,path,width,height);
                break;
            case BOTTOM:
                drawPath(new float[]{0,0,0,0,mRadius,mRadius,mRadius,mRadius}, canvas,paint,path,width,height);
                break;
            case TOP_LEFT_BOTTOM_RIGHT:
                drawPath(new float[]{mRadius,mRadius,0,0,mRadius,mRadius,0,0}, canvas,paint,path,width,height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0,0,mRadius,mRadius,0,0,mRadius,mRadius}, canvas,paint,path,width,height);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                drawPath(new float[]{mRadius,mRadius,mRadius,mRadius,mRadius,mRadius,0,0}, canvas,paint,path,width,height);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0,0,mRadius,mRadius,mRadius,mRadius,mRadius,mRadius}, canvas,paint,path,width,height);
                break;
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    /**
     * 绘制路径
     */
    private void drawPath(float[] radii,Canvas canvas, Paint paint, Path path, int width,int height){
        // The path is new for each roundCrop call, so it holds only this one contour covering the
        // whole bitmap.
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o) {
        // Two CornerTransform instances are equal when their radius and corner type match.
        return o instanceof CornerTransform && ((CornerTransform) o).mRadius == mRadius
                && ((CornerTransform) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which still agrees with equals; instances with
        // equal hashes are then told apart by equals.
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // E.g. radius 24.0 with TOP appends "24.0TOP" after ID_BYTES, so changing either setting
        // gives a different disk cache key.
        messageDigest.update((mRadius + "" + mCornerType).getBytes(CHARSET));
    }
}
