/*
 * Checks reverse geocoding through GeocodeSearch on the Baidu map type. The test clears the
 * server's poi records, registers one collecting listener twice, sends a query and waits on the
 * main looper for the answer, then checks that a single result arrived with no error, the same
 * query object and an address with no POIs. A second round after removing the listener shows that
 * a removed listener hears nothing more.
 */
package com.wellaria.zenverex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.GeocodeResult;
import com.wellaria.zenverex.search.model.RegeocodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

/**
 * Reverse geocoding of a point on the Baidu map type: the SDK's answer (here the stand-in's "no
 * result", the API stand-in keeping no place) reaches every listener once, converted, with the
 * query it answers; "no result" is no error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GeocodeSearchTest {

    /**
     * Up to 200 rounds of draining the main looper then sleeping 25 ms, about 5 seconds; unlike a
     * quiet wait it fails here when the answer never comes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Results and codes are added in pairs, so index 0 of each belongs to the same answer; forward
     * geocode answers are ignored.
     */
    private static GeocodeSearch.OnGeocodeSearchListener collecting(List<RegeocodeResult> results, List<SearchErrCode> codes) {
        return new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, SearchErrCode errCode) {
                results.add(result);
                codes.add(errCode);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, SearchErrCode errCode) {
            }
        };
    }

    @Test
    public void aReverseGeocodeAnswerReachesEachListenerOnceWithItsQuery() throws Exception {
        // no place kept (earlier tests may have kept some)
        LocalApiServer.start().records("poi").clear();
        GeocodeSearch search = new GeocodeSearch(RuntimeEnvironment.getApplication(), MapType.MAP_TYPE_BD);
        List<RegeocodeResult> results = new ArrayList<>();
        List<SearchErrCode> codes = new ArrayList<>();
        GeocodeSearch.OnGeocodeSearchListener listener = collecting(results, codes);
        search.addOnGeocodeSearchListener(listener);
        // Added twice on purpose; one result below means the listener is not called once per
        // registration.
        search.addOnGeocodeSearchListener(listener);

        RegeocodeQuery query = new RegeocodeQuery(new LatLng(31.2304, 121.4737)).radius(200);
        search.getFromLocationAsync(query);
        // The stand-in answers on the main thread once the API stand-in has answered.
        await(() -> !results.isEmpty());

        assertEquals(1, results.size());
        assertEquals(SearchErrCode.NO_ERROR, codes.get(0));
        assertSame(query, results.get(0).getRegeocodeQuery());
        assertNotNull(results.get(0).getRegeocodeAddress());
        // An answer with no places still carries an address object, with an empty POI list and no
        // business areas.
        assertEquals(0, results.get(0).getRegeocodeAddress().getPoiList().size());
        assertNull(results.get(0).getRegeocodeAddress().getBusinessAreaList());

        search.removeOnGeocodeSearchListener(listener);
        List<RegeocodeResult> later = new ArrayList<>();
        // Waiting for this new listener's answer proves the second query was delivered, so the
        // unchanged count of one below shows the removed listener was skipped.
        search.addOnGeocodeSearchListener(collecting(later, new ArrayList<>()));
        search.getFromLocationAsync(query);
        await(() -> !later.isEmpty());
        assertEquals(1, results.size());
    }
}
