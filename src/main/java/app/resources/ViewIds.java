/*
 * Maps a long list of names to fixed int ids, one public static final field each, so callers can
 * write ViewIds.name instead of a bare number. Most fields get their value from an inline literal,
 * written in decimal except for one run written in hex. The rest are declared blank and get their
 * value once, in the static initializer at the end of the class. The two kinds behave differently
 * for callers: inline fields are compile-time constants that javac copies into every class that
 * reads them, while static-block fields are read at run time after the class is initialized.
 * Across most of the class the values grow as the names move through their sort order, but with
 * gaps, so no id can be worked out from another.
 */
package app.resources;

/**
 * Declared final, so no subclass can add to or shadow these ids. Every member is static, so code
 * reads them through the class name and never needs an instance. Every field is final, so nothing
 * can reassign an id once the class is initialized.
 */
public final class ViewIds {
    /**
     * AD holds the smallest value in the class, 2131361792. The next field, BOTTOM_END, is
     * 2131361794, so no field here holds 2131361793. Ids are not packed, and code must never reach
     * one id by adding an offset to another.
     */
    public static final int AD = 2131361792;
    public static final int BOTTOM_END = 2131361794;
    public static final int BOTTOM_START = 2131361795;
    /**
     * These four fields share a prefix and hold 2131361796 through 2131361799. Down follows at
     * 2131361801 rather than 2131361800, so even names that sort next to each other may skip a
     * value.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    /**
     * Down (2131361801) and Up (2131361853) are separate from the lower-case up (2131366540)
     * declared near the end. Java names are case-sensitive, so each spelling is its own field with
     * its own value.
     */
    public static final int Down = 2131361801;
    /**
     * FILL is 2131361802, while the lower-case fill is 2131362884 and fill_parent is 2131362890.
     * These are three unrelated fields, so swapping one for another still compiles but yields a
     * different id.
     */
    public static final int FILL = 2131361802;
    public static final int GF = 2131361806;
    public static final int GenderMan = 2131361807;
    public static final int GenderWoman = 2131361808;
    /**
     * HORIZONTAL (2131361809) and horizontal (2131363144) coexist, and so do VERTICAL (2131361854)
     * and vertical (2131366582). The letter case of the name alone selects the value.
     */
    public static final int HORIZONTAL = 2131361809;
    public static final int HQ = 2131361810;
    public static final int Hot = 2131361811;
    public static final int KTV = 2131361812;
    /**
     * Left is 2131361813 and Right is 2131361828. The lower-case left (2131363750) and right
     * (assigned 2131364806 in the static initializer) are separate ids. right is also not a
     * compile-time constant, while Right is.
     */
    public static final int Left = 2131361813;
    public static final int MULTI = 2131361816;
    /**
     * NONE (2131361818), None (2131361824) and the lower-case none (0x7f0a0a54, which is
     * 2131364436) are three different ids. A rename that only changes case therefore creates or
     * removes a separate field; it never makes an alias.
     */
    public static final int NONE = 2131361818;
    public static final int NO_DEBUG = 2131361819;
    public static final int New = 2131361820;
    public static final int No1 = 2131361821;
    public static final int No2 = 2131361822;
    public static final int No3 = 2131361823;
    /**
     * None sits six above NONE because the character order puts other names between them. NO_DEBUG
     * (2131361819) comes first because capital 'O' sorts before 'e'. New (2131361820) comes next
     * because 'e' sorts before 'o'. No1, No2 and No3 (2131361821 to 2131361823) follow because
     * digits sort before letters.
     */
    public static final int None = 2131361824;
    public static final int Pay = 2131361825;
    public static final int QC = 2131361826;
    public static final int Right = 2131361828;
    public static final int SHOW_ALL = 2131361830;
    public static final int SHOW_PATH = 2131361831;
    public static final int SHOW_PROGRESS = 2131361832;
    /**
     * SINGLE is 2131361833, SINGLE_IRREVOCABLY is 2131361834 and STROKE is 2131361835. Score then
     * jumps to 2131361838, so no field in this run holds 2131361836 or 2131361837.
     */
    public static final int SINGLE = 2131361833;
    public static final int SINGLE_IRREVOCABLY = 2131361834;
    public static final int STROKE = 2131361835;
    /**
     * The Score family runs from Score at 2131361838 to ScoreSSS at 2131361844 in name order: A,
     * B, C, S, SS, SSS. The offset from Score only reflects where the suffix sorts. For example,
     * ScoreS is Score + 4 because A, B and C come before it.
     */
    public static final int Score = 2131361838;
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
    /**
     * Declared blank and assigned 2131361856 in the static initializer, which places it between
     * VIP (2131361855) and ViewSpaceTop (2131361858). Because the value comes from a static block,
     * ViewSpace is not a compile-time constant. A switch case label or an annotation element
     * cannot use it, javac will not inline it, and the first read triggers class initialization.
     */
    public static final int ViewSpace;
    /**
     * Also blank, and assigned 2131361857. The lower-case viewSpaceBottom near the end is a
     * different id, 2131366632, and is initialized inline. So the two spellings differ both in
     * value and in whether javac treats them as constants.
     */
    public static final int ViewSpaceBottom;
    /**
     * Initialized inline to 2131361858, so, unlike ViewSpace and ViewSpaceBottom just above, it is
     * a constant variable. The lower-case viewSpaceTop is the reverse: blank, and set to
     * 2131366635 in the static block.
     */
    public static final int ViewSpaceTop = 2131361858;
    public static final int XY = 2131361859;
    public static final int ZB = 2131361860;
    /**
     * accelerate (2131361861) directly follows ZB (2131361860) because every upper-case letter
     * sorts before every lower-case one in the order these values follow. That is why the names
     * beginning with a capital sit together at the low end.
     */
    public static final int accelerate = 2131361861;
    public static final int accessibility_action_clickable_span = 2131361862;
    public static final int accessibility_actions = 2131361863;
    public static final int accessibility_collection = 2131361864;
    public static final int accessibility_collection_item = 2131361865;
    /**
     * The numbered accessibility_custom_action ids follow the text order of their suffixes, not
     * their numeric value. _0 is 2131361866 and _1 is 2131361867, then _10 through _19 come next,
     * so _2 only appears at 2131361878.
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
    /**
     * This shows why no arithmetic is safe here: _0 + 2 gives 2131361868, which is _10, while _2
     * itself is 2131361878. Any loop that builds these ids from an index must name each field
     * explicitly.
     */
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
    /**
     * _4 at 2131361892 comes right after _31 (2131361891) for the same reason: compared character
     * by character, "31" sorts before "4".
     */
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
    /**
     * Blank, and assigned 2131361906 in the static block. The related notaccord is also blank, set
     * to 2131364443. Both must stay assigned exactly once there, or the class will not compile.
     */
    public static final int accord;
    /**
     * account_month_pay_ck (2131361908) and account_share_pay_ck (2131361909) are both blank
     * finals. They fall between accessibility_value (2131361904) and action (2131361912), and
     * their values are given in the static block.
     */
    public static final int account_month_pay_ck;
    public static final int account_share_pay_ck;
    /**
     * action is initialized inline to 2131361912, so it is a constant that a switch can use,
     * unlike the three blank finals just above. Whether a field is blank or inline is decided per
     * field, not by its neighbors.
     */
    public static final int action = 2131361912;
    public static final int action0 = 2131361913;
    public static final int actionDown = 2131361914;
    public static final int actionDownUp = 2131361915;
    public static final int actionUp = 2131361916;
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
    /**
     * add is 2131361945, while the preceding activity_chooser_view_content is 2131361938, a gap of
     * seven. This is another reason never to count between neighbors.
     */
    public static final int add = 2131361945;
    /**
     * addExtraIamge, addTips and add_bill are blank finals (2131361946, 2131361947, 2131361948).
     * The identifier addExtraIamge must be written exactly as declared; any other spelling is a
     * compile error, not an alias.
     */
    public static final int addExtraIamge;
    public static final int addTips;
    public static final int add_bill;
    /**
     * add_stop is initialized inline to 2131361949, while its neighbors add_bill (2131361948) and
     * addr (2131361950) are both assigned in the static block. Whether a field is blank has no
     * link to its place in the number sequence.
     */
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
    /**
     * agree (2131361980) and disagree (2131362695) are both blank finals. btn_agree (2131362187)
     * and tv_agree (2131365736) are further blank ids, so each name containing the same word still
     * has its own number.
     */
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
    /**
     * Four blank finals, barrierBottom through barrierTop (2131362042 to 2131362045), sit between
     * the inline barrier (2131362041) and barrier_for_action (2131362046). The camel-case names
     * come first because capital letters sort before the underscore.
     */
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
    /**
     * bgMask (2131362058), bgRemark (2131362059) and bg_iv (2131362060) are blank finals. "bgM"
     * and "bgR" come before "bg_" because upper-case letters sort below the underscore.
     */
    public static final int bgMask;
    public static final int bgRemark;
    public static final int bg_iv;
    public static final int big = 2131362062;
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
    /**
     * The ten bootpage ids are consecutive, 2131362096 through 2131362105, and bottom follows at
     * 2131362106.
     */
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
    /**
     * bottom is 2131362106, but the next field, bottomCancel, is 2131362109. bottomCancel is a
     * blank final, like bottomConfirm (2131362110) and bottomContent (2131362111).
     */
    public static final int bottom = 2131362106;
    public static final int bottomCancel;
    public static final int bottomConfirm;
    public static final int bottomContent;
    public static final int bottomLayout = 2131362112;
    /**
     * bottomLine (2131362114), bottom_line (2131362119) and the blank bottomline (2131362127)
     * differ only by case and underscore, yet each is a separate id. A reference must match every
     * character.
     */
    public static final int bottomLine = 2131362114;
    public static final int bottom_btn = 2131362117;
    public static final int bottom_info_title = 2131362118;
    public static final int bottom_line = 2131362119;
    public static final int bottom_text;
    public static final int bottom_text_container;
    public static final int bottombar = 2131362125;
    /**
     * bottomconfirm is blank and assigned 2131362126, whereas bottomConfirm is blank and assigned
     * 2131362110. Swapping these two compiles but addresses a different id.
     */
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
    /**
     * btn is a blank final assigned 2131362153. The longer btn names below are independent fields,
     * and their values are not derived from it.
     */
    public static final int btn;
    public static final int btnAddVia = 2131362154;
    public static final int btnBack;
    public static final int btnCancel;
    public static final int btnCheck = 2131362157;
    public static final int btnCheckDetail = 2131362158;
    public static final int btnClose = 2131362159;
    public static final int btnCommonWord = 2131362160;
    /**
     * btnConfirm is blank at 2131362161, and btn_confirm is blank at 2131362200. confirm
     * (2131362557), confirmBtn (2131362560), confirm_btn (2131362561) and confirm_button
     * (2131362562) are four more separate ids.
     */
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
    /**
     * btn_cancel (2131362193) and btn_cancle (2131362195) are two separate blank finals. The exact
     * letters of the name pick the value, so a caller must use the precise spelling it needs.
     */
    public static final int btn_cancel;
    public static final int btn_cancle;
    /**
     * btn_car_close is initialized inline to 2131362196, right after the blank btn_cancle.
     * Constants and static-block ids alternate freely inside the btn_ run.
     */
    public static final int btn_car_close = 2131362196;
    public static final int btn_carpool_confirm;
    public static final int btn_close = 2131362198;
    public static final int btn_commit = 2131362199;
    public static final int btn_confirm;
    public static final int btn_confirm_order = 2131362203;
    public static final int btn_confirm_price_protect;
    public static final int btn_cost_question;
    public static final int btn_cost_question_for_approve;
    /**
     * btn_counter (2131362210) and btn_counter_success_dispatch_known (2131362211) are consecutive
     * blank finals. The longer name sorts second because the shorter one is its prefix.
     */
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
     * btn_double_first (2131362223) and btn_double_second (2131362224) are inline constants,
     * placed between the blank btn_dispatch_success_known (2131362222) and btn_editor
     * (2131362225).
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
    /**
     * calendar_view is blank and assigned 2131362295. The next field, callMeasure, is the inline
     * constant 2131362296.
     */
    public static final int calendar_view;
    public static final int callMeasure = 2131362296;
    public static final int call_driver;
    public static final int camera;
    public static final int cameraView = 2131362299;
    public static final int camerax_view = 2131362302;
    /**
     * cancel (2131362303), cancelBtn (2131362304) and cancelListView (2131362305) are blank
     * finals, while cancel_action (2131362306) is a constant. The lower-case cancle (2131362311)
     * and tv_cancle (2131365804) are further distinct ids.
     */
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
    /**
     * chain, chain2 and chains hold 2131362345, 2131362346 and 2131362347. The digit '2' sorts
     * before 's', so chain2 sits between the other two.
     */
    public static final int chain = 2131362345;
    public static final int chain2 = 2131362346;
    public static final int chains = 2131362347;
    public static final int chart_face_gv = 2131362349;
    public static final int chat_at_text_view = 2131362350;
    public static final int chat_card_action_ll = 2131362351;
    public static final int chat_card_action_root_ll = 2131362352;
    public static final int chat_card_content_rv = 2131362353;
    public static final int chat_card_content_tv = 2131362354;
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
    /**
     * check_vehicle_select is blank and assigned 2131362383, one below checkbox at 2131362384.
     */
    public static final int check_vehicle_select;

