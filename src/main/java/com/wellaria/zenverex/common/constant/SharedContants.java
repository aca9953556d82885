/*
 * Collects the string keys, and a few plain int values, that other parts of the app share by name.
 * Comments beside several of them call them storage flag keys. The only behaviour is one helper
 * that appends an enterprise id to a fixed prefix to form a per-enterprise key. All but three of
 * the String fields are public static final and set from a literal, which makes them compile-time
 * constants. Their values are copied into callers at compile time, so a changed value only reaches
 * code rebuilt against it. Where a value names a stored entry, changing it also leaves entries
 * written under the old string unread.
 */
package com.wellaria.zenverex.common.constant;

/**
 * Only static members are declared, so there is no per-instance state; the implicit public
 * constructor still allows instances, but they carry nothing.
 */
public class SharedContants {
    /**
     * eui跳转推送通知广播，sp标志key
     */
    public static final String SHAREDPREF_PUSH_DATA = "SP_PUSH_DATA";
    /**
     * Values are case-sensitive strings: "SP_ONRESUME" and a lower-case "sp_onresume" would be two
     * different keys, so lookups should use the constant rather than retype the text.
     */
    public static final String SHAREDPREF_ONRESUME = "SP_ONRESUME";
    public static final String HAS_SHOW_HOMEGUIDE = "has_show_homeguide";
    public static final String HAS_SHOW_LOCATIONGUIDE = "has_show_locationguide";

    public static final String USER_ID = "USER_ID";
    public static final String USER_FID = "USER_FID";
    /**
     * The trailing '>' is part of the value, so any concatenation with or comparison against this
     * string includes that character.
     */
    public static final String KEY_LOG_LAUNCH_AD = "launchAd>";
    /**
     * Unlike its neighbours this is an int count, not a key; it sits beside USER_LOGIN_TIMES,
     * whose value is a separate string, and no code here links the two.
     */
    public static final int USER_LOGIN_TIMES_NUM = 3;
    public static final String USER_LOGIN_TIMES = "USER_LOGIN_TIMES";

    //登录获取的userInfo
    public static final String USER_INFO = "euser_info";

    public static final String PREFS_NAME = "euser.prefs";
    public static final String MATURE_CAR_DESIGNATE = "mature_car_designate";//专车是否指定司机
    public static final String EP_VERSION_CARD_TEXT = "ep_version_card_text";//企业版切换版本弹窗信息
    public static final String MATURE_CAR_DRIVER_ID = "mature_car_driver_id";//专车司机ID
    public static final String USERINFO_NAME = "userinfo_name";//用户名称
    /**
     * The stored string is "userTel", not a lower-case form of the constant name, so anything that
     * matches this entry by literal text must use "userTel".
     */
    public static final String USERINFO_PHONENUM = "userTel";//用户手机号
    public static final String USERINFO_HEADIMG = "userinfo_headimg";//用户头像
    public static final String USERINFO_INDUSTRYCLASSIFY = "userinfo_industryclassify";//行业分类
    public static final String USERINFO_GENDER = "userinfo_gender";//性别
    /**
     * As with USERINFO_PHONENUM, the value "tempUserPhone" does not follow the constant's name,
     * and it is a separate key from "userTel".
     */
    public static final String USERINFO_TEMP_PHONENUM = "tempUserPhone";//临时手机号
    public static final String RETRY_LOGIN_ONE_RISK = "retry_login_one_risk"; //一键登录风控延迟提示
    public static final String IM_DIALOGUE_UNREAD_NUM = "im_dialogue_unread_num";//IM会话消息未读数
    public static final String ORDER_UNCOMPLETE_NUM = "order_uncomplete_num";//未完成订单数
    public static final String MAX_ADDRESS = "max_address";//最近使用的地址
    public static final String USER_LOGINOUT = "user_loginout";
    public static final String SIG = "SIG";
    public static final String VERIFY = "verify";
    public static final String ROLE = "role";
    public static final String MAP_SESSION_ID = "map_session_id";
    /* 车辆滚动插件灰度 */
    public static final String VECHILE_SCROLL = "vechile_scroll";
    public static final String ACCOUNT_NUMBER = "account_number";
    /**
     * The mainactivity_agree_* keys differ only in their last word, so each agreement flag is kept
     * apart from the others and from ORDERDETAIL_AGREE_PRIVATE_CACHE.
     */
    public static final String MAINACTIVITY_AGREE_PRIVATE_CACHE = "mainactivity_agree_private_cache";
    public static final String EP_ORDER_GOODS_SWITCH = "ep_order_goods_switch";
    public static final String ORDERDETAIL_AGREE_PRIVATE_CACHE = "orderdetail_agree_private_cache";
    public static final String MAINACTIVITY_AGREE_LOCATION_CACHE = "mainactivity_agree_location_cache";
    public static final String MAINACTIVITY_AGREE_PRIVACY_REPORT = "mainactivity_agree_privacy_report";
    public static final String AD_TIPS_DATE = "ad_tips_date";//促销活动弹窗提示
    /**
     * "confirmorder_has_agreed_agreement" differs in text from CONFIRMORDER_AGREE_AGREEMENT and
     * its aviation variant below, so all three flags are stored separately.
     */
    public static final String CONFIRMORDER_HAS_AGREED_AGREEMENT = "confirmorder_has_agreed_agreement";
    public static final String IS_DISTRIBUTION_OPEN = "is_distribution_open";
    public static final String IS_DISTRIBUTION = "is_distribution";
    public static final String CONFIRMORDER_AGREE_AGREEMENT = "confirmorder_agree_agreement";
    public static final String CONFIRMORDER_AGREE_AGREEMENT_AVIATION = "confirmorder_agree_agreement_aviation";
    public static final String HOMEACTIVITY_PRIVACY_CACHE = "homeactivity_privacy_cache";

