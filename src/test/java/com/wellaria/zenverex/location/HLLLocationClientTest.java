package com.wellaria.zenverex.location;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.tencent.mmkv.MMKV;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Locating once: the controller picks this app type's source, falls back to the system's location
 * provider where that SDK is absent, and the device's fix reaches the client's listener in the
 * coordinate system asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HLLLocationClientTest {

    @Test
    public void aOnceLocationReachesTheListenerWithTheDeviceFix() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setApplication(app);
        MMKV.initialize(app);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The controller keeps one root client a source for the process; one of an earlier test
        // would listen to that test's location service.
        HllLocationClientController.rootClients.clear();
        HllLocationClientController.rootListeners.clear();
        HllLocationClientController.clientLists.clear();
        HllLocationClientController.rootStartTimes.clear();
        // The location settings as LocConfig gives them to this app type (source 4, no remote
        // config): one global source, Tencent's, for every scene. The controller keeps the values
        // that it read first in the process, and LocConfig its app type, so an earlier test's stay.
        LocationUtils.localValueCache.clear();
        LocationUtils.localValueCache.put(LocMdapAdapterUtils.GLOBAL_LOC_SOURCE_CONFIG, 3);
        LocationUtils.localValueCache.put(LocMdapAdapterUtils.SDK_LOC_SOURCE_SWITCH_CONFIG, 1);
        LocationUtils.localValueCache.put(LocMdapAdapterUtils.BIZ_LOC_SOURCE_SWITCH_CONFIG, 1);

        List<HLLLocation> fixes = new ArrayList<>();
        HLLLocationClient client = new HLLLocationClient(app, 1);
        client.setLocationClientOption(new HLLLocationClientOption().setOnceLocation(true)
                .setCoordinateType(CoordinateType.WGS84));
        client.registerLocationListener(new IHLLLocationListener() {
            @Override
            public void onLocationChanged(HLLLocation location) {
                fixes.add(location);
            }

            @Override
            public void onProviderStatusChange(String provider, int status, Bundle extras) {
            }
        });
        client.startLocation();
        ShadowLooper.idleMainLooper();
        // the device's fix, from the system's location provider
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setAccuracy(30);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        ShadowLooper.idleMainLooper();

        assertEquals(1, fixes.size());
        assertEquals(31.2304, fixes.get(0).getLatitude(), 1e-4);
        assertEquals(121.4737, fixes.get(0).getLongitude(), 1e-4);
        client.destroy();
    }
}
