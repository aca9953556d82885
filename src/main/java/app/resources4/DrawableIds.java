package app.resources4;

/**
 * Every field is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. Changing a value here without recompiling those callers leaves them
 * holding the old number. The entries are listed in name order with ids rising alongside the
 * names. Each id shown is distinct, which keeps two names from resolving to the same resource.
 */
public final class DrawableIds {
    /**
     * Within a run the ids step by one, e.g. 2131231267 here and 2131231268 on the next line.
     * Because these are compile-time constants, they can be used as switch case labels. Two equal
     * values in one switch would then fail to compile.
     */
    public static final int hll_design_ic_dialog_close = 2131231267;
    public static final int hll_design_ic_dialog_close_euser = 2131231268;
    public static final int hll_design_ic_input_option = 2131231269;
    public static final int hll_design_ic_input_required = 2131231270;
    public static final int hll_design_ic_keyboard_key_close = 2131231271;
    public static final int hll_design_ic_keyboard_key_close_euser = 2131231272;
    public static final int hll_design_ic_keyboard_key_delete = 2131231273;
    public static final int hll_design_ic_keyboard_key_delete_euser = 2131231274;
    public static final int hll_design_ic_loading_default = 2131231275;
    public static final int hll_design_ic_loading_euser = 2131231276;
    public static final int hll_design_ic_loading_tip = 2131231277;
    public static final int hll_design_ic_menu_info = 2131231278;
    public static final int hll_design_ic_minus = 2131231279;
    public static final int hll_design_ic_minus_euser = 2131231280;
    public static final int hll_design_ic_minus_unable = 2131231281;
    public static final int hll_design_ic_minus_unable_euser = 2131231282;
    public static final int hll_design_ic_nav_back = 2131231283;
    public static final int hll_design_ic_nav_close = 2131231284;
    public static final int hll_design_ic_option_checked_tag_euser = 2131231285;
    public static final int hll_design_ic_option_checked_tag_euser_brand = 2131231286;
    public static final int hll_design_ic_option_checked_tag_euser_economy = 2131231287;
    public static final int hll_design_ic_option_checked_tag_uapp = 2131231288;
    public static final int hll_design_ic_option_uncheck_tag = 2131231289;
    public static final int hll_design_ic_option_uncheck_tag_euser = 2131231290;
    public static final int hll_design_ic_pick = 2131231291;
    public static final int hll_design_ic_pick_euser = 2131231292;
    public static final int hll_design_ic_pick_euser_brand = 2131231293;
    public static final int hll_design_ic_pick_euser_economy = 2131231294;
    public static final int hll_design_ic_plus = 2131231295;
    public static final int hll_design_ic_plus_euser = 2131231296;
    public static final int hll_design_ic_plus_unable = 2131231297;
    public static final int hll_design_ic_plus_unable_euser = 2131231298;
    public static final int hll_design_ic_progress_light_loading = 2131231299;
    public static final int hll_design_ic_progress_light_loading_euser = 2131231300;
    public static final int hll_design_ic_radio_default_checked_euser = 2131231301;
    public static final int hll_design_ic_radio_default_checked_euser_brand = 2131231302;
    public static final int hll_design_ic_radio_default_checked_euser_economy = 2131231303;
    public static final int hll_design_ic_radio_default_checked_uapp = 2131231304;
    public static final int hll_design_ic_radio_default_uncheck_euser = 2131231305;
    public static final int hll_design_ic_radio_default_uncheck_uapp = 2131231306;
    public static final int hll_design_ic_radio_round_checked_euser = 2131231307;
    public static final int hll_design_ic_radio_round_checked_euser_brand = 2131231308;
    public static final int hll_design_ic_radio_round_checked_euser_economy = 2131231309;
    public static final int hll_design_ic_radio_round_checked_uapp = 2131231310;
    public static final int hll_design_ic_radio_round_checked_unable_euser = 2131231311;
    public static final int hll_design_ic_radio_round_checked_unable_uapp = 2131231312;
    public static final int hll_design_ic_radio_round_uncheck_euser = 2131231313;
    public static final int hll_design_ic_radio_round_uncheck_uapp = 2131231314;
    public static final int hll_design_ic_radio_round_uncheck_unable_euser = 2131231315;
    public static final int hll_design_ic_radio_round_uncheck_unable_uapp = 2131231316;
    public static final int hll_design_ic_recycler_header_arrow = 2131231317;
    public static final int hll_design_ic_recycler_header_arrow_euser = 2131231318;
    public static final int hll_design_ic_result_error_euser = 2131231319;
    public static final int hll_design_ic_result_error_uapp = 2131231320;
    public static final int hll_design_ic_result_success_euser = 2131231321;
    public static final int hll_design_ic_result_success_uapp = 2131231322;
    public static final int hll_design_ic_result_tip_euser = 2131231323;
    public static final int hll_design_ic_result_tip_uapp = 2131231324;
    public static final int hll_design_ic_result_wait_euser = 2131231325;
    public static final int hll_design_ic_result_wait_uapp = 2131231326;
    /**
     * hll_design_ic_search is 2131231327 while the _euser form on a later line is 2131231333, with
     * other search entries in between in name order.
     */
    public static final int hll_design_ic_search = 2131231327;
    public static final int hll_design_ic_search_back = 2131231328;
    public static final int hll_design_ic_search_back_euser = 2131231329;
    public static final int hll_design_ic_search_delete = 2131231330;
    public static final int hll_design_ic_search_delete_euser = 2131231331;
    public static final int hll_design_ic_search_down = 2131231332;
    /**
     * Variants sharing a base name are not a fixed distance apart. hll_design_ic_minus and its
     * _euser sibling differ by 1 (2131231279 and 2131231280). hll_design_ic_search and
     * hll_design_ic_search_euser differ by 6 (2131231327 and 2131231333). Code that switches
     * between variants has to name both constants, not derive one from the other.
     */
    public static final int hll_design_ic_search_euser = 2131231333;
    public static final int hll_design_ic_search_selector = 2131231334;
    public static final int hll_design_ic_toast_default_euser = 2131231335;
    public static final int hll_design_ic_toast_default_uapp = 2131231336;
    public static final int hll_design_ic_toast_prompt_euser = 2131231337;
    public static final int hll_design_ic_toast_prompt_uapp = 2131231338;
    public static final int hll_design_ic_upload = 2131231339;
    public static final int hll_design_ic_upload_close = 2131231340;
    public static final int hll_design_ic_upload_close_euser = 2131231341;
    public static final int hll_design_ic_upload_euser = 2131231342;
    public static final int hll_design_ic_upload_retry = 2131231343;
    public static final int hll_design_ic_upload_retry_euser = 2131231344;
    /**
     * The ids continue without a break from the icon entries, 2131231344 to 2131231345, as the
     * names move from hll_design_ic_ to hll_design_input_.
     */
    public static final int hll_design_input_bg = 2131231345;
    public static final int hll_design_input_horizontal_bg = 2131231346;
    public static final int hll_design_keyboard_default_bg_selector = 2131231347;
    public static final int hll_design_keyboard_default_normal_bg = 2131231348;
    public static final int hll_design_keyboard_default_select_bg = 2131231349;
    public static final int hll_design_keyboard_key_done_bg_disable_euser = 2131231350;
    public static final int hll_design_keyboard_key_done_bg_disable_euser_brand = 2131231351;
    public static final int hll_design_keyboard_key_done_bg_disable_euser_economy = 2131231352;
    public static final int hll_design_keyboard_key_done_bg_disable_uapp = 2131231353;
    public static final int hll_design_keyboard_key_done_bg_euser = 2131231354;
    public static final int hll_design_keyboard_key_done_bg_euser_brand = 2131231355;
    public static final int hll_design_keyboard_key_done_bg_euser_economy = 2131231356;
    public static final int hll_design_keyboard_key_done_bg_pressed_euser = 2131231357;
    public static final int hll_design_keyboard_key_done_bg_pressed_euser_brand = 2131231358;
    public static final int hll_design_keyboard_key_done_bg_pressed_euser_economy = 2131231359;
    public static final int hll_design_keyboard_key_done_bg_pressed_uapp = 2131231360;
    public static final int hll_design_keyboard_key_done_bg_selector_euser = 2131231361;
    public static final int hll_design_keyboard_key_done_bg_selector_euser_brand = 2131231362;
    public static final int hll_design_keyboard_key_done_bg_selector_euser_economy = 2131231363;
    public static final int hll_design_keyboard_key_done_bg_selector_uapp = 2131231364;
    public static final int hll_design_keyboard_key_done_bg_uapp = 2131231365;
    public static final int hll_design_keyboard_key_point_disable = 2131231366;
    public static final int hll_design_keyboard_key_point_enable = 2131231367;
    public static final int hll_design_keyboard_key_point_euser_enable = 2131231368;
    public static final int hll_design_keyboard_key_point_euser_selector = 2131231369;
    public static final int hll_design_keyboard_key_point_selector = 2131231370;
    public static final int hll_design_light_loading_bg = 2131231371;
    public static final int hll_design_line_dash_horizontal_background_euser = 2131231372;
    public static final int hll_design_line_dash_horizontal_background_selector = 2131231373;
    public static final int hll_design_line_dash_horizontal_background_uapp = 2131231374;
    public static final int hll_design_line_full_background_euser = 2131231375;
    public static final int hll_design_line_full_background_selector = 2131231376;
    public static final int hll_design_line_full_background_uapp = 2131231377;
    public static final int hll_design_loading_progress_euser = 2131231378;
    public static final int hll_design_loading_progress_uapp = 2131231379;
    public static final int hll_design_loading_selector = 2131231380;
    public static final int hll_design_mask_bottom = 2131231381;
    public static final int hll_design_mask_whole = 2131231382;
    public static final int hll_design_minus_euser_selector = 2131231383;
    public static final int hll_design_minus_selector = 2131231384;
    public static final int hll_design_minus_uapp_selector = 2131231385;
    public static final int hll_design_number_box_bg_minus = 2131231386;
    public static final int hll_design_number_box_bg_number = 2131231387;
    public static final int hll_design_number_box_bg_plus = 2131231388;
    public static final int hll_design_option_checked_bg_euser = 2131231389;
    public static final int hll_design_option_checked_bg_euser_brand = 2131231390;
    public static final int hll_design_option_checked_bg_euser_brand_small = 2131231391;
    public static final int hll_design_option_checked_bg_euser_economy = 2131231392;
    public static final int hll_design_option_checked_bg_euser_economy_small = 2131231393;
    public static final int hll_design_option_checked_bg_euser_small = 2131231394;
    /**
     * The entries from here to the next line hold separate ids (2131231395 and 2131231396). Code
     * needing the small form must name it rather than add one.
     */
    public static final int hll_design_option_checked_bg_selector = 2131231395;
    public static final int hll_design_option_checked_bg_small_selector = 2131231396;
    public static final int hll_design_option_checked_bg_uapp = 2131231397;
    public static final int hll_design_option_checked_bg_uapp_small = 2131231398;
    public static final int hll_design_option_uncheck_bg = 2131231399;
    /**
     * The _esuer entries (2131231400, 2131231401) and the _euser entry on the following line
     * (2131231402) are separate ids. Each name resolves only to its own value.
     */
    public static final int hll_design_option_uncheck_bg_esuer = 2131231400;
    public static final int hll_design_option_uncheck_bg_esuer_small = 2131231401;
    public static final int hll_design_option_uncheck_bg_euser = 2131231402;
    public static final int hll_design_option_uncheck_bg_selector = 2131231403;
    public static final int hll_design_option_uncheck_bg_small = 2131231404;
    public static final int hll_design_pick_selector = 2131231405;
    public static final int hll_design_placeholder = 2131231406;
    public static final int hll_design_placeholder_audio = 2131231407;
    public static final int hll_design_placeholder_general = 2131231408;
    public static final int hll_design_placeholder_list = 2131231409;
    public static final int hll_design_placeholder_live = 2131231410;
    public static final int hll_design_placeholder_pic = 2131231411;
    public static final int hll_design_placeholder_portrait = 2131231412;
    public static final int hll_design_plus_selector = 2131231413;
    public static final int hll_design_plus_selector_euser = 2131231414;
    public static final int hll_design_plus_uapp_selector = 2131231415;
    public static final int hll_design_popup_arrow_down_euser = 2131231416;
    public static final int hll_design_popup_arrow_down_uapp = 2131231417;
    public static final int hll_design_popup_arrow_up_euser = 2131231418;
    public static final int hll_design_popup_arrow_up_uapp = 2131231419;
    public static final int hll_design_progress_light_loading = 2131231420;
    public static final int hll_design_progress_light_loading_euser = 2131231421;
    public static final int hll_design_progress_recycler_loading = 2131231422;
    public static final int hll_design_progress_recycler_loading_euser = 2131231423;
    public static final int hll_design_radio_default_checked = 2131231424;
    public static final int hll_design_radio_default_uncheck = 2131231425;
    public static final int hll_design_radio_round_checked = 2131231426;
    public static final int hll_design_radio_round_checked_unable = 2131231427;
    public static final int hll_design_radio_round_uncheck = 2131231428;
    public static final int hll_design_radio_round_uncheck_unable = 2131231429;
    public static final int hll_design_recycler_header_arrow_selector = 2131231430;
    public static final int hll_design_scrollview_thumb_bar = 2131231431;
    public static final int hll_design_scrollview_track_bar = 2131231432;
    public static final int hll_design_search = 2131231433;
    public static final int hll_design_search_back_selector = 2131231434;
    public static final int hll_design_search_delete_selector = 2131231435;
    public static final int hll_design_setting = 2131231436;
    public static final int hll_design_switch_default_thumb = 2131231437;
    public static final int hll_design_switch_default_track = 2131231438;
    public static final int hll_design_switch_default_track_euser = 2131231439;
    public static final int hll_design_switch_default_track_euser_brand = 2131231440;
    public static final int hll_design_switch_default_track_euser_economy = 2131231441;
    public static final int hll_design_switch_default_track_uapp = 2131231442;
    public static final int hll_design_text_loading_bg = 2131231443;
    public static final int hll_design_title_bg_normal = 2131231444;
    public static final int hll_design_toast_background_euser = 2131231445;
    public static final int hll_design_toast_background_selector = 2131231446;
    public static final int hll_design_toast_default_selector = 2131231447;
    public static final int hll_design_toast_loading_circle_euser = 2131231448;
    public static final int hll_design_toast_loading_circle_uapp = 2131231449;
    public static final int hll_design_toast_prompt_selector = 2131231450;
    public static final int hll_design_upload_close_selector = 2131231451;
    public static final int hll_design_upload_retry_selector = 2131231452;
    public static final int hll_design_upload_selector = 2131231453;
    /**
     * The ids carry straight on from the previous group's 2131231453 to 2131231454, so a group
     * boundary by name is not a boundary in the numbers.
     */
    public static final int hll_epay_ic_payment_monthly = 2131231454;
    public static final int hll_half_confirm_pay = 2131231455;
    public static final int hll_half_epay_101_check = 2131231456;
    public static final int hll_half_epay_102_check = 2131231457;
    public static final int hll_half_epay_check_disabled = 2131231458;
    public static final int hll_half_epay_ic_payment_balance_company = 2131231459;
    public static final int hll_half_epay_uncheck = 2131231460;
    public static final int hll_half_fetch_failure = 2131231461;
    public static final int hll_half_no_result_icon = 2131231462;
    public static final int hll_half_pay_ali = 2131231463;
    public static final int hll_half_pay_btn_check_disabled = 2131231464;
    public static final int hll_half_pay_btn_radial_disabled = 2131231465;
    public static final int hll_half_pay_check = 2131231466;
    public static final int hll_half_pay_check_disabled = 2131231467;
    public static final int hll_half_pay_ic_loading_default = 2131231468;
    public static final int hll_half_pay_ic_pay_success = 2131231469;
    public static final int hll_half_pay_ic_payment_balance_company = 2131231470;
    public static final int hll_half_pay_ic_warn = 2131231471;
    public static final int hll_half_pay_result_sucess = 2131231472;
    public static final int hll_half_pay_uncheck = 2131231473;
    public static final int hll_half_pay_wechat = 2131231474;
    /**
     * This id (2131231475) is separate from hll_pay_ic_toast_success (2131231510) even though the
     * names are close. Choosing one over the other picks a different drawable.
     */
    public static final int hll_ic_toast_succ = 2131231475;
    public static final int hll_ic_toast_warn = 2131231476;
    public static final int hll_logo = 2131231477;
    public static final int hll_pay_btn_black_back = 2131231478;
    public static final int hll_pay_btn_checkbox_off = 2131231479;
    public static final int hll_pay_btn_checkbox_on = 2131231480;
    public static final int hll_pay_btn_checkbox_xl_on = 2131231481;
    public static final int hll_pay_btn_close = 2131231482;
    public static final int hll_pay_btn_radial_disabled = 2131231483;
    public static final int hll_pay_btn_radial_off = 2131231484;
    public static final int hll_pay_btn_radial_on = 2131231485;
    public static final int hll_pay_btn_radial_xl_on = 2131231486;
    public static final int hll_pay_ic_honey_pay_wechat = 2131231487;
    public static final int hll_pay_ic_no_result = 2131231488;
    public static final int hll_pay_ic_pay_askresult = 2131231489;
    public static final int hll_pay_ic_pay_failure = 2131231490;
    public static final int hll_pay_ic_pay_success = 2131231491;
    public static final int hll_pay_ic_payment_alipay = 2131231492;
    public static final int hll_pay_ic_payment_arrow = 2131231493;
    public static final int hll_pay_ic_payment_arrow_adown = 2131231494;
    public static final int hll_pay_ic_payment_balance = 2131231495;
    public static final int hll_pay_ic_payment_balance_company = 2131231496;
    public static final int hll_pay_ic_payment_cmbc = 2131231497;
    public static final int hll_pay_ic_payment_huawei = 2131231498;
    public static final int hll_pay_ic_payment_meizu = 2131231499;
    public static final int hll_pay_ic_payment_mi = 2131231500;
    public static final int hll_pay_ic_payment_monthly = 2131231501;
    public static final int hll_pay_ic_payment_oppo = 2131231502;
    public static final int hll_pay_ic_payment_samsung = 2131231503;
    public static final int hll_pay_ic_payment_share = 2131231504;
    public static final int hll_pay_ic_payment_vivo = 2131231505;
    public static final int hll_pay_ic_payment_wechat = 2131231506;
    public static final int hll_pay_ic_payment_yunquickpass = 2131231507;
    public static final int hll_pay_ic_query = 2131231508;
    public static final int hll_pay_ic_query_loading = 2131231509;
    public static final int hll_pay_ic_toast_success = 2131231510;
    public static final int hll_pay_ic_warn = 2131231511;
    public static final int hll_pay_negative_btn_bg = 2131231512;
    public static final int hll_pay_positive_btn_bg = 2131231513;
    public static final int hll_pay_progress_light_loading = 2131231514;
    public static final int hll_pay_round = 2131231515;
    public static final int hll_pay_shape_customtoast = 2131231516;
    public static final int hll_pay_shape_light_loading_bg = 2131231517;
    public static final int hll_pay_shape_recommend_text_bg = 2131231518;
    public static final int hll_xiaola_pay_ic_query_loading = 2131231519;
    /**
     * The ids continue from hll_xiaola_pay_ic_query_loading's 2131231519 to 2131231520 here, in
     * name order across the hll and home groups.
     */
    public static final int home_arrow_start2end = 2131231520;
    public static final int home_banner_dot1;
    public static final int home_banner_dot2;
    public static final int home_bottom_a60_6dp = 2131231523;
    public static final int home_immediately_order_bg = 2131231524;
    public static final int home_line_indicator_bg = 2131231525;
    public static final int home_line_indicator_disable = 2131231526;
    public static final int home_line_indicator_enable = 2131231527;
    public static final int home_new_version_bg = 2131231528;
    public static final int home_price_calculator_bg = 2131231529;
    public static final int home_rational_line_bg = 2131231530;
    public static final int home_return_car;
    public static final int home_return_car_text;
    public static final int home_right_radius_bg = 2131231534;
    public static final int home_sendbill_order_bg = 2131231535;
    public static final int home_sendbill_order_bottom_bg = 2131231536;
    public static final int home_tab_color = 2131231537;
    public static final int home_vehicle_card_bg = 2131231538;
    /**
     * The ic_ entries follow the home_ entries in name order, continuing at 2131231539 after
     * 2131231538.
     */
    public static final int ic_aboutus_app = 2131231539;
    public static final int ic_aboutus_bottom_logo = 2131231540;
    public static final int ic_accident_safegurad = 2131231541;
    public static final int ic_action_diselected = 2131231542;
    public static final int ic_action_ex_lannovo = 2131231543;
    public static final int ic_action_selected = 2131231544;
    public static final int ic_add = 2131231545;
    /**
     * The id skips 2131231546 after ic_add's 2131231545. Ids are therefore not contiguous, so an
     * id cannot be computed by adding an offset to a neighbouring constant. Refer to each drawable
     * by its own name.
     */
    public static final int ic_addphoto = 2131231547;
    public static final int ic_address_back = 2131231548;
    public static final int ic_address_back_economic = 2131231549;
    /**
     * The id skips 2131231550 after 2131231549, so the two address entries are not adjacent
     * numbers.
     */
    public static final int ic_address_delete = 2131231551;
    public static final int ic_address_load_price_drop;
    public static final int ic_address_load_price_drop_eco;
    public static final int ic_address_loading;
    public static final int ic_address_loading_economic;
    /**
     * ic_address_selected is 2131231559 and the next shown id is 2131231561, leaving 2131231560
     * unused in this list.
     */
    public static final int ic_address_selected = 2131231559;
    public static final int ic_address_unload = 2131231561;
    public static final int ic_address_unload_price_drop = 2131231562;
    public static final int ic_address_via = 2131231563;
    public static final int ic_ai_agreement_avatar = 2131231564;
    public static final int ic_ai_agreement_bg = 2131231565;
    public static final int ic_ai_agreement_close = 2131231566;
    public static final int ic_ai_agreement_content = 2131231567;
    public static final int ic_ai_agreement_content_bg = 2131231568;
    public static final int ic_ai_agreement_title = 2131231569;
    public static final int ic_ai_consult_error = 2131231570;
    public static final int ic_ai_consult_list_bottom_tip = 2131231571;
    public static final int ic_ai_consult_scroll_bottom = 2131231572;
    /**
     * The id skips 2131231573 after 2131231572 on the line above, so the ai entries do not form
     * one unbroken range.
     */
    public static final int ic_ai_place_order_entrance_open_bg = 2131231574;
    public static final int ic_ai_place_order_entrance_open_close = 2131231575;
    public static final int ic_ai_place_order_entrance_open_icon = 2131231576;
    public static final int ic_arrow = 2131231577;
    public static final int ic_arrow_back_white_24dp = 2131231578;
    /**
     * This entry jumps from 2131231578 on the line above to 2131231581, leaving two numbers
     * unused. The following entries skip as well: 2131231586, 2131231589, 2131231591 and
     * 2131231596. Any table indexed by "id minus first id" would have holes here.
     */
    public static final int ic_arrow_black = 2131231581;
    public static final int ic_arrow_orange_s = 2131231586;
    public static final int ic_arrow_right_golden = 2131231589;
    public static final int ic_arrow_right_orange = 2131231591;
    public static final int ic_arrow_white = 2131231596;
    public static final int ic_arrow_white_back = 2131231597;
    public static final int ic_back_arrow = 2131231598;
    public static final int ic_banner_selected;
    public static final int ic_banner_selected_economic;
    public static final int ic_banner_unselected = 2131231601;
    /**
     * The id moves from 2131231601 to 2131231604, leaving 2131231602 and 2131231603 unused here.
     */
    public static final int ic_black_close = 2131231604;
    public static final int ic_blank_contact = 2131231605;
    public static final int ic_blank_department = 2131231606;
    public static final int ic_blank_dialogue = 2131231607;
    public static final int ic_blank_event = 2131231608;
    public static final int ic_blank_message = 2131231609;
    public static final int ic_blank_order = 2131231610;
    public static final int ic_blank_search = 2131231611;
    public static final int ic_bottom_finish = 2131231612;
    public static final int ic_branch_arrow = 2131231613;
    /**
     * The id skips 2131231614 after ic_branch_arrow's 2131231613. The ic_brand_trial entries then
     * run 2131231615 through 2131231618 without a break.
     */
    public static final int ic_brand_trial_bg = 2131231615;
    public static final int ic_brand_trial_left_arrow = 2131231616;
    public static final int ic_brand_trial_logo = 2131231617;
    public static final int ic_brand_trial_txt = 2131231618;
    public static final int ic_btn_arrow = 2131231619;
    /**
     * The id jumps from 2131231619 to 2131231623, and to 2131231626 on the next line. The ic_check
     * entries then run 2131231626 through 2131231629 one by one.
     */
    public static final int ic_cargo_safegurad = 2131231623;
    public static final int ic_check_btn = 2131231626;
    public static final int ic_check_mark = 2131231627;
    public static final int ic_check_off = 2131231628;
    /**
     * The largest id shown is 2131231629, which leaves 2147483647 − 2131231629 = 16252018 below
     * Integer.MAX_VALUE. The values only fit in int, so narrowing one to short or char would lose
     * its high bits.
     */
    public static final int ic_check_on = 2131231629;
}
