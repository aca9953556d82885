/*
 * Builds the price part from its own layout and keeps the entity of the last pricing in
 * priceEntity, which the detail tap reads when tapped. The page drives the part's states through
 * the show and set methods. showPrice fills the amounts and shows the value row; setLoading,
 * showStatusText, showMessage and showNetworkError switch the other rows; clearPriceState and
 * resetPriceButtons put them back. The coupon and task tips also set flags on the view model.
 * Amounts arrive in fen and are shown through EConverterUtil.fen2Yuan.
 */
package app.base.core.order.module.home.view.part;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.orderdetail.TaskTips;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;

/**
 * The order home's price part: the priced amount (fen shown in yuan) with its detail link, the
 * best coupon, task tips and crowd price from the extend-service config, and the states around a
 * pricing (calculating, failed, network error).
 */
public class PriceView extends ViewHelper {
    public final Activity activity;
    public final OrderHomeActivityViewModel viewModel;
    /**
     * Null until a pricing is shown; while it is null the value row stays hidden.
     */
    public PriceCalculateEntity priceEntity;

    public final View priceLayout;
    public final View valueLayout;
    public final TextView priceText;
    public final TextView oldPriceText;
    public final TextView detailText;
    public final TextView couponText;
    public final TextView taskTipsText;
    public final TextView crowdPriceText;
    public final TextView messageText;
    public final TextView statusText;
    public final TextView networkErrorText;
    public final ProgressBar loadingView;

