/*
 * Holds fixed int resource id values as static final fields, listed in name order, with values
 * that rise in that same order. All fields but one have an initializer and are compile-time
 * constants, so the compiler copies their values into calling code, and a changed value only
 * reaches code that is recompiled. dialogContent is the exception: it is set in the static block.
 */
package app.res2;

/**
 * 资源 ID 常量
 */
public final class IdResources {
    /**
     * The four BaseQuickAdapter values are consecutive, 2131361796 through 2131361799.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;
    public static final int BaseQuickAdapter_dragging_support = 2131361797;
    public static final int BaseQuickAdapter_swiping_support = 2131361798;
    public static final int BaseQuickAdapter_viewholder_support = 2131361799;
    /**
     * Values rise but have gaps, e.g. action_image is 2131361927 and action_menu_divider is
     * 2131361929, so an id can't be found by adding an offset to another.
     */
    public static final int action0 = 2131361913;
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
    public static final int always = 2131361989;
    /**
     * As constant expressions these fields can be used as case labels in a switch on an int id.
     */
    public static final int async = 2131362015;
    public static final int auto = 2131362023;
    public static final int barrier = 2131362041;
    public static final int beginning = 2131362056;
    public static final int blocking = 2131362087;
    public static final int bottom = 2131362106;
    public static final int btnCancel = 2131362156;
    public static final int btnConfirm = 2131362161;
    public static final int buttonPanel = 2131362293;
    public static final int cancel_action = 2131362306;
    public static final int center = 2131362336;
    public static final int chains = 2131362347;
    public static final int checkbox = 2131362384;
    public static final int chronometer = 2131362397;
    public static final int collapseActionView = 2131362535;
    public static final int container = 2131362580;
    public static final int contentPanel = 2131362584;
    public static final int coordinator = 2131362612;
    public static final int custom = 2131362640;
    public static final int customPanel = 2131362641;
    public static final int decor_content_parent = 2131362655;
    public static final int default_activity_button = 2131362660;
    public static final int design_bottom_sheet = 2131362668;
    public static final int design_menu_item_action_area = 2131362669;
    public static final int design_menu_item_action_area_stub = 2131362670;
    public static final int design_menu_item_text = 2131362671;
    public static final int design_navigation_view = 2131362672;
    /**
     * With no initializer, this field is assigned only in the static block. It is therefore not a
     * constant expression: it can't be a switch case label, and each read goes through this class,
     * which runs its initialization on first use.
     */
    public static final int dialogContent;
    public static final int dimensions = 2131362686;
    public static final int direct = 2131362687;
    public static final int disableHome = 2131362689;
    public static final int draweeView = 2131362728;
    public static final int edit_query = 2131362751;
    public static final int end = 2131362782;
    public static final int end_padder = 2131362789;
    public static final int ex_header = 2131362851;
    public static final int expand_activities_button = 2131362862;
    public static final int expanded_menu = 2131362864;
    public static final int fill = 2131362884;
    public static final int fixed = 2131362908;
    public static final int footer_content = 2131362960;
    public static final int footer_progressbar = 2131362961;
    public static final int forever = 2131362962;
    public static final int ghost_view = 2131362977;
    public static final int gone = 2131362981;
    public static final int home = 2131363124;
    public static final int homeAsUp = 2131363125;
    public static final int icon = 2131363178;
    public static final int icon_group = 2131363185;
    public static final int ifRoom = 2131363198;
    public static final int image = 2131363211;
    public static final int info = 2131363310;
    public static final int invisible = 2131363318;
    public static final int italic = 2131363325;
    public static final int item_touch_helper_previous_elevation = 2131363334;
    public static final int iv_arrow = 2131363459;
    public static final int iv_loading = 2131363535;
    public static final int iv_toast = 2131363618;
    public static final int left = 2131363750;
    public static final int line1 = 2131363795;
    public static final int line3 = 2131363797;
    public static final int listMode = 2131363846;
    public static final int list_item = 2131363854;
    public static final int ll_content = 2131363951;
    /**
     * The three load_more values are consecutive, 2131364139 through 2131364141.
     */
    public static final int load_more_load_end_view = 2131364139;
    public static final int load_more_load_fail_view = 2131364140;
    public static final int load_more_loading_view = 2131364141;
    public static final int loading_progress = 2131364147;
    public static final int loading_text = 2131364148;
    public static final int masked = 2131364216;
    public static final int media_actions = 2131364253;
    public static final int message = 2131364263;
    public static final int middle = 2131364275;
    public static final int mini = 2131364295;
    public static final int multiply = 2131364358;
    public static final int navigation_header_container = 2131364397;
    public static final int never = 2131364418;
    public static final int none = 2131364436;
    public static final int normal = 2131364437;
    /**
     * The three notification values are consecutive, 2131364447 through 2131364449.
     */
    public static final int notification_background = 2131364447;
    public static final int notification_main_column = 2131364448;
    public static final int notification_main_column_container = 2131364449;
    public static final int packed = 2131364567;
    public static final int parallax = 2131364587;
    public static final int parent = 2131364588;
    public static final int parentPanel = 2131364589;
    public static final int parent_matrix = 2131364591;
    public static final int percent = 2131364623;
    public static final int pin = 2131364652;
    public static final int progress_circular = 2131364699;
    public static final int progress_horizontal = 2131364702;
    public static final int radio = 2131364734;
    public static final int right = 2131364806;
    public static final int right_icon = 2131364813;
    public static final int right_side = 2131364814;
    public static final int ripple = 2131364817;
    public static final int rl_button = 2131364832;
    public static final int rl_custom = 2131364840;
    /**
     * round1 and round2 are adjacent values, 2131364892 and 2131364893.
     */
    public static final int round1 = 2131364892;
    public static final int round2 = 2131364893;
    public static final int save_non_transition_alpha = 2131364965;
    public static final int sb__action = 2131364968;
    public static final int sb__text = 2131364969;
    public static final int screen = 2131364979;
    public static final int scrollIndicatorDown = 2131364981;
    public static final int scrollIndicatorUp = 2131364982;
    public static final int scrollView = 2131364984;
    public static final int scrollable = 2131364988;
    /**
     * The search values are not all consecutive; search_button 2131364996 is followed by
     * search_close_btn 2131364998.
     */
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
    public static final int showCustom = 2131365088;
    public static final int showHome = 2131365089;
    public static final int showTitle = 2131365090;
    /**
     * snackbar_action and snackbar_text are adjacent values, 2131365131 and 2131365132.
     */
    public static final int snackbar_action = 2131365131;
    public static final int snackbar_text = 2131365132;
    public static final int spacer = 2131365147;
    public static final int split_action_bar = 2131365153;
    public static final int spread = 2131365157;
    public static final int spread_inside = 2131365158;
    public static final int src_atop = 2131365162;
    public static final int src_in = 2131365163;
    public static final int src_over = 2131365164;
    public static final int standard = 2131365169;
    public static final int start = 2131365171;
    public static final int status_bar_latest_event_content = 2131365187;
    public static final int submenuarrow = 2131365217;
    public static final int submit_area = 2131365219;
    public static final int tabMode = 2131365244;
    public static final int tag_transition_group = 2131365272;
    public static final int text = 2131365289;
    public static final int text2 = 2131365290;
    public static final int textSpacerNoButtons = 2131365293;
    public static final int textSpacerNoTitle = 2131365294;
    public static final int textinput_counter = 2131365310;
    public static final int textinput_error = 2131365311;
    public static final int time = 2131365329;
    public static final int title = 2131365360;
    public static final int titleDividerNoCustom = 2131365362;
    public static final int title_template = 2131365376;
    public static final int top = 2131365409;
    public static final int topPanel = 2131365411;
    public static final int touch_outside = 2131365429;
    /**
     * The five transition values are consecutive, 2131365433 through 2131365437.
     */
    public static final int transition_current_scene = 2131365433;
    public static final int transition_layout_save = 2131365434;
    public static final int transition_position = 2131365435;
    public static final int transition_scene_layoutid_cache = 2131365436;
    public static final int transition_transform = 2131365437;
    public static final int tv = 2131365440;
    public static final int tv_prompt = 2131366282;
    public static final int tv_toast = 2131366423;
    public static final int uniform = 2131366529;
    public static final int up = 2131366540;
    public static final int useLogo = 2131366544;
    public static final int view_offset_helper = 2131366677;
    public static final int visible = 2131366716;
    public static final int withText = 2131366800;
    public static final int wrap = 2131366804;
    public static final int wrap_content = 2131366805;

    static {
        // Runs once, when the class is first initialized. The value 2131362677 falls between
        // design_navigation_view and dimensions, which keeps the rising order.
        dialogContent = 2131362677;
    }
}
