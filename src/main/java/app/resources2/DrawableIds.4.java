package app.resources2;

// Drawable resource identifiers.
public final class DrawableIds {

    /**
     * Within a block, ids rise by exactly one per name and names run in alphabetical order. Here
     * 2131232502 through 2131232508 cover the seven order-home entries in that order. Every value
     * must stay unique, or two names would refer to the same drawable and an equality check could
     * not tell them apart.
     */
    public static final int icon_order_home_rational_lines = 2131232502;
    public static final int icon_order_home_rational_service = 2131232503;
    public static final int icon_order_home_rational_topbar1 = 2131232504;
    public static final int icon_order_home_rational_topbar2 = 2131232505;
    public static final int icon_order_home_rational_topbar3 = 2131232506;
    public static final int icon_order_home_rational_topbar4 = 2131232507;
    public static final int icon_order_home_rational_topbar5 = 2131232508;

    /**
     * Blocks are separated by jumps rather than steps of one. From 2131232508 to 2131232514 the
     * numbers 2131232509 to 2131232513 are skipped, and no name in this class holds them.
     */
    public static final int icon_pay_type_select = 2131232514;
    public static final int icon_pay_type_select_ele = 2131232515;
    public static final int icon_pay_type_unselect = 2131232516;

    /**
     * This entry stands alone between 2131232516 and 2131232535. Its neighbours in the numbering
     * are not declared in this class.
     */
    public static final int icon_receipt_line = 2131232527;

    public static final int icon_select_city = 2131232535;

    public static final int icon_tips_orange = 2131232552;

    public static final int icon_white_close = 2131232566;

    public static final int icon_yikoujia = 2131232569;

