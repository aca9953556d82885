package com.wellaria.zenverex.common;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds resource names as compile-time int constants, with one nested class per resource type.
 * Every field is static final with a literal value, so each is a constant expression. It can
 * appear in annotation arguments and switch case labels, and javac copies the number into each
 * class that uses it. Changing a value therefore needs every referencing class to be recompiled,
 * or that class keeps the old number. No two fields in the whole tree share a value, and inside
 * each class the values climb by one in the order the names are listed.
 */
public final class R2 {

    /**
     * Animation resources, 167 names numbered 1 through 167 in name order. Keep values unique
     * across the whole tree. Code that switches on these constants fails to compile on a duplicate
     * case label, and a map keyed on the number would fold two resources into one entry.
     */
    public static final class anim {
        /**
         * The resource-type annotations only guide Android lint and IDE checks at call sites.
         * Nothing checks them when the app runs, so a mismatched annotation still compiles and
         * runs without complaint.
         */
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int actionsheet_dialog_in = 13;
        @AnimRes
        public static final int actionsheet_dialog_out = 14;
        @AnimRes
        public static final int alpha_translate_in = 15;
        @AnimRes
        public static final int alpha_translate_out = 16;
        @AnimRes
        public static final int bottom_menu_enter = 17;
        @AnimRes
        public static final int bottom_menu_exit = 18;
        @AnimRes
        public static final int bottom_silent = 19;
        @AnimRes
        public static final int bottomview_anim_enter = 20;
        @AnimRes
        public static final int bottomview_anim_exit = 21;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 22;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 23;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 24;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 25;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 26;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 27;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 28;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 29;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 30;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 31;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 32;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 33;
        @AnimRes
        public static final int bubbleview_pop_hide_center = 34;
        @AnimRes
        public static final int bubbleview_pop_hide_down = 35;
        @AnimRes
        public static final int bubbleview_pop_hide_left = 36;
        @AnimRes
        public static final int bubbleview_pop_hide_right = 37;
        @AnimRes
        public static final int bubbleview_pop_hide_up = 38;
        @AnimRes
        public static final int bubbleview_pop_show_center = 39;
        @AnimRes
        public static final int bubbleview_pop_show_down = 40;
        @AnimRes
        public static final int bubbleview_pop_show_left = 41;
        @AnimRes
        public static final int bubbleview_pop_show_right = 42;
        @AnimRes
        public static final int bubbleview_pop_show_up = 43;
        @AnimRes
        public static final int bulletin_item_enter = 44;
        @AnimRes
        public static final int bulletin_item_leave = 45;
        @AnimRes
        public static final int catalyst_fade_in = 46;
        @AnimRes
        public static final int catalyst_fade_out = 47;
        @AnimRes
        public static final int catalyst_push_up_in = 48;
        @AnimRes
        public static final int catalyst_push_up_out = 49;
        @AnimRes
        public static final int catalyst_slide_down = 50;
        @AnimRes
        public static final int catalyst_slide_up = 51;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 52;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 53;
        @AnimRes
        public static final int design_snackbar_in = 54;
        @AnimRes
        public static final int design_snackbar_out = 55;
        @AnimRes
        public static final int driver_personal_bottomview_anim_exit = 56;
        @AnimRes
        public static final int enter_ios_anim = 57;
        @AnimRes
        public static final int exit_ios_anim = 58;
        @AnimRes
        public static final int fade_in = 59;
        @AnimRes
        public static final int fade_out = 60;
        @AnimRes
        public static final int fragment_close_enter = 61;
        @AnimRes
        public static final int fragment_close_exit = 62;
        @AnimRes
        public static final int fragment_fade_enter = 63;
        @AnimRes
        public static final int fragment_fade_exit = 64;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 65;
        @AnimRes
        public static final int fragment_open_enter = 66;
        @AnimRes
        public static final int fragment_open_exit = 67;
        @AnimRes
        public static final int guide_animation_01 = 68;
        @AnimRes
        public static final int guide_animation_02_left_to_right = 69;
        @AnimRes
        public static final int guide_animation_02_on_to_under = 70;
        @AnimRes
        public static final int guide_animation_03_left_to_right = 71;
        @AnimRes
        public static final int guide_animation_03_right_to_left = 72;
        @AnimRes
        public static final int hll_design_enter_anim = 73;
        @AnimRes
        public static final int hll_design_loading_anim = 74;
        @AnimRes
        public static final int hll_design_pop_exit_anim = 75;
        @AnimRes
        public static final int hold_ani = 76;
        @AnimRes
        public static final int im_in_bottom = 77;
        @AnimRes
        public static final int im_out_bottom = 78;
        @AnimRes
        public static final int im_popwindow_exit = 79;
        @AnimRes
        public static final int im_popwindow_in = 80;
        @AnimRes
        public static final int im_translate_dialog_in = 81;
        @AnimRes
        public static final int im_translate_dialog_out = 82;
        @AnimRes
        public static final int im_translate_up_in_duration_250 = 83;
        @AnimRes
        public static final int im_translate_up_out_duration_250 = 84;
        @AnimRes
        public static final int im_zoom_anim_enter = 85;
        @AnimRes
        public static final int im_zoom_anim_exit = 86;
        @AnimRes
        public static final int mg_liveness_leftout = 87;
        @AnimRes
        public static final int mg_liveness_progress_circle_shape = 88;
        @AnimRes
        public static final int mg_liveness_rightin = 89;
        @AnimRes
        public static final int mg_slide_in_left = 90;
        @AnimRes
        public static final int mg_slide_in_right = 91;
        @AnimRes
        public static final int mg_slide_out_left = 92;
        @AnimRes
        public static final int mg_slide_out_right = 93;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 94;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 95;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 96;
        @AnimRes
        public static final int my_progress_indeterminate_load = 97;
        @AnimRes
        public static final int on_activity_close_enter = 98;
        @AnimRes
        public static final int on_activity_close_exit = 99;
        @AnimRes
        public static final int on_activity_open_enter = 100;
        @AnimRes
        public static final int on_activity_open_exit = 101;
        @AnimRes
        public static final int pay_push_bottom_out = 102;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 103;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 104;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 105;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 106;
        @AnimRes
        public static final int picture_anim_album_dismiss = 107;
        @AnimRes
        public static final int picture_anim_album_show = 108;
        @AnimRes
        public static final int picture_anim_anticipate_interpolator = 109;
        @AnimRes
        public static final int picture_anim_down_out = 110;
        @AnimRes
        public static final int picture_anim_enter = 111;
        @AnimRes
        public static final int picture_anim_exit = 112;
        @AnimRes
        public static final int picture_anim_fade_in = 113;
        @AnimRes
        public static final int picture_anim_fade_out = 114;
        @AnimRes
        public static final int picture_anim_modal_in = 115;
        @AnimRes
        public static final int picture_anim_modal_out = 116;
        @AnimRes
        public static final int picture_anim_overshoot_interpolator = 117;
        @AnimRes
        public static final int picture_anim_up_in = 118;
        @AnimRes
        public static final int pop_enter_anim = 119;
        @AnimRes
        public static final int pop_exit_anim = 120;
        @AnimRes
        public static final int popup_enter = 121;
        @AnimRes
        public static final int popup_exit = 122;
        @AnimRes
        public static final int progress_circle_shape = 123;
        @AnimRes
        public static final int progressbar_ver_image = 124;
        @AnimRes
        public static final int push_bottom_in = 125;
        @AnimRes
        public static final int push_bottom_out = 126;
        @AnimRes
        public static final int push_right_in = 127;
        @AnimRes
        public static final int push_right_out = 128;
        @AnimRes
        public static final int push_up_out = 129;
        @AnimRes
        public static final int rorate_loading = 130;
        @AnimRes
        public static final int sb__bottom_in = 131;
        @AnimRes
        public static final int sb__bottom_out = 132;
        @AnimRes
        public static final int sb__top_in = 133;
        @AnimRes
        public static final int sb__top_out = 134;
        @AnimRes
        public static final int scale_home_ad = 135;
        @AnimRes
        public static final int slide_bottom_in = 136;
        @AnimRes
        public static final int slide_bottom_out = 137;
        @AnimRes
        public static final int slide_left_in = 138;
        @AnimRes
        public static final int slide_left_out = 139;
        @AnimRes
        public static final int slide_right_in = 140;
        @AnimRes
        public static final int slide_right_out = 141;
        @AnimRes
        public static final int statue_in = 142;
        @AnimRes
        public static final int statue_out = 143;
        @AnimRes
        public static final int tooltip_enter = 144;
        @AnimRes
        public static final int tooltip_exit = 145;
        @AnimRes
        public static final int top_menu_enter = 146;
        @AnimRes
        public static final int top_menu_exit = 147;
        @AnimRes
        public static final int translate_bottom_in_duration_250 = 148;
        @AnimRes
        public static final int translate_bottom_in_duration_500 = 149;
        @AnimRes
        public static final int translate_bottom_out_duration_250 = 150;
        @AnimRes
        public static final int translate_bottom_out_duration_500 = 151;
        @AnimRes
        public static final int translate_in = 152;
        @AnimRes
        public static final int translate_out = 153;
        @AnimRes
        public static final int translate_right_in = 154;
        @AnimRes
        public static final int translate_right_out = 155;
        @AnimRes
        public static final int translate_up_in_duration_250 = 156;
        @AnimRes
        public static final int translate_up_in_duration_500 = 157;
        @AnimRes
        public static final int translate_up_out_duration_250 = 158;
        @AnimRes
        public static final int translate_up_out_duration_500 = 159;
        @AnimRes
        public static final int tx_dialog_enter = 160;
        @AnimRes
        public static final int tx_dialog_exit = 161;
        @AnimRes
        public static final int ucrop_anim_fade_in = 162;
        @AnimRes
        public static final int ucrop_close = 163;
        @AnimRes
        public static final int ucrop_item_animation_fall_down = 164;
        @AnimRes
        public static final int ucrop_layout_animation_fall_down = 165;
        @AnimRes
        public static final int ucrop_loader_circle_path = 166;
        /**
         * Last animation entry. The count carries on into the array class at 168, so the two types
         * never overlap.
         */
        @AnimRes
        public static final int ucrop_loader_circle_scale = 167;
    }

