package app.resources;

/**
 * Int constants that identify UI views.
 */
public final class ViewIds
{

    /**
     * A field declared without a value, like this one, is not a compile-time constant. Code
     * reading it gets the value at run time, and it cannot serve as a case label in a switch
     * statement. Only the fields with an initializer can.
     */
    public static final int tv_note_bold;
    public static final int tv_not_collect_driver;
    public static final int tv_none_return_title;
    public static final int tv_none_return_reson;
    /**
     * A field with a literal initializer is a compile-time constant. Java copies its number into
     * every class that reads it when that class is compiled, so changing the value here without
     * recompiling those readers leaves them holding the old number. Among the initialized fields,
     * the value rises with the field name's ASCII order. For example, tv_no_pay (2131366149) is
     * one above tv_no_history_addr (2131366148) because "p" sorts after "h". The largest value
     * here is 2131366149, which leaves 2147483647 − 2131366149 = 16117498 before
     * Integer.MAX_VALUE, so these ids stay positive ints.
     */
    public static final int tv_no_pay = 2131366149;
    public static final int tv_no_history_addr = 2131366148;
    public static final int tv_no_high_speed;
    public static final int tv_no_data;
    public static final int tv_negotiated_price_tax;
    public static final int tv_negotiated_price;
    public static final int tv_navi = 2131366141;
    public static final int tv_name_and_phone = 2131366139;
    public static final int tv_name;
    public static final int tv_my_price_label;
    public static final int tv_my_drivers;
    public static final int tv_my_driver_title;
    public static final int tv_my_address = 2131366134;
    public static final int tv_my_addr_share = 2131366133;
    public static final int tv_my_addr_quit_manage = 2131366132;
    public static final int tv_my_addr_manage = 2131366131;
    public static final int tv_my_addr_delete = 2131366130;
    public static final int tv_my_addr_add = 2131366129;
    public static final int tv_must_write = 2131366128;
    public static final int tv_musicTotal = 2131366127;
    public static final int tv_musicTime = 2131366126;
    public static final int tv_musicStatus = 2131366125;
    public static final int tv_more = 2131366124;
    public static final int tv_month_title;
    public static final int tv_mode = 2131366112;
    public static final int tv_min_spec = 2131366110;
    public static final int tv_message_record;
    public static final int tv_megvii_retry_dialog_title = 2131366108;
    public static final int tv_megvii_retry_dialog_right = 2131366107;
    public static final int tv_megvii_retry_dialog_left = 2131366106;
    public static final int tv_megvii_liveness_guide_title = 2131366105;
    public static final int tv_megvii_liveness_guide_tips = 2131366104;
    public static final int tv_megvii_dialog_title = 2131366103;
    public static final int tv_megvii_dialog_right = 2131366102;
    public static final int tv_megvii_dialog_left = 2131366101;
    public static final int tv_megvii_dialog_content = 2131366100;
    public static final int tv_media_num = 2131366099;
    public static final int tv_max_sel_count;
    public static final int tv_max;
    public static final int tv_markup_driver_cnt;
    public static final int tv_manually_add;
    public static final int tv_loose_send = 2131366089;
    public static final int tv_loose_cancel = 2131366088;
    public static final int tv_look_time;
    public static final int tv_look_car;
    public static final int tv_long_distance_dispatch_bar_msg;
    /**
     * A gap in the numbers is not a free slot. tv_long_chart is 2131366084 and tv_loading_msg is
     * 2131366081, so the values in between belong to names that sort between them, not to new
     * views.
     */
    public static final int tv_long_chart = 2131366084;
    public static final int tv_loading_msg = 2131366081;
    public static final int tv_loading = 2131366079;
    public static final int tv_ll_dszgpe_text = 2131366077;
    public static final int tv_liveness_top_tips = 2131366076;
    public static final int tv_list_empty_desc = 2131366075;
    public static final int tv_list_empty = 2131366074;
    public static final int tv_line;
    public static final int tv_light_too_bright = 2131366071;
    /**
     * This value follows the name order rather than the field's position in the file. "_" (0x5F)
     * sorts before "i" (0x69), so tv_load_more_message (2131366078) falls between
     * tv_ll_dszgpe_text (2131366077) and tv_loading (2131366079). It does not sit next to
     * tv_light_too_bright.
     */
    public static final int tv_load_more_message = 2131366078;
    public static final int tv_letter_overlay = 2131366069;
    public static final int tv_letter = 2131366068;
    public static final int tv_left_name = 2131366067;
    public static final int tv_leave = 2131366066;
    public static final int tv_last_select_date;
    public static final int tv_label;
    public static final int tv_knowledge = 2131366062;
    public static final int tv_key;
    /**
     * tv_item0 through tv_item4 run 2131366053 to 2131366057, one apart, and tv_item takes
     * 2131366052 just below them because the shorter name sorts first. Inserting a new name in
     * this run would shift the numbers of the names after it, so the run cannot be extended by
     * guessing the next number.
     */
    public static final int tv_item4 = 2131366057;
    public static final int tv_item3 = 2131366056;
    public static final int tv_item2 = 2131366055;
    public static final int tv_item1 = 2131366054;
    public static final int tv_item0 = 2131366053;
    public static final int tv_item_title;
    public static final int tv_item_sub_title;
    public static final int tv_item_name;
    public static final int tv_item = 2131366052;
    public static final int tv_is_address_back = 2131366051;
    public static final int tv_isGif = 2131366050;
    public static final int tv_invoicing_rules_2 = 2131366049;
    public static final int tv_invoicing_rules_1 = 2131366048;
    public static final int tv_invoicing_rules = 2131366047;
    public static final int tv_invoice_service;
    public static final int tv_invoice;
    public static final int tv_intro = 2131366043;
    public static final int tv_insurance_progress;
    public static final int tv_input_yuan_suffix;
    public static final int tv_input_unit = 2131366039;
    public static final int tv_input_tip;
    public static final int tv_input_phone;
    public static final int tv_input_cargo_action;
    public static final int tv_import_uapp_history = 2131366035;
    public static final int tv_import_history_address = 2131366034;
    public static final int tv_im_unread_badge;
    public static final int tv_identity = 2131366031;
    public static final int tv_identify = 2131366030;
    public static final int tv_hit_one_price = 2131366029;
    public static final int tv_history_cause;
    public static final int tv_history = 2131366027;
    public static final int tv_hint = 2131366026;
    public static final int tv_hero_suffix;
    public static final int tv_hero_prefix;
    public static final int tv_hero_amount;
    public static final int tv_header = 2131366022;
    public static final int tv_guide_location_hint = 2131366021;
    public static final int tv_group_title = 2131366020;
    public static final int tv_group_name = 2131366019;
    public static final int tv_goods_weight;
    public static final int tv_goods_volumn;
    public static final int tv_goods_size;
    public static final int tv_goods_pic_detail = 2131366013;
    public static final int tv_goods_num;
    public static final int tv_goods_name;
    public static final int tv_goods_must_write = 2131366010;
    public static final int tv_goods_id;
    public static final int tv_goods_detail_add = 2131366008;
    public static final int tv_goods_detail;
    public static final int tv_goods = 2131366006;
    public static final int tv_go_setting = 2131366005;
    public static final int tv_gif = 2131366003;
    public static final int tv_free_insurance_text;
    public static final int tv_four_wheel_price_protect_title;
    public static final int tv_four_wheel_price_protect_bjf_price_unit;
    public static final int tv_four_wheel_price_protect_bjf_price;
    public static final int tv_four_wheel_price_protect_bjf;
    public static final int tv_four_wheel_input_desc;
    public static final int tv_four_wheel_basic_price_protect_title;
    public static final int tv_four_wheel_basic_price_protect_gift;
    public static final int tv_four_wheel_basic_price_protect_desc;
    public static final int tv_formula_offer_unit;
    public static final int tv_formula_offer_amount;
    public static final int tv_formula_final_unit;
    public static final int tv_formula_final_amount;
    public static final int tv_formula_deduct_unit;
    public static final int tv_formula_deduct_amount;
    /**
     * The value sits one below tv_footer_msg (2131365982) even though the field is written above
     * tv_forbid_unmanned_unloading. "foot_" sorts before "footer" because "_" (0x5F) is lower than
     * "e" (0x65).
     */
    public static final int tv_foot_add_address_btn = 2131365981;
    public static final int tv_forbid_unmanned_unloading = 2131365984;
    public static final int tv_forbid_unmanned_loading = 2131365983;
    public static final int tv_footer_msg = 2131365982;
    public static final int tv_folder_name = 2131365978;
    public static final int tv_follower_num;
    public static final int tv_follower;
    public static final int tv_first_select_date;
    public static final int tv_first_price;
    public static final int tv_find_car_manually_title;
    /**
     * These ids run down by one from 2131365972 to 2131365969 in the order written.
     * tv_final_price2_right (2131365967) drops below tv_final_price_left because the digit "2"
     * (0x32) sorts before "_".
     */
    public static final int tv_final_price_symbol_left = 2131365972;
    public static final int tv_final_price_symbol2_right = 2131365971;
    public static final int tv_final_price_symbol = 2131365970;
    public static final int tv_final_price_left = 2131365969;
    public static final int tv_final_price2_right = 2131365967;
    public static final int tv_final_price;
    public static final int tv_file_upload_error;
    public static final int tv_file_upload;
    public static final int tv_file_size;
    public static final int tv_file_name;
    public static final int tv_failure_tip = 2131365961;
    public static final int tv_failure = 2131365960;
    public static final int tv_faild = 2131365959;
    public static final int tv_extra_txt;
    public static final int tv_explain = 2131365955;
    public static final int tv_expand_template_msg = 2131365954;
    public static final int tv_exit_confirm = 2131365953;
    public static final int tv_error = 2131365951;
    public static final int tv_end = 2131365947;
    public static final int tv_empty_searchpoi = 2131365945;
    public static final int tv_empty = 2131365941;
    public static final int tv_electronic_images_title = 2131365940;
    public static final int tv_duration;
    public static final int tv_drvier_price;
    public static final int tv_driver_tips;
    public static final int tv_driver_state = 2131365931;
    public static final int tv_driver_quotation = 2131365930;
    public static final int tv_driver_name;
    public static final int tv_done = 2131365927;
    public static final int tv_distance;
    public static final int tv_dissolve = 2131365924;
    public static final int tv_dispatch_success_msg;
    public static final int tv_dispatch_offer_title;
    public static final int tv_dispatch_offer_headline;
    public static final int tv_dispatch_offer_desc_prefix;
    public static final int tv_dispatch_offer_desc_inline;
    public static final int tv_dispatch_offer_desc_continue;
    public static final int tv_dispatch_offer_desc_amount;
    public static final int tv_disable_chat = 2131365916;
    public static final int tv_dialog_title;
    public static final int tv_dialog_intro_title;
    public static final int tv_desc_title;
    public static final int tv_desc_item_number;
    public static final int tv_desc_item_content;
    public static final int tv_desc;
    public static final int tv_delivery_time;
    public static final int tv_delete = 2131365896;
    public static final int tv_del_address = 2131365895;
    public static final int tv_default_tip_text = 2131365893;
    public static final int tv_default;
    public static final int tv_custom_goods_value = 2131365891;
    public static final int tv_custom_four_wheel_goods_value_desc;
    public static final int tv_current;
    public static final int tv_create_tipes = 2131365884;
    public static final int tv_create_success = 2131365883;
    public static final int tv_coupon_validity;
    public static final int tv_coupon_use_rules = 2131365881;
    public static final int tv_coupon_title = 2131365877;
    public static final int tv_coupon_type_desc;
    public static final int tv_coupon_type;
    public static final int tv_coupon_ticket;
    public static final int tv_coupon_price_symbol;
    public static final int tv_coupon_price_sec;
    public static final int tv_coupon_price_discount;
    public static final int tv_coupon_price_company = 2131365872;
    public static final int tv_coupon_price;
    public static final int tv_coupon_num;
    public static final int tv_coupon_total_value;
    public static final int tv_coupon;
    public static final int tv_counter_success_dispatch_title;
    public static final int tv_count_down = 2131365867;
    public static final int tv_count;
    public static final int tv_cost_detail;
    public static final int tv_cost;
    public static final int tv_copy_hint_top = 2131365860;
    public static final int tv_copy_hint_bottom = 2131365859;
    public static final int tv_continue_pay = 2131365855;
    public static final int tv_contact_phone;
    public static final int tv_contact;
    public static final int tv_content;
    public static final int tv_confrim_collect_driver;
    public static final int tv_confirmorder_extra_demands = 2131365850;
    public static final int tv_confirm_sign_in = 2131365849;
    public static final int tv_confirm = 2131365847;
    public static final int tv_complete_schedule;
    public static final int tv_complete_bar_driver_tip;
    public static final int tv_common_word = 2131365837;
    public static final int tv_collect_view_now;
    public static final int tv_collect_hint;
    public static final int tv_collect_driver_tag;
    public static final int tv_close;
    public static final int tv_clear_offline = 2131365832;
    public static final int tv_clear_history;
    public static final int tv_clear;
    public static final int tv_city_name = 2131365828;
    public static final int tv_city_content;
    public static final int tv_city = 2131365826;
    public static final int tv_chat_simple_tips = 2131365825;
    public static final int tv_chat_card_content = 2131365824;
    public static final int tv_change_breathe_out_number;
    public static final int tv_carried_fee;
    public static final int tv_carpool_title;
    public static final int tv_carpool_hint;
    public static final int tv_carpool_dialog_title;
    public static final int tv_carpool_action;
    public static final int tv_cargo_tip_title;
    public static final int tv_cargo_tip_hint;
    public static final int tv_cargo_insurance;
    public static final int tv_cargo_dialog_sub_title;
    public static final int tv_car_number;
    public static final int tv_cancle = 2131365804;
    public static final int tv_cancel = 2131365802;
    public static final int tv_call_driver;
    public static final int tv_calculating_dotdotdot;
    public static final int tv_calculating = 2131365799;
    public static final int tv_buy_coupon_price_symbol = 2131365798;
    public static final int tv_buy_coupon_price;
    public static final int tv_buy_coupon;
    public static final int tv_breathe_out_number;
    public static final int tv_brand_series;
    public static final int tv_bottom_tip_text = 2131365788;
    public static final int tv_bottom_add_remark = 2131365786;
    public static final int tv_bjf_price_unit = 2131365785;
    public static final int tv_bjf_price;
    public static final int tv_bjf = 2131365783;
    public static final int tv_basic_fee_title;
    public static final int tv_basic_fee;
    public static final int tv_bar_title2;
    public static final int tv_bar_title = 2131365772;
    public static final int tv_bargain_reduce_price_unit;
    public static final int tv_bargain_reduce_price_amount;
    public static final int tv_back;
    public static final int tv_auto_reply_label = 2131365766;
    public static final int tv_arrival_pay;
    public static final int tv_approve_tips;
    public static final int tv_approve_state;
    public static final int tv_approve_reason;
    public static final int tv_approve_prompt;
    public static final int tv_approve_name;
    public static final int tv_approval_reason;
    public static final int tv_approval_person;
    public static final int tv_approval_order_detail;
    public static final int tv_approval_id_title;
    public static final int tv_appeal_total;
    public static final int tv_appeal_tax;
    public static final int tv_appeal_control_risk;
    public static final int tv_all = 2131365752;
    public static final int tv_ai_find_car_tag = 2131365751;
    public static final int tv_ai_consult_retry = 2131365750;
    public static final int tv_ai_consult_recommendation = 2131365749;
    public static final int tv_ai_consult_panel_title = 2131365748;
    public static final int tv_ai_consult_panel_tip = 2131365747;
    public static final int tv_ai_consult_error_text = 2131365746;
    public static final int tv_ai_consult_entry_text = 2131365745;
    public static final int tv_agreement_toast = 2131365744;
    public static final int tv_agreement_required_title;
    public static final int tv_agreement_required_body;
    public static final int tv_agree_confirm_dispatch_title;
    public static final int tv_agree;
    public static final int tv_addrss_loading = 2131365735;
    public static final int tv_address_distance_tips_msg = 2131365733;
    public static final int tv_address_distance_tips_icon = 2131365732;
    public static final int tv_address_distance_tips_container = 2131365731;
    public static final int tv_address_detail = 2131365730;
    public static final int tv_address_bottom = 2131365729;
    public static final int tv_address_book_search = 2131365728;
    public static final int tv_address_book = 2131365727;
    public static final int tv_address = 2131365726;
    public static final int tv_addr_name;
    public static final int tv_additional = 2131365724;
    public static final int tv_add_tip_title;
    public static final int tv_add_tip_hint;
    public static final int tv_add_tip;
    public static final int tv_add_remark = 2131365720;
    public static final int tv_add_address = 2131365717;
    public static final int tv_add = 2131365716;
    /**
     * Upper-case names sort after digits and before "_", so tv_24_hour_list_text (2131365703) is
     * lower than tv_PlayPause (2131365706). In turn, tv_PlayPause, tv_Quit (2131365707) and
     * tv_Stop (2131365708) are all lower than tv_add (2131365716).
     */
    public static final int tv_Stop = 2131365708;
    public static final int tv_Quit = 2131365707;
    public static final int tv_PlayPause = 2131365706;
    public static final int tv_24_hour_tip;
    public static final int tv_24_hour_list_text = 2131365703;
    /**
     * Names starting "tv" followed by an upper-case letter sort before every "tv_" name, because
     * upper-case letters are lower than "_". That is why tvWaitFee (2131365700) sits below
     * tv_24_hour_list_text (2131365703), and why all the camel-case ids here are smaller than the
     * underscore ones.
     */
    public static final int tvWalletSub;
    public static final int tvWallet;
    public static final int tvWaitFee = 2131365700;
    public static final int tvView;
    public static final int tvVehicleTypeTitle;
    public static final int tvVehicleTypeDesc;
    public static final int tvVehicleLongTitle;
    public static final int tvVehicleLongDesc;
    public static final int tvValuationStatus;
    public static final int tvValidity = 2131365690;
    public static final int tvUsePrice;
    public static final int tvUnit;
    public static final int tvUnfold;
    public static final int tvUnPaid;
    public static final int tvTryAgain;
    public static final int tvTitle;
    public static final int tvTips;
    public static final int tvTimeTitle;
    public static final int tvTimeText = 2131365675;
    public static final int tvTimePoint = 2131365674;
    public static final int tvTimePeriod = 2131365673;
    public static final int tvTimeHint;
    public static final int tvTime2Title = 2131365671;
    public static final int tvTime1Title = 2131365670;
    public static final int tvTime;
    public static final int tvTask = 2131365668;
    public static final int tvSubTitle = 2131365667;
    public static final int tvSub;
    public static final int tvStatus;
    public static final int tvStartRoute;
    public static final int tvShortestPath = 2131365660;
    public static final int tvServiceSpecSub1;
    public static final int tvServiceSpec;
    public static final int tvServicePrice;
    public static final int tvService3;
    public static final int tvService2;
    public static final int tvService1;
    public static final int tvServe;
    public static final int tvSendPic = 2131365652;
    public static final int tvSendNote = 2131365651;
    public static final int tvSendCargoInformation = 2131365650;
    public static final int tvSendAddressTitle = 2131365649;
    public static final int tvSendAddressSub;
    public static final int tvSendAddressModify;
    public static final int tvSendAddressContact;
    public static final int tvSendAddress;
    public static final int tvSelectSendTypeMust;
    public static final int tvSelectSendType;
    public static final int tvSelectSendAddressMust;
    public static final int tvSelectSendAddress;
    public static final int tvSelectAllCommonWord = 2131365640;
    public static final int tvSecurityCenterTip = 2131365638;
    public static final int tvScreenDistribution;
    public static final int tvScreen;
    public static final int tvSafeguardSub4;
    public static final int tvSafeguardSub3Icon;
    public static final int tvSafeguardSub3;
    public static final int tvSafeguardSub2Icon;
    public static final int tvSafeguardSub2;
    public static final int tvSafeguardSub1Icon;
    public static final int tvSafeguardSub1;
    public static final int tvSafeguard;
    public static final int tvRequire;
    public static final int tvRefundTotal;
    public static final int tvRefundSub;
    public static final int tvRefundDesc;
    public static final int tvRefund;
    public static final int tvQuitEdit = 2131365620;
    public static final int tvPrivacySub;
    public static final int tvPrivacy;
    public static final int tvPriceUnit;
    public static final int tvPriceUn;
    public static final int tvPriceType;
    public static final int tvPriceRange = 2131365614;
    public static final int tvPrice;
    public static final int tvPlatform;
    public static final int tvPickupReceivingTitle;
    public static final int tvPickupReceivingTip;
    public static final int tvPickupReceivingCodeException;
    public static final int tvPickupReceivingCode;
    public static final int tvPersonSecurity = 2131365607;
    public static final int tvPaidImages = 2131365605;
    public static final int tvPaid;
    public static final int tvOrderType;
    public static final int tvOrderTime;
    public static final int tvOrderOptionType;
    public static final int tvOrder;
    public static final int tvOpenOrClose;
    public static final int tvOccupyCarriage;
    public static final int tvNextTimeDefault;
    /**
     * The tvNewGuest ids are consecutive from tvNewGuestEnd (2131365582) to
     * tvNewGuestPriceMaxMinus (2131365588). A name that extends another sorts right after it, so
     * tvNewGuestEndDay is 2131365583 and tvNewGuestEndDayTxt is 2131365584.
     */
    public static final int tvNewGuestPriceMaxMinus = 2131365588;
    public static final int tvNewGuestPriceDiscount = 2131365587;
    public static final int tvNewGuestEndHourTxt = 2131365586;
    public static final int tvNewGuestEndHour = 2131365585;
    public static final int tvNewGuestEndDayTxt = 2131365584;
    public static final int tvNewGuestEndDay = 2131365583;
    public static final int tvNewGuestEnd = 2131365582;
    public static final int tvNameDLA;
    public static final int tvName;
    public static final int tvMust;
    public static final int tvMeta;
    public static final int tvMediaNum = 2131365574;
    public static final int tvMatureTitle;
    public static final int tvMatureStateDescTips;
    public static final int tvMatureStateDesc;
    public static final int tvMatureState;
    public static final int tvMatureServiceTips;
    public static final int tvMatureService;
    public static final int tvMaturePriceUnit;
    public static final int tvMaturePriceScope;
    public static final int tvMaturePrice;
    public static final int tvMatureCarDriverName;
    public static final int tvMatureCarDriver;
    public static final int tvMatureCar;
    public static final int tvMakeBid;
    public static final int tvMailSend;
    public static final int tvLtlToUse;
    public static final int tvLtlLogstics;
    public static final int tvLocationELM = 2131365554;
    public static final int tvLinkName;
    public static final int tvLicenseDLA;
    public static final int tvLabel;
    public static final int tvJourneySub;
    public static final int tvJourney;
    public static final int tvInvoiceRule;
    public static final int tvInvoicePrompt;
    public static final int tvInvoiceDesc;
    public static final int tvInstructionsSub4;
    public static final int tvInstructionsSub3;
    public static final int tvInstructionsSub2;
    public static final int tvInstructionsSub1;
    public static final int tvInstructions;
    public static final int tvHistoryRemark;
    public static final int tvHistoryRecorde;
    public static final int tvHint;
    public static final int tvHighStakeSub;
    public static final int tvHighStake;
    public static final int tvHighSpeedTips;
    public static final int tvGiveup = 2131365529;
    public static final int tvExpressNumberTitle = 2131365526;
    public static final int tvExpressNumber;
    public static final int tvError;
    public static final int tvEndRoute;
    public static final int tvEditCommonWord = 2131365510;
    public static final int tvDriverTips;
    public static final int tvDriveSend;
    public static final int tvDistance;
    public static final int tvDispatchType;
    public static final int tvDialPrivacy = 2131365502;
    public static final int tvDesc = 2131365501;
    public static final int tvDelete = 2131365500;
    public static final int tvCoupon;
    /**
     * The countdown ids run one apart in name order: tvCountdownDay 2131365492, tvCountdownDayTxt
     * 2131365493, tvCountdownHour 2131365494, tvCountdownHourTxt 2131365495 and tvCountdownSecond
     * 2131365496. Code that finds these views by id depends on each number, not on the field order
     * in this file.
     */
    public static final int tvCountdownSecond = 2131365496;
    public static final int tvCountdownHourTxt = 2131365495;
    public static final int tvCountdownHour = 2131365494;
    public static final int tvCountdownDayTxt = 2131365493;
    public static final int tvCountdownDay = 2131365492;
    /**
     * tvCostDetail (2131365491) is the smallest value among the initialized fields, and tv_no_pay
     * (2131366149) is the largest. The 658 numbers between them are shared with names that carry
     * no initializer here, so a number missing from this file cannot be assumed unused.
     */
    public static final int tvCostDetail = 2131365491;
}
