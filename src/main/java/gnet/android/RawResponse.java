/*
 * Holds one HTTP response's protocol, status code, message, headers, optional body and originating
 * request as a value that cannot be changed after construction, built through the nested Builder.
 * A Builder starts with code -1, an empty message and the shared empty header list. Its setters
 * fill it in, and build checks that protocol is non-null and code is at least 0 before the
 * constructor reads every field back through Builder's static accessors. newBuilder goes the other
 * way, seeding a Builder from an existing response so an altered copy can be built. close and
 * peekBody both act on the body.
 */
package gnet.android;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.Header;
import gnet.android.http.HttpUrl;
import gnet.android.http.Protocol;
import gnet.android.http.ResponseBody;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import okio.Buffer;
import okio.BufferedSource;

public final class RawResponse implements Closeable {
    private final Protocol    protocol;
    private final int         code;
    private final String      message;
    private final List<Header> headers;
    private final ResponseBody body;
    /**
     * Package-private so the Builder copy constructor can read it directly. It may be null, which
     * toString handles by printing a null url.
     */
    final         RawRequest   request;

    public RawResponse(Builder builder) {
        AppMethodBeat.i(4815809);
        this.protocol = Builder.getProtocol(builder);
        this.code = Builder.getCode(builder);
        this.message = Builder.getMessage(builder);
        // Headers pass through Utilities.immutableList here. The Builder copy constructor later
        // reads them back with getHeaders and copies them into a new LinkedList before any edit.
        this.headers = Utilities.immutableList(Builder.getHeaders(builder));
        this.body = Builder.getBody(builder);
        this.request = Builder.getRequest(builder);
        AppMethodBeat.o(4815809);
    }

    @Override
    public void close() throws IOException {
        AppMethodBeat.i(4371494);
        // Closing is delegated to the body. A response built without a body throws
        // IllegalStateException rather than returning quietly, so callers must check body() before
        // closing.
        if (body != null) {
            body.close();
            AppMethodBeat.o(4371494);
        } else {
            // The exception is created first and thrown only after AppMethodBeat.o. This way every
            // exit path, including a throw, pairs the o call with the i call that opened the
            // method.
            IllegalStateException e = new IllegalStateException(
                "response is not eligible for a body and must not be closed");
            AppMethodBeat.o(4371494);
            throw e;
        }
    }

    public List<Header> immutableHeaders() {
        AppMethodBeat.i(4471828);
        List<Header> immutableList = Utilities.immutableList(headers);
        AppMethodBeat.o(4471828);
        return immutableList;
    }

    public Builder newBuilder() {
        AppMethodBeat.i(4847962);
        Builder builder = new Builder(this);
        AppMethodBeat.o(4847962);
        return builder;
    }

