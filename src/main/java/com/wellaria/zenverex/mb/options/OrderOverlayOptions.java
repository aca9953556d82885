/*
 * Bundles the images and line style used to draw an order on the map: a start marker, a list of
 * end markers, a line texture, a width, a colour and a car image. Setters that return this can be
 * chained. The two marker setters return nothing, so they need separate statements.
 */
package com.wellaria.zenverex.mb.options;

import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class OrderOverlayOptions {
    private BitmapDescriptor startMarkerImage;
    private List<BitmapDescriptor> endMarkerImages;
    private BitmapDescriptor lineTextureImage;
    private int lineWidth;
    private int lineColor;
    private BitmapDescriptor carImage;

    /**
     * Leaves every image null and lineWidth and lineColor at 0 until they are set.
     */
    public OrderOverlayOptions() {
    }

    /**
     * @param startMarkerImage 起点图标
     * @param endMarkerImages  终点图标数组
     */
    public OrderOverlayOptions(BitmapDescriptor startMarkerImage, List<BitmapDescriptor> endMarkerImages) {
        AppMethodBeat.i(1504788729);
        // The end-marker list is kept by reference, so later changes to the caller's list show up
        // here. The line settings stay at 0.
        this.startMarkerImage = startMarkerImage;
        this.endMarkerImages = endMarkerImages;
        AppMethodBeat.o(1504788729);
    }

    public OrderOverlayOptions carImage(BitmapDescriptor carImage) {
        this.carImage = carImage;
        return this;
    }

    public BitmapDescriptor getCarImage() {
        return carImage;
    }

    public List<BitmapDescriptor> getEndMarkerImages() {
        return endMarkerImages;
    }

    public int getLineColor() {
        return lineColor;
    }

    public BitmapDescriptor getLineTextureImage() {
        return lineTextureImage;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public BitmapDescriptor getStartMarkerImage() {
        return startMarkerImage;
    }

    public OrderOverlayOptions lineTextureImage(BitmapDescriptor image) {
        this.lineTextureImage = image;
        return this;
    }

    public OrderOverlayOptions lineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public void setEndMarkerImages(List<BitmapDescriptor> endMarkerImages) {
        this.endMarkerImages = endMarkerImages;
    }

    public OrderOverlayOptions setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public void setStartMarkerImage(BitmapDescriptor startMarkerImage) {
        this.startMarkerImage = startMarkerImage;
    }
}
