package com.ellenia.wp.argus.android.offline

/**
 * The offline log channel: records are kept on the device until an upload task asks for them.
 */
interface OfflineLogMessage {

    fun v(tag: String?, message: String?)

    fun d(tag: String?, message: String?)

    fun i(tag: String?, message: String?)

    fun w(tag: String?, message: String?)

    fun e(tag: String?, message: String?)
}
