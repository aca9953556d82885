package app.client.lib.modules.order.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.OnePriceItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.PriceInfo;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import java.util.List;

import app.order.vehicle.binding.OrderConfirmConstants;

/**
 * The discount parts of the order confirm screen's bottom price bar.
 */
public final class PriceViewUtils {

    private PriceViewUtils() {
    }

    /** The price result was hit by the appointment price. */
    public static boolean isAppointmentPrice(PriceCalculateEntity entity) {
        return entity != null && entity.getHitAppointmentPrice() == 1;
    }

    /**
     * The discount, in fen, of the chosen one-price item (index selectedIndex of the one-price
     * items, else the whole price): its original price less its final price, never below 0. The
     * label names the discount; the caller shows the discount row only when it is positive.
     *
     * @param labelType 1 names an appointment price "预约价" and others "一口价"; other types "优惠"
     */
    public static long bindOnePrice(Context context, PriceCalculateEntity entity, View discountLayout,
                                    TextView discountLabel, int selectedIndex, int labelType) {
        if (entity == null) {
            return 0L;
        }
        PriceInfo priceInfo = entity.getPriceInfo();
        List<OnePriceItem> items = entity.getOnePriceItem();
        if (items != null && selectedIndex >= 0 && selectedIndex < items.size()
                && items.get(selectedIndex).getPriceInfo() != null) {
            priceInfo = items.get(selectedIndex).getPriceInfo();
        }
        if (priceInfo == null) {
            return 0L;
        }
        long discount = Math.max(0L, (long) priceInfo.getOriginal_price() - priceInfo.getFinal_price());
        String label = labelType == 1 ? (isAppointmentPrice(entity) ? "预约价" : "一口价") : "优惠";
        discountLabel.setText(discount > 0 ? label + " 已省¥" + EConverterUtil.fen2Yuan(discount) : label);
        return discount;
    }

    /**
     * The coupons taken off the price (the best coupon, the platform coupon, the gift card), shown
     * in the discount text; selectedItems is refilled with their names.
     */
    public static void bindCoupons(Context context, OrderConfirm2ndPresenter presenter, OrderConfirmConstants binding,
                                   List<String> selectedItems) {
        selectedItems.clear();
        PriceInfo priceInfo = presenter == null || presenter.priceEntity == null ? null : presenter.priceEntity.getPriceInfo();
        if (priceInfo == null) {
            binding.discountText.setVisibility(View.GONE);
            return;
        }
        StringBuilder text = new StringBuilder();
        if (priceInfo.getBest_coupon_price() > 0) {
            selectedItems.add("优惠券");
            text.append("券减¥").append(EConverterUtil.fen2Yuan(priceInfo.getBest_coupon_price()));
        }
        if (priceInfo.getPlatform_coupon() != null && priceInfo.getPlatform_coupon().getPlatform_coupon_price() > 0) {
            selectedItems.add("平台券");
            text.append(text.length() > 0 ? " " : "").append("平台券减¥")
                    .append(EConverterUtil.fen2Yuan(priceInfo.getPlatform_coupon().getPlatform_coupon_price()));
        }
        if (priceInfo.getGift_card_info() != null && priceInfo.getGift_card_info().getGift_card_use_amount() > 0) {
            selectedItems.add("礼品卡");
            text.append(text.length() > 0 ? " " : "").append("礼品卡抵¥")
                    .append(EConverterUtil.fen2Yuan(priceInfo.getGift_card_info().getGift_card_use_amount()));
        }
        binding.discountText.setText(text.toString());
        binding.discountText.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
