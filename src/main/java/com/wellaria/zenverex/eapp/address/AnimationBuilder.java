/*
 * Chainable builder: setTarget, setStartOffset, start and addTransition return the builder, while
 * build yields a ShowMoreLayout and createAnimator yields a ValueAnimator.
 */
package com.wellaria.zenverex.eapp.address;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public interface AnimationBuilder {

    @NonNull ShowMoreLayout build();

    AnimationBuilder setTarget(@NonNull DimensionStatus s);

    ValueAnimator createAnimator(int duration);

    AnimationBuilder setStartOffset(int offset,boolean ignoreLayoutDirection);

    AnimationBuilder start();

    AnimationBuilder addTransition(@NonNull HeaderComponent fadeImp, int duration);
}
