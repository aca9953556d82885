/*
 * Base for single-use GNet calls. execute runs the request on the caller's thread, while enqueue
 * hands an AsyncCall to the GNet dispatcher; subclasses supply the real work in doExecute. The
 * call's own lock guards the executed flag, so only one of the two entry points can ever run, and
 * only once. AsyncCall delivers one outcome per run to the callback and tells the dispatcher when
 * it is done. executeOn turns executor rejection into a failure callback.
 */
package gnet.android;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

abstract class GNetRawCall implements RawCall{

    protected final RawRequest originalRequest;
    protected final List<Interceptor> interceptors;
    protected final Dispatcher dispatcher;
    protected final List<GNetMetricsListener> metricsListeners;
    protected final GNetUrlParser urlParser;

    /**
     * Volatile so isCanceled sees a cancel from another thread without locking. executed, by
     * contrast, is read and written only under the call's lock.
     */
    protected volatile boolean canceled;
    protected boolean executed;

    public GNetRawCall(RawRequest originalRequest, List<Interceptor> interceptors, Dispatcher dispatcher, List<GNetMetricsListener> metricsListener, GNetUrlParser urlParser) {
        this.originalRequest = originalRequest;
        this.interceptors = interceptors;
        this.dispatcher = dispatcher;
        this.metricsListeners = metricsListener;
        this.urlParser = urlParser;
    }

    /** Returns the request that originated this call. */
    @Override public RawRequest request() {
        return originalRequest;
    }

    @Override public final void enqueue(Callback responseCallback) {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        // Dispatch happens outside the lock but after executed is set, so a racing second enqueue
        // or execute throws instead of running twice.
        dispatcher.enqueue(new AsyncCall(responseCallback));
    }

    @Override public final RawResponse execute() throws IOException {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        // Synchronous execution passes false to doExecute, whereas AsyncCall passes true.
        return doExecute(false);
    }

    @Override public RawCall clone() {
        return null;
    }

    /** Returns true if this call has been either {@linkplain #execute() executed} or {@linkplain #enqueue(Callback) enqueued}. */
    @Override public synchronized boolean isExecuted() {
        return executed;
    }

    /** Returns true if this call has been canceled. */
    @Override public boolean isCanceled() {
        return canceled;
    }

    public abstract RawResponse doExecute(boolean isForWebSocket) throws IOException;

    public String toLoggableString() {
        return (isCanceled() ? "canceled " : "") + "call to " + redactedUrl();
    }

    public String redactedUrl() {
        return originalRequest.url().redact();
    }

    public final class AsyncCall extends NamedRunnable {

        private final Callback responseCallback;

        /**
         * Starts at zero. reuseCallsPerHostFrom swaps in another call's counter, so calls that
         * share it update one value.
         */
        private volatile AtomicInteger callsPerHost = new AtomicInteger(0);

        public AsyncCall(Callback responseCallback) {
            super("GNet %s", redactedUrl());
            this.responseCallback = responseCallback;
        }

        public void reuseCallsPerHostFrom(AsyncCall other) {
            this.callsPerHost = other.callsPerHost;
        }

        public String host() {
            return originalRequest.url().host();
        }

        public RawRequest request() {
            return originalRequest;
        }

        public GNetRawCall get() {
            return GNetRawCall.this;
        }

        public AtomicInteger callsPerHost() {
            return callsPerHost;
        }

        @Override
        public void execute() {
            boolean signalledCallback = false;
            try {
                RawResponse response = doExecute(true);
                // Set before onResponse, so an IOException thrown by the callback itself is logged
                // rather than reported through onFailure as a second outcome.
                signalledCallback = true;
                responseCallback.onResponse(GNetRawCall.this, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    // Do not signal the callback twice!
                    Platform.get().log(4, "Callback failure for " + toLoggableString(), e);
                } else {
                    responseCallback.onFailure(GNetRawCall.this, e);
                }
            } catch (Throwable t) {
                // Any other throwable cancels the call, is reported as an IOException if no
                // outcome was delivered yet, and is then rethrown.
                cancel();
                if (!signalledCallback) {
                    IOException canceledException = new IOException("canceled due to " + t, t);
                    responseCallback.onFailure(GNetRawCall.this, canceledException);
                }
                throw t;
            } finally {
                // Runs on every exit path, so the dispatcher is always told this call has ended.
                dispatcher.finished(this);
            }
        }

        /**
         * Attempt to enqueue this async call on {@code executorService}.
         *
         * <p>This will attempt to clean up if the executor has been shut down by reporting the call as failed.
         */
        public void executeOn(ExecutorService executorService) {
            // Callers must not hold the dispatcher's monitor here; otherwise this throws
            // AssertionError.
            if (Thread.holdsLock(dispatcher)) {
                throw new AssertionError();
            }
            boolean success = false;
            try {
                executorService.execute(this);
                success = true;

            } catch (RejectedExecutionException e) {
                InterruptedIOException ioException = new InterruptedIOException("executor rejected");
                ioException.initCause(e);
                responseCallback.onFailure(GNetRawCall.this, ioException);
            } finally {
                // On success, finished is left to execute's finally block. On rejection, or on any
                // other exception from the executor, it is called here so the call is still
                // reported as ended.
                if (!success) {
                    dispatcher.finished(this); // This call is no longer running
                }
            }
        }
    }
}
