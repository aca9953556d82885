/*
 * Integer codes for order states, held in a companion object and numbered 0 to 18 with no gaps or
 * repeats, for matching a plain status number.
 */
package com.bellelor.map.kmp.track.entry.order.model

class KMPOrderStatus {
    companion object {
        /**
         * These are val rather than const, so each is read through the companion at runtime.
         */
        val ORDER_ASSIGNING = 0
        val ORDER_INCOMPLETE = 1
        val ORDER_COMPLETED = 2
        val ORDER_CANCELLED = 3
        val ORDER_REJECTED = 4
        val ORDER_TIMEOUT = 5
        val ORDER_PAYING = 6
        val ORDER_LOADED = 7
        val ORDER_CANCELLED_FIVE_DAYS = 8
        val ORDER_CANCELLED_TEN_DAYS = 9
        val DRIVER_COMPLETED = 10
        val ABNORMAL_COMPLETED = 11
        val SETTLEMENT_CASH = 12
        val SEND_BILL = 13
        val COMPLAIN_BILL = 14
        val ORDER_LOADING = 15
        val ORDER_DISCHARGE = 16
        val ORDER_LOADING_ENTERED = 17
        val ORDER_DISCHARGE_ENTERED = 18
    }
}
