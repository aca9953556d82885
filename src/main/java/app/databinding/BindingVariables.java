package app.databinding;

/**
 * Data binding variable ids of the home screen's bindings, numbered as in common.BR.
 */
public final class BindingVariables {
    public static final int adapter = com.wellaria.zenverex.common.BR.adapter;
    public static final int vehicleSize = com.wellaria.zenverex.common.BR.vehicleSize;
    public static final int viewModel = com.wellaria.zenverex.common.BR.viewModel;

    private BindingVariables() {
    }
}
