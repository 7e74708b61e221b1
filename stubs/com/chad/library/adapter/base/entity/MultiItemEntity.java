package com.chad.library.adapter.base.entity;

/**
 * Replacement of BRVAH 1.x (not served): an item of a BaseMultiItemQuickAdapter names its row type.
 */
public interface MultiItemEntity {

    int getItemType();
}