    /**
     * This starts the longest unbroken run. It goes from 2131232570 to 2131232830, which is 261
     * consecutive values, one per im_ name in alphabetical order.
     */
    public static final int im_73000000_round_bg = 2131232570;
    public static final int im_action_audio_selector = 2131232571;
    public static final int im_action_face_selector = 2131232572;
    public static final int im_action_more_selector = 2131232573;
    public static final int im_action_textinput_selector = 2131232574;
    public static final int im_alert_bg = 2131232575;
    public static final int im_arrow_orange_s = 2131232576;
    public static final int im_arrow_right = 2131232577;
    public static final int im_arrow_right2 = 2131232578;
    public static final int im_at_info_bg = 2131232579;
    public static final int im_audio_auto_text = 2131232580;
    public static final int im_before_order_route_arrow = 2131232581;
    public static final int im_bg_2dad69_50 = 2131232582;
    public static final int im_bg_chat_setting_order_card = 2131232583;
    public static final int im_bg_chat_setting_page = 2131232584;
    public static final int im_bg_dialog = 2131232585;
    public static final int im_bg_ffffff_blue_8 = 2131232586;
    public static final int im_bg_shape_chat_setting_item = 2131232587;
    public static final int im_btn_close = 2131232588;
    public static final int im_cb_gray = 2131232589;
    public static final int im_cb_orange = 2131232590;
    public static final int im_cb_unselected = 2131232591;
    public static final int im_chat_bubble_myself = 2131232592;
    public static final int im_chat_bubble_other = 2131232593;
    public static final int im_chat_card_img_error = 2131232594;
    public static final int im_chat_card_mode_warn = 2131232595;
    public static final int im_check_box_selected = 2131232596;
    public static final int im_check_box_unselected = 2131232597;
    public static final int im_checkbox_selector = 2131232598;
    public static final int im_close = 2131232599;
    public static final int im_common_word_checkbox_selector = 2131232600;
    public static final int im_default_head = 2131232601;
    public static final int im_default_user_icon = 2131232602;
    public static final int im_divider_horizontal = 2131232603;
    public static final int im_editor_border_gray = 2131232604;
    public static final int im_emoji_default = 2131232605;
    public static final int im_face_delete = 2131232606;
    public static final int im_fail_to_load = 2131232607;
    public static final int im_group_default_icon = 2131232608;
    public static final int im_gv_search = 2131232609;
    public static final int im_ic_add_common = 2131232610;
    public static final int im_ic_add_common_blue = 2131232611;
    public static final int im_ic_add_member = 2131232612;
    public static final int im_ic_ai_consult_close = 2131232613;
    public static final int im_ic_ai_consult_item_arrow = 2131232614;
    public static final int im_ic_ai_consult_tip_info = 2131232615;
    public static final int im_ic_ai_tag = 2131232616;
    public static final int im_ic_back = 2131232617;
    public static final int im_ic_camera = 2131232618;
    public static final int im_ic_cancel = 2131232619;
    public static final int im_ic_chat_play_icon = 2131232620;
    public static final int im_ic_default_avatar = 2131232621;
    public static final int im_ic_default_color = 2131232622;
    public static final int im_ic_default_group_face = 2131232623;
    public static final int im_ic_delete_black = 2131232624;
    public static final int im_ic_demo_location = 2131232625;
    public static final int im_ic_dial_succ_and_fail = 2131232626;
    public static final int im_ic_disturb = 2131232627;
    public static final int im_ic_group_detail = 2131232628;
    public static final int im_ic_group_name_delete = 2131232629;
    /**
     * The normal and pressed variants of each input icon sit on adjacent ids. For example, the
     * face icon uses 2131232630 and 2131232631, so the pair keeps the same order as the names.
     */
    public static final int im_ic_input_face_normal = 2131232630;
    public static final int im_ic_input_face_pressed = 2131232631;
    public static final int im_ic_input_keyboard_pressed = 2131232632;
    public static final int im_ic_input_more_normal = 2131232633;
    public static final int im_ic_input_more_pressed = 2131232634;
    public static final int im_ic_input_voice_normal = 2131232635;
    public static final int im_ic_input_voice_pressed = 2131232636;
    public static final int im_ic_keyboard_blue = 2131232637;
    public static final int im_ic_loading_icircle = 2131232638;
    public static final int im_ic_location_loading = 2131232639;
    public static final int im_ic_member_delete = 2131232640;
    public static final int im_ic_more_gray = 2131232641;
    public static final int im_ic_order_left_blue = 2131232642;
    public static final int im_ic_order_record_disable = 2131232643;
    public static final int im_ic_order_top_expand = 2131232644;
    public static final int im_ic_photo = 2131232645;
    public static final int im_ic_pinned_background = 2131232646;
    public static final int im_ic_preview_close = 2131232647;
    public static final int im_ic_preview_download = 2131232648;
    public static final int im_ic_record_center = 2131232649;
    public static final int im_ic_return = 2131232650;
    public static final int im_ic_round = 2131232651;
    public static final int im_ic_send = 2131232652;
    public static final int im_ic_send_blue = 2131232653;
    public static final int im_ic_send_gray = 2131232654;
    public static final int im_ic_send_gray_blue = 2131232655;
    public static final int im_ic_shield_tag = 2131232656;
    public static final int im_ic_svg_address_arrow = 2131232657;
    public static final int im_ic_svg_common_language_edit = 2131232658;
    public static final int im_ic_svg_select_gray = 2131232659;
    public static final int im_ic_svg_selected = 2131232660;
    public static final int im_ic_svg_unselected = 2131232661;
    public static final int im_ic_toast_alert = 2131232662;
    public static final int im_ic_toast_success = 2131232663;
    public static final int im_ic_upper = 2131232664;
    public static final int im_ic_voice_blue = 2131232665;
    public static final int im_ic_voice_grey = 2131232666;
    public static final int im_ic_voice_record_bg = 2131232667;
    public static final int im_ic_voice_record_black_bg = 2131232668;
    public static final int im_ic_voice_record_white_bg = 2131232669;
    public static final int im_indicator_point_nomal = 2131232670;
    public static final int im_indicator_point_select = 2131232671;
    public static final int im_input_keyboard_normal = 2131232672;
    public static final int im_item_divider = 2131232673;
    public static final int im_item_divider_d7d7d7 = 2131232674;
    public static final int im_loading_car = 2131232675;
    public static final int im_loadingbg = 2131232676;
    public static final int im_location_bg_left = 2131232677;
    public static final int im_location_bg_right = 2131232678;
    public static final int im_logo = 2131232679;
    public static final int im_message_send_border = 2131232680;
    public static final int im_message_send_fail = 2131232681;
    public static final int im_more_panel_call_phone = 2131232682;
    public static final int im_more_panel_camera = 2131232683;
    public static final int im_more_panel_send_location = 2131232684;
    public static final int im_more_panel_send_photo = 2131232685;
    public static final int im_msg_editor_border = 2131232686;
    public static final int im_my_cursor = 2131232687;
    public static final int im_net_failed_icon = 2131232688;
    public static final int im_no_contact = 2131232689;
    public static final int im_number_protect = 2131232690;
    public static final int im_photo_video_download = 2131232691;
    public static final int im_play_voice_message = 2131232692;
    public static final int im_play_voice_other_message = 2131232693;
    public static final int im_play_voice_self_message = 2131232694;
    public static final int im_popu_dialog_bg = 2131232695;
    public static final int im_progress_loading = 2131232696;
    public static final int im_progressbar = 2131232697;
    public static final int im_round = 2131232698;
    public static final int im_select_voice_btn = 2131232699;
    public static final int im_selector_ai_consult_entry_bg = 2131232700;
    public static final int im_selector_bg_fill_chat_card_btn = 2131232701;
    public static final int im_selector_bg_fill_chat_card_btn_r30 = 2131232702;
    public static final int im_selector_bg_grey_fill_chat_card_btn = 2131232703;
    public static final int im_selector_bg_grey_fill_chat_card_btn_r30 = 2131232704;
    public static final int im_selector_bg_grey_fill_disable_chat_card_btn = 2131232705;
    public static final int im_selector_bg_grey_fill_disable_chat_card_btn_r30 = 2131232706;
    public static final int im_selector_bg_hollow_chat_card_btn = 2131232707;
    public static final int im_selector_bg_hollow_chat_card_btn_r30 = 2131232708;
    public static final int im_selector_btn_12_bg = 2131232709;
    public static final int im_selector_btn_21dp_bg = 2131232710;
    public static final int im_selector_btn_8dp = 2131232711;
    public static final int im_selector_btn_8dp_quotation_left_bg = 2131232712;
    public static final int im_selector_btn_8dp_quotation_right_bg = 2131232713;
    public static final int im_selector_button_delete_common_word = 2131232714;
    public static final int im_selector_face_text = 2131232715;
    public static final int im_selector_fun_send = 2131232716;
    public static final int im_shape_12_black_r6 = 2131232717;
    public static final int im_shape_25_black_r6 = 2131232718;
    public static final int im_shape_25_black_r8 = 2131232719;
    public static final int im_shape_26000000_6dp = 2131232720;
    public static final int im_shape_add_members_bg = 2131232721;
    public static final int im_shape_ai_consult_body_bg = 2131232722;
    public static final int im_shape_ai_consult_entry_bg = 2131232723;
    public static final int im_shape_ai_consult_entry_bg_disabled = 2131232724;
    public static final int im_shape_ai_consult_item_bg = 2131232725;
    public static final int im_shape_ai_consult_panel_bg = 2131232726;
    public static final int im_shape_ai_consult_retry_bg = 2131232727;
    public static final int im_shape_ai_consult_scroll_bottom_bg = 2131232728;
    public static final int im_shape_bg_before_order_quotation = 2131232729;
    public static final int im_shape_bg_cancel = 2131232730;
    public static final int im_shape_bg_chat_card_system_tip = 2131232731;
    public static final int im_shape_bg_chat_card_system_tip_r47 = 2131232732;
    public static final int im_shape_bg_fill_disable_chat_card_btn = 2131232733;
    public static final int im_shape_bg_fill_disable_chat_card_btn_r30 = 2131232734;
    public static final int im_shape_bg_hollow_disable_chat_card_btn = 2131232735;
    public static final int im_shape_bg_hollow_disable_chat_card_btn_r30 = 2131232736;
    public static final int im_shape_bg_hollow_orange_disable_chat_card_btn = 2131232737;
    public static final int im_shape_bg_hollow_orange_disable_chat_card_btn_r30 = 2131232738;
    public static final int im_shape_bg_no_cancel = 2131232739;
    public static final int im_shape_bg_tips = 2131232740;
    public static final int im_shape_btn_12_bg = 2131232741;
    public static final int im_shape_btn_18dp_bg_white = 2131232742;
    public static final int im_shape_btn_21dp_bg = 2131232743;
    public static final int im_shape_btn_21dp_gray = 2131232744;
    public static final int im_shape_btn_8dp_bg = 2131232745;
    public static final int im_shape_btn_8dp_quotation_left_bg = 2131232746;
    public static final int im_shape_btn_8dp_quotation_right_bg = 2131232747;
    public static final int im_shape_btn_8dp_send_bg = 2131232748;
    public static final int im_shape_btn_unselected_8dp_bg = 2131232749;
    public static final int im_shape_button_add_string_radius_8dp = 2131232750;
    public static final int im_shape_button_unadd_string_radius_8dp = 2131232751;
    public static final int im_shape_chat_bubble_myself = 2131232752;
    public static final int im_shape_circle_page_indicator_select = 2131232753;
    public static final int im_shape_circle_page_indicator_unselect = 2131232754;
    public static final int im_shape_customtoast = 2131232755;
    public static final int im_shape_dialog_bg = 2131232756;
    public static final int im_shape_et_cursor = 2131232757;
    public static final int im_shape_ff6600_45_percent_r2 = 2131232758;
    public static final int im_shape_ff6600_r2 = 2131232759;
    public static final int im_shape_ff6600_r6 = 2131232760;
    public static final int im_shape_ff6600_r8 = 2131232761;
    public static final int im_shape_ffc9a6_r12 = 2131232762;
    public static final int im_shape_fun_cannot_send = 2131232763;
    public static final int im_shape_fun_send = 2131232764;
    public static final int im_shape_ic_order_path_end = 2131232765;
    public static final int im_shape_ic_order_path_start = 2131232766;
    public static final int im_shape_lightred_radius_2dp = 2131232767;
    public static final int im_shape_loading_bg = 2131232768;
    public static final int im_shape_location_bg = 2131232769;
    public static final int im_shape_member_seleted_bg = 2131232770;
    public static final int im_shape_member_unseletable_bg = 2131232771;
    public static final int im_shape_member_unseleted_bg = 2131232772;
    public static final int im_shape_order_info_card_bg = 2131232773;
    public static final int im_shape_order_list = 2131232774;
    public static final int im_shape_portait_bg = 2131232775;
    public static final int im_shape_rounded_545665_nostroke_8dp = 2131232776;
    public static final int im_shape_rounded_black_4_nostroke_8dp = 2131232777;
    public static final int im_shape_rounded_ff6600_nostroke_18dp = 2131232778;
    public static final int im_shape_rounded_gray_cornor_8dp = 2131232779;
    public static final int im_shape_rounded_white_cornor_12_12_0_0 = 2131232780;
    public static final int im_shape_rounded_white_nostroke = 2131232781;
    public static final int im_shape_rounded_white_nostroke_12dp = 2131232782;
    public static final int im_shape_rounded_white_nostroke_12dp_f5f5f5 = 2131232783;
    public static final int im_shape_rounded_white_nostroke_8dp = 2131232784;
    public static final int im_shape_search = 2131232785;
    public static final int im_shape_selected_r38 = 2131232786;
    public static final int im_shape_unselected_r38 = 2131232787;
    public static final int im_shape_voice_auto_bubble_myself = 2131232788;
    public static final int im_shape_voice_auto_bubble_other = 2131232789;
    public static final int im_shape_white_radius_18 = 2131232790;
    public static final int im_shape_wx_video_snapshot = 2131232791;
    public static final int im_svg_ic_address_arrow = 2131232792;
    public static final int im_svg_ic_arrow_down = 2131232793;
    public static final int im_svg_ic_arrow_up = 2131232794;
    public static final int im_svg_ic_circle_black_close = 2131232795;
    public static final int im_svg_ic_circle_white_close = 2131232796;
    public static final int im_svg_ic_common_word_add = 2131232797;
    public static final int im_svg_ic_common_word_edit = 2131232798;
    public static final int im_svg_ic_keyboard = 2131232799;
    public static final int im_svg_ic_load = 2131232800;
    public static final int im_svg_ic_more = 2131232801;
    public static final int im_svg_ic_order_top_collapse = 2131232802;
    public static final int im_svg_ic_unload = 2131232803;
    public static final int im_svg_ic_voice = 2131232804;
    public static final int im_svg_ic_voice_black = 2131232805;
    public static final int im_svg_ic_voice_white = 2131232806;
    /**
     * Thumb and track drawables are separate constants, and each colour variant has its own
     * number. Swapping one variant for another changes only which id is passed, not how many
     * exist.
     */
    public static final int im_switch_thumb = 2131232807;
    public static final int im_switch_thumb2 = 2131232808;
    public static final int im_switch_thumb_blue = 2131232809;
    public static final int im_switch_thumb_blue2 = 2131232810;
    public static final int im_switch_thumb_gray = 2131232811;
    public static final int im_switch_thumb_gray2 = 2131232812;
    public static final int im_switch_track = 2131232813;
    public static final int im_switch_track2 = 2131232814;
    public static final int im_switch_track_blue = 2131232815;
    public static final int im_switch_track_gray = 2131232816;
    public static final int im_switch_track_orange = 2131232817;
    public static final int im_trans_bg = 2131232818;
    public static final int im_voice_btn_selector = 2131232819;
    /**
     * The numeric suffix and the id grow together across the playing frames. Here _1 is 2131232820
     * and _3 is 2131232822, two apart for two steps.
     */
    public static final int im_voice_msg_other_playing_1 = 2131232820;
    public static final int im_voice_msg_other_playing_2 = 2131232821;
    public static final int im_voice_msg_other_playing_3 = 2131232822;
    /**
     * This five-frame set runs from 2131232823 for _1 to 2131232827 for _5. That is four apart for
     * four steps, and it continues straight on from the other-playing set.
     */
    public static final int im_voice_msg_playing_1 = 2131232823;
    public static final int im_voice_msg_playing_2 = 2131232824;
    public static final int im_voice_msg_playing_3 = 2131232825;
    public static final int im_voice_msg_playing_4 = 2131232826;
    public static final int im_voice_msg_playing_5 = 2131232827;
    /**
     * The self-playing frames have three steps, like the other-playing set. They take 2131232828
     * to 2131232830, the last values of the im_ run.
     */
    public static final int im_voice_msg_self_playing_1 = 2131232828;
    public static final int im_voice_msg_self_playing_2 = 2131232829;
    public static final int im_voice_msg_self_playing_3 = 2131232830;

