/*
 * Empty final class with no fields or methods; it holds nothing.
 */
package app.di;

public final class AccessorMarker {
}
