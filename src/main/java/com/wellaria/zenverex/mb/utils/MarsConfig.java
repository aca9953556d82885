/*
 * Collects string keys for remote configuration switches and values used across the map SDK.
 * Interface fields are implicitly public static final, so code reads them as MarsConfig.X or
 * inherits them by implementing the interface. Only the string value reaches any lookup; the Java
 * name is just a handle for it. Several names do not spell their key, so search by value as well
 * as by name when tracing a setting.
 */
package com.wellaria.zenverex.mb.utils;

/**
 * 火星配置工具
 */
public interface MarsConfig {

    // 火星配置-地图切换开关
    String MARS_MAP_BASE_API = "map_base_api";
    /**
     * The key string does not follow the naming of its neighbours. Changing the literal points
     * every user of this constant at a different key.
     */
    String MARS_ASSIGNING_PAGE_WEATHER = "hllme_control_particle_enable";
    // 火星配置-热力图自动刷新间隔
    String MARS_HEAT_MAP_AUTO_REFRESH_DATA_INTERVAL = "hll_map_heat_map_auto_refresh_interval";
    String MARS_MAP_SDK_MAP_MOVE_CONFIG = "map_sdk_map_move_config";
    String MARS_MAP_SDK_SHIPMENT_MAP_USE_NAVI_CARINFO = "map_sdk_shipment_map_use_navi_carinfo";
    /**
     * The trailing _3 is part of the key; changing it selects a different remote entry for every
     * user of this constant.
     */
    String MARS_MAP_SDK_NAVI_MULTI_ROUTE_PAGE = "map_sdk_navi_multiple_route_page_3";

    String MARS_MAP_SDK_NAVI_ROUTE_EXCEPT_DISTANCE = "map_sdk_navi_route_except_distance";

    // 清除导航路线缓存
    String MARS_MAP_SDK_NAVI_ROUTE_CACHE_CLEAR = "map_sdk_navi_route_cache_clear";
    String MAP_SDK_RECOMMENDATION_USE_HLL_COLLIDE = "map_sdk_recommendation_use_hll_collide";
    String MAP_SDK_NAVI_FUSION_REPORT = "map_sdk_navi_fusion_report";
    String MARS_MAP_SDK_STANDARD_VEHICLE_IDS = "map_sdk_standard_vehicle_ids";
    /**
     * The key text differs from the constant name, so callers see only the key string; check how
     * they read its value before relying on the name.
     */
    String MARS_MAP_SDK_ROUTE_WITH_ALL_NODE = "map_sdk_passlist_disable" ;
    //火星配置-导航保持常亮
    String MARS_MAP_SDK_NAVI_WAKE_LOCK_SETTING_ENABLE = "map_sdk_navi_wake_lock_setting_enable";
    //火星配置-导航上报
    String MARS_MAP_SDK_NAVI_REPORT_CONFIG = "map_sdk_navi_report_config";
    //火星配置-导航恢复路线
    String MARS_MAP_SDK_RESTORE_ROUTE_CONFIG = "map_sdk_navi_business_restore_route_config";
    //火星配置-导航问题上报开关
    String MARS_MAP_SDK_NAVI_ISSUE_REPORT_ENABLE = "mapsdk_navi_issue_report_enable";
    String MAP_SDK_SHOW_NAVI_COMMENT = "map_sdk_show_navi_comment";
    String MAPS_MAP_SDK_NAVI_CHANGE_ADDRESS_OPTION_UPDATE = "maps_map_sdk_navi_change_address_option_update";
    //火星配置-导航避让区域功能开闭
    String MARS_MAP_SDK_SET_AVOID_AREAS = "map_sdk_set_avoid_areas";
    // 火星配置-导航悬浮窗开关
    String MARS_MAP_SDK_FLOATING_NAVI_ENABLE = "map_sdk_floating_navi_enabled";
    // 沿途搜功能的开闭
    String MARS_MAP_SDK_SEARCH_ALONG_ENABLE = "map_sdk_navi_search_along_enable";
    // 自驾光导开关
    String MARS_SELF_NAVI_SWITCH = "map_self_navi_switch";
    //火星配置-导航路线预览
    String MARS_MAP_SDK_SELF_PATH_PREVIEW_SWITCH = "map_self_path_preview_switch";
    /**
     * The key text differs from the constant name, so search by the key string too when tracing
     * this setting.
     */
    String MARS_MAP_PICK_SESSION_MAC_COUNT = "map_sdk_session_max_count";
    String MARS_SELF_MAP_CONFIG = "mars_self_map_config";
    String MARS_MAP_SDK_COERCE_HINT_CONFIG = "map_sdk_coerce_hint_config";
    // 延迟初始化hmap的时间
    String MARS_HMAP_LAZY_INIT_TIME = "map_sdk_hmap_lazy_init_time";
    String MAP_SDK_TRANSFER_FAKE_DRIVER_LOCATION_NEARBY = "map_sdk_transfer_fake_driver_location_nearby";
    String MAP_SDK_TRANSFER_FAKE_DRIVER_LOCATION_FAR = "map_sdk_transfer_fake_driver_location_far";
    // 沿途搜行为上报
    String MAP_SDK_SEARCH_REPORT_SWITCH = "map_sdk_search_report_switch";
   //附近列表上新增tab
    String MARS_MAP_SDK_SURROUNDING_ADD_NEW_TAB = "surrounding_add_new_tab";
    // 订单跟踪页蓝点距离config
    String MAP_SDK_TX_BLUE_DOT_DISTANCE_CONFIG = "map_sdk_order_track_blue_dot_distance_config";
    // 订单跟踪页EDA距离config
    String MAP_SDK_TX_EDA_CONFIG = "map_sdk_order_track_eda_distance_config";
    String MAP_SDK_TX_TO_PK_DESTROY_CONFIG = "map_sdk_tx_to_pk_destroy_config";
    String MAP_SDK_BIZ_MOVE_CAR_CONFIG = "map_sdk_biz_move_car_config";

