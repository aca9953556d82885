/*
 * Defines an empty final class with no fields, methods or declared constructors.
 */
package app.login.component;

public final class LoginComponentMarker {
}
