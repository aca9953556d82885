package com.bellelor.map.kmp.common.core.delagate.route

/**
 * Which engine plans a route: the company's own (DMK), Gaode or Baidu.
 */
enum class KMPRouterType {
    ROUTER_DMK,
    ROUTER_GD,
    ROUTER_BD
}
