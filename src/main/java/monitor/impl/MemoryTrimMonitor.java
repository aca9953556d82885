/*
 * Reacts to system memory-pressure callbacks by requesting one upload snapshot at a time from
 * MemoryTraceManager and passing it to MemoryRecorder. The started flag is set before the request
 * and cleared in the upload callback, so events that arrive while a request is outstanding are
 * dropped.
 */
package monitor.impl;

import callbacks.MemoryTrimListener;

import memoryconfig.MemoryConfig;

import log.LogHelper;

import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmMemory.info.MemoryUploadInfo;

import app.memory.trace.MemoryTraceManager;

import monitor.callback.UploadInfoCallback;

import memoryinterval.MemoryIntervalCalc;

import memoryrecord.MemoryRecorder;

/**
 * 内存收集器。
 * 当收到内存相关回调时，开始收集内存信息。
 */
public class MemoryTrimMonitor implements MemoryTrimListener {

    public volatile boolean started;

    // ==================== 内存低压回调 ====================
    @Override
    public void onTrimMemory(int level) {
        AppMethodBeat.i(0x44D977);
        // TRIM_MEMORY_UI_HIDDEN only signals that the UI moved to the background, so it is
        // ignored; every other trim level starts monitoring.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            AppMethodBeat.o(0x44D977);
            return;
        }
        startMonitor();
        AppMethodBeat.o(0x44D977);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(0x78111F52);
        LogHelper.info(false, "MemoryMonitorImpl", "onLowMemory is call");
        startMonitor();
        AppMethodBeat.o(0x78111F52);
    }

    // ==================== 内部方法 ====================
    public final void startMonitor() {
        AppMethodBeat.i(0x3B80BD38);
        // Nothing runs until MemoryConfig is initialized. Because started is cleared only in the
        // callback, no new request starts if requestUpload never delivers a result.
        if (started || !MemoryConfig.initialized) {
            AppMethodBeat.o(0x3B80BD38);
            return;
        }

        started = true;

        MemoryIntervalCalc.update();

        // 请求上传信息并记录
        MemoryTraceManager.getInstance()
                .requestUpload(new UploadInfoCallback() {
                    @Override
                    public void onUploadInfo(@NonNull MemoryUploadInfo uploadInfo) {
                        AppMethodBeat.i(0x43F508);
                        started = false;
                        MemoryRecorder.record(uploadInfo);
                        AppMethodBeat.o(0x43F508);
                    }
                });

        AppMethodBeat.o(0x3B80BD38);
    }
}
