/*
 * Gives read-only access to a native POI. Each getter forwards the inherited handle to a native
 * method for the ID, name, coordinate or coordinate type. The constructor is private, so no
 * outside Java code can create instances directly.
 */
package cn.zenverex.map.engine.core.view;

/**
 * 地图POI内部类型
 *
 * 由ID、名称和坐标构成的点
 */
public class CPOI extends CObject {


    /**
     * 获取POI ID属性
     * @return  ID属性值
     */
    public String getID() {
        return nativeGetID(getMapObject());
    }

    /**
     * 获取POI 名称属性
     * @return  名称属性值
     */
    public String getName() {
        return nativeGetName(getMapObject());
    }

    /**
     * 获取POI 坐标属性
     * @return  坐标属性值
     */
    public CLatLng getCoordinate() {
        return nativeGetCoordinate(getMapObject());
    }

    /**
     * 获取POI 坐标系属性
     * @return  坐标系属性值
     */
    public int getCoordinateType() {
        return nativeGetCoordinateType(getMapObject());
    }

    private CPOI(long mapObject) {
        super(mapObject);
    }

    private native String nativeGetID(long object);

    private native String nativeGetName(long object);

    private native CLatLng nativeGetCoordinate(long object);

    private native int nativeGetCoordinateType(long object);

}
