/*
 * Declares a one-method callback whose implementers receive a no-argument onComplete call.
 */
package app.refresh;

public interface CompleteCallback {
    void onComplete();
}
