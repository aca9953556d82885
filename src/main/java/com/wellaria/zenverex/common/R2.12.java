package com.wellaria.zenverex.common;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Holder for resource ids kept as compile-time constants. Each field is static final with a
 * literal initializer, so it is a constant expression. That lets it appear in annotation arguments
 * and in switch case labels, and javac copies the number into every class that reads it. A changed
 * value therefore reaches only readers compiled after the change; classes built against the old
 * number keep using that number.
 */
public final class R2 {
  /**
   * Layout ids. The 70 entries run from 9383 to 9452 with no gaps, rising by one in the listed
   * order (9452 - 9383 + 1 = 70). Inserting a name in the middle and shifting the later numbers
   * changes what every already compiled reader of those later fields points at, so all readers
   * have to be rebuilt together with this class.
   */
  public static final class layout {
    @LayoutRes
    public static final int abc_action_bar_title_item = 9383;

    @LayoutRes
    public static final int abc_action_bar_up_container = 9384;

    @LayoutRes
    public static final int abc_action_bar_view_list_nav_layout = 9385;

    @LayoutRes
    public static final int abc_action_menu_item_layout = 9386;

    @LayoutRes
    public static final int abc_action_menu_layout = 9387;

    @LayoutRes
    public static final int abc_action_mode_bar = 9388;

    @LayoutRes
    public static final int abc_action_mode_close_item_material = 9389;

    @LayoutRes
    public static final int abc_activity_chooser_view = 9390;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 9391;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 9392;

    @LayoutRes
    public static final int abc_alert_dialog_material = 9393;

    @LayoutRes
    public static final int abc_alert_dialog_title_material = 9394;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 9395;

    @LayoutRes
    public static final int abc_dialog_title_material = 9396;

    @LayoutRes
    public static final int abc_expanded_menu_layout = 9397;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 9398;

    @LayoutRes
    public static final int abc_list_menu_item_icon = 9399;

    @LayoutRes
    public static final int abc_list_menu_item_layout = 9400;

    @LayoutRes
    public static final int abc_list_menu_item_radio = 9401;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 9402;

    @LayoutRes
    public static final int abc_popup_menu_item_layout = 9403;

    @LayoutRes
    public static final int abc_screen_content_include = 9404;

    @LayoutRes
    public static final int abc_screen_simple = 9405;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 9406;

    @LayoutRes
    public static final int abc_screen_toolbar = 9407;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 9408;

    @LayoutRes
    public static final int abc_search_view = 9409;

    @LayoutRes
    public static final int abc_select_dialog_material = 9410;

    @LayoutRes
    public static final int abc_tooltip = 9411;

    @LayoutRes
    public static final int action_liveness_activity = 9412;

    @LayoutRes
    public static final int actionsheet = 9413;

    @LayoutRes
    public static final int actionsheet_item = 9414;

    @LayoutRes
    public static final int activity_captcha = 9415;

    @LayoutRes
    public static final int activity_contacts = 9416;

    @LayoutRes
    public static final int activity_contacts_flutter = 9417;

    @LayoutRes
    public static final int activity_dialog = 9418;

    @LayoutRes
    public static final int activity_endisable_service = 9419;

    @LayoutRes
    public static final int activity_face = 9420;

    @LayoutRes
    public static final int activity_half_pay = 9421;

    @LayoutRes
    public static final int activity_pdf = 9422;

    @LayoutRes
    public static final int activity_permission = 9423;

    @LayoutRes
    public static final int activity_react = 9424;

    @LayoutRes
    public static final int activity_root1 = 9425;

    @LayoutRes
    public static final int activity_simple_webview = 9426;

    @LayoutRes
    public static final int activity_sms = 9427;

    @LayoutRes
    public static final int activity_uniweb_view = 9428;

    @LayoutRes
    public static final int activity_web = 9429;

    @LayoutRes
    public static final int autofill_inline_suggestion = 9430;

    @LayoutRes
    public static final int base_popup_notifation = 9431;

    @LayoutRes
    public static final int brvah_quick_view_load_more = 9432;

    @LayoutRes
    public static final int bulletin_notice_item = 9433;

    @LayoutRes
    public static final int bulletin_simple_item = 9434;

    @LayoutRes
    public static final int choose_env = 9435;

