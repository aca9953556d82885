/*
 * Maps a long list of names to fixed int values, each one a public static final int field of
 * DrawableIds that other code reads through the class name. Most fields get their value in the
 * declaration. The 57 fields declared with no value are filled in by the static initializer at the
 * end of the class, so two rules apply to the same table. Values climb as the declarations go
 * down, from 2131230759 at the top to 2131234399 at the bottom, with stretches of unused numbers
 * between some neighbours. No field is computed from another, so a value can only be checked
 * against the fields next to it.
 */
package app.resources2;

/**
 * The class has only static fields and no methods. Every field is final, so nothing can change a
 * value once the class is initialized. Fields with an initializer in their declaration are
 * constant variables: javac copies their literal into each class that names them. If one of those
 * values changes, each class that reads it must be recompiled, or it keeps the old number.
 */
public final class DrawableIds {
  /**
   * The abc_ fields from here down to abc_vector_test hold consecutive values with no number
   * skipped. 2131230837 - 2131230759 + 1 = 79, and there are 79 declarations in that run.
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

  /**
   * The accessoty_ fields start at 2131230838, one above abc_vector_test. The run stays unbroken
   * through the actionsheet_ fields to address_info_bg at 2131230844.
   */
  public static final int accessoty_tag_economic_selector = 2131230838;

  public static final int accessoty_tag_selector = 2131230839;

  public static final int accessoty_tag_selector_4dp_radius = 2131230840;

  public static final int actionsheet_bg_txt_stroke_white = 2131230841;

  public static final int actionsheet_bg_txt_stroke_white_middle = 2131230842;

  public static final int actionsheet_bg_txt_stroke_white_top = 2131230843;

  public static final int address_info_bg = 2131230844;

  /**
   * This field jumps from address_info_bg's 2131230844 to 2131230855. No field in this class holds
   * any of the ten values 2131230845 to 2131230854.
   */
  public static final int anim_loading_view = 2131230855;

  public static final int app_common_shape_progress_bar = 2131230856;

  public static final int arrival_style_selection = 2131230857;

  /**
   * No field holds 2131230858, so arrow_right at 2131230859 sits two above arrival_style_selection
   * at 2131230857.
   */
  public static final int arrow_right = 2131230859;

  public static final int autofill_inline_suggestion_chip_background = 2131230860;

  public static final int avd_hide_password = 2131230861;

  public static final int avd_show_password = 2131230862;

  public static final int background_tab = 2131230863;

  public static final int badge_red = 2131230864;

  /**
   * The two values after badge_red's 2131230864, 2131230865 and 2131230866, belong to no field, so
   * this one starts at 2131230867.
   */
  public static final int base_shape_picklocation_popup_bg = 2131230867;

  public static final int bg_arrival_pay9 = 2131230868;

  public static final int bg_bill_detail = 2131230869;

  public static final int bg_bill_laber_gray = 2131230870;

  public static final int bg_bill_laber_orange = 2131230871;

  public static final int bg_bill_laber_red = 2131230872;

  public static final int bg_bill_popup_down = 2131230873;

  /**
   * The name is used exactly as written, digits included. Its value 2131230877 leaves 2131230874
   * to 2131230876 unused after bg_bill_popup_down at 2131230873.
   */
  public static final int bg_button_30424456_28dp_unclickble = 2131230877;

  public static final int bg_button_424456_28dp_clickable = 2131230878;

  public static final int bg_button_424456_28dp_selector = 2131230879;

  public static final int bg_card = 2131230880;

  public static final int bg_card_order = 2131230881;

  public static final int bg_card_radius_8dp = 2131230882;

  public static final int bg_card_short = 2131230883;

  /**
   * bg_card_short ends at 2131230883 and this field takes 2131230885, so 2131230884 belongs to no
   * field.
   */
  public static final int bg_confirm_ps = 2131230885;

  /**
   * Declared without an initializer, this is a blank final, not a constant variable. The static
   * block gives it 2131230887, between bg_confirm_ps at 2131230885 and bg_corners_dialog at
   * 2131230889. Other classes read it from the field at run time, and reading it first runs
   * DrawableIds's initialization. It cannot be a switch case label or an annotation element value,
   * because it is not a constant expression.
   */
  public static final int bg_confirm_shape;

  /**
   * This blank final gets 2131230888 from the static block, one above bg_confirm_shape. The pair
   * fills the numbers just below bg_corners_dialog's 2131230889. Adding an initializer here while
   * leaving its assignment in the static block would not compile, because a final field can be
   * assigned only once.
   */
  public static final int bg_confirm_shape_n;

  /**
   * bg_corners_dialog continues at 2131230889, directly above bg_confirm_shape_n's 2131230888 as
   * set in the static block.
   */
  public static final int bg_corners_dialog = 2131230889;

  /**
   * The four values 2131230890 to 2131230893 belong to no field, so bg_et_c8 takes 2131230894.
   */
  public static final int bg_et_c8 = 2131230894;

  public static final int bg_festival_coupon = 2131230896;

  /**
   * bg_festival_coupon holds 2131230896 and this field holds 2131230906. That leaves the nine
   * values 2131230897 to 2131230905 unused.
   */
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
   * bg_poi_tag at 2131230941 follows bg_order_reservation_shape at 2131230927. The thirteen values
   * 2131230928 to 2131230940 have no field.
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

  /**
   * bg_receive is 2131230955 and bg_send below is 2131230959. Each leaves a few numbers unused
   * after the field before it: 2131230951 to 2131230954 here, and 2131230956 to 2131230958 before
   * bg_send.
   */
  public static final int bg_receive = 2131230955;

  public static final int bg_send = 2131230959;

  public static final int bg_shape_1fafcc_stroke_8 = 2131230962;

  public static final int bg_shape_3377ff_1a3377ff__stroke_4 = 2131230963;

  public static final int bg_shape_3377ff_1a3377ff__stroke_6 = 2131230964;

  public static final int bg_shape_3377ff_stroke_8 = 2131230965;

  public static final int bg_sms_shape = 2131230967;

  public static final int bg_title_blue = 2131230968;

  public static final int bg_title_green = 2131230969;

  /**
   * bg_title_green is 2131230969 and this field is 2131230974, so 2131230970 to 2131230973 are
   * unused.
   */
  public static final int bg_waller_balance_up = 2131230974;

  public static final int bg_waller_monthly_down = 2131230975;

  public static final int bg_waller_monthly_up = 2131230976;

  public static final int black_base_parent_button_bg_disable = 2131230978;

  public static final int black_base_parent_button_bg_emable = 2131230979;

  public static final int black_base_parent_button_bg_selection = 2131230980;

  public static final int black_dialog_base_parent_button_bg_disable = 2131230981;

  public static final int black_dialog_base_parent_button_bg_emable = 2131230982;

  public static final int black_dialog_base_parent_button_bg_selection = 2131230983;

  /**
   * brvah_sample_footer_loading takes 2131230984, one above
   * black_dialog_base_parent_button_bg_selection at 2131230983. The brvah_ pair and the btn_
   * fields below it continue without a break at first.
   */
  public static final int brvah_sample_footer_loading = 2131230984;

  public static final int brvah_sample_footer_loading_progress = 2131230985;

  public static final int btn_add_enterprise_bg = 2131230986;

  public static final int btn_agreement_select = 2131230987;

  public static final int btn_bg = 2131230988;

  /**
   * btn_callphone is 2131230990, one above what would follow btn_bg's 2131230988. No field holds
   * 2131230989.
   */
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

  /**
   * This blank final gets 2131231012 in the static block. That places it between btn_radial_ban at
   * 2131231011 and btn_radial_ontick_off at 2131231014. Because its value is read from the field
   * and not inlined, changing it in the static block takes effect for callers without recompiling
   * them.
   */
  public static final int btn_radial_off;

  /**
   * This blank final gets 2131231013 in the static block, one above btn_radial_off. So the numbers
   * from btn_radial_ban to btn_radial_ontick_select run without a gap, whichever way each field is
   * initialized.
   */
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

  /**
   * The name is kept as spelled. Its value 2131231025 continues the run after
   * btn_radio_on_to_off_mtrl_animation at 2131231024.
   */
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
   * car and car1 to car9 hold ten consecutive values, 2131231040 to 2131231049, in the order their
   * digits suggest. car_anim follows at 2131231050.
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
   * After car_anim at 2131231050, no field holds 2131231051 to 2131231058. The cell_wallte_ pair
   * starts at 2131231059.
   */
  public static final int cell_wallte_frozen = 2131231059;

  public static final int cell_wallte_overdue = 2131231060;

  public static final int chat_bubble_myself_blue = 2131231061;

  public static final int city_grid_item = 2131231062;

  public static final int clickable_white_to_gray = 2131231063;

  /**
   * clickable_white_to_gray is 2131231063 and common_progressbar is 2131231067, so 2131231064 to
   * 2131231066 are unused.
   */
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
   * design_snackbar_background ends at 2131231079. dialog_edittext_cursor starts at 2131231084,
   * after four unused values.
   */
  public static final int dialog_edittext_cursor = 2131231084;

  public static final int dialog_share = 2131231085;

  public static final int dingdanliebiao = 2131231086;

  public static final int distribution_arrow_down = 2131231087;

  /**
   * This blank final is filled in by the static block with 2131231088, between
   * distribution_arrow_down at 2131231087 and distribution_bg_popup_tip_rd at 2131231089. Like
   * every static-block field, it reads 0 only if some code runs during DrawableIds's own
   * initialization before that assignment executes.
   */
  public static final int distribution_bg_drag_channel_n;

  public static final int distribution_bg_popup_tip_rd = 2131231089;

  public static final int distribution_btn_checkbox_off = 2131231090;

  public static final int distribution_btn_checkbox_on = 2131231091;

  public static final int distribution_cause_content_bg = 2131231092;

  public static final int distribution_cause_label_bg_blue = 2131231093;

  public static final int distribution_cause_label_text_color = 2131231094;

  public static final int distribution_cause_label_text_color_blue = 2131231095;

  public static final int distribution_ic_add = 2131231096;

  /**
   * This blank final gets 2131231097 in the static block, filling the gap between
   * distribution_ic_add at 2131231096 and distribution_ic_address_dest at 2131231098.
   */
  public static final int distribution_ic_address_clean;

  public static final int distribution_ic_address_dest = 2131231098;

  public static final int distribution_ic_address_start = 2131231099;

  /**
   * The static block sets this blank final to 2131231100, between distribution_ic_address_start at
   * 2131231099 and distribution_ic_cancel_order at 2131231101.
   */
  public static final int distribution_ic_arrow_right;

  public static final int distribution_ic_cancel_order = 2131231101;

  public static final int distribution_ic_car_detail = 2131231102;

  public static final int distribution_ic_clock = 2131231103;

  public static final int distribution_ic_hint = 2131231104;

  public static final int distribution_ic_insurance = 2131231105;

  public static final int distribution_ic_map_end = 2131231106;

  public static final int distribution_ic_map_start = 2131231107;

  public static final int distribution_ic_order_again = 2131231108;

  /**
   * This blank final gets 2131231109 from the static block, between distribution_ic_order_again at
   * 2131231108 and distribution_ic_order_hint at 2131231110.
   */
  public static final int distribution_ic_order_cancel;

  public static final int distribution_ic_order_hint = 2131231110;

  public static final int distribution_ic_order_more = 2131231111;

  public static final int distribution_ic_order_progress_arrow_right = 2131231112;

  /**
   * This blank final gets 2131231113 from the static block, just above
   * distribution_ic_order_progress_arrow_right at 2131231112 and just below
   * distribution_ic_pay_status_tip at 2131231114.
   */
  public static final int distribution_ic_order_service;

  public static final int distribution_ic_pay_status_tip = 2131231114;

  public static final int distribution_ic_phone = 2131231115;

  public static final int distribution_ic_privacy = 2131231116;

  /**
   * This blank final and the next are assigned 2131231117 and 2131231118 in the static block.
   * Together they fill the numbers between distribution_ic_privacy at 2131231116 and
   * distribution_ic_time at 2131231119.
   */
  public static final int distribution_ic_refund_success;

  /**
   * This blank final gets 2131231118 in the static block. Any code that needs a constant
   * expression, such as a case label, has to use a field with a declared value, not this one.
   */
  public static final int distribution_ic_refund_time;

  public static final int distribution_ic_time = 2131231119;

  public static final int distribution_icon_option_selected = 2131231120;

  public static final int distribution_icon_thunder = 2131231121;

  public static final int distribution_icon_time = 2131231122;

  public static final int distribution_label_bg_blue_radius_semicircle = 2131231123;

  public static final int distribution_label_bg_blue_radius_semicircle_new = 2131231124;

  /**
   * This blank final gets 2131231125 from the static block, between
   * distribution_label_bg_blue_radius_semicircle_new at 2131231124 and distribution_number_protect
   * at 2131231126.
   */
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

