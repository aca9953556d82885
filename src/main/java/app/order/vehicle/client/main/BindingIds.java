package app.order.vehicle.client.main;

/**
 * Data binding variable ids of the vehicle pages, numbered as in app.resources.BR.
 */
public final class BindingIds {
    public static final int adapter = app.resources.BR.adapter;
    public static final int selected = app.resources.BR.selected;
    public static final int vehicleItem = app.resources.BR.vehicleItem;
    public static final int vehicleSizeDes = app.resources.BR.vehicleSizeDes;

    private BindingIds() {
    }
}
