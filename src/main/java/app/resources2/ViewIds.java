/*
 * Declares one holder class whose only members are public static final int fields, each set from
 * an integer literal, with no methods and no state that changes after loading. Callers read a
 * field by name to get its fixed number, and the values themselves carry no further logic in this
 * code.
 */
package app.resources2;

/**
 * Marked final so no subclass can add or hide fields. Every field is a constant variable (a static
 * final primitive with a literal initializer). javac therefore copies the number into each class
 * that reads it, so after a value here is edited, every reader must be recompiled or it keeps the
 * old number. Such fields also work as switch case labels, because those need constant
 * expressions. Reading one does not by itself trigger initialization of this class.
 */
public final class ViewIds {

    public static final int AD = 2131361792;

    /**
     * Shows that the numbering has gaps: the value before this is 2131361792, and 2131361793
     * belongs to no field here. A field's number cannot be worked out from its place in the list;
     * always refer to it by name.
     */
    public static final int BOTTOM_END = 2131361794;

    public static final int BOTTOM_START = 2131361795;

    /**
     * Capital letters sort before lowercase ones in character-code order ('O' is 79, 'a' is 97).
     * That is why this name comes after BOTTOM_START, and why the names starting with a capital
     * all come before accelerate.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;

    public static final int BaseQuickAdapter_dragging_support = 2131361797;

    public static final int BaseQuickAdapter_swiping_support = 2131361798;

    public static final int BaseQuickAdapter_viewholder_support = 2131361799;

    public static final int Down = 2131361801;

    /**
     * Separate from the lowercase fill, which is 2131362884, and from filled, which is 2131362892.
     * Java names are case-sensitive, so picking the wrong spelling silently yields a different
     * number.
     */
    public static final int FILL = 2131361802;

    public static final int GF = 2131361806;

    public static final int GenderMan = 2131361807;

    public static final int GenderWoman = 2131361808;

    /**
     * Not interchangeable with the lowercase horizontal: this one is 2131361809 and horizontal is
     * 2131363144.
     */
    public static final int HORIZONTAL = 2131361809;

    public static final int HQ = 2131361810;

    public static final int Hot = 2131361811;

    public static final int KTV = 2131361812;

    /**
     * Left and the lowercase left (2131363750) are two distinct constants with different values.
     */
    public static final int Left = 2131361813;

    public static final int MULTI = 2131361816;

    /**
     * Three fields differ only in letter case: NONE is 2131361819, None is 2131361824 and none is
     * 2131364436. Each is its own constant.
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

    /**
     * Right is 2131361828, while the lowercase right further down is 2131364806.
     */
    public static final int Right = 2131361828;

    public static final int SHOW_ALL = 2131361830;

    public static final int SHOW_PATH = 2131361831;

    public static final int SHOW_PROGRESS = 2131361832;

    public static final int SINGLE = 2131361833;

    public static final int SINGLE_IRREVOCABLY = 2131361834;

    public static final int STROKE = 2131361835;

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

    /**
     * Up is 2131361853 and the lowercase up is 2131366540. Swapping them changes the number used.
     */
    public static final int Up = 2131361853;

    /**
     * VERTICAL is 2131361854, and the lowercase vertical is 2131366582, a different constant.
     */
    public static final int VERTICAL = 2131361854;

    /**
     * VIP is 2131361855, while the lowercase vip is 2131366715.
     */
    public static final int VIP = 2131361855;

    public static final int XY = 2131361859;

    public static final int ZB = 2131361860;

    /**
     * Starts the lowercase block: every name from here to the end begins with a lowercase letter,
     * so each sorts after all the capitalised ones above.
     */
    public static final int accelerate = 2131361861;

    public static final int accessibility_action_clickable_span = 2131361862;

    public static final int accessibility_actions = 2131361863;

    public static final int accessibility_collection = 2131361864;

    public static final int accessibility_collection_item = 2131361865;

    /**
     * The numbered accessibility_custom_action_ fields, 0 through 31, get their values in name
     * order, not numeric order. _0 is 2131361866 and _1 is 2131361867, but _10 comes next, at
     * 2131361868. So adding n to this value gives the wrong field for any n of 2 or more: for n =
     * 2 it lands on _10, not _2.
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
     * Follows _19 (2131361877) because the text "2" sorts after every name starting "1". In the
     * same way _20 to _29 follow here, and _3 only comes after _29.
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

    /**
     * After _3 (2131361889) come _30 and _31, and then _4 at 2131361892. A reader looking a suffix
     * up by its number must name it rather than count.
     */
    public static final int accessibility_custom_action_30 = 2131361890;

    public static final int accessibility_custom_action_31 = 2131361891;

    public static final int accessibility_custom_action_4 = 2131361892;

    public static final int accessibility_custom_action_5 = 2131361893;

    public static final int accessibility_custom_action_6 = 2131361894;

    public static final int accessibility_custom_action_7 = 2131361895;

    public static final int accessibility_custom_action_8 = 2131361896;

    /**
     * The last of the 32 numbered fields, at 2131361897, exactly 31 above _0. So the whole group
     * fills 2131361866 to 2131361897 with no gaps, even though the order inside it is by name.
     */
    public static final int accessibility_custom_action_9 = 2131361897;

    public static final int accessibility_hint = 2131361898;

    public static final int accessibility_label = 2131361899;

    public static final int accessibility_links = 2131361900;

    public static final int accessibility_role = 2131361901;

    public static final int accessibility_state = 2131361902;

    public static final int accessibility_state_expanded = 2131361903;

    public static final int accessibility_value = 2131361904;

    public static final int accessory_tagcloud = 2131361905;

    /**
     * Here the numbers jump: accessory_tagcloud above is 2131361905 and this is 2131361912,
     * leaving six unused values between them.
     */
    public static final int action = 2131361912;

    /**
     * A shorter name sorts before any longer name that begins with it. That places action0 right
     * after action, ahead of actionDown and action_bar.
     */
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
     * Another gap: activity_chooser_view_content is 2131361938 and add is 2131361945, so
     * 2131361939 to 2131361944 are unused here.
     */
    public static final int add = 2131361945;

    public static final int addExtraIamge = 2131361946;

    public static final int add_stop = 2131361949;

    public static final int addr = 2131361950;

    public static final int address_contact_name = 2131361954;

    public static final int address_list_search_view = 2131361959;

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

    public static final int appsize_textview = 2131362005;

    public static final int arc = 2131362006;

    public static final int area = 2131362007;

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

    public static final int barcode_image = 2131362040;

    public static final int barrier = 2131362041;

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
     * Ten fields, from big_bold_deep to big_regular_weak, follow with consecutive values
     * 2131362063 to 2131362072. The same ten suffixes repeat under bigger, huge, large, max,
     * middle, mini and small, but not every group is unbroken. Code should name each field rather
     * than add offsets to a base.
     */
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

    /**
     * Comes after every big_ name because '_' (95) is lower than 'g' (103). Its ten suffixed
     * fields then take 2131362074 to 2131362083 without a gap.
     */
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

    public static final int blocking = 2131362087;

    public static final int blue = 2131362088;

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

    /**
     * Three nearly identical names are separate constants: bottomLine is 2131362114, bottom_line
     * is 2131362119 and bottomline is 2131362127. bottomLayout and bottomLine sort before
     * bottom_btn because 'L' (76) is lower than '_' (95).
     */
    public static final int bottom = 2131362106;

    public static final int bottomLayout = 2131362112;

    public static final int bottomLine = 2131362114;

    public static final int bottom_btn = 2131362117;

    public static final int bottom_info_title = 2131362118;

    public static final int bottom_line = 2131362119;

    public static final int bottom_rl = 2131362121;

    public static final int bottom_text = 2131362123;

    public static final int bottom_text_container = 2131362124;

    public static final int bottombar = 2131362125;

    public static final int bottomconfirm = 2131362126;

    public static final int bottomline = 2131362127;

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

    public static final int btn = 2131362153;

    /**
     * Several similar names hold different numbers: btnCancel is 2131362156, btn_cancel is
     * 2131362193, cancel is 2131362303, cancelBtn is 2131362304 and cancel_button is 2131362308.
     */
    public static final int btnCancel = 2131362156;

    public static final int btnCheck = 2131362157;

    public static final int btnCheckDetail = 2131362158;

    public static final int btnClose = 2131362159;

    public static final int btnCommonWord = 2131362160;

    public static final int btnConfirm = 2131362161;

    public static final int btnConfirmELM = 2131362162;

    public static final int btnLeft = 2131362166;

    public static final int btnOk = 2131362168;

    public static final int btnPaid = 2131362169;

    public static final int btnPayAgain = 2131362170;

    public static final int btnPaySuccess = 2131362171;

    public static final int btnReject = 2131362172;

    public static final int btnRetry = 2131362173;

    public static final int btnSend = 2131362174;

    public static final int btnSkip = 2131362175;

    public static final int btnSwitch = 2131362178;

    public static final int btnUnPay = 2131362179;

    public static final int btn_add_common_address = 2131362180;

    public static final int btn_cancel = 2131362193;

    public static final int btn_car_close = 2131362196;

    public static final int btn_close = 2131362198;

    public static final int btn_commit = 2131362199;

    public static final int btn_confirm = 2131362200;

    public static final int btn_confirm_order = 2131362203;

    public static final int btn_cost_line = 2131362207;

    public static final int btn_cost_question = 2131362208;

    public static final int btn_customDialog = 2131362214;

    public static final int btn_customInputDialog = 2131362215;

    public static final int btn_customMessageDialog = 2131362216;

    public static final int btn_customRichTextDialog = 2131362217;

    public static final int btn_double_first = 2131362223;

    public static final int btn_double_second = 2131362224;

    public static final int btn_inputDialog = 2131362230;

    public static final int btn_label_more = 2131362231;

    public static final int btn_messageDialog = 2131362239;

    public static final int btn_messageDialog_line = 2131362240;

    public static final int btn_messageDialog_noTitle = 2131362241;

    public static final int btn_navi = 2131362243;

    public static final int btn_neg = 2131362244;

    public static final int btn_net_refresh = 2131362245;

    public static final int btn_new_double = 2131362246;

    public static final int btn_new_single = 2131362247;

    public static final int btn_order_car_warning = 2131362252;

    public static final int btn_order_cost_rates = 2131362253;

    public static final int btn_order_now = 2131362254;

    public static final int btn_pos = 2131362255;

    public static final int btn_reset = 2131362257;

    public static final int btn_screen = 2131362264;

    public static final int btn_select = 2131362266;

    public static final int btn_selectDialog = 2131362267;

    public static final int btn_selectNegative = 2131362268;

    public static final int btn_selectOther = 2131362269;

    public static final int btn_selectPositive = 2131362270;

    public static final int btn_send = 2131362271;

    public static final int btn_send_all_driver = 2131362272;

    public static final int btn_shell_record = 2131362274;

    public static final int btn_single_first = 2131362275;

    public static final int btn_single_second = 2131362276;

    public static final int btn_single_third = 2131362277;

    public static final int btn_submit = 2131362278;

    public static final int btn_submit_pay = 2131362279;

    public static final int btn_sure = 2131362282;

    public static final int btn_wx_voice = 2131362292;

    public static final int buttonPanel = 2131362293;

    public static final int callMeasure = 2131362296;

    public static final int cameraView = 2131362299;

    public static final int camerax_view = 2131362302;

    public static final int cancel = 2131362303;

    public static final int cancelBtn = 2131362304;

    public static final int cancel_action = 2131362306;

    public static final int cancel_bg = 2131362307;

    public static final int cancel_button = 2131362308;

    public static final int cancel_imageview = 2131362309;

    public static final int cancle = 2131362311;

    public static final int capture_layout = 2131362313;

    public static final int carryVelocity = 2131362322;

    public static final int catalyst_redbox_title = 2131362323;

    public static final int cbCheckAllCommonWord = 2131362327;

    public static final int cbCommonWord = 2131362328;

    public static final int cbPinnedCommonWord = 2131362329;

    public static final int cb_megvii_liveness_user_agreement = 2131362332;

    public static final int cb_megvii_liveness_user_credit = 2131362333;

    public static final int cb_original = 2131362334;

    public static final int center = 2131362336;

    public static final int centerCrop = 2131362337;

    public static final int centerInside = 2131362338;

    public static final int center_guide = 2131362339;

    public static final int chain = 2131362345;

    public static final int chain2 = 2131362346;

    public static final int chains = 2131362347;

    public static final int change_follower_pop_root = 2131362348;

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

    public static final int cl = 2131362406;

    public static final int clAppointmentType = 2131362408;

    public static final int clBottom = 2131362410;

    public static final int clBottomBtn = 2131362411;

