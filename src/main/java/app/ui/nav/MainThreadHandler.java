/*
 * Runs or queues Runnables on the Android main thread through one lazily created static Handler
 * bound to the main Looper, which all three methods share. Tasks can run immediately, be queued,
 * or be queued with a delay.
 */
package app.ui.nav;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MainThreadHandler {
    public static Handler mainHandler;

    /**
     * 在主线程执行任务，如果当前已在主线程则立即执行
     */
    public static void runOnMainThread(Runnable task) {
        AppMethodBeat.i(1412918242);
        // Off the main thread the task is only queued. On the main thread it runs synchronously
        // before this method returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(task);
        } else {
            try {
                task.run();
            } catch (Exception e) {
                // Only the inline path catches exceptions, and it logs them. A null message is
                // logged as the text "null".
                Log.e("HandlerUtils", String.valueOf(e.getMessage()));
            }
        }
        AppMethodBeat.o(1412918242);
    }

    /**
     * 发送任务到主线程队列执行
     */
    public static void postToMain(Runnable task) {
        AppMethodBeat.i(4506663);
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
        AppMethodBeat.o(4506663);
    }

    /**
     * 延迟在主线程执行任务
     */
    public static void postToMainDelayed(Runnable task, long delayMillis) {
        AppMethodBeat.i(1479949534);
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // The delay counts from this call, and the task still runs on the main thread.
        mainHandler.postDelayed(task, delayMillis);
        AppMethodBeat.o(1479949534);
    }
}
