package app.resources4;

/**
 * Holds one int constant per drawable name. Every field here that has an initializer is a
 * compile-time constant, so javac copies the number into each class that reads it. A changed value
 * therefore only takes effect in callers once they are recompiled. The same property lets these
 * fields serve as case labels in a switch.
 */
public final class DrawableRes2 {
    /**
     * Entries are listed in name order, and the values that are given rise in that same order,
     * starting here at 2131233408. The numbers stay well inside int range: the largest value
     * shown, 2131233837, is 13,645,810 below Integer.MAX_VALUE (2147483647), so none of them wrap
     * negative.
     */
    public static final int picture_icon_video_play = 2131233408;
    /**
     * Consecutive entries usually differ by exactly one. For example, picture_icon_warning is
     * 2131233408 + 1. Two fields must never share a number, because a lookup by value could not
     * tell them apart.
     */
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
     * The two insurance entries differ in spelling ("recor_" and "record_"). Both names are used
     * exactly as written, and they sort in this order because '_' comes before 'd'.
     */
    public static final int recor_insurance_check = 2131233456;
    public static final int record_insurance_check_off = 2131233457;
    public static final int rect_selectdialog_ios_bkg_light = 2131233458;
    public static final int rectangle_19 = 2131233459;
    public static final int rectangle_corner_orange_edge_white_bottom_shape = 2131233460;
    public static final int rectangle_corner_white_cancel_shape = 2131233461;
    public static final int redbox_top_border_background = 2131233462;
    public static final int reduce_btn = 2131233463;
    /**
     * The numbers jump from 2131233463 to 2131233467 here, so 2131233464 to 2131233466 belong to
     * no field in this class. A new entry placed in such a gap still has to stay unique and keep
     * the ascending order.
     */
    public static final int rn_edit_text_material = 2131233467;
    /**
     * A second gap: 2131233468 and 2131233469 are skipped before rotate_daisy.
     */
    public static final int rotate_daisy = 2131233470;
    public static final int rotate_process_success = 2131233471;
    public static final int rotate_progress_back_bg = 2131233472;
    public static final int rotate_progress_front_bg = 2131233473;
    public static final int round = 2131233474;
    public static final int sb__bg = 2131233475;
    public static final int sb__btn_bg = 2131233476;
    public static final int scrollbar_vertical_track = 2131233477;
    /**
     * This is the widest step in the listing, from 2131233477 to 2131233487. That leaves nine
     * numbers unused between scrollbar_vertical_track and select_color.
     */
    public static final int select_color = 2131233487;
    public static final int select_express_more = 2131233488;
    public static final int selector_bg_btn_2_radius = 2131233489;
    public static final int selector_bg_btn_8_radius = 2131233490;
    public static final int selector_bg_btn_accent = 2131233491;
    /**
     * The values skip 2131233492 and 2131233493. Callers that compute one id from another by
     * adding offsets would land on numbers this class does not hold.
     */
    public static final int selector_bg_btn_xl = 2131233494;
    public static final int selector_bg_ebeff5_1fafcc_8dp = 2131233495;
    public static final int selector_bg_ebeff5_3377ff_8dp = 2131233496;
    public static final int selector_bg_item_notice = 2131233497;
    public static final int selector_bg_order_now = 2131233498;
    /**
     * The values skip 2131233499 to 2131233501 between selector_bg_order_now and
     * selector_btn_blue.
     */
    public static final int selector_btn_blue = 2131233502;
    public static final int selector_btn_blue_bottom_new = 2131233503;
    public static final int selector_btn_blue_new = 2131233504;
    public static final int selector_btn_d8deeb_3377ff_4dp = 2131233505;
    public static final int selector_btn_sure_input = 2131233508;
    public static final int selector_btn_white = 2131233509;
    public static final int selector_economic_btn_new = 2131233510;
    public static final int selector_guide_indicator_background;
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
    public static final int shape_0059de_2dp = 2131233533;
    public static final int shape_009bcb_8dp;
    public static final int shape_00a178_2dp;
    public static final int shape_078bd5_2dp = 2131233536;
    public static final int shape_16622_stroke_1dp_1af16622_2dp = 2131233537;
    public static final int shape_17000000_6dp_bg = 2131233538;
    public static final int shape_1a1fafcc_2dp_4dp_4dp_2dp = 2131233539;
    public static final int shape_1a1fafcc_4dp = 2131233540;
    public static final int shape_1a1fafcc_8dp = 2131233541;
    public static final int shape_1a1fafcc_8dp_top = 2131233542;
    public static final int shape_1a2db286_2dp = 2131233543;
    public static final int shape_1a2db286_4dp = 2131233544;
    public static final int shape_1a3377ff_2dp_4dp_4dp_2dp = 2131233545;
    public static final int shape_1a3377ff_4dp = 2131233546;
    public static final int shape_1a3377ff_8dp = 2131233547;
    public static final int shape_1a3377ff_8dp_top = 2131233548;
    public static final int shape_1af16622_2dp = 2131233549;
    public static final int shape_1af16622_2dp_4dp_4dp_2dp = 2131233550;
    public static final int shape_1af16622_8dp = 2131233551;
    /**
     * 2131233552 is skipped. Consecutive names are therefore not guaranteed to have consecutive
     * values anywhere in this class.
     */
    public static final int shape_1aff9f1a_corner_4dp = 2131233553;
    public static final int shape_1affb219_4dp = 2131233554;
    public static final int shape_1affffff_stroke_0_5dp_66ffffff_6dp = 2131233555;
    public static final int shape_1fafcc_8dp_shadow_1a1fafcc_3dp = 2131233556;
    public static final int shape_2257d4_8dp;
    public static final int shape_2dad69_2dp = 2131233558;
    public static final int shape_3254cf_8dp;
    public static final int shape_3377ff_16dp_top = 2131233560;
    public static final int shape_3377ff_4dp = 2131233561;
    public static final int shape_3377ff_8dp = 2131233562;
    public static final int shape_3377ff_8dp_shadow_1a3377f_3dp = 2131233563;
    public static final int shape_3377ff_8dp_top = 2131233564;
    public static final int shape_33e6ebf2_2dp = 2131233566;
    public static final int shape_474f6b_bottom_8dp = 2131233567;
    public static final int shape_801fafcc_8dp;
    public static final int shape_803377ff_8dp;
    public static final int shape_abb2c2_stroke_05_2dp = 2131233570;
    public static final int shape_abb2c2_stroke_05_4dp = 2131233571;
    public static final int shape_abb2c2_stroke_05_8dp = 2131233572;
    public static final int shape_abb2c2_stroke_4dp = 2131233573;
    public static final int shape_add_tip_corner_bg = 2131233575;
    public static final int shape_address_select_colorbg = 2131233576;
    public static final int shape_addressbook_bg = 2131233577;
    /**
     * Values go from 2131233577 to 2131233585, a step of eight, so lookups must go through the
     * field rather than counting entries.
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
    public static final int shape_bg_ff9f1a_2dp;
    public static final int shape_bg_ffe7e8_4dp = 2131233604;
    public static final int shape_bg_half = 2131233605;
    public static final int shape_bg_point_disable = 2131233607;
    public static final int shape_bg_point_enable = 2131233608;
    public static final int shape_bg_point_selector = 2131233609;
    public static final int shape_bg_r8 = 2131233610;
    public static final int shape_bg_r8_cc222836 = 2131233611;
    public static final int shape_bg_r8_solid_ff66000 = 2131233612;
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
    public static final int shape_circle_1fafcc = 2131233646;
    public static final int shape_circle_252b47 = 2131233647;
    public static final int shape_circle_3377ff = 2131233648;
    public static final int shape_circle_3377ff_d3e2ff = 2131233649;
    public static final int shape_circle_3377ff_d3e2ff_small = 2131233650;
    public static final int shape_circle_3377ff_white = 2131233651;
    public static final int shape_circle_3377ff_white_stroke = 2131233652;
    public static final int shape_circle_495387 = 2131233653;
    public static final int shape_circle_66ffffff = 2131233654;
    public static final int shape_circle_black = 2131233655;
    public static final int shape_circle_d8deeb = 2131233657;
    public static final int shape_circle_d8deeb_white = 2131233658;
    public static final int shape_circle_e8e8e8 = 2131233659;
    public static final int shape_circle_f16622 = 2131233660;
    public static final int shape_circle_f23041;
    public static final int shape_circle_orange = 2131233662;
    public static final int shape_circle_red = 2131233663;
    public static final int shape_city_search = 2131233664;
    public static final int shape_color_main_8dp = 2131233665;
    public static final int shape_colorful_light_bg = 2131233666;
    public static final int shape_confirm_not_arrive = 2131233669;
    /**
     * The corner-radius shapes also step unevenly: shape_corner_12 is 2131233672, and
     * shape_corner_16 is 2131233674.
     */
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
    public static final int shape_e07f00_2dp = 2131233697;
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
    public static final int shape_economic_main_8dp;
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
    public static final int shape_f23041_10dp;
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
    /**
     * The literal suffix in a name is only part of its identifier. Here the int is 2131233747, and
     * nothing in this class ties it to the characters of the name.
     */
    public static final int shape_ff3377ff_4dp = 2131233747;
    public static final int shape_ff6600_6dp_bottom = 2131233750;
    public static final int shape_ff6600_stroke_2dp = 2131233751;
    public static final int shape_ff6600_stroke_ffefe9_2dp = 2131233752;
    public static final int shape_ff6a00_5dp_5dp_5dp = 2131233753;
    public static final int shape_ff7700_ff5d00_ff9633_8dp_top = 2131233754;
    public static final int shape_ffcc99_2dp = 2131233755;
    public static final int shape_ffe3be_8dp = 2131233756;
    public static final int shape_ffe3be_8dp_8dp_0dp_0dp = 2131233757;
    public static final int shape_ffe8d9_8dp = 2131233758;
    public static final int shape_ffeacc_8dp = 2131233759;
    public static final int shape_ffebed_6dp = 2131233760;
    public static final int shape_ffefe9_8dp;
    public static final int shape_fff0e9_fcded3_top_right_8dp = 2131233762;
    public static final int shape_fff2cd_stroke_05_4dp = 2131233764;
    public static final int shape_ffffff_radius_8 = 2131233765;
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
    public static final int shape_home_coupon_8dp;
    public static final int shape_home_new_guest_price_8dp;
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
    public static final int shape_main_8dp;
    public static final int shape_main_alpha_bg_8dp = 2131233828;
    public static final int shape_main_btn_bg_white_radius_8_stroke_1 = 2131233829;
    public static final int shape_main_label_bg_6dp = 2131233830;
    public static final int shape_main_label_bg_8dp = 2131233831;
    public static final int shape_main_stroke_circle = 2131233832;
    public static final int shape_new_1af16622_f65701_2dp = 2131233833;
    public static final int shape_new_guest_price_top_0dp = 2131233835;
    /**
     * Last entry of the listing. Any value appended after it should be greater than 2131233837 to
     * keep the ascending order held throughout.
     */
    public static final int shape_new_guest_price_top_style2_0dp = 2131233837;
}
