package app.base.core.order.module;

/**
 * Data binding variable ids of the MVVM order home (OrderHomeBinding), numbered as in app.resources.BR.
 */
public final class BR {
    public static final int viewModel = app.resources.BR.viewModel;

    private BR() {
    }
}
