package app.map.overlay;

import com.wellaria.zenverex.map.common.model.LatLng;

import java.util.List;

/**
 * 多边形覆盖物能力：点/描边/填充/可见。
 */
public interface Polygon2 {
    /** Remove this polygon from the map. */
    void remove();

    /** Set the vertices to a new list. */
    void setPoints(List<LatLng> points);

    /** Get the vertices of the polygon. */
    List<LatLng> getPoints();

    /** Set the z-index for this polygon. */
    void setZIndex(float zIndex);

    /** Set the fill color of this polygon. */
    void setFillColor(int colorInt);

    /** Set the stroke color of this polygon. */
    void setStrokeColor(int colorInt);

    /** Set the stroke width of this polygon. */
    void setStrokeWidth(float width);

    /** Set this polygon to be visible or not. */
    void setVisible(boolean visible);

    /** Get the z-index of this polygon. */
    float getZIndex();

    /** Get the fill color of this polygon. */
    int getFillColor();

    /** Get the stroke color of this polygon. */
    int getStrokeColor();

    /** Get the stroke width of this polygon. */
    float getStrokeWidth();

    /** Get the visibility of this polygon. */
    boolean isVisible();
}
