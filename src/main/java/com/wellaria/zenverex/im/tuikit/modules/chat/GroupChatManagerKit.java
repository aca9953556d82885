package com.wellaria.zenverex.im.tuikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;

import java.util.List;

/**
 * Group chat side of the chat kit: the events of a group that its open screens follow
 * (GroupChatPresenter, GroupInfoActivity; they register through GroupHandlerHolder).
 */
public class GroupChatManagerKit {

    public interface GroupNotifyHandler {
        /** The group was dissolved or the user was removed from it by the server. */
        void onGroupForceExit();

        void onGroupNameChanged(String newName);

        void onCurrentGroupInfoChanged(List<V2TIMGroupChangeInfo> changeInfos);

        /** A member, maybe the user, was removed from the group. */
        void onKickedFromGroup(String groupID);

        /** A member, maybe the user, joined the group. */
        void notifyJoinGroup(String groupID);

        void notifyMembersChange(String groupID, V2TIMGroupMemberInfo opMember, List<V2TIMGroupMemberInfo> memberList);

        /** A message of the group arrived. */
        void receiveMessage(MessageInfo messageInfo);
    }
}
