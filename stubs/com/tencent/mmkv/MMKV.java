// Stand-in for Tencent MMKV (com.tencent:mmkv is served, but it runs only on its native library,
// which a JVM host cannot load). A key-value store per id, kept in memory and written to a file
// under the root directory that initialize() sets (files/mmkv of the app) after every change.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MMKV {

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static String rootDir;

    private final String mmapID;
    private final File file;
    private final HashMap<String, Object> values;

    private MMKV(String mmapID, File file, HashMap<String, Object> values) {
        this.mmapID = mmapID;
        this.file = file;
        this.values = values;
    }

    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            if (rootDir == null) {
                File dir = new File(context.getFilesDir(), "mmkv");
                dir.mkdirs();
                rootDir = dir.getAbsolutePath();
            }
            return rootDir;
        }
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return mmkvWithID(DEFAULT_ID, mode, cryptKey);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID, mode, null);
    }

    /**
     * Mode and cryptKey are ignored here, unlike MMKV, which encrypts with the key and shares
     * changes across processes in multi-process mode. Entries are stored unencrypted by Java
     * serialization, and each process keeps its own cached instance per id.
     */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        synchronized (INSTANCES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                File file = new File(rootDir, mmapID);
                kv = new MMKV(mmapID, file, load(file));
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> load(File file) {
        if (!file.exists()) {
            return new HashMap<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (HashMap<String, Object>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return new HashMap<>();
        }
    }

    private boolean put(String key, Object value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return save();
        }
    }

    /**
     * Each change rewrites the whole map to the file, unlike MMKV, which appends to a
     * memory-mapped file. A failed write returns false but leaves the new value in memory, so
     * later reads in this process still see it.
     */
    private boolean save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private Object get(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    public String mmapID() {
        return mmapID;
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        Object v = get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : defaultValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return decodeBool(key, defValue);
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public boolean containsKey(String key) {
        return get(key) != null;
    }

    public boolean contains(String key) {
        return containsKey(key);
    }

    public String[] allKeys() {
        synchronized (values) {
            return values.keySet().toArray(new String[0]);
        }
    }

    public void removeValueForKey(String key) {
        put(key, null);
    }

    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    public void clearAll() {
        synchronized (values) {
            values.clear();
            save();
        }
    }

    /** Copies every entry of the preferences in; returns how many there were. */
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        if (all == null || all.isEmpty()) {
            return 0;
        }
        synchronized (values) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                Object v = entry.getValue();
                if (entry.getKey() == null || v == null) {
                    continue;
                }
                // Other types are skipped, including string sets, which MMKV also imports. The
                // returned count still includes the skipped entries.
                if (v instanceof String || v instanceof Boolean || v instanceof Integer || v instanceof Long || v instanceof Float) {
                    values.put(entry.getKey(), v);
                }
            }
            save();
        }
        return all.size();
    }

    public void close() {
        synchronized (INSTANCES) {
            INSTANCES.remove(mmapID);
        }
    }
}
