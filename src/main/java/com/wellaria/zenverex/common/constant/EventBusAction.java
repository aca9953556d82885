/*
 * Declares a flat set of string keys as public static final constants, plus one nested holder
 * class that is the only part with instance state; there are no methods. Each constant is set from
 * a string literal, so it is a compile-time constant: the Java compiler copies the value into
 * every class that reads it, and a changed value reaches a caller only once that caller is
 * recompiled. Keys are told apart only by their exact string contents, which are case-sensitive
 * and not always the lowercase form of the field name. Any code that matches on them therefore
 * depends on the value, not the identifier.
 */
package com.wellaria.zenverex.common.constant;

/**
 * Reading any of these constant variables does not trigger initialization of this class, because
 * the compiler inlines the values. Nothing here runs at load time beyond storing literals.
 */
public class EventBusAction {
    /**
     * Most keys use lowercase words joined by underscores, and the value usually repeats the field
     * name in lowercase. The EVENT_ and ACTION_ prefixes are only part of the text, and the code
     * gives them no separate meaning.
     */
    public static final String EVENT_SELECTED_ADDRESS = "event_selected_address";
    public static final String EVENT_ADD_SELECTED_ADDRESS = "event_add_selected_address";
    public static final String EVENT_CONTACTS_CORPORATE = "event_contacts_corporate";
    /**
     * The value keeps the mixed-case segment "PickLocation". String comparison is case-sensitive,
     * so "event_contacts_picklocation" would not match this key.
     */
    public static final String EVENT_CONTACTS_PICKLOCATION = "event_contacts_PickLocation";
    public static final String EVENT_CONTACTS_ADDRESS = "event_contacts_address";
    public static final String EVENT_CONTACTS_ORDERCONFIRM = "event_contacts_orderconfirm";
    /**
     * The value ends in "phone_num" with an underscore, while EVENT_CONTACTS_ARRIVAL_PHONENUM
     * below ends in "phonenum". Similar field names do not mean similar values, so each key must
     * be matched by its own literal.
     */
    public static final String EVENT_CONTACTS_ORDERCONFIRM_PHONENUM = "event_contacts_orderconfirm_phone_num";
    public static final String EVENT_CONTACTS_ARRIVAL_PHONENUM = "event_contacts_arrival_phonenum";
    public static final String EVENT_SORT_ADDRESS = "event_sort_address";
    /**
     * The value begins with the whole of EVENT_SORT_ADDRESS: "event_sort_address" followed by
     * "_flag". Only full-string equality tells these two apart; a startsWith test on the shorter
     * key would also accept this one.
     */
    public static final String EVENT_SORT_ADDRESS_FLAG = "event_sort_address_flag";
    public static final String EVENT_HOME_ORDER_TIPS = "event_home_order_tips";

    // 订单列表单
    public static final String ACTION_PUSH_REFRESH_ORDER = "action_push_refresh_order";
    // 审批单详情单
    public static final String ACTION_PUSH_REFRESH_APPROVALORDERDETAIL = "action_push_refresh_approvalorderdetail";
    // 订单详情单
    public static final String ACTION_PUSH_REFRESH_ORDERDETAIL = "action_push_refresh_orderdetail";
    // 订单状态变化不同步-详情单
    public static final String ACTION_ORDER_STATUE_INCONSISITENT = "action_order_statue_inconsisitent";
    //支付成功
    public static final String ACTION_SUCC_PAYCHARGE = "action_succ_paycharge";
    //退出登录成功
    public static final String ACTION_LOGOUT_SUCCESS = "action_logout_success";
    //搬运
    public static final String ACTION_PORTERAGE = "action_porterage";
    public static final String ACTION_PAGE_DONE_PORTERAGE = "action_page_done_porterage";
    /**
     * Unlike its neighbours, the value has no "action_" prefix and ends in camel case,
     * "porterage_originPageData". It has to be used exactly as written.
     */
    public static final String ACTION_PORTERAGE_ORIGINPAGEDATA = "porterage_originPageData";
    public static final String ACTION_CARRY_PORTERAGE = "action_carry_porterage";

    /**
     * App版本发生变化
     */
    public static final String ACTION_APP_VERSION_CHANGE = "action_app_version_change";
    /**
     * App版本需要刷新
     */
    public static final String ACTION_APP_VERSION_NEED_REFRESH = "action_app_version_need_refresh";
    /**
     * Shares the "action_app_version_" prefix with the two keys above. As with the sorting pair,
     * only an exact match separates the three.
     */
    public static final String ACTION_APP_VERSION_LOGIN = "action_app_version_login";

    public static final String ACTION_RED_PACKET = "action_red_packet";

    public static final String ACTION_SELECE_COUPON = "action_selece_coupon";

    /**
     * 拍照
     */
    public static final String EVENT_PHOTOGRAPH = "event_photograph";
    /**
     * 优先司机
     */
    public static final String EVENT_PRIORITY_DRIVERS = "event_priority_drivers";

