/*
 * Pairs a string key with a default value and an updater that writes a set value into a cache-key
 * digest. Identity is the key alone. The key's UTF-8 bytes are computed on first use and then
 * reused for each digest update.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import app.io.ByteArrays;

/**
 * A keyed option with an optional default value and an {@link Updater} for digests.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {

    public final String key;
    public final T value;
    public final Updater<T> updater;

    // Bytes of the key, computed lazily.
    public volatile byte[] keyBytes;

    public Option(
            @NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        // The key must pass checkNotEmpty and the updater must pass checkNotNull; the values those
        // checks return are stored.
        this.key = ByteArrays.checkNotEmpty(key);
        this.value = value;
        this.updater = ByteArrays.checkNotNull(updater);
    }

    @NonNull
    public static <T> Option<T> create(
            @NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    @NonNull
    public static <T> Updater<T> emptyUpdater() {
        // The shared no-op updater ignores its arguments, so this unchecked cast works for any T.
        return (Updater<T>) EMPTY_UPDATER;
    }

    @NonNull
    public static <T> Option<T> withValue(@NonNull String key, @NonNull T value) {
        // The value becomes the default, and the option adds nothing to a digest.
        return new Option<>(key, value, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> ofKey(@NonNull String key) {
        return new Option<>(key, null, Option.<T>emptyUpdater());
    }

    public void updateDigest(@NonNull T newValue, @NonNull MessageDigest messageDigest) {
        updater.update(getKeyBytes(), newValue, messageDigest);
    }

    @NonNull
    public final byte[] getKeyBytes() {
        // Two threads may both encode the key, but they store equal bytes, and the volatile field
        // publishes the array to other threads.
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Nullable
    public T getValue() {
        return value;
    }

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "NonFinalFieldReferencedInHashCode"})
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Only keys are compared, so options with the same key but different defaults or
            // updaters count as equal and occupy one map entry.
            return this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /** Updates a digest with an option's key bytes and value. */
    public interface Updater<T> {
        void update(@NonNull byte[] keyBytes,
                @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(@NonNull byte[] keyBytes,
                        @NonNull Object value, @NonNull MessageDigest messageDigest) {
                }
            };
}
