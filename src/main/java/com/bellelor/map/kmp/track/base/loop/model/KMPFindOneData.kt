/*
 * Serializable result of one query, holding frequencies, a timestamp, a risk scene, order paths,
 * hints and a decision code that getFinalDecisionRes adjusts by order status.
 */
package com.bellelor.map.kmp.track.base.loop.model

import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus

import kotlinx.serialization.Serializable

@Serializable
data class KMPFindOneData(

    var freq: Int = 0,

    var timestamp: Long = 0L,

    // 风险场景
    var riskScene: Int = 0,

    var orderPathList: List<KMPOrderPathData>? = null,

    var roadConditFreq: Int = 0,

    var decisionRes: Int = -1,

    var hintConfig: List<KMPHintConfig>? = null

) {
    /**
     * 根据订单状态，获取最终的决策结果
     */
    fun getFinalDecisionRes(orderStatus: Int): Int {
        // Only a decision of 0 is remapped: 4 for ORDER_INCOMPLETE, 5 for ORDER_LOADED; other
        // statuses and any nonzero decision, such as the default -1, pass through.
        return if (decisionRes == 0) {
            if (orderStatus == KMPOrderStatus.ORDER_INCOMPLETE) {
                4
            } else if (orderStatus == KMPOrderStatus.ORDER_LOADED) {
                5
            } else {
                decisionRes
            }
        } else {
            decisionRes
        }
    }

    /**
     * hintConfig is left out of this string.
     */
    override fun toString(): String {
        return "freq:$freq, timestamp:$timestamp, roadConditFreq:$roadConditFreq, riskScene:$riskScene, orderPathList:$orderPathList, decisionRes:$decisionRes"
    }

}
