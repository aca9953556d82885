/*
 * Pools InputStream wrappers whose read and skip methods catch IOException, store it, and return
 * an end-of-stream or zero result instead of throwing. Callers obtain a wrapper around a stream,
 * read through it, check getException afterward, then recycle it so a later obtain can reuse the
 * instance.
 */
package app.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Reusable wrapper that swallows read/skip failures and keeps the last one for later inspection.
 */
public class PooledInputStream extends InputStream {
    public InputStream wrapped;
    public IOException exception;
    /**
     * Shared by every thread; obtain and recycle lock on it around each poll and offer.
     */
    public static final Queue<PooledInputStream> pool = QueueFactory.createQueue(0);

    @NonNull
    public static PooledInputStream obtain(@NonNull InputStream stream) {
        PooledInputStream result;
        synchronized (pool) {
            result = pool.poll();
        }
        // An empty pool yields null from poll, so a fresh wrapper is made.
        if (result == null) {
            result = new PooledInputStream();
        }

        result.setWrapped(stream);

        return result;
    }

    /**
     * Clears the stored failure and the stream before pooling, so the next obtain starts clean;
     * the caller must stop using this instance afterward.
     */
    public void recycle() {
        exception = null;
        wrapped = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public int read(byte[] buffer) {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            // A failed read looks like end of stream to the caller, which must check getException
            // to tell the two apart.
            exception = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long n) {
        try {
            return wrapped.skip(n);
        } catch (IOException e) {
            exception = e;
        }

        return 0;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
        }
        return -1;
    }

    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
        }
        return -1;
    }

    public void setWrapped(@NonNull InputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Nullable
    public IOException getException() {
        return exception;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }
}
