/*
 * Holds the string keys, event names and numeric settings shared by the IM module as public static
 * final fields, so a key is written once here instead of being repeated as a literal. The class
 * has no methods and no state beyond these compile-time constants. javac inlines such constants
 * into the classes that use them, so after a value changes those classes need recompiling too.
 * Values are case-sensitive and mixed in style, for example "IM_order_click" beside
 * "im_custom_chat_message_expo", so any comparison must use the exact value held here.
 */
package com.wellaria.zenverex.im.bean;

public class IMConst {

    /**
     * Most keys here are lowercase snake_case, but some are camelCase. IM_ORDER_UUID
     * ("order_uuid") and ORDERUUID ("orderUuid") are therefore two distinct strings.
     */
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String IM_ORDER_UUID ="order_uuid";
    public static final String IM_CARD_TITLE = "card_title";

    /**
     * Same value as LOGIN_ERROR_CODE. A single map or bundle cannot keep both as separate entries,
     * because writing one overwrites the other.
     */
    public static final String ERROR_CODE = "error_code";
    public static final String ERROR_MSG = "error_msg";

    public static final String COMMON_WORDS_HISTORY = "common_words_history";//常用语设置
    public static final String SP_COMMON_WORD= "common_words";
    //常用语埋点
    public static final String PAGE_ID = "page_id";
    public static final String PAGE_NAME = "page_name";
    public static final String TOAST_NAME = "toast_name";
    public static final String BUTTON_NAME = "button_name";
    public static final String MODULE_NAME = "module_name";
    ////////////////////IM订单，call，消息///////////////
    public static final String IM_ORDER_CLICK = "IM_order_click";//im点击埋点
    public static final String IM_ORDER_EXPO = "IM_order_expo";//im曝光埋点
    public static final String IM_MESSAGE_CLICK="IM_message_click";
    public static final String IM_CUSTOM_CHAT_MESSAGE_EXPO="im_custom_chat_message_expo";//im自定义消息
    public static final String IM_CALL_BACK_CLICK="IM_callback_click";

    //其他埋点
    public static final String IM_TEMPLATE_SCENE = "IM_template_scene";//IM弹窗曝光触发场景埋点
    public static final String IM_TEMPLATE_MSG = "IM_template_msg";//IM弹窗内容消息 模版模版埋点
    public static final String KEY_USE_NEW_CHAT_LINKAGE = "key_use_new_chat_linkage";//聊天联动流程优化的开关
    public static final String KEY_USE_NEW_INPUT_SHELL = "key_use_new_input_shell";//聊天窗插件化的开关
    public static final String KEY_FIX_NULL_INPUT_CONNECTION_WRAPPER = "key_fix_null_input_connection_wrapper";
    public static final String KEY_FIX_INPUT_EDITOR_STATE_STABLE = "key_fix_input_editor_state_stable";
    ////////////////////IM订单，call，消息///////////////
    public static final String IM_MESSAGE_RECEIVE="IM_message_receive";//im消息,收到的所有消息


    /**
     * The value is "is_offline_push", without the "jump" part of the field name, so trace its
     * readers by value as well as by name.
     */
    public static final String IS_OFFLINE_PUSH_JUMP = "is_offline_push";
    public static final String ORDERUUID = "orderUuid";
    public static final String PHYSICSVEHICLEID = "PhysicsVehicleId";

    public static final String ACCOUNT = "account";
    public static final String PWD = "password";

    public static final String AUTO_LOGIN = "auto_login";


    public static final String MESSAGE = "message";
    public static final String ICON_URL = "icon_url";

    /**
     * Same value as LOGIN_SENDER, so the two names refer to one key.
     */
    public static final String SENDER = "sender";


    public static final String LOGOUT = "logout";

    public static final int B_STG_SDKAPPID = 0;//B端stg环境
    public static final int B_RELEASE_SDKAPPID = 0;//B端生产环境

    public static final int LA_STG_SDKAPPID = 0;//拉美 stg 测试环境
    public static final int LA_PRE_SDKAPPID = 0;//拉美 preStg 预发布环境
    public static final int LA_RELEASE_SDKAPPID = 0;//拉美 正式环境

    public static final String LOGIN_ERROR_MESSAGE = "error_message";
    public static final String LOGIN_ERROR_CODE = "error_code";

    public static final String LOGIN_IS_SUCCESS = "login_is_success";

    public static final String LOGIN_SENDER = "sender";
    private static final String SECRETKEY = "YOUR_SECRET_KEY";
    /**
     * 60 × 60 × 24 × 7 = 604800, which is seven days if counted in seconds. This class does not
     * fix the unit.
     */
    private static final int EXPIRETIME = 60 * 60 * 24 * 7;


    public static final String CHAT_INFO = "chatInfo";
    public static final String CHAT_TYPE = "chat_type";
    public static final String USERINFO = "userInfo";
    public static final String DRIVERFNAME = "driverName";
    public static final String SHOWORDERNOW = "showOrderNow";
    public static final String ROOM = "room";
    public static final String STRIKE_TIME = "strike_time";

    //IM事件类型
    public static final String IM_EVENT_TYPE = "event_type";
    public static final String IM_ORDER_STATUS ="order_status";


    //调用模式
    public static final String CALL_MODEL = "callModel";


    public static final String IMGURL = "imgUrl";

