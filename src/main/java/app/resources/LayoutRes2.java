package app.resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the order screens.
 */
public final class LayoutRes2 {
    public static final int item_address = R.layout.item_address;
    public static final int item_goods_detail_file = R.layout.item_goods_detail_file;
    public static final int item_history_input = R.layout.item_history_input;
    public static final int item_letme_quote_view = R.layout.item_letme_quote_view;
    public static final int item_remark = R.layout.item_remark;
    public static final int view_receipt_dialog_item = R.layout.view_receipt_dialog_item;
    public static final int view_cancel_window = R.layout.view_cancel_window;
    public static final int extrapay_item = R.layout.extrapay_item;
}