  /**
   * This blank final and the two after it take 2131231142, 2131231143 and 2131231144 in the static
   * block. They fill the span between distribution_shape_change_address_btn_un_radius_4dp at
   * 2131231141 and distribution_shape_confirm_btn_radius_shadow_8dp at 2131231145.
   */
  public static final int distribution_shape_circle_address_point_end;

  /**
   * This blank final gets 2131231143 from the static block. The static block assigns it right
   * after distribution_shape_circle_address_point_end, in the same order as the declarations.
   */
  public static final int distribution_shape_circle_address_point_start;

  /**
   * This blank final gets 2131231144 from the static block. The name is kept as spelled, since
   * code elsewhere refers to it by this exact name.
   */
  public static final int distribution_shape_circle_copperative_route;

  public static final int distribution_shape_confirm_btn_radius_shadow_8dp = 2131231145;

  public static final int distribution_shape_corner_12dp = 2131231146;

  public static final int distribution_shape_current_bg_blue_radius = 2131231147;

  /**
   * This blank final and the two below it get 2131231148, 2131231149 and 2131231150. They sit
   * between distribution_shape_current_bg_blue_radius at 2131231147 and
   * distribution_shape_f5f7fa_bottom_8dp at 2131231151.
   */
  public static final int distribution_shape_custom_project_status_effect;

  /**
   * This blank final gets 2131231149 from the static block, one above
   * distribution_shape_custom_project_status_effect.
   */
  public static final int distribution_shape_custom_project_status_uneffect;

  /**
   * This blank final gets 2131231150 from the static block, closing the three-field run before
   * distribution_shape_f5f7fa_bottom_8dp at 2131231151.
   */
  public static final int distribution_shape_d8deeb_shadow_8dp;

  public static final int distribution_shape_f5f7fa_bottom_8dp = 2131231151;

  /**
   * This blank final gets 2131231152 in the static block. It sits between the bottom and top
   * variants, 2131231151 and 2131231153, which both carry their values in their declarations.
   */
  public static final int distribution_shape_f5f7fa_radius_8dp;

  public static final int distribution_shape_f5f7fa_top_8dp = 2131231153;

  public static final int distribution_shape_gray_f5f7fa_6dp = 2131231154;

  /**
   * This blank final gets 2131231155 from the static block, between
   * distribution_shape_gray_f5f7fa_6dp at 2131231154 and distribution_shape_order_cost_rates_btn
   * at 2131231156.
   */
  public static final int distribution_shape_list_shaow;

  public static final int distribution_shape_order_cost_rates_btn = 2131231156;

  public static final int distribution_shape_order_cost_status_radius_8 = 2131231157;

  public static final int distribution_shape_select_custom_project_list_bg = 2131231158;

  public static final int distribution_shape_time_pick_radio = 2131231159;

  /**
   * This blank final gets 2131231160 and the next gets 2131231161, both in the static block. They
   * fill the span between distribution_shape_time_pick_radio at 2131231159 and
   * distribution_shape_white_top_shadow at 2131231162.
   */
  public static final int distribution_shape_white_bottom_radius_8dp;

  /**
   * This blank final gets 2131231161 from the static block, one below
   * distribution_shape_white_top_shadow at 2131231162.
   */
  public static final int distribution_shape_white_top_radius_8dp;

  public static final int distribution_shape_white_top_shadow = 2131231162;

  public static final int divider_horizontal = 2131231163;

  public static final int divider_remote_horizontal = 2131231164;

  /**
   * divider_remote_horizontal ends at 2131231164 and this field holds 2131231166, so 2131231165 is
   * unused.
   */
  public static final int drawable_hll_progress_bar = 2131231166;

  public static final int drivers_list_divider = 2131231167;

  /**
   * This blank final gets 2131231174 in the static block. drivers_list_divider above holds
   * 2131231167, so 2131231168 to 2131231173 belong to no field. economic_img_number_protect
   * continues at 2131231175.
   */
  public static final int economic_img_nav_line_sel;

  public static final int economic_img_number_protect = 2131231175;

  /**
   * No field holds 2131231176, so editbox_dialog_bkg_ios takes 2131231177.
   */
  public static final int editbox_dialog_bkg_ios = 2131231177;

  public static final int expandablelist_indicator = 2131231181;

  public static final int expend_btn = 2131231182;

  public static final int extra_charge_bg = 2131231184;

  /**
   * extra_charge_bg holds 2131231184 and ferry_route_selected holds 2131231189. The four values
   * 2131231185 to 2131231188 belong to no field.
   */
  public static final int ferry_route_selected = 2131231189;

  public static final int ferry_route_unselected = 2131231190;

  public static final int gradient_ffdbbc_fff9f9_fffdfa_stroke_white_8dp = 2131231191;

  public static final int half_pay_bg_btn_8_radius = 2131231192;

  public static final int half_pay_bg_btn_close = 2131231193;

  public static final int half_shape_toast_bg = 2131231194;

  /**
   * The hll_design_ fields from here to hll_design_upload_selector run from 2131231195 to
   * 2131231453. That span covers 259 numbers across 258 declarations, so exactly one number in the
   * run has no field.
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

  public static final int hll_design_bottom_sheet_footer_bg_surface=2131231219;

  public static final int hll_design_bottom_sheet_footer_bg_surface_selector=2131231220;

  public static final int hll_design_check_box_half_selected=2131231221;

  public static final int hll_design_check_box_selected=2131231222;

  public static final int hll_design_check_box_selected_unable=2131231223;

  public static final int hll_design_check_box_unselect=2131231224;

  public static final int hll_design_check_box_unselect_unable=2131231225;

  public static final int hll_design_chip_background_mask=2131231226;

  public static final int hll_design_chip_normal_background=2131231227;

  public static final int hll_design_chip_selector_background=2131231228;

  public static final int hll_design_cursor=2131231229;

  public static final int hll_design_cursor_euser=2131231230;

  public static final int hll_design_cursor_normal=2131231231;

  public static final int hll_design_cursor_uapp=2131231232;

  /**
   * hll_design_cursor_uapp above holds 2131231232 and this field holds 2131231234. 2131231233 is
   * the single skipped number in the hll_design_ run.
   */
  public static final int hll_design_default_tip_coupon_selector=2131231234;

  public static final int hll_design_default_tip_driver_selector=2131231235;

  public static final int hll_design_default_tip_net_selector=2131231236;

  public static final int hll_design_default_tip_selector=2131231237;

  public static final int hll_design_dialog_close_selector=2131231238;

  public static final int hll_design_dialog_container_bg=2131231239;

  public static final int hll_design_dialog_container_bg_euser=2131231240;

  public static final int hll_design_dialog_container_bottom_radius_bg=2131231241;

  public static final int hll_design_dialog_container_bottom_radius_bg_euser=2131231242;

  public static final int hll_design_drawable_recycler_refresh_tip_bg=2131231243;

  public static final int hll_design_ic_check_box_half_selected_euser=2131231244;

  public static final int hll_design_ic_check_box_half_selected_euser_brand=2131231245;

  public static final int hll_design_ic_check_box_half_selected_euser_economy=2131231246;

  public static final int hll_design_ic_check_box_half_selected_uapp=2131231247;

  public static final int hll_design_ic_check_box_selected_euser=2131231248;

  public static final int hll_design_ic_check_box_selected_euser_brand=2131231249;

  public static final int hll_design_ic_check_box_selected_euser_economy=2131231250;

  public static final int hll_design_ic_check_box_selected_uapp=2131231251;

  public static final int hll_design_ic_check_box_selected_unable_euser=2131231252;

  public static final int hll_design_ic_check_box_selected_unable_uapp=2131231253;

  public static final int hll_design_ic_check_box_unselect_euser=2131231254;

  public static final int hll_design_ic_check_box_unselect_uapp=2131231255;

  public static final int hll_design_ic_check_box_unselect_unable_euser=2131231256;

  public static final int hll_design_ic_check_box_unselect_unable_uapp=2131231257;

  public static final int hll_design_ic_close_white=2131231258;

  public static final int hll_design_ic_default_tip_coupon_euser=2131231259;

  public static final int hll_design_ic_default_tip_coupon_uapp=2131231260;

  public static final int hll_design_ic_default_tip_driver_euser=2131231261;

  public static final int hll_design_ic_default_tip_driver_uapp=2131231262;

  public static final int hll_design_ic_default_tip_euser=2131231263;

  public static final int hll_design_ic_default_tip_net_euser=2131231264;

  public static final int hll_design_ic_default_tip_net_uapp=2131231265;

  public static final int hll_design_ic_default_tip_uapp=2131231266;

  public static final int hll_design_ic_dialog_close=2131231267;

  public static final int hll_design_ic_dialog_close_euser=2131231268;

  public static final int hll_design_ic_input_option=2131231269;

  public static final int hll_design_ic_input_required=2131231270;

  public static final int hll_design_ic_keyboard_key_close=2131231271;

  public static final int hll_design_ic_keyboard_key_close_euser=2131231272;

  public static final int hll_design_ic_keyboard_key_delete=2131231273;

  public static final int hll_design_ic_keyboard_key_delete_euser=2131231274;

  public static final int hll_design_ic_loading_default=2131231275;

  public static final int hll_design_ic_loading_euser=2131231276;

  public static final int hll_design_ic_loading_tip=2131231277;

  public static final int hll_design_ic_menu_info=2131231278;

  public static final int hll_design_ic_minus=2131231279;

  public static final int hll_design_ic_minus_euser=2131231280;

  public static final int hll_design_ic_minus_unable=2131231281;

  public static final int hll_design_ic_minus_unable_euser=2131231282;

  public static final int hll_design_ic_nav_back=2131231283;

  public static final int hll_design_ic_nav_close=2131231284;

  public static final int hll_design_ic_option_checked_tag_euser=2131231285;

  public static final int hll_design_ic_option_checked_tag_euser_brand=2131231286;

  public static final int hll_design_ic_option_checked_tag_euser_economy=2131231287;

  public static final int hll_design_ic_option_checked_tag_uapp=2131231288;

  public static final int hll_design_ic_option_uncheck_tag=2131231289;

  public static final int hll_design_ic_option_uncheck_tag_euser=2131231290;

  public static final int hll_design_ic_pick=2131231291;

  public static final int hll_design_ic_pick_euser=2131231292;

  public static final int hll_design_ic_pick_euser_brand=2131231293;

  public static final int hll_design_ic_pick_euser_economy=2131231294;

  public static final int hll_design_ic_plus=2131231295;

  public static final int hll_design_ic_plus_euser=2131231296;

  public static final int hll_design_ic_plus_unable=2131231297;

  public static final int hll_design_ic_plus_unable_euser=2131231298;

  public static final int hll_design_ic_progress_light_loading=2131231299;

  public static final int hll_design_ic_progress_light_loading_euser=2131231300;

  public static final int hll_design_ic_radio_default_checked_euser=2131231301;

  public static final int hll_design_ic_radio_default_checked_euser_brand=2131231302;

  public static final int hll_design_ic_radio_default_checked_euser_economy=2131231303;

  public static final int hll_design_ic_radio_default_checked_uapp=2131231304;

  public static final int hll_design_ic_radio_default_uncheck_euser=2131231305;

  public static final int hll_design_ic_radio_default_uncheck_uapp=2131231306;

  public static final int hll_design_ic_radio_round_checked_euser=2131231307;

  public static final int hll_design_ic_radio_round_checked_euser_brand=2131231308;

  public static final int hll_design_ic_radio_round_checked_euser_economy=2131231309;

  public static final int hll_design_ic_radio_round_checked_uapp=2131231310;

  public static final int hll_design_ic_radio_round_checked_unable_euser=2131231311;

  public static final int hll_design_ic_radio_round_checked_unable_uapp=2131231312;

  public static final int hll_design_ic_radio_round_uncheck_euser=2131231313;

  public static final int hll_design_ic_radio_round_uncheck_uapp=2131231314;

  public static final int hll_design_ic_radio_round_uncheck_unable_euser=2131231315;

  public static final int hll_design_ic_radio_round_uncheck_unable_uapp=2131231316;

  public static final int hll_design_ic_recycler_header_arrow=2131231317;

  public static final int hll_design_ic_recycler_header_arrow_euser=2131231318;

  public static final int hll_design_ic_result_error_euser=2131231319;

  public static final int hll_design_ic_result_error_uapp=2131231320;

  public static final int hll_design_ic_result_success_euser=2131231321;

  public static final int hll_design_ic_result_success_uapp=2131231322;

  public static final int hll_design_ic_result_tip_euser=2131231323;

  public static final int hll_design_ic_result_tip_uapp=2131231324;

  public static final int hll_design_ic_result_wait_euser=2131231325;

  public static final int hll_design_ic_result_wait_uapp=2131231326;

  public static final int hll_design_ic_search=2131231327;

  public static final int hll_design_ic_search_back=2131231328;

  public static final int hll_design_ic_search_back_euser=2131231329;

  public static final int hll_design_ic_search_delete=2131231330;

  public static final int hll_design_ic_search_delete_euser=2131231331;

