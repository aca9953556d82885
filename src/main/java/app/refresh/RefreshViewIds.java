/*
 * Groups nine int constants; eight are assigned in the static initializer, one is a compile-time
 * constant.
 */
package app.refresh;

public final class RefreshViewIds {
    public static final int draweeView;
    public static final int ex_header;
    /**
     * Initialized inline, so it is a compile-time constant copied into code that reads it; the
     * static-block fields are read from this class at run time.
     */
    public static final int item_touch_helper_previous_elevation = 2131363334;
    public static final int iv_arrow;
    public static final int iv_loading;
    public static final int ripple;
    public static final int round1;
    public static final int round2;
    public static final int tv;

    static {
        draweeView = 2131362728;
        ex_header = 2131362851;
        iv_arrow = 2131363459;
        iv_loading = 2131363535;
        ripple = 2131364817;
        round1 = 2131364892;
        round2 = 2131364893;
        tv = 2131365440;
    }
}
