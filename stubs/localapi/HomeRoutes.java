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
 * "guide/create" (govtSubsidyStatus, tagPicUrl, ... and a "city_id") for its "cityId" (also asked
 * under "/eocApi", OrderRoutes); each an empty object when none is kept. The workbench's cards
 * each answer the newest record of their kind that "<kind>/create" keeps (one kept with a "role" only to
 * a request with no "role" or of that "role"), or an empty object when none is kept: "statistics/car_use_report" (kind "car_use_report": the month's orders and
 * spending), "wallet_detail" and "home_page_wallet"
 * (the company wallet), "wallet_warn_plan_get" (its balance warning), "bill/can_invoice"
 * ("bill_invoice"), "/eucSoa/epAuth/query" ("ep_auth"), "/eucSoa/epVerify/usePowerLabel"
 * ("use_power_label"), "/eucSoa/ep/getEpSpecialConfig" ("ep_special_config") and
 * "/efcSoa/loanAccount/getEpLoanAccountApplyUrl" ("loan_account_apply_url").
 * "ep/service_open_status" answers, as "dataList", the services of the signed-in account's company (records of
 * kind "ep_service" of its ep_id: serviceType, serviceStatus, isOpenProject), and refuses a token that no
 * account holds.
 * The inbox: "inbox/act_list" answers as "list" the activities kept by "inbox/create", newest
 * first, each with its id as "id", and "exmail/lists" as "exmail_list" the messages kept by
 * "exmail/create", newest first, page_no of page_size when sent; "exmail/cancel" removes the
 * message of that "exmail_id", and refuses an unknown one; "inbox/info" counts the activities and
 * messages kept without is_read 1 (act_unread_num, msg_unread_num). "home/popup" answers the old
 * homes' popup ad, the newest "home_popup" of the sent city_id (of any when none is sent), or an
 * empty one.
 * "/eocSoa/returnCar/pathList" answers page pageNo of pageSize of the routes kept as "return_car_path".
 * "home/data_report" keeps the click or opening that the old screens report (kind "data_report": id,
 * source_type, device_type).
 * The older home screen and its tab: "task/item_list" answers the kept orders (kind "order") whose bill
 * waits for confirmation (order_status 13) as "confirm_bill_order_info" and the others under way (0, 1,
 * 6, 7, 14, 15, 16) as "processing_order_info"; "order/send_bill_list" the former as "list", with the
 * server's "timestamp" (seconds); "home/notice_list" and "home/ad_list" the notices and ads kept by
 * "home_notice/create" and "home_ad/create" for the asked "city_id", as "list".
 * The home's launch popups: "relation_get_popup_info" the newest "relation_popup", whose is_relation
 * "relation_update_relation" keeps; "loan_amount_change_notice" the newest "loan_amount_notice" that
 * "loan_amount_change_notice_callback" has not marked called back.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

