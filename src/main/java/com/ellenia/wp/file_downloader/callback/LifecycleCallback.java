package com.ellenia.wp.file_downloader.callback;

/**
 *<br> ClassName:   LifecycleCallback
 *<br> Description: 外部启动和退出后台时的App状态回调
 */
public interface LifecycleCallback {

    /**
     * 外部启动和退出后台时的App状态
     *
     * @param isForeground App是否处于前台
     */
    void onState(boolean isForeground);
}
