package app.resources;

// View resource identifiers.
public final class ViewIds {
  /**
   * Each field initialized with an int literal is a compile-time constant, so javac copies the
   * number into every class that reads it. Editing a value here changes nothing in already-built
   * callers until they are recompiled too.
   */
  public static final int tv_num = 2131366158;

  /**
   * A field with no literal is a blank final. Java allows it exactly one assignment during static
   * initialization, and it is not a constant expression. Code reads it at run time instead of
   * inlining it, and it cannot be used as a switch case label, unlike tv_num above.
   */
  public static final int tv_num_tips;

  public static final int tv_number;

  /**
   * The numbers cannot be worked out from position. tv_number_text (2131366161) and tv_ok
   * (2131366162) are adjacent, but tv_ok to tv_operate_left (2131366164) skips one. Any value must
   * be copied exactly as given.
   */
  public static final int tv_number_text = 2131366161;

  public static final int tv_ok = 2131366162;

  public static final int tv_operate_left = 2131366164;

  public static final int tv_operate_right = 2131366165;

  public static final int tv_option = 2131366166;

  public static final int tv_order_arrival;

  public static final int tv_order_arrival_phone;

  public static final int tv_order_cancle_risk_control;

  public static final int tv_order_car_type;

  public static final int tv_order_car_type_content;

  public static final int tv_order_carry;

  public static final int tv_order_cause;

  public static final int tv_order_contact_person;

  public static final int tv_order_contact_person_content;

  public static final int tv_order_contacts;

  public static final int tv_order_end = 2131366183;

  public static final int tv_order_follower;

  public static final int tv_order_goods_detail;

  public static final int tv_order_id;

  public static final int tv_order_id_copy;

  public static final int tv_order_insurance;

  public static final int tv_order_no;

  public static final int tv_order_no_content;

  public static final int tv_order_now = 2131366197;

  /**
   * This is the longest name in the file. Java puts no practical limit on identifier length, so
   * long names need no shortening. Renaming one still breaks every caller that uses the old name.
   */
  public static final int tv_order_price_protect_platform_free_insurance = 2131366199;

  public static final int tv_order_price_protect_platform_free_insurance_desc = 2131366200;

  public static final int tv_order_remark;

  public static final int tv_order_req;

  public static final int tv_order_schedule;

  public static final int tv_order_source = 2131366208;

  public static final int tv_order_start = 2131366209;

  public static final int tv_order_state;

  public static final int tv_order_state_desc;

  public static final int tv_order_status;

  public static final int tv_order_time;

  public static final int tv_order_time_content;

  public static final int tv_order_title;

  public static final int tv_order_vehicle;

  public static final int tv_other_expense_tips;

  public static final int tv_paid = 2131366226;

  public static final int tv_paid_total;

  public static final int tv_pair_hint;

  public static final int tv_pair_title;

  public static final int tv_paper_images_title;

  public static final int tv_pay = 2131366231;

  public static final int tv_pay_explain = 2131366232;

  public static final int tv_pay_sel_title;

  public static final int tv_pay_style;

  public static final int tv_pay_tip = 2131366237;

  public static final int tv_paybutton = 2131366238;

  public static final int tv_payment;

  public static final int tv_person_insurance;

  public static final int tv_phone = 2131366243;

  public static final int tv_phone_book = 2131366244;

  public static final int tv_phone_recommend = 2131366245;

  public static final int tv_phonecheck = 2131366247;

  public static final int tv_photo_upload;

  public static final int tv_pick_receive_code_fail = 2131366249;

  public static final int tv_picker_item = 2131366250;

  public static final int tv_pickup_code;

  public static final int tv_place = 2131366252;

  public static final int tv_platform_terms_tip;

  public static final int tv_poi_address = 2131366254;

  public static final int tv_poi_name = 2131366256;

  public static final int tv_popup_text = 2131366261;

  public static final int tv_preference = 2131366262;

  public static final int tv_price = 2131366264;

  public static final int tv_price_old = 2131366265;

  public static final int tv_price_old_company = 2131366266;

