/*
 * Stand-in for React Native's NoSuchKeyException (com.facebook.react.bridge): a map has no entry
 * for the key asked for.
 */
package com.facebook.react.bridge;

public class NoSuchKeyException extends RuntimeException {
    public NoSuchKeyException(String msg) {
        super(msg);
    }
}
