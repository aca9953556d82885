package res;

import com.wellaria.zenverex.eclient.R;

/**
 * Dimension ids under the names the design widgets use. A dimension's line is here once the
 * dimension is in src/main/res/values.
 */
public final class DimenIds {

    public static final int hll_design_dimen_dialog_container_margin_horizontal = R.dimen.hll_design_dimen_dialog_container_margin_horizontal;
    public static final int hll_design_dimen_dialog_container_max_height = R.dimen.hll_design_dimen_dialog_container_max_height;
    public static final int hll_design_dimen_dialog_container_max_width = R.dimen.hll_design_dimen_dialog_container_max_width;
    public static final int hll_design_dimen_dialog_container_min_height = R.dimen.hll_design_dimen_dialog_container_min_height;
    public static final int hll_design_dimen_dialog_container_min_width = R.dimen.hll_design_dimen_dialog_container_min_width;

    private DimenIds() {
    }
}
