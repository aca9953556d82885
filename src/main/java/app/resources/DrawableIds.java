package app.resources;

/**
 * Holds one int per drawable name and nothing else. The class is final, so it cannot be
 * subclassed. It declares no constructor, so the implicit public one still allows new
 * DrawableIds(), which gives an object with no state of its own. Every field here that has an
 * initializer is a compile-time constant. javac copies such values straight into each class that
 * reads them, so a changed number here reaches callers only after those callers are recompiled
 * too. Because they are constant expressions, these fields can also be used as switch case labels
 * and as annotation arguments. Across the initialized fields, each value is distinct and larger
 * than the one declared before it. Java enforces neither rule, though: a repeated number would
 * still compile, and any code comparing ids could then no longer tell the two names apart.
 */
public final class DrawableIds {

  /**
   * This is the lowest value in the class. Until the first gap, each later field adds exactly 1.
   * For example, abc_vector_test is 2131230837, which is 78 above 2131230759, and it sits 78
   * declarations further down. Inserting or removing a name inside such a run means renumbering
   * everything after it to keep the step of 1.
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

  public static final int accessoty_tag_economic_selector;

  public static final int accessoty_tag_selector = 2131230839;

  public static final int accessoty_tag_selector_4dp_radius = 2131230840;

  public static final int actionsheet_bg_txt_stroke_white = 2131230841;

  public static final int actionsheet_bg_txt_stroke_white_middle = 2131230842;

  public static final int actionsheet_bg_txt_stroke_white_top = 2131230843;

  /**
   * The numbering is not dense. The next field is 2131230855, 11 above this one, so the ten values
   * in between have no name in this class. Never derive an id by adding an offset to a neighbour's
   * value. Always read the named field.
   */
  public static final int address_info_bg = 2131230844;

  public static final int anim_loading_view = 2131230855;

  public static final int app_common_shape_progress_bar = 2131230856;

  public static final int arrival_style_selection = 2131230857;

  /**
   * The next value, 2131230860, skips 2131230859. Runs of consecutive ids break at many points
   * below, often by only one or two.
   */
  public static final int arrivalpay_checkbox_select = 2131230858;

  public static final int autofill_inline_suggestion_chip_background = 2131230860;

  public static final int avd_hide_password = 2131230861;

  public static final int avd_show_password = 2131230862;

  public static final int background_tab = 2131230863;

  /**
   * There is a gap of 3 here: 2131230864 is followed by 2131230867.
   */
  public static final int badge_red = 2131230864;

  public static final int base_shape_picklocation_popup_bg = 2131230867;

  public static final int bg_arrival_pay9 = 2131230868;

  public static final int bg_bill_detail = 2131230869;

  public static final int bg_bill_laber_gray = 2131230870;

  public static final int bg_bill_laber_orange = 2131230871;

  public static final int bg_bill_laber_red = 2131230872;

  public static final int bg_bill_popup_down = 2131230873;

  public static final int bg_bubble_arrow_frame = 2131230874;

  public static final int bg_bubble_order_tax = 2131230875;

  public static final int bg_bubble_tax = 2131230876;

  public static final int bg_button_30424456_28dp_unclickble = 2131230877;

  public static final int bg_button_424456_28dp_clickable = 2131230878;

  public static final int bg_button_424456_28dp_selector = 2131230879;

  public static final int bg_card = 2131230880;

  public static final int bg_card_order = 2131230881;

  public static final int bg_card_radius_8dp = 2131230882;

  /**
   * From here on the step alternates between 1 and 2 for a stretch: 2131230883, then 2131230885,
   * then 2131230887, then 2131230888. Position in the file alone does not give a field's value.
   */
  public static final int bg_card_short = 2131230883;

  public static final int bg_confirm_ps = 2131230885;

  public static final int bg_confirm_shape = 2131230887;

  public static final int bg_confirm_shape_n = 2131230888;

  public static final int bg_corners_dialog = 2131230889;

  public static final int bg_drag_channel_n = 2131230891;

  public static final int bg_ecnomic_order_home_vechicle_size = 2131230892;

  public static final int bg_economic_order_home_mvvm = 2131230893;

  public static final int bg_et_c8 = 2131230894;

