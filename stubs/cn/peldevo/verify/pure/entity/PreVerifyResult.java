/* Part of the FlyVerify stand-in (see FlyVerify): a pre-check's masked number and its operator. */
package cn.peldevo.verify.pure.entity;

public class PreVerifyResult {
    private String securityPhone;
    private String operator;
    private UiElement uiElement;

    public String getSecurityPhone() {
        return securityPhone;
    }

    public String getOperator() {
        return operator;
    }

    public UiElement getUiElement() {
        return uiElement;
    }

    /** The operator's privacy terms that the sign-in page shows. */
    public static class UiElement {
        private String privacyName;
        private String privacyUrl;

        public String getPrivacyName() {
            return privacyName;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }
    }
}
