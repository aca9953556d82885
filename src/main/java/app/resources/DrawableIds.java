/*
 * Binds a large set of names to fixed int identifiers and has no methods, so every use elsewhere
 * is a plain static field read such as DrawableIds.car1. Most fields get their number at the
 * declaration. Those numbers are written in decimal near the top and bottom of the class and in
 * hexadecimal in between, and the compiler copies each of them into every class that reads it. The
 * rest are blank finals that get their numbers only in the single static block, which must run
 * before any of them is read. The order of the lines does not match the order of the numbers, and
 * the numbers have gaps, so no value can be worked out from a neighbour.
 */
package app.resources;

/**
 * Final, so no subclass can add to or hide these constants, and every member is static, so the
 * class keeps no per-instance state. Each field with an initializer is a constant variable, so a
 * caller compiled earlier keeps the old number until that caller is recompiled. Callers of the
 * blank-final fields read the number from this class at run time, so they see a change as soon as
 * this class alone is rebuilt.
 */
public final class DrawableIds {

  /**
   * In this opening stretch each value is one more than the line before, in name order: 2131230759
   * here, 2131230760 on the next field, and so on up to 2131230837 for abc_vector_test. That
   * pattern holds only until the first gap further down, so treat every number as opaque and never
   * add an offset to one constant to reach another.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230759;

  public static final int abc_action_bar_item_background_material = 2131230760;

  public static final int abc_btn_borderless_material = 2131230761;

  public static final int abc_btn_check_material = 2131230762;

  public static final int abc_btn_check_material_anim = 2131230763;

  /**
   * The trailing 000 here and 015 on the next field are only part of the names. The two values are
   * 2131230764 and 2131230765, one apart, not fifteen apart.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230764;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230765;

  public static final int abc_btn_colored_material = 2131230766;

  public static final int abc_btn_default_mtrl_shape = 2131230767;

  public static final int abc_btn_radio_material = 2131230768;

  public static final int abc_btn_radio_material_anim = 2131230769;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230770;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230771;

  /**
   * The 00001 and 00012 endings on this pair likewise map to 2131230772 and 2131230773, so the
   * digits in these names are not offsets from any base value.
   */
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

  /**
   * Last abc_ field. The 79 abc_ fields, from 2131230759 on the first line to 2131230837 here,
   * fill 79 consecutive numbers with no gap. The next number, 2131230838, belongs to the blank
   * final below rather than to accessoty_tag_selector.
   */
  public static final int abc_vector_test = 2131230837;

  /**
   * Blank final with no value here. The static block assigns it 2131230838, between
   * abc_vector_test (2131230837) and accessoty_tag_selector (2131230839). Removing that
   * assignment, or adding a second one anywhere, stops the class compiling, because a static final
   * must be assigned exactly once by the end of static initialization.
   */
  public static final int accessoty_tag_economic_selector;

  /**
   * Unlike the blank final above, this field is a constant variable, so it may be used as a switch
   * case label or as an annotation value. accessoty_tag_economic_selector can be used in neither
   * place, even though its number is just as fixed.
   */
  public static final int accessoty_tag_selector = 2131230839;

  public static final int accessoty_tag_selector_4dp_radius = 2131230840;

  public static final int actionsheet_bg_txt_stroke_white = 2131230841;

  public static final int actionsheet_bg_txt_stroke_white_middle = 2131230842;

  public static final int actionsheet_bg_txt_stroke_white_top = 2131230843;

  /**
   * address_info_bg holds 2131230844, and the next field jumps to 2131230855. None of the ten
   * numbers in between appears anywhere in this class, so a value one above a known constant need
   * not belong to any name.
   */
  public static final int address_info_bg = 2131230844;

  public static final int anim_loading_view = 2131230855;

  public static final int app_common_shape_progress_bar = 2131230856;

  public static final int arrival_style_selection = 2131230857;

  /**
   * Another gap: this field is 2131230858 and autofill_inline_suggestion_chip_background below is
   * 2131230860.
   */
  public static final int arrivalpay_checkbox_select = 2131230858;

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
   * bg_card_short (2131230883), bg_confirm_ps (2131230885) and bg_confirm_shape (2131230887) each
   * skip one number, so names that sort next to each other can sit two apart.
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

  /**
   * bg_gift_card is 2131230897. The two fields after it get 2131230898 and 2131230899 from the
   * static block, and the next inline value, on bg_input_border_radius_8dp, is 2131230903.
   */
  public static final int bg_gift_card = 2131230897;

  /**
   * Blank final assigned 2131230898 in the static block. Together with bg_green_gradient it takes
   * the two numbers right after bg_gift_card. Reading this field triggers initialization of the
   * class; reading bg_gift_card does not.
   */
  public static final int bg_gray_gradient;

  /**
   * Blank final assigned 2131230899, one above bg_gray_gradient. The static block sets the two on
   * consecutive lines, in the same order as they are declared here.
   */
  public static final int bg_green_gradient;

  public static final int bg_input_border_radius_8dp = 2131230903;

  public static final int bg_input_radius_6dp = 2131230904;

  public static final int bg_input_radius_8dp = 2131230905;

  public static final int bg_list_draw = 2131230906;

  public static final int bg_loading = 2131230907;

  public static final int bg_login_shape = 2131230908;

  public static final int bg_login_shape_blue = 2131230909;

  public static final int bg_logion_shape_3377ff_8 = 2131230911;

  /**
   * Blank final assigned 2131230912, between bg_logion_shape_3377ff_8 (2131230911) and
   * bg_main_note (2131230913).
   */
  public static final int bg_long_distance_coupon;

  public static final int bg_main_note = 2131230913;

  public static final int bg_mop_input = 2131230914;

  /**
   * Blank final assigned 2131230915 in the static block, between bg_mop_input (2131230914) and
   * bg_one_price_ep (2131230916).
   */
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

  /**
   * Start of ten bg_pair_ fields, eight of them blank finals. bg_pair_human and bg_pair_human_eco
   * get 2131230931 and 2131230932 in the static block. Two inline fields then take 2131230933 and
   * 2131230934. bg_pair_pk through bg_pair_search_eco get 2131230935 to 2131230940.
   */
  public static final int bg_pair_human;

  /**
   * Blank final assigned 2131230932. In this run each _eco field sits exactly one above its plain
   * partner.
   */
  public static final int bg_pair_human_eco;

  /**
   * Inline value in the middle of the blank-final run. Moving this field into the static block
   * would also mean removing this initializer; otherwise the field would be assigned twice and the
   * class would not compile.
   */
  public static final int bg_pair_loading = 2131230933;

  public static final int bg_pair_loading_eco = 2131230934;

  /**
   * Blank final assigned 2131230935, one above bg_pair_loading_eco (2131230934).
   */
  public static final int bg_pair_pk;

  public static final int bg_pair_pk_eco;

  /**
   * Blank final assigned 2131230937; its _eco partner below takes 2131230938.
   */
  public static final int bg_pair_reply;

  public static final int bg_pair_reply_eco;

  /**
   * Blank final assigned 2131230939. bg_pair_search_eco, the last of the run, takes 2131230940,
   * and bg_poi_tag continues inline at 2131230941.
   */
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

  public static final int bg_progress_blue = 2131230953;

  /**
   * Blank final assigned 2131230954, between bg_progress_blue (2131230953) and bg_receive
   * (2131230955).
   */
  public static final int bg_progress_economic;

  public static final int bg_receive = 2131230955;

  public static final int bg_recharge_discount = 2131230956;

  /**
   * Blank final assigned 2131230957. bg_rounded_gradient_card_eco below takes 2131230958, and
   * bg_send continues inline at 2131230959.
   */
  public static final int bg_rounded_gradient_card_brand;

  public static final int bg_rounded_gradient_card_eco;

  public static final int bg_send = 2131230959;

  public static final int bg_shaow = 2131230961;

  /**
   * Blank final assigned 2131230962, one above bg_shaow (2131230961) and one below
   * bg_shape_3377ff_1a3377ff__stroke_4 (2131230963).
   */
  public static final int bg_shape_1fafcc_stroke_8;

  public static final int bg_shape_3377ff_1a3377ff__stroke_4 = 2131230963;

  public static final int bg_shape_3377ff_1a3377ff__stroke_6 = 2131230964;

  public static final int bg_shape_3377ff_stroke_8 = 2131230965;

  /**
   * bg_sms_shape jumps to 2131230967 from 2131230965 on the field above.
   */
  public static final int bg_sms_shape = 2131230967;

  public static final int bg_title_blue = 2131230968;

  public static final int bg_title_green = 2131230969;

  public static final int bg_triangle = 2131230971;

  public static final int bg_unconfirm_shape = 2131230972;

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

  /**
   * Blank final assigned 2131230993, between btn_checkbox_checked_to_unchecked_mtrl_animation
   * (2131230992) and btn_checkbox_off (2131230994).
   */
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
   * The car fields follow name order. car is 2131231040, and car1 through car8 are 2131231041 to
   * 2131231048, so within this run car plus digit k equals 2131231040 + k. car9 keeps the pattern
   * at 2131231049 but gets it from the static block.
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

  /**
   * Blank final assigned 2131231049, one above car8. car_anim follows at 2131231050, consistent
   * with string order, where the underscore sorts after every digit.
   */
  public static final int car9;

  public static final int car_anim = 2131231050;

  public static final int cause_content_bg = 2131231051;

  public static final int cause_label_bg = 2131231052;

  public static final int cause_label_bg2 = 2131231053;

  /**
   * Blank final assigned 2131231054, after cause_label_bg2 (2131231053) and before
   * cause_label_text_color (2131231055).
   */
  public static final int cause_label_bg_blue;

  public static final int cause_label_text_color = 2131231055;

  public static final int cause_label_text_color_main = 2131231056;

  /**
   * cell_wallte_frozen is 2131231059, although the field above holds 2131231056.
   */
  public static final int cell_wallte_frozen = 2131231059;

  public static final int cell_wallte_overdue = 2131231060;

  public static final int chat_bubble_myself_blue = 2131231061;

  public static final int city_grid_item = 2131231062;

  public static final int clickable_white_to_gray = 2131231063;

  /**
   * Blank final assigned 2131231064. The two common_arrow_ fields below take 2131231065 and
   * 2131231066, so three consecutive numbers come from the static block before common_progressbar
   * continues inline at 2131231067.
   */
  public static final int client_bg_f3f4f5_c6;

  /**
   * Blank final assigned 2131231065.
   */
  public static final int common_arrow_down;

  /**
   * Blank final assigned 2131231066, one above common_arrow_down.
   */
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

  /**
   * Blank final assigned 2131231080. details_kit_tumbrel and details_kit_van below take 2131231081
   * and 2131231082, all between design_snackbar_background (2131231079) and
   * dialog_bg_quater_time_left (2131231083).
   */
  public static final int details_kit_minibus;

  /**
   * Blank final assigned 2131231081.
   */
  public static final int details_kit_tumbrel;

  /**
   * Blank final assigned 2131231082.
   */
  public static final int details_kit_van;

  public static final int dialog_bg_quater_time_left = 2131231083;

  public static final int dialog_edittext_cursor = 2131231084;

  public static final int dialog_share = 2131231085;

  /**
   * dingdanliebiao holds 2131231086, the next field 2131231097, and the one after that 2131231163,
   * so neighbouring lines can be dozens of numbers apart.
   */
  public static final int dingdanliebiao = 2131231086;

  public static final int distribution_ic_address_clean = 2131231097;

  public static final int divider_horizontal = 2131231163;

  public static final int divider_remote_horizontal = 2131231164;

  /**
   * Blank final assigned 2131231165, between divider_remote_horizontal (2131231164) and
   * drawable_hll_progress_bar (2131231166).
   */
  public static final int divider_with_padding_left_74;

  public static final int drawable_hll_progress_bar = 2131231166;

  public static final int drivers_list_divider = 2131231167;

  public static final int economic_ic_double_price_one_price_selected = 2131231170;

  /**
   * Blank final assigned 2131231171. With economic_ic_use_time_one_price_angle at 2131231172, it
   * fills the space between 2131231170 above and 2131231173 below.
   */
  public static final int economic_ic_securitycenter_safe;

  /**
   * Blank final assigned 2131231172.
   */
  public static final int economic_ic_use_time_one_price_angle;

  public static final int economic_ic_vehicle_arrow_down = 2131231173;

  public static final int economic_img_nav_line_sel = 2131231174;

  public static final int economic_img_number_protect = 2131231175;

  /**
   * Blank final assigned 2131231176, between economic_img_number_protect (2131231175) and
   * editbox_dialog_bkg_ios (2131231177).
   */
  public static final int economic_shape_icon_waiting_fee_item_title;

  public static final int editbox_dialog_bkg_ios = 2131231177;

  /**
   * expandablelist_indicator is 2131231181, while the field above holds 2131231177.
   */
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

  /**
   * Blank final assigned 2131231233, between hll_design_cursor_uapp (2131231232) and
   * hll_design_default_tip_coupon_selector (2131231234).
   */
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
   * Last hll_design_ field before the layout changes; it holds 2131231254. The next number,
   * 2131231255, is declared far below on hll_design_ic_check_box_unselect_uapp, where the hll_
   * names continue.
   */
  public static final int hll_design_ic_check_box_unselect_euser = 2131231254;

