/*
 * A final class with no members: it holds no state and cannot be extended.
 */
package app.keyboard.res;

public final class EmptyHolderTwo {
}
