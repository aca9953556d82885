package app.resources;

/**
 * Holds one int per name, all public static final. Fields given a literal are compile-time
 * constants, and javac copies their values into every class that reads them. Changing a literal
 * therefore only reaches callers that are recompiled. Fields declared without a literal are not
 * constants: callers read them when the class initializes, and Java requires each one to be
 * assigned exactly once before that finishes.
 */
public final class ViewIds {

    /**
     * A blank final like this cannot be used as a case label in a switch, because it is not a
     * compile-time constant; callers have to compare it with if/else. Giving it a literal, or
     * removing one from another field, changes that, and changes whether the value is inlined into
     * callers.
     */
    public static final int layerHistoricalDeal;

    public static final int layerJourney;

    /**
     * The literal values in this file rise in step with the alphabetical order of their names and
     * are all distinct. For example, layerNewGuest, layerOrderCoupons and layerOrderTask are
     * 2131363687, 2131363688 and 2131363689. Two names sharing a value could not be told apart by
     * any switch or comparison on the int, so a new literal must not repeat an existing one.
     */
    public static final int layerNewGuest = 2131363687;

    public static final int layerOrderCoupons = 2131363688;

    public static final int layerOrderTask = 2131363689;

    public static final int layerOrderTrack;

    public static final int layerPrice;

    public static final int layerPrivacy;

    public static final int layerSafeguard;

    public static final int layerSendAddress;

    public static final int layerService1;

    public static final int layerService2;

    public static final int layerService3;

    public static final int layer_bg;

    public static final int layer_no_data;

    public static final int layer_recharge;

    /**
     * The values are not contiguous across the file. layerOrderTask is 2131363689 and layer_regist
     * is 2131363703, a gap of 14. The eleven blank finals declared between them do not fill that
     * gap one for one, so an id cannot be derived by counting lines or names.
     */
    public static final int layer_regist = 2131363703;

    public static final int layer_vehicle_require = 2131363706;

    public static final int layer_vehicle_size = 2131363707;

    public static final int layout = 2131363708;

    public static final int layout_ai_consult_entry = 2131363710;

    public static final int layout_ai_consult_entry_row = 2131363711;

    public static final int layout_ai_consult_header = 2131363712;

    public static final int layout_ai_consult_panel_tip = 2131363713;

    public static final int layout_ai_consult_recommendation_item = 2131363714;

    public static final int layout_ai_consult_scroll_bottom = 2131363715;

    public static final int layout_aspect_ratio = 2131363716;

    public static final int layout_city_list = 2131363717;

    public static final int layout_history = 2131363720;

    public static final int layout_input_bar = 2131363723;

    public static final int layout_last_select_city = 2131363724;

    public static final int layout_more_price;

    public static final int layout_my_addr_empty = 2131363726;

    public static final int layout_network_error;

    public static final int layout_root = 2131363731;

    public static final int layout_rotate_wheel = 2131363732;

    public static final int layout_scale_wheel = 2131363733;

    public static final int layout_search_click = 2131363735;

    public static final int layout_search_empty = 2131363736;

    public static final int layout_search_list = 2131363737;

    public static final int layout_setting_bar = 2131363738;

    public static final int layout_share_addr_empty = 2131363739;

    public static final int layout_shell_input_content = 2131363740;

    public static final int layout_submit;

    public static final int layout_submit_pay;

    public static final int layout_submit_pay_for_approve;

    public static final int layout_unmanned_btn = 2131363746;

    public static final int layout_waybill_num_ll = 2131363747;

    public static final int left = 2131363750;

    public static final int leftToRight = 2131363751;

    public static final int left_ai_avatar_badge = 2131363753;

    public static final int left_back = 2131363754;

    public static final int left_ll = 2131363755;

    public static final int left_user_icon_container = 2131363756;

    public static final int left_user_icon_view = 2131363757;

    public static final int let_consignee;

    public static final int let_consignor;

    public static final int let_delivery_address;

    public static final int let_delivery_company;

    public static final int let_delivery_phone;

    public static final int let_invoice_no;

    public static final int let_me_qupte_line;

    public static final int let_receiving_address;

