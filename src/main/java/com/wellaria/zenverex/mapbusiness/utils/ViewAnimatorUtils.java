/*
 * Builds a vertical bounce animator for a view without starting it, so callers start it
 * themselves.
 */
package com.wellaria.zenverex.mapbusiness.utils;

import android.animation.ObjectAnimator;
import android.view.View;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Desc: 动画处理
 */

public class ViewAnimatorUtils {

    /**
     * 创建弹动动画
     */
    public static ObjectAnimator createTranslationBounce(View view) {
        AppMethodBeat.i(4811435);
        // Four keyframes split the run into three equal segments of progress: still, then 60 px
        // upward (negative translationY moves up), then back to rest.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, 0, -60f, 0);
        objectAnimator.setDuration(600);
        AppMethodBeat.o(4811435);
        return objectAnimator;
    }


}
