/*
 * Stand-in for the chat API's calls that the generic record handling of LocalApiServer (the
 * stand-in of the app's HTTP API) does not cover. The chat module posts every call to "/api" and
 * names it in a "path" header; its body is {"name": <call>, "data": <the call's JSON, URL-encoded>}
 * (OkRequestMapIntercepter). Answers come from the records that "?_m=<kind>&_a=create" keeps:
 * the chat accounts (kind "im_account": phone, bizType, accountId, imId, name) of others
 * ("account.queryTargetInfo", which names them targetImId, targetPhone and targetBizType and sends
 * the first two RSA-encrypted, readable only by the real server, and the older lookups) by the imId
 * sent, else by phone and bizType, else by accountId; one's own ("account.querySelfInfo", whose phone
 * comes encrypted too) by the phone of the user whose token the "user-token" header sends, and the
 * sent bizType; the accounts (accountId, bizType, imId) of an imIdList ("account.batchQueryAccountInfo.v3", whose
 * imIds come RSA-encrypted, and ".v4", which sends those that are not phone numbers as they are); the groups (kind "im_group": groupId,
 * groupName, groupBizType, memberList) by groupId; the orders of groups (kind "im_order": groupId
 * and the order's fields) by groupId; the settings of a chat (kind "im_chat_setting": targetImId and
 * detailList, the rows with their event and active state) by the targetImId sent, whose shield and
 * auto-reply rows ("im_shield", "modify_auto_template_reply_status") take the status that their
 * switches send; the members of an order's group chat ("group.getMemberInfoList": the kept order, kind
 * "im_order", by the orderUuid of its orderInfo, else its orderDisplayId: all the order's members
 * for a new group (pageSrc 0), those not yet in its group to add (1), the group's members but the
 * asker to remove (2)); the risk control states of an account ("risk.queryRiskInfo", kind
 * "im_risk": userId, bizType and a state per feature, "picture", "video", "voice", "telephone",
 * "address", "group"); a chat switch ("switch.switchStatusByType": the status of the kept switch, kind
 * "im_switch": switchType, status and, when it is one biz type's, bizType, of the sent switchType and
 * param's bizType; none kept: 0, off); a group's members added from its order or removed, by the
 * userRole that is all each sent member holds ("group.addGroupMember", "group.removeGroupMember"),
 * the group dropped ("group.dismissGroup") and whether its order ended ("order.orderEnd"); an order
 * member's privacy number ("order.queryVirtualNumber": its virtualPhone); a card button's action
 * ("msgTemplate.triggerAction": kept as sent, kind "im_card_action"). The common words of the sent
 * selfId and selfBizType (chatWords). Other calls whose record is not kept are refused.
 */
package localapi;

