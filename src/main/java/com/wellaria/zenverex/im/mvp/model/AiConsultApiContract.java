/*
 * Builds the request URLs and the fixed header for the consult endpoints, and cleans up a device
 * location before it is sent. Both URL builders share resolveHost, so eveType alone picks the host
 * and each builder adds its own path. normalizeLocation returns a new GeoLocation in every branch.
 * It replaces non-finite or out-of-range coordinates with 0,0 and keeps the original coordinate
 * system, using UNKNOWN when that system is null.
 */
package com.wellaria.zenverex.im.mvp.model;

import com.wellaria.zenverex.im.GeoCoordinateSystem;
import com.wellaria.zenverex.im.bean.GeoLocation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Collections;
import java.util.Map;

/**
 * 咨询智能体接口的域名、header 与坐标兜底规则。
 */
public final class AiConsultApiContract {

    private static final String HOST_PRD = "https://dapi.app.example";
    private static final String HOST_PRE = "https://dapi-pre.app.example";
    private static final String PATH_CONFIG = "/driver/agent/consult/config";
    private static final String PATH_GENERATE = "/driver/agent/consult/content/generate";
    private static final String HEADER_HLL_APP_ID = "hll-appid";
    private static final String HEADER_HLL_APP_ID_VALUE = "YOUR_APP_ID";

    private AiConsultApiContract() {
    }

    public static String buildConfigUrl(int eveType) {
        AppMethodBeat.i(1120619624);
        String str = resolveHost(eveType) + PATH_CONFIG;
        AppMethodBeat.o(1120619624);
        return str;
    }

    public static String buildGenerateUrl(int eveType) {
        AppMethodBeat.i(4599440);
        String str = resolveHost(eveType) + PATH_GENERATE;
        AppMethodBeat.o(4599440);
        return str;
    }

    public static Map<String, String> buildHeaders() {
        AppMethodBeat.i(4475788);
        // Collections.singletonMap returns an immutable map, so a caller that needs to add or
        // change headers must copy it first, as the repository does in toHeaderMap.
        Map<String, String> singletonMap = Collections.singletonMap(HEADER_HLL_APP_ID, HEADER_HLL_APP_ID_VALUE);
        AppMethodBeat.o(4475788);
        return singletonMap;
    }

    public static GeoLocation normalizeLocation(GeoLocation geoLocation) {
        AppMethodBeat.i(4797364);
        // A missing location becomes 0,0 with the UNKNOWN system rather than null, so callers can
        // read coordinates without a null check.
        if (geoLocation == null) {
            GeoLocation geoLocation1 = new GeoLocation(0D, 0D, GeoCoordinateSystem.UNKNOWN);
            AppMethodBeat.o(4797364);
            return geoLocation1;
        }
        // NaN or infinite values are checked before the range test because comparisons against NaN
        // are always false, so a NaN latitude would otherwise pass the bounds check below.
        if (Double.isNaN(geoLocation.getLongitude())
                || Double.isInfinite(geoLocation.getLongitude())
                || Double.isNaN(geoLocation.getLatitude())
                || Double.isInfinite(geoLocation.getLatitude())) {
            GeoCoordinateSystem coordinateSystem = geoLocation.getCoordinateSystem() == null
                    ? GeoCoordinateSystem.UNKNOWN
                    : geoLocation.getCoordinateSystem();
            GeoLocation geoLocation2 = new GeoLocation(0D, 0D, coordinateSystem);
            AppMethodBeat.o(4797364);
            return geoLocation2;
        }
        // The bounds are inclusive. Latitude 90 or -90 and longitude 180 or -180 pass, while
        // latitude 90.5 or longitude -180.1 falls back to 0,0.
        if (Math.abs(geoLocation.getLatitude()) > 90D || Math.abs(geoLocation.getLongitude()) > 180D) {
            GeoCoordinateSystem coordinateSystem = geoLocation.getCoordinateSystem() == null
                    ? GeoCoordinateSystem.UNKNOWN
                    : geoLocation.getCoordinateSystem();
            GeoLocation geoLocation3 = new GeoLocation(0D, 0D, coordinateSystem);
            AppMethodBeat.o(4797364);
            return geoLocation3;
        }
        // The constructor takes longitude first and latitude second, which matches the order of
        // the getters passed here.
        GeoLocation geoLocation4 = new GeoLocation(
                geoLocation.getLongitude(),
                geoLocation.getLatitude(),
                geoLocation.getCoordinateSystem() == null ? GeoCoordinateSystem.UNKNOWN : geoLocation.getCoordinateSystem()
        );
        AppMethodBeat.o(4797364);
        return geoLocation4;
    }

    private static String resolveHost(int eveType) {
        // Only eveType 3 selects HOST_PRD; every other value, including 0 or a negative number,
        // selects HOST_PRE.
        return eveType == 3 ? HOST_PRD : HOST_PRE;
    }
}
