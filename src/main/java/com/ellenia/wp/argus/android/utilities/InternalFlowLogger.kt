/*
 * Writes flow messages at INFO level to the offline Argus logger, doing nothing if that logger is
 * absent.
 */
package com.ellenia.wp.argus.android.utilities

import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.logger.LoggerManager
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * @Description 流程日志打印类（输出格式跟现有的Argus日志保持一致）
 */
internal object InternalFlowLogger {
    fun log(tag: String, message: String) {
        AppMethodBeat.i(4844361)
        // An empty tag or message logs nothing.
        if (tag.isEmpty() || message.isEmpty()) {
            AppMethodBeat.o(4844361)
            return
        }
        Argus.getOfflineLogger()?.log2Self(
            Level.INFO,
            tag,
            if (message.length > 12288) {
                message.substring(0, 12288)
            } else {
                message
            },
            null,
            LoggerManager.LoggerType.Offline
        )
        AppMethodBeat.o(4844361)
    }
}