  public static final int hll_design_ic_search_down=2131231332;

  public static final int hll_design_ic_search_euser=2131231333;

  public static final int hll_design_ic_search_selector=2131231334;

  public static final int hll_design_ic_toast_default_euser=2131231335;

  public static final int hll_design_ic_toast_default_uapp=2131231336;

  public static final int hll_design_ic_toast_prompt_euser=2131231337;

  public static final int hll_design_ic_toast_prompt_uapp=2131231338;

  public static final int hll_design_ic_upload=2131231339;

  public static final int hll_design_ic_upload_close=2131231340;

  public static final int hll_design_ic_upload_close_euser=2131231341;

  public static final int hll_design_ic_upload_euser=2131231342;

  public static final int hll_design_ic_upload_retry=2131231343;

  public static final int hll_design_ic_upload_retry_euser=2131231344;

  public static final int hll_design_input_bg=2131231345;

  public static final int hll_design_input_horizontal_bg=2131231346;

  public static final int hll_design_keyboard_default_bg_selector=2131231347;

  public static final int hll_design_keyboard_default_normal_bg=2131231348;

  public static final int hll_design_keyboard_default_select_bg=2131231349;

  public static final int hll_design_keyboard_key_done_bg_disable_euser=2131231350;

  public static final int hll_design_keyboard_key_done_bg_disable_euser_brand=2131231351;

  public static final int hll_design_keyboard_key_done_bg_disable_euser_economy=2131231352;

  public static final int hll_design_keyboard_key_done_bg_disable_uapp=2131231353;

  public static final int hll_design_keyboard_key_done_bg_euser=2131231354;

  public static final int hll_design_keyboard_key_done_bg_euser_brand=2131231355;

  public static final int hll_design_keyboard_key_done_bg_euser_economy=2131231356;

  public static final int hll_design_keyboard_key_done_bg_pressed_euser=2131231357;

  public static final int hll_design_keyboard_key_done_bg_pressed_euser_brand=2131231358;

  public static final int hll_design_keyboard_key_done_bg_pressed_euser_economy=2131231359;

  public static final int hll_design_keyboard_key_done_bg_pressed_uapp=2131231360;

  public static final int hll_design_keyboard_key_done_bg_selector_euser=2131231361;

  public static final int hll_design_keyboard_key_done_bg_selector_euser_brand=2131231362;

  public static final int hll_design_keyboard_key_done_bg_selector_euser_economy=2131231363;

  public static final int hll_design_keyboard_key_done_bg_selector_uapp=2131231364;

  public static final int hll_design_keyboard_key_done_bg_uapp=2131231365;

  public static final int hll_design_keyboard_key_point_disable=2131231366;

  public static final int hll_design_keyboard_key_point_enable=2131231367;

  public static final int hll_design_keyboard_key_point_euser_enable=2131231368;

  public static final int hll_design_keyboard_key_point_euser_selector=2131231369;

  public static final int hll_design_keyboard_key_point_selector=2131231370;

  public static final int hll_design_light_loading_bg=2131231371;

  public static final int hll_design_line_dash_horizontal_background_euser=2131231372;

  public static final int hll_design_line_dash_horizontal_background_selector=2131231373;

  public static final int hll_design_line_dash_horizontal_background_uapp=2131231374;

  public static final int hll_design_line_full_background_euser=2131231375;

  public static final int hll_design_line_full_background_selector=2131231376;

  public static final int hll_design_line_full_background_uapp=2131231377;

  public static final int hll_design_loading_progress_euser=2131231378;

  public static final int hll_design_loading_progress_uapp=2131231379;

  public static final int hll_design_loading_selector=2131231380;

  public static final int hll_design_mask_bottom=2131231381;

  public static final int hll_design_mask_whole=2131231382;

  public static final int hll_design_minus_euser_selector=2131231383;

  public static final int hll_design_minus_selector=2131231384;

  public static final int hll_design_minus_uapp_selector=2131231385;

  public static final int hll_design_number_box_bg_minus=2131231386;

  public static final int hll_design_number_box_bg_number=2131231387;

  public static final int hll_design_number_box_bg_plus=2131231388;

  public static final int hll_design_option_checked_bg_euser=2131231389;

  public static final int hll_design_option_checked_bg_euser_brand=2131231390;

  public static final int hll_design_option_checked_bg_euser_brand_small=2131231391;

  public static final int hll_design_option_checked_bg_euser_economy=2131231392;

  public static final int hll_design_option_checked_bg_euser_economy_small=2131231393;

  public static final int hll_design_option_checked_bg_euser_small=2131231394;

  public static final int hll_design_option_checked_bg_selector=2131231395;

  public static final int hll_design_option_checked_bg_small_selector=2131231396;

  public static final int hll_design_option_checked_bg_uapp=2131231397;

  public static final int hll_design_option_checked_bg_uapp_small=2131231398;

  public static final int hll_design_option_uncheck_bg=2131231399;

  /**
   * The _esuer spelling is used as written. It and hll_design_option_uncheck_bg_euser are separate
   * fields with separate values, 2131231400 and 2131231402.
   */
  public static final int hll_design_option_uncheck_bg_esuer=2131231400;

  public static final int hll_design_option_uncheck_bg_esuer_small=2131231401;

  public static final int hll_design_option_uncheck_bg_euser=2131231402;

  public static final int hll_design_option_uncheck_bg_selector=2131231403;

  public static final int hll_design_option_uncheck_bg_small=2131231404;

  public static final int hll_design_pick_selector=2131231405;

  public static final int hll_design_placeholder=2131231406;

  public static final int hll_design_placeholder_audio=2131231407;

  public static final int hll_design_placeholder_general=2131231408;

  public static final int hll_design_placeholder_list=2131231409;

  public static final int hll_design_placeholder_live=2131231410;

  public static final int hll_design_placeholder_pic=2131231411;

  public static final int hll_design_placeholder_portrait=2131231412;

  public static final int hll_design_plus_selector=2131231413;

  public static final int hll_design_plus_selector_euser=2131231414;

  public static final int hll_design_plus_uapp_selector=2131231415;

  public static final int hll_design_popup_arrow_down_euser=2131231416;

  public static final int hll_design_popup_arrow_down_uapp=2131231417;

  public static final int hll_design_popup_arrow_up_euser=2131231418;

  public static final int hll_design_popup_arrow_up_uapp=2131231419;

  public static final int hll_design_progress_light_loading=2131231420;

  public static final int hll_design_progress_light_loading_euser=2131231421;

  public static final int hll_design_progress_recycler_loading=2131231422;

  public static final int hll_design_progress_recycler_loading_euser=2131231423;

  public static final int hll_design_radio_default_checked=2131231424;

  public static final int hll_design_radio_default_uncheck=2131231425;

  public static final int hll_design_radio_round_checked=2131231426;

  public static final int hll_design_radio_round_checked_unable=2131231427;

  public static final int hll_design_radio_round_uncheck=2131231428;

  public static final int hll_design_radio_round_uncheck_unable=2131231429;

  public static final int hll_design_recycler_header_arrow_selector=2131231430;

  public static final int hll_design_scrollview_thumb_bar=2131231431;

  public static final int hll_design_scrollview_track_bar=2131231432;

  public static final int hll_design_search=2131231433;

  public static final int hll_design_search_back_selector=2131231434;

  public static final int hll_design_search_delete_selector=2131231435;

  public static final int hll_design_setting=2131231436;

  public static final int hll_design_switch_default_thumb=2131231437;

  public static final int hll_design_switch_default_track=2131231438;

  public static final int hll_design_switch_default_track_euser=2131231439;

  public static final int hll_design_switch_default_track_euser_brand=2131231440;

  public static final int hll_design_switch_default_track_euser_economy=2131231441;

  public static final int hll_design_switch_default_track_uapp=2131231442;

  public static final int hll_design_text_loading_bg=2131231443;

  public static final int hll_design_title_bg_normal=2131231444;

  public static final int hll_design_toast_background_euser=2131231445;

  public static final int hll_design_toast_background_selector=2131231446;

  public static final int hll_design_toast_default_selector=2131231447;

  public static final int hll_design_toast_loading_circle_euser=2131231448;

  public static final int hll_design_toast_loading_circle_uapp=2131231449;

  public static final int hll_design_toast_prompt_selector=2131231450;

  public static final int hll_design_upload_close_selector=2131231451;

  public static final int hll_design_upload_retry_selector=2131231452;

  public static final int hll_design_upload_selector=2131231453;

  /**
   * This blank final gets 2131231454 in the static block. That makes it the first number after the
   * hll_design_ run, which ends at 2131231453, and one below hll_half_confirm_pay at 2131231455.
   */
  public static final int hll_epay_ic_payment_monthly;

  /**
   * The hll_half_ fields from here to hll_half_pay_wechat cover 2131231455 to 2131231474. That is
   * 20 numbers for 20 declarations, counting the one set in the static block.
   */
  public static final int hll_half_confirm_pay=2131231455;

  public static final int hll_half_epay_101_check=2131231456;

  public static final int hll_half_epay_102_check=2131231457;

  public static final int hll_half_epay_check_disabled=2131231458;

  /**
   * This blank final gets 2131231459 from the static block, between hll_half_epay_check_disabled
   * at 2131231458 and hll_half_epay_uncheck at 2131231460. hll_half_pay_ic_payment_balance_company
   * further down is a different field with the declared value 2131231470.
   */
  public static final int hll_half_epay_ic_payment_balance_company;

  public static final int hll_half_epay_uncheck=2131231460;

  public static final int hll_half_fetch_failure=2131231461;

  public static final int hll_half_no_result_icon=2131231462;

  public static final int hll_half_pay_ali=2131231463;

  public static final int hll_half_pay_btn_check_disabled=2131231464;

  public static final int hll_half_pay_btn_radial_disabled=2131231465;

  public static final int hll_half_pay_check=2131231466;

  public static final int hll_half_pay_check_disabled=2131231467;

  public static final int hll_half_pay_ic_loading_default=2131231468;

  public static final int hll_half_pay_ic_pay_success=2131231469;

  public static final int hll_half_pay_ic_payment_balance_company=2131231470;

  public static final int hll_half_pay_ic_warn=2131231471;

  public static final int hll_half_pay_result_sucess=2131231472;

  public static final int hll_half_pay_uncheck=2131231473;

  public static final int hll_half_pay_wechat=2131231474;

  public static final int hll_ic_toast_succ=2131231475;

  public static final int hll_ic_toast_warn=2131231476;

  public static final int hll_logo=2131231477;

  /**
   * The hll_pay_ fields through hll_xiaola_pay_ic_query_loading hold 2131231478 to 2131231519
   * without a gap: 42 numbers for 42 declarations.
   */
  public static final int hll_pay_btn_black_back=2131231478;

  public static final int hll_pay_btn_checkbox_off=2131231479;

  public static final int hll_pay_btn_checkbox_on=2131231480;

  public static final int hll_pay_btn_checkbox_xl_on=2131231481;

  public static final int hll_pay_btn_close=2131231482;

  public static final int hll_pay_btn_radial_disabled=2131231483;

  public static final int hll_pay_btn_radial_off=2131231484;

  public static final int hll_pay_btn_radial_on=2131231485;

  public static final int hll_pay_btn_radial_xl_on=2131231486;

  public static final int hll_pay_ic_honey_pay_wechat=2131231487;

  public static final int hll_pay_ic_no_result=2131231488;

  public static final int hll_pay_ic_pay_askresult=2131231489;

  public static final int hll_pay_ic_pay_failure=2131231490;

  public static final int hll_pay_ic_pay_success=2131231491;

  public static final int hll_pay_ic_payment_alipay=2131231492;

  public static final int hll_pay_ic_payment_arrow=2131231493;

  public static final int hll_pay_ic_payment_arrow_adown=2131231494;

  public static final int hll_pay_ic_payment_balance=2131231495;

  public static final int hll_pay_ic_payment_balance_company=2131231496;

  public static final int hll_pay_ic_payment_cmbc=2131231497;

  public static final int hll_pay_ic_payment_huawei=2131231498;

  public static final int hll_pay_ic_payment_meizu=2131231499;

  public static final int hll_pay_ic_payment_mi=2131231500;

  public static final int hll_pay_ic_payment_monthly=2131231501;

  public static final int hll_pay_ic_payment_oppo=2131231502;

  public static final int hll_pay_ic_payment_samsung=2131231503;

  public static final int hll_pay_ic_payment_share=2131231504;

  public static final int hll_pay_ic_payment_vivo=2131231505;

  public static final int hll_pay_ic_payment_wechat=2131231506;

  public static final int hll_pay_ic_payment_yunquickpass=2131231507;

  public static final int hll_pay_ic_query=2131231508;

  public static final int hll_pay_ic_query_loading=2131231509;

  public static final int hll_pay_ic_toast_success=2131231510;

  public static final int hll_pay_ic_warn=2131231511;

  public static final int hll_pay_negative_btn_bg=2131231512;

