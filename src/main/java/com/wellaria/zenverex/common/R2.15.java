package com.wellaria.zenverex.common;

/**
 * Every field in this class is a static final int set from a literal, which makes it a
 * compile-time constant. The Java compiler copies such constants into each class that reads them,
 * so a caller compiled against an older value keeps using that value until the caller itself is
 * recompiled.
 */
public final class R2 {
  public static final class drawable {
    /**
     * The values rise by exactly one per field, in ASCII order of the names, from 6082 here to
     * 6340 at the end: 259 entries with no gaps. Inserting a name in the middle of that order
     * would give it a slot that a later field now holds.
     */
    @androidx.annotation.DrawableRes
    public static final int lib_map_navbar_back=6082;

    @androidx.annotation.DrawableRes
    public static final int lib_map_pin_black=6083;

    @androidx.annotation.DrawableRes
    public static final int lib_map_select_poi_bg_back=6084;

    @androidx.annotation.DrawableRes
    public static final int lib_map_select_poi_bottom_bg=6085;

    @androidx.annotation.DrawableRes
    public static final int lib_map_select_poi_grey_reset=6086;

    @androidx.annotation.DrawableRes
    public static final int lib_map_select_poi_navigation=6087;

    @androidx.annotation.DrawableRes
    public static final int libcity_ic_close=6088;

    @androidx.annotation.DrawableRes
    public static final int libcity_title_selectable_background=6089;

    @androidx.annotation.DrawableRes
    public static final int list_divider=6090;

    @androidx.annotation.DrawableRes
    public static final int liveness_blink_eye_close=6091;

    @androidx.annotation.DrawableRes
    public static final int liveness_blink_eye_open=6092;

    @androidx.annotation.DrawableRes
    public static final int liveness_exit2_icon=6093;

    @androidx.annotation.DrawableRes
    public static final int liveness_home_closeicon=6094;

    @androidx.annotation.DrawableRes
    public static final int liveness_home_loadingicon=6095;

    @androidx.annotation.DrawableRes
    public static final int liveness_image_center=6096;

    @androidx.annotation.DrawableRes
    public static final int liveness_look_mirror=6097;

    @androidx.annotation.DrawableRes
    public static final int liveness_mouth_close=6098;

    @androidx.annotation.DrawableRes
    public static final int liveness_mouth_open=6099;

    @androidx.annotation.DrawableRes
    public static final int liveness_nod_down=6100;

    @androidx.annotation.DrawableRes
    public static final int liveness_nod_up=6101;

    @androidx.annotation.DrawableRes
    public static final int liveness_shakehead_left=6102;

    @androidx.annotation.DrawableRes
    public static final int liveness_shakehead_right=6103;

    @androidx.annotation.DrawableRes
    public static final int loading_banner=6104;

    @androidx.annotation.DrawableRes
    public static final int loading_bg=6105;

    @androidx.annotation.DrawableRes
    public static final int loading_bg_white=6106;

    @androidx.annotation.DrawableRes
    public static final int loading_car=6107;

    @androidx.annotation.DrawableRes
    public static final int loading_progress=6108;

    /**
     * This field sorts after loading_progress because '_' (0x5F) comes before 'b' in ASCII.
     * loading_bg (6105) and loadingbg (6109) differ only by the underscore and are separate
     * constants, so check which one is meant before swapping them.
     */
    @androidx.annotation.DrawableRes
    public static final int loadingbg=6109;

    @androidx.annotation.DrawableRes
    public static final int logo=6110;

    /**
     * A name that is a prefix of others sorts first: the plain selection is 6111, and its _blue,
     * _blue_for_epgift, _economic and _orange variants follow at 6112 to 6115.
     */
    @androidx.annotation.DrawableRes
    public static final int manager_checkbox_selection=6111;

    @androidx.annotation.DrawableRes
    public static final int manager_checkbox_selection_blue=6112;

    @androidx.annotation.DrawableRes
    public static final int manager_checkbox_selection_blue_for_epgift=6113;

