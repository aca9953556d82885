/*
 * Mutable data holder arranged as a tree of static nested beans. The root holds an item section, a
 * price section, a driver section and a pair of payment strings, and the item section in turn
 * holds an order record with its own address and price lists. Each field is private and moves only
 * through its own getter and setter. No method computes, checks or links one value to another, so
 * totals, flags and repeated identifiers stay exactly as stored. Unset objects and lists read back
 * as null and unset numbers as zero, and object setters keep the reference they are given.
 */
package com.wellaria.zenverex.model;


import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import java.util.List;

/**
 * The root's four sections all start null, so on a new instance a chain such as
 * getDriver_info().getName() throws NullPointerException until setDriver_info has run; readers
 * should check each level.
 */
public class OrderDetailModel {


    /**
     * Holds the item section; the setter stores the passed object itself, so later changes made
     * through that object are seen here without calling the setter again.
     */
    private OrderDetailItemBean order_detail_item;

    /**
     * Reads price_info, which is declared further down; declaration order inside the class body
     * has no effect on methods, so fields can be moved freely.
     */
    public PriceInfoBean getPrice_info() {
        return price_info;
    }

    public void setPrice_info(PriceInfoBean price_info) {
        this.price_info = price_info;
    }

    /**
     * Price section with the overall amounts and the paid, unpaid, refunding and refund lists;
     * stays null until setPrice_info is called.
     */
    private PriceInfoBean price_info;

    public OrderDetailItemBean getOrder_detail_item() {
        return order_detail_item;
    }

    public void setOrder_detail_item(OrderDetailItemBean order_detail_item) {
        this.order_detail_item = order_detail_item;
    }

    public DriverInfoBean getDriver_info() {
        return driver_info;
    }

    public void setDriver_info(DriverInfoBean driver_info) {
        this.driver_info = driver_info;
    }

    /**
     * Driver section; its driver_fid is separate from the ones in the item section and its order
     * record, and setting this object changes neither of them.
     */
    private DriverInfoBean driver_info;

    public ConfirmBillPayType getConfirm_bill_pay_type() {
        return confirm_bill_pay_type;
    }

    public void setConfirm_bill_pay_type(ConfirmBillPayType confirm_bill_pay_type) {
        this.confirm_bill_pay_type = confirm_bill_pay_type;
    }

    /**
     * Pair of payment strings; like the other sections it is only stored and returned, with no
     * check on the strings it contains.
     */
    private ConfirmBillPayType confirm_bill_pay_type;

    /**
     * Static nested type, so it can be built on its own without an enclosing OrderDetailModel; it
     * gathers contact strings, int flags and counters, three price lists and the nested order
     * record.
     */
    public static class OrderDetailItemBean {

        public int getTime_diff() {
            return time_diff;
        }

        public void setTime_diff(int time_diff) {
            this.time_diff = time_diff;
        }

        /**
         * Plain int with no unit or sign check; negative values and zero are stored as given, and
         * zero is also what an unset instance reports.
         */
        private int time_diff;
        public OrderItemBean getOrder_item() {
            return order_item;
        }

        public void setOrder_item(OrderItemBean order_item) {
            this.order_item = order_item;
        }

        /**
         * Nested order record; null until set, so getOrder_item().getOrder_id() on a fresh
         * instance throws NullPointerException.
         */
        private OrderItemBean order_item;
        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_phone_no() {
            return contact_phone_no;
        }

        public void setContact_phone_no(String contact_phone_no) {
            this.contact_phone_no = contact_phone_no;
        }

        /**
         * Contact name and phone are kept as text, so a phone value keeps leading zeros, spaces or
         * a plus sign exactly as supplied and is never checked for format.
         */
        private String contact_name;
        private String contact_phone_no;

        public List<BillPriceArrBean> getBill_price_arr() {
            return bill_price_arr;
        }

        public void setBill_price_arr(List<BillPriceArrBean> bill_price_arr) {
            this.bill_price_arr = bill_price_arr;
        }