    /**
     * Indentation changes here and the value jumps to 2131231644. That is exactly one above
     * ic_clock_black_24dp (2131231643), the last field of the class, so this block continues
     * numerically from the end of the file, not from the line above. Where a field sits in a class
     * has no effect on a constant's value, so the split placement behaves the same as one block.
     */
    public static final int ic_close = 2131231644;
    public static final int ic_close_bg_white = 2131231645;
    public static final int ic_close_cargo_dialog = 2131231646;
    public static final int ic_close_pop = 2131231647;
    public static final int ic_collection_no = 2131231648;
    public static final int ic_collection_yes = 2131231649;
    public static final int ic_common_arrow_right = 2131231650;
    public static final int ic_common_arrow_right_second = 2131231651;
    public static final int ic_common_calendar = 2131231652;
    public static final int ic_common_close = 2131231653;
    public static final int ic_common_language = 2131231654;
    public static final int ic_common_language_hui = 2131231655;
    public static final int ic_common_long_arrow_right = 2131231656;
    public static final int ic_common_not_elective = 2131231657;
    public static final int ic_common_privacy = 2131231658;
    public static final int ic_common_selected = 2131231659;
    public static final int ic_common_tips = 2131231660;
    public static final int ic_common_tips_1 = 2131231661;
    public static final int ic_common_unselected = 2131231662;
    /**
     * Blank final assigned 2131231663, between ic_common_unselected (2131231662) and
     * ic_confirm_contactbook (2131231664).
     */
    public static final int ic_confirm_address_arrow_right;
    public static final int ic_confirm_contactbook = 2131231664;
    public static final int ic_confirm_name = 2131231665;
    public static final int ic_confirm_phone = 2131231666;
    public static final int ic_confirm_safeguard = 2131231667;
    public static final int ic_confirm_safeguard_accident = 2131231668;
    public static final int ic_confirm_safeguard_cargo = 2131231669;
    /**
     * Blank final assigned 2131231670. The next two lines take 2131231671 and 2131231672, after
     * ic_confirm_safeguard_cargo (2131231669).
     */
    public static final int ic_confirm_safeguard_common;
    /**
     * Blank final assigned 2131231671.
     */
    public static final int ic_confirm_safeguard_fast;
    /**
     * Blank final assigned 2131231672; ic_confirm_safeguard_high_stake continues inline at
     * 2131231673.
     */
    public static final int ic_confirm_safeguard_good_service;
    public static final int ic_confirm_safeguard_high_stake = 2131231673;
    public static final int ic_confirm_safeguard_high_stake_sub = 2131231674;
    public static final int ic_confirm_safeguard_journey = 2131231675;
    public static final int ic_confirm_safeguard_persenter = 2131231676;
    public static final int ic_confirm_safeguard_privacy = 2131231677;
    /**
     * Blank final assigned 2131231678, one above ic_confirm_safeguard_privacy (2131231677).
     */
    public static final int ic_confirm_safeguard_privacy_arrow_down;
    /**
     * Blank final assigned 2131231679; ic_confirm_safeguard_privacy_spec below is inline at
     * 2131231680.
     */
    public static final int ic_confirm_safeguard_privacy_arrow_up;
    public static final int ic_confirm_safeguard_privacy_spec = 2131231680;
    /**
     * First of five blank finals in a row. The static block assigns them 2131231681 to 2131231685,
     * in the same order as they are declared here, and ic_consignee_address continues inline at
     * 2131231686.
     */
    public static final int ic_confirm_safeguard_punctuality;
    /**
     * Blank final assigned 2131231682.
     */
    public static final int ic_confirm_safeguard_rational;
    /**
     * Blank final assigned 2131231683.
     */
    public static final int ic_confirm_safeguard_stimulate;
    /**
     * Blank final assigned 2131231684.
     */
    public static final int ic_confirm_safeguard_uniform_pricing;
    /**
     * Blank final assigned 2131231685.
     */
    public static final int ic_confirm_safeguard_vip;
    public static final int ic_consignee_address = 2131231686;
    public static final int ic_consignee_address_small = 2131231687;
    public static final int ic_consignee_delete = 2131231688;
    public static final int ic_consignee_editor = 2131231689;
    public static final int ic_consignee_floor = 2131231690;
    public static final int ic_contact = 2131231691;
    public static final int ic_cost_wait_fee_detail = 2131231692;
    public static final int ic_dark_ex_lannovo = 2131231693;
    public static final int ic_default_address = 2131231694;
    public static final int ic_default_driver = 2131231695;
    public static final int ic_default_portrait = 2131231696;
    /**
     * Blank final assigned 2131231697, between ic_default_portrait (2131231696) and ic_delete
     * (2131231698).
     */
    public static final int ic_default_record;
    public static final int ic_delete = 2131231698;
    public static final int ic_delete_photo = 2131231699;
    public static final int ic_demand_empty = 2131231700;
    /**
     * ic_department_em is 2131231702, while ic_demand_empty above is 2131231700.
     */
    public static final int ic_department_em = 2131231702;
    public static final int ic_dest = 2131231703;
    public static final int ic_dest_2 = 2131231704;
    /**
     * Blank final assigned 2131231705, between ic_dest_2 (2131231704) and ic_detail_message
     * (2131231706).
     */
    public static final int ic_detail_give_present;
    public static final int ic_detail_message = 2131231706;
    public static final int ic_detail_phone = 2131231707;
    public static final int ic_details_tip = 2131231708;
    public static final int ic_dialog_intro_free_insurance = 2131231709;
    public static final int ic_dialog_pickup_received_close = 2131231710;
    public static final int ic_dialogue_more = 2131231711;
    public static final int ic_distribution_order_time = 2131231712;
    public static final int ic_double_price_appointment_angle = 2131231713;
    public static final int ic_double_price_limit_time_angle = 2131231714;
    public static final int ic_double_price_limit_time_angle_empty = 2131231715;
    public static final int ic_double_price_limit_time_bg = 2131231716;
    public static final int ic_double_price_limit_time_selected = 2131231717;
    public static final int ic_double_price_one_new_guest_price_selected = 2131231718;
    public static final int ic_double_price_one_price_selected = 2131231719;
    public static final int ic_driver = 2131231720;
    public static final int ic_drivermsg_profile = 2131231721;
    public static final int ic_driverpage_offstar = 2131231722;
    public static final int ic_driverpage_onstar = 2131231723;
    /**
     * Blank final assigned 2131231724, between ic_driverpage_onstar (2131231723) and
     * ic_economic_main_selected (2131231725).
     */
    public static final int ic_driverpic_profile;
    public static final int ic_economic_main_selected = 2131231725;
    public static final int ic_edit = 2131231726;
    public static final int ic_emoj_thanku = 2131231727;
    public static final int ic_enterprise_department = 2131231728;
    public static final int ic_enterprise_employee = 2131231729;
    /**
     * ic_error jumps to 2131231732 from 2131231729 on the line above.
     */
    public static final int ic_error = 2131231732;
    public static final int ic_est = 2131231733;
    public static final int ic_et_clear = 2131231734;
    public static final int ic_et_input_error = 2131231735;
    public static final int ic_express_more_down = 2131231736;
    public static final int ic_express_more_up = 2131231737;
    public static final int ic_face_img = 2131231740;
    public static final int ic_face_in_rect_lannovo = 2131231741;
    /**
     * Blank final assigned 2131231743. ic_face_in_rect_lannovo above is 2131231741, so 2131231742
     * is skipped, and ic_fragment_top_bg below is 2131231744.
     */
    public static final int ic_fragment_economic_top_bg;
    public static final int ic_fragment_top_bg = 2131231744;
    public static final int ic_fragment_workbench_top_bg = 2131231745;
    public static final int ic_giving = 2131231746;
    public static final int ic_goods_price_protect_edit = 2131231747;
    public static final int ic_gps_off = 2131231748;
    public static final int ic_help_pickup_receive = 2131231749;
    public static final int ic_high_damage_protection = 2131231750;
    public static final int ic_history_note = 2131231751;
    /**
     * ic_home_fragment_top_bg is 2131231755 and ic_im_add below is 2131231758: two separate jumps
     * after ic_history_note (2131231751).
     */
    public static final int ic_home_fragment_top_bg = 2131231755;
    public static final int ic_im_add = 2131231758;
    public static final int ic_im_camera = 2131231759;
    public static final int ic_im_cleartext = 2131231760;
    /**
     * Blank final assigned 2131231761, one below ic_im_driver2 (2131231762).
     */
    public static final int ic_im_driver;
    public static final int ic_im_driver2 = 2131231762;
    public static final int ic_im_location = 2131231763;
    public static final int ic_im_location_loading = 2131231764;
    public static final int ic_im_more = 2131231765;
    public static final int ic_im_navigation = 2131231766;
    public static final int ic_im_picture = 2131231767;
    public static final int ic_im_search = 2131231768;
    public static final int ic_im_send_msg_loading_blue = 2131231769;
    public static final int ic_im_slide_down = 2131231770;
    public static final int ic_im_text = 2131231771;
    public static final int ic_im_user = 2131231772;
    public static final int ic_im_user2 = 2131231773;
    public static final int ic_information = 2131231774;
    public static final int ic_information_red = 2131231775;
    public static final int ic_input_add = 2131231776;
    public static final int ic_keyboard = 2131231777;
    public static final int ic_keyboard_black_24dp = 2131231778;
    public static final int ic_label_recharge = 2131231779;
    public static final int ic_launcher = 2131231780;
    public static final int ic_launcher_background = 2131231781;
    public static final int ic_launcher_foreground = 2131231782;
    public static final int ic_launcher_round = 2131231783;
    /**
     * Blank final assigned 2131231784, between ic_launcher_round (2131231783) and
     * ic_light_ex_lannovo (2131231785).
     */
    public static final int ic_ld_vehicle;
    public static final int ic_light_ex_lannovo = 2131231785;
    public static final int ic_list_arrow = 2131231786;
    public static final int ic_list_draw = 2131231787;
    public static final int ic_list_draw2 = 2131231788;
    public static final int ic_list_draw3 = 2131231789;
    public static final int ic_list_hint = 2131231790;
    public static final int ic_list_hint_white = 2131231791;
    public static final int ic_loading_icircle = 2131231792;
    public static final int ic_loading_icircle_blue = 2131231793;
    public static final int ic_loading_logo = 2131231794;
    public static final int ic_login_about = 2131231795;
    public static final int ic_login_captcha = 2131231796;
    public static final int ic_login_forget = 2131231797;
    public static final int ic_login_indicate = 2131231798;
    public static final int ic_login_password = 2131231799;
    public static final int ic_login_phone = 2131231800;
    public static final int ic_main_appointment = 2131231801;
    public static final int ic_main_cart_calculator = 2131231802;
    /**
     * ic_main_selected is 2131231805, three above ic_main_cart_calculator.
     */
    public static final int ic_main_selected = 2131231805;
    public static final int ic_main_wallet = 2131231806;
    public static final int ic_map_collectaddress = 2131231807;
    public static final int ic_map_dest = 2131231808;
    /**
     * Blank final assigned 2131231809, between ic_map_dest (2131231808) and ic_map_gps
     * (2131231810).
     */
    public static final int ic_map_end;
    public static final int ic_map_gps = 2131231810;
    public static final int ic_map_historyaddress = 2131231811;
    public static final int ic_map_loc = 2131231812;
    public static final int ic_map_location = 2131231813;
    public static final int ic_map_more = 2131231814;
    public static final int ic_map_pin = 2131231815;
    public static final int ic_map_pin_organ = 2131231816;
    public static final int ic_map_remote_resultaddress = 2131231817;
    public static final int ic_map_resultaddess = 2131231818;
    public static final int ic_map_return = 2131231819;
    /**
     * Blank final assigned 2131231820, between ic_map_return (2131231819) and ic_market
     * (2131231821).
     */
    public static final int ic_map_start;
    public static final int ic_market = 2131231821;
    public static final int ic_me_invoice = 2131231822;
    public static final int ic_me_recharge = 2131231823;
    public static final int ic_me_staff = 2131231824;
    public static final int ic_me_wallet = 2131231825;
    public static final int ic_menu_back_dark = 2131231826;
    public static final int ic_menu_back_light = 2131231827;
    public static final int ic_menu_coupon = 2131231828;
    public static final int ic_mian_guide_close = 2131231829;
    public static final int ic_mian_refresh = 2131231830;
    public static final int ic_mine_add_contact = 2131231831;
    /**
     * ic_models_close is 2131231851, twenty above ic_mine_add_contact (2131231831).
     */
    public static final int ic_models_close = 2131231851;
    public static final int ic_models_more = 2131231852;
    public static final int ic_more_popup = 2131231853;
    public static final int ic_mtrl_checked_circle = 2131231854;
    public static final int ic_mtrl_chip_checked_black = 2131231855;
    public static final int ic_mtrl_chip_checked_circle = 2131231856;
    public static final int ic_mtrl_chip_close_circle = 2131231857;
    public static final int ic_navbar_arrow_price = 2131231858;
    /**
     * Blank final assigned 2131231859. ic_navbar_back_circle below takes 2131231860; both follow
     * ic_navbar_arrow_price (2131231858).
     */
    public static final int ic_navbar_back_black;
    /**
     * Blank final assigned 2131231860.
     */
    public static final int ic_navbar_back_circle;
    public static final int ic_navbar_back_rounded = 2131231861;
    public static final int ic_navbar_back_white = 2131231862;
    public static final int ic_navbar_cancel_circle = 2131231863;
    public static final int ic_navbar_cancel_order = 2131231864;
    /**
     * Blank final assigned 2131231865, between ic_navbar_cancel_order (2131231864) and
     * ic_navbar_inbox (2131231866).
     */
    public static final int ic_navbar_close;
    public static final int ic_navbar_inbox = 2131231866;
    public static final int ic_navbar_inbox_noti = 2131231867;
    public static final int ic_navbar_logo_qy = 2131231868;
    public static final int ic_navbar_more = 2131231869;
    public static final int ic_navbar_more_circle = 2131231870;
    public static final int ic_navbar_notice = 2131231871;
    public static final int ic_navbar_question = 2131231872;
    public static final int ic_navbar_switch_orange = 2131231873;
    public static final int ic_net_error = 2131231874;
    public static final int ic_network = 2131231875;
    public static final int ic_new_guest_logo = 2131231876;
    public static final int ic_new_guest_price = 2131231877;
    public static final int ic_new_guest_price_bendanjiesheng = 2131231878;
    public static final int ic_new_guest_price_dandan = 2131231879;
    public static final int ic_new_guest_price_txt_dandan = 2131231880;
    public static final int ic_new_guest_price_txt_diejialijian = 2131231881;
    public static final int ic_new_guest_price_txt_diejiaquanzuigaolijian = 2131231882;
    public static final int ic_new_guest_price_txt_diejiazuigaolijian = 2131231883;
    public static final int ic_new_guest_price_txt_yuanyouhuiquan = 2131231884;
    public static final int ic_new_guest_price_txt_zhe = 2131231885;
    public static final int ic_new_guest_price_yuan = 2131231886;
    public static final int ic_new_guest_price_zhe = 2131231887;
    public static final int ic_new_guest_price_zuigaojian = 2131231888;
    /**
     * ic_newpassword_hide is 2131231891, three above ic_new_guest_price_zuigaojian.
     */
    public static final int ic_newpassword_hide = 2131231891;
    public static final int ic_newpassword_show = 2131231892;
    /**
     * ic_no_signal is 2131231894; ic_newpassword_show above is 2131231892.
     */
    public static final int ic_no_signal = 2131231894;
    public static final int ic_not_same_person_lannovo = 2131231895;
    public static final int ic_note = 2131231896;
    public static final int ic_notice = 2131231897;
    public static final int ic_notice_tip = 2131231898;
    public static final int ic_notice_wt = 2131231899;
    public static final int ic_notification_order_illegal = 2131231900;
    public static final int ic_offline_payment = 2131231901;
    public static final int ic_open_brand_rights = 2131231902;
    public static final int ic_order = 2131231903;
    public static final int ic_order_address_add = 2131231904;
    public static final int ic_order_address_add2nd = 2131231905;
    public static final int ic_order_address_add_via = 2131231906;
    /**
     * Blank final assigned 2131231907. The _un field below takes 2131231908; both sit between
     * ic_order_address_add_via (2131231906) and ic_order_address_delete (2131231909).
     */
    public static final int ic_order_address_add_via_icon;
    /**
     * Blank final assigned 2131231908.
     */
    public static final int ic_order_address_add_via_icon_un;
    public static final int ic_order_address_delete = 2131231909;
    public static final int ic_order_address_end = 2131231910;
    public static final int ic_order_address_point = 2131231911;
    public static final int ic_order_address_sort = 2131231912;
    public static final int ic_order_address_start = 2131231913;
    public static final int ic_order_address_switch = 2131231914;
    public static final int ic_order_address_switch_text = 2131231915;
    public static final int ic_order_appointment_label_bg = 2131231916;
    public static final int ic_order_appointment_use_car_time = 2131231917;
    public static final int ic_order_arrow_down = 2131231918;
    public static final int ic_order_arrow_right = 2131231919;
    public static final int ic_order_back_black = 2131231920;
    /**
     * Blank final assigned 2131231921, one above ic_order_back_black (2131231920).
     */
    public static final int ic_order_back_white;
    public static final int ic_order_car_warning = 2131231922;
    public static final int ic_order_confirm_address_arrow_down = 2131231923;
    public static final int ic_order_confirm_address_arrow_up = 2131231924;
    public static final int ic_order_confirm_address_darg_bg = 2131231925;
    public static final int ic_order_confirm_economic_insurance = 2131231926;
    public static final int ic_order_confirm_insurance = 2131231927;
    public static final int ic_order_coupon_bg = 2131231928;
    public static final int ic_order_coupons_cancle = 2131231929;
    public static final int ic_order_coupons_red_package_new = 2131231930;
    public static final int ic_order_coupons_red_packet = 2131231931;
    public static final int ic_order_coupons_red_packet_bg = 2131231932;
    /**
     * Fourteen ic_order_detail_ fields take the consecutive numbers 2131231933 to 2131231946 in
     * name order. Only ic_order_detail_insurance (2131231939) has an initializer; the other
     * thirteen are blank finals set in the static block. So in this run only insurance can serve
     * as a switch case label.
     */
    public static final int ic_order_detail_again;
    /**
     * Blank final assigned 2131231934.
     */
    public static final int ic_order_detail_blacklist;
    /**
     * Blank final assigned 2131231935.
     */
    public static final int ic_order_detail_cancel;
    /**
     * Blank final assigned 2131231936.
     */
    public static final int ic_order_detail_change;
    /**
     * Blank final assigned 2131231937.
     */
    public static final int ic_order_detail_consignee;
    /**
     * Blank final assigned 2131231938.
     */
    public static final int ic_order_detail_favo;
    /**
     * The only constant variable in the ic_order_detail_ run. Its number, 2131231939, sits between
     * ic_order_detail_favo (2131231938) and ic_order_detail_item_note (2131231940), both of which
     * are set in the static block.
     */
    public static final int ic_order_detail_insurance = 2131231939;
    /**
     * Blank final assigned 2131231940.
     */
    public static final int ic_order_detail_item_note;
    /**
     * Blank final assigned 2131231941.
     */
    public static final int ic_order_detail_police;
    /**
     * Blank final assigned 2131231942.
     */
    public static final int ic_order_detail_police_black;
    /**
     * Blank final assigned 2131231943.
     */
    public static final int ic_order_detail_service;
    /**
     * Blank final assigned 2131231944.
     */
    public static final int ic_order_detail_share;
    /**
     * Blank final assigned 2131231945.
     */
    public static final int ic_order_detail_time;
    /**
     * Blank final assigned 2131231946, the end of the run; ic_order_detainment_pop_bg continues
     * inline at 2131231947.
     */
    public static final int ic_order_detail_unfavo;
    public static final int ic_order_detainment_pop_bg = 2131231947;
    public static final int ic_order_dialog_again = 2131231948;
    public static final int ic_order_dialog_blacklist = 2131231949;
    public static final int ic_order_dialog_blacklisted = 2131231950;
    public static final int ic_order_dialog_change = 2131231951;
    public static final int ic_order_goods_price_protect_success = 2131231952;
    public static final int ic_order_historical_route_arrow = 2131231953;
    public static final int ic_order_home_no_data = 2131231954;
    /**
     * Blank final assigned 2131231955; the eye_open field below takes 2131231956.
     */
    public static final int ic_order_info_eye_close_gray;
    /**
     * Blank final assigned 2131231956.
     */
    public static final int ic_order_info_eye_open_gray;
    public static final int ic_order_insurance = 2131231957;
    public static final int ic_order_insurance_gray = 2131231958;
    public static final int ic_order_mature_service_question = 2131231959;
    /**
     * Blank final assigned 2131231960. ic_order_more below takes 2131231961; both sit between
     * ic_order_mature_service_question (2131231959) and ic_order_now_use_car_time (2131231962).
     */
    public static final int ic_order_modify;
    /**
     * Blank final assigned 2131231961.
     */
    public static final int ic_order_more;
    public static final int ic_order_now_use_car_time = 2131231962;
    public static final int ic_order_person = 2131231963;
    public static final int ic_order_pickup_receive_refresh = 2131231964;
    public static final int ic_order_preference_bg = 2131231965;
    public static final int ic_order_price_protect = 2131231966;
    public static final int ic_order_price_protect_help = 2131231967;
    public static final int ic_order_recharge = 2131231968;
    /**
     * Blank final assigned 2131231969, one above ic_order_recharge (2131231968).
     */
    public static final int ic_order_recharge_economic;
    public static final int ic_order_red_right_arrow = 2131231970;
    /**
     * Blank final assigned 2131231971. Its _economic partner below takes 2131231972, and
     * ic_order_safe continues inline at 2131231973.
     */
    public static final int ic_order_return_schedule;
    /**
     * Blank final assigned 2131231972.
     */
    public static final int ic_order_return_schedule_economic;
    public static final int ic_order_safe = 2131231973;
    public static final int ic_order_safeguard_bg = 2131231974;
    /**
     * Blank final assigned 2131231975, between ic_order_safeguard_bg (2131231974) and
     * ic_order_safeguard_pop_bg (2131231976).
     */
    public static final int ic_order_safeguard_economic_bg;
    public static final int ic_order_safeguard_pop_bg = 2131231976;
    /**
     * Blank final assigned 2131231977, one above ic_order_safeguard_pop_bg.
     */
    public static final int ic_order_safeguard_pop_economic_bg;
    public static final int ic_order_screen_arror_up = 2131231978;
    /**
     * Blank final assigned 2131231979. The four ic_order_screen_arrow_ blank finals are not
     * consecutive: black_down is 2131231979, black_up is 2131231981, and the blue pair takes
     * 2131231982 and 2131231983. No field in this class has 2131231980.
     */
    public static final int ic_order_screen_arrow_black_down;
    /**
     * Blank final assigned 2131231981.
     */
    public static final int ic_order_screen_arrow_black_up;
    /**
     * Blank final assigned 2131231982.
     */
    public static final int ic_order_screen_arrow_blue_down;
    /**
     * Blank final assigned 2131231983; ic_order_search_clear continues inline at 2131231984.
     */
    public static final int ic_order_screen_arrow_blue_up;
    public static final int ic_order_search_clear = 2131231984;
    public static final int ic_order_task = 2131231985;
    public static final int ic_order_task_bg = 2131231986;
    /**
     * Blank final assigned 2131231987. The integral and knock fields take 2131231988 and
     * 2131231989; all three sit between ic_order_task_bg (2131231986) and ic_order_time
     * (2131231990).
     */
    public static final int ic_order_task_default;
    /**
     * Blank final assigned 2131231988.
     */
    public static final int ic_order_task_integral;
    /**
     * Blank final assigned 2131231989.
     */
    public static final int ic_order_task_knock;
    public static final int ic_order_time = 2131231990;
    public static final int ic_order_time_big = 2131231991;
    /**
     * Blank final assigned 2131231992. The eco_ field sorts before the other two unmanned_vehicle
     * fields, which take 2131231993 and 2131231994.
     */
    public static final int ic_order_unmanned_vehicle_eco_share_checked;
    /**
     * Blank final assigned 2131231993.
     */
    public static final int ic_order_unmanned_vehicle_share_checked;
    /**
     * Blank final assigned 2131231994; ic_order_vehicle continues inline at 2131231995.
     */
    public static final int ic_order_unmanned_vehicle_share_unchecked;
    public static final int ic_order_vehicle = 2131231995;
    public static final int ic_orderlist_empty = 2131231996;
    public static final int ic_pair_carpool = 2131231997;
    public static final int ic_pair_modify_cargo = 2131231998;
    public static final int ic_pair_time = 2131231999;
    public static final int ic_password_hide = 2131232000;
    public static final int ic_password_show = 2131232001;
    public static final int ic_path_dest = 2131232002;
    public static final int ic_path_mid = 2131232003;
    public static final int ic_payment_alipay = 2131232004;
    public static final int ic_payment_alipay2 = 2131232005;
    public static final int ic_payment_balance = 2131232006;
    public static final int ic_payment_gxyjzh_g = 2131232007;
    public static final int ic_payment_redbag = 2131232008;
    public static final int ic_payment_wechat = 2131232009;
    public static final int ic_payment_wechat2 = 2131232010;
    public static final int ic_person_arrow_right = 2131232011;
    public static final int ic_personal_driver = 2131232012;
    public static final int ic_personal_user = 2131232013;
    public static final int ic_photo = 2131232014;
    public static final int ic_picker_time_close = 2131232015;
    public static final int ic_pickview_close = 2131232016;
    public static final int ic_placeholder = 2131232017;
    public static final int ic_plugin_ash = 2131232018;
    public static final int ic_plugin_bright = 2131232019;
    public static final int ic_pop_close = 2131232020;
    /**
     * Blank final assigned 2131232021, between ic_pop_close (2131232020) and ic_popup_warn
     * (2131232022).
     */
    public static final int ic_popup_close_gray;
    public static final int ic_popup_warn = 2131232022;
    /**
     * ic_profile_check is 2131232027, five above ic_popup_warn.
     */
    public static final int ic_profile_check = 2131232027;
    public static final int ic_progress_now = 2131232028;
    public static final int ic_progress_pass = 2131232029;
    public static final int ic_protect_order_item = 2131232030;
    public static final int ic_question_help = 2131232031;
    public static final int ic_question_help_black = 2131232032;
    public static final int ic_radio_btn_disabled = 2131232033;
    public static final int ic_rate_diseleced = 2131232034;
    public static final int ic_rate_seleced = 2131232035;
    public static final int ic_rating_star_off = 2131232036;
    public static final int ic_ratings_star_on = 2131232037;
    public static final int ic_realname_auth_shield = 2131232038;
    public static final int ic_recipient_contact = 2131232039;
    public static final int ic_recipient_delete = 2131232040;
    public static final int ic_recipient_edit = 2131232041;
    public static final int ic_recipient_floor = 2131232042;
    public static final int ic_recipient_history = 2131232043;
    public static final int ic_recipient_pin = 2131232044;
    public static final int ic_recipient_tel = 2131232045;
    public static final int ic_recipient_time = 2131232046;
    public static final int ic_recommend = 2131232047;
    public static final int ic_record_blue = 2131232048;
    public static final int ic_record_empty = 2131232049;
    public static final int ic_record_green = 2131232050;
    public static final int ic_record_orange = 2131232051;
    public static final int ic_red_packet_bg = 2131232052;
    public static final int ic_red_packet_coupon_discount = 2131232053;
    public static final int ic_red_packet_coupon_highest_discount = 2131232054;
    /**
     * In the ic_red_packet_coupon_number_ fields the digit in the name and the value agree:
     * number_k is 2131232055 + k for k from 0 to 9. For example, number_7 is 2131232062, and
     * number_p follows at 2131232065. Code that adds a digit to number_0 relies on this run
     * staying unbroken.
     */
    public static final int ic_red_packet_coupon_number_0 = 2131232055;
    public static final int ic_red_packet_coupon_number_1 = 2131232056;
    public static final int ic_red_packet_coupon_number_2 = 2131232057;
    public static final int ic_red_packet_coupon_number_3 = 2131232058;
    public static final int ic_red_packet_coupon_number_4 = 2131232059;
    public static final int ic_red_packet_coupon_number_5 = 2131232060;
    public static final int ic_red_packet_coupon_number_6 = 2131232061;
    public static final int ic_red_packet_coupon_number_7 = 2131232062;
    public static final int ic_red_packet_coupon_number_8 = 2131232063;
    public static final int ic_red_packet_coupon_number_9 = 2131232064;
    public static final int ic_red_packet_coupon_number_p = 2131232065;
    /**
     * ic_red_packet_number_0 to _9 repeat the pattern at 2131232066 + k, with _p at 2131232076 and
     * _y at 2131232077.
     */
    public static final int ic_red_packet_number_0 = 2131232066;
    public static final int ic_red_packet_number_1 = 2131232067;
    public static final int ic_red_packet_number_2 = 2131232068;
    public static final int ic_red_packet_number_3 = 2131232069;
    public static final int ic_red_packet_number_4 = 2131232070;
    public static final int ic_red_packet_number_5 = 2131232071;
    public static final int ic_red_packet_number_6 = 2131232072;
    public static final int ic_red_packet_number_7 = 2131232073;
    public static final int ic_red_packet_number_8 = 2131232074;
    public static final int ic_red_packet_number_9 = 2131232075;
    public static final int ic_red_packet_number_p = 2131232076;
    public static final int ic_red_packet_number_y = 2131232077;
    public static final int ic_red_packet_shadow = 2131232078;
    public static final int ic_red_packet_text_stroke = 2131232079;
    public static final int ic_red_packet_use_bg = 2131232080;
    /**
     * Blank final assigned 2131232081. ic_refund_time below takes 2131232082; both follow
     * ic_red_packet_use_bg (2131232080).
     */
    public static final int ic_refund_success;
    /**
     * Blank final assigned 2131232082.
     */
    public static final int ic_refund_time;
    public static final int ic_remark = 2131232083;
    public static final int ic_remarks = 2131232084;
    public static final int ic_required_text = 2131232085;
    public static final int ic_return = 2131232086;
    public static final int ic_right_follow_car_safe = 2131232087;
    public static final int ic_right_more = 2131232088;
    public static final int ic_safe_protect = 2131232089;
    public static final int ic_safe_s = 2131232090;
    public static final int ic_safeguard_give_present = 2131232091;
    public static final int ic_sc_arrow_blue = 2131232092;
    /**
     * Blank final assigned 2131232093, between ic_sc_arrow_blue (2131232092) and ic_scan_line
     * (2131232094).
     */
    public static final int ic_sc_arrow_white;
    public static final int ic_scan_line = 2131232094;
    public static final int ic_screen_arrow_black_down = 2131232095;
    public static final int ic_screen_arrow_black_up = 2131232096;
    public static final int ic_search_cargo_type = 2131232097;
    public static final int ic_search_common = 2131232098;
    public static final int ic_search_history = 2131232099;
    public static final int ic_search_order = 2131232100;
    public static final int ic_search_result = 2131232101;
    public static final int ic_searchbar_cleartext = 2131232102;
    public static final int ic_searchbar_search = 2131232103;
    /**
     * Blank final assigned 2131232106. ic_searchbar_search above is 2131232103, so two numbers are
     * skipped before this field, and ic_securitycenter_safe takes 2131232107.
     */
    public static final int ic_securitycenter_dangerous;

  /**
   * Indentation returns to two spaces from here. This blank final is assigned 2131232107, and
   * ic_sendout continues inline at 2131232108.
   */
  public static final int ic_securitycenter_safe;

  public static final int ic_sendout = 2131232108;

  public static final int ic_setup_complete = 2131232109;

  public static final int ic_setup_shoudan = 2131232110;

  public static final int ic_setup_uncomplete = 2131232111;

  public static final int ic_share_monthly_account = 2131232112;

  public static final int ic_share_overrated = 2131232113;

  public static final int ic_share_qq = 2131232114;

  public static final int ic_share_qqzone = 2131232115;

  public static final int ic_share_reward = 2131232116;

  public static final int ic_share_sms = 2131232117;

  public static final int ic_share_wechat = 2131232118;

  public static final int ic_shot = 2131232119;

  public static final int ic_sign_protect = 2131232120;

  public static final int ic_site_mid = 2131232121;

  public static final int ic_star_big_gray = 2131232122;

  public static final int ic_star_big_light = 2131232123;

  public static final int ic_star_gray = 2131232124;

  public static final int ic_star_light = 2131232125;

  public static final int ic_start = 2131232126;

  public static final int ic_start_2 = 2131232127;

  public static final int ic_status_cancle = 2131232128;

  public static final int ic_strike_out = 2131232129;

  /**
   * Blank final assigned 2131232130, between ic_strike_out (2131232129) and
   * ic_suborder_arrow_right_grey (2131232131).
   */
  public static final int ic_suborder_arrow_right;

  public static final int ic_suborder_arrow_right_grey = 2131232131;

  /**
   * ic_success_green is 2131232133, two above ic_suborder_arrow_right_grey.
   */
  public static final int ic_success_green = 2131232133;

  public static final int ic_system_back = 2131232134;

  public static final int ic_system_chevron_down = 2131232135;

  public static final int ic_system_chevronright = 2131232136;

  public static final int ic_system_chevronright_12 = 2131232137;

  public static final int ic_task_close = 2131232138;

  public static final int ic_tax_bubble = 2131232139;

  public static final int ic_text_warn = 2131232140;

