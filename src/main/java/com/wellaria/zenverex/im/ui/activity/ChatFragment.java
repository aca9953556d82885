/*
 * Runs one chat screen, either one-to-one or group, configured from the fragment arguments and
 * driven by LiveData streams from a polymerization presenter. That presenter owns the order
 * detail, the chat settings, both accounts and the state of each input button; the fragment
 * observes these and pushes the changes into the chat layout and the title bar. A second presenter
 * loads an AI consult config and generates suggestions, and the resulting UI state is re-bound to
 * whichever input shell is active. Updates also arrive from the global member-state observable and
 * from custom message events, and most of them rewrite title-bar fields or ask the presenter to
 * reload the order detail. onCreateView must get past its early returns before the other callbacks
 * run, because they dereference mChatLayout and the presenter; onDestroy unregisters the global
 * observers and destroys both presenters.
 */
package com.wellaria.zenverex.im.ui.activity;

import app.ui.nav.MainThreadHandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.ImChatUtil;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.SdkInitHelper;
import com.wellaria.zenverex.im.UIParaConfig;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.ChatConfig;
import com.wellaria.zenverex.im.bean.GroupInfoActivityData;
import com.wellaria.zenverex.im.bean.IUserAvatarListener;
import com.wellaria.zenverex.im.bean.OrderConfig;
import com.wellaria.zenverex.im.bean.SecurityPhoneWrap;
import com.wellaria.zenverex.im.bean.SimpleOrderInfo;
import com.wellaria.zenverex.im.bean.TemplateMsgUiBean;
import com.wellaria.zenverex.im.bean.TitleBarConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultConfigResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultGenerateResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.kps.util.KeyboardUtil;
import com.wellaria.zenverex.im.listener.ImAction1;
import com.wellaria.zenverex.im.mvp.CommonChatContract;
import com.wellaria.zenverex.im.mvp.PolymerizationChatContract;
import com.wellaria.zenverex.im.mvp.model.ChatDataSource;
import com.wellaria.zenverex.im.mvp.presenter.CommonChatPresenter;
import com.wellaria.zenverex.im.mvp.presenter.PolymerizationChatPresenter;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.observer.MemberStateObservable;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.order.bean.ImActionChatSettingDataParam;
import com.wellaria.zenverex.im.order.bean.ImActionMoveCallPhoneDataParam;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.order.holder.before.BaseImActionDataParam;
import com.wellaria.zenverex.im.order.holder.before.user.param.ImActionBeforeOrderPhoneCallParam;
import com.wellaria.zenverex.im.report.IMSdkErrorReport;
import com.wellaria.zenverex.im.tuikit.base.BaseFragment;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.base.IMlSimpleBack;
import com.wellaria.zenverex.im.tuikit.component.AudioPlayer;
import com.wellaria.zenverex.im.tuikit.component.TitleBarLayout;
import com.wellaria.zenverex.im.tuikit.component.action.PopActionClickListener;
import com.wellaria.zenverex.im.tuikit.component.action.PopMenuAction;
import com.wellaria.zenverex.im.tuikit.component.action.PopMenuCreater;
import com.wellaria.zenverex.im.tuikit.modules.chat.ChatLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatProvider;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.CloudCustomComponentBizBean;
import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.ICommonWordsCallback;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultUiState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultUiStateMapper;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell.AiConsultActionListener;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell.IInputShell;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell.AiConsultDispatchKt;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayoutUI;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunAdapter;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunItem;
import com.wellaria.zenverex.im.tuikit.modules.conversation.ConversationManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgEvent;
import com.wellaria.zenverex.im.ui.dialog.AtMemberDialog;
import com.wellaria.zenverex.im.ui.dialog.AutoReplyAuthorizationDialogHelper;
import com.wellaria.zenverex.im.ui.dialog.HorizonPositiveAndNeagtiveDialog;
import com.wellaria.zenverex.im.ui.fragment.orderpath.AbsHeaderCard;
import com.wellaria.zenverex.im.ui.fragment.orderpath.HeaderCardParams;
import com.wellaria.zenverex.im.ui.fragment.orderpath.HeaderCardViewManager;
import com.wellaria.zenverex.im.utils.CustomChatTextMessageHelper;
import com.wellaria.zenverex.im.utils.CustomMsgClickListener;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.ImCallPhoneDialogUtil;
import com.wellaria.zenverex.im.utils.ImLocationSender;
import com.wellaria.zenverex.im.utils.ImLocationUtil;
import com.wellaria.zenverex.im.utils.LocationImHandler;
import com.wellaria.zenverex.im.utils.LowVersionMsgHandler;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.im.utils.TUIKitLog;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImTimeInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Implements many callback interfaces so the fragment itself can be handed to the chat layout, the
 * presenters, the header card, the input layout and the global observables as their single
 * listener.
 */
