/*
 * Gathers view ids from the app's R class into one table of public static fields, so binding and
 * fragment code can look up views through it. Nearly every field has the same name as the R.id
 * entry it copies, so a field and its id can be found by one search. The only exception is
 * spreqListSl. The class holds values only and has no instance state.
 */
package app.corporate.res;

import com.wellaria.zenverex.eclient.R;

/**
 * View ids under the names that module_order's other-version bindings use
 * (mvp/view/HistoryListFragment_ViewBinding, SelectSpReqItemActivity_ViewBinding, HistoryCompanyListFragment).
 */
public final class ViewIds {

    /**
     * Each value is taken from R.id. If a layout drops an id, the matching R.id entry disappears
     * and this line stops compiling, which points straight at the field to remove.
     */
    public static final int loadingList = R.id.loadingList;
    public static final int tv_note_bold = R.id.tv_note_bold;
    public static final int btn = R.id.btn;
    public static final int tips = R.id.tips;
    public static final int layout_network_error = R.id.layout_network_error;
    public static final int ll_orderlist_empty = R.id.ll_orderlist_empty;
    /**
     * From here through tv_user_quote_charge_in_total, the fields run in ASCII order of their
     * names (spreqList sorts before spreq_carryprice because 'L' comes before '_'), so a missing
     * entry is easy to spot.
     */
    public static final int cl_let_me_quote = R.id.cl_let_me_quote;
    public static final int electron_receipt_line = R.id.electron_receipt_line;
    public static final int extra_charge_layout = R.id.extra_charge_layout;
    public static final int extrademand_confirm = R.id.extrademand_confirm;
    public static final int extrademand_electron_receipt_layout = R.id.extrademand_electron_receipt_layout;
    public static final int extrademand_negotiate = R.id.extrademand_negotiate;
    public static final int extrademand_paper_receipt_layout = R.id.extrademand_paper_receipt_layout;
    public static final int extrademand_stable_price = R.id.extrademand_stable_price;
    public static final int group_charge = R.id.group_charge;
    public static final int iv_let_me_quote = R.id.iv_let_me_quote;
    public static final int let_me_qupte_line = R.id.let_me_qupte_line;
    public static final int ll_none = R.id.ll_none;
    public static final int negotiateprice = R.id.negotiateprice;
    public static final int receipt_layout = R.id.receipt_layout;
    public static final int spitemsV = R.id.spitemsV;
    public static final int spreqList = R.id.spreqList;
    public static final int spreq_carryprice = R.id.spreq_carryprice;
    public static final int spreq_carrypricelayout = R.id.spreq_carrypricelayout;
    public static final int spreq_carryselectprompt = R.id.spreq_carryselectprompt;
    public static final int spreq_carryservice = R.id.spreq_carryservice;
    public static final int spreq_electron_receipt_desc_tip_tv = R.id.spreq_electron_receipt_desc_tip_tv;
    public static final int spreq_electron_receipt_desc_tv = R.id.spreq_electron_receipt_desc_tv;
    public static final int spreq_electron_receipt_image = R.id.spreq_electron_receipt_image;
    public static final int spreq_electron_receipt_tv = R.id.spreq_electron_receipt_tv;
    public static final int spreq_line = R.id.spreq_line;
    public static final int spreq_negotiatepriceimage = R.id.spreq_negotiatepriceimage;
    public static final int spreq_negotiatepricelayout = R.id.spreq_negotiatepricelayout;
    public static final int spreq_otherservice = R.id.spreq_otherservice;
    public static final int spreq_paper_receipt_desc_tip_tv = R.id.spreq_paper_receipt_desc_tip_tv;
    public static final int spreq_paper_receipt_desc_tv = R.id.spreq_paper_receipt_desc_tv;
    public static final int spreq_paper_receipt_image = R.id.spreq_paper_receipt_image;
    public static final int spreq_paper_receipt_tv = R.id.spreq_paper_receipt_tv;
    public static final int spreq_platformprice = R.id.spreq_platformprice;
    public static final int spreq_pricestandardimage = R.id.spreq_pricestandardimage;
    public static final int spreq_receipt_service = R.id.spreq_receipt_service;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int toplayout = R.id.toplayout;
    public static final int tv_let_me_quote_price = R.id.tv_let_me_quote_price;
    public static final int tv_user_quote_charge_in_total = R.id.tv_user_quote_charge_in_total;
    /**
     * This is the one field whose name differs from its id: spreqListSl holds R.id.spreqList_sl,
     * so a search for the id's name will not find the code that reads this field.
     */
    public static final int spreqListSl = R.id.spreqList_sl;
    public static final int ll_search_select = R.id.ll_search_select;
    public static final int clearSearchKey = R.id.clearSearchKey;
    public static final int tv_cancel_search = R.id.tv_cancel_search;
    public static final int orderTimeV = R.id.orderTimeV;
    public static final int rl_search_select_name = R.id.rl_search_select_name;
    public static final int rl_search_select_department = R.id.rl_search_select_department;
    public static final int name_check_icon = R.id.name_check_icon;
    public static final int department_check_icon = R.id.department_check_icon;
    // module_order/mvvm/view/RationalItemView (a route row of the MVVM order home)
    public static final int content = R.id.content;
    /**
     * These ids follow content and are plain copies of R.id like the rest; nothing in this table
     * ties them to one layout or another.
     */
    public static final int start_name = R.id.start_name;
    public static final int end_name = R.id.end_name;
    public static final int icon_right = R.id.icon_right;
    public static final int vehicle_name = R.id.vehicle_name;
    public static final int reference_price = R.id.reference_price;

    /**
     * Private, so the table cannot be created from outside; every member is static.
     */
    private ViewIds() {
    }
}
