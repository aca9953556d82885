/*
 * Compresses outgoing request bodies with gzip. intercept checks each request: one with a body and
 * no Content-Encoding header is rebuilt with a "Content-Encoding: gzip" header and a body from
 * gzip that streams the original bytes through a GzipSink. Requests without a body, or already
 * encoded, pass through unchanged.
 */
package com.ellenia.wp.foundation.okhttp;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class GzipRequestInterceptor implements Interceptor {

    /**
     * Wraps the body lazily: nothing is compressed until OkHttp calls writeTo, so the original
     * body must still be writable at that point. The content type is passed through from the
     * original body.
     */
    private RequestBody gzip(final okhttp3.RequestBody body) {
        AppMethodBeat.i(795517319);

        RequestBody gzipBody = new RequestBody() {
            @Override public MediaType contentType() {
                AppMethodBeat.i(1528554);

                MediaType type = body.contentType();

                AppMethodBeat.o(1528554);

                return type;
            }

            // A length of -1 tells OkHttp the size is unknown, so the body goes out without a
            // Content-Length header.
            @Override public long contentLength() {
                return -1; // We don't know the compressed length in advance!
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                AppMethodBeat.i(1102740299);

                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));

                body.writeTo(gzipSink);
                // Closing the gzip sink writes the gzip trailer, without which the compressed
                // stream is incomplete; it also closes the sink passed in.
                gzipSink.close();

                AppMethodBeat.o(1102740299);
            }
        };

        AppMethodBeat.o(795517319);

        return gzipBody;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(1056003607);

        Request originalRequest = chain.request();
        // A null body cannot be compressed, and an existing Content-Encoding header means the body
        // is already encoded, so both cases skip compression.
        if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {

            Response response = chain.proceed(originalRequest);

            AppMethodBeat.o(1056003607);

            return response;
        }

        Request compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), gzip(originalRequest.body()))
                .build();

        Response response = chain.proceed(compressedRequest);

        AppMethodBeat.o(1056003607);

        return response;
    }
}