    /**
     * Each HOME_N2JS_ value is the lowercase field name. Renaming the field leaves the matched
     * text unchanged, while editing the literal changes it.
     */
    public static final String HOME_N2JS_TOP_AI_CONTINUE_TIMING = "home_n2js_top_ai_continue_timing";

    /**
     * Forms a pair with the continue-timing key above. The two values differ only in their last
     * words, "continue_timing" and "pause_timer".
     */
    public static final String HOME_N2JS_TOP_AI_PAUSE_TIMER = "home_n2js_top_ai_pause_timer";

    // 刷新优先司机
    public static final String EVENT_REFRESH_PRIORITY_DRIVERS = "event_refresh_priority_drivers";

    /**
     * 工作台审批提示
     */
    public static final String ACTION_WORKBENCH_APPROVAL_TIPS = "action_wrokbench_approval_tips";

    /*是否勾选了车型要求*/
    public static final String EVENT_EP_ORDERHOMEPAGE_VEHICLE_REQUIREMENT_TICK = "event_ep_orderhomepage_vehicle_requirement_tick";
    /**
     * Mirrors the TICK key above. The two values differ only by the "un" before "tick", so each
     * state has its own key rather than one key with a flag.
     */
    public static final String EVENT_EP_ORDERHOMEPAGE_VEHICLE_REQUIREMENT_UNTICK = "event_ep_orderhomepage_vehicle_requirement_untick";

    public static final String EVENT_ORDER_APPROVE_LIST_TITLE_SHOW = "event_order_approve_list_title_show";

    /**
     * 切换城市
     */
    public static final String EVENT_REMOTE_SELECTED_CITY = "event_remote_selected_city";


    /**
     * Its value contains "order_list" but is separate from the other order-list keys. Any dispatch
     * table built on these strings treats every one as a separate entry.
     */
    public static final String EVENT_ORDER_LIST_DISTRIBUTION = "event_order_list_distribution";

    /**
     * 关闭下单首页
     */
    public static final String EVENT_FINISH_ORDER_HOME = "event_finish_order_home";

    /**
     * The value matches the field name letter for letter, including "updata". Renaming either one
     * alone would leave them out of step.
     */
    public static final String ACTION_UPDATA_LIST = "action_updata_list";

    /*订单列表tab红点*/
    public static final String ACTION_ORDER_LIST_TAB_RED_POINT = "action_order_list_tab_red_point";
    /**
     * 订单tab红点
     */
    public static final String ACTION_ORDER_TAB_RED_POINT = "action_order_tab_red_point";

    /**
     * 创建企业成功
     **/
    public static final String EVENT_CREATE_CORPORATE_SUCCESS = "event_create_corporate_success";

    /**
     * A plain key with no attached data. The constants carry no payload type, so what travels with
     * a key is not fixed here.
     */
    public static final String EVENT_SIZE_CHANGE = "event_size_change";

    /**
     * 添加员工成功
     **/
    public static final String EVENT_ADD_STAFF_SUCCESS = "event_add_staff_success";

    /**
     * Its value extends the "event_create_corporate_" stem also used by
     * EVENT_CREATE_CORPORATE_SUCCESS. The two are separate exact keys.
     */
    public static final String EVENT_CREATE_CORPORATE_ACTIVITY_SUCCESS = "event_create_corporate_activity_success";

    /**
     * 刷新活动列表
     **/
    public static final String ACTION_REFRESH_ACTIVITY_LIST = "action_refresh_activity_list";
    /**
     * The value is ACTION_REFRESH_ACTIVITY_LIST with "_2" appended. A prefix test on the first key
     * would also accept this one.
     */
    public static final String ACTION_REFRESH_ACTIVITY_LIST_2 = "action_refresh_activity_list_2";
    /**
     * 刷新余额
     **/
    public static final String ACTION_REFRESH_BALANCE = "action_refresh_balance";

    /**
     * The value, "save_ec_success", drops the "event_" prefix that the field name carries.
     */
    public static final String EVENT_SAVE_EC_SUCCESS = "save_ec_success";

    /*获取优惠券*/
    public static final String ACTION_TO_ORDER_COUPON_BUY = "action_to_order_coupon_buy";

    /*确认订单页修改拼车信息*/
    public static final String ACTION_CARPOOL_INFO_CHANGED_BY_ORDER_CONFIRM = "action_carpool_info_changed_by_order_confirm";

    /*设置原因*/
    public static final String EVENT_SET_CAUSE = "event_set_cause";

    /*设置备注*/
    public static final String EVENT_SET_REMARK = "event_set_remark";

    /**
     * Keyed only by the string "action_recharge_money_del". Nothing in this class links it to the
     * balance or recharge keys nearby.
     */
    public static final String ACTION_RECHARGE_MONEY_DEL = "action_recharge_money_del";

