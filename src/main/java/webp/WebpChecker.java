/*
 * Inspects raw bytes for the WebP container layout and lazily loads an optional decoder by
 * reflection. The ASCII tags are built once in the static block. Each check compares them at fixed
 * distances from offset: RIFF at 0, WEBP at 8, and the chunk tag at 12. The flag helpers read byte
 * offset+20 without a length check.
 */
package webp;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.UnsupportedEncodingException;

public class WebpChecker {
    public static final boolean FALSE_FLAG = false;
    public static final boolean TRUE_FLAG = true;
    public static final boolean supportsWebp;

    /**
     * Caches the reflective lookup result, including null; decoderLoaded records that the lookup
     * ran, so a failed lookup is not repeated.
     */
    public static WebpDecoder decoder;
    public static boolean decoderLoaded;

    public static final byte[] riffTag;
    public static final byte[] webpTag;
    public static final byte[] vp8Tag;
    public static final byte[] vp8lTag;
    public static final byte[] vp8xTag;

    static {
        AppMethodBeat.i(4584882);
        // isSupported returns true unconditionally, so supportsWebp is true.
        supportsWebp = isSupported();
        decoder = null;
        decoderLoaded = false;
        // If ASCII were unavailable, asciiBytes throws a RuntimeException here and class
        // initialization fails.
        riffTag = asciiBytes("RIFF");
        webpTag = asciiBytes("WEBP");
        vp8Tag = asciiBytes("VP8 ");
        vp8lTag = asciiBytes("VP8L");
        vp8xTag = asciiBytes("VP8X");
        AppMethodBeat.o(4584882);
    }

    public static WebpDecoder getDecoder() {
        AppMethodBeat.i(1699591690);
        if (decoderLoaded) {
            WebpDecoder webpDecoder = decoder;
            AppMethodBeat.o(1699591690);
            return webpDecoder;
        }
        WebpDecoder result = null;
        // Any Throwable, such as the class being absent or not implementing WebpDecoder, is
        // swallowed and leaves result null.
        try {
            result = (WebpDecoder) Class.forName("com.facebook.webpsupport.WebpBitmapFactoryImpl").newInstance();
        } catch (Throwable th) {
        }
        decoder = result;
        decoderLoaded = true;
        AppMethodBeat.o(1699591690);
        return result;
    }

    public static boolean isSupported() {
        AppMethodBeat.i(4534253);
        AppMethodBeat.o(4534253);
        return true;
    }

    public static boolean isWebpHeader(byte[] data, int offset, int length) {
        AppMethodBeat.i(4486341);
        // Requires at least 20 bytes; the four size bytes between RIFF and WEBP are not inspected,
        // so any size value passes.
        boolean isWebp = length >= 20 && startsWithAt(data, offset, riffTag) && startsWithAt(data, offset + 8, webpTag);
        AppMethodBeat.o(4486341);
        return isWebp;
    }

    public static boolean isExtendedHeader(byte[] data, int offset, int length) {
        boolean extended = true;
        AppMethodBeat.i(4536732);
        // 21 bytes are needed to reach the flag byte at offset+20 that hasAlpha and isAnimated
        // read.
        if (length < 21 || !startsWithAt(data, offset + 12, vp8xTag)) {
            extended = false;
        }
        AppMethodBeat.o(4536732);
        return extended;
    }

    public static boolean hasAlpha(byte[] data, int offset) {
        AppMethodBeat.i(4506952);
        // The flag byte is read even when the tag check fails, so data must hold at least
        // offset+21 bytes. With flags 0x12, both hasAlpha and isAnimated return true.
        boolean isExtended = startsWithAt(data, offset + 12, vp8xTag);
        // byte 20 holds the VP8X feature flags; 0x10 marks alpha
        int flags = data[offset + 20] & 16;
        boolean alpha = isExtended && flags == 16;
        AppMethodBeat.o(4506952);
        return alpha;
    }

    public static boolean isAnimated(byte[] data, int offset) {
        AppMethodBeat.i(4530094);
        // Same precondition as hasAlpha: offset+20 must lie inside data.
        boolean isExtended = startsWithAt(data, offset + 12, vp8xTag);
        // byte 20 holds the VP8X feature flags; 0x02 marks animation
        int flags = data[offset + 20] & 2;
        boolean animated = isExtended && flags == 2;
        AppMethodBeat.o(4530094);
        return animated;
    }

    /**
     * A VP8 tag with a trailing space marks a lossy simple-format chunk.
     */
    public static boolean isVp8Chunk(byte[] data, int offset) {
        AppMethodBeat.i(4595768);
        boolean startsWithAt = startsWithAt(data, offset + 12, vp8Tag);
        AppMethodBeat.o(4595768);
        return startsWithAt;
    }

    /**
     * A VP8L tag marks a lossless chunk.
     */
    public static boolean isVp8lChunk(byte[] data, int offset) {
        AppMethodBeat.i(1125913143);
        boolean startsWithAt = startsWithAt(data, offset + 12, vp8lTag);
        AppMethodBeat.o(1125913143);
        return startsWithAt;
    }

    public static boolean startsWithAt(byte[] data, int offset, byte[] prefix) {
        // Rejects nulls and prefixes that would run past the end. Example: a 12-byte array, offset
        // 8 and a 4-byte prefix gives 12, not above 12, so bytes 8 to 11 are compared.
        if (prefix == null || data == null || prefix.length + offset > data.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i + offset] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public static byte[] asciiBytes(String text) {
        AppMethodBeat.i(4799368);
        try {
            byte[] bytes = text.getBytes("ASCII");
            AppMethodBeat.o(4799368);
            return bytes;
        } catch (UnsupportedEncodingException e) {
            RuntimeException runtimeException = new RuntimeException("ASCII not found!", e);
            AppMethodBeat.o(4799368);
            throw runtimeException;
        }
    }
}
