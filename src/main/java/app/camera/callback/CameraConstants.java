/*
 * A final class that declares no members and has only the implicit public constructor.
 */
package app.camera.callback;

public final class CameraConstants {

}
