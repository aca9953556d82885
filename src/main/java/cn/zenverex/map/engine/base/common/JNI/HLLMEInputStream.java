/*
 * Exposes a native byte stream as a java.io.InputStream, holding a retained native reference from
 * construction until close or finalization releases it. Reads and skips go through native calls,
 * with reads copied out of a direct ByteBuffer. A negative native result becomes an IOException,
 * and a zero result from a read is reported as end of stream.
 */
package cn.zenverex.map.engine.base.common.JNI;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class HLLMEInputStream extends InputStream {

    /**
     * Zero means no native stream is held. close and finalize both test it, so the reference is
     * released at most once.
     */
    private long mNativeContext = 0;

    private HLLMEInputStream() {

    }

    public HLLMEInputStream(long streamRef) {
        super();
        mNativeContext = HLLMEJNICaller.objectRetain(streamRef);
    }

    @Override
    public int available() throws IOException {
        // The native side reports only whether data is ready, so the count is 1 or 0 rather than a
        // byte total.
        if (this.nativeAvailable(mNativeContext)) {
            return 0x01;
        }
        return 0x00;
    }

    @Override
    public void close() throws IOException {
        if (mNativeContext != 0) {
            HLLMEJNICaller.objectRelease(mNativeContext);
        }
        mNativeContext = 0;
    }

    @Override
    public void finalize() throws Throwable {
        if (mNativeContext != 0) {
            HLLMEJNICaller.objectRelease(mNativeContext);
        }
        mNativeContext = 0;
        super.finalize();
    }

    @Override
    public int read() throws IOException {
        // A new direct buffer is allocated on every call, so native code gets memory it can
        // address.
        ByteBuffer buf = ByteBuffer.allocateDirect(1);
        int actual = this.nativeRead(mNativeContext ,buf);
        if (actual < 0) {
            throw new IOException("native return error");
        } else if (actual == 0) {
            return -1;
        }
        buf.limit(actual);
        // Return the byte as 0..255 so that -1 only signals end of stream
        return buf.get() & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        if (buffer == null || byteCount <= 0) {
            return 0;
        }
        // The buffer's capacity caps the native read at byteCount bytes. Only the first actual
        // bytes are then copied into buffer at byteOffset: for example, byteCount 64 with 10 bytes
        // read copies 10 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(byteCount);
        int actual = this.nativeRead(mNativeContext, buf);
        if (actual < 0) {
            throw new IOException("native return error");
        } else if (actual == 0) {
            return -1;
        }
        buf.limit(actual);
        buf.get(buffer, byteOffset, actual);
        return actual;
    }

    @Override
    public long skip(long n) throws IOException {
        if (n <= 0) {
            return 0;
        }
        // The request is narrowed to int before the native call, and the native count of skipped
        // bytes is returned unchanged.
        int actual = this.nativeSkip(mNativeContext, (int)n);
        if (actual < 0) {
            throw new IOException("native return error");
        }
        return actual;
    }

    private native boolean nativeAvailable(long ref);
    private native int nativeRead(long ref, ByteBuffer buffer);
    private native int nativeSkip(long ref, int byteCount);
}
