/*
 * Computes MD5 hex digests of files or streams, converts pixel values to dp, and extracts zip
 * archives into a directory. fileMd5 only opens the file and hands the stream to streamMd5, which
 * reads and closes it. unzipFile likewise validates and opens the archive, then delegates to
 * unzipStream. Failures are caught, printed and reported through the return value (an empty digest
 * or false) rather than thrown.
 */
package com.belrador.core.util

import android.content.res.Resources
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.zip.ZipInputStream
import okio.Okio

object Utilities {

    private const val TAG = "Utilities"

    /**
     * The stream opened here is closed by streamMd5. If opening fails, for example because the
     * file is missing, the error is logged and an empty result is returned.
     */
    fun fileMd5(file: File): String {
        val fileInputStream: FileInputStream
        return try {
            fileInputStream = FileInputStream(file)
            streamMd5(fileInputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            HRNLogger.error(TAG, "fileMd5 fail, error $e")
            ""
        }
    }

    /**
     * Uses the system display density, not an app context. For example, 300 px at density 2.0
     * gives 150.0 dp.
     */
    fun Int.px2dp(): Float {
        return this / Resources.getSystem().displayMetrics.density
    }

    /**
     * Reads the whole stream in DEFAULT_BUFFER_SIZE chunks. use closes the stream even when
     * reading throws, so callers must not reuse it afterwards.
     */
    fun streamMd5(inputStream: InputStream): String {
        return try {
            inputStream.use { stream ->
                val digest = MessageDigest.getInstance("MD5")
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesRead: Int

                // read returns -1 at end of stream. Only the first bytesRead bytes of a partial
                // last chunk are fed to the digest.
                while (stream.read(buffer).also { bytesRead = it } != -1) {
                    digest.update(buffer, 0, bytesRead)
                }

                // Each byte becomes two lowercase hex digits, so byte 0x0a gives "0a" and the
                // 16-byte MD5 gives 32 characters.
                digest.digest().joinToString("") {
                    String.format("%02x", it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            HRNLogger.error(TAG, "streamMD5 fail, error $e")
            ""
        }
    }

    fun unzipFile(source: File, targetDir: File): Boolean {
        // Only a non-empty regular file is accepted. A directory, a missing file or a zero-length
        // file returns false without reading.
        if (source.isFile && source.length() > 0) {
            val stream = try {
                FileInputStream(source)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            try {
                // use closes the file stream once unzipStream returns or throws.
                stream.use {
                    return unzipStream(it, targetDir)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else {
            return false
        }
    }

    fun unzipStream(source: InputStream, targetDir: File): Boolean {
        val stream = try {
            if (!targetDir.exists()) {
                targetDir.mkdirs()
            }
            ZipInputStream(source)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        try {
            // Closing the ZipInputStream also closes the caller's source stream.
            stream.use {
                var zipEntry = it.nextEntry
                while (zipEntry != null) {
                    // Entries with blank names are skipped entirely.
                    if (!zipEntry.name.isNullOrBlank()) {
                        val destFile = File(targetDir, zipEntry.name)
                        // 拒绝解压到目标目录之外的条目
                        val canonicalTarget = targetDir.canonicalPath
                        val canonicalDest = destFile.canonicalPath
                        // The separator suffix stops a sibling such as "out2" from passing as
                        // inside "out".
                        if (canonicalDest != canonicalTarget &&
                            !canonicalDest.startsWith(canonicalTarget + File.separator)
                        ) {
                            throw IOException("Invalid zip entry: ${zipEntry.name}")
                        }
                        if (zipEntry.isDirectory) {
                            if (!destFile.exists()) {
                                if (!destFile.mkdirs()) {
                                    throw IOException("Failed to create directory: ${destFile.absolutePath}")
                                }
                            }
                        } else {
                            // Parents are created here because an archive may list a file without
                            // a separate entry for its directory.
                            val parentFile = destFile.parentFile
                            parentFile?.let {
                                if (!it.exists()) {
                                    if (!it.mkdirs()) {
                                        throw IOException("Failed to create directory: ${it.absolutePath}")
                                    }
                                }
                            }
                            // The sink overwrites any existing file. The buffered source reads
                            // from the zip stream only up to the end of the current entry, and it
                            // is not closed, so the zip stream stays open for nextEntry.
                            Okio.sink(destFile)
                                .use { output ->
                                    Okio.buffer(Okio.source(it)).readAll(output)
                                }
                        }
                        it.closeEntry()
                    }
                    zipEntry = it.nextEntry
                }
            }
            // Reached only after every entry was read without an exception.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
