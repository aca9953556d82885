/*
 * Holds one address entry as plain fields: place name and address text, floor, contact name and
 * phone, source tags, several integer codes and flags, three coordinate pairs each in a nested
 * LanLonDao, and a nested ReportPoiDTO. No method does more than read or write a single field, so
 * every value is whatever was last stored, and unset fields keep Java's defaults of null, 0 and
 * false. The coordinate pairs and the two nested types are independent objects that nothing here
 * keeps in step with each other or with the outer fields.
 */
package com.wellaria.zenverex.mb.uselectpoi.model;

/**
 * 地址实体类
 */
public class NewAddrInfo {
    private int    id;
    /**
     * The three booleans are read through isIsCurrentLocation, isIsRequestRec and isIsRequestSug;
     * under JavaBeans naming those accessors yield property names matching the field names, such
     * as isCurrentLocation.
     */
    private boolean isCurrentLocation;
    private boolean isRequestRec;
    private boolean isRequestSug;
    private String src_tag;
    private String name;//地点名字
    private String address;
    private String floor;
    private String consignor;//联系人姓名
    private String phone;//联系人手机号
    private String poi_source;
    private String location_source;
    /**
     * phoneType, sex and addr_tag are bare ints with no range check; any int can be stored and 0
     * is the value when none is.
     */
    private int phoneType;
    private String region;
    /**
     * No uniqueness check happens here; two entries can carry the same poiUid.
     */
    private String poiUid;//地址的唯一id
    private int sex;
    private int addr_tag;
    /**
     * location, location_baidu and latLonGcj are three separate LanLonDao objects; any of them may
     * be null, and setting one does not update the others.
     */
    private LanLonDao location;
    private LanLonDao location_baidu;
    private LanLonDao latLonGcj;
    private int poi_type;
    private int outer_ab_test;
    private int outer_poi_type;
    private String place_type;
    /**
     * Holds text, not an instance of the MapAddressModel class from this package; nothing here
     * converts between the two.
     */
    private String mapAddressModel;
    private int sugSort;
    private int distanceType;
    private int suggestPointIndex;
    private int mapStatusType;
    private int    generationPlace;
    /**
     * Null until setReport_poi is called; its location_source and poi_source are separate from the
     * outer fields of the same names.
     */
    private ReportPoiDTO report_poi;
    private String city;

