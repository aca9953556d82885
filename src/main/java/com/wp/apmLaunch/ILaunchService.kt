package com.wp.apmLaunch

import android.content.Context
import com.wp.apmLaunch.config.LaunchConfig

/**
 *
 * 启动耗时，管理类
 */
interface ILaunchService {

    /**
     * 初始化启动
     */
    fun init(application: Context, config: LaunchConfig)

    /**
     * 开始启动事件
     * @param type 启动的类型
     */
    fun startLaunchEvent(type: String)

    /**
     * 设置启动结束事件时间戳
     * @param type 启动结束的类型
     */
    fun endLaunchEvent(type: String)

    /**
     * 提交启动开始时间
     */
    fun submitStartTime()

    /**
     * 提交完全启动时间
     */
    fun submitFullyTime()

    /**
     * 点击广告详情
     */
    fun clickAdDetail()

    /**
     * 点击跳过广告
     */
    fun clickSkipAd()

    /**
     * 过滤我们不需要的事件
     */
    fun filterIllegalEvent(duration: Long)

    /**
     * 中断当前的启动耗时统计
     */
    fun interrupt()

    /**
     * 触发上报历史事件
     */
    fun reportHistoryEvent()

    /**
     * 上报启动时间（传入启动时间点）
     */
    fun reportAppStartEvent(appStartTime: Long)
}
