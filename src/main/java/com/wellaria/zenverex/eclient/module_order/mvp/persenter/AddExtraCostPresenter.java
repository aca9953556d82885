/*
 * Drives the screen for adding an extra charge to an order. It builds JSON request bodies from the
 * view's inputs, sends them through the order API or the generic services endpoint with RxJava,
 * and routes each reply to methods on the view contract. The calls chain together: a successful
 * extra-cost submission can go on to requestPayToken, whose token, order number, trade number and
 * pay data reach showPayInfo, while requestPriceEstimate supplies the figures shown before
 * submitting. Photo upload sends a local image as a base64 data URI on a shared five-thread
 * scheduler and stores the returned full URL on the photo. The requestSeq counter is the only
 * per-instance mutable state; it lets stale estimate replies be ignored.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.AddExtraCostViewContract;
import order.contract.AddExtraCostModelContract;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.ExtraCostTaxItem;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.helper.OrderConfirmPresenterHelper;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;


/**
 * Built by injection through the constructor below. mModel and mRootView are not declared here, so
 * they come from BasePresenter, and every request method reports back through mRootView.
 */
@ActivityScope
public class AddExtraCostPresenter extends BasePresenter<AddExtraCostModelContract, AddExtraCostViewContract> {

    /**
     * Passed to each ErrorHandleSubscriber, which handles failures through it before the overrides
     * below update the view. submitExtraCost, payUnpaidOrder and approveModifyBill use plain
     * Observers instead, so their errors never reach this handler.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Raised by one on each requestPriceEstimate call. Each reply compares the id it captured
     * against the current value. Example: calls 1 and 2 are in flight and reply 1 arrives after
     * call 2 began, so 1 != 2 and that reply is dropped.
     */
    public int requestSeq;
    /**
     * Static, so one pool is shared by every presenter instance for the life of the process; it is
     * created lazily by getThreadPoolScheduler.
     */
    public static Scheduler threadPoolScheduler;

    /**
     * Lazily wraps a fixed pool of five threads as an RxJava Scheduler; the outer null check skips
     * the lock once the pool exists.
     */
    public static Scheduler getThreadPoolScheduler() {
        if (threadPoolScheduler == null) {
            synchronized (AddExtraCostPresenter.class) {
                // Checked again under the lock so a thread that waited on the lock does not
                // replace a pool another thread has just created.
                if (threadPoolScheduler == null) {
                    threadPoolScheduler = Schedulers.from(Executors.newFixedThreadPool(5));
                }
            }
        }
        return threadPoolScheduler;
    }

    @Inject
    public AddExtraCostPresenter(AddExtraCostModelContract model, AddExtraCostViewContract rootView) {
        // Hands the model and view to BasePresenter, which makes them available as mModel and
        // mRootView.
        super(model, rootView);
    }

