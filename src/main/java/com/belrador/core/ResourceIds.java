/*
 * Holds integer view ids as named constants, one per field, which other code passes wherever an id
 * is expected. The names run in ASCII order, and the values rise strictly in that same order with
 * no value repeated. Every field except hrn_container_view is a compile-time constant that javac
 * copies into each caller's class file. hrn_container_view is a blank final set in the static
 * block, so callers read it from this class at run time. Changing any of the other numbers
 * therefore has no effect on callers until they are recompiled.
 */
package com.belrador.core;

public final class ResourceIds {
  /**
   * The first forty-three ids, from here through accessibility_value, run without a gap from
   * 2131361862 to 2131361904.
   */
  public static final int accessibility_action_clickable_span = 2131361862;

  public static final int accessibility_actions = 2131361863;

  public static final int accessibility_collection = 2131361864;

  public static final int accessibility_collection_item = 2131361865;

  /**
   * The custom action ids follow the string order of their names, not the numeric suffix. Adding 2
   * to action_0's 2131361866 gives 2131361868, which is action_10, not action_2. Look each one up
   * by its own field rather than computing it.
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
   * Action 2 is 2131361878, one past action_19's 2131361877, because "2" sorts after "19" as text.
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

  public static final int accessibility_custom_action_4 = 2131361892;

  public static final int accessibility_custom_action_5 = 2131361893;

  public static final int accessibility_custom_action_6 = 2131361894;

  public static final int accessibility_custom_action_7 = 2131361895;

  public static final int accessibility_custom_action_8 = 2131361896;

  public static final int accessibility_custom_action_9 = 2131361897;

  /**
   * After action_9 at 2131361897 the sequence continues unbroken to accessibility_value at
   * 2131361904.
   */
  public static final int accessibility_hint = 2131361898;

  public static final int accessibility_label = 2131361899;

  public static final int accessibility_links = 2131361900;

  public static final int accessibility_role = 2131361901;

  public static final int accessibility_state = 2131361902;

  public static final int accessibility_state_expanded = 2131361903;

  public static final int accessibility_value = 2131361904;

  /**
   * The values jump from 2131361904 to 2131361917 here, so the ids are not one dense range and
   * nothing should assume a fixed offset between neighbours.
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

  /**
   * The value 2131361928 is skipped between action_image and this field, another sign that
   * neighbouring names need not have neighbouring values.
   */
  public static final int action_menu_divider = 2131361929;

  public static final int action_menu_presenter = 2131361930;

  public static final int action_mode_bar = 2131361932;

  public static final int action_mode_bar_stub = 2131361933;

  public static final int action_mode_close_button = 2131361934;

  /**
   * This is 2131361936, two past the close button's 2131361934, so 2131361935 is not held by any
   * field here.
   */
  public static final int action_text = 2131361936;

  public static final int actions = 2131361937;

  public static final int activity_chooser_view_content = 2131361938;

  /**
   * From add onward the gaps widen; add is 2131361945 and alertTitle is 2131361983.
   */
  public static final int add = 2131361945;

  public static final int alertTitle = 2131361983;

  public static final int async = 2131362015;

  public static final int autofill_inline_suggestion_end_icon = 2131362027;

  public static final int autofill_inline_suggestion_start_icon = 2131362028;

  public static final int autofill_inline_suggestion_subtitle = 2131362029;

  public static final int autofill_inline_suggestion_title = 2131362030;

  public static final int blocking = 2131362087;

  public static final int bottom = 2131362106;

  public static final int buttonPanel = 2131362293;

  public static final int catalyst_redbox_title = 2131362323;

  public static final int center = 2131362336;

  public static final int centerCrop = 2131362337;

  public static final int centerInside = 2131362338;

  public static final int checkbox = 2131362384;

  public static final int checked = 2131362390;

  public static final int chronometer = 2131362397;

  public static final int content = 2131362583;

  public static final int contentPanel = 2131362584;

  public static final int custom = 2131362640;

  public static final int customPanel = 2131362641;

  public static final int decor_content_parent = 2131362655;

  public static final int default_activity_button = 2131362660;

  public static final int dialog_button = 2131362678;

  public static final int edit_query = 2131362751;

  public static final int end = 2131362782;

  public static final int expand_activities_button = 2131362862;

  public static final int expanded_menu = 2131362864;

  public static final int fitBottomStart = 2131362900;

  public static final int fitCenter = 2131362901;

  public static final int fitEnd = 2131362902;

  public static final int fitStart = 2131362903;

  /**
   * fitXY follows fitStart because uppercase X sorts after S, and its value 2131362905 skips
   * 2131362904.
   */
  public static final int fitXY = 2131362905;

  public static final int focusCrop = 2131362953;

  public static final int forever = 2131362962;

  public static final int fps_text = 2131362966;

  public static final int fragment_container_view_tag = 2131362969;

  public static final int group_divider = 2131363031;

  public static final int home = 2131363124;

