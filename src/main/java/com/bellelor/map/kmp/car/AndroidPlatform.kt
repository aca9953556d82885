/*
 * On Android, moving-car route searches use the ROUTER_BD router type.
 */
package com.bellelor.map.kmp.car

import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterType

class AndroidPlatform : RouterPlatform {
    override val moveCarRouterType: KMPRouterType = KMPRouterType.ROUTER_BD
}
