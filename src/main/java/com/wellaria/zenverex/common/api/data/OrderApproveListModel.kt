/*
 * Models a list of approval orders, each with its addresses, applicant details, times, status
 * codes and amounts. Every nested field has a default, so an instance built without a value gets
 * an empty string, zero or empty list.
 */
package com.wellaria.zenverex.common.api.data

/**
 * The list is nullable and has no default, so callers must handle null separately from an empty
 * list.
 */
data class OrderApproveListModel(val list: List<OrderApproveListModelData>?) {

    /**
     * Amounts are strings that default to "0". Status, process type, pay type and button type are
     * integer codes.
     */
    data class OrderApproveListModelData(
        // 地址信息
        val addr_info: List<AddrInfo> = mutableListOf(),
        // 审批单id
        var approval_order_id: String? = "",
        // 审批单创建时间
        var created_time: Long = 0,
        // 下单时间
        var order_time: Long = 0,
        // 订单id
        var order_uuid: String? = "",
        // 申请人id
        var promoter_id: String? = "",
        // 申请人名字
        var promoter_name: String? = "",
        // 申请人手机号
        var promoter_phone: String? = "",
        // 审批单状态
        var approval_status: Int = 0,
        // 审批流程类型
        var approval_process_type: Int = 0,
        // 订单支付方式
        var pay_type: Int = 0,
        // 额外费用
        var extra_bill_amount: String? = "0",
        // 下单金额
        var place_order_amount: String? = "0",
        // 原因
        var order_reason: String? = "",
        // 显示的按钮类型
        var show_button: Int? = 0
    ) {
        /**
         * Pairs an address with a name. Both are nullable and default to empty.
         */
        data class AddrInfo(
            var addr: String? = "",
            var name: String? = ""
        )
    }
}