  public static final int bg_evaluate_top = 2131230895;

  public static final int bg_festival_coupon = 2131230896;

  public static final int bg_gift_card = 2131230897;

  public static final int bg_gray_gradient;

  public static final int bg_green_gradient;

  public static final int bg_input_border_radius_8dp = 2131230903;

  public static final int bg_input_radius_6dp = 2131230904;

  public static final int bg_input_radius_8dp = 2131230905;

  public static final int bg_list_draw = 2131230906;

  public static final int bg_loading = 2131230907;

  public static final int bg_login_shape = 2131230908;

  public static final int bg_login_shape_blue = 2131230909;

  public static final int bg_logion_shape_3377ff_8 = 2131230911;

  public static final int bg_long_distance_coupon;

  public static final int bg_main_note = 2131230913;

  public static final int bg_mop_input = 2131230914;

  public static final int bg_new_user_coupon;

  public static final int bg_one_price_ep = 2131230916;

  public static final int bg_order_coupon = 2131230917;

  public static final int bg_order_gray = 2131230918;

  public static final int bg_order_home_mvvm = 2131230919;

  public static final int bg_order_home_no_data = 2131230920;

  public static final int bg_order_home_vechicle_size = 2131230921;

  public static final int bg_order_list = 2131230922;

  public static final int bg_order_long_distance_dispatch_top_bar = 2131230923;

  public static final int bg_order_long_distance_dispatch_top_gradient = 2131230924;

  public static final int bg_order_now_shape = 2131230925;

  public static final int bg_order_now_shape_n = 2131230926;

  public static final int bg_order_reservation_shape = 2131230927;

  public static final int bg_order_status_pink = 2131230928;

  public static final int bg_orderconfirm_gradient = 2131230929;

  public static final int bg_orderhome_rational_line_title = 2131230930;

  public static final int bg_pair_human;

  public static final int bg_pair_human_eco;

  public static final int bg_pair_loading = 2131230933;

  public static final int bg_pair_loading_eco = 2131230934;

  public static final int bg_pair_pk;

  public static final int bg_pair_pk_eco;

  public static final int bg_pair_reply;

  public static final int bg_pair_reply_eco;

  public static final int bg_pair_search;

  public static final int bg_pair_search_eco;

  public static final int bg_poi_tag = 2131230941;

  public static final int bg_popup_tip = 2131230942;

  public static final int bg_popup_tip_cd = 2131230943;

  public static final int bg_popup_tip_center = 2131230944;

  public static final int bg_popup_tip_common = 2131230945;

  public static final int bg_popup_tip_common_down = 2131230946;

  public static final int bg_popup_tip_rd = 2131230947;

  public static final int bg_popup_tip_right = 2131230948;

  public static final int bg_popup_tips = 2131230949;

  public static final int bg_price_discounts = 2131230950;

  public static final int bg_price_discounts_new = 2131230951;

  /**
   * 2131230953 follows 2131230951, so the value in between is unnamed here.
   */
  public static final int bg_progress_blue = 2131230953;

  public static final int bg_progress_economic;

  public static final int bg_receive = 2131230955;

  public static final int bg_recharge_discount = 2131230956;

  public static final int bg_rounded_gradient_card_brand;

  public static final int bg_rounded_gradient_card_eco;

  public static final int bg_send = 2131230959;

  public static final int bg_shaow = 2131230961;

  public static final int bg_shape_1fafcc_stroke_8;

  public static final int bg_shape_3377ff_1a3377ff__stroke_4 = 2131230963;

  public static final int bg_shape_3377ff_1a3377ff__stroke_6 = 2131230964;

  public static final int bg_shape_3377ff_stroke_8 = 2131230965;

  public static final int bg_sms_shape = 2131230967;

  public static final int bg_title_blue = 2131230968;

  public static final int bg_title_green = 2131230969;

  public static final int bg_triangle = 2131230971;

  public static final int bg_unconfirm_shape = 2131230972;

  /**
   * This field is 2131230974, while the previous initialized field is 2131230972. Values keep
   * rising but skip 2131230973.
   */
  public static final int bg_waller_balance_up = 2131230974;

  public static final int bg_waller_monthly_down = 2131230975;

  public static final int bg_waller_monthly_up = 2131230976;

