/*
 * Callbacks for the life of one image request identified by a string id: submission, intermediate
 * and final results, failures, and release, with INFO as the image-info type passed along with
 * results.
 */
package app.image.listener;

import android.graphics.drawable.Animatable;

public interface ControllerListener<INFO> {
    public void onSubmit(String id, Object callerContext);

    public void onFinalImageSet(String id, INFO imageInfo, Animatable animatable);

    public void onIntermediateImageSet(String id, INFO imageInfo);

    public void onIntermediateImageFailed(String id, Throwable throwable);

    public void onFailure(String id, Throwable throwable);

    public void onRelease(String id);
}
