/*
 * A key-value store facade that picks its backend when it is created: an MMKVStorage when the MMKV
 * module is present, otherwise an SPStorage over SharedPreferences. mmkvWithID makes sure
 * StorageManager is initialised with the application context before building one, and each
 * interface method forwards to the chosen backend. When storage cannot be set up, callers get the
 * shared EMPTY instance, whose writes do nothing and whose reads return null or false.
 */
package com.ellenia.wp.foundation.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.ellenia.wp.base.common.BaseStorageInterface;
import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.storage.sp.SPStorage;
import com.ellenia.wp.storage.MMKVStorage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.Set;

public class WPFMMKV implements BaseStorageInterface {

    /**
     * Null only in EMPTY; the full constructor sets it once.
     */
    private BaseStorageInterface baseStorage;

    /**
     * A shared instance with no backend, returned on failure so callers never receive null.
     */
    private static final WPFMMKV EMPTY;

    static {
        AppMethodBeat.i(85491948);
        EMPTY = new WPFMMKV();
        AppMethodBeat.o(85491948);
    }

    public static WPFMMKV mmkvWithID(@Nullable String mmapID,
                                     boolean multiProcess) {
        AppMethodBeat.i(4465526);

        // Defaults enableCompress to false.
        WPFMMKV wpfMmkv = mmkvWithID(mmapID, multiProcess, false);

        AppMethodBeat.o(4465526);

        return wpfMmkv;
    }

    public static WPFMMKV mmkvWithID(@Nullable String mmapID,
                                     boolean multiProcess,
                                     boolean enableCompress) {
        AppMethodBeat.i(825210618);

        try {
            // Initialisation is attempted here, so callers need not set up StorageManager first.
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (!StorageManager.getInstance().isInit()) {
                StorageManager.getInstance().init(context);
            }

            // Checked again because init returns without initialising when the context is null.
            if (!StorageManager.getInstance().isInit()) {

                AppMethodBeat.o(825210618);

                return EMPTY;
            }

            WPFMMKV wpfmmkv = new WPFMMKV(context, mmapID, multiProcess, enableCompress);

            AppMethodBeat.o(825210618);

            return wpfmmkv;
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(825210618);

        return EMPTY;
    }

    private WPFMMKV() {
    }

    private WPFMMKV(Context context, String mmapID, boolean multiProcess) {
        this(context, mmapID, multiProcess, false);
    }

    private WPFMMKV(Context context, String mmapID, boolean multiProcess, boolean enableCompress) {
        AppMethodBeat.i(4789031);

        // enableCompress and multiProcess only reach the MMKV backend; the SharedPreferences
        // fallback is opened by ID alone.
        if (StorageManager.getInstance().hasMMKV()) {
            baseStorage = MMKVStorage.mmkvWithID(context, mmapID, multiProcess, enableCompress);
        } else {
            baseStorage = SPStorage.mmkvWithID(context, mmapID);
        }

        AppMethodBeat.o(4789031);
    }

    /**
     * Writes are dropped silently when there is no backend, as for EMPTY.
     */
    @Override
    public void encode(Class<?> clazz, String key, Object value) {
        AppMethodBeat.i(4823006);

        if (baseStorage != null) {
            baseStorage.encode(clazz, key, value);
        }

        AppMethodBeat.o(4823006);
    }

    @Override
    public <T> T decode(Class<T> clazz, String key, T defaultValue) {
        AppMethodBeat.i(4857664);

        // Without a backend this returns null, not defaultValue, so callers that may get EMPTY
        // must handle null.
        if (baseStorage == null) {
            AppMethodBeat.o(4857664);

            return null;
        }

        T result = baseStorage.decode(clazz, key, defaultValue);

        AppMethodBeat.o(4857664);

        return result;
    }

    @Override
    public void encodeSet(String key, Set<String> value) {
        AppMethodBeat.i(183796756);

        if (baseStorage != null) {
            baseStorage.encodeSet(key, value);
        }

        AppMethodBeat.o(183796756);
    }

    @Override
    public Set<String> decodeSet(String key, Set<String> defaultValue) {
        AppMethodBeat.i(177831337);

        // As in decode, null rather than defaultValue when there is no backend.
        if (baseStorage == null) {
            AppMethodBeat.o(177831337);

            return null;
        }

        Set<String> result = baseStorage.decodeSet(key, defaultValue);

        AppMethodBeat.o(177831337);

        return result;
    }

    @Override
    public void encodeBytes(String key, byte[] value) {
        AppMethodBeat.i(809778929);

        if (baseStorage != null) {
            baseStorage.encodeBytes(key, value);
        }

        AppMethodBeat.o(809778929);
    }

    @Override
    public byte[] decodeBytes(String key, byte[] defaultValue) {
        AppMethodBeat.i(4624980);

        // Returns null rather than defaultValue when there is no backend.
        if (baseStorage == null) {
            AppMethodBeat.o(4624980);

            return null;
        }

        byte[] result = baseStorage.decodeBytes(key, defaultValue);

        AppMethodBeat.o(4624980);

        return result;
    }

    @Override
    public void clear() {
        AppMethodBeat.i(4575188);

        if (baseStorage != null) {
            baseStorage.clear();
        }

        AppMethodBeat.o(4575188);
    }

    @Override
    public List<String> allKeys() {
        AppMethodBeat.i(4530989);

        // Without a backend the result is null, not an empty list.
        if (baseStorage != null) {
            List<String> result = baseStorage.allKeys();

            AppMethodBeat.o(4530989);

            return result;
        }

        AppMethodBeat.o(4530989);

        return null;
    }

    @Override
    public boolean contains(String key) {
        AppMethodBeat.i(4838443);

        // With no backend there are no keys, so the answer is false.
        if (baseStorage == null) {
            AppMethodBeat.o(4838443);

            return false;
        }

        boolean contains = baseStorage.contains(key);

        AppMethodBeat.o(4838443);

        return contains;
    }

    @Override
    public void removeValueForKey(String key) {
        AppMethodBeat.i(2075176376);

        if (baseStorage != null) {
            baseStorage.removeValueForKey(key);
        }

        AppMethodBeat.o(2075176376);
    }

    @Override
    public void removeValuesForKeys(String[] keys) {
        AppMethodBeat.i(1290554493);

        if (baseStorage != null) {
            baseStorage.removeValuesForKeys(keys);
        }

        AppMethodBeat.o(1290554493);
    }

    @Override
    public void importFromSharedPreferences(SharedPreferences preferences) {
        AppMethodBeat.i(767689637);

        // Hands the preferences to the backend to import; EMPTY drops them.
        if (baseStorage != null) {
            baseStorage.importFromSharedPreferences(preferences);
        }

        AppMethodBeat.o(767689637);
    }
}
