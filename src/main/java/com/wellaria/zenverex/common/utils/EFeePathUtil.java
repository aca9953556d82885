package com.wellaria.zenverex.common.utils;

/**
 * The route of the standard price page (settings, the web pages' go-standard bridge).
 */
public class EFeePathUtil {

    /**
     * FeeActivity, which loads the price page of the city itself when it is given no url.
     */
    public static String getFeePath() {
        return "/mine/FeeActivity";
    }
}
