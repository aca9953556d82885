/*
 * A mutable, serializable point of interest holding ids, a title, two address strings, a LatLng, a
 * city id, a map id and an index, each set through a method that returns this. clone and clone_2
 * both route through the copy constructor, so a copy is field by field and shares the same LatLng
 * reference. The equals overload compares only title, coordinates and index, and it logs each
 * result.
 */
package com.wellaria.zenverex.mb.entity;

import map.sdk.MapLogger;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.Objects;

public class PoiItem implements Serializable {
    /**
     * Overrides Object.clone without calling super.clone, hence the suppressions. The class
     * therefore need not implement Cloneable, and this body never throws the declared
     * CloneNotSupportedException.
     */
    @SuppressWarnings({"MethodDoesntCallSuperMethod", "CloneDoesntCallSuperClone"})
    @Override
    public Object clone() throws CloneNotSupportedException {
        AppMethodBeat.i(4522951);
        PoiItem clone = clone_2();
        AppMethodBeat.o(4522951);
        return clone;
    }

    /**
     * This overload takes a PoiItem and does not override equals(Object), so collections and
     * Objects.equals on PoiItem values still use identity. hashCode is not overridden either. It
     * returns false when the argument or its latLng is null. Otherwise title and index must match
     * and the argument's LatLng.equals must accept this latLng. Items that differ only in poiId,
     * address, cityId or mapId still compare equal.
     */
    public boolean equals(PoiItem poiItem) {
        AppMethodBeat.i(4793534);
        boolean result = false;
        if (poiItem == null || poiItem.latLng == null) {
            AppMethodBeat.o(4793534);
            return false;
        }
        // Objects.equals treats two null titles as equal. The int index is boxed, so the values
        // are compared: index 3 matches 3.
        if (Objects.equals(poiItem.title, this.title) && poiItem.latLng.equals(this.latLng) && Objects.equals(poiItem.index, this.index)) {
            result = true;
        }
        // Logs through MapLogger on every comparison that passes the null check, so calling this
        // inside loops adds one log call per item.
        MapLogger.getInstance().logInfoOffline(TAG, "PoiItem equals: " + result);
        AppMethodBeat.o(4793534);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4829059);
        String str = "PoiItem{" +
                "poiId='" + this.poiId + '\'' +
                ", title='" + this.title + '\'' +
                ", address='" + this.address + '\'' +
                ", addressNew='" + this.addressNew + '\'' +
                ", latLng=" + this.latLng +
                ", cityId=" + this.cityId +
                ", mapId='" + this.mapId + '\'' +
                ", index=" + this.index +
                '}';
        AppMethodBeat.o(4829059);
        return str;
    }

    /**
     * Log tag that equals passes to MapLogger.
     */
    private static final String TAG = "PoiItem";
    private String poiId;
    private String title;
    private String address;
    private String addressNew;
    private LatLng latLng;
    private int cityId;
    private String mapId;
    /**
     * Compared in equals alongside title and latLng, so two items at the same place with the same
     * title but different indexes are unequal.
     */
    private int index;

    public PoiItem() {
    }

    /**
     * A null source produces an item with every field at its default (null strings and zero ints)
     * instead of throwing. Fields are copied by reference, so the new item shares the source's
     * LatLng object, and mutating that object affects both items.
     */
    public PoiItem(PoiItem copy) {
        AppMethodBeat.i(4501410);
        if (copy == null) {
            AppMethodBeat.o(4501410);
            return;
        }
        this
                .poiId(copy.getPoiId())
                .title(copy.getTitle())
                .address(copy.getAddress())
                .addressNew(copy.getAddressNew())
                .latLng(copy.getLatLng())
                .cityId(copy.getCityId())
                .setMapId(copy.getMapId())
                .setIndex(copy.getIndex());
        AppMethodBeat.o(4501410);
    }

    /**
     * Builds the copy through the copy constructor. clone delegates here, so both copy paths
     * behave identically.
     */
    public PoiItem clone_2() {
        AppMethodBeat.i(4525202);
        PoiItem clone = new PoiItem(this);
        AppMethodBeat.o(4525202);
        return clone;
    }

    public PoiItem address(String address) {
        this.address = address;
        return this;
    }

    public PoiItem addressNew(String addressNew) {
        this.addressNew = addressNew;
        return this;
    }

    public PoiItem cityId(int cityId) {
        this.cityId = cityId;
        return this;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAddressNew() {
        return this.addressNew;
    }

    public int getCityId() {
        return this.cityId;
    }

    public int getIndex() {
        return this.index;
    }

    public LatLng getLatLng() {
        return this.latLng;
    }

    public String getMapId() {
        return this.mapId;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Stores the reference as given. equals returns false when the other item's latLng is null, so
     * an item without coordinates never matches anything.
     */
    public PoiItem latLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public PoiItem poiId(String poiId) {
        this.poiId = poiId;
        return this;
    }

    public PoiItem setIndex(int index) {
        this.index = index;
        return this;
    }

    public PoiItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public PoiItem title(String title) {
        this.title = title;
        return this;
    }
}
