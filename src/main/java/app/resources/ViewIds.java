package app.resources;

/**
 * Integer identifiers for views, one constant per name. The shown values are all positive and
 * strictly increasing in declaration order, so no two initialized names share an id. Declaration
 * order is plain character-code order of the names: uppercase letters first, then '_', then
 * lowercase. Every initialized field is a compile-time constant, which javac copies into each
 * class that reads it. Changing a number here therefore does not reach already-compiled readers
 * until they are rebuilt.
 */
public final class ViewIds {
    /**
     * Values are not contiguous. This one is 2131361792, but the next is 2131361794, and
     * 2131361793 is unused. Never derive an id by adding 1 to a neighbour's value.
     */
    public static final int AD = 2131361792;
    public static final int BOTTOM_END = 2131361794;
    public static final int BOTTOM_START = 2131361795;
    /**
     * These four BaseQuickAdapter_ ids run consecutively from 2131361796 to 2131361799. They sort
     * after BOTTOM_START because 'O' (79) comes before 'a' (97).
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    public static final int Down = 2131361801;
    public static final int FILL = 2131361802;
    public static final int GF = 2131361806;
    public static final int GenderMan = 2131361807;
    public static final int GenderWoman = 2131361808;
    public static final int HORIZONTAL = 2131361809;
    public static final int HQ = 2131361810;
    public static final int Hot = 2131361811;
    public static final int KTV = 2131361812;
    public static final int Left = 2131361813;
    public static final int MULTI = 2131361816;
    /**
     * NONE (2131361818) and None (2131361824) differ only in case but are separate ids. Looking up
     * a view by one will not find a view tagged with the other.
     */
    public static final int NONE = 2131361818;
    public static final int NO_DEBUG = 2131361819;
    public static final int New = 2131361820;
    public static final int No1 = 2131361821;
    public static final int No2 = 2131361822;
    public static final int No3 = 2131361823;
    public static final int None = 2131361824;
    public static final int Pay = 2131361825;
    public static final int QC = 2131361826;
    public static final int Right = 2131361828;
    public static final int SHOW_ALL = 2131361830;
    public static final int SHOW_PATH = 2131361831;
    public static final int SHOW_PROGRESS = 2131361832;
    public static final int SINGLE = 2131361833;
    public static final int SINGLE_IRREVOCABLY = 2131361834;
    public static final int STROKE = 2131361835;
    public static final int Score = 2131361838;
    /**
     * The Score grades follow name order, not rank order. ScoreC is 2131361841, ScoreS is
     * 2131361842 and ScoreSSS is 2131361844, so comparing these values says nothing about which
     * grade is higher.
     */
    public static final int ScoreA = 2131361839;
    public static final int ScoreB = 2131361840;
    public static final int ScoreC = 2131361841;
    public static final int ScoreS = 2131361842;
    public static final int ScoreSS = 2131361843;
    public static final int ScoreSSS = 2131361844;
    public static final int SelfBegin = 2131361845;
    public static final int SelfCenter = 2131361846;
    public static final int SelfEnd = 2131361847;
    public static final int TOP_END = 2131361848;
    public static final int TOP_START = 2131361849;
    public static final int TargetCenter = 2131361850;
    public static final int Topic = 2131361851;
    public static final int Up = 2131361853;
    public static final int VERTICAL = 2131361854;
    public static final int VIP = 2131361855;
    public static final int ViewSpace;
    public static final int ViewSpaceBottom;
    public static final int ViewSpaceTop = 2131361858;
    public static final int XY = 2131361859;
    public static final int ZB = 2131361860;
    public static final int accelerate = 2131361861;
    public static final int accessibility_action_clickable_span = 2131361862;
    public static final int accessibility_actions = 2131361863;
    public static final int accessibility_collection = 2131361864;
    public static final int accessibility_collection_item = 2131361865;
    /**
     * There are 32 custom action ids, suffixes 0 to 31, and their values follow string order of
     * the suffix, not its number. _0 is 2131361866, _1 is 2131361867, _10 is 2131361868 and _2 is
     * 2131361878. Adding n to the _0 value gives the id for suffix n only when n is 0 or 1; for n
     * = 2 it gives _10's value instead.
     */
    public static final int accessibility_custom_action_0 = 2131361866;
    public static final int accessibility_custom_action_1 = 2131361867;
    public static final int accessibility_custom_action_10 = 2131361868;
    public static final int accessibility_custom_action_11 = 2131361869;
    public static final int accessibility_custom_action_12 = 2131361870;
    public static final int accessibility_custom_action_13 = 2131361871;
    public static final int accessibility_custom_action_14 = 2131361872;
    public static final int accessibility_custom_action_15 = 2131361873;
    public static final int accessibility_custom_action_16 = 2131361874;
    public static final int accessibility_custom_action_17 = 2131361875;
    public static final int accessibility_custom_action_18 = 2131361876;
    public static final int accessibility_custom_action_19 = 2131361877;
    public static final int accessibility_custom_action_2 = 2131361878;
    public static final int accessibility_custom_action_20 = 2131361879;
    public static final int accessibility_custom_action_21 = 2131361880;
    public static final int accessibility_custom_action_22 = 2131361881;
    public static final int accessibility_custom_action_23 = 2131361882;
    public static final int accessibility_custom_action_24 = 2131361883;
    public static final int accessibility_custom_action_25 = 2131361884;
    public static final int accessibility_custom_action_26 = 2131361885;
    public static final int accessibility_custom_action_27 = 2131361886;
    public static final int accessibility_custom_action_28 = 2131361887;
    public static final int accessibility_custom_action_29 = 2131361888;
    public static final int accessibility_custom_action_3 = 2131361889;
    public static final int accessibility_custom_action_30 = 2131361890;
    public static final int accessibility_custom_action_31 = 2131361891;
    public static final int accessibility_custom_action_4 = 2131361892;
    public static final int accessibility_custom_action_5 = 2131361893;
    public static final int accessibility_custom_action_6 = 2131361894;
    public static final int accessibility_custom_action_7 = 2131361895;
    public static final int accessibility_custom_action_8 = 2131361896;
    public static final int accessibility_custom_action_9 = 2131361897;
    public static final int accessibility_hint = 2131361898;
    public static final int accessibility_label = 2131361899;
    public static final int accessibility_links = 2131361900;
    public static final int accessibility_role = 2131361901;
    public static final int accessibility_state = 2131361902;
    public static final int accessibility_state_expanded = 2131361903;
    public static final int accessibility_value = 2131361904;
    public static final int accord;
    public static final int account_month_pay_ck;
    public static final int account_share_pay_ck;
    public static final int action = 2131361912;
    /**
     * action0 sits between action (2131361912) and actionDown (2131361914) because '0' (48) sorts
     * before 'D' (68).
     */
    public static final int action0 = 2131361913;
    public static final int actionDown = 2131361914;
    public static final int actionDownUp = 2131361915;
    public static final int actionUp = 2131361916;
    /**
     * action_bar comes after actionUp because '_' (95) sorts after every uppercase letter.
     * Inserting a new name means placing it by character code, not by how it reads.
     */
    public static final int action_bar = 2131361917;
    public static final int action_bar_activity_content = 2131361918;
    public static final int action_bar_container = 2131361919;
    public static final int action_bar_root = 2131361920;
    public static final int action_bar_spinner = 2131361921;
    public static final int action_bar_subtitle = 2131361922;
    public static final int action_bar_title = 2131361923;
    public static final int action_container = 2131361924;
    public static final int action_context_bar = 2131361925;
    public static final int action_divider = 2131361926;
    public static final int action_image = 2131361927;
    public static final int action_left_btn = 2131361928;
    public static final int action_menu_divider = 2131361929;
    public static final int action_menu_presenter = 2131361930;
    public static final int action_middle_btn = 2131361931;
    public static final int action_mode_bar = 2131361932;
    public static final int action_mode_bar_stub = 2131361933;
    public static final int action_mode_close_button = 2131361934;
    public static final int action_right_btn = 2131361935;
    public static final int action_text = 2131361936;
    public static final int actions = 2131361937;
    public static final int activity_chooser_view_content = 2131361938;
    public static final int add = 2131361945;
    public static final int addExtraIamge;
    public static final int addTips;
    public static final int add_bill;
    public static final int add_stop = 2131361949;
    public static final int addr;
    public static final int address_close;
    public static final int address_contact;
    public static final int address_contact_name = 2131361954;
    public static final int address_detail;
    public static final int address_layout = 2131361957;
    public static final int address_line;
    public static final int address_list_search_view = 2131361959;
    public static final int address_name;
    public static final int address_name_return;
    public static final int address_phone;
    public static final int address_point;
    public static final int address_rc_view;
    public static final int addtips_iv;
    public static final int after_pay_cl;
    public static final int after_pay_reason_cl = 2131361978;
    public static final int againOrder;
    public static final int agree;
    public static final int alertTitle = 2131361983;
    public static final int aligned = 2131361984;
    public static final int allStates = 2131361986;
    public static final int allsize_textview = 2131361987;
    public static final int always = 2131361989;
    public static final int animateToEnd = 2131361990;
    public static final int animateToStart = 2131361991;
    public static final int antiClockwise = 2131361993;
    public static final int anticipate = 2131361994;
    public static final int appBarLayout = 2131361997;
    public static final int approval_container;
    public static final int approve_btn_view;
    public static final int approve_id;
    public static final int approve_status;
    public static final int approves_layout;
    public static final int appsize_textview = 2131362005;
    public static final int arc = 2131362006;
    public static final int area = 2131362007;
    public static final int arrival_ck;
    public static final int arrival_pay_ck;
    public static final int arrival_payment_card = 2131362010;
    public static final int arrivalclick_rl;
    public static final int arrivla_tips;
    public static final int arrow_iv = 2131362013;
    public static final int asConfigured = 2131362014;
    public static final int async = 2131362015;
    public static final int audio_content_ll_other = 2131362016;
    public static final int audio_content_ll_self = 2131362017;
    public static final int audio_play_iv = 2131362018;
    public static final int audio_play_iv_other = 2131362019;
    public static final int audio_time_tv_other = 2131362020;
    public static final int audio_time_tv_self = 2131362021;
    public static final int audio_unread = 2131362022;
    public static final int auto = 2131362023;
    public static final int autoComplete = 2131362024;
    public static final int autoCompleteToEnd = 2131362025;
    public static final int autoCompleteToStart = 2131362026;
    public static final int autofill_inline_suggestion_end_icon = 2131362027;
    public static final int autofill_inline_suggestion_start_icon = 2131362028;
    public static final int autofill_inline_suggestion_subtitle = 2131362029;
    public static final int autofill_inline_suggestion_title = 2131362030;
    public static final int automatic = 2131362031;
    public static final int b3 = 2131362032;
    public static final int b4 = 2131362033;
    public static final int back = 2131362034;
    public static final int back_close = 2131362035;
    public static final int back_desc;
    public static final int back_title;
    public static final int barcode_image = 2131362040;
    public static final int barrier = 2131362041;
    public static final int barrierBottom;
    public static final int barrierRight;
    public static final int barrierRightContentStart;
    public static final int barrierTop;
    public static final int barrier_for_action = 2131362046;
    public static final int barrier_for_image = 2131362047;
    public static final int base_line = 2131362049;
    public static final int base_popup_content_root = 2131362050;
    public static final int baseline = 2131362051;
    public static final int basic = 2131362052;
    public static final int basic_red = 2131362053;
    public static final int bd_map = 2131362054;
    public static final int beginning = 2131362056;
    public static final int bestChoice = 2131362057;
    public static final int bgMask;
    public static final int bgRemark;
    public static final int bg_iv;
    public static final int big = 2131362062;
    /**
     * The big_ entries form a grid of two weights (bold, regular) by five tones (deep, main,
     * normal, tint, weak). The ten values run consecutively from 2131362063 to 2131362072. For
     * example, big_bold_deep + 5 = 2131362068 = big_regular_deep. The bigger_ entries repeat the
     * same layout from 2131362074 to 2131362083. Any index arithmetic over these holds only while
     * the values stay consecutive as shown.
     */
    public static final int big_bold_deep = 2131362063;
    public static final int big_bold_main = 2131362064;
    public static final int big_bold_normal = 2131362065;
    public static final int big_bold_tint = 2131362066;
    public static final int big_bold_weak = 2131362067;
    public static final int big_regular_deep = 2131362068;
    public static final int big_regular_main = 2131362069;
    public static final int big_regular_normal = 2131362070;
    public static final int big_regular_tint = 2131362071;
    public static final int big_regular_weak = 2131362072;
    public static final int bigger = 2131362073;
    public static final int bigger_bold_deep = 2131362074;
    public static final int bigger_bold_main = 2131362075;
    public static final int bigger_bold_normal = 2131362076;
    public static final int bigger_bold_tint = 2131362077;
    public static final int bigger_bold_weak = 2131362078;
    public static final int bigger_regular_deep = 2131362079;
    public static final int bigger_regular_main = 2131362080;
    public static final int bigger_regular_normal = 2131362081;
    public static final int bigger_regular_tint = 2131362082;
    public static final int bigger_regular_weak = 2131362083;
    public static final int bkg = 2131362084;
    public static final int black_driver_rl;
    public static final int block1;
    public static final int blocking = 2131362087;
    public static final int blue = 2131362088;
    public static final int blue_tips_iv;
    public static final int blur = 2131362093;
    public static final int blurAll = 2131362094;
    public static final int bold = 2131362095;
    public static final int bootpage_cb_agreement = 2131362096;
    public static final int bootpage_container = 2131362097;
    public static final int bootpage_face_img = 2131362098;
    public static final int bootpage_guide_back = 2131362099;
    public static final int bootpage_guide_face_info = 2131362100;
    public static final int bootpage_guide_face_tips = 2131362101;
    public static final int bootpage_guide_page = 2131362102;
    public static final int bootpage_guide_start_face = 2131362103;
    public static final int bootpage_guide_title = 2131362104;
    public static final int bootpage_tv_read_privacy = 2131362105;
    public static final int bottom = 2131362106;
    public static final int bottomCancel;
    public static final int bottomConfirm;
    public static final int bottomContent;
    public static final int bottomLayout = 2131362112;
    /**
     * bottomLine (2131362114) and bottom_line (2131362119) are separate ids despite the similar
     * names. Code that finds a view by one must match the id used where that view is declared.
     */
    public static final int bottomLine = 2131362114;
    public static final int bottom_btn = 2131362117;
    public static final int bottom_info_title = 2131362118;
    public static final int bottom_line = 2131362119;
    public static final int bottom_text;
    public static final int bottom_text_container;
    public static final int bottombar = 2131362125;
    public static final int bottomconfirm;
    public static final int bottomline;
    public static final int bounce = 2131362128;
    public static final int box_body = 2131362132;
    public static final int box_button = 2131362133;
    public static final int box_custom = 2131362134;
    public static final int box_input = 2131362135;
    public static final int box_root = 2131362136;
    public static final int brown = 2131362137;
    public static final int bt_encode = 2131362139;
    public static final int bt_enter_group_chat = 2131362140;
    public static final int bt_left = 2131362141;
    public static final int bt_megvii_dialog_left = 2131362142;
    public static final int bt_megvii_dialog_right = 2131362143;
    public static final int bt_megvii_liveness_begin_detect = 2131362144;
    public static final int bt_retry = 2131362145;
    public static final int bt_right = 2131362146;
    public static final int bt_send_custom = 2131362147;
    public static final int bt_send_file = 2131362148;
    public static final int bt_set_read = 2131362149;
    public static final int bt_start_group_chat = 2131362150;
    public static final int bt_toolbar_left = 2131362151;
    public static final int btn;
    public static final int btnAddVia = 2131362154;
    public static final int btnBack;
    public static final int btnCancel;
    public static final int btnCheck = 2131362157;
    public static final int btnCheckDetail = 2131362158;
    /**
     * btnClose (2131362159) and btn_close (2131362198) are distinct ids, as are btnRetry
     * (2131362173) and bt_retry (2131362145). Which spelling a view uses decides which constant
     * finds it.
     */
    public static final int btnClose = 2131362159;
    public static final int btnCommonWord = 2131362160;
    public static final int btnConfirm;
    public static final int btnConfirmELM = 2131362162;
    public static final int btnContinue;
    public static final int btnDraft;
    public static final int btnLeft = 2131362166;
    public static final int btnMatureOrder;
    public static final int btnOk = 2131362168;
    public static final int btnPaid = 2131362169;
    public static final int btnPayAgain = 2131362170;
    public static final int btnPaySuccess = 2131362171;
    public static final int btnRetry = 2131362173;
    public static final int btnSend = 2131362174;
    public static final int btnSkip = 2131362175;
    public static final int btnSubmit;
    public static final int btnSubmitAddr = 2131362177;
    public static final int btnSwitch = 2131362178;
    public static final int btnUnPay = 2131362179;
    public static final int btn_add_common_address = 2131362180;
    public static final int btn_add_tip;
    public static final int btn_agree;
    public static final int btn_agree_confirm_dispatch_agree;
    public static final int btn_agree_confirm_dispatch_think_again;
    public static final int btn_agreement_required_agree;
    public static final int btn_agreement_required_disagree;
    public static final int btn_cancel;
    public static final int btn_cancle;
    public static final int btn_car_close = 2131362196;
    public static final int btn_carpool_confirm;
    public static final int btn_close = 2131362198;
    public static final int btn_commit = 2131362199;
    public static final int btn_confirm;
    public static final int btn_confirm_order = 2131362203;
    public static final int btn_confirm_price_protect;
    public static final int btn_cost_question;
    public static final int btn_cost_question_for_approve;
    public static final int btn_counter;
    public static final int btn_counter_success_dispatch_known;
    public static final int btn_customDialog = 2131362214;
    public static final int btn_customInputDialog = 2131362215;
    public static final int btn_customMessageDialog = 2131362216;
    public static final int btn_customRichTextDialog = 2131362217;
    public static final int btn_delete;
    public static final int btn_dispatch_offer_confirm;
    public static final int btn_dispatch_offer_wait;
    public static final int btn_dispatch_success_known;
    /**
     * btn_double_first and btn_double_second are 2131362223 and 2131362224. btn_single_first to
     * btn_single_third run from 2131362275 to 2131362277, and btn_new_double and btn_new_single
     * are 2131362246 and 2131362247. Each group is consecutive in the shown values, but the groups
     * are far apart because other names sort between them.
     */
    public static final int btn_double_first = 2131362223;
    public static final int btn_double_second = 2131362224;
    public static final int btn_editor;
    public static final int btn_iknow;
    public static final int btn_inputDialog = 2131362230;
    public static final int btn_label_more = 2131362231;
    public static final int btn_ld_dispatch_success_tip_known;
    public static final int btn_left;
    public static final int btn_ll = 2131362235;
    public static final int btn_messageDialog = 2131362239;
    public static final int btn_messageDialog_line = 2131362240;
    public static final int btn_messageDialog_noTitle = 2131362241;
    public static final int btn_modify_price;
    public static final int btn_navi = 2131362243;
    public static final int btn_neg = 2131362244;
    public static final int btn_net_refresh = 2131362245;
    public static final int btn_new_double = 2131362246;
    public static final int btn_new_single = 2131362247;
    public static final int btn_not_price_protect;
    public static final int btn_one = 2131362251;
    public static final int btn_order_now = 2131362254;
    public static final int btn_pos = 2131362255;
    public static final int btn_report;
    public static final int btn_reset;
    public static final int btn_right;
    public static final int btn_screen;
    public static final int btn_selectDialog = 2131362267;
    public static final int btn_selectNegative = 2131362268;
    public static final int btn_selectOther = 2131362269;
    public static final int btn_selectPositive = 2131362270;
    public static final int btn_send = 2131362271;
    public static final int btn_send_all_driver;
    public static final int btn_shell_record = 2131362274;
    public static final int btn_single_first = 2131362275;
    public static final int btn_single_second = 2131362276;
    public static final int btn_single_third = 2131362277;
    public static final int btn_submit;
    public static final int btn_submit_pay;
    public static final int btn_submit_pay_for_approve;
    public static final int btn_submit_shdow;
    public static final int btn_sure;
    public static final int btn_two = 2131362285;
    public static final int btn_two_order_now = 2131362287;
    public static final int btn_unmanned_left;
    public static final int btn_unmanned_primary;
    public static final int btn_upload_file;
    public static final int btn_wx_voice = 2131362292;
    public static final int buttonPanel = 2131362293;
    public static final int calendar_view;
    public static final int callMeasure = 2131362296;
    public static final int call_driver;
    public static final int camera;
    public static final int cameraView = 2131362299;
    public static final int camerax_view = 2131362302;
    public static final int cancel;
    public static final int cancelBtn;
    public static final int cancelListView;
    public static final int cancel_action = 2131362306;
    public static final int cancel_bg = 2131362307;
    public static final int cancel_button = 2131362308;
    public static final int cancel_imageview = 2131362309;
    public static final int cancel_radio;
    public static final int cancle;
    public static final int capture_layout = 2131362313;
    public static final int car_follow_by_myself;
    public static final int car_photo = 2131362315;
    public static final int cargo_iv = 2131362317;
    public static final int carpool_expand = 2131362318;
    public static final int carpool_info = 2131362319;
    public static final int carpool_item = 2131362320;
    public static final int carpool_price_info = 2131362321;
    public static final int carryVelocity = 2131362322;
    public static final int catalyst_redbox_title = 2131362323;
    public static final int causeListView = 2131362324;
    public static final int cause_list;
    public static final int cbCheckAllCommonWord = 2131362327;
    public static final int cbCommonWord = 2131362328;
    public static final int cbPinnedCommonWord = 2131362329;
    public static final int cb_forbid_unmanned_loading;
    public static final int cb_forbid_unmanned_unloading;
    public static final int cb_megvii_liveness_user_agreement = 2131362332;
    public static final int cb_megvii_liveness_user_credit = 2131362333;
    public static final int cb_original = 2131362334;
    public static final int cb_vehicle = 2131362335;
    public static final int center = 2131362336;
    public static final int centerCrop = 2131362337;
    public static final int centerInside = 2131362338;
    public static final int center_guide = 2131362339;
    public static final int center_layout = 2131362341;
    public static final int center_size = 2131362343;
    public static final int chain = 2131362345;
    public static final int chain2 = 2131362346;
    public static final int chains = 2131362347;
    public static final int chart_face_gv = 2131362349;
    public static final int chat_at_text_view = 2131362350;
    public static final int chat_card_action_ll = 2131362351;
    public static final int chat_card_action_root_ll = 2131362352;
    public static final int chat_card_content_rv = 2131362353;
    public static final int chat_card_content_tv = 2131362354;
    /**
     * chat_card_content_tv, chat_card_content_tv1 and chat_card_content_tv2 are three consecutive
     * ids, 2131362354 to 2131362356. The unsuffixed name sorts first because it is a prefix of the
     * others.
     */
    public static final int chat_card_content_tv1 = 2131362355;
    public static final int chat_card_content_tv2 = 2131362356;
    public static final int chat_card_img_nine_grid_view = 2131362357;
    public static final int chat_card_ll = 2131362358;
    public static final int chat_card_mode_img = 2131362359;
    public static final int chat_card_title_tv = 2131362360;
    public static final int chat_dia_status_tv = 2131362361;
    public static final int chat_dial_ll = 2131362362;
    public static final int chat_dial_status_img = 2131362363;
    public static final int chat_layout = 2131362364;
    /**
     * chat_message_input (2131362365) and chat_voice_input (2131362374) are separate ids. Each
     * input needs its own constant to be found.
     */
    public static final int chat_message_input = 2131362365;
    public static final int chat_message_layout = 2131362366;
    public static final int chat_notice_layout = 2131362367;
    public static final int chat_time_tv = 2131362368;
    public static final int chat_tips_content_tv = 2131362369;
    public static final int chat_tips_title_tv = 2131362370;
    public static final int chat_tips_tv = 2131362371;
    public static final int chat_title_bar = 2131362372;
    public static final int chat_unread_count_text_view = 2131362373;
    public static final int chat_voice_input = 2131362374;
    public static final int check = 2131362375;
    public static final int check_address = 2131362376;
    public static final int check_iv = 2131362378;
    public static final int check_my = 2131362379;
    public static final int check_phone = 2131362380;
    public static final int check_share = 2131362381;
    public static final int check_user = 2131362382;
    public static final int check_vehicle_select;
}
