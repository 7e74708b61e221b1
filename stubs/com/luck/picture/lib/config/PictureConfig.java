package com.luck.picture.lib.config;

/**
 * Replacement of PictureSelector 2.x (not served): request code, selection modes and the extras
 * between the app and the picker screen.
 */
public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final String EXTRA_MAX_SELECT_NUM = "com.luck.picture.lib.max_select_num";
    public static final String EXTRA_MIN_SELECT_NUM = "com.luck.picture.lib.min_select_num";
    public static final String EXTRA_SPAN_COUNT = "com.luck.picture.lib.span_count";
    public static final String EXTRA_SELECTED_PATHS = "com.luck.picture.lib.selected_paths";
    public static final String EXTRA_CAMERA = "com.luck.picture.lib.camera";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
