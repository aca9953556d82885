/*
 * Declares the MVP view that order-detail logic drives: switching the page between loading,
 * content, empty, network-error and refresh states, rendering order beans such as the detail, life
 * cycle, quotations and photos, and showing messages, dialogs and toasts. It declares behaviour
 * only, and each implementation decides how every call is drawn.
 */
package app.order.detail.view;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PrivatePhoneBean;
import com.wellaria.zenverex.common.entity.orderdetail.RiskImageBean;
import com.wellaria.zenverex.common.entity.orderdetail.ShareActivityConfig;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.bean.SecurityCenterInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayTextBean;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wellaria.zenverex.common.mvp.IView;

import java.util.List;

public interface OrderDetailView extends IView {
    void finishPage();

    Activity getActivity();

    /**
     * Every hide* method here has a show* counterpart; stopRefresh is separate from both refresh
     * calls.
     */
    void hideContent();

    void hideEmpty();

    void hideLoading();

    void hideNetError();

    void hideRefresh();

    void reloadPage();

    void setEnabled(boolean enabled);

    void showArrivalPayText(ArrivalPayTextBean arrivalPayTextBean);

    void showContent();

    /**
     * showDialog, showError, showFailure, showInfo, showNotice and showWarning all take an int and
     * a String; what the int means is left to each implementation.
     */
    void showDialog(int i, String str);

    void showEmpty();

    void showError(int i, String str);

    void showFailure(int i, String str);

    void showHistoryRemark(HistoryRemarkBean historyRemarkBean);

    void showImages(List<String> list);

    void showInfo(int i, String str);

    void showLifeCycle(OrderLifeCycle orderLifeCycle);

    void showLoading();

    void showMessage(String str, String str2);

    void showNetError();

    void showNotice(int i, String str);

    void showOrderDetail(OrderDetailInfo orderDetailInfo);

    /**
     * The Boolean is boxed, so the signature lets callers pass null.
     */
    void showPayResult(String str, String str2, Boolean bool, PayExtraData payExtraData);

    void showPhoto(PhotoInfo photoInfo, boolean z);

    void showPrivatePhone(PrivatePhoneBean privatePhoneBean);

    /**
     * Takes the quotation list together with an int whose role is left to the implementation.
     */
    void showQuotations(List<DriverQuotationBean> list, int i);

    void showRefresh();

    void showRemarkLabels(RemarkLableInfo remarkLableInfo);

    void showRiskImage(RiskImageBean riskImageBean);

    void showSecurityCenter(SecurityCenterInfo securityCenterInfo);

    void showShareConfig(ShareActivityConfig shareActivityConfig);

    /**
     * The three ints are told apart only by position, so callers and implementations must agree on
     * their order.
     */
    void showStatus(int i, int i2, int i3);

    void showTip(int i);

    void showToast(String message);

    void showWalletDetail(WalletDetailModel walletDetailModel);

    void showWarning(int i, String str);

    void stopRefresh();
}