    @androidx.annotation.DrawableRes
    public static final int manager_checkbox_selection_economic=6114;

    @androidx.annotation.DrawableRes
    public static final int manager_checkbox_selection_orange=6115;

    @androidx.annotation.DrawableRes
    public static final int map_ic_refresh_footer=6116;

    @androidx.annotation.DrawableRes
    public static final int map_icon_warning_gray=6117;

    @androidx.annotation.DrawableRes
    public static final int map_pop=6118;

    @androidx.annotation.DrawableRes
    public static final int map_top=6119;

    @androidx.annotation.DrawableRes
    public static final int material_cursor_drawable=6120;

    @androidx.annotation.DrawableRes
    public static final int material_ic_calendar_black_24dp=6121;

    @androidx.annotation.DrawableRes
    public static final int material_ic_clear_black_24dp=6122;

    @androidx.annotation.DrawableRes
    public static final int material_ic_edit_black_24dp=6123;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp=6124;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp=6125;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp=6126;

    @androidx.annotation.DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp=6127;

    @androidx.annotation.DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp=6128;

    @androidx.annotation.DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp=6129;

    @androidx.annotation.DrawableRes
    public static final int mb_address_list_edit_cursor_drawable=6130;

    @androidx.annotation.DrawableRes
    public static final int mb_base_add_address_edit_clear=6131;

    @androidx.annotation.DrawableRes
    public static final int mb_base_artboard1=6132;

    @androidx.annotation.DrawableRes
    public static final int mb_base_artboard2=6133;

