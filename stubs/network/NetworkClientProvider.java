/*
 * Stand-in for the Paladin engine's adapter registry (its core is not in the tree): the engine reaches
 * the host app's network, navigator, track adapters through it, and the SDK's storage adapter. Before the host app
 * hands its own, the SDK's DefaultTrackAdapter reports.
 */
package network;

import android.content.Context;

import com.lantatra.sdk.adapter.storage.IStorageAdapter;
import com.lantatra.sdk.adapter.storage.impl.DefaultSPStorageAdapter;
import com.lantatra.sdk.adapter.track.DefaultTrackAdapter;
import com.lantatra.sdk.adapter.track.ITrackAdapter;

import java.util.Map;

import navigator.PageNavigator;

public final class NetworkClientProvider {
    private static final NetworkClientProvider INSTANCE = new NetworkClientProvider();
    private volatile NetworkClient client;
    private volatile PageNavigator navigator;
    private volatile ITrackAdapter trackAdapter;
    private volatile IStorageAdapter storageAdapter;

    private NetworkClientProvider() {
    }

    public static NetworkClientProvider getInstance() {
        return INSTANCE;
    }

    public static NetworkClient getClient() {
        return INSTANCE.client;
    }

    public static ITrackAdapter getTrackAdapter() {
        ITrackAdapter adapter = INSTANCE.trackAdapter;
        if (adapter == null) {
            adapter = new DefaultTrackAdapter();
            INSTANCE.trackAdapter = adapter;
        }
        return adapter;
    }

    /** A page's key-value storage (the storage module's); the host app hands none, so the SDK's SharedPreferences one. */
    public static IStorageAdapter getStorageAdapter() {
        IStorageAdapter adapter = INSTANCE.storageAdapter;
        if (adapter == null) {
            adapter = new DefaultSPStorageAdapter();
            INSTANCE.storageAdapter = adapter;
        }
        return adapter;
    }

    public void setAdapters(NetworkClient client, PageNavigator navigator, ITrackAdapter trackAdapter) {
        this.client = client;
        this.navigator = navigator;
        this.trackAdapter = trackAdapter;
    }

    /** A page's navigation; dropped while the host app has handed no navigator. */
    public void openUrlImpl(Context context, String url, Map<String, Object> params) {
        PageNavigator n = navigator;
        if (n != null) {
            n.openUrlImpl(context, url, params);
        }
    }

    public void reportThrowable(Throwable e) {
        getTrackAdapter().reportThrowable(e);
    }
}
