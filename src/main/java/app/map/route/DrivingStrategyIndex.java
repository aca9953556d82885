/*
 * Picks a policy index, either from an explicit value or, when that value is -1, from four flags.
 */
package app.map.route;

public class DrivingStrategyIndex {
    public static int toPolicyIndex(boolean[] strategies, int i) {
        if (i != -1) {
            return i;
        }
        if (strategies == null || strategies.length != 4) {
            return 1;
        }
        // Flags are checked in order and the first set one wins: flags 0, 1, 2 and 3 map to 0, 1,
        // 6 and 4. No set flag, or an array that is not length 4, gives 1.
        if (strategies[0]) {
            return 0;
        }
        if (strategies[1]) {
            return 1;
        }
        if (strategies[2]) {
            return 6;
        }
        return strategies[3] ? 4 : 1;
    }
}
