/*
 * Maps string names to int constants, one public static final field per name, with no methods.
 * Most fields carry their value inline and are compile-time constants. Twenty-five are blank
 * finals given values in the static block, which runs once when the class initializes. Values rise
 * with declaration order, each static-block value fits between the inline values of its
 * neighbours, and no two fields share a value.
 */
package app.keyboard.res;

public final class StringIds {
    /**
     * The abc_ fields from here to abc_toolbar_collapse_description take consecutive values,
     * 2131886109 through 2131886135, one step per field in declaration order.
     */
    public static final int abc_action_bar_home_description = 2131886109;
    public static final int abc_action_bar_up_description = 2131886110;
    public static final int abc_action_menu_overflow_description = 2131886111;
    public static final int abc_action_mode_done = 2131886112;
    public static final int abc_activity_chooser_view_see_all = 2131886113;
    public static final int abc_activitychooserview_choose_application = 2131886114;
    public static final int abc_capital_off = 2131886115;
    public static final int abc_capital_on = 2131886116;
    public static final int abc_menu_alt_shortcut_label = 2131886117;
    public static final int abc_menu_ctrl_shortcut_label = 2131886118;
    public static final int abc_menu_delete_shortcut_label = 2131886119;
    public static final int abc_menu_enter_shortcut_label = 2131886120;
    public static final int abc_menu_function_shortcut_label = 2131886121;
    public static final int abc_menu_meta_shortcut_label = 2131886122;
    public static final int abc_menu_shift_shortcut_label = 2131886123;
    public static final int abc_menu_space_shortcut_label = 2131886124;
    public static final int abc_menu_sym_shortcut_label = 2131886125;
    public static final int abc_prepend_shortcut_label = 2131886126;
    public static final int abc_search_hint = 2131886127;
    public static final int abc_searchview_description_clear = 2131886128;
    public static final int abc_searchview_description_query = 2131886129;
    public static final int abc_searchview_description_search = 2131886130;
    public static final int abc_searchview_description_submit = 2131886131;
    public static final int abc_searchview_description_voice = 2131886132;
    public static final int abc_shareactionprovider_share_with = 2131886133;
    public static final int abc_shareactionprovider_share_with_application = 2131886134;
    public static final int abc_toolbar_collapse_description = 2131886135;
    /**
     * app_name and appbar_scrolling_view_behavior differ by two, not one; here and below, values
     * jump between groups, so neighbouring names need not have neighbouring values.
     */
    public static final int app_name = 2131886242;
    public static final int appbar_scrolling_view_behavior = 2131886244;
    public static final int bottom_sheet_behavior = 2131886290;
    public static final int bottomsheet_action_expand_halfway = 2131886291;
    /**
     * The three character_counter_ fields are consecutive, 2131886392 to 2131886394; chip_text and
     * clear_text_end_icon_content_description follow after gaps.
     */
    public static final int character_counter_content_description = 2131886392;
    public static final int character_counter_overflowed_content_description = 2131886393;
    public static final int character_counter_pattern = 2131886394;
    public static final int chip_text = 2131886414;
    public static final int clear_text_end_icon_content_description = 2131886418;
    /**
     * From here the values move into a higher range and still ascend: 2131887212, 2131887218,
     * 2131887231, 2131887232, 2131887295.
     */
    public static final int error_icon_content_description = 2131887212;
    public static final int exposed_dropdown_menu_content_description = 2131887218;
    public static final int fab_transformation_scrim_behavior = 2131887231;
    public static final int fab_transformation_sheet_behavior = 2131887232;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887295;
    /**
     * A blank final that the static block sets to 2131887302, one below the inline 2131887303 of
     * hll_menu_back, which keeps the list ascending.
     */
    public static final int hll_loading_default_text;
    public static final int hll_menu_back = 2131887303;
    public static final int hll_string_bottom_sheet_footer_default_text = 2131887319;
    public static final int hll_string_dialog_guide_submit_default_text = 2131887320;
    /**
     * The fourteen hll_string_tag_ fields are blank finals. The static block gives them 2131887321
     * through 2131887334 in the order declared here, directly after the 2131887320 of
     * hll_string_dialog_guide_submit_default_text.
     */
    public static final int hll_string_tag_a;
    public static final int hll_string_tag_auth_v;
    public static final int hll_string_tag_b;
    public static final int hll_string_tag_c;
    public static final int hll_string_tag_hq;
    public static final int hll_string_tag_ktv;
    public static final int hll_string_tag_no_1;
    public static final int hll_string_tag_no_2;
    public static final int hll_string_tag_no_3;
    public static final int hll_string_tag_s;
    public static final int hll_string_tag_ss;
    public static final int hll_string_tag_sss;
    public static final int hll_string_tag_topic;
    public static final int hll_string_tag_vip;
    /**
     * Assigned 2131887335 in the static block, the last value before the inline 2131887419 of
     * icon_content_description.
     */
    public static final int hll_string_text_collapsible_open;
    public static final int icon_content_description = 2131887419;
    public static final int item_view_role_description = 2131887500;
    /**
     * The material_ fields run consecutively from 2131887962 to 2131887981 in declaration order,
     * covering the clock, hour, minute, motion easing, slider and timepicker names.
     */
    public static final int material_clock_display_divider = 2131887962;
    public static final int material_clock_toggle_content_description = 2131887963;
    public static final int material_hour_selection = 2131887964;
    public static final int material_hour_suffix = 2131887965;
    public static final int material_minute_selection = 2131887966;
    public static final int material_minute_suffix = 2131887967;
    public static final int material_motion_easing_accelerated = 2131887968;
    public static final int material_motion_easing_decelerated = 2131887969;
    public static final int material_motion_easing_emphasized = 2131887970;
    public static final int material_motion_easing_linear = 2131887971;
    public static final int material_motion_easing_standard = 2131887972;
    public static final int material_slider_range_end = 2131887973;
    public static final int material_slider_range_start = 2131887974;
    public static final int material_timepicker_am = 2131887975;
    public static final int material_timepicker_clock_mode_description = 2131887976;
    public static final int material_timepicker_hour = 2131887977;
    public static final int material_timepicker_minute = 2131887978;
    public static final int material_timepicker_pm = 2131887979;
    public static final int material_timepicker_select_time = 2131887980;
    public static final int material_timepicker_text_input_mode_description = 2131887981;
    /**
     * The mtrl_ badge, chip and picker fields run without gaps from 2131888176 to 2131888210, so
     * each value is 2131888176 plus the field's position in this run; for example,
     * mtrl_picker_cancel is fifth and holds 2131888180.
     */
    public static final int mtrl_badge_numberless_content_description = 2131888176;
    public static final int mtrl_chip_close_icon_content_description = 2131888177;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131888178;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131888179;
    public static final int mtrl_picker_a11y_next_month = 2131888180;
    public static final int mtrl_picker_a11y_prev_month = 2131888181;
    public static final int mtrl_picker_announce_current_selection = 2131888182;
    public static final int mtrl_picker_cancel = 2131888183;
    public static final int mtrl_picker_confirm = 2131888184;
    public static final int mtrl_picker_date_header_selected = 2131888185;
    public static final int mtrl_picker_date_header_title = 2131888186;
    public static final int mtrl_picker_date_header_unselected = 2131888187;
    public static final int mtrl_picker_day_of_week_column_header = 2131888188;
    public static final int mtrl_picker_invalid_format = 2131888189;
    public static final int mtrl_picker_invalid_format_example = 2131888190;
    public static final int mtrl_picker_invalid_format_use = 2131888191;
    public static final int mtrl_picker_invalid_range = 2131888192;
    public static final int mtrl_picker_navigate_to_year_description = 2131888193;
    public static final int mtrl_picker_out_of_range = 2131888194;
    public static final int mtrl_picker_range_header_only_end_selected = 2131888195;
    public static final int mtrl_picker_range_header_only_start_selected = 2131888196;
    public static final int mtrl_picker_range_header_selected = 2131888197;
    public static final int mtrl_picker_range_header_title = 2131888198;
    public static final int mtrl_picker_range_header_unselected = 2131888199;
    public static final int mtrl_picker_save = 2131888200;
    public static final int mtrl_picker_text_input_date_hint = 2131888201;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131888202;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131888203;
    public static final int mtrl_picker_text_input_day_abbr = 2131888204;
    public static final int mtrl_picker_text_input_month_abbr = 2131888205;
    public static final int mtrl_picker_text_input_year_abbr = 2131888206;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131888207;
    public static final int mtrl_picker_toggle_to_day_selection = 2131888208;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131888209;
    public static final int mtrl_picker_toggle_to_year_selection = 2131888210;
    /**
     * The password_ and path_password_ fields run consecutively from 2131889116 to 2131889120.
     */
    public static final int password_toggle_content_description = 2131889116;
    public static final int path_password_eye = 2131889117;
    public static final int path_password_eye_mask_strike_through = 2131889118;
    public static final int path_password_eye_mask_visible = 2131889119;
    public static final int path_password_strike_through = 2131889120;
    /**
     * The nine recycler_default_ fields are blank finals. The static block sets them to 2131889298
     * through 2131889306, between path_password_strike_through and search_menu_title.
     */
    public static final int recycler_default_load_more_completed;
    public static final int recycler_default_loading_more;
    public static final int recycler_default_pull_down_to_refresh;
    public static final int recycler_default_pull_up_to_load_more;
    public static final int recycler_default_refresh_completed;
    public static final int recycler_default_refresh_tip;
    public static final int recycler_default_refreshing;
    public static final int recycler_default_release_to_load_more;
    public static final int recycler_default_release_to_refresh;
    public static final int search_menu_title = 2131889334;
    public static final int status_bar_notification_info_overflow = 2131889506;

