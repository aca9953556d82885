package app.resources;

/**
 * Each field maps a drawable name to a fixed int id. In this class the values rise with the
 * alphabetical order of the names, from 2131230838 (0x7F080076) to 2131234399 (0x7F080E5F). The
 * gaps between neighbours mean ids can't be worked out from a name's position or from the id next
 * to it. Every value differs only in its low 16 bits, and all of them fit well inside the positive
 * int range.
 */
public final class DrawableIds {

    static {
        // These assignments target blank finals declared further down. Java allows assigning a
        // static field before its textual declaration, provided the field is only written, not
        // read, here. Each blank final must be assigned exactly once in this block, or the class
        // does not compile. Because these fields get their value here and not in their
        // declarations, they are not compile-time constants. Callers read them from this class at
        // run time, so a changed value takes effect without rebuilding callers. They also cannot
        // serve as switch case labels or annotation arguments.
        accessoty_tag_economic_selector = 2131230838;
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
        hll_logo = 2131231477;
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
        shape_white_stroke_1dp_1af16622_4dp = 2131233980;
        shape_white_stroke_d8deeb_8dp = 2131233989;
        shape_white_stroke_e6ebf2_4dp = 2131233990;
        shape_white_top_8dp = 2131233999;
        trans_bg = 2131234350;
        transparent = 2131234351;
    }

