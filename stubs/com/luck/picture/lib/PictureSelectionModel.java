package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of PictureSelector 2.x (not served): the picker's settings; forResult opens it.
 */
public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private int mMaxSelectNum = 9;
    private int mMinSelectNum = 0;
    private int mImageSpanCount = 4;
    private final ArrayList<String> mSelectedPaths = new ArrayList<>();
    private final boolean mCamera;

    /** With camera true the picker takes one photo with the phone's camera app instead. */
    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.mSelector = selector;
        this.mCamera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mMinSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        mImageSpanCount = imageSpanCount;
        return this;
    }

    /** Files shown as already ticked when the picker opens. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mSelectedPaths.clear();
        if (selectionMedia != null) {
            for (LocalMedia media : selectionMedia) {
                mSelectedPaths.add(media.getPath());
            }
        }
        return this;
    }

    // Options of features this picker does not have (camera tile, preview, crop, compression):
    // they change nothing, the picked files come back as they are.

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    /** PictureConfig.SINGLE lets one file be picked. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        // Only the limit changes, and the mode itself is not kept. A later maxSelectNum call lifts
        // single mode again, unlike in the library.
        if (selectionMode == PictureConfig.SINGLE) {
            mMaxSelectNum = 1;
        }
        return this;
    }

    public PictureSelectionModel previewImage(boolean value) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean value) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean value) {
        return this;
    }

    public PictureSelectionModel imageFormat(String value) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean value) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float value) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String value) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean value) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean value) {
        return this;
    }

    public PictureSelectionModel isGif(boolean value) {
        return this;
    }

    public PictureSelectionModel compressSavePath(String value) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean value) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean value) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int value) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int value) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean value) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel cropWH(int width, int height) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(mSelector.getActivity(), PictureSelectorActivity.class);
        intent.putExtra(PictureConfig.EXTRA_MAX_SELECT_NUM, mMaxSelectNum);
        intent.putExtra(PictureConfig.EXTRA_MIN_SELECT_NUM, mMinSelectNum);
        intent.putExtra(PictureConfig.EXTRA_SPAN_COUNT, mImageSpanCount);
        intent.putStringArrayListExtra(PictureConfig.EXTRA_SELECTED_PATHS, mSelectedPaths);
        intent.putExtra(PictureConfig.EXTRA_CAMERA, mCamera);
        mSelector.startForResult(intent, requestCode);
    }
}
