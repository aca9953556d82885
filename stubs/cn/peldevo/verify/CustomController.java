/* Part of the FlyVerify stand-in (see FlyVerify): what the app lets the SDK collect. */
package cn.peldevo.verify;

public abstract class CustomController {
    public boolean isIpAddressEnable() {
        return true;
    }
}
