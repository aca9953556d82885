package app.corporate.res;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids under the names that module_order's other-version screens use
 * (mvp/view/SelectSpReqItemActivity, HistoryCompanyListFragment).
 */
public final class LayoutIds {

    public static final int activity_select_spreqitem = R.layout.activity_select_spreqitem_new;
    public static final int fragment_company_history_list = R.layout.fragment_company_history_list;
    public static final int pop_company_list_search_select = R.layout.pop_company_list_search_select;
    public static final int activity_mvvm_order_home = R.layout.activity_mvvm_order_home;
    public static final int dialog_tips_one_btn = R.layout.dialog_tips_one_btn;
    // module_order/mvvm/view/RationalItemView's rows: the plain one is the home's route row
    public static final int view_order_rational_line = R.layout.view_order_return_vehicle_line;
    public static final int view_order_rational_line1 = R.layout.view_order_rational_line1;

    private LayoutIds() {
    }
}
