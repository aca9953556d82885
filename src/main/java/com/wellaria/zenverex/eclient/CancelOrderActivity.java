/*
 * Fetches the list of cancellation reasons from the server, lets the user pick one, and sends a
 * cancel request for the order whose uuid and JSON detail arrive as Intent extras.
 * setUpContentView reads those extras. setUpData loads the reasons into orderCancelModelList and
 * only then calls initView, which attaches the adapter and the confirm listener. The chosen reason
 * lives in selectedOrderCancelModel: the row click handler writes it, and confirm, getCancelPra
 * and handleOrderCancelResult read it. After a successful cancel, the reason's type decides
 * whether the user is asked about reordering, sent to HomeActivity with a saved cloned OrderForm,
 * or left on this screen. getPriceCal, handlePriceCalResult and processResult form a
 * reprice-then-reorder chain that compares a fresh server price with the old order's fees.
 */
package com.wellaria.zenverex.eclient;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.admin.OrderForm;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.OrderUtil;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.OrderCancelModel;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

public class CancelOrderActivity extends BaseCommonActivity implements View.OnClickListener {
    @BindView(R.id.cancelListView)
    public ListView cancelListView;

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    /**
     * Stays null until a row's radio button is tapped. confirm refuses to continue while it is
     * null, and the success handlers dereference it without checking.
     */
    OrderCancelModel selectedOrderCancelModel;//点击取消时选择的对象

