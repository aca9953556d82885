package com.wellaria.zenverex.map.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Animations that run together, with the set's own duration, repeat and listener.
 */
public class AnimationSet extends Animation {

    private final List<Animation> animationList = new ArrayList<>();

    public void addAnimation(Animation animation) {
        animationList.add(animation);
    }

    public List<Animation> getAnimationList() {
        return animationList;
    }
}
