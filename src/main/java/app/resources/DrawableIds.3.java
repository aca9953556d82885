package app.resources;

/**
 * Holds int identifiers for drawables, one static constant per name. The class is final, so it
 * cannot be subclassed, and every member is static, so callers read values as DrawableIds.name
 * without an instance. Where a value is given, values rise strictly in declaration order and no
 * value repeats, so no two names share an id. Keep it that way when adding one, because a switch
 * that uses two equal constants as case labels does not compile.
 */
public final class DrawableIds {
  public static final int ic_securitycenter_safe;

  /**
   * A static final int with a constant initializer is a compile-time constant. javac copies
   * 2131232108 into every class that reads ic_sendout instead of loading it from here at run time.
   * A changed value only reaches callers once they are recompiled, and a caller that is not
   * recompiled silently keeps the old number. Being constants is also what lets these names serve
   * as switch case labels.
   */
  public static final int ic_sendout = 2131232108;

  /**
   * Neighbouring names often differ by exactly 1, as 2131232108 and 2131232109 do here. That is
   * not a rule of the class, so check the gaps further down before computing one id from another.
   */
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

  public static final int ic_suborder_arrow_right;

  public static final int ic_suborder_arrow_right_grey = 2131232131;

  /**
   * The step here is 2. ic_suborder_arrow_right_grey is 2131232131 and ic_success_green is
   * 2131232133, so adding 1 to one id does not give the id of the next name.
   */
  public static final int ic_success_green = 2131232133;

  public static final int ic_system_back = 2131232134;

  public static final int ic_system_chevron_down = 2131232135;

  public static final int ic_system_chevronright = 2131232136;

  public static final int ic_system_chevronright_12 = 2131232137;

  public static final int ic_task_close = 2131232138;

  public static final int ic_tax_bubble = 2131232139;

  public static final int ic_text_warn = 2131232140;

  public static final int ic_tip;

  public static final int ic_title_enterprise = 2131232143;

  public static final int ic_toast_alert = 2131232144;

  public static final int ic_toast_alerts = 2131232145;

  public static final int ic_toast_succ = 2131232146;

  public static final int ic_toast_succeed = 2131232147;

  public static final int ic_toast_success = 2131232148;

  public static final int ic_toast_warn = 2131232149;

  /**
   * The step from ic_toast_warn (2131232149) to ic_tree_arrow (2131232170) is 21. Alphabetical
   * neighbours can be far apart in value.
   */
  public static final int ic_tree_arrow = 2131232170;

  public static final int ic_tree_arrow_right = 2131232171;

  public static final int ic_uc_setting = 2131232172;

  public static final int ic_update_bottom = 2131232173;

  public static final int ic_update_top = 2131232174;

  public static final int ic_upgrade_to_brand = 2131232175;

  public static final int ic_upload_file = 2131232176;

  public static final int ic_use_car_time_white_right_arrow = 2131232177;

  public static final int ic_use_time_activity_bg;

  public static final int ic_use_time_one_price_angle = 2131232179;

  public static final int ic_use_time_widget_limit_time_selected;

  public static final int ic_use_time_widget_one_price_selected;

  public static final int ic_user_avata = 2131232182;

  public static final int ic_user_time_limit_time_angle;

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

  public static final int ic_wallte_zenverex = 2131232204;

  public static final int ic_wallte_invoice = 2131232205;

  public static final int ic_wallte_margin = 2131232206;

  public static final int ic_wallte_order = 2131232207;

  public static final int ic_wallte_recode = 2131232208;

  public static final int ic_wallte_surplus = 2131232209;

  public static final int ic_wallte_yjzh = 2131232210;

  public static final int ic_waypt = 2131232211;

  public static final int ic_wear_helmet_lannovo = 2131232212;

  public static final int ic_xl_channel;

  public static final int icon_24dp_close = 2131232235;

  public static final int icon_account_month_unusable;

  public static final int icon_account_month_usable;

  public static final int icon_account_share_unusable;

  public static final int icon_account_share_usable;

  public static final int icon_account_unusable = 2131232240;

  public static final int icon_account_usable = 2131232241;

  public static final int icon_add = 2131232242;

  public static final int icon_add_demand_cost = 2131232243;

  public static final int icon_appeal_blue;

  public static final int icon_appeal_success;

  public static final int icon_approve_abandon;

  public static final int icon_approve_im;

  /**
   * The widest step in the class is 201, from icon_add_demand_cost at 2131232243 to
   * icon_arrow_right_14dp at 2131232444. A range check such as "id between the first and last
   * icon_ constant" takes in every number in that gap, not only the names listed here.
   */
  public static final int icon_arrow_right_14dp = 2131232444;

