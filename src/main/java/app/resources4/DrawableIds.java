/*
 * Maps a long list of names to fixed int identifier values and has no behaviour of its own:
 * callers read a field by name, and nothing here turns a value back into a name. Most fields carry
 * an inline decimal or hexadecimal literal, so they are compile-time constants that the compiler
 * copies into each reader. The fields declared without a value are blank finals, and the static
 * block fills them in when the class is first initialized. The two literal styles are one int
 * numbering: 0x7f080222, the last hex entry, equals 2131231266, one below the first decimal value
 * 2131231267. Declaration order carries no meaning; only the value bound to each name matters to
 * readers.
 */
package app.resources4;

/**
 * Every field is public static final int, so no code can reassign a value once the class is
 * initialized. A field with an inline literal is a constant variable: a reader compiled against it
 * keeps the literal in its own bytecode. Changing such a value reaches a reader only after that
 * reader is recompiled, and reading one never triggers initialization of this class.
 */
public final class DrawableIds {
    /**
     * 2131231267 is 0x7f080223, the number right after 0x7f080222 at the end of the hex run below,
     * so the decimal run picks up where the hex run stops. Like every decimal literal here it is
     * below Integer.MAX_VALUE, 2147483647, so it needs no long suffix.
     */
    public static final int hll_design_ic_dialog_close = 2131231267;
    /**
     * This _euser sibling sits one above its base name, 2131231268 against 2131231267, but that
     * spacing is not a rule of the table. The option_checked_tag group below places siblings three
     * apart, so choosing a variant must go through the named field rather than adding an offset to
     * the base.
     */
    public static final int hll_design_ic_dialog_close_euser = 2131231268;
    public static final int hll_design_ic_input_option = 2131231269;
    public static final int hll_design_ic_input_required = 2131231270;
    public static final int hll_design_ic_keyboard_key_close = 2131231271;
    public static final int hll_design_ic_keyboard_key_close_euser = 2131231272;
    public static final int hll_design_ic_keyboard_key_delete = 2131231273;
    public static final int hll_design_ic_keyboard_key_delete_euser = 2131231274;
    /**
     * The three loading entries take three consecutive values, 2131231275 to 2131231277, in the
     * alphabetical order of their suffixes: default, euser, tip.
     */
    public static final int hll_design_ic_loading_default = 2131231275;
    public static final int hll_design_ic_loading_euser = 2131231276;
    public static final int hll_design_ic_loading_tip = 2131231277;
    public static final int hll_design_ic_menu_info = 2131231278;
    /**
     * The four minus entries run from 2131231279 to 2131231282 in name order, so minus_unable sits
     * two above minus, not one. The plus group from 2131231295 to 2131231298 repeats the same
     * four-step layout.
     */
    public static final int hll_design_ic_minus = 2131231279;
    public static final int hll_design_ic_minus_euser = 2131231280;
    public static final int hll_design_ic_minus_unable = 2131231281;
    public static final int hll_design_ic_minus_unable_euser = 2131231282;
    public static final int hll_design_ic_nav_back = 2131231283;
    public static final int hll_design_ic_nav_close = 2131231284;
    /**
     * Four-member families such as this one take consecutive values in the order euser,
     * euser_brand, euser_economy, uapp, here 2131231285 to 2131231288, which puts the _uapp member
     * three above the _euser member. The radio_default_checked and radio_round_checked groups
     * below keep the same spacing.
     */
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
    /**
     * The result entries pair each _euser value with its _uapp value one above it: error at
     * 2131231319 and 2131231320, success at 2131231321 and 2131231322, and likewise for tip and
     * wait. This differs from the three-step spacing in the four-member families above.
     */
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
     * input_bg and input_horizontal_bg at 2131231345 and 2131231346 continue the numbering with no
     * step where the name changes from ic_ to input_. A name prefix therefore reserves no range of
     * values of its own.
     */
    public static final int hll_design_input_bg = 2131231345;
    public static final int hll_design_input_horizontal_bg = 2131231346;
    public static final int hll_design_keyboard_default_bg_selector = 2131231347;
    public static final int hll_design_keyboard_default_normal_bg = 2131231348;
    public static final int hll_design_keyboard_default_select_bg = 2131231349;
    /**
     * The keyboard_key_done_bg group follows full-name order instead of grouping by variant. The
     * disable_ entries come first at 2131231350 to 2131231353, then the plain euser values, then
     * pressed_ and selector_. The plain _uapp member lands last at 2131231365, nine above
     * _euser_economy at 2131231356.
     */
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
    /**
     * The _small variants fall between their full-size siblings by name order: euser_brand at
     * 2131231390 is followed by euser_brand_small at 2131231391, and only then by euser_economy at
     * 2131231392.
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
    public static final int hll_design_option_uncheck_bg_esuer = 2131231400;
    public static final int hll_design_option_uncheck_bg_esuer_small = 2131231401;
    public static final int hll_design_option_uncheck_bg_euser = 2131231402;
    public static final int hll_design_option_uncheck_bg_selector = 2131231403;
    public static final int hll_design_option_uncheck_bg_small = 2131231404;
    public static final int hll_design_pick_selector = 2131231405;
    /**
     * The seven placeholder entries take 2131231406 to 2131231412. The bare name comes first
     * because it sorts before every suffixed form.
     */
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
     * The step from hll_design_ to hll_epay_ simply continues the count, 2131231453 then
     * 2131231454, so a value carries no marker of its name family and code cannot tell families
     * apart by range.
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
     * hll_ic_toast_succ at 2131231475 and ic_toast_succ further down at 2131232146 are separate
     * fields with separate values. A similar name implies no shared value, so each reference must
     * use the exact field.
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
    /**
     * hll_xiaola_pay_ic_query_loading at 2131231519 is the last hll_ value in this run;
     * home_arrow_start2end follows at 2131231520.
     */
    public static final int hll_xiaola_pay_ic_query_loading = 2131231519;
    public static final int home_arrow_start2end = 2131231520;
    /**
     * home_banner_dot1 is a blank final, so it is not a constant variable. The static block gives
     * it 2131231521 and home_banner_dot2 2131231522, filling the step between home_arrow_start2end
     * at 2131231520 and home_bottom_a60_6dp at 2131231523. A switch case label or an annotation
     * value cannot name it, because those need a constant expression, and each read is a real
     * field access that first initializes this class.
     */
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
    /**
     * Both home_return_car fields get their values, 2131231532 and 2131231533, from the static
     * block. Reading them loads this class and runs that block. Reading home_rational_line_bg two
     * lines up does not, because its literal was copied into the reader when the reader was
     * compiled.
     */
    public static final int home_return_car;
    public static final int home_return_car_text;
    public static final int home_right_radius_bg = 2131231534;
    public static final int home_sendbill_order_bg = 2131231535;
    public static final int home_sendbill_order_bottom_bg = 2131231536;
    public static final int home_tab_color = 2131231537;
    public static final int home_vehicle_card_bg = 2131231538;
    public static final int ic_aboutus_app = 2131231539;
    public static final int ic_aboutus_bottom_logo = 2131231540;
    public static final int ic_accident_safegurad = 2131231541;
    public static final int ic_action_diselected = 2131231542;
    public static final int ic_action_ex_lannovo = 2131231543;
    public static final int ic_action_selected = 2131231544;
    public static final int ic_add = 2131231545;
    /**
     * ic_add is 2131231545 and ic_addphoto is 2131231547, a step of two, so a neighbouring
     * identifier cannot be reached by adding one to a known field. The same holds wherever values
     * skip, as from ic_address_back_economic at 2131231549 to ic_address_delete at 2131231551.
     */
    public static final int ic_addphoto = 2131231547;
    public static final int ic_address_back = 2131231548;
    public static final int ic_address_back_economic = 2131231549;
    public static final int ic_address_delete = 2131231551;
    /**
     * The static block sets these four blank finals to 2131231553 through 2131231556. That places
     * them between ic_address_delete at 2131231551 and ic_address_selected at 2131231559, in the
     * same name order as the inline entries around them.
     */
    public static final int ic_address_load_price_drop;
    public static final int ic_address_load_price_drop_eco;
    public static final int ic_address_loading;
    public static final int ic_address_loading_economic;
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
    public static final int ic_ai_place_order_entrance_open_bg = 2131231574;
    public static final int ic_ai_place_order_entrance_open_close = 2131231575;
    public static final int ic_ai_place_order_entrance_open_icon = 2131231576;
    public static final int ic_arrow = 2131231577;
    public static final int ic_arrow_back_white_24dp = 2131231578;
    public static final int ic_arrow_black = 2131231581;
    public static final int ic_arrow_orange_s = 2131231586;
    public static final int ic_arrow_right_golden = 2131231589;
    public static final int ic_arrow_right_orange = 2131231591;
    public static final int ic_arrow_white = 2131231596;
    public static final int ic_arrow_white_back = 2131231597;
    public static final int ic_back_arrow = 2131231598;
    /**
     * ic_banner_selected and its _economic sibling take 2131231599 and 2131231600 from the static
     * block, one and two below ic_banner_unselected at 2131231601. The three banner values still
     * sort by name even though two are assigned later.
     */
    public static final int ic_banner_selected;
    public static final int ic_banner_selected_economic;
    public static final int ic_banner_unselected = 2131231601;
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
    public static final int ic_brand_trial_bg = 2131231615;
    public static final int ic_brand_trial_left_arrow = 2131231616;
    public static final int ic_brand_trial_logo = 2131231617;
    public static final int ic_brand_trial_txt = 2131231618;
    public static final int ic_btn_arrow = 2131231619;
    public static final int ic_cargo_safegurad = 2131231623;
    public static final int ic_check_btn = 2131231626;
    public static final int ic_check_mark = 2131231627;
    public static final int ic_check_off = 2131231628;
    public static final int ic_check_on = 2131231629;

