/*
 * Holds one request's URL, method, headers, body and typed tags, together with the Builder that
 * makes them. A builder opened from a request gets its own header list and tag map, and each build
 * copies the tags, so building or editing a later builder does not touch a request built earlier.
 * Headers keep their order and their repeats, and names are matched regardless of case. Tags are
 * keyed by class, so there is at most one tag per type.
 */
package gnet.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gnet.android.http.Header;
import gnet.android.http.HttpUrl;
import gnet.android.http.RequestBody;

/**
 * An HTTP request as GNet's clients send it: URL, method, headers, optional body and typed tags.
 * Immutable; change one through newBuilder().
 */
public final class RawRequest {
    private final HttpUrl url;
    private final String method;
    private final List<Header> headers;
    private final RequestBody body;
    private final Map<Class<?>, Object> tags;

    private RawRequest(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = Utilities.immutableList(builder.headers);
        this.body = builder.body;
        // The map is copied before wrapping, so later tag changes on the same builder do not show
        // in this request.
        this.tags = Collections.unmodifiableMap(new LinkedHashMap<>(builder.tags));
    }

    public HttpUrl url() {
        return url;
    }

    public String method() {
        return method;
    }

    public List<Header> immutableHeaders() {
        return headers;
    }

    /**
     * The first value of that header, or null.
     */
    public String header(String name) {
        // Scans in the order the headers were added, so with two "Accept" headers the first one
        // added wins.
        for (Header header : headers) {
            if (header.name().equalsIgnoreCase(name)) {
                return header.value();
            }
        }
        return null;
    }

    public RequestBody body() {
        return body;
    }

    /**
     * The tag stored under that type, or null.
     */
    public <T> T tag(Class<? extends T> type) {
        // Looks up by the exact class given, so a tag stored under Object.class is not found
        // through String.class; cast then checks the stored object against that type.
        return type.cast(tags.get(type));
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return "RawRequest{method=" + method + ", url=" + url + '}';
    }

    public static final class Builder {
        private HttpUrl url;
        private String method;
        private final List<Header> headers;
        private RequestBody body;
        private final Map<Class<?>, Object> tags;

        public Builder() {
            this.method = "GET";
            this.headers = new ArrayList<>();
            this.tags = new LinkedHashMap<>();
        }

        /**
         * The header list and tag map are copied so that editing the builder leaves the source
         * request as it was; the body object is shared.
         */
        private Builder(RawRequest request) {
            this.url = request.url;
            this.method = request.method;
            this.headers = new ArrayList<>(request.headers);
            this.body = request.body;
            this.tags = new LinkedHashMap<>(request.tags);
        }

        public Builder url(HttpUrl url) {
            if (url == null) {
                throw new NullPointerException("url == null");
            }
            this.url = url;
            return this;
        }

        /**
         * Web socket schemes are taken as their http equivalents.
         */
        public Builder url(String url) {
            if (url == null) {
                throw new NullPointerException("url == null");
            }
            if (url.regionMatches(true, 0, "ws:", 0, 3)) {
                url = "http:" + url.substring(3);
            } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
                url = "https:" + url.substring(4);
            }
            return url(HttpUrl.get(url));
        }

        public Builder addHeader(String name, String value) {
            headers.add(Header.create(name, value));
            return this;
        }

        /**
         * Replaces every header of that name.
         */
        public Builder setHeader(String name, String value) {
            // Removing before adding puts the new header at the end of the order.
            removeHeader(name);
            return addHeader(name, value);
        }

        public Builder removeHeader(String name) {
            // Walks backward so that removing an entry does not shift the entries still to be
            // checked.
            for (int i = headers.size() - 1; i >= 0; i--) {
                if (headers.get(i).name().equalsIgnoreCase(name)) {
                    headers.remove(i);
                }
            }
            return this;
        }

        public Builder get() {
            return method("GET", null);
        }

        public Builder post(RequestBody body) {
            return method("POST", body);
        }

        public Builder put(RequestBody body) {
            return method("PUT", body);
        }

        /**
         * POST, PUT and PATCH need a body; GET and HEAD may not have one.
         */
        public Builder method(String method, RequestBody body) {
            if (method == null || method.isEmpty()) {
                throw new IllegalArgumentException("method is empty");
            }
            // Method names are compared exactly, so a lower-case "post" with no body passes.
            // DELETE, OPTIONS and other methods are accepted with or without a body.
            boolean needsBody = method.equals("POST") || method.equals("PUT") || method.equals("PATCH");
            if (body == null && needsBody) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
            if (body != null && (method.equals("GET") || method.equals("HEAD"))) {
                throw new IllegalArgumentException("method " + method + " must not have a request body.");
            }
            this.method = method;
            this.body = body;
            return this;
        }

        /**
         * Stores the tag under its type; a null tag removes it.
         */
        public <T> Builder tag(Class<? super T> type, T tag) {
            // A null removes the entry rather than storing null, so tag() for that type then
            // returns null.
            if (tag == null) {
                tags.remove(type);
            } else {
                // The cast throws here when the tag is not of the type, rather than when the tag
                // is read later.
                tags.put(type, type.cast(tag));
            }
            return this;
        }

        public RawRequest build() {
            // The method starts as GET, so the URL is the only thing a build needs.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new RawRequest(this);
        }
    }
}
