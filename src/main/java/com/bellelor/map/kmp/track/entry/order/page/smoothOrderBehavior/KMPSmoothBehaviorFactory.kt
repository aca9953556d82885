/*
 * Builds a new behavior on each call. KMPConsigneeOrderBehavior is chosen only when
 * KMPBaseDelegateUtils.isCompany() is true and orderRole is 1. Every other case gets
 * KMPConsignorOrderBehavior, including a null role or a non-company context.
 */
package com.bellelor.map.kmp.track.entry.order.page.smoothOrderBehavior

import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegateUtils

/**
 * 按订单角色创建平滑移动行为
 */
class KMPSmoothBehaviorFactory {
    companion object {
        fun create(orderRole: Int?): KMPSmoothOrderBehavior {
            val behavior: KMPSmoothOrderBehavior = if (KMPBaseDelegateUtils.isCompany()) {
                if (orderRole == null) {
                    KMPConsignorOrderBehavior()
                } else {
                    // For example, role 2 under a company context falls to else and gets
                    // KMPConsignorOrderBehavior.
                    when(orderRole) {
                        1-> KMPConsigneeOrderBehavior()
                        else-> KMPConsignorOrderBehavior()
                    }
                }
            } else {
                KMPConsignorOrderBehavior()
            }
            return behavior
        }
    }
}