    public static final int clContent = 2131362413;

    public static final int clCoupon = 2131362414;

    public static final int clDay = 2131362415;

    public static final int clRoot = 2131362421;

    public static final int clTime = 2131362424;

    public static final int clTime1 = 2131362425;

    public static final int clTime2 = 2131362426;

    public static final int clTopContent = 2131362427;

    public static final int cl_cooperative_route = 2131362438;

    public static final int cl_custom_project = 2131362441;

    public static final int cl_custom_project_quotation = 2131362442;

    public static final int cl_distribution_order_info = 2131362449;

    public static final int cl_error = 2131362450;

    public static final int cl_et_parent = 2131362451;

    public static final int cl_goods_type = 2131362455;

    public static final int cl_loading = 2131362460;

    public static final int cl_location = 2131362461;

    public static final int cl_order_dirver = 2131362467;

    public static final int cl_order_screen_layout = 2131362475;

    public static final int cl_parent = 2131362477;

    public static final int cl_quotation = 2131362480;

    public static final int cl_retry = 2131362482;

    public static final int cl_root = 2131362483;

    public static final int clear_text = 2131362492;

    public static final int clickAllSelect = 2131362493;

    public static final int clickCheckBox = 2131362500;

    public static final int clickTask = 2131362517;

    public static final int clockwise = 2131362529;

    public static final int close = 2131362530;

    public static final int closed = 2131362532;

    public static final int closest = 2131362533;

    public static final int cn = 2131362534;

    public static final int collapseActionView = 2131362535;

    public static final int collapse_collapsed = 2131362536;

    public static final int collapse_end = 2131362537;

    public static final int collapse_ll = 2131362538;

    public static final int collapse_mid = 2131362539;

    public static final int collapse_start = 2131362540;

    public static final int collapsed = 2131362541;

    public static final int column = 2131362543;

    public static final int column_line = 2131362544;

    public static final int column_reverse = 2131362545;

    public static final int commonList = 2131362546;

    public static final int commonRoot = 2131362547;

    public static final int common_addr_edit_search = 2131362548;

    public static final int compatible = 2131362550;

    public static final int confirm = 2131362557;

    public static final int confirmBtn = 2131362560;

    public static final int confirm_button = 2131362562;

    public static final int confirm_layout = 2131362564;

    public static final int connect_ll = 2131362567;

    public static final int cons_holder = 2131362568;

    public static final int constraint = 2131362569;

    public static final int constraint_edit_search = 2131362570;

    public static final int contact = 2131362571;

    public static final int contact_fl = 2131362574;

    public static final int contact_floor = 2131362575;

    public static final int contact_name = 2131362577;

    public static final int contact_phone = 2131362578;

    public static final int contact_tv = 2131362579;

    public static final int container = 2131362580;

    public static final int content = 2131362583;

    public static final int contentPanel = 2131362584;

    public static final int contentText = 2131362585;

    public static final int content_container = 2131362586;

    public static final int content_image_failed = 2131362588;

    public static final int content_image_iv = 2131362589;

    public static final int content_layout = 2131362590;

    public static final int content_list_rg = 2131362592;

    public static final int content_ll = 2131362593;

    public static final int content_price = 2131362595;

    public static final int content_textview = 2131362596;

    public static final int content_title = 2131362597;

    public static final int content_use_car = 2131362598;

    public static final int contentrl = 2131362599;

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

    public static final int cos = 2131362614;

    public static final int cost_status_layout = 2131362615;

    public static final int countDownView = 2131362616;

    public static final int counterclockwise = 2131362617;

    public static final int couponCountdownView = 2131362619;

    public static final int couponText = 2131362620;

    public static final int couponTextUnit = 2131362621;

    public static final int cry = 2131362632;

    public static final int ctv_vehicle_introduce = 2131362635;

    public static final int cur_city = 2131362636;

    public static final int currentState = 2131362637;

    public static final int current_location = 2131362638;

    public static final int custom = 2131362640;

    public static final int customPanel = 2131362641;

    public static final int custom_project_indicator = 2131362642;

    public static final int custom_project_pager = 2131362643;

    public static final int cut = 2131362644;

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

    public static final int delete_button = 2131362663;

    public static final int deltaRelative = 2131362664;

    public static final int design_bottom_sheet = 2131362668;

    public static final int design_menu_item_action_area = 2131362669;

    public static final int design_menu_item_action_area_stub = 2131362670;

    public static final int design_menu_item_text = 2131362671;

    public static final int design_navigation_view = 2131362672;

    public static final int despoint_iv = 2131362673;

    public static final int devEnv = 2131362674;

    public static final int dial_layout = 2131362676;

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

    public static final int disableHome = 2131362689;

    public static final int disable_mask = 2131362693;

    public static final int disagree = 2131362695;

    public static final int disjoint = 2131362696;

    public static final int dispatchPlaceLayout = 2131362697;

    public static final int dispatch_place_desc = 2131362698;

    public static final int distribution_cb_vehicle = 2131362700;

    public static final int distribution_img_vehicle = 2131362701;

    public static final int distribution_order_server_list = 2131362702;

    public static final int divider = 2131362703;

    public static final int divider_0 = 2131362705;

    public static final int divider_1 = 2131362706;

    public static final int divider_2 = 2131362707;

    public static final int divider_3 = 2131362708;

    public static final int divider_add_remark = 2131362709;

    public static final int divider_bottom_content = 2131362710;

    public static final int divider_view = 2131362711;

    public static final int dot = 2131362713;

    public static final int dotRight = 2131362714;

    public static final int dot_fl = 2131362716;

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

    public static final int driver_info_top = 2131362730;

    public static final int driver_tip_icon = 2131362733;

    public static final int driver_tip_msg = 2131362734;

    public static final int driver_upload_image_text = 2131362736;

    public static final int dropdown_menu = 2131362737;

    /**
     * The five eapp_ fields take consecutive values 2131362739 to 2131362743. They sort ahead of
     * easeIn because 'p' (112) is lower than 's' (115).
     */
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

    public static final int edit_title_bar = 2131362753;

    public static final int edt_floor = 2131362760;

    public static final int edt_name = 2131362761;

    public static final int edt_phone = 2131362762;

    public static final int elastic = 2131362764;

    public static final int emphasize = 2131362777;

    public static final int empty_view = 2131362778;

    public static final int enable_service_text = 2131362779;

    public static final int encode_barcode = 2131362781;

    public static final int end = 2131362782;

    public static final int endAddr = 2131362783;

    public static final int endGuideline = 2131362785;

    public static final int endPoint = 2131362786;

    public static final int endToStart = 2131362787;

    public static final int end_name = 2131362788;

    public static final int end_padder = 2131362789;

    public static final int envRadioGroup = 2131362792;

    public static final int errorGroup = 2131362799;

    public static final int error_placeholder = 2131362800;

    public static final int etInput = 2131362801;

    public static final int etPre = 2131362806;

    public static final int et_address_book_search = 2131362807;

    public static final int et_device_Id = 2131362812;

    public static final int et_input = 2131362823;

    public static final int et_input_content = 2131362825;

    public static final int et_label = 2131362827;

    public static final int et_name = 2131362829;

    public static final int et_number = 2131362831;

    public static final int et_phone = 2131362837;

    public static final int et_poi_name = 2131362838;

    public static final int et_remark = 2131362839;

    public static final int et_search = 2131362840;

    public static final int et_search_content = 2131362841;

    public static final int et_shell_input = 2131362842;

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

    public static final int face_btn = 2131362873;

    public static final int face_first_set = 2131362874;

    public static final int face_group_tab_icon = 2131362875;

    public static final int face_image = 2131362876;

    public static final int face_indicator = 2131362877;

    public static final int face_viewPager = 2131362878;

    public static final int face_view_group = 2131362879;

    public static final int fade = 2131362880;

    public static final int fbl_start = 2131362883;

    public static final int fill = 2131362884;

    public static final int fillCenter = 2131362885;

    public static final int fillEnd = 2131362886;

    public static final int fillRipple = 2131362887;

    public static final int fillStart = 2131362888;

    /**
     * Separate from match_parent: this is 2131362890 and match_parent is 2131364218, so neither
     * can stand in for the other.
     */
    public static final int fill_parent = 2131362890;

    public static final int filled = 2131362892;

    public static final int fine = 2131362897;

    public static final int first_image = 2131362898;

    public static final int fitBottomStart = 2131362900;

    public static final int fitCenter = 2131362901;

    public static final int fitEnd = 2131362902;

    public static final int fitStart = 2131362903;

    public static final int fitXY = 2131362905;

    public static final int fixed = 2131362908;

    public static final int flLocateMe = 2131362912;

    public static final int flLocateMebg = 2131362913;

    public static final int flMap = 2131362916;

    public static final int flReportErrorBut = 2131362921;

    public static final int fl_ai_consult_body_container = 2131362923;

    public static final int fl_container = 2131362926;

    public static final int fl_corner_bg = 2131362927;

    public static final int fl_custom_msg = 2131362928;

    public static final int fl_divide_line = 2131362929;

    public static final int fl_input_bar_container = 2131362932;

    public static final int fl_mask = 2131362933;

    public static final int fl_mask_empty = 2131362934;

    public static final int fl_order_path_container = 2131362936;

    public static final int fl_shell_input_area = 2131362939;

    public static final int flex_end = 2131362943;

    public static final int flex_start = 2131362944;

    public static final int flexbox_history = 2131362945;

    public static final int flexbox_label = 2131362946;

    public static final int flip = 2131362948;

    public static final int floating = 2131362949;

    public static final int focusCrop = 2131362953;

    public static final int folder_list = 2131362955;

    public static final int follow_content_text = 2131362959;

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

    public static final int gray = 2131362991;

    public static final int gray_version_bt = 2131362993;

    public static final int gray_version_et = 2131362994;

    public static final int gray_version_tv = 2131362995;

    public static final int green = 2131362996;

    public static final int grid = 2131362997;

    public static final int groupAllSelect = 2131363000;

    public static final int groupBatch = 2131363002;

    public static final int groupNewGuestPriceMax = 2131363012;

    public static final int group_cancel_order = 2131363027;

    public static final int group_car_size = 2131363028;

    public static final int group_cargo_security = 2131363029;

    public static final int group_cost_list = 2131363030;

    public static final int group_divider = 2131363031;

    public static final int group_driver_desc = 2131363032;

    public static final int group_driver_detail = 2131363033;

    public static final int group_goods_type = 2131363034;

    public static final int group_input_layout = 2131363035;

    public static final int group_order_remark = 2131363037;

    public static final int group_order_vehicle = 2131363038;

    public static final int group_order_with_company = 2131363039;

    public static final int group_person_security = 2131363040;

    public static final int group_phone = 2131363041;

    public static final int group_quotation_empty = 2131363042;

    public static final int group_save_address_book = 2131363043;

    public static final int group_share_address_book = 2131363044;

    public static final int group_share_address_book_range = 2131363045;

    public static final int group_user_name = 2131363047;

    public static final int group_vehicle_pic = 2131363048;

    public static final int guideline = 2131363053;

    public static final int guideline1 = 2131363054;

    public static final int guidepoint = 2131363059;

    public static final int half_count_down = 2131363065;

    public static final int hardware = 2131363066;

    public static final int head_container = 2131363069;

    public static final int header_title = 2131363071;

    public static final int hide = 2131363072;

    public static final int hk = 2131363076;

    public static final int hllBtnConfirm = 2131363077;

    public static final int hllBtnPay = 2131363078;

    public static final int hllBtnReject = 2131363079;

    public static final int hllCBAllSelect = 2131363080;

    public static final int hllCheckBox = 2131363082;

    public static final int hllLine = 2131363083;

    public static final int hllRb = 2131363085;

    public static final int hllSearchEdit = 2131363086;

    public static final int hllToolbar = 2131363087;

    public static final int hll_as_component_body_container = 2131363088;

    public static final int hll_as_component_header_container = 2131363089;

    public static final int hll_bottom_sheet_bottom_button = 2131363090;

    public static final int hll_bs_component_body_stub = 2131363091;

    public static final int hll_bs_component_container = 2131363092;

    public static final int hll_bs_component_footer_container = 2131363093;

    public static final int hll_bs_component_header_stub = 2131363094;

    public static final int hll_bs_component_space = 2131363095;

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

    public static final int hms_message_text = 2131363121;

    public static final int hms_progress_bar = 2131363122;

    public static final int hms_progress_text = 2131363123;

    public static final int home = 2131363124;

    public static final int homeAsUp = 2131363125;

    public static final int honorRequest = 2131363143;

    public static final int horizontal = 2131363144;

    public static final int horizontal_only = 2131363145;

