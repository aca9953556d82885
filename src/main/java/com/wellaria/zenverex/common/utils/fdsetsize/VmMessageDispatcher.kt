/*
 * Starts an IO-thread coroutine that calls VmMessage.dumpFd every skipTime milliseconds while
 * active. The scope is not kept, so each dispatcherDumper call starts another independent loop.
 */
package com.wellaria.zenverex.common.utils.fdsetsize

import com.wellaria.zenverex.common.log.HllLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object VmMessageDispatcher {
    val skipTime = 10 * 60 * 1000

    fun dispatcherDumper() {
        HllLog.eOnline(VmMessage.TAG_FD_STATUS, "dispatcherDumper")
        CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                // runCatching keeps a failed dump from ending the loop.
                runCatching { VmMessage.dumpFd() }
                delay(skipTime.toLong())
            }
        }
    }
}
