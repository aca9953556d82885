package app.options;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms a resource and contributes to the disk cache key.
 *
 * @param <T> The type of {@link Resource} that will be transformed.
 */
public interface Transformation2<T> extends Key {

    /**
     * @param resource The input resource.
     * @param outWidth The target width.
     * @param outHeight The target height.
     * @return The transformed resource.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                                 int outWidth, int outHeight);
}
