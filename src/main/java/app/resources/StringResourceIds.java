/*
 * Maps names to int identifiers for strings, as public static final int fields of one final class
 * that has no methods and no instance state. Most fields are compile-time constants, each given a
 * literal where it is declared. The rest are declared blank and get their values in the two static
 * initializer blocks at the end, which run once, in textual order, when the class is initialised.
 * Values start at 2131886080 and mostly rise with the field names in character-code order, but
 * they skip numbers, so one id cannot be derived from another. Every blank field must get exactly
 * one assignment across those blocks, or the class does not compile.
 */
package app.resources;

/**
 * String resource ids.
 */
public final class StringResourceIds {
    /**
     * Lowest value in the class. A field declared with a literal like this one is a compile-time
     * constant, so javac copies the number into every class that reads it. A changed value
     * therefore reaches callers only after they are recompiled. The TEXT_ run climbs by one per
     * field, from 2131886080 here to 2131886107 at TEXT_TOO_FAR, 28 fields in all.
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
     * The leading underscore places this field after the upper-case TEXT_ block and before the
     * lower-case names, because '_' has char code 95, above 'T' (84) and below 'a' (97). Its
     * value, 2131886108, is one above TEXT_TOO_FAR's 2131886107 and one below the next field's
     * 2131886109, which matches that position.
     */
    public static final int _uuid = 2131886108;
    /**
     * The abc_ fields run without a break from 2131886109 here to 2131886135 at
     * abc_toolbar_collapse_description: 27 fields in 27 consecutive values. about_us_content then
     * takes 2131886136, because 'abc' sorts before 'abo'.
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
    public static final int about_us_content = 2131886136;
    public static final int about_us_version = 2131886137;
    public static final int accept = 2131886138;
    public static final int add_common_address = 2131886139;
    public static final int add_common_words_action = 2131886140;
    public static final int add_department_director_dialog_prompt = 2131886141;
    public static final int add_driver_mature_car_tips = 2131886142;
    public static final int add_driver_phone_invalid = 2131886143;
    /**
     * First field declared with no initializer. As a blank static final it must receive exactly
     * one assignment in a static initializer, and the second static block sets it to 2131886144.
     * It is not a constant variable, so other classes read it at run time, which first initialises
     * this class, and it cannot be a case label in a switch. Its value falls between
     * add_driver_phone_invalid (2131886143) and add_typical_sentences (2131886146), with
     * add_tips_success2 taking 2131886145.
     */
    public static final int add_tips_success;
    public static final int add_tips_success2;
    public static final int add_typical_sentences = 2131886146;
    /**
     * Set to 2131886147 in the second static block, which fills the gap between
     * add_typical_sentences (2131886146) and address_loading_tips (2131886148). Whether a field
     * gets its value at its declaration or in a static block does not change the number it holds.
     * It only changes whether callers copy that number at compile time.
     */
    public static final int address_complex_pedestrian_public_places;
    public static final int address_loading_tips = 2131886148;
    public static final int address_permission_prompt = 2131886149;
    public static final int address_search_page = 2131886150;
    /**
     * The value jumps from 2131886150 for address_search_page to 2131886184 here. Neighbouring
     * fields therefore need not hold neighbouring values, and no id should be computed by adding
     * an offset to another.
     */
    public static final int address_str_address_list = 2131886184;
    /**
     * Assigned 2131886223 in the second static block, one below adjust_the_cost's 2131886224. That
     * puts it at the top of the 2131886184 to 2131886223 stretch that opens with
     * address_str_address_list.
     */
    public static final int address_unclear_no_house_number;
    public static final int adjust_the_cost = 2131886224;
    /**
     * agree_link_text (2131886226) and agree_toast_text (2131886227) come before agreement_title
     * (2131886228). Comparing 'agree_' with 'agreem', '_' (95) is below 'e' (101). No field here
     * takes 2131886225, the number between adjust_the_cost and this one.
     */
    public static final int agree_link_text = 2131886226;
    public static final int agree_toast_text = 2131886227;
    public static final int agreement_title = 2131886228;
    public static final int aini = 2131886229;
    public static final int aiqing = 2131886230;
    public static final int aixin = 2131886231;
    public static final int alert_description = 2131886232;
    public static final int all = 2131886233;
    /**
     * Assigned 2131886235 in the second static block. It sits between all (2131886233) and and_and
     * (2131886236); no field in this class holds 2131886234.
     */
    public static final int allow_carpool;
    public static final int and_and = 2131886236;
    public static final int androidx_startup = 2131886237;
    public static final int aoman = 2131886238;
    public static final int app_common_cancel = 2131886239;
    /**
     * app_common_cancel holds 2131886239 and app_link_host holds 2131886241, so the values step by
     * two here. The app names show the ordering rule: app_ ('_' is 95) comes before appbar_ ('b'
     * is 98), which comes before appname ('n' is 110). app_name comes before app_name_client
     * because a prefix sorts first.
     */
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
    /**
     * The basepopup_ fields take ten consecutive values, 2131886264 for basepopup_error_decorview
     * to 2131886273 for basepopup_window_prepared.
     */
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
     * Assigned 2131886283 in the second static block, between bianpao (2131886282) and
     * bigcar_nopass_tips (2131886284). 'big_' sorts before 'bigc' because '_' (95) is below 'c'
     * (99).
     */
    public static final int big_car_tips;
    public static final int bigcar_nopass_tips = 2131886284;
    /**
     * bind_num_ing takes 2131886286, two above bigcar_nopass_tips at 2131886284; no field here
     * holds 2131886285.
     */
    public static final int bind_num_ing = 2131886286;
    public static final int bind_num_success = 2131886287;
    public static final int bishi = 2131886288;
    public static final int bizui = 2131886289;
    /**
     * bottom_sheet_behavior (2131886290) comes before bottomsheet_action_expand_halfway
     * (2131886291), because 'bottom_' compares below 'bottoms' at the underscore.
     */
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
    /**
     * The three can_ fields are blank finals, set to 2131886319, 2131886320 and 2131886321 in the
     * second static block. They follow caiqiu's 2131886311 after a jump of eight and sit just
     * before can_support_mini_for_qiye_wechat at 2131886322. can_share_pickup_or_receive_code
     * sorts before can_share_pickup_receive_code because 'o' (111) is below 'r' (114).
     */
    public static final int can_not_verify_time;
    public static final int can_share_pickup_or_receive_code;
    public static final int can_share_pickup_receive_code;
    public static final int can_support_mini_for_qiye_wechat = 2131886322;
    /**
     * Blank final, given 2131886323 in the second static block. It lies between
     * can_support_mini_for_qiye_wechat (2131886322) and cancel_order_reason_1 (2131886324), and
     * sorts before the latter because its name is a prefix of it.
     */
    public static final int cancel;
    /**
     * The nine cancel_order_reason_ fields take 2131886324 through 2131886332, in suffix order 1
     * to 9. With single-digit suffixes, character order and numeric order agree.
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
     * Blank final, set to 2131886333 in the second static block, one above cancel_order_reason_9.
     * 'cancle' follows every 'cancel' name because at the fifth character 'l' (108) is above 'e'
     * (101).
     */
    public static final int cancle;
    public static final int cancle_anyway = 2131886334;
    public static final int cancle_banned = 2131886335;
    public static final int cancle_group_manager = 2131886336;
    /**
     * Blank final, set to 2131886337 in the second static block; cargo_security, the next field,
     * holds 2131886347, ten higher. In that block this field is assigned after cause_out_number,
     * not in declaration order. That is harmless: each assignment is an independent literal, and
     * the whole block runs before any other class can read a field.
     */
    public static final int cancle_modify_time_success;
    public static final int cargo_security = 2131886347;
    public static final int carry_service = 2131886348;
    /**
     * The catalyst_ fields form one unbroken run of 30 values, from 2131886349 for
     * catalyst_change_bundle_location to 2131886378 for catalyst_settings_title.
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
     * Blank finals, set to 2131886379 and 2131886380 in the second static block. They continue
     * straight on from catalyst_settings_title at 2131886378, and chajin then holds 2131886381.
     */
    public static final int cause_at_most_number;
    public static final int cause_out_number;
    public static final int chajin = 2131886381;
    /**
     * change_driver_reason_1 to _8 take 2131886382 to 2131886389. changephonenum_know follows at
     * 2131886390 because 'change_' sorts below 'changep'.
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
    /**
     * click_look_for_limit holds 2131886420, while clear_text_end_icon_content_description holds
     * 2131886418, so 2131886419 belongs to no field in this class.
     */
    public static final int click_look_for_limit = 2131886420;
    public static final int clip_text_permission_dialog_tips = 2131886421;
    public static final int close = 2131886422;
    public static final int collect_derver_tips = 2131886423;
    public static final int collect_drivers_hint = 2131886424;
    public static final int collect_drivers_title = 2131886425;
    /**
     * combobox_description (2131886426) comes before commit_modify_time_success (2131886427),
     * which comes before the common_ names starting at 2131886428. The first differing characters
     * decide it: 'comb' is below 'comm', and 'commi' is below 'commo'.
     */
    public static final int combobox_description = 2131886426;
    public static final int commit_modify_time_success = 2131886427;
    public static final int common_add_enterprise = 2131886428;
    public static final int common_add_enterprise_tips = 2131886429;
    public static final int common_add_enterprise_title_tips = 2131886430;
    public static final int common_continue_create_enterprise = 2131886431;
    public static final int common_create_enterprise = 2131886432;
    public static final int common_create_enterprise_tips1 = 2131886433;
    /**
     * Suffixes compare as characters, not numbers. tips1 holds 2131886433 and tips10 to tips14
     * hold 2131886434 to 2131886438. tips15 holds 2131886439, and only then comes tips2 at
     * 2131886440, because '1' sorts before '2' whatever follows it.
     */
    public static final int common_create_enterprise_tips10 = 2131886434;
    public static final int common_create_enterprise_tips11 = 2131886435;
    public static final int common_create_enterprise_tips12 = 2131886436;
    public static final int common_create_enterprise_tips13 = 2131886437;
    public static final int common_create_enterprise_tips14 = 2131886438;
    /**
     * Blank final, set to 2131886439 in the second static block; it is the last of the tips1x
     * group before common_create_enterprise_tips2 at 2131886440.
     */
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
    /**
     * Blank final, set to 2131886450 in the second static block, one above
     * common_order_cancle_tips (2131886449), whose name it extends.
     */
    public static final int common_order_cancle_tips2;
    public static final int common_private_content = 2131886451;
    public static final int common_save_image_fail = 2131886452;
    public static final int common_save_image_permission_fail = 2131886453;
    public static final int common_save_image_succ = 2131886454;
    /**
     * The numbered common_str_ names run 1, 10 to 19, 2, 20, 21, then 3 to 9, taking 2131886455 to
     * 2131886475 in that order. For example, common_str_19 holds 2131886465 and common_str_2 holds
     * 2131886466. common_str_acquired then takes 2131886476, since letters sort after digits.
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
     * Blank final, set to 2131886486 in the second static block, between common_str_custom_project
     * (2131886485) and common_str_delete (2131886487). common_str_deleted_successfully below gets
     * 2131886488 in the same way.
     */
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
    public static final int common_str_friday = 2131886496;
    public static final int common_str_go_check = 2131886497;
    public static final int common_str_im_disallow_chat_any_more = 2131886498;
    public static final int common_str_incorrect_data = 2131886499;
    public static final int common_str_inputreson = 2131886500;
    public static final int common_str_leaving_the_toll_screen = 2131886501;
    public static final int common_str_login = 2131886502;
    public static final int common_str_memory_card_does_not_exist = 2131886503;
    /**
     * common_str_monday (2131886504) comes before common_str_month_day (2131886505), because after
     * 'mon' the letter 'd' is below 't'.
     */
    public static final int common_str_monday = 2131886504;
    public static final int common_str_month_day = 2131886505;
    public static final int common_str_more_than_one_company = 2131886506;
    public static final int common_str_network_unavailable = 2131886507;
    public static final int common_str_new_news = 2131886508;
    public static final int common_str_no_browser = 2131886509;
    public static final int common_str_no_upgrade_now = 2131886510;
    /**
     * Both are blank finals, set to 2131886511 and 2131886512 in the second static block. They sit
     * between common_str_no_upgrade_now (2131886510) and common_str_open_rn_pre_report
     * (2131886513).
     */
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
    /**
     * Blank final, set to 2131886537, between common_str_to_upgrade (2131886536) and
     * common_str_try_again (2131886538). After 'to', 'm' (109) is above '_' (95), so this name
     * sorts after to_upgrade.
     */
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
    /**
     * The three unit fields are blank finals, set to 2131886548, 2131886549 and 2131886550 in the
     * second static block. They come directly after common_str_understand_version_differences at
     * 2131886547.
     */
    public static final int common_str_unit_minutes_1;
    public static final int common_str_unit_minutes_2;
    public static final int common_str_unit_sec;
    /**
     * The eight version_upgrade_template_ fields take 2131886551 to 2131886558, with suffixes 0 to
     * 7. The blank source line inside the run changes neither their values nor their order.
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
     * Blank final, set to 2131886562 in the second static block, directly before
     * common_text_disagree at 2131886563.
     */
    public static final int common_text_agree;
    public static final int common_text_disagree = 2131886563;
    public static final int common_text_skip = 2131886564;
    public static final int common_ui_cancel = 2131886565;
    public static final int common_ui_general_alert_noconn = 2131886566;
    public static final int common_ui_retry = 2131886567;
    /**
     * common_words_error_tip holds 2131886568 and completed holds 2131886570; 2131886569 belongs
     * to no field in this class.
     */
    public static final int common_words_error_tip = 2131886568;
    public static final int completed = 2131886570;
    /**
     * Blank final, set to 2131886571 in the second static block. confirm comes before confirm2
     * (2131886572), which comes before confirm_dest (2131886573). A name sorts before its
     * extensions, and '2' (50) is below '_' (95).
     */
    public static final int confirm;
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
     * corporate_str_bill_notify jumps to 2131886675 from copy_success at 2131886581.
     * corporate_str_loan_request_not_finish_content then jumps again to 2131886764, so these
     * corporate_str_ fields are far apart in value.
     */
    public static final int corporate_str_bill_notify = 2131886675;
    public static final int corporate_str_loan_request_not_finish_content = 2131886764;
    public static final int corporate_str_loan_request_not_finish_title = 2131886765;
    /**
     * Blank final, set to 2131886874 in the second static block, just below cost_explain at
     * 2131886875. 'cost' sorts after 'corporate' because 's' is above 'r'.
     */
    public static final int cost_detail;
    public static final int cost_explain = 2131886875;
    public static final int cost_standard = 2131886876;
    public static final int create_group = 2131886881;
    public static final int credit_link_text = 2131886882;
    /**
     * Blank final, set to 2131886884 in the second static block. credit_link_text holds 2131886882
     * and custom_emoji holds 2131886917, so this field stands alone between them.
     */
    public static final int current_page_info_already_cahnge_please_check;
    public static final int custom_emoji = 2131886917;
    public static final int custom_msg = 2131886918;
    public static final int dabing = 2131886919;
    public static final int dahaqian = 2131886920;
    public static final int daku = 2131886921;
    public static final int dangao = 2131886922;
    public static final int dao = 2131886923;
    /**
     * The date_ short forms take 2131886924 to 2131886929 in the alphabetical order day, hour,
     * minute, month, second, year; date_yesterday follows at 2131886930.
     */
    public static final int date_day_short = 2131886924;
    public static final int date_hour_short = 2131886925;
    public static final int date_minute_short = 2131886926;
    public static final int date_month_short = 2131886927;
    public static final int date_second_short = 2131886928;
    public static final int date_year_short = 2131886929;
    public static final int date_yesterday = 2131886930;
    public static final int dd_appid = 2131886931;
    public static final int delete_button = 2131886932;
    public static final int dengpao = 2131886933;
    public static final int device_info = 2131886934;
    public static final int deyi = 2131886935;
    /**
     * dialog_addtypicalsentences_confirm holds 2131886937 while deyi holds 2131886935, so the
     * dialog_ run starts two above deyi.
     */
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
     * Five blank finals, set to 2131886949 through 2131886953 in the second static block. They
     * follow dialog_give_up_editor_title (2131886945) after a jump of four and end one below
     * dialog_tel (2131886954).
     */
    public static final int dialog_network_anomalies;
    public static final int dialog_order_life_cycle_bigcar_title;
    public static final int dialog_order_life_cycle_smallcar_first_item_content;
    public static final int dialog_phone_title;
    public static final int dialog_save_image_local;
    public static final int dialog_tel = 2131886954;
    public static final int diaoxie = 2131886955;
    public static final int dingding_not_install = 2131886956;
    public static final int dingding_not_support_share = 2131886957;
    public static final int dispatch_place_desc = 2131886958;
    /**
     * do_leave jumps to 2131887136 from dispatch_place_desc's 2131886958, a difference of 178.
     */
    public static final int do_leave = 2131887136;
    public static final int download_fail = 2131887137;
    public static final int download_file_error = 2131887138;
    public static final int downloading = 2131887139;
    public static final int drafts = 2131887140;
    /**
     * The driver_ fields take 2131887141 to 2131887166 in one run of 26 values, ending at
     * driver_way_fence_set_start.
     */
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
     * Blank final, set to 2131887167, between driver_way_fence_set_start (2131887166) and duoyun
     * (2131887168); 'driver_' sorts before 'drivers'. It is assigned near the end of the second
     * static block, far from its place among the declarations. The order of assignments there
     * affects no value.
     */
    public static final int drivers_have_been_allowed_to_carpool;
    public static final int duoyun = 2131887168;
    /**
     * The electronic_receipt_ fields span 2131887169 to 2131887204. Two of them, input_max and
     * please_upload_electronic_receipt_tips, are blank finals whose values, 2131887182 and
     * 2131887198, are set in the second static block.
     */
    public static final int electronic_receipt_check_detail = 2131887169;
    public static final int electronic_receipt_consignee = 2131887170;
    public static final int electronic_receipt_consignee_info = 2131887171;
    public static final int electronic_receipt_consignor = 2131887172;
    public static final int electronic_receipt_consignor_info = 2131887173;
    public static final int electronic_receipt_create = 2131887174;
    public static final int electronic_receipt_delivery_address = 2131887175;
    public static final int electronic_receipt_delivery_company = 2131887176;
    public static final int electronic_receipt_delivery_in_total = 2131887177;
    public static final int electronic_receipt_delivery_phone = 2131887178;
    public static final int electronic_receipt_delivery_time = 2131887179;
    public static final int electronic_receipt_file_upload = 2131887180;
    public static final int electronic_receipt_goods_detail = 2131887181;
    /**
     * Blank final, set to 2131887182, between electronic_receipt_goods_detail (2131887181) and
     * electronic_receipt_invoice_id (2131887183).
     */
    public static final int electronic_receipt_input_max;
    public static final int electronic_receipt_invoice_id = 2131887183;
    public static final int electronic_receipt_please_input_consignee = 2131887184;
    public static final int electronic_receipt_please_input_consignor = 2131887185;
    public static final int electronic_receipt_please_input_correct_phone = 2131887186;
    public static final int electronic_receipt_please_input_delivery_address = 2131887187;
    public static final int electronic_receipt_please_input_delivery_company = 2131887188;
    public static final int electronic_receipt_please_input_delivery_phone = 2131887189;
    public static final int electronic_receipt_please_input_invoice_id = 2131887190;
    public static final int electronic_receipt_please_input_phone_tips = 2131887191;
    public static final int electronic_receipt_please_input_receiving_address = 2131887192;
    public static final int electronic_receipt_please_input_receiving_company = 2131887193;
    public static final int electronic_receipt_please_input_receiving_phone = 2131887194;
    public static final int electronic_receipt_please_input_sing_for_phone = 2131887195;
    public static final int electronic_receipt_please_input_your_phone = 2131887196;
    public static final int electronic_receipt_please_upload_electronic_receipt = 2131887197;
    /**
     * Blank final, set to 2131887198, one above
     * electronic_receipt_please_upload_electronic_receipt (2131887197). That name is a prefix of
     * this one, so it sorts first.
     */
    public static final int electronic_receipt_please_upload_electronic_receipt_tips;
    public static final int electronic_receipt_receiving_address = 2131887199;
    public static final int electronic_receipt_receiving_company = 2131887200;
    public static final int electronic_receipt_receiving_phone = 2131887201;
    public static final int electronic_receipt_receiving_time = 2131887202;
    public static final int electronic_receipt_upload_file = 2131887203;
    public static final int electronic_receipt_upload_file_error = 2131887204;
    /**
     * Blank final, set to 2131887205 in the second static block, following
     * electronic_receipt_upload_file_error at 2131887204; error then jumps to 2131887211.
     */
    public static final int empty_space;
    public static final int error = 2131887211;
    public static final int error_icon_content_description = 2131887212;
    public static final int etc = 2131887213;
    /**
     * exposed_dropdown_menu_content_description holds 2131887218, five above etc at 2131887213.
     */
    public static final int exposed_dropdown_menu_content_description = 2131887218;
    public static final int extra_charge_prompt = 2131887219;
    public static final int extrapay_confirmpay = 2131887220;
    public static final int extrapay_desc = 2131887221;
    public static final int extrapay_extratips = 2131887222;
    public static final int extrapay_hint = 2131887223;
    public static final int extrapay_midtips = 2131887224;
    public static final int extrapay_oneprice_midtips = 2131887225;
    public static final int extrapay_price_coupons = 2131887226;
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
    /**
     * file holds 2131887242 while fengche holds 2131887240. file_extra and file_not_found then
     * follow at 2131887243 and 2131887244, each extending the shorter name.
     */
    public static final int file = 2131887242;
    public static final int file_extra = 2131887243;
    public static final int file_not_found = 2131887244;
    /**
     * filterReceiptNum (2131887245) follows file_not_found because 't' is above 'e' at the fourth
     * character. The capital letters later in the name do not change its place, since the
     * difference comes earlier.
     */
    public static final int filterReceiptNum = 2131887245;
    public static final int find_new_version = 2131887246;
    public static final int finish = 2131887247;
    /**
     * Five blank finals, set to 2131887248 through 2131887252 in the second static block, directly
     * before follow_car_myself_boolean, which holds 2131887253.
     */
    public static final int follow_car_auto_share_contact_myself;
    public static final int follow_car_auto_share_emergency_contact;
    public static final int follow_car_emergency_modify_success;
    public static final int follow_car_hint_emergency;
    public static final int follow_car_hint_myself;
    public static final int follow_car_myself_boolean = 2131887253;
    public static final int follow_car_str_cargo_security = 2131887254;
    public static final int follow_car_str_driver_id_checking = 2131887255;
    public static final int follow_car_str_driver_recording = 2131887256;
    /**
     * Blank finals, set to 2131887257, 2131887258 and 2131887259. They sit between
     * follow_car_str_driver_recording (2131887256) and follow_car_str_quality_security
     * (2131887260).
     */
    public static final int follow_car_str_emergency_correct_phone;
    public static final int follow_car_str_enter_correct_phone;
    public static final int follow_car_str_myself_correct_phone;
    public static final int follow_car_str_quality_security = 2131887260;
    public static final int follow_car_str_real_time_travel_monitoring = 2131887261;
    /**
     * Blank finals, set to 2131887262 and 2131887263. They sit between
     * follow_car_str_real_time_travel_monitoring (2131887261) and forbid_join (2131887264).
     */
    public static final int follow_car_tips_emergency_protect;
    public static final int follow_car_tips_myself_protect;
    public static final int forbid_join = 2131887264;
    /**
     * forward_button holds 2131887272, eight above forbid_join's 2131887264.
     */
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
     * Blank final, set to 2131887282 in the second static block, between getui_appsecret
     * (2131887281) and go_pay (2131887283).
     */
    public static final int go_carpool;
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
    public static final int history_record = 2131887296;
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
    /**
     * The hll_string_tag_ suffixes sort by character: a, auth_v, b, c, hq, ktv, no_1, no_2, no_3,
     * s, ss, sss, topic, vip. They take 2131887321 to 2131887334 in that order; auth_v follows a
     * because a name sorts before its extensions.
     */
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
     * The hms_ fields run unbroken from 2131887337 to 2131887363, and hold_say follows at
     * 2131887364.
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
     * home_location_error holds 2131887386 and honey_pay_wechat holds 2131887412, so the values
     * jump by 22 and then by 26 from hold_say's 2131887364.
     */
    public static final int home_location_error = 2131887386;
    public static final int honey_pay_wechat = 2131887412;
    public static final int hongdenglong = 2131887413;
    public static final int hongshuangxi = 2131887414;
    public static final int huaixiao = 2131887415;
    public static final int huishou = 2131887416;
    public static final int huitou = 2131887417;
    /**
     * Blank final, set to 2131887418 in the second static block, between huitou (2131887417) and
     * icon_content_description (2131887419).
     */
    public static final int i_see;
    public static final int icon_content_description = 2131887419;
    /**
     * The im_ fields take 63 consecutive values, 2131887420 to 2131887482, one per declaration in
     * the order written.
     */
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
    /**
     * image_description holds 2131887484 and imagebutton_description holds 2131887486; neither
     * 2131887483 nor 2131887485 belongs to a field in this class.
     */
    public static final int image_description = 2131887484;
    public static final int imagebutton_description = 2131887486;
    public static final int immediately_pay = 2131887487;
    /**
     * Blank finals, set to 2131887488 and 2131887489, between immediately_pay (2131887487) and
     * input_address (2131887490).
     */
    public static final int info_order_terminated;
    public static final int info_order_to_void;
    public static final int input_address = 2131887490;
    public static final int input_correct_drivers_phone = 2131887491;
    public static final int input_rightnumber = 2131887492;
    /**
     * input_tip holds 2131887494, two above input_rightnumber's 2131887492.
     */
    public static final int input_tip = 2131887494;
    public static final int install_othermap = 2131887495;
    public static final int invite_joined_group = 2131887496;
    /**
     * Three blank finals, set to 2131887497, 2131887498 and 2131887499, right after
     * invite_joined_group (2131887496).
     */
    public static final int is_save_info_car;
    public static final int is_save_info_receipt_num;
    public static final int is_save_info_remark;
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
     * The keyLiveness fields (2131887512 to 2131887519) come before key_agreement_image_center
     * (2131887520), because at the fourth character 'L' (76) is below '_' (95).
     */
    public static final int keyLivenessExit2HeadlineTextColor = 2131887512;
    public static final int keyLivenessExit2LeftButtonBorderColor = 2131887513;
    public static final int keyLivenessExit2LeftButtonColor = 2131887514;
    public static final int keyLivenessExit2LeftTextColor = 2131887515;

