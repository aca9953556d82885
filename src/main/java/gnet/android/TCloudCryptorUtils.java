/*
 * Converts between byte arrays and uppercase hexadecimal text for the cryptor classes. hex2Str
 * emits two characters per byte, and string2Hex parses pairs back through char2int, accepting
 * either letter case. Both return null for null or empty input instead of throwing, and string2Hex
 * also returns null for odd-length input.
 */
package gnet.android;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.jetbrains.annotations.Nullable;

final class TCloudCryptorUtils {

    private TCloudCryptorUtils() {
    }

    private static final char[] HEX_TABLE= {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Maps one hex digit to a value from 0 to 15, for example 'c' or 'C' to 12. Any other
     * character throws IllegalArgumentException.
     */
    private static int char2int(char ch) {
        AppMethodBeat.i(4553959);
        if (ch >= '0' && ch <= '9') {
            int digit = ch - '0';
            AppMethodBeat.o(4553959);
            return digit;
        } else if (ch >= 'A' && ch <= 'F') {
            int upper = (ch - 'A') + 10;
            AppMethodBeat.o(4553959);
            return upper;
        } else if (ch < 'a' || ch > 'f') {
            IllegalArgumentException e = new IllegalArgumentException("Invalid input char [" + ch + "]");
            AppMethodBeat.o(4553959);
            throw e;
        } else {
            int lower = (ch - 'a') + 10;
            AppMethodBeat.o(4553959);
            return lower;
        }
    }

    public static @Nullable String hex2Str(@Nullable byte[] bytes) {
        AppMethodBeat.i(4485485);
        if (bytes == null || bytes.length == 0) {
            AppMethodBeat.o(4485485);
            return null;
        }
        int length = bytes.length;
        char[] chars = new char[length * 2];
        for (int i = 0; i < length; i++) {
            int offset = i * 2;
            // Masking with 240 before shifting takes the high nibble without sign extension. Byte
            // -1 (0xFF) gives 15 for both nibbles, so the output is "FF".
            chars[offset] = HEX_TABLE[(bytes[i] & 240) >> 4];
            chars[offset + 1] = HEX_TABLE[bytes[i] & 15];
        }
        String hex = new String(chars);
        AppMethodBeat.o(4485485);
        return hex;
    }

    public static @Nullable byte[] string2Hex(@Nullable String hex) {
        AppMethodBeat.i(4500511);
        if (hex == null) {
            AppMethodBeat.o(4500511);
            return null;
        }
        int length = hex.length();
        if (length == 0 || length % 2 != 0) {
            AppMethodBeat.o(4500511);
            return null;
        }
        int size = length / 2;
        byte[] bytes = new byte[size];
        for (int offset = 0; offset < length; offset += 2) {
            // Example: "3f" gives 3 << 4 | 15 = 63. The byte cast turns values from 128 to 255
            // into negatives, so "FF" gives -1.
            bytes[offset / 2] = (byte) (char2int(hex.charAt(offset)) << 4 | char2int(hex.charAt(offset + 1)));
        }
        AppMethodBeat.o(4500511);
        return bytes;
    }

}
