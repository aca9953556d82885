/*
 * Job that installs a process-wide default uncaught-exception handler that wraps the prior default
 * handler. A throwable from a thread whose name is listed is wrapped in HookThreadException and
 * sent to UniLog as a custom error, and does not reach the prior handler. Throwables from every
 * other thread are passed to the prior handler unchanged.
 */
package com.wellaria.zenverex.eclient.main.job.delay.async;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.job.AbsBaseJob;

/**
 * description: 拦截线程的Exception
 */
@Keep
public class HookThreadExceptionJob implements AbsBaseJob {

    /**
     * Names are matched by exact, case-sensitive equality, so a thread whose name differs even in
     * letter case goes to the prior handler.
     */
    private final String[] THREAD_NAME_LIST = new String[]{
            "FinalizerWatchdogDaemon",
    };

    @Override
    @NonNull
    public String getJobName() {
        return HookThreadExceptionJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        registerProcessExceptionHandler(context);
    }

    /**
     * 拦截指定线程的未捕获异常并通过UniLog上报，其余线程的异常交给原有的处理器
     */
    private void registerProcessExceptionHandler(Context context) {
        // Captured before the replacement so the new handler can delegate to it. If no default
        // existed, this is null and unmatched exceptions get no further handling.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                String threadName = t.getName();
                boolean isContain = false;
                for (String name : THREAD_NAME_LIST) {
                    if (name.equals(threadName)) {
                        isContain = true;
                        break;
                    }
                }
                if (isContain) {
                    UniLog.customError(new HookThreadException(e));
                } else {
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(t, e);
                    }
                }
            }
        });
    }

    /**
     * 线程异常类
     */
    public static class HookThreadException extends Exception {

        public HookThreadException(Throwable cause) {
            super(cause);
        }
    }
}