    /*打开联系方式*/
    public static final String EVENT_OPEN_CONTACT = "open_contact";

    /*修改其他信息成功*/
    public static final String ACTION_MODIFY_OTHER_INFO_SUCCESS = "action_modify_other_info_success";

    /*H5登录成功*/
    public static final String ACTION_H5_LOGIN_SUCCESS = "action_h5_login_success";

    /*审批列表刷新*/
    public static final String EVENT_APPROVE_ORDER_LIST_UPDATE = "event_approve_order_list_update";

    /**
     * HOME_N2JS_COUPON_SHOW_SHADOW and ACTION_COUPON_SHADOW_ANIMATION two lines down both mention
     * coupon shadows but are unrelated strings. Neither is derived from the other.
     */
    public static final String HOME_N2JS_COUPON_SHOW_SHADOW = "home_n2js_coupon_show_shadow";
    public static final String ACTION_PAY_BALANCE_SHOW = "action_pay_balance_show";
    /**
     * The literal is not the lowercase form of the field name, so code or searches must use the
     * value exactly as written here.
     */
    public static final String ACTION_COUPON_SHADOW_ANIMATION = "action_coupon_shadow_aimation";
    public static final String ACTION_PAYERINFO = "action_payerinfo";
    //退出登录页
    public static final String EVENT_EXIT_LOGINPAGE = "event_exit_loginpage";
    /**
     * The value has no underscore between "finish", "current" and "activity". A search for
     * "finish_current" will not find it.
     */
    public static final String EVENT_FINISHCURRENTACTIVITY = "event_finishcurrentactivity";

    /**
     * These two values are camel-case words, "finishEditPassword" and "finishMainTabActivity",
     * with no "event_" prefix. The field names do not predict them.
     */
    public static final String EVENT_FINISH_EDITPASSWORD = "finishEditPassword";
    public static final String EVENT_FINISH_MAINTABACTIVITY = "finishMainTabActivity";

    public static final String HOME_N2JS_VERSION_INFO_UPDATED = "home_n2js_version_info_updated";
    // 关闭行业属性
    public static final String ACTION_CLOSE_INDUSTRY = "action_close_industry";

    /**
     * Both this value and the one on the next line carry no prefix. They are just the words
     * "fleetaddstatus" and "virtual_phone".
     */
    public static final String FLEETADDSTATUS = "fleetaddstatus";
    public static final String VIRTUAL_PHONE = "virtual_phone";

    public static final String EVENT_ROLE_NICKNAME = "event_role_nickname";
    /**
     * The value ends in "indtury", not the field name's "INDUSTRY" in lowercase. Lookups must use
     * the literal.
     */
    public static final String EVENT_ROLE_INDUSTRY = "event_role_indtury";

    //订单详情刷新事件类型
    public static class OrderDetailRefreshEventType {
        /**
         * The nested class is static, so instances need no EventBusAction object. These five
         * strings sit beside the class's three instance fields. Because eventType below is a plain
         * String, nothing in the class limits it to one of them.
         */
        public static final String EVENTTYPE_UPDATE_PAIR_TITLE = "eventtype_update_pair_title";
        public static final String EVENTTYPE_ADD_COST = "eventtype_add_cost";
        public static final String EVENTTYPE_CHANGE_REMARK = "eventtype_change_remark";
        public static final String EVENTTYPE_CHANGE_MODEL = "eventtype_change_model";
        public static final String EVENTTYPE_CHANGE_USE_TIME = "eventtype_change_use_time";
        /**
         * There is no constructor or initializer for this field, so it is null on a freshly
         * created holder until code assigns it.
         */
        public String eventType;
        /**
         * Also null by default. The holder does not check that it is filled in or well formed
         * before use.
         */
        public String orderUuid;
        /**
         * The only field with a non-default starting value. A new instance has showLoading set to
         * true, so code that wants no loading state must set it to false.
         */
        public boolean showLoading = true;
    }

    /**
     * 首页底部视图切换
     **/
    public static final String EVENT_HOME_TOGGLE_BOTTOMVIEW = "event_home_toggle_bottomview";
    /**
     * EVENT_ORDER_LIST_TITLE_SHOW_OR_FINISH further down begins with this value. Only exact
     * equality separates the two.
     */
    public static final String EVENT_ORDER_LIST_TITLE_SHOW = "event_order_list_title_show";

    public static final String EVENT_PLACE_ORDER_FINISH_H5 = "event_place_order_finish_h5";
    /**
     * The value keeps the "homeactivity_" stem from the field name. HOMEACTIVITY_PRIVACY_CACHE on
     * the next line shares it, and the two differ only in their tails.
     */
    public static final String HOMEACTIVITY_MINE_RED_POINT = "homeactivity_mine_red_point";
    public static final String HOMEACTIVITY_PRIVACY_CACHE = "homeactivity_privacy_cache";

    public static final String HOME_N2JS_REFRESH_HOME_TOP_BAR_RED_DOT = "home_n2js_refresh_home_top_bar_red_dot";

