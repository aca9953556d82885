package gnet.android.retrofit2;

import java.io.IOException;

import gnet.android.Callback;
import gnet.android.RawCall;
import gnet.android.RawRequest;
import gnet.android.RawResponse;
import gnet.android.http.Header;
import gnet.android.http.MediaType;
import gnet.android.http.ResponseBody;
import okio.Buffer;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A Retrofit call that runs as a GNet RawCall; the response body is converted by the service
 * method's converter into a Retrofit Response, so Retrofit's call adapters can take it.
 */
final class GNetRetrofitCall<T> implements Call<T> {

    private final Retrofit retrofit;
    private final ServiceMethod serviceMethod;
    private final Object[] args;
    private RawCall rawCall;
    private boolean executed;
    private volatile boolean canceled;

    GNetRetrofitCall(Retrofit retrofit, ServiceMethod serviceMethod, Object[] args) {
        this.retrofit = retrofit;
        this.serviceMethod = serviceMethod;
        this.args = args;
    }

    private synchronized RawCall rawCall() throws IOException {
        if (rawCall == null) {
            rawCall = retrofit.callFactory.newCall(serviceMethod.toRequest(args));
            if (canceled) {
                rawCall.cancel();
            }
        }
        return rawCall;
    }

    @Override
    public Response<T> execute() throws IOException {
        RawCall call;
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;
            call = rawCall();
        }
        return parseResponse(call.execute());
    }

    @Override
    public void enqueue(final retrofit2.Callback<T> callback) {
        RawCall call;
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;
            try {
                call = rawCall();
            } catch (IOException | RuntimeException e) {
                callback.onFailure(this, e);
                return;
            }
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(RawCall rawCall, IOException exception) {
                callback.onFailure(GNetRetrofitCall.this, exception);
            }

            @Override
            public void onResponse(RawCall rawCall, RawResponse rawResponse) {
                Response<T> response;
                try {
                    response = parseResponse(rawResponse);
                } catch (Throwable t) {
                    callback.onFailure(GNetRetrofitCall.this, t);
                    return;
                }
                callback.onResponse(GNetRetrofitCall.this, response);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Response<T> parseResponse(RawResponse rawResponse) throws IOException {
        okhttp3.Response.Builder raw = new okhttp3.Response.Builder()
                .code(rawResponse.code())
                .message(rawResponse.message() == null ? "" : rawResponse.message())
                .protocol(okhttp3.Protocol.HTTP_1_1)
                .request(new okhttp3.Request.Builder().url(rawResponse.request().url().toString()).build());
        for (Header header : rawResponse.immutableHeaders()) {
            raw.addHeader(header.name(), header.value());
        }
        ResponseBody body = rawResponse.body();
        MediaType type = body == null ? null : body.contentType();
        okhttp3.MediaType okType = type == null ? null : okhttp3.MediaType.parse(type.toString());
        int code = rawResponse.code();
        if (code < 200 || code >= 300) {
            try {
                Buffer buffer = new Buffer();
                if (body != null) buffer.writeAll(body.source());
                return Response.error(okhttp3.ResponseBody.create(okType, buffer.size(), buffer), raw.build());
            } finally {
                if (body != null) body.close();
            }
        }
        if (code == 204 || code == 205 || body == null) {
            if (body != null) body.close();
            return Response.success(null, raw.build());
        }
        okhttp3.ResponseBody okBody = okhttp3.ResponseBody.create(okType, body.contentLength(), body.source());
        try {
            return Response.success((T) serviceMethod.responseConverter.convert(okBody), raw.build());
        } finally {
            okBody.close();
        }
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
        RawCall call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new GNetRetrofitCall<>(retrofit, serviceMethod, args);
    }

    @Override
    public synchronized okhttp3.Request request() {
        try {
            RawRequest request = rawCall().request();
            return new okhttp3.Request.Builder().url(request.url().toString()).build();
        } catch (IOException e) {
            throw new RuntimeException("Unable to create request.", e);
        }
    }

    @Override
    public Timeout timeout() {
        try {
            return rawCall().timeout();
        } catch (IOException e) {
            throw new RuntimeException("Unable to create call.", e);
        }
    }
}
