/*
 * Declares an empty final class with no fields or methods.
 */
package corporate.adapter;

public final class StaffTreeConstants {
}
