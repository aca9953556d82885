/*
 * Stand-in for the Paladin engine's state (its core, with its JavaScript engines, is not in the tree):
 * keeps the settings the host app started it with and hands their adapters to NetworkClientProvider.
 */
package paladin;

import android.content.Context;

import com.lantatra.sdk.monitor.IPaladinMonitor;
import com.lantatra.sdk.monitor.PaladinDevMonitor;

import config.ApmConfig;
import network.NetworkClientProvider;
import paladinsdk.SdkConfig;

public final class PaladinSdk {
    private static volatile SdkConfig config;
    private static volatile IPaladinMonitor monitor = PaladinDevMonitor.INSTANCE;

    private PaladinSdk() {
    }

    /**
     * A null config keeps the one already set (a screen re-initialises with getConfig()); a null
     * monitor keeps the one set (at first the SDK's own PaladinDevMonitor).
     */
    public static synchronized void initialize(Context context, SdkConfig sdkConfig, IPaladinMonitor pageMonitor) {
        ApmConfig.getInstance().setContext(context.getApplicationContext());
        if (sdkConfig != null) {
            config = sdkConfig;
            NetworkClientProvider.getInstance().setAdapters(sdkConfig.getNetAdapter(),
                    sdkConfig.getNavigatorAdapter(), sdkConfig.getTrackAdapter());
        }
        if (pageMonitor != null) {
            monitor = pageMonitor;
        }
    }

    /** Where the engine's logs and caught throwables go. */
    public static IPaladinMonitor getMonitor() {
        return monitor;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    /** The settings the engine was started with, or the defaults before it was started. */
    public static SdkConfig getConfig() {
        SdkConfig c = config;
        return c != null ? c : new SdkConfig.Builder().build();
    }
}