  /**
   * This field has no initializer, and javac requires a blank final to be assigned exactly once
   * before class initialization ends, which the static block at the bottom does.
   */
  public static final int hrn_container_view;

  public static final int icon = 2131363178;

  public static final int icon_group = 2131363185;

  public static final int image = 2131363211;

  public static final int info = 2131363310;

  public static final int italic = 2131363325;

  public static final int labelled_by = 2131363653;

  public static final int left = 2131363750;

  /**
   * There is no line2 field, and 2131363796 between line1 and line3 is unused here.
   */
  public static final int line1 = 2131363795;

  public static final int line3 = 2131363797;

  /**
   * listMode sorts before list_item because uppercase M has a lower ASCII code than the
   * underscore, and its value 2131363846 is lower to match.
   */
  public static final int listMode = 2131363846;

  public static final int list_item = 2131363854;

  public static final int message = 2131364263;

  public static final int multiply = 2131364358;

  public static final int none = 2131364436;

  public static final int normal = 2131364437;

  public static final int notification_background = 2131364447;

  public static final int notification_main_column = 2131364448;

  public static final int notification_main_column_container = 2131364449;

  public static final int off = 2131364456;

  public static final int on = 2131364462;

  public static final int parentPanel = 2131364589;

  public static final int pointer_events = 2131364656;

  public static final int progress_circular = 2131364699;

  public static final int progress_horizontal = 2131364702;

  public static final int radio = 2131364734;

  public static final int react_test_id = 2131364756;

  public static final int right = 2131364806;

  public static final int right_icon = 2131364813;

  public static final int right_side = 2131364814;

  /**
   * The two rn_frame ids and the seven rn_redbox ids that follow form one unbroken run from
   * 2131364870 to 2131364878.
   */
  public static final int rn_frame_file = 2131364870;

  public static final int rn_frame_method = 2131364871;

  public static final int rn_redbox_dismiss_button = 2131364872;

  public static final int rn_redbox_line_separator = 2131364873;

  public static final int rn_redbox_loading_indicator = 2131364874;

  public static final int rn_redbox_reload_button = 2131364875;

  public static final int rn_redbox_report_button = 2131364876;

  public static final int rn_redbox_report_label = 2131364877;

  public static final int rn_redbox_stack = 2131364878;

  public static final int screen = 2131364979;

  public static final int scrollIndicatorDown = 2131364981;

  public static final int scrollIndicatorUp = 2131364982;

  public static final int scrollView = 2131364984;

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

  public static final int shortcut = 2131365087;

  public static final int spacer = 2131365147;

  public static final int special_effects_controller_view_tag = 2131365148;

  public static final int split_action_bar = 2131365153;

  public static final int src_atop = 2131365162;

  public static final int src_in = 2131365163;

  public static final int src_over = 2131365164;

  public static final int start = 2131365171;

  public static final int submenuarrow = 2131365217;

  public static final int submit_area = 2131365219;

  public static final int tabMode = 2131365244;

  /**
   * The tag ids run 2131365261 to 2131365264, skip two values, then go without a gap from
   * 2131365267 to 2131365276.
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

  public static final int tag_view_belongs_host = 2131365275;

  public static final int tag_window_insets_animation_callback = 2131365276;

  /**
   * text2 and then textSpacerNoButtons follow text because the digit 2 sorts before uppercase S.
   */
  public static final int text = 2131365289;

  public static final int text2 = 2131365290;

  public static final int textSpacerNoButtons = 2131365293;

  public static final int textSpacerNoTitle = 2131365294;

  public static final int time = 2131365329;

  public static final int title = 2131365360;

  public static final int titleDividerNoCustom = 2131365362;

  public static final int title_template = 2131365376;

  public static final int top = 2131365409;

  public static final int topPanel = 2131365411;

  /**
   * The largest gap in the table is here: topPanel is 2131365411 and unchecked is 2131366525, a
   * step of 1114.
   */
  public static final int unchecked = 2131366525;

  public static final int uniform = 2131366529;

  public static final int up = 2131366540;

  public static final int view_tag_instance_handle = 2131366701;

  public static final int view_tag_native_id = 2131366702;

  public static final int view_tree_lifecycle_owner = 2131366707;

  public static final int view_tree_saved_state_registry_owner = 2131366708;

  public static final int view_tree_view_model_store_owner = 2131366709;

  public static final int visible_removing_fragment_view_tag = 2131366717;

  /**
   * This is the highest value in the table, 2131366805, and it closes the ASCII-ordered run of
   * names.
   */
  public static final int wrap_content = 2131366805;

  // Assigned at class init, so callers read it at runtime instead of inlining it
  static {
    // 2131363156 falls between home's 2131363124 and icon's 2131363178, so the rising order holds
    // for this field too. Because it is not a compile-time constant, javac rejects it as a switch
    // case label or an annotation value. Reading it from another class also forces this class to
    // initialize first, which reading the other fields does not do.
    hrn_container_view = 2131363156;
  }

}
