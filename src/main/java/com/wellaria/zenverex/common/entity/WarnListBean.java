/*
 * Holds a total count and a list of order entries. Each entry has start and end addresses, times
 * as strings, a status, a source, a vehicle plate and type, appeal handling info and waiting
 * payment amounts. Gson's @SerializedName maps the JSON key list onto the field
 * warnListItemBeanList, so renaming that field keeps the mapping, but changing the annotation
 * breaks it. Values have getters only, so they are filled by deserialization.
 */
package com.wellaria.zenverex.common.entity;

import com.wellaria.zenverex.common.entity.orderdetail.AppealInfo;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class WarnListBean implements Serializable {
    /**
     * total is its own field and is not computed from the list, so it may differ from the list's
     * size.
     */
    private int total;
    @SerializedName("list")
    private List<WarnListItemBean> warnListItemBeanList;

    public int getTotal() {
        return total;
    }

    public List<WarnListItemBean> getWarnListItemBeanList() {
        return warnListItemBeanList;
    }

    public static class WarnListItemBean implements Serializable {
        private String addrEnd;
        private String addrStart;
        private AppealInfo appealHandleInfo;
        private String arriveEndTime;
        private String estimateTime;
        private String expectTime;
        /**
         * Two waiting amounts are kept side by side, newWaitPayFen and waitPayFen, each a long
         * named in fen and read as given.
         */
        private long newWaitPayFen;
        private String orderSource;
        private int orderStatus;
        private String orderUuid;
        private String vehiclePlate;
        private String vehicleTypeName;
        private String vehicleUseTime;
        private long waitPayFen;
        private boolean createPrise;
    
        public String getAddrEnd() {
            return addrEnd;
        }
    
        public String getAddrStart() {
            return addrStart;
        }
    
        public AppealInfo getAppealHandleInfo() {
            return appealHandleInfo;
        }
    
        public String getArriveEndTime() {
            return arriveEndTime;
        }
    
        public String getEstimateTime() {
            return estimateTime;
        }
    
        public String getExpectTime() {
            return expectTime;
        }
    
        public long getNewWaitPayFen() {
            return newWaitPayFen;
        }
    
        public String getOrderSource() {
            return orderSource;
        }
    
        public int getOrderStatus() {
            return orderStatus;
        }
    
        public String getOrderUuid() {
            return orderUuid;
        }
    
        public String getVehiclePlate() {
            return vehiclePlate;
        }
    
        public String getVehicleTypeName() {
            return vehicleTypeName;
        }
    
        public String getVehicleUseTime() {
            return vehicleUseTime;
        }
    
        public long getWaitPayFen() {
            return waitPayFen;
        }
    
        public boolean isCreatePrise() {
            return createPrise;
        }
    }
}
