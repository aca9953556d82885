/*
 * Builds an AddrInfo from a JSON object by matching each key to a declared field through
 * reflection and parsing its value with a plain Gson, so an unknown or malformed key is dropped
 * instead of failing the whole object. The key "city" is stored as city_name, and lat_lon_baidu
 * also accepts a one-element array. After the loop it points lat_lon_baidu at baiduLocation when
 * only that key came in, then fills a missing or non-positive GCJ-02 point from the Baidu point,
 * or failing that from lat_lon.
 */
package com.wellaria.zenverex.keywordsearch.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.keywordsearch.util.SpLocationUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 为了兼容后台在返回格式的时候，百度经纬度会有对象和数组两种形式
 */
public class AddrInfoDeserializer implements JsonDeserializer {

    private static final String TAG = "AddrInfoDeserializer";

    /**
     * A null or non-object element gives an empty AddrInfo, never null. Values are written
     * straight into fields, so AddrInfo's setters and their GCJ conversions do not run during the
     * loop; context and type are not used.
     */
    public AddrInfo deserializeAddrInfo(JsonElement json, Type type, JsonDeserializationContext context) {
        AppMethodBeat.i(4628472);
        AddrInfo addrInfo = new AddrInfo();
        if (json != null && json.isJsonObject()) {
            Gson gson = new Gson();
            JsonObject jsonObject = json.getAsJsonObject();
            for (Map.Entry<String, JsonElement> jsonEntry : jsonObject.entrySet()) {
                if (jsonEntry == null) {
                    continue;
                }
                // A key with no matching field, a value that does not parse, or a failed set all
                // land in the empty catch, which drops that key and moves on.
                try {
                    String key = jsonEntry.getKey();
                    //从服务端获取,但是Bean中对应的名字却不是这个,需要换一下。
                    if ("city".equals(key)) {
                        // Example: {"city":"A"} sets city_name to "A"; if "city_name" also
                        // appears, whichever comes later in the object wins.
                        key = "city_name";
                    }
                    Field filed = AddrInfo.class.getDeclaredField(key);
                    filed.setAccessible(true);
                    Object filedValue;
                    // An object parses as-is and an array of exactly one element uses that
                    // element; an empty array, two elements or a JSON null leaves the field null.
                    if ("lat_lon_baidu".equals(key)) {
                        JsonElement jsonEle = jsonEntry.getValue();
                        if (jsonEle != null) {
                            if (jsonEle.isJsonObject()) {
                                JsonElement ele = jsonEntry.getValue();
                                filedValue = gson.fromJson(ele, filed.getType());
                            } else if (jsonEle.isJsonArray() && jsonEle.getAsJsonArray() != null && jsonEle.getAsJsonArray().size() == 1) {
                                JsonElement ele = jsonEle.getAsJsonArray().get(0);
                                filedValue = gson.fromJson(ele, filed.getType());
                            } else {
                                filedValue = null;
                            }
                        } else {
                            filedValue = null;
                        }
                    } else {
                        JsonElement ele = jsonEntry.getValue();
                        // The generic type lets List<Long> fields such as share_user_ids parse
                        // with Long elements.
                        filedValue = gson.fromJson(ele, filed.getGenericType());
                    }
                    filed.set(addrInfo, filedValue);
                } catch (Exception ignore) {
                }
            }
            // getLat_lon_baidu returns baiduLocation, so this shares that same object with
            // lat_lon_baidu when JSON supplied only baiduLocation.
            if (addrInfo.lat_lon_baidu == null && addrInfo.getLat_lon_baidu() != null) {
                //只有baiduLocation有值,而lat_lon_baidu没有值,这里填充一下
                try {
                    Field filed = AddrInfo.class.getDeclaredField("lat_lon_baidu");
                    filed.setAccessible(true);
                    filed.set(addrInfo, addrInfo.getLat_lon_baidu());
                } catch (Exception e) {
                }
            }
            // 保证一定有经纬度
            if (addrInfo.getLat_lon_gcj() == null || addrInfo.getLat_lon_gcj().getLat() <= 0 || addrInfo.getLat_lon_gcj().getLon() <= 0) {
                // 看百度经纬度是否有值，有的话直接取百度经纬度的值
                LatLon latlonBaidu = addrInfo.lat_lon_baidu;
                // A positive Baidu point takes priority and returns here even if the conversion
                // yields null, so lat_lon is not tried.
                if (latlonBaidu != null && latlonBaidu.getLat() > 0 && latlonBaidu.getLon() > 0) {
                    Location location = SpLocationUtils.bd09ToGcj02(latlonBaidu.getLat(), latlonBaidu.getLon());
                    if (location != null) {
                        addrInfo.setLat_lon_gcj(new LatLon(location.getLatitude(), location.getLongitude()));
                    }
                    AppMethodBeat.o(4628472);
                    return addrInfo;
                } else {
                    // 看默认wgs的位置有没有值
                    LatLng latLng = gson.fromJson(jsonObject.get("lat_lon"), LatLng.class);
                    if (latLng != null && latLng.getLongitude() > 0 && latLng.getLatitude() > 0) {
                        Location location = SpLocationUtils.wgs84ToGcj02(latLng.getLatitude(), latLng.getLongitude());
                        if (location != null) {
                            addrInfo.setLat_lon_gcj(new LatLon(location.getLatitude(), location.getLongitude()));
                        }
                        AppMethodBeat.o(4628472);
                        return addrInfo;
                    }
                }
            }
        }
        AppMethodBeat.o(4628472);
        return addrInfo;
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        AppMethodBeat.i(4506984);
        AddrInfo addrInfo = deserializeAddrInfo(json, type, context);
        AppMethodBeat.o(4506984);
        return addrInfo;
    }
}