	/**
	 * The indentation switches to tabs from here. Java ignores it, so the fields keep the same
	 * declaration form and the values keep climbing, 2131887516 here after 2131887515 above.
	 */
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
		/**
		 * lanqiu holds 2131887610, two above kun2 at 2131887608.
		 */
		public static final int lanqiu = 2131887610;
		public static final int launch_call = 2131887611;
		public static final int lazhu = 2131887612;
		public static final int leave_out = 2131887613;
		public static final int lenghan = 2131887614;
		public static final int length = 2131887615;
		public static final int lib_map_mbsp_e_common_addr_hint_common_addr_warning = 2131887617;
		public static final int lib_map_mbsp_e_common_addr_search_list_empty = 2131887618;
		/**
		 * libpay_again jumps to 2131887627 from lib_map_mbsp_e_common_addr_search_list_empty at
		 * 2131887618.
		 */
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
		 * livenessExit2HeadlineText (2131887636) is a separate field from
		 * key_livenessExit2HeadlineText (2131887523), and the two hold different values. Swapping
		 * one name for the other in calling code changes the id used.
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
		/**
		 * login_bottom_tips (2131887705), login_prompt (2131887714), login_str_30 (2131887729) and
		 * login_tips (2131887762) are spread out rather than consecutive.
		 */
		public static final int login_bottom_tips = 2131887705;
		public static final int login_prompt = 2131887714;
		public static final int login_prompt2 = 2131887715;
		public static final int login_prompt2_new = 2131887716;
		public static final int login_prompt_agree = 2131887717;
		public static final int login_prompt_new = 2131887718;
		public static final int login_str_30 = 2131887729;
		public static final int login_str_31 = 2131887730;
		public static final int login_tips = 2131887762;
		/**
		 * Blank final, set to 2131887767 in the second static block, between login_tips
		 * (2131887762) and maikefeng (2131887768).
		 */
		public static final int look_for_limit;
		public static final int maikefeng = 2131887768;
		public static final int mail_list = 2131887769;
		public static final int mail_num = 2131887770;
		/**
		 * main_str_wifi_downloaded jumps to 2131887949 from mail_num at 2131887770. Its _fail
		 * variant follows at 2131887950 and majiang at 2131887954.
		 */
		public static final int main_str_wifi_downloaded = 2131887949;
		public static final int main_str_wifi_downloaded_fail = 2131887950;
		public static final int majiang = 2131887954;
		public static final int manager = 2131887955;
		public static final int manager_judge = 2131887956;
		public static final int maomi = 2131887957;
		public static final int map_cancel = 2131887958;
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
		/**
		 * mine_look_for_limit (2131888008), mine_str_cancle_favorite_driver (2131888048) and
		 * mine_str_favorite_driver (2131888087) are adjacent in the declarations but far apart in
		 * value.
		 */
		public static final int mine_look_for_limit = 2131888008;
		public static final int mine_str_cancle_favorite_driver = 2131888048;
		public static final int mine_str_favorite_driver = 2131888087;
		public static final int mini_can_share_to_wechat_moment = 2131888166;
		/**
		 * Blank final, set to 2131888167 in the second static block, one above
		 * mini_can_share_to_wechat_moment (2131888166). In that block it is assigned just after
		 * modify_time_success.
		 */
		public static final int modify_again;
		public static final int modify_group_avatar = 2131888168;
		public static final int modify_group_name = 2131888169;
		public static final int modify_group_name_is = 2131888170;
		public static final int modify_notice = 2131888171;
		/**
		 * Blank final, set to 2131888172, between modify_notice (2131888171) and more_request
		 * (2131888173).
		 */
		public static final int modify_time_success;
		public static final int more_request = 2131888173;
		public static final int move_owner = 2131888174;
		public static final int msg_permission_prompt = 2131888175;
		/**
		 * The mtrl_ fields take 35 consecutive values, from 2131888176 to 2131888210.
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
		 * Blank finals, set to 2131888211 and 2131888212. 'multi_' sorts before 'multip' because
		 * '_' (95) is below 'p' (112).
		 */
		public static final int multi_address_order_not_support_pickup_receive_code;
		public static final int multiple_address_not_support_feature;
		public static final int my_location = 2131888213;
		public static final int my_video = 2131888214;
		public static final int my_voice = 2131888215;
		public static final int naiping = 2131888216;
		public static final int nanguo = 2131888217;
		public static final int naozhong = 2131888218;
		/**
		 * Four blank finals follow naozhong at 2131888218: nearby_driver (2131888219),
		 * nearby_driver_desc (2131888220), need_to_transport (2131888221) and network_error
		 * (2131888224). network_error_prompt then follows at 2131888225 as an extension of
		 * network_error.
		 */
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
		/**
		 * new_login_set_psd holds 2131888234, two above new_login_input_psd at 2131888232.
		 */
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
		/**
		 * Blank final, set to 2131888244, between no_location_permission (2131888243) and
		 * no_search_result (2131888245).
		 */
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
		/**
		 * From here the order_ fields mix literal constants with blank finals, but one sequence of
		 * values covers both. order_add_lable_fail (2131888255), order_add_lable_success
		 * (2131888256) and order_address_book (2131888257) are set in the second static block.
		 * order_address_sort_save_tips then takes 2131888258 directly.
		 */
		public static final int order_add_lable_fail;
		public static final int order_add_lable_success;
		public static final int order_address_book;
		public static final int order_address_sort_save_tips = 2131888258;
		public static final int order_adjusting_address = 2131888259;
		public static final int order_agreement_agree_and_continue = 2131888260;
		/**
		 * Blank finals order_agreement_required_title (2131888261), order_approach_point
		 * (2131888263) and order_assigning_negotiate_title (2131888265) alternate with literal
		 * fields holding 2131888260, 2131888262, 2131888264 and 2131888266.
		 */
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
		/**
		 * Blank finals, set to 2131888272 and 2131888273. order_cny_format_company_new follows at
		 * 2131888274 as an extension of order_cny_format.
		 */
		public static final int order_cityinfo_change;
		public static final int order_cny_format;
		public static final int order_cny_format_company_new = 2131888274;
		public static final int order_cny_format_company_new_2 = 2131888275;
		public static final int order_cny_format_company_one_price_new = 2131888276;
		public static final int order_cny_format_exclusive_price = 2131888277;

