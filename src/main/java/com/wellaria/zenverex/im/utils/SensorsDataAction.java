/*
 * Declares a flat set of public string constants, each a fixed key or value that other code can
 * refer to by field name instead of repeating the literal text. Nothing here runs: there are no
 * methods, no mutable state and no required call order, and every member is static, so callers
 * read the values straight off the class. Each field is static final and set from a string
 * literal, so Java treats it as a compile-time constant and copies the text into every class that
 * reads it; a changed value takes effect only in callers that are recompiled. The string, not the
 * field name, is what other code receives, and several values below differ from their names.
 */
package com.wellaria.zenverex.im.utils;

/**
 * Holds constants only. No constructor is declared, so Java supplies a public no-argument one; an
 * instance could be created but would carry no state of its own.
 */
public class SensorsDataAction {

    /**
     * 首页
     */
    public static final String ORDER_HOMEPAGE = "order_homepage";
    /**
     * 个人中心
     */
    public static final String PERSONAL_CENTER = "personal_center";
    /**
     * 消息
     */
    public static final String SMS_PAGE = "sms_page";
    /**
     * Shares the order_ prefix with the home page keys but is its own value; Java string equality
     * is exact, so only this full text matches it.
     */
    public static final String ORDER_LIST_CLICK = "order_list_click";
    /**
     * 叫车
     */
    public static final String CALL_VAN = "call_van";
    /**
     * 活动中心
     */
    public static final String ACT_CENTRE = "act_centre";
    /**
     * 我的钱包
     */
    public static final String MY_WALLET = "my_wallet";
    /**
     * 在线客服
     */
    public static final String ACT_ONLINE_SERVICE = "act_online_service";
    /**
     * The value repeats the field name in lower case, so a text search for the literal finds this
     * field.
     */
    public static final String ACT_SET_SHARE = "act_set_share";
    /**
     * 设置
     */
    public static final String SET_DETAIL = "set_detail";

    /**
     * App启动
     */
    public static final String APP_START = "$App_start";

    /**
     * A separate key from SUCCESS_PAY below; the two values share only the pay ending, so a suffix
     * test would match both.
     */
    public static final String RECEIVE_PAY = "receive_pay";

    /**
     * 支付成功
     */
    public static final String SUCCESS_PAY = "success_pay";

    /**
     * These three keys share the move_mp_ prefix and differ only in the last word, so code that
     * tells them apart has to compare the whole string; a prefix check would match all three.
     */
    public static final String MOVE_MP_ORDER_PAGE = "move_mp_order_page";

    public static final String MOVE_MP_ORDER_CONFIRM = "move_mp_order_confirm";

    public static final String MOVE_MP_CLICK = "move_mp_click";

    /**
     * Differs from SET_DETAIL only by the extra intro segment, which is enough to make it a
     * different string under exact comparison.
     */
    public static final String SET_INTRO_DETAIL = "set_intro_detail";

    /**
     * 点击设置联系人按钮
     */
    public static final String SET_CONTACT_CLICK = "set_contact_click";

    /**
     * Short, generic value; it is distinct from every other set_ key in this class, since none of
     * them is exactly set_next.
     */
    public static final String SET_NEXT = "set_next";
    /**
     * 关于我们
     */
    public static final String ABOUT_ZENVEREX = "about_zenverex";

    /**
     * The two apporder keys end in 0304 and 04, so neither is a prefix of the other and exact
     * matching keeps them apart.
     */
    public static final String APPORDER_0304 = "apporder_0304";
    /**
     * The field name spells the letter O where the value has the digit zero; callers receive
     * apporder_04, whatever the name reads as.
     */
    public static final String APPORDER_O4 = "apporder_04";

    /**
     * Uses the appconfirm_order_ prefix, so it does not belong to the CONFIRM_ORDER, _01, _02 and
     * _03 keys declared further down, which start with confirm_order.
     */
    public static final String APPCONFIRM_ORDER_09 = "appconfirm_order_09";

    /**
     * 登录成功
     */
    public static final String LOGIN_SUCCESS = "login_success";