    /**
     * 切换城市，不保存。
     */
    public static final String EVENT_SELECTED_CITY_NO_SAVE = "event_selected_city_no_save";
    //切换城市成功
    public static final String EVENT_SELECTED_CITY = "event_selected_city";
    //刷新城市信息
    public static final String EVENT_REFRESH_CITY_INFO = "event_refresh_city_info";

    //选择发货人下单
    public static final String EVENT_SELECT_CONSIGNOR_TO_ORDER = "event_select_consignor_to_order";

    /**
     * The value is EVENT_ORDER_LIST_TITLE_SHOW with "_or_finish" appended.
     */
    public static final String EVENT_ORDER_LIST_TITLE_SHOW_OR_FINISH = "event_order_list_title_show_or_finish";

    /**
     * 刷新价格
     **/
    public static final String EVENT_REFRESH_PRICE = "event_refresh_price";
    /**
     * The value contains "driver_quotation", as does OREDER_DETAIL_N2JS_REFRESH_DRIVER_QUOTATION
     * further down. The two literals are still different strings.
     */
    public static final String EVENT_REFRESH_DRIVER_QUOTATION = "event_refresh_driver_quotation";
    public static final String EVENT_REFRESH_HOME_FRAGMENT = "event_refresh_home_fragment";
    public static final String EVENT_REFRESH_GRAY_CONTROL = "event_refresh_gray_control";
    public static final String EVENT_EXIT_APP = "event_exit_app";

    /**
     * Differs from EVENT_EXIT_APP only in its prefix, "action_" versus "event_". The two are
     * separate keys, so code listening for one does not receive the other.
     */
    public static final String ACTION_EXIT_APP = "action_exit_app";

    public static final String EVENT_REFRESH_CONSIGN_LIST = "event_refresh_consign_list";

    /**
     * EVENT_BATCH_SET_SAVE and EVENT_BATCH_SET_SUCCESS share the "event_batch_set_" stem and
     * differ only in their last word.
     */
    public static final String EVENT_BATCH_SET_SAVE = "event_batch_set_save";
    public static final String EVENT_BATCH_SET_SUCCESS = "event_batch_set_success";
    public static final String EVENT_DEPART_SELECT_LIST = "event_depart_select_list";

    /**
     * The field names here begin with OREDER_, but the values begin with "order_detail_". A text
     * search for the value will not find the field name, and the reverse is also true.
     */
    public static final String OREDER_DETAIL_N2JS_SHOW_MODIFY_TIME = "order_detail_n2js_show_modify_time";
    /**
     * The only js2n key in this block. The surrounding order-detail keys carry n2js in both name
     * and value.
     */
    public static final String OREDER_DETAIL_JS2N_DETAIL_INFO = "order_detail_js2n_detail_info";

    public static final String OREDER_DETAIL_N2JS_REFRESH_DRIVER_QUOTATION = "order_detail_n2js_refresh_driver_quotation";
    public static final String OREDER_DETAIL_N2JS_UPDATE_CONTACT = "order_detail_n2js_update_contact";
    /**
     * The value ends in "update_im_unread_count". ACTION_REFRESH_IM_UNREAD_NUM further down is a
     * different literal.
     */
    public static final String OREDER_DETAIL_N2JS_UPDATE_IM_UNREAD_COUNT = "order_detail_n2js_update_im_unread_count";

    // 已选车型列表
    public static final String EVENT_CHECKED_VEHICLE_NAME_LIST = "event_checked_vehicle_name_list";


    /**
     * Four consecutive order-detail keys that differ only in their last words: cancel_order,
     * contact_driver, change_driver and modify_other_info.
     */
    public static final String OREDER_DETAIL_N2JS_CANCEL_ORDER = "order_detail_n2js_cancel_order";
    public static final String OREDER_DETAIL_N2JS_CONTACT_DRIVER = "order_detail_n2js_contact_driver";
    public static final String OREDER_DETAIL_N2JS_CHANGE_DRIVER = "order_detail_n2js_change_driver";
    public static final String OREDER_DETAIL_N2JS_MODIFY_OTHER_INFO = "order_detail_n2js_modify_other_info";

    /**
     * "order_detail_n2js_update" is the start of "order_detail_n2js_update_contact" and
     * "order_detail_n2js_update_im_unread_count". A prefix test on it would also accept those two.
     */
    public static final String OREDER_DETAIL_N2JS_UPDATE = "order_detail_n2js_update";

    public static final String OREDER_DETAIL_N2JS_PAY_RESULT = "order_detail_n2js_pay_result";

    public static final String EVENT_CHANGE_INSIDE_TAB_ITEM = "event_change_inside_tab_item";


