package com.wp.apmSdk;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apmCommon.utils.EnvUtil;
import com.wp.apmLaunch.ApmLaunchModule;
import com.wp.apmLaunch.config.LaunchConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import apm.ApmCore;

/**
 * Entry point of the APM SDK. init sets up ApmCore and the launch-time module; the launch calls
 * (events, ad clicks, start and fully-drawn times, interrupt) go to ApmLaunchModule.
 */
public class HadesApm {
    private static volatile boolean initialized;

    /**
     * Settings for init, set fluently.
     */
    public static class ApmInitParam {
        private boolean debugMode;
        private String type = "";
        private final List<LinkedList<String>> launchChains = new ArrayList<>();
        private ExecutorService executorService;

        public ApmInitParam setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        /**
         * The app type reported with launch records.
         */
        public ApmInitParam withType(String type) {
            this.type = type == null ? "" : type;
            return this;
        }

        /**
         * One expected sequence of activity class names from a cold start; a launch that strays
         * from every sequence is not measured.
         */
        public ApmInitParam withLaunchChain(String... activities) {
            if (activities != null && activities.length > 0) {
                launchChains.add(new LinkedList<>(Arrays.asList(activities)));
            }
            return this;
        }

        public ApmInitParam setExecutorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public boolean isDebugMode() {
            return debugMode;
        }

        public String getType() {
            return type;
        }

        public List<LinkedList<String>> getLaunchChains() {
            return launchChains;
        }

        public ExecutorService getExecutorService() {
            return executorService;
        }
    }

    public static class ApmInitLaunchParam {
        /**
         * The timed steps of a launch, by the type name that start/endLaunchEvent take.
         */
        public enum EventType {
            AD("ad"),
            Config("config");

            public final String type;

            EventType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * Only the first call with a context and settings takes effect.
     */
    public static synchronized void init(Context context, ApmInitParam param, ApmCallback callback) {
        if (initialized || context == null || param == null) {
            return;
        }
        ApmCore.getInstance().init(context, param.getType(), param.isDebugMode(), param.getExecutorService(), callback);
        LaunchConfig config = new LaunchConfig(param.getType(), Foundation.getWPFUserData().getDeviceId(),
                processStartTimeMillis(), true, null, null, param.getLaunchChains());
        ApmLaunchModule.getInstance().init(ApmCore.getInstance().getContext(), config);
        initialized = true;
    }

    /**
     * The wall-clock time at which this process started.
     */
    private static long processStartTimeMillis() {
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }

    /**
     * Sets the environment of the SDK's servers: "" for production, otherwise "-" and the name.
     */
    public static void updateEnv(String envSuffix) {
        String suffix = envSuffix == null ? "" : envSuffix;
        EnvUtil.env = suffix.startsWith("-") ? suffix.substring(1) : suffix;
    }

    public static void startLaunchEvent(String type) {
        ApmLaunchModule.getInstance().startLaunchEvent(type);
    }

    public static void endLaunchEvent(String type) {
        ApmLaunchModule.getInstance().endLaunchEvent(type);
    }

    public static void clickAdDetail() {
        ApmLaunchModule.getInstance().clickAdDetail();
    }

    public static void clickSkipAd() {
        ApmLaunchModule.getInstance().clickSkipAd();
    }

    public static void submitStartTime() {
        ApmLaunchModule.getInstance().submitStartTime();
    }

    public static void submitFullyTime() {
        ApmLaunchModule.getInstance().submitFullyTime();
    }

    /**
     * Stops the measurement of this launch, e.g. when the user leaves the launch path.
     */
    public static void interrupt() {
        ApmLaunchModule.getInstance().interrupt();
    }
}