    /**
     * A single key, all_pv, whose value is unrelated to the page-specific keys around it.
     */
    public static final String ALL_PV = "all_pv";

    public static final String BJ_WY_PRICE = "bj_wy_price";

    /**
     * CARPOOL is the bare word; SELECT_CARPOOL below only adds a prefix, so a contains or endsWith
     * test on carpool would match both.
     */
    public static final String CARPOOL = "carpool";

    public static final String SELECT_CARPOOL = "select_carpool";
    /**
     * The city list and driver list keys come in matched 01 and 02 variants, and only the trailing
     * digits separate each pair.
     */
    public static final String CITY_LIST_01 = "city_list_01";
    public static final String RECOMMENDED_BUSINESS = "recommended_business";
    public static final String USABLE_DRIVER_LIST01 = "usable_driver_list01";
    public static final String RECOMMENDED_ADDRESS = "recommended_address";
    public static final String CITY_LIST_02 = "city_list_02";
    public static final String USABLE_DRIVER_LIST02 = "usable_driver_list02";
    /**
     * A value with no numeric suffix, unlike the list keys just above it.
     */
    public static final String START_WELCOME_PAGE = "start_welcome_page";
    public static final String PUSH_CLICK_STARTAPP = "push_click_startapp";

    public static final String GET_COUPON = "get_coupon";
    /**
     * The value starts with a capital letter, unlike most keys here; since Java string equality is
     * case-sensitive, App_screen and app_screen are different strings.
     */
    public static final String APP_SCREEN = "App_screen";
    /**
     * 开始城市
     */
    public static final String START_ORDER_CITY = "start_order_city";
    /**
     * 设置地点点击
     */
    public static final String SET_POI = "set_poi";
    /**
     * 确定位置点击
     */
    public static final String SUCCESS_SET_POI = "success_set_poi";
    /**
     * Distinct from SETTING_PAGE and SET_DETAIL; all three mention setting but no two share the
     * same full text.
     */
    public static final String SET_ORDER_PAGE = "set_order_page";

    /**
     * 设置页启动
     */
    public static final String SETTING_PAGE = "setting_page";

    public static final String PERSONAL_INFO = "personal_info";

    /**
     * The plain order_page value; ORDER_PAGE_BANNER further down extends it, so a prefix test on
     * order_page would match both.
     */
    public static final String ORDER_PAGE = "order_page";

    /**
     * 待支付点击
     */
    public static final String ORDER_PAYABLE = "order_payable";

    /**
     * VEHICLE_SELECTION and CHOICE_VEHICLE_SPECS_PAGE are unrelated strings despite the similar
     * subject.
     */
    public static final String VEHICLE_SELECTION = "vehicle_selection";

    public static final String CHOICE_VEHICLE_SPECS_PAGE = "choice_vehicle_specs_page";

    public static final String MODIFY_INFO = "modify_info";

    public static final String DRIVER_EVA_CLICK = "driver_eva_click";

    public static final String MAKE_APPOINTMENT = "make_appointment";

    /**
     * 订单详情页启动
     */
    public static final String ORDER_DETAIL_PAGE = "order_detail_page";

    /**
     * Three keys with one long shared prefix that differ only in the trailing 01, 02 and 03.
     */
    public static final String DRAPP_CONFIRM_ORDER_NODRIVERPOPUP_CLICK01 = "drapp_confirm_order_nodriverpopup_click01";
    public static final String DRAPP_CONFIRM_ORDER_NODRIVERPOPUP_CLICK02 = "drapp_confirm_order_nodriverpopup_click02";
    public static final String DRAPP_CONFIRM_ORDER_NODRIVERPOPUP_CLICK03 = "drapp_confirm_order_nodriverpopup_click03";

    public static final String DRAPP_CONFIRM_ORDER_SELECT_DRIVER_CLICK = "drapp_confirm_order_select_driver_click";

