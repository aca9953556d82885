/*
 * Runs a subclass's action once after an initial delay and then about once per polling period,
 * driven by ticks from the HDLXManager poll loop. start registers a one-shot init task. When that
 * task's deadline passes, it runs the action, swaps itself for the periodic pollTask and sets
 * pollTask's first deadline. Both tasks drop ticks that come before their elapsedRealtime
 * deadlines, so timing is only as fine as the loop's ticks. stop unregisters both tasks, and the
 * running flag rejects a second start or stop.
 */
package com.ellenia.wp.argus.android.schedule

import android.content.Context
import android.os.SystemClock
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.poll.HDLXManager
import com.ellenia.wp.poll.HDPollTask
import java.util.concurrent.TimeUnit

private const val TAG = "ApproximateDelayPoller"

abstract class ApproximateDelayPoller(
    context: Context,
    initialDelaySeconds: Int,
    pollingPeriodSeconds: Int,
    internal val pollerTag: String,
    //若不设置全局调度器，则直接在轮询任务的回调线程中执行
    scheduler: GlobalTaskScheduler?
) : AbstractFixedDelayPoller(initialDelaySeconds, pollingPeriodSeconds, scheduler) {

    /**
     * Built once and reused across start and stop; getPollTime returns the period current at the
     * call, not the value passed to the constructor, so resetPollingPeriodSec changes it without
     * re-registering.
     */
    internal val pollTask: HDPollTask by lazy {
        object : HDPollTask(pollerTag, secondsToMillis(this@ApproximateDelayPoller.pollingPeriodSeconds)) {
            override fun getPollTime(): Long {
                return secondsToMillis(this@ApproximateDelayPoller.pollingPeriodSeconds)
            }

            override fun onPoll() {
                // The deadline comes from the init task's tick time plus one period, so an early
                // tick right after the swap does not run the action twice.
                if (SystemClock.elapsedRealtime() < pollTaskFirstExecuteWhen) {
                    //未到首次执行时间，跳过本次轮询
                    InternalLog.d(TAG, "$pollerTag pollTask onPoll skip")
                    return
                }
                InternalLog.d(TAG, "$pollerTag pollTask onPoll")
                scheduleAction()
            }
        }
    }

    @Volatile
    internal var pollTaskFirstExecuteWhen = 0L

    init {
        InternalLog.d(
            TAG,
            "$pollerTag initialDelaySeconds:$initialDelaySeconds, pollingPeriodSeconds:$pollingPeriodSeconds"
        )
        // Called for every instance; both poll tasks registered later are driven by this manager.
        HDLXManager.init(context,false,false)
        HDLXManager.getInstance().start(1000)
    }

    override fun resetPollingPeriodSec(seconds: Int) {
        if (pollingPeriodSeconds != seconds) {
            pollingPeriodSeconds = seconds
        }
    }

    //Poller 运行状态
    @Volatile
    private var running: Boolean = false

    /**
     * Kept so stop can unregister the init task even if it has not fired yet.
     */
    @Volatile
    private var pendingInitTask: HDPollTask? = null

    override fun start() {
        if (running) {
            InternalLog.w(TAG, "$pollerTag is already running, can not start again")
            return
        }

        InternalLog.d(TAG, "poller starting")
        // Captured by the task below and set before it is registered.
        var initDelayTaskFirstExecuteWhen = 0L
        val initDelayTask =
            object : HDPollTask("$pollerTag-init", secondsToMillis(initialDelaySeconds)) {
                override fun onPoll() {
                    val currentTime = SystemClock.elapsedRealtime()
                    if (currentTime < initDelayTaskFirstExecuteWhen) {
                        //未到初始延迟时间，跳过本次轮询
                        InternalLog.d(TAG, "initDelayTask onPoll, skip")
                        return
                    } else {
                        InternalLog.d(TAG, "$pollerTag  initDelayTask onPoll")
                    }

                    scheduleAction()
                    //初始延迟任务执行后，切换为周期轮询任务
                    InternalLog.d(TAG, "$pollerTag  register poll task")
                    // pollTask is registered before this task removes itself, and both happen on
                    // this single due tick, so the action runs once here.
                    HDLXManager.getInstance().registerPollTask(pollTask)
                    HDLXManager.getInstance().unregisterPollTask(this)
                    pollTaskFirstExecuteWhen =
                        currentTime + secondsToMillis(pollingPeriodSeconds)

                }

            }
        initDelayTaskFirstExecuteWhen = SystemClock.elapsedRealtime() + secondsToMillis(
            initialDelaySeconds
        )
        pendingInitTask = initDelayTask
        HDLXManager.getInstance().registerPollTask(initDelayTask)
        // Set only after registration succeeds, so a throw above leaves the poller stoppable as
        // not running.
        running = true
    }

    override fun stop() {
        if (running) {
            // Both are unregistered because stop may come before or after the init task has
            // swapped itself for pollTask.
            pendingInitTask?.let { HDLXManager.getInstance().unregisterPollTask(it) }
            pendingInitTask = null
            HDLXManager.getInstance().unregisterPollTask(pollTask)
            running = false
        } else {
            InternalLog.w(TAG, "$pollerTag is not running, can not stop")
        }
    }


    /**
     * Widens to Long before converting, e.g. 60 becomes 60000 ms.
     */
    internal fun secondsToMillis(seconds: Int) = TimeUnit.SECONDS.toMillis(seconds.toLong())


}
