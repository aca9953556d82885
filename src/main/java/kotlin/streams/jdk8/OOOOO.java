/*
 * Declares an empty public final class with no members of its own.
 */
package kotlin.streams.jdk8;

public final class OOOOO {}
