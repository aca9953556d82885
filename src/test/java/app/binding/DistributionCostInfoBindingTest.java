/*
 * Checks two behaviours of the distribution order's cost views under Robolectric. The pay status
 * text takes one colour for status 1 and another otherwise. The price rows built from an order
 * fold an adjustment row into the total row as a tip, and give the same result when built a second
 * time.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.common.entity.distribution.KeyAndValue;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.view.DistributionOrderCostDetailView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The distribution order detail's cost section colours its pay status by the numbers of
 * app/resources2/ColorResources: those numbers must name the colours that aapt builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DistributionCostInfoBindingTest {

    /**
     * Builds the order through Gson from JSON, so fields are filled as from a server reply; only
     * the pay status and its name vary between calls.
     */
    private static DistributionOrderDetail detail(int payStatus, String payStatusName) {
        return new Gson().fromJson("{\"payStatus\":" + payStatus + ",\"payStatusName\":\"" + payStatusName
                + "\",\"orderTotalPrice\":12000,\"orderPriceDetailList\":[]}", DistributionOrderDetail.class);
    }

    @Test
    public void thePayStatusIsOrangeOnceStatusOneElseGrey() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The view is created directly with no attributes and lives in a set-up AppCompatActivity.
        DistributionOrderCostDetailView costs = new DistributionOrderCostDetailView(activity, null);

        costs.setCostDetailData(detail(1, "已支付"));
        assertEquals("已支付", costs.binding.tvPayStatus.getText().toString());
        // getCurrentTextColor returns an ARGB int, so the expected colour is written with its
        // alpha byte.
        assertEquals(0xFFFF9F1A, costs.binding.tvPayStatus.getCurrentTextColor());

        // The same view is fed again, so this checks that the colour switches back and is not just
        // the initial state.
        costs.setCostDetailData(detail(0, "未支付"));
        assertEquals(0xFF8990A3, costs.binding.tvPayStatus.getCurrentTextColor());
    }

    @Test
    public void theTotalRowKeepsItsAdjustmentTipWhenTheRowsAreBuiltAgain() {
        DistributionOrderDetail detail = new Gson().fromJson("{\"orderPriceDetailList\":[{\"code\":\"100\",\"key\":\"订单总价\","
                + "\"value\":12000},{\"code\":\"101\",\"key\":\"调整\",\"value\":500}]}", DistributionOrderDetail.class);
        // The first call builds the rows; the second must return the same merged result rather
        // than a fresh, unmerged list.
        detail.getOrderPriceDetailList();
        List<KeyAndValue> rows = detail.getOrderPriceDetailList();
        // Two input rows, codes 100 and 101, come back as one: the adjustment row is folded into
        // the total row.
        assertEquals(1, rows.size());
        // The adjustment's value 500 appears as 5 in the tip text.
        assertEquals("基础费用已包含【历史订单费用调整】金额5元", rows.get(0).getTips());
    }
}