    /**
     * 聊天
     */
    public static final String DRAPP_DRIVER_IM_CLICK = "drapp_driver_im_click";
    /**
     * Shares no text with DRAPP_DRIVER_IM_CLICK just above, so the two are matched independently.
     */
    public static final String IM_CHAT = "im_chat";

    /**
     * CONFIRM_ORDER, with CONFIRM_ORDER_03 here and _01 and _02 further down, makes four distinct
     * keys; the bare form is a prefix of the other three.
     */
    public static final String CONFIRM_ORDER = "confirm_order";

    public static final String CONFIRM_ORDER_03 = "confirm_order_03";

    /**
     * EDITADDRESS_PAGE_VIEW and IMPORTADDRESS_PAGE_VIEW follow one pattern, while
     * EDITADDRESS_CONFIRM_CLICK is declared much further down.
     */
    public static final String EDITADDRESS_PAGE_VIEW = "editaddress_page_view";

    public static final String IMPORTADDRESS_PAGE_VIEW = "importaddress_page_view";
    public static final String IMPORTADDRESS_PAGE_COMFIRM_CLICK = "importaddress_page_comfirm_click";

    public static final String INVOICE = "invoice";

    /**
     * The address-list key contains the full order_driver_add value of the next line, so a
     * contains test on the shorter one would match both.
     */
    public static final String ADDR_LIST_ORDER_DRIVER_ADD = "addr_list_order_driver_add";
    public static final String ORDER_DRIVER_ADD = "order_driver_add";

    public static final String CONFIRM_ORDER_01 = "confirm_order_01";

    public static final String CONFIRM_ORDER_02 = "confirm_order_02";

    /**
     * EVALUATE and EVALUATE_WY differ only by the _wy suffix, which also ends INDEX_WY and appears
     * in BJ_WY_PRICE and the WY_FOLLOW keys.
     */
    public static final String EVALUATE = "evaluate";
    public static final String EVALUATE_WY = "evaluate_wy";
    public static final String INDEX_WY = "index_wy";

    /**
     * 添加联系人
     */
    public static final String MAINPAGE_ADD_CONTACT_SHOW = "mainpage_add_contact_show";

    /**
     * 切换联系人
     */
    public static final String MAINPAGE_EDIT_CONTACT_SHOW = "mainpage_edit_contact_show";

    public static final String DIY_TO_SET = "diy_to_set";

