// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), which no reachable registry
// serves. Written from its callers: the result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
