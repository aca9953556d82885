/*
 * Each function sends one fixed radar event, a key and a message, through Foundation's uni log.
 * There is one function per kind of APM problem: config parse or HTTP failure, memory, thread and
 * CPU thresholds, frame-rate freezes, low memory, slow methods and slow cold launch. None takes
 * arguments or returns a value, so callers decide when a report is due and how often.
 */
package com.wp.apmCommon.utils

import com.ellenia.wp.foundation.Foundation

/**
 * Radar 数据上报工具
 * */
object RadarUtil {
    /**
     * 上报配置服务错误类型 Radar
     * */
    fun reportApmConfigServerError2Radar() {
        // Both the key and the message here describe a failure to parse config data.
        Foundation.getUniLog().radar("hadesapm_parse_config_data_error","parse Apm config data error")
    }

    /**
     * 上报 http 请求服务错误类型 Radar
     * */
    fun reportApmConfigHttpError2Radar() {
        Foundation.getUniLog().radar("hadesapm_get_config_http_error", "get Apm config http error")
    }

    /**
     * 上报内存超阈值 Radar
     * */
    fun reportMemoryThreshold2Radar() {
        Foundation.getUniLog().radar("hadesapm_memory_threshold", "Frequent memory overshold")
    }
    /**
     * 上报帧率导致卡顿 Radar
     * */
    fun reportFpsFreeze2Radar() {
        Foundation.getUniLog().radar("hadesapm_fps_freeze", "Frequent fps freeze")
    }

    /**
     * 上报cpu约线导致卡顿 Radar
     * */
    fun reportCpuThreshold2Radar() {
        // This event uses its key text as its message as well.
        Foundation.getUniLog().radar("hadesapm_cpu_threshold", "hadesapm_cpu_threshold")
    }

    /**
     * 上报低内存导致卡顿 Radar
     * */
    fun reportLowMemory2Radar() {
        Foundation.getUniLog().radar("hadesapm_memory_low", "Frequent low memory")
    }

    /**
     * 上报耗时方法卡顿 Radar
     * */
    fun reportEvilMethod2Radar() {
        Foundation.getUniLog().radar("hadesapm_evil_method", "Frequent evil method")
    }

    /**
     * 上报冷启动时ttid过长 Radar
     * */
    fun reportSlowLaunch2Radar() {
        Foundation.getUniLog().radar("hadesapm_launch_slow", "Frequent slow ttid")
    }
    /**
     * 上报线程超阈值 Radar
     * */
    fun reportThreadThreshold2Radar() {
        Foundation.getUniLog().radar("hadesapm_thread_threshold", "Frequent thread overshold")
    }
}
