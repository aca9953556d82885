/*
 * Tracks one cold launch in a single TimeCostBean: init copies the expected activity chains and
 * hooks the activity lifecycle callbacks, start and endLaunchEvent time named steps,
 * submitStartTime sets the first-screen time and submitFullyTime the fully-drawn time, after which
 * the bean is reported. isInterrupt and done are the shared gates; once either is true, later
 * starts and submits do nothing.
 */
package com.wp.apmLaunch

import android.app.Application
import android.content.Context
import com.wp.apmCommon.utils.TimeUtil
import com.wp.apmLaunch.config.LaunchConfig
import com.wp.apmLaunch.config.LaunchConst
import com.wp.apmLaunch.data.TimeCostBean
import com.wp.apmSdk.HadesApm
import java.util.LinkedList

/**
 * Measures one cold launch: the time to the first screen (submitStartTime), the time until it is
 * fully drawn (submitFullyTime) and the timed steps in between (ad, config), and reports them once
 * the launch is complete. A launch that leaves the expected activity sequences, is interrupted or
 * takes longer than the limits is not reported.
 */
class LaunchService : ILaunchService {

    /**
     * Only ever set to true in this class, so an interrupted launch stays unreported.
     */
    @Volatile
    var isInterrupt: Boolean = false
        private set

    /**
     * The expected activity sequences, consumed one activity per created activity.
     */
    var list: List<LinkedList<String>> = emptyList()
        private set

    private var costBean: TimeCostBean? = null
    private val eventStarts = HashMap<String, Long>()
    private var adStatus = LaunchConst.NO_AD
    private var done = false

    fun hasDone(): Boolean = done

    override fun init(application: Context, config: LaunchConfig) {
        if (!config.launchSwitch) {
            isInterrupt = true
            return
        }
        // Each chain is copied into a fresh LinkedList, so consuming it leaves the config's lists
        // unchanged.
        list = config.starters?.map { LinkedList(it) } ?: emptyList()
        costBean = TimeCostBean().also {
            it.startTime = config.startTime
            it.originStartTime = config.startTime
        }
        (application.applicationContext as? Application)
            ?.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks(this, config.startTime))
    }

    override fun startLaunchEvent(type: String) {
        if (isInterrupt || done) return
        eventStarts[type] = TimeUtil.getCurrentTime()
    }

    override fun endLaunchEvent(type: String) {
        // Removing the start means an end without a matching start, or a second end, is ignored.
        val start = eventStarts.remove(type) ?: return
        val bean = costBean ?: return
        val cost = TimeUtil.getCurrentTime() - start
        when (type) {
            HadesApm.ApmInitLaunchParam.EventType.AD.type -> {
                bean.adCostTime = cost
                // An ad that ran counts as not skipped unless a click has already set the status.
                if (adStatus == LaunchConst.NO_AD) adStatus = LaunchConst.NOT_SKIP_AD
            }
            HadesApm.ApmInitLaunchParam.EventType.Config.type -> bean.commonConfigCostTime = cost
            else -> bean.otherCostTimes = (bean.otherCostTimes ?: emptyList()) + cost
        }
    }

    override fun submitStartTime() {
        val bean = costBean ?: return
        if (isInterrupt || done) return
        // Measured from the configured start: a start of 1000 and a current time of 2800 give 1800
        // ms.
        bean.totalTime = TimeUtil.getCurrentTime() - bean.startTime
        filterIllegalEvent(bean.totalTime)
    }

    override fun submitFullyTime() {
        val bean = costBean ?: return
        // A fully-drawn time only counts after submitStartTime has set a positive totalTime.
        if (isInterrupt || done || bean.totalTime <= 0L) return
        bean.fullyCostTime = TimeUtil.getCurrentTime() - bean.startTime
        if (bean.totalTime > LaunchConst.TTID_TIME_LIMIT || bean.fullyCostTime > LaunchConst.TTFD_TIME_LIMIT) {
            interrupt()
            return
        }
        bean.status = adStatus
        // done is set before reporting, so a second call returns early and the bean is sent only
        // once.
        done = true
        ApmLaunchRequest.reportAppStartSpend(bean)
    }

    override fun clickAdDetail() {
        adStatus = LaunchConst.NOT_SKIP_AD
    }

    override fun clickSkipAd() {
        adStatus = LaunchConst.SKIP_AD
    }

    override fun filterIllegalEvent(duration: Long) {
        if (duration > LaunchConst.TTID_TIME_LIMIT) {
            interrupt()
        }
    }

    override fun interrupt() {
        isInterrupt = true
    }

    override fun reportHistoryEvent() {
        ApmLaunchRequest.reportHistoryStartEvent()
    }

    override fun reportAppStartEvent(appStartTime: Long) {
        ApmLaunchRequest.reportStartEvent(appStartTime)
    }
}
