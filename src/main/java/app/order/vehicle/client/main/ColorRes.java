package app.order.vehicle.client.main;

/**
 * Colour ids of the vehicle pages, with the values the other colour tables give the same names.
 */
public final class ColorRes {
    public static final int color_1FAFCC = 2131099850;
    public static final int color_3377FF = 2131099862;

    private ColorRes() {
    }
}
