/*
 * Shared constants for the keyword search module: caps on list sizes, event and extra keys, a
 * default map center, coordinate system codes with matching string names, a default zoom level and
 * a client type.
 */
package com.wellaria.zenverex.keywordsearch.constant;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 用于表示所有的常量
 */
public class Constants {
    /**
     * 最近路程列表最多存储条数
     */
    public static final int ROUTE_LIST_MAX_COUNT = 30;
    /**
     * 搜索历史最多记录条数
     */
    public static final int SEARCH_HISTORY_MAX_COUNT = 20;

    public static final String EVENT_SELECT_CONSIGNOR_TO_ORDER = "event_select_consignor_to_order";
    public static final String CHOOSE_CITY = "choose_city";
    public static final LatLng PICK_DEFAULT_MAP_CENTER;

    public static final int COORD_TYPE_WGS84 = 1;
    public static final int COORD_TYPE_GCJ02 = 2;
    public static final int COORD_TYPE_BD09 = 3;

    public static final String WGS84 = "wgs84ll";
    public static final String GCJ02 = "gcj02ll";
    public static final String BD09 = "bd09ll";
    public static final int DEFAULT_AMAP_ZOOM = 17;
    public static final String CLIENT_TYPE = "21";

    static {
        // The default map center is built in this static block, wrapped by AppMethodBeat enter and
        // exit calls that share one id.
        AppMethodBeat.i(4778835);
        PICK_DEFAULT_MAP_CENTER = new LatLng(39.904030, 116.407525);
        AppMethodBeat.o(4778835);
    }
}