    public static final int order_cny_format_new = 2131888278;
    public static final int order_complete_award = 2131888279;
    /**
     * Five blank finals, set to 2131888280 through 2131888284. order_confirm_departure
     * (2131888283) is declared before order_departure (2131888289) but assigned after it in the
     * second static block. Declaration order matches the value pattern; assignment order has no
     * bearing on it.
     */
    public static final int order_complete_bar_quality_driver;
    public static final int order_complete_bar_quality_runner;
    public static final int order_confirm_aggregate_error;
    public static final int order_confirm_departure;
    public static final int order_continue_edit;
    public static final int order_cost_valuation_failure = 2131888285;
    public static final int order_coupons_takes_up_sure;
    public static final int order_coupons_takes_up_tips1;
    public static final int order_current_location = 2131888288;
    public static final int order_departure;
    public static final int order_detail_connected;
    public static final int order_detainment_title;
    public static final int order_distance_of_pick_up = 2131888292;
    public static final int order_distance_text = 2131888293;
    public static final int order_distance_text_route_not_with_all_node = 2131888294;
    public static final int order_distance_text_route_with_all_node = 2131888295;
    public static final int order_drag_to_adjusting_address = 2131888296;
    public static final int order_fence_tips = 2131888297;
    public static final int order_find_car_manually_bar_txt1 = 2131888298;
    /**
     * order_following_default, _empty and _is_not are blank finals, set to 2131888299, 2131888300
     * and 2131888301. order_following_is_not_supported, the longer name, holds 2131888302.
     */
    public static final int order_following_default;
    public static final int order_following_empty;
    public static final int order_following_is_not;
    public static final int order_following_is_not_supported = 2131888302;
    public static final int order_form_car_close = 2131888303;
    public static final int order_form_car_specifications = 2131888304;
    public static final int order_form_car_use_car = 2131888305;
    public static final int order_four_wheel_agreement_txt;
    public static final int order_from_location = 2131888307;
    public static final int order_gift_card_coupon = 2131888308;
    public static final int order_goods_detail_empty;
    public static final int order_holiday_preference = 2131888310;
    public static final int order_home_good_driver = 2131888311;
    public static final int order_home_receive_order_quickly = 2131888312;
    public static final int order_home_reference = 2131888313;
    public static final int order_home_safe = 2131888314;
    public static final int order_home_str_car_detail = 2131888315;
    /**
     * Five blank finals, 2131888316 to 2131888320, between order_home_str_car_detail (2131888315)
     * and order_label_invoice_electronic (2131888321).
     */
    public static final int order_input_right_number;
    public static final int order_input_right_phone_number;
    public static final int order_insurance_cargo_damage_protection;
    public static final int order_insurance_item_valuation;
    public static final int order_insurance_refund_desc;
    public static final int order_label_invoice_electronic = 2131888321;
    public static final int order_label_invoice_paper = 2131888322;
    public static final int order_limit_time_coupon = 2131888323;
    public static final int order_limit_time_preference = 2131888324;
    public static final int order_loading_picture;
    public static final int order_long_distance_dispatch_bar_success = 2131888326;
    public static final int order_long_distance_dispatch_bar_waiting = 2131888327;
    public static final int order_long_distance_dispatch_btn_confirm = 2131888328;
    public static final int order_long_distance_dispatch_btn_known = 2131888329;
    public static final int order_long_distance_dispatch_btn_wait = 2131888330;
    /**
     * The order_long_distance_dispatch_offer_ fields mix both forms. desc_prefix, desc_suffix,
     * desc_unit, fee_include and fee_invoice are blank finals set to 2131888331 through
     * 2131888335. fee_service is the literal 2131888336, and fee_tax is a blank final set to
     * 2131888337.
     */
    public static final int order_long_distance_dispatch_offer_desc_prefix;
    public static final int order_long_distance_dispatch_offer_desc_suffix;
    public static final int order_long_distance_dispatch_offer_desc_unit;
    public static final int order_long_distance_dispatch_offer_fee_include;
    public static final int order_long_distance_dispatch_offer_fee_invoice;
    public static final int order_long_distance_dispatch_offer_fee_service = 2131888336;
    public static final int order_long_distance_dispatch_offer_fee_tax;
    public static final int order_long_distance_dispatch_offer_headline = 2131888338;
    public static final int order_long_distance_dispatch_success_msg = 2131888339;
    public static final int order_long_distance_dispatch_title = 2131888340;
    /**
     * Four blank finals, set to 2131888341 through 2131888344; each _economic name follows its
     * shorter form.
     */
    public static final int order_mature_car_price_modify;
    public static final int order_mature_car_price_modify_economic;
    public static final int order_mature_car_price_scope;
    public static final int order_mature_car_price_scope_economic;
    public static final int order_max_addgoods_num = 2131888345;
    public static final int order_modif_porterage;
    public static final int order_nearby_from_location = 2131888347;
    public static final int order_nearby_from_location_user = 2131888348;
    public static final int order_nearby_to_location = 2131888349;
    public static final int order_nearby_to_location_user = 2131888350;
    public static final int order_net_err = 2131888351;
    public static final int order_network_error;
    public static final int order_new_crowd_price = 2131888353;
    public static final int order_new_price_pop_coupon_total;
    public static final int order_non_sms;
    public static final int order_one_price_time_error = 2131888356;
    public static final int order_one_price_tips1 = 2131888357;
    public static final int order_one_price_tips2 = 2131888358;
    public static final int order_other_expense_tips1 = 2131888359;
    public static final int order_other_expense_tips2 = 2131888360;
    public static final int order_other_expense_tips3;
    public static final int order_other_expense_tips4;
    public static final int order_other_expense_tips5;
    public static final int order_person_insurance_desc = 2131888364;
    public static final int order_phone_num = 2131888365;
    /**
     * Six blank finals, 2131888366 to 2131888371. order_pickup_receive_open (2131888368) is
     * assigned after order_pickup_receive_tip_shipment_receive (2131888369) in the second static
     * block. The last two, tip_sms and un_open, are the first assignments of that block.
     */
    public static final int order_pickup_code;
    public static final int order_pickup_code_open;
    public static final int order_pickup_receive_open;
    public static final int order_pickup_receive_tip_shipment_receive;
    public static final int order_pickup_receive_tip_sms;
    public static final int order_pickup_receive_un_open;
    public static final int order_pop_incomplete = 2131888372;
    public static final int order_pop_loading = 2131888373;
    public static final int order_pop_unloading = 2131888374;
    public static final int order_quality_bar_txt1 = 2131888375;
    public static final int order_quality_line_bar_txt1 = 2131888376;
    public static final int order_quality_line_bar_txt2 = 2131888377;
    public static final int order_rational_line_bar_txt1 = 2131888378;
    public static final int order_rational_line_bar_txt2 = 2131888379;
    public static final int order_rational_line_bar_txt3 = 2131888380;
    public static final int order_rational_line_bar_txt4 = 2131888381;
    public static final int order_rational_line_bar_txt5 = 2131888382;
    public static final int order_rational_line_bar_txt6 = 2131888383;
    public static final int order_rational_line_bar_txt7 = 2131888384;
    public static final int order_rational_line_bar_txt8 = 2131888385;
    public static final int order_re_refresh = 2131888386;
    /**
     * Eleven blank finals, from order_receive_code (2131888387) to order_remark_option_title2
     * (2131888397). Only order_remark_pic_upload_again_err, at 2131888398, is a literal in this
     * stretch.
     */
    public static final int order_receive_code;
    public static final int order_receive_code_open;
    public static final int order_remark_isnotruck;
    public static final int order_remark_isnotruck_pic;
    public static final int order_remark_istruck;
    public static final int order_remark_more;
    public static final int order_remark_must_select;
    public static final int order_remark_must_title;
    public static final int order_remark_must_title2;
    public static final int order_remark_option_title;
    public static final int order_remark_option_title2;
    public static final int order_remark_pic_upload_again_err = 2131888398;
    public static final int order_remark_up;
    public static final int order_running_agreement_txt;
    /**
     * The order_str_ numbers sort as text. order_str_1 is 2131888401, order_str_105 is 2131888402
     * and order_str_106 is 2131888403, and the other 1xx names follow before order_str_18.
     */
    public static final int order_str_1 = 2131888401;
    public static final int order_str_105 = 2131888402;
    public static final int order_str_106 = 2131888403;
    public static final int order_str_107 = 2131888404;
    public static final int order_str_108 = 2131888405;
    public static final int order_str_113 = 2131888406;
    public static final int order_str_115 = 2131888407;
    public static final int order_str_116 = 2131888408;
    public static final int order_str_118 = 2131888409;
    public static final int order_str_120 = 2131888410;
    public static final int order_str_121 = 2131888411;
    /**
     * Blank final, set to 2131888412 in the second static block, between order_str_121
     * (2131888411) and order_str_147 (2131888413).
     */
    public static final int order_str_137;
    public static final int order_str_147 = 2131888413;
    public static final int order_str_148;
    public static final int order_str_152 = 2131888415;
    public static final int order_str_153 = 2131888416;
    public static final int order_str_154 = 2131888417;
    public static final int order_str_157;
    public static final int order_str_158;
    public static final int order_str_159 = 2131888420;
    public static final int order_str_170 = 2131888421;
    public static final int order_str_171;
    public static final int order_str_172;
    public static final int order_str_173;
    public static final int order_str_174;
    public static final int order_str_175 = 2131888426;
    public static final int order_str_177 = 2131888427;
    public static final int order_str_178 = 2131888428;
    public static final int order_str_179;
    /**
     * order_str_18 holds 2131888430, between order_str_179 (2131888429) and order_str_180
     * (2131888431). '8' is above '7' at the second digit, and 18 is a prefix of 180.
     */
    public static final int order_str_18 = 2131888430;
    public static final int order_str_180;
    public static final int order_str_188 = 2131888432;
    public static final int order_str_19 = 2131888433;
    public static final int order_str_192 = 2131888434;
    public static final int order_str_193 = 2131888435;
    public static final int order_str_195 = 2131888436;
    public static final int order_str_196 = 2131888437;
    public static final int order_str_199;
    /**
     * order_str_20 holds 2131888439, after order_str_199 (2131888438) and before order_str_203
     * (2131888440), by the same text ordering.
     */
    public static final int order_str_20 = 2131888439;
    public static final int order_str_203 = 2131888440;
    public static final int order_str_204 = 2131888441;
    public static final int order_str_205;
    public static final int order_str_206 = 2131888443;
    public static final int order_str_207;
    public static final int order_str_208 = 2131888445;
    public static final int order_str_209;
    public static final int order_str_21 = 2131888447;
    public static final int order_str_22 = 2131888448;
    public static final int order_str_221 = 2131888449;
    public static final int order_str_222;
    public static final int order_str_223;
    public static final int order_str_224 = 2131888452;
    public static final int order_str_225 = 2131888453;
    public static final int order_str_226;
    public static final int order_str_227 = 2131888455;
    public static final int order_str_243;
    public static final int order_str_244;
    public static final int order_str_246 = 2131888458;
    public static final int order_str_247;
    public static final int order_str_248;
    public static final int order_str_249 = 2131888461;
    public static final int order_str_250 = 2131888462;
    public static final int order_str_252 = 2131888463;
    public static final int order_str_253 = 2131888464;
    public static final int order_str_255 = 2131888465;
    public static final int order_str_256 = 2131888466;
    public static final int order_str_257 = 2131888467;
    public static final int order_str_258;
    public static final int order_str_259 = 2131888469;
    public static final int order_str_260 = 2131888470;
    public static final int order_str_261 = 2131888471;
    public static final int order_str_267 = 2131888472;
    public static final int order_str_268;
    public static final int order_str_269 = 2131888474;
    public static final int order_str_270 = 2131888475;
    public static final int order_str_272;
    public static final int order_str_273;
    public static final int order_str_274;
    public static final int order_str_275 = 2131888479;
    public static final int order_str_276;
    public static final int order_str_277 = 2131888481;
    public static final int order_str_278 = 2131888482;
    public static final int order_str_279 = 2131888483;
    public static final int order_str_280 = 2131888484;
    public static final int order_str_281;
    public static final int order_str_282 = 2131888486;
    public static final int order_str_283 = 2131888487;
    public static final int order_str_284;
    public static final int order_str_285 = 2131888489;
    public static final int order_str_287;
    public static final int order_str_288;
    public static final int order_str_289;
    public static final int order_str_290 = 2131888493;
    public static final int order_str_291;
    public static final int order_str_292;
    public static final int order_str_295 = 2131888496;
    public static final int order_str_296 = 2131888497;
    public static final int order_str_297 = 2131888498;
    public static final int order_str_298 = 2131888499;
    public static final int order_str_299 = 2131888500;
    /**
     * order_str_3 holds 2131888501, between order_str_299 (2131888500) and order_str_300
     * (2131888502).
     */
    public static final int order_str_3 = 2131888501;
    public static final int order_str_300 = 2131888502;
    public static final int order_str_301;
    public static final int order_str_302;
    public static final int order_str_304;
    public static final int order_str_305;
    public static final int order_str_306;
    public static final int order_str_307;
    public static final int order_str_308;
    public static final int order_str_309 = 2131888510;
    public static final int order_str_310 = 2131888511;
    public static final int order_str_311;
    public static final int order_str_312;
    public static final int order_str_313;
    public static final int order_str_315 = 2131888515;
    public static final int order_str_316 = 2131888516;
    public static final int order_str_317;
    public static final int order_str_318;
    public static final int order_str_319;
    /**
     * order_str_32 holds 2131888520, between order_str_319 (2131888519) and order_str_320
     * (2131888521).
     */
    public static final int order_str_32 = 2131888520;
    public static final int order_str_320;
    public static final int order_str_323 = 2131888522;
    public static final int order_str_325;
    public static final int order_str_326 = 2131888524;
    public static final int order_str_327;
    public static final int order_str_329;
    public static final int order_str_330;
    public static final int order_str_333 = 2131888528;
    public static final int order_str_334;
    public static final int order_str_336 = 2131888530;
    public static final int order_str_337 = 2131888531;
    public static final int order_str_339 = 2131888532;
    public static final int order_str_340 = 2131888533;
    public static final int order_str_341 = 2131888534;
    public static final int order_str_342 = 2131888535;
    public static final int order_str_343 = 2131888536;
    public static final int order_str_344 = 2131888537;
    public static final int order_str_345 = 2131888538;
    public static final int order_str_346 = 2131888539;
    public static final int order_str_347;
    public static final int order_str_357;
    public static final int order_str_363;
    public static final int order_str_364;
    public static final int order_str_365 = 2131888544;
    public static final int order_str_366;
    public static final int order_str_369 = 2131888546;
    /**
     * order_str_370_tax (2131888547) and order_str_370_tax_again (2131888548) follow order_str_369
     * at 2131888546. order_str_377 is then a blank final set to 2131888549.
     */
    public static final int order_str_370_tax = 2131888547;
    public static final int order_str_370_tax_again = 2131888548;
    public static final int order_str_377;
    public static final int order_str_378 = 2131888550;
    public static final int order_str_379 = 2131888551;
    /**
     * Each _tax name follows its base: order_str_379 is 2131888551 and order_str_379_tax is
     * 2131888552. Likewise 380 is 2131888553 and 380_tax is 2131888554, and 381 is 2131888555 and
     * 381_tax is 2131888556.
     */
    public static final int order_str_379_tax = 2131888552;
    public static final int order_str_380 = 2131888553;
    public static final int order_str_380_tax = 2131888554;
    public static final int order_str_381 = 2131888555;
    public static final int order_str_381_tax = 2131888556;
    public static final int order_str_383;
    public static final int order_str_384;
    public static final int order_str_387 = 2131888559;
    public static final int order_str_388 = 2131888560;
    /**
     * order_str_40 (2131888561), order_str_400 (2131888562), order_str_4004 (2131888563) and
     * order_str_43 (2131888564) show prefix-first character order: 40, then 400, then 4004, then
     * 43.
     */
    public static final int order_str_40 = 2131888561;
    public static final int order_str_400 = 2131888562;
    public static final int order_str_4004 = 2131888563;
    public static final int order_str_43 = 2131888564;
    public static final int order_str_46 = 2131888565;
    public static final int order_str_47 = 2131888566;
    /**
     * order_str_5 holds 2131888567, after order_str_47 (2131888566) and before order_str_56
     * (2131888568).
     */
    public static final int order_str_5 = 2131888567;
    public static final int order_str_56 = 2131888568;
    public static final int order_str_57;
    public static final int order_str_58 = 2131888570;
    public static final int order_str_64 = 2131888571;
    public static final int order_str_67 = 2131888572;
    public static final int order_str_7 = 2131888573;
    public static final int order_str_70 = 2131888574;
    public static final int order_str_73 = 2131888575;
    public static final int order_str_74 = 2131888576;
    public static final int order_str_81 = 2131888577;
    public static final int order_str_82 = 2131888578;
    public static final int order_str_86 = 2131888579;
    public static final int order_str_89 = 2131888580;
    public static final int order_str_91 = 2131888581;
    /**
     * Blank final, set to 2131888582. The capital 'I' (73) places it after order_str_91
     * (2131888581, where '9' is 57). It also places it before order_str_a_u_sure_cancle
     * (2131888583, where 'a' is 97).
     */
    public static final int order_str_Improve_cargo_hint2;
    public static final int order_str_a_u_sure_cancle = 2131888583;
    public static final int order_str_abnormal_completion;
    public static final int order_str_abnormal_order;
    public static final int order_str_accident_protection = 2131888586;
    public static final int order_str_account_pay = 2131888587;
    public static final int order_str_acurrentpayment;
    public static final int order_str_add_delivery_place = 2131888589;
    public static final int order_str_add_delivery_place_new = 2131888590;
    public static final int order_str_add_extra_cost;
    public static final int order_str_add_hint;
    public static final int order_str_add_tip;
    public static final int order_str_add_tip2 = 2131888594;
    public static final int order_str_add_tip_go = 2131888595;
    public static final int order_str_add_tip_go2 = 2131888596;
    public static final int order_str_additional_demand = 2131888597;
    public static final int order_str_address_book = 2131888598;
    public static final int order_str_adjust_the_cost;
    public static final int order_str_adjust_the_delivery_order = 2131888600;
    public static final int order_str_again_order;
    public static final int order_str_agree_add_price;
    public static final int order_str_agree_driver_quotation_succ;
    public static final int order_str_agree_quotation_dispatch_title = 2131888604;
    public static final int order_str_ai_find_car_tag = 2131888605;
    public static final int order_str_alipay = 2131888606;
    public static final int order_str_all_driver_quotation;
    public static final int order_str_all_driver_quotation2;
    public static final int order_str_all_models = 2131888609;
    public static final int order_str_appeal = 2131888610;
    public static final int order_str_appeal_cost_progress = 2131888611;
    public static final int order_str_approval_cancle;
    public static final int order_str_approval_cancle_tips;
    public static final int order_str_approval_id = 2131888614;
    public static final int order_str_approval_paied_tips;
    public static final int order_str_approval_paing_tips;
    public static final int order_str_approval_think_again;
    public static final int order_str_approve_fail;
    public static final int order_str_approve_success;
    public static final int order_str_arbitrary_charge;
    public static final int order_str_arrival_account_over_balance;
    public static final int order_str_arrival_order_complete = 2131888622;
    public static final int order_str_arrival_order_pay_by_u = 2131888623;
    public static final int order_str_arrival_order_pay_fail_over48_balance;
    public static final int order_str_arrival_order_pay_fail_over48_month;
    public static final int order_str_arrival_over_3_billion;
    public static final int order_str_arrival_tips1;
    public static final int order_str_arrival_tips2;
    public static final int order_str_arrival_tips3;
    public static final int order_str_arrival_tips4 = 2131888630;
    public static final int order_str_arrival_unuse_coupon = 2131888631;
    public static final int order_str_arrival_wallet_over_balance;
    public static final int order_str_arrivalpayment;
    public static final int order_str_arrivalpayment_need_security = 2131888634;
    public static final int order_str_arrivalpayment_new;
    public static final int order_str_arrivalpayment_style;
    public static final int order_str_arrivalpayment_style_sel = 2131888637;
    public static final int order_str_auto_confirm;
    public static final int order_str_aviation_pay;
    public static final int order_str_bad_attitude;
    public static final int order_str_be_late;
    public static final int order_str_big_add_hint = 2131888642;
    public static final int order_str_big_add_hint2 = 2131888643;
    public static final int order_str_big_add_tip;
    public static final int order_str_big_add_tip2 = 2131888645;
    public static final int order_str_black_driver = 2131888646;
    public static final int order_str_black_fail;
    public static final int order_str_book_a_car = 2131888648;
    public static final int order_str_business_balance = 2131888649;
    public static final int order_str_business_order = 2131888650;
    public static final int order_str_calculating = 2131888651;
    public static final int order_str_calculating_add_address = 2131888652;
    public static final int order_str_calculating_cny_format = 2131888653;
    public static final int order_str_calculating_dotdotdot = 2131888654;
    public static final int order_str_calculating_new_dot = 2131888655;
    public static final int order_str_call = 2131888656;
    public static final int order_str_call_driver = 2131888657;
    public static final int order_str_call_now;
    public static final int order_str_call_runner = 2131888659;
    public static final int order_str_cancel;
    public static final int order_str_cancel_order;
    public static final int order_str_cancel_order_failed;
    public static final int order_str_cancel_order_tips;
    public static final int order_str_cancel_order_tips2;
    public static final int order_str_cancel_order_title;
    public static final int order_str_cancelled;
    public static final int order_str_cancle_driver_coming;
    public static final int order_str_cancle_no_or;
    public static final int order_str_cancle_or;
    public static final int order_str_cant_return = 2131888670;
    public static final int order_str_car_reason = 2131888671;
    public static final int order_str_cargo_security = 2131888672;
    public static final int order_str_cargo_security_desc = 2131888673;
    public static final int order_str_cargo_security_progress;
    public static final int order_str_cargo_tip;
    public static final int order_str_cargo_volume = 2131888676;
    public static final int order_str_carpool_dialog_title;
    public static final int order_str_carpool_go = 2131888678;
    public static final int order_str_carpool_hint;
    public static final int order_str_carpool_title;
    public static final int order_str_cause_label;
    public static final int order_str_change_driver = 2131888682;
    public static final int order_str_charges;
    public static final int order_str_choose_order_time = 2131888684;
    public static final int order_str_city;
    public static final int order_str_cityinfo_changed;
    public static final int order_str_claim_application = 2131888687;
    public static final int order_str_claim_rules = 2131888688;
    public static final int order_str_claiming = 2131888689;
    public static final int order_str_clear = 2131888690;
    public static final int order_str_collection_of_money = 2131888691;
    public static final int order_str_completed;
    public static final int order_str_confirm = 2131888693;
    public static final int order_str_confirm2;
    public static final int order_str_confirm_appointment = 2131888695;
    public static final int order_str_confirm_call = 2131888696;
    public static final int order_str_confirm_fee;
    public static final int order_str_confirm_in_12hour;
    public static final int order_str_confirm_payment;
    public static final int order_str_confirm_pull_black;
    public static final int order_str_confirm_sign_in = 2131888701;
    public static final int order_str_confirm_submission = 2131888702;
    public static final int order_str_confirm_success;
    public static final int order_str_confirm_tip;
    public static final int order_str_confirm_tip_vehicle_1;
    public static final int order_str_confirmation_of_order;
    public static final int order_str_confirmation_of_payment_result = 2131888707;
    public static final int order_str_confirmed_reasonable_expenses;
    public static final int order_str_contact_customer_service;
    public static final int order_str_contact_customer_service_online;
    public static final int order_str_contact_customer_service_tips;
    public static final int order_str_contact_number = 2131888712;
    public static final int order_str_contact_person = 2131888713;

