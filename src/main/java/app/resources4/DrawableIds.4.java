package app.resources4;

// Resource identifier constants for drawables.
// Some of the values are assigned in the static block below.
public final class DrawableIds {
    /**
     * Fields with no initializer, like this one, are blank finals that the static block at the
     * bottom assigns. They are not compile-time constants. Other classes read them from this class
     * at run time instead of copying the number in, and they cannot serve as case labels in a
     * switch or as annotation element values. Each must be assigned exactly once in the static
     * block, or the class does not compile.
     */
    public static final int balance_warn_close;

    public static final int balance_warn_open;

    public static final int gradient_ffdbbc_fff9f9_fffdfa_stroke_white_8dp;

    public static final int home_banner_dot1;

    public static final int home_banner_dot2;

    public static final int home_return_car;

    public static final int home_return_car_text;

    public static final int ic_address_load_price_drop;

    public static final int ic_address_load_price_drop_eco;

    public static final int ic_address_loading;

    public static final int ic_address_loading_economic;

    public static final int ic_banner_selected;

    public static final int ic_banner_selected_economic;

    public static final int ic_default_portrait;

    public static final int ic_dialogue_more;

    public static final int ic_ep_upgrade;

    public static final int ic_fixed_position_placeholder;

    public static final int ic_fragment_economic_top_bg;

    public static final int ic_fragment_top_bg;

    public static final int ic_navbar_close;

    public static final int ic_price_drop_deco;

    public static final int ic_price_drop_deco_economic;

    public static final int ic_top_introduction_equity;

    public static final int ic_top_introduction_upgrade;

    public static final int ic_top_service_upgrade;

    public static final int ic_workbench_depart_management;

    public static final int ic_workbench_draft_list;

    public static final int ic_workbench_ep_certification;

    public static final int ic_workbench_invoice;

    public static final int ic_workbench_monthly;

    public static final int ic_workbench_order_approval;

    public static final int ic_workbench_personnel_management;

    public static final int ic_workbench_recharge_payment_agree;

    public static final int ic_workbench_service_1;

    public static final int ic_workbench_service_2;

    public static final int ic_workbench_service_3;

    public static final int ic_workbench_service_4;

    public static final int ic_workbench_service_5;

    public static final int ic_workbench_service_6;

    public static final int ic_workbench_service_7;

    public static final int ic_workbench_wallet;

    public static final int icon_arrow_right_economic;

    public static final int img_adv_default;

    public static final int img_board_default;

    public static final int img_guid_text_01;

    public static final int img_guid_text_02;

    public static final int img_guid_text_03_new;

    public static final int img_guid_text_04;

    public static final int module_main_radio_economic_home_anim;

    public static final int module_main_radio_economic_mine_anim;

    public static final int module_main_radio_economic_order_anim;

    public static final int module_main_radio_economic_welfare_anim;

    public static final int module_main_radio_economic_workbench_anim;

    public static final int module_main_radio_home_anim;

    public static final int module_main_radio_mine_anim;

    public static final int module_main_radio_order_anim;

    public static final int module_main_radio_welfare_anim;

    public static final int module_main_radio_workbench_anim;

    public static final int novices_manager_step_1;

    public static final int novices_manager_step_2;

    public static final int novices_person_one_step;

    public static final int novices_person_two_step;

    public static final int novices_staff_step_1;

    public static final int novices_staff_step_2;

    public static final int novices_super_manager_step_1;

    public static final int novices_super_manager_step_1_match;

    public static final int novices_super_manager_step_2;

    public static final int novices_super_manager_step_2_match;

    public static final int novices_super_manager_step_3;

    public static final int novices_workbench_manager_step_1;

    public static final int novices_workbench_manager_step_2;

    public static final int novices_workbench_manager_step_3;

    public static final int novices_workbench_staff_step_1;

    public static final int novices_workbench_staff_step_2;

    public static final int novices_workbench_super_manager_step_1;

    public static final int novices_workbench_super_manager_step_1_match;

    public static final int novices_workbench_super_manager_step_2;

    public static final int novices_workbench_super_manager_step_2_match;

    public static final int novices_workbench_super_manager_step_3;

    public static final int novices_workbench_super_manager_step_3_match;

    public static final int selector_guide_indicator_background;

    public static final int shape_009bcb_8dp;

    public static final int shape_00a178_2dp;

    public static final int shape_2257d4_8dp;

    public static final int shape_3254cf_8dp;