  public static final int hll_pay_positive_btn_bg=2131231513;

  public static final int hll_pay_progress_light_loading=2131231514;

  public static final int hll_pay_round=2131231515;

  public static final int hll_pay_shape_customtoast=2131231516;

  public static final int hll_pay_shape_light_loading_bg=2131231517;

  public static final int hll_pay_shape_recommend_text_bg=2131231518;

  public static final int hll_xiaola_pay_ic_query_loading=2131231519;

  /**
   * home_arrow_start2end continues at 2131231520, one above hll_xiaola_pay_ic_query_loading. The
   * next home_ field jumps to 2131231528, leaving 2131231521 to 2131231527 unused.
   */
  public static final int home_arrow_start2end=2131231520;

  public static final int home_new_version_bg=2131231528;

  public static final int home_price_calculator_bg=2131231529;

  /**
   * home_price_calculator_bg is 2131231529 and ic_aboutus_app is 2131231539, so the nine values
   * 2131231530 to 2131231538 have no field.
   */
  public static final int ic_aboutus_app=2131231539;

  public static final int ic_aboutus_bottom_logo=2131231540;

  public static final int ic_accident_safegurad=2131231541;

  public static final int ic_action_diselected=2131231542;

  public static final int ic_action_ex_lannovo=2131231543;

  public static final int ic_action_selected=2131231544;

  public static final int ic_add=2131231545;

  /**
   * No field holds 2131231546, so ic_addphoto takes 2131231547 after ic_add at 2131231545.
   */
  public static final int ic_addphoto=2131231547;

  public static final int ic_address_back=2131231548;

  public static final int ic_address_back_economic=2131231549;

  public static final int ic_address_delete=2131231551;

  public static final int ic_address_load_price_drop=2131231553;

  public static final int ic_address_load_price_drop_eco=2131231554;

    /**
     * These three ic_launcher_ fields are declared among the ic_address_ fields, but their values
     * 2131231781 to 2131231783 follow ic_launcher's 2131231780 further down. Their position in the
     * class has no effect on their values. Someone scanning for the next free or neighbouring
     * number must look past these three lines.
     */
    public static final int ic_launcher_background = 2131231781;
    public static final int ic_launcher_foreground = 2131231782;
    public static final int ic_launcher_round = 2131231783;
    /**
     * Numerically, ic_address_loading continues from ic_address_load_price_drop_eco at 2131231554
     * with 2131231555, ignoring the three ic_launcher_ lines between them.
     */
    public static final int ic_address_loading = 2131231555;
    public static final int ic_address_loading_economic = 2131231556;
    public static final int ic_address_selected = 2131231559;
    public static final int ic_address_unload = 2131231561;
    public static final int ic_address_unload_price_drop = 2131231562;
    public static final int ic_address_via = 2131231563;
    /**
     * ic_address_via ends at 2131231563 and this field holds 2131231570, so 2131231564 to
     * 2131231569 are unused.
     */
    public static final int ic_ai_consult_error = 2131231570;
    public static final int ic_ai_consult_list_bottom_tip = 2131231571;
    public static final int ic_ai_consult_scroll_bottom = 2131231572;
    public static final int ic_arrow = 2131231577;
    public static final int ic_arrow_back_white_24dp = 2131231578;
    public static final int ic_arrow_orange_s = 2131231586;
    public static final int ic_arrow_white_back = 2131231597;
    public static final int ic_back_arrow = 2131231598;
    public static final int ic_banner_selected = 2131231599;
    public static final int ic_banner_selected_economic = 2131231600;
    public static final int ic_banner_unselected = 2131231601;
    /**
     * This blank final gets 2131231604 in the static block. ic_banner_unselected above is
     * 2131231601, so 2131231602 and 2131231603 belong to no field. ic_blank_contact follows at
     * 2131231605.
     */
    public static final int ic_black_close;
    public static final int ic_blank_contact = 2131231605;
    public static final int ic_blank_department = 2131231606;
    public static final int ic_blank_dialogue = 2131231607;
    public static final int ic_blank_event = 2131231608;
    public static final int ic_blank_message = 2131231609;
    public static final int ic_blank_order = 2131231610;
    /**
     * This blank final gets 2131231611 from the static block, between ic_blank_order at 2131231610
     * and ic_bottom_finish at 2131231612.
     */
    public static final int ic_blank_search;
    public static final int ic_bottom_finish = 2131231612;
    public static final int ic_branch_arrow = 2131231613;
    public static final int ic_btn_arrow = 2131231619;
    public static final int ic_cargo_safegurad = 2131231623;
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
    public static final int ic_chevronright = 2131231638;
    public static final int ic_citylist_search = 2131231641;
    public static final int ic_clear = 2131231642;
    public static final int ic_clock_black_24dp = 2131231643;
    public static final int ic_close = 2131231644;
    public static final int ic_close_bg_white = 2131231645;
    public static final int ic_close_cargo_dialog = 2131231646;
    public static final int ic_close_pop = 2131231647;
    public static final int ic_common_arrow_right = 2131231650;
    public static final int ic_common_arrow_right_second = 2131231651;
    public static final int ic_common_calendar = 2131231652;
    public static final int ic_common_close = 2131231653;
    public static final int ic_common_language = 2131231654;
    public static final int ic_common_language_hui = 2131231655;
    public static final int ic_common_long_arrow_right = 2131231656;
    /**
     * This blank final gets 2131231657 in the static block, between ic_common_long_arrow_right at
     * 2131231656 and ic_common_privacy at 2131231658.
     */
    public static final int ic_common_not_elective;
    public static final int ic_common_privacy = 2131231658;
    /**
     * This blank final gets 2131231659 in the static block. It sits between ic_common_privacy at
     * 2131231658 and ic_common_tips at 2131231660, so the ic_common_ numbers have no gap.
     */
    public static final int ic_common_selected;
    public static final int ic_common_tips = 2131231660;
    public static final int ic_common_tips_1 = 2131231661;
    /**
     * This blank final gets 2131231662 in the static block, one above ic_common_tips_1 at
     * 2131231661. 2131231663 belongs to no field before ic_confirm_contactbook at 2131231664.
     */
    public static final int ic_common_unselected;
    public static final int ic_confirm_contactbook = 2131231664;
    public static final int ic_confirm_name = 2131231665;
    public static final int ic_confirm_phone = 2131231666;
    /**
     * ic_confirm_phone holds 2131231666 and ic_consignee_address holds 2131231686. The nineteen
     * values 2131231667 to 2131231685 belong to no field.
     */
    public static final int ic_consignee_address = 2131231686;
    public static final int ic_consignee_address_small = 2131231687;
    public static final int ic_consignee_delete = 2131231688;
    public static final int ic_consignee_editor = 2131231689;
    public static final int ic_consignee_floor = 2131231690;
    public static final int ic_contact = 2131231691;
    public static final int ic_dark_ex_lannovo = 2131231693;
    public static final int ic_default_address = 2131231694;
    public static final int ic_default_driver = 2131231695;
    public static final int ic_default_portrait = 2131231696;
    /**
     * This blank final gets 2131231697 in the static block, between ic_default_portrait at
     * 2131231696 and ic_delete at 2131231698.
     */
    public static final int ic_default_record;
    public static final int ic_delete = 2131231698;
    public static final int ic_delete_photo = 2131231699;
    public static final int ic_demand_empty = 2131231700;
    public static final int ic_department_em = 2131231702;
    public static final int ic_dest = 2131231703;
    public static final int ic_dest_2 = 2131231704;
    public static final int ic_detail_message = 2131231706;
    public static final int ic_detail_phone = 2131231707;
    public static final int ic_details_tip = 2131231708;
    public static final int ic_dialogue_more = 2131231711;
    public static final int ic_driver = 2131231720;
    public static final int ic_drivermsg_profile = 2131231721;
    public static final int ic_driverpage_offstar = 2131231722;
    public static final int ic_driverpage_onstar = 2131231723;
    public static final int ic_driverpic_profile = 2131231724;
    public static final int ic_economic_main_selected = 2131231725;
    public static final int ic_edit = 2131231726;
    public static final int ic_enterprise_department = 2131231728;
    public static final int ic_enterprise_employee = 2131231729;
    public static final int ic_error = 2131231732;
    public static final int ic_est = 2131231733;
    public static final int ic_et_clear = 2131231734;
    public static final int ic_express_more_down = 2131231736;
    public static final int ic_express_more_up = 2131231737;
    public static final int ic_face_img = 2131231740;
    public static final int ic_face_in_rect_lannovo = 2131231741;
    public static final int ic_fragment_economic_top_bg = 2131231743;
    public static final int ic_fragment_top_bg = 2131231744;
    public static final int ic_fragment_workbench_top_bg = 2131231745;
    public static final int ic_gps_off = 2131231748;
    public static final int ic_history_note = 2131231751;
    public static final int ic_home_fragment_top_bg = 2131231755;
    public static final int ic_im_add = 2131231758;
    public static final int ic_im_camera = 2131231759;
    public static final int ic_im_cleartext = 2131231760;
    /**
     * This blank final gets 2131231761 from the static block, between ic_im_cleartext at
     * 2131231760 and ic_im_driver2 at 2131231762.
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
    /**
     * ic_launcher holds 2131231780, and the three ic_launcher_ fields declared near the
     * ic_address_ fields take 2131231781 to 2131231783. 2131231784 belongs to no field before
     * ic_light_ex_lannovo at 2131231785.
     */
    public static final int ic_launcher = 2131231780;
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
    public static final int ic_main_selected = 2131231805;
    public static final int ic_main_wallet = 2131231806;
    public static final int ic_map_collectaddress = 2131231807;
    public static final int ic_map_dest = 2131231808;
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
    public static final int ic_map_start = 2131231820;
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
     * ic_mine_add_contact is 2131231831 and ic_models_close is 2131231851, so nineteen values in
     * between are unused.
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
     * This blank final gets 2131231859 in the static block, between ic_navbar_arrow_price at
     * 2131231858 and ic_navbar_back_circle at 2131231860. 2131231861 belongs to no field before
     * ic_navbar_back_white at 2131231862.
     */
    public static final int ic_navbar_back_black;
    public static final int ic_navbar_back_circle = 2131231860;
    public static final int ic_navbar_back_white = 2131231862;
    public static final int ic_navbar_cancel_circle = 2131231863;
    public static final int ic_navbar_cancel_order = 2131231864;
    public static final int ic_navbar_close = 2131231865;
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
    public static final int ic_new_guest_price = 2131231877;
    /**
     * After ic_new_guest_price at 2131231877, no field holds 2131231878 to 2131231880. The
     * ic_new_guest_price_txt_ fields start at 2131231881, and the names are kept as written.
     */
    public static final int ic_new_guest_price_txt_diejialijian = 2131231881;
    public static final int ic_new_guest_price_txt_diejiaquanzuigaolijian = 2131231882;
    public static final int ic_new_guest_price_txt_diejiazuigaolijian = 2131231883;
    public static final int ic_new_guest_price_txt_yuanyouhuiquan = 2131231884;
    public static final int ic_new_guest_price_txt_zhe = 2131231885;
    public static final int ic_new_guest_price_yuan = 2131231886;
    public static final int ic_newpassword_hide = 2131231891;
    public static final int ic_newpassword_show = 2131231892;
    public static final int ic_no_signal = 2131231894;
    public static final int ic_not_same_person_lannovo = 2131231895;
    public static final int ic_note = 2131231896;
    public static final int ic_notice = 2131231897;
    public static final int ic_notice_tip = 2131231898;
    public static final int ic_notification_order_illegal = 2131231900;
    /**
     * This blank final gets 2131231901 from the static block, between
     * ic_notification_order_illegal at 2131231900 and ic_open_brand_rights at 2131231902.
     */
    public static final int ic_offline_payment;
    public static final int ic_open_brand_rights = 2131231902;
    public static final int ic_order = 2131231903;
    /**
     * This blank final gets 2131231926 in the static block. ic_order above is 2131231903 and
     * ic_order_coupons_red_package_new below is 2131231930. So 2131231904 to 2131231925 and
     * 2131231927 to 2131231929 have no field here.
     */
    public static final int ic_order_confirm_economic_insurance;
    public static final int ic_order_coupons_red_package_new = 2131231930;
    public static final int ic_order_coupons_red_packet = 2131231931;
    public static final int ic_order_coupons_red_packet_bg = 2131231932;
    public static final int ic_order_dialog_again = 2131231948;
    public static final int ic_order_dialog_blacklist = 2131231949;
    public static final int ic_order_dialog_change = 2131231951;
    public static final int ic_order_home_no_data = 2131231954;
    public static final int ic_order_insurance = 2131231957;
    public static final int ic_order_modify = 2131231960;
    public static final int ic_order_red_right_arrow = 2131231970;
    public static final int ic_order_return_schedule = 2131231971;
    public static final int ic_order_return_schedule_economic = 2131231972;
    public static final int ic_order_task_default = 2131231987;
    public static final int ic_order_task_integral = 2131231988;
    public static final int ic_order_task_knock = 2131231989;
    public static final int ic_order_time = 2131231990;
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
    public static final int ic_popup_close_gray = 2131232021;
    public static final int ic_popup_warn = 2131232022;
    public static final int ic_profile_check = 2131232027;
    public static final int ic_progress_now = 2131232028;
    public static final int ic_progress_pass = 2131232029;
    public static final int ic_question_help = 2131232031;
    public static final int ic_question_help_black = 2131232032;
    public static final int ic_radio_btn_disabled = 2131232033;
    public static final int ic_rate_diseleced = 2131232034;
    public static final int ic_rate_seleced = 2131232035;
    public static final int ic_rating_star_off = 2131232036;
    public static final int ic_ratings_star_on = 2131232037;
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
     * ic_red_packet_coupon_number_0 to _9 hold 2131232055 to 2131232064. Each one's offset from
     * number_0 equals the digit in its name: number_7 is 2131232055 + 7 = 2131232062. _p follows
     * at offset 10. Inserting or reordering a field in this run would break that relation.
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
     * ic_red_packet_number_0 to _9 repeat the pattern from 2131232066: number_4 is 2131232066 + 4
     * = 2131232070. _p takes offset 10 (2131232076) and _y offset 11 (2131232077).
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
    public static final int ic_remark = 2131232083;
    public static final int ic_remarks = 2131232084;
    public static final int ic_required_text = 2131232085;
    public static final int ic_return = 2131232086;
    public static final int ic_right_more = 2131232088;
    public static final int ic_safe_protect = 2131232089;
    public static final int ic_scan_line = 2131232094;
    public static final int ic_screen_arrow_black_down = 2131232095;
    public static final int ic_screen_arrow_black_up = 2131232096;
    public static final int ic_search_common = 2131232098;
    public static final int ic_search_history = 2131232099;
    public static final int ic_search_result = 2131232101;
    public static final int ic_searchbar_cleartext = 2131232102;
    public static final int ic_searchbar_search = 2131232103;
    public static final int ic_sendout = 2131232108;
    public static final int ic_setup_complete = 2131232109;
    public static final int ic_setup_shoudan = 2131232110;
    public static final int ic_setup_uncomplete = 2131232111;
    /**
     * This blank final gets 2131232112 from the static block, between ic_setup_uncomplete at
     * 2131232111 and ic_share_overrated at 2131232113.
     */
    public static final int ic_share_monthly_account;
    public static final int ic_share_overrated = 2131232113;
    public static final int ic_share_qq = 2131232114;
    public static final int ic_share_qqzone = 2131232115;
    public static final int ic_share_sms = 2131232117;
    public static final int ic_share_wechat = 2131232118;
    public static final int ic_shot = 2131232119;
    public static final int ic_site_mid = 2131232121;
    public static final int ic_star_big_gray = 2131232122;
    public static final int ic_star_big_light = 2131232123;
    public static final int ic_star_gray = 2131232124;
    public static final int ic_star_light = 2131232125;
    public static final int ic_start = 2131232126;
    public static final int ic_start_2 = 2131232127;
    public static final int ic_status_cancle = 2131232128;
    public static final int ic_strike_out = 2131232129;
    public static final int ic_system_back = 2131232134;
    public static final int ic_system_chevron_down = 2131232135;
    public static final int ic_system_chevronright = 2131232136;
    public static final int ic_system_chevronright_12 = 2131232137;
    public static final int ic_text_warn = 2131232140;
    public static final int ic_tip = 2131232142;
    public static final int ic_title_enterprise = 2131232143;
    public static final int ic_toast_alert = 2131232144;
    public static final int ic_toast_alerts = 2131232145;
    public static final int ic_toast_succ = 2131232146;
    public static final int ic_toast_succeed = 2131232147;
    public static final int ic_toast_success = 2131232148;
    public static final int ic_toast_warn = 2131232149;
    public static final int ic_tree_arrow = 2131232170;
    public static final int ic_tree_arrow_right = 2131232171;
    public static final int ic_uc_setting = 2131232172;
    public static final int ic_update_bottom = 2131232173;
    public static final int ic_update_top = 2131232174;
    public static final int ic_upgrade_to_brand = 2131232175;
    public static final int ic_user_avata = 2131232182;
    public static final int ic_vehicle_leftarrow = 2131232190;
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
    /**
     * The name sorts after its neighbours, but its value 2131232204 lies between ic_wallte_hint at
     * 2131232203 and ic_wallte_invoice at 2131232205. Declaration order here follows the numbers,
     * not the letters.
     */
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
     * ic_wear_helmet_lannovo ends at 2131232212 and this field is 2131232243. The thirty values
     * 2131232213 to 2131232242 have no field.
     */
    public static final int icon_add_demand_cost = 2131232243;
    /**
     * The jump from icon_add_demand_cost at 2131232243 to 2131232454 leaves 210 values, 2131232244
     * to 2131232453, with no field in this class.
     */
    public static final int icon_detail_user_img = 2131232454;
    public static final int icon_edit = 2131232455;
    public static final int icon_gray_billnum_add = 2131232459;
    public static final int icon_gray_billnum_del = 2131232460;
    public static final int icon_gray_billnum_dev = 2131232461;
    public static final int icon_home_approving = 2131232463;
    public static final int icon_list_luckybag = 2131232469;
    public static final int icon_map_selection = 2131232471;
    public static final int icon_map_way = 2131232472;
    public static final int icon_more_grey = 2131232475;
    public static final int icon_more_grey_order_home = 2131232476;
    public static final int icon_order_home_coupon_arrow_right = 2131232501;

