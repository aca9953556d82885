/*
 * Runs the app's earliest startup jobs and measures how long startup takes. start runs one fixed
 * list of jobs one by one on the calling thread, timing each one into taskInfos. It then hands a
 * second list to a CPU thread pool, where those jobs run in order. computeTotalLaunchMs and the
 * report both measure from startTimeMs, which start sets. reportStartInfoAsync schedules a single
 * report on the pool; the report logs the totals and per-job costs, then empties taskInfos and
 * zeroes startTimeMs. All state is static, so it lasts for the whole process.
 */
package app.startup.alpha;

import android.content.Context;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.threadpool.CpuThreadPool;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.main.job.startup.async.AsyncProxyJob;
import com.wellaria.zenverex.eclient.main.job.startup.async.GeTuiJob;
import com.wellaria.zenverex.eclient.main.job.startup.async.HuaWeiSubPackageJob;
import com.wellaria.zenverex.eclient.main.job.startup.async.IMJob;
import com.wellaria.zenverex.eclient.main.job.startup.async.WebkitJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.AerialJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.AutoTestJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.CameraJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.EncryptJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.HadesApmJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.HadesCrashJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.HdidJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.HookJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.HrnJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.IdleHandlerJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MarsConfigJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.OblaVexJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PaladinJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PayJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PollJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ProxyJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.SensorJob;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HllAlphaStartInfo;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HllAlphaStartTaskInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 用户可见前的初始化,记录app启动开始时间
 */
public class AlphaStarter {

    /**
     * Set on the first call to start, so later calls return at once and no job list runs twice.
     */
    public static boolean initialized;

    /**
     * Timing records for the synchronous jobs only, appended by recordTaskInfo. It stays null
     * until start runs, so recordTaskInfo and reportStartInfo depend on start having been called
     * first.
     */
    public static List<HllAlphaStartTaskInfo> taskInfos;

    /**
     * app启动总时间
     */
    public static long totalLaunchMs;

    /**
     * app启动的开始时间
     */
    public static long startTimeMs;

    /**
     * Set once a report is queued and never cleared here, so reportStartInfoAsync can queue at
     * most one report.
     */
    private static boolean reportScheduled;


    public static void start(Context context, HrnJob.ReactPackageProvider reactPackagesProvider) {
        AppMethodBeat.i(332192482);
        // The early return still makes the matching AppMethodBeat.o call, so the i/o pair stays
        // balanced on every exit.
        if (initialized) {
            AppMethodBeat.o(332192482);
            return;
        }
        initialized = true;
        // The baseline for both totalLaunchMs and TTFD. It is taken before any job runs, so job
        // time is included in both figures.
        startTimeMs = System.currentTimeMillis();
        taskInfos = new ArrayList<>(20);

        initSyncJobs(context, reactPackagesProvider);
        // Sync jobs are finished before the async list is submitted, so async jobs can rely on
        // everything the sync list set up.
        initAsyncJobs(context);
        AppMethodBeat.o(332192482);
    }

    public static synchronized void reportStartInfoAsync() {
        AppMethodBeat.i(4777025);
        // A zero start time means start never ran or a report already cleared it. Together with
        // the flag, this stops an empty report or a double report.
        if (startTimeMs <= 0 || reportScheduled) {
            AppMethodBeat.o(4777025);
            return;
        }
        reportScheduled = true;
        CpuThreadPool.getInstance().getThreadPoolExecutor().execute(() -> reportStartInfo());
        AppMethodBeat.o(4777025);
    }

    public static void computeTotalLaunchMs() {
        AppMethodBeat.i(4791640);
        long endTimeMs = System.currentTimeMillis();
        // For example, a start at 1000 and an end at 3500 give 2500 ms. The report reads this
        // value as it stands, so it is 0 unless this runs before reportStartInfo.
        totalLaunchMs = endTimeMs - startTimeMs;
        AppMethodBeat.o(4791640);
    }

    public static void reportStartInfo() {
        AppMethodBeat.i(4563229);
        HllAlphaStartInfo hllAlphaStartInfo = new HllAlphaStartInfo();
        hllAlphaStartInfo.setTotalLaunchMs(totalLaunchMs);
        long lastTime = System.currentTimeMillis();
        // TTFD is the time from start to the moment of reporting, so it is normally at least as
        // large as totalLaunchMs.
        hllAlphaStartInfo.setTTFD(lastTime - startTimeMs);
        try {
            // 打印
            HllLog.iOnline("HllAlphaStarter", EGsonUtil.getEmptyGson().toJson(hllAlphaStartInfo));
            HllLog.iOnline("HllAlphaStarterTask", EGsonUtil.getEmptyGson().toJson(taskInfos));
            HllLog.iOnline("LogStarter", "启动总体耗时：" + (System.currentTimeMillis() - startTimeMs));
            //初始化任务的总体耗时
            int cost = 0;
            for (HllAlphaStartTaskInfo taskInfo : taskInfos) {
                if (Objects.nonNull(taskInfo)) {
                    HllLog.iOnline("LogStarter", "初始化任务:" + taskInfo.getTaskName() + " 耗时：" + taskInfo.getTaskCostMs());
                    cost += taskInfo.getTaskCostMs();
                }
            }
            HllLog.iOnline("LogStarter", "初始化任务的总体耗时:" + cost);
        } catch (Exception e) {
            HllLog.iOnline("LogStarter", "reportAppStartInfo exp:" + e);
        }
        taskInfos.clear();
        // Zeroing the start time makes later reportStartInfoAsync calls return early.
        startTimeMs = 0;// 已经上报TTFD时间，清零
        AppMethodBeat.o(4563229);
    }

