/*
 * Periodically samples the process's thread count and, when the count exceeds the configured
 * limit, attaches a thread dump file to the report sent to registered observers. start posts
 * onInterval on the ApmCore scheduler. onInterval checks started, the time since the last trace
 * and the tracing flag, then schedules sampleThreads, which either calls dumpThreads or reports a
 * plain count. Every sampled path ends in reportThreadStatus, which notifies observers, clears
 * tracing and reschedules the interval runnable at a fixed rate. stop cancels pending work and
 * resets the flags under the same lock that reportThreadStatus uses.
 */
package app.cylenia;

import log.LogHelper;

import apm.ApmCore;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.utils.FileUtil2;
import com.wp.apmCommon.utils.LaunchServiceProvider;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmCommon.utils.ZipUtil;
import com.wp.apmThread.data.ThreadStatusInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.Future;

import app.thread.ThreadConfig;

import threadutil.ThreadUtil;

public class ThreadTracer {
    /**
     * Wall-clock time of the last trace that passed checkTraceInterval; because it starts at 0,
     * the first check passes.
     */
    public long lastTraceTime;
    public final ThreadConfig config;
    public List<Observer> observers;
    /**
     * Set by start and cleared by stop; the scheduled tasks read it before doing any work.
     */
    public volatile boolean started;
    public Future<?> traceFuture;
    /**
     * True from the moment onInterval schedules a sample until reportThreadStatus finishes it, so
     * a tick does not schedule a second sample while one is pending.
     */
    public volatile boolean tracing;
    /**
     * How many status-3 or status-5 results updateStatus still turns back into the normal status;
     * it only drops while it is above 1.
     */
    public int countdown = 3;
    /**
     * 0 means normal and allows dumps; dumpThreads sets 1 while collecting, then 2 or 3.
     */
    public int traceStatus = 0;
    /**
     * Created once by scheduleInterval and reused for every reschedule; stop sets it to null.
     */
    public Runnable intervalRunnable;

    public ThreadTracer(ThreadConfig config) {
        this.config = config;
    }

    /**
     * Runs on each interval tick. A sample is scheduled only when the tracer is started, the
     * timeout has passed since the last trace, and no sample is in progress. Setting tracing
     * before scheduling stops a later tick from doing the same.
     */
    private void onInterval() {
        AppMethodBeat.i(4517672);
        LogHelper.debug("HadesApm.ThreadTracer", "mIntervalRunnable start");
        if (!started) {
            AppMethodBeat.o(4517672);
        } else {
            if (checkTraceInterval() && !tracing) {
                tracing = true;
                scheduleSampling();
            }
            AppMethodBeat.o(4517672);
        }
    }

    /**
     * Returns the config timeout in the foreground and five times that in the background;
     * reportThreadStatus uses it as the reschedule rate.
     */
    public final long getCyleNiaInterval() {
        AppMethodBeat.i(1958833670);
        boolean foreground = ApmCore.getInstance().isForeground();
        long threshold = config.getTimeoutMs();
        // Trace less often while the app is in the background
        if (!foreground)
            threshold *= 5;
        AppMethodBeat.o(1958833670);
        return threshold;
    }

    /**
     * Monitoring depends on the config's fast-mode flag; start and stop do nothing when it is off.
     */
    public final boolean isMonitorEnabled() {
        AppMethodBeat.i(4558587);
        boolean isMonitorEnabled = config.isFastMode();
        AppMethodBeat.o(4558587);
        return isMonitorEnabled;
    }

    /**
     * Skips an observer that is already present by equals. The list is created on the first call
     * and notifyObservers iterates it, so an observer must be added before the first report.
     */
    public void addObserver(Observer observers) {
        AppMethodBeat.i(4796432);
        if (this.observers == null)
            this.observers = new ArrayList<>();
        if (!this.observers.contains(observers))
            this.observers.add(observers);
        AppMethodBeat.o(4796432);
    }

    /**
     * Runs sampleThreads as a one-shot task and keeps the Future so stop can cancel it.
     */
    public final void scheduleSampling() {
        AppMethodBeat.i(4517494);
        traceFuture = ApmCore.getInstance()
                .getScheduler()
                .schedule(this::sampleThreads);
        AppMethodBeat.o(4517494);
    }

    private void sampleThreads() {
        AppMethodBeat.i(1213059611);

        // stop may run between scheduling and execution; in that case nothing is sampled or
        // reported.
        if (!started) {
            AppMethodBeat.o(1213059611);
            return;
        }

        int currentTotalThreadCount = ThreadUtil.getThreadCount();
        // The count is compared with the config value from getIntervalMs. A dump needs the count
        // above that value and traceStatus at 0; otherwise a count-only report is sent, which
        // still reschedules the tick.
        if (currentTotalThreadCount > config.getIntervalMs() &&
                isStatusNormal()) {
            LogHelper.debug("HadesApm.ThreadTracer", "Over Threshold Count");
            dumpThreads(currentTotalThreadCount);
        } else {
            ThreadStatusInfo threadStatusInfo = new ThreadStatusInfo(currentTotalThreadCount, false);
            reportThreadStatus(threadStatusInfo);
        }
        AppMethodBeat.o(1213059611);
    }

