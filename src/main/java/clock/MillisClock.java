/*
 * Single-method time source interface whose now accessor is marked with ClockMethod.
 */
package clock;

import annotation.ClockMethod;

public interface MillisClock {
    @ClockMethod
    long now();
}
