/*
 * Ties frame-rate sampling and freeze detection to the app's foreground and background state. When
 * traceSwitch is 1, the constructor builds one shared FrameTraceStore and hands it to an
 * FpsReporter, an FpsMonitor and a FreezeDetector. Starting is posted to the main handler after a
 * configured delay. It goes ahead only if DispatchMonitor is running or can be started. After auto
 * tracing is enabled, onState starts tracing on foreground and stops it on background. Static
 * helpers return recent message-queue logs and dumps for a given mode.
 */
package apm.trace;

import log.LogHelper;

import apm.ApmCore;

import android.content.Context;
import android.os.Looper;

import com.ellenia.wp.foundation.application.WPFActivityLifecycleCallback;
import com.ellenia.wp.foundation.application.callback.WPFLifecycleCallback;
import com.wp.apm.evilMethod.utils.ApmHandlerThread;
import com.wp.apm.evilMethod.utils.Utils;
import com.wp.apmCommon.config.MonitorConfigManager;

import java.util.List;

import app.fps.trace.FrameTraceStore;

import app.upload.FpsUploader;

import app.fps.FpsReporter;

import app.monitor.DispatchMonitor;
import app.monitor.FreezeDetector;
import app.monitor.FpsMonitor;

import drarenix.MessageQueueDumper;

public class ApmTraceModule implements WPFLifecycleCallback {
    private static final String TAG = "ApmTraceModule";
    /**
     * Only the value 1 turns tracing on; any other value leaves the module with null monitors and
     * no lifecycle registration.
     */
    public final int traceSwitch;

    public FpsMonitor fpsSampler;
    public FreezeDetector freezeTracer;
    /**
     * Gates onState, so foreground and background changes start or stop tracing only after
     * enableAutoTrace has run.
     */
    public boolean traceEnabled = false;
    public final int freezeFrameSwitch;

    public ApmTraceModule(Context context,
                          int traceSwitch,
                          boolean disableTrace,
                          int fpsSampleInterval,
                          int freezeFrameSwitch,
                          int freezeReportInterval,
                          int reportInterval
    ) {
        this.traceSwitch = traceSwitch;
        this.freezeFrameSwitch = freezeFrameSwitch;
        LogHelper.debugLog(false, TAG, "traceSwitch:" + traceSwitch + "; fpsAutoTrace:" + disableTrace + "; fpsSampleTimeInterval:" + fpsSampleInterval + "; freezeFrameThreadSwitch:" + freezeFrameSwitch + "; freezeDumpTimeInterval:" + freezeReportInterval + "; fpsGroupTimeInterval:" + reportInterval);
        // Returning here leaves fpsSampler and freezeTracer null, which is why startTracing and
        // stopTracing check them for null.
        if (!isTraceSwitchOn()) {
            return;
        }

        // The same store instance goes to the reporter, sampler and detector, so all three share
        // it; the reporter is not kept in a field.
        FrameTraceStore store = new FrameTraceStore();
        FpsUploader uploader = new FpsUploader();
        new FpsReporter(uploader, reportInterval, store);
        fpsSampler = new FpsMonitor(context, fpsSampleInterval, store);
        // The detector takes the sampler's config, so the sampler must be built first.
        freezeTracer = new FreezeDetector(isFreezeFrameSwitchOn(), freezeReportInterval, store, fpsSampler.getConfig());
        if (disableTrace){
            enableAutoTrace();
        }
        // Without a callback from ApmCore, onState is never registered and tracing follows only
        // explicit calls.
        WPFActivityLifecycleCallback activityCb = ApmCore.getInstance().getActivityLifecycleCallback();
        if (activityCb != null) {
            activityCb.registerLifecycleCallback(this);
        }
    }

    public final void scheduleAutoTrace() {
        if (isTraceSwitchOn()) {
            postDelayedStartTrace();
        }
    }

    public final void stopTracingOnMain() {
        Runnable stopTask = this::stopTracing;
        // 判断当前线程是否是主线程
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            stopTask.run();
        } else {
            ApmHandlerThread.getDefaultMainHandler().post(stopTask);
        }
    }

    private void startTracing() {
        // 确保消息分发监控已启动，启动失败则不开始采集
        if (!DispatchMonitor.getInstance().isStarted()) {
            try {
                DispatchMonitor.getInstance().start();
            } catch (RuntimeException e) {
                LogHelper.errorLog(true, TAG, "[start] RuntimeException:%s", e);
                // If DispatchMonitor cannot start, neither the sampler nor the freeze detector is
                // started.
                return;
            }
        }

        if (fpsSampler != null) {
            fpsSampler.start();
        }

        if (freezeTracer != null) {
            freezeTracer.onStartTrace();
        }
    }

    private void stopTracing() {
        if (fpsSampler != null) {
            fpsSampler.stop();
        }

        if (freezeTracer != null) {
            freezeTracer.onCloseTrace();
        }
    }

    public final void scheduleAutoStop() {
        if (isTraceSwitchOn()) {
            stopTracingOnMain();
        }
    }

    /**
     * Each call posts a new delayed start, reading the delay from config every time, so repeated
     * calls can queue several starts.
     */
    public final void postDelayedStartTrace() {

        // 定义延迟任务
        Runnable delayedTask = this::startTracing;

        // 使用 Handler 延迟执行任务
        ApmHandlerThread.getDefaultMainHandler().postDelayed(delayedTask, MonitorConfigManager.INSTANCE.getApmMonitorConfig().getAutoTraceDelayedMs());
    }

    public void enableAutoTrace() {
        traceEnabled = true;
        scheduleAutoTrace();
    }

    public void disableAutoTrace() {
        traceEnabled = false;
        scheduleAutoStop();
    }

    public final boolean isTraceSwitchOn() {
        return traceSwitch == 1;
    }

    public final boolean isFreezeFrameSwitchOn() {
        return freezeFrameSwitch == 1;
    }

    @Override
    public void onState(boolean isFront) {
        LogHelper.debugLog(false, TAG, "app is foreground ? %s", isFront + "");
        if (isTraceSwitchOn() && traceEnabled) {
            if (isFront) {
                scheduleAutoTrace();
            } else {
                // Stopping is not delayed, unlike starting, so a quick background switch can stop
                // before a pending start runs.
                scheduleAutoStop();
            }
        }
    }

    public static List<String> getTraceList(int mode) {
        return MessageQueueDumper.getRecentLogs(mode);
    }

    public static String getTraceString(int mode) {
        List<String> traceList = getTraceList(mode);
        // A null or empty list yields an empty string; a list of a and b renders as "[a, b]"
        // before the brackets are passed to Utils.strip.
        String traceString = "";
        if (traceList != null && !traceList.isEmpty()) {
            traceString = String.valueOf(traceList);
        }
        traceString = Utils.strip(traceString, "[]");
        return traceString;
    }

    public static String getTraceDump(int mode) {
        return MessageQueueDumper.dumpMessageQueue(mode);
    }
}
