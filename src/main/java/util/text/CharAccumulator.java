/*
 * Collects characters into an array whose size is fixed at construction and returns the stored
 * prefix as a String. clear only resets the count, so old characters stay in the array until they
 * are overwritten.
 */
package util.text;

import com.wp.apm.evilMethod.core.AppMethodBeat;

//固定容量的字符缓冲，写满后丢弃新字符
public class CharAccumulator {
    public char[] buffer;
    public int count;

    public CharAccumulator(int maxLength) {
        AppMethodBeat.i(4798181);
        this.buffer = new char[maxLength];
        AppMethodBeat.o(4798181);
    }

    public void append(char c) {
        // One slot is never used: with maxLength 4 at most 3 characters are kept, and maxLength 0
        // or 1 keeps none.
        if (count < buffer.length - 1) {
            buffer[count++] = c;
        }
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4503790);
        String str = new String(buffer, 0, count);
        AppMethodBeat.o(4503790);
        return str;
    }

    public int getLength() {
        return count;
    }

    public void clear() {
        count = 0;
    }

}