  public static final int bg_white_tax = 2131230977;

  public static final int black_base_parent_button_bg_disable = 2131230978;

  public static final int black_base_parent_button_bg_emable = 2131230979;

  public static final int black_base_parent_button_bg_selection = 2131230980;

  public static final int black_dialog_base_parent_button_bg_disable = 2131230981;

  public static final int black_dialog_base_parent_button_bg_emable = 2131230982;

  public static final int black_dialog_base_parent_button_bg_selection = 2131230983;

  public static final int brvah_sample_footer_loading = 2131230984;

  public static final int brvah_sample_footer_loading_progress = 2131230985;

  public static final int btn_add_enterprise_bg = 2131230986;

  public static final int btn_agreement_select = 2131230987;

  public static final int btn_bg = 2131230988;

  public static final int btn_callphone = 2131230990;

  public static final int btn_checkbox_checked_mtrl = 2131230991;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230992;

  public static final int btn_checkbox_disable;

  public static final int btn_checkbox_off = 2131230994;

  public static final int btn_checkbox_on = 2131230995;

  public static final int btn_checkbox_unchecked_mtrl = 2131230996;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230997;

  public static final int btn_city_drop = 2131230998;

  public static final int btn_clear = 2131230999;

  public static final int btn_clear_gray = 2131231000;

  public static final int btn_close = 2131231001;

  public static final int btn_confirm_contactbook = 2131231002;

  public static final int btn_create_enterprise_bg = 2131231003;

  public static final int btn_evaluation_close = 2131231004;

  public static final int btn_forward = 2131231005;

  public static final int btn_guide_know = 2131231006;

  public static final int btn_im = 2131231007;

  public static final int btn_inputboard_select = 2131231008;

  public static final int btn_navbar_switch_orange = 2131231009;

  public static final int btn_overlay_close = 2131231010;

  public static final int btn_radial_ban = 2131231011;

  public static final int btn_radial_off = 2131231012;

  public static final int btn_radial_on = 2131231013;

  public static final int btn_radial_ontick_off = 2131231014;

  public static final int btn_radial_ontick_off_econimic = 2131231015;

  public static final int btn_radial_ontick_off_forep = 2131231016;

  public static final int btn_radial_ontick_on = 2131231017;

  public static final int btn_radial_ontick_on_econimic = 2131231018;

  public static final int btn_radial_ontick_on_forep = 2131231019;

  public static final int btn_radial_ontick_select = 2131231020;

  public static final int btn_radio_off_mtrl = 2131231021;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231022;

  public static final int btn_radio_on_mtrl = 2131231023;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231024;

  public static final int btn_radlial_on_o = 2131231025;

  public static final int btn_selector = 2131231026;

  public static final int btn_share_qq = 2131231027;

  public static final int btn_share_sms = 2131231028;

  public static final int btn_share_wechat = 2131231029;

  public static final int btn_survey_close = 2131231030;

  public static final int btn_switch_off = 2131231031;

  public static final int btn_switch_on = 2131231032;

  public static final int btn_userinfo_radio_off = 2131231033;

  public static final int btn_userinfo_radio_on = 2131231034;

  public static final int btn_vehicles_close = 2131231035;

  public static final int btn_vehicles_open = 2131231036;

  public static final int btn_verificationphonenum_selector = 2131231037;

  public static final int bulletin_icon_notice = 2131231038;

  public static final int button_bg = 2131231039;

  /**
   * Names that differ only by a trailing digit still get their own ids. Neighbours in the digit
   * sequence are 1 apart here, but that step comes from declaration order, not from the digit in
   * the name.
   */
  public static final int car = 2131231040;

  public static final int car1 = 2131231041;

  public static final int car2 = 2131231042;

  public static final int car3 = 2131231043;

  public static final int car4 = 2131231044;

  public static final int car5 = 2131231045;

  public static final int car6 = 2131231046;

  public static final int car7 = 2131231047;

  public static final int car8 = 2131231048;

  public static final int car9;

  public static final int car_anim = 2131231050;

  public static final int cause_content_bg = 2131231051;

  public static final int cause_label_bg = 2131231052;

  public static final int cause_label_bg2 = 2131231053;

