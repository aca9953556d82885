/*
 * Holds at most one reusable byte buffer of fixed capacity behind the ObjectPool contract.
 * create() builds a fresh PooledBuffer, destroy() drops it, and acquire() returns that same
 * instance on every call, so all callers share one stream. Before create(), or after destroy(),
 * acquire() returns null.
 */
package app.image3;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

import app.graphics.Logger2;

public class ByteArrayPool implements ObjectPool {

    public PooledBuffer pooledBuffer;
    public final int capacity;

    public ByteArrayPool(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public void create() {

        this.pooledBuffer = new PooledBuffer(capacity);
        Logger2.verbose("SyncBAOSCachePool", "create " + this.pooledBuffer);
    }

    @Override
    public void destroy() {

        Logger2.verbose("SyncBAOSCachePool", "destroy " + this.pooledBuffer);
        this.pooledBuffer = null;
    }

    @Override
    public boolean isCreated() {
        return this.pooledBuffer != null;
    }

    @Override
    public PoolItem acquire() {
        return this.pooledBuffer;
    }

    public static final class PooledBuffer implements PoolItem {
        /**
         * Shared by every pool; each new PooledBuffer takes the next id, starting at 1, so log
         * lines can tell instances apart.
         */
        public static final AtomicInteger idCounter = new AtomicInteger(0);
        public final int id;
        public final int size;
        public final ExposedByteStream stream;

        public PooledBuffer(int capacity) {
            this.id = idCounter.incrementAndGet();
            this.size = capacity;
            this.stream = new ExposedByteStream(capacity);
        }

        public ExposedByteStream getStream() {
            return this.stream;
        }

        @NonNull
        @Override
        public String toString() {
            return "Cache " + this.size + " " + this.id;
        }
    }
}
