package com.wellaria.zenverex.map.common;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.map.common.model.AbTestInfo;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.MmkvCache;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import map.sdk.ABTestConfigList;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The map library's AB experiments. Business types are registered at init; the answers of the
 * last request are kept per app source in MMKV, loaded from there at start and refreshed from the
 * API (_m=map_abtest) after each login. A module is on when its experiment puts the user in the
 * group that its business type was registered with.
 */
public class HLLMapABTestManager {

    private static final String KEY_PREFIX = "hll_map_abtest_";
    private static final HLLMapABTestManager INSTANCE = new HLLMapABTestManager();

    private final ABTestConfigList configList = new ABTestConfigList();
    private final Map<String, AbTestInfo> infos = new ConcurrentHashMap<>();
    private OkHttpClient client;

    public static HLLMapABTestManager getInstance() {
        return INSTANCE;
    }

    public void registerBusinessType(String businessType, int effectiveType) {
        configList.addConfig(businessType, effectiveType);
    }

    /**
     * Reads the answers stored for this app source; a missing or broken entry leaves them as they
     * are.
     */
    public void loadAbTestFromLocal(int appSource) {
        apply(MmkvCache.getStringOr(KEY_PREFIX + appSource, null));
    }

    /**
     * Asks the API for the registered business types and keeps the answer. Nothing is asked
     * without a host or without registered types.
     */
    public void updateAbtest(HLLMapABTestOption option) {
        String types = configList.joinBusinessTypes();
        if (option == null || TextUtils.isEmpty(option.getHostUrl()) || TextUtils.isEmpty(types)) {
            return;
        }
        HttpUrl base = HttpUrl.parse(option.getHostUrl());
        if (base == null) {
            return;
        }
        HttpUrl url = base.newBuilder()
                .addQueryParameter("_m", "map_abtest")
                .addQueryParameter("business_types", types)
                .addQueryParameter("city_id", option.getCityId() == null ? "" : option.getCityId())
                .addQueryParameter("app_version", option.getAppVersion() == null ? "" : option.getAppVersion())
                .addQueryParameter("user_fid", option.getUserFid() == null ? "" : option.getUserFid())
                .addQueryParameter("app_source", String.valueOf(option.getAppSource()))
                .build();
        if (client == null) {
            client = new OkHttpClient();
        }
        final int appSource = option.getAppSource();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? null : response.body().string();
                response.close();
                String data = dataOf(body);
                if (data != null && apply(data)) {
                    MmkvCache.putString(KEY_PREFIX + appSource, data);
                }
            }
        });
    }

    public AbTestInfo getInfoByBusinessType(String businessType) {
        return businessType == null ? null : infos.get(businessType);
    }

    public boolean isModuleEnable(String businessType) {
        return isModuleEnable(businessType, configList.getEffectiveType(businessType));
    }

    /**
     * True when the user is in the experiment and in the given group.
     */
    public boolean isModuleEnable(String businessType, int effectiveType) {
        AbTestInfo info = getInfoByBusinessType(businessType);
        return info != null && info.isHit() && info.getGroupId() == effectiveType;
    }

    /**
     * The "data" object of an answer whose ret is 0, as text.
     */
    private static String dataOf(String body) {
        try {
            JsonObject root = JsonParser.parseString(body).getAsJsonObject();
            if (root.has("ret") && root.get("ret").getAsInt() != 0) {
                return null;
            }
            JsonElement data = root.get("data");
            return data != null && data.isJsonObject() ? data.toString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private boolean apply(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JsonObject data = JsonParser.parseString(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                AbTestInfo info = GsonUtils2.fromJson3(entry.getValue().toString(), AbTestInfo.class);
                if (info != null) {
                    infos.put(entry.getKey(), info);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
