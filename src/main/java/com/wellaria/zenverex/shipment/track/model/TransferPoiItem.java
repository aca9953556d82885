/*
 * Immutable pairing of an int index with a PoiItem, both fixed by the constructor and exposed only
 * through getters.
 */
package com.wellaria.zenverex.shipment.track.model;

import com.wellaria.zenverex.mb.entity.PoiItem;

public class TransferPoiItem {

    private int index;
    private PoiItem poiItem;

    public TransferPoiItem(int index, PoiItem poiItem) {
        this.index = index;
        this.poiItem = poiItem;
    }

    public int getIndex() {
        return index;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

}
