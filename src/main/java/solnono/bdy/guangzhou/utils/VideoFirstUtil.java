/*
 * Reads one frame from a local or network video and shrinks it to one of the two thumbnail kinds;
 * the retriever is released whatever happens.
 */
package solnono.bdy.guangzhou.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.HashMap;

/**
 * 取视频第一帧做封面
 */
public class VideoFirstUtil {

    /**
     * kind is MediaStore.Images.Thumbnails.MINI_KIND (at most 512px) or MICRO_KIND (96x96).
     * Returns null when the video cannot be read.
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Only http and https paths use the headers overload, here with an empty map; anything
            // else is handed over as a file path.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            // The finally block runs even after the catch returns null, and a failure while
            // releasing is ignored.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (bitmap == null) {
            return null;
        }
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (max > 512) {
                // For a 1920x1080 frame the scale is 512/1920, giving 512x288; frames no larger
                // than 512 on their longer side are kept as they are.
                float scale = 512f / max;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(scale * bitmap.getWidth()),
                        Math.round(scale * bitmap.getHeight()), true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // Scales and crops to a 96x96 square and recycles the full frame; any other kind value
            // returns the frame unscaled.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
