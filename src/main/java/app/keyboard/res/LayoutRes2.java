/*
 * Re-exports the R.layout ids of the design widgets under unchanged names: dialog parts, keyboard
 * cells, picker, bottom sheet, input, number box, popup, pull-to-refresh list, result and upload
 * views. Unlike the literal colour table, every value here comes from R, so it follows the ids
 * that R assigns.
 */
package app.keyboard.res;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the design widgets.
 */
public final class LayoutRes2 {
    /**
     * The fields are in alphabetical order of their names.
     */
    public static final int hll_design_dialog_attached_container = R.layout.hll_design_dialog_attached_container;
    public static final int hll_design_dialog_body_container = R.layout.hll_design_dialog_body_container;
    public static final int hll_design_dialog_header = R.layout.hll_design_dialog_header;
    public static final int hll_design_dialog_option_container = R.layout.hll_design_dialog_option_container;
    public static final int hll_design_item_keyboard_empty = R.layout.hll_design_item_keyboard_empty;
    public static final int hll_design_item_keyboard_image = R.layout.hll_design_item_keyboard_image;
    public static final int hll_design_item_keyboard_text = R.layout.hll_design_item_keyboard_text;
    public static final int hll_design_item_picker = R.layout.hll_design_item_picker;
    public static final int hll_design_layout_bottom_abs_root = R.layout.hll_design_layout_bottom_abs_root;
    public static final int hll_design_layout_bottom_sheet_body_container = R.layout.hll_design_layout_bottom_sheet_body_container;
    public static final int hll_design_layout_bottom_sheet_header_container = R.layout.hll_design_layout_bottom_sheet_header_container;
    public static final int hll_design_layout_default_tip = R.layout.hll_design_layout_default_tip;
    public static final int hll_design_layout_input_gray_horizontal = R.layout.hll_design_layout_input_gray_horizontal;
    public static final int hll_design_layout_input_horizontal = R.layout.hll_design_layout_input_horizontal;
    public static final int hll_design_layout_input_vertical = R.layout.hll_design_layout_input_vertical;
    public static final int hll_design_layout_numberbox = R.layout.hll_design_layout_numberbox;
    public static final int hll_design_layout_picker = R.layout.hll_design_layout_picker;
    public static final int hll_design_layout_popup = R.layout.hll_design_layout_popup;
    public static final int hll_design_layout_pull_to_refresh_recycler_view = R.layout.hll_design_layout_pull_to_refresh_recycler_view;
    /**
     * The default header and footer entries are the only pair out of alphabetical order; field
     * order has no effect on the values.
     */
    public static final int hll_design_layout_recycler_default_header_view = R.layout.hll_design_layout_recycler_default_header_view;
    public static final int hll_design_layout_recycler_default_footer_view = R.layout.hll_design_layout_recycler_default_footer_view;
    public static final int hll_design_layout_recycler_refresh_tip_bar = R.layout.hll_design_layout_recycler_refresh_tip_bar;
    public static final int hll_design_layout_result_view = R.layout.hll_design_layout_result_view;
    public static final int hll_design_layout_search_edittext = R.layout.hll_design_layout_search_edittext;
    /**
     * No constructor is declared, so the compiler adds a public one; every member is a static
     * constant.
     */
    public static final int hll_design_layout_upload_item = R.layout.hll_design_layout_upload_item;
}
