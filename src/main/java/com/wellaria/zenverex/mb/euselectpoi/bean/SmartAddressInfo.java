package com.wellaria.zenverex.mb.euselectpoi.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the address recognition (lbs-map addressAnalysis) for a pasted or typed text
 * (written for the build from the add-address pages, the recognition views and the address list
 * adapters that read it): whether the text held an address (isAddress 1) or not (0), the contact
 * name and phone found in it, and the places it may name.
 */
public class SmartAddressInfo implements Serializable {

    @SerializedName("isAddress")
    public int mIsAddress;

    @SerializedName("contactName")
    private String contactName;

    @SerializedName("phoneNum")
    private String phoneNum;

    @SerializedName("poiList")
    private List<AddressInfo> poiList;

    public int getIsAddress() {
        return mIsAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public List<AddressInfo> getPoiList() {
        return poiList;
    }

    @Override
    public String toString() {
        return "SmartAddressInfo{isAddress=" + mIsAddress + ", contactName=" + contactName
                + ", phoneNum=" + phoneNum + ", poiList=" + (poiList == null ? 0 : poiList.size()) + "}";
    }

    /** One place that the text may name, with its coordinates in GCJ-02, WGS-84 and BD-09. */
    public static class AddressInfo implements Serializable {
        private String uid;
        private String name;
        private String address;
        private String showAddress;
        private String addressNew;
        private int isNewAddress;
        private String city;
        private String cityCode;
        private String adCode;
        private String district;
        private String townName;
        private String type;
        private String apiType;
        /** "low" for a place found only to a coarse level. */
        private String addressAlyLevel;
        private boolean topLocation;
        private double gcjLat;
        private double gcjLng;
        private double lat;
        private double lng;
        private double baiduLat;
        private double baiduLng;
        /** GCJ-02. */
        private LatLng location;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public String getAddressNew() {
            return addressNew;
        }

        public int getIsNewAddress() {
            return isNewAddress;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getAdCode() {
            return adCode;
        }

        public String getDistrict() {
            return district;
        }

        public String getTownName() {
            return townName;
        }

        public String getType() {
            return type;
        }

        public String getApiType() {
            return apiType;
        }

        public String getAddressAlyLevel() {
            return addressAlyLevel;
        }

        public boolean isTopLocation() {
            return topLocation;
        }

        public double getGcjLat() {
            return gcjLat;
        }

        public double getGcjLng() {
            return gcjLng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public double getBaiduLat() {
            return baiduLat;
        }

        public double getBaiduLng() {
            return baiduLng;
        }

        public LatLng getLocation() {
            return location;
        }

        /**
         * The address to show: the new-style address when asked for and the place has one, else
         * the display address, else the plain address.
         */
        public String getRealAddress(boolean useNewAddress) {
            if (useNewAddress && isNewAddress == 1 && !TextUtils.isEmpty(addressNew)) {
                return addressNew;
            }
            return !TextUtils.isEmpty(showAddress) ? showAddress : address;
        }

        public static class LatLng implements Serializable {
            private double lat;
            private double lon;

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }
        }
    }
}
