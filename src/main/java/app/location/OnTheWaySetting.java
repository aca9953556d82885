/*
 * Maps a JSON settings record with Gson: a coordinate, a distance, address and city names, and a
 * free-form data map. Each field is bound to its snake_case JSON key through SerializedName, and
 * plain accessors expose it. toString prints all fields in one line for logging.
 */
package app.location;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

public class OnTheWaySetting {
    @SerializedName("address_name")
    private String addressName;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("data")
    private HashMap<String, Object> data;
    /**
     * Boxed Integer, so a missing distance key leaves null rather than zero.
     */
    @SerializedName("distance")
    private Integer distance;
    /**
     * lat and lon are primitives, so an absent key leaves 0.0 and cannot be told apart from a real
     * zero coordinate.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public void setCityName(String str) {
        this.cityName = str;
    }

    public double getLon() {
        return this.lon;
    }

    public double getLat() {
        return this.lat;
    }

    public void setData(HashMap<String, Object> hashMap) {
        this.data = hashMap;
    }

    public Integer getDistance() {
        return this.distance;
    }

    public String getAddressName() {
        return this.addressName;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setLon(double d) {
        this.lon = d;
    }

    public void setDistance(Integer num) {
        this.distance = num;
    }

    public void setLat(double d) {
        this.lat = d;
    }

    public void setAddressName(String str) {
        this.addressName = str;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4834406);
        // Prints lon before lat under the label lonlat, and prints data under
        // expectedDepartureTimeData. Null fields appear as the text null, for example
        // distance=null.
        String str = "OnTheWaySetting{lonlat=" + this.lon + "," + this.lat + ", distance=" + this.distance + ", addressName='" + this.addressName + "', cityName='" + this.cityName + "', expectedDepartureTimeData='" + this.data + "'}";
        AppMethodBeat.o(4834406);
        return str;
    }
}
