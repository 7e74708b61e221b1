package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of PictureSelector 2.x (not served): opens PictureSelectorActivity, a picker over
 * the pictures in the phone's Pictures and DCIM folders, for a result delivered to the activity or
 * fragment it was created with.
 */
public final class PictureSelector {

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /**
     * The picker lists pictures only, whatever the mime type.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    /**
     * Takes one photo with the phone's camera app and returns it as the only picked file.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /**
     * The picked files of a result, in the order they were ticked; empty when there are none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null && data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION) != null) {
            result.addAll((List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION));
        }
        return result;
    }

    void startForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    Activity getActivity() {
        return mActivity;
    }
}
