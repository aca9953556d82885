/*
 * Routes download status events to listeners grouped by file type. addListener stores each
 * listener under its type, in a synchronized list inside a concurrent map, in the form of the
 * wrapper returned by FileConfigUtils.wrapToMain. Each event method looks up the list for its type
 * and calls the matching FileStatusListenerV2 method on every entry of a copy of that list. Events
 * are dropped when the type is null or empty, has no list, or has an empty list. clearListener and
 * clearAllListener remove whole lists at once.
 */
package com.ellenia.wp.file_downloader;

import android.text.TextUtils;

import com.ellenia.wp.file_downloader.callback.FileStatusListenerV2;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

class CompositeFileStatusListener{
    /**
     * Maps each file type to the listeners registered for it. Writers also lock on this map
     * object, so a get followed by a put cannot race another writer.
     */
    private final ConcurrentHashMap<String, List<FileStatusListenerV2>> listenerMap;

    public CompositeFileStatusListener() {
        AppMethodBeat.i(4840923);
        listenerMap = new ConcurrentHashMap<>();
        AppMethodBeat.o(4840923);
    }

    public void addListener(String fileType, FileStatusListenerV2 fileStatusListener) {
        AppMethodBeat.i(4553973);
        // A null type or listener is logged and nothing is stored.
        if (fileType == null) {
            FileConfigLogger.log("addListener() fileType == null");
            AppMethodBeat.o(4553973);
            return;
        }
        if (fileStatusListener == null) {
            FileConfigLogger.log("addListener() fileStatusListener == null");
            AppMethodBeat.o(4553973);
            return;
        }
        synchronized (listenerMap) {
            // The wrapper, not the caller's object, is what gets stored and later called.
            FileStatusListenerV2 fileStatusListener1 = FileConfigUtils.wrapToMain(FileStatusListenerV2.class, fileStatusListener);
            List<FileStatusListenerV2> list = listenerMap.get(fileType);
            // The first listener for a type creates that type's list. The synchronized wrapper
            // lets dispatch copy the list while another thread adds to it.
            if (list == null) {
                list = Collections.synchronizedList(new ArrayList<FileStatusListenerV2>());
                listenerMap.put(fileType, list);
            }
            // Lists allow duplicates, so adding the same listener twice for one type stores two
            // entries, and each event is delivered to both.
            list.add(fileStatusListener1);
        }
        AppMethodBeat.o(4553973);
    }

    public void clearListener(String fileType) {
        AppMethodBeat.i(4629501);
        // An empty or null type is ignored; otherwise every listener for that type is dropped at
        // once.
        if (TextUtils.isEmpty(fileType)) {
            AppMethodBeat.o(4629501);
            return;
        }
        synchronized (listenerMap) {
            listenerMap.remove(fileType);
        }
        AppMethodBeat.o(4629501);
    }

    /**
     * Removes every type's list, so later events reach no one until listeners are added again.
     */
    public void clearAllListener() {
        AppMethodBeat.i(852309613);
        synchronized (listenerMap) {
            listenerMap.clear();
        }
        AppMethodBeat.o(852309613);
    }

    public void onProgress(String fileType, int progress) {
        AppMethodBeat.i(4477929);
        if (TextUtils.isEmpty(fileType)) {
            AppMethodBeat.o(4477929);
            return;
        }
        // Read without the map lock; ConcurrentHashMap lookups are safe alongside the writers,
        // which do take the lock.
        List<FileStatusListenerV2> list = listenerMap.get(fileType);
        if (list == null || list.size() <= 0) {
            AppMethodBeat.o(4477929);
            return;
        }

        // Iterating a copy means a listener that adds or clears listeners from inside its callback
        // does not disturb this loop. The copy is taken through the synchronized list, so it
        // cannot interleave with a concurrent add.
        for (FileStatusListenerV2 fileStatusListener : new ArrayList<>(list)) {
            if (fileStatusListener == null) {
                continue;
            }
            fileStatusListener.onProgress(fileType, progress);
        }
        AppMethodBeat.o(4477929);
    }

    /**
     * Same drop rules and copy-then-iterate as onProgress; forwards the success flag to each
     * listener's onDecrypt.
     */
    public void onDecrypt(String fileType, boolean success) {
        AppMethodBeat.i(4839341);
        if (TextUtils.isEmpty(fileType)) {
            AppMethodBeat.o(4839341);
            return;
        }
        List<FileStatusListenerV2> list = listenerMap.get(fileType);
        if (list == null || list.size() <= 0) {
            AppMethodBeat.o(4839341);
            return;
        }

        for (FileStatusListenerV2 fileStatusListener : new ArrayList<>(list)) {
            if (fileStatusListener == null) {
                continue;
            }
            fileStatusListener.onDecrypt(fileType, success);
        }
        AppMethodBeat.o(4839341);
    }

