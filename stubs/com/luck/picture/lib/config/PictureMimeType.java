package com.luck.picture.lib.config;

/**
 * Replacement of PictureSelector 2.x (not served): the kinds of media a picker can be opened for.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }
}
