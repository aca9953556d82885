/*
 * Appends a video-related message and a CRLF to video.log in the app's external cache directory,
 * doing nothing when the manager reports a release build.
 */
package com.wellaria.zenverex.im.utils;

import com.wellaria.zenverex.im.EveManager;

/**
 * desc   :往log中写一些视频消息相关的信息
 */
public class VideoLogUtil {
    /**
     * 用于测试环境写log的方法，线上会直接返回
     */
    public static void writeFileFromString(String message) {
        if (EveManager.getInstance().isRelease()) {
            return;
        }
        String filePath = InitUtils.getApp().getExternalCacheDir().getAbsolutePath() + "/video.log";
        FileIOUtils.writeFileFromString(filePath, message, true);
        FileIOUtils.writeFileFromString(filePath, "\r\n", true);
    }
}
