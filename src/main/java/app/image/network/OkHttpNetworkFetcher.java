/*
 * Fetches image bytes over HTTP for the image pipeline. Each request's Uri becomes an OkHttp GET,
 * the call is enqueued, and a successful body is streamed to the pipeline callback. The overridden
 * OO0O_2 methods delegate: OOoo creates a FetchTimes state, OOOO starts the fetch, OOOo stamps
 * completion and OOoO reports timing extras. FetchTimes carries the elapsedRealtime stamps between
 * these calls, so the extras are only meaningful once the response and completion stamps are set.
 * A listener registered on each request cancels its OkHttp call from its OOOo.
 */
package app.image.network;

import app.image.model.RequestContext;

import app.image.common.ByteRange;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.imagepipeline.producers.O000O_2;
import com.facebook.imagepipeline.producers.O0OOOO_2;
import com.facebook.imagepipeline.producers.O0OO_2;
import com.facebook.imagepipeline.producers.OO0O00_2;
import com.facebook.imagepipeline.producers.OO0O_2;
import com.facebook.imagepipeline.producers.OOO00_2;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpNetworkFetcher extends OO0O_2 {
    /**
     * Creates the Call for each request; the one-argument constructor passes the OkHttpClient
     * itself.
     */
    public final Call.Factory callFactory;
    /**
     * Null when noStore is false; requests then keep OkHttp's default caching behaviour.
     */
    public final CacheControl cacheControl;
    /**
     * Runs cancellations requested on the main thread; by default it is the OkHttp dispatcher's
     * executor service.
     */
    public Executor executor;

    /**
     * Per-request state holding elapsedRealtime stamps: submitTime is set in startFetch,
     * responseTime in onResponse and completeTime in markCompleteTime.
     */
    public static class FetchTimes extends O000O_2 {

        public long completeTime;
        public long responseTime;
        public long submitTime;

        public FetchTimes(OOO00_2<RequestContext> consumer, O0OOOO_2 producerContext) {
            super(consumer, producerContext);
        }
    }

    public OkHttpNetworkFetcher(OkHttpClient okHttpClient) {
        // Reuses the client's dispatcher executor, so cancellations run on the same pool OkHttp
        // uses for enqueued calls.
        this(okHttpClient, okHttpClient.dispatcher().executorService());
        AppMethodBeat.i(4777794);
        AppMethodBeat.o(4777794);
    }

    public OkHttpNetworkFetcher(Call.Factory factory, Executor executor) {
        // Defaults noStore to true, so every request built by startFetch carries a no-store
        // Cache-Control.
        this(factory, executor, true);
    }

    public OkHttpNetworkFetcher(Call.Factory factory, Executor executor, boolean noStore) {
        AppMethodBeat.i(4801914);
        this.callFactory = factory;
        this.executor = executor;
        this.cacheControl = noStore ? new CacheControl.Builder().noStore().build() : null;
        AppMethodBeat.o(4801914);
    }

    @Override
    public void OOOO(O000O_2 fetchState, OO0O00_2.OOOO_2 callback) {
        AppMethodBeat.i(4847101);
        startFetch((FetchTimes) fetchState, callback);
        AppMethodBeat.o(4847101);
    }

    @Override
    public void OOOo(O000O_2 fetchState, int i) {
        AppMethodBeat.i(4360235);
        markCompleteTime((FetchTimes) fetchState, i);
        AppMethodBeat.o(4360235);
    }

    @Override
    public Map OOoO(O000O_2 fetchState, int i) {
        AppMethodBeat.i(1626513);
        Map<String, String> buildExtraMap = buildExtraMap((FetchTimes) fetchState, i);
        AppMethodBeat.o(1626513);
        return buildExtraMap;
    }

    @Override
    public O000O_2 OOoo(OOO00_2 consumer, O0OOOO_2 producerContext) {
        AppMethodBeat.i(855414549);
        FetchTimes createFetchTimes = createFetchTimes(consumer, producerContext);
        AppMethodBeat.o(855414549);
        return createFetchTimes;
    }

    public FetchTimes createFetchTimes(OOO00_2<RequestContext> consumer, O0OOOO_2 producerContext) {
        AppMethodBeat.i(4790072);
        FetchTimes fetchTimes = new FetchTimes(consumer, producerContext);
        AppMethodBeat.o(4790072);
        return fetchTimes;
    }

    /**
     * Builds a GET for the state's Uri, adds the no-store policy and, when a ByteRange is present,
     * a Range header, then hands off to executeRequest. Any exception while building, such as an
     * invalid URL, goes to callback.onFailure instead of propagating.
     */
    public void startFetch(final FetchTimes fetchTimes, final OO0O00_2.OOOO_2 callback) {
        AppMethodBeat.i(4564372);
        // Stamped before the request is built, so queue_time and total_time include request
        // construction.
        fetchTimes.submitTime = SystemClock.elapsedRealtime();
        Uri uri = fetchTimes.OO0O();
        try {
            Request.Builder url = new Request.Builder().url(uri.toString());
            url.get();
            if (this.cacheControl != null) {
                url.cacheControl(this.cacheControl);
            }
            ByteRange bytesRange = fetchTimes.OOOo().OoOO().OOOO();
            if (bytesRange != null) {
                url.addHeader("Range", bytesRange.toRangeHeader());
            }
            executeRequest(fetchTimes, callback, url.build());
        } catch (Exception e) {
            callback.onFailure(e);
        }
        AppMethodBeat.o(4564372);
    }

    /**
     * Registers the cancellation listener before enqueueing, so a cancel that arrives right after
     * enqueue still reaches the call. Transport failures, non-2xx responses and missing bodies all
     * go through notifyFailure, which checks whether the call was cancelled.
     */
    public void executeRequest(final FetchTimes fetchTimes, final OO0O00_2.OOOO_2 callback, Request request) {
        AppMethodBeat.i(4548382);
        final Call newCall = this.callFactory.newCall(request);
        fetchTimes.OOOo().OOO0(new O0OO_2() {
            @Override
            public void OOOo() {
                AppMethodBeat.i(4481601);
                // Off the main thread, the call is cancelled directly on the current thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    newCall.cancel();
                } else {
                    // Cancelling may block, so it is moved off the main thread.
                    OkHttpNetworkFetcher.getExecutor(OkHttpNetworkFetcher.this).execute(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(4504593);
                            newCall.cancel();
                            AppMethodBeat.o(4504593);
                        }
                    });
                }
                AppMethodBeat.o(4481601);
            }
        });
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                AppMethodBeat.i(4827915);
                OkHttpNetworkFetcher.notifyFailure(OkHttpNetworkFetcher.this, call, iOException, callback);
                AppMethodBeat.o(4827915);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AppMethodBeat.i(1487571177);
                fetchTimes.responseTime = SystemClock.elapsedRealtime();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // isSuccessful covers codes 200 to 299; any other code becomes an
                        // IOException naming the response.
                        if (response.isSuccessful()) {
                            ByteRange contentRange = ByteRange.fromContentRange(response.header("Content-Range"));
                            // A missing range, or one spanning 0 to Integer.MAX_VALUE, is treated
                            // as the full image. A partial range, such as from 100 to 199, is
                            // recorded on the state together with OO00(8).
                            if (!(contentRange == null || (contentRange.from == 0 && contentRange.to == Integer.MAX_VALUE))) {
                                fetchTimes.OoOO(contentRange);
                                fetchTimes.OO00(8);
                            }
                            long contentLength = body.contentLength();
                            // OkHttp reports -1 when the length is unknown, so it is clamped to 0
                            // before being passed as the size.
                            if (contentLength < 0) {
                                contentLength = 0;
                            }
                            // The stream must be read inside callback.OOOo, because the finally
                            // block closes the body as soon as that call returns, even on this
                            // early return.
                            callback.OOOo(body.byteStream(), (int) contentLength);
                            return;
                        }
                        OkHttpNetworkFetcher.notifyFailure(OkHttpNetworkFetcher.this, call, new IOException("Unexpected HTTP code " + response), callback);
                    } catch (Exception e) {
                        OkHttpNetworkFetcher.notifyFailure(OkHttpNetworkFetcher.this, call, e, callback);
                    } finally {
                        body.close();
                        AppMethodBeat.o(1487571177);
                    }
                } else {
                    OkHttpNetworkFetcher.notifyFailure(OkHttpNetworkFetcher.this, call, new IOException("Response body null: " + response), callback);
                    AppMethodBeat.o(1487571177);
                }
            }
        });
        AppMethodBeat.o(4548382);
    }

    /**
     * Static bridge through which the anonymous callbacks reach handleFailure.
     */
    public static void notifyFailure(OkHttpNetworkFetcher fetcher, Call call, Exception exc, OO0O00_2.OOOO_2 callback) {
        AppMethodBeat.i(4816082);
        fetcher.handleFailure(call, exc, callback);
        AppMethodBeat.o(4816082);
    }

    public final void handleFailure(Call call, Exception exc, OO0O00_2.OOOO_2 callback) {
        AppMethodBeat.i(428770569);
        // A failure after cancellation is reported through callback.OOOO instead of onFailure, so
        // the callback receives cancellations and genuine errors separately.
        if (call.isCanceled()) {
            callback.OOOO();
        } else {
            callback.onFailure(exc);
        }
        AppMethodBeat.o(428770569);
    }

    /**
     * Each value is a difference of stamps in milliseconds. For example, submit 1000, response
     * 1300 and complete 1800 give queue_time 300, fetch_time 500 and total_time 800. image_size is
     * the int passed in. Stamps that were never set are 0, so this must be called after
     * markCompleteTime.
     */
    public Map<String, String> buildExtraMap(FetchTimes fetchTimes, int i) {
        AppMethodBeat.i(451463411);
        HashMap hashMap = new HashMap(4);
        hashMap.put("queue_time", Long.toString(fetchTimes.responseTime - fetchTimes.submitTime));
        hashMap.put("fetch_time", Long.toString(fetchTimes.completeTime - fetchTimes.responseTime));
        hashMap.put("total_time", Long.toString(fetchTimes.completeTime - fetchTimes.submitTime));
        hashMap.put("image_size", Integer.toString(i));
        AppMethodBeat.o(451463411);
        return hashMap;
    }

    public void markCompleteTime(FetchTimes fetchTimes, int i) {
        AppMethodBeat.i(1757132737);
        fetchTimes.completeTime = SystemClock.elapsedRealtime();
        AppMethodBeat.o(1757132737);
    }

    /**
     * Accessor the anonymous cancellation listener uses to reach the executor field.
     */
    public static Executor getExecutor(OkHttpNetworkFetcher fetcher) {
        return fetcher.executor;
    }
}
