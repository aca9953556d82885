/*
 * Maps 34 names to int identifiers from 2131427328 to 2131427361, one apart with no gaps, in a
 * final class made only of static constants. The whole range lies above every AnimRes2 value, so
 * no number appears in both classes. Being compile-time constants, the values are copied into the
 * classes that read them, which see a change only after they are recompiled.
 */
package app.color;

public final class DimenRes2 {
  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int animation_default_duration = 2131427330;

  public static final int app_bar_elevation_anim_duration = 2131427331;

  public static final int bottom_sheet_slide_duration = 2131427332;

  public static final int cancel_button_image_alpha = 2131427333;

  public static final int config_tooltipAnimTime = 2131427334;

  public static final int design_snackbar_text_max_lines = 2131427335;

  public static final int design_tab_indicator_anim_duration_ms = 2131427336;

  public static final int hide_password_duration = 2131427337;

  public static final int hll_design_dimen_loading_indicator_min_alpha = 2131427338;

  public static final int material_motion_duration_long_1 = 2131427339;

  public static final int material_motion_duration_long_2 = 2131427340;

  public static final int material_motion_duration_medium_1 = 2131427341;

  public static final int material_motion_duration_medium_2 = 2131427342;

  public static final int material_motion_duration_short_1 = 2131427343;

  public static final int material_motion_duration_short_2 = 2131427344;

  public static final int material_motion_path = 2131427345;

  public static final int mtrl_badge_max_character_count = 2131427346;

  public static final int mtrl_btn_anim_delay_ms = 2131427347;

  public static final int mtrl_btn_anim_duration_ms = 2131427348;

  public static final int mtrl_calendar_header_orientation = 2131427349;

  public static final int mtrl_calendar_selection_text_lines = 2131427350;

  public static final int mtrl_calendar_year_selector_span = 2131427351;

  public static final int mtrl_card_anim_delay_ms = 2131427352;

  public static final int mtrl_card_anim_duration_ms = 2131427353;

  public static final int mtrl_chip_anim_duration = 2131427354;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427355;

  public static final int popup_menu_more = 2131427356;

  /**
   * These fields hold identifiers, not the quantities their names describe: 2131427357 is far
   * above the largest TCP port, 65535, so this value cannot be used as a port by itself.
   */
  public static final int react_native_dev_server_port = 2131427357;

  public static final int react_native_inspector_proxy_port = 2131427358;

  public static final int show_password_duration = 2131427359;

  public static final int status_bar_notification_info_maxnum = 2131427360;

  /**
   * Last entry in the run: 2131427361 − 2131427328 + 1 = 34, which matches the number of fields.
   */
  public static final int ucrop_progress_loading_anim_time = 2131427361;
}
