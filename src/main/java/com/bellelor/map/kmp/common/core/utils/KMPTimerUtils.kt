/*
 * Runs onTick on the main dispatcher every intervalMillis from a loop launched in the given scope,
 * with the first tick coming one interval after start. Pause and resume only flip a flag that the
 * loop reads, so a paused timer keeps its job and skips ticks, while stop cancels the job.
 */
package com.bellelor.map.kmp.common.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KMPTimerUtils(private val intervalMillis: Long, private val scope: CoroutineScope, private val onTick: () -> Unit) {

    private var job: Job? = null

    private var isManuallyPaused: Boolean = false

    fun isRunning(): Boolean {
        // A paused timer reports false here, yet start still returns early because its job is
        // active.
        return job?.isActive == true && !isManuallyPaused
    }

    // 启动定时器
    fun start() {

        if (job?.isActive == true) return // 如果已启动，直接返回
        job = scope.launch(Dispatchers.Default) {

            if (!isActive) return@launch

            delay(intervalMillis) // 初始占位延迟

            while (true) { // 循环开始

                if (!isManuallyPaused) {
                    withContext(Dispatchers.Main) { onTick() }
                }

                if (isActive) {
                    delay(intervalMillis)
                } else {
                    break
                }
            }
        }
    }

    // 停止定时器
    fun stop() {
        job?.cancel()
        job = null
    }

    fun pause() {
        isManuallyPaused = true
    }

    fun resume() {
        isManuallyPaused = false
    }

}
