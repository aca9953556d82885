/*
 * Describes one entry in a list of business items, with a type, name, icon and tip fields plus a
 * red-dot flag. The constructors build local entries, and compareTo orders them by bizType for
 * sorting.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class ConfigItem implements Serializable, Comparable<ConfigItem> {
    private String bizName;
    private int bizType;
    private String iconImageUrl;
    private int localImage;
    private int tipsCode;
    private String tipsText;
    private boolean showRedPoint;

    public String getBizName() {
        return bizName;
    }

    public int getBizType() {
        return bizType;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public int getLocalImage() {
        return localImage;
    }

    public int getTipsCode() {
        return tipsCode;
    }

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }
    public ConfigItem() {
    }
    
    /**
     * The name is set here, and iconImageUrl and tipsText are left null. showRedPoint stays false.
     */
    public ConfigItem(int bizType, String bizName, int localImage, int tipsCode) {
        this.bizType = bizType;
        this.bizName = bizName;
        this.localImage = localImage;
        this.tipsCode = tipsCode;
    }
    
    /**
     * Boolean.TRUE.equals makes a null argument count as false instead of throwing on unboxing.
     */
    public ConfigItem(int bizType, String bizName, int localImage, int tipsCode, Boolean showRedPoint) {
        this(bizType, bizName, localImage, tipsCode);
        this.showRedPoint = Boolean.TRUE.equals(showRedPoint);
    }
    
    /** Items are listed in the order of their business type. */
    @Override
    public int compareTo(ConfigItem other) {
        return Integer.compare(bizType, other.bizType);
    }
}
