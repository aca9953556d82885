/*
 * Mutable icon style holding a position, height, width and rotation. Each setter returns this, so
 * calls chain, as in new IconStyle().setPosition(p).setWidth(20).setRotation(90). The fields are
 * public, so code can also change them directly and bypass the setters.
 */
package app.map.model;

import com.wellaria.zenverex.map.common.model.LatLng;

public class IconStyle {

    public LatLng position;
    /**
     * Height and rotation start at 1 but width starts at 0, so an IconStyle whose width was never
     * set reports 0 for it.
     */
    public int height = 1;
    public int width;
    public int rotation = 1;

    public LatLng getPosition() {
        return position;
    }

    public IconStyle setPosition(LatLng position) {
        this.position = position;
        return this;
    }

    public int getHeight() {

        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getRotation() {
        return this.rotation;
    }

    public IconStyle setWidth(int width) {
        this.width = width;
        return this;
    }

    public IconStyle setHeight(int height) {
        this.height = height;
        return this;
    }

    public IconStyle setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }
}
