/*
 * OkHttp interceptor that gzip-compresses request bodies as they are sent. A request with a body
 * and no Content-Encoding header is rebuilt with Content-Encoding set to gzip, and its body is
 * wrapped by gzip(). The wrapped body streams the original through a GzipSink when OkHttp writes
 * it. Requests without a body, or already declaring an encoding, pass through unchanged.
 */
package welnolor.upload.net;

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

/**
 * 压缩上传内容
 */
public class GzipInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(4341913);
        Request originalRequest = chain.request();
        // 如果请求体为空或者 originalRequest 请求头中有 Content-Encoding 则不做处理,
        if (originalRequest.body() == null ||
                originalRequest.header("Content-Encoding") != null) {
            Response originalResponse = chain.proceed(originalRequest);
            AppMethodBeat.o(4341913);
            return originalResponse;
        }
        // 压缩 originalRequest
        Request compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), gzip(originalRequest.body()))
                .build();
        Response response = chain.proceed(compressedRequest);
        AppMethodBeat.o(4341913);
        return response;
    }

    private RequestBody gzip(final RequestBody body) {
        AppMethodBeat.i(4504551);
        RequestBody requestBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                AppMethodBeat.i(4462930);
                MediaType contentType = body.contentType();
                AppMethodBeat.o(4462930);
                return contentType;
            }
            // -1 获取不到
            @Override
            public long contentLength() {
                return -1;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                AppMethodBeat.i(4495032);
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                // Closing flushes the deflater and writes the gzip trailer; without it the
                // receiver would get a truncated stream.
                gzipSink.close();
                AppMethodBeat.o(4495032);
            }
        };
        AppMethodBeat.o(4504551);
        return requestBody;
    }
}
