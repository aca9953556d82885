/*
 * Handles the result of agreeing to a driver's negotiated quotation shown in
 * NegotiatedPairDriverView. Both outcomes show a toast using the view's context and call
 * onQuoteFinished on the view, so the view learns that the request ended either way. Success also
 * broadcasts three refresh tags so that the order status, the order detail and the order list
 * reload.
 */
package order.dialog.machinenumber;

import app.client.base.common.util.ToastUtils;
import app.order.res.StringResources;
import app.order.remark.PairDriverRequest;

import com.wellaria.zenverex.eclient.module_order.customview.NegotiatedPairDriverView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.simple.eventbus.EventBus;

public class PairDriverQuoteCallback implements PairDriverRequest.Callback {
    /**
     * The listener is used only to reach its pairDriverView, which supplies the context for toasts
     * and receives onQuoteFinished.
     */
    public final NegotiatedPairDriverView.AgreeQuotationListener owner;
    public PairDriverQuoteCallback(NegotiatedPairDriverView.AgreeQuotationListener listener) {
        this.owner = listener;
    }

    @Override
    public void onSuccess() {
        AppMethodBeat.i(1676347);
        // The success text is passed through PairDriverRequest's format before display.
        String message = PairDriverRequest.getInstance().format(NegotiatedPairDriverView.contextOf(owner.pairDriverView).getString(StringResources.order_str_agree_driver_quotation_succ));
        ToastUtils.showSuccessToast(NegotiatedPairDriverView.contextOf(owner.pairDriverView), message);
        NegotiatedPairDriverView.onQuoteFinished(owner.pairDriverView);
        EventBus.getDefault().post("", "refreshPageWaitReportStatus");//同意议价后，刷新订单状态
        EventBus.getDefault().post("", "action_order_detail_refresh");//同意议价后，刷新订单详情
        EventBus.getDefault().post("", "action_updata_list");
        AppMethodBeat.o(1676347);
    }

    @Override
    public void onFail(int code, String errMsg) {
        AppMethodBeat.i(237359817);

        // errMsg is shown exactly as received; the numeric code is not read.
        ToastUtils.showErrorToast(NegotiatedPairDriverView.contextOf(this.owner.pairDriverView), errMsg);
        NegotiatedPairDriverView.onQuoteFinished(this.owner.pairDriverView);
        AppMethodBeat.o(237359817);
    }
}
