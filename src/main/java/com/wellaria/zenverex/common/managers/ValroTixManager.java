/*
 * Configures the EnhancementsWebManager SDK and starts it. The settings passed are the stored
 * environment, the app version, the debug flag and a JSON config whose switch comes from a remote
 * flag. Adapters route the SDK's logging, fetching and monitoring into the app's HllLog, IO thread
 * pool, OkHttp client, sensors reporting and UniLog. getEnv reads KV at call time, so the
 * environment must already be stored when init runs.
 */
package com.wellaria.zenverex.common.managers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.enhancements.webview.EnhancementsWebManager;
import com.ellenia.enhancements.webview.EnhancementsWebParamsConfig;
import com.ellenia.enhancements.webview.callback.IEnhWebFetchCallback;
import com.ellenia.enhancements.webview.monitor.base.IEnhWebMonitor;
import com.ellenia.wp.argus.android.Argus;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.threadpool.IoThreadPool;
import com.wellaria.zenverex.common.threadpool.helper.UnsafeHttpClient;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.valrotix.OfflineLogSink;

import okhttp3.OkHttpClient;

public class ValroTixManager {

    private static String TAG = "ValroTixManager";

    public static String getTag() {
        return TAG;
    }

    public static void init(Context context) {
        // The lookup is given true as its default; the flag decides whether the config's switch is
        // 1 or 0.
        boolean gray = EUpgradeManager.getBooleanValue("switch_gary_offline_web", true);
        EnhancementsWebParamsConfig.Build build = new EnhancementsWebParamsConfig.Build();
        // The builder records each setting; nothing reaches the SDK until build() and init at the
        // end.
        build.baseUrl("https://cdn.example/offweb")
                .env(getEnv(context))
                .clientVersion(EAppManager.getInstance().getVersionName(context))
                .isDebug(ENeedAbandonedUtil.isDebuggable(context))
                .marsOffwebpackConfig("{\n" +
                        "  \"predownloadlist\": [\n" +
                        "    \"eapph5\"\n" +
                        "  ],\n" +
                        "  \"downloadsdk\": 1,\n" +
                        "  \"switch\": " + (gray ? 1 : 0) + " \n" +
                        "}")
                .logger(new OfflineLogSink() {
                    // Every level, including both e overloads, is written with HllLog.d under this
                    // class's tag, prefixed by the SDK's tag.
                    @Override
                    public void d(String tag, String msg) {
                        HllLog.d(getTag(), tag + ":" + msg);
                    }

                    @Override
                    public void i(String tag, String msg) {
                        HllLog.d(getTag(), tag + ":" + msg);
                    }

                    @Override
                    public void e(String tag, String msg) {
                        HllLog.d(getTag(), tag + ":" + msg);
                    }

                    @Override
                    public void e(String tag, Throwable throwable) {
                        // A null throwable still produces a log line instead of a
                        // NullPointerException from getMessage().
                        if (throwable == null) {
                            HllLog.d(getTag(), tag + ":throwable为null");
                        } else {
                            HllLog.d(getTag(), tag + ":" + throwable.getMessage());
                        }
                    }
                })
                .fetchCallback(new IEnhWebFetchCallback() {
                    // The SDK's fetches share the app's IO pool rather than creating threads of
                    // their own.
                    @Nullable
                    @Override
                    public ExecutorService getExecutorService() {
                        return IoThreadPool.getInstance().getThreadPoolExecutor();
                    }

                    @Nullable
                    @Override
                    public OkHttpClient getOkhttpClient() {
                        // The same client instance is returned each time UnsafeHttpClient.get()
                        // does so.
                        return UnsafeHttpClient.get();
                    }
                })
                .monitor(new IEnhWebMonitor() {
                    @Override
                    public void report(@Nullable String eventName, @Nullable HashMap<String, Object> properties) {
                        // Event name and properties go to sensors reporting unchanged, nulls
                        // included.
                        ESensorsDataUtil.reportSensorsData(eventName, properties);
                    }

                    @Override
                    public void monitorCounter(@NonNull String key, @Nullable Map<String, String> tags, @Nullable String value) {
                        // Each counter call adds exactly 1.0, and only while Argus is enabled;
                        // otherwise it is dropped.
                        if (Argus.isEnabled()) {
                            UniLog.monitorCounter(key, 1.0f, tags, value);
                        }
                    }

                    @Override
                    public void monitorSummary(@NonNull String key, float summary, @Nullable Map<String, String> tags, @Nullable String value) {
                        // The summary value is passed as the amount, again only while Argus is
                        // enabled.
                        if (Argus.isEnabled()) {
                            UniLog.monitorCounter(key, summary, tags, value);
                        }
                    }
                });
        // build() freezes the configured builder before handing it to the SDK's init.
        EnhancementsWebManager.getInstance().init(context, build.build());
    }

    /**
     * 离线包SDK使用的环境：pre、stg，其余情况为prd
     */
    public static String getEnv(Context context) {
        // Matching is exact and case-sensitive. An unset key yields "", and "PRE" or "staging"
        // also give prd.
        String env = KVManager.getDefaultKV().get("environment", "");
        if ("pre".equals(env)) {
            return "pre";
        }
        if ("stg".equals(env)) {
            return "stg";
        }
        return "prd";
    }
}
