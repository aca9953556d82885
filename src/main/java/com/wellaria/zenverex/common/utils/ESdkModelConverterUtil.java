/*
 * Converts address and city data between the app's own entities and the selection-model types, and
 * maps a stop's source tag to a display label. AddressBook feeds AddressInfo, and AddressInfo and
 * Stop convert both ways, with Stop carrying extra search data in a nested SearchItem "origin
 * point". The reverse conversion reads that origin point back, so the two directions must agree on
 * which fields travel there. Each method calls AppMethodBeat.i on entry and AppMethodBeat.o with
 * the same number before every return, including early null returns.
 */
package com.wellaria.zenverex.common.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.common.entity.AddressBook;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ESdkModelConverterUtil {

    /**
     * Copies the address-book fields one by one into a new AddressInfo, renaming where the two
     * types differ (city_name becomes city, contacts_name and contacts_phone_no become
     * contact_name and contact_phone_no). A null input gives null. Fields not set here, such as
     * the Baidu coordinates or poi_type, keep whatever default a new AddressInfo has.
     */
    public static AddressInfo convertAddressBookToAddressInfo(AddressBook addressBook) {
        AppMethodBeat.i(1175102389);
        if (addressBook == null) {
            AppMethodBeat.o(1175102389);
            return null;
        }
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setAddr(addressBook.getAddr());
        addressInfo.setCity(addressBook.getCity_name());
        addressInfo.setContact_name(addressBook.getContacts_name());
        addressInfo.setContact_phone_no(addressBook.getContacts_phone_no());
        addressInfo.setDistance_type(addressBook.getDistance_type());
        addressInfo.setHouse_number(addressBook.getHouse_number());
        addressInfo.setLat_lon(addressBook.getLat_lon());
        addressInfo.setLat_lon_gcj(addressBook.getLat_lon_gcj());
        addressInfo.setName(addressBook.getName());
        addressInfo.setPlace_type(addressBook.getPlace_type());
        addressInfo.setPoi_id(addressBook.getPoi_id());
        addressInfo.setCity_id(addressBook.getCity_id());
        addressInfo.setDistrict_name(addressBook.getDistrict_name());
        AppMethodBeat.o(1175102389);
        return addressInfo;
    }

    /**
     * Builds a Stop from an AddressInfo. A null input gives null. Plain fields map one to one,
     * coordinates become Location objects, and the search-related extras go into a SearchItem set
     * as the stop's origin point.
     */
    public static Stop convertAddressInfoToStop(AddressInfo addressInfo) {
        AppMethodBeat.i(4796887);
        if (addressInfo == null) {
            AppMethodBeat.o(4796887);
            return null;
        }
        Stop stop = new Stop();
        stop.setActionType(addressInfo.getActionType());
        stop.setAddress(addressInfo.getAddr());
        stop.setCity(addressInfo.getCity());
        stop.setCityId(addressInfo.getCity_id());
        stop.setConsignor(addressInfo.getContact_name());
        stop.setPhone(addressInfo.getContact_phone_no());
        stop.setDistanceType(addressInfo.getDistance_type());
        stop.setFloor(addressInfo.getHouse_number());
        // The lat_lon pair becomes the stop's main location and lat_lon_gcj becomes its GCJ
        // location. Each gets its own Location, and neither is set when its source is null.
        if (addressInfo.getLat_lon() != null) {
            Location location = new Location("");
            location.setLatitude(addressInfo.getLat_lon().getLat());
            location.setLongitude(addressInfo.getLat_lon().getLon());
            stop.setLocation(location);
        }
        if (addressInfo.getLat_lon_gcj() != null) {
            Location location = new Location("");
            location.setLatitude(addressInfo.getLat_lon_gcj().getLat());
            location.setLongitude(addressInfo.getLat_lon_gcj().getLon());
            stop.setLatLonGcj(location);
        }
        // The Baidu location is set only when both coordinates are nonzero. For example, latitude
        // 0.0 with longitude 116.4 is skipped, so the stop's Baidu location keeps its default.
        if (addressInfo.getBdLatitude() != 0.0 && addressInfo.getBdLongitude() != 0.0) {
            stop.setLocation_baidu(new Location(addressInfo.getBdLatitude(), addressInfo.getBdLongitude()));
        }
        stop.setLocation_source(addressInfo.getLocation_source());
        stop.setName(addressInfo.getName());
        stop.setPlace_type(addressInfo.getPlace_type());
        stop.setPoi_source(addressInfo.getPoi_source());
        stop.setPoiUid(addressInfo.getPoi_id());
        // i is the wgs_source default used below. It stays 0 when the source string is empty.
        int i = 0;
        try {
            // Empty poi_type maps to 0 and "12" maps to 12. A non-numeric value throws inside
            // parseInt before setPoi_type runs, so the stop keeps its default poi_type and
            // conversion goes on.
            stop.setPoi_type(TextUtils.isEmpty(addressInfo.getPoi_type()) ? 0 : Integer.parseInt(addressInfo.getPoi_type()));
        } catch (Exception unused) {
        }
        stop.setRequestRec(addressInfo.getIs_request_rec() == 1);
        stop.setRequestSug(addressInfo.isRequestSug());
        stop.setSource(addressInfo.getAddr_source());
        // The origin point holds the Baidu coordinates, distance, region, typecode and wgs_source.
        // convertStopToAddressInfo copies these back into the AddressInfo.
        SearchItem searchItem = new SearchItem();
        searchItem.setAdcode(addressInfo.getAdcode());
        searchItem.setBaiduLat(addressInfo.getBdLatitude());
        searchItem.setBaiduLng(addressInfo.getBdLongitude());
        searchItem.setDistance(addressInfo.getDistance());
        searchItem.setRegion(addressInfo.getDistrict_name());
        searchItem.setTypecode(addressInfo.getTypecode());
        try {
            // "3" becomes 3 and an empty value becomes 0. If parsing fails, the exception skips
            // setWgs_source, so the item keeps its default rather than i.
            if (!TextUtils.isEmpty(addressInfo.getWgs_source())) {
                i = Integer.parseInt(String.valueOf(addressInfo.getWgs_source()));
            }
            searchItem.setWgs_source(i);
        } catch (Exception unused2) {
        }
        stop.setOriginPoint(searchItem);
        stop.setTown(addressInfo.getTown());
        stop.setIsNewAddress(addressInfo.getIsNewAddress());
        stop.setShowAddress(addressInfo.getShowAddress());
        stop.setAddressNew(addressInfo.getAddressNew());
        AppMethodBeat.o(4796887);
        return stop;
    }

    /**
     * Reverse of convertAddressInfoToStop: rebuilds an AddressInfo from a Stop, and a null stop
     * gives null. The round trip is not exact: poi_type returns as a string such as "0",
     * is_request_rec returns as 1 or 0, and wgs_source returns as a decimal string.
     */
    public static AddressInfo convertStopToAddressInfo(Stop stop) {
        AppMethodBeat.i(1733875653);
        if (stop == null) {
            AppMethodBeat.o(1733875653);
            return null;
        }
        SearchItem originPoint = stop.getOriginPoint();
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setActionType(stop.getActionType());
        addressInfo.setAddr(stop.getAddress());
        // When the stop has no address, its name is used as the address so addr is not left empty.
        if (EStringUtil.isEmpty(stop.getAddress())) {
            addressInfo.setAddr(stop.getName());
        }
        addressInfo.setCity(stop.getCity());
        addressInfo.setContact_name(stop.getConsignor());
        addressInfo.setContact_phone_no(stop.getPhone());
        addressInfo.setDistance_type(stop.getDistanceType());
        addressInfo.setHouse_number(stop.getFloor());
        // These Baidu values are provisional: if the stop has an origin point, its Baidu
        // coordinates overwrite them further down.
        if (stop.getLocation_baidu() != null) {
            addressInfo.setBdLatitude(stop.getLocation_baidu().getLatitude());
            addressInfo.setBdLongitude(stop.getLocation_baidu().getLongitude());
        }
        if (stop.getLocation() != null) {
            // Coordinates are turned into strings with String.valueOf, so a latitude of 31.23 is
            // stored as "31.23".
            addressInfo.setLat_lon(new LatLon(String.valueOf(stop.getLocation().getLatitude()), String.valueOf(stop.getLocation().getLongitude())));
        }
        if (stop.getLatLonGcj() != null) {
            addressInfo.setLat_lon_gcj(new LatLonGCJ(String.valueOf(stop.getLatLonGcj().getLatitude()), String.valueOf(stop.getLatLonGcj().getLongitude())));
        }
        addressInfo.setLocation_source(stop.getLocation_source());
        addressInfo.setName(stop.getName());
        addressInfo.setPlace_type(stop.getPlace_type());
        // Unlike the other fields, poi_source is not copied but derived from the stop's src_tag
        // label.
        addressInfo.setPoi_source(getPoiSource(stop));
        // An int poi_type of 0 is stored as "0", not as an empty string.
        addressInfo.setPoi_type(String.valueOf(stop.getPoi_type()));
        addressInfo.setPoi_id(stop.getPoiUid());
        addressInfo.setIs_request_rec(stop.isRequestRec() ? 1 : 0);
        addressInfo.setRequestSug(stop.isRequestSug());
        addressInfo.setAddr_source(stop.getSource());
        // Both uid and poi_id take the stop's poiUid, so the two fields hold the same value after
        // conversion.
        addressInfo.setUid(stop.getPoiUid());
        addressInfo.setCity_id(stop.getCityId());
        addressInfo.setDistrict_name(stop.getRegion());
        addressInfo.setAdcode(stop.getAdCode());
        // Runs after the location_baidu copy, so origin-point Baidu coordinates take precedence
        // whenever both exist.
        if (originPoint != null) {
            addressInfo.setBdLatitude(originPoint.getBaiduLat());
            addressInfo.setBdLongitude(originPoint.getBaiduLng());
            addressInfo.setDistance(originPoint.getDistance());
            addressInfo.setTypecode(originPoint.getTypecode());
            addressInfo.setWgs_source(String.valueOf(originPoint.getWgs_source()));
        }
        addressInfo.setTown(stop.getTown());
        addressInfo.setIsNewAddress(stop.getIsNewAddress());
        addressInfo.setShowAddress(stop.getShowAddress());
        addressInfo.setAddressNew(stop.getAddressNew());
        AppMethodBeat.o(1733875653);
        return addressInfo;
    }

    /**
     * Maps the stop's src_tag to a fixed display label. A null stop gives "", and a tag matching
     * none of the seven known values gives the default label.
     */
    public static String getPoiSource(Stop stop) {
        AppMethodBeat.i(4477827);
        String str = "";
        if (stop != null) {
            String src_tag = stop.getSrc_tag();
            char c = 65535;
            // The first switch turns the tag into an index from 0 to 6 by matching its hash code
            // and then confirming with equals, so two strings that share a hash cannot be
            // confused. If nothing matches, c keeps 65535 and falls to the default.
            switch (src_tag.hashCode()) {
                case -1863562618:
                    if (src_tag.equals("smart_address_detect")) {
                        c = 2;
                        break;
                    }
                    break;
                case -749227535:
                    if (src_tag.equals("frequent_list")) {
                        c = 0;
                        break;
                    }
                    break;
                case 108404047:
                    if (src_tag.equals("reset")) {
                        c = 3;
                        break;
                    }
                    break;
                case 415837310:
                    if (src_tag.equals("share_address")) {
                        c = 1;
                        break;
                    }
                    break;
                case 523871354:
                    if (src_tag.equals("sug_list")) {
                        c = 4;
                        break;
                    }
                    break;
                case 795296707:
                    if (src_tag.equals("drag_map")) {
                        c = 5;
                        break;
                    }
                    break;
                case 1017800703:
                    if (src_tag.equals("rec_list")) {
                        c = 6;
                        break;
                    }
                    break;
            }
            // The second switch turns the index into its label. For example, "sug_list" gives
            // index 4, which selects the fifth label.
            switch (c) {
                case 0:
                    str = "我的地址";
                    break;
                case 1:
                    str = "共享地址";
                    break;
                case 2:
                    str = "智能解析";
                    break;
                case 3:
                    str = "地图归位";
                    break;
                case 4:
                    str = "检索";
                    break;
                case 5:
                    str = "地图拖动";
                    break;
                case 6:
                    str = "推荐地址";
                    break;
                default:
                    str = "选址首页进入未修改";
                    break;
            }
        }
        AppMethodBeat.o(4477827);
        return str;
    }

    /**
     * Copies a city from the common entity type into the selection-model VanOpenCity of the same
     * name, field by field. A null input gives null.
     */
    public static VanOpenCity convertToSdkCity(com.wellaria.zenverex.common.entity.VanOpenCity vanOpenCity) {
        AppMethodBeat.i(4841852);
        if (vanOpenCity == null) {
            AppMethodBeat.o(4841852);
            return null;
        }
        VanOpenCity vanOpenCity2 = new VanOpenCity();
        vanOpenCity2.setEn_cn(vanOpenCity.getEn_cn());
        vanOpenCity2.setEnable(vanOpenCity.isEnable());
        vanOpenCity2.setIdvanLocality(vanOpenCity.getIdvanLocality());
        vanOpenCity2.setIs_big_vehicle(vanOpenCity.getIs_big_vehicle());
        vanOpenCity2.setLatitude(vanOpenCity.getLatitude());
        vanOpenCity2.setLongitude(vanOpenCity.getLongitude());
        vanOpenCity2.setName(vanOpenCity.getName());
        vanOpenCity2.setNameSort(vanOpenCity.getNameSort());
        vanOpenCity2.setRevision(vanOpenCity.getRevision());
        AppMethodBeat.o(4841852);
        return vanOpenCity2;
    }

    /**
     * Converts a list of cities while keeping their order. An empty input returns a new empty
     * list, never the input itself.
     */
    public static List<VanOpenCity> convertToSdkCityList(List<com.wellaria.zenverex.common.entity.VanOpenCity> list) {
        AppMethodBeat.i(4831848);
        List<VanOpenCity> arrayList = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(4831848);
            return arrayList;
        }
        for (com.wellaria.zenverex.common.entity.VanOpenCity vanOpenCity : list) {
            // Null entries are skipped, so the result can be shorter than the input. For example,
            // three cities with one null give two.
            if (vanOpenCity != null) {
                arrayList.add(convertToSdkCity(vanOpenCity));
            }
        }
        AppMethodBeat.o(4831848);
        return arrayList;
    }
}
