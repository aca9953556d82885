package app.resource3;

/**
 * Data binding variable ids of module_setting's layouts, numbered as in app.resources.BR.
 */
public final class BindingBr {
    public static final int viewModel = app.resources.BR.viewModel;

    private BindingBr() {
    }
}
