/*
 * Stand-in for the app's usual-address API (part of LocalApiServer, the stand-in of the app's HTTP
 * API): "new_usual_address_add" keeps the posted addr_info as a record of kind "usual_address"
 * under a new numeric id and answers that id; "new_usual_address_del" removes the record with the
 * posted id and answers it back; "order_common_addr_batch_add" keeps each address of the posted
 * addr_info_list the same way and answers how many it kept.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

final class AddressRoutes {
    static final String KIND = "usual_address";

    private AddressRoutes() {
    }

    static void install(LocalApiServer server) {
        server.on("new_usual_address_add", (call, s) -> {
            JsonElement info = call.params.get("addr_info");
            if (info == null || !info.isJsonPrimitive() || !info.getAsString().trim().startsWith("{")) {
                throw new LocalApiServer.Refusal(10001, "addr_info is missing");
            }
            JsonObject record = JsonParser.parseString(info.getAsString()).getAsJsonObject();
            long id = Long.parseLong(s.newId());
            record.addProperty("id", id);
            if (call.param("poiid") != null) {
                record.addProperty("poiid", call.param("poiid"));
            }
            synchronized (s) {
                s.records(KIND).add(record);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            return data;
        });
        server.on("order_common_addr_batch_add", (call, s) -> {
            JsonElement list = call.params.get("addr_info_list");
            if (list == null || !list.isJsonPrimitive() || !list.getAsString().trim().startsWith("[")) {
                throw new LocalApiServer.Refusal(10001, "addr_info_list is missing");
            }
            JsonArray infos = JsonParser.parseString(list.getAsString()).getAsJsonArray();
            synchronized (s) {
                for (JsonElement info : infos) {
                    JsonObject record = info.getAsJsonObject();
                    record.addProperty("id", Long.parseLong(s.newId()));
                    s.records(KIND).add(record);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", infos.size());
            return data;
        });
        server.on("new_usual_address_del", (call, s) -> {
            String id = call.param("id");
            synchronized (s) {
                List<JsonObject> kept = s.records(KIND);
                for (JsonObject record : kept) {
                    if (record.get("id").getAsString().equals(id)) {
                        kept.remove(record);
                        JsonObject data = new JsonObject();
                        data.add("id", record.get("id"));
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no usual address " + id);
        });
    }
}
