/*
 * Marker type for listeners that an EventSource can register.
 */
package app.event;

public abstract interface EventListener2 {}
