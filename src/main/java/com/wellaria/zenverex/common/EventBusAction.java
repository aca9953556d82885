/*
 * Names the events posted on the app's event bus. Poster and subscriber must agree on the exact
 * string, and the value, not the field name, decides the match. Values follow no single pattern,
 * e.g. "add_address", "list_fresh" and "orderdetail_close" lack the "action_" prefix, so a new
 * value should be checked against all existing ones to avoid a collision.
 */
package com.wellaria.zenverex.common;

/**
 * 全局事件总线通知命名
 */
public class EventBusAction {
    public static final String ACTION_ADD_ADDRESS = "add_address";//添加地址
    public static final String ACTION_DEPART_LIST = "action_depart_list";
    public static final String ACTION_SELECE_COUPON = "action_selece_coupon";//选择优惠券
    public static final String ACTION_EXIT_APP = "action_exit_app";
    /**
     * Subscribers handling this event refetch the order rather than patching local state, because
     * the local status is known to disagree with the server.
     */
    public static final String ACTION_ORDER_STATUE_INCONSISITENT = "action_order_statue_inconsisitent"; // 订单状态不一致,通知orderDetail里的订单详情，重新获取订单信息
    public static final String ACTION_PAY_BALANCE_SHOW = "action_pay_balance_show"; // 展现余额支付的dialog

    public static final String ACTION_APP_PAY_SUCCESS = "action_app_pay_success"; // 微信，支付宝，银行卡支付成功
    public static final String ACTION_ORDER_DETAIL_REFRESH = "action_order_detail_refresh"; //刷新订单详情

    // 收纳箱主页刷新列表/红点
    public static final String ACTION_HOME_LIST_REFRESH = "list_fresh"; // 通知首页列表刷新
    public static final String ACTION_UPDATA_LIST = "action_updata_list";//添加地址更新
    public static final String ACTION_STAFF_LIST = "action_staff_list";//员工
    public static final String ACTION_HOME_NEW_INBOX = "action_home_new_inbox"; // 通知首页新的收件箱
    public static final String ACTION_CLOSE_ORDERDETAIL = "orderdetail_close"; // 关闭订单详情

    /**
     * The success and failure events are separate strings, so a subscriber can listen for only one
     * outcome.
     */
    public static final String ACTION_HOTFIX_SUCCESS = "action_hotfix_success";
    public static final String ACTION_HOTFIX_FAIL = "action_hotfix_fail";

    public static final String ACTION_SHARE_RESPONSE_JS = "action_share_response_js";
    public static final String ACTION_BILL_CONFIRMING = "action_bill_confirming";
    public static final String ACTION_REFRESH_BALANCE = "action_refresh_balance";
    public static final String ACTION_RECHARGE_MONEY_DEL = "action_recharge_money_del";

    public static final String ACTION_SUCC_PAYCHARGE = "action_succ_paycharge";
    public static final String ACTION_ORDERPAY_GROUP_CLOSE = "action_orderpay_group_close";
    public static final String ACTION_REARPAY_GROUP_CLOSE = "action_rearpay_group_close";
    public static final String ACTION_PERFEC_INFORMATION_SUCCESS = "action_perfec_information_success";//完善信息结束，返回操作
    public static final String ACTION_CLOSE_INDUSTRY = "action_close_industry";

    /**
     * The EVENT_ prefix marks a second naming style; these two values are also distinct from every
     * ACTION_ value above.
     */
    public static final String EVENT_SELECT_CONSIGNOR_TO_ORDER = "event_select_consignor_to_order";
    public static final String EVENT_REFRESH_CONSIGN_LIST = "event_refresh_consign_list";

}