    public static final int let_receiving_company;

    public static final int let_receiving_phone;

    public static final int light = 2131363769;

    public static final int light_carry_price_ll;

    public static final int light_iv_let_me_quote_modify;

    public static final int light_iv_let_me_quote_rb;

    public static final int light_iv_spec_modify;

    public static final int light_let_me_gridview;

    public static final int light_let_me_quote_ll;

    public static final int light_let_me_quote_modify;

    public static final int light_let_me_quote_price;

    public static final int light_let_me_recommend;

    public static final int light_more_cb;

    public static final int light_more_tips;

    public static final int light_more_title;

    public static final int light_negotiateprice;

    public static final int light_platform_cl;

    public static final int light_platform_recommend;

    public static final int light_platform_title;

    public static final int light_spec_modify;

    public static final int light_spec_platform_rb;

    public static final int light_spreq_carry_price;

    public static final int light_spreq_negotiateprice_cl;

    public static final int light_spreq_negotiateprice_rb;

    public static final int light_tv_let_me_quote;

    public static final int light_tv_user_quote_charge_in_total;

    public static final int line;

    public static final int line1;

    public static final int line2;

    public static final int line3;

    public static final int line4;

    public static final int line5;

    public static final int line6;

    public static final int line7;

    public static final int line8;

    public static final int lineBottom;

    public static final int lineBottomArrowLeft;

    public static final int lineBottomArrowRight;

    public static final int lineContact;

    public static final int lineCouponEnd = 2131363808;

    /**
     * These four are consecutive, 2131363810 to 2131363813, in the order Bottom, End, Start, Top.
     * Code that adds an offset to one of them would depend on that spacing, so keep the spacing if
     * any of them is renumbered.
     */
    public static final int lineNumberBottom = 2131363810;

    public static final int lineNumberEnd = 2131363811;

    public static final int lineNumberStart = 2131363812;

    public static final int lineNumberTop = 2131363813;

    public static final int lineOccupyCarriage;

    public static final int linePriceEdit;

    public static final int linePrivacy;

    public static final int lineTime;

    public static final int lineV = 2131363818;

    public static final int line_account = 2131363819;

    public static final int line_confirmorder_extra_demands = 2131363820;

    public static final int line_end = 2131363821;

    public static final int line_for_small_icon;

    public static final int line_for_small_icon_top;

    public static final int line_goods = 2131363824;

    public static final int line_goods_detail;

    public static final int line_h = 2131363826;

    public static final int line_location = 2131363828;

    public static final int line_mid = 2131363829;

    public static final int line_order_info;

    public static final int line_remark;

    public static final int line_save_address_book = 2131363833;

    public static final int line_sing_for_phone = 2131363834;

    public static final int line_start = 2131363835;

    public static final int line_wallet = 2131363839;

    public static final int line_wxzfb = 2131363840;

    public static final int linear = 2131363841;

    public static final int linearlayout_checkbox_hot_area = 2131363842;

    public static final int linearlayout_checkbox_hot_credit = 2131363843;

    public static final int lines_content;

    public static final int lines_ll;

    public static final int listMode = 2131363846;

    public static final int list_bottom_line;

    public static final int list_commonaddress = 2131363849;

    public static final int list_driver_quotation;

    public static final int list_item = 2131363854;

    public static final int list_item_platform_free_1 = 2131363857;

    public static final int list_item_platform_free_2 = 2131363858;

    public static final int list_top_line;

    public static final int listview_footer_no_more_ll = 2131363865;

    public static final int listview_footer_no_more_tv = 2131363866;

    public static final int liveness_layout_cameraView = 2131363867;

    public static final int liveness_layout_textureview = 2131363868;

    public static final int livess_layout_coverview = 2131363869;

    public static final int ll = 2131363870;

    public static final int llAddCommonWord = 2131363871;

    public static final int llAviationItems;

    public static final int llBargainOptions;

    public static final int llCommodityOptionText = 2131363874;

    public static final int llContent = 2131363875;

    public static final int llCouponPrice = 2131363876;

    public static final int llEditCommonWord = 2131363877;

    public static final int llExpressNumber;

