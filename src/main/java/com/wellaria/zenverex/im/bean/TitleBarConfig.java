package com.wellaria.zenverex.im.bean;

import java.io.Serializable;

/**
 * How the host wants the chat's title bar: the line under the title and its colours, and the
 * right title (text or icon, mode) with the listener of its clicks.
 */
public class TitleBarConfig {
    public String middleBottomContent;
    public int middleBottomContentColor;
    public int driverStateTextColor;
    public int rightTitleMode;
    public String rightTitle;
    public int rightTitleIcon;
    public TitleBarListener titleBarListener;

    /**
     * The host's handler of the right title; it travels to the chat screen in its arguments.
     */
    public interface TitleBarListener extends Serializable {

        void onRightTitleClick(android.content.Context context, String orderDisplayId);

        void onImReportSwitchCallback(boolean isOpen);
    }
}
