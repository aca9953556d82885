/*
 * Holds display settings for a map screen: a default camera, two padding rectangles, custom-style
 * switches and a few flags. Setters that return this can be chained in one expression. Each getter
 * hands back the stored object itself, so a caller who changes a returned Rect changes these
 * options. Any value never set stays null or false.
 */
package com.wellaria.zenverex.mb.options;

import android.graphics.Rect;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MapOptions {
    private CameraPosition defaultCameraPosition;
    private boolean isDrawControlZone = false;
    private Rect padding;
    private Rect resetBtnPadding;
    private boolean isNeedCustomMap;
    private String customStyle;
    private boolean showLocation;
    private boolean isInOrderDetail = false;

    public MapOptions() {
        AppMethodBeat.i(643476646);
        AppMethodBeat.o(643476646);
    }

    /**
     * Packs the four camera values into one CameraPosition, replacing any earlier default camera.
     */
    public MapOptions defaultCamera(LatLng latLng, float zoom, float tilt, float bearing) {
        AppMethodBeat.i(1666147);
        this.defaultCameraPosition = new CameraPosition(latLng, zoom, tilt, bearing);
        AppMethodBeat.o(1666147);
        return this;
    }

    public MapOptions bestViewPadding(int left, int top, int right, int bottom) {
        AppMethodBeat.i(2134673212);
        this.padding = new Rect(left, top, right, bottom);
        AppMethodBeat.o(2134673212);
        return this;
    }

    /**
     * Only a point is stored, because right and bottom repeat left and top. For example,
     * resetBtnPadding(16, 40) yields Rect(16, 40, 16, 40), so only left and top of
     * getResetBtnPadding carry meaning.
     */
    public MapOptions resetBtnPadding(int left, int top) {
        AppMethodBeat.i(1159805282);
        this.resetBtnPadding = new Rect(left, top, left, top);
        AppMethodBeat.o(1159805282);
        return this;
    }

    /**
     * Sets only the flag. customStyle is stored separately and neither setter checks the other, so
     * a style string can be present while this flag is false.
     */
    public MapOptions needCustomMap(boolean needCustomMap) {
        this.isNeedCustomMap = needCustomMap;
        return this;
    }

    public MapOptions customStyle(String customStyle){
        this.customStyle = customStyle;
        return this;
    }

    public String getCustomStyle(){
        return customStyle;
    }

    public boolean isNeedCustomMap() {
        return isNeedCustomMap;
    }

    public boolean isShowLocation() {
        return showLocation;
    }

    public MapOptions showLocation(boolean showLocation) {
        this.showLocation = showLocation;
        return this;
    }

    public CameraPosition getDefaultCameraPosition() {
        return defaultCameraPosition;
    }

    public Rect getPadding() {
        return padding;
    }

    public Rect getResetBtnPadding() {
        return resetBtnPadding;
    }

    public MapOptions setDrawControlZone(boolean drawControlZone) {
        isDrawControlZone = drawControlZone;
        return this;
    }

    public boolean isDrawControlZone() {
        return isDrawControlZone;
    }

    public MapOptions setInOrderDetail(boolean inOrderDetail) {
        isInOrderDetail = inOrderDetail;
        return this;
    }

    public boolean isInOrderDetail() {
        return isInOrderDetail;
    }
}
