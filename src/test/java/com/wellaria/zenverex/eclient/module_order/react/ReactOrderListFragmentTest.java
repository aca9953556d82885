/*
 * Checks that the route "/order/ReactOrderListFragment" resolves to ReactOrderListFragment and
 * that, once attached to an activity, its view is backed by a React container.
 */
package com.wellaria.zenverex.eclient.module_order.react;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrador.core.container.HRNContainerView;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.RouteNavigator;

/** The order tab's React form (/order/ReactOrderListFragment), which HomeActivity opens when the native list is off. */
@RunWith(RobolectricTestRunner.class)
public class ReactOrderListFragmentTest {

    @Test
    public void theRouteGivesTheOrderListReactPage() {
        // ARouterJob registers the routes before navigation() can resolve the path.
        new ARouterJob().init(RuntimeEnvironment.getApplication());
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) RouteNavigator.getInstance().build("/order/ReactOrderListFragment").navigation();
        // commitNow attaches the fragment synchronously, so its view exists for the assertions
        // below.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        assertTrue(String.valueOf(tab), tab instanceof ReactOrderListFragment);
        // The first child of the fragment's root view is expected to be the HRNContainerView that
        // hosts the React page.
        assertTrue(((ViewGroup) tab.getView()).getChildAt(0) instanceof HRNContainerView);
    }
}
