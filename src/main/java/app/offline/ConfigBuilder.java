/*
 * Mutable settings holder for OfflineManager.init, filled through chained setters that each store
 * one value and return this. init copies every field once, so later changes to the builder are not
 * seen by the manager. baseUrl and env are required, while matcher, requestInterceptor and loader
 * get defaults when null, and resourceCache is created lazily on first use.
 */
package app.offline;

import app.text.StringConverter;

import app.flow.FlowReportCallback;
import app.flow.NetworkModeListener;

import app.valrotix.OfflineLogSink;

import network.provider.ExecutorServiceProvider2;
import network.provider.OkHttpClientProvider;

import download.Downloader;

import app.camera.intercept.RequestInterceptor2;

public class ConfigBuilder {

    /**
     * Besides being copied, decides whether a missing baseUrl or env throws or is only logged.
     */
    public boolean debug;

    public String baseUrl;

    public String env;

    public String channel;

    public RequestInterceptor2 matcher;

    /**
     * Copied as is and returned by getResourceSource; no default.
     */
    public Downloader resourceSource;

    public NetworkModeListener requestInterceptor;

    /**
     * No default: the manager's getExecutorService, used for URL and init tasks, calls get() on
     * it.
     */
    public ExecutorServiceProvider2 executorProvider;

    /**
     * No default; getHttpClient calls get() on it each time.
     */
    public OkHttpClientProvider clientProvider;

    public OfflineLogSink listener;

    public FlowReportCallback loader;

    public StringConverter resourceCache;

    public ConfigBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ConfigBuilder setLoader(FlowReportCallback loader) {
        this.loader = loader;
        return this;
    }

    public ConfigBuilder setMatcher(RequestInterceptor2 matcher) {
        this.matcher = matcher;
        return this;
    }

    public ConfigBuilder setResourceSource(Downloader resourceSource) {
        this.resourceSource = resourceSource;
        return this;
    }

    public ConfigBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ConfigBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ConfigBuilder setRequestInterceptor(NetworkModeListener requestInterceptor) {
        this.requestInterceptor = requestInterceptor;
        return this;
    }

    public ConfigBuilder setEnv(String env) {
        this.env = env;
        return this;
    }

    public ConfigBuilder setExecutorProvider(ExecutorServiceProvider2 executorProvider) {
        this.executorProvider = executorProvider;
        return this;
    }

    public ConfigBuilder setClientProvider(OkHttpClientProvider clientProvider) {
        this.clientProvider = clientProvider;
        return this;
    }

    public ConfigBuilder setListener(OfflineLogSink listener) {
        this.listener = listener;
        return this;
    }

    public ConfigBuilder setResourceCache(StringConverter cache) {
        this.resourceCache = cache;
        return this;
    }
}
