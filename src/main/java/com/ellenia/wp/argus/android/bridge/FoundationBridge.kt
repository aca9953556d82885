/*
 * Connects Foundation's logging to Argus by registering an ArgusILogger with Foundation's log. The
 * logger sends each message to Argus's online or offline logger and passes upload requests on to
 * Argus.
 */
package com.ellenia.wp.argus.android.bridge

import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.foundation.Foundation
import com.ellenia.wp.foundation.log.WPFLogLevel
import com.ellenia.wp.foundation.log.WPFLogType
import com.ellenia.wp.foundation.log.impl.ArgusILogger

object FoundationBridge {

    /**
     * 设置 Argus 给 Foundation 的落日志桥接
     */
    fun setBridge(){
        // A new anonymous logger is built on every call.
        Foundation.getLog().setArgusBridge(object : ArgusILogger{
            override fun log(
                wpfLogType: WPFLogType,
                level: WPFLogLevel,
                tag: String,
                msg: String
            ) {
                // Only ONLINE goes to the online logger; every other type goes to the offline one.
                // The level is mapped through its numeric value. If the chosen logger is null, the
                // safe call drops the message without any error.
                if(wpfLogType == WPFLogType.ONLINE){
                    Argus.onlineLogger?.log2Self(
                        Level.fromValue(level.value),
                        tag, msg
                    )
                }else{
                    Argus.offlineLogger?.log2Self(
                        Level.fromValue(level.value),
                        tag, msg
                    )
                }
            }

            override fun queryTaskThenUploadOfflineLog() {
                Argus.queryTaskThenUploadOfflineLog()
            }
        })
    }
}
