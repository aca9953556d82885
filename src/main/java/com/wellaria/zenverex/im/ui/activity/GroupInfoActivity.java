/*
 * Shows a group chat's name and member list, and lets the user rename, add or remove members,
 * dissolve, exit or report the group, as far as a manager built by GroupChatManagerFactory allows.
 * That manager is built from the user's ownership, the IM type and the action listener. The group
 * data comes in the launching intent. initView, initPresenter and initIntentData must each have
 * set their fields before initData works out ownership and builds the manager, footers and
 * adapter. User actions go to the manager or to GroupManagePresenter, and results come back
 * through the IView callbacks, which dismiss the loading dialog, show a toast, open a pick dialog
 * or refresh the shared member list. Notifications from the IM kit and events from
 * MemberStateObservable either refresh silently or close the screen, and onDestroy removes both
 * registrations.
 */
package com.wellaria.zenverex.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.base.BaseChatActivity;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.GroupInfoActivityData;
import com.wellaria.zenverex.im.bean.group.strategy.AbsGroupChatManager;
import com.wellaria.zenverex.im.bean.group.strategy.GroupChatManagerFactory;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.SimpleMemberInfo;
import com.wellaria.zenverex.im.mvp.GroupManageContract;
import com.wellaria.zenverex.im.mvp.presenter.GroupManagePresenter;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.observer.MemberStateObservable;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.order.bean.ImActionReportDataParam;
import com.wellaria.zenverex.im.tuikit.base.ITitleBarLayout;
import com.wellaria.zenverex.im.tuikit.component.TitleBarLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.GroupChatManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.ui.adapter.GroupInfoAdapter;
import com.wellaria.zenverex.im.ui.dialog.AddGroupMemberDialog;
import com.wellaria.zenverex.im.ui.dialog.CommonDialog;
import com.wellaria.zenverex.im.ui.dialog.DeleteGroupMemberDialog;
import com.wellaria.zenverex.im.utils.GroupHandlerHolder;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as the IM kit's group notify handler, the presenter's view and an Observer of
 * MemberStateObservable. It registers as the notify handler in initData and as the observer in
 * initView.
 */
public class GroupInfoActivity extends BaseChatActivity implements GroupChatManagerKit.GroupNotifyHandler, GroupManageContract.IView, Observer {

