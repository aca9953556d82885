package app.resources;

/*
 * String resource IDs used by the app. Among them are constants for pair-driver bargaining,
 * payment, permission, picker, picture, rating, sharing, date formatting and related UI strings.
 */
public final class StringResourceIds {

    /**
     * Each initialised field is a compile-time constant, so javac copies the number into every
     * class that reads it. A new value takes effect only in callers recompiled against this file.
     */
    public static final int pair_driver_bargain_my_price_placeholder = 2131889106;

    /**
     * Values rise by one in name order within a run. For example,
     * pair_driver_bargain_my_price_placeholder is 2131889106, and this one is 2131889107.
     */
    public static final int pair_driver_bargain_price_hint = 2131889107;

    public static final int pair_driver_bargain_range_prefix = 2131889108;

    public static final int pair_driver_bargain_range_suffix = 2131889109;

    public static final int pair_driver_bargain_submit_stub = 2131889110;

    public static final int pair_driver_bargain_title = 2131889111;

    public static final int pair_driver_bargain_too_high = 2131889112;

    public static final int pair_driver_bargain_too_low = 2131889113;

    public static final int pair_driver_bargain_value_with_yuan = 2131889114;

    public static final int pair_driver_bargain_yuan;

    /**
     * Every value must stay distinct from every other. A lookup by a shared number would return
     * the other entry's string. A switch with two such constants as case labels would also fail to
     * compile as a duplicate label.
     */
    public static final int password_toggle_content_description = 2131889116;

    public static final int path_password_eye = 2131889117;

    public static final int path_password_eye_mask_strike_through = 2131889118;

    public static final int path_password_eye_mask_visible = 2131889119;

    public static final int path_password_strike_through = 2131889120;

    public static final int pay_again_pay = 2131889121;

    public static final int pay_back_order_detail = 2131889122;

    public static final int pay_balanceprompt = 2131889123;

    public static final int pay_cancel_tips = 2131889124;

    public static final int pay_close = 2131889125;

    /**
     * pay_default_number and pay_default_rmb hold resource IDs, not default amounts. Any figure or
     * currency text comes from the string the ID points to.
     */
    public static final int pay_default_number = 2131889126;

    public static final int pay_default_rmb = 2131889127;

    public static final int pay_details = 2131889128;

    public static final int pay_extra_confirm_detail = 2131889129;

    public static final int pay_extra_confirm_title = 2131889130;

    public static final int pay_go_details = 2131889131;

    public static final int pay_half_go_details = 2131889132;

    public static final int pay_moment_charge = 2131889133;

    public static final int pay_more_pay_type = 2131889134;

    public static final int pay_nonpayment = 2131889135;

    public static final int pay_paid = 2131889136;

    public static final int pay_pay_balance = 2131889137;

    public static final int pay_pay_failed = 2131889138;

    public static final int pay_pay_success = 2131889139;

    public static final int pay_query_again = 2131889140;

    public static final int pay_query_noresult = 2131889141;

    public static final int pay_query_prompt = 2131889142;

    public static final int pay_query_prompt2 = 2131889143;

    public static final int pay_query_result = 2131889144;

    public static final int pay_token_null_tips = 2131889145;

    public static final int pay_toolbar_text = 2131889146;

    public static final int pay_unauthorized_access = 2131889147;

    public static final int paykit_tip_channel_not_enable = 2131889148;

    public static final int paykit_tip_channel_open_failed = 2131889149;

    public static final int permission_cancel = 2131889150;

    public static final int permission_content = 2131889151;

    public static final int permission_ok = 2131889152;

    /**
     * This value is 2131889154, while permission_ok is 2131889152. No name in this class uses
     * 2131889153, so callers must not derive one ID from another by adding an offset.
     */
    public static final int personal_current_location_city = 2131889154;

    public static final int personal_current_visited_city = 2131889155;

    public static final int personal_input_city_name = 2131889156;

    public static final int personal_select_city = 2131889157;

    public static final int personal_select_city_empty_tip = 2131889158;

    /**
     * There is another gap here. piaochong is 2131889161, three above
     * personal_select_city_empty_tip at 2131889158.
     */
    public static final int piaochong = 2131889161;

    public static final int pic = 2131889162;

