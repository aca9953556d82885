/*
 * Holds a district's code and name as public fields, read and written directly by getters and
 * setters with district-prefixed names.
 */
package com.wellaria.zenverex.route.model;

/**
 * 简要的行政区信息
 */
public class District {

    public String adCode;
    public String name;

    /**
     * 获取区域code
     */
    public String getDistrictAdCode() {
        return adCode;
    }

    /**
     * 获取区域名称
     */
    public String getDistrictName() {
        return name;
    }

    /**
     * 设置区域的code
     */
    public void setDistrictAdCode(final String adCode) {
        this.adCode = adCode;
    }

    /**
     * 设置区域名称
     */
    public void setDistrictName(final String name) {
        this.name = name;
    }
}
