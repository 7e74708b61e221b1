package solnono.bdy.guangzhou.utils.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture files prepared for upload.
 */
public class FilesUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * A JPEG copy of the picture at path, scaled down so that no side is much above 1280 px, in
     * the app's cache folder. The original file is returned when it cannot be decoded.
     */
    public static File getSmallBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // This finds the largest power of two that still leaves some side at 1280 px or more. For
        // example, 4000x3000 gets sample 2 and decodes to 2000x1500.
        while (options.outWidth / (sample * 2) >= MAX_SIDE || options.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        // The copy is named after the source file, so two sources with the same name overwrite
        // each other's copy.
        File out = new File(context.getCacheDir(), "small_" + new File(path).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The output is always JPEG at quality 80, whatever the input format. Any transparency
            // is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return new File(path);
        }
        return out;
    }
}
