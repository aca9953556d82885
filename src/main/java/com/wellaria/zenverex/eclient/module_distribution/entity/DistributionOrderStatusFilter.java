/*
 * Groups the order status filter options. The outer class has no fields or methods of its own; it
 * only hosts StatusFilter, which pairs a status code with the name shown for it.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

public class DistributionOrderStatusFilter implements Serializable {

    public static class StatusFilter implements Serializable {
        /**
         * Field and accessor names keep the underscores, e.g. getStatus_filter; the constructor
         * sets both values and nothing here checks that they belong together.
         */
        private int status_filter;
        private String status_filter_name;

        public StatusFilter(int status_filter, String status_filter_name) {
            this.status_filter = status_filter;
            this.status_filter_name = status_filter_name;
        }

        public int getStatus_filter() {
            return status_filter;
        }

        public void setStatus_filter(int status_filter) {
            this.status_filter = status_filter;
        }

        public String getStatus_filter_name() {
            return status_filter_name;
        }

        public void setStatus_filter_name(String status_filter_name) {
            this.status_filter_name = status_filter_name;
        }
    }
}
