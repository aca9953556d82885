/*
 * Holds one order's detail record as Gson fills it from JSON, each @SerializedName key landing in
 * the field below it, and exposes it through getters, setters and a few derived checks. The
 * derived methods resolve overlapping fields: getOrderUuid and getOrderDisplayId pick the first
 * non-empty identifier, getOrderTime prefers usageTime over orderTime, and getPriceInfo swaps in
 * priceInfoForTotal depending on businessOrderSource and orderIndex. The wait-reply checks chain
 * vehicleAttr, waitReply and timeDiff, while isReservationOrder combines subscribe and orderTime
 * with the current time. Nested classes model sub-objects of the same payload. Several fields
 * start with non-zero defaults that stay in place when their key is absent, because Gson runs the
 * no-argument constructor before filling keys.
 */
package com.wellaria.zenverex.common.entity.orderdetail;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CargoInfo;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.FreeMindConfig;
import com.wellaria.zenverex.common.entity.MaturePriceBean;
import com.wellaria.zenverex.common.entity.OnePriceItem;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class and every nested class implement Serializable, so an instance can go through Java
 * serialization as one object graph. A field added with a type that is not Serializable makes
 * writing the object throw NotSerializableException.
 */
public class OrderDetailInfo implements Serializable {
    /**
     * The eight view-type constants take each value from 0 through 7 exactly once (TIPS 0,
     * CAR_MODELS 1, USE_TIME 2, BACKUP 3, SPELL 4, View_CALL_MORE_WAIT_REPLY 5, MODIFY_CARGO 6,
     * CARPOOL 7), so a new one needs a new value to keep them distinct. Being static, they are
     * skipped by Gson and never filled from JSON.
     */
    public static final int VIEW_TYPE_BACKUP = 3;
    public static final int VIEW_TYPE_CARPOOL = 7;
    public static final int VIEW_TYPE_CAR_MODELS = 1;
    public static final int VIEW_TYPE_MODIFY_CARGO = 6;
    public static final int VIEW_TYPE_SPELL = 4;
    public static final int VIEW_TYPE_TIPS = 0;
    public static final int VIEW_TYPE_USE_TIME = 2;
    public static final int View_CALL_MORE_WAIT_REPLY = 5;
    /**
     * addPriceType is one of several public fields, along with businessOrderSource, cancelReason
     * and orderNo, that callers read and write directly. Gson fills them the same way as the
     * private ones.
     */
    @SerializedName("add_price_type")
    public int addPriceType;
    @SerializedName("addr_info")
    private List<AddressInfo> addrInfo;
    @SerializedName("appeal_handle_info")
    private AppealInfo appealHandleInfo;
    @SerializedName("appeal_status")
    private int appealStatus;
    @SerializedName("appoint_use_car_switch")
    private int appointUseCarSwitch;
    @SerializedName("approval_info")
    private ApprovalInfo approvalInfo;
    @SerializedName("auto_completed_time")
    private long autoCompletedTime;
    @SerializedName("auto_confirm_bill_time")
    private long autoConfirmBillTime;
    /**
     * Held as a long, unlike int amounts such as waitingFeeFen and pricePayFee, so its range
     * reaches beyond 2,147,483,647.
     */
    @SerializedName("bargain_total_markup_fen")
    private long bargainTotalMarkupFen;
    @SerializedName("bill_price_item")
    private List<BillPriceItem> billPriceItem;
    /**
     * Drives isMature (value 1) and isAviationMainB (value 2), and through isMature it decides
     * whether getPriceInfo may return priceInfoForTotal. It stays at 0 when the key is absent, so
     * neither check holds.
     */
    @SerializedName("business_order_source")
    public int businessOrderSource;
    @SerializedName("business_type")
    private int businessType;
    @SerializedName("call_to")
    private String callTo;
    @SerializedName("call_to_type")
    private int callToType;
    @SerializedName("can_add_ban")
    private int canAddBan;
    @SerializedName("can_complaint")
    private int canComplaint;
    @SerializedName("can_rate")
    private int canRate;
    @SerializedName("can_rear_pay")
    private int canRearPay;
    @SerializedName("can_std_tag")
    private int canStdTag;
    @SerializedName("cancel_reason")
    public String cancelReason;
    @SerializedName("cancel_type")
    private int cancelType;
    @SerializedName("cash_payee_tel")
    private String cashPayeeTel;
    @SerializedName("change_driver_hidden")
    private int changeDriverHidden;
    @SerializedName("change_driver_time")
    private int changeDriverTime;
    /**
     * Public list of OrderAviationItem rows with no initializer, so it stays null when
     * child_order_list is missing and callers need a null check before iterating.
     */
    @SerializedName("child_order_list")
    public List<OrderAviationItem> childOrderList;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("client_type")
    private int clientType;
    @SerializedName("collection")
    private int collection;
    @SerializedName("commodity_info")
    private CommodityInfo commodityInfo;
    /**
     * The field keeps the snake_case key as its name. Its getter returns this same array, so
     * changing an element changes the stored order data.
     */
    @SerializedName("commodity_related_options")
    private String[] commodity_related_options;
    @SerializedName("complete_time")
    private String completeTime;
    @SerializedName("contact_name")
    private String contactName;
    @SerializedName("contact_phone_no")
    private String contactPhoneNo;
    @SerializedName("contract_type")
    public int contractType;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("depart_name")
    private String departName;
    @SerializedName("driver_arrived_time")
    private String driverArrivedTime;
    @SerializedName("driver_info")
    private DriverInfo driverInfo;
    @SerializedName("driverless_vehicle_info")
    private DriverlessVehicleInfo driverlessVehicleInfo;
    @SerializedName("entrance_display")
    private int entranceDisplay;
    @SerializedName("ep_id")
    private String epId;
    /**
     * Public with no accessor methods, so it is read and written directly.
     */
    @SerializedName("estimate_arrival_time")
    public long estimateArrivalTime;
    @SerializedName("exceed_distance")
    private int exceedDistance;
    @SerializedName("extra_bill_strategy")
    private int extraBillStrategy;
    @SerializedName("fav_drivers")
    private List<DriverInfo> favDrivers;
    @SerializedName("final_pay_phone_encrypted")
    public String finalPayPhoneEncrypted;
    @SerializedName("final_payer")
    private int finalPayer;
    /**
     * The JSON key manually_match_info lands in findCayManually. When tracing the payload, search
     * by the key rather than the field name.
     */
    @SerializedName("manually_match_info")
    public FindCayManually findCayManually;
    /**
     * Null when flag_map is absent. isQueryDriverQuotationList checks for null before reading a
     * flag, and any other reader of getFlagMapInfo needs the same check.
     */
    @SerializedName("flag_map")
    private FlagMapInfo flagMapInfo;
    @SerializedName("fleet_end_at")
    private int fleetEndAt;
    @SerializedName("follower_num")
    private int followerNum;
    @SerializedName("formula")
    private WaitConf formula;
    @SerializedName("free_mind_config")
    public FreeMindConfig freeMindConfig;
    @SerializedName("free_std_tag")
    private List<String> freeStdTag;
    @SerializedName("get_status_time")
    private int getStatusTime;
    @SerializedName("goods_detail")
    private String goodsDetail;
    @SerializedName("goods_pic_urls")
    private List<String> goodsPicUrls;
    /**
     * Raw flag. getHitOnePrice returns it unconditionally, while getHitOnePriceAndRearPayEnable
     * returns it only when sendBillStatus is not 1.
     */
    @SerializedName("hit_one_price")
    private int hitOnePrice;
    @SerializedName("im_enable")
    private int imEnable;
    @SerializedName("in_node")
    private int inNode;
    /**
     * This type is the nested OrderDetailInfo.InsuranceInfo, because inside this class the simple
     * name resolves to the member class. policyInfo below names the entity InsuranceInfo by its
     * full package to reach the separate class.
     */
    @SerializedName("insurance_info")
    private InsuranceInfo insuranceInfo;
    @SerializedName("interest_id")
    private int interestId;
    /** The cargo policy the order was placed with (type, policy, premium, text). */
    @SerializedName("policy_info")
    private com.wellaria.zenverex.common.entity.InsuranceInfo policyInfo;
    @SerializedName("invoice_type")
    private int invoiceType;
    @SerializedName("is_ban")
    private int isBan;
    public boolean isConsignee;
    @SerializedName("is_display_waybill_number")
    private int isDisplayWaybillNumber;
    @SerializedName("is_favorite")
    private int isFavorite;
    @SerializedName("is_gray_hit_update_use_car_time")
    private int isGrayHitUpdateUseCarTime;
    @SerializedName("is_my_order")
    private int isMyOrder;
    /**
     * Package-private rather than private, so classes in this package can read the flag directly
     * as well as through isOpenCity().
     */
    @SerializedName("is_opencity")
    boolean isOpenCity;
    @SerializedName("is_order_cancel_control_opencity")
    private boolean isOrderCancelControlOpencity;
    @SerializedName("is_receipt_evaluate")
    private int isReceiptEvaluate;
    @SerializedName("is_spell_order")
    private int isSpellOrder;
    @SerializedName("lbs")
    private Lbs lbs;
    @SerializedName("ld_dispatch_service_config")
    private LdDispatchServiceConfig ldDispatchServiceConfig;
    @SerializedName("loaded_time")
    private String loadedTime;
    @SerializedName("local_phone_no")
    private String localPhoneNo;
    @SerializedName("logistics_tips_show")
    public String logisticsTipsShow;
    @SerializedName("match_making_strategy")
    private String matchMakingStrategy;
    @SerializedName("min_vehicle_info")
    private MinVehicleInfo minVehicleInfo;
    @SerializedName("mmt_order_flag")
    public int mmtOrderFlag;
    @SerializedName("new_crowd_oneprice")
    public int newCrowdOneprice;
    @SerializedName("one_price_enterprise")
    private int onePriceEnterprise;
    @SerializedName("one_price_info_package")
    private List<Integer> onePriceInfoPackage;
    @SerializedName("open_subscribe")
    private int openSubscribe;
    @SerializedName("order_complete_ts")
    private long orderCompleteTs;
    @SerializedName("order_display_id")
    private String orderDisplayId;
    @SerializedName("order_flow_type")
    public int orderFlowType;
    @SerializedName("order_goods")
    private CargoInfo orderGoods;
    @SerializedName("order_id")
    private String orderId;
    public int orderIndex;
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("order_pay_channel")
    public int orderPayChannel;
    @SerializedName("order_pay_type")
    private int orderPayType;
    @SerializedName("order_reason")
    private String orderReason;
    @SerializedName("order_reason_label")
    private List<String> orderReasonLabel;
    @SerializedName("order_remark_tag")
    private List<OrderRemarkTag> orderRemarkTag;
    @SerializedName("order_service_type")
    public int orderServiceType;
    @SerializedName("order_status")
    private int orderStatus;
    @SerializedName("order_status_desc")
    public String orderStatusDesc;
    /**
     * Raw order time, in seconds according to the comment in isReservationOrder. getOrderTime
     * hides it while usageTime is positive. isReservationOrder reads this field directly, so a
     * changed usageTime does not affect the reservation check.
     */
    @SerializedName("order_time")
    private long orderTime;
    @SerializedName("order_type")
    private int orderType;
    /**
     * Last fallback in getOrderUuid. getOrderUUidApi returns it unchanged, bypassing the sub-order
     * and order numbers.
     */
    @SerializedName("order_uuid")
    private String orderUuid;
    @SerializedName("order_vehicle_id")
    private int orderVehicleId;
    @SerializedName("order_vehicle_is")
    public List<Integer> orderVehicleIs;
    @SerializedName("order_vehicle_name")
    public String orderVehicleName;
    @SerializedName("orig_std_tag_item")
    private List<OrigStdTagItem> origStdTagItem;
    @SerializedName("origin_send_type")
    private int originSendType;
    @SerializedName("original_addr_info")
    private List<AddressInfo> originalAddressInfo;
    /**
     * The key order_detail_title_show_info maps to pairTitleInfo, so the field name does not match
     * the JSON name.
     */
    @SerializedName("order_detail_title_show_info")
    private PairTitleInfo pairTitleInfo;
    @SerializedName("pay_info_desc")
    private String payInfoDesc;
    @SerializedName("pay_option")
    private List<PayOption> payOption;
    @SerializedName("pay_status")
    private int payStatus;
    @SerializedName("pay_type")
    public int payType;
    @SerializedName("pickup_receiving_code_info")
    private PickupReceiveCodeInfo pickupReceivingCodeInfo;
    @SerializedName("pickup_time")
    private long pickupTime;
    @SerializedName("platform_porterage_info")
    public PlatformProterageInfo platformProterageInfo;
    @SerializedName("porterage_flag")
    private int porterageFlag;
    @SerializedName("porterage_price_item")
    public PorteragePriceItem porteragePriceItem;
    @SerializedName("porterage_type")
    private int porterageType;
    @SerializedName("porterage_type_text")
    public String porterageTypeText;
    @SerializedName("porterage_user_quote_info")
    public PorterageUserQuoteInfo porterageUserQuoteInfo;
    @SerializedName("premium_coefficient")
    private int premiumCoefficient;
    /**
     * getPriceInfo can return priceInfoForTotal in place of this field. There is no separate
     * getter, so callers reach this exact value only when getPriceInfo's conditions fail.
     */
    @SerializedName("price_info")
    private PriceInfo priceInfo;
    /**
     * Public alternative that getPriceInfo returns when it is non-null, the order is not mature
     * and orderIndex is odd.
     */
    @SerializedName("price_info_for_total")
    public PriceInfo priceInfoForTotal;
    @SerializedName("price_item")
    private List<BasePriceItem> priceItem;
    @SerializedName("price_limit")
    private MaturePriceBean.PriceLimit priceLimit;
    @SerializedName("price_pay_fee")
    private int pricePayFee;
    @SerializedName("quality_service_incentive_flag")
    private int qualityServiceIncentiveFlag;
    @SerializedName("quality_service_info")
    private QualityServiceInfo qualityServiceInfo;
    @SerializedName("questionnaire_title")
    private String questionnaireTitle;
    @SerializedName("questionnaire_url")
    private String questionnaireUrl;
    @SerializedName("rating_by_user")
    private float ratingByUser;
    @SerializedName("rear_pay_enable")
    private int rearPayEnable;
    @SerializedName("rear_pay_remark")
    private String rearPayRemark;
    @SerializedName("rear_pay_status")
    private int rearPayStatus;
    /**
     * ReceiptInfo has its own receiptUrlArr, read from a key nested inside receipt_info. It is
     * separate from the top-level receiptUrlArr field of this class.
     */
    @SerializedName("receipt_info")
    public ReceiptInfo receiptInfo;
    /**
     * Status code that getReceipt_status_string turns into a label for the values 0 through 4.
     */
    @SerializedName("receipt_status")
    private int receiptStatus;
    @SerializedName("receipt_url_arr")
    private String[] receiptUrlArr;
    @SerializedName("redpacket_enable")
    private int redpacketEnable;
    @SerializedName("refund_msg")
    private String refundMsg;
    @SerializedName("remark")
    private String remark;
    private String remarkJoint;
    @SerializedName("requirement_size")
    private List<Object> requirementSize;
    @SerializedName("restrict_initiation")
    private int restrictInitiation;
    @SerializedName("risk_appeal_status")
    public int riskAppealStatus;
    /**
     * Like remarkJoint, it has no key annotation, so only a key spelled safeCenter or a call to
     * setSafeCenter fills it.
     */
    private SafeCenter safeCenter;
    @SerializedName("scenes_tip")
    public String scenesTip;
    @SerializedName("send_bill_status")
    private int sendBillStatus;
    @SerializedName("send_bill_time")
    private String sendBillTime;
    @SerializedName("send_type")
    private int sendType;
    @SerializedName("service_category")
    private String serviceCategory;
    @SerializedName("service_category_name")
    private String serviceCategoryName;
    /**
     * The key appeal_hotline lands in servicePhoneNo, which getServicePhoneNo returns.
     */
    @SerializedName("appeal_hotline")
    private String servicePhoneNo;
    @SerializedName("share_order_type")
    private int shareOrderType;
    @SerializedName("show_appeal")
    private int showAppeal;
    @SerializedName("show_questionnaire")
    private int showQuestionnaire;
    @SerializedName("show_safe_center")
    private int showSafeCenter;
    @SerializedName("small_b_wait_reply")
    private SmallBWaitReply smallBWaitReply;
    @SerializedName("spec_req_price_item")
    private List<SpecReqItem> specReqPriceItem;
    @SerializedName("spec_req_type")
    private List<Integer> specReqType;
    @SerializedName("spell_eta_time")
    private int spellEtaTime;
    @SerializedName("spell_pay_msg")
    private String spellPayMsg;
    @SerializedName("spell_pay_status")
    private int spellPayStatus;
    @SerializedName("staff_name")
    private String staffName;
    @SerializedName("staff_phone_no")
    private String staffPhoneNo;
    @SerializedName("standard_order_vehicle_id")
    private int standardOrderVehicleId;
    @SerializedName("step_node")
    private List<Integer> stepNode;
    @SerializedName("sub_order_no")
    public String subOrderNo;
    @SerializedName("subset")
    private int subset;
    @SerializedName("superior_path_config")
    public SuperiorPathConfig superiorPathConfig;
    @SerializedName("surcharge_price_item")
    private List<OnePriceItem.OnePriceItemSurchargePriceItem> surchargePriceItem;
    @SerializedName("surcharge_text")
    private String surchargeText;
    @SerializedName("task_tips")
    private TaskTips taskTips;
    @SerializedName("ticket_detail_info")
    private TicketDetailInfo ticketDetailInfo;
    @SerializedName("ticket_item")
    private TicketItem ticketItem;
    /**
     * isBreakMostTakeOrderTime compares this with the wait-reply wait time whenever the
     * sendAllDriverWaitTime from waitReply is negative.
     */
    @SerializedName("time_diff")
    private int timeDiff;
    /**
     * One field sits behind two accessor pairs: getPayInfo and getToPayInfo read it, and
     * setPayInfo and setToPayInfo write it, so either name reaches the same object.
     */
    @SerializedName("to_pay_info")
    private PayInfo toPayInfo;
    /**
     * Unannotated, so under Gson's default naming only a key spelled toast_type fills it.
     */
    private int toast_type;
    @SerializedName("total_distance")
    private int totalDistance;
    @SerializedName("update_use_car_time")
    private UpdateUserCar updateUseCarTime;
    /**
     * A positive value takes precedence in getOrderTime. The value 0, which is the default when
     * the key is missing, hands the result back to orderTime.
     */
    @SerializedName("usage_time")
    public long usageTime;   //修改过后的用车时间
    @SerializedName("use_virtual_phone")
    private int useVirtualPhone;
    /**
     * The key userd_std_tag maps to usedStgTag. Changing the key string to match the field name
     * would stop this list from being filled by the same payload.
     */
    @SerializedName("userd_std_tag")
    private List<String> usedStgTag;
    @SerializedName("user_allow_carpool_info")
    private UserAllowCarpoolInfo userAllowCarpoolInfo;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_phone_encrypted")
    private String userPhoneEncrypted;
    @SerializedName("user_tel")
    private String userTel;
    @SerializedName("vehicle_commodity_name")
    private String vehicleCommodityName;
    @SerializedName("vehicle_spell_tag")
    private int vehicleSpellTag;
    @SerializedName("vehicle_std_price_item")
    private List<VehicleStdItem> vehicleStdPriceItem;
    @SerializedName("vehicle_type")
    private int vehicleType;
    @SerializedName("vehicle_type_name")
    private String vehicleTypeName;
    @SerializedName("violation_no")
    public String violationNo;
    /**
     * Null when wait_reply is missing. isOpenedWaitReply checks it for null, and
     * isBreakMostTakeOrderTime dereferences it only after that check passes.
     */
    @SerializedName("wait_reply")
    private WaitReplyBean waitReply;
    /**
     * The key wait_reply_operate_items fills waitReplyOoperateItems, and the accessors use that
     * same spelling.
     */
    @SerializedName("wait_reply_operate_items")
    private List<WaitReplyOperateInfo> waitReplyOoperateItems;
    @SerializedName("wait_reply_request_drivers_interval")
    private int waitReplyRequestDriversInterval;
    @SerializedName("waiting_fee_fen")
    private int waitingFeeFen;
    @SerializedName("waiting_fee_open")
    private int waitingFeeOpen;
    @SerializedName("waiting_status")
    private int waitingStatus;
    @SerializedName("waiting_time")
    private int waitingTime;
    @SerializedName("waybill_number")
    private List<String> waybillNumber;
    @SerializedName("xl_sub_order_no")
    public String xlSubOrderNo;
    /**
     * Starts at -1, so an absent is_subscribe key reads as neither 0 nor 1 and isReservationOrder
     * returns false.
     */
    @SerializedName("is_subscribe")
    private int subscribe = -1;
    /**
     * Starts as an empty string, so getQualityServiceTipsMsg returns "" rather than null when the
     * key is absent.
     */
    @SerializedName("quality_service_tips_msg")
    private String qualityServiceTipsMsg = "";
    @SerializedName("no_driver_response_push")
    private int noDriverResponsePush = 0;
    @SerializedName("add_tip_push_message")
    private String addTipPushMessage = "";
    /**
     * Defaults to 2 rather than 0 when is_waiting_fee is absent, so a zero check on
     * getIsWaitingFee does not match a missing key.
     */
    @SerializedName("is_waiting_fee")
    private int isWaitingFee = 2;
    /**
     * Package-private with a default of 0. vehicleBig is true only for 1, and vehicleBig gates
     * isOpenedWaitReply.
     */
    @SerializedName("vehicle_attr")
    int vehicleAttr = 0;
    /**
     * isOverWithholdTime and withHoldTimeLimit keep false and 0L when their keys are absent.
     */
    @SerializedName("is_over_withhold_time")
    private boolean isOverWithholdTime = false;
    @SerializedName("withhold_time_limit")
    private long withHoldTimeLimit = 0L;
    @SerializedName("ep_cash_payment_method")
    private int epCashPaymentMethod = 0;
    /**
     * Unannotated with a snake_case name, so Gson's default naming matches a key spelled
     * order_fleet_status. It defaults to 0.
     */
    private int order_fleet_status = 0;

