/*
 * Adapts OkHttp as the engine behind a GNet client. The constructor either builds a new
 * OkHttpClient or derives one from a supplied engine. Either way it applies the builder's
 * timeouts, a converted certificate pinner, a fresh metrics event listener per call, and a DNS
 * wrapper over the client's resolver. newCall wraps each request in an OkHttpRawCall that shares
 * this engine with the interceptors and dispatcher. Idle-connection eviction runs on a lazily
 * created single-thread executor that destroy shuts down. The diagnostic methods read OkHttp's
 * internal pool, connection and route-database fields through reflection and format them as
 * one-line strings.
 */
package gnet.android;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;

import okio.ByteString;

public final class GNetOkHttpClient extends GNetClient {

    private static final String TAG = GNetOkHttpClient.class.getSimpleName();

    private final OkHttpClient engine;
    /**
     * Created on the first eviction request and cleared by destroy; both accesses synchronize on
     * this client.
     */
    private ExecutorService evictConnectionExecutor;


    /**
     * Each setter is overridden only to narrow its return type to this Builder, so chained calls
     * keep access to build.
     */
    public static class Builder extends GNetClient.Builder {

        private OkHttpClient engine;

        public Builder(GNetClient.Builder builder) {
            super(builder);
        }

        public Builder(GNetOkHttpClient client) {
            super(client);
            // Carrying the engine over makes a client built from this builder derive its
            // OkHttpClient from the existing engine instead of creating a new one.
            engine = client.engine;
        }


        @Override
        public Builder connectTimeout(long timeout, TimeUnit unit) {
            super.connectTimeout(timeout, unit);
            return this;
        }

        @Override
        public Builder readTimeout(long timeout, TimeUnit unit) {
            super.readTimeout(timeout, unit);
            return this;
        }

        @Override
        public Builder writeTimeout(long timeout, TimeUnit unit) {
            super.writeTimeout(timeout, unit);
            return this;
        }

        @Override
        public Builder callTimeout(long timeout, TimeUnit unit) {
            super.callTimeout(timeout, unit);
            return this;
        }

        @Override
        public Builder addInterceptor(Interceptor interceptor) {
            super.addInterceptor(interceptor);
            return this;
        }

        @Override
        public Builder dispatcher(Dispatcher dispatcher) {
            super.dispatcher(dispatcher);
            return this;
        }

        @Override
        public GNetOkHttpClient build() {
            return new GNetOkHttpClient(this);
        }
    }

    @Override
    public GNetClientType type() {
        return GNetClientType.OK_HTTP;
    }

    private GNetOkHttpClient(Builder builder) {
        super(builder);
        // A builder without an engine gets a new OkHttpClient. One copied from an existing client
        // goes through OkHttp's newBuilder, which keeps sharing that engine's dispatcher and
        // connection pool while the settings below replace the old ones.
        if (builder.engine == null) {
            engine = createOkHttpEngine(builder);

        } else {
            // The builder's timeout values are passed as milliseconds, so they must already be
            // stored in that unit.
            engine = builder.engine
                    .newBuilder()
                    .callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                    .eventListenerFactory(new EventListener.Factory() {
                        @Override
                        public EventListener create(Call call) {
                            // Every call gets its own listener instance, each holding a reference
                            // to this client.
                            return new OkHttpMetricsEventListener(GNetOkHttpClient.this);
                        }
                    })
                    .certificatePinner(convertCertificatePinner(builder.certificatePinner))
                    .dns(createOkDns())
                    .build();
        }
    }

    private OkHttpClient createOkHttpEngine(Builder builder) {
        GNetLog.d(TAG, "Create okHttp engine");
        okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher(new DirectExecutorService());
        // Lifting both request caps to Integer.MAX_VALUE means this OkHttp dispatcher never holds
        // a call back for exceeding a limit.
        dispatcher.setMaxRequests(Integer.MAX_VALUE);
        dispatcher.setMaxRequestsPerHost(Integer.MAX_VALUE);
        return new OkHttpClient.Builder()
                .callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .dispatcher(dispatcher)
                .certificatePinner(convertCertificatePinner(builder.certificatePinner))
                .eventListenerFactory(new EventListener.Factory() {
                    @Override
                    public EventListener create(Call call) {
                        return new OkHttpMetricsEventListener(GNetOkHttpClient.this);
                    }
                })
                .dns(createOkDns())
                .build();
    }