    public static final int llFollowContent;

    public static final int llLinks;

    public static final int llLtlToUse;

    public static final int llMoreNormalVehicle;

    public static final int llNumber = 2131363885;

    public static final int llOrderId;

    public static final int llOrderTime;

    public static final int llPaidImages;

    public static final int llPaidImagesLayout;

    public static final int llPre = 2131363891;

    public static final int llPrice;

    public static final int llRefund;

    /**
     * llRoot, ll_root, layout_root, location_root and ll_view_root are separate fields. Java names
     * are case-sensitive, and an underscore makes a different identifier. llRoot and layout_root
     * carry literals, while ll_root is a blank final, so only the first two can appear in a
     * switch.
     */
    public static final int llRoot = 2131363894;

    public static final int llRoute = 2131363895;

    public static final int llScreenOrder;

    public static final int llSendAddress;

    public static final int llServicePrice;

    public static final int llWaitFee;

    public static final int ll_24_hour_fast_compensation = 2131363901;

    public static final int ll_24_hour_tip = 2131363902;

    public static final int ll_action_close = 2131363905;

    public static final int ll_add_extra;

    public static final int ll_add_extra_cost;

    public static final int ll_addres_contact = 2131363909;

    public static final int ll_address_info = 2131363910;

    public static final int ll_address_layout_total = 2131363911;

    public static final int ll_addrs;

    public static final int ll_agree_bargain;

    public static final int ll_agree_confirm_dispatch_paragraphs;

    public static final int ll_ai_consult_error = 2131363916;

    public static final int ll_ai_consult_panel = 2131363917;

    public static final int ll_ai_consult_skeleton = 2131363918;

    public static final int ll_alert = 2131363919;

    public static final int ll_appeal;

    public static final int ll_appeal_addrs;

    public static final int ll_appeal_line = 2131363922;

    public static final int ll_approval;

    public static final int ll_arrival_pay = 2131363924;

    public static final int ll_aviation_line = 2131363925;

    public static final int ll_back = 2131363926;

    public static final int ll_background = 2131363927;

    public static final int ll_bar_group_group;

    public static final int ll_bar_left = 2131363929;

    public static final int ll_bottom = 2131363931;

    public static final int ll_bottom_btn = 2131363932;

    public static final int ll_bottom_button = 2131363933;

    public static final int ll_but_bottom_total = 2131363935;

    public static final int ll_call_driver;

    public static final int ll_call_phone;

    public static final int ll_chat_card_action = 2131363942;

    public static final int ll_collect;

    public static final int ll_collection_no = 2131363945;

    public static final int ll_collection_yes = 2131363946;

    public static final int ll_common_word_layout = 2131363947;

    public static final int ll_confirmorder_extra_demands = 2131363948;

    public static final int ll_contact_phone;

    public static final int ll_container = 2131363950;

    public static final int ll_content = 2131363951;

    public static final int ll_counter_success_dispatch_paragraphs;

    public static final int ll_counting_group = 2131363954;

    public static final int ll_create_success = 2131363956;

    public static final int ll_custom_goods_tip_content;

    public static final int ll_delivery_time;

    public static final int ll_desc_content;

    public static final int ll_detect_close = 2131363964;

    public static final int ll_dispatch_offer_desc;

    public static final int ll_dispatch_offer_title_bar;

    public static final int ll_dispatch_success_title_bar;

    public static final int ll_distance = 2131363968;

    public static final int ll_driver = 2131363969;

    public static final int ll_driver_info;

    public static final int ll_driver_quotation_bargain_section;

    public static final int ll_driver_state = 2131363972;

    public static final int ll_dszgpe = 2131363973;

    public static final int ll_electronic_receipt;

    public static final int ll_empty_searchpoi = 2131363977;

    public static final int ll_follower_num;

    public static final int ll_foot_add_address = 2131363980;

    public static final int ll_footer = 2131363981;

    public static final int ll_formula;

    public static final int ll_four_wheel_price_protect_content_init;

    public static final int ll_four_wheel_price_protect_tip;

    public static final int ll_general_price = 2131363986;

    public static final int ll_goods = 2131363987;