  public static final int tv_price_protect;

  public static final int tv_price_protect_unit;

  public static final int tv_price_yuan;

  public static final int tv_prompt = 2131366282;

  public static final int tv_purchase_insurance_text;

  public static final int tv_quality_service = 2131366284;

  public static final int tv_range_tips;

  public static final int tv_rating;

  public static final int tv_rating_title = 2131366293;

  public static final int tv_rational_line_content;

  public static final int tv_real_arrival_pay;

  public static final int tv_real_arrival_pay_style;

  public static final int tv_reason = 2131366299;

  public static final int tv_reason_of_usecar;

  public static final int tv_reason_of_usecar_title;

  public static final int tv_receipt;

  public static final int tv_receipt_desc = 2131366303;

  public static final int tv_receiving_address = 2131366305;

  public static final int tv_receiving_time;

  public static final int tv_recommended = 2131366308;

  public static final int tv_refresh = 2131366309;

  public static final int tv_refund_rules = 2131366310;

  public static final int tv_refund_rules_1 = 2131366311;

  public static final int tv_register_city = 2131366314;

  public static final int tv_remain;

  public static final int tv_remain_end = 2131366316;

  public static final int tv_remain_rl;

  public static final int tv_remain_start;

  public static final int tv_remark;

  public static final int tv_remark_hint;

  public static final int tv_remark_or_express_number;

  public static final int tv_remark_or_express_number_title;

  public static final int tv_remark_title;

  public static final int tv_repay = 2131366324;

  public static final int tv_report = 2131366325;

  public static final int tv_requery = 2131366326;

  public static final int tv_result = 2131366327;

  public static final int tv_result_text = 2131366328;

  public static final int tv_result_tip = 2131366329;

  public static final int tv_return_method;

  public static final int tv_right_text = 2131366331;

  public static final int tv_same_city;

  public static final int tv_save_address = 2131366335;

  public static final int tv_screen;

  public static final int tv_screen_order;

  public static final int tv_search = 2131366339;

  public static final int tv_search_empty = 2131366340;

  /**
   * tv_search_functionTv mixes an underscore prefix with a camel-case tail. It still sorts by its
   * characters, between tv_search_empty and tv_search_navbar_back, and its value follows that
   * position.
   */
  public static final int tv_search_functionTv = 2131366341;

  public static final int tv_search_navbar_back = 2131366343;

  public static final int tv_search_poi_city = 2131366344;

  public static final int tv_search_poi_empty = 2131366345;

  public static final int tv_search_text = 2131366346;

  public static final int tv_search_title = 2131366347;

  public static final int tv_second_price;

  public static final int tv_security_center;

  public static final int tv_select_date = 2131366350;

  public static final int tv_select_date1;

  public static final int tv_select_date2;

  public static final int tv_select_title;

  public static final int tv_selected = 2131366355;

  public static final int tv_selected_tips = 2131366356;

  public static final int tv_share = 2131366358;

  public static final int tv_share_addr_delete = 2131366359;

  public static final int tv_share_addr_manage = 2131366360;

  public static final int tv_share_addr_quit_manage = 2131366361;

  public static final int tv_share_address = 2131366362;

  public static final int tv_share_range = 2131366363;

  public static final int tv_show = 2131366364;

  public static final int tv_sign = 2131366366;

  public static final int tv_sign_for_phone_tips;

  public static final int tv_star;

  public static final int tv_start = 2131366378;

  public static final int tv_start_group_chat = 2131366379;

  public static final int tv_submit = 2131366383;

  public static final int tv_submit_date;

  public static final int tv_sumup = 2131366386;

  public static final int tv_sumup_money2;

  public static final int tv_sumup_time2;

  public static final int tv_sure = 2131366390;

  public static final int tv_tag_option = 2131366391;

  public static final int tv_tag_text = 2131366392;

  public static final int tv_task;

  public static final int tv_tax_final_cal_note;

  public static final int tv_template_item = 2131366395;

  public static final int tv_template_recommend = 2131366396;