    public static final int order_str_contact_to_verify = 2131888714;
    public static final int order_str_copy = 2131888715;
    public static final int order_str_corporate = 2131888716;
    public static final int order_str_cost_detail = 2131888717;
    public static final int order_str_counter_price_dispatch_title = 2131888718;
    public static final int order_str_coupon;
    public static final int order_str_credit_amount_not_enough;
    public static final int order_str_credit_status_exception;
    public static final int order_str_deductioncontact_customer_service_tips = 2131888722;
    public static final int order_str_delete = 2131888723;
    public static final int order_str_delivery_address;
    public static final int order_str_department = 2131888725;
    public static final int order_str_determine;
    public static final int order_str_dialog_add_price_succ_tips;
    public static final int order_str_dialog_add_price_succ_tips2;
    public static final int order_str_dialog_add_price_tips;
    public static final int order_str_dialog_add_price_tips2;
    public static final int order_str_dialog_add_tip = 2131888731;
    public static final int order_str_dialog_add_tip2;
    public static final int order_str_dialog_add_tip3;
    public static final int order_str_dialog_money_hint = 2131888734;
    public static final int order_str_discount = 2131888735;
    public static final int order_str_dismissed = 2131888736;
    public static final int order_str_do_without;
    public static final int order_str_driver_complete;
    public static final int order_str_driver_completed;
    public static final int order_str_driver_confirm;
    public static final int order_str_driver_reject;
    public static final int order_str_driver_sendbill = 2131888742;
    public static final int order_str_driver_timeout;
    public static final int order_str_elec_receipt = 2131888744;
    public static final int order_str_end = 2131888745;
    public static final int order_str_enter_phone_number;
    public static final int order_str_expected_delivery;
    public static final int order_str_expense_processing;
    public static final int order_str_expenses = 2131888749;
    public static final int order_str_expired = 2131888750;
    public static final int order_str_express_image = 2131888751;
    public static final int order_str_express_number = 2131888752;
    public static final int order_str_fav_driver_category_change;
    public static final int order_str_fee_appealing;
    public static final int order_str_fee_reasonable;
    public static final int order_str_fees_to_be_paid;
    public static final int order_str_figt_card_balance = 2131888757;
    public static final int order_str_figt_card_no_account = 2131888758;
    public static final int order_str_gift_card = 2131888759;
    public static final int order_str_go_insurance = 2131888760;
    public static final int order_str_go_verify;
    public static final int order_str_good_attitude;
    public static final int order_str_good_condition;
    public static final int order_str_good_price;
    public static final int order_str_goods = 2131888765;
    public static final int order_str_goods_info = 2131888766;
    public static final int order_str_goods_lose;
    public static final int order_str_goods_tips = 2131888768;
    public static final int order_str_goto_recharge;
    public static final int order_str_guarantee_deadline = 2131888770;
    public static final int order_str_guarantee_period = 2131888771;
    public static final int order_str_guaranteed_success = 2131888772;
    public static final int order_str_harass_threaten;
    public static final int order_str_help_move;
    public static final int order_str_hint_124 = 2131888775;
    public static final int order_str_hint_125 = 2131888776;
    public static final int order_str_hint_128 = 2131888777;
    public static final int order_str_hint_129 = 2131888778;
    public static final int order_str_hint_130 = 2131888779;
    public static final int order_str_hint_131 = 2131888780;
    public static final int order_str_hint_132 = 2131888781;
    public static final int order_str_hint_133;
    public static final int order_str_hint_134;
    public static final int order_str_hint_135;
    public static final int order_str_hint_136 = 2131888785;
    public static final int order_str_hint_137 = 2131888786;
    public static final int order_str_home_hll = 2131888787;
    /**
     * order_str_im_to_phone_call_tips holds 2131888789, two above order_str_home_hll at
     * 2131888787.
     */
    public static final int order_str_im_to_phone_call_tips = 2131888789;
    public static final int order_str_in_force = 2131888790;
    public static final int order_str_incorrect_data = 2131888791;
    public static final int order_str_input_tip_go2 = 2131888792;
    public static final int order_str_instructions_for_use = 2131888793;
    public static final int order_str_insufficient_balance = 2131888794;
    public static final int order_str_insurance_fail;
    public static final int order_str_insurance_progress;
    public static final int order_str_insurance_verify_1;
    public static final int order_str_insurance_verify_2;
    public static final int order_str_invoice_create_register = 2131888799;
    public static final int order_str_invoice_electronic = 2131888800;
    public static final int order_str_invoice_electronic_unusable = 2131888801;
    public static final int order_str_invoice_ep_id_num = 2131888802;
    public static final int order_str_invoice_input_ep_id_num = 2131888803;
    public static final int order_str_invoice_input_ep_name = 2131888804;
    public static final int order_str_invoice_paper = 2131888805;
    public static final int order_str_invoice_style = 2131888806;
    public static final int order_str_invoice_style_tips = 2131888807;
    public static final int order_str_is_agree_driver_quotation;
    public static final int order_str_is_cancel_order = 2131888809;
    public static final int order_str_item_finish_task_deduction;
    public static final int order_str_item_gift_card_deduction;
    public static final int order_str_item_total_deduction;
    public static final int order_str_item_voucher_deduction;
    public static final int order_str_km;
    /**
     * The order_str_late_fee_ fields run from 2131888815 to 2131888835. All of them are blank
     * finals except order_str_late_fee_late_wait_fee_ask, the literal 2131888819.
     */
    public static final int order_str_late_fee_driver_not_here;
    public static final int order_str_late_fee_free_wait_time_left;
    public static final int order_str_late_fee_free_wait_time_outof;
    public static final int order_str_late_fee_free_wait_time_outof_fee;
    public static final int order_str_late_fee_late_wait_fee_ask = 2131888819;
    public static final int order_str_late_fee_late_wait_fee_desc_with_time_money;
    public static final int order_str_late_fee_late_wait_fee_rule_free_title_in_time;
    public static final int order_str_late_fee_late_wait_fee_rule_free_title_in_time_free;
    public static final int order_str_late_fee_late_wait_fee_rule_free_title_out_time;
    public static final int order_str_late_fee_late_wait_fee_rule_free_title_out_time_unit_fee;
    public static final int order_str_late_fee_late_wait_fee_rule_free_title_out_time_unit_fee_desc;
    public static final int order_str_late_fee_late_wait_fee_rule_free_title_top_fee;
    public static final int order_str_late_fee_late_wait_fee_rule_free_title_top_fee_unlimited;
    public static final int order_str_late_fee_pause_counting;
    public static final int order_str_late_fee_pleace_notify_receiver;
    public static final int order_str_late_fee_please_prepare_your_goods0;
    public static final int order_str_late_fee_please_prepare_your_goods2;
    public static final int order_str_late_fee_reached_please_prepare_your_goods_and_head_to1;
    public static final int order_str_late_fee_reached_please_prepare_your_goods_and_head_to3;
    public static final int order_str_late_fee_unpaid_sum_up;
    public static final int order_str_late_fee_wait_fee_reach_top;
    /**
     * order_str_load (2131888836) follows the late_fee group because 'lo' is above 'la'.
     */
    public static final int order_str_load = 2131888836;
    public static final int order_str_load_goods_pic = 2131888837;
    public static final int order_str_load_side = 2131888838;
    public static final int order_str_look;
    public static final int order_str_ltl_more_normal_vehicle_message;
    public static final int order_str_ltl_more_vehicle_no_fallback = 2131888841;
    public static final int order_str_ltl_more_vehicle_stay_carpool;
    public static final int order_str_ltl_more_vehicle_view_more_price;
    public static final int order_str_matching;
    public static final int order_str_meter;
    public static final int order_str_missed_address = 2131888847;
    public static final int order_str_model_requirements = 2131888848;
    public static final int order_str_modify_price = 2131888849;
    public static final int order_str_money_hint = 2131888850;
    public static final int order_str_monthly = 2131888851;
    public static final int order_str_monthly_account = 2131888852;
    public static final int order_str_moving = 2131888853;
    public static final int order_str_my_order = 2131888854;
    public static final int order_str_new_guest_price = 2131888855;
    public static final int order_str_new_guest_price_deduction = 2131888856;
    public static final int order_str_new_guest_price_end_of_distance = 2131888857;
    public static final int order_str_no_need;
    public static final int order_str_no_need_intime = 2131888859;
    public static final int order_str_no_order;
    public static final int order_str_no_tax_final_cal_note;
    public static final int order_str_no_tax_final_cal_tips_before_note;
    public static final int order_str_noselect_driiver_howmany;
    public static final int order_str_not_active = 2131888864;
    public static final int order_str_not_save;
    public static final int order_str_not_selectable = 2131888866;
    public static final int order_str_now;
    public static final int order_str_number_protection = 2131888868;
    public static final int order_str_one_more = 2131888869;
    public static final int order_str_order_approved = 2131888870;
    public static final int order_str_order_approving = 2131888871;
    public static final int order_str_order_by_way_of = 2131888872;
    public static final int order_str_order_carry = 2131888873;
    public static final int order_str_order_cause = 2131888874;
    public static final int order_str_order_contacts = 2131888875;
    public static final int order_str_order_discharge;
    public static final int order_str_order_fee = 2131888877;
    public static final int order_str_order_follower = 2131888878;
    public static final int order_str_order_goods_detail = 2131888879;
    public static final int order_str_order_id = 2131888880;
    public static final int order_str_order_info = 2131888881;
    public static final int order_str_order_insurance_type = 2131888882;
    public static final int order_str_order_launched = 2131888883;
    public static final int order_str_order_loading;
    public static final int order_str_order_not_paid;
    public static final int order_str_order_notes = 2131888886;
    public static final int order_str_order_owner_information = 2131888887;
    public static final int order_str_order_real_arrival_pay = 2131888888;
    public static final int order_str_order_related = 2131888889;
    public static final int order_str_order_remark = 2131888890;
    public static final int order_str_order_req = 2131888891;
    public static final int order_str_order_schedule = 2131888892;
    public static final int order_str_order_status = 2131888893;
    public static final int order_str_order_time = 2131888894;
    public static final int order_str_order_try_again = 2131888895;
    public static final int order_str_order_vehicle = 2131888896;
    public static final int order_str_other;
    public static final int order_str_other_service = 2131888898;
    public static final int order_str_paid = 2131888899;
    public static final int order_str_paper_receipt = 2131888900;
    public static final int order_str_pay;
    public static final int order_str_pay_extra_cost;
    public static final int order_str_pay_rmb = 2131888903;
    public static final int order_str_payment_failed;
    public static final int order_str_payment_method = 2131888905;
    public static final int order_str_payment_other_unpaid_charges = 2131888906;
    public static final int order_str_payment_successful = 2131888907;
    public static final int order_str_person_name = 2131888908;
    public static final int order_str_person_security = 2131888909;
    public static final int order_str_phone_call;
    public static final int order_str_photo_receipt = 2131888911;
    public static final int order_str_please_refresh_again;
    public static final int order_str_please_select;
    public static final int order_str_policy_status = 2131888914;
    public static final int order_str_price_calculator = 2131888915;
    public static final int order_str_price_list = 2131888916;
    public static final int order_str_pricecal_null = 2131888917;
    public static final int order_str_private_month_account;
    public static final int order_str_private_share_account;
    public static final int order_str_protection_failure = 2131888920;
    public static final int order_str_pull_black_success;
    public static final int order_str_question_about_cost = 2131888922;
    public static final int order_str_question_about_cost_extra;
    public static final int order_str_question_about_cost_still;
    public static final int order_str_quotation = 2131888925;
    public static final int order_str_quotation_price_tips;
    public static final int order_str_rate_now;
    public static final int order_str_reason_for_cancellation = 2131888928;
    public static final int order_str_receipt_title = 2131888929;
    public static final int order_str_refresh;
    public static final int order_str_refunded = 2131888931;
    public static final int order_str_refunding = 2131888932;
    public static final int order_str_relaunch;
    public static final int order_str_remaining = 2131888934;
    public static final int order_str_remark = 2131888935;
    public static final int order_str_remark_go = 2131888936;
    public static final int order_str_remark_hint;
    public static final int order_str_remark_title;
    public static final int order_str_required = 2131888939;
    public static final int order_str_reservation = 2131888940;
    public static final int order_str_reset = 2131888941;
    public static final int order_str_return = 2131888942;
    public static final int order_str_return_desc = 2131888943;
    public static final int order_str_return_desc_new = 2131888944;
    public static final int order_str_return_method = 2131888945;
    public static final int order_str_reviewed;
    public static final int order_str_revoke;
    public static final int order_str_right = 2131888948;
    public static final int order_str_ring_time;
    public static final int order_str_safeguard_acceptance = 2131888950;
    public static final int order_str_save;
    public static final int order_str_scoring_failed;
    public static final int order_str_screen;
    public static final int order_str_screen_no_result;
    public static final int order_str_select_all;
    public static final int order_str_select_car_error = 2131888956;
    public static final int order_str_select_driiver_howmany;
    public static final int order_str_select_driiver_max_count;
    public static final int order_str_select_driver = 2131888959;
    public static final int order_str_select_payment_method = 2131888960;
    public static final int order_str_select_tag = 2131888961;
    public static final int order_str_send_address = 2131888962;
    public static final int order_str_send_order_to_collect_driver;
    public static final int order_str_send_order_to_designated_driver = 2131888964;
    public static final int order_str_send_order_to_my_driver_first;
    public static final int order_str_send_to_nearby_driver = 2131888966;
    public static final int order_str_service_description = 2131888967;
    public static final int order_str_service_fee_discount = 2131888968;
    public static final int order_str_service_phone = 2131888969;
    public static final int order_str_set_address;
    public static final int order_str_settle_cash;
    public static final int order_str_share_forbid_unmanned_loading = 2131888972;
    public static final int order_str_share_forbid_unmanned_unloading = 2131888973;
    public static final int order_str_share_order = 2131888974;
    public static final int order_str_shipping_address;
    public static final int order_str_shortest_path = 2131888976;
    public static final int order_str_size = 2131888977;
    public static final int order_str_start = 2131888978;
    public static final int order_str_start_end = 2131888979;
    public static final int order_str_starting_price = 2131888980;
    public static final int order_str_starting_time;
    public static final int order_str_submit = 2131888982;
    public static final int order_str_submit_customer_service;
    public static final int order_str_submit_customer_service_success;
    public static final int order_str_talk_later = 2131888985;
    public static final int order_str_tax_final_cal_note;
    public static final int order_str_tax_final_cal_note_1;
    public static final int order_str_tax_final_cal_tips_before_note;
    public static final int order_str_tax_final_cal_tips_before_note_1;
    public static final int order_str_tell_a_lie;
    public static final int order_str_think_again = 2131888991;
    public static final int order_str_time_format;
    public static final int order_str_time_go = 2131888993;
    public static final int order_str_time_hint;
    public static final int order_str_time_title;
    public static final int order_str_tip_added_successfully = 2131888996;
    public static final int order_str_tip_added_vehicle_0;
    public static final int order_str_tip_added_vehicle_1;
    public static final int order_str_tip_added_vehicle_2;
    public static final int order_str_tip_added_vehicle_3;
    public static final int order_str_tip_confirm_dialog_content_vehicle_0;
    public static final int order_str_tip_confirm_dialog_content_vehicle_0_1;
    public static final int order_str_tip_confirm_dialog_content_vehicle_0_notax;
    public static final int order_str_tip_confirm_dialog_content_vehicle_1;
    public static final int order_str_tip_confirm_dialog_content_vehicle_1_1;
    public static final int order_str_tip_confirm_dialog_content_vehicle_1_notax;
    public static final int order_str_tip_include_tax_note = 2131889007;
    public static final int order_str_tipping_failed = 2131889008;
    public static final int order_str_to_be_loaded;
    public static final int order_str_to_be_paid;
    public static final int order_str_to_be_paid_tips;
    public static final int order_str_to_chat_with = 2131889012;
    public static final int order_str_to_recharge = 2131889013;
    public static final int order_str_toggle_new_version = 2131889014;
    public static final int order_str_toll_fee = 2131889015;
    public static final int order_str_top_up_now = 2131889016;
    public static final int order_str_total = 2131889017;
    public static final int order_str_transition_name_late_fee = 2131889018;
    public static final int order_str_transport_bill = 2131889019;
    public static final int order_str_transporting;
    public static final int order_str_uncollected_driver;
    public static final int order_str_undo_modification_time;
    public static final int order_str_undo_modification_tips1;
    public static final int order_str_undo_modification_tips2;
    public static final int order_str_undo_modification_tips3;
    public static final int order_str_unit = 2131889026;
    public static final int order_str_unit_negative = 2131889027;
    public static final int order_str_unmanned_after_cancel_order_tips;
    public static final int order_str_unmanned_cancel_order_tips;
    public static final int order_str_unmanned_cancel_order_title;
    public static final int order_str_unmanned_close_door_first = 2131889031;
    public static final int order_str_unmanned_complete_unloading;
    public static final int order_str_unmanned_confirm_dispatch;
    public static final int order_str_unmanned_confirm_dispatch_btn;
    public static final int order_str_unmanned_confirm_unloading_complete;
    public static final int order_str_unmanned_door_already_open = 2131889036;
    public static final int order_str_unmanned_door_unlocked = 2131889037;
    public static final int order_str_unmanned_not_complete;
    public static final int order_str_unmanned_not_dispatch;
    public static final int order_str_unmanned_order_status15_cancel_order_tips;
    public static final int order_str_unmanned_still_cancel;
    public static final int order_str_unmanned_wait_more;
    public static final int order_str_unpaid = 2131889043;
    public static final int order_str_unuse_figt_card = 2131889044;
    public static final int order_str_unuse_figt_card_2 = 2131889045;
    public static final int order_str_urge;
    public static final int order_str_use_car_now;
    public static final int order_str_use_car_now_and_appointment = 2131889048;
    public static final int order_str_use_car_now_can_appointment;
    public static final int order_str_use_car_time = 2131889050;
    public static final int order_str_use_figt_card = 2131889051;
    public static final int order_str_use_historical_price = 2131889052;
    public static final int order_str_usecartime_to = 2131889053;
    public static final int order_str_vehicle_area = 2131889054;
    public static final int order_str_vehicle_introduce = 2131889055;
    public static final int order_str_vehicle_introduce_tip = 2131889056;
    /**
     * order_str_verify_info_hint holds 2131889058, two above order_str_vehicle_introduce_tip's
     * 2131889056.
     */
    public static final int order_str_verify_info_hint = 2131889058;
    public static final int order_str_verify_info_title = 2131889059;
    public static final int order_str_verify_other_info_hint = 2131889060;
    public static final int order_str_verify_tips = 2131889061;
    public static final int order_str_very_familiar;
    public static final int order_str_very_punctual;
    public static final int order_str_view_notes = 2131889064;
    public static final int order_str_visible_inside = 2131889065;
    public static final int order_str_wait;
    public static final int order_str_wallet_not_enough;
    public static final int order_str_wallet_pay;
    public static final int order_str_warehousing_by_sea = 2131889070;
    public static final int order_str_way_bill = 2131889071;
    public static final int order_str_way_bill_tips = 2131889072;
    public static final int order_str_wechat = 2131889073;
    public static final int order_str_wechat_payment = 2131889074;
    public static final int order_str_weight = 2131889075;
    public static final int order_str_wxzfb_pay;
    /**
     * order_str_x_driver_quotation and order_str_x_find_driver_quotation are blank finals
     * (2131889077 and 2131889079). They sit on either side of the literal
     * order_str_x_driver_quotation2 (2131889078).
     */
    public static final int order_str_x_driver_quotation;
    public static final int order_str_x_driver_quotation2 = 2131889078;
    public static final int order_str_x_find_driver_quotation;
    /**
     * order_string_ names follow every order_str_ name, because at the tenth character '_' (95) is
     * below 'i' (105). The four blank finals from here take 2131889080 to 2131889083.
     */
    public static final int order_string_extra_approval_confirm;
    public static final int order_string_extra_pay_confirm;
    public static final int order_ticket_risk_control_tips1;
    public static final int order_ticket_risk_control_tips2;
    public static final int order_time_hh_text = 2131889084;
    public static final int order_time_hhmm_text = 2131889085;
    public static final int order_time_mm_text = 2131889086;
    public static final int order_to_location = 2131889087;
    public static final int order_user_negotiate_title = 2131889088;
    public static final int order_yuan = 2131889089;
    /**
     * orderconfirm_err holds 2131889091, two above order_yuan (2131889089). Every 'order_' name
     * comes first because '_' is below 'c'.
     */
    public static final int orderconfirm_err = 2131889091;
    public static final int other_service = 2131889092;
    public static final int other_tips = 2131889093;
    public static final int ouhuo = 2131889094;
    public static final int out_number_200 = 2131889095;
    public static final int pair_driver_bargain_api_stub = 2131889096;
    public static final int pair_driver_bargain_chip_format = 2131889097;
    public static final int pair_driver_bargain_driver_default_name = 2131889098;
    public static final int pair_driver_bargain_driver_offer_format = 2131889099;
    public static final int pair_driver_bargain_formula_deduct_label = 2131889100;
    public static final int pair_driver_bargain_formula_final_label = 2131889101;
    public static final int pair_driver_bargain_formula_offer_label = 2131889102;
    /**
     * Blank finals, set to 2131889103 and 2131889104. They sit between
     * pair_driver_bargain_formula_offer_label (2131889102) and pair_driver_bargain_my_price
     * (2131889105).
     */
    public static final int pair_driver_bargain_hero_driver_quote;
    public static final int pair_driver_bargain_hero_final_freight;
    public static final int pair_driver_bargain_my_price = 2131889105;

