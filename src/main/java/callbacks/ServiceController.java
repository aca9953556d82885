package callbacks;

/**
 * Service lifecycle management interface.
 * Controls start, stop, pause, and destroy of APM services/monitors.
 */
public interface ServiceController {
    /**
     * Destroy the service.
     */
    void destroy();

    /**
     * Pause the service.
     */
    void pause();

    /**
     * Start the service.
     */
    void start();

    /**
     * Stop the service.
     */
    void stop();
}
