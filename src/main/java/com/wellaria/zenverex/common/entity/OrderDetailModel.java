/*
 * Holds one order's detail as a tree of mutable plain objects: aggregate price figures split into
 * unpaid, paid, refunding and refund line lists, the order record with its price lines and
 * AddressInfo entries, the assigned driver and vehicle, per-channel text for confirming a bill,
 * and insurance policy data. Its methods only store a value or hand it back, with no computation,
 * validation or copying. Data goes in through setters and comes out through getters, and parents
 * link to children only by reference. Nested classes are static, so each can be built alone and
 * attached with the parent's setter. Unset int, long and float fields read as zero; unset strings,
 * objects and lists read as null.
 */
package com.wellaria.zenverex.common.entity;

import java.util.List;

/**
 * Root of the tree, with five section references that are each null until set. A caller walking
 * down, such as getOrder_detail_item().getOrder_item().getOrder_id(), gets a NullPointerException
 * if any level on the way was never filled, so absent sections must be checked level by level.
 */
public class OrderDetailModel {

    /**
     * Aggregate price data lives here, separate from the per-line price list inside the order
     * record; the two are independent objects and nothing keeps them consistent.
     */
    private PriceInfoBean price_info;
    private OrderDetailItemBean order_detail_item;
    private DriverInfoBean driver_info;
    private ConfirmBillPayType confirm_bill_pay_type;//确认账单时支付街键的展示信息
    private PolicyInfo policy_info;//保单信息


    /**
     * Getters across this tree return the stored reference itself, so changing the returned object
     * or list changes what every other holder of this model sees.
     */
    public PriceInfoBean getPrice_info() {
        return price_info;
    }

    /**
     * Setters across this tree replace the reference without checks; null is accepted, and passing
     * one object to two models makes them share it.
     */
    public void setPrice_info(PriceInfoBean price_info) {
        this.price_info = price_info;
    }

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

    public ConfirmBillPayType getConfirm_bill_pay_type() {
        return confirm_bill_pay_type;
    }

    public void setConfirm_bill_pay_type(ConfirmBillPayType confirm_bill_pay_type) {
        this.confirm_bill_pay_type = confirm_bill_pay_type;
    }

    public PolicyInfo getPolicy_info() {
        return policy_info;
    }

    public void setPolicy_info(PolicyInfo policy_info) {
        this.policy_info = policy_info;
    }

    /**
     * Every field here is a String, including the ones whose sample values are numeric flags such
     * as status and show_claim. Test them with "1".equals(getShow_claim()), which also tolerates
     * null; == compares references and can be false for equal text.
     */
    public static class PolicyInfo {

        /**
         * status : 1
         * policy_no : BCVT201904180000001
         * policy_type : 1
         * show_claim : 1
         * type : 1
         * premium : 退款amount 25.53
         * text : 平台已为本次行程订单投保货运险，如货物丢失或损坏可前往理赔中心提交理赔申请。
         * report_status : 1
         * insurance_begin_date : 2019-04-18
         * insurance_end_date : 2019-04-19
         */

        private String status;
        private String policy_no;
        private String policy_type;
        private String show_claim;
        private String type;
        /**
         * Kept as free text; the sample above puts words before the amount, so Double.parseDouble
         * on the whole value would throw NumberFormatException and a caller needing the number
         * must extract it first.
         */
        private String premium;
        private String policy;
        private String text;
        private String report_status;
        /**
         * Dates are held as strings. In the fixed-width year-month-day form of the sample,
         * String.compareTo orders them chronologically and LocalDate.parse reads them directly;
         * any other form needs an explicit formatter and may sort wrongly as text.
         */
        private String insurance_begin_date;
        private String insurance_end_date;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getReport_status() {
            return report_status;
        }

        public void setReport_status(String report_status) {
            this.report_status = report_status;
        }

        public String getInsurance_begin_date() {
            return insurance_begin_date;
        }

        public void setInsurance_begin_date(String insurance_begin_date) {
            this.insurance_begin_date = insurance_begin_date;
        }

        public String getInsurance_end_date() {
            return insurance_end_date;
        }

