/*
 * Converts a corner radius from dp to pixels once, then rounds each loaded bitmap's corners with
 * Glide's own helper. equals, hashCode and the disk cache key all depend on that pixel radius, so
 * Glide keeps results for different radii apart.
 */
package solnono.bdy.guangzhou.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds all four corners of the loaded bitmap; the radius is given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "solnono.bdy.guangzhou.utils.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    // 圆角半径(px)
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // For example, 8 dp at density 2.75 gives 22 px.
        this.radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; only the radius shapes the result.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two transforms with the same pixel radius are equal, so Glide can reuse a cached result
        // for either.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes into the key as four big-endian bytes after the class id.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
