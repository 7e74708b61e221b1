package com.azhon.appupdate.config;

/**
 * Stand-in for the azhon update downloader: how the update prompt looks and behaves.
 */
public class UpdateConfiguration {

    private int dialogButtonColor = -1;
    private boolean forcedUpgrade;
    private boolean showBgdToast = true;

    public UpdateConfiguration setDialogButtonColor(int dialogButtonColor) {
        this.dialogButtonColor = dialogButtonColor;
        return this;
    }

    /** A forced upgrade has no cancel button and cannot be dismissed. */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    /** Whether a toast says that the download goes on in the background. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public int getDialogButtonColor() {
        return dialogButtonColor;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }
}
