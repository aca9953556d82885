/*
 * Runs one HTTP request through a Cronet engine's HttpURLConnection view, wrapped in an
 * interceptor chain and an Okio call timeout. doExecute starts the AsyncTimeout and runs the
 * configured interceptors, then MetricsInterceptor when listeners exist, and finally
 * RawCallInterceptor. That last step opens the connection, uploads the body and turns the Cronet
 * response into a RawResponse. The connection field is shared state: cancel, the timeout callback,
 * chain errors and closing the response body all disconnect it. The time and reason of the first
 * disconnect are kept for the slow-request report built in createConnection.
 */
package gnet.android;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.Header;
import gnet.android.http.MediaType;
import gnet.android.http.Protocol;
import gnet.android.http.RequestBody;
import gnet.android.http.ResponseBody;
import gnet.android.org.chromium.net.ExperimentalCronetEngine;
import gnet.android.org.chromium.net.RequestFinishedInfo;
import gnet.android.org.chromium.net.UrlResponseInfo;
import gnet.android.org.chromium.net.urlconnection.CronetHttpURLConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

final class CronetRawCall extends GNetRawCall {

    private static final String TAG = CronetRawCall.class.getSimpleName();
    private static final String CONTENT_TYPE_HEADER_NAME = "Content-Type";
    private static final String CONTENT_LENGTH_HEADER_NAME = "Content-Length";
    private static final String TRANSFER_ENCODING_HEADER_NAME = "Transfer-Encoding";
    private static final String CONTENT_ENCODING_HEADER_NAME = "Content-Encoding";

    /**
     * Content codings that Cronet decompresses itself. When every token of Content-Encoding is in
     * this set, the body reaches the caller already decoded. parseResponse then drops
     * Content-Encoding and Content-Length and reports the body length as unknown.
     */
    private static final Set<String> ENCODINGS_HANDLED_BY_CRONET =
            Collections.unmodifiableSet(
                    new HashSet<String>(
                            Arrays.asList(
                                    "br",
                                    "deflate", "gzip")));
    private final ExperimentalCronetEngine client;
    /**
     * Assigned by createConnection inside RawCallInterceptor and null until then. cancel and
     * disconnect check for null, so a cancel that comes before the request starts only sets the
     * canceled flag.
     */
    private CronetHttpURLConnection connection;
    /**
     * Read, connect and write limits in milliseconds go straight to the Cronet connection.
     * callTimeoutMillis bounds the whole call through the AsyncTimeout and also sets the
     * slow-request threshold.
     */
    private final int callTimeoutMillis;
    private final int readTimeoutMillis;
    private final int connectTimeoutMillis;
    private final int writeTimeoutMillis;
    /**
     * Written by timedOut on Okio's watchdog thread and read in cancel; volatile makes the write
     * visible to whichever thread calls cancel.
     */
    private volatile boolean callTimedOut = false;
    /**
     * Fires when callTimeoutMillis passes between enter and exit. It sets callTimedOut before
     * cancelling, so cancel can mark the Cronet request as timed out rather than plainly
     * cancelled.
     */
    private final AsyncTimeout timeout = new AsyncTimeout() {
        @Override
        public void timedOut() {
            AppMethodBeat.i(4584928);
            callTimedOut = true;
            CronetRawCall.this.cancel();
            AppMethodBeat.o(4584928);
        }
    };
    /**
     * 0 means no disconnect has happened yet; otherwise it holds wall-clock milliseconds from the
     * first disconnect, and disconnectReason holds its reason.
     */
    private long disconnectTimestamp = 0;
    private String disconnectReason = "";