    /**
     * The value carries a "_2" suffix that the constant name lacks. It is also a different string
     * from META_CACHE further down, so the two address separate entries.
     */
    public static final String META2_CACHE = "META2_CACHE_2";

    /**
     * Here too the value ends in "_2", so an entry stored under the plain name "CITYINFO_MAP"
     * would not be read through this constant.
     */
    public static final String CITYINFO_MAP = "CITYINFO_MAP_2";
    /**
     * These two values use dots and mixed case instead of the underscore style around them. They
     * differ only in the "all_" part, so each is its own key.
     */
    public static final String PREF_LOCALE_CTIY_LIST = "LocaleManager.PREF_LOCALE.city_list";
    public static final String PREF_ALL_CTIY_LIST = "LocaleManager.PREF_LOCALE.all_city_list";
    public static final String IS_PUSH_TIME = "isPushTime";
    public static final String PUSH_NO_IS_ENOTIFY = "push_no_is_enotify";
    public static final String GETUI_PUSHID = "GETUI_PUSHID";
    /**
     * The value "sp_clientid" does not repeat the constant name. GETUI_PUSH_CID_USER below extends
     * it with "_user" and is a separate key, not a sub-entry.
     */
    public static final String GETUI_PUSH_CID = "sp_clientid";
    public static final String GETUI_PUSH_CID_USER = "sp_clientid_user"; //判断个推cid是否跟登录的手机号一致
    //订单列表status筛选状态数据
    public static final String ORDER_STATUS_FILTER_DATA = "order_status_filter_data";
    public static final String ORDER_CITY = "ORDER_CITY";
    public static final String ORDERFORM_CACHE = "ORDERFORM_CACHE";
    public static final String TOKEN = "TOKEN";
    public static final String ANDROID_ID_CACHE = "ANDROID_ID_CACHE";
    public static final String ENVIRONMNET = "environment";
    public static final String SUBENV = "subEnv";
    public static final String HOST_WHITE_LIST = "host_white_list";
    public static final String BASE_URL = "base_url";
    public static final String COOKIE_X_HLL_GRAY_VERSION = "cookie_x_hll_gray_version";
    public static final String HIOMEACTIVITY_IS_FIRST_IN_HOME_LOCATION="hiomeactivity_is_first_in_home_location";
    public static final String APP_START_SOURCE="app_start_source";
    /**
     * This is a different string from ORDER_STATUS_FILTER_DATA above ("_list" versus "_data"), so
     * the two never overwrite each other.
     */
    public static final String ORDER_STATUS_FILTER_LIST = "order_status_filter_list";
    public static final String TYPICAL_SENTENCES = "typical_sentences";

    public static final String APP_CURRENT_VERSION = "app_current_version";
    public static final String IS_UPDATE_NOW = "is_update_now";

    public static final String DEPARTMENT_NAME = "department_name";//部门名称
    public static final String DEPARTMENT_ID = "department_id";//部门id
    public static final String ACCOUNT_PERIOD_TYPE = "account_period_type";//账期类型

    public static final String BILL_WARNING_DATE = "bill_warning_date";
    public static final String BALANCE_WARNING_DATE = "balance_warning_date";

