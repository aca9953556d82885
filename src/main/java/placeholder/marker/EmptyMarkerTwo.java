/*
 * Declares another final class that has no members of its own.
 */
package placeholder.marker;

public final class EmptyMarkerTwo {}
