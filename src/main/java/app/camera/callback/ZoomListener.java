/*
 * Reports zoom begin and end, and manual zoom with its ratios and scale.
 */
package app.camera.callback;

public interface ZoomListener {
    void onZoomStateManualControl(float manualRatio, float zoomRatio, float scale);

    void onZoomBegin();

    void onZoomEnd();

}
