/*
 * Builds an HLLMapView on the Baidu map type without any layout. The test then reaches through
 * BmapDelegate to the underlying Baidu SDK map, so it can compare that map with what HLLMap
 * reports. The first test adds a marker, moves it and removes it, and also moves the camera; it
 * checks the overlay count, positions, zoom and the load listener. The second test adds a
 * two-point polyline and sets geodesic after the line is created. Each test agrees to the Baidu
 * privacy terms first and destroys the view at the end.
 */
package com.wellaria.zenverex.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.Overlay;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.map.model.Polyline;
import com.wellaria.zenverex.map.model.PolylineOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.map.bmap.BmapDelegate;

/**
 * A map screen's map on the Baidu type: the view builds its map through the factory, a marker
 * added through HLLMap stands on the Baidu map and follows its moves, the camera takes the
 * place and zoom it is sent to, and a line's geodesic setting reaches the Baidu line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HLLMapViewTest {

    @Test
    public void aMarkerAndTheCameraReachTheBaiduMap() {
        // Privacy agreement is set before onCreate, where the view builds its Baidu map.
        SDKInitializer.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        HLLMapView view = new HLLMapView(RuntimeEnvironment.getApplication());
        // There is no saved state. MAP_TYPE_BD makes hllMap a BmapDelegate, and the casts below
        // depend on that.
        view.onCreate(null, MapType.MAP_TYPE_BD);
        HLLMap map = view.getMap();
        assertNotNull(map);
        List<String> loaded = new ArrayList<>();
        // Records each load outcome, so the test can require exactly one successful load and no
        // failure.
        map.setOnMapLoadedListener(new HLLMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                loaded.add("loaded");
            }

            @Override
            public void onMapLoadedFail() {
                loaded.add("fail");
            }
        });

        Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(31.2304, 121.4737)));
        marker.setPosition(new LatLng(31.2400, 121.4900));
        // hllMap is the delegate behind HLLMap, and getBaiduMap exposes the SDK map. A single
        // overlay at the moved latitude shows that setPosition updated the existing marker rather
        // than adding a second one.
        List<Overlay> overlays = BmapDelegate.getBaiduMap((BmapDelegate) map.hllMap).getOverlays();
        assertEquals(1, overlays.size());
        assertEquals(31.2400, ((com.baidu.mapapi.map.Marker) overlays.get(0)).getPosition().latitude, 1e-9);

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.2304, 121.4737), 15));
        // Idling runs the posted camera and load work before the camera position is read.
        ShadowLooper.idleMainLooper();
        assertEquals(15, map.getCameraPosition().getZoom(), 0.01);
        assertEquals(121.4737, map.getCameraPosition().getCenterPoint().getLongitude(), 1e-9);
        // [loaded] means onMapLoaded ran once and onMapLoadedFail never ran.
        assertEquals("[loaded]", loaded.toString());

        marker.remove();
        // Removing the wrapper marker must also remove its Baidu overlay, leaving the list empty.
        assertTrue(BmapDelegate.getBaiduMap((BmapDelegate) map.hllMap).getOverlays().isEmpty());
        view.onDestroy();
    }

    @Test
    public void aPolylineDrawnAsAGeodesicStaysSoAndDottedStaysOff() {
        SDKInitializer.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        HLLMapView view = new HLLMapView(RuntimeEnvironment.getApplication());
        view.onCreate(null, MapType.MAP_TYPE_BD);
        List<LatLng> points = new ArrayList<>();
        points.add(new LatLng(31.2304, 121.4737));
        points.add(new LatLng(39.9042, 116.4074));
        Polyline line = view.getMap().addPolyline(new PolylineOptions().points(points));

        // Geodesic is set after the line already exists, so the setter has to reach the Baidu
        // polyline that was already drawn, not only the options.
        line.setGeodesic(true);

        assertTrue(line.isGeodesic());
        com.baidu.mapapi.map.Polyline drawn = (com.baidu.mapapi.map.Polyline)
                BmapDelegate.getBaiduMap((BmapDelegate) view.getMap().hllMap).getOverlays().get(0);
        // The polyline is the only overlay on this map, so it is at index 0. Geodesic is on there,
        // and dotted is still off even though only geodesic was changed.
        assertTrue(drawn.isGeodesic());
        assertFalse(drawn.isDottedLine());
        view.onDestroy();
    }
}