    public static final int ic_checkbox_half = 2131231630;
    public static final int ic_checkbox_off = 2131231631;
    /**
     * ic_checkbox_off1 at 2131231632 and ic_checkbox_on1 at 2131231634 alternate with the
     * unnumbered forms by name order, so off, off1, on, on1 map to four consecutive values.
     */
    public static final int ic_checkbox_off1 = 2131231632;
    public static final int ic_checkbox_on = 2131231633;
    public static final int ic_checkbox_on1 = 2131231634;
    public static final int ic_checkbox_square_selected = 2131231635;
    public static final int ic_checkbox_square_unselected = 2131231636;
    public static final int ic_chevron_right_small = 2131231637;
    public static final int ic_chevronright = 2131231638;
    public static final int ic_circle_checked = 2131231639;
    public static final int ic_city_arrow_down = 2131231640;
    public static final int ic_citylist_search = 2131231641;
    public static final int ic_clear = 2131231642;
    public static final int ic_clock_black_24dp = 2131231643;
    public static final int ic_close = 2131231644;
    public static final int ic_close_bg_white = 2131231645;
    public static final int ic_close_cargo_dialog = 2131231646;
    public static final int ic_close_pop = 2131231647;
    public static final int ic_common_arrow_right = 2131231650;
    public static final int ic_common_arrow_right_second = 2131231651;
    public static final int ic_common_calendar = 2131231652;
    public static final int ic_common_close = 2131231653;
    public static final int ic_common_language = 2131231654;
    public static final int ic_common_language_hui = 2131231655;
    public static final int ic_common_long_arrow_right = 2131231656;
    public static final int ic_common_not_elective = 2131231657;
    public static final int ic_common_privacy = 2131231658;
    public static final int ic_common_selected = 2131231659;
    public static final int ic_common_tips = 2131231660;
    public static final int ic_common_tips_1 = 2131231661;
    public static final int ic_common_unselected = 2131231662;
    public static final int ic_confirm_contactbook = 2131231664;
    public static final int ic_confirm_name = 2131231665;
    public static final int ic_confirm_phone = 2131231666;
    /**
     * ic_consignee_address at 2131231686 is twenty above ic_confirm_phone at 2131231666, so the
     * distance between two values says nothing about how closely their names are related.
     */
    public static final int ic_consignee_address = 2131231686;
    public static final int ic_consignee_address_small = 2131231687;
    public static final int ic_consignee_delete = 2131231688;
    public static final int ic_consignee_editor = 2131231689;
    public static final int ic_consignee_floor = 2131231690;
    public static final int ic_contact = 2131231691;
    public static final int ic_dark_ex_lannovo = 2131231693;
    public static final int ic_default_address = 2131231694;
    public static final int ic_default_driver = 2131231695;
    /**
     * ic_default_portrait gets 2131231696 from the static block, exactly the one value between
     * ic_default_driver at 2131231695 and ic_default_record at 2131231697. Inline and blank-final
     * fields together keep this stretch consecutive.
     */
    public static final int ic_default_portrait;
    public static final int ic_default_record = 2131231697;
    public static final int ic_delete = 2131231698;
    public static final int ic_delete_photo = 2131231699;
    public static final int ic_demand_empty = 2131231700;
    public static final int ic_department_em = 2131231702;
    public static final int ic_dest = 2131231703;
    public static final int ic_dest_2 = 2131231704;
    public static final int ic_detail_message = 2131231706;
    public static final int ic_detail_phone = 2131231707;
    public static final int ic_details_tip = 2131231708;
    /**
     * The static block sets ic_dialogue_more to 2131231711, three above ic_details_tip at
     * 2131231708 and nine below ic_driver at 2131231720.
     */
    public static final int ic_dialogue_more;
    public static final int ic_driver = 2131231720;
    public static final int ic_drivermsg_profile = 2131231721;
    public static final int ic_driverpage_offstar = 2131231722;
    public static final int ic_driverpage_onstar = 2131231723;
    public static final int ic_driverpic_profile = 2131231724;
    public static final int ic_economic_main_selected = 2131231725;
    public static final int ic_edit = 2131231726;
    public static final int ic_enterprise_department = 2131231728;
    public static final int ic_enterprise_employee = 2131231729;
    /**
     * ic_ep_upgrade receives 2131231730 in the static block, between ic_enterprise_employee at
     * 2131231729 and ic_ep_version_bg at 2131231731.
     */
    public static final int ic_ep_upgrade;
    public static final int ic_ep_version_bg = 2131231731;
    public static final int ic_error = 2131231732;
    public static final int ic_est = 2131231733;
    public static final int ic_et_clear = 2131231734;
    public static final int ic_express_more_down = 2131231736;
    public static final int ic_express_more_up = 2131231737;
    public static final int ic_face_img = 2131231740;
    public static final int ic_face_in_rect_lannovo = 2131231741;
    /**
     * These three blank finals are assigned 2131231742, 2131231743 and 2131231744. They exactly
     * fill the span between ic_face_in_rect_lannovo at 2131231741 and ic_fragment_workbench_top_bg
     * at 2131231745. ic_fragment_economic_top_bg comes before ic_fragment_top_bg because 'e' sorts
     * before 't'.
     */
    public static final int ic_fixed_position_placeholder;
    public static final int ic_fragment_economic_top_bg;
    public static final int ic_fragment_top_bg;
    public static final int ic_fragment_workbench_top_bg = 2131231745;
    public static final int ic_gps_off = 2131231748;
    public static final int ic_history_note = 2131231751;
    public static final int ic_home_brand_check = 2131231752;
    public static final int ic_home_common_tips = 2131231753;
    public static final int ic_home_ep_version_bg = 2131231754;
    public static final int ic_home_fragment_top_bg = 2131231755;
    public static final int ic_home_unload_address_bg = 2131231756;
    public static final int ic_im_add = 2131231758;
    public static final int ic_im_camera = 2131231759;
    public static final int ic_im_cleartext = 2131231760;
    public static final int ic_im_driver = 2131231761;
    public static final int ic_im_driver2 = 2131231762;
    public static final int ic_im_location = 2131231763;
    public static final int ic_im_location_loading = 2131231764;
    public static final int ic_im_more = 2131231765;
    public static final int ic_im_navigation = 2131231766;
    public static final int ic_im_picture = 2131231767;
    public static final int ic_im_search = 2131231768;
    public static final int ic_im_send_msg_loading_blue = 2131231769;
    public static final int ic_im_slide_down = 2131231770;
    public static final int ic_im_text = 2131231771;
    public static final int ic_im_user = 2131231772;
    public static final int ic_im_user2 = 2131231773;
    public static final int ic_information = 2131231774;
    public static final int ic_information_red = 2131231775;
    public static final int ic_input_add = 2131231776;
    public static final int ic_keyboard = 2131231777;
    public static final int ic_keyboard_black_24dp = 2131231778;
    public static final int ic_label_recharge = 2131231779;
    /**
     * The four launcher values, 2131231780 to 2131231783, are consecutive in name order: plain,
     * background, foreground, round.
     */
    public static final int ic_launcher = 2131231780;
    public static final int ic_launcher_background = 2131231781;
    public static final int ic_launcher_foreground = 2131231782;
    public static final int ic_launcher_round = 2131231783;
    public static final int ic_light_ex_lannovo = 2131231785;
    public static final int ic_list_arrow = 2131231786;
    public static final int ic_list_draw = 2131231787;
    public static final int ic_list_draw2 = 2131231788;
    public static final int ic_list_draw3 = 2131231789;
    public static final int ic_list_hint = 2131231790;
    public static final int ic_list_hint_white = 2131231791;
    public static final int ic_loading_icircle = 2131231792;
    public static final int ic_loading_icircle_blue = 2131231793;
    public static final int ic_loading_logo = 2131231794;
    public static final int ic_login_about = 2131231795;
    public static final int ic_login_captcha = 2131231796;
    public static final int ic_login_forget = 2131231797;
    public static final int ic_login_indicate = 2131231798;
    public static final int ic_login_password = 2131231799;
    public static final int ic_login_phone = 2131231800;
    public static final int ic_main_appointment = 2131231801;
    public static final int ic_main_cart_calculator = 2131231802;
    public static final int ic_main_cor_white = 2131231803;
    public static final int ic_main_ltc = 2131231804;
    public static final int ic_main_selected = 2131231805;
    public static final int ic_main_wallet = 2131231806;
    public static final int ic_map_collectaddress = 2131231807;
    public static final int ic_map_dest = 2131231808;
    public static final int ic_map_gps = 2131231810;
    public static final int ic_map_historyaddress = 2131231811;
    public static final int ic_map_loc = 2131231812;
    public static final int ic_map_location = 2131231813;
    public static final int ic_map_more = 2131231814;
    public static final int ic_map_pin = 2131231815;
    public static final int ic_map_pin_organ = 2131231816;
    public static final int ic_map_remote_resultaddress = 2131231817;
    public static final int ic_map_resultaddess = 2131231818;
    public static final int ic_map_return = 2131231819;
    public static final int ic_map_start = 2131231820;
    public static final int ic_market = 2131231821;
    public static final int ic_me_invoice = 2131231822;
    public static final int ic_me_recharge = 2131231823;
    public static final int ic_me_staff = 2131231824;
    public static final int ic_me_wallet = 2131231825;
    public static final int ic_menu_back_dark = 2131231826;
    public static final int ic_menu_back_light = 2131231827;
    public static final int ic_menu_coupon = 2131231828;
    public static final int ic_mian_guide_close = 2131231829;
    public static final int ic_mian_refresh = 2131231830;
    public static final int ic_mine_add_contact = 2131231831;
    /**
     * ic_models_close at 2131231851 is twenty above ic_mine_add_contact at 2131231831, another
     * place where adding one to a known field would not reach the next name.
     */
    public static final int ic_models_close = 2131231851;
    public static final int ic_models_more = 2131231852;
    public static final int ic_more_popup = 2131231853;
    public static final int ic_mtrl_checked_circle = 2131231854;
    public static final int ic_mtrl_chip_checked_black = 2131231855;
    public static final int ic_mtrl_chip_checked_circle = 2131231856;
    public static final int ic_mtrl_chip_close_circle = 2131231857;
    public static final int ic_navbar_arrow_price = 2131231858;
    public static final int ic_navbar_back_black = 2131231859;
    public static final int ic_navbar_back_circle = 2131231860;
    public static final int ic_navbar_back_white = 2131231862;
    public static final int ic_navbar_cancel_circle = 2131231863;
    public static final int ic_navbar_cancel_order = 2131231864;
    /**
     * ic_navbar_close is the only blank final among the ic_navbar_ fields. The static block gives
     * it 2131231865, between ic_navbar_cancel_order at 2131231864 and ic_navbar_inbox at
     * 2131231866. A switch over navbar values can use its inline neighbours as case labels but not
     * this field.
     */
    public static final int ic_navbar_close;
    public static final int ic_navbar_inbox = 2131231866;
    public static final int ic_navbar_inbox_noti = 2131231867;
    public static final int ic_navbar_logo_qy = 2131231868;
    public static final int ic_navbar_more = 2131231869;
    public static final int ic_navbar_more_circle = 2131231870;
    public static final int ic_navbar_notice = 2131231871;
    public static final int ic_navbar_question = 2131231872;
    public static final int ic_navbar_switch_orange = 2131231873;
    public static final int ic_net_error = 2131231874;
    public static final int ic_network = 2131231875;
    public static final int ic_new_guest_price = 2131231877;
    /**
     * The ic_new_guest_price_txt_ entries start at 2131231881, four above ic_new_guest_price at
     * 2131231877. ic_new_guest_price_yuan at 2131231886 comes after them because '_txt' sorts
     * before '_yuan'.
     */
    public static final int ic_new_guest_price_txt_diejialijian = 2131231881;
    public static final int ic_new_guest_price_txt_diejiaquanzuigaolijian = 2131231882;
    public static final int ic_new_guest_price_txt_diejiazuigaolijian = 2131231883;
    public static final int ic_new_guest_price_txt_yuanyouhuiquan = 2131231884;
    public static final int ic_new_guest_price_txt_zhe = 2131231885;
    public static final int ic_new_guest_price_yuan = 2131231886;
    public static final int ic_newpassword_hide = 2131231891;
    public static final int ic_newpassword_show = 2131231892;
    public static final int ic_news_notice = 2131231893;
    public static final int ic_no_signal = 2131231894;
    public static final int ic_not_same_person_lannovo = 2131231895;
    public static final int ic_note = 2131231896;
    public static final int ic_notice = 2131231897;
    public static final int ic_notice_tip = 2131231898;
    public static final int ic_notification_order_illegal = 2131231900;
    public static final int ic_offline_payment = 2131231901;
    public static final int ic_open_brand_rights = 2131231902;
    public static final int ic_order = 2131231903;
    /**
     * ic_order_confirm_economic_insurance at 2131231926 is twenty-three above ic_order at
     * 2131231903. The ic_order_ entries below are spread out rather than packed, for example
     * ic_order_dialog_again at 2131231948.
     */
    public static final int ic_order_confirm_economic_insurance = 2131231926;
    public static final int ic_order_coupons_red_package_new = 2131231930;
    public static final int ic_order_coupons_red_packet = 2131231931;
    public static final int ic_order_coupons_red_packet_bg = 2131231932;
    public static final int ic_order_dialog_again = 2131231948;
    public static final int ic_order_dialog_blacklist = 2131231949;
    public static final int ic_order_dialog_change = 2131231951;
    public static final int ic_order_home_no_data = 2131231954;
    public static final int ic_order_insurance = 2131231957;
    public static final int ic_order_modify = 2131231960;
    public static final int ic_order_red_right_arrow = 2131231970;
    public static final int ic_order_return_schedule = 2131231971;
    public static final int ic_order_return_schedule_economic = 2131231972;
    public static final int ic_order_screen_arrow_black_right = 2131231980;
    public static final int ic_order_task_default = 2131231987;
    public static final int ic_order_task_integral = 2131231988;
    public static final int ic_order_task_knock = 2131231989;
    public static final int ic_order_time = 2131231990;
    public static final int ic_orderlist_empty = 2131231996;
    public static final int ic_pair_carpool = 2131231997;
    public static final int ic_pair_modify_cargo = 2131231998;
    public static final int ic_pair_time = 2131231999;
    public static final int ic_password_hide = 2131232000;
    public static final int ic_password_show = 2131232001;
    public static final int ic_path_dest = 2131232002;
    public static final int ic_path_mid = 2131232003;
    public static final int ic_payment_alipay = 2131232004;
    public static final int ic_payment_alipay2 = 2131232005;
    public static final int ic_payment_balance = 2131232006;
    public static final int ic_payment_gxyjzh_g = 2131232007;
    public static final int ic_payment_redbag = 2131232008;
    public static final int ic_payment_wechat = 2131232009;
    public static final int ic_payment_wechat2 = 2131232010;
    public static final int ic_person_arrow_right = 2131232011;
    public static final int ic_personal_driver = 2131232012;
    public static final int ic_personal_user = 2131232013;
    public static final int ic_photo = 2131232014;
    public static final int ic_picker_time_close = 2131232015;
    public static final int ic_pickview_close = 2131232016;
    public static final int ic_placeholder = 2131232017;
    public static final int ic_plugin_ash = 2131232018;
    public static final int ic_plugin_bright = 2131232019;
    public static final int ic_pop_close = 2131232020;
    public static final int ic_popup_close_gray = 2131232021;
    public static final int ic_popup_warn = 2131232022;
    /**
     * ic_price_drop_deco and its _economic sibling take 2131232023 and 2131232024 in the static
     * block. That is right after ic_popup_warn at 2131232022 and three below ic_profile_check at
     * 2131232027.
     */
    public static final int ic_price_drop_deco;
    public static final int ic_price_drop_deco_economic;
    public static final int ic_profile_check = 2131232027;
    public static final int ic_progress_now = 2131232028;
    public static final int ic_progress_pass = 2131232029;
    public static final int ic_question_help = 2131232031;
    public static final int ic_question_help_black = 2131232032;
    public static final int ic_radio_btn_disabled = 2131232033;
    public static final int ic_rate_diseleced = 2131232034;
    public static final int ic_rate_seleced = 2131232035;
    public static final int ic_rating_star_off = 2131232036;
    public static final int ic_ratings_star_on = 2131232037;
    public static final int ic_recipient_contact = 2131232039;
    public static final int ic_recipient_delete = 2131232040;
    public static final int ic_recipient_edit = 2131232041;
    public static final int ic_recipient_floor = 2131232042;
    public static final int ic_recipient_history = 2131232043;
    public static final int ic_recipient_pin = 2131232044;
    public static final int ic_recipient_tel = 2131232045;
    public static final int ic_recipient_time = 2131232046;
    public static final int ic_recommend = 2131232047;
    public static final int ic_record_blue = 2131232048;
    public static final int ic_record_empty = 2131232049;
    public static final int ic_record_green = 2131232050;
    public static final int ic_record_orange = 2131232051;
    public static final int ic_red_packet_bg = 2131232052;
    public static final int ic_red_packet_coupon_discount = 2131232053;
    public static final int ic_red_packet_coupon_highest_discount = 2131232054;
    /**
     * The ten digit entries, ic_red_packet_coupon_number_0 to _9, hold consecutive values
     * 2131232055 to 2131232064. As declared, the entry for digit d equals number_0 plus d, for
     * example 2131232055 + 9 = 2131232064, and _p follows at 2131232065. Changing any one of these
     * values breaks that arithmetic for code that relies on it.
     */
    public static final int ic_red_packet_coupon_number_0 = 2131232055;
    public static final int ic_red_packet_coupon_number_1 = 2131232056;
    public static final int ic_red_packet_coupon_number_2 = 2131232057;
    public static final int ic_red_packet_coupon_number_3 = 2131232058;
    public static final int ic_red_packet_coupon_number_4 = 2131232059;
    public static final int ic_red_packet_coupon_number_5 = 2131232060;
    public static final int ic_red_packet_coupon_number_6 = 2131232061;
    public static final int ic_red_packet_coupon_number_7 = 2131232062;
    public static final int ic_red_packet_coupon_number_8 = 2131232063;
    public static final int ic_red_packet_coupon_number_9 = 2131232064;
    public static final int ic_red_packet_coupon_number_p = 2131232065;
    /**
     * The plain ic_red_packet_number_ digits repeat that layout: _0 is 2131232066 and _7 is
     * 2131232066 + 7 = 2131232073, then _p and _y take 2131232076 and 2131232077.
     */
    public static final int ic_red_packet_number_0 = 2131232066;
    public static final int ic_red_packet_number_1 = 2131232067;
    public static final int ic_red_packet_number_2 = 2131232068;
    public static final int ic_red_packet_number_3 = 2131232069;
    public static final int ic_red_packet_number_4 = 2131232070;
    public static final int ic_red_packet_number_5 = 2131232071;
    public static final int ic_red_packet_number_6 = 2131232072;
    public static final int ic_red_packet_number_7 = 2131232073;
    public static final int ic_red_packet_number_8 = 2131232074;
    public static final int ic_red_packet_number_9 = 2131232075;
    public static final int ic_red_packet_number_p = 2131232076;
    public static final int ic_red_packet_number_y = 2131232077;
    public static final int ic_red_packet_shadow = 2131232078;
    public static final int ic_red_packet_text_stroke = 2131232079;
    public static final int ic_red_packet_use_bg = 2131232080;
    public static final int ic_remark = 2131232083;
    public static final int ic_remarks = 2131232084;
    public static final int ic_required_text = 2131232085;
    public static final int ic_return = 2131232086;
    public static final int ic_right_more = 2131232088;
    public static final int ic_safe_protect = 2131232089;
    public static final int ic_scan_line = 2131232094;
    public static final int ic_screen_arrow_black_down = 2131232095;
    public static final int ic_screen_arrow_black_up = 2131232096;
    public static final int ic_search_common = 2131232098;
    public static final int ic_search_history = 2131232099;
    public static final int ic_search_result = 2131232101;
    public static final int ic_searchbar_cleartext = 2131232102;
    public static final int ic_searchbar_search = 2131232103;
    public static final int ic_sendout = 2131232108;
    public static final int ic_setup_complete = 2131232109;
    public static final int ic_setup_shoudan = 2131232110;
    public static final int ic_setup_uncomplete = 2131232111;
    public static final int ic_share_monthly_account = 2131232112;
    public static final int ic_share_overrated = 2131232113;
    public static final int ic_share_qq = 2131232114;
    public static final int ic_share_qqzone = 2131232115;
    public static final int ic_share_sms = 2131232117;
    public static final int ic_share_wechat = 2131232118;
    public static final int ic_shot = 2131232119;
    public static final int ic_site_mid = 2131232121;
    public static final int ic_star_big_gray = 2131232122;
    public static final int ic_star_big_light = 2131232123;
    public static final int ic_star_gray = 2131232124;
    public static final int ic_star_light = 2131232125;
    public static final int ic_start = 2131232126;
    public static final int ic_start_2 = 2131232127;
    public static final int ic_status_cancle = 2131232128;
    public static final int ic_strike_out = 2131232129;
    public static final int ic_system_back = 2131232134;
    public static final int ic_system_chevron_down = 2131232135;
    public static final int ic_system_chevronright = 2131232136;
    public static final int ic_system_chevronright_12 = 2131232137;
    public static final int ic_text_warn = 2131232140;
    public static final int ic_time = 2131232141;
    public static final int ic_tip = 2131232142;
    public static final int ic_title_enterprise = 2131232143;
    public static final int ic_toast_alert = 2131232144;
    public static final int ic_toast_alerts = 2131232145;
    public static final int ic_toast_succ = 2131232146;
    public static final int ic_toast_succeed = 2131232147;
    public static final int ic_toast_success = 2131232148;
    public static final int ic_toast_warn = 2131232149;
    /**
     * Each of the eight ic_toolbar_ pairs puts _sel exactly one above _nor, from me_new at
     * 2131232150 and 2131232151 to work at 2131232164 and 2131232165. The pairs themselves follow
     * name order.
     */
    public static final int ic_toolbar_me_new_nor = 2131232150;
    public static final int ic_toolbar_me_new_sel = 2131232151;
    public static final int ic_toolbar_me_nor = 2131232152;
    public static final int ic_toolbar_me_sel = 2131232153;
    public static final int ic_toolbar_new_new_nor = 2131232154;
    public static final int ic_toolbar_new_new_sel = 2131232155;
    public static final int ic_toolbar_new_nor = 2131232156;
    public static final int ic_toolbar_new_sel = 2131232157;
    public static final int ic_toolbar_order_new_nor = 2131232158;
    public static final int ic_toolbar_order_new_sel = 2131232159;
    public static final int ic_toolbar_order_nor = 2131232160;
    public static final int ic_toolbar_order_sel = 2131232161;
    public static final int ic_toolbar_work_new_nor = 2131232162;
    public static final int ic_toolbar_work_new_sel = 2131232163;
    public static final int ic_toolbar_work_nor = 2131232164;
    public static final int ic_toolbar_work_sel = 2131232165;
    /**
     * ic_top_introduction_equity, ic_top_introduction_upgrade and ic_top_service_upgrade are blank
     * finals set to 2131232166, 2131232167 and 2131232169. The inline ic_top_message sits between
     * them at 2131232168, so static-block and inline fields interleave within one stretch.
     */
    public static final int ic_top_introduction_equity;
    public static final int ic_top_introduction_upgrade;
    public static final int ic_top_message = 2131232168;
    public static final int ic_top_service_upgrade;
    public static final int ic_tree_arrow = 2131232170;
    public static final int ic_tree_arrow_right = 2131232171;
    public static final int ic_uc_setting = 2131232172;
    public static final int ic_update_bottom = 2131232173;
    public static final int ic_update_top = 2131232174;
    public static final int ic_upgrade_to_brand = 2131232175;
    /**
     * ic_user_avata at 2131232182 is seven above ic_upgrade_to_brand at 2131232175.
     */
    public static final int ic_user_avata = 2131232182;
    public static final int ic_vehicle_arrow_down = 2131232188;
    public static final int ic_vehicle_left = 2131232189;
    public static final int ic_vehicle_leftarrow = 2131232190;
    public static final int ic_vehicle_right = 2131232191;
    public static final int ic_vehicle_rightarrow = 2131232192;
    public static final int ic_vehicle_selected = 2131232193;
    public static final int ic_vehicle_size_arrow_right = 2131232194;
    public static final int ic_vehicle_size_arrow_right_2nd = 2131232195;
    public static final int ic_view_detail = 2131232196;
    public static final int ic_wallet_frozen_white = 2131232197;
    public static final int ic_wallet_hollow = 2131232198;
    public static final int ic_wallte_aew = 2131232199;
    public static final int ic_wallte_arrow = 2131232200;
    public static final int ic_wallte_close = 2131232201;
    public static final int ic_wallte_frozen = 2131232202;
    public static final int ic_wallte_hint = 2131232203;
    /**
     * ic_wallte_zenverex at 2131232204 comes before ic_wallte_invoice at 2131232205 even though
     * 'z' sorts after 'i'. Name order and value order do not always agree, so no code should
     * derive one from the other.
     */
    public static final int ic_wallte_zenverex = 2131232204;
    public static final int ic_wallte_invoice = 2131232205;
    public static final int ic_wallte_margin = 2131232206;
    public static final int ic_wallte_order = 2131232207;
    public static final int ic_wallte_recode = 2131232208;
    public static final int ic_wallte_surplus = 2131232209;
    public static final int ic_wallte_yjzh = 2131232210;
    public static final int ic_waypt = 2131232211;
    public static final int ic_wear_helmet_lannovo = 2131232212;
    /**
     * ic_workbench_approval is 2131232214, which is 0x7f0805d6. The other ic_workbench_ fields are
     * blank finals that the static block sets from 2131232216 upward.
     */
    public static final int ic_workbench_approval = 2131232214;

