/*
 * Runs the app's runtime environment checks: start loads the native library, registers a native
 * callback and parses the JSON config, then runDetection runs root and data-directory checks in
 * Java, reports any positive result and starts the native hook checks the config enables. Native
 * code later calls back either with a debug signal, which goes to the listener, or with extra
 * results, which are merged with a fresh Java collection and reported. The static started flag
 * allows one start per process across all instances.
 */
package com.wellaria.zenverex.client.antidebug;

import android.content.Context;
import android.os.Build;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import app.analytics.ReportDispatcher;

import app.log2.Logger2;

import app.strings.MethodSignatures;
import app.strings.StringTable;

public class AntiDetector {
    public static final String tag;
    /**
     * Shared by every instance; set before the library loads and never cleared.
     */
    public static boolean started;
    public Context context;
    public DebugDetectedListener debugListener;
    public String configJson;
    /**
     * Stays null until start parses a config whose master switch is 1; collectResults and
     * runDetection dereference it, so they need that first.
     */
    public AntiConfig config;
    public boolean debugMode;

    static {
        AppMethodBeat.i(4464201);
        tag = AntiDetector.class.getSimpleName();
        AppMethodBeat.o(4464201);
    }

    public AntiDetector(Context context, DebugDetectedListener listener, String configJson,
                        boolean isLog) {
        this.context = context;
        this.debugListener = listener;
        this.configJson = configJson;
        this.debugMode = isLog;
    }

    /**
     * 获取安全检测结果
     *
     * @return 检测结果
     */
    public List<DetectResult> collectResults() {
        AppMethodBeat.i(1329908786);
        List<DetectResult> results = new ArrayList<>();
        // Both sections are non-null here because a config is only stored after a successful
        // parse.
        if (config.getRoot().getIsOpen()) {
            results.add(RootDetector.detect());
        }
        if (config.getSandbox().getIsOpen()) {
            results.add(DataDirDetector.checkDataDir(context));
        }

        AppMethodBeat.o(1329908786);
        return results;
    }

    /**
     * 注册class信息
     * @param classz
     */
    public final void registerClassInfo(Class<?> classz) {
        AppMethodBeat.i(4860776);
        // getMethods returns public methods including inherited ones; names MethodSignatures
        // treats as Object methods are skipped, and names and descriptors stay index-aligned
        // across the two lists.
        Method[] methodArr = classz.getMethods();
        List<String> methodNameList = new LinkedList<>();
        List<String> methodSigList = new LinkedList<>();
        for (Method method : methodArr) {
            if (MethodSignatures.isObjectMethod(method.getName())) {
                continue;
            }
            methodSigList.add(MethodSignatures.descriptorOf(method));
            methodNameList.add(method.getName());
        }

        // Class names go to native code in slash form, e.g. "a.b.C" becomes "a/b/C".
        AntiNative.setAntiClassInfo(classz.getName().replaceAll("\\.", "/"),
                methodNameList.toArray(new String[methodNameList.size()]),
                methodSigList.toArray(new String[methodSigList.size()]));
        AppMethodBeat.o(4860776);
    }

    /**
     * 调用安全检测，并进行那上报 & Frida 检测
     */
    public final void runDetection() {
        AppMethodBeat.i(4488810);
        List<DetectResult> drList = collectResults();
        reportResults(drList);
        // This root check is separate from the one inside collectResults, and its result gates
        // native exit for both hook checks.
        DetectResult detectResult = RootDetector.detect();

        // Native exit is requested only when the section's own is_crash is 1 and a fresh root
        // check is positive.
        if (config.getFrida().getIsOpen() || config.getXposed().getIsOpen()) {
            if (config.getXposed().getIsOpen()) {
                boolean isCrash = config.getXposed().getIsCrash();
                AntiNative.startXp(isCrash && detectResult.isResult());
            }
            if (config.getFrida().getIsOpen()) {
                // inline hook检测，用注册方式，注册class的信息
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    for (String str : config.getInline_hook_class()) {
                        try {
                            Class<?> clazz = Class.forName(str);
                            this.registerClassInfo(clazz);
                        } catch (Exception e) {
                            // A class that cannot be loaded is logged and skipped; the remaining
                            // names are still registered.
                            Logger2.debug(tag, e.toString());
                        }
                    }
                }
                AntiNative.startFri(config.getFrida().getIsCrash() && detectResult.isResult());
            }
        }
        AppMethodBeat.o(4488810);
    }

    /**
     * 上报检测结果
     *
     * @param drList 检测结果集
     */
    public void reportResults(List<DetectResult> drList) {
        AppMethodBeat.i(474631258);
        // Nothing is sent unless at least one result is positive; then every result, positive or
        // not, goes into the same event.
        boolean needReport = false;
        for (DetectResult dr : drList) {
            if (dr.isResult()) {
                needReport = true;
                break;
            }
        }
        if (needReport) {
            HashMap<String, Object> parameters = new HashMap<>(drList.size());
            for (DetectResult dr : drList) {
                // Each result adds two entries: its name mapped to 1 or 0, and its name plus the
                // info suffix mapped to its info; results sharing a name overwrite each other.
                parameters.put(dr.getName(), dr.isResult() ? 1 : 0);
                parameters.put(dr.getName() + StringTable.infoSuffix, dr.getInfo());
            }
            ReportDispatcher.dispatch(StringTable.reportEvent, parameters);
        }
        AppMethodBeat.o(474631258);
    }

    /**
     * 启动安全检测
     */
    public void start() {
        AppMethodBeat.i(1667686);
        if (started) {
            Logger2.error(tag, "already started");
            AppMethodBeat.o(1667686);
            return;
        }
        // Marked before loading, so a failed load or a null config still blocks any later start.
        started = true;
        try {
            System.loadLibrary("hll_anti_debug");
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
            Logger2.error(tag, "load so error");
            AppMethodBeat.o(1667686);
            return;
        }
        if (configJson == null) {
            Logger2.debug(tag, "init fail config = null");
            AppMethodBeat.o(1667686);
            return;
        }
        Logger2.debug(tag, "init config :" + configJson);
        if (debugListener != null) {
            // Installed only when a listener exists and mirrors Callback: a debug signal goes to
            // the listener, otherwise non-null native results are added to a new Java collection
            // and reported.
            IAntiDebugCallback callback = new IAntiDebugCallback() {
                @Override
                public void onDebug(boolean isdebugc, DetectResult[] detectResults) {
                    AppMethodBeat.i(4830391);
                    Logger2.error(tag, "call back isdebugc = " + isdebugc);
                    if (isdebugc) {
                        if (debugListener != null) {
                            debugListener.onDebugDetected();
                        }
                    } else {
                        List<DetectResult> drList = collectResults();
                        for (DetectResult dr : detectResults) {
                            if (dr != null) {
                                drList.add(dr);
                            }
                        }
                        reportResults(drList);
                    }
                    AppMethodBeat.o(4830391);
                }
            };
            AntiNative.setAntiDebugCallback(callback);
        }
        // Native setup happens before the master switch is checked, so callback and debug flag are
        // set even when the config turns detection off.
        AntiNative.setDebug(debugMode);
        AntiConfig config = AntiConfig.parseConfig(configJson);
        if (!config.getIsOpen()) {
            Logger2.debug(tag, "init is open = 0");
            AppMethodBeat.o(1667686);
            return;
        }
        this.config = config;
        runDetection();
        AppMethodBeat.o(1667686);
    }

    public static String getTag() {
        return tag;
    }
}
