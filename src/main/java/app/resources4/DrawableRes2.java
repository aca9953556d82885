package app.resources4;

/**
 * Drawable resource identifiers.
 */
public final class DrawableRes2 {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: the top byte is 0x7f, the type
   * byte is 0x08 for every constant here, and the low 16 bits are the entry index. For example,
   * 0x7f080027 is entry 0x0027, which is 39. Each initialized field is a compile-time constant, so
   * javac copies the number into every class that reads it, and a changed value reaches those
   * classes only after they are rebuilt as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080027;
  
  /**
   * Names are listed alphabetically, and their values rise in that same order. A new entry should
   * be placed where both orders stay in step, so that scanning by name and scanning by value give
   * one sequence.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080028;
  
  /**
   * No two initialized values are equal, so they can serve as case labels in one switch. Giving
   * two fields the same number would make such a switch fail to compile.
   */
  public static final int abc_btn_borderless_material = 0x7f080029;
  
  public static final int abc_btn_check_material = 0x7f08002a;
  
  public static final int abc_btn_check_material_anim = 0x7f08002b;
  
  /**
   * The _000 and _015 fields take consecutive entries, 0x2c and 0x2d. The number in the name has
   * no arithmetic link to the ID.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002d;
  
  public static final int abc_btn_colored_material = 0x7f08002e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08002f;
  
  public static final int abc_btn_radio_material = 0x7f080030;
  
  public static final int abc_btn_radio_material_anim = 0x7f080031;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080032;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080033;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080034;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080035;
  
  public static final int abc_cab_background_internal_bg = 0x7f080036;
  
  public static final int abc_cab_background_top_material = 0x7f080037;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080038;
  
  public static final int abc_control_background_material = 0x7f080039;
  
  public static final int abc_dialog_material_background = 0x7f08003a;
  
  public static final int abc_edit_text_material = 0x7f08003b;
  
  public static final int abc_ic_ab_back_material = 0x7f08003c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003d;
  
  public static final int abc_ic_clear_material = 0x7f08003e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080040;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080041;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080042;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080043;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080044;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080045;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080046;
  
  public static final int abc_ic_search_api_material = 0x7f080047;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080048;
  
  public static final int abc_item_background_holo_dark = 0x7f080049;
  
  public static final int abc_item_background_holo_light = 0x7f08004a;
  
  public static final int abc_list_divider_material = 0x7f08004b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08004c;
  
  public static final int abc_list_focused_holo = 0x7f08004d;
  
  public static final int abc_list_longpressed_holo = 0x7f08004e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08004f;
  
  public static final int abc_list_pressed_holo_light = 0x7f080050;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080051;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080052;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080053;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080054;
  
  public static final int abc_list_selector_holo_dark = 0x7f080055;
  
  public static final int abc_list_selector_holo_light = 0x7f080056;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080057;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080058;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080059;
  
  public static final int abc_ratingbar_material = 0x7f08005a;
  
  public static final int abc_ratingbar_small_material = 0x7f08005b;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005e;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005f;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080060;
  
  public static final int abc_seekbar_thumb_material = 0x7f080061;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080062;
  
  public static final int abc_seekbar_track_material = 0x7f080063;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080064;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080065;
  
  public static final int abc_star_black_48dp = 0x7f080066;
  
  public static final int abc_star_half_black_48dp = 0x7f080067;
  
  public static final int abc_switch_thumb_material = 0x7f080068;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080069;
  
  public static final int abc_tab_indicator_material = 0x7f08006a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006b;
  
  public static final int abc_text_cursor_material = 0x7f08006c;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08006d;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08006e;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08006f;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080070;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080071;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080072;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080073;
  
  public static final int abc_textfield_search_material = 0x7f080074;
  
  public static final int abc_vector_test = 0x7f080075;
  
  /**
   * Source elsewhere refers to each field by its exact name. Renaming a field here means renaming
   * every reference to it in the same change.
   */
  public static final int accessoty_tag_economic_selector = 0x7f080076;
  
  public static final int accessoty_tag_selector = 0x7f080077;
  
