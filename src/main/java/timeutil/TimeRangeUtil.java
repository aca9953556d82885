package timeutil;

/**
 * Tells whether a time of day lies in a range of times of day, all written as HH:mm. A range whose
 * start is later than its end runs over midnight (22:00 to 06:00 holds 23:30 and 05:00).
 */
public final class TimeRangeUtil {

    private TimeRangeUtil() {
    }

    /** Both ends count as inside; a time or an end that is not HH:mm gives false. */
    public static boolean isInRange(String time, String start, String end) {
        int t = minutes(time);
        int s = minutes(start);
        int e = minutes(end);
        if (t < 0 || s < 0 || e < 0) {
            return false;
        }
        if (s <= e) {
            return t >= s && t <= e;
        }
        return t >= s || t <= e;
    }

    private static int minutes(String hhmm) {
        if (hhmm == null) {
            return -1;
        }
        String[] parts = hhmm.trim().split(":");
        if (parts.length < 2) {
            return -1;
        }
        try {
            int h = Integer.parseInt(parts[0]);
            int m = Integer.parseInt(parts[1]);
            if (h < 0 || h > 24 || m < 0 || m > 59) {
                return -1;
            }
            return h * 60 + m;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
