/*
 * Supplies one chat screen with its order and permission state, and with its commonly used
 * phrases, all fetched through Retrofit and RxJava. A static map keeps one model per
 * LifecycleOwner. setAru stores the session parameters and runs init, which wires PublishSubjects
 * into combineLatest pipelines. Those pipelines turn the "came from collect" flag, the "has a
 * valid order" flag and the risk-config states into LiveData button states. initData then fetches
 * both accounts, the order detail and the risk config; each result pushes new values into the
 * subjects, so the LiveData updates. AccountInfoStore must hold the account request before setAru,
 * and setAru must run before initData, because the risk subjects are only created in init.
 */
package com.wellaria.zenverex.im.net;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.IMConstants;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AccountInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.CommonLanguageRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.DeleteCommonWordsRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.OrderDetailRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.RiskManagementRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.SecreatPhoneRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.SwitchRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.RiskManagementConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.SwitchResponse;
import com.wellaria.zenverex.im.net.retrofit.RetorfitUtils;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.tuikit.utils.SpManager;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.Utils;
import com.wellaria.zenverex.im.utils.HllSafeToast;
import com.wellaria.zenverex.im.utils.VersionHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收到订单信息 和 第一级权限控制
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class ImRemoteDataRetrofitModel {

    /**
     * Shared empty sentinel list. mCommonWords starts as this exact instance, and
     * queryCommonLanguage's error path compares by reference against it to decide whether the
     * local copy has been loaded yet.
     */
    private static final List<CommonWord> defaultCommonWords = new ArrayList<>(0);

    /**
     * Created on the first lookup with capacity 2 and keyed by owner identity. An owner gets the
     * same model back until the static onDestory removes it.
     */
    private static Map<LifecycleOwner, ImRemoteDataRetrofitModel> imRemoteDataRetrofitModelMap;

    /**
     * Removes the owner's model from the map and tears it down. It does nothing if the map was
     * never created or if the owner has no entry.
     */
    public static void onDestory(LifecycleOwner lifecycleOwner) {
        if (imRemoteDataRetrofitModelMap == null) {
            return;
        }
        ImRemoteDataRetrofitModel remove = imRemoteDataRetrofitModelMap.remove(lifecycleOwner);
        if (remove == null) {
            return;
        }
        remove.onDestory();
    }

    /**
     * Returns the cached model for this owner, or creates and registers a new one. Callers still
     * need setAru before the model's pipelines exist.
     */
    public static ImRemoteDataRetrofitModel getImRemoteDataRetrofitModel(LifecycleOwner lifecycleOwner) {
        if (imRemoteDataRetrofitModelMap == null) {
            imRemoteDataRetrofitModelMap = new HashMap<>(2);
        }
        ImRemoteDataRetrofitModel imRemoteDataRetrofitModel = imRemoteDataRetrofitModelMap.get(lifecycleOwner);
        if (imRemoteDataRetrofitModel == null) {
            imRemoteDataRetrofitModel = new ImRemoteDataRetrofitModel();
            imRemoteDataRetrofitModelMap.put(lifecycleOwner, imRemoteDataRetrofitModel);
        }
        return imRemoteDataRetrofitModel;
    }

    /**
     * Declares a single method that produces a model instance; the shown code has no
     * implementation of it.
     */
    interface Factory {
        ImRemoteDataRetrofitModel createImRemoteDataRetrofitModel();
    }


    /**
     * Receives every subscription passed to add. It is created lazily, then cleared and set to
     * null in the instance onDestory, so a later add starts a fresh container.
     */
    CompositeDisposable mCompositeDisposable;

    Observable<Boolean> booleanObservable;

    /**
     * Starts at the NO_ORDER sentinel so orderDetailValidate reports false until getmOrderDetail
     * stores a fetched order.
     */
    OrderDetail mOrderDetail = OrderDetail.NO_ORDER;
    /**
     * Read only in init, where it seeds the photo, voice and video states before the remote risk
     * config arrives.
     */
    RiskManagementConfig managementConfig = RiskManagementConfig.DEFALUT_RISK_MANAGEMENT_CONFIG;//be风控默认配置
    AccountInfo myAccountInfo;
    AccountInfo otherAccountInfo;

    PublishSubject<List<AccountInfo>> accountInfoPublishSubject;

    /**
     * Created in createShowCallPhoneObser and createShowOrderPathObser, so they stay null until
     * init runs.
     */
    private PublishSubject<Boolean> firstLevelCallPhoneSwitch;
    private PublishSubject<Boolean> firstLevelOrderPathSwitch;

    /**
     * Output states for the screen. Integer states start at 0 and chatEnable starts false; the
     * pipelines write them through postValue.
     */
    MutableLiveData<AccountInfo> myLiveAccountInfo = new MutableLiveData<>();
    MutableLiveData<AccountInfo> otherLiveAccountInfo = new MutableLiveData<>();
    MutableLiveData<Integer> orderPathButtonState = new MutableLiveData<>(0);
    MutableLiveData<Integer> callPhoneButtonState = new MutableLiveData<>(0);
    MutableLiveData<Integer> locationButtonState = new MutableLiveData<>(0);
    MutableLiveData<Integer> photoState = new MutableLiveData<>(0);
    MutableLiveData<Boolean> chatEnable = new MutableLiveData<>(false);
    MutableLiveData<Integer> recordVoiceState = new MutableLiveData<>(0);
    MutableLiveData<Integer> recordVideoState = new MutableLiveData<>(0);


    /**
     * Compared with "COME_FROM_COLLECT" in comeFromCollect, which drives the first-level switches
     * and the collect branch of several pipelines.
     */
    @NonNull
    private String chatSource = "";

    @NonNull
    private String toChatPhone = "";

    @NonNull
    private String myPhone = "";

    /**
     * myBizType is copied from AccountInfoStore in setAru and picks the per-type risk states.
     * toBizType identifies the other party in the secret-phone request.
     */
    @NonNull
    private String myBizType = "",toBizType="";

    @NonNull
    private String callPage = "";
    /**
     * Created in init, not at declaration. getmRiskManagementConfig publishes to them, so that
     * call needs setAru to have run first.
     */
    private PublishSubject<Integer> riskCallPhoneStatePublish;
    private PublishSubject<Integer> riskLocationPublish;

    /**
     * Returns "" until setAru copies the phone from AccountInfoStore.
     */
    @NonNull
    public String getMyPhone() {
        return myPhone;
    }

    /**
     * 设置会话参数，本方的手机号和业务类型取自已设置的账号信息
     */
    public void setAru(@NonNull String callPage,@NonNull String chatSource, @NonNull String toChatPhone, @NonNull String toBizType) {
        this.callPage = callPage;
        this.chatSource = chatSource;
        this.toChatPhone = toChatPhone;
        this.toBizType = toBizType;

        // Global static shared with other classes; the instance onDestory resets it to "".
        IMConstants.callPage = callPage;

        // 在setAru之前已经调用setAccountInfoRequest方法设置了信息
        AccountInfoRequest tmp = AccountInfoStore.getInstance().getAccountInfoRequest();
        // The request must already be set in AccountInfoStore; the own phone and biz type come
        // only from there, not from parameters.
        this.myPhone = tmp.getPhone();
        this.myBizType = tmp.getBizType();
        // init runs only on the first call. A later setAru updates these fields, and the pipelines
        // read myBizType each time they compute, but firstLevelCanCall and
        // firstLevelCanShowOrderPath keep the values computed on the first call.
        init();
    }

    /**
     * PublishSubjects do not replay, so a combineLatest over them emits only after each source has
     * emitted since subscribing. This is why init subscribes every pipeline before pushing values.
     */
    PublishSubject<Boolean> comeFromCollectDriverPublishSubject = PublishSubject.create();
    PublishSubject<Boolean> hasOrderPublishSubject = PublishSubject.create();

    PublishSubject<Integer> riskCanSendPhotoPublishSubject = PublishSubject.create();
    PublishSubject<Integer> riskCanRecordVoicePublishSubject = PublishSubject.create();
    PublishSubject<Integer> riskCanRecordVideoPublishSubject = PublishSubject.create();
    PublishSubject<Integer> riskOrderPathPublishSubject = PublishSubject.create();

    /**
     * Guards init so a repeated setAru does not stack a second set of subscriptions on the same
     * subjects.
     */
    private boolean inited;

    private void init() {
        if (inited) {
            return;
        }
        inited = true;
        // Both first-level flags are computed once, from chatSource and myBizType as they stand at
        // this call.
        this.firstLevelCanCall = firstSwitchCanCall();
        this.firstLevelCanShowOrderPath = !comeFromCollect();

        // Every pipeline must subscribe before the two pushes below. Values sent to a
        // PublishSubject before subscription are lost, and combineLatest would then wait for the
        // next order fetch.
        createEnableChatObser();
        //第一级开关立刻发送过去
        createShowOrderPathObser();
        createShowCallPhoneObser();
        createLocationObser();
        createSendPhotoObser();
        createRecordVoiceObser();
        createRecordVideoObser();


        // This seeds the shared has-order flag from the current mOrderDetail, which is NO_ORDER
        // before any fetch, so the states start closed until getmOrderDetail re-emits.
        hasOrderPublishSubject.onNext(orderDetailValidate());
        // This is the last missing source for the chat, location, photo, voice and video
        // pipelines, so they first compute here.
        comeFromCollectDriverPublishSubject.onNext(comeFromCollect());

    }

    /**
     * Cleared after each successful account fetch in doGetAccountInfo.
     */
    boolean requestAccountInfo = false;

    private Boolean firstLevelCanShowOrderPath = false;

    private Boolean firstLevelCanCall = false;

    /**
     * Returns false when the chat came from collect or when myBizType equals "d", and true
     * otherwise. For example, chatSource "" with myBizType "u" gives true.
     */
    private boolean firstSwitchCanCall() {
        if (comeFromCollect()) {
            return false;
        }
        if ("d".equals(myBizType)) {
            return false;
        }
        return true;
    }


    public MutableLiveData<Integer> getLocationButtonState() {
        return locationButtonState;
    }

    public MutableLiveData<Integer> getPhotoState() {
        return photoState;
    }

    public MutableLiveData<Integer> getVideoState() {
        return recordVideoState;
    }

    public MutableLiveData<Integer> getRecordVoiceState() {
        return recordVoiceState;
    }

    public MutableLiveData<Boolean> getChatEnable() {
        return chatEnable;
    }

    /**
     * Returns the last stored order, or NO_ORDER if no fetch has completed.
     */
    public OrderDetail getOrderDetail(){
        return mOrderDetail;
    }

    /**
     * //1、获取订单信息
     * //2、获取be风控参数
     */
    public void initData(@NonNull final Observer<Boolean> booleanObserver) {
        // Zip waits for one order detail and one risk config, then emits a single true whatever
        // their values. Both sources end in onErrorReturn, so a failure there becomes a fallback
        // value rather than an error. Each source subscribes to doGetAccountInfo on its own.
        Observable.zip(getmOrderDetail(), getmRiskManagementConfig(), new BiFunction<OrderDetail, RiskManagementConfig, Boolean>() {
            @Override
            public Boolean apply(OrderDetail orderDetail, RiskManagementConfig riskManagementConfig) throws Exception {
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        booleanObserver.onSubscribe(disposable);
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                buryToChatPage();
                booleanObserver.onComplete();
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                booleanObserver.onNext(aBoolean);

            }

            @Override
            public void onError(Throwable e) {
                booleanObserver.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
        // 获取电话开关配置
        getSwitchConfig();
    }

    //埋点到IM页面
    private void buryToChatPage(){
        Pair buttonName = new Pair<>("button_name", "IM\u9875\u9762_\u66dd\u5149");
        Pair pageID = new Pair<>("page_id", "chatpage");
        Pair pageSource = new Pair<>("page_source", callPage);
        Pair orderId = new Pair<>("order_uuid", IMConstants.orderId);
        IMBuriedPointObservable.getInstance().buriedShowPage(new Pair[]{buttonName, pageID, pageSource, orderId});
    }

    /**
     * Computes the call button state from the first-level flag, the shared has-order flag and the
     * risk phone state. When myBizType equals "d" the result is always 0. With an order the risk
     * value passes through, for example hasOrder true and risk 2 give 2. Without an order it is 0.
     * The first-level value is only logged.
     */
    private void createShowCallPhoneObser() {
        firstLevelCallPhoneSwitch = PublishSubject.create();
        riskCallPhoneStatePublish = PublishSubject.create();
        add(Observable.combineLatest(firstLevelCallPhoneSwitch, hasOrderPublishSubject, riskCallPhoneStatePublish, new Function3<Boolean, Boolean, Integer, Integer>() {
            @Override
            public Integer apply(Boolean firstEnable, Boolean hasOrder, Integer riskSate) throws Exception {
                LogUtils.eTag("firstLevelEnable", firstEnable);
                //货找人不能打电话风控
                if ("d".equals(myBizType)) {
                    return 0;
                }

                if (hasOrder) {
                    return riskSate;
                } else {
                    if (comeFromCollect()) {
                    }
                }
                return 0;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                callPhoneButtonState.postValue(integer);
            }
        }));
        // Seeds two of the three sources right away. Output starts once init pushes has-order, and
        // the real risk value replaces the 0 when getmRiskManagementConfig publishes.
        firstLevelCallPhoneSwitch.onNext(firstLevelCanCall);
        riskCallPhoneStatePublish.onNext(0);
    }

    /**
     * The location state passes the risk value through when the chat came from collect or a valid
     * order exists, and is 0 otherwise. For example, risk 1, from collect, no order gives 1.
     */
    private void createLocationObser() {
        riskLocationPublish = PublishSubject.create();
        add(Observable.combineLatest(riskLocationPublish, comeFromCollectDriverPublishSubject, hasOrderPublishSubject,
                new Function3<Integer, Boolean, Boolean, Integer>() {
                    @Override
                    public Integer apply(Integer integer, Boolean aBoolean, Boolean aBoolean2) throws Exception {
                        if (aBoolean || aBoolean2) {
                            return integer;
                        }
                        return 0;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                locationButtonState.postValue(integer);
            }
        }));
        // Starts at 0 until the remote risk config publishes the location state.
        riskLocationPublish.onNext(0);
    }

    /**
     * The photo state passes the risk value through when the chat came from collect or has a valid
     * order, and is 0 otherwise.
     */
    private void createSendPhotoObser() {
        add(Observable.combineLatest(comeFromCollectDriverPublishSubject, hasOrderPublishSubject, riskCanSendPhotoPublishSubject,
                new Function3<Boolean, Boolean, Integer, Integer>() {
                    @Override
                    public Integer apply(Boolean aBoolean, Boolean aBoolean2, Integer integer) throws Exception {
                        if (aBoolean) {
                            return integer;
                        } else {
                            if (aBoolean2) {
                                return integer;
                            }
                        }
                        return 0;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                photoState.postValue(integer);
            }
        }));
        // Seeded from the default config for myBizType, so a state exists before the network
        // config replaces it.
        riskCanSendPhotoPublishSubject.onNext(managementConfig.pictureState(myBizType));
    }

    /**
     * Chat is enabled exactly when the chat came from collect or a valid order exists. For
     * example, not from collect and order FINISHED_ORDER gives false.
     */
    private void createEnableChatObser() {
        add(Observable.combineLatest(comeFromCollectDriverPublishSubject, hasOrderPublishSubject,
                new BiFunction<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean, Boolean aBoolean2) throws Exception {
                        if (aBoolean || aBoolean2) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                chatEnable.postValue(aBoolean);

            }
        }));

    }

    /**
     * The voice state uses the same rule as photo: the risk value when from collect or with an
     * order, else 0.
     */
    private void createRecordVoiceObser() {
        add(Observable.combineLatest(comeFromCollectDriverPublishSubject, hasOrderPublishSubject, riskCanRecordVoicePublishSubject,
                new Function3<Boolean, Boolean, Integer, Integer>() {
                    @Override
                    public Integer apply(Boolean aBoolean, Boolean aBoolean2, Integer integer) throws Exception {
                        if (aBoolean) {
                            return integer;
                        } else {
                            if (aBoolean2) {
                                return integer;
                            }
                        }
                        return 0;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                recordVoiceState.postValue(integer);

            }
        }));
        // Seeded from the default config's voice state for myBizType.
        riskCanRecordVoicePublishSubject.onNext(managementConfig.voiceState(myBizType));
    }

    /**
     * The video state is 0 when the peer version is low and the app is not a La app; VersionHelper
     * is checked again on every emission. Otherwise a valid order passes the risk value through.
     * Without an order the result is 0, even when the chat came from collect.
     */
    private void createRecordVideoObser() {
        add(Observable.combineLatest(comeFromCollectDriverPublishSubject, hasOrderPublishSubject, riskCanRecordVideoPublishSubject,
                new Function3<Boolean, Boolean, Integer, Integer>() {
                    @Override
                    public Integer apply(Boolean aBoolean, Boolean aBoolean2, Integer integer) throws Exception {
                        boolean lowVersion = VersionHelper.toChatIsLowVersion();
                        //非la应用且版本过低
                        if (lowVersion && !AccountInfoStore.getInstance().isLaApp()) {
                            return 0;
                        } else {
                            if (aBoolean2) {
                                return integer;
                            } else {
                                if (aBoolean) {
                                }
                            }
                        }
                        return 0;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                recordVideoState.postValue(integer);
            }
        }));
        // Seeded from the default config's video state for myBizType.
        riskCanRecordVideoPublishSubject.onNext(managementConfig.videoState(myBizType));
    }

    /**
     * Exact, case-sensitive match; the default "" gives false.
     */
    private Boolean comeFromCollect() {
        return "COME_FROM_COLLECT".equals(chatSource);
    }

    /**
     * The order path state is the risk orderPath value when a valid order exists and 0 otherwise.
     * The first-level flag must emit for combineLatest to fire, but its value does not change the
     * result.
     */
    private void createShowOrderPathObser() {
        firstLevelOrderPathSwitch = PublishSubject.create();
        add(Observable.combineLatest(firstLevelOrderPathSwitch, hasOrderPublishSubject, riskOrderPathPublishSubject,
                new Function3<Boolean, Boolean, Integer, Integer>() {
                    @Override
                    public Integer apply(Boolean firstOrderPathenable, Boolean hasOrder, Integer orderPathenable) throws Exception {

                        if (hasOrder) {
                            return orderPathenable;
                        }
                        return 0;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                orderPathButtonState.postValue(integer);

            }
        }));
        // Both seeds precede the has-order push in init, so the first output is 0 until an order
        // and a risk config arrive.
        riskOrderPathPublishSubject.onNext(0);
        firstLevelOrderPathSwitch.onNext(firstLevelCanShowOrderPath);
    }

    /**
     * Compares by reference, so only null and the FINISHED_ORDER and NO_ORDER sentinel instances
     * count as no order; any other object counts as valid.
     */
    public boolean orderDetailValidate() {
        return mOrderDetail != null && mOrderDetail != OrderDetail.FINISHED_ORDER && mOrderDetail != OrderDetail.NO_ORDER;
    }

    public MutableLiveData<Integer> getCallPhoneButtonState() {
        return callPhoneButtonState;
    }

    public MutableLiveData<Integer> getOrderPathButtonState() {
        return orderPathButtonState;
    }

    public MutableLiveData<AccountInfo> getMyLiveAccountInfo() {
        return myLiveAccountInfo;
    }

    public MutableLiveData<AccountInfo> getOtherLiveAccountInfo() {
        return otherLiveAccountInfo;
    }

    /**
     * Disposes every tracked subscription and resets the global order id, status and call page. It
     * does not remove the instance from the static map; the static onDestory does that.
     */
    public void onDestory() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        IMConstants.orderId = null;
        IMConstants.orderStatus = -1;
        IMConstants.callPage = "";
    }


    /**
     * Creates the container when it is missing, for example after onDestory. clear() leaves the
     * container undisposed, so the isDisposed check passes and the subscription is added.
     */
    void add(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }


    /**
     * Refreshes both accounts only for the side effect of updating the LiveData and the cached
     * fields.
     */
    public void getAccountInfo() {
        getAccountInfo(null);
    }

    /**
     * Every callback tolerates a null observer, and the subscription is tracked so onDestory
     * disposes it.
     */
    public void getAccountInfo(final Observer<List<AccountInfo>> observer) {
        add(doGetAccountInfo().subscribe(new Consumer<List<AccountInfo>>() {
            @Override
            public void accept(List<AccountInfo> accountInfos) throws Exception {
                if (observer == null) {
                    return;
                }
                observer.onNext(accountInfos);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (observer == null) {
                    return;
                }
                observer.onError(throwable);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (observer == null) {
                    return;
                }
                observer.onComplete();
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (observer == null) {
                    return;
                }
                observer.onSubscribe(disposable);
            }
        }));
    }


    /**
     * The list must hold the own account at index 0 and the other party at index 1; fewer than two
     * entries throw inside doOnNext. The fields and LiveData update on the main thread before any
     * downstream mapping.
     */
    private Observable<List<AccountInfo>> doGetAccountInfo() {
        return AccountInfoStore.getInstance().getTwoSideAccountInfo().observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<List<AccountInfo>>() {
            @Override
            public void accept(List<AccountInfo> accountInfos) throws Exception {
                myAccountInfo = accountInfos.get(0);
                myLiveAccountInfo.postValue(myAccountInfo);
                otherAccountInfo = accountInfos.get(1);
                otherLiveAccountInfo.postValue(otherAccountInfo);
                requestAccountInfo = false;
            }
        });

    }

    /**
     * Forwards every signal to the observer without null checks, so a non-null observer is
     * required.
     */
    public void getmRiskManagementConfig(final Observer<RiskManagementConfig> observer) {
        add(getmRiskManagementConfig().subscribe(new Consumer<RiskManagementConfig>() {
            @Override
            public void accept(RiskManagementConfig riskManagementConfig) throws Exception {
                observer.onNext(riskManagementConfig);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                observer.onError(throwable);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                observer.onComplete();
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                observer.onSubscribe(disposable);

            }
        }));
    }


    /**
     * Fetches the accounts, builds the request from the own account and queries the config.
     * check(..., true) runs on the response, and an inner error yields the default config. The six
     * risk states are then published for myBizType, even for the default config. If the account
     * fetch itself fails, the outer fallback returns the default without publishing any state.
     */
    public Observable<RiskManagementConfig> getmRiskManagementConfig() {
        return doGetAccountInfo().map(new Function<List<AccountInfo>, RiskManagementRequest>() {
            @Override
            public RiskManagementRequest apply(List<AccountInfo> accountInfos) throws Exception {
                RiskManagementRequest request = RiskManagementRequest.create(accountInfos.get(0));
                return request;
            }
        }).flatMap(new Function<RiskManagementRequest, ObservableSource<RiskManagementConfig>>() {
            @Override
            public ObservableSource<RiskManagementConfig> apply(RiskManagementRequest riskManagementRequest) throws Exception {
                return RetorfitUtils.getInstance().getImService().getRiskManagerConfig(riskManagementRequest)
                        .doOnNext(new Consumer<RiskManagementConfig>() {
                            @Override
                            public void accept(RiskManagementConfig riskManagementConfig) throws Exception {
                                riskManagementConfig.check(riskManagementConfig, true);
                            }
                        }).onErrorReturn(new Function<Throwable, RiskManagementConfig>() {
                            @Override
                            public RiskManagementConfig apply(Throwable throwable) throws Exception {
                                //查询出错使用默认risk配置
                                return RiskManagementConfig.DEFALUT_RISK_MANAGEMENT_CONFIG;
                            }
                        })
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<RiskManagementConfig>() {
                            @Override
                            public void accept(RiskManagementConfig riskManagementConfig) throws Exception {
                                riskCanRecordVideoPublishSubject.onNext(riskManagementConfig.videoState(myBizType));
                                riskCanRecordVoicePublishSubject.onNext(riskManagementConfig.voiceState(myBizType));
                                riskCanSendPhotoPublishSubject.onNext(riskManagementConfig.pictureState(myBizType));
                                riskOrderPathPublishSubject.onNext(riskManagementConfig.orderPathState(myBizType));
                                riskLocationPublish.onNext(riskManagementConfig.locationState(myBizType));
                                riskCallPhoneStatePublish.onNext(riskManagementConfig.phoneState(myBizType));

                            }
                        })
                        ;
            }
        }).onErrorReturn(new Function<Throwable, RiskManagementConfig>() {
            @Override
            public RiskManagementConfig apply(Throwable throwable) throws Exception {
                //查询出错使用默认risk配置
                return RiskManagementConfig.DEFALUT_RISK_MANAGEMENT_CONFIG;
            }
        })

                ;
    }

    /**
     * The same null-tolerant forwarding as getAccountInfo, tracked for disposal.
     */
    public void getmOrderDetail(final Observer<OrderDetail> observer) {
        add(getmOrderDetail().subscribe(new Consumer<OrderDetail>() {
            @Override
            public void accept(OrderDetail orderDetail) throws Exception {
                if (observer == null) {
                    return;
                }
                observer.onNext(orderDetail);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (observer == null) {
                    return;
                }
                observer.onError(throwable);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (observer == null) {
                    return;
                }
                observer.onComplete();
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (observer == null) {
                    return;
                }
                observer.onSubscribe(disposable);

            }
        }));
    }


    /**
     * Fetches the accounts, then queries the order for both parties. On success with data, that
     * order is returned; on success with null data, FINISHED_ORDER is returned. If the accounts
     * cannot be fetched, the outer fallback returns the current order, or NO_ORDER if it is null,
     * without updating any state.
     */
    private Observable<OrderDetail> getmOrderDetail() {
        return doGetAccountInfo().flatMap(new Function<List<AccountInfo>, ObservableSource<OrderDetail>>() {
            @Override
            public ObservableSource<OrderDetail> apply(List<AccountInfo> accountInfos) throws Exception {
                AccountInfo myAccountInfo = accountInfos.get(0);
                AccountInfo otherAccountInfo = accountInfos.get(1);

                OrderDetailRequest orderDetailRequest = OrderDetailRequest.create(myAccountInfo, otherAccountInfo);
                return RetorfitUtils.getInstance().getImService().getOrderInfo(orderDetailRequest)
                        .map(new Function<BaseObjectResponse<OrderDetail>, OrderDetail>() {
                            @Override
                            public OrderDetail apply(BaseObjectResponse<OrderDetail> baseObjectResponse) throws Exception {

                                //数据为空(订单为null)，按已结束订单处理
                                if (baseObjectResponse.isSuccess()) {
                                    if (baseObjectResponse.getData() == null) {
                                        return OrderDetail.FINISHED_ORDER;
                                    }
                                    return baseObjectResponse.getData();
                                }
                                // A non-success response with ret "-13" becomes an ApiException so
                                // the handler below can show its message. Any other non-success
                                // response keeps the previous order.
                                if ("-13".equals(baseObjectResponse.getRet())) {
                                    throw new ApiException(baseObjectResponse.getMsg(), baseObjectResponse);
                                }
                                return mOrderDetail;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new Function<Throwable, OrderDetail>() {
                            @Override
                            public OrderDetail apply(Throwable throwable) throws Exception {
                                // Only an ApiException shows a toast; other errors fall back to
                                // the current order without any message.
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    HllSafeToast.showToast(Utils.getApp(), apiException.getMessage(), Toast.LENGTH_SHORT);
                                }
                                if (mOrderDetail != null) {
                                    return mOrderDetail;
                                }
                                return OrderDetail.NO_ORDER;
                            }
                        })
                        .doOnNext(new Consumer<OrderDetail>() {
                            @Override
                            public void accept(OrderDetail orderDetail) throws Exception {
                                // Runs for fetched and for fallback values alike. It refreshes the
                                // cached ids and the global order id and status, then re-emits
                                // has-order, which recomputes every button pipeline.
                                mOrderDetail = orderDetail;
                                //接口里面的orderId
                                orderId = mOrderDetail.getOrderUuid();
                                orderDisplayId = mOrderDetail.getOrderDisplayId();
                                IMConstants.orderId = orderId;
                                IMConstants.orderStatus = mOrderDetail.getOrderStatus();
                                hasOrderPublishSubject.onNext(orderDetailValidate());
                            }
                        });
            }
        }).onErrorReturn(new Function<Throwable, OrderDetail>() {
            @Override
            public OrderDetail apply(Throwable throwable) throws Exception {
                if (mOrderDetail != null) {
                    return mOrderDetail;
                }
                return OrderDetail.NO_ORDER;
            }
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Cached from the most recent order fetch; an empty value makes getSecreatInfoByOrderId fetch
     * the order again.
     */
    private String orderDisplayId;
    private String orderId;


    /**
     * Uses the cached display id, or fetches the order when it is null or "", which also refreshes
     * all order state. The request pairs the own biz type and phone from AccountInfoStore with
     * toBizType and toChatPhone from setAru. The response passes check(..., false), then its data
     * string is emitted.
     */
    public Observable<String> getSecreatInfoByOrderId() {
        Observable<String> orderDisplyIdO = null;
        if (TextUtils.isEmpty(orderDisplayId)) {
            orderDisplyIdO = getmOrderDetail().map(new Function<OrderDetail, String>() {
                @Override
                public String apply(OrderDetail orderDetail) throws Exception {
                    return orderDetail.getOrderDisplayId();
                }
            });
        } else {
            orderDisplyIdO = Observable.just(orderDisplayId);
        }
        return orderDisplyIdO.flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String orderDisplayId) throws Exception {
                AccountInfoRequest accountInfoRequest = AccountInfoStore.getInstance().getAccountInfoRequest();
                SecreatPhoneRequest request = SecreatPhoneRequest.create(orderDisplayId, accountInfoRequest.getBizType(), accountInfoRequest.getPhone(), toBizType, toChatPhone);
                return RetorfitUtils.getInstance().getImService().getSecreatInfoByOrderId(request)
                        .doOnNext(new Consumer<BaseObjectResponse<String>>() {
                            @Override
                            public void accept(BaseObjectResponse<String> phoneBaseObjectResponse) throws Exception {
                                phoneBaseObjectResponse.check(phoneBaseObjectResponse, false);
                            }
                        }).map(new Function<BaseObjectResponse<String>, String>() {
                            @Override
                            public String apply(BaseObjectResponse<String> objectResponse) throws Exception {
                                return objectResponse.getData();
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 添加常用语，成功后重新查询并返回常用语列表的副本
     */
    public void addCommonLanguage(final Observer<List<CommonWord>> observer, final List<CommonWord> words) {

        // Errors are delivered to the observer synchronously and no request is sent. Each word is
        // limited to 100 characters, so 101 fails.
        if (words == null || words.size() == 0) {
            observer.onError(new IllegalArgumentException("常用语不能为空"));
            return;
        }
        for (CommonWord word : words) {
            if (word.getWord().length() > 100) {
                observer.onError(new IllegalArgumentException("常用语字数不能超过100"));
                return;
            }
        }
        // Rejects the whole batch if any cached phrase equals any new one by text. For example,
        // cached ["ok"] with a new ["ok"] fails. isRepeat is reset for each cached phrase.
        if (mCommonWords != null && mCommonWords.size() > 0) {
            boolean isRepeat = false;
            for (CommonWord word : mCommonWords) {
                isRepeat = false;
                for (CommonWord dstWord : words) {
                    if (word.getWord().equals(dstWord.getWord())) {
                        isRepeat = true;
                        break;
                    }
                }
                if (isRepeat) {
                    observer.onError(new IllegalArgumentException("不能添加重复的常用语"));
                    return;
                }
            }
        }

        // The request uses a Gson deep copy. After success, addCommonLanguage has already
        // re-queried, so this returns a copy of the refreshed mCommonWords.
        List<CommonWord> copyWords = copy(words);
        add(addCommonLanguage(copyWords).map(new Function<Boolean, List<CommonWord>>() {
            @Override
            public List<CommonWord> apply(Boolean aBoolean) throws Exception {
                //返回副本
                return copy(mCommonWords);
            }
        }).subscribe(new Consumer<List<CommonWord>>() {
            @Override
            public void accept(List<CommonWord> commonWords) throws Exception {
                observer.onNext(commonWords);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                observer.onError(throwable);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                observer.onComplete();
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                observer.onSubscribe(disposable);
            }
        }));
    }


    /**
     * 按id删除常用语，成功后更新本地保存并返回常用语列表的副本
     */
    public void deleteCommonLanguage(final Observer<List<CommonWord>> observer, final List<CommonWord> words) {

        // Only emptiness is checked; a delete request is sent for whatever ids the words carry.
        if (words == null || words.size() == 0) {
            observer.onError(new IllegalArgumentException("常用语不能为空"));
            return;
        }
        // The copies are new objects, so the removeAll below matches cached phrases by
        // CommonWord.equals.
        final List<CommonWord> copyWords = copy(words);
        add(deleteCommonLanguage(copyWords).map(new Function<Boolean, List<CommonWord>>() {
            @Override
            public List<CommonWord> apply(Boolean aBoolean) throws Exception {
                mCommonWords.removeAll(copyWords);
                // Persists the trimmed list so a later failed query falls back to it.
                saveToLocal(mCommonWords);
                return copy(mCommonWords);
            }
        }).subscribe(new Consumer<List<CommonWord>>() {
            @Override
            public void accept(List<CommonWord> commonWords) throws Exception {
                observer.onNext(commonWords);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                observer.onError(throwable);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                observer.onComplete();
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                observer.onSubscribe(disposable);
            }
        }));
    }

    /**
     * Makes a deep copy by a Gson round trip so callers cannot change the cached list. Null, empty
     * or unparsable input yields the immutable Collections.emptyList.
     */
    private List<CommonWord> copy(List<CommonWord> words) {
        if (words == null || words.size() == 0) {
            return Collections.emptyList();
        }
        List<CommonWord> commonWords = (List<CommonWord>) GsonUtils.fromJson(GsonUtils.toJson(words), new TypeToken<List<CommonWord>>() {
        }.getType());
        if (commonWords == null) {
            return Collections.emptyList();
        } else {
            return commonWords;
        }
    }

    /**
     * A null list stores "", which queryCommonLanguage treats as having no local copy.
     */
    private void saveToLocal(List<CommonWord> words) {
        if (words == null) {
            Application app = Utils.getApp();
            SpManager.getInstance().put(app, "common_words_history", "");
        } else {
            Application app = Utils.getApp();
            SpManager.getInstance().put(app, "common_words_history", GsonUtils.toJson(words));
        }
    }

    /**
     * Sends only the ids, using the biz type and id of myAccountInfo, so account info must have
     * been fetched first. check(..., true) runs on the response before it maps to isSuccess.
     */
    private Observable<Boolean> deleteCommonLanguage(List<CommonWord> commonWords) {
        List<String> ids = new ArrayList<>(commonWords.size());
        for (CommonWord word : commonWords) {
            ids.add(word.getId());
        }
        DeleteCommonWordsRequest request = new DeleteCommonWordsRequest();
        request.setBizType(myAccountInfo.getBizType());
        request.setUserId(myAccountInfo.getAccountId());
        request.setIds(ids);
        return RetorfitUtils.getInstance().getImService().deleteCommonLanguage(request).doOnNext(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                //检查删除的状态
                baseResponse.check(baseResponse, true);
            }
        }).map(new Function<BaseResponse, Boolean>() {
            @Override
            public Boolean apply(BaseResponse orderDetailBaseResponse) throws Exception {
                return orderDetailBaseResponse.isSuccess();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the phrase texts under the own account, checks the response, then re-queries so
     * mCommonWords and the local store hold the server list. The Boolean is always true once that
     * query emits.
     */
    private Observable<Boolean> addCommonLanguage(List<CommonWord> words) {
        CommonLanguageRequest request = new CommonLanguageRequest();
        List<String> wordStrs = new ArrayList<>(words.size());
        for (CommonWord word : words) {
            wordStrs.add(word.getWord());
        }
        request.setWords(wordStrs);
        request.setBizType(myAccountInfo.getBizType());
        request.setUserId(myAccountInfo.getAccountId());
        return RetorfitUtils.getInstance().getImService().addCommonLanguage(request).doOnNext(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                baseResponse.check(baseResponse, true);
            }
        }).flatMap(new Function<BaseResponse, ObservableSource<List<CommonWord>>>() {
            @Override
            public ObservableSource<List<CommonWord>> apply(BaseResponse baseResponse) throws Exception {
                //添加成功后重新查询常用语列表
                return queryCommonLanguage();
            }
        }).map(new Function<List<CommonWord>, Boolean>() {
            @Override
            public Boolean apply(List<CommonWord> commonWords) throws Exception {
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards the query result and every signal to the observer, which must not be null.
     */
    public void getCommonLanguage(final Observer<List<CommonWord>> observer) {
        add(queryCommonLanguage().subscribe(new Consumer<List<CommonWord>>() {
            @Override
            public void accept(List<CommonWord> commonWords) throws Exception {
                observer.onNext(commonWords);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                observer.onError(throwable);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                observer.onComplete();
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                observer.onSubscribe(disposable);
            }
        }));

    }

    /**
     * Starts as the sentinel; it is replaced by the first query result or by the first fallback.
     */
    private List<CommonWord> mCommonWords = defaultCommonWords;

    /**
     * The biz type comes from myBizType, set in setAru, and the user id from myAccountInfo, so
     * both setAru and an account fetch must come first. A success with null data gives an empty
     * list. Fallback lists also pass through the doOnNext below, so they are assigned and saved
     * again.
     */
    private Observable<List<CommonWord>> queryCommonLanguage() {
        CommonLanguageRequest request = new CommonLanguageRequest();
        request.setBizType(myBizType);
        request.setUserId(myAccountInfo.getAccountId());
        return RetorfitUtils.getInstance().getImService().queryCommonLanguage(request).doOnNext(new Consumer<BaseObjectResponse<List<CommonWord>>>() {
            @Override
            public void accept(BaseObjectResponse<List<CommonWord>> baseObjectResponse) throws Exception {
                baseObjectResponse.check(baseObjectResponse, true);
            }
        }).map(new Function<BaseObjectResponse<List<CommonWord>>, List<CommonWord>>() {
            @Override
            public List<CommonWord> apply(BaseObjectResponse<List<CommonWord>> listBaseObjectResponse) throws Exception {
                List<CommonWord> data = listBaseObjectResponse.getData();
                if (data == null) {
                    return Collections.emptyList();
                } else {
                    return data;
                }
            }
        }).onErrorReturn(new Function<Throwable, List<CommonWord>>() {
            @Override
            public List<CommonWord> apply(Throwable throwable) throws Exception {
                //查询失败时先取本地保存的常用语，没有则使用配置里的默认常用语
                if (mCommonWords == defaultCommonWords) {
                    Application app = Utils.getApp();
                    String words = (String) SpManager.getInstance().get(app, "common_words_history", "");
                    if (TextUtils.isEmpty(words)) {
                        mCommonWords = HllChatHelper.get().getConfig().getCommmonWords();
                    } else {
                        mCommonWords = (List<CommonWord>) GsonUtils.fromJson(words, new TypeToken<List<CommonWord>>() {
                        }.getType());
                    }
                    if (mCommonWords == null) {
                        mCommonWords = Collections.emptyList();
                    }
                    return mCommonWords;
                }
                return mCommonWords;
            }
        }).doOnNext(new Consumer<List<CommonWord>>() {
            @Override
            public void accept(List<CommonWord> commonWords) throws Exception {
                mCommonWords = commonWords;
                saveToLocal(commonWords);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests switch type 9 and checks the response with check(..., false). A status of 1 sets
     * canSelectPhone to true and any other value sets it to false. Errors are swallowed, so the
     * flag keeps its previous value.
     */
    public void getSwitchConfig() {
        SwitchRequest request = new SwitchRequest();
        request.setSwitchType(9);
        add(RetorfitUtils.getInstance().getImService().getSwitchConfig(request).doOnNext(new Consumer<BaseObjectResponse<SwitchResponse>>() {
            @Override
            public void accept(BaseObjectResponse baseObjectResponse) throws Exception {
                baseObjectResponse.check(baseObjectResponse, false);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseObjectResponse<SwitchResponse>>() {
            @Override
            public void accept(BaseObjectResponse<SwitchResponse> switchResponseBaseObjectResponse) throws Exception {
                LibSwitchStore.getInstance().canSelectPhone = switchResponseBaseObjectResponse.getData().getStatus() == 1;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }
}
