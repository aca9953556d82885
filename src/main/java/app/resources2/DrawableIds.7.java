package app.resources2;

/*
 * Static integer identifiers for drawable resources. Some are assigned in the
 * static initializer at the end of the class.
 */
public final class DrawableIds {

  /**
   * This is the first of the fields declared without a value. Its value, 2131230887, is set in the
   * static block, so it is read at run time rather than copied into the classes that use it.
   */
  public static final int bg_confirm_shape;

  public static final int bg_confirm_shape_n;

  public static final int btn_radial_off;

  public static final int btn_radial_on;

  public static final int distribution_bg_drag_channel_n;

  public static final int distribution_ic_address_clean;

  public static final int distribution_ic_arrow_right;

  public static final int distribution_ic_order_cancel;

  public static final int distribution_ic_order_service;

  public static final int distribution_ic_refund_success;

  public static final int distribution_ic_refund_time;

  public static final int distribution_mycheck_checkbox_selection;

  public static final int distribution_shape_circle_address_point_end;

  public static final int distribution_shape_circle_address_point_start;

  public static final int distribution_shape_circle_copperative_route;

  public static final int distribution_shape_custom_project_status_effect;

  public static final int distribution_shape_custom_project_status_uneffect;

  public static final int distribution_shape_d8deeb_shadow_8dp;

  public static final int distribution_shape_f5f7fa_radius_8dp;

  public static final int distribution_shape_list_shaow;

  public static final int distribution_shape_white_bottom_radius_8dp;

  public static final int distribution_shape_white_top_radius_8dp;

  public static final int economic_img_nav_line_sel;

  public static final int hll_epay_ic_payment_monthly;

  public static final int hll_half_epay_ic_payment_balance_company;

  public static final int ic_black_close;

  public static final int ic_blank_search;

  public static final int ic_common_not_elective;

  public static final int ic_common_selected;

  public static final int ic_common_unselected;

  public static final int ic_default_record;

  public static final int ic_im_driver;

  public static final int ic_navbar_back_black;

  public static final int ic_offline_payment;

  public static final int ic_order_confirm_economic_insurance;

  public static final int ic_share_monthly_account;

  public static final int img_placeholder;

  public static final int img_popup_notnet;

  public static final int loading_banner;

  public static final int shape_0059de_2dp;

  public static final int shape_009bcb_8dp;

  public static final int shape_078bd5_2dp;

  public static final int shape_1a1fafcc_4dp;

  public static final int shape_1a2db286_4dp;

  public static final int shape_1a3377ff_4dp;

  public static final int shape_1a3377ff_8dp;

  public static final int shape_1af16622_2dp_4dp_4dp_2dp;

  public static final int shape_1aff9f1a_corner_4dp;

  public static final int shape_2257d4_8dp;

  public static final int shape_2dad69_2dp;

  public static final int shape_circle_1fafcc;

  public static final int shape_circle_3377ff_d3e2ff;

  public static final int shape_circle_d8deeb_white;

  public static final int shape_e07f00_2dp;

  /**
   * A field with an initializer like this one is a constant variable. The compiler copies the
   * literal into every class that reads it, so a changed value reaches those classes only after
   * they are recompiled. Fields assigned in the static block are not constants. They are read from
   * this class at run time, so they can't be used as switch case labels or annotation values.
   */
  public static final int shape_ffebed_6dp = 2131233760;

  public static final int shape_fff0e9_fcded3_top_right_8dp = 2131233762;

  public static final int shape_fff2cd_stroke_05_4dp = 2131233764;

  /**
   * Across this class the values increase in the same order as the names sort, whichever way a
   * field gets its value. This one gets 2131233765 in the static block, between
   * shape_fff2cd_stroke_05_4dp (2131233764) and shape_find_car_needed (2131233766). Its place in
   * the declaration list has no effect on its value.
   */
  public static final int shape_ffffff_radius_8;

  public static final int shape_find_car_needed = 2131233766;

  public static final int shape_frame_with_bottom = 2131233768;

