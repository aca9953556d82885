/*
 * Holds beep, the raw resource id that BeepManager opens for its sound.
 */
package app.scan;

public final class RawRes2 {
    public static final int beep;

    static {
        beep = 2131820544;
    }
}
