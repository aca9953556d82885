/*
 * Wraps a native marker through the handle held by CObject, and forwards every property read,
 * property write and animation request to a private native method with that handle. Markers come
 * from the static factories, which return null for a null position. Instance methods call
 * getMapObject() and pass coordinates across JNI as values: latitude and longitude as doubles,
 * screen x and y as floats. In this class, only the icon source and the collide config are kept on
 * the Java side. Each setter stores its object before pushing it down, and each getter passes the
 * cached object to native code and keeps whatever comes back. The animation builders return a
 * CAnimation, or null when a required point argument is null.
 */
package cn.zenverex.map.engine.core.view;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * 标注覆盖物
 * 一个Marker包含以下几类属性：
 * 1. 坐标，可由经纬度坐标或屏幕点表示，通过setPosition/setScreenPosition设置，getPositionType获取坐标类型
 * 2. 图标，由CAssetSource表示，通过setIconSource设置
 * 3. 锚点，图标上与坐标对应的参考点，通过setAnchor设置
 * 4. 可点击属性，通过setClickable设置
 * 5. 显示属性，通过setVisible设置
 * 6. 动画属性，通过animationOf系列方法获取对应属性的动画
 */

public class CMarker extends COverlay {
    /**
     * 构造函数
     */
    public CMarker(long mapObject) {
        // The handle goes up to CObject, which passes it to objectRetain and stores the returned
        // value as this wrapper's handle.
        super(mapObject);
    }

    /**
     * 创建一个标注点的方法，若坐标位置有效，返回该标注的实例，若无法创建，返回null，调用者因进行非空检查
     *
     * @param position 创建点的坐标
     * @param type     参考PositionType
     * @return 创建成功返回实例对象，失败返回null
     */
    public static CMarker create(CLatLng position, int type) {
        // A null position returns null at once, so native code is never called with missing
        // coordinates. Callers must still null-check the result, because native creation can also
        // fail.
        if (position == null) {
            return null;
        } else {
            // Latitude and longitude are unpacked into doubles. The type value is passed through
            // unchanged, and native code interprets it.
            return nativeCreate(position.getLatitude(), position.getLongitude(), type);
        }
    }

    /**
     * 创建一个标注点的方法，若坐标位置有效，返回该标注的实例，若无法创建，返回null，调用者因进行非空检查
     *
     * @param position 标注点的坐标
     * @return 创建成功返回实例对象，失败返回null
     */
    public static CMarker create(PointF position) {
        if (position == null) {
            return null;
        } else {
            // The screen-point overload takes no type argument; x and y go down as floats.
            return nativeCreate(position.x, position.y);
        }
    }

    /**
     * 创建一个占位标注点
     *
     * @param rect             占位区域的的坐标及范围
     * @param type             点的类型
     * @param collideConfigLat 碰撞参数
     * @return 创建成功返回实例对象，失败返回null
     */
    public static CMarker createPlaceholder(RectF rect, int type, CCollideConfig collideConfigLat) {
        // The rectangle is converted to origin plus size. For example, left 10, top 20, right 110,
        // bottom 70 becomes x 10, y 20, width 100, height 50.
        return nativeCreatePlaceholder(
                rect.left, rect.top, rect.width(), rect.height(), type, collideConfigLat);
    }

    /**
     * 获取标注点实体位置
     *
     * @return 坐标为 标注点实体位置
     */
    public CLatLng getPosition() {
        return nativeGetPosition(getMapObject());
    }

    /**
     * 获取以屏幕显示为参考系设置的位置，若设置了屏幕位置，可通过此法获取其值
     *
     * @return 点的坐标
     */
    public PointF getScreenPosition() {
        return nativeGetScreenPosition(getMapObject());
    }

    /**
     * 获取标注点的旋转角属性
     *
     * @return 旋转角属性
     */
    public float getRotate() {
        return nativeGetRotate(getMapObject());
    }

