package com.wellaria.zenverex.common;

/**
 * Every field in R2 is a static final int initialised with a literal, so each one is a
 * compile-time constant. javac copies the value into every class that reads it, so a changed value
 * reaches a caller only after that caller is recompiled. Because these are constant expressions,
 * they may also be used as switch case labels and as annotation arguments.
 */
public final class R2 {

    /**
     * Holds 126 ids, from 0x1b06 to 0x1b83 (0x1b83 - 0x1b06 + 1 = 0x7e = 126). Each field is
     * exactly one higher than the one before it, and the fields are sorted by name. No value is
     * repeated, and this range does not overlap the dimen range below, so within R2 a value maps
     * to a single field.
     */
    public static final class drawable {
        @androidx.annotation.DrawableRes
        public static final int shape_stroke_d8deeb_4dp_5 = 0x1b06;
        @androidx.annotation.DrawableRes
        public static final int shape_stroke_e6ebf2_2dp = 0x1b07;
        @androidx.annotation.DrawableRes
        public static final int shape_stroke_e6ebf2_8dp = 0x1b08;
        @androidx.annotation.DrawableRes
        public static final int shape_stroke_white_4dp = 0x1b09;
        @androidx.annotation.DrawableRes
        public static final int shape_sure_input_enable = 0x1b0a;
        @androidx.annotation.DrawableRes
        public static final int shape_sure_input_normal = 0x1b0b;
        @androidx.annotation.DrawableRes
        public static final int shape_tab_white_radius_28dp = 0x1b0c;
        @androidx.annotation.DrawableRes
        public static final int shape_toolbar_bg = 0x1b0d;
        @androidx.annotation.DrawableRes
        public static final int shape_top_rounded_8 = 0x1b0e;
        @androidx.annotation.DrawableRes
        public static final int shape_top_rounded_8_addres_warning = 0x1b0f;
        @androidx.annotation.DrawableRes
        public static final int shape_un_follow_car_safe_protect = 0x1b10;
        @androidx.annotation.DrawableRes
        public static final int shape_vehicle_require_selected = 0x1b11;
        @androidx.annotation.DrawableRes
        public static final int shape_vehicle_require_un = 0x1b12;
        @androidx.annotation.DrawableRes
        public static final int shape_white_4dp = 0x1b13;
        @androidx.annotation.DrawableRes
        public static final int shape_white_8dp = 0x1b14;
        @androidx.annotation.DrawableRes
        public static final int shape_white_bottomradius_2dp = 0x1b15;
        @androidx.annotation.DrawableRes
        public static final int shape_white_ff6600_stroke_2dp = 0x1b16;
        @androidx.annotation.DrawableRes
        public static final int shape_white_invoice_button_bg = 0x1b17;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_05_d8deeb_4dp = 0x1b18;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_1fafcc_8dp = 0x1b19;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_3377ff_8dp = 0x1b1a;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_656c85_8dp = 0x1b1b;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_d8deeb_6dp = 0x1b1c;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_ebeff5_8dp = 0x1b1d;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_economic_main_4dp = 0x1b1e;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_economic_main_6dp = 0x1b1f;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_f16622_2dp = 0x1b20;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_f16622_8dp = 0x1b21;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_main_4dp = 0x1b22;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_0_5dp_main_6dp = 0x1b23;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1_5dp_1fafcc_8dp = 0x1b24;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1_5dp_3377ff_8dp = 0x1b25;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1_5dp_656c85_8dp = 0x1b26;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1_5dp_803377ff_8dp = 0x1b27;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1_5dp_f16622_8dp = 0x1b28;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1dp_1af16622_4dp = 0x1b29;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1dp_economic_main_4dp = 0x1b2a;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_1dp_main_4dp = 0x1b2b;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_2dp_main_8dp = 0x1b2c;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_2dp_main_economic_8dp = 0x1b2d;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_339e7336_4dp = 0x1b2e;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_8dp = 0x1b2f;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_c5ccdb_4 = 0x1b30;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_d8deeb_4dp = 0x1b31;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_d8deeb_8dp = 0x1b32;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_e6ebf2_4dp = 0x1b33;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_e6ebf2_8dp = 0x1b34;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_ebeff5_4dp = 0x1b35;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_ebeff5_8dp = 0x1b36;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_economic_1_5dp_8dp = 0x1b37;
        @androidx.annotation.DrawableRes
        public static final int shape_white_stroke_main_1_5dp_8dp = 0x1b38;
        @androidx.annotation.DrawableRes
        public static final int shape_white_top_12dp = 0x1b39;
        @androidx.annotation.DrawableRes
        public static final int shape_white_top_16dp = 0x1b3a;
        @androidx.annotation.DrawableRes
        public static final int shape_white_top_20dp = 0x1b3b;
        @androidx.annotation.DrawableRes
        public static final int shape_white_top_8dp = 0x1b3c;
        @androidx.annotation.DrawableRes
        public static final int shape_white_topradius_2dp = 0x1b3d;
        @androidx.annotation.DrawableRes
        public static final int shape_yellow = 0x1b3e;
        /**
         * The drawable ids continue one step apart across the change of prefix, from shape_yellow
         * at 0x1b3e to sms_button_bg_1 at 0x1b3f. Grouping by name prefix does not leave any gap
         * in the numbering.
         */
        @androidx.annotation.DrawableRes
        public static final int sms_button_bg_1 = 0x1b3f;
        @androidx.annotation.DrawableRes
        public static final int sms_button_bg_2 = 0x1b40;
        @androidx.annotation.DrawableRes
        public static final int sms_button_black_bg = 0x1b41;
        @androidx.annotation.DrawableRes
        public static final int sms_dialog_bg = 0x1b42;
        @androidx.annotation.DrawableRes
        public static final int sms_toast_bg = 0x1b43;
        @androidx.annotation.DrawableRes
        public static final int spreq_standard_price_bg = 0x1b44;
        @androidx.annotation.DrawableRes
        public static final int star_ratingbar_driver_page = 0x1b45;
        /**
         * These three names share a prefix and sit on consecutive values, 0x1b46 to 0x1b48. The
         * sort puts a shorter name before any longer name that starts with it.
         */
        @androidx.annotation.DrawableRes
        public static final int star_ratingbar_full = 0x1b46;
        @androidx.annotation.DrawableRes
        public static final int star_ratingbar_full_empty = 0x1b47;
        @androidx.annotation.DrawableRes
        public static final int star_ratingbar_full_filled = 0x1b48;
        @androidx.annotation.DrawableRes
        public static final int star_ratingbar_in_process = 0x1b49;
        @androidx.annotation.DrawableRes
        public static final int stat_sys_third_app_notify = 0x1b4a;
        @androidx.annotation.DrawableRes
        public static final int std_tag_bg = 0x1b4b;
        @androidx.annotation.DrawableRes
        public static final int stroke_d8deeb_4dp = 0x1b4c;
        @androidx.annotation.DrawableRes
        public static final int tab_fundflow_normal = 0x1b4d;
        @androidx.annotation.DrawableRes
        public static final int tab_fundflow_press = 0x1b4e;
        @androidx.annotation.DrawableRes
        public static final int tags_select_entity_shape = 0x1b4f;
        @androidx.annotation.DrawableRes
        public static final int test_custom_background = 0x1b50;
        @androidx.annotation.DrawableRes
        public static final int test_level_drawable = 0x1b51;
        @androidx.annotation.DrawableRes
        public static final int text_gray_topleft_radius_8dp = 0x1b52;
        @androidx.annotation.DrawableRes
        public static final int tips = 0x1b53;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark = 0x1b54;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light = 0x1b55;
        @androidx.annotation.DrawableRes
        public static final int top_bg = 0x1b56;
        @androidx.annotation.DrawableRes
        public static final int transparent = 0x1b57;
        @androidx.annotation.DrawableRes
        public static final int transparent_selector = 0x1b58;
        /**
         * The ucrop_ entries form one unbroken run from 0x1b59 to 0x1b6e, which is 22 ids (0x6e -
         * 0x59 + 1 = 0x16).
         */
        @androidx.annotation.DrawableRes
        public static final int ucrop_crop = 0x1b59;
        @androidx.annotation.DrawableRes
        public static final int ucrop_gif_bg = 0x1b5a;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_angle = 0x1b5b;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_crop = 0x1b5c;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_crop_unselected = 0x1b5d;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_cross = 0x1b5e;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_default_video = 0x1b5f;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_done = 0x1b60;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_next = 0x1b61;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_reset = 0x1b62;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_rotate = 0x1b63;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_rotate_unselected = 0x1b64;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_scale = 0x1b65;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_scale_unselected = 0x1b66;
        @androidx.annotation.DrawableRes
        public static final int ucrop_oval_true = 0x1b67;
        @androidx.annotation.DrawableRes
        public static final int ucrop_rotate = 0x1b68;
        @androidx.annotation.DrawableRes
        public static final int ucrop_scale = 0x1b69;
        @androidx.annotation.DrawableRes
        public static final int ucrop_shadow_upside = 0x1b6a;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_ic_crop = 0x1b6b;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_loader = 0x1b6c;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_loader_animated = 0x1b6d;
        @androidx.annotation.DrawableRes
        public static final int ucrop_wrapper_controls_shape = 0x1b6e;
        @androidx.annotation.DrawableRes
        public static final int uni_color_progressbar = 0x1b6f;
        @androidx.annotation.DrawableRes
        public static final int uni_ic_toolbar_btn_back_dark = 0x1b70;
        @androidx.annotation.DrawableRes
        public static final int uni_ic_toolbar_btn_close_dark = 0x1b71;
        @androidx.annotation.DrawableRes
        public static final int uni_web_common_toolbar_bg = 0x1b72;
        @androidx.annotation.DrawableRes
        public static final int uni_web_connection_error = 0x1b73;
        @androidx.annotation.DrawableRes
        public static final int update_economic_shape_progress_bar = 0x1b74;
        @androidx.annotation.DrawableRes
        public static final int update_shape_progress_bar = 0x1b75;
        @androidx.annotation.DrawableRes
        public static final int update_top_bg = 0x1b76;
        @androidx.annotation.DrawableRes
        public static final int upsdk_btn_emphasis_normal_layer = 0x1b77;
        @androidx.annotation.DrawableRes
        public static final int upsdk_cancel_bg = 0x1b78;
        @androidx.annotation.DrawableRes
        public static final int upsdk_cancel_normal = 0x1b79;
        @androidx.annotation.DrawableRes
        public static final int upsdk_cancel_pressed_bg = 0x1b7a;
        @androidx.annotation.DrawableRes
        public static final int upsdk_third_download_bg = 0x1b7b;
        @androidx.annotation.DrawableRes
        public static final int upsdk_update_all_button = 0x1b7c;
        @androidx.annotation.DrawableRes
        public static final int van = 0x1b7d;
        /**
         * The five voice_msg_playing_blue_ frames hold consecutive values, 0x1b7e to 0x1b82. Code
         * that reaches a frame by adding an offset to _1 relies on this order and on no field
         * sitting between them. Code that names each field does not.
         */
        @androidx.annotation.DrawableRes
        public static final int voice_msg_playing_blue_1 = 0x1b7e;
        @androidx.annotation.DrawableRes
        public static final int voice_msg_playing_blue_2 = 0x1b7f;
        @androidx.annotation.DrawableRes
        public static final int voice_msg_playing_blue_3 = 0x1b80;
        @androidx.annotation.DrawableRes
        public static final int voice_msg_playing_blue_4 = 0x1b81;
        @androidx.annotation.DrawableRes
        public static final int voice_msg_playing_blue_5 = 0x1b82;
        /**
         * xml_loading_bg is the last drawable id, 0x1b83. It sorts after voice_ because 'x' comes
         * after 'v'.
         */
        @androidx.annotation.DrawableRes
        public static final int xml_loading_bg = 0x1b83;
    }