  /**
   * Blank final assigned 2131232142. ic_text_warn above is 2131232140 and ic_title_enterprise
   * below is 2131232143.
   */
  public static final int ic_tip;

  public static final int ic_title_enterprise = 2131232143;

  public static final int ic_toast_alert = 2131232144;

  public static final int ic_toast_alerts = 2131232145;

  public static final int ic_toast_succ = 2131232146;

  public static final int ic_toast_succeed = 2131232147;

  public static final int ic_toast_success = 2131232148;

  public static final int ic_toast_warn = 2131232149;

  /**
   * ic_tree_arrow is 2131232170, twenty-one above ic_toast_warn (2131232149).
   */
  public static final int ic_tree_arrow = 2131232170;

  public static final int ic_tree_arrow_right = 2131232171;

  public static final int ic_uc_setting = 2131232172;

  public static final int ic_update_bottom = 2131232173;

  public static final int ic_update_top = 2131232174;

  public static final int ic_upgrade_to_brand = 2131232175;

  public static final int ic_upload_file = 2131232176;

  public static final int ic_use_car_time_white_right_arrow = 2131232177;

  /**
   * Blank final assigned 2131232178, between ic_use_car_time_white_right_arrow (2131232177) and
   * ic_use_time_one_price_angle (2131232179).
   */
  public static final int ic_use_time_activity_bg;

  public static final int ic_use_time_one_price_angle = 2131232179;

  /**
   * Blank final assigned 2131232180. The one_price_selected field below takes 2131232181, and
   * ic_user_avata continues inline at 2131232182.
   */
  public static final int ic_use_time_widget_limit_time_selected;

  /**
   * Blank final assigned 2131232181.
   */
  public static final int ic_use_time_widget_one_price_selected;

  public static final int ic_user_avata = 2131232182;

  /**
   * Blank final assigned 2131232183, one above ic_user_avata. The next inline value, on
   * ic_vehicle_leftarrow, is 2131232190.
   */
  public static final int ic_user_time_limit_time_angle;

  public static final int ic_vehicle_leftarrow = 2131232190;

  /**
   * ic_vehicle_rightarrow is 2131232192 and ic_vehicle_selected is 2131232193, while
   * ic_vehicle_leftarrow is 2131232190.
   */
  public static final int ic_vehicle_rightarrow = 2131232192;

  public static final int ic_vehicle_selected = 2131232193;

  public static final int ic_view_detail = 2131232196;

  public static final int ic_wallet_frozen_white = 2131232197;

  public static final int ic_wallet_hollow = 2131232198;

  public static final int ic_wallte_aew = 2131232199;

  public static final int ic_wallte_arrow = 2131232200;

  public static final int ic_wallte_close = 2131232201;

  public static final int ic_wallte_frozen = 2131232202;

  public static final int ic_wallte_hint = 2131232203;

  public static final int ic_wallte_zenverex = 2131232204;

  public static final int ic_wallte_invoice = 2131232205;

  public static final int ic_wallte_margin = 2131232206;

  public static final int ic_wallte_order = 2131232207;

  public static final int ic_wallte_recode = 2131232208;

  public static final int ic_wallte_surplus = 2131232209;

  public static final int ic_wallte_yjzh = 2131232210;

  public static final int ic_waypt = 2131232211;

  public static final int ic_wear_helmet_lannovo = 2131232212;

  /**
   * Blank final assigned 2131232234. ic_wear_helmet_lannovo above is 2131232212, and
   * icon_24dp_close below continues at 2131232235.
   */
  public static final int ic_xl_channel;

  public static final int icon_24dp_close = 2131232235;

  /**
   * First of four icon_account_ blank finals, assigned 2131232236 to 2131232239.
   * icon_account_unusable and icon_account_usable then follow inline at 2131232240 and 2131232241.
   */
  public static final int icon_account_month_unusable;

  /**
   * Blank final assigned 2131232237.
   */
  public static final int icon_account_month_usable;

  /**
   * Blank final assigned 2131232238.
   */
  public static final int icon_account_share_unusable;

  /**
   * Blank final assigned 2131232239.
   */
  public static final int icon_account_share_usable;

  public static final int icon_account_unusable = 2131232240;

  public static final int icon_account_usable = 2131232241;

  public static final int icon_add = 2131232242;

  public static final int icon_add_demand_cost = 2131232243;

  /**
   * Blank final assigned 2131232440. The icon_appeal_ and icon_approve_ blank finals (2131232440
   * to 2131232443) come after icon_add_demand_cost at 2131232243, a jump of 197, and
   * icon_arrow_right_14dp continues at 2131232444.
   */
  public static final int icon_appeal_blue;

  /**
   * Blank final assigned 2131232441.
   */
  public static final int icon_appeal_success;

  /**
   * Blank final assigned 2131232442.
   */
  public static final int icon_approve_abandon;

  /**
   * Blank final assigned 2131232443.
   */
  public static final int icon_approve_im;

  public static final int icon_arrow_right_14dp = 2131232444;

  public static final int icon_arrow_right_black = 2131232445;

  /**
   * icon_arrow_right_main is 2131232447; icon_arrow_right_black above is 2131232445.
   */
  public static final int icon_arrow_right_main = 2131232447;

  public static final int icon_blue_tips_up = 2131232448;

  public static final int icon_blue_tips_up_economic = 2131232449;

  public static final int icon_close_photo = 2131232451;

  /**
   * Blank final assigned 2131232453. icon_close_photo above is 2131232451 and icon_detail_user_img
   * below is 2131232454.
   */
  public static final int icon_detail_gold;

  public static final int icon_detail_user_img = 2131232454;

  public static final int icon_edit = 2131232455;

  public static final int icon_elec_reload = 2131232456;

  public static final int icon_gray_billnum_add = 2131232459;

  public static final int icon_gray_billnum_del = 2131232460;

  public static final int icon_gray_billnum_dev = 2131232461;

  public static final int icon_high_insurance = 2131232462;

  public static final int icon_home_approving = 2131232463;

  /**
   * icon_invoice_create_register_success is 2131232467, four above icon_home_approving.
   */
  public static final int icon_invoice_create_register_success = 2131232467;

  public static final int icon_list_luckybag = 2131232469;

  public static final int icon_map_selection = 2131232471;

  public static final int icon_map_way = 2131232472;

  public static final int icon_more_8b5f3d = 2131232473;

  public static final int icon_more_gray_small = 2131232474;

  public static final int icon_more_grey = 2131232475;

  public static final int icon_more_grey_order_home = 2131232476;

  public static final int icon_new_thunder = 2131232479;

  public static final int icon_new_time = 2131232480;

  public static final int icon_option_selected = 2131232482;

  public static final int icon_orange_14dp = 2131232483;

  /**
   * First of four icon_order_approval_ blank finals, assigned 2131232484 to 2131232487. They sit
   * between icon_orange_14dp (2131232483) and icon_order_bar_artificial (2131232488).
   */
  public static final int icon_order_approval_cancle;

  /**
   * Blank final assigned 2131232485.
   */
  public static final int icon_order_approval_pass;

  /**
   * Blank final assigned 2131232486.
   */
  public static final int icon_order_approval_refuse;

  /**
   * Blank final assigned 2131232487.
   */
  public static final int icon_order_approval_revoke;

  public static final int icon_order_bar_artificial = 2131232488;

  public static final int icon_order_bar_car = 2131232489;

  public static final int icon_order_bar_decorate_left = 2131232490;

  public static final int icon_order_bar_decorate_right = 2131232491;

  public static final int icon_order_bar_diamond = 2131232492;

  /**
   * Blank final assigned 2131232493. icon_order_bar_ontime and icon_order_bar_pk take 2131232494
   * and 2131232495, after icon_order_bar_diamond (2131232492).
   */
  public static final int icon_order_bar_like;

  /**
   * Blank final assigned 2131232494.
   */
  public static final int icon_order_bar_ontime;

  /**
   * Blank final assigned 2131232495; icon_order_bar_rocket continues inline at 2131232496.
   */
  public static final int icon_order_bar_pk;

  public static final int icon_order_bar_rocket = 2131232496;

  public static final int icon_order_bar_speed = 2131232497;

  /**
   * icon_order_home_close is 2131232500, three above icon_order_bar_speed.
   */
  public static final int icon_order_home_close = 2131232500;

  public static final int icon_order_home_coupon_arrow_right = 2131232501;

  public static final int icon_order_home_rational_lines = 2131232502;

  public static final int icon_order_home_rational_service = 2131232503;

  /**
   * The five topbar fields run from 2131232504 to 2131232508, so in this run topbarN equals
   * 2131232503 + N.
   */
  public static final int icon_order_home_rational_topbar1 = 2131232504;

  public static final int icon_order_home_rational_topbar2 = 2131232505;

  public static final int icon_order_home_rational_topbar3 = 2131232506;

  public static final int icon_order_home_rational_topbar4 = 2131232507;

  public static final int icon_order_home_rational_topbar5 = 2131232508;

  public static final int icon_order_orange = 2131232509;

  /**
   * Blank final assigned 2131232511. icon_order_orange above is 2131232509, and the _usable
   * partner below takes 2131232512.
   */
  public static final int icon_pay_arrival;

  /**
   * Blank final assigned 2131232512; icon_pay_now continues inline at 2131232513.
   */
  public static final int icon_pay_arrival_usable;

  public static final int icon_pay_now = 2131232513;

  public static final int icon_pay_type_select = 2131232514;

  public static final int icon_pay_type_select_ele = 2131232515;

  public static final int icon_pay_type_unselect = 2131232516;

  public static final int icon_progress_blue = 2131232518;

  public static final int icon_progress_economic = 2131232519;

  public static final int icon_quality_capacity_call_driver = 2131232520;

  public static final int icon_quality_capacity_call_runner = 2131232521;

  public static final int icon_quality_capacity_confirm = 2131232522;

  public static final int icon_quality_capacity_driver = 2131232523;

  public static final int icon_quality_capacity_service = 2131232524;

  public static final int icon_quality_capacity_txt = 2131232525;

  public static final int icon_rational_service_small = 2131232526;

  public static final int icon_receipt_line = 2131232527;

  public static final int icon_recharge_blue = 2131232528;

  public static final int icon_recharge_green = 2131232529;

  public static final int icon_recharge_orange = 2131232530;

  public static final int icon_recharge_red = 2131232531;

  public static final int icon_right_deltoid = 2131232532;

  /**
   * Blank final assigned 2131232533. icon_select_blue_one takes 2131232534, and icon_select_city
   * continues inline at 2131232535.
   */
  public static final int icon_select_blue;

  /**
   * Blank final assigned 2131232534.
   */
  public static final int icon_select_blue_one;

  public static final int icon_select_city = 2131232535;

  /**
   * Blank final assigned 2131232536, one above icon_select_city; the _one field below takes
   * 2131232537.
   */
  public static final int icon_select_economic_blue;

  /**
   * Blank final assigned 2131232537.
   */
  public static final int icon_select_economic_blue_one;

  public static final int icon_select_economic_half = 2131232538;

  public static final int icon_select_half = 2131232539;

  public static final int icon_small_progress_blue = 2131232540;

  public static final int icon_thunder = 2131232541;

  public static final int icon_time = 2131232543;

  /**
   * First of five icon_time_circle_ blank finals, assigned 2131232544 to 2131232548, starting one
   * above icon_time (2131232543). icon_tips_gray continues inline at 2131232550.
   */
  public static final int icon_time_circle_blue1;

  /**
   * Blank final assigned 2131232545.
   */
  public static final int icon_time_circle_blue2;

  /**
   * Blank final assigned 2131232546.
   */
  public static final int icon_time_circle_economic;

  /**
   * Blank final assigned 2131232547.
   */
  public static final int icon_time_circle_gray;

  /**
   * Blank final assigned 2131232548.
   */
  public static final int icon_time_circle_red;

  public static final int icon_tips_gray = 2131232550;

  public static final int icon_tips_main = 2131232551;

  public static final int icon_tips_orange = 2131232552;

  public static final int icon_triangle_gray_up = 2131232554;

  /**
   * Blank final assigned 2131232555, between icon_triangle_gray_up (2131232554) and
   * icon_use_vechile_time (2131232557).
   */
  public static final int icon_unselect_gray;

  public static final int icon_use_vechile_time = 2131232557;

  public static final int icon_use_vechile_time_un = 2131232558;

  public static final int icon_vector_blue = 2131232559;

  public static final int icon_vector_economic = 2131232560;

  public static final int icon_verify_info = 2131232561;

  /**
   * Blank final assigned 2131232563. icon_verify_info above is 2131232561, and the _usable partner
   * takes 2131232564.
   */
  public static final int icon_wallet_unusable;

  /**
   * Blank final assigned 2131232564.
   */
  public static final int icon_wallet_usable;

  public static final int icon_warn_gray = 2131232565;

  public static final int icon_white_close = 2131232566;

  /**
   * Blank final assigned 2131232567, after icon_white_close (2131232566). The _usable field takes
   * 2131232568, and icon_yikoujia continues at 2131232569.
   */
  public static final int icon_wx_unusable;

  /**
   * Blank final assigned 2131232568.
   */
  public static final int icon_wx_usable;

  public static final int icon_yikoujia = 2131232569;

  /**
   * The im_ fields continue the sequence without a gap: im_73000000_round_bg is 2131232570, one
   * above icon_yikoujia.
   */
  public static final int im_73000000_round_bg = 2131232570;

  public static final int im_action_audio_selector = 2131232571;

  public static final int im_action_face_selector = 2131232572;

  public static final int im_action_more_selector = 2131232573;

  public static final int im_action_textinput_selector = 2131232574;

  public static final int im_alert_bg = 2131232575;

  public static final int im_arrow_orange_s = 2131232576;

  public static final int im_arrow_right = 2131232577;

  public static final int im_arrow_right2 = 2131232578;

  public static final int im_at_info_bg = 2131232579;

  public static final int im_audio_auto_text = 2131232580;

  public static final int im_before_order_route_arrow = 2131232581;

  public static final int im_bg_2dad69_50 = 2131232582;

  public static final int im_bg_chat_setting_order_card = 2131232583;

  public static final int im_bg_chat_setting_page = 2131232584;

  public static final int im_bg_dialog = 2131232585;

  public static final int im_bg_ffffff_blue_8 = 2131232586;

  public static final int im_bg_shape_chat_setting_item = 2131232587;

  public static final int im_btn_close = 2131232588;

  public static final int im_cb_gray = 2131232589;

  public static final int im_cb_orange = 2131232590;

  public static final int im_cb_unselected = 2131232591;

  public static final int im_chat_bubble_myself = 2131232592;

  public static final int im_chat_bubble_other = 2131232593;

  public static final int im_chat_card_img_error = 2131232594;

  public static final int im_chat_card_mode_warn = 2131232595;

  public static final int im_check_box_selected = 2131232596;

  public static final int im_check_box_unselected = 2131232597;

  public static final int im_checkbox_selector = 2131232598;

  public static final int im_close = 2131232599;

  public static final int im_common_word_checkbox_selector = 2131232600;

  public static final int im_default_head = 2131232601;

  public static final int im_default_user_icon = 2131232602;

  public static final int im_divider_horizontal = 2131232603;

  public static final int im_editor_border_gray = 2131232604;

  public static final int im_emoji_default = 2131232605;

  public static final int im_face_delete = 2131232606;

  public static final int im_fail_to_load = 2131232607;

  public static final int im_group_default_icon = 2131232608;

  public static final int im_gv_search = 2131232609;

  public static final int im_ic_add_common = 2131232610;

  public static final int im_ic_add_common_blue = 2131232611;

  public static final int im_ic_add_member = 2131232612;

  public static final int im_ic_ai_consult_close = 2131232613;

  public static final int im_ic_ai_consult_item_arrow = 2131232614;

  public static final int im_ic_ai_consult_tip_info = 2131232615;

  public static final int im_ic_ai_tag = 2131232616;

  public static final int im_ic_back = 2131232617;

  public static final int im_ic_camera = 2131232618;

  public static final int im_ic_cancel = 2131232619;

  public static final int im_ic_chat_play_icon = 2131232620;

  public static final int im_ic_default_avatar = 2131232621;

  public static final int im_ic_default_color = 2131232622;

  public static final int im_ic_default_group_face = 2131232623;

  public static final int im_ic_delete_black = 2131232624;

  public static final int im_ic_demo_location = 2131232625;

  public static final int im_ic_dial_succ_and_fail = 2131232626;

  public static final int im_ic_disturb = 2131232627;

  public static final int im_ic_group_detail = 2131232628;

  public static final int im_ic_group_name_delete = 2131232629;

  public static final int im_ic_input_face_normal = 2131232630;

  public static final int im_ic_input_face_pressed = 2131232631;

  public static final int im_ic_input_keyboard_pressed = 2131232632;

  public static final int im_ic_input_more_normal = 2131232633;

  public static final int im_ic_input_more_pressed = 2131232634;

  public static final int im_ic_input_voice_normal = 2131232635;

  public static final int im_ic_input_voice_pressed = 2131232636;

  public static final int im_ic_keyboard_blue = 2131232637;

  public static final int im_ic_loading_icircle = 2131232638;

  public static final int im_ic_location_loading = 2131232639;

  public static final int im_ic_member_delete = 2131232640;

  public static final int im_ic_more_gray = 2131232641;

  public static final int im_ic_order_left_blue = 2131232642;

  public static final int im_ic_order_record_disable = 2131232643;

  public static final int im_ic_order_top_expand = 2131232644;

  public static final int im_ic_photo = 2131232645;

  public static final int im_ic_pinned_background = 2131232646;

  public static final int im_ic_preview_close = 2131232647;

  public static final int im_ic_preview_download = 2131232648;

  public static final int im_ic_record_center = 2131232649;

  public static final int im_ic_return = 2131232650;

  public static final int im_ic_round = 2131232651;

  public static final int im_ic_send = 2131232652;

  public static final int im_ic_send_blue = 2131232653;

  public static final int im_ic_send_gray = 2131232654;

  public static final int im_ic_send_gray_blue = 2131232655;

  public static final int im_ic_shield_tag = 2131232656;

  public static final int im_ic_svg_address_arrow = 2131232657;

  public static final int im_ic_svg_common_language_edit = 2131232658;

  public static final int im_ic_svg_select_gray = 2131232659;

  public static final int im_ic_svg_selected = 2131232660;

  public static final int im_ic_svg_unselected = 2131232661;

  public static final int im_ic_toast_alert = 2131232662;

  public static final int im_ic_toast_success = 2131232663;

  public static final int im_ic_upper = 2131232664;

  public static final int im_ic_voice_blue = 2131232665;

  public static final int im_ic_voice_grey = 2131232666;

  public static final int im_ic_voice_record_bg = 2131232667;

  public static final int im_ic_voice_record_black_bg = 2131232668;

  public static final int im_ic_voice_record_white_bg = 2131232669;

  public static final int im_indicator_point_nomal = 2131232670;

  public static final int im_indicator_point_select = 2131232671;

  public static final int im_input_keyboard_normal = 2131232672;

  public static final int im_item_divider = 2131232673;

  public static final int im_item_divider_d7d7d7 = 2131232674;

  public static final int im_loading_car = 2131232675;

  public static final int im_loadingbg = 2131232676;

  public static final int im_location_bg_left = 2131232677;

  public static final int im_location_bg_right = 2131232678;

  public static final int im_logo = 2131232679;

  public static final int im_message_send_border = 2131232680;

  public static final int im_message_send_fail = 2131232681;

  public static final int im_more_panel_call_phone = 2131232682;

  public static final int im_more_panel_camera = 2131232683;

  public static final int im_more_panel_send_location = 2131232684;

  public static final int im_more_panel_send_photo = 2131232685;

  public static final int im_msg_editor_border = 2131232686;

  public static final int im_my_cursor = 2131232687;

  public static final int im_net_failed_icon = 2131232688;

  public static final int im_no_contact = 2131232689;

  public static final int im_number_protect = 2131232690;

  public static final int im_photo_video_download = 2131232691;

  public static final int im_play_voice_message = 2131232692;

  public static final int im_play_voice_other_message = 2131232693;

  public static final int im_play_voice_self_message = 2131232694;

  public static final int im_popu_dialog_bg = 2131232695;

  public static final int im_progress_loading = 2131232696;

  public static final int im_progressbar = 2131232697;

  public static final int im_round = 2131232698;

  public static final int im_select_voice_btn = 2131232699;

  public static final int im_selector_ai_consult_entry_bg = 2131232700;

  public static final int im_selector_bg_fill_chat_card_btn = 2131232701;

  public static final int im_selector_bg_fill_chat_card_btn_r30 = 2131232702;

  public static final int im_selector_bg_grey_fill_chat_card_btn = 2131232703;

  public static final int im_selector_bg_grey_fill_chat_card_btn_r30 = 2131232704;

  public static final int im_selector_bg_grey_fill_disable_chat_card_btn = 2131232705;

  public static final int im_selector_bg_grey_fill_disable_chat_card_btn_r30 = 2131232706;

  public static final int im_selector_bg_hollow_chat_card_btn = 2131232707;

  public static final int im_selector_bg_hollow_chat_card_btn_r30 = 2131232708;

  public static final int im_selector_btn_12_bg = 2131232709;

  public static final int im_selector_btn_21dp_bg = 2131232710;

  public static final int im_selector_btn_8dp = 2131232711;

  public static final int im_selector_btn_8dp_quotation_left_bg = 2131232712;

  public static final int im_selector_btn_8dp_quotation_right_bg = 2131232713;

  public static final int im_selector_button_delete_common_word = 2131232714;

  public static final int im_selector_face_text = 2131232715;

  public static final int im_selector_fun_send = 2131232716;

  public static final int im_shape_12_black_r6 = 2131232717;

  public static final int im_shape_25_black_r6 = 2131232718;

  public static final int im_shape_25_black_r8 = 2131232719;

  public static final int im_shape_26000000_6dp = 2131232720;

  public static final int im_shape_add_members_bg = 2131232721;

  public static final int im_shape_ai_consult_body_bg = 2131232722;

  public static final int im_shape_ai_consult_entry_bg = 2131232723;

  public static final int im_shape_ai_consult_entry_bg_disabled = 2131232724;

  public static final int im_shape_ai_consult_item_bg = 2131232725;

  public static final int im_shape_ai_consult_panel_bg = 2131232726;

  public static final int im_shape_ai_consult_retry_bg = 2131232727;

  public static final int im_shape_ai_consult_scroll_bottom_bg = 2131232728;

  public static final int im_shape_bg_before_order_quotation = 2131232729;

  public static final int im_shape_bg_cancel = 2131232730;

  public static final int im_shape_bg_chat_card_system_tip = 2131232731;

  public static final int im_shape_bg_chat_card_system_tip_r47 = 2131232732;

  public static final int im_shape_bg_fill_disable_chat_card_btn = 2131232733;

  public static final int im_shape_bg_fill_disable_chat_card_btn_r30 = 2131232734;

  public static final int im_shape_bg_hollow_disable_chat_card_btn = 2131232735;

  public static final int im_shape_bg_hollow_disable_chat_card_btn_r30 = 2131232736;

  public static final int im_shape_bg_hollow_orange_disable_chat_card_btn = 2131232737;

  public static final int im_shape_bg_hollow_orange_disable_chat_card_btn_r30 = 2131232738;

  public static final int im_shape_bg_no_cancel = 2131232739;

  public static final int im_shape_bg_tips = 2131232740;

