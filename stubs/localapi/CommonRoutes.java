/*
 * Stand-in for the routes of the app's API that the old layer's screens in common's folders ask
 * for (api/AppApi2) and that the generic record handling of LocalApiServer (the stand-in of the
 * app's HTTP API) does not cover: "about/info" answers the newest "about" record that
 * "about/create" keeps (text, tel, email, web_url), or an empty one when none is kept; the order
 * history's "order/item_list" pages, as "order_base_info", the orders kept as records of kind
 * "order" (newest first) whose order_status belongs to the sent status_filter (1 under way:
 * assigning, incomplete, paying, loaded, bill confirming, complaining, loading and unloading;
 * 2 completed, by the driver, abnormally or settled; 3 cancelled, refused, timed out or closed),
 * page_size of them after the order_uuid sent ("0" or none for the first page), each with its
 * order_time in seconds (the order list keeps it as a date), with the last
 * one's order_uuid, whether more follow (has_more_info 1) and the sent recursion; the company's
 * order history's "order/admin_item_list" pages, as "list", the company's orders kept as records of
 * kind "company_order" (newest first) whose staff name holds the sent "name" and whose department
 * is the sent "depart_name" (each only when sent), page_size of them on page page_no.
 * "order/change_driver" puts the kept order of order_uuid back to waiting for a driver (order_status
 * 0) with the reason as change_driver_reason; "order/complain_bill" keeps the appeal on it: its reason as
 * complain_bill_reason, complaint_status "1" (appealed) and its step "reason|time" (UTC+8, the separators in the
 * reason written full-width) as complain_process_str, as the detail's cost and appeal views read them; an
 * unknown order is refused. "driver/locate", the old order detail's poll of the driver's place, answers as
 * AddressRoutes' "locate_driver" (lat_lon and interval_time from the newest kept "driver_location" of the
 * driver). "common/hotfix" answers the newest record of kind "hotfix" (app_version, hf_version, hf_url, hf_type, hf_tips), or an empty one. "order_detail",
 * which the old layer's order detail asks too, answers the same kept order also in the old layer's
 * shape (order_detail_item, driver_info, price_info: oldDetail).
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;

final class CommonRoutes {
    private static final List<List<Integer>> STATUS_FILTERS = Arrays.asList(
            Arrays.asList(0, 1, 6, 7, 13, 14, 15, 16),
            Arrays.asList(2, 10, 11, 12),
            Arrays.asList(3, 4, 5, 8, 9, 17));

    private CommonRoutes() {
    }

    /**
     * The order's detail as order_detail answers it (order_detail_info), and as the old layer's
     * OrderDetailModel reads it: order_detail_item (the order's fields, with the order as its
     * order_item: its order_time as order_ts, its addr_info as addr_info_arr, its price as price_fen;
     * its spec_req_price_item as spec_req_price_arr; bill, special-need and vehicle-standard price rows,
     * empty unless kept),
     * driver_info and price_info (total_price_fen, and the paid, unpaid, refunding and refund rows, each
     * with its value_fen).
     */
    private static JsonObject oldDetail(JsonObject data) {
        JsonObject detail = data.getAsJsonObject("order_detail_info");
        JsonObject order = detail.deepCopy();
        JsonObject price = detail.has("price_info") && detail.get("price_info").isJsonObject()
                ? detail.getAsJsonObject("price_info").deepCopy() : new JsonObject();
        copy(order, "order_time", order, "order_ts");
        copy(order, "addr_info", order, "addr_info_arr");
        copy(order, "total_price_fen", order, "price_fen");
        copy(price, "total", order, "price_fen");
        copy(price, "total", price, "total_price_fen");
        for (String rows : new String[]{"paid", "unpaid", "refunding", "refund"}) {
            if (!price.has(rows) || !price.get(rows).isJsonArray()) {
                price.add(rows, new JsonArray());
            }
            for (JsonElement row : price.getAsJsonArray(rows)) {
                copy(row.getAsJsonObject(), "valueFen", row.getAsJsonObject(), "value_fen");
            }
        }
        JsonObject item = detail.deepCopy();
        item.add("order_item", order);
        copy(detail, "spec_req_price_item", item, "spec_req_price_arr");
        for (String rows : new String[]{"bill_price_arr", "spec_req_price_arr", "vehicle_std_price_arr"}) {
            if (!item.has(rows) || !item.get(rows).isJsonArray()) {
                item.add(rows, new JsonArray());
            }
        }
        data.add("order_detail_item", item);
        data.add("driver_info", detail.has("driver_info") && detail.get("driver_info").isJsonObject()
                ? detail.get("driver_info") : new JsonObject());
        data.add("price_info", price);
        return data;
    }

    /** Gives to's field the value of from's, unless to holds it already. */
    private static void copy(JsonObject from, String field, JsonObject to, String as) {
        if (from.has(field) && !from.get(field).isJsonNull() && !to.has(as)) {
            to.add(as, from.get(field));
        }
    }

    /**
     * The order with its order_time in seconds (UTC+8), as the history's rows read it: the order list
     * keeps it as "yyyy-MM-dd HH:mm:ss" (as order_detail converts it).
     */
    private static JsonObject inSeconds(JsonObject order) {
        JsonElement time = order.get("order_time");
        if (time == null || !time.isJsonPrimitive() || time.getAsJsonPrimitive().isNumber()) {
            return order;
        }
        JsonObject row = order.deepCopy();
        try {
            row.addProperty("order_time", LocalDateTime.parse(time.getAsString().replace(' ', 'T')).toEpochSecond(ZoneOffset.ofHours(8)));
        } catch (DateTimeParseException e) {
            row.remove("order_time");
        }
        return row;
    }

    static void install(LocalApiServer server) {
        server.on("about/info", (call, s) -> {
            synchronized (s) {
                List<JsonObject> kept = s.records("about");
                return kept.isEmpty() ? new JsonObject() : kept.get(kept.size() - 1);
            }
        });
        server.on("order/item_list", (call, s) -> {
            int filter = call.param("status_filter") == null ? 1 : Integer.parseInt(call.param("status_filter"));
            int size = call.param("page_size") == null ? 20 : Integer.parseInt(call.param("page_size"));
            String after = call.param("order_uuid");
            boolean started = after == null || after.isEmpty() || after.equals("0");
            List<Integer> statuses = STATUS_FILTERS.get(Math.max(0, Math.min(filter, 3) - 1));
            JsonArray page = new JsonArray();
            boolean more = false;
            String last = after == null ? "0" : after;
            synchronized (s) {
                List<JsonObject> kept = s.records("order");
                for (int i = kept.size() - 1; i >= 0; i--) {
                    JsonObject order = kept.get(i);
                    String uuid = order.has("order_uuid") ? order.get("order_uuid").getAsString() : "";
                    int status = order.has("order_status") ? order.get("order_status").getAsInt() : 0;
                    if (!statuses.contains(status)) {
                        continue;
                    }
                    if (!started) {
                        started = uuid.equals(after);
                        continue;
                    }
                    if (page.size() == size) {
                        more = true;
                        break;
                    }
                    page.add(inSeconds(order));
                    last = uuid;
                }
            }
            JsonObject data = new JsonObject();
            data.add("order_base_info", page);
            data.addProperty("has_more_info", more ? 1 : 0);
            data.addProperty("order_uuid", last);
            data.addProperty("recursion", call.param("recursion") == null ? 0 : Integer.parseInt(call.param("recursion")));
            return data;
        });
        server.on("order/change_driver", (call, s) -> {
            // The order waits for a driver again; the reason is kept on it.
            JsonObject change = new JsonObject();
            change.addProperty("order_status", 0);
            change.addProperty("change_driver_reason", call.param("reason"));
            return OrderRoutes.keepOnOrder(s, call.param("order_uuid"), null, change);
        });
        server.on("order/complain_bill", (call, s) -> {
            // The appeal as the detail's cost and appeal views read it: complained (complaint_status "1"), and its
            // step, "reason|time", as complain_process_str (steps separated by commas).
            String reason = call.param("reason") == null ? "" : call.param("reason");
            JsonObject appeal = new JsonObject();
            appeal.addProperty("complain_bill_reason", reason);
            appeal.addProperty("complaint_status", "1");
            appeal.addProperty("complain_process_str", reason.replace(',', '\uff0c').replace('|', '\uff5c') + "|"
                    + LocalDateTime.now(ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            return OrderRoutes.keepOnOrder(s, call.param("order_uuid"), null, appeal);
        });
        // The old order detail's driver position (utils/DriverLocationUtil): as the order map's locate_driver.
        server.on("driver/locate", server.handler("locate_driver"));
        server.on("common/hotfix", (call, s) -> OrderHomeRoutes.newest(s, "hotfix", null, null));
        // The old layer's order detail asks order_detail too (api/AppApi2): its answer also carries the order in the old shape.
        LocalApiServer.Handler detail = server.handler("order_detail");
        server.on("order_detail", (call, s) -> oldDetail((JsonObject) detail.handle(call, s)));
        server.on("order/admin_item_list", (call, s) -> {
            String name = call.param("name");
            String depart = call.param("depart_name");
            int pageNo = call.param("page_no") == null ? 1 : Integer.parseInt(call.param("page_no"));
            int size = call.param("page_size") == null ? 20 : Integer.parseInt(call.param("page_size"));
            JsonArray matching = new JsonArray();
            synchronized (s) {
                List<JsonObject> kept = s.records("company_order");
                for (int i = kept.size() - 1; i >= 0; i--) {
                    JsonObject order = kept.get(i);
                    String staff = order.has("name") ? order.get("name").getAsString() : "";
                    String department = order.has("depart_name") ? order.get("depart_name").getAsString() : "";
                    if ((name == null || name.isEmpty() || staff.contains(name))
                            && (depart == null || depart.isEmpty() || department.equals(depart))) {
                        matching.add(order);
                    }
                }
            }
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, pageNo - 1) * size; i < matching.size() && page.size() < size; i++) {
                page.add(matching.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", page);
            return data;
        });
    }
}
