/*
 * Empty class with no fields or methods; it holds nothing.
 */
package app.drawable2;

public class DrawablesHolder {
}
