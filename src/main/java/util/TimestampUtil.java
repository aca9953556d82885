package util;

public final class TimestampUtil {

    private TimestampUtil() {
    }

    /**
     * A time in milliseconds; one given in seconds is turned into milliseconds.
     */
    public static long normalize(long time) {
        return time < 100000000000L ? time * 1000 : time;
    }
}