  public static final int tv_template_title = 2131366397;

  public static final int tv_the_countdown = 2131366398;

  public static final int tv_time;

  public static final int tv_time_fee_tips;

  public static final int tv_time_hint;

  public static final int tv_time_picker = 2131366403;

  public static final int tv_time_title;

  public static final int tv_tip = 2131366405;

  public static final int tv_tip1;

  public static final int tv_tip2;

  public static final int tv_tip3;

  public static final int tv_tip_24_hour_desc;

  public static final int tv_tip_count;

  public static final int tv_tip_desc;

  public static final int tv_tip_hint;

  public static final int tv_tips;

  public static final int tv_tips_action_failed = 2131366414;

  public static final int tv_tips_safe_protect;

  public static final int tv_tips_text = 2131366416;

  public static final int tv_titie = 2131366417;

  public static final int tv_title;

  public static final int tv_title_hint;

  public static final int tv_to_add_address = 2131366421;

  public static final int tv_to_map_address = 2131366422;

  public static final int tv_toast = 2131366423;

  public static final int tv_top;

  public static final int tv_top_price_tips;

  public static final int tv_top_title = 2131366426;

  public static final int tv_trip_share_content;

  public static final int tv_trip_share_title;

  public static final int tv_try_again = 2131366431;

  public static final int tv_type;

  public static final int tv_un_follow_car_title;

  public static final int tv_unmanned_tip;

  public static final int tv_unpaid_tax;

  public static final int tv_unpaid_total;

  public static final int tv_upload_progress = 2131366444;

  public static final int tv_upload_replace = 2131366445;

  public static final int tv_upload_size = 2131366446;

  public static final int tv_upload_text = 2131366447;

  public static final int tv_use_car_content;

  public static final int tv_use_time = 2131366450;

  public static final int tv_use_time_content;

  public static final int tv_user_agreement = 2131366454;

  public static final int tv_user_credit = 2131366456;

  public static final int tv_user_name = 2131366457;

  public static final int tv_user_quotation = 2131366458;

  public static final int tv_value;

  public static final int tv_vehicle;

  public static final int tv_vehicle_content;

  public static final int tv_vehicle_explain = 2131366463;

  public static final int tv_vehicle_info;

  public static final int tv_vehicle_introduce = 2131366465;

  public static final int tv_vehicle_introduce_tip = 2131366466;

  public static final int tv_vehicle_left;

  public static final int tv_vehicle_load = 2131366468;

  public static final int tv_vehicle_load_content = 2131366469;

  public static final int tv_vehicle_load_unit = 2131366470;

  public static final int tv_vehicle_name = 2131366471;

  public static final int tv_vehicle_reference = 2131366474;

  public static final int tv_vehicle_require;

  public static final int tv_vehicle_select = 2131366476;

  public static final int tv_vehicle_size = 2131366477;

  public static final int tv_vehicle_size_content = 2131366478;

  public static final int tv_vehicle_size_unit = 2131366479;

  public static final int tv_vehicle_space_size;

  public static final int tv_vehicle_volume = 2131366482;

  public static final int tv_vehicle_volume_content = 2131366483;

  public static final int tv_vehicle_volume_unit = 2131366484;

  public static final int tv_vehicle_weight = 2131366485;

  public static final int tv_verify_info = 2131366486;

  /**
   * tv_verify_info__title has a doubled underscore. It is a separate name from any
   * single-underscore spelling, so callers must match it exactly. It sorts before
   * tv_verify_info_hint because '_' compares lower than 'h'.
   */
  public static final int tv_verify_info__title = 2131366487;

  public static final int tv_verify_info_hint;

  public static final int tv_verify_title = 2131366489;

  public static final int tv_view_more_detail;

  public static final int tv_vppeal_prompt;

  public static final int tv_vppeal_state;

  public static final int tv_wallet = 2131366495;

  public static final int tv_way_bill;

  public static final int tv_what_is_late_fee;

  public static final int tv_wxzfb = 2131366501;

  public static final int tv_x = 2131366502;

