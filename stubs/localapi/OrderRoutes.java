/*
 * Stand-in for the app's order API routes that the generic record handling of LocalApiServer (the
 * stand-in of the app's HTTP API) does not cover: "reason/lists" answers the use-car reasons kept
 * by "reason/create" (records of kind "reason"), newest first, as "reason_lists"; "ep/nuc_reason"
 * the company's rules of the use-car reason (whether a description or labels are required, and the
 * labels), the newest record that "nuc_reason/create" keeps (none: null);
 * "new_add_remark_history" keeps a posted order remark (kind "remark_history") and
 * "new_remark_history" answers the kept remarks, newest first, as "history";
 * "order_remark_label" answers, as "remark", the remark labels kept by "remark_label/create" whose
 * city_id and order_vehicle_id match the request; "order_risk_auth" answers the updateAuth kept for
 * the user by "risk_auth/create"; "order_user_fuzzy_list" and "order_admin_fuzzy_list" answer, as
 * "list", one page (page_no, page_size) of the orders kept by "order/create" (kind "order"), newest
 * first, less those whose order_status is not in a non-empty status_filter, whose order_service_type is not the sent one, whose order_time's day
 * lies outside order_start_datetime..order_end_datetime, or whose order_display_id and addresses
 * (addr_info_arr names) don't hold the keyword; "order_status_filter" answers the order list's
 * status filters kept by "status_filter/create" (status_filter, status_filter_name), each under the
 * list that its "list" field names (list, consigneeList, cgbList, mmtList or qybList);
 * "user_data_permission" answers the permission codes kept by "permission/create" as
 * [{"permissionCode": code}]; "order/warn_list" (the orders tab's tip) the warnings that "order_warn/create" keeps, as
 * "list" with their total; "order_detail" answers, as "order_detail_info", the kept order whose
 * order_uuid (or order_display_id, which the order list's rows send in its place) is the request's, its
 * order_time in seconds (the detail and the list's rows with the fields of withPrice: state's name,
 * vehicle's name and, for an order that order_request placed, its price); "order_pay_status" answers
 * the pay_status of the kept order whose order_uuid is the request's (0, not paid, until an
 * "order/update" sets it or its payment is paid; 1 paid); "order_status" (the order detail's poll)
 * the kept order's order_status, perquisite_fen, pk_left_time, driver_look_order_num and pk_time_min
 * (0 when not kept), also as an aviation order's "/eocCoreSoa/multimodal/transport/order/status" (by order_no);
 * "wait_reply_driver_num" the kept order's notify_driver_num (as num), is_beyond_judge and judge_value;
 * "/eocSoa/security/reminder" the newest "security_reminder" of the sent order_uuid (none: no data); "/efcApi"
 * "coupon.order.multi.package.list" answers the coupon packages that "coupon_package/create" keeps
 * for the sent cityId; "/eocApi" (the order
 * service's gateway, its call named by "name", its parameters in "data") answers the approval
 * centre from the approvals kept by "approval_order/create" (kind "approval_order", keyed by
 * approval_order_id): "order.approve.list" one page (page_no, page_size) of them, newest first,
 * as "list": those awaiting approval (approval_status 1) for order_approval_type 1, the decided ones for 2 and all of them for 3 (the
 * launched ones), less those whose approval_status or approval_process_type is not in a non-empty
 * filter, whose promoter_name doesn't hold a non-empty promoter_name, or whose created_time's day
 * lies outside start_time..end_time (created_time and order_time are kept in seconds, as the approval page
 * reads them; the list and the workbench's approvals answer them in milliseconds, as their rows and cards
 * read them); "order.approve.back.pass" and "order.approve.front.pass" set
 * the approval's approval_status to 2 (passed), "order.approve.reject" to 4 (rejected) with its
 * reason; "order.approve.detail" answers the kept approval itself (the approval page's detail),
 * "order.approve.cancel" sets its approval_status to 3 (cancelled) and "order.approve.urgent" its
 * is_urgent to 1 (the applicant's reminder); "order.approve.calculate" answers its price check: its final_price (else its
 * place_order_amount) and, as the last calculated price, its place_order_amount, with its coupons (priceCheck). "batch.driver.info" answers, as
 * "driver_info", the name of each kept driver (kind "driver") whose im_id is among the sent im_ids.
 * "/eocCoreSoa/bill/user/bill/calculate" estimates the fees that a user adds to an order (the
 * add-extra-cost page): each sent bill item with its tax at the rate that "bill_tax/create" keeps for
 * the city, and the kept order's need of an approval (billCalculate).
 * "arrival_pay_type" answers whether an order of orderPriceFen may be paid on arrival in cityId: the
 * newest record that "arrival_pay/create" keeps for the city (allowArrivalPay, its prompts and the
 * month account's and wallet's avl balances, accountAvlBalanceFen, walletAvlBalanceFen), each
 * balance offered as 1 (chosen) when it covers the price and 3 (shown, not chosen) when not; with
 * none kept, arrival pay is refused with restrictArrivalPayReason (arrivalPayType).
 * "order_price_calculate" prices an order from the tariff that "vehicle_price/create" keeps for its
 * city and vehicle and the length of its route (priceCalculate), less the city's and vehicle's kept "one_price" offer,
 * the best kept coupons and the newest kept gift card, its stops sent as addr_info or, by the old
 * layer, as lat_lon, answered both as distanceTotal and priceInfo (its commodityList the products that "product/create" keeps for
 * the city and vehicle, by productCode, with their priceTextConfig, else the base one) and in the old fields (distance_total,
 * exceed_distance in metres, price_item: type 1 the start price, 2 the price beyond the start distance, 4 the
 * sent spec_req and std_tag as the tariff's spec_req_item and vehicle_std_item price them, listed as
 * spec_req_price_item and vehicle_std_price_item);
 * "order_request" places an order: the sent order is kept as a record of kind "order", waiting for a
 * driver, under a new order_uuid that it answers (one to be paid on arrival, sent with its payee's
 * ep_cash_payment_method and cash_payee_tel, with order_pay_type 1 and those as to_pay_info's toPayType and tel), with the pay_token of its payment (a record of kind
 * "pay_order", under a new pay_order_id that "pay_order/update" finds it by, for its total_price_fen,
 * which the cashier's routes render) (placeOrder). A product kept with a displayControlFactor (bargaining) is priced at the bid
 * sent for it in bargain_price_info (else 0), and an order placed with that bid is paid at it; "/eocSoa/order/history" answers
 * the "historical_deal" records of the sent price's city and vehicle, "/eocCoreSoa/order/total/amount" a bid's total.
 * "/eocCoreSoa/car/specific" answers a city's vehicle lengths and types for the LTL carpool's picker: the
 * newest record that "car_specific/create" keeps for the request's city_id (vehicle_item,
 * all_vehicle_std_item, goods_vehicle_info), or an empty object.
 * "/eocCoreSoa/bargain/list" answers an order's driver quotations (the price offers that the
 * driver quotation page lists): the records that "driver_quotation/create" keeps whose order_no is
 * the request's, as "driver_quotation_list", with their count as "markup_driver_cnt";
 * "/eocCoreSoa/bargain/counter/price" keeps a counter offer on the quotation of the sent order_no and driver_fid
 * (its add_tips_fen, and the fare that it asks, the offer_price_fen with it, as counter_price_fen) and answers
 * that fare as total_price_fen with its text (user_add_price_text); an unknown quotation is refused.
 * "/eocCoreSoa/bargain/agree" gives the order to the driver whose kept offer is agreed to: the kept
 * order of the sent order_no is taken (order_status 1) by that driver (driver_info: driverFid, and the
 * offer's driver_name and physics_vehicle_name as name and physicsVehicleName); an unknown offer is refused.
 * "order_contact_phone" answers the number to call an order's driver by: the kept order's (display id
 * orderDisplayId) call_to and call_to_type (1 the driver's own number, 2 a privacy number) as phoneCall
 * and phoneType. "bind_virtual_phone" keeps a privacy call's new calling number (user_phone_no) as the order's
 * local_phone_no and answers the number to dial, phone_no (its call_to, type 1, while call_to_type is 2; else type 2).
 * "/eocSoa/manually/match/trigger/task" keeps a "manual_match_task" for the kept order of the sent order_id.
 * "/eocCoreSoa/order/ld/dispatch/service/query" answers the newest "ld_dispatch_service" record kept for the
 * sent order_uuid (the long-distance dispatch offer: title, subTitle, trialCalculate, operationBtn …), or none;
 * ".../service/confirm" keeps the sent amount_fen on the kept order as ld_dispatch_amount_fen, drops its
 * ld_dispatch_service_config (the banner) and answers the offer's confirm_text.
 * "/eocSoa/orderConfig/addPriceConfig" answers the list (preset amounts) of the newest "add_price_config" kept for the
 * sent vehicle_attr and add_price_type.
 * "/eocCoreSoa/bargain/add/price/calculate" prices a tip: the order's unpaid tip (type 5) and the sent
 * add_price_fen as total_tips_fen, its tax at the city's "bill_tax" rate as total_tips_tax_fen, the added
 * amount's as service_fen and invoice_service_fen (the fee that the tip sheet takes for the amount it adds); "add_tips" makes tips_fen and taxation_fen the order's unpaid tip,
 * in its price_info's total.
 * "/eocCoreSoa/order/contactsUpdate" keeps the order contact (contact_phone_no) as user_tel, cash_payee_tel
 * as to_pay_info's tel and each sent addr_info contact on the kept stop of its place.
 * "order_confirm_aggregate" answers the confirm page's settings for a city and vehicle: the newest
 * record that "confirm_aggregate/create" keeps for the request's city_id and order_vehicle_id, or
 * none of them (an empty object) when nothing is kept.
 * The old layer's cancelling: "order/cancel_reason" answers the reasons kept by "cancel_reason/create"
 * (kind "cancel_reason": id, title, type) as "cancelReason"; "order/cancel" sets order_status 3 and the
 * sent reason (as cancel_reason) on the kept order of the sent order_uuid, and refuses an unknown one.
 * The order detail's side screens keep what they send on the kept order (keepOnOrder): "order_update"
 * (the remark page) merged, its remark, labels and photos under the detail's names (remark,
 * order_remark_tag, goods_pic_urls), "/eocCoreSoa/bill/user/send/bill" as user_bills, its items also
 * unpaid in the order's price_info, "confirm_bill" (answering the pay_token of a payment for its
 * pay_fee_fen), "/eocApi" "order.bill.approval.modify" as the approval_info's bill awaiting approval,
 * "order_rear_pay" as rear_pay (answering the pay_token of a payment for its pay_fee_fen and
 * total_extra_tax_fen; once that is paid, the order's price_info no longer owes what it paid, and an order waiting
 * for payment that owes nothing more is completed),
 * "order_receipt_initiate" as receipt (with a new receipt_id), its files as "order_receipt/upload_file" answered them:
 * that route keeps the sent file (the multipart form's "file") under UPLOADS, served to a GET, and answers its
 * address as image_url and its bytes' MD5 as url_md5;
 * "arrival_pay_text" (the order detail's notice for the payee on arrival) answers the noticeText of the newest record
 * that "arrival_pay_text/create" keeps for the sent standard_order_vehicle_id or for no vehicle (none: no text);
 * "share_activity_config" (the order detail's share dialog) answers the newest record that
 * "share_activity/create" keeps (launchId, loginSwitch, title, subTitle), or an empty one (no activity);
 * "get_order_share_mapping" (the driver card's 分享行程) the randomStr of the order's share link, its share_random_str, made once;
 * "oneprice_tax_calculate" taxes total_extra_fen at the tax_rate of the newest "oneprice_tax" record.
 * "/eocApi" also answers "order.approve.homepage" (approvalHome),
 * "order.insurance.agreement.text" (the newest "insurance_text"; none kept, an empty agreement and content) and
 * "familiar.car.confirm.order.aggregate" (the newest "familiar_car_aggregate" of the city and vehicle),
 * "familiar.car.order.detail" and "familiar.car.order.status" (a mature-car order's) as "order_detail" and "order_status",
 * "familiar.car.update.price" keeps a mature-car order's new price (pay_driver_fen, and total_price_fen as its total, unpaid_total_fen
 * and the list's amount_fen), "familiar.car.place.order" places a mature-car order as order_request does (type 6, business_order_source 1, the kept
 * "driver" of its send_driver_fids as driver_info, owing total_price_fen,
 * with pay_driver_fen, service_fee_fen and the price_limit and premium_coefficient of its city's and vehicle's "familiar_car_aggregate"),
 * and "task.center.guide" (the confirm page's guide bubble) as HomeRoutes' "/epllApi" does; "order.approve.front.create"
 * keeps an order that needs approval as an awaiting "approval_order", "order.approve.payType" answers the city's newest
 * "approve_pay_type", and "familiar.car.confirm.bill", like "/eocCoreSoa/order/user/confirm/complete", confirms a bill
 * (confirmed). "/efcApi" "coupon.order.buy.package" keeps a "coupon_package_order" with its payment, and
 * "coupon.order.package.send.result" answers it issued once that is paid, keeping the package's coupons as kind "coupon". "/eocCoreSoa/order/vehicle/model" answers as
 * car/specific, "order_confirm_recharge_tips" the newest "recharge_tips", "risk_image_upload" as pub/image_upload.
 * The order detail's and the orders tab's actions: "order_cancel_for_app" (and "/eocApi" "familiar.car.order.cancel") cancels
 * the kept order (3); "modify_use_car_time" keeps its new order_time, "order_use_cartime_update_check" lets a gray order change
 * it, "order_use_cartime_update" keeps a gray order's new time as its pending update_use_car_time (status 1) and
 * "order_use_cartime_update_cancel" drops it; "/eocCoreSoa/bargain/add/price" adds to its
 * price_info total; "/eocSoa/order/notify/consignee" keeps a "consignee_notice"; "freight_collect_confirm_bill" is confirm_bill;
 * "/eocApi" "order.approve.back.confirm" withdraws the approval_info's bill (approvalStatus 3); "/eocSoa/driverless/operation"
 * takes a step, its button (or the one confirming it) leaving driverless_vehicle_operation; "/eocCoreSoa/order/detail/consignee" is order_detail, and the
 * list's order_dimension 1 lists the orders whose later stop has the signed-in phone; "/eocSoa/multimodal/transport/order/list"
 * and "/eocApi" "familiar.car.order.list" page the kept orders of orderType 3 and 6 in their rows' names (typedPage);
 * "order_waiting_fee" answers the newest "waiting_fee" of the order and "order_risk_image" the sent pictures as imgSrc.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HexFormat;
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
        server.on("ep/nuc_reason", (call, s) -> {
            synchronized (s) {
                List<JsonObject> kept = s.records("nuc_reason");
                return kept.isEmpty() ? null : kept.get(kept.size() - 1);
            }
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
        server.on("order/cancel_reason", (call, s) -> {
            JsonObject data = new JsonObject();
            synchronized (s) {
                JsonArray reasons = new JsonArray();
                s.records("cancel_reason").forEach(reasons::add);
                data.add("cancelReason", reasons);
            }
            return data;
        });
        server.on("order/cancel", (call, s) -> {
            String uuid = call.param("order_uuid");
            synchronized (s) {
                for (JsonObject order : s.records("order")) {
                    if (matches(order, "order_uuid", uuid)) {
                        order.addProperty("order_status", 3);
                        order.addProperty("cancel_reason", call.param("reason"));
                        return new JsonObject();
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no order " + uuid);
        });
        // 取消订单 of the order detail and its helper: the kept order (by uuid or display id) cancelled (3) with the sent reason.
        server.on("order_cancel_for_app", (call, s) -> {
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", call.param("order_uuid"));
                order.addProperty("order_status", 3);
                order.addProperty("cancel_reason", call.param("reason"));
            }
            return new JsonObject();
        });
        // 修改时间: the new time (rear_change_value, seconds) kept as the order's order_time, as the list keeps it (UTC+8);
        // the gray orders' check before the picker answers that it may; 撤销修改 drops the order's pending change.
        server.on("modify_use_car_time", (call, s) -> {
            synchronized (s) {
                order(s, "order_uuid", call.param("order_uuid")).addProperty("order_time", java.time.LocalDateTime.ofEpochSecond(
                        Long.parseLong(call.param("rear_change_value")), 0, java.time.ZoneOffset.ofHours(8)).toString().replace('T', ' '));
            }
            return new JsonObject();
        });
        server.on("order_use_cartime_update_check", (call, s) -> {
            synchronized (s) {
                order(s, "order_uuid", call.param("order_uuid"));
            }
            return new JsonObject();
        });
        // A gray order's new time (new_order_time, seconds) kept as its pending change, waiting for the driver (1) until that time.
        server.on("order_use_cartime_update", (call, s) -> {
            long time = Long.parseLong(call.param("new_order_time"));
            JsonObject popup = new JsonObject();
            popup.addProperty("main_title", "用车时间待改");
            popup.addProperty("status", 1);
            popup.addProperty("time", time);
            // The line under its title: the new time that the user chose (UTC+8, as modify_use_car_time keeps it).
            popup.addProperty("sub_title", "新用车时间 " + java.time.LocalDateTime.ofEpochSecond(time, 0, java.time.ZoneOffset.ofHours(8))
                    .format(java.time.format.DateTimeFormatter.ofPattern("MM月dd日 HH:mm")));
            JsonArray popups = new JsonArray();
            popups.add(popup);
            JsonObject update = new JsonObject();
            update.addProperty("status", 1);
            update.addProperty("time", time);
            update.addProperty("titleMsg", "等待司机确认");
            update.add("updateUserCarPopup", popups);
            synchronized (s) {
                order(s, "order_uuid", call.param("order_uuid")).add("update_use_car_time", update);
            }
            return new JsonObject();
        });
        server.on("order_use_cartime_update_cancel", (call, s) -> {
            synchronized (s) {
                order(s, "order_uuid", call.param("order_uuid")).remove("update_use_car_time");
            }
            return new JsonObject();
        });
        // A negotiated order's raise: its price_info's total grows by the sent add_price_fen.
        server.on("/eocCoreSoa/bargain/add/price", (call, s) -> {
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", call.param("order_no"));
                tip(order, s);
                JsonObject price = order.getAsJsonObject("price_info");
                price.addProperty("total", balance(price, "total") + Long.parseLong(call.param("add_price_fen")));
            }
            return new JsonObject();
        });
        // 通知收货人: a "consignee_notice" of the order; the detail toasts the answer's message.
        server.on("/eocSoa/order/notify/consignee", (call, s) -> {
            synchronized (s) {
                JsonObject notice = new JsonObject();
                notice.add("order_uuid", order(s, "order_uuid", call.param("order_id")).get("order_uuid"));
                s.records("consignee_notice").add(notice);
            }
            throw new LocalApiServer.Refusal(0, "已通知收货人");
        });
        // An unmanned vehicle's step (operation_type): a check (only_check 1) answers that it may; taken, the step's
        // button leaves the order's driverless_vehicle_operation, and so does the one that confirms it (确认发车, 确认卸货完成).
        server.on("/eocSoa/driverless/operation", (call, s) -> {
            synchronized (s) {
                JsonObject info = order(s, "order_uuid", call.param("order_no")).getAsJsonObject("driverless_vehicle_info");
                if (!"1".equals(call.param("only_check"))) {
                    JsonArray buttons = info.getAsJsonObject("driverless_vehicle_operation").getAsJsonArray("buttons");
                    buttons.remove(call.params.get("operation_type"));
                    buttons.remove(new com.google.gson.JsonPrimitive(java.util.Map.of("DEPART", "CONFIRM_DEPART", "UNLOAD_CONFIRM", "COMPLETE_UNLOAD")
                            .getOrDefault(call.param("operation_type"), "")));
                }
            }
            return new JsonObject();
        });
        // The multimodal orders (the list's type 3): the kept orders of orderType 3, as its rows read them.
        server.on("/eocSoa/multimodal/transport/order/list", (call, s) -> typedPage(call, s, 3));
        // The wait-fee card: the newest "waiting_fee" kept for the order (waiting_fee_config, waiting_fee_detail).
        server.on("order_waiting_fee", (call, s) -> OrderHomeRoutes.newest(s, "waiting_fee", "order_uuid", call.param("order_uuid")));
        // The remark pictures' check: the sent pictures (ossPicPath) may show, as imgSrc.
        server.on("order_risk_image", (call, s) -> {
            JsonObject data = new JsonObject();
            data.add("imgSrc", call.params.get("ossPicPath"));
            return data;
        });
        LocalApiServer.Handler orderDetail = (call, s) -> {
            // The aviation order's transport detail sends the uuid as order_no.
            String uuid = call.param("order_uuid") != null ? call.param("order_uuid") : call.param("order_no");
            synchronized (s) {
                for (JsonObject order : s.records("order")) {
                    // The generic order list's rows carry the display id, which they send as the uuid.
                    if (matches(order, "order_uuid", uuid) || matches(order, "order_display_id", uuid)) {
                        JsonObject detail = withPrice(order, s);
                        // The list keeps and shows order_time as "yyyy-MM-dd HH:mm:ss"; the detail
                        // gives it in seconds (UTC+8), as its model reads it.
                        JsonElement time = detail.get("order_time");
                        if (time != null && time.isJsonPrimitive() && !time.getAsJsonPrimitive().isNumber()) {
                            try {
                                detail.addProperty("order_time", java.time.LocalDateTime.parse(time.getAsString().replace(' ', 'T'))
                                        .toEpochSecond(java.time.ZoneOffset.ofHours(8)));
                            } catch (java.time.format.DateTimeParseException ignored) {
                                detail.remove("order_time");
                            }
                        }
                        JsonObject data = new JsonObject();
                        data.add("order_detail_info", detail);
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no order " + uuid);
        };
        server.on("order_detail", orderDetail);
        // The order detail of an order that I receive (我收的订单), as order_detail answers it.
        server.on("/eocCoreSoa/order/detail/consignee", orderDetail);
        server.on("/eocCoreSoa/multimodal/transport/order/detail", orderDetail);
        // The order detail's notice for the payee on arrival: the newest kept for the order's vehicle or for every vehicle.
        server.on("arrival_pay_text", (call, s) -> {
            synchronized (s) {
                List<JsonObject> kept = s.records("arrival_pay_text");
                for (int i = kept.size() - 1; i >= 0; i--) {
                    if (!kept.get(i).has("standard_order_vehicle_id") || matches(kept.get(i), "standard_order_vehicle_id", call.param("standard_order_vehicle_id"))) {
                        JsonObject data = new JsonObject();
                        data.add("noticeText", kept.get(i).get("noticeText"));
                        return data;
                    }
                }
            }
            return new JsonObject();
        });
        // The order detail's share activity: the newest that "share_activity/create" keeps, or none (launchId 0).
        server.on("share_activity_config", (call, s) -> OrderHomeRoutes.newest(s, "share_activity", null, null));
        // The trip's share (the driver card's 分享行程): the random string of the order's share link, made once and kept as its share_random_str.
        server.on("get_order_share_mapping", (call, s) -> {
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", call.param("orderUUid"));
                if (!order.has("share_random_str")) {
                    order.addProperty("share_random_str", s.newId());
                }
                JsonObject data = new JsonObject();
                data.add("randomStr", order.get("share_random_str"));
                return data;
            }
        });
        server.on("/eocCoreSoa/car/specific", (call, s) -> {
            JsonObject found = new JsonObject();
            synchronized (s) {
                for (JsonObject vehicles : s.records("car_specific")) {
                    if (matches(vehicles, "city_id", call.param("city_id"))) {
                        found = vehicles;
                    }
                }
            }
            return found;
        });
        // The LTL carpool's vehicle on the confirm page: the city's kept lengths and types, as car/specific answers them.
        server.on("/eocCoreSoa/order/vehicle/model", (call, s) -> s.handler("/eocCoreSoa/car/specific").handle(call, s));
        server.on("order_confirm_recharge_tips", (call, s) -> OrderHomeRoutes.newest(s, "recharge_tips", null, null));
        // A photo of a remark or a bill, kept as the account's image upload keeps one.
        server.on("risk_image_upload", (call, s) -> s.handler("pub/image_upload").handle(call, s));
        server.on("/eocCoreSoa/order/user/confirm/complete", (call, s) -> {
            JsonObject answered;
            synchronized (s) {
                answered = withPrice(order(s, "order_uuid", call.param("order_no")), s);
            }
            return confirmed(s, call.param("order_no"), answered.has("price_info") ? balance(answered.getAsJsonObject("price_info"), "unpaid_total_fen") : 0);
        });
        server.on("/eocCoreSoa/bargain/list", (call, s) -> {
            String orderNo = call.param("order_no");
            JsonArray quotations = new JsonArray();
            synchronized (s) {
                for (JsonObject quotation : s.records("driver_quotation")) {
                    if (matches(quotation, "order_no", orderNo)) {
                        quotations.add(quotation);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("driver_quotation_list", quotations);
            data.addProperty("markup_driver_cnt", quotations.size());
            return data;
        });
        // A counter offer to a driver's quotation: kept on it; the fare that it asks is the driver's offer and the sent add_tips_fen.
        server.on("/eocCoreSoa/bargain/counter/price", (call, s) -> {
            synchronized (s) {
                for (JsonObject quotation : s.records("driver_quotation")) {
                    if (matches(quotation, "order_no", call.param("order_no")) && matches(quotation, "driver_fid", call.param("driver_fid"))) {
                        long fare = balance(quotation, "offer_price_fen") + Long.parseLong(call.param("add_tips_fen"));
                        quotation.add("add_tips_fen", call.params.get("add_tips_fen"));
                        quotation.addProperty("counter_price_fen", fare);
                        JsonObject data = new JsonObject();
                        data.addProperty("total_price_fen", fare);
                        data.addProperty("user_add_price_text", "已向司机还价，还价后运费"
                                + java.math.BigDecimal.valueOf(fare, 2).stripTrailingZeros().toPlainString() + "元");
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no quotation of driver " + call.param("driver_fid"));
        });
        server.on("/eocCoreSoa/bargain/agree", (call, s) -> {
            String orderNo = call.param("order_no");
            synchronized (s) {
                for (JsonObject quotation : s.records("driver_quotation")) {
                    if (matches(quotation, "order_no", orderNo) && matches(quotation, "driver_fid", call.param("driver_fid"))) {
                        JsonObject offered = quotation.has("driver_info") ? quotation.getAsJsonObject("driver_info") : new JsonObject();
                        JsonObject driver = new JsonObject();
                        driver.add("driverFid", quotation.get("driver_fid"));
                        if (offered.has("driver_name")) {
                            driver.add("name", offered.get("driver_name"));
                        }
                        if (offered.has("physics_vehicle_name")) {
                            driver.add("physicsVehicleName", offered.get("physics_vehicle_name"));
                        }
                        JsonObject taken = new JsonObject();
                        taken.addProperty("order_status", 1);
                        taken.add("driver_info", driver);
                        return keepOnOrder(s, orderNo, null, taken);
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no offer of " + call.param("driver_fid") + " for " + orderNo);
        });
        server.on("order_contact_phone", (call, s) -> {
            String id = call.param("orderDisplayId");
            synchronized (s) {
                for (JsonObject order : s.records("order")) {
                    if (matches(order, "order_display_id", id) || matches(order, "order_uuid", id)) {
                        JsonObject data = new JsonObject();
                        data.add("phoneCall", order.get("call_to"));
                        data.addProperty("phoneType", order.has("call_to_type") ? order.get("call_to_type").getAsInt() : 1);
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no order " + id);
        });
        // A privacy call's new calling number, kept as the order's local_phone_no; its privacy number is dialled (type 1) while it has one.
        server.on("bind_virtual_phone", (call, s) -> {
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", call.param("order_uuid"));
                order.add("local_phone_no", call.params.get("user_phone_no"));
                boolean privacy = balance(order, "call_to_type") == 2;
                JsonObject data = new JsonObject();
                data.addProperty("phone_no_type", privacy ? "1" : "2");
                data.add("phone_no", privacy ? order.get("call_to") : call.params.get("user_phone_no"));
                return data;
            }
        });
        // The find-car bar's manual search: a task of kind "manual_match_task" for the kept order of the sent order_id.
        server.on("/eocSoa/manually/match/trigger/task", (call, s) -> {
            synchronized (s) {
                JsonObject task = new JsonObject();
                task.add("order_uuid", order(s, "order_id", call.param("order_id")).get("order_uuid"));
                task.add("order_id", call.params.get("order_id"));
                s.records("manual_match_task").add(task);
            }
            return new JsonObject();
        });
        server.on("/eocCoreSoa/order/ld/dispatch/service/query",
                (call, s) -> OrderHomeRoutes.newest(s, "ld_dispatch_service", "order_uuid", call.param("order_uuid")));
        // The long-distance offer taken: the kept order keeps the sent amount_fen and no longer carries the offer's banner.
        server.on("/eocCoreSoa/order/ld/dispatch/service/confirm", (call, s) -> {
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", call.param("order_uuid"));
                order.addProperty("ld_dispatch_amount_fen", Long.parseLong(call.param("amount_fen")));
                order.remove("ld_dispatch_service_config");
            }
            JsonObject offer = OrderHomeRoutes.newest(s, "ld_dispatch_service", "order_uuid", call.param("order_uuid"));
            JsonObject data = new JsonObject();
            if (offer.has("confirm_text")) {
                data.add("confirm_text", offer.get("confirm_text"));
            }
            return data;
        });
        // The add-price sheets' preset amounts: the list of the newest "add_price_config" kept for the sent vehicle_attr and
        // add_price_type, or none.
        server.on("/eocSoa/orderConfig/addPriceConfig", (call, s) -> {
            JsonObject data = new JsonObject();
            data.add("list", new JsonArray());
            synchronized (s) {
                for (JsonObject kept : s.records("add_price_config")) {
                    if (matches(kept, "vehicle_attr", call.param("vehicle_attr")) && matches(kept, "add_price_type", call.param("add_price_type"))) {
                        data.add("list", kept.get("list"));
                    }
                }
            }
            return data;
        });
        // The add-tip sheet's price: the order's tip (its unpaid type 5) and the sent add_price_fen, taxed at the city's "bill_tax" rate.
        server.on("/eocCoreSoa/bargain/add/price/calculate", (call, s) -> {
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", call.param("order_no"));
                long rate = billTaxRate(s, order.has("city_id") ? order.get("city_id").getAsString() : null);
                long add = Long.parseLong(call.param("add_price_fen"));
                JsonObject tip = tip(order, s);
                long tips = (tip == null ? 0 : balance(tip, "valueFen")) + add;
                JsonObject data = new JsonObject();
                data.addProperty("total_tips_fen", tips);
                data.addProperty("total_tips_tax_fen", tips * rate / 100);
                data.addProperty("service_fen", add * rate / 100);
                data.addProperty("invoice_service_fen", add * rate / 100);
                return data;
            }
        });
        // The added tip (tips_fen with its taxation_fen) becomes the order's unpaid tip, type 5, in its price_info, and is in its total.
        server.on("add_tips", (call, s) -> {
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", call.param("order_uuid"));
                JsonObject tip = tip(order, s);
                JsonObject price = order.getAsJsonObject("price_info");
                if (tip == null) {
                    tip = new JsonObject();
                    tip.addProperty("type", 5);
                    tip.addProperty("title", "小费");
                    price.getAsJsonArray("unpaid").add(tip);
                }
                long fen = Long.parseLong(call.param("tips_fen"));
                long tax = Long.parseLong(call.param("taxation_fen"));
                price.addProperty("unpaid_total_fen", balance(price, "unpaid_total_fen") - balance(tip, "amount") + fen + tax);
                price.addProperty("total", balance(price, "total") - balance(tip, "amount") + fen + tax);
                tip.addProperty("valueFen", fen);
                tip.addProperty("taxFen", tax);
                tip.addProperty("amount", fen + tax);
            }
            return new JsonObject();
        });
        // The contact popup's change: the order contact as user_tel, the payee as to_pay_info's tel, each stop's contact on its stop.
        server.on("/eocCoreSoa/order/contactsUpdate", (call, s) -> {
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", call.param("order_uuid"));
                order.add("user_tel", call.params.get("contact_phone_no"));
                if (call.param("cash_payee_tel") != null) {
                    if (!order.has("to_pay_info")) {
                        order.add("to_pay_info", new JsonObject());
                    }
                    order.getAsJsonObject("to_pay_info").add("tel", call.params.get("cash_payee_tel"));
                }
                JsonArray stops = order.getAsJsonArray("addr_info");
                JsonArray sent = call.params.getAsJsonArray("addr_info");
                for (int i = 0; sent != null && stops != null && i < sent.size() && i < stops.size(); i++) {
                    for (String field : new String[]{"contact_name", "contact_phone_no"}) {
                        stops.get(i).getAsJsonObject().add(field, sent.get(i).getAsJsonObject().get(field));
                    }
                }
            }
            return new JsonObject();
        });
        server.on("order_pay_status", (call, s) -> {
            String uuid = call.param("order_uuid");
            synchronized (s) {
                for (JsonObject order : s.records("order")) {
                    if (matches(order, "order_uuid", uuid)) {
                        JsonObject data = new JsonObject();
                        data.addProperty("order_uuid", uuid);
                        data.addProperty("pay_status", paid(order, s) ? 1 : 0);
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no order " + uuid);
        });
        // The order detail's poll of a waiting order: its status and its drivers' looks, as kept.
        server.on("order_status", (call, s) -> {
            // The aviation order's transport status sends the uuid as order_no.
            String uuid = call.param("order_uuid") != null ? call.param("order_uuid") : call.param("order_no");
            synchronized (s) {
                for (JsonObject order : s.records("order")) {
                    if (matches(order, "order_uuid", uuid) || matches(order, "order_display_id", uuid)) {
                        JsonObject data = new JsonObject();
                        JsonObject shown = withPrice(order, s);
                        for (String field : new String[]{"order_status", "perquisite_fen", "pk_left_time", "driver_look_order_num", "pk_time_min"}) {
                            data.addProperty(field, shown.has(field) ? shown.get(field).getAsInt() : 0);
                        }
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no order " + uuid);
        });
        server.on("/eocCoreSoa/multimodal/transport/order/status", server.handler("order_status"));
        // A waiting order's detail polls its notified drivers (已呼叫N位司机): the kept order's notify_driver_num, is_beyond_judge and judge_value.
        server.on("wait_reply_driver_num", (call, s) -> {
            JsonObject data = new JsonObject();
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", call.param("order_uuid"));
                for (String field : new String[]{"num", "is_beyond_judge", "judge_value"}) {
                    String kept = field.equals("num") ? "notify_driver_num" : field;
                    data.addProperty(field, order.has(kept) ? order.get(kept).getAsInt() : 0);
                }
            }
            return data;
        });
        // The order detail's safety tips: the newest "security_reminder" kept for the sent order_uuid (its security_detail, icon_data), else none.
        server.on("/eocSoa/security/reminder", (call, s) -> {
            List<JsonObject> kept = s.records("security_reminder");
            for (int i = kept.size() - 1; i >= 0; i--) {
                if (matches(kept.get(i), "order_uuid", call.param("order_uuid"))) {
                    return kept.get(i);
                }
            }
            return null;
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
        // The orders tab's tip: the order warnings that "order_warn/create" keeps, as "list", with their count.
        server.on("order/warn_list", (call, s) -> {
            JsonObject data = new JsonObject();
            JsonArray warnings = new JsonArray();
            synchronized (s) {
                s.records("order_warn").forEach(warnings::add);
            }
            data.add("list", warnings);
            data.addProperty("total", warnings.size());
            return data;
        });
        server.on("/eocApi", OrderRoutes::eocApi);
        server.on("/efcApi", OrderRoutes::efcApi);
        server.on("/eocCoreSoa/bill/user/bill/calculate", OrderRoutes::billCalculate);
        server.on("order_price_calculate", OrderRoutes::priceCalculate);
        server.on("arrival_pay_type", OrderRoutes::arrivalPayType);
        server.on("order_request", OrderRoutes::placeOrder);
        // A bid's popup: the deals that "historical_deal/create" keeps for the city and vehicle of the sent price, as order_list.
        server.on("/eocSoa/order/history", (call, s) -> {
            JsonArray deals = new JsonArray();
            synchronized (s) {
                JsonObject priced = priced(s, call.param("price_calculate_id"));
                for (JsonObject deal : s.records("historical_deal")) {
                    if (matches(deal, "city_id", priced.get("city_id").getAsString()) && matches(deal, "order_vehicle_id", priced.get("order_vehicle_id").getAsString())) {
                        deals.add(deal);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("order_list", deals);
            return data;
        });
        // A bid's total: the sent user_quotation_price, its invoice service fee at the price's city's "bill_tax" rate and the
        // sent declared_value's insurance at that city's "insurance_rate" (rate_permille), each flagged when it is charged.
        server.on("/eocCoreSoa/order/total/amount", (call, s) -> {
            long bid = Long.parseLong(call.param("user_quotation_price"));
            long declared = call.param("declared_value") == null ? 0 : Long.parseLong(call.param("declared_value"));
            long service = 0;
            long insurance = 0;
            synchronized (s) {
                String city = priced(s, call.param("price_calculate_id")).get("city_id").getAsString();
                service = bid * billTaxRate(s, city) / 100;
                for (JsonObject rate : s.records("insurance_rate")) {
                    insurance = matches(rate, "city_id", city) ? declared * rate.get("rate_permille").getAsLong() / 1000 : insurance;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_amount_fen", bid + service + insurance);
            data.addProperty("invoice_service_fee_flag", service > 0 ? 1 : 0);
            data.addProperty("insurance_amount_flag", insurance > 0 ? 1 : 0);
            return data;
        });
        server.on("order_confirm_aggregate", (call, s) -> {
            JsonObject aggregate = new JsonObject();
            synchronized (s) {
                for (JsonObject kept : s.records("confirm_aggregate")) {
                    if (matches(kept, "city_id", call.param("city_id")) && matches(kept, "order_vehicle_id", call.param("order_vehicle_id"))) {
                        aggregate = kept.deepCopy();
                    }
                }
            }
            for (String routing : new String[]{"_m", "_a", "_t", "_su", "args", "token"}) {
                aggregate.remove(routing);
            }
            return aggregate;
        });
        // The order detail's side screens: each keeps what it sends on the order that it names.
        server.on("order_update", (call, s) -> keepOnOrder(s, call.param("order_uuid"), null, remark(LocalApiServer.fields(call.params))));
        server.on("/eocCoreSoa/bill/user/send/bill", (call, s) -> {
            JsonObject sent = new JsonObject();
            sent.add("bill_items", call.params.get("bill_items"));
            keepOnOrder(s, call.param("order_no"), "user_bills", sent);
            return billUnpaid(s, call.param("order_no"), call.params.get("bill_items"));
        });
        // The add-extra-cost page's payment of what the order has unpaid (pay_fee_fen, its tax in it).
        server.on("confirm_bill", (call, s) -> {
            keepOnOrder(s, call.param("order_uuid"), "confirm_bill", LocalApiServer.fields(call.params));
            JsonObject data = newPayment(s, call.param("order_uuid"), call.param("pay_fee_fen") == null ? 0 : Long.parseLong(call.param("pay_fee_fen")));
            data.addProperty("order_uuid", call.param("order_uuid"));
            return data;
        });
        // Paying an order paid on arrival, as confirm_bill pays a bill.
        server.on("freight_collect_confirm_bill", server.handler("confirm_bill"));
        server.on("order_receipt/upload_file", (call, s) -> {
            byte[] file = LocalApiServer.fileBytes(call, "file");
            if (file == null) {
                throw new LocalApiServer.Refusal(10001, "no file");
            }
            String name = call.param("file_name");
            String path = LocalApiServer.UPLOADS + s.newId() + (name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            s.keepFile(path, file);
            JsonObject data = new JsonObject();
            data.addProperty("image_url", URI.create(System.getProperty(LocalApiServer.BASE_URL_PROPERTY)).resolve(path).toString());
            try {
                data.addProperty("url_md5", HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(file)));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            return data;
        });
        server.on("order_receipt_initiate", (call, s) -> {
            JsonObject receipt = LocalApiServer.fields(call.params);
            receipt.addProperty("receipt_id", s.newId());
            keepOnOrder(s, call.param("order_id"), "receipt", receipt);
            JsonObject data = new JsonObject();
            data.add("receipt_id", receipt.get("receipt_id"));
            return data;
        });
        server.on("oneprice_tax_calculate", (call, s) -> {
            long extra = call.param("total_extra_fen") == null ? 0 : Long.parseLong(call.param("total_extra_fen"));
            long rate = 0;
            synchronized (s) {
                for (JsonObject tax : s.records("oneprice_tax")) {
                    rate = tax.get("tax_rate").getAsLong();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_extra_fen", extra);
            data.addProperty("total_extra_tax_fen", extra * rate / 100);
            data.addProperty("total_extra_with_tax_fen", extra + extra * rate / 100);
            return data;
        });
        server.on("order_rear_pay", (call, s) -> {
            JsonObject rear = LocalApiServer.fields(call.params);
            keepOnOrder(s, call.param("order_uuid"), "rear_pay", rear);
            // The extra pay page sends the extra and the tip as pay_fee_fen, the extra's tax apart.
            long fen = 0;
            for (String part : new String[]{"pay_fee_fen", "total_extra_tax_fen"}) {
                fen += call.param(part) == null ? 0 : Long.parseLong(call.param(part));
            }
            JsonObject data = newPayment(s, call.param("order_uuid"), fen);
            synchronized (s) {
                rear.add("pay_token", data.get("pay_token"));
            }
            return data;
        });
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

    /**
     * The remark page's fields under the names that the order detail reads: new_remark as remark,
     * the labels (order_label: id, name) as order_remark_tag (name, requirement_id) and the photos,
     * sent as one comma-separated text, as the list goods_pic_urls.
     */
    private static JsonObject remark(JsonObject sent) {
        if (sent.has("new_remark")) {
            sent.add("remark", sent.remove("new_remark"));
        }
        JsonElement labels = sent.remove("order_label");
        if (labels != null && labels.isJsonArray()) {
            JsonArray tags = new JsonArray();
            for (JsonElement label : labels.getAsJsonArray()) {
                JsonObject tag = new JsonObject();
                tag.add("name", label.getAsJsonObject().get("name"));
                tag.add("requirement_id", label.getAsJsonObject().get("id"));
                tags.add(tag);
            }
            sent.add("order_remark_tag", tags);
        }
        JsonElement photos = sent.get("goods_pic_urls");
        if (photos != null && photos.isJsonPrimitive()) {
            JsonArray urls = new JsonArray();
            for (String url : photos.getAsString().split(",")) {
                if (!url.isEmpty()) {
                    urls.add(url);
                }
            }
            sent.add("goods_pic_urls", urls);
        }
        return sent;
    }

    /**
     * A payment (kind "pay_order", which the cashier renders by its token, under a pay_order_id that
     * "pay_order/update" finds it by) of the order for the amount; answers its pay_token.
     */
    private static JsonObject newPayment(LocalApiServer s, String orderUuid, long fen) {
        JsonObject payment = new JsonObject();
        payment.addProperty("pay_order_id", s.newId());
        payment.addProperty("pay_token", "pay-" + s.newId());
        payment.addProperty("b_order_no", orderUuid);
        payment.addProperty("amount_fen", fen);
        synchronized (s) {
            s.records("pay_order").add(payment);
        }
        JsonObject data = new JsonObject();
        data.add("pay_token", payment.get("pay_token"));
        return data;
    }

    /**
     * A bill that the user adds to the kept order is unpaid: each item (amount_fen, tax_fen) joins the
     * price_info's unpaid list as an extra cost (type 8) with its tax, and its unpaid totals grow.
     */
    private static JsonObject billUnpaid(LocalApiServer s, String id, JsonElement bills) {
        synchronized (s) {
            for (JsonObject order : s.records("order")) {
                if (!(matches(order, "order_uuid", id) || matches(order, "order_display_id", id)) || bills == null || !bills.isJsonArray()) {
                    continue;
                }
                if (!order.has("price_info") || !order.get("price_info").isJsonObject()) {
                    // An order that order_request placed: its price as the detail answers it, the bill added to it.
                    JsonObject answered = withPrice(order, s);
                    order.add("price_info", answered.has("price_info") ? answered.get("price_info") : new JsonObject());
                }
                JsonObject price = order.getAsJsonObject("price_info");
                if (!price.has("unpaid") || !price.get("unpaid").isJsonArray()) {
                    price.add("unpaid", new JsonArray());
                }
                for (JsonElement e : bills.getAsJsonArray()) {
                    JsonObject bill = e.getAsJsonObject();
                    long fen = bill.has("amount_fen") ? bill.get("amount_fen").getAsLong() : 0;
                    long tax = bill.has("tax_fen") ? bill.get("tax_fen").getAsLong() : 0;
                    JsonObject unpaid = new JsonObject();
                    unpaid.add("type", bill.get("type"));
                    unpaid.addProperty("title", bill.has("desc") && !bill.get("desc").getAsString().isEmpty() ? bill.get("desc").getAsString() : "额外费用");
                    unpaid.addProperty("amount", fen + tax);
                    unpaid.addProperty("valueFen", fen);
                    unpaid.addProperty("taxFen", tax);
                    price.getAsJsonArray("unpaid").add(unpaid);
                    price.addProperty("unpaid_total_fen", balance(price, "unpaid_total_fen") + fen + tax);
                    price.addProperty("unpaid_tax_fen", balance(price, "unpaid_tax_fen") + tax);
                }
            }
        }
        return new JsonObject();
    }

    /**
     * A bill confirmed: with nothing to pay the kept order is completed (2) and the pay_token is empty;
     * else a payment of what it owes, whose pay_token the cashier opens with.
     */
    private static JsonObject confirmed(LocalApiServer s, String id, long fen) {
        JsonObject data = fen > 0 ? newPayment(s, id, fen) : new JsonObject();
        synchronized (s) {
            JsonObject order = order(s, "order_uuid", id);
            if (fen <= 0) {
                order.addProperty("order_status", 2);
                data.addProperty("pay_token", "");
            }
            data.add("order_uuid", order.get("order_uuid"));
            data.add("order_no", order.get("order_uuid"));
        }
        return data;
    }

    /** Keeps the sent fields on the kept order of the id (order_uuid or display id): added to a list under a name, or merged. */
    static Object keepOnOrder(LocalApiServer s, String id, String name, JsonObject sent) {
        synchronized (s) {
            JsonObject order = order(s, "order_uuid", id);
            if (name == null) {
                sent.remove("order_uuid");
                sent.entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
            } else {
                if (!order.has(name)) {
                    order.add(name, new JsonArray());
                }
                order.getAsJsonArray(name).add(sent);
            }
            return new JsonObject();
        }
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
        if ("task.center.guide".equals(name)) {
            return HomeRoutes.services(call, s);
        }
        if ("familiar.car.order.cancel".equals(name)) {
            return s.handler("order_cancel_for_app").handle(new LocalApiServer.Call(call.method, call.route, data), s);
        }
        if ("familiar.car.order.list".equals(name)) {
            // The mature-car orders (the list's type 6): the kept orders of orderType 6, as its rows read them.
            return typedPage(new LocalApiServer.Call(call.method, call.route, data), s, 6);
        }
        if ("order.approve.back.confirm".equals(name)) {
            // 撤回申请 of a bill awaiting approval (by order_uuid): withdrawn (3), its bill dropped, so the detail offers a bill again.
            synchronized (s) {
                JsonObject approval = order(s, "order_uuid", data.get("order_uuid").getAsString()).getAsJsonObject("approval_info");
                approval.remove("userAddBillApprovalDetail");
                approval.addProperty("approvalStatus", 3);
                approval.addProperty("needApproval", 0);
            }
            return null;
        }
        if ("familiar.car.order.detail".equals(name) || "familiar.car.order.status".equals(name)) {
            // A mature-car order's detail and its poll (the order list's rows of type 6), as order_detail and order_status answer them.
            return s.handler(name.endsWith("detail") ? "order_detail" : "order_status").handle(new LocalApiServer.Call(call.method, call.route, data), s);
        }
        Object orderHome = name == null ? null : OrderHomeRoutes.eocApi(name, data, s);
        if (orderHome != null) {
            return orderHome;
        }
        if ("order.approve.homepage".equals(name)) {
            return approvalHome(data, s);
        }
        if ("order.bill.approval.modify".equals(name)) {
            // The add-extra-cost page's bill on an order that needs approval: kept on the order's
            // approval_info as its bill awaiting approval (approvalStatus 1), not yet confirmed.
            String id = data.has("order_no") ? data.get("order_no").getAsString() : null;
            synchronized (s) {
                for (JsonObject order : s.records("order")) {
                    if (matches(order, "order_uuid", id) || matches(order, "order_display_id", id)) {
                        if (!order.has("approval_info") || !order.get("approval_info").isJsonObject()) {
                            order.add("approval_info", new JsonObject());
                        }
                        JsonObject approval = order.getAsJsonObject("approval_info");
                        approval.add("userAddBillApprovalDetail", data.get("bill_items"));
                        approval.addProperty("needApproval", 1);
                        approval.addProperty("approvalStatus", 1);
                        approval.addProperty("extraBillConfirmed", 0);
                        return new JsonObject();
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no order " + id);
        }
        if ("familiar.car.update.price".equals(name)) {
            // A mature-car order's new price: the driver's (pay_driver_fen) and, with the service fee, the total that it owes.
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", data.get("order_uuid").getAsString());
                JsonObject price = order.has("price_info") ? order.getAsJsonObject("price_info") : new JsonObject();
                order.add("price_info", price);
                price.add("pay_driver_fen", data.get("pay_driver_fen"));
                price.add("total", data.get("total_price_fen"));
                price.add("unpaid_total_fen", data.get("total_price_fen"));
                order.add("amount_fen", data.get("total_price_fen"));
            }
            return new JsonObject();
        }
        if ("familiar.car.place.order".equals(name)) {
            // A mature-car order (the order list's type 6, business_order_source 1), placed as order_request places one, for the
            // chosen driver (send_driver_fids, his kept "driver" record as its driver_info): it owes the sent total (total_price_fen), the driver's price and the service fee,
            // within the price range and coefficient of the city's familiar-car settings for its vehicle.
            JsonObject placed = (JsonObject) placeOrder(new LocalApiServer.Call(call.method, call.route, data), s);
            synchronized (s) {
                JsonObject order = order(s, "order_uuid", placed.get("order_uuid").getAsString());
                order.addProperty("orderType", 6);
                order.addProperty("business_order_source", 1);
                for (JsonObject driver : s.records("driver")) {
                    if (matches(driver, "driverFid", data.get("send_driver_fids").getAsString())) {
                        order.add("driver_info", driver.deepCopy());
                    }
                }
                order.add("amount_fen", data.get("total_price_fen"));
                JsonObject price = new JsonObject();
                price.add("pay_driver_fen", data.get("pay_driver_fen"));
                price.add("service_fee_fen", data.get("service_fee_fen"));
                price.add("total", data.get("total_price_fen"));
                price.add("unpaid_total_fen", data.get("total_price_fen"));
                order.add("price_info", price);
                for (JsonObject kept : s.records("familiar_car_aggregate")) {
                    if (matches(kept, "city_id", data.get("city_id").getAsString()) && matches(kept, "order_vehicle_id", data.get("order_vehicle_id").getAsString())) {
                        order.add("price_limit", kept.get("price_limit"));
                        order.add("premium_coefficient", kept.get("premium_coefficient"));
                    }
                }
            }
            return placed;
        }
        if ("order.insurance.agreement.text".equals(name) || "familiar.car.confirm.order.aggregate".equals(name)) {
            // The confirm page's policy texts (kind "insurance_text") and the familiar car's
            // settings for a city and vehicle (kind "familiar_car_aggregate"): the newest kept.
            JsonObject found = new JsonObject();
            if (name.startsWith("order.")) {
                // None kept: a set of texts whose agreement and content hold no protocol.
                found.add("agreement", new JsonObject());
                found.add("content", new JsonObject());
            }
            synchronized (s) {
                for (JsonObject kept : s.records(name.startsWith("order.") ? "insurance_text" : "familiar_car_aggregate")) {
                    if (name.startsWith("order.") || (matches(kept, "city_id", data.has("city_id") ? data.get("city_id").getAsString() : null)
                            && matches(kept, "order_vehicle_id", data.has("order_vehicle_id") ? data.get("order_vehicle_id").getAsString() : null))) {
                        found = LocalApiServer.fields(kept);
                    }
                }
            }
            return found;
        }
        if ("familiar.car.confirm.bill".equals(name)) {
            return confirmed(s, data.get("order_uuid").getAsString(), data.has("pay_fee_fen") ? data.get("pay_fee_fen").getAsLong() : 0);
        }
        if ("order.approve.payType".equals(name)) {
            // The pay types that the city allows an order (the newest "approve_pay_type" of its city_id: allow_pay_type,
            // need_approval, the account's and wallet's balances and prompts), the user's choice unless it sets one.
            JsonObject types = OrderHomeRoutes.newest(s, "approve_pay_type", "city_id", data.get("city_id").getAsString());
            if (!types.has("user_selected_pay_type")) {
                types.add("user_selected_pay_type", data.get("user_selected_pay_type"));
            }
            return types;
        }
        if ("order.approve.front.create".equals(name)) {
            // An order that needs approval, placed as a car request (type 2) awaiting its approver, made now.
            JsonObject approval = LocalApiServer.fields(data);
            approval.addProperty("approval_order_id", s.newId());
            approval.addProperty("approval_process_type", 2);
            approval.addProperty("approval_status", 1);
            approval.addProperty("created_time", System.currentTimeMillis() / 1000);
            approval.add("place_order_amount", data.get("total_price_fen"));
            // Its reason's labels (order_reason_tag, joined by "/") as the list the approval page reads, beside order_reason.
            JsonArray labels = new JsonArray();
            for (String label : data.has("order_reason_tag") && !data.get("order_reason_tag").isJsonNull() ? data.get("order_reason_tag").getAsString().split("/") : new String[0]) {
                if (!label.trim().isEmpty()) {
                    labels.add(label.trim());
                }
            }
            approval.add("order_reason_label", labels);
            // Its applicant (role 1) is the user who sent it, by the sent user_name and user_tel.
            approval.addProperty("curr_approval_check_role", 1);
            approval.addProperty("promoter_name", data.has("user_name") ? data.get("user_name").getAsString() : "");
            approval.addProperty("promoter_phone", data.has("user_tel") ? data.get("user_tel").getAsString() : "");
            synchronized (s) {
                s.records("approval_order").add(approval);
            }
            JsonObject created = new JsonObject();
            created.add("approval_order_id", approval.get("approval_order_id"));
            return created;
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
                    case "order.approve.detail":
                        return approval;
                    case "order.approve.cancel":
                        approval.addProperty("approval_status", 3);
                        return null;
                    case "order.approve.urgent":
                        approval.addProperty("is_urgent", 1);
                        return null;
                    case "order.approve.back.pass":
                    case "order.approve.front.pass":
                        approval.addProperty("approval_status", 2);
                        return null;
                    case "order.approve.reject":
                        approval.addProperty("approval_status", 4);
                        approval.add("order_reason", data.get("reason"));
                        return null;
                    case "order.approve.calculate":
                        return priceCheck(approval, data);
                    default:
                        throw new LocalApiServer.Refusal(404, "no such request: " + name);
                }
            }
        }
        throw new LocalApiServer.Refusal(10001, "no approval " + id);
    }

    /**
     * An approval's price check: its final_price (else its place_order_amount) against the last
     * calculated price, its place_order_amount; the coupon that the approval page sends (coupon_id,
     * else the approval's own) with the approval's coupon_fen, and its subsidy coupon likewise.
     */
    private static JsonObject priceCheck(JsonObject approval, JsonObject data) {
        long last = approval.has("place_order_amount") ? approval.get("place_order_amount").getAsLong() : 0;
        JsonObject check = new JsonObject();
        check.addProperty("final_price", approval.has("final_price") ? approval.get("final_price").getAsLong() : last);
        check.addProperty("last_calculate_price", last);
        JsonElement coupon = data.has("coupon_id") ? data.get("coupon_id") : approval.get("coupon_id");
        if (coupon != null && !coupon.isJsonNull()) {
            check.add("best_coupon_id", coupon);
        }
        long couponFen = approval.has("coupon_fen") ? approval.get("coupon_fen").getAsLong() : 0;
        check.addProperty("best_coupon_price", couponFen);
        check.addProperty("calculate_coupon_total", couponFen);
        JsonElement subsidy = data.has("govt_subsidy_coupon_id") ? data.get("govt_subsidy_coupon_id") : approval.get("govt_subsidy_coupon_id");
        if (subsidy != null && !subsidy.isJsonNull()) {
            check.add("govt_subsidy_coupon_id", subsidy);
        }
        check.addProperty("govt_subsidy_coupon_price", approval.has("govt_subsidy_coupon_fen") ? approval.get("govt_subsidy_coupon_fen").getAsInt() : 0);
        return check;
    }

    /**
     * The estimate of the fees that a user adds to an order: for each sent bill item, its amount and
     * its tax at the tax_rate (percent, rounded down) that a record of kind "bill_tax" keeps for the
     * sent city_id (none kept: no tax), and whether the bill needs an approval: the kept order's
     * approval_info.need_approval.
     */
    /** The coupon gateway: the coupon packages that a city's users may buy on the confirm page. */
    private static Object efcApi(LocalApiServer.Call call, LocalApiServer s) {
        String name = call.param("name");
        JsonObject data = call.params.has("data") && call.params.get("data").isJsonObject()
                ? call.params.getAsJsonObject("data") : new JsonObject();
        if ("coupon.order.buy.package".equals(name)) {
            // A package bought: kept as a "coupon_package_order" (orderId) with a payment of its totalPayPrice.
            String orderId = s.newId();
            JsonObject bought = newPayment(s, orderId, data.get("totalPayPrice").getAsLong());
            JsonObject order = LocalApiServer.fields(data);
            order.addProperty("orderId", orderId);
            synchronized (s) {
                s.records("coupon_package_order").add(order);
            }
            bought.add("payToken", bought.remove("pay_token"));
            bought.addProperty("orderId", orderId);
            return bought;
        }
        if ("coupon.order.package.send.result".equals(name)) {
            // Its coupons are issued once its payment is paid (pay_status 2).
            JsonObject result = new JsonObject();
            synchronized (s) {
                result.addProperty("sendComplete", s.records("pay_order").stream().anyMatch(payment -> matches(payment, "b_order_no",
                        data.get("orderId").getAsString()) && payment.has("pay_status") && payment.get("pay_status").getAsInt() == 2));
                // Issued once: each coupon of the bought package (its items' itemId), count times, as a kept "coupon".
                for (JsonObject order : s.records("coupon_package_order")) {
                    if (result.get("sendComplete").getAsBoolean() && matches(order, "orderId", data.get("orderId").getAsString()) && !order.has("issued")) {
                        order.addProperty("issued", true);
                        for (JsonObject pack : s.records("coupon_package")) {
                            if (matches(pack, "id", order.getAsJsonObject("items").get("itemId").getAsString())) {
                                for (JsonElement coupon : pack.getAsJsonArray("couponPackageList")) {
                                    for (int i = 0; i < (coupon.getAsJsonObject().has("count") ? coupon.getAsJsonObject().get("count").getAsInt() : 1); i++) {
                                        JsonObject issued = coupon.getAsJsonObject().deepCopy();
                                        issued.addProperty("coupon_id", s.newId());
                                        issued.add("packageId", pack.get("id"));
                                        s.records("coupon").add(issued);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result.addProperty("msg", result.get("sendComplete").getAsBoolean() ? "券包购买成功" : "券包发放中");
            return result;
        }
        if (!"coupon.order.multi.package.list".equals(name)) {
            throw new LocalApiServer.Refusal(404, "no such request: " + name);
        }
        String city = data.has("cityId") ? data.get("cityId").getAsString() : null;
        JsonArray packages = new JsonArray();
        synchronized (s) {
            for (JsonObject coupon : s.records("coupon_package")) {
                if (matches(coupon, "cityId", city)) {
                    packages.add(coupon);
                }
            }
        }
        return packages;
    }

    private static Object billCalculate(LocalApiServer.Call call, LocalApiServer s) {
        JsonArray bills = call.params.has("bill_items") && call.params.get("bill_items").isJsonArray()
                ? call.params.getAsJsonArray("bill_items") : new JsonArray();
        long rate = 0;
        int needApproval = 0;
        synchronized (s) {
            rate = billTaxRate(s, call.param("city_id"));
            for (JsonObject order : s.records("order")) {
                if (matches(order, "order_uuid", call.param("order_uuid")) && order.has("approval_info") && order.get("approval_info").isJsonObject()
                        && order.getAsJsonObject("approval_info").has("need_approval")) {
                    needApproval = order.getAsJsonObject("approval_info").get("need_approval").getAsInt();
                }
            }
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : bills) {
            JsonObject bill = e.getAsJsonObject();
            long amount = bill.has("amount_fen") ? bill.get("amount_fen").getAsLong() : 0;
            JsonObject item = new JsonObject();
            item.add("price_type", bill.get("type"));
            item.addProperty("pre_value_fen", amount);
            item.addProperty("tax_value_fen", amount * rate / 100);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("price_item", items);
        data.addProperty("estimate_need_approval", needApproval);
        return data;
    }

    /**
     * Prices an order of the confirm page from the tariff that a record of kind "vehicle_price" keeps
     * for the sent city_id and order_vehicle_id (start_price_fen for the first start_distance_m
     * metres, then exceed_fen_per_km for each begun kilometre) and the length of its route, the
     * straight lines between its stops (addr_info's lat_lon); an order whose vehicle has no tariff
     * in the city is refused.
     */
    private static Object arrivalPayType(LocalApiServer.Call call, LocalApiServer s) {
        JsonObject kept = null;
        synchronized (s) {
            for (JsonObject record : s.records("arrival_pay")) {
                if (matches(record, "cityId", call.param("cityId"))) {
                    kept = record;
                }
            }
        }
        JsonObject data = new JsonObject();
        if (kept == null || (kept.has("allowArrivalPay") && !kept.get("allowArrivalPay").getAsBoolean())) {
            data.addProperty("allowArrivalPay", false);
            data.addProperty("restrictArrivalPayReason", kept != null && kept.has("restrictArrivalPayReason")
                    ? kept.get("restrictArrivalPayReason").getAsString() : "当前城市不支持到付");
            return data;
        }
        data = kept.deepCopy();
        for (String routing : new String[]{"_m", "_a", "_t", "_su", "args", "token"}) {
            data.remove(routing);
        }
        long price = call.param("orderPriceFen") == null ? 0 : Long.parseLong(call.param("orderPriceFen"));
        data.addProperty("allowArrivalPay", true);
        data.addProperty("optionalAccountPay", balance(kept, "accountAvlBalanceFen") >= price ? 1 : 3);
        data.addProperty("optionalWalletPay", balance(kept, "walletAvlBalanceFen") >= price ? 1 : 3);
        return data;
    }

    private static long balance(JsonObject record, String field) {
        return record.has(field) ? record.get(field).getAsLong() : 0;
    }

    static Object priceCalculate(LocalApiServer.Call call, LocalApiServer s) {
        JsonObject tariff = null;
        synchronized (s) {
            for (JsonObject kept : s.records("vehicle_price")) {
                if (matches(kept, "city_id", call.param("city_id")) && matches(kept, "order_vehicle_id", call.param("order_vehicle_id"))) {
                    tariff = kept;
                }
            }
        }
        if (tariff == null) {
            throw new LocalApiServer.Refusal(10001, "no price for vehicle " + call.param("order_vehicle_id") + " in city " + call.param("city_id"));
        }
        JsonElement stops = call.params.get("addr_info");
        // The old layer (OrderUtil.getPlaceOrderArgs) sends only the stops' places, as "lat_lon".
        boolean old = stops == null;
        if (old) {
            stops = call.params.get("lat_lon");
        }
        double metres = 0;
        JsonObject last = null;
        if (stops != null && stops.isJsonArray()) {
            for (JsonElement stop : stops.getAsJsonArray()) {
                JsonObject at = old ? stop.getAsJsonObject() : stop.getAsJsonObject().getAsJsonObject("lat_lon");
                if (last != null && at != null) {
                    double lat1 = Math.toRadians(last.get("lat").getAsDouble());
                    double lat2 = Math.toRadians(at.get("lat").getAsDouble());
                    double dLat = lat2 - lat1;
                    double dLon = Math.toRadians(at.get("lon").getAsDouble() - last.get("lon").getAsDouble());
                    double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                    metres += 2 * 6371000 * Math.asin(Math.sqrt(h));
                }
                last = at;
            }
        }
        long beyond = Math.max(0, (long) metres - tariff.get("start_distance_m").getAsLong());
        long price = tariff.get("start_price_fen").getAsLong() + (beyond + 999) / 1000 * tariff.get("exceed_fen_per_km").getAsLong();
        // Off the price, as a server takes them: the city's and vehicle's kept one-price offer (kind "one_price", its
        // one_price_fen), then the best kept coupons (kind "coupon", as coupon/get_list answers them: discountAmount off
        // an order of reachFen, platform 1 a platform coupon) and the newest kept gift card's balance_fen toward the rest.
        JsonObject onePrice = null;
        JsonObject[] best = new JsonObject[2];
        JsonObject card = null;
        synchronized (s) {
            for (JsonObject offer : s.records("one_price")) {
                if (matches(offer, "city_id", call.param("city_id")) && matches(offer, "order_vehicle_id", call.param("order_vehicle_id"))
                        && offer.get("one_price_fen").getAsLong() < price) {
                    onePrice = offer;
                }
            }
            for (JsonObject coupon : s.records("coupon")) {
                int platform = matches(coupon, "platform", "1") ? 1 : 0;
                if ((!coupon.has("reachFen") || coupon.get("reachFen").getAsLong() <= price) && (best[platform] == null
                        || coupon.get("discountAmount").getAsLong() > best[platform].get("discountAmount").getAsLong())) {
                    best[platform] = coupon;
                }
            }
            List<JsonObject> cards = s.records("gift_card");
            card = cards.isEmpty() ? null : cards.get(cards.size() - 1);
        }
        long onePriced = onePrice == null ? price : onePrice.get("one_price_fen").getAsLong();
        long couponFen = best[0] == null ? 0 : Math.min(onePriced, best[0].get("discountAmount").getAsLong());
        long platformFen = best[1] == null ? 0 : Math.min(onePriced - couponFen, best[1].get("discountAmount").getAsLong());
        long finalPrice = onePriced - couponFen - platformFen;
        long cardFen = card == null ? 0 : Math.min(finalPrice, card.get("balance_fen").getAsLong());
        JsonObject priceInfo = new JsonObject();
        priceInfo.addProperty("final_price", finalPrice);
        priceInfo.addProperty("original_price", price);
        priceInfo.addProperty("best_coupon_price", couponFen);
        if (best[0] != null) {
            priceInfo.add("best_coupon_id", best[0].get("coupon_id"));
        }
        JsonObject platformCoupon = new JsonObject();
        platformCoupon.addProperty("platform_coupon_price", platformFen);
        priceInfo.add("platform_coupon", platformCoupon);
        JsonObject giftCard = new JsonObject();
        giftCard.addProperty("gift_card_use_amount", cardFen);
        giftCard.addProperty("gift_cards_balance", card == null ? 0 : card.get("balance_fen").getAsLong());
        priceInfo.add("gift_card_info", giftCard);
        JsonObject data = new JsonObject();
        data.addProperty("price_calculate_id", s.newId());
        data.addProperty("distanceTotal", (long) metres);
        data.add("priceInfo", priceInfo);
        if (onePrice != null) {
            JsonObject item = new JsonObject();
            item.add("one_price_fen", onePrice.get("one_price_fen"));
            JsonObject itemPrice = new JsonObject();
            itemPrice.addProperty("original_price", price);
            itemPrice.addProperty("final_price", onePriced);
            item.add("price_info", itemPrice);
            JsonArray items = new JsonArray();
            items.add(item);
            data.addProperty("hitOnePrice", 1);
            data.add("onePriceItem", items);
        }
        // The confirm page's commodity (its price detail bar): the base price of the vehicle.
        JsonObject commodity = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("code", "ATTV_PRD_CATE_BASE");
        info.addProperty("productCode", "ATTV_PRD_CATE_BASE");
        JsonObject detail = new JsonObject();
        detail.addProperty("finalPrice", finalPrice);
        detail.addProperty("original_price", price);
        detail.addProperty("totalPriceFen", price);
        commodity.add("commodityInfo", info);
        commodity.add("commodityPriceDetail", detail);
        commodity.add("commodity_list", new JsonArray());
        // The coupons taken off, as the coupon row reads them (couponInfo: the best kept coupon and platform coupon).
        JsonObject couponInfo = new JsonObject();
        if (best[0] != null) {
            couponInfo.add("couponId", best[0].get("coupon_id"));
        }
        couponInfo.addProperty("couponPrice", couponFen);
        if (best[1] != null) {
            couponInfo.add("platformCouponId", best[1].get("coupon_id"));
        }
        couponInfo.addProperty("platformCouponPrice", platformFen);
        commodity.add("couponInfo", couponInfo);
        // The invoice types that the tariff's record offers (the confirm page's invoice row opens them).
        if (tariff.has("invoiceTypeSelectConfig")) {
            commodity.add("invoiceTypeSelectConfig", tariff.get("invoiceTypeSelectConfig"));
        }
        // As the products that "product/create" keeps for the city and vehicle offer it (their productCode and row texts, priceTextConfig), else as the base one.
        JsonArray commodities = new JsonArray();
        synchronized (s) {
            for (JsonObject product : s.records("product")) {
                if (matches(product, "city_id", call.param("city_id")) && matches(product, "order_vehicle_id", call.param("order_vehicle_id"))) {
                    JsonObject offered = commodity.deepCopy();
                    offered.getAsJsonObject("commodityInfo").add("code", product.get("productCode"));
                    offered.getAsJsonObject("commodityInfo").add("productCode", product.get("productCode"));
                    if (product.has("priceTextConfig")) {
                        offered.add("priceTextConfig", product.get("priceTextConfig"));
                    }
                    // One that allows bargaining (its kept displayControlFactor, with its bid range, userQuotationPriceExt) is
                    // priced at the bid sent for it (bargain_price_info's user_quotation_price), else unpriced (0).
                    if (product.has("displayControlFactor")) {
                        offered.add("displayControlFactor", product.get("displayControlFactor"));
                        offered.add("userQuotationPriceExt", product.get("userQuotationPriceExt"));
                        long bid = quotation(call.params.get("bargain_price_info"), product.get("productCode").getAsString());
                        for (String field : new String[]{"finalPrice", "original_price", "totalPriceFen"}) {
                            offered.getAsJsonObject("commodityPriceDetail").addProperty(field, bid);
                        }
                    }
                    commodities.add(offered);
                }
            }
        }
        if (commodities.size() == 0) {
            commodities.add(commodity);
        }
        data.add("commodityList", commodities);
        // Kept, so that the order placed at this price (order_request's price_calculate_id) is paid at it.
        JsonObject kept = new JsonObject();
        kept.add("price_calculate_id", data.get("price_calculate_id"));
        kept.addProperty("price_fen", finalPrice - cardFen);
        kept.add("city_id", call.params.get("city_id"));
        kept.add("order_vehicle_id", call.params.get("order_vehicle_id"));
        synchronized (s) {
            s.records("price_calculate").add(kept);
        }
        // The old answer's fields (OrderStep2Activity): metres, and the price as items (1 start, 2 beyond).
        data.addProperty("distance_total", (long) metres);
        data.addProperty("exceed_distance", beyond);
        JsonArray items = new JsonArray();
        items.add(priceItem(1, tariff.get("start_price_fen").getAsLong()));
        if (beyond > 0) {
            items.add(priceItem(2, price - tariff.get("start_price_fen").getAsLong()));
        }
        // The old layer's choices, its spec_req types and std_tag names, as the tariff's spec_req_item and
        // vehicle_std_item price them (value_fen, 0 free), their charge an item of type 4.
        JsonArray[] chosen = {new JsonArray(), new JsonArray()};
        long extra = 0;
        String[][] choices = {{"spec_req", "spec_req_item", "type"}, {"std_tag", "vehicle_std_item", "name"}};
        for (int i = 0; i < choices.length; i++) {
            JsonElement sent = call.params.get(choices[i][0]);
            for (JsonElement offered : tariff.has(choices[i][1]) ? tariff.getAsJsonArray(choices[i][1]) : new JsonArray()) {
                for (JsonElement one : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
                    if (one.getAsString().equals(offered.getAsJsonObject().get(choices[i][2]).getAsString())) {
                        chosen[i].add(offered);
                        extra += offered.getAsJsonObject().get("value_fen").getAsLong();
                    }
                }
            }
        }
        if (extra > 0) {
            items.add(priceItem(4, extra));
        }
        data.add("price_item", items);
        data.add("spec_req_price_item", chosen[0]);
        data.add("vehicle_std_price_item", chosen[1]);
        return data;
    }

    private static JsonObject priceItem(int type, long fen) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("value", fen);
        item.addProperty("value_fen", fen);
        return item;
    }

    /**
     * Places the order that the confirm page sends: it is kept as a record of kind "order" (so the
     * order list and order_detail give it back) with a new order_uuid and order_display_id, status 0
     * (waiting for a driver), its order_time (sent in seconds) as a date, its stops as
     * addr_info_arr and its cargo as order_goods; an order with fewer than two stops is refused.
     */
    private static Object placeOrder(LocalApiServer.Call call, LocalApiServer s) {
        JsonElement stops = call.params.get("addr_info");
        if (stops == null || !stops.isJsonArray() || stops.getAsJsonArray().size() < 2) {
            throw new LocalApiServer.Refusal(10001, "an order needs a start and a destination");
        }
        JsonObject order = call.params.deepCopy();
        for (String routing : new String[]{"_m", "_a", "_t", "_su", "args", "token"}) {
            order.remove(routing);
        }
        String displayId = s.newId();
        order.addProperty("order_uuid", "order-" + displayId);
        order.addProperty("order_display_id", displayId);
        order.addProperty("order_id", displayId);
        order.addProperty("order_status", 0);
        long seconds = call.param("order_time") == null ? System.currentTimeMillis() / 1000 : Long.parseLong(call.param("order_time"));
        order.addProperty("order_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000)));
        order.add("addr_info_arr", stops);
        // The sent cargo (goods_detail, an object) as the detail reads it: order_goods, with its desc as goods_detail.
        if (order.has("goods_detail") && order.get("goods_detail").isJsonObject()) {
            JsonObject goods = order.remove("goods_detail").getAsJsonObject();
            order.add("order_goods", goods);
            if (goods.has("desc")) {
                order.add("goods_detail", goods.get("desc"));
            }
        }
        // Placed to be paid on arrival (the payee's cash method and phone sent): the detail's pay type 1 and its payee.
        if (call.param("ep_cash_payment_method") != null) {
            JsonObject payee = new JsonObject();
            payee.addProperty("tel", call.param("cash_payee_tel"));
            payee.addProperty("toPayType", Integer.parseInt(call.param("ep_cash_payment_method")));
            order.addProperty("order_pay_type", 1);
            order.add("to_pay_info", payee);
        }
        // The order's payment, which the cashier (PayRoutes) renders by its token.
        JsonObject payment = new JsonObject();
        payment.addProperty("pay_order_id", s.newId());
        payment.addProperty("pay_token", "pay-" + displayId);
        payment.addProperty("b_order_no", displayId);
        payment.addProperty("amount_fen", call.param("total_price_fen") == null ? 0 : new java.math.BigDecimal(call.param("total_price_fen")).longValue());
        synchronized (s) {
            // The app sends the price it was given as price_calculate_id: the payment is that price.
            for (JsonObject priced : s.records("price_calculate")) {
                if (matches(priced, "price_calculate_id", call.param("price_calculate_id"))) {
                    payment.add("amount_fen", priced.get("price_fen"));
                }
            }
            // An order of a product bid for is paid at its bid.
            JsonElement info = order.get("commodity_info");
            JsonElement product = info != null && info.isJsonObject() ? info.getAsJsonObject().get("product_code") : null;
            long bid = product == null ? 0 : quotation(order.get("bargain_price_info"), product.getAsString());
            if (bid > 0) {
                payment.addProperty("amount_fen", bid);
            }
            s.records("order").add(order);
            s.records("pay_order").add(payment);
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", displayId);
        data.addProperty("order_uuid", "order-" + displayId);
        data.addProperty("pay_token", "pay-" + displayId);
        return data;
    }

    /** The names of the order states, as the order list shows them. */
    private static final String[] STATUS_NAMES = {"等待司机接单", "待装货", "已完成", "已取消", "已取消", "已取消", "订单未支付",
            "运送中", "已取消", "已取消", "待司机发送账单", "异常订单", "结清现金", "待支付费用", "费用申诉中"};

    /** The payment that order_request keeps for an order (its b_order_no is the order's display id), or null. */
    private static JsonObject payment(JsonObject order, LocalApiServer s) {
        for (JsonObject payment : s.records("pay_order")) {
            if (order.has("order_display_id") && matches(payment, "b_order_no", order.get("order_display_id").getAsString())) {
                return payment;
            }
        }
        return null;
    }

    /** Whether an order is paid: an "order/update" set its pay_status 1, or its payment is paid (pay_status 2). */
    private static boolean paid(JsonObject order, LocalApiServer s) {
        JsonObject payment = payment(order, s);
        return order.has("pay_status") ? order.get("pay_status").getAsInt() == 1
                : payment != null && payment.has("pay_status") && payment.get("pay_status").getAsInt() == 2;
    }

    /**
     * A kept order as the order list and order_detail answer it: unless it holds them, with its
     * state's name (order_status_name), its vehicle's name as the detail reads it (vehicle_type_name,
     * from order_vehicle_name) and, for an order that order_request placed, its price, its payment's
     * amount: amount_fen and price_info (total, and paid_total_fen or unpaid_total_fen as it is paid). An order
     * waiting for payment (10, 13) that a paid rear payment leaves owing nothing is completed (2), kept so.
     */
    private static JsonObject withPrice(JsonObject order, LocalApiServer s) {
        JsonObject answer = order.deepCopy();
        int status = order.has("order_status") ? order.get("order_status").getAsInt() : -1;
        if (!answer.has("order_status_name") && status >= 0 && status < STATUS_NAMES.length) {
            answer.addProperty("order_status_name", STATUS_NAMES[status]);
        }
        if (!answer.has("vehicle_type_name") && answer.has("order_vehicle_name")) {
            answer.add("vehicle_type_name", answer.get("order_vehicle_name"));
        }
        JsonObject payment = payment(order, s);
        if (payment != null && !answer.has("price_info")) {
            long fen = payment.get("amount_fen").getAsLong();
            boolean paid = paid(order, s);
            JsonObject price = new JsonObject();
            price.addProperty("total", fen);
            price.addProperty("paid_total_fen", paid ? fen : 0);
            price.addProperty("unpaid_total_fen", paid ? 0 : fen);
            answer.add("price_info", price);
            if (!answer.has("amount_fen")) {
                answer.addProperty("amount_fen", fen);
            }
        }
        // A paid rear payment (the extra pay's) paid what the order owed (its pay_fee_fen less its
        // total_extra_fen: the unpaid that the page was given) and its extra with the tax.
        JsonObject price = answer.has("price_info") && answer.get("price_info").isJsonObject() ? answer.getAsJsonObject("price_info") : null;
        boolean paidOwed = false;
        for (JsonElement e : price != null && answer.has("rear_pay") ? answer.getAsJsonArray("rear_pay") : new JsonArray()) {
            JsonObject rear = e.getAsJsonObject();
            for (JsonObject paying : s.records("pay_order")) {
                if (rear.has("pay_token") && matches(paying, "pay_token", rear.get("pay_token").getAsString()) && balance(paying, "pay_status") == 2) {
                    long owed = balance(rear, "pay_fee_fen") - balance(rear, "total_extra_fen");
                    price.addProperty("unpaid_total_fen", Math.max(0, balance(price, "unpaid_total_fen") - owed));
                    price.addProperty("unpaid_tax_fen", 0);
                    price.addProperty("paid_total_fen", balance(price, "paid_total_fen") + balance(paying, "amount_fen"));
                    price.add("unpaid", new JsonArray());
                    paidOwed = true;
                }
            }
        }
        // An order waiting for payment (10, 13) whose owed amounts are all paid is completed (2).
        if (paidOwed && (status == 10 || status == 13) && balance(price, "unpaid_total_fen") == 0) {
            order.addProperty("order_status", 2);
            if (order.has("order_status_name")) {
                order.addProperty("order_status_name", STATUS_NAMES[2]);
            }
            answer.addProperty("order_status", 2);
            answer.addProperty("order_status_name", STATUS_NAMES[2]);
        }
        return answer;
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

    /**
     * The workbench's approvals: those kept by "approval_order/create" awaiting approval (status 1)
     * of the sent approval_process_type, newest first, as approval_list (which the workbench looks
     * for) and, in the names of its ApproveHomeBean, approvalList with each field named in camel
     * case, total, and orderApprovalType 1 (the approver's card) when any await, else 2.
     */
    private static JsonObject approvalHome(JsonObject data, LocalApiServer s) {
        JsonArray list = new JsonArray();
        JsonArray camel = new JsonArray();
        synchronized (s) {
            List<JsonObject> kept = s.records("approval_order");
            for (int i = kept.size() - 1; i >= 0; i--) {
                JsonObject approval = kept.get(i);
                if ((approval.has("approval_status") && approval.get("approval_status").getAsInt() != 1)
                        || !listed(data.get("approval_process_type"), approval.get("approval_process_type"))) {
                    continue;
                }
                JsonObject shown = inMillis(approval);
                list.add(shown);
                JsonObject named = new JsonObject();
                for (java.util.Map.Entry<String, JsonElement> e : shown.entrySet()) {
                    named.add(java.util.regex.Pattern.compile("_([a-z])").matcher(e.getKey()).replaceAll(m -> m.group(1).toUpperCase()), e.getValue());
                }
                camel.add(named);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("approval_list", list);
        answer.add("approvalList", camel);
        answer.addProperty("total", list.size());
        answer.addProperty("orderApprovalType", list.size() > 0 ? 1 : 2);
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
                JsonObject shown = inMillis(approval);
                String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(
                        shown.has("created_time") ? shown.get("created_time").getAsLong() : 0L));
                if (from != null && to != null && !from.isEmpty() && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) {
                    continue;
                }
                found.add(shown);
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

    /**
     * The approval as the lists and cards read it: its created_time and order_time, kept in seconds as
     * the approval page (order.approve.detail) reads them, in milliseconds.
     */
    private static JsonObject inMillis(JsonObject approval) {
        JsonObject shown = approval.deepCopy();
        for (String time : new String[]{"created_time", "order_time"}) {
            if (approval.has(time) && approval.get(time).isJsonPrimitive()) {
                shown.addProperty(time, approval.get(time).getAsLong() * 1000);
            }
        }
        return shown;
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
        return orderPage(call, s, -1);
    }

    /**
     * A page of the kept orders of an orderType (3 multimodal, 6 mature car) as that type's rows read them: the multimodal
     * ones' order_no, vehicle_name, order_status, order_status_desc, order_datetime (seconds), addr_info, amount_fen and
     * child_order_list, the mature ones' orderUuid, vehicleTypeName, orderStatus, orderStatusDesc, orderDatetime,
     * addressInfo and amountFen.
     */
    private static JsonObject typedPage(LocalApiServer.Call call, LocalApiServer s, int type) {
        JsonObject data = orderPage(call, s, type);
        JsonArray rows = new JsonArray();
        String[][] names = {{"order_uuid", "order_no", "orderUuid"}, {"vehicle_type_name", "vehicle_name", "vehicleTypeName"},
                {"order_status", "order_status", "orderStatus"}, {"order_status_name", "order_status_desc", "orderStatusDesc"},
                {"order_time", "order_datetime", "orderDatetime"}, {"addr_info_arr", "addr_info", "addressInfo"},
                {"amount_fen", "amount_fen", "amountFen"}, {"child_order_list", "child_order_list", "child_order_list"}};
        for (JsonElement e : data.getAsJsonArray("list")) {
            JsonObject order = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String[] name : names) {
                JsonElement value = order.has(name[0]) || !name[0].equals("addr_info_arr") ? order.get(name[0]) : order.get("addr_info");
                if (type == 3 && name[0].equals("order_time") && value != null) {
                    value = new com.google.gson.JsonPrimitive(java.time.LocalDateTime.parse(value.getAsString().replace(' ', 'T'))
                            .toEpochSecond(java.time.ZoneOffset.ofHours(8)));
                }
                if (value != null) {
                    row.add(name[type == 3 ? 1 : 2], value);
                }
            }
            rows.add(row);
        }
        data.add("list", rows);
        return data;
    }

    /** As orderPage, of one orderType (-1 all); for order_dimension 1 (我收的订单) those whose stop past the first has the signed-in phone. */
    private static JsonObject orderPage(LocalApiServer.Call call, LocalApiServer s, int type) {
        String me = "1".equals(call.param("order_dimension")) ? AccountRoutes.signedIn(s, call.param("token")).get("phone_no").getAsString() : null;
        JsonElement statuses = call.params.get("status_filter");
        String keyword = call.param("keyword");
        String service = call.param("order_service_type");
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
                JsonArray stops = order.has("addr_info") && order.get("addr_info").isJsonArray() ? order.getAsJsonArray("addr_info") : new JsonArray();
                boolean mine = me == null;
                for (int j = 1; j < stops.size(); j++) {
                    mine |= matches(stops.get(j).getAsJsonObject(), "contact_phone_no", me);
                }
                if (!mine || type >= 0 && balance(order, "orderType") != type) {
                    continue;
                }
                String day = order.has("order_time") ? order.get("order_time").getAsString() : "";
                day = day.length() > 10 ? day.substring(0, 10) : day;
                if (from != null && to != null && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) {
                    continue;
                }
                if (service != null && !matches(order, "order_service_type", service)) {
                    continue;
                }
                if (keyword != null && !keyword.isEmpty() && !String.valueOf(order.get("order_display_id")).contains(keyword)
                        && !String.valueOf(order.get("addr_info_arr")).contains(keyword)) {
                    continue;
                }
                found.add(withPrice(order, s));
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

    /** The kept order whose field (or display id) is the id; an unknown one is refused. */
    private static JsonObject order(LocalApiServer s, String field, String id) {
        for (JsonObject order : s.records("order")) {
            if (matches(order, field, id) || matches(order, "order_display_id", id)) {
                return order;
            }
        }
        throw new LocalApiServer.Refusal(10001, "no order " + id);
    }

    /** The kept order's unpaid tip (type 5), none when it has none; its price_info made as the detail answers it, with an unpaid list. */
    private static JsonObject tip(JsonObject order, LocalApiServer s) {
        if (!order.has("price_info") || !order.get("price_info").isJsonObject()) {
            JsonObject answered = withPrice(order, s);
            order.add("price_info", answered.has("price_info") ? answered.get("price_info") : new JsonObject());
        }
        JsonObject price = order.getAsJsonObject("price_info");
        if (!price.has("unpaid") || !price.get("unpaid").isJsonArray()) {
            price.add("unpaid", new JsonArray());
        }
        for (JsonElement e : price.getAsJsonArray("unpaid")) {
            if (balance(e.getAsJsonObject(), "type") == 5) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The tax_rate (percent) of the newest "bill_tax" record kept for a city, else 0. */
    private static long billTaxRate(LocalApiServer s, String city) {
        long rate = 0;
        for (JsonObject tax : s.records("bill_tax")) {
            if (matches(tax, "city_id", city)) {
                rate = tax.get("tax_rate").getAsLong();
            }
        }
        return rate;
    }

    /** The price that order_price_calculate kept under the sent price_calculate_id; an unknown one is refused. */
    private static JsonObject priced(LocalApiServer s, String id) {
        for (JsonObject priced : s.records("price_calculate")) {
            if (matches(priced, "price_calculate_id", id)) {
                return priced;
            }
        }
        throw new LocalApiServer.Refusal(10001, "no price " + id);
    }

    /** The user_quotation_price sent for a product in a bargain_price_info's user_quotation_price_list, else 0. */
    private static long quotation(JsonElement bargain, String productCode) {
        if (bargain != null && bargain.isJsonObject() && bargain.getAsJsonObject().has("user_quotation_price_list")) {
            for (JsonElement one : bargain.getAsJsonObject().getAsJsonArray("user_quotation_price_list")) {
                if (matches(one.getAsJsonObject(), "product_code", productCode) && one.getAsJsonObject().has("user_quotation_price")) {
                    return one.getAsJsonObject().get("user_quotation_price").getAsLong();
                }
            }
        }
        return 0;
    }

    private static boolean matches(JsonObject record, String field, String value) {
        return record.has(field) && record.get(field).getAsString().equals(value);
    }
}