    /**
     * The blank source lines between declarations from here on change nothing; the values keep
     * climbing by one, 2131889106 here after 2131889105 above.
     */
    public static final int pair_driver_bargain_my_price_placeholder = 2131889106;

    public static final int pair_driver_bargain_price_hint = 2131889107;

    public static final int pair_driver_bargain_range_prefix = 2131889108;

    public static final int pair_driver_bargain_range_suffix = 2131889109;

    public static final int pair_driver_bargain_submit_stub = 2131889110;

    public static final int pair_driver_bargain_title = 2131889111;

    public static final int pair_driver_bargain_too_high = 2131889112;

    public static final int pair_driver_bargain_too_low = 2131889113;

    public static final int pair_driver_bargain_value_with_yuan = 2131889114;

    /**
     * Blank final, set to 2131889115, one above pair_driver_bargain_value_with_yuan (2131889114),
     * since 'yuan' sorts after 'value'.
     */
    public static final int pair_driver_bargain_yuan;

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
     * personal_current_location_city holds 2131889154, two above permission_ok (2131889152).
     */
    public static final int personal_current_location_city = 2131889154;

    public static final int personal_current_visited_city = 2131889155;

    public static final int personal_input_city_name = 2131889156;

    public static final int personal_select_city = 2131889157;

    public static final int personal_select_city_empty_tip = 2131889158;

    /**
     * piaochong holds 2131889161, three above personal_select_city_empty_tip (2131889158).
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

    /**
     * This blank final and the next are set to 2131889171 and 2131889172. They sit between
     * pickerview_year (2131889170) and pickup_text_symbol (2131889173).
     */
    public static final int pickup_info_tip;

    public static final int pickup_receive_code_send_to_mobile_ensure_phone_number_correct;

    public static final int pickup_text_symbol = 2131889173;

    /**
     * The picture_ fields take 67 consecutive values, 2131889174 for picture_all_audio to
     * 2131889240 for picture_warning.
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
     * play_error_tip holds 2131889246 and please_grant_locate_permission holds 2131889248, each
     * two above the field before it.
     */
    public static final int play_error_tip = 2131889246;

    public static final int please_grant_locate_permission = 2131889248;

    /**
     * Blank finals, set to 2131889249 and 2131889250 in the second static block, just after
     * please_grant_locate_permission. porteragestandar_city follows at 2131889251.
     */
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

    /**
     * rating_to_driver_1 to _5 are blank finals set to 2131889280 through 2131889286. Each _1
     * variant comes right after its base, giving the order 1, 1_1, 2, 2_1, 3, 4, 5.
     * rating_to_driver_6 and _7 are literals, 2131889287 and 2131889288.
     */
    public static final int rating_to_driver_1;

    public static final int rating_to_driver_1_1;

    public static final int rating_to_driver_2;

    public static final int rating_to_driver_2_1;

    public static final int rating_to_driver_3;

    public static final int rating_to_driver_4;

    public static final int rating_to_driver_5;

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

    public static final int rl_pay_result_handing = 2131889318;

    public static final int rn_tab_description = 2131889319;

    public static final int ruo = 2131889320;

    public static final int save_exist = 2131889323;

    public static final int save_fail = 2131889324;

    public static final int save_photo_failed = 2131889325;

    public static final int save_succ = 2131889326;

    public static final int scanner_view_tip_text = 2131889327;

    /**
     * Blank final, set to 2131889328, between scanner_view_tip_text (2131889327) and
     * scrollbar_description (2131889329).
     */
    public static final int schools_and_office_buildings;

    public static final int scrollbar_description = 2131889329;

    public static final int sdk_version = 2131889330;

    public static final int se = 2131889331;

    public static final int search = 2131889332;

    public static final int search_clear = 2131889333;

    public static final int search_menu_title = 2131889334;

    public static final int search_no_history = 2131889335;

    public static final int search_no_result = 2131889336;

    public static final int search_str_cancel = 2131889337;

    public static final int select = 2131889339;

    public static final int send = 2131889340;

    public static final int send_error = 2131889341;

    public static final int send_faied = 2131889342;

    public static final int send_sms_button_text = 2131889343;

    public static final int send_sms_retry_text = 2131889344;

    public static final int sending = 2131889345;

    /**
     * The sensors_analytics_ fields run without a break from 2131889346 to 2131889440, 95 values
     * in all.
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

    /**
     * setting holds 2131889441 and shafa holds 2131889443, a step of two.
     */
    public static final int setting = 2131889441;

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

    /**
     * The simpledateformat_ fields take 2131889466 to 2131889477. One of them,
     * date_year_hour_minute_am, is a blank final whose value, 2131889473, is set in the second
     * static block.
     */
    public static final int simpledateformat_am = 2131889466;

    public static final int simpledateformat_date = 2131889467;

    public static final int simpledateformat_date_hour_minute_am = 2131889468;

    public static final int simpledateformat_date_other = 2131889469;

    public static final int simpledateformat_date_other_slash = 2131889470;

    public static final int simpledateformat_date_tmr = 2131889471;

    public static final int simpledateformat_date_year = 2131889472;

    /**
     * Blank final, set to 2131889473, between simpledateformat_date_year (2131889472) and
     * simpledateformat_hour_minute (2131889474).
     */
    public static final int simpledateformat_date_year_hour_minute_am;

    public static final int simpledateformat_hour_minute = 2131889474;

    public static final int simpledateformat_hour_minute_am = 2131889475;

    public static final int simpledateformat_minute_am_date_hour = 2131889476;

    public static final int simpledateformat_pm = 2131889477;

    /**
     * Blank final, set to 2131889478, between simpledateformat_pm (2131889477) and sms_code_expire
     * (2131889479).
     */
    public static final int small_car_tips;

    public static final int sms_code_expire = 2131889479;

    public static final int sms_getting = 2131889480;

    public static final int sorry_location_not_available = 2131889481;

    public static final int spinbutton_description = 2131889482;

    public static final int spreq_calculateagain = 2131889483;

    public static final int spreq_carrypricetip = 2131889484;

    public static final int spreq_carryselectprompt = 2131889485;

    public static final int spreq_carryselectprompt_s = 2131889486;

