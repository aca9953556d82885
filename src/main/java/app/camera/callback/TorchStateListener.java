/*
 * Receives a boolean each time the torch state changes.
 */
package app.camera.callback;

public interface TorchStateListener {

    void onStateChanged(boolean toggle);

}
