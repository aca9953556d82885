// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
// The groups of this host: a group is known once a message is sent to it, and its members are
// the users that sent to it.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMGroupManager {
    public static final int ERR_GROUP_NOT_FOUND = 10010;

    private final Map<String, Set<String>> members = new LinkedHashMap<>();

    V2TIMGroupManager() {
    }

    synchronized void join(String groupID, String userID) {
        Set<String> set = members.get(groupID);
        if (set == null) {
            set = new LinkedHashSet<>();
            members.put(groupID, set);
        }
        set.add(userID);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        synchronized (this) {
            for (String id : groupIDList == null ? new ArrayList<String>() : groupIDList) {
                if (members.containsKey(id)) {
                    V2TIMGroupInfo info = new V2TIMGroupInfo();
                    info.setGroupID(id);
                    // The group's name is set to its id in this stub; the real SDK gives the name
                    // that the group was created or renamed with.
                    info.setGroupName(id);
                    results.add(new V2TIMGroupInfoResult(0, info));
                } else {
                    results.add(new V2TIMGroupInfoResult(ERR_GROUP_NOT_FOUND, null));
                }
            }
        }
        callback.onSuccess(results);
    }

    /**
     * The groups that the logged-in user has sent to.
     */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        String user = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMGroupInfo> groups = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Set<String>> e : members.entrySet()) {
                if (e.getValue().contains(user)) {
                    V2TIMGroupInfo info = new V2TIMGroupInfo();
                    info.setGroupID(e.getKey());
                    info.setGroupName(e.getKey());
                    groups.add(info);
                }
            }
        }
        callback.onSuccess(groups);
    }

    /**
     * filter and nextSeq are ignored here, so every known member comes back in one result. The
     * real SDK filters members by role and pages through them with nextSeq.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (!V2TIMManager.checkLogin(callback)) {
            return;
        }
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        synchronized (this) {
            Set<String> set = members.get(groupID);
            if (set == null) {
                callback.onError(ERR_GROUP_NOT_FOUND, "no group " + groupID);
                return;
            }
            for (String id : set) {
                list.add(new V2TIMGroupMemberFullInfo(id));
            }
        }
        callback.onSuccess(new V2TIMGroupMemberInfoResult(list));
    }
}
