/*
 * Describes an approval list. The outer object carries the list of pending items plus two ints,
 * orderApprovalType and total. Each ApproveDetail bundles one order's ids, amounts, times,
 * requester and stops, with getters and no setters.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class ApproveHomeBean implements Serializable {
    /**
     * This is declared as ArrayList, not List, so callers get a concrete, Serializable list type.
     */
    private ArrayList<ApproveDetail> approvalList;
    private int orderApprovalType;
    private int total;

    public ArrayList<ApproveDetail> getApprovalList() {
        return approvalList;
    }

    public int getOrderApprovalType() {
        return orderApprovalType;
    }

    public int getTotal() {
        return total;
    }

    public static class ApproveDetail implements Serializable {
        /**
         * The stops reuse the full AddressInfo record, so each stop carries every address field,
         * including coordinates and contacts.
         */
        private List<AddressInfo> addrInfo;
        private String approvalOrderId;
        private int approvalProcessType;
        private int approvalStatus;
        /**
         * createdTime and orderTime are longs kept apart, so an order's own time can differ from
         * when its approval was created.
         */
        private long createdTime;
        private long extraBillAmount;
        private long orderTime;
        private String orderUuid;
        private int payType;
        /**
         * Amounts are held as long integers, so arithmetic on them does not round the way floating
         * point would.
         */
        private long placeOrderAmount;
        private String promoterName;
        private String promoterPhone;
        private int showButton;
        /**
         * This field is public with no getter and is read directly by callers.
         */
        public String vehicleCommodityName;
    
        public List<AddressInfo> getAddrInfo() {
            return addrInfo;
        }
    
        public String getApprovalOrderId() {
            return approvalOrderId;
        }
    
        public int getApprovalProcessType() {
            return approvalProcessType;
        }
    
        public int getApprovalStatus() {
            return approvalStatus;
        }
    
        public long getCreatedTime() {
            return createdTime;
        }
    
        public long getExtraBillAmount() {
            return extraBillAmount;
        }
    
        public long getOrderTime() {
            return orderTime;
        }
    
        public String getOrderUuid() {
            return orderUuid;
        }
    
        public int getPayType() {
            return payType;
        }
    
        public long getPlaceOrderAmount() {
            return placeOrderAmount;
        }
    
        public String getPromoterName() {
            return promoterName;
        }
    
        public String getPromoterPhone() {
            return promoterPhone;
        }
    
        public int getShowButton() {
            return showButton;
        }
    }
}
