/*
 * Holds the window state captured before entering full screen so it can be restored afterwards:
 * the system UI visibility flags, the status and navigation bar colors, and a flag marking whether
 * full screen is active. The SerializedName keys repeat the field names for Gson.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.entity;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 系统栏状态（用于全屏前后保存与恢复）
 */
public class SystemEntry {

    @SerializedName("systemVisibility")
    int systemVisibility;

    @SerializedName("windowStatusColor")
    int windowStatusColor;

    @SerializedName("windowNavigationColor")
    int windowNavigationColor;

    /**
     * StatusBarUtils checks this flag to skip a second enter, or an exit with no enter before it,
     * so the saved values are not overwritten.
     */
    @SerializedName("isFullScreenState")
    boolean isFullScreenState = false;


    @Override
    public String toString() {
        AppMethodBeat.i(4596919);
        // The full-screen flag is left out of this string.
        String result = "SystemEntry{" +
                "systemVisibility=" + systemVisibility +
                ", windowStatusColor=" + windowStatusColor +
                ", windowNavigationColor=" + windowNavigationColor +
                '}';
        AppMethodBeat.o(4596919);
        return result;
    }

    public void setWindowStatusColor(int windowStatusColor) {
        this.windowStatusColor = windowStatusColor;
    }

    public boolean isFullScreenState() {
        return isFullScreenState;
    }

    public int getSystemVisibility() {
        return systemVisibility;
    }

    public int getWindowStatusColor() {
        return windowStatusColor;
    }

    public void setWindowNavigationColor(int windowNavigationColor) {
        this.windowNavigationColor = windowNavigationColor;
    }

    public void setFullScreenState(boolean fullScreenState) {
        isFullScreenState = fullScreenState;
    }

    public void setSystemVisibility(int systemVisibility) {
        this.systemVisibility = systemVisibility;
    }
}