  public static final int shape_gradient_bg = 2131233769;

  public static final int shape_gradient_caddff_2257d4_stroke_8dp = 2131233770;

  public static final int shape_gradient_fff2d9_fff7e5_6dp = 2131233774;

  public static final int shape_gray = 2131233776;

  public static final int shape_gray_17000000_4dp = 2131233777;

  public static final int shape_gray_17000000_6dp = 2131233778;

  public static final int shape_gray_17000000_8dp = 2131233779;

  public static final int shape_gray_disable = 2131233780;

  public static final int shape_gray_f3f4f5_6dp = 2131233781;

  public static final int shape_gray_f3f4f5_8dp = 2131233782;

  public static final int shape_gray_ff3c7ddd_3dp = 2131233783;

  public static final int shape_gray_ff3c7ddd_4dp = 2131233784;

  public static final int shape_gray_ff3c7ddd_8dp = 2131233785;

  public static final int shape_gray_gps = 2131233786;

  public static final int shape_gray_point = 2131233787;

  public static final int shape_gray_remark = 2131233788;

  public static final int shape_guide_button = 2131233789;

  public static final int shape_hll_progress_dialog_bg = 2131233790;

  public static final int shape_hll_toast_bg = 2131233791;

  public static final int shape_icon_title = 2131233795;

  public static final int shape_im_et_cursor_blue = 2131233797;

  public static final int shape_im_ic_order_path_blue_end = 2131233798;

  public static final int shape_im_ic_order_path_blue_start = 2131233799;

  public static final int shape_im_search_bg = 2131233800;

  public static final int shape_im_voice_auto_bubble_myself = 2131233801;

  public static final int shape_im_voice_auto_bubble_other = 2131233802;

  public static final int shape_inboxdate_gray = 2131233803;

  public static final int shape_label_2dp = 2131233808;

  public static final int shape_label_default_stroke_40000000_8dp = 2131233809;

  public static final int shape_light_white_radius_2dp = 2131233810;

  public static final int shape_lightblackborder_radius_2dp_f = 2131233811;

  public static final int shape_lightgreen_oval = 2131233812;

  public static final int shape_lightred_bottom_radius_2dp = 2131233813;

  public static final int shape_lightred_leftbottom_radius_2dp = 2131233814;

  public static final int shape_lightred_radius_2dp = 2131233815;

  public static final int shape_lightred_radius_2dp_eapp = 2131233816;

  public static final int shape_lightred_radius_4dp_eapp = 2131233817;

  public static final int shape_line_f5f7fa_1dp = 2131233818;

  public static final int shape_line_ffd9b4_0_5dp = 2131233819;

  public static final int shape_listview_color = 2131233821;

  public static final int shape_loading_bg = 2131233822;

  public static final int shape_login_disable = 2131233823;

  public static final int shape_login_emable = 2131233824;

  public static final int shape_main_4dp = 2131233825;

  public static final int shape_main_4dp_eco = 2131233826;

  public static final int shape_main_8dp = 2131233827;

  public static final int shape_main_alpha_bg_8dp = 2131233828;

  public static final int shape_main_btn_bg_white_radius_8_stroke_1 = 2131233829;

  public static final int shape_main_label_bg_6dp = 2131233830;

  public static final int shape_main_label_bg_8dp = 2131233831;

  public static final int shape_main_stroke_circle = 2131233832;

  public static final int shape_new_1af16622_f65701_2dp = 2131233833;

  public static final int shape_new_guest_price_top_0dp = 2131233835;

  public static final int shape_new_guest_price_top_style2_0dp = 2131233837;

  public static final int shape_noboader_blue_only_top_radius_6dp = 2131233838;

  public static final int shape_noboader_blue_radius_6dp = 2131233839;

  public static final int shape_noboader_blue_radius_8dp = 2131233840;

  public static final int shape_noboader_gray_radius_10dp = 2131233841;

  public static final int shape_noboader_grey_radius_4dp = 2131233842;

  public static final int shape_noboader_gridview_default_radius_2dp = 2131233843;

