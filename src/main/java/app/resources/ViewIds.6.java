package app.resources;

// View resource identifier constants.
public final class ViewIds {
  /**
   * Each value here is a compile-time constant, so javac copies it into every class that reads it.
   * Changing a number here does not reach callers already compiled against the old one until they
   * are rebuilt too.
   */
  public static final int rootView = 2131364882;

  public static final int rootViewBg = 2131364883;

  public static final int root_address_info = 2131364884;

  public static final int root_container = 2131364885;

  public static final int root_label = 2131364886;

  public static final int root_layout;

  public static final int root_smart_address = 2131364888;

  public static final int root_view;

  public static final int rotate_scroll_wheel = 2131364890;

  public static final int round = 2131364891;

  public static final int round1 = 2131364892;

  public static final int round2 = 2131364893;

  public static final int roundRoot = 2131364894;

  public static final int rounded = 2131364895;

  public static final int roundrect = 2131364896;

  /**
   * Values rise with the alphabetical order of the names but are not contiguous. roundrect is
   * 2131364896 and row is 2131364898, and no name here takes 2131364897. A new id cannot be worked
   * out by adding one to a neighbour.
   */
  public static final int row = 2131364898;

  /**
   * View.setTag(int, Object) rejects keys that are not resource ids. Any constant here used as
   * such a key must keep a resource-id value rather than an arbitrary int.
   */
  public static final int row_index_key = 2131364899;

  public static final int row_reverse = 2131364900;

  public static final int rt_menu_item_text = 2131364901;

  public static final int rvAccessory;

  public static final int rvAddress;

  public static final int rvContact;

  public static final int rvDayList = 2131364906;

  public static final int rvHistoricalDeal;

  public static final int rvInvoiceTips;

  public static final int rvInvoiceType;

  public static final int rvMeta;

  public static final int rvOccupyCarriage;

  public static final int rvOrderType;

  public static final int rvPaidImages;

  public static final int rvPrice;

  public static final int rvTime1List = 2131364918;

  public static final int rvTime2List = 2131364919;

  public static final int rvVehicleLong;

  public static final int rvVehicleRequire = 2131364921;

  public static final int rvVehicleType;

  public static final int rv_address = 2131364926;

  public static final int rv_ai_consult_recommendation = 2131364927;

  public static final int rv_bargain_price_label;

  public static final int rv_car_specifications = 2131364929;

  public static final int rv_chat_setting = 2131364930;

  public static final int rv_common_word_list = 2131364931;

  /**
   * rv_common_word_list is 2131364931 and rv_content is 2131364933. The skipped number is another
   * reason to copy ids rather than compute them from the list.
   */
  public static final int rv_content = 2131364933;

  public static final int rv_coupon;

  public static final int rv_coupon_group;

  public static final int rv_date;

  public static final int rv_date_ll = 2131364939;

  public static final int rv_gallery = 2131364940;

  public static final int rv_goods_detail = 2131364941;

  public static final int rv_honey_pay = 2131364943;

  public static final int rv_layout;

  public static final int rv_list;

  public static final int rv_more_list;

  public static final int rv_paytype = 2131364948;

  public static final int rv_price;

  public static final int rv_price_protect;

  public static final int rv_search_result;

  public static final int rv_template = 2131364955;

  public static final int rv_tools = 2131364956;

  public static final int rv_topbar = 2131364957;

  public static final int rv_vehicle_list = 2131364959;

  public static final int rv_vehicle_reference = 2131364960;

  public static final int rv_vehicle_require = 2131364961;

  public static final int sLayout_content = 2131364962;

  public static final int save_non_transition_alpha = 2131364965;

  public static final int save_overlay_view = 2131364966;

  public static final int sawtooth = 2131364967;

  public static final int sb__action = 2131364968;

  public static final int sb__text = 2131364969;

  public static final int sb_black_driver;

  public static final int sb_collect_driver;

  public static final int scale = 2131364973;