    public final void dumpThreads(int threadCount) {
        AppMethodBeat.i(4822824);
        // Status 1 marks a dump in progress. After the file lookup, a detailed info records 2 and
        // any other result records 3.
        updateStatus(1);
        ThreadStatusInfo threadStatusInfo = new ThreadStatusInfo(threadCount, true);
        String path = getDumpFilePath();
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                LogHelper.debug("HadesApm.ThreadTracer",  path);
                threadStatusInfo.setThreadLocalDumpFile(file);
            } else {
                LogHelper.debug("HadesApm.ThreadTracer", "dump file Not found");
            }
        } else {
            LogHelper.debug("HadesApm.ThreadTracer", "dump file path = null");
        }
        if (threadStatusInfo.isDetailInfo()) {
            updateStatus(2);
        } else {
            updateStatus(3);
        }
        reportThreadStatus(threadStatusInfo);
        AppMethodBeat.o(4822824);
    }

    /**
     * Builds the name from the dump directory plus the current time and ".txt", and returns null
     * when no such file exists. If the zip result is non-empty, the text file is deleted (deletion
     * errors are only printed) and the zip result is returned; otherwise the text path is
     * returned.
     */
    public String getDumpFilePath(){
        AppMethodBeat.i(508089272);
        String name = LaunchServiceProvider.getDumpDir() + TimeUtil.getCurrentTime() + ".txt";
        if (!ThreadUtil.fileExists(name)) {
            AppMethodBeat.o(508089272);
            return null;
        }
        String zip = ZipUtil.zipContent(name);
        if (!TextUtils.isEmpty(zip)) {
            LogHelper.debug("HadesApm.ThreadTracer", "zip success");
            try {
                FileUtil2.deleteFile2(new File(name));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppMethodBeat.o(508089272);
            return name;
        }
        AppMethodBeat.o(508089272);
        return zip;
    }

    /**
     * Uses the raw config timeout, not the background-scaled one. lastTraceTime advances only when
     * the check passes: with a 60000 ms timeout, a call 30000 ms after the last trace returns
     * false and leaves the timestamp unchanged.
     */
    public final boolean checkTraceInterval() {
        AppMethodBeat.i(4453792);
        if (System.currentTimeMillis() - lastTraceTime < config.getTimeoutMs()) {
            LogHelper.debug("HadesApm.ThreadTracer", "after lastTraceTime is less then cyleNiaInterval, just ignored");
            AppMethodBeat.o(4453792);
            return false;
        } else {
            lastTraceTime = System.currentTimeMillis();
            AppMethodBeat.o(4453792);
            return true;
        }
    }

    public void start() {
        AppMethodBeat.i(4558533);
        LogHelper.infoLog(false, "HadesApm.ThreadTracer", "call startisStartMonitor:" + started + ",isTracing:" + tracing);
        if (isMonitorEnabled()){
            // started must be set first, because scheduleInterval returns early while it is false.
            started = true;
            scheduleInterval();
        }
        AppMethodBeat.o(4558533);
    }

    public void stop() {
        AppMethodBeat.i(4822699);
        LogHelper.infoLog(false, "HadesApm.ThreadTracer", "call stop");
        if (!isMonitorEnabled()){
            AppMethodBeat.o(4822699);
            return;
        }
        // The sample Future is cancelled with interruption outside the lock. The interval runnable
        // is cancelled inside the lock, so a concurrent report cannot reschedule it; setting it to
        // null lets a later start post a fresh one.
        if(traceFuture != null)
            traceFuture.cancel(true);

        synchronized (this) {
            if(intervalRunnable != null) {
                ApmCore.getInstance()
                        .getScheduler()
                        .cancel(intervalRunnable);
            }

            started = false;
            tracing = false;

            intervalRunnable = null;
            traceFuture = null;
        }
        AppMethodBeat.o(4822699);
    }

    public final synchronized void notifyObservers(ThreadStatusInfo threadStatusInfo) {
        AppMethodBeat.i(4804405);
        for (Observer obj : observers) {
            // Passes null as the Observable and the status info as the payload.
            obj.update(null,threadStatusInfo);
        }
        AppMethodBeat.o(4804405);
    }

    // Statuses 3 and 5 fall back to the normal status while retries remain
    public void updateStatus(int status) {
        // Example with countdown 3: the first status 3 lowers countdown to 2 and the second lowers
        // it to 1, and each resets traceStatus to 0 so later samples can dump again. The third
        // stores 3, after which isStatusNormal is false and no further dumps happen.
        if (countdown > 1 && (status == 3 || status == 5)) {
            countdown--;
            traceStatus = 0;
        } else {
            traceStatus = status;
        }
    }

    public final void reportThreadStatus(ThreadStatusInfo threadStatusInfo) {
        AppMethodBeat.i(1124249627);
        LogHelper.debug("HadesApm.ThreadTracer",  "threadStatusInfo:" + threadStatusInfo);
        notifyObservers(threadStatusInfo);
        // Cleared before rescheduling so the next tick can start a new sample. The rate comes from
        // getCyleNiaInterval, so a 60000 ms timeout becomes 300000 ms in the background.
        tracing = false;
        synchronized (this) {
            // Checked under the lock that stop takes, so a report arriving after stop leaves the
            // scheduler untouched.
            if (started && intervalRunnable != null) {
                ApmCore.getInstance()
                        .getScheduler()
                        .scheduleAtFixedRate(intervalRunnable, getCyleNiaInterval());
            }
        }
        AppMethodBeat.o(1124249627);
    }

    /**
     * Posts onInterval at most once per start, since the runnable is only created when none
     * exists; repeated start calls do not post duplicates.
     */
    public final void scheduleInterval() {
        AppMethodBeat.i(4568611);
        if (tracing){
            AppMethodBeat.o(4568611);
            return;
        }
        if (!started){
            AppMethodBeat.o(4568611);
            return;
        }
        if (intervalRunnable == null) {
            intervalRunnable = this::onInterval;
            ApmCore.getInstance()
                    .getScheduler()
                    .post(intervalRunnable);
        }
        AppMethodBeat.o(4568611);
    }

    public final boolean isStatusNormal() {
        return traceStatus == 0;
    }
}
