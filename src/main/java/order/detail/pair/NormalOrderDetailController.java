/*
 * Forwards pairing and quotation events on an order detail page to a detail.QuotationListener,
 * like the bargain controller but with fewer hooks and no tip helpers. Quotations and the selected
 * index are cached before the callback sees them, every callback use is null-checked, and
 * release() detaches the view and clears the callback. validateServices never confirms a
 * quotation: it returns false on every path.
 */
package order.detail.pair;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.Map;

/**
 * 订单详情配对控制器
 */
public class NormalOrderDetailController extends UnifyPairPresenter {

    /**
     * 页面回调
     */
    public detail.QuotationListener callback;

    /**
     * Set only in showDriverQuotations, ahead of the callback and super calls.
     */
    public List<DriverQuotationBean> driverQuotations;
    public int quotationIndex;

    public NormalOrderDetailController(detail.QuotationListener callback, OrderDetailInfo orderInfo, List<String> tags, Map<String, Object> extraParams) {
        super(callback, orderInfo, tags, extraParams);
        this.callback = callback;
    }


    @Override
    public void setServiceTags(List<String> tags) {
        AppMethodBeat.i(37845928);
        super.setServiceTags(tags);
        if (callback != null) {
            callback.showTags(tags);
        }
        AppMethodBeat.o(37845928);
    }

    @Override
    public void showDriverQuotations(List<DriverQuotationBean> quotations, int selectedIndex) {
        AppMethodBeat.i(4809271);
        this.driverQuotations = quotations;
        this.quotationIndex = selectedIndex;
        if (callback != null) {
            callback.showQuotations(quotations);
        }
        super.showDriverQuotations(quotations, selectedIndex);
        AppMethodBeat.o(4809271);
    }

    @Override
    public boolean validateServices(List<String> driverId, int index, boolean needRefresh, String quotationId) {
        AppMethodBeat.i(1254663814);
        // Index 0 with a callback only records driverId as pending tags; unlike the bargain
        // version, no confirmation is asked and false comes back either way.
        if (index == 0 && callback != null) {
            setPendingTags(driverId);
            AppMethodBeat.o(1254663814);
            return false;
        }
        AppMethodBeat.o(1254663814);
        return false;
    }

    @Override
    public void refreshPage() {
        // No super call; only the callback hides quotations.
        AppMethodBeat.i(4539806);
        // Does nothing once release() has set the callback to null.
        if (callback != null) {
            callback.hideQuotations();
        }
        AppMethodBeat.o(4539806);
    }

    @Override
    public void showBargain(PairUserBargainBean data, long durationMs) {
        AppMethodBeat.i(4625085);

        // Skips super; a null presenter makes this a no-op.
        if (presenter != null) {
            presenter.submitBargainPrice(data, durationMs);
        }
        AppMethodBeat.o(4625085);
    }

    @Override
    public void clearBargain() {
        AppMethodBeat.i(4541303);
        super.clearBargain();
        // Set after super.clearBargain, so the superclass's value of isPolling does not survive.
        this.isPolling = true;
        // 清除报价
        if (orderInfo != null && orderInfo.getSendType() == 0 && extraParams != null && callback != null){
            // Cleared only for send type 0 with extraParams present and a live callback.
            callback.clearQuotations();
        }
        AppMethodBeat.o(4541303);
    }

    @Override
    public void finishPage() {
        AppMethodBeat.i(4771600);
        // Skips super and asks the presenter for add-price types with the vehicle attribute and
        // fixed argument 2; a null presenter or orderInfo skips it.
        if (presenter != null && orderInfo != null) {
            presenter.loadAddPriceTypes(orderInfo.getVehicleAttr(), 2);
        }
        AppMethodBeat.o(4771600);
    }

    public void release() {
        AppMethodBeat.i(4575954);
        // After this, refreshPage and the clearing branch of clearBargain skip the callback.
        detachView();
        this.callback = null;
        AppMethodBeat.o(4575954);
    }
}
