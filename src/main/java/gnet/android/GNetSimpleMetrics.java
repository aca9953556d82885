package gnet.android;

/**
 * The metrics of one GNet call. Two sources fill it: the call itself (flag 1 when the response
 * and its bodies are taken, flag 2 when the call failed) and the engine's timing events (flag 4).
 * {@link #prepared(int)} tells the source that completes it, so listeners hear of each call once.
 */
public final class GNetSimpleMetrics implements Cloneable {

    public enum SSLVersion {
        UNKNOWN, SSL_2_0, SSL_3_0, TLS_1_0, TLS_1_1, TLS_1_2, TLS_1_3, QUIC
    }

    public final GNetClientType clientType;
    public String traceId;
    public String su;
    public String url;
    public String method;
    public String host;
    public String path;
    public String protocol;
    public String remoteEndPoint;
    public String extraInfo;
    public String requestBody;
    public String responseBody;
    public SSLVersion sslVersion = SSLVersion.UNKNOWN;
    public int statusCode;
    public boolean success;
    public boolean socketReused;
    public Exception exception;
    public long startMs;
    public long totalTimeMs;
    public long ttfbMs;
    public long dnsStartMs;
    public long dnsTimeMs;
    public long connectStartMs;
    public long connectTimeMs;
    public long sslStartMs;
    public long sslTimeMs;
    public long requestBodyTransStartMs;
    public long requestBodyTransTimeMs;
    public long responseBodyTransStartMs;
    public long responseBodyTransTimeMs;
    public long sentByteCount;
    public long receivedByteCount;

    private int preparedFlags;

    public GNetSimpleMetrics(GNetClientType clientType) {
        this.clientType = clientType;
    }

    /**
     * Marks the part {@code flag} as filled; true once the engine part (4) and a call part (1 or
     * 2) are both in, and only for the call that completes them.
     */
    public synchronized boolean prepared(int flag) {
        boolean before = complete(preparedFlags);
        preparedFlags |= flag;
        return !before && complete(preparedFlags);
    }

    private static boolean complete(int flags) {
        return (flags & 4) != 0 && (flags & 3) != 0;
    }

    @Override
    public GNetSimpleMetrics clone() {
        try {
            return (GNetSimpleMetrics) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
