package com.wellaria.zenverex.shipment.track.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.shipment.track.core.TrackMap;

/**
 * The order-tracking map's view: an {@link HLLMapView} that also hands out its map wrapped as a
 * {@link TrackMap}, made once the map exists, for the map type that was actually built.
 */
public class TrackMapView extends HLLMapView {

    private TrackMap trackMap;

    public TrackMapView(@NonNull Context context) {
        super(context);
    }

    public TrackMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null until onCreate has made the map.
     */
    public TrackMap getTrackMap() {
        HLLMap map = getMap();
        if (map == null) {
            return null;
        }
        if (trackMap == null) {
            trackMap = new TrackMap(map, getRealInitMapType());
        }
        return trackMap;
    }
}
