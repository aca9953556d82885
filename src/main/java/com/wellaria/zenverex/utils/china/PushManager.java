/*
 * Acts on a parsed Getui push by opening the matching screen, usually after fetching the order's
 * current details from the server. processPushAction is the entry point: it saves the caller's
 * context in the singleton and picks a path from the push action. Most order actions fetch the
 * order, then handleOrderDetailResult chooses a screen from the order status. Every screen launch
 * and the asynchronous callbacks use the saved context, so processPushAction must run before
 * vanOrderDetail or the goTo methods are called directly. Each screen is started as a new task.
 */
package com.wellaria.zenverex.utils.china;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.eclient.OrderDetailActivity;
import com.wellaria.zenverex.eclient.PushDialogActivity;
import com.wellaria.zenverex.eclient.TipActivity;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.model.Meta;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.SharedUtil;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class PushManager {
    static PushManager instance;
    /**
     * Overwritten on every processPushAction call and read later by asynchronous callbacks, so a
     * newer push can change which context an earlier request uses.
     */
    private Context context;

    public static PushManager getInstance() {
        if (null == instance)
            instance = new PushManager();

        return instance;
    }

    public void processPushAction(Context context, GetuiPush getuiPush, boolean isFromNotification) {
        // Set before any request is made, because the response callbacks start activities with
        // this field.
        this.context = context;
        String action = getuiPush.getData().getAction();
        String orderUuid = getuiPush.getData().getUuid();
        Meta meta = ApiUtils.getMeta(ZenverexUtils.getContext());
        // Nothing is done until API metadata with a URL prefix exists, because the order requests
        // below need it.
        if (meta == null || TextUtils.isEmpty(meta.getApi_url_prefix()))  return;

        // These seven order events all lead to the same order-detail lookup, with interest id 0
        // and no tip prompt; actions that are not listed here are ignored.
        if ("order_pickup".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        }
        else if ("driver_reject".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        }
        else if ("order_to_void".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        }
        else if ("order_terminated".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        }
        else if ("order_complete".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        }
        else if ("driver_load".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        }
        else if ("send_bill".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        }
        else if ("encorage_tips".equals(action)) {
            // A tapped notification goes through the normal status-based routing with the tip flag
            // set, while a push received in-app only opens the tip screen if the order is still at
            // status 0.
            if (isFromNotification) {
                vanOrderDetail(orderUuid, 0, true);
            } else {
                goToAddTips(getuiPush, orderUuid);
            }
        }
        else if ("inbox_new".equals(action)) {
            EventBusUtils.post("action_home_new_inbox");
        }
        else if ("notification".equals(action)) {
            goToPushDialog(getuiPush);
        }

    }


    public void vanOrderDetail(String orderUuid, int interestId, final boolean showAddTips) {
        // The request runs asynchronously; the screen opens only when the response arrives.
        APIService.attachErrorHandler(APIService.getInstance(true).orderDetail(getOrderDetailArgs(orderUuid, interestId))).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                // Only ret 0 is handled; any other server code is dropped without a message.
                switch (result.getRet()) {
                    case 0:
                        OrderDetailModel model = result.getData(OrderDetailModel.class);
                        handleOrderDetailResult(model, showAddTips);
                        break;
                    default:
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Network and parsing errors are only printed.
                ThrowableExtension.printStackTrace(throwable);
            }
        });
    }

    public Map<String, Object> getOrderDetailArgs(String orderUuid, int interestId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        hashMap.put("order_uuid", orderUuid);
        hashMap.put("interest_id", interestId);

        // The server expects one "args" field that holds a JSON string. For example, uuid "abc"
        // and id 0 give args = {"order_uuid":"abc","interest_id":0}, though HashMap does not fix
        // the key order.
        map.put("args", new Gson().toJson(hashMap));
        return map;
    }

    private void handleOrderDetailResult(OrderDetailModel order, boolean showAddTips) {
        // Status 0 opens the request screen, 1 or 7 the driver-location view, and 2–5 or 8–13 the
        // history view; 6 and any other value do nothing.
        int status = order.getOrder_detail_item().getOrder_item().getOrder_status();
        if (status == 0) {
            goToRequestProcess(order, showAddTips);
        } else if ((status == 1) || (status == 7)) {
            goToDriverLocation(order);
        } else if ((status == 2) || (status == 3) || (status == 4) || (status == 5) || (status == 8) || (status == 9) || (status == 10) || (status == 11) || (status == 12) || (status == 13)) {
            goToHistoryDetail(order);
        }
    }

    public void goToRequestProcess(OrderDetailModel order, boolean showAddTips) {
        // The close event is posted before the new screen is started.
        EventBusUtils.post(new HashMapEvent("orderdetail_close"));
        Gson g = new Gson();
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order", g.toJson(order));
        if (showAddTips) {
            // Exactly one of the two flags is set: intent_add_tip when tips are asked for,
            // otherwise showA2BTips.
            intent.putExtra("intent_add_tip", showAddTips);
        } else {
            intent.putExtra("showA2BTips", true);
        }
        // The context may not be an activity, and starting an activity from a non-activity context
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_order_status", order.getOrder_detail_item().getOrder_item().getOrder_status());
        context.startActivity(intent);
    }

    private void goToDriverLocation(OrderDetailModel order) {
        EventBusUtils.post(new HashMapEvent("orderdetail_close"));
        EventBusUtils.post(new HashMapEvent("list_fresh"));
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // Unlike the other two screens, this one gets only the uuid and status, not the serialized
        // order.
        intent.putExtra("intent_order_uuid", order.getOrder_detail_item().getOrder_item().getOrder_uuid());
        intent.putExtra("intent_order_status", order.getOrder_detail_item().getOrder_item().getOrder_status());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void goToHistoryDetail(OrderDetailModel order) {
        EventBusUtils.post(new HashMapEvent("orderdetail_close"));
        // The flag is cleared before list_fresh is posted, so listeners of that event see the
        // cleared value.
        SharedUtil.saveBoolean(context, "SHAREDPREF_GET_RATING_LIST", false);
        EventBusUtils.post(new HashMapEvent("list_fresh"));
        Gson g = new Gson();
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order", g.toJson(order));
        intent.putExtra("showRateOrTips", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_order_status", order.getOrder_detail_item().getOrder_item().getOrder_status());
        context.startActivity(intent);
    }

    private void goToPushDialog(GetuiPush getuiPush) {
        Intent intent = new Intent(context, PushDialogActivity.class);
        // The push content is passed under the "tip" key.
        intent.putExtra("tip", getuiPush.getContent());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void goToAddTips(final GetuiPush getuiPush, final String orderUuid) {
        // The order is fetched again so the tip screen opens only for an order still at status 0.
        APIService.attachErrorHandler(APIService.getInstance(true).orderDetail(getOrderDetailArgs(orderUuid, 0))).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                switch (result.getRet()) {
                    case 0:
                        OrderDetailModel model = result.getData(OrderDetailModel.class);
                        int status = model.getOrder_detail_item().getOrder_item().getOrder_status();
                        // For any status other than 0, the in-app tip push is dropped without
                        // opening anything.
                        if (status == 0) {
                            Gson g = new Gson();
                            Intent intent = new Intent(context, TipActivity.class);
                            intent.putExtra("tip", getuiPush.getContent());
                            intent.putExtra("orderUuid", orderUuid);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }
}