    public static final int checkbox = 2131362384;
    public static final int checked = 2131362390;
    public static final int chip = 2131362391;
    public static final int chip1 = 2131362392;
    public static final int chip2 = 2131362393;
    public static final int chip3 = 2131362394;
    public static final int chip_group = 2131362395;
    public static final int chronometer = 2131362397;
    public static final int circle = 2131362398;
    public static final int circleView = 2131362399;
    public static final int circle_center = 2131362400;
    public static final int civ_avatar = 2131362404;
    /**
     * ck_select_high_Speed is blank and assigned 2131362405. The capital S inside the name is part
     * of the identifier, so a reference with a lower-case s does not compile.
     */
    public static final int ck_select_high_Speed;
    public static final int cl = 2131362406;
    /**
     * In the cl run, clAddTips (2131362407), clAviationTotal (2131362409) and clCategory
     * (2131362412) are blank. Between them, clAppointmentType (2131362408), clBottom (2131362410)
     * and clBottomBtn (2131362411) are constants, so check each declaration before using one as a
     * case label.
     */
    public static final int clAddTips;
    public static final int clAppointmentType = 2131362408;
    public static final int clAviationTotal;
    public static final int clBottom = 2131362410;
    public static final int clBottomBtn = 2131362411;
    public static final int clCategory;
    public static final int clContent = 2131362413;
    public static final int clCoupon = 2131362414;
    public static final int clDay = 2131362415;
    public static final int clExtraInfo;
    public static final int clOrderRefund;
    public static final int clPickupReceive;
    public static final int clPrivacy;
    public static final int clRemark;
    public static final int clRoot;
    public static final int clSend;
    /**
     * clTime is blank at 2131362424, and clTime1 and clTime2 follow inline at 2131362425 and
     * 2131362426. A switch can name clTime1 but not clTime.
     */
    public static final int clTime;
    public static final int clTime1 = 2131362425;
    public static final int clTime2 = 2131362426;
    public static final int clTopContent = 2131362427;
    /**
     * cl_action is blank (2131362429) and cl_address_info is a constant (2131362430). The
     * underscore names begin only after clTopContent (2131362427) because '_' sorts after every
     * capital letter.
     */
    public static final int cl_action;
    public static final int cl_address_info = 2131362430;
    public static final int cl_addrs;
    public static final int cl_addrs_order_complete;
    public static final int cl_agreement_row;
    public static final int cl_approve_view;
    public static final int cl_carpool;
    public static final int cl_content;
    public static final int cl_content_layout;
    public static final int cl_coupon_view;
    public static final int cl_custom_four_wheel_price_protect_content;
    public static final int cl_desc;
    public static final int cl_desc_content = 2131362444;
    public static final int cl_desc_item1 = 2131362445;
    public static final int cl_desc_item2 = 2131362446;
    public static final int cl_dialog_intro_title = 2131362447;
    public static final int cl_diamond = 2131362448;
    public static final int cl_error = 2131362450;
    public static final int cl_et_parent = 2131362451;
    public static final int cl_find_car_manually_root;
    public static final int cl_four_wheel_basic_price_protect;
    public static final int cl_four_wheel_price_protect_content_value;
    public static final int cl_item_content = 2131362457;
    public static final int cl_layout;
    public static final int cl_let_me_quote;
    public static final int cl_loading = 2131362460;
    public static final int cl_location = 2131362461;
    public static final int cl_long_distance_dispatch_bar_msg;
    public static final int cl_long_distance_dispatch_bar_root = 2131362463;
    public static final int cl_modify_cargo;
    public static final int cl_more;
    public static final int cl_order_approve_search;
    /**
     * The six cl_order_goods_*_cl blanks hold 2131362468 through 2131362473, in alphabetical order
     * of the middle word: id, name, num, size, volumn, weight.
     */
    public static final int cl_order_goods_id_cl;
    public static final int cl_order_goods_name_cl;
    public static final int cl_order_goods_num_cl;
    public static final int cl_order_goods_size_cl;
    public static final int cl_order_goods_volumn_cl;
    public static final int cl_order_goods_weight_cl;
    public static final int cl_order_info;
    public static final int cl_order_screen_layout;
    public static final int cl_order_search;
    public static final int cl_parent = 2131362477;
    public static final int cl_pickup;
    public static final int cl_pk = 2131362479;
    public static final int cl_quotation = 2131362480;
    public static final int cl_receive;
    public static final int cl_retry = 2131362482;
    public static final int cl_root;
    public static final int cl_search;
    public static final int cl_speed = 2131362485;
    public static final int cl_status_title;
    public static final int cl_title;
    public static final int cl_top;
    public static final int cl_vehicle;
    public static final int clear_iv;
    public static final int clear_text = 2131362492;
    /**
     * The camel-case click ids from clickBottomArrow (2131362496) to clickTime (2131362518) are
     * blank finals. clickTask (2131362517) is the one inline constant among them.
     */
    public static final int clickBottomArrow;
    public static final int clickBtn;
    public static final int clickChangeVehicle;
    public static final int clickConfirmAgreement;
    public static final int clickContact;
    public static final int clickCostDetail;
    /**
     * clickCoupon is blank and set to 2131362504, while click_coupon further down is blank and set
     * to 2131362520. The underscore makes them different fields.
     */
    public static final int clickCoupon;
    public static final int clickMain;
    public static final int clickOpenOrClose;
    public static final int clickOrderOptionType;
    public static final int clickOrderType;
    public static final int clickPoterage;
    public static final int clickReceipt;
    public static final int clickSafeguard;
    public static final int clickScreen;
    public static final int clickScreenDistribution;
    public static final int clickSendAddress;
    public static final int clickTask = 2131362517;
    public static final int clickTime;
    public static final int click_coupon;
    public static final int click_forbid_unmanned_loading;
    public static final int click_forbid_unmanned_unloading;
    public static final int clockwise = 2131362529;
    /**
     * close is blank (2131362530), while closest is the inline 2131362533.
     */
    public static final int close;
    public static final int closest = 2131362533;
    public static final int cn = 2131362534;
    public static final int collapseActionView = 2131362535;
    public static final int collapse_collapsed = 2131362536;
    public static final int collapse_end = 2131362537;
    /**
     * collapse_ll is blank at 2131362538, in the middle of the inline collapse_ constants at
     * 2131362536, 2131362537, 2131362539 and 2131362540.
     */
    public static final int collapse_ll;
    public static final int collapse_mid = 2131362539;
    public static final int collapse_start = 2131362540;
    public static final int collapsed = 2131362541;
    public static final int collect_driver_rl;
    public static final int column = 2131362543;
    public static final int column_line = 2131362544;
    public static final int column_reverse = 2131362545;
    public static final int commonList = 2131362546;
    public static final int commonRoot = 2131362547;
    public static final int common_addr_edit_search = 2131362548;
    public static final int compatible = 2131362550;
    public static final int complete_bar_driver_iv = 2131362551;
    public static final int complete_bar_lighting_iv = 2131362552;
    public static final int complete_bar_lighting_tip = 2131362553;
    public static final int complete_bar_pk_iv;
    public static final int complete_bar_pk_tip;
    public static final int complete_bar_title;
    /**
     * confirm, confirmAgreement and confirmAgreementTips are blank at 2131362557, 2131362558 and
     * 2131362559. confirmBtn continues inline at 2131362560.
     */
    public static final int confirm;
    public static final int confirmAgreement;
    public static final int confirmAgreementTips;
    public static final int confirmBtn = 2131362560;
    public static final int confirm_btn;
    public static final int confirm_button = 2131362562;
    public static final int confirm_layout = 2131362564;
    public static final int confirm_not_arrive;
    public static final int connect_ll;
    public static final int cons_holder = 2131362568;
    public static final int constraint = 2131362569;
    public static final int constraint_edit_search = 2131362570;
    public static final int contact;
    public static final int contactButton = 2131362572;
    public static final int contact_driver;
    public static final int contact_fl = 2131362574;
    public static final int contact_floor = 2131362575;
    public static final int contact_name = 2131362577;
    public static final int contact_phone = 2131362578;
    public static final int contact_tv;
    /**
     * container (2131362580), container_pair_view (2131362582) and content (2131362583) are blank.
     * contentPanel (2131362584) and contentText (2131362585) are constants.
     */
    public static final int container;
    public static final int container_pair_view;
    public static final int content;
    public static final int contentPanel = 2131362584;
    public static final int contentText = 2131362585;
    public static final int content_container = 2131362586;
    public static final int content_et;
    public static final int content_image_failed = 2131362588;
    public static final int content_image_iv = 2131362589;
    public static final int content_layout = 2131362590;
    public static final int content_list;
    public static final int content_list_rg = 2131362592;
    public static final int content_ll;
    public static final int content_order_form_car = 2131362594;
    public static final int content_textview = 2131362596;
    public static final int contentrl;
    public static final int contiguous = 2131362601;
    public static final int continuousVelocity = 2131362602;
    public static final int controls_shadow = 2131362603;
    public static final int controls_wrapper = 2131362604;
    public static final int conversation_at_msg = 2131362605;
    public static final int conversation_icon = 2131362606;
    public static final int conversation_last_msg = 2131362607;
    public static final int conversation_list = 2131362608;
    public static final int conversation_time = 2131362609;
    public static final int conversation_title = 2131362610;
    public static final int conversation_unread = 2131362611;
    public static final int coordinator = 2131362612;
    public static final int copy_txt;
    public static final int cos = 2131362614;
    public static final int cost_status_layout;
    public static final int countDownView = 2131362616;
    public static final int counterclockwise = 2131362617;
    public static final int couponCountdownView = 2131362619;
    public static final int couponText = 2131362620;
    public static final int couponTextUnit = 2131362621;
    /**
     * cry is 2131362632, while the preceding couponTextUnit is 2131362621, a gap of eleven between
     * neighboring names.
     */
    public static final int cry = 2131362632;
    public static final int ctv_counting;
    public static final int ctv_rules;
    public static final int ctv_vehicle_introduce = 2131362635;
    public static final int cur_city = 2131362636;
    public static final int currentState = 2131362637;
    public static final int current_location = 2131362638;
    public static final int currentnum;
    public static final int custom = 2131362640;
    public static final int customPanel = 2131362641;
    public static final int cut = 2131362644;
    public static final int cv_security_center;
    public static final int cv_vehicle_introduce = 2131362647;
    public static final int dark = 2131362648;
    public static final int dash = 2131362649;
    public static final int dataBinding = 2131362650;
    public static final int date_picker_actions = 2131362651;
    public static final int day = 2131362652;
    public static final int decelerate = 2131362653;
    public static final int decelerateAndComplete = 2131362654;
    public static final int decor_content_parent = 2131362655;
    public static final int deep = 2131362657;
    public static final int defaultSize = 2131362658;
    public static final int defaultStyle = 2131362659;
    public static final int default_activity_button = 2131362660;
    public static final int del_iv;
    public static final int delete_button = 2131362663;
    public static final int deltaRelative = 2131362664;
    public static final int department_check_icon = 2131362665;
    public static final int design_bottom_sheet = 2131362668;
    public static final int design_menu_item_action_area = 2131362669;
    public static final int design_menu_item_action_area_stub = 2131362670;
    public static final int design_menu_item_text = 2131362671;
    public static final int design_navigation_view = 2131362672;
    public static final int despoint_iv = 2131362673;
    public static final int devEnv = 2131362674;
    public static final int dev_iv;
    public static final int dial_layout;
    public static final int dialogContent = 2131362677;
    public static final int dialog_button = 2131362678;
    public static final int dialog_cancel_btn = 2131362679;
    public static final int dialog_content = 2131362680;
    public static final int dialog_editor = 2131362681;
    public static final int dialog_house_number = 2131362682;
    public static final int dialog_sure_btn = 2131362684;
    public static final int dialog_title = 2131362685;
    public static final int dimensions = 2131362686;
    public static final int direct = 2131362687;
    public static final int dis = 2131362688;
    public static final int disableHome = 2131362689;
    public static final int disable_mask = 2131362693;
    public static final int disagree;
    public static final int disjoint = 2131362696;
    public static final int dispatchPlaceLayout = 2131362697;
    public static final int dispatch_place_desc = 2131362698;
    /**
     * divider (2131362703), divider0 (2131362704) and divider_0 (2131362705) are three ids.
     * divider0 and divider_0 differ only by the underscore, and only divider_0 is a compile-time
     * constant.
     */
    public static final int divider;
    public static final int divider0;
    public static final int divider_0 = 2131362705;
    public static final int divider_1 = 2131362706;
    public static final int divider_2 = 2131362707;
    public static final int divider_3 = 2131362708;
    public static final int divider_add_remark = 2131362709;
    public static final int divider_bottom_content = 2131362710;
    public static final int divider_view = 2131362711;
    public static final int dl_driver_collect = 2131362712;
    public static final int dot = 2131362713;
    public static final int dotRight = 2131362714;
    public static final int dot_fl;
    public static final int downlayout = 2131362717;
    public static final int download_info_progress = 2131362718;
    public static final int dragAnticlockwise = 2131362719;
    public static final int dragClockwise = 2131362720;
    public static final int dragDown = 2131362721;
    public static final int dragEnd = 2131362722;
    public static final int dragLeft = 2131362723;
    public static final int dragRight = 2131362724;
    public static final int dragStart = 2131362725;
    public static final int dragUp = 2131362726;
    public static final int drag_map = 2131362727;
    public static final int draweeView = 2131362728;
    /**
     * The four driver_ blanks hold 2131362729 to 2131362732. driver_tip_icon and driver_tip_msg
     * follow as constants at 2131362733 and 2131362734.
     */
    public static final int driver_image;
    public static final int driver_info_top;
    public static final int driver_name;
    public static final int driver_rank_tv;
    public static final int driver_tip_icon = 2131362733;
    public static final int driver_tip_msg = 2131362734;
    public static final int driver_txt;
    public static final int driver_upload_image_text = 2131362736;
    public static final int dropdown_menu = 2131362737;
    public static final int dt_input_tip;
    public static final int eapp_FixedBehind = 2131362739;
    public static final int eapp_FixedFront = 2131362740;
    public static final int eapp_MatchLayout = 2131362741;
    public static final int eapp_Scale = 2131362742;
    public static final int eapp_Translate = 2131362743;
    public static final int easeIn = 2131362744;
    public static final int easeInOut = 2131362745;
    public static final int easeOut = 2131362746;
    public static final int east = 2131362747;
    public static final int editLayout = 2131362748;
    public static final int edit_content_et = 2131362749;
    public static final int edit_query = 2131362751;
    public static final int edit_rate;
    public static final int edit_title_bar = 2131362753;
    public static final int edt_floor = 2131362760;
    public static final int edt_name = 2131362761;
    public static final int edt_phone = 2131362762;
    public static final int elastic = 2131362764;
    /**
     * electron_receipt_cl through electron_receipt_title (2131362765 to 2131362769) and
     * electronic_receipt_gridview (2131362770) are blank. The electron_ names come first because
     * '_' sorts before 'i'.
     */
    public static final int electron_receipt_cl;
    public static final int electron_receipt_rb;
    public static final int electron_receipt_remark;
    public static final int electron_receipt_tips;
    public static final int electron_receipt_title;
    public static final int electronic_receipt_gridview;
    public static final int electronic_receipt_rl = 2131362771;
    public static final int electronic_receipt_rl_step1 = 2131362772;
    public static final int electronic_receipt_rl_step2 = 2131362773;
    public static final int ellapse;
    public static final int ellapse_rl;
    public static final int emoj = 2131362776;
    public static final int emphasize = 2131362777;
    public static final int empty_view = 2131362778;
    public static final int enable_service_text = 2131362779;
    public static final int encode_barcode = 2131362781;
    public static final int end = 2131362782;
    /**
     * endAddr (2131362783), endAddress (2131362784) and endPoint (2131362786) are blank finals,
     * placed around the inline endGuideline (2131362785).
     */
    public static final int endAddr;
    public static final int endAddress;
    public static final int endGuideline = 2131362785;
    public static final int endPoint;
    public static final int endToStart = 2131362787;
    public static final int end_name = 2131362788;
    public static final int end_padder = 2131362789;
    public static final int envRadioGroup = 2131362792;
    public static final int ep_id_num = 2131362793;
    public static final int ep_name = 2131362794;
    public static final int errorGroup = 2131362799;
    public static final int error_placeholder = 2131362800;
    public static final int etInput = 2131362801;
    /**
     * etMaturePrice, etName and etPhone are blank at 2131362803 to 2131362805. et_name
     * (2131362829) and et_phone (2131362837) are separate inline constants.
     */
    public static final int etMaturePrice;
    public static final int etName;
    public static final int etPhone;
    public static final int etPre = 2131362806;
    public static final int et_address_book_search = 2131362807;
    public static final int et_bargain_deduct;
    public static final int et_content;
    public static final int et_delivery_company = 2131362811;
    public static final int et_device_Id = 2131362812;
    public static final int et_ep_id_num_content = 2131362813;
    public static final int et_ep_name_content = 2131362814;
    /**
     * The et_goods blanks run from 2131362815 through 2131362822. et_goods_volumn_fl and
     * et_goods_weight_fl sit right after their shorter prefixes.
     */
    public static final int et_goods_id;
    public static final int et_goods_name;
    public static final int et_goods_num;
    public static final int et_goods_size;
    public static final int et_goods_volumn;
    public static final int et_goods_volumn_fl;
    public static final int et_goods_weight;
    public static final int et_goods_weight_fl;
    public static final int et_input;
    public static final int et_input_cause;
    public static final int et_input_content = 2131362825;
    public static final int et_input_money;
    public static final int et_label = 2131362827;
    public static final int et_name = 2131362829;
    public static final int et_negotiate;
    public static final int et_number = 2131362831;
    public static final int et_order_approve_search;
    public static final int et_order_search;
    public static final int et_phone = 2131362837;
    public static final int et_poi_name = 2131362838;
    public static final int et_remark;
    public static final int et_search;
    public static final int et_search_content = 2131362841;
    public static final int et_shell_input = 2131362842;
    public static final int et_sing_for_phone;
    public static final int et_smart_address = 2131362844;
    public static final int et_user_name = 2131362845;
    public static final int euser = 2131362847;
    public static final int euser_brand = 2131362848;
    public static final int euser_economy = 2131362849;
    public static final int euserimmanager_request_permissions = 2131362850;
    public static final int ex_header = 2131362851;
    public static final int example_action_ex = 2131362852;
    public static final int example_dark_ex = 2131362853;
    public static final int example_face_in_rect = 2131362854;
    public static final int example_light_ex = 2131362855;
    public static final int example_not_same_person = 2131362856;
    public static final int example_tip = 2131362857;
    public static final int example_wear_helmet = 2131362858;
    public static final int expand = 2131362861;
    public static final int expand_activities_button = 2131362862;
    public static final int expanded_menu = 2131362864;
    public static final int extraDesLabel = 2131362866;
    public static final int extra_charge_layout = 2131362867;
    /**
     * extrapay_charge through extrapay_total are blank at 2131362868 to 2131362872, in name order:
     * charge, confirm, tax, tip, total. face_btn follows inline at 2131362873.
     */
    public static final int extrapay_charge;
    public static final int extrapay_confirm;
    public static final int extrapay_tax;
    public static final int extrapay_tip;
    public static final int extrapay_total;
    public static final int face_btn = 2131362873;
    public static final int face_first_set = 2131362874;
    public static final int face_group_tab_icon = 2131362875;
    public static final int face_image = 2131362876;
    public static final int face_indicator = 2131362877;
    public static final int face_viewPager = 2131362878;
    public static final int face_view_group = 2131362879;
    public static final int fade = 2131362880;
    public static final int favouritedriver_add;
    public static final int favouritedriver_confirm;
    public static final int fill = 2131362884;
    public static final int fillCenter = 2131362885;
    public static final int fillEnd = 2131362886;
    public static final int fillRipple = 2131362887;
    public static final int fillStart = 2131362888;
    public static final int fill_parent = 2131362890;
    public static final int filled = 2131362892;
    public static final int find_car_top_bar;
    public static final int fine = 2131362897;
    public static final int first_image = 2131362898;
    public static final int first_name = 2131362899;
    public static final int fitBottomStart = 2131362900;
    public static final int fitCenter = 2131362901;
    public static final int fitEnd = 2131362902;
    public static final int fitStart = 2131362903;
    public static final int fitXY = 2131362905;
    public static final int fiv;
    public static final int fiv_ll = 2131362907;
    public static final int fixed = 2131362908;
    /**
     * flAgreement (2131362909), flMap (2131362916), flOtherRequire (2131362918), flPaidRemark
     * (2131362919) and flPrice (2131362920) are blank. Among them, flLocateMe (2131362912) and
     * flLocateMebg (2131362913) are constants.
     */
    public static final int flAgreement;
    public static final int flLocateMe = 2131362912;
    public static final int flLocateMebg = 2131362913;
    public static final int flMap;
    public static final int flOtherRequire;
    public static final int flPaidRemark;
    public static final int flPrice;
    public static final int flReportErrorBut = 2131362921;
    public static final int flRoot = 2131362922;
    public static final int fl_ai_consult_body_container = 2131362923;
    public static final int fl_bar_group;
    public static final int fl_bar_group2 = 2131362925;
    public static final int fl_container;
    public static final int fl_corner_bg = 2131362927;
    public static final int fl_custom_msg = 2131362928;
    public static final int fl_divide_line = 2131362929;
    public static final int fl_file;
    public static final int fl_formula_container;
    public static final int fl_input_bar_container = 2131362932;
    public static final int fl_mask = 2131362933;
    public static final int fl_mask_empty = 2131362934;
    public static final int fl_order_list = 2131362935;
    public static final int fl_order_path_container = 2131362936;
    public static final int fl_reload;
    public static final int fl_right_icon_container = 2131362938;
    public static final int fl_shell_input_area = 2131362939;
    public static final int fl_waitfee_counting_group;
    public static final int flex_end = 2131362943;
    public static final int flex_start = 2131362944;
    public static final int flexbox_history = 2131362945;
    public static final int flexbox_label = 2131362946;
    public static final int flexbox_layout;
    public static final int flip = 2131362948;
    public static final int floating = 2131362949;
    public static final int flow = 2131362951;
    public static final int fmvGovermentSubsidies;
    public static final int focusCrop = 2131362953;
    public static final int folder_list = 2131362955;
    public static final int follow_car_auto_share_text;
    public static final int follow_car_layout;
    public static final int follow_car_text;
    public static final int follow_content_text;
    public static final int footer_content = 2131362960;
    public static final int footer_progressbar = 2131362961;
    public static final int forever = 2131362962;
    public static final int forward_button = 2131362963;
    public static final int forward_layout = 2131362964;
    public static final int fouce_view = 2131362965;
    public static final int fps_text = 2131362966;
    public static final int fragment_container_view_tag = 2131362969;
    public static final int framelayout = 2131362970;
    public static final int frost = 2131362971;
    public static final int full = 2131362972;
    public static final int fun_ic = 2131362973;
    public static final int fun_name = 2131362974;
    public static final int fun_pic_layout = 2131362975;
    public static final int gd_map = 2131362976;
    public static final int ghost_view = 2131362977;
    public static final int ghost_view_holder = 2131362978;
    public static final int glide_custom_view_target_tag = 2131362979;
    public static final int golden = 2131362980;
    public static final int gone = 2131362981;
    /**
     * The seven goods_ blanks, six _tips fields and goods_spec_labels, hold 2131362982 to
     * 2131362988 with no gap.
     */
    public static final int goods_id_tips;
    public static final int goods_name_tips;
    public static final int goods_num_tips;
    public static final int goods_size_tips;
    public static final int goods_spec_labels;
    public static final int goods_volumn_tips;
    public static final int goods_weight_tips;
    public static final int gray = 2131362991;
    public static final int gray_rl;
    public static final int gray_version_bt = 2131362993;
    public static final int gray_version_et = 2131362994;
    public static final int gray_version_tv = 2131362995;
    public static final int green = 2131362996;
    public static final int grid = 2131362997;
    /**
     * In the group run, groupCargoSecurity (2131363003), groupContact and groupDelete are blank
     * and consecutive. groupHighSpeed then jumps to 2131363008.
     */
    public static final int groupCargoSecurity;
    public static final int groupContact;
    public static final int groupDelete;
    public static final int groupHighSpeed;
    public static final int groupHistory;
    public static final int groupMatureCar;
    /**
     * groupNewGuestPriceMax, at 2131363012, is the only inline constant among the camel-case group
     * names. groupMatureCar (2131363010) before it and groupOccupyCarriage (2131363014) after it
     * are blank.
     */
    public static final int groupNewGuestPriceMax = 2131363012;
    public static final int groupOccupyCarriage;
    public static final int groupOrderType;
    public static final int groupPersonSecurity;
    public static final int groupPrice;
    public static final int groupPrivacyDetail;
    public static final int groupTime;
    public static final int groupUnpaid;
    public static final int group_bottom_line;
    public static final int group_divider = 2131363031;
    public static final int group_input_layout = 2131363035;
    public static final int group_order_approve_screen;
    public static final int group_phone = 2131363041;
    public static final int group_save_address_book = 2131363043;
    public static final int group_share_address_book = 2131363044;
    public static final int group_share_address_book_range = 2131363045;
    public static final int group_user_name = 2131363047;
    public static final int group_vehicle_pic = 2131363048;
    public static final int guideline = 2131363053;
    public static final int guideline1 = 2131363054;
    public static final int guidelineEnd = 2131363055;

