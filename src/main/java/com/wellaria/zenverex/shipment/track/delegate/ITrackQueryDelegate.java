package com.wellaria.zenverex.shipment.track.delegate;

import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;

/**
 * What the track query managers read from the map delegate that owns them: the order's map options
 * and its status.
 */
public interface ITrackQueryDelegate {
    MapOrderBusinessOption getMapOrderBusinessOption();

    int getOrderStatus();
}