    public static final int shape_801fafcc_8dp;

    public static final int shape_803377ff_8dp;

    public static final int shape_bg_ff9f1a_2dp;

    public static final int shape_circle_f23041;

    public static final int shape_economic_main_8dp;

    public static final int shape_f23041_10dp;

    public static final int shape_ffefe9_8dp;

    public static final int shape_home_coupon_8dp;

    public static final int shape_home_new_guest_price_8dp;

    public static final int shape_main_8dp;

    /**
     * From here on, most fields get their value in the declaration, which makes them compile-time
     * constants. Other classes have the number copied in when they are compiled. A changed value
     * here therefore reaches them only when they are recompiled as well. Moving a field between
     * this form and a static-block assignment changes that for every caller.
     */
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

    /**
     * Values are not consecutive. 2131233849 is followed by 2131233851, and 2131233852 by
     * 2131233863. Code should not work out one identifier by adding an offset to another; refer to
     * each one by name.
     */
    public static final int shape_order_conforim = 2131233851;

    public static final int shape_order_coupon_tips_bg = 2131233852;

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

    public static final int shape_rect_white_8dp = 2131233889;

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

    /**
     * Assigned 2131233929 in the static block. That continues the run around it: 2131233928 above
     * and 2131233930 below. A new value given here should keep that order and not repeat a
     * neighbour's number.
     */
    public static final int shape_stroke_c5ccdb_2dp;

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

    public static final int shape_white_4dp = 2131233958;

    /**
     * The static block sets 2131233959. That sits between shape_white_4dp at 2131233958 and
     * shape_white_bottomradius_2dp at 2131233960.
     */
    public static final int shape_white_8dp;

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

    /**
     * Set to 2131233976 in the static block, between 2131233975 above and 2131233977 below.
     */
    public static final int shape_white_stroke_1_5dp_3377ff_8dp;

    public static final int shape_white_stroke_1_5dp_656c85_8dp = 2131233977;

    /**
     * Set to 2131233978 in the static block, the slot between 2131233977 and 2131233979.
     */
    public static final int shape_white_stroke_1_5dp_803377ff_8dp;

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

    /**
     * This field and the next get 2131233994 and 2131233995 in the static block. They follow
     * 2131233993 and come just before 2131233996.
     */
    public static final int shape_white_stroke_economic_1_5dp_8dp;

    public static final int shape_white_stroke_main_1_5dp_8dp;

    public static final int shape_white_top_12dp = 2131233996;

    public static final int shape_white_top_16dp = 2131233997;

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
     * The values jump here from 2131234008 to 2131234332, so no field in this class holds a number
     * between the two.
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

    public static final int view_brands_top = 2131234390;

    public static final int voice_msg_playing_blue_1 = 2131234391;

    public static final int voice_msg_playing_blue_2 = 2131234392;

    public static final int voice_msg_playing_blue_3 = 2131234393;

    public static final int voice_msg_playing_blue_4 = 2131234394;

    public static final int voice_msg_playing_blue_5 = 2131234395;

    public static final int xml_loading_bg = 2131234399;