    public static final int guidelineStart = 2131363056;
    /**
     * guideline_end is blank at 2131363057, two above guidelineEnd (2131363055). They are
     * different ids even though the names differ only in case and underscore.
     */
    public static final int guideline_end;
    public static final int guidepoint = 2131363059;
    /**
     * hLine, hRBMatureCar and hRBPlatform are blank at 2131363062 to 2131363064. half_count_down
     * follows at 2131363065 because capital 'L' and 'R' sort before lower-case 'a'.
     */
    public static final int hLine;
    public static final int hRBMatureCar;
    public static final int hRBPlatform;
    public static final int half_count_down = 2131363065;
    public static final int hardware = 2131363066;
    public static final int hdbPayment;
    public static final int head_container = 2131363069;
    public static final int header_title = 2131363071;
    public static final int hide = 2131363072;
    public static final int high_quality_cl;
    public static final int highquality_bar;
    public static final int hk = 2131363076;
    public static final int hllBtnPay;
    public static final int hllRB;
    public static final int hllToolbar = 2131363087;
    public static final int hll_as_component_body_container = 2131363088;
    public static final int hll_as_component_header_container = 2131363089;
    public static final int hll_bottom_sheet_bottom_button = 2131363090;
    public static final int hll_bs_component_body_stub = 2131363091;
    public static final int hll_bs_component_container = 2131363092;
    public static final int hll_bs_component_footer_container = 2131363093;
    public static final int hll_bs_component_header_stub = 2131363094;
    public static final int hll_bs_component_space = 2131363095;
    /**
     * hll_btn_extra_confirm is blank (2131363096) among inline hll_ ids such as
     * hll_bs_component_space (2131363095) and hll_design_badge_anchor_tag (2131363097).
     */
    public static final int hll_btn_extra_confirm;
    public static final int hll_design_badge_anchor_tag = 2131363097;
    public static final int hll_design_theme_mode_id = 2131363098;
    public static final int hll_design_txt_title = 2131363099;
    public static final int hll_dialog_component_attached_checkbox = 2131363100;
    public static final int hll_dialog_component_attached_container = 2131363101;
    public static final int hll_dialog_component_attached_link = 2131363102;
    public static final int hll_dialog_component_attached_text = 2131363103;
    public static final int hll_dialog_component_body_guide_container = 2131363104;
    public static final int hll_dialog_component_body_guide_desc = 2131363105;
    public static final int hll_dialog_component_body_guide_pager = 2131363106;
    public static final int hll_dialog_component_body_guide_pager_indicator = 2131363107;
    public static final int hll_dialog_component_body_guide_title = 2131363108;
    public static final int hll_dialog_component_body_image = 2131363109;
    public static final int hll_dialog_component_body_message = 2131363110;
    public static final int hll_dialog_component_body_more_text_img = 2131363111;
    public static final int hll_dialog_component_body_more_text_text = 2131363112;
    public static final int hll_dialog_component_body_title = 2131363113;
    public static final int hll_dialog_component_header = 2131363114;
    public static final int hll_dialog_component_option_container = 2131363115;
    public static final int hll_iv_icon = 2131363116;
    public static final int hll_key_adapter_click_pos = 2131363117;
    public static final int hll_map_view = 2131363118;
    /**
     * hll_upload_image (2131363119) and hltv_bar (2131363120) are blank. The next field is the
     * inline 2131363121.
     */
    public static final int hll_upload_image;
    public static final int hltv_bar;
    public static final int hms_message_text = 2131363121;
    public static final int hms_progress_bar = 2131363122;
    public static final int hms_progress_text = 2131363123;
    public static final int home = 2131363124;
    public static final int homeAsUp = 2131363125;
    public static final int honorRequest = 2131363143;
    public static final int horizontal = 2131363144;
    public static final int horizontal_only = 2131363145;
    public static final int horizontal_scroll_View = 2131363146;
    public static final int hour = 2131363149;
    public static final int hour_use_car = 2131363150;
    public static final int hour_use_car2 = 2131363151;
    /**
     * hrbInvoiceType (2131363152) and hrbNextTimeDefault (2131363154) are blank. hour_use_car2
     * (2131363151) sorts before them because 'o' comes before 'r'.
     */
    public static final int hrbInvoiceType;
    public static final int hrbNextTimeDefault;
    public static final int hrn_container_view = 2131363156;
    public static final int hsPaidImages;
    public static final int huge = 2131363158;
    public static final int huge_bold_deep = 2131363159;
    public static final int huge_bold_main = 2131363160;
    public static final int huge_bold_normal = 2131363161;
    public static final int huge_bold_tint = 2131363162;
    public static final int huge_bold_weak = 2131363163;
    public static final int huge_regular_deep = 2131363164;
    public static final int huge_regular_main = 2131363165;
    public static final int huge_regular_normal = 2131363166;
    public static final int huge_regular_tint = 2131363167;
    public static final int huge_regular_weak = 2131363168;
    public static final int i_know = 2131363169;
    public static final int ib_back = 2131363170;
    public static final int ib_clear = 2131363171;
    public static final int ib_close = 2131363172;
    public static final int ib_delete = 2131363173;
    /**
     * ic_close is blank (2131363174). image_close (2131363217), img_close (2131363255), iv_close
     * (2131363484) and ivClose (2131363360) are all separate blank ids.
     */
    public static final int ic_close;
    public static final int ic_search_back = 2131363175;
    public static final int ic_search_delete = 2131363176;
    public static final int ic_search_icon = 2131363177;
    public static final int icon = 2131363178;
    /**
     * The blanks icon_account_month_pay (2131363179), icon_account_share_pay (2131363180) and
     * icon_arrival_pay (2131363182) surround the inline icon_arrival (2131363181).
     */
    public static final int icon_account_month_pay;
    public static final int icon_account_share_pay;
    public static final int icon_arrival = 2131363181;
    public static final int icon_arrival_pay;
    public static final int icon_arrival_tv = 2131363183;
    public static final int icon_expand = 2131363184;
    public static final int icon_group = 2131363185;
    public static final int icon_more;
    public static final int icon_pay_now = 2131363188;
    public static final int icon_pay_now_tv;
    public static final int icon_recharge_tv;
    public static final int icon_right = 2131363191;
    public static final int icon_wallet_pay;
    public static final int icon_wt;
    public static final int icon_wxzfb_pay;
    public static final int id_recycler = 2131363195;
    public static final int ifRoom = 2131363198;
    public static final int ignore = 2131363199;
    public static final int ignoreRequest = 2131363200;
    public static final int im_cancel = 2131363201;
    public static final int im_cleartext = 2131363202;
    public static final int im_geolistview = 2131363203;
    public static final int im_location_nested = 2131363204;
    public static final int im_map = 2131363205;
    public static final int im_search = 2131363206;
    public static final int im_search_noresult = 2131363207;
    public static final int im_searchlistview = 2131363208;
    public static final int im_select = 2131363209;
    public static final int im_slide_down = 2131363210;
    public static final int image = 2131363211;
    public static final int imageView = 2131363212;
    public static final int imageView2 = 2131363213;
    public static final int image_animation = 2131363215;
    public static final int image_back = 2131363216;
    public static final int image_close;
    public static final int image_close_more_vehicle = 2131363218;
    public static final int image_close_send = 2131363220;
    public static final int image_collapse_expand_top = 2131363221;
    public static final int image_cover = 2131363223;
    public static final int image_flash = 2131363226;
    public static final int image_holder = 2131363229;
    public static final int image_ic_default;
    public static final int image_more_vehicle = 2131363232;
    public static final int image_name_delete = 2131363233;
    public static final int image_no_data = 2131363234;
    public static final int image_phone_delete = 2131363236;
    public static final int image_photo = 2131363237;
    public static final int image_preview = 2131363238;
    public static final int image_switch = 2131363240;
    public static final int image_vehicle_icon = 2131363241;
    public static final int image_view = 2131363242;
    public static final int image_view_crop = 2131363243;
    public static final int image_view_logo = 2131363244;
    public static final int image_view_state_aspect_ratio = 2131363245;
    public static final int image_view_state_rotate = 2131363246;
    public static final int image_view_state_scale = 2131363247;
    public static final int imageview_profile = 2131363248;
    public static final int imageview_reorder = 2131363249;
    /**
     * img is blank (2131363250). img_bar_left follows inline at 2131363254.
     */
    public static final int img;
    public static final int img_bar_left = 2131363254;
    public static final int img_close;
    public static final int img_cost;
    public static final int img_daisy = 2131363257;
    public static final int img_driver_photo;
    public static final int img_follower_num;
    public static final int img_hit_one_price = 2131363272;
    public static final int img_hit_one_price2 = 2131363273;
    public static final int img_icon;
    public static final int img_insurance_progress;
    public static final int img_iv;
    public static final int img_left_icon = 2131363277;
    public static final int img_line = 2131363278;
    public static final int img_no_data = 2131363279;
    public static final int img_other_expense_tips;
    public static final int img_popup;
    public static final int img_recommend = 2131363286;
    public static final int img_right_arrow;
    public static final int img_right_icon = 2131363288;
    public static final int img_right_top = 2131363289;
    public static final int img_security_center;
    public static final int img_vehicle = 2131363291;
    public static final int imgvPointerELM = 2131363294;
    public static final int imgvProfilePic;
    public static final int immediateStop = 2131363296;
    /**
     * The seven include blanks hold 2131363297 to 2131363303, and include_running is blank at
     * 2131363305. include_my_manage (2131363304) and include_share_manage (2131363306) are inline
     * constants.
     */
    public static final int includeLtlCheckedResult;
    public static final int includeLtlCheckedResultFl;
    public static final int includeLtlLogistics;
    public static final int includeLtlPhoneNegotiate;
    public static final int includePhoneNegotiate;
    public static final int include_four_wheel;
    public static final int include_four_wheel_card;
    public static final int include_my_manage = 2131363304;
    public static final int include_running;
    public static final int include_share_manage = 2131363306;
    public static final int included = 2131363307;
    public static final int index_tv = 2131363308;
    /**
     * indicator is blank and set to 2131363309. It is unrelated to face_indicator (2131362877) or
     * the list indicator ids.
     */
    public static final int indicator;
    public static final int info = 2131363310;
    public static final int info_ll;
    public static final int infowindow = 2131363312;
    public static final int inner_recycler_view = 2131363313;
    public static final int input_extra_area = 2131363314;
    public static final int input_root_view = 2131363315;
    public static final int input_shell_container = 2131363316;
    public static final int insurance;
    public static final int invisible = 2131363318;
    public static final int inward = 2131363319;
    /**
     * isPrefCheckV (2131363320) and isSpCheckV (2131363322) are blank, with the inline
     * isRecommendV (2131363321) between them.
     */
    public static final int isPrefCheckV;
    public static final int isRecommendV = 2131363321;
    public static final int isSpCheckV;
    public static final int is_auto_share_emergency_contact;
    public static final int is_read_tv = 2131363324;
    public static final int italic = 2131363325;
    public static final int item_date;
    public static final int item_icon = 2131363328;
    public static final int item_left = 2131363330;
    public static final int item_ll;
    public static final int item_month_view = 2131363332;
    public static final int item_poi_distance = 2131363333;
    public static final int item_touch_helper_previous_elevation = 2131363334;
    public static final int iv = 2131363336;
    /**
     * A long run of camel-case iv ids starts with the blank ivAccident at 2131363337. Inline
     * fields such as ivArrowAddTips (2131363342) and ivBg (2131363351) are mixed in, so check the
     * declaration before using any of them as a case label.
     */
    public static final int ivAccident;
    public static final int ivAccidentSub;
    public static final int ivAddVia;
    public static final int ivAddViaIcon;
    public static final int ivArrow;
    public static final int ivArrowAddTips = 2131363342;
    public static final int ivArrowContact;
    public static final int ivArrowOpenOrClose;
    public static final int ivArrowRemark = 2131363345;
    public static final int ivArrowRight;
    public static final int ivArrowTime;
    public static final int ivArrowTo;
    public static final int ivBack;
    public static final int ivBg = 2131363351;
    public static final int ivBottomArrow;
    public static final int ivBtnArrow;
    public static final int ivCar = 2131363354;
    public static final int ivCargo;
    public static final int ivCargoSecurity;
    public static final int ivCargoSub;
    public static final int ivCityRed;
    public static final int ivClear;
    /**
     * ivClose (2131363360) sits between ivClear (2131363359) and ivContact (2131363361), and all
     * three are blank finals.
     */
    public static final int ivClose;
    public static final int ivContact;
    public static final int ivCoupon = 2131363364;
    public static final int ivDelete;
    public static final int ivDrag;
    public static final int ivDragBg;
    public static final int ivEditCommonWord = 2131363369;
    public static final int ivError;
    public static final int ivGovermentSubsidies;
    public static final int ivHighStake;
    public static final int ivHighStakeSub;
    public static final int ivIcon = 2131363377;
    public static final int ivImage = 2131363378;
    public static final int ivInvoiceRule;
    public static final int ivIsee = 2131363380;
    public static final int ivItemEditCommonWord = 2131363381;
    public static final int ivJourney;
    public static final int ivLtlArrow;
    public static final int ivMatureService;
    public static final int ivNewGuestPrice = 2131363387;
    public static final int ivNewGuestPriceMaxLeft = 2131363388;
    public static final int ivNewGuestPriceMaxRight = 2131363389;
    /**
     * ivNextTimeDefault is blank at 2131363390. hrbNextTimeDefault (2131363154) and
     * tvNextTimeDefault (2131365589) share the same ending but are separate ids.
     */
    public static final int ivNextTimeDefault;
    public static final int ivNotification = 2131363392;
    public static final int ivOrderCouponsIcon = 2131363393;
    public static final int ivOrderCouponsIconNew = 2131363394;
    public static final int ivOrderOptionType = 2131363395;
    public static final int ivOrderSwitch;
    public static final int ivOrderSwitchText;
    public static final int ivOrderTaskIcon = 2131363398;
    public static final int ivOrderTime;
    public static final int ivOrderTrack;
    public static final int ivOrderType = 2131363401;
    public static final int ivPersonSecurity;
    public static final int ivPicture = 2131363403;
    public static final int ivPlay = 2131363404;
    public static final int ivPoint;
    public static final int ivPoterage;
    public static final int ivPriceEdit;
    public static final int ivPriceType;
    public static final int ivPrivacy;
    public static final int ivPrivacyArrow;
    public static final int ivPrivacyDetail;
    public static final int ivReceipt;
    public static final int ivRecharge;
    public static final int ivRed;
    public static final int ivRefund;
    public static final int ivRemark = 2131363418;
    public static final int ivReturn;
    public static final int ivRight = 2131363420;
    public static final int ivRouteArrow = 2131363422;
    public static final int ivSafeguardBg;
    public static final int ivSafeguardRight;
    public static final int ivScreenArrow;
    public static final int ivScreenArrowDistribution;
    public static final int ivSecurityCenterTip = 2131363427;
    public static final int ivSelected;
    public static final int ivSendAddressModify;
    public static final int ivService1;
    public static final int ivService2;
    public static final int ivService3;
    public static final int ivShadow = 2131363434;
    public static final int ivTime;
    public static final int ivTop = 2131363438;
    public static final int ivTopBg;
    public static final int ivVehicle;
    public static final int ivWaitFee;
    public static final int ivWallet;
    /**
     * iv_address_delete is blank at 2131363449. The snake-case iv_ block starts after ivWallet
     * (2131363443) because '_' sorts above every capital.
     */
    public static final int iv_address_delete;
    public static final int iv_ai_consult_entry_icon = 2131363450;
    public static final int iv_ai_consult_error_icon = 2131363451;
    public static final int iv_ai_consult_panel_close = 2131363452;
    public static final int iv_ai_consult_panel_title_icon = 2131363453;
    public static final int iv_ai_consult_recommendation_arrow = 2131363454;
    public static final int iv_ai_consult_scroll_bottom = 2131363455;
    public static final int iv_ai_find_car_tag;
    public static final int iv_appeal_tax;
    public static final int iv_approval_top;
    public static final int iv_arrow;
    public static final int iv_arrow_modify_cargo = 2131363460;
    public static final int iv_arrow_right;
    public static final int iv_back;
    public static final int iv_basic_fee;
    public static final int iv_bg_circle = 2131363465;
    public static final int iv_bg_circle_line = 2131363466;
    public static final int iv_bg_color_shade = 2131363467;
    public static final int iv_calendar = 2131363471;
    public static final int iv_cargo_insurance;
    public static final int iv_carpool = 2131363474;
    public static final int iv_carpool_arrow = 2131363475;
    public static final int iv_carpool_close;
    public static final int iv_carpool_content;
    public static final int iv_center = 2131363478;
    public static final int iv_center_icon;
    public static final int iv_clear;
    public static final int iv_clear_search;
    public static final int iv_close;
    public static final int iv_collect_success;
    public static final int iv_complete_decorate_left = 2131363486;
    public static final int iv_complete_decorate_right = 2131363487;
    public static final int iv_confirm = 2131363488;
    public static final int iv_corner_badge;
    public static final int iv_corner_four_wheel_basic_badge;
    public static final int iv_coupon;
    public static final int iv_default_tip_tip = 2131363492;
    public static final int iv_del;
    public static final int iv_delete;
    public static final int iv_delete_name = 2131363495;
    public static final int iv_delete_phone = 2131363496;
    public static final int iv_dialog_icon = 2131363497;
    public static final int iv_dispatch_offer_close;
    public static final int iv_dispatch_offer_illustration;
    public static final int iv_dispatch_success_close;
    public static final int iv_dispatch_success_illustration;
    public static final int iv_dot = 2131363502;
    public static final int iv_download = 2131363503;
    public static final int iv_driver_head_portrait;
    public static final int iv_driver_state = 2131363505;
    public static final int iv_edit = 2131363506;
    public static final int iv_empty = 2131363507;
    public static final int iv_empty_icon = 2131363508;
    public static final int iv_encrypt_tel;
    public static final int iv_error = 2131363510;
    public static final int iv_failed = 2131363513;
    public static final int iv_failure = 2131363514;
    public static final int iv_file = 2131363515;
    public static final int iv_find_car_manually_left = 2131363516;
    public static final int iv_follow_content;
    public static final int iv_footer_icon = 2131363518;
    public static final int iv_four_wheel_corner_badge;
    public static final int iv_four_wheel_input_edit;
    public static final int iv_four_wheel_price_protect_has_price_edit;
    public static final int iv_has_no_price_edit = 2131363522;
    public static final int iv_has_price_edit;
    public static final int iv_head;
    public static final int iv_help;
    public static final int iv_icon;
    public static final int iv_insurance;
    public static final int iv_item = 2131363528;
    public static final int iv_item_question;
    public static final int iv_item_switch;
    public static final int iv_label_icon = 2131363531;
    public static final int iv_line = 2131363532;
    public static final int iv_list_empty = 2131363533;
    public static final int iv_liveness_homepage_close = 2131363534;
    public static final int iv_loading = 2131363535;
    public static final int iv_location = 2131363536;
    public static final int iv_location_icon = 2131363537;
    public static final int iv_long_distance_dispatch_bar_arrow;
    public static final int iv_long_distance_dispatch_bar_truck;
    public static final int iv_map_result_address = 2131363541;
    public static final int iv_megvii_liveness_image = 2131363542;
    public static final int iv_megvii_powerby = 2131363543;
    public static final int iv_message_arrow = 2131363545;
    public static final int iv_more = 2131363547;
    public static final int iv_navi = 2131363548;
    public static final int iv_no_contract = 2131363549;
    public static final int iv_no_data;
    public static final int iv_notice_end = 2131363551;
    public static final int iv_notice_start = 2131363552;
    public static final int iv_number_minus = 2131363553;
    public static final int iv_number_plus = 2131363554;
    public static final int iv_order_address_point = 2131363557;
    public static final int iv_order_end = 2131363558;
    public static final int iv_order_line = 2131363559;
    public static final int iv_order_price_protect;
    public static final int iv_order_price_protect_platform_free_insurance = 2131363561;
    public static final int iv_order_schedule;
    public static final int iv_order_start = 2131363563;
    public static final int iv_order_task_icon;
    public static final int iv_paybutton = 2131363566;
    public static final int iv_payresult_image = 2131363568;
    public static final int iv_person = 2131363569;
    public static final int iv_person_insurance;
    public static final int iv_phone_icon = 2131363572;
    public static final int iv_photo;
    public static final int iv_picker = 2131363574;
    public static final int iv_play = 2131363575;
    public static final int iv_popup_close = 2131363577;
    public static final int iv_popup_down = 2131363578;
    public static final int iv_popup_up = 2131363579;
    public static final int iv_protect_sign;
    public static final int iv_rational_line_top_left;
    public static final int iv_rational_line_top_right;
    public static final int iv_record_bg = 2131363586;
    public static final int iv_record_mic = 2131363587;
    public static final int iv_remark_icon = 2131363589;
    public static final int iv_result_tip = 2131363590;
    public static final int iv_right_btn;
    public static final int iv_screen_arrow;
    public static final int iv_screen_arrow_order;
    public static final int iv_search;
    public static final int iv_search_poi_empty = 2131363596;
    public static final int iv_selector = 2131363598;
    public static final int iv_sheet_close_left = 2131363603;
    public static final int iv_sheet_close_right = 2131363604;
    public static final int iv_shield_tag = 2131363605;
    public static final int iv_spell_desc = 2131363608;
    public static final int iv_spell_load = 2131363609;
    public static final int iv_star;
    public static final int iv_success_icon = 2131363611;
    public static final int iv_tag = 2131363612;
    public static final int iv_tag_icon = 2131363613;
    public static final int iv_tag_option = 2131363614;
    public static final int iv_tip1;
    public static final int iv_tip2;
    public static final int iv_tip3;
    public static final int iv_toast = 2131363618;
    public static final int iv_txt_clear;
    public static final int iv_unpaid_tax;
    public static final int iv_upload_retry = 2131363624;
    public static final int iv_user_icon = 2131363626;
    public static final int iv_vehicle = 2131363628;
    public static final int iv_vehicle_icon;
    public static final int iv_vehicle_seleted = 2131363631;
    public static final int iv_vehicle_size_arrow_right = 2131363632;
    public static final int iv_video = 2131363634;
    public static final int iv_voice_switch = 2131363635;
    public static final int iv_vppeal_state;
    public static final int iv_zhe = 2131363639;
    /**
     * ivaddCommonWord is 2131363640, after iv_zhe (2131363639) and the whole iv_ run, because
     * lower-case 'a' sorts above '_'. Its value is unrelated to ivEditCommonWord (2131363369).
     */
    public static final int ivaddCommonWord = 2131363640;
    public static final int jcameraview = 2131363642;
    public static final int jumpToEnd = 2131363643;
    public static final int jumpToStart = 2131363644;
    public static final int justify = 2131363645;
    /**
     * key_board is blank and set to 2131363646, while keyboard_ly is the inline 2131363649. The
     * two names are not interchangeable.
     */
    public static final int key_board;
    public static final int keyboard_ly = 2131363649;
    public static final int kmp_test = 2131363650;
    public static final int lLayout_content = 2131363651;
    public static final int labeled = 2131363652;
    public static final int labelled_by = 2131363653;
    /**
     * labels_invoice_service through labels_tip are blank at 2131363655 to 2131363658, followed by
     * lable (2131363659) and lables_delivery_in_total (2131363660). "labels" sorts before "lable"
     * because 'e' comes before 'l' at the fourth letter.
     */
    public static final int labels_invoice_service;
    public static final int labels_order_status;
    public static final int labels_tag;
    public static final int labels_tip;
    public static final int lable;
    public static final int lables_delivery_in_total;
    public static final int large = 2131363661;
    public static final int large_bold_deep = 2131363662;
    public static final int large_bold_main = 2131363663;
    public static final int large_bold_normal = 2131363664;
    public static final int large_bold_tint = 2131363665;
    public static final int large_bold_weak = 2131363666;
    public static final int large_regular_deep = 2131363667;
    public static final int large_regular_main = 2131363668;
    public static final int large_regular_normal = 2131363669;
    public static final int large_regular_tint = 2131363670;
    public static final int large_regular_weak = 2131363671;
    public static final int last_name = 2131363673;
    /**
     * late_fee_counting_stub is blank (2131363674), while late_fee_counting_stub_tree is the
     * inline 2131363675.
     */
    public static final int late_fee_counting_stub;
    public static final int late_fee_counting_stub_tree = 2131363675;
    /**
     * The layer run is mostly blank from layerAccident (2131363676) onward. layerNewGuest,
     * layerOrderCoupons and layerOrderTask (2131363687 to 2131363689) are its inline constants.
     */
    public static final int layerAccident;
    public static final int layerAddVia;
    public static final int layerBtn;
    public static final int layerBtnConfirm;
    public static final int layerCargo;
    public static final int layerHighStake;