    /**
     * The numbered home page keys run 01 to 08 and then 10; this class declares no
     * ORDER_HOMEPAGE_09 constant.
     */
    public static final String ORDER_HOMEPAGE_SCREEN="order_homepage_screen";
    public static final String ORDER_HOMEPAGE_01="order_homepage_01";
    public static final String ORDER_HOMEPAGE_02="order_homepage_02";
    public static final String ORDER_HOMEPAGE_03="order_homepage_03";
    public static final String ORDER_HOMEPAGE_04="order_homepage_04";
    public static final String ORDER_HOMEPAGE_05="order_homepage_05";
    public static final String ORDER_HOMEPAGE_06="order_homepage_06";
    public static final String ORDER_HOMEPAGE_07="order_homepage_07";
    public static final String ORDER_HOMEPAGE_08="order_homepage_08";
    /**
     * Follows _08 directly; the suffix is the two-digit text 10, so it sorts before 02 as a
     * string.
     */
    public static final String ORDER_HOMEPAGE_10="order_homepage_10";
    public static final String ORDER_HOMEPAGE_CITY_LIST="order_homepage_city_list";
    public static final String ORDER_SUBMIT="order_submit";
    public static final String MENU_BAR="menu_bar";
    public static final String ORDER_LIST_TIME_CLICK="order_list_time_click";
    public static final String ORDER_LIST_TIME_SELECT="order_list_time_select";
    public static final String ORDER_DETAIL="order_detail";
    public static final String OVERTIME_WELFARE="overtime_welfare";
    public static final String BANJIA_APP_ORDER_CONFIRM="banjia_app_order_confirm";
    public static final String MAP_ORDERDETAIL_IN="map_orderdetail_in";
    public static final String MAP_ORDERDETAIL_OUT="map_orderdetail_out";
    public static final String ORDER_PAY="order_pay";
    public static final String USER_PRIVATE_LETTER="user_private_letter";
    public static final String INPUT_REMARKS="input_remarks";
    public static final String ORDER_MODIFICATION="order_modification";
    /**
     * NEW_RECHARGE_PAYMENT, RECHARGE_PAYMENT and HOMEPAGE_RECHARGE are three separate keys;
     * recharge_payment is a suffix of the first, so a suffix test would match both.
     */
    public static final String NEW_RECHARGE_PAYMENT="new_recharge_payment";
    public static final String WAITING_FEE_DETAIL="waiting_fee_detail";
    /**
     * IS_ONE_PRICE and SELECT_ONE_PRICE share the one_price ending but are otherwise different
     * strings.
     */
    public static final String IS_ONE_PRICE="is_one_price";
    public static final String SELECT_ONE_PRICE="select_one_price";
    public static final String HOMEPAGE_RECHARGE = "homepage_recharge";
    public static final String RECHARGE_PAYMENT = "recharge_payment";
    public static final String EXTRA_REQUIREMENT="extra_requirement";
    public static final String CHOOSE_CATEGORY="choose_category";
    public static final String CHOOSE_SET="choose_set";
    public static final String CHANGE_DR_REASON_D="change_dr_reason_d";
    /**
     * ORDER_CANCEL_PAGE_1 uses a single-digit suffix, as does ORDER_CANCEL_PAGE_2 further down,
     * unlike the two-digit 01 style used elsewhere.
     */
    public static final String ORDER_CANCEL_PAGE_1="order_cancel_page_1";
    public static final String ORDER_DETAIL_COPY="order_detail_copy";
    public static final String ORDERDETAIL_SHARE_CLICK="orderdetail_share_click";
    public static final String CONTACT_CLICK="contact_click";
    public static final String ORDER_SET_CHANGE_CLICK="order_set_change_click";
    public static final String ORDERDETAIL_OTHER_CLICK="orderdetail_other_click";
    public static final String RECEIPT_CLICK="receipt_click";
    public static final String FEE_PUSH_CLICK="fee_push_click";
    public static final String POPUP_WARN="popup_warn";
    public static final String REMARKS="remarks";
    public static final String ORDER_INTERCEPT="order_intercept";
    public static final String CANCEL_DRIVER_EVA_EXPO="cancel_driver_eva_expo";
    public static final String ORDER_EVL_EXPO="order_evl_expo";
    public static final String ORDER_EVL_CLICK="order_evl_click";
    public static final String ORDER_STATUS="order_status";
    public static final String ORDER_ADD_FEE_CLICK="order_add_fee_click";
    public static final String MAP_RECOMMENDED_POINT="map_recommended_point";
    public static final String DRAPP_ORDER_DRIVER_EVL_CLICK="drapp_order_driver_evl_click";
    public static final String FEE_QUESTIONS="fee_questions";
    public static final String CANCEL_EVA_POP_CLICK = "cancel_eva_pop_click";
    public static final String ASK_MORE_VEHICLE_PAGE = "ask_more_vehicle_page";
    //Push
    public static final String PUSH_PERMISSION = "push_permission";
    /**
     * Sits under the Push comment but its value contains no push text; only the fields whose
     * values start with push_ share that prefix.
     */
    public static final String ADVERTISE_RESOURCE_POSITION = "advertise_resource_position";
    public static final String PUSH_MSG = "push_msg";
    public static final String BUTTON_CLICK_EVENT = "button_click_event";
    public static final String UPDATE_POPUP = "update_popup";

    /**
     * The message_ keys differ only in their last word or two; the comment on MESSAGE_EXPO applies
     * to that field alone.
     */
    public static final String MESSAGE_CLICK = "message_click";
    public static final String MESSAGE_DETAIL_CLICK = "message_detail_click";
    public static final String MESSAGE_EXPO = "message_expo"; //消息列表页PV
    public static final String MESSAGE_READ = "message_read";

    /**
     * activity_share  活动分享
     */
    public static final String ACTIVITY_SHARE = "activity_share";

