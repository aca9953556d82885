/*
 * Holds a map position with a non-negative weight, defaulting to 1.0 when no weight is given.
 */
package com.wellaria.zenverex.map.model;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class WeightedLatLng {
    public static final double DEFAULT_INTENSITY = 1.0;

    public LatLng latLng;
    public double intensity;


    public WeightedLatLng(LatLng latLng) {
        this(latLng, DEFAULT_INTENSITY);
    }

    public WeightedLatLng(LatLng latLng, double intensity) {
        AppMethodBeat.i(313155532);
        // A null position is rejected with IllegalArgumentException, so getLatLng cannot return
        // null unless the public field is later reassigned.
        if (latLng == null) {
            final IllegalArgumentException illegalArgumentException = new IllegalArgumentException("latLng can not null");
            AppMethodBeat.o(313155532);
            throw illegalArgumentException;
        }
        this.latLng = latLng;
        // A negative intensity falls back to 1.0 instead of failing: -3.0 stores 1.0, while zero
        // is kept as it is.
        if (intensity >= 0.0) {
            this.intensity = intensity;
        } else {
            this.intensity = DEFAULT_INTENSITY;
        }
        AppMethodBeat.o(313155532);
    }

    public double getIntensity() {
        return intensity;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
