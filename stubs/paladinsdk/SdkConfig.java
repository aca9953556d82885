/*
 * Stand-in for the Paladin engine's settings (its core is not in the tree): what the host app hands
 * to SdkInitializer, read back through PaladinSdk.getConfig().
 */
package paladinsdk;

import com.lantatra.sdk.adapter.track.ITrackAdapter;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import navigator.PageNavigator;
import network.NetworkClient;

/**
 * Settings with final fields, made only through Builder, which defaults to one thread, all flags
 * off, an empty module set, and no adapters or executor. build takes the builder's fields as they
 * are, so the module set is the same object the caller passed in. PaladinSdk.initialize hands the
 * three adapters on to NetworkClientProvider.
 */
public final class SdkConfig {
    private final int threadCount;
    private final boolean debugEnabled;
    private final boolean offlineEnabled;
    private final boolean webSocketEnabled;
    private final Set<Class<?>> modules;
    private final NetworkClient netAdapter;
    private final PageNavigator navigatorAdapter;
    private final ITrackAdapter trackAdapter;
    private final ThreadPoolExecutor executor;

    private SdkConfig(Builder b) {
        threadCount = b.threadCount;
        debugEnabled = b.debugEnabled;
        offlineEnabled = b.offlineEnabled;
        webSocketEnabled = b.webSocketEnabled;
        modules = b.modules;
        netAdapter = b.netAdapter;
        navigatorAdapter = b.navigatorAdapter;
        trackAdapter = b.trackAdapter;
        executor = b.executor;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    /** The debug socket that pushes pages from a developer's machine; off unless set. */
    public boolean isWebSocketEnabled() {
        return webSocketEnabled;
    }

    public Set<Class<?>> getModules() {
        return modules;
    }

    public NetworkClient getNetAdapter() {
        return netAdapter;
    }

    public PageNavigator getNavigatorAdapter() {
        return navigatorAdapter;
    }

    public ITrackAdapter getTrackAdapter() {
        return trackAdapter;
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }

    public static final class Builder {
        private int threadCount = 1;
        private boolean debugEnabled;
        private boolean offlineEnabled;
        private boolean webSocketEnabled;
        private Set<Class<?>> modules = new HashSet<>();
        private NetworkClient netAdapter;
        private PageNavigator navigatorAdapter;
        private ITrackAdapter trackAdapter;
        private ThreadPoolExecutor executor;

        public Builder setThreadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setOfflineEnabled(boolean offlineEnabled) {
            this.offlineEnabled = offlineEnabled;
            return this;
        }

        public Builder setModules(Set<Class<?>> modules) {
            this.modules = modules;
            return this;
        }

        public Builder setNetAdapter(NetworkClient netAdapter) {
            this.netAdapter = netAdapter;
            return this;
        }

        public Builder setNavigatorAdapter(PageNavigator navigatorAdapter) {
            this.navigatorAdapter = navigatorAdapter;
            return this;
        }

        public Builder setTrackAdapter(ITrackAdapter trackAdapter) {
            this.trackAdapter = trackAdapter;
            return this;
        }

        public Builder setExecutor(ThreadPoolExecutor executor) {
            this.executor = executor;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
