/*
 * Maps each named entry of a string table to a fixed int id, and holds nothing else: no text, no
 * logic and no instance state. The fields before the long comma-separated declaration are given
 * literals where they are declared, so each is a compile-time constant. The names in that long
 * declaration start blank and receive their numbers in the static initialiser, which runs when the
 * class is initialised. No two fields share a value, and the ids run from 2131886144 to
 * 2131890001, a span of 3857.
 */
package resources;

/**
 * Resource ids of the string table used by the order screens.
 */
public final class OrderStringRes {
    /**
     * Because this field is static, final and initialised with a literal, it is a constant
     * variable. javac copies 2131886144 directly into every class that reads it, so changing the
     * number here does not reach callers until they are recompiled too. The same holds for every
     * field down to nearby_driver_desc. That is also why these fields, unlike the later group, may
     * appear as switch case labels or as annotation values.
     */
    public static final int add_tips_success = 2131886144;
    /**
     * Exactly one above add_tips_success (2131886145 − 2131886144 = 1), but nothing in the code
     * ties the two together. Neither should be computed from the other, since other neighbouring
     * pairs in this class leave gaps.
     */
    public static final int add_tips_success2 = 2131886145;
    /**
     * The values jump from 2131886145 to 2131886147, and no field in this class holds 2131886146.
     * Stepping through the ids as a contiguous range would therefore reach a value with no name
     * here.
     */
    public static final int address_complex_pedestrian_public_places = 2131886147;
    public static final int address_unclear_no_house_number = 2131886223;
    public static final int allow_carpool = 2131886235;
    public static final int big_car_tips = 2131886283;
    public static final int can_not_verify_time = 2131886319;
    /**
     * This and the next field have almost the same name but separate ids, 2131886320 and
     * 2131886321. Each names its own entry, so choosing the wrong one shows different text rather
     * than failing.
     */
    public static final int can_share_pickup_or_receive_code = 2131886320;
    public static final int can_share_pickup_receive_code = 2131886321;
    public static final int cancel = 2131886323;
    /**
     * Not an alias of cancel: 2131886333 differs from cancel's 2131886323 by 10. The two names
     * select distinct entries, and changing one leaves the other untouched.
     */
    public static final int cancle = 2131886333;
    public static final int cause_at_most_number = 2131886379;
    public static final int cause_out_number = 2131886380;
    /**
     * Declaration order is not numeric order here: 2131886337 is lower than the 2131886379 and
     * 2131886380 declared just above it. Code that assumed the inline fields rise in source order,
     * for example to binary-search them or to take a range from the first and last, would go wrong
     * on this group.
     */
    public static final int cancle_modify_time_success = 2131886337;
    public static final int common_create_enterprise_tips15 = 2131886439;
    public static final int common_order_cancle_tips2 = 2131886450;
    public static final int common_str_data_parsing_error = 2131886486;
    public static final int common_str_deleted_successfully = 2131886488;
    public static final int common_str_not_support_company = 2131886511;
    public static final int common_str_nowadays = 2131886512;
    public static final int common_str_tomorrow = 2131886537;
    /**
     * The _1 and _2 variants hold 2131886548 and 2131886549, two separate entries. The suffix
     * belongs to the name only; nothing here uses it as an offset from a base id.
     */
    public static final int common_str_unit_minutes_1 = 2131886548;
    public static final int common_str_unit_minutes_2 = 2131886549;
    public static final int common_str_unit_sec = 2131886550;
    public static final int common_text_agree = 2131886562;
    public static final int confirm = 2131886571;
    /**
     * Another pair out of value order: 2131886884 here comes before cost_detail's 2131886874,
     * which is ten lower.
     */
    public static final int current_page_info_already_cahnge_please_check = 2131886884;
    public static final int cost_detail = 2131886874;
    public static final int electronic_receipt_input_max = 2131887182;
    public static final int electronic_receipt_please_upload_electronic_receipt_tips = 2131887198;
    public static final int info_order_terminated = 2131887488;
    public static final int info_order_to_void = 2131887489;
    public static final int is_save_info_car = 2131887497;
    public static final int is_save_info_receipt_num = 2131887498;
    public static final int is_save_info_remark = 2131887499;
    /**
     * The five dialog_ ids run consecutively from 2131886949 to 2131886953. They are declared
     * after is_save_info_remark at 2131887499, which is 550 higher, so grouping in the source
     * follows neither value nor name.
     */
    public static final int dialog_network_anomalies = 2131886949;
    public static final int dialog_order_life_cycle_bigcar_title = 2131886950;
    public static final int dialog_order_life_cycle_smallcar_first_item_content = 2131886951;
    public static final int dialog_phone_title = 2131886952;
    public static final int dialog_save_image_local = 2131886953;
    public static final int empty_space = 2131887205;
    /**
     * The follow_car ids 2131887248 to 2131887252 are consecutive, but the list then jumps to
     * 2131887257 and again to 2131887262. This family does not occupy one unbroken block of
     * numbers.
     */
    public static final int follow_car_auto_share_contact_myself = 2131887248;
    public static final int follow_car_auto_share_emergency_contact = 2131887249;
    public static final int follow_car_emergency_modify_success = 2131887250;
    public static final int follow_car_hint_emergency = 2131887251;
    public static final int follow_car_hint_myself = 2131887252;
    public static final int follow_car_str_emergency_correct_phone = 2131887257;
    public static final int follow_car_str_enter_correct_phone = 2131887258;
    public static final int follow_car_str_myself_correct_phone = 2131887259;
    public static final int follow_car_tips_emergency_protect = 2131887262;
    public static final int follow_car_tips_myself_protect = 2131887263;
    public static final int i_see = 2131887418;
    /**
     * allow_carpool, go_carpool and drivers_have_been_allowed_to_carpool hold 2131886235,
     * 2131887282 and 2131887167. Their shared word links nothing in the code, and each must be
     * referenced by its own name.
     */
    public static final int go_carpool = 2131887282;
    public static final int look_for_limit = 2131887767;
    public static final int need_to_transport = 2131888221;
    public static final int network_error = 2131888224;
    public static final int no_needhelp_moment = 2131888244;
    public static final int order_add_lable_fail = 2131888255;
    public static final int order_add_lable_success = 2131888256;
    public static final int order_address_book = 2131888257;
    public static final int order_agreement_required_title = 2131888261;
    public static final int order_approach_point = 2131888263;
    public static final int order_assigning_negotiate_title = 2131888265;
    public static final int order_cityinfo_change = 2131888272;
    public static final int order_cny_format = 2131888273;
    public static final int order_complete_bar_quality_driver = 2131888280;
    public static final int order_complete_bar_quality_runner = 2131888281;
    public static final int order_confirm_aggregate_error = 2131888282;
    public static final int order_continue_edit = 2131888284;
    public static final int order_coupons_takes_up_sure = 2131888286;
    public static final int order_coupons_takes_up_tips1 = 2131888287;
    public static final int order_departure = 2131888289;
    /**
     * Holds 2131888283, which falls between order_confirm_aggregate_error (2131888282) and
     * order_continue_edit (2131888284). It is nevertheless declared after order_departure at
     * 2131888289.
     */
    public static final int order_confirm_departure = 2131888283;
    public static final int order_detail_connected = 2131888290;
    public static final int order_detainment_title = 2131888291;
    public static final int order_four_wheel_agreement_txt = 2131888306;
    public static final int order_goods_detail_empty = 2131888309;
    public static final int order_insurance_cargo_damage_protection = 2131888318;
    public static final int order_insurance_item_valuation = 2131888319;
    public static final int order_insurance_refund_desc = 2131888320;
    /**
     * In declaration order the pickup-code entries hold 2131888366, 2131888367, 2131888369 and
     * 2131888368. The last two are swapped relative to their values, another case where position
     * in the source says nothing about the number.
     */
    public static final int order_pickup_code = 2131888366;
    public static final int order_pickup_code_open = 2131888367;
    public static final int order_pickup_receive_tip_shipment_receive = 2131888369;
    public static final int order_pickup_receive_open = 2131888368;
    public static final int order_loading_picture = 2131888325;
    public static final int order_long_distance_dispatch_offer_desc_prefix = 2131888331;
    public static final int order_long_distance_dispatch_offer_desc_suffix = 2131888332;
    public static final int order_long_distance_dispatch_offer_desc_unit = 2131888333;
    public static final int order_long_distance_dispatch_offer_fee_include = 2131888334;
    public static final int order_long_distance_dispatch_offer_fee_invoice = 2131888335;
    /**
     * Two above fee_invoice's 2131888335; 2131888336 belongs to no field in this class.
     */
    public static final int order_long_distance_dispatch_offer_fee_tax = 2131888337;
    public static final int order_other_expense_tips3 = 2131888361;
    public static final int order_other_expense_tips4 = 2131888362;
    public static final int order_other_expense_tips5 = 2131888363;
    /**
     * The id 2131888387 here is an inline constant, yet the next id up, 2131888388, belongs to
     * order_receive_code_open in the blank-final group. Code that switches on ids can use this
     * field as a case label but not its numeric neighbour.
     */
    public static final int order_receive_code = 2131888387;
    /**
     * The three order_following ids, 2131888299 to 2131888301, are declared after
     * order_receive_code at 2131888387, so this stretch of the inline group runs backwards in
     * value.
     */
    public static final int order_following_default = 2131888299;
    public static final int order_following_empty = 2131888300;
    public static final int order_following_is_not = 2131888301;
    public static final int order_input_right_number = 2131888316;
    public static final int order_input_right_phone_number = 2131888317;
    public static final int order_mature_car_price_modify = 2131888341;
    public static final int order_mature_car_price_modify_economic = 2131888342;
    public static final int order_mature_car_price_scope = 2131888343;
    public static final int order_mature_car_price_scope_economic = 2131888344;
    public static final int order_modif_porterage = 2131888346;
    /**
     * Separate from network_error (2131888224), 128 lower, and from dialog_network_anomalies
     * (2131886949). These are three distinct entries despite the similar wording.
     */
    public static final int order_network_error = 2131888352;
    public static final int order_new_price_pop_coupon_total = 2131888354;
    public static final int order_non_sms = 2131888355;
    /**
     * Shares a suffix with cancle_modify_time_success (2131886337) but not a value: the two are
     * 1835 apart and unrelated in the code.
     */
    public static final int modify_time_success = 2131888172;
    public static final int modify_again = 2131888167;
    /**
     * This field and the next hold adjacent ids, 2131888211 and 2131888212. Despite the
     * overlapping wording they are two separate entries.
     */
    public static final int multi_address_order_not_support_pickup_receive_code = 2131888211;
    public static final int multiple_address_not_support_feature = 2131888212;
    public static final int drivers_have_been_allowed_to_carpool = 2131887167;
    public static final int nearby_driver = 2131888219;
    /**
     * The last field initialised where it is declared. From the next declaration on, every field
     * gets its value in the static initialiser instead.
     */
    public static final int nearby_driver_desc = 2131888220;
    /**
     * These names are blank finals, so Java requires the static initialiser to assign each exactly
     * once. Adding a name here without an assignment below, leaving an assignment out, or
     * assigning a name twice is a compile error. Lacking an initialiser, they are not constant
     * variables: readers load them at run time, they cannot serve as switch case labels or
     * annotation values, and a changed number reaches callers without recompiling them.
     */
    public static final int order_pickup_receive_tip_sms, order_pickup_receive_un_open, order_receive_code_open,
            order_remark_isnotruck, order_remark_isnotruck_pic, order_remark_istruck, order_remark_more,
            order_remark_must_select, order_remark_must_title, order_remark_must_title2, order_remark_option_title,
            order_remark_option_title2, order_remark_up, order_running_agreement_txt,
            order_str_137, order_str_148, order_str_157, order_str_158, order_str_171, order_str_172, order_str_173,
            order_str_174, order_str_179, order_str_180, order_str_199, order_str_205, order_str_207, order_str_209,
            order_str_222, order_str_223, order_str_226, order_str_243, order_str_244, order_str_247, order_str_248,
            order_str_258, order_str_268, order_str_272, order_str_273, order_str_274, order_str_276, order_str_281,
            order_str_284, order_str_287, order_str_288, order_str_289, order_str_291, order_str_292, order_str_301,
            order_str_302, order_str_304, order_str_305, order_str_306, order_str_307, order_str_308, order_str_311,
            order_str_312, order_str_313, order_str_317, order_str_318, order_str_319, order_str_320, order_str_325,
            order_str_327, order_str_329, order_str_330, order_str_334, order_str_347, order_str_357, order_str_363,
            order_str_364, order_str_366, order_str_377, order_str_383, order_str_384, order_str_57,
            order_str_Improve_cargo_hint2, order_str_abnormal_completion, order_str_abnormal_order,
            order_str_acurrentpayment, order_str_add_extra_cost, order_str_add_hint, order_str_add_tip,
            order_str_adjust_the_cost, order_str_again_order, order_str_agree_add_price,
            order_str_agree_driver_quotation_succ, order_str_all_driver_quotation, order_str_all_driver_quotation2,
            order_str_approval_cancle, order_str_approval_cancle_tips, order_str_approval_paied_tips,
            order_str_approval_paing_tips, order_str_approval_think_again, order_str_approve_fail,
            order_str_approve_success, order_str_arbitrary_charge, order_str_arrival_account_over_balance,
            order_str_arrival_order_pay_fail_over48_balance, order_str_arrival_order_pay_fail_over48_month,
            order_str_arrival_over_3_billion, order_str_arrival_tips1, order_str_arrival_tips2, order_str_arrival_tips3,
            order_str_arrival_wallet_over_balance, order_str_arrivalpayment, order_str_arrivalpayment_new,
            order_str_arrivalpayment_style, order_str_auto_confirm, order_str_aviation_pay, order_str_bad_attitude,
            order_str_be_late, order_str_big_add_tip, order_str_black_fail, order_str_call_now, order_str_cancel,
            order_str_cancel_order, order_str_cancel_order_failed, order_str_cancel_order_tips,
            order_str_cancel_order_tips2, order_str_cancel_order_title, order_str_cancelled,
            order_str_cancle_driver_coming, order_str_cancle_no_or, order_str_cancle_or,
            order_str_cargo_security_progress, order_str_cargo_tip, order_str_carpool_dialog_title,
            order_str_carpool_hint, order_str_carpool_title, order_str_cause_label, order_str_charges, order_str_city,
            order_str_cityinfo_changed, order_str_completed, order_str_confirm2, order_str_confirm_fee,
            order_str_confirm_in_12hour, order_str_confirm_payment, order_str_confirm_pull_black,
            order_str_confirm_success, order_str_confirm_tip, order_str_confirm_tip_vehicle_1,
            order_str_confirmation_of_order, order_str_confirmed_reasonable_expenses,
            order_str_contact_customer_service, order_str_contact_customer_service_online,
            order_str_contact_customer_service_tips, order_str_coupon, order_str_credit_amount_not_enough,
            order_str_credit_status_exception, order_str_delivery_address, order_str_determine,
            order_str_dialog_add_price_succ_tips, order_str_dialog_add_price_succ_tips2,
            order_str_dialog_add_price_tips, order_str_dialog_add_price_tips2, order_str_dialog_add_tip2,
            order_str_dialog_add_tip3, order_str_do_without, order_str_driver_complete, order_str_driver_completed,
            order_str_driver_confirm, order_str_driver_reject, order_str_driver_timeout, order_str_enter_phone_number,
            order_str_expected_delivery, order_str_expense_processing, order_str_fav_driver_category_change,
            order_str_fee_appealing, order_str_fee_reasonable, order_str_fees_to_be_paid, order_str_go_verify,
            order_str_good_attitude, order_str_good_condition, order_str_good_price, order_str_goods_lose,
            order_str_goto_recharge, order_str_harass_threaten, order_str_help_move, order_str_hint_133,
            order_str_hint_134, order_str_hint_135, order_str_insurance_fail, order_str_insurance_progress,
            order_str_insurance_verify_1, order_str_insurance_verify_2, order_str_is_agree_driver_quotation,
            order_str_item_finish_task_deduction, order_str_item_gift_card_deduction, order_str_item_total_deduction,
            order_str_item_voucher_deduction, order_str_km, order_str_late_fee_driver_not_here,
            order_str_late_fee_free_wait_time_left, order_str_late_fee_free_wait_time_outof,
            order_str_late_fee_free_wait_time_outof_fee, order_str_late_fee_late_wait_fee_desc_with_time_money,
            order_str_late_fee_late_wait_fee_rule_free_title_in_time,
            order_str_late_fee_late_wait_fee_rule_free_title_in_time_free,
            order_str_late_fee_late_wait_fee_rule_free_title_out_time,
            order_str_late_fee_late_wait_fee_rule_free_title_out_time_unit_fee,
            order_str_late_fee_late_wait_fee_rule_free_title_out_time_unit_fee_desc,
            order_str_late_fee_late_wait_fee_rule_free_title_top_fee,
            order_str_late_fee_late_wait_fee_rule_free_title_top_fee_unlimited, order_str_late_fee_pause_counting,
            order_str_late_fee_pleace_notify_receiver, order_str_late_fee_please_prepare_your_goods0,
            order_str_late_fee_please_prepare_your_goods2,
            order_str_late_fee_reached_please_prepare_your_goods_and_head_to1,
            order_str_late_fee_reached_please_prepare_your_goods_and_head_to3, order_str_late_fee_unpaid_sum_up,
            order_str_late_fee_wait_fee_reach_top, order_str_look, order_str_ltl_more_normal_vehicle_message,
            order_str_ltl_more_vehicle_stay_carpool, order_str_ltl_more_vehicle_view_more_price, order_str_matching,
            order_str_meter, order_str_no_need, order_str_no_order, order_str_no_tax_final_cal_note,
            order_str_no_tax_final_cal_tips_before_note, order_str_noselect_driiver_howmany, order_str_not_save,
            order_str_now, order_str_order_discharge, order_str_order_loading, order_str_order_not_paid,
            order_str_other, order_str_pay, order_str_pay_extra_cost, order_str_payment_failed, order_str_phone_call,
            order_str_please_refresh_again, order_str_please_select, order_str_private_month_account,
            order_str_private_share_account, order_str_pull_black_success, order_str_question_about_cost_extra,
            order_str_question_about_cost_still, order_str_quotation_price_tips, order_str_rate_now,
            order_str_refresh, order_str_relaunch, order_str_remark_hint, order_str_remark_title, order_str_reviewed,
            order_str_revoke, order_str_ring_time, order_str_save, order_str_scoring_failed, order_str_screen,
            order_str_screen_no_result, order_str_select_all, order_str_select_driiver_howmany,
            order_str_select_driiver_max_count, order_str_send_order_to_collect_driver,
            order_str_send_order_to_my_driver_first, order_str_set_address, order_str_settle_cash,
            order_str_shipping_address, order_str_starting_time, order_str_submit_customer_service,
            order_str_submit_customer_service_success, order_str_tax_final_cal_note, order_str_tax_final_cal_note_1,
            order_str_tax_final_cal_tips_before_note, order_str_tax_final_cal_tips_before_note_1,
            order_str_tell_a_lie, order_str_time_format, order_str_time_hint, order_str_time_title,
            order_str_tip_added_vehicle_0, order_str_tip_added_vehicle_1, order_str_tip_added_vehicle_2,
            order_str_tip_added_vehicle_3, order_str_tip_confirm_dialog_content_vehicle_0,
            order_str_tip_confirm_dialog_content_vehicle_0_1, order_str_tip_confirm_dialog_content_vehicle_0_notax,
            order_str_tip_confirm_dialog_content_vehicle_1, order_str_tip_confirm_dialog_content_vehicle_1_1,
            order_str_tip_confirm_dialog_content_vehicle_1_notax, order_str_to_be_loaded, order_str_to_be_paid,
            order_str_to_be_paid_tips, order_str_transporting, order_str_uncollected_driver,
            order_str_undo_modification_time, order_str_undo_modification_tips1, order_str_undo_modification_tips2,
            order_str_undo_modification_tips3, order_str_unmanned_after_cancel_order_tips,
            order_str_unmanned_cancel_order_tips, order_str_unmanned_cancel_order_title,
            order_str_unmanned_complete_unloading, order_str_unmanned_confirm_dispatch,
            order_str_unmanned_confirm_dispatch_btn, order_str_unmanned_confirm_unloading_complete,
            order_str_unmanned_not_complete, order_str_unmanned_not_dispatch,
            order_str_unmanned_order_status15_cancel_order_tips, order_str_unmanned_still_cancel,
            order_str_unmanned_wait_more, order_str_urge, order_str_use_car_now,
            order_str_use_car_now_can_appointment, order_str_very_familiar, order_str_very_punctual, order_str_wait,
            order_str_wallet_not_enough, order_str_wallet_pay, order_str_wxzfb_pay, order_str_x_driver_quotation,
            order_str_x_find_driver_quotation, order_string_extra_approval_confirm, order_string_extra_pay_confirm,
            order_ticket_risk_control_tips1, order_ticket_risk_control_tips2, pair_driver_bargain_hero_driver_quote,
            pair_driver_bargain_hero_final_freight, pair_driver_bargain_yuan, pickup_info_tip,
            pickup_receive_code_send_to_mobile_ensure_phone_number_correct,
            please_provide_correct_info_after_receiving, please_provide_rider_pickup_package, rating_to_driver_1,
            rating_to_driver_1_1, rating_to_driver_2, rating_to_driver_2_1, rating_to_driver_3, rating_to_driver_4,
            rating_to_driver_5, schools_and_office_buildings, simpledateformat_date_year_hour_minute_am,
            small_car_tips, str_detail_done, str_detail_submit, str_have_del_favorite, str_now_use_car,
            str_order_add_goods_detail, str_order_add_tips, str_order_add_waibill, str_order_agree,
            str_order_calcle_bdriver_cancle, str_order_calcle_nodriver_cancle, str_order_calcle_outtime_10d,
            str_order_calcle_outtime_5d, str_order_detail_applyed, str_order_detail_connect_dricer,
            str_order_detail_connect_time, str_order_disagree, str_order_elec_photo_tips,
            str_order_goods_great_insurance, str_order_input_phone, str_order_is_long_distance, str_order_is_struct,
            str_order_modifyed_time, str_order_notify_to_pay, str_order_orignal_time, str_order_title1,
            str_order_title10, str_order_title11, str_order_title2, str_order_title3, str_order_title4,
            str_order_title41, str_order_title7, str_order_title9, str_order_title_tips1, str_order_title_tips11,
            str_order_title_tips2, str_order_title_tips3, str_order_title_tips4, str_order_title_tips7,
            str_order_title_tips8, str_order_upgrade_insurance, str_orderdetail_arrival_appeal_tips,
            str_orderdetail_arrival_time_tips, str_orderdetail_arrival_time_title, submit_reason,
            suggest_enable_following_sence, sure, time_today, tips_fee_no_above, tips_input_number,
            title_cancel_order, title_cause, title_change_driver, title_complain, title_cost_detail,
            title_driver_quotation, title_extrapay, title_intent_add_driver, title_order_detail,
            title_preferred_driver, title_preferred_driver_designated, title_remark,
            unable_to_match_suitable_car_model_try_other_category, undo_modification, undo_modification_again,
            value_item_relatively_high, when_delivered_recipient_need_to_provice_receive_code_ensure_safe_receipt,
            when_pickup_needs_to_provider_pickup_code_ensure_accurate_pickup, you_can_find_pickup_receive_code;

