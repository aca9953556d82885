/*
 * Implements UploadService as a no-op. Every method only writes an info log with its arguments,
 * and both sync methods return null, so callers see the same result as a failed upload.
 */
package com.wp.apmCommon.upload.oss;

import upload.UploadCallback;
import upload.UploadOptions;
import upload.UploadService;

import log.LogHelper;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class EmptyFileUploader implements UploadService {

    private static final String TAG = "EmptyFileUploader";

    @Override
    public void init(Context context, UploadCallback uploadCallback) {
        LogHelper.infoLog(false, TAG, "init()");
    }

    public void asyncUploadContent(byte[] originContents, String savedFileName, UploadOptions uploadOptions) {
        LogHelper.infoLog(false, TAG, "asyncUploadContent(),savedFileName="+savedFileName);
    }

    public void asyncUploadFile(String originFilePath, String savedFileName, UploadOptions uploadOptions) {
        LogHelper.infoLog(false, TAG, "asyncUploadFile(),originFilePath="+originFilePath+",savedFileName="+savedFileName);
    }

    @Override
    public String syncUploadContent(byte[] originContents, String savedFileName) {
        // A null result matches the failure value the other uploaders return.
        LogHelper.infoLog(false,TAG, "syncUploadContent(),savedFileName="+savedFileName+",return null");
        return null;
    }

    @Override
    public String syncUploadFile(String originFilePath, String savedFileName) {
        LogHelper.infoLog(false,TAG, "syncUploadFile(),originFilePath="+originFilePath+",savedFileName="+savedFileName+",return null");
        return null;
    }
}
