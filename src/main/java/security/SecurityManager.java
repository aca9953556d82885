/*
 * Provides one process-wide SecurityManager that forwards encryption, decryption, request signing
 * and request tagging to an ISecurityDelegate. setSecurityDelegate must be called before the other
 * methods can return anything but null. encryptValue and decryptValue catch delegate exceptions
 * and return null, while generateSignature and attachSecurityUniqueId let them propagate.
 */
package security;

import android.content.Context;

import com.wellaria.zenverex.map.common.security.ISecurityDelegate;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

import okhttp3.Request;

public class SecurityManager {
    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * built instance to other threads.
     */
    public static volatile SecurityManager instance;
    /**
     * Delegate that does the real work; while it is null, every forwarding method returns null.
     */
    public ISecurityDelegate securityDelegate;

    /**
     * Creates the instance lazily on the first call. The second null check inside the lock stops
     * two threads that both saw null from creating two instances.
     */
    public static SecurityManager getInstance() {
        AppMethodBeat.i(1479124665);
        if (instance == null) {
            synchronized (SecurityManager.class) {
                if (instance == null) {
                    instance = new SecurityManager();
                }
            }
        }
        SecurityManager securityManager = instance;
        AppMethodBeat.o(1479124665);
        return securityManager;
    }

    public String encryptValue(String value) {
        AppMethodBeat.i(1655561);
        try {
            if (this.securityDelegate == null) {
                AppMethodBeat.o(1655561);
                return null;
            }
            String encryptValue = this.securityDelegate.getEncryptValue(value);
            AppMethodBeat.o(1655561);
            return encryptValue;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(1655561);
            return null;
        }
    }

    /**
     * Forwards all arguments unchanged to genSignature2. With no delegate the result is null, not
     * an empty map.
     */
    public HashMap<String, String> generateSignature(Context context, String firstValue, String secondValue, HashMap<String, String> params, String thirdValue, boolean flag) {
        AppMethodBeat.i(998818824);
        if (this.securityDelegate != null) {
            HashMap<String, String> signature = this.securityDelegate.genSignature2(context, firstValue, secondValue, params, thirdValue, flag);
            AppMethodBeat.o(998818824);
            return signature;
        }
        AppMethodBeat.o(998818824);
        return null;
    }

    public String decryptValue(String value) {
        AppMethodBeat.i(4850795);
        try {
            if (this.securityDelegate == null) {
                AppMethodBeat.o(4850795);
                return null;
            }
            String decryptValue = this.securityDelegate.getDecryptValue(value);
            AppMethodBeat.o(4850795);
            return decryptValue;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(4850795);
            return null;
        }
    }

    /**
     * Returns the request produced by the delegate, or null when no delegate is set; the original
     * request is not returned in that case.
     */
    public Request attachSecurityUniqueId(Request request) {
        AppMethodBeat.i(4482133);
        if (this.securityDelegate != null) {
            Request securityUniqueId = this.securityDelegate.getSecurityUniqueId(request);
            AppMethodBeat.o(4482133);
            return securityUniqueId;
        }
        AppMethodBeat.o(4482133);
        return null;
    }

    public void setSecurityDelegate(ISecurityDelegate delegate) {
        this.securityDelegate = delegate;
    }

    public ISecurityDelegate getSecurityDelegate() {
        return this.securityDelegate;
    }
}