    /**
     * CONFIRM_ORDER_STATUS begins with the same confirm_order text as CONFIRM_ORDER, so it too
     * would pass a prefix test on the bare key.
     */
    public static final String CONFIRM_ORDER_STATUS="confirm_order_status";
    public static final String DEPOSIT_CANCEL="deposit_cancel";
    public static final String CONTACT_EXPO="contact_expo";

    public static final String MULTIPLE_MODELS_SELECT="multiple_models_select";
    public static final String CONFIRM_FLOOR="confirm_floor";

    public static final String VIDEO_PLAY="video_play";

    /**
     * The citypage_ and searchpage_ keys follow a page_target_action pattern, ending in show,
     * click, expo or quit.
     */
    public static final String CITYPAGE_QUIT_CLICK="citypage_quit_click";
    public static final String CITYPAGE_RESULT_CLICK="citypage_result_click";
    public static final String SEARCHPAGE_SHOW="searchpage_show";
    public static final String SEARCHPAGE_HIS_SHOW="searchpage_his_show";
    public static final String SEARCHPAGE_CONSTRUCT_ADDRESS_SHOW="searchpage_construct_address_show";
    /**
     * The usexxx segment is literal text in both the show and click values and must be matched as
     * written.
     */
    public static final String SEARCHPAGE_USEXXX_SHOW="searchpage_usexxx_show";
    public static final String SEARCHPAGE_DETAILED_ADDRESS_BUTTON_SHOW="searchpage_detailed_address_button_show";
    public static final String SEARCHPAGE_GOTO_INFOPAGE_SHOW="searchpage_goto_infopage_show";
    public static final String SEARCHPAGE_SAVEREMOVE_ADDRESS_SHOW="searchpage_saveremove_address_show";
    public static final String SEARCHPAGE_ADDPOI_EXPO="searchpage_addpoi_expo";
    public static final String SEARCHPAGE_SAVEREMOVE_ADDRESS_CLICK="searchpage_saveremove_address_click";
    public static final String SEARCHPAGE_USEXXX_CLICK="searchpage_usexxx_click";
    public static final String SEARCHPAGE_DETAILED_ADDRESS_BUTTON_CLICK="searchpage_detailed_address_button_click";
    public static final String SEARCHPAGE_GOTO_INFOPAGE_CLICK="searchpage_goto_infopage_click";
    public static final String SEARCHPAGE_HIS_CLICK="searchpage_his_click";
    public static final String SEARCHPAGE_ADDPOI_CLICK="searchpage_addpoi_click";
    public static final String SEARCHPAGE_ADDRESSBOOK_CLICK="searchpage_addressbook_click";
    public static final String SEARCHPAGE_RESULT_CLICK="searchpage_result_click";
    public static final String SEARCHPAGE_CITY_CLICK="searchpage_city_click";
    public static final String SEARCHPAGE_QUIT="searchpage_quit";
    // 来源取值
    public static final String SOURCE_DRAG = "drag";
    /**
     * The SOURCE_ constants hold short single-word values rather than the multi-word keys around
     * them, so they are not interchangeable with those keys.
     */
    public static final String SOURCE_FREQUENTE = "frequente";
    public static final String SOURCE_HOME = "home";
    public static final String SOURCE_REC = "rec";
    public static final String SOURCE_SUG = "sug";
    public static final String INFOPAGE_SHOW="infopage_show";
    public static final String INFOPAGE_DRAGMAP_CLICK="infopage_dragmap_click";
    public static final String INFOPAGE_CHANGE_CLICK="infopage_change_click";
    public static final String INFOPAGE_CLOSE_CLICK="infopage_close_click";
    public static final String INFOPAGE_ADDITIONAL_ADDRESS_CLICK="infopage_additional_address_click";
    public static final String INFOPAGE_SEARCH_ADDRESS_CLICK="infopage_search_address_click";
    public static final String INFOPAGE_CITY_CLICK="infopage_city_click";
    public static final String INFOPAGE_CONFIRM_CLICK="infopage_confirm_click";
    public static final String INFOPAGE_ADDRESS_CLICK="infopage_address_click";
    public static final String INFOPAGE_PHONE_CLICK="infopage_phone_click";
    public static final String INFOPAGE_CONTACT_CLICK="infopage_contact_click";
    public static final String INFOPAGE_ADDRESS_BOOK_CLICK="infopage_address_book_click";
    public static final String INFOPAGE_ADDITIONAL_ADDRESS_QUIT="infopage_additional_address_quit";
    /**
     * The value is infopage_quit_click, without the address word in the field name; it is distinct
     * from INFOPAGE_CLOSE_CLICK and INFOPAGE_ADDITIONAL_ADDRESS_QUIT.
     */
    public static final String INFOPAGE_ADDRESS_QUIT_CLICK="infopage_quit_click";
    public static final String INFOPAGE_MAP_RESET_CLICK="infopage_map_reset_click";
    /**
     * The contactpage_ keys mirror the infopage_ ones, with one show key followed by click keys.
     */
    public static final String CONTACTPAGE_SHOW="contactpage_show";
    public static final String CONTACTPAGE_ADDRESS_BOOK_CLICK="contactpage_address_book_click";
    public static final String CONTACTPAGE_TEL_CHANGE_CLICK="contactpage_tel_change_click";
    public static final String CONTACTPAGE_PHONE_CLICK="contactpage_phone_click";
    public static final String CONTACTPAGE_CONTACT_CLICK="contactpage_contact_click";
    public static final String CONTACTPAGE_QUIT_CLICK="contactpage_quit_click";
    public static final String CONTACTPAGE_CONFIRM_CLICK="contactpage_confirm_click";
    public static final String ADDADDRESS_PAGE_VIEW="addaddress_page_view";
    public static final String ADDADDRESS_CONFIRM_CLICK="addaddress_confirm_click";
    public static final String EDITADDRESS_CONFIRM_CLICK="editaddress_confirm_click";

