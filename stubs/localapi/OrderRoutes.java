/*
 * Stand-in for the app's order API routes that the generic record handling of LocalApiServer (the
 * stand-in of the app's HTTP API) does not cover: "reason/lists" answers the use-car reasons kept
 * by "reason/create" (records of kind "reason"), newest first, as "reason_lists";
 * "new_add_remark_history" keeps a posted order remark (kind "remark_history") and
 * "new_remark_history" answers the kept remarks, newest first, as "history";
 * "order_remark_label" answers, as "remark", the remark labels kept by "remark_label/create" whose
 * city_id and order_vehicle_id match the request; "order_risk_auth" answers the updateAuth kept for
 * the user by "risk_auth/create".
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void install(LocalApiServer server) {
        server.on("reason/lists", (call, s) -> {
            JsonArray reasons = new JsonArray();
            synchronized (s) {
                List<JsonObject> kept = s.records("reason");
                for (int i = kept.size() - 1; i >= 0; i--) {
                    reasons.add(kept.get(i));
                }
            }
            JsonObject data = new JsonObject();
            data.add("reason_lists", reasons);
            return data;
        });
        server.on("new_add_remark_history", (call, s) -> {
            String remark = call.param("remark");
            if (remark == null || remark.trim().isEmpty()) {
                throw new LocalApiServer.Refusal(10001, "remark is empty");
            }
            JsonObject record = new JsonObject();
            record.addProperty("remark", remark);
            synchronized (s) {
                s.records("remark_history").add(record);
            }
            return new JsonObject();
        });
        server.on("order_remark_label", (call, s) -> {
            JsonArray labels = new JsonArray();
            synchronized (s) {
                for (JsonObject label : s.records("remark_label")) {
                    if (matches(label, "city_id", call.param("city_id"))
                            && matches(label, "order_vehicle_id", call.param("order_vehicle_id"))) {
                        JsonObject item = new JsonObject();
                        item.add("id", label.get("remark_label_id"));
                        item.add("name", label.get("name"));
                        item.add("requirement_id", label.get("requirement_id"));
                        labels.add(item);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("remark", labels);
            return data;
        });
        server.on("order_risk_auth", (call, s) -> {
            String userId = call.param("user_id");
            synchronized (s) {
                for (JsonObject auth : s.records("risk_auth")) {
                    if (matches(auth, "user_id", userId)) {
                        JsonObject data = new JsonObject();
                        data.add("updateAuth", auth.get("updateAuth"));
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no risk auth for user " + userId);
        });
        server.on("new_remark_history", (call, s) -> {
            JsonArray history = new JsonArray();
            synchronized (s) {
                List<JsonObject> kept = s.records("remark_history");
                for (int i = kept.size() - 1; i >= 0; i--) {
                    history.add(kept.get(i).get("remark"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("history", history);
            return data;
        });
    }

    private static boolean matches(JsonObject record, String field, String value) {
        return record.has(field) && record.get(field).getAsString().equals(value);
    }
}