  public static final int im_shape_btn_12_bg = 2131232741;

  public static final int im_shape_btn_18dp_bg_white = 2131232742;

  public static final int im_shape_btn_21dp_bg = 2131232743;

  public static final int im_shape_btn_21dp_gray = 2131232744;

  public static final int im_shape_btn_8dp_bg = 2131232745;

  public static final int im_shape_btn_8dp_quotation_left_bg = 2131232746;

  public static final int im_shape_btn_8dp_quotation_right_bg = 2131232747;

  public static final int im_shape_btn_8dp_send_bg = 2131232748;

  public static final int im_shape_btn_unselected_8dp_bg = 2131232749;

  public static final int im_shape_button_add_string_radius_8dp = 2131232750;

  public static final int im_shape_button_unadd_string_radius_8dp = 2131232751;

  public static final int im_shape_chat_bubble_myself = 2131232752;

  public static final int im_shape_circle_page_indicator_select = 2131232753;

  public static final int im_shape_circle_page_indicator_unselect = 2131232754;

  public static final int im_shape_customtoast = 2131232755;

  public static final int im_shape_dialog_bg = 2131232756;

  public static final int im_shape_et_cursor = 2131232757;

  public static final int im_shape_ff6600_45_percent_r2 = 2131232758;

  public static final int im_shape_ff6600_r2 = 2131232759;

  public static final int im_shape_ff6600_r6 = 2131232760;

  public static final int im_shape_ff6600_r8 = 2131232761;

  public static final int im_shape_ffc9a6_r12 = 2131232762;

  public static final int im_shape_fun_cannot_send = 2131232763;

  public static final int im_shape_fun_send = 2131232764;

  public static final int im_shape_ic_order_path_end = 2131232765;

  public static final int im_shape_ic_order_path_start = 2131232766;

  public static final int im_shape_lightred_radius_2dp = 2131232767;

  public static final int im_shape_loading_bg = 2131232768;

  public static final int im_shape_location_bg = 2131232769;

  public static final int im_shape_member_seleted_bg = 2131232770;

  public static final int im_shape_member_unseletable_bg = 2131232771;

  public static final int im_shape_member_unseleted_bg = 2131232772;

  public static final int im_shape_order_info_card_bg = 2131232773;

  public static final int im_shape_order_list = 2131232774;

  public static final int im_shape_portait_bg = 2131232775;

  public static final int im_shape_rounded_545665_nostroke_8dp = 2131232776;

  public static final int im_shape_rounded_black_4_nostroke_8dp = 2131232777;

  public static final int im_shape_rounded_ff6600_nostroke_18dp = 2131232778;

  public static final int im_shape_rounded_gray_cornor_8dp = 2131232779;

  public static final int im_shape_rounded_white_cornor_12_12_0_0 = 2131232780;

  public static final int im_shape_rounded_white_nostroke = 2131232781;

  /**
   * Last field in decimal before the hexadecimal stretch: 2131232782.
   */
  public static final int im_shape_rounded_white_nostroke_12dp = 2131232782;

  /**
   * Values are written as hexadecimal literals from here on. 0x7f08080f is 2131232783, one above
   * the decimal value on the line before, so the change of notation does not break the sequence.
   * Both notations give the same int, and these literals stay below Integer.MAX_VALUE, so every
   * value is positive.
   */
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
   * The im_switch_ thumb and track fields run from 0x7f080827 to 0x7f080831 without a break.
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
   * The three voice message groups follow name order. other_playing_1 to _3 are 0x7f080834 to
   * 0x7f080836, playing_1 to _5 are 0x7f080837 to 0x7f08083b, and self_playing_1 to _3 are
   * 0x7f08083c to 0x7f08083e.
   */
  public static final int im_voice_msg_other_playing_1 = 0x7f080834;
  public static final int im_voice_msg_other_playing_2 = 0x7f080835;
  public static final int im_voice_msg_other_playing_3 = 0x7f080836;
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
  /**
   * img_guid_text_03_new (0x7f080859) sits between _03 and _04, so _04 is 0x7f08085a rather than
   * one above _03. The number in these names cannot be turned into an offset.
   */
  public static final int img_guid_text_03_new = 0x7f080859;
  public static final int img_guid_text_04 = 0x7f08085a;
  public static final int img_guid_wallet = 0x7f08085b;
  public static final int img_insurance = 0x7f08085c;
  public static final int img_label_privacy = 0x7f08085d;
  public static final int img_loading = 0x7f08085e;
  public static final int img_location = 0x7f08085f;
  public static final int img_login_logo = 0x7f080860;
  /**
   * img_main_create_ep is 0x7f080862; img_login_logo above is 0x7f080860.
   */
  public static final int img_main_create_ep = 0x7f080862;
  public static final int img_nav_line_sel = 0x7f080863;
  public static final int img_notice = 0x7f080864;
  public static final int img_number_protect = 0x7f080865;
  public static final int img_people_02 = 0x7f080866;
  public static final int img_people_03 = 0x7f080867;
  public static final int img_people_04 = 0x7f080868;
  /**
   * Blank final in the hexadecimal stretch. The static block assigns it the decimal 2131232874,
   * which is 0x7f08086a: subtract 2131230720, the decimal form of 0x7f080000, to get 2154, which
   * is 0x86a. That puts it between img_people_04 (0x7f080868) and img_popup_novice (0x7f08086b).
   */
  public static final int img_popup_notnet;
  public static final int img_popup_novice = 0x7f08086b;
  public static final int label_bg_blue_radius_4dp = 0x7f08086c;
  public static final int label_bg_blue_radius_6dp = 0x7f08086d;
  public static final int label_bg_blue_radius_semicircle = 0x7f08086e;
  public static final int label_bg_blue_radius_semicircle_new = 0x7f08086f;
  /**
   * Blank final assigned 2131232880. Subtracting 2131230720 gives 2160, which is 0x870, so its
   * place is between label_bg_blue_radius_semicircle_new (0x7f08086f) and lib_common_loading_car
   * (0x7f080871).
   */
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
   * libcity_ic_close is 0x7f080886, after 0x7f080882 above, and the next two fields jump again, to
   * 0x7f080889 and 0x7f08088b.
   */
  public static final int libcity_ic_close = 0x7f080886;
  public static final int libcity_title_selectable_background = 0x7f080889;
  public static final int libpay_ic_close = 0x7f08088b;
  public static final int libpay_ic_query = 0x7f08088c;
  public static final int libpay_ic_query_loading = 0x7f08088d;
  public static final int libpay_shape_lightblackborder_radius_2dp_f = 0x7f08088e;
  /**
   * Blank final assigned 2131232911, that is 0x7f08088f, between
   * libpay_shape_lightblackborder_radius_2dp_f (0x7f08088e) and light_checkbox_selection
   * (0x7f080890).
   */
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
  /**
   * Blank final assigned 2131232927 (0x7f08089f), between liveness_shakehead_right (0x7f08089e)
   * and loading_bg (0x7f0808a0).
   */
  public static final int loading_banner;
  public static final int loading_bg = 0x7f0808a0;
  public static final int loading_bg_white = 0x7f0808a1;
  public static final int loading_car = 0x7f0808a2;
  public static final int loading_progress = 0x7f0808a3;
  public static final int loadingbg = 0x7f0808a4;
  /**
   * logo is 0x7f0808aa, six above loadingbg (0x7f0808a4), and manager_checkbox_selection below is
   * 0x7f0808ad.
   */
  public static final int logo = 0x7f0808aa;
  public static final int manager_checkbox_selection = 0x7f0808ad;
  public static final int manager_checkbox_selection_blue = 0x7f0808ae;
  public static final int manager_checkbox_selection_blue_for_epgift = 0x7f0808af;
  /**
   * Blank final assigned 2131232944 (0x7f0808b0), between
   * manager_checkbox_selection_blue_for_epgift (0x7f0808af) and manager_checkbox_selection_orange
   * (0x7f0808b1).
   */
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
   * The navi_issue_content fields number day_1 to day_8 as 0x7f0808c9 to 0x7f0808d0 and night_1 to
   * night_8 as 0x7f0808d1 to 0x7f0808d8, so in this run night_k is day_k plus 8.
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

