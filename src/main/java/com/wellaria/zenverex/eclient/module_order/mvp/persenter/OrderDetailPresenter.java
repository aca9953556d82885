/*
 * Drives the order detail screen: each public method builds a parameter map, picks an endpoint
 * (often by the isMatureCar, isAviation, isDimensionOrder and modeIndex flags), and hands the
 * HttpResult to the view, with ret 0 as success and otherwise a server message or a fallback
 * string. refreshOrder is the hub: it parses OrderDetailInfo, shows it directly or through
 * queryRealnameAuth, then chains into loadAddPriceTypes, fetchDriverQuotations and
 * querySafetySwitch, which calls queryShareConfig. Calls share subOrderNo (written by each
 * refresh, read by the next), flowNo (written by confirmOrderComplete, read by queryFlowStatus)
 * and the static memoryCache, whose memory level onDestroy empties.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.OrderDetailViewContract;
import order.contract.OrderDetailModelContract;

import receipt.ReceiptRepository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.CargoInfo;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.PopupWindowBean;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt;
import com.wellaria.zenverex.common.entity.orderdetail.PriceInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PrivatePhoneBean;
import com.wellaria.zenverex.common.entity.orderdetail.RiskImageBean;
import com.wellaria.zenverex.common.entity.orderdetail.ShareActivityConfig;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.kv.mmkv.interfaces.IKV;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.common.utils.push.GpushUtil;
import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem;
import com.wellaria.zenverex.eclient.module_order.bean.CounterPriceResult;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.LdDispatchServiceConfirmResult;
import com.wellaria.zenverex.eclient.module_order.bean.OrderContactInfo;
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderDispatchServiceModel;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TrialCalculate;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.helper.OrderConfirmPresenterHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.waitfee.DriverLateWaitFeeContract;
import com.wellaria.zenverex.eclient.module_order.mvp.waitfee.DriverLateWaitFeePresenterImpl;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayTextBean;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * 订单详情页presenter
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailModelContract, OrderDetailViewContract> {
    /**
     * Log tag for this class, also returned by getTag. It is static and not final, so an
     * assignment anywhere changes the tag for every instance.
     */
    public static String TAG = "ODP>>>";
    /**
     * Handed to every ErrorHandleSubscriber built below. Handlers that call super.onError leave
     * the failure to the library's handling with this instance; handlers that skip super
     * (confirmApproveBack, queryRealnameAuth, rejectApprove, checkOperation, markAddTipsRead) keep
     * it away from it. It is field-injected, so it is set only after the constructor has returned.
     */
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Payment flow number. confirmOrderComplete clears it to "" before its request and sets it
     * only when a successful response carries flow_no. queryFlowStatus returns at once while it is
     * empty, so it depends on a preceding successful confirm.
     */
    public String flowNo;
    /**
     * Read only for aviation orders. In refreshOrder an even value picks orderDetailObservable,
     * with 0 meaning the transport-detail endpoint and any other even value the other detail
     * endpoint; an odd value falls through to the default call. In queryOrderStatus only 0 picks
     * the transport status call. Example: modeIndex 2 loads the detail through the second endpoint
     * but polls status through the common or mature call.
     */
    public int modeIndex;
    /**
     * Lazily built by getScheduler and shared by every instance in the process; uploadRiskImage is
     * its only user here.
     */
    public static Scheduler scheduler;
    /**
     * When non-empty, refreshOrder sends this instead of the uuid it was given. Each successful
     * refresh rewrites it from the parsed detail (subOrderNo or xlSubOrderNo), so a response
     * without one sets it back to null and the next refresh uses the plain uuid again.
     * confirmOrderComplete also passes it to the helper.
     */
    public String subOrderNo;
    /**
     * Adds mmt_order_flag 1 to the notify-driver, private-phone, detail, safety-switch and status
     * requests, routes cancelOrder to cancelOrderObservable, may route refreshOrder and
     * queryOrderStatus to the transport endpoints, and excludes the order from refreshOrder's
     * pairing extras.
     */
    public boolean isAviation;
    /**
     * Makes refreshOrder load through createConsigneeObservable (unless the order is mature or an
     * even-mode aviation order) and adds order_dimension 1 to getPrivatePhone.
     */
    public boolean isDimensionOrder;

    /**
     * Checked before isAviation in cancelOrder, refreshOrder and queryOrderStatus, so a mature
     * order always goes through getMatureObservable with a "familiar.car" request name even when
     * isAviation is also set.
     */
    public boolean isMatureCar;

    /*
     * Kinds of order and page switches that the detail screen reads. No request or intent of this
     * program sets them, so they keep their defaults: no inter-city, long-distance or carpool
     * order, cancelling only while pairing (status 0, the screen's own check), the
     * plain cancel dialog, a title that follows the sheet and no list position.
     */
    public boolean isInterCity;
    public boolean isLongDistance;
    public boolean isCarpool;
    public boolean carpoolEnabled;
    public boolean canCancel;
    public boolean isCancelFlow;
    public boolean cancelRetainEnabled;
    public boolean isTitleFixed;
    public int orderListPosition = -1;
    /** An aviation order's stage; 0 while its stages are still to be run. */
    public int aviationStatus;
    /** The map's driver-role flag (OrderMapPresenter's isDriverRole): this app is the user's side. */
    public boolean mapModel;
    /** Set once the screen's map is set up; the screen then skips its own initMap. */
    public boolean mapInitialized;
    /** Set by loadInitialData, which the screen runs once per presenter. */
    public boolean loaded;

    /**
     * The loads of the detail screen that don't depend on the order: the order life-cycle config
     * (the time pickers' steps) and the page's launch modules. Runs once per presenter.
     */
    public void loadInitialData() {
        // Set before the requests start, so it reads true even when both of them fail.
        loaded = true;
        // The two requests are independent and run in parallel; results reach the view separately
        // through showOrderLifeCycle and, after an image load, showTitleDialog.
        queryOrderLifeCycle();
        fetchLaunchModules();
    }
    /**
     * A Map facade over two levels: a 20-entry LruCache in memory and a key-value store file named
     * by diskCacheFileName. Keys are strings such as orderUuid + "_pk_left_time". Values go to
     * disk as toString(), so a value read back from disk is a String, not the Integer or Boolean
     * that was put. Example: put("u1_pk_left_time", 30) keeps Integer 30 in memory and "30" on
     * disk; after eviction or a restart get returns the String "30". Being static, it is shared by
     * every presenter.
     */
    public static final Map<String, Object> memoryCache = new Map() {

        // Counts entries, not bytes; adding a 21st key drops the least recently used one from
        // memory while its disk copy stays.
        private final LruCache<String, Object> lruCache = new LruCache<>(20);

        private void putDisk(String key, Object value) {
            // List values, such as the eventTypes list, are kept in memory only, so they are gone
            // once evicted.
            if (value instanceof List) return;
            try {
                // Mode 0 is passed through as given; a null store means nothing is written. Any
                // exception is logged and swallowed, so a failed disk write never fails the
                // caller's put.
                IKV kv = KVManager.getKvFromSp(OrderDetailInfoMPaasHelperKt.diskCacheFileName(), 0);
                if (kv != null) {
                    kv.put(key, value.toString());
                }
            } catch (Exception e) {
                HllLog.dOnline(TAG, "putDiskCache fail:"+ e.getMessage());
                e.printStackTrace();
            }
        }

        // Returns null for a null key, a missing store, or an empty stored string, so an empty
        // value on disk counts as absent.
        private String getDisk(Object key) {
            if (key == null) return null;
            IKV kv = KVManager.getKvFromSp(OrderDetailInfoMPaasHelperKt.diskCacheFileName(), 0);
            if (kv != null) {
                String value = kv.get(key.toString(), "");
                return EStringUtil.isEmpty(value) ? null : value;
            }
            return null;
        }

        @Nullable
        @Override
        public Object put(Object key, Object value) {
            // The key is cast to String, so a non-String key throws ClassCastException here.
            String keyStr = (String) key;
            return putWithDisk(keyStr, value);
        }

        @Nullable
        private Object putWithDisk(String key, Object value) {
            // Memory first, then disk; the returned previous value is the memory one only, so a
            // key held only on disk yields null here.
            Object res = lruCache.put(key, value);
            HllLog.d(TAG, "put mem cache key:" + key);
            if (value != null) {
                putDisk(key, value);
                HllLog.d(TAG, "put disk cache key:" + key);
            }
            return res;
        }

        @Override
        public boolean isEmpty() {
            // isEmpty and size look at the memory level only; keys that survive just on disk are
            // not counted.
            return lruCache.size() == 0;
        }

        @Nullable
        @Override
        public Object get(@Nullable Object key) {
            // Looks in memory, then on disk; a disk hit is put back into memory as its String
            // form, so later reads of that key return the String without touching disk.
            if (key == null) return null;
            Object obj = lruCache.get(key.toString());
            if (obj == null) {
                HllLog.d(TAG, "get not hit mem cache key:" + key);
                obj = getDisk(key);
                if (obj != null) {
                    HllLog.d(TAG, "get hit disk cache key:" + key);
                    lruCache.put(key.toString(), obj);
                }
            }
            return obj;
        }

        @Override
        public boolean containsKey(@Nullable Object key) {
            // Promotes a disk hit into memory as a side effect, the same way get does, so
            // containsKey followed by get is a memory hit.
            if (key == null) return false;
            boolean b = lruCache.get(key.toString()) != null;
            if (!b) {
                String obj = getDisk(key);
                b = obj != null;
                if (b) {
                    lruCache.put(key.toString(), obj);
                }
            }
            return b;
        }

        @Override
        public int size() {
            return lruCache.size();
        }

        @Nullable
        @Override
        public Object remove(@Nullable Object key) {
            // Deletes from both levels; the return value comes from memory only, so it is null
            // when the key lived only on disk even though the disk entry is removed.
            if (key == null) return null;
            HllLog.d(TAG, "remove disk cache key1:" + key);
            Object o = lruCache.remove(key.toString());
            if (o != null) {
                HllLog.d(TAG, "remove disk cache key2:" + key);
            }
            removeDisk(key);
            return o;
        }

        private void removeDisk(@Nullable Object key) {
            if (key == null) return;
            try {
                IKV kv = KVManager.getKvFromSp(OrderDetailInfoMPaasHelperKt.diskCacheFileName(), 0);
                if (kv != null) {
                    kv.remove(key.toString());
                }
            } catch (Exception e) {
                HllLog.dOnline(TAG, "removeDiskCache fail:"+ e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void putAll(@NonNull Map map) {
            // Each entry goes through put, so it is also written to disk and a non-String key
            // throws.
            for (Object e: map.entrySet()) {
                Map.Entry<String, Object> oe = (Map.Entry) e;
                put(oe.getKey(), oe.getValue());
            }
        }

        @Override
        public void clear() {
            // Empties the memory level only. Disk entries remain, so a get after clear (as after
            // onDestroy) still finds them, returned as strings.
            lruCache.evictAll();
        }

        @Deprecated
        @NonNull
        @Override
        public Set<String> keySet() {
            // keySet, values and entrySet are snapshots of the memory level: changing them does
            // not touch the cache, and disk-only keys are absent.
            return lruCache.snapshot().keySet();
        }

        @NonNull
        @Override
        public Collection<Object> values() {
            return lruCache.snapshot().values();
        }

        @NonNull
        @Override
        public Set<Map.Entry<String, Object>> entrySet() {
            return lruCache.snapshot().entrySet();
        }

        //cache can not contains value
        @Deprecated
        @Override
        public boolean containsValue(@Nullable Object value) {
            // Always throws UnsupportedOperationException.
            throw new UnsupportedOperationException("缓存不支持寻值");
        }
    };

    /**
     * One list per presenter that keeps growing, duplicates included. addEventType stores this
     * same list object in the static cache, so later additions show through the cached entry while
     * it stays in memory.
     */
    public final List<String> eventTypes = new ArrayList<>();

    //司机迟到等待费业务逻辑
    public DriverLateWaitFeeContract.Presenter waitFeePresenter = new DriverLateWaitFeePresenterImpl();

    @Inject
    public OrderDetailPresenter(OrderDetailModelContract model, OrderDetailViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Each static factory below wraps one endpoint so that bornGNetOrOKHttpObservableForPost can
     * take it as a lambda over (api, body). confirmApproveBack, rejectApprove and passApproveBack
     * all reach the same eocServicesObjectApi call; the "name" entry of their request map is what
     * tells those operations apart.
     */
    public static Observable bargainCounterPriceObservable(OrderApi api, RequestBody body) {
        return api.bargainCounterPrice(body);
    }

    public static Observable confirmDispatchServiceObservable(OrderApi api, RequestBody body) {
        return api.orderDispatchServiceConfirm(body);
    }

    public static Observable confirmApproveBackObservable(AppHttpUrl url, RequestBody body) {
        return url.eocServicesObjectApi(body);
    }

    public static Observable allowCarpoolObservable(OrderApi api, RequestBody body) {
        return api.allowCarpool(body);
    }

    public static Observable notifyConsigneeObservable(OrderApi api, RequestBody body) {
        return api.notifyConsignee(body);
    }

    public static Observable driverlessOperationObservable(OrderApi api, RequestBody body) {
        return api.driverless_operation(body);
    }

    public static Observable pushAddTipObservable(OrderApi api, RequestBody body) {
        return api.orderAddTipPush(body);
    }

    public static Observable queryRealnameAuthObservable(OrderApi api, RequestBody body) {
        return api.realnameAuthQuery(body);
    }

    public static Observable dispatchServiceQueryObservable(OrderApi api, RequestBody body) {
        return api.orderDispatchServiceQuery(body);
    }

    public static Observable addPriceConfigObservable(OrderApi api, RequestBody body) {
        return api.addPriceConfig(body);
    }

    public static Observable rejectApproveObservable(AppHttpUrl url, RequestBody body) {
        return url.eocServicesObjectApi(body);
    }

    /**
     * Double-checked lazy creation of a five-thread pool scheduler. The lock is the
     * ReceiptRepository class object, and the pool lives as long as the static field holds it.
     */
    public static Scheduler getScheduler() {
        if (scheduler == null) {
            synchronized (ReceiptRepository.class) {
                if (scheduler == null) {
                    scheduler = Schedulers.from(Executors.newFixedThreadPool(5));
                }
            }
        }
        return scheduler;
    }

    public static Observable consigneeDetailObservable(OrderApi api, RequestBody body) {
        return api.orderConsignee(body);
    }

    public static Observable transportOrderStatusObservable(OrderApi api, RequestBody body) {
        return api.transportOrderStatus(body);
    }

    public static Observable bargainListObservable(OrderApi api, RequestBody body) {
        return api.bargainList(body);
    }

    public static Observable updateContactsObservable(OrderApi api, RequestBody body) {
        return api.contactsUpdate(body);
    }

    public static Observable transportPayDetailObservable(OrderApi api, RequestBody body) {
        return api.multimodalTransportPayDetail(body);
    }

    public static Observable approveBackPassObservable(AppHttpUrl url, RequestBody body) {
        return url.eocServicesObjectApi(body);
    }

    public static Observable xinglianOrderDetailObservable(OrderApi api, RequestBody body) {
        return api.transportXinglianOrderDetail(body);
    }

    public static Observable transportCancelOrderObservable(OrderApi api, RequestBody body) {
        return api.transportOrderCancel(body);
    }

    public static Observable transportOrderDetailObservable(OrderApi api, RequestBody body) {
        return api.transportOrderDetail(body);
    }

    /**
     * Sends ep_id and the user id from the default store (empty strings when absent) with the
     * display id and status of the order. The result never reaches the view. isPush only changes
     * logging, and on a successful pushed refresh both onNext and onComplete log the same line.
     */
    public void reportOrderDetailRefresh(Context context, OrderDetailInfo bean, boolean isPush) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        hashMap.put("user_id", KVManager.getDefaultKV().get("USER_ID", ""));
        hashMap.put("order_display_id", bean.getOrderDisplayId());
        hashMap.put("order_status", bean.getOrderStatus());
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .notifyConfirm(hashMap)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (result.getRet() == 0) {
                            if (isPush)
                                HllLog.i("我刷新了有推送过来时的订单列表");
                        } else {
                            HllLog.eOnline("通知后台我查看过次详情失败" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        HllLog.eOnline("通知后台我查看过次详情失败" + t.toString());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (isPush)
                            HllLog.i("我刷新了有推送过来时的订单列表");
                    }
                });


    }

    public void fetchNotifyDriverNum(OrderDetailInfo bean) {
        HashMap<String, Object> params = new HashMap<>();
        // The request uses getOrderUUidApi, while the cache keys below use getOrderUuid.
        params.put("order_uuid", bean.getOrderUUidApi());
        params.put("type", 1);
        params.put("city_id", bean.getCityId());
        params.put("vehicle_attr",bean.getVehicleAttr());
        // is_subscribe is sent only when the order has a wait-reply block.
        if (bean.getWaitReply() != null) {
            params.put("is_subscribe",bean.getWaitReply().getSubscribe());
        }
        if (isAviation) {
            params.put("mmt_order_flag", 1);
        }
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .waitReplyDriverNum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // A missing num counts as 0; a missing is_beyond_judge is cached and
                            // shown as 0.
                            int num = result.getData().has("num") ? result.getData().get("num").getAsInt() : 0;
                            getMemoryCache().put(bean.getOrderUuid() + "_notifyDriverNum", num);
                            int isBeyondJudge = 0;
                            if (result.getData().has("is_beyond_judge"))  {
                                 isBeyondJudge = result.getData().get("is_beyond_judge").getAsInt();
                            }
                            getMemoryCache().put(bean.getOrderUuid() + "_is_beyond_judge", isBeyondJudge);
                            int judgeValue = 0;
                            // judge_value is cached only when present. When it is missing the view
                            // gets 0 but a value cached by an earlier call stays under the key, so
                            // readers of the cache can see an older value than the countdown
                            // shows.
                            if (result.getData().has("judge_value")) {
                                judgeValue = result.getData().get("judge_value").getAsInt();
                                getMemoryCache().put(bean.getOrderUuid() + "_judge_value", judgeValue);
                            }
                            // The view hears only about success; a non-zero ret ends the call
                            // silently.
                            mRootView.showCountdown(num,isBeyondJudge, judgeValue);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }


    /**
     * 取消订单
     *
     * @param status           订单状态
     */
    public void cancelOrder(String orderNo, int status, int isOperateReceipt) {
        // All three values go only to the default and mature calls; the aviation call sends just
        // order_no.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_uuid", orderNo);
        hashMap.put("order_status", status);
        // The system-cancel reason text goes out only when isOperateReceipt is 1; any other value
        // sends an empty reason.
        hashMap.put("reason", isOperateReceipt == 1 ? "订单信息有误-系统取消" : "");
        mRootView.showLoading();
        Observable observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).orderCancelForApp(hashMap);
        // Mature is checked first, then aviation; anything else keeps the default
        // orderCancelForApp call.
        if (isMatureCar) {
            observable = OrderConfirmPresenterHelper.INSTANCE.getMatureObservable("familiar.car.order.cancel", hashMap);
        } else if (isAviation) {
            observable = cancelOrderObservable(orderNo);
        }
        observable
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        // Loading is cleared on every path, before the outcome is shown.
                        mRootView.showEmpty();
                        if (result.getRet() == 0) {
                            // On success isOperateReceipt chooses the view state: 0 gives
                            // showDefaultState, any other value (such as 1) gives showError.
                            if (isOperateReceipt == 0) {
                                mRootView.showDefaultState();
                            } else {
                                mRootView.showError();
                            }
                        } else {
                            // A failed ret keeps its code; an empty message is replaced by the
                            // cancel-failed string resource.
                            mRootView.showTip2(result.getRet(), EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.order_str_325) : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                        mRootView.showTip2(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }


    /**
     * 确认完结
     */
    public void confirmOrderComplete(OrderDetailInfo detailInfo, WalletDetailModel walletDetailModel, boolean wallDeductSelected, boolean couponSelected, boolean yzcSelected) {
        // Returns with no loading and no view call when the detail or its price info is missing,
        // and again below when the helper yields no observable.
        if (detailInfo == null || detailInfo.getPriceInfo() == null) return;
        int walletBalance = -1;
        if (walletDetailModel != null) {
            // The wallet balance in fen is cast to int; -1 is passed when no wallet model was
            // given.
            walletBalance = (int) walletDetailModel.getBalance_fen();
        }
        Observable observable = OrderConfirmPresenterHelper.INSTANCE.getVanOrderConfirmCompleteObservable
                (detailInfo, isMatureCar, isAviation,
                        wallDeductSelected,couponSelected,yzcSelected,walletBalance,subOrderNo);
        if (observable == null) return;
        mRootView.showLoading();
        // Cleared before the request, so a failed confirm leaves queryFlowStatus with nothing to
        // query.
        flowNo = "";
        observable.compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            String payToken = "";
                            if (result.getData().has("pay_token")) {
                                payToken = result.getData().getAsJsonPrimitive("pay_token").getAsString();
                            }
                            // The order number handed to the view is chosen in order: the detail's
                            // uuid, replaced by order_uuid when present, replaced again by
                            // sub_order_no when present. Example: data with both order_uuid and
                            // sub_order_no passes sub_order_no.
                            String orderUuid = detailInfo.getOrderUuid();
                            if (result.getData().has("order_uuid")) {
                                orderUuid = result.getData().getAsJsonPrimitive("order_uuid").getAsString();
                            }
                            if (result.getData().has("sub_order_no")) {
                                orderUuid = result.getData().getAsJsonPrimitive("sub_order_no").getAsString();
                            }
                            boolean full_deduct_payment = false;
                            // A value that is not a boolean is logged and leaves the flag false.
                            if (result.getData().has("full_deduct_payment")) {
                                //礼品卡全额抵扣字段解析
                                try {
                                    full_deduct_payment = result.getData().getAsJsonPrimitive("full_deduct_payment").getAsBoolean();
                                } catch (Exception e) {
                                    HllLog.e("礼品卡全额抵扣字段解析full_deduct_payment异常，赋值false");
                                }

                            }
                            PayExtraData payData = null;
                            // pay_data is parsed into PayExtraData only when it is a JSON object;
                            // otherwise payData stays null.
                            if (result.getData().has("pay_data")) {
                                JsonObject jsonObject = result.getData().getAsJsonObject("pay_data");
                                if (jsonObject != null) {
                                    payData = EGsonUtil.getGson().fromJson(result.getData().getAsJsonObject("pay_data"), PayExtraData.class);
                                }
                            }
                            if (result.getData().has("flow_no")) {
                                flowNo = result.getData().getAsJsonPrimitive("flow_no").getAsString();
                            }
                            // payToken is "" when the response had none; the view receives that
                            // value as is.
                            mRootView.showPayResult(payToken, orderUuid, full_deduct_payment, payData);
                        } else {
                            // Failures here use showAlert, not showTip2 as in cancelOrder.
                            mRootView.showAlert(result.getRet(), EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showAlert(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }

    public void confirmApproveBack(String approvalOrderId) {
        mRootView.showLoading();
        HashMap<String, Object> req = new HashMap<>();
        // The request name selects the operation; the order id goes in under order_uuid together
        // with the public parameters from getRequestPublicParas.
        req.put("name", "order.approve.back.confirm");
        HashMap<String, Object> data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity());
        data.put("order_uuid", approvalOrderId);
        req.put("data", data);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(req, AppHttpUrl.class, (url, body) -> confirmApproveBackObservable(url, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<Object> result) {
                        mRootView.showEmpty();
                        // Both refresh events are posted whatever the ret, so the detail and
                        // approval lists reload even after a refusal; a toast is added only on
                        // failure.
                        EventBus.getDefault().post("", "action_order_detail_refresh");
                        EventBus.getDefault().post("", "event_approve_order_list_update");
                        if (result.getRet() != 0) {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called here, so the failure is only shown as a
                        // toast and logged.
                        mRootView.showEmpty();
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.order_str_approve_fail));
                        HllLog.e("驳回审批失败:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加价图片查询
     */
    public void loadAddPriceTypes(int int_vehicle_attr, int typeId) {
        // typeId is echoed to showImages so the view knows which add-price type the pictures
        // belong to; refreshOrder calls this with 1 for orders in status 0.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("vehicle_attr", int_vehicle_attr);
        hashMap.put("add_price_type", typeId);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> addPriceConfigObservable(api, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // The "list" array is read as plain URL strings; a failed ret is
                            // ignored without a message.
                            String[] picList = EGsonUtil
                                    .getEmptyGson()
                                    .fromJson(result.getData().getAsJsonArray("list"), String[].class);
                            List<String> urlList = Arrays.asList(picList);
                            mRootView.showImages(urlList, typeId);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }

    public final void queryRealnameAuth(OrderDetailInfo orderDetailInfo) {
        // Same query with nothing run after the detail is shown.
        queryRealnameAuth(orderDetailInfo, null);
    }

    /**
     * Every outcome ends in showDetail: success with or without a popup, a failed ret, or an
     * error. onShown always runs right after showOrderDetail, never before.
     */
    private void queryRealnameAuth(OrderDetailInfo orderDetailInfo, Runnable onShown) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_uuid", orderDetailInfo.getOrderUuid());
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> queryRealnameAuthObservable(api, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void showDetail(OrderDetailInfo orderDetailInfo) {
                        mRootView.showOrderDetail(orderDetailInfo);
                        if (onShown != null) {
                            onShown.run();
                        }
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0 && result.getData() != null) {
                            PopupWindowBean popupWindowBean = EGsonUtil
                                    .getEmptyGson()
                                    .fromJson(result.getData(), PopupWindowBean.class);
                            // With popup content the popup goes up first and the detail follows
                            // 500 ms later through postDelayed; without content the detail is
                            // shown at once.
                            if (popupWindowBean != null && popupWindowBean.getContent() != null) {
                                mRootView.showPopupWindow2(popupWindowBean);
                                EHandlerUtil.postDelayed(() -> showDetail(orderDetailInfo), 500);
                            } else {
                                showDetail(orderDetailInfo);
                            }
                        } else {
                            showDetail(orderDetailInfo);
                            HllLog.e("OrderDetailPresenter", "queryRealnameAuth ret: " + result.getRet());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is skipped, so a failed query only logs and still shows
                        // the detail.
                        HllLog.e("OrderDetailPresenter", "queryRealnameAuth error: " + t.getMessage());
                        showDetail(orderDetailInfo);
                    }

                });

    }

    public void notifyConsignee(String orderId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("order_id", orderId);
        // A plain Observer with no retry2 and no applySchedulers; the result message is toasted
        // whether the ret is 0 or not, and an error toasts the exception text.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(param, OrderApi.class, (api, body) -> notifyConsigneeObservable(api, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        HllToast.showAlertToast(result.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        HllToast.showAlertToast(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Always sent through the mature endpoint with the "familiar.car.update.price" name, whatever
     * the order flags say. Amounts are in fen. Success refreshes the order before the toast.
     */
    public void updatePrice(String orderUuid, long totalPriceFen, long payDriverFen, long serviceFeeFen) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("order_uuid", orderUuid);
        param.put("total_price_fen", totalPriceFen);
        param.put("pay_driver_fen", payDriverFen);
        param.put("service_fee_fen", serviceFeeFen);
        mRootView.showLoading();
        OrderConfirmPresenterHelper.INSTANCE.getMatureObservable("familiar.car.update.price", param)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        mRootView.showEmpty();
                        if (result.getRet() == 0) {
                            refreshOrder(orderUuid);
                            HllToast.showShortToast("最新出价已发送给司机");
                        } else {
                            HllToast.showShortToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }


    //发送所有司机
    public void  sendAllOrders(String orderUuid) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("order_uuid", orderUuid);
        // interest_id is sent as 0.
        param.put("interest_id", 0);
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).orderSendAll(param)
                .compose(RxUtil.retry2())
        .compose(RxUtil.applySchedulers(mRootView))
          .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
              @Override
              public void onComplete() {
                  super.onComplete();
                  mRootView.showCancelDialog();
              }

              @Override
              public void onNext(HttpResult<JsonObject> result) {
                  handleResult(result);
              }

              @Override
              public void onError(Throwable t) {
                  super.onError(t);
                  mRootView.showEmpty();
                  mRootView.showDialog(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
              }

              @Override
              public void onSubscribe(Disposable disposable) {
                  super.onSubscribe(disposable);
              }

              private void handleResult(HttpResult<JsonObject> result) {
                  mRootView.showEmpty();
                  if (result.getRet() == 0) {
                      HllToast.showSuccessToast(mRootView.getActivity().getString(StringResourceIds.order_str_377));
                      mRootView.showRetry();
                      // Success shows the toast, calls showRetry, then reloads the order.
                      refreshOrder(orderUuid);
                  } else {
                      mRootView.showDialog(result.getRet(), EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                  }
              }
          });
    }



    public void confirmDispatchService(OrderDetailInfo orderDetailInfo, OrderDispatchServiceModel orderDispatchServiceModel, Consumer<LdDispatchServiceConfirmResult> callback) {
        // Returns silently when either input or the view is missing; a missing trial calculation
        // instead toasts the network-error string and sends nothing.
        if (orderDetailInfo == null || orderDispatchServiceModel == null || mRootView == null) return;
        TrialCalculate trialCalculate = orderDispatchServiceModel.getTrialCalculate();
        if (trialCalculate == null) {
            HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
            return;
        }
        String orderUuid = orderDetailInfo.getOrderUuid();
        if (EStringUtil.isEmpty(orderUuid)) return;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_uuid", orderUuid);
        hashMap.put("amount_fen", trialCalculate.getAmountFen());

        mRootView.showLoading();
        // No retry2 here, and applySchedulers1 is used instead of applySchedulers.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> confirmDispatchServiceObservable(api, body))
                .compose(RxUtil.applySchedulers1(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        mRootView.showEmpty();
                        if (result.getRet() == 0) {
                            // Three refresh events are posted before the callback runs. callback
                            // is used without a null check, so callers must always pass one.
                            EventBus.getDefault().post("", "refreshPageWaitReportStatus");
                            EventBus.getDefault().post("", "action_order_detail_refresh");
                            EventBus.getDefault().post("", "action_updata_list");
                            callback.accept(LdDispatchServiceConfirmResult.fromJson(result.getData()));
                        } else {
                            HllToast.showAlertToast(EStringUtil.isEmpty(result.getMsg()) ?
                                    mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                        HllToast.showAlertToast(t.toString());
                    }
                });
    }

    public void queryDispatchService(String orderUuid, int popup_type, boolean isLoading, Consumer<OrderDispatchServiceModel> callback) {
        if (EStringUtil.isEmpty(orderUuid)) return;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_uuid", orderUuid);
        hashMap.put("popup_type", popup_type);
        // isLoading drives both the loading indicator and the matching showEmpty in each handler,
        // so calls without loading never clear a loading indicator started elsewhere.
        if (isLoading) {
            mRootView.showLoading();
        }
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> dispatchServiceQueryObservable(api, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers1(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (isLoading) {
                            mRootView.showEmpty();
                        }
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();
                            // Null, empty or JSON-null data returns with no callback and no toast,
                            // so the caller hears nothing.
                            if (data == null || data.size() == 0 || data.isJsonNull()) return;
                            OrderDispatchServiceModel orderDispatchServiceModel = EGsonUtil.getEmptyGson().fromJson(data, OrderDispatchServiceModel.class);
                            // Unlike confirmDispatchService, a null callback is allowed here.
                            if (callback != null) {
                                callback.accept(orderDispatchServiceModel);
                            }
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isLoading) {
                            mRootView.showEmpty();
                        }
                        HllToast.showAlertToast(t.toString());
                    }
                });
    }


    public void uploadRiskImage(PhotoInfo photoInfo) {
        Bitmap data;
        // Decoding and the base64 encoding in bitmapToDataUrl run on the calling thread before
        // subscription; only the request itself runs on the shared five-thread scheduler.
        if (photoInfo != null && !EStringUtil.isEmpty(photoInfo.getPath())) {
            String filePath = photoInfo.getPath();
            data = decodeBitmap(filePath);
        } else {
            data = null;
        }
        // A missing path or an undecodable file returns without calling showPhoto, so the view
        // gets no failure signal in that case.
        if (data == null) return;
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .riskImageUpload(bitmapToDataUrl(data))
                .subscribeOn(getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            JsonObject json = result.getData();
                            if (json.has("image_url")) {
                                String netUrl = json.getAsJsonPrimitive("image_url").getAsString();
                                try {
                                    // The returned image_url is URL-decoded and then turned into a
                                    // full URL by getImgFullUrl before it is stored on photoInfo.
                                    // Every other outcome, including a missing image_url, calls
                                    // showPhoto with false.
                                    netUrl = URLDecoder.decode(netUrl, "UTF-8");
                                    netUrl = ApiContants.getImgFullUrl(mRootView.getActivity(), netUrl);
                                    photoInfo.setNetUrl(netUrl);
                                    mRootView.showPhoto(photoInfo, true);
                                } catch (UnsupportedEncodingException e) {
                                    mRootView.showPhoto(photoInfo, false);
                                    e.printStackTrace();
                                }
                            }
                            else {
                                mRootView.showPhoto(photoInfo, false);
                            }
                        } else {
                            mRootView.showPhoto(photoInfo, false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPhoto(photoInfo, false);
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }


    public void addEventType(String prefix, String type) {
        // Duplicates are appended. The cache key is the prefix plus "_eventTypes", e.g.
        // "u1_eventTypes"; being a List it stays in memory only.
        eventTypes.add(type);
        memoryCache.put(prefix + "_" + "eventTypes", eventTypes);
    }

    /**
     * 更新就位等待费信息
     */
    public void updateWaitingFee(OrderDetailInfo info, @NotNull Function0<String> stateFetch) {
        // Only the value 1 starts the wait-fee flow; any other value cancels a running countdown.
        if (info.getIsWaitingFee() == 1) {
            waitFeePresenter.triggerUpdateState(info, stateFetch);
        } else {
            waitFeePresenter.cancelCountDownIfNeeded();
        }
    }


    public void queryShareConfig(Long orderPrice) {
        // The request fields are serialised to one JSON string placed under "args". orderPrice is
        // the paid total in fen handed on by querySafetySwitch.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        hashMap.put("user_id", KVManager.getDefaultKV().get("USER_ID", ""));
        hashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        hashMap.put("order_amount", orderPrice);
        paramsMap.put("args", EGsonUtil.getEmptyGson().toJson(hashMap));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .shareActivityConfig(paramsMap)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<ShareActivityConfig>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull HttpResult<ShareActivityConfig> result) {
                        handleResult(result);
                    }

                    private void handleResult(@NotNull HttpResult<ShareActivityConfig> result) {
                        // On success the data is passed on even if it is null.
                        ShareActivityConfig data = result.getData();
                        if (result.getRet() == 0) {
                            mRootView.showShareConfig(data);
                        } else {
                            mRootView.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Both business and transport failures reach the view through showToast
                        // with a message.
                        mRootView.showToast(mRootView.getActivity().getResources().getString(StringResourceIds.network_error));
                        super.onError(e);
                    }
                });
    }

    public void reportNotArrive(String orderNo) {
        waitFeePresenter.reportNotArrive(orderNo);
    }

    public void addRemark(String content) {
        // Nothing is done with the result, and errors go only to super.onError.
        HashMap<String, Object> params = new HashMap<>();
        params.put("remark", content);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .newAddRemarkHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                    }
                });
    }

    public void submitBargainPrice(PairUserBargainBean item, long amountFen) {
        HashMap<String, Object> params = new HashMap<>();
        // The driver's own offer and tax fields come from the item; amountFen is the extra tip the
        // user adds, sent as add_tips_fen.
        params.put("order_no", item.getOrderUuid());
        params.put("driver_fid", item.getDriverFid());
        params.put("offer_price_fen", item.getDriverOfferPriceFen());
        params.put("add_tips_fen", amountFen);
        params.put("driver_add_price_tax_fen", item.getDriverAddPriceTaxFen());
        params.put("driver_add_price_without_tax_fen", item.getDriverAddPriceWithoutTaxFen());
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (api, body) -> bargainCounterPriceObservable(api, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            mRootView.showCounterPrice(CounterPriceResult.fromJson(result.getData()));
                        } else {
                            mRootView.showWarning(result.getRet(), EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showWarning(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //允许拼车
    public void allowCarpool(String uuid, Runnable callback) {
        // An empty uuid returns before any loading starts.
        if (EStringUtil.isEmpty(uuid)) return;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_uuid", uuid);
        mRootView.showLoading();
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> allowCarpoolObservable(api, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers1(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        mRootView.showEmpty();
                        if (result.getRet() == 0) {
                            HllToast.showSuccessToast("已允许司机拼车");
                            // The callback runs before the order reloads, so it sees the detail
                            // the screen had before allowing carpool.
                            if (callback != null) {
                                callback.run();
                            }
                            refreshOrder(uuid);
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                        HllToast.showAlertToast(t.toString());
                    }
                });
    }

    public void queryOrderLifeCycle() {
        // Takes no parameters; only a successful result reaches the view, and a failed ret ends
        // silently.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .predictConfig()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<OrderLifeCycle>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<OrderLifeCycle> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<OrderLifeCycle> result) {
                        if (result.getRet() == 0) {
                            OrderLifeCycle cycleBean = result.getData();
                            mRootView.showOrderLifeCycle(cycleBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }

    public void getPrivatePhone(String orderDisplayId) {
        HashMap<String, Object> params = new HashMap<>();
        // The display id is sent under the camel-case key orderDisplayId, unlike the snake-case
        // keys of the other requests.
        params.put("orderDisplayId", orderDisplayId);
        if (isAviation) {
            params.put("mmt_order_flag", 1);
        }
        if (isDimensionOrder) {
            params.put("order_dimension", 1);
        }
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .getPrivatePhoneNo(params)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<PrivatePhoneBean>>(errorHandler) {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<PrivatePhoneBean> result) {
                        handleResult(result);

                    }

                    private void handleResult(HttpResult<PrivatePhoneBean> result) {
                        if (result.getRet() == 0) {
                            mRootView.showPrivatePhone(result.getData());
                        } else {
                            // A failed ret or an error clears the input field; a failed ret also
                            // toasts the server message.
                            mRootView.clearInput();
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.clearInput();
                        super.onError(t);
                    }
                });
    }

    public final Observable<HttpResult<JsonObject>> createConsigneeObservable(HashMap<String, Object> params) {
        // Posts the given map unchanged; refreshOrder uses this for dimension orders.
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (api, body) -> consigneeDetailObservable(api, body));
    }


    public void fetchLaunchModules() {
        HashMap<String, Object> params = new HashMap<>();
        // The business type is a fixed value; the city id is looked up from the stored order city,
        // and the user id falls back to an empty string.
        params.put("businessType", 3071);
        params
                .put("userId", KVManager.getDefaultKV().get("USER_ID", ""));
        params.put("cityId", ESharedUtil.findCityIdByStr((ESharedUtil.getOrderCity())));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).launchContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0 && result.getData().has("launchModules")) {
                            JsonArray moduleContent = result.getData().getAsJsonArray("launchModules");
                            if (moduleContent != null && moduleContent.size() > 0) {
                                try {
                                    // Only the first launch module is read. Its moduleContent is a
                                    // URL-encoded JSON string that must hold both popupUrl and
                                    // appUrl; a missing one throws, is caught, and nothing is
                                    // shown.
                                    String json = moduleContent.get(0).getAsJsonObject().getAsJsonPrimitive("moduleContent").getAsString();
                                    json = URLDecoder.decode(json, "UTF-8");
                                    JsonObject jsonObject = EGsonUtil.getEmptyGson().fromJson(json, JsonObject.class);
                                    final String popupUrl = jsonObject.getAsJsonPrimitive("popupUrl").getAsString();
                                    final String appUrl = jsonObject.getAsJsonPrimitive("appUrl").getAsString();
                                    if (!EStringUtil.isEmpty(popupUrl)) {
                                        // The popup image is loaded first with Glide, and the
                                        // dialog opens only when the image is ready, so an image
                                        // that fails to load shows no dialog.
                                        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                mRootView.showTitleDialog(popupUrl, appUrl);
                                            }

                                        };
                                        Glide
                                                .with(mRootView.getActivity())
                                                .load(popupUrl)
                                                .into(target);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    public final HashMap<String, Object> buildContactMap(String order_Id, boolean isCashSend, List<OrderContactInfo> list) {
        HashMap<String, Object> param = new HashMap<>();
        // Needs more than two entries; with two or fewer the map comes back empty and
        // modifyContacts still posts it.
        if (list != null && list.size() > 2) {
            param.put("order_uuid", order_Id);
            param.put("contact_phone_no", list.get(0).getContact_phone_no());
            int other = 1;
            // The first entry is the contact phone. With cash send, the second entry is the cash
            // payee and the rest start at index 2; without it they start at 1. Example: four
            // entries with cash send put entries 2 and 3 in addr_info.
            if (isCashSend) {
                param.put("cash_payee_tel", list.get(1).getContact_phone_no());
                other = 2;
            }
            List<OrderContactInfo> others = new ArrayList<>();
            for (int i = other; i < list.size(); i++) {
                others.add(list.get(i));
            }
            param.put("addr_info", others);
        }
        return param;
    }

    public void refreshOrder(String orderUuid) {
        refreshOrder(orderUuid, null);
    }

    /** Requests the order's detail again; the screen shows it as refreshOrder does. */
    public void requestOrderDetail(String orderUuid) {
        // Same request as refreshOrder(orderUuid) under the name the screen uses.
        refreshOrder(orderUuid, null);
    }

    /** As requestOrderDetail(orderUuid), then runs onShown once a detail has been shown. */
    public void requestOrderDetail(String orderUuid, Runnable onShown) {
        refreshOrder(orderUuid, onShown);
    }

    /**
     * Chooses the endpoint in order: mature, then aviation with an even modeIndex (0 transport
     * detail, other even values the second detail call), then dimension orders, else the default
     * getOrderDetail. An odd-mode aviation order uses the default call with mmt_order_flag. The
     * aviation calls send only order_no, not the rest of this map.
     */
    private void refreshOrder(String orderUuid, Runnable onShown) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("interest_id", 0);
        hashMap.put("location_city_id", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        String orderNo = orderUuid;
        // A sub order number kept from the previous refresh replaces the given uuid.
        if (!EStringUtil.isEmpty(subOrderNo)) {
            orderNo = subOrderNo;
        }
        if (isAviation) {
            hashMap.put("mmt_order_flag", 1);
        }
        hashMap.put("order_uuid", orderNo);
        Observable detailObservable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).getOrderDetail(hashMap);
        //判断订单类型
        if (isMatureCar) {
            detailObservable = OrderConfirmPresenterHelper.INSTANCE.getMatureObservable("familiar.car.order.detail", hashMap);
        } else if (isAviation && modeIndex % 2 == 0) {
            detailObservable = orderDetailObservable(orderNo, modeIndex == 0);
        } else if (isDimensionOrder) {
            detailObservable = createConsigneeObservable(hashMap);
        }

        detailObservable
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            try {
                                // A response wrapped in order_detail_info takes its sub order from
                                // xlSubOrderNo; without the wrapper the whole data object is
                                // parsed and subOrderNo is used. Gson returns null for a missing
                                // element, which is what selects the fallback.
                                OrderDetailInfo orderDetailInfo = EGsonUtil.getEmptyGson().fromJson(result.getData().getAsJsonObject("order_detail_info"), OrderDetailInfo.class);
                                if (orderDetailInfo == null) {
                                    orderDetailInfo = EGsonUtil.getEmptyGson().fromJson(result.getData(), OrderDetailInfo.class);
                                    subOrderNo = orderDetailInfo.subOrderNo;
                                } else {
                                    subOrderNo = orderDetailInfo.xlSubOrderNo;
                                }

                                // A pairing order (status 0) whose real-name flag is 0 goes
                                // through queryRealnameAuth, which shows the detail itself,
                                // possibly after a popup and a 500 ms delay; every other order is
                                // shown at once.
                                if (orderDetailInfo.getOrderStatus() == 0 && orderDetailInfo.getFlagMapInfo() != null && orderDetailInfo.getFlagMapInfo().realnameAuthFlag == 0) {
                                    queryRealnameAuth(orderDetailInfo, onShown);
                                } else {
                                    mRootView.showOrderDetail(orderDetailInfo);
                                    if (onShown != null) {
                                        onShown.run();
                                    }
                                }

                                PriceInfo priceInfo = orderDetailInfo.getPriceInfo();
                                // The pairing extras run only for plain orders in status 0, not
                                // mature, dimension or aviation ones.
                                if (orderDetailInfo.getOrderStatus() == 0 && !isMatureCar && !isDimensionOrder && !isAviation) {
                                    loadAddPriceTypes(orderDetailInfo.getVehicleAttr(), 1);
                                    // Marks in the cache that tips were added after guidance, but
                                    // only when the helper says so and the tip is above 0.
                                    if (OrderDetailInfoMPaasHelperKt.isAddTipsAfterGuided(orderDetailInfo, getMemoryCache()) && priceInfo != null && priceInfo.getTips() > 0) {
                                        getMemoryCache().put(orderDetailInfo.getOrderUuid() + "_is_guided_and_added_tips", true);
                                    }
                                    // Driver quotations are fetched with scene 2.
                                    if (orderDetailInfo.isQueryDriverQuotationList()) {
                                        fetchDriverQuotations(orderDetailInfo.getOrderUuid(), 2);
                                    }
                                    if (orderDetailInfo.getPairTitleInfo() == null || orderDetailInfo.getPairTitleInfo().getPairMainTitle() == null) {
                                        HllLog.eOnline(TAG, orderDetailInfo.getOrderUuid() + ":orderDetailInfo.getPairTitleInfo() is null");
                                    }
                                }
                                // Runs for every parsed detail, which in turn queries the share
                                // config.
                                querySafetySwitch(orderDetailInfo);
                            } catch (Exception e) {
                                // Any exception while parsing or in the chained calls is only
                                // logged; the view is not told, and the steps after the throwing
                                // line are skipped.
                                HllLog.iOnline(TAG, "getOrderDetail error:" + e.toString());
                            }
                        } else {
                            // A failed ret keeps its code; an empty message is replaced by the
                            // load-failed string resource.
                            mRootView.showError(result.getRet(), EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.order_str_334) : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        HllLog.iOnline(TAG, "getOrderDetail error:" + t.toString());
                        mRootView.showError(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    public void saveRemark(RemarkInfoBean remarkInfoBean) {
        String orderUuid = remarkInfoBean.getOrderUuid();
        String remark = remarkInfoBean.getRemark();
        String photos = remarkInfoBean.getPhotos();
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Empty fields are sent as "", and the label list goes in as it is; everything is
        // serialised into one "args" JSON string.
        hashMap.put("order_uuid", EStringUtil.isEmpty(orderUuid) ? "" : orderUuid);
        hashMap.put("new_remark", EStringUtil.isEmpty(remark) ? "" : remark);
        hashMap.put("goods_pic_urls", EStringUtil.isEmpty(photos) ? "" : photos);
        hashMap.put("order_label", remarkInfoBean.getLableList());
        paramsMap.put("args", EGsonUtil.getEmptyGson().toJson(hashMap));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .updateOrder(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        HllToast.showShortToast(t.toString());
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> result) {
                        // Success also needs a non-empty orderUuid; ret 0 with an empty uuid falls
                        // to the else branch and toasts the result message.
                        if (result.getRet() == 0 && !EStringUtil.isEmpty(orderUuid)) {
                            refreshOrder(remarkInfoBean.getOrderUuid());
                            mRootView.hideLoadingView();
                            HllToast.showSuccessToast("修改成功");
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }
                });
    }


    /**
     * 查询安全开关
     */
    public void querySafetySwitch(OrderDetailInfo info) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_city_id", info.getCityId());
        params.put("standard_order_vehicle_id", info.getStandardOrderVehicleId());
        params.put("order_source", info.isMature() ? 1 : 0);
        if (isAviation) {
            params.put("mmt_order_flag", 1);
        }
        PriceInfo priceInfo = info.getPriceInfo();
        // Without price info the progress is hidden and neither the switch nor the share config is
        // queried.
        if (priceInfo == null) {
            mRootView.hideProgress();
            return;
        }
        long amount = priceInfo.getPaid_total_fen();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderSafetyWitch(params)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // The switch defaults to enabled when safety_switch is missing or not
                            // a boolean.
                            boolean openCache = true;
                            try {
                                openCache = result.getData().getAsJsonPrimitive("safety_switch").getAsBoolean();
                            } catch (Exception e) {
                                //do nothing
                            }
                            mRootView.setButtonEnabled(openCache);
                        } else {
                            // A failed ret hides the progress instead of changing the button, and
                            // the share config is still queried on success, failure and error
                            // alike.
                            mRootView.hideProgress();
                        }
                        queryShareConfig(amount);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        super.onError(t);
                        mRootView.hideProgress();
                        queryShareConfig(amount);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }


    public void queryOrderStatus(String orderUuid, int lastStatus) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_uuid", orderUuid);
        hashMap.put("interest_id", 0);
        if (isAviation) {
            hashMap.put("mmt_order_flag", 1);
        }
        Observable<HttpResult<JsonObject>> commonObservable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).orderStatus(hashMap);
        Observable maobservable = isMatureCar ? OrderConfirmPresenterHelper.INSTANCE.getMatureObservable("familiar.car.order.status", hashMap) : commonObservable;
        // An aviation order in mode 0 polls the transport status endpoint with order_no only;
        // otherwise mature orders use the mature call and all others the common call.
        Observable observable = isAviation && modeIndex == 0 ? orderStatusObservable(orderUuid) : maobservable;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // Without order_status nothing is cached and no refresh happens.
                            if (!result.getData().has("order_status")) return;
                            int perquisite_fen = 0;
                            int pk_left_time = -1;
                            int driver_look_order_num = 0;
                            int pk_time_min = 0;
                            try {
                                if (result.getData() != null) {
                                    // perquisite_fen is read without the JSON-null check the other
                                    // three fields have. An exception from any read is logged and
                                    // the values read before it are kept, with defaults (0, -1, 0,
                                    // 0) for the rest.
                                    if (result.getData().has("perquisite_fen")) {
                                        perquisite_fen = result.getData().get("perquisite_fen").getAsInt();
                                    }

                                    if (result.getData().has("pk_left_time") && result.getData().get("pk_left_time") != null && !result.getData().get("pk_left_time").isJsonNull()) {
                                        pk_left_time = result.getData().get("pk_left_time").getAsInt();
                                    }

                                    if (result.getData().has("driver_look_order_num")
                                            && result.getData().get("driver_look_order_num") != null && !result.getData().get("driver_look_order_num").isJsonNull()) {
                                        driver_look_order_num = result.getData().get("driver_look_order_num").getAsInt();
                                    }

                                    if (result.getData().has("pk_time_min")
                                            && result.getData().get("pk_time_min") != null && !result.getData().get("pk_time_min").isJsonNull()) {
                                        pk_time_min = result.getData().get("pk_time_min").getAsInt();
                                    }
                                }
                            } catch (Exception e) {
                                HllLog.eOnline("getOrderStatus:error:" + e);
                            }
                            // Cache keys use the orderUuid passed in, not a sub order number.
                            getMemoryCache().put(orderUuid + "_perquisite_fen", perquisite_fen);
                            getMemoryCache().put(orderUuid + "_pk_left_time", pk_left_time);
                            HllLog.i(TAG, "更新_perquisite_fen:" + perquisite_fen + "，更新_pk_left_time:" + pk_left_time);
                            mRootView.showSize(driver_look_order_num, pk_time_min);
                            // The order reloads only when the status differs from lastStatus.
                            // Example: lastStatus 0 and a returned 1 calls refreshOrder; a
                            // returned 0 does not.
                            int orderStatus = result.getData().get("order_status").getAsInt();
                            if (orderStatus != lastStatus)
                                refreshOrder(orderUuid);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }

    public final Observable<HttpResult<JsonObject>> cancelOrderObservable(String orderNo) {
        // Sends only order_no.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_no", orderNo);
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> transportCancelOrderObservable(api, body));
    }

    public void modifyContacts(String orderUuid, boolean haveCashMobile, List<OrderContactInfo> contactInfos) {
        HashMap<String, Object> contactParams = buildContactMap(orderUuid, haveCashMobile, contactInfos);
        // A plain Observer with no retry2 or applySchedulers; success toasts, reloads the order
        // and then dismisses the dialog.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(contactParams, OrderApi.class, (api, body) -> updateContactsObservable(api, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            HllToast.showSuccessToast("修改成功");
                            refreshOrder(orderUuid);
                            mRootView.dismissDialog();
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        HllToast.showAlertToast(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 司机信息：订单离开待接单后，按订单司机的 driver_fid 查询司机资料，与订单带来的司机信息合并后交给司机卡片。
     * An order without a driver asks nothing; a refused or failed query leaves the card as the order drew it.
     */
    public void loadDriverInfo(OrderDetailInfo item) {
        DriverInfo driver = item.getDriverInfo();
        if (driver == null || EStringUtil.isEmpty(driver.getDriverFid())) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        hashMap.put("driver_fid", driver.getDriverFid());
        paramsMap.put("args", EGsonUtil.getEmptyGson().toJson(hashMap));
        // No retry2 here, so the driver query is tried once.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .vanDriverInfo(paramsMap)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() != 0 || result.getData() == null || !result.getData().has("driver_info")) {
                            return;
                        }
                        // The driver's record overrides the order's copy field by field; what it lacks (the order's phone) stays.
                        JsonObject merged = EGsonUtil.getEmptyGson().toJsonTree(driver).getAsJsonObject();
                        // A response field replaces the order's field of the same serialised name.
                        // Example: a driver_info with a name field replaces the order's name,
                        // while a phone field the response lacks keeps the order's value.
                        for (Map.Entry<String, JsonElement> field : result.getData().getAsJsonObject("driver_info").entrySet()) {
                            merged.add(field.getKey(), field.getValue());
                        }
                        mRootView.showDriverInfo(EGsonUtil.getEmptyGson().fromJson(merged, DriverInfo.class));
                    }
                });
    }

    public void queryArrivalPayText(final Context context, OrderDetailInfo item) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_uuid", item.getOrderUuid());
        hashMap.put("standard_order_vehicle_id", item.getStandardOrderVehicleId());
        // Loading shows before the call and showEmpty clears it on both outcomes; failures toast a
        // fixed message.
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).arrivalPayText(hashMap)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<ArrivalPayTextBean>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<ArrivalPayTextBean> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<ArrivalPayTextBean> result) {
                        mRootView.showEmpty();
                        if (result.getRet() == 0) {
                            mRootView.showArrivalPayText(result.getData());
                        } else {
                            HllToast.showShortToast("获取通知链接失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                        HllToast.showShortToast("获取通知链接失败");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }

    public void queryFlowStatus() {
        // Needs flowNo from a successful confirmOrderComplete; otherwise it returns without a
        // request.
        if (EStringUtil.isEmpty(flowNo)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("flow_no", flowNo);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (api, body) -> transportPayDetailObservable(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<Object> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<Object> result) {
                        // Success only asks the view to show its loading view; errors are dropped
                        // silently.
                        if (result.getRet() == 0) {
                            mRootView.showLoadingView();
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void rejectApprove(String orderUuid, String feedback) {
        mRootView.showLoading();
        HashMap<String, Object> req = new HashMap<>();
        req.put("name", "order.approve.reject");
        HashMap<String, Object> data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity());
        // This request sends the id under approval_order_id together with the feedback as reason.
        data.put("approval_order_id", orderUuid);
        data.put("reason", feedback);
        req.put("data", data);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(req, AppHttpUrl.class, (url, body) -> rejectApproveObservable(url, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<Object> result) {
                        // showEmpty runs here and again in onComplete. Unlike confirmApproveBack,
                        // the two refresh events are posted only on success.
                        mRootView.showEmpty();
                        if (result.getRet() == 0) {
                            HllToast.showSuccessToast("审批单拒绝成功，已通知下单人");
                            EventBus.getDefault().post("", "action_order_detail_refresh");
                            EventBus.getDefault().post("", "event_approve_order_list_update");
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showEmpty();
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.order_str_approve_fail));
                        HllLog.e("驳回审批失败:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        mRootView.showEmpty();
                    }
                });
    }


    public void passApproveBack(String approvalOrderId) {
        mRootView.showLoading();
        HashMap<String, Object> req = new HashMap<>();
        req.put("name", "order.approve.back.pass");
        HashMap<String, Object> data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity());
        data.put("approval_order_id", approvalOrderId);
        req.put("data", data);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(req, AppHttpUrl.class, (url, body) -> approveBackPassObservable(url, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<Object> result) {
                        mRootView.showEmpty();
                        if (result.getRet() == 0) {
                            // On success the two refresh events are posted 2000 ms later through
                            // refreshApproveList.
                            EHandlerUtil.postDelayed(() -> refreshApproveList(), 2000);
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showEmpty();
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.order_str_approve_fail));
                    }

                    public static void refreshApproveList() {
                        EventBus.getDefault().post("", "action_order_detail_refresh");
                        EventBus.getDefault().post("", "event_approve_order_list_update");
                    }
                });
    }

    public void openCargoInfo(Context context, OrderDetailInfo bean, CargoInfoSearchItem item) {
        Map<String, Object> params = new HashMap<>();
        // Both flags are always sent; order fields are added only with a detail, and the rated
        // mass only when it has a driver.
        params.put("isAviation", isAviation);
        params.put("isMatureCar", isMatureCar);
        if (bean != null) {
            params.put("orderVehicleId", bean.getOrderVehicleId());
            params.put("vehicleName", bean.orderVehicleName);
            params.put("orderId", bean.getOrderId());
        }
        if (bean != null && bean.getDriverInfo() != null) {
            params.put("ratedMass", bean.getDriverInfo().getRatedMass());
        }
        if (item != null) {
            // The order's own goods object is reused when present, else a new one. setGoods
            // replaces its goods list with the single chosen item before it is serialised into the
            // cargoInfo string.
            CargoInfo cargoInfo = bean != null ? bean.getOrderGoods() : null;
            if (cargoInfo == null) {
                cargoInfo = new CargoInfo();
            }
            List<CargoInfo.GoodsBean> goodsBeanList = new ArrayList<>();
            CargoInfo.GoodsBean goodsBean = new CargoInfo.GoodsBean();
            goodsBean.setEnum_id(item.getCargoThirdId());
            goodsBean.setEnum_name(item.getCargoThirdName());
            goodsBeanList.add(goodsBean);
            cargoInfo.setGoods(goodsBeanList);
            params.put("cargoInfo", EGsonUtil.getEmptyGson().toJson(cargoInfo));
        }
        params.put("fromPage", "order-detail");
        OrderDetailUtils.getInstance().openCargoInfo(context, params);
    }

    public void clearCargoInfoShown(OrderDetailInfo bean) {
        // Removes the per-order key from the default store, not from memoryCache.
        String key = "order_cargo_info_shown_" + bean.getOrderUuid();
        KVManager.getDefaultKV().remove(key);
    }


    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the static cache as a raw Map, the same object as getMemoryCacheInstance.
     */
    public static Map getMemoryCache(){
        return memoryCache;
    }

    public void fetchRemarkLabels(int cityId, int orderVehicleId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("city_id", cityId);
        params.put("order_vehicle_id", orderVehicleId);
        // A plain Observer; hideLoading runs on every outcome, and a null label set tells the view
        // there is nothing to show.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderRemarkList(params)
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RemarkLableInfo>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<RemarkLableInfo> result) {
                        handleResult(result);
                    }

                    private void handleResult(@io.reactivex.annotations.NonNull HttpResult<RemarkLableInfo> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            RemarkLableInfo info = result.getData();
                            mRootView.showRemarkLabels(info);
                        } else {
                            mRootView.showRemarkLabels(null);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        mRootView.hideLoading();
                        mRootView.showRemarkLabels(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public Bitmap decodeBitmap(String path) {
        // Returns null when the file is missing, cannot be decoded, or decoding runs out of
        // memory; the bitmap is decoded at full size.
        Bitmap bitmap = null;
        File file = new File(path);
        if (file.exists()) {
            try {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            }
        }
        return bitmap;
    }

    public final String bitmapToDataUrl(Bitmap bitmap) {
        // The prefix always labels the data as JPEG, whatever bitmapToBase64 produced.
        String bs64 = ENeedAbandonedUtil.bitmapToBase64(bitmap);
        return "data:image/jpeg;base64," + bs64;
    }

    public void fetchHistoryRemark() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .newRemarkHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<HistoryRemarkBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<HistoryRemarkBean> result) {
                        handleResult(result);
                    }

                    private void handleResult(@NonNull HttpResult<HistoryRemarkBean> result) {
                        // Only success reaches the view; failures are logged through onError only.
                        if (result.getRet() == 0) {
                            mRootView.showHistoryRemark(result.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        HllLog.e(TAG, "getHistoryRemarkt" + t.toString());
                    }
                });
    }

    public void fetchWalletDetail() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .getWalletDetail()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<WalletDetailModel>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<WalletDetailModel> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<WalletDetailModel> result) {
                        // A failed ret reaches showInfo with the server message, even if it is
                        // empty.
                        if (result.getRet() == 0) {
                            WalletDetailModel data = result.getData();
                            mRootView.showWalletDetail(data);
                        } else  {
                            mRootView.showInfo(result.getRet(), result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfo(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }

    @Override
    public void onDestroy() {
        HllLog.e("caches:");
        // Empties the memory level of the shared static cache, which also affects any other live
        // detail presenter; disk entries stay, and later reads return them as strings. This
        // happens before super.onDestroy.
        getMemoryCacheInstance().clear();
        super.onDestroy();
    }

    public void checkWaitFee(OrderDetailInfo orderDetailInfo) {
        waitFeePresenter.hitWaitFeeOrNot(orderDetailInfo);
    }

    public void injectWaitFeeView(DriverLateWaitFeeContract.View detailView) {
        waitFeePresenter.injectView(detailView);
    }

    public void submitCustomerService(String orderNo) {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Goes through the orderCancel endpoint with type "3" and an empty reason, serialised into
        // one "args" string; success posts a detail refresh event.
        hashMap.put("order_uuid", orderNo);
        hashMap.put("type", "3");
        hashMap.put("reason", "");
        paramsMap.put("args", EGsonUtil.getEmptyGson().toJson(hashMap));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderCancel(paramsMap)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            HllToast.showSuccessToast(mRootView.getActivity().getString(StringResourceIds.order_str_submit_customer_service_success));
                            EventBus.getDefault().post("", "action_order_detail_refresh");
                        } else {
                            HllToast.showLongToast(EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        HllToast.showLongToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }

    public void checkRiskImages(List<String> list) {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The picture paths are sent as a list with the fixed business and client-type values.
        hashMap.put("ossPicPath", list);
        hashMap.put("business", "vehicle");
        hashMap.put("client_type", "8");

        paramsMap.put("args", EGsonUtil.getEmptyGson().toJson(hashMap));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .getRiskImage(paramsMap)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<RiskImageBean>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<RiskImageBean> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<RiskImageBean> result) {
                        if (result.getRet() == 0) {
                            mRootView.showRiskImage(result.getData());
                        } else {
                            // A failed ret or an error calls refreshOrderInfo, so the view moves
                            // on without the risk result.
                            mRootView.refreshOrderInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.refreshOrderInfo();
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }

    /**
     * 加价已读上报
     */
    public void markAddTipsRead(Context context, String orderUuid) {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("order_uuid",orderUuid);
        hashMap.put("user_id", KVManager.getDefaultKV().get("USER_ID", ""));
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> pushAddTipObservable(api, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> result) {
                        //nothing
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The result is ignored, and an error is only logged since super.onError
                        // is not called.
                        HllLog.eOnline("hasReadAddTips" + t.getMessage());
                    }
                });


    }

    public void queryUpdateAuth(String user_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderRiskAuth(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> result) {
                        // Any failure, a missing updateAuth or a value that cannot be read as int
                        // reaches the view as -1.
                        if (result.getRet() == 0) {
                            try {
                                int status = result.getData().get("updateAuth").getAsInt();
                                mRootView.showStatus(status);
                            } catch (Exception e) {
                                mRootView.showStatus(-1);
                            }
                        } else {
                            mRootView.showStatus(-1);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showStatus(-1);
                    }
                });
    }


    public void checkOperation(String orderNo, String operationType, int onlyCheck) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_no", orderNo);
        hashMap.put("operation_type", operationType);
        hashMap.put("only_check", onlyCheck);
        mRootView.showLoading();
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> driverlessOperationObservable(api, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        mRootView.showEmpty();
                        // The view gets the ret and message whatever the outcome, with
                        // operationType and onlyCheck echoed back; only a transport error is
                        // toasted here.
                        mRootView.showPayDialog(operationType, result.getRet(), result.getMsg(), onlyCheck);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showEmpty();
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * 司机未到达
     */
    public void sendReportNotArrivedMsg(String orderNo, String orderDisplayId, String toFid) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Sent as a push message through GpushUtil rather than an HTTP request, so no result comes
        // back here; create_time is the current timestamp.
        hashMap.put("title", "司机未到达");
        hashMap.put("create_time", ENeedAbandonedUtil.getCurrentTimeStamp());
        hashMap.put("action", "courier_driver_not_arrived");
        hashMap.put("order_uuid", orderNo);
        hashMap.put("order_id", orderDisplayId);
        GpushUtil.sendCDDriverMsg("im_app_cdriver_euser", EGsonUtil.getEmptyGson().toJson(hashMap), toFid);
    }

    public final Observable<HttpResult<JsonObject>> orderDetailObservable(String orderNo, boolean isTransportOrder) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_no", orderNo);
        // true picks the transport detail endpoint, false the other detail endpoint; both send
        // only order_no.
        return isTransportOrder
                ? EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> transportOrderDetailObservable(api, body))
                : EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> xinglianOrderDetailObservable(api, body));
    }

    public final Observable<HttpResult<JsonObject>> orderStatusObservable(String orderNo) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_no", orderNo);
        // Sends only order_no.
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> transportOrderStatusObservable(api, body));
    }

    public Map<String, Object> getMemoryCacheInstance(){
        // The same static object that getMemoryCache returns, typed as Map<String, Object>.
        return memoryCache;
    }

    /**
     * 实时议价报价列表
     */
    public void fetchDriverQuotations(String orderNo, int open_bargain_switch) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_no", orderNo);
        // The caller's switch value is sent as scene; refreshOrder passes 2.
        hashMap.put("scene", open_bargain_switch);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> bargainListObservable(api, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        handleResult(result);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // markup_driver_cnt defaults to 0 when missing; the list is parsed
                            // through a TypeToken and shown together with that count.
                            int range1 = result.getData().has("markup_driver_cnt") ? result.getData().getAsJsonPrimitive("markup_driver_cnt").getAsInt() : 0;
                            List<DriverQuotationBean> list = EGsonUtil.getEmptyGson().fromJson(result.getData().getAsJsonArray("driver_quotation_list"), new TypeToken<List<DriverQuotationBean>>() {
                            }.getType());
                            mRootView.showQuotations(list, range1);

                        } else {
                            mRootView.showWarning(result.getRet(), EStringUtil.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showWarning(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
