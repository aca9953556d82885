package resources;

// Drawable resource ID constants, im_location_bg_left through
// mb_select_poi_add_address_round_4. The other parts of the class hold the remaining
// constants; the ones declared here without a value are assigned there.
public final class DrawableRes2 {

    /**
     * Valued static finals are compile-time constants, and javac copies their values into every
     * class that reads them. Changing a value here has no effect on callers until those callers
     * are recompiled too.
     */
    public static final int im_location_bg_left = 0x7f0807a5;

    public static final int im_location_bg_right = 0x7f0807a6;

    public static final int im_logo = 0x7f0807a7;

    public static final int im_message_send_border = 0x7f0807a8;

    public static final int im_message_send_fail = 0x7f0807a9;

    public static final int im_more_panel_call_phone = 0x7f0807aa;

    public static final int im_more_panel_camera = 0x7f0807ab;

    public static final int im_more_panel_send_location = 0x7f0807ac;

    public static final int im_more_panel_send_photo = 0x7f0807ad;

    public static final int im_msg_editor_border = 0x7f0807ae;

    public static final int im_my_cursor = 0x7f0807af;

    public static final int im_net_failed_icon = 0x7f0807b0;

    public static final int im_no_contact = 0x7f0807b1;

    public static final int im_number_protect = 0x7f0807b2;

    public static final int im_photo_video_download = 0x7f0807b3;

    public static final int im_play_voice_message = 0x7f0807b4;

    public static final int im_play_voice_other_message = 0x7f0807b5;

    public static final int im_play_voice_self_message = 0x7f0807b6;

    public static final int im_popu_dialog_bg = 0x7f0807b7;

    public static final int im_progress_loading = 0x7f0807b8;

    public static final int im_progressbar = 0x7f0807b9;

    public static final int im_round = 0x7f0807ba;

    public static final int im_select_voice_btn = 0x7f0807bb;

    public static final int im_selector_ai_consult_entry_bg = 0x7f0807bc;

    public static final int im_selector_bg_fill_chat_card_btn = 0x7f0807bd;

    public static final int im_selector_bg_fill_chat_card_btn_r30 = 0x7f0807be;

    public static final int im_selector_bg_grey_fill_chat_card_btn = 0x7f0807bf;

    public static final int im_selector_bg_grey_fill_chat_card_btn_r30 = 0x7f0807c0;

    public static final int im_selector_bg_grey_fill_disable_chat_card_btn = 0x7f0807c1;

    public static final int im_selector_bg_grey_fill_disable_chat_card_btn_r30 = 0x7f0807c2;

    public static final int im_selector_bg_hollow_chat_card_btn = 0x7f0807c3;

    public static final int im_selector_bg_hollow_chat_card_btn_r30 = 0x7f0807c4;

    public static final int im_selector_btn_12_bg = 0x7f0807c5;

    public static final int im_selector_btn_21dp_bg = 0x7f0807c6;

    public static final int im_selector_btn_8dp = 0x7f0807c7;

    public static final int im_selector_btn_8dp_quotation_left_bg = 0x7f0807c8;

    public static final int im_selector_btn_8dp_quotation_right_bg = 0x7f0807c9;

    public static final int im_selector_button_delete_common_word = 0x7f0807ca;

    public static final int im_selector_face_text = 0x7f0807cb;

    public static final int im_selector_fun_send = 0x7f0807cc;

    public static final int im_shape_12_black_r6 = 0x7f0807cd;

    public static final int im_shape_25_black_r6 = 0x7f0807ce;

    public static final int im_shape_25_black_r8 = 0x7f0807cf;

    /**
     * Use the name as it stands. The hex-looking part of it is only part of the identifier and is
     * not parsed anywhere in this class.
     */
    public static final int im_shape_26000000_6dp = 0x7f0807d0;

    public static final int im_shape_add_members_bg = 0x7f0807d1;

    public static final int im_shape_ai_consult_body_bg = 0x7f0807d2;

    public static final int im_shape_ai_consult_entry_bg = 0x7f0807d3;

    public static final int im_shape_ai_consult_entry_bg_disabled = 0x7f0807d4;

    public static final int im_shape_ai_consult_item_bg = 0x7f0807d5;

