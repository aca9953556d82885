package com.wp.network.errorhandler;

/**
 * A failed request as the app reports it: the cause, its category (an Error code) and a short
 * message for display.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }
}