    /**
     * Skips expired pins and pins with no hashes. Each kept hash becomes "sha256/" plus its base64
     * text. For example, host example.com with includeSubdomains and one hash is added twice, as
     * *.example.com and as example.com, with the same hash array.
     */
    private okhttp3.CertificatePinner convertCertificatePinner(CertificatePinner certificatePinner) {
        okhttp3.CertificatePinner.Builder builder = new okhttp3.CertificatePinner.Builder();
        for (CertificatePinner.Pin pin : certificatePinner.pins) {
            final Set<ByteString> pinSet = pin.pinsSha256;
            final int size = pinSet.size();
            if (pin.expired() || size == 0) {
                continue;
            }
            String hostname = pin.hostname;
            if (pin.includeSubdomains) {
                // This is OkHttp's wildcard host pattern, so the pin also applies to first-level
                // subdomains. The host itself is pinned below.
                hostname = "*." + hostname;
            }
            String[] hashes = new String[size];
            Iterator<ByteString> it = pinSet.iterator();
            // The iterator is advanced exactly size times, matching the size read before the loop,
            // so the array has no empty slots.
            for (int i = 0; i < size; i++) {
                hashes[i] = "sha256/" + it.next().base64();
            }
            builder.add(hostname, hashes);
            if (pin.includeSubdomains) {
                builder.add(pin.hostname, hashes);
            }
        }
        return builder.build();
    }

    /**
     * Adapts the client's resolver to OkHttp's Dns, always asking for an unspecified address
     * family.
     */
    private Dns createOkDns() {
        return host -> {
            List<InetAddress> result = dns.lookup(host, gnet.android.http.Dns.AddressFamily.ADDRESS_FAMILY_UNSPECIFIED);
            // Fall back to the system resolver when a custom resolver finds nothing.
            if (dns != gnet.android.http.Dns.SYSTEM && (result == null || result.isEmpty())) {
                result = gnet.android.http.Dns.SYSTEM.lookup(host, gnet.android.http.Dns.AddressFamily.ADDRESS_FAMILY_UNSPECIFIED);
            }
            // If the configured resolver is the system one, or the fallback also finds nothing,
            // that null or empty result goes to OkHttp unchanged.
            return result;
        };
    }


    @Override
    public RawCall newCall(RawRequest originalRequest) {
        return new OkHttpRawCall(interceptors, engine, originalRequest, dispatcher, metricsListeners, urlParser);
    }

    @Override
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public void flushConnectionPool() {
        // Eviction is queued on another thread, so connections may still be in the pool when this
        // returns.
        evictAllIdleConnections();
    }

    @Override
    public synchronized void destroy() {
        if (evictConnectionExecutor != null) {
            evictConnectionExecutor.shutdown();
            evictConnectionExecutor = null;
        }
    }