    /**
     * icon_order_home_rational_topbar1 to topbar5 are consecutive, 2131232504 to 2131232508. Each
     * one is topbar1 plus its digit minus one, so topbar3 = 2131232504 + 2 = 2131232506.
     */
    public static final int icon_order_home_rational_lines = 2131232502;
    public static final int icon_order_home_rational_service = 2131232503;
    public static final int icon_order_home_rational_topbar1 = 2131232504;
    public static final int icon_order_home_rational_topbar2 = 2131232505;
    public static final int icon_order_home_rational_topbar3 = 2131232506;
    public static final int icon_order_home_rational_topbar4 = 2131232507;
    public static final int icon_order_home_rational_topbar5 = 2131232508;

    public static final int icon_pay_type_select = 2131232514;
    public static final int icon_pay_type_select_ele = 2131232515;
    public static final int icon_pay_type_unselect = 2131232516;

    public static final int icon_receipt_line = 2131232527;

    public static final int icon_select_city = 2131232535;

    public static final int icon_tips_orange = 2131232552;

    public static final int icon_white_close = 2131232566;

    public static final int icon_yikoujia = 2131232569;

    /**
     * The im_ fields from here to im_voice_msg_self_playing_3 hold 2131232570 to 2131232830 with
     * no gap: 261 numbers for 261 declarations.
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
    public static final int im_shape_rounded_white_nostroke_12dp = 2131232782;
    public static final int im_shape_rounded_white_nostroke_12dp_f5f5f5 = 2131232783;
    public static final int im_shape_rounded_white_nostroke_8dp = 2131232784;
    public static final int im_shape_search = 2131232785;
    public static final int im_shape_selected_r38 = 2131232786;
    public static final int im_shape_unselected_r38 = 2131232787;
    public static final int im_shape_voice_auto_bubble_myself = 2131232788;
    public static final int im_shape_voice_auto_bubble_other = 2131232789;
    public static final int im_shape_white_radius_18 = 2131232790;
    public static final int im_shape_wx_video_snapshot = 2131232791;
    public static final int im_svg_ic_address_arrow = 2131232792;
    public static final int im_svg_ic_arrow_down = 2131232793;
    public static final int im_svg_ic_arrow_up = 2131232794;
    public static final int im_svg_ic_circle_black_close = 2131232795;
    public static final int im_svg_ic_circle_white_close = 2131232796;
    public static final int im_svg_ic_common_word_add = 2131232797;
    public static final int im_svg_ic_common_word_edit = 2131232798;
    public static final int im_svg_ic_keyboard = 2131232799;
    public static final int im_svg_ic_load = 2131232800;
    public static final int im_svg_ic_more = 2131232801;
    public static final int im_svg_ic_order_top_collapse = 2131232802;
    public static final int im_svg_ic_unload = 2131232803;
    public static final int im_svg_ic_voice = 2131232804;
    public static final int im_svg_ic_voice_black = 2131232805;
    public static final int im_svg_ic_voice_white = 2131232806;
    public static final int im_switch_thumb = 2131232807;
    public static final int im_switch_thumb2 = 2131232808;
    public static final int im_switch_thumb_blue = 2131232809;
    public static final int im_switch_thumb_blue2 = 2131232810;
    public static final int im_switch_thumb_gray = 2131232811;
    public static final int im_switch_thumb_gray2 = 2131232812;
    public static final int im_switch_track = 2131232813;
    public static final int im_switch_track2 = 2131232814;
    public static final int im_switch_track_blue = 2131232815;
    public static final int im_switch_track_gray = 2131232816;
    public static final int im_switch_track_orange = 2131232817;
    public static final int im_trans_bg = 2131232818;
    public static final int im_voice_btn_selector = 2131232819;
    /**
     * The im_voice_msg_ fields come in three numbered runs: other_playing_1 to 3 (2131232820 to
     * 2131232822), playing_1 to 5 (2131232823 to 2131232827) and self_playing_1 to 3 (2131232828
     * to 2131232830). Within each run, the digit order matches the value order.
     */
    public static final int im_voice_msg_other_playing_1 = 2131232820;
    public static final int im_voice_msg_other_playing_2 = 2131232821;
    public static final int im_voice_msg_other_playing_3 = 2131232822;
    public static final int im_voice_msg_playing_1 = 2131232823;
    public static final int im_voice_msg_playing_2 = 2131232824;
    public static final int im_voice_msg_playing_3 = 2131232825;
    public static final int im_voice_msg_playing_4 = 2131232826;
    public static final int im_voice_msg_playing_5 = 2131232827;
    public static final int im_voice_msg_self_playing_1 = 2131232828;
    public static final int im_voice_msg_self_playing_2 = 2131232829;
    public static final int im_voice_msg_self_playing_3 = 2131232830;

    /**
     * img continues directly at 2131232831 after the im_ run ends at 2131232830.
     */
    public static final int img = 2131232831;
    public static final int img_adv_default = 2131232832;
    public static final int img_bg_floor = 2131232833;
    public static final int img_bill_chargeoff = 2131232834;
    public static final int img_bill_confirmed = 2131232835;
    public static final int img_bill_overdue = 2131232836;
    public static final int img_bill_portion_repayment = 2131232837;
    public static final int img_bill_repayment = 2131232838;
    public static final int img_bill_square = 2131232839;
    public static final int img_board_default = 2131232840;
    public static final int img_default_logo = 2131232841;
    public static final int img_default_pic = 2131232842;
    public static final int img_guid_base = 2131232843;
    public static final int img_guid_box = 2131232844;
    public static final int img_guid_calendar = 2131232845;
    public static final int img_guid_coin = 2131232846;
    public static final int img_guid_drag = 2131232847;
    public static final int img_guid_gear = 2131232848;
    public static final int img_guid_invoice = 2131232849;
    public static final int img_guid_pc = 2131232850;
    public static final int img_guid_shield = 2131232851;
    public static final int img_guid_solids = 2131232852;
    public static final int img_guid_staff = 2131232853;
    public static final int img_guid_text_01 = 2131232854;
    public static final int img_guid_text_02 = 2131232855;
    public static final int img_guid_text_03 = 2131232856;
    /**
     * img_guid_text_03_new is 2131232857. It sits between img_guid_text_03 at 2131232856 and
     * img_guid_text_04 at 2131232858 and pushes _04 one number higher than _03 + 1.
     */
    public static final int img_guid_text_03_new = 2131232857;
    public static final int img_guid_text_04 = 2131232858;
    public static final int img_guid_wallet = 2131232859;

    /**
     * img_guid_wallet holds 2131232859, so 2131232860 is skipped before img_label_privacy at
     * 2131232861.
     */
    public static final int img_label_privacy = 2131232861;
    public static final int img_loading = 2131232862;
    public static final int img_location = 2131232863;
    public static final int img_login_logo = 2131232864;

    /**
     * No field holds 2131232865, the number between img_login_logo at 2131232864 and
     * img_main_create_ep at 2131232866.
     */
    public static final int img_main_create_ep = 2131232866;
    public static final int img_nav_line_sel = 2131232867;
    public static final int img_notice = 2131232868;
    public static final int img_number_protect = 2131232869;
    public static final int img_people_02 = 2131232870;
    public static final int img_people_03 = 2131232871;
    public static final int img_people_04 = 2131232872;
    /**
     * This blank final gets 2131232873 and img_popup_notnet gets 2131232874, both in the static
     * block. They fill the span between img_people_04 at 2131232872 and img_popup_novice at
     * 2131232875.
     */
    public static final int img_placeholder;
    /**
     * This blank final gets 2131232874 in the static block. img_popup_novice right below keeps its
     * value in its own declaration, so the img_popup_ fields use both initialization rules.
     */
    public static final int img_popup_notnet;
    public static final int img_popup_novice = 2131232875;

