/*
 * Declares an empty, final class with no fields, constructors or methods.
 */
package app.camera2;

public final class CameraSupport {
}
