package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Decodes resources.
 *
 * @param <T> The type of the data that will be decoded.
 * @param <Z> The type of the resource that will be returned.
 */
public interface ResourceDecoder<T, Z> {
    /**
     * Returns a {@link Resource} decoded from the given data, or null.
     *
     * @param source The data to be decoded.
     * @param width The target width in pixels.
     * @param height The target height in pixels.
     * @param options The set of options to apply when decoding.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height,
            @NonNull Options options) throws IOException;

    /**
     * Returns whether this decoder handles the given data.
     *
     * @param source The data to evaluate.
     * @param options The set of options to apply when checking the source.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;
}
