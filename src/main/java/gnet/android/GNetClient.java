/*
 * Holds the settings that every engine client shares: interceptors, metrics listeners, dispatcher,
 * URL parser, DNS with its address-family settings, certificate pinner and timeouts. Builder
 * collects them, rejecting null references and passing each timeout through
 * Utilities.checkDuration. build hands the builder to GNetClientFactory, which may throw
 * GNetUninitializedException. A built client turns back into a builder through newBuilder. The
 * constructor takes a shared dispatcher when the builder names none.
 */
package gnet.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import gnet.android.http.Dns;

/**
 * A GNet HTTP client: it makes {@link RawCall}s that run through its interceptors and then over
 * its engine (OkHttp or Cronet). A plain {@link Builder} builds, through GNet's client factory, a
 * client that picks the engine per request with the selector given to GNet.initialize.
 */
public abstract class GNetClient implements RawCall.Factory {

    /**
     * Created lazily by defaultDispatcher and then shared by every client built without its own
     * dispatcher.
     */
    private static Dispatcher sDefaultDispatcher;

    protected final List<Interceptor> interceptors;
    protected final Dispatcher dispatcher;
    protected final List<GNetMetricsListener> metricsListeners;
    protected final GNetUrlParser urlParser;
    protected final Dns dns;
    protected final AddressFamilySpecifier addressFamilySpecifier;
    protected final Dns.AddressFamily reorderAddressInFront;
    protected final CertificatePinner certificatePinner;
    protected final int callTimeout;
    protected final int connectTimeout;
    protected final int readTimeout;
    protected final int writeTimeout;
    protected final int socketConnectTimeout;

    /** For clients that only hand calls on to other clients (the factory's selector agent). */
    protected GNetClient() {
        // Every setting comes from a fresh Builder's defaults, so this client also gets the shared
        // default dispatcher.
        this(new Builder());
    }

    protected GNetClient(Builder builder) {
        // Both lists pass through Utilities.immutableList, so code holding this client treats them
        // as read-only.
        interceptors = Utilities.immutableList(builder.interceptors);
        // A null dispatcher in the builder means the shared default.
        dispatcher = builder.dispatcher != null ? builder.dispatcher : defaultDispatcher();
        metricsListeners = Utilities.immutableList(builder.metricsListeners);
        urlParser = builder.urlParser;
        addressFamilySpecifier = builder.addressFamilySpecifier;
        reorderAddressInFront = builder.reorderAddressInFront;
        // The field holds the DnsProxy rather than the Dns that was given. A builder made from
        // this client therefore starts from the proxy, which the next client wraps once more.
        dns = new DnsProxy(builder.dns, reorderAddressInFront, addressFamilySpecifier);
        certificatePinner = builder.certificatePinner;
        callTimeout = builder.callTimeout;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        socketConnectTimeout = builder.socketConnectTimeout;
    }