        /**
         * Both distances are independent ints: nothing keeps exceed_distance at or below
         * total_distance, so total 5 with exceed 8 is stored without complaint; each tops out at
         * 2147483647.
         */
        private int total_distance;
        private int exceed_distance;
        /**
         * Stored as an int rather than a boolean, so any value, such as 2 or -1, is kept; the same
         * goes for can_complaint and the other int switches in this class.
         */
        private int can_rate;
        /**
         * Progress text kept as a string and returned unchanged; no formatting or lookup is done
         * here.
         */
        private String progress_str;
        /**
         * Completion time is text, not a parsed time value, so any comparison or arithmetic needs
         * the caller to parse it first, and malformed text is stored without error.
         */
        private String complete_time;
        private int can_complaint;
        private int subset;
        private int client_type;
        private int send_type;
        /**
         * One of three separate driver_fid fields in this model, alongside OrderItemBean and
         * DriverInfoBean; each is set on its own, so they can differ, and code reading one should
         * not assume the others match.
         */
        private String driver_fid;
        /**
         * forbiden_im and can_im, and likewise the two phone-call fields, are separate ints;
         * nothing keeps them opposite, so both 1 or both 0 can be stored together.
         */
        private int forbiden_im;
        private int can_im;
        private int forbiden_phone_call;
        private int can_phone_call;
        private String complain_process_str;
        /**
         * Rating held as an int here, while DriverInfoBean keeps its average rating as a float;
         * nothing in this model converts between them.
         */
        private int rating_by_user;

        public int getSend_type() {
            return send_type;
        }

        public void setSend_type(int send_type) {
            this.send_type = send_type;
        }

        /**
         * The three price lists of this section start null; an unset list is null rather than
         * empty, so iteration must check for null first.
         */
        private List<SpecReqPriceArrBean> spec_req_price_arr;

        private List<VehicleStdPriceArrBean> vehicle_std_price_arr;

        /**
         * The setter keeps the given list object, so adding to the caller's list afterwards also
         * changes what getBill_price_arr returns.
         */
        private List<BillPriceArrBean> bill_price_arr;

        public int getTotal_distance() {
            return total_distance;
        }

        public void setTotal_distance(int total_distance) {
            this.total_distance = total_distance;
        }

        public int getExceed_distance() {
            return exceed_distance;
        }

        public void setExceed_distance(int exceed_distance) {
            this.exceed_distance = exceed_distance;
        }

        public int getCan_rate() {
            return can_rate;
        }

        public void setCan_rate(int can_rate) {
            this.can_rate = can_rate;
        }

        public String getProgress_str() {
            return progress_str;
        }