  public static final int accessoty_tag_selector_4dp_radius = 0x7f080078;
  
  public static final int actionsheet_bg_txt_stroke_white = 0x7f080079;
  
  public static final int actionsheet_bg_txt_stroke_white_middle = 0x7f08007a;
  
  public static final int actionsheet_bg_txt_stroke_white_top = 0x7f08007b;
  
  public static final int address_info_bg = 0x7f08007c;
  
  public static final int anim_list_icon_anim_economic_home = 0x7f08007d;
  
  public static final int anim_list_icon_anim_economic_mine = 0x7f08007e;
  
  public static final int anim_list_icon_anim_economic_order = 0x7f08007f;
  
  public static final int anim_list_icon_anim_economic_welfare = 0x7f080080;
  
  public static final int anim_list_icon_anim_economic_workbench = 0x7f080081;
  
  public static final int anim_list_icon_anim_home = 0x7f080082;
  
  public static final int anim_list_icon_anim_mine = 0x7f080083;
  
  public static final int anim_list_icon_anim_order = 0x7f080084;
  
  public static final int anim_list_icon_anim_welfare = 0x7f080085;
  
  public static final int anim_list_icon_anim_workbench = 0x7f080086;
  
  public static final int anim_loading_view = 0x7f080087;
  
  public static final int app_common_shape_progress_bar = 0x7f080088;
  
  public static final int arrival_style_selection = 0x7f080089;
  
  /**
   * Values are not contiguous. This entry is 0x8c and the one before it is 0x89, a step of three,
   * so no ID may be found by adding one to a neighbour.
   */
  public static final int autofill_inline_suggestion_chip_background = 0x7f08008c;
  
  public static final int avd_hide_password = 0x7f08008d;
  
  public static final int avd_show_password = 0x7f08008e;
  
  public static final int background_tab = 0x7f08008f;
  
  public static final int badge_red = 0x7f080090;
  
  public static final int balance_warn_close;
  
  public static final int balance_warn_open;
  
  public static final int base_shape_picklocation_popup_bg = 0x7f080093;
  
  public static final int bg_arrival_pay9 = 0x7f080094;
  
  public static final int bg_bill_detail = 0x7f080095;
  
  public static final int bg_bill_laber_gray = 0x7f080096;
  
  public static final int bg_bill_laber_orange = 0x7f080097;
  
  public static final int bg_bill_laber_red = 0x7f080098;
  
  public static final int bg_bill_popup_down = 0x7f080099;
  
  /**
   * Another gap: the entry before is 0x99 and this one is 0x9d. Code that walks IDs in steps of
   * one would land on numbers that no field here names.
   */
  public static final int bg_button_30424456_28dp_unclickble = 0x7f08009d;
  
  public static final int bg_button_424456_28dp_clickable = 0x7f08009e;
  
  public static final int bg_button_424456_28dp_selector = 0x7f08009f;
  
  public static final int bg_card = 0x7f0800a0;
  
  public static final int bg_card_order = 0x7f0800a1;
  
  public static final int bg_card_radius_8dp = 0x7f0800a2;
  
  public static final int bg_card_short = 0x7f0800a3;
  
  public static final int bg_confirm_ps = 0x7f0800a5;
  
  public static final int bg_confirm_shape = 0x7f0800a7;
  
  public static final int bg_confirm_shape_n = 0x7f0800a8;
  
  public static final int bg_corners_dialog = 0x7f0800a9;
  
  public static final int bg_et_c8 = 0x7f0800ae;
  
  public static final int bg_festival_coupon = 0x7f0800b0;
  
  public static final int bg_home_click_ep = 0x7f0800b4;
  
  public static final int bg_home_create_ep_auth = 0x7f0800b5;
  
  public static final int bg_list_draw = 0x7f0800ba;
  
  public static final int bg_loading = 0x7f0800bb;
  
  public static final int bg_login_shape = 0x7f0800bc;
  
  public static final int bg_login_shape_blue = 0x7f0800bd;
  
  public static final int bg_logion_shape_3377ff_8 = 0x7f0800bf;
  
  public static final int bg_long_distance_coupon = 0x7f0800c0;
  