    static {
        // Each blank final above must be assigned exactly once here; a missing or repeated
        // assignment is a compile error. Because these are not compile-time constants, other
        // classes read the field at run time instead of copying the value in, and the names cannot
        // be used as switch case labels or annotation values.
        hll_loading_default_text = 2131887302;
        hll_string_tag_a = 2131887321;
        hll_string_tag_auth_v = 2131887322;
        hll_string_tag_b = 2131887323;
        hll_string_tag_c = 2131887324;
        hll_string_tag_hq = 2131887325;
        hll_string_tag_ktv = 2131887326;
        hll_string_tag_no_1 = 2131887327;
        hll_string_tag_no_2 = 2131887328;
        hll_string_tag_no_3 = 2131887329;
        hll_string_tag_s = 2131887330;
        hll_string_tag_ss = 2131887331;
        hll_string_tag_sss = 2131887332;
        hll_string_tag_topic = 2131887333;
        hll_string_tag_vip = 2131887334;
        hll_string_text_collapsible_open = 2131887335;
        // These assignments follow the declaration order, so the values count up by one from
        // load_more_completed to release_to_refresh.
        recycler_default_load_more_completed = 2131889298;
        recycler_default_loading_more = 2131889299;
        recycler_default_pull_down_to_refresh = 2131889300;
        recycler_default_pull_up_to_load_more = 2131889301;
        recycler_default_refresh_completed = 2131889302;
        recycler_default_refresh_tip = 2131889303;
        recycler_default_refreshing = 2131889304;
        recycler_default_release_to_load_more = 2131889305;
        recycler_default_release_to_refresh = 2131889306;
    }
}
