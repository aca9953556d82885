/*
 * Gives the map module the app-side values it needs through IBaseDelegate: the API base address,
 * request headers, token, phone-derived fields and city data. Most values come from the default
 * KVManager store or from ESharedUtil, and they are read again on every call, so a changed stored
 * key takes effect on the next call. The context given to the constructor is the only state kept,
 * and it is used only for the headers and the default base URL.
 */
package app.delegate2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;

import java.util.HashMap;

public class BaseDelegate implements IBaseDelegate {
    public Context context;

    public BaseDelegate(Context context) {
        this.context = context;
    }

    /**
     * 获取内部URL
     */
    @Override
    public String getApiUrl() {
        // A stored base_url overrides the built-in default. The map module appends its paths with a
        // leading "/" (getApiUrl() + "/eocApi"), so the address is handed over without its trailing one.
        String url = KVManager.getDefaultKV().get("base_url", ApiContants.getDefaultBaseUrl(context));
        // Only one trailing slash is removed, so a value ending in two slashes still ends in one.
        // A null value is passed through as null.
        return url != null && url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }


    @Override
    public HashMap<String, String> getHeaders() {
        return EAppManager.getHeadMap(context);
    }

    @Override
    public String getToken() {
        return KVManager.getDefaultKV().get("TOKEN", "");
    }

    /**
     * 获取用户加密信息
     */
    @Override
    public String getUserMd5() {
        String phone = KVManager.getDefaultKV().get("userTel", "");
        // Reads the same userTel key as getPhoneValue. An empty phone gives an empty string, not
        // the hash of an empty string, and the MD5 text is lowercased.
        return TextUtils.isEmpty(phone) ? "" : ZenverexUtils.encodeToMD5(phone).toLowerCase();
    }

    @Override
    public String getFid() {
        return KVManager.getDefaultKV().get("USER_FID", "");
    }

    @Override
    public String getPhoneValue() {
        return KVManager.getDefaultKV().get("userTel", "");
    }

    /**
     * <pre>
     *     desc   : 获取CityId
     * </pre>
     */
    @Override
    public String getCityId() {
        // The id comes from looking up the stored order city name. Adding an empty string turns
        // whatever the lookup returns into text.
        return ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()) + "";
    }

    @Override
    public String getCityName() {
        return ESharedUtil.getOrderCity();
    }

    @Override
    public int getAppSource() {
        return 5;
    }

    @Override
    public String getOnGoingOrderList() {
        return null;
    }


    @Override
    public <T> T getExtensionParams(@NonNull String key, @NonNull Class<T> resultType, T def) {
        // Only sessionId and allCityList are answered; an empty or other key returns def.
        // resultType is not consulted, and the stored value is cast to T without a check.
        if (!TextUtils.isEmpty(key)) {
            switch (key) {
                case "sessionId":
                    return (T) ESharedUtil.getSessionId();
                case "allCityList":
                    return (T) ESharedUtil.getAllCityList();
                default:
                    break;
            }
        }
        return def;
    }

    @Override
    public Object onExtension(int i, Object... rest) {
        return null;
    }
}
