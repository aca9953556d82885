/*
 * Holds the names of network service API methods as dotted strings, covering coupons, app tips,
 * departments, login, orders, invoices, subsidies and drivers. The class has only public static
 * final String fields and no behaviour or state. Each value has to stay exactly as written, since
 * Java string equality is case sensitive and a changed dot or letter gives a different name.
 */
package com.wellaria.zenverex.common.constant;

/**
 * description: 网络服务ApiConstant
 **/

public class ServicesApiConstants {
    public static final String COUPON_ORDER_PACKAGE_LIST = "coupon.order.package.list";
    public static final String COUPON_ORDER_PACKAGE_SEND_RESULT = "coupon.order.package.send.result";
    public static final String COUPON_ORDER_BUY_PACKAGE = "coupon.order.buy.package";
    public static final String COUPON_ORDER_MULTI_PACKAGE_LIST = "coupon.order.multi.package.list";
    /**
     * After the first dots, the value switches to camelCase (updateVersionIsDisplay), so the mixed
     * case must be kept as it is.
     */
    public static final String UPDATEVERSIONISDISPLAY = "ep.user.updateVersionIsDisplay";
    public static final String COMMON_GETAPPTIPS = "common.getAppTips";
    public static final String COMMON_REDDOTSHOWORNOT = "common.redDotShowOrNot";
    public static final String COMMON_USERREMINDCONTENTUPDATE = "common.userRemindContentUpdate";
    /**
     * The trailing comment reads as department permissions; the value is depart.item.list.right.
     */
    public static final String DEPART_ITEM_LIST_RIGHT = "depart.item.list.right"; //部门权限
    public static final String DEPART_BASIC_INFO_IS_EDIT = "depart.basic.info.is.edit"; //部门是否是可编辑
    public static final String EP_VERSION_GETINFOBYEPID = "ep.version.getInfoByEpId";
    public static final String ONE_CLICK_LOGIN_MOB = "one.click.login.mob";
    public static final String HOME_ADS_CLICK = "ads.click";
    public static final String HOME_POPUP_CONTENT = "popup.content";
    public static final String EP_USER_PHONE_NOTICE_AGREEMENT = "ep.user.phone.notice.agreement";
    public static final String EP_USER_PHONE_NOTICE_AGREEMENT_EDIT = "ep.user.phone.notice.agreement.edit";
    /**
     * The value ends in mature.car while the constant name ends in CARE. Only the value is used
     * once compiled.
     */
    public static final String INVOICE_CONFIG_MATURE_CARE = "invoice.config.mature.car";
    public static final String TASK_CENTER_GUIDE = "task.center.guide";
    public static final String ORDERAPPROVECREATE = "order.approve.front.create";
    public static final String ORDERAPPROVEPAYTYPE = "order.approve.payType";
    /**
     * The value is order.porterageConfig, spelled differently from the constant's name.
     */
    public static final String ORDER_PORGERAGECONFIG = "order.porterageConfig";
    /**
     * Unlike the order constants around it, the value starts with price. rather than order.
     */
    public static final String ORDER_CALCULATE_CONFIG_INFO = "price.calculate.config.info";
    public static final String ORDER_BILL_APPROVAL_MODIFY = "order.bill.approval.modify";
    /**
     * 熟车确认订单聚合信息
     */
    public static final String FAMILIAR_CAR_CONFIRM_ORDER_AGGREGATE = "familiar.car.confirm.order.aggregate";

    /**
     * 熟车下单
     */
    public static final String FAMILIAR_CAR_PLACE_ORDER = "familiar.car.place.order";

    /**
     * The value order.porterageBackfill shares its order.porterage prefix with the config name
     * above.
     */
    public static final String ORDER_PORGERAGEBACKFILL = "order.porterageBackfill";

    /**
     * The value keeps the order. prefix, with insurance.agreement.text as the remaining segments.
     */
    public static final String ORDER_INSURANCE_AGREEMENT_TEXT = "order.insurance.agreement.text";

    /**
     * 感知认证失败
     */
    public static final String PERCEPTION_AUTHENTICATION_FAILED = "perception.authentication.failed";


    /**
     * 领取政府补贴优惠
     */
    public static final String ORDER_CLAIM_GOVT_SUBSIDY_DISCOUNT = "order.claimGovtSubsidyDiscount";

    /**
     * 判断是否已经领取政府补贴
     */
    public static final String ORDER_IS_GOVT_SUBSIDY_RECEIVED = "order.isGovtSubsidyReceived";

    /**
     * 零担车辆信息提醒
     */
    public static final String LTL_VEHICLE_INFO_REMIND = "cargo.pricing.vehicle.remind";

    /**
     * 下单指定批量司机获取司机信息
     */
    public static final String BATCH_DRIVER_INFO = "batch.driver.info";

}