    public static final String ACTION_TO_ORDER_REMARK_POPUPWINDOW = "action_to_order_remark_popupwindow";
    /**
     * Sits between two keys whose values begin with "action_to_order_". This one begins with
     * "action_return_order_".
     */
    public static final String ACTION_RETURN_ORDER_CONTACT_PHONE_NUMBER = "action_return_order_contact_phone_number";
    public static final String ACTION_TO_ORDER_CONTACT_POPUPWINDOW = "action_to_order_contact_popupwindow";

    public static final String ACTION_SHOW_USERCAR_WINDOW = "action_show_usercar_window";
    /**
     * The value is ACTION_SHOW_USERCAR_WINDOW's value with "push_" inserted before "window".
     * Neither key contains the other.
     */
    public static final String ACTION_SHOW_USERCAR_PUSH_WINDOW = "action_show_usercar_push_window";

    public static final String EVENT_FINISH_MACHINE_NUMBER_PROTECT = "event_finish_machine_number_protect";

    //RN相关
    public static final String ACTION_RN_CALENDAR_RESULT = "onCalendarResult";
    /**
     * Like the line above, the value is a camel-case word ("onUserLogout") rather than an
     * underscore key. It has to match exactly, capitals included.
     */
    public static final String ACTION_RN_USER_LOGOUT = "onUserLogout";

    //RN相关
    public static final String ACTION_RN_DRIVER_LOCATION_SELECTED = "action_rn_driver_location_selected";
    /**
     * Shares the "action_rn_driver_" stem with the location-selected key above.
     */
    public static final String ACTION_RN_DRIVER_GET_IM_CONVERSATION_DATA = "action_rn_driver_get_im_conversation_data";


    public static final String ACTION_MODE_TYPE_CHANGE = "action_mode_type_change";

    //IM
    public static final String ACTION_IM_NEW_MESSAGE = "action_im_new_message";
    /**
     * ACTION_IM_NEW_MESSAGE and this key are distinct literals, "action_im_new_message" and
     * "action_refresh_im_unread_num". Nothing links them besides the "action_" prefix.
     */
    public static final String ACTION_REFRESH_IM_UNREAD_NUM = "action_refresh_im_unread_num";

    public static final String EVENT_TRIAL_TIME_REMAIN = "event_trial_time_remain";
    public static final String EVENT_HOME_BRAND_TRIAL_EXPIRE = "event_home_brand_trial_expire";

    public static final String ACTION_HOTFIX_SUCCESS = "action_hotfix_success";
    /**
     * The counterpart of ACTION_HOTFIX_SUCCESS. The two values differ only in the final word,
     * "success" or "fail".
     */
    public static final String ACTION_HOTFIX_FAIL = "action_hotfix_fail";

    /**
     * The value is just "add_address", with no "action_" prefix. It is a different string from
     * ACTION_UPDATE_ADDRESS and EVENT_ADD_SELECTED_ADDRESS.
     */
    public static final String ACTION_ADD_ADDRESS = "add_address";

    // 领取政府补贴优惠
    public static final String ACTION_ORDER_CLAIM_GOVT_SUBSIDY_DISCOUNT = "action_order_claim_govt_subsidy_discount";

    /**
     * The value is the camel-case word "refreshPageWaitReportStatus", not an underscore key.
     */
    public static final String ACTION_REFRESH_PAGE_WAIT_REPORT_STATUS = "refreshPageWaitReportStatus";

    // order detail
    public static final String ACTION_ORDER_DETAIL_SHOW_TIME_WINDOW = "action_order_detail_show_time_window";
    public static final String ACTION_ORDER_DETAIL_CLICK_VERIFY_TIME = "action_order_detail_click_verify_time";
    public static final String ACTION_CLOSE_TIME_WINDOW = "action_close_time_window";
    /**
     * ACTION_ORDER_DETAIL_REFRESH and ACTION_PUSH_REFRESH_ORDERDETAIL are different literals, and
     * each must be matched on its own value.
     */
    public static final String ACTION_ORDER_DETAIL_REFRESH = "action_order_detail_refresh";
    public static final String EVENT_FINISH_CANCEL_ORDER = "event_finish_cancel_order";

    public static final String ACTION_CANCEL_SELECTED_DEPARTMENT = "action_cancel_selected_department";
    public static final String ACTION_CANCEL_SELECTED = "action_cancel_selected";

    /**
     * The value is the field name itself in upper case. Its sibling CLOSE and SUBMIT keys have
     * lowercase values, so the lowercase form of this one would not match.
     */
    public static final String ACTION_ELECTRINIC_PHOTOS_DETAIL_CLOSE = "ACTION_ELECTRINIC_PHOTOS_DETAIL_CLOSE";
    public static final String ACTION_ELECTRINIC_FILES_DETAIL_SUBMIT = "action_electrinic_files_detail_submit";
    public static final String ACTION_ELECTRINIC_FILES_DETAIL_CLOSE = "action_electrinic_files_detail_close";
    public static final String ACTION_ELECTRINIC_GOODS_DETAIL_SUBMIT = "action_electrinic_goods_detail_submit";

