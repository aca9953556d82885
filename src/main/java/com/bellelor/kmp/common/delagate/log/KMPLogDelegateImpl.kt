/*
 * Routes shared-code log calls to two loggers: info, error and warn go to the util MapLogger,
 * while offline and online logs go to the map.sdk MapLogger singleton.
 */
package com.bellelor.kmp.common.delagate.log

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogDelegate
import com.wellaria.zenverex.map.common.util.MapLogger

class KMPLogDelegateImpl : KMPLogDelegate() {

    override fun info(tag: String?, msg: String?) {
        // Drops the message when tag or msg is null.
        if (tag != null && msg != null) {
            MapLogger.info(tag, msg)
        }
    }

    override fun error(tag: String?, msg: String?) {
        // Unlike info and warn, nulls are passed on unchecked.
        MapLogger.error(tag, msg)
    }

    override fun warn(tag: String?, msg: String?) {
        if (tag != null && msg != null) {
            // Warnings are logged at debug level.
            MapLogger.debug(tag, msg)
        }
    }

    override fun offlineLog(tag: String?, message: String?) {
        map.sdk.MapLogger.getInstance().logInfoOffline(tag, message)
    }

    override fun onLineLog(tag: String?, message: String?) {
        map.sdk.MapLogger.getInstance().logInfoOnline(tag, message)
    }

}
