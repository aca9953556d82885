/*
 * When init runs, installs a process-wide uncaught-exception handler that wraps the previous
 * default handler. An exception from a thread named in THREAD_NAME_LIST is reported through UniLog
 * as a HookThreadException and goes no further. Every other exception is passed to the previous
 * handler if there was one. HookThreadException only carries the original throwable as its cause.
 */
package com.wellaria.zenverex.eclient.main.job.async;

import app.client.core.base.job.AppJob;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class HookThreadExceptionJob implements AppJob {

    /**
     * Names are matched exactly against Thread.getName, so the match is case-sensitive and the
     * whole name must be equal.
     */
    public final String[] THREAD_NAME_LIST = new String[]{
            "FinalizerWatchdogDaemon"
    };

    /**
     * 捕获未捕获异常
     */
    private void registerProcessExceptionHandler(Context context) {
        AppMethodBeat.i(4805908);
        // The old handler is captured before the replacement so that it can still be chained to.
        // If it is null, unmatched exceptions end here with no further handling.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                AppMethodBeat.i(1330403177);
                boolean isOurThreadException = false;

                String threadName = thread.getName();
                for (String name : THREAD_NAME_LIST) {
                    if (name.equals(threadName)) {
                        isOurThreadException = true;
                        break;
                    }
                }
                // A matched exception is only logged and is not forwarded to the previous handler.
                if (isOurThreadException) {
                    UniLog.customError(new HookThreadException(ex));
                } else {
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(thread, ex);
                    }
                }
                AppMethodBeat.o(1330403177);
            }
        });
        AppMethodBeat.o(4805908);
    }

    @NonNull
    public String getJobName() {
        AppMethodBeat.i(4862135);
        String simpleName = HookThreadExceptionJob.class.getSimpleName();
        AppMethodBeat.o(4862135);
        return simpleName;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(1889081661);
        registerProcessExceptionHandler(context);
        AppMethodBeat.o(1889081661);
    }

    public static class HookThreadException extends Exception {
        public HookThreadException(Throwable cause) {
            super(cause);
        }
    }


}
