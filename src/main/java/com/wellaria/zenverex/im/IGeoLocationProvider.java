/*
 * Supplies the current GeoLocation in whichever coordinate system the caller asks for.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.GeoLocation;

public interface IGeoLocationProvider {

    GeoLocation getLocation(@NonNull GeoCoordinateSystem geoCoordinateSystem);
}