  public static final int bg_main_note = 0x7f0800c1;
  
  public static final int bg_new_user_coupon = 0x7f0800c3;
  
  public static final int bg_order_gray = 0x7f0800c6;
  
  public static final int bg_order_home_no_data = 0x7f0800c8;
  
  public static final int bg_order_home_vechicle_size = 0x7f0800c9;
  
  public static final int bg_order_now_shape = 0x7f0800cd;
  
  public static final int bg_order_now_shape_n = 0x7f0800ce;
  
  public static final int bg_order_reservation_shape = 0x7f0800cf;
  
  public static final int bg_poi_tag = 0x7f0800dd;
  
  public static final int bg_popup_tip = 0x7f0800de;
  
  public static final int bg_popup_tip_cd = 0x7f0800df;
  
  public static final int bg_popup_tip_center = 0x7f0800e0;
  
  public static final int bg_popup_tip_common = 0x7f0800e1;
  
  public static final int bg_popup_tip_common_down = 0x7f0800e2;
  
  public static final int bg_popup_tip_rd = 0x7f0800e3;
  
  public static final int bg_popup_tip_right = 0x7f0800e4;
  
  public static final int bg_popup_tips = 0x7f0800e5;
  
  public static final int bg_price_discounts = 0x7f0800e6;
  
  public static final int bg_price_drop_tag = 0x7f0800e8;
  
  public static final int bg_receive = 0x7f0800eb;
  
  public static final int bg_send = 0x7f0800ef;
  
  public static final int bg_sense_exit_confirm_dialog = 0x7f0800f0;
  
  public static final int bg_shape_1fafcc_stroke_8 = 0x7f0800f2;
  
  public static final int bg_shape_3377ff_1a3377ff__stroke_4 = 0x7f0800f3;
  
  public static final int bg_shape_3377ff_1a3377ff__stroke_6 = 0x7f0800f4;
  
  public static final int bg_shape_3377ff_stroke_8 = 0x7f0800f5;
  
  public static final int bg_sms_shape = 0x7f0800f7;
  
  public static final int bg_title_blue = 0x7f0800f8;
  
  public static final int bg_title_green = 0x7f0800f9;
  
  public static final int bg_toolbar = 0x7f0800fa;
  
  public static final int bg_waller_balance_up = 0x7f0800fe;
  
  public static final int bg_waller_monthly_down = 0x7f0800ff;
  
  public static final int bg_waller_monthly_up = 0x7f080100;
  
  public static final int black_base_parent_button_bg_disable = 0x7f080102;
  
  public static final int black_base_parent_button_bg_emable = 0x7f080103;
  
  public static final int black_base_parent_button_bg_selection = 0x7f080104;
  
  public static final int black_dialog_base_parent_button_bg_disable = 0x7f080105;
  
  public static final int black_dialog_base_parent_button_bg_emable = 0x7f080106;
  
  public static final int black_dialog_base_parent_button_bg_selection = 0x7f080107;
  
  public static final int brvah_sample_footer_loading = 0x7f080108;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f080109;
  
  public static final int btn_add_enterprise_bg = 0x7f08010a;
  
  public static final int btn_agreement_select = 0x7f08010b;
  
  public static final int btn_bg = 0x7f08010c;
  
  public static final int btn_bg_launch_ad = 0x7f08010d;
  
  public static final int btn_callphone = 0x7f08010e;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f08010f;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080110;
  
  public static final int btn_checkbox_disable = 0x7f080111;
  
  public static final int btn_checkbox_off = 0x7f080112;
  
  public static final int btn_checkbox_on = 0x7f080113;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080114;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080115;
  
  public static final int btn_city_drop = 0x7f080116;
  
  public static final int btn_clear = 0x7f080117;
  
  public static final int btn_clear_gray = 0x7f080118;
  
  public static final int btn_close = 0x7f080119;
  
  public static final int btn_confirm_contactbook = 0x7f08011a;
  
  public static final int btn_create_enterprise_bg = 0x7f08011b;
  
  public static final int btn_evaluation_close = 0x7f08011c;
  
