/*
 * Runs periodic memory sampling on a dedicated HandlerThread and also answers on-demand memory
 * queries. startMemoryTrace queues message 1 after the configured delay. Each handled tick
 * collects upload info on the worker thread and attaches the extra returned by the app callback.
 * It then posts the result to the main thread for recording and the overload check, and queues the
 * next tick. The static MemoryConfig.initialized flag gates both the start and each tick, and the
 * request methods collect on ApmCore's executor but deliver on the main looper.
 */
package app.memory.trace;

import callbacks.MemoryInfoProvider;

import log.LogHelper;

import apm.ApmCore;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.wp.apmCommon.config.MonitorConfigManager;
import com.wp.apmCommon.utils.JsonUtil;
import com.wp.apmCommon.utils.MemoryUtils;
import com.wp.apmMemory.info.MemoryResponseInfo;
import com.wp.apmMemory.info.MemoryUploadInfo;

import java.util.ArrayList;
import java.util.List;

import monitor.callback.ResponseInfoCallback;
import monitor.callback.UploadInfoCallback;

import monitor.impl.MemoryInfoBuilder;

import meminterval.MemoryIntervalCalc;

import memclean.MemoryTaskCleaner;

import memrecord.MemoryRecorder;

import app.obvivik.ObviVikHelper;

import memoryconfig.MemoryConfig;

/**
 *
 * description :内存监控详细线程控制器
 * </p>
 */
public class MemoryTraceManager {

    public Context context;
    public MemoryInfoProvider memoryCollector;

    public HandlerThread handlerThread;
    public Handler handler;
    public Handler mainHandler;

    public List<MemoryUploadInfo> pending;
    /**
     * Delay used for the previous tick, starting at 0 and fed back into
     * MemoryIntervalCalc.nextInterval. It is static and stop() does not reset it, so it carries
     * across a stop and a later restart.
     */
    public static long NORMAL_MEMORY_TIME_MS = 0L;
    /**
     * Holder idiom: the instance is built when this class is first initialized, on the first
     * getInstance call, and the JVM runs that initialization once.
     */
    public static class InstanceHolder {
        public static MemoryTraceManager instance = new MemoryTraceManager();

        public static MemoryTraceManager getInstance() {
            return instance;
        }
    }

    public static MemoryTraceManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The worker thread exists from the first getInstance call. Once stop() has nulled handler,
     * startMemoryTrace returns early until initHandlers runs again.
     */
    public MemoryTraceManager() {
        this.pending = new ArrayList<>();
        initHandlers();
    }

    /**
     * 取消内存采集定时器
     */
    public void cancelMemoryTrace() {
        if (!MemoryConfig.initialized || null == handler) {
            return;
        }

        // Clearing the flag also makes any tick that is still delivered skip its work and not
        // reschedule, because handleMessage checks it.
        MemoryConfig.initialized = false;
        handler.removeMessages(1);
    }

    /**
     * 主动请求内存响应信息
     */
    public void requestMemoryInfo(@NonNull final ResponseInfoCallback callback) {
        ApmCore.getInstance().getExecutor().execute(() -> collectResponse(callback));
    }

    /**
     * 开启定时器
     */
    public void startMemoryTrace() {
        // Without this guard a second start would queue another message 1 and run two
        // self-rescheduling chains side by side.
        if (MemoryConfig.initialized || null == handler) {
            return;
        }

        MemoryConfig.initialized = true;

        handler.sendEmptyMessageDelayed(1, MonitorConfigManager.INSTANCE.getApmMonitorConfig().getAutoTraceDelayedMs());
    }

    /**
     * 主动请求内存
     */
    public void requestUpload(@NonNull final UploadInfoCallback callback) {
        ApmCore.getInstance().getExecutor().execute(() -> collectUpload(callback));
    }

    /**
     * 检测虚拟机占用情况
     * @param uploadInfo 内存上报信息
     */
    public final void checkMemoryOverload(MemoryUploadInfo uploadInfo) {
        // The overload dump only happens when MemoryConfig.lowDevice is set; a null info is
        // ignored.
        if (!MemoryConfig.lowDevice) {
            return;
        }

        if (null != uploadInfo && uploadInfo.getMemory().isTotalOverload()) {
            ObviVikHelper.dumpAndUpload2(context, buildHeapUsageMessage(), 0);
        }
    }

