package com.ellenia.wp.file_downloader.callback;

import java.util.List;

/**
 * <br> ClassName:   FileConfigListenerV2
 */
public interface FileConfigListenerV2 {

    /**
     * 有更新
     */
    void onUpdateMessage(List<String> fileTypes);

    /**
     * 没有更新
     */
    void onNoUpdateMessage();

    /**
     * 获取配置失败
     */
    void onFailure(Exception exception);
}
