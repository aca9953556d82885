package app.resources2;

// Maps drawable resource names to their numeric IDs.
// Holds constants for map, material, mb, megvii, mtrl, notification and order drawables.
public final class DrawableIds {

    /**
     * From map_pop to megvii_liveness_toast_bg the IDs run one apart with no gap. The range
     * 2131232948 to 2131233216 holds 269 values for 269 names. Adding a name inside this stretch
     * with a new value would break that one-step spacing.
     */
    public static final int map_pop = 2131232948;

    public static final int map_top = 2131232949;

    public static final int material_cursor_drawable = 2131232950;

    public static final int material_ic_calendar_black_24dp = 2131232951;

    public static final int material_ic_clear_black_24dp = 2131232952;

    public static final int material_ic_edit_black_24dp = 2131232953;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232954;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232955;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232956;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232957;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232958;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232959;

    public static final int mb_address_list_edit_cursor_drawable = 2131232960;

    public static final int mb_base_add_address_edit_clear = 2131232961;

    public static final int mb_base_artboard1 = 2131232962;

    public static final int mb_base_artboard2 = 2131232963;

    /**
     * The day and night close icons are one apart, at 2131232964 and 2131232965. The day and night
     * report icons further down are paired the same way.
     */
    public static final int mb_base_close_icon_day = 2131232964;

    public static final int mb_base_close_icon_night = 2131232965;

    public static final int mb_base_eu_artboard1 = 2131232966;

    public static final int mb_base_eu_artboard2 = 2131232967;

    /**
     * Several names end in minibus, but each holds a different ID. This one is 2131232968,
     * mborder_minibus is 2131233158, mbsp_order_minibus is 2131233188 and minibus is 2131233219. A
     * shared suffix never means a shared value.
     */
    public static final int mb_base_minibus = 2131232968;

    /**
     * The eight day variants are consecutive, and each night variant is exactly eight above its
     * day partner. For example, day_1 is 2131232969 and night_1 is 2131232977. That offset of 8
     * holds only while both runs stay eight long and sit next to each other.
     */
    public static final int mb_base_navi_issue_content_day_1 = 2131232969;

    public static final int mb_base_navi_issue_content_day_2 = 2131232970;

    public static final int mb_base_navi_issue_content_day_3 = 2131232971;

    public static final int mb_base_navi_issue_content_day_4 = 2131232972;

    public static final int mb_base_navi_issue_content_day_5 = 2131232973;

    public static final int mb_base_navi_issue_content_day_6 = 2131232974;

    public static final int mb_base_navi_issue_content_day_7 = 2131232975;

    public static final int mb_base_navi_issue_content_day_8 = 2131232976;

    public static final int mb_base_navi_issue_content_night_1 = 2131232977;

    public static final int mb_base_navi_issue_content_night_2 = 2131232978;

    public static final int mb_base_navi_issue_content_night_3 = 2131232979;

    public static final int mb_base_navi_issue_content_night_4 = 2131232980;

    public static final int mb_base_navi_issue_content_night_5 = 2131232981;

    public static final int mb_base_navi_issue_content_night_6 = 2131232982;

    public static final int mb_base_navi_issue_content_night_7 = 2131232983;

    public static final int mb_base_navi_issue_content_night_8 = 2131232984;

    public static final int mb_base_navi_issue_report_icon_day = 2131232985;

    public static final int mb_base_navi_issue_report_icon_night = 2131232986;

    public static final int mb_base_navi_issue_report_success = 2131232987;

    public static final int mb_base_shape_customtoast = 2131232988;

    public static final int mb_base_shape_infowindow = 2131232989;

    public static final int mb_base_shape_lightred_radius_2dp = 2131232990;

    public static final int mb_base_shape_lightred_radius_2dp_eapp = 2131232991;

    public static final int mb_base_shape_round_2dp_222836 = 2131232992;

    public static final int mb_base_shape_round_2dp_white = 2131232993;

    public static final int mb_base_shape_round_4dp_151820_2dash = 2131232994;

    public static final int mb_base_shape_round_4dp_f3f4f5_2dash = 2131232995;

    public static final int mb_base_shape_round_8_black = 2131232996;

    public static final int mb_base_shape_round_8_white = 2131232997;

    public static final int mb_base_shape_round_8dp_161921_border_d9ffffff = 2131232998;

    public static final int mb_base_shape_round_8dp_f16622 = 2131232999;

    public static final int mb_base_shape_round_8dp_ff6600 = 2131233000;

    public static final int mb_base_shape_round_8dp_white_border_black = 2131233001;

    public static final int mb_base_shape_rounded_white_nostroke = 2131233002;

    public static final int mb_base_shape_top_round_8dp_161921 = 2131233003;

    public static final int mb_base_shape_top_round_8dp_f3f4f5 = 2131233004;

    public static final int mb_base_shape_top_round_8dp_white = 2131233005;

    public static final int mb_check_button = 2131233006;

    public static final int mb_ic_addr_book_delete = 2131233007;

    public static final int mb_ic_addr_book_edit = 2131233008;

    public static final int mb_ic_addr_book_empty_list = 2131233009;

    public static final int mb_ic_addr_book_profile = 2131233010;

    public static final int mb_ic_address_location_false = 2131233011;

    public static final int mb_ic_address_location_true = 2131233012;

    public static final int mb_ic_check_check = 2131233013;

