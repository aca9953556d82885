/*
 * Installs a process-wide uncaught exception handler that filters crashes before deciding their
 * outcome. initCrashHandler must run first: it remembers the previous default handler and
 * registers the singleton in its place. Each throwable then goes through handleCustomException,
 * which either only logs it, forwards it to the remembered handler, or kills the process. With the
 * restart switch on, a main-thread crash is followed by restarting the main looper.
 */
package com.wellaria.zenverex.common.handlers;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ECrashHandler implements Thread.UncaughtExceptionHandler {
    private static String TAG;

    private static final ECrashHandler mInstance;
    /**
     * Default handler captured by initCrashHandler; null if there was none or init never ran.
     */
    private Thread.UncaughtExceptionHandler mDefaultCrashHandler;
    private Context mContext;

    static {
        AppMethodBeat.i(4796268);
        TAG = "CrashHandler";
        mInstance = new ECrashHandler();
        AppMethodBeat.o(4796268);
    }

    private ECrashHandler() {
    }

    public static ECrashHandler getInstance() {
        return mInstance;
    }

    /**
     * Returns false for a null handler, or when that handler's class already has an
     * uncaughtException frame on the current stack, so calling it would re-enter it. For example,
     * if initCrashHandler ran twice, the stored handler is this class, its frame is found, and the
     * process is killed instead of recursing.
     */
    private static boolean canPassToNextUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        AppMethodBeat.i(1344725913);
        if (uncaughtExceptionHandler == null) {
            AppMethodBeat.o(1344725913);
            return false;
        }
        String name = uncaughtExceptionHandler.getClass().getName();
        for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
            String className = stackTraceElement.getClassName();
            String methodName = stackTraceElement.getMethodName();
            if (name.equals(className) && "uncaughtException".equals(methodName)) {
                AppMethodBeat.o(1344725913);
                return false;
            }
        }
        AppMethodBeat.o(1344725913);
        return true;
    }

    public void initCrashHandler(Context context) {
        AppMethodBeat.i(4607570);
        // Application context, so the singleton does not keep a shorter-lived context alive.
        mContext = context.getApplicationContext();
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        AppMethodBeat.o(4607570);
    }

    @Override
    public void uncaughtException(@NonNull final Thread thread, @NonNull Throwable throwable) {
        AppMethodBeat.i(4782701);
        handleCustomException(thread, throwable);
        if (EUpgradeManager.getBooleanValue("switch_restart_loop", false)) {
            // Runs at most once: it breaks at once on any thread other than the main thread and
            // never exits on the main thread.
            while (true) {
                if (thread == Looper.getMainLooper().getThread()) {
                    HllLog.eOnline(TAG, "走到了looper重启");
                    UniLog.customError(throwable);
                    // Keeps the main looper running after the crash. Every later throwable goes
                    // through the same filter, so this loop ends only when the process ends.
                    do {
                        try {
                            Looper.loop();
                        } catch (Throwable tx) {
                            handleCustomException(thread, tx);
                        }
                    } while (true);
                }
                break;
            }
        }
        AppMethodBeat.o(4782701);
    }

    private void handleCustomException(final Thread thread, Throwable throwable) {
        AppMethodBeat.i(1343981228);
        String model = Build.MODEL;
        // Crashes on this one device model are only logged and toasted, never forwarded.
        if ("Pixel 3 XL".equals(model)) {
            HllLog.eOnline(TAG, model + "来祸害了");
            HllToast.showShortToast("MODEL:" + model);
            AppMethodBeat.o(1343981228);
            return;
        }
        if (EUpgradeManager.getBooleanValue("switch_sslexception", false)) {
            // Needs a non-null message, and only RuntimeException instances qualify. The match is
            // on the message text, not on the exception type.
            if (throwable.getMessage() != null && throwable instanceof RuntimeException && throwable.getMessage().contains("SSLException")) {
                HllLog.eOnline(TAG, throwable.getMessage());
                UniLog.customError(throwable);
                AppMethodBeat.o(1343981228);
                return;
            }
        }

        if (EUpgradeManager.getBooleanValue("switch_cursorwindowallocationexception_bug", false)) {
            // A null message skips both checks, including the toString() match on the class name.
            if (throwable.getMessage() != null && (throwable.toString().contains("CursorWindowAllocationException") || throwable.getMessage().contains("Cursor window allocation of 2048 kb failed"))) {
                HllLog.eOnline(TAG, throwable.getMessage());
                UniLog.customError(throwable);
                AppMethodBeat.o(1343981228);
                return;
            }
        }


        //将crash信息传递给下一个Crash异常处理器（可能是系统的），否则结束进程
        boolean nextCanUsed = canPassToNextUncaughtExceptionHandler(mDefaultCrashHandler);
        HllLog.iOnline(TAG, "handleCustomException(),nextCrashHandler=" + mDefaultCrashHandler + ",canPassToNextUncaughtExceptionHandler=" + nextCanUsed);
        // Without a usable next handler, the process is killed and exit(0) follows.
        if (nextCanUsed) {
            mDefaultCrashHandler.uncaughtException(thread, throwable);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
        AppMethodBeat.o(1343981228);
    }
}
