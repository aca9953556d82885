/*
 * Carries app_version, hf_url, hf_version, hf_type and hf_tips as strings, set through the
 * five-argument constructor or setters. The two version getters turn their stored strings into
 * ints and fall back to 0 when parsing fails, so callers compare versions as numbers.
 */
package com.wellaria.zenverex.model;

import java.io.Serializable;

public class HotfixModel implements Serializable{

    private String app_version;
    private String hf_url;
    private String hf_version;
    private String hf_type;
    private String hf_tips;

    public HotfixModel() {
    }

    public HotfixModel(String app_version, String hf_url, String hf_version, String hf_type, String hf_tips) {
        this.app_version = app_version;
        this.hf_url = hf_url;
        this.hf_version = hf_version;
        this.hf_type = hf_type;
        this.hf_tips = hf_tips;
    }

    /**
     * Returns 0 when app_version is null, empty or not a whole number: "25" gives 25, while "2.5"
     * and "abc" give 0.
     */
    public int getApp_version() {
        int version = 0;
        try {
            version = Integer.parseInt(app_version);
        } catch (Exception e) {
        }
        return version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getHf_url() {
        return hf_url;
    }

    public void setHf_url(String hf_url) {
        this.hf_url = hf_url;
    }

    /**
     * Same fallback as getApp_version: a missing or malformed hf_version reads as 0, the same
     * result as a stored "0".
     */
    public int getHf_version() {
        int version = 0;
        try {
            version = Integer.parseInt(hf_version);
        } catch (Exception e) {
        }
        return version;
    }

    public void setHf_version(String hf_version) {
        this.hf_version = hf_version;
    }

    public String getHf_type() {
        return hf_type;
    }

    public void setHf_type(String hf_type) {
        this.hf_type = hf_type;
    }

    public String getHf_tips() {
        return hf_tips;
    }

    public void setHf_tips(String hf_tips) {
        this.hf_tips = hf_tips;
    }
}
