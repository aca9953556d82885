/*
 * Reads and writes single values in one private preferences file named by FILE_NAME, choosing the
 * typed getter or setter from the runtime class of the value or default that is passed in. The
 * singleton holds no state of its own: get and put each look up the same file through the given
 * context on every call. Only Integer, Boolean, Float, Long and String are handled. For any other
 * type, get returns null and put applies an empty edit.
 */
package com.wellaria.zenverex.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SpManager {

    /**
     * 文件名 hello
     */
    private static final String FILE_NAME = "hello";

    private SpManager() {
    }

    
    private static SpManager mInstance;

    
    /**
     * Creates the instance lazily on the first call. The second null check inside the lock stops
     * two threads that both passed the outer check from each creating an instance.
     */
    public static SpManager getInstance() {
        AppMethodBeat.i(4568671);
        if (mInstance == null) {
            synchronized (SpManager.class) {
                if (mInstance == null) {
                    mInstance = new SpManager();
                }
            }
        }

        AppMethodBeat.o(4568671);
        return mInstance;
    }

    /**
     * @param key          key
     * @param defaultValue defaultValue
     * @return 返回 Object ,去取的时候需要强转
     */
    public Object get(Context context, String key, Object defaultValue) {
        AppMethodBeat.i(850899007);
        SharedPreferences reference = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The type is taken from defaultValue, so defaultValue must not be null, because getClass
        // would throw. Its class also picks the getter: get(ctx, "k", 0L) reads with getLong and
        // returns a Long. If the key was stored with a different type, the SharedPreferences
        // getter throws ClassCastException.
        String type = defaultValue.getClass().getSimpleName(); // 获取类名
        if ("Integer".equals(type)) {
            Integer integer = reference.getInt(key, (int) defaultValue);
            AppMethodBeat.o(850899007);
            return integer;
        } else if ("Boolean".equals(type)) {
            Boolean b = reference.getBoolean(key, (boolean) defaultValue);
            AppMethodBeat.o(850899007);
            return b;
        } else if ("Float".equals(type)) {
            Float v = reference.getFloat(key, (float) defaultValue);
            AppMethodBeat.o(850899007);
            return v;
        } else if ("Long".equals(type)) {
            Long aLong = reference.getLong(key, (long) defaultValue);
            AppMethodBeat.o(850899007);
            return aLong;
        } else if ("String".equals(type)) {
            String s = reference.getString(key, (String) defaultValue);
            AppMethodBeat.o(850899007);
            return s;
        } else {
            AppMethodBeat.o(850899007);
            return null;
        }
    }

    /**
     * 保存选项
     */
    public void put(Context context, String key, Object value) {
        AppMethodBeat.i(1612993817);
        // The value must not be null. The class names match those in get, so a value put as a Long
        // is read back by passing a Long default.
        String type = value.getClass().getSimpleName(); // 获取类名
        SharedPreferences reference = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = reference.edit();
        switch (type) {
            case "Integer":
                edit.putInt(key, (Integer) value);
                break;
            case "Boolean":
                edit.putBoolean(key, (Boolean) value);
                break;
            case "Float":
                edit.putFloat(key, (Float) value);
                break;
            case "Long":
                edit.putLong(key, (Long) value);
                break;
            case "String":
                edit.putString(key, (String) value);
                break;
            // Unsupported types add nothing to the edit, but apply still runs.
            default:
                break;
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        edit.apply();
        AppMethodBeat.o(1612993817);
    }

}
