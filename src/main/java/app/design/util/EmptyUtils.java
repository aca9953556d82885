/*
 * Declares an empty final class with no members.
 */
package app.design.util;

public final class EmptyUtils {

}
