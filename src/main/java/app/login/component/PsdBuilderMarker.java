/*
 * Empty type that serves as the parameter type of a Builder constructor overload; callers pass
 * null.
 */
package app.login.component;

public final class PsdBuilderMarker {
}
