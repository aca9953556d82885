/*
 * Stand-in for the app's distribution (custom project) API routes that the generic record handling
 * of LocalApiServer (the stand-in of the app's HTTP API) does not cover:
 * "pagani_custom_project_cooperation_route_detail" answers the stops of a cooperative route: the
 * records kept by "route_point/create" (kind "route_point") whose lineNo is the request's, in the
 * order they were kept; "pagani_app_order_list" answers, as "list" with the "total", one page
 * (page_no, page_size) of the distribution orders kept by "distribution_order/create" (kind
 * "distribution_order"), newest first, less those of another demandOrderNo when one is sent, those
 * whose order_status is not among a sent status_filter (one code or a list), and those whose
 * order_display_id and stop names (addr_info_arr) don't hold a sent keyword, each row as kept (the
 * batch screen's) and with its snake_case fields also in camelCase (the order list's), addr_info_arr
 * as addressInfo;
 * "pagani_custom_project_item_ep_page" answers, as "data" with the "total", one page (pageReq's pageNo,
 * pageSize) of the custom projects kept by "custom_project/create" (kind "custom_project") of the sent
 * epId (a project kept with an ep_id), of the sent itemStatus (1 in effect, 0 not);
 * "pagani_app_order_detail" answers the detail of one kept distribution order, the record whose
 * order_uuid is the sent orderNo, with that number as its orderNo;
 * "/paganiSoa/cgbDemand/batchConfirmOrder" confirms (examineResult 0: order_status 1, under way) or
 * rejects (order_status 3, cancelled) each kept distribution order of orderNoList (order_uuid) that
 * waits for it (order_status 4), the detail's orderStatus with it (10 under way, 50 cancelled), and answers code 6 when all were, 4 when some were and 5 when
 * none was, with the order numbers left over in desc; "/paganiSoa/cgbDemand/batchPayment" pays each of orderNoList that
 * waits for payment by a kept pay way (see pay); "/paganiSoa/cgbDemand/getPayTypeList" answers as
 * "pagani_app_pay_type_list"; "order_send_all" keeps the sent interest_id (0: no favoured driver, all drivers) on the
 * kept distribution order, or else order, of the sent order_uuid, and refuses an unknown one;
 * "get_policy_text" answers the order pages' agreement and insurance texts last kept by
 * "policy_text/create" (none: an empty set of texts); "pagani_common_order_config" the confirm page's
 * settings, the newest "distribution_confirm_config" of the sent cityId and orderVehicleId (none: empty); "pagani_app_pay_type_list" answers the pay ways kept by "pay_type/create" (each its name and code);
 * "pagani_app_price_calc" prices an order from the price rule kept by "distribution_price/create" for
 * its vehicleType: startPrice and any adjustPrice, plus stopPrice for each receiving stop after the first (fen), with a
 * new quotationCode, and refuses an order whose vehicle type has no rule;
 * "pagani_app_order_add" keeps the sent order as a distribution order (kind "distribution_order":
 * a new order_uuid, planned, order_status 0, its stops as the list's addr_info_arr and the detail's
 * orderTrackList, its total as orderTotalPrice and as its rule's price rows (100 the start price with
 * any adjustPrice, also as 101, and 102 多点费 the further receiving stops'), its planTime (ms) as the detail's
 * useTimeStamp and useTime (UTC+8), and the vehicleTypeName of its vehicle type's price rule as
 * vehicleName) and answers its number, total and quotation code;
 * "pagani_app_base_order" answers, as "goodsTypeList", the goods types kept by "goods_type/create"
 * (each its code and desc), in the order they were kept.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
            page(matching, pageNo, pageSize).forEach(order -> page.add(bothForms(order)));
            JsonObject data = new JsonObject();
            data.add("list", page);
            data.addProperty("total", matching.size());
            return data;
        });
        server.on("pagani_custom_project_item_ep_page", (call, s) -> {
            // The company's custom projects (kind "custom_project" of the sent epId), those of a sent itemStatus, a page of pageReq.
            String epId = call.param("epId");
            String itemStatus = call.param("itemStatus");
            JsonElement pageReq = call.params.get("pageReq");
            JsonObject paging = pageReq != null && pageReq.isJsonObject() ? pageReq.getAsJsonObject() : new JsonObject();
            int pageNo = paging.has("pageNo") ? paging.get("pageNo").getAsInt() : 1;
            int pageSize = paging.has("pageSize") ? paging.get("pageSize").getAsInt() : 20;
            List<JsonObject> matching = new ArrayList<>();
            synchronized (s) {
                for (JsonObject project : s.records("custom_project")) {
                    if ((!project.has("ep_id") || text(project, "ep_id").equals(epId))
                            && (itemStatus == null || itemStatus.equals(text(project, "itemStatus")))) {
                        matching.add(project);
                    }
                }
            }
            JsonArray page = new JsonArray();
            page(matching, pageNo, pageSize).forEach(page::add);
            JsonObject data = new JsonObject();
            data.add("data", page);
            data.addProperty("total", matching.size());
            return data;
        });
        server.on("/paganiSoa/cgbDemand/batchConfirmOrder", DistributionRoutes::examine);
        server.on("/paganiSoa/cgbDemand/batchPayment", DistributionRoutes::pay);
        server.on("/paganiSoa/cgbDemand/getPayTypeList", (call, s) -> s.handler("pagani_app_pay_type_list").handle(call, s));
        server.on("order_send_all", (call, s) -> {
            String uuid = call.param("order_uuid");
            synchronized (s) {
                for (String kind : new String[]{"distribution_order", "order"}) {
                    for (JsonObject order : s.records(kind)) {
                        if (uuid != null && uuid.equals(text(order, "order_uuid"))) {
                            order.addProperty("interest_id", call.param("interest_id"));
                            return new JsonObject();
                        }
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no order " + uuid);
        });
        server.on("pagani_app_pay_type_list", (call, s) -> {
            JsonArray ways = new JsonArray();
            synchronized (s) {
                for (JsonObject way : s.records("pay_type")) {
                    ways.add(way);
                }
            }
            return ways;
        });
        server.on("pagani_app_price_calc", (call, s) -> {
            Long total = price(call, s);
            if (total == null) {
                throw new LocalApiServer.Refusal(10001, "no price for vehicle type " + call.param("vehicleType"));
            }
            JsonObject price = new JsonObject();
            price.addProperty("totalPrice", String.valueOf(total));
            price.addProperty("quotationCode", "Q" + s.newId());
            price.add("priceDetailList", new JsonArray());
            return price;
        });
        server.on("pagani_app_order_add", DistributionRoutes::addOrder);
        server.on("pagani_app_base_order", (call, s) -> {
            JsonArray types = new JsonArray();
            synchronized (s) {
                for (JsonObject type : s.records("goods_type")) {
                    types.add(type);
                }
            }
            JsonObject data = new JsonObject();
            data.add("goodsTypeList", types);
            return data;
        });
        server.on("pagani_common_order_config", (call, s) -> {
            // The confirm page's settings for a city and vehicle: the newest kept as "distribution_confirm_config".
            JsonObject found = new JsonObject();
            synchronized (s) {
                for (JsonObject config : s.records("distribution_confirm_config")) {
                    if (String.valueOf(call.param("cityId")).equals(text(config, "cityId"))
                            && String.valueOf(call.param("orderVehicleId")).equals(text(config, "orderVehicleId"))) {
                        found = config;
                    }
                }
            }
            return found;
        });
        server.on("get_policy_text", (call, s) -> {
            synchronized (s) {
                List<JsonObject> kept = s.records("policy_text");
                return kept.isEmpty() ? new JsonObject() : kept.get(kept.size() - 1);
            }
        });
        server.on("pagani_app_order_detail", (call, s) -> {
            String orderNo = call.param("orderNo");
            synchronized (s) {
                for (JsonObject order : s.records("distribution_order")) {
                    if (orderNo != null && orderNo.equals(text(order, "order_uuid"))) {
                        JsonObject detail = order.deepCopy();
                        detail.addProperty("orderNo", orderNo);
                        return detail;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no order " + orderNo);
        });
    }

    private static Object examine(LocalApiServer.Call call, LocalApiServer s) {
        String result = call.param("examineResult");
        // The list's order_status and the detail's orderStatus (10 under way, 50 cancelled) change together, with their name.
        boolean confirmed = "0".equals(result);
        String status = confirmed ? "1" : "3";
        String name = confirmed ? "进行中" : "已取消";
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
                        found.addProperty("order_status_name", name);
                        found.addProperty("orderStatus", confirmed ? 10 : 50);
                        found.addProperty("orderStatusName", name);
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

    /**
     * Pays each kept distribution order of orderNoList (order_uuid) that waits for payment (orderStatus 60) by the sent
     * payType, when it is among the kept pay ways: 1, the company wallet, from the newest kept wallet_detail's
     * avl_balance_fen, which must cover the order's orderTotalPrice (fen) and is lessened by it; the monthly accounts
     * (2, 3) and offline payment (4) are billed to the company. A paid order is completed (order_status 2, orderStatus
     * 70). Answers code 0 when all were paid, 1 when some were and 2 when none was, with the order numbers left over.
     */
    private static Object pay(LocalApiServer.Call call, LocalApiServer s) {
        String payType = call.param("payType");
        JsonElement sent = call.params.get("orderNoList");
        int done = 0;
        List<String> left = new ArrayList<>();
        synchronized (s) {
            String way = null;
            for (JsonObject kept : s.records("pay_type")) {
                if (payType != null && payType.equals(text(kept, "code"))) {
                    way = text(kept, "name");
                }
            }
            List<JsonObject> wallets = s.records("wallet_detail");
            JsonObject wallet = wallets.isEmpty() ? null : wallets.get(wallets.size() - 1);
            for (JsonElement uuid : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
                JsonObject found = null;
                for (JsonObject order : s.records("distribution_order")) {
                    if (uuid.getAsString().equals(text(order, "order_uuid")) && "60".equals(text(order, "orderStatus"))) {
                        found = order;
                    }
                }
                long fen = found != null && found.has("orderTotalPrice") ? found.get("orderTotalPrice").getAsLong() : 0;
                long balance = wallet != null && wallet.has("avl_balance_fen") ? wallet.get("avl_balance_fen").getAsLong() : 0;
                if (found == null || way == null || "1".equals(payType) && (wallet == null || balance < fen)) {
                    left.add(uuid.getAsString());
                    continue;
                }
                if ("1".equals(payType)) {
                    wallet.addProperty("avl_balance_fen", balance - fen);
                }
                found.addProperty("order_status", "2");
                found.addProperty("order_status_name", "已完成");
                found.addProperty("orderStatus", 70);
                found.addProperty("orderStatusName", "已完成");
                found.addProperty("payType", Integer.parseInt(payType));
                found.addProperty("payTypeName", way);
                done++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", left.isEmpty() ? 0 : done > 0 ? 1 : 2);
        data.addProperty("desc", String.join(",", left));
        return data;
    }

    /** The order's price by the kept rule of its vehicle type, or null when its type has none. */
    private static Long price(LocalApiServer.Call call, LocalApiServer s) {
        String vehicleType = call.param("vehicleType");
        JsonObject rule = null;
        synchronized (s) {
            for (JsonObject kept : s.records("distribution_price")) {
                if (vehicleType != null && vehicleType.equals(text(kept, "vehicleType"))) {
                    rule = kept;
                }
            }
        }
        if (rule == null) {
            return null;
        }
        JsonElement receiving = call.params.get("receivingList");
        int stops = receiving != null && receiving.isJsonArray() ? receiving.getAsJsonArray().size() : 1;
        return rule.get("startPrice").getAsLong() + (rule.has("adjustPrice") ? rule.get("adjustPrice").getAsLong() : 0)
                + rule.get("stopPrice").getAsLong() * Math.max(0, stops - 1);
    }

    private static Object addOrder(LocalApiServer.Call call, LocalApiServer s) {
        JsonObject order = LocalApiServer.fields(call.params);
        long total = order.has("totalPrice") ? order.get("totalPrice").getAsLong() : 0;
        String uuid = "D" + s.newId();
        order.addProperty("order_uuid", uuid);
        order.addProperty("order_display_id", uuid);
        order.addProperty("order_status", "0");
        order.addProperty("orderStatus", 0);
        order.addProperty("orderStatusName", "计划中");
        order.addProperty("quotationCode", "Q" + s.newId());
        // The detail reads the plan time (ms) as useTimeStamp and useTime, the vehicle type's name
        // (its kept price rule's vehicleTypeName) as vehicleName and the total as orderTotalPrice.
        if (order.has("planTime") && order.get("planTime").getAsString().matches("\\d+")) {
            long planned = order.get("planTime").getAsLong();
            order.addProperty("useTimeStamp", planned);
            order.addProperty("useTime", java.time.Instant.ofEpochMilli(planned).atOffset(java.time.ZoneOffset.ofHours(8))
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        }
        JsonObject priced = null;
        synchronized (s) {
            for (JsonObject rule : s.records("distribution_price")) {
                if (text(order, "vehicleType") != null && text(order, "vehicleType").equals(text(rule, "vehicleType"))) {
                    priced = rule;
                    if (rule.has("vehicleTypeName")) {
                        order.add("vehicleName", rule.get("vehicleTypeName"));
                    }
                }
            }
        }
        order.addProperty("orderTotalPrice", total);
        JsonArray names = new JsonArray();
        JsonArray track = new JsonArray();
        for (String list : new String[]{"deliverList", "receivingList"}) {
            JsonElement points = order.get(list);
            if (points == null || !points.isJsonArray()) {
                continue;
            }
            for (JsonElement point : points.getAsJsonArray()) {
                JsonObject stop = point.getAsJsonObject();
                JsonObject name = new JsonObject();
                name.addProperty("name", text(stop, "pointName"));
                names.add(name);
                JsonObject step = new JsonObject();
                step.addProperty("pointAddressType", list.equals("deliverList") ? 3 : 2);
                step.addProperty("pointAddressTypeName", list.equals("deliverList") ? "装货点" : "卸货点");
                step.addProperty("pointName", text(stop, "pointName"));
                step.addProperty("pointAddress", text(stop, "pointAddress"));
                step.addProperty("contactPerson", text(stop, "contactName"));
                step.addProperty("contactPhoneNo", text(stop, "phoneNo"));
                track.add(step);
            }
        }
        order.add("addr_info_arr", names);
        order.add("orderTrackList", track);
        // The rule's rows: the start price with any adjustment (101, which the start price holds), and each further receiving stop's.
        JsonElement receiving = order.get("receivingList");
        long extra = priced == null || receiving == null || !receiving.isJsonArray() ? 0
                : priced.get("stopPrice").getAsLong() * Math.max(0, receiving.getAsJsonArray().size() - 1);
        JsonArray rows = new JsonArray();
        JsonObject row = new JsonObject();
        row.addProperty("code", "100");
        row.addProperty("key", "基础运费");
        row.addProperty("value", total - extra);
        rows.add(row);
        if (priced != null && priced.has("adjustPrice")) {
            JsonObject adjusted = new JsonObject();
            adjusted.addProperty("code", "101");
            adjusted.addProperty("key", "历史订单费用调整");
            adjusted.add("value", priced.get("adjustPrice"));
            rows.add(adjusted);
        }
        if (extra > 0) {
            JsonObject stops = new JsonObject();
            stops.addProperty("code", "102");
            stops.addProperty("key", "多点费");
            stops.addProperty("value", extra);
            rows.add(stops);
        }
        order.add("orderPriceDetailList", rows);
        JsonObject base = new JsonObject();
        base.addProperty("totalPrice", total / 100.0);
        base.add("priceDetailList", new JsonArray());
        order.add("orderBasePrice", base);
        synchronized (s) {
            s.records("distribution_order").add(order);
        }
        JsonObject added = new JsonObject();
        added.addProperty("orderNo", uuid);
        added.addProperty("totalPrice", total);
        added.add("quotationCode", order.get("quotationCode"));
        return added;
    }

    /** The records of one page (pageNo from 1) of pageSize. */
    private static List<JsonObject> page(List<JsonObject> matching, int pageNo, int pageSize) {
        return matching.subList(Math.min(matching.size(), (pageNo - 1) * pageSize), Math.min(matching.size(), pageNo * pageSize));
    }

    /**
     * A kept distribution order as both its lists read it: as kept, which the batch screen reads
     * (DistributionOrderBean), and its snake_case fields also in camelCase, which the order list reads
     * (OrderListModel.CustomizedOrder), its stops (addr_info_arr) as addressInfo.
     */
    private static JsonObject bothForms(JsonObject order) {
        JsonObject row = order.deepCopy();
        for (Map.Entry<String, JsonElement> field : order.entrySet()) {
            String[] words = field.getKey().split("_");
            if (words.length > 1) {
                StringBuilder camel = new StringBuilder(words[0]);
                for (int i = 1; i < words.length; i++) {
                    camel.append(Character.toUpperCase(words[i].charAt(0))).append(words[i].substring(1));
                }
                row.add(field.getKey().equals("addr_info_arr") ? "addressInfo" : camel.toString(), field.getValue());
            }
        }
        return row;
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
