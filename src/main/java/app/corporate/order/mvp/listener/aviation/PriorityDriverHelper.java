package app.corporate.order.mvp.listener.aviation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;

import java.util.HashMap;
import java.util.List;

import order.databinding.MyDriverBinding;

/**
 * The order confirm screen's row "send to my drivers first" (view_orderconfirm2nd_senddriver),
 * shown in place of the new other-needs panel: how many of the favourite drivers the order goes to
 * first. A tap opens the favourite drivers' page; the page's answer (event_priority_drivers) comes
 * back through onPriorityDrivers.
 */
public class PriorityDriverHelper extends ViewHelper {

    public final Activity activity;
    public final OrderConfirm2ndPresenter presenter;
    public MyDriverBinding binding;
    public boolean favFleetEnabled = true;
    private boolean requestedVisible = true;

    public PriorityDriverHelper(Activity activity, OrderConfirm2ndPresenter presenter) {
        super(activity);
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_orderconfirm2nd_senddriver, null);
        binding = new MyDriverBinding(DataBindingUtil.getDefaultComponent(), mRootView);
        binding.textFirst.setText("优先发给我的司机");
        binding.layoutSecond.setOnClickListener(this::onRowClick);
    }

    private void onRowClick(View view) {
        if (activity instanceof OrderConfirm2ndActivity && ((OrderConfirm2ndActivity) activity).aviationHelper != null) {
            ((OrderConfirm2ndActivity) activity).aviationHelper.openPreferredDrivers(0);
        }
    }

    /** Shows the favourite drivers that the saved order form holds. */
    public void initData() {
        List<DriverInfo> drivers = presenter == null || presenter.orderForm == null ? null : presenter.orderForm.getFav_drivers();
        showCount(drivers == null ? 0 : drivers.size());
    }

    /** The favourite drivers' page's answer: checkNumber holds the chosen drivers' ids. */
    public void onPriorityDrivers(HashMap<String, Object> hashMap) {
        Object checked = hashMap == null ? null : hashMap.get("checkNumber");
        showCount(checked instanceof List ? ((List<?>) checked).size() : 0);
    }

    public void setVisible(boolean visible) {
        requestedVisible = visible;
        showRootView(visible && favFleetEnabled);
    }

    /** The row shows only while the company may send orders to favourite drivers. */
    public void setFavFleetEnabled(boolean enabled) {
        favFleetEnabled = enabled;
        showRootView(requestedVisible && enabled);
    }

    public void reset() {
        showCount(0);
    }

    private void showCount(int count) {
        binding.textSecond.setText(count > 0 ? "已选" + count + "位司机" : "");
    }
}
