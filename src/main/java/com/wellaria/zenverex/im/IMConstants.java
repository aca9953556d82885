/*
 * Holds the IM module's shared string keys, biz-type codes, error codes and custom message type
 * numbers, grouped into nested classes by use. Most members are constants, but NAME_CARD,
 * currentGroupName and the can_* flags are mutable static fields whose values every caller shares.
 * The static block fills bizTypeSet once, when the class is first initialised. Message revocation
 * is limited to a window of 24 * 3600 = 86400 seconds, which is one day.
 */
package com.wellaria.zenverex.im;

import java.util.HashSet;
import java.util.Set;

/**
 * IM常量
 */
public class IMConstants {
 //私聊BizType 常量

    public final static String BIZ_TYPE_USER = "u"; //用户
    public final static String BIZ_TYPE_DRIVER = "d";    //司机APP

    /**
     * The la_ prefix keeps these codes distinct from the plain "d" and "u" types.
     */
    public final static String BIZ_TYPE_LA_DRIVER = "la_d";     //  wellaria 司机端
    public final static String BIZ_TYPE_LA_USER = "la_u";     //  wellaria 用户端

    public final static String BIZ_TYPE_P = "p";     // 新运营后台
    public final static String BIZ_TYPE_Q = "q";     // 新企业后台
    public final static String BIZ_TYPE_ENTERPRISE = "e";  //新企业后台

    /**
     * Same string as APP_TYPE_B, so a move order's "b" is found in bizTypeSet through that entry.
     */
    public final static String BIZ_TYPE_MOVE = "b";    //搬家单

    public final static String APP_TYPE_B = "b";    //b端
    public final static String APP_TYPE_LA = "la";

    //群聊 常量
    public final static String GROUP_CHAT_ID = "GROUP_CHAT_ID";
    /**
     * These are bundle keys only, so the writer and the reader of an extra must use exactly the
     * same string.
     */
    public final static String GROUP_CHAT_INFO = "GroupChatInfo";
    public final static String COLLECT_DRIVER_SHOW_ORDER_NOW = "collect_driver_show_order_now";        //商圈板块传递-司机展示订单信息
    public final static String COLLECT_DRIVER_ORDER = "collect_driver_order";        //商圈板块传递是否是系统成员订单
    public final static String COLLECT_DRIVER_ORDER_CONTENT = "collect_driver_order_content";        //商圈板块传递的订单信息
    public final static String LOCATION_INFO = "locationInfo";
    public final static String IS_FROM_COLLECT = "isFromCollect";
    public static final String COME_FROM_COLLECT = "COME_FROM_COLLECT";//判断是否来自商圈 跳IM

    public static final String GROUP_INFO_ACTIVITY_DATA = "GroupInfoActivityData";
    public static final String GROUP_NAME = "group_name";
    public static final String CREATE_GROUP_SINGLE_ID = "CREATE_GROUP_SINGLE_ID";

    /***************IM 配置**********************/
    public static final int MESSAGE_REVOKE_ALLOWED_WINDOW_SECONDS = 24 * 3600;
    /**
     * Environment ids, ordered from local (0) to production (3).
     */
    public static final int ENV_LOCAL = 0;
    public static final int ENV_PRE = 1;
    public static final int ENV_STG = 2;
    public static final int ENV_PRD = 3;


    public static final String WX_XCX_VIDEO_SNAPSHOT_URL = "https://web.sdk.qcloud.com/im/assets/images/transparent.png";





    /**
     * CustomConstants.ORDER_ID holds the same "orderId" text, so either constant addresses the
     * same entry.
     */
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_DISPLAY_ID = "orderDisplayId";

    public static final String KEY_RIGHT_TITLE = "right_title";
    public static final String KEY_RIGHT_TITLE_ICON = "right_title_icon";
    public static final String KEY_RIGHT_TITLE_MODE = "right_title_mode";
    public static final String KEY_MIDDLE_BOTTOM_CONTENT = "middle_bottom_content";
    public static final String KEY_MIDDLE_BOTTOM_CONTENT_COLOR = "middle_bottom_content_color";
    public static final String KEY_DRIVER_FID = "driver_fid";
    public static final String KEY_DRIVER_STATE_TEXT_COLOR = "driver_state_text_color";


