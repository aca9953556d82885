/*
 * Holds named int constants whose values rise with the alphabetical order of the names and never
 * repeat. The abc_ entries take consecutive values from 2131886109 to 2131886135, while the last
 * four names are spread further apart. Every field except scanner_view_tip_text is a compile-time
 * constant that the compiler copies into the classes using it, so changing a value means
 * recompiling those classes.
 */
package app.scan;

public final class StringRes2 {
    public static final int abc_action_bar_home_description = 2131886109;
    public static final int abc_action_bar_up_description = 2131886110;
    public static final int abc_action_menu_overflow_description = 2131886111;
    public static final int abc_action_mode_done = 2131886112;
    public static final int abc_activity_chooser_view_see_all = 2131886113;
    public static final int abc_activitychooserview_choose_application = 2131886114;
    public static final int abc_capital_off = 2131886115;
    public static final int abc_capital_on = 2131886116;
    public static final int abc_menu_alt_shortcut_label = 2131886117;
    public static final int abc_menu_ctrl_shortcut_label = 2131886118;
    public static final int abc_menu_delete_shortcut_label = 2131886119;
    public static final int abc_menu_enter_shortcut_label = 2131886120;
    public static final int abc_menu_function_shortcut_label = 2131886121;
    public static final int abc_menu_meta_shortcut_label = 2131886122;
    public static final int abc_menu_shift_shortcut_label = 2131886123;
    public static final int abc_menu_space_shortcut_label = 2131886124;
    public static final int abc_menu_sym_shortcut_label = 2131886125;
    public static final int abc_prepend_shortcut_label = 2131886126;
    public static final int abc_search_hint = 2131886127;
    public static final int abc_searchview_description_clear = 2131886128;
    public static final int abc_searchview_description_query = 2131886129;
    public static final int abc_searchview_description_search = 2131886130;
    public static final int abc_searchview_description_submit = 2131886131;
    public static final int abc_searchview_description_voice = 2131886132;
    public static final int abc_shareactionprovider_share_with = 2131886133;
    public static final int abc_shareactionprovider_share_with_application = 2131886134;
    public static final int abc_toolbar_collapse_description = 2131886135;
    public static final int app_name = 2131886242;
    /**
     * This field is left blank here and set in the static block, so its value is read at run time
     * and it cannot be a switch case label. Its value, 2131889327, is seven below
     * search_menu_title.
     */
    public static final int scanner_view_tip_text;
    public static final int search_menu_title = 2131889334;
    public static final int status_bar_notification_info_overflow = 2131889506;

    static {
        scanner_view_tip_text = 2131889327;
    }
}
