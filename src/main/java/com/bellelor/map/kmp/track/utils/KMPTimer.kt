/*
 * Runs delayed one-shot and repeating actions as coroutines in the caller's scope. Any exception
 * an action throws is logged rather than ending the coroutine. Only repeating jobs are stored in
 * jobs, so cancelAllJob stops those but not one-shot jobs. One-shot jobs are stopped through their
 * returned Job or the scope.
 */
package com.bellelor.map.kmp.track.utils

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class KMPTimer(private val scope: CoroutineScope) {
    private var TAG = "KMPTimer"

    private val jobs = mutableListOf<Job>()

    /**
     * 取消所有已登记的循环定时任务
     */
    fun cancelAllJob() {
        // 逐个取消已登记的协程，然后清空列表
        jobs.forEach { job ->
            job.cancel()
        }
        jobs.clear()
    }
    
    /** 
     * 判断当前任务job是否活着
     */
    fun isRunning(job: Job?): Boolean {
        // A null job counts as not running.
        return job?.isActive ?: false
    }

    /** 只执行一次的定时任务：delay(delayMs) 后执行 action，然后结束 */
    fun startOnce(delayMs: Long, action: () -> Unit): Job {
        //协程调用方法，使用传入的scope，需要外部指定使用哪个scope，这样外部统一管理和监听scope，方便取消
        val job = scope.launch {
            // A zero or negative delay resumes at once. Cancellation during this wait ends the job
            // before action runs.
            delay(delayMs)
            try {
                action()
            } catch (e: Throwable) {
                KMPLogUtils.offlineLog(TAG, "exception=${e.message}")
            }
        }
        return job
    }

    /**
     * 循环定时器：
     * - 每次“完成 action 后”再开始计时，避免 action 耗时导致重叠执行
     * - cancel scope / cancel job 即可停止
     */
    fun startPeriodic(
        initialDelayMs: Long,
        periodMs: Long,
        action: () -> Unit,
    ): Job {
        val safeInitial = initialDelayMs.coerceAtLeast(0L)
        val safePeriod = periodMs.coerceAtLeast(10L) // 防止0导致死循环占满CPU

        val job = scope.launch {
            if (safeInitial > 0) delay(safeInitial)
            // The pause starts after action returns. With periodMs=100 and a 30 ms action, runs
            // begin about 130 ms apart. An exception from action is logged and the loop continues.
            while (isActive) {
                try {
                    action()
                } catch (e: Throwable) {
                    KMPLogUtils.offlineLog(TAG, "exception=${e.message}")
                }
                if (!isActive) break
                delay(safePeriod)
            }
        }
        jobs.add(job)
        return job
    }
}