    /**
     * 获取标注点的缩放属性
     *
     * @return 缩放属性
     */
    public PointF getScale() {
        return nativeGetScale(getMapObject());
    }

    /**
     * 获取标注点的透明度属性
     *
     * @return 透明度属性
     */
    public float getAlpha() {
        return nativeGetAlpha(getMapObject());
    }

    /**
     * 获取图标资源来源对象
     *
     * @return 当前的图标资源对象
     */
    public CAssetSource getIconSource() {
        // The cached object is passed to native code, and is null before any set or read. The
        // returned object replaces the cache, so this getter and setIconSource keep sharing one
        // field.
        mIconSource = nativeGetIconSource(getMapObject(), mIconSource);
        return mIconSource;
    }

    /**
     * 获取当前标注点是否固定
     *
     * @return 是否固定
     */
    public boolean getFixed() {
        return nativeGetFixed(getMapObject());
    }

    /**
     * 获取当前标注点是否是平铺显示的
     *
     * @return 是否平铺
     */
    public boolean getFlat() {
        return nativeGetFlat(getMapObject());
    }

    /**
     * 获取标注点的锚点属性
     *
     * @return 锚点属性
     */
    public PointF getAnchor() {
        return nativeGetAnchor(getMapObject());
    }

    /**
     * 获取坐标类型
     *
     * @return 类型
     */
    public int getPositionType() {
        return nativeGetPositionType(getMapObject());
    }

    /**
     * 获取碰撞参数
     *
     * @return 参数
     */
    public CCollideConfig getCollideConfig() {
        // Follows the same pattern as getIconSource. The cached config is passed down, and the
        // native result becomes the new cache.
        mCollideConfig = nativeGetCollideConfig(getMapObject(), mCollideConfig);
        return mCollideConfig;
    }

    /**
     * 获取点击属性
     *
     * @return 是否可点击
     */
    public boolean getClickable() {
        return nativeGetClickable(getMapObject());
    }

    /**
     * 获取标注矩形范围
     *
     * @return 标注矩形范围
     */
    public RectF getRect() {
        return nativeGetRect(getMapObject());
    }

    /**
     * 获取是否启用变化监听
     *
     * @return 是否启用
     */
    public boolean getChangeListenerEnable() {
        return nativeGetChangeListenerEnable(getMapObject());
    }

    /**
     * 设置标注点的位置
     *
     * @param value 标注点的坐标，为null时不做处理
     * @param type  坐标类型
     * @return 设置是否成功
     */
    public boolean setPosition(CLatLng value, int type) {
        // A null value returns false without touching native state, which is the same result a
        // native rejection gives.
        if (value == null) {
            return false;
        }
        // The result comes straight from native code, so a non-null position can still be
        // rejected.
        return nativeSetPosition(getMapObject(), value.getLatitude(), value.getLongitude(), type);
    }

    /**
     * 设置标注点的以屏幕坐标系位置
     *
     * @param value 屏幕坐标，为null时不做处理
     */
    public void setScreenPosition(PointF value) {
        // A null point is silently ignored. Unlike setPosition, this method reports no success or
        // failure.
        if (value == null) {
            return;
        }
        nativeSetScreenPosition(getMapObject(), value.x, value.y);
    }

    /**
     * 旋转当前点图标到指定角度
     *
     * @param value 旋转角度
     */
    public void setRotate(float value) {
        nativeSetRotate(getMapObject(), value);
    }

    /**
     * 设置标注点的缩放比例
     *
     * @param value 缩放比例
     */
    public void setScale(PointF value) {
        // The x and y factors are passed separately, so each axis can take its own scale.
        nativeSetScale(getMapObject(), value.x, value.y);
    }

    /**
     * 设置标注的透明度
     *
     * @param value 透明度
     */
    public void setAlpha(float value) {
        nativeSetAlpha(getMapObject(), value);
    }