  /**
   * mb_select_poi_add_address_round_8 is 2131233046, or 0x7f080916, a jump of 832 from
   * ic_workbench_approval just above. Several static-block values land inside that stretch, such
   * as icon_arrow_right_economic at 2131232446 and img_adv_default at 2131232832.
   */
  public static final int mb_select_poi_add_address_round_8 = 2131233046;
  public static final int mb_select_poi_addr_list_tab_indicator = 2131233047;
  public static final int mb_select_poi_address_add_haha = 2131233048;
  public static final int mb_select_poi_bg_map_tips = 2131233049;
  public static final int mb_select_poi_bg_rec_bordergray = 2131233050;
  public static final int mb_select_poi_bg_white_top_c8 = 2131233051;
  public static final int mb_select_poi_btn_clear = 2131233052;
  public static final int mb_select_poi_btn_guide_know = 2131233053;
  public static final int mb_select_poi_btn_submit_c8_selector = 2131233054;
  public static final int mb_select_poi_btn_submit_c8_selector_eapp = 2131233055;
  public static final int mb_select_poi_cb_record_insurance = 2131233056;
  public static final int mb_select_poi_d_btn_back_dark = 2131233057;
  public static final int mb_select_poi_dispatch_place_bg = 2131233058;
  public static final int mb_select_poi_drawable_blue_reset = 2131233059;
  public static final int mb_select_poi_drawable_grey_reset = 2131233060;
  public static final int mb_select_poi_eclient_shape_corner_12 = 2131233061;
  public static final int mb_select_poi_his_addr_cb_check_off = 2131233062;
  public static final int mb_select_poi_his_addr_cb_check_open = 2131233063;
  public static final int mb_select_poi_his_address_no_data = 2131233064;
  public static final int mb_select_poi_ic_contact_book_new = 2131233065;
  public static final int mb_select_poi_ic_default_address = 2131233066;
  public static final int mb_select_poi_ic_element_floating_tag = 2131233067;
  public static final int mb_select_poi_ic_eu_add_address_arrow = 2131233068;
  public static final int mb_select_poi_ic_eu_add_address_check_off = 2131233069;
  public static final int mb_select_poi_ic_eu_add_address_check_on = 2131233070;
  public static final int mb_select_poi_ic_eu_add_address_company = 2131233071;
  public static final int mb_select_poi_ic_eu_add_address_guide_line_h = 2131233072;
  public static final int mb_select_poi_ic_eu_add_address_guide_line_v = 2131233073;
  public static final int mb_select_poi_ic_eu_add_address_guide_line_white = 2131233074;
  public static final int mb_select_poi_ic_eu_add_address_guide_location = 2131233075;
  public static final int mb_select_poi_ic_eu_add_address_guide_warring = 2131233076;
  public static final int mb_select_poi_ic_eu_add_address_location = 2131233077;
  public static final int mb_select_poi_ic_eu_add_address_phone = 2131233078;
  public static final int mb_select_poi_ic_eu_add_address_remark = 2131233079;
  public static final int mb_select_poi_ic_eu_add_address_user = 2131233080;
  public static final int mb_select_poi_ic_eu_smart_address_close = 2131233081;
  public static final int mb_select_poi_ic_eu_smart_address_select = 2131233082;
  public static final int mb_select_poi_ic_loading_car = 2131233083;
  public static final int mb_select_poi_ic_loading_round = 2131233084;
  public static final int mb_select_poi_ic_locationpin_send = 2131233085;
  public static final int mb_select_poi_ic_map_add_address = 2131233086;
  public static final int mb_select_poi_ic_map_address2 = 2131233087;
  public static final int mb_select_poi_ic_map_collectaddress = 2131233088;
  public static final int mb_select_poi_ic_map_load = 2131233089;
  public static final int mb_select_poi_ic_map_location_light = 2131233090;
  public static final int mb_select_poi_ic_map_resultaddess_list = 2131233091;
  public static final int mb_select_poi_ic_map_unload = 2131233092;
  public static final int mb_select_poi_ic_no_signal = 2131233093;
  public static final int mb_select_poi_ic_search_address_empty = 2131233094;
  public static final int mb_select_poi_ic_search_history = 2131233095;
  public static final int mb_select_poi_icon_12_right_gray = 2131233096;
  public static final int mb_select_poi_icon_16_delete_input = 2131233097;
  public static final int mb_select_poi_icon_address_book = 2131233098;
  public static final int mb_select_poi_icon_map_back_grey = 2131233099;
  public static final int mb_select_poi_icon_unfold_grey = 2131233100;
  public static final int mb_select_poi_img_guid_drag = 2131233101;
  public static final int mb_select_poi_img_recommend = 2131233102;
  public static final int mb_select_poi_label_select_bg = 2131233103;
  public static final int mb_select_poi_list_item_edit = 2131233104;
  public static final int mb_select_poi_loc_icon = 2131233105;
  public static final int mb_select_poi_map1x = 2131233106;
  public static final int mb_select_poi_map_loc_grey_icon = 2131233107;
  public static final int mb_select_poi_map_sdk_cooperation_route = 2131233108;
  public static final int mb_select_poi_map_sdk_ic_common_address = 2131233109;
  public static final int mb_select_poi_map_sdk_ic_map_pick_address = 2131233110;
  public static final int mb_select_poi_pick_bottom_bg = 2131233111;
  public static final int mb_select_poi_pick_bottom_bg_c8 = 2131233112;
  public static final int mb_select_poi_pick_bottom_mark = 2131233113;
  public static final int mb_select_poi_shape_address_book_gray_stroke = 2131233114;
  public static final int mb_select_poi_shape_picklocation_popup_bg = 2131233115;
  public static final int mb_select_poi_shape_round_2_color_blue = 2131233116;
  public static final int mb_select_poi_shape_round_4_color_blue_shadow_bg = 2131233117;
  public static final int mb_select_poi_shape_round_4_color_grey = 2131233118;
  public static final int mb_select_poi_shape_round_4_color_grey_bg = 2131233119;
  public static final int mb_select_poi_shape_round_4_color_grey_shadow = 2131233120;
  public static final int mb_select_poi_shape_round_4_color_grey_shadow_bg = 2131233121;
  public static final int mb_select_poi_shape_round_4_color_white_stroke_2257d4 = 2131233122;
  public static final int mb_select_poi_shape_round_4_color_white_stroke_c5ccdb = 2131233123;
  public static final int mb_select_poi_shape_round_4_color_white_stroke_e6ebf2 = 2131233124;
  public static final int mb_select_poi_shape_round_8_color_blue = 2131233125;
  public static final int mb_select_poi_shape_round_8_color_blue_shadow_bg = 2131233126;
  public static final int mb_select_poi_shape_round_8_color_grey = 2131233127;
  public static final int mb_select_poi_shape_round_8_color_grey_shadow = 2131233128;
  public static final int mb_select_poi_shape_round_8_color_grey_shadow_bg = 2131233129;
  public static final int mb_select_poi_shape_round_8_color_hint_black_bg = 2131233130;
  public static final int mb_select_poi_shape_round_8_color_red = 2131233131;
  public static final int mb_select_poi_shape_round_8_color_red_grey = 2131233132;
  public static final int mb_select_poi_shape_round_8_color_while_bg = 2131233133;
  public static final int mb_select_poi_shape_round_8_color_while_bg_bottom = 2131233134;
  public static final int mb_select_poi_shape_round_8_color_while_bg_top = 2131233135;
  public static final int mb_select_poi_shape_round_8_rbl_color_while_bg = 2131233136;
  public static final int mb_select_poi_shape_round_8_stroke_2257d4 = 2131233137;
  public static final int mb_select_poi_shape_round_8_stroke_c5ccdb = 2131233138;
  public static final int mb_select_poi_shape_round_8_stroke_e6ebf2 = 2131233139;
  public static final int mb_select_poi_shape_round_rtl_16_color_while_bg = 2131233140;
  public static final int mb_select_poi_smart_address_round_4 = 2131233141;
  public static final int mb_select_poi_to_address_bg = 2131233142;
  public static final int mb_select_poi_transeparent = 2131233143;
  public static final int mb_select_poi_tv_phonecheck_green = 2131233144;
  public static final int mb_select_poi_tv_phonecheck_organ = 2131233145;
  public static final int mb_select_poi_tv_phonecheck_red = 2131233146;
  public static final int mb_select_poi_u_ic_address_add = 2131233147;
  public static final int mb_select_poi_u_ic_map_recommend_off = 2131233148;
  public static final int mb_select_poi_u_ic_map_recommend_on = 2131233149;
  /**
   * mb_selector_addr_book_solid_blue_button follows the mb_select_poi_ run with no step,
   * 2131233149 then 2131233150, because 'mb_selecto' sorts after 'mb_select_' ('_' precedes 'o').
   */
  public static final int mb_selector_addr_book_solid_blue_button = 2131233150;
  public static final int mb_selector_addr_book_solid_red_button = 2131233151;
  public static final int mb_selector_addr_book_stroke_button = 2131233152;
  public static final int mb_share_address_guide_bg = 2131233153;
  public static final int mborder_common_ic_map_end = 2131233154;
  public static final int mborder_common_ic_map_start = 2131233155;
  public static final int mborder_ic_map_s_new = 2131233156;
  public static final int mborder_marker_pop = 2131233157;
  public static final int mborder_minibus = 2131233158;
  public static final int mborder_recommend_off = 2131233159;
  public static final int mborder_recommend_on = 2131233160;
  public static final int mborder_shape_infowindow = 2131233161;
  public static final int mborder_shape_lightgreen_oval = 2131233162;
  /**
   * The mbsp_ run starts at 2131233163, straight after mborder_shape_lightgreen_oval at
   * 2131233162; 'mbsp' sorts after 'mborder' because 's' follows 'o'.
   */
  public static final int mbsp_bg_gray_rectangle = 2131233163;
  public static final int mbsp_bg_map_tips = 2131233164;
  public static final int mbsp_bg_orange_line_c8 = 2131233165;
  public static final int mbsp_btn_submit_c8_selector = 2131233166;
  public static final int mbsp_cornor_bg = 2131233167;
  public static final int mbsp_d_ic_clear = 2131233168;
  public static final int mbsp_d_ic_map_historyaddress = 2131233169;
  public static final int mbsp_driver_hint_level_exception = 2131233170;
  public static final int mbsp_driver_hint_level_risk = 2131233171;
  public static final int mbsp_driver_hint_level_tip = 2131233172;
  public static final int mbsp_driver_shadow_dot = 2131233173;
  public static final int mbsp_driver_shadow_line = 2131233174;
  public static final int mbsp_ic_car = 2131233175;
  public static final int mbsp_ic_common_address = 2131233176;
  public static final int mbsp_ic_driver_end = 2131233177;
  public static final int mbsp_ic_driver_no_text = 2131233178;
  public static final int mbsp_ic_map_collectaddress = 2131233179;
  public static final int mbsp_ic_map_pick_address = 2131233180;
  public static final int mbsp_ic_navbar_back = 2131233181;
  public static final int mbsp_ic_search_history = 2131233182;
  public static final int mbsp_icon_12_location_grey_8 = 2131233183;
  public static final int mbsp_kmp_zoom_button_img = 2131233184;
  public static final int mbsp_order_common_ic_map_end = 2131233185;
  public static final int mbsp_order_common_ic_map_start = 2131233186;
  public static final int mbsp_order_ic_map_s_new = 2131233187;
  public static final int mbsp_order_minibus = 2131233188;
  public static final int mbsp_order_shape_lightgreen_oval = 2131233189;
  public static final int mbsp_order_zoom_button_img = 2131233190;
  public static final int mbsp_personal_bg_select_city_letter = 2131233191;
  public static final int mbsp_personal_city_grid_item = 2131233192;
  public static final int mbsp_personal_clickable_white_to_gray = 2131233193;
  public static final int mbsp_personal_ic_city_list_search = 2131233194;
  public static final int mbsp_personal_ic_close = 2131233195;
  public static final int mbsp_personal_shape_city_search = 2131233196;
  public static final int mbsp_pick_bottom_mark = 2131233197;
  public static final int mbsp_shape_address_gray_fff5f5 = 2131233198;
  public static final int mbsp_shape_gray_seek_btn = 2131233199;
  public static final int mbsp_shape_orange_dot_8dp = 2131233200;
  public static final int mbsp_shape_seek_bg = 2131233201;
  public static final int mbsp_shape_seek_btn = 2131233202;
  public static final int mbsp_top_cornor_bg = 2131233203;
  public static final int mbsp_u_ic_map_historyaddress = 2131233204;
  public static final int megvii_liveness_left_shadow = 2131233205;
  public static final int megvii_liveness_selector_checkbox = 2131233206;
  public static final int megvii_liveness_selector_start_button = 2131233207;
  public static final int megvii_liveness_shape_action_toast_bg = 2131233208;
  public static final int megvii_liveness_shape_agreement_toast_bg = 2131233209;
  public static final int megvii_liveness_shape_dialog_bg = 2131233210;
  public static final int megvii_liveness_shape_start_button_disable = 2131233211;
  public static final int megvii_liveness_shape_start_button_enable = 2131233212;
  public static final int megvii_liveness_shape_start_button_pressed = 2131233213;
  public static final int megvii_liveness_shape_toast_bg = 2131233214;
  public static final int megvii_liveness_start_button_bg = 2131233215;
  public static final int megvii_liveness_toast_bg = 2131233216;
  /**
   * minibus at 2131233219 is followed in value by the ten module_main_radio_ blank finals at
   * 2131233220 to 2131233229. module_main_shape_progress_bar resumes the inline values at
   * 2131233230.
   */
  public static final int minibus = 2131233219;
  /**
   * Within the ten radio animation fields, each economic entry sits five below its plain
   * counterpart: economic_home at 2131233220 against home at 2131233225, and economic_workbench at
   * 2131233224 against workbench at 2131233229. None of them can serve as a switch case label,
   * because their values come from the static block.
   */
  public static final int module_main_radio_economic_home_anim;
  public static final int module_main_radio_economic_mine_anim;
  public static final int module_main_radio_economic_order_anim;
  public static final int module_main_radio_economic_welfare_anim;
  public static final int module_main_radio_economic_workbench_anim;
  public static final int module_main_radio_home_anim;
  public static final int module_main_radio_mine_anim;
  public static final int module_main_radio_order_anim;
  public static final int module_main_radio_welfare_anim;
  public static final int module_main_radio_workbench_anim;
  public static final int module_main_shape_progress_bar = 2131233230;
  public static final int module_main_shape_red_only_point = 2131233231;
  public static final int module_main_shape_red_point = 2131233232;
  public static final int module_main_shape_red_point_new = 2131233233;
  /**
   * mtrl_dialog_background at 2131233234 follows module_main_shape_red_point_new at 2131233233
   * with no step, again continuing the count across a change of prefix.
   */
  public static final int mtrl_dialog_background = 2131233234;
  public static final int mtrl_dropdown_arrow = 2131233235;
  public static final int mtrl_ic_arrow_drop_down = 2131233236;
  public static final int mtrl_ic_arrow_drop_up = 2131233237;
  public static final int mtrl_ic_cancel = 2131233238;
  public static final int mtrl_ic_error = 2131233239;
  public static final int mtrl_navigation_bar_item_background = 2131233240;
  public static final int mtrl_popupmenu_background = 2131233241;
  public static final int mtrl_popupmenu_background_dark = 2131233242;
  public static final int mtrl_tabs_default_indicator = 2131233243;
  public static final int my_cursor = 2131233244;
  public static final int my_progress_invoice_load = 2131233245;
  public static final int mycheck_checkbox_selection = 2131233246;
  public static final int mycheck_checkbox_selection2 = 2131233247;
  public static final int mycheck_selection = 2131233248;
  public static final int navigation_empty_icon = 2131233249;
  public static final int net_unavailable_toast_bg = 2131233250;
  /**
   * new_home_bottom at 2131233252 is followed by notification_action_background at 2131233258, a
   * step of six.
   */
  public static final int new_home_bg = 2131233251;
  public static final int new_home_bottom = 2131233252;
  public static final int notification_action_background = 2131233258;
  public static final int notification_bg = 2131233259;
  public static final int notification_bg_low = 2131233260;
  public static final int notification_bg_low_normal = 2131233261;
  public static final int notification_bg_low_pressed = 2131233262;
  public static final int notification_bg_normal = 2131233263;
  public static final int notification_bg_normal_pressed = 2131233264;
  public static final int notification_icon_background = 2131233265;
  public static final int notification_template_icon_bg = 2131233266;
  public static final int notification_template_icon_low_bg = 2131233267;
  public static final int notification_tile_bg = 2131233268;
  public static final int notify_panel_notification_icon_bg = 2131233269;
  public static final int novices_bottom_tab = 2131233272;
  public static final int novices_manager_first_step = 2131233273;
  /**
   * novices_manager_step_1 and _step_2 get 2131233274 and 2131233275 in the static block. That
   * puts them between novices_manager_first_step at 2131233273 and novices_manager_third_step at
   * 2131233276, since 'step_' sorts after 'first_step' and before 'third_step'.
   */
  public static final int novices_manager_step_1;
  public static final int novices_manager_step_2;
  public static final int novices_manager_third_step = 2131233276;
  public static final int novices_manager_two_step = 2131233277;
  /**
   * novices_person_one_step at 2131233278 and novices_person_two_step at 2131233280 are blank
   * finals, with the inline novices_person_third_step at 2131233279 between them because 'one' <
   * 'third' < 'two'. The values therefore do not follow step order, so code that walks a sequence
   * of steps must list the fields explicitly.
   */
  public static final int novices_person_one_step;
  public static final int novices_person_third_step = 2131233279;
  public static final int novices_person_two_step;
  public static final int novices_staff_one_step = 2131233281;
  public static final int novices_staff_step_1;
  public static final int novices_staff_step_2;
  public static final int novices_staff_third_step = 2131233284;
  public static final int novices_staff_two_step = 2131233285;
  public static final int novices_super_manager_first_step = 2131233286;
  /**
   * The five novices_super_manager_ blank finals take 2131233287 to 2131233291, and each _match
   * entry sits one above its plain step, for example step_1 at 2131233287 and step_1_match at
   * 2131233288.
   */
  public static final int novices_super_manager_step_1;
  public static final int novices_super_manager_step_1_match;
  public static final int novices_super_manager_step_2;
  public static final int novices_super_manager_step_2_match;
  public static final int novices_super_manager_step_3;
  public static final int novices_super_manager_third_step = 2131233292;
  public static final int novices_super_manager_two_step = 2131233293;
  public static final int novices_tab_bg = 2131233294;
  public static final int novices_workbench_bottom_tab = 2131233295;
  /**
   * The eleven novices_workbench_ blank finals are consecutive from 2131233296 to 2131233306. They
   * run through the manager steps 1 to 3, the staff steps 1 and 2, then the super_manager steps,
   * each with its _match entry one above the plain step.
   */
  public static final int novices_workbench_manager_step_1;
  public static final int novices_workbench_manager_step_2;
  public static final int novices_workbench_manager_step_3;
  public static final int novices_workbench_staff_step_1;
  public static final int novices_workbench_staff_step_2;
  public static final int novices_workbench_super_manager_step_1;
  public static final int novices_workbench_super_manager_step_1_match;
  public static final int novices_workbench_super_manager_step_2;
  public static final int novices_workbench_super_manager_step_2_match;
  public static final int novices_workbench_super_manager_step_3;
  public static final int novices_workbench_super_manager_step_3_match;
  /**
   * order_home_checkmark resumes the inline values at 2131233311, five above
   * novices_workbench_super_manager_step_3_match at 2131233306.
   */
  public static final int order_home_checkmark = 2131233311;
  public static final int order_home_start2end = 2131233312;
  /**
   * The order_list_title_bg_ entries pair _left with _right one above it for each of indicator,
   * off and up, covering 2131233315 to 2131233320.
   */
  public static final int order_list_title_bg_indicator_left = 2131233315;
  public static final int order_list_title_bg_indicator_right = 2131233316;
  public static final int order_list_title_bg_off_left = 2131233317;
  public static final int order_list_title_bg_off_right = 2131233318;
  public static final int order_list_title_bg_up_left = 2131233319;
  public static final int order_list_title_bg_up_right = 2131233320;
  public static final int order_route_ferry_icon = 2131233322;
  public static final int ordercomm_navbar_9patch = 2131233327;
  public static final int ordercomm_selected_background = 2131233328;
  public static final int orderstatus_green_bg = 2131233331;
  public static final int orderstatus_yellow_bg = 2131233332;
  /**
   * The picture_ run starts here at 2131233337 and reaches picture_icon_video at 2131233407 in
   * this stretch. It carries on at 2131233408 with picture_icon_video_play much further down, so
   * declaration order and value order part ways.
   */
  public static final int picture_73000000_round_bg = 2131233337;
  public static final int picture_album_bg = 2131233338;
  public static final int picture_anim_progress = 2131233339;
  public static final int picture_audio_placeholder = 2131233340;
  public static final int picture_btn_bottom_selector = 2131233341;
  public static final int picture_btn_left_bottom_selector = 2131233342;
  public static final int picture_btn_left_false = 2131233343;
  public static final int picture_btn_left_true = 2131233344;
  public static final int picture_btn_music_shape = 2131233345;
  public static final int picture_btn_right_bottom_selector = 2131233346;
  public static final int picture_btn_right_false = 2131233347;
  public static final int picture_btn_right_true = 2131233348;
  public static final int picture_check_green = 2131233349;
  public static final int picture_checkbox_num_selector = 2131233350;
  public static final int picture_checkbox_selector = 2131233351;
  public static final int picture_dialog_custom_bg = 2131233352;
  public static final int picture_dialog_shadow = 2131233353;
  public static final int picture_divider_line_shape = 2131233354;
  public static final int picture_gif_tag = 2131233355;
  public static final int picture_hll_ic_return = 2131233356;
  public static final int picture_hll_icon_preview_video_play = 2131233357;
  public static final int picture_hll_icon_select_check = 2131233358;
  public static final int picture_hll_num_selector = 2131233359;
  public static final int picture_hll_original_checkbox = 2131233360;
  public static final int picture_hll_path_down = 2131233361;
  public static final int picture_hll_path_up = 2131233362;
  public static final int picture_hll_pic_normal = 2131233363;
  public static final int picture_hll_preview_normal = 2131233364;
  public static final int picture_hll_preview_title_selector = 2131233365;
  public static final int picture_hll_select = 2131233366;
  public static final int picture_hll_send_btn_bg = 2131233367;
  public static final int picture_hll_video_icon_gradient_bg = 2131233368;
  public static final int picture_hll_video_type_icon = 2131233369;
  public static final int picture_ic_camera = 2131233370;
  public static final int picture_ic_flash_auto = 2131233371;
  public static final int picture_ic_flash_off = 2131233372;
  public static final int picture_ic_flash_on = 2131233373;
  public static final int picture_ic_folder_select = 2131233374;
  public static final int picture_ic_toast_alert = 2131233375;
  public static final int picture_ic_toast_success = 2131233376;
  public static final int picture_icon_arrow_down = 2131233377;
  public static final int picture_icon_arrow_up = 2131233378;
  public static final int picture_icon_audio = 2131233379;
  public static final int picture_icon_audio_bg = 2131233380;
  public static final int picture_icon_back = 2131233381;
  public static final int picture_icon_back_arrow = 2131233382;
  public static final int picture_icon_black_delete = 2131233383;
  public static final int picture_icon_blue_org_normal = 2131233384;
  public static final int picture_icon_camera = 2131233385;
  public static final int picture_icon_check = 2131233386;
  public static final int picture_icon_checked = 2131233387;
  public static final int picture_icon_close = 2131233388;
  public static final int picture_icon_close_black = 2131233389;
  public static final int picture_icon_data_error = 2131233390;
  public static final int picture_icon_def = 2131233391;
  public static final int picture_icon_def_qq = 2131233392;
  public static final int picture_icon_delete = 2131233393;
  public static final int picture_icon_delete_photo = 2131233394;
  public static final int picture_icon_grey_org_normal = 2131233395;
  public static final int picture_icon_more = 2131233396;
  public static final int picture_icon_no_data = 2131233397;
  public static final int picture_icon_orange_arrow_down = 2131233398;
  public static final int picture_icon_orange_arrow_up = 2131233399;
  public static final int picture_icon_org_normal = 2131233400;
  public static final int picture_icon_org_selected = 2131233401;
  public static final int picture_icon_placeholder = 2131233402;
  public static final int picture_icon_progress = 2131233403;
  public static final int picture_icon_sel = 2131233404;
  public static final int picture_icon_sel_qq = 2131233405;
  public static final int picture_icon_shadow_bg = 2131233406;
  /**
   * picture_icon_video at 2131233407 is the last picture_ value in this stretch; 2131233408
   * belongs to picture_icon_video_play, declared after the hex run.
   */
  public static final int picture_icon_video = 2131233407;

