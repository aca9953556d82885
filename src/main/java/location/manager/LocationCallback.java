/*
 * Callback contract for location clients: two methods deliver a result or an update together with
 * a failure or service flag, and four report client lifecycle events.
 */
package location.manager;

import locate.hll.GlobalLocationClient;
import locate.hll.LocationRequest;

import com.wellaria.zenverex.location.HLLLocation;

public interface LocationCallback {
    void onLocationResult(GlobalLocationClient client, HLLLocation location, boolean isFailed);
    void onLocationUpdate(LocationRequest request, HLLLocation location, boolean isConnectedGooglePlayService);

    void onClientReady(LocationRequest request);
    void onClientError(GlobalLocationClient client);
    void onClientStarted(GlobalLocationClient client);
    void onClientStopped(GlobalLocationClient client);
}
