/* Part of the FlyVerify stand-in (see FlyVerify): the answer to a pre-check or a verification. */
package cn.peldevo.verify.common.callback;

import cn.peldevo.verify.common.exception.VerifyException;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T result);

    public abstract void onFailure(VerifyException e);
}