  public static final int scaleType = 2131364974;

  public static final int scale_scroll_wheel = 2131364975;

  public static final int scan_from_picture = 2131364976;

  public static final int scan_view = 2131364977;

  public static final int screen = 2131364979;

  public static final int scrollIndicatorDown = 2131364981;

  public static final int scrollIndicatorUp = 2131364982;

  public static final int scrollVehicleContent;

  public static final int scrollView = 2131364984;

  public static final int scroll_content = 2131364985;

  public static final int scroll_layout = 2131364986;

  public static final int scroll_view;

  public static final int scrollable = 2131364988;

  public static final int scrollview;

  public static final int seStPtOF;

  public static final int searchView = 2131364993;

  public static final int search_badge = 2131364994;

  public static final int search_bar = 2131364995;

  public static final int search_button = 2131364996;

  public static final int search_check = 2131364997;

  public static final int search_close_btn = 2131364998;

  public static final int search_edit_frame = 2131364999;

  public static final int search_go_btn = 2131365000;

  public static final int search_mag_icon = 2131365001;

  public static final int search_plate = 2131365002;

  public static final int search_src_text = 2131365004;

  public static final int search_title = 2131365005;

  public static final int search_voice_btn = 2131365006;

  public static final int second = 2131365007;

  public static final int second_tv;

  public static final int selec_pic_ll;

  public static final int selectPayTypeLL;

  public static final int select_all;

  public static final int select_bar_layout = 2131365015;

  public static final int select_card_rg;

  public static final int select_checkbox = 2131365017;

  public static final int select_dialog_listview = 2131365018;

  public static final int selected = 2131365019;

  public static final int selectedCity = 2131365020;

  public static final int selection_type = 2131365021;

  public static final int send_btn = 2131365022;

  public static final int send_layout = 2131365023;

  public static final int sensors_analytics_debug_mode_cancel = 2131365024;

  public static final int sensors_analytics_debug_mode_message = 2131365025;

  public static final int sensors_analytics_debug_mode_only = 2131365026;

  public static final int sensors_analytics_debug_mode_title = 2131365027;

  public static final int sensors_analytics_debug_mode_track = 2131365028;

  public static final int sensors_analytics_loading = 2131365029;

  public static final int sensors_analytics_pairing_code = 2131365030;

  public static final int sensors_analytics_rotate_layout = 2131365031;

  public static final int sensors_analytics_tag_view_activity = 2131365032;

  /**
   * The same setTag rule applies to every tag-style id in this block. Swapping in a plain counter
   * or hash as the key would throw at the first setTag call.
   */
  public static final int sensors_analytics_tag_view_exposure_key = 2131365033;

  public static final int sensors_analytics_tag_view_fragment_name = 2131365034;

  public static final int sensors_analytics_tag_view_fragment_name2 = 2131365035;

  public static final int sensors_analytics_tag_view_id = 2131365036;

  public static final int sensors_analytics_tag_view_ignored = 2131365037;

  public static final int sensors_analytics_tag_view_keyboard = 2131365038;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 2131365039;

  public static final int sensors_analytics_tag_view_properties = 2131365040;

  public static final int sensors_analytics_tag_view_rn_key = 2131365041;

  public static final int sensors_analytics_tag_view_value = 2131365042;

  public static final int sensors_analytics_tag_view_webview = 2131365043;

  public static final int sensors_analytics_tag_view_webview_visual = 2131365044;

  public static final int sensors_analytics_verification_code_title = 2131365045;

  public static final int sensorsdata_analytics_loading_image1 = 2131365046;

  public static final int sensorsdata_analytics_loading_image2 = 2131365047;

  public static final int sensorsdata_analytics_loading_image3 = 2131365048;

  public static final int sensorsdata_analytics_loading_image4 = 2131365049;

  public static final int service_driver;

  public static final int service_gv;

  public static final int service_ll;

  public static final int service_title;

