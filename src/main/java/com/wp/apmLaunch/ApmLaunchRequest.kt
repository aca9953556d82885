/*
 * Reports app cold-start events and start-up cost data to a report endpoint by HTTP POST.
 * reportStartEvent lets only the first call per day in the main process through, then
 * doReportAppStartEvent works on the ApmCore executor. A fresh event is first stored through
 * DBManager, and its row id is deleted only after a successful upload, so failed uploads stay
 * stored for reportHistoryStartEvent to resend. A delayed task on the main handler clears the
 * shared hasReportAppStartEvent flag at the end of the day and reports again. reportAppStartSpend
 * sends a separate cost payload that is never stored.
 */
package com.wp.apmLaunch

import com.ellenia.wp.foundation.Foundation
import com.google.gson.reflect.TypeToken
import com.wp.apmCommon.http.EasyHttpRequest
import com.wp.apmCommon.http.EasyOkHttpClient
import com.wp.apmCommon.http.RequestParams
import com.wp.apmCommon.http.ResultCallback
import com.wp.apmCommon.utils.EnvUtil
import com.wp.apmCommon.utils.TimeUtil
import com.wp.apmLaunch.data.TimeCostBean
import com.wp.apmLaunch.data.db.DBManager
import apm.ApmCore
import log.LogHelper
import app.report.ReportAssembler
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

object ApmLaunchRequest {

    private const val PATH = "/index.php?_m=report"
    private const val TAG = "HadesApm.ApmLaunchRequest"

    /**
     * 防止重复上报冷启动事件
     */
    private var hasReportAppStartEvent: Boolean = false
    /**
     * The flag is set before the async upload starts, so a failed upload still blocks another
     * report that day; only the end-of-day task clears it.
     */
    private fun hasReportAppStartEvent(): Boolean {
        return hasReportAppStartEvent
    }

    private fun setHasReportAppStartEvent(hasReported: Boolean) {
        hasReportAppStartEvent = hasReported
    }


    /**
     * History mode needs an id above 0 and non-empty data; a call such as (t, 0, map) builds and
     * stores fresh data from t instead.
     */
    private fun doReportAppStartEvent(appStartTime: Long, historyId: Long?, historyData: Map<String, String>?){
        /**
         * 是否上报旧的冷启动数据
         * historyId 唯一标识符，判断是否为有效的 id
         * historyData 上报的数据， 判断是否为有效的数据
         */
        val isReportingHistory =
            historyId != null && historyId > 0L && (historyData != null && historyData.isNotEmpty())
        // Any exception thrown while building or storing is only printed, so that event is neither
        // sent nor kept.
        ApmCore.getInstance().executor.execute(Runnable {
            try {
                //构建上报数据
                val reportData = if (isReportingHistory) {
                    // isReportingHistory already proved historyData non-null here.
                    historyData!!
                }else{
                    ReportAssembler.buildAppStartData(appStartTime)
                }
                //有效的id
                val recordId: Long? = if (isReportingHistory) {
                    // A history upload reuses its stored row id, while a fresh event is inserted
                    // first so the row outlives a failed request.
                    historyId
                }else {
                    //上报当前的冷启动数据，先将数据入库
                    saveCurLaunchEventToDb(reportData)
                }
                val realReportUrl = buildReportUrl()
                val _request_ = EasyHttpRequest.buildPostRequest(
                    realReportUrl,
                    ReportAssembler.appName,
                    RequestParams(reportData)
                )
                // The call is asynchronous; onError only logs, leaving the stored row for a later
                // history pass.
                EasyOkHttpClient.enqueue(_request_, object : ResultCallback() {
                    override fun onError(call: Call?, e: IOException) {
                        LogHelper.errorLog(false,TAG,"${e.message}, isReportingHistory:$isReportingHistory")
                    }
                    override fun onSuccess(call: Call?, response: Response) {
                        try {
                            // A null body makes !! throw into the catch below, so
                            // deleteDbRecordWhenUploadSuccess is skipped and the row stays.
                            val data = response.body()!!.string()
                            LogHelper.debugLog(false, TAG, "reportStartEvent isReportingHistory-> $isReportingHistory , data -> $data  isReportingHistory, realReportUrl -> $realReportUrl")
                            //上报成功后，删除数据库中对应的记录
                            deleteDbRecordWhenUploadSuccess(recordId)
                        }catch (e: Exception) {
                            e.printStackTrace()
                            LogHelper.errorLog(true, TAG, "e -> ${e.message}")
                        }
                    }
                })
            }catch (e: Exception) {
                e.printStackTrace()
            }
        })

    }

    /**
     * The returned insert id is the key later used to delete the row after upload.
     */
    private fun saveCurLaunchEventToDb(params: Map<String, String>): Long {
        return DBManager.insertStartEvent(params)
    }

    private fun buildReportUrl(): String {
        return EnvUtil.getLaunchHostWithEnv() + PATH
    }

    /**
     * 校验冷启动时间是否无效：时间不大于0，或者不在30天之内。
     * 超过30天，就不需要上报这个记录了。
     */
    private fun isAppStartTimeInValid(appStartTime: Long): Boolean {
        // A start time of 0 or below is invalid, and so is one 31 days old, because
        // isWithinDays(…, 30) fails for it.
        return ((appStartTime <= 0) || !TimeUtil.isWithinDays(appStartTime, 30))
    }

