/*
 * Footer view contract: reports its View and reacts to scroll, overscroll, release, finish and
 * reset calls carrying fractions and heights.
 */
package app.refresh;

import android.view.View;

public interface FooterView {
    void onFinish();

    void onFinishRelease(float fraction, float maxHeight, float height);

    void onOverScroll(float fraction, float maxHeight, float height);

    void onScroll(float fraction, float maxHeight);

    void reset();

    View getView();
}
