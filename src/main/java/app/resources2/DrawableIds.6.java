package app.resources2;

/**
 * 项目中的图片资源 id
 */
public final class DrawableIds {
    /**
     * Every field is a compile-time int constant, so javac copies the number into each class that
     * reads it. Changing a value here reaches callers only after they are recompiled as well.
     */
    public static final int order_list_title_bg_up_right = 2131233320;
    public static final int order_route_ferry_icon = 2131233322;
    public static final int ordercomm_navbar_9patch = 2131233327;
    public static final int ordercomm_selected_background = 2131233328;
    public static final int orderstatus_green_bg = 2131233331;
    public static final int orderstatus_yellow_bg = 2131233332;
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
    /**
     * The order is by character, not by word. '_' sorts before 'b', so progress_loading
     * (2131233447) comes before progressbar (2131233448), and the ids follow the same order.
     */
    public static final int progressbar = 2131233448;
    public static final int progressbar_drawable = 2131233449;
    public static final int push_pure_close = 2131233450;
    public static final int rate_off = 2131233451;
    /**
     * rate_off_new falls between rate_off and rate_on because a shorter name sorts before a longer
     * one that starts with it. The values keep that order: 2131233451, 2131233452, 2131233453.
     */
    public static final int rate_off_new = 2131233452;
    public static final int rate_on = 2131233453;
    public static final int rate_on_new = 2131233454;
    public static final int rb_selector_rate = 2131233455;
    /**
     * Here the values jump from 2131233455 to 2131233458, so two numbers in between belong to no
     * field. Code that walks this class by adding one each step would reach values no field holds.
     */
    public static final int rect_selectdialog_ios_bkg_light = 2131233458;
    public static final int rectangle_19 = 2131233459;
    public static final int rectangle_corner_orange_edge_white_bottom_shape = 2131233460;
    public static final int rectangle_corner_white_cancel_shape = 2131233461;
    public static final int redbox_top_border_background = 2131233462;
    public static final int reduce_btn = 2131233463;
    /**
     * This is another gap: 2131233463 is followed by 2131233467, so three values are skipped.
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
     * This is the widest gap in the class. 2131233477 is followed by 2131233487, so nine values
     * sit between two neighbouring fields.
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
    public static final int shape_0059de_2dp;
    public static final int shape_009bcb_8dp;
    public static final int shape_00a178_2dp = 2131233535;
    public static final int shape_078bd5_2dp;
    public static final int shape_16622_stroke_1dp_1af16622_2dp = 2131233537;
    public static final int shape_17000000_6dp_bg = 2131233538;
    public static final int shape_1a1fafcc_2dp_4dp_4dp_2dp = 2131233539;
    public static final int shape_1a1fafcc_4dp;
    public static final int shape_1a1fafcc_8dp = 2131233541;
    public static final int shape_1a1fafcc_8dp_top = 2131233542;
    public static final int shape_1a2db286_2dp = 2131233543;
    public static final int shape_1a2db286_4dp;
    public static final int shape_1a3377ff_2dp_4dp_4dp_2dp = 2131233545;
    public static final int shape_1a3377ff_4dp;
    public static final int shape_1a3377ff_8dp;
    public static final int shape_1a3377ff_8dp_top = 2131233548;
    public static final int shape_1af16622_2dp = 2131233549;
    public static final int shape_1af16622_2dp_4dp_4dp_2dp;
    public static final int shape_1af16622_8dp = 2131233551;
    public static final int shape_1aff9f1a_corner_4dp;
    /**
     * The value 2131233554 follows 2131233551 on the last field that has a number, so two values
     * are skipped here.
     */
    public static final int shape_1affb219_4dp = 2131233554;
    public static final int shape_1affffff_stroke_0_5dp_66ffffff_6dp = 2131233555;
    public static final int shape_1fafcc_8dp_shadow_1a1fafcc_3dp = 2131233556;
    public static final int shape_2257d4_8dp;
    public static final int shape_2dad69_2dp;
    public static final int shape_3254cf_8dp = 2131233559;
    public static final int shape_3377ff_16dp_top = 2131233560;
    public static final int shape_3377ff_4dp = 2131233561;
    public static final int shape_3377ff_8dp = 2131233562;
    public static final int shape_3377ff_8dp_shadow_1a3377f_3dp = 2131233563;
    public static final int shape_3377ff_8dp_top = 2131233564;
    public static final int shape_33e6ebf2_2dp = 2131233566;
    public static final int shape_474f6b_bottom_8dp = 2131233567;
    public static final int shape_801fafcc_8dp = 2131233568;
    public static final int shape_803377ff_8dp = 2131233569;
    public static final int shape_abb2c2_stroke_05_2dp = 2131233570;
    public static final int shape_abb2c2_stroke_05_4dp = 2131233571;
    public static final int shape_abb2c2_stroke_05_8dp = 2131233572;
    public static final int shape_abb2c2_stroke_4dp = 2131233573;
    /**
     * 2131233573 is followed by 2131233575, so one value is skipped between these two neighbours.
     */
    public static final int shape_add_tip_corner_bg = 2131233575;
    public static final int shape_address_select_colorbg = 2131233576;
    public static final int shape_addressbook_bg = 2131233577;
    public static final int shape_bg_1aff9f1a_2dp = 2131233585;
    public static final int shape_bg_abb2c2_4dp = 2131233588;
    public static final int shape_bg_down = 2131233591;
    public static final int shape_bg_ebeff5_top_16dp = 2131233592;
    public static final int shape_bg_f4f7ff_8dp = 2131233593;
    public static final int shape_bg_f5f7fa_0dp = 2131233594;
    /**
     * The digits in names sort as text, not as numbers. 12dp (2131233595) comes before 2dp
     * (2131233596), which comes before 4dp (2131233597). A new name must be placed by the same
     * character order for the values to keep rising.
     */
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
    /**
     * 2131233609 is followed by 2131233613, so three values are skipped before this field.
     */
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
    /**
     * This field jumps from 2131233638 to 2131233642, leaving three values unused.
     */
    public static final int shape_ccffffff_8dp = 2131233642;
    public static final int shape_charge_text_bg = 2131233643;
    public static final int shape_chatinput_bg = 2131233644;
    public static final int shape_circle = 2131233645;
    public static final int shape_circle_1fafcc;
    public static final int shape_circle_252b47 = 2131233647;
    public static final int shape_circle_3377ff = 2131233648;
    public static final int shape_circle_3377ff_d3e2ff;
    public static final int shape_circle_3377ff_d3e2ff_small = 2131233650;
    public static final int shape_circle_3377ff_white = 2131233651;
    public static final int shape_circle_3377ff_white_stroke = 2131233652;
    public static final int shape_circle_495387 = 2131233653;
    public static final int shape_circle_66ffffff = 2131233654;
    public static final int shape_circle_black = 2131233655;
    public static final int shape_circle_d8deeb = 2131233657;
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
    /**
     * Here 2131233669 is followed by 2131233672, and the next field holds 2131233674. Names that
     * read as a series do not hold consecutive values, so shape_corner_16 cannot be worked out
     * from shape_corner_12.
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
    /**
     * 2131233731 is followed by 2131233735, so three values are skipped.
     */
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
    /**
     * 2131233747 is followed by 2131233750, so two values are skipped.
     */
    public static final int shape_ff6600_6dp_bottom = 2131233750;
    public static final int shape_ff6600_stroke_2dp = 2131233751;
    public static final int shape_ff6600_stroke_ffefe9_2dp = 2131233752;
    public static final int shape_ff6a00_5dp_5dp_5dp = 2131233753;
    public static final int shape_ff7700_ff5d00_ff9633_8dp_top = 2131233754;
    public static final int shape_ffcc99_2dp = 2131233755;
    public static final int shape_ffe3be_8dp_8dp_0dp_0dp = 2131233757;
    /**
     * This is the highest value in the class. Even the last pair skips a value, 2131233757 to
     * 2131233759, so the count of fields says nothing about the range of values.
     */
    public static final int shape_ffeacc_8dp = 2131233759;
}
