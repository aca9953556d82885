/*
 * Combines the image-save and crop callbacks into one listener type.
 */
package app.camera.callback;

public interface CaptureListener extends ImageSaveListener,CropListener {

}
