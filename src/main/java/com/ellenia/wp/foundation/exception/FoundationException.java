package com.ellenia.wp.foundation.exception;

/**
 * Thrown by Foundation when it is used with invalid arguments.
 */
public class FoundationException extends Exception {
    public FoundationException(String message) {
        super(message);
    }
}