    /**
     * The img block restarts one above the end of the im_ run, at 2131232831. It stays consecutive
     * up to 2131232859, covering 29 names.
     */
    public static final int img = 2131232831;
    public static final int img_adv_default = 2131232832;
    public static final int img_bg_floor = 2131232833;
    public static final int img_bill_chargeoff = 2131232834;
    public static final int img_bill_confirmed = 2131232835;
    public static final int img_bill_overdue = 2131232836;
    public static final int img_bill_portion_repayment = 2131232837;
    public static final int img_bill_repayment = 2131232838;
    public static final int img_bill_square = 2131232839;
    public static final int img_board_default = 2131232840;
    public static final int img_default_logo = 2131232841;
    public static final int img_default_pic = 2131232842;
    public static final int img_guid_base = 2131232843;
    public static final int img_guid_box = 2131232844;
    public static final int img_guid_calendar = 2131232845;
    public static final int img_guid_coin = 2131232846;
    public static final int img_guid_drag = 2131232847;
    public static final int img_guid_gear = 2131232848;
    public static final int img_guid_invoice = 2131232849;
    public static final int img_guid_pc = 2131232850;
    public static final int img_guid_shield = 2131232851;
    public static final int img_guid_solids = 2131232852;
    public static final int img_guid_staff = 2131232853;
    public static final int img_guid_text_01 = 2131232854;
    public static final int img_guid_text_02 = 2131232855;
    public static final int img_guid_text_03 = 2131232856;
    public static final int img_guid_text_03_new = 2131232857;
    public static final int img_guid_text_04 = 2131232858;
    public static final int img_guid_wallet = 2131232859;

