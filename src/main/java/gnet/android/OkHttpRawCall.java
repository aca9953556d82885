/*
 * Runs one GNet request on an OkHttp client. The call's interceptors are followed by a metrics
 * step, which tags the request with a new metrics record, and by an engine step, which copies the
 * request into an OkHttp request carrying that tag, executes it and wraps the OkHttp response as a
 * RawResponse. Listeners get the record once the call side and the engine side have both marked it
 * prepared. Cancelling sets a flag that is checked before sending, and cancels the OkHttp call
 * once one exists.
 */
package gnet.android;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import gnet.android.http.Header;
import gnet.android.http.MediaType;
import gnet.android.http.Protocol;
import gnet.android.http.RequestBody;
import gnet.android.http.ResponseBody;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Timeout;

/**
 * A GNet call over OkHttp: the request runs through the client's interceptors, then through the
 * metrics step, then over the OkHttp engine, whose response is handed back as a RawResponse.
 */
final class OkHttpRawCall extends GNetRawCall {

    private static final String TAG = "OkHttpRawCall";

    private final OkHttpClient engine;
    private volatile Call engineCall;

    OkHttpRawCall(List<Interceptor> interceptors, OkHttpClient engine, RawRequest originalRequest,
                  Dispatcher dispatcher, List<GNetMetricsListener> metricsListeners, GNetUrlParser urlParser) {
        super(originalRequest, interceptors, dispatcher, metricsListeners, urlParser);
        this.engine = engine;
    }

    @Override
    public RawResponse doExecute(boolean execute) throws IOException {
        // An async call is already counted by the dispatcher as an AsyncCall.
        if (execute) {
            return getRawResponseWithInterceptorChain();
        }
        // The call is registered with the dispatcher for as long as the chain runs, and finished
        // even when the chain throws.
        try {
            dispatcher.executed(this);
            return getRawResponseWithInterceptorChain();
        } finally {
            dispatcher.finished(this);
        }
    }

    private RawResponse getRawResponseWithInterceptorChain() throws IOException {
        // A copy, so adding the last two steps never changes the client's own list and those steps
        // always run last.
        List<Interceptor> chain = new ArrayList<>(interceptors);
        chain.add(new MetricsInterceptor());
        chain.add(new EngineInterceptor());
        // Starts at position 0 with the original request; each interceptor may hand a changed
        // request on.
        return new Interceptor.Chain(chain, 0, originalRequest).proceed(originalRequest);
    }

    @Override
    public void cancel() {
        canceled = true;
        // Read once into a local, because the engine step may set engineCall from another thread
        // at any time.
        Call call = engineCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public Timeout timeout() {
        Call call = engineCall;
        // Until the engine step has made its OkHttp call there is no deadline to report.
        return call != null ? call.timeout() : Timeout.NONE;
    }

    /** Fills the call's part of the metrics and tells the listeners once the engine's part is in. */
    private final class MetricsInterceptor implements Interceptor {
        @Override
        public RawResponse intercept(Chain chain) throws IOException {
            RawRequest request = chain.request();
            // A new record is made on each pass through this step, so an interceptor that proceeds
            // twice produces two records.
            GNetSimpleMetrics simpleMetrics = new GNetSimpleMetrics(GNetClientType.OK_HTTP);
            simpleMetrics.method = request.method();
            simpleMetrics.traceId = request.header("_traceId");
            simpleMetrics.url = request.url().toString();
            simpleMetrics.path = urlParser.path(request.url());
            simpleMetrics.su = urlParser.su(request.url());
            RawResponse response;
            try {
                // The record travels as a tag keyed by GNetSimpleMetrics.class; the engine step
                // copies it onto the OkHttp request so the engine's timing events can find it.
                response = chain.proceed(request.newBuilder().tag(GNetSimpleMetrics.class, simpleMetrics).build());
            } catch (IOException e) {
                GNetLog.d(TAG, "Exception caught in MetricsInterceptor", e);
                // Flag 2 marks a failure; the same exception is then rethrown to the earlier
                // interceptors.
                notifyListeners(simpleMetrics, 2);
                throw e;
            }
            // Flag 1 is set as soon as the response comes back, before its body is read.
            notifyListeners(simpleMetrics, 1);
            return response;
        }

        private void notifyListeners(GNetSimpleMetrics simpleMetrics, int flag) {
            // Example: if the engine's flag 4 is already in, setting flag 1 here makes prepared
            // true and the listeners fire now; otherwise they fire later on the engine's side.
            if (simpleMetrics.prepared(flag)) {
                for (GNetMetricsListener listener : metricsListeners) {
                    // Each listener gets its own shallow clone, so a field change in one
                    // listener's copy does not show in the others, though objects such as the
                    // exception are shared.
                    listener.onReceived(simpleMetrics.clone());
                }
            }
        }
    }

    /** The last step: sends the request over OkHttp. */
    private final class EngineInterceptor implements Interceptor {
        @Override
        public RawResponse intercept(Chain chain) throws IOException {
            RawRequest request = chain.request();
            // A call cancelled before this point never reaches OkHttp.
            if (canceled) {
                throw new IOException("Canceled");
            }
            Request.Builder builder = new Request.Builder().url(request.url().toString());
            for (Header header : request.immutableHeaders()) {
                builder.addHeader(header.name(), header.value());
            }
            RequestBody body = request.body();
            builder.method(request.method(), body == null ? null : toOkBody(body));
            builder.tag(GNetSimpleMetrics.class, request.tag(GNetSimpleMetrics.class));
            Call call = engine.newCall(builder.build());
            // Published before the second check, so cancel() from another thread either sees this
            // call or has already set the flag that the next line reads.
            engineCall = call;
            // Covers a cancel that ran between the first check and storing engineCall, when
            // cancel() could not yet see a call to cancel.
            if (canceled) {
                call.cancel();
            }
            // OkHttp throws an IOException for a cancelled call, which reaches the metrics step
            // and is recorded there as a failure.
            Response response = call.execute();
            RawResponse.Builder raw = new RawResponse.Builder()
                    .request(request)
                    .code(response.code())
                    .message(response.message())
                    .protocol(Protocol.get(response.protocol().toString()));
            // Copied by position in the original order, so repeated header names are all kept.
            for (int i = 0; i < response.headers().size(); i++) {
                raw.addHeader(response.headers().name(i), response.headers().value(i));
            }
            okhttp3.ResponseBody okBody = response.body();
            if (okBody != null) {
                okhttp3.MediaType type = okBody.contentType();
                // The body is not read here; it streams from the OkHttp source to whoever reads
                // the RawResponse. OkHttp's -1 for an unknown length passes through unchanged.
                raw.body(ResponseBody.create(type == null ? null : MediaType.parse(type.toString()),
                        okBody.contentLength(), okBody.source()));
            }
            return raw.build();
        }

        /**
         * The GNet body is only written when OkHttp asks for it, and its content type is turned
         * into OkHttp's form through its string each time.
         */
        private okhttp3.RequestBody toOkBody(final RequestBody body) {
            return new okhttp3.RequestBody() {
                @Override
                public okhttp3.MediaType contentType() {
                    MediaType type = body.contentType();
                    return type == null ? null : okhttp3.MediaType.parse(type.toString());
                }

                @Override
                public long contentLength() throws IOException {
                    return body.contentLength();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    body.writeTo(sink);
                }
            };
        }
    }
}
