/*
 * Base for native-backed UI views. Its setters and getters for corner radius, border width, border
 * color, background color and content margins each pass the getMapObject() handle to a private
 * native method, and no state is kept in Java. The methods are not final, so subclasses inherit
 * them and can override them.
 */
package cn.zenverex.map.engine.core.view;

public abstract class CUIView extends CObject {
    /**
     * Public so that subclasses can forward their own native handle up to CObject.
     */
    public CUIView(long ptr) {
        super(ptr);
    }

    public void setCornerRadius(float radius) {
        nativeSetCornerRadius(getMapObject(), radius);
    }

    public float getCornerRadius() {
        return nativeGetCornerRadius(getMapObject());
    }

    public void setBorderWidth(float width) {
        nativeSetBorderWidth(getMapObject(), width);
    }

    public float getBorderWidth() {
        return nativeGetBorderWidth(getMapObject());
    }

    /**
     * A color travels as a single int with no conversion in Java, so the native side defines how
     * it is packed.
     */
    public void setBorderColor(int color) {
        nativeSetBorderColor(getMapObject(), color);
    }

    public int getBorderColor() {
        return nativeGetBorderColor(getMapObject());
    }

    public void setBackgroundColor(int color) {
        nativeSetBackgroundColor(getMapObject(), color);
    }

    public int getBackgroundColor() {
        return nativeGetBackgroundColor(getMapObject());
    }

    /**
     * All four margins are written in one native call but read back through four separate getters,
     * so reading a full set takes four native calls. For example, setContentsMargins(8, 4, 8, 4)
     * is then read as left 8, top 4, right 8 and bottom 4, one value per call.
     */
    public void setContentsMargins(float left, float top, float right, float bottom) {
        nativeSetContentsMargins(getMapObject(), left, top, right, bottom);
    }

    public float getContentsMarginsLeft() {
        return nativeGetContentsMarginsLeft(getMapObject());
    }

    public float getContentsMarginsTop() {
        return nativeGetContentsMarginsTop(getMapObject());
    }

    public float getContentsMarginsRight() {
        return nativeGetContentsMarginsRight(getMapObject());
    }

    public float getContentsMarginsBottom() {
        return nativeGetContentsMarginsBottom(getMapObject());
    }

    private native void nativeSetCornerRadius(long ptr, float radius);

    private native float nativeGetCornerRadius(long ptr);

    private native void nativeSetBorderWidth(long ptr, float width);

    private native float nativeGetBorderWidth(long ptr);

    private native void nativeSetBorderColor(long ptr, int color);

    private native int nativeGetBorderColor(long ptr);

    private native void nativeSetBackgroundColor(long ptr, int color);

    private native int nativeGetBackgroundColor(long ptr);

    private native void nativeSetContentsMargins(long ptr, float left, float top, float right, float bottom);

    private native float nativeGetContentsMarginsLeft(long ptr);

    private native float nativeGetContentsMarginsTop(long ptr);

    private native float nativeGetContentsMarginsRight(long ptr);

    private native float nativeGetContentsMarginsBottom(long ptr);
}