    /**
     * balance_warn_close is set to 2131230865, which is 0x7f080091 and the lowest value among the
     * blank finals. It lies inside the hex run below, between badge_red at 0x7f080090 and
     * base_shape_picklocation_popup_bg at 0x7f080093, with balance_warn_open at 0x7f080092.
     */
    public static final int balance_warn_close;

    public static final int balance_warn_open;

    /**
     * The static block gives this field 2131231191, which is 0x7f0801d7. That is the value between
     * ferry_route_unselected at 0x7f0801d6 and half_pay_bg_btn_8_radius at 0x7f0801d8 in the hex
     * run.
     */
    public static final int gradient_ffdbbc_fff9f9_fffdfa_stroke_white_8dp;

    /**
     * ic_workbench_depart_management gets 2131232216, which is 0x7f0805d8, two above the inline
     * ic_workbench_approval at 2131232214.
     */
    public static final int ic_workbench_depart_management;

    public static final int ic_workbench_draft_list;

    public static final int ic_workbench_ep_certification;

    public static final int ic_workbench_invoice;

    /**
     * ic_workbench_monthly is 2131232221, two above ic_workbench_invoice at 2131232219, and
     * ic_workbench_order_approval is 2131232223, two above that. The workbench fields are not
     * consecutive even though the static block lists them together.
     */
    public static final int ic_workbench_monthly;

    public static final int ic_workbench_order_approval;

    public static final int ic_workbench_personnel_management;

    public static final int ic_workbench_recharge_payment_agree;

    /**
     * ic_workbench_service_1 to _7 are consecutive, 2131232226 to 2131232232. As assigned,
     * service_n equals service_1 plus n minus 1, for example 2131232226 + 6 = 2131232232 for
     * service_7, and ic_workbench_wallet follows at 2131232233.
     */
    public static final int ic_workbench_service_1;

    public static final int ic_workbench_service_2;

    public static final int ic_workbench_service_3;

    public static final int ic_workbench_service_4;

    public static final int ic_workbench_service_5;

    public static final int ic_workbench_service_6;

    public static final int ic_workbench_service_7;

    public static final int ic_workbench_wallet;

    /**
     * icon_arrow_right_economic receives 2131232446 in the static block, a value inside the span
     * between ic_workbench_approval at 2131232214 and mb_select_poi_add_address_round_8 at
     * 2131233046.
     */
    public static final int icon_arrow_right_economic;

    /**
     * img_adv_default and img_board_default are set to 2131232832 and 2131232840, eight apart, so
     * neither can be reached from the other by a small offset.
     */
    public static final int img_adv_default;

    public static final int img_board_default;

    /**
     * The img_guid_text_ fields take 2131232854, 2131232855, 2131232857 and 2131232858.
     * img_guid_text_03_new is two above _02, so the four cannot be indexed by adding the text
     * number to a base.
     */
    public static final int img_guid_text_01;

    public static final int img_guid_text_02;

    public static final int img_guid_text_03_new;

    public static final int img_guid_text_04;

    /**
     * selector_guide_indicator_background is given 2131233511. That falls between
     * selector_economic_btn_new at 2131233510 and selector_ic_ecomonic_main_selected at 2131233512
     * in the decimal run near the end of the class.
     */
    public static final int selector_guide_indicator_background;

    /**
     * The shape_ blank finals get values that slot into the late decimal run. For example,
     * shape_009bcb_8dp at 2131233534 and shape_00a178_2dp at 2131233535 sit between the inline
     * shape_0059de_2dp at 2131233533 and shape_078bd5_2dp at 2131233536.
     */
    public static final int shape_009bcb_8dp;

    public static final int shape_00a178_2dp;

    public static final int shape_2257d4_8dp;

    public static final int shape_3254cf_8dp;

    public static final int shape_801fafcc_8dp;

    public static final int shape_803377ff_8dp;

    public static final int shape_bg_ff9f1a_2dp;

    /**
     * shape_circle_f23041 receives 2131233661, the value between the inline shape_circle_f16622 at
     * 2131233660 and shape_circle_orange at 2131233662.
     */
    public static final int shape_circle_f23041;

    public static final int shape_economic_main_8dp;

    public static final int shape_f23041_10dp;

    public static final int shape_ffefe9_8dp;

    public static final int shape_home_coupon_8dp;

    public static final int shape_home_new_guest_price_8dp;

    /**
     * shape_main_8dp gets 2131233827, between shape_main_4dp_eco at 2131233826 and
     * shape_main_alpha_bg_8dp at 2131233828, both declared near the end of the class.
     */
    public static final int shape_main_8dp;

    /**
     * shape_noboader_blue_only_top_radius_6dp at 2131233838 is one above the last field declared
     * in the class, shape_new_guest_price_top_style2_0dp at 2131233837, so this stretch continues
     * that one in value.
     */
    public static final int shape_noboader_blue_only_top_radius_6dp = 2131233838;

    public static final int shape_noboader_blue_radius_6dp = 2131233839;

    public static final int shape_noboader_blue_radius_8dp = 2131233840;

    public static final int shape_noboader_gray_radius_10dp = 2131233841;

    public static final int shape_noboader_grey_radius_4dp = 2131233842;

    public static final int shape_noboader_gridview_default_radius_2dp = 2131233843;

    public static final int shape_noboader_red_radius_6dp = 2131233844;

    public static final int shape_noboader_white_radius_2dp = 2131233845;

    public static final int shape_noboader_white_radius_6dp = 2131233846;

    public static final int shape_orange = 2131233847;

    public static final int shape_orange_authentication_bg = 2131233848;

    public static final int shape_orange_enable = 2131233849;

    /**
     * shape_order_conforim at 2131233851 is two above shape_orange_enable at 2131233849.
     * shape_order_search at 2131233863 is eleven above shape_order_coupon_tips_bg at 2131233852.
     */
    public static final int shape_order_conforim = 2131233851;

    public static final int shape_order_coupon_tips_bg = 2131233852;

    public static final int shape_order_search = 2131233863;

    public static final int shape_overdue_tv = 2131233867;

    public static final int shape_pay_button = 2131233872;

    public static final int shape_pay_list_bg = 2131233873;

    public static final int shape_progress_bar = 2131233877;

    public static final int shape_progress_bar_ebeff5_3377ff = 2131233878;

    public static final int shape_query_bill_button = 2131233882;

    public static final int shape_radius_8dp = 2131233884;

    public static final int shape_radius_close = 2131233885;

    public static final int shape_rate_lable_bg = 2131233886;

