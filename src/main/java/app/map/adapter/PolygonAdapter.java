/*
 * Wraps a map SDK Polygon behind the Polygon2 interface. Coordinates are converted between the
 * common LatLng type and the SDK point type through LocationConverter and MapObjectConverter. Each
 * method first checks the wrapped polygon for null: getters then return 0, false or null, and
 * setters do nothing. Stroke width and color are held together in one SDK Stroke, so each stroke
 * setter reads the other property back and builds a new Stroke that carries both.
 */
package app.map.adapter;

import app.map.overlay.Polygon2;

import converter.MapObjectConverter;
import converter.LocationConverter;

import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.Stroke;
import com.wellaria.zenverex.map.common.model.LatLng;

import java.util.List;

public class PolygonAdapter implements Polygon2 {

    public Polygon polygon;

    public PolygonAdapter(Polygon polygon) {
        this.polygon = polygon;
    }

    @Override
    public void setStrokeWidth(float width) {
        if (polygon != null) {
            // Stroke takes an int width, so 2.9f is truncated to 2. The current color is read back
            // so that only the width changes.
            polygon.setStroke(new Stroke((int)width, getStrokeColor()));
        }
    }

    @Override
    public List<LatLng> getPoints() {

        // With no wrapped polygon the result stays null, not an empty list.
        List<LatLng> latLngs = null;
        if (polygon != null)
            latLngs = LocationConverter.toCommonLatLngList(polygon.getPoints());
        return latLngs;
    }

    @Override
    public float getZIndex() {
        float zIndex = 0f;
        if (polygon != null) {
            zIndex = polygon.getZIndex();
        }

        return zIndex;
    }

    @Override
    public void setZIndex(float zIndex) {
        if (polygon != null) {
            // The cast drops any fraction. For example, 1.7f is stored as 1, and getZIndex then
            // returns 1.0f.
            polygon.setZIndex((int) zIndex);
        }
    }

    @Override
    public void setPoints(List<LatLng> list) {
        if (polygon != null) {
            polygon.setPoints(MapObjectConverter.toLatLngList(list));
        }
    }

    @Override
    public void setFillColor(int i) {
        if (polygon != null) {
            polygon.setFillColor(i);
        }
    }

    @Override
    public int getFillColor() {
        int fillColor = 0;
        if (polygon != null) {
            fillColor = polygon.getFillColor();
        }
        return fillColor;
    }

    @Override
    public int getStrokeColor() {
        int strokeColor = 0;
        if (polygon != null) {
            strokeColor = polygon.getStroke().color;
        }
        return strokeColor;
    }

    @Override
    public float getStrokeWidth() {
        float strokeWidth = 0;
        if (polygon != null) {
            strokeWidth = polygon.getStroke().strokeWidth;
        }
        return strokeWidth;
    }

    @Override
    public boolean isVisible() {
        boolean visible = false;
        if (polygon != null) {
            visible = polygon.isVisible();
        }
        return visible;
    }

    @Override
    public void remove() {

        if (polygon != null) {
            polygon.remove();
        }
    }

    @Override
    public void setStrokeColor(int i) {
        if (polygon != null) {
            // Mirror of setStrokeWidth: the existing width is read as a float and cast back to
            // int, and only the color is replaced.
            polygon.setStroke(new Stroke((int)getStrokeWidth(), i));
        }
    }

    @Override
    public void setVisible(boolean b) {

        if (polygon != null) {
            polygon.setVisible(b);
        }
    }

}