    public static final int hour = 2131363149;

    public static final int hrn_container_view = 2131363156;

    /**
     * The ten huge_ suffixed fields that follow take consecutive values 2131363159 to 2131363168,
     * right after huge itself at 2131363158.
     */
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

    public static final int ib_back = 2131363170;

    public static final int ib_clear = 2131363171;

    public static final int ib_close = 2131363172;

    public static final int ib_delete = 2131363173;

    public static final int ic_search_back = 2131363175;

    public static final int ic_search_delete = 2131363176;

    public static final int ic_search_icon = 2131363177;

    public static final int icon = 2131363178;

    public static final int icon_group = 2131363185;

    public static final int icon_right = 2131363191;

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

    /**
     * imageView is 2131363212 and image_view is 2131363242. image, at 2131363211, is a third,
     * different constant.
     */
    public static final int imageView = 2131363212;

    public static final int image_animation = 2131363215;

    public static final int image_close_more_vehicle = 2131363218;

    public static final int image_close_send = 2131363220;

    public static final int image_collapse_expand_top = 2131363221;

    public static final int image_cover = 2131363223;

    public static final int image_flash = 2131363226;

    public static final int image_holder = 2131363229;

    public static final int image_ic_default = 2131363230;

    public static final int image_more_vehicle = 2131363232;

    public static final int image_name_delete = 2131363233;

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

    public static final int img = 2131363250;

    public static final int img_add_address = 2131363252;

    public static final int img_bar_left = 2131363254;

    public static final int img_daisy = 2131363257;

    public static final int img_hit_one_price = 2131363272;

    public static final int img_insurance_progress = 2131363275;

    public static final int img_left_icon = 2131363277;

    public static final int img_line = 2131363278;

    public static final int img_no_data = 2131363279;

    public static final int img_other_expense_tips = 2131363281;

    public static final int img_recommend = 2131363286;

    public static final int img_right_icon = 2131363288;

    public static final int img_right_top = 2131363289;

    public static final int img_vehicle_left_arrow = 2131363292;

    public static final int img_vehicle_right_arrow = 2131363293;

    public static final int imgvPointerELM = 2131363294;

    public static final int imgvProfilePic = 2131363295;

    public static final int immediateStop = 2131363296;

    public static final int include_my_manage = 2131363304;

    public static final int include_share_manage = 2131363306;

    public static final int included = 2131363307;

    public static final int index_tv = 2131363308;

    public static final int indicator = 2131363309;

    public static final int info = 2131363310;

    public static final int info_ll = 2131363311;

    public static final int infowindow = 2131363312;

    public static final int inner_recycler_view = 2131363313;

    public static final int input_extra_area = 2131363314;

    public static final int input_root_view = 2131363315;

    public static final int input_shell_container = 2131363316;

    public static final int invisible = 2131363318;

    public static final int inward = 2131363319;

    public static final int isRecommendV = 2131363321;

    public static final int is_read_tv = 2131363324;

    public static final int italic = 2131363325;

    public static final int item_date = 2131363327;

    public static final int item_icon = 2131363328;

    public static final int item_left = 2131363330;

    public static final int item_ll = 2131363331;

    public static final int item_month_view = 2131363332;

    public static final int item_poi_distance = 2131363333;

    public static final int item_touch_helper_previous_elevation = 2131363334;

    public static final int iv = 2131363336;

    public static final int ivArrow = 2131363341;

    public static final int ivBg = 2131363351;

    public static final int ivCar = 2131363354;

    public static final int ivCargoSecurity = 2131363356;

    public static final int ivClose = 2131363360;

    public static final int ivCoupon = 2131363364;

    public static final int ivEditCommonWord = 2131363369;

    public static final int ivError = 2131363373;

    public static final int ivIcon = 2131363377;

    public static final int ivImage = 2131363378;

    public static final int ivIsee = 2131363380;

    public static final int ivItemEditCommonWord = 2131363381;

    public static final int ivNewGuestPrice = 2131363387;

    public static final int ivNewGuestPriceMaxLeft = 2131363388;

    public static final int ivNewGuestPriceMaxRight = 2131363389;

    public static final int ivNotification = 2131363392;

    public static final int ivOrderCouponsIcon = 2131363393;

    public static final int ivOrderCouponsIconNew = 2131363394;

    public static final int ivOrderTaskIcon = 2131363398;

    public static final int ivPersonSecurity = 2131363402;

    public static final int ivPicture = 2131363403;

    public static final int ivPlay = 2131363404;

    public static final int ivQuestion = 2131363413;

    public static final int ivRecharge = 2131363415;

    public static final int ivRight = 2131363420;

    public static final int ivSecurityCenterTip = 2131363427;

    public static final int ivShadow = 2131363434;

    public static final int ivTop = 2131363438;

    public static final int iv_addr_unfold = 2131363447;

    public static final int iv_ai_consult_entry_icon = 2131363450;

    public static final int iv_ai_consult_error_icon = 2131363451;

    public static final int iv_ai_consult_panel_close = 2131363452;

    public static final int iv_ai_consult_panel_title_icon = 2131363453;

    public static final int iv_ai_consult_recommendation_arrow = 2131363454;

    public static final int iv_ai_consult_scroll_bottom = 2131363455;

    public static final int iv_arrow = 2131363459;

    public static final int iv_arrow_right = 2131363461;

    public static final int iv_back = 2131363462;

    public static final int iv_bg_circle = 2131363465;

    public static final int iv_bg_circle_line = 2131363466;

    public static final int iv_bg_color_shade = 2131363467;

    public static final int iv_calendar = 2131363471;

    public static final int iv_cancel = 2131363472;

    public static final int iv_cargo_insurance = 2131363473;

    public static final int iv_center = 2131363478;

    public static final int iv_clear = 2131363480;

    public static final int iv_close = 2131363484;

    public static final int iv_confirm = 2131363488;

    public static final int iv_default_tip_tip = 2131363492;

    public static final int iv_delete = 2131363494;

    public static final int iv_delete_name = 2131363495;

    public static final int iv_delete_phone = 2131363496;

    public static final int iv_dialog_icon = 2131363497;

    public static final int iv_dot = 2131363502;

    public static final int iv_download = 2131363503;

    public static final int iv_driver_state = 2131363505;

    public static final int iv_edit = 2131363506;

    public static final int iv_empty = 2131363507;

    public static final int iv_empty_icon = 2131363508;

    public static final int iv_error = 2131363510;

    public static final int iv_failed = 2131363513;

    public static final int iv_failure = 2131363514;

    public static final int iv_follow_content = 2131363517;

    public static final int iv_footer_icon = 2131363518;

    public static final int iv_icon = 2131363526;

    public static final int iv_insurance = 2131363527;

    public static final int iv_item = 2131363528;

    public static final int iv_label_icon = 2131363531;

    public static final int iv_line = 2131363532;

    public static final int iv_list_empty = 2131363533;

    public static final int iv_liveness_homepage_close = 2131363534;

    public static final int iv_loading = 2131363535;

    public static final int iv_location = 2131363536;

    public static final int iv_location_icon = 2131363537;

    public static final int iv_map_result_address = 2131363541;

    public static final int iv_megvii_liveness_image = 2131363542;

    public static final int iv_megvii_powerby = 2131363543;

    public static final int iv_navi = 2131363548;

    public static final int iv_no_contract = 2131363549;

    public static final int iv_no_data = 2131363550;

    public static final int iv_notice_end = 2131363551;

    public static final int iv_notice_start = 2131363552;

    public static final int iv_number_minus = 2131363553;

    public static final int iv_number_plus = 2131363554;

    public static final int iv_order_end = 2131363558;

    public static final int iv_order_line = 2131363559;

    public static final int iv_order_start = 2131363563;

    public static final int iv_orderinfo_unfold = 2131363565;

    public static final int iv_paybutton = 2131363566;

    public static final int iv_payment = 2131363567;

    public static final int iv_payresult_image = 2131363568;

    public static final int iv_person_insurance = 2131363570;

    public static final int iv_phone = 2131363571;

    public static final int iv_phone_icon = 2131363572;

    public static final int iv_photo = 2131363573;

    public static final int iv_picker = 2131363574;

    public static final int iv_play = 2131363575;

    public static final int iv_point = 2131363576;

    public static final int iv_popup_close = 2131363577;

    public static final int iv_popup_down = 2131363578;

    public static final int iv_popup_up = 2131363579;

    public static final int iv_privacy_phone = 2131363580;

    public static final int iv_record_bg = 2131363586;

    public static final int iv_record_mic = 2131363587;

    public static final int iv_remark_icon = 2131363589;

    public static final int iv_result_tip = 2131363590;

    public static final int iv_right_btn = 2131363592;

    public static final int iv_search_poi_empty = 2131363596;

    public static final int iv_select = 2131363597;

    public static final int iv_selector = 2131363598;

    public static final int iv_sheet_close_left = 2131363603;

    public static final int iv_sheet_close_right = 2131363604;

    public static final int iv_shield_tag = 2131363605;

    public static final int iv_success_icon = 2131363611;

    public static final int iv_tag = 2131363612;

    public static final int iv_tag_icon = 2131363613;

    public static final int iv_tag_option = 2131363614;

    public static final int iv_toast = 2131363618;

    public static final int iv_upload_retry = 2131363624;

    public static final int iv_user_agreement = 2131363625;

    public static final int iv_user_icon = 2131363626;

    public static final int iv_value_point_arrow = 2131363627;

    public static final int iv_vehicle = 2131363628;

    public static final int iv_vehicle_seleted = 2131363631;

    public static final int iv_vehicle_size_arrow_right = 2131363632;

    public static final int iv_video = 2131363634;

    public static final int iv_voice_switch = 2131363635;

    public static final int iv_zhe = 2131363639;

    public static final int ivaddCommonWord = 2131363640;

    public static final int jcameraview = 2131363642;

    public static final int jumpToEnd = 2131363643;

    public static final int jumpToStart = 2131363644;

    public static final int justify = 2131363645;

    public static final int keyboard_ly = 2131363649;

    public static final int kmp_test = 2131363650;

    /**
     * Sorts before labeled because the capital 'L' (76) is lower than 'a' (97), even though the
     * name starts with a lowercase letter.
     */
    public static final int lLayout_content = 2131363651;

    public static final int labeled = 2131363652;

    public static final int labelled_by = 2131363653;

    public static final int labelsOrderScreen = 2131363654;

    /**
     * The ten large_ suffixed fields take 2131363662 to 2131363671 in a single unbroken run.
     */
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

    public static final int layerNewGuest = 2131363687;

    public static final int layerOrderCoupons = 2131363688;

    public static final int layerOrderTask = 2131363689;

    public static final int layer_no_data = 2131363700;

    public static final int layer_quotation = 2131363701;

    public static final int layer_type_and_note = 2131363704;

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

    public static final int layout_my_addr_empty = 2131363726;

    public static final int layout_network_error = 2131363727;

    public static final int layout_root = 2131363731;

    public static final int layout_rotate_wheel = 2131363732;

    public static final int layout_scale_wheel = 2131363733;

    public static final int layout_search_click = 2131363735;

    public static final int layout_search_empty = 2131363736;

    public static final int layout_search_list = 2131363737;

    public static final int layout_setting_bar = 2131363738;

    public static final int layout_share_addr_empty = 2131363739;

    public static final int layout_shell_input_content = 2131363740;

    public static final int layout_submit_pay = 2131363743;

    public static final int left = 2131363750;

    public static final int leftToRight = 2131363751;

    public static final int left_ai_avatar_badge = 2131363753;

    public static final int left_back = 2131363754;

    public static final int left_ll = 2131363755;

    public static final int left_user_icon_container = 2131363756;

    public static final int left_user_icon_view = 2131363757;

    public static final int light = 2131363769;

    public static final int line = 2131363794;

    public static final int line1 = 2131363795;

    public static final int line2 = 2131363796;

    public static final int line3 = 2131363797;

    public static final int lineCouponEnd = 2131363808;

    public static final int lineNumberBottom = 2131363810;

    public static final int lineNumberEnd = 2131363811;

    public static final int lineNumberStart = 2131363812;

    public static final int lineNumberTop = 2131363813;

    public static final int lineV = 2131363818;

    public static final int line_end = 2131363821;

    public static final int line_h = 2131363826;

    public static final int line_location = 2131363828;

    public static final int line_mid = 2131363829;

    public static final int line_path = 2131363831;

    public static final int line_save_address_book = 2131363833;

    public static final int line_start = 2131363835;

    public static final int line_vehicle = 2131363836;

    public static final int linear = 2131363841;

    public static final int linearlayout_checkbox_hot_area = 2131363842;

