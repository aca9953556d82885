/*
 * Declares an empty final class with no members in this package.
 */
package bridge.callback;

public final class Markers {
}
