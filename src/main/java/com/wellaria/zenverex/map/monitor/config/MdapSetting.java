/*
 * Holds the monitoring settings parsed from a JSON string. `from` is the entry point: it either
 * returns the parsed object or, if parsing throws, logs the error and returns a fresh instance
 * with the field defaults. The getters and setters read and change those values directly.
 */
package com.wellaria.zenverex.map.monitor.config;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import util.GsonUtils;
import util.LogUtils;
import util.StringUtils;

@Keep
public class MdapSetting {

    private boolean reportWhenBg;
    private boolean enabled;
    /**
     * Field defaults: duration 60, entryLimit 30, lifetime 3600 (60 * 60). Both the exception
     * fallback in `from` and `new MdapSetting()` start with these values.
     */
    private int duration = 60;
    private int entryLimit = 30;
    private int lifetime = 60 * 60;

    private String blacklist = "";

    /**
     * Any exception from parsing is caught and logged under the "MonitorConfig" tag. The method
     * then returns a default instance instead of throwing, so callers still get usable settings.
     */
    public static MdapSetting from(String json) {
        MdapSetting mdapSetting;
        try {
            mdapSetting = GsonUtils.fromJson(json, MdapSetting.class);
        } catch (Exception e) {
            LogUtils.error("MonitorConfig", "", e);
            mdapSetting = new MdapSetting();
        }
        return mdapSetting;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isReportWhenBg() {
        return reportWhenBg;
    }

    public void setReportWhenBg(boolean reportWhenBg) {
        this.reportWhenBg = reportWhenBg;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getEntryLimit() {
        return entryLimit;
    }

    public void setEntryLimit(int entryLimit) {
        this.entryLimit = entryLimit;
    }

    public int getLifetime() {
        return lifetime;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    @NonNull
    public String getBlacklist() {
        // `blacklist` can still end up null through `setBlacklist(null)` or parsed input, so the
        // getter maps null to "" to keep its `@NonNull` promise.
        return StringUtils.nullToEmpty(blacklist);
    }

    public void setBlacklist(String blacklist) {
        this.blacklist = blacklist;
    }
}