    public static final int shape_rect_corner_30_color_ff353c4d = 2131233888;

    public static final int shape_rect_white_8dp = 2131233889;

    public static final int shape_red = 2131233890;

    public static final int shape_red_dot = 2131233891;

    public static final int shape_red_dot_tab = 2131233892;

    public static final int shape_red_full = 2131233893;

    public static final int shape_red_stroke = 2131233894;

    public static final int shape_redboader = 2131233895;

    public static final int shape_role_bg = 2131233896;

    public static final int shape_rounded_dark_orange_nostroke = 2131233897;

    public static final int shape_rounded_dark_orange_nostroke_8dp = 2131233898;

    public static final int shape_rounded_notice = 2131233899;

    public static final int shape_rounded_notice_overdue = 2131233900;

    public static final int shape_rounded_notice_pressed = 2131233901;

    public static final int shape_rounded_red = 2131233902;

    public static final int shape_rounded_top_white = 2131233903;

    public static final int shape_rounded_white_95_precent = 2131233904;

    public static final int shape_rounded_white_nostroke = 2131233905;

    public static final int shape_rounded_white_nostroke_16dp = 2131233906;

    public static final int shape_rounded_white_nostroke_2dp = 2131233907;

    public static final int shape_rounded_white_nostroke_4dp = 2131233908;

    public static final int shape_rounded_white_nostroke_6dp = 2131233909;

    public static final int shape_rounded_white_nostroke_8dp = 2131233910;

    public static final int shape_rounded_white_nostroke_bottom_8dp = 2131233911;

    public static final int shape_rounded_white_radius_2dp = 2131233912;

    public static final int shape_rounded_white_radius_4dp = 2131233913;

    public static final int shape_rounded_white_radius_8dp = 2131233914;

    public static final int shape_scan_line = 2131233916;

    public static final int shape_share_back = 2131233917;

    public static final int shape_sms_disable = 2131233918;

    public static final int shape_sms_emable = 2131233919;

    public static final int shape_staff_search = 2131233921;

    public static final int shape_status_blue = 2131233922;

    public static final int shape_status_green = 2131233923;

    public static final int shape_status_yellow = 2131233924;

    public static final int shape_stroke_00b259_2dp = 2131233925;

    public static final int shape_stroke_424456_solid_white = 2131233926;

    public static final int shape_stroke_454c66_2dp = 2131233927;

    public static final int shape_stroke_656c85_2dp = 2131233928;

    /**
     * shape_stroke_c5ccdb_2dp is the only blank final among the shape_stroke_ fields. The static
     * block gives it 2131233929, between shape_stroke_656c85_2dp at 2131233928 and
     * shape_stroke_c5ccdb_4dp at 2131233930.
     */
    public static final int shape_stroke_c5ccdb_2dp;

    public static final int shape_stroke_c5ccdb_4dp = 2131233930;

    public static final int shape_stroke_c5ccdb_6dp = 2131233931;

    public static final int shape_stroke_c5ccdb_8dp = 2131233932;

    public static final int shape_stroke_d8deeb_4dp = 2131233933;

    public static final int shape_stroke_d8deeb_4dp_5 = 2131233934;

    public static final int shape_stroke_e6ebf2_2dp = 2131233935;

    public static final int shape_stroke_e6ebf2_8dp = 2131233936;

    public static final int shape_stroke_white_4dp = 2131233937;

    public static final int shape_sure_input_enable = 2131233939;

    public static final int shape_sure_input_normal = 2131233940;

    public static final int shape_tab_white_radius_28dp = 2131233941;

    public static final int shape_toolbar_bg = 2131233944;

    public static final int shape_top_rounded_8 = 2131233945;

    public static final int shape_top_rounded_8_addres_warning = 2131233946;

    public static final int shape_un_follow_car_safe_protect = 2131233951;

    public static final int shape_vehicle_require_selected = 2131233952;

    public static final int shape_vehicle_require_un = 2131233953;

    public static final int shape_white_4dp = 2131233958;

    /**
     * shape_white_8dp is set to 2131233959, one above shape_white_4dp at 2131233958 and one below
     * shape_white_bottomradius_2dp at 2131233960.
     */
    public static final int shape_white_8dp;

    public static final int shape_white_bottomradius_2dp = 2131233960;

    public static final int shape_white_ff6600_stroke_2dp = 2131233961;

    public static final int shape_white_invoice_button_bg = 2131233962;

    public static final int shape_white_stroke_05_d8deeb_4dp = 2131233963;

    public static final int shape_white_stroke_0_5dp_1fafcc_8dp = 2131233964;

    public static final int shape_white_stroke_0_5dp_3377ff_8dp = 2131233965;

    public static final int shape_white_stroke_0_5dp_656c85_8dp = 2131233966;

    public static final int shape_white_stroke_0_5dp_d8deeb_6dp = 2131233967;

    public static final int shape_white_stroke_0_5dp_ebeff5_8dp = 2131233968;

    public static final int shape_white_stroke_0_5dp_economic_main_4dp = 2131233969;

    public static final int shape_white_stroke_0_5dp_economic_main_6dp = 2131233970;

    public static final int shape_white_stroke_0_5dp_f16622_2dp = 2131233971;

    public static final int shape_white_stroke_0_5dp_f16622_8dp = 2131233972;

    public static final int shape_white_stroke_0_5dp_main_4dp = 2131233973;

    public static final int shape_white_stroke_0_5dp_main_6dp = 2131233974;

    public static final int shape_white_stroke_1_5dp_1fafcc_8dp = 2131233975;

    /**
     * The two blank finals in this group take 2131233976 and 2131233978 and alternate with the
     * inline values 2131233975, 2131233977 and 2131233979.
     */
    public static final int shape_white_stroke_1_5dp_3377ff_8dp;

    public static final int shape_white_stroke_1_5dp_656c85_8dp = 2131233977;

    public static final int shape_white_stroke_1_5dp_803377ff_8dp;

    public static final int shape_white_stroke_1_5dp_f16622_8dp = 2131233979;

    public static final int shape_white_stroke_1dp_1af16622_4dp = 2131233980;

    public static final int shape_white_stroke_1dp_economic_main_4dp = 2131233981;

    public static final int shape_white_stroke_1dp_main_4dp = 2131233982;

    public static final int shape_white_stroke_2dp_main_8dp = 2131233983;

    public static final int shape_white_stroke_2dp_main_economic_8dp = 2131233984;

    public static final int shape_white_stroke_339e7336_4dp = 2131233985;

    public static final int shape_white_stroke_8dp = 2131233986;

    public static final int shape_white_stroke_c5ccdb_4 = 2131233987;

    public static final int shape_white_stroke_d8deeb_4dp = 2131233988;

    public static final int shape_white_stroke_d8deeb_8dp = 2131233989;

    public static final int shape_white_stroke_e6ebf2_4dp = 2131233990;

    public static final int shape_white_stroke_e6ebf2_8dp = 2131233991;

    public static final int shape_white_stroke_ebeff5_4dp = 2131233992;

    public static final int shape_white_stroke_ebeff5_8dp = 2131233993;

    /**
     * shape_white_stroke_economic_1_5dp_8dp and shape_white_stroke_main_1_5dp_8dp are set to
     * 2131233994 and 2131233995. They come directly after shape_white_stroke_ebeff5_8dp at
     * 2131233993 and before shape_white_top_12dp at 2131233996.
     */
    public static final int shape_white_stroke_economic_1_5dp_8dp;

    public static final int shape_white_stroke_main_1_5dp_8dp;

    public static final int shape_white_top_12dp = 2131233996;

    public static final int shape_white_top_16dp = 2131233997;

    public static final int shape_white_top_20dp = 2131233998;

    public static final int shape_white_top_8dp = 2131233999;

    /**
     * shape_white_topradius_2dp at 2131234001 is two above shape_white_top_8dp at 2131233999.
     */
    public static final int shape_white_topradius_2dp = 2131234001;

    public static final int shape_yellow = 2131234002;

    public static final int sms_button_bg_1 = 2131234003;

    public static final int sms_button_bg_2 = 2131234004;

    public static final int sms_button_black_bg = 2131234005;

    public static final int sms_dialog_bg = 2131234006;

    public static final int sms_toast_bg = 2131234007;

    public static final int spreq_standard_price_bg = 2131234008;

    /**
     * star_ratingbar_driver_page at 2131234332 is 324 above spreq_standard_price_bg at 2131234008,
     * the widest step in this stretch.
     */
    public static final int star_ratingbar_driver_page = 2131234332;

    public static final int star_ratingbar_full = 2131234333;

    public static final int star_ratingbar_full_empty = 2131234334;

    public static final int star_ratingbar_full_filled = 2131234335;

    public static final int star_ratingbar_in_process = 2131234336;

    public static final int stat_sys_third_app_notify = 2131234337;

    public static final int std_tag_bg = 2131234339;

    public static final int stroke_d8deeb_4dp = 2131234340;

    public static final int tab_fundflow_normal = 2131234341;

    public static final int tab_fundflow_press = 2131234342;

    public static final int tags_select_entity_shape = 2131234343;

    public static final int test_custom_background = 2131234344;

    public static final int text_gray_topleft_radius_8dp = 2131234345;

    public static final int tips = 2131234346;

    public static final int tooltip_frame_dark = 2131234347;

    public static final int tooltip_frame_light = 2131234348;

    public static final int top_bg = 2131234349;

    public static final int transparent = 2131234351;

    public static final int transparent_selector = 2131234352;

    /**
     * The ucrop_ entries run consecutively in name order from 2131234353 to 2131234374, directly
     * after transparent_selector at 2131234352.
     */
    public static final int ucrop_crop = 2131234353;

    public static final int ucrop_gif_bg = 2131234354;

    public static final int ucrop_ic_angle = 2131234355;

    public static final int ucrop_ic_crop = 2131234356;

    public static final int ucrop_ic_crop_unselected = 2131234357;

    public static final int ucrop_ic_cross = 2131234358;

    public static final int ucrop_ic_default_video = 2131234359;

    public static final int ucrop_ic_done = 2131234360;

    public static final int ucrop_ic_next = 2131234361;

    public static final int ucrop_ic_reset = 2131234362;

    public static final int ucrop_ic_rotate = 2131234363;

    public static final int ucrop_ic_rotate_unselected = 2131234364;

    public static final int ucrop_ic_scale = 2131234365;

    public static final int ucrop_ic_scale_unselected = 2131234366;

    public static final int ucrop_oval_true = 2131234367;

    public static final int ucrop_rotate = 2131234368;

    public static final int ucrop_scale = 2131234369;

    public static final int ucrop_shadow_upside = 2131234370;

    public static final int ucrop_vector_ic_crop = 2131234371;

    public static final int ucrop_vector_loader = 2131234372;

    public static final int ucrop_vector_loader_animated = 2131234373;

    public static final int ucrop_wrapper_controls_shape = 2131234374;

    public static final int uni_color_progressbar = 2131234375;

    public static final int uni_ic_toolbar_btn_back_dark = 2131234376;

    public static final int uni_ic_toolbar_btn_close_dark = 2131234377;

    public static final int uni_web_common_toolbar_bg = 2131234378;

    public static final int uni_web_connection_error = 2131234379;

    public static final int update_economic_shape_progress_bar = 2131234380;

    public static final int update_shape_progress_bar = 2131234381;

    public static final int update_top_bg = 2131234382;

    public static final int upsdk_btn_emphasis_normal_layer = 2131234383;

    public static final int upsdk_cancel_bg = 2131234384;

    public static final int upsdk_cancel_normal = 2131234385;

    public static final int upsdk_cancel_pressed_bg = 2131234386;

    public static final int upsdk_third_download_bg = 2131234387;

    public static final int upsdk_update_all_button = 2131234388;

    public static final int van = 2131234389;

    public static final int view_brands_top = 2131234390;

    /**
     * The five voice_msg_playing_blue_ frames hold consecutive values 2131234391 to 2131234395. As
     * declared, frame n equals _1 plus n minus 1, for example 2131234391 + 4 = 2131234395 for _5.
     */
    public static final int voice_msg_playing_blue_1 = 2131234391;

    public static final int voice_msg_playing_blue_2 = 2131234392;

    public static final int voice_msg_playing_blue_3 = 2131234393;

    public static final int voice_msg_playing_blue_4 = 2131234394;

    public static final int voice_msg_playing_blue_5 = 2131234395;

    /**
     * xml_loading_bg, 2131234399 or 0x7f080e5f, is the largest value in the class, four above
     * voice_msg_playing_blue_5.
     */
    public static final int xml_loading_bg = 2131234399;

    static {
        // The block runs once, when the class is initialized, which happens on the first read of
        // any blank-final field above; reads of the inline constants never trigger it. Each line
        // assigns a plain literal and reads no other field, so the order of lines here does not
        // affect the results. The compiler requires each blank final to be assigned exactly once
        // here. Adding a field without an initializer therefore means adding its assignment here,
        // and a duplicate assignment will not compile.
        balance_warn_close = 2131230865;
        balance_warn_open = 2131230866;
        gradient_ffdbbc_fff9f9_fffdfa_stroke_white_8dp = 2131231191;
        // These two values fill the step between home_arrow_start2end at 2131231520 and
        // home_bottom_a60_6dp at 2131231523, keeping the home_ stretch consecutive.
        home_banner_dot1 = 2131231521;
        home_banner_dot2 = 2131231522;
        home_return_car = 2131231532;
        home_return_car_text = 2131231533;
        ic_address_load_price_drop = 2131231553;
        ic_address_load_price_drop_eco = 2131231554;
        ic_address_loading = 2131231555;
        ic_address_loading_economic = 2131231556;
        // 2131231599 and 2131231600 sit one and two below ic_banner_unselected at 2131231601.
        ic_banner_selected = 2131231599;
        ic_banner_selected_economic = 2131231600;
        ic_default_portrait = 2131231696;
        ic_dialogue_more = 2131231711;
        ic_ep_upgrade = 2131231730;
        ic_fixed_position_placeholder = 2131231742;
        ic_fragment_economic_top_bg = 2131231743;
        ic_fragment_top_bg = 2131231744;
        ic_navbar_close = 2131231865;
        ic_price_drop_deco = 2131232023;
        ic_price_drop_deco_economic = 2131232024;
        ic_top_introduction_equity = 2131232166;
        ic_top_introduction_upgrade = 2131232167;
        ic_top_service_upgrade = 2131232169;
        // The workbench values start at 2131232216 and are not consecutive: 2131232220 and
        // 2131232222 are skipped between invoice, monthly and order_approval.
        ic_workbench_depart_management = 2131232216;
        ic_workbench_draft_list = 2131232217;
        ic_workbench_ep_certification = 2131232218;
        ic_workbench_invoice = 2131232219;
        ic_workbench_monthly = 2131232221;
        ic_workbench_order_approval = 2131232223;
        ic_workbench_personnel_management = 2131232224;
        ic_workbench_recharge_payment_agree = 2131232225;
        ic_workbench_service_1 = 2131232226;
        ic_workbench_service_2 = 2131232227;
        ic_workbench_service_3 = 2131232228;
        ic_workbench_service_4 = 2131232229;
        ic_workbench_service_5 = 2131232230;
        ic_workbench_service_6 = 2131232231;
        ic_workbench_service_7 = 2131232232;
        ic_workbench_wallet = 2131232233;
        // icon_arrow_right_economic and the img_ values below all fall between
        // ic_workbench_approval at 2131232214 and the mb_select_poi_ run that starts at
        // 2131233046.
        icon_arrow_right_economic = 2131232446;
        img_adv_default = 2131232832;
        img_board_default = 2131232840;
        img_guid_text_01 = 2131232854;
        img_guid_text_02 = 2131232855;
        img_guid_text_03_new = 2131232857;
        img_guid_text_04 = 2131232858;
        // The ten radio animation values are consecutive, 2131233220 to 2131233229, and each plain
        // entry is five above its economic counterpart.
        module_main_radio_economic_home_anim = 2131233220;
        module_main_radio_economic_mine_anim = 2131233221;
        module_main_radio_economic_order_anim = 2131233222;
        module_main_radio_economic_welfare_anim = 2131233223;
        module_main_radio_economic_workbench_anim = 2131233224;
        module_main_radio_home_anim = 2131233225;
        module_main_radio_mine_anim = 2131233226;
        module_main_radio_order_anim = 2131233227;
        module_main_radio_welfare_anim = 2131233228;
        module_main_radio_workbench_anim = 2131233229;
        // The novices values interleave with inline fields: 2131233276 is
        // novices_manager_third_step and 2131233279 is novices_person_third_step. The static block
        // lists only the values around them.
        novices_manager_step_1 = 2131233274;
        novices_manager_step_2 = 2131233275;
        novices_person_one_step = 2131233278;
        novices_person_two_step = 2131233280;
        novices_staff_step_1 = 2131233282;
        novices_staff_step_2 = 2131233283;
        novices_super_manager_step_1 = 2131233287;
        novices_super_manager_step_1_match = 2131233288;
        novices_super_manager_step_2 = 2131233289;
        novices_super_manager_step_2_match = 2131233290;
        novices_super_manager_step_3 = 2131233291;
        // The eleven novices_workbench_ values are consecutive from 2131233296 to 2131233306, with
        // each _match value one above its plain step.
        novices_workbench_manager_step_1 = 2131233296;
        novices_workbench_manager_step_2 = 2131233297;
        novices_workbench_manager_step_3 = 2131233298;
        novices_workbench_staff_step_1 = 2131233299;
        novices_workbench_staff_step_2 = 2131233300;
        novices_workbench_super_manager_step_1 = 2131233301;
        novices_workbench_super_manager_step_1_match = 2131233302;
        novices_workbench_super_manager_step_2 = 2131233303;
        novices_workbench_super_manager_step_2_match = 2131233304;
        novices_workbench_super_manager_step_3 = 2131233305;
        novices_workbench_super_manager_step_3_match = 2131233306;
        selector_guide_indicator_background = 2131233511;
        // The shape_ values from here land among the decimal entries near the end of the class.
        // For example, 2131233534 falls between shape_0059de_2dp at 2131233533 and the 2131233535
        // set on the next line.
        shape_009bcb_8dp = 2131233534;
        shape_00a178_2dp = 2131233535;
        shape_2257d4_8dp = 2131233557;
        shape_3254cf_8dp = 2131233559;
        shape_801fafcc_8dp = 2131233568;
        shape_803377ff_8dp = 2131233569;
        shape_bg_ff9f1a_2dp = 2131233603;
        shape_circle_f23041 = 2131233661;
        shape_economic_main_8dp = 2131233714;
        shape_f23041_10dp = 2131233727;
        shape_ffefe9_8dp = 2131233761;
        shape_home_coupon_8dp = 2131233792;
        shape_home_new_guest_price_8dp = 2131233793;
        shape_main_8dp = 2131233827;
        // 2131233929 fills the step between shape_stroke_656c85_2dp at 2131233928 and
        // shape_stroke_c5ccdb_4dp at 2131233930.
        shape_stroke_c5ccdb_2dp = 2131233929;
        shape_white_8dp = 2131233959;
        shape_white_stroke_1_5dp_3377ff_8dp = 2131233976;
        shape_white_stroke_1_5dp_803377ff_8dp = 2131233978;
        shape_white_stroke_economic_1_5dp_8dp = 2131233994;
        // This is the last assignment, and 2131233995 directly precedes shape_white_top_12dp at
        // 2131233996. Nothing in the class reads these fields, so the block has no effect beyond
        // setting them.
        shape_white_stroke_main_1_5dp_8dp = 2131233995;
    }

