package com.wellaria.zenverex.im.order;

/**
 * The order of the chat that is open now: its id and status, the user's role in it, and the chat
 * type (c2c or group chat mode) that requests about it carry.
 */
public class ImOrderManagerImpl {
    private static final ImOrderManagerImpl INSTANCE = new ImOrderManagerImpl();

    private String orderId;
    private int orderStatus;
    private int userRole;
    private int c2cImType;
    private int groupImType;
    private boolean groupChat;

    private ImOrderManagerImpl() {
    }

    public static ImOrderManagerImpl getInstance() {
        return INSTANCE;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setC2cImType(int c2cImType) {
        this.c2cImType = c2cImType;
        this.groupChat = false;
    }

    public void setGroupImType(int groupImType) {
        this.groupImType = groupImType;
        this.groupChat = true;
    }

    /**
     * The chat type of the chat set last: the group's biz type in a group chat, else the c2c chat mode.
     */
    public int getImType() {
        return groupChat ? groupImType : c2cImType;
    }

    /**
     * Forgets the order when a chat has none.
     */
    public void clear() {
        orderId = null;
        orderStatus = 0;
        userRole = 0;
    }
}
