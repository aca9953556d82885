/*
 * Delegates uploads to the Foundation upload manager with UploadType.SDK, a null fourth argument
 * and an empty fifth argument, and returns its string result. Only syncUploadFile checks the
 * switch and the path first; syncUploadContent passes its arguments straight through. init and
 * both async methods have empty bodies.
 */
package com.wp.apmCommon.upload.oss;

import upload.UploadCallback;
import upload.UploadOptions;
import upload.UploadService;

import log.LogHelper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.oss.IUploader;

import java.io.File;

@Keep
public class OssFileUploader implements UploadService {

    private static final String TAG = "OssFileUploader";

    /**
     * Read only by checkParamInValid, so it affects file uploads and not content uploads.
     */
    private boolean ossSwitch;  //oss upload switch

    public OssFileUploader(boolean ossSwitch) {
        this.ossSwitch = ossSwitch;
    }

    @Override
    public void init(Context context, UploadCallback uploadCallback) {
    }

    public void asyncUploadContent(byte[] originContents, String savedFileName, UploadOptions uploadOptions) {
    }

    @Override
    public String syncUploadContent(byte[] originContents, String savedFileName) {
        return Foundation.getWPFUploadManager().syncUploadContent(
                originContents,
                savedFileName,
                IUploader.UploadType.SDK,
                null,
                ""
        );
    }

    public void asyncUploadFile(String originFilePath, String savedFileName, UploadOptions uploadOptions) {
    }

    @Override
    public String syncUploadFile(String originFilePath, String savedFileName) {
        // Returns null without calling the manager when the switch is off or the file is unusable.
        if (checkParamInValid(originFilePath, savedFileName)) return null;

        return Foundation.getWPFUploadManager().syncUploadFile(
                originFilePath,
                savedFileName,
                IUploader.UploadType.SDK,
                null,
                ""
        );
    }

    /**
     * Returns true for invalid input: switch off, an empty path or name, or a path that is missing
     * or not a regular file.
     */
    private boolean checkParamInValid(String originFilePath, String savedFileName) {
        if (!ossSwitch || TextUtils.isEmpty(originFilePath) || TextUtils.isEmpty(savedFileName)
                || !(new File(originFilePath)).exists() || !(new File(originFilePath)).isFile()) {
            LogHelper.errorLog(true, TAG, "syncUploadFile() failed,awsSwitch=" + ossSwitch + ", params:originFilePath ="
                    + originFilePath + ",savedFileName=" + savedFileName);
            return true;
        }
        return false;

    }
}