  public static final int shape_noboader_red_radius_6dp = 2131233844;

  public static final int shape_noboader_white_radius_2dp = 2131233845;

  public static final int shape_noboader_white_radius_6dp = 2131233846;

  public static final int shape_orange = 2131233847;

  public static final int shape_orange_authentication_bg = 2131233848;

  public static final int shape_orange_enable = 2131233849;

  public static final int shape_order_conforim = 2131233851;

  public static final int shape_order_coupon_tips_bg = 2131233852;

  public static final int shape_order_search = 2131233863;

  public static final int shape_overdue_tv = 2131233867;

  public static final int shape_pay_button = 2131233872;

  public static final int shape_pay_list_bg = 2131233873;

  public static final int shape_progress_bar = 2131233877;

  public static final int shape_progress_bar_ebeff5_3377ff = 2131233878;

  public static final int shape_query_bill_button = 2131233882;

  public static final int shape_radius_8dp = 2131233884;

  public static final int shape_radius_close = 2131233885;

  public static final int shape_rate_lable_bg = 2131233886;

  public static final int shape_rect_corner_30_color_ff353c4d = 2131233888;

  public static final int shape_red = 2131233890;

  public static final int shape_red_dot = 2131233891;

  public static final int shape_red_dot_tab = 2131233892;

  public static final int shape_red_full = 2131233893;

  public static final int shape_red_stroke = 2131233894;

  public static final int shape_redboader = 2131233895;

  public static final int shape_role_bg = 2131233896;

  public static final int shape_rounded_dark_orange_nostroke = 2131233897;

  public static final int shape_rounded_dark_orange_nostroke_8dp = 2131233898;

  public static final int shape_rounded_notice = 2131233899;

  public static final int shape_rounded_notice_overdue = 2131233900;

  public static final int shape_rounded_notice_pressed = 2131233901;

  public static final int shape_rounded_red = 2131233902;

  public static final int shape_rounded_top_white = 2131233903;

  public static final int shape_rounded_white_95_precent = 2131233904;

  public static final int shape_rounded_white_nostroke = 2131233905;

  public static final int shape_rounded_white_nostroke_16dp = 2131233906;

  public static final int shape_rounded_white_nostroke_2dp = 2131233907;

  public static final int shape_rounded_white_nostroke_4dp = 2131233908;

  public static final int shape_rounded_white_nostroke_6dp = 2131233909;

  public static final int shape_rounded_white_nostroke_8dp = 2131233910;

  public static final int shape_rounded_white_nostroke_bottom_8dp = 2131233911;

  public static final int shape_rounded_white_radius_2dp = 2131233912;

  public static final int shape_rounded_white_radius_4dp = 2131233913;

  public static final int shape_rounded_white_radius_8dp = 2131233914;

  public static final int shape_scan_line = 2131233916;

  public static final int shape_share_back = 2131233917;

  public static final int shape_sms_disable = 2131233918;

  public static final int shape_sms_emable = 2131233919;

  public static final int shape_staff_search = 2131233921;

  public static final int shape_status_blue = 2131233922;

  public static final int shape_status_green = 2131233923;

  public static final int shape_status_yellow = 2131233924;

  public static final int shape_stroke_00b259_2dp = 2131233925;

  public static final int shape_stroke_424456_solid_white = 2131233926;

  public static final int shape_stroke_454c66_2dp = 2131233927;

  public static final int shape_stroke_656c85_2dp = 2131233928;

  public static final int shape_stroke_c5ccdb_2dp = 2131233929;

  public static final int shape_stroke_c5ccdb_4dp = 2131233930;

  public static final int shape_stroke_c5ccdb_6dp = 2131233931;

  public static final int shape_stroke_c5ccdb_8dp = 2131233932;

  public static final int shape_stroke_d8deeb_4dp = 2131233933;

  public static final int shape_stroke_d8deeb_4dp_5 = 2131233934;

  public static final int shape_stroke_e6ebf2_2dp = 2131233935;

  public static final int shape_stroke_e6ebf2_8dp = 2131233936;

