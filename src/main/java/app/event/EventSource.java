/*
 * Contract for something that accepts EventListener2 registrations.
 */
package app.event;

public abstract interface EventSource {
  public abstract void register(EventListener2 listener);
}
