/*
 * Stand-in for React Native's Promise (com.facebook.react.bridge): how a module answers an
 * asynchronous call from JavaScript.
 */
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String message);

    void reject(String code, String message);

    void reject(String code, Throwable throwable);

    void reject(String code, String message, Throwable throwable);

    void reject(Throwable throwable);
}