    /**
     * Array resources, 14 names numbered 168 through 181, continuing the sequence where anim
     * stops. The rule that matters is uniqueness across all nested classes. A new entry needs a
     * number no other field in the tree already uses, not just one that is free within its own
     * class.
     */
    public static final class array {
        @ArrayRes
        public static final int cell_bgcolors = 168;
        @ArrayRes
        public static final int default_cell_bgcolors = 169;
        @ArrayRes
        public static final int default_common_words_driver = 170;
        @ArrayRes
        public static final int default_common_words_move_leader = 171;
        @ArrayRes
        public static final int default_common_words_move_member = 172;
        @ArrayRes
        public static final int default_common_words_move_user = 173;
        @ArrayRes
        public static final int distribution_wait_order_status = 174;
        @ArrayRes
        public static final int group_join_type = 175;
        @ArrayRes
        public static final int lib_im_emoji_filter_key = 176;
        @ArrayRes
        public static final int lib_im_emoji_filter_value = 177;
        @ArrayRes
        public static final int order_status = 178;
        @ArrayRes
        public static final int progress_ascent = 179;
        @ArrayRes
        public static final int progress_ascent_light = 180;
        @ArrayRes
        public static final int typical_sentences = 181;
    }

    /**
     * Attribute constants start at 2005 instead of following 181 from array, so 182 to 2004 are
     * used by no class here. Taken numbers are 1 to 181 and 2005 to 2156, and any new field must
     * stay clear of both ranges.
     */
    public static final class attr {
        /**
         * Names are listed alphabetically from textureWidth to zoomEnabled and numbered one per
         * name. Position in the list gives the value: theme, second in the list, is 2006, and the
         * 152nd name, zoomEnabled, is 2156.
         */
        @AttrRes
        public static final int textureWidth = 2005;

