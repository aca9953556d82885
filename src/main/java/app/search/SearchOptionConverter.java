/*
 * Converts the app's search queries into Baidu map search options, with one static method per kind
 * of search. Each method returns null when its input is null or incomplete. Otherwise it copies
 * fields across, subtracting one from page numbers and turning the extensions flag into scope 2 or
 * 1. Coordinates pass through toBaiduLatLng. Every return path calls the AppMethodBeat.o that
 * matches the i made at entry.
 */
package app.search;

import map.sdk.ControlManager;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.search.GeocodeQuery;
import com.wellaria.zenverex.search.Query;
import com.wellaria.zenverex.search.RegeocodeQuery;
import com.wellaria.zenverex.search.SuggestionQuery;
import com.wellaria.zenverex.search.model.SearchBound;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 *  百度地图搜索选项转化工具
 *
 */
public class SearchOptionConverter {

    /**
     * 转化搜索请求及请求参数为百度建议搜索参数
     */
    public static SuggestionSearchOption toSuggestionOption(SuggestionQuery query) {
        AppMethodBeat.i(2044819309);
        // A null query yields null, and o is called before this early return so that the i call
        // stays matched.
        if (query == null) {
            AppMethodBeat.o(2044819309);
            return null;
        }
        // A null query location becomes a null LatLng here.
        SuggestionSearchOption searchOption = new SuggestionSearchOption().city(query.getCity())
                .citylimit(query.isCityLimit()).keyword(query.getKeyword()).location(
                        toBaiduLatLng(query.getLocation()));
        AppMethodBeat.o(2044819309);
        return searchOption;
    }

    /**
     * 转换搜索请求及请求参数为周边搜索参数
     */
    public static PoiNearbySearchOption toPoiNearbyOption(Query query, SearchBound bound) {
        AppMethodBeat.i(1150108557);
        if (query == null || bound == null) {
            AppMethodBeat.o(1150108557);
            return null;
        }
        // Query page 1 becomes option page 0. Scope is 2 when extensions are requested and 1
        // otherwise. Distance sort maps to nearest-first, and anything else maps to comprehensive.
        PoiNearbySearchOption searchOption = new PoiNearbySearchOption().keyword(query.getQueryString())
                .pageCapacity(query.getPageSize()).pageNum(query.getPageNum() - 1).radius(bound.getRadius()).tag(query.getCategory())
                .scope(query.isRequireExtensions() ? 2 : 1)
                .sortType(query.isDistanceSort() ? PoiSortType.distance_from_near_to_far : PoiSortType.comprehensive);

        // The location is set only when the encryption control flag is false; Boolean.TRUE is the
        // fallback, so by default this option carries no location.
        boolean encryptEnable = ControlManager.getInstance().getControlConfig("map_sdk_common_net_encrypt",
                Boolean.class, Boolean.TRUE);
        if (!encryptEnable) {
            searchOption.location(toBaiduLatLng(query.getLocation()));
        }

        AppMethodBeat.o(1150108557);
        return searchOption;
    }

    /**
     * 转换请求参数及坐标为逆地址请求
     */
    public static ReverseGeoCodeOption toReverseGeoCodeOption(RegeocodeQuery query) {
        AppMethodBeat.i(4600034);
        if (query == null) {
            AppMethodBeat.o(4600034);
            return null;
        }
        // The int cast drops any fraction of the radius, so 150.7 becomes 150.
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(toBaiduLatLng(query.getLocation()))
                .radius((int) query.getRadius());
        AppMethodBeat.o(4600034);
        return option;
    }

    public static LatLng toBaiduLatLng(com.wellaria.zenverex.map.common.model.LatLng src) {
        AppMethodBeat.i(605926114);
        // Latitude and longitude are copied as they are, with no coordinate conversion; a null
        // input gives a null result.
        if (src != null) {
            LatLng latLng = new LatLng(src.getLatitude(), src.getLongitude());
            AppMethodBeat.o(605926114);
            return latLng;
        }
        AppMethodBeat.o(605926114);
        return null;
    }

    public static GeoCodeOption toGeoCodeOption(GeocodeQuery query) {
        AppMethodBeat.i(4819284);
        if (query == null) {
            AppMethodBeat.o(4819284);
            return null;
        }
        GeoCodeOption option = new GeoCodeOption().address(query.getLocationName()).city(query.getCity());
        AppMethodBeat.o(4819284);
        return option;
    }

    public static PoiDetailSearchOption toPoiDetailOption(String uid) {
        AppMethodBeat.i(4590233);
        // Both a null uid and an empty uid yield null.
        if (TextUtils.isEmpty(uid)) {
            AppMethodBeat.o(4590233);
            return null;
        }
        PoiDetailSearchOption option = new PoiDetailSearchOption().poiUids(uid);
        AppMethodBeat.o(4590233);
        return option;
    }

    public static PoiBoundSearchOption toPoiBoundOption(Query query, SearchBound bound) {
        AppMethodBeat.i(4846826);
        if (query == null || bound == null) {
            AppMethodBeat.o(4846826);
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // 优先使用任意多边形，否则使用左下角与右上角
        List<com.wellaria.zenverex.map.common.model.LatLng> polygon = bound.getPolyGonList();
        // A non-empty polygon takes priority over the corners, and the built bounds cover every
        // non-null vertex.
        if (!CollectionUtils.isEmpty(polygon)) {
            for (com.wellaria.zenverex.map.common.model.LatLng geoPoint : polygon) {
                if (geoPoint == null) continue;
                builder.include(toBaiduLatLng(geoPoint));
            }

        } else {
            // Without a polygon, both corners are required; otherwise no option is built.
            if (bound.getLowerLeft() == null || bound.getUpperRight() == null) {
                AppMethodBeat.o(4846826);
                return null;
            }
            builder.include(toBaiduLatLng(bound.getUpperRight()))
                    .include(toBaiduLatLng(bound.getLowerLeft()));
        }

        // Unlike the nearby option, no sort type is set here.
        PoiBoundSearchOption option = new PoiBoundSearchOption().bound(builder.build())
                .keyword(query.getQueryString()).pageCapacity(query.getPageSize()).pageNum(query.getPageNum() - 1)
                .scope(query.isRequireExtensions() ? 2 : 1).tag(query.getCategory());
        AppMethodBeat.o(4846826);
        return option;
    }

    public static PoiCitySearchOption toPoiCityOption(Query query) {
        AppMethodBeat.i(4804691);
        if (query == null) {
            AppMethodBeat.o(4804691);
            return null;
        }
        // City search also passes the city and its city-limit flag, with the same page and scope
        // mapping as the other searches.
        PoiCitySearchOption option = new PoiCitySearchOption().keyword(query.getQueryString()).city(query.getCity())
                .cityLimit(query.isCityLimit())
                .pageCapacity(query.getPageSize()).pageNum(query.getPageNum() - 1)
                .scope(query.isRequireExtensions() ? 2 : 1).tag(query.getCategory());
        AppMethodBeat.o(4804691);
        return option;
    }
}