    public static final int im_shape_ai_consult_panel_bg = 0x7f0807d6;

    public static final int im_shape_ai_consult_retry_bg = 0x7f0807d7;

    public static final int im_shape_ai_consult_scroll_bottom_bg = 0x7f0807d8;

    public static final int im_shape_bg_before_order_quotation = 0x7f0807d9;

    public static final int im_shape_bg_cancel = 0x7f0807da;

    public static final int im_shape_bg_chat_card_system_tip = 0x7f0807db;

    public static final int im_shape_bg_chat_card_system_tip_r47 = 0x7f0807dc;

    public static final int im_shape_bg_fill_disable_chat_card_btn = 0x7f0807dd;

    public static final int im_shape_bg_fill_disable_chat_card_btn_r30 = 0x7f0807de;

    public static final int im_shape_bg_hollow_disable_chat_card_btn = 0x7f0807df;

    public static final int im_shape_bg_hollow_disable_chat_card_btn_r30 = 0x7f0807e0;

    public static final int im_shape_bg_hollow_orange_disable_chat_card_btn = 0x7f0807e1;

    public static final int im_shape_bg_hollow_orange_disable_chat_card_btn_r30 = 0x7f0807e2;

    public static final int im_shape_bg_no_cancel = 0x7f0807e3;

    public static final int im_shape_bg_tips = 0x7f0807e4;

    public static final int im_shape_btn_12_bg = 0x7f0807e5;

    public static final int im_shape_btn_18dp_bg_white = 0x7f0807e6;

    public static final int im_shape_btn_21dp_bg = 0x7f0807e7;

    public static final int im_shape_btn_21dp_gray = 0x7f0807e8;

    public static final int im_shape_btn_8dp_bg = 0x7f0807e9;

    public static final int im_shape_btn_8dp_quotation_left_bg = 0x7f0807ea;

    public static final int im_shape_btn_8dp_quotation_right_bg = 0x7f0807eb;

    public static final int im_shape_btn_8dp_send_bg = 0x7f0807ec;

    public static final int im_shape_btn_unselected_8dp_bg = 0x7f0807ed;

    public static final int im_shape_button_add_string_radius_8dp = 0x7f0807ee;

    public static final int im_shape_button_unadd_string_radius_8dp = 0x7f0807ef;

    public static final int im_shape_chat_bubble_myself = 0x7f0807f0;

    public static final int im_shape_circle_page_indicator_select = 0x7f0807f1;

    public static final int im_shape_circle_page_indicator_unselect = 0x7f0807f2;

    public static final int im_shape_customtoast = 0x7f0807f3;

    public static final int im_shape_dialog_bg = 0x7f0807f4;

    public static final int im_shape_et_cursor = 0x7f0807f5;

    public static final int im_shape_ff6600_45_percent_r2 = 0x7f0807f6;

    public static final int im_shape_ff6600_r2 = 0x7f0807f7;

    public static final int im_shape_ff6600_r6 = 0x7f0807f8;

    public static final int im_shape_ff6600_r8 = 0x7f0807f9;

    public static final int im_shape_ffc9a6_r12 = 0x7f0807fa;

    public static final int im_shape_fun_cannot_send = 0x7f0807fb;

    public static final int im_shape_fun_send = 0x7f0807fc;

    public static final int im_shape_ic_order_path_end = 0x7f0807fd;

    public static final int im_shape_ic_order_path_start = 0x7f0807fe;

    public static final int im_shape_lightred_radius_2dp = 0x7f0807ff;

    /**
     * The entry index crosses from 0x07ff to 0x0800 here, which is entry 2048. The entry field is
     * 16 bits wide, so the type byte stays 0x08 and the value is still a drawable ID.
     */
    public static final int im_shape_loading_bg = 0x7f080800;

    public static final int im_shape_location_bg = 0x7f080801;

    public static final int im_shape_member_seleted_bg = 0x7f080802;

    public static final int im_shape_member_unseletable_bg = 0x7f080803;

    public static final int im_shape_member_unseleted_bg = 0x7f080804;

    public static final int im_shape_order_info_card_bg = 0x7f080805;

