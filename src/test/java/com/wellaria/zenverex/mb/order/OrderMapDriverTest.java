package com.wellaria.zenverex.mb.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiconfig.ApiConfig;
import app.delegate2.BaseDelegate;
import app.map.bmap.BmapDelegate;
import localapi.LocalApiServer;

/**
 * A running order's map, as the order screens open it for a signed-in user, asks the API for the
 * driver's place (locate_driver) and puts the driver's car there, beside the order's stops.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderMapDriverTest {

    @Test
    public void aRunningOrdersMapPutsTheCarAtTheDriversKeptPlace() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        KVManager.getDefaultKV().put("TOKEN", "token-3002");
        ApiConfig.getInstance().init(app, new BaseDelegate(app));
        SDKInitializer.setAgreePrivacy(app, true);
        JsonObject place = new JsonObject();
        place.addProperty("driver_fid", "fid-77");
        place.addProperty("lat", 22.5500);
        place.addProperty("lon", 114.0600);
        synchronized (server) {
            server.records("driver_location").add(place);
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        IMapOrderBusiness business = MapBusinessFactory.createApi(activity, 5, IMapOrderBusiness.class);
        PoiItem start = new PoiItem().latLng(new LatLng(22.5400, 114.0500)).title("深圳仓库");
        List<PoiItem> stops = new ArrayList<>(Arrays.asList(new PoiItem().latLng(new LatLng(22.5600, 114.1000)).title("福田门店")));
        business.init(new MapOrderBusinessOption.Builder()
                .appSource(5)
                .mapType(MapType.MAP_TYPE_BD)
                .coordType(CoordinateType.GCJ02)
                .mapOptions(new MapOptions())
                .orderInfo(new OrderInfo("A3002", start, stops).orderUuid("uuid-3002").driverFid("fid-77"))
                .build(), null);
        business.onCreate(container, null, null);
        business.setOrderStatus(1);

        Marker car = null;
        // The first poll goes out a second after the status (the map's clock); its answer comes
        // back on the network's time, which a busy machine stretches.
        for (int i = 0; i < 500 && car == null; i++) {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            car = carMarker(business);
        }
        assertNotNull(server.log().toString(), car);
        // The kept GCJ-02 place, on the Baidu map's BD-09 coordinates (a few hundred metres off).
        assertEquals(22.55, car.getPosition().latitude, 0.01);
        assertEquals(114.06, car.getPosition().longitude, 0.01);
        business.onDestroy();
    }

    /** The one marker without a name: the stops carry theirs. */
    private static Marker carMarker(IMapOrderBusiness business) {
        for (Overlay overlay : BmapDelegate.getBaiduMap((BmapDelegate) business.getHLLMapView().getMap().hllMap).getOverlays()) {
            if (overlay instanceof Marker && ((Marker) overlay).getTitle() == null && ((Marker) overlay).getPosition() != null) {
                return (Marker) overlay;
            }
        }
        return null;
    }
}
