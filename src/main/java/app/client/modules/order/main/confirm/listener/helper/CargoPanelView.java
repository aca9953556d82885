package app.client.modules.order.main.confirm.listener.helper;

import android.content.Context;

import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirmLightExtraInfoHelper;

/**
 * The order confirm screen's panel of other needs (receipts, return trip, porterage, extra specs:
 * OrderConfirmLightExtraInfoHelper) as the screen drives it: bound to the commodity's spec config,
 * or hidden when the commodity has none, and told whether people follow the car.
 */
public class CargoPanelView extends OrderConfirmLightExtraInfoHelper {

    /** The content type shown; -1 before any. A lower type never replaces a higher one. */
    public int mType = -1;
    public boolean follower;

    public CargoPanelView(Context context, OrderConfirm2ndPresenter presenter) {
        super(context, presenter);
    }

    /** Binds the presenter's current commodity from scratch. */
    public void initData() {
        mType = -1;
        bindSpecConfig(presenter == null ? null : presenter.commodityData, true, true);
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public int getMType() {
        return mType;
    }

    public void initContent(int type) {
        if (type < mType) {
            return;
        }
        mType = type;
        refreshUi();
    }

    /**
     * Binds the commodity's spec config and shows the panel, or hides it when there is no config
     * or show is false; refresh redraws the selection.
     */
    public void bindSpecConfig(PriceCalculateEntity.CommodityData commodityData, boolean show, boolean refresh) {
        boolean visible = show && commodityData != null;
        showRootView(visible);
        if (!visible) {
            return;
        }
        bindData(commodityData);
        if (refresh) {
            refreshUi();
        }
    }

    public void update(PriceCalculateEntity.CommodityData commodityData, boolean show, boolean refresh) {
        bindSpecConfig(commodityData, show, refresh);
    }
}
