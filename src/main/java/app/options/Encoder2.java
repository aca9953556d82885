package app.options;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes a given data type to a file.
 *
 * @param <T> The type of the data that will be written.
 */
public interface Encoder2<T> {
    /**
     * Writes the given data to the given file.
     *
     * @param data The data to be encoded.
     * @param file The file to write the data to.
     * @param options The set of options to apply when encoding.
     */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
