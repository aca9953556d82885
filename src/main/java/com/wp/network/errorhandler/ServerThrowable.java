package com.wp.network.errorhandler;

/**
 * The server answered, but with a failure code of its own.
 */
public class ServerThrowable extends RuntimeException {
    public final int code;

    public ServerThrowable(int code, String message) {
        super(message);
        this.code = code;
    }
}