    /**
     * Same pattern as onDecrypt, forwarding the success flag to onVerify.
     */
    public void onVerify(String fileType, boolean success) {
        AppMethodBeat.i(44142824);
        if (TextUtils.isEmpty(fileType)) {
            AppMethodBeat.o(44142824);
            return;
        }
        List<FileStatusListenerV2> list = listenerMap.get(fileType);
        if (list == null || list.size() <= 0) {
            AppMethodBeat.o(44142824);
            return;
        }

        for (FileStatusListenerV2 fileStatusListener : new ArrayList<>(list)) {
            if (fileStatusListener == null) {
                continue;
            }
            fileStatusListener.onVerify(fileType, success);
        }
        AppMethodBeat.o(44142824);
    }

    /**
     * Same pattern; file and downloadType reach every listener exactly as given, with no null
     * check on file.
     */
    public void onSuccess(String fileType, File file, int downloadType) {
        AppMethodBeat.i(963495706);
        if (TextUtils.isEmpty(fileType)) {
            AppMethodBeat.o(963495706);
            return;
        }
        List<FileStatusListenerV2> list = listenerMap.get(fileType);
        if (list == null || list.size() <= 0) {
            AppMethodBeat.o(963495706);
            return;
        }

        for (FileStatusListenerV2 fileStatusListener : new ArrayList<>(list)) {
            if (fileStatusListener == null) {
                continue;
            }
            fileStatusListener.onSuccess(fileType, file, downloadType);
        }
        AppMethodBeat.o(963495706);
    }

    /**
     * Same pattern; the one exception object is shared by all listeners of the type.
     */
    public void onFail(String fileType, Exception e) {
        AppMethodBeat.i(4580836);
        if (TextUtils.isEmpty(fileType)) {
            AppMethodBeat.o(4580836);
            return;
        }
        List<FileStatusListenerV2> list = listenerMap.get(fileType);
        if (list == null || list.size() <= 0) {
            AppMethodBeat.o(4580836);
            return;
        }

        for (FileStatusListenerV2 fileStatusListener : new ArrayList<>(list)) {
            if (fileStatusListener == null) {
                continue;
            }
            fileStatusListener.onFail(fileType, e);
        }
        AppMethodBeat.o(4580836);
    }

    /**
     * Same pattern, with only the type forwarded.
     */
    public void onCancel(String fileType) {
        AppMethodBeat.i(128700077);
        if (TextUtils.isEmpty(fileType)) {
            AppMethodBeat.o(128700077);
            return;
        }
        List<FileStatusListenerV2> list = listenerMap.get(fileType);
        if (list == null || list.size() <= 0) {
            AppMethodBeat.o(128700077);
            return;
        }

        for (FileStatusListenerV2 fileStatusListener : new ArrayList<>(list)) {
            if (fileStatusListener == null) {
                continue;
            }
            fileStatusListener.onCancel(fileType);
        }
        AppMethodBeat.o(128700077);
    }

    /**
     * Same pattern, forwarding the downloading flag.
     */
    public void isDownloading(String fileType, boolean isDownloading) {
        AppMethodBeat.i(4827021);
        if (TextUtils.isEmpty(fileType)) {
            AppMethodBeat.o(4827021);
            return;
        }
        List<FileStatusListenerV2> list = listenerMap.get(fileType);
        if (list == null || list.size() <= 0) {
            AppMethodBeat.o(4827021);
            return;
        }

        for (FileStatusListenerV2 fileStatusListener : new ArrayList<>(list)) {
            if (fileStatusListener == null) {
                continue;
            }
            fileStatusListener.isDownloading(fileType, isDownloading);
        }
        AppMethodBeat.o(4827021);
    }

    /**
     * Same pattern, forwarding the broken-down flag. Like every event method, it has no effect
     * after clearListener has been called for the type.
     */
    public void brokenDownStatus(String fileType, boolean isBrokenDown) {
        AppMethodBeat.i(4483516);
        if (TextUtils.isEmpty(fileType)) {
            AppMethodBeat.o(4483516);
            return;
        }
        List<FileStatusListenerV2> list = listenerMap.get(fileType);
        if (list == null || list.size() <= 0) {
            AppMethodBeat.o(4483516);
            return;
        }

        for (FileStatusListenerV2 fileStatusListener : new ArrayList<>(list)) {
            if (fileStatusListener == null) {
                continue;
            }
            fileStatusListener.brokenDownStatus(fileType, isBrokenDown);
        }
        AppMethodBeat.o(4483516);
    }
}
