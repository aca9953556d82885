package com.wellaria.zenverex.map.common;

/**
 * Fixed log tags, written as they are (without the "MapSDK." prefix of free tags).
 */
public enum LogTag {
    PICK_ADDRESS("MapSDK.PickAddress");

    private final String value;

    LogTag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
