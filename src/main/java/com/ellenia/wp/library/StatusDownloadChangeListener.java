package com.ellenia.wp.library;

/**
 * 下载 状态 监听改变的 回调
 */
interface StatusDownloadChangeListener {
    /**
     * 分段下载 描述为 0 到 threadSize - 1 正整数 因为方便数组
     */
    void optionPartChange(int threadSize, long total, long size, Exception e);

    /**
     * Reports an error status together with the exception that caused it.
     */
    void optionErrorStatusChange(int errorStatus, Exception e);

    /**
     * 正常的下载状态
     */
    void optionNormalStatusChange(int normalStatus);
    /**
     * 断点状态
     */
    void optionBrokenDownStatus(boolean enable);
}
