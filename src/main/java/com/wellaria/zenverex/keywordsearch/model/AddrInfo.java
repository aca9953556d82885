/*
 * Holds one address with its contact details, city and district, sharing settings, display text
 * and a point in up to three coordinate systems, as a Serializable bean. Gson reads it only
 * through AddrInfoDeserializer, named by the class annotation, and toString writes it back with a
 * fresh Gson. setLat_lon (WGS84) and setLat_lon_baidu (BD09) derive the GCJ-02 point through
 * SpLocationUtils, so lat_lon_gcj depends on which of them ran and in what order.
 */
package com.wellaria.zenverex.keywordsearch.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.wellaria.zenverex.keywordsearch.util.SpLocationUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

/**
 * Any Gson read into this type goes through this deserializer's field-by-field reflection instead
 * of Gson's default mapping, even for Gson instances built elsewhere.
 */
@JsonAdapter(AddrInfoDeserializer.class)
public class AddrInfo implements Serializable {
    private int id;
    private String contacts_phone_no;
    private String contacts_name;
    private String addr;
    private String name;
    /**
     * Exposed as getAddr_type/setAddr_type; the JSON key "type" fills it.
     */
    private int type;
    private String place_type;
    private int client_type;
    private int is_common_address;
    private int city_id;
    /**
     * The deserializer fills this from the JSON key "city" as well as "city_name".
     */
    private String city_name;
    private int sex;
    private int addr_tag;
    private int distance_type;

    private String house_number;
    private ReportPoi report_poi;
    private String poi_id;
    /**
     * The BD09 point that getBaiduLocation, getLat_lon_baidu and setLat_lon_baidu all use; the
     * public lat_lon_baidu field is a separate reference.
     */
    private LatLon baiduLocation;

    private int is_current_location;
    /**
     * Has a getter but no setter, so it only gets a value from the deserializer's reflection.
     */
    private int is_common_use;

    private LatLon lat_lon;
    private LatLon lat_lon_gcj;
    /**
     * Public, and AddrInfoDeserializer reads and writes it directly; only getLat_lon_baidu2
     * returns it. After parsing it is pointed at baiduLocation when JSON gave only that key.
     */
    public LatLon lat_lon_baidu;
    private String addr_source;
    private String adcode;
    private String district_name;
    private String town;
    private String addressNew;
    private String showAddress;
    /**
     * Only the value 1 lets getDisplayAddress prefer showAddress.
     */
    private int isNewAddress;
    private String label_content;
    private int is_shared_address;
    private int share_all;
    private List<Long> share_user_ids;
    private List<Long> share_depart_ids;

    public String getAdcode() {
        return adcode;
    }

    public String getAddr() {
        return addr;
    }

    public String getAddr_source() {
        return addr_source;
    }

    public int getAddr_tag() {
        return addr_tag;
    }

    public int getAddr_type() {
        return type;
    }