  public static final int cause_label_bg_blue;

  public static final int cause_label_text_color = 2131231055;

  public static final int cause_label_text_color_main = 2131231056;

  /**
   * The previous initialized value is 2131231056 and this one is 2131231059, leaving two unnamed
   * values in between.
   */
  public static final int cell_wallte_frozen = 2131231059;

  public static final int cell_wallte_overdue = 2131231060;

  public static final int chat_bubble_myself_blue = 2131231061;

  public static final int city_grid_item = 2131231062;

  public static final int clickable_white_to_gray = 2131231063;

  public static final int client_bg_f3f4f5_c6;

  public static final int common_arrow_down;

  public static final int common_arrow_up;

  public static final int common_progressbar = 2131231067;

  public static final int count_down_bg = 2131231068;

  public static final int current_bg_blue_radius = 2131231070;

  public static final int custom_bg = 2131231071;

  public static final int default_image = 2131231073;

  public static final int default_ptr_rotate = 2131231074;

  public static final int design_fab_background = 2131231075;

  public static final int design_ic_visibility = 2131231076;

  public static final int design_ic_visibility_off = 2131231077;

  public static final int design_password_eye = 2131231078;

  public static final int design_snackbar_background = 2131231079;

  public static final int details_kit_minibus;

  public static final int details_kit_tumbrel;

  public static final int details_kit_van;

  /**
   * 2131231083 comes after 2131231073 and 2131231074 further up. Any range check on ids taken from
   * this class has to allow for such holes.
   */
  public static final int dialog_bg_quater_time_left = 2131231083;

  public static final int dialog_edittext_cursor = 2131231084;

  public static final int dialog_share = 2131231085;

  public static final int dingdanliebiao = 2131231086;

  /**
   * This is 11 above dingdanliebiao (2131231086 to 2131231097). As with the other gaps, the values
   * in between are not covered by any name here.
   */
  public static final int distribution_ic_address_clean = 2131231097;

  /**
   * This is the widest gap in the class: 2131231163 is 66 above the previous field's 2131231097.
   * Code that walks ids numerically from one field to the next would visit 65 values with no name
   * in this class.
   */
  public static final int divider_horizontal = 2131231163;

  public static final int divider_remote_horizontal = 2131231164;

  public static final int divider_with_padding_left_74;

  public static final int drawable_hll_progress_bar = 2131231166;

  public static final int drivers_list_divider = 2131231167;

  public static final int economic_ic_double_price_one_price_selected = 2131231170;

  public static final int economic_ic_securitycenter_safe;

  public static final int economic_ic_use_time_one_price_angle;

  public static final int economic_ic_vehicle_arrow_down = 2131231173;

  public static final int economic_img_nav_line_sel = 2131231174;

  public static final int economic_img_number_protect = 2131231175;

  public static final int economic_shape_icon_waiting_fee_item_title;

  public static final int editbox_dialog_bkg_ios = 2131231177;

  public static final int expandablelist_indicator = 2131231181;

  public static final int expend_btn = 2131231182;

  public static final int extra_bg = 2131231183;

  public static final int extra_charge_bg = 2131231184;

  public static final int extra_item_bg = 2131231185;

  public static final int extra_order_item = 2131231186;

  public static final int extrapay_confirm_bg = 2131231187;

  public static final int ferry_route_selected = 2131231189;

  public static final int ferry_route_unselected = 2131231190;

  public static final int gradient_ffdbbc_fff9f9_fffdfa_stroke_white_8dp = 2131231191;

  public static final int half_pay_bg_btn_8_radius = 2131231192;

  public static final int half_pay_bg_btn_close = 2131231193;

  public static final int half_shape_toast_bg = 2131231194;

  /**
   * From here to the end of the class, the values run without a break in steps of 1, from
   * 2131231195 up to 2131231254. The only exception is the field above 734, which has no
   * initializer. Adding a name in the middle of this run would shift every later value.
   */
  public static final int hll_design_alphabetic_background = 2131231195;

  public static final int hll_design_alphabetic_indexer_background = 2131231196;

  public static final int hll_design_alphabetic_marker_background = 2131231197;

  public static final int hll_design_arrow_bottom = 2131231198;

  public static final int hll_design_arrow_right = 2131231199;

