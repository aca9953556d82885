/*
 * Wraps a single MMKV store with ID "mars_config_mmkv" as a process-wide singleton. Each accessor
 * falls back to the given default, or does nothing, when the store is null. The multi-process flag
 * is read only when the instance is built, so enableMultiProcess must run before the first
 * getInstance.
 */
package cn.zenverex.wp.config.core;

import cn.zenverex.wp.config.Logger;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.storage.WPFMMKV;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Set;

public class MMKVManager {

    private final WPFMMKV mmkv;
    /**
     * Written only inside the synchronized getInstance.
     */
    private static volatile MMKVManager sInstance;

    //是否开启MMKV多进程访问，默认false
    private static boolean sMultiProcess = false;

    private MMKVManager() {
        AppMethodBeat.i(4791788);
        mmkv = Foundation.mmkvWithID("mars_config_mmkv", true, sMultiProcess);
        AppMethodBeat.o(4791788);
    }

    /**
     * Once the instance exists, this logs an error but still updates the flag. The new value has
     * no effect on the store already opened.
     */
    public static synchronized void enableMultiProcess(boolean enableMultiProcess) {
        AppMethodBeat.i(4627795);
        if (sInstance != null) {
            Logger.onlineE("MultiProcess config should be set before instance creation.");
        }
        sMultiProcess = enableMultiProcess;
        AppMethodBeat.o(4627795);
    }

    /**
     * The whole method is synchronized, so exactly one instance is built per process.
     */
    public static synchronized MMKVManager getInstance() {
        AppMethodBeat.i(4783959);
        if (sInstance == null) {
            sInstance = new MMKVManager();
        }
        MMKVManager mMKVManager = sInstance;
        AppMethodBeat.o(4783959);
        return mMKVManager;
    }

    /**
     * Returns t when there is no store. Otherwise the default is passed through to MMKV, which
     * returns it for absent keys.
     */
    public <T> T decode(Class<T> cls, String key, T t) {
        AppMethodBeat.i(4832789);
        if (mmkv == null) {
            AppMethodBeat.o(4832789);
            return t;
        }
        T t2 = (T) mmkv.decode(cls, key, t);
        AppMethodBeat.o(4832789);
        return t2;
    }

    public Set<String> decodeSet(String key, Set<String> set) {
        AppMethodBeat.i(4496846);
        if (mmkv == null) {
            AppMethodBeat.o(4496846);
            return set;
        }
        Set<String> decodeSet = mmkv.decodeSet(key, set);
        AppMethodBeat.o(4496846);
        return decodeSet;
    }

    public void encode(Class<?> cls, String key, Object obj) {
        AppMethodBeat.i(743287911);
        if (mmkv == null) {
            AppMethodBeat.o(743287911);
            return;
        }
        mmkv.encode(cls, key, obj);
        AppMethodBeat.o(743287911);
    }

    public void encodeSet(String key, Set<String> set) {
        AppMethodBeat.i(1913312751);
        if (mmkv == null) {
            AppMethodBeat.o(1913312751);
            return;
        }
        mmkv.encodeSet(key, set);
        AppMethodBeat.o(1913312751);
    }

    /**
     * Removes all the given keys in one call; BaseManager uses it for stale config keys.
     */
    public void removeValuesForKeys(String[] strArr) {
        AppMethodBeat.i(4790658);
        if (mmkv == null) {
            AppMethodBeat.o(4790658);
            return;
        }
        mmkv.removeValuesForKeys(strArr);
        AppMethodBeat.o(4790658);
    }
}
