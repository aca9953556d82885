/*
 * Holds integer view identifiers as compile-time constants, each a public static final int with a
 * literal value. Java copies such values into any class that reads them when that class is
 * compiled, so a change here only reaches callers once they are rebuilt.
 */
package app.scan;

/**
 * Final, so it cannot be subclassed, and every member is static, so an instance made through the
 * implicit constructor would carry no state of its own.
 */
public final class ViewIds {

    /**
     * From barcode_image to web_content the values rise in the order the fields are written. This
     * run overlaps the numeric range of the block that follows rather than sitting before it, so a
     * field's position says nothing about how its value compares with fields in the other run.
     */
    public static final int barcode_image = 2131362040;

    public static final int bt_encode = 2131362139;

    public static final int encode_barcode = 2131362781;

    public static final int et_input_content = 2131362825;

    public static final int progress = 2131364695;

    public static final int rb_code_128 = 2131364747;

    public static final int rb_qr_code = 2131364751;

    public static final int rg_code_type = 2131364805;

    public static final int scan_from_picture = 2131364976;

    public static final int scan_view = 2131364977;

    public static final int surface = 2131365229;

    public static final int tool_bar = 2131365398;

    public static final int tv = 2131365440;

    public static final int tv_title = 2131366418;

    public static final int v_scanner_line = 2131366563;

    public static final int web_content = 2131366784;

    /**
     * From action_bar down to wrap_content the names are in alphabetical order and the values rise
     * with them. Keeping that order means a new entry placed by name needs a value between its two
     * neighbours.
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
     * action_image and action_menu_divider are two apart, and gaps like this run through the whole
     * class, so no identifier can be derived from another by adding an offset.
     */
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

    public static final int async = 2131362015;

    public static final int blocking = 2131362087;

    public static final int bottom = 2131362106;

    public static final int buttonPanel = 2131362293;

    public static final int checkbox = 2131362384;

    public static final int chronometer = 2131362397;

    public static final int content = 2131362583;

    public static final int contentPanel = 2131362584;

    public static final int custom = 2131362640;

    public static final int customPanel = 2131362641;

    public static final int decor_content_parent = 2131362655;

    public static final int default_activity_button = 2131362660;

    public static final int edit_query = 2131362751;

    public static final int end = 2131362782;

    public static final int expand_activities_button = 2131362862;

    public static final int expanded_menu = 2131362864;

    public static final int forever = 2131362962;

    public static final int gone = 2131362981;

    public static final int group_divider = 2131363031;

    public static final int home = 2131363124;

    public static final int icon = 2131363178;

    public static final int icon_group = 2131363185;

    public static final int image = 2131363211;

    public static final int info = 2131363310;

    public static final int invisible = 2131363318;

    public static final int italic = 2131363325;

    public static final int left = 2131363750;

    /**
     * line1 is 2131363795 and line3 is 2131363797, and no field here holds the value between them.
     */
    public static final int line1 = 2131363795;

    public static final int line3 = 2131363797;

    public static final int listMode = 2131363846;

    public static final int list_item = 2131363854;

    public static final int message = 2131364263;

    public static final int multiply = 2131364358;

    /**
     * none and normal are consecutive, 2131364436 and 2131364437, but neighbouring names are not
     * always close: left and line1 are 45 apart.
     */
    public static final int none = 2131364436;

    public static final int normal = 2131364437;

    public static final int notification_background = 2131364447;

    public static final int notification_main_column = 2131364448;

    public static final int notification_main_column_container = 2131364449;

    public static final int packed = 2131364567;

    public static final int parent = 2131364588;

    public static final int parentPanel = 2131364589;

    public static final int percent = 2131364623;

    /**
     * Every value in this class is distinct, even across the two runs where neighbours come close.
     * progress_circular is four above progress and right is one above rg_code_type, so a lookup by
     * value finds at most one field.
     */
    public static final int progress_circular = 2131364699;

    public static final int progress_horizontal = 2131364702;

    public static final int radio = 2131364734;

    public static final int right = 2131364806;

    public static final int right_icon = 2131364813;

    public static final int right_side = 2131364814;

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

    public static final int split_action_bar = 2131365153;

    public static final int spread = 2131365157;

    public static final int spread_inside = 2131365158;

    public static final int src_atop = 2131365162;

    public static final int src_in = 2131365163;

    public static final int src_over = 2131365164;

    public static final int start = 2131365171;

    public static final int submenuarrow = 2131365217;

    public static final int submit_area = 2131365219;

    public static final int tabMode = 2131365244;

    public static final int tag_transition_group = 2131365272;

    public static final int tag_unhandled_key_event_manager = 2131365273;

    public static final int tag_unhandled_key_listeners = 2131365274;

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

    public static final int uniform = 2131366529;

    public static final int up = 2131366540;

    public static final int wrap = 2131366804;

    /**
     * wrap_content holds the largest value, 2131366805, and every value is positive and below
     * Integer.MAX_VALUE (2147483647), so all of them fit the int type without wrapping.
     */
    public static final int wrap_content = 2131366805;
}
