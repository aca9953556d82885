/*
 * Carries an electronic receipt as a tree of Serializable holders. The top level names the order,
 * the manifest, the receipt phone and a remark. ReceiptDetail holds the consignor and consignee
 * PointInfo, a goods_detail_type code, the attached FileInfo list and the
 * ElecTronicGoodsDetailBean goods lines. Every nested type is Serializable too, so the whole tree
 * can be written out in one pass, but any part that was never set stays null and a reader must
 * check for it.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;
import java.util.List;

public class ElectronicReceiptBean implements Serializable {
    /**
     * This is null until it is set, so the lists and the parties behind it cannot be read without
     * a check.
     */
    private ReceiptDetail receipt_detail;
    private String order_id;
    private String manifest_id;
    private String receipt_phone;
    private String remark;

    public ReceiptDetail getReceipt_detail() {
        return receipt_detail;
    }

    public void setReceipt_detail(ReceiptDetail receipt_detail) {
        this.receipt_detail = receipt_detail;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getManifest_id() {
        return manifest_id;
    }

    public void setManifest_id(String manifest_id) {
        this.manifest_id = manifest_id;
    }

    public String getReceipt_phone() {
        return receipt_phone;
    }

    public void setReceipt_phone(String receipt_phone) {
        this.receipt_phone = receipt_phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The same type is used for both ends of the receipt, the consignor and the consignee.
     */
    public static class PointInfo implements Serializable {
        private String name;
        private String company_name;
        private String phone;
        private String address;

        /**
         * The time is kept as a string, with no format enforced here.
         */
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Being a static nested class, it carries no reference to the outer receipt and can be
     * serialized on its own.
     */
    public static class ReceiptDetail implements Serializable {
        private PointInfo consignor_info;
        private PointInfo consignee_info;
        /**
         * goods_detail_type is an int code that stays 0 when unset.
         */
        private int goods_detail_type;
        /**
         * The setters store the caller's list itself, so later changes to that list show through
         * this bean.
         */
        private List<FileInfo> receipt_file_info_list;
        private List<ElecTronicGoodsDetailBean> goods_detail_info_list;

        public PointInfo getConsignor_info() {
            return consignor_info;
        }

        public void setConsignor_info(PointInfo consignor_info) {
            this.consignor_info = consignor_info;
        }

        public PointInfo getConsignee_info() {
            return consignee_info;
        }

        public void setConsignee_info(PointInfo consignee_info) {
            this.consignee_info = consignee_info;
        }

        public int getGoods_detail_type() {
            return goods_detail_type;
        }

        public void setGoods_detail_type(int goods_detail_type) {
            this.goods_detail_type = goods_detail_type;
        }

        public List<FileInfo> getReceipt_file_info_list() {
            return receipt_file_info_list;
        }

        public void setReceipt_file_info_list(List<FileInfo> receipt_file_info_list) {
            this.receipt_file_info_list = receipt_file_info_list;
        }

        public List<ElecTronicGoodsDetailBean> getGoods_detail_info_list() {
            return goods_detail_info_list;
        }

        public void setGoods_detail_info_list(List<ElecTronicGoodsDetailBean> goods_detail_info_list) {
            this.goods_detail_info_list = goods_detail_info_list;
        }
    }
}
