/*
 * Builds a Stop from a keyword-search AddrInfo by copying each coordinate pair that is present
 * into its own Location. It then copies the contact, address and identity fields across one to
 * one.
 */
package com.wellaria.zenverex.eapp.address;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;

public class AddrInfoConverter {

    /**
     * Returns an empty Stop for null input rather than null, so callers always get an object. The
     * city comes from the argument, not from addrInfo.
     */
    public static Stop toStop(AddrInfo addrInfo, String city) {
        Stop stop = new Stop();
        if (addrInfo == null) {
            return stop;
        }

        if (addrInfo.getLat_lon() != null) {
            Location location = new Location("");
            location.setLatitude(addrInfo.getLat_lon().getLat());
            location.setLongitude(addrInfo.getLat_lon().getLon());
            stop.setLocation(location);
        }
        if (addrInfo.getLat_lon_baidu() != null) {
            Location location = new Location("");
            location.setLatitude(addrInfo.getLat_lon_baidu().getLat());
            location.setLongitude(addrInfo.getLat_lon_baidu().getLon());
            stop.setLocation_baidu(location);
        }

        // Both Baidu pairs write location_baidu. When lat_lon_baidu and lat_lon_baidu2 are both
        // set, the baidu2 values are kept because they are written last.
        if (addrInfo.getLat_lon_baidu2() != null) {
            Location location = new Location("");
            location.setLatitude(addrInfo.getLat_lon_baidu2().getLat());
            location.setLongitude(addrInfo.getLat_lon_baidu2().getLon());
            stop.setLocation_baidu(location);
        }

        if (addrInfo.getLat_lon_gcj() != null) {
            Location location = new Location("");
            location.setLatitude(addrInfo.getLat_lon_gcj().getLat());
            location.setLongitude(addrInfo.getLat_lon_gcj().getLon());
            stop.setLatLonGcj(location);
        }

        stop.setPoiUid(addrInfo.getPoiid());
        // Field names differ between the models: contacts name becomes consignor, house number
        // becomes floor and district name becomes region.
        stop.setConsignor(addrInfo.getContacts_name());
        stop.setFloor(addrInfo.getHouse_number());
        stop.setPhone(addrInfo.getContacts_phone_no());
        stop.setAddress(addrInfo.getAddr());
        stop.setName(addrInfo.getName());
        stop.setCity(city);
        stop.setRegion(addrInfo.getDistrict_name());
        stop.setId(addrInfo.getId());
        stop.setPlace_type(addrInfo.getPlace_type());
        return stop;
    }
}