  public static final int tw = 2131366503;

  public static final int two = 2131366504;

  public static final int two_btn_cl = 2131366505;

  public static final int tx_map = 2131366506;

  public static final int txtLL;

  public static final int txt_cancel = 2131366509;

  public static final int txt_description = 2131366510;

  public static final int txt_dialog_tip = 2131366511;

  public static final int txt_dialog_title = 2131366512;

  public static final int txt_input = 2131366513;

  public static final int txt_input_error = 2131366514;

  public static final int txt_loading = 2131366515;

  public static final int txt_net_error = 2131366516;

  public static final int txt_set_content = 2131366517;

  public static final int txt_set_title = 2131366518;

  public static final int txt_title = 2131366519;

  public static final int uapp = 2131366520;

  public static final int ucrop = 2131366521;

  public static final int ucrop_frame = 2131366522;

  public static final int ucrop_photobox = 2131366523;

  public static final int uetool_btn = 2131366524;

  public static final int unchecked = 2131366525;

  public static final int unclickable_ll;

  public static final int undo_modification;

  public static final int undo_modification_rl;

  public static final int uniform = 2131366529;

  public static final int unit = 2131366530;

  public static final int unlabeled = 2131366531;

  public static final int unmanned_vehicle_btn_view;

  public static final int unuse_gift_card;

  /**
   * The jump from unlabeled (2131366531) to up (2131366540) shows that large gaps appear here too.
   * A gap is not a free slot that can be filled by counting.
   */
  public static final int up = 2131366540;

  public static final int useLogo = 2131366544;

  public static final int use_gift_card;

  public static final int user_car_time_cl;

  public static final int user_name_tv = 2131366549;

  public static final int user_phone_tv = 2131366550;

  public static final int user_send_bill_btn_view;

  public static final int vBottomShadow = 2131366553;

  public static final int vDivider = 2131366554;

  public static final int vFirstDay = 2131366555;

  public static final int vSelectedBg = 2131366556;

  public static final int vTimeDiverLine = 2131366557;

  public static final int vTop = 2131366558;

  public static final int v_blank;

  public static final int v_label_line = 2131366560;

  public static final int v_line = 2131366561;

  public static final int v_save_address_book_line = 2131366562;

  public static final int v_scanner_line = 2131366563;

  public static final int value_model_specification = 2131366564;

  public static final int vehicle_name = 2131366568;

  public static final int versionCode = 2131366579;

  public static final int version_layout = 2131366580;

  public static final int version_textview = 2131366581;

  public static final int vertical = 2131366582;

  public static final int vertical_only = 2131366583;

  public static final int video_duration_tv = 2131366584;

  public static final int video_line = 2131366585;

  public static final int video_play_btn = 2131366586;

  public static final int video_play_preview = 2131366587;

  public static final int video_play_view = 2131366588;

  public static final int video_preview = 2131366589;

  public static final int video_view = 2131366590;

  public static final int video_view_back = 2131366591;

  public static final int view = 2131366593;

  public static final int viewAddViaClick;

  public static final int viewBaseLine = 2131366596;

  public static final int viewBg = 2131366597;

  public static final int viewBorder = 2131366598;

  public static final int viewBuyCoupon = 2131366599;

  public static final int viewClick = 2131366600;

  public static final int viewClickContent = 2131366601;

  public static final int viewClickMask = 2131366602;

  public static final int viewDrag;

  public static final int viewInstructionsSub1;

  public static final int viewInstructionsSub2;

  public static final int viewInstructionsSub3;

  public static final int viewInstructionsSub4;

  public static final int viewKeyboard;

  public static final int viewLine;

  public static final int viewLtlLine;

  public static final int viewLtlMoreDivider;

  public static final int viewMetaDivider;

  public static final int viewOption = 2131366619;

  public static final int viewOrderPromotionInfo;

  public static final int viewOrderRefund;

  public static final int viewPager = 2131366622;

  public static final int viewPlaceholder;

  public static final int viewPriceDetail;

  public static final int viewPriceEdit;

