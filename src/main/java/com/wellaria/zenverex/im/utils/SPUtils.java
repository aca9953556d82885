/*
 * Lazily opens one private preferences file on first use and reads and writes strings in it.
 */
package com.wellaria.zenverex.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM module's own key-value store (one shared preferences file).
 */
public final class SPUtils {
    private static final String FILE_NAME = "hll_im_sp";
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        // The first getInstance needs the application already set in Utils, because the file is
        // opened here.
        sp = InitUtils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils();
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A key that was never stored reads as "".
        return sp.getString(key, "");
    }
}
