/*
 * Turns an encrypted, gzipped configuration payload into per-key string entries in a shared MMKV
 * store and reports which keys changed. decryptData decrypts the text with EncryptUtil, gunzips it
 * and parses it as JSON. parseConfigData checks the uuid, the env against the channel and
 * mars.appCode against the app id, then hands "configs" and "greyConfigs" to updateConfig, which
 * stores each under its own key prefix. For each prefix a key-list entry records the keys last
 * written, so keys missing from the next payload can be removed. The environment is taken once, at
 * construction, from MarsConfigImpl.
 */
package cn.zenverex.wp.config.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import cn.zenverex.wp.config.Logger;
import cn.zenverex.wp.config.utils.EncryptUtil;
import cn.zenverex.wp.config.utils.GsonUtil;
import cn.zenverex.wp.config.utils.GzipUtil;
import cn.zenverex.wp.config.utils.ObjectUtil;
import cn.zenverex.wp.config.utils.StringUtil;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseManager {
    private final MarsConfigEnv marsConfigEnv;

    public BaseManager() {
        AppMethodBeat.i(885941854);
        MarsConfigImpl instance = MarsConfigImpl.getInstance();
        // If MarsConfigImpl has no instance yet, the environment stays null for this object's
        // whole life. getContext then returns null and parseConfigData returns null.
        marsConfigEnv = instance != null ? instance.getMarsConfigEnv() : null;
        AppMethodBeat.o(885941854);
    }

    /**
     * Compares one JSON object with what MMKV holds under prefix and adds each changed or removed
     * key, without its prefix, to changeConfigSet. keySignature names the stored set of prefixed
     * keys from the last run. Example: stored {p.a, p.b} and JSON {a:1, c:2} give these results: a
     * is written only if it differs, c is written, p.b is deleted, b and c (plus a if it changed)
     * are reported, and the stored set becomes {p.a, p.c}.
     */
    @SuppressLint("NewApi")
    private void saveConfigToMMKV(String prefix, String keySignature, JSONObject jsonObject, Set<String> changeConfigSet) {
        AppMethodBeat.i(4602241);
        // Both values are needed to build every MMKV key, so the method returns without reporting
        // any change.
        if (StringUtil.isEmpty(prefix) || StringUtil.isEmpty(keySignature)) {
            AppMethodBeat.o(4602241);
            return;
        }
        if (jsonObject == null) {
            // A missing object counts as empty, so every key stored under this prefix is removed
            // below.
            jsonObject = new JSONObject();
        }
        MMKVManager mmkv = getMMKVManager();

        // Starts as the previous keys. Each key found in the JSON is taken out, which leaves only
        // stale keys.
        Set<String> nowKeySet = mmkv.decodeSet(keySignature, new HashSet<>());

        //json文件中所有的key
        Set<String> newKeySet = new HashSet<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (StringUtil.isEmpty(key)) continue;
            //表示在json文件中出现且没有被删除
            nowKeySet.remove(prefix + key);
            newKeySet.add(prefix + key);
            Object object = jsonObject.opt(key);
            if (object != null){
                // Values are stored and compared as text, so numbers, booleans and nested objects
                // compare by their string form.
                object = object.toString();
            }
            Object cachedObject = mmkv.decode(String.class,prefix + key, null);
            // Writes only when ObjectUtil reports a content difference, so unchanged keys are not
            // reported.
            if (ObjectUtil.notContentEquals(cachedObject, object)) {
                changeConfigSet.add(key);
                mmkv.encode(String.class, prefix + key, object);
            }
        }
        if(nowKeySet.size() > 0) {
            String[] toRemoveKey = nowKeySet.toArray(new String[0]);
            mmkv.removeValuesForKeys(toRemoveKey);
            for (String removeKey:toRemoveKey){
                // Strips the prefix so removed keys are reported in the same form as updated ones.
                changeConfigSet.add(removeKey.substring(prefix.length()));
            }
        }
        // Rewritten even when empty, so the next run diffs against this payload.
        mmkv.encodeSet(keySignature, newKeySet);
        AppMethodBeat.o(4602241);
    }

    /**
     * Synchronized on this instance. Returns null for empty input, failed decryption, empty
     * decompressed text or invalid JSON. Only a decryption failure is sent to radar.
     */
    public synchronized JSONObject decryptData(String str) {
        AppMethodBeat.i(4564279);
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(4564279);
            return null;
        }
        String unEncryptData = EncryptUtil.decryptData(getContext(), str);
        if (TextUtils.isEmpty(unEncryptData)) {
            Logger.d("decryptData decryptData:" + null);
            Foundation.getUniLog().radar("config_decrypt_fail", "Configuration data decoding failed");
            AppMethodBeat.o(4564279);
            return null;
        }
        // Passes the decrypted text to gunzip with ISO-8859-1, the charset that maps each char
        // 0–255 to exactly one byte.
        String unCompressData = GzipUtil.unCompressToString(unEncryptData, "ISO-8859-1");
        Logger.d("decryptData unCompressData:" + unCompressData);
        if(TextUtils.isEmpty(unCompressData)){
            AppMethodBeat.o(4564279);
            return null;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(unCompressData);
        } catch (JSONException exception) {
            Logger.e("decryptData error:" + exception);
            AppMethodBeat.o(4564279);
            return null;
        }
        AppMethodBeat.o(4564279);
        return jsonObject;
    }

    public final Context getContext() {
        AppMethodBeat.i(692236891);
        Context context;
        if (getMarsConfigEnv() != null) {
            context = getMarsConfigEnv().getContext();
            AppMethodBeat.o(692236891);
            return context;
        }
        AppMethodBeat.o(692236891);
        return null;
    }

    public final MarsConfigEnv getMarsConfigEnv() {
        return this.marsConfigEnv;
    }

    public final MMKVManager getMMKVManager() {
        AppMethodBeat.i(2112761452);
        MMKVManager instance = MMKVManager.getInstance();
        AppMethodBeat.o(2112761452);
        return instance;
    }

    /**
     * Unlike the constructor, this does not check whether MarsConfigImpl has an instance.
     */
    public MarsDataManager getMarsDataManager(){
        AppMethodBeat.i(4453383);
        MarsDataManager marsDataManager = MarsConfigImpl.getInstance().getMarsDataManager();
        AppMethodBeat.o(4453383);
        return marsDataManager;
    }

    /**
     * Returns the changed keys, which is an empty set when the payload was accepted but nothing
     * changed. Returns null when the payload is rejected or fails to parse, and MMKV is then left
     * untouched.
     */
    public Set<String> parseConfigData(JSONObject jsonObject) {
        AppMethodBeat.i(4572155);
        if (jsonObject == null || getMarsConfigEnv() == null){
            AppMethodBeat.o(4572155);
            return null;
        }
        try {
            String uuid = jsonObject.optString("uuid");
            // env defaults to "prd" when absent and must equal the channel exactly.
            String env = jsonObject.optString("env", "prd");
            Logger.e("parseConfigData uuid:" + uuid + " evn:" + env);
            if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(env) || !getMarsConfigEnv().getChannel().equals(env)) {
                AppMethodBeat.o(4572155);
                return null;
            }
            // getJSONObject throws JSONException when "mars" is missing or is not an object, and
            // the catch below handles it.
            JSONObject marsObject = jsonObject.getJSONObject("mars");
            // A missing appCode reads as "", which cannot match a real app id.
            if (marsObject == null || !marsObject.optString("appCode").equals(getMarsConfigEnv().getAppId())) {
                AppMethodBeat.o(4572155);
                return null;
            }
            Set<String> s = updateConfig(marsObject.optJSONObject("configs"), marsObject.optJSONObject("greyConfigs"));
            // The uuid is recorded only after both sets have been written.
            getMarsConfigEnv().setUuid(uuid);
            AppMethodBeat.o(4572155);
            return s;
        } catch (JSONException exception) {
            Logger.e("updateMemoryData error : " + exception.getMessage(), exception);
            Foundation.getUniLog().radar("config_parse_fail", "Configuration parsing failed");
            AppMethodBeat.o(4572155);
            return null;
        }
    }

    /**
     * Handles normal configs first and grey configs second, both feeding one change set. A key
     * that changed in both is reported once. Each prefix keeps its key list under prefix +
     * "mars_config_keys".
     */
    public Set<String> updateConfig(JSONObject configs, JSONObject greyConfigs) {
        AppMethodBeat.i(4845548);
        Set<String> changeConfigSet = new HashSet<>();

        //处理非灰度集合
        String keyPrefix = getMarsConfigEnv().getKeyPrefix();
        saveConfigToMMKV(keyPrefix, keyPrefix + "mars_config_keys", configs, changeConfigSet);

        //处理灰度集合
        String greyKeyPrefix = getMarsConfigEnv().getGreyKeyPrefix();
        saveConfigToMMKV(greyKeyPrefix, greyKeyPrefix + "mars_config_keys", greyConfigs, changeConfigSet);

        Logger.e("updateConfig changeConfigSet:"+ GsonUtil.toJson(changeConfigSet));
        AppMethodBeat.o(4845548);
        return changeConfigSet;
    }

}
