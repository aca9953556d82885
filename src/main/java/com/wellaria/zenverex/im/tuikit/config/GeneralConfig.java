package com.wellaria.zenverex.im.tuikit.config;

/**
 * General settings of the chat kit: the chat cloud app id and whether read receipts show.
 */
public class GeneralConfig {
    private int sdkAppId;
    private boolean showRead;

    public int getSDKAppId() {
        return sdkAppId;
    }

    public void setSDKAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }
}
