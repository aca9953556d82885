/*
 * Declares a permission request with a code and a result listener, plus a rationale check.
 */
package bridge.callback;

public interface PermissionRequester {
    void requestPermissions(
        String[] permissions,
        int requestCode,
        PermissionResultListener listener);

    boolean shouldShowRequestPermissionRationale(String permission);
}
