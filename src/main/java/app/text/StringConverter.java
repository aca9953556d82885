/*
 * Single-method contract that maps one string to another string.
 */
package app.text;

public interface StringConverter {
    String convert(String ts);
}
