/*
 * Numeric result codes that API responses are compared against, kept as named ints so callers test
 * names rather than literals. Several names share one value: 20001, 20002, 20003, 20011 and 10013
 * each appear more than once. A matching code therefore does not by itself say which condition
 * happened; the caller must already know which request produced it.
 */
package com.wellaria.zenverex.common.constant;

public class ApiRetCode {

    /**
     * 地址信息错误
     */
    public final static int ORDER_ADDRESS_ERROR = 10022;
    /**
     * ORDER_ADDRESS_COUNT_ERROR_NEW holds this same value, so the two match in any comparison and
     * cannot both label cases of one switch.
     */
    public final static int ORDER_ADDRESS_COUNT_ERROR = 20011;
    public static final int ORDER_ADDRESS_COUNT_ERROR_NEW = 20011;
    /**
     * 20003 is also API_RET_LIMITED_SUBSCRIBER and API_RET_CHANGE_DRIVER_DEFEATED, so a check for
     * one also passes for the other two.
     */
    public final static int PRICE_ADDRESS_COUNT_ERROR = 20003;
    /**
     * 接口返回成功
     */
    public static final int API_RET_SUCCESS = 0;
    /**
     * 接口返回网络错误
     */
    public static final int API_RET_NETWORK_ERROR = -1;
    /**
     * 需要登录
     */
    public static final int API_RET_LOGIN_REQUIRED = 10003;
    /***
     * 用户被封号
     **/
    public static final int API_RET_IS_BANNED = 10005;
    /**
     * 接口/网络不可获得
     */
    public static final int API_RET_GATEWAY_ERROR = 10010;
    /**
     * 服务器错误
     */
    public static final int API_RET_SERVER_ERROR = 10008;
    /**
     * 状态不一致
     */
    public static final int API_RET_STATUS_INCONSISTENT = 10009;
    /**
     * 报价失败
     */
    public static final int API_RET_PRICE_FAIL = 100030;
    public static final int API_RET_ORDER_CANNOT_PRICE = 123003;
    public static final int API_RET_GATEWAY_FOURCE_UPDATE = 50001;
    /**
     * 20001 is shared with CITY_VEHICLE_UNNABLE, API_MESSAGE_TIP_DEFEATED and API_NO_DEL. A switch
     * can carry only one of these four as a case label, because duplicate constant labels do not
     * compile.
     */
    public static final int API_RET_WEB_PAY_SUCCESS = 20001;

    /**
     * 当前版本<低版本
     */
    public static final int LESS_MIN_VERSION = 10011;

    public static final int CITY_INFO_EXPIRED = 10012;

    public static final int CITY_VEHICLE_UNNABLE = 20001;

    /**
     * Equal to CUSTOM_SERVICE_CALCULATE_PRICE_FAILURE further down, which is also 10013.
     */
    public static final int CITY_ORDER_UNNABLE = 10013;

    /**
     * 最小版本不兼容
     */
    public static final int APP_VERSION_NEED_UPGRADE = 600003;
    public static final int APP_NO_ANCIAL_CONTROL_NEED_UPGRADE = 800053;

    public static final int API_COUPON_FAIL = 30001;
    public static final int API_ORDER_QUOTA_FAIL = 30005;
    public static final int API_QUOTA_FAIL = 30006; //超额

    /**
     * 优惠券不可用
     */
    public static final int COUPON_LOCKED_BY_OTHER_ORDER = 100010;

    /**
     * 风控
     */
    public static final int API_RISKCONTROL = 60003;
    public static final int API_RISKCONTROL_H5 = 60004;

    public static final int API_ORDER_CONFIRM_FAIL_02 = 31002;
    public static final int API_ORDER_CONFIRM_FAIL_03 = 31003;

