/*
 * Declares an empty final class with no members in the constants package.
 */
package constants;

public final class ConstantsTwo {
}