    public static final int layerHistoricalDeal;

    public static final int layerJourney;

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

    /**
     * layout_more_price is blank (2131363725), between the inline layout_last_select_city
     * (2131363724) and layout_my_addr_empty (2131363726).
     */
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

    /**
     * layout_submit, layout_submit_pay and layout_submit_pay_for_approve are blank at 2131363742
     * to 2131363744; each name is a prefix of the next.
     */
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

    /**
     * The ten let_ blanks fill 2131363759 to 2131363768 without a gap, with let_me_qupte_line at
     * 2131363765.
     */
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

    /**
     * Every light_ id here is blank, from light_carry_price_ll (2131363770) to
     * light_tv_user_quote_charge_in_total (2131363792). light itself is the inline 2131363769.
     */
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

    /**
     * line (2131363794) and line1 through line8 (2131363795 to 2131363802) are blank. Here the
     * digit suffix does match the offset from line, but only because no other name sorts between
     * them.
     */
    public static final int line;

    public static final int line1;

    public static final int line2;

    public static final int line3;

    public static final int line4;

    public static final int line5;

    public static final int line6;

    public static final int line7;

    public static final int line8;

    /**
     * lineBottom is blank at 2131363804, two above line8. lineBottomArrowLeft and
     * lineBottomArrowRight follow at 2131363805 and 2131363806.
     */
    public static final int lineBottom;

    public static final int lineBottomArrowLeft;

    public static final int lineBottomArrowRight;

    public static final int lineContact;

    /**
     * lineCouponEnd is inline (2131363808) and follows the blank lineContact (2131363807).
     */
    public static final int lineCouponEnd = 2131363808;

    /**
     * lineNumberBottom, lineNumberEnd, lineNumberStart and lineNumberTop are constants holding
     * 2131363810 to 2131363813.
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

    public static final int llRoot = 2131363894;

    public static final int llRoute = 2131363895;

    public static final int llScreenOrder;

    public static final int llSendAddress;

    public static final int llServicePrice;

    public static final int llWaitFee;

    /**
     * ll_24_hour_fast_compensation (2131363901) and ll_24_hour_tip (2131363902) open the ll_ block
     * because digits sort before letters.
     */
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

    /**
     * ll_popwind_shade is blank at 2131364059, between the inline ll_popup_container (2131364058)
     * and ll_price (2131364060).
     */
    public static final int ll_popwind_shade;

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
     * loadingList (2131364143) and loading_List (2131364144) are both blank and differ only by the
     * underscore. Each must be assigned separately in the static block.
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

    /**
     * long_distance_dispatch_top_bar is blank (2131364168). cl_long_distance_dispatch_bar_root
     * (2131362463) and the iv_ and tv_ ids with the same words are separate numbers.
     */
    public static final int long_distance_dispatch_top_bar;

    public static final int lottieView = 2131364170;

    public static final int lottie_layer_name = 2131364171;

    public static final int lv_city = 2131364172;

    public static final int lv_city_letter = 2131364173;

    public static final int lv_picker = 2131364176;

    public static final int lv_search = 2131364177;

    public static final int ly_bottom_Price = 2131364179;

    /**
     * mCancel, mDefine and mPhone are blank at 2131364180 to 2131364182. mTagsLayout, mTips and
     * mTitle follow inline at 2131364183 to 2131364185.
     */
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

    /**
     * midAddrCout is blank (2131364272), while midAddrCoutPoint is inline (2131364273).
     */
    public static final int midAddrCout;

    public static final int midAddrCoutPoint = 2131364273;

    public static final int mid_top = 2131364274;

    public static final int middle = 2131364275;

    /**
     * middleAddress (2131364276) and middlePoint (2131364277) are blank. midAddrCout (2131364272)
     * is a different id despite the similar words.
     */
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

    /**
     * middle_text (2131364290) and middle_text_container (2131364291) are blank. min follows
     * inline at 2131364292.
     */
    public static final int middle_text;

    public static final int middle_text_container;

    public static final int min = 2131364292;

    public static final int mini = 2131364295;

    public static final int mini_bold_deep = 2131364296;

    public static final int mini_bold_main = 2131364297;

  /**
   * From here the literals switch to hex without breaking the sequence. 0x7f0a09ca equals
   * 0x7f0a0000 (2131361792, the value of AD) plus 0x9ca (2506), which is 2131364298, one above
   * mini_bold_main at 2131364297. A hex and a decimal literal for the same number give the same
   * int, so a new field can use either form.
   */
  public static final int mini_bold_normal=0x7f0a09ca;
  public static final int mini_bold_tint=0x7f0a09cb;
  public static final int mini_bold_weak=0x7f0a09cc;
  public static final int mini_regular_deep=0x7f0a09cd;
  public static final int mini_regular_main=0x7f0a09ce;
  public static final int mini_regular_normal=0x7f0a09cf;
  public static final int mini_regular_tint=0x7f0a09d0;
  public static final int mini_regular_weak=0x7f0a09d1;
  /**
   * As a check, 0x7f0a09d2 is 2131361792 + 2514 = 2131364306.
   */
  public static final int mock_contact_phone_width=0x7f0a09d2;
  public static final int month=0x7f0a09d3;
  public static final int month_grid=0x7f0a09d6;
  public static final int month_lable_view=0x7f0a09d7;
  public static final int month_navigation_bar=0x7f0a09d8;
  public static final int month_navigation_fragment_toggle=0x7f0a09d9;
  public static final int month_navigation_next=0x7f0a09da;
  public static final int month_navigation_previous=0x7f0a09db;
  public static final int month_title=0x7f0a09dc;
  /**
   * more is blank and set in the static block to 2131364318, which is 0x7f0a09de. That fits
   * between month_title (0x7f0a09dc, 2131364316) and more_btn (0x7f0a09e0, 2131364320). The
   * decimal value assigned later therefore continues the hex run here.
   */
  public static final int more;
  public static final int more_btn=0x7f0a09e0;
  public static final int more_item=0x7f0a09e1;
  public static final int more_iv=0x7f0a09e2;
  public static final int more_panel_layout=0x7f0a09e3;
  public static final int more_panel_root=0x7f0a09e4;
  public static final int more_send_switch_layout=0x7f0a09e5;
  /**
   * more_tv is blank at 2131364326, which is 0x7f0a09e6. It falls between more_send_switch_layout
   * (0x7f0a09e5) and motion_base (0x7f0a09e7).
   */
  public static final int more_tv;
  public static final int motion_base=0x7f0a09e7;
  public static final int msgTv=0x7f0a09e8;
  public static final int msg_body_tv=0x7f0a09e9;
  public static final int msg_bottom_content_fl=0x7f0a09ea;
  public static final int msg_content_fl=0x7f0a09ec;
  public static final int msg_content_ll=0x7f0a09ed;
  /**
   * msg_layout is blank at 2131364334 (0x7f0a09ee), between msg_content_ll (0x7f0a09ed) and
   * mtrl_anchor_parent (0x7f0a09ef).
   */
  public static final int msg_layout;
  public static final int mtrl_anchor_parent=0x7f0a09ef;
  public static final int mtrl_calendar_day_selector_frame=0x7f0a09f0;
  public static final int mtrl_calendar_days_of_week=0x7f0a09f1;
  public static final int mtrl_calendar_frame=0x7f0a09f2;
  public static final int mtrl_calendar_main_pane=0x7f0a09f3;
  public static final int mtrl_calendar_months=0x7f0a09f4;
  public static final int mtrl_calendar_selection_frame=0x7f0a09f5;
  public static final int mtrl_calendar_text_input_frame=0x7f0a09f6;
  public static final int mtrl_calendar_year_selector_frame=0x7f0a09f7;
  public static final int mtrl_card_checked_layer_id=0x7f0a09f8;
  public static final int mtrl_child_content_container=0x7f0a09f9;
  public static final int mtrl_internal_children_alpha_tag=0x7f0a09fa;
  public static final int mtrl_motion_snapshot_view=0x7f0a09fb;
  public static final int mtrl_picker_fullscreen=0x7f0a09fc;
  public static final int mtrl_picker_header=0x7f0a09fd;
  public static final int mtrl_picker_header_selection_text=0x7f0a09fe;
  public static final int mtrl_picker_header_title_and_selection=0x7f0a09ff;
  public static final int mtrl_picker_header_toggle=0x7f0a0a00;
  public static final int mtrl_picker_text_input_date=0x7f0a0a01;
  public static final int mtrl_picker_text_input_range_end=0x7f0a0a02;
  public static final int mtrl_picker_text_input_range_start=0x7f0a0a03;
  public static final int mtrl_picker_title_text=0x7f0a0a04;
  public static final int mtrl_view_tag_bottom_padding=0x7f0a0a05;
  public static final int multiply=0x7f0a0a06;
  public static final int musicSeekBar=0x7f0a0a07;
  /**
   * The must_ blanks hold 2131364360 to 2131364365. 2131364360 is 0x7f0a0a08, one above
   * musicSeekBar (0x7f0a0a07).
   */
  public static final int must_content;
  public static final int must_labels;
  public static final int must_select;
  public static final int must_select_tips;
  public static final int must_switch;
  public static final int must_title;
  /**
   * my_nogatiate is blank at 2131364367 (0x7f0a0a0f). name, also blank, is 2131364369
   * (0x7f0a0a11), and name_check_icon is 0x7f0a0a12.
   */
  public static final int my_nogatiate;
  public static final int name;
  public static final int name_check_icon=0x7f0a0a12;
  public static final int name_layout=0x7f0a0a13;
  public static final int name_model_specification=0x7f0a0a14;
  public static final int name_textview=0x7f0a0a15;
  public static final int navi_issue_item_image=0x7f0a0a16;
  public static final int navi_issue_item_title=0x7f0a0a17;
  public static final int navi_issue_layout=0x7f0a0a18;
  public static final int navi_issue_layout_content=0x7f0a0a19;
  public static final int navi_issue_layout_content_close=0x7f0a0a1a;
  public static final int navi_issue_layout_content_list=0x7f0a0a1b;
  public static final int navi_issue_layout_content_tip=0x7f0a0a1c;
  public static final int navi_issue_layout_countdown=0x7f0a0a1d;
  public static final int navi_issue_layout_countdown_cancel=0x7f0a0a1e;
  public static final int navi_issue_layout_countdown_submit=0x7f0a0a1f;
  public static final int navi_issue_layout_countdown_tip=0x7f0a0a20;
  public static final int navi_issue_layout_input=0x7f0a0a21;
  public static final int navi_issue_layout_input_close=0x7f0a0a22;
  public static final int navi_issue_layout_input_edit=0x7f0a0a23;
  public static final int navi_issue_layout_input_submit=0x7f0a0a24;
  public static final int navi_issue_layout_input_tip1=0x7f0a0a25;
  public static final int navi_issue_layout_input_tip2=0x7f0a0a26;
  public static final int navi_issue_layout_success=0x7f0a0a27;
  public static final int navi_issue_layout_success_close=0x7f0a0a28;
  public static final int navigation_bar_item_icon_view=0x7f0a0a29;
  public static final int navigation_bar_item_labels_group=0x7f0a0a2a;
  public static final int navigation_bar_item_large_label_view=0x7f0a0a2b;
  public static final int navigation_bar_item_small_label_view=0x7f0a0a2c;
  public static final int navigation_header_container=0x7f0a0a2d;
  /**
   * The fifteen need_ blanks hold 2131364398 to 2131364412. They sit between
   * navigation_header_container (0x7f0a0a2d, 2131364397) and negtive (0x7f0a0a3d, 2131364413), and
   * their decimal values fill that hex gap with no hole.
   */
  public static final int need_back_iv;
  public static final int need_back_ll;
  public static final int need_back_tv;
  public static final int need_more_iv;
  public static final int need_more_ll;
  public static final int need_more_tips;
  public static final int need_more_tv;
  public static final int need_poterage_iv;
  public static final int need_poterage_ll;
  public static final int need_poterage_tips;
  public static final int need_poterage_tv;
  public static final int need_receipt_iv;
  public static final int need_receipt_ll;
  public static final int need_receipt_tips;
  public static final int need_receipt_tv;
  public static final int negtive=0x7f0a0a3d;
  /**
   * nestedScrollView is blank at 2131364414, which is 0x7f0a0a3e, one above negtive.
   */
  public static final int nestedScrollView;
  public static final int netError=0x7f0a0a41;
  public static final int never=0x7f0a0a42;
  public static final int neverCompleteToEnd=0x7f0a0a43;
  public static final int neverCompleteToStart=0x7f0a0a44;
  public static final int new_vppeals_layout;
  public static final int next_step;
  public static final int noState=0x7f0a0a51;
  /**
   * none is 0x7f0a0a54, that is 2131364436. Compare NONE at 2131361818 and None at 2131361824.
   */
  public static final int none=0x7f0a0a54;
  public static final int normal=0x7f0a0a55;
  public static final int normal_layout=0x7f0a0a56;
  public static final int north=0x7f0a0a58;
  public static final int noscroll=0x7f0a0a59;
  public static final int not_disturb=0x7f0a0a5a;
  /**
   * notaccord is blank at 2131364443 (0x7f0a0a5b), between not_disturb (0x7f0a0a5a) and notice
   * (0x7f0a0a5c). Its counterpart accord is blank too.
   */
  public static final int notaccord;
  public static final int notice=0x7f0a0a5c;
  public static final int notice_content=0x7f0a0a5d;
  public static final int notice_content_extra=0x7f0a0a5e;
  public static final int notification_background=0x7f0a0a5f;
  public static final int notification_main_column=0x7f0a0a60;
  public static final int notification_main_column_container=0x7f0a0a61;
  public static final int nowrap=0x7f0a0a62;
  /**
   * numMax (2131364451) and num_et (2131364452) are blank. In hex they are 0x7f0a0a63 and
   * 0x7f0a0a64, right after nowrap (0x7f0a0a62).
   */
  public static final int numMax;
  public static final int num_et;
  public static final int off=0x7f0a0a68;
  /**
   * okBtn is blank at 2131364457 (0x7f0a0a69), while okBtn2 is the inline 0x7f0a0a6a. okBtn2 can
   * appear in a switch; okBtn cannot.
   */
  public static final int okBtn;
  public static final int okBtn2=0x7f0a0a6a;
  public static final int old_one_price_no_coupon_tv=0x7f0a0a6d;
  public static final int on=0x7f0a0a6e;
  public static final int onAttachStateChangeListener=0x7f0a0a6f;
  public static final int onDateChanged=0x7f0a0a70;
  public static final int one=0x7f0a0a72;
  public static final int one_btn_ll=0x7f0a0a73;
  public static final int one_price_no_coupon_tv=0x7f0a0a74;
  public static final int oneprice_tips_tv=0x7f0a0a76;
  /**
   * oneprice_tv is blank at 2131364471 (0x7f0a0a77), one above oneprice_tips_tv (0x7f0a0a76).
   */
  public static final int oneprice_tv;
  public static final int onprice_more2_iv=0x7f0a0a78;
  public static final int onprice_more_iv=0x7f0a0a79;
  public static final int op_to_driver;
  public static final int optional=0x7f0a0a7c;
  public static final int options1=0x7f0a0a7d;
  public static final int options2=0x7f0a0a7e;
  public static final int options3=0x7f0a0a7f;
  /**
   * options_title is blank at 2131364480, which in hex is 0x7f0a0a80, between options3
   * (0x7f0a0a7f) and optionspicker (0x7f0a0a81).
   */
  public static final int options_title;
  public static final int optionspicker=0x7f0a0a81;
  public static final int orange=0x7f0a0a82;
  /**
   * The camel-case order ids alternate between blank and hex. orderStatus is blank at 2131364492
   * (0x7f0a0a8c) and orderStatusV is 0x7f0a0a8d. orderTime is blank at 2131364494 (0x7f0a0a8e) and
   * orderTimeV is 0x7f0a0a8f.
   */
  public static final int orderContacts;
  public static final int orderCouponView;
  public static final int orderDiscount;
  public static final int orderStatus;
  public static final int orderStatusV=0x7f0a0a8d;
  public static final int orderTime;
  public static final int orderTimeV=0x7f0a0a8f;
  public static final int orderTips;
  public static final int orderTotalPrice;
  public static final int orderTrack;
  public static final int orderType;
  public static final int orderUnpaidPrice;
  /**
   * orderVanType is 0x7f0a0a95 (2131364501), between the blank orderUnpaidPrice (2131364500) and
   * orderVehicle (2131364502).
   */
  public static final int orderVanType=0x7f0a0a95;
  public static final int orderVehicle;
  public static final int order_approve_list_indicator;
  public static final int order_approve_list_pager;
  public static final int order_cancle_tips;
  public static final int order_close;
  public static final int order_compay_order_tab=0x7f0a0a9b;
  public static final int order_complete_bar;
  public static final int order_confirm_reservation=0x7f0a0a9d;
  public static final int order_driver_info_view;
  public static final int order_fee_view;
  public static final int order_list_indicator;
  public static final int order_list_pager;
  public static final int order_my_order_tab=0x7f0a0aa4;
  public static final int order_one_more=0x7f0a0aa5;
  public static final int order_rational_top_bar;
  public static final int order_receipt_num;
  public static final int order_reservation_cancel=0x7f0a0aad;
  public static final int order_server_list;
  public static final int order_starting_point;
  public static final int order_status_tv=0x7f0a0ab2;
  public static final int ordertips=0x7f0a0ab3;
  /**
   * The thirteen osv blanks fill 2131364541 to 2131364553 in order. other_number then resumes hex
   * at 0x7f0a0aca, which is 2131364554.
   */
  public static final int osvArrivalPay;
  public static final int osvAviationVehicle;
  public static final int osvCarry;
  public static final int osvGiftCard;
  public static final int osvGoods;
  public static final int osvInvoiceStyle;
  public static final int osvLtlGoods;
  public static final int osvLtlVehicleInfo;
  public static final int osvPickReceiveCode;
  public static final int osvReason;
  public static final int osvRemark;
  public static final int osvSendDriver;
  public static final int osvWayBill;
  public static final int other_number=0x7f0a0aca;
  public static final int other_tips;
  public static final int outNumTips;
  public static final int out_num;
  public static final int out_num_tips;
  public static final int outline=0x7f0a0acf;
  public static final int outline_black=0x7f0a0ad0;
  public static final int outline_weak=0x7f0a0ad1;
  public static final int outmost_container=0x7f0a0ad2;
  public static final int outward=0x7f0a0ad3;
  public static final int oval=0x7f0a0ad4;
  public static final int overlay=0x7f0a0ad5;
  public static final int overshoot=0x7f0a0ad6;
  public static final int packed=0x7f0a0ad7;
  public static final int padding=0x7f0a0ad8;
  public static final int page_title=0x7f0a0ad9;
  public static final int page_title_layout=0x7f0a0ada;
  public static final int page_title_left_group=0x7f0a0adb;
  public static final int page_title_left_icon=0x7f0a0adc;
  public static final int page_title_left_text=0x7f0a0add;
  public static final int page_title_right_container=0x7f0a0ade;
  public static final int page_title_right_group=0x7f0a0adf;
  public static final int page_title_right_icon=0x7f0a0ae0;
  public static final int page_title_right_text=0x7f0a0ae1;
  public static final int pane_end=0x7f0a0ae2;
  public static final int pane_start=0x7f0a0ae3;
  public static final int panel_root=0x7f0a0ae4;
  /**
   * The six paper_receipt blanks take 2131364581 to 2131364586. They sit between panel_root
   * (0x7f0a0ae4 = 2131364580) and parallax (0x7f0a0aeb = 2131364587).
   */
  public static final int paper_receipt_cl;
  public static final int paper_receipt_gridview;
  public static final int paper_receipt_rb;
  public static final int paper_receipt_remark;
  public static final int paper_receipt_tips;
  public static final int paper_receipt_title;
  public static final int parallax=0x7f0a0aeb;
  public static final int parent=0x7f0a0aec;
  public static final int parentPanel=0x7f0a0aed;
  public static final int parentRelative=0x7f0a0aee;
  public static final int parent_matrix=0x7f0a0aef;
  public static final int password_toggle=0x7f0a0af0;
  public static final int path=0x7f0a0af1;
  public static final int pathRelative=0x7f0a0af2;
  public static final int path_line=0x7f0a0af3;
  public static final int payImg=0x7f0a0af4;
  public static final int payType=0x7f0a0af5;
  public static final int pay_chargebtn=0x7f0a0af6;
  /**
   * pay_cl, pay_close and pay_fresh are blank at 2131364599 to 2131364601. They sit between
   * pay_chargebtn (0x7f0a0af6 = 2131364598) and pay_img_more (0x7f0a0afa = 2131364602).
   */
  public static final int pay_cl;
  public static final int pay_close;
  public static final int pay_fresh;
  public static final int pay_img_more=0x7f0a0afa;
  public static final int pay_layout=0x7f0a0afb;
  public static final int pay_list=0x7f0a0afc;
  public static final int pay_list_container=0x7f0a0afd;
  public static final int pay_now_ck;
  public static final int pay_queryinglayout;
  public static final int pay_queryresultview=0x7f0a0b00;
  public static final int pay_queryviewlayout=0x7f0a0b01;
  public static final int pay_questionlayout=0x7f0a0b02;
  public static final int pay_result_view=0x7f0a0b03;
  public static final int pay_style;
  public static final int pay_style_after;
  public static final int pay_tv_count_amount=0x7f0a0b06;
  public static final int pay_tv_tips=0x7f0a0b07;
  public static final int paynowclick_rl;
  public static final int pb=0x7f0a0b09;
  public static final int pb_input_his_add=0x7f0a0b0b;
  public static final int pb_megvii_load=0x7f0a0b0c;
  public static final int pb_view=0x7f0a0b0d;
  public static final int percent=0x7f0a0b0f;
  public static final int performance=0x7f0a0b10;
  /**
   * phoneLL (2131364629), phone_line (2131364630) and photo (2131364631) are blank. photo_view
   * resumes hex at 0x7f0a0b18, which is 2131364632.
   */
  public static final int phoneLL;
  public static final int phone_line;
  public static final int photo;
  public static final int photo_view=0x7f0a0b18;
  public static final int photo_view_back=0x7f0a0b19;
  public static final int photo_view_pager=0x7f0a0b1a;
  public static final int pic_recyclerview;
  public static final int pick_address=0x7f0a0b1d;
  public static final int pick_address_1=0x7f0a0b1e;
  public static final int pick_back=0x7f0a0b1f;
  public static final int pictureLeftBack=0x7f0a0b20;
  public static final int picture_id_preview=0x7f0a0b21;
  public static final int picture_recycler=0x7f0a0b22;
  public static final int picture_right=0x7f0a0b23;
  public static final int picture_send=0x7f0a0b24;
  public static final int picture_title=0x7f0a0b25;
  public static final int picture_tvMediaNum=0x7f0a0b26;
  public static final int picture_tv_cancel=0x7f0a0b27;
  public static final int picture_tv_ok=0x7f0a0b28;
  public static final int picture_tv_photo=0x7f0a0b29;
  public static final int picture_tv_save=0x7f0a0b2a;
  public static final int picture_tv_video=0x7f0a0b2b;
  public static final int pin=0x7f0a0b2c;
  /**
   * pk_txt, placeholder and placeholderCargo are blank at 2131364653 to 2131364655, right after
   * pin (0x7f0a0b2c, 2131364652).
   */
  public static final int pk_txt;
  public static final int placeholder;
  public static final int placeholderCargo;
  public static final int pointer_events=0x7f0a0b30;
  public static final int points=0x7f0a0b31;
  public static final int pop_dialog_text=0x7f0a0b32;
  public static final int pop_gridview=0x7f0a0b33;
  public static final int pop_menu_list=0x7f0a0b34;
  public static final int popup_content=0x7f0a0b35;
  public static final int popup_title=0x7f0a0b36;
  public static final int popwind_List=0x7f0a0b37;
  public static final int position=0x7f0a0b39;
  public static final int position_address=0x7f0a0b3a;
  public static final int position_name=0x7f0a0b3b;
  public static final int position_view=0x7f0a0b3c;
  public static final int positive=0x7f0a0b3d;
  public static final int postLayout=0x7f0a0b3e;
  public static final int prdEnv=0x7f0a0b3f;
  public static final int preEnv=0x7f0a0b40;
  /**
   * preferredList and preferredV are blank at 2131364673 and 2131364674 (0x7f0a0b41 and
   * 0x7f0a0b42). pressed continues at 0x7f0a0b43.
   */
  public static final int preferredList;
  public static final int preferredV;
  public static final int pressed=0x7f0a0b43;
  public static final int preview_image=0x7f0a0b44;
  public static final int preview_pager=0x7f0a0b45;
  /**
   * price (2131364678) and priceLabels (2131364679) are blank, while priceLayout (0x7f0a0b48,
   * 2131364680) and priceModel (0x7f0a0b49) are constants.
   */
  public static final int price;
  public static final int priceLabels;
  public static final int priceLayout=0x7f0a0b48;
  public static final int priceModel=0x7f0a0b49;
  public static final int price_after;
  public static final int price_info=0x7f0a0b4c;
  public static final int price_info2=0x7f0a0b4d;
  public static final int price_rl=0x7f0a0b4e;
  public static final int price_rl2=0x7f0a0b4f;
  public static final int pricteItemName=0x7f0a0b50;
  public static final int pricteItemValue=0x7f0a0b51;
  public static final int privacy_row=0x7f0a0b52;
  public static final int private_month_account;
  public static final int private_month_account_triangle=0x7f0a0b54;
  public static final int profile_icon=0x7f0a0b55;
  public static final int profile_icon_group=0x7f0a0b56;
  public static final int progress=0x7f0a0b57;
  /**
   * progressBar (0x7f0a0b58, 2131364696), progress_bar (blank, 2131364698) and progressbar
   * (0x7f0a0b63, 2131364707) are three separate ids. Which one a caller gets depends only on the
   * exact spelling.
   */
  public static final int progressBar=0x7f0a0b58;
  public static final int progressBarGuideline=0x7f0a0b59;
  public static final int progress_bar;
  public static final int progress_circular=0x7f0a0b5b;
  public static final int progress_cl;
  public static final int progress_container=0x7f0a0b5d;
  public static final int progress_horizontal=0x7f0a0b5e;
  public static final int progress_ll=0x7f0a0b5f;
  public static final int progress_loading=0x7f0a0b60;
  public static final int progress_pr;
  public static final int progress_tv;
  public static final int progressbar=0x7f0a0b63;
  public static final int purple=0x7f0a0b69;
  public static final int push_big_bigtext_defaultView=0x7f0a0b6a;
  public static final int push_big_bigview_defaultView=0x7f0a0b6b;
  public static final int push_big_defaultView=0x7f0a0b6c;
  public static final int push_big_notification=0x7f0a0b6d;
  public static final int push_big_notification_content=0x7f0a0b6e;
  public static final int push_big_notification_date=0x7f0a0b6f;
  public static final int push_big_notification_icon=0x7f0a0b70;
  public static final int push_big_notification_icon2=0x7f0a0b71;
  public static final int push_big_notification_title=0x7f0a0b72;
  public static final int push_big_pic_default_Content=0x7f0a0b73;
  public static final int push_big_text_notification_area=0x7f0a0b74;
  public static final int push_pure_bigview_banner=0x7f0a0b75;
  public static final int push_pure_bigview_expanded=0x7f0a0b76;
  public static final int push_pure_close=0x7f0a0b77;
  public static final int pv=0x7f0a0b78;
  /**
   * query_iv, query_noresultlayout and query_time are blank at 2131364729 to 2131364731
   * (0x7f0a0b79 to 0x7f0a0b7b). query_tv follows at 0x7f0a0b7c.
   */
  public static final int query_iv;
  public static final int query_noresultlayout;
  public static final int query_time;
  public static final int query_tv=0x7f0a0b7c;
  public static final int quick_txt;
  public static final int radio=0x7f0a0b7e;
  public static final int radioGroup=0x7f0a0b7f;
  public static final int ratingBar=0x7f0a0b84;
  /**
   * rating_bar is blank at 2131364741, one above ratingBar (0x7f0a0b84, 2131364740). Again, the
   * underscore changes the id.
   */
  public static final int rating_bar;
  public static final int rational_bar=0x7f0a0b87;
  public static final int rational_sub_title=0x7f0a0b88;
  public static final int rational_title=0x7f0a0b89;
  public static final int rational_top_bar;
  public static final int rb_code_128=0x7f0a0b8b;
  public static final int rb_driverStars;
  public static final int rb_follow_car_emergency_contact;
  public static final int rb_follow_car_myself;
  public static final int rb_qr_code=0x7f0a0b8f;
  public static final int rcframelayout=0x7f0a0b90;
  public static final int rcv_member=0x7f0a0b91;
  public static final int rcy_view=0x7f0a0b92;
  public static final int reactContainer=0x7f0a0b93;
  public static final int react_test_id=0x7f0a0b94;
  public static final int reason_of_usecar;
  public static final int receipt_done_tv;
  public static final int receipt_layout;
  public static final int receipt_line;
  public static final int receipt_ll;
  public static final int receipt_sure_btn;
  public static final int receipt_tips_ll;
  public static final int recharge_iv=0x7f0a0b9e;
  public static final int recordButton=0x7f0a0b9f;
  public static final int rect=0x7f0a0ba0;
  public static final int rectangles=0x7f0a0ba1;
  /**
   * recycler is blank (2131364770), recyclerView is 0x7f0a0ba3 (2131364771), and recyclerview is
   * blank (2131364779). The case of one letter chooses between two unrelated ids.
   */
  public static final int recycler;
  public static final int recyclerView=0x7f0a0ba3;
  public static final int recycler_footer_progress_bar=0x7f0a0ba4;
  public static final int recycler_header_progress_bar=0x7f0a0ba5;
  public static final int recycler_iv_header_icon=0x7f0a0ba6;
  public static final int recycler_search_poi=0x7f0a0ba7;
  public static final int recycler_tv_load_more_tips=0x7f0a0ba8;
  public static final int recycler_tv_refresh_tip=0x7f0a0ba9;
  public static final int recycler_tv_refresh_tips=0x7f0a0baa;
  public static final int recyclerview;
  public static final int red=0x7f0a0bac;
  public static final int reference_price=0x7f0a0baf;
  public static final int reference_price_unit=0x7f0a0bb0;
  public static final int refreshLayout=0x7f0a0bb1;
  public static final int refresh_cl;
  public static final int refresh_iv=0x7f0a0bb3;
  public static final int refresh_tv=0x7f0a0bb5;
  public static final int regular=0x7f0a0bb7;
  public static final int remarkList;
  public static final int remark_list;
  public static final int remark_tips;
  public static final int remote_address=0x7f0a0bbb;
  public static final int required=0x7f0a0bbc;
  public static final int reson_et=0x7f0a0bbd;
  public static final int reson_ll=0x7f0a0bbe;
  public static final int restart=0x7f0a0bbf;
  public static final int resultView=0x7f0a0bc0;
  public static final int retry=0x7f0a0bc1;
  public static final int reverse=0x7f0a0bc2;
  public static final int reverseSawtooth=0x7f0a0bc3;
  public static final int rg_code_type=0x7f0a0bc5;
  /**
   * right is blank at 2131364806 (0x7f0a0bc6), and rightArrow continues at 0x7f0a0bc7.
   */
  public static final int right;
  public static final int rightArrow=0x7f0a0bc7;
  public static final int rightToLeft=0x7f0a0bc9;
  public static final int right_ai_avatar_badge=0x7f0a0bca;
  public static final int right_btn=0x7f0a0bcb;
  public static final int right_group_layout=0x7f0a0bcc;
  public static final int right_icon=0x7f0a0bcd;
  public static final int right_side=0x7f0a0bce;
  public static final int right_user_icon_container=0x7f0a0bcf;
  public static final int right_user_icon_view=0x7f0a0bd0;
  public static final int ripple=0x7f0a0bd1;
  public static final int ripple_address=0x7f0a0bd2;
  public static final int ripple_blue_point=0x7f0a0bd3;
  public static final int rl;
  public static final int rlAlbum=0x7f0a0bd5;
  public static final int rlEditArea=0x7f0a0bd7;
  public static final int rlSeekBar=0x7f0a0bd8;
  /**
   * rl_account_month_pay (2131364825), rl_account_share_pay (2131364826) and rl_arrival_pay
   * (2131364830) are blank. rl_bottom resumes hex at 0x7f0a0bdf, which is 2131364831.
   */
  public static final int rl_account_month_pay;
  public static final int rl_account_share_pay;
  public static final int rl_arrival_pay;
  public static final int rl_bottom=0x7f0a0bdf;
  public static final int rl_button=0x7f0a0be0;
  public static final int rl_car_specifications=0x7f0a0be2;
  public static final int rl_container=0x7f0a0be6;
  public static final int rl_content=0x7f0a0be7;
  public static final int rl_custom=0x7f0a0be8;
  public static final int rl_fee_tips;
  public static final int rl_file_upload=0x7f0a0beb;
  public static final int rl_foot_add_address=0x7f0a0bec;
  public static final int rl_location_tag=0x7f0a0bed;
  public static final int rl_manually_add=0x7f0a0bee;
  public static final int rl_mask=0x7f0a0bef;
  public static final int rl_megvii_liveness_guide_main=0x7f0a0bf0;
  public static final int rl_megvii_liveness_image=0x7f0a0bf1;
  public static final int rl_net_error_root=0x7f0a0bf3;
  public static final int rl_no_data_root=0x7f0a0bf4;
  public static final int rl_operate_left=0x7f0a0bf5;
  public static final int rl_operate_right=0x7f0a0bf6;
  public static final int rl_photo_upload=0x7f0a0bf7;
  public static final int rl_search=0x7f0a0bf8;
  public static final int rl_search_select_department=0x7f0a0bf9;
  public static final int rl_search_select_name=0x7f0a0bfa;
  public static final int rl_title=0x7f0a0bfc;
  public static final int rl_title_bar=0x7f0a0bfd;
  /**
   * rl_top is blank at 2131364862 (0x7f0a0bfe), between rl_title_bar (0x7f0a0bfd) and
   * rl_upload_item_container (0x7f0a0bff).
   */
  public static final int rl_top;
  public static final int rl_upload_item_container=0x7f0a0bff;
  public static final int rl_vehicle=0x7f0a0c01;
  public static final int rl_wallet_pay;
  public static final int rl_wxzfb_pay;
  public static final int rn_frame_file=0x7f0a0c06;
  public static final int rn_frame_method=0x7f0a0c07;
  public static final int rn_redbox_dismiss_button=0x7f0a0c08;
  public static final int rn_redbox_line_separator=0x7f0a0c09;
  public static final int rn_redbox_loading_indicator=0x7f0a0c0a;
  public static final int rn_redbox_reload_button=0x7f0a0c0b;
  public static final int rn_redbox_report_button=0x7f0a0c0c;
  public static final int rn_redbox_report_label=0x7f0a0c0d;
  public static final int rn_redbox_stack=0x7f0a0c0e;
  /**
   * root is 0x7f0a0c10 (2131364880) and rootLayout is 0x7f0a0c11 (2131364881). The next field,
   * rootView, returns to decimal at 2131364882, so the change of notation leaves the sequence
   * unbroken.
   */
  public static final int root=0x7f0a0c10;
  public static final int rootLayout=0x7f0a0c11;

