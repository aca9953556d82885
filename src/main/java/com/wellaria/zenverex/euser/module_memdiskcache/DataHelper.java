package com.wellaria.zenverex.euser.module_memdiskcache;

import android.content.Context;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;

/**
 * Settings read and written by key. The values live in the app's default key-value store, where
 * the rest of the app reads the same keys (TOKEN, userTel ...).
 */
public final class DataHelper {

    private DataHelper() {
    }

    /** The app's cache folder, where a document viewer keeps its temporary files. */
    public static String getCacheFilePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    public static String getStringSF(Context context, String key) {
        return KVManager.getDefaultKV().get(key, null, String.class);
    }

    public static String getStringSF(Context context, String key, String defaultValue) {
        return KVManager.getDefaultKV().get(key, defaultValue, String.class);
    }

    public static void setStringSF(Context context, String key, String value) {
        KVManager.getDefaultKV().put(key, value);
    }

    public static boolean getBooleanSF(Context context, String key) {
        return getBooleanSF(context, key, false);
    }

    public static boolean getBooleanSF(Context context, String key, boolean defaultValue) {
        return KVManager.getDefaultKV().get(key, defaultValue);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        KVManager.getDefaultKV().put(key, value);
    }

    public static int getIntergerSF(Context context, String key, int defaultValue) {
        return KVManager.getDefaultKV().get(key, defaultValue);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        KVManager.getDefaultKV().put(key, value);
    }

    public static long getLongSF(Context context, String key, long defaultValue) {
        return KVManager.getDefaultKV().get(key, defaultValue);
    }
}
