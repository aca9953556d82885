package com.wellaria.zenverex.map.animation;

import java.util.ArrayList;

/**
 * Animations that run together, with the set's own duration, repeat and listener.
 */
public class AnimationSet extends Animation {

    private final ArrayList<Animation> animationList = new ArrayList<>();

    public void addAnimation(Animation animation) {
        animationList.add(animation);
    }

    public ArrayList<Animation> getAnimationList() {
        return animationList;
    }
}
