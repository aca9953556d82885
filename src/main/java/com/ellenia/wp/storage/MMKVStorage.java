package com.ellenia.wp.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellenia.wp.base.common.BaseStorageInterface;
import com.ellenia.wp.foundation.storage.sp.SPStorage;

import java.util.List;
import java.util.Set;

/**
 * The storage module's store for one MMKV id. MMKV on this host keeps each id in the
 * SharedPreferences file of that name (see the MMKV stand-in), so the values live in that file,
 * read and written through SPStorage; multi-process and compression need no handling there.
 */
public class MMKVStorage implements BaseStorageInterface {
    private final BaseStorageInterface store;

    private MMKVStorage(BaseStorageInterface store) {
        this.store = store;
    }

    public static MMKVStorage mmkvWithID(Context context, String mmapID, boolean multiProcess, boolean enableCompress) {
        MMKVManager.getInstance().init(context);
        return new MMKVStorage(SPStorage.mmkvWithID(context, mmapID));
    }

    @Override
    public boolean contains(String key) {
        return store.contains(key);
    }

    @Override
    public void encode(Class<?> clazz, String key, Object value) {
        store.encode(clazz, key, value);
    }

    @Override
    public <T> T decode(Class<T> clazz, String key, T defaultValue) {
        return store.decode(clazz, key, defaultValue);
    }

    @Override
    public void encodeSet(String key, Set<String> value) {
        store.encodeSet(key, value);
    }

    @Override
    public Set<String> decodeSet(String key, Set<String> defaultValue) {
        return store.decodeSet(key, defaultValue);
    }

    @Override
    public void encodeBytes(String key, byte[] value) {
        store.encodeBytes(key, value);
    }

    @Override
    public byte[] decodeBytes(String key, byte[] defaultValue) {
        return store.decodeBytes(key, defaultValue);
    }

    @Override
    public void removeValueForKey(String key) {
        store.removeValueForKey(key);
    }

    @Override
    public void removeValuesForKeys(String[] keys) {
        store.removeValuesForKeys(keys);
    }

    @Override
    public List<String> allKeys() {
        return store.allKeys();
    }

    @Override
    public void clear() {
        store.clear();
    }

    @Override
    public void importFromSharedPreferences(SharedPreferences preferences) {
        store.importFromSharedPreferences(preferences);
    }
}
