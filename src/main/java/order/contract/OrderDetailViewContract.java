/*
 * Declares the callbacks the order detail page offers its presenter: the order and its life cycle
 * and status, the driver, quotations and counter price, remarks, photos and risk images, wallet,
 * pay dialogs and results, sharing, the private phone, and many message forms. The presenter
 * pushes data in. Only getActivity returns a value; every other method is void. Loading and
 * progress are toggled through separate calls such as showLoadingView, hideLoadingView and
 * hideProgress.
 */
package order.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.PopupWindowBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PrivatePhoneBean;
import com.wellaria.zenverex.common.entity.orderdetail.RiskImageBean;
import com.wellaria.zenverex.common.entity.orderdetail.ShareActivityConfig;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_order.bean.CounterPriceResult;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayTextBean;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;

import java.util.List;

public interface OrderDetailViewContract extends IView {

    void showPopupWindow2(PopupWindowBean popupWindowBean);

    void showEmpty();

    /**
     * Overloaded: this form takes no arguments, while showError(int, String) carries a code and
     * message, so callers pick the variant by argument count.
     */
    void showError();

    void showOrderDetail(OrderDetailInfo orderDetailInfo);

    /**
     * The picture list comes with a start position, so the view opens on that image rather than
     * the first.
     */
    void showImages(List<String> mPictures, int position);

    void showSize(int cargoSize, int cargoWeight);

    void clearInput();

    void showError(int code, String mesage);

    /**
     * showInfo, showDialog, showTip2, showAlert and showWarning all take a code plus a message;
     * the view tells them apart only by which one is called.
     */
    void showInfo(int code, String msg);

    void showTitleDialog(String title, String message);

    void showDialog(int errCode, String message);

    void showTip2(int code, String message);


    /**
     * Quotations come with the remaining bid price as an int alongside the list.
     */
    void showQuotations(List<DriverQuotationBean> dataList, int leftBidPrice);


    void showHistoryRemark(HistoryRemarkBean historyRemarkBean);

    void showDefaultState();

    void hideProgress();

    void showWalletDetail(WalletDetailModel walletDetailModel);

    void showPhoto(PhotoInfo photoInfo, boolean isToLoot);

    void showOrderLifeCycle(OrderLifeCycle orderLifeCycle);

    void showRemarkLabels(RemarkLableInfo remarkLableInfo);


    void showCancelDialog();


    void setButtonEnabled(boolean isEnable);

    void refreshOrderInfo();

    /**
     * The countdown is already split into hours, minutes and seconds.
     */
    void showCountdown(int hour, int mins, int seconds);

    void showStatus(int status);

    void dismissDialog();

    void finishPage();

    void showLoadingView();

    void hideLoadingView();

    void showRiskImage(RiskImageBean riskImageBean);

    void showCounterPrice(CounterPriceResult counterPriceResult);

    Activity getActivity();

    /**
     * isEvaluteStatus is a boxed Boolean here, so it may be null, while showPayDialog takes the
     * same flag as an int.
     */
    void showPayResult(String paySubType, String money, Boolean isEvaluteStatus, PayExtraData extraData);

    void showArrivalPayText(ArrivalPayTextBean arrivalPayTextBean);

    void showShareConfig(ShareActivityConfig shareActivityConfig);

    /** The driver's own record, for the driver card. */
    void showDriverInfo(DriverInfo driverInfo);

    void showAlert(int errCode, String message);

    void showPayDialog(String paySubType, int payStatus, String payType, int isEvaluteStatus);

    void showRetry();

    void showPrivatePhone(PrivatePhoneBean privatePhoneBean);

    void showWarning(int code, String message);

    /**
     * Takes only a message, without the code the other message callbacks carry.
     */
    void showToast(String message);
}