    /**
     * One key for each of the six tabs, all following the pattern "action_" + tab +
     * "_tab_selected". The ongoing-orders key, "action_order_ongoing_tab_selected", contains
     * "action_order_" as well, so only the full value separates it from the order tab's key.
     */
    public static final String ACTION_HOME_TAB_SELECTED = "action_home_tab_selected";
    public static final String ACTION_ORDER_TAB_SELECTED = "action_order_tab_selected";
    public static final String ACTION_ORDER_ONGOING_TAB_SELECTED = "action_order_ongoing_tab_selected";
    public static final String ACTION_APPROVE_TAB_SELECTED = "action_approve_tab_selected";
    public static final String ACTION_MESSAGE_TAB_SELECTED = "action_message_tab_selected";
    public static final String ACTION_MINE_TAB_SELECTED = "action_mine_tab_selected";

    /**
     * Completes the photos pair with ACTION_ELECTRINIC_PHOTOS_DETAIL_CLOSE above. That one is
     * upper case and this one is lower case.
     */
    public static final String ACTION_ELECTRINIC_PHOTOS_DETAIL_SUBMIT = "action_electrinic_photos_detail_submit";

    // 订单提示
    public static final String ACTION_ORDER_DETAIL_TIPS = "action_order_detail_tips";

    public static final String EVENT_APPROVE_TAB_VISIABLE = "event_approve_tab_visiable";

    /**
     * The value is the field name itself in upper case. String.equals is case-sensitive, so
     * "action_update_address" would not match it.
     */
    public static final String ACTION_UPDATE_ADDRESS = "ACTION_UPDATE_ADDRESS";

    public static final String EVENT_NEW_ORDER_REQUEST_UPDATE_CITY = "event_new_order_request_update_city";

    public static final String EVENT_SELECT_LIST = "event_select_list";

    /**
     * A single key whose value repeats the field name in lowercase.
     */
    public static final String ACTION_TO_MY_DRIVER_ACTIVITY = "action_to_my_driver_activity";

    //关闭订单详情
    public static final String ACTION_CLOSE_ORDERDETAIL = "orderdetail_close";

    public static final String ACTION_MATURE_CAR_DRIVER = "action_mature_car_driver";

    /**
     * ACTION_MATURE_CAR_DRIVER and this key differ only in their last word.
     */
    public static final String ACTION_MATURE_CAR_ORDER = "action_mature_car_order";
    public static final String EVENT_SELECT_ORDER_LIST = "event_select_order_list";
    //订单详情离开或返回
    public static final String ACTION_ORDER_DETAIL_LEAVE_OR_BACK = "action_order_detail_leave_or_back";
    public static final String OREDER_DETAIL_JS2N_BLOCK_SWIPE_BACK = "order_detail_js2n_block_swipe_back";
    /**
     * Shares "order_detail_js2n_" with the key above. OREDER_DETAIL_N2JS_SECURITY_POPUP below
     * differs from this value in two places, js2n versus n2js and the missing "fetch_".
     */
    public static final String OREDER_DETAIL_JS2N_FETCH_SECURITY_POPUP = "order_detail_js2n_fetch_security_popup";

    public static final String OREDER_DETAIL_N2JS_SHOW_CONTACT_POP = "order_detail_n2js_show_contact_pop";
    public static final String OREDER_DETAIL_N2JS_SECURITY_POPUP = "order_detail_n2js_security_popup";

    //更新头像成功
    public static final String UPLOAD_HEADIMG_SUCCESS = "upload_headimg_success";

    public static final String ACTION_ORDER_DETAIL_RATING = "action_order_detail_rating";

    /**
     * Distinct from OREDER_DETAIL_N2JS_CHANGE_DRIVER and EVENT_FINISH_CHANGE_DRIVER; the three
     * values share no common prefix.
     */
    public static final String ACTION_ORDER_CHANGE_DRIVER = "action_order_change_driver";

    public static final String DRIVER_LIST_N2JS_NEW_MESSAGE = "driver_list_n2js_new_message";
    /**
     * Another independent key, matched only by its exact literal "action_order_detail_senser".
     */
    public static final String ACTION_ORDER_DETAIL_SENSER = "action_order_detail_senser";


    public static final String ACTION_ORDER_AGAIN_ENTER_CONFIRM = "action_order_again_enter_confirm";

    /**
     * N2JS_APP_BECOME_ACTIVE and N2JS_APP_BACKGROUND share only the "n2js_app_" stem.
     */
    public static final String N2JS_APP_BECOME_ACTIVE = "n2js_app_become_active";
    
    public static final String N2JS_APP_BACKGROUND = "n2js_app_background";

    /**
     * The field name starts with N2JS_, but the value begins with "action_" and contains no n2js
     * segment. Matching goes by the value.
     */
    public static final String N2JS_ADDRESS_CHANGED_BY_ORDER_CONFIRM = "action_address_changed_by_order_confirm";
    
