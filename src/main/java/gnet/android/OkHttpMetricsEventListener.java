/*
 * Fills the GNetSimpleMetrics object attached to a request as a tag with timings, byte counts,
 * protocol and TLS details, all taken from OkHttp call events. When the call ends or fails, it
 * hands a clone of that object to the client's metrics listeners. onCallStart must run first,
 * because it fetches the tag that the other callbacks write into without null checks. Each phase
 * start saves a System.nanoTime() value, and the matching end callback turns the elapsed time into
 * milliseconds. When a plugin approves the URL, every event also appends a bracketed trace entry
 * to extraInfo.
 */
package gnet.android;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

class OkHttpMetricsEventListener extends OkHttpEventListenerWrapper {
    private static final String TAG = OkHttpMetricsEventListener.class.getSimpleName();

    private final GNetClient client;

    public OkHttpMetricsEventListener(GNetClient client) {
        this.client = client;
    }

    /**
     * Null until onCallStart finds a tag; almost every timing callback below dereferences it
     * directly.
     */
    private GNetSimpleMetrics metrics;
    private long callStartNanos;
    private long dnsStartNanos;
    private long connectStartNanos;
    private long tlsStartNanos;
    private long requestBodyStartNanos;
    private long responseBodyStartNanos;
    /**
     * Set by onConnectEnd and used once by onConnectionAcquired. A connection acquired without a
     * completed connect since the last acquisition counts as reused.
     */
    private boolean newConnection = false;
    private long requestHeaderByteCount;
    private long responseHeaderByteCount;
    /**
     * Decided once per call in onCallStart, so a plugin's answer cannot change partway through a
     * call.
     */
    private boolean shouldAppendExtraInfo = false;

    /**
     * Appends entries in event order, each as "[label t:<epoch ms> netType:<type>]". The network
     * type text has its first 11 characters cut off. Does nothing when no metrics object is
     * attached.
     */
    private void appendExtraInfo(String s) {
        if (metrics == null) {
            return;
        }
        if (metrics.extraInfo == null) {
            metrics.extraInfo = "";
        }
        metrics.extraInfo += "[" + s;
        metrics.extraInfo += " t:" + System.currentTimeMillis()
                + " netType:" + NetworkChangeObservable.singleton().cachedConnectionType().toString().substring(11)
                + "]";
    }

    /**
     * True only when a plugin is registered, metrics exist, the URL is non-empty, and the plugin's
     * shouldRecord accepts that URL.
     */
    private boolean checkShouldAppendExtraInfo() {
        GNetPlugins.OnPreRecordExtraInfoInOkMetrics provider =  GNetPlugins.onPreRecordExtraInfoInOkMetrics;
        return provider != null && metrics != null && metrics.url != null && !metrics.url.isEmpty()
                && provider.shouldRecord(metrics.url);
    }

    /**
     * Returns the error text for any other client type. That text has no leading comma, so it runs
     * straight into the preceding field of the trace entry.
     */
    private String connectionAndFailedRoutesInfo() {
        if (!(this.client instanceof  GNetOkHttpClient)) {
            return "error, not instanceof GNetOkHttpClient";
        }
        GNetOkHttpClient c = (GNetOkHttpClient)this.client;
        return ", connInfo:" + c.connectionsInfo() + ", failedRoutesInfo:" + c.failedRoutesInfo();
    }


    /**
     * Truncates toward zero; for example, 2,700,000 ns elapsed gives 2 ms.
     */
    private static long uptimeMillis(long startNanos) {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
    }

    @Override
    public void onCacheConditionalHit(final Call call, final Response cachedResponse) {
        if (shouldAppendExtraInfo) {
            appendExtraInfo("cacheCondHit");
        }
    }

    @Override
    public void onCacheHit(final Call call, final Response response) {
        if (shouldAppendExtraInfo) {
            appendExtraInfo("cacheHit");
        }
    }

