package com.ellenia.wp.argus.android.performance

import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException

/**
 * Why a request failed; the values are the monitor gateway's error type numbers.
 */
enum class NetworkErrorType(val value: Int) {
    DNS(0),
    Timeout(1),
    NoHost(2),
    ConnectCancel(3),
    SslCheck(4),
    Other(5),
    HandleCancel(6);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): NetworkErrorType? = values().firstOrNull { it.value == value }

        /**
         * The first matching check wins: ConnectException is a SocketException, so both are
         * ConnectCancel; NoRouteToHostException, also a SocketException, is kept out for NoHost.
         */
        @JvmStatic
        fun fromIOException(exception: IOException): NetworkErrorType = when {
            exception is UnknownHostException -> DNS
            exception is SocketTimeoutException || exception is ConnectTimeoutException -> Timeout
            exception is ConnectException || (exception is SocketException && exception !is NoRouteToHostException) -> ConnectCancel
            exception is SSLException -> SslCheck
            exception is NoRouteToHostException -> NoHost
            exception.message == "Canceled" -> HandleCancel
            else -> Other
        }
    }
}