        public void setInsurance_end_date(String insurance_end_date) {
            this.insurance_end_date = insurance_end_date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPolicy_no() {
            return policy_no;
        }

        public void setPolicy_no(String policy_no) {
            this.policy_no = policy_no;
        }

        public String getPolicy_type() {
            return policy_type;
        }

        public void setPolicy_type(String policy_type) {
            this.policy_type = policy_type;
        }

        public String getShow_claim() {
            return show_claim;
        }

        public void setShow_claim(String show_claim) {
            this.show_claim = show_claim;
        }
    }

    /**
     * Two independent display strings keyed by payment channel; either can be null while the other
     * is set, so each is checked on its own before use.
     */
    public static class ConfirmBillPayType {
        /**
         * alipay : 支付宝文案　ｄｅｓｃ
         * wx : 微信文案　ｄｅｓｃ
         */
        private String wx;
        private String alipay;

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
    }


    /**
     * Two scalar amounts plus four lists whose elements share one shape; a line's state is
     * expressed only by which list holds it, and no code here moves a line from one list to
     * another.
     */
    public static class PriceInfoBean {

        /**
         * Both amounts are int, capped at 2,147,483,647. Summing many of them can wrap silently to
         * a negative number, so running totals belong in a long or go through Math.addExact, which
         * throws on overflow instead.
         */
        private int total_price_fen;
        private int coupon_fen;

        /**
         * Each of the four lists can independently be null, empty or populated. Iterating without
         * a null check fails on an absent list, while an empty list simply yields no rows.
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
         * Shared base for the four list element types, which add no members of their own. Code
         * written against this type, for example a method taking List<? extends orderPriceBean>,
         * handles unpaid, paid, refunding and refund lines alike.
         */
        public static class orderPriceBean {


            /**
             * Usable as a sort key on any of the four lists, e.g.
             * list.sort(Comparator.comparingInt(orderPriceBean::getOrder)). Entries never given a
             * value all read 0 and, because List.sort is stable, keep their existing relative
             * order among themselves.
             */
            private int order;
            /**
             * title : 支付方式
             * value_fen : 已支付价格
             * type : 4
             */

            private int type;
            private String title;
            /**
             * value_fen and tax_fen are separate ints and no code here relates them. To display
             * them in hundredths, integer division truncates: 345 / 100 gives 3. Use 345 / 100.0
             * to get 3.45, or print 345 / 100 and 345 % 100 padded to two digits.
             */
            private int value_fen;
            private int tax_fen;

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

            public int getTax_fen() {
                return tax_fen;
            }

            public void setTax_fen(int tax_fen) {
                this.tax_fen = tax_fen;
            }
        }


        /**
         * These subclasses differ only in type, so one kind cannot be cast to another:
         * (UnpaidBean) aPaidBean throws ClassCastException. Moving a line between lists means
         * creating the target type and copying its five fields across.
         */
        public static class UnpaidBean extends orderPriceBean{
        }

        public static class PaidBean extends orderPriceBean {
        }

        public static class RefundingBean extends orderPriceBean{
        }

        public static class RefundBean extends orderPriceBean{
        }

    }

    /**
     * Driver and vehicle details. Its int fields read 0 when absent, so a physics_vehicle_id or
     * city_id of 0 cannot be told apart from a value that was never sent.
     */
    public static class DriverInfoBean {

        private int physics_vehicle_id;
        private String phone_no;
        private String physics_vehicle_name;
        private String name;
        private String license_plate;
        /**
         * A float cannot hold most decimal fractions exactly: 0.1f widened to double is not equal
         * to 0.1, so ratings should be compared with a tolerance or formatted for display rather
         * than tested with ==.
         */
        private float avg_rating;
        private String photo;
        /**
         * The same-named field also exists in OrderDetailItemBean and OrderItemBean. The three are
         * independent copies; setting one updates neither of the others, so they can disagree.
         */
        private String driver_fid;
        /**
         * Null until set; the coordinates inside are text and need parsing before any arithmetic.
         */
        private LatLonBeanX lat_lon;
        private String vehicle_size;
        private String vehicle_space_size;
        private String vehicle_photo;
        private String brand_series;
        private int service_times;
        /**
         * An int flag whose unset default, 0, is the same as an explicit 0; a missing value
         * therefore reads as the zero state.
         */
        private int is_on_duty;
        private int city_id;
        /**
         * May be null or hold any number of tags, including duplicates; order is whatever the list
         * was given.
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
         * Both coordinates are strings. Double.parseDouble throws NumberFormatException for
         * non-numeric text and NullPointerException for null, so a caller converting them must
         * handle both cases.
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

    /**
     * The largest section: contacts, the nested order record, appeal details, many int and String
     * flags, three price-line lists, virtual phone entries and receipt links. Each member is set
     * on its own, and no method here derives one member from another.
     */
    public static class OrderDetailItemBean {

