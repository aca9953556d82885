/*
 * Maps drawable names to fixed int ids, held as public static final constants with no methods or
 * mutable state, so callers only read fields. Names appear in ASCII order and each value is larger
 * than the one before it, so ordering the ids numerically gives the same order as ordering the
 * names. The values form runs of consecutive numbers separated by jumps, so an id plus or minus
 * one is not always another constant here.
 */
package app.res4;

/**
 * Each field is a compile-time constant, so javac copies the literal into every class that reads
 * it. Changing a value here has no effect on already compiled callers until they are rebuilt.
 * Because the values are constant expressions, they can also be used as switch case labels, and no
 * two fields share a value.
 */
public final class DrawableIds {
    /**
     * The first run starts here: from 2131230759 through abc_vector_test at 2131230837, each of
     * the 79 fields is exactly one more than the previous one (837 minus 759 is 78 steps).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230759;

    public static final int abc_action_bar_item_background_material = 2131230760;

    public static final int abc_btn_borderless_material = 2131230761;

    public static final int abc_btn_check_material = 2131230762;

    /**
     * The _anim name sits directly after its base name, so its id is the base id plus one:
     * 2131230762 gives 2131230763.
     */
    public static final int abc_btn_check_material_anim = 2131230763;

    /**
     * Numeric suffixes such as _000 and _015 are only part of the name and bear no relation to the
     * id, which still advances by one: 2131230764, then 2131230765.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230764;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230765;

    public static final int abc_btn_colored_material = 2131230766;

    public static final int abc_btn_default_mtrl_shape = 2131230767;

    public static final int abc_btn_radio_material = 2131230768;

    public static final int abc_btn_radio_material_anim = 2131230769;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230770;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230771;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230772;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230773;

    public static final int abc_cab_background_internal_bg = 2131230774;

    public static final int abc_cab_background_top_material = 2131230775;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230776;

    public static final int abc_control_background_material = 2131230777;

    public static final int abc_dialog_material_background = 2131230778;

    public static final int abc_edit_text_material = 2131230779;

    public static final int abc_ic_ab_back_material = 2131230780;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230781;

    public static final int abc_ic_clear_material = 2131230782;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230783;

    public static final int abc_ic_go_search_api_material = 2131230784;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230785;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230786;

    public static final int abc_ic_menu_overflow_material = 2131230787;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230788;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230789;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230790;

    public static final int abc_ic_search_api_material = 2131230791;

    public static final int abc_ic_voice_search_api_material = 2131230792;

    /**
     * Dark and light variants with a shared stem are neighbours in name order, so here, as
     * elsewhere, their ids differ by one.
     */
    public static final int abc_item_background_holo_dark = 2131230793;

    public static final int abc_item_background_holo_light = 2131230794;

    public static final int abc_list_divider_material = 2131230795;

    public static final int abc_list_divider_mtrl_alpha = 2131230796;

    public static final int abc_list_focused_holo = 2131230797;

    public static final int abc_list_longpressed_holo = 2131230798;

    public static final int abc_list_pressed_holo_dark = 2131230799;

    public static final int abc_list_pressed_holo_light = 2131230800;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230801;

    public static final int abc_list_selector_background_transition_holo_light = 2131230802;

    public static final int abc_list_selector_disabled_holo_dark = 2131230803;

    public static final int abc_list_selector_disabled_holo_light = 2131230804;

    public static final int abc_list_selector_holo_dark = 2131230805;

    public static final int abc_list_selector_holo_light = 2131230806;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230807;

    public static final int abc_popup_background_mtrl_mult = 2131230808;

    public static final int abc_ratingbar_indicator_material = 2131230809;

    public static final int abc_ratingbar_material = 2131230810;

    public static final int abc_ratingbar_small_material = 2131230811;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230812;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230813;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230814;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230815;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230816;

    public static final int abc_seekbar_thumb_material = 2131230817;

    public static final int abc_seekbar_tick_mark_material = 2131230818;

    public static final int abc_seekbar_track_material = 2131230819;

