package app.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Encoder2} for {@link Resource}s.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder2<Resource<T>> {
    /**
     * The strategy may differ with the options of each encode.
     */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
