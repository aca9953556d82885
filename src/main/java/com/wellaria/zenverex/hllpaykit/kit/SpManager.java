/*
 * Wraps a single SharedPreferences file named "hll_pay", opened in private mode, with typed
 * getters and setters. Each setter commits synchronously on the calling thread. sp and editor are
 * static, so each new instance rebinds them for every existing instance. Calling any method before
 * the first construction throws NullPointerException.
 */
package com.wellaria.zenverex.hllpaykit.kit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sharePreferences 管理类
 */
public class SpManager {
    private static final String SHARE_NAME = "hll_pay";
    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;

    public SpManager(Context context) {
        sp = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        boolean value = sp.getBoolean(key, defValue);
        return value;
    }

    public float getFloat(String key, float defValue) {
        float value = sp.getFloat(key, defValue);
        return value;
    }

    public int getInt(String key, int defValue) {
        int value = sp.getInt(key, defValue);
        return value;
    }

    /**
     * The int default is widened to long, so defaults outside the int range cannot be passed.
     */
    public long getLong(String key, int defValue) {
        long value = sp.getLong(key, defValue);
        return value;
    }

    public String getString(String key, String defValue) {
        String value = sp.getString(key, defValue);
        return value;
    }

    public boolean isKeyExist(String key) {
        return sp.contains(key);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes to disk before returning and its boolean result is dropped. A failed write
        // is not reported.
        editor.commit();
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();

    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();

    }

    /**
     * The boxed value is unboxed on the next line, so it must not be null.
     */
    public void putLong(String key, Long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Removing a missing key still commits and leaves the file unchanged.
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
}
