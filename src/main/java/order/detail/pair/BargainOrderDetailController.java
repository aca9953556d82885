/*
 * Forwards pairing and quotation events on an order detail page to a
 * detail.DriverQuotationListener, mostly after or alongside the superclass's own handling.
 * Quotation lists and the selected index are cached before the callback sees them. Every callback
 * use is null-checked, so after release() detaches the view and clears the callback, only
 * superclass or presenter work remains. It also flags guide tips in tracking parameters and maps
 * overweight and vehicle indexes to tip string ids.
 */
package order.detail.pair;

import app.resources.StringResourceIds;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PairTitleInfo;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.Map;

/**
 * 订单详情配对控制器，转发报价相关回调
 */
public class BargainOrderDetailController extends UnifyPairPresenter {

    /**
     * 页面回调
     */
    public detail.DriverQuotationListener callback;

    /**
     * Written only by setLoading, which copies the flag here without calling super.
     */
    public boolean bargainEnabled = false;
    /**
     * Starts at -1 and is never reassigned in this class; trackEvent sends it as waitACK_word or
     * waitACK_word_new.
     */
    public int waitAckWord = -1;
    /**
     * Cached by showDriverQuotations before the callback and the superclass see the list.
     */
    public List<DriverQuotationBean> driverQuotations;
    public int quotationIndex;

    public BargainOrderDetailController(detail.DriverQuotationListener callback, OrderDetailInfo orderInfo, List<String> tags, Map<String, Object> extraParams) {
        super(callback, orderInfo, tags, extraParams);
        this.callback = callback;
    }

    @Override
    public void setServiceTags(List<String> tags) {
        AppMethodBeat.i(4515081);
        super.setServiceTags(tags);
        if (callback != null) {
            callback.showTags(tags);
        }
        AppMethodBeat.o(4515081);
    }

    @Override
    public void showDriverQuotations(List<DriverQuotationBean> quotations, int selectedIndex) {
        AppMethodBeat.i(4856096);
        this.driverQuotations = quotations;
        this.quotationIndex = selectedIndex;
        if (callback != null) {
            callback.showQuotations(quotations);
        }
        super.showDriverQuotations(quotations, selectedIndex);
        AppMethodBeat.o(4856096);
    }

    @Override
    public boolean validateServices(List<String> driverId, int index, boolean needRefresh, String quotationId) {
        AppMethodBeat.i(4459825);
        // Only index 0 with a live callback records driverId as pending tags and returns the
        // callback's confirmQuotation answer; index 1, for instance, returns false without setting
        // tags.
        if (index == 0 && callback != null) {
            setPendingTags(driverId);
            boolean result = callback.confirmQuotation(needRefresh, quotationId);
            AppMethodBeat.o(4459825);
            return result;
        }
        AppMethodBeat.o(4459825);
        return false;
    }

    @Override
    public void trackEvent(String eventId, Map<String, Object> eventParams) {
        AppMethodBeat.i(953143048);
        // waitACK_show gets the word only when isNotTypeTwo(addPriceType) holds, else it falls to
        // the last branch unchanged; page_wait with a null or ATTV_PRD_CATE_BARGAIN category gets
        // no waitACK_word_new. Both ids dereference orderInfo, and eventParams must accept put.
        if ("waitACK_show".equals(eventId) && UnifyPairPresenter.isNotTypeTwo(orderInfo.addPriceType)) {
            eventParams.put("waitACK_word", waitAckWord);
            super.trackEvent(eventId, eventParams);
        } else if ("page_wait".equals(eventId)) {
            if (orderInfo.getServiceCategory() != null && !"ATTV_PRD_CATE_BARGAIN".equals(orderInfo.getServiceCategory())) {
                eventParams.put("waitACK_word_new", waitAckWord);
            }
            super.trackEvent(eventId, eventParams);
        } else {
            super.trackEvent(eventId, eventParams);
        }
        AppMethodBeat.o(953143048);
    }

    @Override
    public void refreshPage() {
        // No super call; the only work is asking the callback to hide quotations.
        AppMethodBeat.i(4567576);
        // Does nothing once release() has set the callback to null.
        if (callback != null) {
            callback.hideQuotations();
        }
        AppMethodBeat.o(4567576);
    }

