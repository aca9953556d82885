package com.ellenia.wp.argus.android.utilities

import java.nio.charset.Charset
import java.util.Locale
import java.util.TimeZone
import okio.Buffer
import okio.ByteString

/**
 * Small helpers shared by the Argus channels.
 */
object ArgusUtilities {
    @JvmField
    val UTF_8: Charset = Charsets.UTF_8

    private val UTF_8_BOM = ByteString.decodeHex("efbbbf")
    private val UTF_16_BE_BOM = ByteString.decodeHex("feff")
    private val UTF_16_LE_BOM = ByteString.decodeHex("fffe")

    /**
     * Whether a device falls into a sample of rate percent: the device id picks one bucket of 100,
     * so a device is either always or never in the sample. A null rate samples nothing.
     */
    @JvmStatic
    fun isHitSample(deviceId: String?, rate: Int?): Boolean {
        if (rate == null || rate <= 0) return false
        if (rate >= 100) return true
        val bucket = Math.floorMod((deviceId ?: "").hashCode(), 100)
        return bucket < rate
    }

    /**
     * How far the device's time zone is ahead of UTC now, in milliseconds.
     */
    @JvmStatic
    val currentZoneOffset: Long
        get() = TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()

    /**
     * E.g. 512 gives "512B", 2048 gives "2.00KB", 3145728 gives "3.00MB".
     */
    @JvmStatic
    fun toReadableSize(bytes: Long): String = when {
        bytes < 1024 -> "${bytes}B"
        bytes < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", bytes / 1024.0)
        bytes < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024))
        else -> String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024 * 1024))
    }

    /**
     * The charset a byte order mark at the start of the buffer names (the mark is consumed), or
     * the given default.
     */
    @JvmStatic
    fun bomAwareCharset(buffer: Buffer, default: Charset): Charset = when {
        buffer.rangeEquals(0, UTF_8_BOM) -> {
            buffer.skip(UTF_8_BOM.size().toLong()); Charsets.UTF_8
        }
        buffer.rangeEquals(0, UTF_16_BE_BOM) -> {
            buffer.skip(UTF_16_BE_BOM.size().toLong()); Charsets.UTF_16BE
        }
        buffer.rangeEquals(0, UTF_16_LE_BOM) -> {
            buffer.skip(UTF_16_LE_BOM.size().toLong()); Charsets.UTF_16LE
        }
        else -> default
    }
}