    /**
     * These mainpage_ click keys pair with the _show keys declared near the top of the class; show
     * and click are distinct values.
     */
    public static final String MAINPAGE_ADD_CONTACT_CLICK="mainpage_add_contact_click";
    public static final String MAINPAGE_EDIT_CONTACT_CLICK="mainpage_edit_contact_click";
    public static final String MAINPAGE_ETP_SHOW="mainpage_etp_show";
    public static final String HOMEPAGE_BROADCAST="homepage_broadcast";
    public static final String MAINPAGE_INPUTBOX_CLICK="mainpage_inputbox_click";
    public static final String HOMEPAGE_ADVERTISE_WINDOW="homepage_advertise_window";
    public static final String HOMEPAGE_COUPON_WINDOW="homepage_coupon_window";
    public static final String HOMEPAGE_BOTTOM_TAB="homepage_bottom_tab";

    public static final String ADDRESSBOOK_SAVE_CLICK="addressbook_save_click";
    public static final String ADDRESSBOOK_EDIT_CLICK="addressbook_edit_click";
    public static final String ADDRESSBOOK_DELETE_CLICK="addressbook_delete_click";
    public static final String PERSONALCENTER_ADDRESS_BOOK_CLICK="personalcenter_address_book_click";
    public static final String REG_ADDRESS_ADD_CLICK="reg_address_add_click";
    public static final String REG_ADDRESS_CLICK="reg_address_click";
    public static final String REG_ADDRESS_LIST_SHOW="reg_address_list_show";

    public static final String WAIT_SHOW_CLICK = "wait_show_click";
    public static final String PAGE_WAIT = "page_wait";
    /**
     * Both values keep capitals in waitACK, so matching text must use that exact case; the second
     * is waitACK_show_expo, with no big car segment although its field name has one.
     */
    public static final String WAITACK_SHOW="waitACK_show";
    public static final String WAITACK_SHOW_BIG_CAR_EXPO="waitACK_show_expo";