    public static final int pickerview_cancel = 2131889163;

    public static final int pickerview_day = 2131889164;

    public static final int pickerview_hours = 2131889165;

    public static final int pickerview_minutes = 2131889166;

    public static final int pickerview_month = 2131889167;

    public static final int pickerview_seconds = 2131889168;

    public static final int pickerview_submit = 2131889169;

    public static final int pickerview_year = 2131889170;

    public static final int pickup_info_tip;

    public static final int pickup_receive_code_send_to_mobile_ensure_phone_number_correct;

    public static final int pickup_text_symbol = 2131889173;

    /**
     * The picture_* run is consecutive. It goes from 2131889174 to 2131889240: 2131889240 -
     * 2131889174 + 1 = 67 constants, one per name.
     */
    public static final int picture_all_audio = 2131889174;

    public static final int picture_audio = 2131889175;

    public static final int picture_audio_empty = 2131889176;

    public static final int picture_audio_error = 2131889177;

    public static final int picture_camera = 2131889178;

    public static final int picture_camera_roll = 2131889179;

    public static final int picture_camera_roll_num = 2131889180;

    public static final int picture_cancel = 2131889181;

    public static final int picture_choose_limit_seconds = 2131889182;

    public static final int picture_choose_max_seconds = 2131889183;

    public static final int picture_choose_min_seconds = 2131889184;

    public static final int picture_completed = 2131889185;

    public static final int picture_confirm = 2131889186;

    public static final int picture_data_exception = 2131889187;

    public static final int picture_data_null = 2131889188;

    public static final int picture_done = 2131889189;

    public static final int picture_done_front_num = 2131889190;

    public static final int picture_download = 2131889191;

    public static final int picture_empty = 2131889192;

    public static final int picture_empty_audio_title = 2131889193;

    public static final int picture_empty_title = 2131889194;

    public static final int picture_error = 2131889195;

    public static final int picture_extra = 2131889196;

    public static final int picture_gif_tag = 2131889197;

    public static final int picture_go_setting = 2131889198;

    /**
     * The picture_hll_* names sort between picture_go_setting and picture_jurisdiction, so their
     * values sit between 2131889198 and 2131889202. The ascending order holds through them.
     */
    public static final int picture_hll_message_max_num = 2131889199;

    public static final int picture_hll_send = 2131889200;

    public static final int picture_hll_to_send = 2131889201;

    public static final int picture_jurisdiction = 2131889202;

    public static final int picture_know = 2131889203;

    public static final int picture_long_chart = 2131889204;

    public static final int picture_message_audio_max_num = 2131889205;

    public static final int picture_message_max_num = 2131889206;

    public static final int picture_message_video_max_num = 2131889207;

    public static final int picture_min_img_num = 2131889208;

    public static final int picture_min_video_num = 2131889209;

    public static final int picture_not_crop_data = 2131889210;

    public static final int picture_original_image = 2131889211;

    public static final int picture_pause_audio = 2131889212;

    public static final int picture_photo_camera = 2131889213;

    public static final int picture_photo_pictures = 2131889214;

    public static final int picture_photo_recording = 2131889215;

    public static final int picture_photograph = 2131889216;

    public static final int picture_play_audio = 2131889217;

    public static final int picture_please = 2131889218;

    public static final int picture_please_select = 2131889219;

    public static final int picture_preview = 2131889220;

    public static final int picture_preview_image_num = 2131889221;

    public static final int picture_preview_num = 2131889222;

    public static final int picture_prompt = 2131889223;

    public static final int picture_prompt_content = 2131889224;

    public static final int picture_quit_audio = 2131889225;

    public static final int picture_record_video = 2131889226;

    public static final int picture_recording_time_is_short = 2131889227;

    public static final int picture_rule = 2131889228;

    public static final int picture_save_error = 2131889229;

    public static final int picture_save_success = 2131889230;

    public static final int picture_select = 2131889231;

    public static final int picture_send = 2131889232;

    public static final int picture_send_num = 2131889233;

    public static final int picture_stop_audio = 2131889234;

    public static final int picture_take_picture = 2131889235;

    public static final int picture_tape = 2131889236;

    public static final int picture_the_receipt_desc = 2131889237;

