/*
 * Provides a GNetClient whose calls run on a Cronet engine. The nested Builder collects the base
 * client settings plus Cronet-only switches, and the private constructor either reuses the
 * builder's engine or builds a new one from those settings. When it builds one, the engine gets
 * brotli, QUIC, native glog hooks, a socket timeout, the caller's library loader, host resolution
 * through the client's Dns, certificate pins, QUIC options and a request-finished listener. Every
 * RawCall from newCall shares that one engine, and the flush and net-log methods act on it
 * directly.
 */
package gnet.android;

import android.content.Context;

import gnet.android.http.Dns;
import gnet.android.org.chromium.net.CronetEngine;
import gnet.android.org.chromium.net.ExperimentalCronetEngine;
import gnet.android.org.chromium.net.ExternalHostResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class GNetCronetClient extends GNetClient {
    private static final String TAG = GNetCronetClient.class.getSimpleName();

    /**
     * Assigned before the engine is created in the constructor, because createCronetEngine reads
     * this field rather than the builder's.
     */
    private final Context context;
    private final ExperimentalCronetEngine engine;
    private final boolean enableNetLog;
    private final boolean enableQuic;
    private final boolean enableBrotli;
    /**
     * Kept so that a builder made from this client copies it; the engine has already captured the
     * loader by the time this is stored.
     */
    private final LibraryLoader libraryLoader;
    private final int quicIdleConnectionTimeoutSecs;
    private final long glogWithProtoFuncPtr;
    private final long glogNativeLogFuncPtr;
    private final String glogProtoName;

    public static class Builder extends GNetClient.Builder {
        private final Context context;
        private ExperimentalCronetEngine engine;
        /**
         * Cronet-only settings start at these defaults; only the base GNetClient.Builder state is
         * copied by the two-argument constructor.
         */
        private boolean enableNetLog = false;
        private boolean enableQuic = false;
        private boolean enableBrotli = false;
        private LibraryLoader libraryLoader = LibraryLoader.SYSTEM;
        private int quicIdleConnectionTimeoutSecs = 30;
        private long glogWithProtoFuncPtr;
        private long glogNativeLogFuncPtr;
        private String glogProtoName;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Copies the base settings from another builder, while every Cronet-only field keeps its
         * default and no engine is carried over.
         */
        public Builder(Context context, GNetClient.Builder oldBuilder) {
            super(oldBuilder);
            this.context = context;
        }

        /**
         * Copies the client's engine as well, so a client built from this builder reuses that
         * engine and changes to QUIC, brotli, loader, timeout or glog settings here do not reach
         * it.
         */
        public Builder(GNetCronetClient client) {
            super(client);

            context = client.context;
            engine = client.engine;
            enableNetLog = client.enableNetLog;
            enableQuic = client.enableQuic;
            enableBrotli = client.enableBrotli;
            libraryLoader = client.libraryLoader;
            quicIdleConnectionTimeoutSecs = client.quicIdleConnectionTimeoutSecs;
            glogWithProtoFuncPtr = client.glogWithProtoFuncPtr;
            glogNativeLogFuncPtr = client.glogNativeLogFuncPtr;
            glogProtoName = client.glogProtoName;
        }

        public Builder enableBrotli(boolean enableBrotli) {
            this.enableBrotli = enableBrotli;
            return this;
        }

        public Builder enableNetLog(boolean enableNetLog) {
            this.enableNetLog = enableNetLog;
            return this;
        }

        public Builder enableQuic(boolean enableQuic) {
            this.enableQuic = enableQuic;
            return this;
        }

        public Builder libraryLoader(LibraryLoader libraryLoader) {
            this.libraryLoader = libraryLoader;
            return this;
        }

        public Builder quicIdleConnectionTimeoutSecs(int quicIdleConnectionTimeoutSecs) {
            this.quicIdleConnectionTimeoutSecs = quicIdleConnectionTimeoutSecs;
            return this;
        }

        /**
         * The two pointers and the proto name are passed unchanged to the engine builder when a
         * new engine is created; unset, they stay 0 and null.
         */
        public Builder setupGlogNative(long withProtoFuncPtr, long nativeLogFuncPtr, String protoName) {
            this.glogWithProtoFuncPtr = withProtoFuncPtr;
            this.glogNativeLogFuncPtr = nativeLogFuncPtr;
            this.glogProtoName = protoName;
            return this;
        }

        /**
         * Each override delegates to a Cronet-named variant that calls the base setter and returns
         * this, so chained calls keep the GNetCronetClient.Builder type.
         */
        @Override
        public GNetCronetClient.Builder addInterceptor(Interceptor interceptor) {
            return addInterceptorCronet(interceptor);
        }

        public GNetCronetClient.Builder addInterceptorCronet(Interceptor interceptor) {
            super.addInterceptor(interceptor);
            return this;
        }

        @Override
        public GNetCronetClient.Builder addMetricsListeners(Collection<? extends GNetMetricsListener> listeners) {
            return addMetricsListenersCronet(listeners);
        }

        public GNetCronetClient.Builder addMetricsListenersCronet(Collection<? extends GNetMetricsListener> listeners) {
            super.addMetricsListeners(listeners);
            return this;
        }

        @Override
        public GNetCronetClient.Builder addressFamilySpecifier(AddressFamilySpecifier addressFamilySpecifier) {
            return addressFamilySpecifierCronet(addressFamilySpecifier);
        }

        public GNetCronetClient.Builder addressFamilySpecifierCronet(AddressFamilySpecifier addressFamilySpecifier) {
            super.addressFamilySpecifier(addressFamilySpecifier);
            return this;
        }

        /**
         * Narrowed at runtime: the returned client is always a GNetCronetClient.
         */
        @Override
        public GNetClient build() throws GNetUninitializedException {
            return buildCronetClient();
        }

        public GNetCronetClient buildCronetClient() {
            return new GNetCronetClient(this);
        }

        @Override
        public GNetCronetClient.Builder callTimeout(long timeout, TimeUnit unit) {
            return callTimeoutCronet(timeout, unit);
        }

        public GNetCronetClient.Builder callTimeoutCronet(long timeout, TimeUnit unit) {
            super.callTimeout(timeout, unit);
            return this;
        }

        @Override
        public GNetCronetClient.Builder certificatePinner(CertificatePinner certificatePinner) {
            return certificatePinnerCronet(certificatePinner);
        }

        public GNetCronetClient.Builder certificatePinnerCronet(CertificatePinner certificatePinner) {
            super.certificatePinner(certificatePinner);
            return this;
        }

        @Override
        public GNetCronetClient.Builder connectTimeout(long timeout, TimeUnit unit) {
            return connectTimeoutCronet(timeout, unit);
        }

        public GNetCronetClient.Builder connectTimeoutCronet(long timeout, TimeUnit unit) {
            super.connectTimeout(timeout, unit);
            return this;
        }

        @Override
        public GNetCronetClient.Builder dispatcher(Dispatcher dispatcher) {
            return dispatcherCronet(dispatcher);
        }

        public GNetCronetClient.Builder dispatcherCronet(Dispatcher dispatcher) {
            super.dispatcher(dispatcher);
            return this;
        }

        @Override
        public GNetCronetClient.Builder dns(Dns dns) {
            return dnsCronet(dns);
        }

        public GNetCronetClient.Builder dnsCronet(Dns dns) {
            super.dns(dns);
            return this;
        }

        @Override
        public GNetCronetClient.Builder readTimeout(long timeout, TimeUnit unit) {
            return readTimeoutCronet(timeout, unit);
        }

        public GNetCronetClient.Builder readTimeoutCronet(long timeout, TimeUnit unit) {
            super.readTimeout(timeout, unit);
            return this;
        }

        @Override
        public GNetCronetClient.Builder reorderAddressInFront(Dns.AddressFamily addressFamily) {
            return reorderAddressInFrontCronet(addressFamily);
        }

        public GNetCronetClient.Builder reorderAddressInFrontCronet(Dns.AddressFamily addressFamily) {
            super.reorderAddressInFront(addressFamily);
            return this;
        }

        @Override
        public GNetCronetClient.Builder writeTimeout(long timeout, TimeUnit unit) {
            return writeTimeoutCronet(timeout, unit);
        }

        public GNetCronetClient.Builder writeTimeoutCronet(long timeout, TimeUnit unit) {
            super.writeTimeout(timeout, unit);
            return this;
        }
    }


    /**
     * Pooled connections are dropped by telling the engine the IP address changed, not by closing
     * them individually.
     */
    @Override
    public void flushConnectionPool() {
        forceNotifyIPChange();
    }

    public void forceNotifyIPChange() {
        engine.forceNotifyIPChange();
    }


    @Override
    public GNetClientType type() {
        return GNetClientType.CRONET;
    }

    public GNetCronetClient.Builder newCronetBuilder() {
        return new GNetCronetClient.Builder(this);
    }

    @Override
    public GNetClient.Builder newBuilder() {
        return newCronetBuilder();
    }

    /**
     * Intentionally empty: the engine is neither shut down nor released here.
     */
    @Override
    public void destroy() {
    }

    /**
     * Each call receives the shared engine together with this client's interceptors, dispatcher,
     * listeners, timeouts and URL parser.
     */
    @Override
    public RawCall newCall(RawRequest request) {
        return new CronetRawCall(interceptors, engine, request, dispatcher, metricsListeners,
                callTimeout, readTimeout, connectTimeout, writeTimeout, urlParser);
    }

    public void initNetLog(String headerJson) {
        engine.initNetLog(headerJson);
    }

    /**
     * Delegates to the engine; the engine decides how constantFile affects the output file.
     */
    public void startNetLog(String logPath, boolean constantFile) {
        engine.startNetLogToFile(logPath, constantFile);
    }

    public void stopNetLog() {
        engine.stopNetLog();
    }

    private GNetCronetClient(GNetCronetClient.Builder builder) {
        super(builder);
        this.context = builder.context;
        // Relies on super(builder) having set the base fields such as dns, certificatePinner and
        // socketConnectTimeout, and on context being assigned just above, since createCronetEngine
        // reads them.
        this.engine = builder.engine == null ? createCronetEngine(builder) : builder.engine;
        this.enableNetLog = builder.enableNetLog;
        // Runs when the engine already exists, but before the remaining fields below are assigned.
        if (this.enableNetLog) {
            NetLogController.initialize(this, this.context);
        }
        this.enableQuic = builder.enableQuic;
        this.enableBrotli = builder.enableBrotli;
        this.libraryLoader = builder.libraryLoader;
        this.quicIdleConnectionTimeoutSecs = builder.quicIdleConnectionTimeoutSecs;
        this.glogWithProtoFuncPtr = builder.glogWithProtoFuncPtr;
        this.glogNativeLogFuncPtr = builder.glogNativeLogFuncPtr;
        this.glogProtoName = builder.glogProtoName;
    }

    /**
     * All settings come from the builder except context, dns and certificatePinner, which are read
     * from this client's fields.
     */
    private ExperimentalCronetEngine createCronetEngine(GNetCronetClient.Builder builder) {
        GNetLog.d(TAG, "Create cronet engine");
        ExperimentalCronetEngine.Builder engineBuilder;
        {
            // Brotli, QUIC, glog and library loading are fixed here at build time; later client
            // fields do not alter the engine.
            engineBuilder = (ExperimentalCronetEngine.Builder) new ExperimentalCronetEngine.Builder(context)
                    .enableBrotli(builder.enableBrotli)
                    .enableQuic(builder.enableQuic)
                    .setupGlogNative(builder.glogWithProtoFuncPtr,
                            builder.glogNativeLogFuncPtr, builder.glogProtoName)
                    .setSocketTimeout(builder.socketConnectTimeout, 0, 0)
                    .setLibraryLoader(new CronetEngine.Builder.LibraryLoader() {
                        // Adapts the builder's LibraryLoader to the one Cronet expects. It reads
                        // builder.libraryLoader each time a library is loaded.
                        @Override
                        public void loadLibrary(String libName) {
                            builder.libraryLoader.loadLibrary(libName);
                        }
                    })
                    .setExternalHostResolver((host, addressFamily, hostResolverFlags) -> {
                        // Cronet hands host resolution to the client's Dns, passing the requested
                        // family converted to the Dns enum.
                        GNetLog.d(ExternalHostResolver.TAG, "dns lookup " +
                                "for host:" + host + ", addressFamily:" + addressFamily +
                                ", hostResolverFlags:" + hostResolverFlags);
                        List<InetAddress> lookup = null;
                        // An UnknownHostException is printed and leaves lookup null, so the
                        // resolver returns null for that host; any other exception propagates.
                        try {
                            lookup = dns.lookup(host, convertFamily(addressFamily));
                        } catch (UnknownHostException e) {
                            e.printStackTrace();
                        }
                        return getQualifiedIPLiterals(lookup, addressFamily);
                    });

            // Every pin is registered with its hostname, SHA-256 hashes, subdomain flag and
            // expiration date.
            for (CertificatePinner.Pin pin : certificatePinner.pins) {
                engineBuilder.addPublicKeyPins_2(pin.hostname, pin.pinsSha256Bytes(),
                        pin.includeSubdomains, pin.expirationDate);
            }
            // Bypassing pins for locally installed trust anchors is disabled only when at least
            // one pin exists; with no pins the engine default stays.
            if (!certificatePinner.pins.isEmpty()) {
                engineBuilder.enablePublicKeyPinningBypassForLocalTrustAnchors_2(false);
            }

            // Locale.US keeps the number as ASCII digits; with the default of 30 the JSON is
            // {"QUIC":{"idle_connection_timeout_seconds":30}}.
            engineBuilder.setExperimentalOptions(String.format(Locale.US,
                    "{\"QUIC\":{\"idle_connection_timeout_seconds\":%d}}",
                    builder.quicIdleConnectionTimeoutSecs));
        }
        ExperimentalCronetEngine engine = engineBuilder.build_2();
        // The listener reports finished requests to the builder's metrics listeners, parsing URLs
        // with the builder's urlParser.
        engine.addRequestFinishedListener(new CallerRunsRequestFinishedInfoListener(builder.urlParser, builder.metricsListeners));
        return engine;
    }

    /**
     * One-to-one mapping between the resolver and Dns family enums; an unexpected constant throws
     * AssertionError.
     */
    private Dns.AddressFamily convertFamily(ExternalHostResolver.AddressFamily addressFamily) {
        switch (addressFamily) {
            case ADDRESS_FAMILY_IPV4:
                return Dns.AddressFamily.ADDRESS_FAMILY_IPV4;
            case ADDRESS_FAMILY_IPV6:
                return Dns.AddressFamily.ADDRESS_FAMILY_IPV6;
            case ADDRESS_FAMILY_UNSPECIFIED:
                return Dns.AddressFamily.ADDRESS_FAMILY_UNSPECIFIED;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Returns null for a null or empty lookup. If addresses exist but none match the family, it
     * returns an empty list instead.
     */
    private List<String> getQualifiedIPLiterals(List<InetAddress> lookup,
                                                ExternalHostResolver.AddressFamily addressFamily) {
        if(lookup == null || lookup.isEmpty()) {
            return null;
        }
        Set<String> result = new LinkedHashSet<>();
        for(InetAddress addr:lookup) {
            // Uses the textual address only, so the returned strings are IP literals and never
            // hostnames.
            String hostAddress = addr.getHostAddress();
            GNetLog.d(ExternalHostResolver.TAG, "Resolved address:" + hostAddress);
            // Filters each address by the requested family, so a result that the Utilities checks
            // place in the other family is skipped.
            switch (addressFamily) {
                case ADDRESS_FAMILY_UNSPECIFIED:
                    if(Utilities.isIPAddress(hostAddress)) {
                        result.add(hostAddress);
                    }
                    break;
                case ADDRESS_FAMILY_IPV4:
                    if(Utilities.isIPv4(hostAddress)) {
                        result.add(hostAddress);
                    }
                    break;
                case ADDRESS_FAMILY_IPV6:
                    if(Utilities.isIPv6(hostAddress)) {
                        result.add(hostAddress);
                    }
                    break;
            }
        }
        return new ArrayList<>(result);
    }
}
