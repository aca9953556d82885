/*
 * View contract driven by move, release and animate calls with a fraction and heights; it takes a
 * CompleteCallback and can reset.
 */
package app.refresh;

import android.view.View;

public interface OverScrollView {
    void onMove(float fraction, float maxHeight);

    void onRelease(float fraction, float maxHeight, float height);

    void onAnimate(float fraction, float maxHeight, float height);

    void reset();

    void setCallback(CompleteCallback completeCallback);

    View getView();
}
