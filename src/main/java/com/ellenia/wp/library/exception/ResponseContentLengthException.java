package com.ellenia.wp.library.exception;

/**
 * The server did not let the download learn the file's size; the download retries once.
 */
public class ResponseContentLengthException extends Exception {
    public ResponseContentLengthException(String message) {
        super(message);
    }
}
