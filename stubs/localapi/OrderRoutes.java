/*
 * Stand-in for the app's order API routes that the generic record handling of LocalApiServer (the
 * stand-in of the app's HTTP API) does not cover: "reason/lists" answers the use-car reasons kept
 * by "reason/create" (records of kind "reason"), newest first, as "reason_lists".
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
    }
}