    /**
     * The number 2131232860 lies between img_guid_wallet and img_label_privacy, and no name here
     * holds it.
     */
    public static final int img_label_privacy = 2131232861;
    public static final int img_loading = 2131232862;
    public static final int img_location = 2131232863;
    public static final int img_login_logo = 2131232864;

    /**
     * The number 2131232865 is skipped between img_login_logo and img_main_create_ep. The run then
     * continues by one up to 2131232872.
     */
    public static final int img_main_create_ep = 2131232866;
    public static final int img_nav_line_sel = 2131232867;
    public static final int img_notice = 2131232868;
    public static final int img_number_protect = 2131232869;
    public static final int img_people_02 = 2131232870;
    public static final int img_people_03 = 2131232871;
    public static final int img_people_04 = 2131232872;
    public static final int img_placeholder;
    public static final int img_popup_notnet;
    public static final int img_popup_novice = 2131232875;

    /**
     * These four lib_common entries are consecutive, from 2131232881 to 2131232884.
     */
    public static final int lib_common_loading_car = 2131232881;
    public static final int lib_common_loadingbg = 2131232882;
    public static final int lib_common_progressbar = 2131232883;
    public static final int lib_common_round = 2131232884;

    /**
     * The lib_map block starts at 2131232887, leaving 2131232885 and 2131232886 without a name
     * here. It then runs by one through 2131232898.
     */
    public static final int lib_map_edapp_im_send_button_bg = 2131232887;
    public static final int lib_map_im_send_location_poi_select_img = 2131232888;
    public static final int lib_map_im_show_location_navi_img = 2131232889;
    public static final int lib_map_mbsp_e_common_addr_search_list_empty_icon = 2131232890;
    public static final int lib_map_mbsp_e_common_adress_bg_f8f8f8_c8 = 2131232891;
    public static final int lib_map_mbsp_e_ic_search_common_addr = 2131232892;
    public static final int lib_map_navbar_back = 2131232893;
    public static final int lib_map_pin_black = 2131232894;
    public static final int lib_map_select_poi_bg_back = 2131232895;
    public static final int lib_map_select_poi_bottom_bg = 2131232896;
    public static final int lib_map_select_poi_grey_reset = 2131232897;
    public static final int lib_map_select_poi_navigation = 2131232898;

