package app.base.core.order.module.home;

import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.timer.H5UrlHelper;
import app.timer.PriceFormatter;

/**
 * The MVVM order home's reports, as the old home (mvp/view/OrderHomeActivity) makes them: the
 * entry, the current-position label, leaving the page with its stay time, and the activity magnet.
 */
public final class OrderHomeTracker {

    private static WeakReference<OrderHomeActivityViewModel> viewModelRef = new WeakReference<>(null);

    private OrderHomeTracker() {
    }

    public static void init(OrderHomeActivityViewModel viewModel) {
        viewModelRef = new WeakReference<>(viewModel);
    }

    /** How the page was entered: from the home, or to order again. */
    public static void trackEntry(String pageFrom) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_from", pageFrom);
        ESensorsDataUtil.reportSensorsData("ep_orderhomepage_expo", map);
    }

    /** The current position was offered as the start. */
    public static void trackLocation() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_name", "当前位置标签");
        ESensorsDataUtil.reportSensorsData("ep_homepage_address_curloc_expo", map);
    }

    /** The page is left the given way, with the time since it was shown; the flag marks the stay as reported. */
    public static void trackClick(String exitType) {
        OrderHomeActivityViewModel viewModel = viewModelRef.get();
        if (viewModel == null) {
            return;
        }
        viewModel.orderHomePageStayTimeSensorBool = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("stay_time", PriceFormatter.formatDuration(H5UrlHelper.now() - viewModel.intoActivityTime));
        map.put("exit_type", exitType);
        ESensorsDataUtil.reportSensorsData("ep_orderhomepage_stay_time", map);
    }

    /** The stay counts again from now, and is reported again when the page is left. */
    public static void restartStay() {
        OrderHomeActivityViewModel viewModel = viewModelRef.get();
        if (viewModel != null) {
            viewModel.intoActivityTime = H5UrlHelper.now();
            viewModel.orderHomePageStayTimeSensorBool = false;
        }
    }

    /** The activity magnet was tapped. */
    public static void trackActivityClick(String buttonName, int activityId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", buttonName);
        map.put("activity_id", activityId);
        ESensorsDataUtil.reportSensorsData("ep_homepage_button_click", map);
    }
}
