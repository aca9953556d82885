package com.wellaria.zenverex.common;

/**
 * Holder for int constants only; nothing in it needs an instance. Each field is static final with
 * a literal initializer, which makes it a compile-time constant. That lets it appear in annotation
 * attributes and switch case labels. Java also inlines such constants into every class that reads
 * them, so changing a value here has no effect on already compiled callers until they are
 * recompiled too.
 */
public final class R2 {

    /**
     * Dimension resource ids. The shown entries run in the character-code order of their names,
     * with values rising by exactly one from 4354 to 4648, which gives 295 distinct ids. Because
     * no two fields share a value, a switch with cases over several of these ids compiles. Giving
     * a new field a value already in use would break any such switch with a duplicate case label,
     * and would also make two names indistinguishable at runtime.
     */
    public static final class dimen {
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_dialog_background_inset = 4354;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_content_padding = 4355;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_content_padding_fullscreen = 4356;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_divider_thickness = 4357;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_height = 4358;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_height_fullscreen = 4359;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_selection_line_height = 4360;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_text_padding = 4361;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_toggle_margin_bottom = 4362;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_header_toggle_margin_top = 4363;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_landscape_header_width = 4364;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 4365;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_month_horizontal_padding = 4366;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_month_vertical_padding = 4367;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_navigation_bottom_padding = 4368;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_navigation_height = 4369;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_navigation_top_padding = 4370;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_pre_l_text_clip_padding = 4371;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 4372;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 4373;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 4374;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_selection_text_baseline_to_top = 4375;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_text_input_padding_top = 4376;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_title_baseline_to_top = 4377;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 4378;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_year_corner = 4379;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_year_height = 4380;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_year_horizontal_padding = 4381;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_year_vertical_padding = 4382;
        @androidx.annotation.DimenRes
        public static final int mtrl_calendar_year_width = 4383;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_checked_icon_margin = 4384;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_checked_icon_size = 4385;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_corner_radius = 4386;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_dragged_z = 4387;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_elevation = 4388;
        /**
         * The number is an identifier, not a spacing: mtrl_card_spacing is 4389 regardless of how
         * wide the spacing it names is drawn. To get the actual size, resolve the id through the
         * resources API rather than using the int directly.
         */
        @androidx.annotation.DimenRes
        public static final int mtrl_card_spacing = 4389;
        @androidx.annotation.DimenRes
        public static final int mtrl_chip_pressed_translation_z = 4390;
        @androidx.annotation.DimenRes
        public static final int mtrl_chip_text_size = 4391;
        @androidx.annotation.DimenRes
        public static final int mtrl_edittext_rectangle_top_offset = 4392;
        @androidx.annotation.DimenRes
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 4393;
        @androidx.annotation.DimenRes
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 4394;
        @androidx.annotation.DimenRes
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 4395;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_bottom_padding = 4396;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_corner_radius = 4397;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_disabled_elevation = 4398;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_disabled_translation_z = 4399;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_elevation = 4400;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_end_padding = 4401;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_end_padding_icon = 4402;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_icon_size = 4403;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_icon_text_spacing = 4404;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_min_height = 4405;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_min_width = 4406;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_start_padding = 4407;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_start_padding_icon = 4408;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_top_padding = 4409;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_translation_z_base = 4410;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 4411;
        @androidx.annotation.DimenRes
        public static final int mtrl_extended_fab_translation_z_pressed = 4412;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_elevation = 4413;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_min_touch_target = 4414;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 4415;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_translation_z_pressed = 4416;
        @androidx.annotation.DimenRes
        public static final int mtrl_high_ripple_default_alpha = 4417;
        @androidx.annotation.DimenRes
        public static final int mtrl_high_ripple_focused_alpha = 4418;
        @androidx.annotation.DimenRes
        public static final int mtrl_high_ripple_hovered_alpha = 4419;
        @androidx.annotation.DimenRes
        public static final int mtrl_high_ripple_pressed_alpha = 4420;
        @androidx.annotation.DimenRes
        public static final int mtrl_large_touch_target = 4421;
        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_default_alpha = 4422;
        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_focused_alpha = 4423;
        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_hovered_alpha = 4424;
        @androidx.annotation.DimenRes
        public static final int mtrl_low_ripple_pressed_alpha = 4425;
        @androidx.annotation.DimenRes
        public static final int mtrl_min_touch_target_size = 4426;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_bar_item_default_icon_size = 4427;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_bar_item_default_margin = 4428;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_elevation = 4429;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 4430;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_icon_padding = 4431;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_icon_size = 4432;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_shape_horizontal_margin = 4433;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_shape_vertical_margin = 4434;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_active_text_size = 4435;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_compact_width = 4436;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_default_width = 4437;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_elevation = 4438;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_icon_margin = 4439;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_icon_size = 4440;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_margin = 4441;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_text_bottom_margin = 4442;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_rail_text_size = 4443;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_inset = 4444;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_inset_extra_small = 4445;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_inset_medium = 4446;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_inset_small = 4447;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_radius = 4448;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_size = 4449;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_size_extra_small = 4450;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_size_medium = 4451;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_size_small = 4452;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_track_thickness_extra_small = 4453;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_track_thickness_medium = 4454;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_circular_track_thickness_small = 4455;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 4456;
        @androidx.annotation.DimenRes
        public static final int mtrl_progress_track_thickness = 4457;
        @androidx.annotation.DimenRes
        public static final int mtrl_shape_corner_size_large_component = 4458;
        @androidx.annotation.DimenRes
        public static final int mtrl_shape_corner_size_medium_component = 4459;
        @androidx.annotation.DimenRes
        public static final int mtrl_shape_corner_size_small_component = 4460;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_halo_radius = 4461;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_label_padding = 4462;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_label_radius = 4463;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_label_square_side = 4464;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_thumb_elevation = 4465;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_thumb_radius = 4466;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_height = 4467;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_side_padding = 4468;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_track_top = 4469;
        @androidx.annotation.DimenRes
        public static final int mtrl_slider_widget_height = 4470;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_action_text_color_alpha = 4471;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 4472;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_background_overlay_color_alpha = 4473;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_margin = 4474;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_message_margin_horizontal = 4475;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_padding_horizontal = 4476;
        @androidx.annotation.DimenRes
        public static final int mtrl_switch_thumb_elevation = 4477;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 4478;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 4479;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 4480;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 4481;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 4482;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_counter_margin_start = 4483;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_end_icon_margin_start = 4484;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 4485;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_start_icon_margin_end = 4486;
        @androidx.annotation.DimenRes
        public static final int mtrl_toolbar_default_height = 4487;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_arrowSize = 4488;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_cornerSize = 4489;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_minHeight = 4490;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_minWidth = 4491;
        @androidx.annotation.DimenRes
        public static final int mtrl_tooltip_padding = 4492;
        @androidx.annotation.DimenRes
        public static final int mtrl_transition_shared_axis_slide_distance = 4493;
        @androidx.annotation.DimenRes
        public static final int navdrawer_width = 4494;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_divider_height = 4495;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_divider_margin = 4496;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_divider_padding = 4497;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_icon = 4498;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_padding = 4499;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_text_padding = 4500;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_text_size = 4501;
        @androidx.annotation.DimenRes
        public static final int navigation_drawer_width = 4502;
        @androidx.annotation.DimenRes
        public static final int navigation_icon_padding = 4503;
        @androidx.annotation.DimenRes
        public static final int navigation_item_height = 4504;
        @androidx.annotation.DimenRes
        public static final int notification_action_icon_size = 4505;
        @androidx.annotation.DimenRes
        public static final int notification_action_text_size = 4506;
        @androidx.annotation.DimenRes
        public static final int notification_big_circle_margin = 4507;
        @androidx.annotation.DimenRes
        public static final int notification_content_margin_start = 4508;
        @androidx.annotation.DimenRes
        public static final int notification_large_icon_height = 4509;
        @androidx.annotation.DimenRes
        public static final int notification_large_icon_width = 4510;
        @androidx.annotation.DimenRes
        public static final int notification_main_column_padding_top = 4511;
        @androidx.annotation.DimenRes
        public static final int notification_media_narrow_margin = 4512;
        @androidx.annotation.DimenRes
        public static final int notification_right_icon_size = 4513;
        @androidx.annotation.DimenRes
        public static final int notification_right_side_padding_top = 4514;
        @androidx.annotation.DimenRes
        public static final int notification_small_icon_background_padding = 4515;
        @androidx.annotation.DimenRes
        public static final int notification_small_icon_size_as_large = 4516;
        @androidx.annotation.DimenRes
        public static final int notification_subtext_size = 4517;
        @androidx.annotation.DimenRes
        public static final int notification_top_pad = 4518;
        @androidx.annotation.DimenRes
        public static final int notification_top_pad_large_text = 4519;
        @androidx.annotation.DimenRes
        public static final int order_place_button_height = 4520;
        @androidx.annotation.DimenRes
        public static final int order_placing_page_add_button_width = 4521;
        @androidx.annotation.DimenRes
        public static final int order_placing_progressbar_circular_stop_width = 4522;
        @androidx.annotation.DimenRes
        public static final int order_placing_progressbar_height = 4523;
        @androidx.annotation.DimenRes
        public static final int order_placing_progressbar_icon_width = 4524;
        @androidx.annotation.DimenRes
        public static final int order_placing_progressbar_vertical_margin = 4525;
        @androidx.annotation.DimenRes
        public static final int page_margin = 4526;
        @androidx.annotation.DimenRes
        public static final int page_title_height = 4527;
        @androidx.annotation.DimenRes
        public static final int parent_expandable_list_height = 4528;
        /**
         * Names ending in a number are ordered as strings, not as numbers. So permission_dp_3
         * (4533) comes after permission_dp_25 (4532) and before permission_dp_30 (4534), and
         * permission_dp_5 (4537) comes after permission_dp_40 (4536). Code that assumes a higher
         * suffix means a higher id, or that walks these ids by adding to a base value, would go
         * wrong at exactly those points.
         */
        @androidx.annotation.DimenRes
        public static final int permission_dp_10 = 4529;
        @androidx.annotation.DimenRes
        public static final int permission_dp_15 = 4530;
        @androidx.annotation.DimenRes
        public static final int permission_dp_20 = 4531;
        @androidx.annotation.DimenRes
        public static final int permission_dp_25 = 4532;
        /**
         * Sits here, between the 25 and 30 entries, only because "3" sorts after "25" and before
         * "30" as text. Moving it next to permission_dp_5 would break the rule that values rise by
         * one in name order.
         */
        @androidx.annotation.DimenRes
        public static final int permission_dp_3 = 4533;
        @androidx.annotation.DimenRes
        public static final int permission_dp_30 = 4534;
        @androidx.annotation.DimenRes
        public static final int permission_dp_35 = 4535;
        @androidx.annotation.DimenRes
        public static final int permission_dp_40 = 4536;
        @androidx.annotation.DimenRes
        public static final int permission_dp_5 = 4537;
        /**
         * The permission_sp group follows the permission_dp group directly: permission_dp_5 is
         * 4537 and permission_sp_12 is 4538. Its suffixes 12 to 20 all have two digits, so string
         * order and numeric order agree within this group.
         */
        @androidx.annotation.DimenRes
        public static final int permission_sp_12 = 4538;
        @androidx.annotation.DimenRes
        public static final int permission_sp_14 = 4539;
        @androidx.annotation.DimenRes
        public static final int permission_sp_16 = 4540;
        @androidx.annotation.DimenRes
        public static final int permission_sp_18 = 4541;
        @androidx.annotation.DimenRes
        public static final int permission_sp_20 = 4542;
        @androidx.annotation.DimenRes
        public static final int pickerview_textsize = 4543;
        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_btn_textsize = 4544;
        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_height = 4545;
        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_padding = 4546;
        @androidx.annotation.DimenRes
        public static final int pickerview_topbar_title_textsize = 4547;
        @androidx.annotation.DimenRes
        public static final int portrait_size = 4548;
        @androidx.annotation.DimenRes
        public static final int progress_width = 4549;
        @androidx.annotation.DimenRes
        public static final int radio_district_size = 4550;
        @androidx.annotation.DimenRes
        public static final int request_process_ad_info_margin_left = 4551;
        @androidx.annotation.DimenRes
        public static final int request_process_ad_vertical_margin = 4552;
        @androidx.annotation.DimenRes
        public static final int request_process_hint_top_margin = 4553;
        /**
         * Mixed-case names such as rippleRadius and rippleStrokeWidth are ordered among the
         * lower-case snake_case names by character code. Upper-case letters sort below lower-case
         * ones, so a capital inside a name can shift its position compared with an all lower-case
         * spelling.
         */
        @androidx.annotation.DimenRes
        public static final int rippleRadius = 4554;
        @androidx.annotation.DimenRes
        public static final int rippleStrokeWidth = 4555;
        @androidx.annotation.DimenRes
        public static final int route_indicator_dash_width = 4556;
        @androidx.annotation.DimenRes
        public static final int route_indicator_line_width = 4557;
        @androidx.annotation.DimenRes
        public static final int route_indicator_route_size = 4558;
        @androidx.annotation.DimenRes
        public static final int route_indicator_route_size_large = 4559;
        @androidx.annotation.DimenRes
        public static final int route_indicator_route_size_medium = 4560;
        @androidx.annotation.DimenRes
        public static final int route_indicator_size = 4561;
        @androidx.annotation.DimenRes
        public static final int route_indicator_size_half = 4562;
        /**
         * The double underscore in these names is kept exactly as written. References elsewhere
         * must use the same spelling, because sb_bg_corner_radius would be a different identifier
         * that does not exist here.
         */
        @androidx.annotation.DimenRes
        public static final int sb__bg_corner_radius = 4563;
        @androidx.annotation.DimenRes
        public static final int sb__max_width = 4564;
        @androidx.annotation.DimenRes
        public static final int sb__min_width = 4565;
        @androidx.annotation.DimenRes
        public static final int sb__offset = 4566;
        @androidx.annotation.DimenRes
        public static final int sb__text_padding_bottom = 4567;
        @androidx.annotation.DimenRes
        public static final int sb__text_padding_left = 4568;
        @androidx.annotation.DimenRes
        public static final int sb__text_padding_right = 4569;
        @androidx.annotation.DimenRes
        public static final int sb__text_padding_top = 4570;
        @androidx.annotation.DimenRes
        public static final int sb__text_size = 4571;
        @androidx.annotation.DimenRes
        public static final int scanner_padding = 4572;
        @androidx.annotation.DimenRes
        public static final int scanner_view_corner_thick = 4573;
        @androidx.annotation.DimenRes
        public static final int scanner_view_corner_width = 4574;
        @androidx.annotation.DimenRes
        public static final int scanner_view_focus_line_thick = 4575;
        @androidx.annotation.DimenRes
        public static final int scanner_view_tip_size = 4576;
        @androidx.annotation.DimenRes
        public static final int scanner_view_tip_top = 4577;
        @androidx.annotation.DimenRes
        public static final int search_view_edittext_width = 4578;
        @androidx.annotation.DimenRes
        public static final int send_bill_edit_text_hint_size = 4579;
        @androidx.annotation.DimenRes
        public static final int send_bill_edit_text_padding_left = 4580;
        @androidx.annotation.DimenRes
        public static final int send_bill_edit_text_size = 4581;
        /**
         * The number in the name does not match the value: sp_10 is 4582 and sp_48 is 4597. The 16
         * entries here fill a contiguous run of 16 ids. Suffixes 17, 19, 21 and others are absent,
         * so neighbouring ids do not correspond to neighbouring sizes.
         */
        @androidx.annotation.DimenRes
        public static final int sp_10 = 4582;
        @androidx.annotation.DimenRes
        public static final int sp_11 = 4583;
        @androidx.annotation.DimenRes
        public static final int sp_12 = 4584;
        @androidx.annotation.DimenRes
        public static final int sp_13 = 4585;
        @androidx.annotation.DimenRes
        public static final int sp_14 = 4586;
        @androidx.annotation.DimenRes
        public static final int sp_15 = 4587;
        @androidx.annotation.DimenRes
        public static final int sp_16 = 4588;
        @androidx.annotation.DimenRes
        public static final int sp_18 = 4589;
        @androidx.annotation.DimenRes
        public static final int sp_20 = 4590;
        @androidx.annotation.DimenRes
        public static final int sp_22 = 4591;
        @androidx.annotation.DimenRes
        public static final int sp_24 = 4592;
        @androidx.annotation.DimenRes
        public static final int sp_28 = 4593;
        @androidx.annotation.DimenRes
        public static final int sp_32 = 4594;
        @androidx.annotation.DimenRes
        public static final int sp_36 = 4595;
        @androidx.annotation.DimenRes
        public static final int sp_40 = 4596;
        @androidx.annotation.DimenRes
        public static final int sp_48 = 4597;
        /**
         * special_option_row_height follows sp_48 because "_" (95) sorts below "e" (101). The same
         * rule places tab_indicator_* before table_margin_* further down.
         */
        @androidx.annotation.DimenRes
        public static final int special_option_row_height = 4598;
        @androidx.annotation.DimenRes
        public static final int special_option_row_padding = 4599;
        @androidx.annotation.DimenRes
        public static final int special_option_row_price_desc = 4600;
        @androidx.annotation.DimenRes
        public static final int start_bt_height = 4601;
        @androidx.annotation.DimenRes
        public static final int start_bt_margin_bottom = 4602;
        @androidx.annotation.DimenRes
        public static final int start_bt_width = 4603;
        @androidx.annotation.DimenRes
        public static final int subtitle_corner_radius = 4604;
        @androidx.annotation.DimenRes
        public static final int subtitle_outline_width = 4605;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_offset = 4606;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_radius = 4607;
        @androidx.annotation.DimenRes
        public static final int switch_thumb_height = 4608;
        @androidx.annotation.DimenRes
        public static final int switch_thumb_padding = 4609;
        @androidx.annotation.DimenRes
        public static final int switch_thumb_radius = 4610;
        @androidx.annotation.DimenRes
        public static final int switch_thumb_width = 4611;
        @androidx.annotation.DimenRes
        public static final int tab_indicator_icon_height = 4612;
        @androidx.annotation.DimenRes
        public static final int tab_indicator_icon_margin_vertical = 4613;
        @androidx.annotation.DimenRes
        public static final int tab_indicator_text_height = 4614;
        @androidx.annotation.DimenRes
        public static final int tab_indicator_total_height = 4615;
        @androidx.annotation.DimenRes
        public static final int tab_indicator_total_padding = 4616;
        @androidx.annotation.DimenRes
        public static final int tab_margin_left = 4617;
        @androidx.annotation.DimenRes
        public static final int table_margin_left = 4618;
        @androidx.annotation.DimenRes
        public static final int table_margin_right = 4619;
        @androidx.annotation.DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 4620;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_item_max_width = 4621;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_item_min_width = 4622;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_active_text_size = 4623;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_elevation = 4624;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_height = 4625;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_icon_size = 4626;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_item_max_width = 4627;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_item_min_width = 4628;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_label_padding = 4629;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_shadow_height = 4630;
        @androidx.annotation.DimenRes
        public static final int test_navigation_bar_text_size = 4631;
        @androidx.annotation.DimenRes
        public static final int text_height_large = 4632;
        @androidx.annotation.DimenRes
        public static final int text_height_medium = 4633;
        @androidx.annotation.DimenRes
        public static final int text_height_small = 4634;
        @androidx.annotation.DimenRes
        public static final int text_loading_page_title_size = 4635;
        @androidx.annotation.DimenRes
        public static final int text_margin_bottom = 4636;
        @androidx.annotation.DimenRes
        public static final int text_margin_image = 4637;
        @androidx.annotation.DimenRes
        public static final int text_margin_text = 4638;
        @androidx.annotation.DimenRes
        public static final int text_margin_top = 4639;
        @androidx.annotation.DimenRes
        public static final int text_size_damn_large = 4640;
        @androidx.annotation.DimenRes
        public static final int text_size_header_large = 4641;
        @androidx.annotation.DimenRes
        public static final int text_size_large = 4642;
        @androidx.annotation.DimenRes
        public static final int text_size_medium = 4643;
        @androidx.annotation.DimenRes
        public static final int text_size_middle = 4644;
        @androidx.annotation.DimenRes
        public static final int text_size_normal = 4645;
        @androidx.annotation.DimenRes
        public static final int text_size_rating_mini = 4646;
        @androidx.annotation.DimenRes
        public static final int text_size_small = 4647;
        /**
         * Last field of the range. Its value, 4648, is the highest id in this class, and any new
         * dimension field must keep every value distinct from the 295 already listed.
         */
        @androidx.annotation.DimenRes
        public static final int text_size_small_small = 4648;
    }

}
