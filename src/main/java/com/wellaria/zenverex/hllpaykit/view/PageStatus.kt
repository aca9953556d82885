/*
 * Names the pay flow's page states as distinct integer constants from 0 to 9. The annotation can
 * be placed on type uses to mark an Int that holds one of them.
 */
package com.wellaria.zenverex.hllpaykit.view

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class PageStatus {
    companion object {
        const val PAGE_PAY_LIST = 0 //支付列表页
        const val PAGE_LOADING = 1 //选择支付方式后，请求支付链接中
        const val PAGE_QUERY = 2 //支付中，展示订单查询页面
        const val PAGE_SUCCESS = 3 //支付成功页面
        /**
         * A new state needs a number not used by the other constants here.
         */
        const val PAGE_CONFIRM = 4
        const val PAGE_NO_RESULT = 5
        const val PAGE_FETCH_ERROR = 6
        const val PAGE_INVALID_TOKEN = 7
        const val PAGE_CLOSE_QUESTION = 8
        const val PAGE_QUERY_LOADING = 9
    }
}