    public static final int ll_header = 2131363988;

    public static final int ll_hero;

    public static final int ll_info_bg = 2131363990;

    public static final int ll_input;

    public static final int ll_input_container = 2131363992;

    public static final int ll_input_tip;

    public static final int ll_insurance;

    public static final int ll_intro = 2131363995;

    /**
     * ll_item0 to ll_item4 run from 2131363996 to 2131364000 with no gaps. Reaching item n as
     * ll_item0 + n only holds while that run stays unbroken.
     */
    public static final int ll_item0 = 2131363996;

    public static final int ll_item1 = 2131363997;

    public static final int ll_item2 = 2131363998;

    public static final int ll_item3 = 2131363999;

    public static final int ll_item4 = 2131364000;

    public static final int ll_label_bg = 2131364001;

    public static final int ll_ld_dispatch_success_tip_paragraphs;

    public static final int ll_list_empty;

    public static final int ll_loction_report = 2131364005;

    public static final int ll_manage = 2131364007;

    public static final int ll_markup_driver_cnt;

    public static final int ll_megvii_liveness_agreement = 2131364010;

    public static final int ll_megvii_liveness_credit = 2131364011;

    public static final int ll_message_record;

    public static final int ll_model_specification = 2131364013;

    public static final int ll_my_addr_book_manage = 2131364015;

    public static final int ll_my_addr_book_manage_mode = 2131364016;

    public static final int ll_my_driver;

    public static final int ll_navi = 2131364021;

    public static final int ll_negotiated_price_group;

    public static final int ll_none;

    public static final int ll_none_return_method;

    public static final int ll_number;

    public static final int ll_order_approve_search;

    public static final int ll_order_arrival;

    public static final int ll_order_arrival_phone;

    public static final int ll_order_cancle_risk_control;

    public static final int ll_order_carry;

    public static final int ll_order_cause;

    public static final int ll_order_detail;

    public static final int ll_order_follower;

    public static final int ll_order_goods_detail;

    public static final int ll_order_insurance_type;

    public static final int ll_order_remark;

    public static final int ll_order_req;

    public static final int ll_order_reservation = 2131364039;

    public static final int ll_order_search;

    public static final int ll_order_task;

    public static final int ll_order_time;

    public static final int ll_orderlist_empty;

    public static final int ll_other_expense_tips;

    public static final int ll_paid;

    public static final int ll_pair_calling_driver;

    public static final int ll_pair_other_info;

    public static final int ll_pair_root_view;

    public static final int ll_paper_images;

    public static final int ll_pay = 2131364052;

    public static final int ll_paylayout = 2131364053;

    public static final int ll_pickup_receive_code_fail_refresh;

    public static final int ll_place = 2131364056;

    public static final int ll_poi_name = 2131364057;

    public static final int ll_popup_container = 2131364058;

    public static final int ll_popwind_shade;

    /**
     * ll_price (2131364060) and llPrice (blank final) are different fields, and so are ll_remark
     * and line_remark. Picking the wrong one of a near-identical pair compiles without error.
     */
    public static final int ll_price = 2131364060;

    public static final int ll_price_group;

    public static final int ll_price_label = 2131364062;

    public static final int ll_progress_bar = 2131364063;

    public static final int ll_proxy_bargining_order_card = 2131364064;

    public static final int ll_quality = 2131364065;

    public static final int ll_range;

    public static final int ll_rate;

    public static final int ll_rate_content;

    public static final int ll_real_arrival_pay;

    public static final int ll_real_arrival_pay_style;

    public static final int ll_reason = 2131364071;

    public static final int ll_receiving_time;

    public static final int ll_remark;

    public static final int ll_remark_or_express_number;

    public static final int ll_result_double_container = 2131364079;

    public static final int ll_retry = 2131364080;

    public static final int ll_return_method;

    public static final int ll_root;

    public static final int ll_save_address_book = 2131364083;

    public static final int ll_search_empty = 2131364084;

    public static final int ll_search_list_empty = 2131364085;

    public static final int ll_search_poi_empty = 2131364086;

    public static final int ll_search_poi_list = 2131364087;

    public static final int ll_search_result = 2131364088;

