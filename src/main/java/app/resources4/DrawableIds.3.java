package app.resources4;

// This file is an excerpt of a larger class. It declares a block of drawable resource id
// constants. The other parts of the class hold its remaining constants.
public final class DrawableIds {
  /**
   * Each literal in this block is a packed 32-bit Android resource id in the 0xPPTTEEEE layout.
   * For example, 2131233046 is 0x7F080916: 0x7F in the top byte, 0x08 in the next, and entry
   * 0x0916 in the low 16 bits. Every literal here has the same high half, 0x7F08; the last one,
   * 2131233407, is 0x7F080A7F.
   */
  public static final int mb_select_poi_add_address_round_8 = 2131233046;
  public static final int mb_select_poi_addr_list_tab_indicator = 2131233047;
  public static final int mb_select_poi_address_add_haha = 2131233048;
  public static final int mb_select_poi_bg_map_tips = 2131233049;
  public static final int mb_select_poi_bg_rec_bordergray = 2131233050;
  public static final int mb_select_poi_bg_white_top_c8 = 2131233051;
  public static final int mb_select_poi_btn_clear = 2131233052;
  public static final int mb_select_poi_btn_guide_know = 2131233053;
  public static final int mb_select_poi_btn_submit_c8_selector = 2131233054;
  public static final int mb_select_poi_btn_submit_c8_selector_eapp = 2131233055;
  public static final int mb_select_poi_cb_record_insurance = 2131233056;
  public static final int mb_select_poi_d_btn_back_dark = 2131233057;
  public static final int mb_select_poi_dispatch_place_bg = 2131233058;
  public static final int mb_select_poi_drawable_blue_reset = 2131233059;
  public static final int mb_select_poi_drawable_grey_reset = 2131233060;
  public static final int mb_select_poi_eclient_shape_corner_12 = 2131233061;
  public static final int mb_select_poi_his_addr_cb_check_off = 2131233062;
  public static final int mb_select_poi_his_addr_cb_check_open = 2131233063;
  public static final int mb_select_poi_his_address_no_data = 2131233064;
  public static final int mb_select_poi_ic_contact_book_new = 2131233065;
  public static final int mb_select_poi_ic_default_address = 2131233066;
  public static final int mb_select_poi_ic_element_floating_tag = 2131233067;
  public static final int mb_select_poi_ic_eu_add_address_arrow = 2131233068;
  public static final int mb_select_poi_ic_eu_add_address_check_off = 2131233069;
  public static final int mb_select_poi_ic_eu_add_address_check_on = 2131233070;
  public static final int mb_select_poi_ic_eu_add_address_company = 2131233071;
  public static final int mb_select_poi_ic_eu_add_address_guide_line_h = 2131233072;
  public static final int mb_select_poi_ic_eu_add_address_guide_line_v = 2131233073;
  public static final int mb_select_poi_ic_eu_add_address_guide_line_white = 2131233074;
  public static final int mb_select_poi_ic_eu_add_address_guide_location = 2131233075;
  public static final int mb_select_poi_ic_eu_add_address_guide_warring = 2131233076;
  public static final int mb_select_poi_ic_eu_add_address_location = 2131233077;
  public static final int mb_select_poi_ic_eu_add_address_phone = 2131233078;
  public static final int mb_select_poi_ic_eu_add_address_remark = 2131233079;
  public static final int mb_select_poi_ic_eu_add_address_user = 2131233080;
  public static final int mb_select_poi_ic_eu_smart_address_close = 2131233081;
  public static final int mb_select_poi_ic_eu_smart_address_select = 2131233082;
  public static final int mb_select_poi_ic_loading_car = 2131233083;
  public static final int mb_select_poi_ic_loading_round = 2131233084;
  public static final int mb_select_poi_ic_locationpin_send = 2131233085;
  public static final int mb_select_poi_ic_map_add_address = 2131233086;
  public static final int mb_select_poi_ic_map_address2 = 2131233087;
  public static final int mb_select_poi_ic_map_collectaddress = 2131233088;
  public static final int mb_select_poi_ic_map_load = 2131233089;
  public static final int mb_select_poi_ic_map_location_light = 2131233090;
  public static final int mb_select_poi_ic_map_resultaddess_list = 2131233091;
  public static final int mb_select_poi_ic_map_unload = 2131233092;
  public static final int mb_select_poi_ic_no_signal = 2131233093;
  public static final int mb_select_poi_ic_search_address_empty = 2131233094;
  public static final int mb_select_poi_ic_search_history = 2131233095;
  public static final int mb_select_poi_icon_12_right_gray = 2131233096;
  public static final int mb_select_poi_icon_16_delete_input = 2131233097;
  public static final int mb_select_poi_icon_address_book = 2131233098;
  public static final int mb_select_poi_icon_map_back_grey = 2131233099;
  public static final int mb_select_poi_icon_unfold_grey = 2131233100;
  public static final int mb_select_poi_img_guid_drag = 2131233101;
  public static final int mb_select_poi_img_recommend = 2131233102;
  public static final int mb_select_poi_label_select_bg = 2131233103;
  public static final int mb_select_poi_list_item_edit = 2131233104;
  public static final int mb_select_poi_loc_icon = 2131233105;
  public static final int mb_select_poi_map1x = 2131233106;
  public static final int mb_select_poi_map_loc_grey_icon = 2131233107;
  public static final int mb_select_poi_map_sdk_cooperation_route = 2131233108;
  public static final int mb_select_poi_map_sdk_ic_common_address = 2131233109;
  public static final int mb_select_poi_map_sdk_ic_map_pick_address = 2131233110;
  public static final int mb_select_poi_pick_bottom_bg = 2131233111;
  public static final int mb_select_poi_pick_bottom_bg_c8 = 2131233112;
  public static final int mb_select_poi_pick_bottom_mark = 2131233113;
  public static final int mb_select_poi_shape_address_book_gray_stroke = 2131233114;
  public static final int mb_select_poi_shape_picklocation_popup_bg = 2131233115;
  public static final int mb_select_poi_shape_round_2_color_blue = 2131233116;
  public static final int mb_select_poi_shape_round_4_color_blue_shadow_bg = 2131233117;
  public static final int mb_select_poi_shape_round_4_color_grey = 2131233118;
  public static final int mb_select_poi_shape_round_4_color_grey_bg = 2131233119;
  public static final int mb_select_poi_shape_round_4_color_grey_shadow = 2131233120;
  public static final int mb_select_poi_shape_round_4_color_grey_shadow_bg = 2131233121;
  public static final int mb_select_poi_shape_round_4_color_white_stroke_2257d4 = 2131233122;
  public static final int mb_select_poi_shape_round_4_color_white_stroke_c5ccdb = 2131233123;
  public static final int mb_select_poi_shape_round_4_color_white_stroke_e6ebf2 = 2131233124;
  public static final int mb_select_poi_shape_round_8_color_blue = 2131233125;
  public static final int mb_select_poi_shape_round_8_color_blue_shadow_bg = 2131233126;
  public static final int mb_select_poi_shape_round_8_color_grey = 2131233127;
  public static final int mb_select_poi_shape_round_8_color_grey_shadow = 2131233128;
  public static final int mb_select_poi_shape_round_8_color_grey_shadow_bg = 2131233129;
  public static final int mb_select_poi_shape_round_8_color_hint_black_bg = 2131233130;
  public static final int mb_select_poi_shape_round_8_color_red = 2131233131;
  public static final int mb_select_poi_shape_round_8_color_red_grey = 2131233132;
  public static final int mb_select_poi_shape_round_8_color_while_bg = 2131233133;
  public static final int mb_select_poi_shape_round_8_color_while_bg_bottom = 2131233134;
  public static final int mb_select_poi_shape_round_8_color_while_bg_top = 2131233135;
  public static final int mb_select_poi_shape_round_8_rbl_color_while_bg = 2131233136;
  public static final int mb_select_poi_shape_round_8_stroke_2257d4 = 2131233137;
  public static final int mb_select_poi_shape_round_8_stroke_c5ccdb = 2131233138;
  public static final int mb_select_poi_shape_round_8_stroke_e6ebf2 = 2131233139;
  public static final int mb_select_poi_shape_round_rtl_16_color_while_bg = 2131233140;
  public static final int mb_select_poi_smart_address_round_4 = 2131233141;
  public static final int mb_select_poi_to_address_bg = 2131233142;
  public static final int mb_select_poi_transeparent = 2131233143;
  public static final int mb_select_poi_tv_phonecheck_green = 2131233144;
  public static final int mb_select_poi_tv_phonecheck_organ = 2131233145;
  public static final int mb_select_poi_tv_phonecheck_red = 2131233146;
  public static final int mb_select_poi_u_ic_address_add = 2131233147;
  public static final int mb_select_poi_u_ic_map_recommend_off = 2131233148;
  public static final int mb_select_poi_u_ic_map_recommend_on = 2131233149;
  public static final int mb_selector_addr_book_solid_blue_button = 2131233150;
  public static final int mb_selector_addr_book_solid_red_button = 2131233151;
  public static final int mb_selector_addr_book_stroke_button = 2131233152;
  public static final int mb_share_address_guide_bg = 2131233153;
  public static final int mborder_common_ic_map_end = 2131233154;
  public static final int mborder_common_ic_map_start = 2131233155;
  public static final int mborder_ic_map_s_new = 2131233156;
  public static final int mborder_marker_pop = 2131233157;
  public static final int mborder_minibus = 2131233158;
  public static final int mborder_recommend_off = 2131233159;
  public static final int mborder_recommend_on = 2131233160;
  public static final int mborder_shape_infowindow = 2131233161;
  public static final int mborder_shape_lightgreen_oval = 2131233162;
  public static final int mbsp_bg_gray_rectangle = 2131233163;
  public static final int mbsp_bg_map_tips = 2131233164;
  public static final int mbsp_bg_orange_line_c8 = 2131233165;
  public static final int mbsp_btn_submit_c8_selector = 2131233166;
  public static final int mbsp_cornor_bg = 2131233167;
  public static final int mbsp_d_ic_clear = 2131233168;
  public static final int mbsp_d_ic_map_historyaddress = 2131233169;
  public static final int mbsp_driver_hint_level_exception = 2131233170;
  public static final int mbsp_driver_hint_level_risk = 2131233171;
  public static final int mbsp_driver_hint_level_tip = 2131233172;
  public static final int mbsp_driver_shadow_dot = 2131233173;
  public static final int mbsp_driver_shadow_line = 2131233174;
  public static final int mbsp_ic_car = 2131233175;
  public static final int mbsp_ic_common_address = 2131233176;
  public static final int mbsp_ic_driver_end = 2131233177;
  public static final int mbsp_ic_driver_no_text = 2131233178;
  public static final int mbsp_ic_map_collectaddress = 2131233179;
  public static final int mbsp_ic_map_pick_address = 2131233180;
  public static final int mbsp_ic_navbar_back = 2131233181;
  public static final int mbsp_ic_search_history = 2131233182;
  public static final int mbsp_icon_12_location_grey_8 = 2131233183;
  public static final int mbsp_kmp_zoom_button_img = 2131233184;
  public static final int mbsp_order_common_ic_map_end = 2131233185;
  public static final int mbsp_order_common_ic_map_start = 2131233186;
  public static final int mbsp_order_ic_map_s_new = 2131233187;
  public static final int mbsp_order_minibus = 2131233188;
  public static final int mbsp_order_shape_lightgreen_oval = 2131233189;
  public static final int mbsp_order_zoom_button_img = 2131233190;
  public static final int mbsp_personal_bg_select_city_letter = 2131233191;
  public static final int mbsp_personal_city_grid_item = 2131233192;
  public static final int mbsp_personal_clickable_white_to_gray = 2131233193;
  public static final int mbsp_personal_ic_city_list_search = 2131233194;
  public static final int mbsp_personal_ic_close = 2131233195;
  public static final int mbsp_personal_shape_city_search = 2131233196;
  public static final int mbsp_pick_bottom_mark = 2131233197;
  public static final int mbsp_shape_address_gray_fff5f5 = 2131233198;
  public static final int mbsp_shape_gray_seek_btn = 2131233199;
  public static final int mbsp_shape_orange_dot_8dp = 2131233200;
  public static final int mbsp_shape_seek_bg = 2131233201;
  public static final int mbsp_shape_seek_btn = 2131233202;
  public static final int mbsp_top_cornor_bg = 2131233203;
  public static final int mbsp_u_ic_map_historyaddress = 2131233204;
  public static final int megvii_liveness_left_shadow = 2131233205;
  public static final int megvii_liveness_selector_checkbox = 2131233206;
  public static final int megvii_liveness_selector_start_button = 2131233207;
  public static final int megvii_liveness_shape_action_toast_bg = 2131233208;
  public static final int megvii_liveness_shape_agreement_toast_bg = 2131233209;
  public static final int megvii_liveness_shape_dialog_bg = 2131233210;
  public static final int megvii_liveness_shape_start_button_disable = 2131233211;
  public static final int megvii_liveness_shape_start_button_enable = 2131233212;
  public static final int megvii_liveness_shape_start_button_pressed = 2131233213;
  public static final int megvii_liveness_shape_toast_bg = 2131233214;
  public static final int megvii_liveness_start_button_bg = 2131233215;
  public static final int megvii_liveness_toast_bg = 2131233216;
  /**
   * 2131233217 and 2131233218 appear on no literal here, so this id is three above the one on the
   * previous line. Ids cannot be worked out by adding one to a neighbour's value.
   */
  public static final int minibus = 2131233219;
  /**
   * This field and the nine after it have no initializer, which makes them blank finals. Java
   * requires a static initializer of this class to assign each of them exactly once, or the class
   * does not compile. They are not compile-time constants: readers fetch the field at run time
   * instead of inlining a number, and they cannot be used as case labels in a switch. A read that
   * happens before the assignment runs, as in circular class initialization, sees 0.
   */
  public static final int module_main_radio_economic_home_anim;
  public static final int module_main_radio_economic_mine_anim;
  public static final int module_main_radio_economic_order_anim;
  public static final int module_main_radio_economic_welfare_anim;
  public static final int module_main_radio_economic_workbench_anim;
  public static final int module_main_radio_home_anim;
  public static final int module_main_radio_mine_anim;
  public static final int module_main_radio_order_anim;
  public static final int module_main_radio_welfare_anim;
  public static final int module_main_radio_workbench_anim;
  /**
   * Literals resume at 2131233230, eleven above minibus's 2131233219. No literal in this block
   * uses 2131233220 through 2131233229. The ten blank finals above still keep the alphabetical
   * name order that the whole block follows.
   */
  public static final int module_main_shape_progress_bar = 2131233230;
  public static final int module_main_shape_red_only_point = 2131233231;
  public static final int module_main_shape_red_point = 2131233232;
  public static final int module_main_shape_red_point_new = 2131233233;
  /**
   * Names stay in alphabetical order across prefix groups, and the literal values rise in that
   * same order, so a new name slots in by sort position rather than at the end.
   */
  public static final int mtrl_dialog_background = 2131233234;
  public static final int mtrl_dropdown_arrow = 2131233235;
  public static final int mtrl_ic_arrow_drop_down = 2131233236;
  public static final int mtrl_ic_arrow_drop_up = 2131233237;
  public static final int mtrl_ic_cancel = 2131233238;
  public static final int mtrl_ic_error = 2131233239;
  public static final int mtrl_navigation_bar_item_background = 2131233240;
  public static final int mtrl_popupmenu_background = 2131233241;
  public static final int mtrl_popupmenu_background_dark = 2131233242;
  public static final int mtrl_tabs_default_indicator = 2131233243;
  public static final int my_cursor = 2131233244;
  public static final int my_progress_invoice_load = 2131233245;
  public static final int mycheck_checkbox_selection = 2131233246;
  public static final int mycheck_checkbox_selection2 = 2131233247;
  public static final int mycheck_selection = 2131233248;
  public static final int navigation_empty_icon = 2131233249;
  public static final int net_unavailable_toast_bg = 2131233250;
  public static final int new_home_bg = 2131233251;
  public static final int new_home_bottom = 2131233252;
  /**
   * The count jumps from 2131233252 to 2131233258, and nothing in this block uses 2131233253
   * through 2131233257. Gaps like this one are normal between neighbouring names.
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
   * 2131233270 and 2131233271 appear on no literal here.
   */
  public static final int novices_bottom_tab = 2131233272;
  public static final int novices_manager_first_step = 2131233273;
  /**
   * Blank finals sit between literal-initialized fields in name order. Each one follows the same
   * rules as the group above: it is assigned once in a static initializer, not inlined into
   * callers, and not allowed as a switch case label.
   */
  public static final int novices_manager_step_1;
  public static final int novices_manager_step_2;
  public static final int novices_manager_third_step = 2131233276;
  public static final int novices_manager_two_step = 2131233277;
  /**
   * The blank and literal fields alternate here. This field has no value of its own, while the
   * next one, novices_person_third_step, is fixed at 2131233279.
   */
  public static final int novices_person_one_step;
  public static final int novices_person_third_step = 2131233279;
  public static final int novices_person_two_step;
  public static final int novices_staff_one_step = 2131233281;
  public static final int novices_staff_step_1;
  public static final int novices_staff_step_2;
  public static final int novices_staff_third_step = 2131233284;
  public static final int novices_staff_two_step = 2131233285;
  public static final int novices_super_manager_first_step = 2131233286;
  /**
   * Six blank finals in a row follow, including the *_match variants. The next literal,
   * 2131233292, is six above 2131233286 on the line before them.
   */
  public static final int novices_super_manager_step_1;
  public static final int novices_super_manager_step_1_match;
  public static final int novices_super_manager_step_2;
  public static final int novices_super_manager_step_2_match;
  public static final int novices_super_manager_step_3;
  public static final int novices_super_manager_third_step = 2131233292;
  public static final int novices_super_manager_two_step = 2131233293;
  public static final int novices_tab_bg = 2131233294;
  public static final int novices_workbench_bottom_tab = 2131233295;
  /**
   * This run of eleven blank finals closes the novices_ group. The next literal, 2131233311, is
   * sixteen above novices_workbench_bottom_tab's 2131233295, so the count of blank fields does not
   * equal the size of the numeric gap.
   */
  public static final int novices_workbench_manager_step_1;
  public static final int novices_workbench_manager_step_2;
  public static final int novices_workbench_manager_step_3;
  public static final int novices_workbench_staff_step_1;
  public static final int novices_workbench_staff_step_2;
  public static final int novices_workbench_super_manager_step_1;
  public static final int novices_workbench_super_manager_step_1_match;
  public static final int novices_workbench_super_manager_step_2;
  public static final int novices_workbench_super_manager_step_2_match;
  public static final int novices_workbench_super_manager_step_3;
  public static final int novices_workbench_super_manager_step_3_match;
  /**
   * No literal in this block uses 2131233296 through 2131233310.
   */
  public static final int order_home_checkmark = 2131233311;
  public static final int order_home_start2end = 2131233312;
  /**
   * 2131233313 and 2131233314 appear on no literal here.
   */
  public static final int order_list_title_bg_indicator_left = 2131233315;
  public static final int order_list_title_bg_indicator_right = 2131233316;
  public static final int order_list_title_bg_off_left = 2131233317;
  public static final int order_list_title_bg_off_right = 2131233318;
  public static final int order_list_title_bg_up_left = 2131233319;
  public static final int order_list_title_bg_up_right = 2131233320;
  /**
   * 2131233321 is skipped.
   */
  public static final int order_route_ferry_icon = 2131233322;
  /**
   * No literal in this block uses 2131233323 through 2131233326.
   */
  public static final int ordercomm_navbar_9patch = 2131233327;
  public static final int ordercomm_selected_background = 2131233328;
  /**
   * 2131233329 and 2131233330 appear on no literal here.
   */
  public static final int orderstatus_green_bg = 2131233331;
  public static final int orderstatus_yellow_bg = 2131233332;
  /**
   * No literal in this block uses 2131233333 through 2131233336. From here on the ids run
   * unbroken, one per line, up to 2131233407.
   */
  public static final int picture_73000000_round_bg = 2131233337;
  public static final int picture_album_bg = 2131233338;
  public static final int picture_anim_progress = 2131233339;
  public static final int picture_audio_placeholder = 2131233340;
  public static final int picture_btn_bottom_selector = 2131233341;
  public static final int picture_btn_left_bottom_selector = 2131233342;
  public static final int picture_btn_left_false = 2131233343;
  public static final int picture_btn_left_true = 2131233344;
  public static final int picture_btn_music_shape = 2131233345;
  public static final int picture_btn_right_bottom_selector = 2131233346;
  public static final int picture_btn_right_false = 2131233347;
  public static final int picture_btn_right_true = 2131233348;
  public static final int picture_check_green = 2131233349;
  public static final int picture_checkbox_num_selector = 2131233350;
  public static final int picture_checkbox_selector = 2131233351;
  public static final int picture_dialog_custom_bg = 2131233352;
  public static final int picture_dialog_shadow = 2131233353;
  public static final int picture_divider_line_shape = 2131233354;
  public static final int picture_gif_tag = 2131233355;
  public static final int picture_hll_ic_return = 2131233356;
  public static final int picture_hll_icon_preview_video_play = 2131233357;
  public static final int picture_hll_icon_select_check = 2131233358;
  public static final int picture_hll_num_selector = 2131233359;
  public static final int picture_hll_original_checkbox = 2131233360;
  public static final int picture_hll_path_down = 2131233361;
  public static final int picture_hll_path_up = 2131233362;
  public static final int picture_hll_pic_normal = 2131233363;
  public static final int picture_hll_preview_normal = 2131233364;
  public static final int picture_hll_preview_title_selector = 2131233365;
  public static final int picture_hll_select = 2131233366;
  public static final int picture_hll_send_btn_bg = 2131233367;
  public static final int picture_hll_video_icon_gradient_bg = 2131233368;
  public static final int picture_hll_video_type_icon = 2131233369;
  public static final int picture_ic_camera = 2131233370;
  public static final int picture_ic_flash_auto = 2131233371;
  public static final int picture_ic_flash_off = 2131233372;
  public static final int picture_ic_flash_on = 2131233373;
  public static final int picture_ic_folder_select = 2131233374;
  public static final int picture_ic_toast_alert = 2131233375;
  public static final int picture_ic_toast_success = 2131233376;
  public static final int picture_icon_arrow_down = 2131233377;
  public static final int picture_icon_arrow_up = 2131233378;
  public static final int picture_icon_audio = 2131233379;
  public static final int picture_icon_audio_bg = 2131233380;
  public static final int picture_icon_back = 2131233381;
  public static final int picture_icon_back_arrow = 2131233382;
  public static final int picture_icon_black_delete = 2131233383;
  public static final int picture_icon_blue_org_normal = 2131233384;
  public static final int picture_icon_camera = 2131233385;
  public static final int picture_icon_check = 2131233386;
  public static final int picture_icon_checked = 2131233387;
  public static final int picture_icon_close = 2131233388;
  public static final int picture_icon_close_black = 2131233389;
  public static final int picture_icon_data_error = 2131233390;
  public static final int picture_icon_def = 2131233391;
  public static final int picture_icon_def_qq = 2131233392;
  public static final int picture_icon_delete = 2131233393;
  public static final int picture_icon_delete_photo = 2131233394;
  public static final int picture_icon_grey_org_normal = 2131233395;
  public static final int picture_icon_more = 2131233396;
  public static final int picture_icon_no_data = 2131233397;
  public static final int picture_icon_orange_arrow_down = 2131233398;
  public static final int picture_icon_orange_arrow_up = 2131233399;
  public static final int picture_icon_org_normal = 2131233400;
  public static final int picture_icon_org_selected = 2131233401;
  public static final int picture_icon_placeholder = 2131233402;
  public static final int picture_icon_progress = 2131233403;
  public static final int picture_icon_sel = 2131233404;
  public static final int picture_icon_sel_qq = 2131233405;
  public static final int picture_icon_shadow_bg = 2131233406;
  public static final int picture_icon_video = 2131233407;
}
