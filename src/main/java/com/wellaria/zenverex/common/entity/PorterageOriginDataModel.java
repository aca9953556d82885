package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class PorterageOriginDataModel implements Serializable {

    public static class ContentBean implements Serializable {
        private OrderTypeBean orderType;
        private List<Object> addrArr;
    
        public OrderTypeBean getOrderType() {
            return orderType;
        }
    
        public List<Object> getAddrArr() {
            return addrArr;
        }

        public static class OrderTypeBean implements Serializable {
        }
    }
}
