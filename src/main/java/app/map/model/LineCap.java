/*
 * Empty model class with no members; it names the type only.
 */
package app.map.model;

public class LineCap {
}