        private String driver_fid;
        private String phone_call;
        private String contact_name;
        private String contact_phone_no;
        private String staff_name;
        private String staff_phone_no;
        private OrderItemBean order_item;
        private String complete_time;
        private AppealInfoBean appeal_info;

        private String depart_name;
        /**
         * time_diff, total_distance and exceed_distance are plain ints with no unit given in this
         * code; nothing here keeps exceed_distance within total_distance or rejects negative
         * values.
         */
        private int time_diff;
        private int total_distance;
        private int exceed_distance;
        private String phone_from;
        private String progress_str;
        /**
         * Flags in this class come in two types: use_virtual_phone and virtual_bind_status are
         * Strings compared with equals, while can_rate, can_complaint, can_pull_black and the rest
         * are ints compared with ==.
         */
        private String use_virtual_phone;
        /**
         * For these int flags an absent value and an explicit 0 are the same, so a test such as
         * getCan_rate() == 1 treats missing data as disabled.
         */
        private int can_rate;
        private int subset;
        private String virtual_bind_status;
        private int can_complaint;
        private int rating_by_user;
        private int can_pull_black;
        private int send_type;

        /**
         * Extra-charge lines; null or empty when there are none, and their order is kept exactly
         * as given.
         */
        private List<SpecReqPriceArrBean> spec_req_price_arr;

        private int client_type;

        private List<VehicleStdPriceArrBean> vehicle_std_price_arr;
        private List<BillPriceArrBean> bill_price_arr;

        private String complain_process_str;
        /**
         * Can hold several entries. Choosing which one applies is left to callers, since nothing
         * here marks one as current.
         */
        private List<VirtualPhoneInfoBean> virtual_phone_info;
        /**
         * A single link and a list of links are stored separately; setting one leaves the other
         * unchanged, so they may describe different receipts or one may be null.
         */
        private String receipt_url;
        private List<String> receipt_url_arr;

        public AppealInfoBean getAppeal_info() {
            return appeal_info;
        }

        public void setAppeal_info(AppealInfoBean appeal_info) {
            this.appeal_info = appeal_info;
        }

        public String getPhone_from() {
            return phone_from;
        }

        public void setPhone_from(String phone_from) {
            this.phone_from = phone_from;
        }

        public String getPhone_call() {
            return phone_call;
        }

        public void setPhone_call(String phone_call) {
            this.phone_call = phone_call;
        }

        public String getUse_virtual_phone() {
            return use_virtual_phone;
        }

        public void setUse_virtual_phone(String use_virtual_phone) {
            this.use_virtual_phone = use_virtual_phone;
        }

        public String getVirtual_bind_status() {
            return virtual_bind_status;
        }

        public void setVirtual_bind_status(String virtual_bind_status) {
            this.virtual_bind_status = virtual_bind_status;
        }

        public List<VirtualPhoneInfoBean> getVirtual_phone_info() {
            return virtual_phone_info;
        }

        public void setVirtual_phone_info(List<VirtualPhoneInfoBean> virtual_phone_info) {
            this.virtual_phone_info = virtual_phone_info;
        }

        public String getReceipt_url() {
            return receipt_url;
        }

        public List<String> getReceipt_url_arr() {
            return receipt_url_arr;
        }

        public void setReceipt_url_arr(List<String> receipt_url_arr) {
            this.receipt_url_arr = receipt_url_arr;
        }

        public void setReceipt_url(String receipt_url) {
            this.receipt_url = receipt_url;
        }

        public int getCan_pull_black() {
            return can_pull_black;
        }

