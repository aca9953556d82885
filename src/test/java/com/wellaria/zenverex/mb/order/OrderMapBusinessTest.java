/*
 * Builds the order map as the order screens do. MapBusinessFactory supplies the IMapOrderBusiness
 * for source 5, which is configured with a Baidu map, GCJ-02 coordinates, view padding, an order
 * with one start and two stops, and the overlay images. After init and onCreate on a plain
 * container, the test sets status 1 and idles so the map can draw. It then collects the titles of
 * all Baidu markers and expects exactly the start and both stops.
 */
package com.wellaria.zenverex.mb.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.options.OrderOverlayOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.map.bmap.BmapDelegate;
import app.resources.DrawableIds;

/**
 * The order screens' map (OrderMapPresenter.initMap asks MapBusinessFactory for the app's
 * IMapOrderBusiness with source 5): the map it gives takes an order's stops and, once the order
 * runs, marks the start and each stop, with its name, on the Baidu map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderMapBusinessTest {

    @Test
    public void theFactorysOrderMapMarksTheRunningOrdersStops() {
        SDKInitializer.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        // The factory must return an implementation for source 5. A null here means no order map
        // was found for that source.
        IMapOrderBusiness business = MapBusinessFactory.createApi(activity, 5, IMapOrderBusiness.class);
        assertNotNull(business);
        PoiItem start = new PoiItem().latLng(new LatLng(22.5400, 114.0500)).title("深圳仓库");
        List<PoiItem> stops = new ArrayList<>(Arrays.asList(
                new PoiItem().latLng(new LatLng(22.5600, 114.1000)).title("福田门店"),
                new PoiItem().latLng(new LatLng(22.6000, 114.1200)).title("龙华门店")));
        // The options as OrderMapPresenter builds them for a running order.
        OrderOverlayOptions overlays = new OrderOverlayOptions(BitmapDescriptorFactory.fromResource(DrawableIds.ic_map_start),
                Arrays.asList(BitmapDescriptorFactory.fromResource(DrawableIds.ic_map_end))).lineWidth(12)
                .carImage(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), DrawableIds.details_kit_minibus)));
        // mapType has to be MAP_TYPE_BD for the BmapDelegate cast in baiduOverlays to hold.
        MapOrderBusinessOption option = new MapOrderBusinessOption.Builder()
                .appSource(5)
                .mapType(MapType.MAP_TYPE_BD)
                .coordType(CoordinateType.GCJ02)
                .mapOptions(new MapOptions().bestViewPadding(90, 90, 90, 420).needCustomMap(true))
                .orderInfo(new OrderInfo("A3001", start, stops).orderUuid("uuid-3001"))
                .orderOverlayOptions(overlays)
                .setOrderRole(0)
                .build();
        // init receives the option before onCreate attaches the map to container. The second
        // argument of init is left null here.
        business.init(option, null);
        business.onCreate(container, null, null);
        // Status 1 puts the order into its running state, which the stop markers depend on. Idling
        // then runs any drawing work that the status change posted.
        business.setOrderStatus(1);
        ShadowLooper.idleMainLooper();

        List<String> titles = new ArrayList<>();
        for (Overlay overlay : baiduOverlays(business)) {
            // Only markers are counted; the route line and any other overlays are skipped.
            if (overlay instanceof Marker) {
                titles.add(((Marker) overlay).getTitle());
            }
        }
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("深圳仓库", "福田门店", "龙华门店")));
        // Every marker adds one entry, even one with a null title. A size of 3, one start plus two
        // stops, therefore rules out duplicates and any extra marker that containsAll alone would
        // let through.
        assertEquals(3, titles.size());

        business.onDestroy();
    }

    /**
     * Unwraps the business's map view down to the Baidu SDK map. This works only when the map was
     * created with MAP_TYPE_BD.
     */
    private static List<Overlay> baiduOverlays(IMapOrderBusiness business) {
        return BmapDelegate.getBaiduMap((BmapDelegate) business.getHLLMapView().getMap().hllMap).getOverlays();
    }
}
