package com.wellaria.zenverex.common;

import androidx.annotation.StringRes;

/**
 * Holder for string resource ids kept as compile-time constants. Because every field is static
 * final with a literal value, Java copies the number into each class that reads it when that class
 * is compiled. Editing a value here changes nothing in callers until they are recompiled too.
 */
public final class R2 {
    /**
     * Lowercase nested name so callers read R2.string.name. The sequence here runs from 11187 at
     * permission_content to 11522 at state_busy_description, which is 336 fields. No two fields
     * share a value.
     */
    public static final class string {
        /**
         * The StringRes annotation lets Android lint check these ints where a string resource id
         * is expected and flag them where another resource type is wanted. Being constant, each
         * field can also be used as an annotation argument or a switch case label, which a
         * non-final field cannot.
         */
        public static final @StringRes
        int permission_content = 11187;
        public static final @StringRes
        int permission_name_activity_recognition = 11188;
        public static final @StringRes
        int permission_name_calendar = 11189;
        public static final @StringRes
        int permission_name_call_log = 11190;
        public static final @StringRes
        int permission_name_camera = 11191;
        public static final @StringRes
        int permission_name_contacts = 11192;
        public static final @StringRes
        int permission_name_location = 11193;
        public static final @StringRes
        int permission_name_microphone = 11194;
        public static final @StringRes
        int permission_name_phone = 11195;
        public static final @StringRes
        int permission_name_sensors = 11196;
        public static final @StringRes
        int permission_name_sms = 11197;
        public static final @StringRes
        int permission_name_storage = 11198;
        public static final @StringRes
        int permission_ok = 11199;
        public static final @StringRes
        int permission_requesting = 11200;
        /**
         * Values go up by exactly one from each field to the next, and the fields are in name
         * order. A new name placed between two neighbours has no free number. Keeping the sequence
         * would mean renumbering every field after it, and every caller compiled against the old
         * numbers would still hold the stale values.
         */
        public static final @StringRes
        int personal_current_location_city = 11201;
        public static final @StringRes
        int personal_current_visited_city = 11202;
        public static final @StringRes
        int personal_input_city_name = 11203;
        public static final @StringRes
        int personal_select_city = 11204;
        public static final @StringRes
        int personal_select_city_empty_tip = 11205;
        public static final @StringRes
        int piaochong = 11206;
        public static final @StringRes
        int pic = 11207;
        /**
         * The picker labels take 11208 through 11215, which is eight ids. The unit names are
         * ordered by spelling, not by size: day, hours, minutes, month, seconds, year. Code that
         * maps units to ids must not assume the numbers follow calendar order.
         */
        public static final @StringRes
        int pickerview_cancel = 11208;
        public static final @StringRes
        int pickerview_day = 11209;
        public static final @StringRes
        int pickerview_hours = 11210;
        public static final @StringRes
        int pickerview_minutes = 11211;
        public static final @StringRes
        int pickerview_month = 11212;
        public static final @StringRes
        int pickerview_seconds = 11213;
        public static final @StringRes
        int pickerview_submit = 11214;
        public static final @StringRes
        int pickerview_year = 11215;
        public static final @StringRes
        int pickup_text_symbol = 11216;
        /**
         * The picture group spans 11217 to 11283, which is 67 ids with no gaps. Its end value is
         * only the last picture_ name in sorted order, so it is not a count of related strings
         * kept anywhere else.
         */
        public static final @StringRes
        int picture_all_audio = 11217;
        public static final @StringRes
        int picture_audio = 11218;
        public static final @StringRes
        int picture_audio_empty = 11219;
        public static final @StringRes
        int picture_audio_error = 11220;
        public static final @StringRes
        int picture_camera = 11221;
        public static final @StringRes
        int picture_camera_roll = 11222;
        public static final @StringRes
        int picture_camera_roll_num = 11223;
        public static final @StringRes
        int picture_cancel = 11224;
        public static final @StringRes
        int picture_choose_limit_seconds = 11225;
        public static final @StringRes
        int picture_choose_max_seconds = 11226;
        public static final @StringRes
        int picture_choose_min_seconds = 11227;
        public static final @StringRes
        int picture_completed = 11228;
        public static final @StringRes
        int picture_confirm = 11229;
        public static final @StringRes
        int picture_data_exception = 11230;
        public static final @StringRes
        int picture_data_null = 11231;
        public static final @StringRes
        int picture_done = 11232;
        public static final @StringRes
        int picture_done_front_num = 11233;
        public static final @StringRes
        int picture_download = 11234;
        public static final @StringRes
        int picture_empty = 11235;
        public static final @StringRes
        int picture_empty_audio_title = 11236;
        public static final @StringRes
        int picture_empty_title = 11237;
        public static final @StringRes
        int picture_error = 11238;
        public static final @StringRes
        int picture_extra = 11239;
        public static final @StringRes
        int picture_gif_tag = 11240;
        public static final @StringRes
        int picture_go_setting = 11241;
        /**
         * The picture_hll_ names sort inside the picture block by spelling. Their values, 11242 to
         * 11244, fall between picture_go_setting and picture_jurisdiction rather than after the
         * whole group.
         */
        public static final @StringRes
        int picture_hll_message_max_num = 11242;
        public static final @StringRes
        int picture_hll_send = 11243;
        public static final @StringRes
        int picture_hll_to_send = 11244;
        public static final @StringRes
        int picture_jurisdiction = 11245;
        public static final @StringRes
        int picture_know = 11246;
        public static final @StringRes
        int picture_long_chart = 11247;
        public static final @StringRes
        int picture_message_audio_max_num = 11248;
        public static final @StringRes
        int picture_message_max_num = 11249;
        public static final @StringRes
        int picture_message_video_max_num = 11250;
        public static final @StringRes
        int picture_min_img_num = 11251;
        public static final @StringRes
        int picture_min_video_num = 11252;
        public static final @StringRes
        int picture_not_crop_data = 11253;
        public static final @StringRes
        int picture_original_image = 11254;
        public static final @StringRes
        int picture_pause_audio = 11255;
        public static final @StringRes
        int picture_photo_camera = 11256;
        public static final @StringRes
        int picture_photo_pictures = 11257;
        public static final @StringRes
        int picture_photo_recording = 11258;
        public static final @StringRes
        int picture_photograph = 11259;
        public static final @StringRes
        int picture_play_audio = 11260;
        public static final @StringRes
        int picture_please = 11261;
        public static final @StringRes
        int picture_please_select = 11262;
        public static final @StringRes
        int picture_preview = 11263;
        public static final @StringRes
        int picture_preview_image_num = 11264;
        public static final @StringRes
        int picture_preview_num = 11265;
        public static final @StringRes
        int picture_prompt = 11266;
        public static final @StringRes
        int picture_prompt_content = 11267;
        public static final @StringRes
        int picture_quit_audio = 11268;
        public static final @StringRes
        int picture_record_video = 11269;
        public static final @StringRes
        int picture_recording_time_is_short = 11270;
        public static final @StringRes
        int picture_rule = 11271;
        public static final @StringRes
        int picture_save_error = 11272;
        public static final @StringRes
        int picture_save_success = 11273;
        public static final @StringRes
        int picture_select = 11274;
        public static final @StringRes
        int picture_send = 11275;
        public static final @StringRes
        int picture_send_num = 11276;
        public static final @StringRes
        int picture_stop_audio = 11277;
        public static final @StringRes
        int picture_take_picture = 11278;
        public static final @StringRes
        int picture_tape = 11279;
        public static final @StringRes
        int picture_the_receipt_desc = 11280;
        public static final @StringRes
        int picture_video_error = 11281;
        public static final @StringRes
        int picture_video_toast = 11282;
        public static final @StringRes
        int picture_warning = 11283;
        public static final @StringRes
        int piezui = 11284;
        public static final @StringRes
        int pijiu = 11285;
        public static final @StringRes
        int pingpang = 11286;
        public static final @StringRes
        int piqiu = 11287;
        public static final @StringRes
        int play_error_tip = 11288;
        public static final @StringRes
        int please_grant_locate_permission = 11289;
        public static final @StringRes
        int porteragestandar_city = 11290;
        public static final @StringRes
        int print_the_receipt_desc = 11291;
        public static final @StringRes
        int progressbar_description = 11292;
        public static final @StringRes
        int push_cat_body = 11293;
        public static final @StringRes
        int push_cat_head = 11294;
        public static final @StringRes
        int qiang = 11295;
        public static final @StringRes
        int qiaoda = 11296;
        public static final @StringRes
        int qingwa = 11297;
        public static final @StringRes
        int qiudale = 11298;
        /**
         * The qiye_wechat fields run from 11299 to 11304. Only their order and uniqueness can be
         * read from this file, not the text they point to.
         */
        public static final @StringRes
        int qiye_wechat_agentid = 11299;
        public static final @StringRes
        int qiye_wechat_appid = 11300;
        public static final @StringRes
        int qiye_wechat_not_enable = 11301;
        public static final @StringRes
        int qiye_wechat_not_install = 11302;
        public static final @StringRes
        int qiye_wechat_not_support_share = 11303;
        public static final @StringRes
        int qiye_wechat_schema = 11304;
        public static final @StringRes
        int qq_appid = 11305;
        public static final @StringRes
        int quantou = 11306;
        public static final @StringRes
        int quit_group = 11307;
        public static final @StringRes
        int radiogroup_description = 11308;
        public static final @StringRes
        int rate_get_redpkt = 11309;
        public static final @StringRes
        int rating_title = 11310;
        public static final @StringRes
        int rating_title2 = 11311;
        public static final @StringRes
        int rating_title_tips = 11312;
        public static final @StringRes
        int rating_title_tips2 = 11313;
        /**
         * The numeric suffixes in these names do not map to offsets. rating_to_driver_1 is 11314,
         * but rating_to_driver_2 is 11316 because rating_to_driver_1_1 sorts between them and
         * takes 11315. rating_to_driver_3 is 11318, not 11314 plus 2, so never compute one of
         * these ids from another by arithmetic on the suffix.
         */
        public static final @StringRes
        int rating_to_driver_1 = 11314;
        public static final @StringRes
        int rating_to_driver_1_1 = 11315;
        public static final @StringRes
        int rating_to_driver_2 = 11316;
        public static final @StringRes
        int rating_to_driver_2_1 = 11317;
        public static final @StringRes
        int rating_to_driver_3 = 11318;
        public static final @StringRes
        int rating_to_driver_4 = 11319;
        public static final @StringRes
        int rating_to_driver_5 = 11320;
        public static final @StringRes
        int rating_to_driver_6 = 11321;
        public static final @StringRes
        int rating_to_driver_7 = 11322;
        public static final @StringRes
        int read = 11323;
        public static final @StringRes
        int receipt_service = 11324;
        public static final @StringRes
        int receive_code_symbol = 11325;
        public static final @StringRes
        int receive_one_msg = 11326;
        public static final @StringRes
        int record_app_name = 11327;
        public static final @StringRes
        int record_limit_tips = 11328;
        public static final @StringRes
        int record_null = 11329;
        public static final @StringRes
        int record_occupied = 11330;
        public static final @StringRes
        int record_time_tip = 11331;
        /**
         * The nine recycler_default fields take 11332 through 11340. Their order is alphabetical,
         * not the order in which a pull or load cycle shows them.
         */
        public static final @StringRes
        int recycler_default_load_more_completed = 11332;
        public static final @StringRes
        int recycler_default_loading_more = 11333;
        public static final @StringRes
        int recycler_default_pull_down_to_refresh = 11334;
        public static final @StringRes
        int recycler_default_pull_up_to_load_more = 11335;
        public static final @StringRes
        int recycler_default_refresh_completed = 11336;
        public static final @StringRes
        int recycler_default_refresh_tip = 11337;
        public static final @StringRes
        int recycler_default_refreshing = 11338;
        public static final @StringRes
        int recycler_default_release_to_load_more = 11339;
        public static final @StringRes
        int recycler_default_release_to_refresh = 11340;
        public static final @StringRes
        int refuse = 11341;
        public static final @StringRes
        int region = 11342;
        public static final @StringRes
        int release_end = 11343;
        public static final @StringRes
        int remove = 11344;
        public static final @StringRes
        int request_date_picker = 11345;
        public static final @StringRes
        int request_wait = 11346;
        public static final @StringRes
        int revoke_action = 11347;
        public static final @StringRes
        int revoke_fail = 11348;
        public static final @StringRes
        int revoke_tips = 11349;
        public static final @StringRes
        int revoke_tips_other = 11350;
        public static final @StringRes
        int revoke_tips_you_self = 11351;
        public static final @StringRes
        int rl_pay_result_handing = 11352;
        public static final @StringRes
        int rn_tab_description = 11353;
        public static final @StringRes
        int ruo = 11354;
        public static final @StringRes
        int save_exist = 11355;
        public static final @StringRes
        int save_fail = 11356;
        public static final @StringRes
        int save_photo_failed = 11357;
        public static final @StringRes
        int save_succ = 11358;
        public static final @StringRes
        int scanner_view_tip_text = 11359;
        public static final @StringRes
        int scrollbar_description = 11360;
        public static final @StringRes
        int sdk_version = 11361;
        public static final @StringRes
        int se = 11362;
        public static final @StringRes
        int search = 11363;
        public static final @StringRes
        int search_clear = 11364;
        public static final @StringRes
        int search_menu_title = 11365;
        public static final @StringRes
        int search_no_history = 11366;
        public static final @StringRes
        int search_no_result = 11367;
        public static final @StringRes
        int search_str_cancel = 11368;
        public static final @StringRes
        int select = 11369;
        public static final @StringRes
        int send = 11370;
        public static final @StringRes
        int send_error = 11371;
        public static final @StringRes
        int send_faied = 11372;
        public static final @StringRes
        int send_sms_button_text = 11373;
        public static final @StringRes
        int send_sms_retry_text = 11374;
        public static final @StringRes
        int sending = 11375;
        /**
         * The largest block, with 95 ids from 11376 to 11470. Names with a shared prefix such as
         * sensors_analytics_ad_, _debug_, _encrypt_, _heatmap_, _remote_ and _visual_ form runs
         * that are contiguous only because they sort together. A new name with that prefix would
         * still land by spelling and shift later ids.
         */
        public static final @StringRes
        int sensors_analytics_ad_channel = 11376;
        public static final @StringRes
        int sensors_analytics_ad_create_link_callback_missing = 11377;
        public static final @StringRes
        int sensors_analytics_ad_create_link_channel_name_missing = 11378;
        public static final @StringRes
        int sensors_analytics_ad_create_link_common_redirect_url_missing = 11379;
        public static final @StringRes
        int sensors_analytics_ad_create_link_custom_url_error = 11380;
        public static final @StringRes
        int sensors_analytics_ad_create_link_no_network = 11381;
        public static final @StringRes
        int sensors_analytics_ad_create_link_response_data_error = 11382;
        public static final @StringRes
        int sensors_analytics_ad_create_link_success = 11383;
        public static final @StringRes
        int sensors_analytics_ad_create_link_template_id_missing = 11384;
        public static final @StringRes
        int sensors_analytics_ad_create_link_token_missing = 11385;
        public static final @StringRes
        int sensors_analytics_ad_dialog_activate = 11386;
        public static final @StringRes
        int sensors_analytics_ad_dialog_cancel = 11387;
        public static final @StringRes
        int sensors_analytics_ad_dialog_content = 11388;
        public static final @StringRes
        int sensors_analytics_ad_dialog_ok = 11389;
        public static final @StringRes
        int sensors_analytics_ad_dialog_starting = 11390;
        public static final @StringRes
        int sensors_analytics_ad_dialog_title = 11391;
        public static final @StringRes
        int sensors_analytics_ad_error_debug_fail_content = 11392;
        public static final @StringRes
        int sensors_analytics_ad_error_debug_fail_title = 11393;
        public static final @StringRes
        int sensors_analytics_ad_error_network = 11394;
        public static final @StringRes
        int sensors_analytics_ad_error_project = 11395;
        public static final @StringRes
        int sensors_analytics_ad_error_request = 11396;
        public static final @StringRes
        int sensors_analytics_ad_error_retry = 11397;
        public static final @StringRes
        int sensors_analytics_ad_error_url = 11398;
        public static final @StringRes
        int sensors_analytics_ad_error_whitelist = 11399;
        public static final @StringRes
        int sensors_analytics_ad_listener = 11400;
        public static final @StringRes
        int sensors_analytics_ad_whitelist_platform_error = 11401;
        public static final @StringRes
        int sensors_analytics_ad_whitelist_project_error = 11402;
        /**
         * The name is used exactly as spelled, so lookups by name must match it letter for letter.
         */
        public static final @StringRes
        int sensors_analytics_ad_whitelist_request_falied = 11403;
        public static final @StringRes
        int sensors_analytics_ad_whitelist_request_success = 11404;
        public static final @StringRes
        int sensors_analytics_common_cancel = 11405;
        public static final @StringRes
        int sensors_analytics_common_continue = 11406;
        public static final @StringRes
        int sensors_analytics_common_no = 11407;
        public static final @StringRes
        int sensors_analytics_common_ok = 11408;
        public static final @StringRes
        int sensors_analytics_common_title = 11409;
        public static final @StringRes
        int sensors_analytics_debug_and_track = 11410;
        public static final @StringRes
        int sensors_analytics_debug_name_default = 11411;
        public static final @StringRes
        int sensors_analytics_debug_name_only = 11412;
        public static final @StringRes
        int sensors_analytics_debug_name_track = 11413;
        public static final @StringRes
        int sensors_analytics_debug_only = 11414;
        public static final @StringRes
        int sensors_analytics_debug_tip_off = 11415;
        public static final @StringRes
        int sensors_analytics_debug_tip_only = 11416;
        public static final @StringRes
        int sensors_analytics_debug_tip_track = 11417;
        public static final @StringRes
        int sensors_analytics_debug_view_title = 11418;
        public static final @StringRes
        int sensors_analytics_encrypt_disable = 11419;
        public static final @StringRes
        int sensors_analytics_encrypt_fail = 11420;
        public static final @StringRes
        int sensors_analytics_encrypt_key_null = 11421;
        public static final @StringRes
        int sensors_analytics_encrypt_pass = 11422;
        public static final @StringRes
        int sensors_analytics_encrypt_sdk_fail = 11423;
        public static final @StringRes
        int sensors_analytics_encrypt_verify_fail_type = 11424;
        public static final @StringRes
        int sensors_analytics_encrypt_verify_fail_version = 11425;
        public static final @StringRes
        int sensors_analytics_heatmap = 11426;
        public static final @StringRes
        int sensors_analytics_heatmap_dialog_error = 11427;
        public static final @StringRes
        int sensors_analytics_heatmap_mobile_name = 11428;
        public static final @StringRes
        int sensors_analytics_heatmap_network_fail = 11429;
        public static final @StringRes
        int sensors_analytics_heatmap_sdk_fail = 11430;
        public static final @StringRes
        int sensors_analytics_heatmap_wifi_name = 11431;
        public static final @StringRes
        int sensors_analytics_popwindow_fail = 11432;
        public static final @StringRes
        int sensors_analytics_remote_config = 11433;
        public static final @StringRes
        int sensors_analytics_remote_fail = 11434;
        public static final @StringRes
        int sensors_analytics_remote_other_error = 11435;
        public static final @StringRes
        int sensors_analytics_remote_succeed = 11436;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_appid = 11437;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_disable_network = 11438;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_disable_remote = 11439;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_network = 11440;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_os = 11441;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_project = 11442;
        public static final @StringRes
        int sensors_analytics_remote_tip_error_qrcode = 11443;
        public static final @StringRes
        int sensors_analytics_remote_version_error = 11444;
        public static final @StringRes
        int sensors_analytics_remote_version_tip = 11445;
        public static final @StringRes
        int sensors_analytics_visual = 11446;
        public static final @StringRes
        int sensors_analytics_visual_appid_error = 11447;
        public static final @StringRes
        int sensors_analytics_visual_cache_error = 11448;
        public static final @StringRes
        int sensors_analytics_visual_cache_no_property_error = 11449;
        public static final @StringRes
        int sensors_analytics_visual_code_loading = 11450;
        public static final @StringRes
        int sensors_analytics_visual_code_title = 11451;
        public static final @StringRes
        int sensors_analytics_visual_config_error = 11452;
        public static final @StringRes
        int sensors_analytics_visual_dialog_error = 11453;
        public static final @StringRes
        int sensors_analytics_visual_event_error = 11454;
        public static final @StringRes
        int sensors_analytics_visual_getProperty_error = 11455;
        public static final @StringRes
        int sensors_analytics_visual_heatmap_sdk_fail = 11456;
        public static final @StringRes
        int sensors_analytics_visual_mobile_name = 11457;
        public static final @StringRes
        int sensors_analytics_visual_network_fail = 11458;
        public static final @StringRes
        int sensors_analytics_visual_other_error = 11459;
        public static final @StringRes
        int sensors_analytics_visual_parseProperty_error = 11460;
        public static final @StringRes
        int sensors_analytics_visual_property_error = 11461;
        public static final @StringRes
        int sensors_analytics_visual_property_switch_error = 11462;
        public static final @StringRes
        int sensors_analytics_visual_regex_error = 11463;
        public static final @StringRes
        int sensors_analytics_visual_sa_flutter_error = 11464;
        public static final @StringRes
        int sensors_analytics_visual_sa_h5 = 11465;
        public static final @StringRes
        int sensors_analytics_visual_sa_h5_error = 11466;
        public static final @StringRes
        int sensors_analytics_visual_sa_h5_error_link = 11467;
        public static final @StringRes
        int sensors_analytics_visual_sdk_fail = 11468;
        public static final @StringRes
        int sensors_analytics_visual_switch_error = 11469;
        public static final @StringRes
        int sensors_analytics_visual_wifi_name = 11470;
        public static final @StringRes
        int setting = 11471;
        public static final @StringRes
        int shafa = 11472;
        public static final @StringRes
        int shandian = 11473;
        public static final @StringRes
        int share_app_default = 11474;
        public static final @StringRes
        int share_app_dingding = 11475;
        public static final @StringRes
        int share_app_qiye_wechat = 11476;
        public static final @StringRes
        int share_app_qq = 11477;
        public static final @StringRes
        int share_app_sms = 11478;
        public static final @StringRes
        int share_app_wechat = 11479;
        public static final @StringRes
        int share_cancel = 11480;
        public static final @StringRes
        int share_failure = 11481;
        public static final @StringRes
        int share_get_redpkt = 11482;
        public static final @StringRes
        int share_guide_prompt = 11483;
        public static final @StringRes
        int share_qq = 11484;
        public static final @StringRes
        int share_qqzone = 11485;
        public static final @StringRes
        int share_redpkt = 11486;
        public static final @StringRes
        int share_sms = 11487;
        public static final @StringRes
        int share_success = 11488;
        public static final @StringRes
        int share_type_invalid = 11489;
        public static final @StringRes
        int share_wechat = 11490;
        public static final @StringRes
        int share_wechat_moments = 11491;
        public static final @StringRes
        int shengli = 11492;
        public static final @StringRes
        int shiai = 11493;
        public static final @StringRes
        int shouqiang = 11494;
        /**
         * The twelve simpledateformat fields run from 11495 to 11506. The am and pm entries are
         * 11495 and 11506, at opposite ends of the block, so they are not neighbours to be picked
         * by adding one.
         */
        public static final @StringRes
        int simpledateformat_am = 11495;
        public static final @StringRes
        int simpledateformat_date = 11496;
        public static final @StringRes
        int simpledateformat_date_hour_minute_am = 11497;
        public static final @StringRes
        int simpledateformat_date_other = 11498;
        public static final @StringRes
        int simpledateformat_date_other_slash = 11499;
        public static final @StringRes
        int simpledateformat_date_tmr = 11500;
        public static final @StringRes
        int simpledateformat_date_year = 11501;
        public static final @StringRes
        int simpledateformat_date_year_hour_minute_am = 11502;
        public static final @StringRes
        int simpledateformat_hour_minute = 11503;
        public static final @StringRes
        int simpledateformat_hour_minute_am = 11504;
        public static final @StringRes
        int simpledateformat_minute_am_date_hour = 11505;
        public static final @StringRes
        int simpledateformat_pm = 11506;
        public static final @StringRes
        int sms_code_expire = 11507;
        public static final @StringRes
        int sms_getting = 11508;
        public static final @StringRes
        int sorry_location_not_available = 11509;
        public static final @StringRes
        int spinbutton_description = 11510;
        /**
         * The spreq fields occupy 11511 to 11520. spreq_carryselectprompt_s is 11514, directly
         * after spreq_carryselectprompt at 11513, because the underscore suffix sorts right after
         * its shorter prefix.
         */
        public static final @StringRes
        int spreq_calculateagain = 11511;
        public static final @StringRes
        int spreq_carrypricetip = 11512;
        public static final @StringRes
        int spreq_carryselectprompt = 11513;
        public static final @StringRes
        int spreq_carryselectprompt_s = 11514;
        public static final @StringRes
        int spreq_let_me_quote = 11515;
        public static final @StringRes
        int spreq_modify = 11516;
        public static final @StringRes
        int spreq_negotiateprice = 11517;
        public static final @StringRes
        int spreq_platformprice = 11518;
        public static final @StringRes
        int spreq_platformprice_desc = 11519;
        public static final @StringRes
        int spreq_platformpriceprompt = 11520;
        public static final @StringRes
        int start_detect = 11521;
        /**
         * Last field and highest value, 11522. An entry added after it in name order would take
         * 11523 without disturbing the fields above.
         */
        public static final @StringRes
        int state_busy_description = 11522;
    }
}
