/*
 * Receives the result of a one-shot location request started by
 * DPickLocationPage.locateCurrentPosition and hands it to the page on the UI thread through a
 * LocateRunnable. A fix counts as good only with error code 0 and a non-empty city; otherwise the
 * system's last known position is looked up as a fallback.
 */
package com.wellaria.zenverex.mb.dselectpoi;

import android.os.Bundle;
import android.text.TextUtils;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.mapbusiness.utils.LocationUtils;

public class LocateListener implements IHLLLocationListener {

    final DPickLocationPage page;
    final boolean reverseGeocode;
    private final HLLLocationClient client;

    public LocateListener(DPickLocationPage page, boolean reverseGeocode, HLLLocationClient client) {
        this.page = page;
        this.reverseGeocode = reverseGeocode;
        this.client = client;
    }

    @Override
    public void onLocationChanged(HLLLocation location) {
        final boolean success = location != null && location.getErrorCode() == 0 && !TextUtils.isEmpty(location.getCity());
        // Fall back to the system's last known location when locating fails
        LatLng gcj02Lat = success ? null : LocationUtils.getSystemLastLocGcj(page.context);
        page.activity.runOnUiThread(new LocateRunnable(this, success, location, gcj02Lat));
        // The client is stopped and destroyed after its first callback, so each listener handles
        // exactly one fix.
        client.stopLocation();
        client.destroy();
    }

    @Override
    public void onProviderStatusChange(String cmd, int status, Bundle bundle) {

    }
}
