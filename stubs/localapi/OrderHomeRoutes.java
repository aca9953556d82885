/*
 * Stand-in for the order API routes that the MVVM place-order home (MvvmOrderHomeActivity and its
 * OrderHomeActivityViewModel) asks and that the other route files don't answer, each computed from
 * the records that "<kind>/create" keeps: "new_pre_calculate" prices a guest's order as
 * "order_price_calculate" does (OrderRoutes); "oneprice_time_and_price" answers, as onePriceItem, the
 * one-price offers kept as kind "one_price_time" (calc_time in seconds, one_price_fen ...) for the
 * sent city_id and order_vehicle_id, by calc_time, a list per day (UTC+8); "order_predict_config"
 * the time picker's settings, the newest record of kind "predict_config" (bigCarConfig,
 * smallCarConfig), or an empty object; "order_extend_service_config" the extra services, coupon and
 * tips of the sent cityId, the newest record of kind "extend_service_config" for it, or an empty
 * object. Through the order gateway "/eocApi" (OrderRoutes.eocApi hands these names here):
 * "price.calculate.config.info" the quality-service settings of the city_id (kind
 * "calculate_config"), or an empty object; "superior.path.config.info" the superior path config of the
 * city_id and vehicle_type_name (kind "superior_path") as superior_path_config, or an empty object
 * (no hit); "order.porterageBackfill" the porterage fields of the kept order (kind "order") of the
 * order_uuid, and refuses an unknown one. "/einvoiceApi" "invoice.order.select.type.config" answers
 * the invoice types kept for the city_id (kind "invoice_config", its invoice_type_list), and refuses
 * a city with none. The price-drop popup: "/eocCoreSoa/commodity/calculate/reduce/list" the routes kept as
 * "price_drop" (of the sent city_id) not yet reported, with the newest "price_drop_config" as config;
 * ".../reduce/report" marks the sent report_ids reported.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OrderHomeRoutes {
    private OrderHomeRoutes() {
    }

    static void install(LocalApiServer server) {
        server.on("new_pre_calculate", OrderRoutes::priceCalculate);
        server.on("oneprice_time_and_price", OrderHomeRoutes::onePriceTimes);
        server.on("order_predict_config", (call, s) -> newest(s, "predict_config", null, null));
        server.on("/eocCoreSoa/commodity/calculate/reduce/list", (call, s) -> {
            JsonObject drops = new JsonObject();
            JsonArray list = new JsonArray();
            s.records("price_drop").stream().filter(drop -> !drop.has("reported")
                    && (call.param("city_id") == null || same(drop, "city_id", call.param("city_id")))).forEach(list::add);
            drops.addProperty("total", list.size());
            drops.add("config", newest(s, "price_drop_config", null, null));
            drops.add("list", list);
            return drops;
        });
        server.on("/eocCoreSoa/commodity/calculate/reduce/report", (call, s) -> {
            s.records("price_drop").stream().filter(drop -> call.params.getAsJsonArray("report_ids").contains(drop.get("id")))
                    .forEach(drop -> drop.addProperty("reported", true));
            return null;
        });
        server.on("order_extend_service_config", (call, s) -> newest(s, "extend_service_config", "cityId", call.param("cityId")));
        server.on("/einvoiceApi", (call, s) -> {
            JsonObject data = data(call);
            if (!"invoice.order.select.type.config".equals(call.param("name"))) {
                throw new LocalApiServer.Refusal(404, "no such request: " + call.param("name"));
            }
            JsonObject kept = newest(s, "invoice_config", "city_id", text(data, "city_id"));
            if (!kept.has("invoice_type_list")) {
                throw new LocalApiServer.Refusal(10001, "no invoice types in city " + text(data, "city_id"));
            }
            return kept;
        });
    }

    /** The "/eocApi" calls of the order home; null when name is none of them. */
    static Object eocApi(String name, JsonObject data, LocalApiServer s) {
        switch (name) {
            case "price.calculate.config.info":
                return newest(s, "calculate_config", "city_id", text(data, "city_id"));
            case "superior.path.config.info": {
                JsonObject answer = new JsonObject();
                synchronized (s) {
                    for (JsonObject kept : s.records("superior_path")) {
                        if (same(kept, "city_id", text(data, "city_id")) && same(kept, "vehicle_type_name", text(data, "vehicle_type_name"))) {
                            answer.add("superior_path_config", clean(kept));
                        }
                    }
                }
                return answer;
            }
            case "order.porterageBackfill": {
                String uuid = text(data, "order_uuid");
                synchronized (s) {
                    for (JsonObject order : s.records("order")) {
                        if (same(order, "order_uuid", uuid)) {
                            JsonObject porterage = new JsonObject();
                            for (String field : new String[]{"porterage_point_order_item", "porterage_point_price_item",
                                    "tax_porterage_fee_fen", "porterage_total_fee_fen"}) {
                                if (order.has(field)) {
                                    porterage.add(field, order.get(field));
                                }
                            }
                            return porterage;
                        }
                    }
                }
                throw new LocalApiServer.Refusal(10001, "no order " + uuid);
            }
            default:
                return null;
        }
    }

    /** The kept offers of the city and vehicle, by calc_time, a list per day. */
    private static Object onePriceTimes(LocalApiServer.Call call, LocalApiServer s) {
        List<JsonObject> offers = new ArrayList<>();
        synchronized (s) {
            for (JsonObject kept : s.records("one_price_time")) {
                if (same(kept, "city_id", call.param("city_id")) && same(kept, "order_vehicle_id", call.param("order_vehicle_id"))) {
                    offers.add(clean(kept));
                }
            }
        }
        offers.sort(Comparator.comparingLong(o -> o.get("calc_time").getAsLong()));
        JsonArray days = new JsonArray();
        JsonArray day = null;
        LocalDate dayDate = null;
        for (JsonObject offer : offers) {
            LocalDate date = Instant.ofEpochSecond(offer.get("calc_time").getAsLong()).atOffset(ZoneOffset.ofHours(8)).toLocalDate();
            if (!date.equals(dayDate)) {
                day = new JsonArray();
                days.add(day);
                dayDate = date;
            }
            day.add(offer);
        }
        JsonObject data = new JsonObject();
        data.add("onePriceItem", days);
        return data;
    }

    /** The newest record of kind whose field is value (any when field is null), or an empty object. */
    static JsonObject newest(LocalApiServer s, String kind, String field, String value) {
        synchronized (s) {
            List<JsonObject> kept = s.records(kind);
            for (int i = kept.size() - 1; i >= 0; i--) {
                if (field == null || same(kept.get(i), field, value)) {
                    return clean(kept.get(i));
                }
            }
        }
        return new JsonObject();
    }

    private static JsonObject data(LocalApiServer.Call call) {
        return call.params.has("data") && call.params.get("data").isJsonObject() ? call.params.getAsJsonObject("data") : new JsonObject();
    }

    private static String text(JsonObject data, String field) {
        return data.has(field) && !data.get(field).isJsonNull() ? data.get(field).getAsString() : null;
    }

    private static boolean same(JsonObject record, String field, String value) {
        return record.has(field) && record.get(field).isJsonPrimitive() && record.get(field).getAsString().equals(value);
    }

    /** A kept record without the create call's routing parameters. */
    private static JsonObject clean(JsonObject record) {
        JsonObject copy = record.deepCopy();
        for (String routing : new String[]{"_m", "_a", "_t", "_su", "args", "token"}) {
            copy.remove(routing);
        }
        return copy;
    }
}