    public static final int ll_search_tab = 2131364089;

    public static final int ll_security_center;

    public static final int ll_send_all_driver;

    public static final int ll_send_message;

    public static final int ll_setting_header = 2131364095;

    public static final int ll_setting_title_container = 2131364096;

    public static final int ll_share_addr_book_manage = 2131364097;

    public static final int ll_share_addr_book_manage_mode = 2131364098;

    public static final int ll_share_address_book = 2131364099;

    public static final int ll_share_address_book_range = 2131364100;

    public static final int ll_share_tips;

    public static final int ll_show_price_protect;

    public static final int ll_template_msg = 2131364107;

    public static final int ll_time;

    public static final int ll_tip;

    public static final int ll_tip_count;

    public static final int ll_top = 2131364111;

    public static final int ll_unmanned_share_permission;

    public static final int ll_unpaid;

    public static final int ll_unpaid_addrs;

    public static final int ll_unpaid_line;

    public static final int ll_upload = 2131364118;

    public static final int ll_vehicle;

    public static final int ll_verify_info;

    public static final int ll_view_root;

    public static final int ll_way_bill = 2131364132;

    public static final int load_failure = 2131364137;

    public static final int load_more_ll = 2131364138;

    public static final int load_more_load_end_view = 2131364139;

    public static final int load_more_load_fail_view = 2131364140;

    public static final int load_more_loading_view = 2131364141;

    public static final int loading = 2131364142;

    /**
     * loadingList and loading_List are two distinct blank finals. Neither can be used as a switch
     * case, and renaming one onto the other would be a duplicate declaration in this class.
     */
    public static final int loadingList;

    public static final int loading_List;

    public static final int loading_img = 2131364145;

    public static final int loading_layout = 2131364146;

    public static final int loading_progress = 2131364147;

    public static final int loading_text = 2131364148;

    public static final int loadpic = 2131364149;

    public static final int localnumber = 2131364150;

    public static final int locate_me = 2131364151;

    public static final int location_address = 2131364152;

    public static final int location_back = 2131364153;

    public static final int location_distance = 2131364154;

    public static final int location_guidebtn = 2131364155;

    public static final int location_image = 2131364156;

    public static final int location_name = 2131364157;

    public static final int location_root = 2131364158;

    public static final int location_send = 2131364159;

    public static final int location_tag = 2131364160;

    public static final int longImg = 2131364167;

    public static final int long_distance_dispatch_top_bar;

    public static final int lottieView = 2131364170;

    public static final int lottie_layer_name = 2131364171;

    public static final int lv_city = 2131364172;

    public static final int lv_city_letter = 2131364173;

    public static final int lv_picker = 2131364176;

    public static final int lv_search = 2131364177;

    public static final int ly_bottom_Price = 2131364179;

    public static final int mCancel;

    public static final int mDefine;

    public static final int mPhone;

    public static final int mTagsLayout = 2131364183;

    public static final int mTips = 2131364184;

    public static final int mTitle = 2131364185;

    public static final int mail_list_tv;

    public static final int main_title;

    public static final int main_viewpager = 2131364189;

    public static final int map = 2131364193;

    public static final int map_cancel = 2131364194;

    public static final int map_point_view = 2131364195;

    public static final int map_point_view_container = 2131364196;

    public static final int map_point_view_infowindow = 2131364197;

    public static final int map_point_view_infowindow_text = 2131364198;

    public static final int map_sdk_addr_iv_edit_icon = 2131364199;

    public static final int map_sdk_addr_iv_loc_icon = 2131364200;

    public static final int map_sdk_addr_list_dialog_tv_cancel = 2131364201;

    public static final int map_sdk_addr_list_dialog_tv_delete = 2131364202;

    public static final int map_sdk_addr_list_dialog_tv_title = 2131364203;

    public static final int map_sdk_checkbox = 2131364204;

    public static final int map_sdk_iv_loc_icon = 2131364205;

    public static final int map_sdk_lv_address = 2131364206;

    public static final int map_sdk_tv_address = 2131364207;

    public static final int map_sdk_tv_name_and_phone = 2131364208;

