/*
 * Checks free internal storage off the calling thread and reports a shortfall through a callback.
 */
package com.ellenia.wp.argus.android.utilities

import com.ellenia.wp.argus.android.schedule.GlobalTaskScheduler
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.foundation.Foundation
import com.wp.apm.evilMethod.core.AppMethodBeat

private const val TAG = "DiskInspector"

internal object DiskInspector {
    /**
     * Returns at once; the check and the callback run later on GlobalTaskScheduler, so the
     * callback must not assume the caller's thread.
     */
    fun inspectDiskSpace(
            diskThreshold: Long,
            insufficientCallback: (availableSize: Long) -> Unit) {
        AppMethodBeat.i(1895733682)
        GlobalTaskScheduler.schedule {
            AppMethodBeat.i(1426508828)
            val availableInternalStorageSize = Foundation.getWPFDevice().getAvailableInternalStorageSize()
            InternalLog.d(TAG," availableInternalStorageSize:${ArgusUtilities.toReadableSize(availableInternalStorageSize)}")
            // Strictly below: free space equal to diskThreshold does not trigger the callback.
            if (availableInternalStorageSize < diskThreshold) {
                insufficientCallback(availableInternalStorageSize)
            }
            AppMethodBeat.o(1426508828)
        }
        AppMethodBeat.o(1895733682)
    }

}