    /**
     * Three keys that follow the pattern "network_" + topic + "_refresh_case", one each for
     * project, city id and price.
     */
    public static final String NETWORK_PROJECT_REFRESH_CASE = "network_project_refresh_case";
    public static final String NETWORK_CITY_ID_REFRESH_CASE = "network_city_id_refresh_case";
    public static final String NETWORK_PRICE_REFRESH_CASE = "network_price_refresh_case";

    //城市切换监听
    public static final String ON_CITY_CHANGED = "onCityChanged";
    /**
     * Its value, "n2js_refresh_city_info", is a different string from EVENT_REFRESH_CITY_INFO's
     * "event_refresh_city_info".
     */
    public static final String N2JS_REFRESH_CITY_INFO = "n2js_refresh_city_info";
    public static final String HOME_N2JS_RED_PACKET = "home_n2js_red_packet";

    public static final String ACTION_PORTERAGE_USER_QUOTE = "action_porterage_user_quote";

    public static final String ACTION_SHARE_RESPONSE_JS = "action_share_response_js";

    /**
     * The value drops the field's WORK_ part. It differs from the next key's value only in "n2js"
     * versus "js2n".
     */
    public static final String WORK_N2JS_BALANCE_BUBBLE_CLICKED = "n2js_balance_bubble_clicked";
    public static final String WORK_JS2N_BALANCE_BUBBLE_CLICKED = "js2n_balance_bubble_clicked";

    /**
     * EVENT_LOGIN_SUCCESS, ACTION_NEW_LOGIN_SUCCESS and ACTION_H5_LOGIN_SUCCESS are three separate
     * literals, so one success key never stands in for another.
     */
    public static final String EVENT_LOGIN_SUCCESS = "event_login_success";
    public static final String EVENT_SP_CHECK = "event_sp_check";

    public static final String ACTION_LOGIN_PHONE_INPUT = "action_login_phone_input";

    //新登录成功
    public static final String ACTION_NEW_LOGIN_SUCCESS = "action_new_login_success";
    //登陆页面结束
    public static final String ACTION_NEW_LOGIN_FINISH_PAGE = "action_new_login_finish_page";

    /**
     * The value keeps "n2js" in the middle, after the "background_task_" stem.
     */
    public static final String BACKGROUND_TASK_N2JS_TIMEOUT_EVENT = "background_task_n2js_timeout_event";

    public static final String ACTION_ORDER_WAIT_FEE_START = "action_order_wait_fee_start";
    /**
     * Together with the START key above, this forms a pair whose values differ only in the final
     * word.
     */
    public static final String ACTION_ORDER_WAIT_FEE_PAUSE = "action_order_wait_fee_pause";

    public static final String ACTION_ORDER_TOP_BAR_CONTACT_DRIVER = "action_order_top_bar_contact_driver";

    public static final String ACTION_SELECT_VEHICLE_CHANGED_BY_ORDER_CONFIRM = "action_select_vehicle_changed_by_order_confirm";

    // 分发订单刷新列表
    public static final String ACTION_DISTRIBUTION_FINISH_UPDATA_LIST = "action_distribution_updata_list";
    /**
     * A separate literal from ACTION_DISTRIBUTION_FINISH_UPDATA_LIST. The two share only the
     * "action_distribution_" stem.
     */
    public static final String ACTION_DISTRIBUTION_ORDER_STATUS_CHANGE = "action_distribution_order_status_change";

    public static final String ACTION_DISTRIBUTION_ORDER_DETAIL_DIALOG_CUSTOM_BACKGROUND = "action_distribution_order_detail_dialog_custom_background";

    public static final String ACTION_SUBMIT_SERVICE = "action_submit_service";

    public static final String ACTION_ORDER_ARRIVAL_SUBMIT = "action_order_arrival_submit";

    // 刷新信用明细
    public static final String ACTION_REFRESH_CREDIT_DETAIL = "action_refresh_credit_detail";

    //刷新信息列表
    public static final String ACTION_REFRESH_MESSAGE_LIST = "action_refresh_message_list";
    public static final String ACTION_REFRESH_INBOX_NUMBER = "action_refresh_inbox_number";
    public static final String ACTION_SHOW_INBOX_NUMBER = "action_show_inbox_number";
    /**
     * Unlike the inbox keys above, the value ends in "order_num". It is an exact key, not a prefix
     * family.
     */
    public static final String ACTION_UNCOMPLETE_ORDER_NUM = "action_uncomplete_order_num";

    //首页新消息
    public static final String ACTION_HOME_NEW_INBOX = "action_home_new_inbox";
    //首页红包
    public static final String ACTION_HOME_RED_PACKET = "action_home_red_packet";

