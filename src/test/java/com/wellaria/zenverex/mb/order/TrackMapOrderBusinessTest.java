/*
 * Two Robolectric tests drive an IMapOrderBusiness through the order screens' call order: init
 * with a built option, onCreate on a container, onResume, one or more setOrderStatus calls, then
 * onDestroy. The first seeds the local API server with a driver_location record for the order's
 * driver fid, gets the business from MapBusinessFactory with order role 1, checks that its map
 * view is a TrackMapView, and polls the Baidu overlays until a marker lies near the kept place.
 * The second swaps the global KMP options for a test clock and an event recorder, and restores
 * them afterwards so later tests see the kept options again.
 */
package com.wellaria.zenverex.mb.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;
import com.bellelor.map.kmp.common.core.KMP;
import com.bellelor.map.kmp.common.core.KMPOptions;
import com.bellelor.map.kmp.common.core.delagate.analy.KMPAnalyzeDelegate;
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeDelegate;
import com.bellelor.map.kmp.common.core.type.KMPMap;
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
import java.util.concurrent.TimeUnit;

import apiconfig.ApiConfig;
import app.delegate2.BaseDelegate;
import app.map.bmap.BmapDelegate;
import localapi.LocalApiServer;

/**
 * A receiver's running order (order role 1), as the order screens open its map: the factory's map
 * hands it to the track map, whose running page puts the driver's car at the driver's kept place.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackMapOrderBusinessTest {

    @Test
    public void aReceiversRunningOrderShowsTheDriverOnTheTrackMap() throws Exception {
        // The server's records outlive one test, so this test adds its own place and finds the car
        // by position rather than by counting records.
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The API base address comes from the running local server and the token makes the
        // requests look signed in; both go into the default store before ApiConfig.init runs, so
        // anything the init reads from that store already finds them.
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        KVManager.getDefaultKV().put("TOKEN", "token-3003");
        ApiConfig.getInstance().init(app, new BaseDelegate(app));
        // The Baidu SDK requires the privacy consent before any of its map objects are created, so
        // this precedes building the map.
        SDKInitializer.setAgreePrivacy(app, true);
        // The record's driver_fid matches the fid the order carries below; lat and lon are the
        // GCJ-02 place the car should appear at.
        JsonObject place = new JsonObject();
        place.addProperty("driver_fid", "fid-88");
        place.addProperty("lat", 22.5900);
        place.addProperty("lon", 114.0200);
        // Holding the server's monitor keeps this append from interleaving with any other code
        // that synchronizes on the same server object.
        synchronized (server) {
            server.records("driver_location").add(place);
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        IMapOrderBusiness business = MapBusinessFactory.createApi(activity, 5, IMapOrderBusiness.class);
        PoiItem start = new PoiItem().latLng(new LatLng(22.5400, 114.0500)).title("深圳仓库");
        List<PoiItem> stops = new ArrayList<>(Arrays.asList(new PoiItem().latLng(new LatLng(22.5600, 114.1000)).title("福田门店")));
        // Order role 1 is the receiver's role; the same app source 5 is given to the factory and
        // to the builder.
        business.init(new MapOrderBusinessOption.Builder()
                .appSource(5)
                .mapType(MapType.MAP_TYPE_BD)
                .coordType(CoordinateType.GCJ02)
                .mapOptions(new MapOptions())
                .setOrderRole(1)
                .orderInfo(new OrderInfo("A3003", start, stops).orderUuid("uuid-3003").driverFid("fid-88"))
                .build(), null);
        // onCreate attaches the map to the container, and setOrderStatus(1) comes last, once the
        // page is created and resumed.
        business.onCreate(container, null, null);
        business.onResume();
        business.setOrderStatus(1);

        // Shows that the factory handed this receiver's order to the track map rather than another
        // map view.
        assertTrue(business.getHLLMapView() instanceof com.wellaria.zenverex.shipment.track.view.TrackMapView);
        Marker car = null;
        // Up to 500 rounds, each moving the main looper's clock 200 ms (100 s of map time in all)
        // and sleeping 20 ms of real time so the network threads can answer before the overlays
        // are searched again.
        for (int i = 0; i < 500 && car == null; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            // The car is looked up by position, since the BD-09 shift of a few hundred metres
            // stays inside the 0.01 degree box.
            car = markerNear(business, 22.59, 114.02);
        }
        // The kept GCJ-02 place, on the Baidu map's BD-09 coordinates (a few hundred metres off).
        assertNotNull(server.log().toString(), car);
        // Ends the page so no poll keeps running into the next test.
        business.onDestroy();
    }

    /**
     * The KMP track map (the wrapper's pick when the rainbow-route switch is on): an order that moves
     * on to its next state reports how long the map showed the state before.
     */
    @Test
    public void theKmpMapReportsTheStayTimeWhenTheOrderMovesOn() {
        SDKInitializer.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        // A one-element array lets the anonymous clock below read a value that the test moves
        // forward, since captured locals must be effectively final.
        final int[] now = {1000};
        final List<String> events = new ArrayList<>();
        // The current global options are kept so the finally block can put them back even when an
        // assertion fails.
        KMPOptions kept = KMP.Companion.getOptions();
        KMPOptions options = new KMPOptions();
        options.setTimeDelegate(new KMPTimeDelegate() {
            // Only the local clock matters here; date strings all parse to 0.
            @Override public int string2Second(String dateStr) { return 0; }
            @Override public int localSecondTime() { return now[0]; }
        });
        options.setAnalyzeDelegate(new KMPAnalyzeDelegate() {
            // Only event names are recorded; their arguments are dropped.
            @Override public void reportSensorsData(String event, KMPMap<String, Object> args) { events.add(event); }
        });
        KMP.Companion.setOptions(options);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            // Built directly rather than through the factory, so this test reaches the KMP map
            // whatever the factory would pick.
            IMapOrderBusiness business = new KMPMapOrderBusiness(activity);
            PoiItem start = new PoiItem().latLng(new LatLng(22.5400, 114.0500)).title("深圳仓库");
            List<PoiItem> stops = new ArrayList<>(Arrays.asList(new PoiItem().latLng(new LatLng(22.5600, 114.1000)).title("福田门店")));
            // Order role 0 and no driver fid, so no driver lookup is involved in this run.
            business.init(new MapOrderBusinessOption.Builder().appSource(5).mapType(MapType.MAP_TYPE_BD).coordType(CoordinateType.GCJ02)
                    .mapOptions(new MapOptions()).setOrderRole(0).orderInfo(new OrderInfo("A3004", start, stops).orderUuid("uuid-3004")).build(), null);
            business.onCreate(container, null, null);
            business.onResume();
            // Status 1 is entered at clock 1000; the clock then moves 30 seconds and status 2 is
            // set at 1030, so a stay of 30 seconds is what the page has to report on leaving
            // status 1.
            business.setOrderStatus(1);
            now[0] += 30;
            business.setOrderStatus(2);

            // Only the event's name is checked, not the duration carried in its arguments.
            assertTrue(events.toString(), events.contains("division_goods_duration"));
            business.onDestroy();
        } finally {
            // Restores the global options for every later test in the same process.
            KMP.Companion.setOptions(kept);
        }
    }

    /** A marker within about a kilometre of the place: no stop of the order lies there. */
    private static Marker markerNear(IMapOrderBusiness business, double lat, double lon) {
        // The cast holds only because the order was built with the Baidu map type.
        for (Overlay overlay : BmapDelegate.getBaiduMap((BmapDelegate) business.getHLLMapView().getMap().hllMap).getOverlays()) {
            // Markers without a position are skipped; the box is 0.01 degree on each axis, about
            // 1.1 km north-south and about 1.0 km east-west at 22.59°N, while both stops lie at
            // least 0.03 degree of latitude away.
            if (overlay instanceof Marker && ((Marker) overlay).getPosition() != null
                    && Math.abs(((Marker) overlay).getPosition().latitude - lat) < 0.01
                    && Math.abs(((Marker) overlay).getPosition().longitude - lon) < 0.01) {
                return (Marker) overlay;
            }
        }
        // Null tells the polling loop to keep waiting.
        return null;
    }
}
