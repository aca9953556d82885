/*
 * Stand-in for the monitoring SDK's report route that the generic record handling of
 * LocalApiServer (the stand-in of the app's HTTP API) does not cover: "report"
 * ("/index.php?_m=report", where the APM's launch module posts its events) reads the form field
 * "data", the Base64 of a JSON array of events ({"time", "event", "data"}), keeps each event as a
 * record of kind "apm_event" with the report's "revision", and answers how many it kept and how
 * many it holds; a report without a readable "data" array is refused.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

final class SdkRoutes {
    private SdkRoutes() {
    }

    static void install(LocalApiServer server) {
        server.on("report", (call, s) -> {
            JsonArray events;
            try {
                String data = call.param("data");
                byte[] json = Base64.getMimeDecoder().decode(data == null ? "" : data);
                events = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new LocalApiServer.Refusal(10001, "no readable events: " + e.getMessage());
            }
            int kept = 0;
            synchronized (s) {
                List<JsonObject> records = s.records("apm_event");
                for (JsonElement event : events) {
                    if (!event.isJsonObject()) {
                        continue;
                    }
                    JsonObject record = event.getAsJsonObject().deepCopy();
                    record.addProperty("revision", call.param("revision"));
                    record.addProperty("apm_event_id", s.newId());
                    records.add(record);
                    kept++;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("kept", kept);
                answer.addProperty("total", records.size());
                return answer;
            }
        });
    }
}