  public static final int btn_forward = 0x7f08011d;
  
  public static final int btn_guide_know = 0x7f08011e;
  
  public static final int btn_im = 0x7f08011f;
  
  public static final int btn_inputboard_select = 0x7f080120;
  
  public static final int btn_navbar_switch_orange = 0x7f080121;
  
  public static final int btn_overlay_close = 0x7f080122;
  
  public static final int btn_radial_ban = 0x7f080123;
  
  public static final int btn_radial_off = 0x7f080124;
  
  public static final int btn_radial_on = 0x7f080125;
  
  public static final int btn_radial_ontick_off = 0x7f080126;
  
  public static final int btn_radial_ontick_off_econimic = 0x7f080127;
  
  public static final int btn_radial_ontick_off_forep = 0x7f080128;
  
  public static final int btn_radial_ontick_on = 0x7f080129;
  
  public static final int btn_radial_ontick_on_econimic = 0x7f08012a;
  
  public static final int btn_radial_ontick_on_forep = 0x7f08012b;
  
  public static final int btn_radial_ontick_select = 0x7f08012c;
  
  public static final int btn_radio_off_mtrl = 0x7f08012d;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08012e;
  
  public static final int btn_radio_on_mtrl = 0x7f08012f;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080130;
  
  public static final int btn_radlial_on_o = 0x7f080131;
  
  public static final int btn_selector = 0x7f080132;
  
  public static final int btn_share_qq = 0x7f080133;
  
  public static final int btn_share_sms = 0x7f080134;
  
  public static final int btn_share_wechat = 0x7f080135;
  
  public static final int btn_survey_close = 0x7f080136;
  
  public static final int btn_switch_off = 0x7f080137;
  
  public static final int btn_switch_on = 0x7f080138;
  
  public static final int btn_userinfo_radio_off = 0x7f080139;
  
  public static final int btn_userinfo_radio_on = 0x7f08013a;
  
  public static final int btn_vehicles_close = 0x7f08013b;
  
  public static final int btn_vehicles_open = 0x7f08013c;
  
  public static final int btn_verificationphonenum_selector = 0x7f08013d;
  
  public static final int bulletin_icon_notice = 0x7f08013e;
  
  public static final int button_bg = 0x7f08013f;
  
  /**
   * From car (0x140) through car9 (0x149), car + n equals carN for n from 1 to 9. This holds only
   * while the ten entries stay consecutive and nothing is inserted between them.
   */
  public static final int car = 0x7f080140;
  
  public static final int car1 = 0x7f080141;
  
  public static final int car2 = 0x7f080142;
  
  public static final int car3 = 0x7f080143;
  
  public static final int car4 = 0x7f080144;
  
  public static final int car5 = 0x7f080145;
  
  public static final int car6 = 0x7f080146;
  
  public static final int car7 = 0x7f080147;
  
  public static final int car8 = 0x7f080148;
  
  public static final int car9 = 0x7f080149;
  
  public static final int car_anim = 0x7f08014a;
  
  public static final int cb_record_insurance = 0x7f080151;
  
  public static final int cb_square_def = 0x7f080152;
  
  public static final int cell_wallte_frozen = 0x7f080153;
  
  public static final int cell_wallte_overdue = 0x7f080154;
  
  public static final int chat_bubble_myself_blue = 0x7f080155;
  
  public static final int city_grid_item = 0x7f080156;
  
  public static final int clickable_white_to_gray = 0x7f080157;
  
  public static final int common_progressbar = 0x7f08015b;
  
  public static final int count_down_bg = 0x7f08015c;
  
  public static final int credit_amount_change = 0x7f08015d;
  
  public static final int custom_bg = 0x7f08015f;
  
  public static final int custom_camera_shape_circular_bg = 0x7f080160;
  
  public static final int default_image = 0x7f080161;
  
  public static final int default_ptr_rotate = 0x7f080162;
  
  public static final int design_fab_background = 0x7f080163;
  
  public static final int design_ic_visibility = 0x7f080164;
  
  public static final int design_ic_visibility_off = 0x7f080165;
  
