package app.util6;

// Logging hooks; all of them do nothing.
public final class Logger2 {

    public static void logMessage(String message) {
    }

    public static void logValue(String key, Object value) {
    }

    /**
     * Arguments are ignored, so callers may pass null for any of them.
     */
    public static void logArgs(String func, Object args, Object methodIndex, Object execution) {
    }

    public static void logEmpty(){

    }
}
