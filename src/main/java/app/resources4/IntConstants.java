package app.resources4;

/**
 * Compile-time constants: callers hold copied values, so recompile them after changes.
 */
public class IntConstants {
    public final static int GRID_SIZE = 37;
    public final static int MIN_COUNT = 1;
    public final static int MAX_COUNT = 38;
    public final static int PAGE_LIMIT = 15;
}