  /**
   * Back in decimal, 2131364882 is 0x7f0a0c12. rootView is distinct from the blank root_view
   * (2131364889) and from rootViewBg (2131364883).
   */
  public static final int rootView = 2131364882;

  public static final int rootViewBg = 2131364883;

  public static final int root_address_info = 2131364884;

  public static final int root_container = 2131364885;

  public static final int root_label = 2131364886;

  /**
   * root_layout is blank at 2131364887 and is unrelated to rootLayout (2131364881) despite the
   * near-identical name.
   */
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

  public static final int row = 2131364898;

  public static final int row_index_key = 2131364899;

  public static final int row_reverse = 2131364900;

  public static final int rt_menu_item_text = 2131364901;

  /**
   * Most camel-case rv ids are blank, from rvAccessory (2131364902) through rvVehicleType
   * (2131364923). rvDayList, rvTime1List, rvTime2List and rvVehicleRequire are the inline
   * exceptions.
   */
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

  /**
   * sb__action (2131364968) and sb__text (2131364969) have a double underscore and come before the
   * blank sb_black_driver (2131364970), because '_' sorts below 'b'.
   */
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

  /**
   * scrollVehicleContent is blank (2131364983) and scrollView (2131364984) is inline. scroll_view
   * (2131364987) and scrollview (2131364990) are blank, which gives three similar names with three
   * different ids.
   */
  public static final int scrollVehicleContent;

  public static final int scrollView = 2131364984;

  public static final int scroll_content = 2131364985;

  public static final int scroll_layout = 2131364986;

  public static final int scroll_view;

  public static final int scrollable = 2131364988;

  public static final int scrollview;

  /**
   * seStPtOF is blank and set to 2131364991. It sorts before searchView (2131364993) because
   * capital 'S' comes before 'a'.
   */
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

  /**
   * service_driver, service_gv, service_ll and service_title are blank at 2131365050 to
   * 2131365053.
   */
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

  /**
   * The share_ ids from share_copylink (2131365077) to share_wechat_moments (2131365084) are
   * blank, except share_sms, which is inline at 2131365082.
   */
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

  /**
   * space is blank (2131365141), while space_around, space_between and the other space_ names are
   * inline.
   */
  public static final int space;

  public static final int space_around = 2131365142;

  public static final int space_between = 2131365143;

  public static final int space_bottom = 2131365144;

  public static final int space_evenly = 2131365146;

  public static final int spacer = 2131365147;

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

  /**
   * startAddr (2131365172), startAddress (2131365173) and startPoint (2131365176) are blank, while
   * startGuideline (2131365174), startHorizontal and startToEnd are constants. The end group
   * earlier has the same split.
   */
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

  /**
   * submit (2131365218), subtitle (2131365220) and subtitle_for_highquality (2131365221) are
   * blank. submit_area is inline at 2131365219.
   */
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

  /**
   * tab (2131365242), table_lable (2131365257) and tag (2131365260) are blank, each among inline
   * neighbors such as tabLayout (2131365243) and table_line (2131365258).
   */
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

  /**
   * taxlayout and the tcv_ ids are blank at 2131365278 to 2131365281. telephone_clear follows at
   * 2131365283.
   */
  public static final int taxlayout;

  public static final int tcv_group1;

  public static final int tcv_group2;

  public static final int tcv_rules;

  public static final int telephone_clear;

  public static final int test_checkbox_android_button_tint = 2131365285;

  public static final int test_checkbox_app_button_tint = 2131365286;

  public static final int test_radiobutton_android_button_tint = 2131365287;

  public static final int test_radiobutton_app_button_tint = 2131365288;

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

  /**
   * tim (2131365328) and time (2131365329) are blank and consecutive. time_picker (2131365335) is
   * inline, while time_picker_new (2131365336) is blank.
   */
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

  /**
   * tiplayout, tips, tips1 and tips2 are blank at 2131365342 to 2131365345. tipV (2131365341) and
   * tipsView (2131365347) on either side are constants.
   */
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

  /**
   * title is blank at 2131365360. titleBar (2131365361) and the other title names below are
   * independent ids.
   */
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

  /**
   * top is blank (2131365409), topPanel is inline (2131365411), top_back and top_bar are blank
   * (2131365413, 2131365414), and top_cl is inline (2131365415).
   */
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

  /**
   * The camel-case tv ids begin with the blank tvAccident at 2131365441. As in the iv run, most
   * are blank and only a few, such as tvAddCommonWord (2131365443), are inline.
   */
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

  /**
   * tvCopy is blank at 2131365490. The declarations that follow, down to tvCostDetail, run in
   * descending value order: the first is tv_note_bold at 2131366153 and the last is tvCostDetail
   * at 2131365491, one above tvCopy.
   */
  public static final int tvCopy;

    /**
     * tv_note_bold is blank and set to 2131366153. It opens the descending stretch, so reading
     * downward here the values shrink. Declaration order has no effect on any value, which comes
     * only from each literal or static assignment.
     */
    public static final int tv_note_bold;
    public static final int tv_not_collect_driver;
    public static final int tv_none_return_title;
    public static final int tv_none_return_reson;
    /**
     * tv_no_pay (2131366149) is listed before tv_no_history_addr (2131366148), matching the
     * descending order of this stretch.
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
     * tv_load_more_message (2131366078) breaks even the descending order. It sits between
     * tv_light_too_bright (2131366071) and tv_letter_overlay (2131366069), while its value belongs
     * just below tv_loading (2131366079).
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
     * Another local break: tv_foot_add_address_btn (2131365981) comes before
     * tv_forbid_unmanned_unloading (2131365984), tv_forbid_unmanned_loading (2131365983) and
     * tv_footer_msg (2131365982).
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
     * tv_Stop (2131365708), tv_Quit (2131365707) and tv_PlayPause (2131365706) have capitals after
     * the underscore. In ascending terms they sort after the tv_24 ids and before the lower-case
     * tv_ names, because digits come first, then capitals, then lower case.
     */
    public static final int tv_Stop = 2131365708;
    public static final int tv_Quit = 2131365707;
    public static final int tv_PlayPause = 2131365706;
    public static final int tv_24_hour_tip;
    public static final int tv_24_hour_list_text = 2131365703;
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
    public static final int tvCountdownSecond = 2131365496;
    public static final int tvCountdownHourTxt = 2131365495;
    public static final int tvCountdownHour = 2131365494;
    public static final int tvCountdownDayTxt = 2131365493;
    public static final int tvCountdownDay = 2131365492;
    /**
     * tvCostDetail (2131365491) ends the descending stretch, one above the blank tvCopy
     * (2131365490) declared before it.
     */
    public static final int tvCostDetail = 2131365491;

