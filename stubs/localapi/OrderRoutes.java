/*
 * Stand-in for the app's order API routes that the generic record handling of LocalApiServer (the
 * stand-in of the app's HTTP API) does not cover: "reason/lists" answers the use-car reasons kept
 * by "reason/create" (records of kind "reason"), newest first, as "reason_lists";
 * "new_add_remark_history" keeps a posted order remark (kind "remark_history") and
 * "new_remark_history" answers the kept remarks, newest first, as "history";
 * "order_remark_label" answers, as "remark", the remark labels kept by "remark_label/create" whose
 * city_id and order_vehicle_id match the request; "order_risk_auth" answers the updateAuth kept for
 * the user by "risk_auth/create"; "order_user_fuzzy_list" and "order_admin_fuzzy_list" answer, as
 * "list", one page (page_no, page_size) of the orders kept by "order/create" (kind "order"), newest
 * first, less those whose order_status is not in a non-empty status_filter, whose order_time's day
 * lies outside order_start_datetime..order_end_datetime, or whose order_display_id and addresses
 * (addr_info_arr names) don't hold the keyword; "order_status_filter" answers the order list's
 * status filters kept by "status_filter/create" (status_filter, status_filter_name), each under the
 * list that its "list" field names (list, consigneeList, cgbList, mmtList or qybList);
 * "user_data_permission" answers the permission codes kept by "permission/create" as
 * [{"permissionCode": code}]; "order_detail" answers, as "order_detail_info", the kept order whose
 * order_uuid is the request's. "/eocApi" (the order service's gateway, its call named by "name", its
 * parameters in "data") answers the approval centre from the approvals kept by
 * "approval_order/create" (kind "approval_order", keyed by approval_order_id): "order.approve.list"
 * one page (page_no, page_size) of them, newest first, as "list": those awaiting approval
 * (approval_status 1) for order_approval_type 1, the decided ones for 2 and all of them for 3 (the
 * launched ones), less those whose approval_status or approval_process_type is not in a non-empty
 * filter, whose promoter_name doesn't hold a non-empty promoter_name, or whose created_time's day
 * lies outside start_time..end_time; "order.approve.back.pass" and "order.approve.front.pass" set
 * the approval's approval_status to 2 (passed), "order.approve.reject" to 4 (rejected) with its
 * reason; "order.approve.calculate" answers the approval's final_price when it differs from its
 * place_order_amount, and null (price unchanged) otherwise. "batch.driver.info" answers, as
 * "driver_info", the name of each kept driver (kind "driver") whose im_id is among the sent im_ids.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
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
        server.on("order_detail", (call, s) -> {
            String uuid = call.param("order_uuid");
            synchronized (s) {
                for (JsonObject order : s.records("order")) {
                    if (matches(order, "order_uuid", uuid)) {
                        JsonObject data = new JsonObject();
                        data.add("order_detail_info", order);
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no order " + uuid);
        });
        server.on("order_user_fuzzy_list", OrderRoutes::orderPage);
        server.on("order_admin_fuzzy_list", OrderRoutes::orderPage);
        server.on("order_status_filter", (call, s) -> {
            JsonObject data = new JsonObject();
            synchronized (s) {
                for (JsonObject kept : s.records("status_filter")) {
                    String list = kept.get("list").getAsString();
                    if (!data.has(list)) {
                        data.add(list, new JsonArray());
                    }
                    JsonObject filter = new JsonObject();
                    filter.add("status_filter", kept.get("status_filter"));
                    filter.add("status_filter_name", kept.get("status_filter_name"));
                    data.getAsJsonArray(list).add(filter);
                }
            }
            return data;
        });
        server.on("user_data_permission", (call, s) -> {
            JsonArray codes = new JsonArray();
            synchronized (s) {
                for (JsonObject kept : s.records("permission")) {
                    JsonObject code = new JsonObject();
                    code.add("permissionCode", kept.get("permissionCode"));
                    codes.add(code);
                }
            }
            return codes;
        });
        server.on("/eocApi", OrderRoutes::eocApi);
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

    private static Object eocApi(LocalApiServer.Call call, LocalApiServer s) {
        String name = call.param("name");
        JsonObject data = call.params.has("data") && call.params.get("data").isJsonObject()
                ? call.params.getAsJsonObject("data") : new JsonObject();
        if ("order.approve.list".equals(name)) {
            return approvalPage(data, s);
        }
        if ("batch.driver.info".equals(name)) {
            return driverNames(data, s);
        }
        if ("sync.xb.common.addr".equals(name)) {
            return AddressRoutes.syncXbAddresses(s);
        }
        if (name == null || !name.startsWith("order.approve.")) {
            throw new LocalApiServer.Refusal(404, "no such request: " + name);
        }
        String id = data.has("approval_order_id") ? data.get("approval_order_id").getAsString() : null;
        synchronized (s) {
            for (JsonObject approval : s.records("approval_order")) {
                if (!matches(approval, "approval_order_id", id)) {
                    continue;
                }
                switch (name) {
                    case "order.approve.back.pass":
                    case "order.approve.front.pass":
                        approval.addProperty("approval_status", 2);
                        return null;
                    case "order.approve.reject":
                        approval.addProperty("approval_status", 4);
                        approval.add("order_reason", data.get("reason"));
                        return null;
                    case "order.approve.calculate":
                        boolean unchanged = !approval.has("final_price") || (approval.has("place_order_amount")
                                && approval.get("final_price").getAsString().equals(approval.get("place_order_amount").getAsString()));
                        return unchanged ? null : approval.get("final_price");
                    default:
                        throw new LocalApiServer.Refusal(404, "no such request: " + name);
                }
            }
        }
        throw new LocalApiServer.Refusal(10001, "no approval " + id);
    }

    private static JsonObject driverNames(JsonObject data, LocalApiServer s) {
        JsonArray imIds = data.has("im_ids") ? data.getAsJsonArray("im_ids") : new JsonArray();
        JsonArray drivers = new JsonArray();
        synchronized (s) {
            for (JsonObject driver : s.records("driver")) {
                if (driver.has("im_id") && imIds.contains(driver.get("im_id"))) {
                    JsonObject named = new JsonObject();
                    named.add("im_id", driver.get("im_id"));
                    named.add("driver_name", driver.get("name"));
                    drivers.add(named);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("driver_info", drivers);
        return answer;
    }

    private static JsonObject approvalPage(JsonObject data, LocalApiServer s) {
        int type = data.has("order_approval_type") ? data.get("order_approval_type").getAsInt() : 1;
        String promoter = data.has("promoter_name") ? data.get("promoter_name").getAsString() : "";
        String from = data.has("start_time") ? data.get("start_time").getAsString() : null;
        String to = data.has("end_time") ? data.get("end_time").getAsString() : null;
        int pageNo = data.has("page_no") ? data.get("page_no").getAsInt() : 1;
        int pageSize = data.has("page_size") ? data.get("page_size").getAsInt() : 20;
        JsonArray found = new JsonArray();
        synchronized (s) {
            List<JsonObject> kept = s.records("approval_order");
            for (int i = kept.size() - 1; i >= 0; i--) {
                JsonObject approval = kept.get(i);
                int status = approval.has("approval_status") ? approval.get("approval_status").getAsInt() : 1;
                if ((type == 1 && status != 1) || (type == 2 && status == 1)
                        || !listed(data.get("approval_status"), approval.get("approval_status"))
                        || !listed(data.get("approval_process_type"), approval.get("approval_process_type"))) {
                    continue;
                }
                if (!promoter.isEmpty() && !(approval.has("promoter_name")
                        && approval.get("promoter_name").getAsString().contains(promoter))) {
                    continue;
                }
                String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(
                        approval.has("created_time") ? approval.get("created_time").getAsLong() : 0L));
                if (from != null && to != null && !from.isEmpty() && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) {
                    continue;
                }
                found.add(approval);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < found.size() && i < pageNo * pageSize; i++) {
            page.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", page);
        return answer;
    }

    /** Whether a value is in a filter array; an absent or empty filter lets every value through. */
    private static boolean listed(JsonElement filter, JsonElement value) {
        if (filter == null || !filter.isJsonArray() || filter.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement wanted : filter.getAsJsonArray()) {
            if (value != null && wanted.getAsString().equals(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject orderPage(LocalApiServer.Call call, LocalApiServer s) {
        JsonElement statuses = call.params.get("status_filter");
        String keyword = call.param("keyword");
        String from = call.param("order_start_datetime");
        String to = call.param("order_end_datetime");
        int pageNo = call.param("page_no") == null ? 1 : Integer.parseInt(call.param("page_no"));
        int pageSize = call.param("page_size") == null ? 20 : Integer.parseInt(call.param("page_size"));
        JsonArray found = new JsonArray();
        synchronized (s) {
            List<JsonObject> kept = s.records("order");
            for (int i = kept.size() - 1; i >= 0; i--) {
                JsonObject order = kept.get(i);
                String status = order.has("order_status") ? order.get("order_status").getAsString() : "";
                if (statuses != null && statuses.isJsonArray() && statuses.getAsJsonArray().size() > 0) {
                    boolean listed = false;
                    for (JsonElement wanted : statuses.getAsJsonArray()) {
                        listed |= wanted.getAsString().equals(status);
                    }
                    if (!listed) {
                        continue;
                    }
                }
                String day = order.has("order_time") ? order.get("order_time").getAsString() : "";
                day = day.length() > 10 ? day.substring(0, 10) : day;
                if (from != null && to != null && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) {
                    continue;
                }
                if (keyword != null && !keyword.isEmpty() && !String.valueOf(order.get("order_display_id")).contains(keyword)
                        && !String.valueOf(order.get("addr_info_arr")).contains(keyword)) {
                    continue;
                }
                found.add(order);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < found.size() && i < pageNo * pageSize; i++) {
            page.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        data.addProperty("total", found.size());
        return data;
    }

    private static boolean matches(JsonObject record, String field, String value) {
        return record.has(field) && record.get(field).getAsString().equals(value);
    }
}