    public CronetRawCall(List<Interceptor> interceptors, ExperimentalCronetEngine client,
                         RawRequest from, Dispatcher dispatcher,
                         List<GNetMetricsListener> metricsListeners, int callTimeoutMillis,
                         int readTimeoutMillis, int connectTimeoutMillis, int writeTimeoutMillis,
                         GNetUrlParser urlParser) {
        super(from, interceptors, dispatcher, metricsListeners, urlParser);
        AppMethodBeat.i(4797586);
        this.client = client;
        this.callTimeoutMillis = callTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.writeTimeoutMillis = writeTimeoutMillis;
        // Okio treats 0 as no timeout, so a callTimeoutMillis of 0 leaves the call without an
        // overall limit.
        timeout.timeout(callTimeoutMillis, TimeUnit.MILLISECONDS);
        AppMethodBeat.o(4797586);
    }

    private void createConnection(final RawRequest raw) throws IOException {
        // Each call opens a new connection and overwrites the connection field, then applies the
        // phase timeouts. It rewrites the body framing headers, copies every header after
        // validation and sets the method. When the request carries a GNetSimpleMetrics tag, it
        // also hooks a finished listener for slow requests.
        AppMethodBeat.i(94725261);
        connection = (CronetHttpURLConnection) client.openConnection(raw.url().url());
        connection.setFollowSslRedirects(true);
        connection.setReportCancellation(true);
        connection.setReadTimeout(readTimeoutMillis);
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setWriteTimeout(writeTimeoutMillis);

        RawRequest.Builder builder = raw.newBuilder();
        RequestBody requestBody = raw.body();
        if (requestBody != null) {
            MediaType contentType = requestBody.contentType();
            long contentLength = requestBody.contentLength();
            if (contentType != null) {
                builder.setHeader(CONTENT_TYPE_HEADER_NAME, contentType.toString());
            }
            // Framing is exclusive. A known length such as 512 gives "Content-Length: 512" and
            // removes Transfer-Encoding. A length of -1 (unknown) gives "Transfer-Encoding:
            // chunked" and removes Content-Length. RawCallInterceptor picks the matching streaming
            // mode.
            if (contentLength != -1) {
                builder.setHeader(CONTENT_LENGTH_HEADER_NAME, Long.toString(contentLength));
                builder.removeHeader(TRANSFER_ENCODING_HEADER_NAME);
            } else {
                builder.setHeader(TRANSFER_ENCODING_HEADER_NAME, "chunked");
                builder.removeHeader(CONTENT_LENGTH_HEADER_NAME);
            }
        }
        RawRequest request = builder.build();
        // Every header name and value passes the Utilities checks before use, and
        // addRequestProperty keeps repeated names as separate values.
        for (Header header : request.immutableHeaders()) {
            Utilities.checkHeaderName(header.name());
            Utilities.checkHeaderValue(header.value());
            connection.addRequestProperty(header.name(), header.value());
        }
        connection.setRequestMethod(request.method());

        // The tag is present only when MetricsInterceptor ran earlier in the chain, which happens
        // only when metricsListeners is non-empty.
        GNetSimpleMetrics simpleMetrics = request.tag(GNetSimpleMetrics.class);
        if (simpleMetrics != null) {
            connection.setOnRequestPreStartedListener(builder1 -> {
                AppMethodBeat.i(1504460595);
                // Report requests that finish far beyond the call timeout.
                builder1.addRequestAnnotation(simpleMetrics);
                builder1.setRequestFinishedListener(
                        new RequestFinishedInfo.Listener(Runnable::run) {
                            @Override
                            public void onRequestFinished(RequestFinishedInfo requestInfo) {
                                AppMethodBeat.i(4769836);
                                RequestFinishedInfo.Metrics metrics = requestInfo.getMetrics();
                                if (metrics != null) {
                                    Long cost = metrics.getTotalTimeMs();
                                    if (cost != null) {
                                        // Example: with callTimeoutMillis 10000, only requests
                                        // whose Cronet total time exceeds 12000 ms are reported.
                                        // Such a request outlived its call, so the report adds the
                                        // finish reason and when and why the connection was
                                        // disconnected.
                                        if (cost > callTimeoutMillis + 2000) {
                                            int finishedReason = requestInfo.getFinishedReason();
                                            String finishedReasonMsg;
                                            switch (finishedReason) {
                                                case RequestFinishedInfo.SUCCEEDED: {
                                                    finishedReasonMsg = "SUCCEEDED";
                                                    break;
                                                }
                                                case RequestFinishedInfo.FAILED: {
                                                    finishedReasonMsg = "FAILED";
                                                    break;
                                                }
                                                case RequestFinishedInfo.CANCELED: {
                                                    finishedReasonMsg = "CANCELED";
                                                    break;
                                                }
                                                default: {
                                                    finishedReasonMsg = "Unknown";
                                                }
                                            }
                                            ArgusReporter.offline(TAG,
                                                    "Request total cost:" + cost + "ms too long, url:" + requestInfo.getUrl()
                                            + ", finishedReason:" + finishedReasonMsg
                                            + ", disconnectTimestamp:" + disconnectTimestamp
                                            + ", disconnectReason:" + disconnectReason
                                            );
                                        }
                                    }
                                }
                                AppMethodBeat.o(4769836);
                            }
                        });
                AppMethodBeat.o(1504460595);
            });
        }
        AppMethodBeat.o(94725261);
    }

