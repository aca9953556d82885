/*
 * Shared contract for backup route providers, each answering through the callback it is given.
 */
package com.bellelor.map.kmp.track.core.route.backup

/**
 * 主备线路代理入口
 */
abstract class KMPBackupRouteProxy {
    abstract fun queryBackupRoute(option: KMPBackupRouteOption, callback: KMPBackupRouteCallback)
}
