/*
 * Builds and hands out network service proxies and RxCache-backed cache proxies, and sets up the
 * GNet HTTP stack the first time a network service is needed. The first read of mRetrofit runs
 * setupGNet, which picks global DNS (HttpDns with a KVManager-backed store, or the system
 * resolver) and applies the QUIC, Brotli, reporting and client-selection settings. It then builds
 * a Retrofit whose GNetClient runs the URL-rewrite and handler interceptors. obtainRetrofitService
 * and obtainCacheService keep each created proxy in a cache from mCacheFactory, keyed by the
 * interface's canonical name and guarded by the instance lock. When the optional
 * GNetGlobalHttpHandler is null, each setting uses the default shown where it is read.
 */
package com.wellaria.zenverex.common.integration.gnet

import android.content.Context
import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.foundation.unilog.UniLogLevel
import com.ellenia.wp.lib.unilog.UniLog
import com.google.gson.GsonBuilder
import com.wellaria.zenverex.common.data.net.RetrofitUrlManager
import com.wellaria.zenverex.common.http.log.gnet.GNetGlobalHttpHandler
import com.wellaria.zenverex.common.http.log.gnet.GNetRequestInterceptor
import com.wellaria.zenverex.common.http.log.gnet.GnetWsLogInterceptor
import com.wellaria.zenverex.common.integration.IRepositoryManager
import com.wellaria.zenverex.common.integration.cache.Cache
import com.wellaria.zenverex.common.integration.cache.CacheType
import com.wellaria.zenverex.common.integration.cache.IntelligentCache
import com.wellaria.zenverex.common.integration.cache.LruCache
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.threadpool.IoThreadPool
import com.wellaria.zenverex.common.utils.EFileUtils
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.Preconditions
import com.wp.apm.evilMethod.core.AppMethodBeat
import glog.android.Glog
import gnet.android.AddressFamilySpecifier
import gnet.android.Dispatcher
import gnet.android.DnsHost
import gnet.android.GNet
import gnet.android.GNetClient
import gnet.android.GNetClientType
import gnet.android.HttpDns
import gnet.android.HttpDnsEngineTCloudApi
import gnet.android.IArgusReporter
import gnet.android.MetricsConverter
import gnet.android.RawResponse
import gnet.android.StringKVStore
import gnet.android.http.Dns
import gnet.android.retrofit2.Retrofit
import gnet.android.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import gnet.android.retrofit2.converter.gson.GsonConverterFactory
import io.victoralbertos.jolyglot.GsonSpeaker
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import rxcache.RxCache
import okhttp3.HttpUrl
import org.json.JSONException
import org.json.JSONObject

/**
 * [IRepositoryManager]的默认实现,用于管理网络请求层,以及数据缓存层
 */