  public static final int viewRouteDivider;

  public static final int viewSecurityCenterTips;

  public static final int viewShade;

  public static final int viewSpace;

  public static final int viewSpace1 = 2131366631;

  public static final int viewSpaceBottom = 2131366632;

  public static final int viewSpaceEnd = 2131366633;

  public static final int viewSpaceOrderTrack = 2131366634;

  public static final int viewSpaceTop;

  public static final int view_addr_and_orderinfo;

  public static final int view_approval_usecar;

  public static final int view_approve;

  public static final int view_ball = 2131366639;

  public static final int view_bg = 2131366640;

  public static final int view_click_has_price_edit;

  public static final int view_cost;

  public static final int view_cost_status;

  public static final int view_cost_status_mature;

  public static final int view_count_tag = 2131366647;

  public static final int view_date_space_bg;

  public static final int view_divide = 2131366649;

  public static final int view_divide_line = 2131366650;

  public static final int view_driver;

  public static final int view_electronic_receipt;

  public static final int view_finder = 2131366656;

  public static final int view_guide_line = 2131366657;

  public static final int view_guide_point = 2131366658;

  public static final int view_index_tag = 2131366659;

  public static final int view_insurance;

  public static final int view_line;

  public static final int view_line_center = 2131366666;

  public static final int view_line_top;

  public static final int view_more_detail;

  public static final int view_net_error = 2131366674;

  public static final int view_new_vppeal;

  public static final int view_no_data = 2131366676;

  public static final int view_offset_helper = 2131366677;

  public static final int view_order_approve_placeholder;

  public static final int view_order_detail_insurance_info;

  public static final int view_order_load_goods;

  public static final int view_order_placeholder;

  public static final int view_order_task;

  public static final int view_original_btn = 2131366685;

  public static final int view_overlay = 2131366687;

  public static final int view_placeholder = 2131366689;

  public static final int view_price;

  public static final int view_receipt_voucher;

  public static final int view_searchresult = 2131366693;

  public static final int view_space = 2131366695;

  public static final int view_stub_content = 2131366696;

  public static final int view_stub_error = 2131366697;

  public static final int view_stub_nodata = 2131366698;

  public static final int view_stub_toolbar = 2131366699;

  public static final int view_tag = 2131366700;

  public static final int view_tag_instance_handle = 2131366701;

  /**
   * The three view_tree_* owners below and view_tag_native_id are constants like the rest.
   * Whatever keys on them depends on the exact numbers, so these values should not be changed to
   * close gaps or reorder.
   */
  public static final int view_tag_native_id = 2131366702;

  public static final int view_tip_desc_line;

  public static final int view_top_line;

  public static final int view_transition = 2131366706;

  public static final int view_tree_lifecycle_owner = 2131366707;

  public static final int view_tree_saved_state_registry_owner = 2131366708;

  public static final int view_tree_view_model_store_owner = 2131366709;

  public static final int view_user_send_cost_status;

  public static final int view_vehicle_introduce = 2131366711;

  public static final int view_vehicle_size = 2131366712;

  /**
   * viewpager and viewPager (2131366622) are separate fields whose names differ only in case. Java
   * names are case-sensitive, so picking the wrong spelling still compiles but refers to the other
   * id.
   */
  public static final int viewpager;

  public static final int vip = 2131366715;

  public static final int visible = 2131366716;

  public static final int visible_removing_fragment_view_tag = 2131366717;

  public static final int voice_auto_bottom_other = 2131366718;

  public static final int voice_auto_bottom_self = 2131366719;

  public static final int voice_auto_content_other = 2131366720;

  public static final int voice_auto_content_self = 2131366721;

  public static final int voice_auto_loading_other = 2131366722;

  public static final int voice_auto_loading_self = 2131366723;

  public static final int voice_auto_play_other = 2131366724;

  public static final int voice_auto_play_self = 2131366725;

  public static final int voice_auto_row_other = 2131366726;

  public static final int voice_auto_row_self = 2131366727;

  public static final int voice_auto_text_other = 2131366728;

