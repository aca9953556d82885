/*
 * Empty class with no fields or methods.
 */
package app.picker.stub;

public class Placeholder {
}
