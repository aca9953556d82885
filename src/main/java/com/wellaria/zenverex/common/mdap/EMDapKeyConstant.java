/*
 * Holds the key texts for remotely delivered mdap settings, grouped into nested interfaces:
 * boolean switches, other dynamic data, and one self-condition key. Most keys are followed by a
 * typed fallback constant that shares the key constant's name plus _DEFAULT. Every field is
 * implicitly public static final, and each initializer is a compile-time constant. Java therefore
 * copies these values into the classes that use them, so changing a key text or a default means
 * rebuilding those classes too.
 */
package com.wellaria.zenverex.common.mdap;

/**
 * mdap key 常量
 */
public interface EMDapKeyConstant {

  /**
   * Each String here is a key text. For every key but one, the boolean right after it is that
   * key's fallback, so keep each pair adjacent and rename them together.
   */
  interface Switch {

    /** 是否开启借钱 */
    String SWITCH_BORROW_MONEY = "switch_borrow_money";
    /**
     * Fallbacks in this group are mixed: some switches default to false and others to true, so
     * read each _DEFAULT rather than assuming off.
     */
    boolean SWITCH_BORROW_MONEY_DEFAULT = false;
    /** 是否开启微众首页广告（不能点击，只能右滑关闭） */
    String SWITCH_HOME_AD_FULLSCREEN_CLICKABLE = "switch_home_ad_fullscreen_clickable";
    boolean SWITCH_HOME_AD_FULLSCREEN_CLICKABLE_DEFAULT = false;
    /** 是否开启VIVO机型审核 */
    String SWITCH_VERIFY_VIVO_PHONE_RATE = "switch_verify_vivo_phone_rate";
    boolean SWITCH_VERIFY_VIVO_PHONE_RATE_DEFAULT = true;
    /** 是否开启OPPO机型审核 */
    String SWITCH_VERIFY_OPPO_PHONE_RATE = "switch_verify_oppo_phone_rate";
    boolean SWITCH_VERIFY_OPPO_PHONE_RATE_DEFAULT = true;
    /** 是否开启杂波动态配置 */
    String SWITCH_KEY_MSPONGE = "switch_key_msponge";
    boolean SWITCH_KEY_MSPONGE_DEFAULT = false;
    /** 是否fd泄漏会出现的Process问题修复初始化 */
    String SWITCH_FD_PROCESSES_BUG = "switch_fd_processes_bug";
    boolean SWITCH_FD_PROCESSES_BUG_DEFAULT = false;
    /** 是否cursorwindowallocationexception闪退修复初始化 */
    String SWITCH_CURSORWINDOWALLOCATIONEXCEPTION_BUG = "switch_cursorwindowallocationexception_bug";
    boolean SWITCH_CURSORWINDOWALLOCATIONEXCEPTION_BUG_DEFAULT = false;
    /** 是否开启火箭tinker */
    String SWITCH_PALADIN_DRIVER = "switch_paladin_driver";
    /**
     * This paladin switch and the collector one below both fall back to true.
     */
    boolean SWITCH_PALADIN_DRIVER_DEFAULT = true;

    /** 是否开启火箭collector tinker */
    String SWITCH_PALADIN_COLLECTOR_DRIVER = "switch_paladin_collector_driver";
    boolean SWITCH_PALADIN_COLLECTOR_DRIVER_DEFAULT = true;
    /** 是否开启RN司机详情 */
    String SWITCH_RN_DRIVER_DETAIL = "switch_rn_driver_detail";
    boolean SWITCH_RN_DRIVER_DETAIL_DEFAULT = true;

    /** 是否开启全局HTTPDNS */
    String SWITCH_NETWORK_GNET_GLOBAL_HTTPDNS = "switch_network_gnet_global_httpdns";
    boolean SWITCH_NETWORK_GNET_GLOBAL_HTTPDNS_DEFAULT = false;
    /** 是否开启弱网降级策略 */
    String SWITCH_NETWORK_GNET_DOWNGRADE = "switch_network_gnet_downgrade";
    boolean SWITCH_NETWORK_GNET_DOWNGRADE_DEFAULT = false;
    /** 是否开启brotli压缩 */
    String SWITCH_NETWORK_GNET_ENABLE_BROTLI = "switch_network_gnet_enable_brotli";
    boolean SWITCH_NETWORK_GNET_ENABLE_BROTLI_DEFAULT = false;
    /** 是否开启HTTPDNS */
    String SWITCH_NETWORK_GNET_HTTPDNS_CONFIG = "switch_network_gnet_httpdns_config";
    /** 是否开启QUIC */
    String SWITCH_NETWORK_GNET_ENABLE_QUIC = "switch_network_gnet_enable_quic";
    /**
     * SWITCH_NETWORK_GNET_HTTPDNS_CONFIG, just above, is the one key in this interface with no
     * _DEFAULT partner, so whoever reads it has to supply its own fallback.
     */
    boolean SWITCH_NETWORK_GNET_ENABLE_QUIC_DEFAULT = true;

