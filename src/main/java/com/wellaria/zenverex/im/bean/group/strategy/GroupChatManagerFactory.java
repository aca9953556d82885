/*
 * Creates the group info rules for a user. create returns a RoleGroupChatManager, whose add,
 * remove and dissolve switches follow isOwner and whose exit and rename switches are off for
 * everyone. imType is handed to the base class but does not change which manager is built.
 */
package com.wellaria.zenverex.im.bean.group.strategy;

import android.app.Activity;

import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.mvp.GroupManageContract;

/**
 * Picks the group info rules for the user: the owner of an order's group chat adds, removes and
 * dissolves; the other members only see the members.
 */
public final class GroupChatManagerFactory {

    private GroupChatManagerFactory() {
    }

    /**
     * For example, with isOwner true the screen offers adding, removing and dissolving; with
     * false, none of the five switches is on.
     */
    public static AbsGroupChatManager create(Activity activity, boolean isOwner, int imType,
                                             GroupManageContract.IPresenter presenter, ChatActionListener actionListener) {
        return new RoleGroupChatManager(activity, isOwner, imType, presenter, actionListener);
    }

    private static final class RoleGroupChatManager extends AbsGroupChatManager {

        RoleGroupChatManager(Activity activity, boolean isOwner, int imType,
                             GroupManageContract.IPresenter presenter, ChatActionListener actionListener) {
            super(activity, isOwner, imType, presenter, actionListener);
        }

        @Override
        public boolean showAddGroupMember() {
            return isOwner;
        }

        @Override
        public boolean showDelGroupMember() {
            return isOwner;
        }

        @Override
        public boolean showDissolveGroup() {
            return isOwner;
        }

        @Override
        public boolean showExitGroup() {
            // Off for owners and members alike, in line with the base exitGroup, which sends no
            // request.
            return false;
        }

        @Override
        public boolean updateGroupNameEnable() {
            // Off in every case, in line with the base ModifyGroupName, which does nothing.
            return false;
        }
    }
}