    public static final int linearlayout_checkbox_hot_credit = 2131363843;

    public static final int listMode = 2131363846;

    public static final int list_commonaddress = 2131363849;

    public static final int list_item = 2131363854;

    public static final int listview_footer_no_more_ll = 2131363865;

    public static final int listview_footer_no_more_tv = 2131363866;

    public static final int liveness_layout_cameraView = 2131363867;

    public static final int liveness_layout_textureview = 2131363868;

    public static final int livess_layout_coverview = 2131363869;

    public static final int ll = 2131363870;

    public static final int llAddCommonWord = 2131363871;

    public static final int llCouponPrice = 2131363876;

    public static final int llEditCommonWord = 2131363877;

    public static final int llNumber = 2131363885;

    public static final int llOrderConfirm = 2131363886;

    public static final int llPre = 2131363891;

    public static final int ll_action_close = 2131363905;

    public static final int ll_add_address = 2131363906;

    public static final int ll_addres_contact = 2131363909;

    public static final int ll_address_info = 2131363910;

    public static final int ll_address_layout_total = 2131363911;

    public static final int ll_addrs = 2131363912;

    public static final int ll_ai_consult_error = 2131363916;

    public static final int ll_ai_consult_panel = 2131363917;

    public static final int ll_ai_consult_skeleton = 2131363918;

    public static final int ll_alert = 2131363919;

    public static final int ll_appeal = 2131363920;

    public static final int ll_appeal_addrs = 2131363921;

    public static final int ll_appeal_line = 2131363922;

    public static final int ll_back = 2131363926;

    public static final int ll_background = 2131363927;

    public static final int ll_bar_left = 2131363929;

    public static final int ll_bottom = 2131363931;

    public static final int ll_bottom_btn = 2131363932;

    public static final int ll_bottom_button = 2131363933;

    public static final int ll_but_bottom_total = 2131363935;

    public static final int ll_call_driver = 2131363937;

    public static final int ll_chat_card_action = 2131363942;

    public static final int ll_common_word_layout = 2131363947;

    public static final int ll_container = 2131363950;

    public static final int ll_content = 2131363951;

    public static final int ll_cost_question = 2131363952;

    public static final int ll_detect_close = 2131363964;

    public static final int ll_distance = 2131363968;

    public static final int ll_driver_state = 2131363972;

    public static final int ll_empty_searchpoi = 2131363977;

    public static final int ll_foot_add_address = 2131363980;

    public static final int ll_footer = 2131363981;

    public static final int ll_general_price = 2131363986;

    public static final int ll_header = 2131363988;

    public static final int ll_info_bg = 2131363990;

    public static final int ll_input_container = 2131363992;

    public static final int ll_insurance = 2131363994;

    public static final int ll_item0 = 2131363996;

    public static final int ll_item1 = 2131363997;

    public static final int ll_item2 = 2131363998;

    public static final int ll_item3 = 2131363999;

    public static final int ll_item4 = 2131364000;

    public static final int ll_label_bg = 2131364001;

    public static final int ll_list_empty = 2131364004;

    public static final int ll_loction_report = 2131364005;

    public static final int ll_manage = 2131364007;

    public static final int ll_megvii_liveness_agreement = 2131364010;

    public static final int ll_megvii_liveness_credit = 2131364011;

    public static final int ll_model_specification = 2131364013;

    public static final int ll_my_addr_book_manage = 2131364015;

    public static final int ll_my_addr_book_manage_mode = 2131364016;

    public static final int ll_navi = 2131364021;

    public static final int ll_order_cause = 2131364032;

    public static final int ll_order_detail = 2131364033;

    public static final int ll_order_follower = 2131364034;

    public static final int ll_order_goods_detail = 2131364035;

    public static final int ll_order_remark = 2131364037;

    public static final int ll_order_req = 2131364038;

    public static final int ll_order_reservation = 2131364039;

    public static final int ll_order_time = 2131364042;

    public static final int ll_orderlist_empty = 2131364043;

    public static final int ll_other_expense_tips = 2131364044;

    public static final int ll_paid = 2131364045;

    public static final int ll_paid_line = 2131364046;

    public static final int ll_paylayout = 2131364053;

    public static final int ll_place = 2131364056;

    public static final int ll_poi_name = 2131364057;

    public static final int ll_popup_container = 2131364058;

    public static final int ll_price = 2131364060;

    public static final int ll_progress_bar = 2131364063;

    public static final int ll_proxy_bargining_order_card = 2131364064;

    public static final int ll_receipt = 2131364072;

    public static final int ll_result_double_container = 2131364079;

    public static final int ll_retry = 2131364080;

    public static final int ll_root = 2131364082;

    public static final int ll_save_address_book = 2131364083;

    public static final int ll_search_empty = 2131364084;

    public static final int ll_search_list_empty = 2131364085;

    public static final int ll_search_poi_empty = 2131364086;

    public static final int ll_search_poi_list = 2131364087;

    public static final int ll_search_result = 2131364088;

    public static final int ll_search_tab = 2131364089;

    public static final int ll_send_all_driver = 2131364091;

    public static final int ll_setting_header = 2131364095;

    public static final int ll_setting_title_container = 2131364096;

    public static final int ll_share_addr_book_manage = 2131364097;

    public static final int ll_share_addr_book_manage_mode = 2131364098;

    public static final int ll_share_address_book = 2131364099;

    public static final int ll_share_address_book_range = 2131364100;

    public static final int ll_template_msg = 2131364107;

    public static final int ll_tip = 2131364109;

    public static final int ll_top = 2131364111;

    public static final int ll_unpaid = 2131364115;

    public static final int ll_unpaid_addrs = 2131364116;

    public static final int ll_unpaid_line = 2131364117;

    public static final int ll_upload = 2131364118;

    public static final int ll_vehicle_standard = 2131364124;

    public static final int ll_vehicle_view = 2131364125;

    public static final int ll_voucher = 2131364128;

    public static final int ll_voucher_images = 2131364129;

    public static final int ll_voucher_line = 2131364130;

    public static final int load_failure = 2131364137;

    public static final int load_more_ll = 2131364138;

    public static final int load_more_load_end_view = 2131364139;

    public static final int load_more_load_fail_view = 2131364140;

    public static final int load_more_loading_view = 2131364141;

    public static final int loading = 2131364142;

    public static final int loadingList = 2131364143;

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

    public static final int lottieView = 2131364170;

    public static final int lottie_layer_name = 2131364171;

    public static final int lv_city = 2131364172;

    public static final int lv_city_letter = 2131364173;

    public static final int lv_picker = 2131364176;

    public static final int lv_search = 2131364177;

    /**
     * Placed ahead of main_viewpager because the capital 'C' in the second position sorts before
     * 'a'.
     */
    public static final int mCancel = 2131364180;

    public static final int mDefine = 2131364181;

    public static final int mPhone = 2131364182;

    public static final int mTagsLayout = 2131364183;

    public static final int mTips = 2131364184;

    public static final int mTitle = 2131364185;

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

    /**
     * Unlike the big and large groups, this one has a hole. max_bold_weak is 2131364243, but the
     * next, max_regular_deep, is 2131364245, so 2131364244 is unused. An offset of 6 from
     * max_bold_deep lands on max_regular_main, not on max_regular_deep.
     */
    public static final int max = 2131364238;

    public static final int max_bold_deep = 2131364239;

    public static final int max_bold_main = 2131364240;

    public static final int max_bold_normal = 2131364241;

    public static final int max_bold_tint = 2131364242;

    public static final int max_bold_weak = 2131364243;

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

    public static final int message = 2131364263;

    public static final int message_sending_pb = 2131364269;

    public static final int message_status_iv = 2131364270;

    public static final int messsage_content_layout = 2131364271;

    public static final int midAddrCout = 2131364272;

    public static final int midAddrCoutPoint = 2131364273;

    public static final int mid_top = 2131364274;

    /**
     * The middle group is split by other names. middle_house_number (2131364283) and middle_middle
     * (2131364284) sort between the bold and regular fields, because 'h' and 'm' fall between 'b'
     * and 'r'. Also, 2131364276 and 2131364277 are unused between middle and middle_bold_deep.
     */
    public static final int middle = 2131364275;

    public static final int middle_bold_deep = 2131364278;

    public static final int middle_bold_main = 2131364279;

    public static final int middle_bold_normal = 2131364280;

    public static final int middle_bold_tint = 2131364281;

    public static final int middle_bold_weak = 2131364282;

    public static final int middle_house_number = 2131364283;

    public static final int middle_middle = 2131364284;

    public static final int middle_regular_deep = 2131364285;

    public static final int middle_regular_main = 2131364286;

    public static final int middle_regular_normal = 2131364287;

    public static final int middle_regular_tint = 2131364288;

    public static final int middle_regular_weak = 2131364289;

    public static final int middle_text = 2131364290;

    public static final int middle_text_container = 2131364291;

    public static final int min = 2131364292;

    /**
     * The ten mini_ suffixed fields run without a gap from 2131364296 to 2131364305.
     */
    public static final int mini = 2131364295;

    public static final int mini_bold_deep = 2131364296;

    public static final int mini_bold_main = 2131364297;

    public static final int mini_bold_normal = 2131364298;

    public static final int mini_bold_tint = 2131364299;

    public static final int mini_bold_weak = 2131364300;

    public static final int mini_regular_deep = 2131364301;

    public static final int mini_regular_main = 2131364302;

    public static final int mini_regular_normal = 2131364303;

    public static final int mini_regular_tint = 2131364304;

    public static final int mini_regular_weak = 2131364305;

    public static final int mock_contact_phone_width = 2131364306;

    public static final int month = 2131364307;

    public static final int month_grid = 2131364310;

    public static final int month_navigation_bar = 2131364312;

    public static final int month_navigation_fragment_toggle = 2131364313;

    public static final int month_navigation_next = 2131364314;

    public static final int month_navigation_previous = 2131364315;

    public static final int month_title = 2131364316;

    public static final int more = 2131364318;

    public static final int more_btn = 2131364320;

    public static final int more_item = 2131364321;

    public static final int more_panel_layout = 2131364323;

    public static final int more_panel_root = 2131364324;

    public static final int more_send_switch_layout = 2131364325;

    public static final int motion_base = 2131364327;

    public static final int msgTv = 2131364328;

    public static final int msg_body_tv = 2131364329;

    public static final int msg_bottom_content_fl = 2131364330;

    public static final int msg_content_fl = 2131364332;

    public static final int msg_content_ll = 2131364333;

    public static final int msg_layout = 2131364334;

    public static final int mtrl_anchor_parent = 2131364335;

    public static final int mtrl_calendar_day_selector_frame = 2131364336;

    public static final int mtrl_calendar_days_of_week = 2131364337;

    public static final int mtrl_calendar_frame = 2131364338;

    public static final int mtrl_calendar_main_pane = 2131364339;

    public static final int mtrl_calendar_months = 2131364340;

    public static final int mtrl_calendar_selection_frame = 2131364341;

    public static final int mtrl_calendar_text_input_frame = 2131364342;

    public static final int mtrl_calendar_year_selector_frame = 2131364343;

    public static final int mtrl_card_checked_layer_id = 2131364344;

    public static final int mtrl_child_content_container = 2131364345;

    public static final int mtrl_internal_children_alpha_tag = 2131364346;

    public static final int mtrl_motion_snapshot_view = 2131364347;

    public static final int mtrl_picker_fullscreen = 2131364348;

    public static final int mtrl_picker_header = 2131364349;

    public static final int mtrl_picker_header_selection_text = 2131364350;

    public static final int mtrl_picker_header_title_and_selection = 2131364351;

    public static final int mtrl_picker_header_toggle = 2131364352;

    public static final int mtrl_picker_text_input_date = 2131364353;

    public static final int mtrl_picker_text_input_range_end = 2131364354;

    public static final int mtrl_picker_text_input_range_start = 2131364355;

    public static final int mtrl_picker_title_text = 2131364356;

    public static final int mtrl_view_tag_bottom_padding = 2131364357;

    public static final int multiply = 2131364358;

    public static final int musicSeekBar = 2131364359;

    public static final int must_labels = 2131364361;

    public static final int name = 2131364369;

    public static final int name_layout = 2131364371;

    public static final int name_model_specification = 2131364372;

    public static final int name_textview = 2131364373;

    public static final int navi_issue_item_image = 2131364374;

    public static final int navi_issue_item_title = 2131364375;

    public static final int navi_issue_layout = 2131364376;

    public static final int navi_issue_layout_content = 2131364377;

    public static final int navi_issue_layout_content_close = 2131364378;

    public static final int navi_issue_layout_content_list = 2131364379;

    public static final int navi_issue_layout_content_tip = 2131364380;

