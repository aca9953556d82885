/*
 * Fans each config-check result out to every added FileConfigListenerV2, while being a
 * FileConfigListenerV2 itself. A result is a failure, no update, or a list of update messages.
 * Listeners live in a CopyOnWriteArraySet, so each loop walks a snapshot taken when it starts, and
 * listeners added during dispatch get only later events.
 */
package com.ellenia.wp.file_downloader;

import com.ellenia.wp.file_downloader.callback.FileConfigListenerV2;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

class CompositeFileConfigListener implements FileConfigListenerV2 {
    /**
     * Because this is a set, adding the same listener twice leaves one copy. It also accepts null,
     * which the dispatch loops skip.
     */
    private final CopyOnWriteArraySet<FileConfigListenerV2> listenerList;

    public CompositeFileConfigListener() {
        AppMethodBeat.i(4840335);
        listenerList = new CopyOnWriteArraySet<>();
        AppMethodBeat.o(4840335);
    }

    public void addListener(FileConfigListenerV2 fileConfigListener) {
        AppMethodBeat.i(1994627455);
        listenerList.add(fileConfigListener);
        AppMethodBeat.o(1994627455);
    }

    @Override
    public void onFailure(Exception e) {
        AppMethodBeat.i(4505556);
        for (FileConfigListenerV2 fileConfigListener : listenerList) {
            if (fileConfigListener == null) {
                continue;
            }
            fileConfigListener.onFailure(e);
        }
        AppMethodBeat.o(4505556);
    }

    @Override
    public void onNoUpdateMessage() {
        AppMethodBeat.i(4599244);
        for (FileConfigListenerV2 fileConfigListener : listenerList) {
            if (fileConfigListener == null) {
                continue;
            }
            fileConfigListener.onNoUpdateMessage();
        }
        AppMethodBeat.o(4599244);
    }

    @Override
    public void onUpdateMessage(List<String> messageList) {
        AppMethodBeat.i(4486668);
        for (FileConfigListenerV2 fileConfigListener : listenerList) {
            if (fileConfigListener == null) {
                continue;
            }
            // The same list object is passed to every listener, so a change one listener makes to
            // it is seen by the listeners notified after it.
            fileConfigListener.onUpdateMessage(messageList);
        }
        AppMethodBeat.o(4486668);
    }

    /**
     * Counts distinct entries, including a null entry if one was added.
     */
    public int size() {
        AppMethodBeat.i(430572014);
        int size = listenerList.size();
        AppMethodBeat.o(430572014);
        return size;
    }
}
