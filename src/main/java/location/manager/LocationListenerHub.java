/*
 * A singleton that passes every LocationCallback event to each registered callback in registration
 * order. It implements the same interface as its listeners, so callers can hand it over as a
 * single callback. The copy-on-write list allows registration during dispatch, and the new
 * callback sees events from the next one on.
 */
package location.manager;

import locate.hll.GlobalLocationClient;
import locate.hll.LocationRequest;

import com.wellaria.zenverex.location.HLLLocation;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocationListenerHub implements LocationCallback {

	/**
	 * Shared instance that getInstance returns.
	 */
	public static LocationListenerHub INSTANCE = new LocationListenerHub();

	public final CopyOnWriteArrayList<LocationCallback> listeners;

	public LocationListenerHub() {
		listeners = new CopyOnWriteArrayList<>();
	}

	/**
	 * Duplicates by equals are ignored, so a callback receives each event once.
	 */
	public void addListener(LocationCallback listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public void onLocationResult(GlobalLocationClient client, HLLLocation location, boolean isChanged) {
		for (LocationCallback listener : listeners) {
			// Null entries are skipped, so the rest of the loop still runs.
			if (listener != null) {
				listener.onLocationResult(client, location, isChanged);
			}
		}
	}

	@Override
	public void onClientReady(LocationRequest request) {
		for (LocationCallback listener : listeners) {
			if (listener != null) {
				listener.onClientReady(request);
			}
		}
	}

	@Override
	public void onClientStopped(GlobalLocationClient client) {
		for (LocationCallback listener : listeners) {
			if (listener != null) {
				listener.onClientStopped(client);
			}
		}
	}

	@Override
	public void onClientStarted(GlobalLocationClient client) {
		for (LocationCallback listener : listeners) {
			if (listener != null) {
				listener.onClientStarted(client);
			}
		}
	}

	@Override
	public void onClientError(GlobalLocationClient client) {
		for (LocationCallback listener : listeners) {
			if (listener != null) {
				listener.onClientError(client);
			}
		}
	}

	@Override
	public void onLocationUpdate(LocationRequest request, HLLLocation location, boolean isChanged) {
		for (LocationCallback listener : listeners) {
			if (listener != null) {
				listener.onLocationUpdate(request, location, isChanged);
			}
		}
	}

	public static LocationListenerHub getInstance() {
		return INSTANCE;
	}
}
