/*
 * Two small integer checks, one on parity and one on the last decimal digit.
 */
package numeric;

public class NumberUtils {

    public static int parityFactor(int n) {
        if (n % 2 == 0)
            return 2;
        else
            return 1;
    }

    @Deprecated
    public static boolean lastDigitIsOne(int n) {
        // Java's % keeps the sign, so -11 gives -1 and only non-negative values ending in 1 match.
        return n % 10 == 1;
    }
}
