package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.File
import java.util.Locale

/**
 * The image formats a photo is sent to the page in, with their mime types.
 */
enum class ImageFormat(val mimeType: String, val compressFormat: Bitmap.CompressFormat) {
    JPEG("image/jpeg", Bitmap.CompressFormat.JPEG),
    PNG("image/png", Bitmap.CompressFormat.PNG),
    WEBP("image/webp", Bitmap.CompressFormat.WEBP)
}

/**
 * The format the file's content is in, read from its first bytes; null when it is none of them.
 */
fun File.imageFormat(): ImageFormat? {
    val head = ByteArray(12)
    val read = try {
        inputStream().use { it.read(head) }
    } catch (e: Exception) {
        return null
    }
    return when {
        read >= 3 && head[0] == 0xFF.toByte() && head[1] == 0xD8.toByte() && head[2] == 0xFF.toByte() -> ImageFormat.JPEG
        read >= 8 && head[0] == 0x89.toByte() && String(head, 1, 3, Charsets.US_ASCII) == "PNG" -> ImageFormat.PNG
        read >= 12 && String(head, 0, 4, Charsets.US_ASCII) == "RIFF" && String(head, 8, 4, Charsets.US_ASCII) == "WEBP" -> ImageFormat.WEBP
        else -> null
    }
}

/**
 * The file as a data url the page can show, e.g. "data:image/jpeg;base64,...".
 */
fun File.encodeImageBase64(format: ImageFormat): String =
    "data:${format.mimeType};base64," + Base64.encodeToString(readBytes(), Base64.NO_WRAP)

fun File.encodeMp4Base64(): String =
    "data:video/mp4;base64," + Base64.encodeToString(readBytes(), Base64.NO_WRAP)

fun String.asBase64toBitmap(flags: Int = Base64.DEFAULT): Bitmap? = try {
    val bytes = Base64.decode(this, flags)
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
} catch (e: IllegalArgumentException) {
    null
}

/**
 * A file of the same name in the app's cache, for a processed copy of this one.
 */
fun File.createCacheMirror(context: Context): File {
    val dir = File(context.cacheDir, "jsbridge_mirror")
    dir.mkdirs()
    return File(dir, name)
}

/**
 * Re-encodes the image as JPEG at the given quality into destFile (by default a file beside this
 * one); null when the file is no image or can not be written.
 */
fun File.compressImageFile(quality: Int = 80, destFile: File? = null): File? {
    val bitmap = BitmapFactory.decodeFile(absolutePath) ?: return null
    val target = destFile ?: File(parentFile, "${nameWithoutExtension}_compressed.jpg")
    return try {
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        target
    } catch (e: Exception) {
        WebLogger.online("compressImageFile: ${e.message}")
        null
    } finally {
        bitmap.recycle()
    }
}

fun compressImageFile(file: File, quality: Int = 80): File? = file.compressImageFile(quality)

private fun unitBytes(unit: String): Double = when (unit.uppercase(Locale.US)) {
    "B" -> 1.0
    "K", "KB" -> 1024.0
    "M", "MB" -> 1024.0 * 1024
    "G", "GB" -> 1024.0 * 1024 * 1024
    else -> throw IllegalArgumentException("unknown size unit: $unit")
}

/**
 * True when the file is no larger than size units (B, K, M or G).
 */
fun File.checkLimitSize(size: Double, unit: String): Boolean = length() <= size * unitBytes(unit)

@JvmName("checkFileLimitSize")
fun checkLimitSize(file: File, size: Double, unit: String): Boolean = file.checkLimitSize(size, unit)

/**
 * The file's size for logs, e.g. "1.50M".
 */
fun File.getSizeString(): String {
    val length = length().toDouble()
    return when {
        length >= unitBytes("G") -> String.format(Locale.US, "%.2fG", length / unitBytes("G"))
        length >= unitBytes("M") -> String.format(Locale.US, "%.2fM", length / unitBytes("M"))
        length >= unitBytes("K") -> String.format(Locale.US, "%.2fK", length / unitBytes("K"))
        else -> "${length.toLong()}B"
    }
}

/**
 * The file's length in bytes.
 */
fun getFileSize(file: File): Long = file.length()

@JvmName("fileSize")
fun File.getFileSize(): Long = length()

/**
 * The file's MD5 as 32 lower-case hex digits.
 */
fun getFileMD5(file: File): String {
    val digest = java.security.MessageDigest.getInstance("MD5")
    file.inputStream().use { input ->
        val buffer = ByteArray(8192)
        var read = input.read(buffer)
        while (read > 0) {
            digest.update(buffer, 0, read)
            read = input.read(buffer)
        }
    }
    return digest.digest().joinToString("") { String.format(Locale.US, "%02x", it) }
}

/**
 * Cuts the file into pieces of at most size units (B, K, M or G), written in order into
 * parentPath; null when there is no folder or a piece can't be written.
 */
fun getCutSectionFile(file: File, size: Double, unit: String, parentPath: String?): List<File>? {
    if (parentPath == null) return null
    val pieceBytes = (size * unitBytes(unit)).toInt()
    val pieces = ArrayList<File>()
    return try {
        file.inputStream().use { input ->
            val buffer = ByteArray(pieceBytes)
            var index = 0
            while (true) {
                var filled = 0
                while (filled < pieceBytes) {
                    val read = input.read(buffer, filled, pieceBytes - filled)
                    if (read < 0) break
                    filled += read
                }
                if (filled == 0) break
                val piece = File(parentPath, "${file.name}_$index")
                piece.outputStream().use { it.write(buffer, 0, filled) }
                pieces.add(piece)
                index++
                if (filled < pieceBytes) break
            }
        }
        pieces
    } catch (e: Exception) {
        WebLogger.online("getCutSectionFile: ${e.message}")
        null
    }
}
