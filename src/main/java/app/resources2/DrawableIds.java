package app.resources2;

/**
 * Holds one int constant per drawable name. Each field with a literal initializer is a
 * compile-time constant, so javac copies its number into every class that reads it. Changing a
 * value here has no effect on those classes until they are recompiled as well. Callers refer to
 * the fields by exact name, so renaming one breaks every reader at compile time, even if the value
 * stays the same.
 */
public final class DrawableIds {
  /**
   * Names run in ascending alphabetical order and the values ascend with them, from 2131230759
   * here to 2131231218 at the last field. Among the fields given a literal, no two share a value.
   * Keep it that way: a duplicate would make two names indistinguishable to any code that compares
   * these ints, and would be rejected as a repeated case label in a switch over them.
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

  public static final int accessoty_tag_economic_selector = 2131230838;

  public static final int accessoty_tag_selector = 2131230839;

  public static final int accessoty_tag_selector_4dp_radius = 2131230840;

  public static final int actionsheet_bg_txt_stroke_white = 2131230841;

  public static final int actionsheet_bg_txt_stroke_white_middle = 2131230842;

  public static final int actionsheet_bg_txt_stroke_white_top = 2131230843;

  public static final int address_info_bg = 2131230844;

  /**
   * The numbering skips 2131230845 through 2131230854, ten values that no field here holds, so the
   * step from address_info_bg is 11 rather than 1. Code must not assume adjacent fields differ by
   * one or derive one id from another.
   */
  public static final int anim_loading_view = 2131230855;

  public static final int app_common_shape_progress_bar = 2131230856;

  public static final int arrival_style_selection = 2131230857;

  /**
   * 2131230858, between arrival_style_selection and arrow_right, is unused. To keep name order and
   * value order aligned, a field placed between two neighbours needs a value that lies strictly
   * between theirs; otherwise the fields after it would have to be renumbered.
   */
  public static final int arrow_right = 2131230859;

  public static final int autofill_inline_suggestion_chip_background = 2131230860;

  public static final int avd_hide_password = 2131230861;

  public static final int avd_show_password = 2131230862;

  public static final int background_tab = 2131230863;

  public static final int badge_red = 2131230864;

  public static final int base_shape_picklocation_popup_bg = 2131230867;

  public static final int bg_arrival_pay9 = 2131230868;

  public static final int bg_bill_detail = 2131230869;

  public static final int bg_bill_laber_gray = 2131230870;

  public static final int bg_bill_laber_orange = 2131230871;

  public static final int bg_bill_laber_red = 2131230872;

  public static final int bg_bill_popup_down = 2131230873;

  public static final int bg_button_30424456_28dp_unclickble = 2131230877;

  public static final int bg_button_424456_28dp_clickable = 2131230878;

  public static final int bg_button_424456_28dp_selector = 2131230879;

  public static final int bg_card = 2131230880;

  public static final int bg_card_order = 2131230881;

  public static final int bg_card_radius_8dp = 2131230882;

  public static final int bg_card_short = 2131230883;

  public static final int bg_confirm_ps = 2131230885;

  public static final int bg_confirm_shape;

  public static final int bg_confirm_shape_n;

  public static final int bg_corners_dialog = 2131230889;

  public static final int bg_et_c8 = 2131230894;

  public static final int bg_festival_coupon = 2131230896;

  public static final int bg_list_draw = 2131230906;

  public static final int bg_loading = 2131230907;

  public static final int bg_login_shape = 2131230908;

  public static final int bg_login_shape_blue = 2131230909;

  public static final int bg_logion_shape_3377ff_8 = 2131230911;

  public static final int bg_long_distance_coupon = 2131230912;

  public static final int bg_main_note = 2131230913;

  public static final int bg_new_user_coupon = 2131230915;

  public static final int bg_order_gray = 2131230918;

  public static final int bg_order_home_no_data = 2131230920;

  public static final int bg_order_home_vechicle_size = 2131230921;

  public static final int bg_order_now_shape = 2131230925;

  public static final int bg_order_now_shape_n = 2131230926;

  public static final int bg_order_reservation_shape = 2131230927;

  /**
   * This is the widest jump in the class: 2131230928 through 2131230940, thirteen values that no
   * field here holds, lie between bg_order_reservation_shape and bg_poi_tag.
   */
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

