/*
 * Extends Marker2 for image-textured markers. It adds placement by a four-corner quad or a single
 * corner, bearing, image URL and size, scale, transparency, color and priority.
 */
package app.map.overlay;

import com.wellaria.zenverex.map.model.CTypes;

public interface TextureMarker extends Marker2 {

    void setQuad(CTypes.Position topLeft, CTypes.Position topRight, CTypes.Position bottomRight, CTypes.Position bottomLeft);

    void setCorner(CTypes.Position topLeft);

    void setBearing(float angle);

    void setImageUrl(String url);

    void setImageWidth(int width);

    void setImageHeight(int height);


    void setScale(float scale, boolean autoScale);

    void setTransparency(float value);

    void setColor(int value);
    /**
     * Priority is a byte, so only values from -128 to 127 fit.
     */
    void setPriority(byte mPriority);
}
