/*
 * Static facade over the Tencent IM SDK and the TUIKit layer that logs the user in, opens
 * one-to-one and group chat screens, loads and edits conversations, and queries groups and
 * accounts. Most public operations follow one path: wrap the caller's IMlBack in an IMlBackProxy,
 * start from preCheck, gate the SDK action with loginImThenDoAction, and hand the chain to
 * doReallySubscribe, which delivers onBefore, onSuccess, errors and onAfter on the main thread.
 * Login fetches the current account from AccountInfoStore, logs out, logs in again through TUIKit
 * and records the result in ImLoginStateController. init must run first, because the two static
 * fields it sets are read by closeConversation, the C2C launchers, the linkage switch and the
 * authorisation prompt.
 */
package com.wellaria.zenverex.im;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.ChatConfig;
import com.wellaria.zenverex.im.bean.ConversationsWrap;
import com.wellaria.zenverex.im.bean.IMConfig;
import com.wellaria.zenverex.im.bean.IUserAvatarListener;
import com.wellaria.zenverex.im.bean.OrderConfig;
import com.wellaria.zenverex.im.bean.TitleBarConfig;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryChatModeC2cRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.QueryGroupInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.QueryChatMode;
import com.wellaria.zenverex.im.bean.remotebean.response.SimpleAccountInfo;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.net.ApiException;
import com.wellaria.zenverex.im.net.ImException;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.order.utils.RoleUtils;
import com.wellaria.zenverex.im.proxy.ImDefaultGroupRequest;
import com.wellaria.zenverex.im.proxy.ImGroupRequestProxy;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.base.IMlBackProxy;
import com.wellaria.zenverex.im.tuikit.base.IMlSimpleBack;
import com.wellaria.zenverex.im.tuikit.base.IUIKitCallBack;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.conversation.ConversationManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;
import com.wellaria.zenverex.im.tuikit.modules.conversation.interfaces.ILoadConversationPageCallback;
import com.wellaria.zenverex.im.tuikit.modules.conversation.interfaces.IMarkAllConversationReadCallback;
import com.wellaria.zenverex.im.tuikit.modules.message.TIMConversation2ConversationInfoUtil;
import com.wellaria.zenverex.im.tuikit.modules.message.voice.VoiceMessageDiagnostics;
import com.wellaria.zenverex.im.ui.activity.C2CChatActivity;
import com.wellaria.zenverex.im.ui.activity.GroupChatActivity;
import com.wellaria.zenverex.im.utils.ActivityUtils;
import com.wellaria.zenverex.im.utils.CheckUtil;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.im.utils.UseNewUiManager;
import com.wellaria.zenverex.im.utils.UserInfo;
import com.wellaria.zenverex.im.utils.Utils;
import com.wellaria.zenverex.im.utils.VersionHelper;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * All members are static and the class keeps no instance state. The two static fields below are
 * shared by every call and are written only by init, so a second init call changes behaviour for
 * every later operation.
 */
public class ImChatUtil {
    /**
     * Host configuration. Its application context is used to build C2C Intents and to obtain the
     * LocalBroadcastManager, and its Mars config drives shouldUseNewChatLinkage. It stays null
     * until init runs, and init(null) sets it back to null.
     */
    protected static IMConfig mIMConfig = null;
    /**
     * Supplies userAuthorizeLogin, which loginImThenDoAction calls when IM is logged out and
     * automatic login is not allowed. init only overwrites it for a non-null config, so init(null)
     * keeps whatever handler was set before.
     */
    protected static ImOnForceOffLineHander imOnForceOffLineHander = null;

    /**
     * Stores the configuration for all later static calls. It must run before any operation that
     * launches a chat screen, sends a close broadcast or may need user authorisation, since those
     * read these fields without a null check.
     */
    public static void init(IMConfig imConfig) {
        // Every method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the same
        // id on each exit path, including early returns and the line before a throw. A new return
        // path needs its own matching o call to keep the pairs balanced.
        AppMethodBeat.i(4624566);
        mIMConfig = imConfig;
        if (imConfig != null) {
            imOnForceOffLineHander = imConfig.getImOnForceOffLineHander();
        }
        AppMethodBeat.o(4624566);
    }

