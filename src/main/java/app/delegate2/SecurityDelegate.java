/*
 * Implements ISecurityDelegate, but only getSecurityUniqueId does any work: while the
 * switch_init_sign switch is on, it has EncryptUtil sign the outgoing OkHttp request. The other
 * methods return fixed results: an empty map, an empty string or null.
 */
package app.delegate2;

import android.content.Context;

import com.ellenia.wp.EncryptUtil;
import com.wellaria.zenverex.common.encrypt.HllEncrptConstant;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.map.common.security.ISecurityDelegate;

import java.util.HashMap;

import okhttp3.Request;

public class SecurityDelegate implements ISecurityDelegate {

    @Override
    public HashMap<String, String> genSignature2(Context context, String str, String str2, HashMap<String, String> hashMap, String str3, boolean z) {
        return new HashMap<>();
    }

    @Override
    public String toSecurityParams(HashMap<String, String> queryParams) {
        return null;
    }

    @Override
    public String getDecryptValue(String str) {
        return "";
    }

    @Override
    public HashMap<String, String> onHttpRequest(String str, HashMap<String, String> queryParams, HashMap<String, String> hashMap2) {
        return null;
    }

    @Override
    public String getEncryptValue(String value) {
        return "";
    }

    @Override
    public Request getSecurityUniqueId(Request request) {
        if(EUpgradeManager.getBooleanValue("switch_init_sign", true)){
            // The timestamp is whole seconds, made by integer division of the millisecond clock;
            // for example, 12345 ms becomes 12. The caller must use the returned Request in place
            // of its own. With the switch off, the same request comes back.
            return EncryptUtil.genSignature2(ZenverexUtils.getContext(), request, String.valueOf(System.currentTimeMillis() / 1000),
                    false, HllEncrptConstant.getHllEncrptSecretId(ZenverexUtils.getContext()));
        }
        return request;
    }
}
