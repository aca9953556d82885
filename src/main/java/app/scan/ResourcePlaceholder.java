/*
 * Empty final class that declares no fields or methods of its own.
 */
package app.scan;

public final class ResourcePlaceholder {
}
