/*
 * Wraps a native POI entity handle whose one Java operation reads its ID from native code through
 * `getMapObject`, and whose private constructor keeps creation inside this class.
 */
package cn.zenverex.map.engine.core.view;

/**
 * POI对象，对应到地图上的一个实体
 */
public class CHLPOIObj extends CObject
{
    public String getID()
    {
        return nativeGetID(getMapObject());
    }

    private CHLPOIObj(long mapObject)
    {
        super(mapObject);
    }

    private native String nativeGetID(long mapObject);

}
