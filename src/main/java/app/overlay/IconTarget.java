/*
 * Extends an icon source with callbacks that receive progress as a factor and last-frame flag,
 * errors, a placeholder, shown frames and a reset.
 */
package app.overlay;

import android.graphics.drawable.Drawable;

public interface IconTarget extends IconSource {

    void setProgress(float factor, boolean isLastFrame);

    void onError(Throwable e);

    void onFailure(Throwable cause);

    void setPlaceholder(Drawable placeholder);

    void showDrawable(Drawable drawable, float factor, boolean isLastFrame);


    void reset();
}
