/*
 * Declares an empty final class that has no fields or methods.
 */
package androidx.camera.camera2.internal.compat;

public final class OO0OO0 {
}