    /**
     * The two libcity entries are three apart, 2131232902 and 2131232905, with no names declared
     * for the values between.
     */
    public static final int libcity_ic_close = 2131232902;

    public static final int libcity_title_selectable_background = 2131232905;

    public static final int list_divider = 2131232913;

    /**
     * The liveness states come in adjacent pairs: eye close and open, mouth close and open, nod
     * down and up, and head left and right. For example, the blink pair is 2131232914 and
     * 2131232915.
     */
    public static final int liveness_blink_eye_close = 2131232914;
    public static final int liveness_blink_eye_open = 2131232915;
    public static final int liveness_exit2_icon = 2131232916;
    public static final int liveness_home_closeicon = 2131232917;
    public static final int liveness_home_loadingicon = 2131232918;
    public static final int liveness_image_center = 2131232919;
    public static final int liveness_look_mirror = 2131232920;
    public static final int liveness_mouth_close = 2131232921;
    public static final int liveness_mouth_open = 2131232922;
    public static final int liveness_nod_down = 2131232923;
    public static final int liveness_nod_up = 2131232924;
    public static final int liveness_shakehead_left = 2131232925;
    public static final int liveness_shakehead_right = 2131232926;

    public static final int loading_banner;

    public static final int loading_bg = 2131232928;
    public static final int loading_bg_white = 2131232929;
    public static final int loading_car = 2131232930;
    public static final int loading_progress = 2131232931;

    public static final int loadingbg = 2131232932;

    /**
     * The number jumps from 2131232932 to 2131232938 here, so five values in between have no name
     * in this class.
     */
    public static final int logo = 2131232938;

    /**
     * The checkbox selection variants are consecutive, from 2131232941 to 2131232945. The
     * alphabetical order of their suffixes matches the order of their ids.
     */
    public static final int manager_checkbox_selection = 2131232941;
    public static final int manager_checkbox_selection_blue = 2131232942;
    public static final int manager_checkbox_selection_blue_for_epgift = 2131232943;
    public static final int manager_checkbox_selection_economic = 2131232944;
    public static final int manager_checkbox_selection_orange = 2131232945;

    /**
     * These two map entries are adjacent, 2131232946 and 2131232947, and they end the declared ids
     * in this class.
     */
    public static final int map_ic_refresh_footer = 2131232946;

    public static final int map_icon_warning_gray = 2131232947;

}
