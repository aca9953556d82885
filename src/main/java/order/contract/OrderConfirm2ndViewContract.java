/*
 * Declares every callback the second order-confirm page offers its presenter: prices and
 * breakdowns, route, city and policy text, coupons, cancel causes, approval and arrival payments,
 * recharge and pay results, remarks, photos, banners, timers and loading state. The presenter
 * pushes results into these methods. Only checkVehicleModel and getActivity return values: a
 * boolean the presenter can branch on, and the hosting Activity. Several callbacks come in
 * show/hide or enable/disable pairs, so the view must handle either arriving in any order.
 */
package order.contract;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.api.data.SuperiorData;
import com.wellaria.zenverex.common.entity.AviationCalculateEntity;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HistoricalDealBean;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.bean.VehicleModelData;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.NewCauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RechargeBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ApprovePayRequestBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayRequestBean;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;

import java.util.List;

public interface OrderConfirm2ndViewContract extends IView {
    void showError(int errCode, String message);

    /**
     * Both price callbacks take a PriceCalculateEntity; this one pairs it with a free tag string,
     * while showPriceBreakdown pairs it with the order number.
     */
    void showPriceDetail(PriceCalculateEntity priceCalculateEntity, String tag);

    void showPriceBreakdown(final PriceCalculateEntity priceCalculateEntity, final String orderNo);


    void showServiceTip(String description);

    /**
     * Unlike the void callbacks, this returns the view's boolean verdict on the given vehicle
     * model, so the presenter's next step can depend on the view's answer.
     */
    boolean checkVehicleModel(VehicleModelData vehicleModelData);


    /**
     * The list parameter is named vehicleModelData but is a plain list of strings; showDetailTags
     * takes the same type for a separate tag list.
     */
    void showTags(List<String> vehicleModelData);

    void showInsurance(String Str);

    void showNotice(String addressTip);

    void showPolicy(final PolicyText policyText);

    void showTipText(String insuranceTips);

    void showRoute(String from, String to);

    void showOptionError(int errCode, String title, String msg);

    void showMessage2(int code, String msg);

    /**
     * The time-slot mode travels with the city info, so both are applied in one call.
     */
    void showCity(CityInfoItem cityInfo, int timeSlotMode);

    void showSuperiorPaths(List<SuperiorData.SuperiorPathData> data);

    void showPrioritySupport();

    /**
     * Visibility and tip change together here; showSwitchStateTip updates the tip text alone
     * without touching visibility.
     */
    void showSwitchState(boolean visible, String tip);

    void showDealHistory(HistoricalDealBean dealHistoryList);

    void showStep(int loadStep);

    void showPhotoPreview(PhotoInfo photoInfo, boolean isFromCamera);


    /**
     * Coupons come through three entry points: this list of selected packages, showCoupon with no
     * data, and showEmptyCoupon for the no-coupon case.
     */
    void showCoupons(List<OrderCouponPackage> voucherSelectedDataList);

    void showLifeCycle(OrderLifeCycle orderLifeCycle);

    /**
     * showApprovePay and showApproveResult take the same ApprovePayRequestBean type, so a change
     * to that bean affects both callbacks.
     */
    void showApprovePay(ApprovePayRequestBean approvePayRequestBean);

    /**
     * Three time displays use different forms: here the remaining time is a String plus a long
     * create time, while showExpireTime and showCountdownTime take raw long values the view must
     * format.
     */
    void showTimer(String leftTime, long serviceCreateTime);


    /**
     * closeState is passed as a raw int; hideBanner removes whatever this call showed.
     */
    void showBanner(int closeState, String title, String content);


    void hideBanner();

    void showExpireTime(long leftTime, String tip);

    void showCoupon();

    void showNewCause(@NonNull NewCauseInfo mNewCauseInfo);

    void hideDialog();

    void showArrivalPay(ArrivalPayRequestBean bean);

    void showEmptyCoupon();

    void showCauses(List<CauseInfo> mCauseInfos);

    void showCancelSuccess();

    void showApproveResult(ApprovePayRequestBean approvePayRequestBean);

    /**
     * Toggles the page's loading indicator; this is separate from dismissLoading, which hides the
     * loading dialog.
     */
    void setLoadingVisible(boolean visible);

    void finishRefresh();

    void showSwitchStateTip(String switchStateTip);


    void showCountdownTime(long otherDay);

    /**
     * Carries a status code and a sign string alongside the message, unlike showMessage2 and
     * showError, which take only a code and text.
     */
    void showMessageDialog(int status, String sign, String msg);

    void showConfirmAggregate(OrderConfirmAggregate orderConfirmAggregate);

    void showExtendService(OrderExtendServiceConfig orderExtendServiceConfig);

    /**
     * showEnableService and showDisableService carry no data; the view keeps the extend-service
     * state that showExtendService supplied.
     */
    void showEnableService();

    void showDisableService();


    void resetForm();

    void hideKeyboard();

    void showDetailTags(List<String> tagList);

    void clearPhoto();

    void showRemarkHistory(HistoryRemarkBean historyRemarkBean);

    Activity getActivity();

    /**
     * showRechargeResult and showPayResult both carry paySubType, a money string and PayExtraData;
     * only showPayResult adds a payType.
     */
    void showRechargeResult(String paySubType, String money, PayExtraData extraData);

    void showAviationPrice(AviationCalculateEntity aviationCalculateEntity);

    void showRecharge(RechargeBean rechargeBean);


    void showLabelItems(RemarkLableInfo remarkLableInfo);

    void showPayResult(String paySubType, String money, String payType, PayExtraData extraData);

    /** Hides the page's loading dialog (the presenter's draft and template requests). */
    void dismissLoading();

    /** Redraws the page from the presenter's order form, after the form was rebuilt from an order detail. */
    void refreshOrderUi();

    /** The government-subsidy tip of the price bar; empty once the subsidy is claimed. */
    void updateGovtSubsidyTip(String tip);
}
