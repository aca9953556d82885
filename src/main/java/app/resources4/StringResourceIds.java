/*
 * Holds the int id of each named string resource as a public static final field, so other code can
 * pass a field such as TEXT_TITLE where an id is needed instead of writing the number out. The
 * class has no methods and no instance state. Most fields carry their value in the declaration and
 * are therefore compile-time constants, which javac copies into each class that reads them. The
 * rest are declared bare and get their value once, in the static initializer at the bottom. Read
 * down the file, the values climb from 2131886080 to 2131890020, and the static assignments fill
 * holes left between the initialised neighbours.
 */
package app.resources4;

/**
 * Marked final so it cannot be subclassed. No constructor is written, so the compiler supplies a
 * public no-argument one, but an instance would hold nothing because every field is static.
 */
public final class StringResourceIds {
    /**
     * Compile-time constant: a class that reads TEXT_AGREEMENT_PREFIX stores 2131886080 in its own
     * bytecode, so a new number here reaches that reader only after the reader is recompiled.
     * Reading it also does not start initialisation of this class. The TEXT_ fields run from
     * 2131886080 to 2131886107 with no number skipped, one per line.
     */
    public static final int TEXT_AGREEMENT_PREFIX = 2131886080;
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
     * Name used as it stands. Its value, 2131886108, directly follows TEXT_TOO_FAR at 2131886107.
     */
    public static final int _uuid = 2131886108;
    /**
     * The 27 abc_ fields occupy 2131886109 to 2131886135 without a gap. Each value is its own
     * literal, so adding or removing a field here leaves every other field's number unchanged.
     */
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
    /**
     * Picks up at 2131886136, right after the abc_ run ends at 2131886135.
     */
    public static final int about_us_content = 2131886136;
    public static final int about_us_version = 2131886137;
    public static final int accept = 2131886138;
    public static final int add_common_address = 2131886139;
    public static final int add_common_words_action = 2131886140;
    public static final int add_department_director_dialog_prompt = 2131886141;
    public static final int add_driver_mature_car_tips = 2131886142;
    public static final int add_driver_phone_invalid = 2131886143;
    /**
     * First skip in the sequence: add_driver_phone_invalid is 2131886143 and this field is
     * 2131886146, so no field here holds 2131886144 or 2131886145. The ids are ordered but not
     * dense, so never derive one field's id by adding an offset to another's.
     */
    public static final int add_typical_sentences = 2131886146;
    /**
     * 2131886147 is skipped before this field.
     */
    public static final int address_loading_tips = 2131886148;
    public static final int address_permission_prompt = 2131886149;
    public static final int address_search_page = 2131886150;
    /**
     * A wider hole: address_search_page ends at 2131886150 and this field is 2131886184, so the 33
     * values 2131886151 through 2131886183 have no field in this class.
     */
    public static final int address_str_address_list = 2131886184;
    /**
     * Another 39 values, 2131886185 through 2131886223, lie unnamed between
     * address_str_address_list and adjust_the_cost.
     */
    public static final int adjust_the_cost = 2131886224;
    public static final int agree_agreement_tips = 2131886225;
    public static final int agree_link_text = 2131886226;
    public static final int agree_toast_text = 2131886227;
    public static final int agreement_title = 2131886228;
    /**
     * aini, aiqing, aixin and the other short lower-case names in this file are used exactly as
     * spelled. Their values sit in the same ascending sequence as the descriptive names around
     * them; for example, aini is 2131886229, directly after agreement_title at 2131886228.
     */
    public static final int aini = 2131886229;
    public static final int aiqing = 2131886230;
    public static final int aixin = 2131886231;
    public static final int alert_description = 2131886232;
    public static final int all = 2131886233;
    public static final int all_finish = 2131886234;
    /**
     * 2131886235 is skipped between all_finish and and_and.
     */
    public static final int and_and = 2131886236;
    public static final int androidx_startup = 2131886237;
    public static final int aoman = 2131886238;
    public static final int app_common_cancel = 2131886239;
    public static final int app_entrance = 2131886240;
    /**
     * Blank final: it has no value here and gets 2131886241 in the static block below. It is not a
     * constant expression, so it cannot be a switch case label or an annotation value, and each
     * read loads the field at run time after the class is initialised. Its number lands in the
     * hole between app_entrance at 2131886240 and app_name_client at 2131886243.
     */
    public static final int app_link_host;
    /**
     * Also blank, assigned 2131886242 below. Together with app_link_host it fills both numbers
     * between app_entrance and app_name_client.
     */
    public static final int app_name;
    /**
     * A different id from app_name. This field is 2131886243 while app_name is 2131886242, so the
     * similar names do not share a value.
     */
    public static final int app_name_client = 2131886243;
    public static final int appbar_scrolling_view_behavior = 2131886244;
    public static final int appname = 2131886245;
    public static final int asset_statements = 2131886246;
    public static final int at_all = 2131886247;
    public static final int audio_extra = 2131886248;
    public static final int audio_permission_error = 2131886249;
    public static final int auto_judge = 2131886250;
    /**
     * Blank, assigned 2131886251 below, which fits between auto_judge at 2131886250 and back at
     * 2131886252.
     */
    public static final int autonomous_prefecture;
    public static final int back = 2131886252;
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
    /**
     * 2131886283 is skipped before this field, and 2131886285 through 2131886287 are skipped
     * before bishi.
     */
    public static final int bigcar_nopass_tips = 2131886284;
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
    public static final int camera_cancel = 2131886312;
    public static final int camera_flash = 2131886313;
    public static final int camera_flash_off = 2131886314;
    public static final int camera_flash_on = 2131886315;
    public static final int camera_left_one_minute = 2131886316;
    public static final int camera_restart_camera = 2131886317;
    public static final int camera_upload = 2131886318;
    /**
     * Three values, 2131886319 to 2131886321, have no field between camera_upload and this one.
     */
    public static final int can_support_mini_for_qiye_wechat = 2131886322;
    /**
     * Blank, assigned 2131886323 below. It is distinct from common_str_cancel (2131886480),
     * im_cancel (2131887432) and main_str_cancel (assigned 2131887825). Choose the field whose
     * name matches the resource wanted, because these similar names map to different ids.
     */
    public static final int cancel;
    /**
     * The nine cancel_order_reason_ fields run 2131886324 to 2131886332 in suffix order, so here
     * the id rises with the digit: reason_1 is 2131886324 and reason_9 is 2131886332. Each is
     * still a separate literal, not a computed offset.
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
    /**
     * Continues at 2131886333, directly after cancel_order_reason_9.
     */
    public static final int cancle = 2131886333;
    public static final int cancle_anyway = 2131886334;
    public static final int cancle_banned = 2131886335;
    public static final int cancle_group_manager = 2131886336;
    /**
     * 2131886337 has no field before this one.
     */
    public static final int capture_button_alt = 2131886338;
    public static final int car_stick_luck_draw = 2131886339;
    public static final int card_ai_camera_permission_tips = 2131886340;
    public static final int card_ai_dialog_message = 2131886341;
    public static final int card_ai_tips_has_light = 2131886342;
    public static final int card_ai_tips_not_card = 2131886343;
    public static final int card_ai_tips_not_clearly = 2131886344;
    public static final int card_ai_tips_not_full = 2131886345;
    public static final int card_ai_tips_too_small = 2131886346;
    public static final int cargo_security = 2131886347;
    public static final int carry_service = 2131886348;
    /**
     * The 30 catalyst_ fields hold 2131886349 to 2131886378 with none skipped.
     */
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
    /**
     * 2131886379 and 2131886380 are skipped between catalyst_settings_title and chajin.
     */
    public static final int chajin = 2131886381;
    /**
     * change_driver_reason_1 through _8 take 2131886382 through 2131886389 in suffix order.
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
    public static final int click_install = 2131886419;
    public static final int click_look_for_limit = 2131886420;
    public static final int clip_text_permission_dialog_tips = 2131886421;
    public static final int close = 2131886422;
    public static final int collect_derver_tips = 2131886423;
    public static final int collect_drivers_hint = 2131886424;
    public static final int collect_drivers_title = 2131886425;
    public static final int combobox_description = 2131886426;
    /**
     * 2131886427 is skipped after combobox_description at 2131886426.
     */
    public static final int common_add_enterprise = 2131886428;
    public static final int common_add_enterprise_tips = 2131886429;
    public static final int common_add_enterprise_title_tips = 2131886430;
    /**
     * Blank, assigned 2131886431 below, between common_add_enterprise_title_tips at 2131886430 and
     * common_create_enterprise at 2131886432.
     */
    public static final int common_continue_create_enterprise;
    public static final int common_create_enterprise = 2131886432;
    /**
     * The tips suffixes are ordered as text, not as numbers. tips1 is 2131886433, tips10 is
     * 2131886434 and tips11 is 2131886435, while tips2 only comes at 2131886440. An id therefore
     * cannot be computed from the digit in the name.
     */
    public static final int common_create_enterprise_tips1 = 2131886433;
    public static final int common_create_enterprise_tips10 = 2131886434;
    public static final int common_create_enterprise_tips11 = 2131886435;
    /**
     * Blank, assigned 2131886436 below. It fills the slot after tips11 at 2131886435 and before
     * tips13 at 2131886437.
     */
    public static final int common_create_enterprise_tips12;
    public static final int common_create_enterprise_tips13 = 2131886437;
    public static final int common_create_enterprise_tips14 = 2131886438;
    public static final int common_create_enterprise_tips15 = 2131886439;
    public static final int common_create_enterprise_tips2 = 2131886440;
    public static final int common_create_enterprise_tips3 = 2131886441;
    /**
     * tips4, tips5 and tips6 are blank finals assigned 2131886442, 2131886443 and 2131886444 in
     * the static block. tips3 at 2131886441 and tips7 at 2131886445 bracket them.
     */
    public static final int common_create_enterprise_tips4;
    public static final int common_create_enterprise_tips5;
    public static final int common_create_enterprise_tips6;
    public static final int common_create_enterprise_tips7 = 2131886445;
    public static final int common_create_enterprise_tips8 = 2131886446;
    public static final int common_create_enterprise_tips9 = 2131886447;
    public static final int common_error_webkit_correct_phone = 2131886448;
    public static final int common_order_cancle_tips = 2131886449;
    public static final int common_order_cancle_tips2 = 2131886450;
    /**
     * Blank, assigned 2131886451 below, between common_order_cancle_tips2 at 2131886450 and
     * common_save_image_fail at 2131886452.
     */
    public static final int common_private_content;
    public static final int common_save_image_fail = 2131886452;
    public static final int common_save_image_permission_fail = 2131886453;
    public static final int common_save_image_succ = 2131886454;
    /**
     * Same text ordering as the enterprise tips. common_str_1 is 2131886455, common_str_10 through
     * common_str_19 take 2131886456 to 2131886465, common_str_2 is 2131886466, and common_str_9
     * ends the group at 2131886475.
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
    /**
     * Blank, assigned 2131886486 below, right after common_str_custom_project at 2131886485.
     */
    public static final int common_str_data_parsing_error;
    public static final int common_str_delete = 2131886487;
    public static final int common_str_deleted_successfully = 2131886488;
    public static final int common_str_determine = 2131886489;
    public static final int common_str_dongguan = 2131886490;
    public static final int common_str_driver_domain = 2131886491;
    public static final int common_str_driver_route = 2131886492;
    public static final int common_str_editor = 2131886493;
    public static final int common_str_exit_app = 2131886494;
    public static final int common_str_expenses = 2131886495;
    public static final int common_str_friday = 2131886496;
    public static final int common_str_go_check = 2131886497;
    public static final int common_str_im_disallow_chat_any_more = 2131886498;
    /**
     * Blank, assigned 2131886499 below, between common_str_im_disallow_chat_any_more at 2131886498
     * and common_str_inputreson at 2131886500.
     */
    public static final int common_str_incorrect_data;
    public static final int common_str_inputreson = 2131886500;
    public static final int common_str_leaving_the_toll_screen = 2131886501;
    public static final int common_str_login = 2131886502;
    public static final int common_str_memory_card_does_not_exist = 2131886503;
    public static final int common_str_monday = 2131886504;
    public static final int common_str_month_day = 2131886505;
    public static final int common_str_more_than_one_company = 2131886506;
    public static final int common_str_network_unavailable = 2131886507;
    public static final int common_str_new_news = 2131886508;
    public static final int common_str_no_browser = 2131886509;
    public static final int common_str_no_upgrade_now = 2131886510;
    public static final int common_str_not_support_company = 2131886511;
    public static final int common_str_nowadays = 2131886512;
    public static final int common_str_open_rn_pre_report = 2131886513;
    /**
     * Blank, assigned 2131886514 below. It is not the same id as main_str_order_now, which is the
     * constant 2131887908.
     */
    public static final int common_str_order_now;
    public static final int common_str_people = 2131886515;
    public static final int common_str_perfect_information = 2131886516;
    /**
     * Blank, assigned 2131886517 below. common_str_private, two fields down, is also blank and
     * gets 2131886519, with the constant common_str_privacy_policy at 2131886518 between them.
     */
    public static final int common_str_personal_inventory;
    public static final int common_str_privacy_policy = 2131886518;
    public static final int common_str_private;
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
    /**
     * This field and common_str_third_party_inventory are blank and receive 2131886533 and
     * 2131886534. These are the two numbers between common_str_test_uniweb at 2131886532 and
     * common_str_thursday at 2131886535.
     */
    public static final int common_str_third_party_catalogue;
    public static final int common_str_third_party_inventory;
    public static final int common_str_thursday = 2131886535;
    public static final int common_str_to_upgrade = 2131886536;
    public static final int common_str_tomorrow = 2131886537;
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
    public static final int common_str_unit_minutes_1 = 2131886548;
    public static final int common_str_unit_minutes_2 = 2131886549;
    public static final int common_str_unit_sec = 2131886550;
    /**
     * The eight version-upgrade template fields run 2131886551 to 2131886558 in suffix order, _0
     * through _7.
     */
    public static final int common_str_version_upgrade_template_0 = 2131886551;
    public static final int common_str_version_upgrade_template_1 = 2131886552;
    public static final int common_str_version_upgrade_template_2 = 2131886553;
    public static final int common_str_version_upgrade_template_3 = 2131886554;
    public static final int common_str_version_upgrade_template_4 = 2131886555;
    public static final int common_str_version_upgrade_template_5 = 2131886556;
    public static final int common_str_version_upgrade_template_6 = 2131886557;
    public static final int common_str_version_upgrade_template_7 = 2131886558;
    public static final int common_str_webview_net_error = 2131886559;
    public static final int common_str_wednesday = 2131886560;
    public static final int common_str_year_month_day = 2131886561;
    /**
     * common_text_agree and common_text_disagree are blank and receive 2131886562 and 2131886563.
     * They sit between common_str_year_month_day at 2131886561 and common_text_skip at 2131886564.
     */
    public static final int common_text_agree;
    public static final int common_text_disagree;
    public static final int common_text_skip = 2131886564;
    public static final int common_ui_cancel = 2131886565;
    public static final int common_ui_general_alert_noconn = 2131886566;
    public static final int common_ui_retry = 2131886567;
    public static final int common_words_error_tip = 2131886568;
    /**
     * 2131886569 is skipped after common_words_error_tip.
     */
    public static final int completed = 2131886570;
    public static final int confirm = 2131886571;
    public static final int confirm2 = 2131886572;
    public static final int confirm_dest = 2131886573;
    public static final int confirm_start = 2131886574;
    public static final int confirm_time_format = 2131886575;
    public static final int contact_customer_service = 2131886576;
    public static final int contact_customer_service_tips = 2131886577;
    public static final int contact_permission_dialog_tips = 2131886578;
    public static final int contact_permission_prompt = 2131886579;
    public static final int copy_action = 2131886580;
    public static final int copy_success = 2131886581;
    /**
     * Large hole: after copy_success at 2131886581 the next value is 2131886675, so 93 numbers
     * have no field here.
     */
    public static final int corporate_str_bill_notify = 2131886675;
    /**
     * Another 88 numbers, 2131886676 to 2131886763, are skipped before this field.
     */
    public static final int corporate_str_loan_request_not_finish_content = 2131886764;
    public static final int corporate_str_loan_request_not_finish_title = 2131886765;
    public static final int corporate_str_loan_status = 2131886766;
    /**
     * 107 numbers, 2131886767 to 2131886873, are skipped between corporate_str_loan_status and
     * cost_detail.
     */
    public static final int cost_detail = 2131886874;
    public static final int cost_explain = 2131886875;
    public static final int cost_standard = 2131886876;
    public static final int count_down_left_finish = 2131886877;
    public static final int count_down_left_one_minute = 2131886878;
    public static final int count_down_left_shi_second = 2131886879;
    public static final int count_down_left_zero_second = 2131886880;
    public static final int create_group = 2131886881;
    public static final int credit_link_text = 2131886882;
    public static final int crop_fail = 2131886883;
    /**
     * 2131886884 is skipped after crop_fail.
     */
    public static final int custom_camera_bottom_start_camera = 2131886885;
    public static final int custom_camera_bottom_start_camera_next = 2131886886;
    public static final int custom_camera_bottom_start_camera_previous = 2131886887;
    public static final int custom_camera_bottom_submit_image = 2131886888;
    public static final int custom_camera_capture_fail = 2131886889;
    public static final int custom_camera_common_cancel = 2131886890;
    public static final int custom_camera_common_confirm = 2131886891;
    public static final int custom_camera_common_network_host_not = 2131886892;
    public static final int custom_camera_common_network_host_redirect = 2131886893;
    public static final int custom_camera_common_network_not = 2131886894;
    public static final int custom_camera_common_network_server_error = 2131886895;
    public static final int custom_camera_common_network_server_refuse = 2131886896;
    public static final int custom_camera_common_network_timeout = 2131886897;
    public static final int custom_camera_confirm_exit = 2131886898;
    public static final int custom_camera_confirm_upload = 2131886899;
    public static final int custom_camera_continue_camera = 2131886900;
    public static final int custom_camera_dialog_cancel = 2131886901;
    public static final int custom_camera_dialog_confirm = 2131886902;
    public static final int custom_camera_dialog_know = 2131886903;
    public static final int custom_camera_dialog_not_change = 2131886904;
    public static final int custom_camera_exit = 2131886905;
    public static final int custom_camera_exit_camera = 2131886906;
    public static final int custom_camera_get_config_fail = 2131886907;
    public static final int custom_camera_image_upload_fail = 2131886908;
    public static final int custom_camera_image_upload_succ = 2131886909;
    public static final int custom_camera_quick_camera_finish = 2131886910;
    public static final int custom_camera_recognition_pass_auto = 2131886911;
    public static final int custom_camera_restart_take_photo = 2131886912;
    public static final int custom_camera_rule = 2131886913;
    public static final int custom_camera_timeout = 2131886914;
    public static final int custom_camera_upload_fail_and_retry = 2131886915;
    public static final int custom_camera_upload_success_take_next = 2131886916;
    public static final int custom_emoji = 2131886917;
    public static final int custom_msg = 2131886918;
    public static final int dabing = 2131886919;
    public static final int dahaqian = 2131886920;
    public static final int daku = 2131886921;
    public static final int dangao = 2131886922;
    public static final int dao = 2131886923;
    public static final int date_day_short = 2131886924;
    public static final int date_hour_short = 2131886925;
    public static final int date_minute_short = 2131886926;
    /**
     * date_month_short, date_year_short and date_yesterday are blank finals assigned 2131886927,
     * 2131886929 and 2131886930. date_second_short keeps its constant 2131886928 between them, so
     * blank and constant fields interleave within one run.
     */
    public static final int date_month_short;
    public static final int date_second_short = 2131886928;
    public static final int date_year_short;
    public static final int date_yesterday;
    public static final int dd_appid = 2131886931;
    public static final int delete_button = 2131886932;
    public static final int dengpao = 2131886933;
    public static final int device_info = 2131886934;
    public static final int deyi = 2131886935;
    public static final int di = 2131886936;
    public static final int dialog_addtypicalsentences_confirm = 2131886937;
    public static final int dialog_addtypicalsentences_hinttext = 2131886938;
    public static final int dialog_addtypicalsentences_hinttext_driver = 2131886939;
    public static final int dialog_cancel_order = 2131886940;
    public static final int dialog_confirm_pay = 2131886941;
    public static final int dialog_del_depart = 2131886942;
    public static final int dialog_del_staff = 2131886943;
    public static final int dialog_give_up_add_title = 2131886944;
    public static final int dialog_give_up_editor_title = 2131886945;
    /**
     * Blank, assigned 2131886949 below. The constants around it, 2131886945 and 2131886952, also
     * leave 2131886946 to 2131886948 and 2131886950 to 2131886951 without a field.
     */
    public static final int dialog_network_anomalies;
    public static final int dialog_phone_title = 2131886952;
    public static final int dialog_save_image_local = 2131886953;
    public static final int dialog_tel = 2131886954;
    public static final int diaoxie = 2131886955;
    public static final int dingding_not_install = 2131886956;
    public static final int dingding_not_support_share = 2131886957;
    public static final int dispatch_place_desc = 2131886958;
    /**
     * The widest hole in the file: dispatch_place_desc is 2131886958 and do_leave is 2131887136,
     * so the 177 numbers in between have no field here.
     */
    public static final int do_leave = 2131887136;
    public static final int download_fail = 2131887137;
    public static final int download_file_error = 2131887138;
    public static final int downloading = 2131887139;
    public static final int drafts = 2131887140;
    public static final int driver_address_hint_end = 2131887141;
    public static final int driver_address_hint_start = 2131887142;
    public static final int driver_address_hint_waybill_new = 2131887143;
    public static final int driver_city_no_open = 2131887144;
    public static final int driver_confirm_btn_tip_end = 2131887145;
    public static final int driver_confirm_btn_tip_start = 2131887146;
    public static final int driver_first_step_tip = 2131887147;
    public static final int driver_first_step_tip_new = 2131887148;
    public static final int driver_location_error = 2131887149;
    public static final int driver_second_step_tip = 2131887150;
    public static final int driver_third_step_tip = 2131887151;
    public static final int driver_third_step_tip_new = 2131887152;
    public static final int driver_top_title_auto_order_end = 2131887153;
    public static final int driver_top_title_auto_order_start = 2131887154;
    public static final int driver_top_title_end = 2131887155;
    public static final int driver_top_title_new = 2131887156;
    public static final int driver_top_title_start = 2131887157;
    public static final int driver_way_address_set_auto_order_end = 2131887158;
    public static final int driver_way_address_set_auto_order_start = 2131887159;
    public static final int driver_way_address_set_end = 2131887160;
    public static final int driver_way_address_set_start = 2131887161;
    public static final int driver_way_address_set_waybill = 2131887162;
    public static final int driver_way_fence_set_auto_order_end = 2131887163;
    public static final int driver_way_fence_set_auto_order_start = 2131887164;
    public static final int driver_way_fence_set_end = 2131887165;
    public static final int driver_way_fence_set_start = 2131887166;
    /**
     * 2131887167 is skipped before duoyun. Then 36 more, 2131887169 to 2131887204, are skipped
     * before empty_space.
     */
    public static final int duoyun = 2131887168;
    public static final int empty_space = 2131887205;
    public static final int enterprise_dialog_title = 2131887206;
    public static final int ep_general = 2131887207;
    public static final int ep_more_service = 2131887208;
    public static final int ep_more_service_sub = 2131887209;
    public static final int ep_order_approval = 2131887210;
    public static final int error = 2131887211;
    public static final int error_icon_content_description = 2131887212;
    public static final int etc = 2131887213;
    public static final int exit_dialog_exit = 2131887214;
    public static final int exit_dialog_finish_message = 2131887215;
    public static final int exit_dialog_need_save = 2131887216;
    public static final int exit_dialog_not_finish_message = 2131887217;
    public static final int exposed_dropdown_menu_content_description = 2131887218;
    public static final int extra_charge_prompt = 2131887219;
    public static final int extrapay_confirmpay = 2131887220;
    public static final int extrapay_desc = 2131887221;
    public static final int extrapay_extratips = 2131887222;
    public static final int extrapay_hint = 2131887223;
    public static final int extrapay_midtips = 2131887224;
    public static final int extrapay_oneprice_midtips = 2131887225;
    /**
     * 2131887226 is skipped after extrapay_oneprice_midtips.
     */
    public static final int extrapay_taxdesc = 2131887227;
    public static final int extrapay_tipdesc = 2131887228;
    public static final int extrapay_tipdesc2 = 2131887229;
    public static final int extrapay_total = 2131887230;
    public static final int fab_transformation_scrim_behavior = 2131887231;
    public static final int fab_transformation_sheet_behavior = 2131887232;
    public static final int face_screen_tips = 2131887233;
    public static final int fadai = 2131887234;
    public static final int fadou = 2131887235;
    public static final int fee_city = 2131887236;
    public static final int feiji = 2131887237;
    public static final int feiwen = 2131887238;
    public static final int fendou = 2131887239;
    public static final int fengche = 2131887240;
    public static final int fenzhong = 2131887241;
    public static final int file = 2131887242;
    public static final int file_extra = 2131887243;
    public static final int file_not_found = 2131887244;
    /**
     * 2131887245 is skipped before this field.
     */
    public static final int find_new_version = 2131887246;
    public static final int finish = 2131887247;
    /**
     * 16 numbers, 2131887248 to 2131887263, are skipped after finish.
     */
    public static final int forbid_join = 2131887264;
    public static final int format_first_page_number = 2131887265;
    public static final int format_first_page_txt = 2131887266;
    public static final int format_page_number = 2131887267;
    public static final int format_three_page_number = 2131887268;
    public static final int format_three_page_txt = 2131887269;
    public static final int format_two_page_number = 2131887270;
    public static final int format_two_page_txt = 2131887271;
    public static final int forward_button = 2131887272;
    public static final int forward_extra = 2131887273;
    public static final int ganga = 2131887274;
    public static final int gd_map = 2131887275;
    public static final int gdmap_tips = 2131887276;
    public static final int general_alert_noconn = 2131887277;
    public static final int general_network_error = 2131887278;
    public static final int getui_appid = 2131887279;
    public static final int getui_appkey = 2131887280;
    public static final int getui_appsecret = 2131887281;
    /**
     * 2131887282 is skipped after getui_appsecret.
     */
    public static final int go_pay = 2131887283;
    public static final int go_to_set = 2131887284;
    public static final int go_to_set_role = 2131887285;
    public static final int gouyin = 2131887286;
    public static final int grant_title = 2131887287;
    public static final int group_apply_click_handle = 2131887288;
    public static final int guzhang = 2131887289;
    public static final int haixiu = 2131887290;
    public static final int hanxiao = 2131887291;
    public static final int has_read = 2131887292;
    public static final int header_description = 2131887293;
    public static final int height = 2131887294;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887295;
    /**
     * 2131887296 is skipped after hide_bottom_view_on_scroll_behavior.
     */
    public static final int hll_balance_not_enough2 = 2131887297;
    public static final int hll_click_frequently = 2131887298;
    public static final int hll_default_pay_btn_text_end = 2131887299;
    public static final int hll_default_pay_btn_text_start = 2131887300;
    public static final int hll_default_title = 2131887301;
    public static final int hll_loading_default_text = 2131887302;
    public static final int hll_menu_back = 2131887303;
    public static final int hll_order_expire = 2131887304;
    public static final int hll_order_paid = 2131887305;
    public static final int hll_pay_close = 2131887306;
    public static final int hll_pay_close_question_title = 2131887307;
    public static final int hll_pay_error_repay = 2131887308;
    public static final int hll_pay_error_retry = 2131887309;
    public static final int hll_pay_loading = 2131887310;
    public static final int hll_pay_net_error = 2131887311;
    public static final int hll_pay_query_no_result = 2131887312;
    public static final int hll_pay_result = 2131887313;
    public static final int hll_pay_success = 2131887314;
    public static final int hll_refresh = 2131887315;
    public static final int hll_str_balance_deduction = 2131887316;
    public static final int hll_str_net_error = 2131887317;
    public static final int hll_str_please_choose_method = 2131887318;
    public static final int hll_string_bottom_sheet_footer_default_text = 2131887319;
    public static final int hll_string_dialog_guide_submit_default_text = 2131887320;
    public static final int hll_string_tag_a = 2131887321;
    public static final int hll_string_tag_auth_v = 2131887322;
    public static final int hll_string_tag_b = 2131887323;
    public static final int hll_string_tag_c = 2131887324;
    public static final int hll_string_tag_hq = 2131887325;
    public static final int hll_string_tag_ktv = 2131887326;
    public static final int hll_string_tag_no_1 = 2131887327;
    public static final int hll_string_tag_no_2 = 2131887328;
    public static final int hll_string_tag_no_3 = 2131887329;
    public static final int hll_string_tag_s = 2131887330;
    public static final int hll_string_tag_ss = 2131887331;
    public static final int hll_string_tag_sss = 2131887332;
    public static final int hll_string_tag_topic = 2131887333;
    public static final int hll_string_tag_vip = 2131887334;
    public static final int hll_string_text_collapsible_open = 2131887335;
    public static final int hll_system_error = 2131887336;
    /**
     * The 27 hms_ fields fill 2131887337 to 2131887363 without a gap.
     */
    public static final int hms_abort = 2131887337;
    public static final int hms_abort_message = 2131887338;
    public static final int hms_apk_not_installed_hints = 2131887339;
    public static final int hms_bindfaildlg_message = 2131887340;
    public static final int hms_bindfaildlg_title = 2131887341;
    public static final int hms_cancel = 2131887342;
    public static final int hms_check_failure = 2131887343;
    public static final int hms_check_no_update = 2131887344;
    public static final int hms_checking = 2131887345;
    public static final int hms_confirm = 2131887346;
    public static final int hms_download_failure = 2131887347;
    public static final int hms_download_no_space = 2131887348;
    public static final int hms_download_retry = 2131887349;
    public static final int hms_downloading = 2131887350;
    public static final int hms_downloading_loading = 2131887351;
    public static final int hms_downloading_new = 2131887352;
    public static final int hms_gamebox_name = 2131887353;
    public static final int hms_install = 2131887354;
    public static final int hms_install_message = 2131887355;
    public static final int hms_is_spoof = 2131887356;
    public static final int hms_push_channel = 2131887357;
    public static final int hms_retry = 2131887358;
    public static final int hms_spoof_hints = 2131887359;
    public static final int hms_update = 2131887360;
    public static final int hms_update_message = 2131887361;
    public static final int hms_update_message_new = 2131887362;
    public static final int hms_update_title = 2131887363;
    public static final int hold_say = 2131887364;
    /**
     * home_corporate_str_loan_status_1 to _6 occupy 2131887365 to 2131887370. Of these, _3, _5 and
     * _6 are blank finals whose numbers (2131887367, 2131887369 and 2131887370) come from the
     * static block, while _1, _2 and _4 keep constants.
     */
    public static final int home_corporate_str_loan_status_1 = 2131887365;
    public static final int home_corporate_str_loan_status_2 = 2131887366;
    public static final int home_corporate_str_loan_status_3;
    public static final int home_corporate_str_loan_status_4 = 2131887368;
    public static final int home_corporate_str_loan_status_5;
    public static final int home_corporate_str_loan_status_6;
    /**
     * Every home_createep_ field is blank. The seven of them take the consecutive numbers
     * 2131887371 to 2131887377 in the static block, and the constant home_desc follows at
     * 2131887378.
     */
    public static final int home_createep_current;
    public static final int home_createep_success;
    public static final int home_createep_ting;
    public static final int home_createep_tips1;
    public static final int home_createep_tips2;
    public static final int home_createep_tips3;
    public static final int home_createep_tips4;
    public static final int home_desc = 2131887378;
    /**
     * home_finance_continue_apply and the five home_finance_step_num_ fields are blank and get
     * 2131887379 to 2131887384. home_get_location follows with 2131887385, also blank.
     */
    public static final int home_finance_continue_apply;
    public static final int home_finance_step_num_audit1;
    public static final int home_finance_step_num_audit2;
    public static final int home_finance_step_num_audit3;
    public static final int home_finance_step_num_audit4;
    public static final int home_finance_step_num_auditing;
    public static final int home_get_location;
    public static final int home_location_error = 2131887386;
    public static final int home_max_money = 2131887387;
    /**
     * These three home_new_finance_ fields are blank and get 2131887388, 2131887389 and
     * 2131887390. They sit between home_max_money at 2131887387 and home_new_insurance at
     * 2131887391.
     */
    public static final int home_new_finance_bill_data;
    public static final int home_new_finance_period_account_frozen;
    public static final int home_new_finance_to_sure;
    public static final int home_new_insurance = 2131887391;
    public static final int home_new_invoice = 2131887392;
    public static final int home_new_loading_address = 2131887393;
    public static final int home_new_loading_address_no_contact = 2131887394;
    public static final int home_new_unload_address = 2131887395;
    public static final int home_start_use = 2131887396;
    public static final int home_str_apply_month_statement = 2131887397;
    public static final int home_str_billing = 2131887398;
    public static final int home_str_billing_tips = 2131887399;
    public static final int home_str_click_billing = 2131887400;
    /**
     * Blank, assigned 2131887401 below.
     */
    public static final int home_str_enterprise_certification;
    public static final int home_str_login = 2131887402;
    public static final int home_str_login_now = 2131887403;
    public static final int home_str_monthly_statement = 2131887404;
    public static final int home_str_used_account = 2131887405;
    /**
     * home_unopen_city_tips and the five home_welcome_ fields below it are blank and receive
     * 2131887406 to 2131887411 in declaration order.
     */
    public static final int home_unopen_city_tips;
    public static final int home_welcome_in_brand;
    public static final int home_welcome_in_brand_economy;
    public static final int home_welcome_use_brand;
    public static final int home_welcome_use_brand_economy;
    public static final int home_welcome_use_brand_economy_1;
    public static final int honey_pay_wechat = 2131887412;
    public static final int hongdenglong = 2131887413;
    public static final int hongshuangxi = 2131887414;
    public static final int huaixiao = 2131887415;
    public static final int huishou = 2131887416;
    public static final int huitou = 2131887417;
    /**
     * Blank, assigned 2131887418 below, between huitou at 2131887417 and icon_content_description
     * at 2131887419.
     */
    public static final int i_see;
    public static final int icon_content_description = 2131887419;
    public static final int im_add_common_words_limit = 2131887420;
    public static final int im_add_group_member_tip_download = 2131887421;
    public static final int im_add_group_member_tip_update = 2131887422;
    public static final int im_ai_consult_close = 2131887423;
    public static final int im_ai_consult_entry_default = 2131887424;
    public static final int im_ai_consult_error = 2131887425;
    public static final int im_ai_consult_loading = 2131887426;
    public static final int im_ai_consult_result_title = 2131887427;
    public static final int im_ai_consult_retry = 2131887428;
    public static final int im_ai_consult_title_default = 2131887429;
    public static final int im_call_phone = 2131887430;
    public static final int im_camera = 2131887431;
    public static final int im_cancel = 2131887432;
    public static final int im_chat_notify_ticker = 2131887433;
    public static final int im_chat_title = 2131887434;
    public static final int im_dissolve_group_chat = 2131887435;
    public static final int im_dissolve_group_fail = 2131887436;
    public static final int im_dissolve_group_success = 2131887437;
    public static final int im_do_not_duplicate_add = 2131887438;
    public static final int im_get_group_message_fail = 2131887439;
    public static final int im_group_message = 2131887440;
    public static final int im_group_message_illegal = 2131887441;
    /**
     * Name used as it stands. It sits where its value 2131887442 places it, between
     * im_group_message_illegal at 2131887441 and im_image_preview at 2131887443, even though its
     * name would sort after both.
     */
    public static final int im_zenverex_message = 2131887442;
    public static final int im_image_preview = 2131887443;
    public static final int im_imgage_send = 2131887444;
    public static final int im_login_error = 2131887445;
    public static final int im_member_add_fail = 2131887446;
    public static final int im_member_add_success = 2131887447;
    public static final int im_member_delete_fail = 2131887448;
    public static final int im_member_delete_success = 2131887449;
    public static final int im_modify_cargo_information = 2131887450;
    public static final int im_modify_group_name = 2131887451;
    public static final int im_modify_group_name_fail = 2131887452;
    public static final int im_modify_group_name_success = 2131887453;
    public static final int im_modify_note = 2131887454;
    public static final int im_network_error = 2131887455;
    public static final int im_no_more_can_add = 2131887456;
    public static final int im_no_more_can_delete = 2131887457;
    public static final int im_not_login = 2131887458;
    public static final int im_order_finished_can_not_talk_but_check = 2131887459;
    public static final int im_order_finished_confirm_dissolve = 2131887460;
    public static final int im_order_unfinished_can_not_talk_but_check = 2131887461;
    public static final int im_order_unfinished_confirm_dissolve = 2131887462;
    public static final int im_please_add_group_member = 2131887463;
    public static final int im_please_at_group_member = 2131887464;
    public static final int im_please_choose_people_to_call = 2131887465;
    public static final int im_please_select_one_people_at_least = 2131887466;
    public static final int im_popwindow_title = 2131887467;
    public static final int im_remove_group_member = 2131887468;
    public static final int im_search_noresult = 2131887469;
    public static final int im_search_tips = 2131887470;
    public static final int im_send_cargo_information = 2131887471;
    public static final int im_send_location = 2131887472;
    public static final int im_send_note = 2131887473;
    public static final int im_send_photo = 2131887474;
    public static final int im_sure_remove_member = 2131887475;
    public static final int im_text_desc = 2131887476;
    public static final int im_text_image = 2131887477;
    public static final int im_text_location = 2131887478;
    public static final int im_text_sound = 2131887479;
    public static final int im_text_video = 2131887480;
    public static final int im_voice_auto_play_tip = 2131887481;
    public static final int im_voice_too_short = 2131887482;
    public static final int image_continue_next_camera = 2131887483;
    public static final int image_description = 2131887484;
    public static final int image_upload_fail_toast = 2131887485;
    public static final int imagebutton_description = 2131887486;
    public static final int immediately_pay = 2131887487;
    public static final int info_order_terminated = 2131887488;
    public static final int info_order_to_void = 2131887489;
    public static final int input_address = 2131887490;
    public static final int input_correct_drivers_phone = 2131887491;
    public static final int input_rightnumber = 2131887492;
    /**
     * 2131887493 is skipped after input_rightnumber.
     */
    public static final int input_tip = 2131887494;
    public static final int install_othermap = 2131887495;
    public static final int invite_joined_group = 2131887496;
    /**
     * 2131887497 to 2131887499 are skipped after invite_joined_group.
     */
    public static final int item_view_role_description = 2131887500;
    public static final int item_voucher_deduction = 2131887501;
    public static final int jidong = 2131887502;
    public static final int jie = 2131887503;
    public static final int jiewu = 2131887504;
    public static final int jingkong = 2131887505;
    public static final int jingya = 2131887506;
    public static final int join_group = 2131887507;
    public static final int kafei = 2131887508;
    public static final int keai = 2131887509;
    public static final int kelian = 2131887510;
    public static final int ketou = 2131887511;
    /**
     * From here to key_shakehead_right, the 90 key-prefixed fields run 2131887512 to 2131887601
     * with no gap.
     */
    public static final int keyLivenessExit2HeadlineTextColor = 2131887512;
    public static final int keyLivenessExit2LeftButtonBorderColor = 2131887513;
    public static final int keyLivenessExit2LeftButtonColor = 2131887514;
    public static final int keyLivenessExit2LeftTextColor = 2131887515;
    public static final int keyLivenessExit2MainTextColor = 2131887516;
    public static final int keyLivenessExit2RightButtonBorderColor = 2131887517;
    public static final int keyLivenessExit2RightButtonColor = 2131887518;
    public static final int keyLivenessExit2RightTextColor = 2131887519;
    public static final int key_agreement_image_center = 2131887520;
    public static final int key_eye_close = 2131887521;
    public static final int key_eye_open = 2131887522;
    public static final int key_livenessExit2HeadlineText = 2131887523;
    public static final int key_livenessExit2LeftText = 2131887524;
    public static final int key_livenessExit2MainText = 2131887525;
    public static final int key_livenessExit2RightText = 2131887526;
    public static final int key_livenessGuideImageSize = 2131887527;
    public static final int key_livenessHomePromptActionSpeedText = 2131887528;
    public static final int key_livenessHomePromptCoherenceText = 2131887529;
    public static final int key_livenessHomePromptCorrectActionText = 2131887530;
    public static final int key_livenessHomePromptFaceLocationText = 2131887531;
    public static final int key_livenessHomePromptFaceLostText = 2131887532;
    /**
     * key_livenessHomePromptMaskText is 2131887533, while livenessHomePromptMaskText is
     * 2131887656. The key_ run ends at 2131887601 and the plain liveness run starts at 2131887636,
     * so a key_ field never shares an id with its unprefixed namesake.
     */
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
    public static final int label_ok = 2131887609;
    public static final int lanqiu = 2131887610;
    public static final int launch_call = 2131887611;
    public static final int lazhu = 2131887612;
    public static final int leave_out = 2131887613;
    public static final int lenghan = 2131887614;
    public static final int length = 2131887615;
    public static final int lib_common_progress_loading_text = 2131887616;
    public static final int lib_map_mbsp_e_common_addr_hint_common_addr_warning = 2131887617;
    public static final int lib_map_mbsp_e_common_addr_search_list_empty = 2131887618;
    /**
     * 12 numbers, 2131887619 to 2131887630, are skipped after the lib_map_ fields.
     */
    public static final int link_description = 2131887631;
    public static final int lipindai = 2131887632;
    public static final int list_loading_tips = 2131887633;
    public static final int liuhan = 2131887634;
    public static final int liulei = 2131887635;
    /**
     * livenessExit2HeadlineText through livenessRetryRightPromptText take the 36 consecutive
     * values 2131887636 to 2131887671.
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
    public static final int livenessHomePromptTooBrightText = 2131887667;
    public static final int livenessHomePromptVerticalText = 2131887668;
    public static final int livenessHomePromptWaitText = 2131887669;
    public static final int livenessRetryLeftPromptText = 2131887670;
    public static final int livenessRetryRightPromptText = 2131887671;
    public static final int liwu = 2131887672;
    public static final int load_address_contact = 2131887673;
    /**
     * 2131887674 is skipped after load_address_contact.
     */
    public static final int loading_dot = 2131887675;
    public static final int location_at_map = 2131887676;
    public static final int location_extra = 2131887677;
    public static final int location_guide = 2131887678;
    public static final int location_home_guide = 2131887679;
    public static final int location_permission_dialog_tips = 2131887680;
    public static final int location_permission_msg = 2131887681;
    public static final int location_permission_setting = 2131887682;
    public static final int location_permission_title = 2131887683;
    /**
     * The location_share_ fields repeat names found elsewhere with a prefix, but their ids differ.
     * location_share_bd_map is 2131887684 while bd_map is 2131886275, and location_share_i_see at
     * 2131887688 is not i_see, which is assigned 2131887418.
     */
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
    /**
     * 2131887703 and 2131887704 are skipped before this field, and 8 more, 2131887706 to
     * 2131887713, before login_prompt.
     */
    public static final int login_bottom_tips = 2131887705;
    public static final int login_prompt = 2131887714;
    public static final int login_prompt2 = 2131887715;
    public static final int login_prompt2_new = 2131887716;
    public static final int login_prompt_agree = 2131887717;
    public static final int login_prompt_new = 2131887718;
    /**
     * 10 numbers, 2131887719 to 2131887728, are skipped before this field.
     */
    public static final int login_str_30 = 2131887729;
    /**
     * Blank, assigned 2131887730 below, directly after login_str_30 at 2131887729. The next
     * constant, login_tips, jumps to 2131887762.
     */
    public static final int login_str_31;
    public static final int login_tips = 2131887762;
    /**
     * 2131887763 to 2131887766 are skipped before this field.
     */
    public static final int look_for_limit = 2131887767;
    public static final int maikefeng = 2131887768;
    /**
     * 2131887769 and 2131887770 are skipped after maikefeng.
     */
    public static final int main_btn_later_on_see = 2131887771;
    public static final int main_btn_promptly_see = 2131887772;
    /**
     * Blank, assigned 2131887773 below, between main_btn_promptly_see at 2131887772 and
     * main_credit_amount_change_title_tips at 2131887774.
     */
    public static final int main_credit_amount_change_content_tips;
    public static final int main_credit_amount_change_title_tips = 2131887774;
    /**
     * The main_str_ digit suffixes do not predict the id. main_str_100 is 2131887775, main_str_102
     * (blank) is 2131887777 and main_str_109 is 2131887778: one apart, although the suffixes
     * differ by seven. main_str_30 later sits at 2131887794.
     */
    public static final int main_str_100 = 2131887775;
    public static final int main_str_101 = 2131887776;
    public static final int main_str_102;
    public static final int main_str_109 = 2131887778;
    public static final int main_str_111 = 2131887779;
    public static final int main_str_112 = 2131887780;
    public static final int main_str_113 = 2131887781;
    public static final int main_str_114 = 2131887782;
    public static final int main_str_116 = 2131887783;
    public static final int main_str_117 = 2131887784;
    public static final int main_str_118 = 2131887785;
    public static final int main_str_120 = 2131887786;
    /**
     * Blank, assigned 2131887787 below.
     */
    public static final int main_str_123;
    public static final int main_str_127 = 2131887788;
    /**
     * main_str_128, _129, _131, _139 and main_str_1_minutes_ago are blank and take 2131887789 to
     * 2131887793 in the static block. main_str_127 just before them keeps its constant 2131887788.
     */
    public static final int main_str_128;
    public static final int main_str_129;
    public static final int main_str_131;
    public static final int main_str_139;
    public static final int main_str_1_minutes_ago;
    public static final int main_str_30 = 2131887794;
    public static final int main_str_31 = 2131887795;
    /**
     * Blank, assigned 2131887796 below, between main_str_31 at 2131887795 and main_str_34 at
     * 2131887797.
     */
    public static final int main_str_32;
    public static final int main_str_34 = 2131887797;
    public static final int main_str_35 = 2131887798;
    public static final int main_str_36 = 2131887799;
    public static final int main_str_37 = 2131887800;
    public static final int main_str_38 = 2131887801;
    public static final int main_str_39 = 2131887802;
    /**
     * main_str_40, _42 and _43 are blank and get 2131887803, 2131887804 and 2131887805.
     */
    public static final int main_str_40;
    public static final int main_str_42;
    public static final int main_str_43;
    public static final int main_str_49 = 2131887806;
    public static final int main_str_70 = 2131887807;
    public static final int main_str_90 = 2131887808;
    public static final int main_str_91 = 2131887809;
    public static final int main_str_92 = 2131887810;
    public static final int main_str_97 = 2131887811;
    public static final int main_str_98 = 2131887812;
    /**
     * Blank, assigned 2131887813 below.
     */
    public static final int main_str_add_child_ep_protol;
    public static final int main_str_agree = 2131887814;
    /**
     * Blank, assigned 2131887815 below.
     */
    public static final int main_str_an_hour_ago;
    public static final int main_str_apply_for_business_authorization = 2131887816;
    public static final int main_str_arrived = 2131887817;
    public static final int main_str_authorization_prompt = 2131887818;
    /**
     * Blank, assigned 2131887819 below.
     */
    public static final int main_str_automatic_login_successfully;
    public static final int main_str_available_coupons = 2131887820;
    public static final int main_str_beijing = 2131887821;
    public static final int main_str_business_expenditure_this_month = 2131887822;
    public static final int main_str_business_management = 2131887823;
    public static final int main_str_by_car = 2131887824;
    /**
     * Blank, assigned 2131887825 below. It is a separate id from cancel (2131886323) and
     * common_str_cancel (2131886480).
     */
    public static final int main_str_cancel;
    public static final int main_str_car_data = 2131887826;
    public static final int main_str_car_report = 2131887827;
    public static final int main_str_cargo_volume = 2131887828;
    public static final int main_str_certification = 2131887829;
    public static final int main_str_certification_failed = 2131887830;
    public static final int main_str_certified = 2131887831;
    /**
     * Blank, assigned 2131887832 below. The constants city (2131886415) and common_str_city
     * (2131886481) are different ids.
     */
    public static final int main_str_city;
    public static final int main_str_city_name_or_pinyin = 2131887833;
    public static final int main_str_common_address = 2131887834;
    public static final int main_str_corporate_assets = 2131887835;
    public static final int main_str_corporate_assets3 = 2131887836;
    public static final int main_str_corporate_assets4 = 2131887837;
    public static final int main_str_corporate_assets5 = 2131887838;
    public static final int main_str_corporate_assets6 = 2131887839;
    public static final int main_str_corporate_assets7 = 2131887840;
    public static final int main_str_corporate_assets8 = 2131887841;
    public static final int main_str_corporate_assets9 = 2131887842;
    public static final int main_str_coupon = 2131887843;
    public static final int main_str_coupon_usage_rules = 2131887844;
    public static final int main_str_create_my_business = 2131887845;
    public static final int main_str_create_now = 2131887846;
    public static final int main_str_current_city = 2131887847;
    public static final int main_str_customer_service = 2131887848;
    /**
     * main_str_delete, main_str_delete_failed_try_again and main_str_delete_information are blank
     * and get 2131887849 to 2131887851.
     */
    public static final int main_str_delete;
    public static final int main_str_delete_failed_try_again;
    public static final int main_str_delete_information;
    public static final int main_str_dialog_prompt = 2131887852;
    public static final int main_str_disagree = 2131887853;
    /**
     * These three blanks get 2131887854, 2131887855 and 2131887856. The constant main_str_expired
     * at 2131887857 follows.
     */
    public static final int main_str_enterprise_relation_agree_or_not;
    public static final int main_str_enterprise_relation_read_and_agreed;
    public static final int main_str_event_has_expired;
    public static final int main_str_expired = 2131887857;
    public static final int main_str_freight_services = 2131887858;
    public static final int main_str_go_to_repayment = 2131887859;
    public static final int main_str_halfway = 2131887860;
    public static final int main_str_home = 2131887861;
    public static final int main_str_install_downloaded_apk = 2131887862;
    public static final int main_str_invocice_information = 2131887863;
    public static final int main_str_invoice_now = 2131887864;
    public static final int main_str_km = 2131887865;
    public static final int main_str_know_exit = 2131887866;
    public static final int main_str_later_say_again = 2131887867;
    public static final int main_str_location = 2131887868;
    public static final int main_str_location_address = 2131887869;
    public static final int main_str_location_prompt = 2131887870;
    public static final int main_str_location_tips = 2131887871;
    public static final int main_str_login_prompt = 2131887872;
    public static final int main_str_matching = 2131887873;
    public static final int main_str_maximum_load = 2131887874;
    public static final int main_str_message_locate = 2131887875;
    public static final int main_str_message_prompt = 2131887876;
    public static final int main_str_message_sdcard = 2131887877;
    public static final int main_str_mine = 2131887878;
    /**
     * Blank, assigned 2131887879 below.
     */
    public static final int main_str_minutes_ago;
    public static final int main_str_monthly_sttlement_card_available = 2131887880;
    public static final int main_str_monthly_sttlement_card_available0 = 2131887881;
    public static final int main_str_monthly_sttlement_card_available1 = 2131887882;
    public static final int main_str_monthly_sttlement_card_available2 = 2131887883;
    public static final int main_str_monthly_sttlement_card_available3 = 2131887884;
    public static final int main_str_monthly_sttlement_card_available4 = 2131887885;
    public static final int main_str_monthly_sttlement_card_available5 = 2131887886;
    public static final int main_str_monthly_sttlement_card_available6 = 2131887887;
    public static final int main_str_monthly_sttlement_card_available7 = 2131887888;
    public static final int main_str_monthly_sttlement_card_available8 = 2131887889;
    public static final int main_str_monthly_sttlement_card_available9 = 2131887890;
    public static final int main_str_more_setting = 2131887891;
    public static final int main_str_my_driver = 2131887892;
    /**
     * Blank, assigned 2131887893 below.
     */
    public static final int main_str_no_activity;
    public static final int main_str_no_dialogue = 2131887894;
    public static final int main_str_no_information = 2131887895;
    public static final int main_str_not_certified = 2131887896;
    public static final int main_str_not_safe_alert = 2131887897;
    public static final int main_str_not_searched_city = 2131887898;
    public static final int main_str_notice = 2131887899;
    public static final int main_str_notification = 2131887900;
    /**
     * Blank, assigned 2131887901 below. It is not common_str_nowadays, which is the constant
     * 2131886512.
     */
    public static final int main_str_nowadays;
    public static final int main_str_number_of_orders_completed_this_month = 2131887902;
    public static final int main_str_number_sheets = 2131887903;
    public static final int main_str_order = 2131887904;
    public static final int main_str_order_achievement_achieved = 2131887905;
    public static final int main_str_order_approve = 2131887906;
    public static final int main_str_order_in_progress = 2131887907;
    public static final int main_str_order_now = 2131887908;
    public static final int main_str_order_record = 2131887909;
    public static final int main_str_pending_bill = 2131887910;
    public static final int main_str_pending_order = 2131887911;
    public static final int main_str_pending_order9 = 2131887912;
    public static final int main_str_personal_center = 2131887913;
    public static final int main_str_phone = 2131887914;
    public static final int main_str_phone_quick = 2131887915;
    public static final int main_str_phone_tips = 2131887916;
    public static final int main_str_please_wait = 2131887917;
    public static final int main_str_price_calculator = 2131887918;
    public static final int main_str_prompt = 2131887919;
    public static final int main_str_recently_visited_cities = 2131887920;
    public static final int main_str_relation_disagree = 2131887921;
    /**
     * main_str_restart_later and main_str_restart_now are blank and get 2131887922 and 2131887923.
     */
    public static final int main_str_restart_later;
    public static final int main_str_restart_now;
    public static final int main_str_sd_card = 2131887924;
    /**
     * Blank, assigned 2131887925 below.
     */
    public static final int main_str_set_network;
    public static final int main_str_starting_price = 2131887926;
    public static final int main_str_storage_tips = 2131887927;
    public static final int main_str_stored_card_available_balance = 2131887928;
    /**
     * Blank, assigned 2131887929 below.
     */
    public static final int main_str_successfully_deleted;
    public static final int main_str_tell_you_later = 2131887930;
    public static final int main_str_title = 2131887931;
    public static final int main_str_title_activity = 2131887932;
    public static final int main_str_title_dialogue = 2131887933;
    public static final int main_str_title_news = 2131887934;
    public static final int main_str_top_up_now = 2131887935;
    public static final int main_str_total_invoice_amount_available = 2131887936;
    public static final int main_str_transporting = 2131887937;
    public static final int main_str_unauthorized_location = 2131887938;
    public static final int main_str_unauthorized_storage = 2131887939;
    /**
     * Blank, assigned 2131887940 below.
     */
    public static final int main_str_unlimited;
    public static final int main_str_update_confir = 2131887941;
    public static final int main_str_update_tips = 2131887942;
    public static final int main_str_use_immediately = 2131887943;
    /**
     * Blank, assigned 2131887944 below.
     */
    public static final int main_str_view_now;
    public static final int main_str_wait_for_payment = 2131887945;
    public static final int main_str_waiting_for_loading = 2131887946;
    public static final int main_str_welcome = 2131887947;
    public static final int main_str_welfare = 2131887948;
    /**
     * Blank, assigned 2131887949 below. main_str_wifi_downloaded_fail right after it is the
     * constant 2131887950.
     */
    public static final int main_str_wifi_downloaded;
    public static final int main_str_wifi_downloaded_fail = 2131887950;
    public static final int main_str_workbench = 2131887951;
    /**
     * main_str_yesterday and main_tab_order_tip are blank and get 2131887952 and 2131887953.
     * date_yesterday (2131886930) and time_yesterday (2131889780) are other ids.
     */
    public static final int main_str_yesterday;
    public static final int main_tab_order_tip;
    public static final int majiang = 2131887954;
    public static final int manager = 2131887955;
    public static final int manager_judge = 2131887956;
    public static final int maomi = 2131887957;
    public static final int map_cancel = 2131887958;
    public static final int map_hint_common_addr_warning = 2131887959;
    public static final int map_sdk_cooperation_route = 2131887960;
    public static final int map_sdk_report_address_error = 2131887961;
    /**
     * The 20 material_ fields take 2131887962 to 2131887981 without a gap.
     */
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
    public static final int message_no_permissions = 2131887997;
    public static final int miantiao = 2131887998;
    public static final int miao = 2131887999;
    public static final int miaoyan_app_key = 2131888000;
    public static final int miaoyan_app_secret = 2131888001;
    public static final int mifan = 2131888002;
    /**
     * 2131888003 to 2131888007 are skipped after mifan.
     */
    public static final int mine_look_for_limit = 2131888008;
    /**
     * 157 numbers, 2131888009 to 2131888165, are skipped before this field.
     */
    public static final int mini_can_share_to_wechat_moment = 2131888166;
    /**
     * 2131888167 is skipped before this field.
     */
    public static final int modify_group_avatar = 2131888168;
    public static final int modify_group_name = 2131888169;
    public static final int modify_group_name_is = 2131888170;
    public static final int modify_notice = 2131888171;
    /**
     * 2131888172 and 2131888173 are skipped after modify_notice.
     */
    public static final int move_owner = 2131888174;
    public static final int msg_permission_prompt = 2131888175;
    /**
     * The 35 mtrl_ fields take 2131888176 to 2131888210 without a gap.
     */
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
    /**
     * 2131888211 and 2131888212 are skipped before this field.
     */
    public static final int my_location = 2131888213;
    public static final int my_video = 2131888214;
    public static final int my_voice = 2131888215;
    public static final int naiping = 2131888216;
    public static final int nanguo = 2131888217;
    public static final int naozhong = 2131888218;
    public static final int nearby_driver = 2131888219;
    public static final int nearby_driver_desc = 2131888220;
    /**
     * 2131888221 is skipped after nearby_driver_desc.
     */
    public static final int need_upload_all_image = 2131888222;
    public static final int nei = 2131888223;
    /**
     * Blank, assigned 2131888224 below. network_error_prompt right after it is the constant
     * 2131888225. general_network_error (2131887278) and order_network_error (2131888352) are
     * other ids.
     */
    public static final int network_error;
    public static final int network_error_prompt = 2131888225;
    public static final int new_login_btn = 2131888226;
    public static final int new_login_by_phone = 2131888227;
    public static final int new_login_by_psd = 2131888228;
    public static final int new_login_input_code = 2131888229;
    public static final int new_login_input_code_tips = 2131888230;
    public static final int new_login_input_code_tips2 = 2131888231;
    public static final int new_login_input_psd = 2131888232;
    /**
     * 2131888233 is skipped before this field.
     */
    public static final int new_login_set_psd = 2131888234;
    /**
     * 2131888235 is skipped before this field.
     */
    public static final int next_time = 2131888236;
    public static final int next_time2 = 2131888237;
    public static final int no_common_address = 2131888238;
    /**
     * 2131888239 is skipped after no_common_address.
     */
    public static final int no_emoji = 2131888240;
    public static final int no_event_cancle_tip = 2131888241;
    public static final int no_event_confirm_tip = 2131888242;
    public static final int no_location_permission = 2131888243;
    public static final int no_needhelp_moment = 2131888244;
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
    /**
     * 2131888255 and 2131888256 are skipped after open.
     */
    public static final int order_address_book = 2131888257;
    /**
     * 7 numbers, 2131888258 to 2131888264, are skipped before this field.
     */
    public static final int order_assigning_negotiate_title = 2131888265;
    public static final int order_assigning_title = 2131888266;
    public static final int order_assigning_title_hint = 2131888267;
    /**
     * 20 numbers, 2131888268 to 2131888287, are skipped before this field.
     */
    public static final int order_current_location = 2131888288;
    public static final int order_distance_of_pick_up = 2131888292;
    public static final int order_distance_text = 2131888293;
    public static final int order_distance_text_route_not_with_all_node = 2131888294;
    public static final int order_distance_text_route_with_all_node = 2131888295;
    public static final int order_form_car_use_car = 2131888305;
    public static final int order_from_location = 2131888307;
    public static final int order_home_reference = 2131888313;
    /**
     * 33 numbers, 2131888314 to 2131888346, are skipped after order_home_reference.
     */
    public static final int order_nearby_from_location = 2131888347;
    public static final int order_nearby_from_location_user = 2131888348;
    public static final int order_nearby_to_location = 2131888349;
    public static final int order_nearby_to_location_user = 2131888350;
    public static final int order_net_err = 2131888351;
    public static final int order_network_error = 2131888352;
    public static final int order_new_price_pop_coupon_total = 2131888354;
    /**
     * 17 numbers, 2131888355 to 2131888371, are skipped before this field.
     */
    public static final int order_pop_incomplete = 2131888372;
    public static final int order_pop_loading = 2131888373;
    public static final int order_pop_unloading = 2131888374;
    public static final int order_re_refresh = 2131888386;
    /**
     * 67 numbers, 2131888387 to 2131888453, lie between order_re_refresh and this field.
     * order_str_227 follows at 2131888455.
     */
    public static final int order_str_226 = 2131888454;
    public static final int order_str_227 = 2131888455;
    /**
     * order_str_approval_paied_tips, order_str_approve_fail and order_str_approve_success are
     * blank and get 2131888615, 2131888618 and 2131888619. No field here holds 2131888616 or
     * 2131888617.
     */
    public static final int order_str_approval_paied_tips;
    public static final int order_str_approve_fail;
    public static final int order_str_approve_success;
    /**
     * 52 numbers, 2131888620 to 2131888671, are skipped before this field.
     */
    public static final int order_str_cargo_security = 2131888672;
    public static final int order_str_cargo_security_progress = 2131888674;
    /**
     * Blank, assigned 2131888697 below, between order_str_cargo_security_progress at 2131888674
     * and order_str_delivery_address at 2131888724.
     */
    public static final int order_str_confirm_fee;
    public static final int order_str_delivery_address = 2131888724;
    public static final int order_str_guaranteed_success = 2131888772;
    public static final int order_str_home_no_data = 2131888788;
    public static final int order_str_insurance_fail = 2131888795;
    public static final int order_str_insurance_progress = 2131888796;
    public static final int order_str_load = 2131888836;
    public static final int order_str_load_side = 2131888838;
    public static final int order_str_min_spec = 2131888846;
    public static final int order_str_person_security = 2131888909;
    public static final int order_str_refresh = 2131888930;
    public static final int order_str_remaining = 2131888934;
    public static final int order_str_return_desc = 2131888943;
    public static final int order_str_return_desc_new = 2131888944;
    public static final int order_str_shipping_address = 2131888975;
    /**
     * Jumps from order_str_shipping_address at 2131888975 to 2131889054, skipping 78 numbers.
     */
    public static final int order_str_vehicle_area = 2131889054;
    public static final int order_str_vehicle_introduce = 2131889055;
    public static final int order_str_vehicle_introduce_tip = 2131889056;
    public static final int order_str_vehicle_size = 2131889057;
    public static final int order_str_volume = 2131889066;
    public static final int order_time_hh_text = 2131889084;
    public static final int order_time_hhmm_text = 2131889085;
    public static final int order_time_mm_text = 2131889086;
    public static final int order_to_location = 2131889087;
    public static final int other_service = 2131889092;
    public static final int ouhuo = 2131889094;
    /**
     * 21 numbers, 2131889095 to 2131889115, are skipped after ouhuo.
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
    public static final int pay_default_number = 2131889126;
    public static final int pay_default_rmb = 2131889127;
    public static final int pay_details = 2131889128;
    /**
     * 2131889129 and 2131889130 are skipped after pay_details.
     */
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
     * 2131889153 is skipped after permission_ok.
     */
    public static final int personal_current_location_city = 2131889154;
    public static final int personal_current_visited_city = 2131889155;
    public static final int personal_input_city_name = 2131889156;
    public static final int personal_select_city = 2131889157;
    public static final int personal_select_city_empty_tip = 2131889158;
    public static final int photo_all_finish = 2131889159;
    public static final int photo_need_re_take = 2131889160;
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
    /**
     * 2131889171 and 2131889172 are skipped after pickerview_year.
     */
    public static final int pickup_text_symbol = 2131889173;
    /**
     * The 67 picture_ fields take 2131889174 to 2131889240 without a gap.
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
     * 2131889245 is skipped after piqiu.
     */
    public static final int play_error_tip = 2131889246;
    public static final int please_count_down_three_photo_take = 2131889247;
    public static final int please_grant_locate_permission = 2131889248;
    /**
     * 2131889249 and 2131889250 are skipped before this field.
     */
    public static final int porteragestandar_city = 2131889251;
    /**
     * price_drop_current_price, price_drop_default_title and price_drop_drop_amount are blank and
     * get 2131889252 to 2131889254. price_drop_go_order keeps the constant 2131889255, and
     * price_drop_origin_price is blank again with 2131889256.
     */
    public static final int price_drop_current_price;
    public static final int price_drop_default_title;
    public static final int price_drop_drop_amount;
    public static final int price_drop_go_order = 2131889255;
    public static final int price_drop_origin_price;
    public static final int print_the_receipt_desc = 2131889257;
    public static final int progressbar_description = 2131889258;
    public static final int push_cat_body = 2131889259;
    public static final int push_cat_head = 2131889260;
    public static final int qiang = 2131889261;
    public static final int qiaoda = 2131889262;
    public static final int qingwa = 2131889263;
    public static final int qiudale = 2131889264;
    public static final int qiye_wechat_agentid = 2131889265;
    public static final int qiye_wechat_appid = 2131889266;
    public static final int qiye_wechat_not_enable = 2131889267;
    public static final int qiye_wechat_not_install = 2131889268;
    public static final int qiye_wechat_not_support_share = 2131889269;
    public static final int qiye_wechat_schema = 2131889270;
    public static final int qq_appid = 2131889271;
    public static final int quantou = 2131889272;
    public static final int quit_group = 2131889273;
    public static final int radiogroup_description = 2131889274;
    public static final int rate_get_redpkt = 2131889275;
    public static final int rating_title = 2131889276;
    public static final int rating_title2 = 2131889277;
    public static final int rating_title_tips = 2131889278;
    public static final int rating_title_tips2 = 2131889279;
    public static final int rating_to_driver_1 = 2131889280;
    public static final int rating_to_driver_1_1 = 2131889281;
    public static final int rating_to_driver_2 = 2131889282;
    public static final int rating_to_driver_2_1 = 2131889283;
    public static final int rating_to_driver_3 = 2131889284;
    public static final int rating_to_driver_4 = 2131889285;
    public static final int rating_to_driver_5 = 2131889286;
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
    /**
     * Blank, assigned 2131889308 below, between refuse at 2131889307 and release_end at
     * 2131889309.
     */
    public static final int region;
    public static final int release_end = 2131889309;
    public static final int remove = 2131889310;
    public static final int request_date_picker = 2131889311;
    public static final int request_wait = 2131889312;
    public static final int revoke_action = 2131889313;
    public static final int revoke_fail = 2131889314;
    public static final int revoke_tips = 2131889315;
    public static final int revoke_tips_other = 2131889316;
    public static final int revoke_tips_you_self = 2131889317;
    public static final int rl_pay_result_handing = 2131889318;
    public static final int rn_tab_description = 2131889319;
    public static final int ruo = 2131889320;
    public static final int sample_photo = 2131889321;
    public static final int sample_rule = 2131889322;
    public static final int save_exist = 2131889323;
    public static final int save_fail = 2131889324;
    public static final int save_photo_failed = 2131889325;
    public static final int save_succ = 2131889326;
    public static final int scanner_view_tip_text = 2131889327;
    /**
     * 2131889328 is skipped after scanner_view_tip_text.
     */
    public static final int scrollbar_description = 2131889329;
    public static final int sdk_version = 2131889330;
    public static final int se = 2131889331;
    public static final int search = 2131889332;
    public static final int search_clear = 2131889333;
    public static final int search_menu_title = 2131889334;
    public static final int search_no_history = 2131889335;
    public static final int search_no_result = 2131889336;
    public static final int search_str_cancel = 2131889337;
    public static final int see_sample = 2131889338;
    public static final int select = 2131889339;
    public static final int send = 2131889340;
    public static final int send_error = 2131889341;
    public static final int send_faied = 2131889342;
    public static final int send_sms_button_text = 2131889343;
    public static final int send_sms_retry_text = 2131889344;
    public static final int sending = 2131889345;
    /**
     * The 95 sensors_analytics_ fields take 2131889346 to 2131889440 without a gap.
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
     * 2131889442 is skipped after setting.
     */
    public static final int shafa = 2131889443;
    public static final int shandian = 2131889444;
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
    public static final int simpledateformat_am = 2131889466;
    public static final int simpledateformat_date = 2131889467;
    public static final int simpledateformat_date_hour_minute_am = 2131889468;
    public static final int simpledateformat_date_other = 2131889469;
    public static final int simpledateformat_date_other_slash = 2131889470;
    public static final int simpledateformat_date_tmr = 2131889471;
    public static final int simpledateformat_date_year = 2131889472;
    public static final int simpledateformat_date_year_hour_minute_am = 2131889473;
    public static final int simpledateformat_hour_minute = 2131889474;
    public static final int simpledateformat_hour_minute_am = 2131889475;
    public static final int simpledateformat_minute_am_date_hour = 2131889476;
    public static final int simpledateformat_pm = 2131889477;
    /**
     * 2131889478 is skipped after simpledateformat_pm.
     */
    public static final int sms_code_expire = 2131889479;
    public static final int sms_getting = 2131889480;
    public static final int sorry_location_not_available = 2131889481;
    public static final int spinbutton_description = 2131889482;
    public static final int spreq_calculateagain = 2131889483;
    public static final int spreq_carrypricetip = 2131889484;
    public static final int spreq_carryselectprompt = 2131889485;
    public static final int spreq_carryselectprompt_s = 2131889486;
    public static final int spreq_let_me_quote = 2131889487;
    public static final int spreq_modify = 2131889488;
    public static final int spreq_negotiateprice = 2131889489;
    public static final int spreq_platformprice = 2131889490;
    public static final int spreq_platformprice_desc = 2131889491;
    public static final int spreq_platformpriceprompt = 2131889492;
    /**
     * 2131889493 and 2131889494 are skipped before this field.
     */
    public static final int st_exit_cancel = 2131889495;
    public static final int st_exit_confirm = 2131889496;
    public static final int st_exit_confirm_title = 2131889497;
    public static final int start_detect = 2131889498;
    public static final int state_busy_description = 2131889499;
    public static final int state_collapsed_description = 2131889500;
    public static final int state_expanded_description = 2131889501;
    public static final int state_mixed_description = 2131889502;
    public static final int state_off_description = 2131889503;
    public static final int state_on_description = 2131889504;
    public static final int state_unselected_description = 2131889505;
    public static final int status_bar_notification_info_overflow = 2131889506;
    public static final int sticker_again_recog = 2131889507;
    public static final int sticker_bottom_tip_confirm_car_in_frame = 2131889508;
    public static final int sticker_bottom_tip_more_car_body_can_see_car_body = 2131889509;
    public static final int sticker_bottom_tip_more_car_tail_can_see_car_body = 2131889510;
    public static final int sticker_bottom_tip_need_car_plate_rect = 2131889511;
    public static final int sticker_bottom_tip_need_car_tail_other_please_car_front = 2131889512;
    public static final int sticker_bottom_tip_need_car_tail_other_please_car_tail = 2131889513;
    public static final int sticker_bottom_tip_need_left_other_please_from_left_behind = 2131889514;
    public static final int sticker_bottom_tip_need_right_behind_other_please_from_right_behind = 2131889515;
    public static final int sticker_bottom_tip_please_take_photo_car = 2131889516;
    public static final int sticker_camera_un_finish_warn = 2131889517;
    public static final int sticker_exit_dialog_tips = 2131889518;
    public static final int sticker_self_take_photo = 2131889519;
    public static final int sticker_take_photo_complete = 2131889520;
    public static final int sticker_unrecog_can_agin = 2131889521;
    public static final int sticker_warm_prompt = 2131889522;
    public static final int storage_permission_msg = 2131889523;
    public static final int storage_permission_title = 2131889524;
    public static final int str_add_group_member = 2131889525;
    /**
     * Blank, assigned 2131889526 below. It differs from main_str_agree (2131887814) and from the
     * blank common_text_agree (2131886562).
     */
    public static final int str_agree;
    public static final int str_bill_data = 2131889527;
    public static final int str_bill_todo_num = 2131889528;
    public static final int str_confirm_bill_num = 2131889529;
    public static final int str_department_amount = 2131889530;
    /**
     * Blank, assigned 2131889531 below, directly after str_department_amount at 2131889530.
     */
    public static final int str_department_amount_wandan;
    public static final int str_detail_done = 2131889532;
    public static final int str_detail_submit = 2131889533;
    public static final int str_disagree = 2131889534;
    /**
     * 22 numbers, 2131889535 to 2131889556, are skipped after str_disagree.
     */
    public static final int str_drawed_ticket = 2131889557;
    public static final int str_electronic_receipt_tips = 2131889559;
    public static final int str_enterprise_tips = 2131889560;
    /**
     * Blank, assigned 2131889565 below. No field here holds 2131889561 to 2131889564.
     */
    public static final int str_home_apply;
    public static final int str_home_apply_ticket = 2131889566;
    public static final int str_home_create_entyerprise_tips = 2131889567;
    public static final int str_home_finance_tv = 2131889568;
    public static final int str_home_hll = 2131889569;
    public static final int str_home_hll_welcome_tips = 2131889570;
    public static final int str_home_lingdan = 2131889571;
    public static final int str_home_month = 2131889572;
    public static final int str_home_now_90_month_tv = 2131889573;
    public static final int str_home_now_month_tv = 2131889574;
    /**
     * str_home_open_current and the three str_home_tips_month fields are blank and get 2131889575
     * to 2131889578.
     */
    public static final int str_home_open_current;
    public static final int str_home_tips_month;
    public static final int str_home_tips_month_in_forest_finance;
    public static final int str_home_tips_month_wait_in_forest_finance;
    public static final int str_home_wait = 2131889579;
    public static final int str_home_wallet_tv = 2131889580;
    public static final int str_iknow = 2131889581;
    /**
     * Blank, assigned 2131889583 below. 2131889582 has no field.
     */
    public static final int str_mine_amount;
    public static final int str_order_add_waibill = 2131889590;
    /**
     * 16 numbers, 2131889591 to 2131889606, are skipped before this field.
     */
    public static final int str_order_credit_frozen = 2131889607;
    public static final int str_order_credit_timeout = 2131889608;
    /**
     * 43 numbers, 2131889609 to 2131889651, are skipped before this field.
     */
    public static final int str_order_receipt_highlight_tips = 2131889652;
    public static final int str_order_receipt_highlight_tips_for_elec = 2131889653;
    /**
     * str_order_remind_arrive through str_order_remind_user_car are 14 blank finals receiving
     * 2131889658 to 2131889671. str_order_remind_wait_driver and str_order_remind_wait_kf then
     * keep constants 2131889672 and 2131889673.
     */
    public static final int str_order_remind_arrive;
    public static final int str_order_remind_arrived;
    public static final int str_order_remind_content;
    public static final int str_order_remind_content2;
    public static final int str_order_remind_content3;
    public static final int str_order_remind_driver_confirm_before;
    public static final int str_order_remind_driver_confirm_out;
    public static final int str_order_remind_get_order;
    public static final int str_order_remind_order_confirm;
    public static final int str_order_remind_order_confirming;
    public static final int str_order_remind_order_pay;
    public static final int str_order_remind_order_processing;
    public static final int str_order_remind_order_running;
    public static final int str_order_remind_user_car;
    public static final int str_order_remind_wait_driver = 2131889672;
    public static final int str_order_remind_wait_kf = 2131889673;
    /**
     * The last three str_order_remind_ fields are blank again and get 2131889674 to 2131889676.
     */
    public static final int str_order_remind_wait_kf_unpaid;
    public static final int str_order_remind_wait_order;
    public static final int str_order_remind_wait_unpaid;
    /**
     * 41 numbers, 2131889677 to 2131889717, are skipped before this field.
     */
    public static final int str_use_car = 2131889718;
    /**
     * Blank, assigned 2131889719 below. str_wait_drawed_ticket_free right after it is the constant
     * 2131889720.
     */
    public static final int str_wait_drawed_ticket;
    public static final int str_wait_drawed_ticket_free = 2131889720;
    public static final int str_waitpay_num = 2131889721;
    public static final int suan = 2131889722;
    public static final int submit = 2131889723;
    public static final int submit_customer_service = 2131889724;
    public static final int submit_reason = 2131889725;
    /**
     * 2131889726 is skipped after submit_reason.
     */
    public static final int summary_description = 2131889727;
    public static final int summary_image = 2131889728;
    public static final int summary_voice = 2131889729;
    public static final int sure = 2131889730;
    public static final int sure_input = 2131889731;
    /**
     * Blank, assigned 2131889732 below.
     */
    public static final int sure_to_quit;
    public static final int sure_to_send_all_driver = 2131889733;
    public static final int switch_camera = 2131889734;
    public static final int switch_camera_button_alt = 2131889735;
    public static final int system_default_channel = 2131889736;
    public static final int system_version = 2131889737;
    public static final int tab_cancelled = 2131889738;
    public static final int tab_completed = 2131889739;
    public static final int tab_in_progress = 2131889740;
    public static final int tab_order_all = 2131889741;
    public static final int tab_recharge = 2131889742;
    public static final int tab_recharge_item_all = 2131889743;
    public static final int tab_recharge_item_own = 2131889744;
    public static final int tab_recharge_item_own_new = 2131889745;
    public static final int tab_recharge_item_share = 2131889746;
    public static final int tab_use = 2131889747;
    public static final int tablist_description = 2131889748;
    public static final int taiyang = 2131889749;
    /**
     * 2131889750 is skipped after taiyang.
     */
    public static final int take_next_photo = 2131889751;
    public static final int take_photo = 2131889752;
    public static final int tap_capture = 2131889753;
    public static final int tap_tips = 2131889754;
    public static final int tap_video = 2131889755;
    public static final int text_add_new_address = 2131889756;
    public static final int text_canecl = 2131889757;
    public static final int text_common_addresss_max = 2131889758;
    public static final int text_confirm_preferred_drivers = 2131889759;
    public static final int text_consign_receive = 2131889760;
    public static final int text_consign_receive_list = 2131889761;
    public static final int text_consign_send = 2131889762;
    public static final int text_consign_send_list = 2131889763;
    public static final int text_empty_location = 2131889764;
    public static final int text_empty_searchpoi = 2131889765;
    public static final int text_hll_redpkt = 2131889766;
    public static final int text_login_rule01 = 2131889767;
    public static final int text_map_pick_address = 2131889768;
    public static final int text_new_empty_searchpoi = 2131889769;
    public static final int text_service_centre = 2131889770;
    public static final int text_share_redpkt = 2131889771;
    public static final int tiaopi = 2131889772;
    public static final int tiaosheng = 2131889773;
    public static final int tiaotiao = 2131889774;
    /**
     * Blank, assigned 2131889775 below. The other time_ fields that follow are constants starting
     * at 2131889776.
     */
    public static final int time_day;
    public static final int time_month = 2131889776;
    public static final int time_more = 2131889777;
    public static final int time_today = 2131889778;
    public static final int time_year = 2131889779;
    public static final int time_yesterday = 2131889780;
    public static final int timer_description = 2131889781;
    /**
     * Blank, assigned 2131889782 below, with tips_A2B following at 2131889783.
     */
    public static final int tinker_install_success;
    public static final int tips_A2B = 2131889783;
    /**
     * 2131889784 to 2131889787 are skipped after tips_A2B.
     */
    public static final int title_add_address = 2131889788;
    public static final int title_add_compile_division_info = 2131889789;
    public static final int title_address = 2131889790;
    public static final int title_address_share_scope = 2131889791;
    public static final int title_balance_statement = 2131889792;
    public static final int title_batch_set = 2131889793;
    public static final int title_cancel_order = 2131889794;
    public static final int title_cause = 2131889795;
    public static final int title_change_driver = 2131889796;
    public static final int title_charge_money = 2131889797;
    public static final int title_choose_department = 2131889798;
    public static final int title_compile_division_info = 2131889799;
    public static final int title_compile_staff_info = 2131889800;
    public static final int title_complain = 2131889801;
    public static final int title_complain_order = 2131889802;
    public static final int title_contact = 2131889803;
    public static final int title_corporate_management = 2131889804;
    public static final int title_corporate_wallet = 2131889805;
    public static final int title_cost_detail = 2131889806;
    public static final int title_coupons = 2131889807;
    public static final int title_credit_annual = 2131889808;
    public static final int title_credit_detail = 2131889809;
    public static final int title_credit_details = 2131889810;
    public static final int title_division_management = 2131889811;
    public static final int title_driver_detail = 2131889812;
    /**
     * 2131889813 is skipped after title_driver_detail.
     */
    public static final int title_extrapay = 2131889814;
    public static final int title_history_list = 2131889815;
    public static final int title_insurance = 2131889816;
    public static final int title_intent_add_driver = 2131889817;
    public static final int title_message = 2131889818;
    public static final int title_my_drivers = 2131889819;
    public static final int title_order_detail = 2131889820;
    public static final int title_password = 2131889821;
    public static final int title_personal = 2131889822;
    public static final int title_porterage = 2131889823;
    public static final int title_preferred_driver = 2131889824;
    public static final int title_preferred_driver_designated = 2131889825;
    public static final int title_pricedetail = 2131889826;
    public static final int title_privacy_phone = 2131889827;
    public static final int title_progress = 2131889828;
    public static final int title_record_money_offline = 2131889829;
    public static final int title_remark = 2131889830;
    public static final int title_runner_detail = 2131889831;
    /**
     * Blank, assigned 2131889832 below. personal_select_city is the separate constant 2131889157.
     */
    public static final int title_select_city;
    public static final int title_select_manager = 2131889833;
    public static final int title_select_number = 2131889834;
    public static final int title_select_spreqitem = 2131889835;
    public static final int title_setting = 2131889836;
    public static final int title_setting_deduction_sort = 2131889837;
    public static final int title_setting_warn = 2131889838;
    public static final int title_source = 2131889839;
    public static final int title_staff_management = 2131889840;
    public static final int title_submitorder = 2131889841;
    public static final int title_total_one_price_reminder_below = 2131889842;
    public static final int title_total_price_reminder_below = 2131889843;
    public static final int toast_balance_insufficient = 2131889844;
    public static final int toast_balance_insufficient2 = 2131889845;
    public static final int toast_balance_insufficient3 = 2131889846;
    public static final int toast_html = 2131889847;
    public static final int toast_login = 2131889848;
    /**
     * 2131889849 and 2131889850 are skipped after toast_login.
     */
    public static final int toast_reminder = 2131889851;
    public static final int toober_right_addDriver = 2131889852;
    public static final int toolbar_description = 2131889853;
    public static final int touxiao = 2131889854;
    public static final int tray__authority = 2131889855;
    public static final int tu = 2131889856;
    public static final int tv_coupon = 2131889857;
    public static final int tv_coupon_company_price = 2131889858;
    public static final int tv_coupon_price = 2131889859;
    public static final int tv_coupon_price_for_hy = 2131889860;
    public static final int tv_fee = 2131889861;
    public static final int tv_seconds = 2131889862;
    public static final int tv_send_to_nearby_driver_hint = 2131889863;
    public static final int tv_send_to_nearby_driver_title = 2131889864;
    public static final int tv_standard = 2131889865;
    public static final int tv_waited = 2131889866;
    public static final int tx_map = 2131889867;
    public static final int txmap_tips = 2131889868;
    public static final int typing = 2131889869;
    public static final int ucrop_crop = 2131889870;
    public static final int ucrop_error_input_data_is_absent = 2131889871;
    public static final int ucrop_gif_tag = 2131889872;
    public static final int ucrop_label_edit_photo = 2131889873;
    public static final int ucrop_label_original = 2131889874;
    public static final int ucrop_menu_crop = 2131889875;
    public static final int ucrop_mutate_exception_hint = 2131889876;
    public static final int ucrop_rotate = 2131889877;
    public static final int ucrop_scale = 2131889878;
    public static final int ui_at_all = 2131889879;
    public static final int ui_at_all_me = 2131889880;
    public static final int ui_at_me = 2131889881;
    public static final int ui_unread_count = 2131889882;
    public static final int un_download = 2131889883;
    /**
     * 2131889884 and 2131889885 are skipped after un_download.
     */
    public static final int undo_modification = 2131889886;
    public static final int undo_modification_again = 2131889887;
    public static final int uni_action_setup = 2131889888;
    public static final int uni_hllwebkit_phone_call_fail = 2131889889;
    public static final int uni_message_copied = 2131889890;
    public static final int uni_message_error_image_save_failed = 2131889891;
    public static final int uni_message_format_image_save_to = 2131889892;
    public static final int uni_message_get_selected_album_picture_failed = 2131889893;
    public static final int uni_message_get_selected_album_video_failed = 2131889894;
    public static final int uni_permission_denied_choose_photo_from_gallery = 2131889895;
    public static final int uni_permission_denied_choose_video_from_gallery = 2131889896;
    public static final int uni_permission_denied_take_photo_with_camera = 2131889897;
    public static final int uni_phone_call_fail = 2131889898;
    public static final int unload_address_contact = 2131889899;
    public static final int unread = 2131889900;
    public static final int update_content = 2131889901;
    public static final int update_content_title = 2131889902;
    public static final int update_in_back = 2131889903;
    public static final int update_install_now = 2131889904;
    public static final int update_now = 2131889905;
    public static final int upgrade_complete = 2131889906;
    public static final int upgrade_fail = 2131889907;
    public static final int upsdk_app_dl_installing = 2131889908;
    public static final int upsdk_app_download_info_new = 2131889909;
    public static final int upsdk_app_size = 2131889910;
    public static final int upsdk_app_version = 2131889911;
    public static final int upsdk_cancel = 2131889912;
    public static final int upsdk_checking_update_prompt = 2131889913;
    public static final int upsdk_choice_update = 2131889914;
    public static final int upsdk_connect_server_fail_prompt_toast = 2131889915;
    public static final int upsdk_detail = 2131889916;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131889917;
    public static final int upsdk_install = 2131889918;
    public static final int upsdk_no_available_network_prompt_toast = 2131889919;
    public static final int upsdk_ota_app_name = 2131889920;
    public static final int upsdk_ota_cancel = 2131889921;
    public static final int upsdk_ota_force_cancel_new = 2131889922;
    public static final int upsdk_ota_notify_updatebtn = 2131889923;
    public static final int upsdk_ota_title = 2131889924;
    public static final int upsdk_storage_utils = 2131889925;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131889926;
    public static final int upsdk_third_app_dl_install_failed = 2131889927;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131889928;
    public static final int upsdk_update_check_no_new_version = 2131889929;
    public static final int upsdk_updating = 2131889930;
    public static final int used_route_delprompts = 2131889931;
    /**
     * 2131889932 to 2131889934 are skipped after used_route_delprompts.
     */
    public static final int vehicle_standard = 2131889935;
    public static final int verification_failed = 2131889936;
    public static final int verification_timeout = 2131889937;
    public static final int video = 2131889938;
    public static final int video_call = 2131889939;
    public static final int video_extra = 2131889940;
    public static final int view_original_image = 2131889941;
    public static final int voice_play_tip = 2131889942;
    public static final int volume = 2131889943;
    public static final int wait_sometime = 2131889944;
    /**
     * warn_tips and warn_tips2 are blank and get 2131889945 and 2131889946.
     */
    public static final int warn_tips;
    public static final int warn_tips2;
    public static final int wechat = 2131889947;
    public static final int wechat_appid = 2131889948;
    public static final int wechat_mchid = 2131889949;
    public static final int wechat_not_install = 2131889950;
    public static final int weiqu = 2131889951;
    public static final int weixiao = 2131889952;
    public static final int welcome_tologin_agreement_phone = 2131889953;
    public static final int welcome_tologin_app_name = 2131889954;
    public static final int welcome_tologin_once = 2131889955;
    /**
     * 2131889956 and 2131889957 are skipped before this field.
     */
    public static final int width = 2131889958;
    public static final int window_text = 2131889959;
    /**
     * These eight workbench_ fields are blank and get 2131889960 to 2131889967 in declaration
     * order.
     */
    public static final int workbench_approve_price_change;
    public static final int workbench_approve_reject_success;
    public static final int workbench_ep_name;
    public static final int workbench_ep_version;
    public static final int workbench_ep_version_customization;
    public static final int workbench_ep_version_customization_upgrade;
    public static final int workbench_ep_version_trial;
    public static final int workbench_ep_version_trial_upgrade;
    /**
     * workbench_manage_no_data and workbench_no_approval keep constants 2131889968 and 2131889969
     * between the two blank workbench_ groups.
     */
    public static final int workbench_manage_no_data = 2131889968;
    public static final int workbench_no_approval = 2131889969;
    /**
     * workbench_str_1 to _6 are blank and get 2131889970 to 2131889975 in suffix order.
     */
    public static final int workbench_str_1;
    public static final int workbench_str_2;
    public static final int workbench_str_3;
    public static final int workbench_str_4;
    public static final int workbench_str_5;
    public static final int workbench_str_6;
    /**
     * The first constant after the workbench_str_ block, at 2131889976.
     */
    public static final int woshou = 2131889976;
    public static final int x_recycler_click_load_more = 2131889977;
    public static final int x_recycler_data_empty = 2131889978;
    public static final int x_recycler_load_error = 2131889979;
    public static final int x_recycler_load_more_message = 2131889980;
    public static final int x_recycler_more_not = 2131889981;
    public static final int xia = 2131889982;
    public static final int xiangjiao = 2131889983;
    public static final int xiangqi = 2131889984;
    public static final int xianwen = 2131889985;
    public static final int xiayu = 2131889986;
    public static final int xigua = 2131889987;
    public static final int xinfeng = 2131889988;
    public static final int xinsuile = 2131889989;
    public static final int xiongmao = 2131889990;
    public static final int xlistview_footer_hint_loading = 2131889991;
    public static final int xlistview_footer_hint_normal = 2131889992;
    public static final int xlistview_footer_hint_ready = 2131889993;
    public static final int xlistview_header_hint_loading = 2131889994;
    public static final int xlistview_header_hint_normal = 2131889995;
    public static final int xlistview_header_hint_ready = 2131889996;
    public static final int xlistview_header_last_time = 2131889997;
    public static final int xu = 2131889998;
    public static final int yinxian = 2131889999;
    public static final int yiwen = 2131890000;
    /**
     * 2131890001 is skipped after yiwen.
     */
    public static final int youchetou = 2131890002;
    public static final int youhengheng = 2131890003;
    public static final int youtaiji = 2131890004;
    public static final int yueliang = 2131890005;
    public static final int yun = 2131890006;
    public static final int yusan = 2131890007;
    public static final int zai = 2131890008;
    public static final int zaijian = 2131890009;
    public static final int zhadan = 2131890010;
    public static final int zhemo = 2131890011;
    public static final int zhijin = 2131890012;
    public static final int zhouma = 2131890013;
    public static final int zhukuang = 2131890014;
    public static final int zhutou = 2131890015;
    public static final int zuanjie = 2131890016;
    public static final int zuanquan = 2131890017;
    public static final int zuochetou = 2131890018;
    public static final int zuohengheng = 2131890019;
    /**
     * The highest id in the file, 2131890020. That is 3940 above the lowest, TEXT_AGREEMENT_PREFIX
     * at 2131886080.
     */
    public static final int zuotaiji = 2131890020;

