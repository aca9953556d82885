/*
 * ByteArrayOutputStream preallocated to a given size whose backing array can be read without
 * copying.
 */
package app.image3;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {

    // 直接返回内部缓冲区，不做拷贝
    @NonNull
    public synchronized byte[] getBuffer() {
        // Only the first size() bytes hold data, and growth replaces this array.
        return this.buf;
    }

    public ExposedByteStream(int size) {
        super(size);
    }
}
