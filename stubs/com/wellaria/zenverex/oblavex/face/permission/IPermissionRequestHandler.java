// Part of the stand-in for the company's quick-face library (see QuickFace): how it asks the host
// for permissions.
package com.wellaria.zenverex.oblavex.face.permission;

import android.app.Activity;

public interface IPermissionRequestHandler {
    void onRequest(Activity activity, Permissions permissions, IResponse response);

    interface IResponse {
        void onSuccess();

        void onFailed();
    }
}
