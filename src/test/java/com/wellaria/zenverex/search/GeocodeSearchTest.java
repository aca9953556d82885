package com.wellaria.zenverex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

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

/**
 * Reverse geocoding of a point on the Baidu map type: the SDK's answer (here the stand-in's "no
 * result") reaches every listener once, converted, with the query it answers; "no result" is no
 * error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GeocodeSearchTest {

    @Test
    public void aReverseGeocodeAnswerReachesEachListenerOnceWithItsQuery() {
        GeocodeSearch search = new GeocodeSearch(RuntimeEnvironment.getApplication(), MapType.MAP_TYPE_BD);
        List<RegeocodeResult> results = new ArrayList<>();
        List<SearchErrCode> codes = new ArrayList<>();
        GeocodeSearch.OnGeocodeSearchListener listener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, SearchErrCode errCode) {
                results.add(result);
                codes.add(errCode);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, SearchErrCode errCode) {
            }
        };
        search.addOnGeocodeSearchListener(listener);
        search.addOnGeocodeSearchListener(listener);

        RegeocodeQuery query = new RegeocodeQuery(new LatLng(31.2304, 121.4737)).radius(200);
        search.getFromLocationAsync(query);
        ShadowLooper.idleMainLooper();

        assertEquals(1, results.size());
        assertEquals(SearchErrCode.NO_ERROR, codes.get(0));
        assertSame(query, results.get(0).getRegeocodeQuery());
        assertNotNull(results.get(0).getRegeocodeAddress());
        assertEquals(0, results.get(0).getRegeocodeAddress().getPoiList().size());
        assertNull(results.get(0).getRegeocodeAddress().getBusinessAreaList());

        search.removeOnGeocodeSearchListener(listener);
        search.getFromLocationAsync(query);
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
    }
}
