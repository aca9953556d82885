/*
 * Declares one callback, onDismiss, which takes no arguments and returns nothing.
 */
package app.callback;

public interface DismissCallback {
    void onDismiss();
}