    /**
     * Kept as a string, so comparisons against it must use string equality, not numeric
     * comparison.
     */
    public static final String CURRENT_IM_SDK_VERSION = "24";

    //单聊传参
    public final static String KEY_CHAT_IM_ID = "chat_im_id"; //被对方的ImId
    /**
     * KEY_ORDER_UUID and ORDER_UUID hold the same "order_uuid" text and address one entry.
     */
    public final static String KEY_ORDER_UUID = "order_uuid"; //订单id
    public final static String ORDER_UUID = "order_uuid";
    public final static String UUID = "uuid";
    public final static String OTHER_PHONE = "other_phone";
    public final static String OTHER_BIZ_TYPE = "other_biz_type";
    public final static String MY_PHONE = "my_phone";
    public final static String MY_BIZ_TYPE = "my_biz_type";
    public final static String SOURCE_ID = "source_id";
    public final static String USER_ID = "user_id";
    /**
     * Ends with a colon, unlike UUID, so the two strings are not interchangeable.
     */
    public final static String UUID_QUTE = "uuid:";

    public final static String KEY_TITLE_BAR_LISTENER = "title_bar_listener";

    public final static String KEY_ORDER_LISTENER = "order_listener";
    public final static String KEY_USER_AVATAR_LISTENER = "user_avatar_listener";


    public final static String KEY_IM_REPORT_SWITCH = "im_report_switch"; // 用于判断是否打开上报

    /**
     * Starts as an empty string; it is not final, so any caller may reassign it and every reader
     * sees that value.
     */
    public static String NAME_CARD = "";
    public final static String CHAT_ACTION_LISTENER = "chat_action_listener";

    /**
     * A single process-wide value, empty by default, so it holds only one group name at a time.
     */
    public static String currentGroupName = "";
    /**
     * This raw-typed set is filled once by the static block with eight codes: u, d, e, b, la_d,
     * la_u, p and q. The reference is final, but the set itself stays public and mutable.
     */
    public static final Set bizTypeSet = new HashSet(8);
    static {
        // BIZ_TYPE_MOVE is never added separately; its "b" is already present through APP_TYPE_B.
        IMConstants.bizTypeSet.add(IMConstants.BIZ_TYPE_USER);
        IMConstants.bizTypeSet.add(IMConstants.BIZ_TYPE_DRIVER);
        IMConstants.bizTypeSet.add(IMConstants.BIZ_TYPE_ENTERPRISE);
        IMConstants.bizTypeSet.add(IMConstants.APP_TYPE_B);
        IMConstants.bizTypeSet.add(IMConstants.BIZ_TYPE_LA_DRIVER);
        IMConstants.bizTypeSet.add(IMConstants.BIZ_TYPE_LA_USER);
        IMConstants.bizTypeSet.add(IMConstants.BIZ_TYPE_P);
        IMConstants.bizTypeSet.add(IMConstants.BIZ_TYPE_Q);
    }

    /**
     * Same "-999" text as ErrorCodeConstants.IM_GET_USER_INFO_NULL; only the place of comparison
     * tells the two apart.
     */
    public static final String DEFAULT_COMMON_WORD_ID = "-999";
    /**
     * Voice, photo and video capability flags, all false at start. They are plain static fields,
     * so a change made anywhere is seen everywhere.
     */
    public static  boolean can_voice =false;
    public static  boolean can_photo =false;
    public static  boolean can_video =false;

    // IM 配置
    public static final String TOKEN = "TOKEN";
    public static final String MSG_ID = "msgId";
    /**
     * Public key text split over three literals with embedded \n breaks. The + joins them into one
     * constant, so the breaks are part of the value.
     */
    public static final String RSA_PUBILC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDOAZ2S+ice4WDhZ6fCrUFMkb4AB" +
            "wBT5/L1kgyC\nmxp5xOrIMh+dx9tGlaHG1+Cm6q/RA9jqwcuD1Fh1d0flVuyXz4xup4CfaFTfhT3f" +
            "KQjJsdPm3oLS\nwUS9Th/Q35ULxs2OHS7qnKO1h4SS7pIePFg41daypgmnTIUgCygCpA+LdQIDAQAB";
    /**
     * This is the key name "version", not a version number; the value itself is
     * CURRENT_IM_SDK_VERSION.
     */
    public static final String TX_SDK_VERSION = "version";