  /**
   * The ascending order resumes here: tv_num is 2131366158, five above tv_note_bold (2131366153)
   * at the top of the descending stretch.
   */
  public static final int tv_num = 2131366158;

  public static final int tv_num_tips;

  public static final int tv_number;

  public static final int tv_number_text = 2131366161;

  public static final int tv_ok = 2131366162;

  public static final int tv_operate_left = 2131366164;

  public static final int tv_operate_right = 2131366165;

  public static final int tv_option = 2131366166;

  /**
   * tv_order_arrival and the tv_order_ names after it are mostly blank, starting at 2131366167.
   * tv_order_end (2131366183) and tv_order_now (2131366197) are inline exceptions.
   */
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

  /**
   * txtLL is blank at 2131366508. The txt_ ids after it, from txt_cancel (2131366509), are inline.
   */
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

  /**
   * unclickable_ll, undo_modification and undo_modification_rl are blank at 2131366526 to
   * 2131366528.
   */
  public static final int unclickable_ll;

  public static final int undo_modification;

  public static final int undo_modification_rl;

  public static final int uniform = 2131366529;

  public static final int unit = 2131366530;

  public static final int unlabeled = 2131366531;

  public static final int unmanned_vehicle_btn_view;

  public static final int unuse_gift_card;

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

  /**
   * v_blank is blank at 2131366559, and v_label_line (2131366560) follows inline.
   */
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

  /**
   * viewAddViaClick is blank (2131366594). The camel-case view ids alternate between inline ones
   * such as viewBaseLine (2131366596) and blank ones such as viewDrag (2131366603).
   */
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

  /**
   * viewPager is inline at 2131366622, while the lower-case viewpager below is blank at
   * 2131366714.
   */
  public static final int viewPager = 2131366622;

  public static final int viewPlaceholder;

  public static final int viewPriceDetail;

  public static final int viewPriceEdit;

  public static final int viewRouteDivider;

  public static final int viewSecurityCenterTips;

  public static final int viewShade;

  /**
   * viewSpace, with a lower-case v, is blank and set to 2131366630, unrelated to ViewSpace at
   * 2131361856. viewSpace1 (2131366631), viewSpaceBottom (2131366632), viewSpaceEnd and
   * viewSpaceOrderTrack are constants, and viewSpaceTop is blank again at 2131366635.
   */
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
   * viewpager is blank at 2131366714; viewPager (2131366622) is a different id.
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

  /**
   * wait (2131366743), wait2 (2131366744), wallet_account (2131366745) and wallet_pay_ck
   * (2131366750) are blank.
   */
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

  /**
   * wheel_view_date (2131366793), wheel_view_hour (2131366795) and wheel_view_minute (2131366796)
   * are blank. No field in this run holds 2131366794.
   */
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

  /**
   * wxzfb_pay_ck is blank (2131366812) and is the last blank final in name order, so its
   * assignment closes the static block.
   */
  public static final int wxzfb_pay_ck;

  public static final int x_left = 2131366813;

  public static final int x_right = 2131366814;

  public static final int year = 2131366815;

  public static final int yuan = 2131366817;

  public static final int yuan_after = 2131366818;

  /**
   * zero_corner_chip holds the largest value here, 2131366820. It leaves a margin of 16116827
   * below Integer.MAX_VALUE (2147483647), so an int holds every id without overflow.
   */
  public static final int zero_corner_chip = 2131366820;