	/**
	 * Indentation switches to tabs and the spaces around the equals sign are dropped; the compiler
	 * ignores both. The value 0x7f080977 is one above mb_select_poi_to_address_bg (0x7f080976).
	 */
	public static final int mb_select_poi_transeparent=0x7f080977;
	public static final int mb_select_poi_tv_phonecheck_green=0x7f080978;
	public static final int mb_select_poi_tv_phonecheck_organ=0x7f080979;
	public static final int mb_select_poi_tv_phonecheck_red=0x7f08097a;
	public static final int mb_select_poi_u_ic_address_add=0x7f08097b;
	public static final int mb_select_poi_u_ic_map_recommend_off=0x7f08097c;
	public static final int mb_select_poi_u_ic_map_recommend_on=0x7f08097d;
	public static final int mb_selector_addr_book_solid_blue_button=0x7f08097e;
	public static final int mb_selector_addr_book_solid_red_button=0x7f08097f;
	public static final int mb_selector_addr_book_stroke_button=0x7f080980;
	public static final int mb_share_address_guide_bg=0x7f080981;
	public static final int mborder_common_ic_map_end=0x7f080982;
	public static final int mborder_common_ic_map_start=0x7f080983;
	public static final int mborder_ic_map_s_new=0x7f080984;
	public static final int mborder_marker_pop=0x7f080985;
	public static final int mborder_minibus=0x7f080986;
	public static final int mborder_recommend_off=0x7f080987;
	public static final int mborder_recommend_on=0x7f080988;
	public static final int mborder_shape_infowindow=0x7f080989;
	public static final int mborder_shape_lightgreen_oval=0x7f08098a;
	public static final int mbsp_bg_gray_rectangle=0x7f08098b;
	public static final int mbsp_bg_map_tips=0x7f08098c;
	public static final int mbsp_bg_orange_line_c8=0x7f08098d;
	public static final int mbsp_btn_submit_c8_selector=0x7f08098e;
	public static final int mbsp_cornor_bg=0x7f08098f;
	public static final int mbsp_d_ic_clear=0x7f080990;
	public static final int mbsp_d_ic_map_historyaddress=0x7f080991;
	public static final int mbsp_driver_hint_level_exception=0x7f080992;
	public static final int mbsp_driver_hint_level_risk=0x7f080993;
	public static final int mbsp_driver_hint_level_tip=0x7f080994;
	public static final int mbsp_driver_shadow_dot=0x7f080995;
	public static final int mbsp_driver_shadow_line=0x7f080996;
	public static final int mbsp_ic_car=0x7f080997;
	public static final int mbsp_ic_common_address=0x7f080998;
	public static final int mbsp_ic_driver_end=0x7f080999;
	public static final int mbsp_ic_driver_no_text=0x7f08099a;
	public static final int mbsp_ic_map_collectaddress=0x7f08099b;
	public static final int mbsp_ic_map_pick_address=0x7f08099c;
	public static final int mbsp_ic_navbar_back=0x7f08099d;
	public static final int mbsp_ic_search_history=0x7f08099e;
	public static final int mbsp_icon_12_location_grey_8=0x7f08099f;
	public static final int mbsp_kmp_zoom_button_img=0x7f0809a0;
	public static final int mbsp_order_common_ic_map_end=0x7f0809a1;
	public static final int mbsp_order_common_ic_map_start=0x7f0809a2;
	public static final int mbsp_order_ic_map_s_new=0x7f0809a3;
	public static final int mbsp_order_minibus=0x7f0809a4;
	public static final int mbsp_order_shape_lightgreen_oval=0x7f0809a5;
	public static final int mbsp_order_zoom_button_img=0x7f0809a6;
	public static final int mbsp_personal_bg_select_city_letter=0x7f0809a7;
	public static final int mbsp_personal_city_grid_item=0x7f0809a8;
	public static final int mbsp_personal_clickable_white_to_gray=0x7f0809a9;
	public static final int mbsp_personal_ic_city_list_search=0x7f0809aa;
	public static final int mbsp_personal_ic_close=0x7f0809ab;
	public static final int mbsp_personal_shape_city_search=0x7f0809ac;
	public static final int mbsp_pick_bottom_mark=0x7f0809ad;
	public static final int mbsp_shape_address_gray_fff5f5=0x7f0809ae;
	public static final int mbsp_shape_gray_seek_btn=0x7f0809af;
	public static final int mbsp_shape_orange_dot_8dp=0x7f0809b0;
	public static final int mbsp_shape_seek_bg=0x7f0809b1;
	public static final int mbsp_shape_seek_btn=0x7f0809b2;
	public static final int mbsp_top_cornor_bg=0x7f0809b3;
	public static final int mbsp_u_ic_map_historyaddress=0x7f0809b4;
	public static final int megvii_liveness_left_shadow=0x7f0809b5;
	public static final int megvii_liveness_selector_checkbox=0x7f0809b6;
	public static final int megvii_liveness_selector_start_button=0x7f0809b7;
	public static final int megvii_liveness_shape_action_toast_bg=0x7f0809b8;
	public static final int megvii_liveness_shape_agreement_toast_bg=0x7f0809b9;
	public static final int megvii_liveness_shape_dialog_bg=0x7f0809ba;
	public static final int megvii_liveness_shape_start_button_disable=0x7f0809bb;
	public static final int megvii_liveness_shape_start_button_enable=0x7f0809bc;
	public static final int megvii_liveness_shape_start_button_pressed=0x7f0809bd;
	public static final int megvii_liveness_shape_toast_bg=0x7f0809be;
	public static final int megvii_liveness_start_button_bg=0x7f0809bf;
	public static final int megvii_liveness_toast_bg=0x7f0809c0;
	/**
	 * minibus is 0x7f0809c3, after megvii_liveness_toast_bg at 0x7f0809c0, and
	 * mtrl_dialog_background below jumps to 0x7f0809d2.
	 */
	public static final int minibus=0x7f0809c3;
	public static final int mtrl_dialog_background=0x7f0809d2;
	public static final int mtrl_dropdown_arrow=0x7f0809d3;
	public static final int mtrl_ic_arrow_drop_down=0x7f0809d4;
	public static final int mtrl_ic_arrow_drop_up=0x7f0809d5;
	public static final int mtrl_ic_cancel=0x7f0809d6;
	public static final int mtrl_ic_error=0x7f0809d7;
	public static final int mtrl_navigation_bar_item_background=0x7f0809d8;
	public static final int mtrl_popupmenu_background=0x7f0809d9;
	public static final int mtrl_popupmenu_background_dark=0x7f0809da;
	public static final int mtrl_tabs_default_indicator=0x7f0809db;
	public static final int my_cursor=0x7f0809dc;
	public static final int my_progress_invoice_load=0x7f0809dd;
	/**
	 * Blank final assigned 2131233246 (0x7f0809de), between my_progress_invoice_load (0x7f0809dd)
	 * and mycheck_checkbox_selection2 (0x7f0809df).
	 */
	public static final int mycheck_checkbox_selection;
	public static final int mycheck_checkbox_selection2=0x7f0809df;
	public static final int mycheck_selection=0x7f0809e0;
	public static final int navigation_empty_icon=0x7f0809e1;
	public static final int net_unavailable_toast_bg=0x7f0809e2;
	/**
	 * notification_action_background is 0x7f0809ea; the field above is 0x7f0809e2.
	 */
	public static final int notification_action_background=0x7f0809ea;
	public static final int notification_bg=0x7f0809eb;
	public static final int notification_bg_low=0x7f0809ec;
	public static final int notification_bg_low_normal=0x7f0809ed;
	public static final int notification_bg_low_pressed=0x7f0809ee;
	public static final int notification_bg_normal=0x7f0809ef;
	public static final int notification_bg_normal_pressed=0x7f0809f0;
	public static final int notification_icon_background=0x7f0809f1;
	public static final int notification_template_icon_bg=0x7f0809f2;
	public static final int notification_template_icon_low_bg=0x7f0809f3;
	public static final int notification_tile_bg=0x7f0809f4;
	public static final int notify_panel_notification_icon_bg=0x7f0809f5;
	/**
	 * Blank final assigned 2131233270 (0x7f0809f6), one above notify_panel_notification_icon_bg
	 * (0x7f0809f5). novice_elec_bg_big below takes 0x7f0809f7.
	 */
	public static final int novice_elec_bg;
	/**
	 * Blank final assigned 2131233271 (0x7f0809f7); onprice_twobutton_selector below jumps to
	 * 0x7f080a1b.
	 */
	public static final int novice_elec_bg_big;
	public static final int onprice_twobutton_selector=0x7f080a1b;
	public static final int order_bg_ai_find_car_tag=0x7f080a1c;
	public static final int order_bg_collect_driver_tag=0x7f080a1d;
	public static final int order_common_arrow=0x7f080a1e;
	public static final int order_home_checkmark=0x7f080a1f;
	public static final int order_home_start2end=0x7f080a20;
	/**
	 * Blank final assigned 2131233313 (0x7f080a21), between order_home_start2end (0x7f080a20) and
	 * order_ic_long_distance_dispatch_vehicle (0x7f080a22).
	 */
	public static final int order_ic_long_distance_dispatch;
	public static final int order_ic_long_distance_dispatch_vehicle=0x7f080a22;
	public static final int order_list_title_bg_indicator_left=0x7f080a23;
	public static final int order_list_title_bg_indicator_right=0x7f080a24;
	public static final int order_list_title_bg_off_left=0x7f080a25;
	public static final int order_list_title_bg_off_right=0x7f080a26;
	public static final int order_list_title_bg_up_left=0x7f080a27;
	public static final int order_list_title_bg_up_right=0x7f080a28;
	public static final int order_refresh_calculate=0x7f080a29;
	public static final int order_route_ferry_icon=0x7f080a2a;
	/**
	 * Blank final assigned 2131233323 (0x7f080a2b), one above order_route_ferry_icon (0x7f080a2a).
	 * The two order_share_ fields below take 0x7f080a2c and 0x7f080a2d.
	 */
	public static final int order_shape_im_unread_badge;
	/**
	 * Blank final assigned 2131233324 (0x7f080a2c).
	 */
	public static final int order_share_bonus_points;
	/**
	 * Blank final assigned 2131233325 (0x7f080a2d). ordercomm_navbar_9patch below is 0x7f080a2f,
	 * skipping 0x7f080a2e.
	 */
	public static final int order_share_bonus_points_last;
	public static final int ordercomm_navbar_9patch=0x7f080a2f;
	public static final int ordercomm_selected_background=0x7f080a30;
	public static final int ordercomm_shape_rounded_white_nostroke=0x7f080a31;
	/**
	 * orderstatus_green_bg is 0x7f080a33, two above ordercomm_shape_rounded_white_nostroke.
	 */
	public static final int orderstatus_green_bg=0x7f080a33;
	public static final int orderstatus_yellow_bg=0x7f080a34;
	public static final int pay_sel=0x7f080a35;
	public static final int pay_unenable=0x7f080a36;
	public static final int pay_unsel=0x7f080a37;
	/**
	 * picture_73000000_round_bg is 0x7f080a39; pay_unsel above is 0x7f080a37.
	 */
	public static final int picture_73000000_round_bg=0x7f080a39;
	public static final int picture_album_bg=0x7f080a3a;
	public static final int picture_anim_progress=0x7f080a3b;
	/**
	 * Blank final assigned 2131233340 (0x7f080a3c), between picture_anim_progress (0x7f080a3b) and
	 * picture_btn_bottom_selector (0x7f080a3d).
	 */
	public static final int picture_audio_placeholder;
	public static final int picture_btn_bottom_selector=0x7f080a3d;
	public static final int picture_btn_left_bottom_selector=0x7f080a3e;
	public static final int picture_btn_left_false=0x7f080a3f;
	public static final int picture_btn_left_true=0x7f080a40;
	public static final int picture_btn_music_shape=0x7f080a41;
	public static final int picture_btn_right_bottom_selector=0x7f080a42;
	public static final int picture_btn_right_false=0x7f080a43;
	public static final int picture_btn_right_true=0x7f080a44;
	public static final int picture_check_green=0x7f080a45;
	public static final int picture_checkbox_num_selector=0x7f080a46;
	public static final int picture_checkbox_selector=0x7f080a47;
	public static final int picture_dialog_custom_bg=0x7f080a48;
	public static final int picture_dialog_shadow=0x7f080a49;
	public static final int picture_divider_line_shape=0x7f080a4a;
	public static final int picture_gif_tag=0x7f080a4b;
	public static final int picture_hll_ic_return=0x7f080a4c;
	public static final int picture_hll_icon_preview_video_play=0x7f080a4d;
	public static final int picture_hll_icon_select_check=0x7f080a4e;
	public static final int picture_hll_num_selector=0x7f080a4f;
	public static final int picture_hll_original_checkbox=0x7f080a50;
	public static final int picture_hll_path_down=0x7f080a51;
	public static final int picture_hll_path_up=0x7f080a52;
	public static final int picture_hll_pic_normal=0x7f080a53;
	public static final int picture_hll_preview_normal=0x7f080a54;
	public static final int picture_hll_preview_title_selector=0x7f080a55;
	public static final int picture_hll_select=0x7f080a56;
	public static final int picture_hll_send_btn_bg=0x7f080a57;
	public static final int picture_hll_video_icon_gradient_bg=0x7f080a58;
	public static final int picture_hll_video_type_icon=0x7f080a59;
	public static final int picture_ic_camera=0x7f080a5a;
	public static final int picture_ic_flash_auto=0x7f080a5b;
	public static final int picture_ic_flash_off=0x7f080a5c;
	public static final int picture_ic_flash_on=0x7f080a5d;
	public static final int picture_ic_folder_select=0x7f080a5e;
	public static final int picture_ic_toast_alert=0x7f080a5f;
	public static final int picture_ic_toast_success=0x7f080a60;
	public static final int picture_icon_arrow_down=0x7f080a61;
	public static final int picture_icon_arrow_up=0x7f080a62;
	/**
	 * Blank final assigned 2131233379 (0x7f080a63), between picture_icon_arrow_up (0x7f080a62) and
	 * picture_icon_audio_bg (0x7f080a64).
	 */
	public static final int picture_icon_audio;
	public static final int picture_icon_audio_bg=0x7f080a64;
	public static final int picture_icon_back=0x7f080a65;
	public static final int picture_icon_back_arrow=0x7f080a66;
	public static final int picture_icon_black_delete=0x7f080a67;
	public static final int picture_icon_blue_org_normal=0x7f080a68;
	public static final int picture_icon_camera=0x7f080a69;
	public static final int picture_icon_check=0x7f080a6a;
	public static final int picture_icon_checked=0x7f080a6b;
	public static final int picture_icon_close=0x7f080a6c;
	public static final int picture_icon_close_black=0x7f080a6d;
	public static final int picture_icon_data_error=0x7f080a6e;
	public static final int picture_icon_def=0x7f080a6f;
	public static final int picture_icon_def_qq=0x7f080a70;
	public static final int picture_icon_delete=0x7f080a71;
	public static final int picture_icon_delete_photo=0x7f080a72;
	public static final int picture_icon_grey_org_normal=0x7f080a73;
	public static final int picture_icon_more=0x7f080a74;
	public static final int picture_icon_no_data=0x7f080a75;
	public static final int picture_icon_orange_arrow_down=0x7f080a76;
	public static final int picture_icon_orange_arrow_up=0x7f080a77;
	public static final int picture_icon_org_normal=0x7f080a78;
	public static final int picture_icon_org_selected=0x7f080a79;
	public static final int picture_icon_placeholder=0x7f080a7a;
	public static final int picture_icon_progress=0x7f080a7b;
	public static final int picture_icon_sel=0x7f080a7c;
	public static final int picture_icon_sel_qq=0x7f080a7d;
	public static final int picture_icon_shadow_bg=0x7f080a7e;
	/**
	 * Blank final assigned 2131233407 (0x7f080a7f), between picture_icon_shadow_bg (0x7f080a7e)
	 * and picture_icon_video_play (0x7f080a80).
	 */
	public static final int picture_icon_video;
	public static final int picture_icon_video_play=0x7f080a80;
	public static final int picture_icon_warning=0x7f080a81;
	public static final int picture_icon_wechat_check=0x7f080a82;
	public static final int picture_icon_wechat_down=0x7f080a83;
	public static final int picture_icon_wechat_up=0x7f080a84;
	public static final int picture_image_placeholder=0x7f080a85;
	public static final int picture_item_select_bg=0x7f080a86;
	public static final int picture_layer_progress=0x7f080a87;
	public static final int picture_num_oval=0x7f080a88;
	public static final int picture_num_oval_blue=0x7f080a89;
	public static final int picture_num_oval_blue_def=0x7f080a8a;
	public static final int picture_orange_oval=0x7f080a8b;
	public static final int picture_original_blue_checkbox=0x7f080a8c;
	public static final int picture_original_checkbox=0x7f080a8d;
	public static final int picture_original_wechat_checkbox=0x7f080a8e;
	public static final int picture_original_wechat_normal=0x7f080a8f;
	public static final int picture_original_wechat_selected=0x7f080a90;
	public static final int picture_preview_gallery_border_bg=0x7f080a91;
	public static final int picture_sb_thumb=0x7f080a92;
	public static final int picture_seek_bar_thumb_normal=0x7f080a93;
	public static final int picture_seek_bar_thumb_pressed=0x7f080a94;
	public static final int picture_send_button_bg=0x7f080a95;
	public static final int picture_send_button_default_bg=0x7f080a96;
	public static final int picture_shape_custom_toast=0x7f080a97;
	public static final int picture_view_normal=0x7f080a98;
	public static final int picture_view_press=0x7f080a99;
	public static final int picture_wechat_num_oval_normal=0x7f080a9a;
	public static final int picture_wechat_num_oval_selected=0x7f080a9b;
	public static final int picture_wechat_num_selector=0x7f080a9c;
	public static final int picture_wechat_select_cb=0x7f080a9d;
	public static final int play_voice_message_blue=0x7f080a9e;
	public static final int popup_bg=0x7f080a9f;
	public static final int popup_black_bg=0x7f080aa0;
	public static final int popup_bottom_pressed=0x7f080aa1;
	public static final int popup_middle_pressed=0x7f080aa2;
	public static final int popup_top_pressed=0x7f080aa3;
	public static final int progress_cycle=0x7f080aa4;
	public static final int progress_drawable=0x7f080aa5;
	public static final int progress_layer=0x7f080aa6;
	public static final int progress_loading=0x7f080aa7;
	public static final int progressbar=0x7f080aa8;
	public static final int progressbar_drawable=0x7f080aa9;
	public static final int push_pure_close=0x7f080aaa;
	public static final int rate_off=0x7f080aab;
	public static final int rate_off_new=0x7f080aac;
	public static final int rate_on=0x7f080aad;
	public static final int rate_on_new=0x7f080aae;
	public static final int rb_selector_rate=0x7f080aaf;
	/**
	 * rect_selectdialog_ios_bkg_light is 0x7f080ab2, three above rb_selector_rate.
	 */
	public static final int rect_selectdialog_ios_bkg_light=0x7f080ab2;
	public static final int rectangle_19=0x7f080ab3;
	public static final int rectangle_corner_orange_edge_white_bottom_shape=0x7f080ab4;
	public static final int rectangle_corner_white_cancel_shape=0x7f080ab5;
	public static final int redbox_top_border_background=0x7f080ab6;
	public static final int reduce_btn=0x7f080ab7;
	/**
	 * Blank final assigned 2131233465 (0x7f080ab9). reduce_btn above is 0x7f080ab7, so 0x7f080ab8
	 * is skipped, and the _economic partner takes 0x7f080aba.
	 */
	public static final int ripple_pair_user_quick_bargain_chip_brand;
	/**
	 * Blank final assigned 2131233466 (0x7f080aba); rn_edit_text_material continues inline at
	 * 0x7f080abb.
	 */
	public static final int ripple_pair_user_quick_bargain_chip_economic;
	public static final int rn_edit_text_material=0x7f080abb;
	/**
	 * rotate_daisy is 0x7f080abe, after 0x7f080abb on the line above.
	 */
	public static final int rotate_daisy=0x7f080abe;
	public static final int rotate_process_success=0x7f080abf;
	public static final int rotate_progress_back_bg=0x7f080ac0;
	public static final int rotate_progress_front_bg=0x7f080ac1;
	public static final int round=0x7f080ac2;
	public static final int sb__bg=0x7f080ac3;
	public static final int sb__btn_bg=0x7f080ac4;
	public static final int scrollbar_vertical_track=0x7f080ac5;
	/**
	 * Blank final assigned 2131233478 (0x7f080ac6), between scrollbar_vertical_track (0x7f080ac5)
	 * and the _clickable field (0x7f080ac7).
	 */
	public static final int selecor_report_not_arrive;
	public static final int selecor_report_not_arrive_clickable=0x7f080ac7;
	/**
	 * Blank final assigned 2131233480 (0x7f080ac8). The three selecor_report_not_arrive fields
	 * therefore take three consecutive numbers, with only the middle one written inline.
	 */
	public static final int selecor_report_not_arrive_pause;
	public static final int select_approve_account=0x7f080ac9;
	public static final int select_approve_account_month=0x7f080aca;
	public static final int select_approve_account_share=0x7f080acb;
	public static final int select_approve_arrival=0x7f080acc;
	public static final int select_approve_wallet=0x7f080acd;
	public static final int select_approve_wxzfb=0x7f080ace;
	public static final int select_color=0x7f080acf;
	public static final int select_express_more=0x7f080ad0;
	public static final int selector_bg_btn_2_radius=0x7f080ad1;
	public static final int selector_bg_btn_8_radius=0x7f080ad2;
	public static final int selector_bg_btn_accent=0x7f080ad3;
	public static final int selector_bg_btn_wait_fee_count=0x7f080ad4;
	public static final int selector_bg_btn_wait_fee_count_time=0x7f080ad5;
	public static final int selector_bg_btn_xl=0x7f080ad6;
	public static final int selector_bg_ebeff5_1fafcc_8dp=0x7f080ad7;
	public static final int selector_bg_ebeff5_3377ff_8dp=0x7f080ad8;
	public static final int selector_bg_item_notice=0x7f080ad9;
	public static final int selector_bg_order_now=0x7f080ada;
	public static final int selector_bg_price_protect_card=0x7f080adb;
	public static final int selector_bg_text_wait_fee_count=0x7f080adc;
	public static final int selector_btn_3377ff_8dp_e6ebf2_8dp=0x7f080add;
	public static final int selector_btn_blue=0x7f080ade;
	public static final int selector_btn_blue_bottom_new=0x7f080adf;
	public static final int selector_btn_blue_new=0x7f080ae0;
	public static final int selector_btn_d8deeb_3377ff_4dp=0x7f080ae1;
	public static final int selector_btn_stroke_d8deeb_4dp_e6ebf2_8dp=0x7f080ae2;
	public static final int selector_btn_stroke_d8deeb_8p_d8deeb_f5f7fa_8dp=0x7f080ae3;
	public static final int selector_btn_sure_input=0x7f080ae4;
	public static final int selector_btn_white=0x7f080ae5;
	/**
	 * Blank final assigned 2131233510 (0x7f080ae6), between selector_btn_white (0x7f080ae5) and
	 * selector_guide_indicator_background (0x7f080ae7).
	 */
	public static final int selector_economic_btn_new;
	public static final int selector_guide_indicator_background=0x7f080ae7;
	/**
	 * Blank final assigned 2131233512 (0x7f080ae8). selector_ic_main_selected below takes
	 * 0x7f080ae9, and selector_ic_selected continues inline at 0x7f080aea.
	 */
	public static final int selector_ic_ecomonic_main_selected;
	/**
	 * Blank final assigned 2131233513 (0x7f080ae9).
	 */
	public static final int selector_ic_main_selected;
	public static final int selector_ic_selected=0x7f080aea;
	public static final int selector_indicator=0x7f080aeb;
	/**
	 * Blank final assigned 2131233516 (0x7f080aec), one above selector_indicator (0x7f080aeb). The
	 * economic follow-car field below takes 0x7f080aed.
	 */
	public static final int selector_indicator_background;
	/**
	 * Blank final assigned 2131233517 (0x7f080aed).
	 */
	public static final int selector_is_economic_follow_car;
	public static final int selector_is_follow_car=0x7f080aee;
	public static final int selector_order_status=0x7f080aef;
	public static final int selector_order_status_text_color=0x7f080af0;
	public static final int selector_pickerview_btn=0x7f080af1;
	public static final int selector_radio_button=0x7f080af2;
	public static final int selector_radio_text=0x7f080af3;
	public static final int selector_radio_vehicle=0x7f080af4;
	public static final int selector_rate_label_text=0x7f080af5;
	public static final int selector_text_follow_car=0x7f080af6;
	public static final int selector_text_icon_wait_fee_count=0x7f080af7;
	public static final int selector_two_btn_dialog_left_btn=0x7f080af8;
	public static final int selector_two_btn_dialog_right_btn=0x7f080af9;
	public static final int selector_two_btn_dialog_single_btn=0x7f080afa;
	public static final int sense_close=0x7f080afb;
	public static final int shadow_white_stroke_d8deeb_4dp=0x7f080afc;
	public static final int shape_0059de_2dp=0x7f080afd;
	/**
	 * Blank final assigned 2131233534 (0x7f080afe). shape_00a178_2dp below takes 0x7f080aff, and
	 * shape_078bd5_2dp continues at 0x7f080b00.
	 */
	public static final int shape_009bcb_8dp;
	/**
	 * Blank final assigned 2131233535 (0x7f080aff).
	 */
	public static final int shape_00a178_2dp;
	public static final int shape_078bd5_2dp=0x7f080b00;
	public static final int shape_16622_stroke_1dp_1af16622_2dp=0x7f080b01;
	public static final int shape_17000000_6dp_bg=0x7f080b02;
	public static final int shape_1a1fafcc_2dp_4dp_4dp_2dp=0x7f080b03;
	public static final int shape_1a1fafcc_4dp=0x7f080b04;
	/**
	 * Blank final assigned 2131233541 (0x7f080b05), between shape_1a1fafcc_4dp (0x7f080b04) and
	 * shape_1a1fafcc_8dp_top (0x7f080b06).
	 */
	public static final int shape_1a1fafcc_8dp;
	public static final int shape_1a1fafcc_8dp_top=0x7f080b06;
	public static final int shape_1a2db286_2dp=0x7f080b07;
	public static final int shape_1a2db286_4dp=0x7f080b08;
	public static final int shape_1a3377ff_2dp_4dp_4dp_2dp=0x7f080b09;
	public static final int shape_1a3377ff_4dp=0x7f080b0a;
	/**
	 * Blank final assigned 2131233547 (0x7f080b0b), in the same place relative to its _4dp and
	 * _8dp_top neighbours as shape_1a1fafcc_8dp above.
	 */
	public static final int shape_1a3377ff_8dp;
	public static final int shape_1a3377ff_8dp_top=0x7f080b0c;
	public static final int shape_1af16622_2dp=0x7f080b0d;
	public static final int shape_1af16622_2dp_4dp_4dp_2dp=0x7f080b0e;
	/**
	 * Blank final assigned 2131233551 (0x7f080b0f), between shape_1af16622_2dp_4dp_4dp_2dp
	 * (0x7f080b0e) and shape_1aff9f1a_4dp (0x7f080b10).
	 */
	public static final int shape_1af16622_8dp;
	public static final int shape_1aff9f1a_4dp=0x7f080b10;
	public static final int shape_1aff9f1a_corner_4dp=0x7f080b11;
	public static final int shape_1affb219_4dp=0x7f080b12;
	public static final int shape_1affffff_stroke_0_5dp_66ffffff_6dp=0x7f080b13;
	public static final int shape_1fafcc_8dp_shadow_1a1fafcc_3dp=0x7f080b14;
	/**
	 * Blank final assigned 2131233557 (0x7f080b15).
	 */
	public static final int shape_2257d4_8dp;
	public static final int shape_2dad69_2dp=0x7f080b16;
	public static final int shape_3254cf_8dp=0x7f080b17;
	public static final int shape_3377ff_16dp_top=0x7f080b18;
	public static final int shape_3377ff_4dp=0x7f080b19;
	public static final int shape_3377ff_8dp=0x7f080b1a;
	public static final int shape_3377ff_8dp_shadow_1a3377f_3dp=0x7f080b1b;
	/**
	 * Blank final assigned 2131233564 (0x7f080b1c), between shape_3377ff_8dp_shadow_1a3377f_3dp
	 * (0x7f080b1b) and shape_3377ff_shadow_1a_8dp (0x7f080b1d).
	 */
	public static final int shape_3377ff_8dp_top;
	public static final int shape_3377ff_shadow_1a_8dp=0x7f080b1d;
	public static final int shape_33e6ebf2_2dp=0x7f080b1e;
	public static final int shape_474f6b_bottom_8dp=0x7f080b1f;
	public static final int shape_801fafcc_8dp=0x7f080b20;
	public static final int shape_803377ff_8dp=0x7f080b21;
	public static final int shape_abb2c2_stroke_05_2dp=0x7f080b22;
	public static final int shape_abb2c2_stroke_05_4dp=0x7f080b23;
	public static final int shape_abb2c2_stroke_05_8dp=0x7f080b24;
	public static final int shape_abb2c2_stroke_4dp=0x7f080b25;
	public static final int shape_acident_protect=0x7f080b26;
	public static final int shape_add_tip_corner_bg=0x7f080b27;
	public static final int shape_address_select_colorbg=0x7f080b28;
	public static final int shape_addressbook_bg=0x7f080b29;
	public static final int shape_another_center_point=0x7f080b2a;
	/**
	 * Blank final assigned 2131233579 (0x7f080b2b), between shape_another_center_point
	 * (0x7f080b2a) and shape_another_line (0x7f080b2c).
	 */
	public static final int shape_another_end_point;
	public static final int shape_another_line=0x7f080b2c;
	/**
	 * Blank final assigned 2131233581 (0x7f080b2d); shape_another_reached_point below takes
	 * 0x7f080b2e.
	 */
	public static final int shape_another_point_grey;
	/**
	 * Blank final assigned 2131233582 (0x7f080b2e).
	 */
	public static final int shape_another_reached_point;
	public static final int shape_another_start_point=0x7f080b2f;
	public static final int shape_another_start_point_blue=0x7f080b30;
	/**
	 * Blank final assigned 2131233585 (0x7f080b31).
	 */
	public static final int shape_bg_1aff9f1a_2dp;
	public static final int shape_bg_a60f1229_corner_5dp=0x7f080b32;
	public static final int shape_bg_a60f1229_corner_7dp=0x7f080b33;
	public static final int shape_bg_abb2c2_4dp=0x7f080b34;
	/**
	 * shape_bg_d8deeb_corner_2dp is 0x7f080b36, skipping 0x7f080b35.
	 */
	public static final int shape_bg_d8deeb_corner_2dp=0x7f080b36;
	public static final int shape_bg_down=0x7f080b37;
	public static final int shape_bg_ebeff5_top_16dp=0x7f080b38;
	public static final int shape_bg_f4f7ff_8dp=0x7f080b39;
	public static final int shape_bg_f5f7fa_0dp=0x7f080b3a;

