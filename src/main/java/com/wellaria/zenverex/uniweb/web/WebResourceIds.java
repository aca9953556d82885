/*
 * Holds a flat table of named int constants and nothing else: no methods, no state beyond the
 * constants, and no lookup by name at run time. The names are sorted alphabetically and the values
 * rise strictly in the same order, in runs of consecutive numbers separated by gaps, so no two
 * names share a value. Every member is a static final int set from a literal, so Java inlines each
 * value into any class that reads it. A changed number therefore reaches a caller only after that
 * caller is recompiled.
 */
package com.wellaria.zenverex.uniweb.web;

/**
 * Declared final, so it cannot be subclassed. With no explicit constructor, Java still supplies a
 * public no-argument one, though an instance carries no data of its own.
 */
public final class WebResourceIds {

    /**
     * The first run starts here and rises by one per line through abc_vector_test: 79 names from
     * 2131230759 to 2131230837, since 2131230837 minus 2131230759 plus one is 79. Inserting a name
     * inside this run without renumbering the rest would repeat the next value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230759;
    public static final int abc_action_bar_item_background_material = 2131230760;
    public static final int abc_btn_borderless_material = 2131230761;
    public static final int abc_btn_check_material = 2131230762;
    public static final int abc_btn_check_material_anim = 2131230763;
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
    public static final int abc_vector_test = 2131230837;
    /**
     * The abc_ run ends at 2131230837 and this value is 2131230861, a gap of 24. These two names
     * form their own run of consecutive values.
     */
    public static final int avd_hide_password = 2131230861;
    public static final int avd_show_password = 2131230862;
    /**
     * Stands alone: 2131230889 follows 2131230862 after a gap of 27, and is followed by
     * 2131230991.
     */
    public static final int bg_corners_dialog = 2131230889;
    /**
     * Pairs 2131230991 and 2131230992, then skips three values to 2131230996 and 2131230997, so
     * the checkbox names form two runs of two rather than one run of four.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230991;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230992;
    public static final int btn_checkbox_unchecked_mtrl = 2131230996;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230997;
    /**
     * Four consecutive values, 2131231021 through 2131231024, one per btn_radio_ name.
     */
    public static final int btn_radio_off_mtrl = 2131231021;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231022;
    public static final int btn_radio_on_mtrl = 2131231023;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231024;
    /**
     * Five consecutive values, 2131231075 through 2131231079, covering every design_ name in the
     * table.
     */
    public static final int design_fab_background = 2131231075;
    public static final int design_ic_visibility = 2131231076;
    public static final int design_ic_visibility_off = 2131231077;
    public static final int design_password_eye = 2131231078;
    public static final int design_snackbar_background = 2131231079;
    /**
     * The three ic_ names before ic_mtrl_ each stand alone, at 2131231578, 2131231643 and
     * 2131231778, with gaps of 65 and 135 between them.
     */
    public static final int ic_arrow_back_white_24dp = 2131231578;
    public static final int ic_clock_black_24dp = 2131231643;
    public static final int ic_keyboard_black_24dp = 2131231778;
    /**
     * The four ic_mtrl_ names are consecutive, 2131231854 through 2131231857.
     */
    public static final int ic_mtrl_checked_circle = 2131231854;
    public static final int ic_mtrl_chip_checked_black = 2131231855;
    public static final int ic_mtrl_chip_checked_circle = 2131231856;
    public static final int ic_mtrl_chip_close_circle = 2131231857;
    /**
     * Stands alone at 2131232094, 237 above the previous value.
     */
    public static final int ic_scan_line = 2131232094;
    /**
     * Ten consecutive values, 2131232950 through 2131232959, cover all material_ names. The values
     * follow the alphabetical order of the names, so material_ic_calendar_black_24dp is exactly
     * one above material_cursor_drawable.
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
     * Ten consecutive mtrl_ values, 2131233234 through 2131233243.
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
     * Stands alone at 2131233249, six above the last mtrl_ value.
     */
    public static final int navigation_empty_icon = 2131233249;
    /**
     * Twelve consecutive values, 2131233258 through 2131233269, run without a break from the
     * notification_ names into notify_panel_notification_icon_bg.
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
     * A single value, 2131233449, followed by a gap to the two shape_ names at 2131233916 and
     * 2131233917.
     */
    public static final int progressbar_drawable = 2131233449;
    public static final int shape_scan_line = 2131233916;
    public static final int shape_share_back = 2131233917;
    /**
     * Stands alone at 2131234344. The tooltip_ pair follows at 2131234347 and 2131234348, then
     * transparent_selector at 2131234352.
     */
    public static final int test_custom_background = 2131234344;
    public static final int tooltip_frame_dark = 2131234347;
    public static final int tooltip_frame_light = 2131234348;
    public static final int transparent_selector = 2131234352;
    /**
     * The last run: five consecutive uni_ values, 2131234375 through 2131234379.
     */
    public static final int uni_color_progressbar = 2131234375;
    public static final int uni_ic_toolbar_btn_back_dark = 2131234376;
    public static final int uni_ic_toolbar_btn_close_dark = 2131234377;
    public static final int uni_web_common_toolbar_bg = 2131234378;
    /**
     * As the highest number, this bounds the range: every constant here lies between 2131230759
     * and 2131234379.
     */
    public static final int uni_web_connection_error = 2131234379;
}