  /**
   * The hexadecimal run starts here. A hex literal and a decimal literal of the same number are
   * the same int constant, so 0x7f080027 equals 2131230759 and compares equal to any field holding
   * that decimal value. Every literal in this run begins 0x7f08, so its top bit is clear and it is
   * a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080027;
  
  public static final int abc_action_bar_item_background_material = 0x7f080028;
  
  public static final int abc_btn_borderless_material = 0x7f080029;
  
  public static final int abc_btn_check_material = 0x7f08002a;
  
  public static final int abc_btn_check_material_anim = 0x7f08002b;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002d;
  
  public static final int abc_btn_colored_material = 0x7f08002e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08002f;
  
  public static final int abc_btn_radio_material = 0x7f080030;
  
  public static final int abc_btn_radio_material_anim = 0x7f080031;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080032;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080033;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080034;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080035;
  
  public static final int abc_cab_background_internal_bg = 0x7f080036;
  
  public static final int abc_cab_background_top_material = 0x7f080037;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080038;
  
  public static final int abc_control_background_material = 0x7f080039;
  
  public static final int abc_dialog_material_background = 0x7f08003a;
  
  public static final int abc_edit_text_material = 0x7f08003b;
  
  public static final int abc_ic_ab_back_material = 0x7f08003c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003d;
  
  public static final int abc_ic_clear_material = 0x7f08003e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080040;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080041;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080042;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080043;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080044;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080045;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080046;
  
  public static final int abc_ic_search_api_material = 0x7f080047;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080048;
  
  public static final int abc_item_background_holo_dark = 0x7f080049;
  
  public static final int abc_item_background_holo_light = 0x7f08004a;
  
  public static final int abc_list_divider_material = 0x7f08004b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08004c;
  
  public static final int abc_list_focused_holo = 0x7f08004d;
  
  public static final int abc_list_longpressed_holo = 0x7f08004e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08004f;
  
  public static final int abc_list_pressed_holo_light = 0x7f080050;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080051;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080052;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080053;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080054;
  
  public static final int abc_list_selector_holo_dark = 0x7f080055;
  
  public static final int abc_list_selector_holo_light = 0x7f080056;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080057;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080058;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080059;
  
  public static final int abc_ratingbar_material = 0x7f08005a;
  
  public static final int abc_ratingbar_small_material = 0x7f08005b;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005e;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005f;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080060;
  
  public static final int abc_seekbar_thumb_material = 0x7f080061;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080062;
  
  public static final int abc_seekbar_track_material = 0x7f080063;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080064;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080065;
  
  public static final int abc_star_black_48dp = 0x7f080066;
  
  public static final int abc_star_half_black_48dp = 0x7f080067;
  
  public static final int abc_switch_thumb_material = 0x7f080068;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080069;
  
  public static final int abc_tab_indicator_material = 0x7f08006a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006b;
  
  public static final int abc_text_cursor_material = 0x7f08006c;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08006d;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08006e;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08006f;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080070;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080071;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080072;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080073;
  
  public static final int abc_textfield_search_material = 0x7f080074;
  
  /**
   * abc_vector_test at 0x7f080075 is followed by accessoty_tag_economic_selector at 0x7f080076; as
   * in the decimal runs, the count continues across name prefixes.
   */
  public static final int abc_vector_test = 0x7f080075;
  
  public static final int accessoty_tag_economic_selector = 0x7f080076;
  
  public static final int accessoty_tag_selector = 0x7f080077;
  
  public static final int accessoty_tag_selector_4dp_radius = 0x7f080078;
  
  public static final int actionsheet_bg_txt_stroke_white = 0x7f080079;
  
  public static final int actionsheet_bg_txt_stroke_white_middle = 0x7f08007a;
  
  public static final int actionsheet_bg_txt_stroke_white_top = 0x7f08007b;
  
  public static final int address_info_bg = 0x7f08007c;
  
  /**
   * The anim_list_icon_anim_ entries follow the same layout as the module_main_radio_ fields. The
   * five economic entries take 0x7f08007d to 0x7f080081, and the five plain ones follow, each five
   * above its economic counterpart, for example 0x7f08007d and 0x7f080082 for home.
   */
  public static final int anim_list_icon_anim_economic_home = 0x7f08007d;
  
  public static final int anim_list_icon_anim_economic_mine = 0x7f08007e;
  
  public static final int anim_list_icon_anim_economic_order = 0x7f08007f;
  
  public static final int anim_list_icon_anim_economic_welfare = 0x7f080080;
  
  public static final int anim_list_icon_anim_economic_workbench = 0x7f080081;
  
  public static final int anim_list_icon_anim_home = 0x7f080082;
  
  public static final int anim_list_icon_anim_mine = 0x7f080083;
  
  public static final int anim_list_icon_anim_order = 0x7f080084;
  
  public static final int anim_list_icon_anim_welfare = 0x7f080085;
  
  public static final int anim_list_icon_anim_workbench = 0x7f080086;
  
  public static final int anim_loading_view = 0x7f080087;
  
  public static final int app_common_shape_progress_bar = 0x7f080088;
  
  public static final int arrival_style_selection = 0x7f080089;
  
  /**
   * autofill_inline_suggestion_chip_background at 0x7f08008c is three above
   * arrival_style_selection at 0x7f080089.
   */
  public static final int autofill_inline_suggestion_chip_background = 0x7f08008c;
  
  public static final int avd_hide_password = 0x7f08008d;
  
  public static final int avd_show_password = 0x7f08008e;
  
  public static final int background_tab = 0x7f08008f;
  
  /**
   * badge_red is 0x7f080090, and the next field declared, base_shape_picklocation_popup_bg, is
   * 0x7f080093. The two values between them, 0x7f080091 and 0x7f080092, are the balance_warn_
   * fields set in the static block as 2131230865 and 2131230866.
   */
  public static final int badge_red = 0x7f080090;
  
  
  
  public static final int base_shape_picklocation_popup_bg = 0x7f080093;
  
  public static final int bg_arrival_pay9 = 0x7f080094;
  
  public static final int bg_bill_detail = 0x7f080095;
  
  public static final int bg_bill_laber_gray = 0x7f080096;
  
  public static final int bg_bill_laber_orange = 0x7f080097;
  
  public static final int bg_bill_laber_red = 0x7f080098;
  
  public static final int bg_bill_popup_down = 0x7f080099;
  
  public static final int bg_button_30424456_28dp_unclickble = 0x7f08009d;
  
  public static final int bg_button_424456_28dp_clickable = 0x7f08009e;
  
  public static final int bg_button_424456_28dp_selector = 0x7f08009f;
  
  public static final int bg_card = 0x7f0800a0;
  
  public static final int bg_card_order = 0x7f0800a1;
  
  public static final int bg_card_radius_8dp = 0x7f0800a2;
  
  public static final int bg_card_short = 0x7f0800a3;
  
  public static final int bg_confirm_ps = 0x7f0800a5;
  
  public static final int bg_confirm_shape = 0x7f0800a7;
  
  public static final int bg_confirm_shape_n = 0x7f0800a8;
  
  public static final int bg_corners_dialog = 0x7f0800a9;
  
  public static final int bg_et_c8 = 0x7f0800ae;
  
  public static final int bg_festival_coupon = 0x7f0800b0;
  
  public static final int bg_home_click_ep = 0x7f0800b4;
  
  public static final int bg_home_create_ep_auth = 0x7f0800b5;
  
  public static final int bg_list_draw = 0x7f0800ba;
  
  public static final int bg_loading = 0x7f0800bb;
  
  public static final int bg_login_shape = 0x7f0800bc;
  
  public static final int bg_login_shape_blue = 0x7f0800bd;
  
  public static final int bg_logion_shape_3377ff_8 = 0x7f0800bf;
  
  public static final int bg_long_distance_coupon = 0x7f0800c0;
  
  public static final int bg_main_note = 0x7f0800c1;
  
  public static final int bg_new_user_coupon = 0x7f0800c3;
  
  public static final int bg_order_gray = 0x7f0800c6;
  
  public static final int bg_order_home_no_data = 0x7f0800c8;
  
  public static final int bg_order_home_vechicle_size = 0x7f0800c9;
  
  public static final int bg_order_now_shape = 0x7f0800cd;
  
  public static final int bg_order_now_shape_n = 0x7f0800ce;
  
  public static final int bg_order_reservation_shape = 0x7f0800cf;
  
  /**
   * bg_poi_tag at 0x7f0800dd is fourteen above bg_order_reservation_shape at 0x7f0800cf.
   */
  public static final int bg_poi_tag = 0x7f0800dd;
  
  public static final int bg_popup_tip = 0x7f0800de;
  
  public static final int bg_popup_tip_cd = 0x7f0800df;
  
  public static final int bg_popup_tip_center = 0x7f0800e0;
  
  public static final int bg_popup_tip_common = 0x7f0800e1;
  
  public static final int bg_popup_tip_common_down = 0x7f0800e2;
  
  public static final int bg_popup_tip_rd = 0x7f0800e3;
  
  public static final int bg_popup_tip_right = 0x7f0800e4;
  
  public static final int bg_popup_tips = 0x7f0800e5;
  
  public static final int bg_price_discounts = 0x7f0800e6;
  
  public static final int bg_price_drop_tag = 0x7f0800e8;
  
  public static final int bg_receive = 0x7f0800eb;
  
  public static final int bg_send = 0x7f0800ef;
  
  public static final int bg_sense_exit_confirm_dialog = 0x7f0800f0;
  
  public static final int bg_shape_1fafcc_stroke_8 = 0x7f0800f2;
  
  public static final int bg_shape_3377ff_1a3377ff__stroke_4 = 0x7f0800f3;
  
  public static final int bg_shape_3377ff_1a3377ff__stroke_6 = 0x7f0800f4;
  
  public static final int bg_shape_3377ff_stroke_8 = 0x7f0800f5;
  
  public static final int bg_sms_shape = 0x7f0800f7;
  
  public static final int bg_title_blue = 0x7f0800f8;
  
  public static final int bg_title_green = 0x7f0800f9;
  
  public static final int bg_toolbar = 0x7f0800fa;
  
  public static final int bg_waller_balance_up = 0x7f0800fe;
  
  public static final int bg_waller_monthly_down = 0x7f0800ff;
  
  public static final int bg_waller_monthly_up = 0x7f080100;
  
  public static final int black_base_parent_button_bg_disable = 0x7f080102;
  
  public static final int black_base_parent_button_bg_emable = 0x7f080103;
  
  public static final int black_base_parent_button_bg_selection = 0x7f080104;
  
  public static final int black_dialog_base_parent_button_bg_disable = 0x7f080105;
  
  public static final int black_dialog_base_parent_button_bg_emable = 0x7f080106;
  
  public static final int black_dialog_base_parent_button_bg_selection = 0x7f080107;
  
  public static final int brvah_sample_footer_loading = 0x7f080108;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f080109;
  
  public static final int btn_add_enterprise_bg = 0x7f08010a;
  
  public static final int btn_agreement_select = 0x7f08010b;
  
  public static final int btn_bg = 0x7f08010c;
  
  public static final int btn_bg_launch_ad = 0x7f08010d;
  
  public static final int btn_callphone = 0x7f08010e;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f08010f;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080110;
  
  public static final int btn_checkbox_disable = 0x7f080111;
  
  public static final int btn_checkbox_off = 0x7f080112;
  
  public static final int btn_checkbox_on = 0x7f080113;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080114;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080115;
  
  public static final int btn_city_drop = 0x7f080116;
  
  public static final int btn_clear = 0x7f080117;
  
  public static final int btn_clear_gray = 0x7f080118;
  
  public static final int btn_close = 0x7f080119;
  
  public static final int btn_confirm_contactbook = 0x7f08011a;
  
  public static final int btn_create_enterprise_bg = 0x7f08011b;
  
  public static final int btn_evaluation_close = 0x7f08011c;
  
  public static final int btn_forward = 0x7f08011d;
  
  public static final int btn_guide_know = 0x7f08011e;
  
  public static final int btn_im = 0x7f08011f;
  
  public static final int btn_inputboard_select = 0x7f080120;
  
  public static final int btn_navbar_switch_orange = 0x7f080121;
  
  public static final int btn_overlay_close = 0x7f080122;
  
  public static final int btn_radial_ban = 0x7f080123;
  
  public static final int btn_radial_off = 0x7f080124;
  
  public static final int btn_radial_on = 0x7f080125;
  
  /**
   * The btn_radial_ontick_ entries put the three off forms at 0x7f080126 to 0x7f080128 and the
   * matching on forms at 0x7f080129 to 0x7f08012b, so each on form is three above its off
   * counterpart.
   */
  public static final int btn_radial_ontick_off = 0x7f080126;
  
  public static final int btn_radial_ontick_off_econimic = 0x7f080127;
  
  public static final int btn_radial_ontick_off_forep = 0x7f080128;
  
  public static final int btn_radial_ontick_on = 0x7f080129;
  
  public static final int btn_radial_ontick_on_econimic = 0x7f08012a;
  
  public static final int btn_radial_ontick_on_forep = 0x7f08012b;
  
  public static final int btn_radial_ontick_select = 0x7f08012c;
  
  public static final int btn_radio_off_mtrl = 0x7f08012d;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08012e;
  
  public static final int btn_radio_on_mtrl = 0x7f08012f;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080130;
  
  public static final int btn_radlial_on_o = 0x7f080131;
  
  public static final int btn_selector = 0x7f080132;
  
  public static final int btn_share_qq = 0x7f080133;
  
  public static final int btn_share_sms = 0x7f080134;
  
  public static final int btn_share_wechat = 0x7f080135;
  
  public static final int btn_survey_close = 0x7f080136;
  
  public static final int btn_switch_off = 0x7f080137;
  
  public static final int btn_switch_on = 0x7f080138;
  
  public static final int btn_userinfo_radio_off = 0x7f080139;
  
  public static final int btn_userinfo_radio_on = 0x7f08013a;
  
  public static final int btn_vehicles_close = 0x7f08013b;
  
