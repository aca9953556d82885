/*
 * Declares an empty final class that has no fields or methods.
 */
package androidx.camera.camera2.internal.compat.params;

public final class O0OOO_2 {
}
