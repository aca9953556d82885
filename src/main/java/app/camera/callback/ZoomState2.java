/*
 * Gives read-only access to the current zoom ratio and its minimum and maximum.
 */
package app.camera.callback;

public interface ZoomState2 {

    float getMinZoomRatio();

    float getMaxZoomRatio();

    float getZoomRatio();

}