  public static final int btn_vehicles_open = 0x7f08013c;
  
  public static final int btn_verificationphonenum_selector = 0x7f08013d;
  
  public static final int bulletin_icon_notice = 0x7f08013e;
  
  public static final int button_bg = 0x7f08013f;
  
  /**
   * car is 0x7f080140, and car1 to car9 follow at 0x7f080141 to 0x7f080149. As declared, carN
   * equals car plus N, for example 0x7f080140 + 9 = 0x7f080149, and car_anim takes the next value,
   * 0x7f08014a.
   */
  public static final int car = 0x7f080140;
  
  public static final int car1 = 0x7f080141;
  
  public static final int car2 = 0x7f080142;
  
  public static final int car3 = 0x7f080143;
  
  public static final int car4 = 0x7f080144;
  
  public static final int car5 = 0x7f080145;
  
  public static final int car6 = 0x7f080146;
  
  public static final int car7 = 0x7f080147;
  
  public static final int car8 = 0x7f080148;
  
  public static final int car9 = 0x7f080149;
  
  public static final int car_anim = 0x7f08014a;
  
  public static final int cb_record_insurance = 0x7f080151;
  
  public static final int cb_square_def = 0x7f080152;
  
  public static final int cell_wallte_frozen = 0x7f080153;
  
  public static final int cell_wallte_overdue = 0x7f080154;
  
  public static final int chat_bubble_myself_blue = 0x7f080155;
  
  public static final int city_grid_item = 0x7f080156;
  
  public static final int clickable_white_to_gray = 0x7f080157;
  
  /**
   * common_progressbar at 0x7f08015b is four above clickable_white_to_gray at 0x7f080157.
   */
  public static final int common_progressbar = 0x7f08015b;
  
  public static final int count_down_bg = 0x7f08015c;
  
  public static final int credit_amount_change = 0x7f08015d;
  
  public static final int custom_bg = 0x7f08015f;
  
  public static final int custom_camera_shape_circular_bg = 0x7f080160;
  
  public static final int default_image = 0x7f080161;
  
  public static final int default_ptr_rotate = 0x7f080162;
  
  public static final int design_fab_background = 0x7f080163;
  
  public static final int design_ic_visibility = 0x7f080164;
  
  public static final int design_ic_visibility_off = 0x7f080165;
  
  public static final int design_password_eye = 0x7f080166;
  
  public static final int design_snackbar_background = 0x7f080167;
  
  public static final int dialog_edittext_cursor = 0x7f08016c;
  
  public static final int dialog_share = 0x7f08016d;
  
  public static final int dingdanliebiao = 0x7f08016e;
  
  /**
   * distribution_ic_address_clean at 0x7f080179 is eleven above dingdanliebiao at 0x7f08016e.
   * divider_horizontal at 0x7f0801bb is sixty-six above it, so neighbours in this listing can be
   * far apart in value.
   */
  public static final int distribution_ic_address_clean = 0x7f080179;
  
  public static final int divider_horizontal = 0x7f0801bb;
  
  public static final int divider_remote_horizontal = 0x7f0801bc;
  
  public static final int drawable_hll_progress_bar = 0x7f0801be;
  
  public static final int drivers_list_divider = 0x7f0801bf;
  
  public static final int economic_img_nav_line_sel = 0x7f0801c6;
  
  public static final int economic_img_number_protect = 0x7f0801c7;
  
  public static final int editbox_dialog_bkg_ios = 0x7f0801c9;
  
  public static final int expandablelist_indicator = 0x7f0801cd;
  
  public static final int expend_btn = 0x7f0801ce;
  
  public static final int extra_charge_bg = 0x7f0801d0;
  
  public static final int feedback = 0x7f0801d4;
  
  public static final int ferry_route_selected = 0x7f0801d5;
  
  /**
   * ferry_route_unselected is 0x7f0801d6 and half_pay_bg_btn_8_radius below is 0x7f0801d8. The
   * value between them, 0x7f0801d7 or 2131231191, is the gradient_ field assigned in the static
   * block.
   */
  public static final int ferry_route_unselected = 0x7f0801d6;
  
  
  public static final int half_pay_bg_btn_8_radius = 0x7f0801d8;
  
  public static final int half_pay_bg_btn_close = 0x7f0801d9;
  
  public static final int half_shape_toast_bg = 0x7f0801da;
  
  /**
   * The hll_design_ entries in hex run from 0x7f0801db here to 0x7f080222 and continue in decimal
   * at 2131231267, so one name family spans both literal styles.
   */
  public static final int hll_design_alphabetic_background = 0x7f0801db;
  
  public static final int hll_design_alphabetic_indexer_background = 0x7f0801dc;
  
  public static final int hll_design_alphabetic_marker_background = 0x7f0801dd;
  
  public static final int hll_design_arrow_bottom = 0x7f0801de;
  
  public static final int hll_design_arrow_right = 0x7f0801df;
  
  public static final int hll_design_background_uapp = 0x7f0801e0;
  
  public static final int hll_design_bg_normal = 0x7f0801e1;
  
  public static final int hll_design_bg_normal_corners_top_12dp = 0x7f0801e2;
  
  public static final int hll_design_bg_popup_btn = 0x7f0801e3;
  
  public static final int hll_design_bg_popup_euser = 0x7f0801e4;
  
  public static final int hll_design_bg_popup_uapp = 0x7f0801e5;
  
  public static final int hll_design_bg_search_edittext = 0x7f0801e6;
  
  public static final int hll_design_bg_search_edittext_euser = 0x7f0801e7;
  
  public static final int hll_design_bg_search_edittext_uapp = 0x7f0801e8;
  
  public static final int hll_design_bg_surface = 0x7f0801e9;
  
  public static final int hll_design_bg_surface_corners_top_12dp = 0x7f0801ea;
  
  public static final int hll_design_bg_surface_corners_top_16dp = 0x7f0801eb;
  
  public static final int hll_design_bg_upload = 0x7f0801ec;
  
  public static final int hll_design_bg_upload_photo = 0x7f0801ed;
  
  public static final int hll_design_bg_upload_retry = 0x7f0801ee;
  
  public static final int hll_design_bg_variant = 0x7f0801ef;
  
  public static final int hll_design_bottom_sheet_footer_bg_mask = 0x7f0801f0;
  
  public static final int hll_design_bottom_sheet_footer_bg_normal = 0x7f0801f1;
  
  public static final int hll_design_bottom_sheet_footer_bg_normal_selector = 0x7f0801f2;
  
  public static final int hll_design_bottom_sheet_footer_bg_surface = 0x7f0801f3;
  
  public static final int hll_design_bottom_sheet_footer_bg_surface_selector = 0x7f0801f4;
  
  public static final int hll_design_check_box_half_selected = 0x7f0801f5;
  
  public static final int hll_design_check_box_selected = 0x7f0801f6;
  
  public static final int hll_design_check_box_selected_unable = 0x7f0801f7;
  
  public static final int hll_design_check_box_unselect = 0x7f0801f8;
  
  public static final int hll_design_check_box_unselect_unable = 0x7f0801f9;
  
  public static final int hll_design_chip_background_mask = 0x7f0801fa;
  
  public static final int hll_design_chip_normal_background = 0x7f0801fb;
  
  public static final int hll_design_chip_selector_background = 0x7f0801fc;
  
  public static final int hll_design_cursor = 0x7f0801fd;
  
  public static final int hll_design_cursor_euser = 0x7f0801fe;
  
  public static final int hll_design_cursor_normal = 0x7f0801ff;
  
  public static final int hll_design_cursor_uapp = 0x7f080200;
  
  /**
   * hll_design_default_tip_coupon_selector at 0x7f080202 is two above hll_design_cursor_uapp at
   * 0x7f080200.
   */
  public static final int hll_design_default_tip_coupon_selector = 0x7f080202;
  
  public static final int hll_design_default_tip_driver_selector = 0x7f080203;
  
  public static final int hll_design_default_tip_net_selector = 0x7f080204;
  
  public static final int hll_design_default_tip_selector = 0x7f080205;
  
  public static final int hll_design_dialog_close_selector = 0x7f080206;
  
  public static final int hll_design_dialog_container_bg = 0x7f080207;
  
  public static final int hll_design_dialog_container_bg_euser = 0x7f080208;
  
  public static final int hll_design_dialog_container_bottom_radius_bg = 0x7f080209;
  
  public static final int hll_design_dialog_container_bottom_radius_bg_euser = 0x7f08020a;
  
  public static final int hll_design_drawable_recycler_refresh_tip_bg = 0x7f08020b;
  
  /**
   * The check_box icon group takes 0x7f08020c to 0x7f080219. Its four half_selected entries come
   * first in the order euser, euser_brand, euser_economy, uapp, with the same three-step distance
   * between _euser and _uapp seen in the decimal families.
   */
  public static final int hll_design_ic_check_box_half_selected_euser = 0x7f08020c;
  
  public static final int hll_design_ic_check_box_half_selected_euser_brand = 0x7f08020d;
  
  public static final int hll_design_ic_check_box_half_selected_euser_economy = 0x7f08020e;
  
  public static final int hll_design_ic_check_box_half_selected_uapp = 0x7f08020f;
  
  public static final int hll_design_ic_check_box_selected_euser = 0x7f080210;
  
  public static final int hll_design_ic_check_box_selected_euser_brand = 0x7f080211;
  
  public static final int hll_design_ic_check_box_selected_euser_economy = 0x7f080212;
  
  public static final int hll_design_ic_check_box_selected_uapp = 0x7f080213;
  
  public static final int hll_design_ic_check_box_selected_unable_euser = 0x7f080214;
  
  public static final int hll_design_ic_check_box_selected_unable_uapp = 0x7f080215;
  
  public static final int hll_design_ic_check_box_unselect_euser = 0x7f080216;
  
  public static final int hll_design_ic_check_box_unselect_uapp = 0x7f080217;
  
  public static final int hll_design_ic_check_box_unselect_unable_euser = 0x7f080218;
  
  public static final int hll_design_ic_check_box_unselect_unable_uapp = 0x7f080219;
  
  public static final int hll_design_ic_close_white = 0x7f08021a;
  
  public static final int hll_design_ic_default_tip_coupon_euser = 0x7f08021b;
  
  public static final int hll_design_ic_default_tip_coupon_uapp = 0x7f08021c;
  
  public static final int hll_design_ic_default_tip_driver_euser = 0x7f08021d;
  
  public static final int hll_design_ic_default_tip_driver_uapp = 0x7f08021e;
  
  public static final int hll_design_ic_default_tip_euser = 0x7f08021f;
  
  public static final int hll_design_ic_default_tip_net_euser = 0x7f080220;
  
  public static final int hll_design_ic_default_tip_net_uapp = 0x7f080221;
  
  /**
   * 0x7f080000 is 2131230720, so 0x7f080222 is 2131230720 + 546 = 2131231266. That is one below
   * hll_design_ic_dialog_close at 2131231267, the first decimal field in the class.
   */
  public static final int hll_design_ic_default_tip_uapp = 0x7f080222;

