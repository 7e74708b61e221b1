package solnono.bdy.guangzhou.utils.util;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Base64 text of pictures, as the upload fields take them.
 */
public class EncodeUtils {

    public static String fileToBase64(File file) {
        try {
            // NO_WRAP gives a single line with no newlines. A read failure gives "" instead of an
            // exception.
            return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }
}
