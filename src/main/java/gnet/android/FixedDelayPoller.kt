/*
 * Runs the subclass's action on a single-thread scheduled executor, with a fixed delay between the
 * end of one run and the start of the next. A running flag guards start and stop, and stop shuts
 * the executor down. start therefore builds a new executor when the old one is shut down, and then
 * waits a full period instead of initialDelaySec. resetPollingPeriodSec restarts the schedule with
 * the new period.
 */
package gnet.android

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

private const val TAG = "FixedDelayPoller"

abstract class FixedDelayPoller(
        private val initialDelaySec: Int,
        pollingPeriodSeconds: Int,
        private val pollingThreadName: String
) {
    private var pollingService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(GNetThreadFactory(pollingThreadName))
    private val running = AtomicBoolean(false)
    val pollingPeriodSec = AtomicInteger(pollingPeriodSeconds)

    abstract fun action()

    fun resetPollingPeriodSec(seconds: Int) {
        // An unchanged value is a no-op; otherwise the poller restarts, which also starts one that
        // was stopped.
        if (seconds != pollingPeriodSec.get()) {
            stop()
            pollingPeriodSec.set(seconds)
            start()
        }
    }

    fun start() {
        if (running.get()) {
            GNetLog.w(TAG, "poller [$pollingThreadName] is already running, can not start again")
            return
        }
        GNetLog.d(TAG, "poller [$pollingThreadName] starting...")
        val isShutdown = pollingService.isShutdown
        if (isShutdown) {
            GNetLog.d(TAG, "poller [$pollingThreadName] has shutdown before")
            pollingService = Executors.newSingleThreadScheduledExecutor(GNetThreadFactory(pollingThreadName))
        }
        // With initialDelaySec 5 and a period of 60, the first start runs after 5 s, while a start
        // after stop waits 60 s.
        val delay = if (isShutdown) pollingPeriodSec.toLong() else initialDelaySec.toLong()
        pollingService.scheduleWithFixedDelay({
            // A task that throws out of scheduleWithFixedDelay cancels all later runs, so
            // exceptions are caught and logged.
            try {
                action()
            } catch (e: Exception) {
                GNetLog.w(TAG, "poller [$pollingThreadName] action failed: $e")
            }
        }, delay, pollingPeriodSec.toLong(), TimeUnit.SECONDS)
        running.set(true)
    }

    fun stop() {
        if (running.get()) {
            // shutdownNow also interrupts an action that is running at that moment.
            pollingService.shutdownNow()
            running.set(false)
        } else {
            GNetLog.w(TAG, "poller [$pollingThreadName] is not running, can not stop")
        }
    }
}