    /**
     * Runs each job's init in list order on the current thread, with no timing recorded. The async
     * path uses it on a pool thread.
     */
    public static void initJobs(List<AbsBaseJob> jobs, Context context) {
        AppMethodBeat.i(4828422);
        for (int i = 0; i < jobs.size(); i++) {
            jobs.get(i).init(context);
        }
        AppMethodBeat.o(4828422);
    }

    public static void initSyncJobs(Context context, HrnJob.ReactPackageProvider reactPackagesProvider) {
        AppMethodBeat.i(4808862);
        List<AbsBaseJob> jobs = createSyncJobs();
        // Each job is timed on its own, so the records show one cost per job, in run order.
        for (int i = 0; i < jobs.size(); i++) {
            long launchTimeMs = System.currentTimeMillis();
            // HrnJob needs the React package provider, so it gets the two-argument init and every
            // other job gets the plain one.
            if (jobs.get(i) instanceof HrnJob) {
                ((HrnJob) jobs.get(i)).init(context, reactPackagesProvider);
            } else {
                jobs.get(i).init(context);
            }
            // All entries are flagged as UI-thread work, because this loop runs on start's calling
            // thread.
            recordTaskInfo(jobs.get(i).getJobName(), true, launchTimeMs, System.currentTimeMillis() - launchTimeMs);
        }
        AppMethodBeat.o(4808862);
    }

    public static void initAsyncJobs(Context context) {
        AppMethodBeat.i(1434599436);
        List<AbsBaseJob> jobs = createAsyncJobs();
        // The whole list runs in one pool task, so these jobs run one after another in list order,
        // while the caller carries on.
        CpuThreadPool.getInstance().getThreadPoolExecutor().execute(() -> initJobs(jobs, context));
        AppMethodBeat.o(1434599436);

    }

    /**
     * 需要异步初始化的任务
     *
     * @return 异步任务列表
     */
    public static List<AbsBaseJob> createAsyncJobs() {
        AppMethodBeat.i(4851601);
        // List order is run order. The capacity of 8 leaves room above the five jobs added.
        List<AbsBaseJob> result = new ArrayList<>(8);
        result.add(new HuaWeiSubPackageJob());
        result.add(new GeTuiJob());
        result.add(new IMJob());
        result.add(new WebkitJob());
        result.add(new AsyncProxyJob());
        AppMethodBeat.o(4851601);
        return result;
    }

    /**
     * 需要同步初始化的任务
     *
     * @return 同步任务列表
     */
    public static List<AbsBaseJob> createSyncJobs() {
        AppMethodBeat.i(4578829);
        // Jobs run in the order they are added here. The list holds 21 jobs, so it grows past its
        // initial capacity of 18.
        List<AbsBaseJob> result = new ArrayList<>(18);
        result.add(new HookJob());
        result.add(new FoundationJob());
        result.add(new HadesApmJob());
        result.add(new HdidJob());

        result.add(new ARouterJob());
        result.add(new AerialJob());
        result.add(new PollJob());
        result.add(new MarsConfigJob());

        result.add(new CameraJob());
        result.add(new ArgusJob());
        result.add(new HadesCrashJob());
        result.add(new SensorJob());

        result.add(new MapJob());
        result.add(new EncryptJob());
        result.add(new PayJob());
        result.add(new OblaVexJob());

        result.add(new HrnJob());
        result.add(new PaladinJob());
        result.add(new ProxyJob());
        result.add(new IdleHandlerJob());
        result.add(new AutoTestJob());

        AppMethodBeat.o(4578829);
        return result;
    }

    public static void recordTaskInfo(String taskName, boolean isUIThread, long startTimeMs, long costMs) {
        AppMethodBeat.i(4438928);
        HllAlphaStartTaskInfo taskInfo = new HllAlphaStartTaskInfo();
        taskInfo.setTaskName(taskName);
        taskInfo.setUIThread(isUIThread);
        taskInfo.setTaskStartMs(startTimeMs);
        taskInfo.setTaskCostMs(costMs);
        // Appends to the shared list, which start must have created. The startTimeMs parameter
        // shadows the static field of the same name.
        taskInfos.add(taskInfo);
        AppMethodBeat.o(4438928);
    }

}
