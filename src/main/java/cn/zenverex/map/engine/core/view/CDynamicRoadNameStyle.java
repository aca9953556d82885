/*
 * Holds a native road-name style. `create` forwards font, color, stroke color, stroke rate and
 * main priority to `nativeCreate`, and each getter reads its value back from the native object
 * through `getMapObject`. Nothing is cached on the Java side.
 */
package cn.zenverex.map.engine.core.view;

/**
 * @brief 地圖上的動態路名风格。
 */
public final class CDynamicRoadNameStyle extends CObject
{
    /**
     * No argument is checked in Java; a null font and any numbers are passed on exactly as given.
     */
    public static CDynamicRoadNameStyle create(CUIFont font, int color, int strokeColor, float strokeRate, int mainPriority)
    {
        return nativeCreate(font, color, strokeColor, strokeRate, mainPriority);
    }

    public int getColor()
    {
        return nativeGetColor(getMapObject());
    }

    public int getMainPriority()
    {
        return nativeGetMainPriority(getMapObject());
    }

    public int getStrokeColor()
    {
        return nativeGetStrokeColor(getMapObject());
    }

    public float getStrokeRate()
    {
        return nativeGetStrokeRate(getMapObject());
    }

    /**
     * Private, so Java code outside this class cannot build a style except through `create`.
     */
    private CDynamicRoadNameStyle(long mapObject)
    {
        super(mapObject);
    }

    private static native CDynamicRoadNameStyle nativeCreate(CUIFont font, int color, int strokeColor, float strokeRate, int mainPriority);

    private static native int nativeGetColor(long mapObject);

    private static native int nativeGetMainPriority(long mapObject);

    private static native int nativeGetStrokeColor(long mapObject);

    private static native float nativeGetStrokeRate(long mapObject);

}