    public PriceView(Activity activity, OrderHomeActivityViewModel viewModel) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;
        mRootView = LayoutInflater.from(activity).inflate(R.layout.order_home_part_price, null);
        priceLayout = mRootView.findViewById(R.id.ll_order_home_price);
        valueLayout = mRootView.findViewById(R.id.ll_order_home_price_value);
        priceText = mRootView.findViewById(R.id.tv_order_home_price);
        oldPriceText = mRootView.findViewById(R.id.tv_order_home_price_old);
        detailText = mRootView.findViewById(R.id.tv_order_home_price_detail);
        couponText = mRootView.findViewById(R.id.tv_order_home_coupon);
        taskTipsText = mRootView.findViewById(R.id.tv_order_home_task_tips);
        crowdPriceText = mRootView.findViewById(R.id.tv_order_home_crowd_price);
        messageText = mRootView.findViewById(R.id.tv_order_home_price_message);
        statusText = mRootView.findViewById(R.id.tv_order_home_price_status);
        networkErrorText = mRootView.findViewById(R.id.tv_order_home_network_error);
        loadingView = mRootView.findViewById(R.id.pb_order_home_price);
        // setFlags replaces all of the paint's flags with strike-through plus anti-alias, so the
        // pre-coupon price is drawn struck out.
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The detail opens the fee breakdown of the price shown, as the MVP home's 明细 does.
        detailText.setOnClickListener(v -> {
            // Read when tapped, so the detail follows the latest price; before any pricing, a tap
            // does nothing.
            if (priceEntity != null) {
                viewModel.toPriceDetail(priceEntity);
            }
        });
        // A failed or offline pricing is tried again with a tap.
        networkErrorText.setOnClickListener(v -> viewModel.placeOrder("重新计价"));
        // Starts with every state row hidden and no price held.
        clearPriceState();
    }

    public View getPriceLayout() {
        return priceLayout;
    }

    public void setPriceVisibility(int visibility) {
        priceLayout.setVisibility(visibility);
    }

    /** The best coupon: hidden without one or with no amount. */
    public void showCouponInfo(OrderExtendServiceConfig.Coupon coupon) {
        // coupon_fen is boxed, so it is checked for null before the > 0 test. The result is also
        // stored in isCouponTips on the view model.
        boolean show = coupon != null && coupon.getCoupon_fen() != null && coupon.getCoupon_fen() > 0;
        viewModel.isCouponTips = show;
        if (!show) {
            couponText.setVisibility(View.GONE);
            return;
        }
        // A non-empty coupon_text from the config is shown as it is; only without it is the fen
        // amount formatted in yuan into the string.
        couponText.setText(EStringUtil.isEmpty(coupon.getCoupon_text())
                ? activity.getString(R.string.order_home_part_coupon, EConverterUtil.fen2Yuan((long) coupon.getCoupon_fen()))
                : coupon.getCoupon_text());
        couponText.setVisibility(View.VISIBLE);
    }

    public void showTaskTips(TaskTips taskTips) {
        boolean show = taskTips != null && !EStringUtil.isEmpty(taskTips.getTips());
        // Stored on the view model, as the coupon flag is.
        viewModel.isTaskTips = show;
        taskTipsText.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            taskTipsText.setText(taskTips.getTips());
        }
    }

    public void showCrowdPrice(OrderExtendServiceConfig.NewCrowdPrice crowdPrice) {
        // Shown only with a non-empty discount, which is formatted into the crowd price string.
        boolean show = crowdPrice != null && !EStringUtil.isEmpty(crowdPrice.getDiscount());
        crowdPriceText.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            crowdPriceText.setText(activity.getString(R.string.order_home_part_crowd_price, crowdPrice.getDiscount()));
        }
    }

    public void showNetworkError() {
        // Swaps the value, status and loading rows for the tappable retry row; the message row is
        // left as it is.
        valueLayout.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        networkErrorText.setVisibility(View.VISIBLE);
    }

    /** Back to the plain price row after a pricing: no message, status or error left. */
    public void resetPriceButtons() {
        messageText.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        networkErrorText.setVisibility(View.GONE);
        // Also undoes a dimmed value row left by setPriceEnabled(false); the loading and value
        // rows are not touched.
        setPriceEnabled(true);
    }

    public void showPriceCalculated() {
        loadingView.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        networkErrorText.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        // The value row comes back only while an entity is held, so a cleared pricing stays
        // hidden.
        valueLayout.setVisibility(priceEntity == null ? View.GONE : View.VISIBLE);
    }

    public void setPriceEnabled(boolean enabled) {
        detailText.setEnabled(enabled);
        // When disabled, the value row is dimmed to half alpha and the detail tap stops, but the
        // row stays visible.
        valueLayout.setAlpha(enabled ? 1f : 0.5f);
    }

    public void showMessage(String message, int visibility) {
        // The visibility is passed through, so a caller can set the text and hide the row in one
        // call.
        messageText.setText(message);
        messageText.setVisibility(visibility);
    }

    public void showStatusText(String text) {
        statusText.setText(text);
        statusText.setVisibility(View.VISIBLE);
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** A null entity hides the amount. */
    public void setPriceEntity(PriceCalculateEntity entity) {
        // A non-null entity is only kept here; showPrice or showPriceCalculated make it visible.
        priceEntity = entity;
        if (entity == null) {
            valueLayout.setVisibility(View.GONE);
        }
    }

    /** The final price in yuan; with a best coupon, the price before it struck through. */
    public void showPrice(PriceCalculateEntity entity) {
        setPriceEntity(entity);
        if (entity == null || entity.getPriceInfo() == null) {
            return;
        }
        // Example: final_price 2500 and best_coupon_price 500 show 2500 fen in yuan, plus 3000 fen
        // after the unit string, struck through.
        int finalPrice = entity.getPriceInfo().getFinal_price();
        int coupon = entity.getPriceInfo().getBest_coupon_price();
        priceText.setText(EConverterUtil.fen2Yuan(finalPrice));
        // With no coupon the old price row is hidden, so a coupon from an earlier pricing does not
        // linger.
        if (coupon > 0) {
            oldPriceText.setText(activity.getString(R.string.order_str_unit) + EConverterUtil.fen2Yuan(finalPrice + coupon));
            oldPriceText.setVisibility(View.VISIBLE);
        } else {
            oldPriceText.setVisibility(View.GONE);
        }
        valueLayout.setVisibility(View.VISIBLE);
    }

    public void clearPriceState() {
        // Drops the held entity and hides the value, message, status, error and loading rows; the
        // coupon, task and crowd rows keep their state.
        setPriceEntity(null);
        messageText.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        networkErrorText.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /** The page is going: the kept price and the taps are let go. */
    public void release() {
        // Afterwards, no tap on the detail or retry rows reaches the view model.
        priceEntity = null;
        detailText.setOnClickListener(null);
        networkErrorText.setOnClickListener(null);
    }
}
