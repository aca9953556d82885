/*
 * Callbacks a presenter drives on the extra-cost payment screen. It shows pay info, photos and a
 * countdown, reports success, failure, tips and errors, and clears or hides the pay state and
 * dialog.
 */
package order.contract;

import android.app.Activity;

import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;

public interface AddExtraCostViewContract extends IView {
    void showPayInfo(String paySubType, String totalFee, String customTitle, PayExtraData payExtraData);

    void showPayTip(int errCode, String msg);

    void clearPayState();

    void showPayPhoto(PhotoInfo photo);

    void showPayFailure();

    void showPaySuccess();

    void hidePayInfo();

    void showPayError(int errCode, String message);

    /**
     * The countdown arrives already split into hours, minutes and seconds rather than as one
     * duration.
     */
    void showPayCountdown(int hour, int mins, int second);

    /**
     * Returns the hosting Activity to the presenter, for calls that need an Android context.
     */
    Activity getActivity();

    void showPhotoWithTitle(PhotoInfo templatePhoto,String title);

    void hidePayDialog();
}