    public static final int picture_video_error = 2131889238;

    public static final int picture_video_toast = 2131889239;

    public static final int picture_warning = 2131889240;

    public static final int piezui = 2131889241;

    public static final int pijiu = 2131889242;

    public static final int pingpang = 2131889243;

    public static final int piqiu = 2131889244;

    /**
     * play_error_tip is 2131889246 and piqiu is 2131889244. 2131889245 is not used in this class.
     */
    public static final int play_error_tip = 2131889246;

    /**
     * Further gaps run through this stretch. please_grant_locate_permission is 2131889248,
     * porteragestandar_city is 2131889251, and print_the_receipt_desc jumps to 2131889257.
     */
    public static final int please_grant_locate_permission = 2131889248;

    public static final int please_provide_correct_info_after_receiving;

    public static final int please_provide_rider_pickup_package;

    public static final int porteragestandar_city = 2131889251;

    public static final int print_the_receipt_desc = 2131889257;

    public static final int progressbar_description = 2131889258;

    public static final int push_cat_body = 2131889259;

    public static final int push_cat_head = 2131889260;

    public static final int qiang = 2131889261;

    public static final int qiaoda = 2131889262;

    public static final int qingwa = 2131889263;

    public static final int qiudale = 2131889264;

    /**
     * qiye_wechat_agentid, qiye_wechat_appid and qiye_wechat_schema are IDs of string resources.
     * The agent, app or scheme text itself is read through the resource each ID names.
     */
    public static final int qiye_wechat_agentid = 2131889265;

    public static final int qiye_wechat_appid = 2131889266;

    public static final int qiye_wechat_not_enable = 2131889267;

    public static final int qiye_wechat_not_install = 2131889268;

    public static final int qiye_wechat_not_support_share = 2131889269;

    public static final int qiye_wechat_schema = 2131889270;

    /**
     * qq_appid is likewise only the resource handle. The int is not the application identifier
     * sent to any service.
     */
    public static final int qq_appid = 2131889271;

    public static final int quantou = 2131889272;

    public static final int quit_group = 2131889273;

    public static final int radiogroup_description = 2131889274;

    public static final int rate_get_redpkt = 2131889275;

    public static final int rating_title = 2131889276;

    public static final int rating_title2 = 2131889277;

    public static final int rating_title_tips = 2131889278;

    public static final int rating_title_tips2 = 2131889279;

    public static final int rating_to_driver_1;

    public static final int rating_to_driver_1_1;

    public static final int rating_to_driver_2;

    public static final int rating_to_driver_2_1;

    public static final int rating_to_driver_3;

    public static final int rating_to_driver_4;

    public static final int rating_to_driver_5;

    /**
     * rating_to_driver_6 at 2131889287 and rating_to_driver_7 at 2131889288 keep the run ascending
     * after the earlier rating_to_driver_* names.
     */
    public static final int rating_to_driver_6 = 2131889287;

    public static final int rating_to_driver_7 = 2131889288;

    public static final int read = 2131889289;

    public static final int receipt_service = 2131889290;

    public static final int receive_code_symbol = 2131889291;

    public static final int receive_one_msg = 2131889292;

    public static final int record_app_name = 2131889293;

    public static final int record_limit_tips = 2131889294;

    public static final int record_null = 2131889295;

    public static final int record_occupied = 2131889296;

    public static final int record_time_tip = 2131889297;

    /**
     * The recycler_default_* strings take nine consecutive values, 2131889298 through 2131889306.
     * Each is a separate entry, so pull-down and pull-up wording can change independently.
     */
    public static final int recycler_default_load_more_completed = 2131889298;

    public static final int recycler_default_loading_more = 2131889299;

    public static final int recycler_default_pull_down_to_refresh = 2131889300;

    public static final int recycler_default_pull_up_to_load_more = 2131889301;

    public static final int recycler_default_refresh_completed = 2131889302;

    public static final int recycler_default_refresh_tip = 2131889303;

    public static final int recycler_default_refreshing = 2131889304;

    public static final int recycler_default_release_to_load_more = 2131889305;

    public static final int recycler_default_release_to_refresh = 2131889306;

    public static final int refuse = 2131889307;

