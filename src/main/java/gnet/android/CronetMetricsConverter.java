/*
 * Copies the timing, byte counts, status, protocol, TLS version and error of a finished Cronet
 * request into a GNetSimpleMetrics object. Callers get an instance from create with a non-null
 * GNetUrlParser, then call convert for each finished request. convert sets host and path through
 * fillHostAndPath, works out durations from pairs of timestamps, and swaps Cronet network
 * exceptions for java.net types through tryConvertCronetException. Each method brackets its body
 * with AppMethodBeat.i and AppMethodBeat.o under one id, calling o on every return and throw path.
 * The only instance state is the parser, fixed at construction.
 */
package gnet.android;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.HttpUrl;
import gnet.android.org.chromium.net.CronetException;
import gnet.android.org.chromium.net.NetworkException;
import gnet.android.org.chromium.net.RequestFinishedInfo;
import gnet.android.org.chromium.net.UrlResponseInfo;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import org.apache.http.conn.ConnectTimeoutException;

final class CronetMetricsConverter {
    /**
     * Simple class name, used as the log tag when URL parsing fails.
     */
    private static final String TAG;
    /**
     * Supplies the path stored in the metrics; it cannot be null once construction succeeds.
     */
    private final GNetUrlParser urlParser;

    static {
        AppMethodBeat.i(1529398253);
        TAG = CronetMetricsConverter.class.getSimpleName();
        AppMethodBeat.o(1529398253);
    }

    private CronetMetricsConverter(GNetUrlParser urlParser) {
        AppMethodBeat.i(4498642);
        // A null parser fails here at construction instead of later inside fillHostAndPath.
        this.urlParser = Objects.requireNonNull(urlParser, "urlParser == null");
        AppMethodBeat.o(4498642);
    }

    /**
     * The constructor is private, so this is the only way to build an instance; a null parser
     * throws NullPointerException with the message "urlParser == null".
     */
    public static CronetMetricsConverter create(GNetUrlParser parser) {
        AppMethodBeat.i(4442944);
        CronetMetricsConverter converter = new CronetMetricsConverter(parser);
        AppMethodBeat.o(4442944);
        return converter;
    }

    /**
     * Sets host and path from the URL. If parsing throws IllegalArgumentException, it logs the
     * error and leaves both fields as they were.
     */
    private void fillHostAndPath(GNetSimpleMetrics metrics, String url) {
        AppMethodBeat.i(656953072);
        try {
            HttpUrl httpUrl = HttpUrl.get(url);
            // The path is computed before either field is written, so a throw here leaves host and
            // path both untouched rather than half set.
            String path = urlParser.path(httpUrl);
            metrics.host = httpUrl.host();
            metrics.path = path;
        } catch (IllegalArgumentException e) {
            GNetLog.e(TAG, "Parse url error", e);
        }
        AppMethodBeat.o(656953072);
    }

    // Maps Cronet network error codes onto the matching java.net exception types.
    private IOException tryConvertCronetException(CronetException cronetException) {
        // Only NetworkException is mapped: any other CronetException, and any error code outside 1
        // to 9, is returned unchanged. Each replacement is built from the message alone, so
        // Cronet's error code and stack trace are not carried over. For example, code 4 yields a
        // SocketTimeoutException with the same message, and code 8 yields a SocketException whose
        // message gains the prefix "reset by peer ".
        AppMethodBeat.i(4859708);
        if (!(cronetException instanceof NetworkException)) {
            IOException exception = cronetException;
            AppMethodBeat.o(4859708);
            return exception;
        }
        switch (((NetworkException) cronetException).getErrorCode()) {
            case 1:
                UnknownHostException unknownHostException = new UnknownHostException(cronetException.getMessage());
                AppMethodBeat.o(4859708);
                return unknownHostException;
            case 2:
            // Codes 2, 3, 5 and 7 all become ConnectException.
            case 3:
            case 5:
            case 7:
                ConnectException connectException = new ConnectException(cronetException.getMessage());
                AppMethodBeat.o(4859708);
                return connectException;
            case 4:
                SocketTimeoutException socketTimeoutException = new SocketTimeoutException(cronetException.getMessage());
                AppMethodBeat.o(4859708);
                return socketTimeoutException;
            case 6:
                ConnectTimeoutException connectTimeoutException = new ConnectTimeoutException(cronetException.getMessage());
                AppMethodBeat.o(4859708);
                return connectTimeoutException;
            case 8:
                SocketException socketException = new SocketException("reset by peer " + cronetException.getMessage());
                AppMethodBeat.o(4859708);
                return socketException;
            case 9:
                NoRouteToHostException noRouteToHostException = new NoRouteToHostException(cronetException.getMessage());
                AppMethodBeat.o(4859708);
                return noRouteToHostException;
            default:
                IOException exception = cronetException;
                AppMethodBeat.o(4859708);
                return exception;
        }
    }