    /**
     * 申请加价
     * @param orderNo
     * @param cityId
     * @param bizPriceFen
     * @param taxFee
     * @param dialogFee
     * @param desc
     * @param images
     * @param payWay
     * @param getAllCity  getAllCity
     */
    public void submitExtraCost(String orderNo, int cityId, int bizPriceFen, int taxFee, int dialogFee, String desc, String[] images, int payWay, boolean getAllCity) {
        // The view is notified before the body is built, so it happens even if the send later
        // fails. Every outcome below ends in another view call: hidePayDialog, showPayInfo,
        // showPayTip, or the calls made by requestPayToken.
        mRootView.showPaySuccess();
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_no", orderNo);
        // The body carries exactly one bill item inside the bill_items list, next to order_no at
        // the top level.
        JsonArray billItemArr = new JsonArray();
        JsonObject billObj = new JsonObject();
        try {
            // Item type 8 is also the price type that requestPriceEstimate reads its figures from.
            // amount_fen takes bizPriceFen and tax_fen takes taxFee. dialogFee is not sent; it
            // only decides what happens after success.
            billObj.addProperty("type", 8);
            billObj.addProperty("amount_fen", bizPriceFen);
            billObj.addProperty("tax_fen", taxFee);
            billObj.addProperty("desc", desc);
            JsonArray imageArr = new JsonArray();
            // A null images array throws inside the try. The catch only prints it, so the item is
            // still sent with the fields added so far but without img_urls. An empty array sends
            // an empty img_urls list.
            for (String img : images) {
                imageArr.add(img);
            }
            billObj.add("img_urls", imageArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        billItemArr.add(billObj);
        params.put("bill_items", billItemArr);
        // The helper posts the params through OrderApi.sendBill. The request runs on the io
        // scheduler and the reply is delivered on the Android main thread.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (api, body) -> api.sendBill(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The Observer is raw, so each item arrives as Object and is cast to the
                        // HttpResult shape sendBill is expected to emit.
                        onResult((HttpResult<JsonObject>) o);
                    }

                    public void onResult(HttpResult<JsonObject> httpResult) {
                        // Success branches: dialogFee 0 or less hides the pay dialog. With
                        // dialogFee 500, payWay 1 and getAllCity true, requestPayToken uses
                        // freightCollectConfirmBill. With payWay 1 and getAllCity false,
                        // showPayInfo gets only the order number and nulls. Any other payWay
                        // requests the token through confirmBill.
                        if (httpResult.getRet() == 0) {
                            if (dialogFee <= 0) {
                                mRootView.hidePayDialog();
                            } else {
                                if (payWay == 1) {
                                    if (getAllCity) {
                                        requestPayToken(orderNo, cityId, dialogFee, true);
                                    } else {
                                        mRootView.showPayInfo(null, orderNo, null, null);
                                    }
                                } else {
                                    requestPayToken(orderNo, cityId, dialogFee, false);
                                }
                            }
                        } else {
                            // A nonzero ret shows that code with the server message, or with the
                            // network_error string when the message is empty.
                            mRootView.showPayTip(httpResult.getRet(), EStringUtil.isEmpty(httpResult.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures carry no server code, so -1 is passed with the
                        // generic network error text.
                        mRootView.showPayTip(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 处理VAN订单的跳转逻辑
     * @param orderDetailInfo
     * @param priceEdited
     * @param addlItemEdited
     * @param isInputPriceFirstTime
     * @param oldBizFee
     * @param isDriverProtoChecked
     * @param addlItemAmount
     * @param stipulateOperationId
     */
    public void payVanOrder(OrderDetailInfo orderDetailInfo,
                            boolean priceEdited,
                            boolean addlItemEdited,
                            boolean isInputPriceFirstTime,
                            boolean oldBizFee,
                            boolean isDriverProtoChecked,
                            int addlItemAmount,
                            String stipulateOperationId) {
        // Returns without any view call when the detail or its price info is missing, so the view
        // sees no state change.
        if (orderDetailInfo == null || orderDetailInfo.getPriceInfo() == null) {
            return;
        }
        // The helper builds the confirm request from the edit flags and amounts. A null result
        // means there is nothing to send, and the method again returns silently.
        Observable vanObservable = OrderConfirmPresenterHelper.INSTANCE.getVanOrderConfirmCompleteObservable(orderDetailInfo, priceEdited, addlItemEdited, isInputPriceFirstTime, oldBizFee, isDriverProtoChecked, addlItemAmount, stipulateOperationId);
        if (vanObservable == null) {
            return;
        }
        // Only reached once both early returns are passed, so the view is notified only when a
        // request is actually made.
        mRootView.showPaySuccess();
        // retry2 wraps the request before applySchedulers binds it to the view.
        // ErrorHandleSubscriber reports failures through errorHandler.
        vanObservable.compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                onResult((HttpResult<JsonObject>) o);
            }

            public void onResult(HttpResult<JsonObject> httpResult) {
                //处理oc, code = 0表示请求成功
                if (httpResult.getRet() == 0) {
                    // Missing keys fall back to defaults: pay_token and serial_no become empty
                    // strings, and pay_data stays null.
                    String payToken = "";
                    if (httpResult.getData().has("pay_token")) {
                        payToken = httpResult.getData().getAsJsonPrimitive("pay_token").getAsString();
                    }
                    String originOrderNo = orderDetailInfo.getOrderUuid();
                    // The order number falls back in steps: sub_order_no if present, else
                    // order_uuid from the reply, else the detail's own uuid. Example: a reply with
                    // order_uuid "A" and no sub_order_no yields "A".
                    String orderNo = httpResult.getData().has("order_uuid") ? httpResult.getData().getAsJsonPrimitive("order_uuid").getAsString() : originOrderNo;
                    String newOrderNo = httpResult.getData().has("sub_order_no") ? httpResult.getData().getAsJsonPrimitive("sub_order_no").getAsString() : orderNo;
                    PayExtraData payExtraData = null;
                    // pay_data is parsed only when the key is present and its object is non-null.
                    // This method uses getGson where requestPayToken uses getEmptyGson.
                    if (httpResult.getData().has("pay_data") && httpResult.getData().getAsJsonObject("pay_data") != null) {
                        payExtraData = EGsonUtil.getGson().fromJson(httpResult.getData().getAsJsonObject("pay_data"), PayExtraData.class);
                    }
                    String tradeNo = "";
                    if (httpResult.getData().has("serial_no")) {
                        tradeNo = httpResult.getData().getAsJsonPrimitive("serial_no").getAsString();
                    }
                    //获取成功则继续支付
                    mRootView.showPayInfo(payToken, newOrderNo, tradeNo, payExtraData);
                } else {
                    // Failures here go to showPayError rather than showPayTip, as they do in
                    // requestPayToken.
                    mRootView.showPayError(httpResult.getRet(), EStringUtil.isEmpty(httpResult.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : httpResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // super.onError runs first so errorHandler sees the throwable, then the view is
                // told with code -1.
                super.onError(t);
                mRootView.showPayError(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
            }
        });
    }

    /**
     * 支付未支付订单
     *
     * @param originOrderNo
     * @param tradeNo
     */
    public void payUnpaidOrder(String originOrderNo, String tradeNo) {
        // Sends order_uuid, trade_no and the fixed pay_scene "confirmBill" to orderUnpaidCancel.
        mRootView.showPaySuccess();
        HashMap<String, Object> params = new HashMap();
        params.put("order_uuid", originOrderNo);
        params.put("pay_scene", "confirmBill");
        params.put("trade_no", tradeNo);
        // retry2 is composed before subscribeOn and observeOn, and applySchedulers is composed
        // after them.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (api, body) -> api.orderUnpaidCancel(body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        // Any reply clears the pay state, whatever its ret. The ret is only
                        // written to the log.
                        mRootView.clearPayState();
                        Log.i("orderUnpaid", "=======httpResult=====" + httpResult.getRet());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the loading state is hidden, and the pay state is left
                        // as it was.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("orderUnpaid", "=======httpResult====onComplete===");
                    }
                });
    }

    /**
     * 获取支付token
     *
     * @param originOrderNo
     * @param cityId
     * @param dialogFee
     * @param getAllCity    getAllCity
     */
    public final void requestPayToken(String originOrderNo, int cityId, int dialogFee, boolean getAllCity) {
        // Unlike submitExtraCost, the fields are serialized to a JSON string and sent under the
        // single key args. pay_fee_fen carries dialogFee.
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", originOrderNo);
        params.put("pay_type", 31);
        params.put("pay_fee_fen", dialogFee);
        params.put("city_id", cityId);
        HashMap<String, Object> params4Gson = new HashMap<>();
        params4Gson.put("args", EGsonUtil.getEmptyGson().toJson(params));

        // getAllCity only selects the endpoint: freightCollectConfirmBill or confirmBill. Both
        // branches parse the reply in the same way.
        if (getAllCity) {
            EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                    .freightCollectConfirmBill(params4Gson)
                    .compose(RxUtil.retry2())
                    .compose(RxUtil.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                        }

                        @Override
                        public void onNext(Object o) {
                            onResult((HttpResult<JsonObject>) o);
                        }

                        public void onResult(HttpResult<JsonObject> httpResult) {
                            if (httpResult.getRet() == 0) {
                                // Each field falls back to an empty string when its key is absent.
                                // Unlike payVanOrder, the order number does not fall back to
                                // originOrderNo.
                                String payToken = "";
                                if (httpResult.getData().has("pay_token")) {
                                    payToken = httpResult.getData().getAsJsonPrimitive("pay_token").getAsString();
                                }
                                String orderNo = "";
                                if (httpResult.getData().has("order_uuid")) {
                                    orderNo = httpResult.getData().getAsJsonPrimitive("order_uuid").getAsString();
                                }
                                String tradeNo = "";
                                if (httpResult.getData().has("serial_no")) {
                                    tradeNo = httpResult.getData().getAsJsonPrimitive("serial_no").getAsString();
                                }
                                PayExtraData payExtraData = null;
                                // pay_data is parsed with getEmptyGson only when the key exists
                                // and holds a non-null object; otherwise showPayInfo receives
                                // null.
                                if (httpResult.getData().has("pay_data")) {
                                    if (httpResult.getData().getAsJsonObject("pay_data") != null) {
                                        payExtraData = EGsonUtil.getEmptyGson().fromJson(httpResult.getData().getAsJsonObject("pay_data"), PayExtraData.class);
                                    }
                                }

                                //获取成功则继续支付
                                mRootView.showPayInfo(payToken, orderNo, tradeNo, payExtraData);
                            } else {
                                // A nonzero ret passes the server code with its message, or
                                // network_error when the message is empty.
                                mRootView.showPayError(httpResult.getRet(), EStringUtil.isEmpty(httpResult.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : httpResult.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.showPayError(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                        }
                    });
        } else {
            // Same request body as the branch above, sent to confirmBill; the reply handling below
            // repeats it line for line.
            EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                    .confirmBill(params4Gson)
                    .compose(RxUtil.retry2())
                    .compose(RxUtil.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                        }

                        @Override
                        public void onNext(Object o) {
                            onResult((HttpResult<JsonObject>) o);
                        }

                        public void onResult(HttpResult<JsonObject> httpResult) {
                            if (httpResult.getRet() == 0) {
                                String payToken = "";
                                if (httpResult.getData().has("pay_token")) {
                                    payToken = httpResult.getData().getAsJsonPrimitive("pay_token").getAsString();
                                }
                                String orderNo = "";
                                if (httpResult.getData().has("order_uuid")) {
                                    orderNo = httpResult.getData().getAsJsonPrimitive("order_uuid").getAsString();
                                }
                                String tradeNo = "";
                                if (httpResult.getData().has("serial_no")) {
                                    tradeNo = httpResult.getData().getAsJsonPrimitive("serial_no").getAsString();
                                }
                                PayExtraData payExtraData = null;
                                if (httpResult.getData().has("pay_data")) {
                                    if (httpResult.getData().getAsJsonObject("pay_data") != null) {
                                        payExtraData = EGsonUtil.getEmptyGson().fromJson(httpResult.getData().getAsJsonObject("pay_data"), PayExtraData.class);
                                    }
                                }

                                //获取成功则继续支付
                                mRootView.showPayInfo(payToken, orderNo, tradeNo, payExtraData);
                            } else {
                                // Same failure reporting as the freightCollectConfirmBill branch.
                                mRootView.showPayError(httpResult.getRet(), EStringUtil.isEmpty(httpResult.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : httpResult.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // super.onError runs first so errorHandler sees the throwable, then
                            // the view receives -1.
                            mRootView.showPayError(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                        }
                    });
        }
    }

    /**
     * Returns with no view call when the photo is null, its path is empty, or the file cannot be
     * decoded.
     */
    public void uploadPhoto(PhotoInfo photo) {

        Bitmap bitmap;
        if (photo != null && !EStringUtil.isEmpty(photo.getPath())) {
            // decodeBitmap returns null for a missing file, an undecodable file, or an
            // out-of-memory failure, and each of these ends the upload at the check below.
            bitmap = decodeBitmap(photo.getPath());
        } else {
            bitmap = null;
        }
        if (bitmap == null) {
            return;
        }

        // encodeBitmap runs on the calling thread when this argument is evaluated, before
        // subscription. Only the subscription to riskImageUpload moves to the shared pool.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .riskImageUpload(encodeBitmap(bitmap))
                .subscribeOn(getThreadPoolScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((HttpResult<JsonObject>) o);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onResult(HttpResult<JsonObject> httpResult) {

                        if (httpResult.getRet() == 0) {
                            JsonObject data = httpResult.getData();
                            // When image_url is present, the URL-encoded value is decoded as UTF-8
                            // and expanded with getImgFullUrl. It is then stored on the same
                            // PhotoInfo via setNetUrl before the photo is shown.
                            if (data.has("image_url")) {
                                String url = data
                                        .getAsJsonPrimitive("image_url")
                                        .getAsString();
                                try {
                                    url = URLDecoder.decode(url, "UTF-8");
                                    String fullUrl = ApiContants.getImgFullUrl(mRootView.getActivity(), url);
                                    photo.setNetUrl(fullUrl);
                                    mRootView.showPayPhoto(photo);
                                } catch (UnsupportedEncodingException e) {
                                    // UnsupportedEncodingException is a checked exception, so
                                    // decode must be wrapped; this branch shows the photo with the
                                    // network-anomaly title.
                                    mRootView.showPhotoWithTitle(photo,mRootView.getActivity().getString(StringResourceIds.dialog_network_anomalies));
                                    e.printStackTrace();
                                }
                            } else {
                                // Appending "" turns the message into a String; a null getMsg
                                // becomes the text "null".
                                mRootView.showPhotoWithTitle(photo, httpResult.getMsg() + "");
                            }
                        } else {
                            mRootView.showPhotoWithTitle(photo,httpResult.getMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError runs first for errorHandler, then the photo is shown with
                        // the network-anomaly title.
                        mRootView.showPhotoWithTitle(photo,mRootView.getActivity().getString(StringResourceIds.dialog_network_anomalies));
                    }
                });
    }

    /**
     * 订单修改申请处理
     *
     * @param orderUuid
     * @param bizPriceFen
     * @param dialogFee
     * @param desc
     * @param images
     */
    public void approveModifyBill(String orderUuid, int bizPriceFen, int dialogFee, String desc, String[] images) {
        // The request is routed by name: name holds the operation and data holds its fields.
        mRootView.showPaySuccess();
        HashMap<String, Object> params = new HashMap();
        params.put("name", "order.bill.approval.modify");
        // dataMap starts from the public request params for this activity, so those common fields
        // travel inside data next to order_no and bill_items.
        HashMap<String, Object> dataMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity());
        dataMap.put("order_no", orderUuid);

        //账单详情
        JsonObject billObj = new JsonObject();
        try {
            billObj.addProperty("type", 8);//金额类别
            billObj.addProperty("amount_fen", bizPriceFen);//金额
            // Here tax_fen carries dialogFee, whereas submitExtraCost sends its taxFee argument in
            // this field.
            billObj.addProperty("tax_fen", dialogFee);
            billObj.addProperty("desc", desc);//描述
            JsonArray imageArr = new JsonArray();
            for (String img : images) {
                imageArr.add(img);
            }
            billObj.add("img_urls", imageArr);//图片
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonArray billItemArr = new JsonArray();
        billItemArr.add(billObj);
        dataMap.put("bill_items", billItemArr);//金额类别列表
        params.put("data", dataMap);
        // Posted to AppHttpUrl.eocServicesApi on the io scheduler, with the reply observed on the
        // main thread.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class, (appHttpUrl, body) -> appHttpUrl.eocServicesApi(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        onResult(httpResult);
                    }

                    public void onResult(HttpResult<JsonObject> httpResult) {
                        // A zero ret calls showPayFailure; any other ret shows the code with the
                        // server message or network_error.
                        if (httpResult.getRet() == 0) {
                            mRootView.showPayFailure();
                        } else {
                            mRootView.showPayTip(httpResult.getRet(), EStringUtil.isEmpty(httpResult.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showPayTip(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches the price breakdown for the amounts being entered; only the reply to the most recent
     * call may reach the view.
     */
    public void requestPriceEstimate(String orderUuid, int payWay, int amountFen, int taxFee) {
        // only the latest request may update the view
        final int requestId = ++requestSeq;
        // The model builds the request from the four arguments; retry2 and applySchedulers are
        // composed as in the other ErrorHandleSubscriber paths.
        mModel.requestPayData(orderUuid, payWay, amountFen, taxFee)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onResult((HttpResult<JsonObject>) o);
                    }

                    public void onResult(@NonNull HttpResult<JsonObject> httpResult) {
                        // A stale reply returns before any parsing, so an older estimate cannot
                        // overwrite a newer one.
                        if (requestId != requestSeq) {
                            return;
                        }
                        if (httpResult.getRet() == 0) {
                            int priceFee = 0;
                            int dialogFee = 0;
                            // price_item is parsed into ExtraCostTaxItem entries through a
                            // TypeToken for the generic list type.
                            List<ExtraCostTaxItem> extraCostTaxListInfo = EGsonUtil.getEmptyGson().fromJson(httpResult.getData().getAsJsonArray("price_item"),
                                    new TypeToken<List<ExtraCostTaxItem>>() {
                                    }.getType());

                            if (extraCostTaxListInfo != null && extraCostTaxListInfo.size() > 0) {
                                // The loop keeps the last type-8 item and leaves both fees at 0
                                // when there is none. Example: items [type 3, type 8 with tax 120
                                // and pre 80] give priceFee 120 and dialogFee 80.
                                for (int i = 0; i < extraCostTaxListInfo.size(); i++) {
                                    ExtraCostTaxItem extraCostTax = extraCostTaxListInfo.get(i);
                                    if (extraCostTax.getPrice_type() == 8) {
                                        priceFee = extraCostTax.getTax_value_fen();
                                        dialogFee = extraCostTax.getPre_value_fen();

                                    }
                                }
                            }
                            // estimate_need_approval is read as an int and passed unchanged as the
                            // third argument to showPayCountdown.
                            int needBillConfirm = httpResult.getData().getAsJsonPrimitive("estimate_need_approval").getAsInt();
                            mRootView.showPayCountdown(priceFee, dialogFee, needBillConfirm);
                        } else {
                            // A failed estimate shows the server message as a toast, then hides
                            // the pay info.
                            HllToast.showAlertToast(httpResult.getMsg());
                            mRootView.hidePayInfo();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // super.onError runs even for stale requests. Only the view update is
                        // skipped when a newer estimate has started.
                        super.onError(throwable);
                        if (requestId != requestSeq) {
                            return;
                        }
                        mRootView.hidePayInfo();
                    }
                });
    }

    /**
     * Prefixes the base64 text from bitmapToBase64 with a JPEG data URI header; riskImageUpload
     * receives this string as its body.
     */
    public final String encodeBitmap(Bitmap bitmap) {
        return "data:image/jpeg;base64," + ENeedAbandonedUtil.bitmapToBase64(bitmap);
    }
    /**
     * Returns null when the file does not exist, when BitmapFactory cannot decode it, or when
     * decoding runs out of memory.
     */
    public Bitmap decodeBitmap(String path) {
        File file = new File(path);
        Bitmap bitmap = null;
        if (file.exists()) {
            try {
                // The OutOfMemoryError is caught and printed, leaving bitmap null so the caller
                // treats it like a missing file.
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }

}
