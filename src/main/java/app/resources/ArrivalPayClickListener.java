package app.resources;

/**
 * Every initialized field here is a static final int set from a literal, so it is a compile-time
 * constant. The compiler copies the number into each class that reads it, so editing a value here
 * does not reach already-compiled users until they are rebuilt too. No two initialized fields
 * share a value, which keeps them distinguishable when compared as plain ints. Where values are
 * given, they rise by one in declaration order, for example 2131231255 here and 2131231256 on the
 * next field.
 */
public final class ArrivalPayClickListener {

    /**
     * This is the smallest value in the class. Later fields only count upward from it, so a new
     * number below 2131231255 would break the ascending order the rest of the class keeps.
     */
    public static final int hll_design_ic_check_box_unselect_uapp = 2131231255;

    public static final int hll_design_ic_check_box_unselect_unable_euser = 2131231256;

    public static final int hll_design_ic_check_box_unselect_unable_uapp = 2131231257;

    public static final int hll_design_ic_close_white = 2131231258;

    public static final int hll_design_ic_default_tip_coupon_euser = 2131231259;

    public static final int hll_design_ic_default_tip_coupon_uapp = 2131231260;

    public static final int hll_design_ic_default_tip_driver_euser = 2131231261;

    public static final int hll_design_ic_default_tip_driver_uapp = 2131231262;

    public static final int hll_design_ic_default_tip_euser = 2131231263;

    public static final int hll_design_ic_default_tip_net_euser = 2131231264;

    public static final int hll_design_ic_default_tip_net_uapp = 2131231265;

    public static final int hll_design_ic_default_tip_uapp = 2131231266;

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

    public static final int hll_design_ic_search = 2131231327;

    public static final int hll_design_ic_search_back = 2131231328;

    public static final int hll_design_ic_search_back_euser = 2131231329;

    public static final int hll_design_ic_search_delete = 2131231330;

    public static final int hll_design_ic_search_delete_euser = 2131231331;

    public static final int hll_design_ic_search_down = 2131231332;

    public static final int hll_design_ic_search_euser = 2131231333;

    public static final int hll_design_ic_search_selector = 2131231334;

    /**
     * Many icons come as an _euser and a _uapp pair with consecutive values, 2131231335 and
     * 2131231336 here. The pair is only ordered by name, and nothing in this class ties the two
     * together or chooses between them.
     */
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

    /**
     * The pressed, normal, disabled and selector forms of the done-key background each have their
     * own constant for euser, euser_brand, euser_economy and uapp. Changing one form leaves the
     * others untouched.
     */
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

    /**
     * The plain _euser, _euser_brand and _euser_economy variants each hold their own value
     * (2131231389, 2131231390, 2131231392). Nothing in this class picks one of them, so the caller
     * decides which to use.
     */
    public static final int hll_design_option_checked_bg_euser = 2131231389;

    public static final int hll_design_option_checked_bg_euser_brand = 2131231390;

    /**
     * The _small variants sit between the full-size ones in number order rather than in a block of
     * their own. Relying on a fixed offset between a background and its small form does not hold:
     * 2131231390 to 2131231391 is one step here, but 2131231397 to 2131231398 is the uapp pair.
     */
    public static final int hll_design_option_checked_bg_euser_brand_small = 2131231391;

    public static final int hll_design_option_checked_bg_euser_economy = 2131231392;

    public static final int hll_design_option_checked_bg_euser_economy_small = 2131231393;

    public static final int hll_design_option_checked_bg_euser_small = 2131231394;

    public static final int hll_design_option_checked_bg_selector = 2131231395;

    public static final int hll_design_option_checked_bg_small_selector = 2131231396;

    public static final int hll_design_option_checked_bg_uapp = 2131231397;

    public static final int hll_design_option_checked_bg_uapp_small = 2131231398;

    public static final int hll_design_option_uncheck_bg = 2131231399;

    /**
     * The "esuer" spelling is used as it stands. This field (2131231400) and
     * hll_design_option_uncheck_bg_euser (2131231402) are separate constants with different
     * values, so they cannot stand in for each other.
     */
    public static final int hll_design_option_uncheck_bg_esuer = 2131231400;

    /**
     * The small unchecked-background variant exists only under the "esuer" spelling. No
     * "_euser_small" field is declared, so code reaching for that name will not compile.
     */
    public static final int hll_design_option_uncheck_bg_esuer_small = 2131231401;

    /**
     * This is a different value from the "esuer" field two entries above. Choosing between them
     * changes which id a caller gets.
     */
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

    public static final int hll_ic_toast_succ = 2131231475;

    public static final int hll_ic_toast_warn = 2131231476;

    public static final int hll_logo;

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

    public static final int home_arrow_start2end = 2131231520;

    /**
     * The sequence jumps from 2131231520 to 2131231528 here. Declaration order does not mean the
     * numbers are contiguous, so no constant should be computed by adding an offset to its
     * neighbour.
     */
    public static final int home_new_version_bg = 2131231528;

    public static final int home_price_calculator_bg = 2131231529;

    /**
     * Another gap: 2131231529 on the line above, then 2131231531.
     */
    public static final int home_rational_line_title = 2131231531;

