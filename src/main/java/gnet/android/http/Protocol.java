package gnet.android.http;

import java.util.Locale;

/**
 * The protocol a response came over, by the name the network stack reports (ALPN style).
 */
public enum Protocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2"),
    QUIC("quic"),
    UNKNOWN("unknown");

    private final String protocol;

    Protocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * "h3" and the "quic/..." names are QUIC; a missing or unrecognised name is UNKNOWN.
     */
    public static Protocol get(String protocol) {
        if (protocol == null) {
            return UNKNOWN;
        }
        String name = protocol.trim().toLowerCase(Locale.US);
        if (name.equals(HTTP_1_0.protocol)) {
            return HTTP_1_0;
        }
        if (name.equals(HTTP_1_1.protocol)) {
            return HTTP_1_1;
        }
        if (name.equals(HTTP_2.protocol) || name.equals("h2_prior_knowledge")) {
            return HTTP_2;
        }
        if (name.startsWith("quic") || name.startsWith("h3")) {
            return QUIC;
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return protocol;
    }
}
