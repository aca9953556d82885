package app.resources;

/**
 * Drawable resource ids for map, picture, order, selector and shape resources.
 */
public final class DrawableIds {
	/**
	 * Each value follows the Android resource id layout 0xPPTTEEEE: a package byte, a type byte,
	 * then a 16-bit entry index. For 0x7f080977 that gives package 0x7f, type 0x08 and entry
	 * 0x0977, which is 2423. Every assigned value in this class shares the upper half 0x7f08, so
	 * all of them index the same resource type. A value with a different upper half would resolve
	 * against another type's table, not this one.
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
	 * No field in this class holds 0x7f0809c1 or 0x7f0809c2, so the entry indexes are not
	 * contiguous. An id cannot be derived from a neighbour by adding one. It has to be read from
	 * its own field.
	 */
	public static final int minibus=0x7f0809c3;
	/**
	 * Entries 0x09c4 through 0x09d1 are absent here. This field jumps straight from 0x09c3 to
	 * 0x09d2.
	 */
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
	public static final int mycheck_checkbox_selection;
	public static final int mycheck_checkbox_selection2=0x7f0809df;
	public static final int mycheck_selection=0x7f0809e0;
	public static final int navigation_empty_icon=0x7f0809e1;
	public static final int net_unavailable_toast_bg=0x7f0809e2;
	/**
	 * Entries 0x09e3 through 0x09e9 are absent. The notification group starts at 0x09ea.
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
	public static final int novice_elec_bg;
	public static final int novice_elec_bg_big;
	/**
	 * The largest gap in the listed values falls here: 0x09f5 on the last notify field, then
	 * 0x0a1b.
	 */
	public static final int onprice_twobutton_selector=0x7f080a1b;
	public static final int order_bg_ai_find_car_tag=0x7f080a1c;
	public static final int order_bg_collect_driver_tag=0x7f080a1d;
	public static final int order_common_arrow=0x7f080a1e;
	public static final int order_home_checkmark=0x7f080a1f;
	public static final int order_home_start2end=0x7f080a20;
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
	public static final int order_shape_im_unread_badge;
	public static final int order_share_bonus_points;
	public static final int order_share_bonus_points_last;
	public static final int ordercomm_navbar_9patch=0x7f080a2f;
	public static final int ordercomm_selected_background=0x7f080a30;
	public static final int ordercomm_shape_rounded_white_nostroke=0x7f080a31;
	/**
	 * 0x7f080a32 is not held by any field, so ordercomm ends at 0x0a31 and orderstatus starts at
	 * 0x0a33.
	 */
	public static final int orderstatus_green_bg=0x7f080a33;
	public static final int orderstatus_yellow_bg=0x7f080a34;
	public static final int pay_sel=0x7f080a35;
	public static final int pay_unenable=0x7f080a36;
	public static final int pay_unsel=0x7f080a37;
	/**
	 * 0x7f080a38 is not held by any field. The picture group starts one past it.
	 */
	public static final int picture_73000000_round_bg=0x7f080a39;
	public static final int picture_album_bg=0x7f080a3a;
	public static final int picture_anim_progress=0x7f080a3b;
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
	 * Entries 0x0ab0 and 0x0ab1 are absent between the rate selector and this field.
	 */
	public static final int rect_selectdialog_ios_bkg_light=0x7f080ab2;
	public static final int rectangle_19=0x7f080ab3;
	public static final int rectangle_corner_orange_edge_white_bottom_shape=0x7f080ab4;
	public static final int rectangle_corner_white_cancel_shape=0x7f080ab5;
	public static final int redbox_top_border_background=0x7f080ab6;
	public static final int reduce_btn=0x7f080ab7;
	public static final int ripple_pair_user_quick_bargain_chip_brand;
	public static final int ripple_pair_user_quick_bargain_chip_economic;
	public static final int rn_edit_text_material=0x7f080abb;
	/**
	 * 0x0abc and 0x0abd are absent, so this field follows 0x0abb with a step of three.
	 */
	public static final int rotate_daisy=0x7f080abe;
	public static final int rotate_process_success=0x7f080abf;
	public static final int rotate_progress_back_bg=0x7f080ac0;
	public static final int rotate_progress_front_bg=0x7f080ac1;
	public static final int round=0x7f080ac2;
	public static final int sb__bg=0x7f080ac3;
	public static final int sb__btn_bg=0x7f080ac4;
	public static final int scrollbar_vertical_track=0x7f080ac5;
	public static final int selecor_report_not_arrive;
	public static final int selecor_report_not_arrive_clickable=0x7f080ac7;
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
	public static final int selector_economic_btn_new;
	public static final int selector_guide_indicator_background=0x7f080ae7;
	public static final int selector_ic_ecomonic_main_selected;
	public static final int selector_ic_main_selected;
	public static final int selector_ic_selected=0x7f080aea;
	public static final int selector_indicator=0x7f080aeb;
	public static final int selector_indicator_background;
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
	public static final int shape_009bcb_8dp;
	public static final int shape_00a178_2dp;
	public static final int shape_078bd5_2dp=0x7f080b00;
	public static final int shape_16622_stroke_1dp_1af16622_2dp=0x7f080b01;
	public static final int shape_17000000_6dp_bg=0x7f080b02;
	public static final int shape_1a1fafcc_2dp_4dp_4dp_2dp=0x7f080b03;
	public static final int shape_1a1fafcc_4dp=0x7f080b04;
	public static final int shape_1a1fafcc_8dp;
	public static final int shape_1a1fafcc_8dp_top=0x7f080b06;
	public static final int shape_1a2db286_2dp=0x7f080b07;
	public static final int shape_1a2db286_4dp=0x7f080b08;
	public static final int shape_1a3377ff_2dp_4dp_4dp_2dp=0x7f080b09;
	public static final int shape_1a3377ff_4dp=0x7f080b0a;
	public static final int shape_1a3377ff_8dp;
	public static final int shape_1a3377ff_8dp_top=0x7f080b0c;
	public static final int shape_1af16622_2dp=0x7f080b0d;
	public static final int shape_1af16622_2dp_4dp_4dp_2dp=0x7f080b0e;
	public static final int shape_1af16622_8dp;
	public static final int shape_1aff9f1a_4dp=0x7f080b10;
	public static final int shape_1aff9f1a_corner_4dp=0x7f080b11;
	public static final int shape_1affb219_4dp=0x7f080b12;
	public static final int shape_1affffff_stroke_0_5dp_66ffffff_6dp=0x7f080b13;
	public static final int shape_1fafcc_8dp_shadow_1a1fafcc_3dp=0x7f080b14;
	public static final int shape_2257d4_8dp;
	public static final int shape_2dad69_2dp=0x7f080b16;
	public static final int shape_3254cf_8dp=0x7f080b17;
	public static final int shape_3377ff_16dp_top=0x7f080b18;
	public static final int shape_3377ff_4dp=0x7f080b19;
	public static final int shape_3377ff_8dp=0x7f080b1a;
	public static final int shape_3377ff_8dp_shadow_1a3377f_3dp=0x7f080b1b;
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
	public static final int shape_another_end_point;
	public static final int shape_another_line=0x7f080b2c;
	public static final int shape_another_point_grey;
	public static final int shape_another_reached_point;
	public static final int shape_another_start_point=0x7f080b2f;
	public static final int shape_another_start_point_blue=0x7f080b30;
	public static final int shape_bg_1aff9f1a_2dp;
	public static final int shape_bg_a60f1229_corner_5dp=0x7f080b32;
	public static final int shape_bg_a60f1229_corner_7dp=0x7f080b33;
	public static final int shape_bg_abb2c2_4dp=0x7f080b34;
	/**
	 * 0x7f080b35 is not held by any field. The corner_2dp entry sits one index further on than
	 * shape_bg_abb2c2_4dp's successor would suggest.
	 */
	public static final int shape_bg_d8deeb_corner_2dp=0x7f080b36;
	public static final int shape_bg_down=0x7f080b37;
	public static final int shape_bg_ebeff5_top_16dp=0x7f080b38;
	public static final int shape_bg_f4f7ff_8dp=0x7f080b39;
	public static final int shape_bg_f5f7fa_0dp=0x7f080b3a;
}
