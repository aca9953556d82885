/*
 * Receives a permission request's code, its permissions and their grant results, and returns a
 * boolean.
 */
package bridge.callback;

public interface PermissionResultListener {
    boolean onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults);
}