    public static final int navi_issue_layout_countdown = 2131364381;

    public static final int navi_issue_layout_countdown_cancel = 2131364382;

    public static final int navi_issue_layout_countdown_submit = 2131364383;

    public static final int navi_issue_layout_countdown_tip = 2131364384;

    public static final int navi_issue_layout_input = 2131364385;

    public static final int navi_issue_layout_input_close = 2131364386;

    public static final int navi_issue_layout_input_edit = 2131364387;

    public static final int navi_issue_layout_input_submit = 2131364388;

    public static final int navi_issue_layout_input_tip1 = 2131364389;

    public static final int navi_issue_layout_input_tip2 = 2131364390;

    public static final int navi_issue_layout_success = 2131364391;

    public static final int navi_issue_layout_success_close = 2131364392;

    public static final int navigation_bar_item_icon_view = 2131364393;

    public static final int navigation_bar_item_labels_group = 2131364394;

    public static final int navigation_bar_item_large_label_view = 2131364395;

    public static final int navigation_bar_item_small_label_view = 2131364396;

    public static final int navigation_header_container = 2131364397;

    public static final int negtive = 2131364413;

    public static final int nested_scroll_view = 2131364415;

    public static final int netError = 2131364417;

    public static final int never = 2131364418;

    public static final int neverCompleteToEnd = 2131364419;

    public static final int neverCompleteToStart = 2131364420;

    public static final int new_car = 2131364421;

    public static final int new_vppeals_layout = 2131364422;

    public static final int noState = 2131364433;

    public static final int none = 2131364436;

    public static final int normal = 2131364437;

    public static final int normal_layout = 2131364438;

    public static final int north = 2131364440;

    public static final int noscroll = 2131364441;

    public static final int not_disturb = 2131364442;

    public static final int notice = 2131364444;

    public static final int notice_content = 2131364445;

    public static final int notice_content_extra = 2131364446;

    public static final int notification_background = 2131364447;

    public static final int notification_main_column = 2131364448;

    public static final int notification_main_column_container = 2131364449;

    public static final int nowrap = 2131364450;

    public static final int num_tips = 2131364453;

    public static final int off = 2131364456;

    public static final int okBtn = 2131364457;

    public static final int okBtn2 = 2131364458;

    public static final int old_car = 2131364460;

    public static final int on = 2131364462;

    public static final int onAttachStateChangeListener = 2131364463;

    public static final int onDateChanged = 2131364464;

    public static final int one = 2131364466;

    public static final int one_btn_ll = 2131364467;

    public static final int optional = 2131364476;

    public static final int options1 = 2131364477;

    public static final int options2 = 2131364478;

    public static final int options3 = 2131364479;

    public static final int optionspicker = 2131364481;

    public static final int orange = 2131364482;

    public static final int orderStatus = 2131364492;

    public static final int orderTimeV = 2131364495;

    public static final int orderTotalPrice = 2131364497;

    public static final int orderVanType = 2131364501;

    public static final int order_home_title = 2131364512;

    public static final int order_progress = 2131364519;

    public static final int order_return = 2131364526;

    public static final int order_server_list = 2131364527;

    public static final int order_starting_point = 2131364528;

    public static final int order_status_layout = 2131364529;

    public static final int order_status_tv = 2131364530;

    public static final int other_number = 2131364554;

    public static final int other_tips = 2131364555;

    public static final int out_num = 2131364557;

    public static final int outline = 2131364559;

    public static final int outline_black = 2131364560;

    public static final int outline_weak = 2131364561;

    public static final int outmost_container = 2131364562;

    public static final int outward = 2131364563;

    public static final int oval = 2131364564;

    public static final int overlay = 2131364565;

    public static final int overshoot = 2131364566;

    public static final int packed = 2131364567;

    public static final int padding = 2131364568;

    public static final int page_title = 2131364569;

    public static final int page_title_layout = 2131364570;

    public static final int page_title_left_group = 2131364571;

    public static final int page_title_left_icon = 2131364572;

    public static final int page_title_left_text = 2131364573;

    public static final int page_title_right_container = 2131364574;

    public static final int page_title_right_group = 2131364575;

    public static final int page_title_right_icon = 2131364576;

    public static final int page_title_right_text = 2131364577;

    public static final int pane_end = 2131364578;

    public static final int pane_start = 2131364579;

    public static final int panel_root = 2131364580;

    public static final int parallax = 2131364587;

    public static final int parent = 2131364588;

    public static final int parentPanel = 2131364589;

    public static final int parentRelative = 2131364590;

    public static final int parent_matrix = 2131364591;

    public static final int password_toggle = 2131364592;

    public static final int path = 2131364593;

    public static final int pathRelative = 2131364594;

    public static final int path_line = 2131364595;

    public static final int payImg = 2131364596;

    public static final int payType = 2131364597;

    public static final int pay_chargebtn = 2131364598;

    public static final int pay_img_more = 2131364602;

    public static final int pay_layout = 2131364603;

    public static final int pay_list = 2131364604;

    public static final int pay_list_container = 2131364605;

    public static final int pay_result_view = 2131364611;

    public static final int pay_tv_count_amount = 2131364614;

    public static final int pay_tv_tips = 2131364615;

    public static final int pb = 2131364617;

    public static final int pb_input_his_add = 2131364619;

    public static final int pb_megvii_load = 2131364620;

    public static final int pb_view = 2131364621;

    public static final int percent = 2131364623;

    public static final int performance = 2131364624;

    public static final int photo_view = 2131364632;

    public static final int photo_view_back = 2131364633;

    public static final int photo_view_pager = 2131364634;

    public static final int pick_address = 2131364637;

    public static final int pick_address_1 = 2131364638;

    public static final int pick_back = 2131364639;

    public static final int pictureLeftBack = 2131364640;

    public static final int picture_id_preview = 2131364641;

    public static final int picture_recycler = 2131364642;

    public static final int picture_right = 2131364643;

    public static final int picture_send = 2131364644;

    public static final int picture_title = 2131364645;

    public static final int picture_tvMediaNum = 2131364646;

    public static final int picture_tv_cancel = 2131364647;

    public static final int picture_tv_ok = 2131364648;

    public static final int picture_tv_photo = 2131364649;

    public static final int picture_tv_save = 2131364650;

    public static final int picture_tv_video = 2131364651;

    public static final int pin = 2131364652;

    public static final int pointer_events = 2131364656;

    public static final int points = 2131364657;

    public static final int pop_dialog_text = 2131364658;

    public static final int pop_gridview = 2131364659;

    public static final int pop_menu_list = 2131364660;

    public static final int popup_content = 2131364661;

    public static final int popup_title = 2131364662;

    public static final int popwind_List = 2131364663;

    public static final int popwind_shade = 2131364664;

    public static final int position = 2131364665;

    public static final int position_address = 2131364666;

    public static final int position_name = 2131364667;

    public static final int position_view = 2131364668;

    public static final int positive = 2131364669;

    public static final int postLayout = 2131364670;

    public static final int prdEnv = 2131364671;

    public static final int preEnv = 2131364672;

    public static final int pressed = 2131364675;

    public static final int preview_image = 2131364676;

    public static final int preview_pager = 2131364677;

    public static final int priceModel = 2131364681;

    public static final int privacy_row = 2131364690;

    public static final int profile_icon = 2131364693;

    public static final int profile_icon_group = 2131364694;

    public static final int progress = 2131364695;

    public static final int progressBar = 2131364696;

    public static final int progressBarGuideline = 2131364697;

    public static final int progress_bar = 2131364698;

    public static final int progress_circular = 2131364699;

    public static final int progress_horizontal = 2131364702;

    public static final int progress_ll = 2131364703;

    public static final int progress_loading = 2131364704;

    public static final int progress_tv = 2131364706;

    public static final int progressbar = 2131364707;

    public static final int purple = 2131364713;

    public static final int push_big_bigtext_defaultView = 2131364714;

    public static final int push_big_bigview_defaultView = 2131364715;

    public static final int push_big_defaultView = 2131364716;

    public static final int push_big_notification = 2131364717;

    public static final int push_big_notification_content = 2131364718;

    public static final int push_big_notification_date = 2131364719;

    public static final int push_big_notification_icon = 2131364720;

    public static final int push_big_notification_icon2 = 2131364721;

    public static final int push_big_notification_title = 2131364722;

    public static final int push_big_pic_default_Content = 2131364723;

    public static final int push_big_text_notification_area = 2131364724;

    public static final int push_pure_bigview_banner = 2131364725;

    public static final int push_pure_bigview_expanded = 2131364726;

    public static final int push_pure_close = 2131364727;

    public static final int pv = 2131364728;

    public static final int query_iv = 2131364729;

    public static final int query_tv = 2131364732;

    public static final int radio = 2131364734;

    public static final int rate_ll = 2131364739;

    public static final int rb_code_128 = 2131364747;

    public static final int rb_driverStars = 2131364748;

    public static final int rb_qr_code = 2131364751;

    public static final int rcframelayout = 2131364752;

    public static final int rcv_member = 2131364753;

    public static final int rcy_view = 2131364754;

    public static final int reactContainer = 2131364755;

    public static final int react_test_id = 2131364756;

    public static final int receipt_layout = 2131364760;

    public static final int recordButton = 2131364767;

    public static final int rect = 2131364768;

    public static final int rectangles = 2131364769;

    public static final int recycler = 2131364770;

    /**
     * recycler is 2131364770, recyclerView is 2131364771 and recyclerview is 2131364779, three
     * distinct constants. Only the case of one letter and the placement separate the last two.
     */
    public static final int recyclerView = 2131364771;

    public static final int recycler_footer_progress_bar = 2131364772;

    public static final int recycler_header_progress_bar = 2131364773;

    public static final int recycler_iv_header_icon = 2131364774;

    public static final int recycler_search_poi = 2131364775;

    public static final int recycler_tv_load_more_tips = 2131364776;

    public static final int recycler_tv_refresh_tip = 2131364777;

    public static final int recycler_tv_refresh_tips = 2131364778;

    public static final int recyclerview = 2131364779;

    public static final int red = 2131364780;

    public static final int refOrder = 2131364782;

    public static final int reference_price = 2131364783;

    public static final int reference_price_unit = 2131364784;

    public static final int refreshLayout = 2131364785;

    public static final int refview_news_type = 2131364790;

    public static final int regular = 2131364791;

    public static final int remark_list = 2131364793;

    public static final int remote_address = 2131364795;

    public static final int required = 2131364796;

    public static final int reson_et = 2131364797;

    public static final int reson_ll = 2131364798;

    public static final int restart = 2131364799;

    public static final int resultView = 2131364800;

    public static final int retry = 2131364801;

    public static final int reverse = 2131364802;

    public static final int reverseSawtooth = 2131364803;

    public static final int rg_code_type = 2131364805;

    public static final int right = 2131364806;

    public static final int rightArrow = 2131364807;

    public static final int rightToLeft = 2131364809;

    public static final int right_ai_avatar_badge = 2131364810;

    public static final int right_btn = 2131364811;

    public static final int right_group_layout = 2131364812;

    public static final int right_icon = 2131364813;

    public static final int right_side = 2131364814;

    public static final int right_user_icon_container = 2131364815;

    public static final int right_user_icon_view = 2131364816;

    public static final int ripple = 2131364817;

    public static final int ripple_address = 2131364818;

    public static final int ripple_blue_point = 2131364819;

    public static final int rl = 2131364820;

    public static final int rlAlbum = 2131364821;

    public static final int rlEditArea = 2131364823;

    public static final int rlSeekBar = 2131364824;

    public static final int rl_bottom = 2131364831;

    public static final int rl_button = 2131364832;

    public static final int rl_car_specifications = 2131364834;

    public static final int rl_container = 2131364838;

    public static final int rl_content = 2131364839;

    public static final int rl_custom = 2131364840;

    public static final int rl_foot_add_address = 2131364844;

    public static final int rl_location_tag = 2131364845;

    public static final int rl_mask = 2131364847;

    public static final int rl_megvii_liveness_guide_main = 2131364848;

    public static final int rl_megvii_liveness_image = 2131364849;

    public static final int rl_net_error_root = 2131364851;

    public static final int rl_no_data_root = 2131364852;

    public static final int rl_operate_left = 2131364853;

    public static final int rl_operate_right = 2131364854;

    public static final int rl_search = 2131364856;

    public static final int rl_title = 2131364860;

    public static final int rl_title_bar = 2131364861;

    public static final int rl_top = 2131364862;

    public static final int rl_upload_item_container = 2131364863;

    public static final int rl_vehicle = 2131364865;

    public static final int rn_frame_file = 2131364870;

    public static final int rn_frame_method = 2131364871;