  public static final int voice_auto_text_self = 2131366729;

  public static final int voice_auto_time_other = 2131366730;

  public static final int voice_auto_time_self = 2131366731;

  public static final int voice_auto_tip_other = 2131366732;

  public static final int voice_auto_tip_self = 2131366733;

  public static final int voice_input_switch = 2131366734;

  public static final int voucher_deduction = 2131366736;

  public static final int vp_more_panel_fun = 2131366737;

  public static final int vp_order_shift_vehicle = 2131366738;

  public static final int vp_photo_container = 2131366739;

  public static final int vp_vhicle_introduce = 2131366740;

  public static final int vs_empty = 2131366741;

  public static final int vtsBtn = 2131366742;

  public static final int wait;

  public static final int wait2;

  public static final int wallet_account;

  public static final int wallet_pay_ck;

  public static final int waybill_dapp_bottom_layout = 2131366754;

  public static final int waybill_dapp_group = 2131366755;

  public static final int waybill_dapp_top_layout = 2131366756;

  public static final int waybill_driver_address_info = 2131366757;

  public static final int waybill_driver_address_info_layout = 2131366758;

  public static final int waybill_driver_address_title = 2131366759;

  public static final int waybill_driver_confirm_btn = 2131366760;

  public static final int waybill_driver_custom_seekbar = 2131366761;

  public static final int waybill_driver_dont_like_btn = 2131366762;

  public static final int waybill_driver_expected_departure_time_parent = 2131366763;

  public static final int waybill_driver_navbar_back = 2131366764;

  public static final int waybill_driver_shadow = 2131366765;

  public static final int waybill_driver_title = 2131366766;

  public static final int waybill_flLocateMe = 2131366767;

  public static final int waybill_imgvPointerELM = 2131366768;

  public static final int waybill_infowindow = 2131366769;

  public static final int waybill_ll_address_info = 2131366770;

  public static final int waybill_location_btn_top_barrier = 2131366771;

  public static final int waybill_map = 2131366772;

  public static final int waybill_tvLocationELM = 2131366773;

  public static final int waybill_view_guide_line = 2131366774;

  public static final int wb_back = 2131366775;

  public static final int wb_title = 2131366776;

  public static final int weChat = 2131366777;

  public static final int weak = 2131366778;

  public static final int web = 2131366779;

  public static final int webContainer = 2131366780;

  public static final int webView = 2131366781;

  public static final int web_agreement = 2131366783;

  public static final int web_content = 2131366784;

  public static final int web_view = 2131366785;

  public static final int webview_fl = 2131366786;

  public static final int webview_fragment = 2131366787;

  public static final int webview_toolbar = 2131366788;

  public static final int webview_toolbar_more = 2131366789;

  public static final int webview_toolbar_title = 2131366790;

  public static final int west = 2131366791;

  public static final int wheel_view_date;

  public static final int wheel_view_hour;

  public static final int wheel_view_minute;

  public static final int white = 2131366798;

  public static final int whole = 2131366799;

  public static final int withText = 2131366800;

  public static final int withinBounds = 2131366801;

  public static final int wrap = 2131366804;

  public static final int wrap_content = 2131366805;

  public static final int wrap_content_constrained = 2131366806;

  public static final int wrap_reverse = 2131366807;

  public static final int wrapper_controls = 2131366808;

  public static final int wrapper_reset_rotate = 2131366809;

  public static final int wrapper_rotate_by_angle = 2131366810;

  public static final int wrapper_states = 2131366811;

  public static final int wxzfb_pay_ck;

  public static final int x_left = 2131366813;

  public static final int x_right = 2131366814;

  public static final int year = 2131366815;

  public static final int yuan = 2131366817;

  public static final int yuan_after = 2131366818;

  /**
   * This is the highest shown value, 2131366820. It is about 16 million below Integer.MAX_VALUE
   * (2147483647), the largest value an int literal can hold. A literal above that limit does not
   * compile.
   */
  public static final int zero_corner_chip = 2131366820;
}
