/*
 * Declares one callback that runs the default back-press behaviour.
 */
package bridge.callback;

public interface BackPressHandler {
    void invokeDefaultOnBackPressed();
}