    /**
     * img_popup_novice ends at 2131232875 and lib_common_ starts at 2131232881. The values
     * 2131232876 to 2131232880 are unused. The four lib_common_ fields run consecutively to
     * 2131232884.
     */
    public static final int lib_common_loading_car = 2131232881;
    public static final int lib_common_loadingbg = 2131232882;
    public static final int lib_common_progressbar = 2131232883;
    public static final int lib_common_round = 2131232884;

    /**
     * lib_map_ runs from 2131232887 to 2131232898, twelve consecutive numbers. 2131232885 and
     * 2131232886 are skipped before it.
     */
    public static final int lib_map_edapp_im_send_button_bg = 2131232887;
    public static final int lib_map_im_send_location_poi_select_img = 2131232888;
    public static final int lib_map_im_show_location_navi_img = 2131232889;
    public static final int lib_map_mbsp_e_common_addr_search_list_empty_icon = 2131232890;
    public static final int lib_map_mbsp_e_common_adress_bg_f8f8f8_c8 = 2131232891;
    public static final int lib_map_mbsp_e_ic_search_common_addr = 2131232892;
    public static final int lib_map_navbar_back = 2131232893;
    public static final int lib_map_pin_black = 2131232894;
    public static final int lib_map_select_poi_bg_back = 2131232895;
    public static final int lib_map_select_poi_bottom_bg = 2131232896;
    public static final int lib_map_select_poi_grey_reset = 2131232897;
    public static final int lib_map_select_poi_navigation = 2131232898;

    /**
     * libcity_ic_close at 2131232902 and libcity_title_selectable_background at 2131232905 each
     * skip numbers after the field before them: 2131232899 to 2131232901, then 2131232903 and
     * 2131232904.
     */
    public static final int libcity_ic_close = 2131232902;

    public static final int libcity_title_selectable_background = 2131232905;

    public static final int list_divider = 2131232913;

    /**
     * The liveness_ fields hold 2131232914 to 2131232926, thirteen in a row, directly after
     * list_divider at 2131232913.
     */
    public static final int liveness_blink_eye_close = 2131232914;
    public static final int liveness_blink_eye_open = 2131232915;
    public static final int liveness_exit2_icon = 2131232916;
    public static final int liveness_home_closeicon = 2131232917;
    public static final int liveness_home_loadingicon = 2131232918;
    public static final int liveness_image_center = 2131232919;
    public static final int liveness_look_mirror = 2131232920;
    public static final int liveness_mouth_close = 2131232921;
    public static final int liveness_mouth_open = 2131232922;
    public static final int liveness_nod_down = 2131232923;
    public static final int liveness_nod_up = 2131232924;
    public static final int liveness_shakehead_left = 2131232925;
    public static final int liveness_shakehead_right = 2131232926;

    /**
     * This blank final gets 2131232927 in the static block. That is one above
     * liveness_shakehead_right at 2131232926 and one below loading_bg at 2131232928, so the
     * numbers from list_divider to loading_progress have no gap.
     */
    public static final int loading_banner;

    public static final int loading_bg = 2131232928;
    public static final int loading_bg_white = 2131232929;
    public static final int loading_car = 2131232930;
    public static final int loading_progress = 2131232931;

    /**
     * loadingbg at 2131232932 follows loading_progress at 2131232931 directly. logo then jumps to
     * 2131232938, leaving 2131232933 to 2131232937 unused.
     */
    public static final int loadingbg = 2131232932;

    public static final int logo = 2131232938;

    /**
     * The manager_checkbox_selection variants take five consecutive values, 2131232941 to
     * 2131232945.
     */
    public static final int manager_checkbox_selection = 2131232941;
    public static final int manager_checkbox_selection_blue = 2131232942;
    public static final int manager_checkbox_selection_blue_for_epgift = 2131232943;
    public static final int manager_checkbox_selection_economic = 2131232944;
    public static final int manager_checkbox_selection_orange = 2131232945;

    public static final int map_ic_refresh_footer = 2131232946;

    public static final int map_icon_warning_gray = 2131232947;

    public static final int map_pop = 2131232948;

    public static final int map_top = 2131232949;

    public static final int material_cursor_drawable = 2131232950;

    public static final int material_ic_calendar_black_24dp = 2131232951;

    public static final int material_ic_clear_black_24dp = 2131232952;

    public static final int material_ic_edit_black_24dp = 2131232953;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232954;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232955;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232956;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232957;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232958;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232959;

    public static final int mb_address_list_edit_cursor_drawable = 2131232960;

    public static final int mb_base_add_address_edit_clear = 2131232961;

    public static final int mb_base_artboard1 = 2131232962;

    public static final int mb_base_artboard2 = 2131232963;

    public static final int mb_base_close_icon_day = 2131232964;

    public static final int mb_base_close_icon_night = 2131232965;

    public static final int mb_base_eu_artboard1 = 2131232966;

    public static final int mb_base_eu_artboard2 = 2131232967;

    public static final int mb_base_minibus = 2131232968;

    /**
     * mb_base_navi_issue_content_day_1 to _8 hold 2131232969 to 2131232976, and night_1 to _8 hold
     * 2131232977 to 2131232984. So each night_n equals day_n + 8: night_3 = 2131232971 + 8 =
     * 2131232979.
     */
    public static final int mb_base_navi_issue_content_day_1 = 2131232969;

    public static final int mb_base_navi_issue_content_day_2 = 2131232970;

    public static final int mb_base_navi_issue_content_day_3 = 2131232971;

    public static final int mb_base_navi_issue_content_day_4 = 2131232972;

    public static final int mb_base_navi_issue_content_day_5 = 2131232973;

    public static final int mb_base_navi_issue_content_day_6 = 2131232974;

    public static final int mb_base_navi_issue_content_day_7 = 2131232975;

    public static final int mb_base_navi_issue_content_day_8 = 2131232976;

    public static final int mb_base_navi_issue_content_night_1 = 2131232977;

    public static final int mb_base_navi_issue_content_night_2 = 2131232978;

    public static final int mb_base_navi_issue_content_night_3 = 2131232979;

    public static final int mb_base_navi_issue_content_night_4 = 2131232980;

    public static final int mb_base_navi_issue_content_night_5 = 2131232981;

    public static final int mb_base_navi_issue_content_night_6 = 2131232982;

    public static final int mb_base_navi_issue_content_night_7 = 2131232983;

    public static final int mb_base_navi_issue_content_night_8 = 2131232984;

    public static final int mb_base_navi_issue_report_icon_day = 2131232985;

    public static final int mb_base_navi_issue_report_icon_night = 2131232986;

    public static final int mb_base_navi_issue_report_success = 2131232987;

    public static final int mb_base_shape_customtoast = 2131232988;

    public static final int mb_base_shape_infowindow = 2131232989;

    public static final int mb_base_shape_lightred_radius_2dp = 2131232990;

    public static final int mb_base_shape_lightred_radius_2dp_eapp = 2131232991;

    public static final int mb_base_shape_round_2dp_222836 = 2131232992;

    public static final int mb_base_shape_round_2dp_white = 2131232993;

    public static final int mb_base_shape_round_4dp_151820_2dash = 2131232994;

    public static final int mb_base_shape_round_4dp_f3f4f5_2dash = 2131232995;

    public static final int mb_base_shape_round_8_black = 2131232996;

    public static final int mb_base_shape_round_8_white = 2131232997;

    public static final int mb_base_shape_round_8dp_161921_border_d9ffffff = 2131232998;

    public static final int mb_base_shape_round_8dp_f16622 = 2131232999;

    public static final int mb_base_shape_round_8dp_ff6600 = 2131233000;

    public static final int mb_base_shape_round_8dp_white_border_black = 2131233001;

    public static final int mb_base_shape_rounded_white_nostroke = 2131233002;

    public static final int mb_base_shape_top_round_8dp_161921 = 2131233003;

    public static final int mb_base_shape_top_round_8dp_f3f4f5 = 2131233004;

    public static final int mb_base_shape_top_round_8dp_white = 2131233005;

    public static final int mb_check_button = 2131233006;

    public static final int mb_ic_addr_book_delete = 2131233007;

    public static final int mb_ic_addr_book_edit = 2131233008;

    public static final int mb_ic_addr_book_empty_list = 2131233009;

    public static final int mb_ic_addr_book_profile = 2131233010;

    public static final int mb_ic_address_location_false = 2131233011;

    public static final int mb_ic_address_location_true = 2131233012;

    public static final int mb_ic_check_check = 2131233013;

    public static final int mb_ic_check_uncheck = 2131233014;

    public static final int mb_ic_editext_search = 2131233015;

    public static final int mb_ic_input_history_select = 2131233016;

    public static final int mb_ic_input_history_unselect = 2131233017;

    public static final int mb_ic_report_address_error = 2131233018;

    public static final int mb_ic_right_arrow = 2131233019;

    public static final int mb_ic_select_poi_back_arrow = 2131233020;

    public static final int mb_ic_select_poi_label = 2131233021;

    public static final int mb_ic_select_poi_more_arrow = 2131233022;

    public static final int mb_ic_share_book_empty_list = 2131233023;

    public static final int mb_location_share_ic_im_cleartext = 2131233024;

    public static final int mb_location_share_ic_im_default_address = 2131233025;

    public static final int mb_location_share_ic_im_navigation = 2131233026;

    public static final int mb_location_share_ic_im_search = 2131233027;

    public static final int mb_location_share_ic_im_slide_down = 2131233028;

    public static final int mb_location_share_ic_map_gps = 2131233029;

    public static final int mb_location_share_ic_map_result_address_euser = 2131233030;

    public static final int mb_location_share_ic_map_result_address_uapp = 2131233031;

    public static final int mb_location_share_ic_map_return = 2131233032;

    public static final int mb_location_share_locim_btn_verificationphonenum_selector = 2131233033;

    public static final int mb_location_share_locim_company_btn_send_selector = 2131233034;

    public static final int mb_location_share_locim_ic_address_selected = 2131233035;

    public static final int mb_location_share_locim_ic_map_loc = 2131233036;

    public static final int mb_location_share_locim_map_top = 2131233037;

    public static final int mb_location_share_locim_shape_search_bg = 2131233038;

    public static final int mb_location_share_shape_lightred_radius_2dp = 2131233039;

    public static final int mb_location_share_shape_lightred_radius_2dp_eapp = 2131233040;

    public static final int mb_location_share_shape_lightred_radius_4dp_eapp = 2131233041;

    public static final int mb_location_share_shape_rounded_white_nostroke = 2131233042;

    /**
     * The mb_select_poi_ fields from here to mb_select_poi_u_ic_map_recommend_on hold 2131233043
     * to 2131233149 with no gap: 107 numbers, 107 declarations.
     */
    public static final int mb_select_poi_add_addr_right_arrow_icon = 2131233043;

    public static final int mb_select_poi_add_address_check_style = 2131233044;

    public static final int mb_select_poi_add_address_round_4 = 2131233045;

    public static final int mb_select_poi_add_address_round_8 = 2131233046;

    public static final int mb_select_poi_addr_list_tab_indicator = 2131233047;

    /**
     * The name is used as written. Its value 2131233048 keeps the mb_select_poi_ run unbroken.
     */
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

    /**
     * The mborder_ fields take 2131233154 to 2131233162, and the mbsp_ fields continue straight on
     * from 2131233163.
     */
    public static final int mborder_common_ic_map_end = 2131233154;

    public static final int mborder_common_ic_map_start = 2131233155;

    public static final int mborder_ic_map_s_new = 2131233156;

    public static final int mborder_marker_pop = 2131233157;

    public static final int mborder_minibus = 2131233158;

    public static final int mborder_recommend_off = 2131233159;

    public static final int mborder_recommend_on = 2131233160;

    public static final int mborder_shape_infowindow = 2131233161;

    public static final int mborder_shape_lightgreen_oval = 2131233162;

    /**
     * The mbsp_ fields from here through mbsp_u_ic_map_historyaddress run from 2131233163 to
     * 2131233204 without a skipped number.
     */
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

    /**
     * The megvii_liveness_ fields hold twelve consecutive values, 2131233205 to 2131233216.
     */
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
     * minibus at 2131233219 leaves 2131233217 and 2131233218 unused. mtrl_dialog_background below
     * jumps to 2131233234, skipping the fourteen values 2131233220 to 2131233233.
     */
    public static final int minibus = 2131233219;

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

    /**
     * net_unavailable_toast_bg is 2131233250 and notification_action_background is 2131233258, so
     * 2131233251 to 2131233257 belong to no field.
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
     * After notify_panel_notification_icon_bg at 2131233269, no field holds 2131233270 to
     * 2131233310. order_home_checkmark resumes at 2131233311.
     */
    public static final int order_home_checkmark = 2131233311;

