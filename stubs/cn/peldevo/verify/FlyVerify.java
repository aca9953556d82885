/*
 * Stand-in for the FlyVerify one-key sign-in SDK (cn.peldevo.verify): sign-in services are not
 * rebuilt on this host. It keeps the user's answer to the privacy policy and signs nobody in:
 * a pre-check or a verification is answered at once with a VerifyException (NOT_AVAILABLE), so
 * the app falls back to its code login.
 */
package cn.peldevo.verify;

import android.content.Context;

import cn.peldevo.verify.common.callback.OperationCallback;
import cn.peldevo.verify.common.exception.VerifyException;

public final class FlyVerify {

    private static volatile boolean policyGranted;

    private FlyVerify() {
    }

    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void submitPolicyGrantResult(CustomController controller, boolean granted) {
        policyGranted = granted;
    }

    public static void preVerify(OperationCallback callback, boolean cache) {
        callback.onFailure(notAvailable());
    }

    public static void verify(OperationCallback callback) {
        callback.onFailure(notAvailable());
    }

    private static VerifyException notAvailable() {
        return new VerifyException(VerifyException.NOT_AVAILABLE,
                policyGranted ? "one-key sign-in not available on this device" : "privacy policy not granted");
    }
}
