/*
 * Collects the shared constant values of the pay kit: results of pay operations, status and
 * background-shape codes that match the fields of PayOptions.DataBean.PayCashierBean, server and
 * local error codes, request paths, environment base addresses, broadcast action strings and
 * string keys. Nothing is computed here. Every member is a static final primitive or String with a
 * literal value, so Java copies it into calling classes at compile time, and a changed value only
 * reaches a caller once that caller is rebuilt.
 */
package com.wellaria.zenverex.hllpaykit.entity;

public class Constants {
    public static final String HONEY_PAY_WECHAT = "wechatpay";

    // 支付操作返回信息
    public static final int RESULT_SUCCESS = 1;     //成功
    public static final int RESULT_CANCEL = 2;      //失败
    public static final int RESULT_UN_KNOW = 3;     //未知
    /**
     * This one is a String, unlike the three int result codes above, so it cannot be a case in the
     * same switch as them.
     */
    public static final String RESULT_QUERY = "query";     //查询

    /**
     * NOPAY and PAYSUCCESS reuse 1 and 2, the same numbers as RESULT_SUCCESS and RESULT_CANCEL, so
     * a bare stored int does not show which of the two sets it came from.
     */
    public static final int NOPAY = 1;
    public static final int PAYSUCCESS = 2;

    public static final String SP_LAST_SELECTED_PAY_METHOD = "sp_last_selected_pay_method";

    public static final String CUSTOM_DIALOG = "custom_dialog";

    //各个状态
    public static final int STATUS_USABLE = 1;  //可用
    /**
     * Values 1 to 4 are the same status codes listed on PayCashierBean.status, in the same order.
     */
    public static final int STATUS_FOLD_USABLE = 2;    //折叠可用
    public static final int STATUS_UNUSABLE = 3;    //不可用
    public static final int STATUS_FOLD_UNUSABLE = 4;   //折叠不可用

    /**
     * Each code from 11 to 14 is the state above plus 10, for the case where there is not enough
     * account-period balance: STATUS_USABLE 1 pairs with 11 and STATUS_FOLD_UNUSABLE 4 pairs with
     * 14.
     */
    public static final int STATUS_BALANCE_USABLE_WITHOUT_ACCOUNT_PERIOD = 11; // 无足额账期余额的时候，展开可用
    public static final int STATUS_BALANCE_FOLD_USABLE_WITHOUT_ACCOUNT_PERIOD = 12; // 无足额账期余额的时候，折叠可用
    public static final int STATUS_BALANCE_UNUSABLE_WITHOUT_ACCOUNT_PERIOD = 13; // 无足额账期余额的时候，展开不可用
    public static final int STATUS_BALANCE_FOLD_UNUSABLE_WITHOUT_ACCOUNT_PERIOD = 14; // 无足额账期余额的时候，折叠不可用

    //background样式
    public static final int TYPE_BG_UP_RADIUS = 1;          //上方圆角
    /**
     * Values 1 to 4 are the bgType codes listed on PayCashierBean.
     */
    public static final int TYPE_BG_UP_DOWN_RADIUS = 2;     //上下都是圆角
    public static final int TYPE_BG_UP_DOWN_RIGHT_ANGLE = 3;//上下没有圆角
    public static final int TYPE_BG_DOWN_RADIUS = 4;        //下方圆角


    public static final String RESULT_FORM_PAGE = "result_from_page";

    /**
     * Paths start with a slash. GET_PAY_RENDER and REPORT_DATA_URL further down have the same
     * form.
     */
    public static final String APPLY_PAY = "/pay/applyPay";
    public static final String QUERY_PAY = "/pay/queryPay";

    /**
     * Server and local error codes share one int space. REQUEST_ERROR and REQUEST_UNION_REQUEST
     * below both equal 400, so a check against either matches the same value, and a switch cannot
     * list both as cases.
     */
    public static final int OK = 200;
    /**
     * 无效token
     */
    public static final int INVAID_TOKEN = 1300;
    /**
     * 服务端出错
     */
    public static final int SYSTEM_ERROR = 500;
    /**
     * 招行支付请求
     */
    public static final int REQUEST_CMB_REQUEST = 300;
    /**
     * 钱包请求
     */
    public static final int WALLET_REQUEST = 100;
    /**
     * 服务端出错
     */
    public static final int REQUEST_ERROR = 400;
    /**
     * 银联支付请求
     */
    public static final int REQUEST_UNION_REQUEST = 400;
    /**
     * 网络错误
     */
    public static final int NET_ERROR = 0x1111;
    /**
     * 未知平台
     */
    public static final int UNKNOW_PLATFORM = 0x1112;
    /**
     * 请求token出错
     */
    public static final int PAY_REQUEST_ERROR = 1100;
    /**
     * token已经支付
     */
    public static final int TOKEN_HAS_PAYED = 101;
    /**
     * 请求过于频繁
     */
    public static final int REQUEST_FREQUENTLY = 1010;
    /**
     * 轮训支付中
     */
    public static final int QUERY_ERROR = 1110;
    /**
     * token_code
     */
    public static final String RESULT_CODE = "token_code";