    public static final int rn_redbox_dismiss_button = 2131364872;

    public static final int rn_redbox_line_separator = 2131364873;

    public static final int rn_redbox_loading_indicator = 2131364874;

    public static final int rn_redbox_reload_button = 2131364875;

    public static final int rn_redbox_report_button = 2131364876;

    public static final int rn_redbox_report_label = 2131364877;

    public static final int rn_redbox_stack = 2131364878;

    public static final int root = 2131364880;

    public static final int rootView = 2131364882;

    public static final int rootViewBg = 2131364883;

    public static final int root_address_info = 2131364884;

    public static final int root_container = 2131364885;

    public static final int root_label = 2131364886;

    public static final int root_smart_address = 2131364888;

    public static final int rotate_scroll_wheel = 2131364890;

    public static final int round = 2131364891;

    public static final int round1 = 2131364892;

    public static final int round2 = 2131364893;

    public static final int rounded = 2131364895;

    public static final int roundrect = 2131364896;

    public static final int row = 2131364898;

    public static final int row_index_key = 2131364899;

    public static final int row_reverse = 2131364900;

    public static final int rt_menu_item_text = 2131364901;

    public static final int rvDayList = 2131364906;

    public static final int rvPayment = 2131364916;

    public static final int rvTime1List = 2131364918;

    public static final int rvTime2List = 2131364919;

    public static final int rvVehicleRequire = 2131364921;

    public static final int rv_addr = 2131364925;

    public static final int rv_address = 2131364926;

    public static final int rv_ai_consult_recommendation = 2131364927;

    public static final int rv_car_specifications = 2131364929;

    public static final int rv_chat_setting = 2131364930;

    public static final int rv_common_word_list = 2131364931;

    public static final int rv_content = 2131364933;

    public static final int rv_cooperative_route = 2131364934;

    public static final int rv_cost = 2131364935;

    public static final int rv_date = 2131364938;

    public static final int rv_gallery = 2131364940;

    public static final int rv_honey_pay = 2131364943;

    public static final int rv_paytype = 2131364948;

    public static final int rv_price = 2131364949;

    public static final int rv_quotation_rule = 2131364951;

    public static final int rv_quotation_rule_info = 2131364952;

    public static final int rv_quotation_rule_info_rule = 2131364953;

    public static final int rv_template = 2131364955;

    public static final int rv_tools = 2131364956;

    public static final int rv_topbar = 2131364957;

    public static final int rv_vehicle_list = 2131364959;

    public static final int rv_vehicle_reference = 2131364960;

    public static final int rv_vehicle_require = 2131364961;

    /**
     * Comes before save_non_transition_alpha because the capital 'L' sorts before 'a'. Its value,
     * 2131364962, is lower to match.
     */
    public static final int sLayout_content = 2131364962;

    public static final int save_non_transition_alpha = 2131364965;

    public static final int save_overlay_view = 2131364966;

    public static final int sawtooth = 2131364967;

    public static final int sb__action = 2131364968;

    public static final int sb__text = 2131364969;

    public static final int scale = 2131364973;

    public static final int scaleType = 2131364974;

    public static final int scale_scroll_wheel = 2131364975;

    public static final int scan_from_picture = 2131364976;

    public static final int scan_view = 2131364977;

    public static final int screen = 2131364979;

    public static final int scrollIndicatorDown = 2131364981;

    public static final int scrollIndicatorUp = 2131364982;

    /**
     * scrollView is 2131364984 and scrollview is 2131364990. They differ only in letter case, yet
     * hold different numbers.
     */
    public static final int scrollView = 2131364984;

    public static final int scroll_content = 2131364985;

    public static final int scroll_layout = 2131364986;

    public static final int scrollable = 2131364988;

    public static final int scrollview = 2131364990;

    public static final int searchView = 2131364993;

    public static final int search_badge = 2131364994;

    public static final int search_bar = 2131364995;

    public static final int search_button = 2131364996;

    public static final int search_close_btn = 2131364998;

    public static final int search_edit_frame = 2131364999;

    public static final int search_go_btn = 2131365000;

    public static final int search_mag_icon = 2131365001;

    public static final int search_plate = 2131365002;

    public static final int search_src_text = 2131365004;

    public static final int search_title = 2131365005;

    public static final int search_voice_btn = 2131365006;

    public static final int second = 2131365007;

    public static final int selec_pic_ll = 2131365010;

    public static final int selectDateEnd = 2131365011;

    public static final int selectDateStart = 2131365012;

    public static final int select_bar_layout = 2131365015;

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

    public static final int setp = 2131365054;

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

    public static final int share_message = 2131365079;

    public static final int share_qq = 2131365080;

    public static final int share_qqzone = 2131365081;

    public static final int share_sms = 2131365082;

    public static final int share_wechat = 2131365083;

    public static final int share_wechat_moments = 2131365084;

    public static final int sharedValueSet = 2131365085;

    public static final int sharedValueUnset = 2131365086;

    public static final int shortcut = 2131365087;

    public static final int showCustom = 2131365088;

    public static final int showHome = 2131365089;

    public static final int showTitle = 2131365090;

    public static final int show_text = 2131365091;

    public static final int sin = 2131365092;

    public static final int size_layout = 2131365093;

    public static final int skipped = 2131365095;

    public static final int slide = 2131365096;

    /**
     * Like middle, the small group is broken up. small_middle (2131365103) sits between the bold
     * fields (2131365098 to 2131365102) and the regular fields (2131365104 to 2131365108), and
     * small_small (2131365109) comes last.
     */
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

    public static final int space = 2131365141;

    public static final int space_around = 2131365142;

    public static final int space_between = 2131365143;

    public static final int space_evenly = 2131365146;

    public static final int spacer = 2131365147;

    public static final int special_effects_controller_view_tag = 2131365148;

    public static final int spline = 2131365152;

    public static final int split_action_bar = 2131365153;

    public static final int split_horizontal = 2131365154;

    public static final int split_vertical1 = 2131365155;

    public static final int split_vertical2 = 2131365156;

    public static final int spread = 2131365157;

    public static final int spread_inside = 2131365158;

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

    public static final int startAddr = 2131365172;

    public static final int startGuideline = 2131365174;

    public static final int startHorizontal = 2131365175;

    public static final int startPoint = 2131365176;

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

    public static final int stg = 2131365190;

    public static final int stg1 = 2131365191;

    public static final int stg2 = 2131365192;

    public static final int stg3 = 2131365193;

    public static final int stg4 = 2131365194;

    public static final int stgEnvConfig = 2131365195;

    public static final int stop = 2131365196;

    public static final int stretch = 2131365197;

    public static final int strokeRipple = 2131365198;

    public static final int submenuarrow = 2131365217;

    public static final int submit_area = 2131365219;

    public static final int superBig = 2131365222;

    public static final int supply_info = 2131365227;

    public static final int surface = 2131365229;

    public static final int sv_pay_layout = 2131365231;

    public static final int swipe_content = 2131365233;

    public static final int swipe_left = 2131365234;

    public static final int swipe_right = 2131365235;

    public static final int switch_button = 2131365237;

    public static final int switch_button_save = 2131365238;

    public static final int switch_button_share = 2131365239;

    public static final int switch_setting = 2131365241;

    public static final int tabLayout = 2131365243;

    public static final int tabMode = 2131365244;

    public static final int tab_icon = 2131365246;

    public static final int tab_order_vehicle = 2131365249;

    public static final int tab_template = 2131365250;

    public static final int tab_text = 2131365251;

    public static final int table = 2131365256;

    public static final int table_lable = 2131365257;

    public static final int tabs = 2131365259;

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

    public static final int test_checkbox_android_button_tint = 2131365285;

    public static final int test_checkbox_app_button_tint = 2131365286;

    public static final int test_radiobutton_android_button_tint = 2131365287;

    public static final int test_radiobutton_app_button_tint = 2131365288;

    public static final int text = 2131365289;

    public static final int text2 = 2131365290;

    public static final int textSpacerNoButtons = 2131365293;

    public static final int textSpacerNoTitle = 2131365294;

    public static final int textView = 2131365297;

    public static final int textView5 = 2131365299;

    public static final int textWatcher = 2131365300;

    public static final int text_error_center = 2131365301;

    public static final int text_input_end_icon = 2131365302;

    public static final int text_input_error_icon = 2131365303;

    public static final int text_input_start_icon = 2131365304;

    /**
     * textView is 2131365297, text_view is 2131365306 and text is 2131365289. Code must name the
     * exact field it means.
     */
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

    public static final int th = 2131365319;

    public static final int third_app_dl_progress_text = 2131365320;

    public static final int third_app_dl_progressbar = 2131365321;

    public static final int third_app_warn_text = 2131365322;

    public static final int three = 2131365323;

    public static final int tim = 2131365328;

    public static final int time = 2131365329;

    public static final int time_check = 2131365330;

    public static final int time_close = 2131365331;

    public static final int time_pick_price = 2131365333;

    public static final int time_pick_time = 2131365334;

    public static final int time_picker_new = 2131365336;

    public static final int timepicker = 2131365337;

    public static final int tint = 2131365338;

    public static final int tiny = 2131365339;

    public static final int tip = 2131365340;

    public static final int tipV = 2131365341;

    public static final int tips = 2131365343;

    public static final int tips2 = 2131365345;

    public static final int tipsView = 2131365347;

    public static final int tips_iv = 2131365351;

    public static final int tips_line = 2131365352;

    public static final int tips_scroll_container = 2131365354;

    public static final int title = 2131365360;

    public static final int titleBar = 2131365361;

    public static final int titleDividerNoCustom = 2131365362;

    public static final int titleViewBg = 2131365364;

    public static final int title_bar = 2131365365;

    public static final int title_bar_layout = 2131365366;

    public static final int title_cl = 2131365368;

    public static final int title_content_content = 2131365369;

    public static final int title_content_root = 2131365370;

    public static final int title_content_space_between_title_content = 2131365371;

    public static final int title_content_title = 2131365372;

    public static final int title_img = 2131365373;

    public static final int title_layout = 2131365374;

    public static final int title_template = 2131365376;

    public static final int title_tips = 2131365378;

    public static final int title_tips2 = 2131365379;

    public static final int title_tv = 2131365380;

    public static final int titlelayout = 2131365382;

    public static final int to_address_layout = 2131365390;

    public static final int to_common_address = 2131365392;

    public static final int to_cooperation_route = 2131365393;

    public static final int to_map_address = 2131365395;

    public static final int tomap_view = 2131365397;

    public static final int tool_bar = 2131365398;

    public static final int toolbar = 2131365399;

    public static final int toolbar_close = 2131365403;

    public static final int toolbar_righttext = 2131365404;

    public static final int toolbar_root = 2131365405;

    public static final int toolbar_title = 2131365406;

    public static final int top = 2131365409;

    public static final int topPanel = 2131365411;

    public static final int top_cover = 2131365418;

    public static final int top_iv = 2131365421;

    public static final int top_line = 2131365422;

    public static final int top_tab = 2131365423;

    public static final int top_text = 2131365424;

    public static final int top_text_container = 2131365425;

    public static final int topcontentll = 2131365426;

    public static final int topline = 2131365428;

    public static final int touch_outside = 2131365429;

    public static final int transition_current_scene = 2131365433;

    public static final int transition_layout_save = 2131365434;

    public static final int transition_position = 2131365435;

    public static final int transition_scene_layoutid_cache = 2131365436;

    public static final int transition_transform = 2131365437;

    public static final int triangle = 2131365439;

    public static final int tv = 2131365440;

    public static final int tvAddCommonWord = 2131365443;

    public static final int tvAllSelect = 2131365450;

    public static final int tvBatchOption = 2131365461;

    public static final int tvBtn = 2131365465;

    public static final int tvCamera = 2131365468;

    public static final int tvCargoSecurity = 2131365471;

    public static final int tvCheck = 2131365473;

    public static final int tvCommonWordContent = 2131365476;

    public static final int tvContent = 2131365486;

    public static final int tvContinue = 2131365489;

    public static final int tvCountdownDay = 2131365492;

    public static final int tvCountdownDayTxt = 2131365493;

    public static final int tvCountdownHour = 2131365494;

    public static final int tvCountdownHourTxt = 2131365495;

    public static final int tvCountdownSecond = 2131365496;

    public static final int tvDelete = 2131365500;

    public static final int tvDesc = 2131365501;

    public static final int tvDialPrivacy = 2131365502;

    public static final int tvEditCommonWord = 2131365510;

    public static final int tvGiveup = 2131365529;

    public static final int tvLicenseDLA = 2131365548;

    public static final int tvLinkName = 2131365551;

    public static final int tvLocationELM = 2131365554;

