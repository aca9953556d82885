/*
 * Holds this module's ButterKnife id constants, each copied from R.id. Nearly every constant keeps
 * the name of its R.id entry. Two do not: listview_history reads R.id.loadingList and
 * network_error reads R.id.layout_network_error. Both classes have only private constructors, so
 * neither can be created; they exist only for their static fields.
 */
package com.wellaria.zenverex.eclient.module_order;

/**
 * The ids that the order pages bind with ButterKnife. Each is the constant aapt gives the id, so it can
 * stand in an annotation.
 */
public final class R2 {
    /**
     * Named id like R.id, so a binding reads R2.id.name in the same way as R.id.name.
     */
    public static final class id {
        // The old order history's tab (mvp/view/HistoryListFragment) names the ids of fragment_history_list4 so.
        public static final int listview_history = R.id.loadingList;
        /**
         * From here on each constant has the same name as its R.id entry, apart from network_error
         * on the next line.
         */
        public static final int ll_orderlist_empty = R.id.ll_orderlist_empty;
        /**
         * Bound as network_error, but the layout's id is layout_network_error.
         */
        public static final int network_error = R.id.layout_network_error;
        /**
         * If an id is renamed in a layout, its R.id reference here must change too, or this file
         * no longer compiles.
         */
        public static final int btn_order_car_warning = R.id.btn_order_car_warning;
        public static final int btn_order_now = R.id.btn_order_now;
        public static final int btn_two_order_now = R.id.btn_two_order_now;
        public static final int cl_let_me_quote = R.id.cl_let_me_quote;
        public static final int electron_receipt_line = R.id.electron_receipt_line;
        public static final int et_input_cause = R.id.et_input_cause;
        public static final int et_input_money = R.id.et_input_money;
        public static final int extra_charge_layout = R.id.extra_charge_layout;
        public static final int extrademand_confirm = R.id.extrademand_confirm;
        public static final int extrademand_electron_receipt_layout = R.id.extrademand_electron_receipt_layout;
        public static final int extrademand_negotiate = R.id.extrademand_negotiate;
        public static final int extrademand_paper_receipt_layout = R.id.extrademand_paper_receipt_layout;
        public static final int extrademand_stable_price = R.id.extrademand_stable_price;
        public static final int favouritedriver_add = R.id.favouritedriver_add;
        public static final int favouritedriver_confirm = R.id.favouritedriver_confirm;
        public static final int final_price_left = R.id.final_price_left;
        public static final int final_price_right = R.id.final_price_right;
        public static final int group_charge = R.id.group_charge;
        public static final int hll_btn_extra_confirm = R.id.hll_btn_extra_confirm;
        public static final int hll_upload_image = R.id.hll_upload_image;
        public static final int hour_left = R.id.hour_left;
        public static final int hour_right = R.id.hour_right;
        public static final int image_more_vehicle = R.id.image_more_vehicle;
        public static final int img_add_address = R.id.img_add_address;
        public static final int img_hit_one_price = R.id.img_hit_one_price;
        public static final int img_vehicle_left_arrow = R.id.img_vehicle_left_arrow;
        public static final int img_vehicle_right_arrow = R.id.img_vehicle_right_arrow;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_let_me_quote = R.id.iv_let_me_quote;
        public static final int labels_vehicle_standard = R.id.labels_vehicle_standard;
        /**
         * let_me_qupte_line is spelled as the layout id is; a corrected name would not match R.id.
         */
        public static final int let_me_qupte_line = R.id.let_me_qupte_line;
        public static final int llSelectAll = R.id.llSelectAll;
        public static final int ll_add_address = R.id.ll_add_address;
        public static final int ll_add_extra = R.id.ll_add_extra;
        public static final int ll_add_extra_cost = R.id.ll_add_extra_cost;
        public static final int ll_empty = R.id.ll_empty;
        public static final int ll_general_price = R.id.ll_general_price;
        public static final int ll_none = R.id.ll_none;
        public static final int ll_order_reservation = R.id.ll_order_reservation;
        public static final int ll_popwind_shade = R.id.ll_popwind_shade;
        public static final int ll_title = R.id.ll_title;
        public static final int ll_unpaid_addrs = R.id.ll_unpaid_addrs;
        public static final int ll_vehicle_standard = R.id.ll_vehicle_standard;
        public static final int ll_vehicle_view = R.id.ll_vehicle_view;
        public static final int lv_driver_quotation = R.id.lv_driver_quotation;
        /**
         * mAddressRecycler keeps the id's camel-case name, as llSelectAll, preferredList,
         * preferredV and spitemsV do.
         */
        public static final int mAddressRecycler = R.id.mAddressRecycler;
        public static final int negotiateprice = R.id.negotiateprice;
        public static final int network_view = R.id.network_view;
        /**
         * The left and right ids come in pairs (one_price_btn, one_price_more, price_info,
         * final_price, hour); a binding of one side usually has its partner.
         */
        public static final int one_price_btn_left = R.id.one_price_btn_left;
        public static final int one_price_btn_right = R.id.one_price_btn_right;
        public static final int one_price_more_left = R.id.one_price_more_left;
        public static final int one_price_more_right = R.id.one_price_more_right;
        public static final int one_price_tips = R.id.one_price_tips;
        public static final int out_num = R.id.out_num;
        public static final int out_num_tips = R.id.out_num_tips;
        public static final int preferredList = R.id.preferredList;
        public static final int preferredV = R.id.preferredV;
        public static final int price_in_refund_audit = R.id.price_in_refund_audit;
        public static final int price_info_left = R.id.price_info_left;
        public static final int price_info_right = R.id.price_info_right;
        public static final int receipt_layout = R.id.receipt_layout;
        public static final int scrollview = R.id.scrollview;
        public static final int spitemsV = R.id.spitemsV;
        /**
         * The spreq_ ids and the extrademand_ ids above are separate groups, each kept in
         * alphabetical order like the rest of the list.
         */
        public static final int spreqList = R.id.spreqList;
        public static final int spreqList_sl = R.id.spreqList_sl;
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
        public static final int tab_order_vehicle = R.id.tab_order_vehicle;
        public static final int title_vehicle = R.id.title_vehicle;
        public static final int toolBar = R.id.toolBar;
        public static final int top_tab = R.id.top_tab;
        public static final int toplayout = R.id.toplayout;
        public static final int tv_add_address = R.id.tv_add_address;
        public static final int tv_calculating = R.id.tv_calculating;
        public static final int tv_coupon_price = R.id.tv_coupon_price;
        public static final int tv_driver_tips = R.id.tv_driver_tips;
        public static final int tv_final_price = R.id.tv_final_price;
        public static final int tv_let_me_quote_price = R.id.tv_let_me_quote_price;
        public static final int tv_max = R.id.tv_max;
        public static final int tv_max_sel_count = R.id.tv_max_sel_count;
        public static final int tv_price_old = R.id.tv_price_old;
        public static final int tv_top_price_tips = R.id.tv_top_price_tips;
        public static final int tv_unpaid_tax = R.id.tv_unpaid_tax;
        public static final int tv_unpaid_total = R.id.tv_unpaid_total;
        public static final int tv_user_quote_charge_in_total = R.id.tv_user_quote_charge_in_total;
        public static final int view_one_btn = R.id.view_one_btn;
        public static final int view_two_btn = R.id.view_two_btn;
        /**
         * A new id goes in alphabetical order after the two remapped entries at the top; a binding
         * can only use an id listed here.
         */
        public static final int vp_order_shift_vehicle = R.id.vp_order_shift_vehicle;

        /**
         * Private, so the holder class is never instantiated.
         */
        private id() {
        }
    }

    /**
     * Private, so R2 is used only through its nested id class.
     */
    private R2() {
    }
}
