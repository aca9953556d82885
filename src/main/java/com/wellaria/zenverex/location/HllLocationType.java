package com.wellaria.zenverex.location;

/**
 * Location type codes. Values are not contiguous: -1 means no information, and 2 and 3 are the
 * mapping wifi and cell types.
 */
public class HllLocationType {
    //gps明确的
    public static final int LOC_TYPE_GPS = 1;
    //无信息的
    public static final int LOC_TYPE_UNKNOWN = -1;
    //当提供网络定位的时候使用，包含载 wifi 和 cell 定位
    public static final int LOC_TYPE_OFFLINE = 4;
    //缓存
    public static final int LOC_TYPE_CACHE = 5;
    //融合gps和网络定位
    public static final int LOC_TYPE_FUSED = 6;
    //网络定位
    public static final int LOC_TYPE_COARSE = 7;
    //相同经纬度请求
    public static final int LOC_TYPE_SAME_REQ = 8;

    // 假定位
    public static final int LOC_TYPE_FAKE = 9;

    /**
     * 制图的wifi定位类型
     */
    public static final int LOCATION_TYPE_WIFI = 2;
    /**
     * 制图cell的定位类型
     */
    public static final int LOCATION_TYPE_CELL = 3;
}
