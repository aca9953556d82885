/*
 * Declares a final class with no fields, methods or constructors written.
 */
package placeholder.marker;

public final class EmptyMarkerOne {}