    /**
     * 组装堆内存占用异常信息
     */
    public static String buildHeapUsageMessage() {
        // Percentage of the max heap in use, to two decimals; for example 150 MiB used of 256 MiB
        // gives "58.59", and an overloadRatio of 0.8 prints as 80.
        String rate = String.format("%.2f", MemoryUtils.getUsedHeapSize() * 100.0 / MemoryUtils.getAppMaxHeap());
        StringBuilder builder = new StringBuilder("JavaHeapUsedRate:");
        builder.append(rate);
        builder.append("% more than ");
        builder.append((int) (MemoryConfig.overloadRatio * 100));
        builder.append("%(Used:");
        // Byte counts are divided down to whole MiB with integer division, so 150.9 MiB prints as
        // 150M.
        builder.append(MemoryUtils.getUsedHeapSize() / 1024 / 1024).append("M / Max:").append(MemoryUtils.getAppMaxHeap() / 1024 / 1024).append("M)");
        return builder.toString();
    }


    /**
     * after get from handler thread
     */
    public final void uploadMemoryInfo() {
        // Runs on the handler thread; the response info is collected only to build the extra JSON.
        final MemoryUploadInfo info = memoryCollector.getUploadInfo();
        info.setExtra(buildMemoryExtra(memoryCollector.getResponseInfo()));
        // Recording and the overload check run on the main thread, not on the worker.
        mainHandler.post(() -> handleUploadInfo(info));
    }

    /**
     * 需要经过处理的数据
     */
    private void handleUploadInfo(MemoryUploadInfo uploadInfo) {
        MemoryRecorder.record(uploadInfo);

        checkMemoryOverload(uploadInfo);
    }


    /**
     * Same collection as uploadMemoryInfo, but run on the executor, with the result handed to the
     * caller instead of the recorder.
     */
    private void collectUpload(final UploadInfoCallback callback) {
        final MemoryUploadInfo info = memoryCollector.getUploadInfo();
        info.setExtra(buildMemoryExtra(memoryCollector.getResponseInfo()));

        mainHandler.post(() -> deliverUpload(callback, info));
    }

    private void collectResponse(final ResponseInfoCallback callback) {
        final MemoryResponseInfo info = memoryCollector.getResponseInfo();
        mainHandler.post(() -> deliverResponse(callback, info));
    }


    public static void deliverUpload(final UploadInfoCallback callback, final MemoryUploadInfo info) {
        callback.onUploadInfo(info);
    }

    public static void deliverResponse(final ResponseInfoCallback callback, final MemoryResponseInfo info) {
        callback.onResponseInfo(info);
    }

    public void stop() {
        cancelMemoryTrace();

        MemoryTaskCleaner.cleanup();
        if (null != handlerThread) {
            handlerThread.quit();
        }
        handlerThread = null;
        handler = null;
    }

    public final void initHandlers() {
        // Repeated calls replace mainHandler and memoryCollector but keep any existing thread and
        // handler.
        context = ApmCore.getInstance().getContext();

        mainHandler = new Handler(Looper.getMainLooper());

        memoryCollector = new MemoryInfoBuilder();

        if (null == handlerThread) {
            handlerThread = new HandlerThread("HadesApm_memory_action ", 1);
            handlerThread.start();
        }

        if (null == handler) {
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Other message codes are ignored; when initialized is false the tick neither
                    // samples nor reschedules, which ends the chain.
                    if (msg.what == 1 && MemoryConfig.initialized) {
                        LogHelper.debug("HadesApm.memTrace", "handleMessage NORMAL_MEMORY_TIME-> " + NORMAL_MEMORY_TIME_MS);
                        uploadMemoryInfo();
                        NORMAL_MEMORY_TIME_MS = MemoryIntervalCalc.nextInterval(NORMAL_MEMORY_TIME_MS);
                        // The next delay comes from the previous one, so sampling intervals change
                        // over time instead of staying fixed. Sent on this handler, as stop() may
                        // have cleared the field meanwhile.
                        sendEmptyMessageDelayed(1, NORMAL_MEMORY_TIME_MS);
                    }
                }
            };
        }

    }

    public final String buildMemoryExtra(MemoryResponseInfo responseInfo) {
        //监听用户添加扩展信息//
        String json = JsonUtil.toJson3(responseInfo);
        // The app callback receives the response info as JSON and returns the extra string stored
        // on the upload info.
        String extra = ApmCore.getInstance().getApmCallback().onCallbackMemoryInfo(json);
        return extra;
    }
}
