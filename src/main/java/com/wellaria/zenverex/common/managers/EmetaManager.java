/*
 * Builds the app's Meta configuration from the bundled emeta.json asset and the remote "meta_data"
 * string from EUpgradeManager, with remote values winning and local ones filling any null fields.
 * The resulting JSON is stored under META_CACHE. setGlobalDomain then pushes the API base URL into
 * RetrofitUrlManager and KV, and stores the address limit. A lazily created singleton runs
 * initEmeta, and any parse or merge failure falls back to storing and applying the raw local JSON.
 */
package com.wellaria.zenverex.common.managers;

import android.content.Context;

import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.data.net.RetrofitUrlManager;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class EmetaManager {

    private static final String TAG = "EmetaManager";

    private static EmetaManager instance = null;

    private EmetaManager() {
    }

    /**
     * Checking instance again inside the lock means two threads that both pass the first check
     * still create only one manager.
     */
    public static EmetaManager getInstance() {
        if (instance == null) {
            synchronized (EmetaManager.class) {
                if (instance == null) {
                    instance = new EmetaManager();
                }
            }
        }
        return instance;
    }

    public void initEmeta(Context context) {
        HllLog.i(TAG, "EmetaManager init start");
        String emetaCache = getEmetaJsonFile(context);
        // An empty result means neither the API nor the remote platform supplied data, so only the
        // local asset is used.
        String emetasData = EUpgradeManager.getStringValue("meta_data", "");
        HllLog.i(TAG, "从网络上拿到的emeta数据，包括从api或者mdap平台：" + emetasData);
        try {
            if (EStringUtil.isEmpty(emetasData)) {//没有远程数据，直接使用emeta.json
                Meta emetaNetModel2 = EGsonUtil.getEmptyGson().fromJson(emetaCache, Meta.class);
                setGlobalDomain(context, emetaNetModel2);
                KVManager.getDefaultKV().put("META_CACHE", emetaCache);
                HllLog.iOnline(TAG, "直接使用backup emeta");
                HllLog.i(TAG, "本地backup emeta数据为：" + emetaCache);
            } else {
                // Both sources are parsed so the remote model can be patched from the local one.
                Meta emetaNetModel = EGsonUtil.getEmptyGson().fromJson(emetasData, Meta.class);
                Meta emetaNetModel2 = EGsonUtil.getEmptyGson().fromJson(emetaCache, Meta.class);
                //第一个对象，与第二个对象相比，第一个对象为null的属性，将被第二个对象的对应属性赋值
                emetaNetModel = (Meta) combineSydwCore(emetaNetModel, emetaNetModel2);
                // The top-level merge only fills null fields of Meta itself, so a non-null remote
                // section keeps its own null members. Each section is therefore merged again here,
                // and Index.Address one level deeper. For example, a remote address whose limit is
                // null takes the local limit at the Address step.
                emetaNetModel.setH5_list((Meta.H5List) combineSydwCore(emetaNetModel.getH5_list(), emetaNetModel2.getH5_list()));
                emetaNetModel.setWechat((Meta.Wechat) combineSydwCore(emetaNetModel.getWechat(), emetaNetModel2.getWechat()));
                emetaNetModel.setIndex((Meta.Index) combineSydwCore(emetaNetModel.getIndex(), emetaNetModel2.getIndex()));
                // If both sources lack index, getIndex() is null here; the resulting exception
                // lands in the catch below.
                emetaNetModel.getIndex().setAddress((Meta.Index.Address) combineSydwCore(emetaNetModel.getIndex().getAddress(), emetaNetModel2.getIndex().getAddress()));
                emetaNetModel.setImages_url_ist((Meta.ImagesUrlList) combineSydwCore(emetaNetModel.getImages_url_ist(), emetaNetModel2.getImages_url_ist()));
                emetaNetModel.setText_data((Meta.TextData) combineSydwCore(emetaNetModel.getText_data(), emetaNetModel2.getText_data()));
                setGlobalDomain(context, emetaNetModel);
                // The merged model is cached, not the raw remote string, so later readers see the
                // filled-in fields.
                KVManager.getDefaultKV().put("META_CACHE", EGsonUtil.getEmptyGson().toJson(emetaNetModel));
                HllLog.iOnline(TAG, "使用组合后的emeta");
                HllLog.i(TAG, "组合后的emeta数据为：" + EGsonUtil.getEmptyGson().toJson(emetaNetModel));
            }
        } catch (Exception e) {
            HllLog.e(TAG, "initEmeta json parse exp:" + e.getMessage());
            try {
                // The local asset text is preferred; the remote string is used only when the asset
                // read produced nothing.
                String fallbackJson = EStringUtil.isEmpty(emetaCache) ? emetasData : emetaCache;
                KVManager.getDefaultKV().put("META_CACHE", fallbackJson);
                // setGlobalDomain can throw again on the same data, so the inner catch logs it
                // instead of letting initEmeta fail.
                setGlobalDomain(context, EGsonUtil.getEmptyGson().fromJson(fallbackJson, Meta.class));
            } catch (Exception fallbackExp) {
                HllLog.e(TAG, "initEmeta fallback exp:" + fallbackExp.getMessage());
            }
        }
        HllLog.i(TAG, "EmetaManager init end");
    }

    /**
     * Lines are joined without separators, because readLine strips terminators. An IOException
     * leaves whatever was read so far, possibly an empty string.
     */
    private String getEmetaJsonFile(Context context) {
        StringBuilder mStringBuilder = new StringBuilder();
        try {
            try (InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open("emeta.json"), "UTF-8")) {
                try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                    String buffer = null;
                    while ((buffer = bufferedReader.readLine()) != null) {
                        mStringBuilder.append(buffer);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Its web addresses are on the app's API host, the setting's (ApiContants).
        return mStringBuilder.toString().replace("{$api_url_prefix}", ApiContants.getDefaultBaseUrl(context));
    }

    /**
     * Fills each null instance field of target with the same-position field of fallback and
     * returns target. A null target or fallback throws before the loop.
     */
    private Object combineSydwCore(Object target, Object fallback) {
        Class cls1 = target.getClass();
        Class cls2 = fallback.getClass();
        Field[] fields1 = cls1.getDeclaredFields();
        Field[] fields2 = cls2.getDeclaredFields();
        // Fields are paired by index in getDeclaredFields order, so both objects must have the
        // same class layout. Every call here passes two instances of one class. Inherited fields
        // are not visited.
        for (int i = 0; i < fields1.length; i++) {
            Field field1 = fields1[i];
            if (!Modifier.isStatic(field1.getModifiers())) {
                Field field2 = fields2[i];
                if (!Modifier.isStatic(field2.getModifiers())) {
                    field1.setAccessible(true);
                    field2.setAccessible(true);
                    try {
                        Object value = field1.get(target);
                        // Primitive fields arrive boxed and never null, so an int of 0 on the
                        // target stays 0 even if the fallback holds 5.
                        if (value == null) {
                            field1.set(target, field2.get(fallback));
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return target;
    }

    private void setGlobalDomain(Context context, Meta emetaNetModel) {
        if (emetaNetModel == null) {
            return;
        }
        String globalDomain = emetaNetModel.getApi_url_prefix();
        // Only debuggable builds replace the prefix, when it is empty or lacks the stored
        // environment string. With environment "stg", a prefix not containing "stg" is swapped for
        // the default base URL. With no stored environment, contains("") is true, so only an empty
        // prefix is replaced.
        if (ENeedAbandonedUtil.isDebuggable(context) && (EStringUtil.isEmpty(globalDomain) || !globalDomain.contains(KVManager.getDefaultKV().get("environment", "")))) {
            globalDomain = ApiContants.getDefaultBaseUrl(context);
        }
        // The same domain is stored as the global domain, as "api_url_prefix2", and in KV as
        // base_url.
        RetrofitUrlManager.getInstance().setGlobalDomain(globalDomain);
        RetrofitUrlManager.getInstance().putDomain("api_url_prefix2", globalDomain);
        KVManager.getDefaultKV().put("base_url", globalDomain);
        // A null index or address throws here, after the domain has already been applied.
        KVManager.getDefaultKV().put("max_address", emetaNetModel.getIndex().getAddress().getLimit());
    }

}