  public static final int sg = 2131365065;

  public static final int shade = 2131365066;

  public static final int shadow_bottom_half = 2131365067;

  public static final int shadow_bottom_tip = 2131365068;

  public static final int shadow_bottom_tip_layout = 2131365069;

  public static final int shadow_part = 2131365070;

  public static final int shadow_root = 2131365071;

  public static final int shadow_top_half = 2131365072;

  public static final int shadow_top_tip = 2131365073;

  public static final int shadow_top_tip_layout = 2131365074;

  public static final int share_copylink;

  public static final int share_dingding;

  public static final int share_message;

  public static final int share_qq;

  public static final int share_qqzone;

  public static final int share_sms = 2131365082;

  public static final int share_wechat;

  public static final int share_wechat_moments;

  public static final int sharedValueSet = 2131365085;

  public static final int sharedValueUnset = 2131365086;

  public static final int shortcut = 2131365087;

  public static final int showCustom = 2131365088;

  public static final int showHome = 2131365089;

  public static final int showTitle = 2131365090;

  public static final int show_text;

  public static final int sin = 2131365092;

  public static final int size_layout = 2131365093;

  public static final int skipped = 2131365095;

  public static final int slide = 2131365096;

  public static final int small = 2131365097;

  public static final int small_bold_deep = 2131365098;

  public static final int small_bold_main = 2131365099;

  public static final int small_bold_normal = 2131365100;

  public static final int small_bold_tint = 2131365101;

  public static final int small_bold_weak = 2131365102;

  public static final int small_middle = 2131365103;

  public static final int small_regular_deep = 2131365104;

  public static final int small_regular_main = 2131365105;

  public static final int small_regular_normal = 2131365106;

  public static final int small_regular_tint = 2131365107;

  public static final int small_regular_weak = 2131365108;

  public static final int small_small = 2131365109;

  public static final int smart_address = 2131365110;

  public static final int smart_line = 2131365111;

  public static final int smart_view = 2131365112;

  public static final int sms = 2131365113;

  public static final int sms_close_button = 2131365114;

  public static final int sms_code_text = 2131365115;

  public static final int sms_copy_button = 2131365116;

  public static final int sms_copy_success_toast = 2131365117;

  public static final int sms_count_down_text = 2131365118;

  public static final int sms_dialog = 2131365119;

  public static final int sms_fail_dialog = 2131365120;

  public static final int sms_get_fail_toast = 2131365121;

  public static final int sms_iknow_button = 2131365122;

  public static final int sms_phone_no = 2131365123;

  public static final int sms_process_text = 2131365124;

  public static final int sms_processing_toast = 2131365125;

  public static final int sms_retry_button = 2131365126;

  public static final int sms_send_address = 2131365127;

  public static final int sms_send_button = 2131365128;

  public static final int sms_verify_button = 2131365129;

  public static final int sms_verify_success_toast = 2131365130;

  public static final int snackbar_action = 2131365131;

  public static final int snackbar_text = 2131365132;

  public static final int software = 2131365135;

  public static final int solid = 2131365136;

  public static final int south = 2131365137;

  public static final int spItemV = 2131365138;

  public static final int sp_desc_explain = 2131365139;

  public static final int sp_destv = 2131365140;

  public static final int space;

  public static final int space_around = 2131365142;

  public static final int space_between = 2131365143;

  public static final int space_bottom = 2131365144;

  public static final int space_evenly = 2131365146;

  public static final int spacer = 2131365147;

  /**
   * This value is a plain int like the rest. Passing it where a layout or string id is expected
   * compiles without complaint and only fails, or finds the wrong thing, at run time.
   */
  public static final int special_effects_controller_view_tag = 2131365148;

  public static final int spell_explain = 2131365149;

  public static final int spell_fee_desc = 2131365150;

  public static final int spell_special = 2131365151;

  public static final int spline = 2131365152;

  public static final int split_action_bar = 2131365153;