    public static final String DISTRIBUTION_ORDERFORM_CACHE = "DISTRIBUTION_ORDERFORM_CACHE";
    public static final String DISTRIBUTION_ORDER_PAYMENT_TYPE = "distribution_order_payment_type";
    public static final String INVOICE_CONFIG_MM = "invoice_config_mm";//发票累极
    public static final String ORDER_RECEIPT_NUM = "order_receipt_num";//兑换发票提示弹窗显示次数
    public static final String PAY_TYPE_CONFIG_SWITCH = "pay_type_config_switch";
    public static final String APP_BUSINESS_VERSION_INFO = "app_business_version_info";
    public static final String APP_BRAND_EXPIRE_TIME = "app_brand_expire_time";
    public static final String APP_BRAND_TRIAL_VALIDITY = "app_brand_trial_validity";
    public static final String APP_PILOT_BUBBLE_MAP = "app_pilot_bubble_map";

    public static final String INTO_ORDER_CONFIRM_TIME = "into_order_confirm_time";
    public static final String IS_COUPON_ANIMATION = "is_coupon_animation";
    public static final String FIRST_APP_START = "first_app_start";
    public static final String IS_WORKBENCH_NOVICE_SHOW = "is_workbench_novice_show";
    public static final String WORKBENCH_TIPS_NUM = "workbench_tips_num";

    /**
     * These are not aliases of DEPARTMENT_ID and DEPARTMENT_NAME above. "depart_id" and
     * "department_id" are different strings, so a value written under one is not found under the
     * other.
     */
    public static final String DEPART_ID = "depart_id";
    public static final String DEPART_NAME = "depart_name";

    public static final String EP_EQUITY_LIST = "ep_equity_list";
    public static final String INWHITCHORDERDETAIL = "in_whitch_order_detail";
    /**
     * *******************************华为推运单号*************************************
     */
    public static final String HUA_WEI_TRACK_ID = "hua_wei_track_id";

    //企业版按企业id记录关联的代发弹窗是否展示过
    public static final String ENTERPRICE_ASSOCIATED_POP_EXPO = "enterprice_associated_pop_expo_";

    /**
     * Builds a per-enterprise key by concatenating the prefix with the decimal form of the id. For
     * example, 42 gives "enterprice_associated_pop_expo_42" and -5 gives
     * "enterprice_associated_pop_expo_-5". The underscore at the end of the prefix sets the id
     * apart. Distinct int ids always give distinct keys, since each int has a single decimal form.
     * No range check is made, so 0 and negative ids produce keys as well.
     */
    public static String appendEnterpriceAssociatedPopExpoKey(int enterpriseId) {
        return ENTERPRICE_ASSOCIATED_POP_EXPO + enterpriseId;
    }

    public static final String GOODS_PRICE_PROTECT_AGREE = "goods_price_protect_agree";
    public static final String IS_GARY_APPROVE = "is_gary_approve";
    public static final String ORDER_DEFAULT_INVOICE = "order_default_invoice";
    public static final String IS_GARY_ORDER_CONFIRM_ADDRESS = "is_gary_order_confirm_address";
    public static final String IS_GARY_RECEIPT_ADDR = "is_gary_receipt_addr";
    public static final String IS_GARY_SELECT_DRIVER_DESIGNATED = "is_gary_select_driver_designated";
    public static final String ORDER_CARGO_INFO_SHOWN = "order_cargo_info_shown";

    public static final String IS_GARY_USER_CAR = "is_gary_user_car";
    public static final String IS_APP_ECONOMIC_VERSION = "is_app_economic_version";

    public static final String IS_SHOW_VERIFY_TIME = "is_show_verify_time";
    /**
     * 客户类型
     */
    public static final String APP_CUSTOMER_TYPE = "app_customer_type";
    // 上次填写的联系人手机号
    public static final String LAST_ORDER_PHONE = "last_order_phone";
    /**
     * This value is upper case while LAST_ORDER_PHONE above is lower case. Keys are matched
     * exactly, so the case must be kept as written.
     */
    public static final String LAST_ORDER_VEHICLE_ID = "LAST_ORDER_VEHICLE_ID";
    public static final String SWITCH_RELEVANCE_LAUNCH = "switch_relevance_launch";
    public static final String FIRST_APP_LOGIN_SUCCESS = "first_app_login_success";
    public static final String FIRST_APP_LOGIN = "first_app_login";

