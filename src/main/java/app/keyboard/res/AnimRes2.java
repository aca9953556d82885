package app.keyboard.res;

import com.wellaria.zenverex.eclient.R;

/**
 * Animation ids of the design widgets. The other animation tables hold 0x7f01004b for the loading
 * animation, but aapt keeps type 1 for attributes, so the id comes from R.
 */
public final class AnimRes2 {
    public static final int hll_design_loading_anim = R.anim.hll_design_loading_anim;
}