    // These ids are assigned at class init, so they are not compile-time constants.
    static {
        // Runs once, when the JVM initialises the class; a first read of any blank final above
        // triggers this, but a read of a constant field does not. Java requires each blank static
        // final to be assigned exactly once here, so deleting a line or assigning a field twice
        // fails compilation. The assignments follow the same order as the declarations above.
        app_link_host = 2131886241;
        app_name = 2131886242;
        autonomous_prefecture = 2131886251;
        cancel = 2131886323;
        common_continue_create_enterprise = 2131886431;
        common_create_enterprise_tips12 = 2131886436;
        common_create_enterprise_tips4 = 2131886442;
        common_create_enterprise_tips5 = 2131886443;
        common_create_enterprise_tips6 = 2131886444;
        common_private_content = 2131886451;
        common_str_data_parsing_error = 2131886486;
        common_str_incorrect_data = 2131886499;
        common_str_order_now = 2131886514;
        common_str_personal_inventory = 2131886517;
        common_str_private = 2131886519;
        common_str_third_party_catalogue = 2131886533;
        common_str_third_party_inventory = 2131886534;
        common_text_agree = 2131886562;
        common_text_disagree = 2131886563;
        // These three date_ ids straddle the constant date_second_short at 2131886928, which is
        // why 2131886928 does not appear in this block.
        date_month_short = 2131886927;
        date_year_short = 2131886929;
        date_yesterday = 2131886930;
        dialog_network_anomalies = 2131886949;
        home_corporate_str_loan_status_3 = 2131887367;
        home_corporate_str_loan_status_5 = 2131887369;
        home_corporate_str_loan_status_6 = 2131887370;
        // Seven consecutive numbers, 2131887371 to 2131887377, go to the home_createep_ fields.
        home_createep_current = 2131887371;
        home_createep_success = 2131887372;
        home_createep_ting = 2131887373;
        home_createep_tips1 = 2131887374;
        home_createep_tips2 = 2131887375;
        home_createep_tips3 = 2131887376;
        home_createep_tips4 = 2131887377;
        home_finance_continue_apply = 2131887379;
        home_finance_step_num_audit1 = 2131887380;
        home_finance_step_num_audit2 = 2131887381;
        home_finance_step_num_audit3 = 2131887382;
        home_finance_step_num_audit4 = 2131887383;
        home_finance_step_num_auditing = 2131887384;
        home_get_location = 2131887385;
        home_new_finance_bill_data = 2131887388;
        home_new_finance_period_account_frozen = 2131887389;
        home_new_finance_to_sure = 2131887390;
        home_str_enterprise_certification = 2131887401;
        home_unopen_city_tips = 2131887406;
        home_welcome_in_brand = 2131887407;
        home_welcome_in_brand_economy = 2131887408;
        home_welcome_use_brand = 2131887409;
        home_welcome_use_brand_economy = 2131887410;
        home_welcome_use_brand_economy_1 = 2131887411;
        i_see = 2131887418;
        // 2131887730 sits one above the constant login_str_30.
        login_str_31 = 2131887730;
        main_credit_amount_change_content_tips = 2131887773;
        // The main_str_ assignments skip the numbers held by main_str_ constants. For example,
        // 2131887788 belongs to main_str_127 and so is absent between main_str_123 and
        // main_str_128.
        main_str_102 = 2131887777;
        main_str_123 = 2131887787;
        main_str_128 = 2131887789;
        main_str_129 = 2131887790;
        main_str_131 = 2131887791;
        main_str_139 = 2131887792;
        main_str_1_minutes_ago = 2131887793;
        main_str_32 = 2131887796;
        main_str_40 = 2131887803;
        main_str_42 = 2131887804;
        main_str_43 = 2131887805;
        main_str_add_child_ep_protol = 2131887813;
        main_str_an_hour_ago = 2131887815;
        main_str_automatic_login_successfully = 2131887819;
        main_str_cancel = 2131887825;
        main_str_city = 2131887832;
        main_str_delete = 2131887849;
        main_str_delete_failed_try_again = 2131887850;
        main_str_delete_information = 2131887851;
        main_str_enterprise_relation_agree_or_not = 2131887854;
        main_str_enterprise_relation_read_and_agreed = 2131887855;
        main_str_event_has_expired = 2131887856;
        main_str_minutes_ago = 2131887879;
        main_str_no_activity = 2131887893;
        main_str_nowadays = 2131887901;
        main_str_restart_later = 2131887922;
        main_str_restart_now = 2131887923;
        main_str_set_network = 2131887925;
        main_str_successfully_deleted = 2131887929;
        main_str_unlimited = 2131887940;
        main_str_view_now = 2131887944;
        main_str_wifi_downloaded = 2131887949;
        main_str_yesterday = 2131887952;
        main_tab_order_tip = 2131887953;
        network_error = 2131888224;
        // No field here takes 2131888616 or 2131888617 between order_str_approval_paied_tips and
        // order_str_approve_fail.
        order_str_approval_paied_tips = 2131888615;
        order_str_approve_fail = 2131888618;
        order_str_approve_success = 2131888619;
        order_str_confirm_fee = 2131888697;
        // 2131889255 is not assigned here because price_drop_go_order already holds it as a
        // constant.
        price_drop_current_price = 2131889252;
        price_drop_default_title = 2131889253;
        price_drop_drop_amount = 2131889254;
        price_drop_origin_price = 2131889256;
        region = 2131889308;
        str_agree = 2131889526;
        str_department_amount_wandan = 2131889531;
        str_home_apply = 2131889565;
        str_home_open_current = 2131889575;
        str_home_tips_month = 2131889576;
        str_home_tips_month_in_forest_finance = 2131889577;
        str_home_tips_month_wait_in_forest_finance = 2131889578;
        str_mine_amount = 2131889583;
        // Fourteen consecutive values, 2131889658 to 2131889671. 2131889672 and 2131889673 belong
        // to the constant str_order_remind_wait_driver and str_order_remind_wait_kf.
        str_order_remind_arrive = 2131889658;
        str_order_remind_arrived = 2131889659;
        str_order_remind_content = 2131889660;
        str_order_remind_content2 = 2131889661;
        str_order_remind_content3 = 2131889662;
        str_order_remind_driver_confirm_before = 2131889663;
        str_order_remind_driver_confirm_out = 2131889664;
        str_order_remind_get_order = 2131889665;
        str_order_remind_order_confirm = 2131889666;
        str_order_remind_order_confirming = 2131889667;
        str_order_remind_order_pay = 2131889668;
        str_order_remind_order_processing = 2131889669;
        str_order_remind_order_running = 2131889670;
        str_order_remind_user_car = 2131889671;
        // Resumes at 2131889674, right after the two constants.
        str_order_remind_wait_kf_unpaid = 2131889674;
        str_order_remind_wait_order = 2131889675;
        str_order_remind_wait_unpaid = 2131889676;
        str_wait_drawed_ticket = 2131889719;
        sure_to_quit = 2131889732;
        time_day = 2131889775;
        tinker_install_success = 2131889782;
        title_select_city = 2131889832;
        warn_tips = 2131889945;
        warn_tips2 = 2131889946;
        // The eight workbench_ approval and version fields take 2131889960 to 2131889967.
        workbench_approve_price_change = 2131889960;
        workbench_approve_reject_success = 2131889961;
        workbench_ep_name = 2131889962;
        workbench_ep_version = 2131889963;
        workbench_ep_version_customization = 2131889964;
        workbench_ep_version_customization_upgrade = 2131889965;
        workbench_ep_version_trial = 2131889966;
        workbench_ep_version_trial_upgrade = 2131889967;
        // After the constants 2131889968 and 2131889969, the six workbench_str_ fields take
        // 2131889970 to 2131889975. This is the last assignment range in the block, and the
        // constant woshou continues at 2131889976.
        workbench_str_1 = 2131889970;
        workbench_str_2 = 2131889971;
        workbench_str_3 = 2131889972;
        workbench_str_4 = 2131889973;
        workbench_str_5 = 2131889974;
        workbench_str_6 = 2131889975;
    }
}
