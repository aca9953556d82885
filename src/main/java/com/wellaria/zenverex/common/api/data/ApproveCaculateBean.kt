/*
 * Carries one coupon price calculation result, plus an optional subsidy coupon that defaults to no
 * id and zero price.
 */
package com.wellaria.zenverex.common.api.data

data class ApproveCaculateBean(
    val best_coupon_id: String?,
    val best_coupon_price: Long,
    val final_price: Long,
    val last_calculate_price: Long,
    val calculate_coupon_total: Long,
    var type: Int,
    val govt_subsidy_coupon_id: String? = null,
    val govt_subsidy_coupon_price: Int = 0,
)