    public static final int im_shape_order_list = 0x7f080806;

    public static final int im_shape_portait_bg = 0x7f080807;

    public static final int im_shape_rounded_545665_nostroke_8dp = 0x7f080808;

    public static final int im_shape_rounded_black_4_nostroke_8dp = 0x7f080809;

    public static final int im_shape_rounded_ff6600_nostroke_18dp = 0x7f08080a;

    public static final int im_shape_rounded_gray_cornor_8dp = 0x7f08080b;

    public static final int im_shape_rounded_white_cornor_12_12_0_0 = 0x7f08080c;

    public static final int im_shape_rounded_white_nostroke = 0x7f08080d;

    public static final int im_shape_rounded_white_nostroke_12dp = 0x7f08080e;

    public static final int im_shape_rounded_white_nostroke_12dp_f5f5f5 = 0x7f08080f;

    public static final int im_shape_rounded_white_nostroke_8dp = 0x7f080810;

    public static final int im_shape_search = 0x7f080811;

    public static final int im_shape_selected_r38 = 0x7f080812;

    public static final int im_shape_unselected_r38 = 0x7f080813;

    public static final int im_shape_voice_auto_bubble_myself = 0x7f080814;

    public static final int im_shape_voice_auto_bubble_other = 0x7f080815;

    public static final int im_shape_white_radius_18 = 0x7f080816;

    public static final int im_shape_wx_video_snapshot = 0x7f080817;

    public static final int im_svg_ic_address_arrow = 0x7f080818;

    public static final int im_svg_ic_arrow_down = 0x7f080819;

    public static final int im_svg_ic_arrow_up = 0x7f08081a;

    public static final int im_svg_ic_circle_black_close = 0x7f08081b;

    public static final int im_svg_ic_circle_white_close = 0x7f08081c;

    public static final int im_svg_ic_common_word_add = 0x7f08081d;

    public static final int im_svg_ic_common_word_edit = 0x7f08081e;

    public static final int im_svg_ic_keyboard = 0x7f08081f;

    public static final int im_svg_ic_load = 0x7f080820;

    public static final int im_svg_ic_more = 0x7f080821;

    public static final int im_svg_ic_order_top_collapse = 0x7f080822;

    public static final int im_svg_ic_unload = 0x7f080823;

    public static final int im_svg_ic_voice = 0x7f080824;

    public static final int im_svg_ic_voice_black = 0x7f080825;

    public static final int im_svg_ic_voice_white = 0x7f080826;

    public static final int im_switch_thumb = 0x7f080827;

    public static final int im_switch_thumb2 = 0x7f080828;

    public static final int im_switch_thumb_blue = 0x7f080829;

    public static final int im_switch_thumb_blue2 = 0x7f08082a;

    public static final int im_switch_thumb_gray = 0x7f08082b;

    public static final int im_switch_thumb_gray2 = 0x7f08082c;

    public static final int im_switch_track = 0x7f08082d;

    /**
     * This is the only numbered variant of im_switch_track. The blue, gray and orange tracks
     * (0x082f to 0x0831) have no "2" counterpart, unlike the thumbs, which each pair a plain and a
     * "2" entry.
     */
    public static final int im_switch_track2 = 0x7f08082e;

    public static final int im_switch_track_blue = 0x7f08082f;

    public static final int im_switch_track_gray = 0x7f080830;

    public static final int im_switch_track_orange = 0x7f080831;

    public static final int im_trans_bg = 0x7f080832;

    public static final int im_voice_btn_selector = 0x7f080833;

    /**
     * The three im_voice_msg_other_playing entries are consecutive (0x0834 to 0x0836), and so are
     * the five im_voice_msg_playing entries (0x0837 to 0x083b) and the three self entries (0x083c
     * to 0x083e). Within each group the IDs rise with the trailing number.
     */
    public static final int im_voice_msg_other_playing_1 = 0x7f080834;

    public static final int im_voice_msg_other_playing_2 = 0x7f080835;

    public static final int im_voice_msg_other_playing_3 = 0x7f080836;

    public static final int im_voice_msg_playing_1 = 0x7f080837;

    public static final int im_voice_msg_playing_2 = 0x7f080838;

