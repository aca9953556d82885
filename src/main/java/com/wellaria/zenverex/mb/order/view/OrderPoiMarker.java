package com.wellaria.zenverex.mb.order.view;

import android.content.Context;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.mb.entity.PoiItem;

/**
 * Written for the build from its callers (the order map's SimilarOrderDelegate): one stop of an
 * order on the map, its icon at the stop's place with the stop's name, at the given z-index. The
 * track map's shipment.track.view.OrderPoiMarker is the same marker on that map's type.
 */
public class OrderPoiMarker {

    private final PoiItem data;
    private Marker iconMarker;

    public OrderPoiMarker(Context context, HLLMap map, BitmapDescriptor icon, PoiItem poiItem, int zIndex) {
        this.data = poiItem;
        if (map != null && icon != null && poiItem != null && poiItem.getLatLng() != null) {
            iconMarker = map.addMarker(new MarkerOptions().position(poiItem.getLatLng()).icon(icon)
                    .zIndex(zIndex).title(poiItem.getTitle()));
        }
    }

    public LatLng getPosition() {
        return data != null ? data.getLatLng() : null;
    }

    public void remove() {
        if (iconMarker != null) {
            iconMarker.hideInfoWindow();
            iconMarker.remove();
            iconMarker = null;
        }
    }
}