    public static final int abc_spinner_mtrl_am_alpha = 2131230820;

    public static final int abc_spinner_textfield_background_material = 2131230821;

    public static final int abc_star_black_48dp = 2131230822;

    public static final int abc_star_half_black_48dp = 2131230823;

    public static final int abc_switch_thumb_material = 2131230824;

    public static final int abc_switch_track_mtrl_alpha = 2131230825;

    public static final int abc_tab_indicator_material = 2131230826;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230827;

    public static final int abc_text_cursor_material = 2131230828;

    public static final int abc_text_select_handle_left_mtrl = 2131230829;

    public static final int abc_text_select_handle_middle_mtrl = 2131230830;

    public static final int abc_text_select_handle_right_mtrl = 2131230831;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230832;

    public static final int abc_textfield_default_mtrl_alpha = 2131230833;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230834;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230835;

    public static final int abc_textfield_search_material = 2131230836;

    /**
     * This is the last value of the first run. The next field, avd_hide_password, jumps from
     * 2131230837 to 2131230861, a step of 24.
     */
    public static final int abc_vector_test = 2131230837;

    public static final int avd_hide_password = 2131230861;

    public static final int avd_show_password = 2131230862;

    /**
     * Steps inside this group are not uniform: 2131230991 and 2131230992 are adjacent, but the
     * next value, 2131230996, is four higher.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230991;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230992;

    public static final int btn_checkbox_unchecked_mtrl = 2131230996;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230997;

    /**
     * The four radio fields form an unbroken run, 2131231021 through 2131231024.
     */
    public static final int btn_radio_off_mtrl = 2131231021;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231022;

    public static final int btn_radio_on_mtrl = 2131231023;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231024;

    /**
     * The five design_ fields run from 2131231075 to 2131231079 with no skips.
     */
    public static final int design_fab_background = 2131231075;

    public static final int design_ic_visibility = 2131231076;

    public static final int design_ic_visibility_off = 2131231077;

    public static final int design_password_eye = 2131231078;

    public static final int design_snackbar_background = 2131231079;

    /**
     * The two ferry_route fields are adjacent, 2131231189 and 2131231190. Only the _selected and
     * _unselected suffixes tell them apart.
     */
    public static final int ferry_route_selected = 2131231189;

    public static final int ferry_route_unselected = 2131231190;

    /**
     * The values jump by 453, from 2131231190 to 2131231643, and the two ic_ fields that follow
     * skip again, to 2131231778 and then 2131231854.
     */
    public static final int ic_clock_black_24dp = 2131231643;

    public static final int ic_keyboard_black_24dp = 2131231778;

    public static final int ic_mtrl_checked_circle = 2131231854;

    public static final int ic_mtrl_chip_checked_black = 2131231855;

    public static final int ic_mtrl_chip_checked_circle = 2131231856;

    public static final int ic_mtrl_chip_close_circle = 2131231857;

    /**
     * The four lib_common_ fields are consecutive, 2131232881 to 2131232884.
     */
    public static final int lib_common_loading_car = 2131232881;

    public static final int lib_common_loadingbg = 2131232882;

    public static final int lib_common_progressbar = 2131232883;

    public static final int lib_common_round = 2131232884;

    /**
     * The ten material_ fields run from 2131232950 to 2131232959. The next field starts at
     * 2131232961, so this run is not joined to the next.
     */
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

    /**
     * This starts the longest unbroken run, 45 fields from 2131232961 to 2131233005, covering
     * every mb_base_ name.
     */
    public static final int mb_base_add_address_edit_clear = 2131232961;

    public static final int mb_base_artboard1 = 2131232962;

    public static final int mb_base_artboard2 = 2131232963;

    public static final int mb_base_close_icon_day = 2131232964;

    public static final int mb_base_close_icon_night = 2131232965;

    public static final int mb_base_eu_artboard1 = 2131232966;

    public static final int mb_base_eu_artboard2 = 2131232967;

    public static final int mb_base_minibus = 2131232968;