    /**
     * From here to the end of the declarations every field is a blank final. Each gets its value
     * in one of the two static blocks below: most in the first, some (such as str_detail_done or
     * time_today) in the second. The split follows no name order, so check both blocks before
     * adding, renaming or removing a field.
     */
    public static final int spreq_let_me_quote;
    public static final int spreq_modify;
    public static final int spreq_negotiateprice;
    public static final int spreq_platformprice;
    public static final int spreq_platformprice_desc;
    public static final int spreq_platformpriceprompt;
    /**
     * start_detect is set to 2131889498, six above spreq_platformpriceprompt's 2131889492.
     */
    public static final int start_detect;
    public static final int state_busy_description;
    public static final int state_collapsed_description;
    public static final int state_expanded_description;
    public static final int state_mixed_description;
    public static final int state_off_description;
    public static final int state_on_description;
    public static final int state_unselected_description;
    public static final int status_bar_notification_info_overflow;
    /**
     * storage_permission_msg and storage_permission_title are set to 2131889523 and 2131889524, a
     * jump of 17 from status_bar_notification_info_overflow (2131889506).
     */
    public static final int storage_permission_msg;
    public static final int storage_permission_title;
    public static final int str_add_group_member;
    public static final int str_agree;
    /**
     * str_detail_done and str_detail_submit get 2131889532 and 2131889533 in the second static
     * block. Their neighbours str_agree (2131889526) and str_disagree (2131889534) are set in the
     * first.
     */
    public static final int str_detail_done;
    public static final int str_detail_submit;
    public static final int str_disagree;
    public static final int str_driver_iscoming;
    public static final int str_electronic_receipt_tips;
    public static final int str_find_more;
    public static final int str_get_goods_ready;
    public static final int str_have_del_favorite;
    public static final int str_high_quality_tips;
    public static final int str_invoice_outtime;
    public static final int str_now_use_car;
    public static final int str_one_price_ep;
    public static final int str_order_accord;
    public static final int str_order_add_goods_detail;
    public static final int str_order_add_tips;
    public static final int str_order_add_waibill;
    public static final int str_order_add_waybill;
    public static final int str_order_again_insurance;
    public static final int str_order_agree;
    public static final int str_order_approval_agree_usecar;
    public static final int str_order_approval_usecar_approval;
    public static final int str_order_approve_detail;
    public static final int str_order_approve_input_tips;
    public static final int str_order_aviation;
    public static final int str_order_basic_fee;
    public static final int str_order_batch_confirm;
    public static final int str_order_batch_option;
    public static final int str_order_batch_payment;
    public static final int str_order_calcle_bdriver_cancle;
    public static final int str_order_calcle_nodriver_cancle;
    public static final int str_order_calcle_outtime_10d;
    public static final int str_order_calcle_outtime_5d;
    public static final int str_order_detail_applyed;
    public static final int str_order_detail_connect_dricer;
    public static final int str_order_detail_connect_time;
    public static final int str_order_disagree;
    public static final int str_order_distribution;
    public static final int str_order_elec_photo_tips;
    public static final int str_order_electronic_ticket;
    public static final int str_order_freight_intermediary_service;
    public static final int str_order_goods_great_insurance;
    public static final int str_order_goods_id;
    public static final int str_order_goods_name;
    public static final int str_order_goods_num;
    public static final int str_order_goods_size;
    public static final int str_order_goods_volumn;
    public static final int str_order_goods_weight;
    public static final int str_order_great_number_insurance;
    public static final int str_order_hll_net_software_service;
    public static final int str_order_hll_software_service;
    public static final int str_order_input_goods_id;
    public static final int str_order_input_goods_name;
    public static final int str_order_input_goods_num;
    public static final int str_order_input_goods_size;
    public static final int str_order_input_goods_volumn;
    public static final int str_order_input_goods_weight;
    public static final int str_order_input_phone;
    public static final int str_order_input_phonenum;
    public static final int str_order_is_long_distance;
    public static final int str_order_is_struct;
    public static final int str_order_isphoto_right;
    public static final int str_order_ltl;
    public static final int str_order_mature;
    public static final int str_order_max_num;
    public static final int str_order_modifyed_time;
    public static final int str_order_not_accord;
    public static final int str_order_notify_copy_msg;
    public static final int str_order_notify_hascopy;
    public static final int str_order_notify_to_pay;
    public static final int str_order_orignal_time;
    public static final int str_order_paper_ticket;
    public static final int str_order_pay_current;
    public static final int str_order_pay_person;
    public static final int str_order_pay_person_extra;
    public static final int str_order_pls_input_waybill;
    public static final int str_order_receipt_highlight_tips;
    public static final int str_order_receipt_highlight_tips_for_elec;
    public static final int str_order_receipt_tips;
    public static final int str_order_receipt_title;
    public static final int str_order_refund_insurance;
    public static final int str_order_reload;
    public static final int str_order_same_city;
    public static final int str_order_tahnku_for_receipt;
    public static final int str_order_ticket_must_in_ep;
    public static final int str_order_time_merifyed;
    public static final int str_order_title1;
    public static final int str_order_title10;
    public static final int str_order_title11;
    public static final int str_order_title2;
    public static final int str_order_title3;
    public static final int str_order_title4;
    public static final int str_order_title41;
    public static final int str_order_title5;
    public static final int str_order_title6;
    public static final int str_order_title7;
    public static final int str_order_title8;
    public static final int str_order_title9;
    public static final int str_order_title_tips1;
    public static final int str_order_title_tips10;
    public static final int str_order_title_tips11;
    public static final int str_order_title_tips2;
    public static final int str_order_title_tips3;
    public static final int str_order_title_tips4;
    public static final int str_order_title_tips5;
    public static final int str_order_title_tips6;
    public static final int str_order_title_tips7;
    public static final int str_order_title_tips8;
    public static final int str_order_title_tips9;
    public static final int str_order_title_waiting_fee_detail;
    public static final int str_order_title_waiting_fee_detail_btn_text_iknow;
    public static final int str_order_title_waiting_fee_detail_item_content3;
    public static final int str_order_title_waiting_fee_detail_item_title1;
    public static final int str_order_title_waiting_fee_detail_item_title2;
    public static final int str_order_title_waiting_fee_detail_item_title3;
    public static final int str_order_title_waiting_fee_detail_item_when_carried_fee;
    public static final int str_order_upgrade_insurance;
    public static final int str_order_upload_pic;
    public static final int str_order_waybill_num;
    public static final int str_orderdetail_arrival_appeal_tips;
    public static final int str_orderdetail_arrival_time_tips;
    public static final int str_orderdetail_arrival_time_title;
    public static final int suan;
    public static final int submit;
    public static final int submit_customer_service;
    public static final int submit_reason;
    public static final int suggest_enable_following_sence;
    public static final int summary_description;
    public static final int summary_image;
    public static final int summary_voice;
    public static final int sure;
    public static final int sure_input;
    public static final int sure_to_quit;
    public static final int sure_to_send_all_driver;
    public static final int system_default_channel;
    public static final int system_version;
    public static final int tab_cancelled;
    public static final int tab_completed;
    public static final int tab_in_progress;
    public static final int tab_order_all;
    public static final int tab_recharge;
    public static final int tab_recharge_item_all;
    public static final int tab_recharge_item_own;
    public static final int tab_recharge_item_own_new;
    public static final int tab_recharge_item_share;
    public static final int tab_use;
    public static final int tablist_description;
    public static final int taiyang;
    public static final int take_camera;
    public static final int take_photo;
    public static final int tap_capture;
    public static final int tap_tips;
    public static final int tap_video;
    public static final int text_add_new_address;
    public static final int text_canecl;
    public static final int text_common_addresss_max;
    public static final int text_confirm_preferred_drivers;
    public static final int text_consign_receive;
    public static final int text_consign_receive_list;
    public static final int text_consign_send;
    public static final int text_consign_send_list;
    public static final int text_empty_location;
    public static final int text_empty_searchpoi;
    public static final int text_hll_redpkt;
    public static final int text_map_pick_address;
    public static final int text_new_empty_searchpoi;
    public static final int text_service_centre;
    public static final int text_share_redpkt;
    public static final int tiaopi;
    public static final int tiaosheng;
    public static final int tiaotiao;
    public static final int time_day;
    public static final int time_month;
    public static final int time_more;
    /**
     * time_today is set to 2131889778 in the second static block. time_more (2131889777) and
     * time_year (2131889779), on either side of it, are set in the first.
     */
    public static final int time_today;
    public static final int time_year;
    public static final int time_yesterday;
    public static final int timer_description;
    public static final int tips_A2B;
    public static final int tips_fee_no_above;
    public static final int tips_input_number;
    public static final int tips_input_phonenum;
    public static final int title_add_address;
    public static final int title_add_compile_division_info;
    public static final int title_address;
    public static final int title_address_share_scope;
    public static final int title_balance_statement;
    public static final int title_batch_set;
    public static final int title_cancel_order;
    public static final int title_cause;
    public static final int title_change_driver;
    public static final int title_charge_money;
    public static final int title_choose_department;
    public static final int title_compile_division_info;
    public static final int title_compile_staff_info;
    public static final int title_complain;
    public static final int title_complain_order;
    public static final int title_contact;
    public static final int title_corporate_management;
    public static final int title_corporate_wallet;
    public static final int title_cost_detail;
    public static final int title_coupons;
    public static final int title_credit_annual;
    public static final int title_credit_detail;
    public static final int title_credit_details;
    public static final int title_division_management;
    public static final int title_driver_detail;
    public static final int title_driver_quotation;
    public static final int title_extrapay;
    public static final int title_history_list;
    public static final int title_insurance;
    public static final int title_intent_add_driver;
    public static final int title_message;
    public static final int title_my_drivers;
    public static final int title_order_detail;
    public static final int title_password;
    public static final int title_personal;
    public static final int title_porterage;
    public static final int title_preferred_driver;
    public static final int title_preferred_driver_designated;
    public static final int title_pricedetail;
    public static final int title_privacy_phone;
    public static final int title_progress;
    public static final int title_record_money_offline;
    public static final int title_remark;
    public static final int title_runner_detail;
    public static final int title_select_city;
    public static final int title_select_manager;
    public static final int title_select_number;
    public static final int title_select_spreqitem;
    public static final int title_setting;
    public static final int title_setting_deduction_sort;
    public static final int title_setting_warn;
    public static final int title_source;
    public static final int title_staff_management;
    public static final int title_submitorder;
    public static final int title_total_one_price_reminder_below;
    public static final int title_total_price_reminder_below;
    public static final int toast_balance_insufficient;
    public static final int toast_balance_insufficient2;
    public static final int toast_balance_insufficient3;
    public static final int toast_html;
    public static final int toast_login;
    public static final int toast_reminder;
    public static final int toober_right_addDriver;
    public static final int toolbar_description;
    public static final int touxiao;
    public static final int tray__authority;
    public static final int tu;
    public static final int tv_coupon;
    public static final int tv_coupon_company_price;
    public static final int tv_coupon_price;
    public static final int tv_coupon_price_for_hy;
    public static final int tv_fee;
    public static final int tv_seconds;
    public static final int tv_send_to_nearby_driver_hint;
    public static final int tv_send_to_nearby_driver_title;
    public static final int tv_standard;
    public static final int tv_waited;
    public static final int tx_map;
    public static final int txmap_tips;
    public static final int typing;
    public static final int ucrop_crop;
    public static final int ucrop_error_input_data_is_absent;
    public static final int ucrop_gif_tag;
    public static final int ucrop_label_edit_photo;
    public static final int ucrop_label_original;
    public static final int ucrop_menu_crop;
    public static final int ucrop_mutate_exception_hint;
    public static final int ucrop_rotate;
    public static final int ucrop_scale;
    public static final int ui_at_all;
    public static final int ui_at_all_me;
    public static final int ui_at_me;
    public static final int ui_unread_count;
    public static final int un_download;
    public static final int unable_to_match_suitable_car_model_try_other_category;
    public static final int undo_modification;
    public static final int undo_modification_again;
    public static final int uni_action_setup;
    public static final int uni_hllwebkit_phone_call_fail;
    public static final int uni_message_copied;
    public static final int uni_message_error_image_save_failed;
    public static final int uni_message_format_image_save_to;
    public static final int uni_message_get_selected_album_picture_failed;
    public static final int uni_message_get_selected_album_video_failed;
    public static final int uni_permission_denied_choose_photo_from_gallery;
    public static final int uni_permission_denied_choose_video_from_gallery;
    public static final int uni_permission_denied_take_photo_with_camera;
    public static final int uni_phone_call_fail;
    public static final int unload_address_contact;
    public static final int unread;
    public static final int update_content;
    public static final int update_content_title;
    public static final int update_in_back;
    public static final int update_install_now;
    public static final int update_now;
    public static final int upsdk_app_dl_installing;
    public static final int upsdk_app_download_info_new;
    public static final int upsdk_app_size;
    public static final int upsdk_app_version;
    public static final int upsdk_cancel;
    public static final int upsdk_checking_update_prompt;
    public static final int upsdk_choice_update;
    public static final int upsdk_connect_server_fail_prompt_toast;
    public static final int upsdk_detail;
    public static final int upsdk_getting_message_fail_prompt_toast;
    public static final int upsdk_install;
    public static final int upsdk_no_available_network_prompt_toast;
    public static final int upsdk_ota_app_name;
    public static final int upsdk_ota_cancel;
    public static final int upsdk_ota_force_cancel_new;
    public static final int upsdk_ota_notify_updatebtn;
    public static final int upsdk_ota_title;
    public static final int upsdk_storage_utils;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex;
    public static final int upsdk_third_app_dl_install_failed;
    public static final int upsdk_third_app_dl_sure_cancel_download;
    public static final int upsdk_update_check_no_new_version;
    public static final int upsdk_updating;
    public static final int used_route_delprompts;
    public static final int usercar_intime;
    public static final int usercar_intime_extral;
    public static final int value_item_relatively_high;
    public static final int vehicle_standard;
    public static final int verification_failed;
    public static final int verification_timeout;
    public static final int video;
    public static final int video_call;
    public static final int video_extra;
    public static final int view_original_image;
    public static final int voice_play_tip;
    public static final int volume;
    public static final int wait_sometime;
    public static final int wechat;
    public static final int wechat_appid;
    public static final int wechat_mchid;
    public static final int wechat_not_install;
    public static final int weiqu;
    public static final int weixiao;
    public static final int welcome_tologin_agreement_phone;
    public static final int welcome_tologin_app_name;
    public static final int welcome_tologin_once;
    public static final int when_delivered_recipient_need_to_provice_receive_code_ensure_safe_receipt;
    public static final int when_pickup_needs_to_provider_pickup_code_ensure_accurate_pickup;
    public static final int width;
    public static final int window_text;
    public static final int woshou;
    public static final int x_recycler_click_load_more;
    public static final int x_recycler_data_empty;
    public static final int x_recycler_load_error;
    public static final int x_recycler_load_more_message;
    public static final int x_recycler_more_not;
    public static final int xia;
    public static final int xiangjiao;
    public static final int xiangqi;
    public static final int xianwen;
    public static final int xiayu;
    public static final int xigua;
    public static final int xinfeng;
    public static final int xinsuile;
    public static final int xiongmao;
    public static final int xlistview_footer_hint_loading;
    public static final int xlistview_footer_hint_normal;
    public static final int xlistview_footer_hint_ready;
    public static final int xlistview_header_hint_loading;
    public static final int xlistview_header_hint_normal;
    public static final int xlistview_header_hint_ready;
    public static final int xlistview_header_last_time;
    public static final int xu;
    public static final int yinxian;
    public static final int yiwen;
    /**
     * Set to 2131890001 in the second static block, between yiwen (2131890000) and youchetou
     * (2131890002), which are both set in the first.
     */
    public static final int you_can_find_pickup_receive_code;
    public static final int youchetou;
    public static final int youhengheng;
    public static final int youtaiji;
    public static final int yueliang;
    public static final int yun;
    public static final int yusan;
    public static final int zaijian;
    public static final int zhadan;
    public static final int zhemo;
    public static final int zhijin;
    public static final int zhouma;
    public static final int zhukuang;
    public static final int zhutou;
    public static final int zuanjie;
    public static final int zuanquan;
    public static final int zuochetou;
    public static final int zuohengheng;
    /**
     * Last declaration; the first static block sets it to 2131890020, the highest value in the
     * class.
     */
    public static final int zuotaiji;

