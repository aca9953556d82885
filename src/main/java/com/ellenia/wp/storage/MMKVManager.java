package com.ellenia.wp.storage;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The storage module's MMKV setup: initializes MMKV once for the application.
 */
public class MMKVManager {
    private static final MMKVManager INSTANCE = new MMKVManager();
    private boolean initialized;

    public static MMKVManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (!initialized && context != null) {
            MMKV.initialize(context);
            initialized = true;
        }
    }
}
