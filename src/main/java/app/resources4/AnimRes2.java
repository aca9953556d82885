/*
 * Holds 159 int constants named after animations, declared with names in ascending ASCII order and
 * values rising strictly with them, from 2130771968 to 2130772144, so no two names share a value.
 * Each is a compile-time constant, which Java copies into every class that reads it, so a changed
 * value reaches only callers that are recompiled. Values mostly step by one, but several jumps
 * leave integers in that range with no name, so code that walks or matches values must not assume
 * every integer between the bounds has an entry.
 */
package app.resources4;

/**
 * 动画资源索引
 *
 */
@SuppressWarnings("all")
public final class AnimRes2 {
  /**
   * The abc_ names take the twelve lowest values, 2130771968 through 2130771979, one apart.
   */
  public static final int abc_fade_in=2130771968;
  public static final int abc_fade_out=2130771969;
  public static final int abc_grow_fade_in_from_bottom=2130771970;
  public static final int abc_popup_enter=2130771971;
  public static final int abc_popup_exit=2130771972;
  public static final int abc_shrink_fade_out_from_bottom=2130771973;
  public static final int abc_slide_in_bottom=2130771974;
  public static final int abc_slide_in_top=2130771975;
  public static final int abc_slide_out_bottom=2130771976;
  public static final int abc_slide_out_top=2130771977;
  public static final int abc_tooltip_enter=2130771978;
  public static final int abc_tooltip_exit=2130771979;
  /**
   * actionsheet_ and alpha_translate_ continue the run up to 2130771983.
   */
  public static final int actionsheet_dialog_in=2130771980;
  public static final int actionsheet_dialog_out=2130771981;
  public static final int alpha_translate_in=2130771982;
  public static final int alpha_translate_out=2130771983;
  /**
   * Values jump from 2130771983 here to 2130771988, so 2130771984 through 2130771987 carry no name
   * in this class.
   */
  public static final int bottom_menu_enter=2130771988;
  public static final int bottom_menu_exit=2130771989;
  public static final int bottom_silent=2130771990;
  public static final int bottomview_anim_enter=2130771991;
  public static final int bottomview_anim_exit=2130771992;
  /**
   * The btn_ entries run 2130771993 to 2130772004: six checkbox names, then six radio names.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation=2130771993;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation=2130771994;
  public static final int btn_checkbox_to_checked_icon_null_animation=2130771995;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=2130771996;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation=2130771997;
  public static final int btn_checkbox_to_unchecked_icon_null_animation=2130771998;
  public static final int btn_radio_to_off_mtrl_dot_group_animation=2130771999;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation=2130772000;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=2130772001;
  public static final int btn_radio_to_on_mtrl_dot_group_animation=2130772002;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation=2130772003;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=2130772004;
  /**
   * The ten bubbleview_ names put all hide values before all show values in the same direction
   * order, so each show value is its hide value plus five. For example, hide_center is 2130772005
   * and show_center is 2130772010.
   */
  public static final int bubbleview_pop_hide_center=2130772005;
  public static final int bubbleview_pop_hide_down=2130772006;
  public static final int bubbleview_pop_hide_left=2130772007;
  public static final int bubbleview_pop_hide_right=2130772008;
  public static final int bubbleview_pop_hide_up=2130772009;
  public static final int bubbleview_pop_show_center=2130772010;
  public static final int bubbleview_pop_show_down=2130772011;
  public static final int bubbleview_pop_show_left=2130772012;
  public static final int bubbleview_pop_show_right=2130772013;
  public static final int bubbleview_pop_show_up=2130772014;
  public static final int bulletin_item_enter=2130772015;
  public static final int bulletin_item_leave=2130772016;
  /**
   * The six catalyst_ names take 2130772017 through 2130772022 without a break.
   */
  public static final int catalyst_fade_in=2130772017;
  public static final int catalyst_fade_out=2130772018;
  public static final int catalyst_push_up_in=2130772019;
  public static final int catalyst_push_up_out=2130772020;
  public static final int catalyst_slide_down=2130772021;
  public static final int catalyst_slide_up=2130772022;
  public static final int design_bottom_sheet_slide_in=2130772023;
  public static final int design_bottom_sheet_slide_out=2130772024;
  public static final int design_snackbar_in=2130772025;
  public static final int design_snackbar_out=2130772026;
  /**
   * Values jump from design_snackbar_out's 2130772026 to 2130772031, leaving four unnamed.
   */
  public static final int driver_personal_bottomview_anim_exit=2130772031;
  public static final int enter_ios_anim=2130772032;
  public static final int exit_ios_anim=2130772033;
  public static final int fade_in=2130772034;
  public static final int fade_out=2130772035;
  public static final int fragment_fast_out_extra_slow_in=2130772036;
  public static final int guide_animation_01=2130772037;
  public static final int guide_animation_02_left_to_right=2130772038;
  public static final int guide_animation_02_on_to_under=2130772039;
  public static final int guide_animation_03_left_to_right=2130772040;
  public static final int guide_animation_03_right_to_left=2130772041;
  public static final int hll_design_enter_anim=2130772042;
  public static final int hll_design_loading_anim=2130772043;
  public static final int hll_design_pop_exit_anim=2130772044;
  public static final int hold_ani=2130772045;
  /**
   * The ten im_ names run 2130772046 to 2130772055.
   */
  public static final int im_in_bottom=2130772046;
  public static final int im_out_bottom=2130772047;
  public static final int im_popwindow_exit=2130772048;
  public static final int im_popwindow_in=2130772049;
  public static final int im_translate_dialog_in=2130772050;
  public static final int im_translate_dialog_out=2130772051;
  public static final int im_translate_up_in_duration_250=2130772052;
  public static final int im_translate_up_out_duration_250=2130772053;
  public static final int im_zoom_anim_enter=2130772054;
  public static final int im_zoom_anim_exit=2130772055;
  /**
   * This skips 2130772056 and resumes at 2130772057.
   */
  public static final int mg_liveness_leftout=2130772057;
  public static final int mg_liveness_progress_circle_shape=2130772058;
  public static final int mg_liveness_rightin=2130772059;
  public static final int mg_slide_in_left=2130772060;
  public static final int mg_slide_in_right=2130772061;
  public static final int mg_slide_out_left=2130772062;
  public static final int mg_slide_out_right=2130772063;
  public static final int mtrl_bottom_sheet_slide_in=2130772064;
  public static final int mtrl_bottom_sheet_slide_out=2130772065;
  public static final int mtrl_card_lowers_interpolator=2130772066;
  public static final int my_progress_indeterminate_load=2130772067;
  public static final int on_activity_close_enter=2130772068;
  public static final int on_activity_close_exit=2130772069;
  public static final int on_activity_open_enter=2130772070;
  public static final int on_activity_open_exit=2130772071;
  /**
   * Values jump from on_activity_open_exit's 2130772071 to 2130772076, leaving four unnamed.
   */
  public static final int pay_push_bottom_out=2130772076;
  public static final int pickerview_dialog_scale_in=2130772077;
  public static final int pickerview_dialog_scale_out=2130772078;
  public static final int pickerview_slide_in_bottom=2130772079;
  public static final int pickerview_slide_out_bottom=2130772080;
  /**
   * The twelve picture_anim_ names fill 2130772081 through 2130772092.
   */
  public static final int picture_anim_album_dismiss=2130772081;
  public static final int picture_anim_album_show=2130772082;
  public static final int picture_anim_anticipate_interpolator=2130772083;
  public static final int picture_anim_down_out=2130772084;
  public static final int picture_anim_enter=2130772085;
  public static final int picture_anim_exit=2130772086;
  public static final int picture_anim_fade_in=2130772087;
  public static final int picture_anim_fade_out=2130772088;
  public static final int picture_anim_modal_in=2130772089;
  public static final int picture_anim_modal_out=2130772090;
  public static final int picture_anim_overshoot_interpolator=2130772091;
  public static final int picture_anim_up_in=2130772092;
  public static final int pop_enter_anim=2130772093;
  public static final int pop_exit_anim=2130772094;
  public static final int popup_enter=2130772095;
  public static final int popup_exit=2130772096;
  public static final int progress_circle_shape=2130772097;
  /**
   * This skips 2130772098, the one value after progress_circle_shape.
   */
  public static final int progressbar_ver_image=2130772099;
  public static final int push_bottom_in=2130772100;
  public static final int push_bottom_out=2130772101;
  public static final int push_right_in=2130772102;
  public static final int push_right_out=2130772103;
  public static final int push_up_out=2130772104;
  public static final int rorate_loading=2130772105;
  public static final int sb__bottom_in=2130772106;
  public static final int sb__bottom_out=2130772107;
  public static final int sb__top_in=2130772108;
  public static final int sb__top_out=2130772109;
  public static final int scale_home_ad=2130772110;
  public static final int slide_bottom_in=2130772111;
  public static final int slide_bottom_out=2130772112;
  public static final int slide_left_in=2130772113;
  public static final int slide_left_out=2130772114;
  public static final int slide_right_in=2130772115;
  public static final int slide_right_out=2130772116;
  public static final int statue_in=2130772117;
  public static final int statue_out=2130772118;
  /**
   * Values jump from statue_out's 2130772118 to 2130772123, leaving four unnamed.
   */
  public static final int top_menu_enter=2130772123;
  public static final int top_menu_exit=2130772124;
  /**
   * In each translate_ group the order is in_250, in_500, out_250, out_500. The up group,
   * 2130772133 to 2130772136, sits exactly eight above the bottom group, 2130772125 to 2130772128.
   */
  public static final int translate_bottom_in_duration_250=2130772125;
  public static final int translate_bottom_in_duration_500=2130772126;
  public static final int translate_bottom_out_duration_250=2130772127;
  public static final int translate_bottom_out_duration_500=2130772128;
  public static final int translate_in=2130772129;
  public static final int translate_out=2130772130;
  public static final int translate_right_in=2130772131;
  public static final int translate_right_out=2130772132;
  public static final int translate_up_in_duration_250=2130772133;
  public static final int translate_up_in_duration_500=2130772134;
  public static final int translate_up_out_duration_250=2130772135;
  public static final int translate_up_out_duration_500=2130772136;
  public static final int tx_dialog_enter=2130772137;
  public static final int tx_dialog_exit=2130772138;
  /**
   * The six ucrop_ names close the run, and ucrop_loader_circle_scale holds the highest value,
   * 2130772144.
   */
  public static final int ucrop_anim_fade_in=2130772139;
  public static final int ucrop_close=2130772140;
  public static final int ucrop_item_animation_fall_down=2130772141;
  public static final int ucrop_layout_animation_fall_down=2130772142;
  public static final int ucrop_loader_circle_path=2130772143;
  public static final int ucrop_loader_circle_scale=2130772144;
}
