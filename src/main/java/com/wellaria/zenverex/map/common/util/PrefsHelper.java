/*
 * Wraps SharedPreferences obtained from the application context, keeping one PrefsHelper per
 * preference name in the static instances map so the system lookup happens once per name. Callers
 * reach a helper through get, getDefault or getOrCreate, then use typed put and get methods. The
 * put and remove methods ending in 2 delegate to their Sync versions with sync set to false.
 */
package com.wellaria.zenverex.map.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SharedPreferences 工具类，对 SharedPreferences 进行了封装，按名称缓存实例
 * 带 sync 参数的方法：True:同步写（commit），False:异步写（apply）
 */
@SuppressLint("ApplySharedPref")
public class PrefsHelper {
    // 将通过 context 获取到的 SharedPreferences 做一个缓存，相同名称的 Preferences 只需要通过 getSharedPreferences 从系统获取一次

    public static final Map<String, PrefsHelper> instances = new ConcurrentHashMap<>();
    /**
     * The map is keyed by the resolved name, so an empty name and "map_sdk_prefs" share one entry.
     */
    ;
    /**
     * Set once in the constructor and used by every read and write of this helper.
     */
    public SharedPreferences prefs;

    /**
     * Calling the constructor directly skips the cache; getOrCreate is the path that reuses
     * instances.
     */
    public PrefsHelper(String prefsName, int mode) {
        prefs = AppContextHolder.getApplication().getSharedPreferences(prefsName, mode);
    }


    /**
     * 默认以私有的方式获取指定名称的 SharedPreferences
     */
    public static PrefsHelper get(String prefsName) {
        return getOrCreate(prefsName, Context.MODE_PRIVATE);
    }


    /**
     * 当不设置 prefsName 的时候可以取默认名称
     */
    public static PrefsHelper getDefault() {
        // getOrCreate replaces the empty name with "map_sdk_prefs".
        return getOrCreate("", Context.MODE_PRIVATE);
    }

    /**
     * The mode matters only when a helper is first created. A later call with the same name but a
     * different mode returns the existing helper, opened with the first mode.
     */
    public static PrefsHelper getOrCreate(String prefsName, int prefsMode) {
        if (StringUtils2.isEmpty(prefsName)) {
            prefsName = "map_sdk_prefs";
        }
        PrefsHelper prefsHelper = instances.get(prefsName);
        if (prefsHelper == null) {
            // The lookup outside the lock keeps the common path lock-free. The second lookup
            // inside the lock stops two threads that both missed from each creating and storing a
            // helper.
            synchronized (PrefsHelper.class) {
                prefsHelper = instances.get(prefsName);
                if (prefsHelper == null) {
                    prefsHelper = new PrefsHelper(prefsName, prefsMode);
                    instances.put(prefsName, prefsHelper);
                }
            }
        }
        return prefsHelper;
    }

    // 写入一个 String：异步写入
    public void putString2(@NonNull String key, String value) {
        putStringSync(key, value, false);
    }

    public void putStringSync(@NonNull String key, String value, boolean sync) {
        // commit blocks until the data is written and returns a success flag, which is ignored
        // here. apply returns at once and writes in the background, while readers see the new
        // value immediately.
        if (sync) {
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }
    // 读出一个 String：不存在时返回空串
    public String getString(@NonNull String key) {
        return getStringOr(key, "");
    }

    // 读出一个 String：不存在时返回默认值
    public String getStringOr(@NonNull String key, String defValue) {
        // SharedPreferences.getString throws ClassCastException if the key holds a value that is
        // not a String.
        return prefs.getString(key, defValue);
    }

    // 写入一个 boolean：异步写入
    public void putBoolean2(@NonNull String key, boolean value) {
        putBooleanSync(key, value, false);
    }

    public void putBooleanSync(@NonNull String key, boolean value, boolean sync) {
        if (sync) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
    // 读出一个 boolean
    public boolean getBoolean(@NonNull String key, boolean defValue) {
        // As with every typed getter here, a key stored with a different type throws
        // ClassCastException.
        return prefs.getBoolean(key, defValue);
    }

    // 写入一个 Long：异步写入
    public void putLong2(@NonNull String key, long value) {
       putLongSync(key, value, false);
    }

    public void putLongSync(@NonNull String key, long value, boolean sync) {
        if (sync) {
            prefs.edit().putLong(key, value).commit();
        } else {
            prefs.edit().putLong(key, value).apply();
        }
    }
    // 读出一个 Long
    public long getLong(@NonNull String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    // 写入一个 Int：异步写入
    public void putInt2(@NonNull String key, int value) {
        putIntSync(key, value, false);
    }

    public void putIntSync(@NonNull String key, int value, boolean sync) {
        if (sync) {
            prefs.edit().putInt(key, value).commit();
        } else {
            prefs.edit().putInt(key, value).apply();
        }
    }

    // 读出一个 Int
    public int getInt(@NonNull String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    // 删除一个 key：异步写入
    public void remove2(@NonNull String key) {
        removeSync(key, false);
    }

    /**
     * Removing a missing key is not an error; the commit or apply still runs.
     */
    public void removeSync(@NonNull String key, boolean sync) {
        if (sync) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().remove(key).apply();
        }
    }
}