    private fun deleteDbRecordWhenUploadSuccess(recordId: Long?) {
        // A null id or one of 0 or below deletes nothing.
        if (recordId != null && recordId > 0L) {
            DBManager.deleteStartEventById(recordId)
        }
    }

    private fun doAcrossDaysDetection() {
        /**
         * 到达当天结束时，将hasReportAppStartEvent重置为false，并重新上报冷启动数据
         */
        val timeToMidnight = TimeUtil.getTodayEnd() - TimeUtil.getCurrentTime()
        // If the day ends at 24:00 and it is now 22:00, the delay is two hours in the units
        // TimeUtil returns, which postDelayed reads as milliseconds; a gap of 0 or below schedules
        // nothing.
        if (timeToMidnight <= 0) {
            LogHelper.errorLog(false, TAG, "The current time is already past midnight")
            return
        }
        val mainHandler = Foundation.getWPFHandlerThread().defaultMainHandler
        mainHandler.postDelayed({
            // The flag must be cleared first or reportStartEvent would return at once; that call
            // schedules the next day's task, so the chain repeats daily while the process lives.
            setHasReportAppStartEvent(false)
            reportStartEvent(TimeUtil.getCurrentTime())
        }, timeToMidnight)
    }

    /**
     * 冷启动事件上报主方法
     */
    fun reportStartEvent(appStartTime: Long) {
        // At the end of the day appStartTime is the current time, not a real launch time.
        if (hasReportAppStartEvent()) {
            //已经上报过，不重复上报启动事件
            return
        }
        val wpfApplication = Foundation.getWPFApplication()
        if (!wpfApplication.isMainProcess) {
            LogHelper.debugLog(false, TAG, "reportStartEvent is not MainProcess just return...")
            return
        }
        // The flag is set before doReportAppStartEvent, so later calls return even while the
        // upload is pending.
        setHasReportAppStartEvent(true)
        doReportAppStartEvent(appStartTime,null,null)
        //跨天检测
        doAcrossDaysDetection()
    }

    /**
     * 上报历史上的未上报过的冷启动事件
     */
    fun reportHistoryStartEvent() {
        // This path ignores hasReportAppStartEvent, so it can run next to a fresh report.
        ApmCore.getInstance().executor.execute(Runnable {
            try {
                val allStartEvents = DBManager.getAllStartEvents()
                if (allStartEvents.isNotEmpty()) {
                    val eventsIterator = allStartEvents.iterator()
                    while (eventsIterator.hasNext()) {
                        val (id, startTime, dataJson) = eventsIterator.next()
                        // Rows that are too old or have an invalid start time are deleted rather
                        // than sent.
                        if (isAppStartTimeInValid(startTime)) {
                            DBManager.deleteStartEventById(id)
                            LogHelper.warnLog(true, TAG, "reportHistoryStartEvent invalid time: $startTime just delete historyEvent")
                            continue
                        }
                        // Malformed JSON throws into the catch below, which clears every stored
                        // event, including valid rows not yet reached.
                        val historyData: Map<String, String> = Foundation.getWPFGson().fromJson(dataJson, object : TypeToken<Map<String, String>>() {}.type)
                        if (historyData.isEmpty()) {
                            DBManager.deleteStartEventById(id)
                            continue
                        }
                        // Each valid row gets its own request, and it is deleted only when that
                        // request succeeds.
                        doReportAppStartEvent(startTime, id, historyData)
                    }
                }
            } catch (e: Exception) {
                /**
                 * 内部捕获各个参数解析问题，如果出现逻辑异常，不需要再反复读取数据库，直接删除
                 */
                DBManager.clearAllStartEvents()
            }
        })
    }

    //--------------------启动耗时start------------------------------

    /**
     * 启动耗时上报
     */
    fun reportAppStartSpend(costBean: TimeCostBean?) {
        try {
            // The payload is built on the caller's thread and never stored, so a failed upload of
            // it is lost.
            val timeData = ReportAssembler.buildStartSpendData(costBean)
            val realReportUrl = buildReportUrl()
            val _request_ = EasyHttpRequest.buildPostRequest(
                realReportUrl,
                ReportAssembler.appName,
                RequestParams(timeData)
            )
            EasyOkHttpClient.enqueue(_request_, object : ResultCallback() {
                override fun onError(call: Call?, e: IOException) {
                    LogHelper.errorLog(false, TAG, "${e.message}")
                }
                override fun onSuccess(call: Call?, response: Response) {
                    try {
                        val data = response.body()!!.string()
                        LogHelper.debugLog(false, TAG, "reportAppStartSpend realReportUrl-> $realReportUrl , data -> $data")
                    }catch (e: Exception) {
                        e.printStackTrace()
                        LogHelper.errorLog(true, TAG, "e -> ${e.message}")
                    }
                }
            })
        }catch (e: Exception) {
            e.printStackTrace()
            LogHelper.errorLog(true, TAG, "e -> ${e.message}")
        }
    }
    //---------------------冷启动耗时end----------------

}