    @LayoutRes
    public static final int cmbtitlebar = 9436;

    @LayoutRes
    public static final int cmbwebview = 9437;

    @LayoutRes
    public static final int common_drag_mapview_component_layout = 9438;

    @LayoutRes
    public static final int common_toolbar = 9439;

    @LayoutRes
    public static final int common_toolbar_leftbtn = 9440;

    @LayoutRes
    public static final int custom_dialog = 9441;

    @LayoutRes
    public static final int design_bottom_navigation_item = 9442;

    @LayoutRes
    public static final int design_bottom_sheet_dialog = 9443;

    @LayoutRes
    public static final int design_layout_snackbar = 9444;

    @LayoutRes
    public static final int design_layout_snackbar_include = 9445;

    @LayoutRes
    public static final int design_layout_tab_icon = 9446;

    @LayoutRes
    public static final int design_layout_tab_text = 9447;

    @LayoutRes
    public static final int design_menu_item_action_area = 9448;

    @LayoutRes
    public static final int design_navigation_item = 9449;

    @LayoutRes
    public static final int design_navigation_item_header = 9450;

    @LayoutRes
    public static final int design_navigation_item_separator = 9451;

    /**
     * Last layout id. None of the numbers from 9453 to 10061 is used anywhere in this class.
     */
    @LayoutRes
    public static final int design_navigation_item_subheader = 9452;
  }

  /**
   * Menu ids, 10062 to 10065, consecutive in listed order. The ranges of the different holders do
   * not overlap: layout 9383 to 9452, menu 10062 to 10065, plurals 10066, string 11523 to 11799.
   * So within this class one int never names two kinds of resource. A switch that mixes ids from
   * several holders keeps distinct case labels only while that stays true, since duplicate labels
   * do not compile.
   */
  public static final class menu {
    @MenuRes
    public static final int example_menu = 10062;

    @MenuRes
    public static final int example_menu2 = 10063;

    @MenuRes
    public static final int menu_scan = 10064;

    @MenuRes
    public static final int ucrop_menu_activity = 10065;
  }