    public static final String ADDRESSBOOK_SAVE_SHOW="addressbook_save_show";
    public static final String ADDRESSBOOK_DELETEEDIT_SHOW="addressbook_deleteedit_show";
    public static final String ADDRESSBOOK_POPUP_SHOW="addressbook_popup_show";
    public static final String ADDRESSBOOK_POPUP_ADD_CLICK="addressbook_popup_add_click";
    /**
     * The infopage_district_ keys extend the infopage_ prefix, so a prefix test on infopage_ alone
     * also matches all six.
     */
    public static final String INFOPAGE_DISTRICT_SELECT_SHOW="infopage_district_select_show";
    public static final String INFOPAGE_DISTRICT_ADDITIONAL_ADDRESS_CLICK="infopage_district_additional_address_click";
    public static final String INFOPAGE_DISTRICT_SELECT_CITY_CLICK="infopage_district_select_city_click";
    public static final String INFOPAGE_DISTRICT_CONFIRM_CLICK="infopage_district_confirm_click";
    public static final String INFOPAGE_DISTRICT_SELECT_CLOSE_CLICK="infopage_district_select_close_click";
    public static final String INFOPAGE_DISTRICT_SELECT_SKIP_CLICK="infopage_district_select_skip_click";

    /**
     * The drapp_ keys share one prefix; DRAPP_OREDER_DRIVER_COLLECT_CLICK holds the value exactly
     * as its field spells it.
     */
    public static final String DRAPP_ORDER_DRIVER_ADD_POPUP="drapp_order_driver_add_popup";
    public static final String DRAPP_DRIVER_IM_LIST_CLICK="drapp_driver_im_list_click";
    public static final String DRAPP_DRIVER_COMMUNICATE_LIST_CLICK="drapp_driver_communicate_list_click";
    public static final String DRAPP_OREDER_DRIVER_COLLECT_CLICK="drapp_oreder_driver_collect_click";
    public static final String DRAPP_SEND_ASSIGN_DRIVER_LIST_CLICK="drapp_send_assign_driver_list_click";

    /**
     * ORDER_DETAIL_EXPO, ORDERDETAIL_SCREEN and ORDERLIST_SCREEN mix underscored and joined forms
     * of order detail, so both spellings occur as separate keys.
     */
    public static final String ORDER_DETAIL_EXPO="order_detail_expo";
    public static final String ORDERDETAIL_SCREEN="orderdetail_screen";
    public static final String ORDERLIST_SCREEN="orderlist_screen";

    public static final String ORDERDETAIL_SECURITY_EXPO = "orderdetail_security_expo";
    public static final String ORDERDETAIL_SECURITY_CLICK = "orderdetail_security_click";
    public static final String DRAPP_ASSIGN_DRIVER_SEARCH_ADDR="drapp_assign_driver_search_addr";
    public static final String DRAPP_ASSIGN_DRIVER_ADDR_CLICK= "drapp_assign_driver_addr_click";
    public static final String DRAPP_ASSIGN_DRIVER_REPLY_CLICK= "drapp_assign_driver_reply_click";

    /**
     * DIY_TO_SET, declared earlier, is a prefix of the three diy_to_set_ values below.
     */
    public static final String RE_SCHEDULE = "re_schedule";
    public static final String DIY_ORDER_SUCCESS = "diy_order_success";
    public static final String ORDER_CANCEL_REASON_D = "order_cancel_reason_d";
    public static final String DIY_TO_SET_EXPO = "diy_to_set_expo";
    public static final String DIY_TO_SET_CLICK = "diy_to_set_click";
    public static final String DIY_TO_SET_STAY = "diy_to_set_stay";
    public static final String RAISE_FEE_POPUP_EXPO = "raise_fee_popup_expo";
    //取消订单弹框控件
    public static final String ORDER_CANCEL_PAGE_2 = "order_cancel_page_2";
    /**
     * The value is order_cancel_result_out3mins, longer than the field name; comparisons see only
     * this value.
     */
    public static final String ORDER_CANCEL_RESULT = "order_cancel_result_out3mins";
    public static final String RAISE_FEE_POPUP_CLICK = "raise_fee_popup_click";
    public static final String CONFIRM_COUPON = "confirm_coupon";
    public static final String SHARE_COUPON = "share_coupon";
    public static final String ORDER_CREATE = "order_create";
    public static final String ORDER_SUCCESS = "order_success";
    public static final String SELECT_ORDER_TIME = "select_order_time";
    public static final String NPS_QUESTION = "nps_question";
    public static final String ORDER_PAGE_BANNER = "order_page_banner";

