/*
 * Holds named int constants. Most are compile-time constants copied into the code that uses them;
 * x_recycler_view_load_more is set in a static block instead, so it is read from this class at run
 * time and can't be a case label.
 */
package app.resources5;

public final class LayoutIds {
    public static final int notification_action = 2131559291;

    public static final int notification_action_tombstone = 2131559292;

    public static final int notification_template_custom_big = 2131559299;

    public static final int notification_template_icon_group = 2131559300;

    public static final int notification_template_part_chronometer = 2131559304;

    public static final int notification_template_part_time = 2131559305;

    public static final int x_recycler_view_item = 2131559683;

    public static final int x_recycler_view_load_more;

    static {
        x_recycler_view_load_more = 2131559684;
    }
}
