/*
 * Holds named int constants; the two set in the static block aren't compile-time constants, so
 * other classes read them at run time and can't use them as case labels.
 */
package app.resources5;

public final class RecyclerStringIds {
    public static final int status_bar_notification_info_overflow = 2131889506;

    public static final int x_recycler_click_load_more;

    public static final int x_recycler_data_empty = 2131889978;

    public static final int x_recycler_load_error = 2131889979;

    public static final int x_recycler_load_more_message;

    public static final int x_recycler_more_not = 2131889981;

    static {
        x_recycler_click_load_more = 2131889977;
        x_recycler_load_more_message = 2131889980;
    }
}