    private void disconnect(String reason) {
        // Records only the first reason but calls connection.disconnect on every call. With no
        // connection yet, it records nothing.
        AppMethodBeat.i(473342383);
        if (connection != null) {
            // Only the first disconnect is recorded.
            if (disconnectTimestamp == 0) {
                disconnectTimestamp = System.currentTimeMillis();
                disconnectReason = reason;
            }
            connection.disconnect();
        }
        AppMethodBeat.o(473342383);
    }

    private RawResponse getRawResponseWithInterceptorChain() throws IOException {
        // Chain order: user interceptors first, then MetricsInterceptor if any listener exists,
        // then RawCallInterceptor last, which does the network work. A cancel that lands after the
        // chain has produced a response closes that response and throws "Canceled". Any
        // IOException disconnects with its message before it is rethrown.
        AppMethodBeat.i(900977674);
        // Build a full stack of interceptors.
        List<Interceptor> interceptors = new ArrayList<>(this.interceptors);
        if (!metricsListeners.isEmpty()) {
            interceptors.add(new MetricsInterceptor());
        }
        interceptors.add(new RawCallInterceptor());
        Interceptor.Chain chain =
                new Interceptor.Chain(interceptors, /* index= */ 0, originalRequest);
        RawResponse response;
        try {
            response = chain.proceed(originalRequest);
            if (isCanceled()) {
                Utilities.closeQuietly(response);
                throw new IOException("Canceled");
            }
            return response;
        } catch (IOException e) {
            disconnect("Error in chain:" + e.getMessage());
            throw e;
        } finally {
            AppMethodBeat.o(900977674);
        }
    }

