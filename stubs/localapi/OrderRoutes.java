/*
 * Stand-in for the app's order API routes that the generic record handling of LocalApiServer (the
 * stand-in of the app's HTTP API) does not cover: "reason/lists" answers the use-car reasons kept
 * by "reason/create" (records of kind "reason"), newest first, as "reason_lists";
 * "new_add_remark_history" keeps a posted order remark (kind "remark_history") and
 * "new_remark_history" answers the kept remarks, newest first, as "history".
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
}
