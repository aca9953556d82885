/*
 * Reads and writes typed values in one private SharedPreferences file named by PREFS_LOGIN.
 * getInstance opens the file on first use and caches it in the static mPrefs, and every getter and
 * setter goes through it. While no preferences object can be had, which happens when the cache is
 * empty and the context is null, getters return the caller's default and setters do nothing.
 * Writes use apply(), so they reach memory at once and the disk asynchronously.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>共享数据工具类</p>
 */

public class SharedUtil {

    /**
     * Public, mutable and process-wide; once filled, the context passed to later calls is ignored.
     */
    public static SharedPreferences mPrefs = null;
    public static final String PREFS_LOGIN = "phone.prefs";
    public static final int PREFS_MODE = Context.MODE_PRIVATE;

    /**
     * DefaultValue is unboxed when passed to getBoolean, so it must not be null once preferences
     * exist.
     */
    public static boolean getBooleanValue(Context context, String Key, Boolean DefaultValue) {

        SharedPreferences prefs = getInstance(context);
        if(prefs == null) {

            return DefaultValue;
        }
        return prefs.getBoolean(Key, DefaultValue);
    }

    /**
     * The result of getInstance is dereferenced directly, so a non-null context is required while
     * the cache is still empty; the caller must apply or commit the returned editor.
     */
    public static SharedPreferences.Editor getEditor(Context context) {

        SharedPreferences.Editor editor = getInstance(context).edit();

        return editor;
    }

    public static SharedPreferences getInstance(Context context) {

        // The application context is used so the cache never keeps an Activity alive; an empty
        // cache and a null context leave mPrefs null.
        if(mPrefs == null && null != context) {
            mPrefs = context.getApplicationContext().getSharedPreferences(PREFS_LOGIN, PREFS_MODE);
        }

        return mPrefs;
    }

    public static int getIntValue(Context context, String Key, int DefaultValue) {

        SharedPreferences prefs = getInstance(context);
        if(prefs == null) {

            return DefaultValue;
        } else {

            return prefs.getInt(Key, DefaultValue);
        }
    }

    public static long getLongValue(Context context, String Key, long DefaultValue) {

        SharedPreferences prefs = getInstance(context);
        if(prefs == null) {

            return DefaultValue;
        } else {

            return prefs.getLong(Key, DefaultValue);
        }
    }

    public static String getStringValue(Context context, String Key, String DefaultValue) {

        SharedPreferences prefs = getInstance(context);
        if(prefs == null) {

            return DefaultValue;
        } else {

            return prefs.getString(Key, DefaultValue);
        }
    }

    /**
     * Removing a missing key changes nothing; with no preferences available the call is silently
     * skipped.
     */
    public static void removeValue(Context context, String Key) {

        SharedPreferences prefs = getInstance(context);
        if(prefs == null) {
            return;
        } else {

            SharedPreferences.Editor edit = prefs.edit();
            edit.remove(Key);
            edit.apply();
        }
    }

    /**
     * Value is unboxed by putBoolean, so a null Value throws once preferences exist.
     */
    public static void saveBoolean(Context context, String Key, Boolean Value) {

        SharedPreferences prefs = getInstance(context);
        if(prefs == null) {

            return;
        } else {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(Key, Value);
            edit.apply();
        }
    }

    public static void saveInt(Context context, String Key, int Value) {

        SharedPreferences prefs = getInstance(context);
        if(prefs == null) {

            return;
        } else {

            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(Key, Value);
            edit.apply();
        }
    }

    public static void saveLong(Context context, String Key, long Value) {

        SharedPreferences prefs = getInstance(context);
        if(prefs == null) {

            return;
        } else {

            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(Key, Value);
            edit.apply();
        }
    }

    public static void saveString(Context context, String Key, String Value) {

        SharedPreferences prefs = getInstance(context);
        if(prefs == null) {

            return;
        } else {

            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(Key, Value);
            edit.apply();
        }
    }
}
