package com.wellaria.zenverex.search.delegate.hmap.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of the company's reverse geocode (lbs-map/map/reverse_geocoding/v1) as Gson reads it:
 * ret and the data, with the formatted address, its parts and the places around the point.
 */
public class ReverseGEOCodeBean {
    private int ret;
    private String msg;
    private DataDTO data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("formatted_address")
        private String formattedAddress;
        @SerializedName("address_component")
        private AddressComponentDTO addressComponent;
        private List<PoisDTO> pois;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public AddressComponentDTO getAddressComponent() {
            return addressComponent;
        }

        public List<PoisDTO> getPois() {
            return pois;
        }

        public static class AddressComponentDTO {
            private String province;
            private String city;
            private String district;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }
        }

        public static class PoisDTO {
            private String uid;
            private String name;
            private String addr;
            private String town;
            private String area;
            private PointDTO point;

            public String getUid() {
                return uid;
            }

            public String getName() {
                return name;
            }

            public String getAddr() {
                return addr;
            }

            public String getTown() {
                return town;
            }

            public String getArea() {
                return area;
            }

            public PointDTO getPoint() {
                return point;
            }

            public static class PointDTO {
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }
    }
}