    public static final int region = 2131889308;

    public static final int release_end = 2131889309;

    public static final int remove = 2131889310;

    public static final int request_date_picker = 2131889311;

    public static final int request_wait = 2131889312;

    public static final int revoke_action = 2131889313;

    public static final int revoke_fail = 2131889314;

    public static final int revoke_tips = 2131889315;

    public static final int revoke_tips_other = 2131889316;

    public static final int revoke_tips_you_self = 2131889317;

    /**
     * rl_pay_result_handing is spelled as it stands. Callers reference this exact identifier.
     */
    public static final int rl_pay_result_handing = 2131889318;

    public static final int rn_tab_description = 2131889319;

    public static final int ruo = 2131889320;

    /**
     * save_exist is 2131889323 and ruo is 2131889320. Two values in between are not used by any
     * name here.
     */
    public static final int save_exist = 2131889323;

    public static final int save_fail = 2131889324;

    public static final int save_photo_failed = 2131889325;

    public static final int save_succ = 2131889326;

    public static final int scanner_view_tip_text = 2131889327;

    public static final int schools_and_office_buildings;

    public static final int scrollbar_description = 2131889329;

    /**
     * sdk_version is the ID of a string resource, not a version number. Comparing this int with a
     * version would compare against the resource handle.
     */
    public static final int sdk_version = 2131889330;

    public static final int se = 2131889331;

    public static final int search = 2131889332;

    public static final int search_clear = 2131889333;

    public static final int search_menu_title = 2131889334;

    public static final int search_no_history = 2131889335;

    public static final int search_no_result = 2131889336;

    public static final int search_str_cancel = 2131889337;

    /**
     * select is 2131889339 and search_str_cancel is 2131889337, leaving 2131889338 unused here.
     */
    public static final int select = 2131889339;

    public static final int send = 2131889340;

    public static final int send_error = 2131889341;

    /**
     * send_faied is spelled as it stands. Callers reference this exact identifier.
     */
    public static final int send_faied = 2131889342;

    public static final int send_sms_button_text = 2131889343;

    public static final int send_sms_retry_text = 2131889344;

    public static final int sending = 2131889345;

    /**
     * The sensors_analytics_* run is the longest consecutive block here. It goes from 2131889346
     * to 2131889440: 2131889440 - 2131889346 + 1 = 95 constants.
     */
    public static final int sensors_analytics_ad_channel = 2131889346;

    public static final int sensors_analytics_ad_create_link_callback_missing = 2131889347;

    public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131889348;

    public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131889349;

    public static final int sensors_analytics_ad_create_link_custom_url_error = 2131889350;

    public static final int sensors_analytics_ad_create_link_no_network = 2131889351;

    public static final int sensors_analytics_ad_create_link_response_data_error = 2131889352;

    public static final int sensors_analytics_ad_create_link_success = 2131889353;

    public static final int sensors_analytics_ad_create_link_template_id_missing = 2131889354;

    public static final int sensors_analytics_ad_create_link_token_missing = 2131889355;

    public static final int sensors_analytics_ad_dialog_activate = 2131889356;

    public static final int sensors_analytics_ad_dialog_cancel = 2131889357;

    public static final int sensors_analytics_ad_dialog_content = 2131889358;

    public static final int sensors_analytics_ad_dialog_ok = 2131889359;

    public static final int sensors_analytics_ad_dialog_starting = 2131889360;

    public static final int sensors_analytics_ad_dialog_title = 2131889361;

    public static final int sensors_analytics_ad_error_debug_fail_content = 2131889362;

    public static final int sensors_analytics_ad_error_debug_fail_title = 2131889363;

    public static final int sensors_analytics_ad_error_network = 2131889364;

    public static final int sensors_analytics_ad_error_project = 2131889365;

    public static final int sensors_analytics_ad_error_request = 2131889366;

    public static final int sensors_analytics_ad_error_retry = 2131889367;

    public static final int sensors_analytics_ad_error_url = 2131889368;

    public static final int sensors_analytics_ad_error_whitelist = 2131889369;

    public static final int sensors_analytics_ad_listener = 2131889370;

    public static final int sensors_analytics_ad_whitelist_platform_error = 2131889371;

