/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state (camera, overlays, own
 * location) and calls its listeners as the SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate((current, w, h) -> status);
    }

    public static MapStatusUpdate newLatLng(final LatLng target) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus.Builder(current).target(target).build());
    }

    public static MapStatusUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus.Builder(current).target(target).zoom(zoom).build());
    }

    public static MapStatusUpdate zoomTo(final float zoom) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus.Builder(current).zoom(zoom).build());
    }

    /**
     * Centre on the box, at the largest zoom whose view (the map's size, 256-px tiles at zoom 0)
     * still holds it.
     */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds) {
        return new MapStatusUpdate((current, w, h) -> {
            double latSpan = Math.max(1e-6, bounds.northeast.latitude - bounds.southwest.latitude);
            double lngSpan = Math.max(1e-6, bounds.northeast.longitude - bounds.southwest.longitude);
            double width = w > 0 ? w : 1080;
            double height = h > 0 ? h : 1920;
            double zoomLng = Math.log(width * 360 / (256 * lngSpan)) / Math.log(2);
            double zoomLat = Math.log(height * 170 / (256 * latSpan)) / Math.log(2);
            return new MapStatus.Builder(current).target(bounds.getCenter())
                    .zoom((float) Math.floor(Math.min(zoomLng, zoomLat))).build();
        });
    }

    /**
     * The camera's target moves by the given screen pixels.
     */
    public static MapStatusUpdate scrollBy(final int xPixel, final int yPixel) {
        return new MapStatusUpdate((current, w, h) -> {
            Projection projection = new Projection(current, w, h);
            android.graphics.Point center = projection.toScreenLocation(current.target);
            LatLng target = projection.fromScreenLocation(new android.graphics.Point(center.x + xPixel, center.y + yPixel));
            return new MapStatus.Builder(current).target(target).build();
        });
    }

    public static MapStatusUpdate zoomBy(final float amount) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus.Builder(current).zoom(current.zoom + amount).build());
    }

    /**
     * Zooms by the amount while the place under the focus point stays under it.
     */
    public static MapStatusUpdate zoomBy(final float amount, final android.graphics.Point focus) {
        return new MapStatusUpdate((current, w, h) -> {
            LatLng place = new Projection(current, w, h).fromScreenLocation(focus);
            MapStatus zoomed = new MapStatus.Builder(current).zoom(current.zoom + amount).build();
            android.graphics.Point moved = new Projection(zoomed, w, h).toScreenLocation(place);
            Projection after = new Projection(zoomed, w, h);
            android.graphics.Point center = after.toScreenLocation(zoomed.target);
            LatLng target = after.fromScreenLocation(new android.graphics.Point(center.x + moved.x - focus.x, center.y + moved.y - focus.y));
            return new MapStatus.Builder(zoomed).target(target).build();
        });
    }

    /**
     * Fits the bounds into a view of the given size.
     */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus.Builder(current).target(bounds.getCenter())
                .zoom((float) Math.floor(Projection.zoomToFit(bounds, width, height))).build());
    }

    /**
     * Fits the bounds into the view less the given padding on each side.
     */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds, final int paddingLeft, final int paddingTop,
                                                  final int paddingRight, final int paddingBottom) {
        return new MapStatusUpdate((current, w, h) -> {
            int width = Math.max(1, (w > 0 ? w : 1080) - paddingLeft - paddingRight);
            int height = Math.max(1, (h > 0 ? h : 1920) - paddingTop - paddingBottom);
            return new MapStatus.Builder(current).target(bounds.getCenter())
                    .zoom((float) Math.floor(Projection.zoomToFit(bounds, width, height))).build();
        });
    }
}
