/*
 * Declares a generic type with no members, so implementing it needs no methods.
 */
package app.util8;

public interface Holder<T> {
}
