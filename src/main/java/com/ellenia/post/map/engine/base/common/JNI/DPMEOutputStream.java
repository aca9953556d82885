/*
 * Exposes a native write target as a java.io.OutputStream by passing each write and flush to
 * native methods along with a native handle. The public constructor retains that handle through
 * DPMEJNICaller. close or finalization releases it once and then zeroes the field, so a second
 * close does nothing.
 */
package com.ellenia.post.map.engine.base.common.JNI;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.io.OutputStream;

public class DPMEOutputStream extends OutputStream {
    /**
     * Handle retained at construction. Zero means none is held or it has already been released.
     */
    private long mNativeContext;

    private DPMEOutputStream() {
        this.mNativeContext = 0L;
    }

    public void close() throws IOException {
        AppMethodBeat.i(1845683212);
        if (this.mNativeContext != 0L) {
            DPMEJNICaller.objectRelease(this.mNativeContext);
            this.mNativeContext = 0L;
        }

        AppMethodBeat.o(1845683212);
    }

    public void finalize() throws Throwable {
        AppMethodBeat.i(1771647519);
        if (this.mNativeContext != 0L) {
            DPMEJNICaller.objectRelease(this.mNativeContext);
            this.mNativeContext = 0L;
        }

        super.finalize();
        AppMethodBeat.o(1771647519);
    }

    public void flush() {
        AppMethodBeat.i(636887307);
        this.nativeFlush(this.mNativeContext);
        AppMethodBeat.o(636887307);
    }

    private native void nativeFlush(long context);

    private native int nativeWriteBuffer(long context, byte[] buffer, int offset, int count);

    private native int nativeWriteByte(long context, byte value);

    public DPMEOutputStream(long nativeContext) {
        AppMethodBeat.i(4868184);
        this.mNativeContext = 0L;
        // Stores the retained result instead of the raw argument, so the later release in close or
        // finalize balances this retain.
        this.mNativeContext = DPMEJNICaller.objectRetain(nativeContext);
        AppMethodBeat.o(4868184);
    }

    public void write(int oneByte) throws IOException {
        AppMethodBeat.i(4801097);
        // Only the low eight bits are sent, so write(0x1FF) passes (byte)0xFF, which is -1. A
        // negative native result becomes an IOException.
        if (this.nativeWriteByte(this.mNativeContext, (byte)oneByte) < 0) {
            IOException ex = new IOException("native return error");
            AppMethodBeat.o(4801097);
            throw ex;
        } else {
            AppMethodBeat.o(4801097);
        }
    }

    public void write(byte[] buffer, int offset, int count) throws IOException {
        AppMethodBeat.i(4834388);
        // Zero or negative counts return at once without calling native code.
        if (count <= 0) {
            AppMethodBeat.o(4834388);
        } else {
            if (this.nativeWriteBuffer(this.mNativeContext, buffer, offset, count) < 0) {
                IOException ex = new IOException("native return error");
                AppMethodBeat.o(4834388);
                throw ex;
            }

            AppMethodBeat.o(4834388);
        }
    }
}