    private TitleBarLayout mTitleBar;
    private RelativeLayout mRlGroupName;
    private TextView mTvGroupName;
    private GroupInfoAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Footer views are inflated once in initView with no parent. They are attached to the adapter
     * in initData only when their check passes, but initListener gives every one of them a click
     * listener.
     */
    private View mAddView;
    private View mDeleteView;
    private View mReportView;
    private View mDismissGroup;
    private View mExitGroup;
    /**
     * Group, order and user data from the intent. The member list of its GroupChatInfo is the list
     * the adapter shows, so refreshes edit that list in place.
     */
    private GroupInfoActivityData mGroupInfo;
    /**
     * Set once in prepareData and passed to the manager factory; nothing later recomputes it.
     */
    private boolean isOwner;
    /**
     * Decides which footers appear and carries out rename, member fetch, add, delete and exit. It
     * is null until prepareData runs.
     */
    private AbsGroupChatManager groupChatManager;
    private GroupManageContract.IPresenter groupManagePresenter;
    /**
     * The add and remove dialogs are kept in fields so the success callbacks can dismiss whichever
     * dialog is still open. Each new dialog replaces the earlier reference.
     */
    private AddGroupMemberDialog addGroupMemberDialog;
    private DeleteGroupMemberDialog deleteGroupMemberDialog;
    private ChatActionListener mActionListener;
    /**
     * Stays false unless the intent carries im_report_switch, and it alone decides whether the
     * report footer is added.
     */
    private boolean imReportSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.im_activity_group_info_layout;
    }

    @Override
    public Activity getFragmentActivity() {
        return this;
    }


    @Override
    public void initData() {
        // prepareData reads mGroupInfo and passes mActionListener and groupManagePresenter to the
        // manager factory, and the code below uses mDeleteView and mTitleBar. So initIntentData,
        // initPresenter and initView must all have run before this.
        AppMethodBeat.i(4487243);
        GroupHandlerHolder.getInstance().addGroupNotifyHandler(this);
        // prepareData must run before the footer checks below, because they call groupChatManager.
        prepareData();
        // 删除群成员按钮图标和文案
        ImageView imageView = mDeleteView.findViewById(R.id.civ_avatar);
        TextView textView = (TextView) mDeleteView.findViewById(R.id.tv_name);
        imageView.setImageResource(R.drawable.im_ic_member_delete);
        textView.setText(getString(R.string.im_remove_group_member));

        mTitleBar.setTitle(getString(R.string.im_group_message), ITitleBarLayout.POSITION.MIDDLE);
        // The adapter is built on the list returned by getMembers. onGetGroupInfoSuccess refills
        // that same list instead of replacing it, so this adapter sees the new members.
        mAdapter = new GroupInfoAdapter(mGroupInfo.getGroupChatInfo().getMembers());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mTvGroupName.setText(mGroupInfo.getGroupChatInfo().getGroupName()); // 群名称
        // Footers are added in the order add, delete, dissolve, exit, report, and each only when
        // its check passes. The report footer depends on the intent extra, not on the manager.
        if (groupChatManager.showAddGroupMember()) {
            mAdapter.addFooterView(mAddView);
        }
        if (groupChatManager.showDelGroupMember()) {
            mAdapter.addFooterView(mDeleteView);
        }
        if (groupChatManager.showDissolveGroup()) {
            mAdapter.addFooterView(mDismissGroup);
        }
        if (groupChatManager.showExitGroup()) {
            mAdapter.addFooterView(mExitGroup);
        }
        if (imReportSwitch) {
            mAdapter.addFooterView(mReportView);
        }
        // The arrow is only a visual hint. The name row's click always goes to the manager's
        // ModifyGroupName, whether or not the arrow is shown.
        if (groupChatManager.updateGroupNameEnable()) {
            mTvGroupName.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, getResources().getDrawable(R.drawable.im_arrow_right), null);
        }
        // One exposure event carrying the page name is sent each time initData runs.
        IMBuriedPointObservable.getInstance().buriedGroupExpo(new Pair<>("page_name", "群信息"));
        AppMethodBeat.o(4487243);
    }

    @Override
    public boolean initIntentData(Bundle savedInstanceState, Intent intent) {
        AppMethodBeat.i(4580378);
        // getSerializableExtra returns null when the key is absent, which makes ret false below.
        mGroupInfo = (GroupInfoActivityData) intent.getSerializableExtra("GroupInfoActivityData");
        if (intent.getExtras() != null) {
            // Both extras are optional. Without chat_action_listener, mActionListener stays null,
            // so reportAction does nothing and the manager factory receives null. Without
            // im_report_switch, the report footer stays hidden.
            if (intent.getExtras().containsKey("chat_action_listener")) {
                mActionListener = (ChatActionListener) intent.getExtras().get("chat_action_listener");
            }

            if (intent.getExtras().containsKey("im_report_switch")) {
                imReportSwitch = intent.getExtras().getBoolean("im_report_switch");
            }
        }
        // True only when the activity data, its GroupChatInfo, the member list and the user id are
        // present. The extras read above are optional.
        boolean ret = mGroupInfo != null && mGroupInfo.getGroupChatInfo() != null
                && mGroupInfo.getGroupChatInfo().getMembers() != null && mGroupInfo.getUserID() != null;
        AppMethodBeat.o(4580378);
        return ret;
    }

    @Override
    public void initListener() {
        AppMethodBeat.i(4374338);
        // Back in the title bar only finishes the activity; nothing is saved or returned.
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4781219);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4781219);
            }
        });
        mRlGroupName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) { // 修改群名
                AppMethodBeat.i(4829163);
                // The manager receives the whole mGroupInfo, not just the current name.
                groupChatManager.ModifyGroupName(mGroupInfo);
                AppMethodBeat.o(4829163);
            }
        });
        // Add and delete share fetchMember and differ only by mode: 1 for add, 2 for delete. The
        // list arrives in onGetGroupMemberListSuccess, which picks the dialog by that mode.
        mAddView.setOnClickListener(new NoDoubleClickListener() { // 添加群成员
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4772177);
                fetchMember(1);
                AppMethodBeat.o(4772177);
            }
        });
        mReportView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4600230);
                reportAction();
                AppMethodBeat.o(4600230);
            }
        });
        mDeleteView.setOnClickListener(new NoDoubleClickListener() { // 删除群成员
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4502992);
                fetchMember(2);
                AppMethodBeat.o(4502992);
            }
        });
        // Dissolving first asks the presenter whether the order has ended. The confirmation dialog
        // only appears from onCheckIsOrderEndSuccess.
        mDismissGroup.setOnClickListener(new NoDoubleClickListener() { // 解散群
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4845136);
                getOrderStatus();
                AppMethodBeat.o(4845136);
            }
        });
        // Exit goes straight to the manager with the group id; this class shows no confirmation
        // step for it.
        mExitGroup.setOnClickListener(new NoDoubleClickListener() { // 退出群
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(198603104);
                groupChatManager.exitGroup(mGroupInfo.getGroupChatInfo().getGroupId());
                AppMethodBeat.o(198603104);
            }
        });
        AppMethodBeat.o(4374338);
    }

    @Override
    public void initView() { // 初始化view
        AppMethodBeat.i(4487227);
        mTitleBar = findViewById(R.id.chat_title_bar);
        mRlGroupName = findViewById(R.id.rl_top);
        mTvGroupName = findViewById(R.id.tv_group_name);
        mRecyclerView = findViewById(R.id.rcy_view);
        // Footers are inflated with no parent so the adapter can attach them later. mAddView and
        // mDeleteView are two separate inflations of one layout, so each can be attached on its
        // own.
        mAddView = View.inflate(this, R.layout.im_layout_group_info_rooter_adapter, null);
        mDeleteView = View.inflate(this, R.layout.im_layout_group_info_rooter_adapter, null);
        mReportView = View.inflate(this, R.layout.im_layout_group_info_report_group_footer, null);
        mDismissGroup = View.inflate(this, R.layout.im_layout_group_info_dismiss_group_footer, null);
        mExitGroup = View.inflate(this, R.layout.im_layout_group_info_exit_group_footer, null);
        // The observer is added here but the notify handler in initData; onDestroy removes both.
        MemberStateObservable.getInstance().addObserver(this);
        AppMethodBeat.o(4487227);
    }

    @Override
    public void initPresenter() {
        AppMethodBeat.i(607644802);
        super.initPresenter();
        // Created here because prepareData passes this presenter to GroupChatManagerFactory. If
        // initData ran first, the factory would receive null.
        groupManagePresenter = new GroupManagePresenter(this);
        AppMethodBeat.o(607644802);
    }

    /**
     * Sets isOwner and creates groupChatManager. Every footer check and click handler depends on
     * that manager. isOwner is true only when the current user's own member entry has role 0.
     */
    private void prepareData() {
        AppMethodBeat.i(1660863);
        // Example: with user id u2 and members u1 (role 1) and u2 (role 0), the second entry
        // matches and isOwner becomes true. If u2 had role 1, the loop would run to the end and
        // isOwner would stay false. The loop only breaks on a match with role 0, so a later
        // duplicate entry for the same user with role 0 still counts.
        for (GroupMemberBean groupMemberBean : mGroupInfo.getGroupChatInfo().getMembers()) {
            if (groupMemberBean.getUserId().equals(mGroupInfo.getUserID())) {
                //群主
                if (groupMemberBean.getMemberRole() == 0) {
                    isOwner = true;
                    break;
                }
            }
        }
        // 当前登录用户是否是群主、群的类型、类群聊天的类型
        groupChatManager = GroupChatManagerFactory.create(this, isOwner, ImOrderManagerImpl.getInstance().getImType(), groupManagePresenter, mActionListener);
        AppMethodBeat.o(1660863);
    }

    /**
     * 举报
     */
    private void reportAction() {
        AppMethodBeat.i(4374553);
        // With no action listener, the click does nothing, not even a tracking event.
        if (mActionListener != null) {
            try {
                // The payload is the order display id serialised to JSON and wrapped in an
                // im_report action. Any exception while building or delivering it is printed and
                // swallowed. In that case the tracking event is skipped, because it is sent after
                // onActionCall.
                ImActionReportDataParam data = new ImActionReportDataParam();
                data.setOrderDisplayId(mGroupInfo.getOrderDisplayId());
                ImActionParam actionParam = new ImActionParam.Builder("im_report")
                        .setData(GsonUtils.toJson(data, ImActionReportDataParam.class))
                        .build();
                mActionListener.onActionCall(this, actionParam.toJson());
                IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "举报"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(4374553);
    }

    /**
     * 拉取群成员
     */
    private void fetchMember(int mode) {
        AppMethodBeat.i(4374417);
        // The loading dialog shown here is dismissed by onGetGroupMemberListSuccess or
        // onGetGroupMemberListFail.
        showLoadingDialog();
        groupChatManager.getMemberInfoList(mGroupInfo.getGroupChatInfo().getGroupId(),
                mGroupInfo.getOrderId(), mGroupInfo.getOrderDisplayId(), mode);
        AppMethodBeat.o(4374417);
    }

    private void showAddMemberDialog(List<GroupMemberBean> data) {
        AppMethodBeat.i(4472369);
        IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "添加群成员"));
        // A new dialog is created on every call and stored in addGroupMemberDialog, so
        // onAddGroupMemberSuccess dismisses the latest one.
        addGroupMemberDialog = new AddGroupMemberDialog(this, data, false);
        addGroupMemberDialog.addGroupMemberListener(new AddGroupMemberDialog.IAddGroupMemberListener() {

            @Override
            public void addMember(List<GroupMemberBean> list) {
                AppMethodBeat.i(4768467);
                IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "添加弹窗_确定"));
                handleMember(list);
                AppMethodBeat.o(4768467);
            }

            @Override
            public void onClose()
            {
                AppMethodBeat.i(4836405);
                IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "添加弹窗_关闭"));
                AppMethodBeat.o(4836405);
            }
        });

        addGroupMemberDialog.show();
        AppMethodBeat.o(4472369);
    }

    private void handleMember(List<GroupMemberBean> list) {
        AppMethodBeat.i(4783048);
        // Each selected bean is reduced to its SimpleMemberInfo in the same order. An empty
        // selection still calls addMember, with an empty list.
        List<SimpleMemberInfo> allMemberList = new ArrayList<>();

        for (GroupMemberBean groupMemberBean : list) {
            allMemberList.add(groupMemberBean.getSimpleMemberInfo());
        }
        groupChatManager.addMember(mGroupInfo.getGroupChatInfo().getGroupId(), allMemberList,
                mGroupInfo.getOrderId());
        AppMethodBeat.o(4783048);
    }

    /**
     * 删除成员弹窗列表
     */
    private void showDeleteMemberDialog(List<GroupMemberBean> data) {
        AppMethodBeat.i(321389659);
        IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "移除群成员"));
        deleteGroupMemberDialog = new DeleteGroupMemberDialog(this, data);
        deleteGroupMemberDialog.deleteGroupMemberListener(new DeleteGroupMemberDialog.IDeleteGroupMemberListener() {
            @Override
            public void deleteMember(List<GroupMemberBean> list) {
                AppMethodBeat.i(966128564);
                IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "移除弹窗_移除群成员"));
                // deleteGroupMemberDialog is read from the field when the button is pressed, so it
                // is whichever dialog was created last. The manager receives it together with the
                // selected beans, unchanged.
                groupChatManager.deleteMember(mGroupInfo.getGroupChatInfo().getGroupId(),
                        list, mGroupInfo.getOrderId(), deleteGroupMemberDialog);
                AppMethodBeat.o(966128564);
            }

            @Override
            public void onClose()
            {
                AppMethodBeat.i(4767500);
                IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "移除弹窗_关闭"));
                AppMethodBeat.o(4767500);
            }
        });

        deleteGroupMemberDialog.show();
        AppMethodBeat.o(321389659);
    }

    /**
     * 更新成员数据
     */
    private void updateMembersData(boolean toast) {
        AppMethodBeat.i(2025123756);
        // toast is passed through unchanged: add and remove successes pass true, and group
        // notifications pass false. onGetGroupInfoSuccess and onGetGroupInfoFail, the group-info
        // callbacks, both dismiss the loading dialog.
        groupManagePresenter.getGroupInfoDisposable(mGroupInfo.getGroupChatInfo().getGroupId(), toast);
        AppMethodBeat.o(2025123756);
    }

    /**
     * 解散群聊
     */
    private void dissolveGroup() {
        AppMethodBeat.i(523580236);
        // The AppMethodBeat.o call before returning keeps the entry and exit calls paired on this
        // path. Both early returns in this class do the same.
        if (mGroupInfo == null) {
            AppMethodBeat.o(523580236);
            return;
        }
        groupManagePresenter.dismissGroup(mGroupInfo.getOrderId(), mGroupInfo.getGroupChatInfo().getGroupId());
        AppMethodBeat.o(523580236);
    }

    @Override
    public void onRemoveGroupMemberSuccess(boolean toast)
    {
        AppMethodBeat.i(4436187);
        String tips = getString(R.string.im_member_delete_success);
        // Type 1 is used for every success toast, and type 2 for failures and empty results.
        showToast(tips, 1);
        // This callback does not dismiss the loading dialog. That is left to the group-info
        // callbacks of the refresh started next, and both of them dismiss it.
        updateMembersData(true);
        // isShowing is checked because the dialog may already be closed, and the null check covers
        // a dialog that was never created.
        if (deleteGroupMemberDialog != null && deleteGroupMemberDialog.isShowing())
        {
            deleteGroupMemberDialog.dismiss();
        }
        AppMethodBeat.o(4436187);
    }

    @Override
    public void onRemoveGroupMemberFail(int code, String msg)
    {
        AppMethodBeat.i(210063444);
        dismissLoadingDialog();
        // A null or blank server message falls back to the local string. The other failure
        // callbacks do the same, except onCheckIsOrderEndFail, which always shows the network
        // error text, and onGetGroupInfoFail, which shows no toast.
        String errorMsg = !TextUtils.isEmpty(msg)? msg : getString(R.string.im_member_delete_fail);
        showToast(errorMsg, 2);
        AppMethodBeat.o(210063444);
    }

    @Override
    public void onAddGroupMemberSuccess(boolean toast)
    {
        AppMethodBeat.i(4568951);
        String tips = getString(R.string.im_member_add_success);
        showToast(tips, 1);
        updateMembersData(true);
        if (addGroupMemberDialog != null && addGroupMemberDialog.isShowing())
        {
            addGroupMemberDialog.dismiss();
        }
        AppMethodBeat.o(4568951);
    }

    @Override
    public void onAddGroupMemberFail(int code, String msg)
    {
        AppMethodBeat.i(4556046);
        dismissLoadingDialog();
        String errorMsg = !TextUtils.isEmpty(msg)? msg : getString(R.string.im_member_add_fail);
        showToast(errorMsg, 2);
        AppMethodBeat.o(4556046);
    }

    @Override
    public void onDestroy()
    {
        AppMethodBeat.i(4767321);
        // The presenter is torn down before super.onDestroy. After it, the loading dialog is
        // dismissed and both registrations from initView and initData are removed.
        if (groupManagePresenter != null)
        {
            groupManagePresenter.onDestroy();
        }
        super.onDestroy();
        dismissLoadingDialog();
        GroupHandlerHolder.getInstance().removeGroupNotifyHandler(this);
        MemberStateObservable.getInstance().deleteObserver(this);
        AppMethodBeat.o(4767321);
    }

    @Override
    public void onDismissGroupSuccess(boolean toast)
    {
        AppMethodBeat.i(1398341268);
        dismissLoadingDialog();
        String tips = getString(R.string.im_dissolve_group_success);
        showToast(tips, 1);
        // After a successful dissolve, the screen closes right after the success toast.
        finish();
        AppMethodBeat.o(1398341268);
    }

    @Override
    public void onDismissGroupFail(int code, String msg)
    {
        AppMethodBeat.i(4610062);
        dismissLoadingDialog();
        String errorMsg = !TextUtils.isEmpty(msg)? msg : getString(R.string.im_dissolve_group_fail);
        showToast(errorMsg, 2);
        AppMethodBeat.o(4610062);
    }

    @Override
    public void onGetGroupMemberListSuccess(int mode, List<GroupMemberBean> list)
    {
        AppMethodBeat.i(4844513);
        dismissLoadingDialog();
        // Mode 1 opens the add dialog; any other mode, including 2 from the delete footer, opens
        // the delete dialog. A null or empty list shows a toast instead: for example, mode 2 with
        // nobody to remove gives the no-more-to-delete message.
        if (mode == 1)
        {
            if (list != null && list.size() != 0)
            {
                showAddMemberDialog(list);
            } else
            {
                String tips = getString(R.string.im_no_more_can_add);
                showToast(tips, 2);
            }
        } else
        {
            if (list != null && list.size() != 0)
            {
                showDeleteMemberDialog(list);
            } else
            {
                String tips = getString(R.string.im_no_more_can_delete);
                showToast(tips, 2);
            }
        }
        AppMethodBeat.o(4844513);
    }

    @Override
    public void onGetGroupMemberListFail(int code, String msg)
    {
        AppMethodBeat.i(4443116);
        dismissLoadingDialog();
        String errorMsg = !TextUtils.isEmpty(msg)? msg : getString(R.string.im_get_group_message_fail);
        showToast(errorMsg, 2);
        AppMethodBeat.o(4443116);
    }

    @Override
    public void onGetGroupInfoSuccess(boolean isRefresh, GroupChatInfo groupChatInfo)
    {
        AppMethodBeat.i(4805493);
        LogUtils.logCurrentThreadName("onGetGroupInfoSuccess ");
        // A null result only dismisses the loading dialog; the name and members on screen stay as
        // they were.
        if (groupChatInfo != null)
        {
            // The name is taken only when isRefresh is false and the new name is not empty, so an
            // empty name never blanks the label.
            if (!isRefresh && !TextUtils.isEmpty(groupChatInfo.getGroupName()))
            {
                mTvGroupName.setText(groupChatInfo.getGroupName());//TODO 如何更好的刷新群名称
                mGroupInfo.getGroupChatInfo().setGroupName(groupChatInfo.getGroupName());
            }
            // The member list is cleared and refilled in place because initData built the adapter
            // on the list from getMembers. notifyDataSetChanged then redraws every row.
            mGroupInfo.getGroupChatInfo().getMembers().clear();
            mGroupInfo.getGroupChatInfo().getMembers().addAll(groupChatInfo.getMembers());//TODO 如何更好的刷新成员列表
            mAdapter.notifyDataSetChanged();
        }
        dismissLoadingDialog();
        AppMethodBeat.o(4805493);
    }

    @Override
    public void onGetGroupInfoFail(int code, String msg)
    {
        AppMethodBeat.i(4462523);
        // A failed refresh only dismisses the loading dialog, with no toast, and the old member
        // list stays.
        dismissLoadingDialog();
        AppMethodBeat.o(4462523);
    }

    @Override
    public void onGroupForceExit()
    {
        AppMethodBeat.i(4482260);
        // Forced exit here and a kick in onKickedFromGroup both close the screen at once, without
        // a toast.
        finish();
        AppMethodBeat.o(4482260);
    }

    @Override
    public void onGroupNameChanged(String newName)
    {
    }

    @Override
    public void onCurrentGroupInfoChanged(List<V2TIMGroupChangeInfo> v2GroupChangeInfoList)
    {
        AppMethodBeat.i(4841480);
        // Group info changes here, and member changes in notifyMembersChange, refresh silently
        // with toast false.
        updateMembersData(false);
        AppMethodBeat.o(4841480);
    }

    @Override
    public void onKickedFromGroup(String groupID)
    {
        AppMethodBeat.i(1780232304);
        finish();
        AppMethodBeat.o(1780232304);
    }

    @Override
    public void receiveMessage(MessageInfo messageInfo)
    {
    }

    @Override
    public void notifyJoinGroup(String groupID)
    {
    }

    @Override
    public void notifyMembersChange(String groupID, V2TIMGroupMemberInfo opMember, List<V2TIMGroupMemberInfo> memberList)
    {
        AppMethodBeat.i(4795127);
        updateMembersData(false);
        AppMethodBeat.o(4795127);
    }

    /**
     * 查询订单是否结束，结果返回后弹出解散确认框
     */
    private void getOrderStatus() {
        AppMethodBeat.i(4511403);
        // The loading dialog shown here is dismissed first thing in either check callback.
        showLoadingDialog();
        groupManagePresenter.checkIsOrderEndDispose(mGroupInfo.getOrderId());
        AppMethodBeat.o(4511403);
    }

    @Override
    public void onCheckIsOrderEndSuccess(boolean isOrderEnd)
    {
        AppMethodBeat.i(2027222065);
        dismissLoadingDialog();
        showDissolveDialog(isOrderEnd);
        AppMethodBeat.o(2027222065);
    }

    @Override
    public void onCheckIsOrderEndFail(int code, String msg)
    {
        AppMethodBeat.i(805772684);
        dismissLoadingDialog();
        // The server message is ignored here; any failure shows the network error text.
        String errorMsg = getString(R.string.im_network_error);
        showToast(errorMsg, 2);
        AppMethodBeat.o(805772684);
    }

    /**
     * 弹出解散对话框
     *
     * @param isOrderEnd true 订单完成
     */
    private void showDissolveDialog(boolean isOrderEnd) {
        AppMethodBeat.i(303636094);
        // This tracking event is sent when the dialog opens, before the user chooses anything.
        IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "解散群聊"));
        CommonDialog dialog = new CommonDialog(this);
        dialog.setPositive(getString(R.string.im_dissolve_group_chat));
        dialog.setNegtive(getString(R.string.im_cancel));
        // isOrderEnd picks both texts: true gives the finished message and title, false the
        // unfinished pair. Either way, the positive button dissolves the group.
        dialog.setMessage(isOrderEnd ? getString(R.string.im_order_finished_can_not_talk_but_check) : getString(R.string.im_order_unfinished_can_not_talk_but_check));
        dialog.setTitle(isOrderEnd ? getString(R.string.im_order_finished_confirm_dissolve) : getString(R.string.im_order_unfinished_confirm_dissolve))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        AppMethodBeat.i(4587431);
                        // dissolveGroup is called before the dialog closes, and its result arrives
                        // in onDismissGroupSuccess or onDismissGroupFail. The tracking label again
                        // follows isOrderEnd.
                        dissolveGroup();
                        dialog.dismiss();
                        if (isOrderEnd) {
                            IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "已结束弹窗_解散群聊"));
                        } else {
                            IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "未结束弹窗_解散群聊"));
                        }
                        AppMethodBeat.o(4587431);
                    }

                    @Override
                    public void onNegtiveClick() {
                        AppMethodBeat.i(4481453);
                        dialog.dismiss();
                        if (isOrderEnd) {
                            IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "已结束弹窗_取消"));
                        } else {
                            IMBuriedPointObservable.getInstance().buriedGroupDetailClick(new Pair<>("button_name", "未结束弹窗_取消"));
                        }
                        AppMethodBeat.o(4481453);
                    }
                }).show();
        AppMethodBeat.o(303636094);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(1829973779);
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4369 with RESULT_OK and a non-null intent is handled. An empty or
        // missing group_name leaves both the label and mGroupInfo unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 4369 && data != null) { // 修改群名成功
            String groupName = data.getStringExtra("group_name");
            if (!TextUtils.isEmpty(groupName)) {
                mTvGroupName.setText(groupName);
                mGroupInfo.getGroupChatInfo().setGroupName(groupName);
            }
        }
        AppMethodBeat.o(1829973779);
    }

    @Override
    public void update(Observable o, Object arg)
    {
        AppMethodBeat.i(1014607966);
        // The cast relies on this activity being registered only on MemberStateObservable, as
        // initView does. The mGroupInfo check drops events that arrive while no group data is set.
        MemberStateObservable observable = (MemberStateObservable) o;
        if (observable != null && mGroupInfo != null)
        {
            int updateType = observable.getUpdateType();
            String groupId = null;
            String data = observable.getNotifyData();
            // Any exception while parsing the notify data or reading group_id is caught and leaves
            // groupId null; a missing key has the same result.
            try
            {
                JsonObject jsonObject = GsonUtils.fromJson(data, JsonObject.class);
                if (jsonObject.has("group_id"))
                {
                    groupId = jsonObject.get("group_id").getAsString();
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            // Events for other groups, or with no readable group id, are dropped. Example: notify
            // data with group_id g1 while this screen shows g1 passes, but g2 or a parse failure
            // returns here.
            if (!TextUtils.equals(groupId, mGroupInfo.getGroupChatInfo().getGroupId()))
            {
                AppMethodBeat.o(1014607966);
                return;
            }
            // Only update type 5 is acted on; other types fall through to the end. Within it,
            // notify types 0 and 1 do nothing, 2 refreshes silently, and 3 closes the screen
            // unless it is already finishing.
            switch (updateType)
            {
                case 5:
                    switch (observable.getNotifyType())
                    {
                        case 0:
                            //邀请
                            break;
                        case 1:
                            //踢人
                            break;
                        case 2:
                            //加入或退出通知
                            updateMembersData(false);
                            break;
                        case 3:
                            //解散群
                            if (!isFinishing())
                            {
                                finish();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        AppMethodBeat.o(1014607966);
    }

    public void showToast(String msg, int type) {
        AppMethodBeat.i(4776047);
        // Every toast in this class goes through here, with type passed to HllImToast.makeShow
        // unchanged.
        HllImToast.makeShow(this, msg, type);
        AppMethodBeat.o(4776047);
    }
}