    /**
     * Builds the response from the connection, including the response body.
     */
    private RawResponse parseResponse(RawRequest request) throws IOException {
        // Status, message and protocol come from Cronet's UrlResponseInfo, while content type and
        // length come from the connection.
        AppMethodBeat.i(4579408);
        final UrlResponseInfo info = connection.getUrlResponseInfo();
        Map<String, List<String>> fields = info.getAllHeaders();
        // An empty header map gives an immutable empty list, which is safe because the loop below
        // then adds nothing.
        List<Header> headers = fields.size() >= 1 ? new LinkedList<>() : Collections.<Header>emptyList();
        Set<String> contentEncodings = new HashSet<String>();
        // The lookup uses the exact key "Content-Encoding". A value such as "gzip, br" is split
        // into the tokens gzip and br.
        List<String> encodings = fields.get(CONTENT_ENCODING_HEADER_NAME);
        if (encodings != null) {
            for (String encoding : encodings) {
                contentEncodings.addAll(splitByComma(encoding));
            }
        }
        // Examples: "gzip" is handled; "gzip, identity" is not, because identity is not in the
        // set. A missing header is not handled either, because the set is empty.
        boolean handledByCronet =
                !contentEncodings.isEmpty()
                        && ENCODINGS_HANDLED_BY_CRONET.containsAll(contentEncodings);
        for (Map.Entry<String, List<String>> entry : fields.entrySet()) {
            String headerName = entry.getKey();
            for (String headerValue : entry.getValue()) {
                // When Cronet decoded the body, Content-Encoding and Content-Length (in any case)
                // are dropped because they describe the compressed bytes. All other headers, and
                // all headers when not handled, are kept with lenient parsing.
                if (!handledByCronet
                        || // Strip Content-Encoding handled by cronet
                        (!CONTENT_ENCODING_HEADER_NAME.equalsIgnoreCase(headerName)
                                && !CONTENT_LENGTH_HEADER_NAME.equalsIgnoreCase(
                                headerName))) { // and Content-Length
                    headers.add(Header.createLenient(headerName, headerValue));
                }
            }
        }
        String contentTypeValue = connection.getContentType();
        RawResponse.Builder responseBuilder = new RawResponse.Builder()
                .protocol(Protocol.get(info.getProtocolName()))
                .code(info.getHttpStatusCode()).message(info.getHttpStatusText()).request(request)
                .headers(headers);
        MediaType contentType =
                contentTypeValue != null && !contentTypeValue.isEmpty()
                        ? MediaType.parse(contentTypeValue)
                        : null;
        // A 204 or 205 response must carry no body. A positive Content-Length is rejected before
        // any stream is opened.
        if ((info.getHttpStatusCode() == 204 || info.getHttpStatusCode() == 205)
                && connection.getContentLength() > 0) {
            ProtocolException protocolException = new ProtocolException(
                    "HTTP "
                            + info.getHttpStatusCode()
                            + " had non-zero Content-Length: "
                            + connection.getContentLength());
            AppMethodBeat.o(4579408);
            throw protocolException;
        }
        InputStream responseContent;
        try {
            // Status 400 and above reads the error stream, lower statuses the input stream. A null
            // stream leads to NoContentResponseBody below.
            responseContent =
                    info.getHttpStatusCode() >= 400 ? connection.getErrorStream() :
                            connection.getInputStream();
        } catch (IOException e) {
            disconnect("Error in get stream:" + e.getMessage());
            AppMethodBeat.o(4579408);
            throw e;
        }

        if (responseContent != null) {
            responseBuilder.body(
                    ResponseBody.create(
                            contentType,
                            handledByCronet ? -1 : connection.getContentLength(),
                            Okio.buffer(new ResponseBodySource(responseContent))));
        } else {
            responseBuilder.body(new NoContentResponseBody(contentType));
        }
        RawResponse response = responseBuilder.build();
        AppMethodBeat.o(4579408);
        return response;
    }

