/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package app.keyboard.res;

public final class EmptyHolderOne {
}