    /**
     * 设置是否固定
     *
     * @param value 是否固定
     */
    public void setFixed(boolean value) {
        nativeSetFixed(getMapObject(), value);
    }

    /**
     * 设置是否平铺显示
     *
     * @param value 是否平铺
     */
    public void setFlat(boolean value) {
        nativeSetFlat(getMapObject(), value);
    }

    public void setCollideConfig(CCollideConfig value) {
        // The cache is updated before the native call, so the next getCollideConfig passes this
        // same object back down.
        mCollideConfig = value;
        nativeSetCollideConfig(getMapObject(), value);
    }

    /**
     * 设置标注点使用的资源Icon，用于绘制标注点图标
     *
     * @param source 用于标注的标注点图标
     */
    public void setIconSource(CAssetSource source) {
        // The cache is stored first, and getIconSource later hands this object to the native
        // getter.
        mIconSource = source;
        nativeSetIconSource(getMapObject(), source);
    }

    /**
     * 设置标注覆盖物锚点，锚点确定标注覆盖位置在图标上的参考点（落点的在图标上的位置）
     *
     * @param value 锚点
     */
    public void setAnchor(PointF value) {
        // The anchor is sent as two floats taken from the point.
        nativeSetAnchor(getMapObject(), value.x, value.y);
    }

    /**
     * 设置标注点的点击属性
     *
     * @param value 是否可点击
     */
    public void setClickable(boolean value) {
        nativeSetClickable(getMapObject(), value);
    }

    /**
     * 设置是否启用变化监听
     *
     * @param value 是否启用
     */
    public void setChangeListenerEnable(boolean value) {
        nativeSetChangeListenerEnable(getMapObject(), value);
    }

    /**
     * 获取标注点在起终点两点之间的动画
     *
     * @param from         起点
     * @param to           终点
     * @param positionType 坐标类型
     * @param config       动画配置
     * @return 动画对象，起点或终点为null时返回null
     */
    public CAnimation animationOfPosition(CLatLng from, CLatLng to, int positionType, CAnimation.Config config) {
        CAnimation result;
        // Only the two endpoints are checked; either one being null yields null without a native
        // call. The config is passed on as given.
        if (from == null) {
            result = null;
        } else if (to == null) {
            result = null;
        } else {
            // Each endpoint is unpacked into a latitude double and a longitude double, in that
            // order. positionType and config are forwarded unchanged.
            result = nativeAnimationOfPosition(
                    getMapObject(),
                    from.getLatitude(), from.getLongitude(),
                    to.getLatitude(), to.getLongitude(),
                    positionType,
                    config);
        }
        return result;
    }

    /**
     * This is the destination-only overload: the native call receives no start point, only the
     * target and its position type. A null target returns null.
     */
    public CAnimation animationOfPosition(CLatLng to, int positionType, CAnimation.Config config) {
        CAnimation result;
        if (to == null) {
            result = null;
        } else {
            result = nativeAnimationOfPosition(
                    getMapObject(),
                    to.getLatitude(),
                    to.getLongitude(),
                    positionType,
                    config);
        }
        return result;
    }

    /**
     * This is the screen-space counterpart of the two-endpoint position animation. The points
     * travel as floats, and no position type is passed.
     */
    public CAnimation animationOfScreenPosition(PointF from, PointF to, CAnimation.Config config) {
        CAnimation result;
        if (from == null) {
            result = null;
        } else if (to == null) {
            result = null;
        } else {
            result = nativeAnimationOfScreenPosition(getMapObject(), from.x, from.y, to.x, to.y, config);
        }
        return result;
    }

    /**
     * This is the destination-only screen variant. A null target yields null; otherwise only the
     * target's x and y are sent.
     */
    public CAnimation animationOfScreenPosition(PointF to, CAnimation.Config config) {
        CAnimation result;
        if (to == null) {
            result = null;
        } else {
            result = nativeAnimationOfScreenPosition(getMapObject(), to.x, to.y, config);
        }
        return result;
    }

