/*
 * Collects network settings in a Builder and, on the first successful initialize call, turns them
 * into client providers registered with GNetClientFactory. Initialize takes a lock. It sets up
 * network-change observation, adds HttpDns and ClientIPReporter as observers and metrics listeners
 * when they apply, then registers an OkHttp provider, plus a Cronet provider only when the
 * network-state permission is granted. The sInitialized flag is shared by initialize,
 * flushConnectionPool and destroy, so those last two do nothing until initialize has finished. The
 * providers read the builder's fields each time they build a client, so builder changes made after
 * initialize still reach clients created later.
 */
package gnet.android

import android.content.Context

import gnet.android.http.Dns

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * The entry point of GNet, which serves two purposes:
 *
 * - Initialize GNet with proper configuration by calling [initialize]. This is required before
 * we can launch any requests.
 *
 *
 * - Manage GNet-wide resources, ex. flushing connection pools.
 */
object GNet {
    /**
     * Most setters only record a value that the providers read later, but debuggable, logger and
     * reporter also change global state as soon as they are called.
     */
    class Builder constructor(context: Context?) {
        internal val context: Context?
        internal val metricsListeners: MutableList<GNetMetricsListener> = ArrayList()
        /**
         * By default every request is routed to Cronet, whatever the request is.
         */
        internal var clientSelector: GNetClientSelector = GNetClientSelector { GNetClientType.CRONET }
        internal var dns: Dns = Dns.EMPTY
        internal var addressFamilySpecifier = AddressFamilySpecifier.UNSPECIFIED
        internal var reorderAddressInFront = Dns.AddressFamily.ADDRESS_FAMILY_UNSPECIFIED
        internal var certificatePinner = CertificatePinner.DEFAULT
        internal var enableNetLog = false
        internal var enableQuic = false
        internal var enableBrotli = false
        internal var quicIdleConnectionTimeoutSecs = 30
        /**
         * A zero pointer is the default and is passed to the Cronet builder unchanged, together
         * with glogNativeLogFuncPtr and glogProtoName.
         */
        internal var glogWithProtoFuncPtr: Long = 0
        internal var glogNativeLogFuncPtr: Long = 0
        /**
         * Stays 0 unless socketConnectTimeout is called, and is handed as is to
         * GNetClientFactory.initialize.
         */
        internal var socketConnectTimeout = 0
        internal var prohibitInlandUrlProvider = false
        internal var reporter: IArgusReporter? = null
        internal var libraryLoader = LibraryLoader.SYSTEM
        /**
         * A null value means preloading is disabled (see disablePreloadCronet), while a number is
         * the value from Utilities.checkDuration. It is forwarded to GNetClientFactory.initialize.
         */
        internal var preloadCronetTimeout: Int? = 1000
        internal var glogProtoName: String = ""
        /**
         * The library loader to load Cronet native library. Delegate the system to load the library
         * by default.
         */
        fun libraryLoader(libraryLoader: LibraryLoader): Builder {
            this.libraryLoader = libraryLoader
            return this
        }

        fun enableBrotli(enableBrotli: Boolean): Builder {
            this.enableBrotli = enableBrotli
            return this
        }

        fun enableNetLog(enableNetLog: Boolean): Builder {
            this.enableNetLog = enableNetLog
            return this
        }

        fun enableQuic(enableQuic: Boolean): Builder {
            this.enableQuic = enableQuic
            return this
        }

        fun quicIdleConnectionTimeoutSecs(seconds: Int): Builder {
            this.quicIdleConnectionTimeoutSecs = seconds
            return this
        }

        /**
         * Set up the native glog function pointers and the proto name used for logging.
         */
        @JvmOverloads
        fun setupGlogNative(glogWithProtoFuncPtr: Long, glogNativeLogFuncPtr: Long, protoName: String = "argus-offline"): Builder {
            this.glogWithProtoFuncPtr = glogWithProtoFuncPtr
            this.glogNativeLogFuncPtr = glogNativeLogFuncPtr
            glogProtoName = protoName
            return this
        }

        fun socketConnectTimeout(timeout: Long, unit: TimeUnit): Builder {
            socketConnectTimeout = Utilities.checkDuration("timeout", timeout, unit)
            return this
        }

        /**
         * Enable debugging mode for troubleshooting.
         */
        fun debuggable(debuggable: Boolean): Builder {
            // GNetLog is updated at once rather than stored here, so this takes effect even if
            // initialize is never called or returns early.
            GNetLog.setDebuggable(debuggable)
            return this
        }

        /**
         * Override the default `Dns` implementation.
         */
        fun globalDns(dns: Dns?): Builder {
            // A null argument throws instead of keeping the current value, so callers cannot reset
            // a field to its default through this setter.
            if (dns == null) {
                throw IllegalArgumentException("dns == null")
            }
            this.dns = dns
            return this
        }

        fun globalAddressFamilySpecifier(addressFamilySpecifier: AddressFamilySpecifier?): Builder {
            if (addressFamilySpecifier == null) {
                throw IllegalArgumentException("addressFamilySpecifier == null")
            }
            this.addressFamilySpecifier = addressFamilySpecifier
            return this
        }

