/*
 * Single-method time source interface whose nowNanos accessor is marked with ClockMethod.
 */
package clock;

import annotation.ClockMethod;

public interface NanoClock {
    @ClockMethod
    long nowNanos();
}
