/*
 * Defines string constants that name push-message actions, one for each event, such as tips, order
 * status changes, waiting-time counting, approvals, courier waiting and coupons. The class holds
 * only public static final String fields, with no methods or mutable state. Code that sends or
 * reads a push can use these names instead of literals. Every value here is distinct, so an action
 * string matches at most one constant.
 */
package com.wellaria.zenverex.common.constant;

/**
 * All fields are compile-time constants, so Java inlines their values into the classes that use
 * them; changing a value means those classes must be recompiled too.
 */
public class PushAction {
    /**
     * 货主-小号-加小费
     */
    public static final String ACTION_PUSH_ENCORAGE_TIPS = "add_tips";

    /**
     * 货主-小号-紧急通知
     */
    public static final String ACTION_PUSH_NOTIFICATION = "notification";

    /**
     * 货主-小号-订单关闭 && 拒绝
     */

    public static final String ACTION_PUSH_ORDER_CANCEL = "order_show_box";
    /**
     * 订单风险场景变更
     */
    public static final String ORDER_RISK_SCENE_CHANGE = "order_risk_scene_change";

    /**
     * 货主-总台-取消订单
     */
    public static final String ACTION_PUSH_ORDER_TERMINATED = "order_terminated";

    /**
     * 货主-总台-作废订单
     */
    public static final String ACTION_PUSH_ORDER_TO_VOID = "order_to_void";

    /**
     * 货主-总台-抢单
     */
    public static final String ACTION_PUSH_ORDER_PICKUP = "order_pickup";

    /**
     * 货主-总台-司机装货
     */
    public static final String ACTION_PUSH_DRIVER_LOAD = "driver_load";

    /**
     * 货主-总台-司机卸货
     */
    public static final String ACTION_PUSH_ORDER_DISCHARGE = "driver_arrive_end_place";

    /**
     * 货主-总台-去装货
     */
    public static final String ACTION_PUSH_ORDER_LOADING = "driver_arrive_start_place";

    /**
     * 货主-总台-前往下一地点
     */
    public static final String ACTION_PUSH_ORDER_LOADING02 = "driver_go_next_place";


    /**
     * 货主-总台-订单完成
     */
    public static final String ACTION_PUSH_ORDER_COMPLETE = "order_complete";

    /**
     * 货主-总台-司机提交账单
     */
    public static final String ACTION_PUSH_SEND_BILL = "send_bill";

    /**
     * 货主-总台-司机拒绝
     */
    public static final String ACTION_PUSH_DRIVER_REJECT = "driver_reject";

    /**
     * 货主-总台-搬家订单推送到货主端
     */
    public static final String ACTION_MOVE_ORDER_PUSH_EP_APP = "move_order_push_ep_app";

    /**
     * 摇钱树收券-PUSH消息
     */
    public static final String ACTION_COUPON_FROM_SKY = "coupon_from_sky";

    /**
     * 货主客服端-司机回复客服工单
     */
    public static final String ACTION_PUSH_SERVICE_REPLY = "order_question_reply";

    /**
     * 货主-总台-支付回执
     */
    public static final String EP_DRIVER_RECEIPT = "ep_driver_receipt";


    /**
     * The value is pk_status, which does not echo the constant's name. Only the value exists at
     * runtime.
     */
    public static final String ACTION_PUSH_ORDER_DRIVER_PK = "pk_status";//司机PK状态推送

    /**
     * 货主app--消息中心(信件)推送
     */
    public static final String ACTION_PUSH_INBOX_NEW = "inbox_new";

    /**
     * The value carries an ep_ prefix while the nearby inbox_new does not, so these are two
     * separate actions despite their similar names.
     */
    public static final String ACTION_PUSH_NOTICE_NEW = "ep_notice_new";

    /**
     * 平台补贴
     */
    public static final String ACTION_PUSH_PLATFORM_SUBSIDIES = "platform_subsidies";


    /**
     * Unlike the other lowercase values, this value is the constant's own name in upper case.
     * String equality in Java is case sensitive, so a lowercase spelling would be a different
     * value.
     */
    public static final String ACTION_CANCELFORVERIFYINFO = "ACTION_CANCELFORVERIFYINFO";


    /**
     * 5天未装货取消订单
     */
    public static final String ACTION_FIVE_DAY_NOT_LOAD_CANCEL = "five_day_not_load_cancel";
    /**
     * 10天未完成取消订单
     */
    public static final String ACTION_TEN_DAY_NOT_FINISH_CANCEL = "ten_day_not_complete_cancel";