    static {
        // Runs once, when the class is initialised, before any other class can read its fields. It
        // assigns only literals, so no assignment depends on another and their order here does not
        // matter. It starts at 2131889487, directly above spreq_carryselectprompt_s, the literal
        // 2131889486.
        spreq_let_me_quote = 2131889487;
        spreq_modify = 2131889488;
        spreq_negotiateprice = 2131889489;
        spreq_platformprice = 2131889490;
        spreq_platformprice_desc = 2131889491;
        spreq_platformpriceprompt = 2131889492;
        start_detect = 2131889498;
        state_busy_description = 2131889499;
        state_collapsed_description = 2131889500;
        state_expanded_description = 2131889501;
        state_mixed_description = 2131889502;
        state_off_description = 2131889503;
        state_on_description = 2131889504;
        state_unselected_description = 2131889505;
        status_bar_notification_info_overflow = 2131889506;
        // The jump from 2131889506 to 2131889523 here matches the gap in the declarations; no
        // field in this class takes the numbers in between.
        storage_permission_msg = 2131889523;
        storage_permission_title = 2131889524;
        str_add_group_member = 2131889525;
        str_agree = 2131889526;
        // str_disagree follows str_agree in this block, although str_detail_done and
        // str_detail_submit sit between them by name; those two are assigned in the second block.
        str_disagree = 2131889534;
        str_driver_iscoming = 2131889558;
        str_electronic_receipt_tips = 2131889559;
        str_find_more = 2131889561;
        str_get_goods_ready = 2131889562;
        str_high_quality_tips = 2131889564;
        str_invoice_outtime = 2131889582;
        str_one_price_ep = 2131889586;
        str_order_accord = 2131889587;
        str_order_add_waybill = 2131889591;
        str_order_again_insurance = 2131889592;
        str_order_approval_agree_usecar = 2131889594;
        str_order_approval_usecar_approval = 2131889595;
        str_order_approve_detail = 2131889596;
        str_order_approve_input_tips = 2131889597;
        str_order_aviation = 2131889598;
        str_order_basic_fee = 2131889599;
        str_order_batch_confirm = 2131889600;
        str_order_batch_option = 2131889601;
        str_order_batch_payment = 2131889602;
        str_order_distribution = 2131889613;
        str_order_electronic_ticket = 2131889615;
        str_order_freight_intermediary_service = 2131889616;
        str_order_goods_id = 2131889618;
        str_order_goods_name = 2131889619;
        str_order_goods_num = 2131889620;
        str_order_goods_size = 2131889621;
        str_order_goods_volumn = 2131889622;
        str_order_goods_weight = 2131889623;
        str_order_great_number_insurance = 2131889624;
        str_order_hll_net_software_service = 2131889625;
        str_order_hll_software_service = 2131889626;
        str_order_input_goods_id = 2131889627;
        str_order_input_goods_name = 2131889628;
        str_order_input_goods_num = 2131889629;
        str_order_input_goods_size = 2131889630;
        str_order_input_goods_volumn = 2131889631;
        str_order_input_goods_weight = 2131889632;
        str_order_input_phonenum = 2131889634;
        str_order_isphoto_right = 2131889637;
        str_order_ltl = 2131889638;
        str_order_mature = 2131889639;
        str_order_max_num = 2131889640;
        str_order_not_accord = 2131889642;
        str_order_notify_copy_msg = 2131889643;
        str_order_notify_hascopy = 2131889644;
        str_order_paper_ticket = 2131889647;
        str_order_pay_current = 2131889648;
        str_order_pay_person = 2131889649;
        str_order_pay_person_extra = 2131889650;
        str_order_pls_input_waybill = 2131889651;
        str_order_receipt_highlight_tips = 2131889652;
        str_order_receipt_highlight_tips_for_elec = 2131889653;
        str_order_receipt_tips = 2131889654;
        str_order_receipt_title = 2131889655;
        str_order_refund_insurance = 2131889656;
        str_order_reload = 2131889657;
        str_order_same_city = 2131889677;
        str_order_tahnku_for_receipt = 2131889678;
        str_order_ticket_must_in_ep = 2131889679;
        str_order_time_merifyed = 2131889680;
        str_order_title5 = 2131889688;
        str_order_title6 = 2131889689;
        str_order_title8 = 2131889691;
        str_order_title_tips10 = 2131889694;
        str_order_title_tips5 = 2131889699;
        str_order_title_tips6 = 2131889700;
        str_order_title_tips9 = 2131889703;
        str_order_title_waiting_fee_detail = 2131889704;
        str_order_title_waiting_fee_detail_btn_text_iknow = 2131889705;
        str_order_title_waiting_fee_detail_item_content3 = 2131889706;
        str_order_title_waiting_fee_detail_item_title1 = 2131889707;
        str_order_title_waiting_fee_detail_item_title2 = 2131889708;
        str_order_title_waiting_fee_detail_item_title3 = 2131889709;
        str_order_title_waiting_fee_detail_item_when_carried_fee = 2131889710;
        str_order_upload_pic = 2131889712;
        str_order_waybill_num = 2131889713;
        // suan, submit and submit_customer_service take 2131889722 to 2131889724 here.
        // submit_reason (2131889725), suggest_enable_following_sence (2131889726) and sure
        // (2131889730) are set in the second block.
        suan = 2131889722;
        submit = 2131889723;
        submit_customer_service = 2131889724;
        summary_description = 2131889727;
        summary_image = 2131889728;
        summary_voice = 2131889729;
        sure_input = 2131889731;
        sure_to_quit = 2131889732;
        sure_to_send_all_driver = 2131889733;
        system_default_channel = 2131889736;
        system_version = 2131889737;
        tab_cancelled = 2131889738;
        tab_completed = 2131889739;
        tab_in_progress = 2131889740;
        tab_order_all = 2131889741;
        tab_recharge = 2131889742;
        tab_recharge_item_all = 2131889743;
        tab_recharge_item_own = 2131889744;
        tab_recharge_item_own_new = 2131889745;
        tab_recharge_item_share = 2131889746;
        tab_use = 2131889747;
        tablist_description = 2131889748;
        taiyang = 2131889749;
        take_camera = 2131889750;
        take_photo = 2131889752;
        tap_capture = 2131889753;
        tap_tips = 2131889754;
        tap_video = 2131889755;
        text_add_new_address = 2131889756;
        text_canecl = 2131889757;
        text_common_addresss_max = 2131889758;
        text_confirm_preferred_drivers = 2131889759;
        text_consign_receive = 2131889760;
        text_consign_receive_list = 2131889761;
        text_consign_send = 2131889762;
        text_consign_send_list = 2131889763;
        text_empty_location = 2131889764;
        text_empty_searchpoi = 2131889765;
        text_hll_redpkt = 2131889766;
        text_map_pick_address = 2131889768;
        text_new_empty_searchpoi = 2131889769;
        text_service_centre = 2131889770;
        text_share_redpkt = 2131889771;
        tiaopi = 2131889772;
        tiaosheng = 2131889773;
        tiaotiao = 2131889774;
        time_day = 2131889775;
        time_month = 2131889776;
        time_more = 2131889777;
        // time_year follows time_more here. time_today, whose value 2131889778 lies between them,
        // is assigned in the second block.
        time_year = 2131889779;
        time_yesterday = 2131889780;
        timer_description = 2131889781;
        tips_A2B = 2131889783;
        tips_input_phonenum = 2131889786;
        title_add_address = 2131889788;
        title_add_compile_division_info = 2131889789;
        title_address = 2131889790;
        title_address_share_scope = 2131889791;
        title_balance_statement = 2131889792;
        title_batch_set = 2131889793;
        title_charge_money = 2131889797;
        title_choose_department = 2131889798;
        title_compile_division_info = 2131889799;
        title_compile_staff_info = 2131889800;
        title_complain_order = 2131889802;
        title_contact = 2131889803;
        title_corporate_management = 2131889804;
        title_corporate_wallet = 2131889805;
        title_coupons = 2131889807;
        title_credit_annual = 2131889808;
        title_credit_detail = 2131889809;
        title_credit_details = 2131889810;
        title_division_management = 2131889811;
        title_driver_detail = 2131889812;
        title_history_list = 2131889815;
        title_insurance = 2131889816;
        title_message = 2131889818;
        title_my_drivers = 2131889819;
        title_password = 2131889821;
        title_personal = 2131889822;
        title_porterage = 2131889823;
        title_pricedetail = 2131889826;
        title_privacy_phone = 2131889827;
        title_progress = 2131889828;
        title_record_money_offline = 2131889829;
        title_runner_detail = 2131889831;
        title_select_city = 2131889832;
        title_select_manager = 2131889833;
        title_select_number = 2131889834;
        title_select_spreqitem = 2131889835;
        title_setting = 2131889836;
        title_setting_deduction_sort = 2131889837;
        title_setting_warn = 2131889838;
        title_source = 2131889839;
        title_staff_management = 2131889840;
        title_submitorder = 2131889841;
        title_total_one_price_reminder_below = 2131889842;
        title_total_price_reminder_below = 2131889843;
        toast_balance_insufficient = 2131889844;
        toast_balance_insufficient2 = 2131889845;
        toast_balance_insufficient3 = 2131889846;
        toast_html = 2131889847;
        toast_login = 2131889848;
        toast_reminder = 2131889851;
        toober_right_addDriver = 2131889852;
        toolbar_description = 2131889853;
        touxiao = 2131889854;
        tray__authority = 2131889855;
        tu = 2131889856;
        tv_coupon = 2131889857;
        tv_coupon_company_price = 2131889858;
        tv_coupon_price = 2131889859;
        tv_coupon_price_for_hy = 2131889860;
        tv_fee = 2131889861;
        tv_seconds = 2131889862;
        tv_send_to_nearby_driver_hint = 2131889863;
        tv_send_to_nearby_driver_title = 2131889864;
        tv_standard = 2131889865;
        tv_waited = 2131889866;
        tx_map = 2131889867;
        txmap_tips = 2131889868;
        typing = 2131889869;
        ucrop_crop = 2131889870;
        ucrop_error_input_data_is_absent = 2131889871;
        ucrop_gif_tag = 2131889872;
        ucrop_label_edit_photo = 2131889873;
        ucrop_label_original = 2131889874;
        ucrop_menu_crop = 2131889875;
        ucrop_mutate_exception_hint = 2131889876;
        ucrop_rotate = 2131889877;
        ucrop_scale = 2131889878;
        ui_at_all = 2131889879;
        ui_at_all_me = 2131889880;
        ui_at_me = 2131889881;
        ui_unread_count = 2131889882;
        un_download = 2131889883;
        uni_action_setup = 2131889888;
        uni_hllwebkit_phone_call_fail = 2131889889;
        uni_message_copied = 2131889890;
        uni_message_error_image_save_failed = 2131889891;
        uni_message_format_image_save_to = 2131889892;
        uni_message_get_selected_album_picture_failed = 2131889893;
        uni_message_get_selected_album_video_failed = 2131889894;
        uni_permission_denied_choose_photo_from_gallery = 2131889895;
        uni_permission_denied_choose_video_from_gallery = 2131889896;
        uni_permission_denied_take_photo_with_camera = 2131889897;
        uni_phone_call_fail = 2131889898;
        unload_address_contact = 2131889899;
        unread = 2131889900;
        update_content = 2131889901;
        update_content_title = 2131889902;
        update_in_back = 2131889903;
        update_install_now = 2131889904;
        update_now = 2131889905;
        upsdk_app_dl_installing = 2131889908;
        upsdk_app_download_info_new = 2131889909;
        upsdk_app_size = 2131889910;
        upsdk_app_version = 2131889911;
        upsdk_cancel = 2131889912;
        upsdk_checking_update_prompt = 2131889913;
        upsdk_choice_update = 2131889914;
        upsdk_connect_server_fail_prompt_toast = 2131889915;
        upsdk_detail = 2131889916;
        upsdk_getting_message_fail_prompt_toast = 2131889917;
        upsdk_install = 2131889918;
        upsdk_no_available_network_prompt_toast = 2131889919;
        upsdk_ota_app_name = 2131889920;
        upsdk_ota_cancel = 2131889921;
        upsdk_ota_force_cancel_new = 2131889922;
        upsdk_ota_notify_updatebtn = 2131889923;
        upsdk_ota_title = 2131889924;
        upsdk_storage_utils = 2131889925;
        upsdk_third_app_dl_cancel_download_prompt_ex = 2131889926;
        upsdk_third_app_dl_install_failed = 2131889927;
        upsdk_third_app_dl_sure_cancel_download = 2131889928;
        upsdk_update_check_no_new_version = 2131889929;
        upsdk_updating = 2131889930;
        used_route_delprompts = 2131889931;
        usercar_intime = 2131889932;
        usercar_intime_extral = 2131889933;
        vehicle_standard = 2131889935;
        verification_failed = 2131889936;
        verification_timeout = 2131889937;
        video = 2131889938;
        video_call = 2131889939;
        video_extra = 2131889940;
        view_original_image = 2131889941;
        voice_play_tip = 2131889942;
        volume = 2131889943;
        wait_sometime = 2131889944;
        wechat = 2131889947;
        wechat_appid = 2131889948;
        wechat_mchid = 2131889949;
        wechat_not_install = 2131889950;
        weiqu = 2131889951;
        weixiao = 2131889952;
        welcome_tologin_agreement_phone = 2131889953;
        welcome_tologin_app_name = 2131889954;
        welcome_tologin_once = 2131889955;
        width = 2131889958;
        window_text = 2131889959;
        woshou = 2131889976;
        x_recycler_click_load_more = 2131889977;
        x_recycler_data_empty = 2131889978;
        x_recycler_load_error = 2131889979;
        x_recycler_load_more_message = 2131889980;
        x_recycler_more_not = 2131889981;
        xia = 2131889982;
        xiangjiao = 2131889983;
        xiangqi = 2131889984;
        xianwen = 2131889985;
        xiayu = 2131889986;
        xigua = 2131889987;
        xinfeng = 2131889988;
        xinsuile = 2131889989;
        xiongmao = 2131889990;
        xlistview_footer_hint_loading = 2131889991;
        xlistview_footer_hint_normal = 2131889992;
        xlistview_footer_hint_ready = 2131889993;
        xlistview_header_hint_loading = 2131889994;
        xlistview_header_hint_normal = 2131889995;
        xlistview_header_hint_ready = 2131889996;
        xlistview_header_last_time = 2131889997;
        xu = 2131889998;
        yinxian = 2131889999;
        yiwen = 2131890000;
        // youchetou follows yiwen in this block. you_can_find_pickup_receive_code, whose value
        // lies between theirs, is set in the second block.
        youchetou = 2131890002;
        youhengheng = 2131890003;
        youtaiji = 2131890004;
        yueliang = 2131890005;
        yun = 2131890006;
        yusan = 2131890007;
        zaijian = 2131890009;
        zhadan = 2131890010;
        zhemo = 2131890011;
        zhijin = 2131890012;
        zhouma = 2131890013;
        zhukuang = 2131890014;
        zhutou = 2131890015;
        zuanjie = 2131890016;
        zuanquan = 2131890017;
        zuochetou = 2131890018;
        zuohengheng = 2131890019;
        // Final assignment of the first block, giving the highest value in the class.
        zuotaiji = 2131890020;
    }

