package com.bellelor.map.kmp.common.core.delagate.log

/**
 * The host's log for the shared map code: local levels, and offline/online reported logs.
 */
abstract class KMPLogDelegate {

    abstract fun info(tag: String?, msg: String?)

    abstract fun error(tag: String?, msg: String?)

    abstract fun warn(tag: String?, msg: String?)

    abstract fun offlineLog(tag: String?, message: String?)

    abstract fun onLineLog(tag: String?, message: String?)
}
