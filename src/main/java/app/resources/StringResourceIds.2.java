package app.resources;

// Constant ids of the app's string resources. Fields declared without a value here are
// assigned in the class's static initialization.
public final class StringResourceIds {
    /**
     * The literal-valued ids are compile-time constants, so javac copies each number into every
     * class that reads it. A changed value here reaches those callers only once they are
     * recompiled.
     */
    public static final int common_str_version_upgrade_template_3 = 2131886554;
    public static final int common_str_version_upgrade_template_4 = 2131886555;
    public static final int common_str_version_upgrade_template_5 = 2131886556;
    public static final int common_str_version_upgrade_template_6 = 2131886557;
    public static final int common_str_version_upgrade_template_7 = 2131886558;
    public static final int common_str_webview_net_error = 2131886559;
    public static final int common_str_wednesday = 2131886560;
    public static final int common_str_year_month_day = 2131886561;
    /**
     * This is a blank final, assigned in the static initializer, so unlike its literal neighbours
     * it is not a compile-time constant. Callers read it from this class at run time. It cannot be
     * a switch case label or an annotation value.
     */
    public static final int common_text_agree;
    public static final int common_text_disagree = 2131886563;
    public static final int common_text_skip = 2131886564;
    public static final int common_ui_cancel = 2131886565;
    public static final int common_ui_general_alert_noconn = 2131886566;
    public static final int common_ui_retry = 2131886567;
    public static final int common_words_error_tip = 2131886568;
    public static final int completed = 2131886570;
    /**
     * This one is assigned at class initialization, while confirm2 next to it is a literal
     * constant. The two cannot be swapped freely where a constant expression is required.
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
    public static final int corporate_str_bill_notify = 2131886675;
    public static final int corporate_str_loan_request_not_finish_content = 2131886764;
    public static final int corporate_str_loan_request_not_finish_title = 2131886765;
    /**
     * cost_detail is a blank final, while cost_explain and cost_standard are literals. Only the
     * latter two can appear in switch labels.
     */
    public static final int cost_detail;
    public static final int cost_explain = 2131886875;
    public static final int cost_standard = 2131886876;
    public static final int create_group = 2131886881;
    public static final int credit_link_text = 2131886882;
    /**
     * This is a blank final like the others in this class. Its value is known only after the
     * static initializer has run.
     */
    public static final int current_page_info_already_cahnge_please_check;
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
    public static final int date_month_short = 2131886927;
    public static final int date_second_short = 2131886928;
    public static final int date_year_short = 2131886929;
    public static final int date_yesterday = 2131886930;
    public static final int dd_appid = 2131886931;
    public static final int delete_button = 2131886932;
    public static final int dengpao = 2131886933;
    public static final int device_info = 2131886934;
    public static final int deyi = 2131886935;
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
     * These five dialog ids are all blank finals, set during static initialization. Any code that
     * stores them in its own static constants gets the run-time values, not inlined copies.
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
     * drivers_have_been_allowed_to_carpool is assigned at class initialization, unlike the literal
     * ids around it.
     */
    public static final int drivers_have_been_allowed_to_carpool;
    public static final int duoyun = 2131887168;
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
     * electronic_receipt_input_max is a string id, not a length limit, whatever its name suggests.
     * It is a blank final, assigned at class initialization.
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
     * This tips id is set at class initialization, while the
     * electronic_receipt_please_upload_electronic_receipt id just above is a literal constant.
     */
    public static final int electronic_receipt_please_upload_electronic_receipt_tips;
    public static final int electronic_receipt_receiving_address = 2131887199;
    public static final int electronic_receipt_receiving_company = 2131887200;
    public static final int electronic_receipt_receiving_phone = 2131887201;
    public static final int electronic_receipt_receiving_time = 2131887202;
    public static final int electronic_receipt_upload_file = 2131887203;
    public static final int electronic_receipt_upload_file_error = 2131887204;
    /**
     * empty_space is an int id like every other field here. Reading it yields the id and does not
     * trigger any lookup of the string itself.
     */
    public static final int empty_space;
    public static final int error = 2131887211;
    public static final int error_icon_content_description = 2131887212;
    public static final int etc = 2131887213;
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
    public static final int file = 2131887242;
    public static final int file_extra = 2131887243;
    public static final int file_not_found = 2131887244;
    public static final int filterReceiptNum = 2131887245;
    public static final int find_new_version = 2131887246;
    public static final int finish = 2131887247;
    /**
     * The five follow_car auto-share and hint ids here are blank finals, set at class
     * initialization. None of them can serve as a switch case label.
     */
    public static final int follow_car_auto_share_contact_myself;
    public static final int follow_car_auto_share_emergency_contact;
    public static final int follow_car_emergency_modify_success;
    public static final int follow_car_hint_emergency;
    public static final int follow_car_hint_myself;
    /**
     * Despite its name, follow_car_myself_boolean holds an int string id like every other field
     * here, not a flag. Treating it as a boolean has no basis in this class.
     */
    public static final int follow_car_myself_boolean = 2131887253;
    public static final int follow_car_str_cargo_security = 2131887254;
    public static final int follow_car_str_driver_id_checking = 2131887255;
    public static final int follow_car_str_driver_recording = 2131887256;
    /**
     * These three phone-validation message ids are set at class initialization, unlike
     * follow_car_str_quality_security and the literals that follow.
     */
    public static final int follow_car_str_emergency_correct_phone;
    public static final int follow_car_str_enter_correct_phone;
    public static final int follow_car_str_myself_correct_phone;
    public static final int follow_car_str_quality_security = 2131887260;
    public static final int follow_car_str_real_time_travel_monitoring = 2131887261;
    /**
     * Both follow_car tips ids here are assigned during static initialization.
     */
    public static final int follow_car_tips_emergency_protect;
    public static final int follow_car_tips_myself_protect;
    public static final int forbid_join = 2131887264;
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
     * go_carpool is a blank final. Its neighbours go_pay and go_to_set are literal constants that
     * javac inlines into callers.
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
    public static final int home_location_error = 2131887386;
    public static final int honey_pay_wechat = 2131887412;
    public static final int hongdenglong = 2131887413;
    public static final int hongshuangxi = 2131887414;
    public static final int huaixiao = 2131887415;
    public static final int huishou = 2131887416;
    public static final int huitou = 2131887417;
    /**
     * i_see is set at class initialization, so it is read from this class at run time.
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
    public static final int image_description = 2131887484;
    public static final int imagebutton_description = 2131887486;
    public static final int immediately_pay = 2131887487;
    /**
     * Both info_order ids are blank finals assigned during static initialization.
     */
    public static final int info_order_terminated;
    public static final int info_order_to_void;
    public static final int input_address = 2131887490;
    public static final int input_correct_drivers_phone = 2131887491;
    public static final int input_rightnumber = 2131887492;
    public static final int input_tip = 2131887494;
    public static final int install_othermap = 2131887495;
    public static final int invite_joined_group = 2131887496;
    /**
     * The three is_save_info ids are blank finals. Code that only reads them still causes this
     * class to be initialized first.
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
     * The four keyLivenessExit2 fields are named like colours but are string resource ids in this
     * class. They resolve to strings, not colour values.
     */
    public static final int keyLivenessExit2HeadlineTextColor = 2131887512;
    public static final int keyLivenessExit2LeftButtonBorderColor = 2131887513;
    public static final int keyLivenessExit2LeftButtonColor = 2131887514;
    public static final int keyLivenessExit2LeftTextColor = 2131887515;
}