  public static final int shape_stroke_white_4dp = 2131233937;

  public static final int shape_sure_input_enable = 2131233939;

  public static final int shape_sure_input_normal = 2131233940;

  public static final int shape_tab_white_radius_28dp = 2131233941;

  public static final int shape_toolbar_bg = 2131233944;

  public static final int shape_top_rounded_8 = 2131233945;

  public static final int shape_top_rounded_8_addres_warning = 2131233946;

  public static final int shape_un_follow_car_safe_protect = 2131233951;

  public static final int shape_vehicle_require_selected = 2131233952;

  public static final int shape_vehicle_require_un = 2131233953;

  /**
   * This field is assigned 2131233958 in the static block, one below shape_white_8dp (2131233959),
   * which is declared next as a constant. Code that switches over these ids needs an if/else
   * branch for this one.
   */
  public static final int shape_white_4dp;

  public static final int shape_white_8dp = 2131233959;

  public static final int shape_white_bottomradius_2dp = 2131233960;

  public static final int shape_white_ff6600_stroke_2dp = 2131233961;

  public static final int shape_white_invoice_button_bg = 2131233962;

  public static final int shape_white_stroke_05_d8deeb_4dp = 2131233963;

  public static final int shape_white_stroke_0_5dp_1fafcc_8dp = 2131233964;

  public static final int shape_white_stroke_0_5dp_3377ff_8dp = 2131233965;

  public static final int shape_white_stroke_0_5dp_656c85_8dp = 2131233966;

  public static final int shape_white_stroke_0_5dp_d8deeb_6dp = 2131233967;

  public static final int shape_white_stroke_0_5dp_ebeff5_8dp = 2131233968;

  public static final int shape_white_stroke_0_5dp_economic_main_4dp = 2131233969;

  public static final int shape_white_stroke_0_5dp_economic_main_6dp = 2131233970;

  public static final int shape_white_stroke_0_5dp_f16622_2dp = 2131233971;

  public static final int shape_white_stroke_0_5dp_f16622_8dp = 2131233972;

  public static final int shape_white_stroke_0_5dp_main_4dp = 2131233973;

  public static final int shape_white_stroke_0_5dp_main_6dp = 2131233974;

  public static final int shape_white_stroke_1_5dp_1fafcc_8dp = 2131233975;

  public static final int shape_white_stroke_1_5dp_3377ff_8dp = 2131233976;

  public static final int shape_white_stroke_1_5dp_656c85_8dp = 2131233977;

  public static final int shape_white_stroke_1_5dp_803377ff_8dp = 2131233978;

  public static final int shape_white_stroke_1_5dp_f16622_8dp = 2131233979;

  public static final int shape_white_stroke_1dp_1af16622_4dp = 2131233980;

  public static final int shape_white_stroke_1dp_economic_main_4dp = 2131233981;

  public static final int shape_white_stroke_1dp_main_4dp = 2131233982;

  public static final int shape_white_stroke_2dp_main_8dp = 2131233983;

  public static final int shape_white_stroke_2dp_main_economic_8dp = 2131233984;

  public static final int shape_white_stroke_339e7336_4dp = 2131233985;

  public static final int shape_white_stroke_8dp = 2131233986;

  public static final int shape_white_stroke_c5ccdb_4 = 2131233987;

  public static final int shape_white_stroke_d8deeb_4dp = 2131233988;

  public static final int shape_white_stroke_d8deeb_8dp = 2131233989;

  public static final int shape_white_stroke_e6ebf2_4dp = 2131233990;

  public static final int shape_white_stroke_e6ebf2_8dp = 2131233991;

  public static final int shape_white_stroke_ebeff5_4dp = 2131233992;

  public static final int shape_white_stroke_ebeff5_8dp = 2131233993;

  public static final int shape_white_stroke_economic_1_5dp_8dp = 2131233994;

  public static final int shape_white_stroke_main_1_5dp_8dp = 2131233995;

  public static final int shape_white_top_12dp = 2131233996;