  public static final int design_password_eye = 0x7f080166;
  
  public static final int design_snackbar_background = 0x7f080167;
  
  public static final int dialog_edittext_cursor = 0x7f08016c;
  
  public static final int dialog_share = 0x7f08016d;
  
  public static final int dingdanliebiao = 0x7f08016e;
  
  public static final int distribution_ic_address_clean = 0x7f080179;
  
  /**
   * This is the widest gap in the file. The value goes from 0x179 to 0x1bb, a jump of 0x42, which
   * is 66 entries.
   */
  public static final int divider_horizontal = 0x7f0801bb;
  
  public static final int divider_remote_horizontal = 0x7f0801bc;
  
  public static final int drawable_hll_progress_bar = 0x7f0801be;
  
  public static final int drivers_list_divider = 0x7f0801bf;
  
  public static final int economic_img_nav_line_sel = 0x7f0801c6;
  
  public static final int economic_img_number_protect = 0x7f0801c7;
  
  public static final int editbox_dialog_bkg_ios = 0x7f0801c9;
  
  public static final int expandablelist_indicator = 0x7f0801cd;
  
  public static final int expend_btn = 0x7f0801ce;
  
  public static final int extra_charge_bg = 0x7f0801d0;
  
  public static final int feedback = 0x7f0801d4;
  
  public static final int ferry_route_selected = 0x7f0801d5;
  
  public static final int ferry_route_unselected = 0x7f0801d6;
  
  public static final int gradient_ffdbbc_fff9f9_fffdfa_stroke_white_8dp;
  
  public static final int half_pay_bg_btn_8_radius = 0x7f0801d8;
  
  public static final int half_pay_bg_btn_close = 0x7f0801d9;
  
  public static final int half_shape_toast_bg = 0x7f0801da;
  
  public static final int hll_design_alphabetic_background = 0x7f0801db;
  
  public static final int hll_design_alphabetic_indexer_background = 0x7f0801dc;
  
  public static final int hll_design_alphabetic_marker_background = 0x7f0801dd;
  
  public static final int hll_design_arrow_bottom = 0x7f0801de;
  
  public static final int hll_design_arrow_right = 0x7f0801df;
  
  public static final int hll_design_background_uapp = 0x7f0801e0;
  
  public static final int hll_design_bg_normal = 0x7f0801e1;
  
  public static final int hll_design_bg_normal_corners_top_12dp = 0x7f0801e2;
  
  public static final int hll_design_bg_popup_btn = 0x7f0801e3;
  
  public static final int hll_design_bg_popup_euser = 0x7f0801e4;
  
  public static final int hll_design_bg_popup_uapp = 0x7f0801e5;
  
  public static final int hll_design_bg_search_edittext = 0x7f0801e6;
  
  public static final int hll_design_bg_search_edittext_euser = 0x7f0801e7;
  
  public static final int hll_design_bg_search_edittext_uapp = 0x7f0801e8;
  
  public static final int hll_design_bg_surface = 0x7f0801e9;
  
  public static final int hll_design_bg_surface_corners_top_12dp = 0x7f0801ea;
  
  public static final int hll_design_bg_surface_corners_top_16dp = 0x7f0801eb;
  
  public static final int hll_design_bg_upload = 0x7f0801ec;
  
  public static final int hll_design_bg_upload_photo = 0x7f0801ed;
  
  public static final int hll_design_bg_upload_retry = 0x7f0801ee;
  
  public static final int hll_design_bg_variant = 0x7f0801ef;
  
  public static final int hll_design_bottom_sheet_footer_bg_mask = 0x7f0801f0;
  
  public static final int hll_design_bottom_sheet_footer_bg_normal = 0x7f0801f1;
  
  public static final int hll_design_bottom_sheet_footer_bg_normal_selector = 0x7f0801f2;
  
  public static final int hll_design_bottom_sheet_footer_bg_surface = 0x7f0801f3;
  
  public static final int hll_design_bottom_sheet_footer_bg_surface_selector = 0x7f0801f4;
  
  public static final int hll_design_check_box_half_selected = 0x7f0801f5;
  
