/*
 * Stores key-value data in an Android SharedPreferences file behind the BaseStorageInterface
 * contract. mmkvWithID opens the named file, or a fixed default file when the name is null or
 * empty. Every read or write first checks that a SharedPreferences was obtained, so a missing
 * context or a failed open turns reads into their defaults and writes into no-ops. Primitives and
 * strings use the native typed getters and putters, doubles travel as floats, byte arrays as
 * ISO-8859-1 strings, and any other class as JSON text produced and parsed through BaseGson.
 */
package com.ellenia.wp.foundation.storage.sp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ellenia.wp.base.common.BaseGson;
import com.ellenia.wp.base.common.BaseStorageInterface;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SPStorage implements BaseStorageInterface {

    /**
     * Shared instance with no SharedPreferences, handed out when opening fails; every method on it
     * takes its null-preferences early exit.
     */
    private static final SPStorage EMPTY = new SPStorage();

    /**
     * Null when no context was given and for EMPTY; each method guards on this before touching it.
     */
    SharedPreferences sharedPreferences;

    private SPStorage() {

    }

    /**
     * 获取SPStorage
     *
     * @param context 上下文
     * @param name    sp名字
     * @return SPStorage
     */
    public static SPStorage mmkvWithID(Context context, @Nullable String name) {
        SPStorage spStorage = null;
        try {
            spStorage = new SPStorage(context, name);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while opening yields EMPTY instead of propagating, so callers never
            // receive null.
            return EMPTY;
        }
        return spStorage;
    }

    private SPStorage(Context context, String name) {
        if (context == null) {
            return;
        }
        // A null name and an empty name both select the same default file.
        if (TextUtils.isEmpty(name)) {
            sharedPreferences = context.getSharedPreferences("foundation_mmkv", Context.MODE_PRIVATE);
        } else {
            sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }

    }

    /**
     * 获取所有的key
     *
     * @return java.util.List<java.lang.String>
     */
    @Override
    public List<String> allKeys() {
        if (sharedPreferences == null) {
            return null;
        }
        Map<String, ?> all = sharedPreferences.getAll();
        // No stored keys gives null, not an empty list, so callers must null-check the result.
        if (all == null || all.isEmpty()) {
            return null;
        }
        ArrayList<String> keys = new ArrayList<>(all.keySet());
        return keys;
    }

    /**
     * 清空所有的
     */
    @Override
    public void clear() {
        if (sharedPreferences == null) {
            return;
        }
        // apply() updates the in-memory values at once and writes to disk in the background
        // without reporting failure; the same holds for every write below.
        sharedPreferences.edit().clear().apply();
    }

    /**
     * 是否包含这个key
     *
     * @param key key
     * @return boolean
     */
    @Override
    public boolean contains(String key) {
        if (sharedPreferences == null || key == null) {
            return false;
        }
        return sharedPreferences.contains(key);
    }

    /**
     * @param clazz        返回类型
     * @param key          key
     * @param defaultValue 默认返回的值
     * @return <T> T  泛型要与clazz 一致
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T decode(Class<T> clazz, String key, T defaultValue) {
        if (this.sharedPreferences == null) {
            return defaultValue;
        }
        if (clazz == null || key == null) {
            return defaultValue;
        }
        // Each primitive branch reads with its typed getter, and a null default becomes false or
        // zero, so these branches never return null; for example decode(Integer.class, "n", null)
        // on a missing key returns 0.
        if (clazz == Boolean.class || clazz == boolean.class) {
            if (defaultValue == null) {
                return (T) (Boolean) sharedPreferences.getBoolean(key, false);
            } else {
                return (T) (Boolean) sharedPreferences.getBoolean(key, (Boolean) defaultValue);
            }
        } else if (clazz == Integer.class || clazz == int.class) {
            if (defaultValue == null) {
                return (T) (Integer) sharedPreferences.getInt(key, 0);
            } else {
                return (T) (Integer) sharedPreferences.getInt(key, (Integer) defaultValue);
            }
        } else if (clazz == Long.class || clazz == long.class) {
            if (defaultValue == null) {
                return (T) (Long) sharedPreferences.getLong(key, 0);
            } else {
                return (T) (Long) sharedPreferences.getLong(key, (Long) defaultValue);
            }
        } else if (clazz == Float.class || clazz == float.class) {
            if (defaultValue == null) {
                return (T) (Float) sharedPreferences.getFloat(key, 0.0f);
            } else {
                return (T) (Float) sharedPreferences.getFloat(key, (Float) defaultValue);
            }
        } else if (clazz == Double.class || clazz == double.class) {
            // double 以 float 形式存储
            if (defaultValue == null) {
                return (T) (Double) (double) sharedPreferences.getFloat(key, 0.0f);
            } else {
                // The Double default is narrowed to float for the lookup and the float result
                // widened back, matching how encode writes doubles.
                return (T) (Double) (double) sharedPreferences.getFloat(key, (float) (double) (Double) defaultValue);
            }
        } else if (clazz == String.class) {
            // A missing key yields the given default as is, which may be null.
            return (T) sharedPreferences.getString(key, (String) defaultValue);
        }

        // For any other class the default is serialized to JSON and used as the fallback string,
        // so a missing key returns a value rebuilt from the default's JSON rather than the default
        // object itself.
        return BaseGson.getInstance().fromJson(sharedPreferences.getString(key, BaseGson.getInstance().toJson(defaultValue)), clazz);

    }

    @Override
    public byte[] decodeBytes(String key, byte[] defaultByte) {
        if (sharedPreferences == null || key == null) {
            return defaultByte;
        }
        String temp = sharedPreferences.getString(key, "");
        // An empty stored string counts as absent, so bytes written from an empty array read back
        // as defaultByte.
        if (TextUtils.isEmpty(temp)) {
            return defaultByte;
        } else {
            // Both this and new String in encodeBytes use ISO-8859-1, which maps every byte to one char and back.
            return temp.getBytes(StandardCharsets.ISO_8859_1);
        }
    }

    @Override
    public Set<String> decodeSet(String key, Set<String> defaultValue) {
        if (sharedPreferences == null || key == null) {
            return defaultValue;
        }

        // The returned set must not be modified in place; copy it before changing it.
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void encode(Class<?> clazz, String key, Object object) {
        if (this.sharedPreferences == null) {
            return;
        }
        if (clazz == null || key == null) {
            return;
        }
        // A null object stores false or zero for primitive classes, mirroring decode's
        // null-default handling; an object of a different boxed type throws ClassCastException at
        // the cast.
        if (clazz == Boolean.class || clazz == boolean.class) {
            sharedPreferences.edit().putBoolean(key, object == null ? false : (Boolean) object).apply();
        } else if (clazz == Integer.class || clazz == int.class) {
            sharedPreferences.edit().putInt(key, object == null ? 0 : (Integer) object).apply();
        } else if (clazz == Long.class || clazz == long.class) {
            sharedPreferences.edit().putLong(key, object == null ? 0 : (Long) object).apply();
        } else if (clazz == Float.class || clazz == float.class) {
            sharedPreferences.edit().putFloat(key, object == null ? 0 : (Float) object).apply();
        } else if (clazz == Double.class || clazz == double.class) {
            // double 以 float 形式存储
            sharedPreferences.edit().putFloat(key, object == null ? 0 : (float) (double) object).apply();
        } else if (clazz == String.class) {
            // Putting a null String removes the key rather than storing a value.
            sharedPreferences.edit().putString(key, (String) object).apply();
        } else {
            // Stored as JSON text, which decode parses back with the class it is asked for.
            sharedPreferences.edit().putString(key, BaseGson.getInstance().toJson(object)).apply();
        }

    }

    @Override
    public void encodeBytes(String key, byte[] bytes) {
        // A null array is ignored rather than clearing the key.
        if (sharedPreferences == null || key == null || bytes == null) {
            return;
        }
        String temp = new String(bytes, StandardCharsets.ISO_8859_1);
        sharedPreferences.edit().putString(key, temp).apply();
    }

    @Override
    public void encodeSet(String key, Set<String> value) {
        if (sharedPreferences == null || key == null || value == null) {
            return;
        }
        sharedPreferences.edit().putStringSet(key, value).apply();
    }

    @Override
    public void importFromSharedPreferences(SharedPreferences sharedPreferences) {

    }

    /**
     * 移除某个对应key
     *
     * @param key key
     */
    @Override
    public void removeValueForKey(String key) {
        if (sharedPreferences == null || key == null) {
            return;
        }
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * 移除一些key
     *
     * @param keys keys
     */
    @Override
    public void removeValuesForKeys(String[] keys) {
        if (sharedPreferences == null || keys == null) {
            return;
        }
        // Each key goes through removeValueForKey, so null entries are skipped and every removal
        // issues its own apply().
        for (String s : keys) {
            removeValueForKey(s);
        }
    }

}
