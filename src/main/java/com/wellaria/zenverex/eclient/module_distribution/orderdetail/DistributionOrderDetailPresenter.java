/*
 * Drives the distribution order detail screen: it confirms or rejects an order, pays it, or sends
 * it to all drivers, and after each successful action it re-fetches the detail so the view shows
 * the new state. Each request goes through the network helper, the RxUtil retry and scheduler
 * transformers, and an ErrorHandleSubscriber built with the injected error handler. Responses with
 * ret 0 are parsed with Gson and handed to the view; other ret values become error toasts or log
 * lines. A static two-level cache, an in-memory LRU backed by a private key-value file, is shared
 * by every presenter instance for the life of the process.
 */
package com.wellaria.zenverex.eclient.module_distribution.orderdetail;

import app.resources.StringResourceIds;
import app.resources2.StringResIds;

import distribution.api.DistributionApi;
import order.api.OrderApi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EPopupWindowUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionBatchResult;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPaymentFilter;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>
 * 分单人订单详情Presenter
 * </p>
 */
@ActivityScope
public class DistributionOrderDetailPresenter extends
        BasePresenter<DistributionOrderDetailModel, DistributionOrderDetailView> {

    /**
     * Public and mutable, so assigning it changes the tag for every log line here, including those
     * of the static cache, because getLogTag reads it at call time.
     */
    public static String logTag = "ODP>>>";

    /**
     * Each ErrorHandleSubscriber below is constructed with this handler, and each onError override
     * calls super.onError before updating the view.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;

    public final List<String> pendingOrderNos = new ArrayList<>();

    /**
     * Static map used as a two-level cache: an androidx LruCache holding at most 20 entries, since
     * each counts as size 1, in front of a private key-value file named by diskCacheFileName. Keys
     * are used in their toString form. A read that misses memory falls back to the file and puts
     * the hit back into memory as a String, so an object stored earlier may come back as its
     * toString text after it was evicted.
     */
    public static final Map<String, Object> cache = new Map<String, Object>() {

        //内存缓存
        private final LruCache<String, Object> memCache = new LruCache<>(20);

        @Nullable
        @Override
        public Object put(String key, Object value) {
            return putMemCache(key, value);
        }

        // Returns the previous memory value. Every put with a non-null value is also written to
        // disk.
        private Object putMemCache(String key, Object value) {
            // LruCache.put returns the value it replaced, or null, and that becomes the result of
            // put and putAll.
            Object obj = memCache.put(key, value);
            HllLog.d(getLogTag(), "put mem cache key:" + key);
            if (value != null) {
                putDiskCache(key, value);
                HllLog.d(getLogTag(), "put disk cache key:" + key);
            }
            return obj;
        }

        private void putDiskCache(String key, Object value) {
            // List values stay in memory only, so once such a key is evicted the disk lookup
            // misses and get returns null.
            if (value instanceof List) {
                return;
            }
            // The value is stored as value.toString(); a failed write is logged and swallowed, so
            // the memory entry stands even when the disk write fails.
            try {
                //磁盘缓存
                KVManager.getKvFromSp(OrderDetailInfoMPaasHelperKt.diskCacheFileName(), Context.MODE_PRIVATE)
                        .put(key, value.toString());
            } catch (Exception e) {
                HllLog.dOnline(getLogTag(), "putDiskCache fail:" + e.getMessage());
            }
        }

        @Nullable
        @Override
        public Object remove(@Nullable Object obj) {
            // A null key returns at once without touching either level.
            if (null == obj) {
                return null;
            }
            Object removed = memCache.remove(obj.toString());
            // The disk entry is removed as well, whether or not memory held the key.
            removeDiskCache(obj);
            return removed;
        }

        private void removeDiskCache(Object obj) {
            try {
                if (null != obj) {
                    KVManager.getKvFromSp(OrderDetailInfoMPaasHelperKt.diskCacheFileName(), Context.MODE_PRIVATE)
                            .remove(obj.toString());
                    HllLog.d(getLogTag(), "removeDiskCache key:" + obj);
                }
            } catch (Exception e) {
                HllLog.dOnline(getLogTag(), "removeDiskCache fail:" + e.getMessage());
            }
        }

        @Nullable
        @Override
        public Object get(@Nullable Object obj) {
            if (obj == null) {
                return null;
            }
            // Example: once 20 newer keys have pushed "A" out of memory, get("A") misses here,
            // reads its string from disk and re-inserts it, which evicts the least recently used
            // entry.
            Object val = memCache.get(obj.toString());
            if (val == null) {
                HllLog.d(getLogTag(), "get not hit mem cache key:" + obj);
                val = getDiskCache(obj);
                if (val != null) {
                    HllLog.d(getLogTag(), "get hit disk cache key:" + obj);
                    memCache.put(obj.toString(), val);
                }
            }
            return val;
        }

        private String getDiskCache(Object obj) {
            if (null != obj) {
                HllLog.d(getLogTag(), "getDiskCache key:" + obj);
                // A missing key and a stored value that EStringUtil.isEmpty accepts both come back
                // as null, so the caller cannot tell them apart.
                String val = KVManager.getKvFromSp(OrderDetailInfoMPaasHelperKt.diskCacheFileName(), Context.MODE_PRIVATE)
                        .get(obj.toString(), "");
                return EStringUtil.isEmpty(val) ? null : val;
            }
            return null;
        }

        @Override
        public boolean containsKey(@Nullable Object key) {
            if (key == null) {
                return false;
            }
            // Unlike a plain map, containsKey has a side effect: a disk hit is copied into memory
            // exactly as get does, which can evict another entry.
            boolean memHit = memCache.get(key.toString()) != null;
            if (!memHit) {
                String val = getDiskCache(key);
                boolean diskHit = val != null;
                if (diskHit) {
                    memCache.put(key.toString(), val);
                }
                return diskHit;
            }
            return true;
        }

        @Override
        public void clear() {
            // Only memory is evicted; disk entries remain, and the next get or containsKey for
            // such a key reloads it.
            memCache.evictAll();
        }

        @Deprecated
        @Override
        public boolean containsValue(@Nullable Object value) {
            // Values cannot be searched here, so every call throws.
            throw new UnsupportedOperationException("缓存不支持寻值");
        }

        @NonNull
        @Override
        public Set<Entry<String, Object>> entrySet() {
            // snapshot returns a copy of the memory contents, so the set holds memory entries only
            // and editing it does not change the cache.
            return memCache.snapshot().entrySet();
        }

        @Override
        public boolean isEmpty() {
            // Counts memory only; the cache can report empty while the disk file still holds
            // entries.
            return memCache.size() == 0;
        }

        @Deprecated
        @NonNull
        @Override
        public Set<String> keySet() {
            return memCache.snapshot().keySet();
        }

        @Override
        public void putAll(@NonNull Map<? extends String, ?> m) {
            // Each entry goes through putMemCache, so the same memory and disk write rules
            // apply.
            for (Entry<? extends String, ?> entry : m.entrySet()) {
                putMemCache(entry.getKey(), entry.getValue());
            }

        }

        @Override
        public int size() {
            return memCache.size();
        }

        @NonNull
        @Override
        public Collection<Object> values() {
            return memCache.snapshot().values();
        }
    };

    @Inject
    public DistributionOrderDetailPresenter(DistributionOrderDetailModel model,
                                            DistributionOrderDetailView view) {
        super(model, view);
    }

    /**
     * Static so the anonymous cache, which lives in a static field, logs with the same tag as the
     * presenter.
     */
    public static String getLogTag() {
        return logTag;
    }

    /**
     * 批量拒绝/确认订单
     *
     * @param orderNo       订单号
     * @param examineResult 审核结果
     */
    public void batchExamineOrder(String orderNo, int examineResult, final int scenario) {
        // The endpoint takes a list of orders, so the single order number is wrapped in a
        // one-element fixed-size list together with the examine result.
        HashMap<String, Object> params = new HashMap<>();
        List<String> orderNoList = Arrays.asList(orderNo);
        params.put("orderNoList", orderNoList);
        params.put("examineResult", examineResult);

        mRootView.showLoading();
        // The lambda receives the service and the request body built from params and picks the
        // batch-confirm endpoint; batchPayOrder uses the same shape with its own endpoint.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params,
                DistributionApi.class, (api, body) -> batchExamineObservable(api, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<DistributionBatchResult>>(this.rxErrorHandler) {
                    @Override
                    public void onNext(
                            @io.reactivex.annotations.NonNull HttpResult<DistributionBatchResult> result) {
                        mRootView.hideLoading();
                        // Only ret 0 inspects the batch code; any other ret is just logged, with
                        // no refresh and no message for the user.
                        if (result.getRet() == 0) {
                            int code = result.getData().getCode();
                            if (code == 6) {    //所有订单下单成功
                                // A nonzero examineResult is treated as a rejection: the rejected
                                // toast is shown and the view is told the order is done, returning
                                // before the refresh. With examineResult 0 and code 6, the success
                                // toast is shown and execution falls through to fetchOrderDetail.
                                if (examineResult != 0) {
                                    HllToast.showShortToast("已拒绝");
                                    mRootView.onOrderDone();
                                    return;
                                }
                                HllToast.showShortToast("下单成功");

                            } else if (code == 5) {    //所有订单下单失败
                                EPopupWindowUtil
                                        .normalTipsPopShow(mRootView.getActivity(), "下单失败",
                                                result.getData().getDesc());

                            } else if (code == 4) { //部分订单下单成功
                                EPopupWindowUtil
                                        .normalTipsPopShow(mRootView.getActivity(), "部分订单下单成功",
                                                result.getData().getDesc());

                            }
                            // Codes other than 6, 5 and 4 show nothing, but every ret 0 path that
                            // reaches here refreshes the detail with the caller's scenario.
                            fetchOrderDetail(orderNo, scenario);
                        } else {
                            HllLog.e(getLogTag(),
                                    "批量确认订单失败：" + examineResult + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        HllLog.e(getLogTag(), "批量确认订单失败:" + t.toString());
                    }
                });
    }

    public static Observable batchExamineObservable(DistributionApi api, RequestBody body) {
        return api.batchConfirmOrder(body);
    }

    //加载订单详情
    public void loadOrderDetail(String order) {
        // The order number is sent as the JSON string {"orderNo": order} under the args field,
        // unlike fetchOrderDetail, which sends orderNo and scenario as separate fields to the same
        // endpoint.
        HashMap<String, Object> keyValue = new HashMap<>();
        keyValue.put("orderNo", order);
        HashMap<String, Object> dataParams = new HashMap<>();
        dataParams.put("args", EGsonUtil.getEmptyGson().toJson(keyValue));

        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getOrderDetail(dataParams)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // The parsed detail is passed to the view without a null check,
                            // whereas fetchOrderDetail turns a null result into an error toast.
                            mRootView.onOrderDetailLoaded(EGsonUtil.getEmptyGson().fromJson(result.getData(), DistributionOrderDetail.class));
                        } else {
                            // Server errors show the returned ret and message, and fall back to
                            // the network error text when the message is empty.
                            mRootView.showErrorToast(result.getRet(),
                                    EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity()
                                            .getString(StringResIds.network_error) : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport failures are reported with code -1 and the generic network
                        // error text, not with a server ret.
                        mRootView.showErrorToast(-1,
                                mRootView.getActivity().getString(StringResIds.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }


                });
    }


    //加载支付方式
    public void loadPaymentFilters() {
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getPayTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<HttpResult<JsonArray>>(rxErrorHandler) {
                            @Override
                            public void onNext(
                                    @io.reactivex.annotations.NonNull HttpResult<JsonArray> result) {
                                mRootView.hideLoading();
                                // The TypeToken keeps the List element type for Gson; if parsing
                                // throws, the error is logged and showPaymentMethods is not
                                // called.
                                if (result.getRet() == 0) {
                                    try {
                                        List<DistributionPaymentFilter> list = EGsonUtil
                                                .getEmptyGson().fromJson(result.getData(),
                                                        new TypeToken<List<DistributionPaymentFilter>>() {
                                                        }.getType());
                                        mRootView.showPaymentMethods(list);
                                    } catch (Exception e) {
                                        HllLog.e(getLogTag(), "获取支付方式失败：" + e.toString());
                                    }
                                } else {
                                    // A nonzero ret is only logged, so the user sees no message
                                    // when the payment methods fail to load.
                                    HllLog.e(getLogTag(), "获取支付方式失败：" + result.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mRootView.hideLoading();
                                HllLog.e(getLogTag(), "获取支付方式:" + t.toString());
                            }
                        });
    }

    /**
     * 批量支付
     */
    public void batchPayOrder(String orderNo, int paymentType, final int scenario) {
        // As in batchExamineOrder, one order number is wrapped in a one-element list, here with
        // the chosen payment type.
        HashMap<String, Object> params = new HashMap<>();
        List<String> orderNoList = Arrays.asList(orderNo);
        params.put("orderNoList", orderNoList);
        params.put("payType", paymentType);

        mRootView.showLoading();
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params,
                DistributionApi.class, (api, body) -> batchPayObservable(api, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<DistributionBatchResult>>(this.rxErrorHandler) {
                    @Override
                    public void onNext(
                            @io.reactivex.annotations.NonNull HttpResult<DistributionBatchResult> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            int code = result.getData().getCode();
                            String title = "";
                            // Maps the batch code to a popup title; a code outside 0 to 3 leaves
                            // the title empty, but the popup still opens with the server
                            // description and the detail is still refreshed.
                            switch (code) {
                                case 3:
                                    title = "批量确认订单成功";
                                    break;
                                case 1:
                                    title = "部分订单支付成功";
                                    break;
                                case 2:
                                    title = "订单支付失败";
                                    break;
                                case 0:
                                    title = "支付订单成功";
                                    break;
                            }
                            EPopupWindowUtil
                                    .normalTipsCenterPopShow(mRootView.getActivity(), title,
                                            result.getData().getDesc());

                            // The refresh runs for every ret 0 result, including the all-failed
                            // code 2, so the view always shows the server state after a payment
                            // attempt.
                            fetchOrderDetail(orderNo, scenario);
                        } else {
                            HllLog.e(getLogTag(),
                                    "批量支付订单失败：" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        HllLog.e(getLogTag(), "批量确认订单失败:" + t.toString());
                    }
                });
    }

    public static Observable batchPayObservable(DistributionApi api, RequestBody body) {
        return api.batchPayment(body);
    }

    /**
     * 获取订单详情
     */
    public void fetchOrderDetail(String orderNo, final int scenario) {

        // Sent as separate fields; scenario is whatever batchExamineOrder, batchPayOrder or
        // submitInterest received from their caller.
        HashMap<String, Object> formData = new HashMap<>();
        formData.put("orderNo", orderNo);
        formData.put("scenario", scenario);

        // No loading indicator is shown here, and none is hidden in the callbacks below, unlike
        // the other request methods.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getOrderDetail(formData)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    // Overridden with an empty body, so the base subscriber's onSubscribe does not
                    // run for this request.
                    @Override
                    public void onSubscribe(Disposable t) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();
                            DistributionOrderDetail orderDetail = EGsonUtil.getEmptyGson()
                                    .fromJson(data.getAsJsonObject(),
                                            DistributionOrderDetail.class);
                            // A null parse result shows the generic network error instead of
                            // reaching onOrderDetailLoaded.
                            if (orderDetail == null) {
                                mRootView.showErrorToast(-1,
                                        mRootView.getActivity().getString(StringResIds.network_error));
                            } else {
                                mRootView.onOrderDetailLoaded(orderDetail);
                            }
                        } else {
                            mRootView.showErrorToast(result.getRet(),
                                    EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity()
                                            .getString(StringResIds.network_error) : result.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showErrorToast(-1,
                                mRootView.getActivity().getString(StringResIds.network_error));
                    }
                });
    }

    public void submitInterest(String orderUuid, final int scenario) {
        // interest_id is always 0 here, and order_uuid is later passed to fetchOrderDetail as its
        // orderNo.
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderUuid);
        params.put("interest_id", 0);

        mRootView.showLoading();

        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderSendAll(params)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(this.rxErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            // On success the view shows a confirmation toast and refreshes its
                            // paired driver, and then the detail is fetched again.
                            HllToast.showSuccessToast(mRootView.getActivity().getString(StringResourceIds.order_str_377));
                            mRootView.refreshPairDriver();
                            fetchOrderDetail(orderUuid, scenario);
                        } else {
                            mRootView.showErrorToast(result.getRet(),
                                    EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity()
                                            .getString(StringResIds.network_error) : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showErrorToast(-1,
                                mRootView.getActivity().getString(StringResIds.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // RxJava calls onComplete only after a stream ends without error, so after
                        // a failure the send-all button is not re-enabled here.
                        mRootView.enableSendAllButton();
                    }
                });
    }
}
