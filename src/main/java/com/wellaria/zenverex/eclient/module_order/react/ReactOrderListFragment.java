/*
 * Hosts the React Native "orderList" module in a fragment and passes events in both directions. On
 * init it keeps scroll capture off the view tree and listens for the JS keyboard event, forwarding
 * its isShow flag to EventBus; onBeforeDestroyView removes that listener. Three EventBus tags from
 * native code all map to the same refresh event sent to JS with an empty payload.
 */
package com.wellaria.zenverex.eclient.module_order.react;

import app.resources.LayoutRes2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.react.container.BaseReactFragment;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/order/ReactOrderListFragment")
public class ReactOrderListFragment extends BaseReactFragment {

    private static final String MODULE_NAME = "orderList";

    private static final String REFRESH_ORDER_LIST_EVENT_NAME_N2JS = "n2js_refresh_order_list";
    private static final String ON_KEYBOARD_SHOW_OR_HIDE_EVENT_NAME_JS2N = "OnKeyboardShowOrHide";
    public static final String ACTION_UPDATA_LIST = "action_updata_list";
    public static final String ACTION_UPDATA_DISTRIBUTION_ORDER_STATUS = "event_update_distribution_order_status";
    public static final String ACTION_DISTRIBUTION_UPDATA_LIST = "action_distribution_updata_list";

    @Override
    public String getReactModuleName() {
        return MODULE_NAME;
    }

    @Override
    public int getReactContainerLayoutId() {
        return LayoutRes2.rn_fragment_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getView() is used as it stands at initData time, so views added later are not marked; a
        // null view is skipped.
        disableScrollCaptureRecursively(getView());
        registerKeyboardListener();
    }

    /**
     * Keeps the system's scroll capture (long screenshots) out of the page and all its views.
     */
    private static void disableScrollCaptureRecursively(View view) {
        // setScrollCaptureHint exists only from API 31 (S), so older devices return before calling
        // it. The hint is set on each node and then, recursively, on every child present at the
        // time.
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        view.setScrollCaptureHint(View.SCROLL_CAPTURE_HINT_EXCLUDE);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableScrollCaptureRecursively(group.getChildAt(i));
            }
        }
    }

    public final void registerKeyboardListener() {
        RNEventUtil.INSTANCE.onRNEvent(ON_KEYBOARD_SHOW_OR_HIDE_EVENT_NAME_JS2N,
            ReactOrderListFragment::postKeyboardShow);
    }

    public static void postKeyboardShow(Map<String, ?> map) {
        // A missing map, a missing key or a null value all count as hidden, so the EventBus post
        // always carries a boolean.
        boolean isShow = map != null && map.get("isShow") != null && (boolean) map.get("isShow");
        EventBus.getDefault().post(isShow, "action_keyboard_show");
    }

    @Override
    public void onBeforeDestroyView() {
        // Removing the listener is wrapped so that a failure is only logged and does not interrupt
        // view teardown.
        try {
            RNEventUtil.INSTANCE.offRNEvent(ON_KEYBOARD_SHOW_OR_HIDE_EVENT_NAME_JS2N);
        } catch (Exception e) {
            HllLog.e("ReactOrderListFragment", "offRNEvent error: " + e.getMessage());
        }
    }

    /**
     * All three handlers ignore their argument and send the same refresh event with an empty map,
     * so the JS side receives the same signal whichever tag is posted.
     */
    @Subscriber(tag = ACTION_UPDATA_LIST)
    public void updateList(String msg) {
        RNEventUtil.INSTANCE.sendEventToRN(REFRESH_ORDER_LIST_EVENT_NAME_N2JS, new HashMap<>());
    }

    @Subscriber(tag = ACTION_UPDATA_DISTRIBUTION_ORDER_STATUS)
    public void updateDistributionOrderStatus(final Map<String, Object> map) {
        RNEventUtil.INSTANCE.sendEventToRN(REFRESH_ORDER_LIST_EVENT_NAME_N2JS, new HashMap<>());
    }

    @Subscriber(tag = ACTION_DISTRIBUTION_UPDATA_LIST)
    public void distributionUpdateList(String msg) {
        RNEventUtil.INSTANCE.sendEventToRN(REFRESH_ORDER_LIST_EVENT_NAME_N2JS, new HashMap<>());
    }
}
