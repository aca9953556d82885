package app.resources4;

// Drawable resource ID constants.
public final class DrawableIds {
    /**
     * Each constant with an initializer is a compile-time constant, so the compiler copies its
     * value into every class that reads it. A changed number only reaches those classes once they
     * are recompiled as well. The values rise strictly with the alphabetical order of the names,
     * which also keeps them pairwise distinct. A new entry should keep both properties so that no
     * two names share an ID.
     */
    public static final int ic_checkbox_half = 2131231630;
    public static final int ic_checkbox_off = 2131231631;
    public static final int ic_checkbox_off1 = 2131231632;
    public static final int ic_checkbox_on = 2131231633;
    public static final int ic_checkbox_on1 = 2131231634;
    public static final int ic_checkbox_square_selected = 2131231635;
    public static final int ic_checkbox_square_unselected = 2131231636;
    public static final int ic_chevron_right_small = 2131231637;
    public static final int ic_chevronright = 2131231638;
    public static final int ic_circle_checked = 2131231639;
    public static final int ic_city_arrow_down = 2131231640;
    public static final int ic_citylist_search = 2131231641;
    public static final int ic_clear = 2131231642;
    public static final int ic_clock_black_24dp = 2131231643;
    public static final int ic_close = 2131231644;
    public static final int ic_close_bg_white = 2131231645;
    public static final int ic_close_cargo_dialog = 2131231646;
    public static final int ic_close_pop = 2131231647;
    /**
     * The step from 2131231647 to 2131231650 is one of many gaps in this list. An ID cannot be
     * found by counting entries from the first one, and the next name down does not always hold
     * the next value.
     */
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
    public static final int ic_confirm_contactbook = 2131231664;
    public static final int ic_confirm_name = 2131231665;
    public static final int ic_confirm_phone = 2131231666;
    public static final int ic_consignee_address = 2131231686;
    public static final int ic_consignee_address_small = 2131231687;
    public static final int ic_consignee_delete = 2131231688;
    public static final int ic_consignee_editor = 2131231689;
    public static final int ic_consignee_floor = 2131231690;
    public static final int ic_contact = 2131231691;
    public static final int ic_dark_ex_lannovo = 2131231693;
    public static final int ic_default_address = 2131231694;
    public static final int ic_default_driver = 2131231695;
    public static final int ic_default_portrait;
    public static final int ic_default_record = 2131231697;
    public static final int ic_delete = 2131231698;
    public static final int ic_delete_photo = 2131231699;
    public static final int ic_demand_empty = 2131231700;
    public static final int ic_department_em = 2131231702;
    public static final int ic_dest = 2131231703;
    public static final int ic_dest_2 = 2131231704;
    public static final int ic_detail_message = 2131231706;
    public static final int ic_detail_phone = 2131231707;
    public static final int ic_details_tip = 2131231708;
    /**
     * The step from 2131231708 to 2131231720 shows how wide a gap can be. Neighbouring names give
     * no bound on how far apart their values lie.
     */
    public static final int ic_dialogue_more;
    public static final int ic_driver = 2131231720;
    public static final int ic_drivermsg_profile = 2131231721;
    public static final int ic_driverpage_offstar = 2131231722;
    public static final int ic_driverpage_onstar = 2131231723;
    public static final int ic_driverpic_profile = 2131231724;
    public static final int ic_economic_main_selected = 2131231725;
    public static final int ic_edit = 2131231726;
    public static final int ic_enterprise_department = 2131231728;
    public static final int ic_enterprise_employee = 2131231729;
    public static final int ic_ep_upgrade;
    public static final int ic_ep_version_bg = 2131231731;
    public static final int ic_error = 2131231732;
    public static final int ic_est = 2131231733;
    public static final int ic_et_clear = 2131231734;
    public static final int ic_express_more_down = 2131231736;
    public static final int ic_express_more_up = 2131231737;
    public static final int ic_face_img = 2131231740;
    public static final int ic_face_in_rect_lannovo = 2131231741;
    public static final int ic_fixed_position_placeholder;
    public static final int ic_fragment_economic_top_bg;
    public static final int ic_fragment_top_bg;
    public static final int ic_fragment_workbench_top_bg = 2131231745;
    public static final int ic_gps_off = 2131231748;
    public static final int ic_history_note = 2131231751;
    public static final int ic_home_brand_check = 2131231752;
    public static final int ic_home_common_tips = 2131231753;
    public static final int ic_home_ep_version_bg = 2131231754;
    public static final int ic_home_fragment_top_bg = 2131231755;
    public static final int ic_home_unload_address_bg = 2131231756;
    public static final int ic_im_add = 2131231758;
    public static final int ic_im_camera = 2131231759;
    public static final int ic_im_cleartext = 2131231760;
    public static final int ic_im_driver = 2131231761;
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
    public static final int ic_main_cor_white = 2131231803;
    public static final int ic_main_ltc = 2131231804;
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
    public static final int ic_models_close = 2131231851;
    public static final int ic_models_more = 2131231852;
    public static final int ic_more_popup = 2131231853;
    public static final int ic_mtrl_checked_circle = 2131231854;
    public static final int ic_mtrl_chip_checked_black = 2131231855;
    public static final int ic_mtrl_chip_checked_circle = 2131231856;
    public static final int ic_mtrl_chip_close_circle = 2131231857;
    public static final int ic_navbar_arrow_price = 2131231858;
    public static final int ic_navbar_back_black = 2131231859;
    public static final int ic_navbar_back_circle = 2131231860;
    public static final int ic_navbar_back_white = 2131231862;
    public static final int ic_navbar_cancel_circle = 2131231863;
    public static final int ic_navbar_cancel_order = 2131231864;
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
    public static final int ic_new_guest_price = 2131231877;
    public static final int ic_new_guest_price_txt_diejialijian = 2131231881;
    public static final int ic_new_guest_price_txt_diejiaquanzuigaolijian = 2131231882;
    public static final int ic_new_guest_price_txt_diejiazuigaolijian = 2131231883;
    public static final int ic_new_guest_price_txt_yuanyouhuiquan = 2131231884;
    public static final int ic_new_guest_price_txt_zhe = 2131231885;
    public static final int ic_new_guest_price_yuan = 2131231886;
    public static final int ic_newpassword_hide = 2131231891;
    public static final int ic_newpassword_show = 2131231892;
    public static final int ic_news_notice = 2131231893;
    public static final int ic_no_signal = 2131231894;
    public static final int ic_not_same_person_lannovo = 2131231895;
    public static final int ic_note = 2131231896;
    public static final int ic_notice = 2131231897;
    public static final int ic_notice_tip = 2131231898;
    public static final int ic_notification_order_illegal = 2131231900;
    public static final int ic_offline_payment = 2131231901;
    public static final int ic_open_brand_rights = 2131231902;
    public static final int ic_order = 2131231903;
    public static final int ic_order_confirm_economic_insurance = 2131231926;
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
    public static final int ic_order_screen_arrow_black_right = 2131231980;
    public static final int ic_order_task_default = 2131231987;
    public static final int ic_order_task_integral = 2131231988;
    public static final int ic_order_task_knock = 2131231989;
    public static final int ic_order_time = 2131231990;
    public static final int ic_orderlist_empty = 2131231996;
    public static final int ic_pair_carpool = 2131231997;
    public static final int ic_pair_modify_cargo = 2131231998;
    public static final int ic_pair_time = 2131231999;
    /**
     * The hide/show pair is adjacent, with show one above hide: 2131232000 + 1 = 2131232001. The
     * newpassword pair has the same layout, 2131231891 and 2131231892.
     */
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
    public static final int ic_price_drop_deco;
    public static final int ic_price_drop_deco_economic;
    public static final int ic_profile_check = 2131232027;
    public static final int ic_progress_now = 2131232028;
    public static final int ic_progress_pass = 2131232029;
    public static final int ic_question_help = 2131232031;
    public static final int ic_question_help_black = 2131232032;
    public static final int ic_radio_btn_disabled = 2131232033;
    public static final int ic_rate_diseleced = 2131232034;
    public static final int ic_rate_seleced = 2131232035;
    /**
     * The off and on star entries are adjacent, 2131232036 and 2131232037, even though their
     * prefixes differ ("rating" and "ratings").
     */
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
     * The ten digit entries _0 to _9 are consecutive. Adding a digit d in 0..9 to _0 gives the
     * entry for d: 2131232055 + 7 = 2131232062, the value of _7. The value right after _9,
     * 2131232065, belongs to _p. So an offset of 10 or more lands on _p or a later icon instead of
     * failing.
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
     * This digit set has the same layout: _0 + d for d in 0..9, so 2131232066 + 4 = 2131232070 is
     * _4. The entries _p at +10 and _y at +11 follow directly after, so an offset past 9 picks one
     * of them silently.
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
    /**
     * The screen arrow pair is adjacent, down first and up one above it: 2131232095 and
     * 2131232096. The express_more pair, 2131231736 and 2131231737, is ordered the same way.
     */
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
    public static final int ic_share_monthly_account = 2131232112;
    public static final int ic_share_overrated = 2131232113;
    public static final int ic_share_qq = 2131232114;
    public static final int ic_share_qqzone = 2131232115;
    public static final int ic_share_sms = 2131232117;
    public static final int ic_share_wechat = 2131232118;
    public static final int ic_shot = 2131232119;
    public static final int ic_site_mid = 2131232121;
    /**
     * Each star pair is adjacent with the gray entry first: big_gray 2131232122 then big_light
     * 2131232123, and gray 2131232124 then light 2131232125.
     */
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
    public static final int ic_time = 2131232141;
    public static final int ic_tip = 2131232142;
    public static final int ic_title_enterprise = 2131232143;
    public static final int ic_toast_alert = 2131232144;
    /**
     * The toast entries alert through warn fill 2131232144 to 2131232149 with no gap. Their order
     * follows the names, not any grouping by meaning, so alerts sits right after alert and succ
     * right before succeed.
     */
    public static final int ic_toast_alerts = 2131232145;
    public static final int ic_toast_succ = 2131232146;
    public static final int ic_toast_succeed = 2131232147;
    public static final int ic_toast_success = 2131232148;
    public static final int ic_toast_warn = 2131232149;
    /**
     * The toolbar icons come in nor/sel pairs, with sel always equal to nor + 1. For example,
     * me_nor is 2131232152 and me_sel is 2131232153. All eight pairs fill 2131232150 to 2131232165
     * without a gap. In this range an even value is a nor entry and the odd value one above it is
     * its sel entry.
     */
    public static final int ic_toolbar_me_new_nor = 2131232150;
    public static final int ic_toolbar_me_new_sel = 2131232151;
    public static final int ic_toolbar_me_nor = 2131232152;
    public static final int ic_toolbar_me_sel = 2131232153;
    public static final int ic_toolbar_new_new_nor = 2131232154;
    public static final int ic_toolbar_new_new_sel = 2131232155;
    public static final int ic_toolbar_new_nor = 2131232156;
    public static final int ic_toolbar_new_sel = 2131232157;
    public static final int ic_toolbar_order_new_nor = 2131232158;
    public static final int ic_toolbar_order_new_sel = 2131232159;
    public static final int ic_toolbar_order_nor = 2131232160;
    public static final int ic_toolbar_order_sel = 2131232161;
    /**
     * The work pairs close the toolbar block: work_new_nor 2131232162 and work_new_sel 2131232163,
     * then work_nor 2131232164 and work_sel 2131232165. The next value, 2131232168, skips two
     * numbers, so stepping past work_sel does not reach another toolbar icon.
     */
    public static final int ic_toolbar_work_new_nor = 2131232162;
    public static final int ic_toolbar_work_new_sel = 2131232163;
    public static final int ic_toolbar_work_nor = 2131232164;
    public static final int ic_toolbar_work_sel = 2131232165;
    public static final int ic_top_introduction_equity;
    public static final int ic_top_introduction_upgrade;
    public static final int ic_top_message = 2131232168;
    public static final int ic_top_service_upgrade;
    public static final int ic_tree_arrow = 2131232170;
    public static final int ic_tree_arrow_right = 2131232171;
    public static final int ic_uc_setting = 2131232172;
    public static final int ic_update_bottom = 2131232173;
    public static final int ic_update_top = 2131232174;
    public static final int ic_upgrade_to_brand = 2131232175;
    public static final int ic_user_avata = 2131232182;
    public static final int ic_vehicle_arrow_down = 2131232188;
    public static final int ic_vehicle_left = 2131232189;
    public static final int ic_vehicle_leftarrow = 2131232190;
    public static final int ic_vehicle_right = 2131232191;
    public static final int ic_vehicle_rightarrow = 2131232192;
    public static final int ic_vehicle_selected = 2131232193;
    public static final int ic_vehicle_size_arrow_right = 2131232194;
    public static final int ic_vehicle_size_arrow_right_2nd = 2131232195;
    public static final int ic_view_detail = 2131232196;
    /**
     * The wallte entries run from 2131232199 to 2131232210 without a gap, in the alphabetical
     * order of their suffixes. Inserting a name among them would require renumbering every later
     * entry to keep the values ascending.
     */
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
    public static final int ic_workbench_approval = 2131232214;
}
