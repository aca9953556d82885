/*
 * Sets up the FlyVerify SDK once, guarded by a static flag, and represents one pre-verification
 * attempt. Its creation time and handled flag let the login helper tell the current attempt from
 * an outdated one.
 */
package app.login.onekey;

import cn.peldevo.verify.CustomController;
import cn.peldevo.verify.FlyVerify;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OneClickSession {
    public static boolean initialized;
    public long createdTime;
    /**
     * Set by whichever of the timeout or the result callback handles the attempt first, so the
     * other one backs off without navigating.
     */
    public boolean timedOut;

    public OneClickSession() {
        AppMethodBeat.i(4457127);
        createdTime = System.currentTimeMillis();
        timedOut = false;
        AppMethodBeat.o(4457127);
    }

    public static void initFlyVerify() {
        AppMethodBeat.i(4816966);
        if (initialized) {
            AppMethodBeat.o(4816966);
            return;
        }
        initialized = true;
        FlyVerify.init(ZenverexUtils.getContext(), "YOUR_FLYVERIFY_APP_KEY", "YOUR_FLYVERIFY_APP_SECRET");
        FlyVerify.submitPolicyGrantResult(new CustomController() {
            @Override // cn.peldevo.verify.CustomController
            public boolean isIpAddressEnable() {
                return false;
            }
        }, true);
        AppMethodBeat.o(4816966);
    }
}