    public static final int API_ORDER_CONFIRM_FAIL_01 = 31001;
    public static final int API_MESSAGE_TIP_DEFEATED = 20001;
    public static final int API_NO_DEL = 20001;
    public static final int API_ORDER_CONFIRM_AUTH_ERROR_70056 = 70056;
    /**
     * Nine-digit codes such as this one and 311310140 still fit in an int, whose maximum is
     * 2147483647.
     */
    public static final int API_REQUEST_ORDER_ERROR_BCS_EXT_FUNCTION = 311310127;
    public static final int API_REQUEST_INVOICE_TYPE_ERROR_70053 = 70053;
    public static final int API_RET_ORDER_INFO_CHANGE_ERROR = 210024;

    public static final int API_RET_DRIVER_INFO_EMPTY = 80021;
    // 需要的挂靠企业未审核，不能添加司机
    public static final int API_RET_UNVERIFIED_CAN_NOT_ADD_DRIVER = 80020;
    public static final int API_RET_LIMITED_SUBSCRIBER = 20003;
    // 司机已经派单
    public static final int API_RET_DRIVER_LOADED = 20002;

    public static final int API_RET_INTERIOR_VEHICLE = 80022;

    public static final int API_ORDER_CONFIRM_AUTH_ERROR_70059 = 70059;

    public static final int API_RET_TIME_OUT = 20006;
    /**
     * Same value, 20002, as API_RET_DRIVER_LOADED above.
     */
    public static final int API_RET_TIME_ILLEGAL = 20002;
    public static final int API_RET_STATUS_MATCHING = 20009;
    public static final int API_RET_ORDER_DETAIL_RECEIVE_ERROR = 60023;

    public static final int API_RET_AVIATION_CANCEL = 300010;
    /**
     * 当前选择的车型尚未开通长途配送
     */
    public static final int API_RET_LTL_VEHICLE_INFO_ERROR = 210124;

    /**
     * 当前城市尚未开通长途配送。请尝试选择其他城市下单
     */
    public static final int API_RET_ORDER_UNOPENED_CITY = 210105;

    public static final int API_PLACEORDER_ERROR_70071 = 70071;
    public static final int API_PLACEORDER_ERROR_70074 = 70074;

    public static final int API_RET_DRIVER_NOT_EXIST = 70087;

    public static final int API_RET_ORDER_REQUEST_ERROR_PRICE = 220004;
    /**
     * 司机不属于当前企业
     */
    public static final int API_RET_DRIVER_NOT_IN_ORGANIZATION = 70085;


    public static final int API_RET_CHANGE_DRIVER_DEFEATED = 20003;
    public static final int API_RET_BRAND_TRIAL_EXPIRE = 10077;

    /**
     * Fields without final, from here down, are not compile-time constants. They cannot be switch
     * case labels, any code may reassign them, and a comparison sees whatever value was last
     * stored.
     */
    public static int CUSTOM_SERVICE_CALCULATE_PRICE_FAILURE = 10013;
    public static int CUSTOM_SERVICE_MATCH_QUOTATION_FAILURE = 30024;
    public static int DISTRIBUTION_CUSTOM_SERVICE_MODEL_NOT_EXIST = 20018;
    public static int EUC_API_RET_LOGIN_REQUIRED = 21001;

    public static final int API_ORDER_CONFIRM_EPCARD_FAIL = 31010;
    public static int DISTRIBUTION_GET_CITYINFO_CHANGE = 20032;
    public static int DISTRIBUTION_NOT_CHOOSE_CAR = 40018;
    public static int DISTRIBUTION_NOT_ITEM_NO = 40017;
    public static int DISTRIBUTION_GET_MAX_ADDRESS = 30074;
    public static int DISTRIBUTION_NOT_OPEN = 30075;


    /**
     * One declaration split over three lines; it is final, so unlike its non-final neighbours it
     * can be a case label.
     */
    public static final
    int API_RET_ORDER_REQUEST_RISK_311310140
            = 311310140;


    /**
     * Final again, unlike most of the group above, so both of these work as switch case labels.
     */
    public static final int API_APPROVAL_STATYLE_CHANGE = 210098;
    public static final int API_APPROVAL_PRICE_CHANGE = 210099;
}
