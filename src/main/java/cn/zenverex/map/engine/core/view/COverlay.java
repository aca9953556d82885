/*
 * Base class for map overlays. Visibility, level and z-index are written and read through native
 * calls on the inherited handle, and the ID is read the same way. The user info object lives only
 * in a Java field.
 */
package cn.zenverex.map.engine.core.view;

/**
 * 地图覆盖物基类
 *
 * 提供覆盖物通用的显示、层级、Z值及自定义附加数据属性
 */
public abstract class COverlay extends CObject {

    /**
     * 构造函数
     */
    public COverlay(long mapObject) {
        super(mapObject);
    }

    /**
     * 设置覆盖物自定义任意可附加的数据
     * @param info 任意可附加的数据
     */
    public void setUserInfo(Object info) {
        // The value is held only in this wrapper instance and never passed to native code. A
        // different wrapper instance made for the same native handle starts with null.
        mUserInfo = info;
    }

    /**
     * 设置覆盖物是否显示
     * @param value 覆盖物显示状态
     */
    public void setVisible(boolean value) {
        // Visibility, level and z-index are read back through native getters rather than from Java
        // copies, so they always reflect native state.
        nativeSetVisible(getMapObject(), value);
    }

    /**
     * 设置覆盖物层级顺序
     * @param value 层级顺序
     */
    public void setLevel(int value) {
        nativeSetLevel(getMapObject(), value);
    }

    /**
     * 设置该覆盖物Z值
     * @param value 覆盖物Z值
     */
    public void setZIndex(float value) {
        nativeSetZIndex(getMapObject(), value);
    }

    /**
     * 获取覆盖物ID
     * @return ID
     */
    public long getID() {
        return nativeGetID(getMapObject());
    }

    /**
     * 获取所设置的覆盖物层级
     * @return 层级
     */
    public int getLevel() {
        return nativeGetLevel(getMapObject());
    }

    /**
     * 获取覆盖物自定义任意可附加的数据
     * @return 任意可附加的数据
     */
    public Object getUserInfo() {
        return mUserInfo;
    }

    /**
     * 获取覆盖物显示属性
     * @return 覆盖物显示属性
     */
    public boolean getVisible() {
        return nativeGetVisible(getMapObject());
    }

    /**
     * 获取所设置的Z值
     *
     * @return z值
     */
    public float getZIndex() {
        return nativeGetZIndex(getMapObject());
    }

    private native void nativeSetVisible(long object, boolean value);

    private native void nativeSetLevel(long object, int value);

    private native void nativeSetZIndex(long object, float value);

    private native long nativeGetID(long object);

    private native int nativeGetLevel(long object);

    private native boolean nativeGetVisible(long object);

    private native float nativeGetZIndex(long object);

    private Object mUserInfo = null;
}
