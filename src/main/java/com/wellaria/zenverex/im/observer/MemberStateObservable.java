/*
 * Keeps the latest values for a chat screen's title bar, state line, order-now button and notices,
 * and tells observers which kind changed. Each update method stores its values, then publish
 * records the type and notifies the observers with no argument. Observers learn the change only by
 * calling getUpdateType and the matching getters. Values from earlier updates stay until the same
 * kind is updated again.
 */
package com.wellaria.zenverex.im.observer;

import com.wellaria.zenverex.im.bean.TitleBarConfig;

import java.util.Observable;

/**
 * What the host app changes in an open chat, told to the chat screens (java.util.Observer) with
 * the kind of change as the update type: 0 the right title, 1 the driver state line, 4 the
 * order-now button, 5 a notice.
 */
public class MemberStateObservable extends Observable {
    public static final int UPDATE_RIGHT_TITLE = 0;
    public static final int UPDATE_STATE_CONTENT = 1;
    public static final int UPDATE_ORDER_NOW = 4;
    public static final int UPDATE_NOTIFY = 5;

    private static final MemberStateObservable INSTANCE = new MemberStateObservable();

    /**
     * Set by publish to the kind of the newest update. An observer checks it first: after
     * updateOrderNow(true) it reads 4 and then isEnableOrderNow() gives true.
     */
    private int updateType;
    private int rightTitleMode;
    private String rightTitle;
    private int rightTitleIcon;
    private TitleBarConfig.TitleBarListener titleBarListener;
    private String stateContent;
    /**
     * Despite its name, this holds the background drawable resource that updateStateContent
     * receives.
     */
    private int middleBottomContentColor;
    private int driverStateTextColor;
    private boolean enableOrderNow;
    private int notifyType;
    private String notifyData;

    private MemberStateObservable() {
    }

    public static MemberStateObservable getInstance() {
        return INSTANCE;
    }

    /**
     * Each update method is synchronized, and observers run inside publish on the same thread, so
     * a second update from another thread waits until every observer has read the first.
     */
    public synchronized void updateRightTitleMode(int rightTitleMode, String rightTitle, int rightTitleIcon,
                                                  TitleBarConfig.TitleBarListener titleBarListener) {
        this.rightTitleMode = rightTitleMode;
        this.rightTitle = rightTitle;
        this.rightTitleIcon = rightTitleIcon;
        this.titleBarListener = titleBarListener;
        publish(UPDATE_RIGHT_TITLE);
    }

    /**
     * The driver state line: its text, its background drawable and its text colour.
     */
    public synchronized void updateStateContent(String stateContent, int backgroundRes, int textColor) {
        this.stateContent = stateContent;
        this.middleBottomContentColor = backgroundRes;
        this.driverStateTextColor = textColor;
        publish(UPDATE_STATE_CONTENT);
    }

    public synchronized void updateOrderNow(boolean enableOrderNow) {
        this.enableOrderNow = enableOrderNow;
        publish(UPDATE_ORDER_NOW);
    }

    public synchronized void notifyIm(int notifyType, String notifyData) {
        this.notifyType = notifyType;
        this.notifyData = notifyData;
        publish(UPDATE_NOTIFY);
    }

    /**
     * setChanged is needed because notifyObservers does nothing while the flag is clear. No
     * argument is passed, so observers read the stored fields.
     */
    private void publish(int type) {
        updateType = type;
        setChanged();
        notifyObservers();
    }

    public int getUpdateType() {
        return updateType;
    }

    public int getRightTitleMode() {
        return rightTitleMode;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public int getRightTitleIcon() {
        return rightTitleIcon;
    }

    public TitleBarConfig.TitleBarListener getTitleBarListener() {
        return titleBarListener;
    }

    public String getStateContent() {
        return stateContent;
    }

    public int getMiddleBottomContentColor() {
        return middleBottomContentColor;
    }

    public int getDriverStateTextColor() {
        return driverStateTextColor;
    }

    public boolean isEnableOrderNow() {
        return enableOrderNow;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public String getNotifyData() {
        return notifyData;
    }
}
