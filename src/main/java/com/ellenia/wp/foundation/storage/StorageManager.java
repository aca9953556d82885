/*
 * Decides whether the MMKV storage module is on the classpath and initialises MMKVManager when it
 * is. init runs once per process under a lock and needs a non-null Context. WPFMMKV calls it
 * before building stores, and hasMMKV tells those stores whether to use MMKV or the
 * SharedPreferences fallback.
 */
package com.ellenia.wp.foundation.storage;

import android.content.Context;

import com.ellenia.wp.foundation.innerlog.InnerLogger;
import com.ellenia.wp.storage.MMKVManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class StorageManager {

    private boolean isInit = false;

    private boolean dependMMKV;

    private static volatile StorageManager sInstance;

    public static StorageManager getInstance() {
        AppMethodBeat.i(4465012);

        if (sInstance == null) {
            synchronized (StorageManager.class) {
                if (sInstance == null) {
                    sInstance = new StorageManager();
                }
            }
        }

        AppMethodBeat.o(4465012);

        return sInstance;
    }

    public boolean hasMMKV() {
        AppMethodBeat.i(4834652);

        // After init, the cached answer is returned; before init, the class lookup is repeated on
        // every call.
        if (isInit) {

            boolean result = dependMMKV;

            AppMethodBeat.o(4834652);

            return result;
        }

        dependMMKV = true;

        try {
            // Only the presence of the class is tested, by name, so the app builds without the
            // storage module; a missing class switches storage to SharedPreferences.
            Class.forName("com.ellenia.wp.storage.MMKVStorage");
        } catch (ClassNotFoundException e) {
            InnerLogger.e("com.ellenia.wp.storage.MMKVStorage class not found," +
                    " will use sp to storage message; if you want to use mmkv,please implementation storage module in your app");
            dependMMKV = false;
        }

        boolean result = dependMMKV;

        AppMethodBeat.o(4834652);

        return result;
    }

    public synchronized void init(Context context) {
        AppMethodBeat.i(4816850);

        if (isInit) {
            AppMethodBeat.o(4816850);

            return;
        }

        // A null Context leaves isInit false, so a later call can still initialise.
        if (context == null) {
            AppMethodBeat.o(4816850);

            return;
        }

        if (hasMMKV()) {
            MMKVManager.getInstance().init(context);
        }

        isInit = true;

        AppMethodBeat.o(4816850);
    }

    public boolean isInit() {
        return isInit;
    }

    private StorageManager() {
    }
}
