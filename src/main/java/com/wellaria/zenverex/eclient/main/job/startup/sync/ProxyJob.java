/*
 * Installs global RxJava hooks at startup. The IO scheduler is replaced by one backed by the app's
 * CPU thread pool. A global error handler logs errors that cannot be delivered instead of passing
 * them to RxJava's default handling.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.threadpool.CpuThreadPool;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * 代理类任务
 */
@Keep
public class ProxyJob implements AbsBaseJob {
    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(838128842);
        String className = ProxyJob.class.getSimpleName();
        AppMethodBeat.o(838128842);
        return className;
    }

    @Override
    public void init(Context context) {
        AppMethodBeat.i(4611389);
        proxyRxJava();
        AppMethodBeat.o(4611389);
    }

    /**
     * 代理RxJava  两条规则：
     * 1、复用自己的线程池，不要走默认的
     * 2、对于不care的异常吞掉，否则会Crash app
     */
    private static void proxyRxJava() {
        AppMethodBeat.i(1945841738);

        // The default scheduler passed in is ignored, and a new Schedulers.from wrapper over the
        // CPU pool is returned each time the hook runs.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> {
            AppMethodBeat.i(1929687309);
            Scheduler ioScheduler =  Schedulers.from(CpuThreadPool.getInstance().getThreadPoolExecutor());
            AppMethodBeat.o(1929687309);
            return ioScheduler;
        });
        // With a handler set, RxJava no longer rethrows errors it cannot deliver to the thread's
        // uncaught handler; they are only logged, with "empty msg" for a null throwable.
        RxJavaPlugins.setErrorHandler(throwable -> {
            AppMethodBeat.i(640757195);
            HllLog.e("RxJavaPlugins", throwable == null ? "empty msg" : throwable.getMessage());
            AppMethodBeat.o(640757195);
        });
        AppMethodBeat.o(1945841738);
    }
}
