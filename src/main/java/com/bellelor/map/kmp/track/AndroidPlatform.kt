/*
 * Android implementation that always reports KMPRouterType.ROUTER_BD as its backup router type.
 */
package com.bellelor.map.kmp.track

import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterType

/**
 * @desc AndroidPlatform
 */
class AndroidPlatform : BackUpRouterPlatform {

    override val backUpRouterType: KMPRouterType = KMPRouterType.ROUTER_BD

}