        public void setProgress_str(String progress_str) {
            this.progress_str = progress_str;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public int getCan_complaint() {
            return can_complaint;
        }

        public void setCan_complaint(int can_complaint) {
            this.can_complaint = can_complaint;
        }

        public int getSubset() {
            return subset;
        }

        public void setSubset(int subset) {
            this.subset = subset;
        }

        public int getClient_type() {
            return client_type;
        }

        public void setClient_type(int client_type) {
            this.client_type = client_type;
        }

        public String getDriver_fid() {
            return driver_fid;
        }

        public void setDriver_fid(String driver_fid) {
            this.driver_fid = driver_fid;
        }

        public int getForbiden_im() {
            return forbiden_im;
        }

        public void setForbiden_im(int forbiden_im) {
            this.forbiden_im = forbiden_im;
        }

        public int getCan_im() {
            return can_im;
        }

        public void setCan_im(int can_im) {
            this.can_im = can_im;
        }

        public int getForbiden_phone_call() {
            return forbiden_phone_call;
        }

        public void setForbiden_phone_call(int forbiden_phone_call) {
            this.forbiden_phone_call = forbiden_phone_call;
        }

        public int getCan_phone_call() {
            return can_phone_call;
        }

        public void setCan_phone_call(int can_phone_call) {
            this.can_phone_call = can_phone_call;
        }

        public String getComplain_process_str() {
            return complain_process_str;
        }

        public void setComplain_process_str(String complain_process_str) {
            this.complain_process_str = complain_process_str;
        }

        public int getRating_by_user() {
            return rating_by_user;
        }

        public void setRating_by_user(int rating_by_user) {
            this.rating_by_user = rating_by_user;
        }

        public List<SpecReqPriceArrBean> getSpec_req_price_arr() {
            return spec_req_price_arr;
        }

        public void setSpec_req_price_arr(List<SpecReqPriceArrBean> spec_req_price_arr) {
            this.spec_req_price_arr = spec_req_price_arr;
        }

        public List<VehicleStdPriceArrBean> getVehicle_std_price_arr() {
            return vehicle_std_price_arr;
        }

        public void setVehicle_std_price_arr(List<VehicleStdPriceArrBean> vehicle_std_price_arr) {
            this.vehicle_std_price_arr = vehicle_std_price_arr;
        }


        /**
         * Entry of vehicle_std_price_arr holding an int type, a name and one int amount; the
         * amount allows negatives and has no fractional part.
         */
        public static class VehicleStdPriceArrBean {

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            private int type;
            private String name;
            private int value_fen;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue_fen() {
                return value_fen;
            }

            public void setValue_fen(int value_fen) {
                this.value_fen = value_fen;
            }
        }

        /**
         * Entry of spec_req_price_arr; it carries two separate amounts, value_fen and
         * price_value_fen, plus price_type, and nothing here derives one amount from the other or
         * picks between them.
         */
        public static class SpecReqPriceArrBean {
            private int type;

            private int price_type;
            private String name;
            private int value_fen;
            private int price_value_fen;
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPrice_type() {
                return price_type;
            }

            public void setPrice_type(int price_type) {
                this.price_type = price_type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrice_value_fen() {
                return price_value_fen;
            }

            public void setPrice_value_fen(int price_value_fen) {
                this.price_value_fen = price_value_fen;
            }

            public int getValue_fen() {
                return value_fen;
            }

            public void setValue_fen(int value_fen) {
                this.value_fen = value_fen;
            }
        }

        /**
         * Entry of bill_price_arr with an int bill_type, a name, an image link string and an int
         * amount; the link is stored as plain text and never checked.
         */
        public static class BillPriceArrBean {

            private int bill_type;
            private String name;
            private String img_url;
            private int value_fen;

            public int getBill_type() {
                return bill_type;
            }

            public void setBill_type(int bill_type) {
                this.bill_type = bill_type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public int getValue_fen() {
                return value_fen;
            }

            public void setValue_fen(int value_fen) {
                this.value_fen = value_fen;
            }

        }

        /**
         * Order record nested under the item section, holding identifiers, statuses, several
         * amounts, bill-related time strings and two lists.
         */
        public static class OrderItemBean {

            /**
             * order_id is a long, reaching 9223372036854775807, while user_id, city_id and ep_id
             * are ints that stop at 2147483647; values beyond an int's range can only be held in
             * order_id.
             */
            private long order_id;
            /**
             * Text identifiers kept alongside the numeric order_id; nothing here keeps order_uuid,
             * order_display_id and order_id consistent with each other.
             */
            private String order_uuid;
            private int user_id;
            private String remark;
            private int city_id;
            private int ep_id;
            /**
             * Order-level pay status; each OrderPriceArrBean entry in order_price_arr has its own
             * pay_status, and the two levels are not reconciled here.
             */
            private int pay_status;
            /**
             * price_fen, invoice_price_fen and send_bill_price_fen are independent ints with no
             * sum or comparison between them; an int holds at most 2147483647 and negatives are
             * accepted.
             */
            private int price_fen;
            private int invoice_price_fen;
            private int invoice_status;
            private String vehicle_type_name;
            private String order_display_id;
            /**
             * Bill-related times for send, update, complain and abnormal are kept as strings, so
             * no ordering between them is checked and any text is accepted.
             */
            private String send_bill_time;
            private int send_bill_price_fen;
            private String update_bill_time;
            /**
             * Complaint flag stored as an int next to the separate complaint_status string; the
             * two are set independently and may disagree.
             */
            private int is_complain_order;
            private String complain_bill_time;
            private String abnormal_bill_time;
            private String driver_fid;
            /**
             * Both timestamps are ints, so they cap at 2147483647 and accept negatives; a value
             * past that range cannot be stored in these fields.
             */
            private int create_ts;
            private int order_ts;
            private int order_vehicle_id;
            /**
             * Status code as a raw int, not the enum. Passed to OrderStatusEnum.valueOf(int), 7
             * gives ORDER_LOADED, while 15 or -1 throws IndexOutOfBoundsException; this field
             * accepts all of them.
             */
            private int order_status;
            private String order_reason;

            public String getComplaint_status() {
                return complaint_status;
            }

            public void setComplaint_status(String complaint_status) {
                this.complaint_status = complaint_status;
            }

            private String complaint_status;

            /**
             * Address entries typed by AddrInfo from the keywordsearch.model package; the list is
             * null until set and is kept by reference.
             */
            private List<AddrInfo> addr_info_arr;

            /**
             * Per-order price entries, each with its own pay_status, type and amount; null until
             * set.
             */
            private List<OrderPriceArrBean> order_price_arr;

            public long getOrder_id() {
                return order_id;
            }

            public void setOrder_id(long order_id) {
                this.order_id = order_id;
            }

            public String getOrder_uuid() {
                return order_uuid;
            }

            public void setOrder_uuid(String order_uuid) {
                this.order_uuid = order_uuid;
            }

            public int getOrder_vehicle_id() {
                return order_vehicle_id;
            }

            public void setOrder_vehicle_id(int order_vehicle_id) {
                this.order_vehicle_id = order_vehicle_id;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getVehicle_type_name() {
                return vehicle_type_name;
            }

            public void setVehicle_type_name(String vehicle_type_name) {
                this.vehicle_type_name = vehicle_type_name;
            }

            public int getPrice_fen() {
                return price_fen;
            }

            public void setPrice_fen(int price_fen) {
                this.price_fen = price_fen;
            }

            public int getInvoice_price_fen() {
                return invoice_price_fen;
            }

            public void setInvoice_price_fen(int invoice_price_fen) {
                this.invoice_price_fen = invoice_price_fen;
            }

            public int getInvoice_status() {
                return invoice_status;
            }

            public void setInvoice_status(int invoice_status) {
                this.invoice_status = invoice_status;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getCity_id() {
                return city_id;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public int getEp_id() {
                return ep_id;
            }

            public void setEp_id(int ep_id) {
                this.ep_id = ep_id;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public String getOrder_display_id() {
                return order_display_id;
            }

            public void setOrder_display_id(String order_display_id) {
                this.order_display_id = order_display_id;
            }

            public String getSend_bill_time() {
                return send_bill_time;
            }

            public void setSend_bill_time(String send_bill_time) {
                this.send_bill_time = send_bill_time;
            }

            public int getSend_bill_price_fen() {
                return send_bill_price_fen;
            }

            public void setSend_bill_price_fen(int send_bill_price_fen) {
                this.send_bill_price_fen = send_bill_price_fen;
            }

            public String getUpdate_bill_time() {
                return update_bill_time;
            }

            public void setUpdate_bill_time(String update_bill_time) {
                this.update_bill_time = update_bill_time;
            }

            public int getIs_complain_order() {
                return is_complain_order;
            }

            public void setIs_complain_order(int is_complain_order) {
                this.is_complain_order = is_complain_order;
            }

            public String getComplain_bill_time() {
                return complain_bill_time;
            }

            public void setComplain_bill_time(String complain_bill_time) {
                this.complain_bill_time = complain_bill_time;
            }

            public String getAbnormal_bill_time() {
                return abnormal_bill_time;
            }

            public void setAbnormal_bill_time(String abnormal_bill_time) {
                this.abnormal_bill_time = abnormal_bill_time;
            }

            public String getDriver_fid() {
                return driver_fid;
            }

            public void setDriver_fid(String driver_fid) {
                this.driver_fid = driver_fid;
            }

            public int getCreate_ts() {
                return create_ts;
            }

            public void setCreate_ts(int create_ts) {
                this.create_ts = create_ts;
            }

            public int getOrder_ts() {
                return order_ts;
            }

            public void setOrder_ts(int order_ts) {
                this.order_ts = order_ts;
            }

            public List<AddrInfo> getAddr_info_arr() {
                return addr_info_arr;
            }

            public void setAddr_info_arr(List<AddrInfo> addr_info_arr) {
                this.addr_info_arr = addr_info_arr;
            }

            public List<OrderPriceArrBean> getOrder_price_arr() {
                return order_price_arr;
            }

            public void setOrder_price_arr(List<OrderPriceArrBean> order_price_arr) {
                this.order_price_arr = order_price_arr;
            }

            public String getOrder_reason() {
                return order_reason;
            }

            public void setOrder_reason(String order_reason) {
                this.order_reason = order_reason;
            }

            /**
             * Entry of order_price_arr pairing a pay status and a type with one int amount;
             * entries are kept in the order of the list given to setOrder_price_arr.
             */
            public static class OrderPriceArrBean {
                private int pay_status;
                private int type;
                private int value_fen;

                public int getPay_status() {
                    return pay_status;
                }

                public void setPay_status(int pay_status) {
                    this.pay_status = pay_status;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getValue_fen() {
                    return value_fen;
                }

                public void setValue_fen(int value_fen) {
                    this.value_fen = value_fen;
                }
            }
        }
    }

    /**
     * Two independent strings, wx and alipay; either may be null when unset, and nothing requires
     * at least one to be present.
     */
    public static class ConfirmBillPayType {

        private String wx;

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        private String alipay;
    }

    /**
     * Price section: two int totals plus four lists of entries, one per list kind; no method
     * derives the totals from the lists.
     */
    public static class PriceInfoBean {

        /**
         * total_price_fen is stored, not computed: with paid entries of 3000 and unpaid entries of
         * 2000 and no setter call, it still reads 0, and coupon_fen is never subtracted from it
         * here.
         */
        private int total_price_fen;
        private int coupon_fen;
        /**
         * All four lists start null rather than empty, so a missing list and an empty one look
         * different to readers.
         */
        private List<UnpaidBean> unpaid;
        private List<PaidBean> paid;
        private List<RefundingBean> refunding;
        private List<RefundBean> refund;

        public int getTotal_price_fen() {
            return total_price_fen;
        }

        public void setTotal_price_fen(int total_price_fen) {
            this.total_price_fen = total_price_fen;
        }

        public int getCoupon_fen() {
            return coupon_fen;
        }

        public void setCoupon_fen(int coupon_fen) {
            this.coupon_fen = coupon_fen;
        }

        public List<UnpaidBean> getUnpaid() {
            return unpaid;
        }

        public void setUnpaid(List<UnpaidBean> unpaid) {
            this.unpaid = unpaid;
        }

        public List<PaidBean> getPaid() {
            return paid;
        }

        public void setPaid(List<PaidBean> paid) {
            this.paid = paid;
        }

        public List<RefundingBean> getRefunding() {
            return refunding;
        }

        public void setRefunding(List<RefundingBean> refunding) {
            this.refunding = refunding;
        }

        public List<RefundBean> getRefund() {
            return refund;
        }

        public void setRefund(List<RefundBean> refund) {
            this.refund = refund;
        }

        /**
         * RefundBean, RefundingBean, PaidBean and UnpaidBean share the same four fields but are
         * distinct types, so a List<PaidBean> cannot be passed to setRefund. Moving an entry
         * between lists means copying its fields into a new object of the target type.
         */
        public static class RefundBean {

            /**
             * The order field is only an int carried by the entry; the list keeps entries in
             * insertion order and is never sorted by this value here.
             */
            private int order;
            private int type;
            private String title;
            private int value_fen;


            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getValue_fen() {
                return value_fen;
            }

            public void setValue_fen(int value_fen) {
                this.value_fen = value_fen;
            }
        }

        /**
         * Same shape as RefundBean, held in the refunding list; changes to one of these four entry
         * classes are not shared with the others.
         */
        public static class RefundingBean {

            private int order;
            private int type;
            private String title;
            private int value_fen;

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getValue_fen() {
                return value_fen;
            }

            public void setValue_fen(int value_fen) {
                this.value_fen = value_fen;
            }
        }

        /**
         * Same shape again, used for the paid list; its type and title are stored without any
         * lookup or check.
         */
        public static class PaidBean {

            private int order;
            private int type;
            private String title;
            private int value_fen;

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getValue_fen() {
                return value_fen;
            }

            public void setValue_fen(int value_fen) {
                this.value_fen = value_fen;
            }
        }

        /**
         * Entry type of the unpaid list, matching the other three field for field.
         */
        public static class UnpaidBean {

            private int order;
            private int type;
            private String title;
            private int value_fen;

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getValue_fen() {
                return value_fen;
            }

            public void setValue_fen(int value_fen) {
                this.value_fen = value_fen;
            }
        }
    }

    /**
     * Driver section with identity, vehicle and position data plus a tag list; fields are filled
     * only through setters and read back unchanged.
     */
    public static class DriverInfoBean {
        private int city_id;
        private String driver_fid;
        private String name;
        /**
         * On-duty flag as an int; any int is stored, not only 0 or 1.
         */
        private int is_on_duty;
        private String license_plate;
        /**
         * float keeps about seven significant digits, so a rating like 4.85 is held as the nearest
         * float and may print with extra digits; unset reads 0.0.
         */
        private float avg_rating;
        private String photo;
        private String vehicle_photo;
        /**
         * Service count as an int; negative values are not rejected.
         */
        private int service_times;
        /**
         * Vehicle size and space size are strings, so any unit or number inside them has to be
         * parsed by the reader before use.
         */
        private String vehicle_size;
        private String vehicle_space_size;
        private String brand_series;
        /**
         * Position object; null until set, so getLat_lon().getLat() on a fresh instance throws
         * NullPointerException.
         */
        private LatLonBeanX lat_lon;
        /**
         * Driver phone kept as text, separate from the contact_phone_no in the item section.
         */
        private String phone_no;
        private String physics_vehicle_name;
        /**
         * Vehicle id and vehicle name are stored separately; nothing looks one up from the other.
         */
        private int physics_vehicle_id;
        /**
         * Tag list, null until set and kept by reference, so adding to the list passed in also
         * changes what getStd_tag returns.
         */
        private List<String> std_tag;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLicense_plate() {
            return license_plate;
        }

        public void setLicense_plate(String license_plate) {
            this.license_plate = license_plate;
        }

        public float getAvg_rating() {
            return avg_rating;
        }

        public void setAvg_rating(float avg_rating) {
            this.avg_rating = avg_rating;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getDriver_fid() {
            return driver_fid;
        }

        public void setDriver_fid(String driver_fid) {
            this.driver_fid = driver_fid;
        }


        public String getBrand_series() {
            return brand_series;
        }

        public void setBrand_series(String brand_series) {
            this.brand_series = brand_series;
        }

        public String getVehicle_space_size() {
            return vehicle_space_size;
        }

        public void setVehicle_space_size(String vehicle_space_size) {
            this.vehicle_space_size = vehicle_space_size;
        }

        public String getVehicle_photo() {
            return vehicle_photo;
        }

        public void setVehicle_photo(String vehicle_photo) {
            this.vehicle_photo = vehicle_photo;
        }

        public int getService_times() {
            return service_times;
        }

        public void setService_times(int service_times) {
            this.service_times = service_times;
        }

        public String getVehicle_size() {
            return vehicle_size;
        }

        public void setVehicle_size(String vehicle_size) {
            this.vehicle_size = vehicle_size;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public LatLonBeanX getLat_lon() {
            return lat_lon;
        }

        public void setLat_lon(LatLonBeanX lat_lon) {
            this.lat_lon = lat_lon;
        }

        public int getIs_on_duty() {
            return is_on_duty;
        }

        public void setIs_on_duty(int is_on_duty) {
            this.is_on_duty = is_on_duty;
        }

        public String getPhone_no() {
            return phone_no;
        }

        public void setPhone_no(String phone_no) {
            this.phone_no = phone_no;
        }

        public String getPhysics_vehicle_name() {
            return physics_vehicle_name;
        }

        public void setPhysics_vehicle_name(String physics_vehicle_name) {
            this.physics_vehicle_name = physics_vehicle_name;
        }

        public int getPhysics_vehicle_id() {
            return physics_vehicle_id;
        }

        public void setPhysics_vehicle_id(int physics_vehicle_id) {
            this.physics_vehicle_id = physics_vehicle_id;
        }



        public List<String> getStd_tag() {
            return std_tag;
        }

        public void setStd_tag(List<String> std_tag) {
            this.std_tag = std_tag;
        }





        /**
         * Coordinates kept as strings, so arithmetic needs Double.parseDouble first, which throws
         * NumberFormatException on non-numeric text. This class accepts any text, including values
         * outside the usual latitude and longitude ranges.
         */
        public static class LatLonBeanX {

            private String lat;
            private String lon;

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }
        }
    }

}