    public static final String IS_ORDER_CONFIRM_BACK_POP = "is_order_confirm_back_pop";
    public static final String HOTFIX_VERSION = "hotfix_version";
    public static final String TINKERAPPVERSION = "tinkerappversion";
    public static final String TINKERAPPBUILDNO = "tinkerappBuildNo";
    public static final String TINKERPATCHVERSION = "tinkerpatchVersion";
    public static final String UPDATE_CANCLE_DURATION = "update_cancle_duration";
    public static final String IS_SHOW_AGREEMENT_VIEW = "is_show_agreement_view";
    public static final String IS_TRIAL_AD_SHOW = "is_trial_ad_show";
    public static final String ORDER_SUCCESS_STANDARD_VEHICLE_ID = "order_success_standard_vehicle_id";
    /**
     * The hyphenated value is separate from TEST_USER on the next line; neither string is derived
     * from the other.
     */
    public static final String HEADER_X_TEST_USER = "x-test-user";
    public static final String TEST_USER = "test_user";
    public static final String IS_GARY_HANDLING_FEE="is_gary_handling_fee";
    public static final String IS_GARY_FAVORITE_DRIVER_IM_AND_DISTANCE="is_gary_favorite_driver_im_and_distance";
    public static final String MATURE_CAR_OPEN_PROJECT = "mature_car_open_project";
    public static final String KEY_REFECTION_UNSEAL = "KEY_REFECTION_UNSEAL";

    public static final String KEY_CACHE_OWN_PERIOD_CONFIRM = "own_period_confirm";
    public static final String KEY_CACHE_SHARE_PERIOD_CONFIRM = "share_period_confirm";
    /**
     * The digits are part of the literal value; nothing in this class builds or parses them.
     */
    public static final String TIME_10003_MEMORY = "time_10003_memory";
    // 企业版权益
    public static final String EP_EQUITY_BUSINESS_MANAGEMENT = "2001";
    public static final String EP_EQUITY_COLLECTOR_DRIVER = "3001";
    public static final String EP_EQUITY_FINANCIAL_CONTROL = "3002";
    public static final String EP_EQUITY_TOP_UP_COUPON = "3003";
    public static final String EP_EQUITY_HIGH_GUARANTEE = "4002";
    public static final String EP_EQUITY_MONTHLY_ACCOUNT = "1001";

    public static final String IS_MATURE_CAR_SERVICE = "is_mature_car_service";
    public static final String IS_TIPS_PERFECT = "is_tips_perfect";
    public static final String IS_PERFECT = "is_perfect";
    public static final String IS_COMMODITY_RELATED_OPTIONS_LAST_SELECTED = "is_commodity_related_options_last_selected";

    public static final String IS_ORDER_DETAIL_SHOW_CONTACT_MODIFY = "is_order_detail_show_contact_modify";

    // 用户设置的紧急联系人电话号码
    public static final String EMERGENCY_CONTACT_PHONE_NO = "emergency_contact_phone_no";
    // 跟车联系人手机号
    public static String FOLLOWER_TEL = "follower_tel";
    // 是否自己跟车
    public static final String FOLLOW_CAR_BY_MYSELF = "follow_car_by_myself";
    // 跟车短信开关
    public static String NOTIFY_FOLLOW_CAR_CONTACT = "notify_follow_car_contact";
    // 合作方ID
    public static final String PID = "pid";
    /**
     * This is a separate key from PID ("gt_pid" versus "pid"), not a variant built from it.
     */
    public static final String GT_PID = "gt_pid";
    //紧急联系人短信通知
    public static String NOTIFY_EMERGENCY_CONTACT = "notify_emergency_contact";
    public static final String IS_SHOW_SEND_LOCATION = "is_show_send_location";

    public static final String IS_ORDER_COUPON_CLOSE = "is_order_coupon_close";
    public static final String ILLEGAL_CANCEL_ORDER_ID = "illegal_cancel_order_id";

    public static final String ORDER_CONFIRM_ADDRESS_DRAG_TIP_NUM = "order_confirm_address_drag_tip_num";

    public static final String USER_IS_CLEAR_REQUIRE = "user_is_clear_require";
    public static final String USER_IS_MATCHMAKING = "user_is_matchmaking";//是否需要撮合
    public static final String USER_IS_OPEN_CLEAR_ACCOUNT = "user_is_open_clear_account";//是否开通清单多账号

    public static final String RN_SELECTED_MATURE_DRIVER_INFO = "rn_selected_mature_driver_info";
    public static final String RN_SELECTED_VEHICLE = "rn_selected_vehicle";
    public static final String RN_SELECTED_VEHICLE_REQUIRE = "rn_selected_vehicle_require";
    public static final String RN_IS_HAVE_LOADING_AND_UNLOADING_ADDRESS = "rn_is_have_loading_and_unloading_address";
    public static final String RN_HOME_COUPON_POSITION = "rn_home_coupon_position";

