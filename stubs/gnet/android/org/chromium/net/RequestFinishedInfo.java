// Stand-in for the Cronet network engine that GNet carries repackaged (gnet.android.org.chromium.net).
// Cronet is native code and is not served for a plain JVM: building an engine asks the library
// loader for the native library, which fails here, so GNet works through its OkHttp client.
package gnet.android.org.chromium.net;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.Executor;

public abstract class RequestFinishedInfo {
    public static final int SUCCEEDED = 0;
    public static final int FAILED = 1;
    public static final int CANCELED = 2;

    public abstract static class Listener {
        private final Executor executor;

        /**
         * A null executor is kept in this stub, unlike Cronet, whose Listener constructor throws
         * IllegalStateException when given null.
         */
        public Listener(Executor executor) {
            this.executor = executor;
        }

        public abstract void onRequestFinished(RequestFinishedInfo requestInfo);

        public Executor getExecutor() {
            return executor;
        }
    }

    public enum SslVersion {
        SSL_CONNECTION_VERSION_UNKNOWN,
        SSL_CONNECTION_VERSION_SSL2,
        SSL_CONNECTION_VERSION_SSL3,
        SSL_CONNECTION_VERSION_TLS1,
        SSL_CONNECTION_VERSION_TLS1_1,
        SSL_CONNECTION_VERSION_TLS1_2,
        SSL_CONNECTION_VERSION_TLS1_3,
        SSL_CONNECTION_VERSION_QUIC
    }

    public abstract static class Metrics {
        public abstract Date getRequestStart();
        public abstract Date getDnsStart();
        public abstract Date getDnsEnd();
        public abstract Date getConnectStart();
        public abstract Date getConnectEnd();
        public abstract Date getSslStart();
        public abstract Date getSslEnd();
        public abstract Date getSendingStart();
        public abstract Date getSendingEnd();
        public abstract Date getResponseStart();
        public abstract Date getRequestEnd();
        public abstract boolean getSocketReused();
        public abstract Long getTtfbMs();
        public abstract Long getTotalTimeMs();
        public abstract Long getSentByteCount();
        public abstract Long getReceivedByteCount();
        public abstract String getRemoteEndPoint();
        public abstract SslVersion getSslVersion();
    }

    public abstract String getUrl();

    public abstract Collection<Object> getAnnotations();

    public abstract Metrics getMetrics();

    public abstract int getFinishedReason();

    public abstract UrlResponseInfo getResponseInfo();

    public abstract CronetException getException();
}
