/*
 * Empty type used as the parameter type of a NewLoginPsdComponentImpl constructor overload, which
 * receives null.
 */
package app.login.component;

public final class PsdComponentMarker {
}