    @Override
    public void onCacheMiss(final Call call) {
        if (shouldAppendExtraInfo) {
            appendExtraInfo("cacheMiss");
        }
    }

    /**
     * Listeners are notified only when metrics.prepared(4) returns true. Each listener gets its
     * own clone() result, not the tracked instance.
     */
    @Override
    public void onCallEnd(Call call) {
        metrics.totalTimeMs = uptimeMillis(callStartNanos);
        if (shouldAppendExtraInfo) {
            appendExtraInfo("callEnd");
        }

        if (metrics.prepared(4)) {
            for (GNetMetricsListener l : client.metricsListeners) {
                l.onReceived(metrics.clone());
            }
        }
    }

    /**
     * Sets status 0 and success false, replacing any values that onResponseHeadersEnd already
     * stored for this call.
     */
    @Override
    public void onCallFailed(Call call, IOException ioe) {
        metrics.totalTimeMs = uptimeMillis(callStartNanos);
        metrics.statusCode = 0;
        metrics.success = false;
        metrics.exception = ioe;

        if (shouldAppendExtraInfo) {
            appendExtraInfo("callFailed, err:" + ioe.getMessage());
        }

        if (metrics.prepared(4)) {
            for (GNetMetricsListener l : client.metricsListeners) {
                l.onReceived(metrics.clone());
            }
        }
    }

    /**
     * The start time is taken before the tag lookup. Without a tag the inherited enabled flag is
     * cleared and shouldAppendExtraInfo is not recomputed, but appendExtraInfo still returns early
     * because metrics is null.
     */
    @Override
    public void onCallStart(Call call) {
        callStartNanos = System.nanoTime();
        metrics = call.request().tag(GNetSimpleMetrics.class);
        if (metrics == null) {
            enabled = false;
        } else {
            metrics.startMs = System.currentTimeMillis();
            metrics.method = call.request().method();
            metrics.host = call.request().url().host();
            shouldAppendExtraInfo = checkShouldAppendExtraInfo();
        }
        if (shouldAppendExtraInfo) {
            appendExtraInfo("callStart");
        }
    }

    @Override
    public void onCanceled(Call call) {
        if (shouldAppendExtraInfo) {
            appendExtraInfo("canceled");
        }
    }