    static {
        // Runs after the first static block, since static initializers execute in textual order.
        // Both blocks only store literals, so the order between them changes nothing. Removing an
        // assignment here leaves its blank final unassigned and the class no longer compiles.
        // Adding a second assignment for a field already set, or one for a field declared with a
        // literal, also fails to compile.
        order_pickup_receive_tip_sms = 2131888370;
        order_pickup_receive_un_open = 2131888371;
        order_receive_code_open = 2131888388;
        order_remark_isnotruck = 2131888389;
        order_remark_isnotruck_pic = 2131888390;
        order_remark_istruck = 2131888391;
        order_remark_more = 2131888392;
        order_remark_must_select = 2131888393;
        order_remark_must_title = 2131888394;
        order_remark_must_title2 = 2131888395;
        order_remark_option_title = 2131888396;
        order_remark_option_title2 = 2131888397;
        order_remark_up = 2131888399;
        order_running_agreement_txt = 2131888400;
        order_str_137 = 2131888412;
        order_str_148 = 2131888414;
        order_str_157 = 2131888418;
        order_str_158 = 2131888419;
        order_str_171 = 2131888422;
        order_str_172 = 2131888423;
        order_str_173 = 2131888424;
        order_str_174 = 2131888425;
        order_str_179 = 2131888429;
        order_str_180 = 2131888431;
        order_str_199 = 2131888438;
        order_str_205 = 2131888442;
        order_str_207 = 2131888444;
        order_str_209 = 2131888446;
        order_str_222 = 2131888450;
        order_str_223 = 2131888451;
        order_str_226 = 2131888454;
        order_str_243 = 2131888456;
        order_str_244 = 2131888457;
        order_str_247 = 2131888459;
        order_str_248 = 2131888460;
        order_str_258 = 2131888468;
        order_str_268 = 2131888473;
        order_str_272 = 2131888476;
        order_str_273 = 2131888477;
        order_str_274 = 2131888478;
        order_str_276 = 2131888480;
        order_str_281 = 2131888485;
        order_str_284 = 2131888488;
        order_str_287 = 2131888490;
        order_str_288 = 2131888491;
        order_str_289 = 2131888492;
        order_str_291 = 2131888494;
        order_str_292 = 2131888495;
        order_str_301 = 2131888503;
        order_str_302 = 2131888504;
        order_str_304 = 2131888505;
        order_str_305 = 2131888506;
        order_str_306 = 2131888507;
        order_str_307 = 2131888508;
        order_str_308 = 2131888509;
        order_str_311 = 2131888512;
        order_str_312 = 2131888513;
        order_str_313 = 2131888514;
        order_str_317 = 2131888517;
        order_str_318 = 2131888518;
        order_str_319 = 2131888519;
        order_str_320 = 2131888521;
        order_str_325 = 2131888523;
        order_str_327 = 2131888525;
        order_str_329 = 2131888526;
        order_str_330 = 2131888527;
        order_str_334 = 2131888529;
        order_str_347 = 2131888540;
        order_str_357 = 2131888541;
        order_str_363 = 2131888542;
        order_str_364 = 2131888543;
        order_str_366 = 2131888545;
        order_str_377 = 2131888549;
        order_str_383 = 2131888557;
        order_str_384 = 2131888558;
        order_str_57 = 2131888569;
        order_str_Improve_cargo_hint2 = 2131888582;
        order_str_abnormal_completion = 2131888584;
        order_str_abnormal_order = 2131888585;
        order_str_acurrentpayment = 2131888588;
        order_str_add_extra_cost = 2131888591;
        order_str_add_hint = 2131888592;
        order_str_add_tip = 2131888593;
        order_str_adjust_the_cost = 2131888599;
        order_str_again_order = 2131888601;
        order_str_agree_add_price = 2131888602;
        order_str_agree_driver_quotation_succ = 2131888603;
        order_str_all_driver_quotation = 2131888607;
        order_str_all_driver_quotation2 = 2131888608;
        order_str_approval_cancle = 2131888612;
        order_str_approval_cancle_tips = 2131888613;
        order_str_approval_paied_tips = 2131888615;
        order_str_approval_paing_tips = 2131888616;
        order_str_approval_think_again = 2131888617;
        order_str_approve_fail = 2131888618;
        order_str_approve_success = 2131888619;
        order_str_arbitrary_charge = 2131888620;
        order_str_arrival_account_over_balance = 2131888621;
        order_str_arrival_order_pay_fail_over48_balance = 2131888624;
        order_str_arrival_order_pay_fail_over48_month = 2131888625;
        order_str_arrival_over_3_billion = 2131888626;
        order_str_arrival_tips1 = 2131888627;
        order_str_arrival_tips2 = 2131888628;
        order_str_arrival_tips3 = 2131888629;
        order_str_arrival_wallet_over_balance = 2131888632;
        order_str_arrivalpayment = 2131888633;
        order_str_arrivalpayment_new = 2131888635;
        order_str_arrivalpayment_style = 2131888636;
        order_str_auto_confirm = 2131888638;
        order_str_aviation_pay = 2131888639;
        order_str_bad_attitude = 2131888640;
        order_str_be_late = 2131888641;
        order_str_big_add_tip = 2131888644;
        order_str_black_fail = 2131888647;
        order_str_call_now = 2131888658;
        order_str_cancel = 2131888660;
        order_str_cancel_order = 2131888661;
        order_str_cancel_order_failed = 2131888662;
        order_str_cancel_order_tips = 2131888663;
        order_str_cancel_order_tips2 = 2131888664;
        order_str_cancel_order_title = 2131888665;
        order_str_cancelled = 2131888666;
        order_str_cancle_driver_coming = 2131888667;
        order_str_cancle_no_or = 2131888668;
        order_str_cancle_or = 2131888669;
        order_str_cargo_security_progress = 2131888674;
        order_str_cargo_tip = 2131888675;
        order_str_carpool_dialog_title = 2131888677;
        order_str_carpool_hint = 2131888679;
        order_str_carpool_title = 2131888680;
        order_str_cause_label = 2131888681;
        order_str_charges = 2131888683;
        order_str_city = 2131888685;
        order_str_cityinfo_changed = 2131888686;
        order_str_completed = 2131888692;
        order_str_confirm2 = 2131888694;
        order_str_confirm_fee = 2131888697;
        order_str_confirm_in_12hour = 2131888698;
        order_str_confirm_payment = 2131888699;
        order_str_confirm_pull_black = 2131888700;
        order_str_confirm_success = 2131888703;
        order_str_confirm_tip = 2131888704;
        order_str_confirm_tip_vehicle_1 = 2131888705;
        order_str_confirmation_of_order = 2131888706;
        order_str_confirmed_reasonable_expenses = 2131888708;
        order_str_contact_customer_service = 2131888709;
        order_str_contact_customer_service_online = 2131888710;
        order_str_contact_customer_service_tips = 2131888711;
        order_str_coupon = 2131888719;
        order_str_credit_amount_not_enough = 2131888720;
        order_str_credit_status_exception = 2131888721;
        order_str_delivery_address = 2131888724;
        order_str_determine = 2131888726;
        order_str_dialog_add_price_succ_tips = 2131888727;
        order_str_dialog_add_price_succ_tips2 = 2131888728;
        order_str_dialog_add_price_tips = 2131888729;
        order_str_dialog_add_price_tips2 = 2131888730;
        order_str_dialog_add_tip2 = 2131888732;
        order_str_dialog_add_tip3 = 2131888733;
        order_str_do_without = 2131888737;
        order_str_driver_complete = 2131888738;
        order_str_driver_completed = 2131888739;
        order_str_driver_confirm = 2131888740;
        order_str_driver_reject = 2131888741;
        order_str_driver_timeout = 2131888743;
        order_str_enter_phone_number = 2131888746;
        order_str_expected_delivery = 2131888747;
        order_str_expense_processing = 2131888748;
        order_str_fav_driver_category_change = 2131888753;
        order_str_fee_appealing = 2131888754;
        order_str_fee_reasonable = 2131888755;
        order_str_fees_to_be_paid = 2131888756;
        order_str_go_verify = 2131888761;
        order_str_good_attitude = 2131888762;
        order_str_good_condition = 2131888763;
        order_str_good_price = 2131888764;
        order_str_goods_lose = 2131888767;
        order_str_goto_recharge = 2131888769;
        order_str_harass_threaten = 2131888773;
        order_str_help_move = 2131888774;
        order_str_hint_133 = 2131888782;
        order_str_hint_134 = 2131888783;
        order_str_hint_135 = 2131888784;
        order_str_insurance_fail = 2131888795;
        order_str_insurance_progress = 2131888796;
        order_str_insurance_verify_1 = 2131888797;
        order_str_insurance_verify_2 = 2131888798;
        order_str_is_agree_driver_quotation = 2131888808;
        order_str_item_finish_task_deduction = 2131888810;
        order_str_item_gift_card_deduction = 2131888811;
        order_str_item_total_deduction = 2131888812;
        order_str_item_voucher_deduction = 2131888813;
        order_str_km = 2131888814;
        order_str_late_fee_driver_not_here = 2131888815;
        order_str_late_fee_free_wait_time_left = 2131888816;
        order_str_late_fee_free_wait_time_outof = 2131888817;
        order_str_late_fee_free_wait_time_outof_fee = 2131888818;
        order_str_late_fee_late_wait_fee_desc_with_time_money = 2131888820;
        order_str_late_fee_late_wait_fee_rule_free_title_in_time = 2131888821;
        order_str_late_fee_late_wait_fee_rule_free_title_in_time_free = 2131888822;
        order_str_late_fee_late_wait_fee_rule_free_title_out_time = 2131888823;
        order_str_late_fee_late_wait_fee_rule_free_title_out_time_unit_fee = 2131888824;
        order_str_late_fee_late_wait_fee_rule_free_title_out_time_unit_fee_desc = 2131888825;
        order_str_late_fee_late_wait_fee_rule_free_title_top_fee = 2131888826;
        order_str_late_fee_late_wait_fee_rule_free_title_top_fee_unlimited = 2131888827;
        order_str_late_fee_pause_counting = 2131888828;
        order_str_late_fee_pleace_notify_receiver = 2131888829;
        order_str_late_fee_please_prepare_your_goods0 = 2131888830;
        order_str_late_fee_please_prepare_your_goods2 = 2131888831;
        order_str_late_fee_reached_please_prepare_your_goods_and_head_to1 = 2131888832;
        order_str_late_fee_reached_please_prepare_your_goods_and_head_to3 = 2131888833;
        order_str_late_fee_unpaid_sum_up = 2131888834;
        order_str_late_fee_wait_fee_reach_top = 2131888835;
        order_str_look = 2131888839;
        order_str_ltl_more_normal_vehicle_message = 2131888840;
        order_str_ltl_more_vehicle_stay_carpool = 2131888842;
        order_str_ltl_more_vehicle_view_more_price = 2131888843;
        order_str_matching = 2131888844;
        order_str_meter = 2131888845;
        order_str_no_need = 2131888858;
        order_str_no_order = 2131888860;
        order_str_no_tax_final_cal_note = 2131888861;
        order_str_no_tax_final_cal_tips_before_note = 2131888862;
        order_str_noselect_driiver_howmany = 2131888863;
        order_str_not_save = 2131888865;
        order_str_now = 2131888867;
        order_str_order_discharge = 2131888876;
        order_str_order_loading = 2131888884;
        order_str_order_not_paid = 2131888885;
        order_str_other = 2131888897;
        order_str_pay = 2131888901;
        order_str_pay_extra_cost = 2131888902;
        order_str_payment_failed = 2131888904;
        order_str_phone_call = 2131888910;
        order_str_please_refresh_again = 2131888912;
        order_str_please_select = 2131888913;
        order_str_private_month_account = 2131888918;
        order_str_private_share_account = 2131888919;
        order_str_pull_black_success = 2131888921;
        order_str_question_about_cost_extra = 2131888923;
        order_str_question_about_cost_still = 2131888924;
        order_str_quotation_price_tips = 2131888926;
        order_str_rate_now = 2131888927;
        order_str_refresh = 2131888930;
        order_str_relaunch = 2131888933;
        order_str_remark_hint = 2131888937;
        order_str_remark_title = 2131888938;
        order_str_reviewed = 2131888946;
        order_str_revoke = 2131888947;
        order_str_ring_time = 2131888949;
        order_str_save = 2131888951;
        order_str_scoring_failed = 2131888952;
        order_str_screen = 2131888953;
        order_str_screen_no_result = 2131888954;
        order_str_select_all = 2131888955;
        order_str_select_driiver_howmany = 2131888957;
        order_str_select_driiver_max_count = 2131888958;
        order_str_send_order_to_collect_driver = 2131888963;
        order_str_send_order_to_my_driver_first = 2131888965;
        order_str_set_address = 2131888970;
        order_str_settle_cash = 2131888971;
        order_str_shipping_address = 2131888975;
        order_str_starting_time = 2131888981;
        order_str_submit_customer_service = 2131888983;
        order_str_submit_customer_service_success = 2131888984;
        order_str_tax_final_cal_note = 2131888986;
        order_str_tax_final_cal_note_1 = 2131888987;
        order_str_tax_final_cal_tips_before_note = 2131888988;
        order_str_tax_final_cal_tips_before_note_1 = 2131888989;
        order_str_tell_a_lie = 2131888990;
        order_str_time_format = 2131888992;
        order_str_time_hint = 2131888994;
        order_str_time_title = 2131888995;
        order_str_tip_added_vehicle_0 = 2131888997;
        order_str_tip_added_vehicle_1 = 2131888998;
        order_str_tip_added_vehicle_2 = 2131888999;
        order_str_tip_added_vehicle_3 = 2131889000;
        order_str_tip_confirm_dialog_content_vehicle_0 = 2131889001;
        order_str_tip_confirm_dialog_content_vehicle_0_1 = 2131889002;
        order_str_tip_confirm_dialog_content_vehicle_0_notax = 2131889003;
        order_str_tip_confirm_dialog_content_vehicle_1 = 2131889004;
        order_str_tip_confirm_dialog_content_vehicle_1_1 = 2131889005;
        order_str_tip_confirm_dialog_content_vehicle_1_notax = 2131889006;
        order_str_to_be_loaded = 2131889009;
        order_str_to_be_paid = 2131889010;
        order_str_to_be_paid_tips = 2131889011;
        order_str_transporting = 2131889020;
        order_str_uncollected_driver = 2131889021;
        order_str_undo_modification_time = 2131889022;
        order_str_undo_modification_tips1 = 2131889023;
        order_str_undo_modification_tips2 = 2131889024;
        order_str_undo_modification_tips3 = 2131889025;
        order_str_unmanned_after_cancel_order_tips = 2131889028;
        order_str_unmanned_cancel_order_tips = 2131889029;
        order_str_unmanned_cancel_order_title = 2131889030;
        order_str_unmanned_complete_unloading = 2131889032;
        order_str_unmanned_confirm_dispatch = 2131889033;
        order_str_unmanned_confirm_dispatch_btn = 2131889034;
        order_str_unmanned_confirm_unloading_complete = 2131889035;
        order_str_unmanned_not_complete = 2131889038;
        order_str_unmanned_not_dispatch = 2131889039;
        order_str_unmanned_order_status15_cancel_order_tips = 2131889040;
        order_str_unmanned_still_cancel = 2131889041;
        order_str_unmanned_wait_more = 2131889042;
        order_str_urge = 2131889046;
        order_str_use_car_now = 2131889047;
        order_str_use_car_now_can_appointment = 2131889049;
        order_str_very_familiar = 2131889062;
        order_str_very_punctual = 2131889063;
        order_str_wait = 2131889067;
        order_str_wallet_not_enough = 2131889068;
        order_str_wallet_pay = 2131889069;
        order_str_wxzfb_pay = 2131889076;
        order_str_x_driver_quotation = 2131889077;
        order_str_x_find_driver_quotation = 2131889079;
        order_string_extra_approval_confirm = 2131889080;
        order_string_extra_pay_confirm = 2131889081;
        order_ticket_risk_control_tips1 = 2131889082;
        order_ticket_risk_control_tips2 = 2131889083;
        pair_driver_bargain_hero_driver_quote = 2131889103;
        pair_driver_bargain_hero_final_freight = 2131889104;
        pair_driver_bargain_yuan = 2131889115;
        pickup_info_tip = 2131889171;
        pickup_receive_code_send_to_mobile_ensure_phone_number_correct = 2131889172;
        please_provide_correct_info_after_receiving = 2131889249;
        please_provide_rider_pickup_package = 2131889250;
        rating_to_driver_1 = 2131889280;
        rating_to_driver_1_1 = 2131889281;
        rating_to_driver_2 = 2131889282;
        rating_to_driver_2_1 = 2131889283;
        rating_to_driver_3 = 2131889284;
        rating_to_driver_4 = 2131889285;
        rating_to_driver_5 = 2131889286;
        schools_and_office_buildings = 2131889328;
        simpledateformat_date_year_hour_minute_am = 2131889473;
        small_car_tips = 2131889478;
        str_detail_done = 2131889532;
        str_detail_submit = 2131889533;
        str_have_del_favorite = 2131889563;
        str_now_use_car = 2131889585;
        str_order_add_goods_detail = 2131889588;
        str_order_add_tips = 2131889589;
        str_order_add_waibill = 2131889590;
        str_order_agree = 2131889593;
        str_order_calcle_bdriver_cancle = 2131889603;
        str_order_calcle_nodriver_cancle = 2131889604;
        str_order_calcle_outtime_10d = 2131889605;
        str_order_calcle_outtime_5d = 2131889606;
        str_order_detail_applyed = 2131889609;
        str_order_detail_connect_dricer = 2131889610;
        str_order_detail_connect_time = 2131889611;
        str_order_disagree = 2131889612;
        str_order_elec_photo_tips = 2131889614;
        str_order_goods_great_insurance = 2131889617;
        str_order_input_phone = 2131889633;
        str_order_is_long_distance = 2131889635;
        str_order_is_struct = 2131889636;
        str_order_modifyed_time = 2131889641;
        str_order_notify_to_pay = 2131889645;
        str_order_orignal_time = 2131889646;
        str_order_title1 = 2131889681;
        str_order_title10 = 2131889682;
        str_order_title11 = 2131889683;
        str_order_title2 = 2131889684;
        str_order_title3 = 2131889685;
        str_order_title4 = 2131889686;
        str_order_title41 = 2131889687;
        str_order_title7 = 2131889690;
        str_order_title9 = 2131889692;
        str_order_title_tips1 = 2131889693;
        str_order_title_tips11 = 2131889695;
        str_order_title_tips2 = 2131889696;
        str_order_title_tips3 = 2131889697;
        str_order_title_tips4 = 2131889698;
        str_order_title_tips7 = 2131889701;
        str_order_title_tips8 = 2131889702;
        str_order_upgrade_insurance = 2131889711;
        str_orderdetail_arrival_appeal_tips = 2131889714;
        str_orderdetail_arrival_time_tips = 2131889715;
        str_orderdetail_arrival_time_title = 2131889716;
        submit_reason = 2131889725;
        suggest_enable_following_sence = 2131889726;
        sure = 2131889730;
        time_today = 2131889778;
        tips_fee_no_above = 2131889784;
        tips_input_number = 2131889785;
        title_cancel_order = 2131889794;
        title_cause = 2131889795;
        title_change_driver = 2131889796;
        title_complain = 2131889801;
        title_cost_detail = 2131889806;
        title_driver_quotation = 2131889813;
        title_extrapay = 2131889814;
        title_intent_add_driver = 2131889817;
        title_order_detail = 2131889820;
        title_preferred_driver = 2131889824;
        title_preferred_driver_designated = 2131889825;
        title_remark = 2131889830;
        unable_to_match_suitable_car_model_try_other_category = 2131889884;
        undo_modification = 2131889886;
        undo_modification_again = 2131889887;
        value_item_relatively_high = 2131889934;
        when_delivered_recipient_need_to_provice_receive_code_ensure_safe_receipt = 2131889956;
        when_pickup_needs_to_provider_pickup_code_ensure_accurate_pickup = 2131889957;
        you_can_find_pickup_receive_code = 2131890001;
        // From here the block turns to fields declared near the top of the class, from
        // add_tips_success on. The values drop back from 2131890001 to 2131886144, which has no
        // effect because each statement stands alone.
        add_tips_success = 2131886144;
        add_tips_success2 = 2131886145;
        address_complex_pedestrian_public_places = 2131886147;
        address_unclear_no_house_number = 2131886223;
        allow_carpool = 2131886235;
        big_car_tips = 2131886283;
        can_not_verify_time = 2131886319;
        can_share_pickup_or_receive_code = 2131886320;
        can_share_pickup_receive_code = 2131886321;
        cancel = 2131886323;
        cancle = 2131886333;
        cause_at_most_number = 2131886379;
        cause_out_number = 2131886380;
        // Assigned after cause_out_number although it is declared before it. Its value,
        // 2131886337, still sits between cancle (2131886333) and cargo_security (2131886347).
        cancle_modify_time_success = 2131886337;
        common_create_enterprise_tips15 = 2131886439;
        common_order_cancle_tips2 = 2131886450;
        common_str_data_parsing_error = 2131886486;
        common_str_deleted_successfully = 2131886488;
        common_str_not_support_company = 2131886511;
        common_str_nowadays = 2131886512;
        common_str_tomorrow = 2131886537;
        common_str_unit_minutes_1 = 2131886548;
        common_str_unit_minutes_2 = 2131886549;
        common_str_unit_sec = 2131886550;
        common_text_agree = 2131886562;
        confirm = 2131886571;
        // current_page_info_already_cahnge_please_check (2131886884) is set here before
        // cost_detail (2131886874), the reverse of their declaration order.
        current_page_info_already_cahnge_please_check = 2131886884;
        cost_detail = 2131886874;
        electronic_receipt_input_max = 2131887182;
        electronic_receipt_please_upload_electronic_receipt_tips = 2131887198;
        info_order_terminated = 2131887488;
        info_order_to_void = 2131887489;
        is_save_info_car = 2131887497;
        is_save_info_receipt_num = 2131887498;
        is_save_info_remark = 2131887499;
        // The dialog_ assignments come after the is_save_info_ ones here, although the dialog_
        // fields are declared earlier.
        dialog_network_anomalies = 2131886949;
        dialog_order_life_cycle_bigcar_title = 2131886950;
        dialog_order_life_cycle_smallcar_first_item_content = 2131886951;
        dialog_phone_title = 2131886952;
        dialog_save_image_local = 2131886953;
        empty_space = 2131887205;
        follow_car_auto_share_contact_myself = 2131887248;
        follow_car_auto_share_emergency_contact = 2131887249;
        follow_car_emergency_modify_success = 2131887250;
        follow_car_hint_emergency = 2131887251;
        follow_car_hint_myself = 2131887252;
        follow_car_str_emergency_correct_phone = 2131887257;
        follow_car_str_enter_correct_phone = 2131887258;
        follow_car_str_myself_correct_phone = 2131887259;
        follow_car_tips_emergency_protect = 2131887262;
        follow_car_tips_myself_protect = 2131887263;
        // i_see is assigned here before go_carpool, though it is declared after it.
        i_see = 2131887418;
        go_carpool = 2131887282;
        look_for_limit = 2131887767;
        need_to_transport = 2131888221;
        network_error = 2131888224;
        no_needhelp_moment = 2131888244;
        order_add_lable_fail = 2131888255;
        order_add_lable_success = 2131888256;
        order_address_book = 2131888257;
        order_agreement_required_title = 2131888261;
        order_approach_point = 2131888263;
        order_assigning_negotiate_title = 2131888265;
        order_cityinfo_change = 2131888272;
        order_cny_format = 2131888273;
        order_complete_bar_quality_driver = 2131888280;
        order_complete_bar_quality_runner = 2131888281;
        order_confirm_aggregate_error = 2131888282;
        order_continue_edit = 2131888284;
        order_coupons_takes_up_sure = 2131888286;
        order_coupons_takes_up_tips1 = 2131888287;
        order_departure = 2131888289;
        // order_confirm_departure is assigned after order_departure here, the reverse of both
        // their declaration order and their values, 2131888283 and 2131888289.
        order_confirm_departure = 2131888283;
        order_detail_connected = 2131888290;
        order_detainment_title = 2131888291;
        order_four_wheel_agreement_txt = 2131888306;
        order_goods_detail_empty = 2131888309;
        order_insurance_cargo_damage_protection = 2131888318;
        order_insurance_item_valuation = 2131888319;
        order_insurance_refund_desc = 2131888320;
        order_pickup_code = 2131888366;
        order_pickup_code_open = 2131888367;
        order_pickup_receive_tip_shipment_receive = 2131888369;
        // order_pickup_receive_open (2131888368) is set one statement after
        // order_pickup_receive_tip_shipment_receive (2131888369).
        order_pickup_receive_open = 2131888368;
        order_loading_picture = 2131888325;
        order_long_distance_dispatch_offer_desc_prefix = 2131888331;
        order_long_distance_dispatch_offer_desc_suffix = 2131888332;
        order_long_distance_dispatch_offer_desc_unit = 2131888333;
        order_long_distance_dispatch_offer_fee_include = 2131888334;
        order_long_distance_dispatch_offer_fee_invoice = 2131888335;
        order_long_distance_dispatch_offer_fee_tax = 2131888337;
        order_other_expense_tips3 = 2131888361;
        order_other_expense_tips4 = 2131888362;
        order_other_expense_tips5 = 2131888363;
        order_receive_code = 2131888387;
        order_following_default = 2131888299;
        order_following_empty = 2131888300;
        order_following_is_not = 2131888301;
        order_input_right_number = 2131888316;
        order_input_right_phone_number = 2131888317;
        order_mature_car_price_modify = 2131888341;
        order_mature_car_price_modify_economic = 2131888342;
        order_mature_car_price_scope = 2131888343;
        order_mature_car_price_scope_economic = 2131888344;
        order_modif_porterage = 2131888346;
        order_network_error = 2131888352;
        order_new_price_pop_coupon_total = 2131888354;
        order_non_sms = 2131888355;
        // modify_time_success is assigned before modify_again, the reverse of the declarations.
        modify_time_success = 2131888172;
        modify_again = 2131888167;
        multi_address_order_not_support_pickup_receive_code = 2131888211;
        multiple_address_not_support_feature = 2131888212;
        // drivers_have_been_allowed_to_carpool is assigned here, beside the nearby_ fields, rather
        // than near the driver_ fields it sits among in the declarations.
        drivers_have_been_allowed_to_carpool = 2131887167;
        nearby_driver = 2131888219;
        // Last assignment of the second block, and so the last statement run during class
        // initialisation.
        nearby_driver_desc = 2131888220;
    }
}
