package com.wellaria.zenverex.airline;

import com.wellaria.zenverex.map.common.model.LatLng;

import java.util.List;

/**
 * Draws the curved "air line" between two points of an order (the driver and the pick-up place).
 */
public interface IAirLineManager {

    /** Draws the line for the current options and returns its points (empty when none). */
    List<LatLng> drawAirLine();

    void removeAirLine();

    void updateOptions(AirLineOption airLineOption);
}
