package gnet.android.http;

import java.nio.charset.Charset;

/**
 * A content type such as "application/json; charset=utf-8". Parsing follows okhttp3.MediaType,
 * which this wraps.
 */
public final class MediaType {
    private final okhttp3.MediaType delegate;

    private MediaType(okhttp3.MediaType delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns null when the text is not a well-formed media type.
     */
    public static MediaType parse(String string) {
        okhttp3.MediaType parsed = okhttp3.MediaType.parse(string);
        return parsed == null ? null : new MediaType(parsed);
    }

    /**
     * Throws IllegalArgumentException when the text is not a well-formed media type.
     */
    public static MediaType get(String string) {
        return new MediaType(okhttp3.MediaType.get(string));
    }

    public String type() {
        return delegate.type();
    }

    public String subtype() {
        return delegate.subtype();
    }

    public Charset charset() {
        return delegate.charset();
    }

    public Charset charset(Charset defaultValue) {
        return delegate.charset(defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && ((MediaType) other).delegate.equals(delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