    /**
     * Indentation returns to four spaces. The shape_bg_f5f7fa_ fields are numbered in the string
     * order of their names, not by the size written in them: _0dp 0x7f080b3a, _12dp 0x7f080b3b,
     * _2dp 0x7f080b3c, _4dp 0x7f080b3d, _6dp 0x7f080b3e, _8dp 0x7f080b3f, since '1' sorts before
     * '2'.
     */
    public static final int shape_bg_f5f7fa_12dp = 0x7f080b3b;
    /**
     * Blank final assigned 2131233596, which is 0x7f080b3c.
     */
    public static final int shape_bg_f5f7fa_2dp;
    /**
     * Blank final assigned 2131233597 (0x7f080b3d).
     */
    public static final int shape_bg_f5f7fa_4dp;
    public static final int shape_bg_f5f7fa_6dp = 0x7f080b3e;
    /**
     * Blank final assigned 2131233599 (0x7f080b3f).
     */
    public static final int shape_bg_f5f7fa_8dp;
    public static final int shape_bg_f5f7fa_stroke_d8deeb_6dp = 0x7f080b40;
    /**
     * Blank final assigned 2131233601 (0x7f080b41), between the stroke_d8deeb_6dp field
     * (0x7f080b40) and the top_6dp field (0x7f080b42).
     */
    public static final int shape_bg_f5f7fa_stroke_f23041_8dp;
    public static final int shape_bg_f5f7fa_top_6dp = 0x7f080b42;
    /**
     * Blank final assigned 2131233603 (0x7f080b43). shape_bg_ffe7e8_4dp takes 0x7f080b44, and
     * shape_bg_half continues at 0x7f080b45.
     */
    public static final int shape_bg_ff9f1a_2dp;
    /**
     * Blank final assigned 2131233604 (0x7f080b44).
     */
    public static final int shape_bg_ffe7e8_4dp;
    public static final int shape_bg_half = 0x7f080b45;
    public static final int shape_bg_order_blue_corner_8dp = 0x7f080b46;
    public static final int shape_bg_point_disable = 0x7f080b47;
    public static final int shape_bg_point_enable = 0x7f080b48;
    public static final int shape_bg_point_selector = 0x7f080b49;
    /**
     * shape_bg_right_angle is 0x7f080b4d, four above shape_bg_point_selector (0x7f080b49).
     */
    public static final int shape_bg_right_angle = 0x7f080b4d;
    public static final int shape_bg_trans_stroke_f23041_4dp = 0x7f080b4e;
    public static final int shape_bg_up = 0x7f080b4f;
    public static final int shape_bg_wait_fee_unpaid = 0x7f080b50;
    public static final int shape_bg_waiting_fee_table_round_cornor_frame = 0x7f080b51;
    public static final int shape_bg_white_top_16dp = 0x7f080b52;
    public static final int shape_blue_3c7ddd_8dp = 0x7f080b53;
    public static final int shape_boader_1aff9f1a_8dp = 0x7f080b54;
    public static final int shape_boader_blue_radius_8dp = 0x7f080b55;
    public static final int shape_bottom_radius_12_bg_fff = 0x7f080b56;
    public static final int shape_bottom_radius_16_bg_fff = 0x7f080b57;
    public static final int shape_bottom_radius_8_bg_fff = 0x7f080b58;
    public static final int shape_btn_disable = 0x7f080b59;
    public static final int shape_btn_disable_d8deeb = 0x7f080b5a;
    public static final int shape_btn_disable_new = 0x7f080b5b;
    public static final int shape_btn_enable = 0x7f080b5c;
    public static final int shape_btn_enable_new = 0x7f080b5d;
    public static final int shape_btn_negative_white = 0x7f080b5e;
    public static final int shape_btn_positive_orange = 0x7f080b5f;
    public static final int shape_bubble_background = 0x7f080b60;
    public static final int shape_button_add_string_radius_blue_8dp = 0x7f080b61;
    public static final int shape_button_orange_stroke_radius_14dp = 0x7f080b62;
    public static final int shape_button_unadd_string_radius_blue_8dp = 0x7f080b63;
    public static final int shape_button_white_radius_28dp = 0x7f080b64;
    public static final int shape_button_white_stroke_radius_14dp = 0x7f080b65;
    public static final int shape_c5ccdb_8dp_bg = 0x7f080b66;
    public static final int shape_calendar_rang_bg = 0x7f080b67;
    public static final int shape_call_driver = 0x7f080b68;
    public static final int shape_car_name_11dp = 0x7f080b69;
    public static final int shape_ccffffff_8dp = 0x7f080b6a;
    public static final int shape_charge_text_bg = 0x7f080b6b;
    public static final int shape_chatinput_bg = 0x7f080b6c;
    public static final int shape_circle = 0x7f080b6d;
    /**
     * Blank final assigned 2131233646 (0x7f080b6e), between shape_circle (0x7f080b6d) and
     * shape_circle_252b47 (0x7f080b6f).
     */
    public static final int shape_circle_1fafcc;
    public static final int shape_circle_252b47 = 0x7f080b6f;
    public static final int shape_circle_3377ff = 0x7f080b70;
    public static final int shape_circle_3377ff_d3e2ff = 0x7f080b71;
    public static final int shape_circle_3377ff_d3e2ff_small = 0x7f080b72;
    public static final int shape_circle_3377ff_white = 0x7f080b73;
    public static final int shape_circle_3377ff_white_stroke = 0x7f080b74;
    public static final int shape_circle_495387 = 0x7f080b75;
    public static final int shape_circle_66ffffff = 0x7f080b76;
    public static final int shape_circle_black = 0x7f080b77;
    /**
     * shape_circle_d8deeb is 0x7f080b79, skipping 0x7f080b78 after shape_circle_black.
     */
    public static final int shape_circle_d8deeb = 0x7f080b79;
    public static final int shape_circle_d8deeb_white = 0x7f080b7a;
    public static final int shape_circle_e8e8e8 = 0x7f080b7b;
    public static final int shape_circle_f16622 = 0x7f080b7c;
    public static final int shape_circle_f23041 = 0x7f080b7d;
    public static final int shape_circle_orange = 0x7f080b7e;
    public static final int shape_circle_red = 0x7f080b7f;
    public static final int shape_city_search = 0x7f080b80;
    public static final int shape_color_main_8dp = 0x7f080b81;
    public static final int shape_colorful_light_bg = 0x7f080b82;
    /**
     * Blank final assigned 2131233667 (0x7f080b83).
     */
    public static final int shape_complete_top_bar_bg;
    public static final int shape_confirm_detainment_8dp = 0x7f080b84;
    public static final int shape_confirm_not_arrive = 0x7f080b85;
    /**
     * Blank final assigned 2131233670 (0x7f080b86), one below shape_confirm_safeguard_top_16dp
     * (0x7f080b87).
     */
    public static final int shape_confirm_safeguard_economic_top_16dp;
    public static final int shape_confirm_safeguard_top_16dp = 0x7f080b87;
    public static final int shape_corner_12 = 0x7f080b88;
    /**
     * Blank final assigned 2131233673 (0x7f080b89), between shape_corner_12 (0x7f080b88) and
     * shape_corner_16 (0x7f080b8a).
     */
    public static final int shape_corner_12dp;
    public static final int shape_corner_16 = 0x7f080b8a;
    public static final int shape_credit_freeze_accout_tv = 0x7f080b8b;
    public static final int shape_customtoast = 0x7f080b8c;
    public static final int shape_d09649_6dp_default = 0x7f080b8d;
    public static final int shape_d0f1229_8dp = 0x7f080b8e;
    public static final int shape_d4e2ff_4dp = 0x7f080b8f;
    public static final int shape_d8deeb_4dp = 0x7f080b90;
    public static final int shape_d8deeb_stroke_f5f7fa_8dp = 0x7f080b91;
    public static final int shape_d8deeb_translucent_4dp = 0x7f080b92;
    public static final int shape_d8deeb_translucent_6dp = 0x7f080b93;
    public static final int shape_daeff6_2dp = 0x7f080b94;
    /**
     * Blank final assigned 2131233685 (0x7f080b95).
     */
    public static final int shape_daeff6_6dp;
    public static final int shape_daialog_share_bg = 0x7f080b96;
    public static final int shape_dash_line = 0x7f080b97;
    public static final int shape_dff3ec_2dp = 0x7f080b98;
    public static final int shape_dialog_bg_corner = 0x7f080b99;
    public static final int shape_dialog_button = 0x7f080b9a;
    public static final int shape_dialog_d8deeb_4dp = 0x7f080b9b;
    /**
     * Blank final assigned 2131233692 (0x7f080b9c).
     */
    public static final int shape_dialog_d8deeb_8dp;
    public static final int shape_dialog_letter_hint_background = 0x7f080b9d;
    public static final int shape_disable = 0x7f080b9e;
    /**
     * Blank final assigned 2131233695 (0x7f080b9f), between shape_disable (0x7f080b9e) and
     * shape_dotted_line (0x7f080ba0).
     */
    public static final int shape_divider;
    public static final int shape_dotted_line = 0x7f080ba0;
    public static final int shape_e07f00_2dp = 0x7f080ba1;
    public static final int shape_e2ecff_8dp_top = 0x7f080ba2;
    public static final int shape_e5edff_2dp = 0x7f080ba3;
    public static final int shape_e5edff_6dp = 0x7f080ba4;
    public static final int shape_e6ebf2_6dp = 0x7f080ba5;
    public static final int shape_e6ebf2_8dp = 0x7f080ba6;
    public static final int shape_e8e8e8_10dp = 0x7f080ba7;
    public static final int shape_ebeff5_stroke_05_d8deeb_8dp = 0x7f080ba8;
    public static final int shape_ebeff5_stroke_8dp = 0x7f080ba9;
    public static final int shape_ebeff5_stroke_white_8dp = 0x7f080baa;
    /**
     * Blank final assigned 2131233707 (0x7f080bab).
     */
    public static final int shape_ecomic_btn_bg_white_radius_8_stroke_1;
    public static final int shape_economic_alpha_bg_8dp = 0x7f080bac;
    public static final int shape_economic_btn_enable_new = 0x7f080bad;
    public static final int shape_economic_label_2dp = 0x7f080bae;
    public static final int shape_economic_label_alpha_bg_2dp = 0x7f080baf;
    public static final int shape_economic_label_bg_6dp = 0x7f080bb0;
    /**
     * Blank final assigned 2131233713 (0x7f080bb1); shape_economic_main_8dp takes 0x7f080bb2.
     */
    public static final int shape_economic_label_bg_8dp;
    /**
     * Blank final assigned 2131233714 (0x7f080bb2).
     */
    public static final int shape_economic_main_8dp;
    public static final int shape_economic_main_stroke_circle = 0x7f080bb3;
    public static final int shape_economic_vehicle_require_selected = 0x7f080bb4;
    public static final int shape_edit_color_cursor = 0x7f080bb5;
    public static final int shape_edit_color_cursor_edapp = 0x7f080bb6;
    public static final int shape_enable = 0x7f080bb7;
    public static final int shape_et_cargo_drawable = 0x7f080bb8;
    public static final int shape_f0f3f7_top_16dp = 0x7f080bb9;
    public static final int shape_f0f3f7_top_8dp = 0x7f080bba;
    public static final int shape_f16622_16dp_top = 0x7f080bbb;
    public static final int shape_f16622_6dp = 0x7f080bbc;
    /**
     * Blank final assigned 2131233725 (0x7f080bbd).
     */
    public static final int shape_f16622_8dp_top;
    public static final int shape_f16622_ff6a00_8dp_8dp_1dp_8dp = 0x7f080bbe;
    public static final int shape_f23041_10dp = 0x7f080bbf;
    public static final int shape_f23041_8dp = 0x7f080bc0;
    public static final int shape_f2dec2_8dp_top = 0x7f080bc1;
    public static final int shape_f2e3ce_stroke_d8deeb_8dp = 0x7f080bc2;
    public static final int shape_f2f3f4_radius_6 = 0x7f080bc3;
    /**
     * First of three blank finals assigned 2131233732 to 2131233734 (0x7f080bc4 to 0x7f080bc6).
     * They sit between shape_f2f3f4_radius_6 (0x7f080bc3) and shape_f5f7fa_radius_8 (0x7f080bc7).
     */
    public static final int shape_f5f7fa_8dp_bottom_right;
    /**
     * Blank final assigned 2131233733 (0x7f080bc5).
     */
    public static final int shape_f5f7fa_8dp_right;
    /**
     * Blank final assigned 2131233734 (0x7f080bc6).
     */
    public static final int shape_f5f7fa_8dp_top_right;
    public static final int shape_f5f7fa_radius_8 = 0x7f080bc7;
    public static final int shape_f5f7fa_stroke_f0f3f7_1dp_radius_4dp = 0x7f080bc8;
    public static final int shape_f5f7fa_top_12dp = 0x7f080bc9;
    public static final int shape_f8f8f8_6dp = 0x7f080bca;
    public static final int shape_f8f8f8_bottom_8dp = 0x7f080bcb;
    public static final int shape_f8f8f8_top_8dp = 0x7f080bcc;
    public static final int shape_fafbfc_6dp = 0x7f080bcd;
    public static final int shape_fafbfc_stroke_d8deeb_4dp = 0x7f080bce;
    public static final int shape_fafbfc_stroke_ebeff5_8dp = 0x7f080bcf;
    public static final int shape_fafbfc_stroke_ffffff_8dp = 0x7f080bd0;
    public static final int shape_fcrc00_2dp = 0x7f080bd1;
    public static final int shape_fef0e9_4dp = 0x7f080bd2;
    public static final int shape_ff3377ff_4dp = 0x7f080bd3;
    public static final int shape_ff3377ff_rounded = 0x7f080bd4;
    public static final int shape_ff6600_2dp = 0x7f080bd5;
    public static final int shape_ff6600_6dp_bottom = 0x7f080bd6;
    /**
     * Blank final assigned 2131233751 (0x7f080bd7).
     */
    public static final int shape_ff6600_stroke_2dp;
    public static final int shape_ff6600_stroke_ffefe9_2dp = 0x7f080bd8;
    public static final int shape_ff6a00_5dp_5dp_5dp = 0x7f080bd9;
    public static final int shape_ff7700_ff5d00_ff9633_8dp_top = 0x7f080bda;
    public static final int shape_ffcc99_2dp = 0x7f080bdb;
    /**
     * Values skip single numbers here: 0x7f080bdd, then 0x7f080bdf, 0x7f080be0 and 0x7f080be2,
     * after shape_ffcc99_2dp at 0x7f080bdb.
     */
    public static final int shape_ffe3be_8dp_8dp_0dp_0dp = 0x7f080bdd;
    public static final int shape_ffeacc_8dp = 0x7f080bdf;
    public static final int shape_ffebed_6dp = 0x7f080be0;
    public static final int shape_fff0e9_fcded3_top_right_8dp = 0x7f080be2;
    public static final int shape_fff16622_rounded = 0x7f080be3;
    public static final int shape_fff2cd_stroke_05_4dp = 0x7f080be4;
    public static final int shape_ffffff_radius_8 = 0x7f080be5;
    public static final int shape_find_car_needed = 0x7f080be6;
    public static final int shape_find_car_top_bar_bg = 0x7f080be7;
    public static final int shape_frame_with_bottom = 0x7f080be8;
    public static final int shape_gradient_bg = 0x7f080be9;
    public static final int shape_gradient_caddff_2257d4_stroke_8dp = 0x7f080bea;
    /**
     * Blank final assigned 2131233771 (0x7f080beb); the d8f5ff field below takes 0x7f080bec.
     */
    public static final int shape_gradient_d6e1ff_top_12dp;
    /**
     * Blank final assigned 2131233772 (0x7f080bec).
     */
    public static final int shape_gradient_d8f5ff_top_12dp;
    public static final int shape_gradient_ffdfbf_ffe5b2_top_0dp = 0x7f080bed;
    public static final int shape_gradient_fff2d9_fff7e5_6dp = 0x7f080bee;
    public static final int shape_gradient_order_price_6dp = 0x7f080bef;
    public static final int shape_gray = 0x7f080bf0;
    public static final int shape_gray_17000000_4dp = 0x7f080bf1;
    public static final int shape_gray_17000000_6dp = 0x7f080bf2;
    public static final int shape_gray_17000000_8dp = 0x7f080bf3;
    public static final int shape_gray_disable = 0x7f080bf4;
    public static final int shape_gray_f3f4f5_6dp = 0x7f080bf5;
    public static final int shape_gray_f3f4f5_8dp = 0x7f080bf6;
    public static final int shape_gray_ff3c7ddd_3dp = 0x7f080bf7;
    public static final int shape_gray_ff3c7ddd_4dp = 0x7f080bf8;
    public static final int shape_gray_ff3c7ddd_8dp = 0x7f080bf9;
    public static final int shape_gray_gps = 0x7f080bfa;
    public static final int shape_gray_point = 0x7f080bfb;
    public static final int shape_gray_remark = 0x7f080bfc;
    public static final int shape_guide_button = 0x7f080bfd;
    public static final int shape_hll_progress_dialog_bg = 0x7f080bfe;
    public static final int shape_hll_toast_bg = 0x7f080bff;
    /**
     * shape_i_know is 0x7f080c02, three above shape_hll_toast_bg (0x7f080bff).
     */
    public static final int shape_i_know = 0x7f080c02;
    public static final int shape_icon_title = 0x7f080c03;
    public static final int shape_icon_waiting_fee_item_title = 0x7f080c04;
    public static final int shape_im_et_cursor_blue = 0x7f080c05;
    public static final int shape_im_ic_order_path_blue_end = 0x7f080c06;
    public static final int shape_im_ic_order_path_blue_start = 0x7f080c07;
    public static final int shape_im_search_bg = 0x7f080c08;
    public static final int shape_im_voice_auto_bubble_myself = 0x7f080c09;
    public static final int shape_im_voice_auto_bubble_other = 0x7f080c0a;
    public static final int shape_inboxdate_gray = 0x7f080c0b;
    /**
     * Blank final assigned 2131233804 (0x7f080c0c); the 2257d4 field below takes 0x7f080c0d.
     */
    public static final int shape_input_stroke_009bcb_8dp;
    /**
     * Blank final assigned 2131233805 (0x7f080c0d).
     */
    public static final int shape_input_stroke_2257d4_8dp;
    public static final int shape_is_economic_follow_car = 0x7f080c0e;
    public static final int shape_is_follow_car = 0x7f080c0f;
    public static final int shape_label_2dp = 0x7f080c10;
    /**
     * Blank final assigned 2131233809 (0x7f080c11).
     */
    public static final int shape_label_default_stroke_40000000_8dp;
    public static final int shape_light_white_radius_2dp = 0x7f080c12;
    public static final int shape_lightblackborder_radius_2dp_f = 0x7f080c13;
    public static final int shape_lightgreen_oval = 0x7f080c14;
    public static final int shape_lightred_bottom_radius_2dp = 0x7f080c15;
    public static final int shape_lightred_leftbottom_radius_2dp = 0x7f080c16;
    public static final int shape_lightred_radius_2dp = 0x7f080c17;
    public static final int shape_lightred_radius_2dp_eapp = 0x7f080c18;
    public static final int shape_lightred_radius_4dp_eapp = 0x7f080c19;
    /**
     * Blank final assigned 2131233818 (0x7f080c1a); shape_line_ffd9b4_0_5dp takes 0x7f080c1b.
     */
    public static final int shape_line_f5f7fa_1dp;
    /**
     * Blank final assigned 2131233819 (0x7f080c1b).
     */
    public static final int shape_line_ffd9b4_0_5dp;
    public static final int shape_list_shaow = 0x7f080c1c;
    public static final int shape_listview_color = 0x7f080c1d;
    public static final int shape_loading_bg = 0x7f080c1e;
    public static final int shape_login_disable = 0x7f080c1f;
    public static final int shape_login_emable = 0x7f080c20;
    public static final int shape_main_4dp = 0x7f080c21;
    public static final int shape_main_4dp_eco = 0x7f080c22;
    public static final int shape_main_8dp = 0x7f080c23;
    public static final int shape_main_alpha_bg_8dp = 0x7f080c24;
    /**
     * Blank final assigned 2131233829 (0x7f080c25).
     */
    public static final int shape_main_btn_bg_white_radius_8_stroke_1;
    public static final int shape_main_label_bg_6dp = 0x7f080c26;
    /**
     * Blank final assigned 2131233831 (0x7f080c27).
     */
    public static final int shape_main_label_bg_8dp;
    public static final int shape_main_stroke_circle = 0x7f080c28;
    public static final int shape_new_1af16622_f65701_2dp = 0x7f080c29;
    public static final int shape_new_guest_price_8dp = 0x7f080c2a;
    public static final int shape_new_guest_price_top_0dp = 0x7f080c2b;
    public static final int shape_new_guest_price_top_16dp = 0x7f080c2c;
    public static final int shape_new_guest_price_top_style2_0dp = 0x7f080c2d;
    public static final int shape_noboader_blue_only_top_radius_6dp = 0x7f080c2e;
    public static final int shape_noboader_blue_radius_6dp = 0x7f080c2f;
    public static final int shape_noboader_blue_radius_8dp = 0x7f080c30;
    public static final int shape_noboader_gray_radius_10dp = 0x7f080c31;
    public static final int shape_noboader_grey_radius_4dp = 0x7f080c32;
    public static final int shape_noboader_gridview_default_radius_2dp = 0x7f080c33;
    /**
     * Blank final assigned 2131233844 (0x7f080c34).
     */
    public static final int shape_noboader_red_radius_6dp;
    public static final int shape_noboader_white_radius_2dp = 0x7f080c35;
    /**
     * Blank final assigned 2131233846 (0x7f080c36).
     */
    public static final int shape_noboader_white_radius_6dp;
    public static final int shape_orange = 0x7f080c37;
    public static final int shape_orange_authentication_bg = 0x7f080c38;
    public static final int shape_orange_enable = 0x7f080c39;
    public static final int shape_orange_radio = 0x7f080c3a;
    public static final int shape_order_conforim = 0x7f080c3b;
    public static final int shape_order_coupon_tips_bg = 0x7f080c3c;
    public static final int shape_order_list_center_point = 0x7f080c3d;
    public static final int shape_order_list_point_656c85 = 0x7f080c3e;
    public static final int shape_order_one_more_btn = 0x7f080c3f;
    public static final int shape_order_one_more_btn2 = 0x7f080c40;
    public static final int shape_order_pay_btn = 0x7f080c41;
    public static final int shape_order_phone_negotiate_inner = 0x7f080c42;
    public static final int shape_order_return = 0x7f080c43;
    public static final int shape_order_screen_corner_16dp = 0x7f080c44;
    public static final int shape_order_screen_reset_btn_shadow = 0x7f080c45;
    public static final int shape_order_screen_time = 0x7f080c46;
    public static final int shape_order_search = 0x7f080c47;
    public static final int shape_order_search_box = 0x7f080c48;
    public static final int shape_order_search_text_cursor = 0x7f080c49;
    public static final int shape_order_van_type = 0x7f080c4a;
    public static final int shape_overdue_tv = 0x7f080c4b;
    public static final int shape_pair_user_quick_bargain_chip_normal = 0x7f080c4c;
    public static final int shape_pair_user_quick_bargain_chip_selected_brand = 0x7f080c4d;
    public static final int shape_pair_user_quick_bargain_chip_selected_economic = 0x7f080c4e;
    public static final int shape_path_point = 0x7f080c4f;
    public static final int shape_pay_button = 0x7f080c50;
    public static final int shape_pay_list_bg = 0x7f080c51;
    /**
     * First of three blank finals assigned 2131233874 to 2131233876 (0x7f080c52 to 0x7f080c54),
     * after shape_pay_list_bg (0x7f080c51).
     */
    public static final int shape_price_protect_card_default;
    /**
     * Blank final assigned 2131233875 (0x7f080c53).
     */
    public static final int shape_price_protect_card_selected;
    /**
     * Blank final assigned 2131233876 (0x7f080c54).
     */
    public static final int shape_price_protect_card_selected_four_wheel;
    public static final int shape_progress_bar = 0x7f080c55;
    public static final int shape_progress_bar_ebeff5_3377ff = 0x7f080c56;
    public static final int shape_quality_capacity_8dp = 0x7f080c57;
    public static final int shape_quality_capacity_service_8dp = 0x7f080c58;
    public static final int shape_quality_capacity_top_8dp = 0x7f080c59;
    public static final int shape_query_bill_button = 0x7f080c5a;
    public static final int shape_radius_20dp = 0x7f080c5b;
    public static final int shape_radius_8dp = 0x7f080c5c;
    public static final int shape_radius_close = 0x7f080c5d;
    public static final int shape_rate_lable_bg = 0x7f080c5e;
    public static final int shape_rational_lines_top_bar_bg = 0x7f080c5f;
    public static final int shape_rect_corner_30_color_ff353c4d = 0x7f080c60;
    /**
     * shape_red is 0x7f080c62, skipping 0x7f080c61.
     */
    public static final int shape_red = 0x7f080c62;
    public static final int shape_red_dot = 0x7f080c63;
    public static final int shape_red_dot_tab = 0x7f080c64;
    public static final int shape_red_full = 0x7f080c65;
    public static final int shape_red_stroke = 0x7f080c66;
    public static final int shape_redboader = 0x7f080c67;
    public static final int shape_role_bg = 0x7f080c68;
    public static final int shape_rounded_dark_orange_nostroke = 0x7f080c69;
    public static final int shape_rounded_dark_orange_nostroke_8dp = 0x7f080c6a;
    public static final int shape_rounded_notice = 0x7f080c6b;
    public static final int shape_rounded_notice_overdue = 0x7f080c6c;
    public static final int shape_rounded_notice_pressed = 0x7f080c6d;
    public static final int shape_rounded_red = 0x7f080c6e;
    public static final int shape_rounded_top_white = 0x7f080c6f;
    public static final int shape_rounded_white_95_precent = 0x7f080c70;
    public static final int shape_rounded_white_nostroke = 0x7f080c71;
    public static final int shape_rounded_white_nostroke_16dp = 0x7f080c72;
    public static final int shape_rounded_white_nostroke_2dp = 0x7f080c73;
    public static final int shape_rounded_white_nostroke_4dp = 0x7f080c74;
    public static final int shape_rounded_white_nostroke_6dp = 0x7f080c75;
    /**
     * Blank final assigned 2131233910 (0x7f080c76); the bottom_8dp field below takes 0x7f080c77.
     */
    public static final int shape_rounded_white_nostroke_8dp;
    /**
     * Blank final assigned 2131233911 (0x7f080c77).
     */
    public static final int shape_rounded_white_nostroke_bottom_8dp;
    public static final int shape_rounded_white_radius_2dp = 0x7f080c78;
    public static final int shape_rounded_white_radius_4dp = 0x7f080c79;
    public static final int shape_rounded_white_radius_8dp = 0x7f080c7a;
    public static final int shape_ruler_background = 0x7f080c7b;
    public static final int shape_scan_line = 0x7f080c7c;
    public static final int shape_share_back = 0x7f080c7d;
    public static final int shape_sms_disable = 0x7f080c7e;
    public static final int shape_sms_emable = 0x7f080c7f;
    public static final int shape_solid_ffffff_stroke_3254cf_8dp = 0x7f080c80;
    public static final int shape_staff_search = 0x7f080c81;
    public static final int shape_status_blue = 0x7f080c82;
    public static final int shape_status_green = 0x7f080c83;
    public static final int shape_status_yellow = 0x7f080c84;
    /**
     * Blank final assigned 2131233925 (0x7f080c85).
     */
    public static final int shape_stroke_00b259_2dp;
    public static final int shape_stroke_424456_solid_white = 0x7f080c86;
    public static final int shape_stroke_454c66_2dp = 0x7f080c87;
    public static final int shape_stroke_656c85_2dp = 0x7f080c88;
    public static final int shape_stroke_c5ccdb_2dp = 0x7f080c89;
    public static final int shape_stroke_c5ccdb_4dp = 0x7f080c8a;
    /**
     * Blank final assigned 2131233931 (0x7f080c8b).
     */
    public static final int shape_stroke_c5ccdb_6dp;
    public static final int shape_stroke_c5ccdb_8dp = 0x7f080c8c;
    public static final int shape_stroke_d8deeb_4dp = 0x7f080c8d;
    public static final int shape_stroke_d8deeb_4dp_5 = 0x7f080c8e;
    public static final int shape_stroke_e6ebf2_2dp = 0x7f080c8f;
    /**
     * Blank final assigned 2131233936 (0x7f080c90).
     */
    public static final int shape_stroke_e6ebf2_8dp;
    public static final int shape_stroke_white_4dp = 0x7f080c91;
    public static final int shape_sub_order_pay_btn = 0x7f080c92;
    public static final int shape_sure_input_enable = 0x7f080c93;
    public static final int shape_sure_input_normal = 0x7f080c94;
    public static final int shape_tab_white_radius_28dp = 0x7f080c95;
    public static final int shape_text_cursor_0f1299 = 0x7f080c96;
    public static final int shape_time_pick_radio = 0x7f080c97;
    /**
     * Blank final assigned 2131233944 (0x7f080c98).
     */
    public static final int shape_toolbar_bg;
    public static final int shape_top_rounded_8 = 0x7f080c99;
    public static final int shape_top_rounded_8_addres_warning = 0x7f080c9a;
    public static final int shape_transparent_to_f0f3f7 = 0x7f080c9b;
    public static final int shape_un_follow_car = 0x7f080c9c;
    public static final int shape_un_follow_car_boolean = 0x7f080c9d;
    public static final int shape_un_follow_car_contact = 0x7f080c9e;
    public static final int shape_un_follow_car_safe_protect = 0x7f080c9f;
    public static final int shape_vehicle_require_selected = 0x7f080ca0;
    public static final int shape_vehicle_require_un = 0x7f080ca1;
    public static final int shape_wait_fee_desc_bar_addrs_bg = 0x7f080ca2;
    public static final int shape_wait_fee_desc_bar_highlight = 0x7f080ca3;
    public static final int shape_wait_fee_desc_bar_normal = 0x7f080ca4;
    public static final int shape_wait_fee_desc_bar_normal_order_complete = 0x7f080ca5;
    public static final int shape_white_4dp = 0x7f080ca6;
    public static final int shape_white_8dp = 0x7f080ca7;
    public static final int shape_white_bottomradius_2dp = 0x7f080ca8;
    public static final int shape_white_ff6600_stroke_2dp = 0x7f080ca9;
    public static final int shape_white_invoice_button_bg = 0x7f080caa;
    public static final int shape_white_stroke_05_d8deeb_4dp = 0x7f080cab;
    public static final int shape_white_stroke_0_5dp_1fafcc_8dp = 0x7f080cac;
    public static final int shape_white_stroke_0_5dp_3377ff_8dp = 0x7f080cad;
    public static final int shape_white_stroke_0_5dp_656c85_8dp = 0x7f080cae;
    /**
     * Blank final assigned 2131233967 (0x7f080caf).
     */
    public static final int shape_white_stroke_0_5dp_d8deeb_6dp;
    /**
     * Last hexadecimal value. 0x7f080cb0 is 2131233968, and the first inline field after the
     * static block, shape_white_stroke_0_5dp_economic_main_4dp, is 2131233969, so the sequence
     * carries on across the change of notation.
     */
    public static final int shape_white_stroke_0_5dp_ebeff5_8dp = 0x7f080cb0;