    /** 是否开启全局 NETLOG */
    String SWITCH_NETWORK_GNET_GLOBAL_NETLOG = "switch_network_gnet_netlog";
    boolean SWITCH_NETWORK_GNET_GLOBAL_NETLOG_DEFAULT = false;

    /** 是否开启一键登录 */
    String KEY_MIAOYAN_ONELOGIN_USABLE = "key_miaoyan_onelogin_usable";
    /**
     * This key sits among the switches, but both its constant and its key text start with key_
     * rather than switch_, so a search by the switch_ prefix will not find it.
     */
    boolean KEY_MIAOYAN_ONELOGIN_USABLE_DEFAULT = false;

    /** 是否开启webview 追加公共参数黑名单处理策略 */
    String SWITCH_NEW_WEBVIEW_APPEND_PUBLIC_PARAMS = "switch_new_webview_append_public_params";
    boolean SWITCH_NEW_WEBVIEW_APPEND_PUBLIC_PARAMS_DEFAULT = true;
    /** 是否开启ssl拦截器 */
    String SWITCH_OKHTTP_SSL_INTERCEPTOR = "switch_okhttp_ssl_interceptor";
    boolean SWITCH_OKHTTP_SSL_INTERCEPTOR_DEFAULT = true;
    /** 是否开启新的费用H5页面 */
    String SWITCH_NEW_FEE_WEB = "switch_new_fee_web";
    boolean SWITCH_NEW_FEE_WEB_DEFAULT = false;

    /** 钩子 */
    String SWITCH_KEY_REFECTION_UNSEAL = "switch_key_refection_unseal";
    boolean SWITCH_KEY_REFECTION_UNSEAL_DEFAULT = true;

    /** 是否修复Time 10003内存泄漏 */
    String SWITCH_TIME_10003_MEMORY = "switch_time_10003_memory";
    boolean SWITCH_TIME_10003_MEMORY_DEFAULT = true;

    /** 是否预初始化Uniweb */
    String SWITCH_UNIWEB_PRE_INIT = "switch_uniweb_pre_init";
    boolean SWITCH_UNIWEB_PRE_INIT_DEFAULT = false;

    /** Uniweb Process问题修复 */
    String SWITCH_UNIWEB_PROCESSES_BUG = "switch_uniweb_processes_bug";
    boolean SWITCH_UNIWEB_PROCESSES_BUG_DEFAULT = true;

    /** 是否开启离线H5 */
    String SWITCH_GARY_OFFLINE_WEB = "switch_gary_offline_web";
    boolean SWITCH_GARY_OFFLINE_WEB_DEFAULT = true;
    /**  是否crashhandler异常 */
    String SWITCH_CRASH_HANDLER = "switch_crash_handler";
    boolean SWITCH_CRASH_HANDLER_DEFAULT = false;
    /**  是否ssl异常 */
    String SWITCH_SSLEXCEPTION = "switch_sslexception";
    boolean SWITCH_SSLEXCEPTION_DEFAULT = false;
    /**  是否初始化gnet */
    String SWITCH_INIT_GNET = "switch_init_gnet";
    boolean SWITCH_INIT_GNET_DEFAULT = true;
    /**  是否保存图片到系统 */
    String SWITCH_SAVE_IMAGE_SYSTEM = "switch_save_image_system";
    boolean SWITCH_SAVE_IMAGE_SYSTEM_DEFAULT = true;
    /**  是否强制ipv4 */
    String SWITCH_GNET_FORCE_IPV4 = "gnet_force_ipv4";
    /**
     * The key text is gnet_force_ipv4, without the switch_ prefix that the constant name suggests.
     * Match on the string itself, not on a name-derived guess.
     */
    boolean SWITCH_GNET_FORCE_IPV4_DEFAULT = false;
    /**  是否打开重启开关 */
    String SWITCH_RESTART_LOOP = "switch_restart_loop";
    boolean SWITCH_RESTART_LOOP_DEFAULT = false;
    /**  是否打开客服反馈入口 */
    String SWITCH_SHOW_FEEDBACK_ENTRANCE_IN_WORKBENCH = "switch_show_feedback_entrance_in_workbench";
    boolean SWITCH_SHOW_FEEDBACK_ENTRANCE_IN_WORKBENCH_DEFAULT = true;
    /** 是否初始化签名 */
    String SWITCH_INIT_SIGN = "switch_init_sign";
    boolean SWITCH_INIT_SIGN_DEFAULT = true;
  }