    public static final int im_voice_msg_playing_3 = 0x7f080839;

    public static final int im_voice_msg_playing_4 = 0x7f08083a;

    public static final int im_voice_msg_playing_5 = 0x7f08083b;

    public static final int im_voice_msg_self_playing_1 = 0x7f08083c;

    public static final int im_voice_msg_self_playing_2 = 0x7f08083d;

    public static final int im_voice_msg_self_playing_3 = 0x7f08083e;

    /**
     * img is the only constant named with no suffix, and its 0x083f sorts before every img_ name.
     * Any lookup that depends on name order has to keep it first among these.
     */
    public static final int img = 0x7f08083f;

    /**
     * Blank final with no value here, so it is not a compile-time constant. It cannot be a switch
     * case label or an annotation argument, and the compiler will not inline it into callers the
     * way it inlines the valued fields. Java requires it to be assigned exactly once during static
     * initialization, or the class does not compile.
     */
    public static final int img_adv_default;

    /**
     * The entry index jumps from 0x083f (img) to 0x0841, because img_adv_default lies between them
     * in name order and has no value here.
     */
    public static final int img_bg_floor = 0x7f080841;

    public static final int img_bill_chargeoff = 0x7f080842;

    public static final int img_bill_confirmed = 0x7f080843;

    public static final int img_bill_overdue = 0x7f080844;

    public static final int img_bill_portion_repayment = 0x7f080845;

    public static final int img_bill_repayment = 0x7f080846;

    public static final int img_bill_square = 0x7f080847;

    /**
     * Blank final, like img_adv_default. It sits between img_bill_square (0x7f080847) and
     * img_default_logo (0x7f080849), but this line gives it no value. Code that needs a constant
     * expression cannot use it.
     */
    public static final int img_board_default;

    /**
     * The index is 0x0849, two above img_bill_square at 0x0847, with img_board_default between
     * them in name order.
     */
    public static final int img_default_logo = 0x7f080849;

    public static final int img_default_pic = 0x7f08084a;

    public static final int img_guid_base = 0x7f08084b;

    public static final int img_guid_box = 0x7f08084c;

    public static final int img_guid_calendar = 0x7f08084d;

    public static final int img_guid_coin = 0x7f08084e;

    public static final int img_guid_drag = 0x7f08084f;

    public static final int img_guid_gear = 0x7f080850;

    public static final int img_guid_invoice = 0x7f080851;

    public static final int img_guid_pc = 0x7f080852;

    public static final int img_guid_shield = 0x7f080853;

    public static final int img_guid_solids = 0x7f080854;

    public static final int img_guid_staff = 0x7f080855;

    /**
     * Blank final. It is not a compile-time constant, so it cannot appear in a switch case or an
     * annotation, and it is read at run time rather than inlined into callers.
     */
    public static final int img_guid_text_01;

    /**
     * Blank final, with the same limits as img_guid_text_01.
     */
    public static final int img_guid_text_02;

    /**
     * Three above img_guid_staff (0x0855). The two blank finals img_guid_text_01 and
     * img_guid_text_02 sit between them in name order.
     */
    public static final int img_guid_text_03 = 0x7f080858;

    /**
     * Blank final placed between valued neighbours. It follows img_guid_text_03 (0x7f080858) and
     * precedes img_guid_wallet (0x7f08085b), and the name order does not fix its value.
     */
    public static final int img_guid_text_03_new;

    /**
     * Blank final, with the same limits as img_guid_text_01.
     */
    public static final int img_guid_text_04;

    /**
     * 0x085b, three above img_guid_text_03 (0x0858). img_guid_text_03_new and img_guid_text_04
     * come between them in name order.
     */
    public static final int img_guid_wallet = 0x7f08085b;

    /**
     * The numbering skips 0x085c here: img_guid_wallet is 0x085b and this is 0x085d. Adjacent
     * names do not imply adjacent IDs.
     */
    public static final int img_label_privacy = 0x7f08085d;

    public static final int img_loading = 0x7f08085e;

    public static final int img_location = 0x7f08085f;

    public static final int img_login_logo = 0x7f080860;

    public static final int img_main_bg_top = 0x7f080861;