    public static final int sensors_analytics_ad_whitelist_project_error = 2131889372;

    /**
     * sensors_analytics_ad_whitelist_request_falied is spelled as it stands. Callers reference
     * this exact identifier.
     */
    public static final int sensors_analytics_ad_whitelist_request_falied = 2131889373;

    public static final int sensors_analytics_ad_whitelist_request_success = 2131889374;

    public static final int sensors_analytics_common_cancel = 2131889375;

    public static final int sensors_analytics_common_continue = 2131889376;

    public static final int sensors_analytics_common_no = 2131889377;

    public static final int sensors_analytics_common_ok = 2131889378;

    public static final int sensors_analytics_common_title = 2131889379;

    public static final int sensors_analytics_debug_and_track = 2131889380;

    public static final int sensors_analytics_debug_name_default = 2131889381;

    public static final int sensors_analytics_debug_name_only = 2131889382;

    public static final int sensors_analytics_debug_name_track = 2131889383;

    public static final int sensors_analytics_debug_only = 2131889384;

    public static final int sensors_analytics_debug_tip_off = 2131889385;

    public static final int sensors_analytics_debug_tip_only = 2131889386;

    public static final int sensors_analytics_debug_tip_track = 2131889387;

    public static final int sensors_analytics_debug_view_title = 2131889388;

    public static final int sensors_analytics_encrypt_disable = 2131889389;

    public static final int sensors_analytics_encrypt_fail = 2131889390;

    public static final int sensors_analytics_encrypt_key_null = 2131889391;

    public static final int sensors_analytics_encrypt_pass = 2131889392;

    public static final int sensors_analytics_encrypt_sdk_fail = 2131889393;

    public static final int sensors_analytics_encrypt_verify_fail_type = 2131889394;

    public static final int sensors_analytics_encrypt_verify_fail_version = 2131889395;

    public static final int sensors_analytics_heatmap = 2131889396;

    public static final int sensors_analytics_heatmap_dialog_error = 2131889397;

    public static final int sensors_analytics_heatmap_mobile_name = 2131889398;

    public static final int sensors_analytics_heatmap_network_fail = 2131889399;

    public static final int sensors_analytics_heatmap_sdk_fail = 2131889400;

    public static final int sensors_analytics_heatmap_wifi_name = 2131889401;

    public static final int sensors_analytics_popwindow_fail = 2131889402;

    public static final int sensors_analytics_remote_config = 2131889403;

    public static final int sensors_analytics_remote_fail = 2131889404;

    public static final int sensors_analytics_remote_other_error = 2131889405;

    public static final int sensors_analytics_remote_succeed = 2131889406;

    public static final int sensors_analytics_remote_tip_error_appid = 2131889407;

    public static final int sensors_analytics_remote_tip_error_disable_network = 2131889408;

    public static final int sensors_analytics_remote_tip_error_disable_remote = 2131889409;

    public static final int sensors_analytics_remote_tip_error_network = 2131889410;

    public static final int sensors_analytics_remote_tip_error_os = 2131889411;

    public static final int sensors_analytics_remote_tip_error_project = 2131889412;

    public static final int sensors_analytics_remote_tip_error_qrcode = 2131889413;

    public static final int sensors_analytics_remote_version_error = 2131889414;

    public static final int sensors_analytics_remote_version_tip = 2131889415;

    public static final int sensors_analytics_visual = 2131889416;

    public static final int sensors_analytics_visual_appid_error = 2131889417;

    public static final int sensors_analytics_visual_cache_error = 2131889418;

    public static final int sensors_analytics_visual_cache_no_property_error = 2131889419;

    public static final int sensors_analytics_visual_code_loading = 2131889420;

    public static final int sensors_analytics_visual_code_title = 2131889421;

    public static final int sensors_analytics_visual_config_error = 2131889422;

    public static final int sensors_analytics_visual_dialog_error = 2131889423;

    public static final int sensors_analytics_visual_event_error = 2131889424;

    /**
     * sensors_analytics_visual_getProperty_error and sensors_analytics_visual_parseProperty_error
     * keep mixed case. Java names are case-sensitive, so callers must match it exactly.
     */
    public static final int sensors_analytics_visual_getProperty_error = 2131889425;

