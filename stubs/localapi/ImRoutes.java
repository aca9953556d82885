/*
 * Stand-in for the chat API's calls that the generic record handling of LocalApiServer (the
 * stand-in of the app's HTTP API) does not cover. The chat module posts every call to "/api" and
 * names it in a "path" header; its body is {"name": <call>, "data": <the call's JSON, URL-encoded>}
 * (OkRequestMapIntercepter). Answers come from the records that "?_m=<kind>&_a=create" keeps:
 * the chat accounts (kind "im_account": phone, bizType, accountId, imId, name) of others
 * ("account.queryTargetInfo" and the older lookups; one's own, "account.querySelfInfo", sends its
 * phone RSA-encrypted, which only the real server can read) by the imId sent, else by phone and
 * bizType, else by accountId; the groups (kind "im_group": groupId,
 * groupName, groupBizType, memberList) by groupId; the orders of groups (kind "im_order": groupId
 * and the order's fields) by groupId; the settings of a chat (kind "im_chat_setting": targetImId and
 * detailList, the rows with their event and active state) by the targetImId sent, whose shield and
 * auto-reply rows ("im_shield", "modify_auto_template_reply_status") take the status that their
 * switches send. A call whose record is not kept is refused.
 */
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

final class ImRoutes {
    private ImRoutes() {
    }

    static void install(LocalApiServer server) {
        LocalApiServer.Handler account = (call, s) -> {
            JsonObject sent = sent(call);
            String imId = text(sent, "imId");
            if (imId != null) {
                return find(s, "im_account", "imId", imId);
            }
            String phone = text(sent, "phone");
            if (phone != null) {
                synchronized (s) {
                    for (JsonObject record : s.records("im_account")) {
                        if (phone.equals(text(record, "phone")) && same(text(sent, "bizType"), text(record, "bizType"))) {
                            return record;
                        }
                    }
                }
                throw new LocalApiServer.Refusal(10001, "no chat account of " + phone);
            }
            return find(s, "im_account", "accountId", text(sent, "accountId"));
        };
        server.on("account.queryTargetInfo", account);
        server.on("account.queryAccountInfoById", account);
        server.on("account.queryAccountInfo", account);
        server.on("group.queryGroupInfo", (call, s) -> find(s, "im_group", "groupId", text(sent(call), "groupId")));
        server.on("group.queryOrderInfoByGroupId", (call, s) -> find(s, "im_order", "groupId", text(sent(call), "groupId")));
        server.on("chatSetting.query", (call, s) -> find(s, "im_chat_setting", "targetImId", text(sent(call), "targetImId")));
        server.on("chatSetting.modifyShieldStatus", (call, s) -> setActive(s, sent(call), "im_shield"));
        server.on("chatSetting.modifyUnifiedReplyStatus", (call, s) -> setActive(s, sent(call), "modify_auto_template_reply_status"));
    }

    /** Sets the sent status as the active state of the kept chat's row of that event. */
    private static JsonObject setActive(LocalApiServer s, JsonObject sent, String event) {
        JsonObject setting = find(s, "im_chat_setting", "targetImId", text(sent, "targetImId"));
        synchronized (s) {
            for (JsonElement row : setting.getAsJsonArray("detailList")) {
                if (event.equals(text(row.getAsJsonObject(), "event"))) {
                    row.getAsJsonObject().addProperty("active", sent.get("status").getAsInt());
                    return new JsonObject();
                }
            }
        }
        throw new LocalApiServer.Refusal(10001, "no " + event + " row for " + text(sent, "targetImId"));
    }

    /** The call's own JSON: the URL-decoded "data" of the wrapped body, or the body itself. */
    static JsonObject sent(LocalApiServer.Call call) {
        String data = call.param("data");
        if (data == null) {
            return call.params;
        }
        try {
            JsonElement json = JsonParser.parseString(URLDecoder.decode(data, "UTF-8"));
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (UnsupportedEncodingException | RuntimeException e) {
            throw new LocalApiServer.Refusal(10001, "unreadable data: " + e.getMessage());
        }
    }

    private static JsonObject find(LocalApiServer s, String kind, String field, String value) {
        synchronized (s) {
            for (JsonObject record : s.records(kind)) {
                if (value != null && value.equals(text(record, field))) {
                    return record;
                }
            }
        }
        throw new LocalApiServer.Refusal(10001, "no " + kind + " with " + field + " " + value);
    }

    private static boolean same(String sent, String kept) {
        return sent == null || sent.isEmpty() || sent.equals(kept);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