    /*正式环境*/
    public static final String ENV_LINK_PRD = "https://cashier.paycore.example";
    /*测试环境*/
    public static final String ENV_LINK_STG = "https://cashier-stg.paycore.example";
    /*联调环境*/
    public static final String ENV_LINK_DEV = "https://cashier-dev.paycore.example";
    /*金丝雀环境*/
    public static final String ENV_LINK_GRA = "https://cashier-gra.paycore.example";
    /*预发环境*/
    public static final String ENV_LINK_PRE = "https://cashier-pre.paycore.example";
    /**
     * This is the Android package name of the WeChat app, in the form that PackageManager lookups
     * take.
     */
    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";

    /**
     * 只是单纯的监听用于刷新支付列表
     */
    public static final String ACTION_REFRESH_PAY_LIST = "com.wellaria.zenverex.refresh_data";
    /**
     * 监听关闭支付页面
     */
    public static final String ACTION_PAY_CLOSE = "com.wellaria.zenverex.close";
    /**
     * 监听刷新支付渠道之后半屏高度适配
     */
    public static final String ACTION_PAY_HALF_FINISH = "com.wellaria.zenverex.half.finish";
    /**
     * 监听刷新支付渠道之后支付渠道加载完成
     */
    public static final String ACTION_PAY_PAGE_LOAD_FINISH = "com.wellaria.zenverex.page.load.finish";
    /**
     * 监听结果返回给从哪个页面过来
     */
    public static final String ACTION_RESULT_FROM_PAGE = "com.wellaria.zenverex.result_page";
    /**
     * 监听唤醒微信支付返回的结果
     */
    public static final String ACTION_PAY_RESULT = "com.wellaria.zenverex.hllpay_result";
    /**
     * 监听支付成功的通知
     */
    public static final String ACTION_PAY_SUCCESS = "com.wellaria.zenverex.hllpaykit";
    /**
     * 页面N秒可见后开始监听用户离开(应用程序收到切后台等操作)
     */
    public static final String ACTION_PAY_ON_LEAVE = "com.wellaria.zenverex.leave";
    /**
     * 页面（或者Activity）收到切后台等操作后弹挽留弹框 离开二次弹框
     */
    public static final String ACTION_PAY_SHOW_LEAVE_DIALOG = "com.wellaria.zenverex.leave_dialog";
    /**
     * 监听支付页面返回事件
     */
    public static final String ACTION_PAY_BACK_CLICK = "com.wellaria.zenverex.back_click";
    /**
     * 支付页面强制关闭的事件(切后台/异常等)
     */
    public static final String ACTION_PAY_FORCE_FINISH = "com.wellaria.zenverex.force_finish";


    /**
     * These are plain String keys. A value stored under one key is only found again under the
     * exact same string.
     */
    public static final String PAY_TOKEN = "pay_token";
    public static final String PAY_FLAG = "pay_flag";
    public static final String PAY_PAGE_NAME = "pay_page_name";
    /**
     * 聚合支付各小支付项数量
     */
    public static final String P_COMBINE_AMOUNT_FEN = "p_combine_amount_fen";
    /**
     * 聚合支付的结果
     */
    public static final String PAY_RESULT = "pay_result";
    /**
     * PAYTOKEN's value differs from PAY_TOKEN's, so the two keys do not find each other's entries.
     */
    public static final String PAYTOKEN = "payToken";
    public static final String IS_INVALID_TOKEN = "is_invalid_token";
    public static final String FLAG_START_STATUS = "flag_start_status";

    /**
     * This int follows RESULT_UN_KNOW as 4, while HONEY_PAY_WECHAT at the top is a separate String
     * constant.
     */
    public static final int RESULT_HONEY_PAY_WECHAT = 4;

    /*上报日志地址*/
    public static final String REPORT_DATA_URL = "/monitor/record";

    public static final int CHECK_RIGHT_NOW = 1;

    public static final String GET_PAY_RENDER = "/pay/render";
    public static final String PAY_UUID = "pay_uuid";
    public static final String PAY_COLOR = "pay_color";
    public static final String PAY_CHANNEL_ID = "pay_channel_id";
    /**
     * token已过期
     */
    public static final int TOKEN_HAS_EXPIRED = 1120;
}