    String MARS_TRAFFIC_REPORT = "map_sdk_traffic_order_status";
    String QUERY_CONTACT_PRIVACY = "map_sdk_query_contact_privacy";
    // 沿途搜智能位置策略
    String MARS_MAP_NAVI_SMART_POI = "map_navi_smart_poi";
    // 火星配置-sdk使用hll label marker策略
    String USE_HLL_LABEL_MARKER = "map_sdk_use_hll_label_marker";
    String MAP_QUICK_ORDER_DOT_DEFEND = "map_quick_order_dot_defend";
    String HLLNV_FIRST_CALC_TIMEOUT_INTERVAL = "hllnv_first_calc_timeout_interval";
    String MAP_SDK_SELF_LIGHT_NAVI_YAW_TIMEOUT = "map_sdk_self_light_navi_yaw_timeout";
    String MAP_SDK_SELF_NAVI_CACHE_EFFECT = "map_sdk_self_navi_cache_effect";
    String MAP_SDK_SELF_NAVI_ERROR_EFFECT_MIN = "map_sdk_self_navi_error_effect_min";
    String MARS_MAP_IM_DRAG_REGO = "im_send_location_rego_use_self_built";
    String MARS_MAP_DRIVER_STREET_ENABLED = "map_sdk_driver_street_enabled";
    /**
     * The key ends in _disable; how a true or false value is acted on is decided by callers, not
     * here.
     */
    String MARS_MAP_SDK_FINDONE_OPTIMIZE = "map_sdk_ship_findone_optimization_disable";
    /**
     * Key and constant name share no words, so search for both when tracing this switch.
     */
    String MARS_MAP_SDK_MAP_SUG_BAIDU_BACKUP = "hll_map_downgrade_sug_switch";
    String MARS_LINEAR_DISTANCE = "mars_self_linear_distance_switch";
    String MARS_LINEAR_DISTANCE_OPTIMIZE = "mars_self_order_distance_optimization";
    String MAP_BATCH_IDENTIFY_CONFIG = "map_batch_identify_config";
    String MAP_SDK_STREET_VIEW_CONFIG = "map_sdk_street_view_config";
    String MARS_TRANSPORT_MAP_ELECTROBIKE = "map_sdk_transport_enable_electrobike_route";
}
