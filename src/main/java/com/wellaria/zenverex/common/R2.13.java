package com.wellaria.zenverex.common;

import androidx.annotation.IdRes;

/**
 * Resource identifier constants for view IDs, grouped under a nested id class.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * The compiler copies the value into every class that reads it, so a changed value only reaches
   * those callers once they are recompiled. Because they are constant expressions, these fields
   * can also be used as switch case labels and as annotation arguments.
   */
  public static final class id {
    @IdRes
    public static final int rectangles = 0x2130;

    @IdRes
    public static final int recycler = 0x2131;

    /**
     * Fields are sorted by character code, not by dictionary order, so an uppercase letter sorts
     * before an underscore. That is why recyclerView (0x2132) precedes
     * recycler_footer_progress_bar (0x2133). The value rises with position in this order, so a
     * field placed out of order, or given a value out of step, breaks the one-per-field run.
     */
    @IdRes
    public static final int recyclerView = 0x2132;

    @IdRes
    public static final int recycler_footer_progress_bar = 0x2133;

    @IdRes
    public static final int recycler_header_progress_bar = 0x2134;

    @IdRes
    public static final int recycler_iv_header_icon = 0x2135;

    @IdRes
    public static final int recycler_search_poi = 0x2136;

    @IdRes
    public static final int recycler_tv_load_more_tips = 0x2137;

    @IdRes
    public static final int recycler_tv_refresh_tip = 0x2138;

    @IdRes
    public static final int recycler_tv_refresh_tips = 0x2139;

    @IdRes
    public static final int recyclerview = 0x213a;

    @IdRes
    public static final int red = 0x213b;

    @IdRes
    public static final int reference_price = 0x213c;

    @IdRes
    public static final int reference_price_unit = 0x213d;

    @IdRes
    public static final int refreshLayout = 0x213e;

    @IdRes
    public static final int regular = 0x213f;

    @IdRes
    public static final int remote_address = 0x2140;

    @IdRes
    public static final int required = 0x2141;

    @IdRes
    public static final int reson_et = 0x2142;

    @IdRes
    public static final int reson_ll = 0x2143;

    @IdRes
    public static final int restart = 0x2144;

    @IdRes
    public static final int resultView = 0x2145;

    @IdRes
    public static final int retry = 0x2146;

    @IdRes
    public static final int reverse = 0x2147;

    @IdRes
    public static final int reverseSawtooth = 0x2148;

    @IdRes
    public static final int rg_code_type = 0x2149;

    @IdRes
    public static final int right = 0x214a;

    @IdRes
    public static final int rightArrow = 0x214b;

    @IdRes
    public static final int rightToLeft = 0x214c;

    @IdRes
    public static final int right_ai_avatar_badge = 0x214d;

    @IdRes
    public static final int right_btn = 0x214e;

    @IdRes
    public static final int right_group_layout = 0x214f;

    @IdRes
    public static final int right_icon = 0x2150;

    @IdRes
    public static final int right_side = 0x2151;

    @IdRes
    public static final int right_user_icon_container = 0x2152;

    @IdRes
    public static final int right_user_icon_view = 0x2153;

    @IdRes
    public static final int ripple = 0x2154;

    @IdRes
    public static final int ripple_address = 0x2155;

    @IdRes
    public static final int ripple_blue_point = 0x2156;

    @IdRes
    public static final int rl = 0x2157;

    /**
     * The same ordering applies here: 'A' sorts before '_', so rlAlbum (0x2158) comes ahead of
     * rl_bottom (0x215b), with rlEditArea and rlSeekBar between them.
     */
    @IdRes
    public static final int rlAlbum = 0x2158;

    @IdRes
    public static final int rlEditArea = 0x2159;

    @IdRes
    public static final int rlSeekBar = 0x215a;

    @IdRes
    public static final int rl_bottom = 0x215b;

    @IdRes
    public static final int rl_button = 0x215c;

    @IdRes
    public static final int rl_container = 0x215d;

    @IdRes
    public static final int rl_content = 0x215e;

    @IdRes
    public static final int rl_custom = 0x215f;

    @IdRes
    public static final int rl_foot_add_address = 0x2160;

    @IdRes
    public static final int rl_location_tag = 0x2161;

    @IdRes
    public static final int rl_mask = 0x2162;

    @IdRes
    public static final int rl_megvii_liveness_guide_main = 0x2163;

    @IdRes
    public static final int rl_megvii_liveness_image = 0x2164;

    @IdRes
    public static final int rl_net_error_root = 0x2165;

    @IdRes
    public static final int rl_no_data_root = 0x2166;

    @IdRes
    public static final int rl_operate_left = 0x2167;

    @IdRes
    public static final int rl_operate_right = 0x2168;

    @IdRes
    public static final int rl_search = 0x2169;

    @IdRes
    public static final int rl_title = 0x216a;

    @IdRes
    public static final int rl_title_bar = 0x216b;

    @IdRes
    public static final int rl_top = 0x216c;

    @IdRes
    public static final int rl_upload_item_container = 0x216d;

    @IdRes
    public static final int rn_frame_file = 0x216e;

    @IdRes
    public static final int rn_frame_method = 0x216f;

    @IdRes
    public static final int rn_redbox_dismiss_button = 0x2170;

    @IdRes
    public static final int rn_redbox_line_separator = 0x2171;

    @IdRes
    public static final int rn_redbox_loading_indicator = 0x2172;

    @IdRes
    public static final int rn_redbox_reload_button = 0x2173;

    @IdRes
    public static final int rn_redbox_report_button = 0x2174;

    @IdRes
    public static final int rn_redbox_report_label = 0x2175;

    @IdRes
    public static final int rn_redbox_stack = 0x2176;

    @IdRes
    public static final int root = 0x2177;

    @IdRes
    public static final int rootView = 0x2178;

    @IdRes
    public static final int rootViewBg = 0x2179;

    @IdRes
    public static final int root_address_info = 0x217a;

    @IdRes
    public static final int root_container = 0x217b;

    @IdRes
    public static final int root_label = 0x217c;

    @IdRes
    public static final int root_smart_address = 0x217d;

    @IdRes
    public static final int rotate_scroll_wheel = 0x217e;

    @IdRes
    public static final int round = 0x217f;

    @IdRes
    public static final int round1 = 0x2180;

    @IdRes
    public static final int round2 = 0x2181;

    @IdRes
    public static final int rounded = 0x2182;

    @IdRes
    public static final int roundrect = 0x2183;

    @IdRes
    public static final int row = 0x2184;

    @IdRes
    public static final int row_index_key = 0x2185;

    @IdRes
    public static final int row_reverse = 0x2186;

    @IdRes
    public static final int rt_menu_item_text = 0x2187;

    @IdRes
    public static final int rvDayList = 0x2188;

    @IdRes
    public static final int rvTime1List = 0x2189;

    @IdRes
    public static final int rvTime2List = 0x218a;

    @IdRes
    public static final int rvVehicleRequire = 0x218b;

    @IdRes
    public static final int rv_address = 0x218c;

    @IdRes
    public static final int rv_ai_consult_recommendation = 0x218d;

    @IdRes
    public static final int rv_chat_setting = 0x218e;

    @IdRes
    public static final int rv_common_word_list = 0x218f;

    @IdRes
    public static final int rv_content = 0x2190;

    @IdRes
    public static final int rv_gallery = 0x2191;

    @IdRes
    public static final int rv_honey_pay = 0x2192;

    @IdRes
    public static final int rv_paytype = 0x2193;

    @IdRes
    public static final int rv_template = 0x2194;

    @IdRes
    public static final int rv_tools = 0x2195;

    @IdRes
    public static final int rv_topbar = 0x2196;

    @IdRes
    public static final int rv_vehicle_list = 0x2197;

    @IdRes
    public static final int rv_vehicle_reference = 0x2198;

    @IdRes
    public static final int rv_vehicle_require = 0x2199;

    /**
     * 'L' has a lower character code than 'a', so sLayout_content (0x219a) sorts ahead of
     * save_image_matrix (0x219b), even though a case-blind order would put it later.
     */
    @IdRes
    public static final int sLayout_content = 0x219a;

    @IdRes
    public static final int save_image_matrix = 0x219b;

    @IdRes
    public static final int save_non_transition_alpha = 0x219c;

    @IdRes
    public static final int save_overlay_view = 0x219d;

    @IdRes
    public static final int save_scale_type = 0x219e;

    @IdRes
    public static final int sawtooth = 0x219f;

    @IdRes
    public static final int sb__action = 0x21a0;

    @IdRes
    public static final int sb__text = 0x21a1;

    @IdRes
    public static final int scale = 0x21a2;

    @IdRes
    public static final int scaleType = 0x21a3;

    @IdRes
    public static final int scale_scroll_wheel = 0x21a4;

    @IdRes
    public static final int scan_from_picture = 0x21a5;

    @IdRes
    public static final int scan_view = 0x21a6;

    @IdRes
    public static final int screen = 0x21a7;

    @IdRes
    public static final int scrollIndicatorDown = 0x21a8;

    @IdRes
    public static final int scrollIndicatorUp = 0x21a9;

    @IdRes
    public static final int scrollView = 0x21aa;

    @IdRes
    public static final int scroll_content = 0x21ab;

    @IdRes
    public static final int scroll_layout = 0x21ac;

    @IdRes
    public static final int scrollable = 0x21ad;

    @IdRes
    public static final int searchView = 0x21ae;

    @IdRes
    public static final int search_badge = 0x21af;

    @IdRes
    public static final int search_bar = 0x21b0;

    @IdRes
    public static final int search_button = 0x21b1;

    @IdRes
    public static final int search_close_btn = 0x21b2;

    @IdRes
    public static final int search_edit_frame = 0x21b3;

    @IdRes
    public static final int search_go_btn = 0x21b4;

    @IdRes
    public static final int search_mag_icon = 0x21b5;

    @IdRes
    public static final int search_plate = 0x21b6;

    @IdRes
    public static final int search_src_text = 0x21b7;

    @IdRes
    public static final int search_title = 0x21b8;

    @IdRes
    public static final int search_voice_btn = 0x21b9;

    @IdRes
    public static final int second = 0x21ba;

    @IdRes
    public static final int select_bar_layout = 0x21bb;

    @IdRes
    public static final int select_checkbox = 0x21bc;

    @IdRes
    public static final int select_dialog_listview = 0x21bd;

    @IdRes
    public static final int selected = 0x21be;

    @IdRes
    public static final int selectedCity = 0x21bf;

    @IdRes
    public static final int selection_type = 0x21c0;

    @IdRes
    public static final int send_btn = 0x21c1;

    @IdRes
    public static final int send_layout = 0x21c2;

    @IdRes
    public static final int sensors_analytics_debug_mode_cancel = 0x21c3;

    @IdRes
    public static final int sensors_analytics_debug_mode_message = 0x21c4;

    @IdRes
    public static final int sensors_analytics_debug_mode_only = 0x21c5;

    @IdRes
    public static final int sensors_analytics_debug_mode_title = 0x21c6;

    @IdRes
    public static final int sensors_analytics_debug_mode_track = 0x21c7;

    @IdRes
    public static final int sensors_analytics_loading = 0x21c8;

    @IdRes
    public static final int sensors_analytics_pairing_code = 0x21c9;

    @IdRes
    public static final int sensors_analytics_rotate_layout = 0x21ca;

    @IdRes
    public static final int sensors_analytics_tag_view_activity = 0x21cb;

    @IdRes
    public static final int sensors_analytics_tag_view_exposure_key = 0x21cc;

    @IdRes
    public static final int sensors_analytics_tag_view_fragment_name = 0x21cd;

    @IdRes
    public static final int sensors_analytics_tag_view_fragment_name2 = 0x21ce;

    @IdRes
    public static final int sensors_analytics_tag_view_id = 0x21cf;

    @IdRes
    public static final int sensors_analytics_tag_view_ignored = 0x21d0;

    @IdRes
    public static final int sensors_analytics_tag_view_keyboard = 0x21d1;

    @IdRes
    public static final int sensors_analytics_tag_view_onclick_timestamp = 0x21d2;

    @IdRes
    public static final int sensors_analytics_tag_view_properties = 0x21d3;

    @IdRes
    public static final int sensors_analytics_tag_view_rn_key = 0x21d4;

    @IdRes
    public static final int sensors_analytics_tag_view_value = 0x21d5;

    @IdRes
    public static final int sensors_analytics_tag_view_webview = 0x21d6;

    @IdRes
    public static final int sensors_analytics_tag_view_webview_visual = 0x21d7;

    @IdRes
    public static final int sensors_analytics_verification_code_title = 0x21d8;

    @IdRes
    public static final int sensorsdata_analytics_loading_image1 = 0x21d9;

    @IdRes
    public static final int sensorsdata_analytics_loading_image2 = 0x21da;

    @IdRes
    public static final int sensorsdata_analytics_loading_image3 = 0x21db;

    @IdRes
    public static final int sensorsdata_analytics_loading_image4 = 0x21dc;

    @IdRes
    public static final int sg = 0x21dd;

    @IdRes
    public static final int shade = 0x21de;

    @IdRes
    public static final int shadow_bottom_half = 0x21df;

    @IdRes
    public static final int shadow_bottom_tip = 0x21e0;

    @IdRes
    public static final int shadow_bottom_tip_layout = 0x21e1;

    @IdRes
    public static final int shadow_part = 0x21e2;

    @IdRes
    public static final int shadow_root = 0x21e3;

    @IdRes
    public static final int shadow_top_half = 0x21e4;

    @IdRes
    public static final int shadow_top_tip = 0x21e5;

    @IdRes
    public static final int shadow_top_tip_layout = 0x21e6;

    @IdRes
    public static final int share_message = 0x21e7;

    @IdRes
    public static final int share_qq = 0x21e8;

    @IdRes
    public static final int share_qqzone = 0x21e9;

    @IdRes
    public static final int share_sms = 0x21ea;

    @IdRes
    public static final int share_wechat = 0x21eb;

    @IdRes
    public static final int share_wechat_moments = 0x21ec;

    @IdRes
    public static final int sharedValueSet = 0x21ed;

    @IdRes
    public static final int sharedValueUnset = 0x21ee;

    @IdRes
    public static final int shortcut = 0x21ef;

    @IdRes
    public static final int showCustom = 0x21f0;

    @IdRes
    public static final int showHome = 0x21f1;

    @IdRes
    public static final int showTitle = 0x21f2;

    @IdRes
    public static final int show_more = 0x21f3;

    @IdRes
    public static final int sin = 0x21f4;

    @IdRes
    public static final int size_layout = 0x21f5;

    @IdRes
    public static final int skipped = 0x21f6;

    @IdRes
    public static final int slide = 0x21f7;

    @IdRes
    public static final int small = 0x21f8;

    @IdRes
    public static final int smallLabel = 0x21f9;

    @IdRes
    public static final int small_bold_deep = 0x21fa;

    @IdRes
    public static final int small_bold_main = 0x21fb;

    @IdRes
    public static final int small_bold_normal = 0x21fc;

    @IdRes
    public static final int small_bold_tint = 0x21fd;

    @IdRes
    public static final int small_bold_weak = 0x21fe;

    @IdRes
    public static final int small_middle = 0x21ff;

    /**
     * The step from small_middle (0x21ff) to this field is an ordinary carry into the next hex
     * digit, so the run has no gap at 0x2200.
     */
    @IdRes
    public static final int small_regular_deep = 0x2200;

    @IdRes
    public static final int small_regular_main = 0x2201;

    @IdRes
    public static final int small_regular_normal = 0x2202;

    @IdRes
    public static final int small_regular_tint = 0x2203;

    @IdRes
    public static final int small_regular_weak = 0x2204;

    @IdRes
    public static final int small_small = 0x2205;

    @IdRes
    public static final int smart_address = 0x2206;

    @IdRes
    public static final int smart_line = 0x2207;

    @IdRes
    public static final int smart_view = 0x2208;

    @IdRes
    public static final int sms = 0x2209;

    @IdRes
    public static final int sms_close_button = 0x220a;

    @IdRes
    public static final int sms_code_text = 0x220b;

    @IdRes
    public static final int sms_copy_button = 0x220c;

    @IdRes
    public static final int sms_copy_success_toast = 0x220d;

    @IdRes
    public static final int sms_count_down_text = 0x220e;

    @IdRes
    public static final int sms_dialog = 0x220f;

    @IdRes
    public static final int sms_fail_dialog = 0x2210;

    @IdRes
    public static final int sms_get_fail_toast = 0x2211;

    @IdRes
    public static final int sms_iknow_button = 0x2212;

    @IdRes
    public static final int sms_phone_no = 0x2213;

    @IdRes
    public static final int sms_process_text = 0x2214;

    @IdRes
    public static final int sms_processing_toast = 0x2215;

    @IdRes
    public static final int sms_retry_button = 0x2216;

    @IdRes
    public static final int sms_send_address = 0x2217;

    @IdRes
    public static final int sms_send_button = 0x2218;

    @IdRes
    public static final int sms_verify_button = 0x2219;

    @IdRes
    public static final int sms_verify_success_toast = 0x221a;

    @IdRes
    public static final int snackbar_action = 0x221b;

    @IdRes
    public static final int snackbar_text = 0x221c;

    @IdRes
    public static final int software = 0x221d;

    @IdRes
    public static final int solid = 0x221e;

    @IdRes
    public static final int south = 0x221f;

    @IdRes
    public static final int space = 0x2220;

    @IdRes
    public static final int space_around = 0x2221;

    @IdRes
    public static final int space_between = 0x2222;

    @IdRes
    public static final int space_evenly = 0x2223;

    @IdRes
    public static final int spacer = 0x2224;

    @IdRes
    public static final int special_effects_controller_view_tag = 0x2225;

    @IdRes
    public static final int spline = 0x2226;

    @IdRes
    public static final int split_action_bar = 0x2227;

    @IdRes
    public static final int split_horizontal = 0x2228;

    @IdRes
    public static final int split_vertical1 = 0x2229;

    @IdRes
    public static final int split_vertical2 = 0x222a;

    @IdRes
    public static final int spread = 0x222b;

    @IdRes
    public static final int spread_inside = 0x222c;

    @IdRes
    public static final int spring = 0x222d;

    @IdRes
    public static final int square = 0x222e;

    @IdRes
    public static final int src_atop = 0x222f;

    @IdRes
    public static final int src_in = 0x2230;

    @IdRes
    public static final int src_over = 0x2231;

    @IdRes
    public static final int srl_tag = 0x2232;

    @IdRes
    public static final int stageEnv = 0x2233;

    @IdRes
    public static final int standard = 0x2234;

    @IdRes
    public static final int star = 0x2235;

    @IdRes
    public static final int start = 0x2236;

    @IdRes
    public static final int startGuideline = 0x2237;

    @IdRes
    public static final int startHorizontal = 0x2238;

    @IdRes
    public static final int startToEnd = 0x2239;

    @IdRes
    public static final int startVertical = 0x223a;

    @IdRes
    public static final int start_face = 0x223b;

    @IdRes
    public static final int start_name = 0x223c;

    @IdRes
    public static final int startpoint_iv = 0x223d;

    @IdRes
    public static final int state_aspect_ratio = 0x223e;

    @IdRes
    public static final int state_rotate = 0x223f;

    @IdRes
    public static final int state_scale = 0x2240;

    @IdRes
    public static final int staticLayout = 0x2241;

    @IdRes
    public static final int staticPostLayout = 0x2242;

    @IdRes
    public static final int status_bar_latest_event_content = 0x2243;

    @IdRes
    public static final int stg = 0x2244;

    @IdRes
    public static final int stg1 = 0x2245;

    @IdRes
    public static final int stg2 = 0x2246;

    @IdRes
    public static final int stg3 = 0x2247;

    @IdRes
    public static final int stg4 = 0x2248;

    @IdRes
    public static final int stgEnvConfig = 0x2249;

    @IdRes
    public static final int stop = 0x224a;

    @IdRes
    public static final int stretch = 0x224b;

    @IdRes
    public static final int strokeRipple = 0x224c;

    @IdRes
    public static final int submenuarrow = 0x224d;

    @IdRes
    public static final int submit_area = 0x224e;

    @IdRes
    public static final int superBig = 0x224f;

    @IdRes
    public static final int supply_info = 0x2250;

    @IdRes
    public static final int surface = 0x2251;

    @IdRes
    public static final int surfaceView = 0x2252;

    @IdRes
    public static final int sv_pay_layout = 0x2253;

    @IdRes
    public static final int swipe_content = 0x2254;

    @IdRes
    public static final int swipe_left = 0x2255;

    @IdRes
    public static final int swipe_right = 0x2256;

    @IdRes
    public static final int switch_button = 0x2257;

    @IdRes
    public static final int switch_button_save = 0x2258;

    @IdRes
    public static final int switch_button_share = 0x2259;

    @IdRes
    public static final int switch_setting = 0x225a;

    @IdRes
    public static final int tabLayout = 0x225b;

    @IdRes
    public static final int tabMode = 0x225c;

    @IdRes
    public static final int tab_icon = 0x225d;

    @IdRes
    public static final int tab_order_vehicle = 0x225e;

    @IdRes
    public static final int tab_template = 0x225f;

    @IdRes
    public static final int tab_text = 0x2260;

    @IdRes
    public static final int tag_accessibility_actions = 0x2261;

    @IdRes
    public static final int tag_accessibility_clickable_spans = 0x2262;

    @IdRes
    public static final int tag_accessibility_heading = 0x2263;

    @IdRes
    public static final int tag_accessibility_pane_title = 0x2264;

    @IdRes
    public static final int tag_key_data = 0x2265;

    @IdRes
    public static final int tag_key_position = 0x2266;

    @IdRes
    public static final int tag_on_apply_window_listener = 0x2267;

    @IdRes
    public static final int tag_on_receive_content_listener = 0x2268;

    @IdRes
    public static final int tag_on_receive_content_mime_types = 0x2269;

    @IdRes
    public static final int tag_screen_reader_focusable = 0x226a;

    @IdRes
    public static final int tag_state_description = 0x226b;

    @IdRes
    public static final int tag_transition_group = 0x226c;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 0x226d;

    @IdRes
    public static final int tag_unhandled_key_listeners = 0x226e;

    @IdRes
    public static final int tag_view_belongs_host = 0x226f;

    @IdRes
    public static final int tag_window_insets_animation_callback = 0x2270;

    @IdRes
    public static final int taskArrow = 0x2271;

    @IdRes
    public static final int test_checkbox_android_button_tint = 0x2272;

    @IdRes
    public static final int test_checkbox_app_button_tint = 0x2273;

    @IdRes
    public static final int test_radiobutton_android_button_tint = 0x2274;

    @IdRes
    public static final int test_radiobutton_app_button_tint = 0x2275;

    @IdRes
    public static final int text = 0x2276;

    @IdRes
    public static final int text2 = 0x2277;

    @IdRes
    public static final int textSpacerNoButtons = 0x2278;

    @IdRes
    public static final int textSpacerNoTitle = 0x2279;

    @IdRes
    public static final int textView = 0x227a;

    @IdRes
    public static final int textView5 = 0x227b;

    @IdRes
    public static final int textWatcher = 0x227c;

    @IdRes
    public static final int text_input_end_icon = 0x227d;

    @IdRes
    public static final int text_input_error_icon = 0x227e;

    @IdRes
    public static final int text_input_password_toggle = 0x227f;

    @IdRes
    public static final int text_input_start_icon = 0x2280;

    @IdRes
    public static final int text_view = 0x2281;

    @IdRes
    public static final int text_view_crop = 0x2282;

    @IdRes
    public static final int text_view_rotate = 0x2283;

    @IdRes
    public static final int text_view_scale = 0x2284;

    @IdRes
    public static final int textinput_counter = 0x2285;

    @IdRes
    public static final int textinput_error = 0x2286;

    @IdRes
    public static final int textinput_helper_text = 0x2287;

    @IdRes
    public static final int textinput_placeholder = 0x2288;

    @IdRes
    public static final int textinput_prefix_text = 0x2289;

    @IdRes
    public static final int textinput_suffix_text = 0x228a;

    @IdRes
    public static final int textureView = 0x228b;

    @IdRes
    public static final int textview_formmatted_address = 0x228c;

    @IdRes
    public static final int textview_formmatted_address_head = 0x228d;

    @IdRes
    public static final int th = 0x228e;

    @IdRes
    public static final int third_app_dl_progress_text = 0x228f;

    @IdRes
    public static final int third_app_dl_progressbar = 0x2290;

    @IdRes
    public static final int third_app_warn_text = 0x2291;

    @IdRes
    public static final int three = 0x2292;

    @IdRes
    public static final int time = 0x2293;

    @IdRes
    public static final int timepicker = 0x2294;

    @IdRes
    public static final int tint = 0x2295;

    @IdRes
    public static final int tiny = 0x2296;

    @IdRes
    public static final int tip = 0x2297;

    @IdRes
    public static final int tipV = 0x2298;

    @IdRes
    public static final int tips = 0x2299;

    @IdRes
    public static final int tips2 = 0x229a;

    @IdRes
    public static final int tipsView = 0x229b;

    @IdRes
    public static final int tips_line = 0x229c;

    @IdRes
    public static final int tips_scroll_container = 0x229d;

    @IdRes
    public static final int title = 0x229e;

    @IdRes
    public static final int titleBar = 0x229f;

    @IdRes
    public static final int titleDividerNoCustom = 0x22a0;

    @IdRes
    public static final int titleViewBg = 0x22a1;

    @IdRes
    public static final int title_bar = 0x22a2;

    @IdRes
    public static final int title_bar_layout = 0x22a3;

    @IdRes
    public static final int title_bottom = 0x22a4;

    @IdRes
    public static final int title_cl = 0x22a5;

    @IdRes
    public static final int title_content_content = 0x22a6;

    @IdRes
    public static final int title_content_root = 0x22a7;

    @IdRes
    public static final int title_content_space_between_title_content = 0x22a8;

    @IdRes
    public static final int title_content_title = 0x22a9;

    /**
     * This is the highest value in the run. Any field added to this class must not reuse a value
     * from 0x2130 to 0x22aa, and the first value past the run is 0x22ab.
     */
    @IdRes
    public static final int title_layout = 0x22aa;
  }
}
