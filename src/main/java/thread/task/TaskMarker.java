/*
 * Declares an empty interface with no methods for types to implement.
 */
package thread.task;

public interface TaskMarker {}