  public static final int bg_receive = 2131230955;

  public static final int bg_send = 2131230959;

  public static final int bg_shape_1fafcc_stroke_8 = 2131230962;

  public static final int bg_shape_3377ff_1a3377ff__stroke_4 = 2131230963;

  public static final int bg_shape_3377ff_1a3377ff__stroke_6 = 2131230964;

  public static final int bg_shape_3377ff_stroke_8 = 2131230965;

  public static final int bg_sms_shape = 2131230967;

  public static final int bg_title_blue = 2131230968;

  public static final int bg_title_green = 2131230969;

  public static final int bg_waller_balance_up = 2131230974;

  public static final int bg_waller_monthly_down = 2131230975;

  public static final int bg_waller_monthly_up = 2131230976;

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

  public static final int btn_checkbox_disable = 2131230993;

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

  public static final int btn_radial_off;

  public static final int btn_radial_on;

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
   * The values for car through car9 are consecutive: car is 2131231040, car1 is 2131231041, and
   * car9 is 2131231049. Nothing in this class requires that, though, and car_anim follows at
   * 2131231050. Look each one up by name rather than computing car + n, since a value moved or
   * inserted here would silently shift the result.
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

  public static final int car9 = 2131231049;

  public static final int car_anim = 2131231050;

  /**
   * car_anim at 2131231050 is followed by cell_wallte_frozen at 2131231059. The eight values
   * 2131231051 through 2131231058 are held by no field here.
   */
  public static final int cell_wallte_frozen = 2131231059;

  public static final int cell_wallte_overdue = 2131231060;

  public static final int chat_bubble_myself_blue = 2131231061;

  public static final int city_grid_item = 2131231062;

  public static final int clickable_white_to_gray = 2131231063;

  public static final int common_progressbar = 2131231067;

  public static final int count_down_bg = 2131231068;

  public static final int custom_bg = 2131231071;

  public static final int default_image = 2131231073;

  public static final int default_ptr_rotate = 2131231074;

  public static final int design_fab_background = 2131231075;

  public static final int design_ic_visibility = 2131231076;

  public static final int design_ic_visibility_off = 2131231077;

  public static final int design_password_eye = 2131231078;

  public static final int design_snackbar_background = 2131231079;

  /**
   * The numbering steps from 2131231079 to 2131231084 here; 2131231080 through 2131231083 are held
   * by no field in this class.
   */
  public static final int dialog_edittext_cursor = 2131231084;

  public static final int dialog_share = 2131231085;

  public static final int dingdanliebiao = 2131231086;

  public static final int distribution_arrow_down = 2131231087;

  public static final int distribution_bg_drag_channel_n;

  public static final int distribution_bg_popup_tip_rd = 2131231089;

  public static final int distribution_btn_checkbox_off = 2131231090;

  public static final int distribution_btn_checkbox_on = 2131231091;

  public static final int distribution_cause_content_bg = 2131231092;

  public static final int distribution_cause_label_bg_blue = 2131231093;

  public static final int distribution_cause_label_text_color = 2131231094;

  public static final int distribution_cause_label_text_color_blue = 2131231095;

  public static final int distribution_ic_add = 2131231096;

  public static final int distribution_ic_address_clean;

  public static final int distribution_ic_address_dest = 2131231098;

  public static final int distribution_ic_address_start = 2131231099;

  public static final int distribution_ic_arrow_right;

  public static final int distribution_ic_cancel_order = 2131231101;

  public static final int distribution_ic_car_detail = 2131231102;

  public static final int distribution_ic_clock = 2131231103;

  public static final int distribution_ic_hint = 2131231104;

  public static final int distribution_ic_insurance = 2131231105;

  public static final int distribution_ic_map_end = 2131231106;

  public static final int distribution_ic_map_start = 2131231107;

  public static final int distribution_ic_order_again = 2131231108;

  public static final int distribution_ic_order_cancel;

  public static final int distribution_ic_order_hint = 2131231110;

  public static final int distribution_ic_order_more = 2131231111;

  public static final int distribution_ic_order_progress_arrow_right = 2131231112;

  public static final int distribution_ic_order_service;

  public static final int distribution_ic_pay_status_tip = 2131231114;

  public static final int distribution_ic_phone = 2131231115;

  public static final int distribution_ic_privacy = 2131231116;

  public static final int distribution_ic_refund_success;