  /**
   * Unlike its neighbours, this field is assigned in the static block (2131233997, between
   * shape_white_top_12dp at 2131233996 and shape_white_top_20dp at 2131233998). A class that reads
   * it sees a changed value without being recompiled. It can't serve as a case label where the
   * neighbouring constants can.
   */
  public static final int shape_white_top_16dp;

  public static final int shape_white_top_20dp = 2131233998;

  public static final int shape_white_top_8dp = 2131233999;

  public static final int shape_white_topradius_2dp = 2131234001;

  public static final int shape_yellow = 2131234002;

  public static final int sms_button_bg_1 = 2131234003;

  public static final int sms_button_bg_2 = 2131234004;

  public static final int sms_button_black_bg = 2131234005;

  public static final int sms_dialog_bg = 2131234006;

  public static final int sms_toast_bg = 2131234007;

  public static final int spreq_standard_price_bg = 2131234008;

  public static final int star_ratingbar_driver_page = 2131234332;

  public static final int star_ratingbar_full = 2131234333;

  public static final int star_ratingbar_full_empty = 2131234334;

  public static final int star_ratingbar_full_filled = 2131234335;

  public static final int star_ratingbar_in_process = 2131234336;

  public static final int stat_sys_third_app_notify = 2131234337;

  public static final int std_tag_bg = 2131234339;

  public static final int stroke_d8deeb_4dp = 2131234340;

  public static final int tab_fundflow_normal = 2131234341;

  public static final int tab_fundflow_press = 2131234342;

  public static final int tags_select_entity_shape = 2131234343;

  public static final int test_custom_background = 2131234344;

  public static final int text_gray_topleft_radius_8dp = 2131234345;

  public static final int tips = 2131234346;

  public static final int tooltip_frame_dark = 2131234347;

  public static final int tooltip_frame_light = 2131234348;

  public static final int top_bg = 2131234349;

  public static final int transparent = 2131234351;

  public static final int transparent_selector = 2131234352;

  public static final int ucrop_crop = 2131234353;

  public static final int ucrop_gif_bg = 2131234354;

  public static final int ucrop_ic_angle = 2131234355;

  public static final int ucrop_ic_crop = 2131234356;

  public static final int ucrop_ic_crop_unselected = 2131234357;

  public static final int ucrop_ic_cross = 2131234358;

  public static final int ucrop_ic_default_video = 2131234359;

  public static final int ucrop_ic_done = 2131234360;

  public static final int ucrop_ic_next = 2131234361;

  public static final int ucrop_ic_reset = 2131234362;

  public static final int ucrop_ic_rotate = 2131234363;

  public static final int ucrop_ic_rotate_unselected = 2131234364;

  public static final int ucrop_ic_scale = 2131234365;

  public static final int ucrop_ic_scale_unselected = 2131234366;

  public static final int ucrop_oval_true = 2131234367;

  public static final int ucrop_rotate = 2131234368;

  public static final int ucrop_scale = 2131234369;

  public static final int ucrop_shadow_upside = 2131234370;

  public static final int ucrop_vector_ic_crop = 2131234371;

  public static final int ucrop_vector_loader = 2131234372;

  public static final int ucrop_vector_loader_animated = 2131234373;

  public static final int ucrop_wrapper_controls_shape = 2131234374;

  public static final int uni_color_progressbar = 2131234375;

  public static final int uni_ic_toolbar_btn_back_dark = 2131234376;

  public static final int uni_ic_toolbar_btn_close_dark = 2131234377;

  public static final int uni_web_common_toolbar_bg = 2131234378;

  public static final int uni_web_connection_error = 2131234379;

  public static final int update_economic_shape_progress_bar = 2131234380;

  public static final int update_shape_progress_bar = 2131234381;

  public static final int update_top_bg = 2131234382;

  public static final int upsdk_btn_emphasis_normal_layer = 2131234383;

  public static final int upsdk_cancel_bg = 2131234384;

  public static final int upsdk_cancel_normal = 2131234385;

  public static final int upsdk_cancel_pressed_bg = 2131234386;