    /**
     * Angles are primitives, so there is no null check. The result is whatever the native call
     * returns.
     */
    public CAnimation animationOfRotate(float from, float to, CAnimation.Config config) {
        return nativeAnimationOfRotate(getMapObject(), from, to, config);
    }

    /**
     * This is the destination-only rotation. No start angle is passed to native code.
     */
    public CAnimation animationOfRotate(float to, CAnimation.Config config) {
        return nativeAnimationOfRotate(getMapObject(), to, config);
    }

    /**
     * This overload takes one scale value per endpoint, whereas animationOfScaleXY sends separate
     * x and y values.
     */
    public CAnimation animationOfScale(float from, float to, CAnimation.Config config) {
        return nativeAnimationOfScale(getMapObject(), from, to, config);
    }

    public CAnimation animationOfScale(float to, CAnimation.Config config) {
        return nativeAnimationOfScale(getMapObject(), to, config);
    }

    /**
     * Both points are unpacked into separate x and y floats, giving four values plus the config.
     */
    public CAnimation animationOfScaleXY(PointF from, PointF to, CAnimation.Config config) {
        return nativeAnimationOfScaleXY(getMapObject(), from.x, from.y, to.x, to.y, config);
    }

    /**
     * This is the destination-only variant of the XY scale animation. Only the target's x and y
     * are sent.
     */
    public CAnimation animationOfScaleXY(PointF to, CAnimation.Config config) {
        return nativeAnimationOfScaleXY(getMapObject(), to.x, to.y, config);
    }

    /**
     * The anchor animation follows the same null rule as the position animations: a null endpoint
     * returns null.
     */
    public CAnimation animationOfAnchor(PointF from, PointF to, CAnimation.Config config) {
        CAnimation result;
        if (from == null) {
            result = null;
        } else if (to == null) {
            result = null;
        } else {
            result = nativeAnimationOfAnchor(getMapObject(), from.x, from.y, to.x, to.y, config);
        }
        return result;
    }

    /**
     * This is the destination-only anchor animation. A null target yields null; otherwise its x
     * and y are passed.
     */
    public CAnimation animationOfAnchor(PointF to, CAnimation.Config config) {
        CAnimation result;
        if (to == null) {
            result = null;
        } else {
            result = nativeAnimationOfAnchor(getMapObject(), to.x, to.y, config);
        }
        return result;
    }

    /**
     * Alpha values are primitives and go straight to native code, with no checks.
     */
    public CAnimation animationOfAlpha(float from, float to, CAnimation.Config config) {
        return nativeAnimationOfAlpha(getMapObject(), from, to, config);
    }

    /**
     * This is the destination-only alpha animation. No start value is passed.
     */
    public CAnimation animationOfAlpha(float to, CAnimation.Config config) {
        return nativeAnimationOfAlpha(getMapObject(), to, config);
    }

    /**
     * 获取沿路径关键点移动的动画
     *
     * @param keyCoordinatesGroup 关键点路径
     * @param positionType        坐标类型
     * @param config              动画配置
     * @return 动画对象，路径或配置为null时返回null
     */
    public CAnimation animationOfKeyCoordinates(CPath keyCoordinatesGroup, int positionType, CAnimation.Config config) {
        // This is the only animation builder here that also returns null for a null config, as
        // well as for a null path.
        if (keyCoordinatesGroup == null
                || config == null) {
            return null;
        } else {
            // The path is passed as an object rather than unpacked into coordinates, together with
            // the position type and config.
            return nativeAnimationOfKeyCoordinates(getMapObject(), keyCoordinatesGroup, positionType, config);
        }
    }

    /**
     * Every instance native below takes the handle from getMapObject() as its first argument.
     */
    private native CLatLng nativeGetPosition(long object);

