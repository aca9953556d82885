/*
 * Shows the chat-settings list for one conversation and lets the user change its settings,
 * including an auto-reply switch that may first need authorization. The first list comes from a
 * settings response passed in the launch intent as JSON. The list is queried again through the
 * presenter on start, after each successful change and whenever a local refresh broadcast arrives.
 * Each successful refresh replaces mChatSettingResponse, rebuilds the adapter rows, may start a
 * one-time opening of auto reply, and reports any pending switch analytics event. When the screen
 * finishes, the latest response goes back to the calling fragment as JSON.
 */
package com.wellaria.zenverex.im.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.base.BaseChatActivity;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingDetail;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.mvp.ChatSettingContract;
import com.wellaria.zenverex.im.mvp.presenter.ChatSettingPresenter;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.order.bean.ImActionChatSettingDataParam;
import com.wellaria.zenverex.im.proxy.ImToastProxy;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;
import com.wellaria.zenverex.im.tuikit.base.ITitleBarLayout;
import com.wellaria.zenverex.im.tuikit.component.TitleBarLayout;
import com.wellaria.zenverex.im.ui.adapter.ChatSettingAdapter;
import com.wellaria.zenverex.im.ui.adapter.ChatSettingOrderAddressFormatter;
import com.wellaria.zenverex.im.ui.adapter.ChatSettingOrderAddressUiData;
import com.wellaria.zenverex.im.ui.adapter.ChatSettingUiItem;
import com.wellaria.zenverex.im.ui.adapter.ChatSettingUiModelMapper;
import com.wellaria.zenverex.im.ui.dialog.AutoReplyAuthorizationDialogHelper;
import com.wellaria.zenverex.im.utils.AutoReplyOpenSwitchIntentParser;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChatSettingActivity extends BaseChatActivity implements ChatSettingContract.IView {
    /**
     * The settings response, data param, action param and order detail all travel as JSON strings
     * under these keys and are parsed back in initIntentData.
     */
    private static final String EXTRA_ORDER_DETAIL = "extra_order_detail";
    private static final String EXTRA_TARGET_IM_ID = "extra_target_im_id";
    private static final String EXTRA_CHAT_SETTING = "extra_chat_setting";
    private static final String EXTRA_CHAT_SETTING_PARAM = "extra_chat_setting_param";
    private static final String EXTRA_CHAT_SETTING_ACTION_PARAM = "extra_chat_setting_action_param";
    /**
     * Public so the caller can read the returned settings JSON in onActivityResult.
     */
    public static final String RESULT_CHAT_SETTING_JSON = "result_chat_setting_json";

    private LocalBroadcastManager mLocalBroadcastManager;
    private BroadcastReceiver mBroadcastReceiver;

    private TitleBarLayout mTitleBar;
    private RecyclerView mRecyclerView;
    private ChatSettingContract.IPresenter mChatSettingPresenter;
    private ChatSettingAdapter mAdapter;
    private ChatSettingUiModelMapper mUiModelMapper;

    private OrderDetail mOrderDetail;
    private ImActionChatSettingDataParam mDataParam;
    private JsonObject mActionParam;
    /**
     * Set in initIntentData from the action param, and read only by
     * consumeAutoOpenReplySwitchOnce.
     */
    private boolean mShouldAutoOpenReplySwitch;
    /**
     * Set before the auto-reply row is looked up, so at most one opening attempt is made per
     * instance. Neither flag is written in onSaveInstanceState.
     */
    private boolean mHasConsumedAutoOpenReplySwitch;
    private String mTargetImId;
    private ChatActionListener mActionListener;
    private ChatSettingResponse mChatSettingResponse;
    /**
     * Event name of a switch change that was sent to the presenter but not yet confirmed. It is
     * cleared on failure, or after the next successful refresh has reported it with the refreshed
     * on/off state.
     */
    private String mPendingSwitchReportEvent;

    public static void start(Fragment fragment,String targetImId,
                             ChatSettingResponse chatSettingResponse,
                             ImActionChatSettingDataParam param,
                             OrderDetail orderDetail,
                             ChatActionListener actionListener,
                             int requestCode) {
        // Passes a null action param, so no action-param extra is written and the auto-reply
        // opening stays off.
        AppMethodBeat.i(4494979);
        start(fragment, targetImId, chatSettingResponse, param, null, orderDetail, actionListener, requestCode);
        AppMethodBeat.o(4494979);
    }

    public static void start(Fragment fragment,String targetImId,
                             ChatSettingResponse chatSettingResponse,
                             ImActionChatSettingDataParam param,
                             JsonObject actionParam,
                             OrderDetail orderDetail,
                             ChatActionListener actionListener,
                             int requestCode) {
        // Returns silently when the fragment is detached, so nothing starts and no result comes
        // back.
        AppMethodBeat.i(1213607708);
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            AppMethodBeat.o(1213607708);
            return;
        }
        Intent intent = new Intent(activity, ChatSettingActivity.class);
        intent.putExtra(EXTRA_TARGET_IM_ID, targetImId);
        // The listener is carried in the extras and read back in initIntentData under the same
        // literal key.
        intent.putExtra("chat_action_listener",actionListener);
        intent.putExtra(EXTRA_CHAT_SETTING, GsonUtils.toJson(chatSettingResponse));
        intent.putExtra(EXTRA_CHAT_SETTING_PARAM, GsonUtils.toJson(param));
        // The extra is left out when there is no action param; initIntentData treats a missing or
        // empty string the same way.
        if (actionParam != null) {
            intent.putExtra(EXTRA_CHAT_SETTING_ACTION_PARAM, GsonUtils.toJson(actionParam));
        }
        intent.putExtra(EXTRA_ORDER_DETAIL, GsonUtils.toJson(orderDetail));
        // Started from the fragment, so the result reaches that fragment's onActivityResult with
        // this requestCode.
        fragment.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(1213607708);
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_activity_chat_setting;
    }

    @Override
    public boolean initIntentData(Bundle savedInstanceState, Intent intent) {
        // Each JSON extra is parsed only when present. The return value is true only when a
        // settings response with a non-null detail list was supplied.
        AppMethodBeat.i(4552141);
        mTargetImId = intent.getStringExtra(EXTRA_TARGET_IM_ID);
        mActionListener = (ChatActionListener) intent.getExtras().get("chat_action_listener");
        String chatSettingJson = intent.getStringExtra(EXTRA_CHAT_SETTING);
        if (chatSettingJson != null) {
            mChatSettingResponse = GsonUtils.fromJson(chatSettingJson, ChatSettingResponse.class);
        }
        String chatSettingParamJson = intent.getStringExtra(EXTRA_CHAT_SETTING_PARAM);
        if (chatSettingParamJson != null) {
            mDataParam = GsonUtils.fromJson(chatSettingParamJson, ImActionChatSettingDataParam.class);
        }
        String chatSettingActionParamJson = intent.getStringExtra(EXTRA_CHAT_SETTING_ACTION_PARAM);
        if (!TextUtils.isEmpty(chatSettingActionParamJson)) {
            mActionParam = GsonUtils.fromJson(chatSettingActionParamJson, JsonObject.class);
        }
        // Must stay after the action-param parse, because it reads mActionParam, which is still
        // null when the extra was missing.
        mShouldAutoOpenReplySwitch = AutoReplyOpenSwitchIntentParser.shouldOpenAutoReplySwitch(mActionParam);
        String orderDetailJson = intent.getStringExtra(EXTRA_ORDER_DETAIL);
        if (orderDetailJson != null) {
            mOrderDetail = GsonUtils.fromJson(orderDetailJson, OrderDetail.class);
        }
        // Diagnostic line; detailCount is -1 when no response or list was parsed.
        HllChatLogUtil.printLog("diag_chat_setting_init pid=" + Process.myPid()
                + ", savedState=" + (savedInstanceState != null)
                + ", targetImIdEmpty=" + TextUtils.isEmpty(mTargetImId)
                + ", hasSetting=" + (mChatSettingResponse != null)
                + ", detailCount=" + getDetailCount());
        boolean initIntentDataSuccess = mChatSettingResponse != null && mChatSettingResponse.getDetailList() != null;
        AppMethodBeat.o(4552141);
        return initIntentDataSuccess;
    }


    @Override
    public void initData() {
        // The rows from the intent data are shown first, then a fresh copy is requested. Exposure
        // events are reported for the intent-supplied list.
        AppMethodBeat.i(4830267);
        setNewData();
        queryChatSetting();
        reportSettingPageExpo();
        AppMethodBeat.o(4830267);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4830486);
        mTitleBar = findViewById(R.id.chat_title_bar);
        // Only the page-title part of the bar gets the white background.
        mTitleBar.findViewById(R.id.page_title_layout).setBackgroundColor(Color.WHITE);
        mRecyclerView = findViewById(R.id.rv_chat_setting);
        mTitleBar.setTitle("聊天设置", ITitleBarLayout.POSITION.MIDDLE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The mapper and adapter are created here, and setNewData uses both, so this must run
        // before initData.
        mUiModelMapper = new ChatSettingUiModelMapper();
        mAdapter = new ChatSettingAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        AppMethodBeat.o(4830486);
    }

    @Override
    public void initListener() {
        AppMethodBeat.i(4515799);
        registerLocalBroadcastReceiver();
        mTitleBar.setOnLeftClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4529912);
                finish();
                AppMethodBeat.o(4529912);
            }
        });
        // Rows whose detail theme is 2 are ignored: nothing is sent to the presenter and no click
        // is reported for them.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppMethodBeat.i(4795150);
            ChatSettingUiItem uiItem = mAdapter.getItem(position);
            ChatSettingDetail detail = uiItem == null ? null : uiItem.getDetail();
            if (detail != null && mChatSettingPresenter != null && detail.getTheme() != 2) {
                mChatSettingPresenter.handleSettingClick(detail);
                reportSettingPageClick(detail);
            }
            AppMethodBeat.o(4795150);
        });
        // Only taps on the switch view are handled. isChecked is read after the toggle, so it is
        // the state the user asked for.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AppMethodBeat.i(4774638);
            if (view.getId() == R.id.switch_setting) {
                ChatSettingUiItem uiItem = mAdapter.getItem(position);
                ChatSettingDetail detail = uiItem == null ? null : uiItem.getDetail();
                if (detail != null) {
                    // Only one child id is handled here, so this cast holds for
                    // R.id.switch_setting.
                    Switch switchView = (Switch) view;
                    boolean isChecked = switchView.isChecked();
                    if (shouldInterceptAutoReplyEnable(detail, isChecked)) {
                        // 未授权开启自动回复时，先恢复开关，再走授权弹窗链路。
                        switchView.setChecked(false);
                        handleAutoReplyEnableRequest(1);
                        reportSettingPageClick(detail);
                        AppMethodBeat.o(4774638);
                        return;
                    }
                    // 只有真正提交开关变更后，才允许记录“待上报开关事件”，避免授权弹窗时误报埋点。
                    mPendingSwitchReportEvent = detail.getEvent();
                    // Without a presenter the pending event stays set until a later successful
                    // refresh, where it may still be reported.
                    if (mChatSettingPresenter != null) {
                        mChatSettingPresenter.handleSwitchChange(detail, isChecked);
                    }
                }
                // The generic click is reported right away. The on/off event is reported later,
                // from the refreshed data, in reportPendingSwitchChange.
                reportSettingPageClick(detail);
            }
            AppMethodBeat.o(4774638);
        });
        AppMethodBeat.o(4515799);
    }

    private void registerLocalBroadcastReceiver() {
        AppMethodBeat.i(4497186);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // A refresh broadcast only triggers queryChatSetting; other actions are ignored. The
        // receiver is registered in initListener and removed in onDestroy.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AppMethodBeat.i(4803401);
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.lib_im.refresh_chat_setting")) {
                    queryChatSetting();
                }
                AppMethodBeat.o(4803401);
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wellaria.zenverex.lib_im.refresh_chat_setting");
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
        AppMethodBeat.o(4497186);
    }

    private void buriedSettingClick(String moduleName) {
        AppMethodBeat.i(4814235);
        // getFreightNo returns "" when there is no data param, so the pair always has a non-null
        // value.
        String freight_no = getFreightNo();
        Pair pair = new Pair<>("freight_no", freight_no);
        IMBuriedPointObservable.getInstance().buriedSettingPageClick(new Pair("module_name", moduleName), pair);
        AppMethodBeat.o(4814235);
    }

    private void unRegisterLocalBroadcastReceiver() {
        AppMethodBeat.i(4494272);
        // Guards against onDestroy running before initListener has registered anything.
        if (mLocalBroadcastManager != null && mBroadcastReceiver != null) {
            mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        }
        AppMethodBeat.o(4494272);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initPresenter() {
        AppMethodBeat.i(4515474);
        super.initPresenter();
        // Uses the target id, data param and listener parsed in initIntentData, so that must run
        // first. Until this runs, every presenter call in the class is skipped by its null check.
        mChatSettingPresenter = new ChatSettingPresenter(this, mTargetImId, mDataParam, mActionListener);
        AppMethodBeat.o(4515474);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(1649127);
        super.onDestroy();
        // Removing the receiver stops broadcast-driven queries from reaching a destroyed screen.
        unRegisterLocalBroadcastReceiver();
        if (mChatSettingPresenter != null) {
            mChatSettingPresenter.onDestroy();
        }
        AppMethodBeat.o(1649127);
    }

    private void setNewData() {
        AppMethodBeat.i(4374494);
        // Without a detail list the adapter keeps its current rows, so a missing list never clears
        // the screen.
        if (mChatSettingResponse == null || mChatSettingResponse.getDetailList() == null) {
            AppMethodBeat.o(4374494);
            return;
        }
        // Replaces all rows. The order address may be null, and the mapper receives it as is.
        mAdapter.setNewData(mUiModelMapper.map(mChatSettingResponse.getDetailList(), createOrderAddress()));
        AppMethodBeat.o(4374494);
    }

    private ChatSettingOrderAddressUiData createOrderAddress() {
        AppMethodBeat.i(4475207);
        // Returns null when there is no order or no order path, so the address part is left out.
        if (mOrderDetail == null || mOrderDetail.createOrderPath() == null) {
            AppMethodBeat.o(4475207);
            return null;
        }
        ChatSettingOrderAddressUiData uiData = ChatSettingOrderAddressFormatter.format(mOrderDetail.createOrderPath().getAddrInfo());
        AppMethodBeat.o(4475207);
        return uiData;
    }

    /**
     * 判断当前设置点击是否需要拦截，并转入自动回复授权流程。
     * <p>
     * 规则：只要当前 event 是自动回复，且服务端当前状态为关闭，本次点击要求开启，就必须先确保自动回复授权。
     */
    private boolean shouldInterceptAutoReplyEnable(ChatSettingDetail detail, boolean isChecked) {
        // Example: for the auto-reply event with active 0 and the switch now on, this returns
        // true. With active 1, or when switching off, it returns false and the change goes
        // straight to the presenter.
        AppMethodBeat.i(4595645);
        boolean shouldInterceptAutoReplyEnable = detail != null
                && "modify_auto_template_reply_status".equals(detail.getEvent())
                && detail.getActive() == 0
                && isChecked;
        AppMethodBeat.o(4595645);
        return shouldInterceptAutoReplyEnable;
    }

    private void handleAutoReplyEnableRequest(int source) {
        // Both callers pass source 1, which is only forwarded to the dialog and the error log.
        AppMethodBeat.i(4815057);
        // Already authorized: auto reply is enabled without a dialog.
        if (isAutoReplyAuthorized()) {
            requestEnableAutoReply();
            AppMethodBeat.o(4815057);
            return;
        }
        // Accept enables auto reply, and reject does nothing, so the switch stays off as reset by
        // the caller. A null return from show is only logged.
        if (AutoReplyAuthorizationDialogHelper.show(this, getFreightNo(), source, new AutoReplyAuthorizationDialogHelper.ActionListener() {
            @Override
            public void onAccept() {
                AppMethodBeat.i(4374283);
                requestEnableAutoReply();
                AppMethodBeat.o(4374283);
            }

            @Override
            public void onReject() {
            }
        }) == null) {
            HllChatLogUtil.error("ChatSettingActivity show auto reply authorization dialog failed, source=" + source);
        }
        AppMethodBeat.o(4815057);
    }

    private boolean isAutoReplyAuthorized() {
        AppMethodBeat.i(4507490);
        // Counts as authorized only when the flag equals 1. A missing response counts as not
        // authorized.
        boolean isAuthorized = mChatSettingResponse != null && mChatSettingResponse.getIsImAutoReplyAuthorized() == 1;
        AppMethodBeat.o(4507490);
        return isAuthorized;
    }

    private void requestEnableAutoReply() {
        AppMethodBeat.i(4470392);
        if (mChatSettingPresenter != null) {
            // The order UUID is "" when there is no data param. The outcome comes back through
            // onModifyAutoReplyStatusSuccess or Fail. mPendingSwitchReportEvent is not set on this
            // path, so no on/off event is reported for it.
            mChatSettingPresenter.modifyAutoReplyStatus(mTargetImId, 1, 1, getOrderUUID());
        }
        AppMethodBeat.o(4470392);
    }

    private ChatSettingDetail findAutoReplyDetail(ChatSettingResponse chatSettingResponse) {
        AppMethodBeat.i(4838612);
        // Returns the first non-null detail with the auto-reply event. Null entries are skipped,
        // and null is returned when there is none.
        if (chatSettingResponse == null || chatSettingResponse.getDetailList() == null) {
            AppMethodBeat.o(4838612);
            return null;
        }
        for (ChatSettingDetail detail : chatSettingResponse.getDetailList()) {
            if (detail != null && "modify_auto_template_reply_status".equals(detail.getEvent())) {
                AppMethodBeat.o(4838612);
                return detail;
            }
        }
        AppMethodBeat.o(4838612);
        return null;
    }

    private void consumeAutoOpenReplySwitchOnce(ChatSettingResponse chatSettingResponse) {
        AppMethodBeat.i(1968282773);
        // Runs only when the launch asked for auto-open and no attempt has been made yet.
        if (!mShouldAutoOpenReplySwitch || mHasConsumedAutoOpenReplySwitch) {
            AppMethodBeat.o(1968282773);
            return;
        }
        // Marked as consumed before the checks below, so a missing or already active row also ends
        // all later attempts.
        mHasConsumedAutoOpenReplySwitch = true;
        ChatSettingDetail autoReplyDetail = findAutoReplyDetail(chatSettingResponse);
        if (autoReplyDetail == null || autoReplyDetail.getActive() == 1) {
            AppMethodBeat.o(1968282773);
            return;
        }
        // 只有服务端明确未开启时，才触发一次本地开启兜底，避免已开启或后端未下发时重复打扰用户。
        handleAutoReplyEnableRequest(1);
        AppMethodBeat.o(1968282773);
    }

    private void reportSwitchChangeClick(ChatSettingDetail detail) {
        AppMethodBeat.i(4862357);
        // Called with a detail from the refreshed list, so active is the server state after the
        // change.
        if (detail == null) {
            AppMethodBeat.o(4862357);
            return;
        }

        // Example: after shielding is turned on, the refresh returns active 1, so the reported
        // name is "屏蔽聊天点击开启". Events other than the two below produce "" and report nothing.
        String eventName = "";
        if ("im_shield".equals(detail.getEvent())) {
            eventName = detail.getActive() == 1 ? "屏蔽聊天点击开启" : "屏蔽聊天点击关闭";
        } else if ("modify_auto_template_reply_status".equals(detail.getEvent())) {
            eventName = detail.getActive() == 1 ? "统一回复-点击开启" : "统一回复-点击关闭";
        }

        if (TextUtils.isEmpty(eventName)) {
            AppMethodBeat.o(4862357);
            return;
        }

        buriedSettingClick(eventName);
        AppMethodBeat.o(4862357);
    }

    @Override
    public void onModifyShieldStatusSuccess() {
        AppMethodBeat.i(4541945);
        // The refresh updates the rows and mChatSettingResponse, and reports the pending switch
        // event from the new data.
        queryChatSetting();
        ImToastProxy.getInstance().toastShort(this, 1, "操作成功");
        AppMethodBeat.o(4541945);
    }

    @Override
    public void onModifyShieldStatusFail(int errorCode, String errorMessage) {
        AppMethodBeat.i(4594910);
        // Clearing the pending event stops a failed change from being reported. The rows are then
        // rebound from the unchanged data.
        mPendingSwitchReportEvent = null;
        mAdapter.notifyDataSetChanged();
        ImToastProxy.getInstance().toastShort(this, 2, "操作失败");
        AppMethodBeat.o(4594910);
    }

    @Override
    public void onModifyAutoReplyStatusSuccess() {
        AppMethodBeat.i(1169773708);
        // Both the switch path and the authorization path end here, followed by the same
        // refresh-driven reporting.
        queryChatSetting();
        ImToastProxy.getInstance().toastShort(this, 1, "操作成功");
        AppMethodBeat.o(1169773708);
    }

    @Override
    public void onModifyAutoReplyStatusFail(int errorCode, String errorMessage) {
        AppMethodBeat.i(4622082);
        // Same rollback as for shielding: the pending event is dropped and the rows are rebound
        // from the stored data.
        mPendingSwitchReportEvent = null;
        mAdapter.notifyDataSetChanged();
        ImToastProxy.getInstance().toastShort(this, 2, "操作失败");
        AppMethodBeat.o(4622082);
    }

    private void reportSettingPageExpo() {
        AppMethodBeat.i(4507925);
        // Reports exposure only for the intent-supplied response, not for later refreshes.
        if (mChatSettingResponse == null || mChatSettingResponse.getDetailList() == null) {
            AppMethodBeat.o(4507925);
            return;
        }
        List<ChatSettingDetail> chatSettingDetails = mChatSettingResponse.getDetailList();
        // One exposure event per detail, each paired with the freight number.
        for (int i = 0; i < chatSettingDetails.size(); i++) {
            String moduleName = ChatSettingBuriedPointModuleName.getExpoModuleName(chatSettingDetails.get(i));

            String freight_no = getFreightNo();
            Pair pair = new Pair<>("freight_no", freight_no);
            IMBuriedPointObservable.getInstance().buriedSettingPageExpo(new Pair("module_name", moduleName), pair);
        }
        AppMethodBeat.o(4507925);
    }

    private void reportSettingPageClick(ChatSettingDetail detail) {
        AppMethodBeat.i(1687057193);
        // A null detail is skipped, which covers the switch path where no row was found.
        if (detail == null) {
            AppMethodBeat.o(1687057193);
            return;
        }
        buriedSettingClick(ChatSettingBuriedPointModuleName.getClickModuleName(detail));
        AppMethodBeat.o(1687057193);
    }

    private void reportPendingSwitchChange(List<ChatSettingDetail> detailList) {
        AppMethodBeat.i(4827134);
        // Nothing to do without a pending event or a non-empty list. In that case the pending
        // event is kept for a later refresh.
        if (TextUtils.isEmpty(mPendingSwitchReportEvent) || detailList == null || detailList.isEmpty()) {
            AppMethodBeat.o(4827134);
            return;
        }
        // Reports the first detail whose event matches, using its refreshed active state.
        for (ChatSettingDetail detail : detailList) {
            if (TextUtils.equals(mPendingSwitchReportEvent, detail.getEvent())) {
                reportSwitchChangeClick(detail);
                break;
            }
        }
        // Cleared whether or not a match was found, so each submitted change is reported at most
        // once.
        mPendingSwitchReportEvent = null;
        AppMethodBeat.o(4827134);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        AppMethodBeat.i(4784291);
        // Diagnostic only; the parent's state saving is unchanged.
        HllChatLogUtil.printLog("diag_chat_setting_save_state pid=" + Process.myPid()
                + ", finishing=" + isFinishing()
                + ", detailCount=" + getDetailCount());
        super.onSaveInstanceState(outState);
        AppMethodBeat.o(4784291);
    }

    private String getFreightNo() {
        // Falls back to "" when the param or field is null.
        return mDataParam != null && mDataParam.freight_no != null ? mDataParam.freight_no : "";
    }

    private String getOrderUUID() {
        // Falls back to "" when the param or field is null, like getFreightNo.
        return mDataParam != null && mDataParam.order_uuid != null ? mDataParam.order_uuid : "";
    }

    @Override
    public void finish() {
        AppMethodBeat.i(4493900);
        // The result has to be set before super.finish, or the caller does not receive it.
        setResult();
        super.finish();
        AppMethodBeat.o(4493900);
    }

    private void setResult() {
        AppMethodBeat.i(1649171);
        // With no detail list no result is set, so the caller receives the platform default.
        if (mChatSettingResponse == null || mChatSettingResponse.getDetailList() == null) {
            AppMethodBeat.o(1649171);
            return;
        }
        Intent intent = new Intent();
        // Sends back the latest response, which includes any refresh done while the screen was
        // open.
        intent.putExtra(RESULT_CHAT_SETTING_JSON, GsonUtils.toJson(mChatSettingResponse));
        setResult(Activity.RESULT_OK, intent);
        AppMethodBeat.o(1649171);
    }

    private int getDetailCount() {
        AppMethodBeat.i(286155791);
        // -1 tells a missing response or list apart from an empty list (0).
        if (mChatSettingResponse == null || mChatSettingResponse.getDetailList() == null) {
            AppMethodBeat.o(286155791);
            return -1;
        }
        int size = mChatSettingResponse.getDetailList().size();
        AppMethodBeat.o(286155791);
        return size;
    }

    private void queryChatSetting() {
        AppMethodBeat.i(4453637);
        // Does nothing until the presenter exists.
        if (mChatSettingPresenter != null) {
            mChatSettingPresenter.queryChatSetting(new IMlBack<ChatSettingResponse>() {
                @Override
                public void onBefore() {
                }

                @Override
                public void onSuccess(ChatSettingResponse response) {
                    AppMethodBeat.i(1558107394);
                    // A null response or list is ignored, so the previous data and any pending
                    // event stay in place.
                    if (response != null && response.getDetailList() != null) {
                        mChatSettingResponse = response;
                        // The rows are rebuilt first. Then the one-time auto-reply check reads the
                        // new response, and the pending switch event is reported against the new
                        // list.
                        setNewData();
                        consumeAutoOpenReplySwitchOnce(response);
                        reportPendingSwitchChange(response.getDetailList());
                    }
                    AppMethodBeat.o(1558107394);
                }

                @Override
                public void onError(String errorCode, int id, String s) {
                }

                @Override
                public void onAfter() {
                }
            });
        }
        AppMethodBeat.o(4453637);
    }
}