    public static final int sensors_analytics_visual_heatmap_sdk_fail = 2131889426;

    public static final int sensors_analytics_visual_mobile_name = 2131889427;

    public static final int sensors_analytics_visual_network_fail = 2131889428;

    public static final int sensors_analytics_visual_other_error = 2131889429;

    public static final int sensors_analytics_visual_parseProperty_error = 2131889430;

    public static final int sensors_analytics_visual_property_error = 2131889431;

    public static final int sensors_analytics_visual_property_switch_error = 2131889432;

    public static final int sensors_analytics_visual_regex_error = 2131889433;

    public static final int sensors_analytics_visual_sa_flutter_error = 2131889434;

    public static final int sensors_analytics_visual_sa_h5 = 2131889435;

    public static final int sensors_analytics_visual_sa_h5_error = 2131889436;

    public static final int sensors_analytics_visual_sa_h5_error_link = 2131889437;

    public static final int sensors_analytics_visual_sdk_fail = 2131889438;

    public static final int sensors_analytics_visual_switch_error = 2131889439;

    public static final int sensors_analytics_visual_wifi_name = 2131889440;

    public static final int setting = 2131889441;

    /**
     * shafa is 2131889443 and setting is 2131889441. 2131889442 is not used here.
     */
    public static final int shafa = 2131889443;

    public static final int shandian = 2131889444;

    /**
     * The share_app_* and share_* strings take 18 consecutive values, 2131889445 through
     * 2131889462. Each sharing target has its own entry.
     */
    public static final int share_app_default = 2131889445;

    public static final int share_app_dingding = 2131889446;

    public static final int share_app_qiye_wechat = 2131889447;

    public static final int share_app_qq = 2131889448;

    public static final int share_app_sms = 2131889449;

    public static final int share_app_wechat = 2131889450;

    public static final int share_cancel = 2131889451;

    public static final int share_failure = 2131889452;

    public static final int share_get_redpkt = 2131889453;

    public static final int share_guide_prompt = 2131889454;

    public static final int share_qq = 2131889455;

    public static final int share_qqzone = 2131889456;

    public static final int share_redpkt = 2131889457;

    public static final int share_sms = 2131889458;

    public static final int share_success = 2131889459;

    public static final int share_type_invalid = 2131889460;

    public static final int share_wechat = 2131889461;

    public static final int share_wechat_moments = 2131889462;

    public static final int shengli = 2131889463;

    public static final int shiai = 2131889464;

    public static final int shouqiang = 2131889465;

    /**
     * The simpledateformat_* fields are IDs only. Any date or time pattern text is read from the
     * resource, so changing a pattern does not change these numbers.
     */
    public static final int simpledateformat_am = 2131889466;

    public static final int simpledateformat_date = 2131889467;

    public static final int simpledateformat_date_hour_minute_am = 2131889468;

    public static final int simpledateformat_date_other = 2131889469;

    public static final int simpledateformat_date_other_slash = 2131889470;

    public static final int simpledateformat_date_tmr = 2131889471;

    public static final int simpledateformat_date_year = 2131889472;

    public static final int simpledateformat_date_year_hour_minute_am;

    public static final int simpledateformat_hour_minute = 2131889474;

    public static final int simpledateformat_hour_minute_am = 2131889475;

    public static final int simpledateformat_minute_am_date_hour = 2131889476;

    public static final int simpledateformat_pm = 2131889477;

    public static final int small_car_tips;

    /**
     * sms_code_expire is 2131889479 and simpledateformat_pm is 2131889477. The ascending run
     * continues past small_car_tips between them.
     */
    public static final int sms_code_expire = 2131889479;

    public static final int sms_getting = 2131889480;

    public static final int sorry_location_not_available = 2131889481;

    public static final int spinbutton_description = 2131889482;

    /**
     * The spreq_* strings run from 2131889483 to 2131889486. spreq_carryselectprompt and
     * spreq_carryselectprompt_s are separate entries with adjacent values.
     */
    public static final int spreq_calculateagain = 2131889483;

    public static final int spreq_carrypricetip = 2131889484;

    public static final int spreq_carryselectprompt = 2131889485;

    public static final int spreq_carryselectprompt_s = 2131889486;

}
