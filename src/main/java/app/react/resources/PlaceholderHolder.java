/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.react.resources;

public final class PlaceholderHolder {
}