    /**
     * MSG_TYPE_WORM_TIP, MSG_TYPE_CUSTOM_LOCATION and CONTENT here carry the same values as in
     * CustomConstants.
     */
    public static class ResponseConstants {
        public static final int MSG_TYPE_WORM_TIP = 1;//温馨提示
        public static final int MSG_TYPE_CUSTOM_LOCATION = 2;//自定义 定位信息卡片
        public static final String CONTENT = "content";//消息内容

        public static final String HAS_HISTORY = "has_history";//是否有历史消息

    }


    /**
     * These codes are strings, except TOKEN_EXPIRED_CODE, which is an int, so each must be
     * compared in its own type.
     */
    public static class ServerErrorCodeConstans {
        public static final String ORDER_NOT_EXIST_CODE = "11002";//订单不存在
        public static final String GROUP_ORDER_FINISHED_CODE = "11055";//当前为完成状态，请重新发起取消订单
        public static final String ORDER_GROUP_CHAT_HAS_DISSMISS = "11099";//群聊已解散
        public static final String ORDER_GROUP_CHAT_NO_GOURP = "11070";//群聊关闭，请联系客服“投诉建议
        public static final int TOKEN_EXPIRED_CODE = 10001;//token过期 需要重新获取token登录
    }

    /**
     * 错误码相关常量
     */
    public static class ErrorCodeConstants {

        /**
         * 请求数据为空
         */
        public static final int NET_MODEL_DATA_NUll_CODE = -101;
        /**
         * 请求数据为空
         */
        public static final String NET_MODEL_DATA_NUll_STRING = "-101";
        /**
         * 网络请求错误
         */
        public static final int NET_MODEL_ERROR_CODE = -100;
        /**
         * IMID为空
         */
        public static final String IM_ID_NULL = "-1001";

        /**
         * IM注册后返回的sig为空
         */
        public static final String IM_SIGN_ID_NULL = "-1002";
        /**
         * 返回数据异常
         */
        public static final String NET_MODEL_ERROR_CODE_STRING = "-100";
        /**
         * IM未登录
         */
        public static final String IM_NOT_LOGIN = "-1000";

        /**
         * Its value "-999" equals the outer class's DEFAULT_COMMON_WORD_ID.
         */
        public static final String IM_GET_USER_INFO_NULL = "-999";
        /**
         * 从IM获取会话为空
         */
        public static final String IM_GET_CONVERSATION_NULL = "-888";

        /**
         * 获取会话失败。根据IMId
         */
        public static final String IM_GET_CONVERSATION_BY_IMID_NULL = "-102";

        /**
         * 聊天需要进行实名认证
         */
        public static final String IM_USER_NOT_AUTHORIZED_IM_LOGIN = "-104";

        /**
         * 不需要提示
         */
        public static final int NOT_TOAST_ERROR_CODE = -10000;

        /**
         * 未知错误 需要关注
         */
        public static final String IM_UN_KNOW_REEOR = "-103";

        /**
         * IM空指针报错
         */
        public static final String IM_NPE_CODE = "-104";

        /**
         * IM参数异常
         */
        public static final String IM_ILLEGAL_PARA = "-105";
        /**
         * IM参数异常
         */
        public static final String ILLEGAL_ERROR_CODE_STRING = "-99";
        /**
         * 网络未连接
         */
        public static final String IM_NET_NOT_CONNECT = "-5000";

        /**
         * IM未初始化
         */
        public static final String IM_NOT_INIT = "-10000";

        /*---------------------业务返回的错误code---------------------*/
        /**
         * 群名称非法 -- 服务端
         */
        public static final int IM_GROUP_NAME_BAD = 80001;

        /**
         * 搬家单不支持创建群组
         */
        public static final int IM_CREATE_GROUP_MOVE_HOUSE_PROXY = 500001;
    }


    /**
     * 请求参数相关常量
     */
    public static class AppParaConstans {

        /**
         * Request parameter names. CLIENT_TYPE is camelCase while the others are snake_case, so
         * each must be sent exactly as spelled.
         */
        public static final String APP_ID = "app_id";

