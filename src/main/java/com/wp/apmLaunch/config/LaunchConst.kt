/*
 * Gathers launch-tracking limits in milliseconds, the report request path, the history window in
 * days and the ad outcome codes.
 */
package com.wp.apmLaunch.config

/**
 * All values are compile-time constants, so 20*1000 is folded to 20000.
 */
object LaunchConst {

    /**
     * pageFinished(onCreated到onResume)User Visible超过20s为非正常数据
     * */
    const val TTFD_TIME_LIMIT=   20*1000

    /**
     * pageFinished(onCreated到onResume)提示极有可能丢帧的事件超过10s为卡顿
     * */
    const val  TTID_RADAR_LIMIT = 10*1000

    /**
     * TTID超过15s为非正常数据
     * */
    const val  TTID_TIME_LIMIT = 15*1000


    const val REPORT_PATH="/index.php?_m=report"

/**
 * 历史上报时，提交前30天的日志文件
 * */
    const val HISTORY_REPORT_EVENT_MAX_DAYS=30

    //不跳过广告
    const val NOT_SKIP_AD=1
    //无广告
    const val NO_AD=0
    //跳过广告（点击跳过按钮）
    const val SKIP_AD=2
}
