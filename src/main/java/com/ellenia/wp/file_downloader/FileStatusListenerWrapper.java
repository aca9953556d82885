/*
 * Adapts a single-file status listener to the V2 interface, which adds a file type to each event.
 * Each event is forwarded to the wrapped listener without the file type. If the wrapped listener
 * is null, every call does nothing.
 */
package com.ellenia.wp.file_downloader;

import com.ellenia.wp.file_downloader.callback.FileStatusListener;
import com.ellenia.wp.file_downloader.callback.FileStatusListenerV2;

import java.io.File;

class FileStatusListenerWrapper implements FileStatusListenerV2 {

    private FileStatusListener listenerV1;

    public FileStatusListenerWrapper(FileStatusListener listenerV1) {
        this.listenerV1 = listenerV1;
    }

    /**
     * The fileType argument is dropped in every method, so the wrapped listener cannot tell which
     * file an event belongs to.
     */
    @Override
    public void brokenDownStatus(String fileType, boolean status) {
        if (listenerV1 != null) {
            listenerV1.brokenDownStatus(status);
        }
    }

    @Override
    public void isDownloading(String fileType, boolean isDownload) {
        if (listenerV1 != null) {
            listenerV1.isDownloading(isDownload);
        }
    }

    @Override
    public void onCancel(String fileType) {
        if (listenerV1 != null) {
            listenerV1.onCancel();
        }

    }

    @Override
    public void onDecrypt(String fileType, boolean success) {
        if (listenerV1 != null) {
            listenerV1.onDecrypt(success);
        }
    }

    @Override
    public void onFail(String fileType, Exception e) {
        if (listenerV1 != null) {
            listenerV1.onFail(e);
        }
    }

    @Override
    public void onProgress(String fileType, int progress) {
        if (listenerV1 != null) {
            listenerV1.onProgress(progress);
        }
    }

    /**
     * The folder and version id are passed through unchanged.
     */
    @Override
    public void onSuccess(String fileType, File forderPath, int versionId) {
        if (listenerV1 != null) {
            listenerV1.onSuccess(forderPath, versionId);
        }
    }

    @Override
    public void onVerify(String fileType, boolean success) {
        if (listenerV1 != null) {
            listenerV1.onVerify(success);
        }
    }
}
