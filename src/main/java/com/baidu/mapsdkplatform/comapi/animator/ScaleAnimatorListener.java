/*
 * Forwards the four Animator lifecycle callbacks of a ScaleAnimator's animator to that
 * ScaleAnimator's Animation.AnimationListener. The listener is read through
 * ScaleAnimator.getListener on every callback, so a listener set or replaced after prepare still
 * receives later events. Events are dropped while no listener is set.
 */
package com.baidu.mapsdkplatform.comapi.animator;

import android.animation.Animator;

import com.wp.apm.evilMethod.core.AppMethodBeat;

class ScaleAnimatorListener implements Animator.AnimatorListener {
    /**
     * The animator whose listener field is read at callback time.
     */
    final ScaleAnimator owner;

    @Override
    public void onAnimationCancel(Animator animation) {
        AppMethodBeat.i(4477689);
        // The null check makes each callback a no-op when no listener has been set.
        if (ScaleAnimator.getListener(owner) != null) {
            ScaleAnimator.getListener(owner).onAnimationCancel();
        }
        AppMethodBeat.o(4477689);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppMethodBeat.i(4825711);
        if (ScaleAnimator.getListener(owner) != null) {
            ScaleAnimator.getListener(owner).onAnimationEnd();
        }
        AppMethodBeat.o(4825711);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        AppMethodBeat.i(4790306);
        if (ScaleAnimator.getListener(owner) != null) {
            ScaleAnimator.getListener(owner).onAnimationRepeat();
        }
        AppMethodBeat.o(4790306);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AppMethodBeat.i(4816272);
        if (ScaleAnimator.getListener(owner) != null) {
            ScaleAnimator.getListener(owner).onAnimationStart();
        }
        AppMethodBeat.o(4816272);
    }

    public ScaleAnimatorListener(ScaleAnimator owner) {
        this.owner = owner;
    }
}
