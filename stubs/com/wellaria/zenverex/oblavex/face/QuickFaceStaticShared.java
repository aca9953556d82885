// Part of the stand-in for the company's quick-face library (see QuickFace): the handlers that the
// host shares with the library (its permission requests and its results).
package com.wellaria.zenverex.oblavex.face;

import com.wellaria.zenverex.oblavex.face.permission.IPermissionRequestHandler;

public final class QuickFaceStaticShared {
    private static final QuickFaceStaticShared INSTANCE = new QuickFaceStaticShared();

    private IPermissionRequestHandler permissionRequestHandler;
    private FaceResultListener faceResultCallback;

    public interface FaceResultListener {
        void onResult(FaceResult result);
    }

    public static QuickFaceStaticShared getInstance() {
        return INSTANCE;
    }

    public void setPermissionRequestHandler(IPermissionRequestHandler handler) {
        this.permissionRequestHandler = handler;
    }

    public FaceResultListener getQuickFaceFaceResultCallback() {
        return faceResultCallback;
    }

    public void setQuickFaceFaceResultCallback(FaceResultListener callback) {
        this.faceResultCallback = callback;
    }
}
