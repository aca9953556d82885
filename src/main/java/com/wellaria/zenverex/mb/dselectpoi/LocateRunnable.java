/*
 * Applies a location outcome to DPickLocationPage on the UI thread, in order of preference: a good
 * fix with its own city, then the fallback point, then a failure toast.
 */
package com.wellaria.zenverex.mb.dselectpoi;

import android.widget.Toast;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.mapbusiness.widget.CustomToast;
import com.wellaria.zenverex.mb.commom.CoordConvertor;
import com.wellaria.zenverex.search.RegeocodeQuery;

public class LocateRunnable implements Runnable {

    private final LocateListener listener;
    private final boolean success;
    private final HLLLocation location;
    private final LatLng lng;

    public LocateRunnable(LocateListener listener, boolean success, HLLLocation location, LatLng lng)
    {
        this.listener = listener;
        this.success = success;
        this.location = location;
        this.lng = lng;
    }

    @Override
    public void run() {
        if (success) {
            listener.page.locatePosition(location.getCity(), CoordConvertor.getMapLatLngFromHllLoc(location), listener.reverseGeocode);
        } else if (lng != null) {
            // The fallback carries no city, so mUsingCityName stays as it was, which is empty if
            // no earlier fix set it.
            listener.page.locatePosition(listener.page.mUsingCityName, CoordConvertor.getMapLatLngFromGcj(lng), listener.reverseGeocode);
        } else {
            CustomToast.makeShow(listener.page.context, "定位当前位置失败，请重试!", Toast.LENGTH_LONG);
            // When the fix fails and reverseGeocode is false, only the toast is shown; when it is
            // true, the current camera centre is geocoded so the panel still gets an address for
            // wherever the map is.
            if (!listener.reverseGeocode) {
                return;
            }
            CameraPosition mapStatus = listener.page.mBaiduMap.getCameraPosition();
            if (mapStatus == null || mapStatus.getCenterPoint() == null) {
                return;
            }
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(mapStatus.getCenterPoint());
            listener.page.mGeoCoder.getFromLocationAsync(regeocodeQuery);
        }
    }
}
