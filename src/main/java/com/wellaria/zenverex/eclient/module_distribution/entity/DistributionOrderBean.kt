package com.wellaria.zenverex.eclient.module_distribution.entity

/**
 * 配货单
 */
data class DistributionOrderBean(
    val addr_info_arr: List<AddressName>?,
    val order_id: String?,
    val order_display_id: String?,
    val order_uuid: String?,
    val order_vehicle_name: String?,
    val order_time: String?,
    val create_time: String?,
    val order_status: String?,
    val coupon_fen: String?,
    val amount_fen: String?,
    val order_person_name: String?,
    val cargo_insurance_flag: String?,
    val person_insurance_flag: String?,
    val order_status_name: String?,
    val order_person_phone_no: String?,
    val business_type_name: String?,
    val finish_task_reward_fen: String?,
    val gift_card_fen: String?,
    val insurance_state: Int = 0,
    val insurance_state_name: String?,
    val scenes_tip: String?,
    val isShowSecnesTips: Boolean = false,
    var risk_appeal_status: Int =0,
    var pay_type:Int=0,
    var selectType:Int=0,
    var isSelected :Boolean=false//单独选中
) {

}
