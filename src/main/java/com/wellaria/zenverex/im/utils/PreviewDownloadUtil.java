/*
 * Downloads the full-size image of a chat message to a local path and reports progress, completion
 * and errors through a small listener interface. downloadImage fills a DownloadParam and builds
 * two SDK callbacks, one for progress and one for the final outcome. It passes both, each wrapped
 * in an IMCallback, to MessageCenter. Every forwarding step checks the listener for null, so a
 * null listener still starts the download but gets no notifications.
 */
package com.wellaria.zenverex.im.utils;

import androidx.annotation.NonNull;

import com.tencent.imsdk.common.IMCallback;
import com.tencent.imsdk.message.DownloadParam;
import com.tencent.imsdk.message.DownloadProgressInfo;
import com.tencent.imsdk.message.MessageCenter;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class PreviewDownloadUtil {

    /**
     * onError can arrive through either the progress callback or the completion callback below.
     */
    public interface PreviewDownloadCallback {
        void onSuccess();
        void onProgress(long currentSize, long totalSize);
        void onError(int code, String desc);
    }

    //下载原图
    public void downloadImage(@NonNull String filePath, String msgID,
                              PreviewDownloadCallback downloadCallback) {
        DownloadParam downloadParam = new DownloadParam();
        // The message ID is stored in the download URL field; filePath is where the file is saved.
        downloadParam.setDownloadUrl(msgID);
        downloadParam.setFileSavePath(filePath);

        // This callback's onSuccess carries a progress snapshot, so it is turned into onProgress,
        // not completion.
        V2TIMValueCallback<DownloadProgressInfo> downloadCb = new V2TIMValueCallback<DownloadProgressInfo>() {
            @Override
            public void onSuccess(DownloadProgressInfo info) {
                if(downloadCallback != null) {
                    downloadCallback.onProgress(info.getCurrentSize(), info.getTotalSize());
                }
            }

            @Override
            public void onError(int code, String desc) {
                if(downloadCallback != null){
                    downloadCallback.onError(code, desc);
                }
            }
        };

        // Only this callback signals that the download has finished.
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if(downloadCallback != null){
                    downloadCallback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if(downloadCallback != null){
                    downloadCallback.onError(code, desc);
                }
            }
        };

        // The wrappers only call super, so each result goes to the SDK callback given to its
        // constructor.
        MessageCenter.getInstance().downloadMessageElement(downloadParam, new IMCallback<DownloadProgressInfo>(downloadCb) {
            @Override
            public void fail(int code, String msg) {
                super.fail(code, msg);
            }

            @Override
            public void success(DownloadProgressInfo data) {
                super.success(data);
            }
        }, new IMCallback(callback) {
            @Override
            public void fail(int code, String msg) {
                super.fail(code, msg);
            }

            @Override
            public void success(Object data) {
                super.success(data);
            }
        });
    }
}
