/*
 * Holds a city's numeric id, its two names and a coordinate labelled WGS84. A static check treats
 * only ids above INVALID_CITY_ID as valid.
 */
package com.wellaria.zenverex.mb.entity;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class HLLCity {
    /**
     * This is a mutable static, not a final one, so reassigning it changes what isValidId accepts
     * for every caller.
     */
    public static int INVALID_CITY_ID = 0;

    @Override
    public String toString() {
        AppMethodBeat.i(4832523);
        String str = "HLLCity{id=" + this.id + ", name='" + this.name + "', enName='" + this.enName + "', latLonWgs84=" + this.latLonWgs84 + '}';
        AppMethodBeat.o(4832523);
        return str;
    }

    public int id;
    public String name;
    public String enName;
    public LatLon latLonWgs84;

    public HLLCity(int id, String name, String enName, LatLon latLonWgs84) {
        AppMethodBeat.i(4604540);
        this.id = id;
        this.name = name;
        this.enName = enName;
        this.latLonWgs84 = latLonWgs84;
        AppMethodBeat.o(4604540);
    }

    /**
     * The comparison is strictly greater than, so with the default 0, id 0 and every negative id
     * are invalid and 1 is valid.
     */
    public static boolean isValidId(int cityId) {
        return cityId > HLLCity.INVALID_CITY_ID;
    }
}
