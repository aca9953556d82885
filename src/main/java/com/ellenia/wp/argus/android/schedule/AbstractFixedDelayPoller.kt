/*
 * Base for pollers: scheduleAction hands realAction to the given scheduler, or runs it on the
 * calling thread when none is given; subclasses implement timing and lifecycle.
 */
package com.ellenia.wp.argus.android.schedule

abstract class AbstractFixedDelayPoller(
    val initialDelaySeconds: Int,
    @Volatile var pollingPeriodSeconds: Int,
    //若不设置全局调度器，则直接在轮询任务的回调线程中执行
    private val scheduler: GlobalTaskScheduler?
) {

    fun scheduleAction() {
        scheduler?.schedule {
            realAction()
        } ?: realAction()
    }

    abstract fun realAction()

    abstract fun resetPollingPeriodSec(seconds: Int)

    abstract fun start()

    abstract fun stop()

}
