/*
 * Named integer values for the ret code in API replies; APIService compares a reply's ret with
 * API_RET_LOGIN_REQUIRED.
 */
package com.wellaria.zenverex.api;

public class ApiRetCode {
    public static final int API_RET_SUCCESS = 0;//调用成功
    public static final int API_RET_TOKEN_ERROR = 10001;//token非法
    public static final int API_RET_PARAM_ERROR = 10002;//参数错误
    /**
     * The only code APIService acts on: it clears the token and opens the login screen.
     */
    public static final int API_RET_LOGIN_REQUIRED = 10003;//用户登录凭证无效
    public static final int API_RET_NOT_FOUND = 10004;//未查询到相关信息
    public static final int API_RET_IS_BANNED = 10005;//用户已被封禁
    public static final int API_RET_UNVERIFIED = 10006;//用户尚未验证
    public static final int API_RET_ORDER_NOT_EXISTS = 10007;//该订单不存在或已取消
    public static final int API_RET_SERVER_ERROR = 10008;//服务器出错
    public static final int API_RET_STATUS_INCONSISTENT = 10009;//状态不一致
    public static final int LESS_MIN_VERSION = 10011;//服务器端判断低于最小版本 强制升级
    public static final int CITY_INFO_EXPIRED = 10012;
    public static final int CITY_ORDER_UNNABLE = 10013;
    public static final int ERROR_SIGN = 10010;//签名验证失败
    public static final int API_RET_PAY_FAIL2 = 20016;  //20016	支付失败
    /**
     * This constant, the three below it and API_PRESENT_CHARGE all equal 20001, so a ret of 20001
     * matches each of them, and no two of them can be case labels in one switch.
     */
    public static final int CITY_VEHICLE_UNNABLE = 20001;
    public static final int API_RET_WEB_PAY_SUCCESS = 20001;//验证OK
    public static final int API_MESSAGE_TIP_DEFEATED = 20001;
    public static final int API_NO_DEL = 20001;

    public static final int API_RET_PAY_FAIL = 10014;  //10014	支付失败
    public static final int API_RET_TOAST_CODE = 10015;  //10015	toast弹窗
    public static final int API_PRESENT_CHARGE = 20001;  //20001	存在未支付费用
    public static final int API_RET_DRIVER_LOADED = 20002;  //20002 司机已装货
    public static final int API_RET_CHANGE_DRIVER_DEFEATED = 20003; //20003	抢单失败，请检测是否还能改单 msg
    public static final int API_RET_TIME_OUT = 20006;
}