    public static final int mb_ic_check_uncheck = 2131233014;

    public static final int mb_ic_editext_search = 2131233015;

    public static final int mb_ic_input_history_select = 2131233016;

    public static final int mb_ic_input_history_unselect = 2131233017;

    public static final int mb_ic_report_address_error = 2131233018;

    public static final int mb_ic_right_arrow = 2131233019;

    public static final int mb_ic_select_poi_back_arrow = 2131233020;

    public static final int mb_ic_select_poi_label = 2131233021;

    public static final int mb_ic_select_poi_more_arrow = 2131233022;

    public static final int mb_ic_share_book_empty_list = 2131233023;

    public static final int mb_location_share_ic_im_cleartext = 2131233024;

    public static final int mb_location_share_ic_im_default_address = 2131233025;

    public static final int mb_location_share_ic_im_navigation = 2131233026;

    public static final int mb_location_share_ic_im_search = 2131233027;

    public static final int mb_location_share_ic_im_slide_down = 2131233028;

    public static final int mb_location_share_ic_map_gps = 2131233029;

    public static final int mb_location_share_ic_map_result_address_euser = 2131233030;

    public static final int mb_location_share_ic_map_result_address_uapp = 2131233031;

    public static final int mb_location_share_ic_map_return = 2131233032;

    public static final int mb_location_share_locim_btn_verificationphonenum_selector = 2131233033;

    public static final int mb_location_share_locim_company_btn_send_selector = 2131233034;

    public static final int mb_location_share_locim_ic_address_selected = 2131233035;

    public static final int mb_location_share_locim_ic_map_loc = 2131233036;

    public static final int mb_location_share_locim_map_top = 2131233037;

    public static final int mb_location_share_locim_shape_search_bg = 2131233038;

    /**
     * This shares its shape name with mb_base_shape_lightred_radius_2dp, but the two values differ
     * by 49: 2131233039 against 2131232990.
     */
    public static final int mb_location_share_shape_lightred_radius_2dp = 2131233039;

    public static final int mb_location_share_shape_lightred_radius_2dp_eapp = 2131233040;

    public static final int mb_location_share_shape_lightred_radius_4dp_eapp = 2131233041;

    public static final int mb_location_share_shape_rounded_white_nostroke = 2131233042;

    public static final int mb_select_poi_add_addr_right_arrow_icon = 2131233043;

    public static final int mb_select_poi_add_address_check_style = 2131233044;

    public static final int mb_select_poi_add_address_round_4 = 2131233045;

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

    public static final int mb_selector_addr_book_solid_blue_button = 2131233150;

    public static final int mb_selector_addr_book_solid_red_button = 2131233151;

    public static final int mb_selector_addr_book_stroke_button = 2131233152;

    public static final int mb_share_address_guide_bg = 2131233153;

    /**
     * The mborder_common_ic_map pair (2131233154 and 2131233155) and the mbsp_order_common_ic_map
     * pair (2131233185 and 2131233186) share suffixes but not values. In both pairs the end ID is
     * one below the start ID, which follows name order.
     */
    public static final int mborder_common_ic_map_end = 2131233154;

    public static final int mborder_common_ic_map_start = 2131233155;

    public static final int mborder_ic_map_s_new = 2131233156;

    public static final int mborder_marker_pop = 2131233157;

    public static final int mborder_minibus = 2131233158;

    public static final int mborder_recommend_off = 2131233159;

    public static final int mborder_recommend_on = 2131233160;

    public static final int mborder_shape_infowindow = 2131233161;

    public static final int mborder_shape_lightgreen_oval = 2131233162;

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
     * The one-step run breaks here. No name in this class holds 2131233217 or 2131233218, so the
     * step from megvii_liveness_toast_bg is 3 instead of 1.
     */
    public static final int minibus = 2131233219;

    /**
     * The mtrl entries start 15 above minibus (2131233234 − 2131233219). They then run ten in a
     * row, up to 2131233243.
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

    /**
     * my_cursor follows directly after mtrl_tabs_default_indicator. This run of seven ends at
     * net_unavailable_toast_bg, 2131233250.
     */
    public static final int my_cursor = 2131233244;

    public static final int my_progress_invoice_load = 2131233245;

    public static final int mycheck_checkbox_selection = 2131233246;

    public static final int mycheck_checkbox_selection2 = 2131233247;

    public static final int mycheck_selection = 2131233248;

    public static final int navigation_empty_icon = 2131233249;

    public static final int net_unavailable_toast_bg = 2131233250;

    /**
     * Seven values, 2131233251 to 2131233257, are held by no name here. After that gap, the
     * notification and notify entries run twelve in a row, up to 2131233269.
     */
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

    /**
     * This is the widest gap in the class. 41 values lie between notify_panel_notification_icon_bg
     * (2131233269) and this entry (2131233311).
     */
    public static final int order_home_checkmark = 2131233311;

    public static final int order_home_start2end = 2131233312;

    /**
     * Two values, 2131233313 and 2131233314, lie between order_home_start2end and this entry. The
     * five order_list_title entries from here on are consecutive.
     */
    public static final int order_list_title_bg_indicator_left = 2131233315;

    public static final int order_list_title_bg_indicator_right = 2131233316;

    public static final int order_list_title_bg_off_left = 2131233317;

    public static final int order_list_title_bg_off_right = 2131233318;

    public static final int order_list_title_bg_up_left = 2131233319;
}
