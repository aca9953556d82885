package app.map.overlay;

import app.map.model.IconStyle;
import app.map.model.LineCap;
import app.map.model.LineJoin;
import app.map.model.PolylineStyle;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.PolylineOptions;

import java.util.List;

/**
 * 折线覆盖物能力：点 / 颜色 / 宽度 / 纹理 / 虚线 / geodesic / 端点形状。
 */
public interface Polyline2 {
    /** Replaces all options for this Polyline. */
    void setOptions(PolylineOptions options);

    /** Returns the current options for this Polyline. */
    PolylineOptions getOptions();

    /** Removes this Polyline from the map. */
    void remove();

    /** Sets whether this Polyline is visible. */
    void setVisible(boolean visible);

    /** Gets whether this Polyline is visible. */
    boolean isVisible();

    /**
     * Sets if this Polyline should be rendered as dotted line.
     * @param dotted If this Polyline should be rendered as dotted line.
     */
    void setDotted(boolean dotted);

    /** Sets the ordered vertices of this Polyline. */
    void setPoints(List<LatLng> points);

    /**
     * Sets points together with a color list, start icon style, line style, an end texture and a
     * further texture in one call. The last parameter, named polylineStyle, is a BitmapDescriptor
     * texture, unlike lineStyle.
     */
    void setStyledPoints(List<LatLng> points, List<Integer> colorList, IconStyle startStyle, PolylineStyle lineStyle, BitmapDescriptor endTexture, BitmapDescriptor polylineStyle);

    /** Gets the ordered vertices of this Polyine. */
    List<LatLng> getPoints();

    /**
     * Colors are ARGB ints, the same format setLineColor takes.
     */
    void setColors(List<Integer> colorList);

    /** Sets the width in screen pixels. */
    void setWidth(int width);

    /**
     * Width is read back as a float even though setWidth takes an int.
     */
    float getWidth();

    /** Sets the color in ARGB format. */
    void setLineColor(int color);

    int getLineColor();

    /** Returns the id of this Polyline. */
    String getId();

    /**
     * Sets if this Polyline should be rendered as a geodesic.
     * @param isGeodesic If this Polyline should be rendered as a geodesic.
     */
    void setGeodesic(boolean isGeodesic);

    /** Gets whether this Polyline should be rendered as a geodesic. */
    boolean isGeodesic();

    /** Gets the z-index for this Polyline. */
    float getZIndex();

    /**
     * Sets the cap and join style of this Polyline.
     */
    void setCapAndJoin(LineCap cap, LineJoin join);

    /**
     * Set the stroke texture
     */
    void setTexture(BitmapDescriptor icon);

    /**
     * Set a series of stroke textures
     */
    void setTextures(List<BitmapDescriptor> icons);


    /**
     * Render order is set as an int; this interface exposes z-index only through the float
     * getZIndex, with no setter.
     */
    void setRenderOrder(int renderOrder);

}
