/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.order.di;

public final class ExtraPayStubA {
}