    // 隐藏或者显示首页loading
    public static final String ACTION_SHOW_OR_HIDE_LOADING_VIEW = "action_show_or_hide_loading_view";
    public static final String ACTION_ORDER_SCREEN_TIME = "action_order_screen_time";
    public static final String ACTION_KEYBOARD_SHOW = "action_keyboard_show";
    public static final String ACTION_DEPART_LIST = "action_depart_list";
    /**
     * The value is only "list_fresh", far shorter than the field name.
     */
    public static final String ACTION_HOME_LIST_REFRESH = "list_fresh";

    public static final String ACTION_FINISH_DEPARTMENT_ONE = "action_finish_department_one";
    public static final String ACTION_FINISH_DEPARTMENT_TWO = "action_finish_department_two";
    public static final String ACTION_FINISH_CHAT_UI_ACT_ADAPTER = "action_finish_chat_ui_act_adapter";
    /**
     * The value is "finish_pick_location_activity", without the "action_" prefix the field name
     * has.
     */
    public static final String ACTION_FINISH_PICK_LOCATION_ACTIVITY = "finish_pick_location_activity";
    /**
     * The value is "action_order_follow_car_contact", which is not derived from the field name, so
     * searches and matches must use that text.
     */
    public static final String ACTION_ORDER_CONFIRM_OPEN_CONTACT = "action_order_follow_car_contact";
    public static final String ACTION_STAFF_LIST = "action_staff_list";
    public static final String EVENT_SEARCH_BATCH_SET_LIST_SELECT_ITEM = "event_search_batch_set_list_select_item";

    public static final String EVENT_SAVE_REMARK_SUCCESS = "event_save_remark_success";
    /**
     * Inserts "distribution_" into EVENT_SAVE_REMARK_SUCCESS's value. Neither value is a prefix of
     * the other.
     */
    public static final String EVENT_SAVE_DISTRIBUTION_REMARK_SUCCESS = "event_save_distribution_remark_success";

    public static final String EVENT_SAVE_RECEIVE_NUM_SUCCESS = "event_save_receive_num_success";

    public static final String ACTION_HOME_AI_COUNTDOWN = "action_home_ai_countdown";

    public static final String EVENT_ADDRESS_CALLBACK = "event_address_callback";

    public static final String EVENT_RESET_WEBVIEW_VALUECALLBACK = "event_reset_webview_valuecallback";

    public static final String ACTION_ORDERPAY_GROUP_CLOSE = "action_orderpay_group_close";
    /**
     * The counterpart of ACTION_ORDERPAY_GROUP_CLOSE. The values differ only in "orderpay" versus
     * "rearpay".
     */
    public static final String ACTION_REARPAY_GROUP_CLOSE = "action_rearpay_group_close";
    public static final String ACTION_ORDER_CONFIRM_RECHARGE_SUCCESS = "action_order_confirm_recharge_success";
    /**
     * The value starts with "order_list_action_", not "action_", so the word order differs from
     * the field name.
     */
    public static final String ACTION_ORDER_LIST_ACTION_UPDATE_ORDER_TYPE = "order_list_action_update_order_type";
    public static final String ACTION_ORDER_STATUE_FRESH_PRIVATE = "action_order_statue_fresh_private";
    public static final String ACTION_PERFEC_INFORMATION_SUCCESS = "action_perfec_information_success";

    public static final String EVENT_ACTION_RETRY_LOGIN = "event_action_retry_login";
    public static final String EVENT_CARGO_INFO = "event_cargo_info";
    public static final String EVENT_EP_CREATE_SUCCESS = "event_ep_create_success";
    /**
     * These three values are camel-case words ("eventDelInbox", "eventPhoneFormatWrong",
     * "eventRemoveDriver") instead of the underscore style of their neighbours.
     */
    public static final String EVENT_EVENTDELINBOX = "eventDelInbox";
    public static final String EVENT_EVENTPHONEFORMATWRONG = "eventPhoneFormatWrong";
    public static final String EVENT_EVENTREMOVEDRIVER = "eventRemoveDriver";
    public static final String EVENT_FINISH_CHANGE_DRIVER = "event_finish_change_driver";
    /**
     * EVENT_RESET_ORDER_STATUS, EVENT_UPDATE_ORDER_STATUS and
     * EVENT_UPDATE_DISTRIBUTION_ORDER_STATUS all end in "order_status" but are three separate
     * keys.
     */
    public static final String EVENT_RESET_ORDER_STATUS = "event_reset_order_status";
    public static final String EVENT_UPDATE_DISTRIBUTION_ORDER_STATUS = "event_update_distribution_order_status";
    public static final String EVENT_UPDATE_ORDER_STATUS = "event_update_order_status";
    public static final String EVENT_UPDATE_PRICE = "event_update_price";
    public static final String EVENT_UPDATE_TIPS = "event_update_tips";

    /**
     * The last HOME_N2JS_ key. Like the others, its value is the lowercase field name, and it is
     * an exact key rather than a prefix.
     */
    public static final String HOME_N2JS_CLEAR_DATA = "home_n2js_clear_data";
}
