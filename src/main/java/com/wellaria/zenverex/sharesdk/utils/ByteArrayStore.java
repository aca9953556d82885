/*
 * Keeps byte arrays in one process-wide store keyed by string, so one caller can put bytes under a
 * key and another can take them later. Reading removes the entry, so each stored array can be
 * taken only once. The single instance is created lazily with double-checked locking, and a
 * ConcurrentHashMap holds the entries so concurrent puts and takes need no further locking.
 */
package com.wellaria.zenverex.sharesdk.utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ConcurrentHashMap;

public class ByteArrayStore {
    /**
     * Volatile so a thread that sees a non-null value also sees the fully built store inside it.
     */
    private static volatile ByteArrayStore mInstance;

    private ConcurrentHashMap<String, byte[]> store;

    public static ByteArrayStore getInstance() {
        AppMethodBeat.i(1864999473);
        if (mInstance == null) {
            synchronized (ByteArrayStore.class) {
                // Checked again under the lock, because another thread may have created the
                // instance between the first check and taking the lock.
                if (mInstance == null) {
                    mInstance = new ByteArrayStore();
                }
            }
        }
        ByteArrayStore byteArrayStore = mInstance;
        AppMethodBeat.o(1864999473);
        return byteArrayStore;
    }

    private ByteArrayStore() {
        AppMethodBeat.i(4583400);
        this.store = new ConcurrentHashMap<>();
        AppMethodBeat.o(4583400);
    }

    // Returns the stored bytes and removes them from the store.
    public byte[] getImageByteArray(String str) {
        AppMethodBeat.i(4757957);
        // Gives null if the key was never put or was already taken; a null key makes
        // ConcurrentHashMap throw NullPointerException.
        byte[] remove = this.store.remove(str);
        AppMethodBeat.o(4757957);
        return remove;
    }

    public void putImageByteArray(String str, byte[] bArr) {
        AppMethodBeat.i(1846236839);
        // A second put under the same key replaces the earlier array; ConcurrentHashMap rejects a
        // null key or a null array with NullPointerException.
        this.store.put(str, bArr);
        AppMethodBeat.o(1846236839);
    }
}
