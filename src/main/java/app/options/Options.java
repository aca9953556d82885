package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

import app.io.CachedArrayMap;

/**
 * A mapping of {@link Option} keys to values.
 */
public final class Options implements Key {
    public final ArrayMap<Option<?>, Object> values = new CachedArrayMap<>();

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            // Equal only when both maps hold the same option keys with equal values.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each entry goes through its own option's updater. Options built with the empty updater
        // add nothing to the key.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            updateEntry(option, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> void updateEntry(@NonNull Option<T> option, @NonNull Object value,
            @NonNull MessageDigest messageDigest) {
        // The unchecked cast relies on put() storing only values of the option's type.
        option.updateDigest((T) value, messageDigest);
    }

    /**
     * Sets the given value for the given {@link Option}, overwriting any previous value for
     * that option.
     *
     * @param option The option
     * @param value The value to set for the given option.
     */
    @NonNull
    public <T> Options put(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    /**
     * Returns the value set for the given {@link Option} or its default value if no value is
     * set.
     */
    @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // A stored value wins over the default. Without one, the option's default is returned, and
        // that may be null.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    /**
     * Adds all the options listed in other to this set of options.
     */
    public void putAll(@NonNull Options other) {
        // Options match by key alone, so entries from other replace any entry here with the same
        // key.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
