/*
 * Adapts OkHttp's EventListener callbacks into overridable on* hooks, and writes a debug line
 * through GNetLog for every event. Each public event method is final and does two things in the
 * same order: it calls the matching on* hook only while the enabled flag is true, then always logs
 * the event name and the request URL. Subclasses therefore observe the call lifecycle by
 * overriding the empty on* methods. The log output cannot be removed or reordered by a subclass.
 * The only shared state is the enabled flag, which is read fresh on every event.
 */
package gnet.android;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Subclasses must override the on* hooks rather than the OkHttp callbacks, because every callback
 * that takes part in the hook-then-log pattern is declared final.
 */
public class OkHttpEventListenerWrapper extends EventListener {

    /**
     * The flag starts true, so hooks fire by default. Setting it false silences only the on*
     * hooks; every event is still logged. Subclasses can toggle it at any time, and the change
     * applies from the next event onward.
     */
    protected boolean enabled = true;

    /**
     * This field is static and computed from this class literal, so the tag stays
     * "OkHttpEventListenerWrapper" even when a subclass is the listener in use.
     */
    private static final String TAG = OkHttpEventListenerWrapper.class.getSimpleName();

    /**
     * The wrapper forwards the cached response unchanged to the hook.
     */
    public final void cacheConditionalHit(Call call, Response cachedResponse) {
        if (enabled) {
            onCacheConditionalHit(call, cachedResponse);
        }
        // Logging runs after the hook. If a hook throws, this line is skipped and the exception
        // propagates into OkHttp's event dispatch.
        GNetLog.d(TAG, "cacheConditionalHit, url:" + call.request().url());
    }

    public final void cacheHit(Call call, Response response) {
        if (enabled) {
            onCacheHit(call, response);
        }
        GNetLog.d(TAG, "cacheHit, url:" + call.request().url());
    }

    public final void cacheMiss(Call call) {
        if (enabled) {
            onCacheMiss(call);
        }
        GNetLog.d(TAG, "cacheMiss, url:" + call.request().url());
    }

    /**
     * OkHttp reports the end of a call here, or through callFailed.
     */
    @Override
    public final void callEnd(Call call) {
        if (enabled) {
            onCallEnd(call);
        }
        GNetLog.d(TAG, "callEnd, url:" + call.request().url());
    }

    @Override
    public final void callFailed(Call call, IOException ioe) {
        if (enabled) {
            onCallFailed(call, ioe);
        }
        // String concatenation turns a null exception message into the text "null", so the log
        // line is still built when ioe has no message.
        GNetLog.d(TAG, "callFailed, url:" + call.request().url() + ", error:" + ioe.getMessage());
    }

    @Override
    public final void callStart(Call call) {
        if (enabled) {
            onCallStart(call);
        }
        GNetLog.d(TAG, "callStart, url:" + call.request().url());
    }

    public final void canceled(Call call) {
        if (enabled) {
            onCanceled(call);
        }
        GNetLog.d(TAG, "canceled, url:" + call.request().url());
    }