        public void setCan_pull_black(int can_pull_black) {
            this.can_pull_black = can_pull_black;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getStaff_phone_no() {
            return staff_phone_no;
        }

        public void setStaff_phone_no(String staff_phone_no) {
            this.staff_phone_no = staff_phone_no;
        }

        public String getDepart_name() {
            return depart_name;
        }

        public void setDepart_name(String depart_name) {
            this.depart_name = depart_name;
        }

        public int getTime_diff() {
            return time_diff;
        }

        public void setTime_diff(int time_diff) {
            this.time_diff = time_diff;
        }

        public OrderItemBean getOrder_item() {
            return order_item;
        }

        public void setOrder_item(OrderItemBean order_item) {
            this.order_item = order_item;
        }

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

        /**
         * A typed amount with a label. Its type code is an int whose meanings are not defined in
         * this code, so callers match on the raw numbers.
         */
        public static class VehicleStdPriceArrBean {
            /**
             * type : 4
             * name : 预计价
             * value_fen : 1000
             */

            private int type;
            private String name;
            private int value_fen;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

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
         * A bill line with a type code, a label, an image link that may be null, and an int
         * amount.
         */
        public static class BillPriceArrBean {
            /**
             * bill_type : 1
             * name : 支付宝
             * value_fen : 100
             */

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
         * Carries two codes (type, price_type) and two amounts (value_fen, price_value_fen). No
         * arithmetic here links them, so which amount to show for a given price_type is decided by
         * the caller.
         */
        public static class SpecReqPriceArrBean {
            /**
             * type : 1
             * name : 搬运超20m
             * value_fen : 100
             * price_type : 1
             * price_value_fen : 500
             */

            private int type;
            private int price_type;
            private String name;
            private int price_value_fen;
            private int value_fen;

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
         * Core order record. Its identifiers mix widths: order_id and the timestamps are long,
         * while user_id, ep_id, city_id and order_vehicle_id are int.
         */
        public static class OrderItemBean {

            private String driver_fid;
            private int city_id;
            private int ep_id;
            private int user_id;
            /**
             * A long holds up to 9,223,372,036,854,775,807. Narrowing with (int) keeps only the
             * low 32 bits, so 4,294,967,297L becomes 1; keep this value as long end to end.
             */
            private long order_id;
            /**
             * order_uuid and order_display_id are separate text identifiers; neither is derived
             * from order_id here.
             */
            private String order_uuid;
            private int order_vehicle_id;
            private String order_type;
            private int order_status;
            /**
             * Both timestamps are long with no unit stated in this code. Long.compare orders them
             * without the overflow risk that subtracting two longs can have.
             */
            private long create_ts;
            private long order_ts;
            private int pay_status;
            private String vehicle_type_name;

            /**
             * Null when absent; otherwise entries keep the order they were given in, since the
             * list is stored as is.
             */
            private List<AddressInfo> addr_info_arr;
            private List<OrderPriceArrBean> order_price_arr;

            private int is_complain_order;//是否投诉单
            private String complain_bill_time;//投诉单停车时长
            private String update_bill_time;//修改单停车时长
            private String abnormal_bill_time;//异常单停车时长
            private String send_bill_time;

            private String system_time;
            /**
             * Kept apart from price_fen and coupon_fen; no code here adds it to or compares it
             * with them.
             */
            private int send_bill_price_fen;

            private String order_display_id;
            private String remark;
            /**
             * price_fen, coupon_fen and invoice_price_fen are independent ints. Any difference,
             * e.g. 1000 - 200 = 800, is computed by callers and goes negative if the second value
             * exceeds the first.
             */
            private int price_fen;
            private int coupon_fen;
            private int invoice_price_fen;//开票金额，单位为分
            private int invoice_status;//开票申请状态

            /**
             * Null or a list of label strings of any length.
             */
            private List<String> order_label;

            /**
             * The accessors sit above the field they use; Java resolves instance fields anywhere
             * in the class body, so this order has no effect.
             */
            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            /**
             * Stored as String, while the order-level pay_status is an int; the two are set
             * separately and are not checked against each other.
             */
            private String pay_type;

            public String getComplaint_status() {
                return complaint_status;
            }

            public void setComplaint_status(String complaint_status) {
                this.complaint_status = complaint_status;
            }

            /**
             * Text status, distinct from the int is_complain_order; both can be set to any values
             * independently.
             */
            private String complaint_status;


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

            public int getCoupon_fen() {
                return coupon_fen;
            }

            public void setCoupon_fen(int coupon_fen) {
                this.coupon_fen = coupon_fen;
            }

            public String getSystem_time() {
                return system_time;
            }

            public void setSystem_time(String system_time) {
                this.system_time = system_time;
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

            public long getCreate_ts() {
                return create_ts;
            }

            public void setCreate_ts(long create_ts) {
                this.create_ts = create_ts;
            }

            public long getOrder_ts() {
                return order_ts;
            }

            public void setOrder_ts(long order_ts) {
                this.order_ts = order_ts;
            }

            public List<AddressInfo> getAddr_info_arr() {
                return addr_info_arr;
            }

            public void setAddr_info_arr(List<AddressInfo> addr_info_arr) {
                this.addr_info_arr = addr_info_arr;
            }

            public List<OrderPriceArrBean> getOrder_price_arr() {
                return order_price_arr;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public void setOrder_price_arr(List<OrderPriceArrBean> order_price_arr) {
                this.order_price_arr = order_price_arr;
            }

            /**
             * Declared among the methods; like the other late fields, it starts as null until its
             * setter runs.
             */
            private String order_reason;

            public String getOrder_reason() {
                return order_reason;
            }

            public void setOrder_reason(String order_reason) {
                this.order_reason = order_reason;
            }

            public List<String> getOrder_label() {
                return order_label;
            }

            public void setOrder_label(List<String> order_label) {
                this.order_label = order_label;
            }

            /**
             * Each price line has its own pay_status, independent of the order-level pay_status;
             * an order can hold lines whose statuses differ from it and from one another.
             */
            public static class OrderPriceArrBean {
                /**
                 * pay_status : 2
                 * type : 1
                 * value_fen : 345
                 */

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

        /**
         * Four text fields. The whole object is null when no appeal data was set, so callers check
         * it before reading any field.
         */
        public static class AppealInfoBean {
            private String appeal_tip;
            private String handle_title;
            private String handle_desc;
            private String appeal_time;

            public String getAppeal_tip() {
                return appeal_tip;
            }

            public void setAppeal_tip(String appeal_tip) {
                this.appeal_tip = appeal_tip;
            }

            public String getHandle_title() {
                return handle_title;
            }

            public void setHandle_title(String handle_title) {
                this.handle_title = handle_title;
            }

            public String getHandle_desc() {
                return handle_desc;
            }

            public void setHandle_desc(String handle_desc) {
                this.handle_desc = handle_desc;
            }

            public String getAppeal_time() {
                return appeal_time;
            }

            public void setAppeal_time(String appeal_time) {
                this.appeal_time = appeal_time;
            }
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

        public int getSend_type() {
            return send_type;
        }

        public void setSend_type(int send_type) {
            this.send_type = send_type;
        }

        public String getDriver_fid() {
            return driver_fid;
        }

        public void setDriver_fid(String driver_fid) {
            this.driver_fid = driver_fid;
        }

        /**
         * forbiden_im and can_im are two separate ints for the same channel, and the phone pair
         * below works the same way. Nothing here reconciles a pair, so both can be 1 or both 0,
         * and which wins is up to the caller.
         */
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

        /**
         * These fields come after their accessors; position in the class body does not change
         * behaviour, and each starts at 0.
         */
        private int forbiden_im;
        private int can_im;
        private int forbiden_phone_call;
        private int can_phone_call;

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

        public List<BillPriceArrBean> getBill_price_arr() {
            return bill_price_arr;
        }

        public void setBill_price_arr(List<BillPriceArrBean> bill_price_arr) {
            this.bill_price_arr = bill_price_arr;
        }

        /**
         * Numbers are kept as strings, so leading zeros and a leading plus sign survive;
         * converting them to a numeric type would drop both.
         */
        public static class VirtualPhoneInfoBean {

            private String user_phone_no;
            private String driver_phone_no;
            private String virtual_phone_no;

            public String getUser_phone_no() {
                return user_phone_no;
            }

            public void setUser_phone_no(String user_phone_no) {
                this.user_phone_no = user_phone_no;
            }

            public String getDriver_phone_no() {
                return driver_phone_no;
            }

            public void setDriver_phone_no(String driver_phone_no) {
                this.driver_phone_no = driver_phone_no;
            }

            public String getVirtual_phone_no() {
                return virtual_phone_no;
            }

            public void setVirtual_phone_no(String virtual_phone_no) {
                this.virtual_phone_no = virtual_phone_no;
            }
        }
    }
}
