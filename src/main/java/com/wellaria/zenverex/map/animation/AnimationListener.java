package com.wellaria.zenverex.map.animation;

/**
 * Hears when a marker's animation starts and ends.
 */
public interface AnimationListener {

    void onAnimationStart();

    void onAnimationEnd();
}
