/* Part of the FlyVerify stand-in (see FlyVerify): a failed pre-check or verification. */
package cn.peldevo.verify.common.exception;

public class VerifyException extends Exception {
    public static final int NOT_AVAILABLE = -1;

    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        return "VerifyException{code=" + code + ", message=" + getMessage() + "}";
    }
}