    /**
     * The day and night close icons sit next to each other (6134, 6135) only because of name
     * order. Choosing by theme should name each field, not add 1 to the day value.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_base_close_icon_day=6134;

    @androidx.annotation.DrawableRes
    public static final int mb_base_close_icon_night=6135;

    @androidx.annotation.DrawableRes
    public static final int mb_base_eu_artboard1=6136;

    @androidx.annotation.DrawableRes
    public static final int mb_base_eu_artboard2=6137;

    @androidx.annotation.DrawableRes
    public static final int mb_base_minibus=6138;

    /**
     * The day content images form a run in which day_N equals 6138 + N: day_1 is 6139 and day_8 is
     * 6146. This arithmetic holds only while no other name sorts inside the run and the run keeps
     * exactly eight entries.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_1=6139;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_2=6140;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_3=6141;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_4=6142;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_5=6143;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_6=6144;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_7=6145;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_day_8=6146;

    /**
     * The night run starts directly after day_8, so night_N equals 6146 + N and night_N minus
     * day_N is 8. Adding a ninth day image would shift every night value by one.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_1=6147;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_2=6148;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_3=6149;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_4=6150;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_5=6151;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_6=6152;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_7=6153;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_content_night_8=6154;

    /**
     * The report icon pair follows the same day-then-night order as the content images: day is
     * 6155 and night is 6156.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_report_icon_day=6155;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_report_icon_night=6156;

    @androidx.annotation.DrawableRes
    public static final int mb_base_navi_issue_report_success=6157;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_customtoast=6158;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_infowindow=6159;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_lightred_radius_2dp=6160;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_lightred_radius_2dp_eapp=6161;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_2dp_222836=6162;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_2dp_white=6163;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_4dp_151820_2dash=6164;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_4dp_f3f4f5_2dash=6165;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8_black=6166;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8_white=6167;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8dp_161921_border_d9ffffff=6168;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8dp_f16622=6169;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8dp_ff6600=6170;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_round_8dp_white_border_black=6171;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_rounded_white_nostroke=6172;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_top_round_8dp_161921=6173;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_top_round_8dp_f3f4f5=6174;

    @androidx.annotation.DrawableRes
    public static final int mb_base_shape_top_round_8dp_white=6175;

    @androidx.annotation.DrawableRes
    public static final int mb_check_button=6176;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_addr_book_delete=6177;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_addr_book_edit=6178;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_addr_book_empty_list=6179;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_addr_book_profile=6180;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_address_location_false=6181;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_address_location_true=6182;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_check_check=6183;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_check_uncheck=6184;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_editext_search=6185;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_input_history_select=6186;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_input_history_unselect=6187;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_report_address_error=6188;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_right_arrow=6189;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_select_poi_back_arrow=6190;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_select_poi_label=6191;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_select_poi_more_arrow=6192;

    @androidx.annotation.DrawableRes
    public static final int mb_ic_share_book_empty_list=6193;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_im_cleartext=6194;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_im_default_address=6195;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_im_navigation=6196;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_im_search=6197;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_im_slide_down=6198;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_map_gps=6199;

    /**
     * The euser and uapp result-address icons differ only in their last word, so they sit together
     * at 6200 and 6201.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_map_result_address_euser=6200;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_map_result_address_uapp=6201;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_ic_map_return=6202;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_btn_verificationphonenum_selector=6203;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_company_btn_send_selector=6204;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_ic_address_selected=6205;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_ic_map_loc=6206;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_map_top=6207;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_locim_shape_search_bg=6208;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_shape_lightred_radius_2dp=6209;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_shape_lightred_radius_2dp_eapp=6210;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_shape_lightred_radius_4dp_eapp=6211;

    @androidx.annotation.DrawableRes
    public static final int mb_location_share_shape_rounded_white_nostroke=6212;

    /**
     * Here the mb_select_poi_ block begins. It runs through 6319 and is the largest group in this
     * class. add_addr_ sorts before add_address_ because '_' precedes 'e'.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_add_addr_right_arrow_icon=6213;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_add_address_check_style=6214;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_add_address_round_4=6215;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_add_address_round_8=6216;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_addr_list_tab_indicator=6217;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_address_add_haha=6218;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_bg_map_tips=6219;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_bg_rec_bordergray=6220;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_bg_white_top_c8=6221;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_btn_clear=6222;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_btn_guide_know=6223;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_btn_submit_c8_selector=6224;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_btn_submit_c8_selector_eapp=6225;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_cb_record_insurance=6226;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_d_btn_back_dark=6227;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_dispatch_place_bg=6228;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_drawable_blue_reset=6229;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_drawable_grey_reset=6230;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_eclient_shape_corner_12=6231;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_his_addr_cb_check_off=6232;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_his_addr_cb_check_open=6233;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_his_address_no_data=6234;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_contact_book_new=6235;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_default_address=6236;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_element_floating_tag=6237;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_arrow=6238;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_check_off=6239;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_check_on=6240;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_company=6241;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_guide_line_h=6242;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_guide_line_v=6243;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_guide_line_white=6244;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_guide_location=6245;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_guide_warring=6246;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_location=6247;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_phone=6248;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_remark=6249;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_add_address_user=6250;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_smart_address_close=6251;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_eu_smart_address_select=6252;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_loading_car=6253;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_loading_round=6254;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_locationpin_send=6255;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_add_address=6256;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_address2=6257;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_collectaddress=6258;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_load=6259;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_location_light=6260;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_resultaddess_list=6261;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_map_unload=6262;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_no_signal=6263;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_search_address_empty=6264;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_ic_search_history=6265;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_icon_12_right_gray=6266;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_icon_16_delete_input=6267;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_icon_address_book=6268;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_icon_map_back_grey=6269;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_icon_unfold_grey=6270;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_img_guid_drag=6271;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_img_recommend=6272;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_label_select_bg=6273;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_list_item_edit=6274;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_loc_icon=6275;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_map1x=6276;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_map_loc_grey_icon=6277;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_map_sdk_cooperation_route=6278;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_map_sdk_ic_common_address=6279;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_map_sdk_ic_map_pick_address=6280;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_pick_bottom_bg=6281;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_pick_bottom_bg_c8=6282;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_pick_bottom_mark=6283;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_address_book_gray_stroke=6284;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_picklocation_popup_bg=6285;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_2_color_blue=6286;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_blue_shadow_bg=6287;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_grey=6288;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_grey_bg=6289;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_grey_shadow=6290;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_grey_shadow_bg=6291;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_white_stroke_2257d4=6292;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_white_stroke_c5ccdb=6293;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_4_color_white_stroke_e6ebf2=6294;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_blue=6295;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_blue_shadow_bg=6296;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_grey=6297;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_grey_shadow=6298;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_grey_shadow_bg=6299;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_hint_black_bg=6300;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_red=6301;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_red_grey=6302;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_while_bg=6303;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_while_bg_bottom=6304;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_color_while_bg_top=6305;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_rbl_color_while_bg=6306;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_stroke_2257d4=6307;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_stroke_c5ccdb=6308;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_8_stroke_e6ebf2=6309;

    /**
     * rtl_16 sorts after every round_8 entry because 'r' follows '8' in ASCII. Neighbouring values
     * in this block do not imply related sizes.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_shape_round_rtl_16_color_while_bg=6310;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_smart_address_round_4=6311;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_to_address_bg=6312;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_transeparent=6313;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_tv_phonecheck_green=6314;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_tv_phonecheck_organ=6315;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_tv_phonecheck_red=6316;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_u_ic_address_add=6317;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_u_ic_map_recommend_off=6318;

    @androidx.annotation.DrawableRes
    public static final int mb_select_poi_u_ic_map_recommend_on=6319;

    /**
     * The mb_selector_ names follow every mb_select_poi_ name because '_' sorts before 'o'.
     * Despite the shared prefix, they form a separate group starting at 6320.
     */
    @androidx.annotation.DrawableRes
    public static final int mb_selector_addr_book_solid_blue_button=6320;

