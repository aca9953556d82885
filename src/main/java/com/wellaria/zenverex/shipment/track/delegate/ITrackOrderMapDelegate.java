package com.wellaria.zenverex.shipment.track.delegate;

import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.shipment.track.core.IEdaEtaProcessHandler;

/**
 * The track map of one order scene, as the order map business drives it.
 */
public interface ITrackOrderMapDelegate {
    String getSceneName();

    void updateOrderStatus(int orderStatus, PoiItem driverLocation);

    void updateBusinessOption(MapOrderBusinessOption options);

    void updateMapOption(MapOptions mapOptions);

    void setEdaEtaProcessHandler(IEdaEtaProcessHandler handler);

    void onResume();

    void onPause();

    void onDestroy();
}
