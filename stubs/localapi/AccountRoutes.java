/*
 * Stand-in for the app's account API routes (login), beside LocalApiServer, the stand-in of the
 * app's HTTP API. "account/sms_code" makes a four-digit code for the number and keeps it (records
 * of kind "sms_code": phone_no, type, sms_code; a new code replaces the number's older one of the
 * same type); "account/sms_login" signs the number in with its login code (type 1), which is used
 * up, and answers a new token and sig for the account of that number (records of kind "user", made at the
 * first login), its user_fid also as user_id, with its is_perfect, user_name, avatar_pic_url and role where it holds them; "account/reset_pwd" and "change_pwd" set the account's password digest with a
 * code of type 3 or 5; "account/pwd_login" signs in with that digest. A wrong code or password is
 * refused. "user/info" answers the signed-in account (found by its token) without its token and
 * password digest, and "account/logout" takes that token from it; a token that no account holds is
 * refused (10003). "push/cid" (the old login's push registration) keeps the sent cid on the signed-in
 * account as push_cid. "user/can_create_ep" answers its can_create_ep as can_create ("0" when not kept). "/eucApi" (the user service, its call named by "name", its public parameters
 * with the token in "data"): "ep.user.phone.notice.agreement" answers the signed-in account's
 * phone_notice_agreement_status and is_pop_up, which "ep.user.phone.notice.agreement.edit" keeps on it (is_pop_up 0);
 * "ep.user.updateVersionIsDisplay" keeps the sent epVersionIsDisplay on the company's "ep_version".
 * "query_ep_user_agreement" answers agreementConfirm: whether the account has confirmed (ep_user_agreement_confirm)
 * every agreement update kept as kind "ep_user_agreement".
 * "user/info_get" answers the signed-in account's profile (nickName, gender, industry and role,
 * each as id and text), which "user/info_update" keeps on it with the avatar ("avatar", or the old layer's "avatar_pic_url", answered
 * by "user/info" as avatar_pic_url); "common/role_list" and "common/industry_list" answer the roles (kind "role":
 * role_id, role_short_name) and industries (kind "industry": industry_id, industry_name) to choose from, as "roles"
 * and "industrys"; "pub/image_upload" keeps an image sent as a base64 data URL
 * as a file under UPLOADS, served to a GET, and answers its address as image_url.
 * "/eucSoa/account/thirdBind" binds a third-party account (its thirdType and the code that its
 * sign-in answered, kept as its unionId) to the signed-in account, refused (800056) when another
 * account holds it; "thirdUnbind" takes the binding back with the bound one's code or the account's unbinding SMS
 * code (type 9, used up), 800058 with any other, and "thirdBindQueryAll" lists the account's bindings (records of kind "third_bind");
 * "thirdBindQuery" answers isBind 1 when the sent phoneNo holds a binding of the sent thirdType, else 0.
 * The face check that a web page starts: "/eucSoa/faceAuth/getJudgeTicket" keeps a new ticket (kind "face_ticket")
 * for the newest check of kind "face_judge" (scene, component_name, configuration: the SDK to start and its
 * settings) and answers it with the scene, refused when none is kept; "getJudgeConfig" answers, for a kept ticket,
 * the config that names the SDK, and, sent the SDK's outcome (one_risk, with its result), keeps it and answers the
 * judgement (judgement).
 * "account_sms_code" is "account/sms_code" under its other name.
 * "fleet_item_list" (and "fleet_favorite_list", the name that the order pages' preferred drivers ask) lists the signed-in account's favourite drivers (records of kind
 * "fleet_driver", by "owner") as driver_item, with their count as total; "fleet_add_favorite" adds the driver of kind
 * "driver" whose phoneNo (or driverFid, as driver_fid) is sent, answering status 2, or 1 when the
 * account holds it already, and "fleet_del_driver" removes one by its driver_fid ("fleet_del_favorite", the order detail's,
 * too, its kept orders' driver_info then isFavorite 0; "fleet_add_ban" keeps a "fleet_ban" and sets their is_ban). "driver_info"
 * answers the driver of kind "driver" whose driverFid is sent, with isFavorite 1 when the account
 * holds it; "driver_comment_list" pages the ratings of kind "driver_comment" kept for a driver_fid
 * (rating, comment), with their total; "user_rating" keeps an order's rating as one of them (driver_fid,
 * rating, its comments as comment, order_uuid, op_to_driver) and sets it as the kept order's rating_by_user. "staff/create" keeps a staff member of kind "staff" as the
 * generic create does, a plain member (role "2") unless a role is sent, unassigned (depart_id and depart_pid "0")
 * unless a department is sent, else under its department's pid; "staff/batch_update" sets the department (depart_id, with
 * its pid and its name_cn as depart_full_name) and the quotas (is_set_quota, quota_total_fen, is_set_order_quota,
 * order_quota_fen) of each kept member of the comma-joined staff_ids. The wallet's balance warning: "wallet_warn_phone_check" answers
 * result 0 when the sent phone (as the app sends it, encrypted) is the one of the newest warning of
 * kind "wallet_warn_plan" (answered by "wallet_warn_plan_get", HomeRoutes), else 1 (a code is
 * needed); "wallet_warn_auth_code" keeps a code for the phone (records of kind "sms_code", type
 * "wallet_warn"); "wallet/balance_update" keeps a new warning (balance_warn_fen, phone_no, email)
 * when its auth_code is a kept code, which is used up, or, without a code, its phone is the kept
 * warning's, and refuses it with 9001 otherwise; "wallet_warn_plan_cancel" removes the warnings.
 * "/eucSoa/staff/departTree" answers the company's department tree from the departments of kind
 * "depart" (departId, departName, parentId; the one without a parent is the root) and the staff of
 * kind "staff" (userId, userName, departId); "/eocSoa/address/config" answers the newest record
 * of kind "address_config" (shareUserMaxNum); "/eocSoa/address/share" keeps the sent share scope
 * (shareAll, shareUserIds, shareDepartIds) on each usual address of addressIds and answers true.
 * "/eucApi" "depart.basic.info.is.edit" answers isEdit 1 when the department of depart_id is kept
 * (kind "depart", as "depart/create" keeps it), else 0. "city/get_change_city_list" answers the
 * open cities (kind "city": city_id, name) by province (their "province", or, as for a
 * municipality, their own name), for the company creation page's place of business.
 * "wallet/wallet_flow" and "wallet/credit_flow" page the wallet's flow (kind "wallet_flow") and a credit account's
 * (kind "credit_flow", of the sent account_product_type unless 0), newest first, as "flow_list" and "credit_list";
 * "wallet/recharge_flow" pages the wallet's recharges (kind "recharge_flow") the same way, as "recharge_list";
 * each page also tells the "total" of its kind's entries.
 * The old recharge page: "wallet/grants_list" answers the recharge tiers (kind "wallet_grant": recharge_amount_fen, present,
 * selectable) as "grants_list"; "wallet/recharge" keeps the sent recharge (kind "recharge": recharge_amount_fen, present_fen,
 * p_channel_id) and answers its payment for the channel: wx_pay_info for 203 (WeChat), else alipay_order_str.
 * "finance_account_get_status" and "review_progress" answer the newest record of kind "finance_account_status" (open)
 * and "review_progress" (authorize_status, monthly_account_status, mode, is_open, is_go_reject_audit), or an empty one.
 * The old mine tab: "relation_get_ep_identity" answers the newest record of kind "ep_identity" (ep_identity), or an
 * empty one; "ep_account/create_ep_check" the newest of kind "create_ep_check" (type), or type 0 (may create);
 * "coupon/get_list" the coupons of kind "coupon" of the sent type, with their count as record_total; "/eucApi"
 * "common.getSignConfig" the management entries' subtitles (kind "sign_config": id, desc) as config_list,
 * "common.getAppTips" the mine tab's banners, corner marks and value-added services (kinds "app_banner", "app_entry_tips",
 * "app_function_tips", "increment_service") as appBannerList, appEntryTipsList, appFunctionTipsList and
 * incrementServicesList, less the corner marks (by functionCode and tipsId) that "common.userRemindContentUpdate"
 * keeps on the signed-in account as seen (its tipsList, as seen_tips), "common.redDotShowOrNot" as showOrNot whether
 * a corner mark is kept that the account has not seen, and
 * "common.getCreditMarkStatus" and "common.getCreditMarkLink" the newest record of kind "credit_market" (status, 0 when
 * none is kept, and link), "common.grayscaleV2.control.batch" as grayscaleResult the result of each sent key that
 * a switch of kind "grayscale" (grayscaleKey, result) holds, and "ep.version.getInfoByEpId" the newest record of kind
 * "ep_version" of the company (refused when none is kept). "coupon/coupon_list" answers as "coupon/get_list", also
 * counted as total. "staff/assemble_staff_list" answers the departments (kind "depart") as depart_list;
 * "get_emergency" the record of kind "emergency_contact" of the sent user_id (emergency_contact_phone_no), or an
 * empty one, which "save_emergency" keeps for the signed-in account (its user_fid); "ep_user_order_check" haveOrder "true" when a kept order is under way, else "false";
 * "order_receipt_sign_statistics" as receipt_count the records of kind "order_receipt" not signed (sign_status 0);
 * "account/pay_sort" keeps the sent pay_sort_type on the newest "wallet_detail".
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The profile that the personal-info page shows and changes. */
    private static final String[] PROFILE = {"nickName", "gender", "industryId", "industryDes", "roleId", "roleDes"};
    /** The statuses of an order under way, as the old order history's first tab counts them. */
    private static final List<Integer> UNDER_WAY = java.util.Arrays.asList(0, 1, 6, 7, 13, 14, 15, 16);

    private AccountRoutes() {
    }

    static void install(LocalApiServer server) {
        LocalApiServer.Handler smsCode = (call, s) -> {
            String phone = call.param("phone_no");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new LocalApiServer.Refusal(10001, "手机号格式错误");
            }
            String type = call.param("type") == null ? "1" : call.param("type");
            synchronized (s) {
                takeCode(s, phone, type, null);
                JsonObject code = new JsonObject();
                code.addProperty("phone_no", phone);
                code.addProperty("type", type);
                code.addProperty("sms_code", String.format("%04d", RANDOM.nextInt(10000)));
                s.records("sms_code").add(code);
            }
            return new JsonObject();
        };
        server.on("account/sms_code", smsCode);
        server.on("account_sms_code", smsCode);
        server.on("account/sms_login", (call, s) -> {
            String phone = call.param("phone_no");
            synchronized (s) {
                if (!takeCode(s, phone, "1", call.param("sms_code"))) {
                    throw new LocalApiServer.Refusal(10002, "验证码错误");
                }
                return signIn(s, user(s, phone, true));
            }
        });
        server.on("account/pwd_login", (call, s) -> {
            synchronized (s) {
                JsonObject user = user(s, call.param("phone_no"), false);
                String digest = call.param("pwd_md5");
                if (user == null || digest == null || !user.has("pwd_md5")
                        || !user.get("pwd_md5").getAsString().equalsIgnoreCase(digest)) {
                    throw new LocalApiServer.Refusal(10003, "账号或密码错误");
                }
                return signIn(s, user);
            }
        });
        // The old login's push registration: the sent cid is kept on the signed-in account.
        server.on("push/cid", (call, s) -> {
            synchronized (s) {
                signedIn(s, call.param("token")).addProperty("push_cid", call.param("cid"));
            }
            return new JsonObject();
        });
        server.on("account/logout", (call, s) -> {
            synchronized (s) {
                signedIn(s, call.param("token")).remove("token");
            }
            return new JsonObject();
        });
        server.on("user/info", (call, s) -> {
            synchronized (s) {
                JsonObject user = signedIn(s, call.param("token"));
                JsonObject info = user.deepCopy();
                info.remove("token");
                info.remove("sig");
                info.remove("pwd_md5");
                return info;
            }
        });
        // The old home's create-company prompt: the signed-in account's can_create_ep as can_create ("0" when not kept).
        server.on("user/can_create_ep", (call, s) -> {
            synchronized (s) {
                JsonObject user = signedIn(s, call.param("token"));
                JsonObject data = new JsonObject();
                data.addProperty("can_create", user.has("can_create_ep") ? user.get("can_create_ep").getAsString() : "0");
                return data;
            }
        });
        server.on("/eucApi", (call, s) -> {
            JsonObject data = call.params.has("data") && call.params.get("data").isJsonObject()
                    ? call.params.getAsJsonObject("data") : new JsonObject();
            String token = data.has("token") ? data.get("token").getAsString() : null;
            synchronized (s) {
                JsonObject user = signedIn(s, token);
                if ("depart.basic.info.is.edit".equals(call.param("name"))) {
                    String departId = data.has("depart_id") ? data.get("depart_id").getAsString() : "";
                    JsonObject edit = new JsonObject();
                    edit.addProperty("isEdit", s.records("depart").stream().anyMatch(depart -> depart.has("depart_id")
                            && depart.get("depart_id").getAsString().equals(departId)) ? 1 : 0);
                    return edit;
                } else if ("ep.user.phone.notice.agreement.edit".equals(call.param("name"))) {
                    user.add("phone_notice_agreement_status", data.get("phone_notice_agreement_status"));
                    user.addProperty("is_pop_up", 0);
                    return null;
                } else if ("common.getSignConfig".equals(call.param("name"))) {
                    JsonObject config = new JsonObject();
                    JsonArray configs = new JsonArray();
                    s.records("sign_config").forEach(configs::add);
                    config.add("config_list", configs);
                    return config;
                } else if ("common.getAppTips".equals(call.param("name"))) {
                    // The mine tab's banners, corner marks and value-added services, each list the records of its kind.
                    // A corner mark that the account has seen (userRemindContentUpdate) is left out.
                    JsonArray seen = user.has("seen_tips") ? user.getAsJsonArray("seen_tips") : new JsonArray();
                    JsonObject tips = new JsonObject();
                    for (String[] list : new String[][]{{"appBannerList", "app_banner"}, {"appEntryTipsList", "app_entry_tips"},
                            {"appFunctionTipsList", "app_function_tips"}, {"incrementServicesList", "increment_service"}}) {
                        JsonArray items = new JsonArray();
                        for (JsonObject item : s.records(list[1])) {
                            if (!list[1].endsWith("_tips") || !seen(seen, item)) {
                                items.add(item);
                            }
                        }
                        tips.add(list[0], items);
                    }
                    return tips;
                } else if ("common.redDotShowOrNot".equals(call.param("name"))) {
                    // The mine tab's dot: whether a corner mark is kept that the account has not seen.
                    JsonArray seen = user.has("seen_tips") ? user.getAsJsonArray("seen_tips") : new JsonArray();
                    JsonObject dot = new JsonObject();
                    dot.addProperty("showOrNot", java.util.stream.Stream.of("app_entry_tips", "app_function_tips")
                            .anyMatch(kind -> s.records(kind).stream().anyMatch(mark -> !seen(seen, mark))));
                    return dot;
                } else if ("common.userRemindContentUpdate".equals(call.param("name"))) {
                    // The corner marks that the account tapped (tipsList), kept on it as seen.
                    if (!user.has("seen_tips")) {
                        user.add("seen_tips", new JsonArray());
                    }
                    if (data.has("tipsList") && data.get("tipsList").isJsonArray()) {
                        user.getAsJsonArray("seen_tips").addAll(data.getAsJsonArray("tipsList"));
                    }
                    return null;
                } else if ("common.getCreditMarkStatus".equals(call.param("name"))
                        || "common.getCreditMarkLink".equals(call.param("name"))) {
                    List<JsonObject> kept = s.records("credit_market");
                    JsonObject market = kept.isEmpty() ? new JsonObject() : kept.get(kept.size() - 1);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("status", market.has("status") ? market.get("status").getAsInt() : 0);
                    if (market.has("link")) {
                        answer.add("link", market.get("link"));
                    }
                    return answer;
                } else if ("common.grayscaleV2.control.batch".equals(call.param("name"))) {
                    // Each sent key that a kept switch (kind "grayscale": grayscaleKey, result) holds.
                    JsonObject result = new JsonObject();
                    JsonArray keys = data.has("grayscaleKeys") ? data.getAsJsonArray("grayscaleKeys") : new JsonArray();
                    for (JsonObject gray : s.records("grayscale")) {
                        if (keys.contains(gray.get("grayscaleKey"))) {
                            result.add(gray.get("grayscaleKey").getAsString(), gray.get("result"));
                        }
                    }
                    JsonObject answer = new JsonObject();
                    answer.add("grayscaleResult", result);
                    return answer;
                } else if ("ep.version.getInfoByEpId".equals(call.param("name"))) {
                    // The company's version, the newest record of kind "ep_version" of its ep_id.
                    List<JsonObject> kept = s.records("ep_version");
                    for (int i = kept.size() - 1; i >= 0; i--) {
                        if (!kept.get(i).has("ep_id") || kept.get(i).get("ep_id").equals(user.get("ep_id"))) {
                            return kept.get(i);
                        }
                    }
                    throw new LocalApiServer.Refusal(10001, "no version of the company");
                } else if ("ep.user.phone.notice.agreement".equals(call.param("name"))) {
                    JsonObject status = new JsonObject();
                    status.add("phone_notice_agreement_status", user.get("phone_notice_agreement_status"));
                    status.add("is_pop_up", user.get("is_pop_up"));
                    return status;
                } else if ("ep.user.updateVersionIsDisplay".equals(call.param("name"))) {
                    // The welcome seen: the company's kept versions take the sent display value.
                    for (JsonObject version : s.records("ep_version")) {
                        if (!version.has("ep_id") || version.get("ep_id").equals(user.get("ep_id"))) {
                            version.add("ep_version_is_display", data.get("epVersionIsDisplay"));
                        }
                    }
                    return null;
                }
            }
            throw new LocalApiServer.Refusal(404, "no such request: " + call.param("name"));
        });
        // An agreement update (kind "ep_user_agreement") is confirmed once the account's confirmation keeps its id.
        server.on("query_ep_user_agreement", (call, s) -> {
            synchronized (s) {
                JsonObject user = signedIn(s, call.param("token"));
                JsonArray confirmed = user.has("confirmed_agreements") ? user.getAsJsonArray("confirmed_agreements") : new JsonArray();
                JsonObject update = new JsonObject();
                update.addProperty("agreementConfirm", s.records("ep_user_agreement").stream()
                        .allMatch(agreement -> confirmed.contains(agreement.get("ep_user_agreement_id"))));
                return update;
            }
        });
        server.on("ep_user_agreement_confirm", (call, s) -> {
            synchronized (s) {
                JsonArray confirmed = new JsonArray();
                s.records("ep_user_agreement").forEach(agreement -> confirmed.add(agreement.get("ep_user_agreement_id")));
                signedIn(s, call.param("token")).add("confirmed_agreements", confirmed);
                return null;
            }
        });
        server.on("city/get_change_city_list", (call, s) -> {
            JsonArray regions = new JsonArray();
            synchronized (s) {
                for (JsonObject city : s.records("city")) {
                    String name = city.has("name") ? city.get("name").getAsString() : "";
                    String province = city.has("province") ? city.get("province").getAsString() : name;
                    JsonObject region = null;
                    for (int i = 0; i < regions.size(); i++) {
                        if (regions.get(i).getAsJsonObject().get("province").getAsString().equals(province)) {
                            region = regions.get(i).getAsJsonObject();
                        }
                    }
                    if (region == null) {
                        region = new JsonObject();
                        region.addProperty("province", province);
                        region.add("city_list", new JsonArray());
                        regions.add(region);
                    }
                    JsonObject item = new JsonObject();
                    item.add("city_id", city.get("city_id"));
                    item.addProperty("name_cn", name);
                    region.getAsJsonArray("city_list").add(item);
                }
            }
            return regions;
        });
        server.on("user/info_get", (call, s) -> {
            synchronized (s) {
                JsonObject user = signedIn(s, call.param("token"));
                JsonObject profile = new JsonObject();
                for (String name : PROFILE) {
                    if (user.has(name)) {
                        profile.add(name, user.get(name));
                    }
                }
                return profile;
            }
        });
        server.on("user/info_update", (call, s) -> {
            synchronized (s) {
                JsonObject user = signedIn(s, call.param("token"));
                for (String name : PROFILE) {
                    if (call.param(name) != null) {
                        user.addProperty(name, call.param(name));
                    }
                }
                if (call.param("avatar") != null) {
                    user.addProperty("avatar_pic_url", call.param("avatar"));
                }
                if (call.param("avatar_pic_url") != null) {
                    user.addProperty("avatar_pic_url", call.param("avatar_pic_url"));
                }
            }
            return new JsonObject();
        });
        server.on("common/role_list", (call, s) -> listed(s, "role", "roles"));
        server.on("common/industry_list", (call, s) -> listed(s, "industry", "industrys"));
        server.on("pub/image_upload", (call, s) -> {
            String pic = call.param("pic");
            int comma = pic == null ? -1 : pic.indexOf("base64,");
            if (comma < 0) {
                throw new LocalApiServer.Refusal(10001, "图片格式错误");
            }
            byte[] image = Base64.getMimeDecoder().decode(pic.substring(comma + "base64,".length()));
            String path = LocalApiServer.UPLOADS + s.newId() + ".jpg";
            s.keepFile(path, image);
            JsonObject data = new JsonObject();
            data.addProperty("image_url", URI.create(System.getProperty(LocalApiServer.BASE_URL_PROPERTY)).resolve(path).toString());
            return data;
        });
        server.on("/eucSoa/account/thirdBindQueryAll", (call, s) -> {
            synchronized (s) {
                String phone = signedIn(s, call.param("token")).get("phone_no").getAsString();
                JsonArray binds = new JsonArray();
                for (JsonObject bind : s.records("third_bind")) {
                    if (bind.get("phone").getAsString().equals(phone)) {
                        binds.add(bind);
                    }
                }
                return binds;
            }
        });
        server.on("/eucSoa/account/thirdBind", (call, s) -> {
            synchronized (s) {
                JsonObject user = signedIn(s, call.param("token"));
                String unionId = call.param("code");
                for (JsonObject bind : s.records("third_bind")) {
                    if (bind.get("unionId").getAsString().equals(unionId)
                            && bind.get("thirdType").getAsString().equals(call.param("thirdType"))) {
                        throw new LocalApiServer.Refusal(800056, "该账号已绑定其他手机号");
                    }
                }
                JsonObject bind = new JsonObject();
                bind.addProperty("unionId", unionId);
                bind.addProperty("thirdType", Integer.parseInt(call.param("thirdType")));
                bind.add("phone", user.get("phone_no"));
                s.records("third_bind").add(bind);
            }
            return new JsonObject();
        });
        // The face check that a web page starts: a ticket for the newest check kept, then, for that ticket, its SDK's config and the judgement.
        server.on("/eucSoa/faceAuth/getJudgeTicket", (call, s) -> {
            synchronized (s) {
                List<JsonObject> checks = s.records("face_judge");
                if (checks.isEmpty()) {
                    throw new LocalApiServer.Refusal(10001, "no face check");
                }
                JsonObject ticket = checks.get(checks.size() - 1).deepCopy();
                ticket.addProperty("ticket", "T" + s.newId());
                s.records("face_ticket").add(ticket);
                JsonObject data = new JsonObject();
                data.add("ticket", ticket.get("ticket"));
                data.add("scene", ticket.get("scene"));
                return data;
            }
        });
        server.on("/eucSoa/faceAuth/getJudgeConfig", (call, s) -> {
            synchronized (s) {
                for (JsonObject ticket : s.records("face_ticket")) {
                    if (ticket.get("ticket").getAsString().equals(call.param("ticket"))) {
                        return judgement(ticket, call);
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no face ticket " + call.param("ticket"));
        });
        server.on("/eucSoa/account/thirdBindQuery", (call, s) -> {
            synchronized (s) {
                boolean bound = s.records("third_bind").stream().anyMatch(bind -> bind.get("phone").getAsString()
                        .equals(call.param("phoneNo")) && bind.get("thirdType").getAsString().equals(call.param("thirdType")));
                JsonObject data = new JsonObject();
                data.addProperty("isBind", bound ? 1 : 0);
                return data;
            }
        });
        server.on("/eucSoa/account/thirdUnbind", (call, s) -> {
            synchronized (s) {
                String phone = signedIn(s, call.param("token")).get("phone_no").getAsString();
                // The code is either the bound account's sign-in code or the unbinding code (type 9) sent to the phone.
                boolean bySms = s.records("sms_code").stream().anyMatch(code -> code.get("phone_no").getAsString().equals(phone)
                        && code.get("type").getAsString().equals("9") && code.get("sms_code").getAsString().equals(call.param("code")));
                for (JsonObject bind : s.records("third_bind")) {
                    if (bind.get("phone").getAsString().equals(phone)
                            && bind.get("thirdType").getAsString().equals(call.param("thirdType"))
                            && (bySms || bind.get("unionId").getAsString().equals(call.param("code")))) {
                        if (bySms) {
                            takeCode(s, phone, "9", call.param("code"));
                        }
                        s.records("third_bind").remove(bind);
                        return new JsonObject();
                    }
                }
            }
            throw new LocalApiServer.Refusal(800058, "该账号未绑定此微信");
        });
        LocalApiServer.Handler favourites = (call, s) -> {
            synchronized (s) {
                String phone = signedIn(s, call.param("token")).get("phone_no").getAsString();
                JsonArray drivers = new JsonArray();
                for (JsonObject driver : s.records("fleet_driver")) {
                    if (driver.get("owner").getAsString().equals(phone)) {
                        drivers.add(driver);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("driver_item", drivers);
                data.addProperty("total", drivers.size());
                return data;
            }
        };
        server.on("fleet_item_list", favourites);
        server.on("fleet_favorite_list", favourites);
        server.on("fleet_add_favorite", (call, s) -> {
            synchronized (s) {
                String phone = signedIn(s, call.param("token")).get("phone_no").getAsString();
                for (JsonObject driver : s.records("driver")) {
                    if (driver.has("phoneNo") && driver.get("phoneNo").getAsString().equals(call.param("phone_no"))
                            || driver.has("driverFid") && driver.get("driverFid").getAsString().equals(call.param("driver_fid"))) {
                        JsonObject data = new JsonObject();
                        for (JsonObject kept : s.records("fleet_driver")) {
                            if (kept.get("owner").getAsString().equals(phone)
                                    && kept.get("driverFid").equals(driver.get("driverFid"))) {
                                data.addProperty("status", 1);
                                return data;
                            }
                        }
                        JsonObject favorite = driver.deepCopy();
                        favorite.addProperty("owner", phone);
                        s.records("fleet_driver").add(favorite);
                        data.addProperty("status", 2);
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "该手机号未注册司机");
        });
        server.on("staff/create", (call, s) -> {
            JsonObject staff = LocalApiServer.fields(call.params);
            if (!staff.has("role")) {
                staff.addProperty("role", "2");
            }
            synchronized (s) {
                // Without a department the member is unassigned ("0"); with one, under its department's upper one.
                String departId = staff.has("depart_id") && !staff.get("depart_id").getAsString().isEmpty()
                        ? staff.get("depart_id").getAsString() : "0";
                staff.addProperty("depart_id", departId);
                if (!staff.has("depart_pid")) {
                    staff.addProperty("depart_pid", s.records("depart").stream()
                            .filter(depart -> depart.has("depart_id") && depart.get("depart_id").getAsString().equals(departId) && depart.has("pid"))
                            .map(depart -> depart.get("pid").getAsString()).findFirst().orElse("0"));
                }
                staff.addProperty("staff_id", s.newId());
                s.records("staff").add(staff);
            }
            JsonObject data = new JsonObject();
            data.add("staff_id", staff.get("staff_id"));
            return data;
        });
        server.on("staff/batch_update", (call, s) -> {
            String departId = call.param("depart_id") == null ? "" : call.param("depart_id");
            synchronized (s) {
                // The batch setting's department (its upper one and its name, which the staff list shows) and quotas,
                // on each kept member of the comma-joined staff_ids.
                JsonObject depart = s.records("depart").stream().filter(kept -> kept.has("depart_id")
                        && kept.get("depart_id").getAsString().equals(departId)).findFirst().orElse(null);
                List<String> ids = java.util.Arrays.asList(String.valueOf(call.param("staff_ids")).split(","));
                for (JsonObject staff : s.records("staff")) {
                    if (!ids.contains(staff.get("staff_id").getAsString())) {
                        continue;
                    }
                    if (depart != null) {
                        staff.addProperty("depart_id", departId);
                        staff.add("depart_pid", depart.has("pid") ? depart.get("pid") : new com.google.gson.JsonPrimitive("0"));
                        staff.add("depart_full_name", depart.get("name_cn"));
                    }
                    for (String name : new String[]{"is_set_quota", "quota_total_fen", "is_set_order_quota", "order_quota_fen"}) {
                        staff.addProperty(name, call.param(name));
                    }
                }
            }
            return new JsonObject();
        });
        server.on("wallet_warn_phone_check", (call, s) -> {
            JsonObject data = new JsonObject();
            synchronized (s) {
                data.addProperty("result", warnPhone(s, call.param("phone_no")) ? 0 : 1);
            }
            return data;
        });
        server.on("wallet_warn_auth_code", (call, s) -> {
            String phone = call.param("phone_no");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new LocalApiServer.Refusal(9011, "手机号格式错误");
            }
            synchronized (s) {
                takeCode(s, phone, "wallet_warn", null);
                JsonObject code = new JsonObject();
                code.addProperty("phone_no", phone);
                code.addProperty("type", "wallet_warn");
                code.addProperty("sms_code", String.format("%04d", RANDOM.nextInt(10000)));
                s.records("sms_code").add(code);
            }
            return new JsonObject();
        });
        server.on("wallet/balance_update", (call, s) -> {
            synchronized (s) {
                String given = call.param("auth_code");
                boolean passed = given == null ? warnPhone(s, call.param("phone_no"))
                        : s.records("sms_code").removeIf(code -> code.get("type").getAsString().equals("wallet_warn")
                        && code.get("sms_code").getAsString().equals(given));
                if (!passed) {
                    throw new LocalApiServer.Refusal(9001, "验证码错误");
                }
                JsonObject plan = new JsonObject();
                String fen = call.param("balance_warn_fen");
                plan.addProperty("balance_warn_fen", fen == null ? 0 : Long.parseLong(fen));
                plan.addProperty("balance_warn_fen_s", fen == null ? "" : fen);
                plan.addProperty("phone_no", call.param("phone_no"));
                plan.addProperty("email", call.param("email") == null ? "" : call.param("email"));
                s.records("wallet_warn_plan").add(plan);
            }
            return new JsonObject();
        });
        server.on("wallet_warn_plan_cancel", (call, s) -> {
            synchronized (s) {
                s.records("wallet_warn_plan").clear();
            }
            return new JsonObject();
        });
        server.on("driver_info", (call, s) -> {
            synchronized (s) {
                String phone = signedIn(s, call.param("token")).get("phone_no").getAsString();
                for (JsonObject driver : s.records("driver")) {
                    if (driver.has("driverFid") && driver.get("driverFid").getAsString().equals(call.param("driver_fid"))) {
                        JsonObject info = driver.deepCopy();
                        info.addProperty("isFavorite", 0);
                        for (JsonObject kept : s.records("fleet_driver")) {
                            if (kept.get("owner").getAsString().equals(phone) && kept.get("driverFid").equals(driver.get("driverFid"))) {
                                info.addProperty("isFavorite", 1);
                            }
                        }
                        JsonObject data = new JsonObject();
                        data.add("driver_info", info);
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "司机不存在");
        });
        server.on("driver_comment_list", (call, s) -> {
            int page = call.param("page_no") == null ? 1 : Integer.parseInt(call.param("page_no"));
            int size = call.param("page_size") == null ? 10 : Integer.parseInt(call.param("page_size"));
            JsonArray comments = new JsonArray();
            int total = 0;
            synchronized (s) {
                for (JsonObject comment : s.records("driver_comment")) {
                    if (comment.has("driver_fid") && comment.get("driver_fid").getAsString().equals(call.param("driver_fid"))) {
                        if (total >= (page - 1) * size && total < page * size) {
                            comments.add(comment);
                        }
                        total++;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("rating_comment", comments);
            data.addProperty("total", total);
            return data;
        });
        server.on("user_rating", (call, s) -> {
            JsonObject comment = new JsonObject();
            for (String name : new String[]{"driver_fid", "rating", "order_uuid", "op_to_driver"}) {
                comment.add(name, call.params.get(name));
            }
            comment.add("comment", call.params.get("comments"));
            synchronized (s) {
                s.records("driver_comment").add(comment);
            }
            JsonObject rated = new JsonObject();
            rated.addProperty("rating_by_user", Double.parseDouble(call.param("rating")));
            try {
                return OrderRoutes.keepOnOrder(s, call.param("order_uuid"), null, rated);
            } catch (LocalApiServer.Refusal notKept) {
                // a rating of an order that the stand-in doesn't keep is kept as the driver's comment alone
                return new JsonObject();
            }
        });
        server.on("fleet_del_driver", (call, s) -> {
            synchronized (s) {
                String phone = signedIn(s, call.param("token")).get("phone_no").getAsString();
                if (!s.records("fleet_driver").removeIf(driver -> driver.get("owner").getAsString().equals(phone)
                        && driver.get("driverFid").getAsString().equals(call.param("driver_fid")))) {
                    throw new LocalApiServer.Refusal(10001, "司机不存在");
                }
            }
            return new JsonObject();
        });
        // The order detail's driver card: 取消收藏 as fleet_del_driver, the driver's kept orders no longer his favourite
        // (driver_info's isFavorite 0); 拉黑 keeps a ban (kind "fleet_ban": owner, driverFid), his kept orders banned (is_ban 1).
        server.on("fleet_del_favorite", (call, s) -> {
            Object answer = s.handler("fleet_del_driver").handle(call, s);
            ofDriver(s, call.param("driver_fid")).forEach(order -> order.getAsJsonObject("driver_info").addProperty("isFavorite", 0));
            return answer;
        });
        server.on("fleet_add_ban", (call, s) -> {
            synchronized (s) {
                JsonObject ban = new JsonObject();
                ban.add("owner", signedIn(s, call.param("token")).get("phone_no"));
                ban.add("driverFid", call.params.get("driver_fid"));
                s.records("fleet_ban").add(ban);
                ofDriver(s, call.param("driver_fid")).forEach(order -> order.addProperty("is_ban", 1));
            }
            return new JsonObject();
        });
        server.on("/eucSoa/staff/departTree", (call, s) -> {
            synchronized (s) {
                for (JsonObject depart : s.records("depart")) {
                    if (!depart.has("parentId")) {
                        return departTree(depart, s);
                    }
                }
            }
            return null;
        });
        server.on("/eocSoa/address/config", (call, s) -> {
            synchronized (s) {
                List<JsonObject> configs = s.records("address_config");
                return configs.isEmpty() ? new JsonObject() : configs.get(configs.size() - 1);
            }
        });
        server.on("/eocSoa/address/share", (call, s) -> {
            JsonArray ids = call.params.has("addressIds") ? call.params.getAsJsonArray("addressIds") : new JsonArray();
            synchronized (s) {
                for (JsonObject address : s.records(AddressRoutes.KIND)) {
                    if (address.has("id") && ids.contains(address.get("id"))) {
                        address.addProperty("is_shared_address", 1);
                        address.add("share_all", call.params.get("shareAll"));
                        address.add("share_user_ids", call.params.has("shareUserIds") ? call.params.get("shareUserIds") : new JsonArray());
                        address.add("share_depart_ids", call.params.has("shareDepartIds") ? call.params.get("shareDepartIds") : new JsonArray());
                    }
                }
            }
            return true;
        });
        server.on("account/reset_pwd", (call, s) -> setPassword(call, s, "3"));
        server.on("account/change_pwd", (call, s) -> setPassword(call, s, "5"));
        server.on("wallet/wallet_flow", (call, s) -> flows(call, s, "wallet_flow", "flow_list"));
        server.on("wallet/credit_flow", (call, s) -> flows(call, s, "credit_flow", "credit_list"));
        server.on("wallet/recharge_flow", (call, s) -> flows(call, s, "recharge_flow", "recharge_list"));
        server.on("wallet/grants_list", (call, s) -> {
            JsonObject data = new JsonObject();
            JsonArray grants = new JsonArray();
            synchronized (s) {
                s.records("wallet_grant").forEach(grants::add);
            }
            data.add("grants_list", grants);
            return data;
        });
        server.on("wallet/recharge", (call, s) -> {
            JsonObject recharge = LocalApiServer.fields(call.params);
            String id = s.newId();
            recharge.addProperty("recharge_id", id);
            synchronized (s) {
                s.records("recharge").add(recharge);
            }
            JsonObject data = new JsonObject();
            data.add("p_channel_id", recharge.get("p_channel_id"));
            if ("203".equals(call.param("p_channel_id"))) {
                JsonObject wx = new JsonObject();
                wx.addProperty("prepay_id", "prepay-" + id);
                wx.addProperty("package_str", "Sign=WXPay");
                wx.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
                wx.addProperty("time_stamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", "");
                data.add("wx_pay_info", wx);
            } else {
                data.addProperty("alipay_order_str", "out_trade_no=" + id + "&total_fee_fen=" + call.param("recharge_amount_fen") + "&subject=recharge");
            }
            return data;
        });
        // The company wallet's finance account (kind "finance_account_status": open, forecastEp) and its
        // verification and monthly-account review (kind "review_progress"): the newest kept, or an empty one.
        // The old mine tab's company identity (kind "ep_identity": ep_identity) and whether the account may create a company
        // (kind "create_ep_check": type, 0 when none is kept) likewise.
        for (String[] route : new String[][]{{"finance_account_get_status", "finance_account_status"}, {"review_progress", "review_progress"},
                {"relation_get_ep_identity", "ep_identity"}, {"ep_account/create_ep_check", "create_ep_check"}}) {
            server.on(route[0], (call, s) -> {
                synchronized (s) {
                    List<JsonObject> kept = s.records(route[1]);
                    if (kept.isEmpty() && route[1].equals("create_ep_check")) {
                        JsonObject may = new JsonObject();
                        may.addProperty("type", 0);
                        return may;
                    }
                    return kept.isEmpty() ? new JsonObject() : kept.get(kept.size() - 1);
                }
            });
        }
        // The account's coupons of the sent type (kind "coupon": type), with their count as record_total.
        LocalApiServer.Handler couponList = (call, s) -> {
            JsonArray coupons = new JsonArray();
            synchronized (s) {
                for (JsonObject coupon : s.records("coupon")) {
                    if (call.param("type") == null || (coupon.has("type") && coupon.get("type").getAsString().equals(call.param("type")))) {
                        coupons.add(coupon);
                    }
                }
            }
            JsonObject list = new JsonObject();
            list.add("coupon_item", coupons);
            list.addProperty("record_total", coupons.size());
            list.addProperty("total", coupons.size());
            return list;
        };
        server.on("coupon/get_list", couponList);
        server.on("coupon/coupon_list", couponList);
        server.on("staff/assemble_staff_list", (call, s) -> {
            JsonObject data = new JsonObject();
            synchronized (s) {
                JsonArray departs = new JsonArray();
                s.records("depart").forEach(departs::add);
                data.add("depart_list", departs);
            }
            return data;
        });
        server.on("get_emergency", (call, s) -> {
            synchronized (s) {
                for (JsonObject contact : s.records("emergency_contact")) {
                    if (contact.has("user_id") && contact.get("user_id").getAsString().equals(call.param("user_id"))) {
                        return contact;
                    }
                }
            }
            return new JsonObject();
        });
        server.on("save_emergency", (call, s) -> {
            // A new emergency contact (emergency_contact_phone_no, role): the signed-in account's (its user_fid as user_id), for get_emergency.
            synchronized (s) {
                String user = signedIn(s, call.param("token")).get("user_fid").getAsString();
                JsonObject contact = LocalApiServer.fields(call.params);
                contact.addProperty("user_id", user);
                s.records("emergency_contact").removeIf(kept -> kept.has("user_id") && kept.get("user_id").getAsString().equals(user));
                s.records("emergency_contact").add(contact);
            }
            return new JsonObject();
        });
        server.on("ep_user_order_check", (call, s) -> {
            JsonObject data = new JsonObject();
            synchronized (s) {
                // Whether a kept order is still under way (the old order history's first tab).
                data.addProperty("haveOrder", String.valueOf(s.records("order").stream().anyMatch(order ->
                        order.has("order_status") && UNDER_WAY.contains(order.get("order_status").getAsInt()))));
            }
            return data;
        });
        server.on("order_receipt_sign_statistics", (call, s) -> {
            JsonObject data = new JsonObject();
            synchronized (s) {
                data.addProperty("receipt_count", s.records("order_receipt").stream()
                        .filter(receipt -> !receipt.has("sign_status") || receipt.get("sign_status").getAsInt() == 0).count());
            }
            return data;
        });
        server.on("account/pay_sort", (call, s) -> {
            synchronized (s) {
                List<JsonObject> wallets = s.records("wallet_detail");
                if (wallets.isEmpty()) {
                    wallets.add(new JsonObject());
                }
                wallets.get(wallets.size() - 1).addProperty("pay_sort_type", call.param("pay_sort_type"));
            }
            return new JsonObject();
        });
    }

    /**
     * One page (page_no from 1, page_size) of the flow entries of a kind, newest first, under the given name; of the
     * sent account_product_type (1 own, 2 shared) only, when one other than 0 (all) is sent.
     */
    private static JsonObject flows(LocalApiServer.Call call, LocalApiServer s, String kind, String name) {
        int page = call.param("page_no") == null ? 1 : Integer.parseInt(call.param("page_no"));
        int size = call.param("page_size") == null ? 20 : Integer.parseInt(call.param("page_size"));
        String type = call.param("account_product_type");
        JsonArray list = new JsonArray();
        int seen = 0;
        synchronized (s) {
            List<JsonObject> kept = s.records(kind);
            for (int i = kept.size() - 1; i >= 0; i--) {
                JsonObject flow = kept.get(i);
                if (type == null || type.equals("0") || (flow.has("account_product_type") && flow.get("account_product_type").getAsString().equals(type))) {
                    if (seen >= (page - 1) * size && seen < page * size) {
                        list.add(flow);
                    }
                    seen++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add(name, list);
        data.addProperty("total", seen);
        return data;
    }

    /** The records of a kind, in the order they were kept, under the given name. */
    private static JsonObject listed(LocalApiServer s, String kind, String name) {
        JsonArray list = new JsonArray();
        synchronized (s) {
            for (JsonObject kept : s.records(kind)) {
                list.add(kept);
            }
        }
        JsonObject data = new JsonObject();
        data.add(name, list);
        return data;
    }

    private static Object setPassword(LocalApiServer.Call call, LocalApiServer s, String type) {
        String phone = call.param("phone_no");
        synchronized (s) {
            if (!takeCode(s, phone, type, call.param("sms_code"))) {
                throw new LocalApiServer.Refusal(10002, "验证码错误");
            }
            user(s, phone, true).addProperty("pwd_md5", call.param("new_pwd_md5"));
        }
        return new JsonObject();
    }

    /** Uses up the number's kept code of this type if it is the given one (any one if null). */
    /** Whether the phone (as the app sends it) is the one that the newest kept balance warning tells. */
    private static boolean warnPhone(LocalApiServer s, String phone) {
        List<JsonObject> plans = s.records("wallet_warn_plan");
        return phone != null && !plans.isEmpty() && phone.equals(plans.get(plans.size() - 1).get("phone_no").getAsString());
    }

    private static boolean takeCode(LocalApiServer s, String phone, String type, String given) {
        for (JsonObject code : s.records("sms_code")) {
            if (code.get("phone_no").getAsString().equals(phone) && code.get("type").getAsString().equals(type)
                    && (given == null || code.get("sms_code").getAsString().equals(given))) {
                s.records("sms_code").remove(code);
                return true;
            }
        }
        return false;
    }

    private static JsonObject user(LocalApiServer s, String phone, boolean create) {
        for (JsonObject user : s.records("user")) {
            if (user.get("phone_no").getAsString().equals(phone)) {
                return user;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", phone);
        user.addProperty("user_fid", s.newId());
        user.addProperty("ep_id", s.newId());
        s.records("user").add(user);
        return user;
    }

    /** Whether a corner mark (functionCode, tipsId) is among the seen ones. */
    private static boolean seen(JsonArray seen, JsonObject mark) {
        for (JsonElement tip : seen) {
            if (number(tip.getAsJsonObject(), "functionCode") == number(mark, "functionCode")
                    && number(tip.getAsJsonObject(), "tipsId") == number(mark, "tipsId")) {
                return true;
            }
        }
        return false;
    }

    private static long number(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsLong() : 0;
    }

    /**
     * A face check's answer for its ticket: before its SDK ran (no one_risk sent), the config that names the SDK
     * (code 100200, extendResult's component_name and configuration); with the SDK's outcome (one_risk, kept on the
     * ticket), the judgement: passed (100000) when the SDK's result for the check's biz_token is sent, else (the SDK
     * ended with an error, which sends no result) failed (100201).
     */
    private static JsonObject judgement(JsonObject ticket, LocalApiServer.Call call) {
        String oneRisk = call.param("one_risk");
        JsonObject data = new JsonObject();
        data.add("ticket", ticket.get("ticket"));
        data.add("scene", ticket.get("scene"));
        if (oneRisk == null) {
            JsonObject sdk = new JsonObject();
            sdk.add("component_name", ticket.get("component_name"));
            sdk.add("configuration", ticket.get("configuration"));
            JsonArray extend = new JsonArray();
            extend.add(sdk);
            data.addProperty("code", 100200);
            data.add("extendResult", extend);
        } else {
            ticket.add("one_risk", com.google.gson.JsonParser.parseString(oneRisk));
            JsonElement configuration = ticket.get("configuration");
            boolean passed = configuration != null && configuration.isJsonObject() && configuration.getAsJsonObject().has("biz_token")
                    && configuration.getAsJsonObject().get("biz_token").getAsString().equals(call.param("biz_token"));
            data.addProperty("code", passed ? 100000 : 100201);
        }
        return data;
    }

    /** The account that the token was answered to at its last sign-in; a stale token is refused. */
    /** The kept orders (kind "order") whose driver_info's driverFid is the driver's. */
    private static List<JsonObject> ofDriver(LocalApiServer s, String driverFid) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : s.records("order")) {
            JsonElement driver = order.has("driver_info") && order.get("driver_info").isJsonObject() ? order.getAsJsonObject("driver_info").get("driverFid") : null;
            if (driver != null && driver.getAsString().equals(driverFid)) {
                orders.add(order);
            }
        }
        return orders;
    }

    static JsonObject signedIn(LocalApiServer s, String token) {
        for (JsonObject user : s.records("user")) {
            if (token != null && user.has("token") && user.get("token").getAsString().equals(token)) {
                return user;
            }
        }
        throw new LocalApiServer.Refusal(10003, "登录已失效，请重新登录");
    }

    private static JsonObject signIn(LocalApiServer s, JsonObject user) {
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("sig", UUID.randomUUID().toString().replace("-", ""));
        JsonObject data = new JsonObject();
        for (String name : new String[]{"token", "sig", "ep_id", "user_fid", "phone_no"}) {
            data.add(name, user.get(name));
        }
        data.add("user_id", user.get("user_fid"));
        for (String name : new String[]{"is_perfect", "user_name", "avatar_pic_url", "role"}) {
            if (user.has(name)) {
                data.add(name, user.get(name));
            }
        }
        return data;
    }
    /** A department with its staff and, below it, the departments whose parentId is its departId. */
    private static JsonObject departTree(JsonObject depart, LocalApiServer s) {
        String id = depart.get("departId").getAsString();
        JsonObject node = new JsonObject();
        node.add("departId", depart.get("departId"));
        node.add("departName", depart.get("departName"));
        JsonArray staffs = new JsonArray();
        for (JsonObject staff : s.records("staff")) {
            if (staff.has("departId") && staff.get("departId").getAsString().equals(id)) {
                staffs.add(staff);
            }
        }
        node.add("staffs", staffs);
        JsonArray subDeparts = new JsonArray();
        for (JsonObject sub : s.records("depart")) {
            if (sub.has("parentId") && sub.get("parentId").getAsString().equals(id)) {
                subDeparts.add(departTree(sub, s));
            }
        }
        node.add("subDeparts", subDeparts);
        return node;
    }
}
