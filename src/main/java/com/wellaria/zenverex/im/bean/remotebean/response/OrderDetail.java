/*
 * Gson-mapped order detail used by the chat screens. It is built from an OrderInfo, a
 * ChatModeInfo, two pre-pickup info objects and a few integer flags. Most getters delegate to the
 * nested OrderInfo or ChatModeInfo and return a fallback when that object is null: "" for strings,
 * 0 for status, time and chat mode, -1 for the pickup-call flag, null for lists and false for the
 * boolean checks. createOrderPath gathers several of these results into an OrderPathInfo, and
 * getDriverFid relies on RoleUtils to pick the driver member.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.im.order.utils.RoleUtils;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

@Keep
public class OrderDetail {
    /**
     * Two sentinel instances built in the static block with every field left at its default. They
     * differ from each other only by identity, and every delegating getter on either of them
     * returns its fallback.
     */
    public static final OrderDetail FINISHED_ORDER;
    public static final OrderDetail NO_ORDER;

    @SerializedName("beforeDriverPickup")
    private BeforeOrderInfo beforeOrderInfo;
    /**
     * Marked nullable and stays null when "beforeDriverPickupV2" is absent. setBeforeOrderInfoV2
     * can replace it after parsing.
     */
    @SerializedName("beforeDriverPickupV2")
    @Nullable
    private BeforeOrderInfoV2 beforeOrderInfoV2;
    @SerializedName("chatModeInfo")
    private ChatModeInfo chatModeInfo;

    @SerializedName("orderInfo")
    private OrderInfo orderInfo;
    @SerializedName("placeholder")
    private String placeHolder;

    /**
     * Plain ints with no initializer, so both read 0 when the JSON leaves them out.
     */
    private int sendMsgEnable;
    private int showCard;

    static {
        AppMethodBeat.i(4608055);
        NO_ORDER = new OrderDetail();
        FINISHED_ORDER = new OrderDetail();
        AppMethodBeat.o(4608055);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4830707);
        // Only the original beforeOrderInfo is printed here; the V2 object is left out.
        String str = "OrderDetail{" +
                "chatModeInfo=" + chatModeInfo +
                ", orderInfo=" + orderInfo +
                ", beforeOrderInfo=" + beforeOrderInfo +
                ", showCard=" + showCard +
                ", sendMsgEnable=" + sendMsgEnable +
                ", placeHolder='" + placeHolder + '\'' +
                '}';
        AppMethodBeat.o(4830707);
        return str;
    }

    /**
     * Each value comes through this class's null-safe getters. With no orderInfo, the path gets id
     * "", null addresses, time 0, status 0 and description "". When orderInfo is present, a value
     * it lacks passes through as stored, for example a null status description.
     */
    public OrderPathInfo createOrderPath() {
        AppMethodBeat.i(4371320);
        OrderPathInfo orderPathInfo = new OrderPathInfo();
        orderPathInfo.setOrderId(getOrderDisplayId());
        orderPathInfo.setAddrInfo(getAddrInfo());
        orderPathInfo.setOrderTime(getOrderTime());
        orderPathInfo.setOrderStatus(getOrderStatus());
        orderPathInfo.setOrderStatusDesc(getOrderStatusDesc());
        AppMethodBeat.o(4371320);
        return orderPathInfo;
    }

    /**
     * Returns the list held by orderInfo itself, or null when there is no orderInfo.
     */
    public List<OrderPathInfo.AddrInfo> getAddrInfo() {
        AppMethodBeat.i(1288584779);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            List<OrderPathInfo.AddrInfo> addrInfo = orderInfo.getAddrInfo();
            AppMethodBeat.o(1288584779);
            return addrInfo;
        }
        AppMethodBeat.o(1288584779);
        return null;
    }

    public BeforeOrderInfo getBeforeOrderInfo() {
        return this.beforeOrderInfo;
    }

    @Nullable
    public BeforeOrderInfoV2 getBeforeOrderInfoV2() {
        return this.beforeOrderInfoV2;
    }

    /**
     * Returns 0 when chatModeInfo is null. isBeforeOrder also returns false in that case.
     */
    public int getChatMode() {
        AppMethodBeat.i(4819161);
        ChatModeInfo chatModeInfo = this.chatModeInfo;
        if (chatModeInfo != null) {
            int chatMode = chatModeInfo.getChatMode();
            AppMethodBeat.o(4819161);
            return chatMode;
        }
        AppMethodBeat.o(4819161);
        return 0;
    }

    /**
     * RoleUtils.getDriverUserRole receives this whole object and picks the member. If it finds
     * none, the result is "". A found member with no "userFid" value yields null.
     */
    public String getDriverFid() {
        AppMethodBeat.i(4879776);
        MemberInfo driverUserRole = RoleUtils.getDriverUserRole(this);
        if (driverUserRole != null) {
            String fid = driverUserRole.getFid();
            AppMethodBeat.o(4879776);
            return fid;
        }
        AppMethodBeat.o(4879776);
        return "";
    }

    public String getDriverUploadImagesTxt() {
        AppMethodBeat.i(4836195);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            String driverUploadImagesTxt = orderInfo.getDriverUploadImagesTxt();
            AppMethodBeat.o(4836195);
            return driverUploadImagesTxt;
        }
        AppMethodBeat.o(4836195);
        return "";
    }

    public String getFreightNo() {
        AppMethodBeat.i(4882271);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            String freightNo = orderInfo.getFreightNo();
            AppMethodBeat.o(4882271);
            return freightNo;
        }
        AppMethodBeat.o(4882271);
        return "";
    }

    /**
     * The -1 fallback matches OrderInfo's own default for this field, so "no orderInfo" and "key
     * absent" read the same.
     */
    public int getIsPhoneCallBeforePickup() {
        AppMethodBeat.i(1985285697);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            int isPhoneCallBeforePickup = orderInfo.getIsPhoneCallBeforePickup();
            AppMethodBeat.o(1985285697);
            return isPhoneCallBeforePickup;
        }
        AppMethodBeat.o(1985285697);
        return -1;
    }

    /**
     * Unlike the string getters, this one returns null rather than an empty list when orderInfo is
     * null.
     */
    public List<MemberInfo> getMemberList() {
        AppMethodBeat.i(4586665);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            List<MemberInfo> memberList = orderInfo.getMemberList();
            AppMethodBeat.o(4586665);
            return memberList;
        }
        AppMethodBeat.o(4586665);
        return null;
    }

    public String getOrderDetailRoute() {
        AppMethodBeat.i(4580152);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            String orderDetailRoute = orderInfo.getOrderDetailRoute();
            AppMethodBeat.o(4580152);
            return orderDetailRoute;
        }
        AppMethodBeat.o(4580152);
        return "";
    }

    public String getOrderDisplayId() {
        AppMethodBeat.i(1706187924);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            String orderDisplayId = orderInfo.getOrderDisplayId();
            AppMethodBeat.o(1706187924);
            return orderDisplayId;
        }
        AppMethodBeat.o(1706187924);
        return "";
    }

    public int getOrderStatus() {
        AppMethodBeat.i(4465106);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            int orderStatus = orderInfo.getOrderStatus();
            AppMethodBeat.o(4465106);
            return orderStatus;
        }
        AppMethodBeat.o(4465106);
        return 0;
    }

    public String getOrderStatusDesc() {
        AppMethodBeat.i(821806756);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            String orderStatusDesc = orderInfo.getOrderStatusDesc();
            AppMethodBeat.o(821806756);
            return orderStatusDesc;
        }
        AppMethodBeat.o(821806756);
        return "";
    }

    public long getOrderTime() {
        AppMethodBeat.i(4481239);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            long orderTime = orderInfo.getOrderTime();
            AppMethodBeat.o(4481239);
            return orderTime;
        }
        AppMethodBeat.o(4481239);
        return 0;
    }

    public String getOrderUuid() {
        AppMethodBeat.i(4882361);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            String orderUuid = orderInfo.getOrderUuid();
            AppMethodBeat.o(4882361);
            return orderUuid;
        }
        AppMethodBeat.o(4882361);
        return "";
    }

    public String getOrderUuidMove() {
        AppMethodBeat.i(4844666);
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            String orderUuidMove = orderInfo.getOrderUuidMove();
            AppMethodBeat.o(4844666);
            return orderUuidMove;
        }
        AppMethodBeat.o(4844666);
        return "";
    }

    public String getPlaceHolder() {
        return this.placeHolder;
    }

    public int getSendMsgEnable() {
        return this.sendMsgEnable;
    }

    public int getShowCard() {
        return this.showCard;
    }

    /**
     * True only for chat modes 8 and 14. Chat mode 14 gives true, 9 gives false, and a missing
     * chatModeInfo gives false.
     */
    public boolean isBeforeOrder() {
        AppMethodBeat.i(4831726);
        ChatModeInfo chatModeInfo = this.chatModeInfo;
        boolean result = false;
        if (chatModeInfo != null) {
            int chatMode = chatModeInfo.getChatMode();
            if (chatMode == 8 || chatMode == 14) {
                result = true;
            }
            AppMethodBeat.o(4831726);
            return result;
        }
        AppMethodBeat.o(4831726);
        return false;
    }

    /**
     * The collect-driver flag counts only when it equals exactly 1; 0, 2 or any other value gives
     * false.
     */
    public boolean isCollectDriver() {
        AppMethodBeat.i(1451451794);
        ChatModeInfo chatModeInfo = this.chatModeInfo;
        boolean result = false;
        if (chatModeInfo != null) {
            if (chatModeInfo.getCollectDriver() == 1) {
                result = true;
            }
            AppMethodBeat.o(1451451794);
            return result;
        }
        AppMethodBeat.o(1451451794);
        return false;
    }

    /**
     * Applies the same equals-1 rule as isCollectDriver to the process-order flag of chatModeInfo.
     */
    public boolean isProcessOrder() {
        AppMethodBeat.i(4464945);
        ChatModeInfo chatModeInfo = this.chatModeInfo;
        boolean result = false;
        if (chatModeInfo != null) {
            if (chatModeInfo.getProcessOrder() == 1) {
                result = true;
            }
            AppMethodBeat.o(4464945);
            return result;
        }
        AppMethodBeat.o(4464945);
        return false;
    }

    public void setBeforeOrderInfoV2(BeforeOrderInfoV2 beforeOrderInfoV2) {
        this.beforeOrderInfoV2 = beforeOrderInfoV2;
    }
}