    /**
     * Holds 167 ids, from 0xe13 to 0xeb9 (0xeb9 - 0xe13 = 0xa6, plus 1 = 167). They rise by one
     * per field in name order, like the drawable class. The whole range lies below 0x1b06, so a
     * dimen id never equals a drawable id in R2.
     */
    public static final class dimen {
        /**
         * Each value is an id that still has to be resolved to a dimension. It is not a length, so
         * using the int directly as a pixel or dp size compiles but gives a wrong size. As with
         * drawables, the compiler alone cannot stop a drawable id from being passed here.
         */
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 0xe13;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0xe14;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 0xe15;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0xe16;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0xe17;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 0xe18;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0xe19;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0xe1a;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0xe1b;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 0xe1c;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 0xe1d;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0xe1e;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0xe1f;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0xe20;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 0xe21;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 0xe22;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0xe23;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0xe24;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_dimen = 0xe25;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 0xe26;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 0xe27;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 0xe28;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 0xe29;
        @androidx.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0xe2a;
        @androidx.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 0xe2b;
        @androidx.annotation.DimenRes
        public static final int abc_control_corner_material = 0xe2c;
        @androidx.annotation.DimenRes
        public static final int abc_control_inset_material = 0xe2d;
        @androidx.annotation.DimenRes
        public static final int abc_control_padding_material = 0xe2e;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_corner_radius_material = 0xe2f;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 0xe30;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 0xe31;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 0xe32;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 0xe33;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0xe34;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0xe35;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0xe36;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 0xe37;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 0xe38;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_material = 0xe39;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 0xe3a;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_title_divider_material = 0xe3b;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 0xe3c;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 0xe3d;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 0xe3e;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0xe3f;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0xe40;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0xe41;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0xe42;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 0xe43;
        @androidx.annotation.DimenRes
        public static final int abc_floating_window_z = 0xe44;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_large_material = 0xe45;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_material = 0xe46;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_small_material = 0xe47;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0xe48;
        @androidx.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 0xe49;
        @androidx.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 0xe4a;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 0xe4b;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 0xe4c;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_text_min_width = 0xe4d;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 0xe4e;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0xe4f;
        @androidx.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 0xe50;
        @androidx.annotation.DimenRes
        public static final int abc_star_big = 0xe51;
        @androidx.annotation.DimenRes
        public static final int abc_star_medium = 0xe52;
        @androidx.annotation.DimenRes
        public static final int abc_star_small = 0xe53;
        @androidx.annotation.DimenRes
        public static final int abc_switch_padding = 0xe54;
        /**
         * The name order is by character, not by meaning. body_1 and body_2 come before button,
         * and the display_1 to display_4 entries (0xe59 to 0xe5c) come before headline.
         */
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 0xe55;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 0xe56;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_button_material = 0xe57;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_caption_material = 0xe58;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 0xe59;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 0xe5a;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 0xe5b;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 0xe5c;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_headline_material = 0xe5d;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_large_material = 0xe5e;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_medium_material = 0xe5f;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 0xe60;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_material = 0xe61;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_small_material = 0xe62;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 0xe63;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0xe64;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material = 0xe65;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 0xe66;
        /**
         * account__verf_big_app_logo (0xe67) sorts before account_divider_height (0xe6a) because
         * '_' (0x5F) is lower than 'd' (0x64). This confirms the order follows character codes.
         */
        @androidx.annotation.DimenRes
        public static final int account__verf_big_app_logo = 0xe67;
        @androidx.annotation.DimenRes
        public static final int account__verf_sperating_line = 0xe68;
        @androidx.annotation.DimenRes
        public static final int account__verf_title_width = 0xe69;
        @androidx.annotation.DimenRes
        public static final int account_divider_height = 0xe6a;
        @androidx.annotation.DimenRes
        public static final int account_divider_width = 0xe6b;
        @androidx.annotation.DimenRes
        public static final int account_verify_logo = 0xe6c;
        @androidx.annotation.DimenRes
        public static final int account_verify_title_width = 0xe6d;
        /**
         * action_bar_size (0xe6e) follows the account_ block. That is because 'c' in "action"
         * comes after 'c' in "account" at the same position, and 't' (0x74) is higher than 'c'
         * (0x63) at the third character.
         */
        @androidx.annotation.DimenRes
        public static final int action_bar_size = 0xe6e;
        @androidx.annotation.DimenRes
        public static final int activity_horizontal_margin = 0xe6f;
        @androidx.annotation.DimenRes
        public static final int activity_negative_horizontal_margin = 0xe70;
        @androidx.annotation.DimenRes
        public static final int activity_negative_vertical_margin = 0xe71;
        @androidx.annotation.DimenRes
        public static final int activity_vertical_margin = 0xe72;
        @androidx.annotation.DimenRes
        public static final int add_tip_drivers_recv_count_margin_bottom = 0xe73;
        @androidx.annotation.DimenRes
        public static final int add_tip_hint_margin_top = 0xe74;
        @androidx.annotation.DimenRes
        public static final int add_tips_layout_height = 0xe75;
        @androidx.annotation.DimenRes
        public static final int add_tips_margin_bottom = 0xe76;
        @androidx.annotation.DimenRes
        public static final int agree_toast_height = 0xe77;
        @androidx.annotation.DimenRes
        public static final int agree_toast_text_size = 0xe78;
        @androidx.annotation.DimenRes
        public static final int agree_toast_width = 0xe79;
        @androidx.annotation.DimenRes
        public static final int app_defaultsize_h = 0xe7a;
        @androidx.annotation.DimenRes
        public static final int app_defaultsize_w = 0xe7b;
        @androidx.annotation.DimenRes
        public static final int app_minimumsize_h = 0xe7c;
        @androidx.annotation.DimenRes
        public static final int app_minimumsize_w = 0xe7d;
        @androidx.annotation.DimenRes
        public static final int appcompat_dialog_background_inset = 0xe7e;
        @androidx.annotation.DimenRes
        public static final int autofill_inline_suggestion_icon_size = 0xe7f;
        @androidx.annotation.DimenRes
        public static final int bootpage_button_bottom_margin = 0xe80;
        @androidx.annotation.DimenRes
        public static final int bootpage_example_image_size = 0xe81;
        @androidx.annotation.DimenRes
        public static final int bootpage_example_text_size = 0xe82;
        @androidx.annotation.DimenRes
        public static final int bootpage_example_tip_size = 0xe83;
        @androidx.annotation.DimenRes
        public static final int bootpage_faceimg_top_spacing = 0xe84;
        @androidx.annotation.DimenRes
        public static final int bootpage_flow_hgap = 0xe85;
        @androidx.annotation.DimenRes
        public static final int bootpage_flow_vgap = 0xe86;
        @androidx.annotation.DimenRes
        public static final int bootpage_image_max_width = 0xe87;
        @androidx.annotation.DimenRes
        public static final int bootpage_privacy_text_size = 0xe88;
        @androidx.annotation.DimenRes
        public static final int bootpage_section_top_spacing = 0xe89;
        @androidx.annotation.DimenRes
        public static final int bootpage_side_padding = 0xe8a;
        @androidx.annotation.DimenRes
        public static final int bootpage_side_padding_wide = 0xe8b;
        @androidx.annotation.DimenRes
        public static final int bootpage_title_side_margin = 0xe8c;
        @androidx.annotation.DimenRes
        public static final int bootpage_title_text_size = 0xe8d;
        @androidx.annotation.DimenRes
        public static final int bootpage_title_top_margin = 0xe8e;
        @androidx.annotation.DimenRes
        public static final int bottom_bar_height = 0xe8f;
        @androidx.annotation.DimenRes
        public static final int bottom_bar_textsize = 0xe90;
        @androidx.annotation.DimenRes
        public static final int bottom_button_height = 0xe91;
        @androidx.annotation.DimenRes
        public static final int bottom_button_margin = 0xe92;
        @androidx.annotation.DimenRes
        public static final int bottom_button_margin_bottom = 0xe93;
        @androidx.annotation.DimenRes
        public static final int bottom_button_margin_left = 0xe94;
        @androidx.annotation.DimenRes
        public static final int bottom_button_margin_right = 0xe95;
        @androidx.annotation.DimenRes
        public static final int bottom_button_margin_top = 0xe96;
        @androidx.annotation.DimenRes
        public static final int btn_height = 0xe97;
        @androidx.annotation.DimenRes
        public static final int btn_height_large = 0xe98;
        @androidx.annotation.DimenRes
        public static final int btn_margin_bottom = 0xe99;
        @androidx.annotation.DimenRes
        public static final int btn_margin_left = 0xe9a;
        @androidx.annotation.DimenRes
        public static final int btn_margin_middle = 0xe9b;
        @androidx.annotation.DimenRes
        public static final int btn_margin_right = 0xe9c;
        @androidx.annotation.DimenRes
        public static final int btn_margin_top = 0xe9d;
        @androidx.annotation.DimenRes
        public static final int btn_padding_left = 0xe9e;
        @androidx.annotation.DimenRes
        public static final int btn_padding_right = 0xe9f;
        @androidx.annotation.DimenRes
        public static final int btn_text_size = 0xea0;
        @androidx.annotation.DimenRes
        public static final int button_left_text_right_icon_padding_left = 0xea1;
        @androidx.annotation.DimenRes
        public static final int cancel_order_layout_height = 0xea2;
        @androidx.annotation.DimenRes
        public static final int card_margin_horizontal = 0xea3;
        @androidx.annotation.DimenRes
        public static final int card_margin_vertical = 0xea4;
        @androidx.annotation.DimenRes
        public static final int card_padding = 0xea5;
        @androidx.annotation.DimenRes
        public static final int card_padding_small = 0xea6;
        @androidx.annotation.DimenRes
        public static final int cardview_compat_inset_shadow = 0xea7;
        @androidx.annotation.DimenRes
        public static final int cardview_default_elevation = 0xea8;
        @androidx.annotation.DimenRes
        public static final int cardview_default_radius = 0xea9;
        @androidx.annotation.DimenRes
        public static final int cargo_search_result_item_height = 0xeaa;
        @androidx.annotation.DimenRes
        public static final int center_img_size = 0xeab;
        @androidx.annotation.DimenRes
        public static final int check_box_size = 0xeac;
        @androidx.annotation.DimenRes
        public static final int city_letter_size = 0xead;
        @androidx.annotation.DimenRes
        public static final int clock_face_margin_start = 0xeae;
        @androidx.annotation.DimenRes
        public static final int common_button_height = 0xeaf;
        @androidx.annotation.DimenRes
        public static final int common_button_larger_height = 0xeb0;
        @androidx.annotation.DimenRes
        public static final int common_button_margin_bottom = 0xeb1;
        @androidx.annotation.DimenRes
        public static final int common_button_margin_left = 0xeb2;
        @androidx.annotation.DimenRes
        public static final int common_button_margin_right = 0xeb3;
        @androidx.annotation.DimenRes
        public static final int common_button_margin_top = 0xeb4;
        @androidx.annotation.DimenRes
        public static final int common_button_text_size = 0xeb5;
        /**
         * common_dimen_104dp to common_dimen_115dp occupy 0xeb6 to 0xeb9. Here the string order
         * happens to match numeric order because all four numbers have three digits.
         */
        @androidx.annotation.DimenRes
        public static final int common_dimen_104dp = 0xeb6;
        @androidx.annotation.DimenRes
        public static final int common_dimen_108dp = 0xeb7;
        @androidx.annotation.DimenRes
        public static final int common_dimen_110dp = 0xeb8;
        @androidx.annotation.DimenRes
        public static final int common_dimen_115dp = 0xeb9;
    }
}
