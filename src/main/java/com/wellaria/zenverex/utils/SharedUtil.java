/*
 * Wraps one SharedPreferences file, phone.prefs in private mode, behind static getters and savers.
 * getInstance creates and caches the preferences on the first call that passes a non-null context,
 * and every other method goes through it. While nothing is cached and the context is null, the
 * getters return their default and the savers write nothing.
 */
package com.wellaria.zenverex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类
 */
public class SharedUtil {
    public static final String PREFS_LOGIN = "phone.prefs";
    public static final int PREFS_MODE = Context.MODE_PRIVATE;
    /**
     * Cached instance shared by all callers; once it is set, contexts passed in later are ignored.
     */
    public static SharedPreferences mPrefs = null;

    public static SharedPreferences getInstance(Context ct) {
        if (null == mPrefs && null!=ct) {
            // The application context is used so the cached object holds no reference to an
            // activity.
            mPrefs = ct.getApplicationContext().getSharedPreferences(
                    PREFS_LOGIN, PREFS_MODE);
        }
        return mPrefs;
    }

    public static SharedPreferences.Editor getEditor(Context ct) {
        SharedPreferences mSharedPreferences = getInstance(ct);
        // Returns an editor without committing anything; the caller has to call commit or apply
        // itself.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        return editor;
    }


    public static void saveBoolean(Context context,String strkey, Boolean ibooleanValue) {
        SharedPreferences sp = SharedUtil.getInstance(context);
        if (null != sp) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(strkey, ibooleanValue);
            // commit writes synchronously on the calling thread, and its boolean result is
            // dropped; saveString, saveInt and saveLong follow the same pattern.
            editor.commit();
        }

    }

    public static boolean getBooleanValue(Context context,String strkey,
                                          Boolean ibooleanValue) {
        SharedPreferences sp = SharedUtil.getInstance(context);
        if (null != sp) {
            return sp.getBoolean(strkey, ibooleanValue);
        }
        return ibooleanValue;
    }


    public static String getStringValue(Context ct, String key, String defaultValue) {
        SharedPreferences mSharedPreferences = getInstance(ct);
        if (null != mSharedPreferences) {
            // A key that was stored with a different type makes the SharedPreferences getter throw
            // ClassCastException instead of returning the default; the same holds for the other
            // getters.
            return mSharedPreferences.getString(key, defaultValue);
        }
        return defaultValue;
    }
    public static void saveString(Context ct, String strkey,
                                  String strValue) {
        SharedPreferences sp = getInstance(ct);
        if (null != sp) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(strkey, strValue);
            editor.commit();
        }
    }



    public static int getIntValue(Context ct, String key, int defaultValue) {
        SharedPreferences mSharedPreferences = getInstance(ct);
        if (null != mSharedPreferences) {
            return mSharedPreferences.getInt(key, defaultValue);
        }
        return defaultValue;
    }
    public static void saveInt(Context ct, String strkey,
                              int intValue) {
        SharedPreferences sp = getInstance(ct);
        if (null != sp) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(strkey, intValue);
            editor.commit();
        }
    }

    public static long getLongValue(Context ct, String key, long defaultValue) {
        SharedPreferences mSharedPreferences = getInstance(ct);
        if (null != mSharedPreferences) {
            return mSharedPreferences.getLong(key, defaultValue);
        }
        return defaultValue;
    }
    public static void saveLong(Context ct, String strkey,
                               long lValue) {
        SharedPreferences sp = getInstance(ct);
        if (null != sp) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(strkey, lValue);
            editor.commit();
        }
    }

}