  /**
   * Single plurals id, 10066, directly after the last menu id 10065. Adding a second plurals entry
   * at 10067 keeps the block contiguous. Numbers up to 11522 are unused here, so that value does
   * not collide with the string block.
   */
  public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description = 10066;
  }

  /**
   * String ids, 277 entries from 11523 to 11799 (11799 - 11523 + 1 = 277), rising by one in the
   * listed order like the layout block. Renaming a field breaks every source reference to it at
   * compile time. Changing its number breaks nothing at compile time, but previously compiled
   * readers stay on the old value. Field names are used exactly as written, and callers must spell
   * them the same way.
   */
  public static final class string {
    @StringRes
    public static final int state_collapsed_description = 11523;

    @StringRes
    public static final int state_expanded_description = 11524;

    @StringRes
    public static final int state_mixed_description = 11525;

    @StringRes
    public static final int state_off_description = 11526;

    @StringRes
    public static final int state_on_description = 11527;

    @StringRes
    public static final int state_unselected_description = 11528;

    @StringRes
    public static final int status_bar_notification_info_overflow = 11529;

    @StringRes
    public static final int storage_permission_msg = 11530;

    @StringRes
    public static final int storage_permission_title = 11531;

    @StringRes
    public static final int str_add_group_member = 11532;

    @StringRes
    public static final int str_agree = 11533;

    @StringRes
    public static final int str_detail_done = 11534;

    @StringRes
    public static final int str_detail_submit = 11535;

    @StringRes
    public static final int str_disagree = 11536;

    @StringRes
    public static final int str_electronic_receipt_tips = 11537;

    @StringRes
    public static final int str_order_add_waibill = 11538;

    @StringRes
    public static final int str_order_receipt_highlight_tips = 11539;

    @StringRes
    public static final int str_order_receipt_highlight_tips_for_elec = 11540;

    /**
     * Only the field name and its number are shown here. Whatever this id resolves to at runtime
     * is not tied to it by anything in this class, so the number alone must not be relied on to
     * mean a particular text.
     */
    @StringRes
    public static final int suan = 11541;

    @StringRes
    public static final int submit = 11542;

    @StringRes
    public static final int submit_customer_service = 11543;

    @StringRes
    public static final int submit_reason = 11544;

    @StringRes
    public static final int summary_description = 11545;

    @StringRes
    public static final int summary_image = 11546;

    @StringRes
    public static final int summary_voice = 11547;

    @StringRes
    public static final int sure = 11548;

    @StringRes
    public static final int sure_input = 11549;

    @StringRes
    public static final int sure_to_quit = 11550;

    @StringRes
    public static final int sure_to_send_all_driver = 11551;

    @StringRes
    public static final int system_default_channel = 11552;

    @StringRes
    public static final int system_version = 11553;

    @StringRes
    public static final int tab_cancelled = 11554;

    @StringRes
    public static final int tab_completed = 11555;

    @StringRes
    public static final int tab_in_progress = 11556;

    @StringRes
    public static final int tab_order_all = 11557;

    @StringRes
    public static final int tab_recharge = 11558;

    @StringRes
    public static final int tab_recharge_item_all = 11559;

    @StringRes
    public static final int tab_recharge_item_own = 11560;

    @StringRes
    public static final int tab_recharge_item_own_new = 11561;

    @StringRes
    public static final int tab_recharge_item_share = 11562;

    @StringRes
    public static final int tab_use = 11563;

    @StringRes
    public static final int tablist_description = 11564;

    @StringRes
    public static final int taiyang = 11565;

    @StringRes
    public static final int tap_capture = 11566;

    @StringRes
    public static final int tap_tips = 11567;

    @StringRes
    public static final int tap_video = 11568;

    @StringRes
    public static final int text_add_new_address = 11569;

    @StringRes
    public static final int text_canecl = 11570;

    @StringRes
    public static final int text_common_addresss_max = 11571;

    @StringRes
    public static final int text_confirm_preferred_drivers = 11572;

    @StringRes
    public static final int text_consign_receive = 11573;

    @StringRes
    public static final int text_consign_receive_list = 11574;

    @StringRes
    public static final int text_consign_send = 11575;

    @StringRes
    public static final int text_consign_send_list = 11576;

    @StringRes
    public static final int text_empty_location = 11577;

    @StringRes
    public static final int text_empty_searchpoi = 11578;

    @StringRes
    public static final int text_hll_redpkt = 11579;

    @StringRes
    public static final int text_map_pick_address = 11580;

    @StringRes
    public static final int text_new_empty_searchpoi = 11581;

    @StringRes
    public static final int text_service_centre = 11582;

    @StringRes
    public static final int text_share_redpkt = 11583;

    @StringRes
    public static final int tiaopi = 11584;

    @StringRes
    public static final int tiaosheng = 11585;

    @StringRes
    public static final int tiaotiao = 11586;

    @StringRes
    public static final int time_day = 11587;

    @StringRes
    public static final int time_month = 11588;

    @StringRes
    public static final int time_more = 11589;

    @StringRes
    public static final int time_today = 11590;

    @StringRes
    public static final int time_year = 11591;

    @StringRes
    public static final int time_yesterday = 11592;

    @StringRes
    public static final int timer_description = 11593;

    @StringRes
    public static final int tips_A2B = 11594;

    @StringRes
    public static final int title_add_address = 11595;

    @StringRes
    public static final int title_add_compile_division_info = 11596;

    @StringRes
    public static final int title_address = 11597;

    @StringRes
    public static final int title_address_share_scope = 11598;

    @StringRes
    public static final int title_balance_statement = 11599;

    @StringRes
    public static final int title_batch_set = 11600;

    @StringRes
    public static final int title_cancel_order = 11601;

    @StringRes
    public static final int title_cause = 11602;

    @StringRes
    public static final int title_change_driver = 11603;

    @StringRes
    public static final int title_charge_money = 11604;

    @StringRes
    public static final int title_choose_department = 11605;

    @StringRes
    public static final int title_compile_division_info = 11606;

    @StringRes
    public static final int title_compile_staff_info = 11607;

    @StringRes
    public static final int title_complain = 11608;

    @StringRes
    public static final int title_complain_order = 11609;

    @StringRes
    public static final int title_contact = 11610;

    @StringRes
    public static final int title_corporate_management = 11611;

    @StringRes
    public static final int title_corporate_wallet = 11612;

    @StringRes
    public static final int title_cost_detail = 11613;

    @StringRes
    public static final int title_coupons = 11614;

    @StringRes
    public static final int title_credit_annual = 11615;

    @StringRes
    public static final int title_credit_detail = 11616;

    @StringRes
    public static final int title_credit_details = 11617;

    @StringRes
    public static final int title_division_management = 11618;

    @StringRes
    public static final int title_driver_detail = 11619;

    @StringRes
    public static final int title_extrapay = 11620;

    @StringRes
    public static final int title_history_list = 11621;

    @StringRes
    public static final int title_insurance = 11622;

    @StringRes
    public static final int title_intent_add_driver = 11623;

    @StringRes
    public static final int title_message = 11624;

    @StringRes
    public static final int title_my_drivers = 11625;

    @StringRes
    public static final int title_order_detail = 11626;

    @StringRes
    public static final int title_password = 11627;

    @StringRes
    public static final int title_personal = 11628;

    @StringRes
    public static final int title_porterage = 11629;

    @StringRes
    public static final int title_preferred_driver = 11630;

    @StringRes
    public static final int title_preferred_driver_designated = 11631;

    @StringRes
    public static final int title_pricedetail = 11632;

    @StringRes
    public static final int title_privacy_phone = 11633;

    @StringRes
    public static final int title_progress = 11634;

    @StringRes
    public static final int title_record_money_offline = 11635;

    @StringRes
    public static final int title_remark = 11636;

    @StringRes
    public static final int title_runner_detail = 11637;

    @StringRes
    public static final int title_select_city = 11638;

    @StringRes
    public static final int title_select_manager = 11639;

    @StringRes
    public static final int title_select_number = 11640;

    @StringRes
    public static final int title_select_spreqitem = 11641;

    @StringRes
    public static final int title_setting = 11642;

    @StringRes
    public static final int title_setting_deduction_sort = 11643;

    @StringRes
    public static final int title_setting_warn = 11644;

    @StringRes
    public static final int title_source = 11645;

    @StringRes
    public static final int title_staff_management = 11646;

    @StringRes
    public static final int title_submitorder = 11647;

    @StringRes
    public static final int title_total_one_price_reminder_below = 11648;

    @StringRes
    public static final int title_total_price_reminder_below = 11649;

    @StringRes
    public static final int toast_balance_insufficient = 11650;

    @StringRes
    public static final int toast_balance_insufficient2 = 11651;

    @StringRes
    public static final int toast_balance_insufficient3 = 11652;

    @StringRes
    public static final int toast_html = 11653;

    @StringRes
    public static final int toast_login = 11654;

    @StringRes
    public static final int toast_reminder = 11655;

    /**
     * Referenced by this exact name. A caller that uses a differently spelled name does not
     * compile, rather than falling back to some other id.
     */
    @StringRes
    public static final int toober_right_addDriver = 11656;

    @StringRes
    public static final int toolbar_description = 11657;

    @StringRes
    public static final int touxiao = 11658;

    /**
     * Like every field here, this holds only an int id. The text it refers to is looked up
     * elsewhere through the resource APIs, and nothing about that text is stored in this class.
     */
    @StringRes
    public static final int tray__authority = 11659;

    @StringRes
    public static final int tu = 11660;

    @StringRes
    public static final int tv_coupon = 11661;

    @StringRes
    public static final int tv_coupon_company_price = 11662;

    @StringRes
    public static final int tv_coupon_price = 11663;

    @StringRes
    public static final int tv_coupon_price_for_hy = 11664;

    @StringRes
    public static final int tv_fee = 11665;

    @StringRes
    public static final int tv_seconds = 11666;

    @StringRes
    public static final int tv_send_to_nearby_driver_hint = 11667;

    @StringRes
    public static final int tv_send_to_nearby_driver_title = 11668;

    @StringRes
    public static final int tv_standard = 11669;

    @StringRes
    public static final int tv_waited = 11670;

    @StringRes
    public static final int tx_map = 11671;

    @StringRes
    public static final int txmap_tips = 11672;

    @StringRes
    public static final int typing = 11673;

    @StringRes
    public static final int ucrop_crop = 11674;

    @StringRes
    public static final int ucrop_error_input_data_is_absent = 11675;

    @StringRes
    public static final int ucrop_gif_tag = 11676;

    @StringRes
    public static final int ucrop_label_edit_photo = 11677;

    @StringRes
    public static final int ucrop_label_original = 11678;

    @StringRes
    public static final int ucrop_menu_crop = 11679;

    @StringRes
    public static final int ucrop_mutate_exception_hint = 11680;

    @StringRes
    public static final int ucrop_rotate = 11681;

    @StringRes
    public static final int ucrop_scale = 11682;

    @StringRes
    public static final int ui_at_all = 11683;

    @StringRes
    public static final int ui_at_all_me = 11684;

    @StringRes
    public static final int ui_at_me = 11685;

    @StringRes
    public static final int ui_unread_count = 11686;

    @StringRes
    public static final int un_download = 11687;

    @StringRes
    public static final int undo_modification = 11688;

    @StringRes
    public static final int undo_modification_again = 11689;

    @StringRes
    public static final int uni_action_setup = 11690;

    @StringRes
    public static final int uni_hllwebkit_phone_call_fail = 11691;

    @StringRes
    public static final int uni_message_copied = 11692;

    @StringRes
    public static final int uni_message_error_image_save_failed = 11693;

    @StringRes
    public static final int uni_message_format_image_save_to = 11694;

    @StringRes
    public static final int uni_message_get_selected_album_picture_failed = 11695;

    @StringRes
    public static final int uni_message_get_selected_album_video_failed = 11696;

    @StringRes
    public static final int uni_permission_denied_choose_photo_from_gallery = 11697;

    @StringRes
    public static final int uni_permission_denied_choose_video_from_gallery = 11698;

    @StringRes
    public static final int uni_permission_denied_take_photo_with_camera = 11699;

    @StringRes
    public static final int uni_phone_call_fail = 11700;

    @StringRes
    public static final int unload_address_contact = 11701;

    @StringRes
    public static final int unread = 11702;

    @StringRes
    public static final int update_content = 11703;

    @StringRes
    public static final int update_content_title = 11704;

    @StringRes
    public static final int update_in_back = 11705;

    @StringRes
    public static final int update_install_now = 11706;

    @StringRes
    public static final int update_now = 11707;

    @StringRes
    public static final int upsdk_app_dl_installing = 11708;

    @StringRes
    public static final int upsdk_app_download_info_new = 11709;

    @StringRes
    public static final int upsdk_app_download_installing = 11710;

    @StringRes
    public static final int upsdk_app_size = 11711;

    @StringRes
    public static final int upsdk_app_version = 11712;

    @StringRes
    public static final int upsdk_appstore_install = 11713;

    @StringRes
    public static final int upsdk_cancel = 11714;

    @StringRes
    public static final int upsdk_checking_update_prompt = 11715;

    @StringRes
    public static final int upsdk_choice_update = 11716;

    @StringRes
    public static final int upsdk_connect_server_fail_prompt_toast = 11717;

    @StringRes
    public static final int upsdk_detail = 11718;

    @StringRes
    public static final int upsdk_getting_message_fail_prompt_toast = 11719;

    @StringRes
    public static final int upsdk_install = 11720;

    @StringRes
    public static final int upsdk_mobile_dld_warn = 11721;

    @StringRes
    public static final int upsdk_no_available_network_prompt_toast = 11722;

    @StringRes
    public static final int upsdk_ota_app_name = 11723;

    @StringRes
    public static final int upsdk_ota_cancel = 11724;

    @StringRes
    public static final int upsdk_ota_force_cancel_new = 11725;

    @StringRes
    public static final int upsdk_ota_notify_updatebtn = 11726;

    @StringRes
    public static final int upsdk_ota_title = 11727;

    @StringRes
    public static final int upsdk_storage_utils = 11728;

    @StringRes
    public static final int upsdk_store_url = 11729;

    @StringRes
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 11730;

    @StringRes
    public static final int upsdk_third_app_dl_install_failed = 11731;

    @StringRes
    public static final int upsdk_third_app_dl_sure_cancel_download = 11732;

    @StringRes
    public static final int upsdk_update_check_no_new_version = 11733;

    @StringRes
    public static final int upsdk_updating = 11734;

    @StringRes
    public static final int used_route_delprompts = 11735;

    @StringRes
    public static final int vehicle_standard = 11736;

    @StringRes
    public static final int verification_failed = 11737;

    @StringRes
    public static final int verification_timeout = 11738;

    @StringRes
    public static final int video = 11739;

    @StringRes
    public static final int video_call = 11740;

    @StringRes
    public static final int video_extra = 11741;

    @StringRes
    public static final int view_original_image = 11742;

    @StringRes
    public static final int voice_play_tip = 11743;

    @StringRes
    public static final int volume = 11744;

    @StringRes
    public static final int wait_sometime = 11745;

    @StringRes
    public static final int wechat = 11746;

    /**
     * Holds an id, not the value it refers to. Code that needs the value has to resolve it through
     * a resource lookup at runtime, and changes to that value never require touching this number.
     */
    @StringRes
    public static final int wechat_appid = 11747;

    @StringRes
    public static final int wechat_mchid = 11748;

    @StringRes
    public static final int wechat_not_install = 11749;

    @StringRes
    public static final int weiqu = 11750;

    @StringRes
    public static final int weixiao = 11751;

    @StringRes
    public static final int welcome_tologin_agreement_phone = 11752;

    @StringRes
    public static final int welcome_tologin_app_name = 11753;

    @StringRes
    public static final int welcome_tologin_once = 11754;

    @StringRes
    public static final int width = 11755;

    @StringRes
    public static final int window_text = 11756;

    @StringRes
    public static final int woshou = 11757;

    @StringRes
    public static final int x_recycler_click_load_more = 11758;

    @StringRes
    public static final int x_recycler_data_empty = 11759;

    @StringRes
    public static final int x_recycler_load_error = 11760;

    @StringRes
    public static final int x_recycler_load_more_message = 11761;

    @StringRes
    public static final int x_recycler_more_not = 11762;

    @StringRes
    public static final int xia = 11763;

    @StringRes
    public static final int xiangjiao = 11764;

    @StringRes
    public static final int xiangqi = 11765;

    @StringRes
    public static final int xianwen = 11766;

    @StringRes
    public static final int xiayu = 11767;

    @StringRes
    public static final int xigua = 11768;

    @StringRes
    public static final int xinfeng = 11769;

    @StringRes
    public static final int xinsuile = 11770;

    @StringRes
    public static final int xiongmao = 11771;

    @StringRes
    public static final int xlistview_footer_hint_loading = 11772;

    @StringRes
    public static final int xlistview_footer_hint_normal = 11773;

    @StringRes
    public static final int xlistview_footer_hint_ready = 11774;

    @StringRes
    public static final int xlistview_header_hint_loading = 11775;

    @StringRes
    public static final int xlistview_header_hint_normal = 11776;

    @StringRes
    public static final int xlistview_header_hint_ready = 11777;

    @StringRes
    public static final int xlistview_header_last_time = 11778;

    @StringRes
    public static final int xu = 11779;

    @StringRes
    public static final int yinxian = 11780;

    @StringRes
    public static final int yiwen = 11781;

    @StringRes
    public static final int youchetou = 11782;

    @StringRes
    public static final int youhengheng = 11783;

    @StringRes
    public static final int youtaiji = 11784;

    @StringRes
    public static final int yueliang = 11785;

    @StringRes
    public static final int yun = 11786;

    @StringRes
    public static final int yusan = 11787;

    @StringRes
    public static final int zaijian = 11788;

    @StringRes
    public static final int zhadan = 11789;

    @StringRes
    public static final int zhemo = 11790;

    @StringRes
    public static final int zhijin = 11791;

    @StringRes
    public static final int zhouma = 11792;

    @StringRes
    public static final int zhukuang = 11793;

    @StringRes
    public static final int zhutou = 11794;

    @StringRes
    public static final int zuanjie = 11795;

    @StringRes
    public static final int zuanquan = 11796;

    @StringRes
    public static final int zuochetou = 11797;

    @StringRes
    public static final int zuohengheng = 11798;

    /**
     * Highest id in the class. A string appended after it takes 11800, which stays clear of every
     * other holder's range.
     */
    @StringRes
    public static final int zuotaiji = 11799;
  }
}
