/*
 * Holds the order, driver and step flag for one vehicle query.
 */
package com.bellelor.map.kmp.track.base.driverless

class KMPDriverLessMTQuery {
    var orderId: String? = null
    var driverFid: String? = null
    var isNeedStep: Int = 1
}
