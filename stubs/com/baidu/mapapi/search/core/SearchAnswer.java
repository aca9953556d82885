/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Baidu's servers are not reachable here: the keyword, suggestion and geocoding
 * searches answer from the places that the app's API stand-in keeps; the others with RESULT_NOT_FOUND
 * and no items. Answers come on the main thread. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Asks the app's API stand-in off the main thread and posts the answer of a search to the main thread.
 */
public final class SearchAnswer {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService ASKING = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "BaiduSearch");
        thread.setDaemon(true);
        return thread;
    });
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static <T extends SearchResult> T notFound(T result) {
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        return result;
    }

    public static void post(Runnable answer) {
        HANDLER.post(answer);
    }

    /** Runs a search's asking off the main thread. */
    public static void ask(Runnable asking) {
        ASKING.execute(asking);
    }

    /** The data that the API stand-in answers to the path, or null with the result's error set. */
    public static JsonObject data(String path, SearchResult result) {
        String base = System.getProperty("zenverex.api.baseurl", "http://localhost:8080/");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonElement data = answer.get("data");
                if (answer.get("ret").getAsInt() == 0 && data != null && data.isJsonObject()) {
                    return data.getAsJsonObject();
                }
                notFound(result);
            }
        } catch (Exception e) {
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
        }
        return null;
    }

    /**
     * The places kept by the API stand-in (kind "poi", its map place search "/lbs-map/map/place/v3") whose name or
     * address holds the keyword, in the order kept; with the server unreachable, none and NETWORK_ERROR.
     */
    public static List<PoiInfo> places(String keyword, SearchResult result) {
        List<PoiInfo> places = new ArrayList<>();
        JsonObject data = data("lbs-map/map/place/v3?kw=" + URLEncoder.encode(keyword, StandardCharsets.UTF_8), result);
        for (JsonElement kept : data != null && data.has("poi") ? data.getAsJsonArray("poi") : new JsonArray()) {
            JsonObject place = kept.getAsJsonObject();
            PoiInfo info = new PoiInfo();
            info.uid = text(place, "uid");
            info.name = text(place, "name");
            info.address = text(place, "address");
            info.province = text(place, "province");
            info.city = text(place, "city");
            info.area = text(place, "area");
            info.location = place.has("location") ? location(place) : null;
            places.add(info);
        }
        return places;
    }

    /** Whether the place is in the city (its name with or without 市); any place when no city is given. */
    public static boolean inCity(PoiInfo place, String city) {
        return city == null || city.isEmpty() || place.city.startsWith(city.replace("市", ""));
    }

    /** The kept place's GCJ-02 location in the SDK's coordinate type. */
    public static LatLng location(JsonObject place) {
        JsonObject location = place.getAsJsonObject("location");
        double lat = location.get("lat").getAsDouble();
        double lon = location.get("lon").getAsDouble();
        if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
            return new LatLng(lat, lon);
        }
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /** The place's field as text, empty when it has none. */
    public static String text(JsonObject place, String name) {
        JsonElement e = place.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }
}
