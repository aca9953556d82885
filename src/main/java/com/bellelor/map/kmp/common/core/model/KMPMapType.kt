package com.bellelor.map.kmp.common.core.model

/**
 * The map engine of the shared map code: the company's own (DMK), Gaode or Baidu.
 */
enum class KMPMapType {
    MAP_TYPE_DMK,
    MAP_TYPE_GD,
    MAP_TYPE_BD
}
