package com.ellenia.wp.argus.common

import android.content.Context
import glog.android.Glog
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Finds the log files that an upload task asks for, by type and day: the offline glog writer's
 * file of the day, GNet's net log folder of the day (files/netlog/yyyy-MM-dd, zipped into
 * files/netlog/tmp for the upload), or the file that an external provider gives for its type.
 */
class FileReaderWrapper(
    private val context: Context,
    private val logInfoDtos: List<LogInfoDto>,
    private val glog: Glog,
) {
    enum class LogType(val text: String) {
        GLOG("glog"),
        NET_LOG("netlog"),
    }

    /**
     * Writes out what the glog writer still holds, when a task asks for a glog.
     */
    fun flush() {
        if (logInfoDtos.any { LogType.GLOG.text.equals(it.logType, true) }) {
            glog.close()
        }
    }

    /**
     * The files of the day of [epochSeconds], which the caller has shifted by the zone offset, so
     * the day is read in UTC. The first of the pair is why the day has no file, the second the
     * files found.
     */
    fun getArchivesOfDate(epochSeconds: Long, logType: String, sizeLimitBytes: Int): Pair<String?, List<String>?> {
        val date = Date(epochSeconds * 1000)
        return when {
            LogType.GLOG.text.equals(logType, true) -> {
                val file = glog.file
                val protoName = file.name.substringBeforeLast('-')
                val day = utcDay("yyyyMMdd", date)
                val archive = File(file.parentFile, "$protoName-$day.glog")
                if (archive.isFile) Pair(null, listOf(archive.path)) else Pair("no $protoName log of $day", null)
            }
            LogType.NET_LOG.text.equals(logType, true) -> {
                val day = utcDay("yyyy-MM-dd", date)
                val netLogDir = File(context.filesDir, "netlog")
                val logs = File(netLogDir, day).listFiles(NetLogFileFilter)
                if (logs.isNullOrEmpty()) {
                    Pair("no net log of $day", null)
                } else {
                    val zip = File(File(netLogDir, "tmp"), "$day.zip")
                    zip.parentFile?.mkdirs()
                    ZipOutputStream(FileOutputStream(zip)).use { out ->
                        for (log in logs) {
                            out.putNextEntry(ZipEntry(log.name))
                            log.inputStream().use { it.copyTo(out) }
                            out.closeEntry()
                        }
                    }
                    Pair(null, listOf(zip.path))
                }
            }
            else -> {
                val provider = ExternalFileProviderHolder.providerForTypes[logType]
                    ?: return Pair("no file provider of type $logType", null)
                val path = provider.getFilePath(epochSeconds, logType, sizeLimitBytes)
                if (path.isNullOrEmpty()) Pair("no $logType file of ${utcDay("yyyy-MM-dd", date)}", null) else Pair(null, listOf(path))
            }
        }
    }

    private fun utcDay(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}
