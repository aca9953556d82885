package com.ellenia.wp.file_downloader.callback;

/**
 *<br> ClassName:   FileConfigListener
 *<br> Description: 已废弃
 */
@Deprecated
public interface FileConfigListener {

    /**
     * 有更新
     */
    @Deprecated
    void onUpdateMessage();

    /**
     * 没有更新
     */
    @Deprecated
    void onNoUpdateMessage();

    /**
     * 获取配置失败
     */
    @Deprecated
    void onFailure(Exception exception);
}
