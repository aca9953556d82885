package com.wellaria.zenverex.im.bean.remotebean.response;

/**
 * A group member in the member pickers with its state there (the dialogs give the numbers: 1 and
 * 2 selected, 3 selectable, 4 fixed).
 */
public class GroupMemberWrapper {
    private final GroupMemberBean groupMemberBean;
    private int state;

    public GroupMemberWrapper(GroupMemberBean groupMemberBean, int state) {
        this.groupMemberBean = groupMemberBean;
        this.state = state;
    }

    public GroupMemberBean getGroupMemberBean() {
        return groupMemberBean;
    }

    public String getUserId() {
        return groupMemberBean == null ? null : groupMemberBean.getUserId();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
