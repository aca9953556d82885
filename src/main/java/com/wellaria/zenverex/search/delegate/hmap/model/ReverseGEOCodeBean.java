/*
 * Holds a reverse-geocode reply as Gson fills it: the top-level ret and msg, then a DataDTO with
 * the address text, its AddressComponentDTO parts, the nearby PoisDTO places and the reply's own
 * point. Gson sets the private fields by reflection and matches JSON keys to field names, except
 * where @SerializedName gives the snake_case key. The classes expose only getters, so the tree is
 * read after parsing and is never built by hand. A key missing from the JSON leaves its field at
 * the Java default: null for objects, strings and lists, and 0 for ret, isNewAddress, lat and lng.
 */
package com.wellaria.zenverex.search.delegate.hmap.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of the company's reverse geocode (lbs-map/map/reverse_geocoding/v1, and v2 with the
 * city code, locations and new-address forms) as Gson reads it: ret and the data, with the
 * formatted address, its parts and the places around the point.
 */
public class ReverseGEOCodeBean {
    /**
     * Read from the JSON key ret; it stays 0 when the key is absent, so a missing ret can't be
     * told apart from a reply that sent 0.
     */
    private int ret;
    private String msg;
    /**
     * Null when the reply has no data key, so each step down the tree (data, then addressComponent
     * or pois) can meet a null.
     */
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
        /**
         * Null rather than empty when the reply has no pois key, because Gson creates the list
         * only when the key is present.
         */
        private List<PoisDTO> pois;
        @SerializedName("city_code")
        private String cityCode;
        /**
         * Typed as the nested PoisDTO.Location, not PointDTO; the two classes hold the same lat
         * and lng pair but are distinct types, so code that reads a point must use the class of
         * the field it came from.
         */
        private PoisDTO.Location location;
        @SerializedName("show_formatted_address")
        private String showFormattedAddress;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public String getCityCode() {
            return cityCode;
        }

        public PoisDTO.Location getLocation() {
            return location;
        }

        public String getShowFormattedAddress() {
            return showFormattedAddress;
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
            private String adcode;
            private String country;
            private String town;

            public String getProvince() {
                return province;
            }

            public String getAdcode() {
                return adcode;
            }

            public String getCountry() {
                return country;
            }

            public String getTown() {
                return town;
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
            /**
             * A place can carry two positions, point as PointDTO and location as Location; either
             * is null when its key is missing from the reply.
             */
            private PointDTO point;
            /**
             * Kept as the text that arrives; a caller that needs a number must parse it and deal
             * with null or a non-numeric value.
             */
            private String distance;
            private String tag;
            private String addressNew;
            /**
             * An int read from a JSON number; it reads 0 both when the reply sends 0 and when the
             * key is absent.
             */
            private int isNewAddress;
            private String showAddress;
            @SerializedName("town_name")
            private String townName;
            private Location location;
            @SerializedName("poi_id")
            private String poiId;

            public String getUid() {
                return uid;
            }

            public String getDistance() {
                return distance;
            }

            public String getTag() {
                return tag;
            }

            public String getAddressNew() {
                return addressNew;
            }

            public int getIsNewAddress() {
                return isNewAddress;
            }

            public String getShowAddress() {
                return showAddress;
            }

            public String getTownName() {
                return townName;
            }

            public Location getLocation() {
                return location;
            }

            public String getPoiId() {
                return poiId;
            }

            /** A place's point in the v2 answer (its location, and the answer's own). */
            public static class Location {
                /**
                 * Primitive doubles, so an absent lat or lng reads as 0.0 rather than null.
                 */
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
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
