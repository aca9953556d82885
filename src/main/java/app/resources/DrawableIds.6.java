package app.resources;

// Drawable resource IDs of the shape drawables.
public final class DrawableIds {

    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * A class built against one set of values keeps the old number until it is recompiled too.
     * Every assigned value shares the high half 0x7f08, so only the low 16 bits tell entries
     * apart. In the usual Android resource ID layout, the top byte is the package (0x7f here), the
     * next byte is the type (0x08), and the low 16 bits are the entry. Worked number: 0x7f080b3b
     * >>> 24 gives 127, (0x7f080b3b >>> 16) & 0xFF gives 8, and 0x7f080b3b & 0xFFFF gives 0x0b3b,
     * which is 2875. All IDs are plain ints, so passing one where a string, layout or colour ID is
     * expected still compiles. The mismatch only shows when a lookup runs.
     */
    public static final int shape_bg_f5f7fa_12dp = 0x7f080b3b;
    public static final int shape_bg_f5f7fa_2dp;
    public static final int shape_bg_f5f7fa_4dp;
    public static final int shape_bg_f5f7fa_6dp = 0x7f080b3e;
    public static final int shape_bg_f5f7fa_8dp;
    public static final int shape_bg_f5f7fa_stroke_d8deeb_6dp = 0x7f080b40;
    public static final int shape_bg_f5f7fa_stroke_f23041_8dp;
    public static final int shape_bg_f5f7fa_top_6dp = 0x7f080b42;
    public static final int shape_bg_ff9f1a_2dp;
    public static final int shape_bg_ffe7e8_4dp;
    public static final int shape_bg_half = 0x7f080b45;
    public static final int shape_bg_order_blue_corner_8dp = 0x7f080b46;
    public static final int shape_bg_point_disable = 0x7f080b47;
    public static final int shape_bg_point_enable = 0x7f080b48;
    public static final int shape_bg_point_selector = 0x7f080b49;
    /**
     * The assigned values rise with the alphabetical order of the names, but they are not
     * contiguous. The previous field ends at 0x7f080b49 and this one is 0x7f080b4d, leaving
     * 0x7f080b4a to 0x7f080b4c unused here. Code that finds one drawable by adding an offset to
     * another's ID can land on a number that none of these fields holds.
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
     * 0x7f080b78 is skipped between shape_circle_black and this field. A loop that walks the
     * circle drawables by incrementing an ID would hit that number.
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
    public static final int shape_complete_top_bar_bg;
    public static final int shape_confirm_detainment_8dp = 0x7f080b84;
    public static final int shape_confirm_not_arrive = 0x7f080b85;
    public static final int shape_confirm_safeguard_economic_top_16dp;
    public static final int shape_confirm_safeguard_top_16dp = 0x7f080b87;
    public static final int shape_corner_12 = 0x7f080b88;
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
    public static final int shape_daeff6_6dp;
    public static final int shape_daialog_share_bg = 0x7f080b96;
    public static final int shape_dash_line = 0x7f080b97;
    public static final int shape_dff3ec_2dp = 0x7f080b98;
    public static final int shape_dialog_bg_corner = 0x7f080b99;
    public static final int shape_dialog_button = 0x7f080b9a;
    public static final int shape_dialog_d8deeb_4dp = 0x7f080b9b;
    public static final int shape_dialog_d8deeb_8dp;
    public static final int shape_dialog_letter_hint_background = 0x7f080b9d;
    public static final int shape_disable = 0x7f080b9e;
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
    public static final int shape_ecomic_btn_bg_white_radius_8_stroke_1;
    public static final int shape_economic_alpha_bg_8dp = 0x7f080bac;
    public static final int shape_economic_btn_enable_new = 0x7f080bad;
    public static final int shape_economic_label_2dp = 0x7f080bae;
    public static final int shape_economic_label_alpha_bg_2dp = 0x7f080baf;
    public static final int shape_economic_label_bg_6dp = 0x7f080bb0;
    public static final int shape_economic_label_bg_8dp;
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
    public static final int shape_f16622_8dp_top;
    public static final int shape_f16622_ff6a00_8dp_8dp_1dp_8dp = 0x7f080bbe;
    public static final int shape_f23041_10dp = 0x7f080bbf;
    public static final int shape_f23041_8dp = 0x7f080bc0;
    public static final int shape_f2dec2_8dp_top = 0x7f080bc1;
    public static final int shape_f2e3ce_stroke_d8deeb_8dp = 0x7f080bc2;
    public static final int shape_f2f3f4_radius_6 = 0x7f080bc3;
    public static final int shape_f5f7fa_8dp_bottom_right;
    public static final int shape_f5f7fa_8dp_right;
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
    public static final int shape_ff6600_stroke_2dp;
    public static final int shape_ff6600_stroke_ffefe9_2dp = 0x7f080bd8;
    public static final int shape_ff6a00_5dp_5dp_5dp = 0x7f080bd9;
    public static final int shape_ff7700_ff5d00_ff9633_8dp_top = 0x7f080bda;
    public static final int shape_ffcc99_2dp = 0x7f080bdb;
    /**
     * 0x7f080bdc sits unused between shape_ffcc99_2dp and this field. Neighbouring names here are
     * two apart, not one.
     */
    public static final int shape_ffe3be_8dp_8dp_0dp_0dp = 0x7f080bdd;
    public static final int shape_ffeacc_8dp = 0x7f080bdf;
    public static final int shape_ffebed_6dp = 0x7f080be0;
    /**
     * 0x7f080be1 is skipped after shape_ffebed_6dp (0x7f080be0). This entry is two above its
     * predecessor.
     */
    public static final int shape_fff0e9_fcded3_top_right_8dp = 0x7f080be2;
    public static final int shape_fff16622_rounded = 0x7f080be3;
    public static final int shape_fff2cd_stroke_05_4dp = 0x7f080be4;
    public static final int shape_ffffff_radius_8 = 0x7f080be5;
    public static final int shape_find_car_needed = 0x7f080be6;
    public static final int shape_find_car_top_bar_bg = 0x7f080be7;
    public static final int shape_frame_with_bottom = 0x7f080be8;
    public static final int shape_gradient_bg = 0x7f080be9;
    public static final int shape_gradient_caddff_2257d4_stroke_8dp = 0x7f080bea;
    public static final int shape_gradient_d6e1ff_top_12dp;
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
     * Two entry numbers are skipped here: the previous field is 0x7f080bff and this one is
     * 0x7f080c02. Arithmetic across the 0x0bff to 0x0c00 boundary does not move one name at a
     * time.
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
    public static final int shape_input_stroke_009bcb_8dp;
    public static final int shape_input_stroke_2257d4_8dp;
    public static final int shape_is_economic_follow_car = 0x7f080c0e;
    public static final int shape_is_follow_car = 0x7f080c0f;
    public static final int shape_label_2dp = 0x7f080c10;
    public static final int shape_label_default_stroke_40000000_8dp;
    public static final int shape_light_white_radius_2dp = 0x7f080c12;
    public static final int shape_lightblackborder_radius_2dp_f = 0x7f080c13;
    public static final int shape_lightgreen_oval = 0x7f080c14;
    public static final int shape_lightred_bottom_radius_2dp = 0x7f080c15;
    public static final int shape_lightred_leftbottom_radius_2dp = 0x7f080c16;
    public static final int shape_lightred_radius_2dp = 0x7f080c17;
    public static final int shape_lightred_radius_2dp_eapp = 0x7f080c18;
    public static final int shape_lightred_radius_4dp_eapp = 0x7f080c19;
    public static final int shape_line_f5f7fa_1dp;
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
    public static final int shape_main_btn_bg_white_radius_8_stroke_1;
    public static final int shape_main_label_bg_6dp = 0x7f080c26;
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
    public static final int shape_noboader_red_radius_6dp;
    public static final int shape_noboader_white_radius_2dp = 0x7f080c35;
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
    public static final int shape_price_protect_card_default;
    public static final int shape_price_protect_card_selected;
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
     * 0x7f080c61 is skipped between shape_rect_corner_30_color_ff353c4d and shape_red. Any code
     * that ranges over these values needs to test membership, not assume every number in between
     * belongs to a field.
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
    public static final int shape_rounded_white_nostroke_8dp;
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
    public static final int shape_stroke_00b259_2dp;
    public static final int shape_stroke_424456_solid_white = 0x7f080c86;
    public static final int shape_stroke_454c66_2dp = 0x7f080c87;
    public static final int shape_stroke_656c85_2dp = 0x7f080c88;
    public static final int shape_stroke_c5ccdb_2dp = 0x7f080c89;
    public static final int shape_stroke_c5ccdb_4dp = 0x7f080c8a;
    public static final int shape_stroke_c5ccdb_6dp;
    public static final int shape_stroke_c5ccdb_8dp = 0x7f080c8c;
    public static final int shape_stroke_d8deeb_4dp = 0x7f080c8d;
    public static final int shape_stroke_d8deeb_4dp_5 = 0x7f080c8e;
    public static final int shape_stroke_e6ebf2_2dp = 0x7f080c8f;
    public static final int shape_stroke_e6ebf2_8dp;
    public static final int shape_stroke_white_4dp = 0x7f080c91;
    public static final int shape_sub_order_pay_btn = 0x7f080c92;
    public static final int shape_sure_input_enable = 0x7f080c93;
    public static final int shape_sure_input_normal = 0x7f080c94;
    public static final int shape_tab_white_radius_28dp = 0x7f080c95;
    public static final int shape_text_cursor_0f1299 = 0x7f080c96;
    public static final int shape_time_pick_radio = 0x7f080c97;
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
    public static final int shape_white_stroke_0_5dp_d8deeb_6dp;
    public static final int shape_white_stroke_0_5dp_ebeff5_8dp = 0x7f080cb0;
}
