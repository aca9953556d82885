package app.map.overlay;

import com.wellaria.zenverex.map.common.model.LatLng;

/**
 * 圆覆盖物能力：圆心/半径/描边/填充/可见 + 属性查询。
 */
public interface Circle2 {
    /** Remove this circle from the map. */
    void remove();

    /** Set whether this circle is visible. */
    void setVisible(boolean visible);

    /** Check whether this circle is visible. */
    boolean isVisible();

    /** Set the center of the circle. */
    void setCenter(LatLng position);

    /** Set the radius of this circle. */
    void setRadius(double radius);

    /** Set the stroke color of this circle. */
    void setStrokeColor(int colorInt);

    /** Set the fill color of this circle. */
    void setFillColor(int colorInt);

    /** Set the z-index for this circle. */
    void setZIndex(float zIndex);

    /** Set the stroke width of this circle. */
    void setStrokeWidth(float strokeWidth);

    /** Get the center point of the circle. */
    LatLng getCenter();

    /** Get the radius of the circle. */
    double getRadius();

    /** Get the fill color of the circle. */
    int getFillColor();

    /** Get the stroke color of the circle. */
    int getStrokeColor();

    /** Get the stroke width of the circle. */
    float getStrokeWidth();

    /** Get the z-index of this circle. */
    float getZIndex();
}
