/*
 * Records launch step durations (total, ad, metadata, full, common config and a list of custom
 * costs) plus a start timestamp, as an Uploadable that gives no OSS maps and always reports itself
 * valid.
 */
package com.wp.apmLaunch.data

import com.wp.apm.evilMethod.core.AppMethodBeat
import com.wp.apmCommon.data.beans.Uploadable
import com.wp.apmCommon.utils.TimeUtil
import java.io.File

open class TimeCostBean : Uploadable() {

    //自定义任务耗时列表
    var otherCostTimes: List<Long>?=null
    //开始任务的时间点
    var startTime: Long
    /**
     * Set at construction from the same clock as startTime; toString leaves it out.
     */
    var originStartTime:Long
    //任务耗时总耗时
    var totalTime:Long = 0L
    //广告耗时
    var adCostTime:Long = 0L
    /**
     *数据后台获取成功的耗时
     * */
    var metaCostTime:Long = 0L
    /**
     * 启动过程最后耗时
     * */
    var fullyCostTime:Long = 0L
    /**
     *
     * 公共配置获取耗时
     * */
    var commonConfigCostTime:Long = 0L
    var status:Int = 0


    init {
        AppMethodBeat.i(19415774)
        // Two separate clock reads, so startTime and originStartTime can differ by the time
        // between them.
        startTime = TimeUtil.getCurrentTime()
        originStartTime = TimeUtil.getCurrentTime()
        AppMethodBeat.o(19415774)
    }

    override fun toString(): String {
        AppMethodBeat.i(4458226)
        val concatString = "TimeCostBean{status =$status, startTime=$startTime, " +
                "totalTime=$totalTime, adCostTime=$adCostTime, metaCostTime=$metaCostTime, " +
                "fullyCostTime=$fullyCostTime, commonConfigCostTime=$commonConfigCostTime, otherCostTimes=$otherCostTimes}"

        AppMethodBeat.o(4458226)
        return concatString
    }

    override fun assembleOssFileMap(): Map<String, File?>? {
        return null
    }

    override fun assembleOssContentMap(): MutableMap<String, String>? {
        return null
    }

    /**
     * No check: every instance passes.
     */
    override fun isValid(): Boolean {
        return true
    }


}
