/*
 * Wraps a native handle as a java.io.InputStream. The constructor stores the handle returned by
 * DPMEJNICaller.objectRetain. close and finalize each pass it to objectRelease and then zero it,
 * so it is released at most once. Reads go through a freshly allocated direct ByteBuffer that
 * nativeRead fills. A negative native result becomes an IOException, and 0 means end of stream.
 */
package com.ellenia.post.map.engine.base.common.JNI;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class DPMEInputStream extends InputStream
{
    public DPMEInputStream(long nativeContext)
    {
        mNativeContext = nativeContext;
        mNativeContext = DPMEJNICaller.objectRetain(mNativeContext);
    }

    @Override
    public int available() throws IOException
    {
        // Reports only whether data exists (1 or 0), not how many bytes can be read.
        if (nativeAvailable(mNativeContext)) return 1;
        else return 0;
    }

    @Override
    public void close() throws IOException
    {
        // Zeroing the handle makes repeated close calls no-ops and keeps finalize from releasing
        // it again.
        if (mNativeContext != 0)
        {
            DPMEJNICaller.objectRelease(mNativeContext);
            mNativeContext = 0;
        }
    }

    @Override
    public void finalize() throws Throwable
    {
        if (mNativeContext != 0)
        {
            DPMEJNICaller.objectRelease(mNativeContext);
            mNativeContext = 0;
        }

        super.finalize();
    }

    @Override
    public int read() throws IOException
    {
        int ret = 0;

        ByteBuffer buffer = ByteBuffer.allocateDirect(1);
        ret = nativeRead(mNativeContext, buffer);
        if (ret < 0)
        {
            throw new IOException("native return error");
        }
        else if (ret < 1)
        {
            return -1;
        }
        else
        {
            buffer.limit(ret);
            // Masking maps the signed byte to 0..255, so a 0xFF byte returns 255 rather than the
            // -1 end-of-stream value.
            return buffer.get() & 0xFF;
        }
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException
    {
        int ret = 0;

        // A null buffer or len of 0 or less returns 0 without reading. If off plus the count read
        // exceeds the array length, ByteBuffer.get throws IndexOutOfBoundsException.
        if (buffer != null && len > 0)
        {
            ByteBuffer buf = ByteBuffer.allocateDirect(len);
            ret = nativeRead(mNativeContext, buf);
            if (ret < 0)
            {
                throw new IOException("native return error");
            }
            else if (ret == 0)
            {
                return -1;
            }
            else
            {
                // The limit caps the copy at the byte count native code reported.
                buf.limit(ret);
                buf.get(buffer, off, ret);
            }
        }

        return ret;
    }

    @Override
    public long skip(long n) throws IOException
    {
        int ret = 0;

        // Non-positive counts skip nothing and never reach native code.
        if (n <= 0) return 0;

        // n is capped at the int range; skip may return fewer bytes than requested.
        ret = nativeSkip(mNativeContext, (int) Math.min(n, Integer.MAX_VALUE));
        if (ret < 0)
        {
            throw new IOException("native return error");
        }
        else
        {
            return ret;
        }
    }

    private DPMEInputStream() {}

    private native boolean nativeAvailable(long nativeContext);
    private native int nativeRead(long nativeContext, ByteBuffer buffer);
    private native int nativeSkip(long nativeContext, int off);

    /**
     * 0 means no handle is held, either before setup or after release.
     */
    private long mNativeContext = 0;
}
