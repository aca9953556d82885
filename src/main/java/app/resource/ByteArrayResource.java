/*
 * Wraps a byte array as a Glide Resource. get returns the stored array itself rather than a copy,
 * getSize reports its length in bytes, and recycle does nothing, so the array stays usable
 * afterwards.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import app.io.ByteArrays;

public class ByteArrayResource implements Resource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = ByteArrays.checkNotNull(data);
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // no-op
    }
}
