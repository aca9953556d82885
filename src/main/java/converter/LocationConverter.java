/*
 * Converts Baidu location SDK and map SDK objects into the app's own location, point and bounds
 * models. Every method is static and keeps no state, and each returns null for a null input
 * instead of throwing; the list converter also returns null for an empty list.
 * toCommonLatLngBounds and toCommonLatLngList both rely on toCommonLatLng for the single-point
 * step. Each method brackets its body with AppMethodBeat.i and AppMethodBeat.o using one id, and
 * every return path calls o before returning, so a new return must do the same.
 */
package converter;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.model.MyLocation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class LocationConverter {

    /**
     * Builds the position from latitude, longitude and direction, then fills the address fields
     * and accuracy radius through one chain of setters, which works because each setter returns
     * the MyLocation itself. Only the first POI is used, and only when the list is non-empty and
     * that first entry is non-null; otherwise poi id and name stay unset.
     */
    public static MyLocation toMyLocation(BDLocation bDLocation) {
        AppMethodBeat.i(1641316);
        if (bDLocation == null) {
            AppMethodBeat.o(1641316);
            return null;
        }
        MyLocation myLocation = new MyLocation(bDLocation.getLatitude(), bDLocation.getLongitude(), bDLocation.getDirection());
        if (!CollectionUtils.isEmpty(bDLocation.getPoiList())) {
            Poi poi = bDLocation.getPoiList().get(0);
            if (poi != null) {
                myLocation.setPoiId(poi.getId());
                myLocation.setPoiName(poi.getName());
            }
        }
        myLocation.setAddress(bDLocation.getAddress().address).setAdCode(bDLocation.getAdCode()).setProvince(bDLocation.getProvince()).setCity(bDLocation.getCity()).setDistrict(bDLocation.getDistrict()).setStreet(bDLocation.getStreet()).setStreetNum(bDLocation.getStreetNumber()).setRadius(bDLocation.getRadius());
        AppMethodBeat.o(1641316);
        return myLocation;
    }

    /**
     * Copies only latitude, longitude and direction; unlike toMyLocation, no address, POI or
     * radius fields are set.
     */
    public static MyLocation toMyLocationFromData(MyLocationData myLocationData) {
        AppMethodBeat.i(1001620820);
        if (myLocationData == null) {
            AppMethodBeat.o(1001620820);
            return null;
        }
        MyLocation myLocation = new MyLocation(myLocationData.latitude, myLocationData.longitude, myLocationData.direction);
        AppMethodBeat.o(1001620820);
        return myLocation;
    }

    public static LatLngBounds toCommonLatLngBounds(com.baidu.mapapi.model.LatLngBounds latLngBounds) {
        AppMethodBeat.i(1542836566);
        if (latLngBounds != null) {
            com.wellaria.zenverex.map.common.model.LatLng commonLatLng = toCommonLatLng(latLngBounds.northeast);
            com.wellaria.zenverex.map.common.model.LatLng commonLatLng2 = toCommonLatLng(latLngBounds.southwest);
            // The common LatLngBounds constructor takes the southwest corner first and the
            // northeast second, the reverse of the order the corners were converted in; a null
            // corner arrives here as null.
            LatLngBounds latLngBounds2 = new LatLngBounds(commonLatLng2, commonLatLng);
            AppMethodBeat.o(1542836566);
            return latLngBounds2;
        }
        AppMethodBeat.o(1542836566);
        return null;
    }

    public static com.wellaria.zenverex.map.common.model.LatLng toCommonLatLng(LatLng latLng) {
        AppMethodBeat.i(4557303);
        if (latLng != null) {
            com.wellaria.zenverex.map.common.model.LatLng latLng2 = new com.wellaria.zenverex.map.common.model.LatLng(latLng.latitude, latLng.longitude);
            AppMethodBeat.o(4557303);
            return latLng2;
        }
        AppMethodBeat.o(4557303);
        return null;
    }

    public static List<com.wellaria.zenverex.map.common.model.LatLng> toCommonLatLngList(List<LatLng> list) {
        AppMethodBeat.i(4507546);
        // A null or empty input gives null rather than an empty list, so callers must check for
        // null; a null element inside a non-empty list becomes a null entry.
        if (list != null && !list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (LatLng latLng : list) {
                arrayList.add(toCommonLatLng(latLng));
            }
            AppMethodBeat.o(4507546);
            return arrayList;
        }
        AppMethodBeat.o(4507546);
        return null;
    }
}
