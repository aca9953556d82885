package app.resources;

/*
 * Integer resource identifiers for string resources, mostly liveness, location,
 * login, material and order strings.
 */
public final class StringResourceIds {
	/**
	 * Every initialized field here is a compile-time constant, so javac copies the number into
	 * each class that reads it rather than loading it from this class at run time. A changed value
	 * reaches only the callers that are recompiled, and a stale caller keeps using the old id. All
	 * initialized values are positive, from 2131887516 to 2131888277, so none of them equals 0.
	 */
	public static final int keyLivenessExit2MainTextColor = 2131887516;
		public static final int keyLivenessExit2RightButtonBorderColor = 2131887517;
		public static final int keyLivenessExit2RightButtonColor = 2131887518;
		public static final int keyLivenessExit2RightTextColor = 2131887519;
		/**
		 * Values rise in the same order as the names sort by character code, and capitals sort
		 * before the underscore. For example, keyLivenessExit2RightTextColor is 2131887519, and
		 * key_agreement_image_center, which sorts after it, is 2131887520.
		 */
		public static final int key_agreement_image_center = 2131887520;
		public static final int key_eye_close = 2131887521;
		public static final int key_eye_open = 2131887522;
		public static final int key_livenessExit2HeadlineText = 2131887523;
		public static final int key_livenessExit2LeftText = 2131887524;
		/**
		 * key_livenessExit2MainText (2131887525) and keyLivenessExit2MainTextColor (2131887516)
		 * differ only in an underscore and the Color suffix, but they are different ids. Picking
		 * the wrong spelling still compiles and quietly reads the other resource.
		 */
		public static final int key_livenessExit2MainText = 2131887525;
		public static final int key_livenessExit2RightText = 2131887526;
		public static final int key_livenessGuideImageSize = 2131887527;
		public static final int key_livenessHomePromptActionSpeedText = 2131887528;
		public static final int key_livenessHomePromptCoherenceText = 2131887529;
		public static final int key_livenessHomePromptCorrectActionText = 2131887530;
		public static final int key_livenessHomePromptFaceLocationText = 2131887531;
		public static final int key_livenessHomePromptFaceLostText = 2131887532;
		public static final int key_livenessHomePromptMaskText = 2131887533;
		public static final int key_livenessHomePromptMultiplayerText = 2131887534;
		public static final int key_livenessHomePromptNoFaceText = 2131887535;
		public static final int key_livenessHomePromptOcclusionText = 2131887536;
		public static final int key_livenessHomePromptVerticalText = 2131887537;
		public static final int key_liveness_detect_button_highlight_bg_color = 2131887538;
		public static final int key_liveness_detect_button_normal_bg_color = 2131887539;
		public static final int key_liveness_detect_button_selected_bg_color = 2131887540;
		public static final int key_liveness_detect_button_text_color = 2131887541;
		public static final int key_liveness_exit_icon = 2131887542;
		public static final int key_liveness_exit_leftPrompt_color = 2131887543;
		public static final int key_liveness_exit_leftPrompt_size = 2131887544;
		public static final int key_liveness_exit_leftPrompt_text = 2131887545;
		public static final int key_liveness_exit_rightPrompt_color = 2131887546;
		public static final int key_liveness_exit_rightPrompt_size = 2131887547;
		public static final int key_liveness_exit_rightPrompt_text = 2131887548;
		public static final int key_liveness_exit_titlePrompt_color = 2131887549;
		public static final int key_liveness_exit_titlePrompt_size = 2131887550;
		public static final int key_liveness_exit_titlePrompt_text = 2131887551;
		public static final int key_liveness_guide_read_color = 2131887552;
		public static final int key_liveness_guide_remindtext_color = 2131887553;
		public static final int key_liveness_home_background_color = 2131887554;
		public static final int key_liveness_home_brand_material = 2131887555;
		public static final int key_liveness_home_closeIcon_material = 2131887556;
		public static final int key_liveness_home_loadingIcon_material = 2131887557;
		public static final int key_liveness_home_processBar_color = 2131887558;
		public static final int key_liveness_home_promptBlink_text = 2131887559;
		public static final int key_liveness_home_promptBrighter_text = 2131887560;
		public static final int key_liveness_home_promptCloser_text = 2131887561;
		public static final int key_liveness_home_promptDarker_text = 2131887562;
		public static final int key_liveness_home_promptFaceErea_text = 2131887563;
		public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text = 2131887564;
		public static final int key_liveness_home_promptFrontalFace_text = 2131887565;
		public static final int key_liveness_home_promptFurther_text = 2131887566;
		public static final int key_liveness_home_promptNoBacklighting_text = 2131887567;
		public static final int key_liveness_home_promptNoEyesOcclusion_text = 2131887568;
		public static final int key_liveness_home_promptNoMouthOcclusion_text = 2131887569;
		public static final int key_liveness_home_promptNod_text = 2131887570;
		public static final int key_liveness_home_promptOpenMouth_text = 2131887571;
		public static final int key_liveness_home_promptShakeHead_text = 2131887572;
		public static final int key_liveness_home_promptStayStill_text = 2131887573;
		public static final int key_liveness_home_promptWait_text = 2131887574;
		public static final int key_liveness_home_prompt_color = 2131887575;
		public static final int key_liveness_home_prompt_size = 2131887576;
		public static final int key_liveness_home_ring_color = 2131887577;
		public static final int key_liveness_home_upperinfotext_fontcolor = 2131887578;
		public static final int key_liveness_home_upperinfotext_fontsize = 2131887579;
		public static final int key_liveness_home_validationFailProcessBar_color = 2131887580;
		public static final int key_liveness_look_mirror = 2131887581;
		public static final int key_liveness_retry_leftPrompt_color = 2131887582;
		public static final int key_liveness_retry_leftPrompt_size = 2131887583;
		public static final int key_liveness_retry_leftPrompt_text = 2131887584;
		public static final int key_liveness_retry_rightPrompt_color = 2131887585;
		public static final int key_liveness_retry_rightPrompt_size = 2131887586;
		public static final int key_liveness_retry_rightPrompt_text = 2131887587;
		public static final int key_liveness_retry_titlePrompt_color = 2131887588;
		public static final int key_liveness_retry_titlePrompt_size = 2131887589;
		public static final int key_liveness_too_bright_text = 2131887590;
		/**
		 * Endings such as _m4a, _icon, _material, _color and _size are only part of the name. The
		 * field holds a plain int, and nothing here checks that the resource behind it is the kind
		 * the name suggests.
		 */
		public static final int key_meglive_eye_blink_m4a = 2131887591;
		public static final int key_meglive_mouth_open_m4a = 2131887592;
		public static final int key_meglive_pitch_down_m4a = 2131887593;
		public static final int key_meglive_well_done_m4a = 2131887594;
		public static final int key_meglive_yaw_m4a = 2131887595;
		public static final int key_mouth_close = 2131887596;
		public static final int key_mouth_open = 2131887597;
		public static final int key_nod_down = 2131887598;
		public static final int key_nod_up = 2131887599;
		public static final int key_shakehead_left = 2131887600;
		public static final int key_shakehead_right = 2131887601;
		public static final int kick_group_tip = 2131887602;
		public static final int koubi = 2131887603;
		public static final int ku = 2131887604;
		public static final int kuaikule = 2131887605;
		public static final int kulou = 2131887606;
		public static final int kun = 2131887607;
		public static final int kun2 = 2131887608;
		/**
		 * The sequence has gaps. kun2 is 2131887608 and lanqiu is 2131887610, and no field here
		 * holds 2131887609, so an id cannot be found by stepping one from a neighbour. Larger gaps
		 * also occur, such as login_str_31 at 2131887730 followed by login_tips at 2131887762.
		 */
		public static final int lanqiu = 2131887610;
		public static final int launch_call = 2131887611;
		public static final int lazhu = 2131887612;
		public static final int leave_out = 2131887613;
		public static final int lenghan = 2131887614;
		public static final int length = 2131887615;
		public static final int lib_map_mbsp_e_common_addr_hint_common_addr_warning = 2131887617;
		public static final int lib_map_mbsp_e_common_addr_search_list_empty = 2131887618;
		public static final int libpay_again = 2131887627;
		public static final int libpay_query_noresult_1 = 2131887628;
		public static final int libpay_query_prompt = 2131887629;
		public static final int libpay_queryagain = 2131887630;
		public static final int link_description = 2131887631;
		public static final int lipindai = 2131887632;
		public static final int list_loading_tips = 2131887633;
		public static final int liuhan = 2131887634;
		public static final int liulei = 2131887635;
		/**
		 * The camelCase liveness ids from here on are separate resources from the key_ variants
		 * above. The distance between paired names is not fixed: livenessExit2HeadlineText minus
		 * key_livenessExit2HeadlineText is 2131887636 - 2131887523 = 113, but
		 * livenessHomePromptNoFaceText minus key_livenessHomePromptNoFaceText is 2131887660 -
		 * 2131887535 = 125. Refer to each one by name, never by adding an offset to its partner.
		 */
		public static final int livenessExit2HeadlineText = 2131887636;
		public static final int livenessExit2LeftText = 2131887637;
		public static final int livenessExit2MainText = 2131887638;
		public static final int livenessExit2RightText = 2131887639;
		public static final int livenessExitLeftPromptText = 2131887640;
		public static final int livenessExitRightPromptText = 2131887641;
		public static final int livenessExitTitlePromptText = 2131887642;
		public static final int livenessHomePromptActionSpeedText = 2131887643;
		public static final int livenessHomePromptBlinkText = 2131887644;
		public static final int livenessHomePromptBrighterText = 2131887645;
		public static final int livenessHomePromptCloserText = 2131887646;
		public static final int livenessHomePromptCoherenceText = 2131887647;
		public static final int livenessHomePromptCorrectActionText = 2131887648;
		public static final int livenessHomePromptDarkerText = 2131887649;
		public static final int livenessHomePromptFaceEreaText = 2131887650;
		public static final int livenessHomePromptFaceLocationText = 2131887651;
		public static final int livenessHomePromptFaceLostText = 2131887652;
		public static final int livenessHomePromptFrontalFaceInBoundingBoxText = 2131887653;
		public static final int livenessHomePromptFrontalFaceText = 2131887654;
		public static final int livenessHomePromptFurtherText = 2131887655;
		public static final int livenessHomePromptMaskText = 2131887656;
		public static final int livenessHomePromptMultiplayerText = 2131887657;
		public static final int livenessHomePromptNoBacklightingText = 2131887658;
		public static final int livenessHomePromptNoEyesOcclusionText = 2131887659;
		public static final int livenessHomePromptNoFaceText = 2131887660;
		public static final int livenessHomePromptNoMouthOcclusionText = 2131887661;
		public static final int livenessHomePromptNodText = 2131887662;
		public static final int livenessHomePromptOcclusionText = 2131887663;
		public static final int livenessHomePromptOpenMouthText = 2131887664;
		public static final int livenessHomePromptShakeHeadText = 2131887665;
		public static final int livenessHomePromptStayStillText = 2131887666;
		/**
		 * livenessHomePromptTooBrightText and key_liveness_too_bright_text (2131887590) follow
		 * different naming patterns, so searching for one spelling will not turn up the other.
		 */
		public static final int livenessHomePromptTooBrightText = 2131887667;
		public static final int livenessHomePromptVerticalText = 2131887668;
		public static final int livenessHomePromptWaitText = 2131887669;
		public static final int livenessRetryLeftPromptText = 2131887670;
		public static final int livenessRetryRightPromptText = 2131887671;
		public static final int liwu = 2131887672;
		public static final int load_address_contact = 2131887673;
		public static final int load_picture = 2131887674;
		public static final int loading_dot = 2131887675;
		public static final int location_at_map = 2131887676;
		public static final int location_extra = 2131887677;
		public static final int location_guide = 2131887678;
		public static final int location_home_guide = 2131887679;
		public static final int location_permission_dialog_tips = 2131887680;
		public static final int location_permission_msg = 2131887681;
		public static final int location_permission_setting = 2131887682;
		public static final int location_permission_title = 2131887683;
		public static final int location_share_bd_map = 2131887684;
		public static final int location_share_bottom_sheet_behavior = 2131887685;
		public static final int location_share_click_location_send = 2131887686;
		public static final int location_share_gd_map = 2131887687;
		public static final int location_share_i_see = 2131887688;
		public static final int location_share_im_cancel = 2131887689;
		public static final int location_share_im_imgage_send = 2131887690;
		public static final int location_share_im_search_noresult = 2131887691;
		public static final int location_share_im_search_tips = 2131887692;
		public static final int location_share_install_othermap = 2131887693;
		public static final int location_share_location_permission_msg = 2131887694;
		public static final int location_share_location_permission_title = 2131887695;
		public static final int location_share_map_cancel = 2131887696;
		public static final int location_share_open_location_permission = 2131887697;
		public static final int location_share_open_storage_permission = 2131887698;
		public static final int location_share_permission_cancel = 2131887699;
		public static final int location_share_permission_ok = 2131887700;
		public static final int location_share_sorry_location_not_available = 2131887701;
		public static final int location_share_tx_map = 2131887702;
		public static final int login_bottom_tips = 2131887705;
		public static final int login_prompt = 2131887714;
		public static final int login_prompt2 = 2131887715;
		public static final int login_prompt2_new = 2131887716;
		public static final int login_prompt_agree = 2131887717;
		/**
		 * A numeric suffix says nothing about how far apart two ids are. login_prompt is
		 * 2131887714 but login_prompt_new is 2131887718, because login_prompt2, login_prompt2_new
		 * and login_prompt_agree sort between them and take 2131887715 through 2131887717.
		 */
		public static final int login_prompt_new = 2131887718;
		public static final int login_str_30 = 2131887729;
		public static final int login_str_31 = 2131887730;
		public static final int login_tips = 2131887762;
		public static final int look_for_limit;
		public static final int maikefeng = 2131887768;
		public static final int mail_list = 2131887769;
		public static final int mail_num = 2131887770;
		public static final int main_str_wifi_downloaded = 2131887949;
		public static final int main_str_wifi_downloaded_fail = 2131887950;
		public static final int majiang = 2131887954;
		public static final int manager = 2131887955;
		public static final int manager_judge = 2131887956;
		public static final int maomi = 2131887957;
		public static final int map_cancel = 2131887958;
		/**
		 * map_hint_common_addr_warning (2131887959) and
		 * lib_map_mbsp_e_common_addr_hint_common_addr_warning (2131887617) have overlapping names
		 * but separate ids. Switching one for the other changes which resource is read.
		 */
		public static final int map_hint_common_addr_warning = 2131887959;
		public static final int map_sdk_cooperation_route = 2131887960;
		public static final int map_sdk_report_address_error = 2131887961;
		public static final int material_clock_display_divider = 2131887962;
		public static final int material_clock_toggle_content_description = 2131887963;
		public static final int material_hour_selection = 2131887964;
		public static final int material_hour_suffix = 2131887965;
		public static final int material_minute_selection = 2131887966;
		public static final int material_minute_suffix = 2131887967;
		public static final int material_motion_easing_accelerated = 2131887968;
		public static final int material_motion_easing_decelerated = 2131887969;
		public static final int material_motion_easing_emphasized = 2131887970;
		public static final int material_motion_easing_linear = 2131887971;
		public static final int material_motion_easing_standard = 2131887972;
		public static final int material_slider_range_end = 2131887973;
		public static final int material_slider_range_start = 2131887974;
		public static final int material_timepicker_am = 2131887975;
		public static final int material_timepicker_clock_mode_description = 2131887976;
		public static final int material_timepicker_hour = 2131887977;
		public static final int material_timepicker_minute = 2131887978;
		public static final int material_timepicker_pm = 2131887979;
		public static final int material_timepicker_select_time = 2131887980;
		public static final int material_timepicker_text_input_mode_description = 2131887981;
		public static final int mb_confirm_dest = 2131887982;
		public static final int mb_confirm_start = 2131887983;
		public static final int mb_hate_same_way_fun = 2131887984;
		public static final int mbsp_address_text_empty = 2131887985;
		public static final int meigui = 2131887986;
		public static final int memeda = 2131887987;
		public static final int menu_collect_driver = 2131887988;
		public static final int menu_description = 2131887989;
		public static final int menu_unread_clean = 2131887990;
		public static final int menubar_description = 2131887991;
		public static final int menuitem_description = 2131887992;
		public static final int message_error_share_applet_failed = 2131887993;
		public static final int message_error_share_image_failed = 2131887994;
		public static final int message_error_share_link_failed = 2131887995;
		public static final int message_error_video_compression_failed = 2131887996;
		public static final int miantiao = 2131887998;
		public static final int miaoyan_app_key = 2131888000;
		public static final int miaoyan_app_secret = 2131888001;
		public static final int mifan = 2131888002;
		public static final int mine_look_for_limit = 2131888008;
		public static final int mine_str_cancle_favorite_driver = 2131888048;
		public static final int mine_str_favorite_driver = 2131888087;
		public static final int mini_can_share_to_wechat_moment = 2131888166;
		public static final int modify_again;
		public static final int modify_group_avatar = 2131888168;
		public static final int modify_group_name = 2131888169;
		public static final int modify_group_name_is = 2131888170;
		public static final int modify_notice = 2131888171;
		public static final int modify_time_success;
		public static final int more_request = 2131888173;
		public static final int move_owner = 2131888174;
		public static final int msg_permission_prompt = 2131888175;
		public static final int mtrl_badge_numberless_content_description = 2131888176;
		public static final int mtrl_chip_close_icon_content_description = 2131888177;
		public static final int mtrl_exceed_max_badge_number_content_description = 2131888178;
		public static final int mtrl_exceed_max_badge_number_suffix = 2131888179;
		public static final int mtrl_picker_a11y_next_month = 2131888180;
		public static final int mtrl_picker_a11y_prev_month = 2131888181;
		public static final int mtrl_picker_announce_current_selection = 2131888182;
		public static final int mtrl_picker_cancel = 2131888183;
		public static final int mtrl_picker_confirm = 2131888184;
		public static final int mtrl_picker_date_header_selected = 2131888185;
		public static final int mtrl_picker_date_header_title = 2131888186;
		public static final int mtrl_picker_date_header_unselected = 2131888187;
		public static final int mtrl_picker_day_of_week_column_header = 2131888188;
		public static final int mtrl_picker_invalid_format = 2131888189;
		public static final int mtrl_picker_invalid_format_example = 2131888190;
		public static final int mtrl_picker_invalid_format_use = 2131888191;
		public static final int mtrl_picker_invalid_range = 2131888192;
		public static final int mtrl_picker_navigate_to_year_description = 2131888193;
		public static final int mtrl_picker_out_of_range = 2131888194;
		public static final int mtrl_picker_range_header_only_end_selected = 2131888195;
		public static final int mtrl_picker_range_header_only_start_selected = 2131888196;
		public static final int mtrl_picker_range_header_selected = 2131888197;
		public static final int mtrl_picker_range_header_title = 2131888198;
		public static final int mtrl_picker_range_header_unselected = 2131888199;
		public static final int mtrl_picker_save = 2131888200;
		public static final int mtrl_picker_text_input_date_hint = 2131888201;
		public static final int mtrl_picker_text_input_date_range_end_hint = 2131888202;
		public static final int mtrl_picker_text_input_date_range_start_hint = 2131888203;
		public static final int mtrl_picker_text_input_day_abbr = 2131888204;
		public static final int mtrl_picker_text_input_month_abbr = 2131888205;
		public static final int mtrl_picker_text_input_year_abbr = 2131888206;
		public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131888207;
		public static final int mtrl_picker_toggle_to_day_selection = 2131888208;
		public static final int mtrl_picker_toggle_to_text_input_mode = 2131888209;
		public static final int mtrl_picker_toggle_to_year_selection = 2131888210;
		public static final int multi_address_order_not_support_pickup_receive_code;
		public static final int multiple_address_not_support_feature;
		public static final int my_location = 2131888213;
		public static final int my_video = 2131888214;
		public static final int my_voice = 2131888215;
		public static final int naiping = 2131888216;
		public static final int nanguo = 2131888217;
		public static final int naozhong = 2131888218;
		public static final int nearby_driver;
		public static final int nearby_driver_desc;
		public static final int need_to_transport;
		public static final int network_error;
		public static final int network_error_prompt = 2131888225;
		public static final int new_login_btn = 2131888226;
		public static final int new_login_by_phone = 2131888227;
		public static final int new_login_by_psd = 2131888228;
		public static final int new_login_input_code = 2131888229;
		public static final int new_login_input_code_tips = 2131888230;
		public static final int new_login_input_code_tips2 = 2131888231;
		public static final int new_login_input_psd = 2131888232;
		public static final int new_login_set_psd = 2131888234;
		public static final int next_step = 2131888235;
		public static final int next_time = 2131888236;
		public static final int next_time2 = 2131888237;
		public static final int no_common_address = 2131888238;
		public static final int no_driver_quotation = 2131888239;
		public static final int no_emoji = 2131888240;
		public static final int no_event_cancle_tip = 2131888241;
		public static final int no_event_confirm_tip = 2131888242;
		public static final int no_location_permission = 2131888243;
		public static final int no_needhelp_moment;
		public static final int no_search_result = 2131888245;
		public static final int no_sim = 2131888246;
		public static final int nu = 2131888247;
		public static final int numsecurity_dialog_dialtips = 2131888248;
		public static final int numsecurity_dialog_modifyhint = 2131888249;
		public static final int numsecurity_dialog_modifytips = 2131888250;
		public static final int numsecurity_dialog_modifytitle = 2131888251;
		public static final int numsecurity_dialog_unusesecuritynum = 2131888252;
		public static final int ok_emoji = 2131888253;
		public static final int open = 2131888254;
		public static final int order_add_lable_fail;
		public static final int order_add_lable_success;
		public static final int order_address_book;
		public static final int order_address_sort_save_tips = 2131888258;
		public static final int order_adjusting_address = 2131888259;
		public static final int order_agreement_agree_and_continue = 2131888260;
		public static final int order_agreement_required_title;
		public static final int order_appointment_coupon = 2131888262;
		public static final int order_approach_point;
		public static final int order_approval_car = 2131888264;
		public static final int order_assigning_negotiate_title;
		public static final int order_assigning_title = 2131888266;
		public static final int order_assigning_title_hint = 2131888267;
		public static final int order_bigcar_priceInfo = 2131888268;
		public static final int order_btn_str_place = 2131888269;
		public static final int order_cargo_insurance_desc = 2131888270;
		public static final int order_carpool = 2131888271;
		public static final int order_cityinfo_change;
		public static final int order_cny_format;
		/**
		 * order_cny_format_company_new and order_cny_format_company_new_2 are distinct adjacent
		 * ids, 2131888274 and 2131888275. The _2 is part of the name, not an index derived from
		 * the first.
		 */
		public static final int order_cny_format_company_new = 2131888274;
		public static final int order_cny_format_company_new_2 = 2131888275;
		public static final int order_cny_format_company_one_price_new = 2131888276;
		public static final int order_cny_format_exclusive_price = 2131888277;
}
