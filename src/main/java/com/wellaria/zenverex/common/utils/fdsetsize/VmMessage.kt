/*
 * Reads the app's own open file descriptors from /proc/self/fd and, once there are more than
 * skipSize, logs where each one points in pages of limit entries, followed by /proc/self/status
 * and Java heap figures. Every line goes to both HllLog.e and HllLog.eOnline under TAG_FD_STATUS.
 * tag counts these dumps and labels each page so the pages of one dump can be matched. It is
 * incremented only after the pages are written, so the first dump's pages carry 0.
 */
package com.wellaria.zenverex.common.utils.fdsetsize

import android.system.Os
import androidx.annotation.WorkerThread
import com.wellaria.zenverex.common.log.HllLog
import java.io.File

object VmMessage {
    val skipSize = 819.2
    val limit = 100

    var tag = 0
    var TAG_FD_STATUS = "fd_status"

    private fun sublist(dataList: List<String>) {
        val size = dataList.size
        // page always counts one more than the full pages, for example 250 entries gives page 3
        // with the last slice from 200 to 250. For 300 entries isWhole makes the fourth, empty
        // page break off.
        val page = size / limit + 1
        val isWhole = size % limit == 0
        for (index in 0 until page) {
            if (index == page - 1 && isWhole) {
                break
            }
            val list =
                if (index == page - 1) dataList.subList(limit * index, size) else dataList.subList(
                    limit * index,
                    limit * (index + 1)
                )
            HllLog.e(TAG_FD_STATUS, "tagId $tag & ${index + 1} \n $list")
            HllLog.eOnline(TAG_FD_STATUS, "tagId $tag & ${index + 1} \n $list")
        }
    }

    @WorkerThread
    fun dumpFd() {
        // Whether listFiles throws or returns null, the result is an empty list, so nothing is
        // logged.
        val files = runCatching { File("/proc/self/fd").listFiles() }
            .getOrElse { emptyArray() }
            ?.toList() ?: emptyList()

        // An unreadable link becomes a placeholder text, so the list size still equals the
        // descriptor count.
        val fdInfos = files.map { file ->
            runCatching { Os.readlink(file.path) }
                .getOrElse { "failed to read link ${file.path}" }
        }

        // Comparing the count with 819.2 means a dump starts at 820 descriptors or more.
        if (fdInfos.size > skipSize) {
            sublist(fdInfos)
            tag++
            dumpVmStatus()
            dumpMemory()
        }
    }

    @WorkerThread
    fun dumpMemory() {
        // java堆最大可用内存
        val maxMemory = Runtime.getRuntime().maxMemory()
        val totalMemory = Runtime.getRuntime().totalMemory()
        val freeMemory = Runtime.getRuntime().freeMemory()
        val dalvikUsed: Long = totalMemory - freeMemory
        HllLog.eOnline(TAG_FD_STATUS, "maxMemory is $maxMemory dalvikUsed is $dalvikUsed ")
        HllLog.e(TAG_FD_STATUS, "maxMemory is $maxMemory dalvikUsed is $dalvikUsed ")
    }

    @WorkerThread
    fun dumpVmStatus() {
        // If reading fails, the exception leaves dumpFd and dumpMemory is not reached.
        val status = File("/proc/self/status").readText()
        HllLog.eOnline(TAG_FD_STATUS, "dumpVmStatus：${status}")
        HllLog.e(TAG_FD_STATUS, status)
    }
}