    /**
     * 司机通知货主改价推送
     */
    public static final String ACTION_DRIVER_OFFER_PRICE = "driver_offer_price_action";

    /**
     * 议价司机报价
     */
    public static final String ACTION_BARGAIN_DRIVER_QUOTATION = "bargain_driver_quotation";

    /**
     * 开始计时
     */
    public static final String ACTION_PUSH_ORDER_WAIT_FEE_START_COUNTING = "start_waiting_time";

    /**
     * 暂停计时
     */
    public static final String ACTION_PUSH_ORDER_WAIT_FEE_PAUSE_COUNTING = "pause_waiting_time";

    /**
     * The value uses a hyphen rather than an underscore, so bme_ticket would be a different
     * string.
     */
    public static final String BME_TICKET = "bme-ticket";

    /**
     * 订单详情浮窗 投放使用
     */
    public static final String ACTION_OVERALL_POPUP = "1";
    /**
     * With ACTION_OVERALL_POPUP, these values are single-digit strings rather than words. Because
     * they are held as String, "4" and "04" are different values.
     */
    public static final String ACTION_SECURITY_TIPS = "2";
    public static final String ACTION_SECURITY_PUSH = "4";

    /**
     * 城配订单状态变更
     */
    public static final String ACTION_URBAN_ORDER_STATUS_CHANGE = "urban_order_status_change";

    /**
     * 城配订单非法搭客取消推送
     */
    public static final String ACTION_ILLEGAL_CARRY_PASSENGER_ORDER_CANCEL = "illegal_carry_passenger_order_cancel";

    /**
     * 上传bfe 离线日志
     */
    public static final String ACTION_UPLOAD_OFFLINE_LOG = "bfe_offline_log";



    /**
     * Approval actions share the approval_ prefix, then the subject (place_order or extra_bill),
     * then the outcome. For example, approval_place_order_pass is the pass outcome for placing an
     * order.
     */
    public static final String APPROVAL_PLACE_ORDER_CREATE = "approval_place_order_create";//下单 审批
    public static final String APPROVAL_PLACE_ORDER_PASS = "approval_place_order_pass";//下单 通过审批
    public static final String APPROVAL_PLACE_ORDER_REJECT = "approval_place_order_reject";//下单 拒绝审批
    public static final String APPROVAL_PLACE_ORDER_CANCEL = "approval_place_order_cancel";//下单 审批单取消
    public static final String APPROVAL_EXTRA_BILL_CREATE = "approval_extra_bill_create";//额外账单 审批

    public static final String APPROVAL_EXTRA_BILL_REJECT = "approval_extra_bill_reject";//额外账单 拒绝审批

    /**
     * 修改用车时间推送
     */
    public static final String ACTION_UPDATE_USE_CARTIME_CREATE = "update_use_cartime_create";
    /**
     * The time-out and completion values keep the update_use_cartime_ prefix of the create action
     * above.
     */
    public static final String ACTION_UPDATE_USE_CARTIME_TIMEOUT = "update_use_cartime_timeout";
    public static final String ACTION_UPDATE_USE_CARTIME_COMPLETE = "update_use_cartime_complete";
    /**
     * The reject value puts driver_ before reject, giving update_use_cartime_driver_reject rather
     * than update_use_cartime_reject.
     */
    public static final String ACTION_UPDATE_USE_CARTIME_REJECT = "update_use_cartime_driver_reject";


    /**
     * These three values share the mmt_order_ prefix and end in the outcome: complete, cancel or
     * refund.
     */
    public static final String ACTION_MMT_ORDER_COMPLETE = "mmt_order_complete";
    public static final String ACTION_MMT_ORDER_CANCEL = "mmt_order_cancel";
    public static final String ACTION_MMT_ORDER_REFUND = "mmt_order_refund";

    /**
     * 司机未到达
     */
    public static final String COURIER_DRIVER_NOT_ARRIVED = "courier_driver_not_arrived";

    /**
     * 暂停等待
     */
    public static final String COURIER_DRIVER_PAUSE_WAITING_TIME = "courier_driver_pause_waiting_time";

    /**
     * 开始等待
     */
    public static final String COURIER_DRIVER_START_WAITING_TIME = "courier_driver_start_waiting_time";
}
