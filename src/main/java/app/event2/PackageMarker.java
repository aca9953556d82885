/*
 * Declares an empty class that has no members or behaviour.
 */
package app.event2;

public class PackageMarker {
}