    @Override
    public void hideProgress() {
        AppMethodBeat.i(1998799541);
        super.hideProgress();
        if (callback != null) {
            callback.showEmptyState();
        }
        AppMethodBeat.o(1998799541);
    }

    @Override
    public void showBargain(PairUserBargainBean data, long durationMs) {
        AppMethodBeat.i(4555806);

        // Skips super and hands the data and duration to the presenter; with no presenter nothing
        // happens.
        if (presenter != null) {
            presenter.submitBargainPrice(data, durationMs);
        }
        AppMethodBeat.o(4555806);
    }

    @Override
    public void clearBargain() {
        AppMethodBeat.i(4459691);
        super.clearBargain();
        // Set after super.clearBargain, so it overrides whatever the superclass leaves in
        // isPolling.
        this.isPolling = true;
        // 清除报价
        if (orderInfo != null && orderInfo.getSendType() == 0 && extraParams != null) {
            // Only send type 0 with extraParams present clears quotations, and only while a
            // callback is set.
            if (callback != null) {
                callback.clearQuotations();
            }
        }
        AppMethodBeat.o(4459691);
    }

    @Override
    public void finishPage() {
        AppMethodBeat.i(4511890);
        // Skips super; the presenter loads add-price types for the vehicle attribute with the
        // fixed argument 2.
        if (presenter != null && orderInfo != null) {
            presenter.loadAddPriceTypes(orderInfo.getVehicleAttr(), 2);
        }
        AppMethodBeat.o(4511890);
    }


    /**
     * 检查是否需要显示导流提示
     */
    public boolean addGuideTipsIfNeeded(PairTitleInfo pairTitle, String trackPrefix, Map<String, Object> eventParams) {
        AppMethodBeat.i(1869294992);
        boolean isModified = false;
        // Codes 30001 and 30002 put true under trackPrefix plus "_is_guide_add_tips" (prefix
        // "wait" gives "wait_is_guide_add_tips") and return true; a null title or other code
        // returns false untouched.
        if (pairTitle != null && (pairTitle.getCode() == 30001 || pairTitle.getCode() == 30002)) {
            eventParams.put(trackPrefix + "_is_guide_add_tips", true);
            isModified = true;

        }
        AppMethodBeat.o(1869294992);
        return isModified;
    }

    /**
     * 获取已添加提示的文案资源
     */
    public int getAddedVehicleTipRes(int overweightIndex, int vehicleIndex) {
        // Overweight 1 picks _1 for vehicle 0, else _2; overweight 0 picks _0 or _3; any other
        // overweight index falls back to _0, so (2, 1) gives _0.
        if (overweightIndex == 1) {
            return vehicleIndex == 0 ? StringResourceIds.order_str_tip_added_vehicle_1 : StringResourceIds.order_str_tip_added_vehicle_2;
        } else if (overweightIndex == 0) {
            return vehicleIndex == 0 ? StringResourceIds.order_str_tip_added_vehicle_0 : StringResourceIds.order_str_tip_added_vehicle_3;
        }
        return StringResourceIds.order_str_tip_added_vehicle_0;
    }


    /**
     * 获取添加提示的文案资源
     */
    public int getAddTipRes(int overweightIndex) {
        // Only overweight index 1 picks the big tip; every other value shares order_str_add_tip.
        if (overweightIndex == 1) {
            return StringResourceIds.order_str_big_add_tip;
        } else if (overweightIndex == 0) {
            return StringResourceIds.order_str_add_tip;
        }
        return StringResourceIds.order_str_add_tip;
    }

    public int getConfirmTipRes(int overweightIndex) {
        // Index 1 picks the vehicle_1 confirm text; every other value gets order_str_confirm_tip.
        if (overweightIndex == 1) {
            return StringResourceIds.order_str_confirm_tip_vehicle_1;
        } else if (overweightIndex == 0) {
            return StringResourceIds.order_str_confirm_tip;
        }
        return StringResourceIds.order_str_confirm_tip;
    }

    public void release() {
        AppMethodBeat.i(4805625);
        // The view is detached before the callback is cleared.
        detachView();
        this.callback = null;
        AppMethodBeat.o(4805625);
    }

    @Override
    public void setLoading(boolean loading) {
        this.bargainEnabled = loading;
    }
}
