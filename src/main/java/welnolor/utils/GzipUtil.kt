/*
 * Converts strings to and from gzip. compressToByteArray encodes a string with a charset and gzips
 * it. unCompressToString inflates the bytes and decodes them. compressToString turns the
 * compressed bytes into a String through ISO-8859-1, so each byte becomes exactly one char. The
 * one-argument overloads use UTF-8. Stream failures are logged through HadesCrash.logger instead
 * of being thrown.
 */
package welnolor.utils

import com.wp.apm.evilMethod.core.AppMethodBeat

import welnolor.HadesCrash

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GzipUtil {

    val GZIP_ENCODE_UTF_8 = "UTF-8"
    val GZIP_ENCODE_ISO_8859_1 = "ISO-8859-1"

    /**
     * data must hold at least two bytes, or indexing throws. The first byte fills the high half,
     * so 0x1F followed by 0x8B gives 0x1F8B.
     */
    fun isGzip(data: ByteArray): Boolean {
        AppMethodBeat.i(4363857)
        var result = false
        // GZIP magic number 0x1F8B, read as unsigned bytes
        val head = ((data[0].toInt() and 0xFF) shl 8) or (data[1].toInt() and 0xFF)
        if (head == 0x1F8B) {
            result = true
        }
        AppMethodBeat.o(4363857)
        return result
    }

    fun compressToByteArray(str: String?) {
        AppMethodBeat.i(4453004)
        compressToByteArray(str, GZIP_ENCODE_UTF_8)
        AppMethodBeat.o(4453004)
    }

    /**
     * A null or empty str returns null. Otherwise it returns whatever the buffer holds after the
     * gzip stream is closed.
     */
    fun compressToByteArray(str: String?, encoding: String?): ByteArray? {
        AppMethodBeat.i(4511853)
        var out: ByteArrayOutputStream? = null
        var outZip: OutputStream? = null
        if (str != null && str!!.length > 0) {
            out = ByteArrayOutputStream()
            try {
                outZip = GZIPOutputStream(out) as OutputStream
                outZip.write(str!!.toByteArray(Charset.forName(encoding!!)))
                // Closing writes the remaining deflate data and the gzip trailer into out. Without
                // it, the returned bytes would be truncated.
                outZip!!.close()
            } catch (e: IOException) {
                HadesCrash.logger.e("HadesCrash", e.message, e)
            }
        }
        val bytes = if (out != null) out!!.toByteArray() else null
        AppMethodBeat.o(4511853)
        return bytes
    }

    fun unCompressToString(bytes: ByteArray?): String? {
        AppMethodBeat.i(4793341)
        val str = unCompressToString(bytes, GZIP_ENCODE_UTF_8)
        AppMethodBeat.o(4793341)
        return str
    }

    /**
     * Null or empty input returns null before any stream is opened. Any failure while inflating or
     * decoding is logged, and null is returned.
     */
    fun unCompressToString(bytes: ByteArray?, encoding: String?): String? {
        AppMethodBeat.i(61724379)
        var byteArray: ByteArrayOutputStream? = null
        var switchIn: GZIPInputStream? = null
        var inputStream: ByteArrayInputStream? = null
        var resultString: String? = null
        var buffer: ByteArray
        try {
            if (bytes == null || bytes.size == 0) {
                AppMethodBeat.o(61724379)
                return resultString
            }
            byteArray = ByteArrayOutputStream()
            inputStream = ByteArrayInputStream(bytes)
            switchIn = GZIPInputStream(inputStream)
            buffer = ByteArray(256)
            var n: Int
            // read returns -1 only at the end of the stream, so each chunk of up to 256 bytes is
            // appended until then.
            while (switchIn.read(buffer).also { n = it } >= 0) {
                byteArray!!.write(buffer, 0, n)
            }
            resultString = byteArray!!.toString(encoding)
        } catch (e: IOException) {
            HadesCrash.logger.e("HadesCrash", e.message, e)
        } catch (e: Exception) {
            HadesCrash.logger.e("HadesCrash", e.message, e)
        } finally {
            try {
                byteArray?.close()
                inputStream?.close()
                switchIn?.close()
            } catch (e: Exception) {
                // close failures are ignored
            }

        }
        AppMethodBeat.o(61724379)
        return resultString
    }

    fun compressToString(str: String?): String? {
        AppMethodBeat.i(4598008)
        val result = compressToString(str, GZIP_ENCODE_UTF_8)
        AppMethodBeat.o(4598008)
        return result
    }

    /**
     * The chars of str are turned back into bytes with encoding, and the inflated text is always
     * decoded as UTF-8. Passing ISO-8859-1 reverses compressToString, so compressToString("a") fed
     * back here gives "a".
     */
    fun unCompressToString(str: String, encoding: String?): String? {
        AppMethodBeat.i(1478834198)
        var result: String? = null
        try {
            result = unCompressToString(str.toByteArray(Charset.forName(encoding!!)), GZIP_ENCODE_UTF_8)
        } catch (e: Exception) {
            HadesCrash.logger.e("HadesCrash", e.message, e)
        }

        AppMethodBeat.o(1478834198)
        return result
    }

    /**
     * Both arguments go straight to compressToByteArray, so a null or empty str gives null here
     * too.
     */
    fun compressToString(str: String?, encoding: String?): String? {
        AppMethodBeat.i(4467384)
        val byteArray = compressToByteArray(str, encoding)
        // The compressed bytes are mapped one-to-one to chars as ISO-8859-1, whatever encoding was.
        val result = if (byteArray != null) String(byteArray!!, Charset.forName(GZIP_ENCODE_ISO_8859_1)) else null
        AppMethodBeat.o(4467384)
        return result
    }

}