    private native PointF nativeGetScreenPosition(long object);

    private native float nativeGetRotate(long object);

    private native PointF nativeGetScale(long object);

    private native float nativeGetAlpha(long object);

    /**
     * The second argument carries the cached icon source from getIconSource. The return value
     * becomes the new cache.
     */
    private native CAssetSource nativeGetIconSource(long object, CAssetSource result);

    private native boolean nativeGetFixed(long object);

    private native boolean nativeGetFlat(long object);

    private native PointF nativeGetAnchor(long object);

    private native int nativeGetPositionType(long object);

    private native CCollideConfig nativeGetCollideConfig(long object, CCollideConfig result);

    private native boolean nativeGetClickable(long object);

    private native boolean nativeGetChangeListenerEnable(long object);

    private native RectF nativeGetRect(long object);

    private native boolean nativeSetPosition(long object, double latitude, double longitude, int positionType);

    private native void nativeSetScreenPosition(long object, float x, float y);

    private native void nativeSetRotate(long object, float value);

    private native void nativeSetScale(long object, float x, float y);

    private native void nativeSetAlpha(long object, float value);

    private native void nativeSetFixed(long object, boolean value);

    private native void nativeSetFlat(long object, boolean value);

    private native void nativeSetIconSource(long object, CAssetSource source);

    private native void nativeSetAnchor(long object, float x, float y);

    private native void nativeSetCollideConfig(long object, CCollideConfig value);

    private native void nativeSetClickable(long object, boolean value);

    private native void nativeSetChangeListenerEnable(long object, boolean value);

    /**
     * The static natives return a CMarker directly. None of the factory methods calls the Java
     * constructor.
     */
    private static native CMarker nativeCreate(double latitude, double longitude, int type);

    private static native CMarker nativeCreate(float x, float y);

    private static native CMarker nativeCreatePlaceholder(float x, float y, float width, float height, int type, CCollideConfig collideConfig);

    private native CAnimation nativeAnimationOfPosition(long object, double fromX, double fromY, double toX, double toY, int positionType, CAnimation.Config config);

    private native CAnimation nativeAnimationOfPosition(long object, double x, double y, int positionType, CAnimation.Config config);

    private native CAnimation nativeAnimationOfScreenPosition(long object, float fromX, float fromY, float toX, float toY, CAnimation.Config config);

    private native CAnimation nativeAnimationOfScreenPosition(long object, float x, float y, CAnimation.Config config);

    private native CAnimation nativeAnimationOfRotate(long object, float from, float to, CAnimation.Config config);

    private native CAnimation nativeAnimationOfRotate(long object, float to, CAnimation.Config config);

    private native CAnimation nativeAnimationOfScale(long object, float from, float to, CAnimation.Config config);

    private native CAnimation nativeAnimationOfScale(long object, float to, CAnimation.Config config);

    private native CAnimation nativeAnimationOfScaleXY(long object, float fromX, float fromY, float toX, float toY, CAnimation.Config config);

    private native CAnimation nativeAnimationOfScaleXY(long object, float x, float y, CAnimation.Config config);

    private native CAnimation nativeAnimationOfAnchor(long object, float fromX, float fromY, float toX, float toY, CAnimation.Config config);

    private native CAnimation nativeAnimationOfAnchor(long object, float x, float y, CAnimation.Config config);

    private native CAnimation nativeAnimationOfAlpha(long object, float from, float to, CAnimation.Config config);

    private native CAnimation nativeAnimationOfAlpha(long object, float to, CAnimation.Config config);

    private native CAnimation nativeAnimationOfKeyCoordinates(long object, CPath keyPoints, int positionType, CAnimation.Config config);

    /**
     * These are Java-side caches, set by the setters and replaced by the getters with the native
     * results. Each starts as null until its first set or read.
     */
    private CCollideConfig mCollideConfig = null;
    private CAssetSource mIconSource = null;
}
