/*
 * Holds the vehicle pages' view ids as fixed int literals. No other class is read to produce them,
 * so nothing links them to the tables they mirror at compile time; when those tables change, each
 * changed value has to be copied here by hand.
 */
package app.order.vehicle.client.main;

/**
 * View ids of the vehicle pages, with the values the other id tables give the same names.
 */
public final class ViewIds {
    /**
     * A mistyped or stale number here still compiles, since the compiler checks only that it is an
     * int.
     */
    public static final int ctv_vehicle_introduce = 2131362635;
    public static final int cv_vehicle_introduce = 2131362647;
    public static final int group_vehicle_pic = 2131363048;
    public static final int image_more_vehicle = 2131363232;
    public static final int iv_no_data = 2131363550;
    public static final int iv_vehicle_size_arrow_right = 2131363632;
    public static final int layer_no_data = 2131363700;
    public static final int layer_vehicle_require = 2131363706;
    public static final int layer_vehicle_size = 2131363707;
    public static final int line_end = 2131363821;
    public static final int line_mid = 2131363829;
    public static final int line_start = 2131363835;
    public static final int tab_order_vehicle = 2131365249;
    public static final int tv_min_spec = 2131366110;
    public static final int tv_no_data = 2131366146;
    public static final int tv_vehicle_introduce_tip = 2131366466;
    public static final int tv_vehicle_load = 2131366468;
    public static final int tv_vehicle_reference = 2131366474;
    public static final int tv_vehicle_require = 2131366475;
    public static final int tv_vehicle_size = 2131366477;
    public static final int tv_vehicle_volume = 2131366482;
    public static final int view_vehicle_size = 2131366712;
    public static final int vp_order_shift_vehicle = 2131366738;

    private ViewIds() {
    }
}
