/*
 * Callbacks that drive the order-detail screen: loading, empty and refresh states, order data and
 * lifecycle, payment, wallet, images, phone, security and sharing info, plus error reports for
 * each operation. Implementations also expose their Activity through getActivity.
 */
package client.core.app.modules.order.mvp.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PrivatePhoneBean;
import com.wellaria.zenverex.common.entity.orderdetail.RiskImageBean;
import com.wellaria.zenverex.common.entity.orderdetail.ShareActivityConfig;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.SecurityCenterInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayTextBean;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wellaria.zenverex.lib_common.mvp.IView;

import java.util.List;

public interface OrderDetailView extends IView {
    Activity getActivity();

    void hideLoading();

    void onOrderCancelled();

    void setRefreshEnabled(boolean z);

    void showArrivalPayText(ArrivalPayTextBean arrivalPayTextBean);

    /**
     * Each show...Error method takes an integer code and a message string. Cancel, call, coupon,
     * pay, refund and share failures each have their own method, while showNetworkError takes no
     * arguments.
     */
    void showCancelError(int i, String str);

    void showCallError(int i, String str);

    void showCouponError(int i, String str);

    void showDriverQuotations(List<DriverQuotationBean> list, int i);

    void showEmpty();

    void showImages(List<String> list);

    void showLoading();

    void showNetworkError();

    void showOrderDetail(OrderDetailInfo orderDetailInfo);

    void showOrderLifeCycle(OrderLifeCycle orderLifeCycle);

    void showPayError(int i, String str);

    /**
     * Payment info arrives as two strings, a Boolean wrapper that may be null, and a PayExtraData
     * object.
     */
    void showPayInfo(String str, String str2, Boolean bool, PayExtraData payExtraData);

    void showPrivatePhone(PrivatePhoneBean privatePhoneBean);

    void showRefundError(int i, String str);

    void showRiskImage(RiskImageBean riskImageBean);

    void showSecurityCenter(SecurityCenterInfo securityCenterInfo);

    void showShareActivity(ShareActivityConfig shareActivityConfig);

    void showShareError(int i, String str);

    void showToast(String str, String str2);

    void showWalletDetail(WalletDetailModel walletDetailModel);

    void clearImages();

    void closeOrder();

    void hideEmpty();

    void hideRefresh();

    void refreshOrder();

    /**
     * Three separate integer counts are delivered together in one call.
     */
    void showCounts(int i, int i2, int i3);

    void showMessage(String str);
}
