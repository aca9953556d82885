package app.design.log;

/**
 * Logger of the design widgets: DesignContext hands out its one implementation, DesignLog calls it.
 */
public interface DesignLogger {

    void d(String tag, String message);

    void i(String tag, String message);

    void e(String tag, String message);
}
