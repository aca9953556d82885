/*
 * Static helpers that read and write long and string values in one private preferences file,
 * opened through the application context. When Application.getApplicationContext() returns null,
 * puts are silently dropped and gets return the caller's default. provideUnified instead opens a
 * separately named, prefixed file from a context the caller supplies.
 */
package cn.zenverex.wp.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenverex.wp.foundation.Application;

public class SharedPreferencesUtils {

    public static final String SP__FILE_NAME = "sp_zenverex_foundation";
    public static final String SP_KEY_APPLIST_DATE = "applist_date";


    public static void putLong(String key, long value) {
        final SharedPreferences sharedPreferences = getSharedPreferences();
        // apply updates the in-memory values at once and writes to disk asynchronously, with no
        // result reported.
        if (sharedPreferences != null) sharedPreferences.edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long def) {
        final SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences != null ? sharedPreferences.getLong(key, def) : def;
    }

    public static void putString(String key, String value) {
        final SharedPreferences sharedPreferences = getSharedPreferences();
        if (sharedPreferences != null) sharedPreferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        final SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences != null ? sharedPreferences.getString(key, def) : def;
    }

    @Nullable
    public static SharedPreferences getSharedPreferences() {
        final Context applicationContext = Application.getApplicationContext();
        SharedPreferences sharedPreferences = null;
        if (applicationContext != null) {
            // MODE_PRIVATE limits the file to this app's uid.
            sharedPreferences = applicationContext.getSharedPreferences(SP__FILE_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /// region SharedPreferences for WP

    public static final String SP_PREFIX = "cn_zenverex_imf_";

    /**
     * The name is prefixed, so a name of "config" opens the file "cn_zenverex_imf_config". The
     * mode is passed through unchanged.
     */
    public static SharedPreferences provideUnified(@NonNull Context context, String name, int mode) {
        return context.getSharedPreferences(SP_PREFIX + name, mode);
    }

    /// endregion
}
