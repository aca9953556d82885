/*
 * Forwards the four Animator lifecycle callbacks of a RotateAnimator's animator to that
 * RotateAnimator's Animation.AnimationListener. The listener is read through
 * RotateAnimator.getListener on every callback, so a listener set or replaced after prepare still
 * receives later events. Events are dropped while no listener is set.
 */
package com.baidu.mapsdkplatform.comapi.animator;

import android.animation.Animator;

import com.wp.apm.evilMethod.core.AppMethodBeat;

class RotateAnimatorListener implements Animator.AnimatorListener {
    /**
     * The animator whose listener field is read at callback time.
     */
    final RotateAnimator owner;

    @Override
    public void onAnimationCancel(Animator animation) {
        AppMethodBeat.i(4842879);
        // The null check makes each callback a no-op when no listener has been set.
        if (RotateAnimator.getListener(owner) != null) {
            RotateAnimator.getListener(owner).onAnimationCancel();
        }
        AppMethodBeat.o(4842879);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppMethodBeat.i(2002297581);
        if (RotateAnimator.getListener(owner) != null) {
            RotateAnimator.getListener(owner).onAnimationEnd();
        }
        AppMethodBeat.o(2002297581);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        AppMethodBeat.i(4438630);
        if (RotateAnimator.getListener(owner) != null) {
            RotateAnimator.getListener(owner).onAnimationRepeat();
        }
        AppMethodBeat.o(4438630);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AppMethodBeat.i(4797554);
        if (RotateAnimator.getListener(owner) != null) {
            RotateAnimator.getListener(owner).onAnimationStart();
        }
        AppMethodBeat.o(4797554);
    }

    public RotateAnimatorListener(RotateAnimator owner) {
        this.owner = owner;
    }
}