  public static final int split_horizontal = 2131365154;

  public static final int split_vertical1 = 2131365155;

  public static final int split_vertical2 = 2131365156;

  public static final int spread = 2131365157;

  public static final int spread_inside = 2131365158;

  public static final int spreq_line;

  public static final int spring = 2131365160;

  public static final int square = 2131365161;

  public static final int src_atop = 2131365162;

  public static final int src_in = 2131365163;

  public static final int src_over = 2131365164;

  public static final int srl_tag = 2131365165;

  public static final int stageEnv = 2131365168;

  public static final int standard = 2131365169;

  public static final int star = 2131365170;

  public static final int start = 2131365171;

  public static final int startAddr;

  public static final int startAddress;

  public static final int startGuideline = 2131365174;

  public static final int startHorizontal = 2131365175;

  public static final int startPoint;

  public static final int startToEnd = 2131365177;

  public static final int startVertical = 2131365178;

  public static final int start_name = 2131365179;

  public static final int startpoint_iv = 2131365180;

  public static final int state_aspect_ratio = 2131365181;

  public static final int state_rotate = 2131365182;

  public static final int state_scale = 2131365183;

  public static final int staticLayout = 2131365184;

  public static final int staticPostLayout = 2131365185;

  public static final int status_bar_latest_event_content = 2131365187;

  public static final int status_tips;

  public static final int std_labels = 2131365189;

  public static final int stg = 2131365190;

  public static final int stg1 = 2131365191;

  public static final int stg2 = 2131365192;

  public static final int stg3 = 2131365193;

  public static final int stg4 = 2131365194;

  public static final int stgEnvConfig = 2131365195;

  public static final int stop = 2131365196;

  public static final int stretch = 2131365197;

  public static final int strokeRipple = 2131365198;

  public static final int subTitleLabel = 2131365201;

  public static final int sub_endAddr = 2131365204;

  public static final int sub_endPoint = 2131365205;

  public static final int sub_iv_arrow_right = 2131365206;

  public static final int sub_iv_arrow_to = 2131365207;

  public static final int sub_orderStatusV = 2131365208;

  public static final int sub_orderTotalPrice = 2131365209;

  public static final int sub_orderVanType = 2131365210;

  public static final int sub_order_layout = 2131365211;

  public static final int sub_startAddr = 2131365212;

  public static final int sub_startPoint = 2131365213;

  public static final int sub_tv_pay_info = 2131365214;

  public static final int sub_unit = 2131365215;

  public static final int sub_view_line = 2131365216;

  public static final int submenuarrow = 2131365217;

  public static final int submit;

  public static final int submit_area = 2131365219;

  public static final int subtitle;

  public static final int subtitle_for_highquality;

  public static final int superBig = 2131365222;

  public static final int supply_info = 2131365227;

  public static final int surface = 2131365229;

  public static final int sv_pay_layout = 2131365231;

  public static final int swipe_content = 2131365233;

  public static final int swipe_left = 2131365234;

  public static final int swipe_right = 2131365235;

  public static final int switchCommodityRelatedOption;

  public static final int switch_button = 2131365237;

  public static final int switch_button_save = 2131365238;

  public static final int switch_button_share = 2131365239;

  public static final int switch_setting = 2131365241;

  public static final int tab;

  public static final int tabLayout = 2131365243;

  public static final int tabMode = 2131365244;

  public static final int tab_icon = 2131365246;

  public static final int tab_order_vehicle = 2131365249;

  public static final int tab_template = 2131365250;

  public static final int tab_text = 2131365251;

  public static final int table = 2131365256;

  public static final int table_lable;

  public static final int table_line = 2131365258;

  public static final int tag;

  public static final int tag_accessibility_actions = 2131365261;

  public static final int tag_accessibility_clickable_spans = 2131365262;

  public static final int tag_accessibility_heading = 2131365263;

  public static final int tag_accessibility_pane_title = 2131365264;

