/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package app.util3;

public final class EmptyHolder {
}