public class ChatFragment extends BaseFragment
        implements ImLocationSender, Observer, CustomMsgClickListener, ConversationManagerKit.MessageUnreadWatcher,
        AbsHeaderCard.OnHeightChangedListener, PolymerizationChatContract.IView, ChatProvider.MsgEventListener,
        MorePanelFunAdapter.MorePanelFunClick {

    /**
     * These three values are the only states chageLoadingState acts on; each controls whether the
     * loading overlay or the retry overlay is shown.
     */
    public static final int loading = 1;
    public static final int load_failed = 2;
    public static final int load_success = 3;
    private static final String TAG = ChatFragment.class.getSimpleName();
    /**
     * Request code for ChatSettingActivity, which openChatSetting starts; onActivityResult reads
     * the returned setting JSON when this code comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE_CHAT_SETTING = 1001;
    /**
     * A generate failure with this code produces an error state without a retry option that also
     * carries the server message; every other code yields a retryable error.
     */
    private static final int AI_CONSULT_NON_RETRY_ERROR_CODE = 20001;
    private TitleBarLayout mTitleBar;
    private ChatLayout mChatLayout;
    private ChatInfo mChatInfo;
    private String mMiddleBottomContent;
    /**
     * Drawable used behind the driver-state text in the title bar; it defaults to a fixed
     * background from the arguments and is replaced by member-state updates of type 1.
     */
    @DrawableRes
    private int mMiddleBottomContentColor;
    @ColorInt
    private int mDriverStateTextColor;
    private TextView rightTitleTv;
    private String mRightTitle;
    /**
     * Mode 1 shows a text right title in one-to-one chats, and mode 2 shows a custom right icon
     * when no chat settings exist; member-state updates of type 0 rewrite it.
     */
    private int mRightTitleMode;
    private int mRightTitleIcon;
    private ChatActionListener mActionListener;
    private OrderConfig.IOrderListener mOrderListener;
    private IUserAvatarListener mUserAvatarListener;
    private View mBaseView;
    private String imId;
    private String toChatPhone;
    /**
     * Lets the before_order_first_send_msg action be forwarded only once; it turns false only
     * after the action listener has actually been called.
     */
    private boolean firstSendMsg = true;
    private boolean isGroupChat;
    private boolean isMoveHouseGroupChat;
    /**
     * Created lazily by showOrDismissOrderPath and replaced with a new instance whenever the
     * before-order flag of the order detail no longer matches the one it was built with.
     */
    HeaderCardViewManager headerCardViewManager;
    private PolymerizationChatContract.IPresenter polymerizationChatPresenter;
    private CommonChatContract.IPresenter aiConsultPresenter;
    LocationImHandler locationImHandler;
    private boolean mShowOrderNow;
    private int groupBizType;
    private TitleBarConfig.TitleBarListener mTitleBarListener;
    private boolean imReportSwitch;
    /**
     * Last state received from the presenter, kept so that title updates from the member-state
     * observable can re-run changeOrderPathAndDriverPageUI with the same card visibility.
     */
    private Integer orderPathVisibleState = 0;
    /**
     * Taken from the order_uuid argument and never null; resolveAiConsultOrderId returns it when
     * the presenter has no order detail or the detail yields an empty id.
     */
    private String aiConsultOrderIdFallback = "";
    private String driverFid;
    /**
     * Set after the first config request, so that later calls to requestAiConsultConfigIfNeeded
     * only retry and never repeat the first request.
     */
    private boolean aiConsultConfigRequested;
    /**
     * True when the first config request went out with an empty order id; the config is then
     * requested again once the order detail is ready and yields a non-empty id.
     */
    private boolean aiConsultConfigPendingRetryAfterOrderReady;
    /**
     * Makes the auto-reply authorization prompt run at most once per view, on the first
     * chat-setting emission, even though that LiveData is posted again after each status change.
     */
    private boolean hasCheckedAutoReplyAuthorizationOnEntry = false;
    /**
     * Guards against stacking a second authorization dialog; it is set only when the helper
     * returns a dialog and cleared when the status update succeeds or fails.
     */
    private boolean isAutoReplyAuthorizationDialogShowing = false;
    /**
     * Baseline state built from the loaded config; the loading, result and error states are all
     * derived from it, and closing the panel returns to it.
     */
    @NonNull
    private AiConsultUiState aiConsultIdleUiState = AiConsultUiState.hiddenState();
    /**
     * State most recently pushed to the input shell; bindAiConsultToActiveShell replays it after
     * resume or whenever the active shell may have changed.
     */
    @NonNull
    private AiConsultUiState aiConsultCurrentUiState = AiConsultUiState.hiddenState();
    private final AiConsultBuriedPointTracker aiConsultBuriedPointTracker = new AiConsultBuriedPointTracker();

    /**
     * Returns false for any message while chat is disabled; otherwise a message of type 32, 48 or
     * 64 follows the picture, voice or video switch of the input layout, and all other types may
     * be resent.
     */
    private boolean canResendMsg(MessageInfo messageInfo) {
        if (!mChatLayout.isEnableChat()) {//当前不能发送消息
            return false;
        }
        // 图片、语音、视频消息按对应功能开关判断是否可重发
        switch (messageInfo.getMsgType()) {
            case 32:
                return mChatLayout.getInputLayout().ismPicEnable();
            case 48:
                return mChatLayout.getInputLayout().ismVoiceEnable();
            case 64:
                return mChatLayout.getInputLayout().ismVideoEnable();
            default:
                return true;
        }
    }

    private void dialPrivacy() {
        // Chooses among three call paths: before-order calls are forwarded as an action only when
        // the other side is "d" and this user is "u"; imType 10 or 12 forwards a move call with
        // the order ids; every other case asks the presenter to request a privacy number, which
        // arrives in onGetPrivacyNumberSuccess.
        int imType = ImOrderManagerImpl.getInstance().getImType();
        if (polymerizationChatPresenter.getOrderDetail().isBeforeOrder()) {// C2C下单前的拨打电话
            if (mActionListener != null
                    && polymerizationChatPresenter.getOtherLiveAccountInfo().getValue() != null
                    && "d".equals(polymerizationChatPresenter.getOtherLiveAccountInfo().getValue().getBizType())
                    && "u".equals(UserInfoManager.getBizType())
                    && polymerizationChatPresenter.getOrderDetail() != null
                    && polymerizationChatPresenter.getOrderDetail().getBeforeOrderInfo() != null) {
                ImActionBeforeOrderPhoneCallParam param = new ImActionBeforeOrderPhoneCallParam();
                param.setUuid(polymerizationChatPresenter.getOrderDetail().getOrderUuid());
                //增加司机fid
                param.setDriverFid(polymerizationChatPresenter.getOrderDetail().getDriverFid());
                mActionListener.onActionCall(getActivity(), new ImActionParam
                        .Builder("before_order_phone_call")
                        .setData(param.toJson()).build().toJson());
            }
        } else if (imType == 10 || imType == 12) {
            OrderDetail orderDetail = polymerizationChatPresenter.getOrderDetail();
            if (mActionListener != null && orderDetail != null) {
                String uuid = orderDetail.getOrderUuid();
                String freightNo = orderDetail.getFreightNo();
                // In chat mode 12 for a "b" user the ids shift: with orderUuidMove "M" and
                // orderUuid "O", the action receives uuid "M" and freightNo "O" instead of "O" and
                // the freight number.
                if (orderDetail.getChatMode() == 12 && "b".equals(UserInfoManager.getBizType())) {
                    uuid = orderDetail.getOrderUuidMove();
                    freightNo = orderDetail.getOrderUuid();
                }
                ImActionMoveCallPhoneDataParam param = new ImActionMoveCallPhoneDataParam(uuid, freightNo);
                mActionListener.onActionCall(getActivity(), new ImActionParam
                        .Builder("move_c2c_call_phone")//C2C  移步电话
                        .setData(GsonUtils.toJson(param, ImActionMoveCallPhoneDataParam.class)).build().toJson());
            }
        } else {
            polymerizationChatPresenter.callPhone();
        }
    }

    /**
     * Notifies the host that the chat is closing; onDestroy calls it, and nothing is sent when no
     * action listener was supplied in the arguments.
     */
    private void exitChatAction() {
        if (mActionListener != null) {
            mActionListener.onActionCall(getActivity(), new ImActionParam.Builder(
                    "exit_chat").build().toJson());
        }
    }

    /**
     * Builds the whole screen in a fixed order: SDK check, inflation, argument parsing, presenter
     * creation, view setup, data loading and then LiveData observation. Each early return reports
     * a distinct error count and returns mBaseView, which has not been inflated yet if the SDK
     * check fails.
     */
    @SuppressLint("CheckResult")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (SdkInitHelper.getInstance().checkNotInited("ChatFragment onCreateView")) {
            IMSdkErrorReport.reportErrorCount(300000);
            if (getActivity() != null) {
                finishActivity();
            }
            return this.mBaseView;
        }
        this.mBaseView = inflater.inflate(R.layout.im_chat_fragment, container, false);
        Bundle bundle = getArguments();
        if (bundle == null) {
            IMSdkErrorReport.reportErrorCount(300001);
            return this.mBaseView;
        }
        // Must follow the inflation, because it looks up the loading and retry views inside
        // mBaseView.
        initLoadingState();
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        mShowOrderNow = bundle.getBoolean("collect_driver_show_order_now", false);
        mRightTitleMode = bundle.getInt("right_title_mode");
        mMiddleBottomContent = bundle.getString("middle_bottom_content", "");
        mMiddleBottomContentColor = bundle.getInt("middle_bottom_content_color", R.drawable.im_bg_2dad69_50);
        mDriverStateTextColor = bundle.getInt("driver_state_text_color", 0);
        mRightTitle = bundle.getString("right_title");
        mRightTitleIcon = bundle.getInt("right_title_icon", R.drawable.im_ic_group_detail);
        imId = bundle.getString("chat_im_id");
        toChatPhone = bundle.getString("other_phone");
        String otherBizType = bundle.getString("other_biz_type");
        String chatId = bundle.getString("GROUP_CHAT_ID");
        // A chat counts as a group chat only when a non-empty GROUP_CHAT_ID argument is present;
        // this flag picks the title-bar layout, the member-state handling and whether the
        // auto-reply prompt applies.
        isGroupChat = !TextUtils.isEmpty(chatId);
        String orderUuid = bundle.getString("order_uuid");
        // A null argument is stored as an empty string, so resolveAiConsultOrderId can always
        // return a non-null value.
        aiConsultOrderIdFallback = orderUuid == null ? "" : orderUuid;
        driverFid = bundle.getString("driver_fid");
        // Each listener is read only when its key exists; when the key is missing the field stays
        // null, and every use of it checks for that.
        if (bundle.containsKey("chat_action_listener")) {
            mActionListener = (ChatActionListener) bundle.getSerializable("chat_action_listener");
        }
        if (bundle.containsKey("title_bar_listener")) {
            mTitleBarListener = (TitleBarConfig.TitleBarListener) bundle.getSerializable("title_bar_listener");
        }
        if (bundle.containsKey("order_listener")) {
            mOrderListener = (OrderConfig.IOrderListener) bundle.getSerializable("order_listener");
        }
        if (bundle.containsKey("user_avatar_listener")) {
            mUserAvatarListener = (IUserAvatarListener) bundle.getSerializable("user_avatar_listener");
        }
        groupBizType = bundle.getInt("group_biz_type");
        // Group business type 1 marks a move-house group, which changes both the right-icon click
        // target and how member-state updates are handled.
        isMoveHouseGroupChat = isGroupChat && (groupBizType == 1);
        if (mChatInfo == null) {
            IMSdkErrorReport.reportErrorCount(300002);
            return this.mBaseView;
        }
        // The data source receives the phone, the other side's biz type, the group id and the
        // order uuid, which the presenter uses for its loading.
        ChatDataSource repository = new ChatDataSource.Builder()
                .setToChatPhone(toChatPhone)
                .setToBizType(otherBizType)
                .setGroupChatId(chatId)
                .setOrderUuid(orderUuid).build();
        // The presenter must exist before initView, because initView posts the order-now state and
        // reads the chat setting LiveData through it.
        polymerizationChatPresenter = new PolymerizationChatPresenter(this, repository);
        polymerizationChatPresenter.init();
        polymerizationChatPresenter.setOrderListener(mOrderListener);
        // The AI consult presenter uses this fragment as its view too, so its config and
        // suggestion results come back through the same callback methods as the main presenter's.
        aiConsultPresenter = new CommonChatPresenter(this, null);
        initView();
        mChatLayout.setCustomMsgClickListener(this);
        mChatLayout.setMsgEventListener(this);
        mChatLayout.setPresenter(polymerizationChatPresenter);
        // Starts loading; the result arrives in initOrderInfoRiskConfigSuccess or
        // initOrderInfoRiskConfigFail, and the retry button repeats this same call.
        polymerizationChatPresenter.initData(imId);

        final androidx.lifecycle.Observer<String> titleInfoObserver = this::updateTitleInfo;
        // Uses the configured own avatar unless the account supplies a non-empty URL. The list
        // adapter is refreshed only when the resolved avatar differs from the one already stored,
        // so a repeated emission costs nothing.
        final androidx.lifecycle.Observer<AccountInfo> myAccountObserver = accountInfo -> {
            Object newHeader = UIParaConfig.getInstance().getMyHead();
            if (accountInfo != null) {
                String accountUrl = accountInfo.getAccountUrl();
                if (!TextUtils.isEmpty(accountUrl)) {
                    newHeader = accountUrl;
                }
            }
            //头像未改变不更新头像
            if (ObjectUtils.equals(newHeader, MessageLayoutUI.Properties.getInstance().getMySelfHead())) {
                return;
            }
            MessageLayoutUI.Properties.getInstance().setMySelfHead(newHeader);
            mChatLayout.getMessageLayout().getAdapter().notifyDataSetChanged();
        };

        // Null accounts are ignored. The shield tag is applied before the avatar comparison, so an
        // emission with an unchanged avatar still updates it; this is how the im_shield result
        // from the settings page reaches the title bar.
        final androidx.lifecycle.Observer<AccountInfo> otherAccountObserver = accountInfo -> {
            if (accountInfo == null) {
                return;
            }
            Object newHeader = UIParaConfig.getInstance().getToChatHead();
            String accountUrl = accountInfo.getAccountUrl();
            if (!TextUtils.isEmpty(accountUrl)) {
                newHeader = accountUrl;
            }
            mTitleBar.setShieldTagVisible(accountInfo.isShieldTagVisible());
            //头像未改变不更新头像
            if (ObjectUtils.equals(newHeader, MessageLayoutUI.Properties.getInstance().getOtherHead())) {
                return;
            }
            MessageLayoutUI.Properties.getInstance().setOtherHead(newHeader);
            mChatLayout.getMessageLayout().getAdapter().notifyDataSetChanged();
        };

        final androidx.lifecycle.Observer<ArrayList<MorePanelFunItem>> morePaneFunData = list -> {
            if (mChatLayout != null && list != null) {
                mChatLayout.updateMorePanelFun(list);
            }
        };
        // All observers use the view lifecycle owner, so they stop at onDestroyView and are not
        // duplicated if the view is recreated.
        polymerizationChatPresenter.getChatTitleLiveData().observe(getViewLifecycleOwner(), titleInfoObserver);
        polymerizationChatPresenter.getMyLiveAccountInfo().observe(getViewLifecycleOwner(), myAccountObserver);
        polymerizationChatPresenter.getOtherLiveAccountInfo().observe(getViewLifecycleOwner(), otherAccountObserver);
        polymerizationChatPresenter.getMorePanelFunItemsLiveData().observe(getViewLifecycleOwner(), morePaneFunData);
        polymerizationChatPresenter.getOrderPathButtonState().observe(getViewLifecycleOwner(), this::changeOrderPathAndDriverPageUI);//订单详情按钮
        // Enabling changes the input state; the extra dismissal only happens when chat becomes
        // disabled.
        polymerizationChatPresenter.getChatEnable().observe(getViewLifecycleOwner(), canChat -> {
            chatEnable(canChat);
            doOnnablEeChatChanged(canChat);
        });
        polymerizationChatPresenter.getOrderOverHintLiveData().observe(getViewLifecycleOwner(), output -> mChatLayout.getInputLayout().setOrderOverHint(output));
        polymerizationChatPresenter.getPlacerHolderLiveData().observe(getViewLifecycleOwner(), placeHolder -> mChatLayout.getInputLayout().setPlaceHolder(placeHolder));
        polymerizationChatPresenter.getCallPhoneButtonState().observe(getViewLifecycleOwner(), this::callPhoneState);//电话按钮
        polymerizationChatPresenter.getPhotoState().observe(getViewLifecycleOwner(), this::photoState);//照片按钮
        polymerizationChatPresenter.getCameraState().observe(getViewLifecycleOwner(), enable -> {
            mChatLayout.getInputLayout().updateCameraAction(enable);
            mChatLayout.scrollToEnd();
        });
        polymerizationChatPresenter.getVideoState().observe(getViewLifecycleOwner(), this::recordVideoState);//录制视频按钮
        polymerizationChatPresenter.getOrderNowState().observe(getViewLifecycleOwner(), this::orderNowState);//立即下单按钮
        polymerizationChatPresenter.getRecordVoiceState().observe(getViewLifecycleOwner(), this::recordVoiceState);//语音按钮
        polymerizationChatPresenter.getSendCargoInformationState().observe(getViewLifecycleOwner(), this::sendCargoInformationState);//发货物资料按钮
        polymerizationChatPresenter.getSendNoteState().observe(getViewLifecycleOwner(), this::sendNoteState);//发备注按钮
        polymerizationChatPresenter.getReceiveMessageLiveData().observe(getViewLifecycleOwner(), messageInfo -> {
            // 收到消息时不做额外处理
        });
        // Every settings emission refreshes the right icon because its visibility depends on the
        // detail list. The authorization check runs only for one-to-one chats and only on the
        // first emission.
        polymerizationChatPresenter.getChatSettingLiveData().observe(getViewLifecycleOwner(), response -> {
            updateC2cRightIconTitle();
            if (!hasCheckedAutoReplyAuthorizationOnEntry && !isGroupChat) {
                hasCheckedAutoReplyAuthorizationOnEntry = true;
                tryShowAutoReplyAuthorizationOnEntry(response);
            }
        });
        // Switches to the success layout right after wiring; a later load failure from the
        // presenter switches it to the retry overlay.
        chageLoadingState(load_success);

        return mBaseView;
    }

    /**
     * The first call always sends a request, even with an empty id, and records whether a retry is
     * pending. Later calls retry only when the order detail is ready and a retry is pending and
     * the id is now non-empty. Example: the fallback is "" and the load fails, so the request goes
     * out with "" and a retry is pending; the user taps retry, the success path yields "X", and
     * the config is loaded again with "X" with the pending flag cleared.
     */
    private void requestAiConsultConfigIfNeeded(boolean orderDetailReady) {
        if (aiConsultPresenter == null) {
            return;
        }
        if (!aiConsultConfigRequested) {
            String orderId = resolveAiConsultOrderId();
            aiConsultConfigPendingRetryAfterOrderReady = !isAiConsultConfigParamsComplete(orderId);
            aiConsultConfigRequested = true;
            aiConsultPresenter.loadAiConsultConfig(orderId);
            return;
        }
        if (!orderDetailReady || !aiConsultConfigPendingRetryAfterOrderReady) {
            return;
        }
        String orderId = resolveAiConsultOrderId();
        if (!isAiConsultConfigParamsComplete(orderId)) {
            return;
        }
        aiConsultConfigPendingRetryAfterOrderReady = false;
        aiConsultPresenter.loadAiConsultConfig(orderId);
    }

    /**
     * Works only while the idle config state is visible. Any suggestion in flight is cancelled
     * first. Without an order id the tracker round is closed and an error state is shown;
     * otherwise the loading state is shown and a null prompt is sent as "".
     */
    private void requestAiConsultSuggestion(@Nullable String buttonText) {
        if (aiConsultPresenter == null || !aiConsultIdleUiState.isVisible()) {
            return;
        }
        cancelAiConsultSuggestionIfNeeded();
        String orderId = resolveAiConsultOrderId();
        if (TextUtils.isEmpty(orderId)) {
            aiConsultBuriedPointTracker.markRecommendationRoundClosed();
            dispatchAiConsultUiState(buildAiConsultErrorState());
            return;
        }
        dispatchAiConsultUiState(buildAiConsultLoadingState());
        aiConsultPresenter.generateAiConsultSuggestion(orderId, buttonText == null ? "" : buttonText);
    }

    private void cancelAiConsultSuggestionIfNeeded() {
        if (aiConsultPresenter != null) {
            aiConsultPresenter.cancelAiConsultSuggestion();
        }
    }

    /**
     * Forwards the server error to the host as an action built by the factory; it needs both a
     * listener and an attached activity.
     */
    private void dispatchAiConsultServerError(int code, String message) {
        if (mActionListener == null || getActivity() == null) {
            return;
        }
        mActionListener.onActionCall(getActivity(),
                AiConsultServerErrorActionFactory.buildActionParams(code, message));
    }

    @NonNull
    private String resolveAiConsultOrderId() {
        if (polymerizationChatPresenter == null) {
            return aiConsultOrderIdFallback;
        }
        OrderDetail orderDetail = polymerizationChatPresenter.getOrderDetail();
        if (orderDetail == null) {
            return aiConsultOrderIdFallback;
        }
        String orderId = orderDetail.getOrderUuid();
        if (orderDetail.getChatMode() == 12 && "b".equals(UserInfoManager.getBizType())) {
            orderId = orderDetail.getOrderUuidMove();
        }
        return TextUtils.isEmpty(orderId) ? aiConsultOrderIdFallback : orderId;
    }

    /**
     * Re-attaches the listener and replays the current state each time, because the active shell
     * can change. Exposure events receive whether the shell supports AI consult, so the tracker
     * can skip them when it does not.
     */
    private void bindAiConsultToActiveShell() {
        if (mChatLayout == null) {
            return;
        }
        IInputShell activeShell = mChatLayout.getActiveInputShell();
        if (activeShell == null) {
            return;
        }
        activeShell.setAiConsultActionListener(aiConsultActionListener);
        activeShell.updateAiConsultUiState(aiConsultCurrentUiState);
        boolean shellSupportsAiConsult = activeShell.isAiConsultSupported();
        aiConsultBuriedPointTracker.trackButtonExpoIfNeeded(aiConsultCurrentUiState, shellSupportsAiConsult);
        aiConsultBuriedPointTracker.trackModuleExpoIfNeeded(aiConsultCurrentUiState, shellSupportsAiConsult);
    }

    private void dispatchAiConsultUiState(@Nullable AiConsultUiState uiState) {
        // A null state is replaced by the hidden state, so the shell never receives null.
        aiConsultCurrentUiState = uiState == null ? AiConsultUiState.hiddenState() : uiState;
        bindAiConsultToActiveShell();
    }

    @NonNull
    private AiConsultUiState buildAiConsultIdleStateFromConfig(@Nullable AiConsultConfigResponse configData) {
        return AiConsultUiStateMapper.fromConfig(configData);
    }

    @NonNull
    private AiConsultUiState buildAiConsultLoadingState() {
        return AiConsultUiStateMapper.toLoading(aiConsultIdleUiState);
    }

    @NonNull
    private AiConsultUiState buildAiConsultResultState(@Nullable AiConsultGenerateResponse responseData) {
        return AiConsultUiStateMapper.toResult(aiConsultIdleUiState, responseData);
    }

    @NonNull
    private AiConsultUiState buildAiConsultErrorState() {
        return buildAiConsultErrorState(true);
    }

    @NonNull
    private AiConsultUiState buildAiConsultErrorState(int errorCode) {
        return buildAiConsultErrorState(errorCode, "");
    }

    @NonNull
    private AiConsultUiState buildAiConsultErrorState(int errorCode, @Nullable String message) {
        if (errorCode == AI_CONSULT_NON_RETRY_ERROR_CODE) {
            return AiConsultUiStateMapper.toError(aiConsultIdleUiState, false, message);
        }
        return buildAiConsultErrorState(true);
    }

    @NonNull
    private AiConsultUiState buildAiConsultErrorState(boolean retryAvailable) {
        return AiConsultUiStateMapper.toError(aiConsultIdleUiState, retryAvailable);
    }

    /**
     * The only requirement for a config request is a non-empty order id.
     */
    private boolean isAiConsultConfigParamsComplete(@Nullable String orderId) {
        return !TextUtils.isEmpty(orderId);
    }

    /**
     * Routes user actions from the input shell: entry clicks start a tracker round and request a
     * suggestion, and both close callbacks cancel any pending request and restore the idle state.
     */
    private final AiConsultActionListener aiConsultActionListener = new AiConsultActionListener() {
        @Override
        public void onAiConsultButtonClicked() {
            // The round starts before the request, so an immediate error from an empty order id is
            // recorded in that same round.
            aiConsultBuriedPointTracker.trackEntryClickAndStartRound();
            requestAiConsultSuggestion("");
        }

        @Override
        public void onAiConsultClick(@NonNull String text) {
            aiConsultBuriedPointTracker.trackEntryClickAndStartRound();
            requestAiConsultSuggestion(text);
        }

        @Override
        public void onAiConsultRecommendClicked(@NonNull String text) {
        }

        @Override
        public void onAiConsultRetry(@NonNull String lastRequestText) {
            // Records the retry click only if an error is showing, then opens a fresh round before
            // repeating the last prompt.
            aiConsultBuriedPointTracker.trackModuleErrorClickIfErrorVisible("重试");
            aiConsultBuriedPointTracker.startNewRecommendationRound();
            requestAiConsultSuggestion(lastRequestText);
        }

        @Override
        public void onAiConsultModuleButtonClick(@NonNull String moduleId, @NonNull String buttonId) {
            aiConsultBuriedPointTracker.trackModuleButtonClick(moduleId, buttonId);
        }

        @Override
        public void onAiConsultRecommendationClick(@NonNull String text, int index) {
        }

        @Override
        public void onAiConsultModuleButtonClick(String text) {
            // Passes this same listener to the Kotlin helper together with the button text, so any
            // prompt it dispatches comes back through the callbacks above.
            AiConsultDispatchKt.dispatchAiConsultPrompt(this, text);
        }

        @Override
        public void onAiConsultClosed() {
            // The leave event is recorded only while loading, and the round is closed before the
            // request is cancelled and the idle state restored.
            aiConsultBuriedPointTracker.trackLeaveIfLoading();
            aiConsultBuriedPointTracker.markRecommendationRoundClosed();
            cancelAiConsultSuggestionIfNeeded();
            dispatchAiConsultUiState(aiConsultIdleUiState);
        }

        @Override
        public void onAiConsultClose() {
            // Differs from onAiConsultClosed only in first recording the close click when an error
            // is visible.
            aiConsultBuriedPointTracker.trackModuleErrorClickIfErrorVisible("关闭");
            aiConsultBuriedPointTracker.trackLeaveIfLoading();
            aiConsultBuriedPointTracker.markRecommendationRoundClosed();
            cancelAiConsultSuggestionIfNeeded();
            // 关闭后恢复为初始态
            dispatchAiConsultUiState(aiConsultIdleUiState);
        }
    };

    /**
     * @param orderPathVisibleState 0 收起，1 展开
     */
    private void changeOrderPathAndDriverPageUI(Integer orderPathVisibleState) {
        // Stores the state for later replays. The text right title appears only in a one-to-one
        // chat with mode 1; in every other case it is hidden and its click listener cleared.
        this.orderPathVisibleState = orderPathVisibleState;
        showOrDismissOrderPath(orderPathVisibleState == 1);
        if (!isGroupChat && mRightTitleMode == 1) {
            showDefineTitle(rightTitleTv, true);
        } else {
            showDefineTitle(rightTitleTv, false);
        }
    }

    /**
     * 改变聊天是否可用状态
     */
    private void chatEnable(Boolean canChat) {
        // Both the layout and its input layout are switched, and the list is scrolled to the end
        // after the input area changes.
        HllChatLogUtil.printLog("chat enable -> " + canChat, 1);
        mChatLayout.enableInput(canChat);
        mChatLayout.getInputLayout().enableChat(canChat);

        mChatLayout.scrollToEnd();
    }

    private void doOnnablEeChatChanged(Boolean canChat) {
        // Only a change to disabled has a side effect here; re-enabling relies on chatEnable
        // alone.
        if (!canChat) {
            mChatLayout.disMissUIOnCanNotChat();
        }
    }

    /**
     * 重新发送消息
     */
    private void showRetryDialogAndReSend(MessageInfo messageInfo, boolean isResend) {
        // The right button resends with the isResend flag passed in and then dismisses; the left
        // button only dismisses.
        HorizonPositiveAndNeagtiveDialog dialog = new HorizonPositiveAndNeagtiveDialog(getContext(), "重新发送该消息?", "取消", "重发");

        // 设置弹窗的接口
        dialog.setDialogItemClickListener(new HorizonPositiveAndNeagtiveDialog.DialogItemListener() {
            @Override
            public void onLeftClick() {
                // 关闭重新发送消息弹窗
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // 重新发送消息
                mChatLayout.sendMessage(messageInfo, isResend);
                // 关闭重新发送消息弹窗
                dialog.dismiss();
            }
        });
        // 展示弹窗
        dialog.show();
    }

    // 跳转到群聊界面
    private void gotoGroupChat(String groupId) {
        // A ChatConfig is built only when an action listener exists, so the group chat inherits
        // it. Both outcomes hide the loading dialog that showCreateGroupChatLoading opened, and
        // errors show the SDK message.
        ChatConfig config = null;
        if (mActionListener != null) {
            ChatConfig.Builder builder = new ChatConfig.Builder();
            builder.setActionListener(mActionListener);
            config = builder.build();
        }
        ImChatUtil.toGroupChat(groupId, new IMlBack() {

            @Override
            public void onError(String module, int errCode, String errMsg) {
                hideLoadingDialog();
                HllImToast.showToast(getActivity(), errMsg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Object data) {
                hideLoadingDialog();
            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onAfter() {

            }
        }, config);
    }

    @Override
    public void createGroupChat(SimpleOrderInfo orderInfo) {
        // A null order info means the quick-function button triggered the call; that case and the
        // order-card case record different button names before the presenter creates the group.
        if (orderInfo == null) {
            IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "建群聊"));
        } else {
            IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "发起群聊"));
        }
        polymerizationChatPresenter.createGroupChat(orderInfo);
    }

    @Override
    public void enterGroupChat(String groupId) {
        // Builds the same listener-carrying config as gotoGroupChat. On error the user sees a
        // fixed toast while the SDK message and code go only to the log.
        ChatConfig config = null;
        if (mActionListener != null) {
            ChatConfig.Builder builder = new ChatConfig.Builder();
            builder.setActionListener(mActionListener);
            config = builder.build();
        }
        IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", " 进入群聊"));
        ImChatUtil.toGroupChat(groupId, new IMlSimpleBack() {

            @Override
            public void onError(String module, int errCode, String errMsg) {
                HllImToast.showToast(getActivity(), "群聊id为空", Toast.LENGTH_SHORT);
                HllChatLogUtil.printLog("im enterGroupChat_error : " + errMsg + "errCode" + errCode);
            }

            @Override
            public void onSuccess(Object data) {
            }
        }, config);
    }

    @Override
    public void showCreateGroupChatLoading() {
        showLoadingDialog();
    }

    private void finishActivity() {
        // Hides the keyboard of the focused view before finishing, so the soft keyboard does not
        // remain after the activity closes.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        KeyboardUtil.hideKeyboard(activity.getCurrentFocus());
        activity.finish();
    }

    /**
     * The duration is passed straight to the toast helper.
     */
    public void showToast(String msg, int time) {
        HllImToast.makeShow(getActivity(), msg, time);
    }

    @Override
    public void scrollMessageListToEnd() {
        if (mChatLayout != null) {
            mChatLayout.scrollMessageListToEnd();
        }
    }

    @Override
    public void sendImLocationMsg(MessageInfo info) {
        mChatLayout.getInputLayout().sendMessage(info);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Group chats react only to move-house updates of type 0 whose right-title mode is 0, and
        // then reapply the title with the stored order-path state. One-to-one chats handle type 0
        // (right title), 1 (driver state), 4 (order-now switch) and 5 (notifications); other types
        // are ignored.
        MemberStateObservable mo = (MemberStateObservable) observable;
        if (mo == null) {
            return;
        }
        if (isGroupChat) {
            int updateType = mo.getUpdateType();
            //搬家的群聊改动操作按钮
            if (isMoveHouseGroupChat && updateType == 0) {
                mRightTitleMode = mo.getRightTitleMode();
                if (mRightTitleMode == 0) {
                    mRightTitleIcon = mo.getRightTitleIcon();
                    mRightTitle = mo.getRightTitle();
                    mTitleBarListener = mo.getTitleBarListener();
                    updateC2cRightIconTitle();
                    changeOrderPathAndDriverPageUI(orderPathVisibleState);
                }
            }
            return;
        }
        int updateType = mo.getUpdateType();
        switch (updateType) {
            case 0:
                mRightTitleMode = mo.getRightTitleMode();
                mRightTitleIcon = mo.getRightTitleIcon();
                mRightTitle = mo.getRightTitle();
                mTitleBarListener = mo.getTitleBarListener();
                updateC2cRightIconTitle();
                changeOrderPathAndDriverPageUI(orderPathVisibleState);
                break;
            case 1:
                mMiddleBottomContent = mo.getStateContent();
                mMiddleBottomContentColor = mo.getMiddleBottomContentColor();
                mDriverStateTextColor = mo.getDriverStateTextColor();
                mTitleBar.updateDriverState(mMiddleBottomContent, mMiddleBottomContentColor, mDriverStateTextColor);
                break;
            case 4:
                // The new value is posted through the presenter's LiveData, so orderNowState
                // updates the input layout on the main thread.
                mShowOrderNow = mo.isEnableOrderNow();
                if (polymerizationChatPresenter != null)
                    polymerizationChatPresenter.getOrderNowState().postValue(mShowOrderNow);
                break;
            case 5:
                notify(mo.getNotifyType(), mo.getNotifyData());
                break;
            default:
                break;
        }
    }

    /**
     * Type 5 refreshes the settings page, type 1 refreshes it only for "queryChatSetting" but
     * always reloads the order detail, and type 4 closes the screen when it is attached.
     */
    private void notify(int notifyType, String notifyData) {
        if (5 == notifyType) {
            refreshChatSettingPage();
        } else if (1 == notifyType) {
            if ("queryChatSetting".equals(notifyData)) {
                refreshChatSettingPage();
            }
            if (polymerizationChatPresenter != null) {
                polymerizationChatPresenter.updateOrderDetail();
            }
        } else if (4 == notifyType && getActivity() != null) {
            finishActivity();
        }
    }

    // 通知聊天设置页刷新
    private void refreshChatSettingPage() {
        // Sent through LocalBroadcastManager with the application context, so only receivers
        // registered in this process for that action get it.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent("com.wellaria.zenverex.lib_im.refresh_chat_setting");
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    private void updateTitleInfo(Object titleInfo) {
        // An empty title is ignored, so the previous title stays shown; a non-String value would
        // fail the cast.
        if (!TextUtils.isEmpty((String) titleInfo)) {
            mTitleBar.getMiddleTitle().setText((String) titleInfo);
        }
    }

    @Override
    public void triggerActionFromCustomMsg(String reportEvent, String eventMap) {
        // Both custom-message callbacks are forwarded to the presenter when it exists and
        // otherwise dropped.
        if (polymerizationChatPresenter != null) {
            polymerizationChatPresenter.triggerActionFromCustomMsg(reportEvent, eventMap);
        }
    }

    @Override
    public void selectAppointTime(@NonNull CloudCustomComponentBizBean bizBean, CustomMsgAction action) {
        if (polymerizationChatPresenter != null) {
            polymerizationChatPresenter.selectAppointTime(bizBean, action);
        }
    }

    @Override
    public void onShowAppointTimeDialog(ImTimeInfo timeInfo, ImAction1<String> action) {
        // Exceptions from the layout's dialog handling are printed and swallowed, so a dialog
        // failure does not crash the screen.
        try {
            mChatLayout.onShowAppointTimeDialog(timeInfo, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHideAppointTimeDialog() {
        try {
            mChatLayout.onHideAppointTimeDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMsgEvent(CustomMsgEvent customMsgEvent) {
        HllChatLogUtil.printLog("接收到的通知事件 " + customMsgEvent);
        if (polymerizationChatPresenter != null) {
            if (polymerizationChatPresenter.getOrderDetail() != null) {
                HllChatLogUtil.printLog("接收到通知 当前订单：" + polymerizationChatPresenter.getOrderDetail());
            }
            switch (customMsgEvent.getMsgEvent()) {
                case "save_order_goods_succ":
                case "save_order_remark_succ":
                    if (mChatLayout != null) {
                        mChatLayout.scrollToEnd();
                    }
                    break;
                case "tpo_pickup_by_other":
                    // Forwards the event with its data only when it concerns the current order, or
                    // unconditionally when no order detail exists yet, and reloads the order
                    // detail in both cases.
                    if (mActionListener == null || customMsgEvent.getEventData() == null) {
                        break;
                    }
                    String pickUpData = getEventDataUuid(customMsgEvent.getEventData());
                    if (pickUpData == null) {
                        break;
                    }
                    if (polymerizationChatPresenter.getOrderDetail() != null) {
                        if (pickUpData.equals(polymerizationChatPresenter.getOrderDetail().getOrderUuid())) {
                            mActionListener.onActionCall(getActivity(), new ImActionParam
                                    .Builder(customMsgEvent.getMsgEvent())
                                    .setData(customMsgEvent.getEventData())
                                    .build().toJson());
                            polymerizationChatPresenter.updateOrderDetail();
                        }
                    } else {
                        mActionListener.onActionCall(getActivity(), new ImActionParam
                                .Builder(customMsgEvent.getMsgEvent())
                                .setData(customMsgEvent.getEventData())
                                .build().toJson());
                        polymerizationChatPresenter.updateOrderDetail();
                    }
                    break;
                case "before_order_first_send_msg":
                    // Sent only for before-order chats and only once; if no listener exists the
                    // flag stays true, so a later event could still send it.
                    if (polymerizationChatPresenter.getOrderDetail() != null && firstSendMsg) {
                        if (polymerizationChatPresenter.getOrderDetail().isBeforeOrder()) {
                            BaseImActionDataParam param = new BaseImActionDataParam();
                            param.setUuid(polymerizationChatPresenter.getOrderDetail().getOrderUuid());
                            if (mActionListener != null) {
                                mActionListener.onActionCall(getActivity(), new ImActionParam
                                        .Builder("before_order_first_send_msg")
                                        .setData(param.toJson())
                                        .build().toJson());
                                firstSendMsg = false;
                            }
                        }
                    }
                    break;
                case "tpo_order_cancel":
                    // Unlike the pickup event, the cancel action is forwarded without the event
                    // data, and only the event name reaches the host.
                    if (mActionListener != null && customMsgEvent.getEventData() != null) {
                        String cancelData = getEventDataUuid(customMsgEvent.getEventData());
                        if (cancelData != null) {
                            if (polymerizationChatPresenter.getOrderDetail() != null) {
                                if (cancelData.equals(polymerizationChatPresenter.getOrderDetail().getOrderUuid())) {
                                    mActionListener.onActionCall(getActivity(), new ImActionParam
                                            .Builder(customMsgEvent.getMsgEvent())
                                            .build().toJson());
                                    polymerizationChatPresenter.updateOrderDetail();
                                }
                            } else {
                                mActionListener.onActionCall(getActivity(), new ImActionParam
                                        .Builder(customMsgEvent.getMsgEvent())
                                        .build().toJson());
                                polymerizationChatPresenter.updateOrderDetail();
                            }
                        }
                    }
                    break;
                case "tpo_pickup_by_self":
                    if (mActionListener == null || customMsgEvent.getEventData() == null) {
                        break;
                    }
                    String pickupData = getEventDataUuid(customMsgEvent.getEventData());
                    if (pickupData == null || polymerizationChatPresenter.getOrderDetail() == null) {
                        break;
                    }
                    if (pickupData.equals(polymerizationChatPresenter.getOrderDetail().getOrderUuid())) {
                        // Only a "u" user receives the action, but the order detail is reloaded
                        // for any user once the uuid matches.
                        if ("u".equals(UserInfoManager.getBizType())) {
                            mActionListener.onActionCall(getActivity(), new ImActionParam
                                    .Builder(customMsgEvent.getMsgEvent())
                                    .setData(customMsgEvent.getEventData())
                                    .build().toJson());
                        }
                        polymerizationChatPresenter.updateOrderDetail();
                    }
                    break;
                case "tpo_user_offer": //接了用户的报价单
                case "tpo_user_change_offer": //接了用户改价单
                case "tpo_driver_offer": //接了司机的报价单
                case "tpo_driver_change_offer": //接了司机的改价单
                    // Accepted offers reload the order detail only when the event's uuid matches
                    // the current order.
                    if (customMsgEvent.getEventData() == null) {
                        break;
                    }
                    String orderUuid = getEventDataUuid(customMsgEvent.getEventData());
                    if (orderUuid == null || polymerizationChatPresenter.getOrderDetail() == null) {
                        break;
                    }
                    if (orderUuid.equals(polymerizationChatPresenter.getOrderDetail().getOrderUuid())) {
                        polymerizationChatPresenter.updateOrderDetail();
                    }
                    break;
                case "tpo_expire_user_offer":
                case "tpo_expire_driver_offer":
                case "tpo_expire_driver_change_offer":
                case "tpo_expire_user_change_offer":
                    // Expired offers skip the uuid check and reload whenever an order detail
                    // exists.
                    if (polymerizationChatPresenter.getOrderDetail() != null)
                        polymerizationChatPresenter.updateOrderDetail();
                    break;
                case "send_msg_enable":
                    // Reloads without a null check, which relies on the presenter already
                    // existing.
                    polymerizationChatPresenter.updateOrderDetail();
                    break;
                default:
                    break;
            }
        }
    }

    // 从事件数据中解析 order_uuid，失败时返回 null
    private String getEventDataUuid(String eventData) {
        // Returns null when the key is absent or when any exception happens during parsing or
        // reading; callers treat null as an event that does not match.
        String orderUuid = null;
        try {
            JsonObject data = GsonUtils.fromJson(eventData, JsonObject.class);
            if (data.has("order_uuid")) {
                orderUuid = data.get("order_uuid").getAsString();
            }
        } catch (Exception e) {
            TUIKitLog.e(TAG, "parse json error");
        }
        return orderUuid;
    }

    private String getFreightNo() {
        // Returns "" rather than null when the presenter, the order detail or the freight number
        // is missing, so it can be passed straight to the dialog helper.
        OrderDetail orderDetail = (polymerizationChatPresenter == null) ? null : polymerizationChatPresenter.getOrderDetail();
        if (orderDetail == null) {
            return "";
        }
        return !TextUtils.isEmpty(orderDetail.getFreightNo()) ? orderDetail.getFreightNo() : "";
    }

    private String getOrderUUID() {
        // Reads order_uuid from the arguments rather than from the loaded order detail, returning
        // "" when either is absent.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return "";
        }
        String orderUuid = arguments.getString("order_uuid");
        return !TextUtils.isEmpty(orderUuid) ? orderUuid : "";
    }

    private void tryShowAutoReplyAuthorizationOnEntry(ChatSettingResponse response) {
        // Does nothing without an activity, without a qualifying setting or while a dialog is
        // already showing. Accepting sets status 1 and authorization 1; rejecting sets status 0
        // and passes null, which leaves the authorization value untouched.
        FragmentActivity activity = getActivity();
        if (!shouldShowAutoReplyAuthorizationOnEntry(response) || activity == null || isAutoReplyAuthorizationDialogShowing) {
            return;
        }
        Object dialog = AutoReplyAuthorizationDialogHelper.show(
                activity,
                getFreightNo(),
                2,
                new AutoReplyAuthorizationDialogHelper.ActionListener() {
                    @Override
                    public void onAccept() {
                        updateAutoReplyStatusFromChatPage(1, 1);
                    }

                    @Override
                    public void onReject() {
                        updateAutoReplyStatusFromChatPage(0, null);
                    }
                }
        );
        // The flag is raised only when the helper actually returned a dialog.
        if (dialog != null) {
            isAutoReplyAuthorizationDialogShowing = true;
        }
    }

    /**
     * The first detail with the auto-reply event decides: with active 1 and authorization 0 the
     * prompt is shown, and with active 1 and authorization 1 it is not. A missing detail list or a
     * missing event also returns false.
     */
    private boolean shouldShowAutoReplyAuthorizationOnEntry(ChatSettingResponse response) {
        if (response == null || response.getDetailList() == null) {
            return false;
        }
        for (ChatSettingDetail detail : response.getDetailList()) {
            if ("modify_auto_template_reply_status".equals(detail.getEvent())) {
                return detail.getActive() == 1 && response.getIsImAutoReplyAuthorized() == 0;
            }
        }
        return false;
    }

    private void updateAutoReplyStatusFromChatPage(int targetStatus, @Nullable Integer targetAuthorized) {
        // Without a presenter the dialog flag is cleared so a later prompt is not blocked.
        if (polymerizationChatPresenter == null) {
            isAutoReplyAuthorizationDialogShowing = false;
            return;
        }
        polymerizationChatPresenter.modifyAutoReplyStatus(imId, targetStatus, targetAuthorized, getOrderUUID(), new IMlBack<Object>() {
            @Override
            public void onBefore() {
            }

            @Override
            public void onSuccess(Object data) {
                // Patches the cached settings in place and posts them again, so the right-icon
                // observer re-runs; the one-time flag keeps the prompt from reopening on that
                // repost.
                isAutoReplyAuthorizationDialogShowing = false;
                ChatSettingResponse currentData =
                        polymerizationChatPresenter.getChatSettingLiveData().getValue();
                if (currentData != null && currentData.getDetailList() != null) {
                    for (ChatSettingDetail detail : currentData.getDetailList()) {
                        if ("modify_auto_template_reply_status".equals(detail.getEvent())) {
                            detail.setActive(targetStatus);
                            break;
                        }
                    }
                    if (targetAuthorized != null) {
                        currentData.setIsImAutoReplyAuthorized(targetAuthorized);
                    }
                    polymerizationChatPresenter.getChatSettingLiveData().postValue(currentData);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Clears the flag on failure as well, so the prompt can be shown again.
                isAutoReplyAuthorizationDialogShowing = false;
                Toast.makeText(getContext(), "操作失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
            }
        });
    }

    private void showOrDismissOrderPath(boolean needShow) {
        // Builds the manager on first use and rebuilds it when the order switches between
        // before-order and placed, because the before-order flag is fixed at construction. The
        // height listener is set after every call, so a rebuilt manager also reports to this
        // fragment.
        boolean beforeOrder = polymerizationChatPresenter.getOrderDetail().isBeforeOrder();
        if (headerCardViewManager == null) {
            headerCardViewManager = new HeaderCardViewManager(new HeaderCardParams.Builder(getActivity(), mBaseView)
                    .setPresenter(polymerizationChatPresenter)
                    .setChatActionListener(mActionListener)
                    .setGroupBizType(groupBizType)
                    .setBeforeOrder(beforeOrder)
                    .build());
        }
        if (beforeOrder != headerCardViewManager.isBeforeOrder()) {
            headerCardViewManager = new HeaderCardViewManager(new HeaderCardParams.Builder(getActivity(), mBaseView)
                    .setPresenter(polymerizationChatPresenter)
                    .setChatActionListener(mActionListener)
                    .setGroupBizType(groupBizType)
                    .setBeforeOrder(beforeOrder)
                    .build());
        }
        if (needShow) {
            headerCardViewManager.showCard();
        } else {
            headerCardViewManager.hideCard();
        }
        headerCardViewManager.setOnHeightChangedListener(this);

    }

    private void startBrowseGalleryAndSend() {
        mChatLayout.getInputLayout().startBrowseGalleryAndSend(this);
    }

    /**
     * The button name is recorded only after the input layout has started the capture flow, and
     * each caller supplies its own label.
     */
    private void startVideoRecordOrTakePhotoAndSend(String buttonName) {
        mChatLayout.getInputLayout().startVideoRecordOrTakePhotoAndSend(this);
        IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", buttonName));
    }

    private void toGroupInfoActivity() {
        // Only requests the data; navigation happens in onGetToGroupInfoActivityDataSuccess and
        // failures are toasted in onGetToGroupInfoActivityDataFail.
        IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "群信息"));
        HllChatLogUtil.printLog("start toGroupInfoActivity");
        //重新请求GroupInfoActivityData
        polymerizationChatPresenter.getToGroupInfoActivityData();
    }

    /**
     * Sets up the layout, hides the right icon by default and registers with the member-state
     * observable, which onDestroy unregisters. Group chats then show the group-detail icon while
     * one-to-one chats show settings or a custom icon. After that the pop menu, common words,
     * item, input and scroll callbacks are attached, and the AI consult state is bound last.
     */
    private void initView() {
        mBaseView.findViewById(R.id.bt_send_custom).setVisibility(View.GONE);
        mBaseView.findViewById(R.id.bt_send_custom).setVisibility(View.GONE);
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        mChatLayout.setActionListener(mActionListener);
        mChatLayout.setToChatImId(imId);
        mChatLayout.initDefault();
        mChatLayout.setChatInfo(mChatInfo);
        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setBackgroundResource(R.drawable.im_shape_order_list);
        mTitleBar.setOnLeftClickListener(view -> finishActivity());
        mTitleBar.getRightIcon().setVisibility(View.GONE);
        rightTitleTv = mTitleBar.getRightTitle();
        //注册观察者
        MemberStateObservable.getInstance().addObserver(this);
        //群聊和单聊不同
        if (isGroupChat) {
            mTitleBar.getRightIcon().setVisibility(View.VISIBLE);
            mTitleBar.getRightIcon().setImageResource(R.drawable.im_ic_group_detail);
            mTitleBar.getRightIcon().setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // A non-move group opens the group info page; a move-house group passes the
                    // order display id to the title-bar listener when all three objects exist.
                    if (groupBizType != 1) {//不是搬家群聊时打开群信息页
                        toGroupInfoActivity();
                    } else {
                        if (mTitleBarListener != null && polymerizationChatPresenter != null && polymerizationChatPresenter.getOrderDetail() != null) {
                            mTitleBarListener.onRightTitleClick(getActivity(), polymerizationChatPresenter.getOrderDetail().getOrderDisplayId());
                        }
                    }
                }
            });
        } else {
            // A one-to-one chat sets its right icon, its driver state line and the initial
            // order-now state taken from the arguments.
            updateC2cRightIconTitle();
            mTitleBar.updateDriverState(mMiddleBottomContent, mMiddleBottomContentColor,
                    mDriverStateTextColor);
            //初始化“下单按钮”状态
            polymerizationChatPresenter.getOrderNowState().postValue(mShowOrderNow);
        }

        mChatLayout.getMessageLayout().setmPopMenuCreater(new PopMenuCreater() {
            @Override
            public List<PopMenuAction> createPopMenuActions(MessageInfo message, MessageLayout.OnPopActionClickListener listener) {
                // Plain text and custom text messages get Copy, plus Add to common words while
                // chat is enabled; low-version messages get no menu. Types 32, 48, 64 and 96 get
                // an empty list, and every other type returns null.
                if (message.getMsgType() == 0 || CustomChatTextMessageHelper.isCustomChatTextMessage(message)) {
                    // 低版本消息不显示菜单
                    if (LowVersionMsgHandler.checkIsLowVersion(message)) {
                        return Collections.emptyList();
                    }
                    List<PopMenuAction> popMenuActions = new ArrayList<>();
                    PopMenuAction action;
                    //复制
                    action = new PopMenuAction();
                    action.setActionName(getContext().getString(R.string.copy_action));
                    action.setActionClickListener(new PopActionClickListener() {
                        @Override
                        public void onActionClick(int position, Object data) {
                            IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "复制"));
                            listener.onCopyClick(position, (MessageInfo) data);
                        }
                    });
                    popMenuActions.add(action);
                    //控制添加常用语功能的弹出
                    if (mChatLayout.isEnableChat()) {
                        action = new PopMenuAction();
                        action.setActionName(getContext().getString(R.string.add_common_words_action));
                        action.setActionClickListener(new PopActionClickListener() {
                            @Override
                            public void onActionClick(int position, Object data) {
                                IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "添加到常用语"));
                                listener.onAddCommonWords((MessageInfo) data);
                            }
                        });
                        popMenuActions.add(action);
                    }
                    return popMenuActions;
                } else if (message.getMsgType() == 32
                        || message.getMsgType() == 48
                        || message.getMsgType() == 64
                        || message.getMsgType() == 96) {
                    return new ArrayList<>();
                }
                return null;
            }
        });
        // 给组件层添加常用语功能回调
        mChatLayout.addCommonWordsCallBack(new ICommonWordsCallback() {
            // All common-word operations are forwarded to the presenter with the component's
            // callback.
            @Override
            public void addCommonWord(@NonNull CommonWord item, @NonNull IMlBack<Object> callback) {
                polymerizationChatPresenter.addCommonWord(item, callback);
            }

            @Override
            public void editCommonWord(@NonNull CommonWord item, @NonNull IMlBack<Object> callback) {
                polymerizationChatPresenter.editCommonWord(item, callback);
            }

            @Override
            public void queryCommonWords(@NonNull IMlBack<List<CommonWord>> callback) {
                polymerizationChatPresenter.queryCommonWords(callback);
            }

            @Override
            public void deleteCommonWords(@NotNull List<Long> ids, @NotNull IMlBack<List<CommonWord>> callback) {
                polymerizationChatPresenter.deleteCommonWords(ids, callback);
            }

            @Override
            public void showInputLayoutView(boolean isShow) {
                // Prefers the active input shell and uses the plain input layout only when no
                // shell is active.
                IInputShell activeShell = mChatLayout == null ? null : mChatLayout.getActiveInputShell();
                if (activeShell != null) {
                    activeShell.showInputLayoutView(isShow);
                    return;
                }
                if (mChatLayout != null && mChatLayout.getInputLayout() != null) {
                    mChatLayout.getInputLayout().showInputLayoutView(isShow);
                }
            }
        });
        mChatLayout.getMessageLayout().setOnItemListener(new MessageLayout.OnItemListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // 显示自定义气泡
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserLeftIconClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                if (mUserAvatarListener != null && getActivity() != null) {
                    mUserAvatarListener.onUserLeftAvatarClick();
                }
            }

            @Override
            public void onUserRightIconClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                if (mUserAvatarListener != null && getActivity() != null) {
                    mUserAvatarListener.onUserRightAvatarClick();
                }
            }

            @Override
            public void onResendMsgClick(View view, int position, MessageInfo messageInfo) {
                // Messages that may not be resent show a toast instead of the confirmation dialog.
                if (canResendMsg(messageInfo)) {
                    showRetryDialogAndReSend(messageInfo, true);
                } else {
                    HllImToast.showToast(getActivity(), "该消息不支持重发", Toast.LENGTH_SHORT);
                }
            }
        });

        mChatLayout.getInputLayout().setStartActivityListener(new InputLayout.OnStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                showAtMemberDialog();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null && mChatInfo != null && mChatInfo.getDraft() != null) {
                    if (mChatInfo.getDraft().getDraftText() != null) {
                        if (!s.toString().equals(mChatInfo.getDraft().getDraftText())) {
                            mChatInfo.getDraft().setDraftText(s.toString());
                        }
                    } else {
                        mChatInfo.getDraft().setDraftText(s.toString());
                    }
                }
            }
        });

        // Input height changes arrive in updateTopPadding, which adjusts the top padding of the
        // layout.
        mChatLayout.getInputLayout().setOnHeightChangedListener(this);

        mChatLayout.getInputLayout().setOnFuncClickListener(new InputLayout.OnFuncClickListener() {
            @Override
            public void orderNow() {
                if (mOrderListener != null) {
                    mOrderListener.onOrderClick();
                    IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "立即下单（快捷）"));
                }
            }

            @Override
            public void sendNote(String sourceFrom) {
                // sourceFrom becomes the action name, so the host tells the quick entry points
                // apart; nothing is sent when the order uuid is empty.
                if (mActionListener == null || TextUtils.isEmpty(polymerizationChatPresenter.getOrderDetail().getOrderUuid())) {
                    return;
                }
                BaseImActionDataParam param = new BaseImActionDataParam();
                param.setUuid(polymerizationChatPresenter.getOrderDetail().getOrderUuid());
                mActionListener.onActionCall(getActivity(), new ImActionParam
                        .Builder(sourceFrom)
                        .setData(param.toJson())
                        .build().toJson());
                IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "发备注（快捷）"));
            }

            @Override
            public void sendCargoInformation(String sourceFrom) {
                // Same flow as sendNote but with a different tracked button name.
                if (mActionListener == null || TextUtils.isEmpty(polymerizationChatPresenter.getOrderDetail().getOrderUuid())) {
                    return;
                }
                BaseImActionDataParam param = new BaseImActionDataParam();
                param.setUuid(polymerizationChatPresenter.getOrderDetail().getOrderUuid());
                mActionListener.onActionCall(getActivity(), new ImActionParam
                        .Builder(sourceFrom)
                        .setData(param.toJson())
                        .build().toJson());
                IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "发货物资料（快捷）"));

            }

            @Override
            public void startBrowseGalleryAndSend() {
                ChatFragment.this.startBrowseGalleryAndSend();
                IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "发图片（快捷）"));
            }

            @Override
            public void takeByCamera() {
                startVideoRecordOrTakePhotoAndSend("拍摄（快捷）");
            }

            @Override
            public void dialPrivacy() {
                ChatFragment.this.dialPrivacy();
                IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "打电话（快捷）"));
            }

            @Override
            public void createGroupChat() {
                // Passes null, which createGroupChat records as the quick build-group entry.
                ChatFragment.this.createGroupChat(null);
            }
        });
        mChatLayout.getInputLayout().setChatActionListener(mActionListener);
        mChatLayout.getMessageLayout().setOnCollapseTemplateListener(new MessageLayout.OnCollapseTemplateListener() {

            @Override
            public void onClickEmptySpace() {
                // Taps on empty space always collapse the template panel; scrolls do so only when
                // the old Y offset is not zero.
                collapseTemplateOnActiveShell();
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (Math.abs(oldScrollY) > 0) {
                    collapseTemplateOnActiveShell();
                }
            }

        });
        // At this point the current state is still hidden, so this mainly attaches the action
        // listener.
        bindAiConsultToActiveShell();
    }

    /**
     * Calls only on the active shell and does nothing when there is no layout or no shell.
     */
    private void collapseTemplateOnActiveShell() {
        if (mChatLayout == null) {
            return;
        }
        IInputShell activeShell = mChatLayout.getActiveInputShell();
        if (activeShell != null) {
            activeShell.collapseTemplateOnly();
        }
    }

    /**
     * Inserts the chosen member into the active shell and is used both by the @ dialog and by the
     * member-select result.
     */
    private void updateMentionMembersOnActiveShell(String displayName, String atUserId) {
        if (mChatLayout == null) {
            return;
        }
        IInputShell activeShell = mChatLayout.getActiveInputShell();
        if (activeShell != null) {
            activeShell.updateMentionMembers(displayName, atUserId);
        }
    }


    private void updateC2cRightIconTitle() {
        // Order of precedence: a non-empty settings list shows the icon and opens the settings
        // page; otherwise mode 2 with a non-zero icon shows the custom icon that reports the order
        // display id; otherwise the icon is hidden. The settings branch does not change the image
        // resource.
        ChatSettingResponse chatSettingData = polymerizationChatPresenter.getChatSettingLiveData().getValue();
        boolean haveSettingData = chatSettingData != null
                && chatSettingData.getDetailList() != null
                && !chatSettingData.getDetailList().isEmpty();
        if (haveSettingData) {
            mTitleBar.getRightIcon().setVisibility(View.VISIBLE);
            mTitleBar.getRightIcon().setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ChatFragment.this.openChatSetting();
                    IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "设置"));
                }
            });
        } else if (mRightTitleMode == 2) {
            if (mRightTitleIcon != 0) {
                mTitleBar.getRightIcon().setVisibility(View.VISIBLE);
                mTitleBar.getRightIcon().setImageResource(mRightTitleIcon);
                mTitleBar.getRightIcon().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (mTitleBarListener != null && polymerizationChatPresenter != null && polymerizationChatPresenter.getOrderDetail() != null) {
                            mTitleBarListener.onRightTitleClick(getActivity(), polymerizationChatPresenter.getOrderDetail().getOrderDisplayId());
                        }
                    }
                });
            } else {
                mTitleBar.getRightIcon().setVisibility(View.GONE);
            }
        } else {
            mTitleBar.getRightIcon().setVisibility(View.GONE);
        }
    }

    /**
     * 显示@群成员列表的dialog
     */
    private void showAtMemberDialog() {
        // Only requests group info; the @ dialog is built in onGetGroupInfoSuccess.
        polymerizationChatPresenter.getGroupInfoDisposable();
    }

    private void showDefineTitle(TextView titleTv, boolean needShow) {
        // The text is set in both branches, and hiding also clears the click listener so a hidden
        // title cannot fire.
        if (needShow) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(mRightTitle);
            titleTv.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mTitleBarListener != null && polymerizationChatPresenter != null && polymerizationChatPresenter.getOrderDetail() != null) {
                        mTitleBarListener.onRightTitleClick(getActivity(), polymerizationChatPresenter.getOrderDetail().getOrderDisplayId());
                    }
                }
            });
        } else {
            titleTv.setVisibility(View.GONE);
            titleTv.setText(mRightTitle);
            titleTv.setOnClickListener(null);
        }
    }

    private void initLoadingState() {
        // The retry button re-runs initData with the same im id, and its result comes back through
        // the init callbacks.
        clLoaing = (View) mBaseView.findViewById(R.id.cl_loading);
        clRetry = (View) mBaseView.findViewById(R.id.cl_retry);
        mBaseView.findViewById(R.id.bt_retry).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                polymerizationChatPresenter.initData(imId);
            }
        });
    }


    /**
     * Assigned in initLoadingState and read by chageLoadingState; both stay null if onCreateView
     * returned before inflating.
     */
    private View clLoaing;
    private View clRetry;

    private void chageLoadingState(int state) {
        // The chat layout stays visible in all three states, and only the loading and retry
        // overlays switch; any other value changes nothing.
        if (state == loading) {
            mChatLayout.setVisibility(View.VISIBLE);
            clLoaing.setVisibility(View.VISIBLE);
            clRetry.setVisibility(View.GONE);
        } else if (state == load_failed) {
            mChatLayout.setVisibility(View.VISIBLE);
            clLoaing.setVisibility(View.GONE);
            clRetry.setVisibility(View.VISIBLE);
        } else if (state == load_success) {
            mChatLayout.setVisibility(View.VISIBLE);
            clLoaing.setVisibility(View.GONE);
            clRetry.setVisibility(View.GONE);
        }
    }

    /**
     * 订单信息及风控配置初始化成功
     */
    @Override
    public void initOrderInfoRiskConfigSuccess() {
        // Common words and the AI consult config are requested only after order info loads;
        // passing true lets a pending config retry use the order id that is now available.
        chageLoadingState(load_success);
        mChatLayout.getCommonWords();
        requestAiConsultConfigIfNeeded(true);
    }

    @Override
    public void initOrderInfoRiskConfigFail(int code, String errMsg) {
        // The config is still requested on failure, possibly with the argument order id, but no
        // pending retry can fire from this path.
        chageLoadingState(load_failed);
        requestAiConsultConfigIfNeeded(false);
    }

    @Override
    public void onLoadAiConsultConfigSuccess(AiConsultConfigResponse data) {
        // A successful load clears any pending retry and makes the config-derived state both the
        // idle and the current state.
        aiConsultConfigPendingRetryAfterOrderReady = false;
        aiConsultIdleUiState = buildAiConsultIdleStateFromConfig(data);
        dispatchAiConsultUiState(aiConsultIdleUiState);
    }

    @Override
    public void onLoadAiConsultConfigFail(int code, String errMsg) {
        // A config failure hides the AI consult UI by resetting the idle state to hidden.
        aiConsultIdleUiState = AiConsultUiState.hiddenState();
        dispatchAiConsultUiState(aiConsultIdleUiState);
    }

    @Override
    public void onGenerateAiConsultSuggestionSuccess(AiConsultGenerateResponse data) {
        // The result is merged onto the idle state, so the configured content stays alongside the
        // suggestion.
        dispatchAiConsultUiState(buildAiConsultResultState(data));
    }

    @Override
    public void onGenerateAiConsultSuggestionFail(int code, String errMsg) {
        // The error is tracked before the state changes, and the code decides whether retry is
        // offered.
        aiConsultBuriedPointTracker.trackModuleErrorExpoIfNeeded(code, errMsg);
        dispatchAiConsultUiState(buildAiConsultErrorState(code, errMsg));
    }

    @Override
    public void onAiConsultServerError(int code, String message) {
        dispatchAiConsultServerError(code, message);
    }

    ////////////////////////////////////生命周期///////////////////////////////////////////////////////////////////

    @Override
    public void onResume() {
        // Marks the chat as shown and rebinds AI consult state, because the active input shell may
        // have changed while the screen was paused.
        super.onResume();
        if (mChatLayout != null) {
            if (mChatLayout.getChatManager() != null) {
                mChatLayout.getChatManager().setChatFragmentShow(true);
            }
        }
        bindAiConsultToActiveShell();
    }

    @Override
    public void onPause() {
        // Once the SDK check passes, this saves the draft, clears the shown flag and stops any
        // audio playback.
        super.onPause();
        if (SdkInitHelper.getInstance().checkNotInited("ChatFragment onPause")) {
            return;
        }
        if (null != mChatLayout) {
            if (mChatLayout.getInputLayout() != null) {
                mChatLayout.getInputLayout().setDraft();
            }
            if (mChatLayout.getChatManager() != null) {
                mChatLayout.getChatManager().setChatFragmentShow(false);
            }
        }
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        // Notifies the host, exits the chat, destroys both presenters, then removes this fragment
        // from the member-state observable, the location util and the unread watchers, and clears
        // the other account info.
        super.onDestroy();
        exitChatAction();
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
        if (polymerizationChatPresenter != null) {
            polymerizationChatPresenter.onDestroy();
        }
        if (aiConsultPresenter != null) {
            aiConsultPresenter.onDestroy();
        }
        //注销全局观察
        MemberStateObservable.getInstance().deleteObserver(this);
        ImLocationUtil.remvoe(this);
        HllChatHelper.get().removeUnreadWatcher(this);
        AccountInfoStore.getInstance().clearOtherAccountInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A location request handled by the location handler ends here. Requests 1011 and 1012
        // with RESULT_OK pass the returned URI to the input layout and return; request 1 with
        // result 3 inserts the selected member. The chat setting code reaches the final block
        // through the default case.
        super.onActivityResult(requestCode, resultCode, data);
        if (SdkInitHelper.getInstance().checkNotInited("onActivityResult")) {
            return;
        }
        if (mChatLayout == null) {
            return;
        }
        if (locationImHandler != null && locationImHandler.handerOnActivityResult(requestCode, resultCode, data)) {
            return;
        }
        switch (requestCode) {
            case 1011:
            case 1012:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Uri uri = data.getData();
                mChatLayout.getInputLayout().onSuccess(uri);
                return;
            case 1:
                if (resultCode == 3) {
                    String userId = data.getStringExtra("user_id_select");
                    String memberName = data.getStringExtra("user_namecard_select");
                    updateMentionMembersOnActiveShell(memberName, userId);
                }
                break;
            default:
                break;
        }
        // Replaces the cached settings with the page's result; an im_shield entry also copies its
        // active value into the shield tag, which the other-account observer then applies to the
        // title bar.
        if (requestCode == REQUEST_CODE_CHAT_SETTING && resultCode == Activity.RESULT_OK && data != null) {
            String json = data.getStringExtra("result_chat_setting_json");
            if (!TextUtils.isEmpty(json) && polymerizationChatPresenter != null) {
                ChatSettingResponse response = GsonUtils.fromJson(json, ChatSettingResponse.class);
                if (response != null && response.getDetailList() != null) {
                    polymerizationChatPresenter.getChatSettingLiveData().postValue(response);
                    for (ChatSettingDetail detail : response.getDetailList()) {
                        if ("im_shield".equals(detail.getEvent())) {
                            AccountInfo info = polymerizationChatPresenter.getOtherLiveAccountInfo().getValue();
                            if (info != null) {
                                info.setShieldTag(detail.getActive());
                                polymerizationChatPresenter.getOtherLiveAccountInfo().postValue(info);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void updateTopPadding(int topPadding) {
        if (mChatLayout != null) {
            mChatLayout.updateKPSwitchRootLinearLayoutTopPadding(topPadding);
        }
    }

    @Override
    public void updateUnread(int unreadCount) {
        if (mChatLayout != null) {
            mChatLayout.updateUnread(unreadCount);
        }
    }


    private void sendLocation() {
        //判断对方版本号是否支持发送位置
        if (!polymerizationChatPresenter.canSendLocation()) {
            HllImToast.showToast(getContext(), "对方版本过低，不可发送位置消息", Toast.LENGTH_SHORT);
            return;
        }
        HashMap<String, Object> paramMaps = new HashMap<>();
        paramMaps.put("order_uuid", ImOrderManagerImpl.getInstance().getOrderId());
        locationImHandler = mChatLayout.getInputLayout().startSendLocation(this, paramMaps, this);

        Pair<String, String>[] pairs = new Pair[]{
                new Pair<>("button_name", getString(R.string.im_send_location)),
                new Pair<>("page_id", "chatpage"),
                new Pair<>("order_uuid", ImOrderManagerImpl.getInstance().getOrderId()),
                new Pair<>("trigger_time", System.currentTimeMillis() + "")
        };
        IMBuriedPointObservable.getInstance().buriedClick(pairs);
    }

    @Override
    public void onMorePanelFunClick(MorePanelFunItem item) {
        // Items are matched by their string resource id; the camera case records its click inside
        // startVideoRecordOrTakePhotoAndSend, while the location case records its click inside
        // sendLocation.
        if (item.getId() == R.string.im_send_photo) {
            startBrowseGalleryAndSend();
            IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", getString(R.string.im_send_photo)));
        } else if (item.getId() == R.string.im_camera) {
            startVideoRecordOrTakePhotoAndSend(getString(R.string.im_camera));
        } else if (item.getId() == R.string.im_call_phone) {
            dialPrivacy();
            IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", getString(R.string.im_call_phone)));
        } else if (item.getId() == R.string.im_send_location) {
            sendLocation();
        }
    }

    /**
     * Each state handler below passes the presenter value to the matching input-layout update and
     * then scrolls the message list to the end.
     */
    private void callPhoneState(Integer isClick) {
        mChatLayout.getInputLayout().updateCallPhone(isClick);
        mChatLayout.scrollToEnd();
    }


    private void orderNowState(boolean isClick) {
        mChatLayout.getInputLayout().updateOrderNow(isClick);
        mChatLayout.scrollToEnd();
    }


    private void photoState(Integer isClick) {
        mChatLayout.getInputLayout().updateSendPhotoAction(isClick);
        mChatLayout.scrollToEnd();

    }

    private void recordVideoState(Integer isClick) {
        mChatLayout.getInputLayout().updateVideoRecordAction(isClick);
        mChatLayout.scrollToEnd();
    }

    private void recordVoiceState(Integer isClick) {
        mChatLayout.getInputLayout().updateRecordVoice(isClick);
        mChatLayout.scrollToEnd();
    }

    private void sendCargoInformationState(FunctionSwitchModel model) {
        mChatLayout.getInputLayout().updateSendCargoInformation(model);
        mChatLayout.scrollToEnd();
    }

    private void sendNoteState(FunctionSwitchModel model) {
        mChatLayout.getInputLayout().updateSendNote(model);
        mChatLayout.scrollToEnd();
    }
    /**
     * Exposes the host activity to the presenter through the view interface; it is null while the
     * fragment is detached.
     */
    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }


    @Override
    public void onGetTemplateMsgUiListSuccess(TemplateMsgUiBean dataBean) {
        IInputShell activeShell = mChatLayout == null ? null : mChatLayout.getActiveInputShell();
        if (activeShell != null) {
            activeShell.setTemplateMsgUiBean(dataBean);
        }
    }

    @Override
    public void onGetTemplateMsgUiListFail() {
        IInputShell activeShell = mChatLayout == null ? null : mChatLayout.getActiveInputShell();
        if (activeShell != null) {
            activeShell.setTemplateMsgUiBean(null);
        }
    }

    @Override
    public void onGetImReportSwitchConfigSuccess(boolean isOpen) {
        // The switch is cached for the GroupInfoActivity intent and reported to the title-bar
        // listener; a failure reports false.
        imReportSwitch = isOpen;
        if (mTitleBarListener != null) {
            mTitleBarListener.onImReportSwitchCallback(isOpen);
        }
    }

    @Override
    public void onGetImReportSwitchConfigFail(int errCode, String errMsg) {
        imReportSwitch = false;
        if (mTitleBarListener != null) {
            mTitleBarListener.onImReportSwitchCallback(false);
        }
    }

    /**
     * Schedules a scroll to the end one second later, then sends a synthetic first-send event, so
     * the once-only before-order action goes through onMsgEvent.
     */
    @Override
    public void onTemplateMsgClickSuccess() {
        // 延迟滚动到消息列表底部
        MainThreadHandler.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                mChatLayout.scrollToEnd();
            }
        }, 1000);
        onMsgEvent(new CustomMsgEvent("before_order_first_send_msg"));

    }

    @Override
    public void onGetGroupInfoSuccess(GroupChatInfo info) {
        // An "everyone" entry always comes first. Members with an empty im id and the logged-in
        // user are skipped, and when no login user is known every member is included. The dialog
        // opens after a 100 ms delay, only while the activity is alive and not finishing.
        final List<GroupMemberBean> groupMembers = new ArrayList<>();
        GroupMemberBean atAll = new GroupMemberBean();
        atAll.setGroupVersion(true);
        atAll.setUserId("__kImSDK_MesssageAtALL__");//固定值
        atAll.setUserName("所有人");
        groupMembers.add(atAll);
        String selfId = V2TIMManager.getInstance().getLoginUser();
        if (info != null && info.getMembers() != null) {
            if (TextUtils.isEmpty(selfId)) {
                groupMembers.addAll(info.getMembers());
            } else {
                for (GroupMemberBean bean : info.getMembers()) {
                    if (TextUtils.isEmpty(bean.getImId()) || selfId.equals(bean.getImId())) {
                        continue;
                    }
                    groupMembers.add(bean);
                }
            }
        }
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            KeyboardUtil.hideKeyboard(currentActivity.getCurrentFocus());
        }
        mChatLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                final AtMemberDialog dialog = new AtMemberDialog(getContext(), groupMembers);
                dialog.addAtGroupMemberListener((atUserId, displayName) -> {
                    updateMentionMembersOnActiveShell(displayName, atUserId);
                    // After a member is chosen, the keyboard is reopened on the shell's anchor 100
                    // ms later.
                    mChatLayout.postDelayed(() -> {
                        if (mChatLayout != null
                                && mChatLayout.getActiveInputShell() != null) {
                            KeyboardUtil.showKeyboard(mChatLayout.getActiveInputShell().getKeyboardAnchor());
                        }
                    }, 100);
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //判断输入框末尾是否有@
                        try {

                            String editText = mChatLayout.getInputLayout().getEditText().getText().toString();
                            // Removes a trailing "@" left when the dialog closes: "hi @" becomes
                            // "hi " with the cursor at 3, and a lone "@" clears the text.
                            if (!TextUtils.isEmpty(editText) && editText.endsWith("@")) {
                                int index = editText.lastIndexOf("@");
                                if (index == 0) {
                                    mChatLayout.getInputLayout().getEditText().setText("");
                                } else {
                                    String content = editText.substring(0, index);
                                    mChatLayout.getInputLayout().getEditText().setText(content);
                                    mChatLayout.getInputLayout().getEditText().setSelection(content.length());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();
            }
        }, 100);
    }

    @Override
    public void onGetGroupInfoFail(int code, String msg) {
        HllImToast.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onGetToGroupInfoActivityDataSuccess(GroupInfoActivityData data) {
        //成功后才跳转到GroupInfoActivity
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), GroupInfoActivity.class);
            intent.putExtra("GroupInfoActivityData", data);
            intent.putExtra("chat_action_listener", mActionListener);
            intent.putExtra("im_report_switch", imReportSwitch);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onGetToGroupInfoActivityDataFail(int errCode, String errMsg) {
        HllImToast.showToast(getActivity(), errMsg, Toast.LENGTH_SHORT);
        HllChatLogUtil.printLog("toGroupInfoActivity error " + errMsg + "errCode " + errCode);
    }

    @Override
    public void openChatSetting(@Nullable JsonObject dataEntranceJson) {
        // Returns early without a presenter, without a non-empty settings list or without order
        // detail. Missing account values become "", and the page result comes back with
        // REQUEST_CODE_CHAT_SETTING.
        if (polymerizationChatPresenter == null) return;
        ChatSettingResponse chatSettingData = polymerizationChatPresenter.getChatSettingLiveData().getValue();
        if (chatSettingData == null || chatSettingData.getDetailList() == null || chatSettingData.getDetailList().isEmpty()) {
            return;
        }
        String otherImId = polymerizationChatPresenter.getOtherLiveAccountInfo().getValue() != null
                ? polymerizationChatPresenter.getOtherLiveAccountInfo().getValue().getImId()
                : "";
        String myImId = polymerizationChatPresenter.getMyLiveAccountInfo().getValue() != null
                ? polymerizationChatPresenter.getMyLiveAccountInfo().getValue().getAccountId()
                : "";
        OrderDetail orderDetail = polymerizationChatPresenter.getOrderDetail();
        if (orderDetail == null) return;
        ImActionChatSettingDataParam extraDataParam = new ImActionChatSettingDataParam(
                otherImId,
                orderDetail.getOrderUuid(),
                orderDetail.getOrderDetailRoute(),
                orderDetail.getFreightNo(),
                orderDetail.getOrderUuidMove(),
                String.valueOf(ImOrderManagerImpl.getInstance().getUserRole()),
                orderDetail.getOrderDisplayId(),
                myImId,
                driverFid
        );
        ChatSettingActivity.start(this, otherImId, chatSettingData, extraDataParam, dataEntranceJson, orderDetail, mActionListener, REQUEST_CODE_CHAT_SETTING);
    }

    @Override
    public void openChatSetting() {
        openChatSetting(null);
    }

    @Override
    public void onGetPrivacyNumberSuccess(SecurityPhoneWrap securityPhoneWrap) {
        if (getActivity() != null) {
            ImCallPhoneDialogUtil.getPhoneAndShowNumSecurityDialog(getActivity()).showNumSecurityDialog(securityPhoneWrap);
        }
    }

    @Override
    public void onGetPrivacyNumberFail(int code, String message) {
        // Code 500001 is ignored without a toast; any other failure shows the message.
        if (code == 500001) {
            return;
        }
        HllImToast.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onCreateGroupChatFail(int code, String msg) {
        hideLoadingDialog();
        // Code -10000 suppresses the toast, but the failure is still logged.
        if (code != -10000) {
            HllImToast.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
        }
        HllChatLogUtil.printLog("im startGroupChat_error : " + msg + "errCode" + code);
    }

    @Override
    public void onCreateGroupChatSuccess(String groupId) {
        // Hides the loading dialog before navigating; gotoGroupChat hides it again on its own
        // outcome.
        hideLoadingDialog();
        gotoGroupChat(groupId);
    }

    @Override
    public void onOrderDetailUpdated(@NonNull OrderDetail orderDetail) {
        forceRefreshAiConsultConfigAfterOrderDetailUpdated();
    }

    /**
     * Records the leave event if a suggestion is loading, cancels it, closes the round and hides
     * the UI until the new config arrives. Marking the config as requested with no pending retry
     * keeps requestAiConsultConfigIfNeeded from sending a second request.
     */
    private void forceRefreshAiConsultConfigAfterOrderDetailUpdated() {
        if (aiConsultPresenter == null) {
            return;
        }
        aiConsultBuriedPointTracker.trackLeaveIfLoading();
        cancelAiConsultSuggestionIfNeeded();
        aiConsultBuriedPointTracker.markRecommendationRoundClosed();
        aiConsultIdleUiState = AiConsultUiState.hiddenState();
        dispatchAiConsultUiState(aiConsultIdleUiState);
        aiConsultConfigRequested = true;
        aiConsultConfigPendingRetryAfterOrderReady = false;
        aiConsultPresenter.loadAiConsultConfig(resolveAiConsultOrderId());
    }
}