  /**
   * tag_key_data and tag_key_position differ by one, 2131365265 and 2131365266. As setTag keys
   * they must stay different numbers, or one stored value would overwrite the other on the same
   * view.
   */
  public static final int tag_key_data = 2131365265;

  public static final int tag_key_position = 2131365266;

  public static final int tag_on_apply_window_listener = 2131365267;

  public static final int tag_on_receive_content_listener = 2131365268;

  public static final int tag_on_receive_content_mime_types = 2131365269;

  public static final int tag_screen_reader_focusable = 2131365270;

  public static final int tag_state_description = 2131365271;

  public static final int tag_transition_group = 2131365272;

  public static final int tag_unhandled_key_event_manager = 2131365273;

  public static final int tag_unhandled_key_listeners = 2131365274;

  public static final int tag_view_belongs_host = 2131365275;

  public static final int tag_window_insets_animation_callback = 2131365276;

  public static final int taskArrow = 2131365277;

  public static final int taxlayout;

  public static final int tcv_group1;

  public static final int tcv_group2;

  public static final int tcv_rules;

  public static final int telephone_clear;

  public static final int test_checkbox_android_button_tint = 2131365285;

  public static final int test_checkbox_app_button_tint = 2131365286;

  public static final int test_radiobutton_android_button_tint = 2131365287;

  public static final int test_radiobutton_app_button_tint = 2131365288;

  /**
   * Being constant expressions, the ids given a value here may serve as case labels in a switch
   * over a view id. Each label must then match exactly one of these numbers.
   */
  public static final int text = 2131365289;

  public static final int text2 = 2131365290;

  public static final int textSpacerNoButtons = 2131365293;

  public static final int textSpacerNoTitle = 2131365294;

  public static final int textView = 2131365297;

  public static final int textView2 = 2131365298;

  public static final int textView5 = 2131365299;

  public static final int textWatcher = 2131365300;

  public static final int text_input_end_icon = 2131365302;

  public static final int text_input_error_icon = 2131365303;

  public static final int text_input_start_icon = 2131365304;

  public static final int text_view = 2131365306;

  public static final int text_view_crop = 2131365307;

  public static final int text_view_rotate = 2131365308;

  public static final int text_view_scale = 2131365309;

  public static final int textinput_counter = 2131365310;

  public static final int textinput_error = 2131365311;

  public static final int textinput_helper_text = 2131365312;

  public static final int textinput_placeholder = 2131365313;

  public static final int textinput_prefix_text = 2131365314;

  public static final int textinput_suffix_text = 2131365315;

  public static final int textview_formmatted_address = 2131365316;

  public static final int textview_formmatted_address_head = 2131365317;

  public static final int textview_name = 2131365318;

  public static final int th = 2131365319;

  public static final int third_app_dl_progress_text = 2131365320;

  public static final int third_app_dl_progressbar = 2131365321;

  public static final int third_app_warn_text = 2131365322;

  public static final int three = 2131365323;

  public static final int tim;

  public static final int time;

  public static final int time_check;

  public static final int time_close;

  public static final int time_ll;

  public static final int time_pick_price;

  public static final int time_pick_time;

  public static final int time_picker = 2131365335;

  public static final int time_picker_new;

  public static final int timepicker = 2131365337;

  public static final int tint = 2131365338;

  public static final int tiny = 2131365339;

  public static final int tip = 2131365340;

  public static final int tipV = 2131365341;

  public static final int tiplayout;

  public static final int tips;

  public static final int tips1;

  public static final int tips2;

  public static final int tipsView = 2131365347;

  public static final int tips_contact_customer;

  public static final int tips_context;

  public static final int tips_iv;

  public static final int tips_line = 2131365352;

  public static final int tips_ll;

  public static final int tips_scroll_container = 2131365354;

  public static final int tips_time_title;

  public static final int tips_time_title2;

  public static final int tips_time_tv;

  public static final int tips_title;

