package com.wellaria.zenverex.common.ui.popup.util.animation;

/** The app's name for the BasePopup library's animation builder entry. */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static razerdp.util.animation.AnimationHelper.AnimationBuilder asAnimation() {
        return razerdp.util.animation.AnimationHelper.asAnimation();
    }

    public static razerdp.util.animation.AnimationHelper.AnimatorBuilder asAnimator() {
        return razerdp.util.animation.AnimationHelper.asAnimator();
    }
}
