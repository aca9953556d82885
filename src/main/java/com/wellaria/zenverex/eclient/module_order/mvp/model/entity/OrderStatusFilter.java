/*
 * Holds five lists of status filters, each entry pairing a filter number with its label. The
 * getters and setters only pass the lists through, and nothing is checked or copied. A list left
 * unset stays null, so a reader must check for null before iterating.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The status filters of the order list, one list per order kind.
 */
public class OrderStatusFilter implements Serializable {
    /**
     * list has no kind in its name, unlike the four others; nothing in this class sets its role
     * apart from theirs.
     */
    private List<StatusFilter> list;
    private List<StatusFilter> consigneeList;
    private List<StatusFilter> cgbList;
    private List<StatusFilter> mmtList;
    private List<StatusFilter> qybList;

    public List<StatusFilter> getList() {
        return list;
    }

    public void setList(List<StatusFilter> list) {
        this.list = list;
    }

    public List<StatusFilter> getConsigneeList() {
        return consigneeList;
    }

    public void setConsigneeList(List<StatusFilter> consigneeList) {
        this.consigneeList = consigneeList;
    }

    public List<StatusFilter> getCgbList() {
        return cgbList;
    }

    public void setCgbList(List<StatusFilter> cgbList) {
        this.cgbList = cgbList;
    }

    public List<StatusFilter> getMmtList() {
        return mmtList;
    }

    public void setMmtList(List<StatusFilter> mmtList) {
        this.mmtList = mmtList;
    }

    public List<StatusFilter> getQybList() {
        return qybList;
    }

    public void setQybList(List<StatusFilter> qybList) {
        this.qybList = qybList;
    }

    /**
     * One filter choice: a number and the label shown for it. It must stay Serializable, because
     * serializing the outer object also serializes every entry in its lists.
     */
    public static class StatusFilter implements Serializable {
        /**
         * Defaults to 0 when never set, so a filter numbered 0 and an unset one look the same.
         */
        private int status_filter;
        private String status_filter_name;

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