        public static final String CHANNEL_ID = "channel_id";

        /**
         * Lower-case "token", distinct from the outer TOKEN constant, whose value is "TOKEN".
         */
        public static final String TOKEN = "token";


        public static final String CLIENT_TYPE = "clientType";
    }

    /**
     * Payload field names and message type numbers for custom IM messages.
     */
    public static class CustomConstants {
        /**
         * 订单相关
         */
        public static final String ORDER_ID = "orderId";

        /**
         * "Ext" and "From_Account" are capitalised, unlike the other keys here, and lookups on
         * them are case-sensitive.
         */
        public static final String CUSTOM_EXT = "Ext";

        public static final String FROM_ACCOUNT = "From_Account";

        public static final String GROUP_ID = "groupId";

        public static final String MSG_TYPE = "msg_type";

        public static final String CONTENT = "content";

        public static final String ORDER_DISPLAY_ID = "orderDisplayId";

        public static final String MSG_4_SELF = "msg4Self";

        public static final String MSG_4_OTHER = "msg4Other";

        /**
         * The key text is "beExecutedImId", which differs from the constant's name; payload
         * readers must use the string value.
         */
        public static final String THE_ONE_EXECUTE_ID = "beExecutedImId";

        public static final String ACTIVATE_VERSION = "activate_version";

        /**
         * -------------------自定义消息类型------------------
         */
        public static final int MSG_TYPE_WORM_TIP = 1;//温馨提示
        /**
         * Type numbers are not contiguous: 7, 11, 12, 13 and 17 have no constant here, and -1
         * marks an unsupported type.
         */
        public static final int MSG_TYPE_CUSTOM_LOCATION = 2;//自定义 定位信息卡片
        public static final int MSG_TYPE_CUSTOM_START_GROUP_CHAT = 3;//自定义 开启群聊卡片
        public static final int MSG_TYPE_CUSTOM_ENTER_GROUP_CHAT = 4;//自定义 进入非跨城的群聊
        public static final int MSG_TYPE_CUSTOM_GROUP_ENTER_MEMBER = 5;//提醒下单H5进入群聊单消息
        public static final int MSG_TYPE_CUSTOM_MEMBER_EXIT = 6;//订单未完成，某个群成员（非司机）退群
        public static final int MSG_TYPE_CUSTOM_CREATE_GROUP_TIPS = 8;//温馨提示：新群建立（“系统通知”升级为“在线调度”，询问时间很长的群聊需要新建群聊）
        public static final int MSG_TYPE_CUSTOM_SYSTEM_CARD = 9;//系统卡片（温馨提示按钮卡片）
        public static final int MSG_TYPE_CUSTOM_CHAT_CARD = 10;//聊天卡片（温馨提示 + 订单简单描述+图标+按钮）
        /**
         * Being negative, this fallback cannot clash with any of the positive type numbers.
         */
        public static final int MSG_TYPE_CUSTOM_DEFAULT = -1;//默认不支持的消息类型
        public static final int MSG_TYPE_CUSTOM_PRIVACY_NUMBER_DIAL = 14;//隐私号拨打卡片
        public static final int MSG_TYPE_CUSTOM_NOTICE_TIP = 15;//用户页普通文本(多行文本)
        public static final int MSG_TYPE_CUSTOM_EVENT = 16;//司机页：用户已下单
        public static final int MSG_TYPE_CUSTOM_SYSTEM_CARD_BUTTON = 18;//司机页 拼车子单未接单卡片，包含2按钮
        public static final int MSG_TYPE_CUSTOM_SYSTEM_CARD_IMAGE_BUTTON = 19;//司机页 拼车批量接单卡片，包含2按钮,头像字段
        public static final int MSG_TYPE_CUSTOM_CHAT_STYLE_CARD = 20;//聊天样式卡片

        public static final int MSG_TYPE_CUSTOM_SYSTEM_STYLE_CARD = 21;//系统卡片（温馨提示按钮卡片）

    }

    /**
     * 时间格式化 数据类
     */
    public static class DataFormatConstants {
        /**
         * The pattern has only minutes and seconds, so with a date formatter 125 seconds shows as
         * "02:05" and any hours are dropped.
         */
        public static final String H_M_S = "mm:ss";//分秒
    }

}
