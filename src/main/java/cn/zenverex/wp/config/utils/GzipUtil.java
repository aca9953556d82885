/*
 * Compresses strings into gzip bytes and decompresses gzip bytes back into strings, all in memory,
 * with a check of the two-byte gzip header. Failures are logged through Logger rather than thrown,
 * and decompression then returns null.
 */
package cn.zenverex.wp.config.utils;

import cn.zenverex.wp.config.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class GzipUtil {

    public static final String GZIP_ENCODE_UTF_8 = "UTF-8";

    public static final String GZIP_ENCODE_ISO_8859_1 = "ISO-8859-1";


    /**
     * 数据压缩
     */
    public static byte[] compress(String str, String gzipEncode) {
        // Null or empty input yields null rather than an empty gzip stream.
        if (str == null || str.length() == 0) {
            return null;
        }
        // close() must run before toByteArray() because it finishes the stream and writes the gzip
        // trailer; after an IOException the bytes written so far are returned.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        java.util.zip.GZIPOutputStream gzip;
        try {
            gzip = new java.util.zip.GZIPOutputStream(out);
            gzip.write(str.getBytes(gzipEncode));
            gzip.close();
        } catch (IOException e) {
            Logger.e("gzip compress error.", e);
        }
        return out.toByteArray();
    }

    /**
     * 数据解压缩
     */
    public static String unCompressToString(byte[] str) {
        return unCompressToString(str, GZIP_ENCODE_UTF_8);
    }

    public static String unCompressToString(String str, String gzipEncode) {
        String s;
        try {
            // The string is turned back into bytes with the given charset. ISO-8859-1, for
            // example, maps each char 0..255 to one byte. The result is always decoded as UTF-8,
            // and a null string or unknown charset gives null.
            s = unCompressToString(str.getBytes(gzipEncode), GZIP_ENCODE_UTF_8);
        } catch (Exception e) {
            Logger.e("gzip unCompressToString error Exception", e);
            return null;
        }

        return s;
    }

    /**
     * 数据解压缩
     */
    public static String unCompressToString(byte[] data, String gzipEncode) {
        if (data == null || data.length == 0) {
            return null;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(data);
        java.util.zip.GZIPInputStream gunzip = null;
        String decompressed = null;
        try {
            gunzip = new java.util.zip.GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            // read returns -1 at end of stream, so chunks of up to 256 bytes are copied until
            // then.
            while ((n = gunzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            decompressed = out.toString(gzipEncode);
        } catch (IOException e) {
            Logger.e("gzip uncompressToString error IOException", e);
        } catch (Exception e) {
            Logger.e("gzip uncompressToString error Exception", e);
        } finally {
            try {
                out.close();
                in.close();
                if (gunzip != null) {
                    gunzip.close();
                }
            } catch (Exception e) {
            }
        }
        return decompressed;
    }

    public static boolean isGzip(byte[] bytes) {
        // Needs at least two bytes. The second byte is masked to 0..255 before the OR, since &
        // binds tighter than |, so 0x1f, 0x8b gives 0x1f00 | 0x8b = 0x1f8b.
        int head = ((bytes[0] << 8) | bytes[1] & 0xFF);
        // gzip header bytes 0x1f 0x8b read big-endian
        return head == 0x1f8b;
    }
}
