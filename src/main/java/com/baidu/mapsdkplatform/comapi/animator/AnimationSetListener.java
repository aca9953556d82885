/*
 * Forwards the four Animator lifecycle callbacks of an AnimationSetAnimator's AnimatorSet to the
 * Animation.AnimationListener that the AnimationSetAnimator holds. The listener is read through
 * AnimationSetAnimator.getListener on every callback, so a listener set or replaced after prepare
 * still receives later events. Events are dropped while no listener is set.
 */
package com.baidu.mapsdkplatform.comapi.animator;

import android.animation.Animator;

import com.wp.apm.evilMethod.core.AppMethodBeat;

class AnimationSetListener implements Animator.AnimatorListener {
    /**
     * The set animator whose listener field is read at callback time.
     */
    final AnimationSetAnimator owner;

    @Override
    public void onAnimationCancel(Animator animation) {
        AppMethodBeat.i(1300393032);
        // The null check makes each callback a no-op when no listener has been set.
        if (AnimationSetAnimator.getListener(owner) != null) {
            AnimationSetAnimator.getListener(owner).onAnimationCancel();
        }
        AppMethodBeat.o(1300393032);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppMethodBeat.i(4566772);
        if (AnimationSetAnimator.getListener(owner) != null) {
            AnimationSetAnimator.getListener(owner).onAnimationEnd();
        }
        AppMethodBeat.o(4566772);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        AppMethodBeat.i(1096208424);
        if (AnimationSetAnimator.getListener(owner) != null) {
            AnimationSetAnimator.getListener(owner).onAnimationRepeat();
        }
        AppMethodBeat.o(1096208424);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AppMethodBeat.i(4778836);
        if (AnimationSetAnimator.getListener(owner) != null) {
            AnimationSetAnimator.getListener(owner).onAnimationStart();
        }
        AppMethodBeat.o(4778836);
    }

    public AnimationSetListener(AnimationSetAnimator owner) {
        this.owner = owner;
    }
}