    /**
     * The numbered day and night content ids make two blocks of eight. The night id for an index
     * is the day id for the same index plus 8, for example day_3 at 2131232971 and night_3 at
     * 2131232979.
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

    /**
     * Unlike the content blocks above, the report icon day and night pair are adjacent, 2131232985
     * and 2131232986. Code must not apply the plus-8 offset to these.
     */
    public static final int mb_base_navi_issue_report_icon_day = 2131232985;

    public static final int mb_base_navi_issue_report_icon_night = 2131232986;

    public static final int mb_base_navi_issue_report_success = 2131232987;

    public static final int mb_base_shape_customtoast = 2131232988;

    public static final int mb_base_shape_infowindow = 2131232989;

    public static final int mb_base_shape_lightred_radius_2dp = 2131232990;

    public static final int mb_base_shape_lightred_radius_2dp_eapp = 2131232991;

    /**
     * The tokens after the radius in these names are fixed name text. The ids still rise one by
     * one with the name order: 2131232992, then 2131232993.
     */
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

    /**
     * After the mb_base_ run ends at 2131233005, the values jump to 2131233157. Within the
     * mborder_ and mbsp_ names the steps vary, for example 3157 to 3161 and 3161 to 3167.
     */
    public static final int mborder_marker_pop = 2131233157;

    public static final int mborder_shape_infowindow = 2131233161;

    public static final int mbsp_cornor_bg = 2131233167;

    public static final int mbsp_driver_hint_level_exception = 2131233170;

    public static final int mbsp_driver_hint_level_risk = 2131233171;

    public static final int mbsp_driver_hint_level_tip = 2131233172;

    /**
     * The value jumps by ten, from mbsp_ic_car at 2131233175 to the next field at 2131233185. That
     * field starts a run of five consecutive ids ending at 2131233189.
     */
    public static final int mbsp_ic_car = 2131233175;

    public static final int mbsp_order_common_ic_map_end = 2131233185;

    public static final int mbsp_order_common_ic_map_start = 2131233186;

    public static final int mbsp_order_ic_map_s_new = 2131233187;

    public static final int mbsp_order_minibus = 2131233188;

    public static final int mbsp_order_shape_lightgreen_oval = 2131233189;

    public static final int mbsp_top_cornor_bg = 2131233203;

    /**
     * The mtrl_ fields run from 2131233234 to 2131233239. The next value is 2131233241, one beyond
     * the step of one the run would follow.
     */
    public static final int mtrl_dialog_background = 2131233234;

    public static final int mtrl_dropdown_arrow = 2131233235;

    public static final int mtrl_ic_arrow_drop_down = 2131233236;

    public static final int mtrl_ic_arrow_drop_up = 2131233237;

    public static final int mtrl_ic_cancel = 2131233238;

    public static final int mtrl_ic_error = 2131233239;

    /**
     * The popupmenu pair and the tabs indicator continue from 2131233241 through 2131233243.
     */
    public static final int mtrl_popupmenu_background = 2131233241;

    public static final int mtrl_popupmenu_background_dark = 2131233242;

    public static final int mtrl_tabs_default_indicator = 2131233243;

    public static final int navigation_empty_icon = 2131233249;

    /**
     * Twelve notification-related fields run from 2131233258 to 2131233269 without a gap, so their
     * ids are 11 apart end to end.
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
     * This value stands alone: 2131233322 is 53 above the previous field, and the following field
     * is far higher.
     */
    public static final int order_route_ferry_icon = 2131233322;

    /**
     * This step is the largest between neighbours in the class: from 2131233322 to 2131234344, a
     * difference of 1022.
     */
    public static final int test_custom_background = 2131234344;

    /**
     * This tooltip pair ends the class at 2131234347 and 2131234348. The largest value is still
     * below Integer.MAX_VALUE, 2147483647, so every id here is positive and fits in an int without
     * overflow.
     */
    public static final int tooltip_frame_dark = 2131234347;

    public static final int tooltip_frame_light = 2131234348;
}
