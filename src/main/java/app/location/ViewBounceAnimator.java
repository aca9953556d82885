/*
 * Builds, without starting it, a 600 ms translationY animator. Its evenly spaced keyframes hold at
 * 0 for 200 ms, rise 60 px, then come back down.
 */
package app.location;

import android.animation.ObjectAnimator;
import android.view.View;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ViewBounceAnimator {
    public static ObjectAnimator createBounceAnimator(View view) {
        AppMethodBeat.i(1700380146);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                new float[]{0.0f, 0.0f, -60.0f, 0.0f});
        animator.setDuration(600L);
        AppMethodBeat.o(1700380146);
        return animator;
    }
}