    static {
        // Static initializer. Each line gives one blank final its only value, and the lines run in
        // rising numeric order from 2131230838 here to 2131234351 at the end. It runs once, during
        // class initialization, which the first read of any blank final triggers; reads of the
        // inline constants never reach it. It assigns fields declared both above and below it and
        // reads none, so the order of these lines has no effect on the results.
        accessoty_tag_economic_selector = 2131230838;
        // Assignments here must use the simple field name. Writing DrawableIds.bg_gray_gradient on
        // the left would not count as the definite assignment of a blank final and would not
        // compile.
        bg_gray_gradient = 2131230898;
        bg_green_gradient = 2131230899;
        bg_long_distance_coupon = 2131230912;
        bg_new_user_coupon = 2131230915;
        bg_pair_human = 2131230931;
        bg_pair_human_eco = 2131230932;
        bg_pair_pk = 2131230935;
        bg_pair_pk_eco = 2131230936;
        bg_pair_reply = 2131230937;
        bg_pair_reply_eco = 2131230938;
        bg_pair_search = 2131230939;
        bg_pair_search_eco = 2131230940;
        bg_progress_economic = 2131230954;
        bg_rounded_gradient_card_brand = 2131230957;
        bg_rounded_gradient_card_eco = 2131230958;
        bg_shape_1fafcc_stroke_8 = 2131230962;
        btn_checkbox_disable = 2131230993;
        car9 = 2131231049;
        cause_label_bg_blue = 2131231054;
        client_bg_f3f4f5_c6 = 2131231064;
        common_arrow_down = 2131231065;
        common_arrow_up = 2131231066;
        details_kit_minibus = 2131231080;
        details_kit_tumbrel = 2131231081;
        details_kit_van = 2131231082;
        divider_with_padding_left_74 = 2131231165;
        economic_ic_securitycenter_safe = 2131231171;
        economic_ic_use_time_one_price_angle = 2131231172;
        economic_shape_icon_waiting_fee_item_title = 2131231176;
        hll_design_default_image = 2131231233;
        // hll_logo is declared below this block. Java allows a simple assignment to a static field
        // before its declaration and rejects only reads by simple name. Its value, 2131231477,
        // falls between hll_ic_toast_warn (2131231476) and hll_pay_btn_black_back (2131231478) in
        // the hll_ group at the end of the class.
        hll_logo = 2131231477;
        // The twelve assignments from here to ic_blank_search also target fields declared after
        // this block. Their values, 2131231546 to 2131231611, interleave with inline ic_add and
        // ic_address_ fields near the end of the class: for example ic_add is 2131231545,
        // ic_add_elec_photo 2131231546 and ic_addphoto 2131231547.
        ic_add_elec_photo = 2131231546;
        ic_addphoto = 2131231547;
        ic_address_back = 2131231548;
        ic_address_back_economic = 2131231549;
        ic_address_loading = 2131231555;
        ic_address_loading_economic = 2131231556;
        ic_address_unload = 2131231561;
        ic_address_via = 2131231563;
        ic_arrow_down_aviation = 2131231583;
        ic_arrow_to_gray = 2131231594;
        ic_arrow_up_aviation = 2131231595;
        ic_blank_search = 2131231611;
        // From here the assigned fields are again declared above the block, beginning with the
        // ic_confirm_ group.
        ic_confirm_address_arrow_right = 2131231663;
        ic_confirm_safeguard_common = 2131231670;
        ic_confirm_safeguard_fast = 2131231671;
        ic_confirm_safeguard_good_service = 2131231672;
        ic_confirm_safeguard_privacy_arrow_down = 2131231678;
        ic_confirm_safeguard_privacy_arrow_up = 2131231679;
        ic_confirm_safeguard_punctuality = 2131231681;
        ic_confirm_safeguard_rational = 2131231682;
        ic_confirm_safeguard_stimulate = 2131231683;
        ic_confirm_safeguard_uniform_pricing = 2131231684;
        ic_confirm_safeguard_vip = 2131231685;
        ic_default_record = 2131231697;
        ic_detail_give_present = 2131231705;
        ic_driverpic_profile = 2131231724;
        ic_fragment_economic_top_bg = 2131231743;
        ic_im_driver = 2131231761;
        ic_ld_vehicle = 2131231784;
        ic_map_end = 2131231809;
        ic_map_start = 2131231820;
        ic_navbar_back_black = 2131231859;
        ic_navbar_back_circle = 2131231860;
        ic_navbar_close = 2131231865;
        ic_order_address_add_via_icon = 2131231907;
        ic_order_address_add_via_icon_un = 2131231908;
        ic_order_back_white = 2131231921;
        // Thirteen ic_order_detail_ assignments in a row. 2131231939 is not in the list because
        // ic_order_detail_insurance gets that number at its declaration, and assigning it here as
        // well would not compile.
        ic_order_detail_again = 2131231933;
        ic_order_detail_blacklist = 2131231934;
        ic_order_detail_cancel = 2131231935;
        ic_order_detail_change = 2131231936;
        ic_order_detail_consignee = 2131231937;
        ic_order_detail_favo = 2131231938;
        ic_order_detail_item_note = 2131231940;
        ic_order_detail_police = 2131231941;
        ic_order_detail_police_black = 2131231942;
        ic_order_detail_service = 2131231943;
        ic_order_detail_share = 2131231944;
        ic_order_detail_time = 2131231945;
        ic_order_detail_unfavo = 2131231946;
        ic_order_info_eye_close_gray = 2131231955;
        ic_order_info_eye_open_gray = 2131231956;
        ic_order_modify = 2131231960;
        ic_order_more = 2131231961;
        ic_order_recharge_economic = 2131231969;
        ic_order_return_schedule = 2131231971;
        ic_order_return_schedule_economic = 2131231972;
        ic_order_safeguard_economic_bg = 2131231975;
        ic_order_safeguard_pop_economic_bg = 2131231977;
        ic_order_screen_arrow_black_down = 2131231979;
        // The gap at 2131231980 shows here too: black_down is set to 2131231979 on the line above
        // and black_up to 2131231981.
        ic_order_screen_arrow_black_up = 2131231981;
        ic_order_screen_arrow_blue_down = 2131231982;
        ic_order_screen_arrow_blue_up = 2131231983;
        ic_order_task_default = 2131231987;
        ic_order_task_integral = 2131231988;
        ic_order_task_knock = 2131231989;
        ic_order_unmanned_vehicle_eco_share_checked = 2131231992;
        ic_order_unmanned_vehicle_share_checked = 2131231993;
        ic_order_unmanned_vehicle_share_unchecked = 2131231994;
        ic_popup_close_gray = 2131232021;
        ic_refund_success = 2131232081;
        ic_refund_time = 2131232082;
        ic_sc_arrow_white = 2131232093;
        ic_securitycenter_dangerous = 2131232106;
        ic_securitycenter_safe = 2131232107;
        ic_suborder_arrow_right = 2131232130;
        ic_tip = 2131232142;
        ic_use_time_activity_bg = 2131232178;
        ic_use_time_widget_limit_time_selected = 2131232180;
        ic_use_time_widget_one_price_selected = 2131232181;
        ic_user_time_limit_time_angle = 2131232183;
        ic_xl_channel = 2131232234;
        icon_account_month_unusable = 2131232236;
        icon_account_month_usable = 2131232237;
        icon_account_share_unusable = 2131232238;
        icon_account_share_usable = 2131232239;
        // Values jump here from 2131232239 to 2131232440, matching the gap in the declarations
        // before icon_appeal_blue.
        icon_appeal_blue = 2131232440;
        icon_appeal_success = 2131232441;
        icon_approve_abandon = 2131232442;
        icon_approve_im = 2131232443;
        icon_detail_gold = 2131232453;
        icon_order_approval_cancle = 2131232484;
        icon_order_approval_pass = 2131232485;
        icon_order_approval_refuse = 2131232486;
        icon_order_approval_revoke = 2131232487;
        icon_order_bar_like = 2131232493;
        icon_order_bar_ontime = 2131232494;
        icon_order_bar_pk = 2131232495;
        icon_pay_arrival = 2131232511;
        icon_pay_arrival_usable = 2131232512;
        icon_select_blue = 2131232533;
        icon_select_blue_one = 2131232534;
        icon_select_economic_blue = 2131232536;
        icon_select_economic_blue_one = 2131232537;
        icon_time_circle_blue1 = 2131232544;
        icon_time_circle_blue2 = 2131232545;
        icon_time_circle_economic = 2131232546;
        icon_time_circle_gray = 2131232547;
        icon_time_circle_red = 2131232548;
        icon_unselect_gray = 2131232555;
        icon_wallet_unusable = 2131232563;
        icon_wallet_usable = 2131232564;
        icon_wx_unusable = 2131232567;
        icon_wx_usable = 2131232568;
        // First assignment to a field in the hexadecimal stretch: 2131232874 is 0x7f08086a.
        img_popup_notnet = 2131232874;
        label_bg_economic_radius_6dp = 2131232880;
        light_checkbox_economic_selection = 2131232911;
        loading_banner = 2131232927;
        manager_checkbox_selection_economic = 2131232944;
        mycheck_checkbox_selection = 2131233246;
        novice_elec_bg = 2131233270;
        novice_elec_bg_big = 2131233271;
        order_ic_long_distance_dispatch = 2131233313;
        order_shape_im_unread_badge = 2131233323;
        order_share_bonus_points = 2131233324;
        order_share_bonus_points_last = 2131233325;
        picture_audio_placeholder = 2131233340;
        picture_icon_audio = 2131233379;
        picture_icon_video = 2131233407;
        ripple_pair_user_quick_bargain_chip_brand = 2131233465;
        ripple_pair_user_quick_bargain_chip_economic = 2131233466;
        selecor_report_not_arrive = 2131233478;
        selecor_report_not_arrive_pause = 2131233480;
        selector_economic_btn_new = 2131233510;
        selector_ic_ecomonic_main_selected = 2131233512;
        selector_ic_main_selected = 2131233513;
        selector_indicator_background = 2131233516;
        selector_is_economic_follow_car = 2131233517;
        shape_009bcb_8dp = 2131233534;
        shape_00a178_2dp = 2131233535;
        shape_1a1fafcc_8dp = 2131233541;
        shape_1a3377ff_8dp = 2131233547;
        shape_1af16622_8dp = 2131233551;
        shape_2257d4_8dp = 2131233557;
        shape_3377ff_8dp_top = 2131233564;
        shape_another_end_point = 2131233579;
        shape_another_point_grey = 2131233581;
        shape_another_reached_point = 2131233582;
        shape_bg_1aff9f1a_2dp = 2131233585;
        shape_bg_f5f7fa_2dp = 2131233596;
        shape_bg_f5f7fa_4dp = 2131233597;
        shape_bg_f5f7fa_8dp = 2131233599;
        shape_bg_f5f7fa_stroke_f23041_8dp = 2131233601;
        shape_bg_ff9f1a_2dp = 2131233603;
        shape_bg_ffe7e8_4dp = 2131233604;
        shape_circle_1fafcc = 2131233646;
        shape_complete_top_bar_bg = 2131233667;
        shape_confirm_safeguard_economic_top_16dp = 2131233670;
        shape_corner_12dp = 2131233673;
        shape_daeff6_6dp = 2131233685;
        shape_dialog_d8deeb_8dp = 2131233692;
        shape_divider = 2131233695;
        shape_ecomic_btn_bg_white_radius_8_stroke_1 = 2131233707;
        shape_economic_label_bg_8dp = 2131233713;
        shape_economic_main_8dp = 2131233714;
        shape_f16622_8dp_top = 2131233725;
        shape_f5f7fa_8dp_bottom_right = 2131233732;
        shape_f5f7fa_8dp_right = 2131233733;
        shape_f5f7fa_8dp_top_right = 2131233734;
        shape_ff6600_stroke_2dp = 2131233751;
        shape_gradient_d6e1ff_top_12dp = 2131233771;
        shape_gradient_d8f5ff_top_12dp = 2131233772;
        shape_input_stroke_009bcb_8dp = 2131233804;
        shape_input_stroke_2257d4_8dp = 2131233805;
        shape_label_default_stroke_40000000_8dp = 2131233809;
        shape_line_f5f7fa_1dp = 2131233818;
        shape_line_ffd9b4_0_5dp = 2131233819;
        shape_main_btn_bg_white_radius_8_stroke_1 = 2131233829;
        shape_main_label_bg_8dp = 2131233831;
        shape_noboader_red_radius_6dp = 2131233844;
        shape_noboader_white_radius_6dp = 2131233846;
        shape_price_protect_card_default = 2131233874;
        shape_price_protect_card_selected = 2131233875;
        shape_price_protect_card_selected_four_wheel = 2131233876;
        shape_rounded_white_nostroke_8dp = 2131233910;
        shape_rounded_white_nostroke_bottom_8dp = 2131233911;
        shape_stroke_00b259_2dp = 2131233925;
        shape_stroke_c5ccdb_6dp = 2131233931;
        shape_stroke_e6ebf2_8dp = 2131233936;
        shape_toolbar_bg = 2131233944;
        shape_white_stroke_0_5dp_d8deeb_6dp = 2131233967;
        // shape_white_stroke_1dp_1af16622_4dp, shape_white_stroke_d8deeb_8dp,
        // shape_white_stroke_e6ebf2_4dp and shape_white_top_8dp are declared after this block,
        // among the decimal fields that follow it. 2131233980 falls between
        // shape_white_stroke_1_5dp_f16622_8dp (2131233979) and
        // shape_white_stroke_1dp_economic_main_4dp (2131233981).
        shape_white_stroke_1dp_1af16622_4dp = 2131233980;
        shape_white_stroke_d8deeb_8dp = 2131233989;
        shape_white_stroke_e6ebf2_4dp = 2131233990;
        shape_white_top_8dp = 2131233999;
        // trans_bg and transparent, the two highest numbers set in this block (2131234350 and
        // 2131234351), are also declared below it, between top_bg (2131234349) and
        // transparent_selector (2131234352).
        trans_bg = 2131234350;
        transparent = 2131234351;
    }

    /**
     * Blank finals declared after the static block that assigns them. These lines have no
     * initializer, so nothing here runs during class initialization; their values come only from
     * the block above. This one is 2131231477.
     */
    public static final int hll_logo;
    /**
     * Blank final assigned 2131231546; ic_add, declared near the end of the class, is one below it
     * at 2131231545.
     */
    public static final int ic_add_elec_photo;
    /**
     * Blank final assigned 2131231547.
     */
    public static final int ic_addphoto;
    /**
     * Blank final assigned 2131231548.
     */
    public static final int ic_address_back;
    /**
     * Blank final assigned 2131231549; ic_address_clean, near the end of the class, continues at
     * 2131231550.
     */
    public static final int ic_address_back_economic;
    /**
     * Blank final assigned 2131231555, one above ic_address_load_price_drop_eco (2131231554).
     */
    public static final int ic_address_loading;
    /**
     * Blank final assigned 2131231556, one below ic_address_pop_delete (2131231557).
     */
    public static final int ic_address_loading_economic;
    /**
     * Blank final assigned 2131231561, between ic_address_start (2131231560) and
     * ic_address_unload_price_drop (2131231562).
     */
    public static final int ic_address_unload;
    /**
     * Blank final assigned 2131231563, one above ic_address_unload_price_drop.
     */
    public static final int ic_address_via;
    /**
     * Blank final assigned 2131231583, between ic_arrow_checked_right_bottom (2131231582) and
     * ic_arrow_for_launch_ad_skip (2131231584).
     */
    public static final int ic_arrow_down_aviation;
    /**
     * Blank final assigned 2131231594, one above ic_arrow_to (2131231593).
     */
    public static final int ic_arrow_to_gray;
    /**
     * Blank final assigned 2131231595; ic_arrow_white_back is 2131231597.
     */
    public static final int ic_arrow_up_aviation;
    /**
     * Blank final assigned 2131231611, between ic_blank_order (2131231610) and ic_bottom_finish
     * (2131231612).
     */
    public static final int ic_blank_search;
    /**
     * Inline decimal values resume at 2131233969, one above shape_white_stroke_0_5dp_ebeff5_8dp
     * (0x7f080cb0, that is 2131233968).
     */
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
    /**
     * Blank final assigned 2131233980 in the static block, between the 1_5dp_f16622_8dp field
     * above (2131233979) and the 1dp_economic_main_4dp field below (2131233981).
     */
    public static final int shape_white_stroke_1dp_1af16622_4dp;
    public static final int shape_white_stroke_1dp_economic_main_4dp = 2131233981;
    public static final int shape_white_stroke_1dp_main_4dp = 2131233982;
    public static final int shape_white_stroke_2dp_main_8dp = 2131233983;
    public static final int shape_white_stroke_2dp_main_economic_8dp = 2131233984;
    public static final int shape_white_stroke_339e7336_4dp = 2131233985;
    public static final int shape_white_stroke_8dp = 2131233986;
    public static final int shape_white_stroke_c5ccdb_4 = 2131233987;
    public static final int shape_white_stroke_d8deeb_4dp = 2131233988;
    /**
     * Blank final assigned 2131233989. The e6ebf2_4dp field below is 2131233990; both sit between
     * shape_white_stroke_d8deeb_4dp (2131233988) and shape_white_stroke_e6ebf2_8dp (2131233991).
     */
    public static final int shape_white_stroke_d8deeb_8dp;
    /**
     * Blank final assigned 2131233990.
     */
    public static final int shape_white_stroke_e6ebf2_4dp;
    public static final int shape_white_stroke_e6ebf2_8dp = 2131233991;
    public static final int shape_white_stroke_ebeff5_4dp = 2131233992;
    public static final int shape_white_stroke_ebeff5_8dp = 2131233993;
    public static final int shape_white_stroke_economic_1_5dp_8dp = 2131233994;
    public static final int shape_white_stroke_main_1_5dp_8dp = 2131233995;
    public static final int shape_white_top_12dp = 2131233996;
    public static final int shape_white_top_16dp = 2131233997;
    public static final int shape_white_top_20dp = 2131233998;
    /**
     * Blank final assigned 2131233999, one above shape_white_top_20dp (2131233998);
     * shape_white_topradius_2dp below is 2131234001.
     */
    public static final int shape_white_top_8dp;
    public static final int shape_white_topradius_2dp = 2131234001;
    public static final int shape_yellow = 2131234002;
    public static final int sms_button_bg_1 = 2131234003;
    public static final int sms_button_bg_2 = 2131234004;
    public static final int sms_button_black_bg = 2131234005;
    public static final int sms_dialog_bg = 2131234006;
    public static final int sms_toast_bg = 2131234007;
    public static final int spreq_standard_price_bg = 2131234008;
    /**
     * star_ratingbar_driver_page is 2131234332, 324 above spreq_standard_price_bg (2131234008):
     * the widest jump in the decimal tail.
     */
    public static final int star_ratingbar_driver_page = 2131234332;
    public static final int star_ratingbar_full = 2131234333;
    public static final int star_ratingbar_full_empty = 2131234334;
    public static final int star_ratingbar_full_filled = 2131234335;
    public static final int star_ratingbar_in_process = 2131234336;
    public static final int stat_sys_third_app_notify = 2131234337;
    public static final int std_label_bg_gray = 2131234338;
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
    /**
     * Blank final assigned 2131234350. transparent below takes 2131234351, the largest number the
     * static block sets.
     */
    public static final int trans_bg;
    /**
     * Blank final assigned 2131234351, one below transparent_selector.
     */
    public static final int transparent;
    public static final int transparent_selector = 2131234352;
    /**
     * The 22 ucrop_ fields take 2131234353 to 2131234374 with no gap, starting one above
     * transparent_selector.
     */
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
    /**
     * voice_msg_playing_blue_1 to _5 are 2131234391 to 2131234395; van above is 2131234389.
     */
    public static final int voice_msg_playing_blue_1 = 2131234391;
    public static final int voice_msg_playing_blue_2 = 2131234392;
    public static final int voice_msg_playing_blue_3 = 2131234393;
    public static final int voice_msg_playing_blue_4 = 2131234394;
    public static final int voice_msg_playing_blue_5 = 2131234395;
    /**
     * xml_loading_bg, at 2131234399, is the largest value anywhere in this class.
     */
    public static final int xml_loading_bg = 2131234399;

    /**
     * The hll_design_ names continue here numerically from hll_design_ic_check_box_unselect_euser
     * (2131231254) far above. This field is 2131231255, and from here to the end of the class the
     * numbers climb to 2131231643, stopping one below ic_close.
     */
    public static final int hll_design_ic_check_box_unselect_uapp = 2131231255;

    public static final int hll_design_ic_check_box_unselect_unable_euser = 2131231256;

    public static final int hll_design_ic_check_box_unselect_unable_uapp = 2131231257;

    public static final int hll_design_ic_close_white = 2131231258;

    public static final int hll_design_ic_default_tip_coupon_euser = 2131231259;

    public static final int hll_design_ic_default_tip_coupon_uapp = 2131231260;

    public static final int hll_design_ic_default_tip_driver_euser = 2131231261;

    public static final int hll_design_ic_default_tip_driver_uapp = 2131231262;

    public static final int hll_design_ic_default_tip_euser = 2131231263;

    public static final int hll_design_ic_default_tip_net_euser = 2131231264;

    public static final int hll_design_ic_default_tip_net_uapp = 2131231265;

    public static final int hll_design_ic_default_tip_uapp = 2131231266;

    public static final int hll_design_ic_dialog_close = 2131231267;

    public static final int hll_design_ic_dialog_close_euser = 2131231268;

    public static final int hll_design_ic_input_option = 2131231269;

    public static final int hll_design_ic_input_required = 2131231270;

    public static final int hll_design_ic_keyboard_key_close = 2131231271;

    public static final int hll_design_ic_keyboard_key_close_euser = 2131231272;

    public static final int hll_design_ic_keyboard_key_delete = 2131231273;

    public static final int hll_design_ic_keyboard_key_delete_euser = 2131231274;

    public static final int hll_design_ic_loading_default = 2131231275;

    public static final int hll_design_ic_loading_euser = 2131231276;

    public static final int hll_design_ic_loading_tip = 2131231277;

    public static final int hll_design_ic_menu_info = 2131231278;

    public static final int hll_design_ic_minus = 2131231279;

    public static final int hll_design_ic_minus_euser = 2131231280;

    public static final int hll_design_ic_minus_unable = 2131231281;

    public static final int hll_design_ic_minus_unable_euser = 2131231282;

    public static final int hll_design_ic_nav_back = 2131231283;

    public static final int hll_design_ic_nav_close = 2131231284;

    public static final int hll_design_ic_option_checked_tag_euser = 2131231285;

    public static final int hll_design_ic_option_checked_tag_euser_brand = 2131231286;

    public static final int hll_design_ic_option_checked_tag_euser_economy = 2131231287;