    // Ids of the table's remaining entries, declared with the rest of the class.
    static {
        // Runs once, when the class is initialised, which first happens when code reads one of
        // these blank-final fields. Reading only the inline constants above never triggers it,
        // because their values are already copied into the reading class. Since the fields are
        // final, these assignments are their only writes, and a thread that reads them while
        // another is initialising the class waits until this block finishes.
        order_pickup_receive_tip_sms = 2131888370;
        order_pickup_receive_un_open = 2131888371;
        // The gap of 17 after order_pickup_receive_un_open's 2131888371 contains
        // order_receive_code's 2131888387 from the inline group. Ids from the two groups therefore
        // mix within the same numeric stretch.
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
        // Jumps from 2131888397 to 2131888399; no field in this class holds 2131888398.
        order_remark_up = 2131888399;
        order_running_agreement_txt = 2131888400;
        // The number in names such as order_str_137 is not the id and does not step with it.
        // order_str_137 holds 2131888412, while order_str_148, eleven higher by name, holds
        // 2131888414, only two higher.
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
        // order_str_301 and order_str_302 hold 2131888503 and 2131888504, and order_str_304 holds
        // 2131888505. The ids stay consecutive even though no name uses 303, another sign that
        // name numbers and ids are independent.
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
        // Within this block the ids rise strictly as the names rise in plain character order. That
        // is why order_str_57 (2131888569) follows order_str_384 (2131888558): the character '5'
        // sorts after '3'. Nothing in the code checks this pattern, so it helps when locating a
        // name but is not a rule to depend on.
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
        // A third cancel entry alongside cancel (2131886323) and cancle (2131886333). Each name
        // maps to its own id, so swapping one for another in a caller changes which entry it
        // refers to.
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
        // Precedes order_str_confirm_fee (2131888697) because '2' sorts before '_'. The same rule
        // puts each bare name ahead of its underscored extensions throughout this block.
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
        // The seven late-wait fee rule titles hold consecutive ids from 2131888821 through
        // 2131888827, in the same order as their names. The run is unbroken today, but the numbers
        // carry no promise that it stays so.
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
        // order_str_pay, order_str_pay_extra_cost and order_str_payment_failed hold 2131888901,
        // 2131888902 and 2131888904. Underscore sorts before 'm', which places the _extra_cost
        // name between the other two.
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
        // The six tip-confirm dialog contents for vehicle 0 and 1 take consecutive ids 2131889001
        // to 2131889006. Each base name is followed by its _1 and then its _notax variant, because
        // '1' sorts before 'n'.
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
        // rating_to_driver_1_1 (2131889281) sits between rating_to_driver_1 and
        // rating_to_driver_2. As a result the five numbered ratings hold unevenly spaced ids:
        // 2131889280, 2131889282, 2131889284, 2131889285 and 2131889286.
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
        // Precedes str_order_calcle_outtime_5d (2131889606) even though 10 is larger than 5,
        // because the character '1' sorts before '5'.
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
        // title1, title10, title11 and title2 hold 2131889681 to 2131889684 in that order. So
        // title10 is one above title1 and title2 is three above it; the trailing digits follow
        // character order, not numeric value.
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
        // Distinct from confirm (2131886571) and order_str_determine (2131888726), so each of
        // these names selects its own entry.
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
        // Adjacent to the next field, 2131889824 and 2131889825. The shorter name comes first
        // because it is a prefix of the longer one.
        title_preferred_driver = 2131889824;
        title_preferred_driver_designated = 2131889825;
        title_remark = 2131889830;
        unable_to_match_suitable_car_model_try_other_category = 2131889884;
        undo_modification = 2131889886;
        undo_modification_again = 2131889887;
        value_item_relatively_high = 2131889934;
        when_delivered_recipient_need_to_provice_receive_code_ensure_safe_receipt = 2131889956;
        when_pickup_needs_to_provider_pickup_code_ensure_accurate_pickup = 2131889957;
        // The final assignment and the largest id in the class. An int can hold at most
        // 2147483647, leaving 15593646 above 2131890001 before a larger value could no longer be
        // written as an int literal.
        you_can_find_pickup_receive_code = 2131890001;
    }
}
