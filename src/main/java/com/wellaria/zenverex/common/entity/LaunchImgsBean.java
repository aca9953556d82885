/*
 * Holds one launch-screen entry: its link and url type, three image urls, display seconds,
 * frequency type and expiry. Every field has only a getter, so values are set outside the class.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class LaunchImgsBean implements Serializable {
    private long expireDate;
    private int frequencyType;
    private String headRightUrl;
    private int id;
    private String launchUrl;
    private String middleRightUrl;
    /**
     * showSeconds and the other int fields read 0, and the urls read null, when unset, so callers
     * must handle a 0-second value themselves.
     */
    private int showSeconds;
    private String tailRightUrl;
    private int urlType;

    public long getExpireDate() {
        return expireDate;
    }

    public int getFrequencyType() {
        return frequencyType;
    }

    public String getHeadRightUrl() {
        return headRightUrl;
    }

    public int getId() {
        return id;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public String getMiddleRightUrl() {
        return middleRightUrl;
    }

    public int getShowSeconds() {
        return showSeconds;
    }

    public String getTailRightUrl() {
        return tailRightUrl;
    }

    public int getUrlType() {
        return urlType;
    }
}
