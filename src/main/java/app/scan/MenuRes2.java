/*
 * Holds menu_scan, which is assigned at class initialization and is not a compile-time constant.
 */
package app.scan;

public final class MenuRes2 {
    public static final int menu_scan;

    static {
        menu_scan = 2131623938;
    }
}
