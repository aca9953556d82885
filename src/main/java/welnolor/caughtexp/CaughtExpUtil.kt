/*
 * Checks whether there is enough heap, enough internal storage and a small enough backlog of
 * caught files to go on collecting, and archives a file or folder tree into one zip file.
 * checkResourceEnough reads heap figures from Runtime, free storage from Foundation's device info,
 * and the total size of CrashFileManager's caught files and folders. Each figure is cut to whole
 * megabytes by integer division. zipFolder owns the output stream, and zipFiles walks the tree
 * depth first, writing each regular file and each empty folder as an entry. Every return path
 * calls AppMethodBeat.o with the same number its method passed to AppMethodBeat.i.
 */
package welnolor.caughtexp

import com.ellenia.wp.foundation.Foundation
import com.wp.apm.evilMethod.core.AppMethodBeat
import welnolor.CrashFileManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object CaughtExpUtil {
    private const val TAG = "HadesCrash.CaughtExpUtil"
    /**
     * Bytes in one megabyte (1,048,576); dividing by it truncates, so 1.9 MB counts as 1.
     */
    private const val M = 1024 * 1024

    /**
     * Headroom is the maximum heap minus the heap in use (total minus free). For example, max
     * 256M, total 64M and free 16M give 48M used and 208M available.
     */
    private fun getAvailableMemoryByM(): Long {
        AppMethodBeat.i(4855138)
        val runtime = Runtime.getRuntime()
        val usedMemory = runtime.totalMemory() - runtime.freeMemory()
        val availableMemory = runtime.maxMemory() - usedMemory
        val tmp = availableMemory / M
        AppMethodBeat.o(4855138)
        return tmp
    }

    /**
     * Null or empty lists add nothing; the byte total is truncated to whole megabytes only at the
     * end.
     */
    private fun getCaughtFileSizeByM(): Long {
        AppMethodBeat.i(4847379)
        var size: Long = 0
        val files = CrashFileManager.getInstance().caughtFiles
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                size += file.length()
            }
        }

        val dirs = CrashFileManager.getInstance().caughtDirs
        if (dirs != null && dirs.isNotEmpty()) {
            for (dir in dirs) {
                // walkTopDown also yields the folder itself and its subfolders, so only regular
                // files are counted; nested files at any depth are included.
                size += dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
            }
        }

        val tmp = size / M
        AppMethodBeat.o(4847379)
        return tmp
    }

    /**
     * Stops at the first failing check. Exactly 16M of heap passes, and so does a backlog of
     * 50.9M, since it truncates to 50 and only values above 50 fail.
     */
    fun checkResourceEnough(): Boolean {
        AppMethodBeat.i(488931788)

        val minMemory = 16 //M
        val minStorage = 500 //M
        val maxCaughtSize = 50 //M

        val memory = getAvailableMemoryByM()
        if (memory < minMemory) {
            AppMethodBeat.o(488931788)
            return false
        }

        // Uses the same M divisor, so the 500 threshold is compared in whole units after
        // truncation.
        val storage = Foundation.getWPFDevice().availableInternalStorageSize / M
        if (storage < minStorage) {
            AppMethodBeat.o(488931788)
            return false
        }

        val size = getCaughtFileSizeByM()
        if (size > maxCaughtSize) {
            AppMethodBeat.o(488931788)
            return false
        }

        AppMethodBeat.o(488931788)
        return true
    }

    /**
     * The source path is split into its parent folder plus its own name, so that zipFiles can
     * rebuild each path on disk. finish is called before close, and close runs in finally even if
     * zipping throws.
     */
    @Throws(Exception::class)
    fun zipFolder(srcFileString: String?, zipFileString: String?, bufferLength: Int) {
        AppMethodBeat.i(774319744)
        val outZip = ZipOutputStream(FileOutputStream(zipFileString))
        try {
            val file = File(srcFileString)
            val folderString = file.parent + File.separator
            val fileString = file.name
            zipFiles(folderString, fileString, outZip, bufferLength)
            outZip.finish()
        } finally {
            outZip.close()
        }
        AppMethodBeat.o(774319744)
    }

    /**
     * 压缩文件和文件夹
     * @param fileString 压缩的文件或文件夹名称
     * @param zipOutputSteam 压缩，如果是文件夹，则使用递归，如果是文件，则直接压缩
     */
    @Throws(Exception::class)
    private fun zipFiles(folderString: String, fileString: String, zipOutputSteam: ZipOutputStream?, bufferLen: Int) {
        AppMethodBeat.i(4455459)
        if (zipOutputSteam == null) {
            AppMethodBeat.o(4455459)
            return
        }
        // folderString always ends with a separator, so plain concatenation gives the full path.
        val file = File(folderString + fileString)
        if (file.isFile) {
            // The entry takes only the bare file name; the folder path built up so far is used
            // only to find the file on disk.
            val zipEntry = ZipEntry(fileString)
            val inputStream = FileInputStream(file)
            try {
                zipOutputSteam.putNextEntry(zipEntry)
                // bufferLen must be greater than zero; with a zero-length buffer read returns 0,
                // never -1, and the loop does not end.
                val buffer = ByteArray(bufferLen)
                var len: Int
                while (true) {
                    len = inputStream.read(buffer)
                    if (len == -1) break
                    zipOutputSteam.write(buffer, 0, len)
                }
            } finally {
                inputStream.close()
            }
            zipOutputSteam.closeEntry()
        } else {
            val fileList = file.list()
            // 如果文件夹为空则添加进压缩包
            if (fileList.isEmpty()) {
                // The trailing separator marks the entry as a directory, so an empty folder still
                // appears in the archive.
                val zipEntry = ZipEntry(fileString + File.separator)
                zipOutputSteam.putNextEntry(zipEntry)
                zipOutputSteam.closeEntry()
            }
            // 如果有子文件遍历子文件
            for (s in fileList) {
                // Each child is visited with the current folder added to the path prefix.
                zipFiles(folderString + fileString + "/", s, zipOutputSteam, bufferLen)
            }
        }
        AppMethodBeat.o(4455459)
    }
}
