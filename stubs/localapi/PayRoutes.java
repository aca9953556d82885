/*
 * Stand-in for the pay kit's cashier server, which the generic record handling of LocalApiServer
 * (the stand-in of the app's HTTP API) does not cover; the kit posts to it at the app's API
 * address (HllPayConfig.getHostUrl), and its envelope marks a success with ret 200. A payment is a
 * record of kind "pay_order" that "pay_order/create" keeps (pay_token, b_order_no, amount_fen) and
 * "pay_order/update" changes; the cashier's channels are the records of kind "pay_channel" that
 * "pay_channel/create" keeps (pay_channel_id, pay_name, status, rank ...). "/pay/render" answers the
 * cashier of the payToken sent: the kept payment's order ("orderInfo": b_order_no, amount_fen) and
 * the kept channels by rank ("pay_cashier"), the company wallet's balance (the newest kept
 * "wallet_detail"'s avl_balance_fen, also the company wallet channel's, 301) and the newest kept
 * "cashier_setting"'s fields (allow_combine_pay, recharge_info, retain_popup, text_display ...);
 * "/pay/queryPay" answers the payment's "status": its kept pay_status, which only a caller's
 * "pay_order/update" sets (2 is paid), else 1, not paid; "/pay/applyPay" answers the sent
 * pay_channel_id's kept channel, its fields with the payment's "tn" (its order number) and
 * "requestData" (order, amount, channel). A token that no kept payment holds is refused (10001).
 * "/monitor/record" (the kit's report of a pay result) keeps what it sends, its payToken, code and
 * data (result, date, payChannelId), as a record of kind "pay_report".
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PayRoutes {
    private static final int OK = 200;

    private PayRoutes() {
    }

    static void install(LocalApiServer server) {
        server.on("/pay/render", OK, (call, s) -> {
            synchronized (s) {
                JsonObject payment = payment(call, s);
                JsonObject order = new JsonObject();
                order.add("b_order_no", payment.get("b_order_no"));
                order.add("amount_fen", payment.get("amount_fen"));
                List<JsonObject> channels = new ArrayList<>(s.records("pay_channel"));
                channels.sort(Comparator.comparingInt(c -> c.has("rank") ? c.get("rank").getAsInt() : 0));
                List<JsonObject> wallets = s.records("wallet_detail");
                JsonObject wallet = wallets.isEmpty() ? null : wallets.get(wallets.size() - 1);
                long balance = wallet != null && wallet.has("avl_balance_fen") ? wallet.get("avl_balance_fen").getAsLong() : 0;
                JsonArray cashier = new JsonArray();
                for (JsonObject channel : channels) {
                    JsonObject row = channel.deepCopy();
                    if ("301".equals(row.get("pay_channel_id").getAsString())) {
                        row.addProperty("balance", balance);
                    }
                    cashier.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("orderInfo", order);
                data.add("pay_cashier", cashier);
                data.addProperty("balance", balance);
                data.addProperty("allow_combine_pay", 0);
                List<JsonObject> settings = s.records("cashier_setting");
                if (!settings.isEmpty()) {
                    LocalApiServer.fields(settings.get(settings.size() - 1)).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
                }
                return data;
            }
        });
        server.on("/pay/applyPay", OK, (call, s) -> {
            synchronized (s) {
                JsonObject payment = payment(call, s);
                String id = call.param("pay_channel_id");
                for (JsonObject channel : s.records("pay_channel")) {
                    if (channel.get("pay_channel_id").getAsString().equals(id)) {
                        // The channel's own fields (CMB's app_id, method, jump urls ...) with the
                        // payment to make: UnionPay's trade number (tn) and CMB's request data.
                        JsonObject data = LocalApiServer.fields(channel);
                        JsonObject request = new JsonObject();
                        request.add("b_order_no", payment.get("b_order_no"));
                        request.add("amount_fen", payment.get("amount_fen"));
                        request.addProperty("pay_channel_id", id);
                        data.add("tn", payment.get("b_order_no"));
                        data.addProperty("requestData", request.toString());
                        return data;
                    }
                }
                throw new LocalApiServer.Refusal(10001, "no pay channel " + id);
            }
        });
        // The cashier's report of a pay result: kept as a record of kind "pay_report".
        server.on("/monitor/record", OK, (call, s) -> {
            JsonObject report = new JsonObject();
            report.addProperty("payToken", call.param("payToken"));
            report.addProperty("code", call.param("code"));
            String data = call.param("data");
            report.add("data", data != null && data.trim().startsWith("{") ? JsonParser.parseString(data) : new JsonObject());
            synchronized (s) {
                s.records("pay_report").add(report);
            }
            return new JsonObject();
        });
        server.on("/pay/queryPay", OK, (call, s) -> {
            synchronized (s) {
                JsonObject payment = payment(call, s);
                JsonObject data = new JsonObject();
                data.addProperty("status", payment.has("pay_status") ? payment.get("pay_status").getAsInt() : 1);
                return data;
            }
        });
    }

    private static JsonObject payment(LocalApiServer.Call call, LocalApiServer s) {
        String token = call.param("payToken");
        for (JsonObject payment : s.records("pay_order")) {
            if (payment.has("pay_token") && payment.get("pay_token").getAsString().equals(token)) {
                return payment;
            }
        }
        throw new LocalApiServer.Refusal(10001, "no payment for token " + token);
    }
}
