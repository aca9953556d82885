package com.wellaria.zenverex.common;

/**
 * Holds only compile-time int constants, so every field can be used as a switch case label or an
 * annotation argument, where a plain static field cannot. Because javac copies a constant's value
 * into each class that reads it, changing a number here reaches callers only when they are
 * recompiled. A class compiled earlier keeps the old value and would quietly point at a different
 * entry.
 */
public final class R2 {

    /**
     * Drawable ids in strict name order. The first entry is ic_keyboard_arrow_right_black_24dp =
     * 5474 and the last is im_btn_close = 5787, which gives 314 entries (5787 - 5474 + 1). Each
     * value is exactly one more than the one above, with no gaps or repeats. Keeping that pattern
     * means a name inserted in the middle shifts every later value by one. Since all values are
     * distinct, a switch over them never has duplicate case labels.
     */
    public static final class drawable {
        @androidx.annotation.DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp = 5474;
        @androidx.annotation.DrawableRes
        public static final int ic_keyboard_black_24dp = 5475;
        @androidx.annotation.DrawableRes
        public static final int ic_label_recharge = 5476;
        @androidx.annotation.DrawableRes
        public static final int ic_launcher = 5477;
        @androidx.annotation.DrawableRes
        public static final int ic_launcher_background = 5478;
        @androidx.annotation.DrawableRes
        public static final int ic_launcher_foreground = 5479;
        @androidx.annotation.DrawableRes
        public static final int ic_launcher_round = 5480;
        @androidx.annotation.DrawableRes
        public static final int ic_light_ex = 5481;
        @androidx.annotation.DrawableRes
        public static final int ic_light_ex_lannovo = 5482;
        @androidx.annotation.DrawableRes
        public static final int ic_list_arrow = 5483;
        @androidx.annotation.DrawableRes
        public static final int ic_list_draw = 5484;
        @androidx.annotation.DrawableRes
        public static final int ic_list_draw2 = 5485;
        @androidx.annotation.DrawableRes
        public static final int ic_list_draw3 = 5486;
        @androidx.annotation.DrawableRes
        public static final int ic_list_hint = 5487;
        @androidx.annotation.DrawableRes
        public static final int ic_list_hint_white = 5488;
        @androidx.annotation.DrawableRes
        public static final int ic_loading_icircle = 5489;
        @androidx.annotation.DrawableRes
        public static final int ic_loading_icircle_blue = 5490;
        @androidx.annotation.DrawableRes
        public static final int ic_loading_logo = 5491;
        @androidx.annotation.DrawableRes
        public static final int ic_login_about = 5492;
        @androidx.annotation.DrawableRes
        public static final int ic_login_captcha = 5493;
        @androidx.annotation.DrawableRes
        public static final int ic_login_forget = 5494;
        @androidx.annotation.DrawableRes
        public static final int ic_login_indicate = 5495;
        @androidx.annotation.DrawableRes
        public static final int ic_login_password = 5496;
        @androidx.annotation.DrawableRes
        public static final int ic_login_phone = 5497;
        @androidx.annotation.DrawableRes
        public static final int ic_main_appointment = 5498;
        @androidx.annotation.DrawableRes
        public static final int ic_main_cart_calculator = 5499;
        @androidx.annotation.DrawableRes
        public static final int ic_main_selected = 5500;
        @androidx.annotation.DrawableRes
        public static final int ic_main_wallet = 5501;
        @androidx.annotation.DrawableRes
        public static final int ic_map_collectaddress = 5502;
        @androidx.annotation.DrawableRes
        public static final int ic_map_dest = 5503;
        @androidx.annotation.DrawableRes
        public static final int ic_map_gps = 5504;
        @androidx.annotation.DrawableRes
        public static final int ic_map_historyaddress = 5505;
        @androidx.annotation.DrawableRes
        public static final int ic_map_loc = 5506;
        @androidx.annotation.DrawableRes
        public static final int ic_map_location = 5507;
        @androidx.annotation.DrawableRes
        public static final int ic_map_more = 5508;
        @androidx.annotation.DrawableRes
        public static final int ic_map_pin = 5509;
        @androidx.annotation.DrawableRes
        public static final int ic_map_pin_organ = 5510;
        @androidx.annotation.DrawableRes
        public static final int ic_map_remote_resultaddress = 5511;
        @androidx.annotation.DrawableRes
        public static final int ic_map_resultaddess = 5512;
        @androidx.annotation.DrawableRes
        public static final int ic_map_return = 5513;
        @androidx.annotation.DrawableRes
        public static final int ic_map_start = 5514;
        @androidx.annotation.DrawableRes
        public static final int ic_market = 5515;
        @androidx.annotation.DrawableRes
        public static final int ic_me_invoice = 5516;
        @androidx.annotation.DrawableRes
        public static final int ic_me_recharge = 5517;
        @androidx.annotation.DrawableRes
        public static final int ic_me_staff = 5518;
        @androidx.annotation.DrawableRes
        public static final int ic_me_wallet = 5519;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_arrow_down_black_24dp = 5520;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_arrow_up_black_24dp = 5521;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_back_dark = 5522;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_back_light = 5523;
        @androidx.annotation.DrawableRes
        public static final int ic_menu_coupon = 5524;
        @androidx.annotation.DrawableRes
        public static final int ic_mian_guide_close = 5525;
        @androidx.annotation.DrawableRes
        public static final int ic_mian_refresh = 5526;
        @androidx.annotation.DrawableRes
        public static final int ic_mine_add_contact = 5527;
        @androidx.annotation.DrawableRes
        public static final int ic_models_close = 5528;
        @androidx.annotation.DrawableRes
        public static final int ic_models_more = 5529;
        @androidx.annotation.DrawableRes
        public static final int ic_more_popup = 5530;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_checked_circle = 5531;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_black = 5532;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 5533;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_close_circle = 5534;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_arrow_price = 5535;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_back_black = 5536;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_back_circle = 5537;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_back_white = 5538;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_cancel_circle = 5539;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_cancel_order = 5540;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_close = 5541;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_inbox = 5542;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_inbox_noti = 5543;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_logo_qy = 5544;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_more = 5545;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_more_circle = 5546;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_notice = 5547;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_question = 5548;
        @androidx.annotation.DrawableRes
        public static final int ic_navbar_switch_orange = 5549;
        @androidx.annotation.DrawableRes
        public static final int ic_net_error = 5550;
        @androidx.annotation.DrawableRes
        public static final int ic_network = 5551;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price = 5552;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_txt_diejialijian = 5553;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_txt_diejiaquanzuigaolijian = 5554;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_txt_diejiazuigaolijian = 5555;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_txt_yuanyouhuiquan = 5556;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_txt_zhe = 5557;
        @androidx.annotation.DrawableRes
        public static final int ic_new_guest_price_yuan = 5558;
        @androidx.annotation.DrawableRes
        public static final int ic_newpassword_hide = 5559;
        @androidx.annotation.DrawableRes
        public static final int ic_newpassword_show = 5560;
        @androidx.annotation.DrawableRes
        public static final int ic_no_signal = 5561;
        @androidx.annotation.DrawableRes
        public static final int ic_not_same_person = 5562;
        @androidx.annotation.DrawableRes
        public static final int ic_not_same_person_lannovo = 5563;
        @androidx.annotation.DrawableRes
        public static final int ic_note = 5564;
        @androidx.annotation.DrawableRes
        public static final int ic_notice = 5565;
        @androidx.annotation.DrawableRes
        public static final int ic_notice_tip = 5566;
        @androidx.annotation.DrawableRes
        public static final int ic_notification_order_illegal = 5567;
        @androidx.annotation.DrawableRes
        public static final int ic_offline_payment = 5568;
        @androidx.annotation.DrawableRes
        public static final int ic_open_brand_rights = 5569;
        @androidx.annotation.DrawableRes
        public static final int ic_order = 5570;
        @androidx.annotation.DrawableRes
        public static final int ic_order_confirm_economic_insurance = 5571;
        @androidx.annotation.DrawableRes
        public static final int ic_order_coupons_red_package_new = 5572;
        @androidx.annotation.DrawableRes
        public static final int ic_order_coupons_red_packet = 5573;
        @androidx.annotation.DrawableRes
        public static final int ic_order_coupons_red_packet_bg = 5574;
        @androidx.annotation.DrawableRes
        public static final int ic_order_dialog_again = 5575;
        @androidx.annotation.DrawableRes
        public static final int ic_order_dialog_blacklist = 5576;
        @androidx.annotation.DrawableRes
        public static final int ic_order_dialog_change = 5577;
        @androidx.annotation.DrawableRes
        public static final int ic_order_home_no_data = 5578;
        @androidx.annotation.DrawableRes
        public static final int ic_order_insurance = 5579;
        @androidx.annotation.DrawableRes
        public static final int ic_order_modify = 5580;
        @androidx.annotation.DrawableRes
        public static final int ic_order_red_right_arrow = 5581;
        @androidx.annotation.DrawableRes
        public static final int ic_order_return_schedule = 5582;
        @androidx.annotation.DrawableRes
        public static final int ic_order_return_schedule_economic = 5583;
        @androidx.annotation.DrawableRes
        public static final int ic_order_task_default = 5584;
        @androidx.annotation.DrawableRes
        public static final int ic_order_task_integral = 5585;
        @androidx.annotation.DrawableRes
        public static final int ic_order_task_knock = 5586;
        /**
         * Names sort by character code, and '_' (95) comes before lower-case letters. So
         * ic_order_time (5587) directly precedes ic_orderlist_empty (5588), even though
         * "orderlist" reads as a single word.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_order_time = 5587;
        @androidx.annotation.DrawableRes
        public static final int ic_orderlist_empty = 5588;
        @androidx.annotation.DrawableRes
        public static final int ic_pair_carpool = 5589;
        @androidx.annotation.DrawableRes
        public static final int ic_pair_modify_cargo = 5590;
        @androidx.annotation.DrawableRes
        public static final int ic_pair_time = 5591;
        @androidx.annotation.DrawableRes
        public static final int ic_password_hide = 5592;
        @androidx.annotation.DrawableRes
        public static final int ic_password_show = 5593;
        @androidx.annotation.DrawableRes
        public static final int ic_path_dest = 5594;
        @androidx.annotation.DrawableRes
        public static final int ic_path_mid = 5595;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_alipay = 5596;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_alipay2 = 5597;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_balance = 5598;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_gxyjzh_g = 5599;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_redbag = 5600;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_wechat = 5601;
        @androidx.annotation.DrawableRes
        public static final int ic_payment_wechat2 = 5602;
        @androidx.annotation.DrawableRes
        public static final int ic_person_arrow_right = 5603;
        @androidx.annotation.DrawableRes
        public static final int ic_personal_driver = 5604;
        @androidx.annotation.DrawableRes
        public static final int ic_personal_user = 5605;
        @androidx.annotation.DrawableRes
        public static final int ic_photo = 5606;
        @androidx.annotation.DrawableRes
        public static final int ic_picker_time_close = 5607;
        @androidx.annotation.DrawableRes
        public static final int ic_pickview_close = 5608;
        @androidx.annotation.DrawableRes
        public static final int ic_placeholder = 5609;
        @androidx.annotation.DrawableRes
        public static final int ic_plugin_ash = 5610;
        @androidx.annotation.DrawableRes
        public static final int ic_plugin_bright = 5611;
        @androidx.annotation.DrawableRes
        public static final int ic_pop_close = 5612;
        @androidx.annotation.DrawableRes
        public static final int ic_popup_close_gray = 5613;
        @androidx.annotation.DrawableRes
        public static final int ic_popup_warn = 5614;
        @androidx.annotation.DrawableRes
        public static final int ic_profile_check = 5615;
        @androidx.annotation.DrawableRes
        public static final int ic_progress_now = 5616;
        @androidx.annotation.DrawableRes
        public static final int ic_progress_pass = 5617;
        @androidx.annotation.DrawableRes
        public static final int ic_question_help = 5618;
        @androidx.annotation.DrawableRes
        public static final int ic_question_help_black = 5619;
        @androidx.annotation.DrawableRes
        public static final int ic_radio_btn_disabled = 5620;
        @androidx.annotation.DrawableRes
        public static final int ic_rate_diseleced = 5621;
        @androidx.annotation.DrawableRes
        public static final int ic_rate_seleced = 5622;
        @androidx.annotation.DrawableRes
        public static final int ic_rating_star_off = 5623;
        @androidx.annotation.DrawableRes
        public static final int ic_ratings_star_on = 5624;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_contact = 5625;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_delete = 5626;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_edit = 5627;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_floor = 5628;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_history = 5629;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_pin = 5630;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_tel = 5631;
        @androidx.annotation.DrawableRes
        public static final int ic_recipient_time = 5632;
        @androidx.annotation.DrawableRes
        public static final int ic_recommend = 5633;
        @androidx.annotation.DrawableRes
        public static final int ic_record_blue = 5634;
        @androidx.annotation.DrawableRes
        public static final int ic_record_empty = 5635;
        @androidx.annotation.DrawableRes
        public static final int ic_record_green = 5636;
        @androidx.annotation.DrawableRes
        public static final int ic_record_orange = 5637;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_bg = 5638;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_discount = 5639;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_highest_discount = 5640;
        /**
         * The coupon digit ids for 0 to 9 run contiguously from 5641 to 5650, so digit d sits at
         * 5641 + d (for example, 7 gives 5648). That holds only while no name sorts between them.
         * The _p entry (5651) comes right after 9 and is not part of the digit run.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_0 = 5641;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_1 = 5642;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_2 = 5643;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_3 = 5644;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_4 = 5645;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_5 = 5646;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_6 = 5647;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_7 = 5648;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_8 = 5649;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_9 = 5650;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_coupon_number_p = 5651;
        /**
         * A second digit run, from 5652 to 5661, so digit d sits at 5652 + d (for example, 3 gives
         * 5655). It sits exactly 11 above the coupon digits, because the coupon run plus its _p
         * entry is 11 entries long. The _p (5662) and _y (5663) entries follow digit 9.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_0 = 5652;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_1 = 5653;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_2 = 5654;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_3 = 5655;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_4 = 5656;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_5 = 5657;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_6 = 5658;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_7 = 5659;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_8 = 5660;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_9 = 5661;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_p = 5662;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_number_y = 5663;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_shadow = 5664;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_text_stroke = 5665;
        @androidx.annotation.DrawableRes
        public static final int ic_red_packet_use_bg = 5666;
        @androidx.annotation.DrawableRes
        public static final int ic_remark = 5667;
        @androidx.annotation.DrawableRes
        public static final int ic_remarks = 5668;
        @androidx.annotation.DrawableRes
        public static final int ic_required_text = 5669;
        @androidx.annotation.DrawableRes
        public static final int ic_return = 5670;
        @androidx.annotation.DrawableRes
        public static final int ic_right_more = 5671;
        @androidx.annotation.DrawableRes
        public static final int ic_safe_protect = 5672;
        @androidx.annotation.DrawableRes
        public static final int ic_scan_line = 5673;
        @androidx.annotation.DrawableRes
        public static final int ic_screen_arrow_black_down = 5674;
        @androidx.annotation.DrawableRes
        public static final int ic_screen_arrow_black_up = 5675;
        @androidx.annotation.DrawableRes
        public static final int ic_search_common = 5676;
        @androidx.annotation.DrawableRes
        public static final int ic_search_history = 5677;
        @androidx.annotation.DrawableRes
        public static final int ic_search_result = 5678;
        @androidx.annotation.DrawableRes
        public static final int ic_searchbar_cleartext = 5679;
        @androidx.annotation.DrawableRes
        public static final int ic_searchbar_search = 5680;
        @androidx.annotation.DrawableRes
        public static final int ic_sendout = 5681;
        @androidx.annotation.DrawableRes
        public static final int ic_setup_complete = 5682;
        @androidx.annotation.DrawableRes
        public static final int ic_setup_shoudan = 5683;
        @androidx.annotation.DrawableRes
        public static final int ic_setup_uncomplete = 5684;
        @androidx.annotation.DrawableRes
        public static final int ic_share_monthly_account = 5685;
        @androidx.annotation.DrawableRes
        public static final int ic_share_overrated = 5686;
        @androidx.annotation.DrawableRes
        public static final int ic_share_qq = 5687;
        @androidx.annotation.DrawableRes
        public static final int ic_share_qqzone = 5688;
        @androidx.annotation.DrawableRes
        public static final int ic_share_sms = 5689;
        @androidx.annotation.DrawableRes
        public static final int ic_share_wechat = 5690;
        @androidx.annotation.DrawableRes
        public static final int ic_shot = 5691;
        @androidx.annotation.DrawableRes
        public static final int ic_site_mid = 5692;
        @androidx.annotation.DrawableRes
        public static final int ic_star_big_gray = 5693;
        @androidx.annotation.DrawableRes
        public static final int ic_star_big_light = 5694;
        @androidx.annotation.DrawableRes
        public static final int ic_star_gray = 5695;
        @androidx.annotation.DrawableRes
        public static final int ic_star_light = 5696;
        /**
         * The same ordering rule applies here: ic_star_light (5696) comes before ic_start (5697),
         * because '_' sorts ahead of 't'.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_start = 5697;
        @androidx.annotation.DrawableRes
        public static final int ic_start_2 = 5698;
        @androidx.annotation.DrawableRes
        public static final int ic_status_cancle = 5699;
        @androidx.annotation.DrawableRes
        public static final int ic_strike_out = 5700;
        @androidx.annotation.DrawableRes
        public static final int ic_system_back = 5701;
        @androidx.annotation.DrawableRes
        public static final int ic_system_chevron_down = 5702;
        /**
         * A name that is a prefix of another sorts first. That is why ic_system_chevronright
         * (5703) is immediately followed by ic_system_chevronright_12 (5704).
         */
        @androidx.annotation.DrawableRes
        public static final int ic_system_chevronright = 5703;
        @androidx.annotation.DrawableRes
        public static final int ic_system_chevronright_12 = 5704;
        @androidx.annotation.DrawableRes
        public static final int ic_text_warn = 5705;
        @androidx.annotation.DrawableRes
        public static final int ic_tip = 5706;
        @androidx.annotation.DrawableRes
        public static final int ic_title_enterprise = 5707;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_alert = 5708;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_alerts = 5709;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_succ = 5710;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_succeed = 5711;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_success = 5712;
        @androidx.annotation.DrawableRes
        public static final int ic_toast_warn = 5713;
        @androidx.annotation.DrawableRes
        public static final int ic_tree_arrow = 5714;
        @androidx.annotation.DrawableRes
        public static final int ic_tree_arrow_right = 5715;
        @androidx.annotation.DrawableRes
        public static final int ic_uc_setting = 5716;
        @androidx.annotation.DrawableRes
        public static final int ic_update_bottom = 5717;
        @androidx.annotation.DrawableRes
        public static final int ic_update_top = 5718;
        @androidx.annotation.DrawableRes
        public static final int ic_upgrade_to_brand = 5719;
        @androidx.annotation.DrawableRes
        public static final int ic_user_avata = 5720;
        @androidx.annotation.DrawableRes
        public static final int ic_vehicle_leftarrow = 5721;
        @androidx.annotation.DrawableRes
        public static final int ic_vehicle_rightarrow = 5722;
        @androidx.annotation.DrawableRes
        public static final int ic_vehicle_selected = 5723;
        @androidx.annotation.DrawableRes
        public static final int ic_view_detail = 5724;
        @androidx.annotation.DrawableRes
        public static final int ic_wallet_frozen_white = 5725;
        @androidx.annotation.DrawableRes
        public static final int ic_wallet_hollow = 5726;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_aew = 5727;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_arrow = 5728;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_close = 5729;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_frozen = 5730;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_hint = 5731;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_zenverex = 5732;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_invoice = 5733;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_margin = 5734;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_order = 5735;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_recode = 5736;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_surplus = 5737;
        @androidx.annotation.DrawableRes
        public static final int ic_wallte_yjzh = 5738;
        @androidx.annotation.DrawableRes
        public static final int ic_waypt = 5739;
        @androidx.annotation.DrawableRes
        public static final int ic_wear_helmet_lannovo = 5740;
        @androidx.annotation.DrawableRes
        public static final int icon_add_demand_cost = 5741;
        @androidx.annotation.DrawableRes
        public static final int icon_detail_user_img = 5742;
        @androidx.annotation.DrawableRes
        public static final int icon_edit = 5743;
        @androidx.annotation.DrawableRes
        public static final int icon_gray_billnum_add = 5744;
        @androidx.annotation.DrawableRes
        public static final int icon_gray_billnum_del = 5745;
        @androidx.annotation.DrawableRes
        public static final int icon_gray_billnum_dev = 5746;
        @androidx.annotation.DrawableRes
        public static final int icon_home_approving = 5747;
        @androidx.annotation.DrawableRes
        public static final int icon_list_luckybag = 5748;
        @androidx.annotation.DrawableRes
        public static final int icon_map_selection = 5749;
        @androidx.annotation.DrawableRes
        public static final int icon_map_way = 5750;
        @androidx.annotation.DrawableRes
        public static final int icon_more_grey = 5751;
        @androidx.annotation.DrawableRes
        public static final int icon_more_grey_order_home = 5752;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_coupon_arrow_right = 5753;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_lines = 5754;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_service = 5755;
        /**
         * The five topbar ids are consecutive, so topbarN sits at 5755 + N (topbar1 is 5756 and
         * topbar5 is 5760). Like the digit runs, this holds only while no new name falls between
         * them.
         */
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_topbar1 = 5756;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_topbar2 = 5757;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_topbar3 = 5758;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_topbar4 = 5759;
        @androidx.annotation.DrawableRes
        public static final int icon_order_home_rational_topbar5 = 5760;
        @androidx.annotation.DrawableRes
        public static final int icon_pay_type_select = 5761;
        @androidx.annotation.DrawableRes
        public static final int icon_pay_type_select_ele = 5762;
        @androidx.annotation.DrawableRes
        public static final int icon_pay_type_unselect = 5763;
        @androidx.annotation.DrawableRes
        public static final int icon_receipt_line = 5764;
        @androidx.annotation.DrawableRes
        public static final int icon_select_city = 5765;
        @androidx.annotation.DrawableRes
        public static final int icon_tips_orange = 5766;
        @androidx.annotation.DrawableRes
        public static final int icon_white_close = 5767;
        @androidx.annotation.DrawableRes
        public static final int icon_yikoujia = 5768;
        /**
         * The im_ group starts here, after every icon_ name, because 'c' sorts before 'm'. Within
         * the group, a digit sorts before any letter ('7' is 55 and 'a' is 97), so
         * im_73000000_round_bg (5769) comes ahead of im_action_audio_selector (5770).
         */
        @androidx.annotation.DrawableRes
        public static final int im_73000000_round_bg = 5769;
        @androidx.annotation.DrawableRes
        public static final int im_action_audio_selector = 5770;
        @androidx.annotation.DrawableRes
        public static final int im_action_face_selector = 5771;
        @androidx.annotation.DrawableRes
        public static final int im_action_more_selector = 5772;
        @androidx.annotation.DrawableRes
        public static final int im_action_textinput_selector = 5773;
        @androidx.annotation.DrawableRes
        public static final int im_alert_bg = 5774;
        @androidx.annotation.DrawableRes
        public static final int im_arrow_orange_s = 5775;
        @androidx.annotation.DrawableRes
        public static final int im_arrow_right = 5776;
        @androidx.annotation.DrawableRes
        public static final int im_arrow_right2 = 5777;
        @androidx.annotation.DrawableRes
        public static final int im_at_info_bg = 5778;
        @androidx.annotation.DrawableRes
        public static final int im_audio_auto_text = 5779;
        @androidx.annotation.DrawableRes
        public static final int im_before_order_route_arrow = 5780;
        @androidx.annotation.DrawableRes
        public static final int im_bg_2dad69_50 = 5781;
        @androidx.annotation.DrawableRes
        public static final int im_bg_chat_setting_order_card = 5782;
        @androidx.annotation.DrawableRes
        public static final int im_bg_chat_setting_page = 5783;
        @androidx.annotation.DrawableRes
        public static final int im_bg_dialog = 5784;
        @androidx.annotation.DrawableRes
        public static final int im_bg_ffffff_blue_8 = 5785;
        @androidx.annotation.DrawableRes
        public static final int im_bg_shape_chat_setting_item = 5786;
        /**
         * This is the highest value shown. Any entry appended after it in name order would take
         * 5788.
         */
        @androidx.annotation.DrawableRes
        public static final int im_btn_close = 5787;
    }
}