  public static final int hll_design_check_box_selected = 0x7f0801f6;
  
  public static final int hll_design_check_box_selected_unable = 0x7f0801f7;
  
  public static final int hll_design_check_box_unselect = 0x7f0801f8;
  
  public static final int hll_design_check_box_unselect_unable = 0x7f0801f9;
  
  public static final int hll_design_chip_background_mask = 0x7f0801fa;
  
  public static final int hll_design_chip_normal_background = 0x7f0801fb;
  
  public static final int hll_design_chip_selector_background = 0x7f0801fc;
  
  public static final int hll_design_cursor = 0x7f0801fd;
  
  public static final int hll_design_cursor_euser = 0x7f0801fe;
  
  public static final int hll_design_cursor_normal = 0x7f0801ff;
  
  public static final int hll_design_cursor_uapp = 0x7f080200;
  
  public static final int hll_design_default_tip_coupon_selector = 0x7f080202;
  
  public static final int hll_design_default_tip_driver_selector = 0x7f080203;
  
  public static final int hll_design_default_tip_net_selector = 0x7f080204;
  
  public static final int hll_design_default_tip_selector = 0x7f080205;
  
  public static final int hll_design_dialog_close_selector = 0x7f080206;
  
  public static final int hll_design_dialog_container_bg = 0x7f080207;
  
  public static final int hll_design_dialog_container_bg_euser = 0x7f080208;
  
  public static final int hll_design_dialog_container_bottom_radius_bg = 0x7f080209;
  
  public static final int hll_design_dialog_container_bottom_radius_bg_euser = 0x7f08020a;
  
  public static final int hll_design_drawable_recycler_refresh_tip_bg = 0x7f08020b;
  
  /**
   * The four half-selected variants take the consecutive entries 0x20c to 0x20f. They are still
   * separate constants, and none is derived from another.
   */
  public static final int hll_design_ic_check_box_half_selected_euser = 0x7f08020c;
  
  public static final int hll_design_ic_check_box_half_selected_euser_brand = 0x7f08020d;
  
  public static final int hll_design_ic_check_box_half_selected_euser_economy = 0x7f08020e;
  
  public static final int hll_design_ic_check_box_half_selected_uapp = 0x7f08020f;
  
  public static final int hll_design_ic_check_box_selected_euser = 0x7f080210;
  
  public static final int hll_design_ic_check_box_selected_euser_brand = 0x7f080211;
  
  public static final int hll_design_ic_check_box_selected_euser_economy = 0x7f080212;
  
  public static final int hll_design_ic_check_box_selected_uapp = 0x7f080213;
  
  public static final int hll_design_ic_check_box_selected_unable_euser = 0x7f080214;
  
  public static final int hll_design_ic_check_box_selected_unable_uapp = 0x7f080215;
  
  public static final int hll_design_ic_check_box_unselect_euser = 0x7f080216;
  
  public static final int hll_design_ic_check_box_unselect_uapp = 0x7f080217;
  
  public static final int hll_design_ic_check_box_unselect_unable_euser = 0x7f080218;
  
  public static final int hll_design_ic_check_box_unselect_unable_uapp = 0x7f080219;
  
  public static final int hll_design_ic_close_white = 0x7f08021a;
  
  public static final int hll_design_ic_default_tip_coupon_euser = 0x7f08021b;
  
  public static final int hll_design_ic_default_tip_coupon_uapp = 0x7f08021c;
  
  public static final int hll_design_ic_default_tip_driver_euser = 0x7f08021d;
  
  public static final int hll_design_ic_default_tip_driver_uapp = 0x7f08021e;
  
  public static final int hll_design_ic_default_tip_euser = 0x7f08021f;
  
  public static final int hll_design_ic_default_tip_net_euser = 0x7f080220;
  
  public static final int hll_design_ic_default_tip_net_uapp = 0x7f080221;
  
  /**
   * This is the highest entry here, 0x0222 or 546, well inside the 16-bit entry field, which ends
   * at 0xffff (65535).
   */
  public static final int hll_design_ic_default_tip_uapp = 0x7f080222;
}
