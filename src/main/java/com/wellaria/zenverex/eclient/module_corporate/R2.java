/*
 * Gives the company screens' bindings their ids, each field equal to an id of the app's R. The
 * name on the left is what the bindings use and the id on the right is what the layout holds. Most
 * names match their id, but listView, networkView and ll_list_empty point to loadingList,
 * layout_network_error and ll_empty, so a binding on R2.id.listView finds the view whose id is
 * loadingList. Renaming an id in a layout means changing the right-hand side here, not the name.
 */
package com.wellaria.zenverex.eclient.module_corporate;

import com.wellaria.zenverex.eclient.R;

/**
 * The ids that the company screens bind with ButterKnife. Each is the constant aapt gives the id, so it
 * can stand in an annotation.
 */
public final class R2 {
    /**
     * Nested like R.id, so bindings read R2.id.name just as they would with R.
     */
    public static final class id {
        /**
         * Staff list and search screen ids, kept under their R names.
         */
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
        // The batch setting's second step (activity_batch_set_property).
        public static final int tv_select_department = R.id.tv_select_department;
        /**
         * Limit and contact fields of the company settings, each under its own R name.
         */
        public static final int viewLimitMonthly = R.id.viewLimitMonthly;
        public static final int viewLimitUnitPrice = R.id.viewLimitUnitPrice;
        public static final int btn_save = R.id.btn_save;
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
        /**
         * The network error view is bound as networkView but lives in the layout as
         * layout_network_error.
         */
        public static final int networkView = R.id.layout_network_error;
        public static final int tv_empty = R.id.tv_empty;
        /**
         * ll_list_empty binds the layout's ll_empty view, the list's empty state.
         */
        public static final int ll_list_empty = R.id.ll_empty;
        /**
         * From here on the wallet's balance, credit, frozen and overdue views keep their R names
         * unchanged.
         */
        public static final int tv_avl_balance = R.id.tv_avl_balance;
        public static final int tv_principal = R.id.tv_principal;
        public static final int tv_present = R.id.tv_present;
        public static final int tv_month_apply_for_label = R.id.tv_month_apply_for_label;
        public static final int epwalletsheet_1 = R.id.epwalletsheet_1;
        public static final int ll_margin_management = R.id.ll_margin_management;
        public static final int tv_margin_management = R.id.tv_margin_management;
        public static final int tv_frozen = R.id.tv_frozen;
        public static final int tv_enterprise_name = R.id.tv_enterprise_name;
        public static final int ll_residue_repayment = R.id.ll_residue_repayment;
        public static final int ll_credit_fen_layout = R.id.ll_credit_fen_layout;
        public static final int tv_avl_credit_fen = R.id.tv_avl_credit_fen;
        public static final int tv_confirm_credit_fen = R.id.tv_confirm_credit_fen;
        public static final int tv_credit_fen = R.id.tv_credit_fen;
        public static final int tv_used_credit_fen = R.id.tv_used_credit_fen;
        public static final int wallet_recharge = R.id.wallet_recharge;
        public static final int epwalletsheet_2 = R.id.epwalletsheet_2;
        public static final int finance_account_info = R.id.finance_account_info;
        public static final int wallet_consumption_order = R.id.wallet_consumption_order;
        public static final int wallet_transaction_record = R.id.wallet_transaction_record;
        public static final int wallet_warning = R.id.wallet_warning;
        public static final int rl_view_overdue = R.id.rl_view_overdue;
        public static final int wallet_arrears_monthly = R.id.wallet_arrears_monthly;
        public static final int wallet_arrears_recharge = R.id.wallet_arrears_recharge;
        public static final int image_confirm_credit_fen_explain = R.id.image_confirm_credit_fen_explain;
        public static final int image_frozen_explain = R.id.image_frozen_explain;
        public static final int image_overdue = R.id.image_overdue;
        public static final int image_credit_freeze = R.id.image_credit_freeze;
    }
}
