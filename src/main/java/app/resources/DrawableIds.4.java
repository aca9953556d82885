package app.resources;

/**
 * Holds drawable ids as compile-time int constants. Java copies such constants into every class
 * that reads them, so a changed value here only reaches a caller once that caller is recompiled
 * too. Values rise strictly in the same order as the names and no two are equal, but they are not
 * contiguous. Look an id up by its field name; don't derive it from a neighbour by adding an
 * offset.
 */
public final class DrawableIds {
  public static final int im_shape_rounded_white_nostroke_12dp_f5f5f5 = 0x7f08080f;
  public static final int im_shape_rounded_white_nostroke_8dp = 0x7f080810;
  public static final int im_shape_search = 0x7f080811;
  public static final int im_shape_selected_r38 = 0x7f080812;
  public static final int im_shape_unselected_r38 = 0x7f080813;
  public static final int im_shape_voice_auto_bubble_myself = 0x7f080814;
  public static final int im_shape_voice_auto_bubble_other = 0x7f080815;
  public static final int im_shape_white_radius_18 = 0x7f080816;
  public static final int im_shape_wx_video_snapshot = 0x7f080817;
  public static final int im_svg_ic_address_arrow = 0x7f080818;
  public static final int im_svg_ic_arrow_down = 0x7f080819;
  public static final int im_svg_ic_arrow_up = 0x7f08081a;
  public static final int im_svg_ic_circle_black_close = 0x7f08081b;
  public static final int im_svg_ic_circle_white_close = 0x7f08081c;
  public static final int im_svg_ic_common_word_add = 0x7f08081d;
  public static final int im_svg_ic_common_word_edit = 0x7f08081e;
  public static final int im_svg_ic_keyboard = 0x7f08081f;
  public static final int im_svg_ic_load = 0x7f080820;
  public static final int im_svg_ic_more = 0x7f080821;
  public static final int im_svg_ic_order_top_collapse = 0x7f080822;
  public static final int im_svg_ic_unload = 0x7f080823;
  public static final int im_svg_ic_voice = 0x7f080824;
  public static final int im_svg_ic_voice_black = 0x7f080825;
  public static final int im_svg_ic_voice_white = 0x7f080826;
  /**
   * The thumb and track variants do not pair up one to one. There are six thumbs (including the
   * "2" and colour forms) but five tracks, and only the track side has an orange variant. A lookup
   * that builds one name from the other will not find a partner for every entry.
   */
  public static final int im_switch_thumb = 0x7f080827;
  public static final int im_switch_thumb2 = 0x7f080828;
  public static final int im_switch_thumb_blue = 0x7f080829;
  public static final int im_switch_thumb_blue2 = 0x7f08082a;
  public static final int im_switch_thumb_gray = 0x7f08082b;
  public static final int im_switch_thumb_gray2 = 0x7f08082c;
  public static final int im_switch_track = 0x7f08082d;
  public static final int im_switch_track2 = 0x7f08082e;
  public static final int im_switch_track_blue = 0x7f08082f;
  public static final int im_switch_track_gray = 0x7f080830;
  public static final int im_switch_track_orange = 0x7f080831;
  public static final int im_trans_bg = 0x7f080832;
  public static final int im_voice_btn_selector = 0x7f080833;
  /**
   * The "other" and "self" playing sets have three frames each, while the plain playing set has
   * five. Code that cycles frames must take its count from the set it uses, not assume one length
   * for all three.
   */
  public static final int im_voice_msg_other_playing_1 = 0x7f080834;
  public static final int im_voice_msg_other_playing_2 = 0x7f080835;
  public static final int im_voice_msg_other_playing_3 = 0x7f080836;
  /**
   * These five frames currently hold five consecutive values, 0x7f080837 through 0x7f08083b.
   * Nothing in this class requires that, so a frame list should name each field rather than count
   * up from playing_1.
   */
  public static final int im_voice_msg_playing_1 = 0x7f080837;
  public static final int im_voice_msg_playing_2 = 0x7f080838;
  public static final int im_voice_msg_playing_3 = 0x7f080839;
  public static final int im_voice_msg_playing_4 = 0x7f08083a;
  public static final int im_voice_msg_playing_5 = 0x7f08083b;
  public static final int im_voice_msg_self_playing_1 = 0x7f08083c;
  public static final int im_voice_msg_self_playing_2 = 0x7f08083d;
  public static final int im_voice_msg_self_playing_3 = 0x7f08083e;
  public static final int img = 0x7f08083f;
  public static final int img_adv_default = 0x7f080840;
  public static final int img_bg_floor = 0x7f080841;
  public static final int img_bill_chargeoff = 0x7f080842;
  public static final int img_bill_confirmed = 0x7f080843;
  public static final int img_bill_overdue = 0x7f080844;
  public static final int img_bill_portion_repayment = 0x7f080845;
  public static final int img_bill_repayment = 0x7f080846;
  public static final int img_bill_square = 0x7f080847;
  public static final int img_board_default = 0x7f080848;
  public static final int img_default_logo = 0x7f080849;
  public static final int img_default_pic = 0x7f08084a;
  public static final int img_guid_base = 0x7f08084b;
  public static final int img_guid_box = 0x7f08084c;
  public static final int img_guid_calendar = 0x7f08084d;
  public static final int img_guid_coin = 0x7f08084e;
  public static final int img_guid_drag = 0x7f08084f;
  public static final int img_guid_gear = 0x7f080850;
  public static final int img_guid_invoice = 0x7f080851;
  public static final int img_guid_pc = 0x7f080852;
  public static final int img_guid_shield = 0x7f080853;
  public static final int img_guid_solids = 0x7f080854;
  public static final int img_guid_staff = 0x7f080855;
  public static final int img_guid_text_01 = 0x7f080856;
  public static final int img_guid_text_02 = 0x7f080857;
  public static final int img_guid_text_03 = 0x7f080858;
  public static final int img_guid_text_03_new = 0x7f080859;
  public static final int img_guid_text_04 = 0x7f08085a;
  public static final int img_guid_wallet = 0x7f08085b;
  public static final int img_insurance = 0x7f08085c;
  public static final int img_label_privacy = 0x7f08085d;
  public static final int img_loading = 0x7f08085e;
  public static final int img_location = 0x7f08085f;
  public static final int img_login_logo = 0x7f080860;
  /**
   * The sequence skips a value here: img_login_logo is 0x7f080860 and this entry is 0x7f080862.
   * This gap is one reason "previous id + 1" cannot be used to reach the next entry.
   */
  public static final int img_main_create_ep = 0x7f080862;
  public static final int img_nav_line_sel = 0x7f080863;
  public static final int img_notice = 0x7f080864;
  public static final int img_number_protect = 0x7f080865;
  public static final int img_people_02 = 0x7f080866;
  public static final int img_people_03 = 0x7f080867;
  public static final int img_people_04 = 0x7f080868;
  public static final int img_popup_notnet;
  public static final int img_popup_novice = 0x7f08086b;
  public static final int label_bg_blue_radius_4dp = 0x7f08086c;
  public static final int label_bg_blue_radius_6dp = 0x7f08086d;
  public static final int label_bg_blue_radius_semicircle = 0x7f08086e;
  public static final int label_bg_blue_radius_semicircle_new = 0x7f08086f;
  public static final int label_bg_economic_radius_6dp;
  public static final int lib_common_loading_car = 0x7f080871;
  public static final int lib_common_loadingbg = 0x7f080872;
  public static final int lib_common_progressbar = 0x7f080873;
  public static final int lib_common_round = 0x7f080874;
  public static final int lib_ic_share_copy = 0x7f080875;
  public static final int lib_ic_share_dd = 0x7f080876;
  public static final int lib_map_edapp_im_send_button_bg = 0x7f080877;
  public static final int lib_map_im_send_location_poi_select_img = 0x7f080878;
  public static final int lib_map_im_show_location_navi_img = 0x7f080879;
  public static final int lib_map_mbsp_e_common_addr_search_list_empty_icon = 0x7f08087a;
  public static final int lib_map_mbsp_e_common_adress_bg_f8f8f8_c8 = 0x7f08087b;
  public static final int lib_map_mbsp_e_ic_search_common_addr = 0x7f08087c;
  public static final int lib_map_navbar_back = 0x7f08087d;
  public static final int lib_map_pin_black = 0x7f08087e;
  public static final int lib_map_select_poi_bg_back = 0x7f08087f;
  public static final int lib_map_select_poi_bottom_bg = 0x7f080880;
  public static final int lib_map_select_poi_grey_reset = 0x7f080881;
  public static final int lib_map_select_poi_navigation = 0x7f080882;
  /**
   * Another gap: the previous entry ends at 0x7f080882 and this one starts at 0x7f080886, a jump
   * of 4.
   */
  public static final int libcity_ic_close = 0x7f080886;
  public static final int libcity_title_selectable_background = 0x7f080889;
  /**
   * The jump here is 2: libcity_title_selectable_background is 0x7f080889 and this entry is
   * 0x7f08088b.
   */
  public static final int libpay_ic_close = 0x7f08088b;
  public static final int libpay_ic_query = 0x7f08088c;
  public static final int libpay_ic_query_loading = 0x7f08088d;
  public static final int libpay_shape_lightblackborder_radius_2dp_f = 0x7f08088e;
  public static final int light_checkbox_economic_selection;
  public static final int light_checkbox_selection = 0x7f080890;
  public static final int list_divider = 0x7f080891;
  public static final int liveness_blink_eye_close = 0x7f080892;
  public static final int liveness_blink_eye_open = 0x7f080893;
  public static final int liveness_exit2_icon = 0x7f080894;
  public static final int liveness_home_closeicon = 0x7f080895;
  public static final int liveness_home_loadingicon = 0x7f080896;
  public static final int liveness_image_center = 0x7f080897;
  public static final int liveness_look_mirror = 0x7f080898;
  public static final int liveness_mouth_close = 0x7f080899;
  public static final int liveness_mouth_open = 0x7f08089a;
  public static final int liveness_nod_down = 0x7f08089b;
  public static final int liveness_nod_up = 0x7f08089c;
  public static final int liveness_shakehead_left = 0x7f08089d;
  public static final int liveness_shakehead_right = 0x7f08089e;
  public static final int loading_banner;
  public static final int loading_bg = 0x7f0808a0;
  public static final int loading_bg_white = 0x7f0808a1;
  public static final int loading_car = 0x7f0808a2;
  public static final int loading_progress = 0x7f0808a3;
  public static final int loadingbg = 0x7f0808a4;
  /**
   * The widest gap in this class falls here. loadingbg is 0x7f0808a4 and logo is 0x7f0808aa, a
   * difference of 6.
   */
  public static final int logo = 0x7f0808aa;
  public static final int manager_checkbox_selection = 0x7f0808ad;
  public static final int manager_checkbox_selection_blue = 0x7f0808ae;
  public static final int manager_checkbox_selection_blue_for_epgift = 0x7f0808af;
  public static final int manager_checkbox_selection_economic;
  public static final int manager_checkbox_selection_orange = 0x7f0808b1;
  public static final int map_ic_refresh_footer = 0x7f0808b2;
  public static final int map_icon_warning_gray = 0x7f0808b3;
  public static final int map_pop = 0x7f0808b4;
  public static final int map_top = 0x7f0808b5;
  public static final int material_cursor_drawable = 0x7f0808b6;
  public static final int material_ic_calendar_black_24dp = 0x7f0808b7;
  public static final int material_ic_clear_black_24dp = 0x7f0808b8;
  public static final int material_ic_edit_black_24dp = 0x7f0808b9;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0808ba;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0808bb;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0808bc;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0808bd;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0808be;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0808bf;
  public static final int mb_address_list_edit_cursor_drawable = 0x7f0808c0;
  public static final int mb_base_add_address_edit_clear = 0x7f0808c1;
  public static final int mb_base_artboard1 = 0x7f0808c2;
  public static final int mb_base_artboard2 = 0x7f0808c3;
  public static final int mb_base_close_icon_day = 0x7f0808c4;
  public static final int mb_base_close_icon_night = 0x7f0808c5;
  public static final int mb_base_eu_artboard1 = 0x7f0808c6;
  public static final int mb_base_eu_artboard2 = 0x7f0808c7;
  public static final int mb_base_minibus = 0x7f0808c8;
  /**
   * The day set (_1 to _8) spans 0x7f0808c9 to 0x7f0808d0, and the night set spans 0x7f0808d1 to
   * 0x7f0808d8. As a result, night_n currently equals day_n + 8; for example, 0x7f0808c9 + 8 =
   * 0x7f0808d1. That only holds while both sets keep eight members and are listed back to back.
   * When switching between day and night, pick the field by name instead of adding 8.
   */
  public static final int mb_base_navi_issue_content_day_1 = 0x7f0808c9;
  public static final int mb_base_navi_issue_content_day_2 = 0x7f0808ca;
  public static final int mb_base_navi_issue_content_day_3 = 0x7f0808cb;
  public static final int mb_base_navi_issue_content_day_4 = 0x7f0808cc;
  public static final int mb_base_navi_issue_content_day_5 = 0x7f0808cd;
  public static final int mb_base_navi_issue_content_day_6 = 0x7f0808ce;
  public static final int mb_base_navi_issue_content_day_7 = 0x7f0808cf;
  public static final int mb_base_navi_issue_content_day_8 = 0x7f0808d0;
  public static final int mb_base_navi_issue_content_night_1 = 0x7f0808d1;
  public static final int mb_base_navi_issue_content_night_2 = 0x7f0808d2;
  public static final int mb_base_navi_issue_content_night_3 = 0x7f0808d3;
  public static final int mb_base_navi_issue_content_night_4 = 0x7f0808d4;
  public static final int mb_base_navi_issue_content_night_5 = 0x7f0808d5;
  public static final int mb_base_navi_issue_content_night_6 = 0x7f0808d6;
  public static final int mb_base_navi_issue_content_night_7 = 0x7f0808d7;
  public static final int mb_base_navi_issue_content_night_8 = 0x7f0808d8;
  public static final int mb_base_navi_issue_report_icon_day = 0x7f0808d9;
  public static final int mb_base_navi_issue_report_icon_night = 0x7f0808da;
  public static final int mb_base_navi_issue_report_success = 0x7f0808db;
  public static final int mb_base_shape_customtoast = 0x7f0808dc;
  public static final int mb_base_shape_infowindow = 0x7f0808dd;
  public static final int mb_base_shape_lightred_radius_2dp = 0x7f0808de;
  public static final int mb_base_shape_lightred_radius_2dp_eapp = 0x7f0808df;
  public static final int mb_base_shape_round_2dp_222836 = 0x7f0808e0;
  public static final int mb_base_shape_round_2dp_white = 0x7f0808e1;
  public static final int mb_base_shape_round_4dp_151820_2dash = 0x7f0808e2;
  public static final int mb_base_shape_round_4dp_f3f4f5_2dash = 0x7f0808e3;
  public static final int mb_base_shape_round_8_black = 0x7f0808e4;
  public static final int mb_base_shape_round_8_white = 0x7f0808e5;
  public static final int mb_base_shape_round_8dp_161921_border_d9ffffff = 0x7f0808e6;
  public static final int mb_base_shape_round_8dp_f16622 = 0x7f0808e7;
  public static final int mb_base_shape_round_8dp_ff6600 = 0x7f0808e8;
  public static final int mb_base_shape_round_8dp_white_border_black = 0x7f0808e9;
  public static final int mb_base_shape_rounded_white_nostroke = 0x7f0808ea;
  public static final int mb_base_shape_top_round_8dp_161921 = 0x7f0808eb;
  public static final int mb_base_shape_top_round_8dp_f3f4f5 = 0x7f0808ec;
  public static final int mb_base_shape_top_round_8dp_white = 0x7f0808ed;
  public static final int mb_check_button = 0x7f0808ee;
  public static final int mb_ic_addr_book_delete = 0x7f0808ef;
  public static final int mb_ic_addr_book_edit = 0x7f0808f0;
  public static final int mb_ic_addr_book_empty_list = 0x7f0808f1;
  public static final int mb_ic_addr_book_profile = 0x7f0808f2;
  public static final int mb_ic_address_location_false = 0x7f0808f3;
  public static final int mb_ic_address_location_true = 0x7f0808f4;
  public static final int mb_ic_check_check = 0x7f0808f5;
  public static final int mb_ic_check_uncheck = 0x7f0808f6;
  public static final int mb_ic_editext_search = 0x7f0808f7;
  public static final int mb_ic_input_history_select = 0x7f0808f8;
  public static final int mb_ic_input_history_unselect = 0x7f0808f9;
  public static final int mb_ic_report_address_error = 0x7f0808fa;
  public static final int mb_ic_right_arrow = 0x7f0808fb;
  public static final int mb_ic_select_poi_back_arrow = 0x7f0808fc;
  public static final int mb_ic_select_poi_label = 0x7f0808fd;
  public static final int mb_ic_select_poi_more_arrow = 0x7f0808fe;
  public static final int mb_ic_share_book_empty_list = 0x7f0808ff;
  public static final int mb_location_share_ic_im_cleartext = 0x7f080900;
  public static final int mb_location_share_ic_im_default_address = 0x7f080901;
  public static final int mb_location_share_ic_im_navigation = 0x7f080902;
  public static final int mb_location_share_ic_im_search = 0x7f080903;
  public static final int mb_location_share_ic_im_slide_down = 0x7f080904;
  public static final int mb_location_share_ic_map_gps = 0x7f080905;
  public static final int mb_location_share_ic_map_result_address_euser = 0x7f080906;
  public static final int mb_location_share_ic_map_result_address_uapp = 0x7f080907;
  public static final int mb_location_share_ic_map_return = 0x7f080908;
  public static final int mb_location_share_locim_btn_verificationphonenum_selector = 0x7f080909;
  public static final int mb_location_share_locim_company_btn_send_selector = 0x7f08090a;
  public static final int mb_location_share_locim_ic_address_selected = 0x7f08090b;
  public static final int mb_location_share_locim_ic_map_loc = 0x7f08090c;
  public static final int mb_location_share_locim_map_top = 0x7f08090d;
  public static final int mb_location_share_locim_shape_search_bg = 0x7f08090e;
  public static final int mb_location_share_shape_lightred_radius_2dp = 0x7f08090f;
  public static final int mb_location_share_shape_lightred_radius_2dp_eapp = 0x7f080910;
  public static final int mb_location_share_shape_lightred_radius_4dp_eapp = 0x7f080911;
  public static final int mb_location_share_shape_rounded_white_nostroke = 0x7f080912;
  public static final int mb_select_poi_add_addr_right_arrow_icon = 0x7f080913;
  public static final int mb_select_poi_add_address_check_style = 0x7f080914;
  public static final int mb_select_poi_add_address_round_4 = 0x7f080915;
  public static final int mb_select_poi_add_address_round_8 = 0x7f080916;
  public static final int mb_select_poi_addr_list_tab_indicator = 0x7f080917;
  public static final int mb_select_poi_address_add_haha = 0x7f080918;
  public static final int mb_select_poi_bg_map_tips = 0x7f080919;
  public static final int mb_select_poi_bg_rec_bordergray = 0x7f08091a;
  public static final int mb_select_poi_bg_white_top_c8 = 0x7f08091b;
  public static final int mb_select_poi_btn_clear = 0x7f08091c;
  public static final int mb_select_poi_btn_guide_know = 0x7f08091d;
  public static final int mb_select_poi_btn_submit_c8_selector = 0x7f08091e;
  public static final int mb_select_poi_btn_submit_c8_selector_eapp = 0x7f08091f;
  public static final int mb_select_poi_cb_record_insurance = 0x7f080920;
  public static final int mb_select_poi_d_btn_back_dark = 0x7f080921;
  public static final int mb_select_poi_dispatch_place_bg = 0x7f080922;
  public static final int mb_select_poi_drawable_blue_reset = 0x7f080923;
  public static final int mb_select_poi_drawable_grey_reset = 0x7f080924;
  public static final int mb_select_poi_eclient_shape_corner_12 = 0x7f080925;
  public static final int mb_select_poi_his_addr_cb_check_off = 0x7f080926;
  public static final int mb_select_poi_his_addr_cb_check_open = 0x7f080927;
  public static final int mb_select_poi_his_address_no_data = 0x7f080928;
  public static final int mb_select_poi_ic_contact_book_new = 0x7f080929;
  public static final int mb_select_poi_ic_default_address = 0x7f08092a;
  public static final int mb_select_poi_ic_element_floating_tag = 0x7f08092b;
  public static final int mb_select_poi_ic_eu_add_address_arrow = 0x7f08092c;
  public static final int mb_select_poi_ic_eu_add_address_check_off = 0x7f08092d;
  public static final int mb_select_poi_ic_eu_add_address_check_on = 0x7f08092e;
  public static final int mb_select_poi_ic_eu_add_address_company = 0x7f08092f;
  public static final int mb_select_poi_ic_eu_add_address_guide_line_h = 0x7f080930;
  public static final int mb_select_poi_ic_eu_add_address_guide_line_v = 0x7f080931;
  public static final int mb_select_poi_ic_eu_add_address_guide_line_white = 0x7f080932;
  public static final int mb_select_poi_ic_eu_add_address_guide_location = 0x7f080933;
  public static final int mb_select_poi_ic_eu_add_address_guide_warring = 0x7f080934;
  public static final int mb_select_poi_ic_eu_add_address_location = 0x7f080935;
  public static final int mb_select_poi_ic_eu_add_address_phone = 0x7f080936;
  public static final int mb_select_poi_ic_eu_add_address_remark = 0x7f080937;
  public static final int mb_select_poi_ic_eu_add_address_user = 0x7f080938;
  public static final int mb_select_poi_ic_eu_smart_address_close = 0x7f080939;
  public static final int mb_select_poi_ic_eu_smart_address_select = 0x7f08093a;
  public static final int mb_select_poi_ic_loading_car = 0x7f08093b;
  public static final int mb_select_poi_ic_loading_round = 0x7f08093c;
  public static final int mb_select_poi_ic_locationpin_send = 0x7f08093d;
  public static final int mb_select_poi_ic_map_add_address = 0x7f08093e;
  public static final int mb_select_poi_ic_map_address2 = 0x7f08093f;
  public static final int mb_select_poi_ic_map_collectaddress = 0x7f080940;
  public static final int mb_select_poi_ic_map_load = 0x7f080941;
  public static final int mb_select_poi_ic_map_location_light = 0x7f080942;
  public static final int mb_select_poi_ic_map_resultaddess_list = 0x7f080943;
  public static final int mb_select_poi_ic_map_unload = 0x7f080944;
  public static final int mb_select_poi_ic_no_signal = 0x7f080945;
  public static final int mb_select_poi_ic_search_address_empty = 0x7f080946;
  public static final int mb_select_poi_ic_search_history = 0x7f080947;
  public static final int mb_select_poi_icon_12_right_gray = 0x7f080948;
  public static final int mb_select_poi_icon_16_delete_input = 0x7f080949;
  public static final int mb_select_poi_icon_address_book = 0x7f08094a;
  public static final int mb_select_poi_icon_map_back_grey = 0x7f08094b;
  public static final int mb_select_poi_icon_unfold_grey = 0x7f08094c;
  public static final int mb_select_poi_img_guid_drag = 0x7f08094d;
  public static final int mb_select_poi_img_recommend = 0x7f08094e;
  public static final int mb_select_poi_label_select_bg = 0x7f08094f;
  public static final int mb_select_poi_list_item_edit = 0x7f080950;
  public static final int mb_select_poi_loc_icon = 0x7f080951;
  public static final int mb_select_poi_map1x = 0x7f080952;
  public static final int mb_select_poi_map_loc_grey_icon = 0x7f080953;
  public static final int mb_select_poi_map_sdk_cooperation_route = 0x7f080954;
  public static final int mb_select_poi_map_sdk_ic_common_address = 0x7f080955;
  public static final int mb_select_poi_map_sdk_ic_map_pick_address = 0x7f080956;
  public static final int mb_select_poi_pick_bottom_bg = 0x7f080957;
  public static final int mb_select_poi_pick_bottom_bg_c8 = 0x7f080958;
  public static final int mb_select_poi_pick_bottom_mark = 0x7f080959;
  public static final int mb_select_poi_shape_address_book_gray_stroke = 0x7f08095a;
  public static final int mb_select_poi_shape_picklocation_popup_bg = 0x7f08095b;
  public static final int mb_select_poi_shape_round_2_color_blue = 0x7f08095c;
  public static final int mb_select_poi_shape_round_4_color_blue_shadow_bg = 0x7f08095d;
  public static final int mb_select_poi_shape_round_4_color_grey = 0x7f08095e;
  public static final int mb_select_poi_shape_round_4_color_grey_bg = 0x7f08095f;
  public static final int mb_select_poi_shape_round_4_color_grey_shadow = 0x7f080960;
  public static final int mb_select_poi_shape_round_4_color_grey_shadow_bg = 0x7f080961;
  public static final int mb_select_poi_shape_round_4_color_white_stroke_2257d4 = 0x7f080962;
  public static final int mb_select_poi_shape_round_4_color_white_stroke_c5ccdb = 0x7f080963;
  public static final int mb_select_poi_shape_round_4_color_white_stroke_e6ebf2 = 0x7f080964;
  public static final int mb_select_poi_shape_round_8_color_blue = 0x7f080965;
  public static final int mb_select_poi_shape_round_8_color_blue_shadow_bg = 0x7f080966;
  public static final int mb_select_poi_shape_round_8_color_grey = 0x7f080967;
  public static final int mb_select_poi_shape_round_8_color_grey_shadow = 0x7f080968;
  public static final int mb_select_poi_shape_round_8_color_grey_shadow_bg = 0x7f080969;
  public static final int mb_select_poi_shape_round_8_color_hint_black_bg = 0x7f08096a;
  public static final int mb_select_poi_shape_round_8_color_red = 0x7f08096b;
  public static final int mb_select_poi_shape_round_8_color_red_grey = 0x7f08096c;
  public static final int mb_select_poi_shape_round_8_color_while_bg = 0x7f08096d;
  public static final int mb_select_poi_shape_round_8_color_while_bg_bottom = 0x7f08096e;
  public static final int mb_select_poi_shape_round_8_color_while_bg_top = 0x7f08096f;
  public static final int mb_select_poi_shape_round_8_rbl_color_while_bg = 0x7f080970;
  public static final int mb_select_poi_shape_round_8_stroke_2257d4 = 0x7f080971;
  public static final int mb_select_poi_shape_round_8_stroke_c5ccdb = 0x7f080972;
  public static final int mb_select_poi_shape_round_8_stroke_e6ebf2 = 0x7f080973;
  public static final int mb_select_poi_shape_round_rtl_16_color_while_bg = 0x7f080974;
  public static final int mb_select_poi_smart_address_round_4 = 0x7f080975;
  public static final int mb_select_poi_to_address_bg = 0x7f080976;
}