    /**
     * Marks that a fresh socket was opened, so the next onConnectionAcquired reports it as not
     * reused.
     */
    @Override
    public void onConnectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        metrics.connectTimeMs = uptimeMillis(connectStartNanos);
        newConnection = true;
        if (shouldAppendExtraInfo) {
            String ccInfo = connectionAndFailedRoutesInfo();
            appendExtraInfo("connectEnd, ip:" + inetSocketAddress +", proxy:" + proxy + ", protocol:" + protocol + ccInfo);
        }
    }

    /**
     * Measures from the first connect attempt, because connectStartNanos is left as it is for any
     * retry on another route.
     */
    @Override
    public void onConnectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        metrics.connectTimeMs = uptimeMillis(connectStartNanos);

        if (shouldAppendExtraInfo) {
            String err = ioe.getMessage();
            String ccInfo = connectionAndFailedRoutesInfo();
            appendExtraInfo("connectFailed, ip:" + inetSocketAddress +", proxy:" + proxy + ", protocol:" + protocol + ", err:" + err + ccInfo);
        }
    }

    /**
     * Both start values are set only while still zero, so connect time spans all route attempts.
     * For example, a start at T, a failure at T+300 ms, a retry and an end at T+400 ms give
     * connectTimeMs 400.
     */
    @Override
    public void onConnectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        if (connectStartNanos == 0) {
            connectStartNanos = System.nanoTime();
        }
        if (metrics.connectStartMs == 0) {
            metrics.connectStartMs = System.currentTimeMillis();
        }
        if (shouldAppendExtraInfo) {
            String ccInfo = connectionAndFailedRoutesInfo();
            appendExtraInfo("connectStart, ip:" + inetSocketAddress + ", proxy:" + proxy + ccInfo);
        }
    }

    /**
     * The endpoint has the form "address:port", or "socket unconnected:port" when the socket has
     * no remote address.
     */
    @Override
    public void onConnectionAcquired(Call call, Connection connection) {
        metrics.protocol = connection.protocol().toString();
        metrics.socketReused = !newConnection;
        newConnection = false;

        String add = connection.socket().getInetAddress() != null ? connection.socket().getInetAddress().getHostAddress() : "socket unconnected";
        metrics.remoteEndPoint = add + ":" + connection.socket().getPort();

        if (shouldAppendExtraInfo)  {
            appendExtraInfo("connAcquired, conn:" + connection);
        }
    }

    @Override
    public void onConnectionReleased(Call call, Connection connection) {
        if (shouldAppendExtraInfo) {
            appendExtraInfo("connRelease, conn:" + connection);
        }
    }

    @Override
    public void onDnsEnd(Call call, String domain, List<InetAddress> addresses) {
        metrics.dnsTimeMs = uptimeMillis(dnsStartNanos);
        if (shouldAppendExtraInfo) {
            StringBuilder ips = new StringBuilder();
            for (InetAddress a : addresses) {
                if (a == null) {
                    continue;
                }
                String ip = a.getHostAddress();
                if (ip != null) {
                    ips.append(ip).append(",");
                }
            }
            appendExtraInfo("dnsEnd, ips:" + ips);
        }
    }

    @Override
    public void onDnsStart(Call call, String domain) {
        dnsStartNanos = System.nanoTime();
        metrics.dnsStartMs = System.currentTimeMillis();
        if (shouldAppendExtraInfo) {
            appendExtraInfo("dnsStart");
        }
    }

    /**
     * Proxies are joined by commas, with a trailing comma; an empty list yields an empty string.
     */
    @Override
    public void onProxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) {
        if (shouldAppendExtraInfo) {
            StringBuilder ps = new StringBuilder();
            for (Proxy p : proxies) {
                ps.append(p).append(",");
            }
            appendExtraInfo("pxySelEnd, url:" + url + ", proxies:" + ps);
        }
    }

    @Override
    public void onProxySelectStart(Call call, HttpUrl url) {
        if (shouldAppendExtraInfo) {
            appendExtraInfo("pxySelStart, url:" + url);
        }
    }


    /**
     * Adds the header size saved by onRequestHeadersEnd, so headers must end before the body does.
     * For example, 180 header bytes plus 1024 body bytes give 1204. Calls without a request body
     * never set sentByteCount here.
     */
    @Override
    public void onRequestBodyEnd(Call call, long byteCount) {
        metrics.requestBodyTransTimeMs = uptimeMillis(requestBodyStartNanos);
        metrics.sentByteCount = requestHeaderByteCount + byteCount;
        if (shouldAppendExtraInfo) {
            appendExtraInfo("reqBodyEnd, byteCount:" + byteCount);
        }
    }


    @Override
    public void onRequestBodyStart(Call call) {
        requestBodyStartNanos = System.nanoTime();
        metrics.requestBodyTransStartMs = System.currentTimeMillis();
        if (shouldAppendExtraInfo) {
            appendExtraInfo("reqBodyStart");
        }
    }

    @Override
    public void onRequestFailed(Call call, IOException ioe) {
        if (shouldAppendExtraInfo) {
            appendExtraInfo("reqFail, err:" + ioe.getMessage());
        }
    }


    /**
     * Saved only for the sum in onRequestBodyEnd; it does not touch metrics on its own.
     */
    @Override
    public void onRequestHeadersEnd(Call call, Request request) {
        requestHeaderByteCount = request.headers().byteCount();
        if (shouldAppendExtraInfo) {
            appendExtraInfo("reqHeaderEnd");
        }
    }


    @Override
    public void onRequestHeadersStart(Call call) {
        if (shouldAppendExtraInfo) {
            appendExtraInfo("reqHeaderStart");
        }
    }

    /**
     * The total counts response headers plus body bytes, using the value saved by
     * onResponseHeadersEnd.
     */
    @Override
    public void onResponseBodyEnd(Call call, long byteCount) {
        metrics.responseBodyTransTimeMs = uptimeMillis(responseBodyStartNanos);
        metrics.receivedByteCount = responseHeaderByteCount + byteCount;
        if (shouldAppendExtraInfo) {
            appendExtraInfo("respBodyEnd, byteCount:" + byteCount);
        }
    }

    @Override
    public void onResponseBodyStart(Call call) {
        responseBodyStartNanos = System.nanoTime();
        metrics.responseBodyTransStartMs = System.currentTimeMillis();
        if (shouldAppendExtraInfo) {
            appendExtraInfo("respBodyStart");
        }
    }

    @Override
    public void onResponseFailed(Call call, IOException ioe) {
        if (shouldAppendExtraInfo) {
            appendExtraInfo("respFail, err:" + ioe.getMessage());
        }
    }


    /**
     * isSuccessful() is true only for codes 200–299, so a 304 is recorded with success false.
     */
    @Override
    public void onResponseHeadersEnd(Call call, Response response) {
        responseHeaderByteCount = response.headers().byteCount();
        metrics.statusCode = response.code();
        metrics.success = response.isSuccessful();
        if (shouldAppendExtraInfo) {
            appendExtraInfo("respHeaderEnd, response:" + response);
        }
    }



    /**
     * Measured from call start, not from when the request was sent, so DNS, connect and TLS time
     * are all included in ttfbMs.
     */
    @Override
    public void onResponseHeadersStart(Call call) {
        metrics.ttfbMs = uptimeMillis(callStartNanos);
        if (shouldAppendExtraInfo) {
            appendExtraInfo("respHeaderStart");
        }
    }

    @Override
    public void onSatisfactionFailure(Call call, Response response) {
        if (shouldAppendExtraInfo) {
            appendExtraInfo("sasFail");
        }
    }


    /**
     * A null handshake or any TLS version not listed below is recorded as UNKNOWN.
     */
    @Override
    public void onSecureConnectEnd(Call call, Handshake handshake) {
        metrics.sslTimeMs = uptimeMillis(tlsStartNanos);
        if (handshake == null) {
            metrics.sslVersion = GNetSimpleMetrics.SSLVersion.UNKNOWN;
        } else {
            switch (handshake.tlsVersion()) {
                case SSL_3_0:
                    metrics.sslVersion = GNetSimpleMetrics.SSLVersion.SSL_3_0;
                    break;
                case TLS_1_0:
                    metrics.sslVersion = GNetSimpleMetrics.SSLVersion.TLS_1_0;
                    break;
                case TLS_1_1:
                    metrics.sslVersion = GNetSimpleMetrics.SSLVersion.TLS_1_1;
                    break;
                case TLS_1_2:
                    metrics.sslVersion = GNetSimpleMetrics.SSLVersion.TLS_1_2;
                    break;
                case TLS_1_3:
                    metrics.sslVersion = GNetSimpleMetrics.SSLVersion.TLS_1_3;
                    break;
                default:
                    metrics.sslVersion = GNetSimpleMetrics.SSLVersion.UNKNOWN;
                    break;
            }
        }
        if (shouldAppendExtraInfo) {
            appendExtraInfo("tlsEnd, handshake:" + handshake);
        }
    }

    /**
     * Unlike connect start, this start time is overwritten on every TLS attempt, so sslTimeMs
     * covers only the most recent handshake.
     */
    @Override
    public void onSecureConnectStart(Call call) {
        tlsStartNanos = System.nanoTime();
        metrics.sslStartMs = System.currentTimeMillis();
        if (shouldAppendExtraInfo) {
            appendExtraInfo("tlsStart");
        }
    }
}