import com.google.gson.JsonArray;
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
            // queryTargetInfo names the other account's fields target*.
            String imId = text(sent, call.route.equals("account.queryTargetInfo") ? "targetImId" : "imId");
            if (imId != null && !imId.isEmpty()) {
                return find(s, "im_account", "imId", imId);
            }
            String phone = text(sent, call.route.equals("account.queryTargetInfo") ? "targetPhone" : "phone");
            String bizType = text(sent, call.route.equals("account.queryTargetInfo") ? "targetBizType" : "bizType");
            if (phone != null && !phone.isEmpty()) {
                synchronized (s) {
                    for (JsonObject record : s.records("im_account")) {
                        if (phone.equals(text(record, "phone")) && same(bizType, text(record, "bizType"))) {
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
        // One's own account: its phone comes RSA-encrypted, so the signed-in user (by the token)
        // gives it; the kept chat account of that phone and the sent bizType.
        server.on("account.querySelfInfo", (call, s) -> {
            synchronized (s) {
                String phone = text(AccountRoutes.signedIn(s, call.param("token")), "phone_no");
                for (JsonObject record : s.records("im_account")) {
                    if (matches(phone, text(record, "phone")) && same(text(sent(call), "bizType"), text(record, "bizType"))) {
                        return record;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no chat account of the signed-in user");
        });
        // The accounts (accountId, bizType, imId) of the sent imIdList that are kept. v3 sends each
        // imId RSA-encrypted, which matches none here; v4 (when one's own account's config has
        // encrypt true) sends the imIds that are not phone numbers as they are.
        LocalApiServer.Handler batch = (call, s) -> {
            JsonArray accounts = new JsonArray();
            JsonArray imIds = sent(call).getAsJsonArray("imIdList");
            synchronized (s) {
                for (JsonElement imId : imIds == null ? new JsonArray() : imIds) {
                    for (JsonObject record : s.records("im_account")) {
                        if (imId.getAsString().equals(text(record, "imId"))) {
                            JsonObject simple = new JsonObject();
                            for (String name : new String[]{"accountId", "bizType", "imId"}) {
                                simple.add(name, record.get(name));
                            }
                            accounts.add(simple);
                        }
                    }
                }
            }
            return accounts;
        };
        server.on("account.batchQueryAccountInfo.v3", batch);
        server.on("account.batchQueryAccountInfo.v4", batch);
        server.on("group.queryGroupInfo", (call, s) -> find(s, "im_group", "groupId", text(sent(call), "groupId")));
        server.on("group.queryOrderInfoByGroupId", (call, s) -> find(s, "im_order", "groupId", text(sent(call), "groupId")));
        server.on("chatSetting.query", (call, s) -> find(s, "im_chat_setting", "targetImId", text(sent(call), "targetImId")));
        server.on("switch.switchStatusByType", (call, s) -> switchStatus(s, sent(call)));
        server.on("chatSetting.modifyShieldStatus", (call, s) -> setActive(s, sent(call), "im_shield"));
        server.on("chatSetting.modifyUnifiedReplyStatus", (call, s) -> setActive(s, sent(call), "modify_auto_template_reply_status"));
        server.on("group.getMemberInfoList", (call, s) -> members(s, sent(call)));
        server.on("risk.queryRiskInfo", (call, s) -> risk(s, sent(call)));
        server.on("group.addGroupMember", (call, s) -> changeMembers(s, sent(call), true));
        server.on("group.removeGroupMember", (call, s) -> changeMembers(s, sent(call), false));
        server.on("group.dismissGroup", (call, s) -> {
            s.records("im_group").remove(find(s, "im_group", "groupId", text(sent(call), "groupId")));
            return changed();
        });
        // Ended unless the kept order's chatModeInfo has processOrder 1.
        server.on("order.orderEnd", (call, s) -> {
            JsonObject end = new JsonObject();
            JsonElement mode = order(s, sent(call)).get("chatModeInfo");
            end.addProperty("end", mode == null || !"1".equals(text(mode.getAsJsonObject(), "processOrder")));
            return end;
        });
        // The privacy number (virtualPhone) of the kept order's member of the sent targetPhone.
        server.on("order.queryVirtualNumber", (call, s) -> {
            JsonObject sent = sent(call);
            for (JsonElement m : order(s, sent).getAsJsonObject("orderInfo").getAsJsonArray("memberList")) {
                if (matches(text(sent, "targetPhone"), text(m.getAsJsonObject(), "userPhone"))) {
                    return text(m.getAsJsonObject(), "virtualPhone");
                }
            }
            throw new LocalApiServer.Refusal(10001, "no member of " + text(sent, "targetPhone"));
        });
        server.on("msgTemplate.triggerAction", (call, s) -> {
            synchronized (s) {
                s.records("im_card_action").add(sent(call));
            }
            return changed();
        });
        server.on("im.queryChatWordsList.v2", (call, s) -> chatWords(s, sent(call), call.route));
        server.on("im.addChatWords.v2", (call, s) -> chatWords(s, sent(call), call.route));
        server.on("im.deleteChatWords.v2", (call, s) -> chatWords(s, sent(call), call.route));
        server.on("im.editChatWords", (call, s) -> chatWords(s, sent(call), call.route));
    }

    /**
     * Adds to the kept group its order's members of the sent roles that are not in it yet (as
     * members, memberRole 2), or removes the group's members of those roles: the members come as
     * their userRole only.
     */
    private static JsonObject changeMembers(LocalApiServer s, JsonObject sent, boolean add) {
        JsonArray roles = new JsonArray();
        for (JsonElement m : sent.getAsJsonArray("memberList")) {
            roles.add(m.getAsJsonObject().get("userRole"));
        }
        synchronized (s) {
            JsonArray group = find(s, "im_group", "groupId", text(sent, "groupId")).getAsJsonArray("memberList");
            for (int i = group.size() - 1; i >= 0 && !add; i--) {
                if (roles.contains(group.get(i).getAsJsonObject().get("userRole"))) {
                    group.remove(i);
                }
            }
            JsonArray ofOrder = !add ? new JsonArray()
                    : find(s, "im_order", "groupId", text(sent, "groupId")).getAsJsonObject("orderInfo").getAsJsonArray("memberList");
            for (JsonElement member : ofOrder) {
                JsonObject m = member.getAsJsonObject().deepCopy();
                if (roles.contains(m.get("userRole")) && !hasUser(group, text(m, "userId"))) {
                    m.addProperty("memberRole", 2);
                    group.add(m);
                }
            }
        }
        return changed();
    }

    /** What a change answers: BaseResponse's ret "0". */
    private static JsonObject changed() {
        JsonObject done = new JsonObject();
        done.addProperty("ret", "0");
        return done;
    }

    /** The kept order (kind "im_order") whose orderInfo has the sent orderId as orderUuid, else the sent orderDisplayId. */
    private static JsonObject order(LocalApiServer s, JsonObject sent) {
        synchronized (s) {
            for (JsonObject record : s.records("im_order")) {
                JsonObject info = record.getAsJsonObject("orderInfo");
                if (info != null && (matches(text(sent, "orderId"), text(info, "orderUuid"))
                        || matches(text(sent, "orderDisplayId"), text(info, "orderDisplayId")))) {
                    return record;
                }
            }
        }
        throw new LocalApiServer.Refusal(10001, "no im_order " + text(sent, "orderId"));
    }

    /**
     * The chat's common words of the sent selfId and selfBizType (kind "im_chat_words": selfId, selfBizType, id, word, pinned):
     * the query lists them; add keeps the sent words under a new numeric id; delete removes those of idList;
     * edit keeps newWords (when not empty) and pinned on the one of the sent id.
     */
    private static JsonArray chatWords(LocalApiServer s, JsonObject sent, String route) {
        JsonArray words = new JsonArray();
        synchronized (s) {
            java.util.List<JsonObject> kept = s.records("im_chat_words");
            if (route.startsWith("im.add")) {
                JsonObject word = new JsonObject();
                word.add("selfId", sent.get("selfId"));
                word.add("selfBizType", sent.get("selfBizType"));
                word.addProperty("id", s.newId());
                word.add("word", sent.get("words"));
                word.add("pinned", sent.get("pinned"));
                kept.add(word);
            }
            JsonArray ids = sent.has("idList") ? sent.getAsJsonArray("idList") : new JsonArray();
            for (JsonObject word : new java.util.ArrayList<>(kept)) {
                if (!same(text(sent, "selfId"), text(word, "selfId")) || !same(text(sent, "selfBizType"), text(word, "selfBizType"))) {
                    continue;
                }
                if (route.startsWith("im.delete") && ids.contains(new com.google.gson.JsonPrimitive(Long.parseLong(text(word, "id"))))) {
                    kept.remove(word);
                } else if (route.startsWith("im.edit") && matches(text(sent, "id"), text(word, "id"))) {
                    if (text(sent, "newWords") != null && !text(sent, "newWords").isEmpty()) {
                        word.add("word", sent.get("newWords"));
                    }
                    word.add("pinned", sent.get("pinned"));
                } else if (route.startsWith("im.query")) {
                    JsonObject row = new JsonObject();
                    for (String name : new String[]{"id", "word", "pinned"}) {
                        row.add(name, word.get(name));
                    }
                    words.add(row);
                }
            }
        }
        return words;
    }

    /** The members that the sent pageSrc asks for, of the kept order and its group. */
    private static JsonObject members(LocalApiServer s, JsonObject sent) {
        int pageSrc = sent.has("pageSrc") ? sent.get("pageSrc").getAsInt() : 0;
        JsonArray members = new JsonArray();
        synchronized (s) {
            JsonObject order = order(s, sent);
            JsonArray ofOrder = order.getAsJsonObject("orderInfo").getAsJsonArray("memberList");
            JsonArray ofGroup = pageSrc == 0 ? new JsonArray()
                    : find(s, "im_group", "groupId", text(order, "groupId")).getAsJsonArray("memberList");
            for (JsonElement member : pageSrc == 2 ? ofGroup : ofOrder) {
                JsonObject m = member.getAsJsonObject();
                boolean keep = pageSrc == 0
                        || pageSrc == 1 && !hasUser(ofGroup, text(m, "userId"))
                        || pageSrc == 2 && !matches(text(sent, "userPhone"), text(m, "userPhone"));
                if (keep) {
                    members.add(m);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("memberList", members);
        return answer;
    }

    /** The status of the sent switchType (and its param's bizType, when kept): the kept switch's, else 0 (off). */
    private static JsonObject switchStatus(LocalApiServer s, JsonObject sent) {
        JsonObject param = sent.has("param") && sent.get("param").isJsonObject() ? sent.getAsJsonObject("param") : new JsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        synchronized (s) {
            for (JsonObject record : s.records("im_switch")) {
                if (matches(text(sent, "switchType"), text(record, "switchType")) && same(text(record, "bizType"), text(param, "bizType"))) {
                    answer.add("status", record.get("status"));
                }
            }
        }
        return answer;
    }

    /** The kept states of the sent account (by userId and bizType), feature by feature. */
    private static JsonObject risk(LocalApiServer s, JsonObject sent) {
        synchronized (s) {
            for (JsonObject record : s.records("im_risk")) {
                if (matches(text(sent, "userId"), text(record, "userId")) && same(text(sent, "bizType"), text(record, "bizType"))) {
                    JsonObject states = new JsonObject();
                    for (java.util.Map.Entry<String, JsonElement> e : record.entrySet()) {
                        if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) {
                            states.add(e.getKey(), e.getValue());
                        }
                    }
                    return states;
                }
            }
        }
        throw new LocalApiServer.Refusal(10001, "no im_risk for " + text(sent, "userId"));
    }

    private static boolean hasUser(JsonArray members, String userId) {
        for (JsonElement member : members) {
            if (matches(userId, text(member.getAsJsonObject(), "userId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(String sent, String kept) {
        return sent != null && !sent.isEmpty() && sent.equals(kept);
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
