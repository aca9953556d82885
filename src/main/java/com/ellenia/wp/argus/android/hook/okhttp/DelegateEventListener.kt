/*
 * Wraps an optional OkHttp EventListener. Each call event first runs an on-prefixed hook that
 * subclasses can override, then goes to the wrapped listener, then is written to the internal
 * debug log with the request URL. Every event method and every default hook wraps its body in
 * AppMethodBeat.i and AppMethodBeat.o calls that share one number per method. Most overridden
 * events are final, so that order can't change, but requestFailed and responseFailed stay
 * overridable. The cache, canceled, proxy selection and satisfaction methods only run the hook and
 * log, with no delegate call.
 */
package com.ellenia.wp.argus.android.hook.okhttp

import com.ellenia.wp.argus.common.InternalLog
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * This is the tag for every InternalLog.d call below. The companion object holds the same value.
 */
private const val TAG = "DelegateEventListener"

/**
 * delegate may be null. In that case events are still hooked and logged but go nowhere else.
 * Subclasses add behaviour through the on hooks rather than through the final event methods.
 */
open class DelegateEventListener(
    private val delegate: EventListener?,
) : EventListener() {
    /**
     * Unlike callStart, connectStart and the other final overrides, the cache events stay open. A
     * subclass overriding one of them replaces the hook, forward and log sequence unless it calls
     * super.
     */
    // OkHttp 3.14 has no cacheConditionalHit event: this is called only by a subclass.
    open fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        // No delegate call is made here, so a wrapped listener never sees this event through this
        // class.
        AppMethodBeat.i(4826813)

        onCacheConditionalHit(call, cachedResponse)

        InternalLog.d(TAG, "cacheConditionalHit, url:${call.request().url()}")

        AppMethodBeat.o(4826813)
    }

    // OkHttp 3.14 has no cacheHit event: this is called only by a subclass.
    open fun cacheHit(call: Call, response: Response) {
        // This has the same shape as cacheConditionalHit: the hook runs, then the log, with
        // nothing forwarded.
        AppMethodBeat.i(4803403)

        onCacheHit(call, response)

        InternalLog.d(TAG, "cacheHit, url:${call.request().url()}")

        AppMethodBeat.o(4803403)
    }

    // OkHttp 3.14 has no cacheMiss event: this is called only by a subclass.
    open fun cacheMiss(call: Call) {
        AppMethodBeat.i(4826295)

        onCacheMiss(call)

        InternalLog.d(TAG, "cacheMiss, url:${call.request().url()}")

        AppMethodBeat.o(4826295)
    }

    /**
     * The order is fixed: the subclass hook sees the event before the delegate, and the log line
     * comes last. If the hook throws, the delegate call, the log and the closing AppMethodBeat.o
     * call are all skipped.
     */
    final override fun callEnd(call: Call) {
        AppMethodBeat.i(765337777)

        onCallEnd(call)
        delegate?.callEnd(call)

        InternalLog.d(TAG, "callEnd, url:${call.request().url()}")

        // The closing call runs after the log, so the bracket covers the hook, the forward and the
        // log together.
        AppMethodBeat.o(765337777)
    }

    final override fun callFailed(call: Call, ioe: IOException) {
        AppMethodBeat.i(4791447)

        onCallFailed(call, ioe)
        delegate?.callFailed(call, ioe)

        // ioe.message may be null, in which case the log shows the text null.
        InternalLog.d(TAG, "callFailed, url:${call.request().url()}, error:${ioe.message}")

        AppMethodBeat.o(4791447)
    }

    /**
     * The hook observes the start of the call before the delegate does.
     */
    final override fun callStart(call: Call) {
        AppMethodBeat.i(4824421)

        onCallStart(call)
        delegate?.callStart(call)

        InternalLog.d(TAG, "callStart, url:${call.request().url()}")

        AppMethodBeat.o(4824421)
    }

    /**
     * Left open like the cache events. An override that skips super also skips the delegate's
     * canceled notification.
     */
    // OkHttp 3.14 has no canceled event: this is called only by a subclass.
    open fun canceled(call: Call) {
        // Only the hook and the log run. There is no delegate call here, even when a delegate is
        // set.
        AppMethodBeat.i(1825887700)

        onCanceled(call)

        InternalLog.d(TAG, "canceled, url:${call.request().url()}")

        AppMethodBeat.o(1825887700)
    }

    final override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
    ) {
        // protocol is nullable and is passed unchanged to both the hook and the delegate.
        AppMethodBeat.i(566180726)

        onConnectEnd(call, inetSocketAddress, proxy, protocol)
        delegate?.connectEnd(call, inetSocketAddress, proxy, protocol)

        InternalLog.d(TAG, "connectEnd, url:${call.request().url()}")

        AppMethodBeat.o(566180726)
    }

    final override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException,
    ) {
        // The hook and the delegate both get the nullable protocol and the exception as received.
        // The log adds only the exception message.
        AppMethodBeat.i(316187137)

        onConnectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        delegate?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)

        InternalLog.d(TAG, "connectFailed, url:${call.request().url()}, error:${ioe.message}")

        AppMethodBeat.o(316187137)
    }

    final override fun connectStart(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
    ) {
        AppMethodBeat.i(1250648147)

        // The address and proxy are forwarded as given. Only the request URL reaches the log.
        onConnectStart(call, inetSocketAddress, proxy)
        delegate?.connectStart(call, inetSocketAddress, proxy)

        InternalLog.d(TAG, "connectStart, url:${call.request().url()}")

        AppMethodBeat.o(1250648147)
    }

    final override fun connectionAcquired(call: Call, connection: Connection) {
        AppMethodBeat.i(456370140)

        onConnectionAcquired(call, connection)
        delegate?.connectionAcquired(call, connection)

        // Unlike most events, this log line also records the connection's protocol.
        InternalLog.d(TAG, "connectionAcquired, url:${call.request().url()}, protocol:${connection.protocol()}")

        AppMethodBeat.o(456370140)
    }

    final override fun connectionReleased(call: Call, connection: Connection) {
        AppMethodBeat.i(1730328149)

        onConnectionReleased(call, connection)
        delegate?.connectionReleased(call, connection)

        InternalLog.d(TAG, "connectionReleased, url:${call.request().url()}")

        AppMethodBeat.o(1730328149)
    }

    final override fun dnsEnd(
        call: Call,
        domainName: String,
        inetAddressList: List<InetAddress>,
    ) {
        AppMethodBeat.i(1207285867)

        // The same list reference goes first to the hook and then to the delegate.
        onDnsEnd(call, domainName, inetAddressList)
        delegate?.dnsEnd(call, domainName, inetAddressList)

        InternalLog.d(TAG, "dnsEnd, url:${call.request().url()}")

        AppMethodBeat.o(1207285867)
    }

    final override fun dnsStart(call: Call, domainName: String) {
        AppMethodBeat.i(4791283)

        // domainName is not logged. The log shows the full request URL instead.
        onDnsStart(call, domainName)
        delegate?.dnsStart(call, domainName)

        InternalLog.d(TAG, "dnsStart, url:${call.request().url()}")

        AppMethodBeat.o(4791283)
    }

    /**
     * The proxySelect overrides are open. The url argument is the one being resolved for proxy
     * selection, and it is forwarded as given. The log still prints call.request().url.
     */
    // OkHttp 3.14 has no proxySelectEnd event: this is called only by a subclass.
    open fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        AppMethodBeat.i(4473010)

        onProxySelectEnd(call, url, proxies)

        InternalLog.d(TAG, "proxySelectEnd, url:${call.request().url()}")

        AppMethodBeat.o(4473010)
    }

    // OkHttp 3.14 has no proxySelectStart event: this is called only by a subclass.
    open fun proxySelectStart(call: Call, url: HttpUrl) {
        AppMethodBeat.i(4337073)

        onProxySelectStart(call, url)

        InternalLog.d(TAG, "proxySelectStart, url:${call.request().url()}")

        AppMethodBeat.o(4337073)
    }

    final override fun requestBodyEnd(call: Call, byteCount: Long) {
        AppMethodBeat.i(135472892)

        // byteCount reaches the hook and the delegate but is not logged.
        onRequestBodyEnd(call, byteCount)
        delegate?.requestBodyEnd(call, byteCount)

        InternalLog.d(TAG, "requestBodyEnd, url:${call.request().url()}")

        AppMethodBeat.o(135472892)
    }

    final override fun requestBodyStart(call: Call) {
        AppMethodBeat.i(61840272)

        onRequestBodyStart(call)
        delegate?.requestBodyStart(call)

        InternalLog.d(TAG, "requestBodyStart, url:${call.request().url()}")

        AppMethodBeat.o(61840272)
    }

    /**
     * Unlike its neighbours, this method is not final. A subclass override replaces the hook, the
     * forward and the log unless it calls super.
     */
    override fun requestFailed(call: Call, ioe: IOException) {
        AppMethodBeat.i(4485534)

        onRequestFailed(call, ioe)
        delegate?.requestFailed(call, ioe)

        InternalLog.d(TAG, "requestFailed, url:${call.request().url()}")

        AppMethodBeat.o(4485534)
    }

    final override fun requestHeadersEnd(call: Call, request: Request) {
        AppMethodBeat.i(4322438)

        // The log reads the URL from call.request(), not from the request argument that the hook
        // and delegate receive.
        onRequestHeadersEnd(call, request)
        delegate?.requestHeadersEnd(call, request)

        InternalLog.d(TAG, "requestHeadersEnd, url:${call.request().url()}")

        AppMethodBeat.o(4322438)
    }

    final override fun requestHeadersStart(call: Call) {
        AppMethodBeat.i(4504392)

        onRequestHeadersStart(call)
        delegate?.requestHeadersStart(call)

        InternalLog.d(TAG, "requestHeadersStart, url:${call.request().url()}")

        AppMethodBeat.o(4504392)
    }

    final override fun responseBodyEnd(call: Call, byteCount: Long) {
        AppMethodBeat.i(4808868)

        // byteCount is forwarded but not logged.
        onResponseBodyEnd(call, byteCount)
        delegate?.responseBodyEnd(call, byteCount)

        InternalLog.d(TAG, "responseBodyEnd, url:${call.request().url()}")

        AppMethodBeat.o(4808868)
    }

    final override fun responseBodyStart(call: Call) {
        AppMethodBeat.i(4818729)

        onResponseBodyStart(call)
        delegate?.responseBodyStart(call)

        InternalLog.d(TAG, "responseBodyStart, url:${call.request().url()}")

        AppMethodBeat.o(4818729)
    }

    /**
     * This is overridable like requestFailed, and the same super-call rule applies.
     */
    override fun responseFailed(call: Call, ioe: IOException) {
        AppMethodBeat.i(4491840)

        onResponseFailed(call, ioe)
        delegate?.responseFailed(call, ioe)

        InternalLog.d(TAG, "responseFailed, url:${call.request().url()}")

        AppMethodBeat.o(4491840)
    }

    final override fun responseHeadersEnd(call: Call, response: Response) {
        AppMethodBeat.i(4493295)

        // The response is forwarded as given. Its status is not logged.
        onResponseHeadersEnd(call, response)
        delegate?.responseHeadersEnd(call, response)

        InternalLog.d(TAG, "responseHeadersEnd, url:${call.request().url()}")

        AppMethodBeat.o(4493295)
    }

    final override fun responseHeadersStart(call: Call) {
        AppMethodBeat.i(4449632)

        onResponseHeadersStart(call)
        delegate?.responseHeadersStart(call)

        InternalLog.d(TAG, "responseHeadersStart, url:${call.request().url()}")

        AppMethodBeat.o(4449632)
    }

    /**
     * Open like the other cache events, so the same super-call rule applies.
     */
    // OkHttp 3.14 has no satisfactionFailure event: this is called only by a subclass.
    open fun satisfactionFailure(call: Call, response: Response) {
        AppMethodBeat.i(4827673)

        // As with the other open events here, no delegate receives this call.
        onSatisfactionFailure(call, response)

        InternalLog.d(TAG, "satisfactionFailure, url:${call.request().url()}")

        AppMethodBeat.o(4827673)
    }

    final override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        AppMethodBeat.i(4797174)

        // handshake may be null and is passed through as is.
        onSecureConnectEnd(call, handshake)
        delegate?.secureConnectEnd(call, handshake)

        InternalLog.d(TAG, "secureConnectEnd, url:${call.request().url()}")

        AppMethodBeat.o(4797174)
    }

    final override fun secureConnectStart(call: Call) {
        AppMethodBeat.i(4600401)

        onSecureConnectStart(call)
        delegate?.secureConnectStart(call)

        InternalLog.d(TAG, "secureConnectStart, url:${call.request().url()}")

        AppMethodBeat.o(4600401)
    }

    // Hooks for subclasses, invoked before the event is forwarded to the delegate.

    open fun onCacheConditionalHit(call: Call, cachedResponse: Response) {
        // Each default hook contains only its own AppMethodBeat.i and AppMethodBeat.o pair, with a
        // number distinct from the calling event method's. Overriding a hook replaces that pair
        // unless super is called.
        AppMethodBeat.i(1484569550)
        AppMethodBeat.o(1484569550)
    }

    open fun onCacheHit(call: Call, response: Response) {
        AppMethodBeat.i(4488394)
        AppMethodBeat.o(4488394)
    }

    open fun onCacheMiss(call: Call) {
        AppMethodBeat.i(1652019)
        AppMethodBeat.o(1652019)
    }

    /**
     * Override this to act when a call completes. It runs before the delegate's callEnd.
     */
    open fun onCallEnd(call: Call) {
        AppMethodBeat.i(1248272510)
        AppMethodBeat.o(1248272510)
    }

    /**
     * The exception arrives here before the delegate sees it. If this hook throws, the forward is
     * skipped.
     */
    open fun onCallFailed(call: Call, ioe: IOException) {
        AppMethodBeat.i(965761948)
        AppMethodBeat.o(965761948)
    }

    open fun onCallStart(call: Call) {
        AppMethodBeat.i(1649490)
        AppMethodBeat.o(1649490)
    }

    open fun onCanceled(call: Call) {
        AppMethodBeat.i(1520384)
        AppMethodBeat.o(1520384)
    }

    open fun onConnectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
    ) {
        AppMethodBeat.i(1302045923)
        AppMethodBeat.o(1302045923)
    }

    open fun onConnectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException,
    ) {
        AppMethodBeat.i(1636986)
        AppMethodBeat.o(1636986)
    }

    open fun onConnectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        AppMethodBeat.i(4620151)
        AppMethodBeat.o(4620151)
    }

    open fun onConnectionAcquired(call: Call, connection: Connection) {
        AppMethodBeat.i(4578095)
        AppMethodBeat.o(4578095)
    }

    open fun onConnectionReleased(call: Call, connection: Connection) {
        AppMethodBeat.i(4521977)
        AppMethodBeat.o(4521977)
    }

    open fun onDnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        AppMethodBeat.i(1542821994)
        AppMethodBeat.o(1542821994)
    }

    open fun onDnsStart(call: Call, domainName: String) {
        AppMethodBeat.i(2021958176)
        AppMethodBeat.o(2021958176)
    }

    /**
     * In this class it is called only from proxySelectEnd.
     */
    open fun onProxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        AppMethodBeat.i(17567459)
        AppMethodBeat.o(17567459)
    }

    open fun onProxySelectStart(call: Call, url: HttpUrl) {
        AppMethodBeat.i(4804582)
        AppMethodBeat.o(4804582)
    }

    open fun onRequestBodyEnd(call: Call, byteCount: Long) {
        AppMethodBeat.i(1919082013)
        AppMethodBeat.o(1919082013)
    }

    open fun onRequestBodyStart(call: Call) {
        AppMethodBeat.i(4569210)
        AppMethodBeat.o(4569210)
    }

    /**
     * This is reached only while requestFailed keeps its base body. An override of requestFailed
     * that skips super never calls it.
     */
    open fun onRequestFailed(call: Call, ioe: IOException) {
        AppMethodBeat.i(4509858)
        AppMethodBeat.o(4509858)
    }

    open fun onRequestHeadersEnd(call: Call, request: Request) {
        AppMethodBeat.i(1610854712)
        AppMethodBeat.o(1610854712)
    }

    open fun onRequestHeadersStart(call: Call) {
        AppMethodBeat.i(765370227)
        AppMethodBeat.o(765370227)
    }

    open fun onResponseBodyEnd(call: Call, byteCount: Long) {
        AppMethodBeat.i(402000279)
        AppMethodBeat.o(402000279)
    }

    open fun onResponseBodyStart(call: Call) {
        AppMethodBeat.i(4509971)
        AppMethodBeat.o(4509971)
    }

    /**
     * Like onRequestFailed, this depends on responseFailed keeping its base body.
     */
    open fun onResponseFailed(call: Call, ioe: IOException) {
        AppMethodBeat.i(4794557)
        AppMethodBeat.o(4794557)
    }

    open fun onResponseHeadersEnd(call: Call, response: Response) {
        AppMethodBeat.i(4493298)
        AppMethodBeat.o(4493298)
    }

    open fun onResponseHeadersStart(call: Call) {
        AppMethodBeat.i(4457037)
        AppMethodBeat.o(4457037)
    }

    open fun onSatisfactionFailure(call: Call, response: Response) {
        AppMethodBeat.i(4586446)
        AppMethodBeat.o(4586446)
    }

    /**
     * handshake may be null, so an override must check it before use.
     */
    open fun onSecureConnectEnd(call: Call, handshake: Handshake?) {
        AppMethodBeat.i(677044804)
        AppMethodBeat.o(677044804)
    }

    open fun onSecureConnectStart(call: Call) {
        AppMethodBeat.i(1742309548)
        AppMethodBeat.o(1742309548)
    }

    /**
     * This holds the same text as the file-level TAG, so the log tag is the same whichever
     * declaration the calls resolve to.
     */
    private companion object {
        private const val TAG = "DelegateEventListener"
    }
}