    /**
     * Reads ahead without consuming the body. peek() gives a view over the same buffered source,
     * request tries to load byteCount bytes, and the copy is capped at what is actually buffered.
     * Example: byteCount 1024 on a 300-byte body copies 300 bytes and returns a 300-byte body with
     * the same content type, while the original still yields all 300 bytes. A body must be
     * present.
     */
    public ResponseBody peekBody(long byteCount) throws IOException {
        AppMethodBeat.i(4509637);
        BufferedSource source = this.body.source().peek();
        Buffer buffer = new Buffer();
        source.request(byteCount);
        // The min is needed because request stops early when the stream ends. In that case the
        // buffer holds fewer than byteCount bytes, and asking okio to write byteCount bytes would
        // fail with EOFException.
        buffer.write(source, Math.min(byteCount, source.getBuffer().size()));
        ResponseBody create = ResponseBody.create(this.body.contentType(), buffer.size(), buffer);
        AppMethodBeat.o(4509637);
        return create;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1050380561);
        Protocol p = this.protocol;
        int c = this.code;
        String msg = this.message;
        List<Header> headers = this.headers;
        HttpUrl url = request == null ? null : request.url();
        String str =
            "RawResponse{protocol=" + p + ", code=" + c + ", message='" + msg + "', headers=" + headers + ", url=" + url + "}";
        AppMethodBeat.o(1050380561);
        return str;
    }

    /**
     * Static accessors that the Builder copy constructor uses to read the raw fields. getHeaders
     * returns the stored list itself, as a raw List type.
     */
    public static String getMessage(RawResponse rawResponse) {
        return rawResponse.message;
    }

    public static ResponseBody getBody(RawResponse rawResponse) {
        return rawResponse.body;
    }

    public static List getHeaders(RawResponse rawResponse) {
        return rawResponse.headers;
    }

    public static int getCode(RawResponse rawResponse) {
        return rawResponse.code;
    }

    public static Protocol getProtocol(RawResponse rawResponse) {
        return rawResponse.protocol;
    }

    public ResponseBody body() {
        return body;
    }

    public int code() {
        return code;
    }

    /**
     * Only codes 200 to 299 count as success. For example, 204 is successful, while 304 and 199
     * are not.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public String message() {
        return message;
    }

    public Protocol protocol() {
        return protocol;
    }

    public RawRequest request() {
        return request;
    }

    /**
     * A mutable builder whose setters each return this for chaining. body and request may stay
     * null, but protocol must be set and code must be non-negative before build.
     */
    public static class Builder {
        private int          code;
        private String       message;
        private List<Header> headers;
        private Protocol        protocol;
        private ResponseBody body;
        private RawRequest   request;

        public Builder() {
            AppMethodBeat.i(4861419);
            // -1 marks the code as unset, so build rejects any builder whose code was never given.
            this.code = -1;
            this.message = "";
            this.headers = Collections.emptyList();
            AppMethodBeat.o(4861419);
        }

        public static List getHeaders(Builder builder) {
            return builder.headers;
        }

        public static ResponseBody getBody(Builder builder) {
            return builder.body;
        }

        public static int getCode(Builder builder) {
            return builder.code;
        }

        public static RawRequest getRequest(Builder builder) {
            return builder.request;
        }

        public static String getMessage(Builder builder) {
            return builder.message;
        }

        public static Protocol getProtocol(Builder builder) {
            return builder.protocol;
        }

        /**
         * An empty header list is the shared immutable emptyList, so the first add swaps in a
         * LinkedList before adding. Duplicates are kept: adding the same name twice gives two
         * entries.
         */
        public Builder addHeader(String name, String value) {
            AppMethodBeat.i(4475609);
            if (this.headers.isEmpty()) {
                this.headers = new LinkedList<>();
            }
            this.headers.add(Header.create(name, value));
            AppMethodBeat.o(4475609);
            return this;
        }

        public Builder body(ResponseBody responseBody) {
            this.body = responseBody;
            return this;
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder protocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public Builder request(RawRequest request) {
            this.request = request;
            return this;
        }

        public RawResponse build() {
            AppMethodBeat.i(4465800);
            // Checks run in a fixed order: protocol first, then code, then message. A builder
            // missing both protocol and code therefore fails with "protocol == null".
            Objects.requireNonNull(protocol, "protocol == null");
            if (code >= 0) {
                // message() accepts null, so a null message is rejected only here.
                Objects.requireNonNull(message, "message == null");
                RawResponse response = new RawResponse(this);
                AppMethodBeat.o(4465800);
                return response;
            }
            IllegalStateException e = new IllegalStateException("code < 0: " + this.code);
            AppMethodBeat.o(4465800);
            throw e;
        }

        /**
         * Copies the caller's list so later changes to it do not reach the builder. An empty list
         * maps back to the shared emptyList, which keeps the rule that a non-empty header list is
         * always a mutable LinkedList.
         */
        public Builder headers(List<Header> list) {
            AppMethodBeat.i(1617357);
            if (!list.isEmpty()) {
                this.headers = new LinkedList<>(list);
            } else {
                this.headers = Collections.emptyList();
            }
            AppMethodBeat.o(1617357);
            return this;
        }

        /**
         * Walks backwards so that removing index i does not shift entries that have not been
         * checked yet. Names match ignoring case, so "content-type" removes every "Content-Type"
         * entry.
         */
        public Builder removeHeader(String name) {
            AppMethodBeat.i(4354555);
            for (int i = this.headers.size() - 1; i >= 0; --i) {
                if (name.equalsIgnoreCase(this.headers.get(i).name())) {
                    this.headers.remove(i);
                }
            }
            AppMethodBeat.o(4354555);
            return this;
        }

        /**
         * The first three assignments repeat the defaults and are then overwritten from the
         * response. Headers are copied, but the new builder holds the same ResponseBody and
         * RawRequest objects as the original.
         */
        public Builder(RawResponse rawResponse) {
            AppMethodBeat.i(4609037);
            this.code = -1;
            this.message = "";
            this.headers = Collections.emptyList();
            this.protocol = RawResponse.getProtocol(rawResponse);
            this.code = RawResponse.getCode(rawResponse);
            this.message = RawResponse.getMessage(rawResponse);
            this.headers = RawResponse.getHeaders(rawResponse).isEmpty() ? Collections.emptyList()
                : new LinkedList<>(RawResponse.getHeaders(rawResponse));
            this.body = RawResponse.getBody(rawResponse);
            this.request = rawResponse.request;
            AppMethodBeat.o(4609037);
        }
    }
}
