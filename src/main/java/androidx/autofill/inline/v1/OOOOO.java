/*
 * Declares an empty final class that has no fields or methods.
 */
package androidx.autofill.inline.v1;

public final class OOOOO {
}
