package app.resources;

/**
 * String resource ids.
 */
public final class StringResourceIds {
    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. Changing a value here only reaches callers that are recompiled against this file;
     * classes built earlier keep the old number.
     */
    public static final int TEXT_AGREEMENT_PREFIX = 2131886080;
    /**
     * The fields are listed in name order, and the numbers rise in the same order. For example,
     * TEXT_AGREEMENT_PREFIX is 2131886080 and this field is 2131886081. A new or renamed entry
     * therefore shifts the numbers of every entry that sorts after it.
     */
    public static final int TEXT_AGREEMENT_PRIVACY = 2131886081;
    public static final int TEXT_AGREEMENT_TIPS = 2131886082;
    public static final int TEXT_BAD_LIGHT = 2131886083;
    public static final int TEXT_BLINK = 2131886084;
    public static final int TEXT_COMPARING = 2131886085;
    public static final int TEXT_FACE_NOT_IN_CENTER = 2131886086;
    public static final int TEXT_GUIDE_ACTION_EX = 2131886087;
    public static final int TEXT_GUIDE_DARK_EX = 2131886088;
    public static final int TEXT_GUIDE_EXAMPLE = 2131886089;
    public static final int TEXT_GUIDE_FACE_IN_RECT = 2131886090;
    public static final int TEXT_GUIDE_LIGHT_EX = 2131886091;
    public static final int TEXT_GUIDE_NOT_SAME_PERSON = 2131886092;
    public static final int TEXT_GUIDE_START = 2131886093;
    public static final int TEXT_GUIDE_TIPS = 2131886094;
    public static final int TEXT_GUIDE_TITLE = 2131886095;
    public static final int TEXT_GUIDE_WEAR_HELMET = 2131886096;
    public static final int TEXT_KEEP_PORTRAIT = 2131886097;
    public static final int TEXT_MULTI_FACE = 2131886098;
    public static final int TEXT_NOD = 2131886099;
    public static final int TEXT_OK = 2131886100;
    public static final int TEXT_OPEN_MOUTH = 2131886101;
    public static final int TEXT_SHAKE_HEAD = 2131886102;
    public static final int TEXT_STAY_STILL = 2131886103;
    public static final int TEXT_TIMEOUT = 2131886104;
    public static final int TEXT_TITLE = 2131886105;
    public static final int TEXT_TOO_CLOSE = 2131886106;
    public static final int TEXT_TOO_FAR = 2131886107;
    /**
     * Names starting with an underscore sort between the upper-case TEXT_ block and the lower-case
     * names, so this id falls between them. TEXT_TOO_FAR is 2131886107, this one is 2131886108,
     * and abc_action_bar_home_description is 2131886109.
     */
    public static final int _uuid = 2131886108;
    public static final int abc_action_bar_home_description = 2131886109;
    public static final int abc_action_bar_up_description = 2131886110;
    public static final int abc_action_menu_overflow_description = 2131886111;
    public static final int abc_action_mode_done = 2131886112;
    public static final int abc_activity_chooser_view_see_all = 2131886113;
    public static final int abc_activitychooserview_choose_application = 2131886114;
    public static final int abc_capital_off = 2131886115;
    public static final int abc_capital_on = 2131886116;
    public static final int abc_menu_alt_shortcut_label = 2131886117;
    public static final int abc_menu_ctrl_shortcut_label = 2131886118;
    public static final int abc_menu_delete_shortcut_label = 2131886119;
    public static final int abc_menu_enter_shortcut_label = 2131886120;
    public static final int abc_menu_function_shortcut_label = 2131886121;
    public static final int abc_menu_meta_shortcut_label = 2131886122;
    public static final int abc_menu_shift_shortcut_label = 2131886123;
    public static final int abc_menu_space_shortcut_label = 2131886124;
    public static final int abc_menu_sym_shortcut_label = 2131886125;
    public static final int abc_prepend_shortcut_label = 2131886126;
    public static final int abc_search_hint = 2131886127;
    public static final int abc_searchview_description_clear = 2131886128;
    public static final int abc_searchview_description_query = 2131886129;
    public static final int abc_searchview_description_search = 2131886130;
    public static final int abc_searchview_description_submit = 2131886131;
    public static final int abc_searchview_description_voice = 2131886132;
    public static final int abc_shareactionprovider_share_with = 2131886133;
    public static final int abc_shareactionprovider_share_with_application = 2131886134;
    public static final int abc_toolbar_collapse_description = 2131886135;
    public static final int about_us_content = 2131886136;
    public static final int about_us_version = 2131886137;
    public static final int accept = 2131886138;
    public static final int add_common_address = 2131886139;
    public static final int add_common_words_action = 2131886140;
    public static final int add_department_director_dialog_prompt = 2131886141;
    public static final int add_driver_mature_car_tips = 2131886142;
    public static final int add_driver_phone_invalid = 2131886143;
    public static final int add_tips_success;
    public static final int add_tips_success2;
    public static final int add_typical_sentences = 2131886146;
    public static final int address_complex_pedestrian_public_places;
    public static final int address_loading_tips = 2131886148;
    public static final int address_permission_prompt = 2131886149;
    public static final int address_search_page = 2131886150;
    /**
     * The numbers are not contiguous. address_search_page is 2131886150, but this field is
     * 2131886184. Code must not reach one id from another by adding an offset, even between
     * neighbouring names.
     */
    public static final int address_str_address_list = 2131886184;
    public static final int address_unclear_no_house_number;
    public static final int adjust_the_cost = 2131886224;
    public static final int agree_link_text = 2131886226;
    public static final int agree_toast_text = 2131886227;
    public static final int agreement_title = 2131886228;
    public static final int aini = 2131886229;
    public static final int aiqing = 2131886230;
    public static final int aixin = 2131886231;
    public static final int alert_description = 2131886232;
    public static final int all = 2131886233;
    public static final int allow_carpool;
    public static final int and_and = 2131886236;
    public static final int androidx_startup = 2131886237;
    public static final int aoman = 2131886238;
    public static final int app_common_cancel = 2131886239;
    public static final int app_link_host = 2131886241;
    public static final int app_name = 2131886242;
    public static final int app_name_client = 2131886243;
    public static final int appbar_scrolling_view_behavior = 2131886244;
    public static final int appname = 2131886245;
    public static final int asset_statements = 2131886246;
    public static final int at_all = 2131886247;
    public static final int audio_extra = 2131886248;
    public static final int audio_permission_error = 2131886249;
    public static final int auto_judge = 2131886250;
    public static final int autonomous_prefecture = 2131886251;
    public static final int back = 2131886252;
    /**
     * This field holds only an int id, not the text itself. The string has to be fetched through a
     * resource lookup such as Resources.getString with this id.
     */
    public static final int baidu_appkey = 2131886253;
    public static final int baiyan = 2131886254;
    public static final int balance_warning = 2131886255;
    public static final int ban_driver = 2131886256;
    public static final int bangbangtang = 2131886257;
    public static final int banned = 2131886258;
    public static final int banned_illegal_account = 2131886259;
    public static final int banned_illegal_message = 2131886260;
    public static final int baobao = 2131886261;
    public static final int baojin = 2131886262;
    public static final int baoquan = 2131886263;
    public static final int basepopup_error_decorview = 2131886264;
    public static final int basepopup_error_destroyed = 2131886265;
    public static final int basepopup_error_non_act_context = 2131886266;
    public static final int basepopup_error_thread = 2131886267;
    public static final int basepopup_has_been_shown = 2131886268;
    public static final int basepopup_host = 2131886269;
    public static final int basepopup_host_destroyed = 2131886270;
    public static final int basepopup_shown_successful = 2131886271;
    public static final int basepopup_window_not_prepare = 2131886272;
    public static final int basepopup_window_prepared = 2131886273;
    public static final int batch_set_property_explain = 2131886274;
    public static final int bd_map = 2131886275;
    public static final int bdmap_tips = 2131886276;
    public static final int be_friend = 2131886277;
    public static final int be_group_manager = 2131886278;
    public static final int before_share_safe_tip_content = 2131886279;
    public static final int before_share_safe_tip_title = 2131886280;
    public static final int bianbian = 2131886281;
    public static final int bianpao = 2131886282;
    public static final int big_car_tips;
    public static final int bigcar_nopass_tips = 2131886284;
    public static final int bind_num_ing = 2131886286;
    public static final int bind_num_success = 2131886287;
    public static final int bishi = 2131886288;
    public static final int bizui = 2131886289;
    public static final int bottom_sheet_behavior = 2131886290;
    public static final int bottomsheet_action_expand_halfway = 2131886291;
    public static final int brvah_app_name = 2131886292;
    public static final int brvah_load_end = 2131886293;
    public static final int brvah_load_failed = 2131886294;
    public static final int brvah_loading = 2131886295;
    public static final int btn_add_common_address = 2131886296;
    public static final int btn_confirm_rate = 2131886297;
    public static final int btn_confirm_redpkt = 2131886298;
    public static final int btn_continue = 2131886299;
    public static final int btn_get_redpkt = 2131886300;
    public static final int btn_give_up = 2131886301;
    public static final int btn_hint_text = 2131886302;
    public static final int btn_no = 2131886303;
    public static final int btn_pass = 2131886304;
    public static final int btn_show_more_history = 2131886305;
    public static final int btn_text_consign_receive = 2131886306;
    public static final int btn_text_consign_send = 2131886307;
    public static final int cahan = 2131886308;
    public static final int caidai = 2131886309;
    public static final int caidao = 2131886310;
    public static final int caiqiu = 2131886311;
    public static final int can_not_verify_time;
    public static final int can_share_pickup_or_receive_code;
    public static final int can_share_pickup_receive_code;
    public static final int can_support_mini_for_qiye_wechat = 2131886322;
    public static final int cancel;
    /**
     * The nine cancel reasons have consecutive numbers, from 2131886324 for reason_1 to 2131886332
     * for reason_9. So reason_n equals 2131886323 + n for n from 1 to 9. Any reason that sorts
     * elsewhere or adds a digit would break that arithmetic.
     */
    public static final int cancel_order_reason_1 = 2131886324;
    public static final int cancel_order_reason_2 = 2131886325;
    public static final int cancel_order_reason_3 = 2131886326;
    public static final int cancel_order_reason_4 = 2131886327;
    public static final int cancel_order_reason_5 = 2131886328;
    public static final int cancel_order_reason_6 = 2131886329;
    public static final int cancel_order_reason_7 = 2131886330;
    public static final int cancel_order_reason_8 = 2131886331;
    public static final int cancel_order_reason_9 = 2131886332;
    public static final int cancle;
    public static final int cancle_anyway = 2131886334;
    public static final int cancle_banned = 2131886335;
    public static final int cancle_group_manager = 2131886336;
    public static final int cancle_modify_time_success;
    public static final int cargo_security = 2131886347;
    public static final int carry_service = 2131886348;
    public static final int catalyst_change_bundle_location = 2131886349;
    public static final int catalyst_copy_button = 2131886350;
    public static final int catalyst_debug = 2131886351;
    public static final int catalyst_debug_chrome = 2131886352;
    public static final int catalyst_debug_chrome_stop = 2131886353;
    public static final int catalyst_debug_connecting = 2131886354;
    public static final int catalyst_debug_error = 2131886355;
    public static final int catalyst_debug_open = 2131886356;
    public static final int catalyst_debug_stop = 2131886357;
    public static final int catalyst_devtools_open = 2131886358;
    public static final int catalyst_dismiss_button = 2131886359;
    public static final int catalyst_heap_capture = 2131886360;
    public static final int catalyst_hot_reloading = 2131886361;
    public static final int catalyst_hot_reloading_auto_disable = 2131886362;
    public static final int catalyst_hot_reloading_auto_enable = 2131886363;
    public static final int catalyst_hot_reloading_stop = 2131886364;
    public static final int catalyst_inspector = 2131886365;
    public static final int catalyst_inspector_stop = 2131886366;
    public static final int catalyst_loading_from_url = 2131886367;
    public static final int catalyst_open_flipper_error = 2131886368;
    public static final int catalyst_perf_monitor = 2131886369;
    public static final int catalyst_perf_monitor_stop = 2131886370;
    public static final int catalyst_reload = 2131886371;
    public static final int catalyst_reload_button = 2131886372;
    public static final int catalyst_reload_error = 2131886373;
    public static final int catalyst_report_button = 2131886374;
    public static final int catalyst_sample_profiler_disable = 2131886375;
    public static final int catalyst_sample_profiler_enable = 2131886376;
    public static final int catalyst_settings = 2131886377;
    public static final int catalyst_settings_title = 2131886378;
    public static final int cause_at_most_number;
    public static final int cause_out_number;
    public static final int chajin = 2131886381;
    /**
     * The eight change-driver reasons also run consecutively, from 2131886382 to 2131886389. So
     * reason_n equals 2131886381 + n for n from 1 to 8. That only holds while no name sorts into
     * the middle of the run.
     */
    public static final int change_driver_reason_1 = 2131886382;
    public static final int change_driver_reason_2 = 2131886383;
    public static final int change_driver_reason_3 = 2131886384;
    public static final int change_driver_reason_4 = 2131886385;
    public static final int change_driver_reason_5 = 2131886386;
    public static final int change_driver_reason_6 = 2131886387;
    public static final int change_driver_reason_7 = 2131886388;
    public static final int change_driver_reason_8 = 2131886389;
    public static final int changephonenum_know = 2131886390;
    public static final int chaopiao = 2131886391;
    public static final int character_counter_content_description = 2131886392;
    public static final int character_counter_overflowed_content_description = 2131886393;
    public static final int character_counter_pattern = 2131886394;
    public static final int chargeintroduce_city = 2131886395;
    public static final int chat_cannot_send_empty_msg = 2131886396;
    public static final int chat_cannot_send_msg = 2131886397;
    public static final int chat_content_bad = 2131886398;
    public static final int chat_content_logout = 2131886399;
    public static final int chat_content_not_update_app = 2131886400;
    public static final int chat_edit_hint = 2131886401;
    public static final int chat_file_not_exist = 2131886402;
    public static final int chat_file_too_large = 2131886403;
    public static final int chat_image = 2131886404;
    public static final int chat_image_preview_load_err = 2131886405;
    public static final int chat_image_preview_ori = 2131886406;
    public static final int chat_image_preview_send = 2131886407;
    public static final int chat_image_preview_title = 2131886408;
    public static final int chat_location = 2131886409;
    public static final int chat_photo = 2131886410;
    public static final int chat_save = 2131886411;
    public static final int chat_save_image_success = 2131886412;
    public static final int chexiang = 2131886413;
    public static final int chip_text = 2131886414;
    public static final int city = 2131886415;
    public static final int ciya = 2131886416;
    public static final int clear_history_record = 2131886417;
    public static final int clear_text_end_icon_content_description = 2131886418;
    public static final int click_look_for_limit = 2131886420;
    public static final int clip_text_permission_dialog_tips = 2131886421;
    public static final int close = 2131886422;
    public static final int collect_derver_tips = 2131886423;
    public static final int collect_drivers_hint = 2131886424;
    public static final int collect_drivers_title = 2131886425;
    public static final int combobox_description = 2131886426;
    public static final int commit_modify_time_success = 2131886427;
    public static final int common_add_enterprise = 2131886428;
    public static final int common_add_enterprise_tips = 2131886429;
    public static final int common_add_enterprise_title_tips = 2131886430;
    public static final int common_continue_create_enterprise = 2131886431;
    public static final int common_create_enterprise = 2131886432;
    public static final int common_create_enterprise_tips1 = 2131886433;
    /**
     * Name order is by characters, not by the number in the suffix, so tips10 directly follows
     * tips1. tips1 is 2131886433, tips10 is 2131886434, tips14 is 2131886438, and tips2 only comes
     * at 2131886440. Mapping a step index to an id needs an explicit table, not base + index.
     */
    public static final int common_create_enterprise_tips10 = 2131886434;
    public static final int common_create_enterprise_tips11 = 2131886435;
    public static final int common_create_enterprise_tips12 = 2131886436;
    public static final int common_create_enterprise_tips13 = 2131886437;
    public static final int common_create_enterprise_tips14 = 2131886438;
    public static final int common_create_enterprise_tips15;
    public static final int common_create_enterprise_tips2 = 2131886440;
    public static final int common_create_enterprise_tips3 = 2131886441;
    public static final int common_create_enterprise_tips4 = 2131886442;
    public static final int common_create_enterprise_tips5 = 2131886443;
    public static final int common_create_enterprise_tips6 = 2131886444;
    public static final int common_create_enterprise_tips7 = 2131886445;
    public static final int common_create_enterprise_tips8 = 2131886446;
    public static final int common_create_enterprise_tips9 = 2131886447;
    public static final int common_error_webkit_correct_phone = 2131886448;
    public static final int common_order_cancle_tips = 2131886449;
    public static final int common_order_cancle_tips2;
    public static final int common_private_content = 2131886451;
    public static final int common_save_image_fail = 2131886452;
    public static final int common_save_image_permission_fail = 2131886453;
    public static final int common_save_image_succ = 2131886454;
    /**
     * The same character ordering applies to the common_str_ numbers. common_str_1 is 2131886455,
     * common_str_10 is 2131886456, common_str_2 is 2131886466, and common_str_9 is 2131886475. A
     * loop of "common_str_1 + (n - 1)" would return common_str_10 for n = 2.
     */
    public static final int common_str_1 = 2131886455;
    public static final int common_str_10 = 2131886456;
    public static final int common_str_11 = 2131886457;
    public static final int common_str_12 = 2131886458;
    public static final int common_str_13 = 2131886459;
    public static final int common_str_14 = 2131886460;
    public static final int common_str_15 = 2131886461;
    public static final int common_str_16 = 2131886462;
    public static final int common_str_17 = 2131886463;
    public static final int common_str_18 = 2131886464;
    public static final int common_str_19 = 2131886465;
    public static final int common_str_2 = 2131886466;
    public static final int common_str_20 = 2131886467;
    public static final int common_str_21 = 2131886468;
    public static final int common_str_3 = 2131886469;
    public static final int common_str_4 = 2131886470;
    public static final int common_str_5 = 2131886471;
    public static final int common_str_6 = 2131886472;
    public static final int common_str_7 = 2131886473;
    public static final int common_str_8 = 2131886474;
    public static final int common_str_9 = 2131886475;
    public static final int common_str_acquired = 2131886476;
    public static final int common_str_add = 2131886477;
    public static final int common_str_approval = 2131886478;
    public static final int common_str_camera_unauthorized = 2131886479;
    public static final int common_str_cancel = 2131886480;
    public static final int common_str_city = 2131886481;
    public static final int common_str_close_rn_pre_report = 2131886482;
    public static final int common_str_confirm_exit = 2131886483;
    public static final int common_str_copy_success = 2131886484;
    public static final int common_str_custom_project = 2131886485;
    public static final int common_str_data_parsing_error;
    public static final int common_str_delete = 2131886487;
    public static final int common_str_deleted_successfully;
    public static final int common_str_determine = 2131886489;
    public static final int common_str_dongguan = 2131886490;
    public static final int common_str_driver_domain = 2131886491;
    public static final int common_str_driver_route = 2131886492;
    public static final int common_str_editor = 2131886493;
    public static final int common_str_exit_app = 2131886494;
    public static final int common_str_expenses = 2131886495;
    /**
     * Weekday names are scattered through the alphabetical order. Friday is 2131886496, monday
     * 2131886504, saturday 2131886527, sunday 2131886529, thursday 2131886535 and tuesday
     * 2131886539, while wednesday has no entry in this block. A day-of-week lookup must list each
     * id explicitly.
     */
    public static final int common_str_friday = 2131886496;
    public static final int common_str_go_check = 2131886497;
    public static final int common_str_im_disallow_chat_any_more = 2131886498;
    public static final int common_str_incorrect_data = 2131886499;
    public static final int common_str_inputreson = 2131886500;
    public static final int common_str_leaving_the_toll_screen = 2131886501;
    public static final int common_str_login = 2131886502;
    public static final int common_str_memory_card_does_not_exist = 2131886503;
    public static final int common_str_monday = 2131886504;
    /**
     * This id sits between monday and more_than_one_company only because of its name. Its number,
     * 2131886505, has no link to the weekday entries around it.
     */
    public static final int common_str_month_day = 2131886505;
    public static final int common_str_more_than_one_company = 2131886506;
    public static final int common_str_network_unavailable = 2131886507;
    public static final int common_str_new_news = 2131886508;
    public static final int common_str_no_browser = 2131886509;
    public static final int common_str_no_upgrade_now = 2131886510;
    public static final int common_str_not_support_company;
    public static final int common_str_nowadays;
    public static final int common_str_open_rn_pre_report = 2131886513;
    public static final int common_str_order_now = 2131886514;
    public static final int common_str_people = 2131886515;
    public static final int common_str_perfect_information = 2131886516;
    public static final int common_str_personal_inventory = 2131886517;
    public static final int common_str_privacy_policy = 2131886518;
    public static final int common_str_private = 2131886519;
    public static final int common_str_report = 2131886520;
    public static final int common_str_request_address_does_not_exist = 2131886521;
    public static final int common_str_request_network_timeout = 2131886522;
    public static final int common_str_request_redirect = 2131886523;
    public static final int common_str_request_server_refuse = 2131886524;
    public static final int common_str_rollback = 2131886525;
    public static final int common_str_rollback_privacy = 2131886526;
    public static final int common_str_saturday = 2131886527;
    public static final int common_str_server_error = 2131886528;
    public static final int common_str_sunday = 2131886529;
    public static final int common_str_test_copy_token = 2131886530;
    public static final int common_str_test_exception = 2131886531;
    public static final int common_str_test_uniweb = 2131886532;
    public static final int common_str_third_party_catalogue = 2131886533;
    public static final int common_str_third_party_inventory = 2131886534;
    public static final int common_str_thursday = 2131886535;
    public static final int common_str_to_upgrade = 2131886536;
    public static final int common_str_tomorrow;
    public static final int common_str_try_again = 2131886538;
    public static final int common_str_tuesday = 2131886539;
    public static final int common_str_unauthorized_access_network_state = 2131886540;
    public static final int common_str_unauthorized_access_wifi_state = 2131886541;
    public static final int common_str_unauthorized_call_phone = 2131886542;
    public static final int common_str_unauthorized_camera = 2131886543;
    public static final int common_str_unauthorized_location = 2131886544;
    public static final int common_str_unauthorized_recorder = 2131886545;
    public static final int common_str_unauthorized_storage = 2131886546;
    public static final int common_str_understand_version_differences = 2131886547;
    public static final int common_str_unit_minutes_1;
    public static final int common_str_unit_minutes_2;
    public static final int common_str_unit_sec;
    /**
     * The three upgrade templates are consecutive, from 2131886551 for template_0 to 2131886553
     * for template_2. So template_n equals 2131886551 + n for n from 0 to 2. A fourth template
     * named template_3 would sort next and keep this pattern.
     */
    public static final int common_str_version_upgrade_template_0 = 2131886551;
    public static final int common_str_version_upgrade_template_1 = 2131886552;
    public static final int common_str_version_upgrade_template_2 = 2131886553;
}