    /**
     * Reports the pool's total and idle counts followed by each live connection. If a required
     * internal field can't be read, it returns a short failure marker instead.
     */
    public String connectionsInfo() {
        final ConnectionPool connectionPool = engine.connectionPool();
        // The public ConnectionPool keeps its real pool in a private field named delegate, reached
        // reflectively.
        final RealConnectionPool delegate = getDeclaredFieldValueByReflect("delegate", connectionPool, null);
        if (delegate == null) {
            return "failed to get delegate";
        }
        final Collection<RealConnection> connections = getDeclaredFieldValueByReflect("connections", delegate, null);
        if (connections == null) {
            return "failed to get connections";
        }
        StringBuilder sb = new StringBuilder();
        for (RealConnection realConnection : connections) {
            final String connectionText = realConnection.toString();
            String trimmedText = connectionText;
            // For a description like "Connection{h:443 cipherSuite=X protocol=h2}", the text from
            // " cipherSuite=" up to " protocol=" is cut, giving "Connection{h:443 protocol=h2}".
            // If either marker is missing, the text is kept whole.
            final int cipherSuite = connectionText.indexOf(" cipherSuite=");
            final int protocol = connectionText.indexOf(" protocol=");
            // Drop the cipher suite part of the description.
            if (cipherSuite != -1 && protocol != -1) {
                trimmedText = connectionText.substring(0, cipherSuite) + connectionText.substring(protocol);
            }
            // Every entry ends with "|", so two connections produce "A...|B...|".
            sb.append(trimmedText).append(connectionDetail(realConnection)).append("|");
        }
        return "connCount:" + connectionPool.connectionCount() + ", idleConnCount:" + connectionPool.idleConnectionCount() + ", conns:" + (sb.length() == 0 ? "empty" : sb);
    }

    /**
     * Any field that can't be read appears as null in the text, since the lookup's default is
     * null.
     */
    private String connectionDetail(final RealConnection conn) {
        return String.valueOf(
                "noNewEx:" + getDeclaredFieldValueByReflect("noNewExchanges", conn, null) +
                        ", noCoalesced:" + getDeclaredFieldValueByReflect("noCoalescedConnections", conn, null) +
                        ", routeFailCount:" + getDeclaredFieldValueByReflect("routeFailureCount", conn, null) +
                        ", successCount:" + getDeclaredFieldValueByReflect("successCount", conn, null) +
                        ", refusedCount:" + getDeclaredFieldValueByReflect("refusedStreamCount", conn, null) +
                        ", allocLimit:" + getDeclaredFieldValueByReflect("allocationLimit", conn, null) +
                        ", idleAtNs:" + getDeclaredFieldValueByReflect("idleAtNs", conn, null)
        );
    }

    @SuppressWarnings("unchecked")
    private static <T> T getDeclaredFieldValueByReflect(final String name, final Object object, final T defaultValue) {
        Field field = null;
        boolean access = false;
        try {
            field = object.getClass().getDeclaredField(name);
            access = field.isAccessible();
            field.setAccessible(true);
            return (T) field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (field != null) {
                // Restores the previous accessibility flag whether or not the read succeeded.
                field.setAccessible(access);
            }
        }
        return defaultValue;
    }

    public void evictAllIdleConnections() {
        // evictAll runs on the eviction thread, so the caller never blocks while connections are
        // closed.
        getEvictConnectionExecutor().execute(() -> engine.connectionPool().evictAll());
    }

    /**
     * Synchronized with destroy so creating and clearing the single executor can't race.
     */
    private synchronized Executor getEvictConnectionExecutor() {
        if (evictConnectionExecutor != null) {
            return evictConnectionExecutor;
        }
        evictConnectionExecutor = Executors.newSingleThreadExecutor(new GNetThreadFactory("ok-conn-evict"));
        return evictConnectionExecutor;
    }

    public String failedRoutesInfo() {

        // OkHttp 3 keeps the route database inside the connection pool's delegate.
        final RealConnectionPool delegate = getDeclaredFieldValueByReflect("delegate", engine.connectionPool(), null);
        // A missing delegate skips the second lookup and ends in the same failure marker.
        final Object routeDatabase = delegate == null ? null : getDeclaredFieldValueByReflect("routeDatabase", delegate, null);
        if (routeDatabase == null) {
            return "failed to get";
        }
        final Set<Route> failedRoutes = getDeclaredFieldValueByReflect("failedRoutes", routeDatabase, null);
        if (failedRoutes != null) {
            StringBuilder sb = new StringBuilder();
            for (Route failedRoute : failedRoutes) {
                // Routes are joined with a trailing comma, so two routes give "R1,R2,".
                sb.append(failedRoute).append(",");
            }
            return sb.length() == 0 ? "empty" : sb.toString();
        } else {
            return "failed to get";
        }

    }
}
