/*
 * Clears leftover log files once per process: the first deleteFile call checks two folders under
 * the app files dir and hands the deletion to GlobalTaskScheduler, and later calls do nothing.
 * netlog/tmp is removed whole, while glog only loses top-level files whose names contain
 * argus-performance or argus-online.
 */
package com.ellenia.wp.argus.android.utilities

import android.content.Context
import com.ellenia.wp.argus.android.schedule.GlobalTaskScheduler
import com.ellenia.wp.argus.common.InternalLog
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

internal object DeleteFiles {

    /**
     * Set by the first call even when neither folder exists, so deletion is never retried.
     */
    private val hasDelete = AtomicBoolean(false)

    private fun internalDeleteFile(dir: File) {
        AppMethodBeat.i(4827841)
        try {
            // A null listing, such as for a non-directory, skips the loop; subdirectories are
            // never touched.
            dir.listFiles()?.forEach { file ->
                val name = file.name
                if (file.isFile) {
                    if (name.contains("argus-performance") || name.contains("argus-online")) {
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(4827841)
    }

    fun deleteFile(context: Context) {
        AppMethodBeat.i(4561428)
        try {
            // Only one racing caller wins compareAndSet.
            if (hasDelete.compareAndSet(false, true)) {
                InternalLog.d("DeleteFiles","inter deleteFile")
                val glog = File(context.filesDir.absolutePath, "glog")
                val dir = File(File(context.filesDir, "netlog"), "tmp")
                if (dir.isDirectory){
                    GlobalTaskScheduler.schedule {
                        AppMethodBeat.i(4822703)
                        dir.deleteRecursively()
                        AppMethodBeat.o(4822703)
                    }
                }
                if (glog.exists()) {
                    GlobalTaskScheduler.schedule{
                        AppMethodBeat.i(999573008)
                        internalDeleteFile(glog)
                        AppMethodBeat.o(999573008)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(4561428)
    }
}
