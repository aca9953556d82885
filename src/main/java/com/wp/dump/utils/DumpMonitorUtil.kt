/*
 * Reports each dump stage as a count of 1 on the "memory_dump" counter, labelled by result_code.
 */
package com.wp.dump.utils

import android.text.TextUtils
import com.ellenia.wp.foundation.Foundation
import kotlin.jvm.JvmStatic

object DumpMonitorUtil {

    private const val DUMP_MEMORY_RESULT_EVENT_KEY = "memory_dump"

    private const val DUMP_MEMORY_RESULT_LABEL_KEY = "result_code"

    @JvmStatic
    fun upDumpMemResult2Monitor(dumpResult: String, extra: String) {
        // Empty labels are dropped; extra is passed on unchanged.
        if (TextUtils.isEmpty(dumpResult)) {
            return
        }
        val attribute = HashMap<String, String>(2)
        attribute[DUMP_MEMORY_RESULT_LABEL_KEY] = dumpResult
        Foundation.getUniLog().monitorCounter(DUMP_MEMORY_RESULT_EVENT_KEY, 1f, attribute, extra)
    }
}