final class HomeRoutes {
    /** The order status of a bill that the driver sent and the client has not confirmed yet. */
    private static final int BILL_CONFIRMING = 13;
    /** The other statuses of an order under way, as the order history counts them. */
    private static final List<Integer> UNDER_WAY = Arrays.asList(0, 1, 6, 7, 14, 15, 16);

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
        server.on("/epllApi", HomeRoutes::services);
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
        String[][] workbench = {{"statistics/car_use_report", "car_use_report"}, {"wallet_detail", "wallet_detail"},
                {"home_page_wallet", "home_page_wallet"}, {"wallet_warn_plan_get", "wallet_warn_plan"},
                {"bill/can_invoice", "bill_invoice"}, {"/eucSoa/epAuth/query", "ep_auth"},
                {"/eucSoa/epVerify/usePowerLabel", "use_power_label"},
                {"/eucSoa/ep/getEpSpecialConfig", "ep_special_config"},
                {"/efcSoa/loanAccount/getEpLoanAccountApplyUrl", "loan_account_apply_url"}};
        for (String[] route : workbench) {
            server.on(route[0], (call, s) -> {
                synchronized (s) {
                    List<JsonObject> kept = s.records(route[1]);
                    String role = call.param("role");
                    for (int i = kept.size() - 1; i >= 0; i--) {
                        if (role == null || !kept.get(i).has("role") || has(kept.get(i), "role", role)) {
                            return kept.get(i);
                        }
                    }
                    return new JsonObject();
                }
            });
        }
        server.on("ep/service_open_status", (call, s) -> {
            // The signed-in account's company's services (kind "ep_service" of its ep_id), each its type, status and project.
            JsonArray services = new JsonArray();
            synchronized (s) {
                JsonObject user = AccountRoutes.signedIn(s, call.param("token"));
                for (JsonObject service : s.records("ep_service")) {
                    if (!service.has("ep_id") || service.get("ep_id").equals(user.get("ep_id"))) {
                        JsonObject item = new JsonObject();
                        for (String field : new String[]{"serviceType", "serviceStatus", "isOpenProject"}) {
                            item.add(field, service.get(field));
                        }
                        services.add(item);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("dataList", services);
            return data;
        });
        // The new home's return-car card: page pageNo of pageSize of the routes kept as "return_car_path".
        server.on("/eocSoa/returnCar/pathList", (call, s) -> {
            List<JsonObject> kept = s.records("return_car_path");
            int no = Integer.parseInt(call.param("pageNo"));
            int size = Integer.parseInt(call.param("pageSize"));
            JsonArray page = new JsonArray();
            kept.stream().skip((long) (no - 1) * size).limit(size).forEach(page::add);
            JsonObject data = new JsonObject();
            data.addProperty("total", kept.size());
            data.addProperty("pages", (kept.size() + size - 1) / size);
            data.addProperty("pageNo", no);
            data.addProperty("pageSize", size);
            data.add("list", page);
            return data;
        });
        server.on("inbox/act_list", (call, s) -> newestFirst(s, "inbox"));
        // The launch popups: the relation popup (kind "relation_popup", whose is_relation its answer keeps) and the
        // credit notice (kind "loan_amount_notice", the newest not yet called back).
        server.on("relation_get_popup_info", (call, s) -> OrderHomeRoutes.newest(s, "relation_popup", null, null));
        server.on("relation_update_relation", (call, s) -> {
            s.records("relation_popup").stream().filter(popup -> has(popup, "id", call.param("id")))
                    .forEach(popup -> popup.addProperty("is_relation", Integer.parseInt(call.param("is_relation"))));
            return null;
        });
        server.on("loan_amount_change_notice", (call, s) -> s.records("loan_amount_notice").stream()
                .filter(notice -> !notice.has("called_back")).reduce((older, newer) -> newer).orElse(new JsonObject()));
        server.on("loan_amount_change_notice_callback", (call, s) -> {
            s.records("loan_amount_notice").stream().filter(notice -> has(notice, "noticeId", call.param("noticeId")))
                    .forEach(notice -> notice.addProperty("called_back", true));
            return null;
        });
        server.on("exmail/lists", (call, s) -> {
            // As the first commit's inbox (fragment/MessageListFragment) reads them: "exmail_list", page_no of page_size.
            JsonArray all = newestFirst(s, "exmail").getAsJsonArray("list");
            int size = call.param("page_size") == null ? Math.max(1, all.size()) : Integer.parseInt(call.param("page_size"));
            int from = (call.param("page_no") == null ? 0 : Integer.parseInt(call.param("page_no")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < all.size() && page.size() < size; i++) {
                page.add(all.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("exmail_list", page);
            return data;
        });
        server.on("inbox/info", (call, s) -> {
            // The unread activities and messages: those kept without is_read 1.
            JsonObject data = new JsonObject();
            synchronized (s) {
                data.addProperty("act_unread_num", s.records("inbox").stream().filter(item -> !has(item, "is_read", "1")).count());
                data.addProperty("msg_unread_num", s.records("exmail").stream().filter(item -> !has(item, "is_read", "1")).count());
            }
            return data;
        });
        // The old homes' popup ad: the newest of kind "home_popup" for the sent city, or of any when none is sent.
        server.on("home/popup", (call, s) -> OrderHomeRoutes.newest(s, "home_popup", call.param("city_id") == null ? null : "city_id", call.param("city_id")));
        server.on("home/data_report", (call, s) -> {
            synchronized (s) {
                s.records("data_report").add(call.params.deepCopy());
            }
            return new JsonObject();
        });
        server.on("task/item_list", (call, s) -> {
            JsonArray bills = new JsonArray();
            JsonArray running = new JsonArray();
            synchronized (s) {
                for (JsonObject order : s.records("order")) {
                    int status = order.has("order_status") ? order.get("order_status").getAsInt() : 0;
                    if (status == BILL_CONFIRMING) {
                        bills.add(order);
                    } else if (UNDER_WAY.contains(status)) {
                        running.add(order);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("confirm_bill_order_info", bills);
            data.add("processing_order_info", running);
            return data;
        });
        server.on("order/send_bill_list", (call, s) -> {
            JsonArray bills = new JsonArray();
            synchronized (s) {
                for (JsonObject order : s.records("order")) {
                    if (order.has("order_status") && order.get("order_status").getAsInt() == BILL_CONFIRMING) {
                        bills.add(order);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", bills);
            data.addProperty("timestamp", System.currentTimeMillis() / 1000);
            return data;
        });
        String[][] cityLists = {{"home/notice_list", "home_notice"}, {"home/ad_list", "home_ad"}};
        for (String[] route : cityLists) {
            server.on(route[0], (call, s) -> {
                JsonArray list = new JsonArray();
                synchronized (s) {
                    for (JsonObject kept : s.records(route[1])) {
                        if (has(kept, "city_id", call.param("city_id"))) {
                            list.add(kept);
                        }
                    }
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return data;
            });
        }
        server.on("exmail/cancel", (call, s) -> {
            String id = call.param("exmail_id");
            synchronized (s) {
                if (s.records("exmail").removeIf(mail -> has(mail, "exmail_id", id))) {
                    return new JsonObject();
                }
            }
            throw new LocalApiServer.Refusal(10001, "no message " + id);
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

    /** The records of a kind as the inbox lists them: newest first, each with its id as "id". */
    private static JsonObject newestFirst(LocalApiServer s, String kind) {
        JsonArray list = new JsonArray();
        synchronized (s) {
            List<JsonObject> kept = s.records(kind);
            for (int i = kept.size() - 1; i >= 0; i--) {
                JsonObject item = kept.get(i).deepCopy();
                item.add("id", item.get(kind + "_id"));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** The services gateway's calls (also asked under the order gateway, OrderRoutes' "/eocApi"). */
    static Object services(LocalApiServer.Call call, LocalApiServer s) {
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