    public static final int tvMediaNum = 2131365574;

    public static final int tvNameDLA = 2131365581;

    public static final int tvNewGuestEnd = 2131365582;

    public static final int tvNewGuestEndDay = 2131365583;

    public static final int tvNewGuestEndDayTxt = 2131365584;

    public static final int tvNewGuestEndHour = 2131365585;

    public static final int tvNewGuestEndHourTxt = 2131365586;

    public static final int tvNewGuestPriceDiscount = 2131365587;

    public static final int tvNewGuestPriceMaxMinus = 2131365588;

    public static final int tvOrderScreen = 2131365600;

    public static final int tvPayment = 2131365606;

    public static final int tvPersonSecurity = 2131365607;

    public static final int tvPrice = 2131365613;

    public static final int tvPriceUnit = 2131365617;

    public static final int tvQuitEdit = 2131365620;

    public static final int tvScreen = 2131365634;

    public static final int tvScreenHide = 2131365636;

    public static final int tvScreenHideLeft = 2131365637;

    public static final int tvSecurityCenterTip = 2131365638;

    public static final int tvSelectAllCommonWord = 2131365640;

    public static final int tvSendCargoInformation = 2131365650;

    public static final int tvSendNote = 2131365651;

    public static final int tvSendPic = 2131365652;

    public static final int tvSubTitle = 2131365667;

    public static final int tvTask = 2131365668;

    public static final int tvTime = 2131365669;

    public static final int tvTime1Title = 2131365670;

    public static final int tvTime2Title = 2131365671;

    public static final int tvTimePeriod = 2131365673;

    public static final int tvTimePoint = 2131365674;

    public static final int tvTimeText = 2131365675;

    public static final int tvTip = 2131365677;

    public static final int tvTitle = 2131365679;

    public static final int tvValidity = 2131365690;

    /**
     * Sorts before tv_add because the capital 'P' is lower than 'a'. The tvX names above, such as
     * tvValidity at 2131365690, come before every tv_ name because capitals are lower than '_'
     * (95).
     */
    public static final int tv_PlayPause = 2131365706;

    public static final int tv_Quit = 2131365707;

    public static final int tv_Stop = 2131365708;

    public static final int tv_add = 2131365716;

    public static final int tv_add_address = 2131365717;

    public static final int tv_add_remark = 2131365720;

    public static final int tv_address = 2131365726;

    public static final int tv_address_book = 2131365727;

    public static final int tv_address_book_search = 2131365728;

    public static final int tv_address_bottom = 2131365729;

    public static final int tv_address_detail = 2131365730;

    public static final int tv_address_distance_tips_container = 2131365731;

    public static final int tv_address_distance_tips_icon = 2131365732;

    public static final int tv_address_distance_tips_msg = 2131365733;

    public static final int tv_address_remark = 2131365734;

    public static final int tv_agreement_toast = 2131365744;

    public static final int tv_ai_consult_entry_text = 2131365745;

    public static final int tv_ai_consult_error_text = 2131365746;

    public static final int tv_ai_consult_panel_tip = 2131365747;

    public static final int tv_ai_consult_panel_title = 2131365748;

    public static final int tv_ai_consult_recommendation = 2131365749;

    public static final int tv_ai_consult_retry = 2131365750;

    public static final int tv_all = 2131365752;

    public static final int tv_appeal_tax = 2131365754;

    public static final int tv_appeal_total = 2131365755;

    public static final int tv_auto_reply_label = 2131365766;

    public static final int tv_back = 2131365770;

    public static final int tv_bar_title = 2131365772;

    public static final int tv_base_combined_content = 2131365776;

    public static final int tv_base_combined_title = 2131365777;

    public static final int tv_base_cost_content = 2131365778;

    public static final int tv_base_cost_title = 2131365779;

    public static final int tv_bottom_add_remark = 2131365786;

    public static final int tv_bottom_tip_text = 2131365788;

    public static final int tv_brand_series = 2131365792;

    public static final int tv_breathe_out_number = 2131365795;

    public static final int tv_calculating = 2131365799;

    public static final int tv_call_driver = 2131365801;

    public static final int tv_cancel = 2131365802;

    public static final int tv_cancel_order = 2131365803;

    public static final int tv_cancle = 2131365804;

    public static final int tv_car_size = 2131365807;

    public static final int tv_car_size_content = 2131365808;

    public static final int tv_cargo_insurance = 2131365813;

    public static final int tv_cargo_security = 2131365814;

    public static final int tv_change_breathe_out_number = 2131365822;

    public static final int tv_change_project = 2131365823;

    public static final int tv_chat_card_content = 2131365824;

    public static final int tv_chat_simple_tips = 2131365825;

    public static final int tv_city_name = 2131365828;

    public static final int tv_clear = 2131365830;

    public static final int tv_clear_offline = 2131365832;

    public static final int tv_close = 2131365833;

    public static final int tv_common_word = 2131365837;

    public static final int tv_confirm = 2131365847;

    public static final int tv_content = 2131365854;

    public static final int tv_continue_pay = 2131365855;

    public static final int tv_cooperative_route = 2131365856;

    public static final int tv_copy = 2131365857;

    public static final int tv_copy_hint_bottom = 2131365859;

    public static final int tv_copy_hint_top = 2131365860;

    public static final int tv_cost_detail = 2131365863;

    public static final int tv_cost_question = 2131365864;

    public static final int tv_cost_title = 2131365865;

    public static final int tv_count_down = 2131365867;

    public static final int tv_coupon_price = 2131365871;

    public static final int tv_current = 2131365889;

    public static final int tv_default = 2131365892;

    public static final int tv_default_tip_text = 2131365893;

    public static final int tv_del_address = 2131365895;

    public static final int tv_delete = 2131365896;

    public static final int tv_delivery_city_name = 2131365897;

    public static final int tv_demand_order_no = 2131365899;

    public static final int tv_demand_order_no_content = 2131365900;

    public static final int tv_demand_order_no_copy = 2131365901;

    public static final int tv_departure_time = 2131365909;

    public static final int tv_disable_chat = 2131365916;

    public static final int tv_dissolve = 2131365924;

    public static final int tv_distance = 2131365925;

    public static final int tv_done = 2131365927;

    public static final int tv_driver_name = 2131365929;

    public static final int tv_driver_quotation = 2131365930;

    public static final int tv_driver_state = 2131365931;

    public static final int tv_driver_status = 2131365932;

    public static final int tv_driver_status_tip = 2131365933;

    public static final int tv_duration = 2131365937;

    public static final int tv_empty = 2131365941;

    public static final int tv_empty_searchpoi = 2131365945;

    public static final int tv_end = 2131365947;

    public static final int tv_error = 2131365951;

    public static final int tv_exit_confirm = 2131365953;

    public static final int tv_expand_template_msg = 2131365954;

    public static final int tv_explain = 2131365955;

    public static final int tv_extra_cost_content = 2131365956;

    public static final int tv_extra_cost_title = 2131365957;

    public static final int tv_faild = 2131365959;

    public static final int tv_failure = 2131365960;

    public static final int tv_failure_tip = 2131365961;

    public static final int tv_final_price = 2131365966;

    public static final int tv_final_price_forecast = 2131365968;

    public static final int tv_final_price_symbol = 2131365970;

    public static final int tv_folder_name = 2131365978;

    public static final int tv_foot_add_address_btn = 2131365981;

    public static final int tv_footer_msg = 2131365982;

    public static final int tv_gif = 2131366003;

    public static final int tv_go_setting = 2131366005;

    public static final int tv_goods_type = 2131366015;

    public static final int tv_goods_type_content = 2131366016;

    public static final int tv_group_name = 2131366019;

    public static final int tv_group_title = 2131366020;

    public static final int tv_guide_location_hint = 2131366021;

    public static final int tv_header = 2131366022;

    public static final int tv_hint = 2131366026;

    public static final int tv_history = 2131366027;

    public static final int tv_identify = 2131366030;

    public static final int tv_identity = 2131366031;

    public static final int tv_import_history_address = 2131366034;

    public static final int tv_import_uapp_history = 2131366035;

    public static final int tv_input_unit = 2131366039;

    public static final int tv_insurance = 2131366041;

    public static final int tv_insurance_progress = 2131366042;

    public static final int tv_invalid_quotation = 2131366044;

    public static final int tv_isGif = 2131366050;

    public static final int tv_is_address_back = 2131366051;

    public static final int tv_item = 2131366052;

    public static final int tv_item0 = 2131366053;

    public static final int tv_item1 = 2131366054;

    public static final int tv_item2 = 2131366055;

    public static final int tv_item3 = 2131366056;

    public static final int tv_item4 = 2131366057;

    public static final int tv_key = 2131366061;

    public static final int tv_label = 2131366063;

    public static final int tv_leave = 2131366066;

    public static final int tv_left_name = 2131366067;

    public static final int tv_letter = 2131366068;

    public static final int tv_letter_overlay = 2131366069;

    public static final int tv_license_plate_number = 2131366070;

    public static final int tv_light_too_bright = 2131366071;

    public static final int tv_line = 2131366073;

    public static final int tv_list_empty = 2131366074;

    public static final int tv_list_empty_desc = 2131366075;

    public static final int tv_liveness_top_tips = 2131366076;

    public static final int tv_load_more_message = 2131366078;

    public static final int tv_loading = 2131366079;

    public static final int tv_loading_msg = 2131366081;

    public static final int tv_long_chart = 2131366084;

    public static final int tv_look_car = 2131366086;

    public static final int tv_loose_cancel = 2131366088;

    public static final int tv_loose_send = 2131366089;

    public static final int tv_media_num = 2131366099;

    public static final int tv_megvii_dialog_content = 2131366100;

    public static final int tv_megvii_dialog_left = 2131366101;

    public static final int tv_megvii_dialog_right = 2131366102;

    public static final int tv_megvii_dialog_title = 2131366103;

    public static final int tv_megvii_liveness_guide_tips = 2131366104;

    public static final int tv_megvii_liveness_guide_title = 2131366105;

    public static final int tv_megvii_retry_dialog_left = 2131366106;

    public static final int tv_megvii_retry_dialog_right = 2131366107;

    public static final int tv_megvii_retry_dialog_title = 2131366108;

    public static final int tv_min_spec = 2131366110;

    public static final int tv_mode = 2131366112;

    public static final int tv_more = 2131366124;

    public static final int tv_musicStatus = 2131366125;

    public static final int tv_musicTime = 2131366126;

    public static final int tv_musicTotal = 2131366127;

    public static final int tv_my_addr_add = 2131366129;

    public static final int tv_my_addr_delete = 2131366130;

    public static final int tv_my_addr_manage = 2131366131;

    public static final int tv_my_addr_quit_manage = 2131366132;

    public static final int tv_my_addr_share = 2131366133;

    public static final int tv_my_address = 2131366134;

    public static final int tv_name = 2131366138;

    public static final int tv_name_and_phone = 2131366139;

    public static final int tv_navi = 2131366141;

    public static final int tv_no_data = 2131366146;

    public static final int tv_no_history_addr = 2131366148;

    public static final int tv_no_pay = 2131366149;

    public static final int tv_note_bold = 2131366153;

    public static final int tv_num = 2131366158;

    public static final int tv_number_text = 2131366161;

    public static final int tv_ok = 2131366162;

    public static final int tv_operate_left = 2131366164;

    public static final int tv_operate_right = 2131366165;

    public static final int tv_option = 2131366166;

    public static final int tv_order_cause = 2131366173;

    public static final int tv_order_confirm = 2131366174;

    public static final int tv_order_confirm_content = 2131366175;

    public static final int tv_order_contacts = 2131366178;

    public static final int tv_order_cost_pay_status = 2131366179;

    public static final int tv_order_cost_total = 2131366180;

    public static final int tv_order_cost_total_content = 2131366181;

    public static final int tv_order_end = 2131366183;

    public static final int tv_order_follower = 2131366184;

    public static final int tv_order_goods_detail = 2131366185;

    public static final int tv_order_goods_type = 2131366186;

    public static final int tv_order_goods_type_content = 2131366187;

    public static final int tv_order_id = 2131366188;

    public static final int tv_order_info = 2131366190;

    public static final int tv_order_no = 2131366192;

    public static final int tv_order_no_content = 2131366193;

    public static final int tv_order_no_copy = 2131366194;

    public static final int tv_order_note = 2131366195;

    public static final int tv_order_note_content = 2131366196;

    public static final int tv_order_now = 2131366197;

    public static final int tv_order_procress = 2131366201;

    public static final int tv_order_project = 2131366202;

    public static final int tv_order_project_content = 2131366203;

    public static final int tv_order_remark = 2131366204;