    /**
     * Splits the input string into a set of strings by splitting on all commas, then strips off all
     * leading and trailing whitespace from each value. Empty tokens are discarded. If the input is
     * empty, this method returns an empty set.
     */
    private static Set<String> splitByComma(String value) {
        // Tokens keep their case, so the membership test against ENCODINGS_HANDLED_BY_CRONET is
        // case-sensitive. Example: " gzip , ,br" gives {"gzip", "br"}.
        AppMethodBeat.i(577766080);
        if (value == null || value.isEmpty()) {
            Set<String> empty = Collections.emptySet();
            AppMethodBeat.o(577766080);
            return empty;
        }
        String[] parts = value.split(",");
        Set<String> result = new HashSet<String>();
        for (String part : parts) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                result.add(trimmed);
            }
        }
        AppMethodBeat.o(577766080);
        return result;
    }

    private IOException timeoutExit(IOException e) {
        AppMethodBeat.i(4597175);
        // exit ends the call timeout and returns true only if the watchdog already fired. In that
        // case e is wrapped in InterruptedIOException("timeout") with e as its cause; otherwise e
        // is returned unchanged.
        if (!timeout.exit()) {
            AppMethodBeat.o(4597175);
            return e;
        }
        InterruptedIOException ioe = new InterruptedIOException("timeout");
        ioe.initCause(e);
        AppMethodBeat.o(4597175);
        return ioe;
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(4631681);
        // The flag is set before the null check, so RawCallInterceptor and the post-chain check
        // see the cancel even when no connection exists yet.
        canceled = true;
        if (connection != null) {
            // callTimedOut reports whether the call timeout fired. In that case the request is marked
            // timed out before disconnecting, so it is told apart from a plain cancel.
            if (callTimedOut) {
                connection.markRequestTimedOut();
            }
            disconnect("Cancel");
        }
        AppMethodBeat.o(4631681);
    }

    @Override
    public RawCall clone() {
        AppMethodBeat.i(4601880);
        // The clone reuses the same original request, engine and settings but starts with its own
        // connection, canceled flag and timeout, so it can run again after this call.
        CronetRawCall call =  new CronetRawCall(interceptors, client, originalRequest, dispatcher, metricsListeners, callTimeoutMillis, readTimeoutMillis, connectTimeoutMillis, writeTimeoutMillis, urlParser);
        AppMethodBeat.o(4601880);
        return call;
    }

    @Override
    public RawResponse doExecute(boolean execute) throws IOException {
        // enter starts the call timeout before either path. With execute true, the chain runs
        // without dispatcher bookkeeping. Otherwise the call registers with dispatcher.executed,
        // and dispatcher.finished runs in finally even on failure. In both paths failures pass
        // through timeoutExit, so a watchdog timeout surfaces as InterruptedIOException.
        AppMethodBeat.i(4766934);
        timeout.enter();
        if (execute) {
            try {
                RawResponse response = getRawResponseWithInterceptorChain();
                AppMethodBeat.o(4766934);
                return response;
            } catch (IOException e) {
                IOException exitException = timeoutExit(e);
                AppMethodBeat.o(4766934);
                throw exitException;
            }
        }

        try {
            dispatcher.executed(this);
            return getRawResponseWithInterceptorChain();
        } catch (IOException e) {
            throw timeoutExit(e);
        } finally {
            dispatcher.finished(this);
            AppMethodBeat.o(4766934);
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    /**
     * Always last in the chain: it never calls chain.proceed and produces the response itself.
     */
    public final class RawCallInterceptor implements Interceptor {
        private RawCallInterceptor() {}

        @Override
        public RawResponse intercept(Chain chain) throws IOException {
            AppMethodBeat.i(4496321);
            // Checked before any connection is opened, so a call cancelled earlier never reaches
            // the network.
            if (isCanceled()) {
                IOException canceledException = new IOException("Canceled");
                AppMethodBeat.o(4496321);
                throw canceledException;
            }

            // Android forbids network access on the main thread, so such a request is rejected
            // before a connection is opened.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                NetworkOnMainThreadException mainThreadException = new NetworkOnMainThreadException();
                AppMethodBeat.o(4496321);
                throw mainThreadException;
            }
            RawRequest request = chain.request();
            createConnection(request);
            RequestBody body = request.body();
            if (body != null) {
                // The streaming mode mirrors the framing headers set in createConnection. A chunk
                // length of 0 lets the connection use its default chunk size.
                connection.setDoOutput(true);
                long contentLength = body.contentLength();
                if (contentLength != -1L) {
                    connection.setFixedLengthStreamingMode(contentLength);
                } else {
                    connection.setChunkedStreamingMode(0);
                }

                BufferedSink outputStreamBufferedSink = null;
                try {
                    outputStreamBufferedSink =
                            Okio.buffer(Okio.sink(connection.getOutputStream()));
                    body.writeTo(outputStreamBufferedSink);
                } finally {
                    if (outputStreamBufferedSink != null) {
                        outputStreamBufferedSink.close();
                    }
                }
            }

            // The response is read only after the upload has finished.
            RawResponse response = parseResponse(request);
            AppMethodBeat.o(4496321);
            return response;
        }
    }

    public final class MetricsInterceptor implements Interceptor {
        /**
         * Creates a GNetSimpleMetrics and tags the request with it, so createConnection can attach
         * it as a Cronet annotation. On failure it delivers a clone to each listener if
         * prepared(2) passes, then rethrows. On success it records trimmed request and response
         * bodies and delivers a clone to each listener if prepared(1) passes.
         */
        private MetricsInterceptor() {}

        @Override
        public RawResponse intercept(Chain chain) throws IOException {
            AppMethodBeat.i(4810520);
            RawRequest request = chain.request();
            GNetSimpleMetrics simpleMetrics =
                    new GNetSimpleMetrics(GNetClientType.CRONET);
            simpleMetrics.method = request.method();
            simpleMetrics.traceId = request.header("_traceId");
            simpleMetrics.su = urlParser.su(request.url());
            RawResponse response;
            try {
                response = chain.proceed(
                        request.newBuilder()
                                .tag(GNetSimpleMetrics.class, simpleMetrics)
                                .build());
            } catch (IOException e) {
                GNetLog.d(TAG, "Exception caught in MetricsInterceptor", e);
                if (simpleMetrics.prepared(2)) {
                    for (GNetMetricsListener listener : metricsListeners) {
                        listener.onReceived(simpleMetrics.clone());
                    }
                }
                AppMethodBeat.o(4810520);
                throw e;
            }
            GNetLog.d(TAG, "start take request body");
            String reqBody = MetricsBodyTrimmer.takeBody(request);
            GNetLog.d(TAG, "start take response body");
            String respBody = MetricsBodyTrimmer.takeBody(response);
            GNetLog.d(TAG, "end take body");
            response.peekBody(1);
            simpleMetrics.requestBody = reqBody;
            simpleMetrics.responseBody = respBody;
            if (simpleMetrics.prepared(1)) {
                for (GNetMetricsListener listener : metricsListeners) {
                    listener.onReceived(simpleMetrics.clone());
                }

            }
            AppMethodBeat.o(4810520);
            return response;
        }
    }


    /**
     * Used when the connection yields no stream: it reports length 0 and a source that signals end
     * of stream on the first read, never times out and closes as a no-op.
     */
    public static final class NoContentResponseBody extends ResponseBody {
        private final MediaType mediaType;

        public NoContentResponseBody(MediaType mediaType) {
            this.mediaType = mediaType;
        }

        @Override
        public long contentLength() {
            return 0;
        }

        @Override
        public MediaType contentType() {
            return mediaType;
        }

        @Override
        public BufferedSource source() {
            AppMethodBeat.i(4543916);
            BufferedSource source = Okio.buffer(new Source() {
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    return -1;
                }

                @Override
                public Timeout timeout() {
                    return Timeout.NONE;
                }

                @Override
                public void close() throws IOException {

                }
            });
            AppMethodBeat.o(4543916);
            return source;
        }
    }

    /**
     * Wraps the response stream so that closing the body also calls disconnect. That close records
     * "Close response body" only if no earlier disconnect was recorded.
     */
    public final class ResponseBodySource extends ForwardingSource {
        public ResponseBodySource(InputStream responseBody) {
            super(Okio.source(responseBody));
            AppMethodBeat.i(1171540084);
            AppMethodBeat.o(1171540084);
        }

        @Override public void close() throws IOException {
            AppMethodBeat.i(652289576);
            super.close();
            GNetLog.d(TAG, "close response body");
            disconnect("Close response body");
            AppMethodBeat.o(652289576);
        }
    }

}
