/*
 * Stand-in for the app's distribution (custom project) API routes that the generic record handling
 * of LocalApiServer (the stand-in of the app's HTTP API) does not cover:
 * "pagani_custom_project_cooperation_route_detail" answers the stops of a cooperative route: the
 * records kept by "route_point/create" (kind "route_point") whose lineNo is the request's, in the
 * order they were kept; "pagani_app_order_list" answers, as "list" with the "total", one page
 * (page_no, page_size) of the distribution orders kept by "distribution_order/create" (kind
 * "distribution_order"), newest first, less those of another demandOrderNo when one is sent, those
 * whose order_status is not among a sent status_filter (one code or a list), and those whose
 * order_display_id and stop names (addr_info_arr) don't hold a sent keyword;
 * "/paganiSoa/cgbDemand/batchConfirmOrder" confirms (examineResult 0: order_status 1, under way) or
 * rejects (order_status 3, cancelled) each kept distribution order of orderNoList (order_uuid) that
 * waits for it (order_status 4), and answers code 6 when all were, 4 when some were and 5 when
 * none was, with the order numbers left over in desc.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class DistributionRoutes {
    private DistributionRoutes() {
    }

    static void install(LocalApiServer server) {
        server.on("pagani_custom_project_cooperation_route_detail", (call, s) -> {
            String lineNo = call.param("lineNo");
            JsonArray stops = new JsonArray();
            synchronized (s) {
                for (JsonObject point : s.records("route_point")) {
                    if (point.has("lineNo") && point.get("lineNo").getAsString().equals(lineNo)) {
                        stops.add(point);
                    }
                }
            }
            return stops;
        });
        server.on("pagani_app_order_list", (call, s) -> {
            List<String> statuses = new ArrayList<>();
            JsonElement filter = call.params.get("status_filter");
            if (filter != null && filter.isJsonArray()) {
                for (JsonElement code : filter.getAsJsonArray()) {
                    statuses.add(code.getAsString());
                }
            } else if (filter != null && !filter.isJsonNull() && !filter.getAsString().isEmpty()) {
                statuses.add(filter.getAsString());
            }
            String demandOrderNo = call.param("demandOrderNo");
            String keyword = call.param("keyword");
            List<JsonObject> matching = new ArrayList<>();
            synchronized (s) {
                List<JsonObject> kept = s.records("distribution_order");
                for (int i = kept.size() - 1; i >= 0; i--) {
                    JsonObject order = kept.get(i);
                    if (demandOrderNo != null && !demandOrderNo.isEmpty()
                            && !demandOrderNo.equals(text(order, "demandOrderNo"))) {
                        continue;
                    }
                    if (!statuses.isEmpty() && !statuses.contains(text(order, "order_status"))) {
                        continue;
                    }
                    if (keyword != null && !keyword.isEmpty() && !holds(order, keyword)) {
                        continue;
                    }
                    matching.add(order);
                }
            }
            int pageNo = call.param("page_no") == null ? 1 : Integer.parseInt(call.param("page_no"));
            int pageSize = call.param("page_size") == null ? 20 : Integer.parseInt(call.param("page_size"));
            JsonArray page = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(matching.size(), pageNo * pageSize); i++) {
                page.add(matching.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", page);
            data.addProperty("total", matching.size());
            return data;
        });
        server.on("/paganiSoa/cgbDemand/batchConfirmOrder", DistributionRoutes::examine);
    }

    private static Object examine(LocalApiServer.Call call, LocalApiServer s) {
        String result = call.param("examineResult");
        String status = "0".equals(result) ? "1" : "3";
        JsonElement sent = call.params.get("orderNoList");
        int done = 0;
        List<String> left = new ArrayList<>();
        if (sent != null && sent.isJsonArray()) {
            synchronized (s) {
                for (JsonElement uuid : sent.getAsJsonArray()) {
                    JsonObject found = null;
                    for (JsonObject order : s.records("distribution_order")) {
                        if (uuid.getAsString().equals(text(order, "order_uuid")) && "4".equals(text(order, "order_status"))) {
                            found = order;
                        }
                    }
                    if (found == null) {
                        left.add(uuid.getAsString());
                    } else {
                        found.addProperty("order_status", status);
                        done++;
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", left.isEmpty() ? 6 : done > 0 ? 4 : 5);
        data.addProperty("desc", String.join(",", left));
        return data;
    }

    private static String text(JsonObject record, String name) {
        JsonElement e = record.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean holds(JsonObject order, String keyword) {
        String displayId = text(order, "order_display_id");
        if (displayId != null && displayId.contains(keyword)) {
            return true;
        }
        JsonElement stops = order.get("addr_info_arr");
        if (stops != null && stops.isJsonArray()) {
            for (JsonElement stop : stops.getAsJsonArray()) {
                if (stop.isJsonObject() && text(stop.getAsJsonObject(), "name") != null
                        && text(stop.getAsJsonObject(), "name").contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }
}