    public static final int tv_order_remark_content = 2131366205;

    public static final int tv_order_req = 2131366206;

    public static final int tv_order_source = 2131366208;

    public static final int tv_order_start = 2131366209;

    public static final int tv_order_state = 2131366210;

    public static final int tv_order_state_desc = 2131366211;

    public static final int tv_order_status = 2131366212;

    public static final int tv_order_status_tips = 2131366213;

    public static final int tv_order_time = 2131366214;

    public static final int tv_order_use_car_time = 2131366217;

    public static final int tv_order_use_car_time_content = 2131366218;

    public static final int tv_order_vehicle = 2131366219;

    public static final int tv_order_vehicle_content = 2131366220;

    public static final int tv_order_with_company = 2131366221;

    public static final int tv_order_with_company_content = 2131366222;

    public static final int tv_other_expense_tips = 2131366223;

    public static final int tv_paid = 2131366226;

    public static final int tv_paid_total = 2131366227;

    public static final int tv_pair_hint = 2131366228;

    public static final int tv_pair_title = 2131366229;

    public static final int tv_pay = 2131366231;

    public static final int tv_pay_explain = 2131366232;

    public static final int tv_pay_tip = 2131366237;

    public static final int tv_paybutton = 2131366238;

    public static final int tv_payment = 2131366239;

    public static final int tv_payment_content = 2131366240;

    public static final int tv_person_insurance = 2131366242;

    public static final int tv_phone = 2131366243;

    public static final int tv_phone_book = 2131366244;

    public static final int tv_phone_recommend = 2131366245;

    public static final int tv_phonecheck = 2131366247;

    public static final int tv_picker_item = 2131366250;

    public static final int tv_place = 2131366252;

    public static final int tv_poi_address = 2131366254;

    public static final int tv_poi_name = 2131366256;

    public static final int tv_point_end = 2131366257;

    public static final int tv_point_middle = 2131366258;

    public static final int tv_point_start = 2131366259;

    public static final int tv_popup_text = 2131366261;

    public static final int tv_price = 2131366264;

    public static final int tv_price_old = 2131366265;

    public static final int tv_privacy_phone = 2131366273;

    public static final int tv_project_date = 2131366275;

    public static final int tv_project_name = 2131366276;

    public static final int tv_project_quotation = 2131366277;

    public static final int tv_project_quotation_num = 2131366278;

    public static final int tv_project_route = 2131366279;

    public static final int tv_project_route_num = 2131366280;

    public static final int tv_project_status = 2131366281;

    public static final int tv_prompt = 2131366282;

    public static final int tv_quotation_date = 2131366285;

    public static final int tv_quotation_name = 2131366286;

    public static final int tv_quotation_number = 2131366287;

    public static final int tv_quotation_rule_info_title = 2131366288;

    public static final int tv_quotation_status = 2131366289;

    public static final int tv_quotation_valuation = 2131366290;

    public static final int tv_rating = 2131366292;

    public static final int tv_receipt = 2131366302;

    public static final int tv_receiveing_city_name = 2131366304;

    public static final int tv_recommended = 2131366308;

    public static final int tv_refresh = 2131366309;

    public static final int tv_register_city = 2131366314;

    public static final int tv_remain = 2131366315;

    public static final int tv_repay = 2131366324;

    public static final int tv_report = 2131366325;

    public static final int tv_requery = 2131366326;

    public static final int tv_result = 2131366327;

    public static final int tv_result_text = 2131366328;

    public static final int tv_result_tip = 2131366329;

    public static final int tv_right_text = 2131366331;

    public static final int tv_save_address = 2131366335;

    public static final int tv_search = 2131366339;

    public static final int tv_search_empty = 2131366340;

    public static final int tv_search_functionTv = 2131366341;

    public static final int tv_search_navbar_back = 2131366343;

    public static final int tv_search_poi_city = 2131366344;

    public static final int tv_search_poi_empty = 2131366345;

    public static final int tv_search_text = 2131366346;

    public static final int tv_search_title = 2131366347;

    public static final int tv_select_title = 2131366354;

    public static final int tv_selected = 2131366355;

    public static final int tv_selected_tips = 2131366356;

    public static final int tv_share = 2131366358;

    public static final int tv_share_addr_delete = 2131366359;

    public static final int tv_share_addr_manage = 2131366360;

    public static final int tv_share_addr_quit_manage = 2131366361;

    public static final int tv_share_address = 2131366362;

    public static final int tv_share_range = 2131366363;

    public static final int tv_sign = 2131366366;

    public static final int tv_start = 2131366378;

    public static final int tv_start_group_chat = 2131366379;

    public static final int tv_submit = 2131366383;

    public static final int tv_submit_date = 2131366384;

    public static final int tv_sure = 2131366390;

    public static final int tv_tag_option = 2131366391;

    public static final int tv_tag_text = 2131366392;

    public static final int tv_template_item = 2131366395;

    public static final int tv_template_recommend = 2131366396;

    public static final int tv_template_title = 2131366397;

    public static final int tv_the_countdown = 2131366398;

    public static final int tv_tip = 2131366405;

    public static final int tv_tips = 2131366413;

    public static final int tv_tips_action_failed = 2131366414;

    public static final int tv_tips_text = 2131366416;

    public static final int tv_titie = 2131366417;

    public static final int tv_title = 2131366418;

    public static final int tv_to_add_address = 2131366421;

    public static final int tv_to_map_address = 2131366422;

    public static final int tv_toast = 2131366423;

    public static final int tv_top_title = 2131366426;

    public static final int tv_try_again = 2131366431;

    public static final int tv_unpaid_tax = 2131366442;

    public static final int tv_unpaid_total = 2131366443;

    public static final int tv_upload_progress = 2131366444;

    public static final int tv_upload_replace = 2131366445;

    public static final int tv_upload_size = 2131366446;

    public static final int tv_upload_text = 2131366447;

    public static final int tv_use_car_content = 2131366449;

    public static final int tv_user_agreement = 2131366454;

    public static final int tv_user_agreement_tips = 2131366455;

    public static final int tv_user_credit = 2131366456;

    public static final int tv_user_name = 2131366457;

    public static final int tv_user_quotation = 2131366458;

    public static final int tv_value = 2131366459;

    public static final int tv_value_point_vehicle = 2131366460;

    public static final int tv_vehicle = 2131366461;

    public static final int tv_vehicle_introduce = 2131366465;

    public static final int tv_vehicle_introduce_tip = 2131366466;

    public static final int tv_vehicle_load = 2131366468;

    public static final int tv_vehicle_load_content = 2131366469;

    public static final int tv_vehicle_load_unit = 2131366470;

    public static final int tv_vehicle_name = 2131366471;

    public static final int tv_vehicle_name_tab = 2131366472;

    public static final int tv_vehicle_reference = 2131366474;

    public static final int tv_vehicle_require = 2131366475;

    public static final int tv_vehicle_select = 2131366476;

    public static final int tv_vehicle_size = 2131366477;

    public static final int tv_vehicle_size_content = 2131366478;

    public static final int tv_vehicle_size_unit = 2131366479;

    public static final int tv_vehicle_space_size = 2131366480;

    public static final int tv_vehicle_type_name = 2131366481;

    public static final int tv_vehicle_volume = 2131366482;

    public static final int tv_vehicle_volume_content = 2131366483;

    public static final int tv_vehicle_volume_unit = 2131366484;

    public static final int tv_verify_title = 2131366489;

    public static final int tv_vppeal_prompt = 2131366493;

    public static final int tv_vppeal_state = 2131366494;

    public static final int tw = 2131366503;

    public static final int two = 2131366504;

    public static final int tx_map = 2131366506;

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

    public static final int uniform = 2131366529;

    public static final int unit = 2131366530;

    public static final int unlabeled = 2131366531;

    public static final int up = 2131366540;

    public static final int useLogo = 2131366544;

    public static final int user_name_tv = 2131366549;

    /**
     * Shows the same ordering once more: vBottomShadow (2131366553) comes before v_label_line
     * (2131366560), which comes before value_model_specification (2131366564), because capitals <
     * '_' < lowercase.
     */
    public static final int vBottomShadow = 2131366553;

    public static final int vDivider = 2131366554;

    public static final int vFirstDay = 2131366555;

    public static final int vSelectedBg = 2131366556;

    public static final int vTimeDiverLine = 2131366557;

    public static final int vTop = 2131366558;

    public static final int v_label_line = 2131366560;

    public static final int v_line = 2131366561;

    public static final int v_save_address_book_line = 2131366562;

    public static final int v_scanner_line = 2131366563;

    public static final int value_model_specification = 2131366564;

    public static final int vehicle_ll = 2131366566;

    public static final int vehicle_ll_left = 2131366567;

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

    public static final int viewBaseLine = 2131366596;

    public static final int viewBg = 2131366597;

    public static final int viewBorder = 2131366598;

    public static final int viewClick = 2131366600;

    public static final int viewClickContent = 2131366601;

    public static final int viewClickMask = 2131366602;

    public static final int viewLine = 2131366614;

    public static final int viewPager = 2131366622;

    public static final int viewPlaceholder = 2131366623;

    public static final int viewShadow = 2131366629;

    public static final int viewSpaceEnd = 2131366633;

    public static final int view_addr_and_orderinfo = 2131366636;

    public static final int view_ball = 2131366639;

    public static final int view_bottom = 2131366641;

    public static final int view_click_address = 2131366642;

    public static final int view_cost = 2131366644;

    public static final int view_cost_status = 2131366645;

    public static final int view_count_tag = 2131366647;

    public static final int view_divide = 2131366649;

    public static final int view_divide_line = 2131366650;

    public static final int view_driver = 2131366651;

    public static final int view_finder = 2131366656;

    public static final int view_guide_line = 2131366657;

    public static final int view_guide_point = 2131366658;

    public static final int view_index_tag = 2131366659;

    public static final int view_insurance = 2131366660;

    public static final int view_iv_orderinfo_unfold = 2131366661;

    public static final int view_left = 2131366662;

    public static final int view_line = 2131366663;

    public static final int view_line_bottom = 2131366664;

    public static final int view_line_bottom_replace = 2131366665;

    public static final int view_line_center = 2131366666;

    public static final int view_line_middle = 2131366667;

    public static final int view_line_other = 2131366668;

    public static final int view_line_other_2 = 2131366669;

    public static final int view_line_top = 2131366670;

    public static final int view_net_error = 2131366674;

    public static final int view_new_vppeal = 2131366675;

    public static final int view_no_data = 2131366676;

    public static final int view_offset_helper = 2131366677;

    public static final int view_order_status = 2131366683;

    public static final int view_original_btn = 2131366685;

    public static final int view_overlay = 2131366687;

    public static final int view_pair = 2131366688;

    public static final int view_placeholder = 2131366689;

    public static final int view_receipt_voucher = 2131366691;

    public static final int view_right = 2131366692;

    public static final int view_searchresult = 2131366693;

    public static final int view_stub_content = 2131366696;

    public static final int view_stub_error = 2131366697;

    public static final int view_stub_nodata = 2131366698;

    public static final int view_stub_toolbar = 2131366699;

    public static final int view_tag = 2131366700;

    public static final int view_tag_instance_handle = 2131366701;

    public static final int view_tag_native_id = 2131366702;

    public static final int view_transition = 2131366706;

    public static final int view_tree_lifecycle_owner = 2131366707;

    public static final int view_tree_saved_state_registry_owner = 2131366708;

    public static final int view_tree_view_model_store_owner = 2131366709;

    public static final int view_vehicle_introduce = 2131366711;

    public static final int view_vehicle_size = 2131366712;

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

    public static final int vp_more_panel_fun = 2131366737;

    public static final int vp_order_shift_vehicle = 2131366738;

    public static final int vp_photo_container = 2131366739;

    public static final int vp_vhicle_introduce = 2131366740;

    public static final int vs_empty = 2131366741;

    public static final int vtsBtn = 2131366742;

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

    /**
     * webView is 2131366781 and web_view is 2131366785. The nearby web (2131366779) and
     * webContainer (2131366780) are further distinct constants.
     */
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

    public static final int wheel_view_date = 2131366793;

    public static final int wheel_view_hour = 2131366795;

    public static final int wheel_view_minute = 2131366796;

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

    public static final int x_left = 2131366813;

    public static final int x_right = 2131366814;

    public static final int year = 2131366815;

    /**
     * The highest value in the class. Every value lies between 2131361792 and 2131366820, so all
     * are positive and fit in an int. This one is 16116827 below Integer.MAX_VALUE (2147483647),
     * so ordinary int comparisons and sorting by value involve no sign changes.
     */
    public static final int zero_corner_chip = 2131366820;
}
