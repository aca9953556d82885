package com.wellaria.zenverex.im.utils;

import android.app.Application;

/**
 * The application the IM module runs in (the one Utils.init was given).
 */
public final class InitUtils {

    private InitUtils() {
    }

    public static Application getApp() {
        return Utils.getApplication();
    }
}