    /**
     * Masks hitOnePrice to 0 once sendBillStatus is 1. For example, hitOnePrice 1 with
     * sendBillStatus 1 returns 0, and with sendBillStatus 0 or 2 it returns 1.
     */
    public int getHitOnePriceAndRearPayEnable() {
        if (this.sendBillStatus == 1) {
            return 0;
        }
        return this.hitOnePrice;
    }

    /**
     * Returns orderDisplayId unless EStringUtil.isEmpty reports it empty; otherwise it falls
     * through to the whole identifier chain of getOrderUuid. The result is therefore one of five
     * fields.
     */
    public String getOrderDisplayId() {
        if (EStringUtil.isEmpty(orderDisplayId)) {
            return getOrderUuid();
        }
        return orderDisplayId;
    }

    /**
     * For example, usageTime 1700 with orderTime 1600 gives 1700, while usageTime 0 gives 1600. A
     * negative usageTime also falls back to orderTime.
     */
    public long getOrderTime() {
        if (this.usageTime > 0) {
            return usageTime;
        }
        return orderTime;
    }

    /**
     * Checks identifiers most specific first and returns the first non-empty one among
     * xlSubOrderNo, subOrderNo and orderNo; orderUuid is returned as it is, whatever its value.
     * For example, xlSubOrderNo "" with subOrderNo "S1" returns "S1".
     */
    public String getOrderUuid() {
        if (!EStringUtil.isEmpty(xlSubOrderNo)) {
            return xlSubOrderNo;
        }

        if (!EStringUtil.isEmpty(subOrderNo)) {
            return subOrderNo;
        }

        if (!EStringUtil.isEmpty(orderNo)) {
            return orderNo;
        }
        return orderUuid;
    }