    public static final int map_sdk_tv_place = 2131364209;

    public static final int map_shadow_address_report = 2131364210;

    public static final int markerview_address = 2131364212;

    public static final int markerview_address_right = 2131364213;

    public static final int masked = 2131364216;

    public static final int match_constraint = 2131364217;

    /**
     * match_parent, match_constraint, max, min and medium are plain int fields of this class.
     * Referring to them as ViewIds.match_parent keeps them apart from any same-named constant
     * elsewhere.
     */
    public static final int match_parent = 2131364218;

    public static final int material_clock_display = 2131364219;

    public static final int material_clock_face = 2131364220;

    public static final int material_clock_hand = 2131364221;

    public static final int material_clock_period_am_button = 2131364222;

    public static final int material_clock_period_pm_button = 2131364223;

    public static final int material_clock_period_toggle = 2131364224;

    public static final int material_hour_text_input = 2131364225;

    public static final int material_hour_tv = 2131364226;

    public static final int material_label = 2131364227;

    public static final int material_minute_text_input = 2131364228;

    public static final int material_minute_tv = 2131364229;

    public static final int material_textinput_timepicker = 2131364230;

    public static final int material_timepicker_cancel_button = 2131364231;

    public static final int material_timepicker_container = 2131364232;

    public static final int material_timepicker_edit_text = 2131364233;

    public static final int material_timepicker_mode_button = 2131364234;

    public static final int material_timepicker_ok_button = 2131364235;

    public static final int material_timepicker_view = 2131364236;

    public static final int material_value_index = 2131364237;

    public static final int max = 2131364238;

    public static final int max_bold_deep = 2131364239;

    public static final int max_bold_main = 2131364240;

    public static final int max_bold_normal = 2131364241;

    public static final int max_bold_tint = 2131364242;

    public static final int max_bold_weak = 2131364243;

    public static final int max_num = 2131364244;

    public static final int max_regular_deep = 2131364245;

    public static final int max_regular_main = 2131364246;

    public static final int max_regular_normal = 2131364247;

    public static final int max_regular_tint = 2131364248;

    public static final int max_regular_weak = 2131364249;

    public static final int mbsp_order_poi_text = 2131364250;

    public static final int mbsp_seekbar = 2131364251;

    public static final int mbsp_seekbar_title = 2131364252;

    public static final int media_actions = 2131364253;

    public static final int medium = 2131364254;

    public static final int megvii_liveness_guide_bottombar = 2131364255;

    public static final int megvii_liveness_title_bar = 2131364256;

    public static final int menu_crop = 2131364258;

    public static final int menu_loader = 2131364259;

    public static final int mesltv_address_tips;

    public static final int message = 2131364263;

    public static final int message_sending_pb = 2131364269;

    public static final int message_status_iv = 2131364270;

    public static final int messsage_content_layout = 2131364271;

    public static final int midAddrCout;

    public static final int midAddrCoutPoint = 2131364273;

    public static final int mid_top = 2131364274;

    public static final int middle = 2131364275;

    public static final int middleAddress;

    public static final int middlePoint;

    public static final int middle_bold_deep = 2131364278;

    public static final int middle_bold_main = 2131364279;

    public static final int middle_bold_normal = 2131364280;

    public static final int middle_bold_tint = 2131364281;

    public static final int middle_bold_weak = 2131364282;

    public static final int middle_middle = 2131364284;

    public static final int middle_regular_deep = 2131364285;

    public static final int middle_regular_main = 2131364286;

    public static final int middle_regular_normal = 2131364287;

    public static final int middle_regular_tint = 2131364288;

    public static final int middle_regular_weak = 2131364289;

    public static final int middle_text;

    public static final int middle_text_container;

    public static final int min = 2131364292;

    /**
     * The max_*, middle_* and mini_* families each cover bold and regular in deep, main, normal,
     * tint and weak, with values in the same ascending order as their names. For example,
     * max_bold_deep through max_bold_weak run from 2131364239 to 2131364243.
     */
    public static final int mini = 2131364295;

    public static final int mini_bold_deep = 2131364296;

    public static final int mini_bold_main = 2131364297;

}