    /**
     * Synchronized, so clients built at the same time on different threads still create only one
     * default dispatcher.
     */
    private static synchronized Dispatcher defaultDispatcher() {
        if (sDefaultDispatcher == null) {
            // Core size 0, no upper bound and a SynchronousQueue: each task handed over gets an
            // idle thread or a new one, and idle threads end after 60 seconds. Concurrency is
            // capped by the dispatcher's limits of 64 in all and 5 per host, not by this pool.
            sDefaultDispatcher = new Dispatcher(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60,
                    TimeUnit.SECONDS, new SynchronousQueue<>(), new GNetThreadFactory("dispatcher")));
        }
        return sDefaultDispatcher;
    }

    public abstract GNetClientType type();

    @Override
    public abstract RawCall newCall(RawRequest request);

    /**
     * Starts a builder from this client's settings through Builder(GNetClient), including its
     * DnsProxy and its dispatcher.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    public abstract void flushConnectionPool();

    public abstract void destroy();

    /** Makes the client of one engine type; GNet.initialize registers one per type. */
    public interface Provider {
        GNetClientType type();

        /**
         * Gets a builder that already holds the shared settings; which engine the returned client
         * uses is given by type.
         */
        GNetClient newClient(Builder builder);
    }

    public static class Builder {
        final List<Interceptor> interceptors = new ArrayList<>();
        final List<GNetMetricsListener> metricsListeners = new ArrayList<>();
        /**
         * Stays null until set; the client constructor then fills in the shared default
         * dispatcher.
         */
        Dispatcher dispatcher;
        GNetUrlParser urlParser = GNetUrlParser.DEFAULT;
        Dns dns = Dns.SYSTEM;
        AddressFamilySpecifier addressFamilySpecifier = AddressFamilySpecifier.UNSPECIFIED;
        Dns.AddressFamily reorderAddressInFront = Dns.AddressFamily.ADDRESS_FAMILY_UNSPECIFIED;
        CertificatePinner certificatePinner = CertificatePinner.DEFAULT;
        /**
         * callTimeout and socketConnectTimeout stay 0 unless set, while connect, read and write
         * start at 10_000.
         */
        int callTimeout;
        int connectTimeout = 10_000;
        int readTimeout = 10_000;
        int writeTimeout = 10_000;
        int socketConnectTimeout;

        public Builder() {
        }

        /** Takes every shared setting of another builder. */
        public Builder(Builder other) {
            // The lists are copied element by element, so adding to this builder leaves the other
            // builder's lists unchanged, while the interceptor and listener objects themselves are
            // shared.
            interceptors.addAll(other.interceptors);
            metricsListeners.addAll(other.metricsListeners);
            dispatcher = other.dispatcher;
            urlParser = other.urlParser;
            dns = other.dns;
            addressFamilySpecifier = other.addressFamilySpecifier;
            reorderAddressInFront = other.reorderAddressInFront;
            certificatePinner = other.certificatePinner;
            callTimeout = other.callTimeout;
            connectTimeout = other.connectTimeout;
            readTimeout = other.readTimeout;
            writeTimeout = other.writeTimeout;
            socketConnectTimeout = other.socketConnectTimeout;
        }

        /** Takes every shared setting of a built client. */
        public Builder(GNetClient client) {
            // Unlike the builder copy, this takes dns from the client, which is the client's
            // DnsProxy and not the Dns that was first configured.
            interceptors.addAll(client.interceptors);
            metricsListeners.addAll(client.metricsListeners);
            dispatcher = client.dispatcher;
            urlParser = client.urlParser;
            dns = client.dns;
            addressFamilySpecifier = client.addressFamilySpecifier;
            reorderAddressInFront = client.reorderAddressInFront;
            certificatePinner = client.certificatePinner;
            callTimeout = client.callTimeout;
            connectTimeout = client.connectTimeout;
            readTimeout = client.readTimeout;
            writeTimeout = client.writeTimeout;
            socketConnectTimeout = client.socketConnectTimeout;
        }

        public Builder callTimeout(long timeout, TimeUnit unit) {
            // All five timeout setters give checkDuration the same label, "timeout", and store
            // whatever int it returns.
            callTimeout = Utilities.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            connectTimeout = Utilities.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            readTimeout = Utilities.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            writeTimeout = Utilities.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder socketConnectTimeout(long timeout, TimeUnit unit) {
            socketConnectTimeout = Utilities.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder dispatcher(Dispatcher dispatcher) {
            // Rejects null with IllegalArgumentException, as the other single-reference setters
            // do; addMetricsListeners has no such check.
            if (dispatcher == null) throw new IllegalArgumentException("dispatcher == null");
            this.dispatcher = dispatcher;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptor == null) throw new IllegalArgumentException("interceptor == null");
            interceptors.add(interceptor);
            return this;
        }

        /** Adds the interceptor only while GNet runs in debug mode. */
        public Builder debugAddInterceptor(Interceptor interceptor) {
            // Debug mode is checked once, when this is called; switching debug mode later neither
            // adds nor removes the interceptor.
            if (GNetLog.debuggable()) {
                addInterceptor(interceptor);
            }
            return this;
        }

        /**
         * Returns the builder's own list, so changes made to it change what build receives.
         */
        public List<Interceptor> interceptors() {
            return interceptors;
        }

        public Builder addMetricsListeners(Collection<? extends GNetMetricsListener> listeners) {
            // A null collection makes addAll throw NullPointerException, not
            // IllegalArgumentException.
            metricsListeners.addAll(listeners);
            return this;
        }

        public Builder dns(Dns dns) {
            if (dns == null) throw new IllegalArgumentException("dns == null");
            this.dns = dns;
            return this;
        }

        public Builder addressFamilySpecifier(AddressFamilySpecifier addressFamilySpecifier) {
            if (addressFamilySpecifier == null) throw new IllegalArgumentException("addressFamilySpecifier == null");
            this.addressFamilySpecifier = addressFamilySpecifier;
            return this;
        }

        public Builder reorderAddressInFront(Dns.AddressFamily addressFamily) {
            if (addressFamily == null) throw new IllegalArgumentException("addressFamily == null");
            this.reorderAddressInFront = addressFamily;
            return this;
        }

        public Builder certificatePinner(CertificatePinner certificatePinner) {
            if (certificatePinner == null) throw new IllegalArgumentException("certificatePinner == null");
            this.certificatePinner = certificatePinner;
            return this;
        }

        /**
         * Builds a client through GNet's factory; it waits for GNet.initialize and picks OkHttp or
         * Cronet per request.
         */
        public GNetClient build() throws GNetUninitializedException {
            // Whatever the factory returns is the client. It is declared to throw
            // GNetUninitializedException, so callers must handle the case where GNet has not been
            // initialized.
            return GNetClientFactory.create(this);
        }
    }
}