    public static final int order_home_start2end = 2131233312;

    public static final int order_list_title_bg_indicator_left = 2131233315;

    public static final int order_list_title_bg_indicator_right = 2131233316;

    public static final int order_list_title_bg_off_left = 2131233317;

    public static final int order_list_title_bg_off_right = 2131233318;

    public static final int order_list_title_bg_up_left = 2131233319;

    public static final int order_list_title_bg_up_right = 2131233320;
    /**
     * order_list_title_bg_up_right ends at 2131233320 and order_route_ferry_icon is 2131233322, so
     * 2131233321 is skipped.
     */
    public static final int order_route_ferry_icon = 2131233322;
    public static final int ordercomm_navbar_9patch = 2131233327;
    public static final int ordercomm_selected_background = 2131233328;
    public static final int orderstatus_green_bg = 2131233331;
    public static final int orderstatus_yellow_bg = 2131233332;
    /**
     * The picture_ fields from here to picture_wechat_select_cb hold 2131233337 to 2131233437 with
     * no gap: 101 numbers for 101 declarations.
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
    public static final int picture_icon_video_play = 2131233408;
    public static final int picture_icon_warning = 2131233409;
    public static final int picture_icon_wechat_check = 2131233410;
    public static final int picture_icon_wechat_down = 2131233411;
    public static final int picture_icon_wechat_up = 2131233412;
    public static final int picture_image_placeholder = 2131233413;
    public static final int picture_item_select_bg = 2131233414;
    public static final int picture_layer_progress = 2131233415;
    public static final int picture_num_oval = 2131233416;
    public static final int picture_num_oval_blue = 2131233417;
    public static final int picture_num_oval_blue_def = 2131233418;
    public static final int picture_orange_oval = 2131233419;
    public static final int picture_original_blue_checkbox = 2131233420;
    public static final int picture_original_checkbox = 2131233421;
    public static final int picture_original_wechat_checkbox = 2131233422;
    public static final int picture_original_wechat_normal = 2131233423;
    public static final int picture_original_wechat_selected = 2131233424;
    public static final int picture_preview_gallery_border_bg = 2131233425;
    public static final int picture_sb_thumb = 2131233426;
    public static final int picture_seek_bar_thumb_normal = 2131233427;
    public static final int picture_seek_bar_thumb_pressed = 2131233428;
    public static final int picture_send_button_bg = 2131233429;
    public static final int picture_send_button_default_bg = 2131233430;
    public static final int picture_shape_custom_toast = 2131233431;
    public static final int picture_view_normal = 2131233432;
    public static final int picture_view_press = 2131233433;
    public static final int picture_wechat_num_oval_normal = 2131233434;
    public static final int picture_wechat_num_oval_selected = 2131233435;
    public static final int picture_wechat_num_selector = 2131233436;
    public static final int picture_wechat_select_cb = 2131233437;
    /**
     * play_voice_message_blue continues at 2131233438 directly after the picture_ run.
     */
    public static final int play_voice_message_blue = 2131233438;
    public static final int popup_bg = 2131233439;
    public static final int popup_black_bg = 2131233440;
    public static final int popup_bottom_pressed = 2131233441;
    public static final int popup_middle_pressed = 2131233442;
    public static final int popup_top_pressed = 2131233443;
    public static final int progress_cycle = 2131233444;
    public static final int progress_drawable = 2131233445;
    public static final int progress_layer = 2131233446;
    public static final int progress_loading = 2131233447;
    public static final int progressbar = 2131233448;
    public static final int progressbar_drawable = 2131233449;
    public static final int push_pure_close = 2131233450;
    public static final int rate_off = 2131233451;
    public static final int rate_off_new = 2131233452;
    public static final int rate_on = 2131233453;
    public static final int rate_on_new = 2131233454;
    public static final int rb_selector_rate = 2131233455;
    /**
     * rb_selector_rate is 2131233455 and rect_selectdialog_ios_bkg_light is 2131233458, so
     * 2131233456 and 2131233457 are unused.
     */
    public static final int rect_selectdialog_ios_bkg_light = 2131233458;
    public static final int rectangle_19 = 2131233459;
    public static final int rectangle_corner_orange_edge_white_bottom_shape = 2131233460;
    public static final int rectangle_corner_white_cancel_shape = 2131233461;
    public static final int redbox_top_border_background = 2131233462;
    public static final int reduce_btn = 2131233463;
    /**
     * reduce_btn is 2131233463, so 2131233464 to 2131233466 are skipped before
     * rn_edit_text_material at 2131233467.
     */
    public static final int rn_edit_text_material = 2131233467;
    public static final int rotate_daisy = 2131233470;
    public static final int rotate_process_success = 2131233471;
    public static final int rotate_progress_back_bg = 2131233472;
    public static final int rotate_progress_front_bg = 2131233473;
    public static final int round = 2131233474;
    public static final int sb__bg = 2131233475;
    public static final int sb__btn_bg = 2131233476;
    public static final int scrollbar_vertical_track = 2131233477;
    /**
     * scrollbar_vertical_track holds 2131233477 and select_color holds 2131233487, leaving nine
     * unused numbers.
     */
    public static final int select_color = 2131233487;
    public static final int select_express_more = 2131233488;
    public static final int selector_bg_btn_2_radius = 2131233489;
    public static final int selector_bg_btn_8_radius = 2131233490;
    public static final int selector_bg_btn_accent = 2131233491;
    public static final int selector_bg_btn_xl = 2131233494;
    public static final int selector_bg_ebeff5_1fafcc_8dp = 2131233495;
    public static final int selector_bg_ebeff5_3377ff_8dp = 2131233496;
    public static final int selector_bg_item_notice = 2131233497;
    public static final int selector_bg_order_now = 2131233498;
    public static final int selector_btn_blue = 2131233502;
    public static final int selector_btn_blue_bottom_new = 2131233503;
    public static final int selector_btn_blue_new = 2131233504;
    public static final int selector_btn_d8deeb_3377ff_4dp = 2131233505;
    public static final int selector_btn_sure_input = 2131233508;
    public static final int selector_btn_white = 2131233509;
    public static final int selector_economic_btn_new = 2131233510;
    public static final int selector_guide_indicator_background = 2131233511;
    public static final int selector_ic_ecomonic_main_selected = 2131233512;
    public static final int selector_ic_main_selected = 2131233513;
    public static final int selector_ic_selected = 2131233514;
    public static final int selector_indicator = 2131233515;
    public static final int selector_indicator_background = 2131233516;
    public static final int selector_pickerview_btn = 2131233521;
    public static final int selector_radio_button = 2131233522;
    public static final int selector_radio_text = 2131233523;
    public static final int selector_radio_vehicle = 2131233524;
    public static final int selector_rate_label_text = 2131233525;
    public static final int selector_two_btn_dialog_left_btn = 2131233528;
    public static final int selector_two_btn_dialog_right_btn = 2131233529;
    public static final int selector_two_btn_dialog_single_btn = 2131233530;
    public static final int sense_close = 2131233531;
    public static final int shadow_white_stroke_d8deeb_4dp = 2131233532;
    /**
     * This blank final gets 2131233533 and shape_009bcb_8dp gets 2131233534, both in the static
     * block. They sit between shadow_white_stroke_d8deeb_4dp at 2131233532 and shape_00a178_2dp at
     * 2131233535.
     */
    public static final int shape_0059de_2dp;
    /**
     * This blank final gets 2131233534 from the static block. The shape_ fields from here on mix
     * both initialization rules, so whether a given one can be a case label depends on its own
     * line, not its neighbours.
     */
    public static final int shape_009bcb_8dp;
    public static final int shape_00a178_2dp = 2131233535;
    /**
     * This blank final gets 2131233536 in the static block, between shape_00a178_2dp at 2131233535
     * and shape_16622_stroke_1dp_1af16622_2dp at 2131233537.
     */
    public static final int shape_078bd5_2dp;
    public static final int shape_16622_stroke_1dp_1af16622_2dp = 2131233537;
    public static final int shape_17000000_6dp_bg = 2131233538;
    public static final int shape_1a1fafcc_2dp_4dp_4dp_2dp = 2131233539;
    /**
     * This blank final gets 2131233540 in the static block, between shape_1a1fafcc_2dp_4dp_4dp_2dp
     * at 2131233539 and shape_1a1fafcc_8dp at 2131233541.
     */
    public static final int shape_1a1fafcc_4dp;
    public static final int shape_1a1fafcc_8dp = 2131233541;
    public static final int shape_1a1fafcc_8dp_top = 2131233542;
    public static final int shape_1a2db286_2dp = 2131233543;
    /**
     * This blank final gets 2131233544 in the static block, between shape_1a2db286_2dp at
     * 2131233543 and shape_1a3377ff_2dp_4dp_4dp_2dp at 2131233545.
     */
    public static final int shape_1a2db286_4dp;
    public static final int shape_1a3377ff_2dp_4dp_4dp_2dp = 2131233545;
    /**
     * This blank final gets 2131233546 and shape_1a3377ff_8dp gets 2131233547, both in the static
     * block, just before shape_1a3377ff_8dp_top at 2131233548.
     */
    public static final int shape_1a3377ff_4dp;
    /**
     * This blank final gets 2131233547 in the static block. Its _top variant below has the
     * declared value 2131233548, so only the variant without _top is read at run time.
     */
    public static final int shape_1a3377ff_8dp;
    public static final int shape_1a3377ff_8dp_top = 2131233548;
    public static final int shape_1af16622_2dp = 2131233549;
    /**
     * This blank final gets 2131233550 in the static block, between shape_1af16622_2dp at
     * 2131233549 and shape_1af16622_8dp at 2131233551.
     */
    public static final int shape_1af16622_2dp_4dp_4dp_2dp;
    public static final int shape_1af16622_8dp = 2131233551;
    /**
     * This blank final gets 2131233553 in the static block. shape_1af16622_8dp above is
     * 2131233551, so 2131233552 belongs to no field. shape_1affb219_4dp follows at 2131233554.
     */
    public static final int shape_1aff9f1a_corner_4dp;
    public static final int shape_1affb219_4dp = 2131233554;
    public static final int shape_1affffff_stroke_0_5dp_66ffffff_6dp = 2131233555;
    public static final int shape_1fafcc_8dp_shadow_1a1fafcc_3dp = 2131233556;
    /**
     * This blank final gets 2131233557 and shape_2dad69_2dp gets 2131233558, both in the static
     * block. They sit between shape_1fafcc_8dp_shadow_1a1fafcc_3dp at 2131233556 and
     * shape_3254cf_8dp at 2131233559.
     */
    public static final int shape_2257d4_8dp;
    /**
     * This blank final gets 2131233558 in the static block, one below shape_3254cf_8dp.
     */
    public static final int shape_2dad69_2dp;
    public static final int shape_3254cf_8dp = 2131233559;
    public static final int shape_3377ff_16dp_top = 2131233560;
    public static final int shape_3377ff_4dp = 2131233561;
    public static final int shape_3377ff_8dp = 2131233562;
    public static final int shape_3377ff_8dp_shadow_1a3377f_3dp = 2131233563;
    public static final int shape_3377ff_8dp_top = 2131233564;
    /**
     * shape_3377ff_8dp_top is 2131233564 and shape_33e6ebf2_2dp is 2131233566, so 2131233565 is
     * skipped.
     */
    public static final int shape_33e6ebf2_2dp = 2131233566;
    public static final int shape_474f6b_bottom_8dp = 2131233567;
    public static final int shape_801fafcc_8dp = 2131233568;
    public static final int shape_803377ff_8dp = 2131233569;
    public static final int shape_abb2c2_stroke_05_2dp = 2131233570;
    public static final int shape_abb2c2_stroke_05_4dp = 2131233571;
    public static final int shape_abb2c2_stroke_05_8dp = 2131233572;
    public static final int shape_abb2c2_stroke_4dp = 2131233573;
    /**
     * No field holds 2131233574, the number between shape_abb2c2_stroke_4dp at 2131233573 and
     * shape_add_tip_corner_bg at 2131233575.
     */
    public static final int shape_add_tip_corner_bg = 2131233575;
    public static final int shape_address_select_colorbg = 2131233576;
    public static final int shape_addressbook_bg = 2131233577;
    /**
     * shape_addressbook_bg holds 2131233577 and shape_bg_1aff9f1a_2dp holds 2131233585, leaving
     * 2131233578 to 2131233584 unused.
     */
    public static final int shape_bg_1aff9f1a_2dp = 2131233585;
    public static final int shape_bg_abb2c2_4dp = 2131233588;
    public static final int shape_bg_down = 2131233591;
    public static final int shape_bg_ebeff5_top_16dp = 2131233592;
    public static final int shape_bg_f4f7ff_8dp = 2131233593;
    public static final int shape_bg_f5f7fa_0dp = 2131233594;
    public static final int shape_bg_f5f7fa_12dp = 2131233595;
    public static final int shape_bg_f5f7fa_2dp = 2131233596;
    public static final int shape_bg_f5f7fa_4dp = 2131233597;
    public static final int shape_bg_f5f7fa_6dp = 2131233598;
    public static final int shape_bg_f5f7fa_8dp = 2131233599;
    public static final int shape_bg_f5f7fa_stroke_d8deeb_6dp = 2131233600;
    public static final int shape_bg_f5f7fa_stroke_f23041_8dp = 2131233601;
    public static final int shape_bg_f5f7fa_top_6dp = 2131233602;
    public static final int shape_bg_ff9f1a_2dp = 2131233603;
    public static final int shape_bg_ffe7e8_4dp = 2131233604;
    public static final int shape_bg_half = 2131233605;
    public static final int shape_bg_point_disable = 2131233607;
    public static final int shape_bg_point_enable = 2131233608;
    public static final int shape_bg_point_selector = 2131233609;
    public static final int shape_bg_right_angle = 2131233613;
    public static final int shape_bg_trans_stroke_f23041_4dp = 2131233614;
    public static final int shape_bg_up = 2131233615;
    public static final int shape_bg_white_top_16dp = 2131233618;
    public static final int shape_blue_3c7ddd_8dp = 2131233619;
    public static final int shape_boader_blue_radius_8dp = 2131233621;
    public static final int shape_bottom_radius_12_bg_fff = 2131233622;
    public static final int shape_bottom_radius_16_bg_fff = 2131233623;
    public static final int shape_bottom_radius_8_bg_fff = 2131233624;
    public static final int shape_btn_disable = 2131233625;
    public static final int shape_btn_disable_d8deeb = 2131233626;
    public static final int shape_btn_disable_new = 2131233627;
    public static final int shape_btn_enable = 2131233628;
    public static final int shape_btn_enable_new = 2131233629;
    public static final int shape_btn_negative_white = 2131233630;
    public static final int shape_btn_positive_orange = 2131233631;
    public static final int shape_bubble_background = 2131233632;
    public static final int shape_button_add_string_radius_blue_8dp = 2131233633;
    public static final int shape_button_orange_stroke_radius_14dp = 2131233634;
    public static final int shape_button_unadd_string_radius_blue_8dp = 2131233635;
    public static final int shape_button_white_radius_28dp = 2131233636;
    public static final int shape_button_white_stroke_radius_14dp = 2131233637;
    public static final int shape_c5ccdb_8dp_bg = 2131233638;
    public static final int shape_ccffffff_8dp = 2131233642;
    public static final int shape_charge_text_bg = 2131233643;
    public static final int shape_chatinput_bg = 2131233644;
    public static final int shape_circle = 2131233645;
    /**
     * This blank final gets 2131233646 in the static block, between shape_circle at 2131233645 and
     * shape_circle_252b47 at 2131233647.
     */
    public static final int shape_circle_1fafcc;
    public static final int shape_circle_252b47 = 2131233647;
    public static final int shape_circle_3377ff = 2131233648;
    /**
     * This blank final gets 2131233649 in the static block, between shape_circle_3377ff at
     * 2131233648 and shape_circle_3377ff_d3e2ff_small at 2131233650. The _small variant is a
     * separate field with a declared value.
     */
    public static final int shape_circle_3377ff_d3e2ff;
    public static final int shape_circle_3377ff_d3e2ff_small = 2131233650;
    public static final int shape_circle_3377ff_white = 2131233651;
    public static final int shape_circle_3377ff_white_stroke = 2131233652;
    public static final int shape_circle_495387 = 2131233653;
    public static final int shape_circle_66ffffff = 2131233654;
    public static final int shape_circle_black = 2131233655;
    /**
     * shape_circle_black is 2131233655 and shape_circle_d8deeb is 2131233657, so 2131233656 has no
     * field.
     */
    public static final int shape_circle_d8deeb = 2131233657;
    /**
     * This blank final gets 2131233658 in the static block, between shape_circle_d8deeb at
     * 2131233657 and shape_circle_e8e8e8 at 2131233659.
     */
    public static final int shape_circle_d8deeb_white;
    public static final int shape_circle_e8e8e8 = 2131233659;
    public static final int shape_circle_f16622 = 2131233660;
    public static final int shape_circle_f23041 = 2131233661;
    public static final int shape_circle_orange = 2131233662;
    public static final int shape_circle_red = 2131233663;
    public static final int shape_city_search = 2131233664;
    public static final int shape_color_main_8dp = 2131233665;
    public static final int shape_colorful_light_bg = 2131233666;
    public static final int shape_confirm_not_arrive = 2131233669;
    public static final int shape_corner_12 = 2131233672;
    public static final int shape_corner_16 = 2131233674;
    public static final int shape_credit_freeze_accout_tv = 2131233675;
    public static final int shape_customtoast = 2131233676;
    public static final int shape_d0f1229_8dp = 2131233678;
    public static final int shape_d4e2ff_4dp = 2131233679;
    public static final int shape_d8deeb_4dp = 2131233680;
    public static final int shape_d8deeb_stroke_f5f7fa_8dp = 2131233681;
    public static final int shape_d8deeb_translucent_4dp = 2131233682;
    public static final int shape_d8deeb_translucent_6dp = 2131233683;
    public static final int shape_daeff6_2dp = 2131233684;
    public static final int shape_daeff6_6dp = 2131233685;
    public static final int shape_dff3ec_2dp = 2131233688;
    public static final int shape_dialog_bg_corner = 2131233689;
    public static final int shape_dialog_button = 2131233690;
    public static final int shape_dialog_d8deeb_4dp = 2131233691;
    public static final int shape_dialog_d8deeb_8dp = 2131233692;
    public static final int shape_dialog_letter_hint_background = 2131233693;
    public static final int shape_disable = 2131233694;
    public static final int shape_divider = 2131233695;
    /**
     * This blank final gets 2131233697 in the static block. shape_divider above holds 2131233695,
     * so 2131233696 belongs to no field. shape_e2ecff_8dp_top follows at 2131233698.
     */
    public static final int shape_e07f00_2dp;
    public static final int shape_e2ecff_8dp_top = 2131233698;
    public static final int shape_e5edff_2dp = 2131233699;
    public static final int shape_e5edff_6dp = 2131233700;
    public static final int shape_e6ebf2_6dp = 2131233701;
    public static final int shape_e6ebf2_8dp = 2131233702;
    public static final int shape_e8e8e8_10dp = 2131233703;
    public static final int shape_ebeff5_stroke_05_d8deeb_8dp = 2131233704;
    public static final int shape_ebeff5_stroke_8dp = 2131233705;
    public static final int shape_ebeff5_stroke_white_8dp = 2131233706;
    public static final int shape_ecomic_btn_bg_white_radius_8_stroke_1 = 2131233707;
    public static final int shape_economic_alpha_bg_8dp = 2131233708;
    public static final int shape_economic_btn_enable_new = 2131233709;
    public static final int shape_economic_label_2dp = 2131233710;
    public static final int shape_economic_label_alpha_bg_2dp = 2131233711;
    public static final int shape_economic_label_bg_6dp = 2131233712;
    public static final int shape_economic_label_bg_8dp = 2131233713;
    public static final int shape_economic_main_8dp = 2131233714;
    public static final int shape_economic_main_stroke_circle = 2131233715;
    public static final int shape_economic_vehicle_require_selected = 2131233716;
    public static final int shape_edit_color_cursor = 2131233717;
    public static final int shape_edit_color_cursor_edapp = 2131233718;
    public static final int shape_enable = 2131233719;
    public static final int shape_f0f3f7_top_16dp = 2131233721;
    public static final int shape_f0f3f7_top_8dp = 2131233722;
    public static final int shape_f16622_16dp_top = 2131233723;
    public static final int shape_f16622_6dp = 2131233724;
    public static final int shape_f16622_8dp_top = 2131233725;
    public static final int shape_f16622_ff6a00_8dp_8dp_1dp_8dp = 2131233726;
    public static final int shape_f23041_10dp = 2131233727;
    public static final int shape_f2dec2_8dp_top = 2131233729;
    public static final int shape_f2e3ce_stroke_d8deeb_8dp = 2131233730;
    public static final int shape_f2f3f4_radius_6 = 2131233731;
    public static final int shape_f5f7fa_radius_8 = 2131233735;
    public static final int shape_f5f7fa_stroke_f0f3f7_1dp_radius_4dp = 2131233736;
    public static final int shape_f8f8f8_6dp = 2131233738;
    public static final int shape_f8f8f8_bottom_8dp = 2131233739;
    public static final int shape_f8f8f8_top_8dp = 2131233740;
    public static final int shape_fafbfc_6dp = 2131233741;
    public static final int shape_fafbfc_stroke_d8deeb_4dp = 2131233742;
    public static final int shape_fafbfc_stroke_ebeff5_8dp = 2131233743;
    public static final int shape_fafbfc_stroke_ffffff_8dp = 2131233744;
    public static final int shape_fcrc00_2dp = 2131233745;
    public static final int shape_fef0e9_4dp = 2131233746;
    public static final int shape_ff3377ff_4dp = 2131233747;
    public static final int shape_ff6600_6dp_bottom = 2131233750;
    public static final int shape_ff6600_stroke_2dp = 2131233751;
    public static final int shape_ff6600_stroke_ffefe9_2dp = 2131233752;
    public static final int shape_ff6a00_5dp_5dp_5dp = 2131233753;
    public static final int shape_ff7700_ff5d00_ff9633_8dp_top = 2131233754;
    public static final int shape_ffcc99_2dp = 2131233755;
    public static final int shape_ffe3be_8dp_8dp_0dp_0dp = 2131233757;
    public static final int shape_ffeacc_8dp = 2131233759;