    /**
     * For example, businessOrderSource 0 and orderIndex 3 with priceInfoForTotal set returns
     * priceInfoForTotal, while orderIndex 4 or businessOrderSource 1 returns priceInfo. Java's %
     * keeps the sign, so orderIndex -1 gives -1 and also counts as odd. If priceInfoForTotal is
     * null, priceInfo is returned whatever orderIndex is.
     */
    public PriceInfo getPriceInfo() {
        // 非成熟单且 orderIndex 为奇数时展示合计价格
        if (this.priceInfoForTotal != null && !isMature() && this.orderIndex % 2 != 0) {
            return this.priceInfoForTotal;
        }
        return priceInfo;
    }

    /**
     * Answers whether the wait-reply period has run out. It is false unless isOpenedWaitReply
     * holds, and that check also guarantees waitReply is non-null for the reads below.
     */
    public boolean isBreakMostTakeOrderTime() {
        if (!isOpenedWaitReply()) {
            return false;
        }
        int sendAllDriverWaitTime = waitReply.getSendAllDriverWaitTime();
        // A non-negative sendAllDriverWaitTime takes priority over timeDiff. Against a wait time
        // of 60, a value of 90 gives true and 30 gives false.
        if (sendAllDriverWaitTime >= 0) {
            return sendAllDriverWaitTime >= waitReply.getWaitTime();
        }
        // Fallback when sendAllDriverWaitTime is negative. timeDiff 120 against a wait time of 90
        // gives true, and equal values count as reached because of >=.
        return timeDiff >= waitReply.getWaitTime();
    }

    /**
     * True only when vehicleBig holds, waitReply is non-null, and its orderPercent is neither null
     * nor empty per TextUtils.isEmpty. The null test on waitReply comes before getOrderPercent in
     * the && chain, so reordering the terms would risk a NullPointerException.
     */
    public boolean isOpenedWaitReply() {
        // 仅大车开启
        return vehicleBig() && waitReply != null && !TextUtils.isEmpty(waitReply.getOrderPercent());
    }

    /**
     * Null-safe read of one flag that is true only for the value 1, so 0 and any other number give
     * false.
     */
    public boolean isQueryDriverQuotationList() {
        return flagMapInfo != null && flagMapInfo.queryDriverQuotationListFlag == 1;
    }

    /**
     * For example, orderTime 10,000 gives 10,000,000 ms minus 1,800,000, which is 8,200,000. The
     * check then holds while the current timestamp is below 8,200,000, and only when subscribe is
     * exactly 1. The comparison assumes getCurrentTimeStamp returns milliseconds, matching the
     * ×1000 scaling.
     */
    public boolean isReservationOrder() {
        // 预约单且距用车时间超过 30 分钟（orderTime 单位为秒）
        return subscribe == 1 && orderTime * 1000L - 1800000L > ENeedAbandonedUtil.getCurrentTimeStamp();
    }

    /**
     * Delegates to VehicleTypeConstKt.isUnmannedVehicle with vehicleType, so setVehicleType
     * changes the answer.
     */
    public boolean isUnmannedVehicle() {
        return VehicleTypeConstKt.isUnmannedVehicle(vehicleType);
    }

    /**
     * Zeroes sendType and fleetEndAt through their setters. Afterwards notifyCollectDriver returns
     * false, because it needs at least one of them to be positive.
     */
    public void setNofiyAllDriver() {
        this.setSendType(0);
        this.setFleetEndAt(0);
    }

    public String getAddTipPushMessage() {
        return addTipPushMessage;
    }

    public List<AddressInfo> getAddrInfo() {
        return addrInfo;
    }

