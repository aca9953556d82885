package app.order;

/**
 * Data binding variable ids of this module, numbered as in app.resources.BR.
 */
public final class BR {
    public static final int remarkInfo = app.resources.BR.remarkInfo;
    public static final int viewModel = app.resources.BR.viewModel;

    private BR() {
    }
}
