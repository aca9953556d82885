/*
 * Holds an order's approval state for reading: whether approval is needed, its status and the
 * current checking role, the reject reason and time, and the extra bill items awaiting approval.
 * All fields are read through getters, and none has a setter.
 */
package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class ApprovalInfo implements Serializable {
    private String approvalOrderId;
    private int needApproval;
    private List<UserAddBillApprovalDetail> userAddBillApprovalDetail;
    private int approvalStatus;
    private int extraBillConfirmed;
    private int currApprovalCheckRole;
    private String rejectReason;
    /**
     * rejectTime is a long, unlike the other numeric fields, so it can hold values beyond the int
     * range.
     */
    private long rejectTime;
    private int showContactService;

    public String getApprovalOrderId() {
        return approvalOrderId;
    }

    public int getNeedApproval() {
        return needApproval;
    }

    /**
     * Returns the stored list itself, not a copy, and null when none was set, since the field has
     * no initializer.
     */
    public List<UserAddBillApprovalDetail> getUserAddBillApprovalDetail() {
        return userAddBillApprovalDetail;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public int getExtraBillConfirmed() {
        return extraBillConfirmed;
    }

    public int getCurrApprovalCheckRole() {
        return currApprovalCheckRole;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public long getRejectTime() {
        return rejectTime;
    }

    public int getShowContactService() {
        return showContactService;
    }

    /**
     * One extra bill item with an int amount_fen, a description, image URLs and a type.
     * getImg_urls returns the array itself, so a caller that changes its elements changes this
     * object.
     */
    public static class UserAddBillApprovalDetail implements Serializable {
        private int amount_fen;
        private String desc;
        private String[] img_urls;
        private int type;
    
        public int getAmount_fen() {
            return amount_fen;
        }
    
        public String getDesc() {
            return desc;
        }
    
        public String[] getImg_urls() {
            return img_urls;
        }
    
        public int getType() {
            return type;
        }
    }
}
