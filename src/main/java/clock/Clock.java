package clock;

/**
 * A source of time, similar to {@link System#currentTimeMillis()}, but not necessarily
 * using the system clock.
 */
public interface Clock {

    /**
     * Returns the current time using this clock.
     */
    long now();

}
