/*
 * Chains transformations: transform feeds each one's output into the next in list order and
 * returns the last result, recycling intermediate results along the way. The digest, equality and
 * hash all follow the same ordered list.
 */
package app.options;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/** A transformation that applies one or more transformations to a resource serially. */
public class MultiTransformation<T> implements Transformation2<T> {
    public final Collection<? extends Transformation2<T>> transformations;

    /**
     * Constructor for MultiTransformation.
     *
     * @param transformations A list of Transformations.
     */
    @SafeVarargs
    public MultiTransformation(@NonNull Transformation2<T>... transformations) {
        // An empty varargs call is rejected, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }

        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
            int outWidth, int outHeight) {
        Resource<T> previous = resource;
        for (Transformation2<T> transformation : transformations) {
            final Resource<T> transformed =
                    transformation.transform(context, previous, outWidth, outHeight);

            // An intermediate result is recycled once the next step has produced a different one,
            // but the caller's input is always kept. With A giving r1 and B giving r2, r1 is
            // recycled after B runs; a step that returns its input unchanged keeps it alive.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        return previous;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The digest is fed in list order, so the same transformations in a different order give a
        // different key.
        for (Transformation2<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
