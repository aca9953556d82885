/*
 * Data for one workbench tile, fixed at construction apart from the balance warning text, which
 * alone has a setter. Texts and price arrive as strings, so any formatting happens before they
 * reach here. Icon, jump type and status are plain ints. All fields are strings or ints, so the
 * Serializable bean can travel as an Intent extra.
 */
package com.wellaria.zenverex.eclient.main.mvvm.entity;

import java.io.Serializable;

/**
 * One tile of the workbench grid: texts, icon, where a click goes (ESkipUtil.navigation type and
 * url), a status that colours the subtitle when above 0, and an optional right-hand icon.
 */
public class WorkbenchBean implements Serializable {
    private String title;
    private String titleSub;
    private String price;
    private String option;
    private int iconId;
    private int jumpType;
    private String jumpUrl;
    private int status;
    private int rightIconId;
    /**
     * Set by neither constructor; it stays null until setBalanceWarnTipsText is called.
     */
    private String balanceWarnTipsText;

    public WorkbenchBean(String title, String titleSub, String price, String option, int iconId, int jumpType,
                         String jumpUrl, int status) {
        // Delegates with rightIconId 0; every other argument passes through unchanged.
        this(title, titleSub, price, option, iconId, jumpType, jumpUrl, status, 0);
    }

    /**
     * Stores every argument as given, with no null or range checks, so a null title or jumpUrl
     * reaches the getters as null.
     */
    public WorkbenchBean(String title, String titleSub, String price, String option, int iconId, int jumpType,
                         String jumpUrl, int status, int rightIconId) {
        this.title = title;
        this.titleSub = titleSub;
        this.price = price;
        this.option = option;
        this.iconId = iconId;
        this.jumpType = jumpType;
        this.jumpUrl = jumpUrl;
        this.status = status;
        this.rightIconId = rightIconId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSub() {
        return titleSub;
    }

    public String getPrice() {
        return price;
    }

    public String getOption() {
        return option;
    }

    public int getIconId() {
        return iconId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getRightIconId() {
        return rightIconId;
    }

    public String getBalanceWarnTipsText() {
        return balanceWarnTipsText;
    }

    public void setBalanceWarnTipsText(String balanceWarnTipsText) {
        this.balanceWarnTipsText = balanceWarnTipsText;
    }
}