    public static final int hll_design_ic_option_checked_tag_uapp = 2131231288;

    public static final int hll_design_ic_option_uncheck_tag = 2131231289;

    public static final int hll_design_ic_option_uncheck_tag_euser = 2131231290;

    public static final int hll_design_ic_pick = 2131231291;

    public static final int hll_design_ic_pick_euser = 2131231292;

    public static final int hll_design_ic_pick_euser_brand = 2131231293;

    public static final int hll_design_ic_pick_euser_economy = 2131231294;

    public static final int hll_design_ic_plus = 2131231295;

    public static final int hll_design_ic_plus_euser = 2131231296;

    public static final int hll_design_ic_plus_unable = 2131231297;

    public static final int hll_design_ic_plus_unable_euser = 2131231298;

    public static final int hll_design_ic_progress_light_loading = 2131231299;

    public static final int hll_design_ic_progress_light_loading_euser = 2131231300;

    /**
     * The radio_default_checked fields follow string order: _euser 2131231301, _euser_brand
     * 2131231302, _euser_economy 2131231303, _uapp 2131231304.
     */
    public static final int hll_design_ic_radio_default_checked_euser = 2131231301;

    public static final int hll_design_ic_radio_default_checked_euser_brand = 2131231302;

    public static final int hll_design_ic_radio_default_checked_euser_economy = 2131231303;

    public static final int hll_design_ic_radio_default_checked_uapp = 2131231304;

    public static final int hll_design_ic_radio_default_uncheck_euser = 2131231305;

    public static final int hll_design_ic_radio_default_uncheck_uapp = 2131231306;

    public static final int hll_design_ic_radio_round_checked_euser = 2131231307;

    public static final int hll_design_ic_radio_round_checked_euser_brand = 2131231308;

    public static final int hll_design_ic_radio_round_checked_euser_economy = 2131231309;

    public static final int hll_design_ic_radio_round_checked_uapp = 2131231310;

    public static final int hll_design_ic_radio_round_checked_unable_euser = 2131231311;

    public static final int hll_design_ic_radio_round_checked_unable_uapp = 2131231312;

    public static final int hll_design_ic_radio_round_uncheck_euser = 2131231313;

    public static final int hll_design_ic_radio_round_uncheck_uapp = 2131231314;

    public static final int hll_design_ic_radio_round_uncheck_unable_euser = 2131231315;

    public static final int hll_design_ic_radio_round_uncheck_unable_uapp = 2131231316;

    public static final int hll_design_ic_recycler_header_arrow = 2131231317;

    public static final int hll_design_ic_recycler_header_arrow_euser = 2131231318;

    public static final int hll_design_ic_result_error_euser = 2131231319;

    public static final int hll_design_ic_result_error_uapp = 2131231320;

    public static final int hll_design_ic_result_success_euser = 2131231321;

    public static final int hll_design_ic_result_success_uapp = 2131231322;

    public static final int hll_design_ic_result_tip_euser = 2131231323;

    public static final int hll_design_ic_result_tip_uapp = 2131231324;

    public static final int hll_design_ic_result_wait_euser = 2131231325;

    public static final int hll_design_ic_result_wait_uapp = 2131231326;

    public static final int hll_design_ic_search = 2131231327;

    public static final int hll_design_ic_search_back = 2131231328;

    public static final int hll_design_ic_search_back_euser = 2131231329;

    public static final int hll_design_ic_search_delete = 2131231330;

    public static final int hll_design_ic_search_delete_euser = 2131231331;

    public static final int hll_design_ic_search_down = 2131231332;

    public static final int hll_design_ic_search_euser = 2131231333;

    public static final int hll_design_ic_search_selector = 2131231334;

    public static final int hll_design_ic_toast_default_euser = 2131231335;

    public static final int hll_design_ic_toast_default_uapp = 2131231336;

    public static final int hll_design_ic_toast_prompt_euser = 2131231337;

    public static final int hll_design_ic_toast_prompt_uapp = 2131231338;

    public static final int hll_design_ic_upload = 2131231339;

    public static final int hll_design_ic_upload_close = 2131231340;

    public static final int hll_design_ic_upload_close_euser = 2131231341;

    public static final int hll_design_ic_upload_euser = 2131231342;

    public static final int hll_design_ic_upload_retry = 2131231343;

    public static final int hll_design_ic_upload_retry_euser = 2131231344;

    public static final int hll_design_input_bg = 2131231345;

    public static final int hll_design_input_horizontal_bg = 2131231346;

    public static final int hll_design_keyboard_default_bg_selector = 2131231347;

    public static final int hll_design_keyboard_default_normal_bg = 2131231348;

    public static final int hll_design_keyboard_default_select_bg = 2131231349;

    public static final int hll_design_keyboard_key_done_bg_disable_euser = 2131231350;

    public static final int hll_design_keyboard_key_done_bg_disable_euser_brand = 2131231351;

    public static final int hll_design_keyboard_key_done_bg_disable_euser_economy = 2131231352;

    public static final int hll_design_keyboard_key_done_bg_disable_uapp = 2131231353;

    public static final int hll_design_keyboard_key_done_bg_euser = 2131231354;

    public static final int hll_design_keyboard_key_done_bg_euser_brand = 2131231355;

    public static final int hll_design_keyboard_key_done_bg_euser_economy = 2131231356;

    public static final int hll_design_keyboard_key_done_bg_pressed_euser = 2131231357;

    public static final int hll_design_keyboard_key_done_bg_pressed_euser_brand = 2131231358;

    public static final int hll_design_keyboard_key_done_bg_pressed_euser_economy = 2131231359;

    public static final int hll_design_keyboard_key_done_bg_pressed_uapp = 2131231360;

    public static final int hll_design_keyboard_key_done_bg_selector_euser = 2131231361;

    public static final int hll_design_keyboard_key_done_bg_selector_euser_brand = 2131231362;

    public static final int hll_design_keyboard_key_done_bg_selector_euser_economy = 2131231363;

    public static final int hll_design_keyboard_key_done_bg_selector_uapp = 2131231364;

    public static final int hll_design_keyboard_key_done_bg_uapp = 2131231365;

    public static final int hll_design_keyboard_key_point_disable = 2131231366;

    public static final int hll_design_keyboard_key_point_enable = 2131231367;

    public static final int hll_design_keyboard_key_point_euser_enable = 2131231368;

    public static final int hll_design_keyboard_key_point_euser_selector = 2131231369;

    public static final int hll_design_keyboard_key_point_selector = 2131231370;

    public static final int hll_design_light_loading_bg = 2131231371;

    public static final int hll_design_line_dash_horizontal_background_euser = 2131231372;

    public static final int hll_design_line_dash_horizontal_background_selector = 2131231373;

    public static final int hll_design_line_dash_horizontal_background_uapp = 2131231374;

    public static final int hll_design_line_full_background_euser = 2131231375;

    public static final int hll_design_line_full_background_selector = 2131231376;

    public static final int hll_design_line_full_background_uapp = 2131231377;

    public static final int hll_design_loading_progress_euser = 2131231378;

    public static final int hll_design_loading_progress_uapp = 2131231379;

    public static final int hll_design_loading_selector = 2131231380;

    public static final int hll_design_mask_bottom = 2131231381;

    public static final int hll_design_mask_whole = 2131231382;

    public static final int hll_design_minus_euser_selector = 2131231383;

    public static final int hll_design_minus_selector = 2131231384;

    public static final int hll_design_minus_uapp_selector = 2131231385;

    public static final int hll_design_number_box_bg_minus = 2131231386;

    public static final int hll_design_number_box_bg_number = 2131231387;

    public static final int hll_design_number_box_bg_plus = 2131231388;

    public static final int hll_design_option_checked_bg_euser = 2131231389;

    public static final int hll_design_option_checked_bg_euser_brand = 2131231390;

    public static final int hll_design_option_checked_bg_euser_brand_small = 2131231391;

    public static final int hll_design_option_checked_bg_euser_economy = 2131231392;

    public static final int hll_design_option_checked_bg_euser_economy_small = 2131231393;

    public static final int hll_design_option_checked_bg_euser_small = 2131231394;

    public static final int hll_design_option_checked_bg_selector = 2131231395;

    public static final int hll_design_option_checked_bg_small_selector = 2131231396;

    public static final int hll_design_option_checked_bg_uapp = 2131231397;

    public static final int hll_design_option_checked_bg_uapp_small = 2131231398;

    public static final int hll_design_option_uncheck_bg = 2131231399;

    /**
     * hll_design_option_uncheck_bg_esuer (2131231400) and its _small form (2131231401) sort before
     * hll_design_option_uncheck_bg_euser (2131231402), so names that differ only in the order of
     * two letters take separate, non-adjacent-looking slots.
     */
    public static final int hll_design_option_uncheck_bg_esuer = 2131231400;

    public static final int hll_design_option_uncheck_bg_esuer_small = 2131231401;

    public static final int hll_design_option_uncheck_bg_euser = 2131231402;

    public static final int hll_design_option_uncheck_bg_selector = 2131231403;

    public static final int hll_design_option_uncheck_bg_small = 2131231404;

    public static final int hll_design_pick_selector = 2131231405;

    public static final int hll_design_placeholder = 2131231406;

    public static final int hll_design_placeholder_audio = 2131231407;

    public static final int hll_design_placeholder_general = 2131231408;

    public static final int hll_design_placeholder_list = 2131231409;

    public static final int hll_design_placeholder_live = 2131231410;

    public static final int hll_design_placeholder_pic = 2131231411;

    public static final int hll_design_placeholder_portrait = 2131231412;

    public static final int hll_design_plus_selector = 2131231413;

    public static final int hll_design_plus_selector_euser = 2131231414;

    public static final int hll_design_plus_uapp_selector = 2131231415;

    public static final int hll_design_popup_arrow_down_euser = 2131231416;

    public static final int hll_design_popup_arrow_down_uapp = 2131231417;

    public static final int hll_design_popup_arrow_up_euser = 2131231418;

    public static final int hll_design_popup_arrow_up_uapp = 2131231419;

    public static final int hll_design_progress_light_loading = 2131231420;

    public static final int hll_design_progress_light_loading_euser = 2131231421;

    public static final int hll_design_progress_recycler_loading = 2131231422;

    public static final int hll_design_progress_recycler_loading_euser = 2131231423;

    public static final int hll_design_radio_default_checked = 2131231424;

    public static final int hll_design_radio_default_uncheck = 2131231425;

    public static final int hll_design_radio_round_checked = 2131231426;

    public static final int hll_design_radio_round_checked_unable = 2131231427;

    public static final int hll_design_radio_round_uncheck = 2131231428;

    public static final int hll_design_radio_round_uncheck_unable = 2131231429;

    public static final int hll_design_recycler_header_arrow_selector = 2131231430;

    public static final int hll_design_scrollview_thumb_bar = 2131231431;

    public static final int hll_design_scrollview_track_bar = 2131231432;

    public static final int hll_design_search = 2131231433;

    public static final int hll_design_search_back_selector = 2131231434;

    public static final int hll_design_search_delete_selector = 2131231435;

    public static final int hll_design_setting = 2131231436;

    public static final int hll_design_switch_default_thumb = 2131231437;

    public static final int hll_design_switch_default_track = 2131231438;

    public static final int hll_design_switch_default_track_euser = 2131231439;

    public static final int hll_design_switch_default_track_euser_brand = 2131231440;

    public static final int hll_design_switch_default_track_euser_economy = 2131231441;

    public static final int hll_design_switch_default_track_uapp = 2131231442;

    public static final int hll_design_text_loading_bg = 2131231443;

    public static final int hll_design_title_bg_normal = 2131231444;

    public static final int hll_design_toast_background_euser = 2131231445;

    public static final int hll_design_toast_background_selector = 2131231446;

    public static final int hll_design_toast_default_selector = 2131231447;

    public static final int hll_design_toast_loading_circle_euser = 2131231448;

    public static final int hll_design_toast_loading_circle_uapp = 2131231449;

    public static final int hll_design_toast_prompt_selector = 2131231450;

    public static final int hll_design_upload_close_selector = 2131231451;

    public static final int hll_design_upload_retry_selector = 2131231452;

    public static final int hll_design_upload_selector = 2131231453;

    /**
     * hll_epay_ic_payment_monthly (2131231454) directly follows hll_design_upload_selector
     * (2131231453), so the hll_design_ block ends here without a gap.
     */
    public static final int hll_epay_ic_payment_monthly = 2131231454;

    public static final int hll_half_confirm_pay = 2131231455;

    public static final int hll_half_epay_101_check = 2131231456;

    public static final int hll_half_epay_102_check = 2131231457;

    public static final int hll_half_epay_check_disabled = 2131231458;

    public static final int hll_half_epay_ic_payment_balance_company = 2131231459;

    public static final int hll_half_epay_uncheck = 2131231460;

    public static final int hll_half_fetch_failure = 2131231461;

    public static final int hll_half_no_result_icon = 2131231462;

    public static final int hll_half_pay_ali = 2131231463;

    public static final int hll_half_pay_btn_check_disabled = 2131231464;

    public static final int hll_half_pay_btn_radial_disabled = 2131231465;

    public static final int hll_half_pay_check = 2131231466;

    public static final int hll_half_pay_check_disabled = 2131231467;

    public static final int hll_half_pay_ic_loading_default = 2131231468;

    public static final int hll_half_pay_ic_pay_success = 2131231469;

    public static final int hll_half_pay_ic_payment_balance_company = 2131231470;

    public static final int hll_half_pay_ic_warn = 2131231471;

    public static final int hll_half_pay_result_sucess = 2131231472;

    public static final int hll_half_pay_uncheck = 2131231473;

    public static final int hll_half_pay_wechat = 2131231474;

    public static final int hll_ic_toast_succ = 2131231475;

    /**
     * hll_ic_toast_warn is 2131231476. hll_logo, a blank final declared after the static block,
     * takes 2131231477, and hll_pay_btn_black_back below is 2131231478.
     */
    public static final int hll_ic_toast_warn = 2131231476;

    public static final int hll_pay_btn_black_back = 2131231478;

    public static final int hll_pay_btn_checkbox_off = 2131231479;

    public static final int hll_pay_btn_checkbox_on = 2131231480;

    public static final int hll_pay_btn_checkbox_xl_on = 2131231481;

    public static final int hll_pay_btn_close = 2131231482;

    public static final int hll_pay_btn_radial_disabled = 2131231483;

    public static final int hll_pay_btn_radial_off = 2131231484;

    public static final int hll_pay_btn_radial_on = 2131231485;

    public static final int hll_pay_btn_radial_xl_on = 2131231486;

    public static final int hll_pay_ic_honey_pay_wechat = 2131231487;

    public static final int hll_pay_ic_no_result = 2131231488;

    public static final int hll_pay_ic_pay_askresult = 2131231489;

    public static final int hll_pay_ic_pay_failure = 2131231490;

    public static final int hll_pay_ic_pay_success = 2131231491;

    /**
     * The hll_pay_ic_payment_ fields from alipay to yunquickpass take the sixteen consecutive
     * numbers 2131231492 to 2131231507.
     */
    public static final int hll_pay_ic_payment_alipay = 2131231492;

    public static final int hll_pay_ic_payment_arrow = 2131231493;

    public static final int hll_pay_ic_payment_arrow_adown = 2131231494;

    public static final int hll_pay_ic_payment_balance = 2131231495;

    public static final int hll_pay_ic_payment_balance_company = 2131231496;

    public static final int hll_pay_ic_payment_cmbc = 2131231497;

    public static final int hll_pay_ic_payment_huawei = 2131231498;

    public static final int hll_pay_ic_payment_meizu = 2131231499;

    public static final int hll_pay_ic_payment_mi = 2131231500;

    public static final int hll_pay_ic_payment_monthly = 2131231501;

    public static final int hll_pay_ic_payment_oppo = 2131231502;

    public static final int hll_pay_ic_payment_samsung = 2131231503;

    public static final int hll_pay_ic_payment_share = 2131231504;

    public static final int hll_pay_ic_payment_vivo = 2131231505;

    public static final int hll_pay_ic_payment_wechat = 2131231506;

    public static final int hll_pay_ic_payment_yunquickpass = 2131231507;

    public static final int hll_pay_ic_query = 2131231508;

    public static final int hll_pay_ic_query_loading = 2131231509;

    public static final int hll_pay_ic_toast_success = 2131231510;

    public static final int hll_pay_ic_warn = 2131231511;

    public static final int hll_pay_negative_btn_bg = 2131231512;

    public static final int hll_pay_positive_btn_bg = 2131231513;

    public static final int hll_pay_progress_light_loading = 2131231514;

    public static final int hll_pay_round = 2131231515;

    public static final int hll_pay_shape_customtoast = 2131231516;

    public static final int hll_pay_shape_light_loading_bg = 2131231517;

    public static final int hll_pay_shape_recommend_text_bg = 2131231518;

    public static final int hll_xiaola_pay_ic_query_loading = 2131231519;

    /**
     * home_arrow_start2end is 2131231520. home_new_version_bg below jumps to 2131231528, and
     * home_rational_line_title then to 2131231531.
     */
    public static final int home_arrow_start2end = 2131231520;

    public static final int home_new_version_bg = 2131231528;

    public static final int home_price_calculator_bg = 2131231529;

    public static final int home_rational_line_title = 2131231531;

    /**
     * ic_aboutus_app is 2131231539, eight above home_rational_line_title.
     */
    public static final int ic_aboutus_app = 2131231539;

    public static final int ic_aboutus_bottom_logo = 2131231540;

    public static final int ic_accident_safegurad = 2131231541;

    public static final int ic_action_diselected = 2131231542;

    public static final int ic_action_ex_lannovo = 2131231543;

    public static final int ic_action_selected = 2131231544;

    /**
     * ic_add is 2131231545. The four numbers after it, 2131231546 to 2131231549, belong to blank
     * finals declared after the static block (ic_add_elec_photo, ic_addphoto, ic_address_back,
     * ic_address_back_economic), so ic_address_clean below is 2131231550.
     */
    public static final int ic_add = 2131231545;

    public static final int ic_address_clean = 2131231550;

    public static final int ic_address_delete = 2131231551;

    public static final int ic_address_dest = 2131231552;

    public static final int ic_address_load_price_drop = 2131231553;

    /**
     * ic_address_load_price_drop_eco is 2131231554. ic_address_loading and
     * ic_address_loading_economic take 2131231555 and 2131231556 from the static block, before
     * ic_address_pop_delete at 2131231557.
     */
    public static final int ic_address_load_price_drop_eco = 2131231554;

    public static final int ic_address_pop_delete = 2131231557;

    public static final int ic_address_pop_drag = 2131231558;

    public static final int ic_address_selected = 2131231559;

    /**
     * ic_address_start is 2131231560. ic_address_unload, a blank final, takes 2131231561, and this
     * group continues at 2131231562.
     */
    public static final int ic_address_start = 2131231560;

    /**
     * After ic_address_unload_price_drop (2131231562), the blank final ic_address_via takes
     * 2131231563, and ic_ai_consult_error below jumps to 2131231570.
     */
    public static final int ic_address_unload_price_drop = 2131231562;

    public static final int ic_ai_consult_error = 2131231570;

    public static final int ic_ai_consult_list_bottom_tip = 2131231571;

    public static final int ic_ai_consult_scroll_bottom = 2131231572;

    public static final int ic_ai_find_car = 2131231573;

    /**
     * ic_arrow is 2131231577, after ic_ai_find_car at 2131231573.
     */
    public static final int ic_arrow = 2131231577;

    public static final int ic_arrow_back_white_24dp = 2131231578;

    public static final int ic_arrow_basic_checked_right_bottom = 2131231579;

    public static final int ic_arrow_basic_checked_right_bottom_gray = 2131231580;

    /**
     * ic_arrow_checked_right_bottom is 2131231582. ic_arrow_down_aviation (2131231583) comes from
     * the static block, before ic_arrow_for_launch_ad_skip at 2131231584.
     */
    public static final int ic_arrow_checked_right_bottom = 2131231582;

    public static final int ic_arrow_for_launch_ad_skip = 2131231584;

    public static final int ic_arrow_long_right = 2131231585;

    public static final int ic_arrow_orange_s = 2131231586;

    public static final int ic_arrow_right = 2131231587;

    public static final int ic_arrow_right_454c66 = 2131231588;

    /**
     * ic_arrow_right_gray is 2131231590, two above ic_arrow_right_454c66.
     */
    public static final int ic_arrow_right_gray = 2131231590;

    public static final int ic_arrow_right_white = 2131231592;

    /**
     * ic_arrow_to is 2131231593. The blank finals ic_arrow_to_gray and ic_arrow_up_aviation hold
     * 2131231594 and 2131231595, and ic_arrow_white_back below is 2131231597.
     */
    public static final int ic_arrow_to = 2131231593;

    public static final int ic_arrow_white_back = 2131231597;

    public static final int ic_back_arrow = 2131231598;

    public static final int ic_banner_selected = 2131231599;

    public static final int ic_banner_selected_economic = 2131231600;

    public static final int ic_banner_unselected = 2131231601;

    public static final int ic_bargain_phone = 2131231602;

    public static final int ic_bargain_send_message = 2131231603;

    public static final int ic_black_close = 2131231604;

    public static final int ic_blank_contact = 2131231605;

    public static final int ic_blank_department = 2131231606;

    public static final int ic_blank_dialogue = 2131231607;

    public static final int ic_blank_event = 2131231608;

    public static final int ic_blank_message = 2131231609;

    /**
     * ic_blank_order is 2131231610. ic_blank_search, a blank final, is 2131231611, and
     * ic_bottom_finish below is 2131231612.
     */
    public static final int ic_blank_order = 2131231610;

    public static final int ic_bottom_finish = 2131231612;

    public static final int ic_branch_arrow = 2131231613;

    /**
     * ic_btn_arrow is 2131231619, six above ic_branch_arrow.
     */
    public static final int ic_btn_arrow = 2131231619;

    public static final int ic_bubble_arrow_up = 2131231620;

    public static final int ic_bubble_arrow_up_f3f4f5 = 2131231621;

    public static final int ic_calendar = 2131231622;

    public static final int ic_cargo_safegurad = 2131231623;

    public static final int ic_category_edit_brand = 2131231624;

    public static final int ic_category_edit_eco = 2131231625;

    public static final int ic_check_btn = 2131231626;

    public static final int ic_check_mark = 2131231627;

    public static final int ic_check_off = 2131231628;

    public static final int ic_check_on = 2131231629;

    public static final int ic_checkbox_half = 2131231630;

    public static final int ic_checkbox_off = 2131231631;

    public static final int ic_checkbox_off1 = 2131231632;

    public static final int ic_checkbox_on = 2131231633;

    public static final int ic_checkbox_on1 = 2131231634;

    public static final int ic_checkbox_square_selected = 2131231635;

    public static final int ic_checkbox_square_unselected = 2131231636;

    /**
     * ic_chevronright is 2131231638, after ic_checkbox_square_unselected at 2131231636, and
     * ic_citylist_search below is 2131231641.
     */
    public static final int ic_chevronright = 2131231638;

    public static final int ic_citylist_search = 2131231641;

    public static final int ic_clear = 2131231642;

    /**
     * Last field of the class. 2131231643 is one below ic_close (2131231644), where the ic_ fields
     * continue in the middle of the file.
     */
    public static final int ic_clock_black_24dp = 2131231643;
}