    // 【主界面：实时订单状态】
    public static final String ONGOING_ORDERS = "ongoing_orders";
    // 【首页：首页动态位】点击计数
    public static final String ORDER_DETAILS_HOMEPAGE = "order_details_homepage";

    /**
     * FEE_POPUP_CLICK is distinct from RAISE_FEE_POPUP_CLICK above, though it is a suffix of it.
     */
    public static final String FEE_POPUP_CLICK = "fee_popup_click";

    public static final String ONE_MORE_ORDER = "one_more_order";
    public static final String ORDER_PAY_SUCCESS = "order_pay_success";
    /**
     * The new02 suffix is literal text, separate from ORDER_PAY and ORDER_PAY_SUCCESS.
     */
    public static final String ORDER_PAY_NEW02 = "order_pay_new02";

    public static final String ORDER_DETAIL_PHOTO = "order_detail_photo";

    public static final String ORDER_DETAILS_POPUP_EXPO = "order_details_popup_expo";
    public static final String ORDER_DETAILS_POPUP_CLICK = "order_details_popup_click";

    /**
     * Each popup below comes as an _expo and _click pair sharing one prefix.
     */
    public static final String PAY_TO_DRIVER_POPUP_EXPO = "pay_to_driver_popup_expo";
    public static final String PAY_TO_DRIVER_POPUP_CLICK = "pay_to_driver_popup_click";

    public static final String RECEIVE_POPUP_EXPO = "receive_popup_expo";
    public static final String RECEIVE_POPUP_CLICK = "receive_popup_click";

    /**
     * The values write ongoing as one word while the field names split it into ON_GOING.
     */
    public static final String RECEIVE_ON_GOING_EXPO = "receive_ongoing_expo";
    public static final String RECEIVE_ON_GOING_CLICK = "receive_ongoing_click";

    //无其他费用弹框
    public static final String NO_OTHER_CHARGES_POPUP_EXPO = "no_other_charges_popup_expo";
    public static final String NO_OTHER_CHARGES_POPUP_CLICK = "no_other_charges_popup_click";

    /**
     * NEW_USER_COUPONS writes new_user with an underscore, unlike the newuser form in the popup
     * keys above it.
     */
    public static final String NEWUSER_PACKAGE_POPUP_EXPO = "newuser_package_popup_expo";
    public static final String NEWUSER_PACKAGE_POPUP_CLICK = "newuser_package_popup_click";
    public static final String NEW_USER_COUPONS = "new_user_coupons";

    public static final String WY_FOLLOW_EXPO = "wy_follow_expo";
    public static final String WY_FOLLOW_CLICK = "wy_follow_click";
    /**
     * WY_FOLLOW_CLICK1 holds wy_follow_click01 with a two-digit suffix, so it is distinct from
     * WY_FOLLOW_CLICK.
     */
    public static final String WY_FOLLOW_CLICK1 = "wy_follow_click01";

    /**
     * The value ABTest_homepage shares no text with the field name TEST_GROUP, and its mixed case
     * is part of the value.
     */
    public static final String TEST_GROUP = "ABTest_homepage";
    /**
     * Three login page keys with the same _01 suffix, differing only in the middle word.
     */
    public static final String LOGINPAGE_SMS_01="loginpage_sms_01";
    public static final String LOGINPAGE_PASSWORD_01="loginpage_password_01";
    public static final String LOGINPAGE_KEY_01="loginpage_key_01";

    /**
     * The last key in the class; it shares no prefix with the keys before it.
     */
    public static final String MODEL_FLOATING_WINDOW = "model_floating_window";

}
