/*
 * An empty final class with no fields or methods, and it cannot be subclassed.
 */
package app.marker;

public final class Sentinel {}
