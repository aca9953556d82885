/*
 * Handles the result of the agree-quotation request for a driver view. On either outcome it shows
 * a toast on the view's context and calls onRequestFinished on that view. On success it also posts
 * three refresh events, each with an empty payload. Only the event tags distinguish them, so
 * subscribers must match by tag.
 */
package app.order.dialog;

import app.corporate.client.common.toast.ToastUtil;
import app.corporate.client.feature.order.StringResources;
import app.corporate.client.feature.order.util.OrderHelper;

import com.wellaria.zenverex.eclient.module_order.customview.NegotiatedPairDriverView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.simple.eventbus.EventBus;

public class QuotationAgreeCallback implements OrderHelper.Callback {
    public final NegotiatedPairDriverView.AgreeQuotationHandler owner;

    public QuotationAgreeCallback(NegotiatedPairDriverView.AgreeQuotationHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        AppMethodBeat.i(237359817);
        // The server's error message is shown as is.
        ToastUtil.showFail(NegotiatedPairDriverView.contextOf(this.owner.view), errorMsg);
        NegotiatedPairDriverView.onRequestFinished(this.owner.view);
        AppMethodBeat.o(237359817);
    }

    @Override
    public void onSuccess() {
        AppMethodBeat.i(1676347);
        // The success text is loaded from a string resource and passed through convertText before
        // the toast.
        String successMsg = OrderHelper.getInstance().convertText(NegotiatedPairDriverView.contextOf(this.owner.view).getString(StringResources.order_str_agree_driver_quotation_succ));
        ToastUtil.showSuccess(NegotiatedPairDriverView.contextOf(this.owner.view), successMsg);
        NegotiatedPairDriverView.onRequestFinished(this.owner.view);
        // The three refresh tags are posted one after another on the default bus, after the view
        // is told the request finished.
        EventBus.getDefault().post("", "refreshPageWaitReportStatus");
        EventBus.getDefault().post("", "action_order_detail_refresh");
        EventBus.getDefault().post("", "action_updata_list");
        AppMethodBeat.o(1676347);
    }
}
