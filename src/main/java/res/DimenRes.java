package res;

import com.wellaria.zenverex.eclient.R;

/**
 * Dimension ids under the names the design text views use.
 */
public final class DimenRes {

    public static final int hll_design_dimen_text_icon_space = R.dimen.hll_design_dimen_text_icon_space;

    private DimenRes() {
    }
}