    public static final int img_main_create_ep = 0x7f080862;

    public static final int img_nav_line_sel = 0x7f080863;

    public static final int img_notice = 0x7f080864;

    public static final int img_number_protect = 0x7f080865;

    public static final int img_people_02 = 0x7f080866;

    public static final int img_people_03 = 0x7f080867;

    public static final int img_people_04 = 0x7f080868;

    /**
     * 0x086a follows img_people_04 at 0x0868, so entry 0x0869 is skipped.
     */
    public static final int img_popup_notnet = 0x7f08086a;

    public static final int img_popup_novice = 0x7f08086b;

    /**
     * The index jumps by six, from 0x086b (img_popup_novice) to 0x0871. No constant in this class
     * uses 0x086c through 0x0870.
     */
    public static final int lib_common_loading_car = 0x7f080871;

    public static final int lib_common_loadingbg = 0x7f080872;

    public static final int lib_common_progressbar = 0x7f080873;

    public static final int lib_common_round = 0x7f080874;

    /**
     * 0x0877 follows lib_common_round at 0x0874. Entries 0x0875 and 0x0876 do not appear here.
     */
    public static final int lib_map_edapp_im_send_button_bg = 0x7f080877;

    public static final int lib_map_im_send_location_poi_select_img = 0x7f080878;

    public static final int lib_map_im_show_location_navi_img = 0x7f080879;

    public static final int lib_map_mbsp_e_common_addr_search_list_empty_icon = 0x7f08087a;

    public static final int lib_map_mbsp_e_common_adress_bg_f8f8f8_c8 = 0x7f08087b;

    public static final int lib_map_mbsp_e_ic_search_common_addr = 0x7f08087c;

    public static final int lib_map_navbar_back = 0x7f08087d;

    public static final int lib_map_pin_black = 0x7f08087e;

    public static final int lib_map_select_poi_bg_back = 0x7f08087f;

    public static final int lib_map_select_poi_bottom_bg = 0x7f080880;

    public static final int lib_map_select_poi_grey_reset = 0x7f080881;

    public static final int lib_map_select_poi_navigation = 0x7f080882;

    /**
     * The index jumps from 0x0882 (lib_map_select_poi_navigation) to 0x0886.
     */
    public static final int libcity_ic_close = 0x7f080886;

    /**
     * 0x0889, three above libcity_ic_close at 0x0886.
     */
    public static final int libcity_title_selectable_background = 0x7f080889;

    /**
     * 0x0891 follows libcity_title_selectable_background at 0x0889, which skips seven entries.
     */
    public static final int list_divider = 0x7f080891;

    public static final int liveness_blink_eye_close = 0x7f080892;

    public static final int liveness_blink_eye_open = 0x7f080893;

    public static final int liveness_exit2_icon = 0x7f080894;

    public static final int liveness_home_closeicon = 0x7f080895;

    public static final int liveness_home_loadingicon = 0x7f080896;

    public static final int liveness_image_center = 0x7f080897;

    public static final int liveness_look_mirror = 0x7f080898;

    public static final int liveness_mouth_close = 0x7f080899;

    public static final int liveness_mouth_open = 0x7f08089a;

    public static final int liveness_nod_down = 0x7f08089b;

    public static final int liveness_nod_up = 0x7f08089c;

    public static final int liveness_shakehead_left = 0x7f08089d;

    public static final int liveness_shakehead_right = 0x7f08089e;

    public static final int loading_banner = 0x7f08089f;

    public static final int loading_bg = 0x7f0808a0;

    public static final int loading_bg_white = 0x7f0808a1;

    public static final int loading_car = 0x7f0808a2;

    public static final int loading_progress = 0x7f0808a3;

    public static final int loadingbg = 0x7f0808a4;

    /**
     * 0x08aa follows loadingbg at 0x08a4. Entries 0x08a5 through 0x08a9 are unused in this class.
     */
    public static final int logo = 0x7f0808aa;

    public static final int main_img_phone = 0x7f0808ab;

    public static final int main_img_sd = 0x7f0808ac;

    public static final int manager_checkbox_selection = 0x7f0808ad;

    public static final int manager_checkbox_selection_blue = 0x7f0808ae;

