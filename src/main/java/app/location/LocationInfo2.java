/*
 * Holds one place as a mutable bean with a display name, street address, city and LatLng
 * coordinate. Each field has a plain getter and setter with no validation, so any of them may stay
 * null until set.
 */
package app.location;

import com.wellaria.zenverex.map.common.model.LatLng;

public class LocationInfo2 {
    public String address;
    public String city;
    public LatLng latLng;
    public String name;

    public LatLng getLatLng() {
        return this.latLng;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return this.city;
    }

    public String getName() {
        return this.name;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setCity(String str) {
        this.city = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setAddress(String str) {
        this.address = str;
    }
}
