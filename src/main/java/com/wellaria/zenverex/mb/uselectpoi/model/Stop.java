/*
 * Mutable, Serializable stop record that callers build up through plain setters; the only logic is
 * updateDockData, which moves the stop onto a docking point. The position is kept in three
 * separate Location fields, and only updateDockData sets all three together, so any other path
 * that changes the point must set each of them itself to keep them describing one place. Setters
 * store the references they are given, not copies, so lists and Location objects stay shared with
 * the caller. oldStop and originPoint are not transient, so Java serialization of a Stop also
 * writes the objects they point to.
 */
package com.wellaria.zenverex.mb.uselectpoi.model;

import android.text.TextUtils;

import com.wellaria.zenverex.keywordsearch.model.ReportPoi;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mapbusiness.utils.CoordinateConvertUtils;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDot;

import java.io.Serializable;
import java.util.List;

/**
 * One stop of a route (a pick-up or drop-off address) as the place pickers fill it: the place, its
 * position in WGS-84 (location), GCJ-02 (latLonGcj) and BD-09 (location_baidu), the contact at it,
 * where the place came from (source, poi_source, src_tag ...) and the search item it was picked from.
 */
public class Stop implements Serializable {

    private String actionType;
    private String name;
    private String address;
    private String addressNew;
    private String showAddress;
    private String city;
    private int cityId;
    private String region;
    private String town;
    private String adCode;
    private String consignor;
    private String phone;
    private String floor;
    /**
     * Stored as an int with no range check; reads 0 when unset.
     */
    private int sex;
    private int id;
    private String poiUid;
    private int poi_type;
    private String place_type;
    private String poi_source;
    private String location_source;
    private String source;
    private String addr_source;
    private String src_tag;
    private String addr_tag;
    /**
     * The places suggested around the chosen point, and the id of the search request that gave
     * them, which the address model reports with the stop.
     */
    private List<SuggestLocInfo.SuggestItem> suggestItems;
    /**
     * Has a getter but no setter in this class, so unless it is filled by reflection it stays
     * null.
     */
    private String request_id;
    private String label_content;
    /**
     * updateDockData overwrites this from the docking point every time it runs with a located dot.
     */
    private int distanceType;
    private String distanceTipsMsg;
    /**
     * These int flags read 0 until set; nothing here limits them to 0 and 1.
     */
    private int isNewAddress;
    private int is_common_address;
    private int is_shared_address;
    private int share_all;
    /**
     * The share lists are stored and returned as the same objects, so changes made through either
     * the caller's or the stop's reference show in both.
     */
    private List<Long> share_depart_ids;
    private List<Long> share_user_ids;
    /**
     * Setting one of location, latLonGcj and location_baidu leaves the other two unchanged, so a
     * caller that moves the point by hand must update all three.
     */
    private Location location;
    private Location latLonGcj;
    private Location location_baidu;
    private ReportPoi report_poi;
    /**
     * Both request flags read false until set.
     */
    private boolean requestRec;
    private boolean requestSug;
    private SearchItem originPoint;
    /**
     * Holds another whole Stop, which in turn can hold its own oldStop, so serializing a stop
     * writes every stop linked this way.
     */
    private Stop oldStop;
    private int sugSort;
    private String mapAddressModel;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setShowAddress(String showAddress) {
        this.showAddress = showAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getConsignor() {
        return consignor;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPoiUid() {
        return poiUid;
    }

    public void setPoiUid(String poiUid) {
        this.poiUid = poiUid;
    }

    public int getPoi_type() {
        return poi_type;
    }

    public void setPoi_type(int poi_type) {
        this.poi_type = poi_type;
    }

    public String getPlace_type() {
        return place_type;
    }

    public void setPlace_type(String place_type) {
        this.place_type = place_type;
    }

    public String getPoi_source() {
        return poi_source;
    }

    public void setPoi_source(String poi_source) {
        this.poi_source = poi_source;
    }

    public String getLocation_source() {
        return location_source;
    }

    public void setLocation_source(String location_source) {
        this.location_source = location_source;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAddr_source() {
        return addr_source;
    }

    public void setAddr_source(String addr_source) {
        this.addr_source = addr_source;
    }

    public String getSrc_tag() {
        return src_tag;
    }

    public void setSrc_tag(String src_tag) {
        this.src_tag = src_tag;
    }

    public String getAddr_tag() {
        return addr_tag;
    }

    public void setAddr_tag(String addr_tag) {
        this.addr_tag = addr_tag;
    }

    public String getLabel_content() {
        return label_content;
    }

    public void setLabel_content(String label_content) {
        this.label_content = label_content;
    }

    public int getDistanceType() {
        return distanceType;
    }

    public void setDistanceType(int distanceType) {
        this.distanceType = distanceType;
    }

    public String getDistanceTipsMsg() {
        return distanceTipsMsg;
    }

    public void setDistanceTipsMsg(String distanceTipsMsg) {
        this.distanceTipsMsg = distanceTipsMsg;
    }

    public int getIsNewAddress() {
        return isNewAddress;
    }

    public void setIsNewAddress(int isNewAddress) {
        this.isNewAddress = isNewAddress;
    }

    public int getIs_common_address() {
        return is_common_address;
    }

    public void setIs_common_address(int is_common_address) {
        this.is_common_address = is_common_address;
    }

    public int getIs_shared_address() {
        return is_shared_address;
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

    public List<Long> getShare_depart_ids() {
        return share_depart_ids;
    }

    public void setShare_depart_ids(List<Long> share_depart_ids) {
        this.share_depart_ids = share_depart_ids;
    }

    public List<Long> getShare_user_ids() {
        return share_user_ids;
    }

    public void setShare_user_ids(List<Long> share_user_ids) {
        this.share_user_ids = share_user_ids;
    }

    /**
     * Moves the stop to the docking point that it snaps to: its place (GCJ-02 in the answer) in all
     * three coordinate systems, and the point's name, address and distance type where it gives them.
     */
    public void updateDockData(DockDot dot) {
        // A null dot or a dot without a location returns before any field changes, so partial data
        // never moves the stop; every later line relies on dot.location being non-null.
        if (dot == null || dot.location == null) {
            return;
        }
        // Builds a new Location with provider "" through the two-argument constructor instead of
        // editing the old object, so a Location shared with another holder keeps its earlier
        // values.
        latLonGcj = new Location(dot.location.lat, dot.location.lon);
        // The WGS-84 and BD-09 points are both derived from the same GCJ-02 pair, so after this
        // call all three fields describe one point.
        location = CoordinateConvertUtils.gcj02ToWgs84(dot.location.lat, dot.location.lon);
        location_baidu = CoordinateConvertUtils.gcj02ToBd09(dot.location.lat, dot.location.lon);
        // TextUtils.isEmpty treats null and "" alike, so a dot with no name or address keeps the
        // stop's current name or address instead of blanking it.
        if (!TextUtils.isEmpty(dot.name)) {
            name = dot.name;
        }
        if (!TextUtils.isEmpty(dot.addr)) {
            address = dot.addr;
        }
        // Unlike name and address, distanceType is copied without a check; fields such as city,
        // cityId, poiUid and showAddress are not touched here, so after a snap they may still
        // describe the earlier place.
        distanceType = dot.distance_type;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getLatLonGcj() {
        return latLonGcj;
    }

    public void setLatLonGcj(Location latLonGcj) {
        this.latLonGcj = latLonGcj;
    }

    public Location getLocation_baidu() {
        return location_baidu;
    }

    public void setLocation_baidu(Location location_baidu) {
        this.location_baidu = location_baidu;
    }

    public ReportPoi getReport_poi() {
        return report_poi;
    }

    public void setReport_poi(ReportPoi report_poi) {
        this.report_poi = report_poi;
    }

    public boolean isRequestRec() {
        return requestRec;
    }

    public void setRequestRec(boolean requestRec) {
        this.requestRec = requestRec;
    }

    public boolean isRequestSug() {
        return requestSug;
    }

    public void setRequestSug(boolean requestSug) {
        this.requestSug = requestSug;
    }

    public SearchItem getOriginPoint() {
        return originPoint;
    }

    public void setOriginPoint(SearchItem originPoint) {
        this.originPoint = originPoint;
    }

    public Stop getOldStop() {
        return oldStop;
    }

    public void setOldStop(Stop oldStop) {
        this.oldStop = oldStop;
    }

    public int getSugSort() {
        return sugSort;
    }

    public void setSugSort(int sugSort) {
        this.sugSort = sugSort;
    }

    public String getMapAddressModel() {
        return mapAddressModel;
    }

    public void setMapAddressModel(String mapAddressModel) {
        this.mapAddressModel = mapAddressModel;
    }

    public List<SuggestLocInfo.SuggestItem> getSuggestItems() {
        return suggestItems;
    }

    public void setSuggestItems(List<SuggestLocInfo.SuggestItem> suggestItems) {
        this.suggestItems = suggestItems;
    }

    public String getRequest_id() {
        return request_id;
    }
}
