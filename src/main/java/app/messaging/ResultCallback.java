/*
 * Receives a request's outcome as an untyped success value or error.
 */
package app.messaging;

public interface ResultCallback {
    void onSuccess(Object info);
    void onFailure(Object error);
}
