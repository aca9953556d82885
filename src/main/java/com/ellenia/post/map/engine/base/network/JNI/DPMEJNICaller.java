/*
 * Entry points for native code to run HTTP tasks: createHttpTask picks the OkHttp-based or
 * HttpURLConnection-based task, startTask hands it to one process-wide executor built lazily on
 * first use and may start the task's countdown, and cancelTask forwards to the task's cancel. The
 * executor and its lock are static, so every task shares the same pool.
 */
package com.ellenia.post.map.engine.base.network.JNI;

import com.ellenia.post.map.engine.base.common.JNI.DPMELog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DPMEJNICaller {

  /**
   * Created once under NETWORK_ES_LOCK and never replaced, so the poolSize of the first call fixes
   * the pool's shape and later sizes are ignored.
   */
  private static ThreadPoolExecutor NETWORK_ES;
  private static final Lock NETWORK_ES_LOCK;

  static {
    AppMethodBeat.i(4577462);
    NETWORK_ES_LOCK = new ReentrantLock();
    AppMethodBeat.o(4577462);
  }

  /**
   * Get whether url encode is enable.
   */
  public static native boolean isURLEncodeEnable();

  private static ExecutorService getExecutorService(int poolSize) {
    AppMethodBeat.i(4766819);
    ExecutorService executor;
    NETWORK_ES_LOCK.lock();
    try {
      if (NETWORK_ES == null) {
        // A positive size gives a fixed pool of poolSize threads named HME_NW with an unbounded
        // queue; allowCoreThreadTimeOut lets idle threads exit after 3000 ms.
        if (poolSize > 0) {
          NETWORK_ES = new ThreadPoolExecutor(
              poolSize,
              poolSize,
              3000,
              TimeUnit.MILLISECONDS,
              new LinkedBlockingQueue<>(),
              (Runnable r) -> {
                AppMethodBeat.i(475312008);
                Thread thread = new Thread(r, "HME_NW");
                AppMethodBeat.o(475312008);
                return thread;
              });
          NETWORK_ES.allowCoreThreadTimeOut(true);
        } else {
          // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor adds threads past the core
          // size only when the queue refuses a task, so this pool runs tasks one at a time on a
          // single network_task thread despite the Integer.MAX_VALUE maximum.
          NETWORK_ES = new ThreadPoolExecutor(1, Integer.MAX_VALUE,
              60, TimeUnit.MILLISECONDS,
              new LinkedBlockingQueue<Runnable>(),
              (Runnable r) -> {
                AppMethodBeat.i(4798119);
                Thread thread = new Thread(r, "network_task");
                AppMethodBeat.o(4798119);
                return thread;
              });
        }
      }
      executor = NETWORK_ES;
    } finally {
      NETWORK_ES_LOCK.unlock();
      AppMethodBeat.o(4766819);
    }
    return executor;
  }

  public static DPMEHttpURLTask createHttpTask(long context, boolean useOkHttp) {
    AppMethodBeat.i(4524375);
    DPMELog.i("DPMEHttpURLTask", "[createHttpTask] useOkHttp: %s", String.valueOf(useOkHttp));
    if (useOkHttp) {
      DPMEHttpURLTask task = new DPMEOkHttpTask(context);
      AppMethodBeat.o(4524375);
      return task;
    }
    DPMEHttpURLTask task = new DPMEAHttpTask(context);
    AppMethodBeat.o(4524375);
    return task;
  }

  public static void startTask(DPMEURLTask task, int tppSize, long timeoutMillis) {
    AppMethodBeat.i(1650613);
    getExecutorService(tppSize).execute(task);
    // The countdown starts only after submission and only when both values are positive, so a task
    // started with tppSize 0 gets none, whichever pool it runs in.
    if (tppSize > 0 && timeoutMillis > 0) {
      task.startCountdown(timeoutMillis);
    }
    AppMethodBeat.o(1650613);
  }

  public static void cancelTask(DPMEURLTask task) {
    AppMethodBeat.i(1807174810);
    task.cancel();
    AppMethodBeat.o(1807174810);
  }
}