        fun globalReorderAddressInFront(reorderAddressInFront: Dns.AddressFamily?): Builder {
            if (reorderAddressInFront == null) {
                throw IllegalArgumentException("reorderAddressInFront == null")
            }
            this.reorderAddressInFront = reorderAddressInFront
            return this
        }

        fun globalCertificatePinner(certificatePinner: CertificatePinner?): Builder {
            if (certificatePinner == null) {
                throw IllegalArgumentException("certificatePinner == null")
            }
            this.certificatePinner = certificatePinner
            return this
        }

        /**
         * Set the selector to decide which HTTP client should be used.
         */
        fun clientSelector(clientSelector: GNetClientSelector?): Builder {
            if (clientSelector == null) {
                throw IllegalArgumentException("clientSelector == null")
            }
            this.clientSelector = clientSelector
            return this
        }

        /**
         * Provide customized [Logger] to deal with the log of GNet.
         */
        fun logger(logger: Logger?): Builder {
            GNetLog.customLogger(logger)
            return this
        }

        /**
         * Returns a copy, so a caller holding the result sees neither later additions nor the
         * listeners that initialize adds.
         */
        fun globalMetricsListeners(): List<GNetMetricsListener> = metricsListeners.toList()

        fun addGlobalMetricsListener(listener: GNetMetricsListener?): Builder {
            if (listener == null) throw IllegalArgumentException("listener == null")
            // Duplicates are not filtered, so adding the same listener twice stores it twice.
            metricsListeners.add(listener)
            return this
        }

        /**
         * Set the [IArgusReporter] that GNet can report metrics to.
         */
        fun reporter(reporter: IArgusReporter?): Builder {
            if (reporter == null) {
                throw IllegalArgumentException("reporter == null")
            }
            this.reporter = reporter
            // Registration with ArgusReporter is global and happens now, before initialize and
            // whether or not it runs.
            ArgusReporter.registerImpl(reporter)
            return this
        }

        /**
         * Prohibit inland url provider usage.
         */
        fun prohibitInlandUrlProvider(): Builder {
            prohibitInlandUrlProvider = true
            return this
        }

        fun disablePreloadCronet(): Builder {
            preloadCronetTimeout = null
            return this
        }

        fun preloadCronetTimeout(timeout: Long, unit: TimeUnit): Builder {
            preloadCronetTimeout = Utilities.checkDuration("timeout", timeout, unit)
            return this
        }

        init {
            // Only the application context is kept. A null context stays null, and initialize then
            // returns without doing anything.
            this.context = context?.applicationContext
        }
    }

    /**
     * Initialize GNet with proper configuration. This is required before we can launch any request
     * successfully.
     */
    @JvmStatic
    @Synchronized
    fun initialize(builder: Builder?) {
        // Every rejected call returns silently. A second call after success is ignored even when
        // its builder has different settings.
        if (sInitialized || builder == null || builder.context == null) return
        val start = System.currentTimeMillis()
        val elapsedMsLog = StringBuilder()
        GNetLog.d("GNet", "Initialize start")
        var timestamp: Long
        run {
            // Initialize the network observer, and register HttpDns if that's provided by user.
            // The latter will be notified when connection type changes.
            NetworkChangeObservable.singleton().init(builder.context)
            // Each step's cost is appended to one string that is sent to ArgusReporter at the end.
            // For example, a run with no HttpDns and no reporter produces "Initialize elapsed ms
            // [NetworkChangeObservable init]:3 [registerProviders]:12 [total]:15".
            elapsedMsLog.append("Initialize elapsed ms [NetworkChangeObservable init]:" + (System.currentTimeMillis() - start))
            timestamp = System.currentTimeMillis()
            // The HttpDns is put into metricsListeners before registerProviders runs, so every
            // client built afterwards reports metrics to it.
            if (builder.dns is HttpDns) {
                val httpDns: HttpDns = builder.dns as HttpDns
                NetworkChangeObservable.singleton().addConnectionTypeObserver(httpDns)
                elapsedMsLog.append(" [NetworkChangeObservable addConnectionTypeObserver A]:" + (System.currentTimeMillis() - timestamp))
                timestamp = System.currentTimeMillis()
                builder.addGlobalMetricsListener(httpDns)
            }
            // A ClientIPReporter is created only when a reporter was set and
            // prohibitInlandUrlProvider was not called. It then receives both metrics and
            // connection-type changes.
            if (builder.reporter != null && !builder.prohibitInlandUrlProvider) {
                // Only report client IPs if reporter is available.
                val clientIPReporter = ClientIPReporter()
                elapsedMsLog.append(" [ClientIPReporter constructor]:" + (System.currentTimeMillis() - timestamp))
                timestamp = System.currentTimeMillis()
                builder.addGlobalMetricsListener(clientIPReporter)
                NetworkChangeObservable.singleton().addConnectionTypeObserver(clientIPReporter)
                elapsedMsLog.append(" [NetworkChangeObservable addConnectionTypeObserver B]:" + (System.currentTimeMillis() - timestamp))
                timestamp = System.currentTimeMillis()
            }
        }
        registerProviders(builder, builder.context)
        // If neither branch above ran, timestamp still marks the end of the observer init, so this
        // figure covers only registerProviders.
        elapsedMsLog.append(" [registerProviders]:" + (System.currentTimeMillis() - timestamp))
        // The flag is set only after providers are registered. If registerProviders throws, a
        // later initialize call repeats the observer and listener registration above.
        sInitialized = true
        run {
            val elapsed = System.currentTimeMillis() - start
            GNetLog.d("GNet", "Initialize done, cost $elapsed ms")
            ArgusReporter.online("GNet", "$elapsedMsLog [total]:${System.currentTimeMillis() - start}")
        }
    }

