package com.luck.picture.lib.config;

/**
 * Replacement of PictureSelector 2.x (not served): the kinds of media a picker can be opened for.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
