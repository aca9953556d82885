/*
 * Declares an empty final class without any fields or methods.
 */
package okio;

public final class OO0O_2 {}
