/*
 * Connects the memory monitor to the ServiceController lifecycle. Construction registers a
 * MemoryTrimMonitor with MemoryTaskCleaner, and start, stop and destroy forward to the
 * MemoryTraceManager singleton. pause requests a memory snapshot, which reportMemoryInfo
 * serialises to JSON for the ApmCore callback.
 */
package monitor.impl;

import callbacks.ServiceController;

import apm.ApmCore;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.utils.JsonUtil;
import com.wp.apmMemory.info.MemoryResponseInfo;

import app.memory.trace.MemoryTraceManager;

import memorytask.MemoryTaskCleaner;

/**
 * 内存监控插件。
 * 负责内存监控的生命周期管理。
 */
public class MemoryMonitorPlugin implements ServiceController {

    public MemoryMonitorPlugin() {
        AppMethodBeat.i(0x442714);
        // 注册内存收集器
        MemoryTaskCleaner.register(new MemoryTrimMonitor());
        AppMethodBeat.o(0x442714);
    }

    // ==================== 插件回调 ====================
    @Override
    public void pause() {
        AppMethodBeat.i(0x463F39);
        // The snapshot arrives through a callback rather than as a return value, so reporting may
        // happen after pause returns.
        MemoryTraceManager.getInstance().requestMemoryInfo(
                MemoryMonitorPlugin::reportMemoryInfo
        );
        AppMethodBeat.o(0x463F39);
    }

    public static void reportMemoryInfo(MemoryResponseInfo info) {
        AppMethodBeat.i(0x3ECC22F0);
        // The ApmCore callback receives the info as a JSON string, not as the object.
        ApmCore.getInstance().getCallback()
                .onCallbackMemoryInfo(JsonUtil.toJson(info));
        AppMethodBeat.o(0x3ECC22F0);
    }

    @Override
    public void destroy() {
        AppMethodBeat.i(0x4666AF);
        MemoryTraceManager.getInstance().destroy();
        AppMethodBeat.o(0x4666AF);
    }

    @Override
    public void start() {
        AppMethodBeat.i(0xBEE7C39);
        MemoryTraceManager.getInstance().start();
        AppMethodBeat.o(0xBEE7C39);
    }

    @Override
    public void stop() {
        AppMethodBeat.i(0x48B400);
        MemoryTraceManager.getInstance().stop();
        AppMethodBeat.o(0x48B400);
    }
}
