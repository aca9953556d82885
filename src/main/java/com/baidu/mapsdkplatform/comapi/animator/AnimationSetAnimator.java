/*
 * Combines several mapapi Animation objects into one android AnimatorSet played on a Marker.
 * addAnimation collects the animations without duplicates. prepare asks each one's bdAnimation to
 * build its ObjectAnimator, applies the set-wide duration and interpolator, arranges the children
 * to run together or in order according to playMode, and attaches an AnimationSetListener. start
 * runs the set and cancel stops and discards it. Repeat count and repeat mode come from each
 * child, whose own animator applies them when it builds its ObjectAnimator.
 */
package com.baidu.mapsdkplatform.comapi.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;

import com.baidu.mapapi.animation.AlphaAnimation;
import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.RotateAnimation;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.animation.SingleScaleAnimation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.Marker;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

/**
 * 动画集合动画效果类
 *
 * @ClassName: com.baidu.mapsdkplatform.comapi.animator.AnimationSetAnimator
 */
@SuppressWarnings({"unused", "SameParameterValue"})
public class AnimationSetAnimator extends BaseAnimator {

    // Holds the AnimatorSet made by prepare; it is null before prepare and after cancel.
    private Animator animator;
    // 0 means each child keeps its own duration; see prepare.
    private long duration;
    private Interpolator interpolator;
    private Animation.AnimationListener listener;
    // 0 plays the children together and 1 plays them one after another; the constructor starts at
    // 0.
    private int playMode;

    // Insertion order is the play order when playMode is 1.
    private ArrayList<Animation> animations;

    public AnimationSetAnimator() {
        AppMethodBeat.i(4589913);
        animator = null;
        duration = 0L;
        interpolator = null;
        listener = null;
        playMode = 0;
        animations = new ArrayList<>();
        AppMethodBeat.o(4589913);
    }

    public static Animation.AnimationListener getListener(AnimationSetAnimator animator) {
        return animator.listener;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
    }

    @Override
    public void setRepeatCount(int repeatCount) {
    }

    @Override
    public void setDuration(long duration) {
        duration = duration < 0 ? 0 : duration;
        this.duration = duration;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void cancel() {
        AppMethodBeat.i(1419161222);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        AppMethodBeat.o(1419161222);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void setListener(Animation.AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEvaluator(TypeEvaluator evaluator) {
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void prepare(Marker target, Animation animation) {
        AppMethodBeat.i(4580273);
        // A fresh set is built on every prepare, so children added or settings changed since the
        // last prepare are picked up.
        animator = new AnimatorSet();

        ArrayList<Animation> animations = this.animations;
        final ArrayList<Animator> animators = new ArrayList<>();
        animators.clear();
        // Null entries are skipped. So are animations of a type that createAnimator does not
        // handle, since it returns null for them.
        for (int index = 0; index < animations.size(); index++) {
            Animation childAnimation = animations.get(index);
            if (childAnimation != null) {
                ObjectAnimator objectAnimator = createAnimator(target, childAnimation);
                if (objectAnimator != null) {
                    animators.add(objectAnimator);
                }
            }
        }

        // AnimatorSet.setDuration overrides every child's duration. With duration 0 each child
        // keeps its own, so a 500 ms fade and a 1000 ms scale stay 500 and 1000 ms.
        if (duration != 0) {
            animator.setDuration(duration);
        }
        // AnimatorSet.setInterpolator is applied to every child, replacing the interpolators the
        // children set themselves.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        // With no children, or with a playMode other than 0 or 1, no children are added to the
        // set.
        if (animators.size() != 0) {
            if (playMode == 0)
                ((AnimatorSet) animator).playTogether(animators);
            else if (playMode == 1)
                ((AnimatorSet) animator).playSequentially(animators);
        }

        // Only the set gets a listener here; children built through createAnimator carry none of
        // their own, so callbacks report the set as a whole.
        attachListener(animator);
        AppMethodBeat.o(4580273);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void start() {
        AppMethodBeat.i(4795346);
        if (animator == null) {
            AppMethodBeat.o(4795346);
            return;
        }
        // Covers a start before any prepare or after cancel.
        animator.start();
        AppMethodBeat.o(4795346);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void attachListener(Animator animator) {
        AppMethodBeat.i(1131951544);
        if (animator == null) {
            AppMethodBeat.o(1131951544);
            return;
        }
        // Each call adds another AnimationSetListener, so the same set passed twice reports each
        // event twice.
        animator.addListener(new AnimationSetListener(this));
        AppMethodBeat.o(1131951544);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private ObjectAnimator createAnimator(Marker target, Animation animation) {
        AppMethodBeat.i(127783009);
        ObjectAnimator objectAnimator = null;
        // Dispatches on the public Animation subclass. Each one's bdAnimation is cast to the
        // matching animator type, whose createAnimator applies that child's own values, repeat
        // settings, duration and interpolator.
        if (animation instanceof AlphaAnimation) {
            objectAnimator = ((AlphaAnimator) animation.bdAnimation).createAnimator(target);
        } else if (animation instanceof RotateAnimation) {
            objectAnimator = ((RotateAnimator) animation.bdAnimation).createAnimator(target);
        } else if (animation instanceof Transformation) {
            objectAnimator = ((TransformationAnimator) animation.bdAnimation).createAnimator(target);
        } else if (animation instanceof ScaleAnimation) {
            objectAnimator = ((ScaleAnimator) animation.bdAnimation).createAnimator(target);
        } else if (animation instanceof SingleScaleAnimation) {
            objectAnimator = ((SingleScaleAnimator) animation.bdAnimation).createAnimator(target);
        }

        AppMethodBeat.o(127783009);
        return objectAnimator;
    }

    /**
     * 描述：添加动画
     */
    public void addAnimation(Animation animation) {
        AppMethodBeat.i(371697066);
        // Duplicates are dropped through contains, so adding the same animation twice keeps one
        // entry at its first position.
        if (!animations.contains(animation)) {
            animations.add(animation);
        }
        AppMethodBeat.o(371697066);
    }

    /**
     * 设置组合动画播放方式（顺序、同一时间点）
     */
    @Override
    public void setPlayMode(int mode) {
        // Stored without a check and read only in prepare, so a change after prepare needs another
        // prepare.
        playMode = mode;
    }
}
