package com.wellaria.zenverex.common.asm;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Keep
public class HllPrivacyCacheUtil {
    private static final String TAG = "HllPrivacyCacheUtil";

    /**
     * Caches providerFun's result under key in the default KV as "timestamp;value". Synchronized,
     * so concurrent callers cannot both invoke the provider for the same miss. A miss returns the
     * provider's object; a hit returns the cached String.
     */
    public static synchronized Object getString(@NotNull String key, long duration, @NotNull
            Function0<? extends Object> providerFun) {
        AppMethodBeat.i(1794032748);
        Object obj;
        String r = KVManager.getDefaultKV().get(key, "");
        long timestamp = ENeedAbandonedUtil.getCurrentTimeStamp();
        String str;
        if (TextUtils.isEmpty(r)) {
            obj = providerFun.invoke();
            // Stores the value's string form. A null result is saved as the timestamp alone and
            // later returned as null.
            KVManager.getDefaultKV().put(key, obj == null ? String.valueOf(timestamp) : timestamp + ";" + obj);
            AppMethodBeat.o(1794032748);
            return obj;
        } else {
            // Cached value is stored as "timestamp;value"
            String[] split = r.split(";", 2);
            // Only the first ';' splits, so "1000;" gives an empty value and a value containing
            // ';' is kept whole. A timestamp alone gives one part and a null value.
            if (split != null && split.length >= 1 && !TextUtils.isEmpty(split[0])) {
                // A non-numeric prefix throws NumberFormatException out of this method.
                long time = Long.parseLong(split[0]);
                str = null;
                if (split.length == 2) {
                    str = split[1];
                }
                // In the background, any cached value is returned regardless of age.
                if (!EAppUtil.isForeground()) {
                    Log.i(TAG, key + " 直接返回了值:" + str + ";");
                    AppMethodBeat.o(1794032748);
                    return str;
                } else if (time <= timestamp && timestamp - time < duration) {
                    Log.i(TAG, key + " 直接返回了值:" + str + ";");
                    AppMethodBeat.o(1794032748);
                    return str;
                }
            }
            obj = providerFun.invoke();
            KVManager.getDefaultKV().put(key, obj == null ? String.valueOf(timestamp) : timestamp + ";" + obj);
            AppMethodBeat.o(1794032748);
            return obj;
        }
    }
}