    /**
     * Created in setUpContentView and used by the price-calculation chain; setUpData and confirm
     * create their own local dialogs instead. onDestroy dismisses this one if it is still showing.
     */
    private Dialog loadingDialog;
    /**
     * Filled from the response's "cancelReason" array. The adapter reads it directly, so it must
     * be assigned before initView installs the adapter.
     */
    private List<OrderCancelModel> orderCancelModelList;
    private String order_uuid;
    /**
     * Null when the "mOrderDetail" extra is absent or empty, yet the cancel-success, clone and
     * price paths all dereference it.
     */
    private OrderDetailModel.OrderDetailItemBean mOrderDetail;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_cancel_order, R.string.title_cancel_order, 0);
        ButterKnife.bind(this);

        loadingDialog = DialogManager.getInstance().createLoadingDialog(this);

        // Both extras are plain strings; the detail is a JSON string parsed with Gson below.
        order_uuid = getIntent().getStringExtra("intent_order_uuid");
        String orderStr = getIntent().getStringExtra("mOrderDetail");
        if (!StringUtils.isEmpty(orderStr)) {
            Gson g = new Gson();
            mOrderDetail = g.fromJson(orderStr, OrderDetailModel.OrderDetailItemBean.class);
        }
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

        // Shadows the field, so this dialog is dismissed only by the callbacks below.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();

        APIService.attachErrorHandler(APIService.getInstance(true).getOrderCancelReason())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        // A ret of 0 marks success; any other value shows the server message, or
                        // the network_error text when that message is empty.
                        if (result.getRet() == 0) {
                            // The TypeToken keeps the generic List element type, which a plain
                            // Class argument would lose to erasure.
                            orderCancelModelList = gson.fromJson(result.getData().get("cancelReason"), new TypeToken<List<OrderCancelModel>>() {
                            }.getType());
                            // Called only after a successful load, so a failed reason request
                            // leaves the list empty and the confirm button without a listener.
                            initView();
                        } else {
                            ToastUtils.showToastShort(CancelOrderActivity.this, TextUtils.isEmpty(result.getMsg()) ? getString(R.string.network_error) : result.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        Toast.makeText(CancelOrderActivity.this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void initView() {
        CancelListAdapter cancelListAdapter = new CancelListAdapter(this);
        cancelListView.setAdapter(cancelListAdapter);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    public void confirm() {
        // Guards every later use of selectedOrderCancelModel in getCancelPra and
        // handleOrderCancelResult.
        if (selectedOrderCancelModel == null) {
            ToastUtils.showToastShort(this, "请选择原因");
        } else {
            final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
            loadingDialog.show();

            // The request body comes from getCancelPra, so it carries the currently selected
            // reason title.
            APIService.attachErrorHandler(APIService.getInstance(true).vanOrderCancel(getCancelPra()))
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            loadingDialog.dismiss();
                            handleOrderCancelResult(jsonObject);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            loadingDialog.dismiss();
                            ToastUtils.showToastShort(CancelOrderActivity.this, "取消订单失败");
                        }
                    });
        }

    }

    //处理取消接口的返回
    private void handleOrderCancelResult(JsonObject jsonObject) {
        Gson gson = new Gson();
        final JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
        // Return codes not listed here do nothing, and the screen stays open.
        switch (result.getRet()) {
            // Closes the screen and asks the order detail screen to refresh, without any success
            // toast.
            case 20002:
                finish();
                EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
                break;
            // Reports epapporder_05 with the old order id and the reason title, then broadcasts a
            // list refresh. For reason types other than 1, 2 or 3 nothing more happens and the
            // screen stays open.
            case 0:
                Map<String, Object> argsMap0 = new HashMap<>();
                argsMap0.put("extend1", String.valueOf(mOrderDetail.getOrder_item().getOrder_id()));
                argsMap0.put("extend2", selectedOrderCancelModel.getTitle());
                UploadMessageHttp.sendDataReport("epapporder_05", argsMap0);
                //取消成功
                EventBusUtils.post(new HashMapEvent("action_updata_list"));
                // Types 1 and 3 first push status 3 for this order uuid and refresh the detail
                // screen, then ask whether to reorder.
                if (selectedOrderCancelModel.getType() == 1 || selectedOrderCancelModel.getType() == 3) {

                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("order_uuid", order_uuid);
                    map.put("orderStatus", 3);
                    EventBusUtils.post(new HashMapEvent("resetOrderStatus", map));
                    EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
                    // Each button reports a different event (epapporder_06 for accept,
                    // epapporder_07 for decline) with the old order id.
                    final TwoButtonDialog dialog = new TwoButtonDialog(CancelOrderActivity.this, "是否需要重新下单", "需要", "不需要");
                    dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                        @Override
                        public void ok() {
                            dialog.dismiss();
                            Map<String, Object> argsMap = new HashMap<>();
                            argsMap.put("extend1", String.valueOf(mOrderDetail.getOrder_item().getOrder_id()));
                            UploadMessageHttp.sendDataReport("epapporder_06", argsMap);
                            // Rebuilds an OrderForm from the cancelled order's detail so that
                            // HomeActivity can reuse it once it is saved.
                            OrderForm orderForm = OrderUtil.getOrderForm(CancelOrderActivity.this, mOrderDetail);
                            // The clone number is cleared here, whereas the type 2 path sets it to
                            // "epapporder_10"; the form is saved before the place-order screen (HomeActivity) starts.
                            orderForm.setCloneNumber("");
                            ApiUtils.saveOrderForm(CancelOrderActivity.this, orderForm);
                            HllToast.showSuccessToast(CancelOrderActivity.this, "取消成功");
                            EventBusUtils.post("orderdetail_close");
                            Intent t = new Intent(CancelOrderActivity.this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
                            startActivity(t);
                            finish();
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                            Map<String, Object> argsMap = new HashMap<>();
                            argsMap.put("extend1", String.valueOf(mOrderDetail.getOrder_item().getOrder_id()));
                            UploadMessageHttp.sendDataReport("epapporder_07", argsMap);
                            HllToast.showSuccessToast(CancelOrderActivity.this, "取消成功");
                            // Declining still opens the place-order screen (HomeActivity) for type 1, but for type 3 it
                            // only closes this screen.
                            if (selectedOrderCancelModel.getType() == 1) {
                                EventBusUtils.post("orderdetail_close");
                                Intent t = new Intent(CancelOrderActivity.this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
                                startActivity(t);
                                finish();
                            } else {
                                finish();
                            }
                        }
                    });
                    // The dialog cannot be dismissed by touch or Back, so the user must choose a
                    // button and each choice finishes this activity.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();

                } else if (selectedOrderCancelModel.getType() == 2) {
                    OrderForm orderForm = OrderUtil.getOrderForm(CancelOrderActivity.this, mOrderDetail);
                    orderForm.setCloneOrderId(mOrderDetail.getOrder_item().getOrder_id());
                    orderForm.setCloneOrderSource("模式" + selectedOrderCancelModel.getType());
                    orderForm.setCloneNumber("epapporder_10");
                    ApiUtils.saveOrderForm(CancelOrderActivity.this, orderForm);
                    HllToast.showSuccessToast(CancelOrderActivity.this, "取消成功");
                    EventBusUtils.post("orderdetail_close");
                    Intent t = new Intent(CancelOrderActivity.this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
                    startActivity(t);
                    finish();
                }

                break;
            //订单状态不一致
            case 10009:

                // Flags the mismatch in the event map before finishing, so the listener for that
                // action receives a boolean.
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("order_inconsisitent", true);
                EventBusUtils.post(new HashMapEvent("action_order_statue_inconsisitent", hashMap));
                finish();
                break;
        }
    }

    //按订单参数请求计算价格
    private void getPriceCal() {
        // Takes the city from the first stop, so the rebuilt form needs at least one stop or
        // get(0) throws.
        OrderForm orderForm = OrderUtil.getOrderForm(this, mOrderDetail);
        int cityID = orderForm.getStops().get(0).getCityId();
        Map<String, Object> map = OrderUtil.getPlaceOrderArgs(this, cityID, orderForm, null, null);
        // The success handler leaves dismissing loadingDialog to handlePriceCalResult, which
        // dismisses it on each of its branches.
        APIService.attachErrorHandler(APIService.getInstance(true).vanPirceCalcuate(map))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        handlePriceCalResult(jsonObject);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        Toast.makeText(CancelOrderActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //处理计算价格的返回;--》对比价格，如果一样就直接下单，如果不一样就打开order1;
    public void handlePriceCalResult(JsonObject result) {
        Gson g = new Gson();
        JsonResult r = g.fromJson(result, JsonResult.class);
        // Codes 10012 and 10013 both return to HomeActivity and post refreshCityInfo, differing
        // only in the alert text. Any other failure with a message shows it and closes; with no
        // message the screen stays open.
        if (r.getRet() != 0) {
            loadingDialog.dismiss();
            if (r.getRet() == 10012) {
                EventBusUtils.post("orderdetail_close");
                Intent t = new Intent(CancelOrderActivity.this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
                startActivity(t);
                HllToast.showAlertToast(this, "车型有变更，请重新选择");
                EventBusUtils.post("refreshCityInfo");
                finish();
            } else if (r.getRet() == 10013) {
                EventBusUtils.post("orderdetail_close");
                Intent t = new Intent(CancelOrderActivity.this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
                startActivity(t);
                HllToast.showAlertToast(this, "当前城市未开通，请重启app");
                EventBusUtils.post("refreshCityInfo");
                finish();
            } else if (!TextUtils.isEmpty(r.getMsg())) {
                HllToast.showAlertToast(this, r.getMsg());
                finish();
            }
            return;
        }

        // The server price is read in fen as an int straight from data.total_price_fen, and a
        // missing field throws.
        int totalPrice = result.getAsJsonObject("data").getAsJsonPrimitive("total_price_fen").getAsInt();
        //累加订单中的各项费用
        int orderTotalPrice = 0;
        // Sums only price entries of type 1 or 2, plus every spec-requirement and vehicle-standard
        // entry. For example, type-1 3000 plus type-2 500, a type-4 200 that is skipped, and one
        // spec entry of 1000 give 4500. When mOrderDetail is null the sum stays 0.
        if (mOrderDetail != null) {
            for (OrderDetailModel.OrderDetailItemBean.OrderItemBean.OrderPriceArrBean orderPriceArrBean : mOrderDetail.getOrder_item().getOrder_price_arr()) {
                if (orderPriceArrBean.getType() == 1 || orderPriceArrBean.getType() == 2) {
                    orderTotalPrice += orderPriceArrBean.getValue_fen();
                }
            }

            for (OrderDetailModel.OrderDetailItemBean.SpecReqPriceArrBean bean : mOrderDetail.getSpec_req_price_arr()) {
                orderTotalPrice += bean.getValue_fen();
            }

            for (OrderDetailModel.OrderDetailItemBean.VehicleStdPriceArrBean bean : mOrderDetail.getVehicle_std_price_arr()) {
                orderTotalPrice += bean.getValue_fen();
            }
        }
        //如果相等就直接请求下单
        if (totalPrice == orderTotalPrice) {
            OrderForm orderForm = OrderUtil.getOrderForm(this, mOrderDetail);
            orderForm.setTotalPrice(totalPrice);
            // The request arguments come from OrderUtil with the matched total; processResult
            // handles the reply.
            Observable<JsonObject> cityOb = APIService.attachErrorHandler(APIService.getInstance(true).vanOrderRequest(OrderUtil.getOrderRequestArgs(CancelOrderActivity.this, orderForm, null, orderForm.getTotalPrice(), 0, null, "100")));
            cityOb.subscribe(new Action1<JsonObject>() {
                                 @Override
                                 public void call(JsonObject result) {
                                     loadingDialog.dismiss();
                                     processResult(result);
                                 }
                             }, new Action1<Throwable>() {
                                 @Override
                                 public void call(Throwable throwable) {
                                     loadingDialog.dismiss();
                                     Toast.makeText(CancelOrderActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                                 }
                             }
            );
        } else {
            // On a price mismatch the form is saved with clone id, source "模式"+type and clone
            // number "epapporder_08" before the place-order screen (HomeActivity) starts, so the user can confirm the new
            // price there.
            loadingDialog.dismiss();
            EventBusUtils.post("orderdetail_close");
            HllToast.showAlertToast(CancelOrderActivity.this, "请确认订单价格");
            OrderForm orderForm = OrderUtil.getOrderForm(CancelOrderActivity.this, mOrderDetail);
            orderForm.setCloneOrderId(mOrderDetail.getOrder_item().getOrder_id());
            orderForm.setCloneOrderSource("模式" + selectedOrderCancelModel.getType());
            orderForm.setCloneNumber("epapporder_08");
            ApiUtils.saveOrderForm(CancelOrderActivity.this, orderForm);
            Intent t = new Intent(CancelOrderActivity.this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
            startActivity(t);
            finish();

        }
    }

    public void processResult(JsonObject result) {
        Gson g = new Gson();
        JsonResult r = g.fromJson(result, JsonResult.class);
        // EventBus is unregistered before any failure navigation. Code 10005 opens the
        // HomeActivity of this package (the unqualified name), not the main.mvp.view one, with
        // NEW_TASK and CLEAR_TOP.
        if (r.getRet() != 0) {
            EventBusUtils.unregister(this);
            int code = r.getRet();
            if (code == 10012) {
                EventBusUtils.post("orderdetail_close");
                Intent t = new Intent(CancelOrderActivity.this, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
                startActivity(t);
                HllToast.showAlertToast(this, "车型有变更，请重新选择");
                EventBusUtils.post("refreshCityInfo");
                finish();
            } else if (code == 10005) {
                HllToast.showAlertToast(this, TextUtils.isEmpty(r.getMsg()) ? "您的帐号异常，如有问题请致电客服热线" : r.getMsg());
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else if (!TextUtils.isEmpty(r.getMsg())) {
                HllToast.showAlertToast(this, r.getMsg());
                finish();
            }
            return;
        }
        // Both ids are read as strings from data; a missing field throws before any navigation
        // happens.
        String orderUuid = result.getAsJsonObject("data").getAsJsonPrimitive("order_uuid").getAsString();
        String order_id = result.getAsJsonObject("data").getAsJsonPrimitive("order_id").getAsString();

        Map<String, Object> argsMap = new HashMap<>();
        argsMap.put("extend1", order_id);
        argsMap.put("extend2", String.valueOf(mOrderDetail.getOrder_item().getOrder_id()));
        argsMap.put("extend3", String.valueOf("模式" + selectedOrderCancelModel.getType()));
        // Links the new order id, the old order id and "模式" plus the reason type in one report.
        UploadMessageHttp.sendDataReport("epapporder_09", argsMap);

        // Clears the stored order info before opening the new order's detail with status 0 and its
        // uuid.
        OrderUtil.clearOrderInfo(this, false);
        EventBusUtils.post("orderdetail_close");
        EventBusUtils.post(new HashMapEvent("action_updata_list"));
        Intent intent = new Intent();
        intent.setClass(CancelOrderActivity.this, OrderDetailActivity.class);
        intent.putExtra("intent_order_status", 0);
        intent.putExtra("intent_order_uuid", orderUuid);
        startActivity(intent);
        finish();
    }

    /**
     * The server expects a single "args" entry holding a JSON string, for example args =
     * {"order_uuid":"u1","reason":"title","order_status":1}. Key order in that string follows
     * HashMap iteration and is not fixed.
     */
    public HashMap<String, Object> getCancelPra() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        HashMap<String, Object> map = new HashMap<String, Object>();
        hashMap.put("order_uuid", order_uuid);
        hashMap.put("reason", selectedOrderCancelModel.getTitle());
        hashMap.put("order_status", 1);
        map.put("args", new Gson().toJson(hashMap));
        return map;
    }

    /**
     * Same wrapping as getCancelPra, but the inner object holds only order_uuid.
     */
    private HashMap<String, Object> getOrderStatusPra() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        HashMap<String, Object> map = new HashMap<String, Object>();
        hashMap.put("order_uuid", order_uuid);
        map.put("args", new Gson().toJson(hashMap));
        return map;
    }

    /**
     * Reads the activity's list directly and builds single selection from each model's selected
     * flag, not from a RadioGroup.
     */
    public class CancelListAdapter extends BaseAdapter {
        private Context context;

        public CancelListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Throws if the list is null, which is why the adapter is only installed after the
            // reasons load.
            return orderCancelModelList.size();
        }

        @Override
        public Object getItem(int i) {
            return orderCancelModelList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id; the model ids are compared only inside the click
            // handler.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // View-holder recycling: a new row is inflated only when no convertView is offered,
            // and otherwise its cached RadioButton is reused.
            Holder holder = null;
            final OrderCancelModel orderCancelModel = orderCancelModelList.get(position);
            if (null == convertView) {
                holder = new Holder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_list_order_cancel, null);
                holder.cancel_radio = (RadioButton) convertView.findViewById(R.id.cancel_radio);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.cancel_radio.setText(orderCancelModel.getTitle());
            // The checked state is reapplied on every bind because a recycled row may still show
            // the previous item's state.
            holder.cancel_radio.setChecked(orderCancelModel.isSelected());
            // A fresh listener on each bind captures this position's model, replacing the one left
            // by the recycled row.
            holder.cancel_radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matches by id, so if two reasons shared an id both would be flagged and the
                    // later one in the list would become selectedOrderCancelModel.
                    for (OrderCancelModel OCM : orderCancelModelList) {
                        if (OCM.getId() == orderCancelModel.getId()) {
                            OCM.setSelected(true);
                            selectedOrderCancelModel = OCM;
                        } else {
                            OCM.setSelected(false);
                        }
                    }
                    // Redraws every row so the previously checked radio button is cleared.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class Holder {
            protected RadioButton cancel_radio;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the field dialog is checked here; the local dialogs from setUpData and confirm are
        // dismissed only by their callbacks.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
