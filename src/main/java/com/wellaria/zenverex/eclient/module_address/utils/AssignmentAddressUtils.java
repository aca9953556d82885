/*
 * Always returns a new AddressInfo, never null, filled from the first non-null of history, search
 * and usual; when all three are null the result is an empty AddressInfo. A history entry wins even
 * if a search entry is also passed. Each branch fills only the fields its source carries, so a
 * history address has contact and house number but no uid or GCJ pair, and a search address the
 * reverse.
 */
package com.wellaria.zenverex.eclient.module_address.utils;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.HistoryItem;
import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.SearchItem;

/**
 * Makes the address that the place picker confirms from the entry picked in one of its lists: a
 * history place, a searched place or a usual address (copied), whichever is given, in that order.
 */
public class AssignmentAddressUtils {

    /**
     * The three arguments are checked in order; only one source is ever read.
     */
    public AddressInfo getAddressInfo(HistoryItem history, SearchItem search, AddressInfo usual) {
        AddressInfo info = new AddressInfo();
        if (history != null) {
            info.setName(history.getName());
            info.setAddr(history.getAddress());
            info.setCity(history.getCity_name());
            info.setDistrict_name(history.getDistrict_name());
            info.setHouse_number(history.getHouseNumber());
            info.setContact_name(history.getContact_name());
            info.setContact_phone_no(history.getContact_phone_no());
            // The plain coordinates go into LatLon as strings through String.valueOf, while the
            // Baidu ones are set as they come.
            info.setLat_lon(new LatLon(String.valueOf(history.getLat()), String.valueOf(history.getLon())));
            info.setBdLatitude(history.getLat_baidu());
            info.setBdLongitude(history.getLon_baidu());
        } else if (search != null) {
            info.setName(search.getName());
            info.setAddr(search.getAddress());
            info.setCity(search.getCity_name());
            info.setDistrict_name(search.getDistrict_name());
            info.setUid(search.getUid());
            info.setAdcode(search.getAdcode());
            info.setTypecode(search.getTypecode());
            info.setPoi_type(search.getPoi_type());
            info.setPoi_source(search.getPoi_source());
            // Distance is stored as text, made with String.valueOf from the search item's value.
            info.setDistance(String.valueOf(search.getDistance()));
            info.setLat_lon(new LatLon(String.valueOf(search.getLat()), String.valueOf(search.getLon())));
            // Only the search branch sets the GCJ pair; a history address keeps whatever a new
            // AddressInfo holds there.
            info.setLat_lon_gcj(new LatLonGCJ(search.getLat_gcj(), search.getLon_gcj()));
            info.setBdLatitude(search.getLat_baidu());
            info.setBdLongitude(search.getLon_baidu());
        } else if (usual != null) {
            // Replaces the empty object built above with one made from usual by its constructor,
            // so the caller gets a different object than the one it passed in.
            info = new AddressInfo(usual);
        }
        return info;
    }
}