    /**
     * picture_icon_video_play at 2131233408 continues the picture_ values from picture_icon_video
     * at 2131233407, declared much earlier. The fields from here to the end run up to 2131233837.
     */
    public static final int picture_icon_video_play = 2131233408;
    public static final int picture_icon_warning = 2131233409;
    public static final int picture_icon_wechat_check = 2131233410;
    public static final int picture_icon_wechat_down = 2131233411;
    public static final int picture_icon_wechat_up = 2131233412;
    public static final int picture_image_placeholder = 2131233413;
    public static final int picture_item_select_bg = 2131233414;
    public static final int picture_layer_progress = 2131233415;
    public static final int picture_num_oval = 2131233416;
    public static final int picture_num_oval_blue = 2131233417;
    public static final int picture_num_oval_blue_def = 2131233418;
    public static final int picture_orange_oval = 2131233419;
    public static final int picture_original_blue_checkbox = 2131233420;
    public static final int picture_original_checkbox = 2131233421;
    public static final int picture_original_wechat_checkbox = 2131233422;
    public static final int picture_original_wechat_normal = 2131233423;
    public static final int picture_original_wechat_selected = 2131233424;
    public static final int picture_preview_gallery_border_bg = 2131233425;
    public static final int picture_sb_thumb = 2131233426;
    public static final int picture_seek_bar_thumb_normal = 2131233427;
    public static final int picture_seek_bar_thumb_pressed = 2131233428;
    public static final int picture_send_button_bg = 2131233429;
    public static final int picture_send_button_default_bg = 2131233430;
    public static final int picture_shape_custom_toast = 2131233431;
    public static final int picture_view_normal = 2131233432;
    public static final int picture_view_press = 2131233433;
    public static final int picture_wechat_num_oval_normal = 2131233434;
    public static final int picture_wechat_num_oval_selected = 2131233435;
    public static final int picture_wechat_num_selector = 2131233436;
    public static final int picture_wechat_select_cb = 2131233437;
    public static final int play_voice_message_blue = 2131233438;
    public static final int popup_bg = 2131233439;
    public static final int popup_black_bg = 2131233440;
    public static final int popup_bottom_pressed = 2131233441;
    public static final int popup_middle_pressed = 2131233442;
    public static final int popup_top_pressed = 2131233443;
    public static final int progress_cycle = 2131233444;
    public static final int progress_drawable = 2131233445;
    public static final int progress_layer = 2131233446;
    public static final int progress_loading = 2131233447;
    public static final int progressbar = 2131233448;
    public static final int progressbar_drawable = 2131233449;
    public static final int push_pure_close = 2131233450;
    public static final int rate_off = 2131233451;
    public static final int rate_off_new = 2131233452;
    public static final int rate_on = 2131233453;
    public static final int rate_on_new = 2131233454;
    public static final int rb_selector_rate = 2131233455;
    public static final int recor_insurance_check = 2131233456;
    public static final int record_insurance_check_off = 2131233457;
    public static final int rect_selectdialog_ios_bkg_light = 2131233458;
    public static final int rectangle_19 = 2131233459;
    public static final int rectangle_corner_orange_edge_white_bottom_shape = 2131233460;
    public static final int rectangle_corner_white_cancel_shape = 2131233461;
    public static final int redbox_top_border_background = 2131233462;
    public static final int reduce_btn = 2131233463;
    /**
     * rn_edit_text_material at 2131233467 is four above reduce_btn at 2131233463.
     */
    public static final int rn_edit_text_material = 2131233467;
    public static final int rotate_daisy = 2131233470;
    public static final int rotate_process_success = 2131233471;
    public static final int rotate_progress_back_bg = 2131233472;
    public static final int rotate_progress_front_bg = 2131233473;
    public static final int round = 2131233474;
    public static final int sb__bg = 2131233475;
    public static final int sb__btn_bg = 2131233476;
    public static final int scrollbar_vertical_track = 2131233477;
    /**
     * select_color at 2131233487 is ten above scrollbar_vertical_track at 2131233477.
     */
    public static final int select_color = 2131233487;
    public static final int select_express_more = 2131233488;
    public static final int selector_bg_btn_2_radius = 2131233489;
    public static final int selector_bg_btn_8_radius = 2131233490;
    public static final int selector_bg_btn_accent = 2131233491;
    public static final int selector_bg_btn_xl = 2131233494;
    public static final int selector_bg_ebeff5_1fafcc_8dp = 2131233495;
    public static final int selector_bg_ebeff5_3377ff_8dp = 2131233496;
    public static final int selector_bg_item_notice = 2131233497;
    public static final int selector_bg_order_now = 2131233498;
    public static final int selector_btn_blue = 2131233502;
    public static final int selector_btn_blue_bottom_new = 2131233503;
    public static final int selector_btn_blue_new = 2131233504;
    public static final int selector_btn_d8deeb_3377ff_4dp = 2131233505;
    public static final int selector_btn_sure_input = 2131233508;
    public static final int selector_btn_white = 2131233509;
    /**
     * selector_economic_btn_new at 2131233510 and selector_ic_ecomonic_main_selected at 2131233512
     * bracket 2131233511, which the static block gives to selector_guide_indicator_background.
     */
    public static final int selector_economic_btn_new = 2131233510;
    public static final int selector_ic_ecomonic_main_selected = 2131233512;
    public static final int selector_ic_main_selected = 2131233513;
    public static final int selector_ic_selected = 2131233514;
    public static final int selector_indicator = 2131233515;
    public static final int selector_indicator_background = 2131233516;
    public static final int selector_pickerview_btn = 2131233521;
    public static final int selector_radio_button = 2131233522;
    public static final int selector_radio_text = 2131233523;
    public static final int selector_radio_vehicle = 2131233524;
    public static final int selector_rate_label_text = 2131233525;
    public static final int selector_two_btn_dialog_left_btn = 2131233528;
    public static final int selector_two_btn_dialog_right_btn = 2131233529;
    public static final int selector_two_btn_dialog_single_btn = 2131233530;
    public static final int sense_close = 2131233531;
    public static final int shadow_white_stroke_d8deeb_4dp = 2131233532;
    /**
     * shape_0059de_2dp at 2131233533 and shape_078bd5_2dp at 2131233536 bracket two static-block
     * values, 2131233534 and 2131233535.
     */
    public static final int shape_0059de_2dp = 2131233533;
    public static final int shape_078bd5_2dp = 2131233536;
    public static final int shape_16622_stroke_1dp_1af16622_2dp = 2131233537;
    public static final int shape_17000000_6dp_bg = 2131233538;
    public static final int shape_1a1fafcc_2dp_4dp_4dp_2dp = 2131233539;
    public static final int shape_1a1fafcc_4dp = 2131233540;
    public static final int shape_1a1fafcc_8dp = 2131233541;
    public static final int shape_1a1fafcc_8dp_top = 2131233542;
    public static final int shape_1a2db286_2dp = 2131233543;
    public static final int shape_1a2db286_4dp = 2131233544;
    public static final int shape_1a3377ff_2dp_4dp_4dp_2dp = 2131233545;
    public static final int shape_1a3377ff_4dp = 2131233546;
    public static final int shape_1a3377ff_8dp = 2131233547;
    public static final int shape_1a3377ff_8dp_top = 2131233548;
    public static final int shape_1af16622_2dp = 2131233549;
    public static final int shape_1af16622_2dp_4dp_4dp_2dp = 2131233550;
    public static final int shape_1af16622_8dp = 2131233551;
    public static final int shape_1aff9f1a_corner_4dp = 2131233553;
    public static final int shape_1affb219_4dp = 2131233554;
    public static final int shape_1affffff_stroke_0_5dp_66ffffff_6dp = 2131233555;
    public static final int shape_1fafcc_8dp_shadow_1a1fafcc_3dp = 2131233556;
    /**
     * shape_2dad69_2dp at 2131233558 sits between two static-block values, 2131233557 and
     * 2131233559.
     */
    public static final int shape_2dad69_2dp = 2131233558;
    public static final int shape_3377ff_16dp_top = 2131233560;
    public static final int shape_3377ff_4dp = 2131233561;
    public static final int shape_3377ff_8dp = 2131233562;
    public static final int shape_3377ff_8dp_shadow_1a3377f_3dp = 2131233563;
    public static final int shape_3377ff_8dp_top = 2131233564;
    public static final int shape_33e6ebf2_2dp = 2131233566;
    public static final int shape_474f6b_bottom_8dp = 2131233567;
    public static final int shape_abb2c2_stroke_05_2dp = 2131233570;
    public static final int shape_abb2c2_stroke_05_4dp = 2131233571;
    public static final int shape_abb2c2_stroke_05_8dp = 2131233572;
    public static final int shape_abb2c2_stroke_4dp = 2131233573;
    public static final int shape_add_tip_corner_bg = 2131233575;
    public static final int shape_address_select_colorbg = 2131233576;
    public static final int shape_addressbook_bg = 2131233577;
    public static final int shape_bg_1aff9f1a_2dp = 2131233585;
    public static final int shape_bg_abb2c2_4dp = 2131233588;
    public static final int shape_bg_down = 2131233591;
    public static final int shape_bg_ebeff5_top_16dp = 2131233592;
    public static final int shape_bg_f4f7ff_8dp = 2131233593;
    public static final int shape_bg_f5f7fa_0dp = 2131233594;
    public static final int shape_bg_f5f7fa_12dp = 2131233595;
    public static final int shape_bg_f5f7fa_2dp = 2131233596;
    public static final int shape_bg_f5f7fa_4dp = 2131233597;
    public static final int shape_bg_f5f7fa_6dp = 2131233598;
    public static final int shape_bg_f5f7fa_8dp = 2131233599;
    public static final int shape_bg_f5f7fa_stroke_d8deeb_6dp = 2131233600;
    public static final int shape_bg_f5f7fa_stroke_f23041_8dp = 2131233601;
    public static final int shape_bg_f5f7fa_top_6dp = 2131233602;
    public static final int shape_bg_ffe7e8_4dp = 2131233604;
    public static final int shape_bg_half = 2131233605;
    public static final int shape_bg_point_disable = 2131233607;
    public static final int shape_bg_point_enable = 2131233608;
    public static final int shape_bg_point_selector = 2131233609;
    public static final int shape_bg_r8 = 2131233610;
    public static final int shape_bg_r8_cc222836 = 2131233611;
    public static final int shape_bg_r8_solid_ff66000 = 2131233612;
    public static final int shape_bg_right_angle = 2131233613;
    public static final int shape_bg_trans_stroke_f23041_4dp = 2131233614;
    public static final int shape_bg_up = 2131233615;
    public static final int shape_bg_white_top_16dp = 2131233618;
    public static final int shape_blue_3c7ddd_8dp = 2131233619;
    public static final int shape_boader_blue_radius_8dp = 2131233621;
    public static final int shape_bottom_radius_12_bg_fff = 2131233622;
    public static final int shape_bottom_radius_16_bg_fff = 2131233623;
    public static final int shape_bottom_radius_8_bg_fff = 2131233624;
    public static final int shape_btn_disable = 2131233625;
    public static final int shape_btn_disable_d8deeb = 2131233626;
    public static final int shape_btn_disable_new = 2131233627;
    public static final int shape_btn_enable = 2131233628;
    public static final int shape_btn_enable_new = 2131233629;
    public static final int shape_btn_negative_white = 2131233630;
    public static final int shape_btn_positive_orange = 2131233631;
    public static final int shape_bubble_background = 2131233632;
    public static final int shape_button_add_string_radius_blue_8dp = 2131233633;
    public static final int shape_button_orange_stroke_radius_14dp = 2131233634;
    public static final int shape_button_unadd_string_radius_blue_8dp = 2131233635;
    public static final int shape_button_white_radius_28dp = 2131233636;
    public static final int shape_button_white_stroke_radius_14dp = 2131233637;
    public static final int shape_c5ccdb_8dp_bg = 2131233638;
    public static final int shape_ccffffff_8dp = 2131233642;
    public static final int shape_charge_text_bg = 2131233643;
    public static final int shape_chatinput_bg = 2131233644;
    public static final int shape_circle = 2131233645;
    public static final int shape_circle_1fafcc = 2131233646;
    public static final int shape_circle_252b47 = 2131233647;
    public static final int shape_circle_3377ff = 2131233648;
    public static final int shape_circle_3377ff_d3e2ff = 2131233649;
    public static final int shape_circle_3377ff_d3e2ff_small = 2131233650;
    public static final int shape_circle_3377ff_white = 2131233651;
    public static final int shape_circle_3377ff_white_stroke = 2131233652;
    public static final int shape_circle_495387 = 2131233653;
    public static final int shape_circle_66ffffff = 2131233654;
    public static final int shape_circle_black = 2131233655;
    public static final int shape_circle_d8deeb = 2131233657;
    public static final int shape_circle_d8deeb_white = 2131233658;
    public static final int shape_circle_e8e8e8 = 2131233659;
    /**
     * shape_circle_f16622 at 2131233660 and shape_circle_orange at 2131233662 bracket 2131233661,
     * the static-block value of shape_circle_f23041.
     */
    public static final int shape_circle_f16622 = 2131233660;
    public static final int shape_circle_orange = 2131233662;
    public static final int shape_circle_red = 2131233663;
    public static final int shape_city_search = 2131233664;
    public static final int shape_color_main_8dp = 2131233665;
    public static final int shape_colorful_light_bg = 2131233666;
    public static final int shape_confirm_not_arrive = 2131233669;
    public static final int shape_corner_12 = 2131233672;
    public static final int shape_corner_16 = 2131233674;
    public static final int shape_credit_freeze_accout_tv = 2131233675;
    public static final int shape_customtoast = 2131233676;
    public static final int shape_d0f1229_8dp = 2131233678;
    public static final int shape_d4e2ff_4dp = 2131233679;
    public static final int shape_d8deeb_4dp = 2131233680;
    public static final int shape_d8deeb_stroke_f5f7fa_8dp = 2131233681;
    public static final int shape_d8deeb_translucent_4dp = 2131233682;
    public static final int shape_d8deeb_translucent_6dp = 2131233683;
    public static final int shape_daeff6_2dp = 2131233684;
    public static final int shape_daeff6_6dp = 2131233685;
    public static final int shape_dff3ec_2dp = 2131233688;
    public static final int shape_dialog_bg_corner = 2131233689;
    public static final int shape_dialog_button = 2131233690;
    public static final int shape_dialog_d8deeb_4dp = 2131233691;
    public static final int shape_dialog_d8deeb_8dp = 2131233692;
    public static final int shape_dialog_letter_hint_background = 2131233693;
    public static final int shape_disable = 2131233694;
    public static final int shape_divider = 2131233695;
    public static final int shape_e07f00_2dp = 2131233697;
    public static final int shape_e2ecff_8dp_top = 2131233698;
    public static final int shape_e5edff_2dp = 2131233699;
    public static final int shape_e5edff_6dp = 2131233700;
    public static final int shape_e6ebf2_6dp = 2131233701;
    public static final int shape_e6ebf2_8dp = 2131233702;
    public static final int shape_e8e8e8_10dp = 2131233703;
    public static final int shape_ebeff5_stroke_05_d8deeb_8dp = 2131233704;
    public static final int shape_ebeff5_stroke_8dp = 2131233705;
    public static final int shape_ebeff5_stroke_white_8dp = 2131233706;
    public static final int shape_ecomic_btn_bg_white_radius_8_stroke_1 = 2131233707;
    public static final int shape_economic_alpha_bg_8dp = 2131233708;
    public static final int shape_economic_btn_enable_new = 2131233709;
    public static final int shape_economic_label_2dp = 2131233710;
    public static final int shape_economic_label_alpha_bg_2dp = 2131233711;
    public static final int shape_economic_label_bg_6dp = 2131233712;
    public static final int shape_economic_label_bg_8dp = 2131233713;
    public static final int shape_economic_main_stroke_circle = 2131233715;
    public static final int shape_economic_vehicle_require_selected = 2131233716;
    public static final int shape_edit_color_cursor = 2131233717;
    public static final int shape_edit_color_cursor_edapp = 2131233718;
    public static final int shape_enable = 2131233719;
    public static final int shape_f0f3f7_top_16dp = 2131233721;
    public static final int shape_f0f3f7_top_8dp = 2131233722;
    public static final int shape_f16622_16dp_top = 2131233723;
    public static final int shape_f16622_6dp = 2131233724;
    public static final int shape_f16622_8dp_top = 2131233725;
    public static final int shape_f16622_ff6a00_8dp_8dp_1dp_8dp = 2131233726;
    public static final int shape_f2dec2_8dp_top = 2131233729;
    public static final int shape_f2e3ce_stroke_d8deeb_8dp = 2131233730;
    public static final int shape_f2f3f4_radius_6 = 2131233731;
    public static final int shape_f5f7fa_radius_8 = 2131233735;
    public static final int shape_f5f7fa_stroke_f0f3f7_1dp_radius_4dp = 2131233736;
    public static final int shape_f8f8f8_6dp = 2131233738;
    public static final int shape_f8f8f8_bottom_8dp = 2131233739;
    public static final int shape_f8f8f8_top_8dp = 2131233740;
    public static final int shape_fafbfc_6dp = 2131233741;
    public static final int shape_fafbfc_stroke_d8deeb_4dp = 2131233742;
    public static final int shape_fafbfc_stroke_ebeff5_8dp = 2131233743;
    public static final int shape_fafbfc_stroke_ffffff_8dp = 2131233744;
    public static final int shape_fcrc00_2dp = 2131233745;
    public static final int shape_fef0e9_4dp = 2131233746;
    public static final int shape_ff3377ff_4dp = 2131233747;
    public static final int shape_ff6600_6dp_bottom = 2131233750;
    public static final int shape_ff6600_stroke_2dp = 2131233751;
    public static final int shape_ff6600_stroke_ffefe9_2dp = 2131233752;
    public static final int shape_ff6a00_5dp_5dp_5dp = 2131233753;
    public static final int shape_ff7700_ff5d00_ff9633_8dp_top = 2131233754;
    public static final int shape_ffcc99_2dp = 2131233755;
    public static final int shape_ffe3be_8dp = 2131233756;
    public static final int shape_ffe3be_8dp_8dp_0dp_0dp = 2131233757;
    public static final int shape_ffe8d9_8dp = 2131233758;
    public static final int shape_ffeacc_8dp = 2131233759;
    public static final int shape_ffebed_6dp = 2131233760;
    public static final int shape_fff0e9_fcded3_top_right_8dp = 2131233762;
    public static final int shape_fff2cd_stroke_05_4dp = 2131233764;
    public static final int shape_ffffff_radius_8 = 2131233765;
    public static final int shape_find_car_needed = 2131233766;
    public static final int shape_frame_with_bottom = 2131233768;
    public static final int shape_gradient_bg = 2131233769;
    public static final int shape_gradient_caddff_2257d4_stroke_8dp = 2131233770;
    public static final int shape_gradient_fff2d9_fff7e5_6dp = 2131233774;
    public static final int shape_gray = 2131233776;
    public static final int shape_gray_17000000_4dp = 2131233777;
    public static final int shape_gray_17000000_6dp = 2131233778;
    public static final int shape_gray_17000000_8dp = 2131233779;
    public static final int shape_gray_disable = 2131233780;
    public static final int shape_gray_f3f4f5_6dp = 2131233781;
    public static final int shape_gray_f3f4f5_8dp = 2131233782;
    public static final int shape_gray_ff3c7ddd_3dp = 2131233783;
    public static final int shape_gray_ff3c7ddd_4dp = 2131233784;
    public static final int shape_gray_ff3c7ddd_8dp = 2131233785;
    public static final int shape_gray_gps = 2131233786;
    public static final int shape_gray_point = 2131233787;
    public static final int shape_gray_remark = 2131233788;
    public static final int shape_guide_button = 2131233789;
    public static final int shape_hll_progress_dialog_bg = 2131233790;
    public static final int shape_hll_toast_bg = 2131233791;
    public static final int shape_icon_title = 2131233795;
    public static final int shape_im_et_cursor_blue = 2131233797;
    public static final int shape_im_ic_order_path_blue_end = 2131233798;
    public static final int shape_im_ic_order_path_blue_start = 2131233799;
    public static final int shape_im_search_bg = 2131233800;
    public static final int shape_im_voice_auto_bubble_myself = 2131233801;
    public static final int shape_im_voice_auto_bubble_other = 2131233802;
    public static final int shape_inboxdate_gray = 2131233803;
    public static final int shape_label_2dp = 2131233808;
    public static final int shape_label_default_stroke_40000000_8dp = 2131233809;
    public static final int shape_light_white_radius_2dp = 2131233810;
    public static final int shape_lightblackborder_radius_2dp_f = 2131233811;
    public static final int shape_lightgreen_oval = 2131233812;
    public static final int shape_lightred_bottom_radius_2dp = 2131233813;
    public static final int shape_lightred_leftbottom_radius_2dp = 2131233814;
    public static final int shape_lightred_radius_2dp = 2131233815;
    public static final int shape_lightred_radius_2dp_eapp = 2131233816;
    public static final int shape_lightred_radius_4dp_eapp = 2131233817;
    public static final int shape_line_f5f7fa_1dp = 2131233818;
    public static final int shape_line_ffd9b4_0_5dp = 2131233819;
    public static final int shape_listview_color = 2131233821;
    public static final int shape_loading_bg = 2131233822;
    public static final int shape_login_disable = 2131233823;
    public static final int shape_login_emable = 2131233824;
    /**
     * shape_main_4dp_eco at 2131233826 and shape_main_alpha_bg_8dp at 2131233828 bracket
     * 2131233827, which the static block assigns to shape_main_8dp.
     */
    public static final int shape_main_4dp = 2131233825;
    public static final int shape_main_4dp_eco = 2131233826;
    public static final int shape_main_alpha_bg_8dp = 2131233828;
    public static final int shape_main_btn_bg_white_radius_8_stroke_1 = 2131233829;
    public static final int shape_main_label_bg_6dp = 2131233830;
    public static final int shape_main_label_bg_8dp = 2131233831;
    public static final int shape_main_stroke_circle = 2131233832;
    public static final int shape_new_1af16622_f65701_2dp = 2131233833;
    public static final int shape_new_guest_price_top_0dp = 2131233835;
    /**
     * The last field declared, at 2131233837, is one below
     * shape_noboader_blue_only_top_radius_6dp, so declaration order ends mid-sequence. Callers
     * depend only on names and values, not on where a field is declared.
     */
    public static final int shape_new_guest_price_top_style2_0dp = 2131233837;
}
