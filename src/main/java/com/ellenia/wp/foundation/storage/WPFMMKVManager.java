/*
 * Sets up MMKV storage once per process through a lazily created singleton. init takes the
 * application context from Foundation and initializes MMKV only if no root directory is set yet.
 * isInit reports the outcome and logs an error when setup has not succeeded.
 */
package com.ellenia.wp.foundation.storage;

import android.content.Context;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.innerlog.InnerLogger;
import com.tencent.mmkv.MMKV;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Initializes MMKV once for the application.
 */
public class WPFMMKVManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    public static volatile WPFMMKVManager sInstance;
    public boolean isInit = false;

    public static WPFMMKVManager getInstance() {
        AppMethodBeat.i(1597142109, "com.ellenia.wp.foundation.storage.WPFMMKVManager.getInstance");
        if (sInstance == null) {
            synchronized (WPFMMKVManager.class) {
                if (sInstance == null) {
                    sInstance = new WPFMMKVManager();
                }
            }
        }
        WPFMMKVManager instance = sInstance;
        AppMethodBeat.o(1597142109, "com.ellenia.wp.foundation.storage.WPFMMKVManager.getInstance ()Lcom.ellenia.wp.foundation.storage.WPFMMKVManager;");
        return instance;
    }

    /**
     * Synchronized so concurrent callers cannot both pass the isInit check. isInit is set only
     * after success, so a null context leaves it false and a later call retries.
     */
    public synchronized void init() {
        AppMethodBeat.i(2006480909, "com.ellenia.wp.foundation.storage.WPFMMKVManager.init");
        if (isInit) {
            AppMethodBeat.o(2006480909, "com.ellenia.wp.foundation.storage.WPFMMKVManager.init ()V");
            return;
        }
        Context context = Foundation.getWPFApplication().getApplicationContext();
        if (context == null) {
            AppMethodBeat.o(2006480909, "com.ellenia.wp.foundation.storage.WPFMMKVManager.init ()V");
            return;
        }
        // A non-empty root directory means MMKV was already initialized elsewhere, so initialize
        // is skipped but the manager still counts as ready.
        if (Foundation.isEmpty(MMKV.getRootDir())) {
            MMKV.initialize(context);
        }
        isInit = true;
        AppMethodBeat.o(2006480909, "com.ellenia.wp.foundation.storage.WPFMMKVManager.init ()V");
    }

    /**
     * Logs an error on each call that finds setup not done, then returns the flag unchanged; it
     * never triggers init itself.
     */
    public boolean isInit() {
        AppMethodBeat.i(4819999, "com.ellenia.wp.foundation.storage.WPFMMKVManager.isInit");
        if (!isInit) {
            InnerLogger.e("WPFMMKVManager init fail, you need invoke init method again");
        }
        boolean initialized = isInit;
        AppMethodBeat.o(4819999, "com.ellenia.wp.foundation.storage.WPFMMKVManager.isInit ()Z");
        return initialized;
    }
}