    public int getAddr_tag() {
        return addr_tag;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getConsignor() {
        return consignor;
    }

    public int getDistanceType() {
        return distanceType;
    }

    public String getFloor() {
        return floor;
    }

    public int getGenerationPlace() {
        return generationPlace;
    }

    public int getId() {
        return id;
    }

    public LanLonDao getLatLonGcj() {
        return latLonGcj;
    }

    public LanLonDao getLocation() {
        return location;
    }

    public LanLonDao getLocation_baidu() {
        return location_baidu;
    }

    public String getLocation_source() {
        return location_source;
    }

    public String getMapAddressModel() {
        return mapAddressModel;
    }

    public int getMapStatusType() {
        return mapStatusType;
    }

    public String getName() {
        return name;
    }

    public int getOuter_ab_test() {
        return outer_ab_test;
    }

    public int getOuter_poi_type() {
        return outer_poi_type;
    }

    public String getPhone() {
        return phone;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public String getPlace_type() {
        return place_type;
    }

    public String getPoiUid() {
        return poiUid;
    }

    public String getPoi_source() {
        return poi_source;
    }

    public int getPoi_type() {
        return poi_type;
    }

    public String getRegion() {
        return region;
    }

    public ReportPoiDTO getReport_poi() {
        return report_poi;
    }

    public int getSex() {
        return sex;
    }

    public String getSrc_tag() {
        return src_tag;
    }

    public int getSugSort() {
        return sugSort;
    }

    public int getSuggestPointIndex() {
        return suggestPointIndex;
    }

    public boolean isIsCurrentLocation() {
        return isCurrentLocation;
    }

    public boolean isIsRequestRec() {
        return isRequestRec;
    }

    public boolean isIsRequestSug() {
        return isRequestSug;
    }

    public void setAddr_tag(int addr_tag) {
        this.addr_tag = addr_tag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public void setDistanceType(int distanceType) {
        this.distanceType = distanceType;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setGenerationPlace(int generationPlace) {
        this.generationPlace = generationPlace;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCurrentLocation(boolean isCurrentLocation) {
        this.isCurrentLocation = isCurrentLocation;
    }

    public void setIsRequestRec(boolean isRequestRec) {
        this.isRequestRec = isRequestRec;
    }

    public void setIsRequestSug(boolean isRequestSug) {
        this.isRequestSug = isRequestSug;
    }

    public void setLatLonGcj(LanLonDao latLonGcj) {
        this.latLonGcj = latLonGcj;
    }

    public void setLocation(LanLonDao location) {
        this.location = location;
    }

    public void setLocation_baidu(LanLonDao location_baidu) {
        this.location_baidu = location_baidu;
    }

    public void setLocation_source(String location_source) {
        this.location_source = location_source;
    }

    public void setMapAddressModel(String mapAddressModel) {
        this.mapAddressModel = mapAddressModel;
    }

    public void setMapStatusType(int mapStatusType) {
        this.mapStatusType = mapStatusType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOuter_ab_test(int outer_ab_test) {
        this.outer_ab_test = outer_ab_test;
    }

    public void setOuter_poi_type(int outer_poi_type) {
        this.outer_poi_type = outer_poi_type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public void setPlace_type(String place_type) {
        this.place_type = place_type;
    }

    public void setPoiUid(String poiUid) {
        this.poiUid = poiUid;
    }

    public void setPoi_source(String poi_source) {
        this.poi_source = poi_source;
    }

    public void setPoi_type(int poi_type) {
        this.poi_type = poi_type;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setReport_poi(ReportPoiDTO report_poi) {
        this.report_poi = report_poi;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSrc_tag(String src_tag) {
        this.src_tag = src_tag;
    }

    public void setSugSort(int sugSort) {
        this.sugSort = sugSort;
    }

    public void setSuggestPointIndex(int suggestPointIndex) {
        this.suggestPointIndex = suggestPointIndex;
    }

    /**
     * A latitude and longitude pair stored as doubles; both read 0.0 until set, so an unset pair
     * cannot be told apart from a point at zero. Accessor names keep the m prefix of the fields,
     * as getMLatitude and setMLatitude.
     */
    public static class LanLonDao {
        private double mLatitude;
        private double mLongitude;

        public double getMLatitude() {
            return mLatitude;
        }

        public double getMLongitude() {
            return mLongitude;
        }

        public void setMLatitude(double mLatitude) {
            this.mLatitude = mLatitude;
        }

        public void setMLongitude(double mLongitude) {
            this.mLongitude = mLongitude;
        }
    }

    /**
     * Each accessor returns or stores exactly one field with no conversion.
     */
    public static class ReportPoiDTO {

        private String adcode;
        private String location_source;
        private String poi_source;
        private String type;
        private String typecode;
        /**
         * wgs_source is the only int in this type and defaults to 0; the other five fields are
         * strings that start null.
         */
        private int wgs_source;

        public String getAdcode() {
            return adcode;
        }

        public String getLocation_source() {
            return location_source;
        }

        public String getPoi_source() {
            return poi_source;
        }

        public String getType() {
            return type;
        }

        public String getTypecode() {
            return typecode;
        }

        public int getWgs_source() {
            return wgs_source;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setLocation_source(String location_source) {
            this.location_source = location_source;
        }

        public void setPoi_source(String poi_source) {
            this.poi_source = poi_source;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }

        public void setWgs_source(int wgs_source) {
            this.wgs_source = wgs_source;
        }
    }
}
