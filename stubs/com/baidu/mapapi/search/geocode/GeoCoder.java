/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Baidu's geocoding servers are not reachable here: the geocoder asks the
 * app's API stand-in (stubs/localapi, at the setting zenverex.api.baseurl) for the places it keeps
 * (kind "poi", as the map's place search does). A reverse geocode answers the kept place nearest to
 * the point, a geocode the kept place named for the address; with none kept, RESULT_NOT_FOUND, and
 * with the server unreachable, NETWORK_ERROR. Points are in the SDK's coordinate type (BD09LL
 * unless set to GCJ02), the kept places in GCJ-02. Answers come on the main thread. See README,
 * "Stand-ins".
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchAnswer;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public class GeoCoder {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final LatLng point = option.location;
        SearchAnswer.ask(() -> {
            double[] gcj = toGcj02(point);
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.location = point;
            JsonObject place = SearchAnswer.data("baidu/reverse_geocoding?lat=" + gcj[0] + "&lon=" + gcj[1], result);
            if (place != null) {
                ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
                detail.province = SearchAnswer.text(place, "province");
                detail.city = SearchAnswer.text(place, "city");
                detail.district = SearchAnswer.text(place, "area");
                detail.adcode = SearchAnswer.text(place, "adcode");
                result.address = SearchAnswer.text(place, "address");
                result.addressDetail = detail;
                result.adcode = detail.adcode.matches("\\d+") ? Integer.parseInt(detail.adcode) : 0;
                PoiInfo info = new PoiInfo();
                info.uid = SearchAnswer.text(place, "uid");
                info.name = SearchAnswer.text(place, "name");
                info.address = result.address;
                info.province = detail.province;
                info.city = detail.city;
                info.area = detail.district;
                info.location = SearchAnswer.location(place);
                info.distance = place.has("distance") ? place.get("distance").getAsInt() : 0;
                result.poiList = Collections.singletonList(info);
            }
            SearchAnswer.post(() -> {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            });
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    public boolean geocode(GeoCodeOption option) {
        if (option == null || option.address == null) {
            return false;
        }
        final String address = option.address;
        final String city = option.city == null ? "" : option.city;
        SearchAnswer.ask(() -> {
            GeoCodeResult result = new GeoCodeResult();
            JsonObject place = SearchAnswer.data("baidu/geocoding?address=" + URLEncoder.encode(address, StandardCharsets.UTF_8)
                    + "&city=" + URLEncoder.encode(city, StandardCharsets.UTF_8), result);
            if (place != null) {
                result.location = SearchAnswer.location(place);
                result.address = address;
            }
            SearchAnswer.post(() -> {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            });
        });
        return true;
    }

    /** The point as GCJ-02 {lat, lon}. */
    private static double[] toGcj02(LatLng point) {
        if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
            return new double[]{point.latitude, point.longitude};
        }
        double x = point.longitude - 0.0065;
        double y = point.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
