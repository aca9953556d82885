/*
 * Exposes the KMPRouterType that each platform supplies as its backup router.
 */
package com.bellelor.map.kmp.track

import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterType

/**
 * @desc Platform
 */
interface BackUpRouterPlatform {
    val backUpRouterType: KMPRouterType
}
