/*
 * Presenter for the order remark screen. It saves a remark to history, submits remark text, photos
 * and labels as an order update, loads labels and history, uploads a bitmap as a data URL, and
 * checks update permission. Each method gets OrderApi directly from EGNetUtil instead of going
 * through mModel. Most chains subscribe on io, observe on the main thread, retry, and apply the
 * view's schedulers. Each chain then sends a ret of 0 to one view method and other rets or errors
 * to a fallback. The injected rxErrorHandler must be set before any of these methods is called,
 * because every subscriber is built with it.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.RemarkView;
import order.contract.RemarkDataModelContract;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewRemarkPresenter extends BasePresenter<RemarkDataModelContract, RemarkView> {

    /**
     * Set after construction by NewRemarkPresenterFactory through the members injector. Every
     * request below builds its subscriber from this field.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;

    @Inject
    public NewRemarkPresenter(RemarkDataModelContract model, RemarkView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the text as a single "remark" parameter. No empty or null check is made here.
     */
    public void saveRemark(String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("remark", remark);

        OrderApi api = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class);
        // A service instance is obtained on every call rather than through the model.
        api.newAddRemarkHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> rsp) {
                        // A ret of 0 calls clearRemark. Any other ret calls showSubmitSuccess.
                        if(rsp.getRet() == 0){
                            mRootView.clearRemark();
                        } else {
                            mRootView.showSubmitSuccess();
                        }
                    }

                    // The error only goes to the shared RxErrorHandler. No view method is called.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * The remark fields are wrapped in an inner map, and that map is serialized into one JSON
     * string parameter.
     */
    public void submitRemark(RemarkInfoBean remarkBean) {
        String uuid = remarkBean.getOrderUuid();
        String remark = remarkBean.getRemark();
        String pics = remarkBean.getPhotos();

        Map<String, Object> args = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        // A null or empty uuid, remark or photo string becomes "", so all three keys are always
        // present. The label list is put in as returned.
        args.put("order_uuid",EStringUtil.isEmpty(uuid) ? "" : uuid);
        args.put("new_remark",EStringUtil.isEmpty(remark) ? "" : remark);
        args.put("goods_pic_urls",EStringUtil.isEmpty(pics) ? "" : pics);
        args.put("order_label",remarkBean.getLableList());

        // The server receives one "args" field whose value is the JSON text of the four inner
        // keys.
        params.put("args", EGsonUtil.toJson(args));

        OrderApi mService = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class);
        mService.updateOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> rsp) {
                        if (rsp.getRet() == 0) {
                            // On success the view gets back the same bean that was submitted, not
                            // data from the response.
                            mRootView.showRemarkInfo(remarkBean);
                        } else {
                            // String concatenation turns a null message into the text "null"
                            // instead of throwing.
                            mRootView.showRemarkError("" + rsp.getMsg());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // A transport failure shows the exception message as a hint.
                        mRootView.showRemarkHint("" + t.getMessage());
                    }
                });
    }


    /**
     * Maps cid to city_id and vid to order_vehicle_id.
     */
    public void loadRemarkLabels(int cid, int vid) {
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", cid);
        params.put("order_vehicle_id", vid);

        OrderApi api0 = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class);
        // This chain has no explicit subscribeOn or observeOn. Its threading comes only from
        // RxUtil.applySchedulers.
        api0.orderRemarkList(params)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<RemarkLableInfo>>(rxErrorHandler) {

                    // Only delegates to the superclass and adds no behaviour.
                    @Override
                    public void onSubscribe(@NonNull Disposable dis) {
                        super.onSubscribe(dis);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<RemarkLableInfo> rsp) {
                        // Labels are shown only for ret 0. Any other ret, and any error, calls
                        // showNoRemark.
                        if (rsp.getRet() == 0) {
                            RemarkLableInfo bean = rsp.getData();
                            mRootView.showLabelItems(bean);
                        } else {
                            mRootView.showNoRemark();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showNoRemark();
                    }
                });
    }

    /**
     * The request takes no parameters.
     */
    public void loadRemarkHistory() {
        OrderApi api1 = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class);
        api1.newRemarkHistory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<HistoryRemarkBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<HistoryRemarkBean> rsp) {
                        // History is shown only for ret 0. Otherwise, and on error, the remark
                        // view is hidden.
                        if ((rsp.getRet() == 0)) {
                            HistoryRemarkBean bean = rsp.getData();
                            mRootView.showHistoryItem(bean);
                        } else {
                            mRootView.hideRemarkView();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideRemarkView();
                    }
                });
    }

    /**
     * bitmap转base64
     */
    public final String bitmapToDataUrl(Bitmap bitmap) {
        // Prefixes the base64 text with a JPEG data URL header, so "abc" becomes
        // "data:image/jpeg;base64,abc".
        String result = "";
        String base64 = ENeedAbandonedUtil.bitmapToBase64(bitmap);
        result = "data:image/jpeg;base64," + base64;
        return result;
    }

    public  void uploadRemarkImage(Bitmap bitmap) {
        // A null bitmap returns at once, with no request and no view callback.
        if(bitmap == null){
            return;
        }
        String dataUrl = bitmapToDataUrl(bitmap);

        OrderApi api2 = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class);
        // The whole data URL string is the single upload argument.
        api2.riskImageUpload(dataUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> rsp) {
                        if (rsp.getRet() == 0) {
                            JsonObject data = rsp.getData();
                            // A ret of 0 without image_url is reported through showRemarkText with
                            // the server message, and processing stops.
                            if (!data.has("image_url")) {
                                mRootView.showRemarkText( "" + rsp.getMsg());
                                return;
                            }
                            // The URL is read as a string, then URL-decoded as UTF-8 before it
                            // goes to showRemarkTip. For example, "a%2Fb.jpg" becomes "a/b.jpg".
                            String imgs = data.getAsJsonPrimitive("image_url").getAsString();
                            try {
                                imgs = URLDecoder.decode(imgs, "UTF-8");
                                mRootView.showRemarkTip(imgs);
                            } catch (UnsupportedEncodingException e) {
                                mRootView.showRemarkText(mRootView.getActivity().getString(StringResourceIds.dialog_network_anomalies));
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showRemarkText( "" + rsp.getMsg());
                        }
                    }

                    // Overrides without calling super, so completing the stream does nothing here.
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport failures show the fixed network-anomalies string, not the
                        // exception text.
                        mRootView.showRemarkText(mRootView.getActivity().getString(StringResourceIds.dialog_network_anomalies));
                    }
                });
    }

    /**
     * The uid is sent as "user_id".
     */
    public void checkUpdateAuth(String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", uid);

        OrderApi api3 = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class);
        api3.orderRiskAuth(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> rsp) {
                        if (rsp.getRet() == 0) {
                            JsonObject data = rsp.getData();
                            try{
                                // If updateAuth is missing, or the data is null, a
                                // NullPointerException is thrown. A non-numeric value also throws.
                                // The catch below turns either case into a hint with the exception
                                // message.
                                int type = data.get("updateAuth").getAsInt();
                                mRootView.showRemarkType(type);
                            }catch (Exception e){
                                mRootView.showRemarkHint("" + e.getMessage());
                            }
                        } else {
                            // A non-zero ret shows the server message as a hint.
                            mRootView.showRemarkHint("" + rsp.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showRemarkHint("" + t.getMessage());
                    }
                });
    }
}