  public static final int icon_arrow_right_black = 2131232445;

  public static final int icon_arrow_right_main = 2131232447;

  public static final int icon_blue_tips_up = 2131232448;

  public static final int icon_blue_tips_up_economic = 2131232449;

  public static final int icon_close_photo = 2131232451;

  public static final int icon_detail_gold;

  public static final int icon_detail_user_img = 2131232454;

  public static final int icon_edit = 2131232455;

  public static final int icon_elec_reload = 2131232456;

  public static final int icon_gray_billnum_add = 2131232459;

  public static final int icon_gray_billnum_del = 2131232460;

  public static final int icon_gray_billnum_dev = 2131232461;

  public static final int icon_high_insurance = 2131232462;

  public static final int icon_home_approving = 2131232463;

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

  public static final int icon_order_approval_cancle;

  public static final int icon_order_approval_pass;

  public static final int icon_order_approval_refuse;

  public static final int icon_order_approval_revoke;

  public static final int icon_order_bar_artificial = 2131232488;

  public static final int icon_order_bar_car = 2131232489;

  public static final int icon_order_bar_decorate_left = 2131232490;

  public static final int icon_order_bar_decorate_right = 2131232491;

  public static final int icon_order_bar_diamond = 2131232492;

  public static final int icon_order_bar_like;

  public static final int icon_order_bar_ontime;

  public static final int icon_order_bar_pk;

  public static final int icon_order_bar_rocket = 2131232496;

  public static final int icon_order_bar_speed = 2131232497;

  public static final int icon_order_home_close = 2131232500;

  public static final int icon_order_home_coupon_arrow_right = 2131232501;

  public static final int icon_order_home_rational_lines = 2131232502;

  public static final int icon_order_home_rational_service = 2131232503;

  public static final int icon_order_home_rational_topbar1 = 2131232504;

  public static final int icon_order_home_rational_topbar2 = 2131232505;

  public static final int icon_order_home_rational_topbar3 = 2131232506;

  public static final int icon_order_home_rational_topbar4 = 2131232507;

  public static final int icon_order_home_rational_topbar5 = 2131232508;

  public static final int icon_order_orange = 2131232509;

  public static final int icon_pay_arrival;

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

  public static final int icon_select_blue;

  public static final int icon_select_blue_one;

  public static final int icon_select_city = 2131232535;

  public static final int icon_select_economic_blue;

  public static final int icon_select_economic_blue_one;

  public static final int icon_select_economic_half = 2131232538;

  public static final int icon_select_half = 2131232539;

  public static final int icon_small_progress_blue = 2131232540;

  public static final int icon_thunder = 2131232541;

  public static final int icon_time = 2131232543;

  public static final int icon_time_circle_blue1;

  public static final int icon_time_circle_blue2;

  public static final int icon_time_circle_economic;

  public static final int icon_time_circle_gray;

  public static final int icon_time_circle_red;

  public static final int icon_tips_gray = 2131232550;

  public static final int icon_tips_main = 2131232551;

  public static final int icon_tips_orange = 2131232552;

  public static final int icon_triangle_gray_up = 2131232554;

  public static final int icon_unselect_gray;

  public static final int icon_use_vechile_time = 2131232557;

  public static final int icon_use_vechile_time_un = 2131232558;

  public static final int icon_vector_blue = 2131232559;

  public static final int icon_vector_economic = 2131232560;

  public static final int icon_verify_info = 2131232561;

  public static final int icon_wallet_unusable;

  public static final int icon_wallet_usable;

  public static final int icon_warn_gray = 2131232565;

  public static final int icon_white_close = 2131232566;

  public static final int icon_wx_unusable;

  public static final int icon_wx_usable;

  public static final int icon_yikoujia = 2131232569;

  /**
   * From here to the end of the class the values run without a gap. That is 213 fields from
   * 2131232570 to 2131232782, which are 212 apart, continuing straight on from icon_yikoujia at
   * 2131232569. Inserting a name inside this run with a new value would break the strictly rising
   * order unless every later value moves too.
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
   * This is the largest value in the class, 2131232782, which sits 16250865 below
   * Integer.MAX_VALUE (2147483647). Adding two of these ids, or adding any offset above 16250865
   * to this one, overflows int and wraps to a negative number. All values are positive, so a
   * negative result from such arithmetic signals overflow rather than a real id.
   */
  public static final int im_shape_rounded_white_nostroke_12dp = 2131232782;
}