    public static final int manager_checkbox_selection_blue_for_epgift = 0x7f0808af;

    public static final int manager_checkbox_selection_economic = 0x7f0808b0;

    public static final int manager_checkbox_selection_orange = 0x7f0808b1;

    public static final int map_ic_refresh_footer = 0x7f0808b2;

    public static final int map_icon_warning_gray = 0x7f0808b3;

    public static final int map_pop = 0x7f0808b4;

    public static final int map_top = 0x7f0808b5;

    public static final int material_cursor_drawable = 0x7f0808b6;

    public static final int material_ic_calendar_black_24dp = 0x7f0808b7;

    public static final int material_ic_clear_black_24dp = 0x7f0808b8;

    public static final int material_ic_edit_black_24dp = 0x7f0808b9;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0808ba;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0808bb;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0808bc;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0808bd;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0808be;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0808bf;

    public static final int mb_address_list_edit_cursor_drawable = 0x7f0808c0;

    public static final int mb_base_add_address_edit_clear = 0x7f0808c1;

    public static final int mb_base_artboard1 = 0x7f0808c2;

    public static final int mb_base_artboard2 = 0x7f0808c3;

    public static final int mb_base_close_icon_day = 0x7f0808c4;

    public static final int mb_base_close_icon_night = 0x7f0808c5;

    public static final int mb_base_eu_artboard1 = 0x7f0808c6;

    public static final int mb_base_eu_artboard2 = 0x7f0808c7;

    public static final int mb_base_minibus = 0x7f0808c8;

    /**
     * The day frames 1 to 8 run 0x08c9 to 0x08d0, and the night frames 1 to 8 follow at 0x08d1 to
     * 0x08d8. For the same frame number, night is day plus 8, and this holds only while the two
     * sets stay the same length.
     */
    public static final int mb_base_navi_issue_content_day_1 = 0x7f0808c9;

    public static final int mb_base_navi_issue_content_day_2 = 0x7f0808ca;

    public static final int mb_base_navi_issue_content_day_3 = 0x7f0808cb;

    public static final int mb_base_navi_issue_content_day_4 = 0x7f0808cc;

    public static final int mb_base_navi_issue_content_day_5 = 0x7f0808cd;

    public static final int mb_base_navi_issue_content_day_6 = 0x7f0808ce;

    public static final int mb_base_navi_issue_content_day_7 = 0x7f0808cf;

    public static final int mb_base_navi_issue_content_day_8 = 0x7f0808d0;

    public static final int mb_base_navi_issue_content_night_1 = 0x7f0808d1;

    public static final int mb_base_navi_issue_content_night_2 = 0x7f0808d2;

    public static final int mb_base_navi_issue_content_night_3 = 0x7f0808d3;

    public static final int mb_base_navi_issue_content_night_4 = 0x7f0808d4;

    public static final int mb_base_navi_issue_content_night_5 = 0x7f0808d5;

    public static final int mb_base_navi_issue_content_night_6 = 0x7f0808d6;

    public static final int mb_base_navi_issue_content_night_7 = 0x7f0808d7;

    public static final int mb_base_navi_issue_content_night_8 = 0x7f0808d8;

    public static final int mb_base_navi_issue_report_icon_day = 0x7f0808d9;

    public static final int mb_base_navi_issue_report_icon_night = 0x7f0808da;

    public static final int mb_base_navi_issue_report_success = 0x7f0808db;

    public static final int mb_base_shape_customtoast = 0x7f0808dc;

    public static final int mb_base_shape_infowindow = 0x7f0808dd;

    public static final int mb_base_shape_lightred_radius_2dp = 0x7f0808de;

    public static final int mb_base_shape_lightred_radius_2dp_eapp = 0x7f0808df;

    public static final int mb_base_shape_round_2dp_222836 = 0x7f0808e0;

    public static final int mb_base_shape_round_2dp_white = 0x7f0808e1;

    public static final int mb_base_shape_round_4dp_151820_2dash = 0x7f0808e2;

    public static final int mb_base_shape_round_4dp_f3f4f5_2dash = 0x7f0808e3;

    public static final int mb_base_shape_round_8_black = 0x7f0808e4;

