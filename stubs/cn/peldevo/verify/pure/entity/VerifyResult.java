/* Part of the FlyVerify stand-in (see FlyVerify): a verification's tokens and operator. */
package cn.peldevo.verify.pure.entity;

public class VerifyResult {
    private String token;
    private String opToken;
    private String operator;

    public String getToken() {
        return token;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getOperator() {
        return operator;
    }
}
