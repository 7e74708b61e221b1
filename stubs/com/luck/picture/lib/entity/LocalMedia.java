package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Replacement of PictureSelector 2.x (not served): a picked file, by its path.
 */
public class LocalMedia implements Serializable {

    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
