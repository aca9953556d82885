/*
 * Holds four int constants, each fixed once in the static initializer and never changed
 * afterwards.
 */
package app.refresh;

public final class ColorIds {
    public static final int Blue;
    public static final int Green;
    public static final int Orange;
    public static final int Yellow;

    static {
        Blue = 2131099648;
        Green = 2131099655;
        Orange = 2131099656;
        Yellow = 2131099657;
    }
}