  public static final int distribution_ic_refund_time;

  public static final int distribution_ic_time = 2131231119;

  public static final int distribution_icon_option_selected = 2131231120;

  public static final int distribution_icon_thunder = 2131231121;

  public static final int distribution_icon_time = 2131231122;

  public static final int distribution_label_bg_blue_radius_semicircle = 2131231123;

  public static final int distribution_label_bg_blue_radius_semicircle_new = 2131231124;

  public static final int distribution_mycheck_checkbox_selection;

  public static final int distribution_number_protect = 2131231126;

  public static final int distribution_onprice_twobutton_selector = 2131231127;

  public static final int distribution_order_addr_unfold = 2131231128;

  public static final int distribution_order_driver_phone = 2131231129;

  public static final int distribution_order_point_txt = 2131231130;

  public static final int distribution_order_regional_select = 2131231131;

  public static final int distribution_order_regional_txt = 2131231132;

  public static final int distribution_order_regional_unselect = 2131231133;

  public static final int distribution_selector_order_status = 2131231134;

  public static final int distribution_shape_add_address_btn_radius_4dp = 2131231135;

  public static final int distribution_shape_add_address_btn_radius_6dp = 2131231136;

  public static final int distribution_shape_add_address_btn_radius_8dp = 2131231137;

  public static final int distribution_shape_add_address_btn_radius_shadow_8dp = 2131231138;

  public static final int distribution_shape_car_detail_detail = 2131231139;

  public static final int distribution_shape_change_address_btn_radius_4dp = 2131231140;

  public static final int distribution_shape_change_address_btn_un_radius_4dp = 2131231141;

  public static final int distribution_shape_circle_address_point_end;

  public static final int distribution_shape_circle_address_point_start;

  public static final int distribution_shape_circle_copperative_route;

  public static final int distribution_shape_confirm_btn_radius_shadow_8dp = 2131231145;

  public static final int distribution_shape_corner_12dp = 2131231146;

  public static final int distribution_shape_current_bg_blue_radius = 2131231147;

  public static final int distribution_shape_custom_project_status_effect;

  public static final int distribution_shape_custom_project_status_uneffect;

  public static final int distribution_shape_d8deeb_shadow_8dp;

  public static final int distribution_shape_f5f7fa_bottom_8dp = 2131231151;

  public static final int distribution_shape_f5f7fa_radius_8dp;

  public static final int distribution_shape_f5f7fa_top_8dp = 2131231153;

  public static final int distribution_shape_gray_f5f7fa_6dp = 2131231154;

  public static final int distribution_shape_list_shaow;

  public static final int distribution_shape_order_cost_rates_btn = 2131231156;

  public static final int distribution_shape_order_cost_status_radius_8 = 2131231157;

  public static final int distribution_shape_select_custom_project_list_bg = 2131231158;

  public static final int distribution_shape_time_pick_radio = 2131231159;

  public static final int distribution_shape_white_bottom_radius_8dp;

  public static final int distribution_shape_white_top_radius_8dp;

  public static final int distribution_shape_white_top_shadow = 2131231162;

  public static final int divider_horizontal = 2131231163;

  public static final int divider_remote_horizontal = 2131231164;

  public static final int drawable_hll_progress_bar = 2131231166;

  public static final int drivers_list_divider = 2131231167;

  public static final int economic_img_nav_line_sel;

  public static final int economic_img_number_protect = 2131231175;

  public static final int editbox_dialog_bkg_ios = 2131231177;

  public static final int expandablelist_indicator = 2131231181;

  public static final int expend_btn = 2131231182;

  public static final int extra_charge_bg = 2131231184;

  public static final int ferry_route_selected = 2131231189;

  public static final int ferry_route_unselected = 2131231190;

  public static final int gradient_ffdbbc_fff9f9_fffdfa_stroke_white_8dp = 2131231191;

  public static final int half_pay_bg_btn_8_radius = 2131231192;

  public static final int half_pay_bg_btn_close = 2131231193;

  public static final int half_shape_toast_bg = 2131231194;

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

  /**
   * This is the highest value in the class, 2131231218, which is 16252429 below Integer.MAX_VALUE
   * (2147483647). Every id here therefore fits in an int as a positive number.
   */
  public static final int hll_design_bottom_sheet_footer_bg_normal_selector = 2131231218;
}
