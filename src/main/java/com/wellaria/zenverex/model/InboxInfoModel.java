/*
 * Holds two unread counters, filled by the two-argument constructor or setters; the no-argument
 * constructor leaves both at 0.
 */
package com.wellaria.zenverex.model;

public class InboxInfoModel {
    private int act_unread_num;
    private int msg_unread_num;

    public InboxInfoModel() {
    }

    /**
     * Any int is stored as given, including negatives; nothing here adds the two counts together.
     */
    public InboxInfoModel(int act_unread_num, int msg_unread_num) {
        this.act_unread_num = act_unread_num;
        this.msg_unread_num = msg_unread_num;
    }

    public int getAct_unread_num() {
        return act_unread_num;
    }

    public void setAct_unread_num(int act_unread_num) {
        this.act_unread_num = act_unread_num;
    }

    public int getMsg_unread_num() {
        return msg_unread_num;
    }

    public void setMsg_unread_num(int msg_unread_num) {
        this.msg_unread_num = msg_unread_num;
    }
}