    public static final String RN_PRE_REPORT_SWITCH = "rn_pre_report_switch";
    public static final String RN_ADDRESS_INFO = "rn_address_info";
    public static final String NEWHOME_LTL_ENTRANCE = "newhome_ltl_entrance";
    public static final String NEWHOME_GRAY_CONTROL = "newhome_gray_control";
    /**
     * Separate from META2_CACHE, whose value is "META2_CACHE_2", so the two hold different
     * entries.
     */
    public static final String META_CACHE = "META_CACHE";

    public static final String KEY_MOCK_SWITCH = "key_mock_switch";
    public static final String KEY_MOCK_USERNAME = "key_mock_username";

    public static final String KEY_SWITCH_MAIN_VIVID_TABS = "switch_ue_main_vividtabs";

    public static final String SHOW_ARRIVAL_TIP_NUM = "show_arrival_tip_num";
    /**
     * The value keeps the double underscore, and a lookup must match it exactly.
     */
    public static final String JUMP_ARRIVAL__NUM = "jump_arrival__num";
    public static final String SEND_LOC_MSG_COUNT = "send_loc_msg_count";

    public static final String ORDER_CONFIRM_DETAINMENT_POP_SHOW = "order_confirm_detainment_pop_show";
    public static final String IS_GARY_SELECTION_ADDRESS = "is_gary_selection_address";

    /**
     * Paired by name with the int default on the next line, but the key and the default are
     * independent values. This code fixes no unit for the 300.
     */
    public static final String DESTORY_WEBVIEW_TIME = "destory_webview_time";
    public static final int DESTORY_WEBVIEW_TIME_DEFAULT = 300;

    /**
     * The launch-ad keys below share the "launch_ad_" prefix, but each is a full literal rather
     * than being built from a shared constant. Changing the prefix therefore means editing every
     * line.
     */
    public static final String KEY_CACHE_LAUNCH_AD_ID = "launch_ad_id";
    public static final String KEY_CACHE_LAUNCH_AD_URLTYPE = "launch_ad_urlType";
    public static final String KEY_CACHE_LAUNCH_AD_LAUNCHURL = "launch_ad_launchUrl";
    public static final String KEY_CACHE_LAUNCH_AD_SHOWSECONDS = "launch_ad_showseconds";
    public static final String KEY_CACHE_LAUNCH_AD_SHOW_TS = "launch_ad_show_ts";
    public static final String KEY_CACHE_LAUNCH_AD_REQ_SUCC_CITYID = "launch_ad_req_succ_cityid";
    public static final String KEY_CACHE_LAUNCH_AD_FREQUENCYTYPE = "launch_ad_frequencyType";
    public static final String KEY_CACHE_LAUNCH_AD_EXPIRE_DATE = "launch_ad_expire_date";
    public static final String KEY_CACHE_LAUNCH_AD_FULLSCREEN = "launch_ad_fullscreen";
    public static final String KEY_CACHE_LAUNCH_AD_FULLSCREEN_BOTTOM_PIXEL = "launch_ad_fullscreen_bottom_pixel";
    public static final String KEY_CACHE_LAUNCH_AD_FULL_WIDGET_HEIGHT = "launch_ad_full_widget_height";
    public static final String KEY_CACHE_LAUNCH_AD_FULL_WIDGET_WIDTH = "launch_ad_full_widget_width";
    public static final String KEY_CACHE_LAUNCH_AD_FULLSCREEN_SCALE_RATIO = "launch_ad_fullscreen_scale_ratio";

    /**
     * Both values share the "launch_count_" stem; the second adds "_ts" and is a separate entry.
     */
    public static final String KEY_CACHE_DATA_LAUNCH_COUNT_NATURAL_DAY = "launch_count_natural_day";
    public static final String KEY_CACHE_DATA_LAUNCH_COUNT_TS_NATURAL_DAY = "launch_count_ts_natural_day";
    /**
     * The short value does not follow the constant's name, so code that compares against it should
     * go through the constant rather than the text.
     */
    public static final String KEY_LOG_LAUNCH_COUNT = "colc";
    public static final String KEY_CACHE_DATA_LAST_SHOWN_AD_URL_AND_RANK = "last_shown_ad_url_and_rank";
    /**
     * Like the other keys, this is a plain literal; this class attaches no default value to it.
     */
    public static final String KEY_CACHE_DATA_SHOULD_SHOW_HOME_AD = "should_show_home_ad";

}
