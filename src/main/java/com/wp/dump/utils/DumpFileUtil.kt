/*
 * Builds and cleans up dump files under the app's files directory in "memory/hprof-aly". Files are
 * named from the version prefix and a timestamp, as "<versionName>_<time>.hprof" or ".json". The
 * directory is resolved lazily, and isSpaceEnough checks its free space.
 */
package com.wp.dump.utils

import android.os.StatFs
import com.ellenia.wp.foundation.Foundation
import java.io.File
import kotlin.jvm.JvmStatic

object DumpFileUtil {

    /**
     * Becomes "" when the context or filesDir is null, which makes rootDir a relative path.
     */
    private var mRootPath = Foundation.getWPFApplication().applicationContext?.filesDir?.absolutePath ?: ""

    private var mPrefix: String = Foundation.getWPFApplication().versionName.run { this + "_" }

    /**
     * 1.2 × 1024 × 1024 = 1258291.2 bytes.
     */
    private const val MIN_SPACE = 1024.0 * 1024.0 * 1.2 // 1.2MB

    @JvmStatic
    fun clearHistoryFiles() {
        deleteFiles(hprofAnalysisDir.listFiles())
    }

    @JvmStatic
    fun createHprofAnalysisFile(time: Long): File {
        // mkdirs runs again because the lazy initialiser creates the directory only once.
        return File(hprofAnalysisDir, mPrefix + time + ".hprof").also { hprofAnalysisDir.mkdirs() }
    }

    @JvmStatic
    fun createJsonAnalysisFile(time: Long): File {
        return File(hprofAnalysisDir, mPrefix + time + ".json").also { hprofAnalysisDir.mkdirs() }
    }

    @JvmStatic
    fun deleteFilesByName(files: List<String?>) {
        files.forEach {
            File(it).delete()
        }
    }

    /**
     * Free bytes are the block size times the available block count, and they must strictly exceed
     * MIN_SPACE; for example, 4096 × 300 = 1228800 gives false.
     */
    @JvmStatic
    fun isSpaceEnough(): Boolean {
        val sf = StatFs(hprofAnalysisDir.canonicalPath)
        val blockSize = sf.blockSizeLong
        val blockCount = sf.availableBlocks

        return blockSize * blockCount > MIN_SPACE
    }

    fun deleteFiles(files: Array<File?>?) {
        files?.let {
            for (file in files) {
                file?.delete()
            }
        }
    }

    /**
     * mRootPath is read on first access only.
     */
    val rootDir: File by lazy {
        File(mRootPath)
    }

    @JvmStatic
    val hprofAnalysisDir: File by lazy {
        File(rootDir, "memory/hprof-aly").also { it.mkdirs() }
    }
}
