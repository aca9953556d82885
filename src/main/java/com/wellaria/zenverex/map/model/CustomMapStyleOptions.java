package com.wellaria.zenverex.map.model;

/**
 * The map's own style: an online style id, a style file on the device, or both.
 */
public class CustomMapStyleOptions {

    private String customStyleId;
    private String customStylePath;

    public CustomMapStyleOptions setCustomStyleId(String customStyleId) {
        this.customStyleId = customStyleId;
        return this;
    }

    public String getCustomStyleId() {
        return customStyleId;
    }

    public CustomMapStyleOptions setCustomStylePath(String customStylePath) {
        this.customStylePath = customStylePath;
        return this;
    }

    public String getCustomStylePath() {
        return customStylePath;
    }
}
