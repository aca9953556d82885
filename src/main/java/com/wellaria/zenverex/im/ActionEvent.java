/*
 * Defines string IDs for chat actions and events as interface constants, which are implicitly
 * public static final; each value is its constant name in lower case. As compile-time constants
 * they are inlined into callers, so changing a value needs those callers rebuilt before it takes
 * effect.
 */
package com.wellaria.zenverex.im;

/**
 * 事件ID
 */
public interface ActionEvent {

    String EXIT_CHAT = "exit_chat";
    String CHAT_SETTING = "chat_setting";
    String IM_REPORT = "im_report";
    String IM_SHIELD = "im_shield";
    String MODIFY_CARGO_INFORMATION = "modify_cargo_information";
    String SEND_CARGO_INFORMATION = "send_cargo_information";
    String MODIFY_NOTES = "modify_notes";
    String SEND_NOTES = "send_notes";

    String QUOTATION_AGREE = "quotation_agree";
    String PROXY_BARGINING = "proxy_bargining";
    String USER_COUNTER_OFFER = "user_counter_offer";

    /**
     * Order detail IDs; both _MOVE variants extend the common_order_detail value with a suffix.
     */
    String COMMON_ORDER_DETAIL = "common_order_detail";
    String COMMON_ORDER_DETAIL_BEFORE = "common_order_detail_before";
    String COMMON_ORDER_DETAIL_MOVE = "common_order_detail_move"; //常规订单详情跳转移动详情
    String COMMON_ORDER_DETAIL_SIMPLE_MOVE = "common_order_detail_simple_move"; //常规订单详情跳转移动详情(打包优化支持简单版)

    String DRIVER_ORDERS = "driver_orders";
    String DRIVER_QUOTATION = "driver_quotation";
    String USER_QUOTATION = "user_quotation";

    // TPO
    String TPO_DRIVER_OFFER = "tpo_driver_offer";
    /**
     * TPO offer IDs come in driver and user forms, each with a plain offer and a change-offer
     * variant.
     */
    String TPO_DRIVER_CHANGE_OFFER = "tpo_driver_change_offer";
    String TPO_USER_OFFER = "tpo_user_offer";
    String TPO_USER_CHANGE_OFFER = "tpo_user_change_offer";
    String TPO_ORDER_CANCEL = "tpo_order_cancel";
    /**
     * Each expire ID matches one of the four offer IDs above, with expire inserted after the tpo
     * prefix.
     */
    String TPO_EXPIRE_DRIVER_OFFER = "tpo_expire_driver_offer";
    String TPO_EXPIRE_DRIVER_CHANGE_OFFER = "tpo_expire_driver_change_offer";
    String TPO_EXPIRE_USER_OFFER = "tpo_expire_user_offer";
    String TPO_EXPIRE_USER_CHANGE_OFFER = "tpo_expire_user_change_offer";
    String TPO_PICKUP_BY_SELF = "tpo_pickup_by_self";       // 返程单-个人搞定自提
    String TPO_PICKUP_BY_OTHER = "tpo_pickup_by_other";     // 返程单-让空车司机上门自提

    // 某些情况下拨打电话
    String BEFORE_ORDER_PHONE_CALL = "before_order_phone_call";
    String BEFORE_ORDER_FIRST_SEND_MSG = "before_order_first_send_msg";

    String MOVE_C2C_CALL_PHONE = "move_c2c_call_phone";
    String SEND_PHOTO_CLICK = "send_photo_click";

    /**
     * Sender and receiver order detail IDs, kept separate from the common_order_detail group
     * above.
     */
    String SENDER_ORDER_DETAIL = "sender_order_detail"; // 货主订单
    String RECEIVER_ORDER_DETAIL = "receiver_order_detail"; // 接单订单

    /**
     * Driver team group actions; both IDs share the driver_team prefix.
     */
    String DRIVER_TEAM_EXIT_GROUP = "driver_team_exit_group"; //司机车队-退出群聊
    String DRIVER_TEAM_REMOVE_GROUP_MEMBER = "driver_team_remove_group_member"; //司机车队-删除群成员

    String SERVER_ERROR = "server_error";

    String MODIFY_AUTO_TEMPLATE_REPLY_STATUS = "modify_auto_template_reply_status"; // 修改自动回复状态
    String GOTO_AUTO_REPLY_SETTING = "goto_auto_reply_setting"; // 自动回复设置入口

    //订单备注上传成功
    String TEMPLATE_ADD_ORDER_REMARK = "template_add_order_remark";

    //订单备注-保存备注成功
    String SAVE_ORDER_REMARK_SUCC = "save_order_remark_succ";

    //订单备注-保存货物成功
    String SAVE_ORDER_GOODS_SUCC = "save_order_goods_succ";
}