    public static final int mb_base_shape_round_8_white = 0x7f0808e5;

    public static final int mb_base_shape_round_8dp_161921_border_d9ffffff = 0x7f0808e6;

    public static final int mb_base_shape_round_8dp_f16622 = 0x7f0808e7;

    public static final int mb_base_shape_round_8dp_ff6600 = 0x7f0808e8;

    public static final int mb_base_shape_round_8dp_white_border_black = 0x7f0808e9;

    public static final int mb_base_shape_rounded_white_nostroke = 0x7f0808ea;

    public static final int mb_base_shape_top_round_8dp_161921 = 0x7f0808eb;

    public static final int mb_base_shape_top_round_8dp_f3f4f5 = 0x7f0808ec;

    public static final int mb_base_shape_top_round_8dp_white = 0x7f0808ed;

    public static final int mb_check_button = 0x7f0808ee;

    public static final int mb_ic_addr_book_delete = 0x7f0808ef;

    public static final int mb_ic_addr_book_edit = 0x7f0808f0;

    public static final int mb_ic_addr_book_empty_list = 0x7f0808f1;

    public static final int mb_ic_addr_book_profile = 0x7f0808f2;

    public static final int mb_ic_address_location_false = 0x7f0808f3;

    public static final int mb_ic_address_location_true = 0x7f0808f4;

    public static final int mb_ic_check_check = 0x7f0808f5;

    public static final int mb_ic_check_uncheck = 0x7f0808f6;

    public static final int mb_ic_editext_search = 0x7f0808f7;

    public static final int mb_ic_input_history_select = 0x7f0808f8;

    public static final int mb_ic_input_history_unselect = 0x7f0808f9;

    public static final int mb_ic_report_address_error = 0x7f0808fa;

    public static final int mb_ic_right_arrow = 0x7f0808fb;

    public static final int mb_ic_select_poi_back_arrow = 0x7f0808fc;

    public static final int mb_ic_select_poi_label = 0x7f0808fd;

    public static final int mb_ic_select_poi_more_arrow = 0x7f0808fe;

    public static final int mb_ic_share_book_empty_list = 0x7f0808ff;

    public static final int mb_location_share_ic_im_cleartext = 0x7f080900;

    public static final int mb_location_share_ic_im_default_address = 0x7f080901;

    public static final int mb_location_share_ic_im_navigation = 0x7f080902;

    public static final int mb_location_share_ic_im_search = 0x7f080903;

    public static final int mb_location_share_ic_im_slide_down = 0x7f080904;

    public static final int mb_location_share_ic_map_gps = 0x7f080905;

    public static final int mb_location_share_ic_map_result_address_euser = 0x7f080906;

    public static final int mb_location_share_ic_map_result_address_uapp = 0x7f080907;

    public static final int mb_location_share_ic_map_return = 0x7f080908;

    public static final int mb_location_share_locim_btn_verificationphonenum_selector = 0x7f080909;

    public static final int mb_location_share_locim_company_btn_send_selector = 0x7f08090a;

    public static final int mb_location_share_locim_ic_address_selected = 0x7f08090b;

    public static final int mb_location_share_locim_ic_map_loc = 0x7f08090c;

    public static final int mb_location_share_locim_map_top = 0x7f08090d;

    public static final int mb_location_share_locim_shape_search_bg = 0x7f08090e;

    public static final int mb_location_share_shape_lightred_radius_2dp = 0x7f08090f;

    public static final int mb_location_share_shape_lightred_radius_2dp_eapp = 0x7f080910;

    public static final int mb_location_share_shape_lightred_radius_4dp_eapp = 0x7f080911;

    public static final int mb_location_share_shape_rounded_white_nostroke = 0x7f080912;

    public static final int mb_select_poi_add_addr_right_arrow_icon = 0x7f080913;

    public static final int mb_select_poi_add_address_check_style = 0x7f080914;

    /**
     * This is the last and highest entry in the class, 0x0915 = 2325. All values from 0x7f0807a5
     * up to here are below 0x7fffffff, so each is a positive int and compares correctly as a
     * signed number.
     */
    public static final int mb_select_poi_add_address_round_4 = 0x7f080915;
}
