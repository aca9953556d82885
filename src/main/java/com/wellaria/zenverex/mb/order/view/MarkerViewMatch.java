package com.wellaria.zenverex.mb.order.view;

import android.content.Context;

import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.shipmentTracking.R;

/**
 * Written for the build from its caller (OrderMoveCarDelegate, which marks the order's start while
 * it waits for a driver): the marker of one stop, the start's icon or, for an end stop, the end's,
 * standing on the stop's place with its name.
 */
public class MarkerViewMatch {

    private final PoiItem poiItem;
    private final boolean isEnd;

    public MarkerViewMatch(PoiItem poiItem, boolean isEnd) {
        this.poiItem = poiItem;
        this.isEnd = isEnd;
    }

    public MarkerOptions createMarkerOptions(Context context) {
        int icon = isEnd ? R.drawable.mborder_common_ic_map_end : R.drawable.mborder_common_ic_map_start;
        return new MarkerOptions().position(poiItem.getLatLng()).title(poiItem.getTitle())
                .icon(BitmapDescriptorFactory.fromResource(icon)).anchor(0.5f, 1.0f);
    }
}
