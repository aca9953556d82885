/*
 * Picks a backup route provider from the option's strategy. MT and DMK each get their own
 * implementation, and any other value uses the third-party one. A new provider is created on every
 * call and is handed both the query and the callback.
 */
package com.bellelor.map.kmp.track.core.route.backup

import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy

class KMPBackupRouteManager {
    fun queryBackupRoute(option: KMPBackupRouteOption, callback: KMPBackupRouteCallback) {
        val proxy:KMPBackupRouteProxy = when(option.backupStrategy){
            KMPBackupRouteStrategy.MT ->{
                KMPMTRouteImpl()
            }
            KMPBackupRouteStrategy.DMK ->{
                KMPDMKRouteImpl()
            }
          else ->{
                KMPThirdPartyRouteImpl()
          }
        }
        proxy.queryBackupRoute(option, callback)
    }
}
