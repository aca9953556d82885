/*
 * Forwards the four Animator lifecycle callbacks of an AlphaAnimator's animator to that
 * AlphaAnimator's Animation.AnimationListener. The listener is read through
 * AlphaAnimator.getListener on every callback, so a listener set or replaced after prepare still
 * receives later events. Events are dropped while no listener is set.
 */
package com.baidu.mapsdkplatform.comapi.animator;

import android.animation.Animator;

import com.wp.apm.evilMethod.core.AppMethodBeat;

class AlphaAnimatorListener implements Animator.AnimatorListener {
    /**
     * The animator whose listener field is read at callback time.
     */
    final AlphaAnimator owner;

    @Override
    public void onAnimationCancel(Animator animation) {
        AppMethodBeat.i(4613899);
        // The null check makes each callback a no-op when no listener has been set.
        if (AlphaAnimator.getListener(owner) != null) {
            AlphaAnimator.getListener(owner).onAnimationCancel();
        }
        AppMethodBeat.o(4613899);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppMethodBeat.i(4769719);
        if (AlphaAnimator.getListener(owner) != null) {
            AlphaAnimator.getListener(owner).onAnimationEnd();
        }
        AppMethodBeat.o(4769719);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        AppMethodBeat.i(4842249);
        if (AlphaAnimator.getListener(owner) != null) {
            AlphaAnimator.getListener(owner).onAnimationRepeat();
        }
        AppMethodBeat.o(4842249);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AppMethodBeat.i(392577428);
        if (AlphaAnimator.getListener(owner) != null) {
            AlphaAnimator.getListener(owner).onAnimationStart();
        }
        AppMethodBeat.o(392577428);
    }

    public AlphaAnimatorListener(AlphaAnimator owner) {
        this.owner = owner;
    }
}