    /**
     * Clean up all resources of GNet.
     */
    @Synchronized
    @JvmStatic
    private fun destroy() {
        if (!sInitialized) return
        try {
            // The finally block clears the custom logger and resets the flag even when destroying
            // the child clients throws, which lets initialize run again afterwards.
            GNetClientFactory.destroyAllChildClients()
        } catch (e: Throwable) {
            GNetLog.e("GNet", "GNet Destroy error", e)
        } finally {
            GNetLog.customLogger(null)
            sInitialized = false
        }
    }

    /**
     * Flush all the connection pool.
     * If GNet not enabled yet, do nothing.
     */
    @JvmStatic
    @Synchronized
    fun flushConnectionPool() {
        // Nothing to flush before initialize, because the factory has no providers yet.
        if (!sInitialized) return

        val allChildClients = GNetClientFactory.getAllChildClients()
        // Each child client is flushed in turn while holding the GNet lock, so this cannot
        // interleave with initialize or destroy.
        for (client in allChildClients) {
            client.flushConnectionPool()
        }
    }

    //region Private init
    private fun registerProviders(gnetBuilder: Builder, context: Context?) {
        // The OkHttp provider is always registered. It reads the current fields of gnetBuilder
        // each time newClient runs, not when it is registered.
        val providers: MutableCollection<GNetClient.Provider> = mutableListOf(object : GNetClient.Provider {
            override fun type() = GNetClientType.OK_HTTP

            override fun newClient(builder: GNetClient.Builder): GNetClient {
                val ret = GNetOkHttpClient.Builder(builder).dns(gnetBuilder.dns)
                        .addressFamilySpecifier(gnetBuilder.addressFamilySpecifier)
                        .reorderAddressInFront(gnetBuilder.reorderAddressInFront)
                        .certificatePinner(gnetBuilder.certificatePinner)
                        .addMetricsListeners(gnetBuilder.metricsListeners)
                        .build() as GNetOkHttpClient
                // Only an HttpDns keeps track of the clients it can flush. Any other Dns is
                // skipped by the safe cast.
                val dns = gnetBuilder.dns as? HttpDns
                dns?.addFlushableClient(ret)
                return ret
            }
        })
        // Without ACCESS_NETWORK_STATE no Cronet provider is registered, leaving OkHttp as the
        // only type the factory can build.
        val isCronetAvailable = NetworkChangeObservable.haveAccessNetworkStatePermission(context)
        if (!isCronetAvailable) {
            GNetLog.w("GNet", "Cronet engine can't initialize due to permission ACCESS_NETWORK_STATE not granted")
        }
        if (isCronetAvailable) providers.add(object : GNetClient.Provider {
            override fun type() = GNetClientType.CRONET

            override fun newClient(builder: GNetClient.Builder): GNetClient {
                // Cronet receives the same DNS, address-family, pinning and listener settings as
                // OkHttp, plus the Cronet-only NetLog, QUIC, Brotli, glog and library loader
                // options.
                val ret = GNetCronetClient.Builder(context, builder)
                        .dns(gnetBuilder.dns)
                        .addressFamilySpecifier(gnetBuilder.addressFamilySpecifier)
                        .reorderAddressInFront(gnetBuilder.reorderAddressInFront)
                        .certificatePinner(gnetBuilder.certificatePinner)
                        .enableNetLog(gnetBuilder.enableNetLog)
                        .enableQuic(gnetBuilder.enableQuic)
                        .enableBrotli(gnetBuilder.enableBrotli)
                        .quicIdleConnectionTimeoutSecs(gnetBuilder.quicIdleConnectionTimeoutSecs)
                        .setupGlogNative(gnetBuilder.glogWithProtoFuncPtr, gnetBuilder.glogNativeLogFuncPtr, gnetBuilder.glogProtoName)
                        .libraryLoader(gnetBuilder.libraryLoader)
                        .addMetricsListeners(gnetBuilder.metricsListeners)
                        .build()
                val dns = gnetBuilder.dns as? HttpDns
                dns?.addFlushableClient(ret)
                return ret
            }
        })
        // Providers are passed in list order, OkHttp first and then Cronet when available, along
        // with the selector and both timeouts.
        GNetClientFactory.initialize(gnetBuilder.clientSelector,
                gnetBuilder.preloadCronetTimeout, gnetBuilder.socketConnectTimeout, *providers.toTypedArray())
    }
    //endregion

    private var sInitialized: Boolean = false
}
