/*
 * Two int constants, both assigned once in the static initializer.
 */
package app.refresh;

public final class ViewIds {
    public static final int view_bezier;
    public static final int view_sinaheader;

    static {
        view_bezier = 2131559508;
        view_sinaheader = 2131559658;
    }
}
