/*
 * Per-file-type download callbacks: every method takes fileType first, so one listener can tell
 * apart events for several packages across progress, verification, decryption, success, failure
 * and cancel.
 */
package com.ellenia.wp.file_downloader.callback;

import java.io.File;

/**
 * <br> ClassName:   FileStatusListenerV2
 */
public interface FileStatusListenerV2 {

    void isDownloading(String fileType, boolean is);


    void onCancel(String fileType);


    void onFail(String fileType, Exception exception);


    void onProgress(String fileType, int downloadProgress);


    void onSuccess(String fileType, File file, int version);


    void onVerify(String fileType, boolean match);


    void onDecrypt(String fileType, boolean succeed);


    void brokenDownStatus(String fileType, boolean done);

}