    /**
     * The address, proxy and negotiated protocol go only to the hook; the log line records just
     * the URL.
     */
    @Override
    public final void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        if (enabled) {
            onConnectEnd(call, inetSocketAddress, proxy, protocol);
        }
        GNetLog.d(TAG, "connectEnd, url:" + call.request().url());
    }

    @Override
    public final void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        if (enabled) {
            onConnectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        }
        GNetLog.d(TAG, "connectFailed, url:" + call.request().url() + ", error:" + ioe.getMessage());
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        if (enabled) {
            onConnectStart(call, inetSocketAddress, proxy);
        }
        GNetLog.d(TAG, "connectStart, url:" + call.request().url());
    }

    @Override
    public final void connectionAcquired(Call call, Connection connection) {
        if (enabled) {
            onConnectionAcquired(call, connection);
        }
        // The log reads the protocol from the acquired connection itself, so it shows what this
        // connection actually uses for the call.
        GNetLog.d(TAG, "connectionAcquired, url:" + call.request().url() + ", protocol:" + connection.protocol().toString());
    }

    @Override
    public final void connectionReleased(Call call, Connection connection) {
        if (enabled) {
            onConnectionReleased(call, connection);
        }
        GNetLog.d(TAG, "connectionReleased, url:" + call.request().url());
    }

    @Override
    public final void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        if (enabled) {
            onDnsEnd(call, domainName, inetAddressList);
        }
        GNetLog.d(TAG, "dnsEnd, url:" + call.request().url());
    }

    @Override
    public final void dnsStart(Call call, String domainName) {
        if (enabled) {
            onDnsStart(call, domainName);
        }
        GNetLog.d(TAG, "dnsStart, url:" + call.request().url());
    }

    /**
     * The url argument is passed to the hook, but the log uses call.request().url(). The two may
     * differ if they are not the same URL.
     */
    public final void proxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) {
        if (enabled) {
            onProxySelectEnd(call, url, proxies);
        }
        GNetLog.d(TAG, "proxySelectEnd, url:" + call.request().url());
    }

    public final void proxySelectStart(Call call, HttpUrl url) {
        if (enabled) {
            onProxySelectStart(call, url);
        }
        GNetLog.d(TAG, "proxySelectStart, url:" + call.request().url());
    }

    @Override
    public final void requestBodyEnd(Call call, long byteCount) {
        if (enabled) {
            onRequestBodyEnd(call, byteCount);
        }
        GNetLog.d(TAG, "requestBodyEnd, url:" + call.request().url());
    }

    @Override
    public final void requestBodyStart(Call call) {
        if (enabled) {
            onRequestBodyStart(call);
        }
        GNetLog.d(TAG, "requestBodyStart, url:" + call.request().url());
    }

    @Override
    public final void requestFailed(Call call, IOException ioe) {
        if (enabled) {
            onRequestFailed(call, ioe);
        }
        GNetLog.d(TAG, "requestFailed, url:" + call.request().url());
    }

    @Override
    public final void requestHeadersEnd(Call call, Request request) {
        if (enabled) {
            onRequestHeadersEnd(call, request);
        }
        // Unlike the other events, this one logs the URL of the request argument rather than
        // call.request(). That makes the line reflect the request whose headers were just written.
        GNetLog.d(TAG, "requestHeadersEnd, url:" + request.url());
    }

    @Override
    public final void requestHeadersStart(Call call) {
        if (enabled) {
            onRequestHeadersStart(call);
        }
        GNetLog.d(TAG, "requestHeadersStart, url:" + call.request().url());
    }

    @Override
    public final void responseBodyEnd(Call call, long byteCount) {
        if (enabled) {
            onResponseBodyEnd(call, byteCount);
        }
        GNetLog.d(TAG, "responseBodyEnd, url:" + call.request().url());
    }

    @Override
    public final void responseBodyStart(Call call) {
        if (enabled) {
            onResponseBodyStart(call);
        }
        GNetLog.d(TAG, "responseBodyStart, url:" + call.request().url());
    }

    @Override
    public final void responseFailed(Call call, IOException ioe) {
        if (enabled) {
            onResponseFailed(call, ioe);
        }
        GNetLog.d(TAG, "responseFailed, url:" + call.request().url());
    }

    @Override
    public final void responseHeadersEnd(Call call, Response response) {
        if (enabled) {
            onResponseHeadersEnd(call, response);
        }
        GNetLog.d(TAG, "responseHeadersEnd, url:" + call.request().url());
    }

    @Override
    public final void responseHeadersStart(Call call) {
        if (enabled) {
            onResponseHeadersStart(call);
        }
        GNetLog.d(TAG, "responseHeadersStart, url:" + call.request().url());
    }

    /**
     * The wrapper hands the response to onSatisfactionFailure untouched; like every other event,
     * it is logged whether or not the hook runs.
     */
    public final void satisfactionFailure(Call call, Response response) {
        if (enabled) {
            onSatisfactionFailure(call, response);
        }
        GNetLog.d(TAG, "satisfactionFailure, url:" + call.request().url());
    }

    @Override
    public final void secureConnectEnd(Call call, Handshake handshake) {
        if (enabled) {
            onSecureConnectEnd(call, handshake);
        }
        GNetLog.d(TAG, "secureConnectEnd, url:" + call.request().url());
    }

    @Override
    public final void secureConnectStart(Call call) {
        if (enabled) {
            onSecureConnectStart(call);
        }
        GNetLog.d(TAG, "secureConnectStart, url:" + call.request().url());
    }

    /**
     * Every on* hook below has an empty body, so a subclass overrides only the events it needs.
     * Each hook receives exactly the arguments of its OkHttp callback and runs before that event's
     * log line.
     */
    public void onCacheConditionalHit(Call call, Response cachedResponse) {

    }

    public void onCacheHit(Call call, Response response) {

    }

    public void onCacheMiss(Call call) {

    }

    public void onCallEnd(Call call) {

    }

    public void onCallFailed(Call call, IOException ioe) {

    }

    public void onCallStart(Call call) {

    }

    public void onCanceled(Call call) {

    }

    public void onConnectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {

    }

    /**
     * This hook gets the same address, proxy and protocol as onConnectStart and onConnectEnd, plus
     * the failure, so a subclass can tell which connection attempt failed.
     */
    public void onConnectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {

    }

    public void onConnectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {

    }

    public void onConnectionAcquired(Call call, Connection connection) {

    }

    public void onConnectionReleased(Call call, Connection connection) {

    }

    /**
     * The resolved address list arrives exactly as OkHttp supplied it. The wrapper does not
     * inspect, copy or filter it before the hook runs.
     */
    public void onDnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {

    }

    public void onDnsStart(Call call, String domainName) {

    }

    public void onProxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) {

    }

    public void onProxySelectStart(Call call, HttpUrl url) {

    }

    /**
     * byteCount is the total body size OkHttp reports for the request. The wrapper passes it only
     * to this hook and leaves it out of the log line.
     */
    public void onRequestBodyEnd(Call call, long byteCount) {

    }

    public void onRequestBodyStart(Call call) {

    }

    public void onRequestFailed(Call call, IOException ioe) {

    }

    public void onRequestHeadersEnd(Call call, Request request) {

    }

    public void onRequestHeadersStart(Call call) {

    }

    /**
     * As with the request side, byteCount reaches only this hook, and the log records just the
     * URL.
     */
    public void onResponseBodyEnd(Call call, long byteCount) {

    }

    public void onResponseBodyStart(Call call) {

    }

    public void onResponseFailed(Call call, IOException ioe) {

    }

    public void onResponseHeadersEnd(Call call, Response response) {

    }

    public void onResponseHeadersStart(Call call) {

    }

    public void onSatisfactionFailure(Call call, Response response) {

    }

    public void onSecureConnectEnd(Call call, Handshake handshake) {

    }

    /**
     * This is the last of the hooks. Overriding it has effect only while enabled is true when
     * secureConnectStart fires.
     */
    public void onSecureConnectStart(Call call) {

    }

}
