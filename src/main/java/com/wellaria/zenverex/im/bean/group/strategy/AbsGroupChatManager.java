package com.wellaria.zenverex.im.bean.group.strategy;

import android.app.Activity;
import android.text.TextUtils;

import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.GroupInfoActivityData;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.SimpleMemberInfo;
import com.wellaria.zenverex.im.mvp.GroupManageContract;
import com.wellaria.zenverex.im.ui.dialog.DeleteGroupMemberDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the group info screen offers for one kind of group chat and the user's role in it
 * (GroupChatManagerFactory picks it), and the member requests, which go through the group
 * presenter; its answers come back to the screen (GroupManageContract.IView).
 */
public abstract class AbsGroupChatManager {

    protected final Activity activity;
    protected final boolean isOwner;
    protected final int imType;
    protected final GroupManageContract.IPresenter presenter;
    protected final ChatActionListener actionListener;

    protected AbsGroupChatManager(Activity activity, boolean isOwner, int imType,
                                  GroupManageContract.IPresenter presenter, ChatActionListener actionListener) {
        this.activity = activity;
        this.isOwner = isOwner;
        this.imType = imType;
        this.presenter = presenter;
        this.actionListener = actionListener;
    }

    public abstract boolean showAddGroupMember();

    public abstract boolean showDelGroupMember();

    public abstract boolean showDissolveGroup();

    public abstract boolean showExitGroup();

    public abstract boolean updateGroupNameEnable();

    /** Renaming the group: this app has no rename screen, so no kind enables it. */
    public void ModifyGroupName(GroupInfoActivityData data) {
    }

    /** Leaving the group: the app's group service has no leave request, so no kind shows it. */
    public void exitGroup(String groupId) {
    }

    /**
     * Loads the members for the add (mode 1) or remove (mode 2) dialog: by order when the chat has
     * one, else by group.
     */
    public void getMemberInfoList(String groupId, String orderId, String orderDisplayId, int mode) {
        if (!TextUtils.isEmpty(orderId)) {
            presenter.getMemberInfoListByOrderId(orderId, orderDisplayId, mode);
        } else {
            presenter.getMemberInfoListByGroupId(groupId, mode);
        }
    }

    public void addMember(String groupId, List<SimpleMemberInfo> members, String orderId) {
        presenter.addGroupMember(groupId, members, orderId);
    }

    public void deleteMember(String groupId, List<GroupMemberBean> members, String orderId,
                             DeleteGroupMemberDialog dialog) {
        List<SimpleMemberInfo> list = new ArrayList<>();
        for (GroupMemberBean member : members) {
            list.add(member.getSimpleMemberInfo());
        }
        presenter.removeGroupMember(groupId, list, orderId);
    }
}
