/*
 * Lets a ByteBuffer be read again from its start. rewind moves the position back to zero and
 * returns the same buffer, leaving limit and contents as they are. The nested Factory wraps each
 * incoming ByteBuffer in a new rewinder, and recycle releases nothing.
 */
package app.resource;

import app.rewind.Rewinder;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements Rewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public ByteBuffer rewind() {
        // 每次调用都 position(0) —— 这不是“回退”几个字节，而是把读指针拨回起始点
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void recycle() {
        // no-op
    }

    public static class Factory implements Rewinder.Factory<ByteBuffer> {
        @NonNull
        @Override
        public Rewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
