package com.wellaria.zenverex.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.BalanceStatementActivity;
import com.wellaria.zenverex.eclient.R;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The old balance statement (fragment/BalanceStatementFragment), the pages of the old
 * BalanceStatementActivity, which the old company wallet opens: its first tab lists the wallet's
 * flow ("wallet/wallet_flow"), and its second, once shown, the recharges ("wallet/recharge_flow").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BalanceStatementFragmentTest {

    private static void keep(String kind, String json) throws Exception {
        HttpURLConnection create = (HttpURLConnection) new URL(
                System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + "?_m=" + kind + "&_a=create").openConnection();
        create.setDoOutput(true);
        create.setRequestProperty("Content-Type", "application/json");
        create.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, create.getResponseCode());
    }

    /** The first row's description on the pager's page of that filter (its position), once it is loaded. */
    private static String firstRow(BalanceStatementActivity activity, int page) throws InterruptedException {
        for (int wait = 0; wait < 200; wait++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            ListView list = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof BalanceStatementFragment && f.getArguments().getInt("filter") == page && f.getView() != null) {
                    list = f.getView().findViewById(R.id.loadingList);
                }
            }
            // The list's own adapter, within the refresh header and load-more footer of LoadingListView.
            ListAdapter rows = list == null || list.getAdapter() == null ? null : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            if (rows != null && rows.getCount() > 0) {
                return ((TextView) rows.getView(0, null, list).findViewById(R.id.tv_desc)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void itsTabsListTheFlowAndTheRecharges() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        keep("wallet_flow", "{\"flow_type_desc\":\"订单支付\",\"create_time\":\"2026-12-01 10:00\",\"balance_change_fen\":-4500}");
        keep("recharge_flow", "{\"recharge_type_desc\":\"在线充值\",\"create_time\":\"2026-12-02 09:00\","
                + "\"recharge_amount_fen\":100000,\"total_amount_fen\":105000}");

        BalanceStatementActivity activity = Robolectric.buildActivity(BalanceStatementActivity.class,
                new Intent(app, BalanceStatementActivity.class)).setup().get();
        assertEquals("订单支付", firstRow(activity, 0));

        ((ViewPager) activity.findViewById(R.id.balance_statement_pager)).setCurrentItem(1);
        assertEquals("在线充值", firstRow(activity, 1));
    }
}