  public static final int upsdk_third_download_bg = 2131234387;

  public static final int upsdk_update_all_button = 2131234388;

  public static final int van = 2131234389;

  public static final int voice_msg_playing_blue_1 = 2131234391;

  public static final int voice_msg_playing_blue_2 = 2131234392;

  public static final int voice_msg_playing_blue_3 = 2131234393;

  public static final int voice_msg_playing_blue_4 = 2131234394;

  public static final int voice_msg_playing_blue_5 = 2131234395;

  /**
   * The values are not contiguous: 2131234395 is followed by 2131234399 here, and shape_ffebed_6dp
   * (2131233760) by 2131233762. No id can be worked out from a neighbour by adding an offset.
   */
  public static final int xml_loading_bg = 2131234399;

  static {
    // Each field declared above without a value must be assigned exactly once in this block. The
    // compiler rejects a missing or a second assignment, so adding or removing such a field means
    // editing both the declaration and this block. These assignments run when the class is
    // initialized, so other classes read the values from here at run time.
    bg_confirm_shape = 2131230887;
    bg_confirm_shape_n = 2131230888;
    btn_radial_off = 2131231012;
    btn_radial_on = 2131231013;
    distribution_bg_drag_channel_n = 2131231088;
    distribution_ic_address_clean = 2131231097;
    distribution_ic_arrow_right = 2131231100;
    distribution_ic_order_cancel = 2131231109;
    distribution_ic_order_service = 2131231113;
    distribution_ic_refund_success = 2131231117;
    distribution_ic_refund_time = 2131231118;
    distribution_mycheck_checkbox_selection = 2131231125;
    distribution_shape_circle_address_point_end = 2131231142;
    distribution_shape_circle_address_point_start = 2131231143;
    distribution_shape_circle_copperative_route = 2131231144;
    distribution_shape_custom_project_status_effect = 2131231148;
    distribution_shape_custom_project_status_uneffect = 2131231149;
    distribution_shape_d8deeb_shadow_8dp = 2131231150;
    distribution_shape_f5f7fa_radius_8dp = 2131231152;
    distribution_shape_list_shaow = 2131231155;
    distribution_shape_white_bottom_radius_8dp = 2131231160;
    distribution_shape_white_top_radius_8dp = 2131231161;
    economic_img_nav_line_sel = 2131231174;
    hll_epay_ic_payment_monthly = 2131231454;
    hll_half_epay_ic_payment_balance_company = 2131231459;
    ic_black_close = 2131231604;
    ic_blank_search = 2131231611;
    ic_common_not_elective = 2131231657;
    ic_common_selected = 2131231659;
    ic_common_unselected = 2131231662;
    ic_default_record = 2131231697;
    ic_im_driver = 2131231761;
    ic_navbar_back_black = 2131231859;
    ic_offline_payment = 2131231901;
    ic_order_confirm_economic_insurance = 2131231926;
    ic_share_monthly_account = 2131232112;
    img_placeholder = 2131232873;
    img_popup_notnet = 2131232874;
    loading_banner = 2131232927;
    shape_0059de_2dp = 2131233533;
    shape_009bcb_8dp = 2131233534;
    shape_078bd5_2dp = 2131233536;
    shape_1a1fafcc_4dp = 2131233540;
    shape_1a2db286_4dp = 2131233544;
    shape_1a3377ff_4dp = 2131233546;
    shape_1a3377ff_8dp = 2131233547;
    shape_1af16622_2dp_4dp_4dp_2dp = 2131233550;
    shape_1aff9f1a_corner_4dp = 2131233553;
    shape_2257d4_8dp = 2131233557;
    shape_2dad69_2dp = 2131233558;
    shape_circle_1fafcc = 2131233646;
    shape_circle_3377ff_d3e2ff = 2131233649;
    shape_circle_d8deeb_white = 2131233658;
    shape_e07f00_2dp = 2131233697;
    shape_ffffff_radius_8 = 2131233765;
    shape_white_4dp = 2131233958;
    shape_white_top_16dp = 2131233997;
  }
}
