/*
 * Performs one HTTP request through OkHttp for a native task whose data sits behind getContext().
 * work builds the client lazily and pulls the method, URL and flattened header list from the
 * inherited native accessors. It streams any request body from a native input stream while the
 * request is written, then executes the call synchronously. The status code and flattened response
 * headers go back through nativeSetResponseProperty before the body is copied into a native output
 * stream. Failures are recorded through setError rather than thrown: 804 for an empty URL, 805 for
 * a null response body, 803 for an IOException, 806 for a RuntimeException and 807 for any other
 * exception.
 */
package com.ellenia.post.map.engine.base.network.JNI;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.post.map.engine.base.common.JNI.DPMEInputStream;
import com.ellenia.post.map.engine.base.common.JNI.DPMELog;
import com.ellenia.post.map.engine.base.common.JNI.DPMEOutputStream;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class DPMEOkHttpTask extends DPMEHttpURLTask {
    private static final String TAG = "DPMEOkHttpTask";
    /**
     * Created on the first work call and reused by later calls on the same instance, so the
     * timeout read then fixes all four limits for its lifetime.
     */
    private OkHttpClient mOkHttpClient;

    public DPMEOkHttpTask(long peer) {
        super(peer);
    }

    @Override
    public void work() {
        AppMethodBeat.i(4854203);

        if (mOkHttpClient == null) {
            int timeout = nativeGetTimeout(getContext());
            // A zero or negative timeout falls back to 30 * 1000 = 30000 ms, applied to the read,
            // write, connect and whole-call limits alike.
            if (timeout <= 0) {
                DPMELog.i(TAG, "timeOut is less than zero.");
                timeout = 30 * 1000;
            }

            List<Protocol> list = new ArrayList();
            // Only HTTP/1.1 is offered, so the client never negotiates HTTP/2.
            list.add(Protocol.HTTP_1_1);

            mOkHttpClient = new OkHttpClient().newBuilder()
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .callTimeout(timeout, TimeUnit.MILLISECONDS)
                    .protocols(list)
                    .build();
        }

        try {
            String method = nativeGetRequestMethod(getContext());
            if (TextUtils.isEmpty(method)) {
                method = "GET";
            }
            String url = nativeGetURL(getContext());
            // An empty URL ends the task with 804 before any connection is made.
            if (TextUtils.isEmpty(url)) {
                setError(804, "request url is null");
                AppMethodBeat.o(4854203);
                return;
            }
            // Defaults used when the headers carry no Content-Type or no parsable Content-Length;
            // a length of -1 tells OkHttp the body length is unknown.
            String mineType = "*/*";
            long contentLength = -1;
            // Flat array of alternating names and values; length / 2 pairs are read, so with 5
            // entries indices 0 to 3 form two headers and index 4 is ignored.
            Object[] properties = nativeGetRequestProperty(getContext());
            Headers.Builder headerBuilder = new Headers.Builder();
            if (properties != null && properties.length > 0) {
                // In this branch Content-Type and Content-Length are read through String.valueOf
                // of any entry, but only String pairs are added, and through the validating add,
                // whose IllegalArgumentException on a non-ASCII header escapes to the outer catch
                // as 806.
                if (DPMEJNICaller.isURLEncodeEnable()) {
                    for (int i = 0; i < properties.length / 2; i++) {
                        Object keyobj = properties[i * 2];
                        Object valueobj = properties[i * 2 + 1];
                        if ("Content-Type".equalsIgnoreCase(String.valueOf(keyobj))) {
                            mineType = String.valueOf(valueobj);
                        }
                        if ("Content-Length".equalsIgnoreCase(String.valueOf(keyobj))) {
                            try {
                                // Unparsable or out-of-int-range values are logged and leave the
                                // previous length, -1 by default; for example "2048" gives 2048.
                                contentLength = Integer.parseInt(String.valueOf(valueobj));
                            } catch (Exception e) {
                                DPMELog.e(TAG, "work-parseInt failed: ", e);
                            }
                        }

                        String name;
                        String value;
                        if (keyobj instanceof String && valueobj instanceof String) {
                            name = String.valueOf(keyobj);
                            value = String.valueOf(valueobj);
                        } else {
                            continue;
                        }

                        headerBuilder.add(name, value);
                    }
                } else {
                    // This branch skips null or empty names and values and adds through
                    // addUnsafeNonAscii, which accepts non-ASCII values; a header it still rejects
                    // is logged and dropped without failing the request.
                    for (int i = 0; i < properties.length / 2; i++) {
                        Object keyobj = properties[i * 2];
                        Object valueobj = properties[i * 2 + 1];
                        if (keyobj == null || valueobj == null) {
                            continue;
                        }
                        String name = keyobj.toString();
                        String value = valueobj.toString();
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
                            continue;
                        }
                        if ("Content-Type".equalsIgnoreCase(name)) {
                            mineType = value;
                        }
                        if ("Content-Length".equalsIgnoreCase(name)) {
                            try {
                                contentLength = Integer.parseInt(value);
                            } catch (Exception e) {
                                DPMELog.e(TAG, "work-parseInt failed: ", e);
                            }
                        }
                        try {
                            headerBuilder.addUnsafeNonAscii(name, value);
                        } catch (Exception e) {
                            DPMELog.e(TAG, "work-addUnsafe failed : ", e);
                        }
                    }
                }
            }

            RequestBody requestBodyBinaryd = null;
            // Only methods OkHttp says need a body, such as POST and PUT, get one, and the others
            // pass null; the method is upper-cased just for this check.
            if (HttpMethod.requiresRequestBody(method.toUpperCase())) {
                final String finalMineType = mineType;
                final long finalContentLength = contentLength;
                requestBodyBinaryd = new RequestBody() {
                    @Nullable
                    @Override
                    public MediaType contentType() {
                        AppMethodBeat.i(4816677);
                        // MediaType.parse yields null for an unparsable type, in which case OkHttp
                        // takes no content type from the body.
                        MediaType parse = MediaType.parse(finalMineType);
                        AppMethodBeat.o(4816677);
                        return parse;
                    }

                    @Override
                    public void writeTo(@NonNull BufferedSink bufferedSink) throws IOException {
                        AppMethodBeat.i(4799429);
                        try {
                            // The body is fetched from native only when OkHttp writes the request
                            // inside call.execute, and a null stream writes no bytes.
                            DPMEInputStream inputStream = nativeGetRequestBody(getContext());
                            if (inputStream != null) {
                                Source source = Okio.source(inputStream);
                                try {
                                    bufferedSink.writeAll(source);
                                    bufferedSink.flush();

                                    bufferedSink.close();
                                } finally {
                                    // The source, and with it the native input stream, is closed
                                    // even when copying fails.
                                    source.close();
                                }
                            }
                        } catch (IOException e) {
                            setError(803, e.getLocalizedMessage());
                            AppMethodBeat.o(4799429);
                            // Rethrown as the IOException itself, so the call fails and the outer
                            // catch keeps the code 803 rather than the runtime code 806.
                            throw e;
                        }
                        AppMethodBeat.o(4799429);
                    }

                    @Override
                    public long contentLength() {
                        return finalContentLength;
                    }
                };
            }
            Request.Builder requestBuilder = new Request.Builder().url(url)
                    .headers(headerBuilder.build())
                    .method(method, requestBodyBinaryd);
            Call call = mOkHttpClient.newCall(requestBuilder.build());
            // Blocks until the response headers arrive or a timeout or network failure throws an
            // IOException, which is recorded as 803.
            Response response = call.execute();

            // The finally releases the response on every path, including failures while streaming
            // the body.
            try {
                final int code = response.code();
                // Flattened in the same name, value order as the request properties; for example
                // two headers give four entries, with empty parts sent as "".
                List<String> propertyslist = new ArrayList<>();
                Headers headers = response.headers();
                if (headers.size() > 0) {
                    for (Pair<String, String> pair : headers) {
                        if (pair == null) {
                            continue;
                        }
                        propertyslist.add(TextUtils.isEmpty(pair.getFirst()) ? "" : pair.getFirst());
                        propertyslist.add(TextUtils.isEmpty(pair.getSecond()) ? "" : pair.getSecond());
                    }
                }
                nativeSetResponseProperty(getContext(), code, propertyslist.toArray(new String[0]));

                DPMEOutputStream outputStream = nativeGetResponseBody(getContext());
                // With no native output stream the body is never read, and the finally still
                // closes the response.
                if (outputStream != null) {
                    BufferedSink bufferedSink = Okio.buffer(Okio.sink(outputStream));
                    if (response.body() != null) {
                        BufferedSource bufferedSource = response.body().source();
                        bufferedSink.writeAll(bufferedSource);
                        bufferedSink.flush();

                        // Closing the sink also closes the underlying native output stream.
                        bufferedSink.close();
                        bufferedSource.close();
                    } else {
                        setError(805, "response body from net is null");
                    }
                }
            } finally {
                response.close();
            }
        } catch (IOException e) {
            setError(803, e.getLocalizedMessage());
        } catch (RuntimeException e) {
            setError(806, e.getLocalizedMessage());
        } catch (Exception e) {
            setError(807, e.getLocalizedMessage());
        }

        AppMethodBeat.o(4854203);
    }
}
