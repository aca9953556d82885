/*
 * Empty model class with no members; only the type name exists.
 */
package app.map.model;

public class DashPattern {
}
