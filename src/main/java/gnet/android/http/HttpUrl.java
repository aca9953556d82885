package gnet.android.http;

import java.net.URI;
import java.net.URL;
import java.util.Set;

/**
 * An http or https URL. Parsing, canonical form and query handling follow okhttp3.HttpUrl, which
 * this wraps.
 */
public final class HttpUrl {
    private final okhttp3.HttpUrl delegate;

    private HttpUrl(okhttp3.HttpUrl delegate) {
        this.delegate = delegate;
    }

    /**
     * Throws IllegalArgumentException when the text is not a well-formed http or https URL.
     */
    public static HttpUrl get(String url) {
        return new HttpUrl(okhttp3.HttpUrl.get(url));
    }

    /**
     * Returns null when the text is not a well-formed http or https URL.
     */
    public static HttpUrl parse(String url) {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        return parsed == null ? null : new HttpUrl(parsed);
    }

    public String scheme() {
        return delegate.scheme();
    }

    public String host() {
        return delegate.host();
    }

    public int port() {
        return delegate.port();
    }

    public String encodedPath() {
        return delegate.encodedPath();
    }

    public String query() {
        return delegate.query();
    }

    public String queryParameter(String name) {
        return delegate.queryParameter(name);
    }

    public Set<String> queryParameterNames() {
        return delegate.queryParameterNames();
    }

    public URL url() {
        return delegate.url();
    }

    public URI uri() {
        return delegate.uri();
    }

    /**
     * The URL without user info, path, query and fragment, e.g. "https://host/...".
     */
    public String redact() {
        return delegate.redact();
    }

    public Builder newBuilder() {
        return new Builder(delegate.newBuilder());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpUrl && ((HttpUrl) other).delegate.equals(delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    public static final class Builder {
        private final okhttp3.HttpUrl.Builder delegate;

        private Builder(okhttp3.HttpUrl.Builder delegate) {
            this.delegate = delegate;
        }

        public Builder addQueryParameter(String name, String value) {
            delegate.addQueryParameter(name, value);
            return this;
        }

        public Builder setQueryParameter(String name, String value) {
            delegate.setQueryParameter(name, value);
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(delegate.build());
        }
    }
}