    public LatLon getBaiduLocation() {
        return baiduLocation;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getClient_type() {
        return client_type;
    }

    /**
     * A null name comes back as an empty string, so callers need no null check.
     */
    public String getContacts_name() {
        if (contacts_name == null) {
            return "";
        }
        return contacts_name;
    }

    public String getContacts_phone_no() {
        return contacts_phone_no;
    }

    public int getDistance_type() {
        return distance_type;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getHouse_number() {
        return house_number;
    }

    public int getId() {
        return id;
    }

    public int getIs_common_address() {
        return is_common_address;
    }

    public int getIs_current_location() {
        return is_current_location;
    }

    public LatLon getLat_lon() {
        return lat_lon;
    }

    /**
     * Returns baiduLocation, the field setLat_lon_baidu writes, not the public lat_lon_baidu field
     * that getLat_lon_baidu2 returns.
     */
    public LatLon getLat_lon_baidu() {
        return baiduLocation;
    }

    public LatLon getLat_lon_baidu2() {
        return lat_lon_baidu;
    }

    public LatLon getLat_lon_gcj() {
        return lat_lon_gcj;
    }

    public String getName() {
        return name;
    }

    public String getPlace_type() {
        return place_type;
    }

    public String getPoi_id() {
        return poi_id;
    }

    /**
     * Alias of getPoi_id; setPoiid likewise writes the same poi_id field as setPoi_id.
     */
    public String getPoiid() {
        return poi_id;
    }

    public ReportPoi getReport_poi() {
        return report_poi;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Gives an empty string unless sex is nonzero and contacts_name is non-empty; then sex 2 gives
     * the first title and any other nonzero value, such as 1 or 3, gives the second. Example: sex
     * 2 with no name gives "".
     */
    public String getSexFomart() {
        // Every exit below repeats AppMethodBeat.o with this id, so a new early return must do the
        // same.
        AppMethodBeat.i(824756468);
        if (sex == 0 || TextUtils.isEmpty(contacts_name)) {
            AppMethodBeat.o(824756468);
            return "";
        }
        AppMethodBeat.o(824756468);
        return sex == 2 ? "女士" : "先生";
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAddr_source(String addr_source) {
        this.addr_source = addr_source;
    }

    public void setAddr_tag(int addr_tag) {
        this.addr_tag = addr_tag;
    }

    public void setAddr_type(int addr_type) {
        this.type = addr_type;
    }

    public void setBaiduLocation(LatLon baiduLocation) {
        this.baiduLocation = baiduLocation;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public void setContacts_name(String contacts_name) {
        this.contacts_name = contacts_name;
    }

    public void setContacts_phone_no(String contacts_phone_no) {
        this.contacts_phone_no = contacts_phone_no;
    }

    public void setDistance_type(int distance_type) {
        this.distance_type = distance_type;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_common_address(int is_common_address) {
        this.is_common_address = is_common_address;
    }

    public void setIs_current_location(int is_current_location) {
        this.is_current_location = is_current_location;
    }

    /**
     * Converts to GCJ-02 only when no GCJ point exists yet, so after setLat_lon_baidu the
     * Baidu-derived point stays. A null argument clears lat_lon but leaves lat_lon_gcj as it was.
     */
    public void setLat_lon(LatLon lat_lon) {
        AppMethodBeat.i(4829154);
        this.lat_lon = lat_lon;

        if (lat_lon != null && lat_lon_gcj == null) {
            Location location = SpLocationUtils.wgs84ToGcj02(lat_lon.getLat(), this.lat_lon.getLon());
            if (location != null) {
                LatLon ll = new LatLon();
                ll.setLat(location.getLatitude());
                ll.setLon(location.getLongitude());
                setLat_lon_gcj(ll);
            }
        }
        AppMethodBeat.o(4829154);
    }

    /**
     * Writes baiduLocation, not the public lat_lon_baidu, and replaces any existing lat_lon_gcj
     * whenever the conversion returns a point. Null clears baiduLocation only.
     */
    public void setLat_lon_baidu(LatLon lat_lon_baidu) {
        AppMethodBeat.i(4328626);
        this.baiduLocation = lat_lon_baidu;
        if (this.baiduLocation != null) {
            Location location = SpLocationUtils.bd09ToGcj02(lat_lon_baidu.getLat(), this.baiduLocation.getLon());
            if (location != null) {
                LatLon ll = new LatLon();
                ll.setLat(location.getLatitude());
                ll.setLon(location.getLongitude());
                setLat_lon_gcj(ll);
            }
        }
        AppMethodBeat.o(4328626);
    }

    public void setLat_lon_gcj(LatLon lat_lon_gcj) {
        this.lat_lon_gcj = lat_lon_gcj;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace_type(String place_type) {
        this.place_type = place_type;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public void setPoiid(String poi_id) {
        this.poi_id = poi_id;
    }

    public void setReport_poi(ReportPoi report_poi) {
        this.report_poi = report_poi;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(2078283207);
        // Fields are written under their declared names, such as "type" and "city_name", which are
        // the names AddrInfoDeserializer looks up, so the output can be read back.
        String gsonValue = new Gson().toJson(this);
        AppMethodBeat.o(2078283207);
        return gsonValue;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAddressNew() {
        return addressNew;
    }

    public void setAddressNew(String addressNew) {
        this.addressNew = addressNew;
    }

    public String getShowAddress() {
        return showAddress;
    }

    /** The address to show: the new-form address when the place has one, else addr. */
    public String getDisplayAddress() {
        // Example: isNewAddress 1 with an empty showAddress falls back to addr; any other
        // isNewAddress returns addr even when showAddress is set.
        return isNewAddress == 1 && !TextUtils.isEmpty(showAddress) ? showAddress : addr;
    }

    public void setShowAddress(String showAddress) {
        this.showAddress = showAddress;
    }

    public int getIsNewAddress() {
        return isNewAddress;
    }

    public void setIsNewAddress(int isNewAddress) {
        this.isNewAddress = isNewAddress;
    }

    public String getLabel_content() {
        return label_content;
    }

    public void setLabel_content(String label_content) {
        this.label_content = label_content;
    }

    public int getIs_shared_address() {
        return is_shared_address;
    }

    public int getIs_common_use() {
        return is_common_use;
    }

    public void setIs_shared_address(int is_shared_address) {
        this.is_shared_address = is_shared_address;
    }

    public int getShare_all() {
        return share_all;
    }

    public void setShare_all(int share_all) {
        this.share_all = share_all;
    }

    public List<Long> getShare_user_ids() {
        return share_user_ids;
    }

    public void setShare_user_ids(List<Long> share_user_ids) {
        this.share_user_ids = share_user_ids;
    }

    public List<Long> getShare_depart_ids() {
        return share_depart_ids;
    }

    public void setShare_depart_ids(List<Long> share_depart_ids) {
        this.share_depart_ids = share_depart_ids;
    }
}
