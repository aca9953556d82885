/*
 * Mirrors the address module's view ids in a separate class so ButterKnife annotations can name
 * them as R2.id.x. Each field copies the R.id value of the same name, so both refer to the same
 * view. A view bound by annotation needs its id listed here as well as in the layout.
 */
package com.wellaria.zenverex.eclient.module_address;

/**
 * The ids that the address module's place picker binds with ButterKnife. Each is the constant aapt
 * gives the id, so it can stand in an annotation.
 */
public final class R2 {
    /**
     * Nested class named id so references read R2.id.name, parallel to R.id.name; the fields are
     * sorted by name in character order.
     */
    public static final class id {
        /**
         * A value here is tied to R by name: if an id is renamed or removed in a layout, the
         * matching line here must change too, or the build fails on the missing R.id field.
         */
        public static final int address_collection = R.id.address_collection;
        public static final int address_floor = R.id.address_floor;
        public static final int address_history = R.id.address_history;
        public static final int address_name = R.id.address_name;
        public static final int address_telephone = R.id.address_telephone;
        public static final int address_telephone_number_record = R.id.address_telephone_number_record;
        public static final int btn_confirm = R.id.btn_confirm;
        public static final int commonroute_line = R.id.commonroute_line;
        public static final int commonroute_listview = R.id.commonroute_listview;
        public static final int commonroute_tv = R.id.commonroute_tv;
        public static final int contact_layout = R.id.contact_layout;
        public static final int flLocateMe = R.id.flLocateMe;
        public static final int history_line = R.id.history_line;
        public static final int history_result_list = R.id.history_result_list;
        public static final int history_tv = R.id.history_tv;
        public static final int img_pointer = R.id.img_pointer;
        public static final int img_round = R.id.img_round;
        public static final int ll_address_info = R.id.ll_address_info;
        public static final int ll_confirm = R.id.ll_confirm;
        public static final int ll_empty_searchpoi = R.id.ll_empty_searchpoi;
        public static final int ll_history_common_result = R.id.ll_history_common_result;
        public static final int ll_search_result = R.id.ll_search_result;
        public static final int ll_searchpoi_loading = R.id.ll_searchpoi_loading;
        public static final int mv_bmaview = R.id.mv_bmaview;
        public static final int route_enterlayout = R.id.route_enterlayout;
        public static final int searchView = R.id.searchView;
        public static final int search_result_list = R.id.search_result_list;
        public static final int shade = R.id.shade;
        public static final int tv_contact_tips = R.id.tv_contact_tips;
        public static final int tv_empty_location = R.id.tv_empty_location;
        public static final int tv_location = R.id.tv_location;
        public static final int tv_locationAddress = R.id.tv_locationAddress;
    }
}