    /**
     * Starts with a capital letter ("MsgType"), unlike the neighbouring keys, so a lowercase
     * lookup will not match.
     */
    public static final String MSG_TYPE = "MsgType";

    //pdp埋点
    public static final String EVENT_IM_MESSAGE_SEND = "IM_message_send";
    public static final String TRIGGER_TIME = "trigger_time";
    public static final String MESSAGE_CODE = "message_code";
    public static final String MESSAGE_CONTENT = "message_content";


    /**
     * The value "IM_expo" does not follow the field name, so match on the value when reading event
     * data.
     */
    public static final String EVENT_ALL_ENDS_MESSAGE_SHOW_PAGE = "IM_expo";
    public static final String EVENT_ALL_ENDS_MESSAGE_BUTTON_CLICK = "all_ends_message_button_click";
    public static final String EVENT_ALL_ENDS_MESSAGE_READ = "all_ends_message_read";

    public static final String EVENT_IM_OPTIMIZE_MODULE_EXPO = "im_optimize_module_expo";

    public static final String EVENT_IM_OPTIMIZE_BUTTON_EXPO = "im_optimize_button_expo";



    public static final String EVENT_IM_OPTIMIZE_MODULE_CLICK = "im_optimize_module_click";
    public static final String EVENT_IM_OPTIMIZE_MODULE_ERROR_EXPO = "im_optimize_module_error_expo";

    public static final String EVENT_IM_OPTIMIZE_MODULE_ERROR_CLICK = "im_optimize_module_error_click";

    public static final String EVENT_IM_OPTIMIZE_LEAVE = "im_optimize_leave";

    public static final String EVENT_COPY_TOAST_EXPO = "copy_toast_expo";

    public static final String EVENT_IM_SDK_LOGIN="im_sdk_login";
    /**
     * The value "sendLocation_click" is camelCase, while its neighbours are lowercase snake_case.
     */
    public static final String EVENT_IM_SDK_CLICK_LOCATION="sendLocation_click";
    public static final String EVENT_IM_AUTHORIZATION_PAGE_EXPO="im_authorization_page_expo";
    public static final String EVENT_IM_AUTHORIZATION_PAGE_CLICK="im_authorization_page_click";


    public static final String EVENT_ALL_ENDS_TOTAL_MESSAGE = "all_ends_total_message";

    /**
     * USE_NEW_LINKAGE is a different string from KEY_USE_NEW_CHAT_LINKAGE, whose value adds a
     * "key_" prefix and a "chat_" part, so the two names cannot be used interchangeably.
     */
    public static final String USE_NEW_LINKAGE      = "use_new_linkage";
    public static final String FETCH_RESULT         = "fetch_result";
    /**
     * The three ACTION_ values share the com.wellaria.zenverex.lib_im prefix, which keeps them
     * apart from other strings of the same dotted form.
     */
    public static final String ACTION_CLOSE_C2C_CONVERSATION = "com.wellaria.zenverex.lib_im.close_c2c_conversation";
    public static final String ACTION_CLOSE_GROUP_CONVERSATION = "com.wellaria.zenverex.lib_im.close_group_conversation";
    public static final String ACTION_REFRESH_CHAT_SETTING = "com.wellaria.zenverex.lib_im.refresh_chat_setting";


    public static final String MESSAGE_IDS = "message_ids";

    //聊天线联动新埋点
    public static final String EVENT_CHAT_LINKAGE_SWITCH  = "chat_linkage_switch";
    public static final String EVENT_CHAT_LINKAGE_FRAGMENT_INIT  = "chat_linkage_fragment_init";
    public static final String EVENT_CHAT_LINKAGE_FETCH_CONVERSATION  = "chat_linkage_fetch_conversation";
    public static final String EVENT_CHAT_LINKAGE_BUILD_CHAT_INFO = "chat_linkage_build_chat_info";
    public static final String EVENT_CHAT_LINKAGE_TRIGGER  = "chat_linkage_trigger";

    public static final String EVENT_IM_CALL_EXPO = "im_call_expo";
    public static final String EVENT_IM_CALL_CLICK = "im_call_click";
    public static final String EVENT_SEND_VOICE_MESSAGE = "send_voice_message";
    /**
     * Holds only an underscore, unlike the word-style keys around it.
     */
    public static final String ORDER_INDEX = "_";

    public static final String PAGE_SOURCE = "page_source";

    public static final String EVENT_GET_CONVERSION_ERROR = "event_get_conversion_error";

    public static final String EVENT_IM_GROUP_CHAT_EXPO = "group_chat_expo";
    public static final String EVENT_IM_GROUP_CHAT_DETAIL_CLICK = "group_chat_detail_click";
    public static final String EVENT_IM_SETTING_PAGE_EXPO = "im_setting_page_expo";
    public static final String EVENT_IM_SETTING_PAGE_CLICK = "im_setting_page_click";

    /**
     * These four button-name values are display-language text rather than snake_case identifiers,
     * so they must be matched character for character.
     */
    public static final String BUTTON_NAME_AI_OPTIMIZE = "AI优化按钮";
    public static final String BUTTON_NAME_AI_OPTIMIZE_CLOSE ="关闭";
    public static final String BUTTON_NAME_AI_OPTIMIZE_RETRY = "重试";
    public static final String BUTTON_NAME_AI_OPTIMIZE_USE_WORDING = "使用话术";


    public static final String EVENT_SENT_COMMON_CLICK = "sent_common_click";



}
