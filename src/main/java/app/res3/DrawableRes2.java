/*
 * Holds a fixed table of named int constants, one per field, with no methods or instance state.
 * The fields in the first run get their values directly in their declarations. The eleven fields
 * after them are declared without values and get them once, in the static block at the end. Across
 * both groups, sorting by value gives the same order as sorting by name, because the static-block
 * values fill numeric gaps left in the first run. Other code reads the fields directly, and
 * nothing in the class changes after it is initialized.
 */
package app.res3;

/**
 * Declared final, so no class can extend it. It declares no constructor, so the compiler supplies
 * a public no-argument one. Instances would carry no data, since every field is static. Callers
 * use the fields through the class name.
 */
public final class DrawableRes2 {
    
    /**
     * Each field in this first run has a literal initializer, which makes it a constant variable
     * in Java terms. The compiler copies its value into every class that reads it. Changing a
     * number here therefore has no effect on callers until they are recompiled too. These fields
     * can also serve as switch case labels and annotation values.
     */
    public static final  int abc_ab_share_pack_mtrl_alpha = 2131230759;
    /**
     * From here the values rise by one per line up to 2131230837. For example, this field is
     * 2131230760, one more than the previous line's 2131230759. Ordering by value matches ordering
     * by name in this run.
     */
    public static final  int abc_action_bar_item_background_material = 2131230760;
    public static final  int abc_btn_borderless_material = 2131230761;
    public static final  int abc_btn_check_material = 2131230762;
    public static final  int abc_btn_check_material_anim = 2131230763;
    public static final  int abc_btn_check_to_on_mtrl_000 = 2131230764;
    public static final  int abc_btn_check_to_on_mtrl_015 = 2131230765;
    public static final  int abc_btn_colored_material = 2131230766;
    public static final  int abc_btn_default_mtrl_shape = 2131230767;
    public static final  int abc_btn_radio_material = 2131230768;
    public static final  int abc_btn_radio_material_anim = 2131230769;
    public static final  int abc_btn_radio_to_on_mtrl_000 = 2131230770;
    public static final  int abc_btn_radio_to_on_mtrl_015 = 2131230771;
    public static final  int abc_btn_switch_to_on_mtrl_00001 = 2131230772;
    public static final  int abc_btn_switch_to_on_mtrl_00012 = 2131230773;
    public static final  int abc_cab_background_internal_bg = 2131230774;
    public static final  int abc_cab_background_top_material = 2131230775;
    public static final  int abc_cab_background_top_mtrl_alpha = 2131230776;
    public static final  int abc_control_background_material = 2131230777;
    public static final  int abc_dialog_material_background = 2131230778;
    public static final  int abc_edit_text_material = 2131230779;
    public static final  int abc_ic_ab_back_material = 2131230780;
    public static final  int abc_ic_arrow_drop_right_black_24dp = 2131230781;
    public static final  int abc_ic_clear_material = 2131230782;
    public static final  int abc_ic_commit_search_api_mtrl_alpha = 2131230783;
    public static final  int abc_ic_go_search_api_material = 2131230784;
    public static final  int abc_ic_menu_copy_mtrl_am_alpha = 2131230785;
    public static final  int abc_ic_menu_cut_mtrl_alpha = 2131230786;
    public static final  int abc_ic_menu_overflow_material = 2131230787;
    public static final  int abc_ic_menu_paste_mtrl_am_alpha = 2131230788;
    public static final  int abc_ic_menu_selectall_mtrl_alpha = 2131230789;
    public static final  int abc_ic_menu_share_mtrl_alpha = 2131230790;
    public static final  int abc_ic_search_api_material = 2131230791;
    public static final  int abc_ic_voice_search_api_material = 2131230792;
    public static final  int abc_item_background_holo_dark = 2131230793;
    public static final  int abc_item_background_holo_light = 2131230794;
    public static final  int abc_list_divider_material = 2131230795;
    public static final  int abc_list_divider_mtrl_alpha = 2131230796;
    public static final  int abc_list_focused_holo = 2131230797;
    public static final  int abc_list_longpressed_holo = 2131230798;
    public static final  int abc_list_pressed_holo_dark = 2131230799;
    public static final  int abc_list_pressed_holo_light = 2131230800;
    public static final  int abc_list_selector_background_transition_holo_dark = 2131230801;
    public static final  int abc_list_selector_background_transition_holo_light = 2131230802;
    public static final  int abc_list_selector_disabled_holo_dark = 2131230803;
    public static final  int abc_list_selector_disabled_holo_light = 2131230804;
    public static final  int abc_list_selector_holo_dark = 2131230805;
    public static final  int abc_list_selector_holo_light = 2131230806;
    public static final  int abc_menu_hardkey_panel_mtrl_mult = 2131230807;
    public static final  int abc_popup_background_mtrl_mult = 2131230808;
    public static final  int abc_ratingbar_indicator_material = 2131230809;
    public static final  int abc_ratingbar_material = 2131230810;
    public static final  int abc_ratingbar_small_material = 2131230811;
    public static final  int abc_scrubber_control_off_mtrl_alpha = 2131230812;
    public static final  int abc_scrubber_control_to_pressed_mtrl_000 = 2131230813;
    public static final  int abc_scrubber_control_to_pressed_mtrl_005 = 2131230814;
    public static final  int abc_scrubber_primary_mtrl_alpha = 2131230815;
    public static final  int abc_scrubber_track_mtrl_alpha = 2131230816;
    public static final  int abc_seekbar_thumb_material = 2131230817;
    public static final  int abc_seekbar_tick_mark_material = 2131230818;
    public static final  int abc_seekbar_track_material = 2131230819;
    public static final  int abc_spinner_mtrl_am_alpha = 2131230820;
    public static final  int abc_spinner_textfield_background_material = 2131230821;
    public static final  int abc_star_black_48dp = 2131230822;
    public static final  int abc_star_half_black_48dp = 2131230823;
    public static final  int abc_switch_thumb_material = 2131230824;
    public static final  int abc_switch_track_mtrl_alpha = 2131230825;
    public static final  int abc_tab_indicator_material = 2131230826;
    public static final  int abc_tab_indicator_mtrl_alpha = 2131230827;
    public static final  int abc_text_cursor_material = 2131230828;
    public static final  int abc_text_select_handle_left_mtrl = 2131230829;
    public static final  int abc_text_select_handle_middle_mtrl = 2131230830;
    public static final  int abc_text_select_handle_right_mtrl = 2131230831;
    public static final  int abc_textfield_activated_mtrl_alpha = 2131230832;
    public static final  int abc_textfield_default_mtrl_alpha = 2131230833;
    public static final  int abc_textfield_search_activated_mtrl_alpha = 2131230834;
    public static final  int abc_textfield_search_default_mtrl_alpha = 2131230835;
    public static final  int abc_textfield_search_material = 2131230836;
    /**
     * This line closes a run of 79 consecutive values, from 2131230759 to 2131230837. The next
     * field jumps to 2131230841, so nothing in this class uses 2131230838 to 2131230840.
     */
    public static final  int abc_vector_test = 2131230837;
    /**
     * Values keep rising in declaration order, but from here the steps are uneven. Any gap means
     * that number is not used by any field in this class. A new constant placed in a gap keeps
     * both ascending order and uniqueness.
     */
    public static final  int actionsheet_bg_txt_stroke_white = 2131230841;
    public static final  int actionsheet_bg_txt_stroke_white_middle = 2131230842;
    public static final  int actionsheet_bg_txt_stroke_white_top = 2131230843;
    public static final  int avd_hide_password = 2131230861;
    public static final  int avd_show_password = 2131230862;
    /**
     * This gap is one wide: 2131230863 falls between the previous field's 2131230862 and this
     * one's 2131230864. Adjacent names therefore do not imply adjacent values.
     */
    public static final  int badge_red = 2131230864;
    public static final  int bg_poi_tag = 2131230941;
    public static final  int brvah_sample_footer_loading = 2131230984;
    public static final  int brvah_sample_footer_loading_progress = 2131230985;
    /**
     * The checkbox group uses 2131230991, 2131230992, 2131230996 and 2131230997. Values 2131230993
     * to 2131230995 are absent here, so a name that sorts between two fields can have a gap of
     * several numbers.
     */
    public static final  int btn_checkbox_checked_mtrl = 2131230991;
    public static final  int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230992;
    public static final  int btn_checkbox_unchecked_mtrl = 2131230996;
    public static final  int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230997;
    public static final  int btn_close = 2131231001;
    public static final  int btn_forward = 2131231005;
    public static final  int btn_radio_off_mtrl = 2131231021;
    public static final  int btn_radio_off_to_on_mtrl_animation = 2131231022;
    public static final  int btn_radio_on_mtrl = 2131231023;
    public static final  int btn_radio_on_to_off_mtrl_animation = 2131231024;
    /**
     * A single field sits here between larger gaps: 2131231024 before and 2131231075 after. A
     * lookup by value that expects dense numbering would find nothing for the numbers in between.
     */
    public static final  int bulletin_icon_notice = 2131231038;
    public static final  int design_fab_background = 2131231075;
    public static final  int design_ic_visibility = 2131231076;
    public static final  int design_ic_visibility_off = 2131231077;
    public static final  int design_password_eye = 2131231078;
    public static final  int design_snackbar_background = 2131231079;
    public static final  int dialog_edittext_cursor = 2131231084;
    public static final  int divider_horizontal = 2131231163;
    public static final  int divider_remote_horizontal = 2131231164;
    public static final  int editbox_dialog_bkg_ios = 2131231177;
    public static final  int ferry_route_selected = 2131231189;
    public static final  int ferry_route_unselected = 2131231190;
    public static final  int hll_ic_toast_succ = 2131231475;
    public static final  int hll_ic_toast_warn = 2131231476;
    public static final  int ic_clock_black_24dp = 2131231643;
    public static final  int ic_keyboard_black_24dp = 2131231778;
    public static final  int ic_map_remote_resultaddress = 2131231817;
    public static final  int ic_map_resultaddess = 2131231818;
    public static final  int ic_map_return = 2131231819;
    public static final  int ic_mtrl_checked_circle = 2131231854;
    public static final  int ic_mtrl_chip_checked_black = 2131231855;
    public static final  int ic_mtrl_chip_checked_circle = 2131231856;
    public static final  int ic_mtrl_chip_close_circle = 2131231857;
    /**
     * This is one of the largest jumps in the file, from 2131231857 to 2131232881, a difference of
     * 1024. The static block later places three values between 2131232884 and 2131232893.
     */
    public static final  int lib_common_loading_car = 2131232881;
    public static final  int lib_common_loadingbg = 2131232882;
    public static final  int lib_common_progressbar = 2131232883;
    public static final  int lib_common_round = 2131232884;
    /**
     * This field, 2131232893, follows the static-block values 2131232887 to 2131232889. Those
     * values belong to names that sort between the previous field's name and this one.
     */
    public static final  int lib_map_navbar_back = 2131232893;
    public static final  int lib_map_pin_black = 2131232894;
    public static final  int lib_map_select_poi_bg_back = 2131232895;
    public static final  int lib_map_select_poi_bottom_bg = 2131232896;
    public static final  int lib_map_select_poi_grey_reset = 2131232897;
    public static final  int lib_map_select_poi_navigation = 2131232898;
    public static final  int material_cursor_drawable = 2131232950;
    public static final  int material_ic_calendar_black_24dp = 2131232951;
    public static final  int material_ic_clear_black_24dp = 2131232952;
    public static final  int material_ic_edit_black_24dp = 2131232953;
    public static final  int material_ic_keyboard_arrow_left_black_24dp = 2131232954;
    public static final  int material_ic_keyboard_arrow_next_black_24dp = 2131232955;
    public static final  int material_ic_keyboard_arrow_previous_black_24dp = 2131232956;
    public static final  int material_ic_keyboard_arrow_right_black_24dp = 2131232957;
    public static final  int material_ic_menu_arrow_down_black_24dp = 2131232958;
    public static final  int material_ic_menu_arrow_up_black_24dp = 2131232959;
    /**
     * Starts an unbroken run of 45 values, from 2131232961 to 2131233005, one per line. A new
     * constant inserted by name inside this run would need to renumber the fields after it to keep
     * the one-to-one ordering.
     */
    public static final  int mb_base_add_address_edit_clear = 2131232961;
    public static final  int mb_base_artboard1 = 2131232962;
    public static final  int mb_base_artboard2 = 2131232963;
    public static final  int mb_base_close_icon_day = 2131232964;
    public static final  int mb_base_close_icon_night = 2131232965;
    public static final  int mb_base_eu_artboard1 = 2131232966;
    public static final  int mb_base_eu_artboard2 = 2131232967;
    public static final  int mb_base_minibus = 2131232968;
    public static final  int mb_base_navi_issue_content_day_1 = 2131232969;
    public static final  int mb_base_navi_issue_content_day_2 = 2131232970;
    public static final  int mb_base_navi_issue_content_day_3 = 2131232971;
    public static final  int mb_base_navi_issue_content_day_4 = 2131232972;
    public static final  int mb_base_navi_issue_content_day_5 = 2131232973;
    public static final  int mb_base_navi_issue_content_day_6 = 2131232974;
    public static final  int mb_base_navi_issue_content_day_7 = 2131232975;
    public static final  int mb_base_navi_issue_content_day_8 = 2131232976;
    public static final  int mb_base_navi_issue_content_night_1 = 2131232977;
    public static final  int mb_base_navi_issue_content_night_2 = 2131232978;
    public static final  int mb_base_navi_issue_content_night_3 = 2131232979;
    public static final  int mb_base_navi_issue_content_night_4 = 2131232980;
    public static final  int mb_base_navi_issue_content_night_5 = 2131232981;
    public static final  int mb_base_navi_issue_content_night_6 = 2131232982;
    public static final  int mb_base_navi_issue_content_night_7 = 2131232983;
    public static final  int mb_base_navi_issue_content_night_8 = 2131232984;
    public static final  int mb_base_navi_issue_report_icon_day = 2131232985;
    public static final  int mb_base_navi_issue_report_icon_night = 2131232986;
    public static final  int mb_base_navi_issue_report_success = 2131232987;
    public static final  int mb_base_shape_customtoast = 2131232988;
    public static final  int mb_base_shape_infowindow = 2131232989;
    public static final  int mb_base_shape_lightred_radius_2dp = 2131232990;
    public static final  int mb_base_shape_lightred_radius_2dp_eapp = 2131232991;
    public static final  int mb_base_shape_round_2dp_222836 = 2131232992;
    public static final  int mb_base_shape_round_2dp_white = 2131232993;
    public static final  int mb_base_shape_round_4dp_151820_2dash = 2131232994;
    public static final  int mb_base_shape_round_4dp_f3f4f5_2dash = 2131232995;
    public static final  int mb_base_shape_round_8_black = 2131232996;
    public static final  int mb_base_shape_round_8_white = 2131232997;
    public static final  int mb_base_shape_round_8dp_161921_border_d9ffffff = 2131232998;
    public static final  int mb_base_shape_round_8dp_f16622 = 2131232999;
    public static final  int mb_base_shape_round_8dp_ff6600 = 2131233000;
    public static final  int mb_base_shape_round_8dp_white_border_black = 2131233001;
    public static final  int mb_base_shape_rounded_white_nostroke = 2131233002;
    public static final  int mb_base_shape_top_round_8dp_161921 = 2131233003;
    public static final  int mb_base_shape_top_round_8dp_f3f4f5 = 2131233004;
    public static final  int mb_base_shape_top_round_8dp_white = 2131233005;
    /**
     * Values resume at 2131233024 after a gap of 18 from the previous field's 2131233005.
     */
    public static final  int mb_location_share_ic_im_cleartext = 2131233024;
    public static final  int mb_location_share_ic_im_default_address = 2131233025;
    public static final  int mb_location_share_ic_im_navigation = 2131233026;
    public static final  int mb_location_share_ic_im_search = 2131233027;
    public static final  int mb_location_share_ic_im_slide_down = 2131233028;
    /**
     * This is 2131233029. The next field is 2131233032, so 2131233030 and 2131233031 are missing
     * from the declared run. The static block assigns them to the two result-address fields, whose
     * names sort between this one and the next.
     */
    public static final  int mb_location_share_ic_map_gps = 2131233029;
    public static final  int mb_location_share_ic_map_return = 2131233032;
    /**
     * This is 2131233033. The next line holds 2131233035, and the static block assigns the missing
     * 2131233034 to a field whose name sorts between the two.
     */
    public static final  int mb_location_share_locim_btn_verificationphonenum_selector = 2131233033;
    /**
     * This is 2131233035. The next line holds 2131233037, and the static block fills 2131233036.
     * With that, the whole range from 2131233024 to 2131233042 is used across both groups.
     */
    public static final  int mb_location_share_locim_ic_address_selected = 2131233035;
    public static final  int mb_location_share_locim_map_top = 2131233037;
    public static final  int mb_location_share_locim_shape_search_bg = 2131233038;
    public static final  int mb_location_share_shape_lightred_radius_2dp = 2131233039;
    public static final  int mb_location_share_shape_lightred_radius_2dp_eapp = 2131233040;
    public static final  int mb_location_share_shape_lightred_radius_4dp_eapp = 2131233041;
    public static final  int mb_location_share_shape_rounded_white_nostroke = 2131233042;
    public static final  int mb_select_poi_bg_map_tips = 2131233049;
    public static final  int mb_select_poi_bg_rec_bordergray = 2131233050;
    public static final  int mb_select_poi_bg_white_top_c8 = 2131233051;
    public static final  int mb_select_poi_btn_clear = 2131233052;
    public static final  int mb_select_poi_dispatch_place_bg = 2131233058;
    public static final  int mb_select_poi_drawable_blue_reset = 2131233059;
    public static final  int mb_select_poi_drawable_grey_reset = 2131233060;
    public static final  int mb_select_poi_ic_default_address = 2131233066;
    public static final  int mb_select_poi_ic_loading_car = 2131233083;
    public static final  int mb_select_poi_ic_loading_round = 2131233084;
    public static final  int mb_select_poi_ic_locationpin_send = 2131233085;
    public static final  int mb_select_poi_ic_map_add_address = 2131233086;
    public static final  int mb_select_poi_ic_map_location_light = 2131233090;
    public static final  int mb_select_poi_ic_no_signal = 2131233093;
    public static final  int mb_select_poi_ic_search_address_empty = 2131233094;
    public static final  int mb_select_poi_icon_unfold_grey = 2131233100;
    public static final  int mb_select_poi_pick_bottom_mark = 2131233113;
    public static final  int mb_select_poi_to_address_bg = 2131233142;
    public static final  int mb_select_poi_u_ic_address_add = 2131233147;
    /**
     * Values continue sparsely here: 2131233147 before, then 2131233157 and 2131233161. The three
     * numbers between this field and the next are unused in this class.
     */
    public static final  int mborder_marker_pop = 2131233157;
    public static final  int mborder_shape_infowindow = 2131233161;
    public static final  int mbsp_bg_gray_rectangle = 2131233163;
    public static final  int mbsp_bg_map_tips = 2131233164;
    public static final  int mbsp_bg_orange_line_c8 = 2131233165;
    public static final  int mbsp_btn_submit_c8_selector = 2131233166;
    public static final  int mbsp_d_ic_clear = 2131233168;
    public static final  int mbsp_d_ic_map_historyaddress = 2131233169;
    public static final  int mbsp_driver_shadow_dot = 2131233173;
    /**
     * This is 2131233174. The next declared field is 2131233176, and the one after it 2131233179.
     * The static block supplies 2131233177 and 2131233178 for two driver fields that sort by name
     * between those two.
     */
    public static final  int mbsp_driver_shadow_line = 2131233174;
    public static final  int mbsp_ic_common_address = 2131233176;
    public static final  int mbsp_ic_map_collectaddress = 2131233179;
    public static final  int mbsp_ic_map_pick_address = 2131233180;
    public static final  int mbsp_ic_navbar_back = 2131233181;
    public static final  int mbsp_ic_search_history = 2131233182;
    public static final  int mbsp_personal_bg_select_city_letter = 2131233191;
    public static final  int mbsp_personal_city_grid_item = 2131233192;
    public static final  int mbsp_personal_clickable_white_to_gray = 2131233193;
    public static final  int mbsp_personal_ic_city_list_search = 2131233194;
    public static final  int mbsp_personal_ic_close = 2131233195;
    public static final  int mbsp_personal_shape_city_search = 2131233196;
    public static final  int mbsp_pick_bottom_mark = 2131233197;
    /**
     * This is 2131233198. The next line holds 2131233200, and the static block gives the missing
     * 2131233199 to a field that sorts between these names.
     */
    public static final  int mbsp_shape_address_gray_fff5f5 = 2131233198;
    public static final  int mbsp_shape_orange_dot_8dp = 2131233200;
    /**
     * This is 2131233201. The next line holds 2131233204. The static block uses 2131233202, while
     * 2131233203 stays unused by every field here.
     */
    public static final  int mbsp_shape_seek_bg = 2131233201;
    public static final  int mbsp_u_ic_map_historyaddress = 2131233204;
    public static final  int mtrl_dialog_background = 2131233234;
    public static final  int mtrl_dropdown_arrow = 2131233235;
    public static final  int mtrl_ic_arrow_drop_down = 2131233236;
    public static final  int mtrl_ic_arrow_drop_up = 2131233237;
    public static final  int mtrl_ic_cancel = 2131233238;
    public static final  int mtrl_ic_error = 2131233239;
    public static final  int mtrl_navigation_bar_item_background = 2131233240;
    public static final  int mtrl_popupmenu_background = 2131233241;
    public static final  int mtrl_popupmenu_background_dark = 2131233242;
    public static final  int mtrl_tabs_default_indicator = 2131233243;
    public static final  int navigation_empty_icon = 2131233249;
    public static final  int net_unavailable_toast_bg = 2131233250;
    public static final  int notification_action_background = 2131233258;
    public static final  int notification_bg = 2131233259;
    public static final  int notification_bg_low = 2131233260;
    public static final  int notification_bg_low_normal = 2131233261;
    public static final  int notification_bg_low_pressed = 2131233262;
    public static final  int notification_bg_normal = 2131233263;
    public static final  int notification_bg_normal_pressed = 2131233264;
    public static final  int notification_icon_background = 2131233265;
    public static final  int notification_template_icon_bg = 2131233266;
    public static final  int notification_template_icon_low_bg = 2131233267;
    public static final  int notification_tile_bg = 2131233268;
    public static final  int notify_panel_notification_icon_bg = 2131233269;
    public static final  int order_route_ferry_icon = 2131233322;
    public static final  int popup_bg = 2131233439;
    public static final  int popup_black_bg = 2131233440;
    public static final  int popup_bottom_pressed = 2131233441;
    public static final  int popup_middle_pressed = 2131233442;
    public static final  int popup_top_pressed = 2131233443;
    public static final  int rect_selectdialog_ios_bkg_light = 2131233458;
    public static final  int scrollbar_vertical_track = 2131233477;
    public static final  int shape_btn_negative_white = 2131233630;
    public static final  int shape_btn_positive_orange = 2131233631;
    public static final  int shape_circle = 2131233645;
    public static final  int shape_edit_color_cursor = 2131233717;
    public static final  int shape_edit_color_cursor_edapp = 2131233718;
    public static final  int shape_hll_progress_dialog_bg = 2131233790;
    public static final  int shape_listview_color = 2131233821;
    /**
     * The last three fields, ending at 2131234348, hold the largest values in the class. That
     * leaves 16249299 below Integer.MAX_VALUE, so adding more than that to one of these ints
     * overflows to a negative number.
     */
    public static final  int test_custom_background = 2131234344;
    public static final  int tooltip_frame_dark = 2131234347;
    public static final  int tooltip_frame_light = 2131234348;
    /**
     * Starts the blank finals: static final fields with no initializer. Each must be assigned
     * exactly once in the static block below, or compilation fails. Because they are not constant
     * variables, callers read them at run time instead of copying a literal. They also cannot
     * appear as switch case labels or annotation values.
     */
    public static final  int lib_map_edapp_im_send_button_bg;
    public static final  int lib_map_im_send_location_poi_select_img;
    public static final  int lib_map_im_show_location_navi_img;
    public static final  int mb_location_share_ic_map_result_address_euser;
    public static final  int mb_location_share_ic_map_result_address_uapp;
    public static final  int mb_location_share_locim_company_btn_send_selector;
    public static final  int mb_location_share_locim_ic_map_loc;
    /**
     * Both driver fields are blank finals, like the others in this group. Reading either one from
     * another class first initializes this class, which runs the static block, before the value is
     * returned.
     */
    public static final  int mbsp_ic_driver_end;
    public static final  int mbsp_ic_driver_no_text;
    public static final  int mbsp_shape_gray_seek_btn;
    public static final  int mbsp_shape_seek_btn;
    static {
        // The three values from 2131232887 to 2131232889 sit between 2131232884 and 2131232893 in
        // the declared run, matching where these names sort alphabetically.
        lib_map_edapp_im_send_button_bg = 2131232887;
        lib_map_im_send_location_poi_select_img = 2131232888;
        lib_map_im_show_location_navi_img = 2131232889;
        // Fills 2131233030 and, on the next line, 2131233031, the two values between 2131233029
        // and 2131233032 above. By name these fields fall between the gps and return fields, so
        // value order and name order still agree.
        mb_location_share_ic_map_result_address_euser = 2131233030;
        mb_location_share_ic_map_result_address_uapp = 2131233031;
        // Places 2131233034 between the declared 2131233033 and 2131233035. The next line places
        // 2131233036 between 2131233035 and 2131233037. Each lands exactly where its name sorts.
        mb_location_share_locim_company_btn_send_selector = 2131233034;
        mb_location_share_locim_ic_map_loc = 2131233036;
        // Assigns 2131233177 and, on the next line, 2131233178. They sit between the declared
        // 2131233176 and 2131233179, and their names sort into the same place.
        mbsp_ic_driver_end = 2131233177;
        mbsp_ic_driver_no_text = 2131233178;
        // Uses 2131233199, which lies between the declared 2131233198 and 2131233200. The final
        // assignment uses 2131233202, next to the declared 2131233201. Both keep value order
        // aligned with name order.
        mbsp_shape_gray_seek_btn = 2131233199;
        mbsp_shape_seek_btn = 2131233202;
    }
}
