/*
 * Process-wide executors for poller work: schedule runs fire-and-forget actions on a pool of up to
 * four threads, and scheduleSingleBlock runs actions one at a time on one thread and returns a
 * Future. Both pools are created on first use, let idle threads, core ones included, exit after 60
 * seconds, and drop the oldest queued task with a warning when their eight-slot queue is full.
 */
package com.ellenia.wp.argus.android.schedule

import com.ellenia.wp.argus.android.utilities.ArgusThreadFactory
import com.ellenia.wp.argus.common.InternalLog
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

private const val TAG = "GlobalTaskScheduler"
object GlobalTaskScheduler {


    /**
     * Threads beyond the two core ones start only once the queue is full: with 2 busy threads, 8
     * tasks wait before a third thread starts, and with 4 busy and 8 waiting the oldest waiting
     * task is discarded.
     */
    private val scheduler by lazy {
        ThreadPoolExecutor(
            2,
            4,
            60,
            TimeUnit.SECONDS,
            ArrayBlockingQueue(8,false),
            ArgusThreadFactory("global-scheduler"),
            object : ThreadPoolExecutor.DiscardOldestPolicy() {
                override fun rejectedExecution(r: Runnable?, e: ThreadPoolExecutor?) {
                    InternalLog.w(TAG, "rejectedExecution")
                    super.rejectedExecution(r, e)
                }
            })
            .apply { allowCoreThreadTimeOut(true) }
    }

    private val singleThreadScheduler by lazy {
        ThreadPoolExecutor(
            1,
            1,
            60,
            TimeUnit.SECONDS,
            ArrayBlockingQueue(8,false),
            ArgusThreadFactory("single-scheduler"),
            object : ThreadPoolExecutor.DiscardOldestPolicy() {
                override fun rejectedExecution(r: Runnable?, e: ThreadPoolExecutor?) {
                    InternalLog.w(TAG, "rejectedExecution")
                    super.rejectedExecution(r, e)
                }
            })
            .apply { allowCoreThreadTimeOut(true) }
    }

    fun schedule(action: ()->Unit){
        scheduler.execute(action)
    }

    /**
     * One thread means actions run one after another in queue order.
     */
    fun <T>scheduleSingleBlock(action:()->T) : Future<T>{
        //submit() 是对 execute() 的封装，会把即时任务封装成FutureTask，返回一个Future对象，我们通过这个对象可以判断任务是否执行成功，并且可以通过 get() 异步阻塞拿到执行结果。
        return singleThreadScheduler.submit(action)
    }

}
