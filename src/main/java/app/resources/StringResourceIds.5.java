package app.resources;

// Public static final integer constants that hold string resource IDs for order-related text.
public final class StringResourceIds {
    /**
     * Each value is the ID used to look up one string, so code that passes it on depends on the
     * exact number, not on the field name. In hex, 2131888714 is 0x7F120A4A, and every value in
     * this class shares the top two bytes 0x7F12. Only the low 16 bits change, here from 0x0A4A
     * (2634) up to 0x0BD1 (3025) on the last field. Two fields must never hold the same value, or
     * one string would be shown in place of another.
     */
    public static final int order_str_contact_to_verify = 2131888714;
    public static final int order_str_copy = 2131888715;
    public static final int order_str_corporate = 2131888716;
    public static final int order_str_cost_detail = 2131888717;
    public static final int order_str_counter_price_dispatch_title = 2131888718;
    /**
     * Values rise with the alphabetical order of the field names. Here 2131888718 is followed by
     * 2131888722 three fields later, so the fields in between sit in that order with nothing else
     * between them. Adding a name by hand has no free number to take: every value after it would
     * have to move up.
     */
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
    /**
     * The sequence skips a number here: 2131888787 is followed by 2131888789. Nothing in this
     * class should be given 2131888788 unless it is known to be free.
     */
    public static final int order_str_home_hll = 2131888787;
    /**
     * Entries do not need to be contiguous, so a jump like this one is not something to close by
     * shifting later values down. Doing so would change IDs that compiled callers already carry
     * inlined.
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
     * Another skipped number: 2131889056 is followed by 2131889058.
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
    /**
     * Between 2131889065 and 2131889070 there are three fields and four possible numbers. Their
     * values cannot be read off by counting alone.
     */
    public static final int order_str_warehousing_by_sea = 2131889070;
    public static final int order_str_way_bill = 2131889071;
    public static final int order_str_way_bill_tips = 2131889072;
    public static final int order_str_wechat = 2131889073;
    public static final int order_str_wechat_payment = 2131889074;
    public static final int order_str_weight = 2131889075;
    public static final int order_str_wxzfb_pay;
    public static final int order_str_x_driver_quotation;
    public static final int order_str_x_driver_quotation2 = 2131889078;
    public static final int order_str_x_find_driver_quotation;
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
     * The order spans the underscore: "order_yuan" sorts before "orderconfirm_err" because '_'
     * (0x5F) comes before 'c' (0x63). That is why the two are adjacent, yet 2131889089 is followed
     * by 2131889091, so one number is skipped here.
     */
    public static final int orderconfirm_err = 2131889091;
    public static final int other_service = 2131889092;
    public static final int other_tips = 2131889093;
    public static final int ouhuo = 2131889094;
    public static final int out_number_200 = 2131889095;
    /**
     * The pair_driver_bargain_ group follows on directly from the entries above it, continuing the
     * same ascending sequence. A prefix change does not start a new range, so these IDs stay
     * unique within the whole class and not just within their group.
     */
    public static final int pair_driver_bargain_api_stub = 2131889096;
    public static final int pair_driver_bargain_chip_format = 2131889097;
    public static final int pair_driver_bargain_driver_default_name = 2131889098;
    public static final int pair_driver_bargain_driver_offer_format = 2131889099;
    public static final int pair_driver_bargain_formula_deduct_label = 2131889100;
    public static final int pair_driver_bargain_formula_final_label = 2131889101;
    public static final int pair_driver_bargain_formula_offer_label = 2131889102;
    /**
     * The fields between 2131889102 and 2131889105 fill 2131889103 and 2131889104 in name order,
     * going by the sequence around them.
     */
    public static final int pair_driver_bargain_hero_driver_quote;
    public static final int pair_driver_bargain_hero_final_freight;
    /**
     * This is the highest value in the class (0x7F120BD1). Any name sorting after it would come
     * next in line, but names sorting earlier would push this value up.
     */
    public static final int pair_driver_bargain_my_price = 2131889105;
}
