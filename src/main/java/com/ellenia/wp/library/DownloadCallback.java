package com.ellenia.wp.library;

import java.io.File;

/**
 * Told how each URL of a DownloadRequest goes.
 */
public interface DownloadCallback {
    void onProgressChanged(String url, long finishedSize, long totalSize, int progress);

    void onSuccess(String url, File downloadFile);

    void onFailure(String url, Throwable throwable);

    void onCancelled(String url);

    /**
     * Whether the download resumes an interrupted one from its cached parts.
     */
    default void brokenDownStatus(String url, boolean isBeforeBroken) {
    }
}