    /**
     * Writes into metrics in place. Any value Cronet reports as null keeps whatever metrics
     * already held, so a reused metrics object can carry values from an earlier request.
     */
    public void convert(RequestFinishedInfo requestFinishedInfo, GNetSimpleMetrics metrics) {
        AppMethodBeat.i(1000692725);
        fillHostAndPath(metrics, requestFinishedInfo.getUrl());
        // The raw URL is stored even when fillHostAndPath could not parse it.
        metrics.url = requestFinishedInfo.getUrl();
        UrlResponseInfo responseInfo = requestFinishedInfo.getResponseInfo();
        // Without response info, statusCode, protocol and success are left unchanged.
        if (responseInfo != null) {
            int httpStatusCode = requestFinishedInfo.getResponseInfo().getHttpStatusCode();
            metrics.statusCode = httpStatusCode;
            metrics.protocol = responseInfo.getProtocolName();
            // Success needs finished reason 0 and a status from 200 to 299. A 204 with reason 0
            // succeeds, while a 304, or a 200 with a nonzero reason, fails.
            boolean failed = requestFinishedInfo.getFinishedReason() != 0 || httpStatusCode < 200 || httpStatusCode >= 300;
            metrics.success = !failed;
        }
        RequestFinishedInfo.Metrics cronetMetrics = requestFinishedInfo.getMetrics();
        if (cronetMetrics.getTotalTimeMs() != null) {
            metrics.totalTimeMs = cronetMetrics.getTotalTimeMs();
        }
        if (cronetMetrics.getSentByteCount() != null) {
            metrics.sentByteCount = cronetMetrics.getSentByteCount();
        }
        if (cronetMetrics.getReceivedByteCount() != null) {
            metrics.receivedByteCount = cronetMetrics.getReceivedByteCount();
        }
        // Start and duration are set only when both ends exist. A connect start of 1000 and end of
        // 1045 give connectStartMs 1000 and connectTimeMs 45; DNS and SSL below follow the same
        // rule.
        if (!(cronetMetrics.getConnectStart() == null || cronetMetrics.getConnectEnd() == null)) {
            metrics.connectStartMs = cronetMetrics.getConnectStart().getTime();
            metrics.connectTimeMs = cronetMetrics.getConnectEnd().getTime() - cronetMetrics.getConnectStart().getTime();
        }
        if (!(cronetMetrics.getDnsStart() == null || cronetMetrics.getDnsEnd() == null)) {
            metrics.dnsStartMs = cronetMetrics.getDnsStart().getTime();
            metrics.dnsTimeMs = cronetMetrics.getDnsEnd().getTime() - cronetMetrics.getDnsStart().getTime();
        }
        if (!(cronetMetrics.getSslStart() == null || cronetMetrics.getSslEnd() == null)) {
            metrics.sslStartMs = cronetMetrics.getSslStart().getTime();
            metrics.sslTimeMs = cronetMetrics.getSslEnd().getTime() - cronetMetrics.getSslStart().getTime();
        }
        if (requestFinishedInfo.getException() != null) {
            // When Cronet reports no exception, any exception already in metrics stays.
            metrics.exception = tryConvertCronetException(requestFinishedInfo.getException());
        }
        // These two are copied without a null check, so they overwrite metrics on every call.
        metrics.socketReused = cronetMetrics.getSocketReused();
        metrics.remoteEndPoint = cronetMetrics.getRemoteEndPoint();
        if (cronetMetrics.getTtfbMs() != null) {
            metrics.ttfbMs = cronetMetrics.getTtfbMs();
        }
        if (cronetMetrics.getRequestStart() != null) {
            metrics.startMs = cronetMetrics.getRequestStart().getTime();
        }
        if (cronetMetrics.getSendingStart() != null) {
            // This start is recorded even when the sending end is missing, in which case
            // requestBodyTransTimeMs below is not set.
            metrics.requestBodyTransStartMs = cronetMetrics.getSendingStart().getTime();
        }
        if (cronetMetrics.getResponseStart() != null) {
            metrics.responseBodyTransStartMs = cronetMetrics.getResponseStart().getTime();
        }
        if (!(cronetMetrics.getSendingStart() == null || cronetMetrics.getSendingEnd() == null)) {
            // Send duration is sendingEnd minus sendingStart; for example, 1500 and 1520 give 20.
            metrics.requestBodyTransTimeMs = cronetMetrics.getSendingEnd().getTime() - cronetMetrics.getSendingStart().getTime();
        }
        if (!(cronetMetrics.getRequestEnd() == null || cronetMetrics.getResponseStart() == null)) {
            // Response transfer time runs from the response start to the end of the whole request;
            // responseStart 2000 and requestEnd 2300 give 300.
            metrics.responseBodyTransTimeMs = cronetMetrics.getRequestEnd().getTime() - cronetMetrics.getResponseStart().getTime();
        }
        // Each listed Cronet SSL connection version maps one-to-one onto the
        // GNetSimpleMetrics.SSLVersion constant of the same version.
        switch (cronetMetrics.getSslVersion()) {
            case SSL_CONNECTION_VERSION_UNKNOWN:
                metrics.sslVersion = GNetSimpleMetrics.SSLVersion.UNKNOWN;
                break;
            case SSL_CONNECTION_VERSION_SSL2:
                metrics.sslVersion = GNetSimpleMetrics.SSLVersion.SSL_2_0;
                break;
            case SSL_CONNECTION_VERSION_SSL3:
                metrics.sslVersion = GNetSimpleMetrics.SSLVersion.SSL_3_0;
                break;
            case SSL_CONNECTION_VERSION_TLS1:
                metrics.sslVersion = GNetSimpleMetrics.SSLVersion.TLS_1_0;
                break;
            case SSL_CONNECTION_VERSION_TLS1_1:
                metrics.sslVersion = GNetSimpleMetrics.SSLVersion.TLS_1_1;
                break;
            case SSL_CONNECTION_VERSION_TLS1_2:
                metrics.sslVersion = GNetSimpleMetrics.SSLVersion.TLS_1_2;
                break;
            case SSL_CONNECTION_VERSION_TLS1_3:
                metrics.sslVersion = GNetSimpleMetrics.SSLVersion.TLS_1_3;
                break;
            case SSL_CONNECTION_VERSION_QUIC:
                metrics.sslVersion = GNetSimpleMetrics.SSLVersion.QUIC;
                break;
            default:
                // Any constant not listed above throws AssertionError, after closing the
                // AppMethodBeat bracket so the i and o calls stay paired.
                AssertionError assertionError = new AssertionError();
                AppMethodBeat.o(1000692725);
                throw assertionError;
        }
        AppMethodBeat.o(1000692725);
    }
}
