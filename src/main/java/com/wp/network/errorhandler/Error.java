/*
 * Integer codes for the category of a failed request, kept in ResponseThrowable.code; the class
 * only holds constants and cannot be instantiated.
 */
package com.wp.network.errorhandler;

/**
 * Categories of a failed request, as ResponseThrowable.code.
 */
public final class Error {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int CONNECT_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIME_OUT = 1006;
    public static final int SERVER_ERROR = 1007;

    private Error() {
    }
}