    @androidx.annotation.DrawableRes
    public static final int mb_selector_addr_book_solid_red_button=6321;

    @androidx.annotation.DrawableRes
    public static final int mb_selector_addr_book_stroke_button=6322;

    @androidx.annotation.DrawableRes
    public static final int mb_share_address_guide_bg=6323;

    /**
     * mborder_ sorts after all mb_ names, again because '_' precedes 'o'. So
     * mborder_common_ic_map_end (6324) comes before mborder_common_ic_map_start (6325),
     * alphabetically rather than in any route order.
     */
    @androidx.annotation.DrawableRes
    public static final int mborder_common_ic_map_end=6324;

    @androidx.annotation.DrawableRes
    public static final int mborder_common_ic_map_start=6325;

    @androidx.annotation.DrawableRes
    public static final int mborder_ic_map_s_new=6326;

    @androidx.annotation.DrawableRes
    public static final int mborder_marker_pop=6327;

    @androidx.annotation.DrawableRes
    public static final int mborder_minibus=6328;

    @androidx.annotation.DrawableRes
    public static final int mborder_recommend_off=6329;

    @androidx.annotation.DrawableRes
    public static final int mborder_recommend_on=6330;

    @androidx.annotation.DrawableRes
    public static final int mborder_shape_infowindow=6331;

    @androidx.annotation.DrawableRes
    public static final int mborder_shape_lightgreen_oval=6332;

    /**
     * mbsp_ follows mborder_ because 's' follows 'o'. This group holds the last eight values, 6333
     * to 6340.
     */
    @androidx.annotation.DrawableRes
    public static final int mbsp_bg_gray_rectangle=6333;

    @androidx.annotation.DrawableRes
    public static final int mbsp_bg_map_tips=6334;

    @androidx.annotation.DrawableRes
    public static final int mbsp_bg_orange_line_c8=6335;

    @androidx.annotation.DrawableRes
    public static final int mbsp_btn_submit_c8_selector=6336;

    @androidx.annotation.DrawableRes
    public static final int mbsp_cornor_bg=6337;

    @androidx.annotation.DrawableRes
    public static final int mbsp_d_ic_clear=6338;

    @androidx.annotation.DrawableRes
    public static final int mbsp_d_ic_map_historyaddress=6339;

    /**
     * This is the highest value in the class. Every identifier from 6082 up to here belongs to
     * exactly one field above.
     */
    @androidx.annotation.DrawableRes
    public static final int mbsp_driver_hint_level_exception=6340;
  }
}