  public static final int tips_tv;

  public static final int title;

  public static final int titleBar = 2131365361;

  public static final int titleDividerNoCustom = 2131365362;

  public static final int titleLabel = 2131365363;

  public static final int titleViewBg = 2131365364;

  public static final int title_bar = 2131365365;

  public static final int title_bar_layout = 2131365366;

  public static final int title_car_follow_by_myself = 2131365367;

  public static final int title_cl = 2131365368;

  public static final int title_content_content = 2131365369;

  public static final int title_content_root = 2131365370;

  public static final int title_content_space_between_title_content = 2131365371;

  public static final int title_content_title = 2131365372;

  public static final int title_img;

  public static final int title_layout = 2131365374;

  public static final int title_order_form_car = 2131365375;

  public static final int title_template = 2131365376;

  public static final int title_time;

  public static final int title_tips;

  public static final int title_tips2;

  public static final int title_tv = 2131365380;

  public static final int titlelayout = 2131365382;

  public static final int titlelayout2;

  public static final int to_address_layout = 2131365390;

  public static final int to_collect;

  public static final int to_common_address = 2131365392;

  public static final int to_cooperation_route = 2131365393;

  public static final int to_designated;

  public static final int to_map_address = 2131365395;

  public static final int tomap_view = 2131365397;

  public static final int tool_bar = 2131365398;

  public static final int toolbar = 2131365399;

  public static final int toolbar_close = 2131365403;

  public static final int toolbar_righttext = 2131365404;

  public static final int toolbar_root = 2131365405;

  public static final int toolbar_title = 2131365406;

  public static final int toolbars;

  public static final int toolbars_title;

  public static final int top;

  public static final int topPanel = 2131365411;

  public static final int top_back;

  public static final int top_bar;

  public static final int top_cl = 2131365415;

  public static final int top_cover = 2131365418;

  public static final int top_iv;

  public static final int top_line;

  public static final int top_text;

  public static final int top_text_container;

  public static final int topcontentll;

  public static final int toplayout;

  public static final int topline;

  public static final int touch_outside = 2131365429;

  public static final int transition_current_scene = 2131365433;

  public static final int transition_layout_save = 2131365434;

  public static final int transition_position = 2131365435;

  public static final int transition_scene_layoutid_cache = 2131365436;

  public static final int transition_transform = 2131365437;

  public static final int triangle = 2131365439;

  public static final int tv = 2131365440;

  public static final int tvAccident;

  public static final int tvAccidentSub;

  public static final int tvAddCommonWord = 2131365443;

  public static final int tvAddVia;

  public static final int tvAddress;

  public static final int tvAddressBook;

  public static final int tvAddressDetail;

  public static final int tvAddressReplace;

  public static final int tvAppeal;

  public static final int tvAviationTotal = 2131365458;

  public static final int tvAviationTotalPrice;

  public static final int tvBatchConfirm;

  public static final int tvBatchOption;

  public static final int tvBatchPayment;

  public static final int tvBlockDriver;

  public static final int tvBottom;

  public static final int tvBtn;

  public static final int tvBuy = 2131365466;

  public static final int tvBuyPrice;

  public static final int tvCamera = 2131365468;

  public static final int tvCancel;

  public static final int tvCargo;

  public static final int tvCargoSecurity = 2131365471;

  public static final int tvChangeVehicle;

  public static final int tvCheck = 2131365473;

  public static final int tvCommodityOptionSub;

  public static final int tvCommodityOptionTitle;

  public static final int tvCommonWordContent = 2131365476;

  public static final int tvConfirmAgreement;

  public static final int tvConfirmModify;

  public static final int tvConfirmModifySub;

  public static final int tvContact;

  public static final int tvContactAndPhone;

  public static final int tvContactHint;

  public static final int tvContactTitle;

  public static final int tvContacts;

  public static final int tvContent;

  public static final int tvContinue = 2131365489;

  public static final int tvCopy;
}
