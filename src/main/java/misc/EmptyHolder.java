/*
 * Declares a class with no fields or methods, so only its default constructor exists.
 */
package misc;

public class EmptyHolder {
}
