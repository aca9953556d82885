package com.wellaria.zenverex.eclient.module_corporate;

import com.wellaria.zenverex.eclient.R;

/**
 * The ids that the company screens bind with ButterKnife. Each is the constant aapt gives the id, so it
 * can stand in an annotation.
 */
public final class R2 {
    public static final class id {
        public static final int btn_add_staff = R.id.btn_add_staff;
        public static final int clearSearchKey = R.id.clearSearchKey;
        public static final int layout_no_staff = R.id.layout_no_staff;
        public static final int layout_search = R.id.layout_search;
        public static final int mListView = R.id.mListView;
        public static final int mSearch = R.id.mSearch;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int list_search = R.id.list_search;
        public static final int staff_listview = R.id.staff_listview;
        public static final int mSelectNumber = R.id.mSelectNumber;
        public static final int btn_next = R.id.btn_next;
        public static final int rl_select_number = R.id.rl_select_number;
        public static final int layout_no_search = R.id.layout_no_search;
        public static final int mllNoStall = R.id.mllNoStall;
        public static final int rl_view = R.id.rl_view;
        public static final int btn_confirm = R.id.btn_confirm;
        public static final int btn_revocation = R.id.btn_revocation;
        public static final int et_mail = R.id.et_mail;
        public static final int et_phone = R.id.et_phone;
        public static final int et_warn_money = R.id.et_warn_money;
        public static final int tv_phone_star = R.id.tv_phone_star;
        public static final int tv_warn_money_star = R.id.tv_warn_money_star;
        public static final int view_edit_click_email = R.id.view_edit_click_email;
        public static final int view_edit_click_money = R.id.view_edit_click_money;
        public static final int view_edit_click_phone = R.id.view_edit_click_phone;
        // The balance statement's tab (fragment_balance_statement, the layout that the old version's tab inflates too):
        // its list, network and empty views under the ids that layout gives them.
        public static final int listView = R.id.loadingList;
        public static final int networkView = R.id.layout_network_error;
        public static final int tv_empty = R.id.tv_empty;
        public static final int ll_list_empty = R.id.ll_empty;
    }
}
