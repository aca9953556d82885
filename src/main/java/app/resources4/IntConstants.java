package app.resources4;

/**
 * Compile-time constants: callers hold copied values, so recompile them after changes.
 */
public class IntConstants {
    public final static int GRID_SIZE = 37;
    public final static int MIN_COUNT = 1;
    public final static int MAX_COUNT = 38;
    public final static int PAGE_LIMIT = 15;
    // Data binding variable ids, numbered as in common.BR (MIN_COUNT, GRID_SIZE and MAX_COUNT hold
    // its adapter, vehicleSize and viewModel).
    public final static int model = com.wellaria.zenverex.common.BR.model;
    // common.BR has no flag; app.resources.BR's id, which no other variable of the same binding has.
    public final static int flag = app.resources.BR.flag;
    public final static int viewModel = com.wellaria.zenverex.common.BR.viewModel;
}
