/*
 * Starts heap analysis of a dump file through HeapAnalysisService, but only when the file exists
 * and is not empty. Otherwise this code does nothing and never calls the callback. Errors thrown
 * while starting the service are logged and not rethrown.
 */
package com.wp.dump.analysis

import log.LogHelper
import android.content.Context
import java.io.File

object AnalysisHprof {
    fun analysis(
        context: Context,
        dumpType: Int,
        dumpReason: String,
        bigObjThreshold: Int,
        hprofFile: File,
        callback: AnalysisReceiver.ResultCallBack
    ) {
        if (hprofFile.exists() && hprofFile.length() > 0) {
            try {
                HeapAnalysisService.startAnalysisService(context,dumpType, dumpReason, bigObjThreshold, hprofFile.canonicalPath, callback)
            } catch (t: Throwable) {
                LogHelper.error(TAG, "analysis Exception " + t.message)
            }
        }
    }
}
