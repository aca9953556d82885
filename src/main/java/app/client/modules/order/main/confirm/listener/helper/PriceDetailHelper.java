/*
 * initView inflates the bar and finds its three text views, so it must run before changPriceUi,
 * setData or switchCommodity, which all use them. No copy of the commodities is kept: each lookup
 * reads the commodity list from the presenter's priceEntity. The selection is the isSelected flag
 * on those shared commodity items, so a switch changes the presenter's own price data.
 */
package app.client.modules.order.main.confirm.listener.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import java.util.List;

/**
 * The price detail bar of the order confirm screen (its priceDetailContainer): the state of the
 * estimate (the screen's showStep states 0-4) and, once priced, the selected commodity's price.
 * When the price result offers both the base and the bargain commodity, a tap on the switch
 * selects the other one and tells the screen (OnSwitchListener), which prices the order again.
 */
public class PriceDetailHelper extends ViewHelper {

    /**
     * Matched against each commodity's product code to find the base and the bargain offers.
     */
    public static final String BASE_CODE = "ATTV_PRD_CATE_BASE";
    public static final String BARGAIN_CODE = "ATTV_PRD_CATE_BARGAIN";

    public interface OnSwitchListener {
        void onSwitch();
    }

    public final OrderConfirm2ndPresenter presenter;
    public OnSwitchListener onSwitchListener;
    public TextView statusText;
    public TextView priceText;
    public TextView switchText;

    public PriceDetailHelper(Context context, OrderConfirm2ndPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        // Inflated without a parent; the screen places mRootView itself.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_order_price_detail, null);
        statusText = mRootView.findViewById(R.id.tvPriceStatus);
        priceText = mRootView.findViewById(R.id.tvPriceValue);
        switchText = mRootView.findViewById(R.id.tvPriceSwitch);
        switchText.setOnClickListener(v -> switchCommodity());
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
    }

    /** 0 no stops yet, 1 estimating, 2 estimate failed, 3 priced, 4 start city not open. */
    public void changPriceUi(int state) {
        // Unknown states leave the bar as it was.
        switch (state) {
            case 0:
                showStatus("填写地址后看预估运费");
                break;
            case 1:
                showStatus("费用预估中...");
                break;
            case 2:
                showStatus("费用预估失败");
                break;
            case 3:
                setData();
                break;
            case 4:
                showStatus("当前城市未开通");
                break;
            default:
                break;
        }
    }

    /** Shows the selected commodity's price, and the switch when base and bargain are offered. */
    public void setData() {
        // A selected commodity with no price detail counts as a failed estimate.
        PriceCalculateEntity.CommodityData selected = findSelected();
        if (selected == null || selected.getCommodityPriceDetail() == null) {
            showStatus("费用预估失败");
            return;
        }
        statusText.setVisibility(View.GONE);
        priceText.setVisibility(View.VISIBLE);
        // The final price is in fen and is shown in yuan with no unit.
        priceText.setText(EConverterUtil.fen2Yuan(selected.getCommodityPriceDetail().getFinalPrice()));
        // Both codes must be present; with only one, the switch is hidden.
        boolean canSwitch = findByCode(BASE_CODE) != null && findByCode(BARGAIN_CODE) != null;
        switchText.setVisibility(canSwitch ? View.VISIBLE : View.GONE);
        // The label offers the other option: with the bargain selected it offers the one price,
        // and otherwise it offers bargaining.
        switchText.setText(BARGAIN_CODE.equals(codeOf(selected)) ? "改用一口价" : "改为议价");
    }

    /** Selects the other one of the base and bargain commodities. */
    public void switchCommodity() {
        PriceCalculateEntity.CommodityData selected = findSelected();
        // Whenever the selection is not the bargain (base, another commodity or null), the bargain
        // is the target.
        PriceCalculateEntity.CommodityData other = findByCode(BARGAIN_CODE.equals(codeOf(selected)) ? BASE_CODE : BARGAIN_CODE);
        // With no selection or no target, nothing changes and the listener is not called.
        if (selected == null || other == null) {
            return;
        }
        // The flag is cleared before the other is set, so at most one of the two stays flagged; a
        // first-item fallback that was never flagged is simply cleared again.
        selected.isSelected = false;
        other.isSelected = true;
        // Called after the flags change, so anything the listener reads sees the new selection.
        if (onSwitchListener != null) {
            onSwitchListener.onSwitch();
        }
    }

    /**
     * Status mode shows only the message and hides the price and the switch.
     */
    private void showStatus(String text) {
        statusText.setText(text);
        statusText.setVisibility(View.VISIBLE);
        priceText.setVisibility(View.GONE);
        switchText.setVisibility(View.GONE);
    }

    private List<PriceCalculateEntity.CommodityData> commodities() {
        // Null before any price result; callers treat null as having no commodities.
        if (presenter == null || presenter.priceEntity == null) {
            return null;
        }
        return presenter.priceEntity.getCommodityList();
    }

    private PriceCalculateEntity.CommodityData findSelected() {
        List<PriceCalculateEntity.CommodityData> list = commodities();
        if (list == null) {
            return null;
        }
        for (PriceCalculateEntity.CommodityData data : list) {
            if (data.isSelected) {
                return data;
            }
        }
        // With nothing flagged, the first commodity counts as selected; an empty list gives null.
        return list.isEmpty() ? null : list.get(0);
    }

    private PriceCalculateEntity.CommodityData findByCode(String code) {
        List<PriceCalculateEntity.CommodityData> list = commodities();
        if (list != null) {
            for (PriceCalculateEntity.CommodityData data : list) {
                // Written as code.equals, so a null code from codeOf never matches.
                if (code.equals(codeOf(data))) {
                    return data;
                }
            }
        }
        return null;
    }

    private static String codeOf(PriceCalculateEntity.CommodityData data) {
        return data == null || data.getCommodityInfo() == null ? null : data.getCommodityInfo().getProductCode();
    }
}