    /**
     * 退出im登录
     */
    public static Disposable logout(IMlBack<Boolean> iMlBack) {
        AppMethodBeat.i(1198156071);
        // Logs out of TUIKit as an Observable gated by preCheck, and the returned Disposable stops
        // delivery to iMlBack. logoutAndThenLogin reuses this method, so every re-login also
        // passes through the local reset below.
        HllChatLogUtil.printLog("login out...");
        final IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(iMlBack);
        final Observable<Boolean> booleanObservable = preCheck("退出IM失败").flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(4804316);
                Observable<Boolean> observableCreate = Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull final ObservableEmitter<Boolean> tEmitter) throws Exception {
                        AppMethodBeat.i(4461078);
                        // TUIKit.logout runs only once doReallySubscribe has subscribed and
                        // preCheck has emitted. Its success callback emits true and completes, and
                        // its failure callback becomes an ImException carrying the module and
                        // code.
                        TUIKit.logout(new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                AppMethodBeat.i(4596116);
                                tEmitter.onNext(true);
                                tEmitter.onComplete();
                                AppMethodBeat.o(4596116);
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                AppMethodBeat.i(4560191);
                                // The emitter ignores the onComplete that follows onError, so the
                                // error stays the terminal event that reaches ErrorHandlerImpl.
                                // The same onError-then-onComplete pattern recurs in every
                                // callback bridge in this class.
                                tEmitter.onError(ImException.getImException(errMsg, errCode, module));
                                tEmitter.onComplete();
                                AppMethodBeat.o(4560191);
                            }
                        });
                        AppMethodBeat.o(4461078);
                    }
                });
                AppMethodBeat.o(4804316);
                return observableCreate;
            }
        });
        // Local login state and the conversation cache are reset here, synchronously and before
        // the chain is subscribed on the next line. They are therefore cleared even when preCheck
        // fails or TUIKit.logout reports an error.
        ImLoginStateController.logout();
        ConversationManagerKit.getInstance().logOut();
        Disposable disposable = doReallySubscribe(booleanObservable, infoIMlBackProxy, "logout");
        AppMethodBeat.o(1198156071);
        return disposable;
    }

    static void prepareToChatActivity(@NonNull V2TIMConversation v2TIMConversation, String otherPhone, String otherBizType, ChatConfig chatConfig, String chatImId) {
        AppMethodBeat.i(4555792);
        // Converts the SDK conversation with ConversationManagerKit and opens the C2C screen with
        // the other party's phone, biz type and IM id, then sends a close broadcast through
        // closeConversation. toChatObservable calls this only after the conversation lookup has
        // succeeded.
        toC2CChatActivity(ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(v2TIMConversation), otherPhone, otherBizType, chatConfig, chatImId);
        closeConversation(false);
        AppMethodBeat.o(4555792);
    }

    /**
     * 发起单聊
     *
     * @param toChatPhone
     * @param bizType
     * @param mListener
     * @param chatConfig
     */
    public static Disposable toC2CChat(String toChatPhone, String bizType, IMlBack<Boolean> mListener, ChatConfig chatConfig) {
        AppMethodBeat.i(4808897);
        // Validates the target, then runs toChatObservable: log in, fetch both accounts, look up
        // the conversation and launch C2CChatActivity. The listener receives true once the launch
        // has been attempted, because toC2CChatActivity catches its own failures.
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        HllChatLogUtil.printLog("toC2CChat toChatPhone : " + toChatPhone + " toBizType : " + bizType);
        Disposable disposable = doReallySubscribe(preCheck("发起聊天失败").flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> {
            AppMethodBeat.i(336972505);
            // CheckUtil returns an empty message for valid input, and any text describes the
            // problem. Throwing the ImException inside flatMap is enough, because RxJava turns it
            // into onError for the listener. For example, an empty phone gives a non-empty message
            // and the chat is never opened.
            String checkMsg = CheckUtil.checkPhoneAndBizType(toChatPhone, bizType);
            if (!TextUtils.isEmpty(checkMsg)) {
                HllChatLogUtil.printLog("toC2CChat checkMsg : " + checkMsg);
                ImException imIllegalException = ImException.getImIllegalException("发起聊天失败" + checkMsg);
                AppMethodBeat.o(336972505);
                throw imIllegalException;
            }
            // Subscription moves to an io thread for the account and conversation lookups. The
            // observeOn calls bring results back to the main thread for the activity launch and
            // the listener.
            Observable<Boolean> observableSubscribeOn = toChatObservable(toChatPhone, bizType, chatConfig).subscribeOn(Schedulers.io());
            Observable<Boolean> observableObserveOn = observableSubscribeOn.observeOn(AndroidSchedulers.mainThread());
            AppMethodBeat.o(336972505);
            return observableObserveOn;
        }).observeOn(AndroidSchedulers.mainThread()), infoIMlBackProxy, "toC2CChat");
        AppMethodBeat.o(4808897);
        return disposable;
    }

    /**
     * 发起群聊
     *
     * @param groupChatId
     * @param iMlBack
     * @param chatConfig
     */
    public static Disposable toGroupChat(@NonNull final String groupChatId, IMlBack iMlBack, ChatConfig chatConfig) {
        AppMethodBeat.i(4588744);
        HllChatLogUtil.printLog("im toGroupChat : " + groupChatId);

        // Starts from Observable.just(true) rather than preCheck, and passes the raw iMlBack to
        // doReallySubscribe instead of an IMlBackProxy. An empty group id ends the chain with an
        // NPE-type ImException before any login or network work.
        Disposable disposable = doReallySubscribe(Observable.just(true).flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> {
            AppMethodBeat.i(4483874);
            if (TextUtils.isEmpty(groupChatId)) {
                Observable<Boolean> observableError = Observable.error(ImException.getImNPE("群聊id为空，请稍后再试"));
                AppMethodBeat.o(4483874);
                return observableError;
            }
            // Logs in, using cached account info, and then asks the backend for the group's biz
            // type. getGroupChatBizType also stores the user's role in ImOrderManagerImpl as a
            // side effect, so the role is set before either launch path runs.
            Observable<Boolean> observableFlatMap = getMyAccountAndLoginImObservable().flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                                                                                                  @Override
                                                                                                  public ObservableSource<Boolean> apply(@NotNull Boolean aBoolean) throws Exception {
                                                                                                      AppMethodBeat.i(4452266);
                                                                                                      Observable<Boolean> observableFlatMap1 = getGroupChatBizType(groupChatId).flatMap(new Function<Integer, ObservableSource<? extends Boolean>>() {
                                                                                                          @Override
                                                                                                          public ObservableSource<? extends Boolean> apply(@NonNull Integer bizType) throws Exception {
                                                                                                              AppMethodBeat.i(4594969);
                                                                                                              // 【埋点】群聊链路开关和触发
                                                                                                              boolean useNewLinkage = shouldUseNewChatLinkage("group");
                                                                                                              // shouldUseNewChatLinkage reads the switch and sends
                                                                                                              // its own switch event. This second event records
                                                                                                              // that the group scene was triggered and which path
                                                                                                              // it took.
                                                                                                              IMBuriedPointObservable.getInstance().buriedChatLinkageTrigger("group", useNewLinkage);

                                                                                                              Observable<Boolean> observable;
                                                                                                              // The new path skips the SDK conversation lookup
                                                                                                              // entirely. It opens the screen with only the group
                                                                                                              // id, an empty chat name and an empty group type.
                                                                                                              if (useNewLinkage) {
                                                                                                                  // 新版本：直接构建最小化ChatInfo，不调用任何API
                                                                                                                  observable = Observable.just(true).map(new Function<Boolean, Boolean>() {
                                                                                                                      @Override
                                                                                                                      public Boolean apply(@NonNull Boolean aBoolean) throws Exception {
                                                                                                                          AppMethodBeat.i(4836078);
                                                                                                                          // Setup mirrors the old path below: bizType 1 with a
                                                                                                                          // host-supplied ImGroupRequest installs that
                                                                                                                          // request, and any other combination installs
                                                                                                                          // ImDefaultGroupRequest. The group IM type is stored
                                                                                                                          // before the screen starts. For example, bizType 2
                                                                                                                          // always gets the default request.
                                                                                                                          HllChatLogUtil.printLog("toGroupChat 使用新链路: 构建最小化ChatInfo");

                                                                                                                          // 前置设置（和老流程一致）
                                                                                                                          if (bizType == 1 && HllChatHelper.get().getConfig().getImGroupRequest() != null) {
                                                                                                                              ImGroupRequestProxy.getInstance().init(HllChatHelper.get().getConfig().getImGroupRequest());
                                                                                                                          } else {
                                                                                                                              ImGroupRequestProxy.getInstance().init(new ImDefaultGroupRequest());
                                                                                                                          }
                                                                                                                          ImOrderManagerImpl.getInstance().setGroupImType(bizType);

                                                                                                                          // 构建最小化的ChatInfo并跳转
                                                                                                                          toGroupChatActivityWithChatInfo(buildMinimalGroupChatInfo(groupChatId, useNewLinkage), true, chatConfig, bizType);
                                                                                                                          // The close broadcast is sent after the launch call
                                                                                                                          // returns, in both paths.
                                                                                                                          closeConversation(true);
                                                                                                                          AppMethodBeat.o(4836078);
                                                                                                                          return true;
                                                                                                                      }
                                                                                                                  });
                                                                                                              } else {
                                                                                                                  // 老版本：调用getConversation获取ConversationInfo
                                                                                                                  HllChatLogUtil.printLog("toGroupChat 使用旧链路: 调用getConversation");
                                                                                                                  // The old path fetches the SDK conversation with
                                                                                                                  // isOpenChat set to true. A null conversation from
                                                                                                                  // the manager becomes an error inside
                                                                                                                  // getConversationObservable, so this map only ever
                                                                                                                  // receives a real conversation.
                                                                                                                  observable = getConversationObservable(true, groupChatId, true).map(new Function<V2TIMConversation, Boolean>() {
                                                                                                                      @Override
                                                                                                                      public Boolean apply(@NonNull V2TIMConversation v2TIMConversation) throws Exception {
                                                                                                                          AppMethodBeat.i(4480223);
                                                                                                                          // bizType 1 uses the host's group request only when
                                                                                                                          // the config provides one; otherwise, and for every
                                                                                                                          // other biz type, the default request is installed.
                                                                                                                          if (bizType == 1 && HllChatHelper.get().getConfig().getImGroupRequest() != null) {
                                                                                                                              ImGroupRequestProxy.getInstance().init(HllChatHelper.get().getConfig().getImGroupRequest());
                                                                                                                          } else {
                                                                                                                              ImGroupRequestProxy.getInstance().init(new ImDefaultGroupRequest());
                                                                                                                          }
                                                                                                                          ImOrderManagerImpl.getInstance().setGroupImType(bizType);
                                                                                                                          // Conversion goes through ConversationManagerKit,
                                                                                                                          // unlike getConversionByConversionId, which uses
                                                                                                                          // TIMConversation2ConversationInfoUtil.
                                                                                                                          ConversationInfo conversationInfo = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(v2TIMConversation);
                                                                                                                          // toGroupChatActivity has no try/catch, so an
                                                                                                                          // exception thrown while building or starting the
                                                                                                                          // Intent leaves this map function and reaches the
                                                                                                                          // listener as onError.
                                                                                                                          toGroupChatActivity(conversationInfo, true, chatConfig, bizType);
                                                                                                                          closeConversation(true);
                                                                                                                          AppMethodBeat.o(4480223);
                                                                                                                          return true;
                                                                                                                      }
                                                                                                                  });
                                                                                                              }
                                                                                                              AppMethodBeat.o(4594969);
                                                                                                              return observable;
                                                                                                          }
                                                                                                      });
                                                                                                      AppMethodBeat.o(4452266);
                                                                                                      return observableFlatMap1;
                                                                                                  }
                                                                                              }
            );
            AppMethodBeat.o(4483874);
            return observableFlatMap;
        }), iMlBack, "toGroupChat");
        AppMethodBeat.o(4588744);
        return disposable;
    }

    /**
     * 登录IM
     *
     * @param iMlBack
     * @return
     */
    public static Disposable iMlogin(IMlBack<Boolean> iMlBack) {
        AppMethodBeat.i(4464003);
        // Always calls the account lookup with ignoreCache set to true. The login outcome is also
        // reported to IMBuriedPointObservable before the listener runs.
        Disposable myAccountAndLoginIMDisposable = getMyAccountAndLoginIMDisposable(iMlBack);
        AppMethodBeat.o(4464003);
        return myAccountAndLoginIMDisposable;
    }

    /**
     * 根据会话id获取会话，V2TIMConversation 转为 ConversationInfo
     *
     * @param imid
     * @param isGroup
     * @return
     */
    public static Disposable getConversionByConversionId(IMlBack<ConversationInfo> iMlBack, String imid, boolean isGroup) {
        AppMethodBeat.i(4514572);
        IMlBackProxy<ConversationInfo> conversationInfoIMlBackProxy = new IMlBackProxy<>(iMlBack);
        // The login gate, with action code 4, wraps the whole chain including preCheck, so the
        // login state is sampled when this method is called. getConversationObservable applies its
        // own gate with the same code when the inner step runs.
        Disposable disposable = doReallySubscribe(loginImThenDoAction(preCheck("获取会话失败").flatMap(new Function<Boolean, ObservableSource<? extends ConversationInfo>>() {
                    @Override
                    public ObservableSource<? extends ConversationInfo> apply(@NonNull Boolean aBoolean) throws Exception {
                        AppMethodBeat.i(4750361);
                        Observable<ConversationInfo> observable = ImChatUtil.getConversationObservable(isGroup, imid).map(new Function<V2TIMConversation, ConversationInfo>() {
                            @Override
                            public ConversationInfo apply(@NonNull V2TIMConversation v2TIMConversation) throws Exception {
                                AppMethodBeat.i(4480292);
                                // Converts with TIMConversation2ConversationInfoUtil rather than
                                // ConversationManagerKit, which the other conversation getters
                                // use.
                                ConversationInfo conversationInfo = TIMConversation2ConversationInfoUtil.TIMConversation2ConversationInfo(v2TIMConversation);
                                AppMethodBeat.o(4480292);
                                return conversationInfo;
                            }
                        });
                        AppMethodBeat.o(4750361);
                        return observable;
                    }
                }), 4
        ).observeOn(AndroidSchedulers.mainThread()), conversationInfoIMlBackProxy, "getConversionByConversionId");
        AppMethodBeat.o(4514572);
        return disposable;
    }

    public static Disposable getConversions(IMlBack<MutableLiveData<ConversationsWrap>> iMlBack, long page, boolean needAccountInfo, @NonNull Object conversationsHolder, boolean notAll) {
        AppMethodBeat.i(4801878);
        IMlBackProxy<MutableLiveData<ConversationsWrap>> iMlBackProxy = new IMlBackProxy<>(iMlBack);
        // Builds the page load first and then wraps it in the login gate (code 5) inside
        // preCheck's flatMap. Here the login state is read only after preCheck has succeeded,
        // unlike getConversion, where the gate wraps preCheck from outside.
        Disposable disposable = doReallySubscribe(preCheck("获取会话失败").flatMap((Function<Boolean, ObservableSource<? extends MutableLiveData<ConversationsWrap>>>) aBoolean -> {
            AppMethodBeat.i(1916122517);
            // page is passed on as the sequence number where the conversation manager starts
            // loading. The emitted item is the manager's LiveData, which the caller observes for
            // updates.
            Observable<MutableLiveData<ConversationsWrap>> observableLoadConversations = loadConversations(page, conversationsHolder, needAccountInfo, notAll);
            Observable<MutableLiveData<ConversationsWrap>> observableLoginImThenDoAction = loginImThenDoAction(observableLoadConversations, 5);
            AppMethodBeat.o(1916122517);
            return observableLoginImThenDoAction;
        }).observeOn(AndroidSchedulers.mainThread()), iMlBackProxy, "getConversions");
        AppMethodBeat.o(4801878);
        return disposable;
    }

    /**
     * 获取单聊会话
     *
     * @param iMlBack
     * @param toChatPhone
     * @param toChatBizType
     * @return
     */
    public static Disposable getConversion(IMlBack<ConversationInfo> iMlBack, String toChatPhone, String toChatBizType) {
        AppMethodBeat.i(4590015);
        IMlBackProxy<ConversationInfo> conversationInfoIMlBackProxy = new IMlBackProxy<>(iMlBack);
        // The login gate (code 4) wraps preCheck from outside, so the login state is captured at
        // call time. The chain then validates the target, fetches both accounts and looks up the
        // C2C conversation by the other party's IM id.
        Disposable disposable = doReallySubscribe(loginImThenDoAction(preCheck("获取会话失败").flatMap(new Function<Boolean, ObservableSource<? extends ConversationInfo>>() {
            @Override
            public ObservableSource<? extends ConversationInfo> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(1974926887);
                // Invalid phone or biz type is reported as an error Observable carrying an
                // NPE-type ImException, rather than a thrown exception as in toC2CChat. Either way
                // the listener's error path runs.
                String checkMsg = CheckUtil.checkPhoneAndBizType(toChatPhone, toChatBizType);
                if (!TextUtils.isEmpty(checkMsg)) {
                    Observable<ConversationInfo> observable = Observable.error(ImException.getImNPE("获取会话失败 " + checkMsg));
                    AppMethodBeat.o(1974926887);
                    return observable;
                }
                // Fetches my account and the other party's as a single list. Index 1 is read as
                // the other party, so the list needs at least two entries; a shorter list makes
                // get(1) throw, which flatMap turns into onError.
                Observable<ConversationInfo> observable = AccountInfoStore.getInstance().getTwoSideAccountInfoObservable(UserInfoManager.getPhone(), UserInfoManager.getBizType(), toChatPhone, toChatBizType).flatMap(new Function<List<AccountInfo>, ObservableSource<? extends ConversationInfo>>() {
                    @Override
                    public ObservableSource<? extends ConversationInfo> apply(@NotNull List<AccountInfo> accountInfos) throws Exception {
                        AppMethodBeat.i(4503423);
                        AccountInfo accountInfo = accountInfos.get(1);
                        AppMethodBeat.i(651201918);
                        // getConversationObservable decrypts this IM id into a c2c_ conversation
                        // ID unless it already carries a c2c_ or group_ prefix.
                        Observable<ConversationInfo> observableMap = getConversationObservable(accountInfo.getImId()).map(new Function<V2TIMConversation, ConversationInfo>() {
                            @Override
                            public ConversationInfo apply(@NonNull V2TIMConversation v2TIMConversation) throws Exception {
                                AppMethodBeat.i(800991859);
                                AppMethodBeat.i(4444139);
                                ConversationInfo conversationInfo = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(v2TIMConversation);
                                AppMethodBeat.o(4444139);
                                AppMethodBeat.o(800991859);
                                return conversationInfo;
                            }
                        });
                        AppMethodBeat.o(651201918);
                        AppMethodBeat.o(4503423);
                        return observableMap;
                    }
                });
                AppMethodBeat.o(1974926887);
                return observable;
            }
        }), 4
        ).observeOn(AndroidSchedulers.mainThread()), conversationInfoIMlBackProxy, "getConversion");
        AppMethodBeat.o(4590015);
        return disposable;
    }

    /**
     * 标记单聊消息已读
     *
     * @param mListener
     */
    public static Disposable markAllC2CMessageAsRead(IMlBack<List<IMarkAllConversationReadCallback.ConversationSetReadResult>> mListener) {
        AppMethodBeat.i(1673044232);
        HllChatLogUtil.printLog("markAllC2CMessageAsRead ");
        IMlBackProxy<List<IMarkAllConversationReadCallback.ConversationSetReadResult>> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        // This Observable is cold: it is built up front, but markAllC2CMessageAsRead on the
        // manager runs only after preCheck passes and the login gate (code 8) completes. The
        // listener receives the per-conversation results list rather than a single Boolean.
        final Observable<List<IMarkAllConversationReadCallback.ConversationSetReadResult>> booleanObservable = Observable.create(new ObservableOnSubscribe<List<IMarkAllConversationReadCallback.ConversationSetReadResult>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<List<IMarkAllConversationReadCallback.ConversationSetReadResult>> tEmitter) throws Exception {
                AppMethodBeat.i(479682703);
                ConversationManagerKit.getInstance().markAllC2CMessageAsRead(new IMarkAllConversationReadCallback() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        AppMethodBeat.i(4852765);
                        tEmitter.onError(ImException.getImException(errMsg, errCode, module));
                        tEmitter.onComplete();
                        AppMethodBeat.o(4852765);
                    }

                    @Override
                    public void onSuccess(List<IMarkAllConversationReadCallback.ConversationSetReadResult> data) {
                        AppMethodBeat.i(1830121626);
                        tEmitter.onNext(data);
                        tEmitter.onComplete();
                        AppMethodBeat.o(1830121626);
                    }
                });
                AppMethodBeat.o(479682703);
            }
        });
        // preCheck runs first and the login gate second, so a failed SDK initialisation never
        // triggers a login or an authorisation prompt.
        Disposable disposable = doReallySubscribe(preCheck("设置消息已读失败").flatMap(new Function<Boolean, ObservableSource<? extends List<IMarkAllConversationReadCallback.ConversationSetReadResult>>>() {
            @Override
            public ObservableSource<? extends List<IMarkAllConversationReadCallback.ConversationSetReadResult>> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(1652858321);
                Observable<List<IMarkAllConversationReadCallback.ConversationSetReadResult>> observable = loginImThenDoAction(booleanObservable, 8);
                AppMethodBeat.o(1652858321);
                return observable;
            }
        }), infoIMlBackProxy, "markAllC2CMessageAsRead");
        AppMethodBeat.o(1673044232);
        return disposable;

    }

    /**
     * 标记c2c 会话为已读
     *
     * @param imid
     * @param mListener
     */
    public static Disposable markC2CMessageAsRead(String imid, IMlBack<Boolean> mListener) {
        AppMethodBeat.i(4505774);
        HllChatLogUtil.printLog("markC2CMessageAsRead imId -> " + imid);
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        // Cold like the other mark-read Observables: the manager call happens only when the gate
        // below subscribes to it.
        final Observable<Boolean> booleanObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> tEmitter) throws Exception {
                AppMethodBeat.i(537221432);
                V2TIMCallback v2TIMCallback = new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        AppMethodBeat.i(1915938086);
                        tEmitter.onNext(true);
                        tEmitter.onComplete();
                        AppMethodBeat.o(1915938086);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AppMethodBeat.i(1310478841);
                        tEmitter.onError(ImException.getImException(desc, code));
                        tEmitter.onComplete();
                        AppMethodBeat.o(1310478841);
                    }
                };
                ConversationManagerKit.getInstance().markC2CMessageAsRead(imid, v2TIMCallback);
                AppMethodBeat.o(537221432);
            }
        });
        Disposable disposable = doReallySubscribe(preCheck("标记消息已读失败").flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(684135753);
                // An empty imid is rejected after preCheck but before the login gate, so it never
                // causes a login or authorisation prompt.
                if (TextUtils.isEmpty(imid)) {
                    HllChatLogUtil.error("markC2CMessageAsRead， imId is null");
                    Observable<Boolean> observableError = Observable.error(ImException.getImNPE("标记消息已读失败，请稍后再试"));
                    AppMethodBeat.o(684135753);
                    return observableError;
                }
                // Code 7 tells userAuthorizeLogin which operation is asking;
                // markGroupMessageAsRead uses the same code.
                Observable<Boolean> observable = loginImThenDoAction(booleanObservable, 7);
                AppMethodBeat.o(684135753);
                return observable;
            }
        }), infoIMlBackProxy, "markC2CMessageAsRead");
        AppMethodBeat.o(4505774);
        return disposable;
    }

    /**
     * 标记群组消息已读
     *
     * @param imid
     * @param mListener
     */
    public static Disposable markGroupMessageAsRead(String imid, IMlBack<Boolean> mListener) {
        AppMethodBeat.i(261872163);
        HllChatLogUtil.printLog("markGroupMessageAsRead imId -> " + imid);
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        // Group counterpart of markC2CMessageAsRead. It follows the same order: preCheck, empty-id
        // check, then the login gate with code 7.
        final Observable<Boolean> booleanObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> tEmitter) throws Exception {
                AppMethodBeat.i(4588500);
                V2TIMCallback v2TIMCallback = new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        AppMethodBeat.i(4829405);
                        tEmitter.onNext(true);
                        tEmitter.onComplete();
                        AppMethodBeat.o(4829405);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AppMethodBeat.i(4471296);
                        tEmitter.onError(ImException.getImException(desc, code));
                        tEmitter.onComplete();
                        AppMethodBeat.o(4471296);
                    }
                };
                ConversationManagerKit.getInstance().markGroupMessageAsRead(imid, v2TIMCallback);
                AppMethodBeat.o(4588500);
            }
        });
        Disposable disposable = doReallySubscribe(preCheck("设置群消息已读失败").flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(134578245);
                // An empty group id is rejected before the gate, with its own user-facing message.
                if (TextUtils.isEmpty(imid)) {
                    HllChatLogUtil.error("markGroupMessageAsRead， imId is null");
                    Observable<Boolean> observableError = Observable.error(ImException.getImNPE("设置群消息已读失败，请尝试退出重新登录账号"));
                    AppMethodBeat.o(134578245);
                    return observableError;
                }
                Observable<Boolean> observable = loginImThenDoAction(booleanObservable, 7);
                AppMethodBeat.o(134578245);
                return observable;
            }
        }), infoIMlBackProxy, "markGroupMessageAsRead");
        AppMethodBeat.o(261872163);
        return disposable;
    }

    /**
     * 标记全部消息已读
     *
     * @param mListener
     */
    public static Disposable markAllMessageAsRead(IMlBack<Boolean> mListener) {
        AppMethodBeat.i(4608024);
        HllChatLogUtil.printLog("markAllMessageAsRead ");
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        // Unlike markAllC2CMessageAsRead, this marks every conversation and reports only true.
        // Both use action code 8 for the authorisation prompt.
        final Observable<Boolean> booleanObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> tEmitter) throws Exception {
                AppMethodBeat.i(1846149407);
                V2TIMCallback v2TIMCallback = new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        AppMethodBeat.i(1989032055);
                        tEmitter.onNext(true);
                        tEmitter.onComplete();
                        AppMethodBeat.o(1989032055);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AppMethodBeat.i(1915511717);
                        tEmitter.onError(ImException.getImException(desc, code));
                        tEmitter.onComplete();
                        AppMethodBeat.o(1915511717);
                    }
                };
                // Success carries no data, so the listener only learns that the call completed.
                ConversationManagerKit.getInstance().markAllMessageAsRead(v2TIMCallback);
                AppMethodBeat.o(1846149407);
            }
        });
        Disposable disposable = doReallySubscribe(preCheck("设置消息已读失败").flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(1910149805);
                Observable<Boolean> observable = loginImThenDoAction(booleanObservable, 8);
                AppMethodBeat.o(1910149805);
                return observable;
            }
        }), infoIMlBackProxy, "markAllMessageAsRead");
        AppMethodBeat.o(4608024);
        return disposable;
    }

    /**
     * 设置某个会话置顶
     *
     * @param conversationInfo
     * @param mListener
     */
    public static Disposable setConversationTop(ConversationInfo conversationInfo, IMlBack<Boolean> mListener) {
        AppMethodBeat.i(4558362);
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        // Cold wrapper around setConversationTop on the manager. It runs only after preCheck and
        // the login gate (code 2), and both its success and failure callbacks end the stream.
        final Observable<Boolean> booleanObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> emitter) throws Exception {
                AppMethodBeat.i(818661672);
                IUIKitCallBack iuiKitCallBack = new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        AppMethodBeat.i(1075093978);
                        emitter.onNext(true);
                        emitter.onComplete();
                        AppMethodBeat.o(1075093978);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        AppMethodBeat.i(1178076234);
                        ImException imException = ImException.getImException(errMsg, errCode, module);
                        emitter.onError(imException);
                        emitter.onComplete();
                        AppMethodBeat.o(1178076234);
                    }
                };
                ConversationManagerKit.getInstance().setConversationTop(conversationInfo, iuiKitCallBack);
                AppMethodBeat.o(818661672);
            }
        });
        Disposable disposable = doReallySubscribe(preCheck("消息置顶失败").
                flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                        AppMethodBeat.i(1590083603);
                        Observable<Boolean> observable = loginImThenDoAction(booleanObservable, 2);
                        AppMethodBeat.o(1590083603);
                        return observable;
                    }
                }), infoIMlBackProxy, "setConversationTop");
        AppMethodBeat.o(4558362);
        return disposable;
    }


    /**
     * 清空某个会话的消息记录
     */
    public static Disposable clearConversationMessage(ConversationInfo conversationInfo, IMlBack<Boolean> mListener) {
        AppMethodBeat.i(4774878);
        // conversationInfo must be non-null: its id is read for logging at call time, so a null
        // value throws here synchronously instead of reaching the listener's error path.
        HllChatLogUtil.printLog("clearConversationMessage -> " + conversationInfo.getId());
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        final Observable<Boolean> booleanObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> tEmitter) throws Exception {
                AppMethodBeat.i(4463388);
                IUIKitCallBack iuiKitCallBack = new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        AppMethodBeat.i(4794771);
                        tEmitter.onNext(true);
                        tEmitter.onComplete();
                        AppMethodBeat.o(4794771);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        AppMethodBeat.i(1597839457);
                        tEmitter.onError(ImException.getImException(errMsg, errCode, module));
                        tEmitter.onComplete();
                        AppMethodBeat.o(1597839457);
                    }
                };
                ConversationManagerKit.getInstance().clearConversationMessage(conversationInfo, iuiKitCallBack);
                AppMethodBeat.o(4463388);
            }
        });
        Disposable disposable = doReallySubscribe(
                preCheck("清空会话消息失败").flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                        AppMethodBeat.i(898197022);
                        // Code 6 identifies clearing messages to the authorisation prompt.
                        Observable<Boolean> observable = loginImThenDoAction(booleanObservable, 6);
                        AppMethodBeat.o(898197022);
                        return observable;
                    }
                }), infoIMlBackProxy, "clearConversationMessage");
        AppMethodBeat.o(4774878);
        return disposable;
    }

    /**
     * 删除会话
     */
    public static Disposable deleteConversation(ConversationInfo conversationInfo, IMlBack<Boolean> mListener) {
        AppMethodBeat.i(1752651002);
        // Same precondition as clearConversationMessage: the id is read eagerly for the log line,
        // so conversationInfo must be non-null.
        HllChatLogUtil.printLog("deleteConversation -> " + conversationInfo.getId());
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        final Observable<Boolean> deleteConversationObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> tEmitter) throws Exception {
                AppMethodBeat.i(4860662);
                V2TIMCallback callBack = new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        AppMethodBeat.i(4465954);
                        ImException imException = ImException.getImException(desc, code);
                        tEmitter.onError(imException);
                        tEmitter.onComplete();
                        AppMethodBeat.o(4465954);
                    }

                    @Override
                    public void onSuccess() {
                        AppMethodBeat.i(2087536165);
                        tEmitter.onNext(true);
                        tEmitter.onComplete();
                        AppMethodBeat.o(2087536165);
                    }
                };
                ConversationManagerKit.getInstance().deleteConversation(conversationInfo, callBack);
                AppMethodBeat.o(4860662);
            }
        });
        Disposable disposable = doReallySubscribe(
                preCheck("删除会话失败").flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                        AppMethodBeat.i(1122557645);
                        // Code 3 identifies deleting a conversation to the authorisation prompt.
                        Observable<Boolean> observable = loginImThenDoAction(deleteConversationObservable, 3);
                        AppMethodBeat.o(1122557645);
                        return observable;
                    }
                }), infoIMlBackProxy, "deleteConversation");
        AppMethodBeat.o(1752651002);
        return disposable;
    }

    /**
     * app切到前台
     *
     * @param mListener
     */
    public static Disposable doForeground(IMlBack<Boolean> mListener) {
        AppMethodBeat.i(898598541);
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        // Calls the offline push manager's doForeground directly, with no preCheck and no login
        // gate. The SDK error is logged before it is emitted.
        final Observable<Boolean> booleanObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> tEmitter) throws Exception {
                AppMethodBeat.i(1788242695);
                V2TIMCallback callBack = new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        AppMethodBeat.i(1117479541);
                        HllChatLogUtil.printLog("doForeground onError code=" + code + " ,desc=" + desc);
                        tEmitter.onError(ImException.getImException(desc, code));
                        tEmitter.onComplete();
                        AppMethodBeat.o(1117479541);
                    }

                    @Override
                    public void onSuccess() {
                        AppMethodBeat.i(4829593);
                        tEmitter.onNext(true);
                        tEmitter.onComplete();
                        AppMethodBeat.o(4829593);
                    }
                };
                V2TIMManager.getOfflinePushManager().doForeground(callBack);
                AppMethodBeat.o(1788242695);
            }
        });
        // The chain is subscribed straight away; the listener still gets onBefore and onAfter
        // around the SDK call.
        Disposable disposable = doReallySubscribe(booleanObservable, infoIMlBackProxy, "doForeground");
        AppMethodBeat.o(898598541);
        return disposable;
    }

    /**
     * 关闭会话页面
     *
     * @param isC2cChat 是否为 C2C聊天
     */
    private static void closeConversation(boolean isC2cChat) {
        AppMethodBeat.i(4600036);
        HllChatLogUtil.printLog("closeCConversation... is c2cchat " + isC2cChat);
        // Needs init to have set mIMConfig, whose application context backs the
        // LocalBroadcastManager. The broadcast stays inside the app process.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mIMConfig.application);
        Intent intent = new Intent();
        // true selects the c2c close action and false the group close action. The group launch
        // paths pass true, and the C2C prepare methods pass false.
        if (isC2cChat) {
            intent.setAction("com.wellaria.zenverex.lib_im.close_c2c_conversation");
        } else {
            intent.setAction("com.wellaria.zenverex.lib_im.close_group_conversation");
        }
        localBroadcastManager.sendBroadcast(intent);
        AppMethodBeat.o(4600036);
    }

    static void prepareToChatActivityWithMinimalChatInfo(@NonNull ChatInfo chatInfo, String otherPhone, String otherBizType, ChatConfig chatConfig, String chatImId) {
        AppMethodBeat.i(4626364);
        HllChatLogUtil.printLog("prepareToChatActivityWithMinimalChatInfo: chatInfo.id=" + chatInfo.getId() + ", chatName=" + chatInfo.getChatName());
        // Same as prepareToChatActivity but takes a prebuilt ChatInfo, so no SDK conversation is
        // needed. toChatObservableById is its caller, and it also sends the close broadcast with
        // false.
        toC2CChatActivityWithChatInfo(chatInfo, otherPhone, otherBizType, chatConfig, chatImId);
        closeConversation(false);
        AppMethodBeat.o(4626364);
    }

    private static void doImLogin(PublishSubject<Boolean> publishSubject, @NotNull AccountInfo accountInfo) {
        AppMethodBeat.i(4595549);
        // Bridges the TUIKit login callback into the PublishSubject returned by
        // getImLoginObserver. On success the phone, account id and logged-in flag are recorded in
        // ImLoginStateController before the subject emits, so downstream code already sees the new
        // state.
        TUIKit.login(accountInfo.getImId(), accountInfo.getSign(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                AppMethodBeat.i(4822477);
                HllChatLogUtil.printLog(" TUIKit.login onSuccess");
                ImLoginStateController.setCurrentUserPhone(accountInfo.getPhone());
                ImLoginStateController.setCurrentAccountId(accountInfo.getAccountId());
                ImLoginStateController.onLoginSuccess();
                VoiceMessageDiagnostics.markImLoginSuccess(accountInfo);
                // 自定义字段 kv
                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                // setSelfInfo pushes the nickname, avatar URL, an empty signature and a custom
                // version entry. Its result is only logged and neither delays nor fails the login.
                v2TIMUserFullInfo.setNickname(accountInfo.getName());
                v2TIMUserFullInfo.setFaceUrl(accountInfo.getAccountUrl());
                v2TIMUserFullInfo.setSelfSignature("");
                // Custom profile values are byte arrays; the version string is stored as its
                // default-charset bytes under the key version.
                HashMap<String, byte[]> customInfoHandleMap = new HashMap<>();
                customInfoHandleMap.put("version", "24".getBytes());
                v2TIMUserFullInfo.setCustomInfo(customInfoHandleMap);
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        AppMethodBeat.i(821830032);
                        HllChatLogUtil.printLog("setSelfInfo " + v2TIMUserFullInfo.toString() + " success");
                        AppMethodBeat.o(821830032);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AppMethodBeat.i(791976440);
                        HllChatLogUtil.printLog("setSelfInfo " + v2TIMUserFullInfo.toString() + " error");
                        AppMethodBeat.o(791976440);
                    }
                });
                // true is emitted right after setSelfInfo is requested, without waiting for its
                // callback.
                publishSubject.onNext(true);
                publishSubject.onComplete();
                AppMethodBeat.o(4822477);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                AppMethodBeat.i(4842386);
                // The error carries the SDK code as a string together with the module. The subject
                // fails first, and ImLoginStateController.onLoginError is notified afterwards.
                ImException tuiKitLoginException = new ImException("TUIKit.login onError :" + errMsg, String.valueOf(errCode), module);
                publishSubject.onError(tuiKitLoginException);
                publishSubject.onComplete();
                ImLoginStateController.onLoginError(module, errCode, errMsg);
                AppMethodBeat.o(4842386);
            }
        });
        AppMethodBeat.o(4595549);
    }

    /**
     * 先退出IM，无论成功失败都再登录
     */
    private static void logoutAndThenLogin(PublishSubject<Boolean> publishSubject, @NotNull AccountInfo myAccountInfo) {
        AppMethodBeat.i(4802140);
        // Goes through the public logout, so local login state and the conversation cache are
        // reset before every login attempt. The login proceeds whether the logout succeeds or
        // fails; the failure is only logged.
        logout(new IMlSimpleBack() {
            @Override
            public void onSuccess(Object data) {
                AppMethodBeat.i(939192062);
                HllChatLogUtil.printLog("logout onSuccess");
                // Success and failure both call doImLogin with the same subject and account, so
                // the subject always receives the login result.
                doImLogin(publishSubject, myAccountInfo);
                AppMethodBeat.o(939192062);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                AppMethodBeat.i(4613820);
                HllChatLogUtil.printLog("TUIKit.logout onError :  onError : " + module + " errCode: " + errCode + " errMsg: " + errMsg);
                doImLogin(publishSubject, myAccountInfo);
                AppMethodBeat.o(4613820);
            }
        });
        AppMethodBeat.o(4802140);
    }

    /**
     * 用账户信息登录IM，已登录则直接返回成功
     */
    private static Observable<Boolean> getImLoginObserver(AccountInfo accountInfo) {
        AppMethodBeat.i(1085055702);
        Observable<Boolean> observable = Observable.just(accountInfo).flatMap(new Function<AccountInfo, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NotNull AccountInfo myAccountInfo) throws Exception {
                AppMethodBeat.i(4581087);
                // Already logged in: emits true at once, and no logout or new login happens.
                if (ImLoginStateController.isImLogin()) {
                    Observable<Boolean> observableJust = Observable.just(true);
                    AppMethodBeat.o(4581087);
                    return observableJust;
                }
                // A PublishSubject that has already terminated replays its terminal event to later
                // subscribers, so the failures set synchronously below still reach flatMap's
                // subscription.
                PublishSubject<Boolean> publishSubject = PublishSubject.create();
                // A missing IM id fails the login with its own error code and tells
                // AccountInfoStore that the user sig has expired.
                if (TextUtils.isEmpty(myAccountInfo.getImId())) {
                    HllChatLogUtil.printLog("getImLoginObserver apply : imId为空  -100  tx_im");
                    publishSubject.onError(ImException.getImException("登录失败，请尝试退出重新登录账号", "-1001"));
                    publishSubject.onComplete();
                    AccountInfoStore.getInstance().onUserSigExpired();
                    AppMethodBeat.o(4581087);
                    return publishSubject;
                }
                // A missing signature is handled the same way with a different code.
                if (TextUtils.isEmpty(myAccountInfo.getSign())) {
                    HllChatLogUtil.printLog("getImLoginObserver apply : 签名Id为空  -100  tx_im");
                    publishSubject.onError(ImException.getImException("签名Id为空，请尝试退出重新登录账号", "-1002"));
                    publishSubject.onComplete();
                    AccountInfoStore.getInstance().onUserSigExpired();
                    AppMethodBeat.o(4581087);
                    return publishSubject;
                }
                // The signature is stored in UserInfo before logout and login begin.
                UserInfo.getInstance().setUserSig(myAccountInfo.getSign());
                logoutAndThenLogin(publishSubject, myAccountInfo);
                AppMethodBeat.o(4581087);
                return publishSubject;
            }
        });
        AppMethodBeat.o(1085055702);
        return observable;
    }

    /**
     * 获取自己的账户信息并登录IM
     *
     * @param ignoreCache 是否忽略缓存的账户信息
     */
    private static Observable<Boolean> getMyAccountAndLoginImObservable(boolean ignoreCache) {
        AppMethodBeat.i(854773111);
        HllChatLogUtil.printLog("login im ...");
        // ignoreCache is passed straight to AccountInfoStore. iMlogin passes true, while the
        // no-argument overload used by every other login path passes false. Results are observed
        // on the main thread.
        Observable<Boolean> observable = AccountInfoStore.getInstance()
                .getMyAccountInfoObservable(UserInfoManager.getPhone(), UserInfoManager.getBizType(), ignoreCache)
                .flatMap(new Function<AccountInfo, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NotNull AccountInfo accountInfo) throws Exception {
                        AppMethodBeat.i(4843996);
                        // Each account emitted by the store triggers a login check; if already
                        // logged in, getImLoginObserver returns true at once.
                        Observable<Boolean> imLoginObserver = getImLoginObserver(accountInfo);
                        AppMethodBeat.o(4843996);
                        return imLoginObserver;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
        AppMethodBeat.o(854773111);
        return observable;
    }

    /**
     * 确保IM已登录后再执行 actionObservable，未登录时自动登录或请求用户授权登录
     */
    private static <T> Observable<T> loginImThenDoAction(Observable<T> actionObservable, int imAction) {
        AppMethodBeat.i(4513912);
        // The login state is read once, when this method is called, because Observable.just takes
        // an already computed value. A chain built now and subscribed later uses that snapshot.
        Observable<T> observable = Observable.just(HllChatHelper.get().isImLogin())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Boolean isImLogin) throws Exception {
                        AppMethodBeat.i(4600300);
                        // Case one: already logged in, so the action runs immediately.
                        if (isImLogin) {
                            Observable<Boolean> observableJust = Observable.just(true);
                            AppMethodBeat.o(4600300);
                            return observableJust;
                        }
                        // Case two: ImLoginStateController allows automatic login, so the account
                        // is fetched and IM is logged in without asking the user.
                        if (ImLoginStateController.canAutoLogin()) {
                            Observable<Boolean> myAccountAndLoginImObservable = getMyAccountAndLoginImObservable();
                            AppMethodBeat.o(4600300);
                            return myAccountAndLoginImObservable;
                        }
                        // Case three: ask imOnForceOffLineHander, which init must have set.
                        // imAction tells it which operation asked: 1 chat by IM id, 2 pin, 3
                        // delete, 4 conversation lookup, 5 conversation list, 6 clear messages, 7
                        // mark one read, 8 mark all read, 9 no-disturb query, 10 joined groups.
                        Observable<Boolean> authorizeObservable = imOnForceOffLineHander.userAuthorizeLogin(imAction)
                                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(@NonNull Boolean authorized) throws Exception {
                                        AppMethodBeat.i(4472645);
                                        // A refusal becomes an ImException thrown inside flatMap,
                                        // which ends the chain with onError and skips both the
                                        // login and the action.
                                        if (!authorized) {
                                            ImException imException = ImException.getImException("用户拒绝授权自动登录IM", "-104");
                                            AppMethodBeat.o(4472645);
                                            throw imException;
                                        }
                                        Observable<Boolean> myAccountAndLoginImObservable = getMyAccountAndLoginImObservable();
                                        AppMethodBeat.o(4472645);
                                        return myAccountAndLoginImObservable;
                                    }
                                });
                        AppMethodBeat.o(4600300);
                        return authorizeObservable;
                    }
                }).flatMap(new Function<Boolean, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(@NonNull Boolean aBoolean) throws Exception {
                        AppMethodBeat.i(4777225);
                        AppMethodBeat.o(4777225);
                        // The login result value is ignored: the action Observable is subscribed
                        // each time the login step emits. If the login step completes without
                        // emitting, the action never runs.
                        return actionObservable;
                    }
                });
        AppMethodBeat.o(4513912);
        return observable;
    }

    private static Disposable getMyAccountAndLoginIMDisposable(IMlBack<Boolean> mListener) {
        AppMethodBeat.i(4818645);
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        HllChatLogUtil.printLog("login im and ignoreCach : true");
        // Forces a fresh account lookup and logs in. doOnNext and doOnError sit upstream of
        // doReallySubscribe's subscriber, so the tracking event is recorded before the listener is
        // called.
        Disposable disposable = doReallySubscribe(preCheck("登录IM失败").
                flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> {
                    AppMethodBeat.i(4585756);
                    Observable<Boolean> myAccountAndLoginImObservable = getMyAccountAndLoginImObservable(true);
                    AppMethodBeat.o(4585756);
                    return myAccountAndLoginImObservable;
                }).doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        AppMethodBeat.i(4547992);
                        // The success flag is reported as the string true inside a key-value Pair.
                        IMBuriedPointObservable.getInstance().buriedLogin(new Pair<>("login_is_success", "true"));
                        AppMethodBeat.o(4547992);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppMethodBeat.i(408953731);
                        // The error code in the tracking event depends on the error type:
                        // ImException gives its integer code, ApiException its code string, and
                        // anything else a fixed fallback code. The message is always the
                        // throwable's message.
                        if (throwable instanceof ImException) {
                            ImException imException = (ImException) throwable;
                            IMBuriedPointObservable.getInstance().buriedLogin(new Pair<>("login_is_success", "false")
                                    , new Pair<>("error_code", "" + imException.getIntErrorCode())
                                    , new Pair<>("error_message", throwable.getMessage()));
                        } else if (throwable instanceof ApiException) {
                            ApiException imException = (ApiException) throwable;
                            IMBuriedPointObservable.getInstance().buriedLogin(new Pair<>("login_is_success", "false")
                                    , new Pair<>("error_code", imException.getErrorCode())
                                    , new Pair<>("error_message", throwable.getMessage()));
                        } else {
                            IMBuriedPointObservable.getInstance().buriedLogin(new Pair<>("login_is_success", "false")
                                    , new Pair<>("error_code", "-100")
                                    , new Pair<>("error_message", throwable.getMessage()));
                        }
                        AppMethodBeat.o(408953731);
                    }
                }), infoIMlBackProxy, "getMyAccountAndLoginIMDisposable");
        AppMethodBeat.o(4818645);
        return disposable;
    }

    public static Observable<Boolean> getCheckInitObservable(String errorMsg) {
        AppMethodBeat.i(4812680);
        // Same delegation as preCheck: both return SdkInitHelper's check for the given message.
        Observable<Boolean> checkInitObservable = SdkInitHelper.getInstance().getCheckInitObservable(errorMsg);
        AppMethodBeat.o(4812680);
        return checkInitObservable;
    }

    /**
     * 检查SDK是否已初始化
     */
    public static Observable<Boolean> preCheck(String errorMsg) {
        AppMethodBeat.i(1303093467);
        // This is the entry check for almost every operation in this class. The message becomes
        // the user-facing text when the check fails, and callers flatMap on the emitted Boolean
        // without reading it.
        Observable<Boolean> checkInitObservable = SdkInitHelper.getInstance().getCheckInitObservable(errorMsg);
        AppMethodBeat.o(1303093467);
        return checkInitObservable;
    }

    public static <T> Disposable doReallySubscribe(Observable<T> observable, IMlBack<T> infoIMlBackProxy, String callMethod) {
        AppMethodBeat.i(4813117);
        // Observes on the main thread so every callback runs there. Order per call: onBefore at
        // subscription, then onSuccess for each item or ErrorHandlerImpl for an error, then
        // onAfter from doFinally after the terminal event or on dispose. An empty stream gives
        // onBefore and onAfter but no onSuccess.
        Disposable disposableSubscribe = observable.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        AppMethodBeat.i(4454565);
                        if (infoIMlBackProxy != null) {
                            // A null listener is allowed everywhere in this method; only the
                            // callbacks are skipped.
                            infoIMlBackProxy.onBefore();
                        }
                        AppMethodBeat.o(4454565);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        AppMethodBeat.i(125778488);
                        if (infoIMlBackProxy != null) {
                            infoIMlBackProxy.onAfter();
                        }
                        AppMethodBeat.o(125778488);
                    }
                })
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        AppMethodBeat.i(4805758);
                        if (infoIMlBackProxy != null) {
                            // onSuccess runs once per emitted item. The single-shot Observables in
                            // this class emit at most one item, so it runs at most once for them.
                            infoIMlBackProxy.onSuccess(t);
                        }
                        AppMethodBeat.o(4805758);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppMethodBeat.i(693538567);
                        if (throwable != null) {
                            // callMethod only labels this log line. The throwable then goes to
                            // ErrorHandlerImpl together with the possibly null listener.
                            HllChatLogUtil.printLog("callMethod:" + callMethod + ", error:" + throwable.getMessage());
                        }
                        ErrorHandlerImpl.handlerError(throwable, infoIMlBackProxy);
                        AppMethodBeat.o(693538567);
                    }
                });
        AppMethodBeat.o(4813117);
        return disposableSubscribe;
    }

    private static void toC2CChatActivity(ConversationInfo conversationInfo, String otherPhone, String otherBizType, ChatConfig chatConfig, String chatImId) {
        AppMethodBeat.i(4328234);
        try {
            // Copies type, group type, id, title and draft from the ConversationInfo into a fresh
            // ChatInfo. The whole launch is inside a try/catch that only logs, so a failure never
            // reaches the Rx chain and the caller still emits true.
            HllChatLogUtil.printLogOffline("toC2CChatActivity conversationInfo" + conversationInfo);
            ChatInfo chatInfo = new ChatInfo();
            // The group flag picks the conversation type; a non-group conversation gets an empty
            // group type.
            chatInfo.setType(conversationInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
            chatInfo.setGroupType(conversationInfo.isGroup() ? conversationInfo.getGroupType() : "");
            chatInfo.setId(conversationInfo.getId());
            chatInfo.setChatName(conversationInfo.getTitle());
            chatInfo.setDraft(conversationInfo.getDraft());
            // Needs mIMConfig set by init. If it is null this line throws, and the catch below
            // logs the failure.
            Intent intent = new Intent(mIMConfig.application, C2CChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.putExtra("other_phone", otherPhone);
            intent.putExtra("other_biz_type", otherBizType);
            intent.putExtra("chat_im_id", chatImId);
            OrderConfig orderConfig = null;
            TitleBarConfig titleBarConfig = null;
            // The action and avatar listeners are added only when non-null, while order and
            // title-bar extras are added whenever their config object exists, even if its fields
            // are null.
            if (chatConfig != null) {
                orderConfig = chatConfig.orderConfig;
                titleBarConfig = chatConfig.titleBarConfig;
                final ChatActionListener chatActionListener = chatConfig.actionListener;
                if (chatActionListener != null) {
                    intent.putExtra("chat_action_listener", chatActionListener);
                }
                final IUserAvatarListener userAvatarListener = chatConfig.userAvatarListener;
                if (userAvatarListener != null) {
                    intent.putExtra("user_avatar_listener", userAvatarListener);
                }
                // The tracking-parameter provider is set on the shared IMBuriedPointObservable
                // singleton, so the latest chat launch replaces any earlier provider.
                IMBuriedPointObservable.getInstance().setBuriedPointParamProvider(chatConfig.buriedPointParamProvider);
            }
            if (orderConfig != null) {
                intent.putExtra("order_listener", orderConfig.orderListener);
                intent.putExtra("collect_driver_order_content", orderConfig.orderContent);
                intent.putExtra("collect_driver_show_order_now", orderConfig.showOrderNow);
                intent.putExtra("order_uuid", orderConfig.orderUuid);
                intent.putExtra("driver_fid", orderConfig.driverFid);
            }
            if (titleBarConfig != null) {
                intent.putExtra("title_bar_listener", titleBarConfig.titleBarListener);
                intent.putExtra("middle_bottom_content", titleBarConfig.middleBottomContent);
                intent.putExtra("middle_bottom_content_color", titleBarConfig.middleBottomContentColor);
                intent.putExtra("driver_state_text_color", titleBarConfig.driverStateTextColor);
                intent.putExtra("right_title_mode", titleBarConfig.rightTitleMode);
                intent.putExtra("right_title", titleBarConfig.rightTitle);
                intent.putExtra("right_title_icon", titleBarConfig.rightTitleIcon);
            }
            // FLAG_ACTIVITY_NEW_TASK lets Android start the screen from a non-Activity context
            // such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
            HllChatLogUtil.printLog("ready for p2p chat -> is group : " + conversationInfo.isGroup() + " id : " + conversationInfo.getId()
                    + " title : " + conversationInfo.getTitle() + " phone : " + otherPhone + " draft : " + conversationInfo.getDraft());
        } catch (Exception e) {
            // Only the message is logged and the stack trace printed. The caller cannot tell that
            // the launch failed.
            HllChatLogUtil.printLog("toC2CChatActivity fail, error = " + e.getMessage());
            e.printStackTrace();
        }
        AppMethodBeat.o(4328234);
    }

    /**
     * 发起聊天 使用最小化ChatInfo
     *
     * @param chatInfo    最小化的ChatInfo对象
     * @param otherPhone  对方手机号
     * @param otherBizType 对方业务类型
     * @param chatConfig  聊天配置
     * @param chatImId    聊天IMID
     */
    private static void toC2CChatActivityWithChatInfo(@NonNull ChatInfo chatInfo, String otherPhone, String otherBizType, ChatConfig chatConfig, String chatImId) {
        AppMethodBeat.i(4818491);
        try {
            HllChatLogUtil.printLog("toC2CChatActivityWithChatInfo chatInfo: id=" + chatInfo.getId() + ", chatName=" + chatInfo.getChatName());
            // Same extras, flags and catch-all as toC2CChatActivity, but the ChatInfo is used as
            // given. Fields the caller left unset, such as the draft in a minimal ChatInfo, stay
            // unset.
            Intent intent = new Intent(mIMConfig.application, C2CChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.putExtra("other_phone", otherPhone);
            intent.putExtra("other_biz_type", otherBizType);
            intent.putExtra("chat_im_id", chatImId);
            OrderConfig orderConfig = null;
            TitleBarConfig titleBarConfig = null;
            // Config handling matches toC2CChatActivity, including replacing the shared tracking
            // provider.
            if (chatConfig != null) {
                orderConfig = chatConfig.orderConfig;
                titleBarConfig = chatConfig.titleBarConfig;
                final ChatActionListener chatActionListener = chatConfig.actionListener;
                if (chatActionListener != null) {
                    intent.putExtra("chat_action_listener", chatActionListener);
                }
                final IUserAvatarListener userAvatarListener = chatConfig.userAvatarListener;
                if (userAvatarListener != null) {
                    intent.putExtra("user_avatar_listener", userAvatarListener);
                }
                IMBuriedPointObservable.getInstance().setBuriedPointParamProvider(chatConfig.buriedPointParamProvider);
            }
            if (orderConfig != null) {
                intent.putExtra("order_listener", orderConfig.orderListener);
                intent.putExtra("collect_driver_order_content", orderConfig.orderContent);
                intent.putExtra("collect_driver_show_order_now", orderConfig.showOrderNow);
                intent.putExtra("order_uuid", orderConfig.orderUuid);
                intent.putExtra("driver_fid", orderConfig.driverFid);
            }
            if (titleBarConfig != null) {
                intent.putExtra("title_bar_listener", titleBarConfig.titleBarListener);
                intent.putExtra("middle_bottom_content", titleBarConfig.middleBottomContent);
                intent.putExtra("middle_bottom_content_color", titleBarConfig.middleBottomContentColor);
                intent.putExtra("driver_state_text_color", titleBarConfig.driverStateTextColor);
                intent.putExtra("right_title_mode", titleBarConfig.rightTitleMode);
                intent.putExtra("right_title", titleBarConfig.rightTitle);
                intent.putExtra("right_title_icon", titleBarConfig.rightTitleIcon);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
            HllChatLogUtil.printLog("ready for p2p chat with minimal ChatInfo -> type : " + chatInfo.getType()
                    + " id : " + chatInfo.getId() + " chatName : " + chatInfo.getChatName() + " phone : " + otherPhone);
        } catch (Exception e) {
            HllChatLogUtil.printLog("toC2CChatActivityWithChatInfo fail, error = " + e.getMessage());
            e.printStackTrace();
        }
        AppMethodBeat.o(4818491);
    }

    private static void toGroupChatActivity(ConversationInfo conversationInfo, boolean showOrderNow, ChatConfig chatConfig, int bizType) {
        AppMethodBeat.i(4771109);
        // Builds the same ChatInfo fields as the C2C launcher. Unlike it, this method uses
        // Utils.getApplication() instead of mIMConfig and has no try/catch, so exceptions
        // propagate to the map in toGroupChat.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(conversationInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setGroupType(conversationInfo.isGroup() ? conversationInfo.getGroupType() : "");
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        chatInfo.setDraft(conversationInfo.getDraft());
        Intent intent = new Intent(Utils.getApplication(), GroupChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        OrderConfig orderConfig = null;
        TitleBarConfig titleBarConfig = null;
        if (chatConfig != null) {
            orderConfig = chatConfig.orderConfig;
            final ChatActionListener chatActionListener = chatConfig.actionListener;
            if (chatActionListener != null) {
                intent.putExtra("chat_action_listener", chatActionListener);
            }
            final IUserAvatarListener userAvatarListener = chatConfig.userAvatarListener;
            if (userAvatarListener != null) {
                intent.putExtra("user_avatar_listener", userAvatarListener);
            }
            titleBarConfig = chatConfig.titleBarConfig;
            IMBuriedPointObservable.getInstance().setBuriedPointParamProvider(chatConfig.buriedPointParamProvider);
        }
        // group_biz_type is always added, even when chatConfig is null.
        intent.putExtra("group_biz_type", bizType);
        if (orderConfig != null) {
            intent.putExtra("order_listener", orderConfig.orderListener);
            intent.putExtra("collect_driver_order_content", orderConfig.orderContent);
            intent.putExtra("collect_driver_show_order_now", orderConfig.showOrderNow);
            intent.putExtra("order_uuid", orderConfig.orderUuid);
            intent.putExtra("driver_fid", orderConfig.driverFid);
        }
        if (titleBarConfig != null) {
            intent.putExtra("title_bar_listener", titleBarConfig.titleBarListener);
            intent.putExtra("middle_bottom_content", titleBarConfig.middleBottomContent);
            intent.putExtra("middle_bottom_content_color", titleBarConfig.middleBottomContentColor);
            intent.putExtra("driver_state_text_color", titleBarConfig.driverStateTextColor);
            intent.putExtra("right_title_mode", titleBarConfig.rightTitleMode);
            intent.putExtra("right_title", titleBarConfig.rightTitle);
            intent.putExtra("right_title_icon", titleBarConfig.rightTitleIcon);
        }
        // The new-task flag is needed for the same reason as in the C2C launchers.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
        HllChatLogUtil.printLog("ready for group chat -> is group : " + conversationInfo.isGroup() + " id : " + conversationInfo.getId()
                + " title : " + conversationInfo.getTitle() + " draft : " + conversationInfo.getDraft());
        AppMethodBeat.o(4771109);
    }

    /**
     * 发起群聊 使用最小化ChatInfo
     *
     * @param chatInfo   最小化的ChatInfo对象
     * @param chatConfig 聊天配置
     * @param bizType    业务类型
     */
    private static void toGroupChatActivityWithChatInfo(@NonNull ChatInfo chatInfo, boolean showOrderNow, ChatConfig chatConfig, int bizType) {
        AppMethodBeat.i(975430125);
        HllChatLogUtil.printLog("toGroupChatActivityWithChatInfo: id=" + chatInfo.getId() + ", chatName=" + chatInfo.getChatName());

        // Group counterpart of toC2CChatActivityWithChatInfo: the given ChatInfo plus
        // group_biz_type and the config extras. It has no try/catch either.
        Intent intent = new Intent(Utils.getApplication(), GroupChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        OrderConfig orderConfig = null;
        TitleBarConfig titleBarConfig = null;
        if (chatConfig != null) {
            orderConfig = chatConfig.orderConfig;
            final ChatActionListener chatActionListener = chatConfig.actionListener;
            if (chatActionListener != null) {
                intent.putExtra("chat_action_listener", chatActionListener);
            }
            final IUserAvatarListener userAvatarListener = chatConfig.userAvatarListener;
            if (userAvatarListener != null) {
                intent.putExtra("user_avatar_listener", userAvatarListener);
            }
            titleBarConfig = chatConfig.titleBarConfig;
            IMBuriedPointObservable.getInstance().setBuriedPointParamProvider(chatConfig.buriedPointParamProvider);
        }
        // The biz type added here comes from the backend group info fetched in toGroupChat.
        intent.putExtra("group_biz_type", bizType);
        if (orderConfig != null) {
            intent.putExtra("order_listener", orderConfig.orderListener);
            intent.putExtra("collect_driver_order_content", orderConfig.orderContent);
            intent.putExtra("collect_driver_show_order_now", orderConfig.showOrderNow);
            intent.putExtra("order_uuid", orderConfig.orderUuid);
            intent.putExtra("driver_fid", orderConfig.driverFid);
        }
        if (titleBarConfig != null) {
            intent.putExtra("title_bar_listener", titleBarConfig.titleBarListener);
            intent.putExtra("middle_bottom_content", titleBarConfig.middleBottomContent);
            intent.putExtra("middle_bottom_content_color", titleBarConfig.middleBottomContentColor);
            intent.putExtra("driver_state_text_color", titleBarConfig.driverStateTextColor);
            intent.putExtra("right_title_mode", titleBarConfig.rightTitleMode);
            intent.putExtra("right_title", titleBarConfig.rightTitle);
            intent.putExtra("right_title_icon", titleBarConfig.rightTitleIcon);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
        HllChatLogUtil.printLog("ready for group chat with minimal ChatInfo -> type : " + chatInfo.getType()
                + " id : " + chatInfo.getId() + " chatName : " + chatInfo.getChatName());
        AppMethodBeat.o(975430125);
    }

    private static Observable<MutableLiveData<ConversationsWrap>> loadConversations(long nextSeq, Object conversationsHolder, boolean needAccountInfo, boolean notAll) {
        AppMethodBeat.i(474384904);
        Observable<MutableLiveData<ConversationsWrap>> observableCreate = Observable.create(new ObservableOnSubscribe<MutableLiveData<ConversationsWrap>>() {
            @Override
            public void subscribe(@NotNull final ObservableEmitter<MutableLiveData<ConversationsWrap>> observableEmitter) throws Exception {
                AppMethodBeat.i(2120507532);
                // preLoad configures the manager with the holder and flags and returns it, and
                // loadConversations then fetches the page that starts at nextSeq. Both are invoked
                // only on subscription.
                ConversationManagerKit.getInstance().preLoad(conversationsHolder, needAccountInfo, notAll).loadConversations(nextSeq, new ILoadConversationPageCallback() {
                    @Override
                    public void onSuccess(MutableLiveData<ConversationsWrap> data, boolean isFinished, long nextSeq) {
                        AppMethodBeat.i(1052455743);
                        // One LiveData is emitted and the stream completes; the callback's
                        // isFinished flag and next sequence stay inside this callback.
                        observableEmitter.onNext(data);
                        observableEmitter.onComplete();
                        AppMethodBeat.o(1052455743);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        AppMethodBeat.i(4833961);
                        // Builds the ImException directly with the code converted to a string,
                        // rather than through getImException.
                        observableEmitter.onError(new ImException(errMsg, String.valueOf(errCode), module));
                        observableEmitter.onComplete();
                        AppMethodBeat.o(4833961);
                    }
                });
                AppMethodBeat.o(2120507532);
            }
        });
        AppMethodBeat.o(474384904);
        return observableCreate;
    }

    /**
     * 聊天
     *
     * @param phone
     * @param bizType
     * @param chatConfig
     * @return
     */
    private static Observable<Boolean> toChatObservable(final String phone, final String bizType, final ChatConfig chatConfig) {
        AppMethodBeat.i(4825394);
        // Logs in first, then, inside a hand-built Observable, fetches both accounts and the
        // conversation through nested subscribes. true is emitted only after prepareToChatActivity
        // has run.
        Observable<Boolean> booleanObservable = getMyAccountAndLoginImObservable().flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {

            @Override
            public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(1641798297);
                HllChatLogUtil.printLog("toChatObservable apply aBoolean : " + aBoolean + " phone : " + phone + " bizType : " + bizType);
                Observable<Boolean> booleanObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull final ObservableEmitter<Boolean> booleanObservable) throws Exception {

                        AppMethodBeat.i(837817184);
                        final Observable<List<AccountInfo>> twoSideAccountInfoObservable
                            = AccountInfoStore.getInstance().getTwoSideAccountInfoObservable(UserInfoManager.getPhone(), UserInfoManager.getBizType(), phone, bizType);
                        // These inner subscriptions are linked to the returned chain only through
                        // the emitter calls below, not through its Disposable.
                        twoSideAccountInfoObservable.subscribe(new Consumer<List<AccountInfo>>() {
                            @Override
                            public void accept(@NotNull List<AccountInfo> accountInfos) throws Exception {
                                AppMethodBeat.i(2125001775);
                                // Index 1 of the account list is treated as the other party; its
                                // phone, biz type and IM id go to the chat screen.
                                AccountInfo targetAccountInfo = accountInfos.get(1);
                                getConversationObservable(targetAccountInfo.getImId())
                                    .subscribe(new Consumer<V2TIMConversation>() {
                                        @Override
                                        public void accept(V2TIMConversation v2TIMConversation) throws Exception {
                                            AppMethodBeat.i(2109478533);
                                            // The launch happens before true is emitted, so the
                                            // listener's onSuccess follows the activity start.
                                            prepareToChatActivity(v2TIMConversation, targetAccountInfo.getPhone(), targetAccountInfo.getBizType(), chatConfig, targetAccountInfo.getImId());
                                            booleanObservable.onNext(true);
                                            booleanObservable.onComplete();
                                            AppMethodBeat.o(2109478533);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            AppMethodBeat.i(1836465553);
                                            booleanObservable.onError(throwable);
                                            booleanObservable.onComplete();
                                            AppMethodBeat.o(1836465553);
                                        }
                                    });
                                AppMethodBeat.o(2125001775);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // An account lookup failure is forwarded to the outer emitter,
                                // which ends the chain with that error.
                                booleanObservable.onError(throwable);
                            }
                        });
                        AppMethodBeat.o(837817184);
                    }
                });
                AppMethodBeat.o(1641798297);
                return booleanObservable;
            }
        });
        AppMethodBeat.o(4825394);
        return booleanObservable;
    }

    /**
     * 根据imId单聊：使用最小化ChatInfo
     */
    private static Observable<Boolean> toChatObservableById(final String imid, final String bizType, final ChatConfig chatConfig) {
        AppMethodBeat.i(4492368);
        // Skips the account and conversation lookups: after login it builds a minimal C2C ChatInfo
        // from the IM id alone and opens the screen with an empty phone.
        Observable<Boolean> booleanObservable = getMyAccountAndLoginImObservable().flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {

            @Override
            public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(4814024);
                HllChatLogUtil.printLog("toChatObservableById apply imid : " + imid + " bizType : " + bizType);
                Observable<Boolean> booleanObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull final ObservableEmitter<Boolean> booleanObservable) throws Exception {
                        AppMethodBeat.i(793651506);
                        // 直接构建最小化ChatInfo，不等待用户信息返回
                        boolean useNewLinkage = shouldUseNewChatLinkage("c2c");
                        // The linkage switch is passed only to buildMinimalC2CChatInfo, which uses
                        // it for the tracking event. The minimal path is taken whatever value the
                        // switch returns.
                        ChatInfo chatInfo = buildMinimalC2CChatInfo(
                                // 使用一个临时的AccountInfo来构建ChatInfo，只用imid
                                new AccountInfo() {{
                                    setImId(imid);
                                    setName(""); // 名称可以为空
                                }},
                                useNewLinkage);
                        // An anonymous AccountInfo subclass with an instance initializer carries
                        // only the IM id and an empty name, which become the ChatInfo id and chat
                        // name. The same imid is also passed as the chat IM id.
                        prepareToChatActivityWithMinimalChatInfo(chatInfo, "", bizType, chatConfig, imid);
                        booleanObservable.onNext(true);
                        booleanObservable.onComplete();
                        AppMethodBeat.o(793651506);
                    }
                });
                AppMethodBeat.o(4814024);
                return booleanObservable;
            }
        });
        AppMethodBeat.o(4492368);
        return booleanObservable;
    }


    public static Disposable getJoinedGroupList(IMlBack<List<V2TIMGroupInfo>> iMlBack) {
        AppMethodBeat.i(4509932);
        IMlBackProxy<List<V2TIMGroupInfo>> listIMlBackProxy = new IMlBackProxy<>(iMlBack);
        Disposable disposable = doReallySubscribe(
                preCheck("查询加入群聊失败").flatMap(new Function<Boolean, ObservableSource<? extends List<V2TIMGroupInfo>>>() {
                    @Override
                    public ObservableSource<? extends List<V2TIMGroupInfo>> apply(@NonNull Boolean aBoolean) throws Exception {
                        AppMethodBeat.i(1514394668);
                        // Cold: the joined-group query runs only after preCheck and the login gate
                        // with code 10.
                        Observable<List<V2TIMGroupInfo>> groupListObservable = Observable.create(new ObservableOnSubscribe<List<V2TIMGroupInfo>>() {
                            @Override
                            public void subscribe(@NonNull final ObservableEmitter<List<V2TIMGroupInfo>> emitter) throws Exception {
                                AppMethodBeat.i(1620614862);
                                V2TIMManager.getInstance().getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
                                    @Override
                                    public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfoList) {
                                        AppMethodBeat.i(4802059);
                                        // A null list from the SDK becomes an empty list, so the
                                        // listener never receives null on success.
                                        if (v2TIMGroupInfoList == null) {
                                            v2TIMGroupInfoList = new ArrayList<>();
                                        }
                                        emitter.onNext(v2TIMGroupInfoList);
                                        emitter.onComplete();
                                        AppMethodBeat.o(4802059);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        AppMethodBeat.i(4451670);
                                        emitter.onError(ImException.getImException(desc, code));
                                        emitter.onComplete();
                                        AppMethodBeat.o(4451670);
                                    }
                                });
                                AppMethodBeat.o(1620614862);
                            }
                        });
                        Observable<List<V2TIMGroupInfo>> listObservable = loginImThenDoAction(groupListObservable, 10);
                        AppMethodBeat.o(1514394668);
                        return listObservable;
                    }
                }).observeOn(AndroidSchedulers.mainThread()), listIMlBackProxy, "getJoinedGroupList");
        AppMethodBeat.o(4509932);
        return disposable;
    }

    /**
     * 检查当前登录用户是否在群成员列表中
     *
     * @param groupId 群ID
     */
    public static Observable<Boolean> checkIsGroupExit(String groupId) {
        AppMethodBeat.i(1831902273);
        HllChatLogUtil.printLog("checkIsGroupExit groupId" + groupId);
        // Not gated by preCheck or login, and not subscribed here; callers subscribe to the
        // returned Observable themselves. An empty id fails immediately with an NPE-type
        // ImException.
        if (TextUtils.isEmpty(groupId)) {
            HllChatLogUtil.printLog("checkIsGroupExit groupId is null");
            Observable<Boolean> observableError = Observable.error(ImException.getImNPE("获取数据失败，请稍后再试"));
            AppMethodBeat.o(1831902273);
            return observableError;
        }
        // Returns true only when the current SDK login user appears in the member list returned by
        // getGroupMemberList.
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> emitter) throws Exception {
                AppMethodBeat.i(491702591);
                List<String> groupIdList = new ArrayList<>(1);
                groupIdList.add(groupId);
                // filter 0：拉取全部成员
                V2TIMManager.getInstance().getGroupManager().getGroupMemberList(groupId, 0, 0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult memberInfoResult) {
                        AppMethodBeat.i(4776021);
                        if (ObjectUtils.isEmpty(memberInfoResult)) {
                            emitter.onNext(false);
                            emitter.onComplete();
                            AppMethodBeat.o(4776021);
                            return;
                        }
                        // Only members in this single response are scanned, and no further pages
                        // are requested.
                        List<V2TIMGroupMemberFullInfo> memberInfoList = memberInfoResult.getMemberInfoList();
                        if (ObjectUtils.isEmpty(memberInfoList)) {
                            emitter.onNext(false);
                            emitter.onComplete();
                            AppMethodBeat.o(4776021);
                            return;
                        }
                        // A null result, an empty member list or no logged-in user each give false
                        // rather than an error.
                        String loginUser = V2TIMManager.getInstance().getLoginUser();
                        if (TextUtils.isEmpty(loginUser)) {
                            emitter.onNext(false);
                            emitter.onComplete();
                            AppMethodBeat.o(4776021);
                            return;
                        }
                        for (V2TIMGroupMemberFullInfo memberFullInfo : memberInfoList) {
                            String userID = memberFullInfo.getUserID();
                            // IDs are compared exactly; for example, login user u1 and members u2,
                            // u1 give true on the second entry, and entries with an empty ID are
                            // skipped.
                            if (!TextUtils.isEmpty(userID) && loginUser.equals(userID)) {
                                emitter.onNext(true);
                                emitter.onComplete();
                                AppMethodBeat.o(4776021);
                                return;
                            }
                        }
                        emitter.onNext(false);
                        emitter.onComplete();
                        AppMethodBeat.o(4776021);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AppMethodBeat.i(1974264787);
                        emitter.onError(ImException.getImException(desc, code));
                        emitter.onComplete();
                        AppMethodBeat.o(1974264787);
                    }
                });
                AppMethodBeat.o(491702591);
            }
        });
        AppMethodBeat.o(1831902273);
        return observable;
    }

    /**
     * 检查当前用户是否已加入该群
     *
     * @param groupId 群ID
     */
    public static Observable<Boolean> checkIsInThisGroup(@NonNull String groupId) {
        AppMethodBeat.i(899119520);
        HllChatLogUtil.printLog("checkIsInThisGroup groupId" + groupId);
        if (TextUtils.isEmpty(groupId)) {
            // An empty id gives false rather than the error that checkIsGroupExit returns.
            Observable<Boolean> observableJust = Observable.just(false);
            AppMethodBeat.o(899119520);
            return observableJust;
        }
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> emitter) throws Exception {
                AppMethodBeat.i(974899945);
                // Membership is decided by scanning the joined-group list, not the group's member
                // list.
                V2TIMManager.getInstance().getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfoList) {
                        AppMethodBeat.i(373943101);
                        // An empty or null joined list means the user is not in this group.
                        if (ObjectUtils.isEmpty(v2TIMGroupInfoList)) {
                            emitter.onNext(false);
                            emitter.onComplete();
                            AppMethodBeat.o(373943101);
                            return;
                        }
                        for (V2TIMGroupInfo groupInfo : v2TIMGroupInfoList) {
                            // Entries that are null or have an empty group ID are skipped; the
                            // rest are compared with equals on the given id.
                            if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupID())
                                    && groupId.equals(groupInfo.getGroupID())) {
                                emitter.onNext(true);
                                emitter.onComplete();
                                AppMethodBeat.o(373943101);
                                return;
                            }
                        }
                        emitter.onNext(false);
                        emitter.onComplete();
                        AppMethodBeat.o(373943101);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AppMethodBeat.i(1084931333);
                        // On an SDK error, false is emitted first and the error second, so a
                        // subscriber sees false before onError.
                        emitter.onNext(false);
                        emitter.onError(ImException.getImException(desc, code));
                        emitter.onComplete();
                        AppMethodBeat.o(1084931333);
                    }
                });
                AppMethodBeat.o(974899945);
            }
        });
        AppMethodBeat.o(899119520);
        return observable;
    }

    /**
     * 查询群聊是否免打扰
     *
     * @param groupId
     * @param mListener
     */
    public static Disposable isGroupChatNoDisturb(String groupId, IMlBack<Boolean> mListener) {
        AppMethodBeat.i(4595726);
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(mListener);
        // The login gate with code 9 wraps preCheck from outside, so the login state is captured
        // at call time.
        Disposable disposable = doReallySubscribe(loginImThenDoAction(preCheck("获取群聊免打扰失败").flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(135148571);
                Observable<Boolean> observable = isV2TimGroupNoDisturb(groupId);
                AppMethodBeat.o(135148571);
                return observable;
            }
        }), 9), infoIMlBackProxy, "isGroupChatNoDisturb");
        AppMethodBeat.o(4595726);
        return disposable;
    }

    private static Observable<Boolean> isV2TimGroupNoDisturb(String groupId) {
        AppMethodBeat.i(4457104);
        // Queries info for this one group; the single-element list is built once and reused on
        // each subscription.
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(groupId);
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> emitter) throws Exception {
                AppMethodBeat.i(4484827);
                V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                        AppMethodBeat.i(1314968355);
                        boolean noDisturb = false;
                        // Only the first result is read, and an empty result list gives false. For
                        // example, a receive option of 2 gives true and any other value false.
                        if (v2TIMGroupInfoResults.size() > 0) {
                            V2TIMGroupInfoResult groupInfoResult = v2TIMGroupInfoResults.get(0);
                            // 接收选项 2：接收消息但不提醒
                            if (groupInfoResult != null && groupInfoResult.getGroupInfo() != null
                                    && groupInfoResult.getGroupInfo().getRecvOpt() == 2) {
                                noDisturb = true;
                            }
                        }
                        // Emitted on success whether or not the group info was present, so a
                        // missing group reads as not muted.
                        emitter.onNext(noDisturb);
                        emitter.onComplete();
                        AppMethodBeat.o(1314968355);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AppMethodBeat.i(4457375);
                        emitter.onError(ImException.getImException(desc, code));
                        emitter.onComplete();
                        AppMethodBeat.o(4457375);
                    }
                });
                AppMethodBeat.o(4484827);
            }
        });
        AppMethodBeat.o(4457104);
        return observable;
    }


    /**
     * 获取userinfo
     *
     * @return
     */
    public static Observable<Boolean> getUsersInfoObservable(final ArrayList<String> userIDList) {
        AppMethodBeat.i(4788156);
        Observable<Boolean> booleanObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> tEmitter) throws Exception {
                AppMethodBeat.i(4339485);
                // IM ids are decrypted with AESUtils before the SDK query. The Observable is cold
                // and ungated: nothing runs until a caller subscribes.
                V2TIMManager.getInstance().getUsersInfo(AESUtils.decryptImIdList(userIDList), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        AppMethodBeat.i(4855749);
                        HllChatLogUtil.printLog("getUsersInfo onSuccess : v2TIMUserFullInfos.size : " + v2TIMUserFullInfos);
                        // Success needs at least one profile. Only the first profile is handed to
                        // VersionHelper, and the emitted value is just true.
                        if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() != 0) {
                            VersionHelper.getToChatIMSdkVersion(v2TIMUserFullInfos.get(0));
                            tEmitter.onNext(true);
                            tEmitter.onComplete();
                        } else {
                            HllChatLogUtil.error("getUsersInfoObservable v2TIMUserFullInfos is null");
                            // An empty or null list fails with a fixed error code, while an SDK
                            // error keeps the SDK's own code.
                            ImException imException = ImException.getImException("获取账户信息失败，请尝试退出重新登录账号", "-999");
                            tEmitter.onError(imException);
                            tEmitter.onComplete();
                        }
                        AppMethodBeat.o(4855749);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AppMethodBeat.i(4838138);
                        HllChatLogUtil.error("getUsersInfoObservable code : " + code + " desc : " + desc);
                        ImException imException = ImException.getImException("获取账户信息失败，请尝试退出重新登录账号", code);
                        tEmitter.onError(imException);
                        tEmitter.onComplete();
                        AppMethodBeat.o(4838138);
                    }
                });
                AppMethodBeat.o(4339485);
            }
        });
        AppMethodBeat.o(4788156);
        return booleanObservable;
    }

    /**
     * 根据imId 查询用户信息
     */
    public static Disposable queryAccountInfoByImId(String imId, IMlBack<AccountInfo> iMlBack) {
        AppMethodBeat.i(4459932);
        IMlBackProxy<AccountInfo> accountInfoIMlBackProxy = new IMlBackProxy<>(iMlBack);
        Disposable disposable = doReallySubscribe(preCheck("获取账户信息失败").flatMap(new Function<Boolean, ObservableSource<? extends AccountInfo>>() {
            @Override
            public ObservableSource<? extends AccountInfo> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(1075972776);
                // An empty imId fails before any lookup, with an NPE-type ImException.
                if (TextUtils.isEmpty(imId)) {
                    HllChatLogUtil.error("获取账户信息失败，imId为空");
                    Observable<AccountInfo> observable = Observable.error(ImException.getImNPE("获取账户信息失败，请尝试退出重新登录账号"));
                    AppMethodBeat.o(1075972776);
                    return observable;
                }
                ArrayList<String> imids = new ArrayList<>(1);
                imids.add(imId);
                // Two lookups: the simple info supplies the biz type, then the full account info
                // is fetched with it.
                Observable<AccountInfo> observable = AccountInfoStore.getInstance().getSimpleAccountInfoById(imids)
                        .flatMap(new Function<List<SimpleAccountInfo>, ObservableSource<? extends AccountInfo>>() {
                            @Override
                            public ObservableSource<? extends AccountInfo> apply(@NonNull List<SimpleAccountInfo> simpleAccountInfoList) throws Exception {
                                AppMethodBeat.i(169236670);
                                // Only the first simple record is used; its biz type selects which
                                // account is fetched.
                                if (!simpleAccountInfoList.isEmpty()) {
                                    SimpleAccountInfo accountInfo = simpleAccountInfoList.get(0);
                                    Observable<AccountInfo> observable = AccountInfoStore.getInstance().getOtherAccountInfoObservableById(imId, accountInfo.getBizType());
                                    AppMethodBeat.o(169236670);
                                    return observable;
                                }
                                // No match gives Observable.empty, so the listener gets onBefore
                                // and onAfter but neither onSuccess nor an error.
                                Observable<AccountInfo> observable = Observable.empty();
                                AppMethodBeat.o(169236670);
                                return observable;
                            }
                        });
                // subscribeOn(io) moves the lookups off the main thread, and the following
                // observeOn returns results to it.
                observable = observable.subscribeOn(Schedulers.io());
                observable = observable.observeOn(AndroidSchedulers.mainThread());

                AppMethodBeat.o(1075972776);
                return observable;
            }
        }).observeOn(AndroidSchedulers.mainThread()), accountInfoIMlBackProxy, "queryAccountInfoByImId");

        AppMethodBeat.o(4459932);
        return disposable;
    }

    public static Disposable querySimpleAccountInfoById(List<String> imId, IMlBack<List<SimpleAccountInfo>> iMlBack) {
        AppMethodBeat.i(4802243);
        IMlBackProxy<List<SimpleAccountInfo>> listIMlBackProxy = new IMlBackProxy<>(iMlBack);
        Disposable disposable = doReallySubscribe(preCheck("查询账户信息失败").flatMap(new Function<Boolean, ObservableSource<List<SimpleAccountInfo>>>() {
            @Override
            public ObservableSource<List<SimpleAccountInfo>> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(4481018);
                // Passes the id list straight to AccountInfoStore after preCheck, with no login
                // gate and no empty-list check.
                Observable<List<SimpleAccountInfo>> observable = AccountInfoStore.getInstance().getSimpleAccountInfoById(imId);
                AppMethodBeat.o(4481018);
                return observable;
            }
        }), listIMlBackProxy, "querySimpleAccountInfoById");
        AppMethodBeat.o(4802243);
        return disposable;
    }


    @Deprecated
    public static Disposable queryAccountInfosByImIds(List<String> imIds, IMlBack<List<AccountInfo>> iMlBack, String src) {
        AppMethodBeat.i(126514228);
        IMlBackProxy<List<AccountInfo>> listIMlBackProxy = new IMlBackProxy<>(iMlBack);
        Disposable disposable = doReallySubscribe(preCheck("查询账户信息失败").flatMap(new Function<Boolean, ObservableSource<List<AccountInfo>>>() {
            @Override
            public ObservableSource<List<AccountInfo>> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(1451408388);
                // src is passed through to AccountInfoStore.getAccountInfosByImids; there is no
                // login gate.
                Observable<List<AccountInfo>> observable = AccountInfoStore.getInstance().getAccountInfosByImids(imIds, src);
                AppMethodBeat.o(1451408388);
                return observable;
            }
        }), listIMlBackProxy, "queryAccountInfosByImIds");
        AppMethodBeat.o(126514228);
        return disposable;
    }

    public static Observable<V2TIMConversation> getConversationObservable(final String imid) {
        AppMethodBeat.i(4478697);
        HllChatLogUtil.printLogOffline("getConversationObservable userId:" + imid);
        // C2C lookup by IM id with isOpenChat false.
        final Observable<V2TIMConversation> conversationObservable = getConversationObservable(false, imid, false);
        AppMethodBeat.o(4478697);
        return conversationObservable;
    }

    public static Observable<V2TIMConversation> getConversationObservable(final boolean isGroup, final String imid) {
        AppMethodBeat.i(4486328);
        // Same as the three-argument overload with isOpenChat false.
        final Observable<V2TIMConversation> conversationObservable = getConversationObservable(isGroup, imid, false);
        AppMethodBeat.o(4486328);
        return conversationObservable;
    }

    public static Observable<V2TIMConversation> getConversationObservable(final boolean isGroup, final String imid, final boolean isOpenChat) {
        AppMethodBeat.i(4475272);
        HllChatLogUtil.printLogOffline("getConversationObservable groupChat: " + isGroup + ", userId: " + imid + ", isOpenChat: " + isOpenChat);
        // The SDK lookup is wrapped in the login gate with code 4, and the login state is sampled
        // when this method is called.
        Observable<V2TIMConversation> observable = loginImThenDoAction(Observable.create(new ObservableOnSubscribe<V2TIMConversation>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<V2TIMConversation> emitter) throws Exception {
                AppMethodBeat.i(263911410);
                IUIKitCallBack callBack = new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        AppMethodBeat.i(4786220);
                        HllChatLogUtil.printLog("getConversationObservable onError errCode=" + errCode + " errMsg=" + errMsg);
                        final ImException imException = ImException.getImException(errMsg, errCode, module);
                        emitter.onError(imException);
                        emitter.onComplete();
                        AppMethodBeat.o(4786220);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        AppMethodBeat.i(4807779);
                        V2TIMConversation v2TIMConversation = (V2TIMConversation) data;
                        AppMethodBeat.i(4784163);
                        HllChatLogUtil.printLogOffline("getConversationObservable onSuccess");
                        // A null conversation in the success callback becomes an error with a
                        // fixed code, so subscribers only ever receive a non-null
                        // V2TIMConversation.
                        if (v2TIMConversation == null) {
                            HllChatLogUtil.error("getConversationByimid " + imid + "==null");
                            final ImException imException = ImException.getImException("获取会话失败，请尝试退出重新登录账号", "-102");
                            emitter.onError(imException);
                            emitter.onComplete();
                            AppMethodBeat.o(4784163);
                            AppMethodBeat.o(4807779);
                            return;
                        }
                        emitter.onNext(v2TIMConversation);
                        emitter.onComplete();
                        AppMethodBeat.o(4784163);
                        AppMethodBeat.o(4807779);
                    }
                };
                // The raw id is turned into the SDK conversation ID, with a c2c_ or group_ prefix,
                // before the manager lookup.
                String conversationID = ImChatUtil.getConversationID(imid, isGroup);
                HllChatLogUtil.printLogOffline("getConversationObservable conversationID: " + conversationID);
                // isOpenChat is passed through to ConversationManagerKit.getConversation;
                // toGroupChat's old path is the caller that sets it to true.
                ConversationManagerKit.getInstance().getConversation(conversationID, callBack, isOpenChat);
                AppMethodBeat.o(263911410);
            }
        }), 4);
        AppMethodBeat.o(4475272);
        return observable;
    }

    public static String getConversationID(String imId, boolean isGroup) {
        AppMethodBeat.i(4508447);
        HllChatLogUtil.printLogOffline("getConversationID imId: " + imId + ", group: " + isGroup);
        if (!TextUtils.isEmpty(imId)) {
            // Ids that already start with c2c_ or group_ are returned unchanged, whatever isGroup
            // says. For example, group_g1 with isGroup false stays group_g1.
            if (imId.startsWith("c2c_") || imId.startsWith("group_")) {
                AppMethodBeat.o(4508447);
                return imId;
            }
        }
        // Group ids get the group_ prefix as they are, while C2C ids are first decrypted with
        // AESUtils. For example, g1 with isGroup true gives group_g1. An empty or null id skips
        // the prefix check and goes straight here.
        String format = String.format(isGroup ? "group_%s" : "c2c_%s", isGroup ? imId : AESUtils.decryptImId(imId));
        AppMethodBeat.o(4508447);
        return format;
    }

    public static Observable<Boolean> getMyAccountAndLoginImObservable() {
        AppMethodBeat.i(4489135);
        // Default login path, with cached account info allowed.
        Observable<Boolean> myAccountAndLoginImObservable = getMyAccountAndLoginImObservable(false);
        AppMethodBeat.o(4489135);
        return myAccountAndLoginImObservable;
    }

    public static Disposable toC2CChatByImid(String imId, IMlBack<Boolean> iMlBack, ChatConfig chatConfig) {
        AppMethodBeat.i(4601540);
        HllChatLogUtil.printLog("toC2CChatByImid   imId : " + imId);
        IMlBackProxy<Boolean> infoIMlBackProxy = new IMlBackProxy<>(iMlBack);
        Disposable disposable = doReallySubscribe(
                loginImThenDoAction(preCheck("发起聊天失败").flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                        AppMethodBeat.i(1557886082);
                        // The login gate with code 1 wraps preCheck from outside. An empty id then
                        // fails with an NPE-type ImException before any lookup.
                        if (TextUtils.isEmpty(imId)) {
                            HllChatLogUtil.error("发起聊天失败，单聊Imid为空");
                            Observable<Boolean> observable = Observable.error(ImException.getImNPE("发起聊天失败，请尝试退出重新登录账号"));
                            AppMethodBeat.o(1557886082);
                            return observable;
                        }
                        ArrayList<String> imids = new ArrayList<>(1);
                        imids.add(imId);
                        // The simple account info supplies the biz type that toChatObservableById
                        // passes to the chat screen.
                        Observable<Boolean> observable = AccountInfoStore.getInstance().getSimpleAccountInfoById(imids)
                                .flatMap(new Function<List<SimpleAccountInfo>, ObservableSource<? extends Boolean>>() {
                                    @Override
                                    public ObservableSource<? extends Boolean> apply(@NonNull List<SimpleAccountInfo> simpleAccountInfoList) throws Exception {
                                        AppMethodBeat.i(4814024);
                                        AppMethodBeat.i(731373254);
                                        // Only the first record is used when several are returned.
                                        if (!simpleAccountInfoList.isEmpty()) {
                                            SimpleAccountInfo accountInfo = simpleAccountInfoList.get(0);
                                            Observable<Boolean> observable = toChatObservableById(imId, accountInfo.getBizType(), chatConfig);
                                            AppMethodBeat.o(731373254);
                                            AppMethodBeat.o(4814024);
                                            return observable;
                                        }
                                        // No matching account gives Observable.empty, so the
                                        // listener gets onBefore and onAfter but no onSuccess and
                                        // no screen opens.
                                        Observable<Boolean> observable = Observable.empty();
                                        AppMethodBeat.o(731373254);
                                        AppMethodBeat.o(4814024);
                                        return observable;
                                    }
                                });
                        // The lookups run on io, and results come back to the main thread before
                        // the launch.
                        observable = observable.subscribeOn(Schedulers.io());
                        observable = observable.observeOn(AndroidSchedulers.mainThread());
                        AppMethodBeat.o(1557886082);
                        return observable;
                    }
                }).observeOn(AndroidSchedulers.mainThread()), 1), infoIMlBackProxy, "toC2CChatByImid");
        AppMethodBeat.o(4601540);
        return disposable;
    }

    public static Observable<QueryChatMode> queryChatModeC2C(AccountInfo myInfo, AccountInfo otherInfo) {
        AppMethodBeat.i(4499230);
        // Builds the request from both accounts, posts it on io and unwraps the data after
        // response.check. The call is not gated by preCheck or login.
        Observable<QueryChatMode> queryChatModeObservable = Observable.just(QueryChatModeC2cRequest.create(myInfo, otherInfo))
                .flatMap((Function<QueryChatModeC2cRequest, Observable<QueryChatMode>>) chatModeRequest -> {
                    AppMethodBeat.i(4830780);
                    Observable<QueryChatMode> observable = RetrofitUtils.getInstance().getC2cChatService().queryChatModeC2C(chatModeRequest).map(response -> {
                        AppMethodBeat.i(4869301);
                        // check runs on the response before getData, so whatever it throws ends
                        // the chain with onError.
                        response.check(response);
                        QueryChatMode data = response.getData();
                        AppMethodBeat.o(4869301);
                        return data;
                    });
                    AppMethodBeat.o(4830780);
                    return observable;
                }).subscribeOn(Schedulers.io());
        AppMethodBeat.o(4499230);
        return queryChatModeObservable;
    }

    public static Observable<GroupChatInfo> getGroupChatInfo(String groupId) {
        AppMethodBeat.i(4610480);
        QueryGroupInfoRequest request = new QueryGroupInfoRequest();
        AccountInfo myInfo = AccountInfoStore.getInstance().getMyAccountInfo();
        // This precondition is checked at call time, not at subscription: the cached account must
        // have an account id and a biz type, or no request is built.
        if (myInfo != null && !TextUtils.isEmpty(myInfo.getAccountId()) && !TextUtils.isEmpty(myInfo.getBizType())) {
            request.setUserId(myInfo.getAccountId());
            request.setBizType(myInfo.getBizType());
            request.setGroupId(groupId);
            Observable<GroupChatInfo> ob = getGroupInfo(request);
            AppMethodBeat.o(4610480);
            return ob;
        }
        HllChatLogUtil.error("获取群聊信息，参数错误");
        // Missing account data gives an error Observable with a fixed code instead of a request.
        Observable<GroupChatInfo> groupChatInfoObservable = Observable.error(ImException.getImException("获取群聊信息错误，请稍后再试", 10001));
        AppMethodBeat.o(4610480);
        return groupChatInfoObservable;
    }

    public static Observable<Integer> getGroupChatBizType(String groupChatId) {
        AppMethodBeat.i(577696838);
        Observable<Integer> observable = getGroupChatInfo(groupChatId)
                .map(groupChatInfo -> {
                    AppMethodBeat.i(4785708);
                    int bizType = groupChatInfo.getGroupBizType();
                    // Side effect in map: the role derived from the group info by RoleUtils is
                    // stored in ImOrderManagerImpl, so every successful call updates the shared
                    // order manager.
                    ImOrderManagerImpl.getInstance().setUserRole(RoleUtils.getRole(groupChatInfo));
                    AppMethodBeat.o(4785708);
                    return bizType;
                });
        AppMethodBeat.o(577696838);
        return observable;
    }

    public static Observable<GroupChatInfo> getGroupInfo(QueryGroupInfoRequest query) {
        AppMethodBeat.i(4463916);
        // Observable.just plus flatMap defers the Retrofit call until subscription, and
        // subscribeOn(io) keeps it off the main thread.
        Observable<GroupChatInfo> listObservable = Observable.just(query).flatMap(new Function<QueryGroupInfoRequest, Observable<GroupChatInfo>>() {
            @Override
            public Observable<GroupChatInfo> apply(@NotNull QueryGroupInfoRequest queryGroupInfoRequest) throws Exception {
                AppMethodBeat.i(1901395239);
                Observable<GroupChatInfo> observable = RetrofitUtils.getInstance().getGroupChatService().queryGroupInfo(queryGroupInfoRequest)
                        .map(response -> {
                            AppMethodBeat.i(4809176);
                            // check runs on the response before getData, as in queryChatModeC2C.
                            response.check(response);
                            GroupChatInfo chatInfo = response.getData();
                            AppMethodBeat.o(4809176);
                            return chatInfo;
                        });
                AppMethodBeat.o(1901395239);
                return observable;
            }
        }).subscribeOn(Schedulers.io());
        AppMethodBeat.o(4463916);
        return listObservable;
    }

    /**
     * 构建单聊最小化ChatInfo，不调用API
     *
     * @param otherInfo     对方用户信息
     * @param useNewLinkage 是否使用新链路，用于埋点
     * @return 最小化ChatInfo
     */
    static ChatInfo buildMinimalC2CChatInfo(@NonNull AccountInfo otherInfo, boolean useNewLinkage) {
        AppMethodBeat.i(4489986);
        // Only type, id, name and an empty group type are set; no draft or other conversation data
        // is filled in.
        ChatInfo chatInfo = new ChatInfo();
        // 设置为单聊类型
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        // 对方用户信息
        chatInfo.setId(otherInfo.getImId());
        chatInfo.setChatName(otherInfo.getName());
        // 单聊没有群聊类型
        chatInfo.setGroupType("");

        // The conversation ID is computed only for the tracking event, using the same rules as
        // getConversationID.
        HllChatLogUtil.printLog("buildMinimalC2CChatInfo: id=" + chatInfo.getId() + ", chatName=" + chatInfo.getChatName());

        // 埋点：记录构建最小化ChatInfo
        String conversationId = getConversationID(otherInfo.getImId(), false);
        // useNewLinkage is passed only into this event and does not change the ChatInfo that is
        // built.
        IMBuriedPointObservable.getInstance().buriedChatLinkageBuildChatInfo("c2c", conversationId, useNewLinkage);

        AppMethodBeat.o(4489986);
        return chatInfo;
    }

    /**
     * 构建群聊最小化ChatInfo，不调用API
     *
     * @param groupId       群ID
     * @param useNewLinkage 是否使用新链路，用于埋点
     * @return 最小化ChatInfo
     */
    private static ChatInfo buildMinimalGroupChatInfo(@NonNull String groupId, boolean useNewLinkage) {
        AppMethodBeat.i(4786112);
        // Counterpart of buildMinimalC2CChatInfo for a group id; the id is used as given without
        // any prefix.
        ChatInfo chatInfo = new ChatInfo();
        // 设置为群聊类型
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        chatInfo.setId(groupId);
        chatInfo.setChatName(""); // 群名可以为空
        chatInfo.setGroupType("");

        HllChatLogUtil.printLog("buildMinimalGroupChatInfo: id=" + chatInfo.getId());

        // 埋点：记录构建最小化ChatInfo
        String conversationId = getConversationID(groupId, true);
        // For a group, the conversation ID is the id with the group_ prefix unless it already
        // carries one.
        IMBuriedPointObservable.getInstance().buriedChatLinkageBuildChatInfo("group", conversationId, useNewLinkage);

        AppMethodBeat.o(4786112);
        return chatInfo;
    }

    /**
     * 根据配置判断是否使用新链路，没有配置时默认使用新链路
     *
     * @param scene 场景：c2c 或 group
     * @return true: 使用新链路, false: 使用旧链路
     */
    static boolean shouldUseNewChatLinkage(String scene) {
        AppMethodBeat.i(1772393861);
        // Returns true unless a Mars config exists and its value for the key is false.
        // configSource records which case applied and goes into the switch tracking event sent on
        // every call.
        boolean useNewLinkage = true;
        String configSource = "config";
        
        // A missing IMConfig, meaning init never ran or received null, keeps the default of true.
        if (mIMConfig == null) {
            HllChatLogUtil.printLog("shouldUseNewChatLinkage: mIMConfig is null, use new linkage by default");
            configSource = "im_config_null";
        } else {
            // A config without a Mars config also keeps true, with its own source marker.
            IMarsConfig marsConfig = mIMConfig.getMarsConfig();
            if (marsConfig == null) {
                HllChatLogUtil.printLog("shouldUseNewChatLinkage: marsConfig is null, use new linkage by default");
                configSource = "mars_config_null";
            } else {
                // 默认开启新链路 key_use_new_chat_linkage = true，配置为false时走旧链路
                useNewLinkage = marsConfig.getMarsConfigValue("key_use_new_chat_linkage", Boolean.class, true);
                // For example, if Mars returns false, useNewLinkage is false, configSource stays
                // config, and toGroupChat takes the getConversation path.
                HllChatLogUtil.printLog("shouldUseNewChatLinkage: " + useNewLinkage);
            }
        }
        
        // 埋点：记录链路开关状态
        IMBuriedPointObservable.getInstance().buriedChatLinkageSwitch(scene, useNewLinkage, configSource);
        
        // The return value comes after the tracking event, so every decision is recorded whatever
        // the caller does with it.
        AppMethodBeat.o(1772393861);
        return useNewLinkage;
    }

    /**
     * 保存单聊模式、订单号等数据到管理类
     *
     * @param chatInfo   queryChatModeC2C 的返回结果
     * @param chatConfig
     */
    static void saveDataToManager(@NonNull QueryChatMode chatInfo, ChatConfig chatConfig) {
        AppMethodBeat.i(352414555);
        // Always installs ImDefaultGroupRequest, then stores the C2C chat mode in the shared
        // ImOrderManagerImpl singleton, where it persists until the next chat overwrites it.
        ImGroupRequestProxy.getInstance().init(new ImDefaultGroupRequest());
        ImOrderManagerImpl.getInstance().setC2cImType(chatInfo.getChatMode());
        HllChatLogUtil.printLog("setC2cImType : " + chatInfo.getChatMode());
        QueryChatMode.OrderInfo orderInfo = chatInfo.orderInfo;

        // The order id is stored only when orderInfo exists and its id is non-empty; an empty id
        // leaves any previously stored order id in place.
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.orderId)) {
            ImOrderManagerImpl.getInstance().setOrderId(chatInfo.orderInfo.orderId);
        }
        // The new-UI flag is set only when a config is given; a null chatConfig keeps the previous
        // UseNewUiManager setting.
        if (chatConfig != null) {
            UseNewUiManager.INSTANCE.setUseNewUi(chatConfig.useNewUi);
        }
        AppMethodBeat.o(352414555);
    }

}
