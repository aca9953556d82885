/*
 * Aliases dimension ids from the eclient R class under the names the design widgets look them up
 * by; each field holds the same int as the R.dimen field of its name.
 */
package res;

import com.wellaria.zenverex.eclient.R;

/**
 * Dimension ids under the names the design widgets use. A dimension's line is here once the
 * dimension is in src/main/res/values.
 */
public final class DimenIds {

    /**
     * Dialog container bounds: a horizontal margin plus a min and a max for both height and width.
     */
    public static final int hll_design_dimen_dialog_container_margin_horizontal = R.dimen.hll_design_dimen_dialog_container_margin_horizontal;
    public static final int hll_design_dimen_dialog_container_max_height = R.dimen.hll_design_dimen_dialog_container_max_height;
    public static final int hll_design_dimen_dialog_container_max_width = R.dimen.hll_design_dimen_dialog_container_max_width;
    public static final int hll_design_dimen_dialog_container_min_height = R.dimen.hll_design_dimen_dialog_container_min_height;
    public static final int hll_design_dimen_dialog_container_min_width = R.dimen.hll_design_dimen_dialog_container_min_width;
    /**
     * Sizes for the alphabetic marker: its box, image padding, end margin, end padding and text
     * size.
     */
    public static final int hll_design_dimen_alphabetic_marker_height = R.dimen.hll_design_dimen_alphabetic_marker_height;
    public static final int hll_design_dimen_alphabetic_marker_image_padding = R.dimen.hll_design_dimen_alphabetic_marker_image_padding;
    public static final int hll_design_dimen_alphabetic_marker_margin_end = R.dimen.hll_design_dimen_alphabetic_marker_margin_end;
    public static final int hll_design_dimen_alphabetic_marker_padding_end = R.dimen.hll_design_dimen_alphabetic_marker_padding_end;
    public static final int hll_design_dimen_alphabetic_marker_text_size = R.dimen.hll_design_dimen_alphabetic_marker_text_size;
    public static final int hll_design_dimen_alphabetic_marker_width = R.dimen.hll_design_dimen_alphabetic_marker_width;
    /**
     * dp_10 stands outside the hll_design names but is aliased the same way.
     */
    public static final int dp_10 = R.dimen.dp_10;

    /**
     * No instances; the class only holds ids.
     */
    private DimenIds() {
    }
}
