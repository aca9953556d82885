/*
 * A final class with no members, so it cannot be subclassed.
 */
package app.graphics;

public final class Constants2 {
}