@Singleton
class GnetRepositoryManager @Inject constructor(private val httpUrl: HttpUrl, private val gNetGlobalHttpHandler: GNetGlobalHttpHandler?) :
    IRepositoryManager {

    /**
     * Created on the first obtainRetrofitService call by mCacheFactory, then reused; it holds
     * Retrofit proxies keyed by interface canonical name.
     */
    private var mRetrofitServiceCache: Cache<String, Any>? = null
    /**
     * Plays the same role for RxCache proxies and is created on the first obtainCacheService call.
     */
    private var mCacheServiceCache: Cache<String, Any>? = null
    /**
     * A single dispatcher serves every call made by this manager's GNetClient and runs on the
     * shared IO thread pool executor.
     */
    private var sGlobalDispatcher = Dispatcher(IoThreadPool.getInstance().getThreadPoolExecutor())


    /**
     * Kotlin's default lazy is synchronized, so GNet setup and Retrofit construction run once, on
     * the first obtainRetrofitService call that misses its cache.
     */
    private val mRetrofit by lazy {
        AppMethodBeat.i(480715505)

        // A failure in setupGNet is only logged; Retrofit is still built and requests go out with
        // whatever GNet state exists.
        try {
            // The == true comparisons mean a missing handler turns both HttpDns and net log off;
            // the DNS host is the base URL's host.
            setupGNet(gNetGlobalHttpHandler?.isGnetHttpDnsOpen() == true,
                httpUrl.host(),
                gNetGlobalHttpHandler?.isGnetNetlogOpen() == true)
        } catch (t: Throwable) {
            HllLog.e("gnet>>", "setupGNet error:" + t.message)
        }

        // The whole call is capped at 30 s and each connect, read and write phase at 10 s; Gson
        // writes null fields and serializes maps with complex keys as key/value arrays.
        val retrofit = Retrofit.Builder()
            .callFactory(
                GNetClient.Builder()
                    .dispatcher(sGlobalDispatcher)
                    .addInterceptor { chain ->
                        AppMethodBeat.i(699542240)
                        HllLog.i("gnet>>", "gnet is here:" + chain.request().url())
                        // RetrofitUrlManager may rewrite the request, and the chain proceeds with
                        // the rewritten one, so the interceptors added after this one see the new
                        // request.
                        val newChain = RetrofitUrlManager.getInstance().processRequestGnet(chain.request())
                        val proceed: RawResponse = chain.proceed(newChain)
                        AppMethodBeat.o(699542240)
                        proceed
                    }
                    .addInterceptor { chain ->
                        AppMethodBeat.i(4382124)
                        // If the handler is absent or returns null, the request continues
                        // unchanged.
                        val newChain =
                            gNetGlobalHttpHandler?.onHttpRequestBefore(chain, chain.request()) ?: chain.request()
                        val response = chain.proceed(newChain)
                        AppMethodBeat.o(4382124)
                        response
                    }
                    .let {
                        it.debugAddInterceptor(GnetWsLogInterceptor())
                    }
                    .addInterceptor(GNetRequestInterceptor(gNetGlobalHttpHandler))
                    .callTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build()
            )
            .baseUrl(httpUrl.toString())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .serializeNulls()
                        .enableComplexMapKeySerialization()
                        .create()
                )
            ).build()

        AppMethodBeat.o(480715505)
        return@lazy retrofit
    }


    /**
     * Initializes the GNet singleton: chooses the DNS, applies the transport settings supplied by
     * the handler, and logs a summary with the elapsed time.
     */
    private fun setupGNet(useHttpDns: Boolean, dnsHost: String, enableNetLog: Boolean) {
        AppMethodBeat.i(557138092)

        val begin = System.currentTimeMillis()
        val dns: Dns
        var httpDnsMarsConfig: HttpDnsMarsConfig? = null
        // Each of the four HttpDns values comes from the parsed config when one exists. Without a
        // config the defaults are ttlHttp 259200 s (3 days), ttlLocal 600 s, resolverInterval 600
        // s and netFailedThreshold 10000 ms.
        if (useHttpDns) {
            val httpDnsEngine = HttpDnsEngineTCloudApi("YOUR_TCLOUD_DNS_ID", "YOUR_TCLOUD_DNS_KEY")
            // Missing or unparsable JSON yields null, so all four defaults apply together and
            // never mix with config values.
            httpDnsMarsConfig = HttpDnsMarsConfig.fromJsonText(gNetGlobalHttpHandler?.gNetHttpDnsConfig())
            val ttlHttp = if (httpDnsMarsConfig != null)
                httpDnsMarsConfig.ttlHttp
            else TimeUnit.DAYS.toSeconds(3)
            val ttlLocal = if (httpDnsMarsConfig != null)
                httpDnsMarsConfig.ttlLocal
            else TimeUnit.MINUTES.toSeconds(10)
            val resolverInterval = if (httpDnsMarsConfig != null)
                httpDnsMarsConfig.resolverInterval
            else TimeUnit.MINUTES.toSeconds(10)
            val netFailedThreshold = if (httpDnsMarsConfig != null)
                // The config gives this threshold in seconds while HttpDns receives milliseconds,
                // so a value of 5 becomes 5000.
                TimeUnit.SECONDS.toMillis(httpDnsMarsConfig.netFailedThreshold)
            else TimeUnit.SECONDS.toMillis(10)
            // Only the single base-URL host is registered for resolution, and resolverInterval is
            // narrowed to Int.
            dns = HttpDns(
                ZenverexUtils.getContext(),
                httpDnsEngine,
                listOf(DnsHost(dnsHost, ttlLocal, ttlHttp)).toSet(),
                resolverInterval.toInt(),
                netFailedThreshold,
                object : StringKVStore {
                    // Passes null as the default, so a key that was never saved loads as null; the
                    // store is the default KVManager instance.
                    override fun load(key: String): String? {
                        AppMethodBeat.i(4826288)
                        val value = KVManager.getDefaultKV().get(key, null, String::class.java)
                        AppMethodBeat.o(4826288)
                        return value
                    }

                    override fun save(key: String, value: String?) {
                        AppMethodBeat.i(4567895)
                        KVManager.getDefaultKV().put(key, value)
                        AppMethodBeat.o(4567895)
                    }

                    override fun clear(key: String) {
                        AppMethodBeat.i(4579835)
                        KVManager.getDefaultKV().remove(key)
                        AppMethodBeat.o(4579835)
                    }
                }
            )
        } else {
            // Without HttpDns the platform resolver is used.
            dns = Dns.SYSTEM
        }

        // Declared outside the builder chain so the summary log can report it; it stays null when
        // the handler is missing.
        var forceIPv4: Boolean? = null
        // QUIC is on unless the handler returns false, so a null handler leaves it on. Brotli is
        // on only when the handler returns true. Without a handler, the QUIC idle timeout is 120 s
        // and the socket connect timeout is 10 s.
        GNet.initialize(
            GNet.Builder(ZenverexUtils.getContext())
                .debuggable(false)
                .globalDns(dns)
                .quicIdleConnectionTimeoutSecs(gNetGlobalHttpHandler?.gnetQuicIdleConnectionTimeout() ?: 120)
                .enableQuic(gNetGlobalHttpHandler?.gnetEnableQuic() != false)
                .enableBrotli(gNetGlobalHttpHandler?.gnetEnableBrotli() == true)
                .reporter(object : IArgusReporter {
                    // Forwards GNet's offline and online messages to UniLog at INFO level.
                    override fun offline(tag: String, message: String) {
                        AppMethodBeat.i(1261755117)

                        UniLog.offline(tag, message, UniLogLevel.INFO)

                        AppMethodBeat.o(1261755117)
                    }

                    override fun online(tag: String, message: String) {
                        AppMethodBeat.i(72268707)

                        UniLog.online(tag, message, UniLogLevel.INFO)

                        AppMethodBeat.o(72268707)
                    }

                    override fun perf(tag: String, info: Map<String, String>) {
                        AppMethodBeat.i(4378250)

                        // Each perf event adds one to the counter named by tag, with its info map
                        // attached.
                        UniLog.monitorCounter(tag, 1f, info, "")

                        AppMethodBeat.o(4378250)
                    }
                })
                .enableNetLog(enableNetLog)
                .setupGlogNative(
                    Glog.getWithProtoFuncPtr(),
                    Glog.getNativeLogFuncPtr())
            .socketConnectTimeout(gNetGlobalHttpHandler?.gnetSocketConnectionTimeout() ?: 10, TimeUnit.SECONDS)
            .addGlobalMetricsListener {
                AppMethodBeat.i(1386366193)
                // Each metrics event is converted through MetricsConverter and passed to the Argus
                // logger.
                Argus.logger().networkMetrics(MetricsConverter.create().convert(it))
                AppMethodBeat.o(1386366193)
            }
            .clientSelector {
                AppMethodBeat.i(4850449)
                // 降级时走 OkHttp, 否则走 Cronet
                val clientType = if (gNetGlobalHttpHandler?.gnetDowngrade() == true)
                    GNetClientType.OK_HTTP else GNetClientType.CRONET
                AppMethodBeat.o(4850449)
                return@clientSelector clientType
            }
            .let {
                forceIPv4 = gNetGlobalHttpHandler?.forceIPv4()
                // Only an explicit true limits connections to IPv4; false or null keeps the
                // default address family.
                if (forceIPv4 == true) {
                    return@let it.globalAddressFamilySpecifier(AddressFamilySpecifier.IPV4_ONLY)
                }
                return@let it
            }
        )

        // The config appears through the data class's toString, or as "null" when defaults were
        // used.
        UniLog.online(
            "GNet",
            "GNet initialized, useHttpDns:" + useHttpDns
                    + ", dnsHost:" + dnsHost
                    + ", httpDnsMarsConfig:" + httpDnsMarsConfig
                    + ", gnetDowngrade:" + gNetGlobalHttpHandler?.gnetDowngrade()
                    + ", forceIPv4:" + forceIPv4
                    + ", cost:" + (System.currentTimeMillis() - begin) + "millis",
            UniLogLevel.INFO
        )

        AppMethodBeat.o(557138092)
    }

    /**
     * RxCache stores its data in an "RxCache" subdirectory of the app cache directory, created by
     * makeDirs on first access, and serializes it with Gson through GsonSpeaker.
     */
    private val mRxCache by lazy {
        AppMethodBeat.i(4793927)

        val rxCache = RxCache.Builder()
            .persistence(
                EFileUtils.makeDirs(File(EFileUtils.getCacheFile(ZenverexUtils.getContext()), "RxCache")),
                GsonSpeaker())

        AppMethodBeat.o(4793927)
        return@lazy rxCache
    }

    private val mCacheFactory by lazy {
        AppMethodBeat.i(4475218)

        // Cache type id 2, 3 or 4 gets an IntelligentCache and any other id gets an LruCache; both
        // are sized by the type's calculateCacheSize.
        val factory = Cache.Factory {
            AppMethodBeat.i(4366638)

            val cache =
                if (it.cacheTypeId.toInt() == 2 || it.cacheTypeId.toInt() == 3 || it.cacheTypeId.toInt() == 4)
                    IntelligentCache<String, Any>(it.calculateCacheSize(ZenverexUtils.getContext()))
                else LruCache<String, Any>(it.calculateCacheSize(ZenverexUtils.getContext()))

            AppMethodBeat.o(4366638)
            return@Factory cache
        }

        AppMethodBeat.o(4475218)
        return@lazy factory
    }

    init {
        AppMethodBeat.i(4529586)
        AppMethodBeat.o(4529586)
    }

    override fun clearAllCache() {
        AppMethodBeat.i(1263198673)

        // Only RxCache's stored data is evicted; the proxies kept in both service caches remain.
        mRxCache.evictAll()

        AppMethodBeat.o(1263198673)
    }

    override fun getContext(): Context {
        AppMethodBeat.i(4554917)

        ZenverexUtils.getContext().let {
            AppMethodBeat.o(4554917)
            return it
        }
    }

    /**
     * Synchronized so that two threads asking for the same interface cannot each create and store
     * a proxy.
     */
    @Synchronized
    override fun <T : Any?> obtainCacheService(cache: Class<T>): T? {
        AppMethodBeat.i(4824744)
        if (mCacheServiceCache == null) {
            mCacheServiceCache = mCacheFactory.build(CacheType.CACHE_SERVICE_CACHE) as Cache<String, Any>
        }
        Preconditions.checkNotNull<Cache<String, Any>>(
            mCacheServiceCache,
            "Cannot return null from a Cache.Factory#build(int) method"
        )
        // Keyed by canonical name, so each interface returns the same proxy while the cache keeps
        // it; after an eviction, a new proxy is created on the next call.
        var cacheService = mCacheServiceCache!!.get(cache.canonicalName)
        if (cacheService == null) {
            // RxCache builds the proxy that serves this providers interface.
            cacheService = mRxCache.using(cache)
            mCacheServiceCache?.put(cache.canonicalName, cacheService)
        }
        AppMethodBeat.o(4824744)
        return cacheService as T?
    }

    @Synchronized
    override fun <T : Any?> obtainRetrofitService(service: Class<T>): T {
        AppMethodBeat.i(4358909)
        if (mRetrofitServiceCache == null) {
            mRetrofitServiceCache = mCacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE) as Cache<String, Any>
        }
        Preconditions.checkNotNull<Cache<String, Any>>(
            mRetrofitServiceCache,
            "Cannot return null from a Cache.Factory#build(int) method",
        )
        var retrofitService: Any? = mRetrofitServiceCache!!.get(service.canonicalName)
        if (retrofitService == null) {
            // The first call that reaches this line triggers mRetrofit's lazy initialization,
            // including setupGNet.
            retrofitService = mRetrofit.create(service)
            mRetrofitServiceCache?.put(service.canonicalName, retrofitService)
        }
        AppMethodBeat.o(4358909)
        return retrofitService as T
    }

    /**
     * Delegates directly, so it shares the same proxy cache and the same lock.
     */
    override fun <T : Any?> obtainRetrofitServiceCompatGNet(service: Class<T>): T {
        AppMethodBeat.i(4432195)
        val obtainRetrofitService = obtainRetrofitService(service)
        AppMethodBeat.o(4432195)
        return obtainRetrofitService
    }

    /**
     * setupGNet reads the threshold as seconds, the resolver interval and both TTLs as seconds.
     */
    data class HttpDnsMarsConfig(val netFailedThreshold: Long, val resolverInterval: Long, val ttlLocal: Long, val ttlHttp: Long) {

        companion object {
            fun fromJsonText(jsonText: String?): HttpDnsMarsConfig? {
                AppMethodBeat.i(4813533)

                // Null or empty text returns null without logging, and setupGNet then falls back
                // to its defaults.
                if (jsonText == null || jsonText.isEmpty()) {
                    AppMethodBeat.o(4813533)
                    return null
                }

                try {
                    // All four keys are required, because getLong throws JSONException for a
                    // missing or non-numeric value. For example,
                    // {"netFailedThreshold":5,"resolverInterval":300,"ttlLocal":60,"ttlHttp":3600}
                    // parses, while the same text without ttlHttp is rejected.
                    val jsonObject = JSONObject(jsonText)

                    val config = HttpDnsMarsConfig(
                        jsonObject.getLong("netFailedThreshold"),
                        jsonObject.getLong("resolverInterval"),
                        jsonObject.getLong("ttlLocal"),
                        jsonObject.getLong("ttlHttp")
                    )

                    AppMethodBeat.o(4813533)
                    return config
                } catch (jsonException: JSONException) {
                    // The failure is logged at ERROR level and execution falls through to return
                    // null.
                    UniLog.online(
                        "GNet",
                        "Parse http dns mars config failed, error:" + jsonException.message,
                        UniLogLevel.ERROR
                    )
                }

                AppMethodBeat.o(4813533)
                return null
            }
        }
    }
}
