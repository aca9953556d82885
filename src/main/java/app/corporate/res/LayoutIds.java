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

    private LayoutIds() {
    }
}
