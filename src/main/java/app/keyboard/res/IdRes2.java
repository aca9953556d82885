/*
 * Gathers int id constants as public static final fields of one final class with no methods and no
 * mutable state, so any field can be read at any time with no setup or call order. Fields come in
 * two kinds: some take their value from the imported R.id class, and the rest are fixed integer
 * literals that nothing in this class ties to R.id. The literal fields rise in value down the
 * listing, and the listing is in character order, so capital letters come before lowercase and
 * digits before the underscore. Before editing a field, check which kind it is, because only the
 * R.id-backed ones follow changes made in R.
 */
package app.keyboard.res;

import com.wellaria.zenverex.eclient.R;

/**
 * Each literal field is a compile-time constant, so javac copies its value into every class that
 * reads it; after changing a literal here, every reader must be recompiled or it keeps the old
 * number.
 */
public final class IdRes2 {
  /**
   * Names that start with a capital letter come first because capitals sort before lowercase, and
   * the literal values climb with them, e.g. from AD at 2131361792 up to ZB at 2131361860, just
   * before accelerate at 2131361861.
   */
  public static final int AD = 2131361792;
  /**
   * Literal values are not contiguous: 2131361793 sits between AD and BOTTOM_END and no literal
   * field holds it, so no id here can be derived from a neighbour by adding or subtracting one.
   */
  public static final int BOTTOM_END = 2131361794;
  public static final int BOTTOM_START = 2131361795;
  public static final int GF = 2131361806;
  public static final int GenderMan = 2131361807;
  public static final int GenderWoman = 2131361808;
  public static final int HQ = 2131361810;
  public static final int Hot = 2131361811;
  public static final int KTV = 2131361812;
  public static final int NO_DEBUG = 2131361819;
  /**
   * New is a legal field name only because Java keywords are case-sensitive; spelled in lowercase
   * it would not compile.
   */
  public static final int New = 2131361820;
  /**
   * No1 to No3 hold consecutive values, 2131361821 to 2131361823, but other runs in this class
   * have gaps, so this step of one is a property of these three fields only.
   */
  public static final int No1 = 2131361821;
  public static final int No2 = 2131361822;
  public static final int No3 = 2131361823;
  public static final int Pay = 2131361825;
  public static final int QC = 2131361826;
  public static final int SHOW_ALL = 2131361830;
  public static final int SHOW_PATH = 2131361831;
  public static final int SHOW_PROGRESS = 2131361832;
  /**
   * Score and ScoreA to ScoreSSS are placed by spelling: ScoreC at 2131361841 comes before ScoreS
   * at 2131361842, which comes before ScoreSS at 2131361843. The value order therefore follows the
   * letters as text and nothing else.
   */
  public static final int Score = 2131361838;
  public static final int ScoreA = 2131361839;
  public static final int ScoreB = 2131361840;
  public static final int ScoreC = 2131361841;
  public static final int ScoreS = 2131361842;
  public static final int ScoreSS = 2131361843;
  public static final int ScoreSSS = 2131361844;
  public static final int TOP_END = 2131361848;
  public static final int TOP_START = 2131361849;
  public static final int Topic = 2131361851;
  /**
   * VIP and the lowercase vip near the end are separate fields with different values, 2131361855
   * and 2131366715. Swapping one for the other still compiles but matches a different id.
   */
  public static final int VIP = 2131361855;
  public static final int XY = 2131361859;
  public static final int ZB = 2131361860;
  public static final int accelerate = 2131361861;
  public static final int accessibility_action_clickable_span = 2131361862;
  /**
   * The numbered accessibility_custom_action fields run from 0 to 31 in text order, not numeric
   * order. So _10 to _19 (2131361868 to 2131361877) sit between _1 at 2131361867 and _2 at
   * 2131361878. An index cannot be turned into one of these values by arithmetic; code that needs
   * the Nth action has to map each index to its field explicitly.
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
  public static final int action_menu_divider = 2131361929;
  public static final int action_menu_presenter = 2131361930;
  public static final int action_mode_bar = 2131361932;
  public static final int action_mode_bar_stub = 2131361933;
  public static final int action_mode_close_button = 2131361934;
  public static final int action_text = 2131361936;
  public static final int actions = 2131361937;
  public static final int activity_chooser_view_content = 2131361938;
  public static final int add = 2131361945;
  public static final int alertTitle = 2131361983;
  public static final int aligned = 2131361984;
  public static final int animateToEnd = 2131361990;
  public static final int animateToStart = 2131361991;
  public static final int arc = 2131362006;
  public static final int asConfigured = 2131362014;
  public static final int async = 2131362015;
  public static final int auto = 2131362023;
  public static final int autoComplete = 2131362024;
  public static final int autoCompleteToEnd = 2131362025;
  public static final int autoCompleteToStart = 2131362026;
  public static final int back = 2131362034;
  public static final int back_close = 2131362035;
  public static final int barrier = 2131362041;
  public static final int baseline = 2131362051;
  public static final int basic = 2131362052;
  public static final int basic_red = 2131362053;
  /**
   * Each of big, bigger, huge, large, max, middle, mini and small has a plain field plus ten
   * combined ones, made from bold or regular and one of deep, main, normal, tint or weak. In the
   * big block the ten climb by one in that order, from big_bold_deep at 2131362063 to
   * big_regular_weak at 2131362072.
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
   * bigger, at 2131362073, directly follows big_regular_weak at 2131362072, so the big and bigger
   * blocks form one unbroken run. Other blocks have gaps before them; huge, for example, starts at
   * 2131363158.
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
  public static final int blocking = 2131362087;
  public static final int blue = 2131362088;
  public static final int blur = 2131362093;
  public static final int blurAll = 2131362094;
  /**
   * This standalone bold field has its own value, unrelated to the bold inside names such as
   * big_bold_main. Composed names are separate constants and are not built from their parts.
   */
  public static final int bold = 2131362095;
  public static final int bottom = 2131362106;
  public static final int bounce = 2131362128;
  public static final int brown = 2131362137;
  /**
   * This group reads its values from R.id instead of literals, so it follows whatever that class
   * defines. For the same reason, the rising order of the literal values says nothing about where
   * these values fall.
   */
  public static final int btn_double_first = R.id.btn_double_first;
  public static final int btn_double_second = R.id.btn_double_second;
  public static final int btn_single_first = R.id.btn_single_first;
  public static final int btn_single_second = R.id.btn_single_second;
  public static final int btn_single_third = R.id.btn_single_third;
  public static final int buttonPanel = 2131362293;
  public static final int cancel_button = 2131362308;
  public static final int center = 2131362336;
  public static final int chain = 2131362345;
  public static final int checkbox = 2131362384;
  public static final int checked = 2131362390;
  public static final int chip = 2131362391;
  /**
   * chip1 to chip3 sit between chip and chip_group because digits sort before the underscore; the
   * five values run from 2131362391 to 2131362395.
   */
  public static final int chip1 = 2131362392;
  public static final int chip2 = 2131362393;
  public static final int chip3 = 2131362394;
  public static final int chip_group = 2131362395;
  public static final int chronometer = 2131362397;
  public static final int circle = 2131362398;
  public static final int circle_center = 2131362400;
  public static final int clear_text = 2131362492;
  public static final int clockwise = 2131362529;
  public static final int close = 2131362530;
  public static final int collapsed = 2131362541;
  public static final int confirm_button = 2131362562;
  public static final int container = 2131362580;
  public static final int content = 2131362583;
  public static final int contentPanel = 2131362584;
  public static final int contiguous = 2131362601;
  public static final int coordinator = 2131362612;
  public static final int cos = 2131362614;
  public static final int counterclockwise = 2131362617;
  public static final int custom = 2131362640;
  public static final int customPanel = 2131362641;
  public static final int cut = 2131362644;
  public static final int dark = 2131362648;
  public static final int dash = 2131362649;
  public static final int date_picker_actions = 2131362651;
  public static final int decelerate = 2131362653;
  public static final int decelerateAndComplete = 2131362654;
  public static final int decor_content_parent = 2131362655;
  public static final int deep = 2131362657;
  public static final int defaultSize = 2131362658;
  public static final int defaultStyle = 2131362659;
  /**
   * default_activity_button, at 2131362660, comes after defaultSize and defaultStyle, at
   * 2131362658 and 2131362659, because the underscore sorts after capital letters. The same rule
   * places parent_matrix after parentPanel and parentRelative further down.
   */
  public static final int default_activity_button = 2131362660;
  public static final int deltaRelative = 2131362664;
  public static final int design_bottom_sheet = 2131362668;
  public static final int design_menu_item_action_area = 2131362669;
  public static final int design_menu_item_action_area_stub = 2131362670;
  public static final int design_menu_item_text = 2131362671;
  public static final int design_navigation_view = 2131362672;
  public static final int dialog_button = 2131362678;
  public static final int disjoint = 2131362696;
  /**
   * The six drag fields run from 2131362721 to 2131362726 in alphabetical order of their suffixes
   * (Down, End, Left, Right, Start, Up), so their values carry no spatial or directional order.
   */
  public static final int dragDown = 2131362721;
  public static final int dragEnd = 2131362722;
  public static final int dragLeft = 2131362723;
  public static final int dragRight = 2131362724;
  public static final int dragStart = 2131362725;
  public static final int dragUp = 2131362726;
  public static final int dropdown_menu = 2131362737;
  public static final int easeIn = 2131362744;
  public static final int easeInOut = 2131362745;
  public static final int easeOut = 2131362746;
  public static final int edit_query = 2131362751;
  public static final int elastic = 2131362764;
  public static final int emphasize = 2131362777;
  public static final int end = 2131362782;
  public static final int endToStart = 2131362787;
  /**
   * These three fields read R.id, unlike most fields around them that start with lowercase
   * letters.
   */
  public static final int et_input = R.id.et_input;
  public static final int et_number = R.id.et_number;
  public static final int et_search = R.id.et_search;
  public static final int euser = 2131362847;
  public static final int euser_brand = 2131362848;
  public static final int euser_economy = 2131362849;
  public static final int expand = 2131362861;
  public static final int expand_activities_button = 2131362862;
  public static final int expanded_menu = 2131362864;
  public static final int fade = 2131362880;
  public static final int fill = 2131362884;
  public static final int filled = 2131362892;
  public static final int fixed = 2131362908;
  public static final int flip = 2131362948;
  public static final int floating = 2131362949;
  public static final int forever = 2131362962;
  public static final int fragment_container_view_tag = 2131362969;
  public static final int full = 2131362972;
  public static final int ghost_view = 2131362977;
  public static final int ghost_view_holder = 2131362978;
  public static final int glide_custom_view_target_tag = 2131362979;
  public static final int golden = 2131362980;
  public static final int gone = 2131362981;
  public static final int gray = 2131362991;
  public static final int green = 2131362996;
  public static final int group_divider = 2131363031;
  public static final int guideline = 2131363053;
  public static final int header_title = 2131363071;
  public static final int hide = 2131363072;
  /**
   * The hll_ fields mix both kinds. hll_bs_component_footer_container is the literal 2131363093,
   * while hll_bs_component_container just above it reads R.id. Only the literal ones stay fixed
   * when R.id changes, so check each field's kind before relying on its value.
   */
  public static final int hll_as_component_body_container = R.id.hll_as_component_body_container;
  public static final int hll_as_component_header_container = R.id.hll_as_component_header_container;
  public static final int hll_bottom_sheet_bottom_button = R.id.hll_bottom_sheet_bottom_button;
  public static final int hll_bs_component_body_stub = R.id.hll_bs_component_body_stub;
  public static final int hll_bs_component_container = R.id.hll_bs_component_container;
  public static final int hll_bs_component_footer_container = 2131363093;
  public static final int hll_bs_component_header_stub = R.id.hll_bs_component_header_stub;
  public static final int hll_bs_component_space = 2131363095;
  public static final int hll_design_badge_anchor_tag = 2131363097;
  public static final int hll_design_theme_mode_id = R.id.hll_design_theme_mode_id;
  public static final int hll_design_txt_title = R.id.hll_design_txt_title;
  /**
   * From here to hll_dialog_component_option_container, the literal fields alternate with
   * R.id-backed ones, e.g. hll_dialog_component_body_message and hll_dialog_component_body_title.
   * A block of related names can therefore hold both kinds.
   */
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
  public static final int hll_dialog_component_body_message = R.id.hll_dialog_component_body_message;
  public static final int hll_dialog_component_body_more_text_img = 2131363111;
  public static final int hll_dialog_component_body_more_text_text = 2131363112;
  public static final int hll_dialog_component_body_title = R.id.hll_dialog_component_body_title;
  public static final int hll_dialog_component_header = R.id.hll_dialog_component_header;
  public static final int hll_dialog_component_option_container = 2131363115;
  public static final int hll_key_adapter_click_pos = R.id.hll_key_adapter_click_pos;
  public static final int home = 2131363124;
  public static final int honorRequest = 2131363143;
  public static final int horizontal = 2131363144;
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
  /**
   * The three ic_search_ fields read R.id, while icon and icon_group just after them are literals.
   */
  public static final int ic_search_back = R.id.ic_search_back;
  public static final int ic_search_delete = R.id.ic_search_delete;
  public static final int ic_search_icon = R.id.ic_search_icon;
  public static final int icon = 2131363178;
  public static final int icon_group = 2131363185;
  public static final int ignore = 2131363199;
  public static final int ignoreRequest = 2131363200;
  public static final int image = 2131363211;
  public static final int info = 2131363310;
  public static final int inner_recycler_view = R.id.inner_recycler_view;
  public static final int invisible = 2131363318;
  public static final int inward = 2131363319;
  public static final int italic = 2131363325;
  public static final int item_touch_helper_previous_elevation = 2131363334;
  public static final int iv = R.id.iv;
  public static final int iv_close = R.id.iv_close;
  public static final int iv_default_tip_tip = R.id.iv_default_tip_tip;
  public static final int iv_item = R.id.iv_item;
  public static final int iv_number_minus = R.id.iv_number_minus;
  public static final int iv_number_plus = R.id.iv_number_plus;
  public static final int iv_picker = R.id.iv_picker;
  public static final int iv_popup_close = R.id.iv_popup_close;
  public static final int iv_popup_down = R.id.iv_popup_down;
  public static final int iv_popup_up = R.id.iv_popup_up;
  public static final int iv_result_tip = R.id.iv_result_tip;
  public static final int iv_sheet_close_left = R.id.iv_sheet_close_left;
  public static final int iv_sheet_close_right = R.id.iv_sheet_close_right;
  public static final int iv_tag = R.id.iv_tag;
  public static final int iv_tag_icon = R.id.iv_tag_icon;
  public static final int iv_tag_option = R.id.iv_tag_option;
  public static final int iv_toast = R.id.iv_toast;
  public static final int iv_upload_retry = R.id.iv_upload_retry;
  public static final int jumpToEnd = 2131363643;
  public static final int jumpToStart = 2131363644;
  public static final int labeled = 2131363652;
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
  public static final int layout = 2131363708;
  public static final int left = 2131363750;
  public static final int leftToRight = 2131363751;
  public static final int light = 2131363769;
  public static final int line = 2131363794;
  public static final int line1 = 2131363795;
  public static final int line3 = 2131363797;
  public static final int linear = 2131363841;
  public static final int listMode = 2131363846;
  public static final int list_item = 2131363854;
  public static final int ll_container = R.id.ll_container;
  public static final int ll_input_container = R.id.ll_input_container;
  public static final int ll_popup_container = R.id.ll_popup_container;
  public static final int ll_result_double_container = R.id.ll_result_double_container;
  public static final int ll_retry = R.id.ll_retry;
  public static final int ll_upload = R.id.ll_upload;
  public static final int lv_picker = R.id.lv_picker;
  public static final int masked = 2131364216;
  /**
   * The material_ fields form one unbroken run from 2131364219 to 2131364237, in name order, and
   * max follows at 2131364238.
   */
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
  /**
   * max_bold_weak, at 2131364243, and max_regular_deep, at 2131364245, are two apart, unlike the
   * big block. The bold and regular halves of a size block are therefore not always adjacent in
   * value.
   */
  public static final int max_regular_deep = 2131364245;
  public static final int max_regular_main = 2131364246;
  public static final int max_regular_normal = 2131364247;
  public static final int max_regular_tint = 2131364248;
  public static final int max_regular_weak = 2131364249;
  public static final int message = 2131364263;
  public static final int middle = 2131364275;
  /**
   * middle_bold_deep starts at 2131364278, three above middle. middle_middle, at 2131364284, sits
   * between the bold and regular runs because "m" sorts after "b" and before "r".
   */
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
  public static final int month_grid = 2131364310;
  public static final int month_navigation_bar = 2131364312;
  public static final int month_navigation_fragment_toggle = 2131364313;
  public static final int month_navigation_next = 2131364314;
  public static final int month_navigation_previous = 2131364315;
  public static final int month_title = 2131364316;
  public static final int motion_base = 2131364327;
  /**
   * The mtrl_ fields run in name order from 2131364335 to 2131364357 with no gaps, and multiply
   * follows at 2131364358.
   */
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
  public static final int navigation_bar_item_icon_view = 2131364393;
  public static final int navigation_bar_item_labels_group = 2131364394;
  public static final int navigation_bar_item_large_label_view = 2131364395;
  public static final int navigation_bar_item_small_label_view = 2131364396;
  public static final int navigation_header_container = 2131364397;
  public static final int none = 2131364436;
  public static final int normal = 2131364437;
  public static final int notification_background = 2131364447;
  public static final int notification_main_column = 2131364448;
  public static final int notification_main_column_container = 2131364449;
  public static final int off = 2131364456;
  public static final int on = 2131364462;
  /**
   * one, three and two are placed by spelling, with values 2131364466, 2131365323 and 2131366504.
   * Their value order is one, three, two, which does not match the counting order their names
   * suggest.
   */
  public static final int one = 2131364466;
  public static final int optional = 2131364476;
  public static final int orange = 2131364482;
  public static final int outline = 2131364559;
  public static final int outline_black = 2131364560;
  public static final int outline_weak = 2131364561;
  public static final int outward = 2131364563;
  public static final int packed = 2131364567;
  public static final int parallax = 2131364587;
  public static final int parent = 2131364588;
  public static final int parentPanel = 2131364589;
  public static final int parentRelative = 2131364590;
  public static final int parent_matrix = 2131364591;
  public static final int password_toggle = 2131364592;
  public static final int path = 2131364593;
  public static final int pathRelative = 2131364594;
  public static final int percent = 2131364623;
  public static final int pin = 2131364652;
  public static final int position = 2131364665;
  public static final int postLayout = 2131364670;
  /**
   * progressBar, recyclerView and the recycler_ fields read R.id, while progress_circular,
   * progress_horizontal and progress_loading around them are literals.
   */
  public static final int progressBar = R.id.progressBar;
  public static final int progress_circular = 2131364699;
  public static final int progress_horizontal = 2131364702;
  public static final int progress_loading = 2131364704;
  public static final int purple = 2131364713;
  public static final int radio = 2131364734;
  public static final int rectangles = 2131364769;
  public static final int recyclerView = R.id.recyclerView;
  public static final int recycler_footer_progress_bar = R.id.recycler_footer_progress_bar;
  public static final int recycler_header_progress_bar = R.id.recycler_header_progress_bar;
  public static final int recycler_iv_header_icon = R.id.recycler_iv_header_icon;
  public static final int recycler_tv_load_more_tips = R.id.recycler_tv_load_more_tips;
  public static final int recycler_tv_refresh_tip = R.id.recycler_tv_refresh_tip;
  public static final int recycler_tv_refresh_tips = R.id.recycler_tv_refresh_tips;
  public static final int red = 2131364780;
  public static final int regular = 2131364791;
  public static final int required = 2131364796;
  public static final int reverseSawtooth = 2131364803;
  public static final int right = 2131364806;
  public static final int rightToLeft = 2131364809;
  public static final int right_icon = 2131364813;
  public static final int right_side = 2131364814;
  public static final int rl_container = R.id.rl_container;
  public static final int rl_upload_item_container = R.id.rl_upload_item_container;
  public static final int round = 2131364891;
  public static final int rounded = 2131364895;
  public static final int row_index_key = 2131364899;
  public static final int save_non_transition_alpha = 2131364965;
  public static final int save_overlay_view = 2131364966;
  public static final int sawtooth = 2131364967;
  public static final int scale = 2131364973;
  public static final int scaleType = 2131364974;
  public static final int screen = 2131364979;
  public static final int scrollIndicatorDown = 2131364981;
  public static final int scrollIndicatorUp = 2131364982;
  /**
   * scrollView, at 2131364984, comes before scrollable, at 2131364988, because the capital V sorts
   * before the lowercase a.
   */
  public static final int scrollView = 2131364984;
  public static final int scrollable = 2131364988;
  public static final int search_badge = 2131364994;
  public static final int search_bar = 2131364995;
  public static final int search_button = 2131364996;
  public static final int search_close_btn = 2131364998;
  public static final int search_edit_frame = 2131364999;
  public static final int search_go_btn = 2131365000;
  public static final int search_mag_icon = 2131365001;
  public static final int search_plate = 2131365002;
  public static final int search_src_text = 2131365004;
  public static final int search_voice_btn = 2131365006;
  public static final int select_dialog_listview = 2131365018;
  public static final int selected = 2131365019;
  public static final int selection_type = 2131365021;
  public static final int shortcut = 2131365087;
  public static final int sin = 2131365092;
  public static final int slide = 2131365096;
  public static final int small = 2131365097;
  public static final int small_bold_deep = 2131365098;
  public static final int small_bold_main = 2131365099;
  public static final int small_bold_normal = 2131365100;
  public static final int small_bold_tint = 2131365101;
  public static final int small_bold_weak = 2131365102;
  /**
   * small has two extra fields: small_middle at 2131365103, between its bold and regular runs, and
   * small_small at 2131365109, after them. Its regular run therefore covers 2131365104 to
   * 2131365108.
   */
  public static final int small_middle = 2131365103;
  public static final int small_regular_deep = 2131365104;
  public static final int small_regular_main = 2131365105;
  public static final int small_regular_normal = 2131365106;
  public static final int small_regular_tint = 2131365107;
  public static final int small_regular_weak = 2131365108;
  public static final int small_small = 2131365109;
  public static final int snackbar_action = 2131365131;
  public static final int snackbar_text = 2131365132;
  public static final int spacer = 2131365147;
  public static final int special_effects_controller_view_tag = 2131365148;
  public static final int spline = 2131365152;
  public static final int split_action_bar = 2131365153;
  public static final int spread = 2131365157;
  public static final int spread_inside = 2131365158;
  public static final int square = 2131365161;
  public static final int src_atop = 2131365162;
  public static final int src_in = 2131365163;
  public static final int src_over = 2131365164;
  public static final int standard = 2131365169;
  public static final int star = 2131365170;
  public static final int start = 2131365171;
  public static final int startHorizontal = 2131365175;
  public static final int startToEnd = 2131365177;
  public static final int startVertical = 2131365178;
  public static final int staticLayout = 2131365184;
  public static final int staticPostLayout = 2131365185;
  public static final int stop = 2131365196;
  public static final int stretch = 2131365197;
  public static final int submenuarrow = 2131365217;
  public static final int submit_area = 2131365219;
  public static final int superBig = 2131365222;
  public static final int tabMode = 2131365244;
  /**
   * The tag_ literals do not form a solid run. 2131365265, 2131365266 and 2131365275 fall inside
   * their range, but none of these fields holds them.
   */
  public static final int tag_accessibility_actions = 2131365261;
  public static final int tag_accessibility_clickable_spans = 2131365262;
  public static final int tag_accessibility_heading = 2131365263;
  public static final int tag_accessibility_pane_title = 2131365264;
  public static final int tag_on_apply_window_listener = 2131365267;
  public static final int tag_on_receive_content_listener = 2131365268;
  public static final int tag_on_receive_content_mime_types = 2131365269;
  public static final int tag_screen_reader_focusable = 2131365270;
  public static final int tag_state_description = 2131365271;
  public static final int tag_transition_group = 2131365272;
  public static final int tag_unhandled_key_event_manager = 2131365273;
  public static final int tag_unhandled_key_listeners = 2131365274;
  public static final int tag_window_insets_animation_callback = 2131365276;
  public static final int test_checkbox_android_button_tint = 2131365285;
  public static final int test_checkbox_app_button_tint = 2131365286;
  public static final int test_radiobutton_android_button_tint = 2131365287;
  public static final int test_radiobutton_app_button_tint = 2131365288;
  public static final int text = 2131365289;
  /**
   * text2 is one above text. textSpacerNoButtons follows because digits sort before capitals, and
   * text_input_end_icon comes after those because the underscore sorts after capitals.
   */
  public static final int text2 = 2131365290;
  public static final int textSpacerNoButtons = 2131365293;
  public static final int textSpacerNoTitle = 2131365294;
  public static final int text_input_end_icon = 2131365302;
  public static final int text_input_error_icon = 2131365303;
  public static final int text_input_start_icon = 2131365304;
  public static final int textinput_counter = 2131365310;
  public static final int textinput_error = 2131365311;
  public static final int textinput_helper_text = 2131365312;
  public static final int textinput_placeholder = 2131365313;
  public static final int textinput_prefix_text = 2131365314;
  public static final int textinput_suffix_text = 2131365315;
  public static final int three = 2131365323;
  public static final int time = 2131365329;
  public static final int tint = 2131365338;
  public static final int tiny = 2131365339;
  public static final int title = 2131365360;
  public static final int titleDividerNoCustom = 2131365362;
  public static final int title_template = 2131365376;
  public static final int top = 2131365409;
  public static final int topPanel = 2131365411;
  public static final int touch_outside = 2131365429;
  public static final int transition_current_scene = 2131365433;
  public static final int transition_layout_save = 2131365434;
  public static final int transition_position = 2131365435;
  public static final int transition_scene_layoutid_cache = 2131365436;
  public static final int transition_transform = 2131365437;
  public static final int triangle = 2131365439;
  public static final int tv = R.id.tv;
  public static final int tvBtn = R.id.tvBtn;
  public static final int tv_default_tip_text = R.id.tv_default_tip_text;
  public static final int tv_input_unit = R.id.tv_input_unit;
  /**
   * tv_loading_msg is the only field starting with tv_ that is given a literal; all the other tv_
   * fields, and tv and tvBtn, read R.id. It alone keeps its value if R changes.
   */
  public static final int tv_loading_msg = 2131366081;
  public static final int tv_number_text = R.id.tv_number_text;
  public static final int tv_option = R.id.tv_option;
  public static final int tv_picker_item = R.id.tv_picker_item;
  public static final int tv_popup_text = R.id.tv_popup_text;
  public static final int tv_result_text = R.id.tv_result_text;
  public static final int tv_result_tip = R.id.tv_result_tip;
  public static final int tv_search_text = R.id.tv_search_text;
  public static final int tv_search_title = R.id.tv_search_title;
  public static final int tv_tag_option = R.id.tv_tag_option;
  public static final int tv_tag_text = R.id.tv_tag_text;
  public static final int tv_tips = R.id.tv_tips;
  public static final int tv_toast = R.id.tv_toast;
  public static final int tv_upload_progress = R.id.tv_upload_progress;
  public static final int tv_upload_replace = R.id.tv_upload_replace;
  public static final int tv_upload_size = R.id.tv_upload_size;
  public static final int tv_upload_text = R.id.tv_upload_text;
  public static final int two = 2131366504;
  /**
   * txt_description is a literal while txt_title reads R.id, so the two are not guaranteed to stay
   * in any fixed relation to each other.
   */
  public static final int txt_description = 2131366510;
  public static final int txt_title = R.id.txt_title;
  public static final int uapp = 2131366520;
  public static final int unchecked = 2131366525;
  public static final int uniform = 2131366529;
  public static final int unlabeled = 2131366531;
  public static final int up = 2131366540;
  /**
   * vDivider and view_divide read R.id, while the view_ fields around them (view_offset_helper and
   * the view_tree_ fields) are literals.
   */
  public static final int vDivider = R.id.vDivider;
  public static final int vertical = 2131366582;
  public static final int view_divide = R.id.view_divide;
  public static final int view_offset_helper = 2131366677;
  public static final int view_tree_lifecycle_owner = 2131366707;
  public static final int view_tree_saved_state_registry_owner = 2131366708;
  public static final int view_tree_view_model_store_owner = 2131366709;
  public static final int vip = 2131366715;
  public static final int visible = 2131366716;
  public static final int visible_removing_fragment_view_tag = 2131366717;
  public static final int weak = 2131366778;
  public static final int wheel_view_date = R.id.wheel_view_date;
  public static final int wheel_view_hour = R.id.wheel_view_hour;
  public static final int wheel_view_minute = R.id.wheel_view_minute;
  public static final int white = 2131366798;
  public static final int whole = 2131366799;
  public static final int withinBounds = 2131366801;
  public static final int wrap = 2131366804;
  public static final int wrap_content = 2131366805;
  /**
   * zero_corner_chip holds the largest literal in the class, 2131366820, and AD at the top holds
   * the smallest, 2131361792; every other literal falls between them in listing order.
   */
  public static final int zero_corner_chip = 2131366820;
}