    static {
        // Assignments run in the same order as the blank-final declarations above, and the values
        // rise with that order. Java does not need this order, since no assignment reads another
        // field. Keeping it aligned makes a skipped or repeated name easy to spot when a field is
        // added or removed. Every number here must also differ from those given in declarations
        // above, because two fields sharing a number could not be told apart by value.
        balance_warn_close = 2131230865;
        balance_warn_open = 2131230866;
        gradient_ffdbbc_fff9f9_fffdfa_stroke_white_8dp = 2131231191;
        home_banner_dot1 = 2131231521;
        home_banner_dot2 = 2131231522;
        home_return_car = 2131231532;
        home_return_car_text = 2131231533;
        ic_address_load_price_drop = 2131231553;
        ic_address_load_price_drop_eco = 2131231554;
        ic_address_loading = 2131231555;
        ic_address_loading_economic = 2131231556;
        ic_banner_selected = 2131231599;
        ic_banner_selected_economic = 2131231600;
        ic_default_portrait = 2131231696;
        ic_dialogue_more = 2131231711;
        ic_ep_upgrade = 2131231730;
        ic_fixed_position_placeholder = 2131231742;
        ic_fragment_economic_top_bg = 2131231743;
        ic_fragment_top_bg = 2131231744;
        ic_navbar_close = 2131231865;
        ic_price_drop_deco = 2131232023;
        ic_price_drop_deco_economic = 2131232024;
        ic_top_introduction_equity = 2131232166;
        ic_top_introduction_upgrade = 2131232167;
        ic_top_service_upgrade = 2131232169;
        ic_workbench_depart_management = 2131232216;
        ic_workbench_draft_list = 2131232217;
        ic_workbench_ep_certification = 2131232218;
        ic_workbench_invoice = 2131232219;
        ic_workbench_monthly = 2131232221;
        ic_workbench_order_approval = 2131232223;
        ic_workbench_personnel_management = 2131232224;
        ic_workbench_recharge_payment_agree = 2131232225;
        ic_workbench_service_1 = 2131232226;
        ic_workbench_service_2 = 2131232227;
        ic_workbench_service_3 = 2131232228;
        ic_workbench_service_4 = 2131232229;
        ic_workbench_service_5 = 2131232230;
        ic_workbench_service_6 = 2131232231;
        ic_workbench_service_7 = 2131232232;
        ic_workbench_wallet = 2131232233;
        icon_arrow_right_economic = 2131232446;
        img_adv_default = 2131232832;
        img_board_default = 2131232840;
        img_guid_text_01 = 2131232854;
        img_guid_text_02 = 2131232855;
        img_guid_text_03_new = 2131232857;
        img_guid_text_04 = 2131232858;
        module_main_radio_economic_home_anim = 2131233220;
        module_main_radio_economic_mine_anim = 2131233221;
        module_main_radio_economic_order_anim = 2131233222;
        module_main_radio_economic_welfare_anim = 2131233223;
        module_main_radio_economic_workbench_anim = 2131233224;
        module_main_radio_home_anim = 2131233225;
        module_main_radio_mine_anim = 2131233226;
        module_main_radio_order_anim = 2131233227;
        module_main_radio_welfare_anim = 2131233228;
        module_main_radio_workbench_anim = 2131233229;
        novices_manager_step_1 = 2131233274;
        novices_manager_step_2 = 2131233275;
        novices_person_one_step = 2131233278;
        novices_person_two_step = 2131233280;
        novices_staff_step_1 = 2131233282;
        novices_staff_step_2 = 2131233283;
        novices_super_manager_step_1 = 2131233287;
        novices_super_manager_step_1_match = 2131233288;
        novices_super_manager_step_2 = 2131233289;
        novices_super_manager_step_2_match = 2131233290;
        novices_super_manager_step_3 = 2131233291;
        novices_workbench_manager_step_1 = 2131233296;
        novices_workbench_manager_step_2 = 2131233297;
        novices_workbench_manager_step_3 = 2131233298;
        novices_workbench_staff_step_1 = 2131233299;
        novices_workbench_staff_step_2 = 2131233300;
        novices_workbench_super_manager_step_1 = 2131233301;
        novices_workbench_super_manager_step_1_match = 2131233302;
        novices_workbench_super_manager_step_2 = 2131233303;
        novices_workbench_super_manager_step_2_match = 2131233304;
        novices_workbench_super_manager_step_3 = 2131233305;
        novices_workbench_super_manager_step_3_match = 2131233306;
        selector_guide_indicator_background = 2131233511;
        shape_009bcb_8dp = 2131233534;
        shape_00a178_2dp = 2131233535;
        shape_2257d4_8dp = 2131233557;
        shape_3254cf_8dp = 2131233559;
        shape_801fafcc_8dp = 2131233568;
        shape_803377ff_8dp = 2131233569;
        shape_bg_ff9f1a_2dp = 2131233603;
        shape_circle_f23041 = 2131233661;
        shape_economic_main_8dp = 2131233714;
        shape_f23041_10dp = 2131233727;
        shape_ffefe9_8dp = 2131233761;
        shape_home_coupon_8dp = 2131233792;
        shape_home_new_guest_price_8dp = 2131233793;
        shape_main_8dp = 2131233827;
        // This and the next five assignments cover the blank finals scattered among the
        // constant-valued shape_ fields further up. Their numbers fall inside that block's
        // sequence and must not repeat any of its values.
        shape_stroke_c5ccdb_2dp = 2131233929;
        shape_white_8dp = 2131233959;
        shape_white_stroke_1_5dp_3377ff_8dp = 2131233976;
        shape_white_stroke_1_5dp_803377ff_8dp = 2131233978;
        shape_white_stroke_economic_1_5dp_8dp = 2131233994;
        shape_white_stroke_main_1_5dp_8dp = 2131233995;
    }
}
