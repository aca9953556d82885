/*
 * Extends the router query with the driver's fid and the backup strategy that
 * KMPBackupRouteManager uses to choose a provider. toString prints these two fields and then
 * appends the parent query's own text.
 */
package com.bellelor.map.kmp.track.core.route.backup

import com.bellelor.map.kmp.common.core.delagate.route.request.KMPRouterQuery
import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy

class KMPBackupRouteOption :KMPRouterQuery(){

    /**
     * driverFid : 司机通讯fid
     */
     var driverFid : String ?= null

    /**
     * 备线算路方式
     */
     var backupStrategy = KMPBackupRouteStrategy.THIRD_PARTY


    override fun toString(): String {
        return "KMPBackupRouteOption(backupStrategy=$backupStrategy, driverFid=$driverFid)${super.toString()}"
    }
}