  /**
   * shape_ffebed_6dp continues at 2131233760, one above shape_ffeacc_8dp at 2131233759.
   */
  public static final int shape_ffebed_6dp = 2131233760;

  public static final int shape_fff0e9_fcded3_top_right_8dp = 2131233762;

  public static final int shape_fff2cd_stroke_05_4dp = 2131233764;

  /**
   * This blank final gets 2131233765 in the static block, between shape_fff2cd_stroke_05_4dp at
   * 2131233764 and shape_find_car_needed at 2131233766.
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

  /**
   * shape_order_coupon_tips_bg is 2131233852 and shape_order_search is 2131233863, so the ten
   * values 2131233853 to 2131233862 are unused.
   */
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
   * This blank final gets 2131233958 in the static block. shape_vehicle_require_un above holds
   * 2131233953, so 2131233954 to 2131233957 belong to no field. shape_white_8dp follows at
   * 2131233959.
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
   * This blank final gets 2131233997 in the static block, between shape_white_top_12dp at
   * 2131233996 and shape_white_top_20dp at 2131233998.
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

  /**
   * spreq_standard_price_bg holds 2131234008 and this field holds 2131234332. No field in this
   * class holds the 323 values in between.
   */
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

  /**
   * The ucrop_ fields run from 2131234353 to 2131234374: 22 numbers for 22 declarations, with no
   * gap.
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
   * van holds 2131234389 and voice_msg_playing_blue_1 holds 2131234391. The five
   * voice_msg_playing_blue_ fields then count up by one through 2131234395, so _n equals
   * 2131234390 + n.
   */
  public static final int voice_msg_playing_blue_1 = 2131234391;

  public static final int voice_msg_playing_blue_2 = 2131234392;

  public static final int voice_msg_playing_blue_3 = 2131234393;

  public static final int voice_msg_playing_blue_4 = 2131234394;

  public static final int voice_msg_playing_blue_5 = 2131234395;

  /**
   * xml_loading_bg holds the largest value in the class, 2131234399. 2131234396 to 2131234398 are
   * unused after voice_msg_playing_blue_5.
   */
  public static final int xml_loading_bg = 2131234399;

  static {
    // Runs once, when DrawableIds is initialized. It assigns the 57 fields declared without a
    // value, in their declaration order. Java requires each of them to be assigned exactly once
    // here, so dropping or repeating a line does not compile. Until a line runs, its field reads
    // 0, which only code running during this class's own initialization could observe.
    bg_confirm_shape = 2131230887;
    bg_confirm_shape_n = 2131230888;
    btn_radial_off = 2131231012;
    btn_radial_on = 2131231013;
    // These distribution_ assignments fill the single-number holes in the distribution_ run. With
    // them, distribution_arrow_down at 2131231087 through distribution_shape_white_top_shadow at
    // 2131231162 has no skipped number.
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
    // These ic_ assignments give each blank final a number next to its declared neighbours. For
    // example, ic_common_selected's 2131231659 sits between ic_common_privacy at 2131231658 and
    // ic_common_tips at 2131231660.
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
    // The shape_ assignments from here to the end fill numbers among the shape_ fields. Examples
    // are 2131233533 and 2131233534 just above shadow_white_stroke_d8deeb_4dp's 2131233532, and
    // 2131233997 between shape_white_top_12dp and shape_white_top_20dp.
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
