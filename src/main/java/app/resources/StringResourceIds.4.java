package app.resources;

/**
 * Each field maps a name to one int. The shown values rise by exactly one per declaration, in the
 * order the fields are listed. Fields without an initializer still take a place in that count.
 * From 2131888278 on the first field to 2131888713 on the last, the span is 435 steps, which
 * covers all 436 fields with no gap and no repeat. Keep this one-per-line sequence intact when
 * editing, so no two names share a number.
 */
public final class StringResourceIds {

    /**
     * A constant initializer makes this a compile-time constant in Java. Code that reads it gets
     * the literal copied into its own class file, so a changed value only takes effect after every
     * reader is recompiled.
     */
    public static final int order_cny_format_new = 2131888278;
    public static final int order_complete_award = 2131888279;
    /**
     * This is a blank static final, so Java does not treat it as a compile-time constant. Readers
     * load its value when they run rather than having it inlined, and it cannot appear as a case
     * label in a switch. Java also requires it to be assigned exactly once while the class
     * initializes.
     */
    public static final int order_complete_bar_quality_driver;
    public static final int order_complete_bar_quality_runner;
    public static final int order_confirm_aggregate_error;
    public static final int order_confirm_departure;
    public static final int order_continue_edit;
    /**
     * The previous initialized field holds 2131888279 and this one holds 2131888285. The five
     * blank fields between them account for the five numbers skipped, 2131888280 through
     * 2131888284, which keeps the one-per-line count exact.
     */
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
    public static final int order_following_default;
    public static final int order_following_empty;
    public static final int order_following_is_not;
    /**
     * This name and order_following_is_not are two separate fields with separate numbers. The
     * shorter name comes first because a name that is a prefix of another sorts before it.
     */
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
     * The order_str_ entries are sorted character by character, not by numeric suffix. A new
     * suffix therefore belongs wherever its characters fall, not next to its numeric neighbours.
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
     * Because sorting compares characters, order_str_18 comes after order_str_179 and before
     * order_str_180. At the third character after the prefix, the end of the name sorts ahead of
     * any digit, and '9' sorts ahead of '0'.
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
     * order_str_20 sits between order_str_199 and order_str_203 for the same
     * character-by-character reason. Its number, 2131888439, is still exactly one above the slot
     * held by order_str_199.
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
     * order_str_3 falls after order_str_299, since '3' is greater than '2', and before
     * order_str_300. The numbers stay consecutive: 2131888500 on order_str_299, 2131888501 here,
     * 2131888502 on order_str_300.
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
     * Names with a _tax suffix sort after the plain name with the same digits, because the plain
     * name is a prefix of them. They also sort before the next number, since the digit that
     * differs decides first. That is why order_str_379_tax sits between order_str_379 and
     * order_str_380.
     */
    public static final int order_str_370_tax = 2131888547;
    /**
     * order_str_370_tax_again follows order_str_370_tax because it extends that name. There is no
     * plain order_str_370 in the list, so the tax pair sits right after order_str_369.
     */
    public static final int order_str_370_tax_again = 2131888548;
    public static final int order_str_377;
    public static final int order_str_378 = 2131888550;
    public static final int order_str_379 = 2131888551;
    public static final int order_str_379_tax = 2131888552;
    public static final int order_str_380 = 2131888553;
    public static final int order_str_380_tax = 2131888554;
    public static final int order_str_381 = 2131888555;
    public static final int order_str_381_tax = 2131888556;
    public static final int order_str_383;
    public static final int order_str_384;
    public static final int order_str_387 = 2131888559;
    public static final int order_str_388 = 2131888560;
    public static final int order_str_40 = 2131888561;
    public static final int order_str_400 = 2131888562;
    /**
     * Character sorting also places order_str_4004 between order_str_400 and order_str_43. Its
     * value, 2131888563, is one above order_str_400 and one below order_str_43, so its numeric
     * size has no bearing on where it sits.
     */
    public static final int order_str_4004 = 2131888563;
    public static final int order_str_43 = 2131888564;
    public static final int order_str_46 = 2131888565;
    public static final int order_str_47 = 2131888566;
    public static final int order_str_5 = 2131888567;
    public static final int order_str_56 = 2131888568;
    /**
     * This blank field takes the place between order_str_56 at 2131888568 and order_str_58 at
     * 2131888570. The one-step rule leaves 2131888569 for it.
     */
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
     * The capital letter sorts after every digit and before every lowercase letter. That puts this
     * entry after order_str_91 and ahead of order_str_a_u_sure_cancle, whose value, 2131888583,
     * leaves exactly one slot for this field.
     */
    public static final int order_str_Improve_cargo_hint2;
    public static final int order_str_a_u_sure_cancle = 2131888583;
    public static final int order_str_abnormal_completion;
    public static final int order_str_abnormal_order;
    public static final int order_str_accident_protection = 2131888586;
    public static final int order_str_account_pay = 2131888587;
    public static final int order_str_acurrentpayment;
    public static final int order_str_add_delivery_place = 2131888589;
    /**
     * order_str_add_delivery_place_new follows order_str_add_delivery_place, one step higher,
     * because a name that extends another sorts right after it. The same holds for the _new,
     * _style and _sel pairs further down.
     */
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
    /**
     * From here the names carry digits inside words, such as over48 and 12hour. They are ordered
     * by characters the same way, with each digit compared as a single character.
     */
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
    /**
     * The order_str_call entries sort among themselves by the text after call. order_str_call
     * alone comes first at 2131888656, then call_driver, call_now and call_runner one step apart
     * each, with call_now taking 2131888658 without an initializer.
     */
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
    /**
     * The cancle and cancel spellings are different names and sort by their own letters. The
     * cancel entries come before the cancle entries because 'e' is less than 'l', so a new name
     * spelled either way belongs with its own spelling.
     */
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
    /**
     * This is the highest value in the class, 2131888713. A field added after it keeps the
     * sequence only if it takes 2131888714 and sorts after this name.
     */
    public static final int order_str_contact_person = 2131888713;
}
