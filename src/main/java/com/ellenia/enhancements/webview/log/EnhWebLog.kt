/*
 * Routes tagged log lines at debug, info and error level to the OfflineLogSink held by
 * EnhWebLogManager. When no sink is set, it writes to android.util.Log, and only in debug mode.
 * Each call prefixes the tag with EnhWeb_ and the current thread name, so lines can be grouped by
 * thread.
 */
package com.ellenia.enhancements.webview.log

import android.util.Log

import com.ellenia.enhancements.webview.log.manager.EnhWebLogManager
import com.wp.apm.evilMethod.core.AppMethodBeat

import app.valrotix.OfflineLogSink

object EnhWebLog {
    private const val DEFAULT_TAG = "EnhWeb_"
    @JvmStatic
    fun d(tag: String, content: String?) {
        AppMethodBeat.i(4837585)
        // Example: tag "Net" on thread "main" gives "EnhWeb_main-Net"; a null content becomes an
        // empty string for Log but reaches the sink unchanged.
        val _tag = Thread.currentThread().name + "-" + tag
        if (logger == null){
            if( EnhWebLogManager.instance.isDebug){
                Log.d(DEFAULT_TAG + _tag, content.orEmpty())
            }
        }else {
            logger!!.d(DEFAULT_TAG + _tag, content)
        }
        AppMethodBeat.o(4837585)
    }

    @JvmStatic
    fun e(tag: String, content: String?) {
        AppMethodBeat.i(4461999)
        val _tag = Thread.currentThread().name + "-" + tag
        if (logger == null){
            if( EnhWebLogManager.instance.isDebug){
                Log.e(DEFAULT_TAG + _tag, content.orEmpty())
            }
        }else {
            logger!!.e(DEFAULT_TAG + _tag, content)
        }
        AppMethodBeat.o(4461999)
    }

    /**
     * The sink is read fresh from the manager on every access, so a sink installed or removed
     * later applies from the next call.
     */
    private val logger: OfflineLogSink? get() {
        AppMethodBeat.i(2098254300)
        val logger = EnhWebLogManager.instance.logger
        AppMethodBeat.o(2098254300)
        return logger
    }

    @JvmStatic
    fun i(tag: String, content: String?) {
        AppMethodBeat.i(4781403)
        // Info uses three dashes, giving "EnhWeb_main---Net" for the same example.
        val _tag = Thread.currentThread().name + "---" + tag
        if (logger == null){
            if( EnhWebLogManager.instance.isDebug){
                Log.i(DEFAULT_TAG + _tag, content.orEmpty())
            }
        }else {
            logger!!.i(DEFAULT_TAG + _tag, content)
        }
        AppMethodBeat.o(4781403)
    }



    @JvmStatic
    fun e(tag: String, t: Throwable) {
        AppMethodBeat.i(4807906)
        val _tag = Thread.currentThread().name + "-" + tag
        if (logger == null){
            if( EnhWebLogManager.instance.isDebug){
                // Only the message reaches Log, not the stack trace, while the sink receives the
                // whole Throwable; exceptions thrown by Log are swallowed.
                try {
                    Log.e(DEFAULT_TAG + _tag, t.message.orEmpty())
                } catch (e: Exception) {
                    // logging failures are ignored
                }
            }
        }else {
            logger!!.e(DEFAULT_TAG + _tag, t)

        }

        AppMethodBeat.o(4807906)
    }


}