  public static final int hll_design_background_uapp = 2131231200;

  public static final int hll_design_bg_normal = 2131231201;

  public static final int hll_design_bg_normal_corners_top_12dp = 2131231202;

  public static final int hll_design_bg_popup_btn = 2131231203;

  public static final int hll_design_bg_popup_euser = 2131231204;

  public static final int hll_design_bg_popup_uapp = 2131231205;

  public static final int hll_design_bg_search_edittext = 2131231206;

  public static final int hll_design_bg_search_edittext_euser = 2131231207;

  public static final int hll_design_bg_search_edittext_uapp = 2131231208;

  public static final int hll_design_bg_surface = 2131231209;

  public static final int hll_design_bg_surface_corners_top_12dp = 2131231210;

  public static final int hll_design_bg_surface_corners_top_16dp = 2131231211;

  public static final int hll_design_bg_upload = 2131231212;

  public static final int hll_design_bg_upload_photo = 2131231213;

  public static final int hll_design_bg_upload_retry = 2131231214;

  public static final int hll_design_bg_variant = 2131231215;

  public static final int hll_design_bottom_sheet_footer_bg_mask = 2131231216;

  public static final int hll_design_bottom_sheet_footer_bg_normal = 2131231217;

  public static final int hll_design_bottom_sheet_footer_bg_normal_selector = 2131231218;

  public static final int hll_design_bottom_sheet_footer_bg_surface = 2131231219;

  public static final int hll_design_bottom_sheet_footer_bg_surface_selector = 2131231220;

  public static final int hll_design_check_box_half_selected = 2131231221;

  public static final int hll_design_check_box_selected = 2131231222;

  public static final int hll_design_check_box_selected_unable = 2131231223;

  public static final int hll_design_check_box_unselect = 2131231224;

  public static final int hll_design_check_box_unselect_unable = 2131231225;

  public static final int hll_design_chip_background_mask = 2131231226;

  public static final int hll_design_chip_normal_background = 2131231227;

  public static final int hll_design_chip_selector_background = 2131231228;

  public static final int hll_design_cursor = 2131231229;

  public static final int hll_design_cursor_euser = 2131231230;

  public static final int hll_design_cursor_normal = 2131231231;

  public static final int hll_design_cursor_uapp = 2131231232;

  public static final int hll_design_default_image;

  public static final int hll_design_default_tip_coupon_selector = 2131231234;

  public static final int hll_design_default_tip_driver_selector = 2131231235;

  public static final int hll_design_default_tip_net_selector = 2131231236;

  public static final int hll_design_default_tip_selector = 2131231237;

  public static final int hll_design_dialog_close_selector = 2131231238;

  public static final int hll_design_dialog_container_bg = 2131231239;

  public static final int hll_design_dialog_container_bg_euser = 2131231240;

  public static final int hll_design_dialog_container_bottom_radius_bg = 2131231241;

  public static final int hll_design_dialog_container_bottom_radius_bg_euser = 2131231242;

  public static final int hll_design_drawable_recycler_refresh_tip_bg = 2131231243;

  public static final int hll_design_ic_check_box_half_selected_euser = 2131231244;

  public static final int hll_design_ic_check_box_half_selected_euser_brand = 2131231245;

  public static final int hll_design_ic_check_box_half_selected_euser_economy = 2131231246;

  public static final int hll_design_ic_check_box_half_selected_uapp = 2131231247;

  public static final int hll_design_ic_check_box_selected_euser = 2131231248;

  public static final int hll_design_ic_check_box_selected_euser_brand = 2131231249;

  public static final int hll_design_ic_check_box_selected_euser_economy = 2131231250;

  public static final int hll_design_ic_check_box_selected_uapp = 2131231251;

  public static final int hll_design_ic_check_box_selected_unable_euser = 2131231252;

  public static final int hll_design_ic_check_box_selected_unable_uapp = 2131231253;

  /**
   * This is the highest value in the class, 2131231254. The whole initialized range spans
   * 2131230759 to 2131231254, a width of 495, but far fewer names than that are declared. The
   * remaining values in the range belong to no field here.
   */
  public static final int hll_design_ic_check_box_unselect_euser = 2131231254;
}