        @AttrRes
        public static final int theme = 2006;
        @AttrRes
        public static final int themeLineHeight = 2007;
        @AttrRes
        public static final int thickness = 2008;
        @AttrRes
        public static final int thumbColor = 2009;
        @AttrRes
        public static final int thumbElevation = 2010;
        @AttrRes
        public static final int thumbRadius = 2011;
        @AttrRes
        public static final int thumbStrokeColor = 2012;
        @AttrRes
        public static final int thumbStrokeWidth = 2013;
        @AttrRes
        public static final int thumbTextPadding = 2014;
        @AttrRes
        public static final int thumbTint = 2015;
        @AttrRes
        public static final int thumbTintMode = 2016;
        @AttrRes
        public static final int tickColor = 2017;
        @AttrRes
        public static final int tickColorActive = 2018;
        @AttrRes
        public static final int tickColorInactive = 2019;
        @AttrRes
        public static final int tickMark = 2020;
        @AttrRes
        public static final int tickMarkTint = 2021;
        @AttrRes
        public static final int tickMarkTintMode = 2022;
        @AttrRes
        public static final int tickVisible = 2023;
        @AttrRes
        public static final int tileBackgroundColor = 2024;
        @AttrRes
        public static final int tint = 2025;
        @AttrRes
        public static final int tintMode = 2026;
        @AttrRes
        public static final int title = 2027;
        @AttrRes
        public static final int titleCentered = 2028;
        @AttrRes
        public static final int titleCollapseMode = 2029;
        @AttrRes
        public static final int titleEnabled = 2030;
        @AttrRes
        public static final int titleMargin = 2031;
        @AttrRes
        public static final int titleMarginBottom = 2032;
        @AttrRes
        public static final int titleMarginEnd = 2033;
        @AttrRes
        public static final int titleMarginStart = 2034;
        @AttrRes
        public static final int titleMarginTop = 2035;
        @AttrRes
        public static final int titleMargins = 2036;
        @AttrRes
        public static final int titleTextAppearance = 2037;
        @AttrRes
        public static final int titleTextColor = 2038;
        @AttrRes
        public static final int titleTextStyle = 2039;
        @AttrRes
        public static final int toolbar = 2040;
        @AttrRes
        public static final int toolbarId = 2041;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2042;
        @AttrRes
        public static final int toolbarStyle = 2043;
        @AttrRes
        public static final int tooltipForegroundColor = 2044;
        @AttrRes
        public static final int tooltipFrameBackground = 2045;
        @AttrRes
        public static final int tooltipStyle = 2046;
        @AttrRes
        public static final int tooltipText = 2047;
        @AttrRes
        public static final int topDrawableHeight = 2048;
        @AttrRes
        public static final int topDrawableWidth = 2049;
        @AttrRes
        public static final int topLeftRadius = 2050;
        @AttrRes
        public static final int topRightRadius = 2051;
        @AttrRes
        public static final int touchAnchorId = 2052;
        @AttrRes
        public static final int touchAnchorSide = 2053;
        @AttrRes
        public static final int touchRegionId = 2054;
        /**
         * The tr_ names form one unbroken block from 2055 to 2072 because they sort together.
         * Inserting a name inside the block would need a number outside every existing range,
         * since the neighbours leave no gap.
         */
        @AttrRes
        public static final int tr_autoLoadMore = 2055;
        @AttrRes
        public static final int tr_bottomView = 2056;
        @AttrRes
        public static final int tr_bottom_height = 2057;
        @AttrRes
        public static final int tr_enable_keepIView = 2058;
        @AttrRes
        public static final int tr_enable_loadmore = 2059;
        @AttrRes
        public static final int tr_enable_overscroll = 2060;
        @AttrRes
        public static final int tr_enable_refresh = 2061;
        @AttrRes
        public static final int tr_floatRefresh = 2062;
        @AttrRes
        public static final int tr_head_height = 2063;
        @AttrRes
        public static final int tr_headerView = 2064;
        @AttrRes
        public static final int tr_max_bottom_height = 2065;
        @AttrRes
        public static final int tr_max_head_height = 2066;
        @AttrRes
        public static final int tr_overscroll_bottom_show = 2067;
        @AttrRes
        public static final int tr_overscroll_height = 2068;
        @AttrRes
        public static final int tr_overscroll_top_show = 2069;
        @AttrRes
        public static final int tr_pureScrollMode_on = 2070;
        @AttrRes
        public static final int tr_showLoadingWhenOverScroll = 2071;
        @AttrRes
        public static final int tr_showRefreshingWhenOverScroll = 2072;
        @AttrRes
        public static final int track = 2073;
        @AttrRes
        public static final int trackColor = 2074;
        @AttrRes
        public static final int trackColorActive = 2075;
        @AttrRes
        public static final int trackColorInactive = 2076;
        @AttrRes
        public static final int trackCornerRadius = 2077;
        @AttrRes
        public static final int trackHeight = 2078;
        @AttrRes
        public static final int trackThickness = 2079;
        @AttrRes
        public static final int trackTint = 2080;
        @AttrRes
        public static final int trackTintMode = 2081;
        @AttrRes
        public static final int transformPivotTarget = 2082;
        @AttrRes
        public static final int transitionDisable = 2083;
        @AttrRes
        public static final int transitionEasing = 2084;
        @AttrRes
        public static final int transitionFlags = 2085;
        @AttrRes
        public static final int transitionPathRotate = 2086;
        @AttrRes
        public static final int transitionShapeAppearance = 2087;
        @AttrRes
        public static final int triggerId = 2088;
        @AttrRes
        public static final int triggerReceiver = 2089;
        @AttrRes
        public static final int triggerSlack = 2090;
        @AttrRes
        public static final int ttcIndex = 2091;
        @AttrRes
        public static final int type = 2092;
        /**
         * The ucrop_ attributes run from 2093 to 2108. Each is its own constant, distinct from the
         * ucrop_ animation entries at 162 to 167, even where the names look related.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 2093;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 2094;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 2095;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2096;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2097;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 2098;
        @AttrRes
        public static final int ucrop_dimmed_color = 2099;
        @AttrRes
        public static final int ucrop_frame_color = 2100;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 2101;
        @AttrRes
        public static final int ucrop_grid_color = 2102;
        @AttrRes
        public static final int ucrop_grid_column_count = 2103;
        @AttrRes
        public static final int ucrop_grid_row_count = 2104;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 2105;
        @AttrRes
        public static final int ucrop_show_frame = 2106;
        @AttrRes
        public static final int ucrop_show_grid = 2107;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2108;
        @AttrRes
        public static final int unitHight = 2109;
        @AttrRes
        public static final int upDuration = 2110;
        @AttrRes
        public static final int useCompatPadding = 2111;
        @AttrRes
        public static final int useMaterialThemeColors = 2112;
        @AttrRes
        public static final int use_default_background = 2113;
        @AttrRes
        public static final int values = 2114;
        @AttrRes
        public static final int verticalOffset = 2115;
        @AttrRes
        public static final int viewAspectRatio = 2116;
        @AttrRes
        public static final int viewInflaterClass = 2117;
        @AttrRes
        public static final int viewTransitionMode = 2118;
        @AttrRes
        public static final int viewTransitionOnCross = 2119;
        @AttrRes
        public static final int viewTransitionOnNegativeCross = 2120;
        @AttrRes
        public static final int viewTransitionOnPositiveCross = 2121;
        @AttrRes
        public static final int visibilityMode = 2122;
        @AttrRes
        public static final int voice = 2123;
        @AttrRes
        public static final int voiceIcon = 2124;
        @AttrRes
        public static final int warmth = 2125;
        @AttrRes
        public static final int waveDecay = 2126;
        @AttrRes
        public static final int waveOffset = 2127;
        @AttrRes
        public static final int wavePeriod = 2128;
        @AttrRes
        public static final int wavePhase = 2129;
        @AttrRes
        public static final int waveShape = 2130;
        @AttrRes
        public static final int waveVariesBy = 2131;
        @AttrRes
        public static final int wheelview_dividerColor = 2132;
        @AttrRes
        public static final int wheelview_dividerWidth = 2133;
        @AttrRes
        public static final int wheelview_gravity = 2134;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 2135;
        @AttrRes
        public static final int wheelview_textColorCenter = 2136;
        @AttrRes
        public static final int wheelview_textColorOut = 2137;
        @AttrRes
        public static final int wheelview_textSize = 2138;
        @AttrRes
        public static final int width_count = 2139;
        @AttrRes
        public static final int windowActionBar = 2140;
        @AttrRes
        public static final int windowActionBarOverlay = 2141;
        @AttrRes
        public static final int windowActionModeOverlay = 2142;
        @AttrRes
        public static final int windowFixedHeightMajor = 2143;
        @AttrRes
        public static final int windowFixedHeightMinor = 2144;
        @AttrRes
        public static final int windowFixedWidthMajor = 2145;
        @AttrRes
        public static final int windowFixedWidthMinor = 2146;
        @AttrRes
        public static final int windowMinWidthMajor = 2147;
        @AttrRes
        public static final int windowMinWidthMinor = 2148;
        @AttrRes
        public static final int windowNoTitle = 2149;
        @AttrRes
        public static final int wordMargin = 2150;
        @AttrRes
        public static final int xRadius = 2151;
        @AttrRes
        public static final int yRadius = 2152;
        @AttrRes
        public static final int yearSelectedStyle = 2153;
        @AttrRes
        public static final int yearStyle = 2154;
        @AttrRes
        public static final int yearTodayStyle = 2155;
        /**
         * Closes the attr block at 2156. Code that checks a value against a range for this type
         * can rely on 2005 to 2156 holding only attribute constants.
         */
        @AttrRes
        public static final int zoomEnabled = 2156;
    }
}
