/*
 * Forwards the four Animator lifecycle callbacks of a SingleScaleAnimator's animator to that
 * SingleScaleAnimator's Animation.AnimationListener. The listener is read through
 * SingleScaleAnimator.getListener on every callback, so a listener set or replaced after prepare
 * still receives later events. Events are dropped while no listener is set.
 */
package com.baidu.mapsdkplatform.comapi.animator;

import android.animation.Animator;

import com.wp.apm.evilMethod.core.AppMethodBeat;

class SingleScaleAnimatorListener implements Animator.AnimatorListener {
    /**
     * The animator whose listener field is read at callback time.
     */
    final SingleScaleAnimator owner;

    @Override
    public void onAnimationCancel(Animator animation) {
        AppMethodBeat.i(4594519);
        // The null check makes each callback a no-op when no listener has been set.
        if (SingleScaleAnimator.getListener(owner) != null) {
            SingleScaleAnimator.getListener(owner).onAnimationCancel();
        }
        AppMethodBeat.o(4594519);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppMethodBeat.i(3009647);
        if (SingleScaleAnimator.getListener(owner) != null) {
            SingleScaleAnimator.getListener(owner).onAnimationEnd();
        }
        AppMethodBeat.o(3009647);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        AppMethodBeat.i(360815102);
        if (SingleScaleAnimator.getListener(owner) != null) {
            SingleScaleAnimator.getListener(owner).onAnimationRepeat();
        }
        AppMethodBeat.o(360815102);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AppMethodBeat.i(4860421);
        if (SingleScaleAnimator.getListener(owner) != null) {
            SingleScaleAnimator.getListener(owner).onAnimationStart();
        }
        AppMethodBeat.o(4860421);
    }

    public SingleScaleAnimatorListener(SingleScaleAnimator owner) {
        this.owner = owner;
    }
}