    public AppealInfo getAppealHandleInfo() {
        return appealHandleInfo;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public int getAppointUseCarSwitch() {
        return appointUseCarSwitch;
    }

    public ApprovalInfo getApprovalInfo() {
        return approvalInfo;
    }

    public long getAutoCompletedTime() {
        return autoCompletedTime;
    }

    public long getAutoConfirmBillTime() {
        return autoConfirmBillTime;
    }

    public long getBargainTotalMarkupFen() {
        return bargainTotalMarkupFen;
    }

    /**
     * This list getter and those below return the stored list itself rather than a copy, so
     * changes made through the returned reference alter this order.
     */
    public List<BillPriceItem> getBillPriceItem() {
        return billPriceItem;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getCallTo() {
        return callTo;
    }

    public int getCallToType() {
        return callToType;
    }

    public int getCanAddBan() {
        return canAddBan;
    }

    public int getCanComplaint() {
        return canComplaint;
    }

    public int getCanRate() {
        return canRate;
    }

    public int getCanRearPay() {
        return canRearPay;
    }

    public int getCanStdTag() {
        return canStdTag;
    }

    public int getCancelType() {
        return cancelType;
    }

    public String getCashPayeeTel() {
        return cashPayeeTel;
    }

    public int getChangeDriverHidden() {
        return changeDriverHidden;
    }

    public int getChangeDriverTime() {
        return changeDriverTime;
    }

    public int getCityId() {
        return cityId;
    }

    public int getClientType() {
        return clientType;
    }

    public int getCollection() {
        return collection;
    }

    public CommodityInfo getCommodityInfo() {
        return this.commodityInfo;
    }

    public String[] getCommodity_related_options() {
        return commodity_related_options;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhoneNo() {
        return contactPhoneNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDepartName() {
        return departName;
    }

    public String getDriverArrivedTime() {
        return driverArrivedTime;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public DriverlessVehicleInfo getDriverlessVehicleInfo() {
        return driverlessVehicleInfo;
    }

    public int getEntranceDisplay() {
        return entranceDisplay;
    }

    public int getEpCashPaymentMethod() {
        return epCashPaymentMethod;
    }

    public String getEpId() {
        return epId;
    }

    public int getExceedDistance() {
        return exceedDistance;
    }

    public int getExtraBillStrategy() {
        return extraBillStrategy;
    }

    public List<DriverInfo> getFavDrivers() {
        return favDrivers;
    }

    public String getFinalPayPhoneEncrypted() {
        return finalPayPhoneEncrypted;
    }

    public int getFinalPayer() {
        return finalPayer;
    }

    public FlagMapInfo getFlagMapInfo() {
        return flagMapInfo;
    }

    public int getFleetEndAt() {
        return fleetEndAt;
    }

    public int getFollowerNum() {
        return followerNum;
    }

    public WaitConf getFormula() {
        return formula;
    }

    public List<String> getFreeStdTag() {
        return freeStdTag;
    }

    public int getGetStatusTime() {
        return getStatusTime;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public List<String> getGoodsPicUrls() {
        return goodsPicUrls;
    }

    public int getHitOnePrice() {
        return hitOnePrice;
    }

    public int getImEnable() {
        return imEnable;
    }

    public int getInNode() {
        return inNode;
    }

    /**
     * Returns the nested insurance type; getPolicyInfo returns the separate entity type.
     */
    public InsuranceInfo getInsuranceInfo() {
        return insuranceInfo;
    }

    public int getInterestId() {
        return interestId;
    }

    /**
     * Reaches the entity-package InsuranceInfo through its full name, because the simple name here
     * would resolve to the nested class.
     */
    public com.wellaria.zenverex.common.entity.InsuranceInfo getPolicyInfo() {
        return policyInfo;
    }

    public int getInvoiceType() {
        return this.invoiceType;
    }

    public int getIsBan() {
        return isBan;
    }

    public int getIsDisplayWaybillNumber() {
        return isDisplayWaybillNumber;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIsGrayHitUpdateUseCarTime() {
        return isGrayHitUpdateUseCarTime;
    }

    public int getIsMyOrder() {
        return isMyOrder;
    }

    public int getIsSpellOrder() {
        return isSpellOrder;
    }

    public int getIsWaitingFee() {
        return isWaitingFee;
    }

    public Lbs getLbs() {
        return lbs;
    }

    public LdDispatchServiceConfig getLdDispatchServiceConfig() {
        return ldDispatchServiceConfig;
    }

    public String getLoadedTime() {
        return loadedTime;
    }

    public String getLocalPhoneNo() {
        return localPhoneNo;
    }

    public String getMatchMakingStrategy() {
        return matchMakingStrategy;
    }

    public MinVehicleInfo getMinVehicleInfo() {
        return minVehicleInfo;
    }

    public int getNewCrowdOneprice() {
        return newCrowdOneprice;
    }

    public int getNoDriverResponsePush() {
        return noDriverResponsePush;
    }

    public int getOnePriceEnterprise() {
        return onePriceEnterprise;
    }

    public List<Integer> getOnePriceInfoPackage() {
        return onePriceInfoPackage;
    }

    public int getOpenSubscribe() {
        return openSubscribe;
    }

    public long getOrderCompleteTs() {
        return orderCompleteTs;
    }

    public CargoInfo getOrderGoods() {
        return orderGoods;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderPayChannel() {
        return orderPayChannel;
    }

    public int getOrderPayType() {
        return orderPayType;
    }

    public String getOrderReason() {
        return orderReason;
    }

    public List<String> getOrderReasonLabel() {
        return orderReasonLabel;
    }

    public List<OrderRemarkTag> getOrderRemarkTag() {
        return orderRemarkTag;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Unlike getOrderUuid, returns the raw orderUuid field with no fallback. With xlSubOrderNo
     * "X1" and orderUuid "U1", getOrderUuid gives "X1" and this method gives "U1".
     */
    public String getOrderUUidApi() {
        return orderUuid;
    }

    public int getOrderVehicleId() {
        return orderVehicleId;
    }

    public int getOrder_fleet_status() {
        return order_fleet_status;
    }

    public List<OrigStdTagItem> getOrigStdTagItem() {
        return origStdTagItem;
    }

    public int getOriginSendType() {
        return originSendType;
    }

    public List<AddressInfo> getOriginalAddressInfo() {
        return originalAddressInfo;
    }

    public PairTitleInfo getPairTitleInfo() {
        return pairTitleInfo;
    }

    /**
     * Reads the same field as getToPayInfo.
     */
    public PayInfo getPayInfo() {
        return toPayInfo;
    }

    public String getPayInfoDesc() {
        return payInfoDesc;
    }

    public List<PayOption> getPayOption() {
        return payOption;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public PickupReceiveCodeInfo getPickupReceivingCodeInfo() {
        return pickupReceivingCodeInfo;
    }

    public long getPickupTime() {
        return pickupTime;
    }

    public PlatformProterageInfo getPlatformProterageInfo() {
        return platformProterageInfo;
    }

    public int getPorterageFlag() {
        return porterageFlag;
    }

    public PorteragePriceItem getPorteragePriceItem() {
        return porteragePriceItem;
    }

    public int getPorterageType() {
        return porterageType;
    }

    public PorterageUserQuoteInfo getPorterageUserQuoteInfo() {
        return porterageUserQuoteInfo;
    }

    public int getPremiumCoefficient() {
        return premiumCoefficient;
    }

    public List<BasePriceItem> getPriceItem() {
        return priceItem;
    }

    public MaturePriceBean.PriceLimit getPriceLimit() {
        return priceLimit;
    }

    public int getPricePayFee() {
        return pricePayFee;
    }

    public int getQualityServiceIncentiveFlag() {
        return qualityServiceIncentiveFlag;
    }

    public QualityServiceInfo getQualityServiceInfo() {
        return qualityServiceInfo;
    }

    public String getQualityServiceTipsMsg() {
        return qualityServiceTipsMsg;
    }

    public String getQuestionnaireTitle() {
        return questionnaireTitle;
    }

    public String getQuestionnaireUrl() {
        return questionnaireUrl;
    }

    public float getRatingByUser() {
        return ratingByUser;
    }

    public int getRearPayEnable() {
        return rearPayEnable;
    }

    public String getRearPayRemark() {
        return rearPayRemark;
    }

    public int getRearPayStatus() {
        return rearPayStatus;
    }

    public int getReceiptStatus() {
        return receiptStatus;
    }

    /**
     * Returns the top-level receipt_url_arr array, not the array inside receiptInfo.
     */
    public String[] getReceiptUrlArr() {
        return receiptUrlArr;
    }

    /**
     * Maps receiptStatus 0 through 4 to fixed Chinese labels meaning not initiated, not signed,
     * signed, partly signed and expired.
     */
    public String getReceipt_status_string() {
        switch (receiptStatus) {
            case 0:
                return "未发起状态";
            case 1:
                return "未签收状态";
            case 2:
                return "已签收状态";
            case 3:
                return "部分签收状态";
            case 4:
                return "已失效状态";
            default:
                // Any other code, including negatives and the values above 4, yields an empty
                // string rather than null.
                return "";
        }
    }

    public int getRedpacketEnable() {
        return redpacketEnable;
    }

    public String getRefundMsg() {
        return refundMsg;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkJoint() {
        return remarkJoint;
    }

    /**
     * Elements are typed Object, so Gson fills them with its default mapping for untyped JSON:
     * maps, lists, strings, doubles and booleans. Callers must cast each element.
     */
    public List<Object> getRequirementSize() {
        return requirementSize;
    }

    public int getRestrictInitiation() {
        return restrictInitiation;
    }

    public int getRiskAppealStatus() {
        return riskAppealStatus;
    }

    public SafeCenter getSafeCenter() {
        return safeCenter;
    }

    public int getSendBillStatus() {
        return sendBillStatus;
    }

    public String getSendBillTime() {
        return sendBillTime;
    }

    public int getSendType() {
        return sendType;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public String getServiceCategoryName() {
        return serviceCategoryName;
    }

    /**
     * Value comes from the appeal_hotline key.
     */
    public String getServicePhoneNo() {
        return servicePhoneNo;
    }

    public int getShareOrderType() {
        return shareOrderType;
    }

    public int getShowAppeal() {
        return showAppeal;
    }

    public int getShowQuestionnaire() {
        return showQuestionnaire;
    }

    public int getShowSafeCenter() {
        return showSafeCenter;
    }

    public SmallBWaitReply getSmallBWaitReply() {
        return smallBWaitReply;
    }

    public List<SpecReqItem> getSpecReqPriceItem() {
        return specReqPriceItem;
    }

    public List<Integer> getSpecReqType() {
        return specReqType;
    }

    public int getSpellEtaTime() {
        return spellEtaTime;
    }

    public String getSpellPayMsg() {
        return spellPayMsg;
    }

    public int getSpellPayStatus() {
        return spellPayStatus;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffPhoneNo() {
        return staffPhoneNo;
    }

    public int getStandardOrderVehicleId() {
        return standardOrderVehicleId;
    }

    public List<Integer> getStepNode() {
        return stepNode;
    }

    /**
     * Returns -1 when is_subscribe was absent, because of the field's initializer.
     */
    public int getSubscribe() {
        return subscribe;
    }

    public int getSubset() {
        return subset;
    }

    public SuperiorPathConfig getSuperiorPathConfig() {
        return superiorPathConfig;
    }

    public List<OnePriceItem.OnePriceItemSurchargePriceItem> getSurchargePriceItem() {
        return surchargePriceItem;
    }

    public String getSurchargeText() {
        return surchargeText;
    }

    public TaskTips getTaskTips() {
        return this.taskTips;
    }

    public TicketDetailInfo getTicketDetailInfo() {
        return ticketDetailInfo;
    }

    public TicketItem getTicketItem() {
        return ticketItem;
    }

    public int getTimeDiff() {
        return timeDiff;
    }

    public PayInfo getToPayInfo() {
        return toPayInfo;
    }

    public int getToast_type() {
        return toast_type;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public UpdateUserCar getUpdateUseCarTime() {
        return updateUseCarTime;
    }

    public int getUseVirtualPhone() {
        return useVirtualPhone;
    }

    public List<String> getUsedStgTag() {
        return usedStgTag;
    }

    public UserAllowCarpoolInfo getUserAllowCarpoolInfo() {
        return userAllowCarpoolInfo;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoneEncrypted() {
        return userPhoneEncrypted;
    }

    public String getUserTel() {
        return userTel;
    }

    /**
     * Getter for the package-private vehicleAttr, which vehicleBig tests against 1.
     */
    public int getVehicleAttr() {
        return vehicleAttr;
    }

    public String getVehicleCommodityName() {
        return vehicleCommodityName;
    }

    public int getVehicleSpellTag() {
        return vehicleSpellTag;
    }

    public List<VehicleStdItem> getVehicleStdPriceItem() {
        return vehicleStdPriceItem;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getViolationNo() {
        return violationNo;
    }

    /**
     * May return null, which isOpenedWaitReply already treats as not open.
     */
    public WaitReplyBean getWaitReply() {
        return waitReply;
    }

    public List<WaitReplyOperateInfo> getWaitReplyOoperateItems() {
        return waitReplyOoperateItems;
    }

    public int getWaitReplyRequestDriversInterval() {
        return waitReplyRequestDriversInterval;
    }

    public int getWaitingFeeFen() {
        return waitingFeeFen;
    }

    public int getWaitingFeeOpen() {
        return waitingFeeOpen;
    }

    public int getWaitingStatus() {
        return waitingStatus;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    public List<String> getWaybillNumber() {
        return waybillNumber;
    }

    public long getWithHoldTimeLimit() {
        return withHoldTimeLimit;
    }

    /**
     * Shares businessOrderSource with isMature, so for any value at most one of the two returns
     * true.
     */
    public boolean isAviationMainB() {
        return businessOrderSource == 2; //2 为航空主单
    }

    /**
     * Despite the is prefix, returns the int flag unchanged.
     */
    public int isIs_receipt_evaluate() {
        return isReceiptEvaluate;
    }

    /**
     * Also gates getPriceInfo, so a mature order always gets priceInfo.
     */
    public boolean isMature() {
        return businessOrderSource == 1; //1 为成熟
    }

    public boolean isOpenCity() {
        return isOpenCity;
    }

    public boolean isOrderCancelControlOpencity() {
        return isOrderCancelControlOpencity;
    }

    public boolean isOverWithholdTime() {
        return isOverWithholdTime;
    }

    /**
     * True when either sendType or fleetEndAt is positive. For example, sendType 0 with fleetEndAt
     * 5 gives true, and after setNofiyAllDriver both are 0, giving false. Negative values count
     * the same as 0.
     */
    public boolean notifyCollectDriver() {
        return this.sendType > 0 || this.fleetEndAt > 0;
    }

    public void setAddTipPushMessage(String addTipPushMessage) {
        this.addTipPushMessage = addTipPushMessage;
    }

    /**
     * This setter and those below store the reference they receive without copying it or checking
     * for null.
     */
    public void setAddrInfo(List<AddressInfo> addrInfo) {
        this.addrInfo = addrInfo;
    }

    public void setAppealHandleInfo(AppealInfo appealHandleInfo) {
        this.appealHandleInfo = appealHandleInfo;
    }

    /**
     * showAppeal() reads this field, and any non-zero value, including a negative one, makes it
     * true.
     */
    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setAppointUseCarSwitch(int appointUseCarSwitch) {
        this.appointUseCarSwitch = appointUseCarSwitch;
    }

    public void setApprovalInfo(ApprovalInfo approvalInfo) {
        this.approvalInfo = approvalInfo;
    }

    public void setAutoCompletedTime(long autoCompletedTime) {
        this.autoCompletedTime = autoCompletedTime;
    }

    public void setAutoConfirmBillTime(long autoConfirmBillTime) {
        this.autoConfirmBillTime = autoConfirmBillTime;
    }

    public void setBargainTotalMarkupFen(long bargainTotalMarkupFen) {
        this.bargainTotalMarkupFen = bargainTotalMarkupFen;
    }

    public void setBillPriceItem(List<BillPriceItem> billPriceItem) {
        this.billPriceItem = billPriceItem;
    }

    /**
     * Changes what isMature, isAviationMainB and getPriceInfo return.
     */
    public void setBusinessOrderSource(int businessOrderSource) {
        this.businessOrderSource = businessOrderSource;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCallTo(String callTo) {
        this.callTo = callTo;
    }

    public void setCallToType(int callToType) {
        this.callToType = callToType;
    }

    public void setCanAddBan(int canAddBan) {
        this.canAddBan = canAddBan;
    }

    public void setCanComplaint(int canComplaint) {
        this.canComplaint = canComplaint;
    }

    public void setCanRate(int canRate) {
        this.canRate = canRate;
    }

    public void setCanRearPay(int canRearPay) {
        this.canRearPay = canRearPay;
    }

    public void setCanStdTag(int canStdTag) {
        this.canStdTag = canStdTag;
    }

    public void setChangeDriverHidden(int changeDriverHidden) {
        this.changeDriverHidden = changeDriverHidden;
    }

    public void setChangeDriverTime(int changeDriverTime) {
        this.changeDriverTime = changeDriverTime;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public void setCommodity_related_options(String[] commodity_related_options) {
        this.commodity_related_options = commodity_related_options;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhoneNo(String contactPhoneNo) {
        this.contactPhoneNo = contactPhoneNo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public void setDriverlessVehicleInfo(DriverlessVehicleInfo driverlessVehicleInfo) {
        this.driverlessVehicleInfo = driverlessVehicleInfo;
    }

    public void setEntranceDisplay(int entranceDisplay) {
        this.entranceDisplay = entranceDisplay;
    }

    public void setEpCashPaymentMethod(int epCashPaymentMethod) {
        this.epCashPaymentMethod = epCashPaymentMethod;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public void setExceedDistance(int exceedDistance) {
        this.exceedDistance = exceedDistance;
    }

    public void setExtraBillStrategy(int extraBillStrategy) {
        this.extraBillStrategy = extraBillStrategy;
    }

    public void setFavDrivers(List<DriverInfo> favDrivers) {
        this.favDrivers = favDrivers;
    }

    public void setFinalPayPhoneEncrypted(String finalPayPhoneEncrypted) {
        this.finalPayPhoneEncrypted = finalPayPhoneEncrypted;
    }

    public void setFinalPayer(int finalPayer) {
        this.finalPayer = finalPayer;
    }

    /**
     * Passing null makes isQueryDriverQuotationList return false.
     */
    public void setFlagMapInfo(FlagMapInfo flags) {
        this.flagMapInfo = flags;
    }

    /**
     * Together with setSendType, decides what notifyCollectDriver returns.
     */
    public void setFleetEndAt(int fleetEndAt) {
        this.fleetEndAt = fleetEndAt;
    }

    public void setFollowerNum(int followerNum) {
        this.followerNum = followerNum;
    }

    public void setFormula(WaitConf formula) {
        this.formula = formula;
    }

    public void setFreeStdTag(List<String> freeStdTag) {
        this.freeStdTag = freeStdTag;
    }

    public void setGetStatusTime(int getStatusTime) {
        this.getStatusTime = getStatusTime;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setGoodsPicUrls(List<String> goodsPicUrls) {
        this.goodsPicUrls = goodsPicUrls;
    }

    /**
     * Affects getHitOnePrice directly, and getHitOnePriceAndRearPayEnable unless sendBillStatus is
     * 1.
     */
    public void setHitOnePrice(int hitOnePrice) {
        this.hitOnePrice = hitOnePrice;
    }

    public void setImEnable(int imEnable) {
        this.imEnable = imEnable;
    }

    public void setInNode(int inNode) {
        this.inNode = inNode;
    }

    public void setInterestId(int interestId) {
        this.interestId = interestId;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsBan(int isBan) {
        this.isBan = isBan;
    }

    public void setIsDisplayWaybillNumber(int isDisplayWaybillNumber) {
        this.isDisplayWaybillNumber = isDisplayWaybillNumber;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsGrayHitUpdateUseCarTime(int isGrayHitUpdateUseCarTime) {
        this.isGrayHitUpdateUseCarTime = isGrayHitUpdateUseCarTime;
    }

    public void setIsReceiptEvaluate(int isReceiptEvaluate) {
        this.isReceiptEvaluate = isReceiptEvaluate;
    }

    public void setIsSpellOrder(int isSpellOrder) {
        this.isSpellOrder = isSpellOrder;
    }

    public void setIsWaitingFee(int isWaitingFee) {
        this.isWaitingFee = isWaitingFee;
    }

    public void setLbs(Lbs lbs) {
        this.lbs = lbs;
    }

    public void setLdDispatchServiceConfig(LdDispatchServiceConfig ldDispatchServiceConfig) {
        this.ldDispatchServiceConfig = ldDispatchServiceConfig;
    }

    public void setLoadedTime(String loadedTime) {
        this.loadedTime = loadedTime;
    }

    public void setLocalPhoneNo(String localPhoneNo) {
        this.localPhoneNo = localPhoneNo;
    }

    public void setMatchMakingStrategy(String matchMakingStrategy) {
        this.matchMakingStrategy = matchMakingStrategy;
    }

    public void setMinVehicleInfo(MinVehicleInfo minVehicleInfo) {
        this.minVehicleInfo = minVehicleInfo;
    }

    public void setNoDriverResponsePush(int noDriverResponsePush) {
        this.noDriverResponsePush = noDriverResponsePush;
    }

    public void setOnePriceEnterprise(int onePriceEnterprise) {
        this.onePriceEnterprise = onePriceEnterprise;
    }

    public void setOnePriceInfoPackage(List<Integer> onePriceInfoPackage) {
        this.onePriceInfoPackage = onePriceInfoPackage;
    }

    /**
     * Assigns the field without this., which works because the parameter is named openCity and so
     * does not shadow isOpenCity.
     */
    public void setOpenCity(boolean openCity) {
        isOpenCity = openCity;
    }

    public void setOpenSubscribe(int openSubscribe) {
        this.openSubscribe = openSubscribe;
    }

    public void setOrderCancelControlOpencity(boolean isOrderCancelControlOpencity) {
        this.isOrderCancelControlOpencity = isOrderCancelControlOpencity;
    }

    public void setOrderCompleteTs(long orderCompleteTs) {
        this.orderCompleteTs = orderCompleteTs;
    }

    /**
     * A value that EStringUtil.isEmpty treats as empty makes getOrderDisplayId fall back to
     * getOrderUuid.
     */
    public void setOrderDisplayId(String orderDisplayId) {
        this.orderDisplayId = orderDisplayId;
    }

    public void setOrderGoods(CargoInfo orderGoods) {
        this.orderGoods = orderGoods;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPayChannel(int orderPayChannel) {
        this.orderPayChannel = orderPayChannel;
    }

    public void setOrderPayType(int orderPayType) {
        this.orderPayType = orderPayType;
    }

    public void setOrderReason(String orderReason) {
        this.orderReason = orderReason;
    }

    public void setOrderReasonLabel(List<String> orderReasonLabel) {
        this.orderReasonLabel = orderReasonLabel;
    }

    public void setOrderRemarkTag(List<OrderRemarkTag> orderRemarkTag) {
        this.orderRemarkTag = orderRemarkTag;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Sets the raw time that isReservationOrder reads. getOrderTime still returns usageTime
     * instead while that is positive.
     */
    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * getOrderUuid uses this value only when xlSubOrderNo, subOrderNo and orderNo are all empty,
     * whereas getOrderUUidApi returns it directly.
     */
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public void setOrderVehicleId(int orderVehicleId) {
        this.orderVehicleId = orderVehicleId;
    }

    public void setOrder_fleet_status(int order_fleet_status) {
        this.order_fleet_status = order_fleet_status;
    }

    public void setOrigStdTagItem(List<OrigStdTagItem> origStdTagItem) {
        this.origStdTagItem = origStdTagItem;
    }

    public void setOriginSendType(int originSendType) {
        this.originSendType = originSendType;
    }

    public void setOverWithholdTime(boolean isOverWithholdTime) {
        this.isOverWithholdTime = isOverWithholdTime;
    }

    /**
     * Writes the same field as setToPayInfo.
     */
    public void setPayInfo(PayInfo toPayInfo) {
        this.toPayInfo = toPayInfo;
    }

    public void setPayInfoDesc(String payInfoDesc) {
        this.payInfoDesc = payInfoDesc;
    }

    public void setPayOption(List<PayOption> payOption) {
        this.payOption = payOption;
    }

    public void setPayStatus(int status) {
        this.payStatus = status;
    }

    public void setPickupReceivingCodeInfo(PickupReceiveCodeInfo pickupReceivingCodeInfo) {
        this.pickupReceivingCodeInfo = pickupReceivingCodeInfo;
    }

    public void setPickupTime(long pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setPlatformProterageInfo(PlatformProterageInfo platformProterageInfo) {
        this.platformProterageInfo = platformProterageInfo;
    }

    public void setPorteragePriceItem(PorteragePriceItem porteragePriceItem) {
        this.porteragePriceItem = porteragePriceItem;
    }

    public void setPorterageUserQuoteInfo(PorterageUserQuoteInfo porterageUserQuoteInfo) {
        this.porterageUserQuoteInfo = porterageUserQuoteInfo;
    }

    /**
     * Replaces only priceInfo. getPriceInfo can still return priceInfoForTotal, which is a public
     * field with no setter.
     */
    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setPriceItem(List<BasePriceItem> priceItem) {
        this.priceItem = priceItem;
    }

    public void setPricePayFee(int pricePayFee) {
        this.pricePayFee = pricePayFee;
    }

    public void setQualityServiceIncentiveFlag(int qualityServiceIncentiveFlag) {
        this.qualityServiceIncentiveFlag = qualityServiceIncentiveFlag;
    }

    public void setQualityServiceTipsMsg(String qualityServiceTipsMsg) {
        this.qualityServiceTipsMsg = qualityServiceTipsMsg;
    }

    public void setQuestionnaireTitle(String questionnaireTitle) {
        this.questionnaireTitle = questionnaireTitle;
    }

    public void setQuestionnaireUrl(String questionnaireUrl) {
        this.questionnaireUrl = questionnaireUrl;
    }

    public void setRatingByUser(float ratingByUser) {
        this.ratingByUser = ratingByUser;
    }

    public void setRearPayEnable(int rearPayEnable) {
        this.rearPayEnable = rearPayEnable;
    }

    public void setRearPayRemark(String rearPayRemark) {
        this.rearPayRemark = rearPayRemark;
    }

    public void setRearPayStatus(int rearPayStatus) {
        this.rearPayStatus = rearPayStatus;
    }

    /**
     * getReceipt_status_string reads this code to pick its label.
     */
    public void setReceiptStatus(int receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public void setRedpacketEnable(int redpacketEnable) {
        this.redpacketEnable = redpacketEnable;
    }

    public void setRefundMsg(String refundMsg) {
        this.refundMsg = refundMsg;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkJoint(String remarkJoint) {
        this.remarkJoint = remarkJoint;
    }

    public void setRequirementSize(List<Object> requirementSize) {
        this.requirementSize = requirementSize;
    }

    public void setRestrictInitiation(int restrictInitiation) {
        this.restrictInitiation = restrictInitiation;
    }

    public void setRiskAppealStatus(int riskAppealStatus) {
        this.riskAppealStatus = riskAppealStatus;
    }

    public void setSafeCenter(SafeCenter safeCenter) {
        this.safeCenter = safeCenter;
    }

    /**
     * Setting 1 makes getHitOnePriceAndRearPayEnable return 0.
     */
    public void setSendBillStatus(int sendBillStatus) {
        this.sendBillStatus = sendBillStatus;
    }

    public void setSendBillTime(String sendBillTime) {
        this.sendBillTime = sendBillTime;
    }

    /**
     * Read by notifyCollectDriver; setNofiyAllDriver resets it to 0.
     */
    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public void setServiceCategoryName(String serviceCategoryName) {
        this.serviceCategoryName = serviceCategoryName;
    }

    public void setServicePhoneNo(String servicePhoneNo) {
        this.servicePhoneNo = servicePhoneNo;
    }

    public void setShareOrderType(int shareOrderType) {
        this.shareOrderType = shareOrderType;
    }

    public void setShowAppeal(int showAppeal) {
        this.showAppeal = showAppeal;
    }

    public void setShowQuestionnaire(int showQuestionnaire) {
        this.showQuestionnaire = showQuestionnaire;
    }

    public void setShowSafeCenter(int showSafeCenter) {
        this.showSafeCenter = showSafeCenter;
    }

    public void setSmallBWaitReply(SmallBWaitReply smallBWaitReply) {
        this.smallBWaitReply = smallBWaitReply;
    }

    public void setSpecReqPriceItem(List<SpecReqItem> specReqPriceItem) {
        this.specReqPriceItem = specReqPriceItem;
    }

    public void setSpecReqType(List<Integer> specReqType) {
        this.specReqType = specReqType;
    }

    public void setSpellEtaTime(int spellEtaTime) {
        this.spellEtaTime = spellEtaTime;
    }

    public void setSpellPayMsg(String spellPayMsg) {
        this.spellPayMsg = spellPayMsg;
    }

    public void setSpellPayStatus(int spellPayStatus) {
        this.spellPayStatus = spellPayStatus;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffPhoneNo(String staffPhoneNo) {
        this.staffPhoneNo = staffPhoneNo;
    }

    public void setStandardOrderVehicleId(int standardOrderVehicleId) {
        this.standardOrderVehicleId = standardOrderVehicleId;
    }

    public void setStepNode(List<Integer> stepNode) {
        this.stepNode = stepNode;
    }

    /**
     * Only the value 1 lets isReservationOrder return true.
     */
    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public void setSubset(int subset) {
        this.subset = subset;
    }

    public void setSuperiorPathConfig(SuperiorPathConfig superiorPathConfig) {
        this.superiorPathConfig = superiorPathConfig;
    }

    public void setSurchargeText(String surchargeText) {
        this.surchargeText = surchargeText;
    }

    public void setTaskTips(TaskTips taskTips) {
        this.taskTips = taskTips;
    }

    public void setTicketDetailInfo(TicketDetailInfo ticketDetailInfo) {
        this.ticketDetailInfo = ticketDetailInfo;
    }

    public void setTicketItem(TicketItem ticketItem) {
        this.ticketItem = ticketItem;
    }

    /**
     * Read by isBreakMostTakeOrderTime when the wait-reply sendAllDriverWaitTime is negative.
     */
    public void setTimeDiff(int timeDiff) {
        this.timeDiff = timeDiff;
    }

    /**
     * Writes the same field as setPayInfo.
     */
    public void setToPayInfo(PayInfo toPayInfo) {
        this.toPayInfo = toPayInfo;
    }

    public void setToast_type(int toast_type) {
        this.toast_type = toast_type;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setUpdateUseCarTime(UpdateUserCar updateUseCarTime) {
        this.updateUseCarTime = updateUseCarTime;
    }

    public void setUseVirtualPhone(int useVirtualPhone) {
        this.useVirtualPhone = useVirtualPhone;
    }

    public void setUsedStgTag(List<String> usedStgTag) {
        this.usedStgTag = usedStgTag;
    }

    public void setUserAllowCarpoolInfo(UserAllowCarpoolInfo userAllowCarpoolInfo) {
        this.userAllowCarpoolInfo = userAllowCarpoolInfo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoneEncrypted(String userPhoneEncrypted) {
        this.userPhoneEncrypted = userPhoneEncrypted;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    /**
     * Setting 1 makes vehicleBig true and lets isOpenedWaitReply pass its first test.
     */
    public void setVehicleAttr(int vehicleAttr) {
        this.vehicleAttr = vehicleAttr;
    }

    public void setVehicleCommodityName(String vehicleCommodityName) {
        this.vehicleCommodityName = vehicleCommodityName;
    }

    public void setVehicleSpellTag(int vehicleSpellTag) {
        this.vehicleSpellTag = vehicleSpellTag;
    }

    public void setVehicleStdPriceItem(List<VehicleStdItem> vehicleStdPriceItem) {
        this.vehicleStdPriceItem = vehicleStdPriceItem;
    }

    /**
     * Input to isUnmannedVehicle.
     */
    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setViolationNo(String violationNo) {
        this.violationNo = violationNo;
    }

    /**
     * Passing null makes both isOpenedWaitReply and isBreakMostTakeOrderTime return false.
     */
    public void setWaitReply(WaitReplyBean waitReply) {
        this.waitReply = waitReply;
    }

    public void setWaitReplyOoperateItems(List<WaitReplyOperateInfo> waitReplyOoperateItems) {
        this.waitReplyOoperateItems = waitReplyOoperateItems;
    }

    public void setWaitReplyRequestDriversInterval(int waitReplyRequestDriversInterval) {
        this.waitReplyRequestDriversInterval = waitReplyRequestDriversInterval;
    }

    public void setWaitingFeeFen(int waitingFeeFen) {
        this.waitingFeeFen = waitingFeeFen;
    }

    public void setWaitingFeeOpen(int waitingFeeOpen) {
        this.waitingFeeOpen = waitingFeeOpen;
    }

    public void setWaitingStatus(int waitingStatus) {
        this.waitingStatus = waitingStatus;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    public void setWaybillNumber(List<String> waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public void setWithHoldTimeLimit(long withHoldTimeLimit) {
        this.withHoldTimeLimit = withHoldTimeLimit;
    }

    /**
     * Derived from appealStatus, not from the show_appeal field that getShowAppeal returns, so the
     * two can disagree.
     */
    public boolean showAppeal() {
        return appealStatus != 0;
    }

    /**
     * Only 1 counts; the default 0 and every other value give false.
     */
    public boolean vehicleBig() {
        return (vehicleAttr == 1);
    }

    /**
     * Sub-object for ld_dispatch_service_config. It has public fields only, so Gson and callers
     * access them directly.
     */
    public static class LdDispatchServiceConfig implements Serializable {
        @SerializedName("banner_text")
        public String bannerText;
        @SerializedName("hit_strategy")
        public int hitStrategy;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("popup_remain_duration")
        public int popupRemainDuration;
    }

    /**
     * Held inside DriverlessVehicleInfo under driverless_vehicle_operation. buttons is an array
     * that stays null when its key is missing.
     */
    public static class DriverlessVehicleOperation implements Serializable {
        @SerializedName("buttons")
        public String[] buttons;
        @SerializedName("tip")
        public String tip;
    }

    /**
     * Sub-object for driverless_vehicle_info. driverRole and transportTypeCode are plain strings,
     * and the nested operation object carries the buttons and tip.
     */
    public static class DriverlessVehicleInfo implements Serializable {
        @SerializedName("driver_role")
        public String driverRole;
        @SerializedName("driverless_vehicle_operation")
        public DriverlessVehicleOperation driverlessVehicleOperation;
        @SerializedName("transport_type_code")
        public String transportTypeCode;
    }

    /**
     * Sub-object for user_allow_carpool_info. The keys app and pc fill two separate strings, and
     * userAllowCarpool is an int flag.
     */
    public static class UserAllowCarpoolInfo implements Serializable {
        @SerializedName("app")
        public String app;
        @SerializedName("pc")
        public String pc;
        @SerializedName("sub_title")
        public String subTitle;
        @SerializedName("title")
        public String title;
        @SerializedName("user_allow_carpool")
        public int userAllowCarpool;
    }

    /**
     * Flags read from flag_map; within this class only queryDriverQuotationListFlag is read, by
     * isQueryDriverQuotationList. The capitalised field LdDispatchServiceFlag still maps to
     * ld_dispatch_service_flag through its annotation.
     */
    public static class FlagMapInfo implements Serializable {
        @SerializedName("ld_dispatch_service_flag")
        public int LdDispatchServiceFlag;
        @SerializedName("c2b_flag")
        public int c2bFlag;
        @SerializedName("driverless_vehicle_opt_button")
        public int driverlessVehicleOptButton;
        @SerializedName("quality_service_incentive_flag")
        public int qualityServiceIncentiveFlag;
        @SerializedName("query_driver_quotation_list_flag")
        public int queryDriverQuotationListFlag;
        @SerializedName("rely_on_xb_price_flag")
        public int relyOnXbPriceFlag;
        /**
         * Starts at -1, so an absent key stays distinguishable from an explicit 0.
         */
        @SerializedName("realname_auth_flag")
        public int realnameAuthFlag = -1;
    }

    /**
     * Receipt sub-object. The int fields initialised to 0, noneReceiptReason set to "" and
     * receiptAutoConfirmTime set to 0L keep those values when their keys are absent.
     */
    public static class ReceiptInfo implements Serializable {
        @SerializedName("express_no")
        public String expressNo;
        @SerializedName("receipt_addr_info")
        public AddressInfo receiptAddrInfo;
        @SerializedName("receipt_back_type")
        public int receiptBackType;
        @SerializedName("receipt_back_type_desc")
        public String receiptBackTypeDesc;
        /**
         * Typed as the inner class ReceiptDriverSupplement, which is non-static, so building one
         * in code needs an enclosing OrderDetailInfo instance.
         */
        @SerializedName("receipt_driver_supplement")
        public ReceiptDriverSupplement receiptDriverSupplement;
        @SerializedName("receipt_remark")
        public String receiptRemark;
        @SerializedName("receipt_type")
        public int receiptType;
        @SerializedName("receipt_url_arr")
        public String[] receiptUrlArr;
        @SerializedName("receipt_confirm_scene")
        public int receiptConfirmScene = 0;
        @SerializedName("need_confirm_receipt")
        public int needConfirmReceipt = 0;
        @SerializedName("order_receipt_status")
        public int orderReceiptStatus = 0;
        @SerializedName("none_receipt")
        public int noneReceipt = 0;
        @SerializedName("none_receipt_reason")
        public String noneReceiptReason = "";
        @SerializedName("receipt_auto_confirm_time")
        public long receiptAutoConfirmTime = 0L;
    }

    /**
     * Nested insurance model for insurance_info, separate from the entity InsuranceInfo used by
     * policyInfo. Its private fields are exposed through getters only, except insuranceAmount,
     * which is public and has no getter.
     */
    public static class InsuranceInfo implements Serializable {
        @SerializedName("cargo_insurance_amount_fen")
        private int cargoInsuranceAmountFen;
        @SerializedName("cargo_insurance_copywriting")
        private CargoInsuranceCopyWriting cargoInsuranceCopywriting;
        @SerializedName("cargo_insurance_flag")
        private int cargoInsuranceFlag;
        @SerializedName("cargo_insurance_status")
        private int cargoInsuranceStatus;
        @SerializedName("cargo_insurance_type")
        private int cargoInsuranceType;
        @SerializedName("free_insurance_text")
        private String freeInsuranceText;
        @SerializedName("gift_insurance_flag")
        private int giftInsuranceFlag;
        /**
         * The key guarantee_price_insurance_status fills the field spelled
         * guranteePriceInsuranceStatus, whose getter is spelled getGuaranteePriceInsuranceStatus.
         */
        @SerializedName("guarantee_price_insurance_status")
        private int guranteePriceInsuranceStatus;
        /**
         * Unlike the int flags around it, this is a boolean, read through isInsuranceAFlag.
         */
        @SerializedName("insurance_a_flag")
        private boolean insuranceAFlag;
        @SerializedName("insurance_amount")
        public String insuranceAmount;
        @SerializedName("insurance_show_text_title")
        private String insuranceShowTextTitle;
        @SerializedName("insurance_status_name")
        private String insuranceStatusName;
        @SerializedName("insurance_text_small_title")
        private String insuranceTextSmallTitle;
        @SerializedName("insurance_type_text")
        private String insuranceTypeText;
        @SerializedName("insurance_vehicle_type")
        private int insuranceVehicleType;
        @SerializedName("insure_display_type")
        private int insureDisplayType;
        @SerializedName("insure_status")
        private int insureStatus;
        @SerializedName("person_insurance_flag")
        private int personInsuranceFlag;
        @SerializedName("purchase_insurance_text")
        private String purchaseInsuranceText;
        @SerializedName("purchase_insurance_type")
        private int purchaseInsuranceType;

        public int getCargoInsuranceAmountFen() {
            return cargoInsuranceAmountFen;
        }

        public CargoInsuranceCopyWriting getCargoInsuranceCopywriting() {
            return cargoInsuranceCopywriting;
        }

        public int getCargoInsuranceFlag() {
            return cargoInsuranceFlag;
        }

        public int getCargoInsuranceStatus() {
            return cargoInsuranceStatus;
        }

        public int getCargoInsuranceType() {
            return cargoInsuranceType;
        }

        public String getFreeInsuranceText() {
            return freeInsuranceText;
        }

        public int getGiftInsuranceFlag() {
            return giftInsuranceFlag;
        }

        public int getGuaranteePriceInsuranceStatus() {
            return guranteePriceInsuranceStatus;
        }

        public String getInsuranceShowTextTitle() {
            return insuranceShowTextTitle;
        }

        public String getInsuranceStatusName() {
            return insuranceStatusName;
        }

        public String getInsuranceTextSmallTitle() {
            return insuranceTextSmallTitle;
        }

        public String getInsuranceTypeText() {
            return insuranceTypeText;
        }

        public int getInsuranceVehicleType() {
            return insuranceVehicleType;
        }

        public int getInsureDisplayType() {
            return insureDisplayType;
        }

        public int getInsureStatus() {
            return insureStatus;
        }

        public int getPersonInsuranceFlag() {
            return personInsuranceFlag;
        }

        public String getPurchaseInsuranceText() {
            return purchaseInsuranceText;
        }

        public int getPurchaseInsuranceType() {
            return purchaseInsuranceType;
        }

        public boolean isInsuranceAFlag() {
            return insuranceAFlag;
        }
    }

    /**
     * Sub-object under manually_match_info. popup_text fills dialogText and tips_text fills
     * popText, so the field names do not follow the keys.
     */
    public static class FindCayManually implements Serializable {
        @SerializedName("find_car_by_manual_count_time")
        public int countDownTime;
        @SerializedName("popup_text")
        public String dialogText;
        @SerializedName("tips_text")
        public String popText;
    }

    /**
     * Child order row in childOrderList. Its subOrderNo is read from the row's own key and is
     * independent of the parent's subOrderNo.
     */
    public static class OrderAviationItem implements Serializable {
        @SerializedName("stage_type")
        public int stageType;
        @SerializedName("status")
        public int status;
        @SerializedName("status_desc")
        public String statusDesc;
        @SerializedName("sub_order_no")
        public String subOrderNo;
    }

    public static class OrigStdTagItem implements Serializable {
        private ArrayList<String> tag;

        public ArrayList<String> getTag() {
            return tag;
        }

        public void setTag(ArrayList<String> tag) {
            this.tag = tag;
        }
    }

    /**
     * Has getters but no setters, so code outside this class cannot change the values after Gson
     * fills them.
     */
    public static class QualityServiceInfo implements Serializable {
        @SerializedName("arrive_on_time")
        private boolean arriveOnTime;
        @SerializedName("before_reach_min")
        private int beforeReachMin;
        @SerializedName("driver_top")
        private int driverTop;
        @SerializedName("pick_up_min")
        private int pickUpMin;
        @SerializedName("priority_assign_order")
        private int priorityAssignOrder;

        public int getBeforeReachMin() {
            return beforeReachMin;
        }

        public int getDriverTop() {
            return driverTop;
        }

        public int getPickUpMin() {
            return pickUpMin;
        }

        public int getPriorityAssignOrder() {
            return priorityAssignOrder;
        }

        public boolean isArriveOnTime() {
            return arriveOnTime;
        }
    }

    /**
     * Keys differ from the accessor names: picked_up_text fills pickedUpText, which is reached
     * through getPickup_up_text and setPickup_up_text.
     */
    public static class SuperiorPathConfig implements Serializable {
        @SerializedName("completed_order_text")
        private String completedOrderText;
        @SerializedName("completed_order_text_config")
        private OrderCompleteMessage completedOrderTextConfig;
        @SerializedName("picked_up_text")
        private String pickedUpText;
        @SerializedName("superior_path_hit")
        private int superiorPathHit;
        @SerializedName("wait_pickup_text")
        private String waitPickupText;

        public String getCompletedOrderText() {
            return completedOrderText;
        }

        public OrderCompleteMessage getCompletedOrderTextConfig() {
            return completedOrderTextConfig;
        }

        public String getPickup_up_text() {
            return pickedUpText;
        }

        public int getSuperiorPathHit() {
            return superiorPathHit;
        }

        public String getWaitPickupText() {
            return waitPickupText;
        }

        public void setCompletedOrderText(String completedOrderText) {
            this.completedOrderText = completedOrderText;
        }

        public void setCompletedOrderTextConfig(OrderCompleteMessage completedOrderTextConfig) {
            this.completedOrderTextConfig = completedOrderTextConfig;
        }

        public void setPickup_up_text(String pickedUpText) {
            this.pickedUpText = pickedUpText;
        }

        public void setSuperiorPathHit(int superiorPathHit) {
            this.superiorPathHit = superiorPathHit;
        }

        public void setWaitPickupText(String waitPickupText) {
            this.waitPickupText = waitPickupText;
        }

        /**
         * Its snake_case fields are unannotated, so Gson's default naming matches them to keys of
         * the same spelling inside completed_order_text_config.
         */
        public static class OrderCompleteMessage implements Serializable {
            private String pickup_times;
            private String pk_persons;
            private String top_drivers;

            public String getPickup_times() {
                return pickup_times;
            }

            public String getPk_persons() {
                return pk_persons;
            }

            public String getTop_drivers() {
                return top_drivers;
            }

            public void setPickup_times(String pickup_times) {
                this.pickup_times = pickup_times;
            }

            public void setPk_persons(String pk_persons) {
                this.pk_persons = pk_persons;
            }

            public void setTop_drivers(String top_drivers) {
                this.top_drivers = top_drivers;
            }
        }
    }

    /**
     * Declared as a non-static inner class, like PorteragePriceItem, ReceiptDriverSupplement,
     * PlatformProterageInfo and WaitConf, so creating one in code needs an OrderDetailInfo
     * instance, as in info.new PorterageUserQuoteInfo(). The public fields and the accessors reach
     * the same values.
     */
    public class PorterageUserQuoteInfo implements Serializable {
        @SerializedName("porterage_user_quote_json")
        public String porterageUserQuoteJson;
        /**
         * The total is kept as an int, and the type string beside it arrives separately under its
         * own key.
         */
        @SerializedName("porterage_user_quote_show_total_price")
        public int porterageUserQuoteShowTotalPrice;
        @SerializedName("porterage_user_quote_show_type_str")
        public String porterageUserQuoteShow_typeStr;

        public String getPorterageUserQuoteJson() {
            return porterageUserQuoteJson;
        }

        public int getPorterageUserQuoteShowTotalPrice() {
            return porterageUserQuoteShowTotalPrice;
        }

        public String getPorterageUserQuoteShow_typeStr() {
            return porterageUserQuoteShow_typeStr;
        }

        public void setPorterageUserQuoteJson(String porterageUserQuoteJson) {
            this.porterageUserQuoteJson = porterageUserQuoteJson;
        }

        public void setPorterageUserQuoteShowTotalPrice(int porterageUserQuoteShowTotalPrice) {
            this.porterageUserQuoteShowTotalPrice = porterageUserQuoteShowTotalPrice;
        }

        public void setPorterageUserQuoteShow_typeStr(String porterageUserQuoteShow_typeStr) {
            this.porterageUserQuoteShow_typeStr = porterageUserQuoteShow_typeStr;
        }
    }

    /**
     * A single total read from big_item_total, exposed both as a public field and through
     * accessors.
     */
    public class PorteragePriceItem implements Serializable {
        @SerializedName("big_item_total")
        public int bigItemTotal;

        public int getBigItemTotal() {
            return bigItemTotal;
        }

        public void setBigItemTotal(int bigItemTotal) {
            this.bigItemTotal = bigItemTotal;
        }
    }

    public class ReceiptDriverSupplement implements Serializable {
        @SerializedName("driver_supplement_receipt_name")
        private String driverSupplementReceiptName;

        public String getDriverSupplementReceiptName() {
            return driverSupplementReceiptName;
        }

        public void setDriverSupplementReceiptName(String driverSupplementReceiptName) {
            this.driverSupplementReceiptName = driverSupplementReceiptName;
        }
    }

    /**
     * platform_porterage_addrArr is typed as one String, so a JSON array under that key would not
     * parse into it. poterageFen maps from a key spelled the same way.
     */
    public class PlatformProterageInfo implements Serializable {
        @SerializedName("platform_porterage_addrArr")
        public String platformPorterageAddrArr;
        @SerializedName("platform_porterage_type")
        public String platformPorterageType;
        @SerializedName("poterageFen")
        public int poterageFen;

        public String getPlatformPorterageAddrArr() {
            return platformPorterageAddrArr;
        }

        public String getPlatformPorterageType() {
            return platformPorterageType;
        }

        public int getPoterageFen() {
            return poterageFen;
        }

        public void setPlatformPorterageAddrArr(String platformPorterageAddrArr) {
            this.platformPorterageAddrArr = platformPorterageAddrArr;
        }

        public void setPlatformPorterageType(String platformPorterageType) {
            this.platformPorterageType = platformPorterageType;
        }

        public void setPoterageFen(int poterageFen) {
            this.poterageFen = poterageFen;
        }
    }

    public static class SafeCenter implements Serializable {
        private int riskScene;

        public int getRiskScene() {
            return riskScene;
        }

        public void setRiskScene(int riskScene) {
            this.riskScene = riskScene;
        }
    }

    /**
     * Held in the formula field. All five values are public and read directly, with no accessors.
     */
    public class WaitConf implements Serializable {
        @SerializedName("free_time_sec")
        public int freeTimeSec;
        @SerializedName("max_amount_fen")
        public int maxAmountFen;
        @SerializedName("price_fen")
        public int priceFen;
        @SerializedName("step_sec")
        public int stepSec;
        @SerializedName("text")
        public String text;
    }

    public static class Lbs implements Serializable {
        private int tactics;

        public int getTactics() {
            return tactics;
        }

        public void setTactics(int tactics) {
            this.tactics = tactics;
        }
    }

    /**
     * One entry of order_remark_tag; requirementId is kept as a String, not a number.
     */
    public static class OrderRemarkTag implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("requirement_id")
        private String requirementId;

        public String getName() {
            return name;
        }

        public String getRequirementId() {
            return requirementId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRequirementId(String requirementId) {
            this.requirementId = requirementId;
        }
    }

    /**
     * invoice_entrance fills invoiceUrl and recipe_is_display fills recipeEnable. The int is
     * stored as is, and the getter turns it into a boolean.
     */
    public static class TicketItem implements Serializable {
        @SerializedName("invoice_entrance")
        private String invoiceUrl;
        @SerializedName("recipe_is_display")
        private int recipeEnable;

        /**
         * Shows recipeEnable as the raw int, not the boolean from getRecipeEnable, for example
         * TicketItem{recipeEnable=1, invoiceUrl='u'}. A null invoiceUrl prints as null inside the
         * quotes.
         */
        @Override
        public String toString() {
            return "TicketItem{" +
                    "recipeEnable=" + recipeEnable +
                    ", invoiceUrl='" + invoiceUrl + '\'' +
                    '}';
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        /**
         * True only for 1; 0, 2 and any other value give false.
         */
        public boolean getRecipeEnable() {
            return recipeEnable == 1;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        /**
         * Takes the raw int, so setRecipeEnable(2) makes getRecipeEnable return false.
         */
        public void setRecipeEnable(int recipeEnable) {
            this.recipeEnable = recipeEnable;
        }
    }

    /**
     * Sub-object for ticket_detail_info: before and after values as strings plus status, type and
     * user_type codes, each with a getter and a setter.
     */
    public static class TicketDetailInfo implements Serializable {
        @SerializedName("pre_change_value")
        private String preChangeValue;
        @SerializedName("rear_change_value")
        private String rearChangeValue;
        @SerializedName("status")
        private int status;
        @SerializedName("type")
        private int type;
        @SerializedName("user_type")
        private int userType;

        public String getPreChangeValue() {
            return preChangeValue;
        }

        public String getRearChangeValue() {
            return rearChangeValue;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getUserType() {
            return userType;
        }

        public void setPreChangeValue(String preChangeValue) {
            this.preChangeValue = preChangeValue;
        }

        public void setRearChangeValue(String rearChangeValue) {
            this.rearChangeValue = rearChangeValue;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    /**
     * Its snake_case fields are unannotated, so Gson's default naming matches keys spelled exactly
     * driver_phone_no, user_phone_no and virtual_phone_no.
     */
    public static class VirtualPhoneInfoBean implements Serializable {
        private String driver_phone_no;
        private String user_phone_no;
        private String virtual_phone_no;

        public String getDriver_phone_no() {
            return driver_phone_no;
        }

        public String getUser_phone_no() {
            return user_phone_no;
        }

        public String getVirtual_phone_no() {
            return virtual_phone_no;
        }

        public void setDriver_phone_no(String driver_phone_no) {
            this.driver_phone_no = driver_phone_no;
        }

        public void setUser_phone_no(String user_phone_no) {
            this.user_phone_no = user_phone_no;
        }

        public void setVirtual_phone_no(String virtual_phone_no) {
            this.virtual_phone_no = virtual_phone_no;
        }
    }
}
