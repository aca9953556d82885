/*
 * Declares which router type a platform uses when searching routes for moving cars.
 */
package com.bellelor.map.kmp.car

import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterType

interface RouterPlatform {
    val moveCarRouterType: KMPRouterType
}
