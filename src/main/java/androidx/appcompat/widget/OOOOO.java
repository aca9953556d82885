/*
 * Declares an empty final class that has no fields or methods.
 */
package androidx.appcompat.widget;

public final class OOOOO {
}
