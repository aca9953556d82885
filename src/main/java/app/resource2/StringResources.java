/*
 * Holds 83 named int constants that other code refers to by name instead of by number. Every field
 * is public static final with a constant initializer, so the compiler copies each value into every
 * class that reads it. After a value here changes, those classes must be recompiled or they keep
 * the old number. Values rise strictly from the first field to the last, so each name maps to a
 * distinct number.
 */
package app.resource2;

/**
 * Final and holding only static fields, so it acts purely as a namespace: nothing can subclass it
 * and no field needs an instance.
 */
public final class StringResources {
	   /**
	    * The 27 abc_ names take consecutive values, each one above the previous, from this field
	    * through abc_toolbar_collapse_description.
	    */
	   public static final int abc_action_bar_home_description = 0x7f12001d;
	   public static final int abc_action_bar_up_description = 0x7f12001e;
	   public static final int abc_action_menu_overflow_description = 0x7f12001f;
	   public static final int abc_action_mode_done = 0x7f120020;
	   public static final int abc_activity_chooser_view_see_all = 0x7f120021;
	   public static final int abc_activitychooserview_choose_application = 0x7f120022;
	   public static final int abc_capital_off = 0x7f120023;
	   public static final int abc_capital_on = 0x7f120024;
	   public static final int abc_menu_alt_shortcut_label = 0x7f120025;
	   public static final int abc_menu_ctrl_shortcut_label = 0x7f120026;
	   public static final int abc_menu_delete_shortcut_label = 0x7f120027;
	   public static final int abc_menu_enter_shortcut_label = 0x7f120028;
	   public static final int abc_menu_function_shortcut_label = 0x7f120029;
	   public static final int abc_menu_meta_shortcut_label = 0x7f12002a;
	   public static final int abc_menu_shift_shortcut_label = 0x7f12002b;
	   public static final int abc_menu_space_shortcut_label = 0x7f12002c;
	   public static final int abc_menu_sym_shortcut_label = 0x7f12002d;
	   public static final int abc_prepend_shortcut_label = 0x7f12002e;
	   public static final int abc_search_hint = 0x7f12002f;
	   public static final int abc_searchview_description_clear = 0x7f120030;
	   public static final int abc_searchview_description_query = 0x7f120031;
	   public static final int abc_searchview_description_search = 0x7f120032;
	   public static final int abc_searchview_description_submit = 0x7f120033;
	   public static final int abc_searchview_description_voice = 0x7f120034;
	   public static final int abc_shareactionprovider_share_with = 0x7f120035;
	   public static final int abc_shareactionprovider_share_with_application = 0x7f120036;
	   public static final int abc_toolbar_collapse_description = 0x7f120037;
	   /**
	    * Values jump here and the 54 picture_ names begin. Inside this block the sequence skips
	    * numbers, so the values are not contiguous and a field's value cannot be worked out from
	    * its position in the list.
	    */
	   public static final int picture_all_audio = 0x7f120c16;
	   public static final int picture_audio = 0x7f120c17;
	   public static final int picture_audio_empty = 0x7f120c18;
	   public static final int picture_audio_error = 0x7f120c19;
	   public static final int picture_camera = 0x7f120c1a;
	   public static final int picture_camera_roll = 0x7f120c1b;
	   public static final int picture_camera_roll_num = 0x7f120c1c;
	   public static final int picture_cancel = 0x7f120c1d;
	   public static final int picture_choose_limit_seconds = 0x7f120c1e;
	   public static final int picture_choose_max_seconds = 0x7f120c1f;
	   public static final int picture_choose_min_seconds = 0x7f120c20;
	   public static final int picture_completed = 0x7f120c21;
	   public static final int picture_confirm = 0x7f120c22;
	   public static final int picture_data_exception = 0x7f120c23;
	   public static final int picture_data_null = 0x7f120c24;
	   public static final int picture_done = 0x7f120c25;
	   public static final int picture_done_front_num = 0x7f120c26;
	   /**
	    * One of those gaps: the previous field is 0x7f120c26 and this one is 0x7f120c28, so
	    * 0x7f120c27 appears nowhere in this class.
	    */
	   public static final int picture_empty = 0x7f120c28;
	   public static final int picture_empty_audio_title = 0x7f120c29;
	   public static final int picture_empty_title = 0x7f120c2a;
	   public static final int picture_error = 0x7f120c2b;
	   public static final int picture_gif_tag = 0x7f120c2d;
	   public static final int picture_go_setting = 0x7f120c2e;
	   public static final int picture_hll_message_max_num = 0x7f120c2f;
	   public static final int picture_hll_send = 0x7f120c30;
	   public static final int picture_hll_to_send = 0x7f120c31;
	   public static final int picture_jurisdiction = 0x7f120c32;
	   public static final int picture_long_chart = 0x7f120c34;
	   public static final int picture_message_audio_max_num = 0x7f120c35;
	   public static final int picture_message_video_max_num = 0x7f120c37;
	   public static final int picture_min_img_num = 0x7f120c38;
	   public static final int picture_min_video_num = 0x7f120c39;
	   public static final int picture_original_image = 0x7f120c3b;
	   public static final int picture_pause_audio = 0x7f120c3c;
	   public static final int picture_photo_camera = 0x7f120c3d;
	   public static final int picture_photo_pictures = 0x7f120c3e;
	   public static final int picture_photo_recording = 0x7f120c3f;
	   public static final int picture_photograph = 0x7f120c40;
	   public static final int picture_play_audio = 0x7f120c41;
	   public static final int picture_please_select = 0x7f120c43;
	   public static final int picture_preview = 0x7f120c44;
	   public static final int picture_preview_image_num = 0x7f120c45;
	   public static final int picture_preview_num = 0x7f120c46;
	   public static final int picture_prompt = 0x7f120c47;
	   public static final int picture_prompt_content = 0x7f120c48;
	   public static final int picture_quit_audio = 0x7f120c49;
	   public static final int picture_record_video = 0x7f120c4a;
	   public static final int picture_recording_time_is_short = 0x7f120c4b;
	   public static final int picture_rule = 0x7f120c4c;
	   /**
	    * Another gap follows picture_rule at 0x7f120c4c: this field is 0x7f120c4f, and
	    * picture_stop_audio after it is 0x7f120c52.
	    */
	   public static final int picture_select = 0x7f120c4f;
	   public static final int picture_stop_audio = 0x7f120c52;
	   public static final int picture_take_picture = 0x7f120c53;
	   public static final int picture_tape = 0x7f120c54;
	   public static final int picture_video_error = 0x7f120c56;
	   /**
	    * The last two fields sit well above the picture_ block and far apart from each other. Like
	    * the rest, their values are fixed here and copied into callers at compile time.
	    */
	   public static final int search_menu_title = 0x7f120cb6;
	   public static final int status_bar_notification_info_overflow = 0x7f120d62;
}