    /**
     * This group holds no initializer, so the static block above must assign every field in it
     * exactly once. Moving a value into the declaration turns the field into a compile-time
     * constant. That changes how callers bind to it, which is described at the first
     * inline-initialized field below.
     */
    public static final int accessoty_tag_economic_selector;
    public static final int bg_gray_gradient;
    public static final int bg_green_gradient;
    public static final int bg_long_distance_coupon;
    public static final int bg_new_user_coupon;
    public static final int bg_pair_human;
    public static final int bg_pair_human_eco;
    public static final int bg_pair_pk;
    public static final int bg_pair_pk_eco;
    public static final int bg_pair_reply;
    public static final int bg_pair_reply_eco;
    public static final int bg_pair_search;
    public static final int bg_pair_search_eco;
    public static final int bg_progress_economic;
    public static final int bg_rounded_gradient_card_brand;
    public static final int bg_rounded_gradient_card_eco;
    public static final int bg_shape_1fafcc_stroke_8;
    public static final int btn_checkbox_disable;
    /**
     * The name is used as it stands. Callers refer to it only by this identifier, so renaming it
     * breaks every reference.
     */
    public static final int car9;
    public static final int cause_label_bg_blue;
    public static final int client_bg_f3f4f5_c6;
    public static final int common_arrow_down;
    public static final int common_arrow_up;
    public static final int details_kit_minibus;
    public static final int details_kit_tumbrel;
    public static final int details_kit_van;
    public static final int divider_with_padding_left_74;
    public static final int economic_ic_securitycenter_safe;
    public static final int economic_ic_use_time_one_price_angle;
    public static final int economic_shape_icon_waiting_fee_item_title;
    public static final int hll_design_default_image;
    public static final int hll_logo;
    public static final int ic_add_elec_photo;
    public static final int ic_addphoto;
    public static final int ic_address_back;
    public static final int ic_address_back_economic;
    public static final int ic_address_loading;
    public static final int ic_address_loading_economic;
    public static final int ic_address_unload;
    public static final int ic_address_via;
    public static final int ic_arrow_down_aviation;
    public static final int ic_arrow_to_gray;
    public static final int ic_arrow_up_aviation;
    public static final int ic_blank_search;
    public static final int ic_confirm_address_arrow_right;
    public static final int ic_confirm_safeguard_common;
    public static final int ic_confirm_safeguard_fast;
    public static final int ic_confirm_safeguard_good_service;
    public static final int ic_confirm_safeguard_privacy_arrow_down;
    public static final int ic_confirm_safeguard_privacy_arrow_up;
    public static final int ic_confirm_safeguard_punctuality;
    public static final int ic_confirm_safeguard_rational;
    public static final int ic_confirm_safeguard_stimulate;
    public static final int ic_confirm_safeguard_uniform_pricing;
    public static final int ic_confirm_safeguard_vip;
    public static final int ic_default_record;
    public static final int ic_detail_give_present;
    public static final int ic_driverpic_profile;
    public static final int ic_fragment_economic_top_bg;
    public static final int ic_im_driver;
    public static final int ic_ld_vehicle;
    public static final int ic_map_end;
    public static final int ic_map_start;
    public static final int ic_navbar_back_black;
    public static final int ic_navbar_back_circle;
    public static final int ic_navbar_close;
    public static final int ic_order_address_add_via_icon;
    public static final int ic_order_address_add_via_icon_un;
    public static final int ic_order_back_white;
    public static final int ic_order_detail_again;
    public static final int ic_order_detail_blacklist;
    public static final int ic_order_detail_cancel;
    public static final int ic_order_detail_change;
    public static final int ic_order_detail_consignee;
    public static final int ic_order_detail_favo;
    public static final int ic_order_detail_item_note;
    public static final int ic_order_detail_police;
    public static final int ic_order_detail_police_black;
    public static final int ic_order_detail_service;
    public static final int ic_order_detail_share;
    public static final int ic_order_detail_time;
    public static final int ic_order_detail_unfavo;
    public static final int ic_order_info_eye_close_gray;
    public static final int ic_order_info_eye_open_gray;
    public static final int ic_order_modify;
    public static final int ic_order_more;
    public static final int ic_order_recharge_economic;
    public static final int ic_order_return_schedule;
    public static final int ic_order_return_schedule_economic;
    public static final int ic_order_safeguard_economic_bg;
    public static final int ic_order_safeguard_pop_economic_bg;
    public static final int ic_order_screen_arrow_black_down;
    public static final int ic_order_screen_arrow_black_up;
    public static final int ic_order_screen_arrow_blue_down;
    public static final int ic_order_screen_arrow_blue_up;
    public static final int ic_order_task_default;
    public static final int ic_order_task_integral;
    public static final int ic_order_task_knock;
    public static final int ic_order_unmanned_vehicle_eco_share_checked;
    public static final int ic_order_unmanned_vehicle_share_checked;
    public static final int ic_order_unmanned_vehicle_share_unchecked;
    public static final int ic_popup_close_gray;
    public static final int ic_refund_success;
    public static final int ic_refund_time;
    public static final int ic_sc_arrow_white;
    public static final int ic_securitycenter_dangerous;
    public static final int ic_securitycenter_safe;
    public static final int ic_suborder_arrow_right;
    public static final int ic_tip;
    public static final int ic_use_time_activity_bg;
    /**
     * From here, most fields carry their value in the declaration. That makes them compile-time
     * constants, and javac copies the number into each class that uses them. Changing one of these
     * values does nothing for already compiled callers until those callers are rebuilt. Unlike the
     * blank finals, they can appear in switch case labels. For example, 2131233969 is 0x7F080CB1,
     * and the next entries step by one up to 2131233979.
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
     * A blank final sits in the middle of inline constants. Its value, 2131233980, comes from the
     * static block and falls between 2131233979 above and 2131233981 below. It is not a
     * compile-time constant, so code that switches on these ids cannot use it as a case label.
     * Giving it an inline initializer changes how callers bind to it.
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
     * Assigned in the static block as 2131233989, which keeps the run from 2131233988 to
     * 2131233990 unbroken. It is not inlined into callers, unlike its initialized neighbours.
     */
    public static final int shape_white_stroke_d8deeb_8dp;
    /**
     * Assigned in the static block as 2131233990, between 2131233989 and 2131233991. It is a
     * run-time value, not a compile-time constant.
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
     * Assigned in the static block as 2131233999. The next declared value, 2131234001, skips
     * 2131234000, so neighbouring ids are not always consecutive even inside one run of names.
     */
    public static final int shape_white_top_8dp;
    public static final int shape_white_topradius_2dp = 2131234001;
    public static final int shape_yellow = 2131234002;
    public static final int sms_button_bg_1 = 2131234003;
    public static final int sms_button_bg_2 = 2131234004;
    public static final int sms_button_black_bg = 2131234005;
    public static final int sms_dialog_bg = 2131234006;
    public static final int sms_toast_bg = 2131234007;
    /**
     * The value jumps from 2131234008 here to 2131234332 on the next line. This is one of the
     * larger gaps in the sequence, so nearby ids give no guide to missing ones.
     */
    public static final int spreq_standard_price_bg = 2131234008;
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
     * This field and the next are blank finals, assigned 2131234350 and 2131234351 in the static
     * block. They fall between top_bg at 2131234349 and transparent_selector at 2131234352. Like
     * the other blank finals, they cannot be used where a constant expression is required.
     */
    public static final int trans_bg;
    public static final int transparent;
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
    /**
     * The value 2131234389 is followed by 2131234391, so 2131234390 is not one of the ids in this
     * class.
     */
    public static final int van = 2131234389;
    public static final int voice_msg_playing_blue_1 = 2131234391;
    public static final int voice_msg_playing_blue_2 = 2131234392;
    public static final int voice_msg_playing_blue_3 = 2131234393;
    public static final int voice_msg_playing_blue_4 = 2131234394;
    public static final int voice_msg_playing_blue_5 = 2131234395;
    public static final int xml_loading_bg = 2131234399;
}
