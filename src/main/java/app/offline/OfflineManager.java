/*
 * Process-wide holder of the offline resource settings and services, reached through
 * getInstance(). init copies a ConfigBuilder into fields, fills defaults for the matcher, loader
 * and request interceptor, marks the manager initialized and may start an InitTask; other code
 * then reads those fields through getters. Background work goes through the executor from the
 * configured provider, and URL conversion goes through the resource cache, created lazily when
 * none was configured. init must run before getPrefs, getExecutorService or getHttpClient, since
 * they use the context and providers it sets.
 */
package app.offline;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ellenia.offline.webview.resource.ResourceFlow;
import com.ellenia.offline.webview.utils.DebugConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.text.DefaultResourceCache;
import app.text.StringConverter;

import app.flow.FlowReportCallback;
import app.flow.FlowReportLogger;
import app.flow.NetworkModeListener;
import app.flow.NetworkModeToast;

import app.valrotix.OfflineLog;
import app.valrotix.OfflineLogSink;

import network.provider.ExecutorServiceProvider2;
import network.provider.OkHttpClientProvider;

import download.Downloader;

import app.camera.intercept.NoopRequestInterceptor;
import app.camera.intercept.RequestInterceptor2;

import app.offline.InitTask;
import app.task.UrlTask;

import okhttp3.OkHttpClient;

public class OfflineManager {

    public static final String TAG = OfflineManager.class.getSimpleName();

    /**
     * The holder's static field is built when the holder class is first used, giving a lazy
     * singleton based on class loading.
     */
    public static class SingletonHolder {

        public static OfflineManager instance = new OfflineManager();

        public static OfflineManager getInstance() {
            return instance;
        }
    }

    public static OfflineManager getInstance() {
        return SingletonHolder.getInstance();
    }

    // 存储业务域
    public List<ResourceFlow> flows = new ArrayList<>();
    // 流程注册器
    public FlowRegistry flowRegistry = new FlowRegistry();
    public Context context;
    // 基础地址
    public String baseUrl;
    // 环境
    public String env;
    // 渠道
    public String channel;
    // 默认启用缓存
    public boolean cacheEnabled = true;
    // 是否debug
    public boolean debug;
    // 是否初始化成功
    public boolean initialized;
    // 静态资源缓存
    public StringConverter resourceCache;
    public Downloader resourceSource;
    public ExecutorServiceProvider2 executorProvider;
    public OkHttpClientProvider clientProvider;
    public OfflineLogSink listener;
    public RequestInterceptor2 matcher;
    public NetworkModeListener requestInterceptor;
    public FlowReportCallback loader;

    public void init(final Context context, final ConfigBuilder builder) {
        this.context = context;
        this.baseUrl = builder.baseUrl;
        this.env = builder.env;
        this.channel = builder.channel;
        // In debug mode a missing base URL or env fails fast; otherwise it is only logged and init
        // continues with the empty values.
        if (TextUtils.isEmpty(this.baseUrl) || TextUtils.isEmpty(this.env)) {
            if (builder.debug) {
                throw new IllegalStateException("please set base url and env");
            }
            OfflineLog.logException(TAG, new IllegalStateException("please set base url and env"));
        }
        this.resourceSource = builder.resourceSource;
        this.executorProvider = builder.executorProvider;
        this.debug = builder.debug;
        this.listener = builder.listener;
        this.resourceCache = builder.resourceCache;
        this.clientProvider = builder.clientProvider;
        // Optional collaborators fall back to built-in implementations when the builder left them
        // null.
        this.matcher = builder.matcher != null ? builder.matcher : new NoopRequestInterceptor();
        // Set even when baseUrl or env was missing in non-debug mode, so it only means init ran.
        this.initialized = true;
        this.loader = builder.loader != null ? builder.loader : new FlowReportLogger();
        this.requestInterceptor = builder.requestInterceptor != null ? builder.requestInterceptor : new NetworkModeToast();
        OfflineLog.logInfo(TAG, "init success ");
        // Called last so the executor provider is already assigned when getExecutorService runs.
        startInitTask();
    }

    public SharedPreferences getPrefs() {
        // Opens the private preferences file "off_web"; context must be set by init first.
        return context.getSharedPreferences("off_web", Context.MODE_PRIVATE);
    }

    public ExecutorService getExecutorService() {
        return executorProvider.get();
    }

    public boolean isDebugEnabled() {
        // Reads the static DebugConfig flag, not the debug field set by init, and logs its value
        // on each call.
        OfflineLog.logInfo(TAG, DebugConfig.enabled + "");
        return DebugConfig.enabled;
    }

    public void startInitTask() {
        if (DebugConfig.enabled) {
            getExecutorService().execute(new InitTask());
        }
    }

    public void startUrlTask(String item) {
        // Null or empty input is ignored; otherwise a UrlTask for it is queued on the configured
        // executor.
        if (TextUtils.isEmpty(item)) {
            return;
        }
        getExecutorService().execute(new UrlTask(item));
    }

    public String convert(String url) {
        OfflineLog.logDebug(TAG, url);
        // Delegates to the resource cache, creating the default one on first use if none was
        // configured.
        return getResourceCache().convert(url);
    }

    public void setBaseUrl(String baseUrl) {
        // Overrides only the stored base URL; the builder keeps its own copy.
        this.baseUrl = baseUrl;
    }

    public List<ResourceFlow> getFlows() {
        return this.flows;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public Downloader getResourceSource() {
        return this.resourceSource;
    }

    public OkHttpClient getHttpClient() {
        // Needs clientProvider from the builder; it has no default.
        return clientProvider.get();
    }

    public StringConverter getResourceCache() {
        // A resourceCache from the builder wins; the default only fills a null.
        if (resourceCache == null) {
            resourceCache = new DefaultResourceCache();
        }
        return resourceCache;
    }

    public String getEnv() {
        return this.env;
    }

    public Context getContext() {
        return this.context;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public String getChannel() {
        return this.channel;
    }

    public FlowRegistry getFlowRegistry() {
        return this.flowRegistry;
    }

    public NetworkModeListener getRequestInterceptor() {
        return this.requestInterceptor;
    }

    public FlowReportCallback getLoader() {
        return this.loader;
    }

    public RequestInterceptor2 getMatcher() {
        return this.matcher;
    }

    public OfflineLogSink getListener() {
        return this.listener;
    }
}
