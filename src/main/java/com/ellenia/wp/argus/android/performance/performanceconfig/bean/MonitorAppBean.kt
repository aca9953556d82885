package com.ellenia.wp.argus.android.performance.performanceconfig.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 监控app端配置信息bean
 */

@Keep
data class MonitorAppBean(
        // 网络请求exception采样率
        var networkSampleRate : Int?,
        // 页面采样率
        var pageSampleRate : Int?,
        // 启动时长采样率
        var launchSampleRate : Int?,
        // 主键id
        var id : Int?,
        //app name
        var appName : String?,
        //App的id
        var appClassify : String?,
        var androidAppCode : String?,
        var androidSampleRate : Int?,
        var hostSampleRate : List<HostSampleBean>?,
        var iosAppCode : String?,
        var iosSampleRate : String?,
        var isDeleted : Int?,
        var updatedAt : String?,
        var createdAt : String?
): Serializable
