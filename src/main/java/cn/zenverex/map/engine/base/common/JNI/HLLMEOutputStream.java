/*
 * Exposes a native byte sink as a java.io.OutputStream, holding a retained native reference from
 * construction until close or finalization releases it once. Writes and flushes go to native
 * calls, and a negative native write result becomes an IOException.
 */
package cn.zenverex.map.engine.base.common.JNI;

import java.io.IOException;
import java.io.OutputStream;

public class HLLMEOutputStream extends OutputStream {

    private long mNativeContext = 0;

    private HLLMEOutputStream() {

    }

    public HLLMEOutputStream(long streamRef) {
        super();
        mNativeContext = HLLMEJNICaller.objectRetain(streamRef);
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
    public void flush() {
        this.nativeFlush(mNativeContext);
    }

    @Override
    public void write(int oneByte) throws IOException {
        // Only the low eight bits reach native code: 0x1FF is sent as the byte 0xFF.
        int error = nativeWriteByte(mNativeContext, (byte)oneByte);
        if (error < 0) {
            throw new IOException("native return error");
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        // A zero or negative count returns without a native call, so offset is never passed on in
        // that case.
        if (count <= 0) {
            return;
        }
        int error = nativeWriteBuffer(mNativeContext, buffer, offset, count);
        if (error < 0) {
            throw new IOException("native return error");
        }
    }

    private native int nativeWriteByte(long ref, byte oneByte);
    private native int nativeWriteBuffer(long ref, byte[] buffer, int offset, int count);
    private native void nativeFlush(long ref);
}
