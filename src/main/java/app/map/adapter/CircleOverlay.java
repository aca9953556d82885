/*
 * Wraps a Baidu map SDK Circle behind the Circle2 interface, so callers work with the common
 * LatLng type and plain numbers. Each getter reads from the wrapped circle and each setter writes
 * to it. Coordinates go out through LocationConverter and come in through MapObjectConverter. With
 * a null circle every setter does nothing, and the getters return null, 0 or false. Stroke width
 * and color share one Stroke object, so changing either one builds a new Stroke that carries the
 * other's current value.
 */
package app.map.adapter;

import app.map.overlay.Circle2;

import converter.MapObjectConverter;
import converter.LocationConverter;

import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.Stroke;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CircleOverlay implements Circle2 {

    /**
     * Public and unchecked here, so every method tests it for null on each call rather than
     * relying on the constructor argument.
     */
    public Circle circle;

    public CircleOverlay(Circle circle) {
        AppMethodBeat.i(4438771);
        this.circle = circle;
        AppMethodBeat.o(4438771);
    }

    @Override
    public LatLng getCenter() {
        AppMethodBeat.i(4562673);
        LatLng latLng = null;
        if (circle != null) {
            latLng = LocationConverter.toCommonLatLng(circle.getCenter());
        }
        AppMethodBeat.o(4562673);
        return latLng;
    }

    @Override
    public void setCenter(LatLng latLng) {
        AppMethodBeat.i(4793448);
        if (circle != null) {
            circle.setCenter(MapObjectConverter.toBaiduLatLng(latLng));
        }
        AppMethodBeat.o(4793448);
    }

    @Override
    public double getRadius() {
        AppMethodBeat.i(4480694);
        double radius = 0;
        if (circle != null) {
            radius = circle.getRadius();
        }
        AppMethodBeat.o(4480694);
        return radius;
    }

    @Override
    public void setRadius(double radius) {
        AppMethodBeat.i(1099337021);
        if (circle != null) {
            // The SDK radius takes an int, so the fraction is dropped: 12.9 is stored as 12.
            circle.setRadius((int) radius);
        }
        AppMethodBeat.o(1099337021);
    }

    @Override
    public float getStrokeWidth() {
        AppMethodBeat.i(4861597);
        float strokeWidth = 0;
        if (circle != null) {
            strokeWidth = circle.getStroke().strokeWidth;
        }
        AppMethodBeat.o(4861597);
        return strokeWidth;
    }

    @Override
    public void setStrokeWidth(float width) {
        AppMethodBeat.i(877385587);
        if (circle != null) {
            // The Stroke is rebuilt whole and keeps the current color through getStrokeColor; the
            // width is truncated, so 2.6 becomes 2.
            circle.setStroke(new Stroke((int) width, getStrokeColor()));
        }
        AppMethodBeat.o(877385587);
    }

    @Override
    public int getStrokeColor() {
        AppMethodBeat.i(4861628);
        int color = 0;
        if (circle != null) {
            color = circle.getStroke().color;
        }
        AppMethodBeat.o(4861628);
        return color;
    }

    @Override
    public void setStrokeColor(int color) {
        AppMethodBeat.i(4824431);
        if (circle != null) {
            // Mirrors setStrokeWidth: the current width is read back and cast to int, so the new
            // Stroke keeps it and only the color changes.
            circle.setStroke(new Stroke((int) getStrokeWidth(), color));
        }
        AppMethodBeat.o(4824431);
    }

    @Override
    public int getFillColor() {
        AppMethodBeat.i(4564152);
        int fillColor = 0;
        if (circle != null) {
            fillColor = circle.getFillColor();
        }
        AppMethodBeat.o(4564152);
        return fillColor;
    }

    @Override
    public void setFillColor(int argb) {
        AppMethodBeat.i(1049041604);
        if (circle != null) {
            circle.setFillColor(argb);
        }
        AppMethodBeat.o(1049041604);
    }

    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(1000735491);
        if (circle != null) {
            circle.setVisible(visible);
        }
        AppMethodBeat.o(1000735491);
    }

    @Override
    public float getZIndex() {
        AppMethodBeat.i(1234374123);
        float zIndex = 0;
        if (circle != null) {
            zIndex = circle.getZIndex();
        }
        AppMethodBeat.o(1234374123);
        return zIndex;
    }

    @Override
    public void setZIndex(float zIndex) {
        AppMethodBeat.i(2134150297);
        if (circle != null) {
            // The float z-index is truncated toward zero for the SDK, so 1.9 and 1.0 both become
            // 1.
            circle.setZIndex((int) zIndex);
        }
        AppMethodBeat.o(2134150297);
    }

    @Override
    public boolean isVisible() {
        AppMethodBeat.i(1556013433);
        boolean visible = circle != null && circle.isVisible();
        AppMethodBeat.o(1556013433);
        return visible;
    }

    @Override
    public void remove() {
        AppMethodBeat.i(4624740);
        if (circle != null) {
            circle.remove();
        }
        AppMethodBeat.o(4624740);
    }

}