    static {
        // This block runs once, when the JVM initializes ViewIds, for example on the first read of
        // a blank field. Reading an inline constant from another class does not trigger it, since
        // the value was already copied into that class. Java requires each blank static final
        // above to be assigned exactly once here; leaving one out or assigning one twice is a
        // compile error.
        ViewSpace = 2131361856;
        // The assignments follow name order, but that order is not required. No statement here
        // reads another field, so reordering them changes no value.
        ViewSpaceBottom = 2131361857;
        // accord gets 2131361906 here. Its inline neighbors accessibility_value (2131361904) and
        // action (2131361912) need no entry.
        accord = 2131361906;
        account_month_pay_ck = 2131361908;
        account_share_pay_ck = 2131361909;
        addExtraIamge = 2131361946;
        addTips = 2131361947;
        add_bill = 2131361948;
        addr = 2131361950;
        address_close = 2131361952;
        address_contact = 2131361953;
        address_detail = 2131361955;
        address_line = 2131361958;
        address_name = 2131361960;
        address_name_return = 2131361961;
        address_phone = 2131361962;
        address_point = 2131361963;
        address_rc_view = 2131361965;
        addtips_iv = 2131361972;
        after_pay_cl = 2131361977;
        againOrder = 2131361979;
        agree = 2131361980;
        approval_container = 2131362000;
        approve_btn_view = 2131362001;
        approve_id = 2131362002;
        approve_status = 2131362003;
        approves_layout = 2131362004;
        arrival_ck = 2131362008;
        arrival_pay_ck = 2131362009;
        arrivalclick_rl = 2131362011;
        arrivla_tips = 2131362012;
        back_desc = 2131362036;
        back_title = 2131362037;
        barrierBottom = 2131362042;
        barrierRight = 2131362043;
        barrierRightContentStart = 2131362044;
        barrierTop = 2131362045;
        bgMask = 2131362058;
        bgRemark = 2131362059;
        bg_iv = 2131362060;
        black_driver_rl = 2131362085;
        block1 = 2131362086;
        blue_tips_iv = 2131362090;
        bottomCancel = 2131362109;
        bottomConfirm = 2131362110;
        bottomContent = 2131362111;
        bottom_text = 2131362123;
        bottom_text_container = 2131362124;
        bottomconfirm = 2131362126;
        bottomline = 2131362127;
        // btn receives 2131362153. A change to a value in this block reaches callers without
        // recompiling them, because they read the field at run time. A change to an inline
        // constant needs every caller recompiled, since each holds its own copy.
        btn = 2131362153;
        btnBack = 2131362155;
        btnCancel = 2131362156;
        btnConfirm = 2131362161;
        btnContinue = 2131362163;
        btnDraft = 2131362164;
        btnMatureOrder = 2131362167;
        btnSubmit = 2131362176;
        btn_add_tip = 2131362185;
        btn_agree = 2131362187;
        btn_agree_confirm_dispatch_agree = 2131362188;
        btn_agree_confirm_dispatch_think_again = 2131362189;
        btn_agreement_required_agree = 2131362190;
        btn_agreement_required_disagree = 2131362191;
        btn_cancel = 2131362193;
        btn_cancle = 2131362195;
        btn_carpool_confirm = 2131362197;
        btn_confirm = 2131362200;
        btn_confirm_price_protect = 2131362204;
        btn_cost_question = 2131362208;
        btn_cost_question_for_approve = 2131362209;
        btn_counter = 2131362210;
        btn_counter_success_dispatch_known = 2131362211;
        btn_delete = 2131362218;
        btn_dispatch_offer_confirm = 2131362220;
        btn_dispatch_offer_wait = 2131362221;
        btn_dispatch_success_known = 2131362222;
        btn_editor = 2131362225;
        btn_iknow = 2131362227;
        btn_ld_dispatch_success_tip_known = 2131362233;
        btn_left = 2131362234;
        btn_modify_price = 2131362242;
        btn_not_price_protect = 2131362249;
        btn_report = 2131362256;
        btn_reset = 2131362257;
        btn_right = 2131362259;
        btn_screen = 2131362264;
        btn_send_all_driver = 2131362272;
        btn_submit = 2131362278;
        btn_submit_pay = 2131362279;
        btn_submit_pay_for_approve = 2131362280;
        btn_submit_shdow = 2131362281;
        btn_sure = 2131362282;
        btn_unmanned_left = 2131362289;
        btn_unmanned_primary = 2131362290;
        btn_upload_file = 2131362291;
        calendar_view = 2131362295;
        call_driver = 2131362297;
        camera = 2131362298;
        // cancel receives 2131362303, and cancelBtn and cancelListView follow with 2131362304 and
        // 2131362305.
        cancel = 2131362303;
        cancelBtn = 2131362304;
        cancelListView = 2131362305;
        cancel_radio = 2131362310;
        cancle = 2131362311;
        car_follow_by_myself = 2131362314;
        cause_list = 2131362325;
        cb_forbid_unmanned_loading = 2131362330;
        cb_forbid_unmanned_unloading = 2131362331;
        check_vehicle_select = 2131362383;
        ck_select_high_Speed = 2131362405;
        clAddTips = 2131362407;
        clAviationTotal = 2131362409;
        clCategory = 2131362412;
        clExtraInfo = 2131362416;
        clOrderRefund = 2131362417;
        clPickupReceive = 2131362418;
        clPrivacy = 2131362419;
        clRemark = 2131362420;
        clRoot = 2131362421;
        clSend = 2131362422;
        clTime = 2131362424;
        cl_action = 2131362429;
        cl_addrs = 2131362431;
        cl_addrs_order_complete = 2131362432;
        cl_agreement_row = 2131362433;
        cl_approve_view = 2131362434;
        cl_carpool = 2131362435;
        cl_content = 2131362436;
        cl_content_layout = 2131362437;
        cl_coupon_view = 2131362439;
        cl_custom_four_wheel_price_protect_content = 2131362440;
        cl_desc = 2131362443;
        cl_find_car_manually_root = 2131362452;
        cl_four_wheel_basic_price_protect = 2131362453;
        cl_four_wheel_price_protect_content_value = 2131362454;
        cl_layout = 2131362458;
        cl_let_me_quote = 2131362459;
        cl_long_distance_dispatch_bar_msg = 2131362462;
        cl_modify_cargo = 2131362464;
        cl_more = 2131362465;
        cl_order_approve_search = 2131362466;
        cl_order_goods_id_cl = 2131362468;
        cl_order_goods_name_cl = 2131362469;
        cl_order_goods_num_cl = 2131362470;
        cl_order_goods_size_cl = 2131362471;
        cl_order_goods_volumn_cl = 2131362472;
        cl_order_goods_weight_cl = 2131362473;
        cl_order_info = 2131362474;
        cl_order_screen_layout = 2131362475;
        cl_order_search = 2131362476;
        cl_pickup = 2131362478;
        cl_receive = 2131362481;
        cl_root = 2131362483;
        cl_search = 2131362484;
        cl_status_title = 2131362486;
        cl_title = 2131362487;
        cl_top = 2131362488;
        cl_vehicle = 2131362489;
        clear_iv = 2131362491;
        clickBottomArrow = 2131362496;
        clickBtn = 2131362497;
        clickChangeVehicle = 2131362499;
        clickConfirmAgreement = 2131362501;
        clickContact = 2131362502;
        clickCostDetail = 2131362503;
        clickCoupon = 2131362504;
        clickMain = 2131362506;
        clickOpenOrClose = 2131362507;
        clickOrderOptionType = 2131362508;
        clickOrderType = 2131362509;
        clickPoterage = 2131362510;
        clickReceipt = 2131362511;
        clickSafeguard = 2131362512;
        clickScreen = 2131362513;
        clickScreenDistribution = 2131362514;
        clickSendAddress = 2131362516;
        clickTime = 2131362518;
        click_coupon = 2131362520;
        click_forbid_unmanned_loading = 2131362521;
        click_forbid_unmanned_unloading = 2131362522;
        close = 2131362530;
        collapse_ll = 2131362538;
        collect_driver_rl = 2131362542;
        complete_bar_pk_iv = 2131362554;
        complete_bar_pk_tip = 2131362555;
        complete_bar_title = 2131362556;
        // confirm, confirmAgreement and confirmAgreementTips get 2131362557 to 2131362559 here,
        // consecutive with the inline confirmBtn (2131362560).
        confirm = 2131362557;
        confirmAgreement = 2131362558;
        confirmAgreementTips = 2131362559;
        confirm_btn = 2131362561;
        confirm_not_arrive = 2131362565;
        connect_ll = 2131362567;
        contact = 2131362571;
        contact_driver = 2131362573;
        contact_tv = 2131362579;
        container = 2131362580;
        container_pair_view = 2131362582;
        content = 2131362583;
        content_et = 2131362587;
        content_list = 2131362591;
        content_ll = 2131362593;
        contentrl = 2131362599;
        copy_txt = 2131362613;
        cost_status_layout = 2131362615;
        ctv_counting = 2131362633;
        ctv_rules = 2131362634;
        currentnum = 2131362639;
        cv_security_center = 2131362645;
        del_iv = 2131362662;
        dev_iv = 2131362675;
        dial_layout = 2131362676;
        disagree = 2131362695;
        // divider and divider0 get 2131362703 and 2131362704. divider_0 has no entry because it
        // carries its inline value 2131362705.
        divider = 2131362703;
        divider0 = 2131362704;
        dot_fl = 2131362716;
        driver_image = 2131362729;
        driver_info_top = 2131362730;
        driver_name = 2131362731;
        driver_rank_tv = 2131362732;
        driver_txt = 2131362735;
        dt_input_tip = 2131362738;
        edit_rate = 2131362752;
        electron_receipt_cl = 2131362765;
        electron_receipt_rb = 2131362766;
        electron_receipt_remark = 2131362767;
        electron_receipt_tips = 2131362768;
        electron_receipt_title = 2131362769;
        electronic_receipt_gridview = 2131362770;
        ellapse = 2131362774;
        ellapse_rl = 2131362775;
        endAddr = 2131362783;
        endAddress = 2131362784;
        endPoint = 2131362786;
        etMaturePrice = 2131362803;
        etName = 2131362804;
        etPhone = 2131362805;
        et_bargain_deduct = 2131362808;
        et_content = 2131362810;
        et_goods_id = 2131362815;
        et_goods_name = 2131362816;
        et_goods_num = 2131362817;
        et_goods_size = 2131362818;
        et_goods_volumn = 2131362819;
        et_goods_volumn_fl = 2131362820;
        et_goods_weight = 2131362821;
        et_goods_weight_fl = 2131362822;
        et_input = 2131362823;
        et_input_cause = 2131362824;
        et_input_money = 2131362826;
        et_negotiate = 2131362830;
        et_order_approve_search = 2131362832;
        et_order_search = 2131362833;
        et_remark = 2131362839;
        et_search = 2131362840;
        et_sing_for_phone = 2131362843;
        extrapay_charge = 2131362868;
        extrapay_confirm = 2131362869;
        extrapay_tax = 2131362870;
        extrapay_tip = 2131362871;
        extrapay_total = 2131362872;
        favouritedriver_add = 2131362881;
        favouritedriver_confirm = 2131362882;
        find_car_top_bar = 2131362896;
        fiv = 2131362906;
        flAgreement = 2131362909;
        flMap = 2131362916;
        flOtherRequire = 2131362918;
        flPaidRemark = 2131362919;
        flPrice = 2131362920;
        fl_bar_group = 2131362924;
        fl_container = 2131362926;
        fl_file = 2131362930;
        fl_formula_container = 2131362931;
        fl_reload = 2131362937;
        fl_waitfee_counting_group = 2131362941;
        flexbox_layout = 2131362947;
        fmvGovermentSubsidies = 2131362952;
        follow_car_auto_share_text = 2131362956;
        follow_car_layout = 2131362957;
        follow_car_text = 2131362958;
        follow_content_text = 2131362959;
        goods_id_tips = 2131362982;
        goods_name_tips = 2131362983;
        goods_num_tips = 2131362984;
        goods_size_tips = 2131362985;
        goods_spec_labels = 2131362986;
        goods_volumn_tips = 2131362987;
        goods_weight_tips = 2131362988;
        gray_rl = 2131362992;
        groupCargoSecurity = 2131363003;
        groupContact = 2131363004;
        groupDelete = 2131363005;
        groupHighSpeed = 2131363008;
        groupHistory = 2131363009;
        groupMatureCar = 2131363010;
        groupOccupyCarriage = 2131363014;
        groupOrderType = 2131363015;
        groupPersonSecurity = 2131363016;
        groupPrice = 2131363017;
        groupPrivacyDetail = 2131363018;
        groupTime = 2131363020;
        groupUnpaid = 2131363021;
        group_bottom_line = 2131363025;
        group_order_approve_screen = 2131363036;
        guideline_end = 2131363057;
        hLine = 2131363062;
        hRBMatureCar = 2131363063;
        hRBPlatform = 2131363064;
        hdbPayment = 2131363068;
        high_quality_cl = 2131363074;
        highquality_bar = 2131363075;
        hllBtnPay = 2131363078;
        hllRB = 2131363084;
        hll_btn_extra_confirm = 2131363096;
        hll_upload_image = 2131363119;
        hltv_bar = 2131363120;
        hrbInvoiceType = 2131363152;
        hrbNextTimeDefault = 2131363154;
        hsPaidImages = 2131363157;
        ic_close = 2131363174;
        icon_account_month_pay = 2131363179;
        icon_account_share_pay = 2131363180;
        icon_arrival_pay = 2131363182;
        icon_more = 2131363187;
        icon_pay_now_tv = 2131363189;
        icon_recharge_tv = 2131363190;
        icon_wallet_pay = 2131363192;
        icon_wt = 2131363193;
        icon_wxzfb_pay = 2131363194;
        image_close = 2131363217;
        image_ic_default = 2131363230;
        // img gets 2131363250. A field declared blank must appear in this block, and one given a
        // value in its declaration must not, because a final field can be assigned only once.
        img = 2131363250;
        img_close = 2131363255;
        img_cost = 2131363256;
        img_driver_photo = 2131363259;
        img_follower_num = 2131363260;
        img_icon = 2131363274;
        img_insurance_progress = 2131363275;
        img_iv = 2131363276;
        img_other_expense_tips = 2131363281;
        img_popup = 2131363285;
        img_right_arrow = 2131363287;
        img_security_center = 2131363290;
        imgvProfilePic = 2131363295;
        includeLtlCheckedResult = 2131363297;
        includeLtlCheckedResultFl = 2131363298;
        includeLtlLogistics = 2131363299;
        includeLtlPhoneNegotiate = 2131363300;
        includePhoneNegotiate = 2131363301;
        include_four_wheel = 2131363302;
        include_four_wheel_card = 2131363303;
        include_running = 2131363305;
        indicator = 2131363309;
        info_ll = 2131363311;
        insurance = 2131363317;
        isPrefCheckV = 2131363320;
        isSpCheckV = 2131363322;
        is_auto_share_emergency_contact = 2131363323;
        item_date = 2131363327;
        item_ll = 2131363331;
        ivAccident = 2131363337;
        ivAccidentSub = 2131363338;
        ivAddVia = 2131363339;
        ivAddViaIcon = 2131363340;
        ivArrow = 2131363341;
        ivArrowContact = 2131363343;
        ivArrowOpenOrClose = 2131363344;
        ivArrowRight = 2131363346;
        ivArrowTime = 2131363347;
        ivArrowTo = 2131363348;
        ivBack = 2131363350;
        ivBottomArrow = 2131363352;
        ivBtnArrow = 2131363353;
        ivCargo = 2131363355;
        ivCargoSecurity = 2131363356;
        ivCargoSub = 2131363357;
        ivCityRed = 2131363358;
        ivClear = 2131363359;
        ivClose = 2131363360;
        ivContact = 2131363361;
        ivDelete = 2131363366;
        ivDrag = 2131363367;
        ivDragBg = 2131363368;
        ivError = 2131363373;
        ivGovermentSubsidies = 2131363374;
        ivHighStake = 2131363375;
        ivHighStakeSub = 2131363376;
        ivInvoiceRule = 2131363379;
        ivJourney = 2131363382;
        ivLtlArrow = 2131363384;
        ivMatureService = 2131363386;
        ivNextTimeDefault = 2131363390;
        ivOrderSwitch = 2131363396;
        ivOrderSwitchText = 2131363397;
        ivOrderTime = 2131363399;
        ivOrderTrack = 2131363400;
        ivPersonSecurity = 2131363402;
        ivPoint = 2131363405;
        ivPoterage = 2131363407;
        ivPriceEdit = 2131363408;
        ivPriceType = 2131363409;
        ivPrivacy = 2131363410;
        ivPrivacyArrow = 2131363411;
        ivPrivacyDetail = 2131363412;
        ivReceipt = 2131363414;
        ivRecharge = 2131363415;
        ivRed = 2131363416;
        ivRefund = 2131363417;
        ivReturn = 2131363419;
        ivSafeguardBg = 2131363423;
        ivSafeguardRight = 2131363424;
        ivScreenArrow = 2131363425;
        ivScreenArrowDistribution = 2131363426;
        ivSelected = 2131363428;
        ivSendAddressModify = 2131363429;
        ivService1 = 2131363430;
        ivService2 = 2131363431;
        ivService3 = 2131363432;
        ivTime = 2131363436;
        ivTopBg = 2131363439;
        ivVehicle = 2131363441;
        ivWaitFee = 2131363442;
        ivWallet = 2131363443;
        iv_address_delete = 2131363449;
        iv_ai_find_car_tag = 2131363456;
        iv_appeal_tax = 2131363457;
        iv_approval_top = 2131363458;
        iv_arrow = 2131363459;
        iv_arrow_right = 2131363461;
        iv_back = 2131363462;
        iv_basic_fee = 2131363463;
        iv_cargo_insurance = 2131363473;
        iv_carpool_close = 2131363476;
        iv_carpool_content = 2131363477;
        iv_center_icon = 2131363479;
        iv_clear = 2131363480;
        iv_clear_search = 2131363483;
        iv_close = 2131363484;
        iv_collect_success = 2131363485;
        iv_corner_badge = 2131363489;
        iv_corner_four_wheel_basic_badge = 2131363490;
        iv_coupon = 2131363491;
        iv_del = 2131363493;
        iv_delete = 2131363494;
        iv_dispatch_offer_close = 2131363498;
        iv_dispatch_offer_illustration = 2131363499;
        iv_dispatch_success_close = 2131363500;
        iv_dispatch_success_illustration = 2131363501;
        iv_driver_head_portrait = 2131363504;
        iv_encrypt_tel = 2131363509;
        iv_follow_content = 2131363517;
        iv_four_wheel_corner_badge = 2131363519;
        iv_four_wheel_input_edit = 2131363520;
        iv_four_wheel_price_protect_has_price_edit = 2131363521;
        iv_has_price_edit = 2131363523;
        iv_head = 2131363524;
        iv_help = 2131363525;
        iv_icon = 2131363526;
        iv_insurance = 2131363527;
        iv_item_question = 2131363529;
        iv_item_switch = 2131363530;
        iv_long_distance_dispatch_bar_arrow = 2131363539;
        iv_long_distance_dispatch_bar_truck = 2131363540;
        iv_no_data = 2131363550;
        iv_order_price_protect = 2131363560;
        iv_order_schedule = 2131363562;
        iv_order_task_icon = 2131363564;
        iv_person_insurance = 2131363570;
        iv_photo = 2131363573;
        iv_protect_sign = 2131363581;
        iv_rational_line_top_left = 2131363584;
        iv_rational_line_top_right = 2131363585;
        iv_right_btn = 2131363592;
        iv_screen_arrow = 2131363593;
        iv_screen_arrow_order = 2131363594;
        iv_search = 2131363595;
        iv_star = 2131363610;
        iv_tip1 = 2131363615;
        iv_tip2 = 2131363616;
        iv_tip3 = 2131363617;
        iv_txt_clear = 2131363620;
        iv_unpaid_tax = 2131363623;
        iv_vehicle_icon = 2131363629;
        iv_vppeal_state = 2131363636;
        key_board = 2131363646;
        labels_invoice_service = 2131363655;
        labels_order_status = 2131363656;
        labels_tag = 2131363657;
        labels_tip = 2131363658;
        lable = 2131363659;
        lables_delivery_in_total = 2131363660;
        late_fee_counting_stub = 2131363674;
        layerAccident = 2131363676;
        layerAddVia = 2131363677;
        layerBtn = 2131363680;
        layerBtnConfirm = 2131363681;
        layerCargo = 2131363682;
        layerHighStake = 2131363683;
        layerHistoricalDeal = 2131363684;
        layerJourney = 2131363685;
        layerOrderTrack = 2131363690;
        layerPrice = 2131363691;
        layerPrivacy = 2131363692;
        layerSafeguard = 2131363694;
        layerSendAddress = 2131363695;
        layerService1 = 2131363696;
        layerService2 = 2131363697;
        layerService3 = 2131363698;
        layer_bg = 2131363699;
        layer_no_data = 2131363700;
        layer_recharge = 2131363702;
        layout_more_price = 2131363725;
        layout_network_error = 2131363727;
        layout_submit = 2131363742;
        layout_submit_pay = 2131363743;
        layout_submit_pay_for_approve = 2131363744;
        let_consignee = 2131363759;
        let_consignor = 2131363760;
        let_delivery_address = 2131363761;
        let_delivery_company = 2131363762;
        let_delivery_phone = 2131363763;
        let_invoice_no = 2131363764;
        let_me_qupte_line = 2131363765;
        let_receiving_address = 2131363766;
        let_receiving_company = 2131363767;
        let_receiving_phone = 2131363768;
        light_carry_price_ll = 2131363770;
        light_iv_let_me_quote_modify = 2131363771;
        light_iv_let_me_quote_rb = 2131363772;
        light_iv_spec_modify = 2131363773;
        light_let_me_gridview = 2131363774;
        light_let_me_quote_ll = 2131363775;
        light_let_me_quote_modify = 2131363776;
        light_let_me_quote_price = 2131363777;
        light_let_me_recommend = 2131363778;
        light_more_cb = 2131363779;
        light_more_tips = 2131363780;
        light_more_title = 2131363781;
        light_negotiateprice = 2131363782;
        light_platform_cl = 2131363783;
        light_platform_recommend = 2131363784;
        light_platform_title = 2131363785;
        light_spec_modify = 2131363786;
        light_spec_platform_rb = 2131363787;
        light_spreq_carry_price = 2131363788;
        light_spreq_negotiateprice_cl = 2131363789;
        light_spreq_negotiateprice_rb = 2131363790;
        light_tv_let_me_quote = 2131363791;
        light_tv_user_quote_charge_in_total = 2131363792;
        // line through line8 get 2131363794 through 2131363802 in a single run.
        line = 2131363794;
        line1 = 2131363795;
        line2 = 2131363796;
        line3 = 2131363797;
        line4 = 2131363798;
        line5 = 2131363799;
        line6 = 2131363800;
        line7 = 2131363801;
        line8 = 2131363802;
        lineBottom = 2131363804;
        lineBottomArrowLeft = 2131363805;
        lineBottomArrowRight = 2131363806;
        lineContact = 2131363807;
        lineOccupyCarriage = 2131363814;
        linePriceEdit = 2131363815;
        linePrivacy = 2131363816;
        lineTime = 2131363817;
        line_for_small_icon = 2131363822;
        line_for_small_icon_top = 2131363823;
        line_goods_detail = 2131363825;
        line_order_info = 2131363830;
        line_remark = 2131363832;
        lines_content = 2131363844;
        lines_ll = 2131363845;
        list_bottom_line = 2131363848;
        list_driver_quotation = 2131363851;
        list_top_line = 2131363862;
        llAviationItems = 2131363872;
        llBargainOptions = 2131363873;
        llExpressNumber = 2131363878;
        llFollowContent = 2131363879;
        llLinks = 2131363881;
        llLtlToUse = 2131363882;
        llMoreNormalVehicle = 2131363883;
        llOrderId = 2131363887;
        llOrderTime = 2131363888;
        llPaidImages = 2131363889;
        llPaidImagesLayout = 2131363890;
        llPrice = 2131363892;
        llRefund = 2131363893;
        llScreenOrder = 2131363897;
        llSendAddress = 2131363898;
        llServicePrice = 2131363899;
        llWaitFee = 2131363900;
        ll_add_extra = 2131363907;
        ll_add_extra_cost = 2131363908;
        ll_addrs = 2131363912;
        ll_agree_bargain = 2131363914;
        ll_agree_confirm_dispatch_paragraphs = 2131363915;
        ll_appeal = 2131363920;
        ll_appeal_addrs = 2131363921;
        ll_approval = 2131363923;
        ll_bar_group_group = 2131363928;
        ll_call_driver = 2131363937;
        ll_call_phone = 2131363938;
        ll_collect = 2131363944;
        ll_contact_phone = 2131363949;
        ll_counter_success_dispatch_paragraphs = 2131363953;
        ll_custom_goods_tip_content = 2131363959;
        ll_delivery_time = 2131363960;
        ll_desc_content = 2131363963;
        ll_dispatch_offer_desc = 2131363965;
        ll_dispatch_offer_title_bar = 2131363966;
        ll_dispatch_success_title_bar = 2131363967;
        ll_driver_info = 2131363970;
        ll_driver_quotation_bargain_section = 2131363971;
        ll_electronic_receipt = 2131363974;
        ll_follower_num = 2131363979;
        ll_formula = 2131363983;
        ll_four_wheel_price_protect_content_init = 2131363984;
        ll_four_wheel_price_protect_tip = 2131363985;
        ll_hero = 2131363989;
        ll_input = 2131363991;
        ll_input_tip = 2131363993;
        ll_insurance = 2131363994;
        ll_ld_dispatch_success_tip_paragraphs = 2131364002;
        ll_list_empty = 2131364004;
        ll_markup_driver_cnt = 2131364009;
        ll_message_record = 2131364012;
        ll_my_driver = 2131364017;
        ll_negotiated_price_group = 2131364022;
        ll_none = 2131364024;
        ll_none_return_method = 2131364025;
        ll_number = 2131364026;
        ll_order_approve_search = 2131364027;
        ll_order_arrival = 2131364028;
        ll_order_arrival_phone = 2131364029;
        ll_order_cancle_risk_control = 2131364030;
        ll_order_carry = 2131364031;
        ll_order_cause = 2131364032;
        ll_order_detail = 2131364033;
        ll_order_follower = 2131364034;
        ll_order_goods_detail = 2131364035;
        ll_order_insurance_type = 2131364036;
        ll_order_remark = 2131364037;
        ll_order_req = 2131364038;
        ll_order_search = 2131364040;
        ll_order_task = 2131364041;
        ll_order_time = 2131364042;
        ll_orderlist_empty = 2131364043;
        ll_other_expense_tips = 2131364044;
        ll_paid = 2131364045;
        ll_pair_calling_driver = 2131364047;
        ll_pair_other_info = 2131364048;
        ll_pair_root_view = 2131364049;
        ll_paper_images = 2131364050;
        ll_pickup_receive_code_fail_refresh = 2131364055;
        ll_popwind_shade = 2131364059;
        ll_price_group = 2131364061;
        ll_range = 2131364066;
        ll_rate = 2131364067;
        ll_rate_content = 2131364068;
        ll_real_arrival_pay = 2131364069;
        ll_real_arrival_pay_style = 2131364070;
        ll_receiving_time = 2131364075;
        ll_remark = 2131364076;
        ll_remark_or_express_number = 2131364077;
        ll_return_method = 2131364081;
        ll_root = 2131364082;
        ll_security_center = 2131364090;
        ll_send_all_driver = 2131364091;
        ll_send_message = 2131364092;
        ll_share_tips = 2131364101;
        ll_show_price_protect = 2131364102;
        ll_time = 2131364108;
        ll_tip = 2131364109;
        ll_tip_count = 2131364110;
        ll_unmanned_share_permission = 2131364114;
        ll_unpaid = 2131364115;
        ll_unpaid_addrs = 2131364116;
        ll_unpaid_line = 2131364117;
        ll_vehicle = 2131364122;
        ll_verify_info = 2131364126;
        ll_view_root = 2131364127;
        // loadingList and loading_List get 2131364143 and 2131364144. Both entries are needed even
        // though the names differ only by an underscore.
        loadingList = 2131364143;
        loading_List = 2131364144;
        long_distance_dispatch_top_bar = 2131364168;
        mCancel = 2131364180;
        mDefine = 2131364181;
        mPhone = 2131364182;
        mail_list_tv = 2131364186;
        main_title = 2131364188;
        mesltv_address_tips = 2131364262;
        midAddrCout = 2131364272;
        middleAddress = 2131364276;
        middlePoint = 2131364277;
        middle_text = 2131364290;
        middle_text_container = 2131364291;
        // more gets 2131364318, the decimal form of 0x7f0a09de inside the hex run.
        more = 2131364318;
        more_tv = 2131364326;
        msg_layout = 2131364334;
        must_content = 2131364360;
        must_labels = 2131364361;
        must_select = 2131364362;
        must_select_tips = 2131364363;
        must_switch = 2131364364;
        must_title = 2131364365;
        my_nogatiate = 2131364367;
        // name gets 2131364369, which is 0x7f0a0a11.
        name = 2131364369;
        need_back_iv = 2131364398;
        need_back_ll = 2131364399;
        need_back_tv = 2131364400;
        need_more_iv = 2131364401;
        need_more_ll = 2131364402;
        need_more_tips = 2131364403;
        need_more_tv = 2131364404;
        need_poterage_iv = 2131364405;
        need_poterage_ll = 2131364406;
        need_poterage_tips = 2131364407;
        need_poterage_tv = 2131364408;
        need_receipt_iv = 2131364409;
        need_receipt_ll = 2131364410;
        need_receipt_tips = 2131364411;
        need_receipt_tv = 2131364412;
        nestedScrollView = 2131364414;
        new_vppeals_layout = 2131364422;
        next_step = 2131364426;
        notaccord = 2131364443;
        numMax = 2131364451;
        num_et = 2131364452;
        okBtn = 2131364457;
        oneprice_tv = 2131364471;
        op_to_driver = 2131364474;
        options_title = 2131364480;
        orderContacts = 2131364488;
        orderCouponView = 2131364489;
        orderDiscount = 2131364490;
        orderStatus = 2131364492;
        orderTime = 2131364494;
        orderTips = 2131364496;
        orderTotalPrice = 2131364497;
        orderTrack = 2131364498;
        orderType = 2131364499;
        orderUnpaidPrice = 2131364500;
        orderVehicle = 2131364502;
        order_approve_list_indicator = 2131364503;
        order_approve_list_pager = 2131364504;
        order_cancle_tips = 2131364505;
        order_close = 2131364506;
        order_complete_bar = 2131364508;
        order_driver_info_view = 2131364510;
        order_fee_view = 2131364511;
        order_list_indicator = 2131364514;
        order_list_pager = 2131364515;
        order_rational_top_bar = 2131364520;
        order_receipt_num = 2131364521;
        order_server_list = 2131364527;
        order_starting_point = 2131364528;
        osvArrivalPay = 2131364541;
        osvAviationVehicle = 2131364542;
        osvCarry = 2131364543;
        osvGiftCard = 2131364544;
        osvGoods = 2131364545;
        osvInvoiceStyle = 2131364546;
        osvLtlGoods = 2131364547;
        osvLtlVehicleInfo = 2131364548;
        osvPickReceiveCode = 2131364549;
        osvReason = 2131364550;
        osvRemark = 2131364551;
        osvSendDriver = 2131364552;
        osvWayBill = 2131364553;
        other_tips = 2131364555;
        outNumTips = 2131364556;
        out_num = 2131364557;
        out_num_tips = 2131364558;
        paper_receipt_cl = 2131364581;
        paper_receipt_gridview = 2131364582;
        paper_receipt_rb = 2131364583;
        paper_receipt_remark = 2131364584;
        paper_receipt_tips = 2131364585;
        paper_receipt_title = 2131364586;
        pay_cl = 2131364599;
        pay_close = 2131364600;
        pay_fresh = 2131364601;
        pay_now_ck = 2131364606;
        pay_queryinglayout = 2131364607;
        pay_style = 2131364612;
        pay_style_after = 2131364613;
        paynowclick_rl = 2131364616;
        phoneLL = 2131364629;
        phone_line = 2131364630;
        photo = 2131364631;
        pic_recyclerview = 2131364635;
        pk_txt = 2131364653;
        placeholder = 2131364654;
        placeholderCargo = 2131364655;
        preferredList = 2131364673;
        preferredV = 2131364674;
        // price gets 2131364678 and priceLabels 2131364679, just below priceLayout at 0x7f0a0b48
        // (2131364680).
        price = 2131364678;
        priceLabels = 2131364679;
        price_after = 2131364682;
        private_month_account = 2131364691;
        progress_bar = 2131364698;
        progress_cl = 2131364700;
        progress_pr = 2131364705;
        progress_tv = 2131364706;
        query_iv = 2131364729;
        query_noresultlayout = 2131364730;
        query_time = 2131364731;
        quick_txt = 2131364733;
        rating_bar = 2131364741;
        rational_top_bar = 2131364746;
        rb_driverStars = 2131364748;
        rb_follow_car_emergency_contact = 2131364749;
        rb_follow_car_myself = 2131364750;
        reason_of_usecar = 2131364758;
        receipt_done_tv = 2131364759;
        receipt_layout = 2131364760;
        receipt_line = 2131364761;
        receipt_ll = 2131364762;
        receipt_sure_btn = 2131364763;
        receipt_tips_ll = 2131364764;
        recycler = 2131364770;
        recyclerview = 2131364779;
        refresh_cl = 2131364786;
        remarkList = 2131364792;
        remark_list = 2131364793;
        remark_tips = 2131364794;
        // right gets 2131364806, while Right is the inline 2131361828.
        right = 2131364806;
        rl = 2131364820;
        rl_account_month_pay = 2131364825;
        rl_account_share_pay = 2131364826;
        rl_arrival_pay = 2131364830;
        rl_fee_tips = 2131364842;
        rl_top = 2131364862;
        rl_wallet_pay = 2131364868;
        rl_wxzfb_pay = 2131364869;
        root_layout = 2131364887;
        root_view = 2131364889;
        rvAccessory = 2131364902;
        rvAddress = 2131364903;
        rvContact = 2131364905;
        rvHistoricalDeal = 2131364907;
        rvInvoiceTips = 2131364908;
        rvInvoiceType = 2131364909;
        rvMeta = 2131364911;
        rvOccupyCarriage = 2131364913;
        rvOrderType = 2131364914;
        rvPaidImages = 2131364915;
        rvPrice = 2131364917;
        rvVehicleLong = 2131364920;
        rvVehicleType = 2131364923;
        rv_bargain_price_label = 2131364928;
        rv_coupon = 2131364936;
        rv_coupon_group = 2131364937;
        rv_date = 2131364938;
        rv_layout = 2131364944;
        rv_list = 2131364945;
        rv_more_list = 2131364946;
        rv_price = 2131364949;
        rv_price_protect = 2131364950;
        rv_search_result = 2131364954;
        sb_black_driver = 2131364970;
        sb_collect_driver = 2131364971;
        scrollVehicleContent = 2131364983;
        scroll_view = 2131364987;
        scrollview = 2131364990;
        seStPtOF = 2131364991;
        second_tv = 2131365008;
        selec_pic_ll = 2131365010;
        selectPayTypeLL = 2131365013;
        select_all = 2131365014;
        select_card_rg = 2131365016;
        service_driver = 2131365050;
        service_gv = 2131365051;
        service_ll = 2131365052;
        service_title = 2131365053;
        share_copylink = 2131365077;
        share_dingding = 2131365078;
        share_message = 2131365079;
        share_qq = 2131365080;
        share_qqzone = 2131365081;
        share_wechat = 2131365083;
        share_wechat_moments = 2131365084;
        show_text = 2131365091;
        // space gets 2131365141, one below the inline space_around (2131365142).
        space = 2131365141;
        spreq_line = 2131365159;
        startAddr = 2131365172;
        startAddress = 2131365173;
        startPoint = 2131365176;
        status_tips = 2131365188;
        submit = 2131365218;
        subtitle = 2131365220;
        subtitle_for_highquality = 2131365221;
        switchCommodityRelatedOption = 2131365236;
        tab = 2131365242;
        table_lable = 2131365257;
        tag = 2131365260;
        taxlayout = 2131365278;
        tcv_group1 = 2131365279;
        tcv_group2 = 2131365280;
        tcv_rules = 2131365281;
        telephone_clear = 2131365283;
        tim = 2131365328;
        time = 2131365329;
        time_check = 2131365330;
        time_close = 2131365331;
        time_ll = 2131365332;
        time_pick_price = 2131365333;
        time_pick_time = 2131365334;
        time_picker_new = 2131365336;
        tiplayout = 2131365342;
        tips = 2131365343;
        tips1 = 2131365344;
        tips2 = 2131365345;
        tips_contact_customer = 2131365349;
        tips_context = 2131365350;
        tips_iv = 2131365351;
        tips_ll = 2131365353;
        tips_time_title = 2131365355;
        tips_time_title2 = 2131365356;
        tips_time_tv = 2131365357;
        tips_title = 2131365358;
        tips_tv = 2131365359;
        // title gets 2131365360, one below the inline titleBar (2131365361).
        title = 2131365360;
        title_img = 2131365373;
        title_time = 2131365377;
        title_tips = 2131365378;
        title_tips2 = 2131365379;
        titlelayout2 = 2131365383;
        to_collect = 2131365391;
        to_designated = 2131365394;
        toolbars = 2131365407;
        toolbars_title = 2131365408;
        top = 2131365409;
        top_back = 2131365413;
        top_bar = 2131365414;
        top_iv = 2131365421;
        top_line = 2131365422;
        top_text = 2131365424;
        top_text_container = 2131365425;
        topcontentll = 2131365426;
        toplayout = 2131365427;
        topline = 2131365428;
        tvAccident = 2131365441;
        tvAccidentSub = 2131365442;
        tvAddVia = 2131365444;
        tvAddress = 2131365445;
        tvAddressBook = 2131365446;
        tvAddressDetail = 2131365447;
        tvAddressReplace = 2131365448;
        tvAppeal = 2131365451;
        tvAviationTotalPrice = 2131365459;
        tvBatchConfirm = 2131365460;
        tvBatchOption = 2131365461;
        tvBatchPayment = 2131365462;
        tvBlockDriver = 2131365463;
        tvBottom = 2131365464;
        tvBtn = 2131365465;
        tvBuyPrice = 2131365467;
        tvCancel = 2131365469;
        tvCargo = 2131365470;
        tvChangeVehicle = 2131365472;
        tvCommodityOptionSub = 2131365474;
        tvCommodityOptionTitle = 2131365475;
        tvConfirmAgreement = 2131365478;
        tvConfirmModify = 2131365479;
        tvConfirmModifySub = 2131365480;
        tvContact = 2131365481;
        tvContactAndPhone = 2131365482;
        tvContactHint = 2131365483;
        tvContactTitle = 2131365484;
        tvContacts = 2131365485;
        tvContent = 2131365486;
        // tvCopy gets 2131365490. The assignments here stay in ascending order even where the
        // declarations above descend.
        tvCopy = 2131365490;
        tvCoupon = 2131365497;
        tvDispatchType = 2131365505;
        tvDistance = 2131365506;
        tvDriveSend = 2131365507;
        tvDriverTips = 2131365508;
        tvEndRoute = 2131365514;
        tvError = 2131365521;
        tvExpressNumber = 2131365525;
        tvHighSpeedTips = 2131365531;
        tvHighStake = 2131365532;
        tvHighStakeSub = 2131365533;
        tvHint = 2131365534;
        tvHistoryRecorde = 2131365535;
        tvHistoryRemark = 2131365536;
        tvInstructions = 2131365537;
        tvInstructionsSub1 = 2131365538;
        tvInstructionsSub2 = 2131365539;
        tvInstructionsSub3 = 2131365540;
        tvInstructionsSub4 = 2131365541;
        tvInvoiceDesc = 2131365542;
        tvInvoicePrompt = 2131365543;
        tvInvoiceRule = 2131365544;
        tvJourney = 2131365545;
        tvJourneySub = 2131365546;
        tvLabel = 2131365547;
        tvLicenseDLA = 2131365548;
        tvLinkName = 2131365551;
        tvLtlLogstics = 2131365556;
        tvLtlToUse = 2131365557;
        tvMailSend = 2131365558;
        tvMakeBid = 2131365559;
        tvMatureCar = 2131365562;
        tvMatureCarDriver = 2131365563;
        tvMatureCarDriverName = 2131365564;
        tvMaturePrice = 2131365565;
        tvMaturePriceScope = 2131365566;
        tvMaturePriceUnit = 2131365567;
        tvMatureService = 2131365568;
        tvMatureServiceTips = 2131365569;
        tvMatureState = 2131365570;
        tvMatureStateDesc = 2131365571;
        tvMatureStateDescTips = 2131365572;
        tvMatureTitle = 2131365573;
        tvMeta = 2131365576;
        tvMust = 2131365579;
        tvName = 2131365580;
        tvNameDLA = 2131365581;
        tvNextTimeDefault = 2131365589;
        tvOccupyCarriage = 2131365593;
        tvOpenOrClose = 2131365594;
        tvOrder = 2131365596;
        tvOrderOptionType = 2131365599;
        tvOrderTime = 2131365601;
        tvOrderType = 2131365602;
        tvPaid = 2131365604;
        tvPickupReceivingCode = 2131365608;
        tvPickupReceivingCodeException = 2131365609;
        tvPickupReceivingTip = 2131365610;
        tvPickupReceivingTitle = 2131365611;
        tvPlatform = 2131365612;
        tvPrice = 2131365613;
        tvPriceType = 2131365615;
        tvPriceUn = 2131365616;
        tvPriceUnit = 2131365617;
        tvPrivacy = 2131365618;
        tvPrivacySub = 2131365619;
        tvRefund = 2131365621;
        tvRefundDesc = 2131365622;
        tvRefundSub = 2131365623;
        tvRefundTotal = 2131365624;
        tvRequire = 2131365625;
        tvSafeguard = 2131365626;
        tvSafeguardSub1 = 2131365627;
        tvSafeguardSub1Icon = 2131365628;
        tvSafeguardSub2 = 2131365629;
        tvSafeguardSub2Icon = 2131365630;
        tvSafeguardSub3 = 2131365631;
        tvSafeguardSub3Icon = 2131365632;
        tvSafeguardSub4 = 2131365633;
        tvScreen = 2131365634;
        tvScreenDistribution = 2131365635;
        tvSelectSendAddress = 2131365641;
        tvSelectSendAddressMust = 2131365642;
        tvSelectSendType = 2131365643;
        tvSelectSendTypeMust = 2131365644;
        tvSendAddress = 2131365645;
        tvSendAddressContact = 2131365646;
        tvSendAddressModify = 2131365647;
        tvSendAddressSub = 2131365648;
        tvServe = 2131365653;
        tvService1 = 2131365654;
        tvService2 = 2131365655;
        tvService3 = 2131365656;
        tvServicePrice = 2131365657;
        tvServiceSpec = 2131365658;
        tvServiceSpecSub1 = 2131365659;
        tvStartRoute = 2131365664;
        tvStatus = 2131365665;
        tvSub = 2131365666;
        tvTime = 2131365669;
        tvTimeHint = 2131365672;
        tvTimeTitle = 2131365676;
        tvTips = 2131365678;
        tvTitle = 2131365679;
        tvTryAgain = 2131365681;
        tvUnPaid = 2131365682;
        tvUnfold = 2131365683;
        tvUnit = 2131365684;
        tvUsePrice = 2131365688;
        tvValuationStatus = 2131365691;
        tvVehicleLongDesc = 2131365693;
        tvVehicleLongTitle = 2131365694;
        tvVehicleTypeDesc = 2131365697;
        tvVehicleTypeTitle = 2131365698;
        tvView = 2131365699;
        tvWallet = 2131365701;
        tvWalletSub = 2131365702;
        tv_24_hour_tip = 2131365704;
        tv_add_tip = 2131365721;
        tv_add_tip_hint = 2131365722;
        tv_add_tip_title = 2131365723;
        tv_addr_name = 2131365725;
        tv_agree = 2131365736;
        tv_agree_confirm_dispatch_title = 2131365737;
        tv_agreement_required_body = 2131365742;
        tv_agreement_required_title = 2131365743;
        tv_appeal_control_risk = 2131365753;
        tv_appeal_tax = 2131365754;
        tv_appeal_total = 2131365755;
        tv_approval_id_title = 2131365756;
        tv_approval_order_detail = 2131365757;
        tv_approval_person = 2131365758;
        tv_approval_reason = 2131365759;
        tv_approve_name = 2131365760;
        tv_approve_prompt = 2131365761;
        tv_approve_reason = 2131365762;
        tv_approve_state = 2131365763;
        tv_approve_tips = 2131365764;
        tv_arrival_pay = 2131365765;
        tv_back = 2131365770;
        tv_bar_title2 = 2131365773;
        tv_bargain_reduce_price_amount = 2131365774;
        tv_bargain_reduce_price_unit = 2131365775;
        tv_basic_fee = 2131365780;
        tv_basic_fee_title = 2131365781;
        tv_bjf_price = 2131365784;
        tv_brand_series = 2131365792;
        tv_breathe_out_number = 2131365795;
        tv_buy_coupon = 2131365796;
        tv_buy_coupon_price = 2131365797;
        tv_calculating_dotdotdot = 2131365800;
        tv_call_driver = 2131365801;
        tv_car_number = 2131365806;
        tv_cargo_dialog_sub_title = 2131365812;
        tv_cargo_insurance = 2131365813;
        tv_cargo_tip_hint = 2131365815;
        tv_cargo_tip_title = 2131365816;
        tv_carpool_action = 2131365817;
        tv_carpool_dialog_title = 2131365818;
        tv_carpool_hint = 2131365819;
        tv_carpool_title = 2131365820;
        tv_carried_fee = 2131365821;
        tv_change_breathe_out_number = 2131365822;
        tv_city_content = 2131365827;
        tv_clear = 2131365830;
        tv_clear_history = 2131365831;
        tv_close = 2131365833;
        tv_collect_driver_tag = 2131365834;
        tv_collect_hint = 2131365835;
        tv_collect_view_now = 2131365836;
        tv_complete_bar_driver_tip = 2131365845;
        tv_complete_schedule = 2131365846;
        tv_confrim_collect_driver = 2131365851;
        tv_contact = 2131365852;
        tv_contact_phone = 2131365853;
        tv_content = 2131365854;
        tv_cost = 2131365862;
        tv_cost_detail = 2131365863;
        tv_count = 2131365866;
        tv_counter_success_dispatch_title = 2131365868;
        tv_coupon = 2131365869;
        tv_coupon_num = 2131365870;
        tv_coupon_price = 2131365871;
        tv_coupon_price_discount = 2131365873;
        tv_coupon_price_sec = 2131365874;
        tv_coupon_price_symbol = 2131365875;
        tv_coupon_ticket = 2131365876;
        tv_coupon_total_value = 2131365878;
        tv_coupon_type = 2131365879;
        tv_coupon_type_desc = 2131365880;
        tv_coupon_validity = 2131365882;
        tv_current = 2131365889;
        tv_custom_four_wheel_goods_value_desc = 2131365890;
        tv_default = 2131365892;
        tv_delivery_time = 2131365898;
        tv_desc = 2131365910;
        tv_desc_item_content = 2131365911;
        tv_desc_item_number = 2131365912;
        tv_desc_title = 2131365913;
        tv_dialog_intro_title = 2131365914;
        tv_dialog_title = 2131365915;
        tv_dispatch_offer_desc_amount = 2131365917;
        tv_dispatch_offer_desc_continue = 2131365918;
        tv_dispatch_offer_desc_inline = 2131365919;
        tv_dispatch_offer_desc_prefix = 2131365920;
        tv_dispatch_offer_headline = 2131365921;
        tv_dispatch_offer_title = 2131365922;
        tv_dispatch_success_msg = 2131365923;
        tv_distance = 2131365925;
        tv_driver_name = 2131365929;
        tv_driver_tips = 2131365934;
        tv_drvier_price = 2131365936;
        tv_duration = 2131365937;
        tv_extra_txt = 2131365958;
        tv_file_name = 2131365962;
        tv_file_size = 2131365963;
        tv_file_upload = 2131365964;
        tv_file_upload_error = 2131365965;
        tv_final_price = 2131365966;
        tv_find_car_manually_title = 2131365973;
        tv_first_price = 2131365976;
        tv_first_select_date = 2131365977;
        tv_follower = 2131365979;
        tv_follower_num = 2131365980;
        tv_formula_deduct_amount = 2131365986;
        tv_formula_deduct_unit = 2131365987;
        tv_formula_final_amount = 2131365988;
        tv_formula_final_unit = 2131365989;
        tv_formula_offer_amount = 2131365990;
        tv_formula_offer_unit = 2131365991;
        tv_four_wheel_basic_price_protect_desc = 2131365992;
        tv_four_wheel_basic_price_protect_gift = 2131365993;
        tv_four_wheel_basic_price_protect_title = 2131365994;
        tv_four_wheel_input_desc = 2131365995;
        tv_four_wheel_price_protect_bjf = 2131365996;
        tv_four_wheel_price_protect_bjf_price = 2131365997;
        tv_four_wheel_price_protect_bjf_price_unit = 2131365998;
        tv_four_wheel_price_protect_title = 2131365999;
        tv_free_insurance_text = 2131366000;
        tv_goods_detail = 2131366007;
        tv_goods_id = 2131366009;
        tv_goods_name = 2131366011;
        tv_goods_num = 2131366012;
        tv_goods_size = 2131366014;
        tv_goods_volumn = 2131366017;
        tv_goods_weight = 2131366018;
        tv_hero_amount = 2131366023;
        tv_hero_prefix = 2131366024;
        tv_hero_suffix = 2131366025;
        tv_history_cause = 2131366028;
        tv_im_unread_badge = 2131366032;
        tv_input_cargo_action = 2131366036;
        tv_input_phone = 2131366037;
        tv_input_tip = 2131366038;
        tv_input_yuan_suffix = 2131366040;
        tv_insurance_progress = 2131366042;
        tv_invoice = 2131366045;
        tv_invoice_service = 2131366046;
        tv_item_name = 2131366058;
        tv_item_sub_title = 2131366059;
        tv_item_title = 2131366060;
        tv_key = 2131366061;
        tv_label = 2131366063;
        tv_last_select_date = 2131366064;
        tv_line = 2131366073;
        tv_long_distance_dispatch_bar_msg = 2131366085;
        tv_look_car = 2131366086;
        tv_look_time = 2131366087;
        tv_manually_add = 2131366092;
        tv_markup_driver_cnt = 2131366096;
        tv_max = 2131366097;
        tv_max_sel_count = 2131366098;
        tv_message_record = 2131366109;
        tv_month_title = 2131366122;
        tv_my_driver_title = 2131366135;
        tv_my_drivers = 2131366136;
        tv_my_price_label = 2131366137;
        tv_name = 2131366138;
        tv_negotiated_price = 2131366142;
        tv_negotiated_price_tax = 2131366143;
        tv_no_data = 2131366146;
        tv_no_high_speed = 2131366147;
        tv_none_return_reson = 2131366150;
        tv_none_return_title = 2131366151;
        tv_not_collect_driver = 2131366152;
        // tv_note_bold gets 2131366153, the highest value in the descending stretch of
        // declarations.
        tv_note_bold = 2131366153;
        tv_num_tips = 2131366159;
        tv_number = 2131366160;
        tv_order_arrival = 2131366167;
        tv_order_arrival_phone = 2131366168;
        tv_order_cancle_risk_control = 2131366169;
        tv_order_car_type = 2131366170;
        tv_order_car_type_content = 2131366171;
        tv_order_carry = 2131366172;
        tv_order_cause = 2131366173;
        tv_order_contact_person = 2131366176;
        tv_order_contact_person_content = 2131366177;
        tv_order_contacts = 2131366178;
        tv_order_follower = 2131366184;
        tv_order_goods_detail = 2131366185;
        tv_order_id = 2131366188;
        tv_order_id_copy = 2131366189;
        tv_order_insurance = 2131366191;
        tv_order_no = 2131366192;
        tv_order_no_content = 2131366193;
        tv_order_remark = 2131366204;
        tv_order_req = 2131366206;
        tv_order_schedule = 2131366207;
        tv_order_state = 2131366210;
        tv_order_state_desc = 2131366211;
        tv_order_status = 2131366212;
        tv_order_time = 2131366214;
        tv_order_time_content = 2131366215;
        tv_order_title = 2131366216;
        tv_order_vehicle = 2131366219;
        tv_other_expense_tips = 2131366223;
        tv_paid_total = 2131366227;
        tv_pair_hint = 2131366228;
        tv_pair_title = 2131366229;
        tv_paper_images_title = 2131366230;
        tv_pay_sel_title = 2131366233;
        tv_pay_style = 2131366236;
        tv_payment = 2131366239;
        tv_person_insurance = 2131366242;
        tv_photo_upload = 2131366248;
        tv_pickup_code = 2131366251;
        tv_platform_terms_tip = 2131366253;
        tv_price_protect = 2131366267;
        tv_price_protect_unit = 2131366268;
        tv_price_yuan = 2131366270;
        tv_purchase_insurance_text = 2131366283;
        tv_range_tips = 2131366291;
        tv_rating = 2131366292;
        tv_rational_line_content = 2131366294;
        tv_real_arrival_pay = 2131366295;
        tv_real_arrival_pay_style = 2131366296;
        tv_reason_of_usecar = 2131366300;
        tv_reason_of_usecar_title = 2131366301;
        tv_receipt = 2131366302;
        tv_receiving_time = 2131366306;
        tv_remain = 2131366315;
        tv_remain_rl = 2131366317;
        tv_remain_start = 2131366318;
        tv_remark = 2131366319;
        tv_remark_hint = 2131366320;
        tv_remark_or_express_number = 2131366321;
        tv_remark_or_express_number_title = 2131366322;
        tv_remark_title = 2131366323;
        tv_return_method = 2131366330;
        tv_same_city = 2131366334;
        tv_screen = 2131366337;
        tv_screen_order = 2131366338;
        tv_second_price = 2131366348;
        tv_security_center = 2131366349;
        tv_select_date1 = 2131366351;
        tv_select_date2 = 2131366352;
        tv_select_title = 2131366354;
        tv_sign_for_phone_tips = 2131366367;
        tv_star = 2131366377;
        tv_submit_date = 2131366384;
        tv_sumup_money2 = 2131366387;
        tv_sumup_time2 = 2131366388;
        tv_task = 2131366393;
        tv_tax_final_cal_note = 2131366394;
        tv_time = 2131366399;
        tv_time_fee_tips = 2131366400;
        tv_time_hint = 2131366401;
        tv_time_title = 2131366404;
        tv_tip1 = 2131366406;
        tv_tip2 = 2131366407;
        tv_tip3 = 2131366408;
        tv_tip_24_hour_desc = 2131366409;
        tv_tip_count = 2131366410;
        tv_tip_desc = 2131366411;
        tv_tip_hint = 2131366412;
        tv_tips = 2131366413;
        tv_tips_safe_protect = 2131366415;
        tv_title = 2131366418;
        tv_title_hint = 2131366419;
        tv_top = 2131366424;
        tv_top_price_tips = 2131366425;
        tv_trip_share_content = 2131366429;
        tv_trip_share_title = 2131366430;
        tv_type = 2131366433;
        tv_un_follow_car_title = 2131366434;
        tv_unmanned_tip = 2131366441;
        tv_unpaid_tax = 2131366442;
        tv_unpaid_total = 2131366443;
        tv_use_car_content = 2131366449;
        tv_use_time_content = 2131366451;
        tv_value = 2131366459;
        tv_vehicle = 2131366461;
        tv_vehicle_content = 2131366462;
        tv_vehicle_info = 2131366464;
        tv_vehicle_left = 2131366467;
        tv_vehicle_require = 2131366475;
        tv_vehicle_space_size = 2131366480;
        tv_verify_info_hint = 2131366488;
        tv_view_more_detail = 2131366491;
        tv_vppeal_prompt = 2131366493;
        tv_vppeal_state = 2131366494;
        tv_way_bill = 2131366499;
        tv_what_is_late_fee = 2131366500;
        txtLL = 2131366508;
        unclickable_ll = 2131366526;
        undo_modification = 2131366527;
        undo_modification_rl = 2131366528;
        unmanned_vehicle_btn_view = 2131366538;
        unuse_gift_card = 2131366539;
        use_gift_card = 2131366545;
        user_car_time_cl = 2131366547;
        user_send_bill_btn_view = 2131366551;
        v_blank = 2131366559;
        viewAddViaClick = 2131366594;
        viewDrag = 2131366603;
        viewInstructionsSub1 = 2131366606;
        viewInstructionsSub2 = 2131366607;
        viewInstructionsSub3 = 2131366608;
        viewInstructionsSub4 = 2131366609;
        viewKeyboard = 2131366610;
        viewLine = 2131366614;
        viewLtlLine = 2131366616;
        viewLtlMoreDivider = 2131366617;
        viewMetaDivider = 2131366618;
        viewOrderPromotionInfo = 2131366620;
        viewOrderRefund = 2131366621;
        viewPlaceholder = 2131366623;
        viewPriceDetail = 2131366624;
        viewPriceEdit = 2131366625;
        viewRouteDivider = 2131366626;
        viewSecurityCenterTips = 2131366627;
        viewShade = 2131366628;
        // viewSpace gets 2131366630 and viewSpaceTop, next, gets 2131366635. The upper-case
        // ViewSpace was set at the start of this block to 2131361856.
        viewSpace = 2131366630;
        viewSpaceTop = 2131366635;
        view_addr_and_orderinfo = 2131366636;
        view_approval_usecar = 2131366637;
        view_approve = 2131366638;
        view_click_has_price_edit = 2131366643;
        view_cost = 2131366644;
        view_cost_status = 2131366645;
        view_cost_status_mature = 2131366646;
        view_date_space_bg = 2131366648;
        view_driver = 2131366651;
        view_electronic_receipt = 2131366655;
        view_insurance = 2131366660;
        view_line = 2131366663;
        view_line_top = 2131366670;
        view_more_detail = 2131366673;
        view_new_vppeal = 2131366675;
        view_order_approve_placeholder = 2131366678;
        view_order_detail_insurance_info = 2131366679;
        view_order_load_goods = 2131366680;
        view_order_placeholder = 2131366681;
        view_order_task = 2131366684;
        view_price = 2131366690;
        view_receipt_voucher = 2131366691;
        view_tip_desc_line = 2131366703;
        view_top_line = 2131366705;
        view_user_send_cost_status = 2131366710;
        viewpager = 2131366714;
        wait = 2131366743;
        wait2 = 2131366744;
        wallet_account = 2131366745;
        wallet_pay_ck = 2131366750;
        wheel_view_date = 2131366793;
        wheel_view_hour = 2131366795;
        wheel_view_minute = 2131366796;
        // wxzfb_pay_ck gets 2131366812 in the last assignment. After this statement, every blank
        // final in the class holds its value.
        wxzfb_pay_ck = 2131366812;
    }
}
