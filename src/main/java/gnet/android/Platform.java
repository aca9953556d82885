package gnet.android;

/**
 * Logging hook of GNet's call machinery; it hands on to OkHttp's platform logger.
 */
final class Platform {

    private static final Platform PLATFORM = new Platform();

    static Platform get() {
        return PLATFORM;
    }

    void log(int level, String message, Throwable t) {
        okhttp3.internal.platform.Platform.get().log(level, message, t);
    }
}
