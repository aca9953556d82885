/*
 * Reports that focusing started at point (x, y), and that it stopped.
 */
package app.camera.callback;

public interface FocusListener {

    void onStartFocus(float x, float y);

    void onStopFocus();

}
