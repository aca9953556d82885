/*
 * Null and empty checks that throw at once and otherwise return their argument unchanged, so they
 * can wrap a value inline.
 */
package app.io;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Argument checks of the image options and resources.
 */
public final class ByteArrays {

    private ByteArrays() {
    }

    @NonNull
    public static <T> T checkNotNull(@Nullable T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }

    @NonNull
    public static String checkNotEmpty(@Nullable String string) {
        // TextUtils.isEmpty is true only for null or length zero, so a string made only of spaces
        // passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return string;
    }
}
