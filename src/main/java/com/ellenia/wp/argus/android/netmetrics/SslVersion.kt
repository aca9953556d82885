package com.ellenia.wp.argus.android.netmetrics

/**
 * The TLS version a request used; the text is appended to the metrics' net type.
 */
enum class SslVersion(val text: String) {
    UNKNOWN("unknown"),
    SSL_3_0("ssl3.0"),
    TLS_1_0("tls1.0"),
    TLS_1_1("tls1.1"),
    TLS_1_2("tls1.2"),
    TLS_1_3("tls1.3"),
    QUIC("quic")
}
