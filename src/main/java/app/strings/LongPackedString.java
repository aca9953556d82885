package app.strings;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * 混洗字符串
 */
public class LongPackedString {
    public final long data[];

    /**
     * data[0] is the seed and each later element carries 8 bytes. At least one element is
     * required.
     */
    public LongPackedString(long data[]) {
        this.data = data.clone();
        this.data[0] = data[0];
    }

    /**
     * Writes the low byte first and stops at the end of buf, so at most 8 bytes are written.
     */
    public static void writeLong(long l, byte[] buf, int off) {
        for (int i = off, end = Math.min(buf.length, off + 8); i < end; i++, l >>= 8) {
            buf[i] = (byte) l;
        }
    }

    @Override
    public String toString() {
        // Three longs give 16 bytes. Each long after the seed is XORed with the next value from
        // the seeded Random.
        byte buf[] = new byte[(data.length - 1) * 8];
        Random r = new Random(data[0]);
        for (int i = 1; i < data.length; i++) {
            writeLong(r.nextLong() ^ data[i], buf, (i - 1) * 8);
        }
        String s;
        try {
            s = new String(buf, charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        // The text is cut at the first NUL character, which lets short strings fill the last long.
        int pos = s.indexOf(0);
        return -1 == pos ? s : s.substring(0, pos);
    }

    public static final String charsetName = new String(new char[]{'U', 'T', 'F', '8',});
    public static final Random random = new SecureRandom();
}