  /***
   * 动态数据
   */
  interface Data {
    /** webView 追加公共参数黑名单 */
    String WEBVIEW_APPEND_PUBLIC_PARAMS_BLACK_LIST = "webview_append_public_params_black_list";
    /** 是否使用map eventbus */
    String FLAG_USE_MAP_EVENTBUS = "flag_use_map_eventbus";
    /**
     * mdap缓存meta_data
     */
    String META_DATA = "meta_data";
    /**
     * 谈价最大加价金额
     */
    String KEY_ADD_TIPS_MAX = "add_tips_max";
    /**
     * 谈价最大加价金额 999元
     */
    int KEY_ADD_TIPS_MAX_DEFAULT = 99900;
    /**
     * 是否打开微信登录入口， false 关闭
     */
    String IS_OPEN_WX_ENTRANCE = "use_wx_login";
    /**
     * 是否使用原生首页 false 关闭
     */
    String USE_HOME_NATIVE = "use_home_page_native";
    /**
     * 默认使用原生首页
     */
    boolean USE_HOME_NATIVE_DEFAULT = true;
    /**
     * mdap server端控制的选择司机数量
     */
    String KEY_DATA_SELECT_DRIVER_COUNT = "key_data_select_driver_count";
    /**
     * 默认选择司机数量
     */
    int DATA_SELECT_DRIVER_COUNT = 20;
    /** 是否打开fabric */
    String OPEN_FABRIC = "open_fabric";
    /**
     * Euc 应用配置
     */
    String DATA_EUC_APP = "data_euc_app";
    /** mine 原生迁移灰度开关 */
    String USE_MINE_PAGE_NATIVE = "use_mine_page_native";
    /** 订单列表 原生迁移灰度开关 */
    String USE_ORDER_LIST_NATIVE = "use_order_list_page_native";
    /** 订单详情 原生迁移灰度开关 */
    String USE_ORDER_DETAIL_NATIVE = "use_order_detail_native";
    /**
     * Among the native-page keys in this group, only the order detail key has a default constant,
     * and it is true. The mine, order list and set-password keys have none.
     */
    boolean USE_ORDER_DETAIL_NATIVE_DEFAULT = true;
    /** 设置密码 原生迁移灰度开关 */
    String USE_SET_PWD_NATIVE = "use_set_pwd_page_native";

    /** 订单流程错误码黑名单 */
    String ORDER_PROCESS_ERROR_CODE_BLACK_LIST_DATA = "order_process_error_code_black_list";
    /** 谈价输入框保留几位小数点 */
    String NEGOTIATE_INPUT_DECIMAL_PLACE = "negotiate_input_decimal_place";
    /** hdid 证书 */
    String DATA_WP_HDID_CERT = "wp_hdid_cert";
    /** GNet默认socket连接超时 */
    String DATA_GNET_SOCKET_CONN_TIMEOUT = "data_gnet_socket_conn_timeout";
    /**
     * Keep these two fallbacks in the same unit when changing them: the socket one is 10 and the
     * QUIC one below is 120, twelve times larger.
     */
    int DATA_GNET_SOCKET_CONN_TIMEOUT_DEFAULT = 10;
    /** GNet默认Quic连接超时 */
    String DATA_GNET_QUIC_CONN_TIMEOUT = "data_gnet_quic_conn_timeout";
    int DATA_GNET_QUIC_CONN_TIMEOUT_DEFAULT = 120;
    /** 攒单结束时间 */
    String DATA_SATURATION_END_TIME = "saturation_end_time";

    /** 推送配置 */
    String DATA_GPUSH_CONFIGS = "gpush_configs";

    /**
     * gnet TTL
     * */
    String DATA_NETWORK_GNET_TTL = "data_network_gnet_ttl";

    /**
     * Despite its KEY_ prefix, this is a long value of 0, not a key text. The TTL default below
     * first multiplies 10 * 60 as the int 600, then multiplies by 1000L as a long, giving 600000
     * milliseconds, which is the ten minutes its comment names.
     */
    long KEY_SATURATION_END_TIME = 0L;

    /** gnet 默认TTL 十分钟 */
    long DATA_NETWORK_GNET_TTL_DEFAULT = 10 * 60 * 1000L;

    /** 拉新URL下发 */
    String KEY_PULL_NEW_URL = "pull_new_url";
    String KEY_PULL_NEW_URL_DEFAULT = "";

    /**
     * Like the pull-new URL above, this key falls back to an empty string rather than null, and
     * its key text carries a new_ prefix that the constant name lacks.
     */
    String KEY_ANTI_DEBUG_CONFIG = "new_anti_debug_config";
    String KEY_ANTI_DEBUG_CONFIG_DEFAULT = "";


  }

  /***
   * 唯一条件
   */
  interface SelfCondition{
    /**
     * ep id
     */
    String KEY_EP_ID = "ep_id";
  }
}
