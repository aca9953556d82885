package com.ellenia.wp.library;

import java.io.File;

/**
 * 内部回调
 */
interface InnerDownloadCallBack {

    /**
     * Receives the local file that holds the downloaded data for this request.
     */
    void onSuccess(File file);

    /**
     * 失败回调此方法触发
     *
     * @param throwable 异常
     */
    void onFailure(Throwable throwable);


    /**
     * @param curLength  总共下载了多少
     * @param totalSize  需要下载的数据的总大小
     * @param currentPer 总共下载的百分比
     */
    void onProgressChanged(long curLength, long totalSize, int currentPer);

    /**
     * 断点状态
     */
    void brokenDownStatus(boolean enable);

    /**
     * 取消
     */
    void onCancelled();
}