    /**
     * The numbers skip from 2131231531 to 2131231539 between these two neighbours.
     */
    public static final int ic_aboutus_app = 2131231539;

    public static final int ic_aboutus_bottom_logo = 2131231540;

    public static final int ic_accident_safegurad = 2131231541;

    public static final int ic_action_diselected = 2131231542;

    public static final int ic_action_ex_lannovo = 2131231543;

    public static final int ic_action_selected = 2131231544;

    public static final int ic_add = 2131231545;

    public static final int ic_add_elec_photo;

    public static final int ic_addphoto;

    public static final int ic_address_back;

    public static final int ic_address_back_economic;

    public static final int ic_address_clean = 2131231550;

    public static final int ic_address_delete = 2131231551;

    public static final int ic_address_dest = 2131231552;

    public static final int ic_address_load_price_drop = 2131231553;

    public static final int ic_address_load_price_drop_eco = 2131231554;

    public static final int ic_address_loading;

    public static final int ic_address_loading_economic;

    public static final int ic_address_pop_delete = 2131231557;

    public static final int ic_address_pop_drag = 2131231558;

    public static final int ic_address_selected = 2131231559;

    public static final int ic_address_start = 2131231560;

    public static final int ic_address_unload;

    public static final int ic_address_unload_price_drop = 2131231562;

    public static final int ic_address_via;

    public static final int ic_ai_consult_error = 2131231570;

    public static final int ic_ai_consult_list_bottom_tip = 2131231571;

    public static final int ic_ai_consult_scroll_bottom = 2131231572;

    public static final int ic_ai_find_car = 2131231573;

    /**
     * The numbers skip from 2131231573 to 2131231577.
     */
    public static final int ic_arrow = 2131231577;

    public static final int ic_arrow_back_white_24dp = 2131231578;

    public static final int ic_arrow_basic_checked_right_bottom = 2131231579;

    public static final int ic_arrow_basic_checked_right_bottom_gray = 2131231580;

    /**
     * One value is skipped: 2131231580 on the previous field, then 2131231582.
     */
    public static final int ic_arrow_checked_right_bottom = 2131231582;

    public static final int ic_arrow_down_aviation;

    public static final int ic_arrow_for_launch_ad_skip = 2131231584;

    public static final int ic_arrow_long_right = 2131231585;

    public static final int ic_arrow_orange_s = 2131231586;

    public static final int ic_arrow_right = 2131231587;

    public static final int ic_arrow_right_454c66 = 2131231588;

    /**
     * The count steps by two here (2131231588 to 2131231590) and again on the next field
     * (2131231590 to 2131231592).
     */
    public static final int ic_arrow_right_gray = 2131231590;

    public static final int ic_arrow_right_white = 2131231592;

    public static final int ic_arrow_to = 2131231593;

    public static final int ic_arrow_to_gray;

    public static final int ic_arrow_up_aviation;

    public static final int ic_arrow_white_back = 2131231597;

    public static final int ic_back_arrow = 2131231598;

    public static final int ic_banner_selected = 2131231599;

    public static final int ic_banner_selected_economic = 2131231600;

    public static final int ic_banner_unselected = 2131231601;

    public static final int ic_bargain_phone = 2131231602;

    public static final int ic_bargain_send_message = 2131231603;

    public static final int ic_black_close = 2131231604;

    public static final int ic_blank_contact = 2131231605;

    public static final int ic_blank_department = 2131231606;

    public static final int ic_blank_dialogue = 2131231607;

    public static final int ic_blank_event = 2131231608;

    public static final int ic_blank_message = 2131231609;

    public static final int ic_blank_order = 2131231610;

    public static final int ic_blank_search;

    public static final int ic_bottom_finish = 2131231612;

    public static final int ic_branch_arrow = 2131231613;

    /**
     * The numbers jump from 2131231613 to 2131231619.
     */
    public static final int ic_btn_arrow = 2131231619;

    public static final int ic_bubble_arrow_up = 2131231620;

    public static final int ic_bubble_arrow_up_f3f4f5 = 2131231621;

    public static final int ic_calendar = 2131231622;

    public static final int ic_cargo_safegurad = 2131231623;

    public static final int ic_category_edit_brand = 2131231624;

    public static final int ic_category_edit_eco = 2131231625;

    public static final int ic_check_btn = 2131231626;

    public static final int ic_check_mark = 2131231627;

    public static final int ic_check_off = 2131231628;

    public static final int ic_check_on = 2131231629;

    public static final int ic_checkbox_half = 2131231630;

    public static final int ic_checkbox_off = 2131231631;

    public static final int ic_checkbox_off1 = 2131231632;

    public static final int ic_checkbox_on = 2131231633;

    public static final int ic_checkbox_on1 = 2131231634;

    public static final int ic_checkbox_square_selected = 2131231635;

    public static final int ic_checkbox_square_unselected = 2131231636;

    /**
     * The count steps from 2131231636 to 2131231638, and then to 2131231641 on the next field, so
     * neighbouring names do not imply neighbouring values.
     */
    public static final int ic_chevronright = 2131231638;

    public static final int ic_citylist_search = 2131231641;

    public static final int ic_clear = 2131231642;

    public static final int ic_clock_black_24dp = 2131231643;
}
