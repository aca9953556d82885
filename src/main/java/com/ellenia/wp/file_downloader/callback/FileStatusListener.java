/*
 * Deprecated callback set for one download's lifecycle; no method takes a file type, so a call
 * does not say which package it refers to, which FileStatusListenerV2 adds.
 */
package com.ellenia.wp.file_downloader.callback;

import java.io.File;

/**
 *<br> ClassName:   FileStatusListener
 */
@Deprecated
public interface FileStatusListener {

    @Deprecated
    void isDownloading(boolean is);

    @Deprecated
    void onCancel();

    @Deprecated
    void onFail(Exception exception);

    @Deprecated
    void onProgress(int downloadProgress);

    @Deprecated
    void onSuccess(File file, int version);

    @Deprecated
    void onVerify(boolean match);

    @Deprecated
    void onDecrypt(boolean succeed);

    @Deprecated
    void brokenDownStatus(boolean done);

}
