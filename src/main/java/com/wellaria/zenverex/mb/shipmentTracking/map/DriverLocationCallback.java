package com.wellaria.zenverex.mb.shipmentTracking.map;

import com.wellaria.zenverex.shipment.track.model.LocateDriver;

/**
 * Written for the build from its implementation (the order map's SimilarOrderDelegate) and its
 * caller (DriverLocationRequester): the answer to one request for the driver's place, with the
 * request's result code (0 for a success).
 */
public interface DriverLocationCallback {

    void handleDriverLocationResult(int errCode, LocateDriver locateDriver);
}
