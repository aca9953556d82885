package resources;

/**
 * Data binding variable ids under the names the screens use, numbered as in common.BR.
 */
public final class BR {
    public static final int negotiateData = com.wellaria.zenverex.common.BR.negotiateData;
    public static final int viewModel = com.wellaria.zenverex.common.BR.viewModel;

    private BR() {
    }
}
