/*
 * Declares an empty final class carrying no fields or methods.
 */
package okio;

public final class OOOO_2 {}
