/*
 * Reads an asset file as text into one string.
 */
package solnono.bdy.guangzhou.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line endings and none are added back, so the lines are joined
                // with no separator.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On failure the text read so far is returned, which is an empty string if the file
            // could not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


}
