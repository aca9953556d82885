/*
 * Holds named int constants, one field per name, with no methods. All but progress_bar and
 * tv_load_more_message are initialised in their declarations and are compile-time constants that
 * the compiler copies into the classes that use them, so changing a value here needs those classes
 * rebuilt.
 */
package app.resources5;

public final class ViewIds {
    public static final int action_container = 2131361924;

    public static final int action_divider = 2131361926;

    public static final int action_image = 2131361927;

    public static final int action_text = 2131361936;

    public static final int actions = 2131361937;

    public static final int async = 2131362015;

    public static final int blocking = 2131362087;

    public static final int bottom = 2131362106;

    public static final int chronometer = 2131362397;

    public static final int end = 2131362782;

    public static final int forever = 2131362962;

    public static final int icon = 2131363178;

    public static final int icon_group = 2131363185;

    public static final int info = 2131363310;

    public static final int italic = 2131363325;

    public static final int item_touch_helper_previous_elevation = 2131363334;

    public static final int left = 2131363750;

    public static final int line1 = 2131363795;

    public static final int line3 = 2131363797;

    public static final int none = 2131364436;

    public static final int normal = 2131364437;

    public static final int notification_background = 2131364447;

    public static final int notification_main_column = 2131364448;

    public static final int notification_main_column_container = 2131364449;

    /**
     * Declared blank and final, so it must be assigned exactly once in the static block below; the
     * compiler rejects the class if that assignment is missing or repeated.
     */
    public static final int progress_bar;

    public static final int right = 2131364806;

    public static final int right_icon = 2131364813;

    public static final int right_side = 2131364814;

    public static final int start = 2131365171;

    public static final int swipe_content = 2131365233;

    public static final int swipe_left = 2131365234;

    public static final int swipe_right = 2131365235;

    public static final int tag_transition_group = 2131365272;

    public static final int tag_unhandled_key_event_manager = 2131365273;

    public static final int tag_unhandled_key_listeners = 2131365274;

    public static final int text = 2131365289;

    public static final int text2 = 2131365290;

    public static final int time = 2131365329;

    public static final int title = 2131365360;

    public static final int top = 2131365409;

    public static final int tv_load_more_message;

    static {
        // These two values are set when the class initialises, so code elsewhere reads them
        // through this class and can't use them in switch case labels.
        progress_bar = 2131364698;
        tv_load_more_message = 2131366078;
    }
}
