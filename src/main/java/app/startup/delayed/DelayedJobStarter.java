/*
 * Runs a later, deferred set of startup jobs once per process. start first runs one list one by
 * one on the calling thread. It then passes a second list to an IO thread pool, where those jobs
 * run in order in a single task. Unlike the early starter, it records no timings.
 */
package app.startup.delayed;

import android.content.Context;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.threadpool.IoThreadPool;
import com.wellaria.zenverex.eclient.main.job.delay.async.EmetaJob;
import com.wellaria.zenverex.eclient.main.job.delay.async.HookThreadExceptionJob;
import com.wellaria.zenverex.eclient.main.job.delay.async.ValroTixViewLoadConfigJob;
import com.wellaria.zenverex.eclient.main.job.delay.sync.ECrashHandlerJob;
import com.wellaria.zenverex.eclient.main.job.delay.sync.MqttJob;
import com.wellaria.zenverex.eclient.main.job.delay.sync.UpgradeJob;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 延时初始化任务
 */
public class DelayedJobStarter {

    /**
     * Guards start, so a second call runs neither list again.
     */
    public static boolean initialized;

    /**
     * 执行启动的任务
     */
    public static void start(Context context) {
        // The early return still makes the matching AppMethodBeat.o call, keeping the pair
        // balanced.
        AppMethodBeat.i(411585515);
        if (initialized) {
            AppMethodBeat.o(411585515);
            return;
        }
        initialized = true;

        // Sync jobs complete before the async list is queued, so the async jobs start after them.
        initSyncJobs(context);
        initAsyncJobs(context);
        AppMethodBeat.o(411585515);
    }

    public static void initAsyncJobs(Context context) {
        AppMethodBeat.i(4506375);
        List<AbsBaseJob> jobs = createAsyncJobs();
        // The list is built on the caller's thread; only running the jobs is moved to the IO pool.
        IoThreadPool.getInstance().getThreadPoolExecutor().execute(() -> initJobs(jobs, context));
        AppMethodBeat.o(4506375);
    }

    public static void initSyncJobs(Context context) {
        AppMethodBeat.i(4464071);
        List<AbsBaseJob> jobs = createSyncJobs();
        for (int i = 0; i < jobs.size(); i++) {
            // A job that throws here stops the rest of the sync list and the async submission in
            // start.
            jobs.get(i).init(context);
        }
        AppMethodBeat.o(4464071);
    }

    /**
     * 需要异步初始化的任务
     *
     * @return 异步任务列表
     */
    public static List<AbsBaseJob> createAsyncJobs() {
        AppMethodBeat.i(4501995);
        List<AbsBaseJob> result = new ArrayList<>();
        result.add(new EmetaJob());
        result.add(new ValroTixViewLoadConfigJob());
        result.add(new HookThreadExceptionJob());
        AppMethodBeat.o(4501995);
        return result;
    }

    /**
     * 需要同步初始化的任务
     *
     * @return 同步任务列表
     */
    public static List<AbsBaseJob> createSyncJobs() {
        AppMethodBeat.i(4577733);
        // Jobs run in the order they are added here.
        List<AbsBaseJob> result = new ArrayList<>();
        result.add(new ECrashHandlerJob());
        result.add(new UpgradeJob());
        result.add(new MqttJob());
        AppMethodBeat.o(4577733);
        return result;
    }

    /**
     * Runs each job in list order on the current thread; the async path calls this from the pool
     * thread.
     */
    public static void initJobs(List<AbsBaseJob> jobs, Context context) {
        AppMethodBeat.i(4822893);
        for (int i = 0; i < jobs.size(); i++) {
            jobs.get(i).init(context);
        }
        AppMethodBeat.o(4822893);
    }
}
