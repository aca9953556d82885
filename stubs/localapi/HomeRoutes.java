/*
 * Stand-in for the app's start and home API routes that the generic record handling of
 * LocalApiServer (the stand-in of the app's HTTP API) does not cover: "new_city_list" answers the
 * open cities kept by "city/create" (records of kind "city") as "city_item"; "city_info" answers
 * the kept city whose "city_id" is asked for as "city_info_item" (with an empty "vehicle_item" list
 * when none is kept), and refuses an unknown one.
 * "/eocSoa/security/popup" answers the user's first popup kept by "popup/create" (records of kind
 * "popup", with the fields of the app's SecurityPopupBean and a "user_id") that has no reply yet,
 * or no data when none is due; "/eocSoa/security/popupReply" keeps the reply ("result") on the
 * user's popup of that "popup_id", so it is no longer due, and refuses an unknown one.
 * "launch_content" answers, as "launchModules", the home page's modules kept by
 * "launch_module/create" (records with the fields of the app's HomeContentBean.LaunchModule, a
 * "business_type" and a "city_id") for the business type and city of its "args"; "home/config"
 * answers the home configuration kept by "home_config/create" for the asked "city_id", or an
 * empty one when none is kept. "new_all_city_list" answers as "new_city_list". "/epllApi" is the
 * services gateway, whose body names the service ("name") and carries its "data": "popup.content"
 * answers the home popup kept by "home_popup/create" (the fields of HomePopupModel and a
 * "city_id") for the city of its data, "task.center.guide" the guide bubble kept by
 * "guide/create" (govtSubsidyStatus, tagPicUrl, ... and a "city_id") for its "cityId"; each an
 * empty object when none is kept.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void install(LocalApiServer server) {
        LocalApiServer.Handler cityList = (call, s) -> {
            JsonArray cities = new JsonArray();
            synchronized (s) {
                s.records("city").forEach(cities::add);
            }
            JsonObject data = new JsonObject();
            data.add("city_item", cities);
            return data;
        };
        server.on("new_city_list", cityList);
        server.on("new_all_city_list", cityList);
        server.on("/epllApi", (call, s) -> {
            JsonObject data = call.params.has("data") && call.params.get("data").isJsonObject()
                    ? call.params.getAsJsonObject("data") : new JsonObject();
            String name = String.valueOf(call.param("name"));
            String kind = name.equals("popup.content") ? "home_popup"
                    : name.equals("task.center.guide") ? "guide" : null;
            if (kind == null) {
                throw new LocalApiServer.Refusal(404, "no such service: " + name);
            }
            String cityId = data.has("city_id") ? data.get("city_id").getAsString()
                    : data.has("cityId") ? data.get("cityId").getAsString() : "";
            synchronized (s) {
                for (JsonObject kept : s.records(kind)) {
                    if (has(kept, "city_id", cityId)) {
                        return kept;
                    }
                }
            }
            return new JsonObject();
        });
        server.on("city_info", (call, s) -> {
            String cityId = call.param("city_id");
            synchronized (s) {
                for (JsonObject city : s.records("city")) {
                    if (city.has("city_id") && city.get("city_id").getAsString().equals(cityId)) {
                        JsonObject item = city.deepCopy();
                        if (!item.has("vehicle_item")) {
                            item.add("vehicle_item", new JsonArray());
                        }
                        JsonObject data = new JsonObject();
                        data.add("city_info_item", item);
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no open city " + cityId);
        });
        server.on("launch_content", (call, s) -> {
            JsonObject args = call.param("args") == null ? new JsonObject()
                    : JsonParser.parseString(call.param("args")).getAsJsonObject();
            String type = args.has("businessType") ? args.get("businessType").getAsString() : "";
            String cityId = args.has("cityId") ? args.get("cityId").getAsString() : "";
            JsonArray modules = new JsonArray();
            synchronized (s) {
                for (JsonObject module : s.records("launch_module")) {
                    if (has(module, "business_type", type) && has(module, "city_id", cityId)) {
                        modules.add(module);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("launchModules", modules);
            return data;
        });
        server.on("home/config", (call, s) -> {
            String cityId = call.param("city_id");
            synchronized (s) {
                for (JsonObject config : s.records("home_config")) {
                    if (has(config, "city_id", cityId)) {
                        return config;
                    }
                }
            }
            return new JsonObject();
        });
        server.on("/eocSoa/security/popup", (call, s) -> {
            synchronized (s) {
                for (JsonObject popup : s.records("popup")) {
                    if (isUsers(popup, call) && !popup.has("result")) {
                        JsonObject data = popup.deepCopy();
                        data.add("popupId", popup.get("popup_id"));
                        return data;
                    }
                }
            }
            return null;
        });
        server.on("/eocSoa/security/popupReply", (call, s) -> {
            String popupId = call.param("popup_id");
            synchronized (s) {
                for (JsonObject popup : s.records("popup")) {
                    if (isUsers(popup, call) && popup.get("popup_id").getAsString().equals(popupId)) {
                        popup.addProperty("result", call.param("result"));
                        return new JsonObject();
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no popup " + popupId);
        });
    }

    private static boolean has(JsonObject record, String field, String value) {
        return record.has(field) && record.get(field).getAsString().equals(value);
    }

    private static boolean isUsers(JsonObject popup, LocalApiServer.Call call) {
        String userId = call.param("user_id");
        String owner = popup.has("user_id") ? popup.get("user_id").getAsString() : "";
        return owner.equals(userId == null ? "" : userId);
    }
}
