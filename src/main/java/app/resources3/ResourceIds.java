/*
 * Declares int identifiers for named resources as static final fields; most are set by literal
 * initializers and three are assigned in the static block at the end. Values strictly increase in
 * declaration order throughout, which follows the alphabetic order of the names. The literal
 * fields are compile-time constants, so code that refers to them gets the value inlined when it
 * compiles, and changing one means recompiling those callers. The three block-assigned fields are
 * read at runtime and cause this class to be initialized on first use.
 */
package app.resources3;

public final class ResourceIds {
	
	/**
	 * This run rises by exactly one per field, from 2131230759 here to 2131230837 at
	 * abc_vector_test.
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
	 * The values jump here: 2131230991 and 2131230992 are adjacent, then 2131230996 and
	 * 2131230997, then a run of four from 2131231021.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230991;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230992;
	public static final int btn_checkbox_unchecked_mtrl = 2131230996;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230997;
	public static final int btn_radio_off_mtrl = 2131231021;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231022;
	public static final int btn_radio_on_mtrl = 2131231023;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231024;
	/**
	 * Blank final with no initializer; the compiler requires exactly one assignment in the static
	 * block, so dropping that assignment or adding a second one is a compile error.
	 */
	public static final int ferry_route_selected;
	public static final int ferry_route_unselected;
	/**
	 * Another consecutive run, from 2131233258 here to 2131233269 at
	 * notify_panel_notification_icon_bg.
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
	 * Its value, set below, lies between the notification run and the tooltip pair, keeping the
	 * increasing order.
	 */
	public static final int order_route_ferry_icon;
	/**
	 * Final pair, with adjacent values.
	 */
	public static final int tooltip_frame_dark = 2131234347;
	public static final int tooltip_frame_light = 2131234348;

	// Assigned at class initialization, so these are not compile-time constants
	static {
		// These are not constant expressions, so unlike the literal-initialized fields they cannot
		// be used as case labels in a switch.
		ferry_route_selected = 2131231189;
		ferry_route_unselected = 2131231190;
		order_route_ferry_icon = 2131233322;
	}
}
